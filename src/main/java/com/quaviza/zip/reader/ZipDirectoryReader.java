/*
 * Finds the end-of-central-directory record of a ZIP archive and builds an ordered map of
 * CentralEntry objects from it. readEntries checks 22 bytes before the end first. If the record is
 * not there, it scans backwards in overlapping 256-byte windows with findSignature. Once the
 * record is found, it parses it, publishes it in eocd and walks the central directory, calling
 * readExtraDataRecords for each entry's extra field. If no end record turns up, it walks local
 * headers from the start of the file with ZipEntryRecord instead. IOExceptions become
 * ZipException2, and everything is rethrown undeclared through sneakyThrow.
 */
package com.quaviza.zip.reader;

import java.io.IOException;
import java.util.LinkedHashMap;

/*    ================================================================     */
/*                                                                         */
/*    ZIP Directory reader                                                 */
/*                                                                         */
/*    ================================================================     */

public final class ZipDirectoryReader
{
   /*    ----------------------------------------------------------     */

   static long   eocdSignature   = 0x06054B50L;
   /**
    * Compared with the value from zis.d() at the start of each central directory entry, and passed
    * to findSignature when an entry is not where the directory offset says.
    */
   public static long central_signature = 0x02014B50L;
   /**
    * Used only by the fallback scan that walks local headers from the start of the file.
    */
   private static long intsig01   = 0x04034B50L;

   /*    ----------------------------------------------------------     */

   public static int findSignature(byte[] buf, int len, long sig)
   {
      // Returns the index just past the first match in buf[0..len), or 0 when there is none; a
      // real match is always at least 4, so 0 is unambiguous. Example: bytes 50 4B 05 06 at index
      // 10 combine to 0x06054B50 and the result is 14.
      int pos = 0;
      int bytes = 0;
      while ((bytes+3) < len) {
         // Four bytes are combined little-endian, the lowest address giving the low byte.
         long s = (buf[bytes + 3] << 24) + (buf[bytes + 2] << 16) 
                     + (buf[bytes + 1] << 8) + (buf[bytes]);
         if (s == sig) {
            pos = bytes+4;
            break;
         }
         bytes++;
      }

      return pos;
   }


   /*    ----------------------------------------------------------     */

   private static long readLittleLong(final byte[] arr,
                                      int n)
   {
      // arr[n] is the least significant byte and & 0xff keeps each byte unsigned; the caller must
      // ensure n+7 lies within arr. Example: 01 02 followed by six zero bytes gives 0x0201 = 513.
      return ((long) (arr[n+7] & 0xff) << 56) |
             ((long) (arr[n+6] & 0xff) << 48) |
             ((long) (arr[n+5] & 0xff) << 40) |
             ((long) (arr[n+4] & 0xff) << 32) |
             ((long) (arr[n+3] & 0xff) << 24) |
             ((long) (arr[n+2] & 0xff) << 16) |
             ((long) (arr[n+1] & 0xff) << 8) |
             (arr[n] & 0xff);
   }

   /*    ============================================================     */
   /*                                                                     */
   /*    READ THE CENTRAL DIRECTORY                                       */
   /*                                                                     */
   /*    ============================================================     */

   private boolean splitArchive = false;

   /**
    * Assigned just before the central entries are read, so it is set even if reading them then
    * fails; the fallback local-header scan returns without assigning it.
    */
   public EndRecord eocd = null;

   /**
    * Walks one entry's extra field record by record, with pos counting bytes consumed against
    * extralen; only a record whose z.a() is 0x0001 is decoded, and its values overwrite the
    * matching 32-bit values already on entry.
    */
   private void readExtraDataRecords(final CentralEntry entry,
                                     final int extralen,
                                     final ZipInput zis)
   {
      try {
         // An empty or negative length reads nothing.
         if (extralen<=0) return;

         int pos = 0;

         try {
            // read extra info records
            while (pos < extralen) {
               ExtraField z = new ExtraField();

               z.a((long) zis.c());
               pos += 2;

               int len = zis.c();

               // A length that cannot fit is replaced by the next two bytes, first byte high, e.g.
               // 0x01 then 0x20 give 288; if that still does not fit, the rest of the field is
               // left unread and the method returns.
               if ((len+2) > extralen) {
                  int ch1 = zis.read();
                  int ch2 = zis.read();
                  if (ch1<0) {
                     throw new ZipException2("unexpected end of file at position "
                                             + zis.b());
                  }

                  len = (ch1 << 8) + (ch2);

                  if ((len+2) > extralen) {
                     return;
                  }
               }

               z.a(len);
               pos += 2;

               // The body is read whole before any decoding, so pos + len stays in step with what
               // was read.
               if (len>0) {
                  byte[] buf = new byte[len];
                  zis.read(buf);
                  z.a(buf);

                  if (z.a() == 0x0001) {
                     // read extra info (Zip64)
                     Zip64ExtraField zip64 = new Zip64ExtraField();

                     // read zip64 data option
                     long uncompressed = entry.m();
                     long compressed = entry.l();
                     long offsetLittle = entry.q();
                     int disknumber = entry.p();

                     // A size or offset is taken only when its 32-bit field is 0xFFFFFFFF, the
                     // disk number only when it is 0xFFFF. index advances only past values
                     // actually taken, so each later field is read where the previous one stopped.
                     int index = 0;
                     // Example: a 16-byte body where uncompressed and offset are 0xFFFFFFFF but
                     // compressed is not takes uncompressed from bytes 0 to 7, skips compressed,
                     // and takes the offset from bytes 8 to 15.
                     if (((uncompressed & 0xffffffffL) == 0xffffffffL)
                         && (z.b() > 0)
                         && (index + 8 <= buf.length)) {
                        uncompressed = readLittleLong(buf, index);
                        zip64.b(uncompressed);
                        entry.c(uncompressed);
                        index += 8;
                     }

                     if (((compressed & 0xffffffffL) == 0xffffffffL)
                         && (index < z.b())
                         && (index + 8 <= buf.length)) {
                        compressed = readLittleLong(buf, index);
                        zip64.a(compressed);
                        entry.b(compressed);
                        index += 8;
                     }

                     if (((offsetLittle & 0xffffffffL) == 0xffffffffL)
                         && (index < z.b())
                         && (index + 8 <= buf.length)) {
                        // read 8 bytes in little-endian ordering
                        offsetLittle = readLittleLong(buf, index);
                        zip64.c(offsetLittle);
                        entry.d(offsetLittle);
                        index += 8;
                     }

                     // The disk number is four bytes, assembled little-endian like the 64-bit
                     // values; index is not advanced afterwards because nothing else is read.
                     if (((disknumber & 0xffff) == 0xffff)
                         && (index < z.b())
                         && (index + 4 <= buf.length)) {
                        // read 4 bytes little-endian ordering
                        disknumber = (buf[index] & 0xff) |
                                     ((buf[index + 1] & 0xff) << 8) |
                                     ((buf[index + 2] & 0xff) << 16) |
                                     ((buf[index + 3] & 0xff) << 24);
                        zip64.a(disknumber);
                        entry.k(disknumber);
                     }
                  }
               }
               // pos advances by the body length whether or not the record was decoded, moving on
               // to the next record header.
               pos += len;
            }
         }
         catch (IOException e) {
            // An IOException becomes a ZipException2 with a fixed message; that exception and any
            // other Throwable then pass through the outer catch.
            throw new ZipException2("readExtraDataRecords :err");
         }
      }
      catch (Throwable t) {
         // The original Throwable is rethrown unchanged; the RuntimeException return type only
         // lets this be written as a throw statement.
         throw sneakyThrow(t);
      }
   }

   /**
    * Returns entries in the order read; a repeated key replaces the earlier value but keeps its
    * first position, as LinkedHashMap does.
    */
   public final LinkedHashMap readEntries(final ZipInput zis)
   {
      try {
         try {
            // the end record is searched for backwards from the last 22 bytes

            long filesize = zis.a();

            // 22 bytes is the size of an end record with no comment, so a commentless archive has
            // its signature exactly here. Example: a 1000-byte file is checked at 978.
            long pos = filesize - 22;

            EndRecord er = new EndRecord();
            LinkedHashMap entries = new LinkedHashMap();

            if (pos<0) {
               throw new ZipException2("too short to be Zip");
            }

            // pos1 is the lowest start for the backward scan, 65536 bytes below the first guess
            // and clamped to 0; the fallback walk also uses it as its bound.
            long pos1 = pos - 65536;
            if (pos1<0) pos1 = 0;

            byte[] buf = new byte[256];

            boolean foundEocd = false;

            // search at most 65536 bytes back for the end central record

            zis.a((int) pos);
            // The value at pos is compared first, so an archive without a comment needs no
            // scanning.
            if (zis.d() == eocdSignature) {
               foundEocd = true;
            }
            else {
               // The first 256-byte window starts 252 bytes lower so it still covers the four
               // bytes at the original pos. Example: pos 978 becomes 726, and 726 + 256 = 982 =
               // 978 + 4.
               pos = Math.max(pos - (256-4), 0);
               zis.a((int) pos);
            }

            long startcentral = 0;
            while (!foundEocd) {
               int bytes = zis.read(buf,0,256);
               if (bytes<=0) {
                  break;
               }

               // Windows are trimmed to a multiple of four, e.g. 250 read bytes are scanned as
               // 248.
               if (bytes % 4 != 0) {
                  bytes = bytes-(bytes%4);
               }

               int pt = findSignature(buf,bytes,eocdSignature);

               // found the end record signature
               if (pt>0) {
                  // pt points past the signature, so pos becomes the offset of the first field
                  // after it, where parsing continues.
                  pos += pt;
                  zis.a((int) pos);
                  break;
               }

               // Example: after a full 256-byte window at 726, the next window starts at 474.
               bytes -= 4;
               pos -= bytes;
               // The window before stopped short of pos1: scan once more from pos1 itself.
               if (pos < pos1 && pos + bytes > pos1) pos = pos1;

               // not found; try previous 256 bytes, keeping an overlap of four
               if (pos < pos1) {
                  // traverse the file searching for local file header

                  // read byte offset for startcentral
                  zis.a(0);
                  // Only the first 16 bytes are searched, so a local header must begin within
                  // them; pt - 4 turns the end-of-signature index into the header's start, e.g. a
                  // signature at 0 returns 4 and gives 0.
                  bytes = zis.read(buf,0,16);
                  pt = findSignature(buf,bytes,intsig01);
                  if (pt>0) {
                     pt -= 4;
                     startcentral = (long) pt;
                     zis.a(pt);
                  }
                  else {
                     // does not have local file header. no 4b03
                     startcentral = 0;
                  }

                  ZipEntryRecord zheader = new ZipEntryRecord();
                  boolean tmpCondition;

                  // Each pass reads one record with readHeader and continues only while its
                  // signature is one of the four known record types; any other value ends the
                  // walk.
                  do {
                     zheader.signature = 0;
                     int bytesread = zis.b();

                     // pos1 + 65536 equals the first end-record guess whenever pos1 was not
                     // clamped to 0, so the walk stays within the range already searched.
                     if (bytesread > pos1 + 65536) {
                        break;
                     }

                     zheader.readHeader(zis);
                     // The data is skipped right after the header; with zero sizes nothing is
                     // skipped, so the descriptor search below starts where the data begins.
                     if (zheader.compressedSize>0) {
                        zis.skip(zheader.compressedSize);
                     }

                     tmpCondition = false;

                     boolean readDescriptor = false;

                     boolean haveHeader = zheader.signature == intsig01;

                     if (haveHeader) {
                        CentralEntry cententry = new CentralEntry();

                        // These fields come from the local header, because no central directory
                        // was found to supply them.
                        cententry.d(startcentral);
                        cententry.a((int) central_signature);
                        cententry.b(zheader.fileName);
                        cententry.h(zheader.nameLength);
                        cententry.g(zheader.date);
                        cententry.f(zheader.time);
                        cententry.d(zheader.flags);
                        cententry.e(zheader.method);

                        // Flag bit 3 with CRC and both sizes all zero means they follow in a data
                        // descriptor, which is searched for forward from here.
                        if ((zheader.flags & 8) != 0 && zheader.compressedSize==0
                            && zheader.uncompressedSize==0
                            && zheader.crc==0) {
                           // sizes follow in a data descriptor
                           zheader.readDataDescriptor(zis);
                           readDescriptor = true;
                        }

                        cententry.b((long) zheader.compressedSize);
                        cententry.c((long) zheader.uncompressedSize);
                        // & 0xffffffffL stores the CRC as an unsigned 32-bit value.
                        cententry.a(zheader.crc & 0xffffffffL);

                        entries.put(zheader.fileName, cententry);
                     }

                     // startcentral advances by the change in zis.b() across readHeader plus the
                     // data length. After a descriptor search that change already spans the data,
                     // so compressedSize is not added. Example: a 40-byte header with 100 bytes of
                     // data moves it by 140.
                     startcentral += (readDescriptor?
                                      zheader.endPosition-bytesread :
                                      (zheader.compressedSize+
                                       (zheader.endPosition-bytesread)));

                     tmpCondition = 0x04034b50 == zheader.signature
                         || 0x02014b50 == zheader.signature
                         || 0x06054b50 == zheader.signature
                         || 0x08074b50 == zheader.signature;
                  } while (tmpCondition);

                  if (entries.size()==0) {
                     throw new ZipException2("EOCD not found; not a Zip archive?");
                  }

                  return entries;
               }
               else {
                  zis.a((int) pos);
               }
            }

            // start parsing the eocd
            er.a(eocdSignature);
            // The calls follow the record layout field by field, so their order must not change.
            er.a(zis.c());
            er.b(zis.c());
            er.c(zis.c());
            er.d(zis.c());
            er.e(zis.d());
            er.b((long) zis.d());
            int xtralen = zis.c();
            er.f(xtralen);

            if (xtralen > 0) {
               zis.skip(xtralen);
            }
            else {
               er.a(null);
            }
            if (er.b() > 0) {
               splitArchive = true; // split archive?
               throw new ZipException2("Split archives not supported");
            }
            else {
               splitArchive = false;
            }

            // read central directory entries
            long offset = er.e();
            // Both values come from the end record just parsed, and reading of the directory
            // starts at offset.
            int totentries = er.d();
            eocd = er;

            zis.a((int) offset);

            // totentries entries are attempted; if fewer are present, the loop either returns
            // early or fails on the first one.
            for (int i = 0; i<totentries; i++) {
               boolean found = true;

               int cpos = zis.d();// entry starts with a central signature

               // On a mismatch, a forward search in 256-byte windows looks for the next central
               // signature, stopping once the bytes searched reach pos.
               if (cpos != central_signature)  {
                  found = false;
                  long bytes = 0;
                  while (true) {
                     int n = zis.read(buf, 0, 256);
                     if (n <= 0) break;

                     if (n % 4 != 0) {
                        n = n - (n % 4);
                     }

                     cpos = findSignature(buf, n, central_signature);

                     if (cpos > 0) {
                        if (cpos != n) {
                           // Example: with offset 1000 and cpos 20 in the first window, zis.a
                           // receives 1024; no call is made when cpos equals n.
                           zis.a((int) (offset + 4 + bytes + cpos));
                        }
                        found = true;
                        break;
                     }

                     bytes += n;
                     if (bytes >= pos) break;
                  }

                  // With nothing read yet the archive is rejected; otherwise the entries already
                  // read are returned.
                  if (!found && entries.size()==0) {
                     throw new ZipException2(
                         "Expected central directory entry not found (#"
                         + (i + 1) + ")");
                  }

                  if (!found && entries.size()>0) {
                     return entries;
                  }

                  // The entry is then parsed as if its signature had matched.
                  cpos = (int) central_signature;
               }

               CentralEntry z = new CentralEntry();

               z.a(cpos); // signature

               int versionCreate = zis.c();

               z.b(versionCreate); // version
               z.c(zis.c()); // minimum version to read

               // flags
               int q = zis.c();

               z.d(q);

               // Bit 11 selects UTF-8 decoding of the name below.
               z.d((q & (1<<11)) != 0);  // UTF-8 flag

               if ((q & 1) != 0) {
                  z.b(true);    // encrypted flag
               }

               // Bit 3: CRC and sizes follow the data in a data descriptor.
               z.c((q & 8) != 0);

               z.e(zis.c()); // compression method
               z.f(zis.c()); // Time
               z.g(zis.c()); // Date
               z.a(zis.d() & 0xffffffffL); // CRC
               // & 0xffffffffL keeps these 32-bit fields unsigned, e.g. an all-ones size becomes
               // 4294967295, which readExtraDataRecords treats as a request for the Zip64 value.
               z.b(zis.d() & 0xffffffffL); // compressed size
               z.c(zis.d() & 0xffffffffL); // uncompressed size

               // lengths of name, extra and comment records
               int nlen = zis.c();
               z.h(nlen);
               int elen = zis.c();
               z.i(elen);
               int clen = zis.c();
               z.j(clen);

               z.k(zis.c()); // starting disk
               zis.c();               // Internal attributes
               zis.d();               // External attributes DWORD
               z.d((long) (zis.d()
                             & 0xffffffffL)); // local header offset

               if (nlen>0)  {
                  byte[] nn = new byte[nlen];

                  zis.read(nn);

                  String zname;

                  if (z.v()) {
                     zname = new String(nn, "UTF-8");
                  }
                  else {
                     // Without the UTF-8 flag, names are decoded as GBK rather than the platform
                     // default.
                     zname = new String(nn, "gbk");
                  }

                  // name starts with drive letter
                  if (zname.indexOf(":" + System.getProperty("file.separator")) >= 0) {
                     // Everything up to and including the first colon plus separator is dropped,
                     // and +2 skips those two characters. Example: with separator \ the name
                     // C:\dir\a.txt becomes dir\a.txt.
                     zname = zname.substring(
                         zname.indexOf(":" + System.getProperty("file.separator")) + 2);
                  }
                  z.b(zname);
                  // A trailing / or \ marks the entry as a directory.
                  z.a(zname.endsWith("/")
                            || zname.endsWith("\\"));
               }
               else {
                  z.b(null);
               }

               if (elen>0)  {
                  // This must run after the fixed fields and the name, because it reads the extra
                  // field in place and may overwrite the sizes, offset and disk number already set
                  // on z.
                  readExtraDataRecords(z,elen,zis);
               }

               if (clen>0) {
                  byte[] comm = new byte[clen];
                  zis.read(comm);
                  // The comment is decoded with the platform default charset, unlike the name.
                  z.c(new String(comm));
               }

               entries.put(z.r(),z);
            }

            return entries;
         }
         catch (IOException ex) {
            // Any IOException during the scan or the parse is reported with this single message.
            throw new ZipException2(
                "Probably not a zip file or a corrupted zip file");
         }
      }
      catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   /*    ----------------------------------------------------------     */

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown)
      throws T
   {
      // At call sites T is inferred as RuntimeException, so no throws clause is needed, while the
      // original Throwable is thrown unchanged.
      throw (T) thrown;
   }
}

/*
 * Holds the fields of one ZIP header record and reads or writes them. readHeader dispatches on the
 * signature it reads, fills only the fields that record type carries, and records the zis.b()
 * value afterwards in endPosition. readDataDescriptor searches forward from endPosition for a data
 * descriptor and re-enters readHeader there. writeLocalHeader and writeCentralHeader emit headers
 * little-endian through writeShort and writeInt, which write nothing for a null stream.
 * ZipDirectoryReader's fallback scan reads every local header into one instance, so fields a
 * record type does not set keep their earlier values.
 */
package com.quaviza.zip.reader;

import com.quaviza.zip.reader.crypto.CipherInfo;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/*    ================================================================     */
/*                                                                         */
/*    ZIP entry header record                                              */
/*                                                                         */
/*    ================================================================     */

public final class ZipEntryRecord
{
   ZipEntryRecord()
   {
   }

   /*    ----------------------------------------------------------     */

   int signature;       // record signature
   private int version;         // version created
   int flags;             // gp bit flags
   int method;          // compression method
   int time;            // Time
   int date;            // Date
   public long crc;
   int compressedSize;
   int uncompressedSize;
   int nameLength;
   private int extraLength;
   /**
    * Holds zis.b() after the last readHeader; callers subtract an earlier zis.b() from it to
    * measure a record, and readDataDescriptor starts its search from it.
    */
   int endPosition;
   long offset;

   public String fileName;

   private boolean isDirectory = false;
   public boolean encrypted = false;

   /**
    * Set to 1 by readHeader when flag bit 0 is set, and to 2 when readAesExtra finds an AES
    * record; reset() leaves it unchanged.
    */
   int encryptionType;
   char[] password = null;

   /**
    * Assigned only by readAesExtra, and not cleared by reset().
    */
   public AesExtraField aesInfo = null;

   private CipherInfo cipherInfo = null;

   private boolean hasData = false;

   /*    ----------------------------------------------------------     */

   public String comment = "";

   /*    ----------------------------------------------------------     */

   private byte encodedName[] = null;

   /*    ================================================================     */
   /*                                                                         */
   /*    Write a local file header.                                           */
   /*                                                                         */
   /*    ================================================================     */

   private static int writeShort(final OutputStream bo,
                               final int value)
      throws IOException
   {
      // A null stream writes nothing; value is returned either way.
      if(bo==null) return value;

      // Low byte first: 0x0808 is written as 08 08, and 20 as 14 00.
      bo.write(value & 0xff);
      bo.write((value>>8) & 0xff);
      return value;
   }

   /*    ----------------------------------------------------------     */

   private static long writeInt(final OutputStream bo,
                               final long value)
      throws IOException
   {
      if(bo==null) return value;

      // Four bytes from low to high: 0x4034b50 is written as 50 4B 03 04.
      bo.write((int) (0xffL & (value)));
      bo.write((int) (value>>8) & 0xff);
      bo.write((int) (value>>16) & 0xff);
      bo.write((int) (value>>24) & 0xff);
      return value;
   }

   /*    ----------------------------------------------------------     */

   static void writeLocalHeader(final ByteArrayOutputStream bo,
                                final String fileName,
                                final ZipEntryRecord ze)
      throws IOException
   {
      // write header for entry
      writeInt(bo,0x4034b50);	        // local header

      writeShort(bo,20);	        // version needed to extract
      writeShort(bo,0x0808);            // general-purpose bits:
                                        // UTF-8 names, data descriptor
      writeShort(bo,8);                 // compression method
      writeShort(bo,0);	                // filetime
      writeShort(bo,0);	                // filedate

      // record the header values on the entry

      ze.flags	= 0x0808;
      // The flags and method just written are stored on ze so that they match the header.
      ze.method	= 8;

      // CRC and both sizes are zero because, with flag bit 3 set, they follow the data in a
      // descriptor.
      writeInt(bo,0);  // CRC (unknown)
      writeInt(bo,0); // compressed (unknown)
      writeInt(bo,0); // uncompressed (unknown)

      ze.fileName = fileName;

      // The length field counts encoded bytes, not characters: é.txt gives 6, not 5; ze.nameLength
      // is not updated.
      byte[] nameBytes = fileName.getBytes("UTF-8");
      writeShort(bo,nameBytes.length);
      writeShort(bo,0); // no extra data

      bo.write(nameBytes);
   }

   /*    ============================================================     */
   /*                                                                     */
   /*    Read AES infos                                                   */
   /*                                                                     */
   /*    ============================================================     */

   private boolean readAesExtra(final ZipInput zis,
                                final int extralen)
         throws IOException
   {
      // Reads one AES extra record if the field starts with id 0x9901 and otherwise skips the
      // whole field, so when reads succeed, extralen bytes are accounted for either way.
      try {
         // A zero or negative length reads no record and reports false.
         if (extralen <= 0) {
            zis.skip(extralen);
            return false;
         }

         int signature = zis.c();
         if (signature != 0x9901) {
            zis.skip(extralen - 2);
            return false;
         }

         AesExtraField z = new AesExtraField();
         z.a((long) signature);

         z.a(zis.c()); // data size
         z.b(zis.c()); // version
         char[] ch = new char[2];

         // The vendor id is two single reads, each taken as one character.
         for (int j = 0; j < 2; j++) {
            ch[j] = (char) zis.read(); // vendor id (2 chars)
         }

         z.a(new String(ch));
         z.c(zis.read()); // strength

         z.d(zis.c()); // Compression method

         // Skip what is left of the extra record
         int pos = extralen - 11;

         // Eleven bytes have been read: id 2, size 2, version 2, vendor 2, strength 1, method 2.
         // Example: extralen 20 leaves 9 to skip.
         if (pos > 0) {
            zis.skip(pos);
         }

         // aesInfo is assigned only here, after every read has succeeded.
         aesInfo = z;

         return true;
      }
      catch (IOException e) {
      }

      // Reached only after an IOException in this call: it is raised as invalid aes unless aesInfo
      // remains from an earlier record, in which case false is returned.
      if (aesInfo==null) {
         throw new IOException("invalid aes");
      }

      return false;
   }

   /*    ============================================================     */
   /*                                                                     */
   /*    resets, preparing for new archive entry                          */
   /*                                                                     */
   /*    ============================================================     */

   final void reset()
   {
      // Only the parsed header fields are cleared; encryptionType, password, aesInfo, comment,
      // encodedName and hasData keep their values.
      signature = 0;
      version = 0;
      flags = 0;
      method = 0;
      time = 0;
      date = 0;
      crc = 0;
      compressedSize = 0;
      uncompressedSize = 0;
      nameLength = 0;
      extraLength = 0;
      endPosition = 0;
      offset = 0;
      // fileName becomes empty, not null.
      fileName = "";

      isDirectory = false;

      encrypted = false;
   }

   /*    ============================================================     */
   /*                                                                     */
   /*    Stream through the archive, read header information              */
   /*                                                                     */
   /*    ============================================================     */

   final void readHeader(final ZipInput zis)
   {
      try {
         // Each case reads only the fields of its record type; any other signature reads nothing
         // more but still sets endPosition.
         signature = zis.d();

         switch (signature) {
         case 0x02014b50: { // CENTRAL HEADER
            version = zis.d();
            flags = zis.c();

            encrypted = (flags & 0x1)!=0;
            if (encrypted) {
               encryptionType = 1; // basic zip encryption
            }

            method = zis.c();
            time = zis.c();
            date = zis.c();
            crc = zis.d();
            compressedSize = zis.d();
            uncompressedSize = zis.d();

            if (method==0 && compressedSize != uncompressedSize) {
               // fix if method==0 and size are wrong
               compressedSize = uncompressedSize;
            }

            nameLength = zis.c();
            extraLength = zis.c();

            int clen = zis.c(); // comment length

            zis.skip(12);

            // read name
            byte[] nn = new byte[nameLength];
            zis.read(nn);
            // Flag bit 11 (2048) selects UTF-8; otherwise GBK is used.
            boolean utf8Names = ((flags & 2048)!=0); // EFS Flag
            if (utf8Names) {
               fileName = new String(nn, "UTF-8");
            }
            else {
               fileName = new String(nn, "gbk");
            }
            if (fileName == null) fileName = "";

            // The extra field and the comment are skipped, so nothing from them is kept for a
            // central header.
            zis.skip(extraLength);

            // skip any comments
            zis.skip(clen);

            if (fileName.length()>0)  {
               // This method only sets isDirectory and never clears it, so the value holds until
               // reset() runs.
               if (fileName.charAt(fileName.length()-1)=='/') {
                  isDirectory = true;
               }
            }
            break;
         }

         case 0x04034b50:  { // LOCAL HEADER
            version  = zis.c();
            flags    = zis.c();

            encrypted = (flags & 0x1)!=0;
            if (encrypted) {
               encryptionType = 1; // basic zip encryption
            }
            method   = zis.c();
            time     = zis.c();
            date     = zis.c();

            crc             = zis.d();
            compressedSize   = zis.d();
            uncompressedSize = zis.d();

            nameLength  = zis.c();
            extraLength = zis.c();

            byte[] nn = new byte[nameLength];
            zis.read(nn);

            boolean utf8Names = ((flags & 2048)!=0); // EFS Flag

            if (utf8Names) {
               fileName = new String(nn, "UTF-8");
            }
            else {
               fileName = new String(nn, "gbk");
            }

            if (fileName == null) fileName = "";

            // readAesExtra also consumes the extra field when it is not AES; for AES, aesInfo.b()
            // replaces the method read above.
            if (readAesExtra(zis,extraLength)) {
               encryptionType = 2; // AES
               method = aesInfo.b();
            }
            if (fileName.length()>0)  {
               if (fileName.charAt(fileName.length()-1)=='/') {
                  isDirectory = true;
               }
            }
            break;
         }

         case 0x06054b50: {
            // is the end of central directory

            zis.skip(16);

            // After the 16 skipped bytes come the comment length and then the comment, which is
            // skipped, so the whole end record is consumed.
            int clen = zis.c(); // comment length

            zis.skip(clen);
            break;
         }

         case 0x08074b50: {
            // data descriptor
            crc              = zis.d();
            compressedSize    = zis.d();
            uncompressedSize  = zis.d();
            break;
         }
         }

         // Taken after any record, known or not; readEntries subtracts the value taken before
         // readHeader to measure the record.
         endPosition = zis.b();
      }
      catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   /*    ----------------------------------------------------------     */
   /*
    * bo is allowed to be null. When isEncrypted is set, CRC and sizes are
    * written as zero and the flags mark a following data descriptor.
    */
   final void writeCentralHeader(final ByteArrayOutputStream bo,
                                 final boolean isEncrypted,
                                 final boolean isLargeFile) throws IOException
   {
      // Follows the same layout as writeLocalHeader, including its signature, but uses this
      // record's own flags, method, time and date.
      writeInt(bo,0x4034b50);	// local header

      writeShort(bo,20);

      // Bit 3 is set when encrypted and cleared otherwise, and the result is stored back in flags.
      // Example: 0x0800 becomes 0x0808 when encrypted, and 0x0808 becomes 0x0800 when not.
      flags = isEncrypted?flags | 8:flags & (~8);

      writeShort(bo,flags);
      writeShort(bo,method); // compression method
      writeShort(bo,time); // filetime
      writeShort(bo,date); // filedate

      //
      // use data descriptor instead
      //

      if (isEncrypted) {
         // write CRC as 0,
         // compressed size: 0,
         // uncompressed:  0
         writeInt(bo,0);
         writeInt(bo,0);
         writeInt(bo,0);
      }
      else {
         writeInt(bo,crc);
         writeInt(bo,compressedSize);
         writeInt(bo,uncompressedSize);
      }

      int header_nameLength;

      String str = fileName;

      // For a large file the comment is written in place of the name, with its length taken from
      // its encoded bytes; otherwise the stored nameLength is written, which has to match
      // fileName's encoded length.
      if (isLargeFile) {
         str = comment;
         header_nameLength = str.getBytes(((flags & 2048)!=0) ? "UTF-8" : "gbk").length;

      }
      else {
         header_nameLength = nameLength;
      }

      // length of name
      writeShort(bo,header_nameLength);
      // length of extra field
      writeShort(bo,0);

      // write filename

      boolean utf8Names = ((flags & 2048)!=0); // EFS Flag
      if (utf8Names) {
         // encodedName is kept even when bo is null.
         encodedName = str.getBytes("UTF-8");
      }
      else {
         encodedName = str.getBytes("gbk");
      }

      if (bo!=null) {
         bo.write(encodedName);
      }
   }

   /*    ============================================================     */
   /*                                                                     */
   /*    Read a data descriptor                                           */
   /*                                                                     */
   /*    ============================================================     */
   final void readDataDescriptor(final ZipInput zis)
   {
      try {
         long pos = endPosition;
         byte[] buf = new byte[256];

         // Loops until a descriptor is read or a read yields nothing; pos tracks the start of the
         // current window, beginning at endPosition.
         while (signature != 0x8074b50) {
            int n = zis .read(buf, 0, 256);

            // End of stream ends the search with nothing found.
            if (n <= 0) {
               break;
            }

            int found = 0;

            int cpos = ZipDirectoryReader.findSignature(buf,n,0x8074b50L);

            if (cpos>0) {
               found = cpos;
            }

            if (found > 0) {
               // found points past the signature, so pos + found - 4 is where the signature
               // starts, and readHeader reads the descriptor from there. Example: endPosition 500
               // and found 12 in the first window give 508.
               zis.a((int) (pos + found - 4));
               readHeader(zis);
               break;
            }

            // Windows follow one another without overlap.
            pos += n;
         }
      }
      catch (Exception e) {
         // A failed read is passed on, as readHeader does, rather than leaving stale values.
         throw sneakyThrow(e);
      }
   }

   /**
    * Returns the field itself, so the caller shares the array rather than getting a copy.
    */
   public final char[] getPassword()
   {
      return password;
   }

   /*    ----------------------------------------------------------     */

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown)
      throws T
   {
      // Thrown unchanged; T is inferred as RuntimeException at the call site, so no throws clause
      // is needed.
      throw (T) thrown;
   }
}

/*
 * Checks that ZipDirectoryReader lists an archive's entries by name in archive order: from the end
 * record and central directory when there is one, and with eocd left null by walking local headers
 * when there is not. Archives come from ZipOutputStream through zip, or are written byte by byte
 * with le and local when a case needs exact field values, and the JDK's ZipFile cross-checks the
 * listing. Other cases cover archive comments, 32-bit fields with the top bit set, the descriptor
 * flag, an AES extra field, UTF-8 names and read errors, which surface as ZipException2.
 */
package com.quaviza.zip.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ZipDirectoryReaderTest
{
   @Rule public TemporaryFolder tmp = new TemporaryFolder();

   private static final int STORED = ZipEntry.STORED, DEFLATED = ZipEntry.DEFLATED;

   /** Writes an archive with ZipOutputStream from (name, text, method) triples. */
   private static byte[] zip(String comment, Object... spec) throws IOException
   {
      ByteArrayOutputStream bo = new ByteArrayOutputStream();
      try (ZipOutputStream zo = new ZipOutputStream(bo)) {
         zo.setComment(comment);
         for (int i = 0; i < spec.length; i += 3) {
            ZipEntry e = new ZipEntry((String) spec[i]);
            byte[] data = ((String) spec[i + 1]).getBytes(StandardCharsets.UTF_8);
            e.setMethod((Integer) spec[i + 2]);
            // ZipOutputStream writes a stored entry's CRC and sizes in the local header, so it
            // needs them before the data; deflated entries get theirs in a data descriptor after
            // the data.
            if (e.getMethod() == STORED) {
               CRC32 crc = new CRC32();
               crc.update(data);
               e.setCrc(crc.getValue());
               e.setSize(data.length);
               e.setCompressedSize(data.length);
            }
            zo.putNextEntry(e);
            zo.write(data);
            zo.closeEntry();
         }
      }
      return bo.toByteArray();
   }

   private static byte[] sample() throws IOException
   {
      // The entries are one stored, one deflated with repetitive text, a directory with no data,
      // and a name whose UTF-8 bytes outnumber its characters.
      return zip("archive note", "a.txt", "stored text", STORED, "b.txt", "deflate me ".repeat(40), DEFLATED,
                 "dir/", "", DEFLATED, "grüße.txt", "ü", DEFLATED);
   }

   private File file(byte[] bytes) throws IOException
   {
      File f = tmp.newFile();
      Files.write(f.toPath(), bytes);
      return f;
   }

   @SuppressWarnings("unchecked")
   private static LinkedHashMap<String, CentralEntry> read(File f, ZipDirectoryReader r) throws IOException
   {
      try (ZipInput in = new ZipInput(f)) {
         return r.readEntries(in);
      }
   }

   /**
    * Writes the n low bytes of v, least significant first; for example, 0x80000000 with n = 4
    * gives 00 00 00 80.
    */
   private static void le(byte[] b, int at, long v, int n)
   {
      for (int i = 0; i < n; i++) b[at + i] = (byte) (v >>> (8 * i));
   }

   private static void le(ByteArrayOutputStream o, long v, int n)
   {
      for (int i = 0; i < n; i++) o.write((int) (v >>> (8 * i)));
   }

   /** A local header (CRC and sizes all set to size) followed by dataLen zero bytes. */
   private static void local(ByteArrayOutputStream o, String name, int flags, int method, int size,
                             byte[] extra, int dataLen)
   {
      // These are the 30 fixed bytes of a local header: signature, version 20, flags, method, a
      // zero time and date, CRC, both sizes, the name length and the extra length.
      le(o, 0x04034b50, 4); le(o, 20, 2); le(o, flags, 2); le(o, method, 2); le(o, 0, 4);
      le(o, size, 4); le(o, size, 4); le(o, size, 4); le(o, name.length(), 2); le(o, extra.length, 2);
      // The name is written as US-ASCII, with name.length() as its length, so only ASCII names
      // keep the two in step.
      o.writeBytes(name.getBytes(StandardCharsets.US_ASCII));
      o.writeBytes(extra);
      o.writeBytes(new byte[dataLen]);
   }

   @Test
   public void listsEveryEntryFromTheCentralDirectory() throws IOException
   {
      byte[] z = sample();
      File f = file(z);
      ZipDirectoryReader r = new ZipDirectoryReader();
      LinkedHashMap<String, CentralEntry> m = read(f, r);

      // The map must keep archive order, not hash order.
      assertEquals(List.of("a.txt", "b.txt", "dir/", "grüße.txt"), new ArrayList<>(m.keySet()));
      assertEquals(4, r.eocd.d());
      try (ZipFile zf = new ZipFile(f)) {
         for (Enumeration<? extends ZipEntry> en = zf.entries(); en.hasMoreElements(); ) {
            ZipEntry e = en.nextElement();
            CentralEntry c = m.get(e.getName());
            assertEquals(e.getMethod(), c.getMethod());
            assertEquals(e.getCrc(), c.getCrc());
            assertEquals(e.getCompressedSize(), c.l());
            assertEquals(e.getSize(), c.m());
            byte[] name = e.getName().getBytes(StandardCharsets.UTF_8);
            // The test indexes the bytes with c.q(): a local header signature must sit there, with
            // the entry's UTF-8 name 30 bytes after it.
            int at = (int) c.q();
            assertEquals(0x04034b50, (z[at] & 0xff) | (z[at + 1] & 0xff) << 8 | (z[at + 2] & 0xff) << 16 | z[at + 3] << 24);
            assertTrue(Arrays.equals(name, Arrays.copyOfRange(z, at + 30, at + 30 + name.length)));
         }
      }
   }

   @Test
   public void walksLocalHeadersOfAnArchiveCutBeforeItsCentralDirectory() throws IOException
   {
      byte[] z = sample();
      ZipDirectoryReader r = new ZipDirectoryReader();
      LinkedHashMap<String, CentralEntry> central = read(file(z), r);
      ZipDirectoryReader w = new ZipDirectoryReader();
      // The shortened copy must yield no end record, yet the same names and per-entry values as
      // the full read.
      LinkedHashMap<String, CentralEntry> walked = read(file(Arrays.copyOf(z, (int) r.eocd.e())), w);

      assertNull(w.eocd);
      assertEquals(new ArrayList<>(central.keySet()), new ArrayList<>(walked.keySet()));
      for (CentralEntry c : central.values()) {
         CentralEntry x = walked.get(c.r());
         assertEquals(c.r(), c.getMethod(), x.getMethod());
         assertEquals(c.r(), c.getCrc(), x.getCrc());
         assertEquals(c.r(), c.l(), x.l());
         assertEquals(c.r(), c.m(), x.m());
         assertEquals(c.r(), c.q(), x.q());
      }

      // Text with no signatures must fail rather than list nothing.
      try {
         read(file("this is not a zip archive\n".repeat(20).getBytes(StandardCharsets.US_ASCII)),
              new ZipDirectoryReader());
         fail();
      }
      catch (ZipException2 expected) {
      }
   }

   @Test
   public void findsTheEndRecordOfSmallArchivesWithComments() throws IOException
   {
      // 114 bytes with a 4-byte comment; 410 bytes with the end record at 88 before a 300-byte comment
      for (String comment : new String[] {"note", "c".repeat(300)}) {
         ZipDirectoryReader r = new ZipDirectoryReader();
         assertEquals(List.of("a.txt"), new ArrayList<>(read(file(zip(comment, "a.txt", "hi", STORED)), r).keySet()));
         assertNotNull(comment.length() + "-byte comment", r.eocd);
      }
   }

   @Test
   public void readsDescriptorFlagAndUnsignedCrcAndSizes() throws IOException
   {
      byte[] z = zip("", "a", "a", STORED, "b", "b".repeat(50), DEFLATED);
      ZipDirectoryReader r = new ZipDirectoryReader();
      read(file(z), r);
      int cd = (int) r.eocd.e();
      // Offsets 20 and 24 of a central directory header hold the compressed and uncompressed
      // sizes; both patched values have the top bit set and must read back as positive longs.
      le(z, cd + 20, 0x80000000L, 4);
      le(z, cd + 24, 0xFFFFFFFEL, 4);
      LinkedHashMap<String, CentralEntry> m = read(file(z), new ZipDirectoryReader());

      CentralEntry a = m.get("a");
      // a's CRC also has its top bit set, so it checks the same unsigned read without patching.
      assertEquals(0xE8B7BE43L, a.getCrc());
      assertEquals(0x80000000L, a.l());
      assertEquals(0xFFFFFFFEL, a.m());
      assertFalse(a.hasDataDescriptor());
      assertTrue(m.get("b").hasDataDescriptor());     // flags 0x0808
   }

   @Test
   public void localHeaderGivesTheNameLengthInBytes() throws IOException
   {
      ByteArrayOutputStream o = new ByteArrayOutputStream();
      // grüße.txt is 9 characters but 11 UTF-8 bytes; the length field must give the bytes, and
      // nothing may follow the name.
      ZipEntryRecord.writeLocalHeader(o, "grüße.txt", new ZipEntryRecord());
      byte[] h = o.toByteArray();
      byte[] name = "grüße.txt".getBytes(StandardCharsets.UTF_8);
      assertEquals(name.length, (h[26] & 0xff) | (h[27] & 0xff) << 8);
      assertEquals(30 + name.length, h.length);
   }

   @Test
   public void walkSkipsAesExtraAndFindsDescriptors() throws IOException
   {
      ByteArrayOutputStream o = new ByteArrayOutputStream();
      // AES record (AE-2, AES-256, deflated) followed by an empty record
      byte[] aes = {0x01, (byte) 0x99, 7, 0, 2, 0, 'A', 'E', 3, 8, 0, (byte) 0xFE, (byte) 0xCA, 0, 0};
      // a is flagged encrypted with method 99; the walk must take method 8 from the AES record and
      // still find the next header after a's 10 data bytes.
      local(o, "a", 1, 99, 10, aes, 10);
      local(o, "dir/", 0, 0, 0, new byte[0], 0);       // all zero, but no descriptor flag
      // c has the descriptor flag and zero sizes, so its CRC and sizes can come only from the
      // descriptor after its 5 data bytes.
      local(o, "c", 8, 8, 0, new byte[0], 5);
      le(o, 0x08074b50, 4); le(o, 0x89ABCDEFL, 4); le(o, 5, 4); le(o, 9, 4);   // ends 21 bytes after c's header
      LinkedHashMap<String, CentralEntry> m = read(file(o.toByteArray()), new ZipDirectoryReader());

      assertEquals(List.of("a", "dir/", "c"), new ArrayList<>(m.keySet()));
      assertEquals(8, m.get("a").getMethod());
      assertEquals(0, m.get("dir/").l());
      CentralEntry c = m.get("c");
      assertEquals(0x89ABCDEFL, c.getCrc());
      assertEquals(5, c.l());
      assertEquals(9, c.m());
      // a takes 30 + 1 + 15 + 10 = 56 bytes and dir/ takes 30 + 4 = 34, so c's header starts at
      // 90.
      assertEquals(56 + 34, c.q());

      // a read error while scanning for c's descriptor fails the listing, not c's CRC and sizes
      try (ZipInput in = new ZipInput(file(o.toByteArray())) {
         @Override
         public int read(byte[] b, int off, int len) throws IOException
         {
            // 121 is 90 + 31, the first byte after c's header and name.
            if (b() == 121) throw new IOException("read error");
            return super.read(b, off, len);
         }
      }) {
         new ZipDirectoryReader().readEntries(in);
         fail();
      }
      catch (ZipException2 expected) {
      }
   }
}

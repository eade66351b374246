package com.quaviza.zip.reader;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/*    ================================================================     */
/*                                                                         */
/*    ZIP input: little-endian random access over the whole archive        */
/*                                                                         */
/*    ================================================================     */

public class ZipInput implements Closeable
{
   private final RandomAccessFile raf;

   public ZipInput(final File file) throws IOException
   {
      // Opens the file read-only; the handle stays open until close.
      raf = new RandomAccessFile(file, "r");
   }

   /*    ----------------------------------------------------------     */

   // length of the archive in bytes
   public long a() throws IOException
   {
      return raf.length();
   }

   // seeks to an absolute position
   public void a(final int pos) throws IOException
   {
      // The position is an int, so only offsets below 2^31 can be reached this way.
      raf.seek(pos);
   }

   // current absolute position
   public int b() throws IOException
   {
      // The cast keeps only the low 32 bits, so the result is right only while the position fits
      // in an int.
      return (int) raf.getFilePointer();
   }

   // unsigned 16-bit little-endian value, or -1 at the end of the file
   public int c() throws IOException
   {
      int ch1 = read();
      int ch2 = read();
      // read gives 0 to 255 or -1, so the OR is negative only when a byte is missing. For bytes
      // 0x34 then 0x12 the result is 0x1234.
      if ((ch1 | ch2) < 0) return -1;
      return ch1 | (ch2 << 8);
   }

   // 32-bit little-endian value, or -1 at the end of the file
   public int d() throws IOException
   {
      int ch1 = read();
      int ch2 = read();
      int ch3 = read();
      int ch4 = read();
      if ((ch1 | ch2 | ch3 | ch4) < 0) return -1;
      // The result is a signed int: stored values of 2^31 and above come back negative. A stored
      // 0xFFFFFFFF gives -1, which cannot be told apart from end of file.
      return ch1 | (ch2 << 8) | (ch3 << 16) | (ch4 << 24);
   }

   /*    ----------------------------------------------------------     */

   public int read() throws IOException
   {
      return raf.read();
   }

   // Fills b unless the file ends first; returns the number of bytes read.
   public int read(final byte[] b) throws IOException
   {
      int n = 0;
      // A single RandomAccessFile.read may return fewer bytes than asked, so reading repeats until
      // the array is full or -1 signals the end.
      while (n < b.length) {
         int r = raf.read(b, n, b.length - n);
         if (r < 0) break;
         n += r;
      }
      return n;
   }

   public int read(final byte[] b, final int off, final int len) throws IOException
   {
      // One read only: it may return fewer than len bytes, or -1 at end of file.
      return raf.read(b, off, len);
   }

   // Advances n bytes; zero or negative n does nothing.
   public void skip(final int n) throws IOException
   {
      // skipBytes may skip fewer than n bytes near the end of the file, and its count is not
      // checked.
      if (n > 0) raf.skipBytes(n);
   }

   public void close() throws IOException
   {
      raf.close();
   }
}

/*
 * Holds the values a Zip64 extended information extra field can carry, each set on its own; the
 * letters do not follow field order, as b(long) stores the uncompressed size, a(long) the
 * compressed size, c(long) the local header offset and a(int) the start disk.
 */
package com.quaviza.zip.reader;

/*    ================================================================     */
/*                                                                         */
/*    Zip64 extended information extra field (header id 0x0001)            */
/*                                                                         */
/*    ================================================================     */

public class Zip64ExtraField
{
   private long uncompressedSize;
   private long compressedSize;
   private long localHeaderOffset;
   private int diskStart;

   public void b(final long size)   { uncompressedSize = size; }
   public void a(final long size)   { compressedSize = size; }
   public void c(final long offset) { localHeaderOffset = offset; }
   public void a(final int disk)    { diskStart = disk; }
}

package com.quaviza.zip.reader;

/*    ================================================================     */
/*                                                                         */
/*    End of central directory record                                     */
/*                                                                         */
/*    ================================================================     */

public class EndRecord
{
   /**
    * Held as a long, so any unsigned 32-bit value fits without turning negative.
    */
   private long signature;
   private int diskNumber;             // number of this disk
   private int centralDisk;            // disk where the central directory starts
   private int diskEntries;            // central directory records on this disk
   private int totalEntries;           // central directory records in all
   private int centralSize;            // size of the central directory in bytes
   private long centralOffset;         // offset of the start of the central directory
   private int commentLength;
   private String comment;

   /**
    * The setters are overloaded by argument type, so the type picks the field: a(long) sets the
    * signature and a(int) the disk number, b(long) the central offset and b(int) the central disk.
    * An int argument never reaches a(long) or b(long).
    */
   public void a(final long sig)       { signature = sig; }
   public void a(final int disk)       { diskNumber = disk; }
   public void b(final int disk)       { centralDisk = disk; }
   public void c(final int n)          { diskEntries = n; }
   public void d(final int n)          { totalEntries = n; }
   public void e(final int size)       { centralSize = size; }
   public void b(final long offset)    { centralOffset = offset; }
   public void f(final int len)        { commentLength = len; }
   public void a(final String text)    { comment = text; }

   // disk where the central directory starts
   public int b()  { return centralDisk; }
   // offset of the start of the central directory
   public long e() { return centralOffset; }
   // total number of entries
   public int d()  { return totalEntries; }
}

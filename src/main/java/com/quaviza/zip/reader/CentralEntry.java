/*
 * Holds the fields of one ZIP central directory file header as a mutable record. A reader fills it
 * field by field through one-letter setters, then queries a handful of getters for the name, UTF-8
 * flag, local header offset, start disk, sizes, method, CRC and data-descriptor flag. Setters
 * reuse the same letters across int, long, boolean and String parameters, so the argument's static
 * type, not the letter alone, decides which field is written.
 */
package com.quaviza.zip.reader;

/*    ================================================================     */
/*                                                                         */
/*    One central directory file header                                    */
/*                                                                         */
/*    ================================================================     */

public class CentralEntry
{
   private int signature;
   private int versionMadeBy;
   private int versionNeeded;
   private int flags;                  // general-purpose bit flags
   private int method;                 // 0 stored, 8 deflated, 99 AES
   private int time;                   // DOS time
   private int date;                   // DOS date
   private long crc;
   private long compressedSize;
   private long uncompressedSize;
   private int nameLength;
   private int extraLength;
   private int commentLength;
   private int diskStart;
   private long localHeaderOffset;
   private boolean directory;
   private boolean encrypted;
   private boolean dataDescriptor;     // flag bit 3: CRC and sizes follow the data
   private boolean utf8;               // flag bit 11: the name is UTF-8
   private String name;
   private String comment;

   /*    ----------------------------------------------------------     */

   public void a(final int sig)        { signature = sig; }
   public void b(final int version)    { versionMadeBy = version; }
   public void c(final int version)    { versionNeeded = version; }
   public void d(final int f)          { flags = f; }
   public void e(final int m)          { method = m; }
   public void f(final int t)          { time = t; }
   public void g(final int d)          { date = d; }
   public void h(final int len)        { nameLength = len; }
   public void i(final int len)        { extraLength = len; }
   public void j(final int len)        { commentLength = len; }
   public void k(final int disk)       { diskStart = disk; }

   /**
    * The long overloads share letters a to d with the int overloads, so a(5) with an int argument
    * sets signature, not crc; pass a long value (5L or a long variable) to reach these fields.
    */
   public void a(final long value)     { crc = value; }
   public void b(final long size)      { compressedSize = size; }
   public void c(final long size)      { uncompressedSize = size; }
   public void d(final long offset)    { localHeaderOffset = offset; }

   /**
    * These booleans are stored apart from flags: d(int) does not update dataDescriptor or utf8,
    * and c(boolean) or d(boolean) leaves the flag bits unchanged.
    */
   public void a(final boolean b)      { directory = b; }
   public void b(final boolean b)      { encrypted = b; }
   public void c(final boolean b)      { dataDescriptor = b; }
   public void d(final boolean b)      { utf8 = b; }

   public void b(final String s)       { name = s; }
   public void c(final String s)       { comment = s; }

   /*    ----------------------------------------------------------     */

   public boolean v() { return utf8; }
   /**
    * Before the matching setter runs, each getter returns the Java default: null from r(), 0 from
    * the offset, disk, size, method and CRC getters, and false from v() and hasDataDescriptor().
    */
   public String r()  { return name; }
   public long q()    { return localHeaderOffset; }
   public int p()     { return diskStart; }
   // uncompressed size (the first value of a Zip64 extra field)
   public long m()    { return uncompressedSize; }
   // compressed size
   public long l()    { return compressedSize; }

   public int getMethod()             { return method; }
   public long getCrc()               { return crc; }
   public boolean hasDataDescriptor() { return dataDescriptor; }
}

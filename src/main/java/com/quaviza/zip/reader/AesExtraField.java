package com.quaviza.zip.reader;

/*    ================================================================     */
/*                                                                         */
/*    WinZip AES extra field (header id 0x9901)                            */
/*                                                                         */
/*    ================================================================     */

public class AesExtraField
{
   private long headerId;
   private int dataSize;
   private int vendorVersion;    // 1 = AE-1, 2 = AE-2
   private String vendorId;      // "AE"
   private int strength;         // 1, 2, 3 = AES-128, 192, 256
   /**
    * When the entry's method is 99, this holds the real method, which b() returns.
    */
   private int method;           // compression method of the decrypted data

   /**
    * These overloads differ only in parameter type: a(5) sets dataSize, a(5L) headerId, a("AE")
    * vendorId.
    */
   public void a(final long id)      { headerId = id; }
   public void a(final int size)     { dataSize = size; }
   public void b(final int version)  { vendorVersion = version; }
   public void a(final String id)    { vendorId = id; }
   public void c(final int s)        { strength = s; }
   public void d(final int m)        { method = m; }

   // the actual compression method
   public int b() { return method; }
}

/*
 * Holds one extra-field record: the a overloads, picked by argument type, store the header id, the
 * declared data size and the raw bytes, while a() and b() return the id and size; nothing checks
 * the size against the array's length.
 */
package com.quaviza.zip.reader;

/*    ================================================================     */
/*                                                                         */
/*    One extra-field record: header id, data size, data                   */
/*                                                                         */
/*    ================================================================     */

public class ExtraField
{
   private long headerId;
   private int dataSize;
   private byte[] data;

   public void a(final long id)      { headerId = id; }
   public void a(final int size)     { dataSize = size; }
   public void a(final byte[] bytes) { data = bytes; }

   public long a() { return headerId; }
   public int b()  { return dataSize; }
}

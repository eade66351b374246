/*
 * Extends java.util.zip.ZipException with a message-only constructor, so any handler for
 * ZipException or IOException also catches it.
 */
package com.quaviza.zip.reader;

import java.util.zip.ZipException;

/*    ================================================================     */
/*                                                                         */
/*    A malformed or unsupported ZIP archive                               */
/*                                                                         */
/*    ================================================================     */

public class ZipException2 extends ZipException
{
   public ZipException2(final String message)
   {
      super(message);
   }
}

package com.quaviza.zip.reader.crypto;

/*    ================================================================     */
/*                                                                         */
/*    Cipher state of an encrypted entry (not used yet: the reader does    */
/*    not decrypt)                                                         */
/*                                                                         */
/*    ================================================================     */

public class CipherInfo
{
}

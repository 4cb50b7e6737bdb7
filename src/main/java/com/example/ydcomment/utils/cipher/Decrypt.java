/*
 * Contract for turning a byte array back into its plain form.
 */
package com.example.ydcomment.utils.cipher;

public interface Decrypt {
    byte[] decrypt(byte[] cipherText);
}

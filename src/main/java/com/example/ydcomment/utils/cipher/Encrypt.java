/*
 * Contract for turning a plain byte array into its encoded form.
 */
package com.example.ydcomment.utils.cipher;

public interface Encrypt {
    byte[] encrypt(byte[] plainText);
}

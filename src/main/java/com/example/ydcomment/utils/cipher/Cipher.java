/*
 * Abstract type joining Encrypt and Decrypt, so one object offers both directions.
 */
package com.example.ydcomment.utils.cipher;

public abstract class Cipher implements Encrypt, Decrypt {
}

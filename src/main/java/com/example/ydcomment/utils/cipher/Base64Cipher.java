/*
 * Adds a Base64 layer around an optional inner Cipher: encrypt runs the inner cipher and then
 * encodes, decrypt decodes and then runs it, so each reverses the other.
 */
package com.example.ydcomment.utils.cipher;

import android.util.Base64;

public class Base64Cipher extends Cipher {

    /**
     * Null when built with the no-argument constructor, which gives plain Base64.
     */
    private Cipher cipher;

    public Base64Cipher() {

    }

    public Base64Cipher(Cipher cipher) {
        this.cipher = cipher;
    }

    @Override
    public byte[] decrypt(byte[] buffer) {
        byte[] decoded = Base64.decode(buffer, Base64.DEFAULT);
        if (cipher != null)
            return cipher.decrypt(decoded);
        else
            return decoded;
    }

    @Override
    public byte[] encrypt(byte[] buffer) {
        byte[] encrypted;
        if (cipher != null)
            encrypted = cipher.encrypt(buffer);
        else
            encrypted = buffer;
        return Base64.encode(encrypted, Base64.DEFAULT);
    }
}

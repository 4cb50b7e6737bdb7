/*
 * Stores values in the "data_keeper" preferences of the application context, so every caller
 * shares one file whatever Context it passes. Objects are saved as Base64 text of their Java
 * serialized bytes. An object that fails to serialize is kept instead in the in-memory
 * UNSERIALIZABLE map, which get(Context, String) checks first. Every put and remove clears the key
 * from that map before writing, so an old in-memory value cannot hide a newer stored one.
 */
package com.example.ydcomment.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Small key-value store in shared preferences: strings, ints and Serializable objects (stored in
 * their Java serialized form). Putting null removes the key. An object that cannot be serialized
 * is kept in memory only, for the life of the process.
 */
public class DataKeeper {

    private static final String PREFS = "data_keeper";
    /**
     * Each access is wrapped in synchronized on this map, since a HashMap does not guard itself
     * across threads.
     */
    private static final java.util.Map<String, Object> UNSERIALIZABLE = new java.util.HashMap<>();

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, String value) {
        if (value == null) {
            remove(context, key);
        } else {
            // Drops any in-memory object under this key, so get(Context, String) cannot return it
            // ahead of the new string.
            synchronized (UNSERIALIZABLE) {
                UNSERIALIZABLE.remove(key);
            }
            prefs(context).edit().putString(key, value).apply();
        }
    }

    public static void put(Context context, String key, int value) {
        synchronized (UNSERIALIZABLE) {
            UNSERIALIZABLE.remove(key);
        }
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void put(Context context, String key, Object value) {
        if (value == null) {
            remove(context, key);
            return;
        }
        try {
            // A value that is not Serializable takes the same catch path as a failed write and
            // ends up in memory only.
            if (!(value instanceof Serializable)) {
                throw new java.io.NotSerializableException(value.getClass().getName());
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            out.close();
            synchronized (UNSERIALIZABLE) {
                UNSERIALIZABLE.remove(key);
            }
            // NO_WRAP keeps the text on one line; get decodes with the same flag.
            prefs(context).edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).apply();
        } catch (java.io.IOException e) {
            // Removes any earlier stored copy, so after a process restart the key reads as null
            // rather than as a stale value.
            prefs(context).edit().remove(key).apply();
            synchronized (UNSERIALIZABLE) {
                UNSERIALIZABLE.put(key, value);
            }
        }
    }

    /** The object put under key, or null. */
    public static Object get(Context context, String key) {
        synchronized (UNSERIALIZABLE) {
            if (UNSERIALIZABLE.containsKey(key)) {
                return UNSERIALIZABLE.get(key);
            }
        }
        String stored;
        try {
            stored = prefs(context).getString(key, null);
        } catch (ClassCastException notAnObject) {
            return null;
        }
        if (stored == null) {
            return null;
        }
        try {
            // A plain string saved by put(Context, String, String) is not serialized data.
            // Decoding it fails, and the catch returns null rather than the text.
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(stored, Base64.NO_WRAP)));
            try {
                return in.readObject();
            } finally {
                in.close();
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns the raw stored string. For a key holding an object this is its Base64 text, and an
     * object kept only in memory is not seen.
     */
    public static String get(Context context, String key, String defValue) {
        try {
            return prefs(context).getString(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public static int get(Context context, String key, int defValue) {
        try {
            return prefs(context).getInt(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public static void remove(Context context, String key) {
        synchronized (UNSERIALIZABLE) {
            UNSERIALIZABLE.remove(key);
        }
        prefs(context).edit().remove(key).apply();
    }
}

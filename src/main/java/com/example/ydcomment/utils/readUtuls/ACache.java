/*
 * Hands out one shared cache object per cache directory and writes serialized values into it, one
 * file per key.
 */
package com.example.ydcomment.utils.readUtuls;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 本地缓存目录：每个目录一个实例，放在应用缓存目录下的 ACache 中。
 */
public class ACache {
    /**
     * Keyed by absolute directory path, and guarded by its own lock in get.
     */
    private static final Map<String, ACache> INSTANCES = new HashMap<>();
    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
        cacheDir.mkdirs();
    }

    public static ACache get(Context ctx) {
        // Every call resolves the same directory, so repeat calls return the same instance.
        File dir = new File(ctx.getCacheDir(), "ACache");
        synchronized (INSTANCES) {
            ACache cache = INSTANCES.get(dir.getAbsolutePath());
            if (cache == null) {
                cache = new ACache(dir);
                INSTANCES.put(dir.getAbsolutePath(), cache);
            }
            return cache;
        }
    }

    /** Keeps a book (or any serializable value) under key, replacing the earlier one. */
    public void putBook(String key, Serializable value) {
        // The key is the file name; opening the stream truncates the file, which replaces the
        // earlier value.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(cacheDir, key)))) {
            out.writeObject(value);
        } catch (IOException e) {
            // Write errors are only printed, and the method returns normally.
            e.printStackTrace();
        }
    }
}

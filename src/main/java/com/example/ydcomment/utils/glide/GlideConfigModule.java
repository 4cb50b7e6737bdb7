/*
 * Glide app module that caps Glide's in-memory cache and turns off manifest module discovery.
 */
package com.example.ydcomment.utils.glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.AppGlideModule;

/**
 * glide 内存缓存10m
 */
@GlideModule
public class GlideConfigModule extends AppGlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder glideBuilder) {
        // 10 * 1024 * 1024 = 10,485,760 bytes for the LRU memory cache.
        glideBuilder.setMemoryCache(new LruResourceCache(10 * 1024 * 1024));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // False stops Glide from scanning the manifest for older-style modules.
        return false;
    }
}

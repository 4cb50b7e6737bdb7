package com.example.ydcomment.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonUtils {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** The object as JSON (a request map becomes the request body). */
    public static String objectToJson(Object object) {
        return GSON.toJson(object);
    }
}

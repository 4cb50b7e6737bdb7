/*
 * Wraps fastjson parsing of a JSON string into one object or a list of objects of a given class,
 * printing and swallowing any exception the parse throws.
 */
package com.example.ydcomment.utils;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

    public class ParseUtils {

    /**
     * Returns null when parsing throws.
     */
    public static <T> T parseJsonObject(String data, Class<T> clazz) {
        T object = null;
        try {
            object = JSONObject.parseObject(data, clazz);
        }catch (Exception e){
            e.printStackTrace();
        }
        return object;
    }

    public static <T> List<T> parseJsonArray(String data, Class<T> clazz) {
        // Starts as an empty list, so a caller gets an empty list rather than null when parseArray
        // throws.
        List<T> list = new ArrayList<>();
        try {
            list = JSONObject.parseArray(data, clazz);
        }catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

}

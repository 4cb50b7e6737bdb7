/*
 * Error callbacks: two carry a message, URL and JSON, and one carries no arguments.
 */
package com.example.ydcomment.utils.readUtuls;

import org.json.JSONObject;

public interface NetWorkError {
    void netWork(String netWorkError, String url, JSONObject json);
    void netError(String error,String url,JSONObject json);
    void netError();
}

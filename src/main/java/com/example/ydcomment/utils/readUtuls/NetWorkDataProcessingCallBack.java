/*
 * Callback that receives parsed JSON together with its request URL and method.
 */
package com.example.ydcomment.utils.readUtuls;

import org.json.JSONObject;

public interface NetWorkDataProcessingCallBack {
    void processingData(JSONObject netWorkData,String url,boolean isPost);
}

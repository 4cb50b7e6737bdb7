// Stand-in for iFlytek speech (com.iflytek.cloud.util.ResourceUtil): names a voice resource file for the synthesizer's parameters.
package com.iflytek.cloud.util;

import android.content.Context;

public class ResourceUtil {

    public enum RESOURCE_TYPE { assets, res, path }

    /** The resource as "type|location". */
    public static String generateResourcePath(Context context, RESOURCE_TYPE type, String location) {
        return type.name() + "|" + location;
    }
}

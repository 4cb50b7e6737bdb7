/*
 * Builds a device ID by hashing the concatenated board, brand, model and product build strings
 * into a name-based UUID, so the same build strings always give the same ID.
 */
package com.example.ydcomment.utils.cipher;

import android.os.Build;

import java.util.UUID;

public class DeviceIdUtils {

    /**
     * 由设备的 Build 信息得出的 ID：同一台设备每次相同
     */
    public static String getPesudoUniqueID() {
        String devId = Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE
                + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT;
        return UUID.nameUUIDFromBytes(devId.getBytes()).toString();
    }
}

package com.lorvelix.utils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.util.Collections;

/**
 * 设备标识与网络地址工具
 */
public class AndroidUtils {

    /** Lower-case hex MD5 of the UTF-8 text; null gives "". */
    public static String md5(String text) {
        if (text == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * IPv4 address of the active network interface (Wi-Fi or mobile), read from the device's
     * own interfaces with no network request, so it is safe on the main thread. "" when offline.
     */
    public static String getNetIp() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.isUp() || nif.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /** The phone's current IPv4 address, as getNetIp. */
    public static String getPhoneIp() {
        return getNetIp();
    }
}

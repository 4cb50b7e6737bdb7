package com.lorvelix.utils;

import java.io.File;

/**
 * 文件大小工具
 */
public class FileSizeUtil {
    public static final int SIZETYPE_B = 1;
    public static final int SIZETYPE_KB = 2;
    public static final int SIZETYPE_MB = 3;
    public static final int SIZETYPE_GB = 4;

    /**
     * Size of a file, or of everything under a folder, in the unit sizeType names (1 B, 2 KB,
     * 3 MB, 4 GB; 1024 per step). A missing path gives 0.
     */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        double size = sizeOf(new File(filePath));
        for (int i = SIZETYPE_B; i < sizeType && i < SIZETYPE_GB; i++) {
            size /= 1024;
        }
        return size;
    }

    private static long sizeOf(File file) {
        if (!file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += sizeOf(child);
            }
        }
        return total;
    }
}

package com.example.ydcomment.base;

import android.os.Environment;

import java.io.File;

public class Constants {

    public static class Directorys {
        /** Folder of downloaded reader resources (fonts under font/, voices under xtts/). */
        public static final String RESOURCE = Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator + "lorvelix" + File.separator + "resource" + File.separator;
    }
}

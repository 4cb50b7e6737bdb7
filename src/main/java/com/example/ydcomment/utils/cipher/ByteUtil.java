/*
 * Static byte helpers with no shared state. One compresses a Bitmap to JPEG and writes it into a
 * fixed folder on external storage. Two convert objects to and from Java-serialized byte arrays.
 * Two render bytes as strings of '0' and '1', most significant bit first.
 */
package com.example.ydcomment.utils.cipher;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class ByteUtil {
    /**
     * 将 Bitmap 压缩为 JPEG 并保存到外部存储
     *
     * @param bmp
     * @return 保存的文件
     */
    public static File getFile(Bitmap bmp) {
        File file = null;
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            // Quality 80 trades size for detail; the whole JPEG is held in memory before any file
            // is touched.
            bmp.compress(Bitmap.CompressFormat.JPEG, 80, baos);//80代表的是80%的意思
            byte[] bytes = baos.toByteArray();
            String path = Environment.getExternalStorageDirectory() + "/dreamtownImage";
            File destDir = new File(path);
            // mkdir creates only the last folder level and its result is not checked, so a failure
            // shows up later as an exception when the file is created.
            if (!destDir.exists()) {
                destDir.mkdir();
            }
            // The name is the device id call plus .jpg, so a later save with the same id replaces
            // the earlier image.
            file = new File(path, DeviceIdUtils.getPesudoUniqueID() + ".jpg");
            if (file.exists()) {
                boolean is = file.delete();
                if (!file.exists()) {
                    boolean iss = file.createNewFile();
                }
                fos = new FileOutputStream(file);
                bos = new BufferedOutputStream(fos);
                bos.write(bytes);
                String ss = file.getPath();

            } else {
                if (!file.exists()) {
                    boolean iss = file.createNewFile();
                }
                fos = new FileOutputStream(file);
                bos = new BufferedOutputStream(fos);
                bos.write(bytes);
                String ss = file.getPath();

            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure in compressing, creating or writing yields null, so callers must check
            // the result.
            file = null;
        } finally {
            if (baos != null) {
                try {
                    baos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The buffered stream is closed before fos so its buffered bytes are flushed into a
            // file stream that is still open.
            if (bos != null) {
                try {
                    bos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return file;
    }


    /**
     * Byte 数组 转换为 Object
     *
     * @param bytes
     * @return
     * @throws Exception
     */
    public static Object byteToObject(byte[] bytes) throws Exception {
        Object obj = null;
        ObjectInputStream ois = null;
        try {
            // Exceptions from reading, such as an unknown class or a bad stream header, propagate
            // to the caller after the stream is closed.
            ois = new ObjectInputStream(new ByteArrayInputStream(bytes));
            obj = ois.readObject();
        } finally {
            if (ois != null) {
                ois.close();
            }
        }
        return obj;
    }

    /**
     * Object 转换为 Byte 数组
     *
     * @param obj
     * @return
     * @throws Exception
     */
    public static byte[] objectToByte(Object obj) throws Exception {
        byte[] bytes = null;
        ObjectOutputStream oos = null;
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(baos);
            // obj and everything it references must be Serializable, or writeObject throws and the
            // exception propagates.
            oos.writeObject(obj);
            bytes = baos.toByteArray();
        } finally {
            if (oos != null) {
                oos.close();
            }
        }
        return bytes;
    }

    /**
     * 将字节转换为二进制字符串类型， byte 数组可以转换为二进制字符串
     * 取出 buffer 中的第 byteIdx 字节，转换该字节的 byteOffset 位的值
     *
     * @param buffer  byte 数组
     * @param buffer2 存放二进制字符的 StringBuilder
     */
    public static void byteToBit(byte[] buffer, StringBuilder buffer2) {
        int length = buffer.length * 8;
        for (int i = 0; i < length; i++) {
            // i / 8 picks the byte and the shift moves bit i % 8 into the 0x80 position. For 0x05
            // with i = 5, 0x05 << 5 = 0xA0, which gives '1', so that byte renders as 00000101.
            boolean bool = (buffer[i / 8] << (i % 8) & 0x80) != 0;
            buffer2.append(bool ? '1' : '0');
        }
    }

    /**
     * byte 数组转换为 String
     * @param buffer
     * @return
     */
    public static String byteToBit(byte[] buffer) {
        StringBuilder buf = new StringBuilder();
        // Same bit order as the overload above, but returns a new string; an empty array gives an
        // empty string.
        int length = buffer.length * 8;
        for (int i = 0; i < length; i++) {
            boolean bool = (buffer[i / 8] << (i % 8) & 0x80) != 0;
            buf.append(bool ? '1' : '0');
        }
        return buf.toString();
    }
}

/*
 * Static file helpers: getCharset reads a file in 4096-byte chunks and passes them to a
 * UniversalDetector to guess its encoding, and getSuffixFile walks a directory tree collecting
 * non-hidden files whose names end with a suffix. delete hands a plain file to deleteFile and
 * anything else to deleteDirectory, which removes a tree depth-first before removing the directory
 * itself. The class also cuts a bare name out of a slash path and checks whether a string parses
 * as JSON. Deletion outcomes are printed to standard output rather than thrown.
 */
package com.example.ydcomment.utils.readUtuls;

import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.mozilla.universalchardet.UniversalDetector;

/**
 * 文件操作类
 */
public class FileUtils {
    public FileUtils() {
    }

    /**
     * Returns the charset name the detector settled on, which is null when the bytes read were not
     * enough to recognize one; the stream is closed in the finally block even if a read throws.
     */
    public static String getCharset(String fileName) throws IOException {
        FileInputStream fis = new FileInputStream(fileName);
        byte[] buffer = new byte[4096];
        UniversalDetector detector = new UniversalDetector(null);

        int nread;
        try {
            while((nread = fis.read(buffer)) > 0) {
                // Stops reading as soon as the detector has decided, so a large file need not be
                // read to its end.
                if (detector.isDone()) {
                    break;
                }

                detector.handleData(buffer, 0, nread);
            }
        } finally {
            fis.close();
        }

        // dataEnd is called after the last chunk so the detector can settle on a guess from what
        // it has seen so far.
        detector.dataEnd();
        String encoding = detector.getDetectedCharset();

        detector.reset();
        return encoding;
    }

    /**
     * Takes the text between the last '/' and the last '.', so "books/a/story.txt" gives "story";
     * it returns "" when there is no '/' (as in "story.txt") or when the last dot comes before the
     * last slash (as in "v1.0/readme").
     */
    public static String getFileName(String path) {
        int start = path.lastIndexOf("/");
        int end = path.lastIndexOf(".");
        return start != -1 && end > start ? path.substring(start + 1, end) : "";
    }

    public static List<File> getSuffixFile(String rootPath, String suffix) {
        return getSuffixFile(new ArrayList(), new File(rootPath), suffix);
    }

    /**
     * Appends matches to pathArr through recursion and returns that same list; it returns null
     * only when the starting file does not exist, and a plain file given as root yields an empty
     * list because listFiles returns null for it.
     */
    public static List<File> getSuffixFile(List<File> pathArr, File file, String suffix) {
        if (!file.exists()) {
            return null;
        } else {
            File[] files = file.listFiles();
            int count = files == null ? 0 : files.length;

            for(int index = 0; index < count; ++index) {
                File f = files[index];
                // A hidden directory is skipped together with everything beneath it.
                if (!f.isHidden()) {
                    if (f.isDirectory()) {
                        getSuffixFile(pathArr, f, suffix);
                    } else if (f.getName().endsWith(suffix)) {
                        pathArr.add(f);
                    }
                }
            }

            return pathArr;
        }
    }

    /**
     * Any JsonParseException, including malformed syntax, makes this print the input and return
     * false.
     */
    public static boolean isGoodJson(String json) {
        try {
            (new JsonParser()).parse(json);
            return true;
        } catch (JsonParseException e) {
            System.out.println("bad json: " + json);
            return false;
        }
    }

    public static boolean delete(String fileName) {
        File file = new File(fileName);
        if (!file.exists()) {
            System.out.println("删除文件失败:" + fileName + "不存在！");
            return false;
        } else {
            // Anything that exists but is not a plain file is passed on as a directory.
            return file.isFile() ? deleteFile(fileName) : deleteDirectory(fileName);
        }
    }

    public static boolean deleteFile(String fileName) {
        File file = new File(fileName);
        if (file.exists() && file.isFile()) {
            if (file.delete()) {
                System.out.println("删除单个文件" + fileName + "成功！");
                return true;
            } else {
                System.out.println("删除单个文件" + fileName + "失败！");
                return false;
            }
        } else {
            System.out.println("删除单个文件失败：" + fileName + "不存在！");
            return false;
        }
    }

    public static boolean deleteDirectory(String dir) {
        if (!dir.endsWith(File.separator)) {
            dir = dir + File.separator;
        }

        File dirFile = new File(dir);
        if (dirFile.exists() && dirFile.isDirectory()) {
            boolean flag = true;
            File[] files = dirFile.listFiles();

            // Children are removed first because File.delete only removes an empty directory; the
            // loop stops at the first failure and leaves the remaining entries and this directory
            // in place.
            for(int i = 0; files != null && i < files.length; ++i) {
                if (files[i].isFile()) {
                    flag = deleteFile(files[i].getAbsolutePath());
                    if (!flag) {
                        break;
                    }
                } else if (files[i].isDirectory()) {
                    flag = deleteDirectory(files[i].getAbsolutePath());
                    if (!flag) {
                        break;
                    }
                }
            }

            if (!flag) {
                System.out.println("删除目录失败！");
                return false;
            } else if (dirFile.delete()) {
                System.out.println("删除目录" + dir + "成功！");
                return true;
            } else {
                // If removing the now-empty directory fails, false is returned without any
                // message.
                return false;
            }
        } else {
            System.out.println("删除目录失败：" + dir + "不存在！");
            return false;
        }
    }
}

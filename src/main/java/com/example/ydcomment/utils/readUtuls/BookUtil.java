/*
 * Loads a book for reading: a chapter list parsed from the cached chapter-list JSON and, for local
 * books only, the whole text file as one char array walked by a cursor. openBook fills both. next
 * moves the cursor forward one char at a time and preLine steps back one line at a time. Both
 * share position, the index of the last consumed char.
 */
package com.example.ydcomment.utils.readUtuls;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.ydcomment.db.BookCatalogue;
import com.example.ydcomment.db.BookList;
import com.example.ydcomment.utils.TestReadUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * 打开的书：目录（在线书来自缓存的章节列表，起点为章节下标）与本地书的全文，
 * 以及本地书按字符前后读取的游标。
 */
public class BookUtil {
    /** 章节缓存的根目录，后接 书ID_用户ID/ */
    public static final String cachedPath = TestReadUtils.basePath + File.separator;

    /**
     * Cleared and refilled in place, so a list already returned by getDirectoryList follows later
     * openBook calls.
     */
    private final List<BookCatalogue> directoryList = new ArrayList<>();
    private char[] content = new char[0];
    /** 最后读过的字符下标 */
    private long position;

    public synchronized void openBook(BookList bookList) throws IOException {
        List<BookCatalogue> list = new ArrayList<>();
        String json = TestReadUtils.readChapterListFile(bookList.getBook_id());
        // An empty file gives no chapters instead of a parse error.
        JSONArray chapters = json.length() == 0 ? null : JSON.parseArray(json);
        if (chapters != null) {
            for (int i = 0; i < chapters.size(); i++) {
                JSONObject chapter = chapters.getJSONObject(i);
                BookCatalogue catalogue = new BookCatalogue();
                catalogue.setId(chapter.getIntValue("id"));
                catalogue.setBookCatalogue(chapter.getString("title"));
                // The start position is the chapter's index; for example, the third chapter gets
                // 2.
                catalogue.setBookCatalogueStartPos(i);
                catalogue.setWsCount(chapter.getIntValue("wsCount"));
                list.add(catalogue);
            }
        }
        // A local book keeps the current cursor; an online book has no text, and its cursor resets
        // to 0.
        if (bookList.isLocal()) {
            content = readText(bookList.getBookpath(), bookList.getCharset());
        } else {
            content = new char[0];
            position = 0;
        }
        // The list changes only after the text was read, so a failed read leaves the previous
        // book's chapters and text in place.
        directoryList.clear();
        directoryList.addAll(list);
    }

    private static char[] readText(String path, String charset) throws IOException {
        InputStream in = new FileInputStream(path);
        try {
            // A null or empty charset falls back to UTF-8.
            Reader reader = new InputStreamReader(in, charset == null || charset.length() == 0 ? "UTF-8" : charset);
            StringBuilder text = new StringBuilder();
            char[] buf = new char[8192];
            int n;
            while ((n = reader.read(buf)) > 0) {
                text.append(buf, 0, n);
            }
            return text.toString().toCharArray();
        } finally {
            in.close();
        }
    }

    public List<BookCatalogue> getDirectoryList() {
        return directoryList;
    }

    public long getBookLen() {
        return content.length;
    }

    public long getPosition() {
        return position;
    }

    public void setPostition(long position) {
        this.position = position;
    }

    /**
     * 下一个字符；back 为 true 时只看不移动。读完返回 -1。
     */
    public int next(boolean back) {
        // Reads the char after position; for example, with length 10 and position 8 it returns
        // content[9], and the next call returns -1. A cursor at -1 starts at the first char.
        long index = position + 1;
        if (index < 0 || index >= content.length) {
            return -1;
        }
        if (!back) {
            position = index;
        }
        return content[(int) index];
    }

    /**
     * 游标之前的一段（到上一个换行为止），游标移到这段之前；已到开头时返回 null。
     */
    public char[] preLine() {
        int end = (int) Math.min(position, content.length - 1);
        if (end < 0) {
            return null;
        }
        int start = end;
        while (start > 0 && content[start - 1] != '\n') {
            start--;
        }
        // When the cursor sits on a newline right after another newline, that empty line is joined
        // to the line before it; for example, "ab\n\n" at position 3 returns all four chars.
        if (start == end && content[end] == '\n' && start > 0) {
            start--;
            while (start > 0 && content[start - 1] != '\n') {
                start--;
            }
        }
        // The cursor moves to the newline before the returned run, or to -1 at the start, after
        // which the next call returns null.
        position = start - 1;
        char[] line = new char[end - start + 1];
        System.arraycopy(content, start, line, 0, line.length);
        return line;
    }
}

/*
 * Caches reader data as UTF-8 text files under basePath. Chapters are stored one file each in a
 * folder per book and user; catalog, chapter list, cover, query and more-list data get one file
 * per book or bookcase inside a folder per kind. Save methods take the raw JSON, pull out the id
 * used to file it with fastjson, and return the path, or "" when writing fails. Read methods
 * return "" for a missing file. initLine breaks one cached chapter into lines with the given
 * paints, then fills TRPage pages top to bottom by line height.
 */
package com.example.ydcomment.utils;

import android.content.Context;
import android.graphics.Paint;
import android.os.Environment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.ydcomment.base.PoisonousApplication;
import com.example.ydcomment.db.BookCatalogue;
import com.example.ydcomment.db.BookList;
import com.example.ydcomment.entity.read.ReadChaPterEntityModel;
import com.example.ydcomment.entity.user.UserLoginInfoModel;
import com.example.ydcomment.utils.readUtuls.BookUtil;
import com.example.ydcomment.utils.readUtuls.TRPage;
import com.example.ydcomment.utils.readUtuls.TextPage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 阅读器的本地缓存：章节（basePath/书ID_用户ID/章节ID.txt，内容为解码后的章节 JSON）、目录、
 * 扁平章节列表、封面信息、书籍状态、书架分组列表，以及把一章排成若干页。
 */
public class TestReadUtils {

    /**
     * Set once at class load from external storage; every cache path here is built from it.
     */
    public static String basePath = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "lorvelix" + File.separator + "book";

    /** 保存一章，返回文件路径。 */
    public static String saveBook(String json) {
        // The JSON needs BookID and id; a missing BookID turns into a folder named with "null" in
        // front of the user id.
        JSONObject chapter = JSON.parseObject(json);
        String dir = bookDir(chapter.getString("BookID"));
        return write(dir + chapter.getString("id") + ".txt", json);
    }

    public static String bookDir(Object bookId) {
        // The user id is part of the folder name, so each user has a separate chapter cache: book
        // 12 for user 7 lives in basePath/12_7/.
        return basePath + File.separator + bookId + "_" + PoisonousApplication.getUserId() + File.separator;
    }

    public static String readChapTxtFile(int bookId, int chapterId) {
        return read(bookDir(bookId) + chapterId + ".txt");
    }

    public static boolean isCharterCache(String bookId, String chapterId) {
        return new File(bookDir(bookId) + chapterId + ".txt").isFile();
    }

    /** 目录里已缓存的章节，按文件名排序。 */
    public static List<JSONObject> allChapterList(String dir) {
        List<JSONObject> list = new ArrayList<>();
        File[] files = new File(dir).listFiles();
        if (files == null) {
            return list;
        }
        // Sorting compares path names as text, so 10.txt comes before 9.txt.
        Arrays.sort(files);
        for (File file : files) {
            if (file.getName().endsWith(".txt")) {
                try {
                    JSONObject chapter = JSON.parseObject(read(file.getPath()));
                    if (chapter != null) {
                        list.add(chapter);
                    }
                } catch (Exception e) {
                    // An unreadable or unparsable file is skipped, and the rest are still
                    // returned.
                    e.printStackTrace();
                }
            }
        }
        return list;
    }

    /** 目录接口的整段回复，按其中的书 id 保存。 */
    public static String saveBookCatalog(String json) {
        // Filed under the reply's own id field, at basePath/mulu/<id>.txt.
        return write(keyed("mulu", JSON.parseObject(json).getString("id")), json);
    }

    public static String readMuluTxtFile(int bookId) {
        return read(keyed("mulu", bookId));
    }

    /** 扁平的章节列表（每章 id、title、wsCount…），BookUtil 由它建目录。 */
    public static String saveChapterListFile(String json, String bookId) {
        return write(keyed("list", bookId), json);
    }

    public static String readChapterListFile(int bookId) {
        return read(keyed("list", bookId));
    }

    public static String saveChapterCover(String json) {
        return write(keyed("cover", JSON.parseObject(json).getString("id")), json);
    }

    public static String readchapterCover(int bookId) {
        return read(keyed("cover", bookId));
    }

    public static String saveQuery(String json) {
        return write(keyed("query", JSON.parseObject(json).getString("id")), json);
    }

    public static String readQuest(int bookId) {
        return read(keyed("query", bookId));
    }

    public static String saveBookMoreList(String json) {
        // Keyed by bookcaseID rather than by a book id.
        return write(keyed("more", JSON.parseObject(json).getString("bookcaseID")), json);
    }

    public static String readMoreListFile(int bookcaseID) {
        return read(keyed("more", bookcaseID));
    }

    /**
     * 把目录第 pos 章的缓存排成页：首页先放标题行，正文每段首行缩进，段尾行以 "\n" 结尾，
     * 其后是作者有话说和插图链接。行高与 TestPageFactory.drawContent 的步进一致。
     */
    public static List<TRPage> initLine(BookList bookList, BookUtil bookUtil, int pos, float visibleHeight,
                                        float visibleWidth, int titlePara, Paint titlePaint, int titleInterval,
                                        Paint paint, float lineSpace, float paragraphSpace, Context context) {
        List<TRPage> pages = new ArrayList<>();
        // No catalog or an out-of-range pos gives an empty list. A missing or unparsable chapter
        // file does too, since read then returns "" and parsing yields null or throws.
        if (bookUtil.getDirectoryList() == null || pos < 0 || pos >= bookUtil.getDirectoryList().size()) {
            return pages;
        }
        BookCatalogue catalogue = bookUtil.getDirectoryList().get(pos);
        ReadChaPterEntityModel chapter;
        try {
            chapter = JSON.parseObject(readChapTxtFile(bookList.getBook_id(), catalogue.getId()), ReadChaPterEntityModel.class);
        } catch (Exception e) {
            chapter = null;
        }
        if (chapter == null) {
            return pages;
        }
        // Falls back to the catalogue entry's name when the chapter JSON has no title.
        String title = chapter.title != null ? chapter.title : catalogue.getBookCatalogue();

        List<TextPage> titleLines = new ArrayList<>();
        for (String line : breakLines(title == null ? "" : title, titlePaint, visibleWidth)) {
            titleLines.add(new TextPage(line, "0", 0));
        }
        List<TextPage> body = new ArrayList<>();
        if (chapter.show_content != null) {
            for (ReadChaPterEntityModel.ShowContentBean paragraph : chapter.show_content) {
                String text = paragraph.content == null ? "" : paragraph.content.trim();
                // Two ideographic spaces (U+3000) indent each paragraph's first line. Trimming
                // first drops any indent already in the text.
                List<String> lines = breakLines("\u3000\u3000" + text, paint, visibleWidth);
                for (int i = 0; i < lines.size(); i++) {
                    // Only a paragraph's last line ends with "\n"; the height loop gives such
                    // lines paragraph spacing.
                    String line = i == lines.size() - 1 ? lines.get(i) + "\n" : lines.get(i);
                    body.add(new TextPage(line, "" + paragraph.paragraph_index, paragraph.tsukkomi));
                }
            }
        }
        if (chapter.miaoshu != null && chapter.miaoshu.trim().length() > 0) {
            // Ends with "\n" but is flagged isMiaoshu, so it still takes ordinary row height.
            TextPage heading = new TextPage("作者有话说\n", "0", 0);
            heading.isMiaoshu = true;
            body.add(heading);
            // No author-note line gets "\n", so every note line takes row height.
            for (String paragraph : chapter.miaoshu.split("\n")) {
                for (String line : breakLines(paragraph.trim(), paint, visibleWidth)) {
                    TextPage note = new TextPage(line, "0", 0);
                    note.isMiaoshu = true;
                    body.add(note);
                }
            }
        }
        if (chapter.chapterpic != null) {
            for (int i = 0; i < chapter.chapterpic.size(); i++) {
                String text = chapter.chapterpic.get(i).miaoshu;
                // An empty description gets a numbered label, so the third picture reads 插图3.
                TextPage link = new TextPage(text == null || text.length() == 0 ? "插图" + (i + 1) : text, "0", 0);
                link.isImageLink = true;
                link.imgUrl_index = i;
                link.chapterPicBeans = chapter.chapterpic;
                body.add(link);
            }
        }

        // The balance is the stored user's wsMoney plus giveMoney, or 0 when no user is stored;
        // newPage uses it for templock.
        UserLoginInfoModel user = (UserLoginInfoModel) DataKeeper.get(context, "UserLoginInfoModel");
        int balance = user == null ? 0 : user.wsMoney + user.giveMoney;
        // Heights are truncated to whole pixels: text size 16.5 with lineSpace 8 gives wordHeight
        // 16 and rowHeight 24.
        int wordHeight = (int) paint.getTextSize();
        float rowHeight = (int) (wordHeight + lineSpace);
        float paragraphHeight = (int) (wordHeight + paragraphSpace);
        float rowTitleHeight = titleInterval + (int) titlePaint.getTextSize();
        // The last title line uses this height instead of the title step, which sets the gap
        // between title and body.
        float lineTitleHeight = titlePara + wordHeight - 10;

        TRPage page = newPage(pages, chapter, catalogue, title, balance);
        float used = 0;
        for (int i = 0; i < titleLines.size(); i++) {
            page.linesPage.add(titleLines.get(i));
            page.lines.add(titleLines.get(i).content);
            // With two title lines, used becomes rowTitleHeight + lineTitleHeight; with one line,
            // it is lineTitleHeight alone.
            used += i == titleLines.size() - 1 ? lineTitleHeight : rowTitleHeight;
        }
        page.titleLines = titleLines.size();
        for (TextPage line : body) {
            float height = line.content.endsWith("\n") && !line.isMiaoshu ? paragraphHeight : rowHeight;
            // Checks only whether the next line's text height fits, not its full step: with
            // visibleHeight 600, used 590 and wordHeight 16, 606 > 600 starts a new page. On the
            // first page a break waits until at least one body line is placed.
            if (used + wordHeight > visibleHeight && page.linesPage.size() > page.titleLines) {
                page = newPage(pages, chapter, catalogue, title, balance);
                // Later pages start at zero height and carry no title lines.
                used = 0;
            }
            page.linesPage.add(line);
            page.lines.add(line.content);
            used += height;
        }
        return pages;
    }

    private static TRPage newPage(List<TRPage> pages, ReadChaPterEntityModel chapter, BookCatalogue catalogue,
                                  String title, int balance) {
        TRPage page = new TRPage();
        // position, begin and end all take the page's index within the chapter, 0 for the first
        // page.
        page.position = pages.size();
        page.begin = pages.size();
        page.end = pages.size();
        page.title = title;
        page.chapterId = "" + chapter.id;
        page.lock = chapter.lock;
        page.wsCount = catalogue.getWsCount();
        page.wsMoney = balance;
        // templock is 2 only when the chapter lock is 2 and the balance is below the catalogue's
        // wsCount. Lock 2 with balance 30 and wsCount 50 gives 2; with balance 50 it gives 0.
        page.templock = chapter.lock == 2 && balance < catalogue.getWsCount() ? 2 : 0;
        page.lines = new ArrayList<>();
        page.linesPage = new ArrayList<>();
        pages.add(page);
        return page;
    }

    /** 按画笔宽度断行；空串得到一个空行。 */
    private static List<String> breakLines(String text, Paint paint, float width) {
        List<String> lines = new ArrayList<>();
        int start = 0;
        while (start < text.length()) {
            int count = paint.breakText(text, start, text.length(), true, width, null);
            // A width too narrow for even one character would return 0 and never advance. Forcing
            // 1 keeps the loop moving, one character per line.
            if (count <= 0) {
                count = 1;
            }
            lines.add(text.substring(start, start + count));
            start += count;
        }
        // Empty text still yields one empty line, so a blank title or note paragraph takes up a
        // row.
        if (lines.isEmpty()) {
            lines.add("");
        }
        return lines;
    }

    private static String keyed(String kind, Object key) {
        // keyed("list", 12) gives basePath/list/12.txt.
        return basePath + File.separator + kind + File.separator + key + ".txt";
    }

    /** 写入文件，返回路径；写不了时为 ""。 */
    private static String write(String path, String content) {
        File file = new File(path);
        // Every path built here has a folder part, so the parent is not null. If the folders
        // cannot be created, the failure shows up at FileOutputStream and is caught below.
        file.getParentFile().mkdirs();
        try {
            OutputStream out = new FileOutputStream(file);
            try {
                out.write(content.getBytes("UTF-8"));
            } finally {
                out.close();
            }
            return path;
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /** 文件内容；没有文件时为 ""。 */
    public static String read(String path) {
        File file = new File(path);
        if (!file.isFile()) {
            return "";
        }
        try {
            InputStream in = new FileInputStream(file);
            try {
                // The buffer is sized from the file length. The loop stops early at end of stream,
                // and only the bytes actually read are decoded.
                byte[] bytes = new byte[(int) file.length()];
                int off = 0;
                while (off < bytes.length) {
                    int n = in.read(bytes, off, bytes.length - off);
                    if (n < 0) {
                        break;
                    }
                    off += n;
                }
                return new String(bytes, 0, off, "UTF-8");
            } finally {
                in.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}

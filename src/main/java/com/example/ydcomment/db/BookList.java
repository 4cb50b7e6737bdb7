/*
 * LitePal-backed record of a book entry: ids, a name, two storage paths, a long character offset,
 * a charset, coin strings, a status and first/last/local flags. It is Serializable, so it can be
 * written through Java serialization. Getters and setters only move field values, and toString
 * lists every field for logging in an order that differs from declaration order.
 */
package com.example.ydcomment.db;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

public class BookList extends DataSupport implements Serializable {
    //子目录，用或者数字
    private int id;
    //父目录，用一个数字
    private int book_id;
    //父目录名字
    private String bookname;
    //Asset文件存储路径
    private String bookpath;
    //本地文件存储路径
    private String bookTotalPath;
    //目录所在字符位置
    private long begin;
    /**
     * charset is a String, while charset_id and charset_num below are ints; an unset String stays
     * null, and toString prints it as null.
     */
    private String charset;

    /**
     * Coin amounts are kept as Strings, so any comparison or sum needs parsing first.
     */
    private String book_coin;

    private int status;
    private String user_book_coin;
    /**
     * Unset booleans default to false, so a new instance is neither first, last nor local until
     * set.
     */
    private boolean isfirst;
    private boolean islast;
    private boolean isLocal;

    private int s_id;

    /**
     * Unset ints default to 0.
     */
    private int first_charset_id;
    private int charset_id;
    private int charset_num;

    public int getFirst_charset_id() {
        return first_charset_id;
    }

    public void setFirst_charset_id(int first_charset_id) {
        this.first_charset_id = first_charset_id;
    }

    public int getCharset_id() {
        return charset_id;
    }

    public void setCharset_id(int charset_id) {
        this.charset_id = charset_id;
    }

    public int getCharset_num() {
        return charset_num;
    }

    public void setCharset_num(int charset_num) {
        this.charset_num = charset_num;
    }

    public String getBookTotalPath() {
        return bookTotalPath;
    }

    public void setBookTotalPath(String bookTotalPath) {
        this.bookTotalPath = bookTotalPath;
    }

    /**
     * The boolean accessor pair follows the isX/setX bean form, so the setter is setLocal, not
     * setIsLocal.
     */
    public boolean isLocal() {
        return isLocal;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    public String getBookname() {
        return bookname;
    }

    public void setBookname(String bookname) {
        this.bookname = bookname;
    }

    public String getBookpath() {
        return bookpath;
    }

    public void setBookpath(String bookpath) {
        this.bookpath = bookpath;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBook_id() {
        return book_id;
    }

    public void setBook_id(int book_id) {
        this.book_id = book_id;
    }

    public int getS_id() {
        return s_id;
    }

    public void setS_id(int s_id) {
        this.s_id = s_id;
    }

    public long getBegin() {
        return begin;
    }

    public void setBegin(long begin) {
        this.begin = begin;
    }

    public String getCharset() {
        return charset;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }

    public String getBook_coin() {
        return book_coin;
    }

    public void setBook_coin(String book_coin) {
        this.book_coin = book_coin;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUser_book_coin() {
        return user_book_coin;
    }

    public void setUser_book_coin(String user_book_coin) {
        this.user_book_coin = user_book_coin;
    }

    /**
     * These flags use getIsfirst and getIslast rather than the is prefix that isLocal uses.
     */
    public boolean getIsfirst() {
        return isfirst;
    }

    public void setIsfirst(boolean isfirst) {
        this.isfirst = isfirst;
    }

    public boolean getIslast() {
        return islast;
    }

    public void setIslast(boolean islast) {
        this.islast = islast;
    }


    @Override
    public String toString() {
        // Example output for a fresh instance starts BookList{id=0, book_id=0, s_id=0,
        // bookname='null', ...}; s_id appears right after book_id here rather than where it is
        // declared.
        return "BookList{" +
                "id=" + id +
                ", book_id=" + book_id +
                ", s_id=" + s_id +
                ", bookname='" + bookname + '\'' +
                ", bookpath='" + bookpath + '\'' +
                ", bookTotalPath='" + bookTotalPath + '\'' +
                ", begin=" + begin +
                ", charset='" + charset + '\'' +
                ", book_coin='" + book_coin + '\'' +
                ", status=" + status +
                ", user_book_coin='" + user_book_coin + '\'' +
                ", isfirst=" + isfirst +
                ", islast=" + islast +
                ", isLocal=" + isLocal +
                ", first_charset_id=" + first_charset_id +
                ", charset_id=" + charset_id +
                ", charset_num=" + charset_num +
                '}';
    }
}

/*
 * Stores search keywords in a one-table SQLite database and answers lookups on it. Every method
 * opens the database through the shared helper, which creates the table on first use.
 */
package com.lorvelix.fragment.homedata.homesearch.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史：keywords kept in a small SQLite table, newest first.
 */
public class DbDao {
    private static final String TABLE = "records";
    private final SQLiteOpenHelper helper;

    public DbDao(Context context) {
        // Version 1 of search_history.db; onCreate runs only when the file does not exist yet, on
        // the first getWritableDatabase or getReadableDatabase call.
        helper = new SQLiteOpenHelper(context, "search_history.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // AUTOINCREMENT makes _id grow with each insert, which is what lets queryData sort
                // newest first by _id.
                db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public void insertData(String keyword) {
        ContentValues values = new ContentValues();
        values.put("name", keyword);
        // Adds a row even if the keyword is already stored; call hasData first to avoid
        // duplicates.
        helper.getWritableDatabase().insert(TABLE, null, values);
    }

    /** Removes every stored keyword. */
    public void deleteData() {
        helper.getWritableDatabase().delete(TABLE, null, null);
    }

    public boolean hasData(String keyword) {
        Cursor cursor = helper.getReadableDatabase().query(TABLE, new String[]{"_id"}, "name = ?",
                new String[]{keyword}, null, null, null);
        try {
            // True when at least one row has exactly this name; the finally block closes the
            // cursor either way.
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    /** Keywords containing the text ("" gives all), newest first. */
    public List<String> queryData(String text) {
        List<String> list = new ArrayList<>();
        // With text "abc" the pattern is "%abc%", so any stored name containing abc matches.
        Cursor cursor = helper.getReadableDatabase().query(TABLE, new String[]{"name"}, "name LIKE ?",
                new String[]{"%" + text + "%"}, null, null, "_id DESC");
        try {
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /** Removes the keyword. */
    public void delete(String keyword) {
        // Removes every row with exactly this name, duplicates included.
        helper.getWritableDatabase().delete(TABLE, "name = ?", new String[]{keyword});
    }
}

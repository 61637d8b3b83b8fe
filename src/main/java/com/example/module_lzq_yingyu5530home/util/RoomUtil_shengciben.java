package com.example.module_lzq_yingyu5530home.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The vocabulary book (单词本): one table of {@link Item}s. The work runs on a background thread
 * and the callbacks come on it, so callers post view updates to the main thread.
 */
public class RoomUtil_shengciben {
    private static final String DB_NAME = "shengciben.db";
    private static final String TABLE = "shengciben";
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static Helper helper;
    private static Context helperContext;

    public interface DatabaseCallback<T> {
        void onSuccess(T result);

        void onError(String errorMessage);
    }

    /**
     * A stored row. Callers keep the word in date, its meaning in title and its phonetic in
     * content.
     */
    public static class Item {
        private int id;
        private String date;
        private String title;
        private String content;
        private String note;
        private String image;

        public Item(int id, String date, String title, String content, String note, String image) {
            this.id = id;
            this.date = date;
            this.title = title;
            this.content = content;
            this.note = note;
            this.image = image;
        }

        public int getId() {
            return id;
        }

        public String getDate() {
            return date;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }

    private static class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            super(context, DB_NAME, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, date TEXT, title TEXT,"
                    + " content TEXT, note TEXT, image TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    private static synchronized SQLiteDatabase db(Context context) {
        // One helper per application context.
        if (helper == null || helperContext != context.getApplicationContext()) {
            helperContext = context.getApplicationContext();
            helper = new Helper(helperContext);
        }
        return helper.getWritableDatabase();
    }

    /** All items in insertion order. */
    public static void getAllItems(Context context, DatabaseCallback<List<Item>> callback) {
        EXECUTOR.execute(() -> {
            List<Item> items = new ArrayList<>();
            try (Cursor c = db(context).rawQuery("SELECT id, date, title, content, note, image FROM " + TABLE
                    + " ORDER BY id", null)) {
                while (c.moveToNext()) {
                    items.add(new Item(c.getInt(0), c.getString(1), c.getString(2), c.getString(3),
                            c.getString(4), c.getString(5)));
                }
            } catch (Exception e) {
                callback.onError(String.valueOf(e.getMessage()));
                return;
            }
            callback.onSuccess(items);
        });
    }

    /** Inserts item as a new row (its id is ignored). */
    public static void insertItem(Context context, Item item, DatabaseCallback<Void> callback) {
        EXECUTOR.execute(() -> {
            try {
                ContentValues values = new ContentValues();
                values.put("date", item.date);
                values.put("title", item.title);
                values.put("content", item.content);
                values.put("note", item.note);
                values.put("image", item.image);
                db(context).insertOrThrow(TABLE, null, values);
            } catch (Exception e) {
                callback.onError(String.valueOf(e.getMessage()));
                return;
            }
            callback.onSuccess(null);
        });
    }
}

/*
 * Gives the vocabulary book the same read and insert calls as RoomUtil_danci, pointed at its own
 * table. Both tables share RoomUtil_danci's database, helper and thread.
 */
package com.example.module_lzq_yingyu5530home.util;

import android.content.Context;

import java.util.List;

/**
 * The vocabulary book (单词本): one table of {@link Item}s, beside the learned words of
 * {@link RoomUtil_danci} in its database. The work runs on a background thread and the callbacks come
 * on it, so callers post view updates to the main thread.
 */
public class RoomUtil_shengciben extends RoomUtil_danci {
    /**
     * RoomUtil_danci.TABLES also reads this name, so onCreate creates this table too.
     */
    static final String TABLE = "shengciben";

    /** All items in insertion order. */
    public static void getAllItems(Context context, DatabaseCallback<List<Item>> callback) {
        // This static method hides the parent's and is chosen by the class named in the call:
        // RoomUtil_shengciben.getAllItems reads this table.
        getAllItems(context, TABLE, callback);
    }

    /** Inserts item as a new row (its id is ignored). */
    public static void insertItem(Context context, Item item, DatabaseCallback<Void> callback) {
        insertItem(context, TABLE, item, callback);
    }
}

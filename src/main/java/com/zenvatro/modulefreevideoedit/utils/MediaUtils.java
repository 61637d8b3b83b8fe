/*
 * Lists device audio from the MediaStore as MusicMediaInfo objects, newest id first, and guesses a
 * file's MIME type from its name. getLocalMusic reads columns by their position in PROJECTION,
 * skips rows that fail to read and returns whatever it gathered, an empty list at worst.
 */
package com.zenvatro.modulefreevideoedit.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import com.jtkj.common.utils.MusicMediaInfo;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public class MediaUtils {

    /**
     * getLocalMusic reads these by index (0 id, 1 name, 2 path, 3 duration, 4 type, 5 size, 6
     * modified), so reordering this array changes what each field receives.
     */
    private static final String [] PROJECTION = {
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.DISPLAY_NAME,
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.DURATION,
            MediaStore.Audio.Media.MIME_TYPE,
            MediaStore.Audio.Media.SIZE,
            MediaStore.Audio.Media.DATE_MODIFIED
    };

    /**
     * 获取本地音频文件
     */
    public static List<MusicMediaInfo> getLocalMusic(Context context){
        List<MusicMediaInfo> result = new ArrayList<>();
        Cursor cursor = null;
        try{
            // No selection, so every external audio item is returned, sorted by _ID descending.
            cursor = context.getContentResolver().query(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    PROJECTION,
                    null,
                    null,
                    MediaStore.Audio.Media._ID + " DESC"
            );
            if (cursor != null){
                while (cursor.moveToNext()){
                    // A row that throws, for example when a column is missing and getColumnIndex
                    // gives -1, is logged and left out while the scan goes on.
                    try{
                        String path = cursor.getString(cursor.getColumnIndex(PROJECTION[2]));
                        String displayName = cursor.getString(cursor.getColumnIndex(PROJECTION[1]));
                        int id = cursor.getInt(cursor.getColumnIndex(PROJECTION[0]));
                        long duration = cursor.getLong(cursor.getColumnIndex(PROJECTION[3]));
                        String mimeType = cursor.getString(cursor.getColumnIndex(PROJECTION[4]));
                        long size = cursor.getLong(cursor.getColumnIndex(PROJECTION[5]));
                        long modifyDate = cursor.getLong(cursor.getColumnIndex(PROJECTION[6]));
                        // Content URI for the row; id 42 gives the external audio URI with /42
                        // appended.
                        Uri uri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,id);
                        MusicMediaInfo info = new MusicMediaInfo(path,displayName,duration);
                        info.setDuration(duration);
                        info.setModifyTime(modifyDate);
                        info.setMimeType(mimeType);
                        info.setSize(size);
                        info.setId(id);
                        info.setUri(uri);
                        result.add(info);
                    } catch (Exception el) {
                        Log.d("cursor--->音频扫描失败：",el.toString());
                    }
                }
            }
            if (cursor != null){
                cursor.close();
            }
        }catch (Exception e){
            // If the query or cursor fails, the cursor is closed and the rows read so far are
            // still returned.
            Log.d("音频扫描失败：",e.toString());
            if (cursor != null){
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Looks only at the file name's extension through the JDK file name map; an unknown extension
     * gives null.
     */
    public static String getMimeType(File file) {
        return URLConnection.getFileNameMap().getContentTypeFor(file.getName());
    }

}

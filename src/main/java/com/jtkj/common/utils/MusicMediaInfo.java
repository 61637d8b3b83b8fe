/*
 * Mutable record of one audio item: path, name and duration come from the constructor, and the
 * rest come from setters.
 */
package com.jtkj.common.utils;

import android.net.Uri;

/** One audio file of the device's media store. */
public class MusicMediaInfo {
    /**
     * path and name have no setters, so they keep their constructed values.
     */
    private String path;
    private String name;
    private long duration;
    /**
     * modifyTime, mimeType, size, id and uri stay 0 or null until their setters are called.
     */
    private long modifyTime;
    private String mimeType;
    private long size;
    private int id;
    private Uri uri;

    public MusicMediaInfo(String path, String name, long duration) {
        this.path = path;
        this.name = name;
        this.duration = duration;
    }

    public String getPath() { return path; }
    public String getName() { return name; }
    public long getDuration() { return duration; }
    /**
     * Duration is the only constructor value that can be changed later.
     */
    public void setDuration(long duration) { this.duration = duration; }
    public long getModifyTime() { return modifyTime; }
    public void setModifyTime(long modifyTime) { this.modifyTime = modifyTime; }
    public String getMimeType() { return mimeType; }
    public void setMimeType(String mimeType) { this.mimeType = mimeType; }
    public long getSize() { return size; }
    public void setSize(long size) { this.size = size; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public Uri getUri() { return uri; }
    public void setUri(Uri uri) { this.uri = uri; }
}

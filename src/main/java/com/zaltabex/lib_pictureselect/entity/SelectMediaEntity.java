/*
 * Plain data holder for one picked item that does no checks, so any field may be null or zero
 * until set; the no-argument constructor leaves every field that way.
 */
package com.zaltabex.lib_pictureselect.entity;

/** One picked photo or clip: the file path the editors process, the path Android Q+ shows, its duration (ms) and size. */
public class SelectMediaEntity {
    private String targetPath;
    private String androidQPath;
    private String mimeType;
    private long duration;
    private int width;
    private int height;

    public SelectMediaEntity() {
    }

    /**
     * Sets every field in one call, in the order target path, Android Q path, MIME type, duration,
     * width, height; both paths are Strings, so swapping them still compiles.
     */
    public SelectMediaEntity(String targetPath, String androidQPath, String mimeType, long duration, int width, int height) {
        this.targetPath = targetPath;
        this.androidQPath = androidQPath;
        this.mimeType = mimeType;
        this.duration = duration;
        this.width = width;
        this.height = height;
    }

    public String getTargetPath() { return targetPath; }
    public void setTargetPath(String targetPath) { this.targetPath = targetPath; }
    public String getAndroidQPath() { return androidQPath; }
    public void setAndroidQPath(String androidQPath) { this.androidQPath = androidQPath; }
    public String getMimeType() { return mimeType; }
    public void setMimeType(String mimeType) { this.mimeType = mimeType; }
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
}

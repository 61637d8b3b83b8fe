/*
 * Sets up two folders in the app's external cache and copies asset folders into one of them.
 * createResCacheFolder fills the static paths that copyAssetsFileToLocal builds on, so it has to
 * run first.
 */
package com.zenvatro.modulefreevideoedit.utils;

import android.content.Context;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class CacheUtils {
    public static Context mContext;
    public static String baseResCachePath;
    public static String localMusicPath;

    public static void createResCacheFolder(Context context){
        mContext = context;
        // Paths end in a separator, as in <external cache>/rescache/, so file names are appended
        // directly.
        baseResCachePath = context.getExternalCacheDir().getPath() + File.separator + "rescache" + File.separator;
        FileUtils.createOrExistsDir(baseResCachePath);
        localMusicPath = context.getExternalCacheDir().getPath() + File.separator + "music" + File.separator;
        FileUtils.createOrExistsDir(localMusicPath);
    }

    /**
     * Copies every file of the asset folder dirName into baseResCachePath/dirName, skipping names
     * already present; any exception stops the rest of the folder and is only logged.
     */
    public static void copyAssetsFileToLocal(Context context,String dirName){
        String[] fileNameList = null;
        try {
            fileNameList = context.getAssets().list(dirName);
            if (fileNameList != null) {
                for (String fileName : fileNameList) {
                    String filePath = baseResCachePath + dirName + File.separator + fileName;
                    if (!FileUtils.isFileExists(filePath)){
                        // The copy goes to a .part file that takes the real name only when whole,
                        // so a copy cut short is made again next time.
                        String partPath = filePath + ".part";
                        FileUtils.createOrExistsFile(partPath);
                        try (InputStream is = context.getAssets().open(dirName + File.separator + fileName);
                             FileOutputStream fos = new FileOutputStream(partPath)) {
                            byte[] buffer = new byte[7168];
                            int count = 0;
                            // Copies in 7168-byte chunks until read returns no more data.
                            while ((count = is.read(buffer)) > 0) {
                                fos.write(buffer, 0, count);
                            }
                        }
                        // The rename runs only after both streams are closed by the try block.
                        new File(partPath).renameTo(new File(filePath));
                        LogUtils.d("文件移动成功："+filePath);
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.e("拷贝文件出错："+e.toString());
        }

    }

    /**
     * Returns the public DCIM/Camera/ path, ending in a slash.
     */
    public static String getOutputFileRootDir(Context context) {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/Camera/";
    }

}

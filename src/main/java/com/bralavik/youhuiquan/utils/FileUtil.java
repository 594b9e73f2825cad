/*
 * Locates the app's cache folder on external storage, creating it on first use.
 */
package com.bralavik.youhuiquan.utils;

import android.os.Environment;

import com.bralavik.youhuiquan.base.Constants;

import java.io.File;

/**
 * 文件工具。
 */
public class FileUtil {

    /**
     * @return 外部存储下的缓存文件夹，不存在时先创建
     */
    public static File getCacheFolder() {
        // CACHE_FILE_PATH is appended to the directory path as plain text, so it needs its own
        // leading separator.
        File folder = new File(Environment.getExternalStorageDirectory() + Constants.CACHE_FILE_PATH);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder;
    }
}

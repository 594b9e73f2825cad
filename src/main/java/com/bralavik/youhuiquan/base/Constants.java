/*
 * Holds a relative cache directory path string used across the app.
 */
package com.bralavik.youhuiquan.base;

public class Constants {


    /**
     * 缓存文件夹
     */
    public static final String CACHE_FILE_PATH = "/smile/cache/";

}

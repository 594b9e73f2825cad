/*
 * Holds the shared key string "parcelable", so Bundle writers and readers use the same key.
 */
package com.bralavik.youhuiquan.base;

public class BundleKey {

    public static final String PARCELABLE = "parcelable";


}

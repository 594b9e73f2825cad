/*
 * Sets Glide up, if not already set up, with a disk cache in the folder FileUtil.getCacheFolder
 * returns; registers no components.
 */
package com.bralavik.youhuiquan.widget.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.bumptech.glide.module.GlideModule;
import com.bralavik.youhuiquan.utils.FileUtil;

public class GlideConfiguration implements GlideModule {
	@Override
	public void applyOptions(Context context, GlideBuilder builder) {
		// Once Glide is set up, later calls change nothing.
		if (!Glide.isSetup()) {
			GlideBuilder glideBuilder = new GlideBuilder(context);
			// 1024 * 1024 * 1000 is 1,048,576,000 bytes, a 1000 MiB cache cap.
			glideBuilder.setDiskCache(DiskLruCacheWrapper.get(FileUtil.getCacheFolder(), 1024 * 1024 * 1000));
			Glide.setup(glideBuilder);
		}
	}

	@Override
	public void registerComponents(Context context, Glide glide) {

	}
}

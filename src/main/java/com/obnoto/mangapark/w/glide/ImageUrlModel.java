package com.obnoto.mangapark.w.glide;

import com.bumptech.glide.load.model.GlideUrl;

/**
 * An image URL whose cache key leaves out the query, so the same image fetched with other query
 * parameters (signatures, expiry) is loaded from the cache.
 */
public final class ImageUrlModel extends GlideUrl {
    public ImageUrlModel(String url) {
        super(url);
    }

    @Override
    public String getCacheKey() {
        String url = toStringUrl();
        int queryStart = url.indexOf('?');
        return queryStart < 0 ? url : url.substring(0, queryStart);
    }
}

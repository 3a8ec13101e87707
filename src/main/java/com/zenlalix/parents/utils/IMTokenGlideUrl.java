/*
 * Gives Glide URLs an identity built from the cache key plus the header values, so requests for
 * one URL with different headers count as different. equals compares cache keys and then headers
 * through mapCompare. hashCode mixes the cache-key hash with the hash of each non-null header
 * value and caches the result.
 */
package com.zenlalix.parents.utils;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;

import java.net.URL;
import java.util.Iterator;
import java.util.Map;

/**
 * 按缓存键和请求头重写equals和hashCode方法
 */
public class IMTokenGlideUrl extends GlideUrl {
    /**
     * Zero means not yet computed, so a hash that really comes out as zero is recomputed on every
     * call.
     */
    private int mHashCode;
    public IMTokenGlideUrl(URL url) {
        super(url);
    }
    public IMTokenGlideUrl(String url) {
        super(url);
    }
    public IMTokenGlideUrl(URL url, Headers headers) {
        super(url, headers);
    }
    public IMTokenGlideUrl(String url, Headers headers) {
        super(url, headers);
    }
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof GlideUrl))
            return false;
        GlideUrl o = (GlideUrl) obj;
        // Equal only when the keys match and mapCompare finds no header difference; obj may be any
        // GlideUrl.
        if (this.getCacheKey().equals(o.getCacheKey()) && !mapCompare(this.getHeaders(), o.getHeaders()))
            return true;
        else
            return false;
    }
    @Override
    public int hashCode() {
        if (mHashCode == 0) {
            mHashCode = getCacheKey().hashCode();
            if (getHeaders() != null) {
                // Only header values enter the hash, in the map's iteration order.
                Iterator<String> iter = this.getHeaders().keySet().iterator();
                while (iter.hasNext()) {
                    String key = iter.next();
                    if (this.getHeaders().get(key) != null)
                        mHashCode = 31 * mHashCode + getHeaders().get(key).hashCode();
                }
            }
        }
        return mHashCode;
    }
    // 返回true表示两个请求头不同
    private static boolean mapCompare(Map<String, String> oldMap, Map<String, String> newMap) {
        if (oldMap == null || newMap == null) {
            if (oldMap == null && newMap == null)
                return false;
            else
                return true;
        }
        // After the size check, a missing key and a null value both read as "", so they count as
        // equal.
        if (oldMap.size() != newMap.size())
            return true;
        for (Map.Entry<String, String> entry : oldMap.entrySet()) {
            String oldValue = entry.getValue() == null ? "" : entry.getValue();
            String newValue = newMap.get(entry.getKey()) == null ? "" : newMap.get(entry.getKey());
            if (!oldValue.equals(newValue))
                return true;
        }
        return false;
    }
}

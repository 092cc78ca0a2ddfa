package com.lzy.okgo.cache;

/**
 * Stand-in for OkGo 3.0.x's cache entry (OkGo is not served): only the "never expires" time.
 */
public class CacheEntity {
    public static final long CACHE_NEVER_EXPIRE = -1;
}

package com.lzy.okgo.cache;

/**
 * Stand-in for OkGo 3.0.x's cache modes (OkGo is not served); the stand-in never caches.
 */
public enum CacheMode { NO_CACHE }

package com.galnovik.clinicserver;

/**
 * Stand-in setting for the clinic's server, which can't be had here: when the system property
 * {@value #PROPERTY} is given (for example {@code http://127.0.0.1:8089}), every URL on one of the
 * clinic's hosts (all under {@code .example}) is pointed at that address instead, keeping its path
 * and query. WeChat's OAuth host ({@value #WECHAT}) is pointed there too, where {@link WeChatOAuth}
 * answers for it. Without the property the code's own URLs stay.
 */
public final class ServerSetting {
    public static final String PROPERTY = "clinic.server";
    public static final String WECHAT = "api.weixin.qq.com";

    private ServerSetting() {
    }

    public static String url(String url) {
        String local = System.getProperty(PROPERTY);
        if (local == null || local.isEmpty() || url == null) {
            return url;
        }
        int start = url.indexOf("://");
        if (start < 0) {
            return url;
        }
        int end = url.indexOf('/', start + 3);
        String host = end < 0 ? url.substring(start + 3) : url.substring(start + 3, end);
        int colon = host.indexOf(':');
        if (colon >= 0) {
            host = host.substring(0, colon);
        }
        if (!host.endsWith(".example") && !host.equals(WECHAT)) {
            return url;
        }
        String base = local.endsWith("/") ? local.substring(0, local.length() - 1) : local;
        return end < 0 ? base + "/" : base + url.substring(end);
    }
}

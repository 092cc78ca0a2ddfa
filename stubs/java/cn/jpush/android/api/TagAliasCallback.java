package cn.jpush.android.api;

import java.util.Set;

/**
 * Stand-in for JPush 3.x's alias/tag result callback (the JPush SDK is not served).
 */
public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}

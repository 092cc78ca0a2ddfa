package com.galnovik.bttenlibrary.http;

import com.galnovik.bttenlibrary.base.bean.ResponseBase;

/**
 * Result of a request whose reply is a {@link ResponseBase} subclass T (its fields at the top
 * level); on success the whole reply is handed over, on failure a message to show.
 */
public interface CallBackBeseData<T> {
    /**
     * The reply is typed as ResponseBase, so callers cast it to T to reach its own fields.
     */
    void onSuccess(ResponseBase bean);

    void onFail(String msg);
}

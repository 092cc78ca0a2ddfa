package com.galnovik.bttenlibrary.http;

import com.galnovik.bttenlibrary.base.bean.ResponseBean;

/**
 * Result of a request whose reply is a {@link ResponseBean}; T names the expected payload. On
 * success the whole reply is handed over, on failure a message to show.
 */
public interface CallBackData<T> {
    /**
     * The bean is raw, so callers must cast getData() to T.
     */
    void onSuccess(ResponseBean bean);

    void onFail(String msg);
}

package com.galnovik.bttenlibrary.http;

/** Result of a request whose reply (e.g. a WeChat token) is handed over as it came. */
public interface CallData<T> {
    /**
     * T is the whole reply type, not a payload inside a ResponseBean.
     */
    void onSuccess(T data);

    void onFail(String msg);
}

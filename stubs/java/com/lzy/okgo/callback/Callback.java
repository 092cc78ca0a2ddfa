package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * Stand-in for OkGo 3.0.x's request callback (OkGo is not served). convertResponse runs on
 * OkHttp's thread; the others on the main thread: onStart, then onSuccess or onError, then onFinish.
 */
public interface Callback<T> {
    T convertResponse(okhttp3.Response response) throws Throwable;

    void onStart(Request<T> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();
}

package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * Stand-in for OkGo 3.0.x's callback base (OkGo is not served): empty onStart, onSuccess,
 * onError and onFinish; subclasses supply convertResponse.
 */
public abstract class AbsCallback<T> implements Callback<T> {
    @Override
    public void onStart(Request<T> request) {
    }

    @Override
    public void onSuccess(Response<T> response) {
    }

    @Override
    public void onError(Response<T> response) {
    }

    @Override
    public void onFinish() {
    }
}

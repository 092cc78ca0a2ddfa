package com.galnovik.doctor.http.newmethod.callback;

import com.galnovik.bttenlibrary.base.bean.ResponseBase;
import com.galnovik.doctor.http.exception.ApiException;
import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;

/**
 * OkGo callback that reads the reply body as JSON into the given class. A ResponseBase reply
 * whose status is not success is delivered to onError as an ApiException carrying its info.
 */
public abstract class JsonCallBack<T> extends AbsCallback<T> {
    /**
     * Gson needs the class itself because T is erased at runtime.
     */
    private final Class<T> clazz;

    public JsonCallBack(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        // A body that does not parse as clazz throws here, and OkGo passes that to onError.
        T t = new Gson().fromJson(response.body().charStream(), clazz);
        // Only ResponseBase replies are checked; any other type is returned whatever its content.
        if (t instanceof ResponseBase && !((ResponseBase) t).checkSuccess()) {
            throw new ApiException(((ResponseBase) t).getInfo());
        }
        return t;
    }
}

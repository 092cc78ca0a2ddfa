package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.galnovik.clinicserver.ServerSetting;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;

/**
 * Stand-in for OkGo 3.0.x's GET/POST request (OkGo is not served). execute sends it through
 * OkGo's OkHttp client, asynchronously, to the URL after ServerSetting.url: parameters go in the
 * query string for GET and form-encoded in the body for POST. A failed transfer is retried
 * OkGo's retry count times. Any status outside 2xx becomes an HttpException.
 */
public class Request<T> {
    private final String url;
    private final boolean post;
    private final Map<String, String> params = new LinkedHashMap<>();

    public Request(String url, boolean post) {
        this.url = url;
        this.post = post;
    }

    public Request<T> params(String key, String value) {
        params.put(key, value);
        return this;
    }

    public Request<T> params(Map<String, ?> map) {
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            params.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return this;
    }

    public void execute(Callback<T> callback) {
        callback.onStart(this);
        // Both branches pass the path through ServerSetting.url before sending, but OkGo itself
        // sends a request's URL exactly as it was given.
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        if (post) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                form.add(entry.getKey(), entry.getValue());
            }
            builder.url(ServerSetting.url(url)).post(form.build());
        } else {
            HttpUrl.Builder query = HttpUrl.get(ServerSetting.url(url)).newBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                query.addQueryParameter(entry.getKey(), entry.getValue());
            }
            builder.url(query.build());
        }
        enqueue(OkGo.getInstance().getOkHttpClient().newCall(builder.build()), callback, OkGo.getInstance().getRetryCount());
    }

    private void enqueue(Call call, final Callback<T> callback, final int retries) {
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (retries > 0) {
                    enqueue(call.clone(), callback, retries - 1);
                } else {
                    finish(callback, Response.<T>error(e, null));
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                Response<T> result;
                try {
                    if (!response.isSuccessful()) {
                        throw new HttpException("network error! http response code is " + response.code());
                    }
                    result = Response.success(callback.convertResponse(response), response);
                } catch (Throwable t) {
                    result = Response.error(t, response);
                } finally {
                    response.close();
                }
                finish(callback, result);
            }
        });
    }

    private void finish(final Callback<T> callback, final Response<T> result) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (result.isSuccessful()) {
                    callback.onSuccess(result);
                } else {
                    callback.onError(result);
                }
                callback.onFinish();
            }
        });
    }
}

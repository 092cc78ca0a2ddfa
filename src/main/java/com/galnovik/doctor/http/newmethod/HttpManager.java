/*
 * Sends GET and POST requests through OkGo and reports each outcome to an ICallBackData as either
 * a parsed body or an error string. Both request methods share one path: resultUrl prefixes
 * ROOT_URL, JsonCallBack parses the reply into the given class, checkResultData turns a
 * non-success status into its info text, and checkLoadError maps exceptions to fixed messages.
 */
package com.galnovik.doctor.http.newmethod;

import com.galnovik.doctor.http.newmethod.callback.JsonCallBack;
import com.galnovik.doctor.http.newmethod.interf.ICallBackData;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.Response;

import java.net.SocketTimeoutException;
import java.util.HashMap;

public class HttpManager {

    /**
     * The second null check under the lock stops two racing threads from both creating an
     * instance.
     */
    public static HttpManager getInstance() {
        if (mManager == null) {
            synchronized (HttpManager.class) {
                if (mManager == null) {
                    mManager = new HttpManager();
                }
            }
        }
        return mManager;
    }

    private static HttpManager mManager;

    /**
     * Get请求
     */
    public static <C> void doGet(Class cls, final String netUrl, HashMap data,
                                 final ICallBackData<C> callBackData) {
        // The parsed body must be a ResponseBean at runtime, or the cast in onSuccess throws.
        OkGo.<C>get(resultUrl(netUrl))
                .params(data)
                .execute(new JsonCallBack<C>(cls) {
                    @Override
                    public void onSuccess(Response<C> response) {
                        String error = checkResultData((ResponseBean) response.body());
                        if (error != null) {
                            callBackData.onError(error);
                        } else {
                            callBackData.onSuccess(response.body());
                        }
                    }
                    @Override
                    public void onError(Response<C> response) {
                        super.onError(response);
                        String error = checkLoadError(response.getException());
                        callBackData.onError(error);
                    }
                });
    }

    /**
     * Post请求
     */
    public static <C> void doPost(Class cls, final String netUrl, HashMap data,
                                  final ICallBackData<C> callBackData) {
        OkGo.<C>post(resultUrl(netUrl))
                .params(data)
                .execute(new JsonCallBack<C>(cls) {
                    @Override
                    public void onSuccess(Response<C> response) {
                        String error = checkResultData((ResponseBean) response.body());
                        if (error != null) {
                            callBackData.onError(error);
                        } else {
                            callBackData.onSuccess(response.body());
                        }
                    }
                    @Override
                    public void onError(Response<C> response) {
                        super.onError(response);
                        String error = checkLoadError(response.getException());
                        callBackData.onError(error);
                    }
                });
    }

    /**
     * 引用接口地址
     */
    private static String resultUrl(String netUrl) {
        // ROOT_URL ends with a slash, so netUrl should start without one: user/list joins cleanly,
        // while /user/list would produce a double slash.
        return InterfaceAddress.ROOT_URL + netUrl;
    }

    /**
     * 解析数据响应状态
     */
    private static String checkResultData(ResponseBean body) {
        // A null body becomes a fixed retry-later message, so the caller receives an error rather
        // than a null success.
        if (body == null) {
            return "网络连接不稳定呢，请稍候再试试吧";
        }
        // Status 1 means success; any other status returns the server's info text, and if that
        // text is null the caller treats the response as a success.
        if (body.getStatus() == 1) {
            return null;
        }
        return body.getInfo();
    }

    /**
     * 检查网络连接异常
     */
    public static String checkLoadError(Throwable e) {
        return getInstance().checkFail(e);
    }
    private String checkFail(Throwable e) {
        // Order matters here: timeouts and HttpException give the poor-network text, and parse
        // exceptions give the data-error text. Anything else, including a null throwable
        // (instanceof is false for null), gets the generic failure text.
        if (e instanceof SocketTimeoutException || e instanceof HttpException) {
            return "o(╯□╰)o您的网络状况不佳，请稍后再试...";
        } else if (e instanceof IllegalStateException || e instanceof JsonSyntaxException ||
                e instanceof MalformedJsonException) {
            return "(⊙o⊙)…数据出现异常啦...";
        }
        return "网络请求失败";
    }
}

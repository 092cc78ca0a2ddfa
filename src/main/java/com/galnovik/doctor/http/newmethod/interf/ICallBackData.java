package com.galnovik.doctor.http.newmethod.interf;

/**网络请求回调基础接口*/

public interface ICallBackData<T> {
    /**
     * 网络请求成功,解析数据.若有其他逻辑处理,不应该出现在该方法.
     * @param result 网络请求的json串
     */
    void onSuccess(T result);

    /**
     * 网络请求失败，返回错误信息
     * @param errorMsg 注意：必返回。不管是网络不好还是网络异常，还是解析失败还是token无效，请返回信息
     */
    void onError(String errorMsg);
}

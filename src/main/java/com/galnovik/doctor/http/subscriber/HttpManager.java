/*
 * Wraps one Retrofit IService proxy in static methods so screens can call backend endpoints and
 * get a callback with either a result or a user-facing error string. Most request methods read the
 * uid and token of the stored login bean through getUid and getToken and enqueue the call
 * asynchronously. Successful HTTP responses go through a checkResultData overload, where an empty
 * string means success. Transport and parse failures go through checkFail. The ResponseBase and
 * ResponseBean overloads also handle a server demand to log in again: they log out of the chat and
 * push SDKs and raise a static, shared re-login dialog. sendcms instead posts through OkGo and
 * leaves the response entirely to its own callback.
 */
package com.galnovik.doctor.http.subscriber;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.galnovik.bttenlibrary.base.bean.AccessTokenBean;
import com.galnovik.bttenlibrary.base.bean.ResponseBase;
import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackBeseData;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.http.CallData;
import com.galnovik.bttenlibrary.http.HttpGetData;
import com.galnovik.bttenlibrary.util.SharePreferenceUtils;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.doctor.answerdetail.AnswerDetailBean;
import com.galnovik.doctor.application.MyApplication;
import com.galnovik.doctor.bean.AnalysisBean;
import com.galnovik.doctor.bean.AnswerBean;
import com.galnovik.doctor.bean.ArticleBean;
import com.galnovik.doctor.bean.ArticleInfoBean;
import com.galnovik.doctor.bean.CallDetailBean;
import com.galnovik.doctor.bean.CallInfoBean;
import com.galnovik.doctor.bean.CallOrderBean;
import com.galnovik.doctor.bean.CancelTextBean;
import com.galnovik.doctor.bean.ChatImgBean;
import com.galnovik.doctor.bean.ChatTextBean;
import com.galnovik.doctor.bean.CloudNumberBean;
import com.galnovik.doctor.bean.CommentBean;
import com.galnovik.doctor.bean.DiseaseTypeBean;
import com.galnovik.doctor.bean.DoctorBean;
import com.galnovik.doctor.bean.DoctorInfoBean;
import com.galnovik.doctor.bean.DoctorReportBean;
import com.galnovik.doctor.bean.FreeTimeListBean;
import com.galnovik.doctor.bean.GuideBean;
import com.galnovik.doctor.bean.GuideScreenBean;
import com.galnovik.doctor.bean.HomePageBean;
import com.galnovik.doctor.bean.HospitalsArrBean;
import com.galnovik.doctor.bean.HospitalsBean;
import com.galnovik.doctor.bean.HospitalsYardBean;
import com.galnovik.doctor.bean.IllnessBean;
import com.galnovik.doctor.bean.ImageBean;
import com.galnovik.doctor.bean.InpatientDiagnosisBean;
import com.galnovik.doctor.bean.LikeBean;
import com.galnovik.doctor.bean.LoginBean;
import com.galnovik.doctor.bean.MessageBean;
import com.galnovik.doctor.bean.MessageDetailsBean;
import com.galnovik.doctor.bean.MomentsBean;
import com.galnovik.doctor.bean.MyBIllsBean;
import com.galnovik.doctor.bean.MyBillsInfoBan;
import com.galnovik.doctor.bean.MyCollentionBean;
import com.galnovik.doctor.bean.MySubscribeBean;
import com.galnovik.doctor.bean.OccupationBean;
import com.galnovik.doctor.bean.OfficesBean;
import com.galnovik.doctor.bean.OrderDetailsBean;
import com.galnovik.doctor.bean.OrderInfoBean;
import com.galnovik.doctor.bean.OrderReportBean;
import com.galnovik.doctor.bean.OrderStatusBean;
import com.galnovik.doctor.bean.OutpatienPlanBean;
import com.galnovik.doctor.bean.PatientBean;
import com.galnovik.doctor.bean.PatientInfoBean;
import com.galnovik.doctor.bean.PatientInfoModel;
import com.galnovik.doctor.bean.PayBean;
import com.galnovik.doctor.bean.PayListBean;
import com.galnovik.doctor.bean.PhoneBean;
import com.galnovik.doctor.bean.ProvinceBean;
import com.galnovik.doctor.bean.QaDetailsBean;
import com.galnovik.doctor.bean.QuestionBean;
import com.galnovik.doctor.bean.RefundmMechanismBean;
import com.galnovik.doctor.bean.ReleaseBean;
import com.galnovik.doctor.bean.SelectionDiseaseTypeBean;
import com.galnovik.doctor.bean.ServiceBean;
import com.galnovik.doctor.bean.StatisticBean;
import com.galnovik.doctor.bean.SwitchBean;
import com.galnovik.doctor.bean.TemplateBean;
import com.galnovik.doctor.bean.UploadImageBean;
import com.galnovik.doctor.bean.UserInfoBean;
import com.galnovik.doctor.bean.VideoBean;
import com.galnovik.doctor.bean.WxBean;
import com.galnovik.doctor.doctormomentsetting.FollowBean;
import com.galnovik.doctor.http.exception.ApiException;
import com.galnovik.doctor.http.newmethod.callback.JsonCallBack;
import com.galnovik.doctor.http.service.IService;
import com.galnovik.doctor.mymoment.MyMomentBean;
import com.galnovik.doctor.qa.QABean;
import com.galnovik.doctor.ui.login.LoginActivity;
import com.galnovik.doctor.utli.RSAUtils;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;
import com.hyphenate.chat.EMClient;
import com.lzy.okgo.OkGo;

import java.io.File;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

/**
 * The class keeps no per-request state. Each static request method reaches the shared proxy
 * through getInstance().mService, so the singleton and the dialog fields are the only state held
 * between calls.
 */
public class HttpManager {

    /**
     * Created lazily by getInstance and kept for the life of the process, so the Retrofit proxy
     * below is built only once.
     */
    private static HttpManager manager;
    /**
     * Retrofit proxy built from the Retrofit instance returned by HttpGetData.getRetrofit(). Every
     * request method except sendcms enqueues its calls through this object, so the base URL,
     * converters and interceptors all come from that shared configuration.
     */
    private IService mService;

    /**
     * Builder for the re-login dialog. initLoginDialg assigns it, and showLoginDialog sets it back
     * to null when it replaces a dialog that is showing.
     */
    private static AlertDialog.Builder builder;
    private static boolean isShowDialog;
    /**
     * The re-login dialog most recently built. It is static so that a later needLogin response can
     * find a dialog raised by an earlier response, dismiss it and replace it, instead of stacking
     * a second one on top.
     */
    private static AlertDialog mDialog;

    /**
     * Private so the only instance comes from getInstance. The IService proxy is therefore created
     * at most once for the cached instance.
     */
    private HttpManager() {
        mService = HttpGetData.getRetrofit().create(IService.class);
    }

    /**
     * Lazy accessor used by every request method. The first request of any kind constructs the
     * instance, which also builds the Retrofit proxy. Later calls return the cached object.
     */
    public static HttpManager getInstance() {
        if (manager == null) {
            manager = new HttpManager();
        }

        return manager;
    }

    /**
     * 登录接口
     * @param mobile
     * @param password
     * @param callBack
     */
    public static void Login(String mobile, String password, final CallBackBeseData<LoginBean> callBack) {
        // Sends the mobile number and password without uid or token, since no session exists yet.
        // The LoginBean is checked like any other response and passed whole to the callback. This
        // method does not store it anywhere, so getUid and getToken only see a session once the
        // caller saves the bean in the application.
        getInstance().mService.login(mobile, password).enqueue(new Callback<LoginBean>() {
            @Override
            public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                // Retrofit returns a null body for non-2xx statuses and for empty bodies. The null
                // check in checkResultData turns that case into the no-network message instead of
                // a crash.
                LoginBean loginBean = response.body();
                // The overload of checkResultData is chosen from the static type of the argument.
                // The ResponseBase and ResponseBean versions apply identical checks, so either way
                // a needLogin flag can trigger the re-login dialog here.
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<LoginBean> call, Throwable t) {
                // Only reached when no HTTP response was produced at all, or when the converter
                // failed. checkFail maps the exception class to a message, for example a
                // SocketTimeoutException to the refresh-and-retry text.
                callBack.onFail(checkFail(t));
            }
        });
    }

    /**
     * 注册
     * @param mobile
     * @param password
     * @param code
     * @param type
     * @param callBack
     */
    public static void reone(String mobile, String password,  String code,  String type, final CallBackBeseData<ResponseBean> callBack) {
        // First registration step. It sends the mobile number, password, verification code and
        // type without uid or token. The ResponseBean is delivered to the callback as-is when
        // checkResultData returns an empty string.
        getInstance().mService.reone(mobile, password, code, type).enqueue(new Callback<ResponseBean>() {
            @Override
            public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                ResponseBean responseBean = response.body();
                String error = checkResultData(responseBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(responseBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean> call, Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    /**
     * Requests a verification SMS through OkGo rather than through IService. The mobile number and
     * type go inside an RSA-encrypted JSON payload sent as one "sign" parameter. The JsonCallBack
     * receives the raw outcome, so checkResultData and checkFail never run for this call, and
     * neither does the re-login handling.
     */
    public static void sendcms(String mobile, int type, JsonCallBack<ResponseBean> callBack){
        JSONObject json = new JSONObject();
        try {
            json.put("mobile", mobile);
            // The type is stored as a JSON string rather than a number, so type 2 becomes
            // "type":"2" in the encrypted text.
            json.put("type", String.valueOf(type));
        } catch (JSONException e) {
            // A failed put is only printed. The method carries on and encrypts whatever the JSON
            // object holds at that point.
            e.printStackTrace();
        }
        // Starts empty, so if encryption throws, the request is still posted with an empty sign
        // parameter.
        String sign = "";
        try {
            // Encrypts the UTF bytes of the JSON text with the public key from RSAUtils. The
            // server can only read the fields if it decrypts with the matching private key.
            sign = RSAUtils.encrypt(json.toString().getBytes(), RSAUtils.getPublicKey());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Fixed absolute endpoint with "sign" as the only parameter. There is no uid, token,
        // ostype or version, unlike the multipart uploads.
        OkGo.<ResponseBean>post("http://www.api-server.example/xyzl/doctorapi.php//Public/sendCms")
                .params("sign",sign).execute(callBack);
    }
    /**
     * 上传文件
     * @param requesturl
     * @param file
     * @param callBack
     */
    public static void uploadFile(String requesturl, File file,final CallBackData<UploadImageBean > callBack) {
        // Single-image upload to a caller-supplied URL. The multipart form carries ostype "1",
        // version "1" and one file part. No uid or token is added, so any authentication has to be
        // encoded in requesturl by the caller. The file must be non-null, since its name and
        // contents are read when the body is built.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("ostype","1")
                .addFormDataPart("version","1");
        // The part is named "image" and labelled image/png whatever the file's real format, so a
        // JPEG is sent with a PNG content type.
        builder.addFormDataPart("image", file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
        MultipartBody multipartBody = builder.build();
        // The requesturl argument is passed straight to IService.uploadFile. The response is
        // parsed as UploadImageBean and checked with the same success rule as the other calls.
        getInstance().mService.uploadFile(requesturl, multipartBody).enqueue(new Callback<UploadImageBean >() {
            @Override
            public void onResponse(Call<UploadImageBean> call, Response<UploadImageBean> response) {
                UploadImageBean   responseBean = response.body();
                String error = checkResultData(responseBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(responseBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<UploadImageBean> call, Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }
    /**
     * 上传文件
     * @param requestUrl
     * @param files
     * @param callBack
     */
    public static void uploadFile(String  requestUrl, ArrayList<File> files,final CallBackData<UploadImageBean > callBack){
        // Multi-image variant of the upload. Each file gets an indexed part name so the server can
        // tell the files apart in one form.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("ostype","1")
                .addFormDataPart("version","1");
        // A null list is allowed. The body then holds only the ostype and version fields, and the
        // request is still sent.
        if (files != null){
            for (int i = 0; i < files.size(); i++){
                // The index is appended to the part name. For three files this yields image0,
                // image1 and image2, each with its own file name and an image/png type.
                builder.addFormDataPart("image" + i,files.get(i).getName(),RequestBody.create(MediaType.parse("image/png") ,files.get(i)) );
            }
        }
        MultipartBody multipartBody = builder.build();
        // Same success and failure routing as the single-file overload. Only the number of image
        // parts differs.
        getInstance().mService.uploadFile(requestUrl,multipartBody).enqueue(new Callback<UploadImageBean>() {
            @Override
            public void onResponse(Call<UploadImageBean> call, Response<UploadImageBean> response) {
                UploadImageBean responseBean = response.body();
                String error = checkResultData(responseBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(responseBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<UploadImageBean> call, Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }
    /**
     * 上传医院的调查问卷、支持多张发送
     * @param id
     * @param requestUrl
     * @param files
     * @param callBack
     */
    public static void uploadXXPic(String id, String  requestUrl, ArrayList<File> files, final CallBackData<ImageBean > callBack){
        // Multipart upload that, unlike uploadFile, embeds uid and token as form fields together
        // with a fixed type "2" and the caller's id. The files use the same indexed image0, image1
        // and so on naming. The response is an ImageBean checked through checkResultData.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("uid", getUid())
                .addFormDataPart("token", getToken())
                .addFormDataPart("ostype","1")
                .addFormDataPart("version","1")
                .addFormDataPart("type","2")
                .addFormDataPart("id",id);
        // A null file list still sends the credential, type and id fields with no image parts.
        if (files != null){
            for (int i = 0; i < files.size(); i++){
                builder.addFormDataPart("image" + i,files.get(i).getName(),RequestBody.create(MediaType.parse("image/png") ,files.get(i)) );
            }
        }
        MultipartBody multipartBody = builder.build();
        // The URL comes from the caller, so the same method can target any endpoint that accepts
        // this field set.
        getInstance().mService.uploadXXPic(requestUrl,multipartBody).enqueue(new Callback<ImageBean>() {
            @Override
            public void onResponse(Call<ImageBean> call, Response<ImageBean> response) {
                ImageBean responseBean = response.body();
                String error = checkResultData(responseBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(responseBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ImageBean> call, Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }


    /**
     * 获取聊天文本消息
     * @param id
     * @param callBack
     */
    public static void getTxtList(String id, final CallBackData<ArrayList<ChatTextBean>> callBack){
        // Fetches chat text messages for the given id. The success callback receives the whole
        // ResponseBean wrapper, not just the list, so the caller unwraps the ArrayList itself.
        getInstance().mService.getChatText(getUid(), getToken(), id).enqueue(new Callback<ResponseBean<ArrayList<ChatTextBean>>>() {
            @Override
            public void onResponse(Call<ResponseBean<ArrayList<ChatTextBean>>> call, Response<ResponseBean<ArrayList<ChatTextBean>>> response) {
                ResponseBean<ArrayList<ChatTextBean>> loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<ArrayList<ChatTextBean>>> call, Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    /**
     * Loads the list of cancellation texts for the signed-in user. The only parameters are uid and
     * token, so with no stored session both are sent as empty strings.
     */
    public static void getCancelTextList( final CallBackData<ArrayList<CancelTextBean>> callBack){
        getInstance().mService.getCancelTextList(getUid(), getToken()).enqueue(new Callback<ResponseBean<ArrayList<CancelTextBean>>>() {
            @Override
            public void onResponse(Call<ResponseBean<ArrayList<CancelTextBean>>> call, Response<ResponseBean<ArrayList<CancelTextBean>>> response) {
                ResponseBean<ArrayList<CancelTextBean>> loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<ArrayList<CancelTextBean>>> call, Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    /**
     * 获取聊天图片列表消息
     * @param id
     * @param callBack
     */
    public static void getImgList(String id, final CallBackData<ArrayList<ChatImgBean>> callBack){
        // Fetches chat image messages for the given id. Routing matches getTxtList, but the list
        // elements are ChatImgBean.
        getInstance().mService.getImgList(getUid(), getToken(), id).enqueue(new Callback<ResponseBean<ArrayList<ChatImgBean>>>() {
            @Override
            public void onResponse(Call<ResponseBean<ArrayList<ChatImgBean>>> call, Response<ResponseBean<ArrayList<ChatImgBean>>> response) {
                ResponseBean<ArrayList<ChatImgBean>> loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<ArrayList<ChatImgBean>>> call, Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }


    /**
     * 首页获取详细信息
     * @param orderId
     * @param callBack
     */
    public static void getFreeTime(String orderId, final CallBackData<HomePageBean> callBack){
        // Despite the name, this returns a HomePageBean for an order through IService.getFreeTime.
        // getIndexInfo returns the same bean type from a different service method. The wrapper
        // goes to the callback unchanged.
        getInstance().mService.getFreeTime(getUid(), getToken(), orderId).enqueue(new Callback<ResponseBean<HomePageBean>>() {
            @Override
            public void onResponse(Call<ResponseBean<HomePageBean>> call, Response<ResponseBean<HomePageBean>> response) {
                ResponseBean<HomePageBean> loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<HomePageBean>> call, Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    /**
     * 发送信息
     */
    public static void setChatMessage(String content,String orderId,String messageType, CallBackData<ResponseBean> callBack ) {
        // Posts one chat message with its content, order id and message type after uid and token.
        // The callback receives the plain ResponseBean, so success only means checkSuccess passed.
        getInstance().mService.setChatMessage(getUid(),getToken(),content,orderId,messageType).enqueue(new Callback<ResponseBean>() {
            @Override
            public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                ResponseBean responseBean = response.body();
                String error = checkResultData(responseBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(responseBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean> call, Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //注册第二步
    public static void retwo(String value1, String value2, String value3, String value4, String value5, String value6,
                             String value7, String value8, String value9, String value10, String value11, String value12,
                             int value13, String value14, String value15, String value16, String value17, String value18,
                             String value19, String value20, String value21, String value22, CallBackData<ResponseBean> callBack) {
        // Second registration step. The 22 values are forwarded positionally to IService.retwo,
        // and value13 is the only int. Because the rest are all Strings, the compiler cannot catch
        // two swapped arguments, so any edit must keep this order identical to the service
        // declaration.
        getInstance().mService.retwo(value1, value2, value3, value4, value5, value6, value7, value8, value9, value10,
                value11, value12, value13, value14, value15, value16, value17, value18, value19, value20, value21,
                value22).enqueue(new Callback<ResponseBean>() {
            @Override
            public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                // Checked with the same empty-string-means-success rule as every other
                // ResponseBean call.
                ResponseBean responseBean = response.body();
                String error = checkResultData(responseBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(responseBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean> call, Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    /**
     * 获取医院列表
     * @param callBack
     */
    public static void getHospitalsList( final CallBackData<ArrayList<HospitalsBean>> callBack){
        // Hospital list request with no uid or token, so it works before login. The list arrives
        // inside a ResponseBean that is handed over whole.
        getInstance().mService.getHospitalsList().enqueue(new Callback<ResponseBean<ArrayList<HospitalsBean>>>() {
            @Override
            public void onResponse(Call<ResponseBean<ArrayList<HospitalsBean>>> call, Response<ResponseBean<ArrayList<HospitalsBean>>> response) {
                ResponseBean<ArrayList<HospitalsBean>> loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<ArrayList<HospitalsBean>>> call, Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    /**
     * 获取所看医院的院区列表
     * @param callBack
     */
    public static void getHospitalsYardList(  final CallBackData<ArrayList<HospitalsYardBean>> callBack){
        // Unlike getHospitalsList, this sends uid and token, so the yard list is tied to the
        // signed-in account.
        getInstance().mService.getHospitalsYardList(getUid(), getToken()).enqueue(new Callback<ResponseBean<ArrayList<HospitalsYardBean>>>() {
            @Override
            public void onResponse(Call<ResponseBean<ArrayList<HospitalsYardBean>>> call, Response<ResponseBean<ArrayList<HospitalsYardBean>>> response) {
                ResponseBean<ArrayList<HospitalsYardBean>> loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<ArrayList<HospitalsYardBean>>> call, Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    /**
     * 获取病症列表
     * @param callBack
     */
    public static void getIllnessList(final CallBackData<ArrayList<IllnessBean>> callBack){
        // Illness list with no credentials, delivered as a ResponseBean holding IllnessBean
        // entries.
        getInstance().mService.getIllnessList().enqueue(new Callback<ResponseBean<ArrayList<IllnessBean>>>() {
            @Override
            public void onResponse(Call<ResponseBean<ArrayList<IllnessBean>>> call, Response<ResponseBean<ArrayList<IllnessBean>>> response) {
                ResponseBean<ArrayList<IllnessBean>> loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<ArrayList<IllnessBean>>> call, Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    /**
     * 获取科室列表
     * @param callBack
     */
    public static void getOfficesList(final CallBackData<ArrayList<OfficesBean>> callBack){
        // Office list with no credentials. getNewOfficeList reaches a different service method and
        // uses a List rather than an ArrayList type.
        getInstance().mService.getOfficesList().enqueue(new Callback<ResponseBean<ArrayList<OfficesBean>>>() {
            @Override
            public void onResponse(Call<ResponseBean<ArrayList<OfficesBean>>> call, Response<ResponseBean<ArrayList<OfficesBean>>> response) {
                ResponseBean<ArrayList<OfficesBean>> loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<ArrayList<OfficesBean>>> call, Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    /**
     * 医生接诊信息
     * @param callBack
     */
    public static void getServiceList(final CallBackData<ArrayList<PatientInfoBean>> callBack){
        // Loads the signed-in doctor's service information as PatientInfoBean entries. The
        // credentials come from the stored login bean.
        getInstance().mService.getServiceList(getUid(), getToken()).enqueue(new Callback<ResponseBean<ArrayList<PatientInfoBean>>>() {
            @Override
            public void onResponse(Call<ResponseBean<ArrayList<PatientInfoBean>>> call, Response<ResponseBean<ArrayList<PatientInfoBean>>> response) {
                ResponseBean<ArrayList<PatientInfoBean>> loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<ArrayList<PatientInfoBean>>> call, Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    /**
     * 指导列表
     * @param callBack
     */
    public static void getOrderList(String service_type_id, int sub_status, final CallBackData<ArrayList<OrderInfoBean>> callBack){
        // Order list filtered by a service type id and an int sub_status, both placed after uid
        // and token in the service call.
        getInstance().mService.getOrderList(getUid(), getToken(), service_type_id, sub_status).enqueue(new Callback<ResponseBean<ArrayList<OrderInfoBean>>>() {
            @Override
            public void onResponse(Call<ResponseBean<ArrayList<OrderInfoBean>>> call, Response<ResponseBean<ArrayList<OrderInfoBean>>> response) {
                ResponseBean<ArrayList<OrderInfoBean>> loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<ArrayList<OrderInfoBean>>> call, Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    /**
     * 获取病人列表
     * @param callBack
     */
    public static void getPatientList(String name, String status, String create_start, String create_end, String sources, int times, final CallBackData<ArrayList<PatientBean>> callBack){
        // Patient list with six filters: name, status, creation start and end, sources and an int
        // times. They are passed in the same order as declared here, so keep both signatures
        // aligned when adding a filter.
        getInstance().mService.getPatientList(getUid(), getToken(),name, status, create_start, create_end, sources, times).enqueue(new Callback<ResponseBean<ArrayList<PatientBean>>>() {
            @Override
            public void onResponse(Call<ResponseBean<ArrayList<PatientBean>>> call, Response<ResponseBean<ArrayList<PatientBean>>> response) {
                ResponseBean<ArrayList<PatientBean>> loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<ArrayList<PatientBean>>> call, Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    /**
     * 复制病情
     * @param callBack
     */
    public static void getTemplateList(final CallBackData<ArrayList<TemplateBean>> callBack){
        // Retrieves TemplateBean entries for the signed-in user. Only uid and token are sent.
        getInstance().mService.getTemplateList(getUid(), getToken()).enqueue(new Callback<ResponseBean<ArrayList<TemplateBean>>>() {
            @Override
            public void onResponse(Call<ResponseBean<ArrayList<TemplateBean>>> call, Response<ResponseBean<ArrayList<TemplateBean>>> response) {
                ResponseBean<ArrayList<TemplateBean>> loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<ArrayList<TemplateBean>>> call, Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    /**
     * 获取信息详情
     * @param orderId
     * @param callBack
     */
    public static void getIndexInfo(String orderId, final CallBackData<HomePageBean> callBack){
        // Detail request for an order through IService.getIndex. The result type is the same
        // HomePageBean as getFreeTime.
        getInstance().mService.getIndex(getUid(), getToken(), orderId).enqueue(new Callback<ResponseBean<HomePageBean>>() {
            @Override
            public void onResponse(Call<ResponseBean<HomePageBean>> call, Response<ResponseBean<HomePageBean>> response) {
                ResponseBean<HomePageBean> loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<HomePageBean>> call, Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    /**
     * 获取空闲时间
     * @param callBack
     */
    public static void getFreetimeList(String orderId, final CallBackData<FreeTimeListBean> callBack){
        // Returns a single FreeTimeListBean for the order rather than a list, wrapped in
        // ResponseBean.
        getInstance().mService.getFreetimeList(getUid(), getToken(), orderId).enqueue(new Callback<ResponseBean<FreeTimeListBean>>() {
            @Override
            public void onResponse(Call<ResponseBean<FreeTimeListBean>> call, Response<ResponseBean<FreeTimeListBean>> response) {
                ResponseBean<FreeTimeListBean> loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<FreeTimeListBean>> call, Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }



    /**
     * 提交支付订单
     * @param orderId
     * @param payType
     * @param price
     * @param goodsName
     * @param goodsId
     * @param callBack
     */
    public static void setPay(String orderId, int payType, String price, String goodsName, String goodsId, final CallBackBeseData<PayBean> callBack){
        // Submits a payment order without uid or token. Order id, int pay type, price as a string,
        // goods name and goods id are passed in that order. The callback receives the PayBean
        // itself rather than a ResponseBean wrapper.
        getInstance().mService.setPAY(orderId, payType, price, goodsName, goodsId).enqueue(new Callback<PayBean>() {
            @Override
            public void onResponse(Call<PayBean> call, Response<PayBean> response) {
                PayBean loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<PayBean> call, Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }


    /**
     * 提交支付订单  复诊支付
     * @param orderId
     * @param payType
     * @param price
     * @param goodsName
     * @param goodsId
     * @param callBack
     */
    public static void setEditPAY(String orderId, int payType, String price, String goodsName, String goodsId, final CallBackBeseData<PayBean> callBack){
        // Same payment fields as setPay, but this goes through seteditPAY and adds uid and token
        // in front. The two methods are therefore not interchangeable when a session is required.
        getInstance().mService.seteditPAY(getUid(), getToken(), orderId, payType, price, goodsName, goodsId).enqueue(new Callback<PayBean>() {
            @Override
            public void onResponse(Call<PayBean> call, Response<PayBean> response) {
                PayBean loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<PayBean> call, Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    /**
     * 增加空闲时间
     * @param callBack
     */
    public static void setAddFreetime( String date, String start_time, String end_time, final CallBackData<ResponseBean> callBack){
        // Adds a free-time slot described by a date, a start time and an end time, all passed as
        // strings in the caller's format.
        getInstance().mService.setAddFreetime(getUid(), getToken(), date, start_time, end_time).enqueue(new Callback<ResponseBean>() {
            @Override
            public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                ResponseBean loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean> call, Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }


    //在线接诊
    public static void delfreetime(String orderId, CallBackData<ResponseBean> callBack){
        // Sends only the order id after the credentials to IService.delfreetime. The callback sees
        // the plain ResponseBean.
        getInstance().mService.delfreetime(getUid(), getToken(), orderId).enqueue(new Callback<ResponseBean>() {
            @Override
            public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                ResponseBean responseBean = response.body();
                String error = checkResultData(responseBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(responseBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean> call, Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //开始视频通话
    public static void startVideoCall(String orderId, CallBackData<ResponseBean> callBack){
        // Notifies the backend that a video call for the order is starting. Only the outcome of
        // checkSuccess reaches the callback.
        getInstance().mService.startVideoCall(getUid(), getToken(), orderId).enqueue(new Callback<ResponseBean>() {
            @Override
            public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                ResponseBean responseBean = response.body();
                String error = checkResultData(responseBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(responseBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean> call, Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //挂断
    public static void hangup(String orderId, CallBackData<ResponseBean> callBack){
        // Reports the hang-up for an order. addHangUpReason is a separate call that carries the
        // duration and the reason.
        getInstance().mService.hangup(getUid(), getToken(), orderId).enqueue(new Callback<ResponseBean>() {
            @Override
            public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                ResponseBean responseBean = response.body();
                String error = checkResultData(responseBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(responseBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean> call, Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //取消
    public static void cancelOrder(String orderId, String cancelTipText, CallBackData<ResponseBean> callBack){
        // Cancels an order. The cancellation text is sent as the last field to
        // IService.setCancelOrder.
        getInstance().mService.setCancelOrder(getUid(), getToken(), orderId, cancelTipText).enqueue(new Callback<ResponseBean>() {
            @Override
            public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                ResponseBean responseBean = response.body();
                String error = checkResultData(responseBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(responseBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean> call, Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //订单详情
    public static void getOrderInfo(String orderId, final CallBackBeseData<OrderDetailsBean > callBack){
        // The order id is logged at error level under a fixed tag before the request is made, then
        // the OrderDetailsBean is checked and passed on whole.
        Log.e("订单id:",orderId);
        getInstance().mService.getOrderInfo(getUid(), getToken(), orderId).enqueue(new Callback<OrderDetailsBean>() {
            @Override
            public void onResponse(Call<OrderDetailsBean> call, Response<OrderDetailsBean> response) {
                OrderDetailsBean loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<OrderDetailsBean> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    /**
     * Overload that adds a payment argument after the order id. It goes to the four-argument
     * IService.getOrderInfo and otherwise matches the single-id version.
     */
    public static void getOrderInfo(String orderId, String payment, final CallBackBeseData<OrderDetailsBean > callBack){
        Log.e("订单id:",orderId);
        getInstance().mService.getOrderInfo(getUid(), getToken(), orderId,payment).enqueue(new Callback<OrderDetailsBean>() {
            @Override
            public void onResponse(Call<OrderDetailsBean> call, Response<OrderDetailsBean> response) {
                OrderDetailsBean loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<OrderDetailsBean> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }
    //订单详情
    public static void getMedicalOrder(String orderId,String type, final CallBackBeseData<OrderReportBean> callBack){
        // Logs both ids, then requests an OrderReportBean for the order and type pair. The type
        // string is forwarded unchanged.
        Log.e("HttpManager","id"+orderId+"mid="+type);
        getInstance().mService.getMedicalOrder(getUid(), getToken(), orderId,type).enqueue(new Callback<OrderReportBean >() {
            @Override
            public void onResponse(Call<OrderReportBean> call, Response<OrderReportBean> response) {
                OrderReportBean loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<OrderReportBean> call, Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }
    //获取医嘱详情
    public static void getDoctorReport(String orderId, final CallBackBeseData<DoctorReportBean> callBack){

        // Fetches the DoctorReportBean for an order. The bean is handed to the CallBackBeseData
        // callback directly, with no ResponseBean wrapper.
        getInstance().mService.getDoctorReport(getUid(), getToken(), orderId).enqueue(new Callback<DoctorReportBean>() {
            @Override
            public void onResponse(Call<DoctorReportBean> call, Response<DoctorReportBean> response) {
                DoctorReportBean loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<DoctorReportBean> call, Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    /**
     * 接诊接口
     * @param orderId
     * @param type
     * @param callBack
     */
    public static void getPatientDetail(String orderId,  int   type, final CallBackBeseData<PatientInfoModel> callBack){
        // Requests patient details for an order with an int type selector. The PatientInfoModel is
        // checked like any ResponseBase and passed whole to the callback.
        getInstance().mService.getPatientDetail(getUid(), getToken(), orderId, type).enqueue(new Callback<PatientInfoModel>() {
            @Override
            public void onResponse(Call<PatientInfoModel> call, Response<PatientInfoModel> response) {
                PatientInfoModel loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<PatientInfoModel> call, Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //提交医嘱
    public static void addReport(String orderId,String content,String check_type,String pathograph_type,
                                 String pathograph_desc,String check_img,String diagnose,String other,
                                 CallBackData<ResponseBean> callBack){
        // Submits a report with eight string fields after uid and token, in the order declared
        // above. check_img is a plain string here, so any image references must already be
        // uploaded and encoded by the caller.
        getInstance().mService.addReport(getUid(), getToken(),orderId,content,check_type,pathograph_type,
                                         pathograph_desc,check_img,diagnose,other).enqueue(new Callback<ResponseBean>() {
            @Override
            public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                ResponseBean responseBean = response.body();
                String error = checkResultData(responseBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(responseBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean> call, Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //删除订单
    public static void setDelOrder(String orderId, CallBackData<ResponseBean> callBack){
        // Deletes an order by id. Only the ResponseBean status is returned to the caller.
        getInstance().mService.setDelOrder(getUid(), getToken(), orderId).enqueue(new Callback<ResponseBean>() {
            @Override
            public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                ResponseBean responseBean = response.body();
                String error = checkResultData(responseBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(responseBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean> call, Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }
    /**
     * 获取react账号、姓名、聊天密码
     * @param callBack
     */
    public static void getUserInfo(final CallBackBeseData<UserInfoBean> callBack){
        // Fetches the signed-in user's UserInfoBean with uid and token. getInfo is a separate call
        // that sends the uid alone.
        getInstance().mService.getUserInfo(getUid(), getToken()).enqueue(new Callback<UserInfoBean>() {
            @Override
            public void onResponse(Call<UserInfoBean> call, Response<UserInfoBean> response) {
                UserInfoBean loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<UserInfoBean> call, Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }


    /**
     * 门诊计划列表
     * @param callBack
     */
    public static void getOutpatienPlanList(  final CallBackData<ArrayList<OutpatienPlanBean>> callBack){
        // Loads the outpatient plan list for the signed-in user as OutpatienPlanBean entries.
        getInstance().mService.getOutpatienPlanList(getUid(), getToken()).enqueue(new Callback<ResponseBean<ArrayList<OutpatienPlanBean>>>() {
            @Override
            public void onResponse(Call<ResponseBean<ArrayList<OutpatienPlanBean>>> call, Response<ResponseBean<ArrayList<OutpatienPlanBean>>> response) {
                ResponseBean<ArrayList<OutpatienPlanBean>> loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<ArrayList<OutpatienPlanBean>>> call, Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    /**
     * 获取模板子项列表
     * @param callBack
     */
    public static void getWeekList(String templateId, final CallBackData<ArrayList<TemplateBean.ChildItem>> callBack){
        // Loads the child items of one template. The list element type is the nested
        // TemplateBean.ChildItem.
        getInstance().mService.getWeekList(getUid(), getToken(), templateId).enqueue(new Callback<ResponseBean<ArrayList<TemplateBean.ChildItem>>>() {
            @Override
            public void onResponse(Call<ResponseBean<ArrayList<TemplateBean.ChildItem>>> call, Response<ResponseBean<ArrayList<TemplateBean.ChildItem>>> response) {
                ResponseBean<ArrayList<TemplateBean.ChildItem>> loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<ArrayList<TemplateBean.ChildItem>>> call, Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }


    /**
     * 保存门诊计划
     * @param callBack
     */
    public static void addOutpatienPlan(  String OutpatienName, String OutpatienWeek, String weekList, final CallBackData<ResponseBean> callBack){
        // Saves an outpatient plan. weekList travels as one string, so combining several week
        // entries into that string is the caller's job.
        getInstance().mService.addOutpatienPlan(getUid(), getToken(), OutpatienName, OutpatienWeek, weekList).enqueue(new Callback<ResponseBean>() {
            @Override
            public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                ResponseBean loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean> call, Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }


    /**
     * 删除门诊计划
     * @param callBack
     */
    public static void delOutpatienPlan(  String OutpatienId, final CallBackData<ResponseBean> callBack){
        // Deletes one outpatient plan by its id.
        getInstance().mService.delOutpatienPlan(getUid(), getToken(), OutpatienId).enqueue(new Callback<ResponseBean>() {
            @Override
            public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                ResponseBean loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean> call, Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    /**
     * 开通模板
     * @param callBack
     */
    public static void setMoedl(  String modeId, int buyType, final CallBackData<ResponseBean> callBack){
        // Applies a template by id with an int buyType. Only the plain ResponseBean outcome is
        // reported back.
        getInstance().mService.setMoedl(getUid(), getToken(), modeId, buyType).enqueue(new Callback<ResponseBean>() {
            @Override
            public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                ResponseBean responseBean = response.body();
                String error = checkResultData(responseBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(responseBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean> call, Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }


    /**
     * 删除模板
     * @param callBack
     */
    public static void delMoedl(  String modeId, final CallBackData<ResponseBean> callBack){
        // Deletes a template by id for the signed-in user.
        getInstance().mService.delMoedl(getUid(), getToken(), modeId).enqueue(new Callback<ResponseBean>() {
            @Override
            public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                ResponseBean responseBean = response.body();
                String error = checkResultData(responseBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(responseBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean> call, Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }



    /**
     * 收藏模板
     * @param callBack
     */
    public static void addMoedl(  String modeId, final CallBackData<ResponseBean> callBack){
        // Sends a template id to IService.addMoedl with the credentials. The result handling
        // matches delMoedl.
        getInstance().mService.addMoedl(getUid(), getToken(), modeId).enqueue(new Callback<ResponseBean>() {
            @Override
            public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                ResponseBean responseBean = response.body();
                String error = checkResultData(responseBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(responseBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean> call, Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    /**
     * 修改手机号 验证
     * @param callBack
     */
    public static void check_cms(  String cmsCode,String mobile, final CallBackData<ResponseBean> callBack){
        // The caller passes the code first and the mobile number second, but the service receives
        // the mobile number before the code. Keep this swap in mind when changing either
        // signature.
        getInstance().mService.check_cms(getUid(), getToken(), mobile, cmsCode).enqueue(new Callback<ResponseBean>() {
            @Override
            public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                ResponseBean responseBean = response.body();
                String error = checkResultData(responseBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(responseBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean> call, Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    /**
     * 忘记密码 验证
     * @param callBack
     */
    public static void forgetpwd(  String mobile, String password, String password_confirm, String code, final CallBackData<ResponseBean> callBack){
        // Parameters are reordered for the service: mobile, code, password, confirmation. uid and
        // token are included as well, and with no stored login bean getUid and getToken make them
        // empty strings.
        getInstance().mService.forgetpwd(getUid(), getToken(),mobile, code, password, password_confirm).enqueue(new Callback<ResponseBean>() {
            @Override
            public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                ResponseBean responseBean = response.body();
                String error = checkResultData(responseBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(responseBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean> call, Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }
    //获取入院诊断
    public static void getMedicalRecordInfo(String order_id,String payment, final CallBackData<ResponseBean<InpatientDiagnosisBean>> callBack){
        // Returns the admission-diagnosis data for an order and a payment value. The callback is
        // typed on the full ResponseBean, so the wrapper is passed through as received.
        getInstance().mService.getMedicalRecordInfo(getUid(), getToken(), order_id, payment).enqueue(new Callback<ResponseBean<InpatientDiagnosisBean> >() {
            @Override
            public void onResponse(Call<ResponseBean<InpatientDiagnosisBean>> call, Response<ResponseBean<InpatientDiagnosisBean>> response) {

                ResponseBean<InpatientDiagnosisBean> responseBean = response.body();
                String error = checkResultData(responseBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(responseBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<InpatientDiagnosisBean>> call, Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //复诊
    public static void setRenew( String orderId,String mId,CallBackData<ResponseBean> callBack){
        // Logs the order id and the second id, then posts both to setRenew with the credentials.
        Log.e("HttpManager","id="+orderId+"   mid="+mId);
        getInstance().mService.setRenew(getUid(), getToken(), orderId, mId).enqueue(new Callback<ResponseBean>() {
            @Override
            public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                ResponseBean loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //上传模板子项
    public static void setAddWeek(  int type, String hospitalId, String templateId, String weekList, CallBackData<ResponseBean> callBack){
        // Uploads template child items. The int type comes first, then hospital id, template id
        // and the week list string.
        getInstance().mService.setAddWeek(getUid(), getToken(),type,hospitalId,templateId,weekList).enqueue(new Callback<ResponseBean>() {
            @Override
            public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                ResponseBean loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //删除子项
    public static void delWeek(  String weekTemplateId, CallBackData<ResponseBean> callBack){
        // Deletes one template child item by its week template id.
        getInstance().mService.delWeek(getUid(), getToken(),weekTemplateId).enqueue(new Callback<ResponseBean>() {
            @Override
            public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                ResponseBean loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //消息列表
    public static void getMessageList(int page, final CallBackData<ArrayList<MessageBean>> callBack){
        // Paged message list. The page number goes after the credentials, and each page arrives as
        // a ResponseBean holding MessageBean entries.
        getInstance().mService.getMessageList(getUid(), getToken(),page).enqueue(new Callback<ResponseBean<ArrayList<MessageBean>>>() {
            @Override
            public void onResponse(Call<ResponseBean<ArrayList<MessageBean>>> call, Response<ResponseBean<ArrayList<MessageBean>>> response) {
                ResponseBean<ArrayList<MessageBean>> loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<ArrayList<MessageBean>>> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //获取文章列表
    public static void getArticleList(int pubs_type, String keyword, int page, final CallBackData<ArrayList<ArticleBean>> callBack){
        // Paged article list filtered by an int publication type and a keyword. An empty keyword
        // is forwarded as-is.
        getInstance().mService.getArticleList(getUid(), getToken(),pubs_type,keyword,page).enqueue(new Callback<ResponseBean<ArrayList<ArticleBean>>>() {
            @Override
            public void onResponse(Call<ResponseBean<ArrayList<ArticleBean>>> call, Response<ResponseBean<ArrayList<ArticleBean>>> response) {
                ResponseBean<ArrayList<ArticleBean>> loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<ArrayList<ArticleBean>>> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //文章详情
    public static void getArticleDetail(String pubsId,final CallBackBeseData<ArticleInfoBean> callBack){
        // Fetches one article by publication id. The ArticleInfoBean is passed to the callback
        // directly.
        getInstance().mService.getArticleDetail(getUid(), getToken(),pubsId).enqueue(new Callback<ArticleInfoBean>() {
            @Override
            public void onResponse(Call<ArticleInfoBean> call, Response<ArticleInfoBean> response) {
                ArticleInfoBean loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ArticleInfoBean> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //获取评论列表
    public static void getCommentList(String pubsId, int page, final CallBackData<ArrayList<CommentBean>> callBack){
        // Paged comment list for an article. The overload further down takes a moments id plus a
        // page size and returns a different element type.
        getInstance().mService.getCommentList(getUid(), getToken(),pubsId,page).enqueue(new Callback<ResponseBean<ArrayList<CommentBean>>>() {
            @Override
            public void onResponse(Call<ResponseBean<ArrayList<CommentBean>>> call, Response<ResponseBean<ArrayList<CommentBean>>> response) {
                ResponseBean<ArrayList<CommentBean>> loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<ArrayList<CommentBean>>> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //评论回复
    public static void CommentReply(String commentId,String content,CallBackData<ResponseBean> callBack){
        // Replies to a comment. The comment id and the reply text are sent after uid and token.
        getInstance().mService.CommentReply(getUid(), getToken(),commentId,content).enqueue(new Callback<ResponseBean>() {
            @Override
            public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                ResponseBean loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //挂断原因
    public static void addHangUpReason(String orderId,int time,String msg,String start_time,String end_time,CallBackData<ResponseBean> callBack){
        // Records why a call ended: order id, an int time, a message, and start and end time
        // strings, in that order.
        getInstance().mService.addHangUpReason(getUid(), getToken(),orderId,time,msg,start_time,end_time).enqueue(new Callback<ResponseBean>() {
            @Override
            public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                ResponseBean loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //评论
    public static void addComment(String pubsId,String content,CallBackData<ResponseBean> callBack){
        // Adds a comment with the given text to an article identified by its publication id.
        getInstance().mService.addComment(getUid(), getToken(),pubsId,content).enqueue(new Callback<ResponseBean>() {
            @Override
            public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                ResponseBean loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //喜欢与不喜欢
    public static void setArticleLike(String pubsId,CallBackData<ResponseBean> callBack){
        // Sends only the article id. No like-or-unlike flag is passed from here, so the action
        // taken is decided by the endpoint.
        getInstance().mService.setArticleLike(getUid(), getToken(),pubsId).enqueue(new Callback<ResponseBean>() {
            @Override
            public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                ResponseBean loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //职业
    public static void getOccupations(CallBackData<ResponseBean> callBack){
        // Occupation list with no credentials. The callback gets the raw ResponseBean, so the
        // payload type is left to the caller. getOccupationList is the typed alternative.
        getInstance().mService.getOccupations().enqueue(new Callback<ResponseBean>() {
            @Override
            public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                ResponseBean loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //个人中心课程发布列表
    public static void getMyPubsList(String pubs_type, String type, String category, int page, final CallBackData<ArrayList<ArticleBean>> callBack){
        // Paged list of the user's own publications. The publication type is a String here,
        // whereas getArticleList takes an int for the same kind of filter.
        getInstance().mService.getMyPubsList(getUid(), getToken(),pubs_type,type,category,page).enqueue(new Callback<ResponseBean<ArrayList<ArticleBean>>>() {
            @Override
            public void onResponse(Call<ResponseBean<ArrayList<ArticleBean>>> call, Response<ResponseBean<ArrayList<ArticleBean>>> response) {
                ResponseBean<ArrayList<ArticleBean>> loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<ArrayList<ArticleBean>>> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //删除
    public static void delPubs(String pubsId,CallBackData<ResponseBean> callBack){
        // Deletes one of the user's publications by id.
        getInstance().mService.delPubs(getUid(), getToken(),pubsId).enqueue(new Callback<ResponseBean>() {
            @Override
            public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                ResponseBean loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //添加提现账号
    public static void setUserMethod(String name,String card,String bank_name,String bank_address,String wx,String wx_nickname,
                                     String ali,String ali_nickname,String ali_account,String province,
                                     CallBackData<ResponseBean> callBack){
        // Saves withdrawal account details: name, card, bank name and address, two wx fields,
        // three ali fields and province, after uid and token. Empty strings are forwarded as
        // given.
        getInstance().mService.setUserMethod(getUid(), getToken(),name,card,bank_name,bank_address,wx,wx_nickname,
                                            ali,ali_nickname,ali_account,province).enqueue(new Callback<ResponseBean>() {
            @Override
            public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                ResponseBean loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //支付宝
    public static void setUserMethod(String zfb_account, String zfb_name, String zfb_desc, String type,CallBackData<ResponseBean> callBack){
        // Overload for an alternative account type. Here uid and token go last, after the account,
        // name, description and type, which matches how the corresponding IService overload orders
        // its parameters.
        getInstance().mService.setUserMethod(zfb_account, zfb_name, zfb_desc, type ,getUid(), getToken()).enqueue(new Callback<ResponseBean>() {
            @Override
            public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                ResponseBean loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //设置密码
    public static void setUserMethod(String pwd,CallBackData<ResponseBean> callBack){
        // Single-argument overload that sets a password. It shares the method name with the
        // account setters and is resolved by its parameter list alone.
        getInstance().mService.setUserMethod(getUid(), getToken(),pwd).enqueue(new Callback<ResponseBean>() {
            @Override
            public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                ResponseBean loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }


    /**
     * Changes the password, sending the old password, the new one and its confirmation in that
     * order.
     */
    public static void modifyPwd(String oldPwd,String pwd,String confirmPwd, CallBackData<ResponseBean> callBack) {
        getInstance().mService.modifyPwd(getUid(), getToken(),oldPwd,pwd,confirmPwd).enqueue(new Callback<ResponseBean>() {
            @Override
            public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                ResponseBean loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    /**
     * Looks up a bank name from a card number. The answer comes back in an untyped ResponseBean.
     */
    public static void getBankName( String bankCard, CallBackData<ResponseBean> callBack) {
        getInstance().mService.getBankName(getUid(), getToken(),bankCard).enqueue(new Callback<ResponseBean>() {
            @Override
            public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                ResponseBean loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    /**
     * The body is held in a ResponseBean variable, so the ResponseBean overload of checkResultData
     * performs the check. The callback still receives the MessageDetailsBean instance.
     */
    public static void getMessageDetail(String msgId, CallBackBeseData<MessageDetailsBean> callBack) {
        getInstance().mService.getMessageDetail(getUid(), getToken(),msgId).enqueue(new Callback<MessageDetailsBean>() {
            @Override
            public void onResponse(Call<MessageDetailsBean> call, Response<MessageDetailsBean> response) {
                ResponseBean loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<MessageDetailsBean> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    /**
     * Deletes a message by id and reports only the ResponseBean status.
     */
    public static void DelMsg(String msgId, CallBackData<ResponseBean> callBack) {
        getInstance().mService.DelMsg(getUid(), getToken(),msgId).enqueue(new Callback<ResponseBean>() {
            @Override
            public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                ResponseBean loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }


    //提现记录
    public static void getPayList( CallBackData<ArrayList<PayListBean>> callBack) {
        // Fetches the withdrawal record list for the signed-in user, with no paging parameter.
        getInstance().mService.getPayList(getUid(), getToken()).enqueue(new Callback<ResponseBean<ArrayList<PayListBean>>>() {
            @Override
            public void onResponse(Call<ResponseBean<ArrayList<PayListBean>>> call, Response<ResponseBean<ArrayList<PayListBean>>> response) {
                ResponseBean<ArrayList<PayListBean>> loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<ArrayList<PayListBean>>> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //添加意见反馈
    public static void addfeedback(  String advice,CallBackData<ResponseBean> callBack){
        // Sends feedback together with the real name read from the application's login bean. The
        // bean must be set before this is called, because getRealname is read without the checks
        // that getUid and getToken make.
        getInstance().mService.addfeedback(getUid(), getToken(),advice, MyApplication.getInstance().getmLoginBean().getRealname()).enqueue(new Callback<ResponseBean>() {
            @Override
            public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                ResponseBean loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    /**
     * Paged bill list for the signed-in user.
     */
    public static void getMyBills(int page,final CallBackData<ArrayList<MyBIllsBean>> callBack){
        getInstance().mService.getMyBills(getUid(), getToken(),page).enqueue(new Callback<ResponseBean<ArrayList<MyBIllsBean>>>() {
            @Override
            public void onResponse(Call<ResponseBean<ArrayList<MyBIllsBean>>> call, Response<ResponseBean<ArrayList<MyBIllsBean>>> response) {
                ResponseBean<ArrayList<MyBIllsBean>> loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<ArrayList<MyBIllsBean>>> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //医生收入详情
    public static void getMyBillsInfo(String startDate, int page,final CallBackData<ArrayList<MyBillsInfoBan>> callBack){
        // Paged income details starting from the given date string.
        getInstance().mService.getMyBillsInfo(getUid(), getToken(),startDate, page).enqueue(new Callback<ResponseBean<ArrayList<MyBillsInfoBan>>>() {
            @Override
            public void onResponse(Call<ResponseBean<ArrayList<MyBillsInfoBan>>> call, Response<ResponseBean<ArrayList<MyBillsInfoBan>>> response) {
                ResponseBean<ArrayList<MyBillsInfoBan>> loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<ArrayList<MyBillsInfoBan>>> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    /**
     * 转诊别的医生
     * @param callBack
     */
    public static void getTransfrcaht(String id,  final CallBackData<ResponseBean> callBack){
        // Sends one id to IService.getTransfrcaht along with uid and token, and reports the plain
        // ResponseBean outcome.
        getInstance().mService.getTransfrcaht(getUid(), getToken(), id).enqueue(new Callback<ResponseBean>() {
            @Override
            public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                ResponseBean loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean> call, Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //转诊指导
    public static void getGuideList(String startDate, String endDate,String service_type_id,int sub_status,final CallBackData<ArrayList<GuideBean>> callBack){
        // The int sub_status is moved in front of the date range for the service call. The service
        // type id comes last, so the order differs from this method's own signature.
        getInstance().mService.getGuideList(getUid(), getToken(),sub_status, startDate, endDate, service_type_id).enqueue(new Callback<ResponseBean<ArrayList<GuideBean>>>() {
            @Override
            public void onResponse(Call<ResponseBean<ArrayList<GuideBean>>> call, Response<ResponseBean<ArrayList<GuideBean>>> response) {
                ResponseBean<ArrayList<GuideBean>> loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<ArrayList<GuideBean>>> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //医生下单统计分析
    public static void getYearStatistic(String startDate, String endDate, final CallBackData<AnalysisBean> callBack){
        // Requests an AnalysisBean summary for a start and end date string pair.
        getInstance().mService.getYearStatistic(getUid(), getToken(),startDate,endDate).enqueue(new Callback<ResponseBean<AnalysisBean>>() {
            @Override
            public void onResponse(Call<ResponseBean<AnalysisBean>> call, Response<ResponseBean<AnalysisBean>> response) {
                ResponseBean<AnalysisBean> loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<AnalysisBean>> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //获取指导筛选条件
    public static void getGuideScreen( final CallBackData<GuideScreenBean> callBack){
        // Fetches the available filter options for the guide list as one GuideScreenBean.
        getInstance().mService.getGuideScreen(getUid(), getToken()).enqueue(new Callback<ResponseBean<GuideScreenBean>>() {
            @Override
            public void onResponse(Call<ResponseBean<GuideScreenBean>> call, Response<ResponseBean<GuideScreenBean>> response) {
                ResponseBean<GuideScreenBean> loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<GuideScreenBean>> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }
    //获取订单状态
    public static void getOrderStatus(String orderId, final CallBackBeseData<OrderStatusBean> callBack){
        // Returns the OrderStatusBean for an order directly, without a ResponseBean wrapper.
        getInstance().mService.getOrderStatus(getUid(), getToken(),orderId).enqueue(new Callback<OrderStatusBean>() {
            @Override
            public void onResponse(Call<OrderStatusBean> call, Response<OrderStatusBean> response) {
                OrderStatusBean loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<OrderStatusBean> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }
    /**
     * 修改模板子项
     * @param callBack
     */
    public static void setUpdateWeek(String weekTemplateId, String modeId, String weekName, final CallBackData<ResponseBean> callBack){
        // Updates a template child item, identifying it by week template id and template id, and
        // sends the new name.
        getInstance().mService.setUpdateWeek(getUid(), getToken(), weekTemplateId, modeId, weekName).enqueue(new Callback<ResponseBean>() {
            @Override
            public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                ResponseBean loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean> call, Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    /**
     * 获取医院列表
     *
     * @param callBack
     */
    public static void getHospitalsArr(final CallBackData<HospitalsArrBean> callBack) {
        // The callback is declared with the element type, but what it receives is a ResponseBean
        // holding an ArrayList of HospitalsArrBean. No credentials are sent.
        getInstance().mService.getHospitalsArr().enqueue(new Callback<ResponseBean<ArrayList<HospitalsArrBean>>>() {
            @Override
            public void onResponse(Call<ResponseBean<ArrayList<HospitalsArrBean>>> call, Response<ResponseBean<ArrayList<HospitalsArrBean>>> response) {
                ResponseBean<ArrayList<HospitalsArrBean>> loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<ArrayList<HospitalsArrBean>>> call, Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //获取所看病种信息列表
    public static void getIllnessArr(final CallBackData<SelectionDiseaseTypeBean> callBack) {
        // Like getHospitalsArr, the callback is parameterised by element type while the wrapper
        // around the list is delivered. This call includes uid and token.
        getInstance().mService.getIllnessArr(getUid(),getToken()).enqueue(new Callback<ResponseBean<ArrayList<SelectionDiseaseTypeBean>>>() {
            @Override
            public void onResponse(Call<ResponseBean<ArrayList<SelectionDiseaseTypeBean>>> call, Response<ResponseBean<ArrayList<SelectionDiseaseTypeBean>>> response) {
                ResponseBean<ArrayList<SelectionDiseaseTypeBean>> loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<ArrayList<SelectionDiseaseTypeBean>>> call, Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //医生下单分析详情列表
    public static void getYearStatisticList(String startDate, String endDate,String service_type_id,int sub_status,final CallBackData<StatisticBean> callBack){
        // Statistic detail list for a date range, a service type id and an int sub status, in that
        // order.
        getInstance().mService.getYearStatisticList(getUid(), getToken(),startDate,endDate, service_type_id,sub_status).enqueue(new Callback<ResponseBean<ArrayList<StatisticBean>>>() {
            @Override
            public void onResponse(Call<ResponseBean<ArrayList<StatisticBean>>> call, Response<ResponseBean<ArrayList<StatisticBean>>> response) {
                ResponseBean<ArrayList<StatisticBean>> loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<ArrayList<StatisticBean>>> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //获取病症详情
    public static void getDiseaseType(String diseaseId,final CallBackData<DiseaseTypeBean> callBack){
        // Sends a disease id and delivers a ResponseBean holding a list of DiseaseTypeBean
        // entries, even though the callback names a single bean type.
        getInstance().mService.getDiseaseType(getUid(), getToken(),diseaseId).enqueue(new Callback<ResponseBean<ArrayList<DiseaseTypeBean>>>() {
            @Override
            public void onResponse(Call<ResponseBean<ArrayList<DiseaseTypeBean>>> call, Response<ResponseBean<ArrayList<DiseaseTypeBean>>> response) {
                ResponseBean<ArrayList<DiseaseTypeBean>> loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<ArrayList<DiseaseTypeBean>>> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }


    //获取关联医生列表
    public static void getUserDoctorList(CallBackData<DoctorBean> callBack){
        // Lists the doctors associated with the signed-in account. The list wrapper is passed to a
        // callback declared for DoctorBean.
        getInstance().mService.getUserDoctorList(getUid(), getToken()).enqueue(new Callback<ResponseBean<ArrayList<DoctorBean>>>() {
            @Override
            public void onResponse(Call<ResponseBean<ArrayList<DoctorBean>>> call, Response<ResponseBean<ArrayList<DoctorBean>>> response) {
                ResponseBean<ArrayList<DoctorBean>> loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<ArrayList<DoctorBean>>> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //切换关联医生
    public static void setSwitchDoctor(String doctorId,int type,final CallBackData<DoctorBean> callBack){
        // Switches the associated doctor using the doctor id and an int type. The response is an
        // untyped ResponseBean, delivered to a callback declared for DoctorBean.
        getInstance().mService.setSwitchDoctor(getUid(), getToken(),doctorId,type).enqueue(new Callback<ResponseBean>() {
            @Override
            public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                ResponseBean loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    /**
     * Translates a Retrofit onFailure throwable into display text by exception class. The branches
     * are tested in order and the first match wins.
     */
    private static String checkFail(Throwable t) {
        String error;
        if (t instanceof SocketTimeoutException) {
            // A read or connect timeout yields the no-network, please-refresh text.
            error = "您好像没有网络了，请刷新试试";
        } else if (t instanceof IllegalStateException || t instanceof HttpException || t instanceof JsonSyntaxException || t instanceof MalformedJsonException) {
            // Parsing and HTTP-adapter errors share one data-error message, so a malformed JSON
            // body and a Gson type mismatch look the same to the user.
            error = "(⊙o⊙)…数据出现异常啦...";
        } else if (t instanceof ApiException) {
            // ApiException already carries server-provided text, which is shown unchanged.
            error = ((ApiException) t).getErrorMsg();
        } else {
            // Anything unmatched ends up here. For example an UnknownHostException or
            // ConnectException when offline gives the generic request-failed text, not the timeout
            // message.
            error = "网络请求失败";
        }
        return error;
    }

    /**
     * Check used when the argument's static type is ResponseBase. It returns "" for success, and
     * otherwise a message taken from the body or a fallback. Its side effects for needLogin are
     * identical to the ResponseBean overload, so any change must be made in both.
     */
    private static <T> String checkResultData(ResponseBase loginBean) {
        String error = "";
        if (loginBean == null) {
            // A null body, for example from a 500 status, returns at once, before the needLogin
            // and success checks.
            error = "好像没有网络喔";
            return error;
        } else {
            // The re-login handling only runs when SharePreferenceUtils still reports a saved
            // account, so a visitor who never logged in is not shown the dialog.
            if (SharePreferenceUtils.getAccount() != null) {
                // The check is skipped when the front activity is LoginActivity, so a needLogin
                // flag received on the login screen does not raise a dialog over it.
                // getTopActivity must return a non-null activity here.
                if (loginBean.isNeedLogin() && !MyApplication.getApplication().getTopActivity().getClass().getName().equals(LoginActivity.class.getName())) {
                    //需要重新登录
                    EMClient.getInstance().logout(true);
                    // Push is stopped only when it is still running, so a repeated needLogin
                    // response does not stop it twice.
                    if (!JPushInterface.isPushStopped(MyApplication.getApplication())) {
                        JPushInterface.stopPush(MyApplication.getApplication());
                    }
                    // The dialog replaces any one already showing, and the stored session is only
                    // cleared when the user presses its button.
                    showLoginDialog();
                }
            }
        }

        // needLogin does not set an error by itself. If the same body also passes checkSuccess,
        // the dialog appears and the caller's onSuccess still runs.
        if (!loginBean.checkSuccess()) {
            String str = loginBean.getInfo();
            // An empty info string falls back to the no-network text. For instance a failed body
            // with info "" reaches the callback as that message.
            error = TextUtils.isEmpty(str) ? "好像没有网络喔" : str;
        }

        return error;
    }
    /**
     * Fetches a SwitchBean for the signed-in user. The bean itself goes to the callback.
     */
    public static void getSwitch(final CallBackBeseData<SwitchBean> callBack) {
        getInstance().mService.getSwitch(getUid(),getToken()).enqueue(new Callback<SwitchBean >() {
            @Override
            public void onResponse(Call<SwitchBean> call, Response<SwitchBean> response) {
                SwitchBean loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<SwitchBean> call, Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //转诊退款
    public static void getRefundMechanism(final CallBackData<RefundmMechanismBean> callBack) {
        // Refund rule list with no credentials. The wrapper around an ArrayList is delivered to a
        // callback declared for the element type.
        getInstance().mService.getRefundMechanism().enqueue(new Callback<ResponseBean<ArrayList<RefundmMechanismBean>> >() {
            @Override
            public void onResponse(Call<ResponseBean<ArrayList<RefundmMechanismBean>> > call, Response<ResponseBean<ArrayList<RefundmMechanismBean>> > response) {
                ResponseBean<ArrayList<RefundmMechanismBean> > loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<ArrayList<RefundmMechanismBean>>> call, Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    /**
     * 云号码信息
     * @param callBack
     */
    public static void getCloudNumber( String value, final CallBackData<CloudNumberBean> callBack){
        // Sends one value with the credentials and receives a single CloudNumberBean inside a
        // ResponseBean.
        getInstance().mService.getCloudNumber(getUid(), getToken(), value).enqueue(new Callback<ResponseBean<CloudNumberBean> >() {
            @Override
            public void onResponse(Call<ResponseBean<CloudNumberBean> > call, Response<ResponseBean<CloudNumberBean> > response) {
                ResponseBean<CloudNumberBean> loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<CloudNumberBean> > call, Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //解除云号码
    public static void unbindCloudNumber( String boundRecordId,String unkey, CallBackData<ResponseBean> callBack) {
        // Sends the bound record id and the unkey value to IService.unbindCloudNumber with the
        // credentials.
        getInstance().mService.unbindCloudNumber(getUid(), getToken(),boundRecordId,unkey).enqueue(new Callback<ResponseBean>() {
            @Override
            public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                ResponseBean loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //微信绑定关系  传入登录后的code值
    public static void wxBind(String code, CallBackData<ResponseBean<WxBean> > callBack) {
        // Binds a WeChat account by sending the authorization code with uid and token. The
        // ResponseBean wrapping WxBean is passed through.
        getInstance().mService.wxBind(getUid(), getToken(), code).enqueue(new Callback<ResponseBean<WxBean> >() {
            @Override
            public void onResponse(Call<ResponseBean<WxBean> > call, Response<ResponseBean<WxBean> > response) {
                ResponseBean<WxBean> loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<WxBean> > call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //微信解绑
    public static void wxUnbind(CallBackData<ResponseBean> callBack) {
        // Removes the WeChat binding for the signed-in user. Only uid and token are sent.
        getInstance().mService.wxUnbind(getUid(), getToken()).enqueue(new Callback<ResponseBean>() {
            @Override
            public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                ResponseBean loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //删除回忆订单
    public static void delPhoneOrder( String orderId, CallBackData<ResponseBean> callBack) {
        // Sends an order id to IService.delPhoneOrder and reports only the ResponseBean outcome.
        getInstance().mService.delPhoneOrder(getUid(), getToken(), orderId).enqueue(new Callback<ResponseBean>() {
            @Override
            public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                ResponseBean loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //呼叫超时  主动呼叫患者
    public static void callOrder(String orderId,int time,String cloudNumber,CallBackData<ResponseBean> callBack) {
        // Calls the patient for an order with an int time and the cloud number to dial from, sent
        // after the credentials.
        getInstance().mService.callOrder(getUid(), getToken(), orderId, time, cloudNumber).enqueue(new Callback<ResponseBean>() {
            @Override
            public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                ResponseBean loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }


    //获取动态列表
    public static void getMomentsIndex(String catgory,String circleId,String type,int page,int pageSize,CallBackData<ResponseBean<ArrayList<MomentsBean>>> callBack) {
        // Paged moments feed filtered by category, circle id and type, with explicit page and page
        // size. The full wrapper goes to the callback.
        getInstance().mService.momentsIndex(getUid(), getToken(), catgory, circleId, type, page, pageSize).enqueue(new Callback<ResponseBean<ArrayList<MomentsBean>>>() {
            @Override
            public void onResponse(Call<ResponseBean<ArrayList<MomentsBean>>> call, Response<ResponseBean<ArrayList<MomentsBean>>> response) {
                ResponseBean<ArrayList<MomentsBean>> loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<ArrayList<MomentsBean>>> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //动态详情
    public static void momentsDetail(String momentsId, CallBackData<ResponseBean<MomentsBean>> callBack) {
        // Loads one moment by id as a ResponseBean wrapping MomentsBean.
        getInstance().mService.momentsDetail(getUid(), getToken(), momentsId).enqueue(new Callback<ResponseBean<MomentsBean>>() {
            @Override
            public void onResponse(Call<ResponseBean<MomentsBean>> call, Response<ResponseBean<MomentsBean>> response) {
                ResponseBean<MomentsBean> loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<MomentsBean>> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //获取动态评论列表
    public static void getCommentList(String momentsId,int page,int pageSize,CallBackData<ResponseBean<ArrayList<MomentsBean.CommentsBean>>> callBack) {
        // Moments overload of getCommentList, chosen by its three leading arguments. It returns
        // MomentsBean.CommentsBean entries rather than CommentBean.
        getInstance().mService.getCommentList(getUid(), getToken(), momentsId,page,pageSize).enqueue(new Callback<ResponseBean<ArrayList<MomentsBean.CommentsBean>>>() {
            @Override
            public void onResponse(Call<ResponseBean<ArrayList<MomentsBean.CommentsBean>>> call, Response<ResponseBean<ArrayList<MomentsBean.CommentsBean>>> response) {
                ResponseBean<ArrayList<MomentsBean.CommentsBean>> loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<ArrayList<MomentsBean.CommentsBean>>> call, Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }
    //我的订阅
    public static void getMySubscribe(int page,int pageSize,int type,CallBackData<ResponseBean<ArrayList<MySubscribeBean>>> callBack) {
        // Paged subscription list with an int type filter after page and page size.
        getInstance().mService.getMySubscribe(getUid(), getToken(), page,pageSize,type).enqueue(new Callback<ResponseBean<ArrayList<MySubscribeBean>>>() {
            @Override
            public void onResponse(Call<ResponseBean<ArrayList<MySubscribeBean>>> call, Response<ResponseBean<ArrayList<MySubscribeBean>>> response) {
                ResponseBean<ArrayList<MySubscribeBean>> loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<ArrayList<MySubscribeBean>>> call, Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //喜欢动态
    public static void setMomentsLike(String momentsId,int isCircleId, CallBackData<ResponseBean> callBack) {
        // Sends a moment id and an int isCircleId to IService.setMomentsLike with the credentials.
        getInstance().mService.setMomentsLike(getUid(), getToken(), momentsId, isCircleId).enqueue(new Callback<ResponseBean>() {
            @Override
            public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                ResponseBean loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //发布动态
    public static void momentsAdd(String circleId,String title,String content,ArrayList<File> files,CallBackData<ResponseBean> callBack) {
        // Publishes a moment as one multipart request. Credentials, circle id, title and content
        // travel as form fields next to the images, because the whole request body is this form.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("ostype","1")
                .addFormDataPart("version","1");
        // A null file list publishes text only, with no image parts.
        if (files != null){
            for (int i = 0; i < files.size(); i++){
                // Images are named by position. Two files become image0 and image1, added before
                // the text fields.
                builder.addFormDataPart("image" + i,files.get(i).getName(),RequestBody.create(MediaType.parse("image/png") ,files.get(i)) );
            }
        }
        // Credentials are added as plain form fields here because the service method takes only
        // the finished body.
        builder.addFormDataPart("uid",getUid());
        builder.addFormDataPart("token",getToken());
        builder.addFormDataPart("circle_id",circleId);
        builder.addFormDataPart("title",title);
        builder.addFormDataPart("content",content);
        MultipartBody multipartBody = builder.build();
        getInstance().mService.momentsAdd(multipartBody).enqueue(new Callback<ResponseBean>() {
            @Override
            public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                ResponseBean loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //回复
    public static void setReply(String orderId,String content,String  isVideoAnswer,ArrayList<File> files,String type, CallBackData<ResponseBean> callBack) {
        // Posts a reply as multipart form data with optional images. The parameter names differ
        // from the field names, so check the lines below before renaming anything.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("ostype","1")
                .addFormDataPart("version","1");
        if (files != null){
            for (int i = 0; i < files.size(); i++){
                // Images use the same positional image0, image1 and so on naming as the other
                // multipart calls.
                builder.addFormDataPart("image" + i,files.get(i).getName(),RequestBody.create(MediaType.parse("image/png") ,files.get(i)) );
            }
        }
        builder.addFormDataPart("uid",getUid());
        builder.addFormDataPart("token",getToken());
        builder.addFormDataPart("order_id",orderId);
        // The reply text is sent under the field name "answer".
        builder.addFormDataPart("answer",content);
        // The isVideoAnswer argument is sent under the field name "is_essence".
        builder.addFormDataPart("is_essence",isVideoAnswer);
        builder.addFormDataPart("type",type);
        MultipartBody multipartBody = builder.build();
        getInstance().mService.setReply(multipartBody).enqueue(new Callback<ResponseBean>() {
            @Override
            public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                ResponseBean loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //收藏
    public static void setMomentsCollect(String momentsId,int type, CallBackData<ResponseBean> callBack) {
        // Sends a moment id and an int type to IService.setMomentsCollect with the credentials.
        getInstance().mService.setMomentsCollect(getUid(), getToken(), momentsId, type).enqueue(new Callback<ResponseBean>() {
            @Override
            public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                ResponseBean loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //精选
    public static void setMomentsExcellent(String  momentsId, int type,CallBackData<ResponseBean> callBack) {
        // Sends a moment id and an int type to IService.setMomentsExcellent.
        getInstance().mService.setMomentsExcellent(getUid(), getToken(), momentsId, type).enqueue(new Callback<ResponseBean>() {
            @Override
            public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                ResponseBean loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //删除评论回复
    public static void delMoments(String commentId,CallBackData<ResponseBean> callBack) {
        // Takes a comment id and passes it to IService.delMoments.
        getInstance().mService.delMoments(getUid(), getToken(), commentId).enqueue(new Callback<ResponseBean>() {
            @Override
            public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                ResponseBean loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //获取有图文订单列表
    public static void getQuestionOrder(String catgory,String circleId, String type, int page, int pageSize,CallBackData<ResponseBean<ArrayList<QABean>>> callBack) {
        // Paged order list with the same category, circle, type, page and page size filters as the
        // moments feed, returning QABean entries.
        getInstance().mService.getQuestionOrder(getUid(), getToken(), catgory, circleId, type, page, pageSize).enqueue(new Callback<ResponseBean<ArrayList<QABean>>>() {
            @Override
            public void onResponse(Call<ResponseBean<ArrayList<QABean>>> call, Response<ResponseBean<ArrayList<QABean>>> response) {
                ResponseBean<ArrayList<QABean>> loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<ArrayList<QABean>>> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //有图文问答详情
    public static void getQuestionDetail(String orderId, CallBackData<ResponseBean<AnswerDetailBean>> callBack) {
        // Uses AnswerDetailBean from the answerdetail package. getAnswerDetail further down uses a
        // class of the same name from the bean package, and the two are not interchangeable.
        getInstance().mService.getQuestionDetail(getUid(), getToken(),orderId).enqueue(new Callback<ResponseBean<AnswerDetailBean>>() {
            @Override
            public void onResponse(Call<ResponseBean<AnswerDetailBean >> call, Response<ResponseBean<AnswerDetailBean >> response) {
                ResponseBean<AnswerDetailBean> loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<AnswerDetailBean >> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //设置有图文精选
    public static void setQuestionEssence(String orderId, CallBackData<ResponseBean> callBack) {
        // Sends an order id to IService.setQuestionEssence with the credentials.
        getInstance().mService.setQuestionEssence(getUid(), getToken(),orderId).enqueue(new Callback<ResponseBean>() {
            @Override
            public void onResponse(Call<ResponseBean> call,Response<ResponseBean> response) {
                ResponseBean loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //取消有图文精选
    public static void delQuestionEssence(String orderId, CallBackData<ResponseBean> callBack){
        // Sends an order id to IService.delQuestionEssence. It is the counterpart of
        // setQuestionEssence.
        getInstance().mService.delQuestionEssence(getUid(), getToken(),orderId).enqueue(new Callback<ResponseBean>() {
            @Override
            public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                ResponseBean loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //取消订阅
    public static void unsubscribe(String doctorId,CallBackData<ResponseBean> callBack){
        // Unsubscribes from a doctor by id. setSubscribe sends the same parameters to its own
        // service method.
        getInstance().mService.unsubscribe(getUid(), getToken(),doctorId).enqueue(new Callback<ResponseBean>() {
            @Override
            public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                ResponseBean loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //医生列表
    public static void getDoctorList(String hospitalId,String officeId, String specially , String sortType, int page, int pageSize,CallBackData<ResponseBean<List<FollowBean>>> callBack){
        // Paged doctor list filtered by hospital, office, speciality and a sort type string.
        // Entries are FollowBean inside a List-typed wrapper.
        getInstance().mService.getDoctorList(getUid(), getToken(),hospitalId,officeId,specially,sortType,page,pageSize).enqueue(new Callback<ResponseBean<List<FollowBean>>>() {
            @Override
            public void onResponse(Call<ResponseBean<List<FollowBean>>> call, Response<ResponseBean<List<FollowBean>>> response) {
                ResponseBean<List<FollowBean>> loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<List<FollowBean>>> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //订阅
    public static void setSubscribe(String doctorId,CallBackData<ResponseBean> callBack){
        // Subscribes to a doctor by id for the signed-in user.
        getInstance().mService.setSubscribe(getUid(), getToken(),doctorId).enqueue(new Callback<ResponseBean>() {
            @Override
            public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                ResponseBean loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //获取特定省，市下面的所有医院
    public static void getNewHospitalList(String provinceId,CallBackData<ResponseBean<List<HospitalsBean>>> callBack){
        // Sends only the province id, with no credentials, and returns the matching HospitalsBean
        // list.
        getInstance().mService.getNewHospitalList(provinceId).enqueue(new Callback<ResponseBean<List<HospitalsBean>>>() {
            @Override
            public void onResponse(Call<ResponseBean<List<HospitalsBean>>> call, Response<ResponseBean<List<HospitalsBean>>> response) {
                ResponseBean<List<HospitalsBean>> loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<List<HospitalsBean>>> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //获取省
    public static void getProvince(CallBackData<ResponseBean<List<ProvinceBean>>> callBack){
        // Province list with no credentials. It is usually paired with getNewHospitalList, which
        // takes a province id.
        getInstance().mService.getProvince().enqueue(new Callback<ResponseBean<List<ProvinceBean>>>() {
            @Override
            public void onResponse(Call<ResponseBean<List<ProvinceBean>>> call, Response<ResponseBean<List<ProvinceBean>>> response) {
                ResponseBean<List<ProvinceBean>> loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<List<ProvinceBean>>> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //获取科室列表
    public static void getNewOfficeList(CallBackData<ResponseBean<List<OfficesBean>>> callBack){
        // Office list with no credentials, typed as a List of OfficesBean.
        getInstance().mService.getNewOfficeList().enqueue(new Callback<ResponseBean<List<OfficesBean>>>() {
            @Override
            public void onResponse(Call<ResponseBean<List<OfficesBean>>> call, Response<ResponseBean<List<OfficesBean>>> response) {
                ResponseBean<List<OfficesBean>> loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<List<OfficesBean>>> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //获取职业列表
    public static void getOccupationList(CallBackData<ResponseBean<List<OccupationBean>>> callBack){
        // Typed occupation list with no credentials, returning OccupationBean entries inside the
        // wrapper.
        getInstance().mService.getOccupationList().enqueue(new Callback<ResponseBean<List<OccupationBean>>>() {
            @Override
            public void onResponse(Call<ResponseBean<List<OccupationBean>>> call, Response<ResponseBean<List<OccupationBean>>> response) {
                ResponseBean<List<OccupationBean>> loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<List<OccupationBean>>> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //获取电话订单列表
    public static void getCallOrderList(int page, int pageSize, CallBackData<ResponseBean<List<CallOrderBean>>> callBack){
        // Paged phone-order list for the signed-in user.
        getInstance().mService.getCallOrderList(getUid(), getToken(),page,pageSize).enqueue(new Callback<ResponseBean<List<CallOrderBean>>>() {
            @Override
            public void onResponse(Call<ResponseBean<List<CallOrderBean>>> call, Response<ResponseBean<List<CallOrderBean>>> response) {
                ResponseBean<List<CallOrderBean>> loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<List<CallOrderBean>>> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //获取会话列表
    public static void getQuestionList(int page, int pageSize, CallBackData<ResponseBean<List<QuestionBean>>> callBack){
        // Paged list of QuestionBean entries for the signed-in user, with page and page size after
        // uid and token.
        getInstance().mService.getQuestionList(getUid(), getToken(),page,pageSize).enqueue(new Callback<ResponseBean<List<QuestionBean>>>() {
            @Override
            public void onResponse(Call<ResponseBean<List<QuestionBean>>> call, Response<ResponseBean<List<QuestionBean>>> response) {
                ResponseBean<List<QuestionBean>> loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<List<QuestionBean>>> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //我的收藏列表
    public static void getCollentionList(int page, int pageSize, CallBackData<ResponseBean<List<MyCollentionBean>>> callBack){
        // Paged list of the user's saved items.
        getInstance().mService.getCollentionList(getUid(), getToken(),page,pageSize).enqueue(new Callback<ResponseBean<List<MyCollentionBean>>>() {
            @Override
            public void onResponse(Call<ResponseBean<List<MyCollentionBean>>> call, Response<ResponseBean<List<MyCollentionBean>>> response) {
                ResponseBean<List<MyCollentionBean>> loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<List<MyCollentionBean>>> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //我所发布的
    public static void getMomentsMypublish(int page, int pageSize, CallBackData<ResponseBean<List<ReleaseBean>>> callBack){
        // Paged list of moments published by the signed-in user.
        getInstance().mService.getMomentsMypublish(getUid(), getToken(),page,pageSize).enqueue(new Callback<ResponseBean<List<ReleaseBean>>>() {
            @Override
            public void onResponse(Call<ResponseBean<List<ReleaseBean>>> call, Response<ResponseBean<List<ReleaseBean>>> response) {
                ResponseBean<List<ReleaseBean>> loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<List<ReleaseBean>>> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    /**
     * Sends an order id and a status string unchanged to IService.setPatientStatus.
     */
    public static void setPatientStatus(String orderId, String status, CallBackData<ResponseBean> callBack) {
        getInstance().mService.setPatientStatus(getUid(), getToken(),orderId,status).enqueue(new Callback<ResponseBean>() {
            @Override
            public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                ResponseBean loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //获取问医生回复详情
    public static void getCallDetail(String odId,CallBackData<ResponseBean<CallInfoBean>> callBack){
        // Loads one CallInfoBean by the odId value, wrapped in ResponseBean.
        getInstance().mService.getCallDetail(getUid(), getToken(),odId).enqueue(new Callback<ResponseBean<CallInfoBean>>() {
            @Override
            public void onResponse(Call<ResponseBean<CallInfoBean>> call, Response<ResponseBean<CallInfoBean>> response) {
                ResponseBean<CallInfoBean> loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<CallInfoBean>> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    public static void wxLogin(String code,final CallBackBeseData<LoginBean> callBack) {
        // Exchanges an authorization code for a LoginBean with a fixed 1 as the second service
        // argument. The body is held as ResponseBase, so that overload of checkResultData performs
        // the check.
        getInstance().mService.wxLogin(code, 1).enqueue(new Callback<LoginBean>() {
            @Override
            public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                ResponseBase loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<LoginBean> call, Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //医生详情
    public static void getDoctorDetail(String doctorId,CallBackData<ResponseBean<DoctorInfoBean>> callBack){
        // Loads one doctor's details by id, returned as a ResponseBean holding DoctorInfoBean.
        getInstance().mService.getDoctorDetail(getUid(), getToken(),doctorId).enqueue(new Callback<ResponseBean<DoctorInfoBean>>() {
            @Override
            public void onResponse(Call<ResponseBean<DoctorInfoBean>> call, Response<ResponseBean<DoctorInfoBean>> response) {
                ResponseBean<DoctorInfoBean> loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<DoctorInfoBean>> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //有图文问答回复详情
    public static void getUserQaDetail(String orderId,CallBackData<ResponseBean<QaDetailsBean>> callBack){
        // Loads one QaDetailsBean for an order id with the credentials.
        getInstance().mService.getUserQaDetail(getUid(), getToken(),orderId).enqueue(new Callback<ResponseBean<QaDetailsBean>>() {
            @Override
            public void onResponse(Call<ResponseBean<QaDetailsBean>> call,Response<ResponseBean<QaDetailsBean>> response) {
                ResponseBean<QaDetailsBean> loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<QaDetailsBean>> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }


    /**
     * Calls the third-party OAuth token endpoint, whose full address is passed to the service per
     * call, with app id, secret, code and the authorization_code grant type. The response is
     * judged by the AccessTokenBean overload of checkResultData, not by checkSuccess.
     */
    public static void getAccess_token(String appid,String secret, String code, CallData<AccessTokenBean> callData) {
        getInstance().mService.getAccess_token("https://api.weixin.qq.com/sns/oauth2/access_token", appid, secret, code, "authorization_code").enqueue(new Callback<AccessTokenBean>() {
            @Override
            public void onResponse(Call<AccessTokenBean> call, Response<AccessTokenBean> response) {
                AccessTokenBean loginBean = response.body();
                // Resolves to the AccessTokenBean overload, so a needLogin flag cannot raise the
                // re-login dialog on this call.
                String error =  checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callData.onSuccess(loginBean);
                } else {
                    callData.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<AccessTokenBean> call, Throwable t) {
                callData.onFail(checkFail(t));
            }
        });
    }

    /**
     * Renews an OAuth token with the refresh_token grant type, the app id and the stored refresh
     * token. Success and failure use the same AccessTokenBean check as getAccess_token.
     */
    public static void refreshToken(String appid, String refresh_token, CallData<AccessTokenBean> callData){
        getInstance().mService.refreshaToken("https://api.weixin.qq.com/sns/oauth2/refresh_token", appid,
                "refresh_token", refresh_token).enqueue(new Callback<AccessTokenBean>() {
            @Override
            public void onResponse(Call<AccessTokenBean> call, Response<AccessTokenBean> response) {
                AccessTokenBean loginBean = response.body();
                String error =  checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callData.onSuccess(loginBean);
                } else {
                    callData.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<AccessTokenBean> call, Throwable t) {
                callData.onFail(checkFail(t));
            }
        });
    }

    /**
     * OAuth-specific check. Success means only that the body is non-null and its access token
     * passes VerificationUtil.validator. Both failure cases return the same invalid-refresh-token
     * text.
     */
    private static <T> String checkResultData(AccessTokenBean base) {
        String error = "";
        if (base == null) {
            error = "invalid refresh_token";
            return error;
        } else {
            // For example, a body that carries only an error code and no access token fails here
            // and is reported with that text.
            if (!VerificationUtil.validator(base.getAccess_token())){
                error = "invalid refresh_token";
                return error;
            }
        }
        return error;
    }

    /**
     * Lists ServiceBean entries for the signed-in user. The wrapper is passed to the callback
     * whole.
     */
    public static void getService(CallBackData<ResponseBean<List<ServiceBean>>> callBack){
        getInstance().mService.
                getService(getUid(), getToken()).enqueue(new Callback<ResponseBean<List<ServiceBean>>>() {
            @Override
            public void onResponse(Call<ResponseBean<List<ServiceBean>>> call, Response<ResponseBean<List<ServiceBean>>> response) {
                ResponseBean< List<ServiceBean>> loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<List<ServiceBean>>> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    /**
     * Paged video list for an order, with page and page size after the order id.
     */
    public static void getVideoList(String orderId, int page, int pageSize, CallBackData<ResponseBean< List<VideoBean>>> callBack){
        getInstance().mService.
                getVideoList(getUid(), getToken(),orderId,page,pageSize).enqueue(new Callback<ResponseBean<List<VideoBean>>>() {
            @Override
            public void onResponse(Call<ResponseBean<List<VideoBean>>> call, Response<ResponseBean<List<VideoBean>>> response) {
                ResponseBean< List<VideoBean>> loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<List<VideoBean>>> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //获取有图回复列表
    public static void getAnswerList(String orderId, int limit, int pageSize, CallBackData<ResponseBean<List<AnswerBean>>> callBack){
        // The parameter named limit sits where the other list calls pass a page number, and it is
        // forwarded unchanged before pageSize.
        getInstance().mService.
                getAnswerList(getUid(), getToken(),orderId,limit,pageSize).enqueue(new Callback<ResponseBean<List<AnswerBean>>>() {
            @Override
            public void onResponse(Call<ResponseBean<List<AnswerBean>>> call, Response<ResponseBean<List<AnswerBean>>> response) {
                ResponseBean< List<AnswerBean>> loginBean = response.body();
                String error =  checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<List<AnswerBean>>> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //获取电话回复列表
    public static void getPhoneList(String orderId, int limit, int pageSize, CallBackData<ResponseBean<List<PhoneBean>>> callBack){
        // Same argument pattern as getAnswerList, returning PhoneBean entries.
        getInstance().mService.
                getPhoneList(getUid(), getToken(),orderId,limit,pageSize).enqueue(new Callback<ResponseBean<List<PhoneBean>>>() {
            @Override
            public void onResponse(Call<ResponseBean<List<PhoneBean>>> call, Response<ResponseBean<List<PhoneBean>>> response) {
                ResponseBean< List<PhoneBean>> loginBean = response.body();
                String error =  checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<List<PhoneBean>>> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //获取会话列表详细
    public static void getCallDetailList(String orderId, CallBackData<ResponseBean<CallDetailBean>> callBack){
        // Loads a single CallDetailBean for an order id.
        getInstance().mService.
                getCallDetailList(getUid(), getToken(),orderId).enqueue(new Callback<ResponseBean<CallDetailBean>>() {
            @Override
            public void onResponse(Call<ResponseBean<CallDetailBean>> call, Response<ResponseBean<CallDetailBean>> response) {
                ResponseBean< CallDetailBean>  loginBean = response.body();
                String error =  checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<CallDetailBean>> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }


    //获取有图文回复
    public static void getAnswerDetail(String odId, CallBackData<ResponseBean<com.galnovik.doctor.bean.AnswerDetailBean>> callBack){
        // Uses the AnswerDetailBean from the bean package, written fully qualified because the
        // import at the top names the answerdetail package class.
        getInstance().mService.
                getAnswerDetail(getUid(), getToken(),odId).enqueue(new Callback<ResponseBean<com.galnovik.doctor.bean.AnswerDetailBean>>() {
            @Override
            public void onResponse(Call<ResponseBean<  com.galnovik.doctor.bean.AnswerDetailBean>> call, Response<ResponseBean<  com.galnovik.doctor.bean.AnswerDetailBean>> response) {
                ResponseBean<  com.galnovik.doctor.bean.AnswerDetailBean>  loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<  com.galnovik.doctor.bean.AnswerDetailBean>> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //发表评论
    public static void setMomentsComment(String momentsId,String toUid,String content, CallBackBeseData<MomentsBean.CommentsBean> callBack){
        // Posts a comment on a moment addressed to toUid. The response is a bare
        // MomentsBean.CommentsBean checked through the ResponseBase overload and given to the
        // callback directly.
        getInstance().mService.
                setMomentsComment(getUid(), getToken(),momentsId,toUid,content).enqueue(new Callback<MomentsBean.CommentsBean>() {
            @Override
            public void onResponse(Call<MomentsBean.CommentsBean> call, Response<MomentsBean.CommentsBean> response) {
                ResponseBase loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<MomentsBean.CommentsBean> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //喜欢列表
    public static void getLike(String momentsId, int page, int pageSize, CallBackData<ResponseBean<List<LikeBean>>> callBack){
        // Paged list of users who liked a moment.
        getInstance().mService.getLike(getUid(), getToken(),momentsId,page,pageSize).enqueue(new Callback<ResponseBean<List<LikeBean>>>() {
            @Override
            public void onResponse(Call<ResponseBean<List<LikeBean>>> call, Response<ResponseBean<List<LikeBean>>> response) {
                ResponseBean<List<LikeBean>> loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean<List<LikeBean>>> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    /**
     * Sends only the uid, without the token, and passes the UserInfoBean to the callback after the
     * ResponseBase check.
     */
    public static void getInfo(CallBackBeseData<UserInfoBean> callBack) {
        getInstance().mService.getInfo(getUid()).enqueue(new Callback<UserInfoBean>() {
            @Override
            public void onResponse(Call<UserInfoBean> call, Response<UserInfoBean> response) {
                ResponseBase loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<UserInfoBean> call, Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //我的动态
    public static void getMyMoment(String catgory,String circleId, int page,String type,CallBackBeseData<MyMomentBean> callBack){
        // Sends no uid or token, only category, circle id, page and type. The caller therefore
        // relies on whatever identification the Retrofit client adds.
        getInstance().mService.
                getMyMoment(catgory,circleId,page,type).enqueue(new Callback<MyMomentBean>() {
            @Override
            public void onResponse(Call<MyMomentBean> call, Response<MyMomentBean> response) {
                MyMomentBean loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<MyMomentBean> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //置顶
    public static void setTop(String moments_id, String type, String is_top, CallBackData<ResponseBean> callBack){
        // Sends the moment id, type and is_top string without credentials. cancelTop sends the
        // same three values to a different service method.
        getInstance().mService.setTop(moments_id,type,is_top).enqueue(new Callback<ResponseBean>() {
            @Override
            public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                ResponseBean loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }

    //取消
    public static void cancelTop(String moments_id,String type, String is_top,CallBackData<ResponseBean> callBack){
        // Mirror of setTop for IService.cancelTop, sending the same three strings without
        // credentials.
        getInstance().mService.cancelTop(moments_id,type,is_top).enqueue(new Callback<ResponseBean>() {
            @Override
            public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                ResponseBean loginBean = response.body();
                String error = checkResultData(loginBean);
                if (TextUtils.isEmpty(error)) {
                    callBack.onSuccess(loginBean);
                } else {
                    callBack.onFail(error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBean> call,Throwable t) {
                callBack.onFail(checkFail(t));
            }
        });
    }


    /**
     * Check used when the argument's static type is ResponseBean, which covers most calls in this
     * class. The logic matches the ResponseBase overload line for line.
     */
    private static <T> String checkResultData(ResponseBean<T> base) {
        String error = "";
        if (base == null) {
            error = "好像没有网络喔";
            return error;
        } else {
            if (SharePreferenceUtils.getAccount() != null) {
                if (base.isNeedLogin() && !MyApplication.getApplication().getTopActivity().getClass().getName().equals(LoginActivity.class.getName())) {
                    //需要重新登录
                    EMClient.getInstance().logout(true);
                    if (!JPushInterface.isPushStopped(MyApplication.getApplication())){
                        JPushInterface.stopPush(MyApplication.getApplication());
                    }
                    showLoginDialog();
                }
            }
        }

        // As in the ResponseBase version, only checkSuccess decides the returned error. A
        // needLogin response that also reports success still reaches onSuccess.
        if (!base.checkSuccess()) {
            String str = base.getInfo();
            error = TextUtils.isEmpty(str) ? "好像没有网络喔" : str;
        }
        return error;
    }

    /**
     * Supplies the uid sent with requests. It returns an empty string when the stored login bean
     * or its uid fails the VerificationUtil checks, so logged-out requests still get a value.
     */
    private static String getUid() {
        // The bean is checked first so the uid getter below is not called on a missing bean.
        if (!VerificationUtil.noEmpty(MyApplication.getInstance().getmLoginBean())) {
            return "";
        }

        if (!VerificationUtil.validator(MyApplication.getInstance().getmLoginBean().getUid())) {
            return "";
        }

        return MyApplication.getInstance().getmLoginBean().getUid();
    }

    /**
     * Token counterpart of getUid, with the same two checks and the same empty-string result when
     * either fails.
     */
    private static String getToken() {
        if (!VerificationUtil.noEmpty(MyApplication.getInstance().getmLoginBean())) {
            return "";
        }

        if (!VerificationUtil.validator(MyApplication.getInstance().getmLoginBean().getToken())) {
            return "";
        }

        return MyApplication.getInstance().getmLoginBean().getToken();
    }





    //重新登录
    private static void showLoginDialog() {
        // A dialog that is still showing from an earlier needLogin response is replaced, not
        // reused, so the new one attaches to the activity in front now.
        if (builder != null && mDialog != null && mDialog.isShowing()) {
            // The dialog's context wraps the activity it was built with, and the base context is
            // unwrapped to reach that activity.
            Context baseContext = ((ContextWrapper) mDialog.getContext()).getBaseContext();
            if (baseContext instanceof Activity) {
                Activity activity = (Activity) baseContext;
                // Dismissing is only attempted while that activity is alive, since dismissing a
                // dialog whose window has gone can throw.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    mDialog.dismiss();
                }
            }
            // Both references are cleared even when the old activity was already finishing, so no
            // dialog from a dead screen is kept.
            builder = null;
            mDialog = null;
        }

        // Rebuilds the dialog every time, bound to the current top activity.
        initLoginDialg();

        // A freshly built dialog is not showing yet, so in practice the check that decides the
        // outcome is whether the top activity is finishing.
        if (!MyApplication.getApplication().getTopActivity().isFinishing() && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    /**
     * Builds the modal re-login prompt on the current top activity. The message tells the user the
     * account is signed in on another device, and it has one confirm button.
     */
    private static void initLoginDialg() {
        builder = new AlertDialog.Builder(MyApplication.getInstance().getTopActivity());
        builder.setMessage("当前账号已在其他设备登录");
        // The confirm action tears down the session and then opens LoginActivity from whichever
        // activity is on top at that moment.
        builder.setPositiveButton("确定", (dialog, which) -> {
            // The in-memory bean is cleared first, so getUid and getToken return empty strings for
            // any request still in flight.
            MyApplication.getInstance().setmLoginBean(null);
            // Stored preferences are cleared and the saved account is logged out, so the
            // SharePreferenceUtils.getAccount check in checkResultData no longer passes
            // afterwards.
            SharePreferenceUtils.clearSharePre();
            SharePreferenceUtils.logOutAccount();
            // The application's finish method runs before the login screen is started.
            MyApplication.getInstance().finish();
            Intent intent = new Intent(MyApplication.getApplication().getTopActivity(), LoginActivity.class);
            MyApplication.getApplication().getTopActivity().startActivity(intent);
        });

        mDialog = builder.create();
        // Touches outside the dialog do not close it, so the prompt stays until the button is
        // used.
        mDialog.setCanceledOnTouchOutside(false);

    }

}

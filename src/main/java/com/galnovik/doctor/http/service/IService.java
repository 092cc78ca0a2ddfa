/*
 * Declares the Retrofit contract the app uses to reach its backend. Each abstract method maps one
 * endpoint path, HTTP verb and set of named parameters onto a typed Call. A Retrofit instance
 * built outside this interface turns it into a proxy, resolves the relative paths against its base
 * URL and converts each response body into the declared bean through its configured converter.
 * Most methods send the pair uid and token as query parameters, so callers must already hold both
 * values; a few public lookups and the sign-in calls take neither. Nothing here keeps state: each
 * invocation creates a fresh Call, which the caller must execute or enqueue.
 */
package com.galnovik.doctor.http.service;

import com.galnovik.bttenlibrary.base.bean.AccessTokenBean;
import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.doctor.bean.AnalysisBean;
import com.galnovik.doctor.bean.AnswerBean;
import com.galnovik.doctor.bean.AnswerDetailBean;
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
import com.galnovik.doctor.mymoment.MyMomentBean;
import com.galnovik.doctor.qa.QABean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface IService {

    @FormUrlEncoded
    @POST("Public/login")
    Call<LoginBean> login(@Field("mobile") String mobile,@Field("password") String pwd);

    /**
     * First registration step. It posts mobile, the verification code and the password twice
     * (password and conpassword); this code does not compare the two copies. The result is the
     * untyped ResponseBean envelope.
     */
    @FormUrlEncoded
    @POST("Public/regOne")
    Call<ResponseBean> reone(@Field("mobile") String mobile,
                             @Field("code") String code,
                             @Field("password") String pwd,
                             @Field("conpassword") String conpwd);

    /**
     * Second registration step, carrying 22 form fields. sex is the only int, so it is always
     * sent; the other 21 are Strings, and any left null are dropped from the body. Callers must
     * keep this exact argument order, because swapping two String arguments still compiles but
     * sends each value under the wrong key. The image fields take strings, not file content.
     */
    @FormUrlEncoded
    @POST("Public/regTwo")
    Call<ResponseBean> retwo(@Field("last_phone_time") String last_phone_time,
                             @Field("phone_money") String phone_money,
                             @Field("question_show_money") String question_show_money,
                             @Field("question_hide_money") String question_hide_money,
                             @Field("openid") String openid,
                             @Field("nickname") String nickname,
                             @Field("image") String image,
                             @Field("unionid") String unionid,
                             @Field("mobile") String mobile,
                             @Field("password") String password,
                             @Field("type_status") String type_status,
                             @Field("realname") String realname,
                             @Field("sex") int sex,
                             @Field("idcard") String idcard,
                             @Field("hospital_id") String hospital_id,
                             @Field("department_id") String department_id,
                             @Field("money") String money,
                             @Field("method_id") String method_id,
                             @Field("idcard_image") String idcard_image,
                             @Field("quality_image") String quality_image,
                             @Field("work_image") String work_image,
                             @Field("occupation") String occupation);

    /**
     * This variant and forgeetpwd below both post to Public/forgetPassword. This one adds uid and
     * token; both send the new password together with its confirmation.
     */
    @FormUrlEncoded
    @POST("Public/forgetPassword")
    Call<ResponseBean> forgetpwd(@Field("uid") String uid,
                                 @Field("token") String token,
                                 @Field("mobile") String phone,
                                 @Field("code") String code,
                                 @Field("password") String xin,
                                 @Field("conpassword") String conpwd);
    /**
     * Variant with no uid or token. The form body holds only mobile, code and the two password
     * copies.
     */
    @FormUrlEncoded
    @POST("Public/forgetPassword")
    Call<ResponseBean> forgeetpwd(@Field("mobile") String mobile,
                                  @Field("code") String code,
                                  @Field("password") String pwd,
                                  @Field("conpassword") String conpwd);

    /**
     * Posts the old password, the new password and its confirmation as form fields, alongside the
     * uid/token pair.
     */
    @FormUrlEncoded
    @POST("User/updatePassword")
    Call<ResponseBean> modifyPwd(@Field("uid") String uid,
                                 @Field("token") String token,
                                 @Field("oldpassword") String oldpassword,
                                 @Field("newpassword") String newpassword,
                                 @Field("conpassword") String conpwd);

    /**
     * Feedback goes out as a GET, so content and name are percent-encoded into the URL query
     * string instead of a request body.
     */
    @GET("user/setOpinionFeedbac")
    Call<ResponseBean> addfeedback(@Query("uid") String uid, @Query("token") String token,
                                   @Query("content") String content, @Query("name") String name);

    /**
     * The third argument fills the time key even though the Java parameter is named position. The
     * payload type is HomePageBean, the same one getIndex returns.
     */
    @GET("user/getFreeTimeOrderList")
    Call<ResponseBean<HomePageBean>> getFreeTime
            (@Query("uid") String uid, @Query("token") String token,@Query("time") String position);

    @GET("user/getSwitch")
    Call<SwitchBean> getSwitch
            (@Query("uid") String uid, @Query("token") String token);

    /**
     * position fills the page key and text fills keyword. page is an int and is always sent, while
     * a null keyword is left out of the URL.
     */
    @GET("User/get_circle_member")
    Call<MyMomentBean> getMyMoment
            (@Query("uid") String uid, @Query("token") String token,@Query("page") int position,
             @Query("keyword") String text);

    /**
     * User/info requires the token. getInfo below identifies the user by uid alone; both convert
     * into UserInfoBean.
     */
    @GET("User/info")
    Call<UserInfoBean> getUserInfo(@Query("uid") String uid, @Query("token") String token);
    @GET("User/getLoginInfo")
    Call<UserInfoBean> getInfo(@Query("uid") String uid);

    /**
     * Reads one answer by order_id and wraps it in the envelope typed with the bean-package
     * AnswerDetailBean.
     */
    @GET("Member/answer_detail")
    Call<ResponseBean<AnswerDetailBean>> getAnswerDetail(@Query("uid") String uid, @Query("token") String token,
                                                         @Query("order_id")String order_id);
    /**
     * Verifies a code for a mobile number through GET query parameters. Only the untyped envelope
     * comes back.
     */
    @GET("Public/checkCms")
    Call<ResponseBean> check_cms(@Query("uid") String uid, @Query("token") String token,
                                                 @Query("mobile") String mobile,@Query("code") String code);

    /**
     * Paged listing. page and pagenum are ints and always present: for example, page 2 and pagenum
     * 10 append page=2&pagenum=10 after mid.
     */
    @GET("Member/answer_list")
    Call<ResponseBean<List<AnswerBean>>> getAnswerList(@Query("uid") String uid, @Query("token") String token,
                                                       @Query("mid")String mid,@Query("page") int page,@Query("pagenum") int pagenum);

    /**
     * The response converts straight into PatientInfoModel with no ResponseBean wrapper, so that
     * type must match the whole response body.
     */
    @GET("Member/detail")
    Call<PatientInfoModel> getPatientDetail(@Query("uid") String uid, @Query("token") String token,
                                            @Query("patient_id") String patient_id,@Query("page") int page);

    /**
     * All five filters are optional Strings and Retrofit drops the null ones. For example,
     * getPatientList(uid, token, null, "3", null, null, null, 1) sends only uid, token,
     * disease_type=3 and page=1, in declaration order.
     */
    @GET("Member/lists")
    Call<ResponseBean<ArrayList<PatientBean>>> getPatientList(@Query("uid") String uid, @Query("token") String token,
                                                              @Query("keyword") String keyword,
                                                              @Query("disease_type") String disease_type,
                                                              @Query("age") String age,
                                                              @Query("sex") String sex,
                                                              @Query("patient_status") String patient_status,
                                                              @Query("page") int page);

    /**
     * Reads a single moment by moment_id; the data is typed as MomentsBean.
     */
    @GET("Moments/detail")
    Call<ResponseBean<MomentsBean>> momentsDetail(@Query("uid") String uid, @Query("token") String token,
                                                  @Query("moment_id") String moment_id);

    /**
     * No query or field parameters are declared, so the whole request is the caller-built
     * RequestBody. Its media type comes from that body, and anything else the server needs must be
     * inside it or added outside this interface.
     */
    @POST("Moments/add")
    Call<ResponseBean> momentsAdd(@Body okhttp3.RequestBody info);

    /**
     * circle_id, keyword and is_excellent may be null to leave those filters out. page and pagenum
     * are always sent.
     */
    @GET("Moments/index")
    Call<ResponseBean<ArrayList<MomentsBean>>> momentsIndex(@Query("uid") String uid, @Query("token") String token,
                                                            @Query("circle_id") String circle_id,@Query("keyword") String keyword,
                                                            @Query("is_excellent") String is_excellent,@Query("page") int page,
                                                            @Query("pagenum") int pagenum);

    /**
     * Like, excellent and collect share one shape: moment_id plus an int type, sent as decimal
     * text. This code assigns no meaning to the type values.
     */
    @GET("Moments/like")
    Call<ResponseBean> setMomentsLike(@Query("uid") String uid, @Query("token") String token,
                                      @Query("moment_id") String moment_id,@Query("type") int type);

    /**
     * Unlike its neighbours, the response converts directly into MomentsBean.CommentsBean, not an
     * envelope. pid is a String, so a null pid is omitted from the query.
     */
    @GET("Moments/comment")
    Call<MomentsBean.CommentsBean> setMomentsComment(@Query("uid") String uid, @Query("token") String token,
                                                     @Query("moment_id") String moment_id,@Query("pid") String pid,
                                                     @Query("content") String content);

    @GET("Moments/excellent")
    Call<ResponseBean> setMomentsExcellent(@Query("uid") String uid, @Query("token") String token,
                                           @Query("moment_id") String moment_id,@Query("type") int type);

    @GET("Moments/collect")
    Call<ResponseBean> setMomentsCollect(@Query("uid") String uid, @Query("token") String token,
                                           @Query("moment_id") String moment_id,@Query("type") int type);

    /**
     * Sets a patient's status; mid and patient_status are both Strings and travel as query values.
     */
    @GET("Member/upd_patient_status")
    Call<ResponseBean> setPatientStatus(@Query("uid") String uid, @Query("token") String token,
                                        @Query("mid") String mid,@Query("patient_status") String patient_status);

    /**
     * Doctor search. Every filter is a nullable String, while page and pagenum are ints and always
     * travel. The items are typed as FollowBean.
     */
    @GET("Doctor/index")
    Call<ResponseBean<List<FollowBean>>> getDoctorList(@Query("uid") String uid, @Query("token") String token,
                                                       @Query("hospital_id") String hospital_id,
                                                       @Query("department_id") String department_id,
                                                       @Query("occupation") String occupation,
                                                       @Query("realname") String realname,
                                                       @Query("page") int page,
                                                       @Query("pagenum") int pagenum);

    @GET("Doctor/detail")
    Call<ResponseBean<DoctorInfoBean>> getDoctorDetail(@Query("uid") String uid, @Query("token") String token,
                                                       @Query("did") String did);

    /**
     * Subscribing and unsubscribing are two separate paths with identical parameters, not one path
     * with a flag.
     */
    @GET("Moments/subscribe")
    Call<ResponseBean> setSubscribe(@Query("uid") String uid, @Query("token") String token,
                                    @Query("circle_id") String circle_id);

    @GET("Moments/unsubscribe")
    Call<ResponseBean> unsubscribe(@Query("uid") String uid, @Query("token") String token,
                                   @Query("circle_id") String circle_id);

    /**
     * type is an int here, so unlike the String filters elsewhere it cannot be left out; the
     * caller must always pick a value.
     */
    @GET("Moments/mysubscribe")
    Call<ResponseBean<ArrayList<MySubscribeBean>>> getMySubscribe
            (@Query("uid") String uid, @Query("token") String token,@Query("page") int page,
             @Query("pagenum") int pagenum,@Query("type") int type);

    @GET("Moments/mypublish")
    Call<ResponseBean<List<ReleaseBean>>> getMomentsMypublish
            (@Query("uid") String uid, @Query("token") String token, @Query("page") int page,
             @Query("pagenum") int pagenum);

    @GET("Moments/mycollect")
    Call<ResponseBean<List<MyCollentionBean>>> getCollentionList
            (@Query("uid") String uid, @Query("token") String token,@Query("page") int page,
             @Query("pagenum") int pagenum);

    /**
     * Shares its path with getMomentsLikeList near the end. This one types the data as a list of
     * LikeBean and takes int paging.
     */
    @GET("Moments/like_list")
    Call<ResponseBean<List<LikeBean>>> getLike
            (@Query("uid") String uid, @Query("token") String token,@Query("moment_id") String moment_id,
             @Query("page") int page,@Query("pagenum") int pagenum);

    @GET("User/question_list")
    Call<ResponseBean<List<QuestionBean>>> getQuestionList
            (@Query("uid") String uid, @Query("token") String token,@Query("page") int page,
             @Query("pagenum") int pagenum);

    @GET("Member/phone_list")
    Call<ResponseBean<List<PhoneBean>>> getPhoneList
            (@Query("uid") String uid, @Query("token") String token,@Query("mid") String mid,
             @Query("page") int page,@Query("pagenum") int pagenum);

    /**
     * Phone and video lists for one member (mid) share the same paging pair, but each converts
     * into its own bean type.
     */
    @GET("Member/video_list")
    Call<ResponseBean<List<VideoBean>>> getVideoList
            (@Query("uid") String uid, @Query("token") String token,@Query("mid") String mid,
             @Query("page") int page,@Query("pagenum") int pagenum);

    /**
     * Binding returns a CloudNumberBean. Unbinding sends SubsId and SecretNo with exactly that
     * capitalisation, because Retrofit uses the annotation value verbatim as the key.
     */
    @GET("MedicalOrder/bindAxb")
    Call<ResponseBean<CloudNumberBean>> getCloudNumber
            (@Query("uid") String uid, @Query("token") String token,@Query("mid") String mid);

    @GET("MedicalOrder/unbindAxb")
    Call<ResponseBean> unbindCloudNumber
            (@Query("uid") String uid, @Query("token") String token,@Query("SubsId") String SubsId,
             @Query("SecretNo") String SecretNo);

    @GET("MedicalOrder/transferChat")
    Call<ResponseBean> getTransfrcaht
            (@Query("uid") String uid, @Query("token") String token,@Query("id") String id);

    /**
     * keyword, status and type are Strings and can each be omitted with null. Results are QABean
     * items.
     */
    @GET("QuestionOrder/index")
    Call<ResponseBean<ArrayList<QABean>>> getQuestionOrder
            (@Query("uid") String uid, @Query("token") String token,@Query("keyword") String keyword,
             @Query("status") String status,@Query("type") String type,
             @Query("page") int page,@Query("pagenum") int pagenum);

    /**
     * Free-time slots: getList reads the slots for a time value, setAdd creates one from
     * start_time, end_time and application_time, and setDel removes one by id. All three use GET,
     * so these changes also travel in the query string.
     */
    @GET("FreeTime/getList")
    Call<ResponseBean<FreeTimeListBean>> getFreetimeList
            (@Query("uid") String uid, @Query("token") String token,@Query("time") String time);

    @GET("FreeTime/setAdd")
    Call<ResponseBean> setAddFreetime
            (@Query("uid") String uid, @Query("token") String token,@Query("start_time") String start_time,
             @Query("end_time") String end_time,@Query("application_time") String application_time);

    @GET("FreeTime/setDel")
    Call<ResponseBean> delfreetime
            (@Query("uid") String uid, @Query("token") String token,@Query("id") String id);

    /**
     * Two methods are named getCommentList. This four-argument one reads article comments from
     * Comment/lists; the five-argument one reads moment comments from Moments/comment_list.
     */
    @GET("Comment/lists")
    Call<ResponseBean<ArrayList<CommentBean>>> getCommentList(@Query("uid") String uid, @Query("token") String token,
                                                 @Query("article_id") String article_id, @Query("page") int page);

    /**
     * The payload type is fully qualified because the imported bean-package AnswerDetailBean, used
     * by getAnswerDetail, is a different class.
     */
    @GET("QuestionOrder/detail")
    Call<ResponseBean<com.galnovik.doctor.answerdetail.AnswerDetailBean>> getQuestionDetail(@Query("uid") String uid, @Query("token") String token,
                                                                                         @Query("order_id") String order_id);

    /**
     * Article detail converts directly into ArticleInfoBean with no envelope.
     */
    @GET("Article/detail")
    Call<ArticleInfoBean> getArticleDetail(@Query("uid") String uid, @Query("token") String token,
                                    @Query("id") String id);

    @GET("Article/like")
    Call<ResponseBean> setArticleLike(@Query("uid") String uid, @Query("token") String token,
                                           @Query("article_id") String article_id);

    @GET("Article/lists")
    Call<ResponseBean<ArrayList<ArticleBean>>> getArticleList(@Query("uid") String uid, @Query("token") String token,
                                                              @Query("type") int type, @Query("keyword") String keyword,
                                                              @Query("page") int page);

    @GET("Comment/add")
    Call<ResponseBean> addComment(@Query("uid") String uid, @Query("token") String token,
                                  @Query("article_id") String article_id, @Query("content") String content);

    /**
     * Two overloads hit MedicalOrder/getInfo; this one also sends isStart. Passing null for
     * isStart yields the same URL as the three-argument form.
     */
    @GET("MedicalOrder/getInfo")
    Call<OrderDetailsBean> getOrderInfo(@Query("uid") String uid, @Query("token") String token,
                                        @Query("id")String id,@Query("isStart")String isStart);

    @GET("MedicalOrder/getInfo")
    Call<OrderDetailsBean> getOrderInfo(@Query("uid") String uid, @Query("token") String token,
                                        @Query("id")String id);

    /**
     * Order list filtered by a String status, which may be null, and paged by an int page.
     */
    @GET("MedicalOrder/getList")
    Call<ResponseBean<ArrayList<OrderInfoBean>>> getOrderList(@Query("uid") String uid, @Query("token") String token,
                                                              @Query("status") String status, @Query("page") int page);

    /**
     * Bills list plus per-bill detail. The detail endpoint is keyed by bill_id and is paged.
     */
    @GET("User/myBills")
    Call<ResponseBean<ArrayList<MyBIllsBean>>> getMyBills(@Query("uid") String uid, @Query("token") String token,
                                         @Query("page") int page);

    /**
     * Lists the user's own publications. type, status and keyword are nullable Strings, and the
     * items reuse ArticleBean.
     */
    @GET("User/myPubs")
    Call<ResponseBean<ArrayList<ArticleBean>>> getMyPubsList(@Query("uid") String uid, @Query("token") String token,
                                                              @Query("type") String type,
                                                              @Query("status") String status,
                                                              @Query("keyword") String keyword,
                                                              @Query("page") int page);

    @GET("User/billDetail")
    Call<ResponseBean<ArrayList<MyBillsInfoBan>>> getMyBillsInfo(@Query("uid") String uid, @Query("token") String token,
                                                    @Query("bill_id") String bill_id, @Query("page") int page);

    /**
     * getServiceList and getService take only the session pair and return differently typed lists
     * from different paths.
     */
    @GET("MedicalOrder/getServiceList")
    Call<ResponseBean<ArrayList<PatientInfoBean>>> getServiceList(@Query("uid") String uid, @Query("token") String token);

    @GET("Index/service")
    Call<ResponseBean<List<ServiceBean>>> getService(@Query("uid") String uid, @Query("token") String token);

    /**
     * Order status converts directly into OrderStatusBean, not an envelope.
     */
    @GET("MedicalOrder/getStatus")
    Call<OrderStatusBean> getOrderStatus(@Query("uid") String uid, @Query("token") String token,
                                    @Query("id") String id);

    /**
     * Order actions keyed by id: delete, start video, and cancel (which adds a remark). Each is a
     * GET.
     */
    @GET("MedicalOrder/setdel")
    Call<ResponseBean> setDelOrder(@Query("uid") String uid, @Query("token") String token,
                                   @Query("id") String id);

    @GET("MedicalOrder/setVideoStar")
    Call<ResponseBean> startVideoCall(@Query("uid") String uid, @Query("token") String token,
                                                   @Query("id") String id);

    /**
     * Three overloads named setUserMethod hit User/updInfo, each with a different key set: this
     * one sends only synopsis, the next sends the identity and practice fields, and the last sends
     * the pricing fields.
     */
    @GET("User/updInfo")
    Call<ResponseBean> setUserMethod(@Query("uid") String uid, @Query("token") String token,
                                     @Query("synopsis") String synopsis);

    @GET("MedicalOrder/setCancel")
    Call<ResponseBean> setCancelOrder(@Query("uid") String uid, @Query("token") String token,
                                     @Query("id") String id, @Query("remark") String remark);

    /**
     * Renewal sends both the order id and mid.
     */
    @GET("MedicalOrder/setMedicalRenew")
    Call<ResponseBean> setRenew(@Query("uid") String uid, @Query("token") String token,
                                @Query("id") String id, @Query("mid") String mid);

    /**
     * The query key is switch, a Java keyword, so the parameter carries another name; type is an
     * int and always sent.
     */
    @GET("user/updSwitch")
    Call<ResponseBean> setSwitchDoctor
            (@Query("uid") String uid, @Query("token") String token,@Query("switch") String skey,
             @Query("type") int type);

    /**
     * Sends ten profile keys after uid and token; the argument named qualification_image fills the
     * work_image key. A caller passing null for a field keeps that key out of the request.
     */
    @GET("User/updInfo")
    Call<ResponseBean> setUserMethod(@Query("uid") String uid, @Query("token") String token,
                                     @Query("image") String image, @Query("realname") String realname,
                                     @Query("sex") String sex, @Query("department_id") String department_id,
                                     @Query("hospital_id") String hospital_id,
                                     @Query("occupation") String occupation,
                                     @Query("money") String money,
                                     @Query("method_id") String method_id,
                                     @Query("idcard") String idcard,@Query("work_image") String qualification_image);

    /**
     * Replies to a comment by reply_id, with content percent-encoded into the query.
     */
    @GET("Comment/reply")
    Call<ResponseBean> CommentReply(@Query("uid") String uid, @Query("token") String token,
                                @Query("reply_id") String reply_id,
                                @Query("content") String content);

    /**
     * These public lookups take no arguments, so the request URL is the fixed path alone.
     */
    @GET("Public/hospitals")
    Call<ResponseBean<ArrayList<HospitalsBean>>> getHospitalsList();

    @GET("Public/hospitalsArr")
    Call<ResponseBean<ArrayList<HospitalsArrBean>>> getHospitalsArr();

    @GET("Public/offices")
    Call<ResponseBean<ArrayList<OfficesBean>>> getOfficesList();

    /**
     * The reply is whatever body the caller builds, posted unchanged to QuestionOrder/upd.
     */
    @POST("QuestionOrder/upd")
    Call<ResponseBean> setReply(@Body RequestBody body);

    @GET("Message/del")
    Call<ResponseBean> DelMsg(@Query("uid") String uid, @Query("token") String token,@Query("id") String id);

    /**
     * User/phone_detail feeds CallInfoBean, whereas Member/phone_detail further down feeds
     * CallDetailBean; both are keyed by order_id.
     */
    @GET("User/phone_detail")
    Call<ResponseBean<CallInfoBean>> getCallDetail(@Query("uid") String uid, @Query("token") String token,@Query("order_id") String order_id);

    @GET("User/getMethods")
    Call<ResponseBean<ArrayList<PayListBean>>> getPayList(@Query("uid") String uid, @Query("token") String token);

    /**
     * Two methods send account settings to Public/updMoneyMethod: this one without uid/token, and
     * seteditPAY with them. money_type is an int and always sent; both convert into PayBean.
     */
    @GET("Public/updMoneyMethod")
    Call<PayBean> setPAY(@Query("account")String account,@Query("money_type")int money_type,
                         @Query("bank_card_name")String bank_card_name,@Query("bank_card_own")String bank_card_own,
                         @Query("bank_card_phone")String bank_card_phone);

    @GET("Public/updMoneyMethod")
    Call<PayBean> seteditPAY(@Query("uid")String uid,@Query("token")String token,@Query("account")String account,
                         @Query("money_type")int money_type,
                         @Query("bank_card_name")String bank_card_name,@Query("bank_card_own")String bank_card_own,
                         @Query("bank_card_phone")String bank_card_phone);

    /**
     * Looks up a bank name for a card number passed as the card query value.
     */
    @GET("Public/getBankName")
    Call<ResponseBean> getBankName(@Query("uid")String uid,@Query("token")String token,
                                   @Query("card")String card);

    @GET
    Call<AccessTokenBean> getAccess_token(
            @Url String postUrl,
            @Query("appid") String appid,
            @Query("secret") String secret,
            @Query("code") String code,
            @Query("grant_type") String grant_type
    );

    /**
     * Binding exchanges a code for a WxBean using the session pair. wxLogin below takes only the
     * code plus an int ostype and, like login, returns LoginBean.
     */
    @GET("Setup/wx_bind")
    Call<ResponseBean<WxBean>> wxBind(@Query("uid") String uid,@Query("token") String token,
                                                  @Query("code") String code);

    @GET("New/wx_login")
    Call<LoginBean> wxLogin(@Query("code") String code,@Query("ostype") int ostype);

    @GET("Setup/wx_unbind")
    Call<ResponseBean> wxUnbind(@Query("uid") String uid,@Query("token") String token);

    @GET
    Call<AccessTokenBean> refreshaToken(
            @Url String postUrl,
            @Query("appid") String appid,
            @Query("grant_type") String grant_type,
            @Query("refresh_token") String refresh_token
    );

    @POST
    Call<UploadImageBean> uploadFile(@Url String url, @Body RequestBody body);

    @POST
    Call<ResponseBean> uploadimage(@Query("url")String url,@Body RequestBody body);

    /**
     * Hang-up, pin and unpin are GETs keyed by a single id or moment_id.
     */
    @GET("MedicalOrder/setVideoHangUp")
    Call<ResponseBean> hangup
            (@Query("uid") String uid, @Query("token") String token,@Query("id") String id);

    @GET("User/stick")
    Call<ResponseBean> setTop
            (@Query("uid") String uid, @Query("token") String token,@Query("moment_id") String moment_id);

    @GET("User/unstick")
    Call<ResponseBean> cancelTop
            (@Query("uid") String uid, @Query("token") String token,@Query("moment_id") String moment_id);

    /**
     * type is an int and always sent. refund_rule_id, end_reason and refund_percent are Strings,
     * so any of them can be dropped by passing null.
     */
    @GET("MedicalOrder/orderHangingState")
    Call<ResponseBean> addHangUpReason
            (@Query("uid") String uid, @Query("token") String token,@Query("id") String id,
                                     @Query("type") int type,@Query("refund_rule_id") String refund_rule_id,
                                     @Query("end_reason") String end_reason,@Query("refund_percent") String refund_percent);

    @POST
    Call<ImageBean> uploadXXPic(@Url String url, @Body RequestBody body);

    /**
     * Two report reads: one by order id, the other by id and mid. Both return their beans
     * directly, without an envelope.
     */
    @GET("MedicalOrder/getMedicalReport")
    Call<DoctorReportBean> getDoctorReport
            (@Query("uid") String uid, @Query("token") String token,
             @Query("id") String id);

    @GET("MedicalOrder/getMedicalReportInfo")
    Call<OrderReportBean> getMedicalOrder
            (@Query("uid") String uid, @Query("token") String token,
             @Query("id") String id,@Query("mid") String mid);

    /**
     * Medical record info is keyed by id and mid and, unlike the two report reads above, comes
     * wrapped in the envelope.
     */
    @GET("MedicalOrder/medicalRecordInfo")
    Call<ResponseBean<InpatientDiagnosisBean>> getMedicalRecordInfo
            (@Query("uid") String uid, @Query("token") String token,
                                                                     @Query("id") String id,@Query("mid") String mid);

    /**
     * The report is written through a GET with eight values after the session pair, so long texts
     * such as illness and proposal end up percent-encoded in the URL.
     */
    @GET("MedicalOrder/setMedicalReport")
    Call<ResponseBean> addReport(@Query("uid") String uid, @Query("token") String token,
                                 @Query("id") String id, @Query("mid") String mid,
                                 @Query("time") String time, @Query("other") String other,
                                 @Query("proposal") String proposal, @Query("illness") String illness,
                                 @Query("visiting") String visiting, @Query("curative_effect") String curative_effect);

    /**
     * Message detail converts directly into MessageDetailsBean; the list below is enveloped and
     * paged.
     */
    @GET("Message/detail")
    Call<MessageDetailsBean> getMessageDetail(@Query("uid") String uid, @Query("token") String token,@Query("id") String id);

    @GET("Message/lists")
    Call<ResponseBean<ArrayList<MessageBean>>> getMessageList(@Query("uid") String uid, @Query("token") String token,
                                                              @Query("page") int page);

    /**
     * In this overload uid and token come last in the Java signature, unlike the others. Callers
     * must follow this order, and the query keys are emitted in the same order.
     */
    @GET("User/updInfo")
    Call<ResponseBean> setUserMethod(@Query("phone_money") String phone_money,@Query("last_phone_time") String last_phone_time,
                                     @Query("question_show_money") String question_show_money,@Query("question_hide_money") String question_hide_money,
                                     @Query("uid") String uid,@Query("token") String token);

    /**
     * Returns the untyped envelope, while getOccupationList further down returns a typed list from
     * another path.
     */
    @GET("Public/occupations")
    Call<ResponseBean> getOccupations();

    /**
     * Chat history for an order id is split into separate image and text lists.
     */
    @GET("MedicalOrder/getimgList")
    Call<ResponseBean<ArrayList<ChatImgBean>>> getImgList(@Query("uid") String uid, @Query("token") String token,
                                                              @Query("id") String id);

    @GET("MedicalOrder/getTxtList")
    Call<ResponseBean<ArrayList<ChatTextBean>>> getChatText(@Query("uid") String uid, @Query("token") String token,
                                                              @Query("id") String id);

    @GET("Public/cancelReasons")
    Call<ResponseBean<ArrayList<CancelTextBean>>> getCancelTextList(@Query("uid") String uid, @Query("token") String token);

    /**
     * Template management: getList, setAdd by title, setDel by id, and applicationTemplate by id
     * with an int type that is always sent.
     */
    @GET("DoctorTemplate/getList")
    Call<ResponseBean<ArrayList<TemplateBean>>> getTemplateList(@Query("uid") String uid, @Query("token") String token);

    @GET("DoctorTemplate/setAdd")
    Call<ResponseBean> addMoedl(@Query("uid") String uid, @Query("token") String token,@Query("title") String title);

    @GET("DoctorTemplate/setDel")
    Call<ResponseBean> delMoedl(@Query("uid") String uid, @Query("token") String token,@Query("id") String id);

    @GET("DoctorTemplate/applicationTemplate")
    Call<ResponseBean> setMoedl(@Query("uid") String uid, @Query("token") String token,
                                    @Query("id") String id,@Query("type") int type);

    @GET("user/doctorList")
    Call<ResponseBean<ArrayList<DoctorBean>>> getUserDoctorList(@Query("uid") String uid, @Query("token") String token);

    /**
     * Week entries of a template. They are listed by template id, added with the template id sent
     * as templateid (from parameter Tid), and deleted or updated by entry id.
     */
    @GET("DoctorTemplate/getWeekList")
    Call<ResponseBean<ArrayList<TemplateBean.ChildItem>>> getWeekList(@Query("uid") String uid, @Query("token") String token,@Query("id") String id);

    @GET("DoctorTemplate/setWeekAdd")
    Call<ResponseBean> setAddWeek(@Query("uid") String uid, @Query("token") String token,
                                  @Query("type") int type,@Query("start_time") String start_time,
                                  @Query("end_time") String end_time,@Query("templateid") String Tid);

    @GET("DoctorTemplate/setWeekDel")
    Call<ResponseBean> delWeek(@Query("uid") String uid, @Query("token") String token,
                                    @Query("id") String id);

    @GET("DoctorTemplate/setWeekUpdte")
    Call<ResponseBean> setUpdateWeek(@Query("uid") String uid, @Query("token") String token,
                               @Query("id") String id,@Query("start_time") String start_time,
                               @Query("end_time") String end_time);

    /**
     * Marking and deleting a question order both key on order_id.
     */
    @GET("QuestionOrder/essence")
    Call<ResponseBean> setQuestionEssence(@Query("uid") String uid, @Query("token") String token,
                                @Query("order_id") String order_id);

    @GET("QuestionOrder/del")
    Call<ResponseBean> delQuestionEssence(@Query("uid") String uid, @Query("token") String token,
                                 @Query("order_id") String order_id);

    @GET("User/delPubs")
    Call<ResponseBean> delPubs(@Query("uid") String uid, @Query("token") String token,
                                          @Query("article_id") String article_id);

    @GET("Moments/del")
    Call<ResponseBean> delMoments(@Query("uid") String uid, @Query("token") String token,
                               @Query("moment_id") String moment_id);

    @GET("Public/getRefundRules")
    Call<ResponseBean<ArrayList<RefundmMechanismBean>>> getRefundMechanism();

    @GET("Member/phone_detail")
    Call<ResponseBean<CallDetailBean>> getCallDetailList(@Query("uid") String uid, @Query("token") String token,@Query("order_id") String order_id);

    /**
     * Paged list of the user's phone orders; delete and update below also key on order_id.
     */
    @GET("User/phone_list")
    Call<ResponseBean<List<CallOrderBean>>> getCallOrderList(@Query("uid") String uid, @Query("token") String token,
                                                             @Query("page") int page,@Query("pagenum") int pagenum);

    @GET("PhoneOrder/del")
    Call<ResponseBean> delPhoneOrder(@Query("uid") String uid, @Query("token") String token, @Query("order_id") String order_id);

    /**
     * Updates a phone order. type is an int and always present, and a null reason is omitted.
     */
    @GET("PhoneOrder/upd")
    Call<ResponseBean> callOrder(@Query("uid") String uid, @Query("token") String token, @Query("order_id") String order_id,
                                 @Query("type") int type,@Query("reason") String reason);

    /**
     * Outpatient plans: yard list and plan list take only the session pair, delete goes by id, and
     * add sends place, type and daytime as Strings.
     */
    @GET("OutpatientPlan/getHospitalYard")
    Call<ResponseBean<ArrayList<HospitalsYardBean>>> getHospitalsYardList(@Query("uid") String uid, @Query("token") String token);

    @GET("OutpatientPlan/getList")
    Call<ResponseBean<ArrayList<OutpatienPlanBean>>> getOutpatienPlanList(@Query("uid") String uid, @Query("token") String token);

    @GET("OutpatientPlan/setDel")
    Call<ResponseBean> delOutpatienPlan(@Query("uid") String uid, @Query("token") String token,
                                          @Query("id") String id);

    @GET("OutpatientPlan/setAdd")
    Call<ResponseBean> addOutpatienPlan(@Query("uid") String uid, @Query("token") String token,@Query("place") String place,
                                        @Query("type") String type,@Query("daytime") String daytime);

    /**
     * Lookups under the New path need no session. A null province leaves that key out of the
     * hospital query entirely.
     */
    @GET("New/province_list")
    Call<ResponseBean<List<ProvinceBean>>> getProvince();

    @GET("New/hospital_list")
    Call<ResponseBean<List<HospitalsBean>>> getNewHospitalList(@Query("province") String province);

    @GET("New/office_list")
    Call<ResponseBean<List<OfficesBean>>> getNewOfficeList();

    @GET("New/occupation_list")
    Call<ResponseBean<List<OccupationBean>>> getOccupationList();

    @POST("Public/sendCms")
    Call<ResponseBean> sendcms(@Query("sign") String sign);

    /**
     * The first argument, named sign, fills uid. Likewise, in getUserQaDetail below the argument
     * named time is sent as order_id.
     */
    @GET("user/index")
    Call<ResponseBean<HomePageBean>> getIndex(@Query("uid") String sign,@Query("token") String token,@Query("time") String time);

    @GET("User/question_detail")
    Call<ResponseBean<QaDetailsBean>> getUserQaDetail(@Query("uid") String sign,@Query("token") String token,@Query("order_id") String time);

    /**
     * The guide screen config and the paged guide list both send uid from a parameter named sign.
     * year, type and keyword are nullable filters.
     */
    @GET("Public/getGuideListconf")
    Call<ResponseBean<GuideScreenBean>> getGuideScreen(@Query("uid") String sign, @Query("token") String token);

    @GET("Public/getGuideList")
    Call<ResponseBean<ArrayList<GuideBean>>> getGuideList(@Query("uid") String sign, @Query("token") String token,
                                                          @Query("page") int page,
                                                          @Query("year") String year,
                                                          @Query("type") String type,
                                                          @Query("keyword") String keyword);

    /**
     * Yearly statistics: the summary takes year and time, and the list takes time, disease_type,
     * name and an always-sent page.
     */
    @GET("MedicalOrder/getYearStatistic")
    Call<ResponseBean<AnalysisBean>> getYearStatistic(@Query("uid") String uid, @Query("token") String token, @Query("year") String year,@Query("time") String time);

    @GET("MedicalOrder/getYearStatisticList")
    Call<ResponseBean<ArrayList<StatisticBean>>> getYearStatisticList(@Query("uid") String uid, @Query("token") String token,
                                                                      @Query("time") String time,
                                                                      @Query("disease_type") String disease_type,
                                                                      @Query("name") String name,
                                                                      @Query("page") int page);


    /**
     * illnessArr requires the session pair, while Public/illness takes no arguments.
     */
    @GET("Public/illnessArr")
    Call<ResponseBean<ArrayList<SelectionDiseaseTypeBean>>> getIllnessArr(@Query("uid") String uid, @Query("token") String token);

    @GET("Public/illness")
    Call<ResponseBean<ArrayList<IllnessBean>>> getIllnessList();

    @GET("MedicalOrder/getDiseaseTypeList")
    Call<ResponseBean<ArrayList<DiseaseTypeBean>>> getDiseaseType(@Query("uid") String uid, @Query("token") String token,@Query("time") String time);

    /**
     * Chat messages are sent through GET, so content is percent-encoded into the URL along with id
     * and type.
     */
    @GET("MedicalOrder/sendChatMessage")
    Call<ResponseBean> setChatMessage
            (@Query("uid") String uid, @Query("token") String token,
             @Query("id") String id,@Query("type") String type,
             @Query("content") String content);

    /**
     * Moment comments, paged by page and pagenum and typed as MomentsBean.CommentsBean items.
     */
    @GET("Moments/comment_list")
    Call<ResponseBean<ArrayList<MomentsBean.CommentsBean>>> getCommentList(@Query("uid") String uid,
                                                                           @Query("token") String token,
                                                                           @Query("moment_id") String momentId,
                                                                           @Query("page") int page,
                                                                           @Query("pagenum") int pagenum);

    /**
     * Same path as getLike, but both paging values are Strings and the response is the raw
     * envelope. The argument named type fills page and the one named page fills pagenum, so
     * ("1","20") sends page=1&pagenum=20.
     */
    @GET("Moments/like_list")
    Call<ResponseBean> getMomentsLikeList
            (@Query("uid") String uid, @Query("token") String token,@Query("moment_id") String moment_id,
             @Query("page") String type, @Query("pagenum") String page);
}

/*
 * Shows the doctor's personal page: it loads the name, three order counts and avatar from the
 * server, and routes taps on its rows to other screens or dialogs. Views are bound in onCreateView
 * and released in onDestroyView, so asynchronous callbacks must check that the fragment and its
 * views still exist. The 代班 flow runs as a chain. A row tap shows the shared progress dialog and
 * fetches a switch state, and the result picks a cancel prompt, an info message or a jump to
 * ReplaceAc. Confirming the prompt then sends the cancel request. The progress dialog is created
 * in initView and dismissed in each network callback.
 */
package com.galnovik.doctor.ui.main.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.galnovik.bttenlibrary.base.FragmentSupport;
import com.galnovik.bttenlibrary.base.bean.ResponseBase;
import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackBeseData;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.util.ShowToast;
import com.galnovik.bttenlibrary.util.VerificationUtil;
import com.galnovik.bttenlibrary.view.RoundImageView;
import com.galnovik.doctor.R;
import com.galnovik.doctor.application.MyApplication;
import com.galnovik.doctor.bean.DoctorBean;
import com.galnovik.doctor.bean.SwitchBean;
import com.galnovik.doctor.bean.UserInfoBean;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.mymoment.MyMomentActivity;
import com.galnovik.doctor.ui.call.dialog.CallDialog;
import com.galnovik.doctor.ui.order.OrderActivity;
import com.galnovik.doctor.ui.personal.MonthlybillsActvity;
import com.galnovik.doctor.ui.personal.MyCollectionActivity;
import com.galnovik.doctor.ui.personal.MyReleaseActivity;
import com.galnovik.doctor.ui.personal.PersonalActivity;
import com.galnovik.doctor.ui.personal.SetUpActivity;
import com.galnovik.doctor.ui.personal.ZuoZhenPlanActivity;
import com.galnovik.doctor.ui.replace.ReplaceAc;
import com.galnovik.doctor.view.ShareDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 个人中心
 */
public class FragmentPersonal extends FragmentSupport {

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        // Created once per view setup and reused by the 代班 row and the cancel confirmation;
        // outside touches do not dismiss it, so the network callbacks are what close it.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initData() {
        // First load of the header data; onResume repeats it.
        getUserInfo(); //获取用户信息
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout params are not resolved against the
        // container; the fragment system attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_personal, null);
        // Binding fills every @BindView field and wires the @OnClick ids; the returned Unbinder is
        // kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound fields are null, which is why the getUserInfo callback checks
        // tvName before touching any view.
        unbinder.unbind();
    }
    @BindView(R.id.img_setup)
    ImageView imgSetup;
    @BindView(R.id.img_personal_head)
    RoundImageView imgPersonalHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.img_myrelease)
    ImageView imgMyrelease;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.img_monthly_bills)
    ImageView imgMonthlyBills;
    /**
     * These three counts are filled from the user info reply: video from medical_count, answer
     * from question_count, call from phone_count.
     */
    @BindView(R.id.tv_order_video_num)
    TextView tv_order_video_num;
    @BindView(R.id.tv_order_answer_num)
    TextView tv_order_answer_num;
    @BindView(R.id.tv_order_call_num)
    TextView tv_order_call_num;
    @BindView(R.id.rl_personal)
    LinearLayout rlPersonal;
    @BindView(R.id.img_plan)
    ImageView imgPlan;
    @BindView(R.id.rl_myqrcode)
    RelativeLayout rlMyqrcode;
    @BindView(R.id.rl_collection)
    RelativeLayout rl_collection;
    @BindView(R.id.rl_plan)
    RelativeLayout rlPlan;
    @BindView(R.id.rl_monthly_bills)
    RelativeLayout rlMonthlyBills;
    @BindView(R.id.rl_release)
    RelativeLayout rlRelease;
    @BindView(R.id.rl_share)
    RelativeLayout rlShare;
    Unbinder unbinder;
    /**
     * Shared by the 代班 check and the cancel request; each request's callbacks dismiss it.
     */
    private ProgressDialog progressDialog;

    /**
     * One handler serves every listed id and dispatches on the clicked view's id; each id must
     * exist in the layout, or binding fails.
     */
    @OnClick({R.id.img_setup, R.id.rl_collection, R.id.tv_order,
            R.id.ll_order_video, R.id.ll_order_answer, R.id.ll_order_call,
            R.id.rl_monthly_bills, R.id.rl_release, R.id.rl_share,
            R.id.rl_plan, R.id.rl_myqrcode, R.id.rl_personal,
            R.id.rl_kf, R.id.rl_my_moment,R.id.rl_replace})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_setup:
                jump(SetUpActivity.class);
                break;
            case R.id.tv_order:
                jump(OrderActivity.class);
                break;
            // The three order rows open the same order screen with a "pos" extra: 2 for video, 1
            // for call, 0 for answer. tv_order opens it without the extra.
            case R.id.ll_order_video:
                Bundle bundle1 = new Bundle();
                bundle1.putInt("pos", 2);
                jump(OrderActivity.class, bundle1, false);
                break;
            case R.id.ll_order_call:
                Bundle bundle3 = new Bundle();
                bundle3.putInt("pos", 1);
                jump(OrderActivity.class, bundle3, false);
                break;
            case R.id.ll_order_answer:
                Bundle bundle2 = new Bundle();
                bundle2.putInt("pos", 0);
                jump(OrderActivity.class, bundle2, false);
                break;
            case R.id.rl_monthly_bills:
                jump(MonthlybillsActvity.class);
                break;
            case R.id.rl_release:
                jump(MyReleaseActivity.class);
                break;
            case R.id.rl_plan:
                jump(ZuoZhenPlanActivity.class);
                break;
            case R.id.rl_share:
                showShareDialog();
                break;
            case R.id.rl_myqrcode:
                createAndShowDialog();
                break;
            case R.id.rl_collection:
                jump(MyCollectionActivity.class);
                break;
            case R.id.rl_personal:
                jump(PersonalActivity.class);
                break;
            case R.id.rl_kf:
                new CallDialog().show(getChildFragmentManager(), "call");
                break;
            case R.id.rl_my_moment:
                jump(MyMomentActivity.class);
                break;
            case R.id.rl_replace: //代班
                // Shown before the switch request starts; both getSwitch callbacks dismiss it.
                progressDialog.setMessage("请稍后...");
                progressDialog.show();
                getSwitch(); //获取代班开关
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the name, counts and avatar each time the fragment resumes, so changes made on
        // other screens show up on return.
        getUserInfo(); //获取医生信息
    }


    /**
     * 分享弹框
     */
    private void showShareDialog() {
        // The share dialog gets a fixed link, a title, an empty third argument and a description;
        // nothing here depends on the current user.
        ShareDialog shareDialog = ShareDialog.
                newInstance("http://www.clinic-app.example/index.php/Home/download", "你好医生", "", "来自 线上诊疗平台，做您病人管理的好助手。");
        shareDialog.show(getChildFragmentManager(), "share");
    }


    /**
     * 展示二维码
     */
    private void createAndShowDialog() {
        // Inflated without a parent because setContentView makes the dialog its parent.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_qrcode, null);
        ImageView imgQrcode = (ImageView) view.findViewById(R.id.img_qrcode);
        final Dialog dialog = new Dialog(getContext(), R.style.Dialog);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.img_news_default)
                .error(R.mipmap.img_news_default);
        // The image source is the code value of the stored login bean, loaded straight into the QR
        // image view; if that load fails, the default news image is shown instead.
        Glide.with(getContext())
                .load(MyApplication.getInstance().getmLoginBean().getCode())
                .apply(options)
                .into(imgQrcode);

        dialog.setCancelable(true);
        dialog.setContentView(view);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Width comes from a dimension resource and is set on the window attributes before show;
        // the height is left unchanged.
        params.width = getResources().getDimensionPixelOffset(R.dimen.dialog_model_edit_w);
        dialog.show();
    }


    /**
     * 获取用户信息
     **/
    private void getUserInfo() {
        HttpManager.getUserInfo(new CallBackBeseData<UserInfoBean>() {
            @Override
            public void onSuccess(ResponseBase response) {
                // The cast relies on HttpManager delivering a UserInfoBean to this callback.
                UserInfoBean userInfoBean = (UserInfoBean) response;
                // The reply can arrive after the fragment has detached or its views have been
                // unbound. Returning here avoids writing to null views or loading into a missing
                // context.
                if (getContext() == null || tvName == null) {
                    return;
                }
                // An empty bean leaves the previously shown values in place.
                if (VerificationUtil.noEmpty(userInfoBean)) {
                    VerificationUtil.setViewValue(tvName, userInfoBean.getRealname());
                    VerificationUtil.setViewValue(tv_order_video_num, userInfoBean.getMedical_count());
                    VerificationUtil.setViewValue(tv_order_answer_num, userInfoBean.getQuestion_count());
                    VerificationUtil.setViewValue(tv_order_call_num, userInfoBean.getPhone_count());

                    RequestOptions options = new RequestOptions()
                            .placeholder(R.mipmap.img_head)
                            .error(R.mipmap.img_head);
                    // getContext() was checked above, so the fragment is still attached here.
                    Glide.with(getContext())
                            .load(userInfoBean.getImage())
                            .apply(options)
                            .into(imgPersonalHead);
                }
            }

            @Override
            public void onFail(String error) {
                // A failure only shows a toast; the views keep whatever they showed before.
                ShowToast.showToast(error);
            }
        });
    }


//##################医生代班##########################//

    /**
     * 获取代班开关
     */
    private void getSwitch() {
        HttpManager.getSwitch(new CallBackBeseData<SwitchBean>() {
            @Override
            public void onSuccess(ResponseBase response) {
                // Dismissed first so the progress dialog closes on every success path, including
                // an empty reply.
                progressDialog.dismiss();
                SwitchBean result = (SwitchBean) response;
                if (VerificationUtil.noEmpty(result)) {
                    // Worked cases: switchs 1 with type 1 asks to cancel 代班; switchs 1 with type 2
                    // shows the server's info text; switchs 0 with any type, or a positive switchs
                    // with any other type, opens ReplaceAc.
                    if (result.getSwitchs() > 0 && result.getType() == 1) {
                        //开启则提示取消代班
                        createAndShowHintDialog();
                    } else if (result.getSwitchs() > 0 && result.getType() == 2) {
                        showDialog(result.getInfo());
                    } else {
                        //关闭   直接跳转
                        jump(ReplaceAc.class);
                    }
                } else {
                    ShowToast.showToast("返回数据为空");
                }
            }

            @Override
            public void onFail(String error) {
                progressDialog.dismiss();
                ShowToast.showToast(error);
            }
        });
    }

    /**
     * The prompt cannot be dismissed by back or outside taps, so the user must pick a button;
     * cancel just closes it.
     */
    private void createAndShowHintDialog() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_replace, null);
        TextView tv_cancel = (view).findViewById(R.id.tv_cancel);
        TextView tvConfirm = (view).findViewById(R.id.tv_confirm);

        final Dialog dialog = new Dialog(getActivity(), R.style.Dialog);
        dialog.setCancelable(false);
        dialog.setContentView(view);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = getResources().getDimensionPixelOffset(R.dimen.dialog_model_edit_w);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Progress is shown before the request and closed by the setSwitchDoctor
                // callbacks; the prompt closes at once without waiting for the result.
                progressDialog.setMessage("请稍后");
                progressDialog.show();
                setSwitchDoctor();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Info-only dialog for the type 2 case: it shows msg and closes on confirm without sending any
     * request.
     */
    private void showDialog(String msg) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_replace_two, null);
        TextView tv_confirm = (view).findViewById(R.id.tv_confirm);
        TextView tv_message = (view).findViewById(R.id.tv_message);
        tv_message.setText(msg);
        final Dialog dialog = new Dialog(getActivity(), R.style.Dialog);
        dialog.setCancelable(false);
        dialog.setContentView(view);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = getResources().getDimensionPixelOffset(R.dimen.dialog_model_edit_w);

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    //取消代班
    private void setSwitchDoctor() {
        // Sends the cancel request with null and 2 as its first two arguments; success only shows
        // a toast and does not refresh any view.
        HttpManager.setSwitchDoctor(null, 2, new CallBackData<DoctorBean>() {
            @Override
            public void onSuccess(ResponseBean response) {
                progressDialog.dismiss();
                ShowToast.showToast("取消代班医生成功");
            }

            @Override
            public void onFail(String error) {
                progressDialog.dismiss();
                ShowToast.showToast(error);
            }
        });
    }
}

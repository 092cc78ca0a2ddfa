/*
 * Runs each account job as a user would, from the launcher intent through the screens each one
 * starts, against ClinicServer, whose records AppTestBase reloads before each test. Screens are
 * built from the intents their predecessor started (next, started). Picker screens are driven
 * inside pick, which returns their result to the caller. Replies are awaited with waitFor and
 * toast. Checks cover what screens show, the stored account and login bean, and the chat client's
 * current user.
 */
package com.galnovik.doctor.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galnovik.bttenlibrary.ui.img.MultiImagePreviewActivity;
import com.galnovik.bttenlibrary.ui.img.MultiImageSelectorActivity;
import com.galnovik.bttenlibrary.util.SharePreferenceUtils;
import com.galnovik.clinicserver.ClinicServer;
import com.galnovik.doctor.AppTestBase;
import com.galnovik.doctor.R;
import com.galnovik.doctor.StartTest;
import com.galnovik.doctor.application.MyApplication;
import com.galnovik.doctor.bean.LoginBean;
import com.galnovik.doctor.ui.forget.ForgetPwdActivity;
import com.galnovik.doctor.ui.guidepage.GuidePageActivity;
import com.galnovik.doctor.ui.login.LoginActivity;
import com.galnovik.doctor.ui.main.HomeActivity;
import com.galnovik.doctor.ui.main.fragment.FragmentPersonal;
import com.galnovik.doctor.ui.payment.PaymentMethodActivity;
import com.galnovik.doctor.ui.payment.PaymentMethodAliActivity;
import com.galnovik.doctor.ui.personal.DepartmentActivity;
import com.galnovik.doctor.ui.personal.HospitalAc;
import com.galnovik.doctor.ui.personal.HospitalTwoAc;
import com.galnovik.doctor.ui.personal.ImproveActivity;
import com.galnovik.doctor.ui.personal.ModifyPwdActivity;
import com.galnovik.doctor.ui.personal.OccupationAc;
import com.galnovik.doctor.ui.personal.PersonalActivity;
import com.galnovik.doctor.ui.personal.ProveAc;
import com.galnovik.doctor.ui.personal.SetUpActivity;
import com.galnovik.doctor.ui.register.NewRegisterActivity;
import com.galnovik.doctor.wxapi.WXEntryActivity;
import com.hyphenate.chat.EMClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The account jobs: guide, log-in (password, WeChat), registration, forgotten and changed password, log-out (forced re-login: StartTest). */
public class AccountTest extends AppTestBase {

    /**
     * Builds the guide from the same intent the launcher would send and runs it through create,
     * start and resume.
     */
    private static GuidePageActivity launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(GuidePageActivity.class, launch).setup().get();
    }

    /** The log-in screen as the launcher reaches it. */
    private static LoginActivity logInScreen() {
        GuidePageActivity guide = launch();
        // From the second launch on, the guide starts the log-in screen by itself (see the first
        // test), so it is tapped only when it has started nothing.
        if (shadowOf(guide).peekNextStartedActivity() == null) {
            guide.findViewById(R.id.tv_login).performClick();
        }
        return next(guide, LoginActivity.class);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Only the latest toast is compared, so a toast with this text left over from an earlier step
     * satisfies the wait at once.
     */
    private static void toast(String text) throws Exception {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void confirm() {
        // Screens use either the support or the framework AlertDialog, whose buttons are reached
        // through different classes. Idling afterwards runs the work the click posts.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        (dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The intent started last, which must open the given screen. */
    private static Intent started(Class<?> type) {
        // Read from the application's shadow, so it finds the intent whichever screen started it.
        // getNextStartedActivity also consumes it, so a second call sees the next one.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the screen started last, lets act work on it, then hands its result back to from. */
    private static <T extends Activity> void pick(Activity from, Class<T> type, Act<T> act) throws Exception {
        // The intent is consumed here and the screen must have finished once act returns.
        // receiveResult then calls from's onActivityResult with that screen's result code and
        // intent. In nested calls, the inner screen's result reaches its caller before the outer
        // act goes on.
        Intent intent = started(type);
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        act.on(screen);
        assertTrue(screen.isFinishing());
        shadowOf(from).receiveResult(intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /**
     * A consumer that may throw, so that act can call waitFor and a nested pick.
     */
    private interface Act<T> {
        void on(T screen) throws Exception;
    }

    /** The row at pos of a list, once loaded and laid out. */
    private static View row(Activity a, int listId, int pos) throws Exception {
        RecyclerView list = a.findViewById(listId);
        // More than pos items are needed: row 2 waits for at least 3.
        waitFor(() -> list.getAdapter().getItemCount() > pos);
        // A RecyclerView binds rows only once it is measured and laid out; without this,
        // findViewHolderForAdapterPosition finds no holder. Exactly 1080 wide and at most 4000
        // tall leaves room for the rows the tests reach.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Registration step 1 from the log-in screen, with the code the stand-in sent by SMS. */
    private static NewRegisterActivity stepOne(String mobile) throws Exception {
        LoginActivity login = logInScreen();
        login.findViewById(R.id.tv_register).performClick();
        return stepOne(next(login, NewRegisterActivity.class), mobile);
    }

    /**
     * The code is requested first, and the send button must then stay disabled. Both passwords
     * match, and the agreement box is ticked last.
     */
    private static NewRegisterActivity stepOne(NewRegisterActivity reg, String mobile) throws Exception {
        type(reg, R.id.et_account, mobile);
        reg.findViewById(R.id.tv_getcode).performClick();
        toast("发送成功");
        assertFalse(reg.findViewById(R.id.tv_getcode).isEnabled());
        type(reg, R.id.et_code, ClinicServer.lastCode());
        type(reg, R.id.et_pwd, "abc123");
        type(reg, R.id.et_confirm_pwd, "abc123");
        // The tick toggles: tapping xieyi again, as registerStepOneRefusals does, unticks it.
        reg.findViewById(R.id.xieyi).performClick();
        return reg;
    }

    private static String register(NewRegisterActivity reg) throws Exception {
        // Cleared first so that a toast from an earlier attempt is not taken as this one's answer.
        // A started screen with no toast reads as step two, "improve".
        ShadowToast.reset();
        reg.findViewById(R.id.tv_register).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null || shadowOf(reg).peekNextStartedActivity() != null);
        return ShadowToast.getTextOfLatestToast() != null ? ShadowToast.getTextOfLatestToast() : "improve";
    }

    /** Taps WeChat log-in, lets WeChat answer with the code and returns the screen the answer leads to. */
    private static <T extends Activity> T weChatLogIn(LoginActivity login, String code, Class<T> type) throws Exception {
        // The answer carries state LOG_IN, which WXEntryActivity treats as a log-in rather than a
        // binding. It asks the server, starts home or registration, and must then be finishing.
        login.findViewById(R.id.tv_wx_login).performClick();
        WXEntryActivity entry = weChatAnswers(login, code, WXEntryActivity.LOG_IN);
        waitFor(() -> shadowOf(entry).peekNextStartedActivity() != null);
        T screen = next(entry, type);
        assertTrue(entry.isFinishing());
        return screen;
    }

    /** Types the account on the log-in screen and taps log-in; returns the toast or "home". */
    private static String tryLogIn(LoginActivity login, String mobile, String pwd) throws Exception {
        // Reset for the same reason as in register. "home" stands for whichever screen was started
        // without a toast.
        ShadowToast.reset();
        type(login, R.id.et_account, mobile);
        type(login, R.id.et_pwd, pwd);
        login.findViewById(R.id.tv_login).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null || shadowOf(login).peekNextStartedActivity() != null);
        return ShadowToast.getTextOfLatestToast() != null ? ShadowToast.getTextOfLatestToast() : "home";
    }

    private static FragmentPersonal personalTab(HomeActivity home) {
        // Switching tabs replaces the fragment in R.id.container through a transaction that runs
        // on the main looper, hence the idle before reading it.
        home.findViewById(R.id.rl_personal).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (FragmentPersonal) home.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void guideShowsVersionOnceThenLaterLaunchGoesToLogIn() {
        GuidePageActivity first = launch();
        // On the first launch, the guide's log-in view shows the version and the guide stays open
        // without starting anything.
        assertEquals("1.0", text(first, R.id.tv_login));
        assertNull(shadowOf(first).getNextStartedActivity());
        assertFalse(first.isFinishing());

        GuidePageActivity later = launch();
        next(later, LoginActivity.class);
        assertTrue(later.isFinishing());
    }

    @Test
    public void logInRefusesMalformedInputAndShowsServerInfo() throws Exception {
        LoginActivity login = logInScreen();
        // Each refusal comes before any other check. The order is a 7-digit mobile, then a missing
        // password, then a wrong password and an unknown mobile, which the server answers alike.
        // None of them stores an account or a login bean.
        assertEquals("请输入正确的手机号", tryLogIn(login, "1380000", "123456"));
        assertEquals("请输入密码", tryLogIn(login, "13800000000", ""));
        assertEquals("账号或密码错误", tryLogIn(login, "13800000000", "654321"));
        assertEquals("账号或密码错误", tryLogIn(login, "13811111111", "123456"));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(SharePreferenceUtils.getAccount());
        assertNull(SharePreferenceUtils.getBeanByFastJson("data", LoginBean.class));
    }

    @Test
    public void knownWeChatLogsItsDoctorIn() throws Exception {
        // A code the server knows logs in its doctor: the bean, the chat client and the stored
        // account all point to that doctor.
        weChatLogIn(logInScreen(), "wx3e8a61c20d7b", HomeActivity.class);
        assertEquals("1", SharePreferenceUtils.getBeanByFastJson("data", LoginBean.class).getUid());
        assertEquals("doctor1", EMClient.getInstance().getCurrentUser());
        // kept as a password log-in's account, for the call screens' chat log-in again
        assertEquals("13800000000", SharePreferenceUtils.getAccount()[0]);
    }

    @Test
    public void unknownWeChatRegistersAndThenLogsInItsNewDoctor() throws Exception {
        // An unknown code leads to registration, which is filled in on that very screen. The
        // unionid from WeChat's token reply is carried through step one to step two.
        NewRegisterActivity reg = stepOne(weChatLogIn(logInScreen(), "wx0a1b2c3d9f27", NewRegisterActivity.class), "13812345678");
        assertEquals("improve", register(reg));
        ImproveActivity improve = next(reg, ImproveActivity.class);
        assertEquals("uWx_9f27", improve.getIntent().getStringExtra("unionid"));
        profile(improve);
        // Two ID card images, then one image each for the second and third lists, so step two
        // accepts the submission.
        addImage(improve, R.id.recyclerView1);
        addImage(improve, R.id.recyclerView1);
        addImage(improve, R.id.recyclerView2);
        addImage(improve, R.id.recyclerView3);
        improve.findViewById(R.id.tv_tool_right).performClick();
        toast("注册成功，正在审核中，请耐心等待！");

        // Once its doctor is registered, the same WeChat code logs in.
        weChatLogIn(next(improve, LoginActivity.class), "wx0a1b2c3d9f27", HomeActivity.class);
        assertEquals("赵医生", MyApplication.getInstance().getmLoginBean().getRealname());
    }

    @Test
    public void changePasswordChecksOldOneAndLeadsBackToLogIn() throws Exception {
        HomeActivity home = StartTest.logIn("13800000000", "123456");
        personalTab(home).getView().findViewById(R.id.rl_personal).performClick();
        PersonalActivity personal = next(home, PersonalActivity.class);
        personal.findViewById(R.id.rl_modify_pwd).performClick();
        ModifyPwdActivity modify = next(personal, ModifyPwdActivity.class);

        // A wrong old password is refused by the server and nothing is started.
        type(modify, R.id.et_old_pwd, "111111");
        type(modify, R.id.et_new_pwd, "654321");
        type(modify, R.id.et_confirm_pwd, "654321");
        modify.findViewById(R.id.tv_tool_right).performClick();
        toast("原密码错误");
        assertNull(shadowOf(modify).getNextStartedActivity());

        type(modify, R.id.et_old_pwd, "123456");
        modify.findViewById(R.id.tv_tool_right).performClick();
        // With the right old password the change succeeds and the log-in screen opens. The stored
        // account, the chat user and the account field are all cleared, and afterwards only the
        // new password logs in.
        waitFor(() -> shadowOf(modify).peekNextStartedActivity() != null);
        LoginActivity login = next(modify, LoginActivity.class);
        assertNull(SharePreferenceUtils.getAccount());
        assertNull(EMClient.getInstance().getCurrentUser());
        assertEquals("", text(login, R.id.et_account));

        assertEquals("账号或密码错误", tryLogIn(login, "13800000000", "123456"));
        assertEquals("home", tryLogIn(login, "13800000000", "654321"));
    }

    @Test
    public void logOutLeadsToLogInWithTheAccountGone() throws Exception {
        HomeActivity home = StartTest.logIn("13800000000", "123456");
        personalTab(home).getView().findViewById(R.id.img_setup).performClick();
        SetUpActivity setUp = next(home, SetUpActivity.class);
        // Quitting asks for confirmation first. The home screen opened earlier finishes too, so no
        // screen of the old session stays behind.
        setUp.findViewById(R.id.tv_quit).performClick();
        confirm();
        waitFor(() -> shadowOf(setUp).peekNextStartedActivity() != null);
        LoginActivity login = next(setUp, LoginActivity.class);
        assertTrue(home.isFinishing());
        assertNull(SharePreferenceUtils.getAccount());
        assertNull(SharePreferenceUtils.getBeanByFastJson("data", LoginBean.class));
        assertNull(EMClient.getInstance().getCurrentUser());
        assertEquals("", text(login, R.id.et_account));
    }

    @Test
    public void registerStepOneChecksTheSmsCodeAndOpensStepTwo() throws Exception {
        NewRegisterActivity reg = stepOne("13812345678");
        assertEquals("improve", register(reg));
        // Step two receives step one's mobile and password, and step one closes.
        Intent improve = started(ImproveActivity.class);
        assertEquals("13812345678", improve.getStringExtra("phone"));
        assertEquals("abc123", improve.getStringExtra("pwd"));
        assertTrue(reg.isFinishing());
    }

    @Test
    public void registerStepOneRefusals() throws Exception {
        NewRegisterActivity reg = stepOne("13812345678");
        // Each case breaks one field and restores it before the next, so every toast names a
        // single refusal, in the order the checks are reached.
        type(reg, R.id.et_confirm_pwd, "abc124");
        assertEquals("两次密码不一致", register(reg));
        type(reg, R.id.et_confirm_pwd, "abc123");
        type(reg, R.id.et_pwd, "abc12");
        assertEquals("密码长度不得少于6位", register(reg));
        type(reg, R.id.et_pwd, "abc123");
        String code = ClinicServer.lastCode();
        // A code that surely differs from the one sent: 000001 when the real one is 000000, else
        // 000000.
        type(reg, R.id.et_code, code.equals("000000") ? "000001" : "000000");
        assertEquals("验证码错误", register(reg));
        type(reg, R.id.et_code, code);
        type(reg, R.id.et_account, "13800000000");
        assertEquals("该手机号已注册", register(reg));
        // This second tap unticks the agreement that stepOne ticked.
        reg.findViewById(R.id.xieyi).performClick();
        assertEquals("请同意网络咨询协议", register(reg));
        assertNull(shadowOf(reg).getNextStartedActivity());
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() throws Exception {
        LoginActivity login = logInScreen();
        login.findViewById(R.id.tv_forget).performClick();
        ForgetPwdActivity forget = next(login, ForgetPwdActivity.class);
        type(forget, R.id.et_account, "13800000000");
        forget.findViewById(R.id.tv_getcode).performClick();
        toast("发送成功");
        String code = ClinicServer.lastCode();
        // The wrong code is refused first. The real one then resets the password, after which only
        // the new password logs in.
        type(forget, R.id.et_code, code.equals("000000") ? "000001" : "000000");
        type(forget, R.id.et_pwd, "654321");
        type(forget, R.id.et_confirm_pwd, "654321");
        forget.findViewById(R.id.tv_tool_right).performClick();
        toast("验证码错误");
        type(forget, R.id.et_code, code);
        forget.findViewById(R.id.tv_tool_right).performClick();
        toast("修改成功");
        LoginActivity back = next(forget, LoginActivity.class);
        assertEquals("账号或密码错误", tryLogIn(back, "13800000000", "123456"));
        assertEquals("home", tryLogIn(back, "13800000000", "654321"));
    }

    /** Taps the image list's add tile and returns a new picture as the selector's result. */
    private static void addImage(ImproveActivity improve, int listId) throws Exception {
        RecyclerView list = improve.findViewById(listId);
        // The count before the tap is the size the list must grow from: with 2 rows, the wait ends
        // at 3.
        int count = list.getAdapter().getItemCount();
        // Row 0 is the add tile; it opens the image selector, whose intent is consumed next.
        row(improve, listId, 0).performClick();
        Intent intent = started(MultiImageSelectorActivity.class);
        // Named by list id and row count, so each added picture is a distinct file in the cache
        // directory.
        java.io.File file = new java.io.File(improve.getCacheDir(), "img" + listId + "_" + count + ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        java.util.ArrayList<String> paths = new java.util.ArrayList<>();
        paths.add(file.getPath());
        // The selector's answer goes straight to ImproveActivity as RESULT_OK, with the path list
        // under select_result. waitFor waits for the new row and also lets the requests it sets
        // off finish.
        shadowOf(improve).receiveResult(intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        waitFor(() -> list.getAdapter().getItemCount() == count + 1);
    }

    @Test
    public void registerStepTwoTakesABankCardWithItsBankLookedUp() throws Exception {
        NewRegisterActivity reg = stepOne("13812345679");
        assertEquals("improve", register(reg));
        ImproveActivity improve = next(reg, ImproveActivity.class);
        improve.findViewById(R.id.tv_money_info).performClick();
        // The payout screen's own pick of a kind (row 2 here) returns to it before the card number
        // is typed.
        pick(improve, PaymentMethodAliActivity.class, payout -> {
            payout.findViewById(R.id.rl_select).performClick();
            pick(payout, PaymentMethodActivity.class, kinds -> {
                row(kinds, R.id.recyclerView, 2).performClick();
                kinds.findViewById(R.id.tv_tool_right).performClick();
            });
            // Typing the card number makes the screen look up its bank, whose name appears in
            // tv_cardname after the reply.
            type(payout, R.id.et_code, "6217001234567890123");
            waitFor(() -> text(payout, R.id.tv_cardname).equals("中国建设银行"));
            type(payout, R.id.et_name, "赵医生");
            type(payout, R.id.et_phone, "13812345679");
            payout.findViewById(R.id.tv_tool_right).performClick();
            waitFor(payout::isFinishing);
        });
        // Back on step two, the payout row shows the card number followed by the kind chosen.
        assertEquals("6217001234567890123(银行卡)", text(improve, R.id.tv_money_info));
    }

    /** Fills registration step 2 but its images: hospital, department, title, payout, reply time, name and fees. */
    private static void profile(ImproveActivity improve) throws Exception {
        // Each picker is a screen opened from step two and answered through pick. The hospital
        // takes two levels: a province, then a hospital within it.
        improve.findViewById(R.id.tv_hospital).performClick();
        pick(improve, HospitalAc.class, provinces -> {
            row(provinces, R.id.recyclerView, 0).performClick();
            pick(provinces, HospitalTwoAc.class, hospitals -> {
                row(hospitals, R.id.recyclerView, 1).performClick();
                hospitals.findViewById(R.id.tv_tool_right).performClick();
            });
        });
        improve.findViewById(R.id.tv_department).performClick();
        pick(improve, DepartmentActivity.class, offices -> {
            row(offices, R.id.recyclerView, 1).performClick();
            offices.findViewById(R.id.tv_tool_right).performClick();
        });
        improve.findViewById(R.id.tv_occupations).performClick();
        pick(improve, OccupationAc.class, titles -> {
            row(titles, R.id.recyclerView, 1).performClick();
            titles.findViewById(R.id.tv_tool_right).performClick();
        });
        improve.findViewById(R.id.tv_money_info).performClick();
        pick(improve, PaymentMethodAliActivity.class, payout -> {
            payout.findViewById(R.id.rl_select).performClick();
            pick(payout, PaymentMethodActivity.class, kinds -> {
                row(kinds, R.id.recyclerView, 1).performClick();
                kinds.findViewById(R.id.tv_tool_right).performClick();
            });
            type(payout, R.id.et_wechat, "zhao@example.com");
            payout.findViewById(R.id.tv_tool_right).performClick();
            waitFor(payout::isFinishing);
        });
        // Tapping the reply-time field shows a dialog, which is accepted with its positive button.
        improve.findViewById(R.id.tv_time).performClick();
        confirm();
        type(improve, R.id.et_name, "赵医生");
        improve.findViewById(R.id.maleGroupID).performClick();
        type(improve, R.id.et_idcard, "110101199001011234");
        // The personal screen later shows the first two fees as 100元/10分钟 and 30元/每次.
        type(improve, R.id.et_money, "100");
        type(improve, R.id.et_phone_money, "30");
        type(improve, R.id.et_public_question_money, "5");
        type(improve, R.id.et_private_question_money, "8");
    }

    @Test
    public void registerStepTwoSubmitsTheProfileAndTheNewDoctorLogsIn() throws Exception {
        NewRegisterActivity reg = stepOne("13812345678");
        assertEquals("improve", register(reg));
        ImproveActivity improve = next(reg, ImproveActivity.class);
        profile(improve);
        addImage(improve, R.id.recyclerView1);
        // Submitting with one ID card is refused with a request for both sides.
        improve.findViewById(R.id.tv_tool_right).performClick();
        toast("请添加您要上传的身份证正反面");
        addImage(improve, R.id.recyclerView1);
        // With two ID cards present, tapping the add tile is refused, since two is the most.
        row(improve, R.id.recyclerView1, 0).performClick();
        toast("身份证最多上传2张");
        // the second ID card deleted and another added: the paths keep the form they were uploaded in
        row(improve, R.id.recyclerView1, 2).findViewById(R.id.img_close).performClick();
        confirm();
        addImage(improve, R.id.recyclerView1);
        // Row 1, the first card, opens a preview whose default_list must hold both cards as full
        // URLs on the server's upload path.
        row(improve, R.id.recyclerView1, 1).performClick();
        List<String> urls = started(MultiImagePreviewActivity.class).getStringArrayListExtra("default_list");
        assertTrue(urls.toString(), urls.size() == 2
                && urls.stream().allMatch(u -> u.matches("http://www\\.clinic-service\\.example/xyzl/uploads/[^/]+")));
        addImage(improve, R.id.recyclerView2);
        improve.findViewById(R.id.tv_tool_right).performClick();
        toast("请添加您要上传的执业医生资格证");
        addImage(improve, R.id.recyclerView3);
        // Every field and image is in place, yet nothing has started before submission.
        assertNull(shadowOf(improve).getNextStartedActivity());
        assertEquals("[北京大学第一医院, 内分泌科, 副主任医师, zhao@example.com(支付宝)]", java.util.Arrays.asList(
                text(improve, R.id.tv_hospital), text(improve, R.id.tv_department), text(improve, R.id.tv_occupations),
                text(improve, R.id.tv_money_info)).toString());

        improve.findViewById(R.id.tv_tool_right).performClick();
        toast("注册成功，正在审核中，请耐心等待！");
        // Success leads back to log-in, where the new account logs in with its password.
        LoginActivity login = next(improve, LoginActivity.class);
        assertEquals("home", tryLogIn(login, "13812345678", "abc123"));
        HomeActivity home = next(login, HomeActivity.class);
        personalTab(home).getView().findViewById(R.id.rl_personal).performClick();
        PersonalActivity personal = next(home, PersonalActivity.class);
        // The profile loads after the screen opens, so the name is awaited before the other fields
        // are read.
        waitFor(() -> texts(personal.getWindow().getDecorView()).contains("赵医生"));
        String shown = texts(personal.getWindow().getDecorView()).toString();
        for (String s : new String[]{"北京大学第一医院", "内分泌科", "副主任医师", "支付宝", "110101199001011234", "100元/10分钟", "30元/每次"}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
        assertEquals("男", text(personal, R.id.tv_sex));
        // Runs what the screen still has posted before the ID card row is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        personal.findViewById(R.id.rl_shenfen_zhen).performClick();
        // ProveAc receives the two stored ID cards as relative /uploads/ paths joined by |.
        String idCards = next(personal, ProveAc.class).getIntent().getStringExtra("img");
        assertTrue(idCards, idCards.matches("/uploads/[^/|]+\\|/uploads/[^/|]+"));
    }
}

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
import android.widget.EditText;
import android.widget.TextView;

import com.galnovik.bttenlibrary.util.SharePreferenceUtils;
import com.galnovik.doctor.AppTestBase;
import com.galnovik.doctor.R;
import com.galnovik.doctor.StartTest;
import com.galnovik.doctor.bean.LoginBean;
import com.galnovik.doctor.ui.guidepage.GuidePageActivity;
import com.galnovik.doctor.ui.login.LoginActivity;
import com.galnovik.doctor.ui.main.HomeActivity;
import com.galnovik.doctor.ui.main.fragment.FragmentPersonal;
import com.galnovik.doctor.ui.personal.ModifyPwdActivity;
import com.galnovik.doctor.ui.personal.PersonalActivity;
import com.galnovik.doctor.ui.personal.SetUpActivity;
import com.hyphenate.chat.EMClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The account jobs: guide, log-in, registration, forgotten and changed password, forced re-login, log-out. */
public class AccountTest extends AppTestBase {

    private static GuidePageActivity launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(GuidePageActivity.class, launch).setup().get();
    }

    /** The log-in screen as the launcher reaches it. */
    private static LoginActivity logInScreen() {
        GuidePageActivity guide = launch();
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

    private static void toast(String text) throws Exception {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void confirm() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the account on the log-in screen and taps log-in; returns the toast or "home". */
    private static String tryLogIn(LoginActivity login, String mobile, String pwd) throws Exception {
        ShadowToast.reset();
        type(login, R.id.et_account, mobile);
        type(login, R.id.et_pwd, pwd);
        login.findViewById(R.id.tv_login).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null || shadowOf(login).peekNextStartedActivity() != null);
        return ShadowToast.getTextOfLatestToast() != null ? ShadowToast.getTextOfLatestToast() : "home";
    }

    private static FragmentPersonal personalTab(HomeActivity home) {
        home.findViewById(R.id.rl_personal).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (FragmentPersonal) home.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void guideShowsVersionOnceThenLaterLaunchGoesToLogIn() {
        GuidePageActivity first = launch();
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
        assertEquals("请输入正确的手机号", tryLogIn(login, "1380000", "123456"));
        assertEquals("请输入密码", tryLogIn(login, "13800000000", ""));
        assertEquals("账号或密码错误", tryLogIn(login, "13800000000", "654321"));
        assertEquals("账号或密码错误", tryLogIn(login, "13811111111", "123456"));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(SharePreferenceUtils.getAccount());
        assertNull(SharePreferenceUtils.getBeanByFastJson("data", LoginBean.class));
    }

    @Test
    public void changePasswordChecksOldOneAndLeadsBackToLogIn() throws Exception {
        HomeActivity home = StartTest.logIn("13800000000", "123456");
        personalTab(home).getView().findViewById(R.id.rl_personal).performClick();
        PersonalActivity personal = next(home, PersonalActivity.class);
        personal.findViewById(R.id.rl_modify_pwd).performClick();
        ModifyPwdActivity modify = next(personal, ModifyPwdActivity.class);

        type(modify, R.id.et_old_pwd, "111111");
        type(modify, R.id.et_new_pwd, "654321");
        type(modify, R.id.et_confirm_pwd, "654321");
        modify.findViewById(R.id.tv_tool_right).performClick();
        toast("原密码错误");
        assertNull(shadowOf(modify).getNextStartedActivity());

        type(modify, R.id.et_old_pwd, "123456");
        modify.findViewById(R.id.tv_tool_right).performClick();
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
}

/*
 * Starts the app from its launcher intent and follows the screens each one starts. The tests check
 * how the log-in screen refuses empty input, what a successful log-in stores and shows, and what a
 * need-login reply from the server leads to. logIn is shared: AccountTest uses it to reach the
 * home screen with a known account. Before each test, AppTestBase reloads the server's records.
 */
package com.galnovik.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.galnovik.bttenlibrary.util.SharePreferenceUtils;
import com.galnovik.clinicserver.ClinicServer;
import com.galnovik.doctor.ui.guidepage.GuidePageActivity;
import com.galnovik.doctor.ui.login.LoginActivity;
import com.galnovik.doctor.ui.main.HomeActivity;
import com.galnovik.doctor.ui.main.fragment.FragmentHomePager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The start from the launcher: guide page, log-in, home on its default tab; and a forced re-login. */
public class StartTest extends AppTestBase {

    /** Launches the manifest's launcher activity, taps through the guide and logs in. */
    public static HomeActivity logIn(String mobile, String password) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Guards the helper's premise: the manifest's launcher entry must be the guide page.
        assertEquals(GuidePageActivity.class.getName(), launch.getComponent().getClassName());
        GuidePageActivity guide = Robolectric.buildActivity(GuidePageActivity.class, launch).setup().get();
        // A guide that has already started a screen on its own is not tapped. peek leaves that
        // intent for next to take and check.
        if (shadowOf(guide).peekNextStartedActivity() == null) {
            guide.findViewById(R.id.tv_login).performClick();
        }
        LoginActivity login = next(guide, LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_account)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(password);
        login.findViewById(R.id.tv_login).performClick();
        // The log-in request is answered on another thread; waitFor idles the main looper until
        // the reply has started the next screen.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return next(login, HomeActivity.class);
    }

    @Test
    public void launcherLeadsThroughLogInToHome() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        GuidePageActivity guide = Robolectric.buildActivity(GuidePageActivity.class, launch).setup().get();
        guide.findViewById(R.id.tv_login).performClick();
        LoginActivity login = next(guide, LoginActivity.class);

        login.findViewById(R.id.tv_login).performClick();
        // With both fields empty, the mobile is checked first. The refusal neither starts a screen
        // nor stores an account.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(SharePreferenceUtils.getAccount());

        HomeActivity home = logIn("13800000000", "123456");
        // Home opens on the tab hosted in R.id.container, a FragmentHomePager.
        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(shown instanceof FragmentHomePager);
        // getAccount keeps the mobile as its first element.
        assertEquals("13800000000", SharePreferenceUtils.getAccount()[0]);
        waitFor(() -> texts(home.getWindow().getDecorView()).toString().contains("张三"));
    }

    @Test
    public void needLoginReplyBringsBackLogIn() throws Exception {
        HomeActivity home = logIn("13800000000", "123456");
        // The test expects a need-login reply once the records are reloaded between the log-in and
        // the request. The request's own callbacks stay empty because only the dialog it brings is
        // checked.
        ClinicServer.reset();
        Robolectric.buildActivity(com.galnovik.doctor.ui.setup.AboutAc.class).setup();
        com.galnovik.doctor.http.subscriber.HttpManager.getUserInfo(new com.galnovik.bttenlibrary.http.CallBackBeseData() {
            @Override
            public void onSuccess(com.galnovik.bttenlibrary.base.bean.ResponseBase bean) {
            }

            @Override
            public void onFail(String msg) {
            }
        });
        // The dialog shows only after the reply arrives on another thread, so it is awaited rather
        // than read at once.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Idling after the positive button runs what the click posted: that starts the log-in
        // screen and clears the stored account.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The log-in screen is started from the application's top activity, so the intent is read
        // there and not from home.
        Activity top = com.galnovik.doctor.application.MyApplication.getInstance().getTopActivity();
        Intent started = shadowOf(top).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        assertNull(SharePreferenceUtils.getAccount());
    }
}

/*
 * Robolectric tests that drive the personal tab of a logged-in HomeActivity by tapping and typing,
 * then check visible text, toasts, dialogs, started intents and activity results. Each test begins
 * with open(), which logs in with a mobile number, selects the personal tab and stores the home
 * screen and the tab's view in fields the tests reuse; it can also tap a row and build the screen
 * that row starts. A value counts as saved only when a freshly built activity later shows it. The
 * tap and type helpers idle the main looper so posted work has run before any assertion, and
 * giveBack hands a finished screen's result to the screen that started it.
 */
package com.galnovik.doctor.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.galnovik.bttenlibrary.ui.img.MultiImageSelectorActivity;
import com.galnovik.doctor.AppTestBase;
import com.galnovik.doctor.R;
import com.galnovik.doctor.StartTest;
import com.galnovik.doctor.doctormoment.DoctorMomentDetailAc;
import com.galnovik.doctor.ui.main.HomeActivity;
import com.galnovik.doctor.ui.main.fragment.FragmentPersonal;
import com.galnovik.doctor.ui.payment.PaymentMethodAliActivity;
import com.galnovik.doctor.ui.personal.DepartmentActivity;
import com.galnovik.doctor.ui.personal.FeescaleActivity;
import com.galnovik.doctor.ui.personal.ModifyMoneyActivity;
import com.galnovik.doctor.ui.personal.ModifySexActivity;
import com.galnovik.doctor.ui.personal.MonthlybillsActvity;
import com.galnovik.doctor.ui.personal.MonthlybillsDetailsActvity;
import com.galnovik.doctor.ui.personal.MyCollectionActivity;
import com.galnovik.doctor.ui.personal.MyReleaseActivity;
import com.galnovik.doctor.ui.personal.MyReleaseSearchActivity;
import com.galnovik.doctor.ui.personal.OccupationAc;
import com.galnovik.doctor.ui.personal.PersonalActivity;
import com.galnovik.doctor.ui.personal.SetUpActivity;
import com.galnovik.doctor.ui.personal.SynopsisAc;
import com.galnovik.doctor.ui.personal.WxBindActivity;
import com.galnovik.doctor.ui.register.ProtocolAc;
import com.galnovik.doctor.ui.replace.ReplaceAc;
import com.galnovik.doctor.ui.setup.AboutAc;
import com.galnovik.doctor.ui.setup.FeedbackAc;
import com.galnovik.doctor.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

/** The personal tab's jobs against the clinic-server stand-in, and the rules they rest on. */
public class PersonalTest extends AppTestBase {

    /**
     * The HomeActivity from the latest open() call; started intents are read from its shadow, and
     * dialogs and clipboard lookups go through it.
     */
    private HomeActivity home;
    /**
     * Root view of the FragmentPersonal found by open(); tabs rows such as rl_replace and rl_share
     * are tapped on it. It stays null if no such fragment is attached.
     */
    private View tab;

    @Test
    public void profileEditsAreSavedAndShown() throws Exception {
        PersonalActivity profile = open("13800000000", R.id.rl_personal, PersonalActivity.class);
        // Profile data arrives asynchronously, so the test waits for the fee text first; the sex
        // and title assertions below rely on that same load.
        waitFor(() -> text(profile, R.id.tv_money).equals("200元/10分钟"));
        assertEquals("男", text(profile, R.id.tv_sex));
        assertEquals("主任医师", text(profile, R.id.tv_occupation));

        tap(profile.findViewById(R.id.rl_money));
        FeescaleActivity fee = next(profile, FeescaleActivity.class);
        assertEquals("200", text(fee, R.id.et_money));
        // The new fee reaches the profile only through the activity result: the screen must be
        // finishing before giveBack, and afterwards "260" is shown as "260元/10分钟".
        type(fee, R.id.et_money, "260");
        done(fee);
        waitFor(fee::isFinishing);
        giveBack(profile, fee);
        assertEquals("260元/10分钟", text(profile, R.id.tv_money));

        tap(profile.findViewById(R.id.rl_sex));
        ModifySexActivity sex = next(profile, ModifySexActivity.class);
        // The current sex is 男, so the male row's selected marker is visible before the female row
        // is tapped.
        assertEquals(View.VISIBLE, sex.findViewById(R.id.img_man_selected).getVisibility());
        tap(sex.findViewById(R.id.rl_female));
        done(sex);
        waitFor(sex::isFinishing);
        giveBack(profile, sex);
        assertEquals("女", text(profile, R.id.tv_sex));

        tap(profile.findViewById(R.id.rl_occupation));
        // Title, department and synopsis are not handed back with giveBack; their effect is
        // checked only by the reload below, where row 1 of the title list has become 副主任医师.
        Activity title = next(profile, OccupationAc.class);
        tap(row(title, 1));
        done(title);
        waitFor(title::isFinishing);
        tap(profile.findViewById(R.id.rl_department));
        Activity office = next(profile, DepartmentActivity.class);
        // The department rows load asynchronously, so the test waits for a known name before
        // tapping row 1.
        waitFor(() -> shows(office, "内分泌科"));
        tap(row(office, 1));
        done(office);
        waitFor(office::isFinishing);
        tap(profile.findViewById(R.id.rl_synopsis));
        Activity synopsis = next(profile, SynopsisAc.class);
        type(synopsis, R.id.et_content, "擅长高血压。");
        done(synopsis);
        waitFor(synopsis::isFinishing);

        // A new PersonalActivity fetches the profile again, which shows that each edit was stored
        // and not only displayed on the first screen.
        PersonalActivity again = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        waitFor(() -> text(again, R.id.tv_money).equals("260元/10分钟"));
        assertEquals("女", text(again, R.id.tv_sex));
        assertEquals("副主任医师", text(again, R.id.tv_occupation));
        assertEquals("内分泌科", text(again, R.id.tv_department));
        assertEquals("擅长高血压。", text(again, R.id.tv_synopsis));
    }

    @Test
    public void secondDoctorsProfileShowsPayoutAndSex() throws Exception {
        // A null type makes open() return as soon as the row is tapped, without waiting for a
        // started screen.
        open("13900000000", R.id.rl_personal, null);
        // The first PersonalActivity started from home goes to closedBeforeItsReply; the row is
        // then tapped again to get a second screen to check.
        closedBeforeItsReply(home, PersonalActivity.class);
        tap(tab.findViewById(R.id.rl_personal));
        PersonalActivity profile = next(home, PersonalActivity.class);
        // For this second doctor, the payout method reads 支付宝 and the sex reads 女.
        waitFor(() -> text(profile, R.id.tv_shoukuan_pay).equals("支付宝"));
        assertEquals("女", text(profile, R.id.tv_sex));
    }

    @Test
    public void avatarPhotoComesBackWhenTheSelectorWasRecreatedMeanwhile() throws Exception {
        PersonalActivity profile = open("13800000000", R.id.rl_personal, PersonalActivity.class);
        tap(profile.findViewById(R.id.rl_head));
        // The selector is built from the intent the avatar row started, so it sees the same extras
        // the profile sent.
        ActivityController<MultiImageSelectorActivity> selector = Robolectric.buildActivity(
                MultiImageSelectorActivity.class, shadowOf(profile).getNextStartedActivity()).setup();
        GridView grid = selector.get().findViewById(R.id.bt_selector_grid);
        // Item 0 of the grid starts a camera capture here, as the next assertion checks.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        ShadowActivity.IntentForResult camera = shadowOf(selector.get()).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The system recreates the selector while the camera app is in front.
        selector.recreate();
        // The result reaches the recreated instance with null data, so the selector can only take
        // the photo path from the EXTRA_OUTPUT of the camera request; that path has to survive
        // recreation.
        shadowOf(selector.get()).callOnActivityResult(camera.requestCode, Activity.RESULT_OK, null);
        assertEquals(Activity.RESULT_OK, shadowOf(selector.get()).getResultCode());
        Uri photo = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The returned list holds exactly one path, the file the camera was told to write.
        assertEquals(Arrays.asList(photo.getPath()),
                shadowOf(selector.get()).getResultIntent().getStringArrayListExtra("select_result"));
    }

    @Test
    public void moneyFieldsRefuseEmptyAndSkipUnchanged() throws Exception {
        PersonalActivity profile = open("13800000000", R.id.rl_personal, PersonalActivity.class);
        waitFor(() -> text(profile, R.id.tv_phone_money).equals("50元/每次"));
        tap(profile.findViewById(R.id.rl_phone_money));
        Activity phone = next(profile, ModifyMoneyActivity.class);
        // With an empty amount, submitting shows a toast and the screen stays open; only the later
        // "60" is accepted.
        type(phone, R.id.et_money, "");
        done(phone);
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        assertFalse(phone.isFinishing());
        type(phone, R.id.et_money, "60");
        done(phone);
        waitFor(phone::isFinishing);

        tap(profile.findViewById(R.id.rl_money));
        FeescaleActivity fee = next(profile, FeescaleActivity.class);
        // With the fee left unchanged, submitting finishes at once with RESULT_CANCELED, so
        // nothing is sent.
        done(fee);
        assertTrue(fee.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(fee).getResultCode());

        // After reloading, the phone fee reads the new 60 and the video fee keeps its old 200.
        PersonalActivity again = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        waitFor(() -> text(again, R.id.tv_phone_money).equals("60元/每次"));
        assertEquals("200元/10分钟", text(again, R.id.tv_money));
    }

    @Test
    public void payoutCardIsChangedWithItsBankLookedUp() throws Exception {
        PaymentMethodAliActivity pay = payoutScreen();
        // Typing a card number triggers a bank lookup whose name fills tv_cardname; submitting
        // waits for that.
        type(pay, R.id.et_code, "6217001234567890123");
        waitFor(() -> text(pay, R.id.tv_cardname).equals("中国建设银行"));
        done(pay);
        waitFor(pay::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // The payout screen is rebuilt from the same intent, and the card number, bank and
        // holder's name are expected back from the saved record.
        PaymentMethodAliActivity again = Robolectric.buildActivity(PaymentMethodAliActivity.class, pay.getIntent()).setup().get();
        waitFor(() -> text(again, R.id.et_code).equals("6217001234567890123"));
        waitFor(() -> text(again, R.id.tv_cardname).equals("中国建设银行"));
        assertEquals("王明", text(again, R.id.et_name));
    }

    @Test
    public void payoutFormRefusesBadInput() throws Exception {
        PaymentMethodAliActivity pay = payoutScreen();
        // An unrecognised number clears both the number and the bank name, so the submit that
        // follows fails the empty-account check.
        type(pay, R.id.et_code, "9999999");
        waitFor(() -> "无法识别该银行卡".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(pay, R.id.et_code));
        assertEquals("", text(pay, R.id.tv_cardname));
        done(pay);
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());

        // This 15-digit number still gets a bank name, but submit rejects it once the name check
        // has passed. The checks run in the order account, name, card number, phone.
        type(pay, R.id.et_code, "622202020000123");
        waitFor(() -> text(pay, R.id.tv_cardname).equals("中国工商银行"));
        type(pay, R.id.et_name, "");
        done(pay);
        assertEquals("请输入持卡人姓名", ShadowToast.getTextOfLatestToast());
        type(pay, R.id.et_name, "王明");
        done(pay);
        assertEquals("请输入正确的银行卡号", ShadowToast.getTextOfLatestToast());
        // A 16-digit number passes; the 7-digit phone number is then the first failing field.
        type(pay, R.id.et_code, "6222020200001234");
        waitFor(() -> text(pay, R.id.tv_cardname).equals("中国工商银行"));
        type(pay, R.id.et_phone, "1380000");
        done(pay);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
    }

    @Test
    public void monthlyBillsAndTheirDetails() throws Exception {
        MonthlybillsActvity bills = open("13800000000", R.id.rl_monthly_bills, MonthlybillsActvity.class);
        // The bills list loads asynchronously; this month's and last month's income and the
        // amounts appear together once it is loaded.
        waitFor(() -> shows(bills, "+250.00"));
        assertTrue(shows(bills, "本月收入") && shows(bills, "上月收入") && shows(bills, "+30.00"));
        tap(row(bills, 0));
        MonthlybillsDetailsActvity details = next(bills, MonthlybillsDetailsActvity.class);
        waitFor(() -> shows(details, "视频问诊"));
        assertTrue(shows(details, "+200") && shows(details, "李四") && shows(details, "电话问诊"));
        // The details list shows video and phone consultation entries, and no entry with the text
        // 问答.
        assertFalse(shows(details, "问答"));
    }

    @Test
    public void emptyListsShowTheirEmptyState() throws Exception {
        // The second doctor has no orders, so the bills screen shows its empty text instead of
        // rows.
        MonthlybillsActvity bills = open("13900000000", R.id.rl_monthly_bills, MonthlybillsActvity.class);
        waitFor(() -> shows(bills, "暂无相关订单"));
        tap(tab.findViewById(R.id.rl_collection));
        MyCollectionActivity mine = next(home, MyCollectionActivity.class);
        waitFor(() -> mine.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        // pulled to refresh, the empty list stops the spinner
        SwipeRefreshLayout refresh = mine.findViewById(R.id.refresh);
        // onRefresh is called directly rather than through a swipe, so the spinner is turned on by
        // hand first; waiting for it to stop shows that an empty reply also ends refreshing.
        refresh.setRefreshing(true);
        mine.onRefresh();
        waitFor(() -> !refresh.isRefreshing());
    }

    @Test
    public void collectionsOpenAPostAndUncollect() throws Exception {
        MyCollectionActivity mine = open("13800000000", R.id.rl_collection, MyCollectionActivity.class);
        waitFor(() -> shows(mine, "糖尿病足的预防"));
        tap(row(mine, 0));
        // Opening a collected post passes the post id to DoctorMomentDetailAc as a string extra,
        // here "2".
        assertEquals("2", next(mine, DoctorMomentDetailAc.class).getIntent().getStringExtra("id"));

        // The row's collection icon removes the collection; the test waits until the latest dialog
        // has closed before reloading.
        tap(row(mine, 0).findViewById(R.id.img_collection));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // A new collections screen shows the empty state, so the removal was stored on the server
        // side.
        MyCollectionActivity again = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        waitFor(() -> again.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        assertFalse(shows(again, "糖尿病足的预防"));
    }

    @Test
    public void myReleasesDeleteAndSearch() throws Exception {
        MyReleaseActivity list = open("13800000000", R.id.rl_release, MyReleaseActivity.class);
        waitFor(() -> shows(list, "高血压患者的饮食建议"));
        assertTrue(shows(list, "胰岛素注射部位要轮换吗？"));
        // Deleting needs the confirm dialog's positive button; only the row tapped disappears.
        tap(row(list, 0).findViewById(R.id.img_del));
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !shows(list, "高血压患者的饮食建议"));
        assertTrue(shows(list, "胰岛素注射部位要轮换吗？"));

        tap(list.findViewById(R.id.img_tool_right));
        MyReleaseSearchActivity search = next(list, MyReleaseSearchActivity.class);
        type(search, R.id.et_search, "高血压");
        ((EditText) search.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> shows(search, "高血压的长期管理"));
        type(search, R.id.et_search, "没有的");
        ((EditText) search.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> shows(search, "没有搜索到相关内容"));

        // the last release deleted: the list is empty, its row gone
        tap(row(list, 0).findViewById(R.id.img_del));
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> list.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        assertFalse(shows(list, "胰岛素注射部位要轮换吗？"));
    }

    @Test
    public void substituteDoctorIsSetAndCancelled() throws Exception {
        ReplaceAc replace = open("13800000000", R.id.rl_replace, ReplaceAc.class);
        waitFor(() -> shows(replace, "李华副主任医师"));
        tap(row(replace, 0));
        // Choosing a doctor asks for confirmation by name, and tv_confirm saves the choice and
        // finishes ReplaceAc.
        assertTrue(dialogShows("是否确认选择李华副主任医师为您代班"));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        waitFor(replace::isFinishing);
        assertEquals("设置代班医生成功", ShadowToast.getTextOfLatestToast());

        // Covering now: the row offers to cancel; the doctor covered shows who covers for them.
        tap(tab.findViewById(R.id.rl_replace));
        // With a substitute set, the same row shows a dialog instead of starting a screen, so the
        // test waits for a showing dialog that has tv_confirm.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm) != null
                && ShadowDialog.getLatestDialog().isShowing());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        waitFor(() -> "取消代班医生成功".equals(ShadowToast.getTextOfLatestToast()));
        // Once cancelled, the row opens ReplaceAc again.
        tap(tab.findViewById(R.id.rl_replace));
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        next(home, ReplaceAc.class);
    }

    @Test
    public void coveredDoctorIsToldWhoCovers() throws Exception {
        ReplaceAc replace = open("13800000000", R.id.rl_replace, ReplaceAc.class);
        waitFor(() -> shows(replace, "李华副主任医师"));
        tap(row(replace, 0));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        waitFor(replace::isFinishing);

        // The second doctor is the one now covering, so tapping the row only shows a notice and
        // starts no screen.
        open("13900000000", R.id.rl_replace, null);
        waitFor(() -> dialogShows("您正在为王明代班"));
        assertEquals(null, shadowOf(home).peekNextStartedActivity());
    }

    @Test
    public void settingsCacheAboutFeedbackAndProtocol() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // 2048 zero bytes in the cache directory, so the size shown is 2048 / 1024 = "2KB".
        try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), "img.tmp"))) {
            out.write(new byte[2048]);
        }
        SetUpActivity setUp = open("13800000000", R.id.img_setup, SetUpActivity.class);
        assertEquals("2KB", text(setUp, R.id.cache_number));
        tap(setUp.findViewById(R.id.rl_cleanup));
        // Cleaning removes the files themselves, not just the label: the directory ends up empty.
        assertEquals("0B", text(setUp, R.id.cache_number));
        assertEquals(0, app.getCacheDir().listFiles().length);

        tap(setUp.findViewById(R.id.rl_about));
        assertTrue(text(next(setUp, AboutAc.class), R.id.tv_version).startsWith("当前版本："));
        tap(setUp.findViewById(R.id.rl_agreement));
        WebView page = next(setUp, ProtocolAc.class).findViewById(R.id.webView);
        // The agreement screen loads a page whose URL ends in protocol.html into its WebView.
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("protocol.html"));

        tap(setUp.findViewById(R.id.rl_feedback));
        FeedbackAc feedback = next(setUp, FeedbackAc.class);
        // An empty feedback is refused with a toast; the typed text is then sent and the screen
        // finishes.
        done(feedback);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.et_content, "希望增加夜间模式");
        done(feedback);
        waitFor(feedback::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weChatIsUnboundAndBoundThroughTheHostsAnswer() throws Exception {
        SetUpActivity setUp = open("13800000000", R.id.img_setup, SetUpActivity.class);
        tap(setUp.findViewById(R.id.rl_wx));
        WxBindActivity bind = next(setUp, WxBindActivity.class);
        // The account starts bound, so the row offers unbinding; tapping it flips the label to
        // binding.
        assertEquals("微信解绑", text(bind, R.id.tv_wx));
        tap(bind.findViewById(R.id.rl_wx));
        waitFor(() -> text(bind, R.id.tv_wx).equals("微信绑定"));
        tap(bind.findViewById(R.id.rl_wx));

        // After the second tap, the answer is delivered through WXEntryActivity; the bind screen
        // updates once the entry screen has finished.
        WXEntryActivity entry = weChatAnswers(bind, "wx0a1b2c3d9f27", "wechat_sdk_demo_test");
        waitFor(entry::isFinishing);
        assertEquals("微信解绑", text(bind, R.id.tv_wx));
        assertEquals("微信用户9f27", text(bind, R.id.tv_name));

        // A freshly built bind screen shows the same name, so the binding was stored.
        WxBindActivity again = Robolectric.buildActivity(WxBindActivity.class).setup().get();
        assertEquals("微信用户9f27", text(again, R.id.tv_name));
    }

    @Test
    public void shareLinkAndCustomerService() throws Exception {
        // A row id of 0 only opens the tab, and a null type returns without waiting for any
        // screen.
        open("13800000000", 0, null);
        tap(tab.findViewById(R.id.rl_share));
        Dialog share = ShadowDialog.getLatestDialog();
        // Copying puts the download link on the clipboard and closes the share dialog.
        tap(share.findViewById(R.id.tv_copy));
        ClipboardManager clip = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://www.clinic-app.example/index.php/Home/download",
                clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(share.isShowing());

        tap(tab.findViewById(R.id.rl_kf));
        assertTrue(dialogShows("联系客服："));
        // Confirming the customer-service dialog starts ACTION_DIAL with a tel: URI.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel", dial.getData().getScheme());
    }

    // ---------------------------------------------------------------- helpers

    /** Logs in, opens the personal tab, taps the row (0: none) and returns the screen it opens. */
    private <T extends Activity> T open(String mobile, int rowId, Class<T> type) throws Exception {
        // Every test logs in with the same password; only the mobile number chooses the doctor.
        home = StartTest.logIn(mobile, "123456");
        tap(home.findViewById(R.id.rl_personal));
        // The tab's fragment is looked up among all attached fragments, and the last
        // FragmentPersonal found sets tab.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentPersonal) {
                tab = f.getView();
            }
        }
        if (rowId != 0) {
            tap(tab.findViewById(rowId));
        }
        if (type == null) {
            return null;
        }
        // The row may start its screen only after asynchronous work, so the test waits for a
        // started intent before turning it into the screen.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        return next(home, type);
    }

    private PaymentMethodAliActivity payoutScreen() throws Exception {
        PersonalActivity profile = open("13800000000", R.id.rl_personal, PersonalActivity.class);
        // A payout method starting with 银行卡 means this doctor is paid by card, and tapping the row
        // opens the card form.
        waitFor(() -> text(profile, R.id.tv_shoukuan_pay).startsWith("银行卡"));
        tap(profile.findViewById(R.id.rl_shoukuan));
        PaymentMethodAliActivity pay = next(profile, PaymentMethodAliActivity.class);
        // Both the bank name and the phone number load asynchronously; the form counts as ready
        // only when both are filled.
        waitFor(() -> text(pay, R.id.tv_cardname).equals("中国工商银行") && text(pay, R.id.et_phone).length() > 0);
        assertEquals("6222020200001234567", text(pay, R.id.et_code));
        return pay;
    }

    private static void tap(View view) {
        view.performClick();
        // Idling the main looper runs work the click posted, such as toasts, dialogs and started
        // screens, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the toolbar's right-hand text ("完成", "提交"). */
    private static void done(Activity activity) {
        tap(activity.findViewById(R.id.tv_tool_right));
    }

    /**
     * Setting the text fires the field's text watchers; the looper is then idled so that whatever
     * they post, such as the bank lookup, gets to run.
     */
    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        // Works for EditText too, since it is a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean shows(Activity activity, String text) {
        // contains on the text list needs a whole-string match: "+250.00" matches and "+250" would
        // not.
        return texts(activity.getWindow().getDecorView()).contains(text);
    }

    private static boolean dialogShows(String start) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Unlike shows, this matches a prefix, and only on a dialog that is still showing; it
        // returns false if none has been shown.
        return dialog != null && dialog.isShowing()
                && texts(dialog.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith(start));
    }

    /** The list row at the position, laid out first so it exists. */
    private static View row(Activity activity, int position) {
        // Rows exist only after layout, so the list is measured and laid out at a fixed 1080x1920.
        // A position that still has no view holder gives null, and reading itemView then throws.
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Hands the finished screen's result to the screen that started it for one. */
    private static void giveBack(Activity to, Activity from) {
        // The finished screen's own intent serves as the request being answered, and its result
        // code and data are passed on unchanged.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }
}

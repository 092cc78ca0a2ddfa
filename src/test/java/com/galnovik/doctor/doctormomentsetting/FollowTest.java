/*
 * Drives the doctor-circle follow screens from the home screen and checks their effect on the
 * feed's tabs. `filter` opens a filter popup and clicks the row whose item equals the choice. Each
 * step waits on the main looper until the expected text shows. The first test unfollows a doctor,
 * then follows them again from the add screen through a doctor's page. It also opens one page that
 * is closed before its reply arrives. The second test narrows the add list by level, province and
 * hospital, and then by a name search.
 */
package com.galnovik.doctor.doctormomentsetting;

import static com.galnovik.doctor.doctormoment.DoctorMomentTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.galnovik.doctor.AppTestBase;
import com.galnovik.doctor.R;
import com.galnovik.doctor.StartTest;
import com.galnovik.doctor.doctordetail.DoctorDetailActivity;
import com.galnovik.doctor.doctormoment.DoctorMomentTest;
import com.galnovik.doctor.doctormomentaddfollow.DoctorMomentAddFollowActivity;
import com.galnovik.doctor.doctormomentaddfollow.DoctorMomentSearchAddFollowActivity;
import com.galnovik.doctor.ui.main.HomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Following other doctors' circles: the followed list, adding, a doctor's page, and the feed's tabs. */
public class FollowTest extends AppTestBase {

    /**
     * Joins the indicator's visible texts into one string, so callers check for a substring of the
     * list's printed form.
     */
    static String tabs(HomeActivity home) {
        return texts(home.findViewById(R.id.magic_indicator)).toString();
    }

    /** Opens a filter and picks the row with the given text. */
    static void filter(DoctorMomentAddFollowActivity add, int tab, String choice) throws Exception {
        // The click opens a popup window, which only shows after posted work runs, hence the wait
        // that follows.
        add.findViewById(tab).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        ListView rows = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listView);
        // Every adapter item equal to the choice is clicked. Items are compared with
        // `String.equals`, and a choice with no matching row clicks nothing and does not fail
        // here.
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            if (choice.equals(rows.getAdapter().getItem(i))) {
                rows.performItemClick(null, i, i);
            }
        }
        // Runs what the row click posted, so the filtered request is under way before the caller
        // waits on the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void unfollowAndFollowAgainChangesFeedTabs() throws Exception {
        HomeActivity home = StartTest.logIn("13800000000", "123456");
        // Opens the circle feed, whose tabs list the followed doctors.
        DoctorMomentTest.feed(home);
        assertTrue(tabs(home).contains("李华"));
        home.findViewById(R.id.img_tool_left).performClick();
        DoctorMomentSettingActivity setting = next(home, DoctorMomentSettingActivity.class);
        RecyclerView followed = setting.findViewById(R.id.doctor_moment_setting_recyclerView);
        waitFor(() -> texts(followed).contains("李华"));
        // Unfollows the first followed doctor.
        row(followed, 0).findViewById(R.id.tv_doctor_cancel_follow).performClick();
        // The adapter item's subscribe flag drops to 0 only after the unfollow reply has been
        // applied.
        waitFor(() -> setting.adapter.getItem(0).getIsSubscribe() == 0);
        setting.finish();
        // Once the settings screen is finished, the home tabs are expected to lose the unfollowed
        // doctor.
        waitFor(() -> !tabs(home).contains("李华"));

        home.findViewById(R.id.img_tool_left).performClick();
        DoctorMomentSettingActivity setting2 = next(home, DoctorMomentSettingActivity.class);
        // With nobody followed, the settings list shows its empty-state text.
        waitFor(() -> texts(setting2.getWindow().getDecorView()).contains("您还没有关注任何同行"));
        setting2.findViewById(R.id.img_tool_right).performClick();
        DoctorMomentAddFollowActivity add = next(setting2, DoctorMomentAddFollowActivity.class);
        RecyclerView doctors = add.findViewById(R.id.add_follow_list);
        waitFor(() -> texts(doctors).contains("李华"));
        row(doctors, 0).performClick();
        // The first tap starts a doctor page that is built and destroyed before its reply lands,
        // so a late reply must not break the add screen. The second tap then opens the page for
        // real.
        closedBeforeItsReply(add, DoctorDetailActivity.class);
        row(doctors, 0).performClick();
        DoctorDetailActivity detail = next(add, DoctorDetailActivity.class);
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("擅长糖尿病及内分泌疾病。"));
        // The follow button changes its label once the follow is stored; the wait on that label
        // marks the reply as landed.
        detail.findViewById(R.id.follow_or_cancel_follow).performClick();
        waitFor(() -> "取消关注".equals(((android.widget.TextView) detail.findViewById(R.id.follow_or_cancel_follow)).getText().toString()));
        // Only the settings screen is finished here, after which the home tabs are expected to
        // list the doctor again.
        setting2.finish();
        waitFor(() -> tabs(home).contains("李华"));
    }

    @Test
    public void filtersAndSearchFindDoctors() throws Exception {
        HomeActivity home = StartTest.logIn("13800000000", "123456");
        DoctorMomentTest.feed(home);
        home.findViewById(R.id.img_tool_left).performClick();
        DoctorMomentSettingActivity setting = next(home, DoctorMomentSettingActivity.class);
        setting.findViewById(R.id.img_tool_right).performClick();
        DoctorMomentAddFollowActivity add = next(setting, DoctorMomentAddFollowActivity.class);
        RecyclerView doctors = add.findViewById(R.id.add_follow_list);
        waitFor(() -> texts(doctors).contains("李华"));

        // The top level leaves the list empty, while the next level down brings the doctor back.
        filter(add, R.id.rl_level, "主任医师");
        waitFor(() -> texts(add.getWindow().getDecorView()).contains("暂无相关内容"));
        filter(add, R.id.rl_level, "副主任医师");
        waitFor(() -> texts(doctors).contains("李华"));
        // After a province and then a hospital are picked, the list is expected to show its empty
        // text.
        filter(add, R.id.rl_province, "上海市");
        filter(add, R.id.rl_hospital, "上海瑞金医院");
        waitFor(() -> texts(add.getWindow().getDecorView()).contains("暂无相关内容"));

        add.findViewById(R.id.img_tool_right).performClick();
        DoctorMomentSearchAddFollowActivity search = next(add, DoctorMomentSearchAddFollowActivity.class);
        EditText box = search.findViewById(R.id.et_search);
        box.setText("李");
        // Sending the search action to the box stands for pressing the keyboard's search key.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> texts(search.findViewById(R.id.recyclerView)).contains("李华"));
        box.setText("张");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> texts(search.getWindow().getDecorView()).contains("暂无相关内容"));
    }
}

/*
 * Drives the best-posts flow through the real screens under Robolectric. One test marks a feed
 * post as best, then checks the best list and its keyword search. The other deletes a best post
 * from its bottom dialog and checks that the comment under it is gone. Both log in through
 * StartTest and reach the feed through DoctorMomentTest's helpers. They move between screens with
 * next and poll with waitFor from AppTestBase. Reads that follow a change in a list go through
 * frame, which lets the looper run first.
 */
package com.galnovik.doctor.best;

import static com.galnovik.doctor.doctormoment.DoctorMomentTest.row;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.galnovik.doctor.AppTestBase;
import com.galnovik.doctor.R;
import com.galnovik.doctor.StartTest;
import com.galnovik.doctor.doctormoment.DoctorMomentTest;
import com.galnovik.doctor.ui.main.HomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** The best posts of a circle, deleting one, and a typed search among them. */
public class BestTest extends AppTestBase {

    @Test
    public void bestListAndSearch() throws Exception {
        HomeActivity home = StartTest.logIn("13800000000", "123456");
        com.galnovik.doctor.doctormoment.ChildDoctorMomentFragment feed = DoctorMomentTest.feed(home);
        // rowOf picks a position in the feed's data using the arguments 1 and "1". pos stays
        // effectively final, so the waitFor lambda below reads the same item again.
        int pos = DoctorMomentTest.rowOf(DoctorMomentTest.data(feed), 1, "1");
        row(feed.getView().findViewById(R.id.recyclerView), pos).findViewById(R.id.iv_best).performClick();
        // The tap's effect is checked in the data, not on screen: the item's is_excellent becoming
        // "2" shows the change has landed.
        waitFor(() -> "2".equals(DoctorMomentTest.data(feed).get(pos).getIs_excellent()));

        feed.getView().findViewById(R.id.doctor_moment_best).performClick();
        BestActivity best = next(home, BestActivity.class);
        // Waiting for one expected title first makes sure the list has loaded before the snapshot
        // below is taken.
        waitFor(() -> texts(best.getWindow().getDecorView()).contains("高血压患者的饮食建议"));
        List<String> shown = texts(best.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("提问：胰岛素注射部位要轮换吗？"));
        // The best list must leave this other post out.
        assertFalse(shown.contains("糖尿病足的预防"));

        best.findViewById(R.id.img_tool_right).performClick();
        SearchBestActivity search = next(best, SearchBestActivity.class);
        EditText box = search.findViewById(R.id.et_search);
        box.setText("高血压");
        // onEditorAction with IME_ACTION_SEARCH submits the keyword the way the keyboard's search
        // key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> texts(search.getWindow().getDecorView()).contains("高血压患者的饮食建议"));
        assertFalse(texts(search.getWindow().getDecorView()).contains("提问：胰岛素注射部位要轮换吗？"));
        // Taking the found post out of the best reloads the search, still for its keyword.
        ShadowToast.reset();
        row(search.findViewById(R.id.recyclerView), 0).findViewById(R.id.iv_best).performClick();
        waitFor(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // frame lets the list lay out the changed rows first; reading the texts at once could
        // still show the removed row.
        List<String> found = frame(search);
        assertFalse(found.toString(), found.contains("提问：胰岛素注射部位要轮换吗？"));
        // A keyword that matches nothing must show the empty-state text rather than keep the
        // previous results.
        box.setText("没有这个词");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> texts(search.getWindow().getDecorView()).contains("暂无相关内容"));
    }

    @Test
    public void deletingABestPostTakesItsComments() throws Exception {
        HomeActivity home = StartTest.logIn("13800000000", "123456");
        DoctorMomentTest.feed(home).getView().findViewById(R.id.doctor_moment_best).performClick();
        BestActivity best = next(home, BestActivity.class);
        // The list counts as loaded once this comment text shows; the check after the delete
        // expects it to vanish with its post.
        waitFor(() -> frame(best).toString().contains("谢谢医生"));
        row(best.findViewById(R.id.recyclerView), 0).findViewById(R.id.iv_doctor_moment_more).performClick();
        // Idling the main looper lets the bottom dialog fragment commit, so findFragmentByTag can
        // find it under its tag.
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) best.getSupportFragmentManager().findFragmentByTag("bottomDialogTag")).getDialog()
                .findViewById(R.id.doctor_moment_bottom_dialog_delete_icon).performClick();
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        List<String> shown = frame(best);
        // Searching the joined string rather than the list elements also catches the comment when
        // it sits inside a longer text.
        assertFalse(shown.toString(), shown.toString().contains("谢谢医生"));
    }

    /** What the screen shows once a frame has passed (lists lay out changed rows on the next frame). */
    private static List<String> frame(Activity a) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return texts(a.getWindow().getDecorView());
    }
}

/*
 * Tests the moments tab and supplies helpers that the detail test reuses. feed opens the tab and
 * waits for the first circle's child fragment. row scrolls a position into view and forces a
 * layout so that its view exists. write fills and sends the floating editor, and toastAfter and
 * sheet capture toasts and choose bottom-sheet actions. The two tests each log in, find moment 1's
 * post row by type and id, and act on it through these helpers. The first test covers like,
 * comment, reply, pin and share. The second covers toggles, a reload, and deleting one's own post
 * versus another doctor's post.
 */
package com.galnovik.doctor.doctormoment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.galnovik.doctor.AppTestBase;
import com.galnovik.doctor.R;
import com.galnovik.doctor.StartTest;
import com.galnovik.doctor.bean.MomentsBean;
import com.galnovik.doctor.ui.main.HomeActivity;

import cn.kevin.floatingeditor.FloatEditorActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** The moments tab: a circle's feed with its like, comment, collect, best, top and delete actions. */
public class DoctorMomentTest extends AppTestBase {

    /** Logs in, opens the moments tab and returns the feed of the first circle (one's own) once loaded. */
    public static ChildDoctorMomentFragment feed(HomeActivity home) throws Exception {
        home.findViewById(R.id.rl_doctor_moment).performClick();
        // The wait needs more than one row in the adapter, so a feed that has only just been
        // attached does not satisfy it.
        waitFor(() -> child(home) != null && child(home).doctorMomentAdapter.getItemCount() > 1);
        return child(home);
    }

    /**
     * Returns null while the container holds another fragment or the tab's child fragments are not
     * attached yet. This lets feed's wait poll it without a failed cast. The first child fragment
     * is taken as the first circle.
     */
    static ChildDoctorMomentFragment child(HomeActivity home) {
        Fragment f = home.getSupportFragmentManager().findFragmentById(R.id.container);
        if (!(f instanceof DoctorMomentFragment) || f.getChildFragmentManager().getFragments().isEmpty()) {
            return null;
        }
        return (ChildDoctorMomentFragment) f.getChildFragmentManager().getFragments().get(0);
    }

    /** The feed's rows. */
    public static List<MomentsBean> data(ChildDoctorMomentFragment feed) {
        return feed.doctorMomentAdapter.getData();
    }

    /** Adapter position of the row of the given type and moment id. */
    public static int rowOf(List<MomentsBean> rows, int type, String id) {
        // Matching on item type as well as id tells the post apart from comment rows that can
        // share the moment id. For example, rowOf(rows, 1, "3") finds only moment 3's post row.
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getItemType() == type && id.equals(rows.get(i).getId())) {
                return i;
            }
        }
        // A result of -1 means no such row; the delete check relies on it.
        return -1;
    }

    /** The row's view at an adapter position, scrolled into the list first. */
    public static View row(RecyclerView list, int pos) {
        list.scrollToPosition(pos);
        // Idling the main looper lets the posted scroll run before the forced layout.
        shadowOf(Looper.getMainLooper()).idle();
        // An exact 1080x1920 measure and layout binds a view holder at the scrolled position.
        // Without it, findViewHolderForAdapterPosition returns null for a position that has not
        // been laid out, and the next line throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Types text into the floating editor the activity opened last and sends it. */
    public static void write(Activity from, String text) {
        // The editor is whichever activity from started last, so this must follow the tap that
        // opens it.
        FloatEditorActivity editor = next(from, FloatEditorActivity.class);
        ((EditText) editor.findViewById(R.id.et_text)).setText(text);
        editor.findViewById(R.id.tv_send).performClick();
    }

    static String toastAfter(Runnable tap) throws Exception {
        // Clearing old toasts first stops an earlier toast from satisfying the wait and being
        // returned.
        ShadowToast.reset();
        tap.run();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Chooses an action in the moment's bottom sheet. */
    static void sheet(android.support.v4.app.FragmentManager fm, int id) {
        // Idling lets the sheet's DialogFragment commit and create its dialog before it is looked
        // up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) fm.findFragmentByTag("bottomDialogTag");
        sheet.getDialog().findViewById(id).performClick();
    }

    @Test
    public void feedLikeCommentTopAndShare() throws Exception {
        HomeActivity home = StartTest.logIn("13800000000", "123456");
        ChildDoctorMomentFragment feed = feed(home);
        RecyclerView list = feed.recyclerView;
        assertTrue(texts(home.getWindow().getDecorView()).containsAll(Arrays.asList("王明", "李华", "提问：胰岛素注射部位要轮换吗？")));
        int pos = rowOf(feed.doctorMomentAdapter.getData(), 1, "1");
        // Liking from the feed answers with a success toast.
        assertEquals("点赞成功", toastAfter(() -> row(list, pos).findViewById(R.id.iv_like).performClick()));
        // After the like, the liker line of the post row lists both names.
        assertTrue(texts(row(list, pos)).contains("图   王明，李华"));

        row(list, pos).findViewById(R.id.iv_comment).performClick();
        write(home, "好文");
        // The new comment is inserted right under the post at pos + 1, so the wait checks both the
        // row count and that row's text.
        waitFor(() -> feed.doctorMomentAdapter.getItemCount() > pos + 1 && texts(row(list, pos + 1)).contains("王明：好文"));
        // The comment just added takes a reply at once, before any reload.
        row(list, pos + 1).performClick();
        write(home, "同意");
        // The reply row follows at pos + 2.
        waitFor(() -> feed.doctorMomentAdapter.getItemCount() > pos + 2 && shows(row(list, pos + 2), "同意"));

        row(list, pos).findViewById(R.id.iv_doctor_moment_more).performClick();
        // The top action pins the post, and the wait ends when moment 1 reaches position 0 after
        // the reload.
        sheet(feed.getFragmentManager(), R.id.doctor_moment_bottom_dialog_top_icon);
        waitFor(() -> "1".equals(feed.doctorMomentAdapter.getItem(0).getId()));
        // Read back after the reload: liked, pinned and with the new comment under it.
        assertEquals("1", feed.doctorMomentAdapter.getItem(0).getIs_like());
        // is_top is compared as an int, while is_like is a string.
        assertEquals(1, feed.doctorMomentAdapter.getItem(0).getIs_top());
        // After the reload, the new comment sits at position 3 below the pinned post.
        assertTrue(texts(row(list, 3)).contains("王明：好文"));

        row(list, 0).findViewById(R.id.iv_share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The share dialog lives in the feed's child fragment manager under the tag "share", not
        // in the manager the bottom sheet uses.
        DialogFragment share = (DialogFragment) feed.getChildFragmentManager().findFragmentByTag("share");
        share.getDialog().findViewById(R.id.tv_copy).performClick();
        android.content.ClipboardManager cm = (android.content.ClipboardManager) home.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // The copy action puts a link to moment 1's detail page on the clipboard.
        assertTrue(cm.getPrimaryClip().getItemAt(0).getText().toString().endsWith("detail.html?moment_id=1"));
    }

    @Test
    public void togglesBestAndDeletingOnlyOwnPosts() throws Exception {
        HomeActivity home = StartTest.logIn("13800000000", "123456");
        ChildDoctorMomentFragment feed = feed(home);
        RecyclerView list = feed.recyclerView;
        int pos = rowOf(feed.doctorMomentAdapter.getData(), 1, "1");
        // Like, collect and best each switch on and back off.
        assertEquals("点赞成功", toastAfter(() -> row(list, pos).findViewById(R.id.iv_like).performClick()));
        // A second tap on the same icon undoes the like, which the toast confirms.
        assertEquals("已取消点赞", toastAfter(() -> row(list, pos).findViewById(R.id.iv_like).performClick()));
        assertEquals("收藏成功", toastAfter(() -> row(list, pos).findViewById(R.id.iv_collection).performClick()));
        // Best is only switched on here; the sheet below confirms that both best and collect are
        // on.
        assertEquals("已设为精华", toastAfter(() -> row(list, pos).findViewById(R.id.iv_best).performClick()));
        row(list, pos).findViewById(R.id.iv_doctor_moment_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) feed.getFragmentManager().findFragmentByTag("bottomDialogTag");
        assertTrue(texts(sheet.getDialog().getWindow().getDecorView()).containsAll(Arrays.asList("取消精华", "取消收藏")));
        // Collect is switched off from the sheet, not from the row icon.
        assertEquals("已取消收藏", toastAfter(() -> sheet.getDialog().findViewById(R.id.doctor_moment_bottom_dialog_collection_icon).performClick()));
        // onRefresh reloads the feed, so the values read next come from reloaded data. The wait
        // needs refreshing to have ended and is_excellent to read "2".
        feed.onRefresh();
        waitFor(() -> !feed.swipeRefreshLayout.isRefreshing() && "2".equals(feed.doctorMomentAdapter.getItem(rowOf(feed.doctorMomentAdapter.getData(), 1, "1")).getIs_excellent()));
        // The row is looked up again because positions can change after the reload.
        MomentsBean m = feed.doctorMomentAdapter.getItem(rowOf(feed.doctorMomentAdapter.getData(), 1, "1"));
        // Like and collect, each switched back off, both read "2".
        assertEquals("2", m.getIs_like());
        assertEquals("2", m.getIs_collect());

        // One's own post goes; another doctor's post in his circle stays.
        int own = rowOf(feed.doctorMomentAdapter.getData(), 1, "3");
        // Moment 3 is one's own post, so deleting it succeeds and its post row disappears.
        row(list, own).findViewById(R.id.iv_doctor_moment_more).performClick();
        assertEquals("删除成功", toastAfter(() -> sheet(feed.getFragmentManager(), R.id.doctor_moment_bottom_dialog_delete_icon)));
        assertEquals(-1, rowOf(feed.doctorMomentAdapter.getData(), 1, "3"));

        DoctorMomentFragment tab = (DoctorMomentFragment) home.getSupportFragmentManager().findFragmentById(R.id.container);
        ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(1);
        // The second circle's fragment is reached through the tab's fragments list after the pager
        // switches to it.
        ChildDoctorMomentFragment other = tab.fragments.get(1);
        waitFor(() -> rowOf(other.doctorMomentAdapter.getData(), 1, "2") >= 0);
        row(other.recyclerView, 0).findViewById(R.id.iv_doctor_moment_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet2 = (DialogFragment) other.getFragmentManager().findFragmentByTag("bottomDialogTag");
        // In another doctor's circle the top action is hidden, and delete is refused with a toast.
        assertEquals(View.GONE, sheet2.getDialog().findViewById(R.id.doctor_moment_bottom_dialog_top_icon).getVisibility());
        assertEquals("只能删除自己发布的动态", toastAfter(() -> sheet2.getDialog().findViewById(R.id.doctor_moment_bottom_dialog_delete_icon).performClick()));
        // The refused post stays at position 0.
        assertEquals(0, rowOf(other.doctorMomentAdapter.getData(), 1, "2"));
    }
}

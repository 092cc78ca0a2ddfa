/*
 * Checks the moments message centre. It waits for five messages to load, opens four of them and
 * checks which screen each starts and with what id, then deletes one through a confirmation dialog
 * and confirms it stays gone after a refresh. rowOf and opens find rows by their title text rather
 * than by a fixed position, so the checks still hold as rows are reordered or removed.
 */
package com.galnovik.doctor.ui.message;

import static com.galnovik.doctor.doctormoment.DoctorMomentTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnovik.doctor.AppTestBase;
import com.galnovik.doctor.R;
import com.galnovik.doctor.StartTest;
import com.galnovik.doctor.doctormoment.DoctorMomentTest;
import com.galnovik.doctor.ui.main.HomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The message centre of the moments tab: the list, each message opening its screen, and deleting. */
public class MessageTest extends AppTestBase {

    /**
     * Returns the index of the first row whose texts include the title, or -1 if no row does.
     */
    static int rowOf(RecyclerView list, String title) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (texts(row(list, i)).contains(title)) {
                return i;
            }
        }
        return -1;
    }

    static String opens(MessageAc messages, RecyclerView list, String title) throws Exception {
        row(list, rowOf(list, title)).findViewById(R.id.content).performClick();
        // peek leaves the intent queued, and getNext then takes it, so the next opens call sees
        // only its own start.
        waitFor(() -> shadowOf(messages).peekNextStartedActivity() != null);
        Intent started = shadowOf(messages).getNextStartedActivity();
        // Returns the short class name plus the id extra, for example ".ui.article.NoticeDetailAc
        // 3".
        return started.getComponent().getShortClassName() + " " + started.getStringExtra("id");
    }

    @Test
    public void listOpenAndDelete() throws Exception {
        HomeActivity home = StartTest.logIn("13800000000", "123456");
        // The moments feed is opened first, as the message centre button belongs to that tab.
        DoctorMomentTest.feed(home);
        home.findViewById(R.id.fl_msg_center).performClick();
        MessageAc messages = next(home, MessageAc.class);
        RecyclerView list = messages.findViewById(R.id.recyclerView);
        waitFor(() -> rowOf(list, "李华赞了您的动态") >= 0);
        assertEquals(5, ((BaseQuickAdapter) list.getAdapter()).getData().size());

        assertEquals(".doctormoment.DoctorMomentDetailAc 1", opens(messages, list, "李华赞了您的动态"));
        assertEquals(".ui.article.NoticeDetailAc 3", opens(messages, list, "平台维护通知"));
        assertEquals(".ui.article.CommentListAc 1", opens(messages, list, "李华评论了您的文章"));
        // The order's status decides between the waiting room and the order details.
        assertTrue(opens(messages, list, "您有新的视频问诊预约").startsWith(".ui.call.CountDownActivity "));

        // Tapping the row's right-hand view asks for confirmation before deleting.
        row(list, rowOf(list, "平台维护通知")).findViewById(R.id.right).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Removing one of the five rows leaves at least four.
        waitFor(() -> rowOf(list, "平台维护通知") < 0 && list.getAdapter().getItemCount() >= 4);
        // After the refresh, the row's absence comes from reloaded data, not only from the local
        // removal.
        messages.onRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> rowOf(list, "李华赞了您的动态") >= 0);
        assertEquals(-1, rowOf(list, "平台维护通知"));
    }
}

/*
 * Tests the service queue page of the home screen. It checks which screen each row's buttons
 * start, the record transfer confirmed through a dialog, and a phone consultation from dialing to
 * the recorded outcome. VideoTest reuses the static helpers queue, row, find, day, started and
 * findRecycler to open its waiting room. Rows are located by their texts, not by position; find
 * scrolls and lays out the list itself. The "read again" checks build a fresh HomeActivity, so the
 * page reloads its data instead of reusing an old adapter.
 */
package com.galnovik.doctor.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.galnovik.doctor.AppTestBase;
import com.galnovik.doctor.R;
import com.galnovik.doctor.StartTest;
import com.galnovik.doctor.answer.AnswerActivity;
import com.galnovik.doctor.ui.call.CountDownActivity;
import com.galnovik.doctor.ui.diagnosis.DiagnosisRecordAc;
import com.galnovik.doctor.ui.diagnosis.HangUpAc;
import com.galnovik.doctor.ui.main.HomeActivity;
import com.galnovik.doctor.ui.main.fragment.FragmentHomePager;
import com.galnovik.doctor.ui.main.fragment.fragmenthomepage.FragmentPatientList;
import com.galnovik.doctor.ui.record.CallRecordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The service queue on the home tab's second page: each row's next screen, the transfer, and a phone consultation. */
public class QueueTest extends AppTestBase {

    /** The queue page of a home screen, once its rows have come. */
    static FragmentPatientList queue(HomeActivity home) throws Exception {
        // The queue list is a child fragment of the pager that sits in the home container.
        FragmentHomePager pager = (FragmentHomePager) home.getSupportFragmentManager().findFragmentById(R.id.container);
        FragmentPatientList list = null;
        // When several FragmentPatientList children exist, the last one is kept; when there are
        // none, list stays null.
        for (Fragment f : pager.getChildFragmentManager().getFragments()) {
            if (f instanceof FragmentPatientList) {
                list = (FragmentPatientList) f;
            }
        }
        // Copied into a final local so the waitFor lambda can capture it.
        FragmentPatientList queue = list;
        // Waits until the adapter has at least one item, so callers can search rows at once; an
        // empty queue never satisfies this wait.
        waitFor(() -> ((RecyclerView) queue.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0);
        return queue;
    }

    static View row(FragmentPatientList queue, String... shows) {
        // Fails the test with the searched texts when no row matches, instead of returning null as
        // find does.
        View row = find(queue, shows);
        if (row == null) {
            throw new AssertionError("no row shows " + java.util.Arrays.toString(shows));
        }
        return row;
    }

    /** The row (scrolled into view) whose texts include all the given ones, or null. */
    static View find(FragmentPatientList queue, String... shows) {
        RecyclerView rv = queue.getView().findViewById(R.id.recyclerView);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Each position is scrolled to, then the list is measured and laid out at a fixed 480
            // by 800 px. Without a layout pass RecyclerView binds no holder, and
            // findViewHolderForAdapterPosition returns null.
            rv.scrollToPosition(i);
            rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 480, 800);
            RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(i);
            // A row matches only if its texts contain every given string. Giving several strings
            // picks one row among rows that share some texts, such as two visits of the same
            // patient.
            if (holder != null && texts(holder.itemView).containsAll(java.util.Arrays.asList(shows))) {
                return holder.itemView;
            }
        }
        return null;
    }

    /** The date offset days from today, as the stand-in's records write it. */
    static String day(int offset) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        // Calendar.add rolls over month and year boundaries, so an offset of -5 early in a month
        // lands in the previous month; the format uses the default locale.
        c.add(java.util.Calendar.DAY_OF_MONTH, offset);
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    static Intent started(Fragment f) {
        // getNextStartedActivity removes the intent it returns, so each tap needs exactly one
        // call.
        return shadowOf(f.getActivity()).getNextStartedActivity();
    }

    @Test
    public void queueRowsOpenTheirScreensAndTransferTheChat() throws Exception {
        HomeActivity home = StartTest.logIn("13800000000", "123456");
        FragmentPatientList queue = queue(home);
        // Clears anything started during login, so the first started() below returns the intent
        // from the first tap.
        shadowOf(home).clearNextStartedActivities();

        // The name-and-age text uses full-width spaces, as the row shows it; the video row opens
        // the waiting room with the order under orderid.
        row(queue, "赵六　　35岁", "视频").findViewById(R.id.tv_call).performClick();
        Intent video = started(queue);
        assertEquals(CountDownActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("104", video.getStringExtra("orderid"));

        // A question row opens the answer screen, passing its order under id.
        row(queue, "张三　　56岁", "问答").findViewById(R.id.tv_call).performClick();
        Intent question = started(queue);
        assertEquals(AnswerActivity.class.getName(), question.getComponent().getClassName());
        assertEquals("201", question.getStringExtra("id"));

        // 张三's earlier phone visit (302) opens its call record
        row(queue, "查看电话记录", "时间：" + day(-5) + " 16:00").findViewById(R.id.tv_look).performClick();
        Intent phone = started(queue);
        assertEquals(CallRecordActivity.class.getName(), phone.getComponent().getClassName());
        assertEquals("302", phone.getStringExtra("id"));

        // 王五's earlier video visit (103) was never moved to chat: its record asks to move it first
        row(queue, "查看随诊记录", "时间：" + day(-8) + " 09:00").findViewById(R.id.tv_look).performClick();
        // Confirming the dialog performs the move; the record screen starts only after the success
        // toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> "迁移成功".equals(ShadowToast.getTextOfLatestToast()));
        Intent record = started(queue);
        assertEquals(DiagnosisRecordAc.class.getName(), record.getComponent().getClassName());
        assertEquals("103", record.getStringExtra("id"));

        // read again: the moved record now opens directly
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        FragmentPatientList reread = queue(again);
        // Counting the shown dialogs before and after the tap proves that no new confirmation
        // dialog opened.
        int dialogs = ShadowDialog.getShownDialogs().size();
        row(reread, "查看随诊记录", "时间：" + day(-8) + " 09:00").findViewById(R.id.tv_look).performClick();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals("103", started(reread).getStringExtra("id"));
    }

    @Test
    public void phoneConsultationDialsThePrivacyNumberThenRecordsTheOutcome() throws Exception {
        HomeActivity home = StartTest.logIn("13800000000", "123456");
        FragmentPatientList queue = queue(home);
        shadowOf(home).clearNextStartedActivities();

        row(queue, "王五　　67岁", "电话").findViewById(R.id.tv_call).performClick();
        // The dial intent is started asynchronously after the tap, hence the wait before reading
        // it.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent dial = started(queue);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dialer only opens with the number; ACTION_DIAL places no call.
        assertEquals("tel:17000000013", dial.getDataString());

        queue.onResume(); // back from the dialer: the number is unbound, then the outcome is asked
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null
                && HangUpAc.class.getName().equals(shadowOf(home).peekNextStartedActivity().getComponent().getClassName()));
        // HangUpAc is built from the started intent, so it receives the order's extras.
        HangUpAc hangUp = Robolectric.buildActivity(HangUpAc.class, started(queue)).setup().get();
        assertTrue(texts(hangUp.getWindow().getDecorView()).contains("正常结束"));
        RecyclerView reasons = findRecycler(hangUp.findViewById(R.id.recyclerView));
        // Position 2 is the third reason in the list.
        reasons.findViewHolderForAdapterPosition(2).itemView.performClick();
        hangUp.findViewById(R.id.btn_submit).performClick();
        // The screen finishes itself once the submission has gone through.
        waitFor(hangUp::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // read again: the answered phone order has left the queue; nothing is bound any more
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        FragmentPatientList reread = queue(again);
        // find returns null instead of failing, which is how this asserts the row is gone.
        assertNull(find(reread, "王五　　67岁"));
        shadowOf(again).clearNextStartedActivities();
        // Resuming again must start nothing, because no number remains bound.
        reread.onResume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    /**
     * Depth-first search for the first RecyclerView at or below view, returning view itself when
     * it already is one, or null.
     */
    static RecyclerView findRecycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findRecycler(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

/*
 * Drives the circle screen under Robolectric. It logs in, opens the circle from the personal tab,
 * checks which names the member list shows, runs a keyword search on the separate search screen,
 * then goes back to the circle list to open a member's operation dialog and start a chat. The
 * circle list reference still works after the search screen starts, because both activities stay
 * alive in the test.
 */
package com.galnovik.doctor.mymoment;

import static com.galnovik.doctor.doctormoment.DoctorMomentTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.galnovik.doctor.AppTestBase;
import com.galnovik.doctor.R;
import com.galnovik.doctor.StartTest;
import com.galnovik.doctor.chat.ChatActivity;
import com.galnovik.doctor.ui.main.HomeActivity;

import org.junit.Test;

import java.util.List;

/** My circle: its manager and members, a search among them, and on to a chat. */
public class MyMomentTest extends AppTestBase {

    @Test
    public void membersSearchAndChat() throws Exception {
        HomeActivity home = StartTest.logIn("13800000000", "123456");
        home.findViewById(R.id.rl_personal).performClick();
        // Idling the main looper lets the tab switch run its posted work before the circle entry
        // is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.rl_my_moment).performClick();
        MyMomentActivity circle = next(home, MyMomentActivity.class);
        RecyclerView list = circle.findViewById(R.id.my_moment_list);
        waitFor(() -> texts(list).contains("张三"));
        List<String> shown = texts(list);
        // A frequency of exactly 1 catches a name listed twice, not only a missing one.
        assertEquals(1, java.util.Collections.frequency(shown, "王明"));
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("李四", "王五", "赵六")) && !shown.contains("孙七"));

        circle.findViewById(R.id.search_area).performClick();
        MyMomentSearchActivity search = next(circle, MyMomentSearchActivity.class);
        EditText box = search.findViewById(R.id.et_search);
        box.setText("李");
        // Firing the search action directly runs the editor-action listener without a soft
        // keyboard.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.my_moment_list);
        waitFor(() -> texts(found).contains("李四"));
        assertTrue(!texts(found).contains("张三"));

        int pos = -1;
        // pos stays -1 until a row matches, and the loop condition then stops at that first match.
        for (int i = 0; i < list.getAdapter().getItemCount() && pos < 0; i++) {
            pos = texts(row(list, i)).contains("张三") ? i : -1;
        }
        row(list, pos).findViewById(R.id.iv_operation).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is looked up by its "operation" tag in the circle's fragment manager, once
        // the idle has committed it.
        DialogFragment dialog = (DialogFragment) circle.getSupportFragmentManager().findFragmentByTag("operation");
        dialog.getDialog().findViewById(R.id.iv_leave_word).performClick();
        Intent chat = shadowOf(circle).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat screen is keyed by the member's easeId extra, not by the shown name.
        assertEquals("member11", chat.getStringExtra("easeId"));
    }
}

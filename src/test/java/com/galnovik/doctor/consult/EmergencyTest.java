/*
 * Checks how a pushed emergency order is handled after login. The push is delivered through JPush,
 * and the main looper is idled so the alert dialog and the order popup appear. Declining in the
 * popup must close it and leave a chat message to the patient as the last one sent. A second test
 * stops push first and expects no new dialog and no popup.
 */
package com.galnovik.doctor.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;

import com.galnovik.doctor.AppTestBase;
import com.galnovik.doctor.R;
import com.galnovik.doctor.StartTest;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMPeer;
import com.hyphenate.chat.EMTextMessageBody;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.jpush.android.api.JPushInterface;

/** An emergency order pushed to the doctor: the alert on the home screen and declining it. */
public class EmergencyTest extends AppTestBase {
    /**
     * The push payload: `id` becomes the order id, and `username` becomes the address of the
     * decline message asserted below.
     */
    private static final String PUSH = "{\"id\":\"104\",\"username\":\"13700000014\"}";

    @Test
    public void pushedEmergencyShowsTheAlertAndDecliningTellsThePatient() throws Exception {
        StartTest.logIn("13800000000", "123456");
        Context app = RuntimeEnvironment.getApplication();
        JPushInterface.deliverMessage(app, "急诊订单", PUSH);
        // Runs the work the push delivery posted to the main thread, so the dialog and popup exist
        // before they are checked.
        shadowOf(Looper.getMainLooper()).idle();

        // The first alert is an ordinary dialog with its own text, separate from the popup that
        // holds the agree and cancel buttons.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("您收到一个急诊订单，请尽快处理"));
        android.view.View popup = VideoTest.popup(R.id.tv_agree);
        assertTrue(texts(popup).contains("您收一个10分钟急诊订单,请在20分钟内做出响应"));

        VideoTest.tap(popup.findViewById(R.id.tv_cancel));
        assertNull("popup closed", VideoTest.popup(R.id.tv_agree));
        // The decline must be the most recent message recorded by `EMPeer`, so only the last entry
        // of its list is read.
        EMMessage declined = EMPeer.sent().get(EMPeer.sent().size() - 1);
        assertEquals("4:2", ((EMTextMessageBody) declined.getBody()).getMessage());
        assertEquals("13700000014", declined.getTo());
    }

    @Test
    public void noAlertOncePushIsStopped() throws Exception {
        StartTest.logIn("13800000000", "123456");
        Context app = RuntimeEnvironment.getApplication();
        // Login may already have shown dialogs, so the count taken here is the baseline the later
        // check compares against.
        int dialogs = ShadowDialog.getShownDialogs().size();
        // Stopping push must make the following delivery show nothing.
        JPushInterface.stopPush(app);
        JPushInterface.deliverMessage(app, "急诊订单", PUSH);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertNull(VideoTest.popup(R.id.tv_agree));
    }
}

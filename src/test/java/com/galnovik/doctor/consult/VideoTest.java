/*
 * Tests the video consultation from the waiting room through the call to the after-call forms.
 * waitingRoom logs in and opens CountDownActivity from the queue using QueueTest's helpers. call
 * runs the looper past the appointment and taps the call button, which yields MyCallActivity.
 * Messages in both directions are command actions of the form "number:payload": sent lists them as
 * "recipient action" strings, and peerSends injects one from the patient. Popups are found among
 * the window manager's root views because they sit outside the activity's own view tree.
 */
package com.galnovik.doctor.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import com.galnovik.doctor.AppTestBase;
import com.galnovik.doctor.R;
import com.galnovik.doctor.StartTest;
import com.galnovik.doctor.bean.ChatTextBean;
import com.galnovik.doctor.ui.call.CountDownActivity;
import com.galnovik.doctor.ui.call.MyCallActivity;
import com.galnovik.doctor.ui.diagnosis.CancelCallDiagnosisAc;
import com.galnovik.doctor.ui.diagnosis.DiagnosisRecordAc;
import com.galnovik.doctor.ui.main.HomeActivity;
import com.galnovik.doctor.ui.message.MessageAc;
import com.galnovik.doctor.ui.patient.PatientReportActivity;
import com.galnovik.doctor.ui.patient.PatientReportAddActivity;
import com.galnovik.doctor.utli.CustomDatePicker;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMPeer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The video consultation: waiting room, the call, and what follows it. */
public class VideoTest extends AppTestBase {
    private static final String PATIENT = "13700000011"; // 张三: the chat peer is the patient's mobile

    /** Logs in and opens the waiting room of the queue's video row for the patient. */
    static CountDownActivity waitingRoom(String patient) throws Exception {
        HomeActivity home = StartTest.logIn("13800000000", "123456");
        QueueTest.row(QueueTest.queue(home), patient, "视频").findViewById(R.id.tv_call).performClick();
        CountDownActivity room = next(home, CountDownActivity.class);
        // tv_time gets text only once the order has loaded, which marks the room as ready.
        waitFor(() -> ((TextView) room.findViewById(R.id.tv_time)).length() > 0);
        return room;
    }

    /** Taps a view, letting the main looper run before and after (bound clicks are debounced until it does). */
    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The content of the topmost shown window (a popup) that holds the view id, or null. */
    static View popup(int id) {
        // WindowManagerGlobal keeps each attached window's root view in its private mViews list,
        // popups and dialogs included, in the order they were added; ReflectionHelpers reads that
        // field.
        List<View> windows = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        // Scanning from the end returns the most recently added window that holds the id, so a
        // newer popup wins over an older one with the same id.
        for (int i = windows.size() - 1; i >= 0; i--) {
            if (windows.get(i).findViewById(id) != null) {
                return windows.get(i);
            }
        }
        return null;
    }

    static RecyclerView list(View popup) {
        return popup.findViewById(R.id.recyclerView);
    }

    static List<String> sent() {
        List<String> out = new ArrayList<>();
        for (EMMessage m : EMPeer.sent()) {
            // Command bodies are reduced to their action, so a text to the patient reads as
            // PATIENT + " 1:请按时服药". Other bodies use their toString.
            out.add(m.getTo() + " " + (m.getBody() instanceof EMCmdMessageBody ? ((EMCmdMessageBody) m.getBody()).action() : m.getBody().toString()));
        }
        return out;
    }

    static void peerSends(String action) {
        // A command from the patient, in the same number:payload form the doctor sends.
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.CMD);
        message.setFrom(PATIENT);
        message.addBody(new EMCmdMessageBody(action));
        EMPeer.deliver(message);
    }

    static String state(MyCallActivity call) {
        return ((TextView) call.findViewById(R.id.tv_call_state)).getText().toString();
    }

    /** The call screen closes 200 ms after the call ended. */
    static void closes(MyCallActivity call) {
        // 300 ms of looper time leaves 100 ms of slack beyond the 200 ms close delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(call.isFinishing());
    }

    /** The waiting room run on until the appointment time has come, then its call button tapped. */
    static MyCallActivity call(CountDownActivity room) throws Exception {
        // Twelve hours of looper time run the countdown past an appointment later the same day; a
        // room booked further ahead would fail the check below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(12));
        assertEquals("预约时间已到达", ((TextView) room.findViewById(R.id.tv_time)).getText().toString());
        tap(room.findViewById(R.id.img_call));
        // The room finishes itself when it starts the call, so waiting for finishing also means
        // the call intent is queued.
        waitFor(room::isFinishing);
        return next(room, MyCallActivity.class);
    }

    @Test
    public void waitingRoomShowsTheOrderSendsTextAndImagesThenCalls() throws Exception {
        CountDownActivity room = waitingRoom("张三　　56岁");

        tap(room.findViewById(R.id.tv_file));
        View chat = popup(R.id.edit_content);
        waitFor(() -> list(chat).getAdapter().getItemCount() == 1); // texts only: the picture is in the image list
        // A positive width shows that the popup has been laid out, not just attached.
        assertTrue(find(chat, "文字消息").getWidth() > 0);
        assertTrue(texts(chat).contains("医生您好，最近血压偏高"));
        // Patient messages use the PATIENT view type; the doctor's own use DOCTOR, as the reread
        // check below confirms.
        assertEquals(ChatTextBean.PATIENT, list(chat).getAdapter().getItemViewType(0));
        ((EditText) chat.findViewById(R.id.edit_content)).setText("请按时服药");
        tap(chat.findViewById(R.id.sendmessage));
        // Texts go out as 1: command actions addressed to the patient's mobile.
        waitFor(() -> sent().contains(PATIENT + " 1:请按时服药"));
        // The sent text is appended locally, taking the count from 1 to 2.
        assertEquals(2, list(chat).getAdapter().getItemCount());

        tap(room.findViewById(R.id.tv_img));
        View images = popup(R.id.img_choose_close);
        waitFor(() -> list(images).getAdapter().getItemCount() == 2); // the patient's picture and the add tile
        RecyclerView strip = list(images);
        // Scrolling to the add tile and laying the strip out at 480 by 200 px makes holders exist
        // for both positions, 0 and 1, which the lookups below use.
        strip.scrollToPosition(1);
        strip.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        strip.layout(0, 0, 480, 200);
        tap(strip.findViewHolderForAdapterPosition(0).itemView); // the picture opens in the preview
        Intent preview = shadowOf(room).getNextStartedActivity();
        List<String> previewed = preview.getStringArrayListExtra("default_list");
        // A single entry shows that the add tile is kept out of the preview; the tapped picture's
        // index comes as selectindex.
        assertTrue(previewed.toString(), previewed.size() == 1 && previewed.get(0).startsWith("http://api.clinic-service.example/xyzl/"));
        assertEquals(0, preview.getIntExtra("selectindex", -1));
        tap(strip.findViewHolderForAdapterPosition(1).itemView); // the add tile
        Intent picker = shadowOf(room).getNextStartedActivityForResult().intent;
        // A real 40 by 40 PNG is written to the cache directory, so the picked path points at a
        // decodable image.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "ecg.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        // The picker's result carries the chosen paths in select_result.
        shadowOf(room).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        // Both the toast and the third tile are awaited: the patient's picture, the uploaded one
        // and the add tile.
        waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()) && list(images).getAdapter().getItemCount() == 3);
        // Pictures go out as action 2 with the uploaded thumbnail path; the regex accepts any
        // numeric prefix before _thumb_ecg.png.
        assertTrue(sent().get(sent().size() - 1).matches(PATIENT + " 2:/uploads/\\d+_thumb_ecg.png"));

        // read again: a new waiting room lists the sent text and the uploaded picture
        Intent again = new Intent(room, CountDownActivity.class).putExtra("orderid", "101");
        // Rebuilding the room for order 101 checks that the text and the picture were stored with
        // the order, not just kept in the first room's lists.
        CountDownActivity reread = Robolectric.buildActivity(CountDownActivity.class, again).setup().get();
        tap(reread.findViewById(R.id.tv_file));
        View rechat = popup(R.id.edit_content);
        waitFor(() -> texts(rechat).contains("请按时服药"));
        assertEquals(2, list(rechat).getAdapter().getItemCount());
        // Position 1 is the doctor's text sent above; the patient's message stays at position 0.
        assertEquals(ChatTextBean.DOCTOR, list(rechat).getAdapter().getItemViewType(1));
        tap(reread.findViewById(R.id.tv_img));
        View reimages = popup(R.id.img_choose_close);
        waitFor(() -> list(reimages).getAdapter().getItemCount() == 3);

        // The call is placed from the first room, which is still open after the reread checks.
        MyCallActivity call = call(room);
        assertEquals("101", call.getIntent().getStringExtra("orderid"));
        // callPeer reports whom the call went to, here the patient's mobile.
        assertEquals(PATIENT, EMPeer.callPeer());
        assertEquals("已和对方建立连接", state(call));
    }

    @Test
    public void waitingRoomRefusesAnEarlyCallAndFlagsThePatientsMessages() throws Exception {
        CountDownActivity room = waitingRoom("赵六　　35岁"); // booked two days ahead
        // Before the appointment time, the call button only shows a toast and starts nothing.
        tap(room.findViewById(R.id.img_call));
        assertEquals("预约时间还未到达,请稍后再拨", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(room).getNextStartedActivity());

        TextView file = room.findViewById(R.id.tv_file);
        // The file button's left drawable is kept by reference, so the wait below can see it being
        // replaced when a patient message arrives.
        android.graphics.drawable.Drawable plain = file.getCompoundDrawables()[0];
        // A 1: action is a patient text; it arrives while the chat popup is closed.
        peerSends("1:我到了");
        waitFor(() -> file.getCompoundDrawables()[0] != plain);
        tap(room.findViewById(R.id.tv_file));
        // Opening the popup afterwards shows the message that came in while it was closed.
        waitFor(() -> texts(popup(R.id.edit_content)).contains("我到了"));
    }

    @Test
    public void messageAboutABookedOrderOpensItsWaitingRoom() throws Exception {
        StartTest.logIn("13800000000", "123456");
        MessageAc messages = Robolectric.buildActivity(MessageAc.class).setup().get();
        RecyclerView rows = messages.findViewById(R.id.recyclerView);
        // The messages screen lists notices; the one about a new video booking is awaited before
        // the tap.
        waitFor(() -> texts(rows).contains("您有新的视频问诊预约"));
        // getChildCount covers only the rows laid out, so the notice has to be among the visible
        // ones.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).contains("您有新的视频问诊预约")) {
                tap(rows.getChildAt(i).findViewById(R.id.content));
            }
        }
        waitFor(() -> shadowOf(messages).peekNextStartedActivity() != null);
        CountDownActivity room = next(messages, CountDownActivity.class);
        waitFor(() -> ((TextView) room.findViewById(R.id.tv_time)).length() > 0);
        tap(room.findViewById(R.id.tv_file));
        waitFor(() -> texts(popup(R.id.edit_content)).contains("医生您好，最近血压偏高"));
    }

    @Test
    public void videoCallRenewsThenHangsUpIntoTheAfterCallScreen() throws Exception {
        MyCallActivity call = call(waitingRoom("张三　　56岁"));
        // answer has the patient pick up, moving the state from connecting to in-call.
        EMPeer.answer();
        waitFor(() -> "通话中…".equals(state(call)));

        peerSends("3:"); // the patient asks to renew
        waitFor(() -> popup(R.id.tv_agree) != null);
        // popup returns the window's root, so the button is looked up again inside it before the
        // tap.
        tap(popup(R.id.tv_agree).findViewById(R.id.tv_agree));
        waitFor(() -> "续费成功".equals(ShadowToast.getTextOfLatestToast()));
        // Agreeing to renew sends action 3:1 back to the patient.
        assertTrue(sent().contains(PATIENT + " 3:1"));

        tap(call.findViewById(R.id.img_hangup));
        // The confirmation is a framework DialogFragment tagged "call", so it is found through
        // getFragmentManager, not the support manager.
        android.app.DialogFragment prompt = (android.app.DialogFragment) call.getFragmentManager().findFragmentByTag("call");
        assertTrue(texts(prompt.getView()).contains("挂断后无法再次唤起，是否确定要挂断?"));
        tap(prompt.getView().findViewById(R.id.tv_confirm));
        waitFor(() -> "挂断".equals(state(call)));
        closes(call);
        // The after-call screen starts only after the call screen closes, so it gets its own wait.
        waitFor(() -> shadowOf(call).peekNextStartedActivity() != null);
        assertEquals("挂断", ShadowToast.getTextOfLatestToast());
        // Hanging up clears the call peer.
        assertNull(EMPeer.callPeer());
        CancelCallDiagnosisAc after = next(call, CancelCallDiagnosisAc.class);
        // The after-call screen carries order 101 as id and member 11 as mid.
        assertEquals("101", after.getIntent().getStringExtra("id"));
        assertEquals("11", after.getIntent().getStringExtra("mid"));
    }

    @Test
    public void callStatesShowAsTheScreenMapsThem() throws Exception {
        StartTest.logIn("13800000000", "123456");
        // Each pair holds an EMPeer static method name and the state text that method should
        // produce; calling it by reflection lets one loop cover both outcomes.
        String[][] outcomes = {{"refuse", "对方拒绝接受"}, {"noAnswer", "对方未接听"}};
        for (String[] outcome : outcomes) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCallActivity.class)
                    .putExtra("username", PATIENT).putExtra("orderid", "101").putExtra("mid", "11").putExtra("type", 2);
            // The call screen is built straight from an intent rather than through the waiting
            // room.
            MyCallActivity call = Robolectric.buildActivity(MyCallActivity.class, intent).setup().get();
            waitFor(() -> "已和对方建立连接".equals(state(call)));
            // Each outcome is triggered only once the connecting state shows, so the state change
            // below comes from that outcome.
            EMPeer.class.getMethod(outcome[0]).invoke(null);
            waitFor(() -> outcome[1].equals(state(call)));
            closes(call);
            assertNull("no call made, no after-call screen", shadowOf(call).getNextStartedActivity());
        }

        // a call coming in is answered at once; the patient then hangs up
        EMPeer.incomingCall(RuntimeEnvironment.getApplication(), PATIENT);
        shadowOf(Looper.getMainLooper()).idle();
        Intent ringing = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(ringing.getBooleanExtra("isComingCall", false));
        MyCallActivity call = Robolectric.buildActivity(MyCallActivity.class, ringing).setup().get();
        // An incoming call skips the connecting state and goes straight to in-call.
        waitFor(() -> "通话中…".equals(state(call)));
        // hangUp ends the call from the patient's side.
        EMPeer.hangUp();
        waitFor(() -> "对方已经挂断".equals(state(call)));
        closes(call);
    }

    @Test
    public void afterTheCallTheReasonThenTheReportReachThePatientsRecords() throws Exception {
        StartTest.logIn("13800000000", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CancelCallDiagnosisAc.class).putExtra("id", "101").putExtra("mid", "11");
        // The reason screen is opened directly with order 101 and member 11, the extras the
        // after-call test above shows.
        CancelCallDiagnosisAc reason = Robolectric.buildActivity(CancelCallDiagnosisAc.class, intent).setup().get();
        waitFor(() -> texts(reason.getWindow().getDecorView()).contains("医生原因未能接诊"));
        // Submitting with no reason chosen only shows a toast.
        reason.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择取消原因", ShadowToast.getTextOfLatestToast());
        // Picks the first reason in the list.
        QueueTest.findRecycler(reason.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        reason.findViewById(R.id.btn_submit).performClick();
        waitFor(reason::isFinishing);
        // A successful submit finishes the reason screen and opens the report form for the same
        // visit.
        PatientReportAddActivity report = next(reason, PatientReportAddActivity.class);
        waitFor(() -> texts(report.getWindow().getDecorView()).contains("张三"));
        // The visit time is today's date with the 10:00 to 10:30 slot; the form shows it exactly
        // in this form.
        String time = QueueTest.day(0) + " 10:00:00-10:30:00";
        assertEquals(time, ((TextView) report.findViewById(R.id.tv_date)).getText().toString());
        ((CustomDatePicker) report.findViewById(R.id.date_picker)).setDate(QueueTest.day(30));

        // The form checks its fields one at a time: with nothing filled in, the evaluation toast
        // comes first.
        tap(report.findViewById(R.id.tv_submit));
        assertEquals("请填写疗效评估", ShadowToast.getTextOfLatestToast());
        ((EditText) report.findViewById(R.id.et_evaluate)).setText("血压平稳");
        ((EditText) report.findViewById(R.id.et_treatment)).setText("继续服药，低盐饮食");
        ((TextView) report.findViewById(R.id.et_type)).setText(null);
        // et_type was cleared above, so this submit stops at the disease-type check.
        tap(report.findViewById(R.id.tv_submit));
        assertEquals("请输入疾病类型", ShadowToast.getTextOfLatestToast());
        // The type list opens in a popup; picking a category and then an entry fills et_type with
        // the entry.
        tap(report.findViewById(R.id.rl_type));
        waitFor(() -> popup(R.id.listView) != null);
        android.widget.ListView kinds = popup(R.id.listView).findViewById(R.id.listView);
        kinds.performItemClick(null, 0, 0); // 心血管
        kinds.performItemClick(null, 1, 1); // 冠心病
        assertEquals("冠心病", ((TextView) report.findViewById(R.id.et_type)).getText().toString());
        tap(report.findViewById(R.id.tv_submit));
        // The form finishes itself once the report is saved.
        waitFor(report::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // the patient's record of this visit now links the report
        Intent visit = new Intent(RuntimeEnvironment.getApplication(), DiagnosisRecordAc.class).putExtra("id", "101").putExtra("mid", "11");
        // The visit record shows its report link only once a report exists.
        DiagnosisRecordAc record = Robolectric.buildActivity(DiagnosisRecordAc.class, visit).setup().get();
        waitFor(() -> record.findViewById(R.id.tv_report).getVisibility() == View.VISIBLE);
        record.findViewById(R.id.tv_report).performClick();
        PatientReportActivity shown = next(record, PatientReportActivity.class);
        waitFor(() -> texts(shown.getWindow().getDecorView()).contains("继续服药，低盐饮食"));
        assertTrue(texts(shown.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("冠心病", "血压平稳", time)));
        // tv_time shows the date chosen on the picker, 30 days ahead.
        assertEquals(QueueTest.day(30), ((TextView) shown.findViewById(R.id.tv_time)).getText().toString());
    }
}

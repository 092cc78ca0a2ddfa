/*
 * Tests the doctor's chat with a patient: sending text and a picture, seeing replies and incoming
 * messages under the sender's nickname, and the profiles built from message attributes. EMPeer
 * plays the other side: setHandler answers each sent message, deliver injects a received one, and
 * sent records what went out. Only the incoming-message test subscribes this instance to EventBus,
 * collecting MessageInfoEvents into events. quietPeer removes the handler and the subscription
 * after each test so neither carries into the next.
 */
package com.galnovik.doctor.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galnovik.bttenlibrary.util.SharePreferenceUtils;
import com.galnovik.call.utils.Constant;
import com.galnovik.doctor.AppTestBase;
import com.galnovik.doctor.R;
import com.galnovik.doctor.StartTest;
import com.galnovik.doctor.eventbus.MessageInfoEvent;
import com.galnovik.doctor.ui.main.HomeActivity;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMPeer;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Chatting with a patient (opened from the patient list) and the messages patients send. */
public class ChatTest extends AppTestBase {
    /**
     * Filled by onEvent while the test is registered; the incoming-message test expects exactly
     * one entry.
     */
    private final List<MessageInfoEvent> events = new ArrayList<>();

    @Subscribe
    public void onEvent(MessageInfoEvent event) {
        events.add(event);
    }

    @After
    public void quietPeer() {
        // A handler left in place would reply to messages sent in later tests.
        EMPeer.setHandler(null);
        // The check is needed because two of the three tests never register.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Joins all visible texts into one string, so assertions can look for substrings such as a
     * "name: text" row.
     */
    private static String shown(Activity a) {
        return texts(a.getWindow().getDecorView()).toString();
    }

    /** Logs in, opens the patients tab and taps the leave-word icon on 张三's row. */
    private static ChatActivity chatWithZhangSan() throws Exception {
        HomeActivity home = StartTest.logIn("13800000000", "123456");
        home.findViewById(R.id.rl_patient).performClick();
        waitFor(() -> find(home.getWindow().getDecorView(), "张三") != null);
        View row = find(home.getWindow().getDecorView(), "张三");
        // Walks up from the matched text to the RecyclerView's direct child, the whole row. That
        // way the leave-word icon found next belongs to this row and not to another.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.iv_leave_word).performClick();
        return next(home, ChatActivity.class);
    }

    private static EMMessage fromPatient(String from, String text) {
        // Builds an incoming text message; callers add any attributes before delivering it.
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.setFrom(from);
        message.addBody(new EMTextMessageBody(text));
        return message;
    }

    private static EMMessage last() {
        // Returns the most recently sent message; it throws IndexOutOfBoundsException when nothing
        // has been sent yet.
        List<EMMessage> sent = EMPeer.sent();
        return sent.get(sent.size() - 1);
    }

    @Test
    public void chatSendsTextAndPictureAndShowsTheReply() throws Exception {
        ChatActivity chat = chatWithZhangSan();
        // Each sent message gets an immediate reply from its recipient, carrying the nickname and
        // avatar attributes, so the screen can label the reply with a name.
        EMPeer.setHandler(m -> {
            EMMessage reply = fromPatient(m.getTo(), "收到，谢谢医生");
            reply.setAttribute(Constant.USER_NAME, "张三");
            reply.setAttribute(Constant.HEAD_IMAGE_URL, "/uploads/p11.png");
            EMPeer.deliver(reply);
        });
        View root = chat.getWindow().getDecorView();
        // findInput returns the first EditText found depth-first inside the chat fragment's
        // container.
        findInput(chat.findViewById(R.id.fragment)).setText("今天血压多少？");
        find(root, "发送").performClick();
        // The reply shows only after the sent message has passed through the handler, so this
        // single wait covers both sending and receiving.
        waitFor(() -> shown(chat).contains("张三: 收到，谢谢医生"));
        assertEquals("member11", last().getTo());
        assertEquals("今天血压多少？", ((EMTextMessageBody) last().getBody()).getMessage());
        // The doctor's own messages are labelled with the logged-in account id.
        assertTrue(shown(chat), shown(chat).contains("doctor1: 今天血压多少？"));

        find(root, "图片").performClick();
        // The picture button starts a picker for a result; the test answers that request directly
        // with receiveResult.
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // The file is only named, never written: the image body keeps the local path, and that
        // path is what the assertions compare.
        File photo = new File("target/chat-photo.jpg");
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Waiting on the type of the last message skips the earlier text message.
        waitFor(() -> last().getType() == EMMessage.Type.IMAGE);
        assertEquals("member11", last().getTo());
        assertEquals(photo.getAbsolutePath(), ((EMImageMessageBody) last().getBody()).getLocalUrl());
        assertTrue(shown(chat), shown(chat).contains("doctor1: " + photo.getAbsolutePath()));
    }

    /**
     * Depth-first search that returns the first EditText at or below view, or null when there is
     * none.
     */
    private static EditText findInput(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findInput(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void incomingMessageIsAnnouncedAndShownUnderTheSendersNickname() throws Exception {
        ChatActivity chat = chatWithZhangSan();
        EventBus.getDefault().register(this);
        EMMessage message = fromPatient("member11", "医生，我头晕");
        message.setAttribute(Constant.USER_NAME, "张三");
        // Besides the nickname and avatar, this message also carries the USER attribute with the
        // sender id.
        message.setAttribute(Constant.USER, "member11");
        message.setAttribute(Constant.HEAD_IMAGE_URL, "/uploads/p11.png");
        EMPeer.deliver(message);
        waitFor(() -> shown(chat).contains("张三: 医生，我头晕"));
        // One delivered message posts exactly one MessageInfoEvent.
        assertEquals(1, events.size());
        // The nickname and avatar are stored under the sender id as name&avatar, the same form the
        // profile test below reads back.
        assertEquals("张三&/uploads/p11.png", SharePreferenceUtils.getValueByString("member11"));
    }

    @Test
    public void profileComesFromTheStoredAttributesAndTheLogin() throws Exception {
        StartTest.logIn("13800000000", "123456");
        // The provider is read after login because the doctor's own avatar comes from the login.
        EaseUI.EaseUserProfileProvider profiles = EaseUI.getInstance().getUserProfileProvider();

        // Three senders cover the attribute cases: none at all, booleans instead of strings, and
        // two proper strings.
        EMPeer.deliver(fromPatient("member12", "没带属性"));
        EMMessage flags = fromPatient("member13", "属性是布尔值");
        flags.setAttribute(Constant.USER_NAME, true);
        flags.setAttribute(Constant.HEAD_IMAGE_URL, true);
        EMPeer.deliver(flags);
        EMMessage named = fromPatient("member14", "有昵称和头像");
        named.setAttribute(Constant.USER_NAME, "赵六");
        named.setAttribute(Constant.HEAD_IMAGE_URL, "/uploads/p14.png");
        EMPeer.deliver(named);
        // The test relies on deliveries being stored in order: waiting for the last sender is
        // taken to cover the first two.
        waitFor(() -> !SharePreferenceUtils.getValueByString("member14").isEmpty());

        // Missing or non-string attributes are stored as an empty name and an empty avatar, which
        // leaves only the separator.
        assertEquals("&", SharePreferenceUtils.getValueByString("member12"));
        assertEquals("&", SharePreferenceUtils.getValueByString("member13"));
        EaseUser none = profiles.getUser("member12");
        assertEquals("", none.getNick());
        assertEquals("", none.getAvatar());
        EaseUser zhao = profiles.getUser("member14");
        assertEquals("赵六", zhao.getNick());
        assertEquals("/uploads/p14.png", zhao.getAvatar());
        // An id that was never seen still yields a user, with an empty nickname, rather than null.
        EaseUser unknown = profiles.getUser("member99");
        assertEquals("", unknown.getNick());
        // The logged-in doctor's avatar does not come from any message; it is the full address
        // derived from the login.
        EaseUser me = profiles.getUser("doctor1");
        assertEquals("http://www.clinic-host.example/uploads/doctor1.png", me.getAvatar());
    }
}

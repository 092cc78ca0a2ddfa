/*
 * Checks that starting the application wires up the chat SDK: a CallReceiver is registered for the
 * SDK's incoming-call broadcast action, and received messages reach a listener that posts a
 * MessageInfoEvent and stores the sender's name and avatar path. The test subscribes itself to the
 * default EventBus, delivers a text message through EMPeer, waits for the event and unregisters
 * before asserting.
 */
package com.galnovik.doctor.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.galnovik.bttenlibrary.util.SharePreferenceUtils;
import com.galnovik.call.receiver.CallReceiver;
import com.galnovik.call.utils.Constant;
import com.galnovik.doctor.AppTestBase;
import com.galnovik.doctor.eventbus.MessageInfoEvent;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMPeer;
import com.hyphenate.chat.EMTextMessageBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.List;

/** The start: MyApplication.onCreate sets up the chat SDK, the call receiver and the message listener. */
public class MyApplicationTest extends AppTestBase {
    /**
     * Filled by onEvent while the test is subscribed to the default EventBus.
     */
    private final List<MessageInfoEvent> events = new ArrayList<>();

    @Subscribe
    public void onEvent(MessageInfoEvent event) {
        events.add(event);
    }

    @Test
    public void onCreateRegistersCallReceiverAndMessageListener() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertEquals(app, MyApplication.getInstance());

        boolean registered = false;
        for (ShadowApplication.Wrapper w : Shadows.shadowOf(app).getRegisteredReceivers()) {
            // ORs over every registered receiver, so one CallReceiver with the incoming-call
            // action is enough.
            registered |= w.broadcastReceiver instanceof CallReceiver && w.intentFilter.hasAction(
                    EMClient.getInstance().callManager().getIncomingCallBroadcastAction());
        }
        assertTrue("call receiver registered", registered);

        EventBus.getDefault().register(this);
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.setFrom("patient7");
        message.addBody(new EMTextMessageBody("你好"));
        message.setAttribute(Constant.USER_NAME, "张三");
        message.setAttribute(Constant.HEAD_IMAGE_URL, "/uploads/p7.png");
        EMPeer.deliver(message);
        waitFor(() -> !events.isEmpty());
        // Unregistered before the asserts so a later event cannot reach this instance.
        EventBus.getDefault().unregister(this);

        assertEquals(1, events.size());
        // The sender id is the key; the value is the name attribute and the avatar path joined by
        // '&'.
        assertEquals("张三&/uploads/p7.png", SharePreferenceUtils.getValueByString("patient7"));
    }
}

package com.hyphenate.easeui.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMPeer;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for EaseUI's one-to-one chat screen (Hyphenate 3.x chat kit, not served), built in
 * code: a list of the conversation with the user named by the argument
 * {@link EaseConstant#EXTRA_USER_ID}, one row per text ("nick: text") or image ("nick: path")
 * message, the nickname coming from EaseUI's user profile provider; below it an input and a send
 * button that sends a text message to that user, and a picture button that asks for an image
 * (ACTION_GET_CONTENT, image/*) and sends the file the returned Uri names; each after the helper's
 * onSetMessageAttributes. The list is refreshed when a message arrives. A row click or long click
 * goes to the helper's bubble methods.
 */
public class EaseChatFragment extends Fragment implements EMMessageListener {
    public interface EaseChatFragmentHelper {
        void onSetMessageAttributes(EMMessage message);

        void onEnterToChatDetails();

        void onAvatarClick(String username);

        void onAvatarLongClick(String username);

        boolean onMessageBubbleClick(EMMessage message);

        void onMessageBubbleLongClick(EMMessage message);

        boolean onExtendMenuItemClick(int itemId, View view);

        EaseCustomChatRowProvider onSetCustomChatRowProvider();
    }

    static final int REQUEST_CODE_LOCAL = 3;
    protected String toChatUsername;
    private EaseChatFragmentHelper chatFragmentHelper;
    private ArrayAdapter<String> rows;
    private final List<EMMessage> rowMessages = new ArrayList<>();

    public void setChatFragmentHelper(EaseChatFragmentHelper helper) {
        chatFragmentHelper = helper;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        toChatUsername = getArguments().getString(EaseConstant.EXTRA_USER_ID);
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        ListView messageList = new ListView(context);
        rows = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        messageList.setAdapter(rows);
        messageList.setOnItemClickListener((parent, view, position, id) -> {
            if (chatFragmentHelper != null) {
                chatFragmentHelper.onMessageBubbleClick(rowMessages.get(position));
            }
        });
        messageList.setOnItemLongClickListener((parent, view, position, id) -> {
            if (chatFragmentHelper != null) {
                chatFragmentHelper.onMessageBubbleLongClick(rowMessages.get(position));
            }
            return true;
        });
        root.addView(messageList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(context);
        final EditText input = new EditText(context);
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString();
            if (text.isEmpty()) {
                return;
            }
            input.setText("");
            sendMessage(EMMessage.createTxtSendMessage(text, toChatUsername));
        });
        bar.addView(send);
        Button picture = new Button(context);
        picture.setText("图片");
        picture.setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_CODE_LOCAL));
        bar.addView(picture);
        root.addView(bar);
        refreshRows();
        return root;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_LOCAL && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            // The Uri's own path is sent as the image file path without resolving it, unlike
            // EaseUI, which looks a content Uri up through the content resolver before sending the
            // picture.
            sendMessage(EMMessage.createImageSendMessage(data.getData().getPath(), false, toChatUsername));
        }
    }

    protected void sendMessage(EMMessage message) {
        if (chatFragmentHelper != null) {
            chatFragmentHelper.onSetMessageAttributes(message);
        }
        EMClient.getInstance().chatManager().sendMessage(message);
        refreshRows();
    }

    @Override
    public void onResume() {
        super.onResume();
        EMClient.getInstance().chatManager().addMessageListener(this);
        refreshRows();
    }

    @Override
    public void onStop() {
        super.onStop();
        EMClient.getInstance().chatManager().removeMessageListener(this);
    }

    private void refreshRows() {
        if (rows == null) {
            return;
        }
        rows.clear();
        rowMessages.clear();
        for (EMMessage message : EMPeer.conversation(toChatUsername)) {
            String text;
            if (message.getBody() instanceof EMTextMessageBody) {
                text = ((EMTextMessageBody) message.getBody()).getMessage();
            } else if (message.getBody() instanceof EMImageMessageBody) {
                text = ((EMImageMessageBody) message.getBody()).getLocalUrl();
            } else {
                continue;
            }
            rowMessages.add(message);
            rows.add(nick(message.getFrom()) + ": " + text);
        }
    }

    private static String nick(String username) {
        EaseUI.EaseUserProfileProvider provider = EaseUI.getInstance().getUserProfileProvider();
        EaseUser user = provider == null || username == null ? null : provider.getUser(username);
        return user != null && !TextUtils.isEmpty(user.getNick()) ? user.getNick() : String.valueOf(username);
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        refreshRows();
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
    }

    @Override
    public void onMessageRead(List<EMMessage> messages) {
    }

    @Override
    public void onMessageDelivered(List<EMMessage> messages) {
    }

    @Override
    public void onMessageRecalled(List<EMMessage> messages) {
    }

    @Override
    public void onMessageChanged(EMMessage message, Object change) {
    }
}

/*
 * Chat screen built on the EaseUI chat fragment that also supplies its own helper callbacks.
 * Before each message goes out, onSetMessageAttributes attaches the sender's nickname, account id
 * and avatar address. The remaining callbacks do nothing, return false or return null.
 */
package com.galnovik.doctor.ui.message.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.galnovik.bttenlibrary.util.SharePreferenceUtils;
import com.galnovik.call.utils.Constant;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;

public class InstantMessagFr extends EaseChatFragment implements
		EaseChatFragment.EaseChatFragmentHelper {

	protected ListView listView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Defers entirely to EaseChatFragment, so the layout and chat setup come from the base
		// class.
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	// ================================= 实现接口 =================================
	@Override
	public void onSetMessageAttributes(EMMessage message) {
		// The attribute values are strings read from preferences under "nick" and "url", so a
		// receiver reading USER_NAME or HEAD_IMAGE_URL gets the nickname and avatar address.
		String name = SharePreferenceUtils.getValueByString("nick");
		message.setAttribute(Constant.USER_NAME, name);
		// Account id of the logged-in EMClient session, stored under USER alongside the display
		// name.
		String user = EMClient.getInstance().getCurrentUser();
		message.setAttribute(Constant.USER, user);
		String url = SharePreferenceUtils.getValueByString("url");
		message.setAttribute(Constant.HEAD_IMAGE_URL, url);
	}

	@Override
	public void onEnterToChatDetails() {

	}

	@Override
	public void onAvatarClick(String username) {
		// Every avatar tap shows the same short toast; the username argument is not used.
		Toast.makeText(getActivity(), "sda", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onAvatarLongClick(String username) {

	}

	@Override
	public boolean onMessageBubbleClick(EMMessage message) {
		//消息框点击事件，不做覆盖，如需覆盖，return true
		return false;
	}

	@Override
	public void onMessageBubbleLongClick(EMMessage message) {
		//消息框长按
	}

	@Override
	public boolean onExtendMenuItemClick(int itemId, View view) {
		// Returns false for every item id, so no extend-menu click is reported as handled here.
		return false;
	}

	@Override
	public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
		// Returns null, so no custom chat row provider is supplied to the base fragment.
		return null;
	}

	/**
	 * Provider that reports zero custom row types, maps every message to type 0 and builds no
	 * presenter.
	 */
	private final class CustomChatRowProvider implements EaseCustomChatRowProvider {
		@Override
		public int getCustomChatRowTypeCount() {
			return 0;
		}

		@Override
		public int getCustomChatRowType(EMMessage message) {
			return 0;
		}

		@Override
		public EaseChatRowPresenter getCustomChatRow(EMMessage message, int position, BaseAdapter adapter) {
			return null;
		}
	}
}

/*
 * Gives out one lazily created instance through a synchronized getter, so concurrent first calls
 * get the same object. init builds an EMOptions that requires approval for contact invitations.
 */
package com.galnovik.doctor;

import android.content.Context;

import com.hyphenate.chat.EMOptions;

public class EaseHelper {
	
	protected static final String TAG = "EaseHelper";
	
	private static EaseHelper instance = null;
	
    private Context appContext;

    public static synchronized EaseHelper getInstance() {
		if (instance == null) {
			instance = new EaseHelper();
		}
		return instance;
	}

	public void init(Context context) {

		
		 EMOptions options = new EMOptions();
	     // 默认添加好友时，是不需要验证的，改成需要验证
	     options.setAcceptInvitationAlways(false);

	}
}

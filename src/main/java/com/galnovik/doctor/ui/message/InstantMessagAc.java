/*
 * Hosts one chat fragment inside the ac_instant_message layout and exposes the running activity
 * through a public static field that onDestroy clears again.
 */
package com.galnovik.doctor.ui.message;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.galnovik.call.base.BaseActivity;
import com.galnovik.doctor.R;
import com.galnovik.doctor.ui.message.fragment.InstantMessagFr;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.ui.EaseChatFragment;

public class InstantMessagAc extends BaseActivity {

    /**
     * Holds the most recently created instance and is set back to null in onDestroy.
     */
    public static InstantMessagAc activityInstance;
    private EaseChatFragment chatFragment;
    private InstantMessagFr frInstantMessage;

    String toChatUsername;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN shifts the window so the focused input stays visible when the keyboard opens,
        // instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.ac_instant_message);
        activityInstance = this;
        chatFragment = new InstantMessagFr();
        //传入参数
        Bundle args = new Bundle();
        args.putInt("userId", 1);
        args.putString("userId", EaseConstant.USER);
        chatFragment.setArguments(args);
        // The fragment goes into the container with id fragment, so that id must exist in
        // ac_instant_message.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment, chatFragment).commit();
        setTranslucentStatus(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activityInstance = null;
    }

    /**
     * Sets or clears FLAG_TRANSLUCENT_STATUS by OR-ing it into, or masking it out of, the window
     * flags; below API 19 (KITKAT) it does nothing.
     */
    protected void setTranslucentStatus(boolean on) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            if (on) {
                winParams.flags |= bits;
            } else {
                winParams.flags &= ~bits;
            }
            // Writing the params back is what makes the window apply the changed flags.
            win.setAttributes(winParams);
        }
    }
}

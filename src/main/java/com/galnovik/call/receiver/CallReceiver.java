package com.galnovik.call.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.galnovik.doctor.ui.call.MyCallActivity;

/**
 * Incoming-call broadcast of the chat SDK: opens the call screen for the caller ("from").
 */
public class CallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A receiver context is not an activity, so a new task is needed to start one.
        // isComingCall marks the call as incoming.
        context.startActivity(new Intent(context, MyCallActivity.class)
                .putExtra("username", intent.getStringExtra("from"))
                .putExtra("isComingCall", true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}

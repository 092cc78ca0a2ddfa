package com.galnovik.doctor.application;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.galnovik.doctor.eventbus.EmergencyEvent;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

/**
 * JPush custom message: an emergency order, extras {"id": order id, "username": patient}, posted
 * as EmergencyEvent for HomeActivity to alert.
 */
public class JPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // EXTRA_EXTRA holds the message's JSON extras. Gson fills EmergencyEvent by key, and the
        // event goes to the default bus.
        EventBus.getDefault().post(new Gson().fromJson(intent.getStringExtra(JPushInterface.EXTRA_EXTRA), EmergencyEvent.class));
    }
}

/*
 * Hosts a chat screen: the base class gets the ac_chat layout, and initView copies the easeId and
 * name intent extras into the arguments of a new EaseChatFragment that it adds to the
 * R.id.fragment container; the listener and data hooks are left empty.
 */
package com.galnovik.doctor.chat;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.galnovik.doctor.R;
import com.galnovik.doctor.toobar.ActivitySupport;
import com.hyphenate.easeui.ui.EaseChatFragment;

public class ChatActivity extends ActivitySupport{

    @Override
    protected int getLayoutResId() {
        return R.layout.ac_chat;
    }

    @Override
    protected void initView() {
        // getStringExtra returns null when the launching intent lacks the extra, and that null is
        // then placed unchanged in the fragment's bundle.
        String easeId = getIntent().getStringExtra("easeId");
        String name = getIntent().getStringExtra("name");

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        if (supportFragmentManager != null) {
            FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();

            EaseChatFragment easeChatFragment = new EaseChatFragment();
            Bundle bundle =new Bundle();
            /*环信id*/
            bundle.putString("userId", easeId);
            bundle.putString("name", name);
            easeChatFragment.setArguments(bundle);

            fragmentTransaction.add(R.id.fragment,easeChatFragment);
            fragmentTransaction.commit();
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }
}

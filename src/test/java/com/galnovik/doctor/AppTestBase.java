package com.galnovik.doctor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnovik.bttenlibrary.http.HttpGetData;
import com.galnovik.clinicserver.ClinicServer;
import com.galnovik.clinicserver.ServerSetting;
import com.galnovik.doctor.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Base of the app's Robolectric tests: the clinic-server stand-in runs in-process on a free port,
 * the app is pointed at it through the server setting, and its records are reloaded before each
 * test. Helpers wait for replies on the main looper and read what a screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void startServer() throws Exception {
        int port = ClinicServer.start(0);
        System.setProperty(ServerSetting.PROPERTY, "http://127.0.0.1:" + port);
        ClinicServer.reset();
        // Screens of earlier tests are never destroyed: drop their EventBus subscriptions so that
        // events posted to every subscriber reach only this test's screens.
        java.lang.reflect.Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        for (Object s : new ArrayList<>(((Map<?, ?>) subscribers.get(EventBus.getDefault())).keySet())) {
            EventBus.getDefault().unregister(s);
        }
        // ButterKnife ignores bound clicks until a posted runnable re-enables them; an earlier
        // test's looper may have been reset before it ran.
        java.lang.reflect.Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.setBoolean(null, true);
    }

    /**
     * Runs the main looper until the condition holds (replies arrive on other threads), then a
     * little longer while requests are still in flight, so that their replies land too.
     */
    protected static void waitFor(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        long settle = System.currentTimeMillis() + 3000;
        while (!settled() && System.currentTimeMillis() < settle) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** True when the app's HTTP client has no request to the clinic's server in flight. */
    protected static boolean settled() {
        okhttp3.Dispatcher requests = ((okhttp3.OkHttpClient) HttpGetData.getRetrofit().callFactory()).dispatcher();
        List<okhttp3.Call> calls = new ArrayList<>(requests.runningCalls());
        calls.addAll(requests.queuedCalls());
        for (okhttp3.Call call : calls) {
            String host = call.request().url().host();
            if (host.equals("127.0.0.1") || host.endsWith(".example")) {
                return false;
            }
        }
        return true;
    }

    /** The activity that the given one started last, built and resumed. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }

    /** The intent of the activity that the given one started last, which must be of the type. */
    private static Intent started(Activity from, Class<? extends Activity> type) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " but got " + intent);
        }
        return intent;
    }

    /**
     * The screen that the given one started, built and then closed by the user (back) before the
     * reply to its request lands, which then reaches a destroyed activity. No step idles the main
     * looper, so the reply cannot land earlier.
     */
    protected static void closedBeforeItsReply(Activity from, Class<? extends Activity> type) throws Exception {
        Robolectric.buildActivity(type, started(from, type)).create().start().resume().pause().stop().destroy();
        waitFor(AppTestBase::settled);
    }

    /**
     * The WeChat app's part: it answers the authorization request made from a screen with a code,
     * through the SDK's channel, as it does on a device; returns the WXEntryActivity it opens.
     */
    protected static WXEntryActivity weChatAnswers(Activity from, String code, String state) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = state;
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = from.getPackageName();
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.bundle = answer;
        if (!MMessageActV2.send(from, args)) {
            throw new AssertionError("the answer did not reach the app");
        }
        return next(from, WXEntryActivity.class);
    }

    /** Whether a visible view under root shows the text. */
    protected static boolean shows(View root, String text) {
        return texts(root).toString().contains(text);
    }

    /** The visible view under root that shows exactly this text, or null. */
    protected static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of a list (its direct child) that shows the text. */
    protected static View rowWith(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    protected static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Every visible text under the view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}

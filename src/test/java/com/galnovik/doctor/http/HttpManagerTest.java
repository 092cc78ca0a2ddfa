/*
 * Calls `HttpManager` and the Retrofit service directly, with no screen involved. Callbacks write
 * their reply into the single `result` slot, and `await` idles the main looper until that slot
 * fills, then empties it for the next call. Success stores the response bean and failure stores
 * the message string, so a test tells the outcome apart by type. One test builds requests without
 * sending them, to check where passwords are placed.
 */
package com.galnovik.doctor.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galnovik.bttenlibrary.base.bean.ResponseBase;
import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackBeseData;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.http.HttpGetData;
import com.galnovik.doctor.AppTestBase;
import com.galnovik.doctor.StartTest;
import com.galnovik.doctor.bean.FreeTimeListBean;
import com.galnovik.doctor.bean.LoginBean;
import com.galnovik.doctor.http.service.IService;
import com.galnovik.doctor.http.subscriber.HttpManager;

import org.junit.Test;

import java.util.Arrays;

/** The app's own HTTP code (HttpManager over HttpGetData's Retrofit) against the server stand-in. */
public class HttpManagerTest extends AppTestBase {
    /**
     * One shared slot, an array so the anonymous callbacks can write into it; only one call may be
     * outstanding at a time.
     */
    private final Object[] result = new Object[1];

    /**
     * Login callback: a `ResponseBase` means success, a `String` means the failure message.
     */
    private CallBackBeseData<LoginBean> loginResult() {
        return new CallBackBeseData<LoginBean>() {
            @Override
            public void onSuccess(ResponseBase bean) {
                result[0] = bean;
            }

            @Override
            public void onFail(String msg) {
                result[0] = msg;
            }
        };
    }

    /**
     * The same scheme as `loginResult`, for calls whose reply carries a data bean.
     */
    private CallBackData<FreeTimeListBean> dataResult() {
        return new CallBackData<FreeTimeListBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                result[0] = bean;
            }

            @Override
            public void onFail(String msg) {
                result[0] = msg;
            }
        };
    }

    private Object await() throws Exception {
        waitFor(() -> result[0] != null);
        Object out = result[0];
        // Clearing the slot keeps a later `await` from returning this reply again.
        result[0] = null;
        return out;
    }

    @Test
    public void logInChecksThePassword() throws Exception {
        HttpManager.Login("13800000000", "123456", loginResult());
        LoginBean bean = (LoginBean) await();
        assertEquals("1", bean.getUid());
        assertFalse(bean.getToken().isEmpty());

        // A wrong password must fail, with a message that mentions the password.
        HttpManager.Login("13800000000", "wrong", loginResult());
        Object reply = await();
        assertTrue(reply instanceof String);
        assertTrue(((String) reply).contains("密码"));
    }

    @Test
    public void passwordsTravelInTheRequestBodyNotTheAddress() throws Exception {
        IService service = HttpGetData.getRetrofit().create(IService.class);
        for (retrofit2.Call<?> call : Arrays.asList(service.login("13800000000", "123456"),
                service.reone("13800000001", "1234", "123456", "123456"),
                service.forgeetpwd("13800000000", "1234", "123456", "123456"),
                service.modifyPwd("1", "token", "123456", "654321", "654321"))) {
            // `request()` builds the OkHttp request without sending it, so no server reply is
            // involved.
            okhttp3.Request request = call.request();
            // The URL itself is the failure message, showing where the password leaked.
            assertFalse(request.url().toString(), request.url().toString().contains("123456"));
            okio.Buffer body = new okio.Buffer();
            // Copies the form body out. A call without a body would throw here, so each call must
            // send one.
            request.body().writeTo(body);
            // Each of the four calls must carry a form field named `password` with the test's
            // value.
            assertTrue(body.readUtf8().contains("password=123456"));
        }
    }

    @Test
    public void addedFreeTimeIsListed() throws Exception {
        // Logs in first: the free-time calls take no user or token arguments.
        StartTest.logIn("13800000000", "123456");
        HttpManager.setAddFreetime("09:00", "10:30", "2030-01-15", new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                result[0] = bean;
            }

            @Override
            public void onFail(String msg) {
                result[0] = msg;
            }
        });
        assertTrue(await() instanceof ResponseBean);
        HttpManager.getFreetimeList("2030-01-15", dataResult());
        FreeTimeListBean list = (FreeTimeListBean) ((ResponseBean) await()).getData();
        // Records are reloaded before each test, so the added slot is the only one on that day.
        assertEquals(1, list.getFreeTime().size());
        assertEquals("09:00", list.getFreeTime().get(0).getStart_time());
    }
}

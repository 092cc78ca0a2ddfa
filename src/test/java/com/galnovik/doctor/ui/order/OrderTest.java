/*
 * Robolectric tests that log in, open the orders screen from one of three personal-tab entries and
 * check the rows on the pager page it lands on, the screens each row's buttons start, deleting,
 * paging and failing requests. The orders helper drives login and navigation. Then open checks
 * each started intent's target, builds that screen from it and records its controller so
 * closeScreens can tear it down after every test. Rows are read through list and row, which
 * resolve the current ViewPager page's RecyclerView. Before reading, shown idles the main looper
 * so freshly bound rows exist.
 */
package com.galnovik.doctor.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.clinicserver.ClinicServer;
import com.galnovik.doctor.AppTestBase;
import com.galnovik.doctor.R;
import com.galnovik.doctor.StartTest;
import com.galnovik.doctor.answer.AnswerActivity;
import com.galnovik.doctor.bean.OrderInfoBean;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.ui.call.CountDownActivity;
import com.galnovik.doctor.ui.diagnosis.CancelDiagnosisAc;
import com.galnovik.doctor.ui.main.HomeActivity;
import com.galnovik.doctor.ui.order.fragment.FragmentOrderAll;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** My orders from the personal tab: question, call and video orders, their details, deleting. */
@Config(qualifiers = "w400dp-h1400dp")
public class OrderTest extends AppTestBase {

    /**
     * Controllers built by open, in build order; each is paused, stopped and destroyed in
     * closeScreens. Screens checked only through their started intent, without open, are never
     * built and need no entry.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Like next(), but the screen is destroyed after the test (it may sit on the shared EventBus). */
    private <T extends Activity> T open(Activity from, Class<T> type) {
        // Consumes the activity's next started intent, so each call must follow exactly one click
        // that starts a screen, in the same order.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() runs create, start, resume and makes the window visible, so the returned screen
        // is laid out and may already have sent its requests.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /**
     * Runs after every test, failing ones included, so a screen left open does not go on receiving
     * events during the next test.
     */
    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    /** Logs in, opens the personal tab and taps one of its order entries; waits for that page's rows. */
    private OrderActivity orders(int entry, String firstName) throws Exception {
        HomeActivity home = StartTest.logIn("13800000000", "123456");
        home.findViewById(R.id.rl_personal).performClick();
        // The entry view exists only once the personal tab has been built, hence the wait before
        // clicking it.
        waitFor(() -> home.findViewById(entry) != null);
        home.findViewById(entry).performClick();
        OrderActivity orders = open(home, OrderActivity.class);
        // Seeing the first expected name shows the page's request came back and its rows are
        // bound; callers then read rows from index 0.
        waitFor(() -> shown(orders).contains(firstName));
        return orders;
    }

    /** What the current page shows, after a frame has passed (lists lay out new rows on the next frame). */
    private static List<String> shown(OrderActivity orders) {
        // Twenty milliseconds of main-looper time let posted layout passes run; without them texts
        // could miss rows the adapter already holds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return texts(list(orders));
    }

    private static RecyclerView list(OrderActivity orders) {
        ViewPager pager = orders.findViewById(R.id.viewPager);
        // The page is found through the adapter at the current index, so list always follows
        // whichever tab the pager is on.
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        return page.findViewById(R.id.recyclerView);
    }

    private static View row(OrderActivity orders, int i) {
        // findViewByPosition gives null for rows not laid out, so only visible rows can be
        // reached; the tall screen qualifier on the class keeps the test rows on screen.
        return list(orders).getLayoutManager().findViewByPosition(i);
    }

    private static int page(OrderActivity orders) {
        return ((ViewPager) orders.findViewById(R.id.viewPager)).getCurrentItem();
    }

    @Test
    public void questionOrdersOpenTheirRecordOrAnswering() throws Exception {
        OrderActivity orders = orders(R.id.ll_order_answer, "张三");
        // The question entry lands on page 0; the call and video entries land on pages 1 and 2
        // below.
        assertEquals(0, page(orders));
        assertEquals(Arrays.asList("公开", "已提问", "张三", "男", "56"), texts(row(orders, 0)).subList(0, 5));
        assertEquals(Arrays.asList("私问", "已回答", "李四", "女", "43"), texts(row(orders, 1)).subList(0, 5));
        assertEquals(Arrays.asList("公开", "已取消", "王五"), texts(row(orders, 2)).subList(0, 3));

        // Each record is tapped twice: the first start is handed to closedBeforeItsReply, the
        // second is built with open and waited on until its loaded text shows.
        row(orders, 1).findViewById(R.id.tv_details).performClick();
        closedBeforeItsReply(orders, QaOrderDetailsActivity.class);
        row(orders, 1).findViewById(R.id.tv_details).performClick();
        QaOrderDetailsActivity record = open(orders, QaOrderDetailsActivity.class);
        waitFor(() -> texts(record.getWindow().getDecorView()).contains("需要轮换，避免脂肪增生。"));
        assertTrue(texts(record.getWindow().getDecorView()).containsAll(Arrays.asList("已回答", "私问", "¥20", "胰岛素注射部位要轮换吗？")));

        // Row 0 is in the asked state, unlike the answered row 1, and its details tap starts
        // AnswerActivity instead of the record screen.
        row(orders, 0).findViewById(R.id.tv_details).performClick();
        closedBeforeItsReply(orders, AnswerActivity.class);
        row(orders, 0).findViewById(R.id.tv_details).performClick();
        AnswerActivity answer = open(orders, AnswerActivity.class);
        waitFor(() -> texts(answer.getWindow().getDecorView()).contains("降压药可以停吗？"));

        // No dialog is confirmed here, unlike the video delete below; the row must disappear while
        // the other two stay.
        row(orders, 2).findViewById(R.id.tv_delete).performClick();
        waitFor(() -> !shown(orders).contains("王五"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(orders).containsAll(Arrays.asList("张三", "李四")));
    }

    @Test
    public void callOrdersOpenTheirRecordAndDelete() throws Exception {
        OrderActivity orders = orders(R.id.ll_order_call, "王五");
        // Call orders sit on page 1.
        assertEquals(1, page(orders));
        assertEquals(Arrays.asList("王五", "男", "67", "已提问"), texts(row(orders, 0)).subList(0, 4));
        assertEquals(Arrays.asList("张三", "男", "56", "已完成"), texts(row(orders, 1)).subList(0, 4));

        row(orders, 0).findViewById(R.id.tv_details).performClick();
        CallOrderDetailsActivity record = open(orders, CallOrderDetailsActivity.class);
        waitFor(() -> texts(record.getWindow().getDecorView()).contains("术后复查事项"));

        row(orders, 1).findViewById(R.id.tv_delete).performClick();
        waitFor(() -> !shown(orders).contains("张三"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(orders).contains("王五"));
    }

    @Test
    public void videoOrdersOpenByStateAndDelete() throws Exception {
        OrderActivity orders = orders(R.id.ll_order_video, "赵六");
        assertEquals(2, page(orders));
        row(orders, 0).findViewById(R.id.tv_details).performClick();
        // A booked video order's details tap starts the countdown screen with order id 101; the
        // intent is only read, not built.
        Intent room = shadowOf(orders).getNextStartedActivity();
        assertEquals(CountDownActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("101", room.getStringExtra("orderid"));
        // Cancelling passes the same order id under the key id rather than orderid.
        row(orders, 0).findViewById(R.id.tv_cancel).performClick();
        Intent cancel = shadowOf(orders).getNextStartedActivity();
        assertEquals(CancelDiagnosisAc.class.getName(), cancel.getComponent().getClassName());
        assertEquals("101", cancel.getStringExtra("id"));

        row(orders, 1).findViewById(R.id.tv_details).performClick();
        OrderDetailsActivity details = open(orders, OrderDetailsActivity.class);
        waitFor(() -> texts(details.getWindow().getDecorView()).contains("李四"));
        assertTrue(texts(details.getWindow().getDecorView()).containsAll(Arrays.asList("已完成", "女  43岁  糖尿病", "¥300")));

        // Video deletion asks first; the positive button confirms it.
        row(orders, 1).findViewById(R.id.tv_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !shown(orders).contains("李四"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videoStatesMapToTheirActionsCancelledDeleteKeepsTheOrderAndPagingEnds() throws Exception {
        OrderActivity orders = orders(R.id.ll_order_video, "赵六");
        // booked (1): cancel, no delete; done (5) and cancelled (4): delete, no cancel
        String[][] rows = {{"已预约", "预约时间", "取消"}, {"已完成", "通话时长", "删除"}, {"已取消", "通话时长", "删除"}};
        // Each row must show its own action and not the other one; rows[i][2] picks which is
        // forbidden, e.g. row 0 expects 取消, so 删除 must be absent.
        for (int i = 0; i < rows.length; i++) {
            List<String> row = texts(row(orders, i));
            assertTrue(row.toString(), row.containsAll(Arrays.asList(rows[i])));
            assertFalse(row.toString(), row.contains(rows[i][2].equals("取消") ? "删除" : "取消"));
        }
        assertTrue(texts(row(orders, 1)).contains("急诊"));
        assertTrue(texts(row(orders, 2)).contains("随诊"));

        // the 4 orders fit one page: page 2 comes back empty and ends loading without repeating rows
        waitFor(() -> list(orders).getAdapter().getItemCount() == 4);
        // Counting details buttons catches repeated rows: if the first page were appended again,
        // the count would exceed 4.
        assertEquals(4, shown(orders).stream().filter(t -> t.equals("详情")).count());

        // This time the dialog's neutral button is pressed, so the cancelled order must still be
        // on the server afterwards.
        row(orders, 1).findViewById(R.id.tv_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // The server list is queried directly; count starts at -1 so the wait ends only after
        // onSuccess runs, and onFail leaves it at -1, so a failure ends in a timeout.
        int[] count = {-1};
        HttpManager.getOrderList("0", 1, new CallBackData<ArrayList<OrderInfoBean>>() {
            @Override
            public void onSuccess(ResponseBean data) {
                count[0] = ((List<?>) data.getData()).size();
            }

            @Override
            public void onFail(String msg) {
            }
        });
        waitFor(() -> count[0] >= 0);
        assertEquals(4, count[0]);
    }

    @Test
    @Config(qualifiers = "w400dp-h480dp") // a short screen: the list's load-more row is reached by scrolling
    public void videoOrdersKeepTheirRowsWhenAPageFailsAndAFailedRefreshStopsTheSpinner() throws Exception {
        OrderActivity orders = orders(R.id.ll_order_video, "张三");
        FragmentOrderAll page = (FragmentOrderAll) ((FragmentPagerAdapter) ((ViewPager) orders.findViewById(R.id.viewPager)).getAdapter()).getItem(2);
        View failed = page.getView().findViewById(R.id.ll_load_fail);
        // Waiting for settled() lets the initial page loads finish before the server goes away, so
        // only later requests fail.
        waitFor(() -> settled());
        // The returned port is kept for the finally block, which starts the server on it again so
        // later tests can reach it.
        int port = ClinicServer.start(0);
        ClinicServer.stop(); // the server gone: the next requests fail
        try {
            // Scrolling to the last row brings the load-more row into view on this short screen,
            // which requests the next page against the stopped server.
            list(orders).scrollToPosition(list(orders).getAdapter().getItemCount() - 1);
            // Either outcome ends the wait, the inline retry text or the full failure view; the
            // assertions then require the inline one, with loaded rows still shown.
            waitFor(() -> shown(orders).contains("加载失败，请点我重试") || failed.isShown());
            assertFalse("failure screen over the loaded rows", failed.isShown());
            assertTrue(shown(orders).contains("赵六"));

            SwipeRefreshLayout refresh = page.getView().findViewById(R.id.refresh);
            // The spinner is set by hand and onRefresh is called directly, as a swipe would; the
            // failed request must turn it off, else the wait times out.
            refresh.setRefreshing(true);
            page.onRefresh();
            waitFor(() -> !refresh.isRefreshing());
        } finally {
            ClinicServer.start(port);
        }
    }
}

/*
 * Tests of articles and notices. After logging in through StartTest they reach the screens either
 * through the message centre or through NewsHost, an activity that puts FragmentNewsAdapter's
 * three pages into a ViewPager. A started screen is taken from the shadow's next started intent,
 * either with next() or with open(), which keeps an ActivityController so a test can pause and
 * resume the screen to make it reload. Text checks flatten the decor view with texts(), and detail
 * pages are checked by the WebView's last loaded URL.
 */
package com.galnovik.doctor.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.galnovik.doctor.AppTestBase;
import com.galnovik.doctor.R;
import com.galnovik.doctor.StartTest;
import com.galnovik.doctor.bean.CommentBean;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.doctor.ui.article.ActicleDetailAc;
import com.galnovik.doctor.ui.article.CommentInputAc;
import com.galnovik.doctor.ui.article.CommentListAc;
import com.galnovik.doctor.ui.article.NoticeDetailAc;
import com.galnovik.doctor.ui.main.HomeActivity;
import com.galnovik.doctor.ui.main.fragment.adapter.FragmentNewsAdapter;
import com.galnovik.doctor.ui.message.MessageAc;
import com.galnovik.doctor.ui.search.SearchAc;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

/**
 * Articles and notices: the news pages (no screen of the app hosts their pager, so {@link NewsHost}
 * does), the article detail with likes and comments, the notice detail and the search. The app
 * opens the details from the message list.
 */
public class ArticleTest extends AppTestBase {

    /** Stands in for the missing host of the news pager: notices, articles, messages. */
    public static class NewsHost extends FragmentActivity {
        /**
         * Package-visible so tests can switch pages with setCurrentItem.
         */
        ViewPager pager;

        @Override
        protected void onCreate(Bundle state) {
            super.onCreate(state);
            pager = new ViewPager(this);
            pager.setId(R.id.viewPager);
            setContentView(pager);
            // Page order: 0 notices, 1 articles, 2 messages, which the tests' setCurrentItem calls
            // follow.
            pager.setAdapter(new FragmentNewsAdapter(getSupportFragmentManager(), Arrays.asList("公告", "文章", "消息")));
        }
    }

    private static String shown(Activity a) {
        return texts(a.getWindow().getDecorView()).toString();
    }

    private static void waitShown(Activity a, String text) throws Exception {
        waitFor(() -> shown(a).contains(text));
    }

    /** Taps the list row showing the text (a message row's content part). */
    private static void tapRow(Activity a, String text) throws Exception {
        // Looks among the shown views first, then scrolls the recyclerView one position at a time
        // until a bound row shows the text.
        View v = find(a.getWindow().getDecorView(), text);
        RecyclerView rows = a.findViewById(R.id.recyclerView);
        for (int i = 0; v == null && i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            waitFor(() -> true);
            v = find(a.getWindow().getDecorView(), text);
        }
        // Climbs from the text view to the row: the content view, or a direct child of a
        // RecyclerView or ExpandableListView.
        while (v.getId() != R.id.content && !(v.getParent() instanceof RecyclerView)
                && !(v.getParent() instanceof ExpandableListView)) {
            v = (View) v.getParent();
        }
        // Rows of an ExpandableListView react through item clicks, so the click goes through the
        // list with the row's position instead of the view.
        if (v.getParent() instanceof ExpandableListView) {
            ExpandableListView list = (ExpandableListView) v.getParent();
            list.performItemClick(v, list.getPositionForView(v), 0);
        } else {
            v.performClick();
        }
    }

    private static MessageAc messages() throws Exception {
        HomeActivity home = StartTest.logIn("13800000000", "123456");
        home.findViewById(R.id.rl_doctor_moment).performClick();
        waitFor(() -> home.findViewById(R.id.fl_msg_center) != null);
        home.findViewById(R.id.fl_msg_center).performClick();
        MessageAc list = next(home, MessageAc.class);
        waitShown(list, "李华评论了您的文章");
        return list;
    }

    private static ActicleDetailAc article(Activity from) throws Exception {
        ActicleDetailAc detail = next(from, ActicleDetailAc.class);
        // The detail is ready once its WebView has loaded a URL.
        waitFor(() -> shadowOf((WebView) detail.findViewById(R.id.webView)).getLastLoadedUrl() != null);
        return detail;
    }

    private static String url(Activity detail) {
        return shadowOf((WebView) detail.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Writes a comment or reply and submits it; the input screen closes on success. */
    private static void write(Activity from, String text) throws Exception {
        CommentInputAc input = next(from, CommentInputAc.class);
        ((EditText) input.findViewById(R.id.ed_comment)).setText(text);
        input.findViewById(R.id.tv_tool_right).performClick();
        // Returns only after a successful submit, which finishes the input screen; a refused
        // comment would keep this waiting.
        waitFor(input::isFinishing);
    }

    private static <T extends Activity> ActivityController<T> open(Activity from, Class<T> type) {
        // Takes the intent the app started and checks its class, then builds the same screen from
        // it; setup runs create, start and resume.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Comes back to the screen (it reloads on resume) and waits for the view to show the value. */
    private static void back(ActivityController<?> ctl, int id, String value) throws Exception {
        TextView view = ctl.get().findViewById(id);
        // Cleared first so the wait cannot pass on the value shown before the reload.
        view.setText("");
        ctl.pause().resume();
        waitFor(() -> value.equals(view.getText().toString()));
    }

    /** Shows the last row and ends the scroll, as a user's swipe does. */
    private static void scrollToEnd(ExpandableListView list) throws Exception {
        // setSelection moves to the last row without reporting a scroll state, so the list's own
        // listener is read by reflection and told the scroll went idle, which is when loading more
        // is tried.
        list.setSelection(list.getCount() - 1);
        waitFor(() -> list.getLastVisiblePosition() == list.getCount() - 1);
        AbsListView.OnScrollListener listener = ReflectionHelpers.getField(list, "mOnScrollListener");
        listener.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    private static NewsHost news(int page) throws Exception {
        StartTest.logIn("13800000000", "123456");
        // Built directly after login; no app screen opens NewsHost.
        NewsHost host = Robolectric.buildActivity(NewsHost.class).setup().get();
        host.pager.setCurrentItem(page);
        return host;
    }

    @Test
    public void newsPagesListArticlesNoticesAndMessagesAndOpenThem() throws Exception {
        NewsHost host = news(1);
        waitShown(host, "糖尿病饮食指南");
        assertTrue(shown(host), shown(host).contains("高血压的长期管理"));
        tapRow(host, "高血压的长期管理");
        assertEquals("http://www.clinic-host.example/xyzl/WeChat/article.html?id=1", url(article(host)));

        host.pager.setCurrentItem(0);
        waitShown(host, "平台维护通知");
        tapRow(host, "春节排班通知");
        NoticeDetailAc notice = next(host, NoticeDetailAc.class);
        waitFor(() -> url(notice) != null);
        assertEquals("http://www.clinic-host.example/xyzl/WeChat/article.html?id=4", url(notice));

        host.pager.setCurrentItem(2);
        waitShown(host, "新文章：糖尿病饮食指南");
        tapRow(host, "新文章：糖尿病饮食指南");
        assertEquals("http://www.clinic-host.example/xyzl/WeChat/article.html?id=2", url(article(host)));
    }

    @Test
    public void articleDetailLikesAndTakesACommentAndAReply() throws Exception {
        MessageAc list = messages();
        tapRow(list, "新文章：糖尿病饮食指南");
        ActivityController<ActicleDetailAc> ctl = open(list, ActicleDetailAc.class);
        ActicleDetailAc detail = ctl.get();
        waitFor(() -> url(detail) != null);
        assertEquals("http://www.clinic-host.example/xyzl/WeChat/article.html?id=2", url(detail));
        // Starts with one like and no comments.
        assertEquals("1", text(detail, R.id.tv_like));
        assertEquals("0", text(detail, R.id.tv_comment));

        detail.findViewById(R.id.tv_input).performClick();
        write(detail, "很有帮助");
        back(ctl, R.id.tv_comment, "1");
        detail.findViewById(R.id.tv_comment).performClick();
        ActivityController<CommentListAc> comments = open(detail, CommentListAc.class);
        waitShown(comments.get(), "很有帮助");
        assertTrue(shown(comments.get()), shown(comments.get()).contains("王明"));

        // Tapping a comment opens the input screen for a reply.
        tapRow(comments.get(), "很有帮助");
        write(comments.get(), "谢谢");
        comments.pause().resume();
        waitShown(comments.get(), "谢谢");
        // A reply is shown after its author's name and a colon.
        assertTrue(shown(comments.get()), shown(comments.get()).contains("王明："));
    }

    @Test
    public void likeTogglesAndAnEmptyCommentIsRefused() throws Exception {
        MessageAc list = messages();
        tapRow(list, "新文章：糖尿病饮食指南");
        ActivityController<ActicleDetailAc> ctl = open(list, ActicleDetailAc.class);
        ActicleDetailAc detail = ctl.get();
        waitFor(() -> url(detail) != null);
        detail.findViewById(R.id.tv_like).performClick();
        waitFor(() -> "0".equals(text(detail, R.id.tv_like)));
        // The first tap removes the existing like and the second adds it back, each with its
        // toast.
        assertEquals("取消点赞", ShadowToast.getTextOfLatestToast());
        detail.findViewById(R.id.tv_like).performClick();
        waitFor(() -> "1".equals(text(detail, R.id.tv_like)));
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());

        detail.findViewById(R.id.tv_input).performClick();
        CommentInputAc input = next(detail, CommentInputAc.class);
        ((EditText) input.findViewById(R.id.ed_comment)).setText("   ");
        input.findViewById(R.id.tv_tool_right).performClick();
        assertEquals("请输入200字以内评论", ShadowToast.getTextOfLatestToast());
        assertFalse(input.isFinishing());
        // The refused comment leaves the count at 0 and the list shows its empty text.
        back(ctl, R.id.tv_comment, "0");
        detail.findViewById(R.id.tv_comment).performClick();
        waitShown(next(detail, CommentListAc.class), "暂无相关评论");
    }

    @Test
    public void commentListPagesByTen() throws Exception {
        MessageAc list = messages();
        tapRow(list, "李华评论了您的文章");
        ActivityController<CommentListAc> ctl = open(list, CommentListAc.class);
        CommentListAc comments = ctl.get();
        waitShown(comments, "写得好");
        comments.findViewById(R.id.tv_input).performClick();
        // One comment goes through the screen, nine through HttpManager; each waits for its
        // success before the next so they are added in order, counted in an array because the
        // callback cannot change a local.
        write(comments, "第1条");
        final int[] added = {1};
        for (int i = 2; i <= 10; i++) {
            HttpManager.addComment("1", "第" + i + "条", new CallBackData<ResponseBean>() {
                @Override
                public void onSuccess(ResponseBean bean) {
                    added[0]++;
                }

                @Override
                public void onFail(String msg) {
                }
            });
            final int n = i;
            waitFor(() -> added[0] == n);
        }
        ExpandableListView listView = comments.findViewById(R.id.listView);
        ctl.pause().resume();
        // The existing comment plus ten new ones make eleven; a page holds ten.
        waitFor(() -> listView.getExpandableListAdapter().getGroupCount() == 10);
        scrollToEnd(listView);
        // Scrolling to the end loads the eleventh group.
        waitFor(() -> listView.getExpandableListAdapter().getGroupCount() == 11);
        assertEquals("第10条", ((CommentBean) listView.getExpandableListAdapter().getGroup(10)).getContent());
        // A second scroll at the end, given time, must not add another page or repeat a row.
        scrollToEnd(listView);
        waitFor(() -> true);
        Thread.sleep(300);
        waitFor(() -> true);
        assertEquals(11, listView.getExpandableListAdapter().getGroupCount());
    }

    @Test
    public void noticeDetailShowsThePageWithoutTheBottomBar() throws Exception {
        MessageAc list = messages();
        tapRow(list, "平台维护通知");
        NoticeDetailAc notice = next(list, NoticeDetailAc.class);
        waitFor(() -> url(notice) != null);
        assertEquals("http://www.clinic-host.example/xyzl/WeChat/article.html?id=3", url(notice));
        // Notices show the page with the bottom bar hidden.
        assertEquals(View.GONE, notice.findViewById(R.id.ll_bottom).getVisibility());
    }

    @Test
    public void searchFindsArticlesByTypedText() throws Exception {
        NewsHost host = news(1);
        waitShown(host, "糖尿病饮食指南");
        find(host.getWindow().getDecorView(), "搜索").performClick();
        SearchAc search = next(host, SearchAc.class);
        EditText box = search.findViewById(R.id.et_search);
        // The delete icon is hidden while the box is empty and shows once text is typed.
        assertEquals(View.GONE, search.findViewById(R.id.img_del).getVisibility());
        box.setText("糖尿病");
        assertEquals(View.VISIBLE, search.findViewById(R.id.img_del).getVisibility());
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitShown(search, "糖尿病饮食指南");
        assertFalse(shown(search), shown(search).contains("高血压的长期管理"));
        Thread.sleep(300);
        waitFor(() -> true);
        // Exactly one result row is loaded, not only shown.
        assertEquals(1, ((BaseQuickAdapter) ((RecyclerView) search.findViewById(R.id.recyclerView)).getAdapter()).getData().size());
        tapRow(search, "糖尿病饮食指南");
        assertEquals("http://www.clinic-host.example/xyzl/WeChat/article.html?id=2", url(article(search)));

        box.setText("骨折");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitShown(search, "没有搜索到相关内容");
        // The article opened above consumed its intent, so null here means the empty search
        // started nothing.
        assertNull(shadowOf(search).getNextStartedActivity());
    }
}

/*
 * Robolectric tests of the question-and-answer screens opened from the moments tab, on a tall
 * 400x1400dp screen, logged in as one doctor. openQA logs in and opens the question list. open()
 * builds each started screen and records its controller in opened, so that closeScreens destroys
 * them all after each test. Assertions read visible texts, toasts, dialog fragments found by tag
 * and started intents, and they read the server's copy of a question through detail(), which calls
 * HttpManager.getQuestionDetail and waits for the callback. reread() opens a fresh list to show
 * which questions remain after a delete.
 */
package com.galnovik.doctor.qa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.bttenlibrary.ui.img.MultiImagePreviewActivity;
import com.galnovik.bttenlibrary.ui.img.MultiImageSelectorActivity;
import com.galnovik.doctor.AppTestBase;
import com.galnovik.doctor.R;
import com.galnovik.doctor.StartTest;
import com.galnovik.doctor.answer.AnswerActivity;
import com.galnovik.doctor.answerdetail.AnswerDetailActivity;
import com.galnovik.doctor.answerdetail.AnswerDetailBean;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.ui.main.HomeActivity;
import com.galnovik.doctor.view.ShareDialog;

import cn.kevin.floatingeditor.FloatEditorActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Q&A from the moments tab: the question list and search, essence, the detail and answering. */
@Config(qualifiers = "w400dp-h1400dp")
public class QATest extends AppTestBase {

    /** Logs in, opens the moments tab and its Q&A entry; waits for the questions. */
    private QAActivity openQA() throws Exception {
        HomeActivity home = StartTest.logIn("13800000000", "123456");
        home.findViewById(R.id.rl_doctor_moment).performClick();
        // The Q&A entry appears only once the moments tab has loaded it, so the test waits until
        // the view exists and is shown before clicking.
        waitFor(() -> home.findViewById(R.id.doctor_moment_qa) != null && home.findViewById(R.id.doctor_moment_qa).isShown());
        home.findViewById(R.id.doctor_moment_qa).performClick();
        QAActivity qa = open(home, QAActivity.class);
        // The list has loaded once the text "胸闷怎么办" appears; shows matches substrings, so the full
        // question text is not needed.
        waitFor(() -> shows(qa, "胸闷怎么办"));
        return qa;
    }

    /**
     * Controllers from open() and reread(); screens started through next() are not in this list.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * Like next(), but the screen is destroyed after the test: a screen left registered on the
     * shared EventBus would otherwise answer the next test's events.
     */
    private <T extends Activity> T open(Activity from, Class<T> type) {
        // Takes the next started intent off the queue and fails if it targets another class.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            // pause, stop and destroy run in lifecycle order for every screen the test opened.
            controller.pause().stop().destroy();
        }
    }

    /** Lets a frame pass (lists lay out new rows on the next frame), then looks for the text. */
    private static boolean shows(Activity a, String text) {
        // Idles the looper for 20 ms before each look, so polling with shows also advances time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        // Matching is done on the joined string of all texts, so it finds substrings: "降压药"
        // matches the row "提问：降压药可以停吗？".
        return texts(a.getWindow().getDecorView()).toString().contains(text);
    }

    private static View row(Activity a, int list, int i) {
        // Returns null for a position the layout manager has not laid out.
        return ((RecyclerView) a.findViewById(list)).getLayoutManager().findViewByPosition(i);
    }

    private static View dialog(Activity a, String tag) throws Exception {
        waitFor(() -> true);
        // The tag has to match the one the screen used to show the dialog; if no fragment has it,
        // the lookup gives null and the next call throws.
        return ((DialogFragment) ((FragmentActivity) a).getSupportFragmentManager()
                .findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    /** Second read through the app: the question as QuestionOrder/detail now gives it. */
    private static AnswerDetailBean detail(String id) throws Exception {
        // A one-element array lets the anonymous callback store its result where this method can
        // read it.
        AnswerDetailBean[] out = new AnswerDetailBean[1];
        HttpManager.getQuestionDetail(id, new CallBackData<ResponseBean<AnswerDetailBean>>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                out[0] = (AnswerDetailBean) bean.getData();
            }

            @Override
            public void onFail(String msg) {
                // A failed request fails the test instead of leaving the wait to time out.
                throw new AssertionError(msg);
            }
        });
        waitFor(() -> out[0] != null);
        return out[0];
    }

    /** The Q&A list opened again, once loaded: what its rows show. */
    private List<String> reread() throws Exception {
        ActivityController<QAActivity> controller = Robolectric.buildActivity(QAActivity.class).setup();
        opened.add(controller);
        // This question is the marker for a finished load, so every test that uses reread must
        // leave it in place.
        waitFor(() -> shows(controller.get(), "降压药可以停吗？"));
        return texts(controller.get().findViewById(R.id.qa_list));
    }

    @Test
    public void listFiltersByStatusAndSearchFindsQuestions() throws Exception {
        QAActivity qa = openQA();
        List<String> shown = texts(qa.findViewById(R.id.qa_list));
        // The message shows the full text list when a name, question, reply button or anonymous
        // label is missing.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("张三", "提问：降压药可以停吗？", "去回复", "匿名用户")));

        qa.findViewById(R.id.rl_search_condition_1).performClick();
        ListView options = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listView);
        // Option 2 of the first condition's popup keeps answered questions only: the pending
        // blood-pressure question and the chest question leave the list.
        options.performItemClick(null, 2, 2);
        waitFor(() -> !shows(qa, "降压药"));
        List<String> answered = texts(qa.getWindow().getDecorView());
        assertTrue(answered.toString(), answered.contains("已回答") && answered.contains("提问：胰岛素注射部位要轮换吗？"));
        assertFalse(answered.contains("提问：胸闷怎么办？"));

        qa.findViewById(R.id.img_tool_right).performClick();
        SearchQAActivity search = open(qa, SearchQAActivity.class);
        EditText keyword = search.findViewById(R.id.et_search);
        keyword.setText("胸闷");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> shows(search, "提问：胸闷怎么办？"));
        assertFalse(shows(search, "胰岛素"));
        // The search result's more sheet offers sharing; the share dialog's url argument ends with
        // the question's order id, 203.
        row(search, R.id.recyclerView, 0).findViewById(R.id.qa_more).performClick();
        dialog(search, "bottomDialogTag").findViewById(R.id.doctor_moment_bottom_dialog_share_icon).performClick();
        waitFor(() -> search.getSupportFragmentManager().findFragmentByTag("share") != null);
        assertTrue(sharedLink(search).endsWith("/askDetail.html?order_id=203"));
    }

    private static String sharedLink(FragmentActivity a) {
        return a.getSupportFragmentManager().findFragmentByTag("share").getArguments().getString("url");
    }

    @Test
    public void moreDialogSetsAndRemovesEssenceAndShares() throws Exception {
        QAActivity qa = openQA();
        // 203 starts with is_essence "2"; the sheet's best icon sets it to "1" on the server.
        assertEquals("2", detail("203").getIs_essence());
        row(qa, R.id.qa_list, 2).findViewById(R.id.qa_more).performClick();
        dialog(qa, "bottomDialogTag").findViewById(R.id.doctor_moment_bottom_dialog_best_icon).performClick();
        waitFor(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", detail("203").getIs_essence());

        row(qa, R.id.qa_list, 2).findViewById(R.id.qa_more).performClick();
        dialog(qa, "bottomDialogTag").findViewById(R.id.doctor_moment_bottom_dialog_share_icon).performClick();
        waitFor(() -> qa.getSupportFragmentManager().findFragmentByTag("share") instanceof ShareDialog);
        assertTrue(sharedLink(qa).endsWith("/askDetail.html?order_id=203"));

        row(qa, R.id.qa_list, 2).findViewById(R.id.qa_more).performClick();
        // Deleting through the sheet finishes the list screen, so the check is made on a freshly
        // opened list.
        dialog(qa, "bottomDialogTag").findViewById(R.id.doctor_moment_bottom_dialog_delete_icon).performClick();
        waitFor(qa::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(reread().contains("提问：胸闷怎么办？"));
    }

    @Test
    public void detailShowsTheAnswerAndTakesAReplyToAComment() throws Exception {
        QAActivity qa = openQA();
        row(qa, R.id.qa_list, 1).performClick();
        // The first detail screen started goes to closedBeforeItsReply; the row is clicked again
        // to open the screen that is checked.
        closedBeforeItsReply(qa, AnswerDetailActivity.class);
        row(qa, R.id.qa_list, 1).performClick();
        AnswerDetailActivity detail = open(qa, AnswerDetailActivity.class);
        waitFor(() -> shows(detail, "谢谢医生"));
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(Arrays.asList("匿名用户",
                "提问：胰岛素注射部位要轮换吗？", "回答：需要轮换，避免脂肪增生。")));

        // Row 1 of the detail's list holds the comment being answered; its icon starts a floating
        // editor whose send button posts the reply.
        row(detail, R.id.recyclerView, 1).findViewById(R.id.iv_comment).performClick();
        FloatEditorActivity editor = next(detail, FloatEditorActivity.class);
        ((EditText) editor.findViewById(R.id.et_text)).setText("不客气");
        editor.findViewById(R.id.tv_send).performClick();
        // The reply is shown as "replier 评论 commenter：text", and on the server it becomes the
        // first child of question 202's first comment.
        waitFor(() -> shows(detail, "王明 评论 李四：不客气"));
        AnswerDetailBean.CommentsBean comment = detail("202").getComments().get(0);
        assertEquals("不客气", comment.getChilds().get(0).getContent());
    }

    @Test
    public void answerWithAPickedImageShowsTheQuestionAsAnswered() throws Exception {
        QAActivity qa = openQA();
        row(qa, R.id.qa_list, 0).findViewById(R.id.qa_a).performClick();
        AnswerActivity answer = open(qa, AnswerActivity.class);
        String picked = pick(answer);
        // With one image picked, the image area has two items; row 0 is now that picked image.
        assertEquals(2, ((RecyclerView) answer.findViewById(R.id.a_img_area)).getAdapter().getItemCount());
        // Tapping the picked image previews it alone, from itself.
        row(answer, R.id.a_img_area, 0).findViewById(R.id.img).performClick();
        Intent preview = shadowOf(answer).getNextStartedActivity();
        assertEquals(MultiImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview gets a list holding only the picked path, with index 0.
        assertEquals(Arrays.asList(picked), preview.getStringArrayListExtra("default_list"));
        assertEquals(0, preview.getIntExtra("selectindex", -1));

        ((EditText) answer.findViewById(R.id.a_input)).setText("不要自行停药");
        answer.findViewById(R.id.a_submit).performClick();
        // Submitting asks for confirmation in a bottom sheet; confirming sends the answer and
        // finishes the screen.
        dialog(answer, "bottomDialogTag").findViewById(R.id.tv_confirm).performClick();
        waitFor(answer::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The answered row swaps its reply button for the more button once the list refreshes.
        waitFor(() -> row(qa, R.id.qa_list, 0).findViewById(R.id.qa_more).isShown());
        assertFalse(row(qa, R.id.qa_list, 0).findViewById(R.id.qa_a).isShown());

        row(qa, R.id.qa_list, 0).performClick();
        AnswerDetailActivity detail = open(qa, AnswerDetailActivity.class);
        waitFor(() -> shows(detail, "回答：不要自行停药"));
        // The detail shows the one image sent with the answer.
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.q_images)).getAdapter().getItemCount());
        // What was sent is the compressed copy (upload() names it thumb_<name>), not the original.
        String sent = detail("201").getAnswer_image().get(0).getPath();
        assertTrue(sent, sent.contains("thumb_"));
    }

    /**
     * Taps the add tile, picks the one image the media store holds and brings the choice back;
     * returns its path.
     */
    private static String pick(AnswerActivity answer) throws Exception {
        // A real 20x20 PNG is written so that the chosen file exists and can be decoded.
        File file = new File(answer.getExternalFilesDir(null), "检查单.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A provider under the media authority answers any query with one row holding the file's
        // path. MatrixCursor rejects a row whose length differs from the column count, so the
        // selector's query must ask for exactly one column.
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            public boolean onCreate() {
                return true;
            }

            public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
                MatrixCursor cursor = new MatrixCursor(columns);
                cursor.addRow(new Object[]{file.getPath()});
                return cursor;
            }

            public String getType(Uri uri) {
                return null;
            }

            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            public int delete(Uri uri, String where, String[] args) {
                return 0;
            }

            public int update(Uri uri, ContentValues values, String where, String[] args) {
                return 0;
            }
        });
        // Before any pick, row 0 of the image area is the add tile that starts the selector.
        row(answer, R.id.a_img_area, 0).performClick();
        // peek keeps the request in the queue for next(); the intent is kept so that receiveResult
        // can match it to the request.
        Intent request = shadowOf(answer).peekNextStartedActivityForResult().intent;
        MultiImageSelectorActivity selector = next(answer, MultiImageSelectorActivity.class);
        GridView grid = selector.findViewById(R.id.bt_selector_grid);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        selector.findViewById(R.id.bt_selector_done).performClick();
        // The selector's result is handed back to the answer screen, which adds the chosen path to
        // its image area.
        shadowOf(answer).receiveResult(request, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        waitFor(() -> true);
        return file.getPath();
    }

    @Test
    public void rowsFollowTheirStateEmptyAnswersAndSearchesAreRefusedPrivateRowsOnlyDelete() throws Exception {
        QAActivity qa = openQA();
        // pending: a reply button and no detail; answered: "more" and a detail
        row(qa, R.id.qa_list, 0).performClick();
        // A pending question has no detail screen: clicking its row starts nothing.
        assertNull(shadowOf(qa).getNextStartedActivity());
        assertFalse(row(qa, R.id.qa_list, 1).findViewById(R.id.qa_a).isShown());

        row(qa, R.id.qa_list, 0).findViewById(R.id.qa_a).performClick();
        AnswerActivity answer = open(qa, AnswerActivity.class);
        // Submitting an empty answer shows a toast and never opens the confirm sheet; the server
        // still has the question at status "1".
        answer.findViewById(R.id.a_submit).performClick();
        assertEquals("请输入您要回答的内容", ShadowToast.getTextOfLatestToast());
        assertNull(answer.getSupportFragmentManager().findFragmentByTag("bottomDialogTag"));
        assertEquals("1", detail("201").getStatus());

        qa.findViewById(R.id.img_tool_right).performClick();
        SearchQAActivity search = open(qa, SearchQAActivity.class);
        EditText keyword = search.findViewById(R.id.et_search);
        keyword.setText("没有这个问题");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A search with no hits shows the empty-result text.
        waitFor(() -> shows(search, "暂无相关内容"));

        // the private answered question offers only deleting
        row(qa, R.id.qa_list, 1).findViewById(R.id.qa_more).performClick();
        // A private answered question gets a different sheet, under delBottomDialogTag, which has
        // no share icon; deleting from it finishes the list.
        View sheet = dialog(qa, "delBottomDialogTag");
        assertNull(sheet.findViewById(R.id.doctor_moment_bottom_dialog_share_icon));
        sheet.findViewById(R.id.img_del).performClick();
        waitFor(qa::isFinishing);
        assertFalse(reread().contains("提问：胰岛素注射部位要轮换吗？"));
    }
}

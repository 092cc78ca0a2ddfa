/*
 * Drives the moment detail screen under Robolectric: it logs in, opens moment 1 from the feed,
 * checks the post and its comments, adds a comment and then a reply, likes the post and reads the
 * list of likers. It borrows row and write from DoctorMomentTest, so each row is scrolled into
 * view and laid out before it is touched, and text goes through the floating editor. The final
 * steps build a second detail activity from an Intent that carries only the id, so the comment
 * checks come from reloaded data rather than from the first screen's adapter.
 */
package com.galnovik.doctor.doctormoment;

import static com.galnovik.doctor.doctormoment.DoctorMomentTest.row;
import static com.galnovik.doctor.doctormoment.DoctorMomentTest.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.galnovik.doctor.AppTestBase;
import com.galnovik.doctor.R;
import com.galnovik.doctor.StartTest;
import com.galnovik.doctor.ui.like.LikeListAc;
import com.galnovik.doctor.ui.main.HomeActivity;

import cn.kevin.floatingeditor.FloatEditorActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** A moment's detail screen from the feed: comments, replies, like, and the list of who liked it. */
public class DoctorMomentDetailTest extends AppTestBase {

    /**
     * Counts rows from the adapter's data rather than from the RecyclerView's children. Because
     * row scrolls each position into view, off-screen rows are included too, and each row's text
     * ends up on its own line. The cast assumes the adapter is a BaseQuickAdapter.
     */
    static String all(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < ((com.chad.library.adapter.base.BaseQuickAdapter) list.getAdapter()).getData().size(); i++) {
            out.append(texts(row(list, i))).append('\n');
        }
        return out.toString();
    }

    @Test
    public void detailCommentReplyLikeAndLikeList() throws Exception {
        HomeActivity home = StartTest.logIn("13800000000", "123456");
        ChildDoctorMomentFragment feed = DoctorMomentTest.feed(home);
        // Type 1 picks the post row of moment 1, not one of the comment rows under it.
        int pos = DoctorMomentTest.rowOf(feed.doctorMomentAdapter.getData(), 1, "1");
        row(feed.recyclerView, pos).performClick();
        DoctorMomentDetailAc detail = next(home, DoctorMomentDetailAc.class);
        RecyclerView list = detail.findViewById(R.id.recyclerView);
        // Three rows means the post plus the two entries checked below.
        waitFor(() -> detail.adapter.getData().size() == 3);
        // The screen's own layout gives the list room: the post is drawn above the comment row.
        assertTrue(list.getHeight() > 0 && list.getChildCount() > 0);
        String shown = all(list);
        assertTrue(shown, shown.contains("少盐少油，多吃蔬菜水果。") && shown.contains("很实用") && shown.contains("王明 评论 李华：谢谢"));

        // a reply begun on the comment and cancelled: the bottom field then posts a comment, not that reply
        row(list, 1).findViewById(R.id.iv_comment).performClick();
        // Cancels the reply editor, so the bottom field that is opened next must start a plain
        // comment.
        next(detail, FloatEditorActivity.class).findViewById(R.id.tv_cancel).performClick();
        detail.findViewById(R.id.et_text).performClick();
        write(detail, "赞同");
        waitFor(() -> detail.adapter.getData().size() == 4);
        // If the cancelled reply had been kept, the new text would show as a reply line.
        assertFalse(all(list), all(list).contains("李华：赞同"));
        // The new comment shows at position 1, directly under the post.
        assertTrue(texts(row(list, 1)).contains("赞同"));
        // Tapping a comment row's own icon starts a reply to that comment, so the new row reads as
        // a reply at position 3.
        row(list, 2).findViewById(R.id.iv_comment).performClick();
        write(detail, "同意");
        waitFor(() -> detail.adapter.getData().size() == 5);
        assertTrue(texts(row(list, 3)).contains("王明 评论 李华：同意"));

        row(list, 0).findViewById(R.id.tv_like).performClick();
        // An is_like of "1" on the post row marks it as liked.
        waitFor(() -> "1".equals(detail.adapter.getItem(0).getIs_like()));
        row(list, 0).findViewById(R.id.tv_like_people).performClick();
        LikeListAc likes = next(detail, LikeListAc.class);
        // The header must count two likers once the list has loaded.
        waitFor(() -> texts(likes.getWindow().getDecorView()).contains("2人觉得很赞"));
        List<String> names = texts(likes.findViewById(R.id.rv));
        assertTrue(names.toString(), names.contains("王明") && names.contains("李华"));

        // Read back through a fresh detail screen: both comments are stored.
        DoctorMomentDetailAc again = Robolectric.buildActivity(DoctorMomentDetailAc.class,
                new Intent().putExtra("id", "1")).setup().get();
        RecyclerView list2 = again.findViewById(R.id.recyclerView);
        // Five rows on a fresh screen shows that both new entries were stored and not only drawn.
        waitFor(() -> again.adapter.getData().size() == 5);
        shown = all(list2);
        assertTrue(shown, shown.contains("赞同") && shown.contains("王明 评论 李华：同意"));
    }
}

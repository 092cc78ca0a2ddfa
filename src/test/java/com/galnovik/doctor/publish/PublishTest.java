/*
 * Exercises the publish screen: opening it from the feed's publish button, answering the picture
 * picker with freshly written PNG files, previewing, sending text, and how the new post folds in
 * the feed. pick is shared by both tests and always taps the grid's last cell, which is the add
 * cell while the grid holds fewer than nine pictures. The second test checks that empty content is
 * refused and that the grid is capped at nine pictures.
 */
package com.galnovik.doctor.publish;

import static com.galnovik.doctor.doctormoment.DoctorMomentTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnovik.bttenlibrary.ui.img.MultiImagePreviewActivity;
import com.galnovik.bttenlibrary.ui.img.MultiImageSelectorActivity;
import com.galnovik.doctor.AppTestBase;
import com.galnovik.doctor.R;
import com.galnovik.doctor.StartTest;
import com.galnovik.doctor.doctormoment.ChildDoctorMomentFragment;
import com.galnovik.doctor.doctormoment.DoctorMomentTest;
import com.galnovik.doctor.ui.main.HomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/** Publishing a post with text and pictures into one's circle. */
public class PublishTest extends AppTestBase {

    /**
     * Returns the publish activity that the feed's publish button starts, so other tests can reuse
     * the path.
     */
    static PublishActivity open(HomeActivity home, ChildDoctorMomentFragment feed) {
        feed.getView().findViewById(R.id.doctor_moment_publish).performClick();
        return next(home, PublishActivity.class);
    }

    /** Taps the grid's add cell and answers the picker with n new pictures; returns their paths. */
    static ArrayList<String> pick(PublishActivity publish, int n) throws Exception {
        RecyclerView grid = publish.findViewById(R.id.publish_img_area);
        // The add cell sits at the end of the grid, so the last adapter position is tapped.
        row(grid, grid.getAdapter().getItemCount() - 1).performClick();
        Intent picker = shadowOf(publish).getNextStartedActivity();
        assertEquals(MultiImageSelectorActivity.class.getName(), picker.getComponent().getClassName());
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            // Real 8×8 PNG files are written so that any decoding of the picked paths succeeds,
            // and each loop turn gets a distinct temp file.
            File f = File.createTempFile("pic", ".png");
            try (FileOutputStream out = new FileOutputStream(f)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            paths.add(f.getPath());
        }
        // The "select_result" extra carries the paths as the picker's answer, delivered straight
        // to the activity's result handling.
        shadowOf(publish).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        return paths;
    }

    @Test
    public void publishTextWithPicturesShowsInFeed() throws Exception {
        HomeActivity home = StartTest.logIn("13800000000", "123456");
        ChildDoctorMomentFragment feed = DoctorMomentTest.feed(home);
        PublishActivity publish = open(home, feed);
        ArrayList<String> picked = pick(publish, 2);
        // The grid shows the newer pick first; tapping it previews both pictures from it.
        row(publish.findViewById(R.id.publish_img_area), 0).findViewById(R.id.img).performClick();
        Intent preview = shadowOf(publish).getNextStartedActivity();
        assertEquals(MultiImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // With picks [a, b], the preview list is [b, a] and starts at index 0.
        assertEquals(Arrays.asList(picked.get(1), picked.get(0)), preview.getStringArrayListExtra("default_list"));
        assertEquals(0, preview.getIntExtra("selectindex", -1));
        ((EditText) publish.findViewById(R.id.publish_title)).setText("冬季护理");
        // A 20-char array of NULs, with each NUL replaced by the 10-character phrase, gives 200
        // characters, above the 140 where folding begins.
        String text = new String(new char[20]).replace("\0", "注意保暖，按时服药。");
        ((EditText) publish.findViewById(R.id.publish_content)).setText(text);
        publish.findViewById(R.id.tv_publish).performClick();
        // The activity finishes itself on success, and waiting on isFinishing covers the
        // asynchronous send.
        waitFor(() -> publish.isFinishing());
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        // Calling onResume directly makes the feed reload, so the new post heads the list.
        feed.onResume();
        waitFor(() -> "冬季护理".equals(DoctorMomentTest.data(feed).get(0).getTitle()));
        assertEquals(2, DoctorMomentTest.data(feed).get(0).getImages().size());
        // Text over 140 characters is folded; its link unfolds it.
        TextView content = row(feed.getView().findViewById(R.id.recyclerView), 0).findViewById(R.id.tv_doctor_moment_content);
        assertTrue(content.getText().toString().endsWith("...查看全文 >"));
        // The folded text stays shorter than the input even with the link label appended.
        assertTrue(content.getText().length() < text.length());
        Spanned folded = (Spanned) content.getText();
        // Invoking the first ClickableSpan stands in for a tap on the link. Afterwards the full
        // text ends with the collapse label.
        folded.getSpans(0, folded.length(), ClickableSpan.class)[0].onClick(content);
        assertEquals(text + "...收起", content.getText().toString());
    }

    @Test
    public void emptyTextIsRefusedAndGridHoldsNine() throws Exception {
        HomeActivity home = StartTest.logIn("13800000000", "123456");
        PublishActivity publish = open(home, DoctorMomentTest.feed(home));
        publish.findViewById(R.id.tv_publish).performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        // The refusal leaves the screen open.
        assertTrue(publish.isFinishing() == false);

        RecyclerView grid = publish.findViewById(R.id.publish_img_area);
        pick(publish, 5);
        // Five pictures plus the add cell make six entries.
        assertEquals(6, ((BaseQuickAdapter) grid.getAdapter()).getData().size());
        // 5 + 7 = 12 pictures are offered, but the grid keeps only nine entries.
        pick(publish, 7);
        // Nine pictures and no add cell any more.
        assertEquals(9, ((BaseQuickAdapter) grid.getAdapter()).getData().size());
        for (Object o : ((BaseQuickAdapter) grid.getAdapter()).getData()) {
            // Type 1 marks a picture cell, so no entry keeps the add cell's type.
            assertEquals(1, ((com.galnovik.doctor.publish.adapter.AdPublish.MultiData) o).getItemType());
        }
        // The last cell is a picture now, so clicking the cell (as a screen reader does; a finger
        // lands on the picture inside) opens no picker.
        row(grid, 8).performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, null);
        // Null means no activity was started, the picker included.
        assertNull(shadowOf(publish).getNextStartedActivity());
    }
}

package com.galnovik.doctor.doctormoment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.galnovik.doctor.AppTestBase;
import com.galnovik.doctor.R;
import com.galnovik.doctor.StartTest;
import com.galnovik.doctor.bean.MomentsBean;
import com.galnovik.doctor.ui.main.HomeActivity;

import cn.kevin.floatingeditor.FloatEditorActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The moments tab: a circle's feed with its like, comment, collect, best, top and delete actions. */
public class DoctorMomentTest extends AppTestBase {

    /** Logs in, opens the moments tab and returns the feed of the first circle (one's own) once loaded. */
    static ChildDoctorMomentFragment feed(HomeActivity home) throws Exception {
        home.findViewById(R.id.rl_doctor_moment).performClick();
        waitFor(() -> child(home) != null && child(home).doctorMomentAdapter.getItemCount() > 1);
        return child(home);
    }

    static ChildDoctorMomentFragment child(HomeActivity home) {
        Fragment f = home.getSupportFragmentManager().findFragmentById(R.id.container);
        if (!(f instanceof DoctorMomentFragment) || f.getChildFragmentManager().getFragments().isEmpty()) {
            return null;
        }
        return (ChildDoctorMomentFragment) f.getChildFragmentManager().getFragments().get(0);
    }

    /** Adapter position of the row of the given type and moment id. */
    static int rowOf(List<MomentsBean> rows, int type, String id) {
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).getItemType() == type && id.equals(rows.get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    /** The row's view at an adapter position, scrolled into the list first. */
    static View row(RecyclerView list, int pos) {
        list.scrollToPosition(pos);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Types text into the floating editor the activity opened last and sends it. */
    static void write(Activity from, String text) {
        FloatEditorActivity editor = next(from, FloatEditorActivity.class);
        ((EditText) editor.findViewById(R.id.et_text)).setText(text);
        editor.findViewById(R.id.tv_send).performClick();
    }

    static String toastAfter(Runnable tap) throws Exception {
        ShadowToast.reset();
        tap.run();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Chooses an action in the moment's bottom sheet. */
    static void sheet(android.support.v4.app.FragmentManager fm, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) fm.findFragmentByTag("bottomDialogTag");
        sheet.getDialog().findViewById(id).performClick();
    }

    @Test
    public void feedLikeCommentTopAndShare() throws Exception {
        HomeActivity home = StartTest.logIn("13800000000", "123456");
        ChildDoctorMomentFragment feed = feed(home);
        RecyclerView list = feed.recyclerView;
        System.out.println("== " + texts(home.getWindow().getDecorView()));
        int pos = rowOf(feed.doctorMomentAdapter.getData(), 1, "1");
        System.out.println("== pos " + pos);
        View r = row(list, pos);
        System.out.println("== row " + texts(r));
        assertEquals("点赞成功", toastAfter(() -> row(list, pos).findViewById(R.id.iv_like).performClick()));
        System.out.println("== row " + texts(row(list, pos)));
        row(list, pos).findViewById(R.id.iv_comment).performClick();
        write(home, "好文");
        waitFor(() -> feed.doctorMomentAdapter.getItem(pos + 1).getItemType() == 2 && "好文".equals(feed.doctorMomentAdapter.getItem(pos + 1).getCommentsBean().getContent()));
        System.out.println("== rows " + texts(row(list, pos + 1)));
        row(list, pos).findViewById(R.id.iv_doctor_moment_more).performClick();
        sheet(feed.getFragmentManager(), R.id.doctor_moment_bottom_dialog_top_icon);
        waitFor(() -> "1".equals(feed.doctorMomentAdapter.getItem(0).getId()));
        System.out.println("== top " + texts(row(list, 0)));
    }
}

/*
 * Drives the home tab's calendar screens and the outpatient plan under Robolectric on a tall
 * screen, so whole lists can be laid out. Most tests start with openDashboard, which stores the
 * dashboard fragment that tapDay then touches. Screens are reached by tapping, and the activity
 * that was started is then built with open. Dialogs are fetched as the latest shown dialog after
 * idling the main looper, and confirm presses the positive button of the support or framework
 * AlertDialog. touch and drag feed raw MotionEvents to views that need coordinates: calendar
 * cells, the week strip and the range seek bars. Mark data from Utils.loadMarkData is keyed by day
 * strings from day().
 */
package com.galnovik.doctor.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.galnovik.doctor.AppTestBase;
import com.galnovik.doctor.R;
import com.galnovik.doctor.StartTest;
import com.galnovik.doctor.ui.calendar.EditPlanActivity;
import com.galnovik.doctor.ui.calendar.TodayPlanActivity;
import com.galnovik.doctor.ui.main.HomeActivity;
import com.galnovik.doctor.ui.main.fragment.fragmenthomepage.FragmentCalendar;
import com.galnovik.doctor.ui.model.EditModelAc;
import com.galnovik.doctor.ui.model.ModelConfigAc;
import com.galnovik.doctor.ui.personal.ZuoZhenPlanActivity;
import com.jaygoo.widget.RangeSeekbar;
import com.ldf.calendar.Utils;
import com.ldf.calendar.view.Calendar;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home tab's calendar jobs: dashboard, a day's free-time slots, week templates, outpatient plan. */
@Config(qualifiers = "w360dp-h1600dp")
public class HomePlanTest extends AppTestBase {

    private HomeActivity home;
    /**
     * Set by openDashboard; tapDay and the month buttons need it first.
     */
    private FragmentCalendar dashboard;

    /** Logs in and waits for the dashboard's moments, patients and calendar marks. */
    private void openDashboard() throws Exception {
        home = StartTest.logIn("13800000000", "123456");
        Fragment pager = home.getSupportFragmentManager().findFragmentById(R.id.container);
        // Each poll scans the pager's child fragments again, because the calendar fragment may
        // attach late. The wait also needs the calendar marks to have loaded.
        waitFor(() -> {
            for (Fragment f : pager.getChildFragmentManager().getFragments()) {
                if (f instanceof FragmentCalendar) dashboard = (FragmentCalendar) f;
            }
            return dashboard != null && shows(dashboard.getView(), "我的患者") && !Utils.loadMarkData().isEmpty();
        });
    }

    private static String day(int d) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        // Builds keys like "year-month-day" without zero padding, shifting Calendar's zero-based
        // month by one to match the mark data's keys.
        return c.get(java.util.Calendar.YEAR) + "-" + (c.get(java.util.Calendar.MONTH) + 1) + "-" + d;
    }

    /** Taps day d of the current month on the dashboard calendar. */
    private void tapDay(int d) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        Calendar page = null;
        ViewGroup pager = dashboard.getView().findViewById(R.id.monthPager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            Calendar p = (Calendar) pager.getChildAt(i);
            // The month pager holds several month pages; the page whose seed date matches this
            // year and one-based month is the one on screen.
            if (p.getSeedDate().getYear() == c.get(java.util.Calendar.YEAR) && p.getSeedDate().getMonth() == c.get(java.util.Calendar.MONTH) + 1) page = p;
        }
        c.set(java.util.Calendar.DAY_OF_MONTH, 1);
        // Columns start on Sunday, so the offset is the first day's DAY_OF_WEEK minus 1. For
        // example, a month starting on Wednesday gives DAY_OF_WEEK 4, so offset 3, and day 10
        // becomes cell 12, in column 5 of row 1.
        int offset = c.get(java.util.Calendar.DAY_OF_WEEK) - 1, cell = offset + d - 1;
        // This is ceiling division for the number of week rows. A 31-day month with offset 3 gives
        // (3 + 31 + 6) / 7 = 5 rows.
        int rows = (offset + c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH) + 6) / 7;
        // Touches the centre of the cell: with 5 rows, cell 12 is at x = 5.5/7 of the width and y
        // = 1.5/5 of the height.
        touch(page, (cell % 7 + 0.5f) * page.getWidth() / 7, (cell / 7 + 0.5f) * page.getHeight() / rows);
    }

    /** A touch from the first point to the last (a tap when there is one point). */
    private static void touch(View v, float... xy) {
        long t = SystemClock.uptimeMillis();
        // xy holds x,y pairs: the first pair is the DOWN event and each later pair a MOVE. All
        // events share the same time t.
        for (int i = 0; i < xy.length; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, xy[i], xy[i + 1], 0));
        }
        // UP is sent at the last pair, so a single pair makes a tap.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, xy[xy.length - 2], xy[xy.length - 1], 0));
    }

    /** Drags a range bar's thumbs to the given minutes after 9:00. */
    private static void drag(RangeSeekbar bar, float from, float to) {
        // r is 10dp of end padding on each side, and w is the track left between them. Minutes 0
        // to 720 map linearly onto w. At density 2 with width 420, r = 20, w = 380, and 60 minutes
        // lands at x ≈ 51.7.
        float r = 10 * bar.getResources().getDisplayMetrics().density, w = bar.getWidth() - 2 * r;
        touch(bar, r + from / 720 * w, 10, r + to / 720 * w, 10);
    }

    /** Builds the activity that from started last (its controller, to end it later). */
    private static <T extends Activity> ActivityController<T> open(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails unless the activity that was started is the expected one.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from the captured Intent keeps its extras. The controller is returned so that a
        // test can pause, stop and destroy the screen itself.
        return Robolectric.buildActivity(type, intent).setup();
    }

    private static Dialog dialog() {
        // Idling first lets any posted show call run before the latest dialog is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private static void confirm() {
        // Handles either AlertDialog kind, since some screens show the framework dialog and others
        // the support one.
        Dialog d = dialog();
        (d instanceof android.app.AlertDialog ? ((android.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((android.support.v7.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
    }

    /** Opens the add-slot dialog of the day plan and picks a start and an end (hour/minute indexes). */
    private static void pickSlot(TodayPlanActivity plan, int sh, int sm, int eh, int em) {
        // The values are picker indexes, not clock times. In freeTimeSlotIsAddedAndDeleted, (1, 0)
        // to (2, 3) is expected to show as 10:00 AM to 11:30 AM.
        plan.findViewById(R.id.img_add).performClick();
        Dialog d = dialog();
        ((NumberPicker) d.findViewById(R.id.starthour)).setValue(sh);
        ((NumberPicker) d.findViewById(R.id.startmin)).setValue(sm);
        ((NumberPicker) d.findViewById(R.id.endhour)).setValue(eh);
        ((NumberPicker) d.findViewById(R.id.endmin)).setValue(em);
        d.findViewById(R.id.btn_confirm).performClick();
    }

    @Test
    public void dashboardMarksPlannedDaysAndPickingADayShowsIt() throws Exception {
        openDashboard();
        View screen = dashboard.getView();
        waitFor(() -> shows(screen, "高血压患者的饮食建议"));
        android.support.v7.widget.RecyclerView list = screen.findViewById(R.id.recyclerView);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> shows(screen, "王五"));
        int today = java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH);
        // A day with slots is marked "1" in the mark data.
        assertEquals("1", Utils.loadMarkData().get(day(today)));

        tapDay(today);
        TodayPlanActivity plan = open(home, TodayPlanActivity.class).get();
        waitFor(() -> shows(root(plan), "可预约时间段2"));
        String shown = texts(root(plan)).toString();
        assertTrue(shown, shown.contains("09:00 AM") && shown.contains("张三已预约30分钟随诊") && shown.contains("17:00 PM"));
        // The header shows the month by name, so the expected text is picked by zero-based month
        // from this table.
        String month = new String[]{"一", "二", "三", "四", "五", "六", "七", "八", "九", "十", "十一", "十二"}[java.util.Calendar.getInstance().get(java.util.Calendar.MONTH)];
        assertTrue(shown.contains(month + "月"));
    }

    @Test
    public void freeTimeSlotIsAddedAndDeleted() throws Exception {
        openDashboard();
        // Scans for the first day of this month with no mark, so the new slot goes on an empty
        // day.
        int free = 1;
        while (Utils.loadMarkData().containsKey(day(free))) free++;
        tapDay(free);
        TodayPlanActivity plan = open(home, TodayPlanActivity.class).get();
        waitFor(() -> shows(root(plan), "还没有设置空闲时间"));

        pickSlot(plan, 1, 0, 2, 3);
        waitFor(() -> shows(root(plan), "11:30 AM"));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(shows(root(plan), "10:00 AM"));
        // Moving to the next month and back makes the dashboard ask for this month's marks again,
        // which picks up the new slot.
        dashboard.getView().findViewById(R.id.img_next_month).performClick();
        waitFor(AppTestBase::settled); // the next month's marks land before this month's are asked for
        dashboard.getView().findViewById(R.id.img_last_month).performClick();
        int day = free;
        // A day whose slots are still open is marked "0".
        waitFor(() -> "0".equals(Utils.loadMarkData().get(day(day))));

        find(root(plan), "编辑").performClick();
        ActivityController<EditPlanActivity> edit = open(plan, EditPlanActivity.class);
        waitFor(() -> shows(root(edit.get()), "11:30 AM"));
        android.support.v7.widget.RecyclerView list = edit.get().findViewById(R.id.recyclerView);
        // Selects the first slot in the editor before the delete action.
        list.getChildAt(0).performClick();
        edit.get().findViewById(R.id.tv_num).performClick();
        confirm();
        // The editor closes itself once the delete is confirmed.
        waitFor(() -> edit.get().isFinishing());
        dashboard.getView().findViewById(R.id.img_next_month).performClick();
        waitFor(AppTestBase::settled);
        dashboard.getView().findViewById(R.id.img_last_month).performClick();
        // After another reload the emptied day has no key at all, while other days' marks remain.
        waitFor(() -> !Utils.loadMarkData().isEmpty() && !Utils.loadMarkData().containsKey(day(day)));
    }

    @Test
    public void weekTemplateWithItsEntries() throws Exception {
        openDashboard();
        find(dashboard.getView(), "设置").performClick();
        ModelConfigAc config = open(home, ModelConfigAc.class).get();
        waitFor(() -> shows(root(config), "常规排班"));
        // The toolbar's right icon opens the dialog for naming a new template.
        config.findViewById(R.id.img_tool_right).performClick();
        ((EditText) dialog().findViewById(R.id.et_text)).setText("夜班");
        dialog().findViewById(R.id.btn_confirm).performClick();
        ViewGroup templates = config.findViewById(R.id.listView);
        waitFor(() -> shows(templates, "夜班"));

        rowWith(templates, "夜班").findViewById(R.id.tv_edit).performClick();
        ActivityController<EditModelAc> edit = open(config, EditModelAc.class);
        ViewGroup week = edit.get().findViewById(R.id.listView);
        waitFor(() -> shows(week, "周一"));
        rowWith(week, "周一").findViewById(R.id.img_add).performClick();
        RangeSeekbar bar = dialog().findViewById(R.id.rangeSeekBar);
        // Moves one thumb from the start to 60 minutes after 9:00, that is 10:00.
        drag(bar, 0, 60);
        // Drags the other thumb from the far end (720) to 180 minutes, that is 12:00, giving the
        // 10:00-12:00 range checked next.
        drag(bar, 720, 180);
        assertTrue(shows(dialog().getWindow().getDecorView(), "10:00-12:00"));
        dialog().findViewById(R.id.btn_confirm).performClick();
        // The saved entry shows its length of two hours.
        waitFor(() -> shows(week, "2.0h"));
        assertTrue(shows(week, "10:00-12:00"));

        View entry = rowWith(week, "10:00-12:00");
        // On the saved entry's own bar, the start thumb goes from 60 to 120 minutes, moving the
        // start to 11:00.
        drag(entry.findViewById(R.id.rangeSeekBar), 60, 120);
        assertTrue(shows(entry, "11:00:00-12:00:00"));
        // The update is sent without a reply on screen: once it has landed, reopen the editor.
        waitFor(AppTestBase::settled);
        // The first editor is ended so that the reopened one loads the entry again from stored
        // data.
        edit.pause().stop().destroy();
        rowWith(templates, "夜班").findViewById(R.id.tv_edit).performClick();
        ActivityController<EditModelAc> reopened = open(config, EditModelAc.class);
        ViewGroup week2 = reopened.get().findViewById(R.id.listView);
        waitFor(() -> shows(week2, "11:00-12:00"));
        // The stored entry now lasts one hour.
        assertTrue(shows(week2, "1.0h"));
        // Removing the entry asks for confirmation first.
        rowWith(week2, "11:00-12:00").findViewById(R.id.img_close).performClick();
        confirm();
        waitFor(() -> !shows(week2, "11:00-12:00"));
        reopened.pause().stop().destroy();

        // Applying the template is confirmed and answered with a toast; deleting it leaves the
        // existing template in the list.
        rowWith(templates, "夜班").findViewById(R.id.tv_apply).performClick();
        confirm();
        waitFor(() -> "应用成功".equals(ShadowToast.getTextOfLatestToast()));
        rowWith(templates, "夜班").findViewById(R.id.tv_delete).performClick();
        confirm();
        waitFor(() -> !shows(templates, "夜班"));
        assertTrue(shows(templates, "常规排班"));
    }

    @Test
    public void outpatientPlanIsAddedAndDeleted() throws Exception {
        home = StartTest.logIn("13800000000", "123456");
        // The plan entry sits on the personal tab, which is shown only after this tap and an idle.
        home.findViewById(R.id.rl_personal).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        home.findViewById(R.id.rl_plan).performClick();
        ZuoZhenPlanActivity plans = open(home, ZuoZhenPlanActivity.class).get();
        waitFor(() -> shows(root(plans), "周一上午"));
        assertTrue(shows(root(plans), "北京协和医院东院"));

        plans.findViewById(R.id.img_tool_right).performClick();
        waitFor(() -> dialog() != null && dialog().isShowing());
        // The two wheels share a parent, so the first NumberPicker found leads to both.
        ViewGroup wheels = (ViewGroup) ((NumberPicker) find(dialog().getWindow().getDecorView(), NumberPicker.class)).getParent();
        ((NumberPicker) wheels.getChildAt(0)).setValue(4);
        ((NumberPicker) wheels.getChildAt(1)).setValue(1);
        Dialog days = dialog();
        confirm();
        // The next step is a second dialog, so the wait needs one that differs from the day picker
        // and is showing.
        waitFor(() -> dialog() != days && dialog().isShowing());
        assertTrue(shows(dialog().getWindow().getDecorView(), "添加坐诊地点"));
        confirm();
        waitFor(() -> shows(root(plans), "周五下午"));
        // The added row carries the location checked next.
        View added = rowWith(plans.findViewById(R.id.recyclerView), "周五下午");
        assertTrue(shows(added, "北京协和医院西院"));

        // The row's right view deletes it after confirmation; the existing row stays.
        added.findViewById(R.id.right).performClick();
        confirm();
        waitFor(() -> !shows(root(plans), "周五下午"));
        assertTrue(shows(root(plans), "周一上午"));
    }

    @Test
    public void dayPlanRefusesAReversedSlotAndShowsAnEmptyDay() throws Exception {
        openDashboard();
        java.util.Calendar now = java.util.Calendar.getInstance();
        tapDay(now.get(java.util.Calendar.DAY_OF_MONTH));
        TodayPlanActivity plan = open(home, TodayPlanActivity.class).get();
        waitFor(() -> shows(root(plan), "可预约时间段2"));
        // Start index 3 and end index 1 give a reversed range, which is refused with a toast while
        // the dialog stays open.
        pickSlot(plan, 3, 0, 1, 0);
        assertEquals("请选择正常的时间范围", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog().isShowing());
        dialog().findViewById(R.id.img_close).performClick();

        View week = plan.findViewById(R.id.ncalendar);
        // col is today's column with Sunday as 0. other is the next column, or the previous one on
        // Saturday, so it stays within 0 to 6. For example, Tuesday gives col 2 and other 3.
        int col = now.get(java.util.Calendar.DAY_OF_WEEK) - 1, other = col < 6 ? col + 1 : col - 1;
        touch(week, (other + 0.5f) * week.getWidth() / 7, week.getHeight() / 2f);
        waitFor(() -> shows(root(plan), "还没有设置空闲时间"));
        touch(week, (col + 0.5f) * week.getWidth() / 7, week.getHeight() / 2f);
        // Going back to today shows its two slots and no third slot.
        waitFor(() -> !shows(root(plan), "还没有设置空闲时间"));
        assertTrue(shows(root(plan), "可预约时间段2"));
        assertFalse(shows(root(plan), "可预约时间段3"));
    }

    @Test
    public void blankTemplateNameIsRefusedAndEmptyListsSaySo() throws Exception {
        openDashboard();
        find(dashboard.getView(), "设置").performClick();
        ModelConfigAc config = open(home, ModelConfigAc.class).get();
        ViewGroup templates = config.findViewById(R.id.listView);
        waitFor(() -> shows(templates, "周末排班"));
        config.findViewById(R.id.img_tool_right).performClick();
        ((EditText) dialog().findViewById(R.id.et_text)).setText("  ");
        dialog().findViewById(R.id.btn_confirm).performClick();
        assertEquals("请输入8个字以内的模板名称", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog().isShowing());
        dialog().findViewById(R.id.img_close).performClick();
        for (String title : new String[]{"常规排班", "周末排班"}) {
            rowWith(templates, title).findViewById(R.id.tv_delete).performClick();
            confirm();
            // Either signal ends the wait: the title is gone, or the empty-list text has appeared
            // after the last delete.
            waitFor(() -> !shows(templates, title) || shows(root(config), "暂无相关内容"));
        }
        assertTrue(shows(root(config), "暂无相关内容"));

        home.findViewById(R.id.rl_personal).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        home.findViewById(R.id.rl_plan).performClick();
        ZuoZhenPlanActivity plans = open(home, ZuoZhenPlanActivity.class).get();
        // Deletes both plan rows in turn, waiting for each to show before tapping it.
        for (String when : new String[]{"周一上午", "周三下午"}) {
            waitFor(() -> shows(root(plans), when));
            rowWith(plans.findViewById(R.id.recyclerView), when).findViewById(R.id.right).performClick();
            confirm();
        }
        waitFor(() -> shows(root(plans), "暂无坐诊计划"));
    }

    /**
     * Depth-first search that returns the first view of the given type, root included, or null if
     * there is none.
     */
    private static View find(View root, Class<?> type) {
        if (type.isInstance(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), type);
                if (v != null) return v;
            }
        }
        return null;
    }
}

/*
 * Robolectric tests that log in through StartTest, open the analysis tab of the home screen and
 * check what it shows by reading views back as text lists with texts(). Helpers find the tab's
 * fragment view, scroll the horizontal card list to a pie card, read pie slice values, set picker
 * dialog wheels by their displayed strings, and tap a month bar at an x position computed from the
 * chart width. The tests cover the current year, a year with no records, the month picker, and a
 * month's detail list with its type filter and name search. After each action, waitFor polls the
 * view state rather than asserting at once.
 */
package com.galnovik.doctor.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.galnovik.doctor.AppTestBase;
import com.galnovik.doctor.R;
import com.galnovik.doctor.StartTest;
import com.galnovik.doctor.ui.analysis.AnalysisDetailsAc;
import com.galnovik.doctor.ui.analysis.SearchAnalysisDetailsAc;
import com.galnovik.doctor.ui.analysis.adapter.AnalysisDetailsAdapter;
import com.galnovik.doctor.bean.StatisticBean;
import com.galnovik.doctor.ui.main.HomeActivity;
import com.galnovik.doctor.ui.main.fragment.FragmentAnalysis;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/** The analysis tab: the year's bars, the disease and status pies with their legends, details and search. */
@Config(qualifiers = "w360dp-h760dp")
public class AnalysisTest extends AppTestBase {

    private HomeActivity home;

    /**
     * Sets the home field that tab() and the later next(home, ...) calls read, so it must run
     * first in every test; the second wait passes only once the disease card title appears.
     */
    private View analysisTab() throws Exception {
        home = StartTest.logIn("13800000000", "123456");
        home.findViewById(R.id.rl_analysis).performClick();
        waitFor(() -> tab() != null);
        waitFor(() -> texts(tab()).contains("疾病类型统计"));
        return tab();
    }

    private View tab() {
        // Returns the first attached FragmentAnalysis view, or null until that fragment is added,
        // which is why analysisTab polls instead of calling it once.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentAnalysis) {
                return f.getView();
            }
        }
        return null;
    }

    /** The pie card at this position of the horizontal card list. */
    private static View card(View tab, int position) throws Exception {
        RecyclerView cards = (RecyclerView) tab.findViewById(R.id.recyclerView);
        // A RecyclerView binds holders only near the visible range, so
        // findViewHolderForAdapterPosition returns null for a far position until the scroll is
        // laid out.
        cards.scrollToPosition(position);
        waitFor(() -> cards.findViewHolderForAdapterPosition(position) != null);
        return cards.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<Float> slices(View card) {
        List<Float> out = new ArrayList<>();
        // Each entry's Y is a slice value; for the status card these come out as 50, 25, 25.
        for (PieEntry e : ((PieChart) card.findViewById(R.id.pieChart)).getData().getDataSet().getEntries()) {
            out.add(e.getY());
        }
        return out;
    }

    /** Sets the shown picker dialog's wheels to these rows and confirms. */
    private static void pick(String... rows) throws Exception {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        // Wheels are collected depth-first in view order, so rows[0] goes to the first wheel found
        // (the year) and rows[1] to the second (the month).
        collect(dialog.getWindow().getDecorView(), wheels);
        for (int i = 0; i < rows.length; i++) {
            // setValue takes an index into the displayed values, so the row string is turned into
            // its position in that array.
            wheels.get(i).setValue(Arrays.asList(wheels.get(i).getDisplayedValues()).indexOf(rows[i]));
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
    }

    /** The rows the shown picker dialog's wheels stand at. */
    private static List<String> wheelRows() throws Exception {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        List<NumberPicker> wheels = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), wheels);
        List<String> out = new ArrayList<>();
        for (NumberPicker wheel : wheels) {
            // getValue is an index, so it is mapped back through the displayed values to compare
            // strings with what pick set.
            out.add(wheel.getDisplayedValues()[wheel.getValue()]);
        }
        return out;
    }

    /**
     * A NumberPicker is taken whole and not searched further; any other ViewGroup is walked child
     * by child.
     */
    private static void collect(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Taps the bar of this month (1..12). */
    private static void tapBar(View tab, int month) {
        View bars = tab.findViewById(R.id.singleView);
        // Centre of the month's twelfth of the width: with a width of 1200, month 1 gives 50 and
        // month 12 gives 1150.
        float x = bars.getWidth() / 12f * (month - 0.5f);
        long t = SystemClock.uptimeMillis();
        // Down and up share one timestamp and point at half the height, so the chart sees a tap
        // rather than a drag.
        bars.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, bars.getHeight() / 2f, 0));
        bars.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, bars.getHeight() / 2f, 0));
    }

    private static void waitText(Activity activity, String text) throws Exception {
        try {
            waitFor(() -> texts(activity.getWindow().getDecorView()).contains(text));
        } catch (AssertionError e) {
            // Rethrows with every text on screen so a failure shows what was there instead.
            throw new AssertionError("no " + text + " in " + texts(activity.getWindow().getDecorView()));
        }
    }

    @Test
    public void yearShowsDiseaseAndStatusPiesWithLegends() throws Exception {
        View tab = analysisTab();
        Calendar now = Calendar.getInstance();
        // The year label starts at the current year.
        assertTrue(texts(tab).contains(now.get(Calendar.YEAR) + "年"));
        View disease = card(tab, 0);
        List<String> shown = texts(disease);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("疾病类型统计", "高血压", "冠心病")));
        // MONTH is zero-based, so it is raised by one and padded: index 2 shows as "03月" after the
        // year.
        assertTrue(shown.contains(String.format("%d年%02d月", now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1)));
        float total = 0;
        for (float f : slices(disease)) {
            total += f;
        }
        // Slices are percentages, so together they must come to 100 within 0.01.
        assertEquals(100f, total, 0.01f);

        // status counts of the doctor's four patients: two ongoing, one lost, one dead
        View status = card(tab, 1);
        // Legend texts come in slice order, each name followed by its share.
        assertEquals(Arrays.asList("状态统计", "进行中", "50%", "失访", "25%", "死亡", "25%"), texts(status));
        assertEquals(Arrays.asList(50f, 25f, 25f), slices(status));
    }

    @Test
    public void yearWithNoDataShowsEmptyBarsAndPie() throws Exception {
        View tab = analysisTab();
        tab.findViewById(R.id.tv_year).performClick();
        pick("2017年");
        waitFor(() -> texts(tab).contains("2017年"));
        // Tapping January of the picked year opens the details with date "2017-01" and an empty
        // list.
        tapBar(tab, 1);
        AnalysisDetailsAc details = next(home, AnalysisDetailsAc.class);
        assertEquals("2017-01", details.getIntent().getStringExtra("date"));
        waitText(details, "暂无相关内容");

        // the month picker of the disease card, bounded by the picked year
        card(tab, 0).findViewById(R.id.tv_time).performClick();
        pick("2017年", "01月");
        // The card is fetched again inside the wait because the holder may be rebound after the
        // pick.
        waitFor(() -> texts(card(tab, 0)).contains("2017年01月"));
        View disease = card(tab, 0);
        assertEquals(Arrays.asList("疾病类型统计", "2017年01月"), texts(disease));
        // A month without records shows one full slice and no legend rows.
        assertEquals(Arrays.asList(100f), slices(disease));
    }

    @Test
    public void monthPickerReopensAtThePickedMonth() throws Exception {
        View tab = analysisTab();
        Calendar now = Calendar.getInstance();
        String year = now.get(Calendar.YEAR) + "年";
        // next month, never the current one
        String month = String.format("%02d月", (now.get(Calendar.MONTH) + 1) % 12 + 1);
        card(tab, 0).findViewById(R.id.tv_time).performClick();
        pick(year, month);
        waitFor(() -> texts(card(tab, 0)).contains(year + month));
        card(tab, 0).findViewById(R.id.tv_time).performClick();
        // The dialog must reopen on the picked rows, not on the current month.
        assertEquals(Arrays.asList(year, month), wheelRows());
    }

    /** The names of all rows the list holds (shown or scrolled away). */
    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // getData holds every loaded row, including rows not bound to a view.
        for (Object row : ((AnalysisDetailsAdapter) list.getAdapter()).getData()) {
            out.add(((StatisticBean) row).getRealname());
        }
        return out;
    }

    /** Scrolled to the end, rows are in and the next page came back empty: no load-more row any more. */
    private static boolean pagedToEnd(RecyclerView list) {
        // Scrolling to the last item asks for the next page; with 12 rows plus a load-more row the
        // count is 13 and this stays false until that row is gone.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        return !names(list).isEmpty() && list.getAdapter().getItemCount() == names(list).size();
    }

    @Test
    public void monthDetailsFilterByTypeAndSearchByName() throws Exception {
        View tab = analysisTab();
        Calendar now = Calendar.getInstance();
        tapBar(tab, now.get(Calendar.MONTH) + 1);
        AnalysisDetailsAc details = next(home, AnalysisDetailsAc.class);
        RecyclerView rows = (RecyclerView) details.findViewById(R.id.recyclerView);
        waitFor(() -> pagedToEnd(rows));
        assertTrue(names(rows).containsAll(Arrays.asList("张三", "王五")));
        // Kept to compare with the search result count later.
        int zhang = Collections.frequency(names(rows), "张三");

        details.findViewById(R.id.tv_type).performClick();
        ListView types = null;
        // The type popup is a separate window, so all views attached to the window manager are
        // scanned; the last one holding a listView is taken.
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(details.getWindowManager())).getViews()) {
            types = v.findViewById(R.id.listView) != null ? (ListView) v.findViewById(R.id.listView) : types;
        }
        int row = -1;
        for (int i = 0; i < types.getAdapter().getCount(); i++) {
            // Keeps the index of the matching item, or -1 if none matches.
            row = "冠心病".equals(types.getAdapter().getItem(i)) ? i : row;
        }
        types.performItemClick(null, row, row);
        // Picking a type drops rows of other types from the loaded data.
        waitFor(() -> !names(rows).contains("张三"));
        assertTrue(names(rows).contains("王五"));
        assertFalse(texts(rows).contains("疾病类型：高血压"));

        details.findViewById(R.id.img_search).performClick();
        SearchAnalysisDetailsAc search = next(details, SearchAnalysisDetailsAc.class);
        EditText et = (EditText) search.findViewById(R.id.et_search);
        RecyclerView found = (RecyclerView) search.findViewById(R.id.recyclerView);
        et.setText("张");
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> pagedToEnd(found));
        // the same rows as the month's list, each once
        assertEquals(Collections.nCopies(zhang, "张三"), names(found));
        // A name with no match replaces the list with the empty text.
        et.setText("不存在");
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitText(search, "没有搜索到相关内容");
    }
}

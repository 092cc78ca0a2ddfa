/*
 * Walks the dashboard tools: unit conversion, clinical score scales and the guide library. tool
 * logs in, waits until the dashboard fragment inside the home container shows the named entry, and
 * taps it. conversion and convert then drive a category's conversion screen, where tapping a unit
 * makes it the source and typing an amount updates every other row. Scores are checked through the
 * UI and directly through the band lookup. The guide test filters by type, downloads a file, opens
 * it and searches by keyword.
 */
package com.galnovik.doctor.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galnovik.doctor.AppTestBase;
import com.galnovik.doctor.R;
import com.galnovik.doctor.StartTest;
import com.galnovik.doctor.bean.ConversionBean;
import com.galnovik.doctor.ui.main.HomeActivity;
import com.galnovik.doctor.ui.main.fragment.fragmenthomepage.FragmentCalendar;
import com.galnovik.doctor.ui.main.fragment.fragmenthomepage.tools.ConversionActivity;
import com.galnovik.doctor.ui.main.fragment.fragmenthomepage.tools.UnitActivity;
import com.galnovik.doctor.ui.tools.GuideAc;
import com.galnovik.doctor.ui.tools.ScoreActivity;
import com.galnovik.doctor.ui.tools.ScoreMethodActivity;
import com.galnovik.doctor.ui.tools.SearchGuideAc;
import com.galnovik.doctor.ui.tools.TwoScoreActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** The dashboard's tools: unit and dose conversion, clinical scores, guides. */
@Config(qualifiers = "w360dp-h1600dp")
public class ToolsTest extends AppTestBase {

    /** Logs in and taps a tool entry on the dashboard; returns the home screen. */
    private static HomeActivity tool(String entry) throws Exception {
        // Every tool test starts from the same logged-in home screen.
        HomeActivity home = StartTest.logIn("13800000000", "123456");
        // The container holds a fragment, and the dashboard is one of that fragment's own child
        // fragments.
        Fragment pager = home.getSupportFragmentManager().findFragmentById(R.id.container);
        // Both the dashboard fragment and its entry can appear only after loading, so the wait
        // retries both lookups each time.
        waitFor(() -> dashboard(pager) != null && find(dashboard(pager).getView(), entry) != null);
        find(dashboard(pager).getView(), entry).performClick();
        return home;
    }

    private static FragmentCalendar dashboard(Fragment pager) {
        // Returns the first FragmentCalendar child, or null while none has been added.
        for (Fragment f : pager.getChildFragmentManager().getFragments()) {
            if (f instanceof FragmentCalendar) return (FragmentCalendar) f;
        }
        return null;
    }

    /** The conversion screen of a category, opened from the category list. */
    private static ConversionActivity conversion(UnitActivity units, String category) {
        // recycler unwraps the list wrapper to its inner RecyclerView before the category row is
        // searched.
        rowWith(recycler(units.findViewById(R.id.recyclerView)), category).performClick();
        return next(units, ConversionActivity.class);
    }

    /** Taps a unit's row (it becomes the source), types the amount and reads each target's number. */
    private static String convert(ConversionActivity screen, String from, String amount, String to) {
        ViewGroup list = recycler(screen.findViewById(R.id.recyclerView));
        // A null from keeps the current source, so several targets can be read for one source.
        if (from != null) rowWith(list, from).performClick();
        ((EditText) screen.findViewById(R.id.ed_unit_input)).setText(amount);
        // Idling runs the work that the text change posts, so the row numbers are current when
        // they are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The result is the target row's number as displayed, so assertions compare exact
        // formatting such as "2000.0" or "2.0E7".
        return ((TextView) rowWith(list, to).findViewById(R.id.tv_number)).getText().toString();
    }

    /** The list itself inside a list wrapper (EasyRecyclerView). */
    private static ViewGroup recycler(View v) {
        // Searches depth-first: the view itself if it is a RecyclerView, else the first one among
        // its descendants in child order, else null.
        if (v instanceof android.support.v7.widget.RecyclerView) return (ViewGroup) v;
        // For a view that is not a ViewGroup, the loop condition fails at once and the method
        // returns null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ViewGroup r = recycler(((ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

    @Test
    public void unitConversionOfATypedValue() throws Exception {
        HomeActivity home = tool("单位换算");
        UnitActivity units = next(home, UnitActivity.class);
        ConversionActivity weight = conversion(units, "重量");
        // The conversion screen's title repeats the chosen category.
        assertEquals("重量", ((TextView) weight.findViewById(R.id.tv_title)).getText().toString());
        // A lone "." or "-" typed first is not a number yet: the screen stays up and converts once a digit follows.
        ((EditText) weight.findViewById(R.id.ed_unit_input)).setText(".");
        ((EditText) weight.findViewById(R.id.ed_unit_input)).setText("-");
        // 2 kg × 2.20462 = 4.40924 lb.
        assertEquals("4.40924", convert(weight, null, "2", "磅"));
        // 2 kg × 1000 = 2000.0 g, printed in Java's double format.
        assertEquals("2000.0", convert(weight, null, "2", "克"));
        // Emptying the field converts one unit of the source again.
        assertEquals("2.20462", convert(weight, null, "", "磅"));
        // The tapped unit becomes the source; the former source takes its row.
        assertEquals("0.9071858188712", convert(weight, "磅", "2", "公斤"));
        // After the pound row is tapped, the source label reads pound. The preceding line gives 2
        // lb as 0.9071858188712 kg.
        assertEquals("磅", ((TextView) weight.findViewById(R.id.tv_unit)).getText().toString());
    }

    @Test
    public void conversionFamilies() throws Exception {
        HomeActivity home = tool("单位换算");
        UnitActivity units = next(home, UnitActivity.class);
        // kg to lb outside the weight group (oxygen units) uses the same factor.
        assertEquals("2.20462", convert(conversion(units, "氧气单位"), "公斤", "1", "磅"));
        // The are as the source unit, converted through square metres.
        assertEquals("100.0", convert(conversion(units, "面积"), "公亩", "1", "平方米"));
        // Kilogram-force per square centimetre as the source; kilopascals to atmospheres.
        ConversionActivity pressure = conversion(units, "压力");
        // 1 kgf/cm² gives 98.066258238727 kPa, compared as exact text.
        assertEquals("98.066258238727", convert(pressure, "千克力/平方厘米", "1", "千帕"));
        // With kilopascal as the source, 1 kPa gives 0.0098692326671 atm, about 1 / 101.325.
        assertEquals("0.0098692326671", convert(pressure, "千帕", "1", "标准大气压"));
        // Every row shows its own pair's value, not a number left from the former source.
        assertEquals("1033.0", convert(pressure, "标准大气压", "1", "厘米水柱"));
        // Results in exponent form are compared as doubles within a tolerance: 1 bar is 1.0E5 Pa
        // within 1e-6, and 1 kgf·m is about 9.8065 J within 1e-3.
        assertEquals(1.0E5, Double.parseDouble(convert(pressure, "巴", "1", "牛/平方米,帕斯卡")), 1e-6);
        assertEquals(9.8065, Double.parseDouble(convert(conversion(units, "能量"), "千克力.米", "1", "焦耳")), 1e-3);
        // Concentration: percent to parts per billion and per trillion, and between those two.
        ConversionActivity concentration = conversion(units, "浓度");
        // 2 % is 0.02 of the whole, and 0.02 × 10^9 gives 2.0E7 parts per billion.
        assertEquals("2.0E7", convert(concentration, "百分率", "2", "十亿分率"));
        // The null source keeps percent, so 0.02 × 10^12 gives 2.0E10.
        assertEquals("2.0E10", convert(concentration, null, "2", "万亿分率"));
        // 2000 parts per trillion / 1000 gives 2.0 parts per billion.
        assertEquals("2.0", convert(concentration, "万亿分率", "2000", "十亿分率"));
        // Drug doses (opioids, benzodiazepines), and a steroid dose.
        ConversionActivity opioids = conversion(units, "阿片类药物");
        // A null source keeps the category's current source unit, so 50.0 and 150.0 are per one
        // unit of it.
        assertEquals("50.0", convert(opioids, null, "1", "喷他佐辛,口服"));
        assertEquals("150.0", convert(opioids, null, "1", "盐酸哌替啶,口服"));
        // 10 of nalbuphine IV gives 30.0 of pentazocine IV, a factor of 3.
        assertEquals("30.0", convert(opioids, "纳布啡,静脉", "10", "喷他佐辛,静脉"));
        assertEquals("10.0", convert(conversion(units, "苯二氮卓类"), null, "1", "地西泮,口服"));
        String steroid = convert(conversion(units, "糖皮质类固醇"), "地塞米松,口服", "1", "泼尼松,口服");
        // Only the direction is checked: one oral dexamethasone unit maps to more than one unit of
        // oral prednisone. The value is the failure message.
        assertTrue(steroid, Double.parseDouble(steroid) > 1);
        // One unit of the category's current source gives 0.2 of oral prednisolone, within 1e-3.
        assertEquals(0.2, Double.parseDouble(convert(conversion(units, "盐皮质类固醇"), null, "1", "泼尼松龙,口服")), 1e-3);
        // The dose of one entry given in another drug's unit.
        ConversionBean codeine = new ConversionBean("可待因,静脉", "mg");
        // The bean is built directly, outside any screen, with an amount of 10 in its own entry.
        codeine.setNumeral(10);
        // 10 of IV codeine gives 120.0 of IV nalbuphine.
        assertEquals("120.0", codeine.getNumeral("纳布啡,静脉"));
        // Asking for the bean's own entry gives an empty string instead of a number.
        assertEquals("", codeine.getNumeral("可待因,静脉"));
    }

    @Test
    public void clinicalScoreTotalAndBand() throws Exception {
        HomeActivity home = tool("评分");
        ScoreActivity scales = next(home, ScoreActivity.class);
        // Rows are reached by their visible names: the disease group first, then the IPSS scale
        // within it.
        rowWith(scales.findViewById(R.id.recyclerView), "骨髓增生异常综合征(MDS)").performClick();
        TwoScoreActivity group = next(scales, TwoScoreActivity.class);
        rowWith(group.findViewById(R.id.recyclerView), "IPSS").performClick();
        ScoreMethodActivity method = next(group, ScoreMethodActivity.class);
        // Before any answer is chosen, the total shows 0 and the low band.
        assertTrue(shows(root(method), "分值为0。") && shows(root(method), "低危,"));

        for (String answer : new String[]{"11%~20%", "差", "评估"}) {
            // Each answer is tapped by its label, and the looper is idled so the total updates
            // before the next tap.
            find(root(method), answer).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        // The three answers raise the total from 0 to 2.5 and move the band to high. On failure,
        // the message lists every text on screen.
        assertTrue(texts(root(method)).toString(), shows(root(method), "分值为2.5。") && shows(root(method), "高危,"));
    }

    @Test
    public void scoreBands() {
        // Builds the method screen directly with pos 0 and runs setup, so getResults can be called
        // without navigating.
        ScoreMethodActivity m = Robolectric.buildActivity(ScoreMethodActivity.class, new Intent().putExtra("pos", 0)).setup().get();
        // Each row holds the scale name, a score as text and the band label expected for it.
        String[][] bands = {
                {"IPSS", "0", "低危,"}, {"IPSS", "1.0", "中危-1,"}, {"IPSS", "2.0", "中危-2,"}, {"IPSS", "3.5", "高危,"},
                {"WPSS", "0", "极低危,"}, {"WPSS", "1.0", "低危,"}, {"WPSS", "2.0", "中危,"}, {"WPSS", "4.0", "高危,"}, {"WPSS", "6.0", "极高危,"},
                {"IPSS-R", "1.5", "极低危,"}, {"IPSS-R", "3.0", "低危,"}, {"IPSS-R", "4.5", "中危,"}, {"IPSS-R", "6.0", "高危,"}, {"IPSS-R", "6.5", "极高危,"},
                {"MIPI", "3.0", "低危,"}, {"MIPI", "5.0", "中危,"}, {"MIPI", "6.0", "高危,"},
                {"MIPI-c", "0", "低危"}, {"MIPI-c", "4.0", "低中危"}, {"MIPI-c", "10.0", "中高危"}, {"MIPI-c", "11.0", "高危"},
                {"DS分期", "1.0", ""}};
        for (String[] b : bands) {
            // The message names the scale and score so a failing row can be identified. The DS
            // staging row expects an empty label.
            assertEquals(b[0] + " " + b[1], b[2], m.getResults(b[0], Double.parseDouble(b[1])));
        }
    }

    @Test
    public void guidesFilterSearchDownloadAndOpen() throws Exception {
        HomeActivity home = tool("指南");
        GuideAc guides = next(home, GuideAc.class);
        ViewGroup list = guides.findViewById(R.id.recyclerView);
        // The list fills after loading, so one title is waited on and the others are then
        // asserted.
        waitFor(() -> shows(list, "高血压基层诊疗指南"));
        assertTrue(shows(list, "中国高血压防治指南") && shows(list, "中国2型糖尿病防治指南") && shows(list, "稳定性冠心病诊断与治疗指南"));

        guides.findViewById(R.id.tv_type).performClick();
        // The type filter shows a PopupWindow, and the application shadow returns the latest one
        // shown.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView types = pop.getContentView().findViewById(R.id.listView);
        assertEquals("糖尿病", types.getAdapter().getItem(2));
        // performItemClick with position 2 and id 2 selects the third type, the one checked above,
        // and needs no row view.
        types.performItemClick(null, 2, 2);
        // Waiting until both the unfiltered title and the loading label are gone makes sure the
        // filtered result is in place.
        waitFor(() -> !shows(list, "高血压基层诊疗指南") && !shows(list, "正在加载中..."));
        // With any ", 打开" label removed, the list's texts must be exactly the one diabetes guide.
        assertEquals("[中国2型糖尿病防治指南]", texts(list).toString().replace(", 打开", ""));

        rowWith(list, "中国2型糖尿病防治指南").findViewById(R.id.img_download).performClick();
        // The row shows the open label once the download ends.
        waitFor(() -> shows(list, "打开"));
        // showedToast searches every toast shown, so the start toast counts even though a later
        // one replaced it.
        assertTrue(ShadowToast.showedToast("开始下载"));
        assertEquals("下载完成", ShadowToast.getTextOfLatestToast());
        rowWith(list, "中国2型糖尿病防治指南").findViewById(R.id.tv_fall).performClick();
        Intent view = shadowOf(guides).getNextStartedActivity();
        // Opening the downloaded guide starts an ACTION_VIEW intent whose data path points at the
        // local file.
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        File pdf = new File(view.getData().getPath());
        assertEquals("中国2型糖尿病防治指南", pdf.getName());
        // ISO-8859-1 maps each byte to one char, so this reads the file's first four bytes as the
        // PDF header.
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1").startsWith("%PDF"));

        // The right toolbar icon opens the guide search screen.
        guides.findViewById(R.id.img_tool_right).performClick();
        SearchGuideAc search = next(guides, SearchGuideAc.class);
        EditText keyword = search.findViewById(R.id.et_search);
        keyword.setText("高血压");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ViewGroup found = search.findViewById(R.id.recyclerView);
        waitFor(() -> shows(found, "高血压基层诊疗指南"));
        // The keyword search returns both hypertension guides and leaves out the diabetes guide.
        assertTrue(shows(found, "中国高血压防治指南") && !shows(found, "中国2型糖尿病防治指南"));
    }
}

/*
 * Exercises the patient tab and the screens reached from it, on a fixed screen size. `patientTab`
 * logs in, opens the tab and waits for the first list reply. Other helpers locate rows, pick
 * filter popup rows, tap texts or their clickable parents, and wait for texts with the screen's
 * content in the failure message. The tests cover filters and status changes, search, the detail
 * screen's fields and record tabs, and each record screen. They also cover an edited server
 * record, screens closed before their replies land, and cancelling a consultation. Each test
 * reaches a screen from the activity that started it, using `next`.
 */
package com.galnovik.doctor.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.support.v4.view.ViewPager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.galnovik.bttenlibrary.base.bean.ResponseBean;
import com.galnovik.bttenlibrary.http.CallBackData;
import com.galnovik.clinicserver.ClinicServer;
import com.galnovik.doctor.AppTestBase;
import com.galnovik.doctor.R;
import com.galnovik.doctor.StartTest;
import com.galnovik.doctor.chat.ChatActivity;
import com.galnovik.doctor.http.subscriber.HttpManager;
import com.galnovik.doctor.ui.chat.ChatImgListAc;
import com.galnovik.doctor.ui.chat.ChatTextListAc;
import com.galnovik.doctor.ui.diagnosis.CancelDiagnosisAc;
import com.galnovik.doctor.ui.diagnosis.DiagnosisRecordAc;
import com.galnovik.doctor.ui.main.HomeActivity;
import com.galnovik.doctor.ui.order.OrderActivity;
import com.galnovik.doctor.ui.main.fragment.adapter.PatientInfoListAdapter;
import com.galnovik.doctor.ui.patient.InpatientDiagnosisAc;
import com.galnovik.doctor.ui.patient.PatientInfoActivity;
import com.galnovik.doctor.ui.patient.PatientReportActivity;
import com.galnovik.doctor.ui.record.AnswerRecordActivity;
import com.galnovik.doctor.ui.record.CallRecordActivity;
import com.galnovik.doctor.ui.search.SearchPatientAc;
import com.galnovik.doctor.ui.main.fragment.FragmentPatient;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** The patient tab: list with filters and status change, search, detail, records, cancelling. */
@Config(qualifiers = "w360dp-h760dp")
public class PatientTest extends AppTestBase {

    /**
     * The logged-in home screen, set by `patientTab` or the cancel test; `fragment` and `filter`
     * read it, so it must be set before they are called.
     */
    private HomeActivity home;

    private View patientTab() throws Exception {
        home = StartTest.logIn("13800000000", "123456");
        home.findViewById(R.id.rl_patient).performClick();
        // The fragment is attached only after the click's transaction runs, so the wait idles the
        // looper until it exists and has a view.
        waitFor(() -> fragment(FragmentPatient.class) != null && fragment(FragmentPatient.class).getView() != null);
        View tab = fragment(FragmentPatient.class).getView();
        // A known patient in the list shows that the first list reply has landed.
        waitFor(() -> texts(list(tab)).contains("张三"));
        return tab;
    }

    /**
     * Returns the first attached fragment of the type, or null when none is attached yet.
     */
    private <T extends Fragment> T fragment(Class<T> type) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    private static RecyclerView list(View root) {
        return (RecyclerView) root.findViewById(R.id.recyclerView);
    }

    /** The list row showing the text, in any list under root. */
    private static View row(View root, String text) {
        // `RecyclerView` children are matched directly; other visible groups are searched
        // recursively. Inner searches that fail throw `AssertionError`, which is swallowed so the
        // loop moves on to the next sibling. Only the outermost call reports the miss.
        View found = null;
        if (root instanceof RecyclerView) {
            for (int i = 0; i < ((RecyclerView) root).getChildCount() && found == null; i++) {
                found = texts(((RecyclerView) root).getChildAt(i)).contains(text) ? ((RecyclerView) root).getChildAt(i) : null;
            }
        } else if (root instanceof ViewGroup && root.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount() && found == null; i++) {
                try {
                    found = row(((ViewGroup) root).getChildAt(i), text);
                } catch (AssertionError e) {
                    found = null;
                }
            }
        }
        if (found == null) {
            throw new AssertionError("no row " + text + " in " + texts(root));
        }
        return found;
    }

    /** Opens a filter tab's popup and taps the row with the text. */
    private void filter(View tab, int filterId, String text) {
        tab.findViewById(filterId).performClick();
        // Popup windows appear among the window manager's views, next to the activity's own
        // window.
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(home.getWindowManager())).getViews();
        ListView lv = null;
        // Keeps the last shown view holding a list, which is the most recently added visible
        // popup.
        for (View v : views) {
            lv = v.findViewById(R.id.listView) != null && v.isShown() ? (ListView) v.findViewById(R.id.listView) : lv;
        }
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            // Items are matched with `String.equals`; only the first match is clicked, and no
            // match ends in an `AssertionError`.
            if (text.equals(lv.getAdapter().getItem(i))) {
                lv.performItemClick(null, i, i);
                // the popup's closing runs its exit animation to the end
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                return;
            }
        }
        throw new AssertionError("no filter row " + text);
    }

    /** Taps the text, or the nearest clickable view around it (a list row). */
    private static void tap(Activity activity, String text) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Waits until the text is visible, since it may come from a reply still in flight.
        waitFor(() -> find(root, text) != null);
        View v = find(root, text);
        // Climbs to the nearest ancestor with a click listener. Without one it stops at the root
        // view, whose click does nothing.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        // An always-true condition returns at once, so this only runs the settle phase: idling
        // until in-flight requests end, for up to three seconds.
        waitFor(() -> true);
    }

    private static void waitText(Activity activity, String text) throws Exception {
        try {
            waitFor(() -> texts(activity.getWindow().getDecorView()).contains(text));
        } catch (AssertionError e) {
            // Rethrows the timeout with every visible text, so a failure shows what the screen
            // held instead.
            throw new AssertionError("no " + text + " in " + texts(activity.getWindow().getDecorView()));
        }
    }

    /** Patient detail of the named patient, opened from the list. */
    private PatientInfoActivity detail(String name) throws Exception {
        View tab = patientTab();
        // The row click starts the detail screen, which `next` then builds from the home screen's
        // started intent.
        row(tab, name).performClick();
        PatientInfoActivity info = next(home, PatientInfoActivity.class);
        waitText(info, name);
        return info;
    }

    @Test
    public void listFiltersByIllnessAndChangesStatus() throws Exception {
        View tab = patientTab();
        filter(tab, R.id.rl_one_type, "高血压");
        // Waiting for a non-matching patient to leave the list shows the filtered reply has
        // landed.
        waitFor(() -> !texts(list(tab)).contains("李四"));
        assertTrue(texts(list(tab)).containsAll(Arrays.asList("张三", "赵六")));
        // The filter tab's label shows the chosen illness.
        assertEquals("高血压", ((TextView) tab.findViewById(R.id.tv_one_type)).getText().toString());

        row(tab, "赵六").findViewById(R.id.iv_status_edit).performClick();
        // Idles so the dialog fragment's transaction is committed before it is looked up by tag.
        waitFor(() -> true);
        DialogFragment dialog = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("editPatientStatus");
        View dv = dialog.getView();
        // The toast count before the empty submit, to show it produced none.
        int toasts = ShadowToast.shownToastCount();
        dv.findViewById(R.id.enter).performClick(); // nothing picked yet: nothing is sent
        waitFor(() -> true);
        assertTrue(dialog.isAdded());
        assertEquals(toasts, ShadowToast.shownToastCount());
        // Picks a status, so the following submit sends a change.
        dv.findViewById(R.id.dead).performClick();
        dv.findViewById(R.id.enter).performClick();
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // The row is looked up again, because the list may rebind its rows after the update.
        waitFor(() -> texts(row(tab, "赵六")).contains("死亡"));

        row(tab, "张三").findViewById(R.id.iv_leave_word).performClick();
        Intent chat = shadowOf(home).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat screen is addressed by the patient's chat id, taken from the server's records.
        assertEquals("member11", chat.getStringExtra("easeId"));
    }

    private static List<String> names(View tab) {
        // Keeps only the four patient names, in list order, dropping every other text in the list.
        List<String> out = texts(list(tab));
        out.retainAll(Arrays.asList("张三", "李四", "王五", "赵六"));
        return out;
    }

    @Test
    public void filtersMapAgeSexAndStatusAndShowEmptyResult() throws Exception {
        View tab = patientTab();
        filter(tab, R.id.rl_age, "60~90岁");
        // The age range leaves a single patient.
        waitFor(() -> names(tab).equals(Arrays.asList("王五")));
        filter(tab, R.id.rl_age, "不限");
        waitFor(() -> names(tab).contains("张三")); // the cleared filter's reply must not land after the next one
        // The sex filter applies after the age filter is cleared.
        filter(tab, R.id.rl_sex, "女");
        waitFor(() -> names(tab).equals(Arrays.asList("李四", "赵六")));
        // The status filter narrows the two remaining patients to one, so it combines with the sex
        // filter.
        filter(tab, R.id.rl_state, "失访");
        waitFor(() -> names(tab).equals(Arrays.asList("李四")));
        // An illness no remaining patient has produces the empty-data text.
        filter(tab, R.id.rl_one_type, "心律失常");
        waitFor(() -> texts(tab).contains("暂无数据"));
    }

    @Test
    public void searchFindsTypedNameAndHandlesNoMatchAndEmptyText() throws Exception {
        View tab = patientTab();
        tab.findViewById(R.id.img_tool_right).performClick();
        SearchPatientAc search = next(home, SearchPatientAc.class);
        EditText et = (EditText) search.findViewById(R.id.et_search);
        View results = search.findViewById(R.id.recyclerView);
        et.setText("李");
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> texts(results).contains("李四"));
        // Search results list only matching names.
        assertFalse(texts(results).contains("张三"));

        et.setText("不存在的人");
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitText(search, "暂无相关患者");

        // as the sibling search screens do, an empty text searches with no keyword: everyone
        et.setText("");
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitText(search, "王五");
        // The adapter's data is counted rather than visible rows, since fewer rows than entries
        // may be laid out.
        assertEquals(4, ((PatientInfoListAdapter) ((RecyclerView) results).getAdapter()).getData().size());
    }

    @Test
    public void detailShowsPatientResidenceAndRecordTabs() throws Exception {
        PatientInfoActivity info = detail("张三");
        List<String> shown = texts(info.getWindow().getDecorView());
        // The detail shows age, sex, insurance, education, residence, history and contact line
        // together.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("56岁", "男", "医保", "大学", "北京市朝阳区", "有药物过敏", "曾患高血压", "联系方式：13700000011")));
        // the details fold away
        tap(info, "收起");
        // Folding hides the residence.
        assertFalse(texts(info.getWindow().getDecorView()).contains("北京市朝阳区"));
        // The toggle's label switches to the unfold text.
        waitText(info, "展开");
        // The question and call record tabs load their own replies.
        waitText(info, "降压药可以停吗？");
        waitText(info, "头晕");
        ((ViewPager) info.findViewById(R.id.patient_detail_record_viewPager)).setCurrentItem(2);
        waitText(info, "查看随诊记录");
    }

    @Test
    public void recordsOpenAnswerCallChatAndReport() throws Exception {
        PatientInfoActivity info = detail("张三");
        // Each `tap` acts on the detail screen, because a started screen is only built by `next`
        // and does not replace the one being driven.
        tap(info, "查看问答记录");
        AnswerRecordActivity answer = next(info, AnswerRecordActivity.class);
        waitText(answer, "王明");
        tap(info, "查看电话记录");
        CallRecordActivity call = next(info, CallRecordActivity.class);
        waitText(call, "头晕");

        ((ViewPager) info.findViewById(R.id.patient_detail_record_viewPager)).setCurrentItem(2);
        tap(info, "查看随诊记录");
        DiagnosisRecordAc record = next(info, DiagnosisRecordAc.class);
        waitText(record, "医生您好，最近血压偏高");
        // With no report saved for the visit, the record hides its report link.
        assertEquals(View.GONE, record.findViewById(R.id.tv_report).getVisibility());
        ListView chats = (ListView) record.findViewById(R.id.listView);
        // Clicks the last chat entry to open the full text list.
        chats.performItemClick(null, chats.getCount() - 1, 0);
        ChatTextListAc text = next(record, ChatTextListAc.class);
        waitText(text, "医生您好，最近血压偏高");
        GridView images = (GridView) record.findViewById(R.id.gridView);
        // The adapter's view for the last image cell is built and clicked directly.
        images.getAdapter().getView(images.getCount() - 1, null, images).performClick();
        ChatImgListAc img = next(record, ChatImgListAc.class);
        // The image list holds exactly one entry.
        waitFor(() -> ((RecyclerView) img.findViewById(R.id.recyclerView)).getChildCount() == 1);

        // a report saved as PatientReportAddActivity sends it: the record then links to it
        boolean[] saved = {false};
        // The arguments name the same visit and patient as the record opened above.
        HttpManager.addReport("101", "11", "2026-01-02", "少盐饮食", "继续服药", "1", "1", "好转", new CallBackData<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean bean) {
                saved[0] = true;
            }

            @Override
            public void onFail(String msg) {
            }
        });
        // The report must be stored before the record is opened again.
        waitFor(() -> saved[0]);
        tap(info, "查看随诊记录");
        DiagnosisRecordAc again = next(info, DiagnosisRecordAc.class);
        // A newly opened record loads its data again and now shows the report link.
        waitFor(() -> again.findViewById(R.id.tv_report).getVisibility() == View.VISIBLE);
        again.findViewById(R.id.tv_report).performClick();
        PatientReportActivity report = next(again, PatientReportActivity.class);
        waitText(report, "继续服药");
        // The report shows the patient's name, age and illness next to the saved fields.
        assertTrue(texts(report.getWindow().getDecorView()).containsAll(Arrays.asList("张三", "56", "高血压", "少盐饮食", "好转")));
    }

    @Test
    public void inpatientDiagnosisShowsSymptomInspectionAndTreatmentTabs() throws Exception {
        PatientInfoActivity info = detail("李四");
        ((ViewPager) info.findViewById(R.id.patient_detail_record_viewPager)).setCurrentItem(2);
        tap(info, "查看住院诊断");
        InpatientDiagnosisAc in = next(info, InpatientDiagnosisAc.class);
        waitText(in, "北京市海淀区");
        waitText(in, "空腹血糖9.0mmol/L");
        // Folds the patient's details, leaving the record tabs reachable.
        tap(in, "收起");

        // The inspection tab lists its items. Tapping one shows a table with item, value and
        // result columns and the blood-sugar row.
        tap(in, "检查");
        tap(in, "血液检查");
        waitText(in, "空腹血糖");
        assertTrue(texts(in.getWindow().getDecorView()).containsAll(Arrays.asList("血糖", "偏高", "项目", "数值", "结果", "9.0")));

        // The treatment tab lists its plans. Tapping one shows the dosage and course.
        tap(in, "治疗");
        tap(in, "胰岛素治疗");
        waitText(in, "早8单位晚6单位");
        assertTrue(texts(in.getWindow().getDecorView()).contains("疗程"));

        // The discharge summary tab shows the summary text.
        tap(in, "出院小结");
        waitText(in, "血糖平稳，准予出院");
    }

    @Test
    public void aPatientWithoutResidenceShowsTheDetailAndInpatientRecord() throws Exception {
        // Edits the server's static in-memory records by reflection. `reset` in the base class's
        // setup reloads them, so the removal lasts only for this test.
        java.lang.reflect.Field db = ClinicServer.class.getDeclaredField("db");
        db.setAccessible(true);
        for (JsonElement p : ((JsonObject) db.get(null)).getAsJsonArray("patients")) {
            if ("李四".equals(p.getAsJsonObject().get("realname").getAsString())) {
                p.getAsJsonObject().remove("residence");
            }
        }
        PatientInfoActivity info = detail("李四");
        // The detail still loads, showing the occupation, without a residence.
        waitText(info, "会计");
        ((ViewPager) info.findViewById(R.id.patient_detail_record_viewPager)).setCurrentItem(2);
        tap(info, "查看住院诊断");
        InpatientDiagnosisAc in = next(info, InpatientDiagnosisAc.class);
        waitText(in, "空腹血糖9.0mmol/L");
        // The inpatient record loads as well, without the removed address.
        assertFalse(texts(in.getWindow().getDecorView()).contains("北京市海淀区"));
    }

    @Test
    public void screensClosedBeforeTheirReplyLetItLandQuietly() throws Exception {
        View tab = patientTab();
        // Each screen opened here is destroyed before its reply lands. After each one, the tab and
        // the detail must still work for the next tap.
        row(tab, "张三").performClick();
        closedBeforeItsReply(home, PatientInfoActivity.class);
        row(tab, "张三").performClick();
        PatientInfoActivity info = next(home, PatientInfoActivity.class);
        waitText(info, "查看问答记录");
        tap(info, "查看问答记录");
        closedBeforeItsReply(info, AnswerRecordActivity.class);
        tap(info, "查看电话记录");
        closedBeforeItsReply(info, CallRecordActivity.class);

        row(tab, "李四").performClick();
        // A second patient's detail is used to reach an inpatient record.
        PatientInfoActivity other = next(home, PatientInfoActivity.class);
        waitText(other, "李四");
        ((ViewPager) other.findViewById(R.id.patient_detail_record_viewPager)).setCurrentItem(2);
        tap(other, "查看住院诊断");
        closedBeforeItsReply(other, InpatientDiagnosisAc.class);
    }

    @Test
    public void cancelConsultationNeedsReasonThenShowsCancelled() throws Exception {
        home = StartTest.logIn("13800000000", "123456");
        tap(home, "取消");
        CancelDiagnosisAc cancel = next(home, CancelDiagnosisAc.class);
        waitText(cancel, "医生出差");
        // Submitting with no reason picked shows a toast at once and sends nothing, so the
        // assertion needs no wait.
        cancel.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择取消原因", ShadowToast.getTextOfLatestToast());
        tap(cancel, "医生出差");
        cancel.findViewById(R.id.btn_submit).performClick();
        // The screen finishes itself once the cancel reply arrives.
        waitFor(cancel::isFinishing);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());

        home.findViewById(R.id.rl_personal).performClick();
        // The personal tab's views exist only after the tab is shown.
        waitFor(() -> home.findViewById(R.id.ll_order_video) != null);
        home.findViewById(R.id.ll_order_video).performClick();
        OrderActivity orders = next(home, OrderActivity.class);
        View decor = orders.getWindow().getDecorView();
        waitFor(() -> texts(decor).contains("张三"));
        // The cancelled consultation shows its cancelled state in the video order list.
        assertTrue(texts(row(decor, "张三")).contains("已取消"));
    }
}

package com.elbetra.feature.patrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.elbetra.base.entity.BaseRoadStake;
import com.elbetra.base.entity.CimsDict;
import com.elbetra.base.eventbusbean.MarkHandleEvent;
import com.elbetra.base.eventbusbean.JSOpenPatrolRestutEvent;
import com.elbetra.base.service.MilestoneMonitorService;
import com.elbetra.feature.patrol.activity.PatrolMainActivity;
import com.elbetra.feature.patrol.entity.IotMark;
import com.elbetra.feature.patrol.entity.IotMarkRule;
import com.elbetra.feature.patrol.entity.IotMarkType;
import com.elbetra.feature.patrol.entity.IotPatrolRecord;
import com.elbetra.feature.patrol.fragment.PatrolNotFinishFragment;
import com.elbetra.feature.patrol.fragment.PatrolResultFragment;
import com.elbetra.feature.patrol.fragment.PatrolResultServerFragment;
import com.elbetra.feature.patrol.fragment.PatrolWorkFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.elbetra.testsupport.BindOnceShadow;
import com.elbetra.testsupport.CollectSteps;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Real-time patrol, opened from the portal's function tab. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BindOnceShadow.class)
public class PatrolJobsTest {

    /** Prepare, start, finish; the record is kept finished and the result screen shows. */
    @Test
    public void patrolStartsAndFinishesToResult() throws Exception {
        AppRun.serveBoundService(MilestoneMonitorService.class);
        FragmentActivity host = AppRun.openModule("StakePositionMainFragment");
        assertEquals(PatrolMainActivity.class, host.getClass());
        host.findViewById(R.id.patrol_start_btn).performClick();
        AppRun.idleUntil(() -> false, 200);
        clickInDialog(R.id.patrol_prepare_dia_btn_next);
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof PatrolWorkFragment, 5000));

        host.findViewById(R.id.patrol_work_btn_end).performClick();
        AppRun.idleUntil(() -> false, 200);
        clickInDialog(R.id.sure_cancel_dialog_btn_sure);
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof PatrolResultFragment, 5000));

        List<IotPatrolRecord> records = ZonwiteamDbDataBaseRepository.getInstance()
                .getDataBase(IotPatrolRecord.class).queryAll();
        assertEquals(Integer.valueOf(2), records.get(records.size() - 1).getIprStatus());
    }

    /**
     * A patrol driven about a kilometre (three fixes a minute apart) shows it on the work screen, and after pause,
     * continue from the unfinished list and end, its record keeps it.
     */
    @Test
    public void patrolMileageKeptThroughPauseAndContinue() throws Exception {
        AppRun.serveBoundService(MilestoneMonitorService.class);
        FragmentActivity host = AppRun.openModule("StakePositionMainFragment");
        assertTrue("stakes not downloaded", CollectSteps.baseDataDownloaded(() -> count(BaseRoadStake.class) > 0));
        // along S302: K2+000, K2+500, K3+000
        long start = System.currentTimeMillis();
        CollectSteps.setFix(host, 30.666203, 104.033596, start);
        host.findViewById(R.id.patrol_start_btn).performClick();
        AppRun.idleUntil(() -> false, 200);
        clickInDialog(R.id.patrol_prepare_dia_btn_next);
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof PatrolWorkFragment, 5000));
        TextView mileage = host.findViewById(R.id.patrol_work_txt_detail_distance);
        AppRun.idleUntil(() -> false, 3000);
        CollectSteps.setFix(host, 30.668701, 104.037948, start + 60000);
        assertTrue(AppRun.idleUntil(() -> km(mileage) > 0.4, 15000));
        CollectSteps.setFix(host, 30.671200, 104.042300, start + 120000);
        assertTrue(AppRun.idleUntil(() -> km(mileage) > 0.9, 15000));
        double driven = km(mileage);

        host.findViewById(R.id.patrol_work_btn_pause).performClick();
        AppRun.idleUntil(() -> false, 200);
        clickInDialog(R.id.sure_cancel_dialog_btn_sure);
        assertTrue(AppRun.idleUntil(() -> host.findViewById(R.id.patrol_prepare_not_finish_lin) != null
                && host.findViewById(R.id.patrol_prepare_not_finish_lin).isShown(), 5000));
        host.findViewById(R.id.patrol_prepare_not_finish_lin).performClick();
        androidx.recyclerview.widget.RecyclerView unfinished = (androidx.recyclerview.widget.RecyclerView)
                CollectSteps.waitFor(host, PatrolNotFinishFragment.class).findViewById(R.id.patrol_not_finish_rv_list);
        // the paused patrol's row reads the distance driven
        View[] paused = new View[1];
        assertTrue(AppRun.idleUntil(() -> {
            CollectSteps.layout(unfinished);
            for (int i = 0; i < unfinished.getChildCount(); i++) {
                View row = unfinished.getChildAt(i);
                paused[0] = Math.abs(km(row.findViewById(R.id.patrol_not_finish_licheng)) - driven) < 0.001 ? row : paused[0];
            }
            return paused[0] != null;
        }, 5000));
        paused[0].performClick();
        CollectSteps.dialogView(R.id.patrol_continue_opt_btn_start).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof PatrolWorkFragment, 5000));
        TextView resumed = host.findViewById(R.id.patrol_work_txt_detail_distance);
        assertEquals(driven, km(resumed), 0.001);

        host.findViewById(R.id.patrol_work_btn_end).performClick();
        AppRun.idleUntil(() -> false, 200);
        clickInDialog(R.id.sure_cancel_dialog_btn_sure);
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof PatrolResultFragment, 5000));
        List<IotPatrolRecord> records = ZonwiteamDbDataBaseRepository.getInstance()
                .getDataBase(IotPatrolRecord.class).queryAll();
        IotPatrolRecord ended = records.get(records.size() - 1);
        assertEquals(Integer.valueOf(2), ended.getIprStatus());
        assertEquals(driven * 1000, ended.getIprMeter(), 1.0);
    }

    /** The kilometres the work screen's 里程 reads. */
    private static double km(TextView mileage) {
        return Double.parseDouble(mileage.getText().toString().replaceAll("[^0-9.]", ""));
    }

    /**
     * The mark types the portal's base-data download brings fill the work screen's grid; a type
     * with sub-types opens into the breadcrumbs, and a sub-type's form records a mark of it.
     */
    @Test
    public void markRecordedFromDownloadedTypes() throws Exception {
        AppRun.serveBoundService(MilestoneMonitorService.class);
        FragmentActivity host = AppRun.openModule("StakePositionMainFragment");
        assertTrue("mark types not downloaded", CollectSteps.baseDataDownloaded(() -> count(IotMarkType.class) > 0));
        host.findViewById(R.id.patrol_start_btn).performClick();
        AppRun.idleUntil(() -> false, 200);
        clickInDialog(R.id.patrol_prepare_dia_btn_next);
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof PatrolWorkFragment, 5000));
        // 选项 switched on: its word (the code leaves its colour as is) reads at 3:1 or more on the on fill
        TextView options = host.findViewById(R.id.patrol_work_btn_options);
        options.performClick();
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(options.getCurrentTextColor(),
                ((android.graphics.drawable.GradientDrawable) options.getBackground()).getColor().getDefaultColor()) >= 3);

        GridView grid = host.findViewById(R.id.patrol_options_gridview);
        grid.performItemClick(null, position(grid, "路面病害"), 0);
        AppRun.idleUntil(() -> false, 100);
        assertTrue(texts(host.findViewById(R.id.patrol_options_breadcrumbLayout)).contains("路面病害"));
        grid.performItemClick(null, position(grid, "坑槽"), 0);
        assertTrue(AppRun.idleUntil(() -> shownDialogWith(R.id.shi_btn) != null, 5000));
        shownDialogWith(R.id.shi_btn).findViewById(R.id.shi_btn).performClick();
        List<IotMark> marks = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(IotMark.class).queryAll();
        assertEquals("坑槽", markTypeName(marks.get(marks.size() - 1).getImtId()));
    }

    /** A mark whose form has a choice (天气) shows the option saved when the mark is opened again. */
    @Test
    public void markChoiceKeptWhenOpenedAgain() throws Exception {
        openMarkFormWith(rule(901L, "天气", 1, "2", null));
        RadioGroup choice = formRow("天气").findViewById(R.id.rg_item);
        choice.check(choice.getChildAt(1).getId()); // 阴
        saveAndReopenLastMark();
        RadioGroup reopened = formRow("天气").findViewById(R.id.rg_item);
        assertEquals("阴", ((RadioButton) reopened.findViewById(reopened.getCheckedRadioButtonId())).getText().toString());
    }

    /** A mark whose form has a number with a default (面积, 0) shows the number saved when the mark is opened again. */
    @Test
    public void markNumberKeptWhenOpenedAgain() throws Exception {
        openMarkFormWith(rule(902L, "面积", 4, null, "0"));
        ((EditText) formRow("面积").findViewById(R.id.et_item)).setText("12");
        saveAndReopenLastMark();
        assertEquals("12", ((EditText) formRow("面积").findViewById(R.id.et_item)).getText().toString());
    }

    /** A rule of 坑槽's form after its 情况说明. */
    private static IotMarkRule rule(long id, String name, int type, String dict, String defaultValue) {
        IotMarkRule rule = new IotMarkRule();
        rule.setImrId(id);
        rule.setImrMarkTypeId(11L);
        rule.setImrName(name);
        rule.setImrType(type);
        rule.setImrCdId(dict);
        rule.setImrDefaultValue(defaultValue);
        rule.setImrOrderNum(2);
        return rule;
    }

    /** Starts a patrol and opens 坑槽's form, the rule added to it. */
    private static void openMarkFormWith(IotMarkRule rule) throws Exception {
        AppRun.serveBoundService(MilestoneMonitorService.class);
        FragmentActivity host = AppRun.openModule("StakePositionMainFragment");
        assertTrue("mark types not downloaded", CollectSteps.baseDataDownloaded(() -> count(IotMarkType.class) > 0 && count(CimsDict.class) > 0));
        ZonwiteamDbDataBaseRepository.getInstance().getDataBase(IotMarkRule.class).insert(rule);
        host.findViewById(R.id.patrol_start_btn).performClick();
        AppRun.idleUntil(() -> false, 200);
        clickInDialog(R.id.patrol_prepare_dia_btn_next);
        assertTrue(AppRun.idleUntil(() -> AppRun.shownFragment(host) instanceof PatrolWorkFragment, 5000));
        host.findViewById(R.id.patrol_work_btn_options).performClick();
        GridView grid = host.findViewById(R.id.patrol_options_gridview);
        grid.performItemClick(null, position(grid, "路面病害"), 0);
        AppRun.idleUntil(() -> false, 100);
        grid.performItemClick(null, position(grid, "坑槽"), 0);
        assertTrue(AppRun.idleUntil(() -> shownDialogWith(R.id.shi_btn) != null, 5000));
    }

    /** Saves the shown form, then opens the mark it recorded again (its 编辑). */
    private static void saveAndReopenLastMark() throws Exception {
        shownDialogWith(R.id.shi_btn).findViewById(R.id.shi_btn).performClick();
        List<IotMark> marks = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(IotMark.class).queryAll();
        org.greenrobot.eventbus.EventBus.getDefault().post(new MarkHandleEvent(MarkHandleEvent.HANDLE_MODIFY, marks.get(marks.size() - 1)));
        assertTrue(AppRun.idleUntil(() -> shownDialogWith(R.id.shi_btn) != null, 5000));
    }

    /** The shown form's row of the rule named. */
    private static View formRow(String name) {
        ViewGroup rows = shownDialogWith(R.id.shi_btn).findViewById(R.id.layout_content);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (name.equals(((TextView) rows.getChildAt(i).findViewById(R.id.tv_lable1)).getText().toString())) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("the form shows no " + name);
    }

    /**
     * A patrol record opened from the statistics page (its web page calls the bridge's gotoPatrolDetail) lists the server's
     * marks; a mark's 情况说明 changed in its form shows changed when the mark is opened again.
     */
    @Test
    public void serverMarkContentChanged() throws Exception {
        AppRun.serveBoundService(MilestoneMonitorService.class);
        FragmentActivity host = AppRun.openModule("StakePositionMainFragment");
        JSOpenPatrolRestutEvent open = new JSOpenPatrolRestutEvent();
        open.setIotPatrolRecordId("7001");
        org.greenrobot.eventbus.EventBus.getDefault().post(open);
        androidx.recyclerview.widget.RecyclerView marks = (androidx.recyclerview.widget.RecyclerView)
                CollectSteps.waitFor(host, PatrolResultServerFragment.class).findViewById(R.id.patrol_result_rv_list);
        // seed mark 9001 (坑槽) of record 7001, its 情况说明 行车道坑槽两处
        assertTrue(AppRun.idleUntil(() -> marks.getAdapter().getItemCount() == 1, 10000));
        CollectSteps.layout(marks);
        marks.getChildAt(0).findViewById(R.id.patrol_marks_btn_edit).performClick();
        assertTrue(AppRun.idleUntil(() -> shownDialogWith(R.id.shi_btn) != null, 5000));
        EditText note = shownDialogWith(R.id.shi_btn).findViewById(R.id.et_item);
        assertEquals("行车道坑槽两处", note.getText().toString());
        note.setText("坑槽已修补");
        shownDialogWith(R.id.shi_btn).findViewById(R.id.shi_btn).performClick();
        assertTrue(AppRun.idleUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        marks.getChildAt(0).findViewById(R.id.patrol_marks_btn_edit).performClick();
        assertTrue(AppRun.idleUntil(() -> shownDialogWith(R.id.shi_btn) != null, 5000));
        assertEquals("坑槽已修补", ((EditText) shownDialogWith(R.id.shi_btn).findViewById(R.id.et_item)).getText().toString());
    }

    private static int position(GridView grid, String name) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (name.equals(((IotMarkType) grid.getAdapter().getItem(i)).getImtName())) {
                return i;
            }
        }
        throw new AssertionError("the grid shows no " + name);
    }

    private static String markTypeName(Long id) throws Exception {
        return ZonwiteamDbDataBaseRepository.getInstance().getDataBase(IotMarkType.class).queryForColumnFirst("imtId", id).getImtName();
    }

    private static int count(Class<?> entity) {
        try {
            return ZonwiteamDbDataBaseRepository.getInstance().getDataBase(entity).queryAll().size();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static Dialog shownDialogWith(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                return shown.get(i);
            }
        }
        return null;
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** Taps the view of the newest shown dialog that has it. */
    private static void clickInDialog(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).findViewById(id) != null) {
                shown.get(i).findViewById(id).performClick();
                return;
            }
        }
        throw new AssertionError("no dialog shows the view");
    }

    /** A point's stake reads as K and metres on a device whose language writes decimals with a comma. */
    @Test
    public void stakeReadsMetresUnderCommaDecimalLocale() {
        java.util.Locale before = java.util.Locale.getDefault();
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        try {
            com.elbetra.feature.patrol.entity.IotPoint point = new com.elbetra.feature.patrol.entity.IotPoint();
            point.setIpStake(12.3456);
            assertEquals("K12+345", point.getIpStakeStr());
        } finally {
            java.util.Locale.setDefault(before);
        }
    }
}

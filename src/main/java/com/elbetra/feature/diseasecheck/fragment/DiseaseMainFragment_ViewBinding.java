/*
 * Connects a DiseaseMainFragment to the views of an inflated layout and later disconnects it. The
 * constructor looks up each view id under the given source view and casts it to the expected
 * class. It stores each result straight into the fragment's fields, so those fields must be
 * non-private and the layout must contain every id. unbind reverses this by setting the same
 * fields back to null, and it may run only once per binding instance. The fragment's fields, the
 * constructor's lookups and unbind's clearings have to stay in step.
 */
package com.elbetra.feature.diseasecheck.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class DiseaseMainFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. It is kept only so unbind can reach it, and it is set to
   * null once unbind has run, which is how a second unbind call is detected.
   */
  private DiseaseMainFragment target;

  /**
   * Every lookup uses the required variant, so a missing id or a view of another class throws
   * instead of leaving a field null. A failure part way through leaves the earlier fields already
   * assigned. The quoted text in each call names the field and is used only to build the error
   * message.
   */
  public DiseaseMainFragment_ViewBinding(DiseaseMainFragment target, View source) {
    this.target = target;

    // The title bar is bound as the project's own CommonTitleBarView, so the layout element with
    // this id has to be that class or a subclass.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.disease_main_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
    target.llDiseasecheckMainNoOrder = Utils.findRequiredViewAsType(source, R.id.ll_diseasecheck_main_no_order, "field 'llDiseasecheckMainNoOrder'", LinearLayout.class);
    target.mTxtTodayAddCount = Utils.findRequiredViewAsType(source, R.id.disease_main_today_new_count_txt, "field 'mTxtTodayAddCount'", TextView.class);
    target.mTxtWxdTotal = Utils.findRequiredViewAsType(source, R.id.disease_main_wxd_total_txt, "field 'mTxtWxdTotal'", TextView.class);
    // Despite the mTxt prefix, these six statistic entries are bound as LinearLayout containers.
    // The matching fields have to accept a LinearLayout, and the layout ids must point at
    // LinearLayout elements.
    target.mTxtWxdSerious = Utils.findRequiredViewAsType(source, R.id.dis_stat_wxd_serious, "field 'mTxtWxdSerious'", LinearLayout.class);
    target.mTxtWxdMiddle = Utils.findRequiredViewAsType(source, R.id.dis_stat_wxd_middle, "field 'mTxtWxdMiddle'", LinearLayout.class);
    target.mTxtWxdLight = Utils.findRequiredViewAsType(source, R.id.dis_stat_wxd_light, "field 'mTxtWxdLight'", LinearLayout.class);
    target.mTxtYxdSerious = Utils.findRequiredViewAsType(source, R.id.dis_stat_yxd_serious, "field 'mTxtYxdSerious'", LinearLayout.class);
    target.mTxtYxdMiddle = Utils.findRequiredViewAsType(source, R.id.dis_stat_yxd_middle, "field 'mTxtYxdMiddle'", LinearLayout.class);
    target.mTxtYxdLight = Utils.findRequiredViewAsType(source, R.id.dis_stat_yxd_light, "field 'mTxtYxdLight'", LinearLayout.class);
    // These row containers are separate views from the TextView counters bound further down with
    // the _txt suffix, so a row and its number are two distinct lookups.
    target.mLinYxdZzwx = Utils.findRequiredViewAsType(source, R.id.dis_stat_yxd_zzwx, "field 'mLinYxdZzwx'", LinearLayout.class);
    target.mLinYxdWcwx = Utils.findRequiredViewAsType(source, R.id.dis_stat_yxd_wcwx, "field 'mLinYxdWcwx'", LinearLayout.class);
    target.mLinWxdOneDay = Utils.findRequiredViewAsType(source, R.id.dis_stat_wxd_oneday, "field 'mLinWxdOneDay'", LinearLayout.class);
    target.mLinWxdTwoDay = Utils.findRequiredViewAsType(source, R.id.dis_stat_wxd_twoday, "field 'mLinWxdTwoDay'", LinearLayout.class);
    target.mLinWxdOneWeek = Utils.findRequiredViewAsType(source, R.id.dis_stat_wxd_oneweek, "field 'mLinWxdOneWeek'", LinearLayout.class);
    target.mLinWxdTwoWeek = Utils.findRequiredViewAsType(source, R.id.dis_stat_wxd_twoweek, "field 'mLinWxdTwoWeek'", LinearLayout.class);
    target.mLinWxdLrjh = Utils.findRequiredViewAsType(source, R.id.dis_stat_wxd_lrjh, "field 'mLinWxdLrjh'", LinearLayout.class);
    target.mLinWxdLrqx = Utils.findRequiredViewAsType(source, R.id.dis_stat_wxd_lrqx, "field 'mLinWxdLrqx'", LinearLayout.class);
    target.mLinWxdJcgc = Utils.findRequiredViewAsType(source, R.id.dis_stat_wxd_jcgc, "field 'mLinWxdJcgc'", LinearLayout.class);
    // From here the counters are TextViews, and their ids reuse the row suffixes above; for
    // example, disease_main_wxd_oneday_txt follows the dis_stat_wxd_oneday row bound to
    // mLinWxdOneDay.
    target.mTxtWxdDegreeSerious = Utils.findRequiredViewAsType(source, R.id.disease_main_wxd_degree_serious_txt, "field 'mTxtWxdDegreeSerious'", TextView.class);
    target.mTxtWxdDegreeMiddle = Utils.findRequiredViewAsType(source, R.id.disease_main_wxd_degree_middle_txt, "field 'mTxtWxdDegreeMiddle'", TextView.class);
    target.mTxtWxdDegreeLight = Utils.findRequiredViewAsType(source, R.id.disease_main_wxd_degree_light_txt, "field 'mTxtWxdDegreeLight'", TextView.class);
    target.mTxtWxdOneDay = Utils.findRequiredViewAsType(source, R.id.disease_main_wxd_oneday_txt, "field 'mTxtWxdOneDay'", TextView.class);
    target.mTxtWxdTwoDay = Utils.findRequiredViewAsType(source, R.id.disease_main_wxd_twoday_txt, "field 'mTxtWxdTwoDay'", TextView.class);
    target.mTxtWxdOneWeek = Utils.findRequiredViewAsType(source, R.id.disease_main_wxd_oneweek_txt, "field 'mTxtWxdOneWeek'", TextView.class);
    target.mTxtWxdTwoWeek = Utils.findRequiredViewAsType(source, R.id.disease_main_wxd_twoweek_txt, "field 'mTxtWxdTwoWeek'", TextView.class);
    target.mTxtWxdLrjh = Utils.findRequiredViewAsType(source, R.id.disease_main_wxd_lrjh_txt, "field 'mTxtWxdLrjh'", TextView.class);
    target.mTxtWxdLrqx = Utils.findRequiredViewAsType(source, R.id.disease_main_wxd_lrqx_txt, "field 'mTxtWxdLrqx'", TextView.class);
    target.mTxtWxdJqgc = Utils.findRequiredViewAsType(source, R.id.disease_main_wxd_jqgc_txt, "field 'mTxtWxdJqgc'", TextView.class);
    target.mTxtYxdTotal = Utils.findRequiredViewAsType(source, R.id.disease_main_yxd_total_txt, "field 'mTxtYxdTotal'", TextView.class);
    target.mTxtYxdDegreeSerious = Utils.findRequiredViewAsType(source, R.id.disease_main_yxd_degree_serious_txt, "field 'mTxtYxdDegreeSerious'", TextView.class);
    target.mTxtYxdDegreeMiddle = Utils.findRequiredViewAsType(source, R.id.disease_main_yxd_degree_middle_txt, "field 'mTxtYxdDegreeMiddle'", TextView.class);
    target.mTxtYxdDegreeLight = Utils.findRequiredViewAsType(source, R.id.disease_main_yxd_degree_light_txt, "field 'mTxtYxdDegreeLight'", TextView.class);
    target.mTxtYxdInMaintain = Utils.findRequiredViewAsType(source, R.id.disease_main_yxd_in_maintain_txt, "field 'mTxtYxdInMaintain'", TextView.class);
    target.mTxtYxdFinishMaintain = Utils.findRequiredViewAsType(source, R.id.disease_main_yxd_finish_maintain_txt, "field 'mTxtYxdFinishMaintain'", TextView.class);
    // The no-order and has-order sections each get an outer container and a separate items
    // container. Together with llDiseasecheckMainNoOrder near the top, that makes four
    // LinearLayouts for the two sections.
    target.llDiseasecheckMainNoOrderItems = Utils.findRequiredViewAsType(source, R.id.ll_diseasecheck_main_no_order_items, "field 'llDiseasecheckMainNoOrderItems'", LinearLayout.class);
    target.llDiseasecheckMainHasOrder = Utils.findRequiredViewAsType(source, R.id.ll_diseasecheck_main_has_order, "field 'llDiseasecheckMainHasOrder'", LinearLayout.class);
    target.llDiseasecheckMainHasOrderItems = Utils.findRequiredViewAsType(source, R.id.ll_diseasecheck_main_has_order_items, "field 'llDiseasecheckMainHasOrderItems'", LinearLayout.class);
    target.mCreateTask = Utils.findRequiredViewAsType(source, R.id.ll_diseasecheck_main_create_task, "field 'mCreateTask'", LinearLayout.class);
    target.tvDiseasecheckMainTypeName = Utils.findRequiredViewAsType(source, R.id.tv_diseasecheck_main_type_name, "field 'tvDiseasecheckMainTypeName'", TextView.class);
    // createBh is the only Button in this binding, so the class check fails if a plain TextView
    // sits under this id.
    target.createBh = Utils.findRequiredViewAsType(source, R.id.create_bh, "field 'createBh'", Button.class);
    // The refresh container is looked up by the library's RefreshLayout interface type, so the
    // element under this id must implement it, whatever its concrete view class.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.disease_main_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    // Five filter entries follow as LinearLayout containers: all, not ordered, ordered, repairing
    // and done. Each has a TextView label bound in the next group in the same order.
    target.mLlDiseaseAll = Utils.findRequiredViewAsType(source, R.id.disease_all_ll, "field 'mLlDiseaseAll'", LinearLayout.class);
    target.mLlDiseaseNotOrder = Utils.findRequiredViewAsType(source, R.id.disease_not_order_ll, "field 'mLlDiseaseNotOrder'", LinearLayout.class);
    target.mLlDiseaseOrdered = Utils.findRequiredViewAsType(source, R.id.disease_ordered_ll, "field 'mLlDiseaseOrdered'", LinearLayout.class);
    target.mLlDiseaseRepairing = Utils.findRequiredViewAsType(source, R.id.disease_repairing_ll, "field 'mLlDiseaseRepairing'", LinearLayout.class);
    target.mLlDiseaseDone = Utils.findRequiredViewAsType(source, R.id.disease_done_ll, "field 'mLlDiseaseDone'", LinearLayout.class);
    target.mTvDiseaseAll = Utils.findRequiredViewAsType(source, R.id.disease_all_tv, "field 'mTvDiseaseAll'", TextView.class);
    target.mTvDiseaseNotOrder = Utils.findRequiredViewAsType(source, R.id.disease_not_order_tv, "field 'mTvDiseaseNotOrder'", TextView.class);
    target.mTvDiseaseOrdered = Utils.findRequiredViewAsType(source, R.id.disease_ordered_tv, "field 'mTvDiseaseOrdered'", TextView.class);
    target.mTvDiseaseRepairing = Utils.findRequiredViewAsType(source, R.id.disease_repairing_tv, "field 'mTvDiseaseRepairing'", TextView.class);
    target.mTvDiseaseDone = Utils.findRequiredViewAsType(source, R.id.disease_done_tv, "field 'mTvDiseaseDone'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying the target to a local and clearing this.target first means a second call hits the
    // check below and throws IllegalStateException, instead of clearing fields twice.
    DiseaseMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is cleared here, so the fragment stops referencing
    // views of a layout being torn down. A field bound above but not cleared here would keep its
    // old view reachable.
    target.titleBarView = null;
    target.llDiseasecheckMainNoOrder = null;
    target.mTxtTodayAddCount = null;
    target.mTxtWxdTotal = null;
    target.mTxtWxdSerious = null;
    target.mTxtWxdMiddle = null;
    target.mTxtWxdLight = null;
    target.mTxtYxdSerious = null;
    target.mTxtYxdMiddle = null;
    target.mTxtYxdLight = null;
    target.mLinYxdZzwx = null;
    target.mLinYxdWcwx = null;
    target.mLinWxdOneDay = null;
    target.mLinWxdTwoDay = null;
    target.mLinWxdOneWeek = null;
    target.mLinWxdTwoWeek = null;
    target.mLinWxdLrjh = null;
    target.mLinWxdLrqx = null;
    target.mLinWxdJcgc = null;
    target.mTxtWxdDegreeSerious = null;
    target.mTxtWxdDegreeMiddle = null;
    target.mTxtWxdDegreeLight = null;
    target.mTxtWxdOneDay = null;
    target.mTxtWxdTwoDay = null;
    target.mTxtWxdOneWeek = null;
    target.mTxtWxdTwoWeek = null;
    target.mTxtWxdLrjh = null;
    target.mTxtWxdLrqx = null;
    target.mTxtWxdJqgc = null;
    target.mTxtYxdTotal = null;
    target.mTxtYxdDegreeSerious = null;
    target.mTxtYxdDegreeMiddle = null;
    target.mTxtYxdDegreeLight = null;
    target.mTxtYxdInMaintain = null;
    target.mTxtYxdFinishMaintain = null;
    target.llDiseasecheckMainNoOrderItems = null;
    target.llDiseasecheckMainHasOrder = null;
    target.llDiseasecheckMainHasOrderItems = null;
    target.mCreateTask = null;
    target.tvDiseasecheckMainTypeName = null;
    target.createBh = null;
    target.refreshLayout = null;
    target.mLlDiseaseAll = null;
    target.mLlDiseaseNotOrder = null;
    target.mLlDiseaseOrdered = null;
    target.mLlDiseaseRepairing = null;
    target.mLlDiseaseDone = null;
    target.mTvDiseaseAll = null;
    target.mTvDiseaseNotOrder = null;
    target.mTvDiseaseOrdered = null;
    target.mTvDiseaseRepairing = null;
    // This is the last of the cleared fields. The fragment's view fields stay null until a new
    // binding instance is created for a freshly inflated layout.
    target.mTvDiseaseDone = null;
  }
}

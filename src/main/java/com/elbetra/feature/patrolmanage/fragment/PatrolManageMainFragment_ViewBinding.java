/*
 * Connects PatrolManageMainFragment to the views of its inflated layout through ButterKnife's
 * Unbinder contract. The constructor looks up each view by resource id under the given source view
 * and writes it straight into a field of the fragment. unbind later writes null into the same
 * fields. The two methods share one piece of state, the target reference, which must be set for
 * unbind to succeed, so a binding is built once and then cleared once, in that order.
 */
package com.elbetra.feature.patrolmanage.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class PatrolManageMainFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields this binding fills. It stays set from construction until unbind, and
     * its being null afterwards is what makes a repeated unbind fail.
     */
    private PatrolManageMainFragment target;

    /**
     * Binds in statement order and stops at the first failure: if an id is missing, the call
     * throws, the fields before it are already set and every field after it keeps its previous
     * value. The source must be the root the layout was inflated into, because each id is searched
     * only beneath it.
     */
    public PatrolManageMainFragment_ViewBinding(PatrolManageMainFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the view by id and casts it to the class given. A missing
        // view, or a view of another type, ends in IllegalStateException, and the quoted text such
        // as field 'mTitleBarView' names the failing field in that message. It never returns null,
        // so fields bound here can be used without null checks until unbind.
        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.daily_check_main_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
        target.mBtnAddJcrz = Utils.findRequiredViewAsType(source, R.id.daily_check_main_add_jcrz_btn, "field 'mBtnAddJcrz'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.daily_check_main_tablayout, "field 'tabLayout'", SegmentTabLayout.class);
        // The declared type here is the RefreshLayout interface rather than a concrete class, so
        // any view with this id that implements it is accepted; the drawLayoutRefreshLayout
        // binding below instead requires SmartRefreshLayout itself.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.daily_check_main_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        // Three separate RecyclerView fields are bound from three different ids, so all three must
        // be present in the layout together or construction throws at the first one missing.
        target.mJcrzRvList = Utils.findRequiredViewAsType(source, R.id.daily_check_main_jcrz_recyclerView, "field 'mJcrzRvList'", RecyclerView.class);
        target.mNoticeRvList = Utils.findRequiredViewAsType(source, R.id.notice_recyclerView, "field 'mNoticeRvList'", RecyclerView.class);
        target.mWttzRvList = Utils.findRequiredViewAsType(source, R.id.daily_check_main_wttz_recyclerView, "field 'mWttzRvList'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.daily_check_main_empty_view, "field 'mEmptyView'", ListEmptyView.class);
        target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.construction_road_drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
        target.mTagJcrzzt = Utils.findRequiredViewAsType(source, R.id.jcrz_zt, "field 'mTagJcrzzt'", FlowTagLayout.class);
        target.mTagWttzFczt = Utils.findRequiredViewAsType(source, R.id.wttz_fczt, "field 'mTagWttzFczt'", FlowTagLayout.class);
        target.mTagWttzZt = Utils.findRequiredViewAsType(source, R.id.wttz_zt, "field 'mTagWttzZt'", FlowTagLayout.class);
        // Lookups go by id alone, so ids whose names point at other screens still bind as long as
        // a view with that id exists under source. If the hierarchy holds more than one view with
        // the same id, the first one findViewById meets is used.
        target.drawLayoutRefreshLayout = Utils.findRequiredViewAsType(source, R.id.project_meet_calendar_draw_layout_refreshLayout, "field 'drawLayoutRefreshLayout'", SmartRefreshLayout.class);
        target.mTxtStartTime = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_start_time_tv, "field 'mTxtStartTime'", TextView.class);
        target.mTxtEndTime = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_end_time_tv, "field 'mTxtEndTime'", TextView.class);
        target.mTxtOrg = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_org_tv, "field 'mTxtOrg'", TextView.class);
        target.mTxtOrgTip = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_org_tip_tv, "field 'mTxtOrgTip'", TextView.class);
        target.mLlOrg = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_org_ll, "field 'mLlOrg'", LinearLayout.class);
        target.mTxtZfOrg = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_zf_org_tv, "field 'mTxtZfOrg'", TextView.class);
        target.mTxtZfOrgTip = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_zf_org_tip_tv, "field 'mTxtZfOrgTip'", TextView.class);
        target.mLlZfOrg = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_zf_org_ll, "field 'mLlZfOrg'", LinearLayout.class);
        target.mTxtRoadProj = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_road_proj_tv, "field 'mTxtRoadProj'", TextView.class);
        target.mTxtSure = Utils.findRequiredViewAsType(source, R.id.glj_meet_calendar_filter_sure_txt, "field 'mTxtSure'", TextView.class);
        target.mTxtReset = Utils.findRequiredViewAsType(source, R.id.glj_meet_calendar_filter_reset_txt, "field 'mTxtReset'", TextView.class);
        target.mTxtLdxmmcTip = Utils.findRequiredViewAsType(source, R.id.ldxm_mc_tip_tv, "field 'mTxtLdxmmcTip'", TextView.class);
        target.mLlLdxmmc = Utils.findRequiredViewAsType(source, R.id.ldxm_mc_ll, "field 'mLlLdxmmc'", LinearLayout.class);
        target.mTxtWttzztTip = Utils.findRequiredViewAsType(source, R.id.wttz_zt_tip_tv, "field 'mTxtWttzztTip'", TextView.class);
        target.mTxtLrjh = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_lrjh_tv, "field 'mTxtLrjh'", TextView.class);
        target.mTxtSdlxTip = Utils.findRequiredViewAsType(source, R.id.sdlx_mc_tip_tv, "field 'mTxtSdlxTip'", TextView.class);
        target.mLlSdlx = Utils.findRequiredViewAsType(source, R.id.sdlx_mc_ll, "field 'mLlSdlx'", LinearLayout.class);
        target.mTxtSdlxmc = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_sdlx_tv, "field 'mTxtSdlxmc'", TextView.class);
        // These fields are cast to EditText, so a plain TextView carrying the same id would fail
        // the type check. The reverse works: a TextView field such as mTxtLrjh would accept an
        // EditText, since EditText extends TextView.
        target.mEditStartStake = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_start_stake_edit, "field 'mEditStartStake'", EditText.class);
        target.mEditEndStake = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_end_stake_edit, "field 'mEditEndStake'", EditText.class);
        target.mTxtOrgRoad = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_org_road_tv, "field 'mTxtOrgRoad'", TextView.class);
        target.mEditDjr = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_djr_edit, "field 'mEditDjr'", EditText.class);
        target.mTxtOrgChoose = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_org_choose_tv, "field 'mTxtOrgChoose'", TextView.class);
        target.mTxtRoadDirection = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_road_direction_tv, "field 'mTxtRoadDirection'", TextView.class);
        target.mTxtDiseaseLoc = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_disease_loc_tv, "field 'mTxtDiseaseLoc'", TextView.class);
        target.mTxtDiseaseType = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_disease_type_tv, "field 'mTxtDiseaseType'", TextView.class);
        target.mTxtDiseaseLevel = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_disease_level_tv, "field 'mTxtDiseaseLevel'", TextView.class);
        target.mTxtDisposaLevel = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_disposal_level_tv, "field 'mTxtDisposaLevel'", TextView.class);
        target.mLlRoad = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_road_ll, "field 'mLlRoad'", LinearLayout.class);
        target.mLlChooseOrg = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_org_choose_ll, "field 'mLlChooseOrg'", LinearLayout.class);
        target.mTxtRoadChoose = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_road_choose_tv, "field 'mTxtRoadChoose'", TextView.class);
        target.mTxtRoadSectionChoose = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_road_section_choose_tv, "field 'mTxtRoadSectionChoose'", TextView.class);
        target.mLlStatus = Utils.findRequiredViewAsType(source, R.id.status_ll, "field 'mLlStatus'", LinearLayout.class);
        // The button is required to be a QMUIRoundButton or a subclass of it; a standard Button
        // with this id fails the cast and aborts binding at this point.
        target.mBtnGenNotice = Utils.findRequiredViewAsType(source, R.id.daily_check_main_gen_notice_btn, "field 'mBtnGenNotice'", QMUIRoundButton.class);
        target.mLlDiseaseLibFilter = Utils.findRequiredViewAsType(source, R.id.disease_lib_filter_ll, "field 'mLlDiseaseLibFilter'", LinearLayout.class);
        target.mLlNoticeFilter = Utils.findRequiredViewAsType(source, R.id.notice_filter_ll, "field 'mLlNoticeFilter'", LinearLayout.class);
        target.mEditRwdh = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_rwdh_edit, "field 'mEditRwdh'", EditText.class);
        target.mEditJsjg = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_jsjg_edit, "field 'mEditJsjg'", EditText.class);
        target.mEditQfbm = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_qfbm_edit, "field 'mEditQfbm'", EditText.class);
        target.mTxtXdkssj = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_xd_start_time_tv, "field 'mTxtXdkssj'", TextView.class);
        target.mTxtXdjssj = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_xd_end_time_tv, "field 'mTxtXdjssj'", TextView.class);
        target.mTxtXckssj = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_xc_start_time_tv, "field 'mTxtXckssj'", TextView.class);
        // The four time text views are bound independently from four ids. Nothing here links a
        // start field to its end field, so this class enforces no order or range between them.
        target.mTxtXcjssj = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_xc_end_time_tv, "field 'mTxtXcjssj'", TextView.class);
        // 路线方向
        target.mLlRoadDirect = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_road_direction_ll, "field 'mLlRoadDirect'", LinearLayout.class);
    }

    /**
     * Releases the view references so that the fragment no longer holds on to a discarded view
     * tree. After it returns, every bound field is null, and fragment code reading one of them
     * would hit a NullPointerException.
     */
    @Override
    public void unbind() {
        // Copies target into a local before clearing it, so the field writes below still reach the
        // fragment after this binding has marked itself spent.
        PatrolManageMainFragment target = this.target;
        // A second call finds target already null and throws, so one binding instance supports
        // exactly one unbind; binding again needs a new instance.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields cleared here match the constructor's bindings one for one. A field added
        // there and left out here would keep its view reachable after unbind.
        target.mTitleBarView = null;
        target.mBtnAddJcrz = null;
        target.tabLayout = null;
        target.refreshLayout = null;
        target.mJcrzRvList = null;
        target.mNoticeRvList = null;
        target.mWttzRvList = null;
        target.mEmptyView = null;
        target.mDrawerLayout = null;
        target.mTagJcrzzt = null;
        target.mTagWttzFczt = null;
        target.mTagWttzZt = null;
        target.drawLayoutRefreshLayout = null;
        target.mTxtStartTime = null;
        target.mTxtEndTime = null;
        target.mTxtOrg = null;
        target.mTxtOrgTip = null;
        target.mLlOrg = null;
        target.mTxtZfOrg = null;
        target.mTxtZfOrgTip = null;
        target.mLlZfOrg = null;
        target.mTxtRoadProj = null;
        target.mTxtSure = null;
        target.mTxtReset = null;
        target.mTxtLdxmmcTip = null;
        target.mLlLdxmmc = null;
        target.mTxtWttzztTip = null;
        target.mTxtLrjh = null;
        target.mTxtSdlxTip = null;
        target.mLlSdlx = null;
        target.mTxtSdlxmc = null;
        target.mEditStartStake = null;
        target.mEditEndStake = null;
        target.mTxtOrgRoad = null;
        target.mEditDjr = null;
        target.mTxtOrgChoose = null;
        target.mTxtRoadDirection = null;
        target.mTxtDiseaseLoc = null;
        target.mTxtDiseaseType = null;
        target.mTxtDiseaseLevel = null;
        target.mTxtDisposaLevel = null;
        target.mLlRoad = null;
        target.mLlChooseOrg = null;
        target.mTxtRoadChoose = null;
        target.mTxtRoadSectionChoose = null;
        target.mLlStatus = null;
        target.mBtnGenNotice = null;
        target.mLlDiseaseLibFilter = null;
        target.mLlNoticeFilter = null;
        target.mEditRwdh = null;
        target.mEditJsjg = null;
        target.mEditQfbm = null;
        target.mTxtXdkssj = null;
        target.mTxtXdjssj = null;
        target.mTxtXckssj = null;
        target.mTxtXcjssj = null;
        // These writes touch only fields, not views, so their order has no effect; they follow the
        // constructor's order.
        target.mLlRoadDirect = null;
    }
}

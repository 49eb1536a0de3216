/*
 * Builds a menu of daily patrol record types, filtered by stored permission flags, and sends each
 * tap to one of three maintenance screens. initContent reads one Boolean flag per record type from
 * the auth_config_file preferences and collects the matching labels in a fixed order. It then
 * hands that list to SafetyLearnRvAdapter for display. The label string itself is the key
 * throughout: the adapter picks each row's icon from it and the click handler picks the target
 * fragment from it, so a label's text must match a constant exactly.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol.DeviceMonthlyMaintainFragment
import com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol.EtcMonthlyMaintainFragment
import com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol.SafeGuardMonthlyMaintainFragment
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.patrolchat.R
import com.elbetra.util.KPreferencesUtils

class DailyPatrolFragment:DailyPatrolHomeBaseFragment()  {

    /**
     * Each constant is both the row text shown to the user and the value compared in the icon and
     * click branches, so editing a string changes the display and the matching together.
     */
    companion object{
        const val fhqrcyw = "防火墙日常运维"
        const val wlaqld = "网络安全工作漏洞处理"
        const val wlaqbd = "网络安全工作病毒查杀"
        const val wlaqws = "网络安全外设使用登记表"
        const val wlaqsbrcyw = "网络安全设备日常运维"
        const val sfzcrjbb = "收费、治超软件版本及参数"
        const val etcmjxtyby = "ETC门架系统月保养"
        const val jdsbyby = "机电设备月保养"
        const val jfyxcjby = "机房月巡查及保养"
        const val etcmjxtmryx = "ETC门架系统每日运行状态"
        const val zcxtzjb = "治超系统每月自检表"
        const val zcxtmryx = "治超系统每日运行状态监测"
        const val fdjzzxj = "发电机组周巡检"
        const val dqsbyaqjc = "发电机房及配电房周巡检"
        const val txjqbbxc = "图像及情报板巡查"
        const val jdwhrz = "机电维护日志"


        /**
         * Pushes a fresh DailyPatrolFragment onto the QMUI fragment stack owned by the given
         * fragment; no arguments are passed, so the rows come only from preferences read in
         * initContent.
         */
        fun showDailyPatrolFragment(baseQMUIFragment: BaseQMUIFragment) {
            baseQMUIFragment.startFragment(DailyPatrolFragment())
        }
    }
    /**
     * ButterKnife fills these lateinit views from the inflated layout; reading any of them before
     * binding throws UninitializedPropertyAccessException.
     */
    @BindView(R.id.service_check_main_title_bar)
    lateinit var mTitleBar: CommonTitleBarView
    @BindView(R.id.problem_list_main_refreshLayout)
    lateinit var refreshLayout: RefreshLayout
    @BindView(R.id.problem_list_main_wttz_recyclerView)
    lateinit var mRvList: RecyclerView
    @BindView(R.id.problem_list_main_empty_view)
    lateinit var mEmptyView: ListEmptyView


    /**
     * Null until initContent runs, then holds the adapter that is set on mRvList.
     */
    private var baseTollgateRvAdapter:SafetyLearnRvAdapter?=null


    override fun onCreateViewPlus(): View {
        // Inflating with a null parent means the layout parameters on the XML root are not applied
        // at this point.
        return LayoutInflater.from(context).inflate(R.layout.fragment_daily_patrol_list, null)
    }

    override fun initContent() {
        mTitleBar.setTitle("日常巡查")
        mTitleBar.setBackClickListener { onBackPressed() }
        // Row order follows the order of the checks below, so moving a check moves its row.
        // Example: a user with only the jdsbyby and sfzcrjbb flags set sees two rows, jdsbyby
        // first and sfzcrjbb second.
        var list=mutableListOf<String>()
        // Each flag is read with false passed as the default; the as Boolean cast throws
        // ClassCastException if a non-Boolean value is stored under the key.
        if((KPreferencesUtils.get(context, "auth_config_file", "is_cgjd_jdsbyby_auth_key", false) as Boolean)){
            list.add(jdsbyby)
        }
        if((KPreferencesUtils.get(context, "auth_config_file", "is_cgjd_etcmjxtyby_auth_key", false) as Boolean)){
            list.add(etcmjxtyby)
        }
        if((KPreferencesUtils.get(context, "auth_config_file", "is_cgjd_jfyxcjby_auth_key", false) as Boolean)){
            list.add(jfyxcjby)
        }
        if((KPreferencesUtils.get(context, "auth_config_file", "is_cgjd_dqsbyaqxj_auth_key", false) as Boolean)){
            list.add(dqsbyaqjc)
        }
        if((KPreferencesUtils.get(context, "auth_config_file", "is_cgjd_txjqbbxc_auth_key", false) as Boolean)){
            list.add(txjqbbxc)
        }
        if((KPreferencesUtils.get(context, "auth_config_file", "is_cgjd_zcxtmryxztjc_auth_key", false) as Boolean)){
            list.add(zcxtmryx)
        }
        if ((KPreferencesUtils.get(context, "auth_config_file", "is_cgjd_etcmjxtmryxzt_auth_key", false) as Boolean)) {
            list.add(etcmjxtmryx)
        }
        if ((KPreferencesUtils.get(context, "auth_config_file", "is_cgjd_jdwhrz_auth_key", false) as Boolean)) {
            list.add(jdwhrz)
        }
        if((KPreferencesUtils.get(context, "auth_config_file", "is_cgjd_wlaqgzbdcs_auth_key", false) as Boolean)){
        }
        if((KPreferencesUtils.get(context, "auth_config_file", "is_cgjd_wlaqgzldcl_auth_key", false) as Boolean)){
        }
        if((KPreferencesUtils.get(context, "auth_config_file", "is_cgjd_wlaqwssydjb_auth_key", false) as Boolean)){
            list.add(wlaqws)
        }
        if((KPreferencesUtils.get(context, "auth_config_file", "is_cgjd_fhqrcyw_auth_key", false) as Boolean)){
        }
        if((KPreferencesUtils.get(context, "auth_config_file", "is_cgjd_wlaqsbrcyw_auth_key", false) as Boolean)){
            list.add(wlaqsbrcyw)
        }
        if((KPreferencesUtils.get(context, "auth_config_file", "is_cgjd_sfzcrjbbjcs_auth_key", false)as Boolean)){
            list.add(sfzcrjbb)
        }

        // Pull-to-refresh and load-more are both switched off while over-scroll drag stays on, so
        // the list can be dragged past its ends without starting a refresh or a load.
        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setEnableRefresh(false)
        // The layout manager is created vertical and not reversed, and its own vertical scrolling
        // is turned off through setCanScrollVertically(false).
        mRvList.layoutManager = CustomLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false).apply { setCanScrollVertically(false) }
        baseTollgateRvAdapter = SafetyLearnRvAdapter(requireContext(),
            list).apply {
            // Routing is by exact label. etcmjxtyby opens EtcMonthlyMaintainFragment, and jdwhrz
            // opens SafeGuardMonthlyMaintainFragment. Every other label, for example sfzcrjbb,
            // falls through to DeviceMonthlyMaintainFragment. In each case the tapped label is
            // passed along to the new screen.
            setOnItemClickListener { item: String, holder: View, position: Int ->
                if(item== etcmjxtyby){
                    EtcMonthlyMaintainFragment.showEtcMonthlyMaintainFragment(this@DailyPatrolFragment, item)
                } else if(item==jdwhrz){
                    SafeGuardMonthlyMaintainFragment.showSafeGuardMonthlyMaintainFragment(this@DailyPatrolFragment, item)
                }
                else{
                     DeviceMonthlyMaintainFragment.showDeviceMonthlyMaintainFragment(this@DailyPatrolFragment, item)
                }
            }
        }

        mRvList.adapter = baseTollgateRvAdapter
        // The empty view is hidden unconditionally, so a user with no flags set sees an empty list
        // rather than the empty view.
        mEmptyView.visibility = View.GONE
    }

    override fun refreshData() {

    }

    /**
     * Binds each label string to a row of item_daily_patrol_list, showing the label as the row
     * name and choosing the row icon from it.
     */
    inner class SafetyLearnRvAdapter(context: Context, datas: MutableList<String>) :
        BaseRvAdapter<String>(
            context, R.layout.item_daily_patrol_list, datas
        ) {
        override fun bindView(holder: CommViewHolder, item: String) {
            val imageView: ImageView = holder.getView(R.id.check_deal_stat_img)
            val nameTv = holder.getView<TextView>(R.id.check_deal_stat_name_txt)
            val countTv = holder.getView<TextView>(R.id.check_deal_stat_count_txt)

            nameTv.text = item
            // Icons are chosen by string equality against the companion constants, so a label must
            // match a constant exactly to get its icon.
            when (item) {
                wlaqld -> {
                    imageView.setImageResource(R.mipmap.icon_net_bug_monthlycheck)
                }
                wlaqbd -> {
                    imageView.setImageResource(R.mipmap.icon_avira_monthlycheck)
                }
                dqsbyaqjc -> {
                    imageView.setImageResource(R.mipmap.icon_ter_ele_monthlycheck)
                }
                etcmjxtyby -> {
                    imageView.setImageResource(R.mipmap.icon_etc_monthlycheck)
                }
                jdwhrz -> {
                    imageView.setImageResource(R.mipmap.icon_safe_guard_monthlycheck)
                }
                txjqbbxc -> {
                    imageView.setImageResource(R.mipmap.icon_img_monthlycheck)
                }
                etcmjxtmryx -> {
                    imageView.setImageResource(R.mipmap.icon_etc_run_monthlycheck)
                }
                fhqrcyw -> {
                    imageView.setImageResource(R.mipmap.icon_firewall_log_monthlycheck)
                }
                zcxtmryx -> {
                    imageView.setImageResource(R.mipmap.icon_over_mon_monthlycheck)
                }
                wlaqsbrcyw -> {
                    imageView.setImageResource(R.mipmap.icon_net_ips_monthlycheck)
                }
                wlaqws -> {
                    imageView.setImageResource(R.mipmap.icon_dev_log_monthlycheck)
                }
                jfyxcjby -> {
                    imageView.setImageResource(R.mipmap.icon_cr_monthlycheck)
                }
                sfzcrjbb -> {
                    imageView.setImageResource(R.mipmap.icon_sfzc_monthlycheck)
                }
                jdsbyby -> {
                    imageView.setImageResource(R.mipmap.icon_dev_monthlycheck)
                }
            }
            // Passes the item, its row view and its holder index to the base adapter's
            // setOnItemClick on every bind.
            setOnItemClick(item, holder.convertView, holder.index)
        }

    }

}

/*
 * Shows a report dashboard: it sets up a pull-to-refresh screen, wires each tile to open a
 * filtered list screen, and shows or hides sections based on menu records read from the local
 * database. Each refresh sends three POST requests and writes the numbers parsed from their
 * "count" fields into text views. The requests are chained with concatArray so they run one after
 * another, and one subscriber ends the refresh. A ReportRefreshStatMainBean event starts the same
 * refresh path. Two helpers turn the parsed lists into display strings, taking the first entry
 * whose type or status code matches and falling back to "0".
 */
package com.elbetra.feature.reportcenter.fragment

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView

import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository
import com.elbetra.base.entity.CimsMenu
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.reportcenter.entity.ReportMyUnfinishCountVo
import com.elbetra.feature.reportcenter.entity.ReportStatCountVo
import com.elbetra.feature.reportcenter.entity.eventbus.ReportRefreshStatMainBean
import com.elbetra.patrolchat.R

import io.reactivex.Observable

import java.util.stream.Collectors

import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

class ReportCenterStatMainFragment : BaseQMUIFragment() {


    @BindView(R.id.report_center_stat_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.report_center_stat_title_bar)
    lateinit var titleBarView: CommonTitleBarView

    @BindView(R.id.report_center_stat_list_lin)
    lateinit var mLinStatList: LinearLayout

    @BindView(R.id.rc_stat_nb_lin)
    lateinit var mLinNbLin: LinearLayout

    @BindView(R.id.rc_stat_nb_txt)
    lateinit var mTxtNb: TextView

    @BindView(R.id.rc_stat_jb_lin)
    lateinit var mLinJbLin: LinearLayout

    @BindView(R.id.rc_stat_jb_txt)
    lateinit var mTxtJb: TextView

    @BindView(R.id.rc_stat_yb_lin)
    lateinit var mLinYbLin: LinearLayout

    @BindView(R.id.rc_stat_yb_txt)
    lateinit var mTxtYb: TextView

    @BindView(R.id.rc_stat_zb_lin)
    lateinit var mLinZbLin: LinearLayout

    @BindView(R.id.rc_stat_zb_txt)
    lateinit var mTxtZb: TextView

    @BindView(R.id.rc_stat_lsb_lin)
    lateinit var mLinLsbLin: LinearLayout

    @BindView(R.id.rc_stat_lsb_txt)
    lateinit var mTxtLsb: TextView

    @BindView(R.id.rc_stat_rb_lin)
    lateinit var mLinRbLin: LinearLayout

    @BindView(R.id.rc_stat_rb_txt)
    lateinit var mTxtRb: TextView

    @BindView(R.id.rc_stat_total_txt)
    lateinit var mTxtStatTotal: TextView


    @BindView(R.id.rc_myUnfish_wsb_txt)
    lateinit var mTxtMyUnFinishWsb: TextView

    @BindView(R.id.rc_myUnfish_wsh_txt)
    lateinit var mTxtMyUnFinishWsh: TextView

    @BindView(R.id.rc_myUnfish_yth_txt)
    lateinit var mTxtMyUnFinishYth: TextView

    @BindView(R.id.rc_myUnfish_ywc_txt)
    lateinit var mTxtMyUnFinishYwc: TextView

    @BindView(R.id.rc_myUnfish_total_txt)
    lateinit var mTxtMyUnFinishTotal: TextView

    @BindView(R.id.rc_stat_countTodo_txt)
    lateinit var mTxtcountTodo: TextView

    @BindView(R.id.report_center_stat_fill_lin)
    lateinit var mLinFill: LinearLayout

    @BindView(R.id.report_center_stat_fill_wsb_txt)
    lateinit var mLinFillWsb: LinearLayout

    @BindView(R.id.report_center_stat_fill_wsh_txt)
    lateinit var mLinFillWsh: LinearLayout

    @BindView(R.id.report_center_stat_fill_yth_txt)
    lateinit var mLinFillYth: LinearLayout

    @BindView(R.id.report_center_stat_fill_ywc_txt)
    lateinit var mLinFillYwc: LinearLayout

    @BindView(R.id.report_center_audit_to_do_lin)
    lateinit var mLinAuditToDo: LinearLayout

    @BindView(R.id.report_center_stat_empty_view)
    lateinit var mEmptyView: ListEmptyView

    /**
     * No parent is passed to inflate, so the returned view is not yet attached to any container.
     */
    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context)
            .inflate(R.layout.fra_reportcenter_stat, null)
    }

    override fun initContent() {
        titleBarView.setTitle("报表中心")
        titleBarView.setBackClickListener { v: View? -> onBackPressed() }
        // Data is loaded only through the refresh listener, so the header must be set before
        // autoRefresh is called.
        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setOnRefreshListener { v: RefreshLayout? -> loadData() }
        // autoRefresh starts a refresh after a short delay, which fires the listener above and
        // runs the first loadData with the header animating.
        refreshLayout.autoRefresh(20)


        mLinStatList.setOnClickListener { v: View? ->
            ReportCenterTempMainListFragment.showReportCenterTempMainListFragment(this, null)
        }


        // Each type tile opens the same list screen and passes a TmType constant as the filter.
        // The total-list tile above passes none.
        mLinNbLin.setOnClickListener { v: View? ->
            ReportCenterTempMainListFragment.showReportCenterTempMainListFragment(this, null, ReportCenterTempMainListFragment.TmType_Nb)
        }
        mLinJbLin.setOnClickListener { v: View? ->
            ReportCenterTempMainListFragment.showReportCenterTempMainListFragment(this, null, ReportCenterTempMainListFragment.TmType_Jb)
        }
        mLinYbLin.setOnClickListener { v: View? ->
            ReportCenterTempMainListFragment.showReportCenterTempMainListFragment(this, null, ReportCenterTempMainListFragment.TmType_Yb)
        }
        mLinZbLin.setOnClickListener { v: View? ->
            ReportCenterTempMainListFragment.showReportCenterTempMainListFragment(this, null, ReportCenterTempMainListFragment.TmType_Zb)
        }
        mLinRbLin.setOnClickListener { v: View? ->
            ReportCenterTempMainListFragment.showReportCenterTempMainListFragment(this, null, ReportCenterTempMainListFragment.TmType_Rb)
        }

        mLinLsbLin.setOnClickListener { v: View? ->
            ReportCenterTempMainListFragment.showReportCenterTempMainListFragment(this, null, ReportCenterTempMainListFragment.TmType_Lsb)
        }

        // A null status opens the filled-report list unfiltered; the four tiles below pass the
        // status codes 0, 2, 1 and 3 exactly as written.
        mLinFill.setOnClickListener { v: View? ->
            ReportCenterMyFillListFragment.showReportCenterFillListFragment(this, null, null)
        }


        mLinFillWsb.setOnClickListener { v: View? ->
            ReportCenterMyFillListFragment.showReportCenterFillListFragment(this, null, 0)
        }

        mLinFillWsh.setOnClickListener { v: View? ->
            ReportCenterMyFillListFragment.showReportCenterFillListFragment(this, null, 2)
        }

        mLinFillYth.setOnClickListener { v: View? ->
            ReportCenterMyFillListFragment.showReportCenterFillListFragment(this, null, 1)
        }

        mLinFillYwc.setOnClickListener { v: View? ->
            ReportCenterMyFillListFragment.showReportCenterFillListFragment(this, null, 3)
        }


        mLinAuditToDo.setOnClickListener { v: View? ->
            ReportCenterAuditToDoListFragment.showReportCenterAuditToDoListFragment(this, null)
        }

        // Only menu rows whose mType column equals 1 are loaded; the three sections below depend
        // on which codes appear among them.
        val menuList = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsMenu::class.java)
            .queryByColumn("mType", 1)
        // The counts are only compared with zero, so one matching menu row is enough to show a
        // section, and duplicate rows change nothing.
        val reportCenterMenuStat = menuList.stream().filter { menu -> TextUtils.equals(menu.getmCode(), "report:app:stat") }.count()
        val reportCenterMenuFill = menuList.stream().filter { menu -> TextUtils.equals(menu.getmCode(), "report:app:fill") }.count()
        val reportCenterMenuAudit = menuList.stream().filter { menu -> TextUtils.equals(menu.getmCode(), "report:app:audit") }.count()


        mLinStatList.visibility = if (reportCenterMenuStat > 0) View.VISIBLE else View.GONE
        mLinFill.visibility = if (reportCenterMenuFill > 0) View.VISIBLE else View.GONE
        mLinAuditToDo.visibility = if (reportCenterMenuAudit > 0) View.VISIBLE else View.GONE

        // The empty view appears only when all three counts are zero. For example, stat 1, fill 0,
        // audit 0 shows the statistics list, hides the fill and audit sections, and hides the
        // empty view.
        mEmptyView.visibility = if (reportCenterMenuStat.toInt() == 0 && reportCenterMenuFill.toInt() == 0 && reportCenterMenuAudit.toInt() == 0) View.VISIBLE else View.GONE

    }

    /**
     * The same empty JSON object is sent as the body of all three requests. Each doOnNext updates
     * its own views when that response is emitted, before the next request in the chain starts.
     */
    private fun loadData() {
        val params = JSONObject()
        //查询报表统计信息
        val statCountDis: Observable<Any> = XHttp.post(ServerInfo.SERVER_maintain_tplmain_count)
            .upJson(params.toString())
            .execute(Any::class.java).doOnNext { o: Any ->
                if (JSONUtil.isJson(o.toString())) {
                    // Responses whose string form is not JSON are skipped, so the views keep their
                    // previous values.
                    val json = JSONUtil.parseObj(o)
                    val containsKey = json.containsKey("count")
                    // Without a "count" key nothing is updated, and the numbers already shown stay
                    // as they are.
                    if (containsKey && refreshLayout != null) {
                        val datas = json.getJSONArray("count")
                        // The anonymous TypeToken keeps the generic list type, so Gson builds
                        // ReportStatCountVo objects and not raw maps.
                        val list = Gson().fromJson<MutableList<ReportStatCountVo>>(
                            datas.toString(),
                            object : TypeToken<List<ReportStatCountVo?>?>() {}.type
                        )
                        //刷新统计信息
                        mTxtLsb.text = getCountByTmType(list, 0)
                        // tmType codes map to tiles as Lsb 0, Nb 1, Jb 2, Yb 3, Zb 4, Rb 5. With
                        // [{tmType 1, num 3}, {tmType 4, num 2}], Nb shows "3", Zb shows "2" and
                        // the rest show "0".
                        mTxtNb.text = getCountByTmType(list, 1)
                        mTxtJb.text = getCountByTmType(list, 2)
                        mTxtYb.text = getCountByTmType(list, 3)
                        mTxtZb.text = getCountByTmType(list, 4)
                        mTxtRb.text = getCountByTmType(list, 5)
                        //统计个数
                        val tempCount = list.stream().mapToInt { item -> if (item.num == null) 0 else item.num }.sum()
                        // The total adds every entry's num, counting null as 0. For the example
                        // above it shows "5", including entries whose tmType matches no tile.
                        mTxtStatTotal.text = tempCount.toString()
                    }
                }
            }
        //查询我填写的报表个数
        val myUnfinishCountDis: Observable<Any> = XHttp.post(ServerInfo.SERVER_maintain_datamain_countMyUnFinishType)
            .upJson(params.toString())
            .execute(Any::class.java).doOnNext { o: Any ->
                if (JSONUtil.isJson(o.toString())) {
                    val json = JSONUtil.parseObj(o)
                    val containsKey = json.containsKey("count")
                    if (containsKey && refreshLayout != null) {
                        val datas = json.getJSONArray("count")
                        val list = Gson().fromJson<MutableList<ReportMyUnfinishCountVo>>(
                            datas.toString(),
                            object : TypeToken<List<ReportMyUnfinishCountVo?>?>() {}.type
                        )
                        //刷新数量信息
                        mTxtMyUnFinishWsb.text = getMyUnfiishCount(list, 0)
                        // fdmStatus codes map as Wsb 0, Wsh 1, Yth -1, Ywc 3. A missing code shows
                        // "0".
                        mTxtMyUnFinishWsh.text = getMyUnfiishCount(list, 1)
                        mTxtMyUnFinishYth.text = getMyUnfiishCount(list, -1)
                        mTxtMyUnFinishYwc.text = getMyUnfiishCount(list, 3)

                        // This total also sums every entry, so statuses outside the four mapped
                        // codes still add to it.
                        val myUnFinishTotal = list.stream().mapToInt { item -> if (item.num == null) 0 else item.num }.sum()
                        mTxtMyUnFinishTotal.text = myUnFinishTotal.toString()

                    }
                }
            }

        //查询我待审核的数量
        val auditToDoDis: Observable<Any> = XHttp.post(ServerInfo.SERVER_maintain_datamain_countTodo)
            .upJson(params.toString())
            .execute(Any::class.java).doOnNext { o: Any ->
                if (JSONUtil.isJson(o.toString())) {
                    val json = JSONUtil.parseObj(o)
                    val containsKey = json.containsKey("count")

                    if (containsKey && refreshLayout != null) {
                        // Here "count" is read as a single integer, not an array like the two
                        // responses above.
                        val auditTodoCount = json.getInt("count")
                        mTxtcountTodo.text = auditTodoCount.toString()
                    }
                }
            }


        //使用concat concatArray
        Observable.concatArray(statCountDis, myUnfinishCountDis, auditToDoDis)
            .subscribe(object : TipRequestSubscriber<Any>() {
                // concatArray subscribes to the three requests one after another, so a failure in
                // an earlier one stops the later ones and goes to onError. A successful refresh is
                // marked finished with success.
                override fun onSuccess(t: Any) {
                    refreshLayout?.finishRefresh(true)
                }

                // The base subscriber handles the error first. The refresh is then finished as
                // failed so the header stops spinning.
                override fun onError(error: ApiException) {
                    super.onError(error)
                    refreshLayout?.finishRefresh(false)
                }
            })
    }


    /**
     * Scans the list for entries with the given tmType and returns the first match's num as text,
     * so a duplicate tmType only shows its first value. With no match it returns "0".
     */
    private fun getCountByTmType(list: MutableList<ReportStatCountVo>, tmTypeX: Int): String {
        val mCount = list.stream().filter { item -> item.tmType == tmTypeX }.collect(Collectors.toList())
        return if ((if (mCount == null) 0 else mCount.size) > 0) mCount[0].num.toString() else "0"
    }

    /**
     * Works like getCountByTmType but matches on fdmStatus, so -1 is matched literally like any
     * other code.
     */
    private fun getMyUnfiishCount(list: MutableList<ReportMyUnfinishCountVo>, fdmStatusX: Int): String {
        val mCount = list.stream().filter { item -> item.fdmStatus == fdmStatusX }.collect(Collectors.toList())
        return if ((if (mCount == null) 0 else mCount.size) > 0) mCount[0].num.toString() else "0"
    }

    //刷新信息
    @Subscribe
    fun onEventMainThread(event: ReportRefreshStatMainBean?) {
        // The event does not call loadData directly. It triggers autoRefresh with a 200 ms delay,
        // which shows the header and reaches loadData through the refresh listener.
        if (refreshLayout != null) {
            refreshLayout.autoRefresh(200)
        }
    }
}

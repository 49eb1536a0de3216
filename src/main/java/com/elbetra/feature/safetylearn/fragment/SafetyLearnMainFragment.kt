/*
 * Shows the current user's safety-learning files in one list, filtered by three tabs: not learned,
 * learned and all. Every reload goes through the refresh layout's listener, whether it starts from
 * a pull, a tab click, a tap on the empty view or a returned result. The listener calls loadData,
 * which posts the cached user id and fetches the whole list in one page. It then filters the
 * records on the client by the selected tab and replaces the adapter's contents. Tapping a row
 * opens SafetyLearnWorkFragment, and an OK result from it triggers another refresh.
 */
package com.elbetra.feature.safetylearn.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIResHelper
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator
import com.qmuiteam.qmui.widget.tab.QMUITabSegment
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xhttp2.request.PostRequest
import com.xuexiang.xutil.data.ACache
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.entity.CimsUser
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.baseplus.annotation.RedirectActivity
import com.elbetra.config.ServerInfo
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.feature.safetylearn.activity.SafetyLearnMainActivity
import com.elbetra.feature.safetylearn.entiy.SafetyProductionFileVo
import com.elbetra.patrolchat.R

import cn.hutool.json.JSONUtil

import java.util.stream.Collectors

import org.json.JSONException
import org.json.JSONObject

/**
 * 安全学习资料主页面
 *
 */
@RedirectActivity(SafetyLearnMainActivity::class)
class SafetyLearnMainFragment : BaseQMUIFragment() {
    @BindView(R.id.safety_learn_main_title_bar)
    lateinit var mTitleBar: CommonTitleBarView
    @BindView(R.id.safety_learn_main_recyclerView)
    lateinit var mRvList: RecyclerView
    @BindView(R.id.safety_learn_main_list_refreshLayout)
    lateinit var refreshLayout: RefreshLayout
    @BindView(R.id.safety_learn_main_tabs)
    lateinit var disasterPoiAuditTabs: QMUITabSegment
    @BindView(R.id.safety_learn_main_list_empty_view)
    lateinit var collectTaskTaskListEmptyView: ListEmptyView
    /**
     * Created in initContent. While it is still null, a successful load adds nothing and the empty
     * view stays as it was.
     */
    var baseTollgateRvAdapter: SafetyLearnRvAdapter? = null
    /**
     * Index of the selected tab, which loadData uses to filter: 0 hides learned files, 1 hides
     * unlearned ones, and any other value keeps all of them. It starts at 0 to match the tab
     * selected in initTab.
     */
    var selectIndex: Int = 0
    /**
     * Reset to 1 on every refresh and never incremented in this class, since load-more is
     * disabled.
     */
    var pageIndex: Int = 1
    /**
     * The tab filter runs on the client after the fetch, so this large page size lets one request
     * cover the whole list before filtering.
     */
    var pageSize: Int = 10000

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_safety_learn_main, null)
    }

    override fun initContent() {
        mTitleBar?.apply {
            setTitle("安全学习资料中心")
        }
        val fragment = this
        mTitleBar.setBackClickListener { v -> fragment.onBackPressed() }
        refreshLayout!!.apply {
            setRefreshHeader(ClassicsHeader(context))
            setEnableLoadMore(false)
            setEnableOverScrollDrag(true)
            // Each refresh restarts from page 1 and calls loadData(true), which clears the adapter
            // before adding the new results.
            setOnRefreshListener { refreshLayout: RefreshLayout? ->
                fragment.pageIndex = 1
                fragment.loadData(true)
            }
            // Fires the refresh listener after a 10 ms delay, so the first load happens without
            // the user pulling down.
            autoRefresh(10)
        }
        // The empty view starts out visible and stays that way until a successful load sets it
        // from the adapter's item count.
        collectTaskTaskListEmptyView?.apply {
            setVisibility(View.VISIBLE)
        }
        // Tapping the empty view retries the load through the same refresh path.
        collectTaskTaskListEmptyView?.setOnClickListener { v: View? ->
            fragment.refreshLayout!!.autoRefresh(10)
        }
        val linearLayoutManager: CustomLinearLayoutManager =
            CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        linearLayoutManager.setCanScrollVertically(false)
        mRvList.setLayoutManager(linearLayoutManager)
        // The adapter starts with an empty list; rows arrive only through addData in loadData.
        baseTollgateRvAdapter = SafetyLearnRvAdapter(requireContext(), ArrayList())
        // Passes the clicked file and this fragment to SafetyLearnWorkFragment; its result comes
        // back through onFragmentResult.
        baseTollgateRvAdapter?.setOnItemClickListener { item, view, index ->
            SafetyLearnWorkFragment.showSafetyLearnWorkFragment(
                fragment,
                item
            )
        }
        mRvList.adapter = baseTollgateRvAdapter
        initTab()
    }

    /**
     * 初始化学习状态的tab
     */
    private fun initTab() {
        @ColorInt val normalColor: Int = QMUIResHelper.getAttrColor(
            lifecycleActivity,
            com.qmuiteam.qmui.R.attr.qmui_config_color_gray_6
        )
        @ColorInt val selectColor: Int =
            resources.getColor(R.color.wenzi)
        @ColorInt val lineColor: Int =
            resources.getColor(R.color.wenzi)
        @ColorInt val selectColor1: Int =
            resources.getColor(R.color.colorAccent)

        val space: Int = QMUIDisplayHelper.dp2px(context, 16)
        disasterPoiAuditTabs!!.apply {
            setIndicator(QMUITabIndicator(QMUIDisplayHelper.dp2px(context, 2), false, true))
        }
        disasterPoiAuditTabs!!.apply {
            setMode(1)
        }
        disasterPoiAuditTabs!!.apply {
            setItemSpaceInScrollMode(space)
        }
        // One builder is reused for all three tabs. Tabs are drawn in the wenzi color when not
        // selected and in colorAccent when selected.
        val tabBuilder: QMUITabBuilder? =
            disasterPoiAuditTabs.tabBuilder()?.setColor(selectColor, selectColor1)
        // The order of these tabs fixes the indices 0, 1 and 2 that the filter in loadData relies
        // on.
        disasterPoiAuditTabs!!.addTab(tabBuilder?.setText("未学习")?.build(context))
        disasterPoiAuditTabs!!.addTab(tabBuilder?.setText("已学习")?.build(context))
        disasterPoiAuditTabs!!.addTab(tabBuilder?.setText("全部")?.build(context))
        // Selects tab 0 so the highlighted tab matches the initial selectIndex of 0.
        disasterPoiAuditTabs!!.selectTab(0)
        disasterPoiAuditTabs!!.notifyDataChanged()
        val fragment = this
        // Only stores the index and triggers a refresh; the data reloads through the refresh
        // listener. Returning false lets the segment go on with its own selection handling.
        disasterPoiAuditTabs!!.setOnTabClickListener { segment, index ->
            fragment.selectIndex = index
            if (fragment.refreshLayout != null) {
                fragment.refreshLayout!!.autoRefresh(10)
            }
            false
        }
    }

    /**
     * 加载数据
     *
     * @param isRefresh boolean
     */
    private fun loadData(isRefresh: Boolean) {
        // Without the refresh layout, no refresh or load-more could be finished, so nothing is
        // requested.
        if (refreshLayout == null) {
            return
        }
        val requestJO: JSONObject = JSONObject()
        val condition: JSONObject = JSONObject()
        try {
            // Every tab sends the user id so the server reports each file's learned state for this
            // user, and the learned state is split out by the filter in onSuccess. If no user
            // is cached, a default CimsUser() supplies the id.
            val cimsUser: CimsUser = ACache.get("UserInfo")
                .getSerializable("cimsUser", CimsUser()) as CimsUser
            condition.put("userId", cimsUser.getUId())
            requestJO.put("pageNumber", pageIndex)
            requestJO.put("pageSize", pageSize)
            requestJO.put("condition", condition)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Posts the JSON body and takes the response as Any; the success handler then checks
        // whether its string form is JSON.
        val postRequest: PostRequest = XHttp.post(ServerInfo.SERVER_maintain_safetyProductionFile_list)
            .upJson(requestJO.toString())
        postRequest.execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(data: Any) {
                    if (JSONUtil.isJson(data.toString())) {
                        val dataJO: cn.hutool.json.JSONObject = JSONUtil.parseObj(data)
                        // A JSON response with no "page" or "records" leaves the list untouched
                        // and ends the refresh or load-more as failed below.
                        if (dataJO.containsKey("page")) {
                            val page: cn.hutool.json.JSONObject = dataJO.getJSONObject("page")
                            if (page.containsKey("records")) {
                                val recordArray: String =
                                    page.getJSONArray("records").toString()
                                val baseTollgateVoList: List<SafetyProductionFileVo> =
                                    Gson().fromJson(
                                        recordArray,
                                        object :
                                            TypeToken<List<SafetyProductionFileVo?>?>() {}.type
                                    )
                                // Example: with records A (learned) and B (not learned), tab 0
                                // keeps [B], tab 1 keeps [A] and tab 2 keeps [A, B].
                                val filterResultVoList: List<SafetyProductionFileVo> =
                                    baseTollgateVoList.stream()
                                        .filter { vo ->
                                            if (selectIndex === 0) {
                                                if (vo.hasLearn()) {
                                                    return@filter false
                                                }
                                            } else if (selectIndex === 1) {
                                                if (!vo.hasLearn()) {
                                                    return@filter false
                                                }
                                            }
                                            true
                                        }
                                        .collect(
                                            Collectors.toList()
                                        )
                                val recyclerViewAdapter: SafetyLearnRvAdapter? =
                                    baseTollgateRvAdapter
                                // On a refresh the results replace the old rows; otherwise they
                                // are appended. This class calls loadData only with true.
                                if (isRefresh) {
                                    recyclerViewAdapter?.clearAll()
                                }
                                recyclerViewAdapter?.addData(filterResultVoList)
                                if (isRefresh) {
                                    // Ends the refresh after 10 ms as successful, without marking
                                    // the list as having no more data.
                                    refreshLayout!!.finishRefresh(
                                        10,
                                        true,
                                        false
                                    )
                                } else {
                                    // This load-more branch would mark no more data once the
                                    // filtered count is below pageSize.
                                    refreshLayout!!.finishLoadMore(
                                        0,
                                        true,
                                        filterResultVoList.size < pageSize
                                    )
                                }
                                // Shows the empty view when the adapter ends up with no rows, for
                                // example on the learned tab when no file has been learned.
                                collectTaskTaskListEmptyView?.apply {
                                    setVisibility(if (recyclerViewAdapter != null && recyclerViewAdapter.itemCount == 0) View.VISIBLE else View.GONE)
                                }
                                return
                            }
                        }
                    }
                    // Reached for a response that is not JSON or that lacks page or records. The
                    // refresh ends as failed and the current rows are kept.
                    if (isRefresh) {
                        refreshLayout!!.finishRefresh(
                            10,
                            false,
                            false
                        )
                    } else {
                        refreshLayout!!.finishLoadMore(10, false, false)
                    }
                }

                // After the superclass handles the error, the refresh or load-more ends as failed
                // after 50 ms, and the list is left unchanged.
                override fun onError(e: ApiException) {
                    super.onError(e)
                    if (isRefresh) {
                        refreshLayout!!.finishRefresh(50, false, false)
                    } else {
                        refreshLayout!!.finishLoadMore(50, false, false)
                    }
                }
            })
    }

    /**
     * An OK result for the learning request code reloads the list, so files just learned move to
     * the right tab.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        if (requestCode === SafetyLearnWorkFragment.RequestCode_SafetyLearn) {
            if (resultCode === Activity.RESULT_OK) {
                refreshLayout?.apply {
                    autoRefresh()
                }
            }
        }
    }

    /**
     * Binds each file row in item_safety_learn_list: name, upload date, and either the learned
     * label or the required learning time.
     */
    class SafetyLearnRvAdapter(context: Context, datas: List<SafetyProductionFileVo>) :
        BaseRvAdapter<SafetyProductionFileVo>(
            context, R.layout.item_safety_learn_list, datas
        ) {
        override fun bindView(holder: CommViewHolder, item: SafetyProductionFileVo) {
            val pdfNameTxt: TextView = holder.getView(R.id.safety_learn_pdf_name_txt) as TextView
            val pubTimeTxt: TextView = holder.getView(R.id.safety_learn_pub_time_txt) as TextView
            val needLabel: TextView = holder.getView(R.id.safety_learn_need_label) as TextView
            val needTimeTxt: TextView =
                holder.getView(R.id.safety_learn_pdf_need_time_txt) as TextView
            val hasLearnTxt: TextView =
                holder.getView(R.id.safety_learn_has_learn_txt) as TextView

            // A missing name or date shows "--". A missing learning time shows as "0分钟".
            pdfNameTxt.text = item.getFileName() ?: "--"
            pubTimeTxt.text = item.getUploadDate() ?: "--"
            needTimeTxt.text = (item.getNeedLearnTime() ?: 0).toString() + "分钟"
            // A learned file shows the learned label and hides the time label and value; an
            // unlearned file shows the time label and value and hides the learned label. Both
            // branches set all three views because rows are recycled.
            if (item.hasLearn() === true) {
                hasLearnTxt.setVisibility(View.VISIBLE)
                needLabel.setVisibility(View.GONE)
                needTimeTxt.setVisibility(View.GONE)
            } else if (item.hasLearn() === false) {
                hasLearnTxt.setVisibility(View.GONE)
                needLabel.setVisibility(View.VISIBLE)
                needTimeTxt.setVisibility(View.VISIBLE)
            }


            // Routes the row's click to the listener set in initContent, along with the item and
            // its index.
            setOnItemClick(item, holder.convertView, holder.index)
        }
    }
}

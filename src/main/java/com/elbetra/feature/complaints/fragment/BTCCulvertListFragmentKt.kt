/*
 * Shows a paged, pull-to-refresh list of culvert records fetched from a server, and opens a detail
 * page when a row is tapped. initContent wires the refresh layout so that a pull resets pageIndex
 * to 1 and a load-more raises it, and both paths go through loadData. loadData builds a JSON
 * request from the page numbers and the filter fields stored by setRequestData and setKws, then
 * parses page.records into the shared adapter. The setters only store values, so callers set
 * filters first and then call loadRefresh, which starts the refresh listener.
 */
package com.elbetra.feature.complaints.fragment

import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.callback.CallBackProxy
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.net.JsonUtil
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack
import com.elbetra.base.http.subscriber.result.CustomApiResult
import com.elbetra.base.view.CommonOptionsDialog
import com.elbetra.base.view.ListEmptyView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.baseplus.BaseQMUIFragmentActivity
import com.elbetra.config.ServerInfo
import com.elbetra.feature.basedata.fragment.BaseDataLocationQueryFragment
import com.elbetra.feature.basedata.fragment.detail.BaseDataCulvertFullDetailFragment
import com.elbetra.feature.btcmanage.entity.BaseCulvertVo
import com.elbetra.feature.btcmanage.fragment.BTCMainFragment
import com.elbetra.patrolchat.R

import java.lang.ref.WeakReference

import kotlin.jvm.JvmStatic

import org.json.JSONException
import org.json.JSONObject

class BTCCulvertListFragmentKt : BaseQMUIFragment() {

    override fun onCreateViewPlus(): View {
        return LayoutInflater
            .from(context)
            .inflate(R.layout.fragment_btc_culvert_list, null)
    }

    //之前Activity引用
    private var baseActivityWeakReference: WeakReference<BaseQMUIFragmentActivity>? = null

    //设置之前的上级引用
    private var baseXpageFragmentWeakReference: WeakReference<BTCMainFragment?>? = null


    //涵洞列表
    @BindView(R.id.culvert_list_recyclerView)
    lateinit var mRvList: RecyclerView

    //fragment空布局
    @BindView(R.id.culvert_list_empty_view)
    lateinit var listEmptyView: ListEmptyView

    @BindView(R.id.culvert_list_refreshLayout)
    lateinit var refreshLayout: SmartRefreshLayout

    private var sureCancelDialog: SureCancelDialog? = null
    private var mCommonOptDialog: CommonOptionsDialog? = null

    /**
     * One-based page number: reset to 1 on refresh, raised before each load-more, and lowered
     * again when a load-more request errors.
     */
    private var pageIndex = 1
    /**
     * Also the end-of-data threshold: a page with fewer records than this marks the list as fully
     * loaded.
     */
    val pageSize = 10

    /**
     * Held weakly; its only use is a liveness check before hiding the keyboard when the empty view
     * is tapped.
     */
    fun setBaseActivity(baseActivity: BaseQMUIFragmentActivity?) {
        baseActivityWeakReference = WeakReference<BaseQMUIFragmentActivity>(baseActivity)
    }

    /**
     * Held weakly; supplies the search field whose keyboard is hidden when the empty view is
     * tapped.
     */
    fun setbaseXpageFragmentWeakReference(baseXpageFragment: BTCMainFragment?) {
        baseXpageFragmentWeakReference = WeakReference<BTCMainFragment?>(baseXpageFragment)
    }

    override fun initContent() {

        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setRefreshFooter(ClassicsFooter(context))

        // A pull starts over from page 1, and loadData(true) then replaces the adapter contents
        // instead of appending.
        refreshLayout.setOnRefreshListener {
            pageIndex = 1
            loadData(true)
        }

        refreshLayout.setOnLoadMoreListener {
            // Raised before the request so loadData asks for the next page; onError lowers it
            // again on failure.
            pageIndex++
            loadData(false)
        }
        // A span count of 1 lays the items out as a single column.
        val gridMgr = GridLayoutManager(context, 1)
        mRvList.setLayoutManager(gridMgr)

        // RpCulvertRvAdapter is an inner class, so it is built through a new
        // BaseDataLocationQueryFragment instance that serves only as its outer object.
        mConstructRvListAdapter = BaseDataLocationQueryFragment().RpCulvertRvAdapter(
            requireContext(),
            ArrayList()
        )
        // Opens the full detail page for the record of the tapped row.
        mConstructRvListAdapter!!.setOnItemClickListener { vo, view, i ->

            //跳转详情
            BaseDataCulvertFullDetailFragment.showBaseDataCulvertFullDetailFragment(
                this@BTCCulvertListFragmentKt, null, vo
            )

        }

        mRvList.setAdapter(mConstructRvListAdapter)

        // Starts visible; a parsed response hides it once the adapter holds any items.
        listEmptyView?.setVisibility(View.VISIBLE)
        //列表为空时候，点击去刷新
        listEmptyView?.setOnClickListener(View.OnClickListener { view ->
            refreshLayout.autoRefresh(200)

            // The keyboard is hidden only while the activity reference is alive, and that step
            // then needs the parent fragment reference to be set and alive as well.
            if (baseActivityWeakReference != null) {
                if (baseActivityWeakReference!!.get() != null) {
                    var baseXpageFragment = baseXpageFragmentWeakReference!!.get()!!
                    hideSoftInput(baseXpageFragment.getmTitleBarView().getmEditSearch())
                }
            }
        })

        //列表的解析touch监听
        mRvList.setOnTouchListener { v, event ->
            event.action
            // Returning false leaves the touch event to the RecyclerView, so scrolling and item
            // clicks still work.
            false
        }

        //开始加载懒加载
        refreshLayout.autoRefresh(50)
    }

    //涵洞列表适配器
    var mConstructRvListAdapter: BaseDataLocationQueryFragment.RpCulvertRvAdapter? = null

    /**
     * Filters for loadData; a null or empty value leaves its key out of the request condition.
     */
    private var rId: String? = null
    private var roadDirection: String? = null
    private var startZh: String? = null
    private var endZh: String? = null
    /**
     * Empty by default, so no keyWords key is sent until setKws gives a non-empty value.
     */
    private var kws: String = ""

    /**
     * 加载列表数据刷新
     */
    private fun loadData(isRefresh: Boolean) {
        if (refreshLayout == null) return
        // For example, page 2 with road "r1" and the down direction posts
        // {"pageNumber":2,"pageSize":10,"condition":{"cvRoadId":"r1","cvDir":1}}.
        val jsonObject = JSONObject()
        val jsonObj_condition = JSONObject()
        try {
            jsonObject.put("pageNumber", pageIndex)
            jsonObject.put("pageSize", pageSize)

            if (!TextUtils.isEmpty(rId)) jsonObj_condition.put("cvRoadId", rId)
            // The three direction labels map to codes 0, 1 and 2; any other text sends no cvDir,
            // so direction is not filtered.
            if (!TextUtils.isEmpty(roadDirection)) {
                if (TextUtils.equals(roadDirection, "上行方向")) {
                    jsonObj_condition.put("cvDir", 0)
                } else if (TextUtils.equals(roadDirection, "下行方向")) {
                    jsonObj_condition.put("cvDir", 1)
                } else if (TextUtils.equals(roadDirection, "上下双向")) {
                    jsonObj_condition.put("cvDir", 2)
                }
            }
            // Stake bounds are sent as the strings given, without parsing.
            if (!TextUtils.isEmpty(startZh)) jsonObj_condition.put("cvStakeMin", startZh)
            if (!TextUtils.isEmpty(endZh)) jsonObj_condition.put("cvStakeMax", endZh)
            //关键字
            if (!TextUtils.isEmpty(kws)) jsonObj_condition.put("keyWords", kws)

            // The condition object is always sent, even when it is empty.
            jsonObject.put("condition", jsonObj_condition)

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val post = XHttp.post(ServerInfo.SERVER_basedata_bdculvert_list)
            .upJson(jsonObject.toString())
        post.execute(object :
            CallBackProxy<CustomApiResult<Any?>?, Any?>(object : TipRequestCallBack<Any?>() {
                override fun onSuccess(response: Any?) {
                    // Only a body that starts with a JSON object is parsed. Any other response
                    // leaves the list as it is and ends the indicator with success false.
                    var done = false
                    if (response.toString().startsWith("{")) {
                        try {
                            val resultJO = JsonUtil.toJSONObject(response)
                            // Expected body shape is {"page":{"records":[...]}}; if either key is
                            // missing, done stays false and the fallback below ends the indicator
                            // with failure.
                            if (resultJO.has("page")) {
                                val successJO = resultJO.getJSONObject("page")
                                if (successJO.has("records")) {
                                    val array = successJO.getJSONArray("records")
                                    val arrJsonStr = array.toString()
                                    //解析的列表
                                    val list: List<BaseCulvertVo?> = Gson().fromJson(
                                        arrJsonStr, object : TypeToken<List<BaseCulvertVo?>?>() {}.type
                                    )

                                    // Only a refresh clears the list; a load-more appends its page
                                    // after the existing rows.
                                    if (isRefresh) mConstructRvListAdapter!!.clearAll()

                                    mConstructRvListAdapter!!.addData(list)
                                    if (isRefresh) {
                                        // Finishes after 200 ms as a success, with no-more-data
                                        // left off so load-more stays enabled.
                                        refreshLayout.finishRefresh(200, true, false)
                                    } else {
                                        // For example, 7 records against a page size of 10 sets
                                        // no-more-data and stops further load-more; a full page of
                                        // 10 allows another attempt.
                                        refreshLayout.finishLoadMore(
                                            200,
                                            true,
                                            list.size < pageSize
                                        )
                                    }
                                    done = true
                                    // Shown only when the adapter holds no items after the merge,
                                    // as when a refresh returns no records.
                                    listEmptyView!!.setVisibility(
                                        if (mConstructRvListAdapter!!.getItemCount() == 0) View.VISIBLE else View.GONE
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            // Marked done so the fallback below does not finish the same indicator
                            // a second time.
                            done = true
                            if (isRefresh) {
                                refreshLayout.finishRefresh(200, false, false)
                            } else {
                                refreshLayout.finishLoadMore(200, false, false)
                            }
                            e.printStackTrace()
                            Log.e("tjl", "查询列表失败=" + e.message)
                        }
                    }
                    // Reached when the body does not start with "{" or lacks page or records.
                    if (!done) {
                        if (isRefresh) {
                            refreshLayout.finishRefresh(200, false, false)
                        } else {
                            refreshLayout.finishLoadMore(200, false, false)
                        }
                    }
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    // A failed load-more rolls the page back, so the next attempt asks for the
                    // same page again.
                    if (!isRefresh) pageIndex--
                    if (isRefresh) {
                        refreshLayout.finishRefresh(200, false, false)
                    } else {
                        refreshLayout.finishLoadMore(200, false, false)
                    }
                }
            }) {})

    }

    /**
     * Stores the filters only; they take effect on the next loadData, which loadRefresh starts.
     */
    fun setRequestData(
        rId: String?,
        roadDirection: String?,
        startZh: String?,
        endZh: String?,
    ) {
        this.rId = rId
        this.roadDirection = roadDirection
        this.startZh = startZh
        this.endZh = endZh
    }

    ///关键字筛选
    fun loadRefresh() {
        //开始加载懒加载
        refreshLayout?.autoRefresh(200)
    }

    /**
     * Stores the keyword only; it is sent on the next load.
     */
    fun setKws(kws: String) {
        this.kws = kws
    }

    companion object {
        /**
         * Returns a bare fragment; the activity and parent references and any filters must still
         * be set through the setters.
         */
        @JvmStatic
        fun newInstance(): BTCCulvertListFragmentKt {
            return BTCCulvertListFragmentKt()
        }
    }
}

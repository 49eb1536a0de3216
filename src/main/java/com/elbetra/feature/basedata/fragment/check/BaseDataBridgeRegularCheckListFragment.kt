/*
 * Shows a paged, refreshable list of regular-check records for one bridge, which is passed in
 * through the fragment arguments. initContent reads the bridge id and wires pull-to-refresh and
 * load-more to getOftenCheckList. That method posts the page number, page size and bridge id as
 * JSON, then parses "page.records" into the adapter. pageIndex is shared state: refresh resets it
 * to 1, load-more raises it before the request, and a failed load-more lowers it again so the same
 * page is requested next time. Tapping a row opens the detail fragment with the bridge and the
 * tapped record.
 */
package com.elbetra.feature.basedata.fragment.check

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.basedata.entity.check.BridgeRegularCheckMasterVo
import com.elbetra.feature.btcmanage.entity.BaseBridgeVo
import com.elbetra.patrolchat.R

import cn.hutool.json.JSONUtil

import org.json.JSONObject

/**
 * 桥梁巡检-常规巡检-巡检列表
 */
class BaseDataBridgeRegularCheckListFragment : BaseQMUIFragment() {

    @BindView(R.id.bd_bridge_often_check_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.bd_bridge_often_check_list_empty_view)
    lateinit var mListEmptyView: ListEmptyView

    @BindView(R.id.bd_bridge_often_check_rv_list)
    lateinit var mRvList: RecyclerView

    @BindView(R.id.bd_bridge_often_check_title_bar)
    lateinit var mTitleBar: CommonTitleBarView
    private var baseBridgeVo: BaseBridgeVo?=null

    /**
     * Stays empty when the arguments hold no bridge or the bridge has no id. It is the only filter
     * condition sent with each request.
     */
    private var bbId = ""

    /**
     * One-based page number. Refresh and load-more change it before each request is built.
     */
    var pageIndex = 1
    /**
     * Also detects the end of the list. A load-more page with fewer rows than this marks that
     * there is no more data.
     */
    var pageSize = 20
    private var mRegularCheckRvAdapter: BridgeRegularListCheckRvAdapter? = null

    override fun onCreateViewPlus(): View? {
        return LayoutInflater.from(context)
            .inflate(R.layout.fragment_bd_bridge_often_check_list, null)
    }

    override fun initContent() {
        // The key must match the one the companion helper writes, or the bridge and its id stay
        // unset.
        if (arguments != null && arguments?.containsKey("baseBridgeVo") == true) {
            this.baseBridgeVo = arguments?.getSerializable("baseBridgeVo") as BaseBridgeVo?
            bbId = baseBridgeVo?.bbId?:""
        }
        mTitleBar.setBackClickListener { v -> onBackPressed() }
        mTitleBar.setTitle("桥梁定期检查列表")
        refreshLayout.setRefreshFooter(ClassicsFooter(context))
        refreshLayout.setOnRefreshListener {
            pageIndex = 1
            getOftenCheckList(true)
        }
        refreshLayout.setOnLoadMoreListener {
            pageIndex++
            getOftenCheckList(false)
        }
        // Starts the first load through the refresh listener, so page 1 is requested without user
        // action.
        refreshLayout.autoRefresh()
        mRvList.setLayoutManager(object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {

        })
        mRegularCheckRvAdapter =BridgeRegularListCheckRvAdapter(context, null)
        mRvList.setAdapter(mRegularCheckRvAdapter)
        // The tapped record `s` is passed on as the record the detail fragment shows, together
        // with the current bridge.
        mRegularCheckRvAdapter?.setOnItemClickListener { s, convertView, pos ->
            BaseDataBridgeRegularCheckDetailFragment.showBaseDataTunnelRegularCheckDetailFragment(this,null,baseBridgeVo,s)
        }
    }

    private fun getOftenCheckList(isRefresh:Boolean) {
        val requestJson = JSONObject()
        val condition = JSONObject()
        try {
            requestJson.put("pageNumber", pageIndex)
            requestJson.put("pageSize", pageSize)
            // `condition` is attached before its field is set. The JSONObject keeps the same
            // object, so the later `bbId` still ends up in the request body.
            requestJson.put("condition", condition)

            condition.put("bbId", bbId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        XHttp.post(ServerInfo.SERVER_roadeva_bridgeRegularCheck_checklist)
            .upJson(requestJson.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {

                override fun onSuccess(response: Any?) {
                    var handled = false
                    // Only a JSON response that contains both "page" and "page.records" counts as
                    // handled. Anything else falls through to the failure path below.
                    if (JSONUtil.isJson("$response")) {
                        val jsonObject = JSONUtil.parseObj(response)
                        if (jsonObject.containsKey("page")) {
                            val datas = jsonObject.getJSONObject("page")
                            if (datas.containsKey("records")) {
                                handled = true
                                val jsonArray = datas.getJSONArray("records")
                                val res = Gson().fromJson<List<BridgeRegularCheckMasterVo>>(
                                    jsonArray.toString(),
                                    object : TypeToken<List<BridgeRegularCheckMasterVo>>() {

                                    }.type
                                )
                                // A refresh drops the old rows before adding page 1, so reloading
                                // does not duplicate rows.
                                if (isRefresh){
                                    mRegularCheckRvAdapter?.clearAll()
                                }



                                mRegularCheckRvAdapter?.addData(res)
                                if (null != mListEmptyView) {
                                    // Checks the total after adding. The empty view shows only
                                    // when no rows have been loaded at all, not when just this
                                    // page is empty.
                                    mListEmptyView.visibility = if (mRegularCheckRvAdapter?.itemCount == 0) View.VISIBLE else View.GONE
                                }
                                if (isRefresh){
                                    refreshLayout.finishRefresh(50, true, false)
                                }else{
                                    // The third argument flags the end of the list. For example,
                                    // with pageSize 20 a page of 12 records gives `true`, and the
                                    // footer stops offering more pages.
                                    refreshLayout.finishLoadMore(50, true, res.size<pageSize)
                                }
                            }
                        }
                    }
                    if (!handled) {
                        if (isRefresh){
                            refreshLayout.finishRefresh(50, false, false)
                        }else{
                            // Undoes the increment made in the load-more listener, so the next
                            // load-more asks for the same page again.
                            pageIndex--
                            refreshLayout.finishLoadMore(50, false, false)
                        }
                    }
                }

                // Network or API failures reset the refresh layout the same way as an unparsable
                // response. The page rollback is done before the base subscriber's error handling.
                override fun onError(e: ApiException) {
                    if (isRefresh){
                        refreshLayout.finishRefresh(50, false, false)
                    }else{
                        pageIndex--
                        refreshLayout.finishLoadMore(50, false, false)
                    }
                    super.onError(e)

                }
            })
    }

    /**
     * Renders each record as its check date and bridge level. Empty or null fields print as blank
     * text after the fixed labels.
     */
    internal class BridgeRegularListCheckRvAdapter(context: Context?, datas: List<BridgeRegularCheckMasterVo>?) :
        BaseRvAdapter<BridgeRegularCheckMasterVo?>(context, R.layout.tl_jcjc_item_for_list_page, datas) {
        override fun bindView(holder: CommViewHolder?, s: BridgeRegularCheckMasterVo?) {
            (holder?.getView(R.id.bridge_often_check_list_jcjc_time) as TextView).text = "检查日期:" + (if (TextUtils.isEmpty(s?.checkDate)) "" else s?.checkDate)
            (holder?.getView(R.id.bridge_often_check_list_jcjc_user) as TextView).text = " - " + if (TextUtils.isEmpty(s?.bridgeLevel)) "" else s?.bridgeLevel
            // Hands the row's record and index to the base adapter's click handling.
            setOnItemClick(s, holder!!.convertView, holder.index)
        }
    }

    companion object {
        @JvmStatic
        fun showBaseDataBridgeRegularCheckListFragment(baseXpageFragment: BaseQMUIFragment, bundle: Bundle?,baseBridgeVo: BaseBridgeVo?) {
            // A caller-supplied bundle is reused and gains the bridge entry. Otherwise a new one
            // is created.
            var bundle = bundle
            if (bundle == null) {
                bundle = Bundle()
            }
            bundle.putSerializable("baseBridgeVo", baseBridgeVo)
            val fragment = BaseDataBridgeRegularCheckListFragment()
            fragment.arguments = bundle
            baseXpageFragment.startFragment(fragment)
        }
    }
}

/*
 * Shows a tunnel's regular-check master records in a pull-to-refresh list and opens a detail
 * screen when a row is tapped. The companion launcher puts a BaseTunnelVo into the arguments, and
 * initContent reads it to get tnId, wires the title bar, refresh listener and adapter, then starts
 * an automatic refresh. Each refresh posts tnId as "ttmSdId" to the list endpoint. A JSON-array
 * response is parsed into TunnelRegularCheckMasterVo items that replace the adapter's rows and
 * decide whether the empty view shows.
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
import com.elbetra.feature.basedata.entity.check.TunnelRegularCheckMasterVo
import com.elbetra.feature.btcmanage.entity.BaseTunnelVo
import com.elbetra.patrolchat.R

import cn.hutool.json.JSONUtil

import org.json.JSONObject

class BaseDataTunnelRegularCheckListFragment : BaseQMUIFragment() {

    @BindView(R.id.bd_bridge_often_check_rv_list)
    lateinit var mRvList: RecyclerView

    @BindView(R.id.bd_bridge_often_check_list_empty_view)
    lateinit var mListEmptyView: ListEmptyView

    @BindView(R.id.bd_bridge_often_check_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.bd_bridge_often_check_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    /**
     * Stays empty when the arguments carry no "baseTunnelVo", and is then sent as-is in the
     * request body.
     */
    private var tnId: String = ""
    private var baseTunnelVo: BaseTunnelVo? = null
    var mRegularCheckRvAdapter: TunnelRegularListCheckRvAdapter? = null
    /**
     * Reset to 1 on every refresh but never put into the request body.
     */
    var pageIndex: Int = 1
    /**
     * Only compared with a load-more result size: 12 returned items is less than 20, so the
     * load-more footer is marked as having no more data.
     */
    var pageSize: Int = 20

    override fun onCreateViewPlus(): View? {
        return LayoutInflater.from(context)
                .inflate(R.layout.fragment_bd_bridge_often_check_list, null)
    }

    override fun initContent() {
        if (arguments != null) {
            if (arguments!!.containsKey("baseTunnelVo")) {
                // A present key holding null yields a null baseTunnelVo, and the elvis fallback
                // then leaves tnId empty.
                baseTunnelVo = arguments!!.getSerializable("baseTunnelVo") as BaseTunnelVo?
                tnId = baseTunnelVo?.tnId ?: ""
            }
        }

        mTitleBar.setBackClickListener { onBackPressed() }
        mTitleBar.setTitle("隧道定期检查列表")

        refreshLayout.setOnRefreshListener { pageIndex = 1; getOftenCheckList(true) }
        // The listener is registered first so that the automatic refresh runs through
        // getOftenCheckList(true) with pageIndex reset.
        refreshLayout.autoRefresh()
        mRvList.layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {}
        // Starts with no rows; rows arrive only from getOftenCheckList.
        mRegularCheckRvAdapter = TunnelRegularListCheckRvAdapter(context, null)
        mRvList.adapter = mRegularCheckRvAdapter
        if (mRegularCheckRvAdapter != null) {
            // The detail screen gets a null bundle, the tunnel from the arguments and the tapped
            // master record.
            mRegularCheckRvAdapter!!.setOnItemClickListener { item, _, _ ->
                BaseDataTunnelRegularCheckDetailFragment.showBaseDataTunnelRegularCheckDetailFragment(
                        this@BaseDataTunnelRegularCheckListFragment,
                        null, baseTunnelVo, item)
            }
        }
    }


    /**
     * Builds a one-field JSON body and posts it. On success the list is filled and the matching
     * SmartRefreshLayout indicator is finished; on error or a non-array response it is finished as
     * failed.
     */
    private fun getOftenCheckList(isRefresh: Boolean) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("ttmSdId", tnId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        XHttp.post(ServerInfo.SERVER_roadeva_tunnel_timecheck_listMasterInfo)
                .upJson(jsonObject.toString())
                .execute<Any>(Any::class.java)
                .subscribe(object : TipRequestSubscriber<Any>() {

                    override fun onSuccess(response: Any?) {
                        // Any response that is not a JSON array is ignored. The list is not
                        // changed and the refresh or load-more indicator is finished as failed.
                        if (JSONUtil.isJsonArray(response.toString())) {
                            // The payload is parsed with hutool and then re-serialized, because
                            // Gson needs a string plus a TypeToken to keep the generic List
                            // element type.
                            val jsonArray = JSONUtil.parseArray(response)
                            val detectionResults = Gson().fromJson<List<TunnelRegularCheckMasterVo>>(jsonArray.toString(), object : TypeToken<List<TunnelRegularCheckMasterVo>>() {

                            }.type)
                            // Clearing only on refresh means a load-more result would be appended
                            // after the existing rows.
                            if (isRefresh) {
                                mRegularCheckRvAdapter?.clearAll()
                            }
                            mRegularCheckRvAdapter?.addData(detectionResults)
                            // Checked after addData, so the empty view shows only when the whole
                            // list, not just this page, has zero rows.
                            mListEmptyView.visibility = if (mRegularCheckRvAdapter != null && mRegularCheckRvAdapter!!.itemCount == 0) View.VISIBLE else View.GONE
                            if (isRefresh) {
                                // Arguments are a 50 ms delay, success, and noMoreData false.
                                refreshLayout.finishRefresh(50, true, false)
                            } else {
                                refreshLayout.finishLoadMore(50, true, detectionResults.size < pageSize)
                            }
                        } else {
                            if (isRefresh) {
                                refreshLayout.finishRefresh(50, false, false)
                            } else {
                                refreshLayout.finishLoadMore(50, false, false)
                            }
                        }
                    }

                    override fun onError(e: ApiException) {
                        if (isRefresh) {
                            refreshLayout.finishRefresh(50, false, false)
                        } else {
                            refreshLayout.finishLoadMore(50, false, false)
                        }
                        // The indicator is finished before the base subscriber handles the error.
                        super.onError(e)
                    }
                })
    }


    /**
     * Binds one row: the register text after a dash and the check date after a label, each blank
     * when the field is null or empty.
     */
    class TunnelRegularListCheckRvAdapter(context: Context?, datas: List<TunnelRegularCheckMasterVo>?) : BaseRvAdapter<TunnelRegularCheckMasterVo>(context, R.layout.tl_jcjc_item_for_list_page, datas) {
        override fun bindView(holder: CommViewHolder?, s: TunnelRegularCheckMasterVo?) {
            val isChecked = holder?.getView(R.id.bridge_often_check_list_jcjc_time) as TextView
            val check_info = holder?.getView(R.id.bridge_often_check_list_jcjc_user) as TextView
            check_info.text = " - ${if (TextUtils.isEmpty(s?.ttmRegister)) "" else s?.ttmRegister}"
            isChecked.text = "检查日期:${if (TextUtils.isEmpty(s?.ttmCheckDate)) "" else s?.ttmCheckDate}"
            // Called on every bind so the listener set in initContent receives this row's item and
            // position.
            setOnItemClick(s, holder!!.convertView, holder.index)
        }
    }


    companion object {
        @JvmStatic
        fun showBaseDataTunnelRegularCheckListFragment(baseXpageFragment: BaseQMUIFragment,
                                                       bundle: Bundle?,
                                                       baseTunnelVo: BaseTunnelVo?) {
            // A caller's bundle is reused when given, and baseTunnelVo is added under the same key
            // that initContent reads.
            val bundle1 = bundle ?: Bundle()
            bundle1.putSerializable("baseTunnelVo", baseTunnelVo)
            baseXpageFragment.startFragment(BaseDataTunnelRegularCheckListFragment().apply {
                arguments = bundle1
            })
        }
    }
}

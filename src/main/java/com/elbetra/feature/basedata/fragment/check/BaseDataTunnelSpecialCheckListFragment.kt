/*
 * Shows a paged, pull-to-refresh list of special check records for one tunnel, which is passed in
 * its arguments as a serialized tunnel object. initContent reads the tunnel id, binds refresh and
 * load-more to getOftenCheckList, and starts an automatic refresh. The nested adapter renders each
 * record and sends row clicks to the detail screen. getOftenCheckList posts the page number, page
 * size and tunnel id as JSON, reads page.records from the reply, and then replaces or appends the
 * adapter's rows. pageIndex is shared state: the listeners set or advance it before each request,
 * and a failed load-more steps it back.
 */
package com.elbetra.feature.basedata.fragment.check

import android.content.Context
import android.os.Bundle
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
import com.elbetra.feature.basedata.entity.check.TunnelSpecialCheckMasterVo
import com.elbetra.feature.btcmanage.entity.BaseTunnelVo
import com.elbetra.patrolchat.R

import cn.hutool.json.JSONUtil

import org.json.JSONObject

class BaseDataTunnelSpecialCheckListFragment : BaseQMUIFragment() {

    companion object {
        @JvmStatic
        fun showBaseDataTunnelSpecialCheckListFragment(
            baseXpageFragment: BaseQMUIFragment,
            bundle: Bundle?,
            baseTunnelVo: BaseTunnelVo
        ) {
            // The caller's bundle is reused when one is given, so any extra arguments it holds
            // travel with the tunnel object.
            val args = bundle ?: Bundle()
            args.putSerializable("baseTunnelVo", baseTunnelVo)
            val bridgeOftenCheckListFragment = BaseDataTunnelSpecialCheckListFragment().apply {
                setArguments(args)
            }
            baseXpageFragment.startFragment(bridgeOftenCheckListFragment)
        }
    }

    /**
     * Sent as tsmSdId in every request, and filled only when the arguments carry a tunnel whose
     * tnId is not null.
     */
    private var tnId = ""
    private var baseTunnelVo: BaseTunnelVo? = null

    /**
     * One-based page number. A refresh resets it to 1, and a load-more increments it before the
     * request is made.
     */
    var pageIndex = 1
    /**
     * Also acts as the last-page threshold: a reply with fewer records than this turns off further
     * loading.
     */
    var pageSize = 20

    @BindView(R.id.bd_bridge_often_check_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.bd_bridge_often_check_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.bd_bridge_often_check_rv_list)
    lateinit var mRvList: RecyclerView

    @BindView(R.id.bd_bridge_often_check_list_empty_view)
    lateinit var mListEmptyView: ListEmptyView


    /**
     * Created in initContent with no rows, so rows only arrive through getOftenCheckList.
     */
    var mSpecialCheckRvAdapter: TunnelSpecialListCheckRvAdapter? = null

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_bd_bridge_often_check_list, null)
    }

    override fun initContent() {
        val arguments = arguments
        // Without the key, baseTunnelVo stays null and tnId keeps its initial value.
        if (arguments != null && arguments.containsKey("baseTunnelVo")) {
            baseTunnelVo = arguments.getSerializable("baseTunnelVo") as BaseTunnelVo
            baseTunnelVo?.tnId?.let { tnId = it }
        }

        mTitleBar.setBackClickListener { onBackPressed() }
        mTitleBar.setTitle("隧道特殊检查列表")
        refreshLayout.setRefreshFooter(ClassicsFooter(context))

        refreshLayout.setOnRefreshListener {
            pageIndex = 1
            getOftenCheckList(true)
        }
        refreshLayout.setOnLoadMoreListener {
            pageIndex++
            getOftenCheckList(false)
        }
        // Triggers the refresh listener set above, so the first page loads through the same path
        // as a manual pull.
        refreshLayout.autoRefresh()

        mRvList.layoutManager = object : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
        }

        mSpecialCheckRvAdapter = TunnelSpecialListCheckRvAdapter(context, null)

        mRvList.adapter = mSpecialCheckRvAdapter

        // A row click opens the detail screen with the same tunnel object and the clicked record.
        mSpecialCheckRvAdapter?.setOnItemClickListener { item, view, position ->
            BaseDataTunnelSpecialCheckDetailFragment.showBaseDataTunnelSpecialCheckDetailFragment(
                this@BaseDataTunnelSpecialCheckListFragment,
                null,
                baseTunnelVo,
                item
            )


        }
    }


    /**
     * Binds each record to the row layout's date and person text views; a null or empty field
     * shows as blank text.
     */
    class TunnelSpecialListCheckRvAdapter(
        context: Context?,
        datas: List<TunnelSpecialCheckMasterVo>?
    ) :
        BaseRvAdapter<TunnelSpecialCheckMasterVo>(context, R.layout.tl_jcjc_item_for_list_page, datas) {

        override fun bindView(holder: CommViewHolder?, s: TunnelSpecialCheckMasterVo?) {
            val text: TextView = holder?.getView(R.id.bridge_often_check_list_jcjc_time) as TextView
            val sub_text: TextView = holder?.getView(R.id.bridge_often_check_list_jcjc_user) as TextView

            // Example: checker "A" and a null registrar give " - A - ".
            sub_text.setText(" - " + (if (s?.tsmChecker.isNullOrEmpty()) "" else s?.tsmChecker) + " - " + (if (s?.tsmRegister.isNullOrEmpty()) "" else s?.tsmRegister))
            text.setText("检查日期:" + if (s?.tsmCheckDate.isNullOrEmpty()) "" else s?.tsmCheckDate)


            // The click is registered on every bind, so it always carries the record and position
            // currently shown in that row.
            setOnItemClick(s, holder!!.convertView, holder.index)
        }
    }

    /**
     * Loads one page of special check records for the current tunnel.
     */
    private fun getOftenCheckList(isRefresh: Boolean) {

        // The condition object is put into postJson before tsmSdId is added to it. Because the
        // same JSONObject instance is stored, the id still appears in the serialized body.
        val postJson = JSONObject()
        val param = JSONObject()
        try {
            postJson.put("pageNumber", pageIndex)
            postJson.put("pageSize", pageSize)
            postJson.put("condition", param)
            param.put("tsmSdId", tnId)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The reply is taken as Any and parsed again below, so its shape is checked in onSuccess
        // and not during deserialization.
        XHttp.post(ServerInfo.SERVER_roadeva_tunnel_specialcheck_checklist)
            .upJson(postJson.toString())
            .execute(Any::class.java).subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(so: Any?) {
                    // Becomes true only when a page.records array is found; any other reply shape
                    // is treated as a failure.
                    var handled = false
                    if (JSONUtil.isJson(so.toString())) {
                        val parseObj = JSONUtil.parseObj(so)
                        if (parseObj.containsKey("page")) {
                            val page = parseObj.getJSONObject("page")
                            if (page.containsKey("records")) {
                                handled = true
                                val records = page.getJSONArray("records")
                                // The anonymous TypeToken keeps the generic list type, so Gson can
                                // build TunnelSpecialCheckMasterVo entries.
                                val lstVo = Gson().fromJson<List<TunnelSpecialCheckMasterVo>>(
                                    records.toString(),
                                    object : TypeToken<List<TunnelSpecialCheckMasterVo>>() {

                                    }.type
                                )

                                // A refresh clears the old rows before adding the new ones, while
                                // a load-more appends.
                                if (isRefresh) {
                                    mSpecialCheckRvAdapter?.clearAll()
                                }

                                mSpecialCheckRvAdapter?.addData(lstVo)

                                // The empty view shows only when the adapter holds no rows after
                                // this update.
                                mListEmptyView.visibility =
                                    if (mSpecialCheckRvAdapter != null && mSpecialCheckRvAdapter!!.getItemCount() == 0) View.VISIBLE else View.GONE

                                // Example with pageSize 20: a load-more that returns 7 records
                                // passes true as the no-more-data flag, while a full 20 keeps
                                // loading enabled.
                                if (isRefresh) {
                                    refreshLayout.finishRefresh(50, true, false)
                                } else {
                                    // a short page means there is no more data to load
                                    refreshLayout.finishLoadMore(50, true, lstVo.size < pageSize)
                                }
                            }
                        }
                    }
                    // A failed refresh leaves pageIndex at 1. A failed load-more undoes its
                    // earlier increment, so the next attempt asks for the same page again.
                    if (!handled) {
                        if (isRefresh) {
                            refreshLayout.finishRefresh(50, false, false)
                        } else {
                            pageIndex--
                            refreshLayout.finishLoadMore(50, false, false)
                        }
                    }
                }

                // Request errors get the same rollback, and the exception is then passed on to the
                // base subscriber.
                override fun onError(apiException: ApiException) {
                    if (isRefresh) {
                        refreshLayout.finishRefresh(50, false, false)
                    } else {
                        pageIndex--
                        refreshLayout.finishLoadMore(50, false, false)
                    }
                    super.onError(apiException)
                }
            })
    }
}

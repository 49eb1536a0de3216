/*
 * Shows one bridge's repair records as a paged list that supports pull-to-refresh and load-more.
 * The bridge arrives through the fragment arguments, and its bbId becomes condition.objectId in
 * every list request. Refresh sets pageIndex back to 1 and replaces the rows, while load-more
 * increments pageIndex and appends rows. A load-more that fails rolls pageIndex back, so a retry
 * asks for the same page again. Tapping a row opens the detail fragment for that record.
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
import com.elbetra.feature.basedata.entity.BaseRepairRecordVo
import com.elbetra.feature.btcmanage.entity.BaseBridgeVo
import com.elbetra.patrolchat.R
import com.elbetra.util.time.DateUtilX

import cn.hutool.json.JSONUtil

import org.json.JSONObject

class BaseDataBridgeRepairRecordsListFragment : BaseQMUIFragment() {

    @BindView(R.id.bd_bridge_often_check_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.bd_bridge_often_check_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.bd_bridge_often_check_rv_list)
    lateinit var mRvList: RecyclerView

    @BindView(R.id.bd_bridge_often_check_list_empty_view)
    lateinit var mListEmptyView: ListEmptyView

    internal var mBridgeRepairRecordsListRvAdapter: BridgeRepairRecordsListRvAdapter? = null

    override fun onCreateViewPlus(): View? {
        return LayoutInflater.from(context).inflate(R.layout.fragment_bd_bridge_often_check_list, null)
    }

    /**
     * This stays empty when the argument is missing or has no bbId, and the request then sends an
     * empty objectId.
     */
    private var bbId = ""
    private var baseBridgeVo: BaseBridgeVo? = null

    override fun initContent() {
        if (arguments?.containsKey("baseBridgeVo") == true) {
            // The safe cast yields null for a value of another type, which leaves bbId empty.
            baseBridgeVo = arguments?.getSerializable("baseBridgeVo") as? BaseBridgeVo
            bbId = baseBridgeVo?.bbId ?: ""
        }
        mTitleBar.setBackClickListener { onBackPressed() }
        mTitleBar.setTitle("桥梁维修记录")
        refreshLayout.setRefreshFooter(ClassicsFooter(context))
        refreshLayout.setOnRefreshListener {
            // Resetting to 1 before the request means the next load-more asks for page 2.
            pageIndex = 1
            getOftenCheckList(true)
        }
        refreshLayout.setOnLoadMoreListener {
            // The increment happens before the request, and both failure paths undo it.
            pageIndex++
            getOftenCheckList(false)
        }
        // This fires the refresh listener, so the first page is fetched the same way a manual pull
        // fetches it.
        refreshLayout.autoRefresh()
        mRvList.layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {}
        mBridgeRepairRecordsListRvAdapter = BridgeRepairRecordsListRvAdapter(context, null)
        mRvList.adapter = mBridgeRepairRecordsListRvAdapter
        mBridgeRepairRecordsListRvAdapter?.setOnItemClickListener { t, view, position ->
            BaseDataBridgeRepairRecordDetailFragment.showBaseDataBridgeRepairRecordDetailFragment(this@BaseDataBridgeRepairRecordsListFragment,null,t)
        }
    }

    var pageIndex = 1
    var pageSize = 20

    /**
     * This builds the paging body, posts it, and always finishes the refresh or load-more state.
     * On success it either replaces or extends the adapter rows, depending on isRefresh.
     */
    private fun getOftenCheckList(isRefresh: Boolean) {
        val jsonObject = JSONObject()
        try {
            val condition = JSONObject()
            jsonObject.put("pageNumber", pageIndex)
            jsonObject.put("pageSize", pageSize)
            jsonObject.put("condition", condition)
            // condition was put into jsonObject before it was filled, but it is the same object,
            // so objectId still appears in the serialized body.
            condition.put("objectId",bbId)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The response is read as Any and then checked again as JSON text, so any shape is
        // accepted here.
        XHttp.post(ServerInfo.SERVER_roadeva_maintaininfo_checklist).upJson(jsonObject.toString()).execute<Any>(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
            override fun onSuccess(t: Any?) {
                // This flag makes sure that a response without page.records is finished as a
                // failure rather than left spinning.
                var handled = false
                // A null t becomes the text "null", which is not JSON, so it falls through to the
                // failure path.
                if (JSONUtil.isJson(t.toString())) {
                    val obj = JSONUtil.parseObj(t)
                    if (obj.containsKey("page")) {
                        val jsonObject = obj.getJSONObject("page")
                        if (jsonObject.containsKey("records")) {
                            handled = true
                            val array = jsonObject.getJSONArray("records")
                            val boList = Gson().fromJson<List<BaseRepairRecordVo>>(
                                array.toString(),
                                object : TypeToken<List<BaseRepairRecordVo>>() {

                                }.type
                            )
                            // Clearing only on refresh makes load-more pages accumulate below the
                            // earlier ones.
                            if (isRefresh) {
                                mBridgeRepairRecordsListRvAdapter?.clearAll()
                            }
                            mBridgeRepairRecordsListRvAdapter?.addData(boList)
                            // The empty view shows only when the adapter holds zero rows after
                            // this page is added.
                            mListEmptyView.setVisibility(if (mBridgeRepairRecordsListRvAdapter != null && mBridgeRepairRecordsListRvAdapter!!.itemCount == 0) View.VISIBLE else View.GONE)
                            if (isRefresh) {
                                refreshLayout.finishRefresh(50, true, false)
                            } else {
                                // A short page marks the end of the data. For example, with
                                // pageSize 20, a page of 13 records sets noMoreData to true.
                                refreshLayout.finishLoadMore(50, true, boList.size < pageSize)
                            }
                        }
                    }
                }
                if (!handled) {
                    if (isRefresh) {
                        refreshLayout.finishRefresh(50, false, false)
                    } else {
                        pageIndex--
                        refreshLayout.finishLoadMore(50, false, false)
                    }
                }
            }

            // Network or API errors get the same rollback as an unhandled success before the base
            // subscriber's handling runs.
            override fun onError(e: ApiException) {
                if (isRefresh) {
                    refreshLayout.finishRefresh(50, false, false)
                } else {
                    pageIndex--
                    refreshLayout.finishLoadMore(50, false, false)
                }
                super.onError(e)
            }
        })
    }

    /**
     * Binds each BaseRepairRecordVo into the shared list-item layout.
     */
    class BridgeRepairRecordsListRvAdapter(context: Context?, datas: List<BaseRepairRecordVo>?) : BaseRvAdapter<BaseRepairRecordVo>(context, R.layout.tl_jcjc_item_for_list_page, datas) {
        override fun bindView(holder: CommViewHolder?, t: BaseRepairRecordVo?) {
            val mTime = holder!!.getView(R.id.bridge_often_check_list_jcjc_time) as TextView
            val mUser = holder.getView(R.id.bridge_often_check_list_jcjc_user) as TextView
            // An empty title still renders the " - " prefix.
            mUser.text = " - ${if (TextUtils.isEmpty(t?.title)) "" else t?.title}"
            // The row reads "时间:start->finish", and either side is left blank when its date is
            // empty.
            mTime.text = "时间:${if (TextUtils.isEmpty(t?.startDate)) "" else DateUtilX.getDateTimeStr(t?.startDate)}->" +
                    "${if (TextUtils.isEmpty(t?.finishDate)) "" else DateUtilX.getDateTimeStr(t?.finishDate)}"
            // This passes the record, the row view and its index to the base adapter's click
            // handling, which reaches the listener set in initContent.
            setOnItemClick(t, holder.convertView, holder.index)
        }

    }

    companion object {

        @JvmStatic
        fun showBaseDataBridgeRepairRecordsListFragment(baseXpageFragment: BaseQMUIFragment, bundle: Bundle?, baseBridgeVo: BaseBridgeVo?) {
            // A caller-supplied bundle is reused, so any existing baseBridgeVo entry in it is
            // overwritten.
            val bundle = bundle ?: Bundle()
            bundle.putSerializable("baseBridgeVo", baseBridgeVo)
            val fragment = BaseDataBridgeRepairRecordsListFragment()
            fragment.arguments = bundle
            baseXpageFragment.startFragment(fragment)
        }
    }
}

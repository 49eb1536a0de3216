/*
 * Shows a paged list of special-check records for one bridge, loaded from the server, and opens a
 * record's detail screen on tap. The companion opener puts the bridge into the arguments bundle.
 * initContent reads it back, wires pull-to-refresh and load-more to getOftenCheckList, and
 * triggers the first load. Each request posts bbId, pageIndex and pageSize as JSON, and the
 * reply's "records" array either replaces or extends the adapter's data. pageIndex is shared
 * state: refresh resets it to 1, and load-more increments it before the request and decrements it
 * when the reply fails or is unusable, so a retry asks for the same page.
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
import com.elbetra.feature.basedata.entity.check.BridgeSpecialCheckMasterVo
import com.elbetra.feature.btcmanage.entity.BaseBridgeVo
import com.elbetra.patrolchat.R

import cn.hutool.json.JSONArray
import cn.hutool.json.JSONUtil

import org.json.JSONObject

class BaseDataBridgeSpecialCheckListFragment:BaseQMUIFragment() {


    //检查检测桥梁基础数据
    private var baseBridgeVo: BaseBridgeVo? = null


    //传递过来的桥梁id
    private var bbId = ""



    @BindView(R.id.bd_bridge_often_check_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.bd_bridge_often_check_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.bd_bridge_often_check_list_empty_view)
    lateinit var mListEmptyView: ListEmptyView


    @BindView(R.id.bd_bridge_often_check_rv_list)
    lateinit var mRvList: RecyclerView


    private var mSpecialCheckRvAdapter: BridgeSpecialListCheckRvAdapter? = null


    /**
     * One-based page number, sent as "pageNumber"; after a refresh and two successful load-mores
     * it is 3.
     */
    var pageIndex = 1
    /**
     * Sent with pageIndex; a load-more returning fewer records than this ends paging.
     */
    var pageSize = 20




    override fun onCreateViewPlus(): View?
    {
        return LayoutInflater.from(context).inflate(R.layout.fragment_bd_bridge_often_check_list, null)
    }

    companion object   {

        /**
         * Reuses a bundle passed in by the caller, so any other keys it holds reach the new
         * fragment too. A null bridge is still stored under the key, and it later leaves bbId
         * empty.
         */
        @JvmStatic
        fun showBaseDataBridgeSpecialCheckListFragment(baseXpageFragment: BaseQMUIFragment,
                                                bundle: Bundle?, baseBridgeVo: BaseBridgeVo?)     {


            //1 生成参数
            var bundle = bundle
            if (bundle == null) {
                bundle = Bundle()
            }

            //2 设置参数
            bundle!!.putSerializable("baseBridgeVo", baseBridgeVo)

            //3 创建Fragment
            val fragment = BaseDataBridgeSpecialCheckListFragment()
            fragment.arguments = bundle


            //4 打开Fragment
            baseXpageFragment.startFragment(fragment)
        }
    }



    /**
     * Fragment create
     */
    override fun initContent()     {


        //1 提取参数
        if (arguments != null) {
            // A bundle without the key leaves both fields at their defaults.
            if (arguments?.containsKey("baseBridgeVo") == true) {
                baseBridgeVo = arguments?.getSerializable("baseBridgeVo") as BaseBridgeVo?
                bbId = baseBridgeVo?.bbId?:""
            }
        }

        mTitleBar.setBackClickListener { onBackPressed() }
        mTitleBar.setTitle("桥梁特殊检查列表")
        refreshLayout.setRefreshFooter(ClassicsFooter(context))


        refreshLayout.setOnRefreshListener {
            // Resetting to 1 pairs with the clearAll in the reply handler, so a refresh rebuilds
            // the list from the first page.
            this.pageIndex = 1
            getOftenCheckList(true)
        }
        refreshLayout.setOnLoadMoreListener {
            // Incremented before the request so that the next page number is sent. The failure
            // paths undo it.
            pageIndex++
            getOftenCheckList(false)
        }
        // This fires the refresh listener above, which is the only thing that loads the first
        // page.
        refreshLayout.autoRefresh()


        val linearLayoutManager: LinearLayoutManager =
            object : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {}
        mRvList.layoutManager = linearLayoutManager
        mSpecialCheckRvAdapter = BridgeSpecialListCheckRvAdapter(context, null)
        mRvList.adapter = mSpecialCheckRvAdapter
        // The tapped record goes to the detail screen together with the bridge it belongs to.
        mSpecialCheckRvAdapter?.setOnItemClickListener {
                bean, convertView, index ->
            BaseDataBridgeSpecialCheckDetailFragment
                .showBaseDataBridgeSpecialCheckDetailFragment(this, null, baseBridgeVo,bean)
        }
    }

    /**
     * isRefresh decides whether results replace or extend the list, and which indicator (header or
     * footer) gets finished.
     */
    private fun getOftenCheckList(isRefresh: Boolean) {

        val param: JSONObject = JSONObject()
        val data: JSONObject = JSONObject()
        try {
            param.put("bbId", bbId)
            param.put("pageNumber", pageIndex)
            param.put("pageSize", pageSize)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The reply is taken untyped as Any, and its JSON shape is checked by hand below.
        XHttp.post(ServerInfo.SERVER_roadeva_bridgeSpecialCheck_checklistAll)
            .upJson(param.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any?) {

                    // A response that is not JSON or has no "records" key leaves the list
                    // untouched and finishes the indicator as failed.
                    var handled = false
                    if (JSONUtil.isJson(response.toString())) {
                        val `object`: cn.hutool.json.JSONObject = JSONUtil.parseObj(response)
                        if (`object`.containsKey("records")) {
                            handled = true
                            val jsonArray: JSONArray = `object`.getJSONArray("records")
                            val bridgeOftenCheckMasterVos: List<BridgeSpecialCheckMasterVo> =
                                Gson().fromJson(
                                    jsonArray.toString(),
                                    object :
                                        TypeToken<List<BridgeSpecialCheckMasterVo>>() {}.getType()
                                )
                            // The list is cleared only on refresh, so a load-more appends to the
                            // rows already shown.
                            if (isRefresh) {
                                mSpecialCheckRvAdapter?.clearAll()
                            }
                            mSpecialCheckRvAdapter?.addData(bridgeOftenCheckMasterVos)




                            if (mListEmptyView != null) {
                                // The empty view is visible only when the adapter holds no rows
                                // after the update, for example when a refresh returns zero
                                // records.
                                mListEmptyView.setVisibility(if (mSpecialCheckRvAdapter != null && mSpecialCheckRvAdapter!!.itemCount == 0) View.VISIBLE else View.GONE)
                            }
                            if (isRefresh) {
                                refreshLayout.finishRefresh(50, true, false)
                            } else {
                                // The third argument marks no more data. With pageSize 20, a page
                                // of 7 ends paging. A full page of 20 allows another load, which
                                // may return 0 and then ends paging.
                                refreshLayout.finishLoadMore(50, true, bridgeOftenCheckMasterVos.size < pageSize)
                            }


                        }
                    }
                    if (!handled) {
                        if (isRefresh) {
                            refreshLayout.finishRefresh(50, false, false)
                        } else {
                            // Rolls back the increment from the load-more listener, so the failed
                            // page is requested again.
                            pageIndex--
                            refreshLayout.finishLoadMore(50, false, false)
                        }
                    }
                }

                override fun onError(e: ApiException) {

                    if (isRefresh) {
                        refreshLayout.finishRefresh(50, false, false)
                    } else {
                        // Same rollback as the unusable-reply path, done before the base
                        // subscriber's error handling runs.
                        pageIndex--
                        refreshLayout.finishLoadMore(50, false, false)
                    }
                    super.onError(e)
                }
            })
    }

    /**
     * Fills each row with the record's evaluation level and check date, and hooks the row into
     * item clicks.
     */
    class BridgeSpecialListCheckRvAdapter : BaseRvAdapter<BridgeSpecialCheckMasterVo> {
        constructor(context: Context?, datas: List<BridgeSpecialCheckMasterVo>?) : super(context, R.layout.tl_jcjc_item_for_list_page, datas)


        override fun bindView(holder: CommViewHolder?, item: BridgeSpecialCheckMasterVo?) {
            val mJcjcTime: TextView = holder?.getView<TextView>(R.id.bridge_often_check_list_jcjc_time) as TextView
            val mJcjcUser: TextView =
                holder?.getView<TextView>(R.id.bridge_often_check_list_jcjc_user) as TextView
            // A null or empty value leaves only the prefix, so the text shows " - " alone.
            mJcjcUser.setText(" - " + if (TextUtils.isEmpty(item?.evaLevel)) "" else item?.evaLevel)
            mJcjcTime.setText("检查日期:" + if (TextUtils.isEmpty(item?.checkDate)) "" else item?.checkDate)
            // Runs on every bind, so a recycled row is registered again with its current item and
            // index.
            setOnItemClick(item, holder!!.convertView, holder.index)
        }


    }
}

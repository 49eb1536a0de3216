/*
 * Shows a paged list of routine-check records for one bridge, loaded from the server and
 * refreshable by pulling. initContent reads the bridge and an optional norm version from the
 * arguments, wires the title bar, refresh layout and list adapter, then starts a refresh.
 * Pull-to-refresh resets pageIndex to 1 and load-more increments it before each getOftenCheckList
 * call. Records come from page.records in the response and either replace or extend the adapter's
 * rows. A failed load-more rolls pageIndex back, and tapping a row opens the detail screen for
 * that record.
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
import com.elbetra.feature.basedata.entity.check.BridgeOftenCheckMasterVo
import com.elbetra.feature.btcmanage.entity.BaseBridgeVo
import com.elbetra.patrolchat.R

import cn.hutool.json.JSONUtil

import org.json.JSONObject

class BaseDataBridgeOftenCheckListFragment : BaseQMUIFragment() {
    /**
     * Its bbId becomes the query's bomQlId, and the object itself is passed on to the detail
     * screen when a row is tapped.
     */
    private var baseBridgeVo: BaseBridgeVo? = null

    @BindView(R.id.bd_bridge_often_check_title_bar)
    lateinit var mTitleBar:CommonTitleBarView

    @BindView(R.id.bd_bridge_often_check_rv_list)
    lateinit var mRvList:RecyclerView

    @BindView(R.id.bd_bridge_often_check_list_empty_view)
    lateinit var mListEmptyView:ListEmptyView

    @BindView(R.id.bd_bridge_often_check_refreshLayout)
    lateinit var refreshLayout:RefreshLayout

    /**
     * Optional, and added to the query condition only when the caller supplied it.
     */
    private var bomNormVersion:String? = null

    internal var mOftenCheckRvListRvAdapter:BridgeOftenListCheckRvAdapter? = null

    /**
     * Stays empty when no bridge argument or no bbId was given, and the request is still sent with
     * that empty bomQlId.
     */
    private var bbId = ""

    /**
     * 1-based page number sent as pageNumber; a failed load-more decrements it again, so a failed
     * request for page 3 leaves it at 2 and the next attempt asks for page 3 again.
     */
    var pageIndex = 1
    /**
     * Also used to detect the end of the data: a load-more that returns fewer than 20 records
     * tells the refresh layout there is nothing more to load.
     */
    var pageSize = 20



    override fun onCreateViewPlus(): View {
        val rootView = LayoutInflater.from(context).inflate(R.layout.fragment_bd_bridge_often_check_list, null)
        return rootView
    }

    override fun initContent() {
        val argument = arguments
        if (argument != null) {
            if (argument.containsKey("baseBridgeVo")) {
                baseBridgeVo = argument.getSerializable("baseBridgeVo") as BaseBridgeVo?
                bbId = baseBridgeVo?.bbId?:""
            }
        }

        if (argument != null){
            if (argument.containsKey("bomNormVersion")){
                bomNormVersion = argument.getString("bomNormVersion")
            }
        }

        mTitleBar.setBackClickListener(CommonTitleBarView.OnBackClickListener {
            onBackPressed()
        })

        mTitleBar.setTitle("桥梁经常检查列表")
        refreshLayout.setRefreshFooter(ClassicsFooter(context))

        refreshLayout.setOnRefreshListener {
            pageIndex = 1
            getOftenCheckList(true)
        }
        refreshLayout.setOnLoadMoreListener {
            pageIndex ++
            getOftenCheckList(false)
        }
        // Plays the refresh animation and fires the refresh listener above, so the first page
        // loads without the user pulling.
        refreshLayout.autoRefresh()

        val layoutManager:LinearLayoutManager = object : LinearLayoutManager(context,RecyclerView.VERTICAL,false){}
        mRvList!!.layoutManager = layoutManager
        mOftenCheckRvListRvAdapter= BridgeOftenListCheckRvAdapter(context,null)
        mRvList!!.adapter = mOftenCheckRvListRvAdapter
        // Passes the tapped record t and the same bridge to the detail screen.
        mOftenCheckRvListRvAdapter?.setOnItemClickListener { t, view, position ->
            BridgeOftenCheckAddAndDetailFragment.showBridgeOftenCheckDetailFragment(this,null,t,baseBridgeVo)
        }
    }

    /**
     * isRefresh decides whether the returned rows replace or extend the list, and which finish
     * call ends the refresh layout's loading state.
     */
    private fun getOftenCheckList(isRefresh:Boolean){
        val requstPramater = JSONObject()

        val conditionPramater = JSONObject()

        try {
            requstPramater.put("pageNumber",pageIndex)
            requstPramater.put("pageSize",pageSize)
            // The condition object is put before it is filled; JSONObject keeps the reference, so
            // the puts below still show up in the serialized body.
            requstPramater.put("condition",conditionPramater)
            conditionPramater.put("bomQlId",bbId)
            bomNormVersion?.let {
                conditionPramater.put("bomNormVersion",it)
            }

        }catch (e:Exception){
            // On a JSON error the request is still sent with whatever fields were set.
            e.printStackTrace()
        }

        XHttp.post(ServerInfo.SERVER_roadeva_bdBridge_offten_checklist)
            .upJson(requstPramater.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(response: Any?) {
                    // Stays false unless the response is JSON with page.records; any other shape
                    // is treated like a failed request.
                    var handled = false
                    if (JSONUtil.isJson(response.toString())) {
                        val jsonResponse = JSONUtil.parseObj(response)
                        if (jsonResponse.containsKey("page")) {
                            val jsonPage = jsonResponse.getJSONObject("page")
                            if (jsonPage.containsKey("records")){
                                handled = true
                                val jsonArray = jsonPage.getJSONArray("records")
                                // The TypeToken keeps the list's element type so Gson builds
                                // BridgeOftenCheckMasterVo objects rather than generic maps.
                                val metaDatas = Gson().fromJson<List<BridgeOftenCheckMasterVo>>(
                                    jsonArray.toString(),
                                    object : TypeToken<List<BridgeOftenCheckMasterVo?>?>() {}.type
                                )

                                // Only a refresh clears old rows; load-more appends to them.
                                if (isRefresh){
                                    mOftenCheckRvListRvAdapter?.clearAll()
                                }

                                mOftenCheckRvListRvAdapter?.addData(metaDatas)

                                // The empty view is shown only when the adapter holds zero rows
                                // after this update.
                                mListEmptyView.visibility = if (mOftenCheckRvListRvAdapter != null && mOftenCheckRvListRvAdapter!!.itemCount == 0) View.VISIBLE else View.GONE


                                if (isRefresh) {
                                    // Arguments are a 50 ms delay, success, and a no-more-data
                                    // flag of false, so load-more stays available after a refresh.
                                    refreshLayout!!.finishRefresh(50, true, false)
                                } else {
                                    // a short page means there is no more data to load
                                    refreshLayout!!.finishLoadMore(50, true, metaDatas.size < pageSize)
                                }

                            }
                        }

                    }
                    // Undoes the increment made by the load-more listener so the same page is
                    // requested next time.
                    if (!handled) {
                        if (isRefresh) {
                            refreshLayout!!.finishRefresh(50 ,false, false)
                        } else {
                            pageIndex --
                            refreshLayout!!.finishLoadMore(50 ,false, false)
                        }
                    }
                }

                override fun onError(e: ApiException) {
                    if (isRefresh) {
                        refreshLayout!!.finishRefresh(50 ,false, false) //传入false表示刷新失败
                    } else {
                        pageIndex --
                        refreshLayout!!.finishLoadMore(50 ,false, false) //传入false表示加载失败
                    }
                    // Called after the refresh layout has been finished, so that state is reset
                    // whatever the superclass does with the error.
                    super.onError(e)
                }
            })
    }


    class BridgeOftenListCheckRvAdapter(context: Context?,datas:List<BridgeOftenCheckMasterVo>?):
        BaseRvAdapter<BridgeOftenCheckMasterVo>(context,R.layout.tl_jcjc_item_for_list_page,datas){
        /**
         * Fills one row from a record and registers it for item clicks.
         */
        override fun bindView(holder: CommViewHolder?, s: BridgeOftenCheckMasterVo?) {
            val bridgeOftenCheckListJcjcTime = (holder?.getView(R.id.bridge_often_check_list_jcjc_time) as TextView)
            val bridgeOftenCheckListJcjcUser = (holder?.getView(R.id.bridge_often_check_list_jcjc_user) as TextView)
            // TextUtils.isEmpty treats null as empty, so missing names print as nothing; bomFzr
            // "A" with bomJlr null gives " - A - ".
            bridgeOftenCheckListJcjcUser.text = " - " + (if (TextUtils.isEmpty(s?.bomFzr)) "" else s?.bomFzr) + " - " + (if (TextUtils.isEmpty(s?.bomJlr)) "" else s?.bomJlr)
            bridgeOftenCheckListJcjcTime.text = "检查日期:" + if (TextUtils.isEmpty(s?.bomJcsj)) "" else s?.bomJcsj
            setOnItemClick(s, holder.convertView, holder.index)

        }
    }

    companion object{
        @JvmStatic
        fun showBaseDataBridgeOftenCheckListFragment(
            baseXpageFragment:BaseQMUIFragment ,
            bundle:Bundle? ,
            baseBridgeVo:BaseBridgeVo? ,
            bomNormVersion: String?){
            // A given bundle is reused and the extra keys are added to it; otherwise a new one is
            // made.
            val mBundle = bundle ?: Bundle()
            mBundle.putSerializable("baseBridgeVo", baseBridgeVo)
            // The key is only present when a value exists, which matches the containsKey check in
            // initContent.
            if (bomNormVersion != null) {
                mBundle.putString("bomNormVersion", bomNormVersion)
            }

            val mFragment = BaseDataBridgeOftenCheckListFragment()
            mFragment.arguments = mBundle
            baseXpageFragment.startFragment(mFragment)
        }
    }
}

/*
 * Shows a paged list of daily inspection records for one bridge, taken from the bridge object
 * passed in the fragment arguments. initContent reads that bridge's id and wires pull-to-refresh
 * and load-more to getOftenCheckList, then starts an automatic refresh. getOftenCheckList posts
 * the page number, page size and bridge id as JSON, fills the nested adapter from the reply's
 * "page.records" array, and ends the refresh or load-more animation. pageIndex is shared state:
 * each listener sets or advances it before requesting, and a failed load-more rolls it back.
 * Tapping a row opens the detail fragment for that record.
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
import cn.hutool.json.JSONUtil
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
import com.elbetra.feature.basedata.entity.check.BridgeDailyCheckMasterVo
import com.elbetra.feature.btcmanage.entity.BaseBridgeVo
import com.elbetra.patrolchat.R
import org.json.JSONObject

/**
 * 基础资料-- 桥梁日常检查列表页面
 *
 */

class BaseDataBridgeDailyCheckListFragment : BaseQMUIFragment() {

    @BindView(R.id.bd_bridge_daily_check_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.bd_bridge_daily_check_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.bd_bridge_daily_check_rv_list)
    lateinit var mRvList: RecyclerView

    @BindView(R.id.bd_bridge_daily_check_list_empty_view)
    lateinit var mListEmptyView: ListEmptyView

    var mDailyRvAdapter: BridgeDailyListCheckRvAdapter? = null

    /**
     * 桥梁基础资料数据
     */
    private var baseBridgeVo: BaseBridgeVo? = null

    /**
     * Stays an empty string when the arguments hold no bridge or the bridge has no bbId, and is
     * sent in the request condition as it is.
     */
    private var bbId = ""


    /**
     * Page numbers start at 1. Refresh resets this to 1, load-more raises it before requesting,
     * and a load-more error lowers it again.
     */
    var pageIndex = 1
    /**
     * Also decides whether more pages remain, because a load-more that returns fewer records than
     * this marks the list as finished.
     */
    var pageSize = 20



    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_bd_bridge_daily_check_list, null)
    }


    override fun initContent() {
        if (arguments != null) {
            val savedInstanceState = arguments
            if (savedInstanceState != null) {
                if (savedInstanceState.containsKey("baseBridgeVo")) {
                    // Reads the same key that showBaseDataBridgeDailyCheckListFragment writes, so
                    // the bridge arrives through the arguments bundle.
                    baseBridgeVo = savedInstanceState.getSerializable("baseBridgeVo") as BaseBridgeVo?
                    bbId = baseBridgeVo?.bbId?:""
                }
            }
        }

        mTitleBar.setBackClickListener { this@BaseDataBridgeDailyCheckListFragment.onBackPressed() }

        mTitleBar.setTitle("桥梁日常检查列表")
        refreshLayout.setRefreshFooter(ClassicsFooter(context))

        refreshLayout.setOnRefreshListener{
            pageIndex = 1
            getOftenCheckList(true)
        }
        refreshLayout.setOnLoadMoreListener {
            pageIndex++
            getOftenCheckList(false)
        }

        // Fires the refresh listener, which loads page 1 with isRefresh true.
        refreshLayout.autoRefresh()

        val layoutManager: LinearLayoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {}
        mRvList.layoutManager = layoutManager
        // Starts with no rows; records only enter through addData in the request callback.
        mDailyRvAdapter = BridgeDailyListCheckRvAdapter(context, null)
        mRvList.adapter = mDailyRvAdapter
        // Opens the detail page with the tapped record and the current bridge, passing no extra
        // bundle.
        mDailyRvAdapter?.setOnItemClickListener { itemData, view, position ->
            BridgeDailyCheckAddAndDetailFragment.showBridgeDailyCheckAddAndDetailFragmentForDetail(this@BaseDataBridgeDailyCheckListFragment,null,baseBridgeVo,itemData)
        }

    }

    /**
     * 获取桥梁日常检查列表
     *
     * @param isRefresh 是否为刷新
     */
    private fun getOftenCheckList(isRefresh: Boolean) {
        val params = JSONObject()
        val condition= JSONObject()
        try {
            params.put("pageNumber", pageIndex)
            params.put("pageSize", pageSize)
            params.put("condition", condition)
            condition.put("bomQlId",bbId)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        XHttp.post(ServerInfo.SERVER_basedata_bdBridge_daily_checklist)
                .upJson(params.toString())
                .execute(Any::class.java)
                .subscribe(object: TipRequestSubscriber<Any>(){
                    override fun onSuccess(response: Any?) {
                        // Records whether the reply held page.records. If it did not, the
                        // animation is still closed below as a success that allows further
                        // loading.
                        var handled = false
                        if (JSONUtil.isJson(response.toString())) {
                            val json = JSONUtil.parseObj(response)
                            if (json.containsKey("page")) {
                                val jsonObject = json.getJSONObject("page")
                                if (jsonObject.containsKey("records")) {
                                    handled = true
                                    val dataArray = jsonObject.getJSONArray("records")
                                    // Gson turns the records array, via its JSON text, into a
                                    // typed list for the adapter.
                                    val list: MutableList<BridgeDailyCheckMasterVo> = Gson().fromJson(dataArray.toString(), object : TypeToken<List<BridgeDailyCheckMasterVo?>?>() {}.type)
                                    //刷新需要清楚数据
                                    if (isRefresh) {
                                        // On refresh the old rows are cleared so page 1 replaces
                                        // them. On load-more the new rows are appended.
                                        mDailyRvAdapter?.clearAll()
                                    }
                                    mDailyRvAdapter?.addData(list)
                                    if (mListEmptyView != null) {
                                        // Shows the empty view only when the adapter holds zero
                                        // items after this update.
                                        mListEmptyView.setVisibility(if (mDailyRvAdapter != null && mDailyRvAdapter!!.getItemCount() == 0) View.VISIBLE else View.GONE)
                                    }
                                    if (isRefresh) {
                                        refreshLayout.finishRefresh(50, true, false)
                                    } else {
                                        // With pageSize 20, a reply of 13 records gives 13 < 20,
                                        // so no more data is flagged. A full reply of 20 keeps
                                        // load-more enabled.
                                        refreshLayout.finishLoadMore(50, true, list.size < pageSize)
                                    }
                                }
                            }
                        }
                        if (!handled) {
                            if (isRefresh) {
                                refreshLayout.finishRefresh(50, true, false)
                            } else {
                                refreshLayout.finishLoadMore(50, true, false)
                            }
                        }
                    }

                    override fun onError(e: ApiException) {
                        super.onError(e)
                        if (isRefresh) {
                            refreshLayout.finishRefresh(50, false, false)
                        } else {
                            // Undoes the increment from the load-more listener. For example, on
                            // page 2 a load-more asks for 3; if it fails, pageIndex returns to 2,
                            // so the next attempt asks for 3 again.
                            pageIndex--
                            refreshLayout.finishLoadMore(50, false, false)
                        }
                    }

                })


    }

    companion object {
        /**
         * Reuses the caller's bundle or creates one, stores the bridge under "baseBridgeVo" for
         * initContent to read, and starts this fragment from the given fragment.
         */
        @JvmStatic
        fun showBaseDataBridgeDailyCheckListFragment(baseXpageFragment: BaseQMUIFragment, bundle: Bundle?, baseBridgeVo: BaseBridgeVo?) {
            var bundle = bundle
            if (bundle == null) {
                bundle = Bundle()
            }
            bundle.putSerializable("baseBridgeVo", baseBridgeVo)
            val fragment = BaseDataBridgeDailyCheckListFragment()
            fragment.setArguments(bundle)
            baseXpageFragment.startFragment(fragment)
        }
    }


    /**
     * Binds each BridgeDailyCheckMasterVo to one row of the list layout.
     */
    class BridgeDailyListCheckRvAdapter(context: Context?, datas: List<BridgeDailyCheckMasterVo>?) : BaseRvAdapter<BridgeDailyCheckMasterVo>(context, R.layout.tl_rcjc_item_for_list_page, datas) {

        override fun bindView(holder: CommViewHolder?, itemData: BridgeDailyCheckMasterVo?) {
            val mJcjcTime = holder?.getView(R.id.bridge_daily_check_list_jcjc_time) as TextView
            val mJcjcUser = holder?.getView(R.id.bridge_daily_check_list_jcjc_user) as TextView

            // Builds " - " + bomFzr + " - " + bomJlr. An empty field becomes an empty string, so a
            // record with only bomFzr "A" shows " - A - ".
            mJcjcUser.text = " - " + (if (TextUtils.isEmpty(itemData?.bomFzr)) "" else itemData?.bomFzr) + " - " + (if (TextUtils.isEmpty(itemData?.bomJlr)) "" else itemData?.bomJlr)
            mJcjcTime.text = "检查日期:" + (if (TextUtils.isEmpty(itemData?.bomJcsj)) "" else itemData?.bomJcsj)

            // Registers the row click with the holder's view and index, which leads to the
            // listener set in initContent.
            setOnItemClick(itemData, holder!!.convertView, holder.index)
        }
    }


}

/*
 * Shows a searchable list of closed tollgates that it fetches from a server. initContent wires up
 * the views and starts an automatic pull-to-refresh, and the refresh listener calls loadData. When
 * a response carries a "list" key, loadData replaces allDataList, sorts it by roadCode and calls
 * doSearchFilter. Only doSearchFilter adds rows to the adapter, so allDataList is the unfiltered
 * copy that both methods share. Typing in the search box filters in memory without a new request,
 * while tapping the search label or the empty view starts a new refresh.
 */
package com.elbetra.feature.basedata.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import cn.hutool.json.JSONObject
import cn.hutool.json.JSONUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xhttp2.request.PostRequest
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.basedata.entity.TollgateCloseVoV2
import com.elbetra.patrolchat.R

/**
 * Fragment that hosts the refresh layout, the search box, the empty view and the RecyclerView.
 */
class BaseDataTollgateCloseListFragment : BaseQMUIFragment() {

    @BindView(R.id.base_data_tollgate_close_list_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.base_data_tollgate_close_list_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.base_data_tollgate_close_list_empty_view)
    lateinit var collectTaskTaskListEmptyView: ListEmptyView

    @BindView(R.id.base_data_tollgate_close_list_search_edit)
    lateinit var mEditSearch: EditText

    @BindView(R.id.base_data_tollgate_close_list_title_bar_search_txt)
    lateinit var mTxtSearch: TextView

    @BindView(R.id.base_data_tollgate_close_list_recyclerView)
    lateinit var mRvList: RecyclerView

    /**
     * Created in initContent; until then every ?. call on it does nothing.
     */
    var baseTollgateRvAdapter: RpTollGateRvAdapter? = null
    /**
     * Kept separately from the adapter's rows so that clearing the search text can restore every
     * entry without a new request.
     */
    var allDataList: MutableList<TollgateCloseVoV2> = mutableListOf()

    companion object {

        // Opens the fragment through startFragment, using the given bundle or a new empty one when
        // the bundle is null.
        @JvmStatic
        fun showTollgateCloseListFragment(
            baseXpageFragment: BaseQMUIFragment,
            bundle: Bundle?,
            sgStatus: List<TollgateCloseVoV2>,
        ) {
            var bundle: Bundle? = bundle
            if (bundle == null) {
                bundle = Bundle()
            }
            val details = BaseDataTollgateCloseListFragment()
            details.setArguments(bundle)
            baseXpageFragment.startFragment(details)
        }
    }

    override fun onCreateViewPlus(): View {
        // Inflated with a null parent, so the layout root has no parent layout params at inflation
        // time.
        return LayoutInflater.from(context).inflate(R.layout.fragment_base_data_tollgate_close_list_kt, null)
    }

    override fun initContent() {
        mTitleBar.setTitle("关闭收费站")
        mTitleBar.setBackClickListener { view -> onBackPressed() }
        mEditSearch.setOnFocusChangeListener(View.OnFocusChangeListener { v, hasFocus -> })
        // Hides the keyboard and then refreshes after a 50 ms delay, which reloads from the server
        // and reapplies the current search text.
        mTxtSearch.setOnClickListener { view ->
            hideSoftInput(mEditSearch)
            refreshLayout.autoRefresh(50)
        }
        mEditSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            // Each edit reruns the filter over allDataList in memory.
            override fun afterTextChanged(s: Editable?) {
                doSearchFilter()
            }
        })

        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        // Load-more is turned off, so data only arrives through the refresh path.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setOnRefreshListener({ refreshLayout -> loadData(true) })
        // autoRefresh fires the listener set just above, so the first load starts here and the
        // listener has to be set before this call.
        refreshLayout.autoRefresh(50)
        // The empty view stays visible until a response with a list decides otherwise.
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE)
        collectTaskTaskListEmptyView.setOnClickListener { v -> refreshLayout.autoRefresh(50) }

        mRvList.setLayoutManager(LinearLayoutManager(context, RecyclerView.VERTICAL, false))
        baseTollgateRvAdapter = RpTollGateRvAdapter(requireContext(), ArrayList())
        baseTollgateRvAdapter?.setOnItemClickListener({ itemView, innerPosition, obj ->

        })
        mRvList.setAdapter(baseTollgateRvAdapter)
    }

    /**
     * 按关键字过滤收费站列表
     */
    fun doSearchFilter() {
        // Null text becomes "", which takes the branch that shows the full list.
        val lowerCase: String = mEditSearch.getText()?.toString() ?: ""
        if (TextUtils.isEmpty(lowerCase)) {
            baseTollgateRvAdapter?.clearAll()
            baseTollgateRvAdapter?.addData(allDataList)
        } else {
            // Matching is a case-insensitive substring test on roadCode, roadName and sfzmc. For
            // example, the key "g15" matches a roadCode of "G1501". A null field counts as "", so
            // it never matches a non-empty key.
            val key = lowerCase.lowercase()
            val filterList: List<TollgateCloseVoV2> = allDataList.filter {
                var roadCode: String = it.roadCode ?: ""
                var roadName: String = it.roadName ?: ""
                roadCode.lowercase().contains(key) || roadName.lowercase().contains(key) || (it.sfzmc ?: "").lowercase().contains(key)
            }

            // Clearing before adding replaces the rows instead of appending to them.
            baseTollgateRvAdapter?.clearAll()
            baseTollgateRvAdapter?.addData(filterList)
        }
    }

    /**
     * 数据请求逻辑
     */
    fun loadData(isRefresh: Boolean) {
        if (refreshLayout == null) {
            return
        }
        // The request body is a JSON object with a single "type" field.
        val JO: JSONObject = JSONObject()
        JO.put("type", "收费站关闭")
        (XHttp.post(ServerInfo.Server_blockCoordinateList) //关闭收费站
            .upJson(JO.toString()) as PostRequest)
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(any: Any?) {
                    // The result is turned into a string and checked for JSON before parsing. A
                    // non-JSON reply leaves the data untouched, but the refresh below still
                    // finishes.
                    val json: String = any.toString()
                    if (JSONUtil.isJson(json)) {
                        val jsonObject: JSONObject = JSONUtil.parseObj(any)
                        if (jsonObject.containsKey("list")) {
                            // Only a response that has a "list" key updates the data. Otherwise
                            // the list and the empty view are left as they were.
                            val baseTollgateEntityList: List<TollgateCloseVoV2> = Gson().fromJson(jsonObject.getJSONArray("list").toString(), object:TypeToken<List<TollgateCloseVoV2>>(){}.type)

                            if (isRefresh) {
                                baseTollgateRvAdapter?.clearAll()
                            }

                            // allDataList is replaced completely, whether or not isRefresh is set.
                            allDataList.clear()
                            allDataList.addAll(baseTollgateEntityList)
                            // sortBy puts entries with a null roadCode first. A list of zero or
                            // one entries skips the sort.
                            if (allDataList.size > 1) {
                                allDataList.sortBy {it.roadCode}
                            }

                            // Refills the adapter using the current search text, so an active
                            // filter survives a reload. Emptiness is then measured on the filtered
                            // rows, so a search with no hits shows the empty view.
                            doSearchFilter()
                            val isEmpty = baseTollgateRvAdapter != null && baseTollgateRvAdapter!!.itemCount == 0
                            collectTaskTaskListEmptyView.setVisibility(if (isEmpty) View.VISIBLE else View.GONE)
                        }
                    }
                    if (isRefresh) {
                        // Closes the refresh header after 50 ms and marks it as successful.
                        refreshLayout.finishRefresh(50, true, false)
                    }
                }

                override fun onError(e: ApiException) {
                    // The super handler runs first. The header is then closed as failed, and the
                    // list and allDataList keep their previous contents.
                    super.onError(e)
                    if (isRefresh) {
                        refreshLayout.finishRefresh(50, false, false)
                    } else {
                        refreshLayout.finishLoadMore(50, false, false)
                    }
                }
            })
    }

    /**
     * Binds one TollgateCloseVoV2 to each row of the item_tollgate_close layout.
     */
    inner class RpTollGateRvAdapter(context: Context, datas: List<TollgateCloseVoV2>) :
        BaseRvAdapter<TollgateCloseVoV2>(context, R.layout.item_tollgate_close, datas) {
        override fun bindView(holder: CommViewHolder, entity: TollgateCloseVoV2) {

            val mRoadTypeTxt: TextView = holder.getView(R.id.tollgate_close_road_type_txt) as TextView
            val mRoadCodeTxt: TextView = holder.getView(R.id.tollgate_close_road_code_txt) as TextView
            val mRTNameTxt: TextView = holder.getView(R.id.tollgate_close_t_name_txt) as TextView
            val mRTRoadSectionNameTxt: TextView = holder.getView(R.id.tollgate_close_road_section_name_txt) as TextView
            val mDescriptionTxt: TextView = holder.getView(R.id.tollgate_close_desc_txt) as TextView
            val mHappenTimeTxt: TextView = holder.getView(R.id.tollgate_close_happen_time_txt) as TextView
            val mExpectRestoreTimeTxt: TextView = holder.getView(R.id.tollgate_close_expect_restore_time_txt) as TextView

            // roadType and roadCode fall back to "--", while the remaining text fields fall back
            // to empty text.
            mRoadTypeTxt.text = entity.roadType ?: "--"
            mRoadCodeTxt.text = entity.roadCode ?: "--"
            mRTNameTxt.text = entity.sfzmc ?: ""
            mRTRoadSectionNameTxt.text = entity.roadName ?: ""
            mDescriptionTxt.text=entity.ms ?: ""
            // Both time fields keep their label prefix even when the time itself is null.
            mHappenTimeTxt.text = "发生时间:" + (entity.djsj ?: "")
            mExpectRestoreTimeTxt.text = "预计恢复时间:" + (entity.yjhfsj ?: "")
            // Passes the entity, the row view and holder.index to the base adapter's
            // setOnItemClick.
            setOnItemClick(entity, holder.convertView, holder.index)
        }
    }
}

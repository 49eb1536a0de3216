/*
 * Shows a paged, filterable list of toll station records loaded from the server, with
 * pull-to-refresh and load-more. Filters come from two places: a drawer search panel (road name,
 * road code, stake range) and a name search box. Each refresh resets the page to 1. loadData then
 * builds a JSON body holding pageNumber, pageSize and a condition object. The response is parsed
 * with hutool, and its records are converted with Gson into the inner adapter. A malformed or
 * failed response ends the refresh or load-more as failed and rolls back the page index. Tapping a
 * row opens the detail fragment, and the companion function is the entry point that starts this
 * screen.
 */
package com.elbetra.feature.basedata.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.bumptech.glide.Glide
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.basedata.entity.BaseTollgateMasterRecordVo
import com.elbetra.feature.basedata.fragment.detail.BaseDataTollgateMasterDetailFragment
import com.elbetra.feature.basedata.view.SearchPopView
import com.elbetra.feature.basedata.view.VerticalDrawerLayout
import com.elbetra.feature.gljproject.view.RoundImageView
import com.elbetra.patrolchat.R

import cn.hutool.json.JSONUtil

import org.json.JSONException
import org.json.JSONObject

/**
 *
 * 基础数据-收费站列表
 *
 *
 */
class BaseDataTollgateMasterListFragmentKt : BaseQMUIFragment() {


    /* ButterKnife绑定控件 */
    @BindView(R.id.base_data_tollgatemaster_list_recyclerView)
    lateinit var mRvList: RecyclerView

    @BindView(R.id.base_data_tollgatemaster_list_drawer_layout)
    lateinit var drawerLayout: VerticalDrawerLayout

    @BindView(R.id.base_data_tollgatemaster_list_search_pop_view)
    lateinit var mSearchPopView: SearchPopView

    @BindView(R.id.base_data_tollgatemaster_list_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.base_data_tollgatemaster_list_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.base_data_tollgatemaster_list_empty_view)
    lateinit var collectTaskTaskListEmptyView: ListEmptyView

    @BindView(R.id.base_data_tollgatemaster_list_title_bar_search_txt)
    lateinit var mTxtSearch: TextView

    @BindView(R.id.base_data_tollgatemaster_list_search_edit)
    lateinit var mEditSearch: EditText

    /**
     * Stake range from the search panel; null means no bound, so the matching key is left out of
     * the condition.
     */
    var startStake: Double? = null
    var endStake: Double? = null
    /**
     * Tracks the drawer state for the title-bar toggle; it is reset to false when a search is
     * submitted, because the drawer is closed then.
     */
    var isOpenSearch = false
    var baseTollgateRvAdapter: RpTollGateMasterRvAdapter? = null
    /**
     * One-based page counter: refresh sets it to 1, load-more increments it before requesting, and
     * every failed load-more decrements it so the next attempt asks for the same page.
     */
    var pageIndex = 1
    /**
     * Used both as the request size and as the end-of-data test: a load-more page with fewer than
     * 10 records marks the list as having no more data.
     */
    var pageSize = 10
    /**
     * An empty string means no road filter; the name and code are sent only when non-empty.
     */
    var rName: String = ""
    var rCode: String = ""
    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_base_data_tollgatemaster_list_kt, null)
    }

    override fun initContent() {
        mTitleBar.setTitle("收费站")
        // Each click flips isOpenSearch and opens or closes the drawer to match.
        mTitleBar.setRightTxt("筛选",
            Color.parseColor("#0060FF")) { view: View? ->
            isOpenSearch = !isOpenSearch
            if (isOpenSearch) {
                drawerLayout.openDrawerView()
            } else {
                drawerLayout.closeDrawer()
            }
        }
        mTitleBar.setBackClickListener { view: View? -> onBackPressed() }

        //搜索
        mSearchPopView.setSearchListener { roadName, roadCode, startStake, endStake ->
            hideSoftInput(mSearchPopView)
            //延迟100毫秒
            drawerLayout.postDelayed({ //收起抽屉
                if (drawerLayout != null) {
                    drawerLayout.closeDrawer()
                }
                // The filter values are copied inside the delayed runnable, so they take effect
                // only after the 100 ms delay, just before the refresh starts.
                isOpenSearch = false
                rName = roadName
                rCode = roadCode
                this@BaseDataTollgateMasterListFragmentKt.startStake = startStake
                this@BaseDataTollgateMasterListFragmentKt.endStake = endStake
                // autoRefresh fires the refresh listener below, which resets pageIndex to 1 and
                // calls loadData(true), so new filters always start from the first page.
                refreshLayout.autoRefresh(10)
            }, 100)
        }
        // The search button appears once the edit box gains focus and is not hidden again here.
        mEditSearch.onFocusChangeListener = View.OnFocusChangeListener { view: View?, b: Boolean ->
            if (b) {
                mTxtSearch.setVisibility(View.VISIBLE)
            }
        }
        mTxtSearch.setOnClickListener { view: View? ->
            hideSoftInput(mEditSearch)
            // The search text is not captured here; loadData reads the edit box when it builds the
            // request.
            refreshLayout.autoRefresh(50)
        }
        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setRefreshFooter(ClassicsFooter(context))
        // Both listeners below funnel into loadData; only pageIndex and the isRefresh flag differ.
        refreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout? ->
            pageIndex = 1
            loadData(true)
        }
        refreshLayout.setOnLoadMoreListener { refreshLayout: RefreshLayout? ->
            pageIndex += 1
            loadData(false)
        }
        // Starts the first load as soon as the screen is set up.
        refreshLayout.autoRefresh(50)
        // The empty view is visible until the first successful response decides; tapping it
        // retries with a refresh.
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE)
        collectTaskTaskListEmptyView.setOnClickListener { view: View? -> refreshLayout.autoRefresh(50) }
        mRvList.setLayoutManager(LinearLayoutManager(context, RecyclerView.VERTICAL, false))
        // The adapter starts empty and is filled only by loadData.
        baseTollgateRvAdapter = RpTollGateMasterRvAdapter(requireContext(), ArrayList<BaseTollgateMasterRecordVo>())
        baseTollgateRvAdapter!!.setOnItemClickListener { item, view, position -> BaseDataTollgateMasterDetailFragment.showBaseDataTollgateMasterDetailFragment(this@BaseDataTollgateMasterListFragmentKt, null, item) }
        mRvList.setAdapter(baseTollgateRvAdapter)
    }


    /**
     * Builds the paged query from the current filters and posts it; the callbacks end the refresh
     * or load-more animation on every path, and they adjust pageIndex on failed load-more.
     */
    fun loadData(isRefresh: Boolean) {
        if (refreshLayout == null) {
            return
        }
        val jsonBody = JSONObject()
        val jsonObject = JSONObject()
        try {
            // The name box is read on every call, so load-more pages use its current text even if
            // it was edited after the last refresh.
            if (!TextUtils.isEmpty(mEditSearch.getText().toString())) {
                jsonObject.put("tgmName", mEditSearch.getText().toString())
            }
            if (!TextUtils.isEmpty(rName)) {
                jsonObject.put("tgmRoadName", rName)
            }
            if (!TextUtils.isEmpty(rCode)) {
                jsonObject.put("tgmRoadId", rCode)
            }
            if (startStake != null) {
                jsonObject.put("tgmStakeMin", startStake as Double)
            }
            if (endStake != null) {
                jsonObject.put("tgmStakeMax", endStake as Double)
            }
            jsonBody.put("pageNumber", pageIndex)
            jsonBody.put("pageSize", pageSize)
            // bdDataState is always sent with value 1, regardless of the other filters.
            jsonObject.put("bdDataState", 1)
            jsonBody.put("condition", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        XHttp.post(ServerInfo.SERVER_bdtollgateMaster_listRecord).upJson(jsonBody.toString())
            .execute(Any::class.java).subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    if (JSONUtil.isJson(response.toString())) {
                        val resultObject = JSONUtil.parseObj(response)
                        // The expected shape is {page:{records:[...]}}; a missing page or records
                        // key is handled the same way as a failure.
                        if (resultObject.containsKey("page")) {
                            val page = resultObject.getJSONObject("page")
                            if (page.containsKey("records")) {
                                val mLogTgmrp = page.getJSONArray("records").toString()
                                val relataList: List<BaseTollgateMasterRecordVo> = Gson().fromJson<List<BaseTollgateMasterRecordVo>>(
                                    mLogTgmrp, object : TypeToken<List<BaseTollgateMasterRecordVo>>() {
                                    }.getType()
                                )
                                // The old rows are cleared only once a successful refresh response
                                // arrives, so a failed refresh leaves the previous list on screen.
                                if (isRefresh) {
                                    if (baseTollgateRvAdapter != null) {
                                        baseTollgateRvAdapter!!.clearAll()
                                    }
                                }
                                if (baseTollgateRvAdapter != null) {
                                    baseTollgateRvAdapter!!.addData(relataList)
                                }
                                if (isRefresh) {
                                    // SmartRefreshLayout's arguments are delay, success and
                                    // noMoreData; a successful refresh never marks the end of
                                    // data.
                                    refreshLayout.finishRefresh(50, true, false)
                                } else {
                                    // Example: with pageSize 10, a page of 7 records passes
                                    // noMoreData true, so the footer stops offering load-more.
                                    refreshLayout.finishLoadMore(0, true, relataList.size < pageSize)
                                }

                                //是否显示空布局
                                if (collectTaskTaskListEmptyView != null) {
                                    // If the adapter were null, the safe call yields null, which
                                    // is not 0, so the empty view would be hidden.
                                    val listIsEmpty = baseTollgateRvAdapter?.getItemCount() == 0
                                    collectTaskTaskListEmptyView.setVisibility(if (listIsEmpty) View.VISIBLE else View.GONE)
                                }
                            } else if (isRefresh) {
                                refreshLayout.finishRefresh(50, false, false)
                            } else {
                                // Rolls back the increment done by the load-more listener, so the
                                // failed page is requested again.
                                pageIndex -= 1
                                refreshLayout.finishLoadMore(50, false, false)
                            }
                        } else if (isRefresh) {
                            refreshLayout.finishRefresh(50, false, false)
                        } else {
                            pageIndex -= 1
                            refreshLayout.finishLoadMore(50, false, false)
                        }
                    } else {
                        if (isRefresh) {
                            refreshLayout.finishRefresh(50, false, false)
                        } else {
                            pageIndex -= 1
                            refreshLayout.finishLoadMore(50, false, false)
                        }
                    }
                }

                // Error path mirrors the malformed-response path: a failed refresh, or a failed
                // load-more with pageIndex rolled back.
                override fun onError(e: ApiException) {
                    super.onError(e)
                    if (isRefresh) {
                        refreshLayout.finishRefresh(50, false, false)
                    } else {
                        pageIndex -= 1
                        refreshLayout.finishLoadMore(50, false, false)
                    }
                }
            })
    }

    /**
     * 收费站列表Adapter
     */
    inner class RpTollGateMasterRvAdapter(context: Context, datas: List<BaseTollgateMasterRecordVo>) : BaseRvAdapter<BaseTollgateMasterRecordVo>(context, R.layout.item_rp_tollgatemaster_area, datas) {
        /**
         * Fills one row; every missing text field shows "--" instead of null.
         */
        override fun bindView(holder: CommViewHolder, item: BaseTollgateMasterRecordVo) {
            //获取控件
            val mRoundImageView = holder.getView<RoundImageView>(R.id.rp_tollgatemaster_img_txt)
            val mTxtName = holder.getView<TextView>(R.id.rp_tollgatemaster_name_txt)
            val mTxtStake = holder.getView<TextView>(R.id.rp_tollgatemaster_center_stake_txt)
            val mTxtSfxz = holder.getView<TextView>(R.id.rp_tollgatemaster_sfxz_txt)
            val mTxtRoadName = holder.getView<TextView>(R.id.rp_tollgatemaster_road_name_txt)
            val mTxtType = holder.getView<TextView>(R.id.rp_tollgatemaster_type_txt)

            //设置数据
            Glide.with(mContext).load(item.firstImgUrl).apply(GlideMediaLoader.getRequestOptions().override(200, 200).placeholder(R.drawable.icon_load_no_img_square).error(R.drawable.icon_load_no_img_square)).into(mRoundImageView)
            mTxtName.setText(if (item.tgmName != null) item.tgmName else "--")
            // The stake number is shown with its default toString form.
            mTxtStake.text = "收费站桩号:" + (if (item.tgmStake == null) "--" else item.tgmStake.toString())
            mTxtSfxz.setText(if (item.tgmNature != null) item.tgmNature else "--")
            mTxtRoadName.text = "路线名称:" + if (item.tgmRoadName != null) item.tgmRoadName else "--"
            // 设置监听事件
            setOnItemClick(item, holder.convertView, holder.index)
        }
    }

    companion object {
        /**
         * 收费站列表
         */
        @JvmStatic
        fun showBaseDataTollgateMasterListFragment(baseXpageFragment: BaseQMUIFragment, bundle: Bundle?, sgStatus: String?) {
            // The caller's bundle is reused when given, with sgStatus added even if it is null.
            val targetPageBundle = bundle ?: Bundle()
            targetPageBundle.putString("sgStatus", sgStatus)
            val fragment = BaseDataTollgateMasterListFragmentKt()
            fragment.setArguments(targetPageBundle)
            baseXpageFragment.startFragment(fragment)
        }
    }
}

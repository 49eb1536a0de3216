/*
 * Shows a paged, pull-to-refresh list of hub interchange records fetched from the server. The list
 * can be filtered by a search box, by a drawer filter panel, and by an optional type passed in
 * through the fragment arguments. initContent wires the title bar, drawer, search views and
 * refresh layout, then starts an automatic refresh. Each refresh or load-more calls loadData,
 * which builds a JSON request from the current filter fields and pageIndex, then feeds the parsed
 * page.records array into the inner adapter. pageIndex is shared state: the listeners reset or
 * advance it before a request, and every failure path steps it back after a load-more.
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
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.basedata.entity.BaseHubRecordVo
import com.elbetra.feature.basedata.fragment.detail.BaseDataFTLJDetailFragment
import com.elbetra.feature.basedata.view.SearchPopView
import com.elbetra.feature.basedata.view.VerticalDrawerLayout
import com.elbetra.feature.gljproject.view.RoundImageView
import com.elbetra.patrolchat.R

import cn.hutool.json.JSONUtil

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class BaseDataHtljListFragmentKt : BaseQMUIFragment() {

    @BindView(R.id.base_data_serzonemaster_list_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.base_data_serzonemaster_list_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.base_data_serzonemaster_list_empty_view)
    lateinit var collectTaskTaskListEmptyView: ListEmptyView

    @BindView(R.id.base_data_serzonemaster_list_recyclerView)
    lateinit var mRvList: RecyclerView

    var baseHubMaterRvAdapter : BaseHubMaterRvAdapter? = null


    /**
     * 互通类型
     */
    private var hbIntType: String? = null



    /**
     * One-based page number sent as pageNumber. A refresh sets it to 1, a load-more increments it
     * before the request, and a failed load-more decrements it, so the next attempt asks for the
     * same page again.
     */
    var pageIndex = 1
    /**
     * Sent with every request and also used to detect the last page: a load-more that returns
     * fewer records than this marks the footer as having no more data.
     */
    var pageSize = 10

    /**
     * These four filters are written only by the search pop view callback. loadData leaves out
     * blank names or codes and null stakes, so they add no condition.
     */
    var rName = ""
    var rCode = ""
    var startStake :Double?= null
    var endStake :Double?= null

    var szTypeOther = ""
    var szType = ""

    @BindView(R.id.base_data_serzonemaster_list_drawer_layout)
    lateinit var drawerLayout: VerticalDrawerLayout

    @BindView(R.id.base_data_serzonemaster_list_search_edit)
    lateinit var mEditSearch: EditText

    @BindView(R.id.base_data_serzonemaster_list_title_bar_search_txt)
    lateinit var mTxtSearch: TextView

    @BindView(R.id.base_data_serzonemaster_list_search_pop_view)
    lateinit var mSearchPopView: SearchPopView

    /**
     * Mirrors whether the filter drawer is open. It is toggled by the title bar's right text and
     * set back to false when a search is submitted, so the next tap opens the drawer again.
     */
    var isOpenSearch = false

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_base_data_htlj_list_kt, null)
    }

    override fun initContent() {
        // hbIntType stays null when no arguments or no such key were passed. It drives both the
        // title here and the hbIntTypes filter in loadData.
        val bundle = arguments
        if(bundle != null){
            if(bundle.containsKey("hbIntType")){
                hbIntType = arguments?.getString("hbIntType")
            }
        }
        // Only the value "1" selects the first title. "2", any other value and null all get the
        // second title.
        if (TextUtils.equals("1",hbIntType)){
            mTitleBar.title = "枢纽(高接高)互通"
        }else{
            mTitleBar.title = "枢纽互通"
        }
        mTitleBar.setRightTxt("筛选", Color.parseColor("#0060FF")) { view ->
            isOpenSearch = !isOpenSearch

            if (isOpenSearch){
                drawerLayout.openDrawerView()
            }else{
                drawerLayout.closeDrawer()
            }
        }
        mTitleBar.setBackClickListener { view -> onBackPressed() }
        // The callback hides the keyboard and waits 100 ms. It then closes the drawer, stores the
        // new filters and auto-refreshes, which runs the refresh listener and so loadData(true)
        // from page 1.
        mSearchPopView.setSearchListener { name, code, startStake, endStake ->
            hideSoftInput(mSearchPopView)
            drawerLayout.postDelayed({
                if (drawerLayout != null){
                    drawerLayout.closeDrawer()
                }
                isOpenSearch = false

                rName = name
                rCode = code
                this@BaseDataHtljListFragmentKt.startStake = startStake
                this@BaseDataHtljListFragmentKt.endStake = endStake

                refreshLayout.autoRefresh(10)
            },100)
        }
        // The search button is only shown when the edit box gains focus; no shown code hides it
        // again.
        mEditSearch.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus -> if (hasFocus) mTxtSearch.visibility = View.VISIBLE }
        // Searching is just a refresh, because loadData reads the edit box text as hbName on every
        // request.
        mTxtSearch.setOnClickListener { view ->
            hideSoftInput(mEditSearch)
            refreshLayout.autoRefresh(50)
        }
        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setRefreshFooter(ClassicsFooter(context))
        refreshLayout.setOnRefreshListener { refreshLayout ->
            pageIndex = 1
            //刷新获取数据
            loadData(true)
        }
        refreshLayout.setOnLoadMoreListener { refreshLayout ->
            pageIndex++
            //加载更多数据
            loadData(false)
        }
        // The refresh and load-more listeners are registered above this call, so the first
        // automatic refresh already reaches loadData.
        refreshLayout.autoRefresh(50)

        // The empty view stays visible until a successful response sets it from the adapter's item
        // count. Tapping it retries the refresh.
        collectTaskTaskListEmptyView?.visibility = View.VISIBLE
        collectTaskTaskListEmptyView.setOnClickListener(View.OnClickListener { refreshLayout.autoRefresh(50) })
        if (mRvList != null) {
            mRvList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        // The adapter is only created when a context is available. Tapping a row opens the detail
        // screen with that record's hbId.
        baseHubMaterRvAdapter = context?.let { BaseHubMaterRvAdapter(it, java.util.ArrayList()) }
        if (null != baseHubMaterRvAdapter) {
            baseHubMaterRvAdapter?.setOnItemClickListener { item, view, position ->
                BaseDataFTLJDetailFragment.showBaseDataFTLJDetailFragment(this,null,item.hbId)
            }
        }
        mRvList.adapter = baseHubMaterRvAdapter
    }

    fun loadData(isRefresh:Boolean){
        if(refreshLayout == null){
            return
        }

        val proJobj = JSONObject()
        val conditionJobj = JSONObject()
        try {
            // The free-text box maps to hbName and is combined with the drawer filters, so both
            // narrow the same query.
            if (!TextUtils.isEmpty(mEditSearch.text.toString())) {
                conditionJobj.put("hbName", mEditSearch.text.toString())
            }
            if (!TextUtils.isEmpty(rName) ) {
                conditionJobj.put("rName", rName)
            }
            if (!TextUtils.isEmpty(rCode)) {
                conditionJobj.put("rCode", rCode)
            }
            // The stakes form an optional range: hbStakeMin and hbStakeMax are each sent only when
            // set, so one side may be open.
            if(startStake != null){
                conditionJobj.put("hbStakeMin", startStake!!)
            }
            if(endStake != null){
                conditionJobj.put("hbStakeMax", endStake!!)
            }
            // A null type omits hbIntTypes. "1" and "2" each add one label to the array, and any
            // other non-null value sends an empty array.
            if (hbIntType != null){
                val queryArray = JSONArray()
                if(TextUtils.equals("1", hbIntType)){
                    queryArray.put("枢纽（高接高）互通")
                }else if(TextUtils.equals("2", hbIntType)){
                    queryArray.put("一般互通")
                }
                conditionJobj.put("hbIntTypes", queryArray)
            }
            // bdDataState is always sent as 1, whatever the other filters are.
            conditionJobj.put("bdDataState", 1)

            proJobj.put("pageNumber", pageIndex)
            proJobj.put("pageSize", pageSize)
            proJobj.put("condition", conditionJobj)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Example body after one load-more with a road code filter:
        // {"pageNumber":2,"pageSize":10,"condition":{"rCode":…,"bdDataState":1}}.
        XHttp.post(ServerInfo.SERVER_bdhub_listRecord)
                .upJson(proJobj.toString())
                .execute(Any::class.java)
                .subscribe(object : TipRequestSubscriber<Any>() {
                    override fun onSuccess(response: Any) {

                        // The response is untyped. Its string form must be JSON, otherwise it is
                        // handled like a failed load, including rolling back pageIndex on a
                        // load-more.
                        var isJson = JSONUtil.isJson(response.toString())
                        if (isJson){
                            val jsonObject = JSONUtil.parseObj(response)
                            if (jsonObject.containsKey("page")){
                                val jsonObject1 = jsonObject.getJSONObject("page")
                                if (jsonObject1.containsKey("records")){
                                    val jsonArray = jsonObject1.getJSONArray("records")

                                    var jsonStr = jsonArray.toString()

                                    val gson = Gson()
                                    val type = object :TypeToken<List<BaseHubRecordVo>>(){

                                    }.type
                                    val baseMaterRecordVoArray = gson.fromJson<List<BaseHubRecordVo>>(jsonStr, type)


                                    // A refresh replaces the list. A load-more appends to the rows
                                    // already shown.
                                    if (isRefresh){
                                        baseHubMaterRvAdapter?.clearAll()
                                    }

                                    baseHubMaterRvAdapter?.addData(baseMaterRecordVoArray)


                                    if(isRefresh){
                                        refreshLayout.finishRefresh(50,true,false)
                                    }else{
                                        // For example, if page 3 returns 7 records, 7 < 10 marks
                                        // no more data and further load-more is stopped. A full
                                        // page of 10 keeps it enabled.
                                        refreshLayout.finishLoadMore(50,true,baseMaterRecordVoArray!!.size < pageSize)
                                    }
                                    // This is recomputed after each successful page, so an empty
                                    // first page shows the empty view and any rows hide it.
                                    collectTaskTaskListEmptyView?.visibility = if(baseHubMaterRvAdapter?.itemCount == 0) View.VISIBLE else View.GONE
                                }else{
                                    finishLoadFailed(isRefresh)
                                }
                            }else{
                                finishLoadFailed(isRefresh)
                            }

                        }else{
                            // This repeats finishLoadFailed: the refresh is marked failed, or a
                            // load-more is rolled back one page.
                            if(isRefresh){
                                refreshLayout.finishRefresh(50,false,false)
                            }else{
                                pageIndex--
                                refreshLayout.finishLoadMore(50,false,false)
                            }

                        }

                    }

                    // super.onError runs first, then the same rollback as a failed load. Without
                    // the decrement, the next load-more would skip the page that failed.
                    override fun onError(e: ApiException) {
                        super.onError(e)

                        if(isRefresh){
                            refreshLayout.finishRefresh(50,false,false)
                        }else{
                            pageIndex--
                            refreshLayout.finishLoadMore(50,false,false)
                        }

                    }
                })
    }



    /**
     * This is shared by the missing "page" and missing "records" cases. A failed load-more steps
     * pageIndex back so the retry requests the same page.
     */
    private fun finishLoadFailed(isRefresh: Boolean) {
        if (isRefresh) {
            refreshLayout.finishRefresh(50, false, false)
        } else {
            pageIndex--
            refreshLayout.finishLoadMore(50, false, false)
        }
    }

    /**
     * Inner class, so it can reach the fragment. Each row binds one record to item_base_hub and
     * registers the row click that initContent routes to the detail screen.
     */
    inner class BaseHubMaterRvAdapter(context: Context, datas: List<BaseHubRecordVo>) : BaseRvAdapter<BaseHubRecordVo>(context,R.layout.item_base_hub,datas) {


        override fun bindView(holder: CommViewHolder, item: BaseHubRecordVo) {

            val imgTxt: RoundImageView = holder.getView(R.id.base_hub_img_txt) as RoundImageView

            val nameTxt: TextView? = holder.getView(R.id.base_hub_name_txt) as TextView

            val centerStakeTxt: TextView? = holder.getView(R.id.base_hub_center_stake_txt) as TextView
            val roadCodeTxt: TextView? = holder.getView(R.id.base_hub_road_code_txt) as TextView
            val structTypeTxt: TextView? = holder.getView(R.id.base_hub_struct_type_txt) as TextView
            val roadNameTxt: TextView? = holder.getView(R.id.base_hub_road_name_txt) as TextView
            val typeTxt: TextView? = holder.getView(R.id.base_hub_type_txt) as TextView

            // Missing text fields fall back to "--" or "-", so null values never leave a row
            // blank.
            nameTxt?.text = item.hbName ?: "--"
            // The first image is loaded at 200×200. The same drawable is used while loading and
            // when loading fails, including when there is no URL.
            Glide.with(mContext)
                    .load(item.firstImgUrl)
                    .apply(GlideMediaLoader.getRequestOptions().override(200, 200)
                            .placeholder(R.drawable.icon_load_no_img_square).error(R.drawable.icon_load_no_img_square))
                    .into(imgTxt)

            centerStakeTxt?.text = "主线中心桩号:"+item.hbStake
            structTypeTxt?.text = item.hbStruType ?: "--"
            roadCodeTxt?.text =  item.getrCode() ?: "-"
            typeTxt?.text = item.hbIcType ?: "-"
            roadNameTxt?.text =  item.hbRoadName ?: "--"
            //点击事件
            setOnItemClick(item,holder.convertView,holder.index)
        }


    }
    companion object {
        /**
         * 打开互通列表页
         */
        @JvmStatic
        fun showBaseDataHtljListFragmentKt(baseXpageFragment: BaseQMUIFragment, bundle: Bundle?,hbIntType: String?) {
            // A null bundle is replaced by a new one so the type can still be passed. hbIntType is
            // only written when non-null, so a null type leaves no key and the list uses the
            // second title.
            var bundleT = bundle
            if (bundle == null) {
                bundleT = Bundle()
            }

            if (hbIntType != null){
                bundleT?.putString("hbIntType",hbIntType)
            }

            val fragment = BaseDataHtljListFragmentKt()
            fragment.setArguments(bundleT)
            // The fragment is pushed onto the caller's fragment stack with the prepared arguments.
            baseXpageFragment.startFragment(fragment)
        }
    }


}

/*
 * Shows tunnel statistics grouped by road: a header of counts and lengths per category, a row of
 * selectable category filters and a list of per-road totals fetched from the server. initContent
 * reads the launch arguments, fills the header from the passed statistics entity and wires the
 * filter drawer, the name search and the category rows. Every filter change is written into
 * fields, and then autoRefresh fires the refresh listener, which calls loadData. loadData builds a
 * JSON filter from those fields and the search text, posts it, and swaps the parsed "list" into
 * the adapter. Tapping a road row combines the same filters with that row's road into paged params
 * and opens BaseDataTunnelListFragment.
 */
package com.elbetra.feature.basedata.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.basedata.adapter.TunnelRoadListRvAdapter
import com.elbetra.feature.basedata.entity.BaseStatTunnelRoadVo
import com.elbetra.feature.basedata.view.SearchPopView
import com.elbetra.feature.basedata.view.VerticalDrawerLayout
import com.elbetra.main.entity.HomeStructStatEntity
import com.elbetra.patrolchat.R

import cn.hutool.json.JSONUtil

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class BaseDataTunnelStatFragmentKt : BaseQMUIFragment() {

    @BindView(R.id.base_data_tunnel_list_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.base_data_tunnel_list_recyclerView)
    lateinit var mRvList: RecyclerView

    @BindView(R.id.base_data_tunnel_list_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.base_data_tunnel_list_empty_view)
    lateinit var collectTaskTaskListEmptyView: ListEmptyView

    @BindView(R.id.base_data_tunnel_list_drawer_layout)
    lateinit var drawerLayout: VerticalDrawerLayout
    /**
     * Flipped by each tap on the title bar's right text to choose between opening and closing the
     * drawer, and reset to false after a search is submitted, so the next tap opens the drawer
     * again.
     */
    var isOpenSearch = false

    @BindView(R.id.base_data_tunnel_list_search_pop_view)
    lateinit var mSearchPopView: SearchPopView

    /**
     * The five category rows each hold a count and a length TextView; tapping one selects it and
     * sets the filter, mapping tcsd, csd, zsd and dsd to length codes "1" to "4" and sljyx to
     * tiGrade "2".
     */
    @BindView(R.id.base_data_tunnel_list_tcsd_lin)
    lateinit var mLinTcsd: LinearLayout

    @BindView(R.id.base_data_tunnel_list_tcsd_count_txt)
    lateinit var mTxtTcsdCount: TextView

    @BindView(R.id.base_data_tunnel_list_tcsd_count_len_txt)
    lateinit var mTxtTcsdCountLen: TextView

    @BindView(R.id.base_data_tunnel_list_csd_lin)
    lateinit var mLinCsd: LinearLayout

    @BindView(R.id.base_data_tunnel_list_csd_count_txt)
    lateinit var mTxtCsdCount: TextView

    @BindView(R.id.base_data_tunnel_list_csd_count_len_txt)
    lateinit var mTxtCsdCountLen: TextView

    @BindView(R.id.base_data_tunnel_list_zsd_lin)
    lateinit var mLinZsd: LinearLayout

    @BindView(R.id.base_data_tunnel_list_zsd_count_txt)
    lateinit var mTxtZsdCount: TextView

    @BindView(R.id.base_data_tunnel_list_zsd_count_len_txt)
    lateinit var mTxtZsdCountLen: TextView

    @BindView(R.id.base_data_tunnel_list_dsd_lin)
    lateinit var mLinDsd: LinearLayout

    @BindView(R.id.base_data_tunnel_list_dsd_count_txt)
    lateinit var mTxtDsdCount: TextView

    @BindView(R.id.base_data_tunnel_list_dsd_count_len_txt)
    lateinit var mTxtDsdCountLen: TextView

    @BindView(R.id.base_data_tunnel_list_sljyx_lin)
    lateinit var mLinSljyx: LinearLayout

    @BindView(R.id.base_data_tunnel_list_sljyx_count_txt)
    lateinit var mTxtSljyxCount: TextView

    @BindView(R.id.base_data_tunnel_list_sljyx_count_len_txt)
    lateinit var mTxtSljyxCountLen: TextView


    /**
     * The total count and length views act as the "all" choice: they are selected exactly when no
     * category row is selected, and tapping either one clears both filters.
     */
    @BindView(R.id.base_data_tunnel_list_total_count_txt)
    lateinit var mTxtTotalCount: TextView

    @BindView(R.id.base_data_tunnel_list_total_count_len_txt)
    lateinit var mTxtTotalCountLen: TextView


    @BindView(R.id.base_data_tunnel_list_search_edit)
    lateinit var mEditSearch: EditText

    @BindView(R.id.base_data_tunnel_list_title_bar_search_txt)
    lateinit var mTxtSearch: TextView


    /**
     * Taken from the "threeType" argument; when true, initContent clicks the sljyx row so the
     * first load is already filtered by tiGrade "2".
     */
    var isSelectThreeType: Boolean = false

    private var archiveTunnelTotal: String? = null

    private var homeStructStatEntity: HomeStructStatEntity? = null

    var tunnelRoadListRvAdapter: TunnelRoadListRvAdapter? = null

    /**
     * Reset to 1 on every pull-to-refresh; it is sent only in the params built for a row tap, not
     * in loadData's request.
     */
    var pageIndex = 1  //当前点击的页数
    /**
     * Sent with the row-tap params and used after load-more to decide that no more data remains,
     * e.g. a page of 7 items with size 10 ends loading.
     */
    var pageSize = 10

    /**
     * The road and stake filters come from the search drawer; an empty string or null leaves that
     * key out of every request.
     */
    var rName: String = ""
    var rCode: String = ""
    var startStake: Double? = null
    var endStake: Double? = null
    /**
     * Holds length codes "1" to "4", which are turned into Chinese labels only when a request is
     * built; an empty list means no length filter, and an empty tiGrade means no grade filter.
     */
    var tnLenTypes: ArrayList<String> = ArrayList()
    var tiGrade: String = ""


    override fun onCreateViewPlus(): View {
        // Inflated with a null parent, so the fragment base class attaches the returned view
        // itself.
        return LayoutInflater.from(context).inflate(R.layout.fragment_base_data_tunnel_list_kt, null)
    }


    /**
     * Arguments are read first so that isSelectThreeType is set before the performClick below. The
     * delayed autoRefresh calls made here run on the main thread only after this method returns,
     * by which time the refresh listener is installed.
     */
    override fun initContent() {
        // threeType存在时只查询三样数据
        arguments?.run {
            if (containsKey("threeType")) {
                isSelectThreeType = getBoolean("threeType")
            }
        }
        // 当前数据隧道总数
        arguments?.run {
            if (containsKey("archiveTunnelTotal")) {
                archiveTunnelTotal = getString("archiveTunnelTotal")
            }
        }

        // 当前数据隧道数据
        arguments?.run {
            if (containsKey("homeStructStatEntity")) {
                homeStructStatEntity = getSerializable("homeStructStatEntity") as HomeStructStatEntity?
            }
        }

        mTitleBar.setTitle("隧道")
        // The lambda's parameter is unused; only the toggle of isOpenSearch decides whether the
        // drawer opens or closes.
        mTitleBar.setRightTxt("筛选", Color.parseColor("#0060FF")) { v: View? ->
            isOpenSearch = !isOpenSearch
            if(isOpenSearch){
                drawerLayout.openDrawerView()
            }else{
                drawerLayout.closeDrawer()
            }
        }

        mTitleBar.setBackClickListener { onBackPressed() }

        // The callback parameters shadow the fields, hence the qualified this; the criteria are
        // stored before autoRefresh so that loadData reads the new values.
        mSearchPopView.setSearchListener { rsName, rCode, startStake, endStake ->
            hideSoftInput(mSearchPopView)
            // After a 100 ms post, the drawer closes and the new criteria are applied; the
            // keyboard has already been hidden synchronously.
            drawerLayout.postDelayed({
                drawerLayout?.closeDrawer()
                isOpenSearch = false
                this@BaseDataTunnelStatFragmentKt.rName = rsName
                this@BaseDataTunnelStatFragmentKt.rCode = rCode
                this@BaseDataTunnelStatFragmentKt.startStake = startStake
                this@BaseDataTunnelStatFragmentKt.endStake = endStake

                refreshLayout.autoRefresh(10)
            }, 100)

        }

        // The search button appears once the edit field gains focus, and nothing here hides it
        // again.
        mEditSearch.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                mTxtSearch.visibility = View.VISIBLE
            }
        }

        // loadData and generateTunnelListParams both read the edit text directly, so text still in
        // the field is applied to every later refresh and row tap, not only after this button is
        // pressed.
        mTxtSearch.setOnClickListener { view ->
            hideSoftInput(mEditSearch)
            refreshLayout.autoRefresh(10)
        }

        // Start in the "all" state to match the empty tnLenTypes and tiGrade.
        mTxtTotalCount.isSelected = true
        mTxtTotalCountLen.isSelected = true
        // Both total views behave the same: they deselect all five rows and reload with no length
        // or grade filter.
        mTxtTotalCount.setOnClickListener { view ->
            mTxtTotalCount.isSelected = true
            mTxtTotalCountLen.isSelected = true
            updateTopLin(null)
            doLoadData(ArrayList(), "")
        }
        mTxtTotalCountLen.setOnClickListener { view ->
            mTxtTotalCount.isSelected = true
            mTxtTotalCountLen.isSelected = true
            updateTopLin(null)
            doLoadData(ArrayList(), "")
        }

        // Length rows and the grade row exclude each other. Tapping mLinCsd, for example, stores
        // ["2"] with an empty tiGrade, so loadData sends tnLenTypes ["长隧道"] and no tiGrade.
        mLinTcsd.setOnClickListener { view ->
            mTxtTotalCount.isSelected = false
            mTxtTotalCountLen.isSelected = false
            updateTopLin(mLinTcsd)
            doLoadData(arrayListOf("1"), "")
        }
        mLinCsd.setOnClickListener { view ->
            mTxtTotalCount.isSelected = false
            mTxtTotalCountLen.isSelected = false
            updateTopLin(mLinCsd)
            doLoadData(arrayListOf("2"), "")
        }
        mLinZsd.setOnClickListener { view ->
            mTxtTotalCount.isSelected = false
            mTxtTotalCountLen.isSelected = false
            updateTopLin(mLinZsd)
            doLoadData(arrayListOf("3"), "")
        }
        mLinDsd.setOnClickListener { view ->
            mTxtTotalCount.isSelected = false
            mTxtTotalCountLen.isSelected = false
            updateTopLin(mLinDsd)
            doLoadData(arrayListOf("4"), "")
        }
        mLinSljyx.setOnClickListener { view ->
            mTxtTotalCount.isSelected = false
            mTxtTotalCountLen.isSelected = false
            updateTopLin(mLinSljyx)
            // This row filters by grade only, so it clears any length codes chosen before.
            doLoadData(arrayListOf(), "2")
        }

        if(isSelectThreeType){
            mLinSljyx.performClick()
        }


        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setRefreshFooter(ClassicsFooter(context))

        // Only this listener starts a request on refresh; autoRefresh elsewhere reaches loadData
        // through it with isRefresh true.
        refreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout ->
            pageIndex = 1
            loadData(true)
        }

        // Load-more is switched off, so the list only changes on refresh.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.autoRefresh(50)

        // The empty view stays visible until a successful response brings items, and tapping it
        // retries the refresh.
        collectTaskTaskListEmptyView?.visibility = View.VISIBLE
        collectTaskTaskListEmptyView?.setOnClickListener { v ->
            refreshLayout.autoRefresh(50)
        }

        mRvList?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The adapter starts with no data; rows arrive through addData in loadData.
        tunnelRoadListRvAdapter = TunnelRoadListRvAdapter(context, null)
        // The row's rCode, rsName and rsId replace the drawer's road filters in the params, which
        // are passed as a JSON string to the list fragment.
        tunnelRoadListRvAdapter?.setOnItemClickListener { tempData, view, position ->
            BaseDataTunnelListFragment.showTunnelListFragment(this@BaseDataTunnelStatFragmentKt, null, generateTunnelListParams(tempData?.getrCode(), tempData?.rsName, tempData?.rsId).toString())
        }
        mRvList?.adapter = tunnelRoadListRvAdapter

        // Fills the header from the launch entity only once; a null count or length becomes empty
        // text, and lengths are converted with toInt before display.
        homeStructStatEntity?.let {
            mTxtTotalCount.text = ("${it.tunnelTotal ?: ""} (座)")
            mTxtTotalCountLen.text = ("${it.tunnelTotalLen?.toInt() ?: ""} (延米)")

            mTxtTcsdCount.text = ("${it.tunnelTcsd ?: ""}")
            mTxtCsdCount.text = ("${it.tunnelCsd ?: ""}")
            mTxtZsdCount.text = ("${it.tunnelZsd ?: ""}")
            mTxtDsdCount.text = ("${it.tunnelDsd ?: ""}")
            mTxtSljyxCount.text = ("${it.tunnelThreeDown ?: ""}")

            mTxtTcsdCountLen.text = ("${it.tunnelTcsdLen?.toInt() ?: ""}")
            mTxtCsdCountLen.text = ("${it.tunnelCsdLen?.toInt() ?: ""}")
            mTxtZsdCountLen.text = ("${it.tunnelZsdLen?.toInt() ?: ""}")
            mTxtDsdCountLen.text = ("${it.tunnelDsdLen?.toInt() ?: ""}")
            mTxtSljyxCountLen.text = ("${it.tunnelThreeDownLen?.toInt() ?: ""}")

        }
    }


    /**
     * Passing null deselects all five rows; otherwise only the row equal to the argument is
     * selected.
     */
    private fun updateTopLin(linearLayout: LinearLayout?) {
        updateLinSelected(mLinCsd, linearLayout == mLinCsd)
        updateLinSelected(mLinDsd, linearLayout == mLinDsd)
        updateLinSelected(mLinSljyx, linearLayout == mLinSljyx)
        updateLinSelected(mLinTcsd, linearLayout == mLinTcsd)
        updateLinSelected(mLinZsd, linearLayout == mLinZsd)
    }

    private fun updateLinSelected(linearLayout: LinearLayout, selected: Boolean) {
        // Only the layout and its direct children get the state; deeper descendants keep their own
        // selected flags.
        linearLayout.isSelected = selected
        val childNum: Int = linearLayout.childCount
        for (i in 0 until childNum) {
            linearLayout.getChildAt(i).isSelected = selected
        }
    }


    // 点数量
    private fun doLoadData(tnLenTypes: ArrayList<String>,tiGrade: String) {
        // The caller's list is copied into the field rather than stored, then autoRefresh drives
        // the reload through the refresh listener.
        this.tnLenTypes.clear()
        this.tnLenTypes.addAll(tnLenTypes)
        this.tiGrade = tiGrade
        refreshLayout.autoRefresh(10)
    }


    fun loadData(isRefresh: Boolean) {
        if (refreshLayout == null) {
            return
        }
        // Keys are added only for non-empty filters, so with no search text and the "all" choice
        // the body is just {}.
        val tJsonObjectOut = JSONObject()
        try {
            if (!TextUtils.isEmpty(mEditSearch.getText().toString())) {
                tJsonObjectOut.put("tnName", mEditSearch.getText().toString())
            }
            if (!TextUtils.isEmpty(rName)) {
                tJsonObjectOut.put("rsName", this.rName)
            }
            if (!TextUtils.isEmpty(rCode)) {
                tJsonObjectOut.put("rCode", this.rCode)
            }

            if (startStake != null) {
                tJsonObjectOut.put("tnStakeMin", this.startStake!!.toDouble())
            }
            if (endStake != null) {
                tJsonObjectOut.put("tnStakeMax", this.endStake!!.toDouble())
            }
            if (!TextUtils.isEmpty(tiGrade)) {
                tJsonObjectOut.put("tiGrade", this.tiGrade)
            }
            // Each code maps to one label, e.g. ["1","3"] becomes ["特长隧道","中隧道"]; other codes are
            // skipped, which can leave an empty array that is still sent.
            if (tnLenTypes.isNotEmpty()) {
                val tnLenTypesArray = JSONArray()
                for (tnLenType in tnLenTypes) {
                    if (TextUtils.equals(tnLenType, "1")) {
                        tnLenTypesArray.put("特长隧道")
                    } else if (TextUtils.equals(tnLenType, "2")) {
                        tnLenTypesArray.put("长隧道")
                    } else if (TextUtils.equals(tnLenType, "3")) {
                        tnLenTypesArray.put("中隧道")
                    } else if (TextUtils.equals(tnLenType, "4")) {
                        tnLenTypesArray.put("短隧道")
                    }
                }
                tJsonObjectOut.put("tnLenTypes", tnLenTypesArray)
            }


        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // The response is typed as Any and inspected by hand below, not mapped straight to an
        // entity.
        XHttp.post(ServerInfo.SERVER_bdtunnel_statGroupByRoadRecord)
            .upJson(tJsonObjectOut.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {

                override fun onSuccess(response: Any) {
                    // Items are taken only from a JSON object with a "list" key; any other
                    // response ends the refresh as failed and leaves the adapter untouched.
                    if (JSONUtil.isJson(response.toString())) {
                        val pReturnJSONObject = JSONUtil.parseObj(response)
                        if (pReturnJSONObject.containsKey("list")) {
                            val tempJsonStr: String = pReturnJSONObject.getJSONArray("list").toString()
                            val tempVos = Gson().fromJson<List<BaseStatTunnelRoadVo>>(tempJsonStr, object : TypeToken<List<BaseStatTunnelRoadVo>>() {}.getType())

                            // A refresh empties the adapter before adding, so pages accumulate
                            // only when loading more.
                            if (isRefresh) {
                                tunnelRoadListRvAdapter?.clearAll()
                            }
                            tunnelRoadListRvAdapter?.addData(tempVos)
                            if (isRefresh) {
                                refreshLayout.finishRefresh(50, true, false)
                            } else {
                                refreshLayout.finishLoadMore(0, true, tempVos.size < pageSize)
                            }

                            // The empty view shows only when the adapter exists and holds zero
                            // items after the update.
                            collectTaskTaskListEmptyView?.visibility = if (tunnelRoadListRvAdapter == null || tunnelRoadListRvAdapter?.itemCount != 0) View.GONE else View.VISIBLE
                            return
                        }

                    }
                    if (isRefresh) {
                        refreshLayout.finishRefresh(50, false, false)
                    } else {
                        refreshLayout.finishLoadMore(50, false, false)
                    }

                }

                // Whatever the base subscriber does, the spinner is always stopped here with a
                // failed status so the layout does not stay refreshing.
                override fun onError(e: ApiException) {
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
     * Builds the same filters as loadData, but the road comes from the tapped row (rsId, rsName,
     * rCode), not from the drawer's rName and rCode. The result is wrapped as
     * {"pageNumber":pageIndex,"pageSize":10,"condition":{...}}.
     */
    private fun generateTunnelListParams( pRCode: String?,pRName: String?,rsId: String?): JSONObject {
        val dataJSONObject = JSONObject()
        val conditionJSONObject = JSONObject()
        try {
            if (!TextUtils.isEmpty(mEditSearch.getText().toString())) {
                conditionJSONObject.put("tnName", mEditSearch.getText().toString())
            }
            if (!TextUtils.isEmpty(rsId)) {
                conditionJSONObject.put("rsId", rsId)
            }
            if (!TextUtils.isEmpty(pRName)) {
                conditionJSONObject.put("rsName", pRName)
            }
            if (!TextUtils.isEmpty(pRCode)) {
                conditionJSONObject.put("rCode", pRCode)
            }

            if (startStake != null) {
                conditionJSONObject.put("tnStakeMin", this.startStake!!.toDouble())
            }
            if (endStake != null) {
                conditionJSONObject.put("tnStakeMax", this.endStake!!.toDouble())
            }
            if (!TextUtils.isEmpty(tiGrade)) {
                conditionJSONObject.put("tiGrade", this.tiGrade)
            }

            if (tnLenTypes.isNotEmpty()) {
                val tnLenTypesArray = JSONArray()
                for (tnLenType in tnLenTypes) {
                    if (TextUtils.equals(tnLenType, "1")) {
                        tnLenTypesArray.put("特长隧道")
                    } else if (TextUtils.equals(tnLenType, "2")) {
                        tnLenTypesArray.put("长隧道")
                    } else if (TextUtils.equals(tnLenType, "3")) {
                        tnLenTypesArray.put("中隧道")
                    } else if (TextUtils.equals(tnLenType, "4")) {
                        tnLenTypesArray.put("短隧道")
                    }
                }
                conditionJSONObject.put("tnLenTypes", tnLenTypesArray)
            }

            // Always added here, while loadData's request never carries it.
            conditionJSONObject.put("bdDataState", 1)

            dataJSONObject.put("pageNumber", pageIndex)
            dataJSONObject.put("pageSize", pageSize)
            dataJSONObject.put("condition", conditionJSONObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return dataJSONObject
    }


    /**
     * The given bundle is reused and changed in place when non-null. threeType is stored only when
     * non-null, so initContent's containsKey check leaves isSelectThreeType false otherwise.
     */
    companion object {
        @JvmStatic
        fun showTunnelListFragment(
            baseXpageFragment: BaseQMUIFragment,
            bundle: Bundle?,
            sgStatus: String?,
            threeType: Boolean? = null){
            val tempBundle = bundle ?: Bundle()
            tempBundle.putString("sgStatus", sgStatus)
            if (threeType != null) {
                tempBundle.putBoolean("threeType", threeType)
            }
            val baseDataItemInfoFragment = BaseDataTunnelStatFragmentKt()
            baseDataItemInfoFragment.arguments = tempBundle
            baseXpageFragment.startFragment(baseDataItemInfoFragment)
        }
    }
}

/*
 * Shows a server-supplied list of patrol locations, lets the user tick some, and hands the ticked
 * items back to the calling fragment as a JSON string. The companion helper packs the filter
 * values and already-chosen ids into the arguments bundle, and initContent reads them back. The
 * first load is triggered through the refresh layout, and loadData posts the filter values and
 * fills the adapter. Items already in selectBelongId are pre-ticked. Checkboxes and the select-all
 * button write isSelect straight onto the PlanBelongVo objects. The save button reads those flags
 * to build the result.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import cn.hutool.json.JSONUtil
import com.google.gson.Gson
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smart.refresh.header.ClassicsHeader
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
import com.elbetra.feature.chenggaodailypatrol.entity.PlanBelongVo
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil
import java.util.ArrayList
import java.util.stream.Collectors
import org.json.JSONObject

class PatrolLocSetChooseFragment : BaseQMUIFragment() {
    @BindView(R.id.rcjc_add_title_bar)
    lateinit var mTitleBarView: CommonTitleBarView
    @BindView(R.id.common_person_pick_edit_search)
    lateinit var mEditSearch: EditText
    @BindView(R.id.common_person_pick_btn_search)
    lateinit var mTvSearch: TextView
    @BindView(R.id.search_rl)
    lateinit var mLlSearch: RelativeLayout

    @BindView(R.id.rcjc_save_txt)
    lateinit var mTvSave: TextView
    @BindView(R.id.fault_list_rv)
    lateinit var mRv: RecyclerView
    @BindView(R.id.fault_no_data_view)
    lateinit var mNodataView: ListEmptyView
    @BindView(R.id.rcjc_add_refreshLayout)
    lateinit var refreshLayout: RefreshLayout
    private var mProblemListRvAdapter: ProblemListRvAdapter? = null


    /**
     * Ids chosen earlier by the caller; they are only used to pre-tick matching items when data
     * arrives.
     */
    var selectBelongId: ArrayList<String>? = null
    private var orgId: String? = null
    private var orgName: String? = null
    private var deviceCateId: String? = null
    private var deviceCateName: String? = null
    /**
     * Select-all toggle state, starting false so the first tap ticks everything. Individual
     * checkbox changes and reloads don't reset it, so after manual edits a tap may untick
     * everything instead.
     */
    private var allCheck = false

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context)
            .inflate(R.layout.fragment_daily_patrol_choose_device, null)
    }

    override fun initContent() {
        mTitleBarView.title = "设置需巡检位置"
        mTitleBarView.setBackClickListener { onBackPressed() }
        // The search row stays hidden, but refresh still reads its text as the keyword argument.
        mLlSearch.visibility = View.GONE

        if (arguments?.containsKey("selectBelongId") == true) {
            selectBelongId = arguments?.getStringArrayList("selectBelongId")
        }
        if (arguments?.containsKey("orgId") == true) {
            orgId = arguments?.getString("orgId")
        }
        if (arguments?.containsKey("orgName") == true) {
            orgName = arguments?.getString("orgName")
        }
        if (arguments?.containsKey("deviceCateId") == true) {
            deviceCateId = arguments?.getString("deviceCateId")
        }
        if (arguments?.containsKey("deviceCateName") == true) {
            deviceCateName = arguments?.getString("deviceCateName")
        }


        // Sets the same flag on every loaded item, then rebinds so the checkboxes pick up the
        // change.
        mTitleBarView.setRightTxt("全选") {
            allCheck = !allCheck
            mProblemListRvAdapter?.datas?.forEach {
                it.isSelect = allCheck
            }
            mProblemListRvAdapter?.notifyDataSetChanged()
        }


        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setEnableRefresh(true)
        // Pull-down refresh reloads with isRefresh true, which makes loadData clear the old rows
        // first.
        refreshLayout.setOnRefreshListener { loadData(true, mEditSearch.text.toString()) }


        mTvSearch.typeface =
            Typeface.createFromAsset(requireContext().assets, "iconfont/iconfont.ttf")
        mTvSearch.setOnClickListener { v ->
            hideSoftInput(v)
            refreshLayout.autoRefresh()
        } //搜索

        val layoutManager = CustomLinearLayoutManager(
            context, LinearLayoutManager.VERTICAL, false
        )
        layoutManager.setCanScrollHorizontally(false)
        mRv.layoutManager = layoutManager
        mProblemListRvAdapter = ProblemListRvAdapter(requireContext(), ArrayList())
        mProblemListRvAdapter?.setOnItemClickListener { item, convertView, position ->

        }
        mRv.adapter = mProblemListRvAdapter
        // The initial load goes through this delayed auto-refresh, which fires the listener above
        // rather than calling loadData directly.
        refreshLayout.autoRefresh(50)



        mTvSave.setOnClickListener {
            val intent = Intent()
            // Ticked items only. p is null only when the adapter or its data is null, so an empty
            // selection is still sent as the JSON array "[]".
            val p =  mProblemListRvAdapter?.datas?.stream()?.filter { it.isSelect }?.collect(Collectors.toList())
            if (p != null) {
                val json = Gson().toJson(p)
                intent.putExtra("selectBelong", json)
            }
            // The result is set on every save, even with nothing ticked; the caller receives it
            // under reqChooseFaultCode.
            setFragmentResult(RESULT_OK, intent)
            back()
        }
    }


    private var tipDialog: QMUITipDialog? = null
    private var pageIndex = 1
    /**
     * No paging is sent in the request; this size is only compared with the result count to mark
     * load-more as finished.
     */
    private val pageSize = 10000
    private fun loadData(isRefresh: Boolean, keyWord: String) {
        val json = JSONObject()
        // Null filter values are sent as empty strings, so all four keys are always present in the
        // body.
        json.put("orgId", orgId ?: "")
        json.put("orgName", orgName ?: "")
        json.put("deviceCateId", deviceCateId ?: "")
        json.put("deviceCateName", deviceCateName ?: "")
        XHttp.post(ServerInfo.SERVER_maintain_patrolBelong_belongList)
            .upJson(json.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any?) {
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }
                    // The response is taken as a plain object. Its string form must be JSON
                    // containing a "list" array, otherwise the failure branch below runs.
                    if (JSONUtil.isJson(response.toString())) {
                        val jsonObject = JSONUtil.parseObj(response)
                        if (jsonObject.containsKey("list")) {
                            val s = jsonObject.getJSONArray("list").toString()
                            val list: List<PlanBelongVo> =
                                Gson().fromJson(s, PlanBelongListTypeToken().type)
                            val addList = ArrayList<PlanBelongVo>()
                            // Pre-ticks returned items whose belongId was passed in. For example,
                            // selectBelongId [a, c] against a list of a, b, c ticks a and c.
                            if(selectBelongId!=null && selectBelongId!!.isNotEmpty()){
                                list.forEach {
                                    if((selectBelongId?.contains(it.belongId)) == true){
                                        it.isSelect =true
                                    }
                                }
                            }

                            addList.addAll(list)
                            // Clearing before adding keeps repeated refreshes from stacking
                            // duplicate rows.
                            if (isRefresh) {
                                mProblemListRvAdapter?.clearAll()
                            }

                            if (isRefresh) {
                                refreshLayout.finishRefresh(50, true, false)
                            } else {
                                // Fewer rows than pageSize marks load-more as having no further
                                // data.
                                refreshLayout.finishLoadMore(0, true, list.size < pageSize)
                            }
                            mProblemListRvAdapter?.addData(addList) //响应数据
                            // The empty view shows only when the adapter ends up with zero rows.
                            mNodataView.visibility =
                                if (mProblemListRvAdapter != null && mProblemListRvAdapter?.itemCount == 0)
                                    View.VISIBLE else View.GONE
                            return
                        }
                    }
                    // A non-JSON body or one without "list" ends the refresh or load-more as
                    // failed and leaves the existing rows untouched.
                    if (isRefresh) {
                        refreshLayout.finishRefresh(50, false, false)
                    } else {
                        refreshLayout.finishLoadMore(0, false, false)
                    }
                    mNodataView.visibility =
                        if (mProblemListRvAdapter != null && mProblemListRvAdapter?.itemCount == 0)
                            View.VISIBLE else View.GONE
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    // Only the refresh state is finished here, whether or not the call came from a
                    // refresh.
                    refreshLayout.finishRefresh(50, false, false)
                    MyToastUtil.showShort(context, "加载失败，" + e?.detailMessage)
                }
            })

    }

    /**
     * Inner class, so each row reads and writes the shared PlanBelongVo objects that the save
     * button and select-all use.
     */
    inner class ProblemListRvAdapter(context: Context, datas: List<PlanBelongVo>) :
        BaseRvAdapter<PlanBelongVo>(context, R.layout.item_choose_loc_set_list, datas) {
        override fun bindView(holder: CommViewHolder, item: PlanBelongVo) {
            val mCbSelect: CheckBox = holder.getView(R.id.fault_cb) as CheckBox
            val xhText: TextView = holder.getView(R.id.plan_xh_txt) as TextView
            val sbflText: TextView = holder.getView(R.id.plan_sbfl_txt) as TextView
            val xunjianLocText: TextView = holder.getView(R.id.plan_xjwz_txt) as TextView
            // Converts the zero-based holder index to the one-based number shown.
            xhText.text = "序号：" + (holder.index + 1)

            // The listener is attached before isChecked is assigned. On a recycled view, the old
            // item's listener is replaced first, so the assignment below only writes to the
            // current item.
            mCbSelect.setOnCheckedChangeListener { buttonView, isChecked ->
                item.isSelect = isChecked
            }
            mCbSelect.isChecked = item.isSelect
            sbflText.text = item.deviceCateName ?: ""
            xunjianLocText.text = item.belongName ?: ""

            // 设置点击事件
            setOnItemClick(item, holder.convertView, holder.index)
        }
    }


    companion object {
        /**
         * Request code passed to startFragmentForResult; the caller matches the result with it.
         */
        val reqChooseFaultCode = 0x4B57
        /**
         * The bundle keys written here are the ones initContent reads back.
         */
        fun showPatrolLocSetChooseFragment(
            baseQMUIFragment: BaseQMUIFragment,
            selectBelongId: ArrayList<String>,
            deviceCateId: String, deviceCateName: String, orgId: String, orgName: String,
        ) {
            val p = PatrolLocSetChooseFragment()
            val bundle = Bundle()
            bundle.putStringArrayList("selectBelongId", selectBelongId)
            bundle.putString("deviceCateId",deviceCateId)
            bundle.putString("deviceCateName",deviceCateName)
            bundle.putString("orgId",orgId)
            bundle.putString("orgName",orgName)
            p.arguments = bundle
            baseQMUIFragment.startFragmentForResult(p, reqChooseFaultCode)
        }
    }


}

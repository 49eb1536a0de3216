/*
 * Shows a paged list of structures fetched from the server and returns the row the user taps to
 * the fragment that opened it. The list is filtered by a structure type and road section passed in
 * as arguments, and by a name typed into the search box. showAssociatedObjectListFragment puts the
 * two filters into arguments and starts this fragment for a result. initContent then reads them,
 * wires up the refresh layout, adapter and search box, and starts the first refresh. Every load
 * goes through loadData, which uses the shared pageNumber and cpStructureName to build each
 * request.
 */
package com.elbetra.feature.servicecheck.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smart.refresh.footer.ClassicsFooter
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
import com.elbetra.feature.servicecheck.entiy.ApiStructListResultEntity
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil

import java.io.Serializable

import org.json.JSONObject

/**
 * 选择关联构造物Fragment
 */
class AssociatedObjectListFragment : BaseQMUIFragment() {
    @BindView(R.id.notify_list_add_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.notify_list_add_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.notify_list_zp_rv_list)
    lateinit var mRecyclerView: RecyclerView

    @BindView(R.id.notify_list_add_problem_empty_view)
    lateinit var mEmptyView: ListEmptyView

    @BindView(R.id.common_person_pick_edit_search)
    lateinit var mEditText: EditText

    @BindView(R.id.common_person_pick_btn_search)
    lateinit var mTxtSearch: TextView
    /**
     * Both are set once from arguments. A null value is sent to the server as an empty string.
     */
    private var cpRsId: String? = null
    private var cpStructure: String? = null

    private var tipDialog: QMUITipDialog? = null
    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_associate_obj_list, null)
    }

    override fun initContent() {
        // A key is read only when it is present, so a missing key leaves the field null.
        if (arguments != null && arguments!!.containsKey("cpRsId")) {
            cpRsId = arguments?.getString("cpRsId")
        }
        if (arguments != null && arguments!!.containsKey("cpStructure")) {
            cpStructure = arguments?.getString("cpStructure")
        }
        mTitleBar.setBackClickListener { onBackPressed() }
        mTitleBar.setTitle("构造物名称")
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setRefreshFooter(ClassicsFooter(context))
        refreshLayout.setEnableOverScrollDrag(true)
        // A refresh restarts at page 1, but the adapter is cleared only when the response arrives,
        // so the old rows stay visible until then.
        refreshLayout.setOnRefreshListener {
            pageNumber = 1
            loadData(true)
        }
        // The page number goes up before the request. onError lowers it again, so a failed page is
        // asked for with the same number next time.
        refreshLayout.setOnLoadMoreListener {
            pageNumber++
            loadData(false)
        }
        // This runs the refresh listener above, so the first page is loaded the same way as a
        // pull-down refresh.
        refreshLayout.autoRefresh(20)

        mRecyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter starts with no data. Rows are only added by loadData.
        mStructRvAdapter = StructRvAdapter(context, null)
        mStructRvAdapter!!.setOnItemClickListener { t, view, position -> finishPage(t) }
        mRecyclerView.adapter = mStructRvAdapter

        mTxtSearch.setTypeface(Typeface.createFromAsset(requireContext().assets, "iconfont/iconfont.ttf"))
        // The typed text is stored in cpStructureName and only affects requests built after this
        // point, through the refresh it starts.
        mTxtSearch.setOnClickListener {
            cpStructureName = mEditText.text.toString()
            refreshLayout.autoRefresh(50)
        }
        mEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Every edit starts a search with the whole current text, so typing "abc" starts three
            // refreshes.
            override fun afterTextChanged(s: Editable) {
                mTxtSearch.performClick()
            }
        })
    }

    /**
     * Besides setting the page length, this is the limit used to tell that there are no more
     * pages.
     */
    var pageSize = 10
    private var pageNumber = 1
    private var cpStructureName: String? = null
    /**
     * The request body has the form {pageNumber, pageSize, condition:{cpStructure, cpRsId,
     * cpStructureName, startStake, endStake}}. The stake fields are always empty, and null filters
     * are sent as "".
     */
    private fun loadData(isRefresh: Boolean) {
        val req = JSONObject()
        val condition = JSONObject()
        req.put("pageNumber", pageNumber)
        req.put("pageSize", pageSize)
        condition.put("cpStructure", if (cpStructure != null) cpStructure else "")
        condition.put("cpRsId", if (cpRsId != null) cpRsId else "")
        condition.put("cpStructureName", if (cpStructureName != null) cpStructureName else "")
        condition.put("startStake", "")
        condition.put("endStake", "")
        req.put("condition", condition)
        XHttp.post(ServerInfo.SERVER_roadeva_sqcheckproblem_structureList)
            .upJson(req.toString())
            .execute(ApiStructListResultEntity::class.java)
            .subscribe(object : TipRequestSubscriber<ApiStructListResultEntity>() {
                override fun onSuccess(response: ApiStructListResultEntity) {
                    // On a refresh, old rows are cleared before the new page is added, and the
                    // no-more-data flag is always reset to false.
                    if (isRefresh) {
                        mStructRvAdapter?.clearAll()
                        refreshLayout.finishRefresh(50, true, false)
                    } else {
                        // When a page is shorter than pageSize, no more pages are offered: with
                        // pageSize 10, 7 records mark the end. A full page of 10 still allows
                        // another load, which may come back empty.
                        val size: Int = response.page?.records?.size ?: 0
                        refreshLayout.finishLoadMore(50, true, size < pageSize)
                    }
                    // An empty page adds nothing, but the redraw is still needed so a cleared
                    // adapter shows up empty.
                    if (response.page?.records.isNullOrEmpty()) {
                        mStructRvAdapter?.notifyDataSetChanged()
                    } else {
                        mStructRvAdapter?.addData(response.page?.records)
                    }
                    // The empty view appears only when the adapter holds no rows after this
                    // response, for example when a refresh returns no records.
                    mEmptyView.visibility = if (mStructRvAdapter?.itemCount == 0) View.VISIBLE else View.GONE
                }

                // On error the existing rows stay, because clearAll is only reached on success.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    MyToastUtil.showShort(context, "加载失败:" + e?.detailMessage)
                    if (isRefresh) {
                        refreshLayout.finishRefresh(50, false, false)
                    } else {
                        pageNumber--
                        refreshLayout.finishLoadMore(50, false, false)
                    }
                }
            })
    }

    /**
     * The result is set before the fragment is popped, so the caller gets RESULT_OK with the
     * chosen item under the "item" key. The pop is delayed by 200 ms.
     */
    private fun finishPage(item: ApiStructListResultEntity.StructItem) {
        val result = Intent()
        result.putExtra("item", item as Serializable)
        setFragmentResult(RESULT_OK, result)
        mTitleBar.postDelayed({ super@AssociatedObjectListFragment.onBackPressed() }, 200)
        if (tipDialog != null && tipDialog!!.isShowing) {
            tipDialog!!.dismiss()
        }
    }

    private var mStructRvAdapter: StructRvAdapter? = null

    inner class StructRvAdapter(context: Context?, datas: List<ApiStructListResultEntity.StructItem?>?) :
        BaseRvAdapter<ApiStructListResultEntity.StructItem>(context, R.layout.item_associate_obj, datas) {
        /**
         * The position in this list matches the integer in cpStructureDirect.
         */
        var dirOptions: ArrayList<String> = arrayListOf("上行方向", "下行方向", "上下双向")
        override fun bindView(holder: CommViewHolder, t: ApiStructListResultEntity.StructItem?) {
            var txt: TextView
            txt = holder.getView(R.id.struct_name_tv) as TextView
            txt.text = if (t?.cpStructureName != null) t.cpStructureName else ""
            txt = holder.getView(R.id.struct_road_section_tv) as TextView
            txt.text = if (t?.cpRsName != null) t.cpRsName else ""
            txt = holder.getView(R.id.struct_road_info_tv) as TextView
            var index: Int
            // A null direction gives -1. Text that is not a number throws, and the exception is
            // caught here, which also gives -1.
            index = try {
                t?.cpStructureDirect?.let { Integer.parseInt(it) } ?: -1
            } catch (e: Exception) {
                e.printStackTrace()
                -1
            }
            // For example, "0" gives 上行方向 and "2" gives 上下双向. "3", or anything that gave -1, shows
            // nothing.
            val dirStr = if (index > -1 && index < dirOptions.size) dirOptions[index] else ""
            // The info line has the form "构造物类型：type | 桩号:stake | direction". Missing fields are
            // shown as empty text.
            txt.text = "构造物类型：" + (t?.cpStructure ?: "") + " | 桩号:" +
                (t?.cpStake ?: "") + " | " + dirStr
            setOnItemClick(t, holder.convertView, holder.index)
        }
    }

    companion object {
        /**
         * This request code marks the result as coming from this picker when it returns to the
         * calling fragment.
         */
        const val ReqCodeChooseAssociatedObj = 1980

        @JvmStatic
        fun showAssociatedObjectListFragment(baseQMUIFragment: BaseQMUIFragment, cpStructure: String, cpRsId: String) {
            val bundle = Bundle()
            bundle.putString("cpStructure", cpStructure)
            bundle.putString("cpRsId", cpRsId)
            val fragment = AssociatedObjectListFragment()
            fragment.arguments = bundle
            baseQMUIFragment.startFragmentForResult(fragment, ReqCodeChooseAssociatedObj)
        }
    }
}

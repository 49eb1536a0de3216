/*
 * Shows a notice screen with a title bar, an empty-state view and a vertical list of three fixed
 * notice categories. initContent wires the views, builds the list adapter and then calls loadData,
 * which fills the adapter and hides the empty view. Tapping a row opens the
 * sampling-inspection-opinions screen for that category. The companion function creates this
 * fragment and starts it from a host fragment.
 */
package com.elbetra.feature.servicecheck.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.patrolchat.R

//检查通知
class CheckNotificationFragment : BaseQMUIFragment() {

    @BindView(R.id.service_check_notification_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.service_check_notification_title_bar)
    lateinit var mTitleBarView: CommonTitleBarView

    @BindView(R.id.service_check_notification_empty_view)
    lateinit var mEmptyView: ListEmptyView

    @BindView(R.id.service_check_notification_recyclerView)
    lateinit var mWttzRvList: RecyclerView

    var wtqdRvAdapter: WtqdRvAdapter? = null

    var pageSize = 10 //一页所取的记录数
    var pageIndex = 1 //页码


    override fun onCreateViewPlus(): View {
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_check_notification, null)
        return view
    }

    override fun initContent() {
        mTitleBarView.setTitle("检查通知")
        mTitleBarView.setBackClickListener { view -> onBackPressed() }

        mEmptyView.setVisibility(View.VISIBLE)
        // Tapping the empty view asks the refresh layout to start a refresh after a 10 ms delay.
        mEmptyView.setOnClickListener { v -> refreshLayout.autoRefresh(10) }

        val linearLayoutManager = CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // With both directions switched off, the list does no scrolling of its own.
        linearLayoutManager.setCanScrollVertically(false)
        linearLayoutManager.setCanScrollHorizontally(false)
        mWttzRvList.setLayoutManager(linearLayoutManager)

        // The adapter starts with an empty list, and loadData fills it later. requireContext
        // throws if the fragment is not attached.
        wtqdRvAdapter = WtqdRvAdapter(requireContext(), ArrayList<String>())
        wtqdRvAdapter!!.setOnItemClickListener(object :BaseRvAdapter.OnItemClickListener<String> {
            override fun onItemClick(item: String?, itemView: View?, position: Int) {
                // The category name gets a fixed suffix appended before it is passed on. For
                // example, tapping 整改通知 passes 整改通知批次.
                CheckSamplingInspectionOpinionsFragment.showCheckSamplingInspectionOpinionsFragment(this@CheckNotificationFragment,item+"批次")
            }
        })

        wtqdRvAdapter?.setmOnItemLongClickListener(object :BaseRvAdapter.OnItemLongClickListener<String>{
            override fun onItemLongClick(item: String?, itemView: View?, position: Int) {

            }
        })

        mWttzRvList.setAdapter(wtqdRvAdapter)

        // This call has to come after mWttzRvList.setAdapter, because loadData adds its rows
        // through wtqdRvAdapter.
        loadData(true)
    }

    /**
     * 查询通知数据
     */
    private fun loadData(isRefresh:Boolean){

        // The three categories are fixed strings, so the list always shows these same rows in this
        // order.
        val dataList: MutableList<String> = ArrayList<String>()
        dataList.add("通报通知")
        dataList.add("约谈通知")
        dataList.add("整改通知")

        // The empty view is hidden before the rows are added. Only initContent shows it.
        mEmptyView.setVisibility(View.GONE)

        if (wtqdRvAdapter != null) {
            wtqdRvAdapter!!.addData(dataList)
        }
    }


    /**
     * The adapter is an inner class so it can refer to the enclosing fragment. Each row uses
     * item_check_notification and is bound from one category string.
     */
    inner class WtqdRvAdapter(context: Context, datas: MutableList<String>) : BaseRvAdapter<String>(context, R.layout.item_check_notification, datas) {
        var widthX = 0

        override fun bindView(holder: CommViewHolder, item: String) {
            val tzsjTxt = holder.getView(R.id.check_notification_tzsj_txt) as TextView
            val jclxTxt = holder.getView(R.id.check_notification_jclx_txt) as TextView
            val jcldTxt = holder.getView(R.id.check_notification_jcld_txt) as TextView
            val jcsjTxt = holder.getView(R.id.check_notification_jcsj_txt) as TextView

            setOnItemClick(item, holder.convertView, holder.index)
        }

    }


    companion object {

        @JvmStatic
        fun showCheckNotificationFragment(baseXpageFragment:BaseQMUIFragment?) {
            val args = Bundle()
            val fragment = CheckNotificationFragment()
            // When the host is null, the fragment is created but never started.
            baseXpageFragment?.startFragment(fragment)
        }
    }



}

/*
 * Builds the documentation center's entry page: a title bar with a back action above a
 * non-scrolling list of three labelled rows, each showing an icon chosen by its position. Each
 * row's label is passed back through the adapter's item-click listener, where it decides which
 * document fragment to show.
 */
package com.elbetra.feature.doccenter.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.baseplus.annotation.RedirectActivity
import com.elbetra.feature.doccenter.activity.DocumentationCenterMainActivity
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.patrolchat.R

/**
 * 文档中心主页面 fragment
 */
@RedirectActivity(DocumentationCenterMainActivity::class)
class DocCenterMainFragment : BaseQMUIFragment() {

    /**
     * Filled by view binding; reading either lateinit field before binding has run throws
     * UninitializedPropertyAccessException.
     */
    @BindView(R.id.doc_center_main_title_bar)
    lateinit var mTitleBarView: CommonTitleBarView

    @BindView(R.id.check_deal_stat_recyclerView)
    lateinit var mRvList: RecyclerView

    override fun onCreateViewPlus(): View {
        // Inflating with a null parent means the layout's root layout params are not applied.
        return LayoutInflater.from(context).inflate(R.layout.fragment_documentation_center_main, null)
    }

    override fun initContent() {
        mTitleBarView.setTitle("文档中心")
        mTitleBarView.setBackClickListener { onBackPressed() }
        startFragmentAndDestroyCurrent(ShareFileFragment())
        //适配器
        val customLinearLayoutManager = CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        customLinearLayoutManager.canScrollVertically = false//重要屏蔽滑动
        // The order of these labels fixes each row's icon, because bindView picks icons by
        // position (0 share, 1 receive, 2 send).
        val listdata: MutableList<String> = arrayListOf()
        listdata.add("共享文件")
        listdata.add("收文管理")
        listdata.add("发文管理")

        mRvList.layoutManager = customLinearLayoutManager
        mRvList.adapter = DocCenterRvAdapter(requireContext(), listdata).apply {
            this.setOnItemClickListener { data, ty, index ->

                data?.let {
                    // Matching is on the exact label text, so these strings must stay identical to
                    // the ones added above; any other label does nothing.
                    when (it) {
                        "共享文件" -> ShareFileFragment.showShareFileFragment(this@DocCenterMainFragment)
                        "收文管理" -> ReceiveFileManFragment.showReceiveFileManFragment(this@DocCenterMainFragment)
                        "发文管理" -> SendFileManFragment.showSendFileManFragment(this@DocCenterMainFragment)
                    }
                }
            }
        }

    }

    /**
     * Inner class so it can reach the fragment's resources; it only binds views, and clicks are
     * handled through the listener set in initContent.
     */
    inner class DocCenterRvAdapter(context: Context?, datas: MutableList<String>)
        : BaseRvAdapter<String>(context, R.layout.item_check_deal_stat, datas) {

        override fun bindView(holder: CommViewHolder, t: String?) {
            val ivView = holder.getView(R.id.check_deal_stat_img) as ImageView
            val nameView = holder.getView(R.id.check_deal_stat_name_txt) as TextView
            val countView = holder.getView(R.id.check_deal_stat_count_txt) as TextView
            // Only positions 0 to 2 set an icon, so adding a fourth label also needs a case here.
            when (holder.index) {//根据索引显示
                0 -> ivView.setImageResource(R.mipmap.icon_share_file)
                1 -> ivView.setImageResource(R.mipmap.icon_receive_file)
                2 -> ivView.setImageResource(R.mipmap.icon_send_file)
            }
            // A null label shows as empty text instead of the string "null".
            nameView.text = t ?: ""
            // Passes the row's label and position to the base adapter's click wiring, which is how
            // the label reaches the listener set in initContent.
            setOnItemClick(t, holder.convertView, holder.index)
        }
    }

}

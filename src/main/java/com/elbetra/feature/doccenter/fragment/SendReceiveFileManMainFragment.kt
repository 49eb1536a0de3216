/*
 * Builds the entry menu for document handling. It reads two permission flags from shared
 * preferences, lists one row for each granted section and opens the matching management fragment
 * when a row is tapped. The row labels act as keys, so the strings added in initContent must match
 * those in the click handler and in the adapter's icon choice. When neither flag is set, the list
 * is empty.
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
import com.elbetra.feature.doccenter.activity.SendReceiveFileManMainActivity
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.patrolchat.R
import com.elbetra.util.KPreferencesUtils

@RedirectActivity(SendReceiveFileManMainActivity::class)
class SendReceiveFileManMainFragment : BaseQMUIFragment() {
    @BindView(R.id.doc_center_main_title_bar)
    lateinit var mTitleBarView: CommonTitleBarView

    @BindView(R.id.check_deal_stat_recyclerView)
    lateinit var mRvList: RecyclerView

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_documentation_center_main, null)
    }

    override fun initContent() {
        mTitleBarView.title = "收发文管理"
        mTitleBarView.setBackClickListener { onBackPressed() }

        val context = context
        val layoutManager = CustomLinearLayoutManager(context, CustomLinearLayoutManager.VERTICAL, false)
        layoutManager.setCanScrollVertically(false)
        val rvData = mutableListOf<String>()
        // Both flags default to false, so a user with nothing stored sees neither entry; the order
        // of the adds fixes the order of the rows.
        val isShouShengGuanLiAuth =
            KPreferencesUtils.get(context, "auth_config_file", "is_sfwgl_swgl_auth_key", false) as Boolean
        val isFaWenGuanLiAuth =
            KPreferencesUtils.get(context, "auth_config_file", "is_sfwgl_fwgl_auth_key", false) as Boolean
        if (isShouShengGuanLiAuth) rvData.add("收文管理")
        if (isFaWenGuanLiAuth) rvData.add("发文管理")

        mRvList.layoutManager = layoutManager
        val adapter = DocCenterRvAdapter(requireContext(), rvData)

        // Dispatches on the row label rather than its position, because which rows exist depends
        // on the flags; a label that matches neither case does nothing.
        adapter.setOnItemClickListener { t, view, position ->
            when (t) {
                "收文管理" -> {
                    ReceiveFileManFragment.showReceiveFileManFragment(
                        this@SendReceiveFileManMainFragment
                    )
                }
                "发文管理" -> {
                    SendFileManFragment.showSendFileManFragment(this@SendReceiveFileManMainFragment)

                }
            }

        }

        mRvList.adapter = adapter
    }

    /**
     * Holds the granted section labels as plain strings, one row each.
     */
    inner class DocCenterRvAdapter(context: Context, datas: MutableList<String>) :
        BaseRvAdapter<String>(context, R.layout.item_check_deal_stat, datas) {
        override fun bindView(holder: CommViewHolder, t: String?) {
            val imgIcon = holder.getView(R.id.check_deal_stat_img) as ImageView
            // The icon is chosen by label, not by row position, so it matches the row whichever
            // entries are granted.
            when (t) {
                "收文管理" -> {
                    imgIcon.setImageResource(R.mipmap.icon_receive_file)
                }
                "发文管理" -> {
                    imgIcon.setImageResource(R.mipmap.icon_send_file)
                }
                else -> {
                    imgIcon.setImageResource(R.mipmap.icon_share_file)
                }
            }

            val nameTxt = holder.getView(R.id.check_deal_stat_name_txt) as TextView
            val countTxt = holder.getView(R.id.check_deal_stat_count_txt) as TextView
            nameTxt.text = t ?: ""
            // Attaches the listener set in initContent to this row, passing its label.
            setOnItemClick(t, holder.convertView, holder.index)
        }
    }

}

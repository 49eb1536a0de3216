/*
 * Builds a menu of up to four labelled entries. Each entry is added, in a fixed order, only when
 * its boolean flag in the "auth_config_file" preferences is true. The label string is the shared
 * key: the adapter uses it to choose the icon, and the click handler uses it to choose which
 * fragment's show method to call. A label renamed in one place has to be renamed in all three, or
 * its icon and its navigation silently stop matching.
 */
package com.elbetra.feature.servicequalityevalution.fragment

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
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.feature.servicequalityevalution.activity.ServiceQualityEvalutionMainActivity
import com.elbetra.patrolchat.R
import com.elbetra.util.KPreferencesUtils

/**
 * 服务质量考评
 */
@RedirectActivity(ServiceQualityEvalutionMainActivity::class)
class ServiceQualityEvaluationMainFragment : BaseQMUIFragment() {

    @BindView(R.id.doc_center_main_title_bar)
    lateinit var mTitleBarView: CommonTitleBarView

    @BindView(R.id.check_deal_stat_recyclerView)
    lateinit var mRvList: RecyclerView

    override fun onCreateViewPlus(): View? {
        return LayoutInflater.from(context).inflate(R.layout.fragment_service_quality_evalution_main, null)
    }

    override fun initContent() {
        mTitleBarView.setTitle("服务质量考评")
        mTitleBarView.setBackClickListener {
            onBackPressed()
        }
        val adapter: DocCenterRvAdapter
        // A vertical linear layout with vertical scrolling turned off on the layout manager.
        val mGridLayoutManager = CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mGridLayoutManager.canScrollVertically = false
        val mItemList = mutableListOf<String>()
        // A missing flag reads as false, which hides the entry. The cast requires any stored value
        // to be a Boolean.
        if (KPreferencesUtils.get(context, "auth_config_file", "is_sqeva_statistics_auth_key", false) as Boolean) {
            mItemList.add("数据统计中心")
        }
        if (KPreferencesUtils.get(context, "auth_config_file", "is_sqeva_eva_auth_key", false) as Boolean) {
            mItemList.add("考评")
        }
        if (KPreferencesUtils.get(context, "auth_config_file", "is_sqeva_kpjg_auth_key", false) as Boolean) {
            mItemList.add("考评情况")
        }
        if (KPreferencesUtils.get(context, "auth_config_file", "is_sqeva_evanotice_auth_key", false) as Boolean) {
            mItemList.add("考评告知函")
        }
        mRvList.layoutManager = mGridLayoutManager
        // requireContext throws if the fragment is not attached to a context.
        adapter = DocCenterRvAdapter(requireContext(), mItemList)
        // Dispatches on the clicked label. Any label not listed falls into the empty else branch
        // and does nothing.
        adapter.setOnItemClickListener { item, view, position ->
            when (item) {
                "数据统计中心" -> SqEvaStatisticsFragment.showSqEvaStatisticsFragment(this)
                "考评" -> ServiceQualityEvaluationFragment.showServiceQualityEvaluationFragment(this)
                "考评情况" -> SqEvaStatusFragment.showSqEvaStatusFragment(this)
                "考评告知函" -> SqEvaNotificationLetterFragment.showSqEvaNotificationLetterFragment(this)
                else -> {
                }
            }

        }
        mRvList.adapter = adapter
    }





    /**
     * An inner class, so each instance holds a reference to this fragment.
     */
    inner class DocCenterRvAdapter(context: Context, datas: MutableList<String>?) :
        BaseRvAdapter<String>(context, R.layout.item_sq_eva_main, datas) {

        override fun bindView(holder: CommViewHolder?, t: String?) {
            val checkDealStatImg = holder?.getView<ImageView>(R.id.check_deal_stat_img)
            // A label not listed sets no image, so the view keeps the layout's image or whatever
            // image the recycled holder showed before.
            when(t){
                "数据统计中心"->checkDealStatImg?.setImageResource(R.drawable.icon_sq_eva_statistics)
                "考评"->checkDealStatImg?.setImageResource(R.drawable.icon_sq_eva_eva)
                "考评情况"->checkDealStatImg?.setImageResource(R.drawable.icon_sq_eva_status)
                "考评告知函"->checkDealStatImg?.setImageResource(R.drawable.icon_sq_eva_notice)
                else->{}
            }
            val checkDealStatNameTxt = holder?.getView<TextView>(R.id.check_deal_stat_name_txt)
            checkDealStatNameTxt?.text = t ?:""
            // Registers the label and position for the click handler set in initContent.
            setOnItemClick(t,holder?.convertView,holder!!.index)
        }

    }

}

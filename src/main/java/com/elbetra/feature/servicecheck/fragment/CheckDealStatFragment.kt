/*
 * Builds a grid-like list of inspection module entries, hides some of them based on authorization
 * flags saved in preferences, and opens the matching page when an entry is tapped. initContent
 * sets up the list, pull-to-refresh, the photo button and the saved photo resolution. Navigation
 * goes through a host fragment held in baseQMUIFragmentWeak, which must be supplied through
 * setBaseQMUIFragmentWeak before any tap has an effect. The label strings in the companion object
 * are both the text shown on screen and the keys that the icon choice and the click routing
 * compare against.
 */
package com.elbetra.feature.servicecheck.fragment

import android.content.Context
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.core.util.NumberUtil
import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.baseplus.BaseNormalFragment
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.feature.fastpatrol.entity.MarkConfigVo
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.feature.servicecheck.fragment.comprehensivecheck.ComprehensiveCheckMainFragmentV2
import com.elbetra.feature.servicecheck.fragment.dailycheck.DailyCheckMainFragment
import com.elbetra.feature.servicecheck.fragment.notify.TBNotifyListFragment
import com.elbetra.feature.servicecheck.fragment.notify.YTNotifyListFragment
import com.elbetra.feature.servicecheck.fragment.notify.ZGNotifyListFragment
import com.elbetra.feature.servicecheck.fragment.problem.ProblemListMainFragment
import com.elbetra.feature.servicecheck.fragment.review.NotifyReviewListFragment
import com.elbetra.feature.servicecheck.fragment.specialcheck.SpecialCheckMainFragment
import com.elbetra.patrolchat.R
import com.elbetra.util.KPreferencesUtils

import java.lang.ref.WeakReference

class CheckDealStatFragment : BaseNormalFragment() {
    /**
     * These views are injected by ButterKnife from the layout returned by getLayoutId, so they
     * must not be touched before the base class binds that layout.
     */
    @BindView(R.id.check_deal_stat_recyclerView)
    lateinit var mRvList: RecyclerView
    @BindView(R.id.check_deal_stat_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.check_deal_stat_btn_photo)
    lateinit var mBtnTakePhoto: ImageButton

    override fun getLayoutId(): Int {
        return R.layout.fragment_check_deal_stat
    }

    /**
     * Created in initContent, and holds the label list built there after filtering.
     */
    var baseTollgateRvAdapter: SafetyLearnRvAdapter? = null

    /**
     * Held weakly so this fragment does not keep the host alive. Taps and the photo button do
     * nothing while this is null or already cleared.
     */
    var baseQMUIFragmentWeak: WeakReference<BaseQMUIFragment>? = null

    /**
     * Builds the labels first and filters them before creating the adapter, so hidden modules
     * never get a row or a click route.
     */
    override fun initContent() {

        // Monthly summary (ydqkhz) and inspection notice (jctz) are not in this list, so their
        // icon branches in bindView are never reached from here.
        val list = arrayListOf<String>(rccc, zxjc, zhdc, shenpi, wtqd, ccyjtz, zgtz, yttz, tbtz)

        val isSqLgsAuth = KPreferencesUtils.get(context, "auth_config_file", "is_sq_lgs_auth_key", false) as Boolean
        val isSqZdAuth = KPreferencesUtils.get(context, "auth_config_file", "is_sq_zd_auth_key", false) as Boolean
        val isSqZdzAuth = KPreferencesUtils.get(context, "auth_config_file", "is_sq_zdz_auth_key", false) as Boolean
        val isSqDdAuth = KPreferencesUtils.get(context, "auth_config_file", "is_sq_dd_auth_key", false) as Boolean
        val isSqDdzAuth = KPreferencesUtils.get(context, "auth_config_file", "is_sq_ddz_auth_key", false) as Boolean
        val isSqGgjAuth = KPreferencesUtils.get(context, "auth_config_file", "is_sq_ggj_auth_key", false) as Boolean

        //隐藏模块
        if (isSqLgsAuth) {
            // The approval entry (shenpi) is removed here and may be removed again below. A second
            // remove on an absent element just returns false.
            list.remove(rccc)
            list.remove(zxjc)
            list.remove(zhdc)
            list.remove(shenpi)
        }

        // Approval stays only if at least one of the ddz, zdz or ggj flags is true. For example, a
        // user with only the lgs flag loses all four of the first entries.
        if (isSqDdzAuth || isSqZdzAuth || isSqGgjAuth) {
        } else {
            list.remove(shenpi)
        }

        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setEnableOverScrollDrag(true)
        // A pull does not reload anything. It only ends the refresh animation through loadData.
        refreshLayout.setOnRefreshListener {
            loadData(true)
        }

        loadData(true)

        // Vertical scrolling is turned off on the manager, so the list itself never scrolls.
        val linearLayoutManager = CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        linearLayoutManager.setCanScrollVertically(false)
        mRvList.layoutManager = linearLayoutManager
        baseTollgateRvAdapter = SafetyLearnRvAdapter(requireContext(), list)
        // Routing matches the tapped label against the companion strings. A label with no branch,
        // such as ydqkhz or jctz, is ignored.
        baseTollgateRvAdapter?.setOnItemClickListener(BaseRvAdapter.OnItemClickListener<String?> { t, view, index ->
            baseQMUIFragmentWeak?.let {
                // If the host has been garbage-collected, the tap is dropped instead of passing
                // null to the show methods.
                if (it.get() == null) return@let
                if (t.equals(rccc)) {
                    DailyCheckMainFragment.showDailyCheckMainFragment(baseQMUIFragmentWeak?.get())
                } else if (t.equals(zxjc)) {
                    SpecialCheckMainFragment.showSpecialCheckMainFragment(baseQMUIFragmentWeak?.get())
                } else if (t.equals(wtqd)) {
                    ProblemListMainFragment.showProblemListMainFragment(baseQMUIFragmentWeak?.get())
                } else if (t.equals(zhdc)) {
                    ComprehensiveCheckMainFragmentV2.showComprehensiveCheckMainFragmentV2(baseQMUIFragmentWeak?.get())
                } else if (t.equals(ccyjtz)) {
                    CheckSamplingInspectionOpinionsFragment.showCheckSamplingInspectionOpinionsFragment(baseQMUIFragmentWeak?.get(), "意见通知")
                } else if (t.equals(zgtz)) {
                    ZGNotifyListFragment.showZGNotifyListFragment(baseQMUIFragmentWeak?.get())
                } else if (t.equals(yttz)) {
                    YTNotifyListFragment.showYTNotifyListFragment(baseQMUIFragmentWeak?.get())
                } else if (t.equals(tbtz)) {
                    TBNotifyListFragment.showTBNotifyListFragment(baseQMUIFragmentWeak?.get())
                } else if (t.equals(shenpi)) {
                    NotifyReviewListFragment.showNotifyReviewListFragment(baseQMUIFragmentWeak?.get())
                }
            }
        }
        )
        mRvList.adapter = baseTollgateRvAdapter
        mBtnTakePhoto.setOnClickListener {
            baseQMUIFragmentWeak?.get()?.let {
                // Opens the watermark camera from the host page with a null second argument.
                WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragmentFromSqHome(it, null)
            }
        }
        // Runs on every initContent, so the saved photo settings are normalized each time the
        // fragment builds its content.
        resetPicResolution()
    }

    /**
     * If the saved resolution is a "W*H" pair whose smaller side is under 1080, it is rewritten to
     * 1920*1080. For example, "1280*720" gives min 720 < 1080 and is replaced, while "2560*1440"
     * is kept. Values that do not split into exactly two parts are left as they are.
     */
    private fun resetPicResolution() {
        val str = KPreferencesUtils.get(context, "fp_setting_file", "fp_setting_key", "") as String
        if (JSONUtil.isJson(str)) {
            val markConfigVo = Gson().fromJson(str, MarkConfigVo::class.java)
            markConfigVo.resolution?.let {
                val strings = it.split("*").toTypedArray()
                if (strings.size == 2 && Math.min(
                        NumberUtil.parseInt(strings[0]),
                        NumberUtil.parseInt(strings[1])
                    ) < 1080
                ) {
                    markConfigVo.resolution = "1920*1080"
                    val jsonStr = Gson().toJson(markConfigVo)
                    KPreferencesUtils.put(context, "fp_setting_file", "fp_setting_key", jsonStr)
                }
            }
        } else {
            // When the stored text is not JSON, a default MarkConfigVo is serialized and saved so
            // that later reads find valid JSON.
            val markConfigVo = MarkConfigVo()
            val jsonStr = Gson().toJson(markConfigVo)
            KPreferencesUtils.put(context, "fp_setting_file", "fp_setting_key", jsonStr)
        }
    }

    /**
     * Shows one label with its icon per row. The count TextView is looked up but never given a
     * value.
     */
    open class SafetyLearnRvAdapter(context: Context, datas: MutableList<String>) :
        BaseRvAdapter<String>(context, R.layout.item_check_deal_stat, datas) {
        override fun bindView(holder: CommViewHolder, item: String) {
            val iv = holder.getView(R.id.check_deal_stat_img) as ImageView
            val tvName = holder.getView(R.id.check_deal_stat_name_txt) as TextView
            val tvCount = holder.getView(R.id.check_deal_stat_count_txt) as TextView
            // The label is shown as it is, so renaming a companion string changes both the visible
            // text and what the icon and click branches match.
            tvName.text = item
            if (item.equals(rccc)) {
                iv.setImageResource(R.mipmap.icon_daily_check)
            } else if (item.equals(zxjc)) {
                iv.setImageResource(R.mipmap.icon_special_check)
            } else if (item.equals(zhdc)) {
                iv.setImageResource(R.mipmap.icon_comprehensive_check)
            } else if (item.equals(shenpi)) {
                iv.setImageResource(R.mipmap.icon_approval)
            } else if (item.equals(wtqd)) {
                iv.setImageResource(R.mipmap.icon_question_list)
            } else if (item.equals(ccyjtz)) {
                iv.setImageResource(R.mipmap.icon_opinion_notice)
            } else if (item.equals(zgtz)) {
                iv.setImageResource(R.mipmap.icon_rectification)
            } else if (item.equals(yttz)) {
                iv.setImageResource(R.mipmap.icon_interview)
            } else if (item.equals(tbtz)) {
                iv.setImageResource(R.mipmap.icon_notice)
            } else if (item.equals(ydqkhz)) {
                iv.setImageResource(R.mipmap.icon_monthly)
            } else if (item.equals(jctz)) {
                iv.setImageResource(R.mipmap.icon_inspection_notice)
            }
            // Passes the item, its row view and its position to the base adapter, so the listener
            // set in initContent receives this label when the row is tapped.
            setOnItemClick(item, holder.convertView, holder.index)
        }
    }

    /**
     * These are mutable vars read each time a comparison runs. The list built in initContent keeps
     * the values they had at that moment.
     */
    companion object {
        var rccc = "日常检查"
        var zxjc = "专项检查"
        var zhdc = "综合督查"
        var shenpi = "审批"
        var wtqd = "问题处理中心"
        var ccyjtz = "意见通知"
        var zgtz = "整改通知"
        var yttz = "约谈通知"
        var tbtz = "通报"
        var ydqkhz = "月度情况汇总"
        var jctz = "检查通知"
    }

    /**
     * Must be called by the host before the user taps. Otherwise both the list taps and the photo
     * button do nothing.
     */
    fun setBaseQMUIFragmentWeak(baseQMUIFragment: BaseQMUIFragment) {
        baseQMUIFragmentWeak = WeakReference(baseQMUIFragment)
    }

    /**
     * With true, this ends the refresh animation after a 10 ms delay and reports success, with
     * no-more-data set to false. With false, it does nothing.
     */
    private fun loadData(its_refresh: Boolean) {

        if (its_refresh) {
            refreshLayout.finishRefresh(10, true, false)
        }
    }
}

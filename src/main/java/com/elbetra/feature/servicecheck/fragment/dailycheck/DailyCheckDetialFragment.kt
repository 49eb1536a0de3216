/*
 * Shows the details of one daily check task that is handed in through the fragment arguments. The
 * companion method stores an SqDailyCheckVo in a Bundle under "sqDailyCheckVo" and starts the
 * fragment for a result. initContent then reads that object back, sets up the title bar and
 * refresh layout, and copies the task's fields into the bound views. initContent needs the
 * ButterKnife-bound lateinit views to be set before it runs, because reading an unbound one
 * throws. An EventBus subscriber logs one kind of non-OK result.
 */
package com.elbetra.feature.servicecheck.fragment.dailycheck

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.elbetra.base.entity.CimsUser
import com.elbetra.base.eventbusbean.ActivityResultEvent
import com.elbetra.base.view.CommonOptionsDialog
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.feature.fastpatrol.view.RoadSectionPickGgjDialog
import com.elbetra.feature.servicecheck.entiy.SqDailyCheckVo
import com.elbetra.feature.servicecheck.fragment.review.ApprovalNotifyFragment
import com.elbetra.feature.servicecheck.view.CommonPersonPickDialog
import com.elbetra.patrolchat.R

import org.greenrobot.eventbus.Subscribe

/**
 * 日常检查 任务 列表详情
 */
class DailyCheckDetialFragment : BaseQMUIFragment() {

    /**
     * The title bar's back click calls onBackPressed, which only passes on to the base class.
     */
    @BindView(R.id.rcjc_add_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    //检查编号
    @BindView(R.id.rcjc_jcbh_txt)
    lateinit var mTxtJcbh: TextView

    //检查路段项目
    @BindView(R.id.rcjc_jcldxm_txt)
    lateinit var mTxtJcldxm: TextView

    //检查日期
    @BindView(R.id.rcjc_jcrq_txt)
    lateinit var mTxtJcrq: TextView

    //检查单位
    @BindView(R.id.rcjc_jcdw_txt)
    lateinit var mTxtJcdw: TextView

    //检查人
    @BindView(R.id.rcjc_jcr_txt)
    lateinit var mTxtJcr: TextView

    //截止时间
    @BindView(R.id.rcjc_end_time_txt)
    lateinit var mTxtEndTime: TextView

    //检查编号
    @BindView(R.id.rcjc_jcbh_lin)
    lateinit var mLinJcbh: LinearLayout

    @BindView(R.id.rcjc_jczh_pick_img)
    lateinit var mImgJczh: ImageView

    //截止时间
    @BindView(R.id.rcjc_end_time_lin)
    lateinit var mLinEndTime: LinearLayout

    //备注
    @BindView(R.id.rcjc_bz_ed)
    lateinit var mEditBz: EditText

    //保存
    @BindView(R.id.rcjc_save_txt)
    lateinit var mTxtSubmit: TextView

    @BindView(R.id.rcjc_end_txt)
    lateinit var mTxtEed: TextView

    /**
     * Pull-to-refresh is turned off in initContent, while over-scroll drag stays on so the content
     * can still be dragged past its edges.
     */
    @BindView(R.id.rcjc_add_refreshLayout)
    lateinit var refreshLayout: RefreshLayout


    private var roadPickDetailDialog: RoadSectionPickGgjDialog? = null
    private var personPickDetailDialog: CommonPersonPickDialog? = null
    private var stake: Double? = null
    private var selectCimsUser: MutableList<CimsUser> = ArrayList<CimsUser>()
    private var sureCancelDialog: SureCancelDialog? = null
    private var mCommonOptDialog: CommonOptionsDialog? = null

    /**
     * canDragBack returns this flag, so swipe-back is allowed only while it is true; it starts as
     * false.
     */
    private var isShowDetail: Boolean = false
    private var isEdit: Boolean = false

    private var isEndCheck:Boolean = false

    //实体类
    private var sqDailyCheckVo: SqDailyCheckVo? = null

    /**
     * The layout is inflated with no parent.
     */
    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_daily_check_detail, null)
    }

    override fun canDragBack(): Boolean {
        return isShowDetail
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }


    /**
     * If the key is missing, sqDailyCheckVo stays null and every view keeps its layout default. A
     * key that is present but holds null makes the non-null cast throw.
     */
    override fun initContent() {
        if (arguments != null) {
            if (arguments?.containsKey("sqDailyCheckVo") == true) {
                sqDailyCheckVo =
                    arguments?.getSerializable("sqDailyCheckVo") as SqDailyCheckVo
            }
        }

        mTitleBar.setTitle("任务详情")
        mTitleBar.setBackClickListener { view ->
            onBackPressed()
        }
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setEnableRefresh(false)

        if (sqDailyCheckVo != null) {
            mTxtJcldxm.text = sqDailyCheckVo!!.ckRsProjName
            mTxtJcbh.text = sqDailyCheckVo!!.ckNo
            mTxtJcrq.text = sqDailyCheckVo!!.ckTime
            mTxtJcdw.text = sqDailyCheckVo!!.ckOrgName
            mTxtJcr.text = sqDailyCheckVo!!.ckUesr
            mTxtEndTime.text = sqDailyCheckVo!!.ckEndTime
            // A null ckNotes is shown as an empty note box.
            mEditBz.setText(if(sqDailyCheckVo!!.ckNotes==null) "" else sqDailyCheckVo!!.ckNotes!!)
        }
    }

    /**
     * RESULT_OK events are ignored. Among the other result codes, only 105 is acted on, and only
     * by a debug log. For example, a result code of 0 falls into the empty else branch.
     */
    @Subscribe
    fun onEventMainThread(event: ActivityResultEvent) {
        if (event.resultCode != Activity.RESULT_OK) {
            when (event.resultCode) {
                105 -> {
                    Log.d("tjl", "取消选择:")
                }
                else -> {
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun showDailyCheckDetialFragment(baseXpageFragment: BaseQMUIFragment?,sqDailyCheckVo: SqDailyCheckVo) {
            val bundle = Bundle()
            bundle.putSerializable("sqDailyCheckVo", sqDailyCheckVo)
            val dailyCheckDetialFragment = DailyCheckDetialFragment()
            dailyCheckDetialFragment.arguments = bundle
            // With a null parent fragment, the Bundle and fragment are built but nothing is shown.
            if (baseXpageFragment != null) {
                // The result comes back under ApprovalNotifyFragment's request code, so the caller
                // must match that code to handle it.
                baseXpageFragment.startFragmentForResult(
                    dailyCheckDetialFragment,
                    ApprovalNotifyFragment.REQUEST_CODE_NOTIFY_APPROVAL
                )
            }
        }
    }
}

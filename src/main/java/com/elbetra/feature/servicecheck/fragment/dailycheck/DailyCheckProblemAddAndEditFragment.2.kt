package com.elbetra.feature.servicecheck.fragment.dailycheck

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.patrolchat.R

class DailyCheckProblemAddAndEditFragment : BaseQMUIFragment() {
    /**
     * Held in a field so the sure listener, built before the dialog exists, can dismiss it.
     */
    private var sureCancelDialog: SureCancelDialog? = null


    @BindView(R.id.problem_add_edit_ssdd_txt)
    lateinit var mTxtSsdd: TextView
    @BindView(R.id.problem_add_edit_jcsj_txt)
    lateinit var mTxtJcsj: TextView
    @BindView(R.id.problem_add_edit_jcsj_tip_txt)
    lateinit var mTxtTipJcsj: TextView
    @BindView(R.id.problem_add_edit_photo_txt)
    lateinit var mTxtPhoto: TextView
    @BindView(R.id.problem_add_edit_zp_rv_list)
    lateinit var mRvListZp: RecyclerView


    @BindView(R.id.problem_add_edit_bz_tip_tv)
    lateinit var mTxtBz: TextView


    @BindView(R.id.stake_over_tip_tv)
    lateinit var mTxtStakeOverTip: TextView

    @BindView(R.id.problem_add_edit_save_txt)
    lateinit var mTxtSubmit: TextView

    @BindView(R.id.problem_add_edit_zp_no_data_txt)
    lateinit var mTxtNoData: TextView

    private var isShowDetail = false

    /**
     * When true, back presses show a confirmation dialog instead of leaving at once.
     */
    private var isEdit = false


    override fun onCreateViewPlus(): View? {
        return LayoutInflater.from(context).inflate(R.layout.fragment_daily_check_problem_add_and_edit, null)
    }

    /**
     * Swipe-back is allowed only while isShowDetail is true.
     */
    override fun canDragBack(): Boolean {
        return isShowDetail
    }

    override fun onBackPressed() {
        if (isEdit) {
            // Unsaved changes: ask before leaving
            sureCancelDialog = SureCancelDialog(baseFragmentActivityPlus, R.style.Custom_share_Dialog)
                .setTitle("提示")
                .setTxtSure("确定")
                .setTxtCancel("取消")
                .setContent("你还未保存，确定要离开吗？")
                .setOnSureClickListener { v ->
                    if (sureCancelDialog != null) {
                        sureCancelDialog!!.dismiss()
                    }
                    // A qualified super is needed inside the lambda; calling onBackPressed() here
                    // would re-enter this override and, with isEdit still true, open the dialog
                    // again instead of leaving.
                    super@DailyCheckProblemAddAndEditFragment.onBackPressed()
                }
                .setOnCancleClickListener { v -> }
            if (sureCancelDialog != null) {
                sureCancelDialog!!.show()
            }
        } else {
            super.onBackPressed()
        }

    }

}

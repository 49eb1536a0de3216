package com.elbetra.feature.servicecheck.fragment.specialcheck

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.patrolchat.R

class SpecialCheckProblemAddAndEditFragment : BaseQMUIFragment(){
    @BindView(R.id.problem_add_edit_zp_rv_list)
    lateinit var mRvListZp : RecyclerView
    @BindView(R.id.problem_add_edit_bz_tip_tv)
    lateinit var mTxtBz : TextView
    @BindView(R.id.problem_add_edit_jcsj_txt)
    lateinit var mTxtJcsj : TextView
    @BindView(R.id.problem_add_edit_zp_no_data_txt)
    lateinit var mTxtNoData : TextView
    @BindView(R.id.no_bridge_org_tv)
    lateinit var mTxtNobridge : TextView
    @BindView(R.id.problem_add_edit_photo_txt)
    lateinit var mTxtPhoto : TextView
    @BindView(R.id.stake_over_tip_tv)
    lateinit var mTxtStakeOverTip : TextView
    @BindView(R.id.problem_add_edit_save_txt)
    lateinit var mTxtSubmit : TextView
    @BindView(R.id.problem_add_edit_jcsj_tip_txt)
    lateinit var mTxtTipJcsj : TextView

    var checkType = 1
    private var sureCancelDialog : SureCancelDialog?= null
    private var isEdit = false
    private var isShowDetail = false


    /**
     * Inflating with a null parent means the layout root's own layout_* attributes are not
     * applied.
     */
    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_special_check_problem_add_and_edit,null)
    }

    /**
     * Swipe-back follows isShowDetail alone, so the drag gesture never passes through the
     * unsaved-changes prompt in onBackPressed.
     */
    override fun canDragBack(): Boolean {
       return isShowDetail
    }

    // While editing, ask for confirmation before leaving unsaved changes.
    override fun onBackPressed() {
        if (isEdit) {
            // Kept in a field so the confirm listener can dismiss this same dialog.
            sureCancelDialog = SureCancelDialog(baseFragmentActivityPlus as Context,R.style.Custom_share_Dialog).setTitle("提示").setTxtSure("确定").setTxtCancel("取消")
                .setContent("你还未保存，确定要离开吗？")
                .setOnSureClickListener{
                    // Dismiss before leaving so the dialog is not left showing over a closed
                    // fragment.
                    sureCancelDialog?.dismiss()
                    super.onBackPressed()
                }
                .setOnCancleClickListener {
                }
            sureCancelDialog?.show()
        }else{
            super.onBackPressed()
        }
    }
}

package com.elbetra.feature.patrolmanage.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.patrolchat.R

/**
 * Fragment built on the fragment_patrol_manage_add layout. Every R.id bound below must exist in
 * that layout, because ButterKnife fails the bind for a required view it cannot find.
 */
class PatrolManageAddFragment : BaseQMUIFragment() {
    override fun onCreateViewPlus(): View {
        // With a null parent, the root's layout_* attributes are not applied at inflation, so the
        // container that hosts this view sets its size.
        val rootView = LayoutInflater.from(context).inflate(R.layout.fragment_patrol_manage_add, null)

        return rootView
    }

    var widthX = 0

    /**
     * ButterKnife assigns each lateinit view below once the view is bound. Reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    @BindView(R.id.problem_add_edit_zp_no_data_txt)
    lateinit var problemAddEditZpNoDataTxt: TextView

    @BindView(R.id.problem_add_edit_zp_rv_list)
    lateinit var problemAddEditZpRvList: RecyclerView

    @BindView(R.id.problem_add_chehui_txt)
    lateinit var mTxtChehui: TextView

    @BindView(R.id.problem_add_edit_save_txt)
    lateinit var problemAddEditSaveTxt: TextView
    @BindView(R.id.problem_add_edit_photo_txt)
    lateinit var problemAddEditPhotoTxt: TextView
    @BindView(R.id.problem_add_edit_jczh_pick_img)
    lateinit var mImgJczh: ImageView

    @BindView(R.id.patrol_man_dw_edit)
    lateinit var patrolManDwEdit: EditText//单位

    @BindView(R.id.patrol_man_dw)
    lateinit var patrolManDw: TextView//单位

    @BindView(R.id.patrol_man_wxlx)
    lateinit var patrolManWxlx: TextView

    @BindView(R.id.patrol_man_ssgzw)
    lateinit var patrolManSsgzw: TextView

    @BindView(R.id.patrol_man_bhdj)
    lateinit var patrolManBhdj: TextView

    @BindView(R.id.patrol_man_bhsl)
    lateinit var patrolManBhsl: EditText

    @BindView(R.id.patrol_man_sgnr)
    lateinit var patrolManSgnr: EditText//施工内容

    @BindView(R.id.patrol_man_bhwz)
    lateinit var patrolManBhwz: TextView

    @BindView(R.id.patrol_man_bhxm)
    lateinit var patrolManBhxm: TextView

    @BindView(R.id.patrol_man_bz)
    lateinit var patrolManBz: EditText//备注

    @BindView(R.id.patrol_man_jhczcs)
    lateinit var patrolManJhczcs: EditText

    @BindView(R.id.patrol_man_czdj)
    lateinit var patrolManCzdj: TextView

    @BindView(R.id.patrol_man_bhly)
    lateinit var patrolManBhly: TextView

    @BindView(R.id.patrol_man_lcfaxz)
    lateinit var patrolManLcfaxz: TextView


    @BindView(R.id.patrol_man_projectName)
    lateinit var patrolManProjectName: EditText

    @BindView(R.id.stake_over_tip_tv)
    lateinit var stakeOverTipTv: TextView

    @BindView(R.id.patrol_man_shyy)
    lateinit var patrolManShyy: TextView


}

package com.elbetra.feature.patrolmanage.fragment

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import butterknife.BindView
import cn.hutool.core.date.DateUtil
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.xuexiang.xutil.data.ACache
import com.xuexiang.xutil.display.ScreenUtils
import com.elbetra.base.entity.DetailUser
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.patrolmanage.entity.DiseaseInfoVo
import com.elbetra.feature.patrolmanage.entity.DiseaseLibInfo
import com.elbetra.feature.patrolmanage.entity.DiseaseTypeVo
import com.elbetra.feature.specialproject.view.ZXGCflowDialog
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil
import java.util.Date

/**
 * Patrol record add screen. When the screen opens, the form is set up: the
 * field click and focus handlers, the picture list and the save and cancel
 * actions are wired, and the initial data is loaded.
 */
class PatrolManageAddFragment : BaseQMUIFragment() {

    private val wxlxList = listOf("日常养护", "预防性养护", "修复性养护", "专项养护", "应急养护")

    private val directionList = listOf("上行方向", "下行方向", "上下双向")

    private val projTypeList = listOf("日常养护", "专项养护")

    private val diseaseLevelList = listOf("轻", "中", "重")

    private val bhlyList = listOf("正常登记", "群众举报")

    /**
     * Stays 0f until a stake position is known; the location timeout reads 0f as no result, so a
     * stake of exactly 0 is also treated as a timeout.
     */
    private var milestoneNo: Float = 0f

    /**
     * Grid width in pixels, 0 until the picture list has been measured once.
     */
    private var widthX: Int = 0

    internal var tipDialog: QMUITipDialog? = null

    //预览时传过来的问题详情
    private var diseaseLibInfo: DiseaseLibInfo? = null

    private var mImgAdapter: BridgeImageRvAdapter? = null

    @BindView(R.id.problem_add_edit_zp_no_data_txt)
    @JvmField
    var problemAddEditZpNoDataTxt: TextView? = null

    //选择的流程方案数据
    private var selectFlowPlanFlov: ZXGCflowDialog.PlanFlov? = null

    //根据方案 结构物返回的病害数据
    private var selectDiseaseDetail: DiseaseTypeVo? = null
    private var selectCgDiseaseDetail: DiseaseInfoVo? = null

    /**
     * These requests start before the arguments are read, so they run the same way for a new
     * record and a preview.
     */
    override fun initContent() {
        reqParentOrganRelation()
        reqDiseaseType(false)

        consTitleBar.setTitle("巡查内容登记")
        consTitleBar.setBackClickListener { _: View -> onBackPressed() }

        // A passed record means an existing entry is being previewed; without it the screen
        // registers a new record.
        if (arguments != null && arguments!!.containsKey("diseaseLibInfo")) {
            diseaseLibInfo = arguments!!.getSerializable("diseaseLibInfo") as DiseaseLibInfo?
        }
        // Editable by default; only a previewed record can turn this off.
        var isRebtn = true

        // Discovery time defaults to now, at minute precision.
        patrolManBhfxsjTv.text = DateUtil.format(Date(), "yyyy-MM-dd HH:mm")

        val detailUser: DetailUser = ACache.get("UserInfo").getSerializable("detailUser", DetailUser()) as DetailUser
        //登记人是自己
        patrolManDjr.text = detailUser.user.getuNickname() ?: ""
        patrolManBhfxsjTv.setOnClickListener { _: View ->
            showDateTimePicker(patrolManBhfxsjTv)
        }
        patrolManCheckroadSection.setOnClickListener {
            showCheckRoadDialog()
        }
        patrolManCheckdirection.setOnClickListener { _: View ->
            showPickDialog(patrolManCheckdirection, directionList)
        }
        //桩号事件
        patrolManStartStake.onFocusChangeListener = View.OnFocusChangeListener { _: View, hasFocus: Boolean ->
            if (hasFocus) {
                patrolManDelstartstake.visibility = View.VISIBLE
                patrolManStartStake.translationX = -60f
            } else {
                patrolManDelstartstake?.visibility = View.GONE
                if (patrolManStartStake != null) {
                    patrolManStartStake.translationX = 0f
                    if (!patrolManStartStake.text.toString().contains("K") && !patrolManStartStake.text.toString().contains("+") && patrolManStartStake.text.isNotEmpty()) {
                        patrolManStartStake.setText(stakeStringStyle(patrolManStartStake.text.toString().toDouble()))
                    }
                }
            }
        }
        patrolManDelstartstake.setOnClickListener { patrolManStartStake.setText("") }
        // Same rules as the start stake.
        patrolManEndStake.onFocusChangeListener = View.OnFocusChangeListener { _: View, hasFocus: Boolean ->
            if (hasFocus) {
                patrolManDelendtstake.visibility = View.VISIBLE
                patrolManEndStake.translationX = -60f
            } else {
                patrolManDelendtstake?.visibility = View.GONE
                if (patrolManEndStake != null) {
                    patrolManEndStake.translationX = 0f
                    if (!patrolManEndStake.text.toString().contains("K") && !patrolManEndStake.text.toString().contains("+") && patrolManEndStake.text.isNotEmpty()) {
                        patrolManEndStake.setText(stakeStringStyle(patrolManEndStake.text.toString().toDouble()))
                    }
                }
            }
        }
        patrolManDelendtstake.setOnClickListener { patrolManEndStake.setText("") }
        mImgJczh.setOnClickListener { view: View ->
            tipDialog = QMUITipDialog.Builder(context)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("定位中...")
                    .create()
            tipDialog?.show()
            //自动开启坐标获取服务
            startPoiService()
            //设置一个超时定时器，10s定位超时,弹框提示重新定位
            view.postDelayed({
                if (!isAttachedToActivity) return@postDelayed
                if (tipDialog != null && tipDialog!!.isShowing) {
                    if (milestoneNo == 0f) {
                        tipDialog?.dismiss()
                        stopPoiService()
                        MyToastUtil.showShort(context, "桩号定位超时,请稍后再试")
                    }
                }
            }, 10000)
        }
        patrolManObject.setOnClickListener { _: View ->
            showPickDialog(patrolManObject, projTypeList)
        }
        patrolManBhmc.setOnClickListener { _: View ->
            showDiseaseTypeChooseAlert()
        }
        patrolManBhxm.setOnClickListener { _: View ->
            showDiseaseDetailChooseAlert()
        }
        patrolManBhwz.setOnClickListener { _: View ->
            showPickDialog(patrolManBhwz, diseaseLocList)
        }
        patrolManCzdj.setOnClickListener { _: View ->
            showPickDialog(patrolManCzdj, disposalLevelList)
        }
        patrolManBhdj.setOnClickListener { _: View ->
            showPickDialog(patrolManBhdj, diseaseLevelList)
        }
        // Unit choices come from the disease type's dtUnit first, then from the regular disease's
        // unit, as a comma-separated list. With neither, the unit is typed by hand.
        patrolManDw.setOnClickListener {
            //根据病害名称
            if ((selectDiseaseDetail?.dtUnit?.length ?: 0) > 0) {
                selectDiseaseDetail?.dtUnit?.also {
                    showPickDialog(patrolManDwEdit as TextView, it.split(","))
                }
            } else if ((selectCgDiseaseDetail?.unit?.length ?: 0) > 0) {
                selectCgDiseaseDetail?.unit?.also {
                    showPickDialog(patrolManDwEdit as TextView, it.split(","))
                }
            } else MyToastUtil.showShort(context, "暂无可选择的单位，请手动输入")

        }
        patrolManBhly.setOnClickListener {
            showPickDialog(patrolManBhly, bhlyList)
        }

        patrolManShyy.setOnClickListener { _: View -> showPickDialog(patrolManShyy, shyyLisst) }
        patrolManSsgzw.setOnClickListener {
            showStructChooseAlert()
        }
        patrolManLcfaxz.setOnClickListener {
            showFlowChooseAlert()
        }
        //养护类型
        patrolManWxlx.setOnClickListener {
            showPickDialog(patrolManWxlx, wxlxList)
        }



        // Four pictures per row.
        val layoutManager = GridLayoutManager(context, 4)
        problemAddEditZpRvList.layoutManager = layoutManager

        val mImgList: MutableList<String> = mutableListOf()
        mImgAdapter = BridgeImageRvAdapter(context, mImgList)
        // Only the record's own registrant may edit it, and only while includeMaster is null or 1.
        // Otherwise save and submit are hidden, the title changes and all fields are locked.
        if (diseaseLibInfo != null) {
            if (TextUtils.equals(detailUser.user.uId, diseaseLibInfo?.userId)) {
                if (diseaseLibInfo?.includeMaster == null) isRebtn = true
                else isRebtn = (diseaseLibInfo?.includeMaster == 1)
            } else isRebtn = false
            if (!isRebtn) {
                problemAddEditSaveTxt.visibility = View.GONE
                problemAddEditPhotoTxt.visibility = View.GONE

                consTitleBar.setTitle("登记详情")
                setEditAble(false)
            }
        }

        // Add and delete buttons follow the same edit right.
        mImgAdapter?.setShowAddBtnAndShowDeleteBtn(isRebtn, isRebtn)
        mImgAdapter?.setOnItemClickListenerForImgPick(object : BridgeImageRvAdapter.OnItemClickListener<String> {
            override fun onItemClick(item: String?, view: View, position: Int) {
                mImgAdapter?.apply {
                    // The add tile is the last item and is only offered below MAX_IMG_COUNT. Any
                    // other tap opens the browser on a copy of the list at that position.
                    if (position < MAX_IMG_COUNT && position == itemCount - 1 && isShowAddBtn) {
                        //点击添加按钮
                        showChoosePicDialog()
                    } else {
                        if ((datas?.size ?: 0) > 0) {
                            ImageBrowseFragmentPlus.showImageBrowseFragment(this@PatrolManageAddFragment, null, ArrayList(mImgAdapter!!.datas), position)
                        }
                    }
                }
            }

            // The empty-list hint comes back once the adapter has no items left.
            override fun onDeleteClick(item: String?, position: Int) {
                //删除
                problemAddEditZpNoDataTxt?.visibility = if ((mImgAdapter?.itemCount
                                ?: 0) > 0) View.GONE else View.VISIBLE
            }

        })
        problemAddEditZpRvList.adapter = mImgAdapter

        // Width is unknown before layout, so it is read after the first pass. gapSize is always 0,
        // so a measured width of 1080 gives setWidth(1080). A width of 0 at that point leaves the
        // adapter width unset.
        if (widthX == 0) {
            problemAddEditZpRvList.post {
                val measuredWidth = problemAddEditZpRvList.width
                if (measuredWidth > 0) {
                    val gapSize = (0 * 2 * ScreenUtils.getScreenDensity()).toInt()
                    mImgAdapter?.setWidth(measuredWidth - gapSize)
                    widthX = measuredWidth
                }
            }
        } else {
            val gapSize = (0 * 2 * ScreenUtils.getScreenDensity()).toInt()
            mImgAdapter?.setWidth(widthX - gapSize)
        }
        problemAddEditZpNoDataTxt?.visibility = if ((mImgAdapter?.itemCount ?: 0) > 0) View.GONE else View.VISIBLE

        // Save keeps the record as a draft (false); submit (true) only follows confirmation.
        problemAddEditSaveTxt.setOnClickListener {
            doSubmit(false)
        }

        // Withdraw does nothing for a new record or one without bhkId.
        mTxtChehui.setOnClickListener {
            diseaseLibInfo?.apply {
                bhkId?.apply {
                    doCancel(this)
                }
            }
        }
        problemAddEditPhotoTxt.setOnClickListener { _: View ->
            if (TextUtils.isEmpty(diseaseLibInfo?.flowId) && selectFlowPlanFlov == null) {
                MyToastUtil.showShort(context, "请先选择流程方案后再操作")
                return@setOnClickListener
            }

            val sureCancleDialog = context?.let { SureCancelDialog(it, R.style.Custom_share_Dialog) }
            sureCancleDialog?.apply {
                setTitle("提交该巡查信息")?.apply {
                    setTxtSure("提交")?.apply {
                        setTxtCancel("取消")?.apply {
                            setContent("请确认是否提交该巡查信息！")?.apply {
                                setOnSureClickListener {
                                    sureCancleDialog.dismiss()
                                    doSubmit(true)
                                }
                                setOnCancleClickListener { _ -> }
                            }
                        }
                    }
                }
            }
            sureCancleDialog?.show()
        }
        // A new record needs the road list; a previewed one loads its details by bhkId.
        if (diseaseLibInfo == null) {
            reqListOrgRoad(false)
        } else {
            val bhkId = diseaseLibInfo!!.bhkId
            reqDiseaseInfoDetail(bhkId)
        }

    }

}

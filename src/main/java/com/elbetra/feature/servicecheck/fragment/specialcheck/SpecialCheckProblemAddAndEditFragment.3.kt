package com.elbetra.feature.servicecheck.fragment.specialcheck

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import butterknife.BindView
import cn.hutool.core.date.DateUtil
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.xuexiang.xutil.display.ScreenUtils
import com.elbetra.base.service.MilestoneInfo
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.btcmanage.entity.BridgeDetailFileVo
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog
import com.elbetra.feature.servicecheck.entiy.ApiSqCheckPlanListResultEntity
import com.elbetra.feature.servicecheck.entiy.ApiStructListResultEntity
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo
import com.elbetra.feature.servicecheck.entiy.SqSpecialCheckVo
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil
import com.elbetra.util.Stake2FloatUtils
import java.util.stream.Collectors

class SpecialCheckProblemAddAndEditFragment : BaseQMUIFragment() {

    companion object {
        /**
         * Labels and values pair by index, so "0", "1" and "2" line up with the three directions.
         * Both lists live in the companion and are shared by every instance.
         */
        private var dirOptions: ArrayList<String> = arrayListOf("上行方向", "下行方向", "上下双向")
        private var dirValues: ArrayList<String> = arrayListOf("0", "1", "2")
    }

    @field:BindView(R.id.problem_add_edit_gldx_txt)
    lateinit var mTxtGldx: TextView

    @field:BindView(R.id.problem_add_edit_gxwlx_txt)
    lateinit var mTxtGzwlx: TextView

    @field:BindView(R.id.problem_add_edit_bz_ed)
    lateinit var mEditBz: EditText

    @field:BindView(R.id.problem_add_edit_jczh_pick_img)
    lateinit var mImgJczh: TextView

    @field:BindView(R.id.problem_add_edit_gldx_ll)
    lateinit var mLlGldx: LinearLayout

    @field:BindView(R.id.problem_add_edit_jcbh_txt)
    lateinit var mTxtJcbh: TextView

    @field:BindView(R.id.problem_add_edit_jcld_txt)
    lateinit var mTxtJcld: TextView

    @field:BindView(R.id.problem_add_edit_jcqk_txt)
    lateinit var mTxtJcqk: TextView

    @field:BindView(R.id.problem_add_edit_jcsj_txt)
    lateinit var mTxtJcsj: TextView

    @field:BindView(R.id.problem_add_edit_jczb_txt)
    lateinit var mTxtJczb: TextView

    @field:BindView(R.id.problem_add_edit_jczh_input_txt)
    lateinit var mTxtJczhInput: TextView

    @field:BindView(R.id.problem_add_edit_lxfx_txt)
    lateinit var mTxtLxfx: TextView

    @field:BindView(R.id.problem_add_edit_zp_no_data_txt)
    lateinit var mTxtNoData: TextView

    @field:BindView(R.id.problem_add_edit_ssdd_txt)
    lateinit var mTxtSsdd: TextView

    private var mCommonDictOptionsDialog: CommonDictOptionsDialog? = null

    private var mImgAdapter: BridgeImageRvAdapter? = null

    private var mMilestoneInfo: MilestoneInfo? = null

    private var stake: Double? = null

    internal var sqCheckProblemVo: SqCheckProblemVo? = null

    private var sqSpecialCheckVo: SqSpecialCheckVo? = null

    private var isAddData = false
    private var sqCheckPlanItem: ApiSqCheckPlanListResultEntity.SqCheckPlanItem? = null

    internal var tipDialog: QMUITipDialog? = null

    private var widthX = 0

    internal var selectStructItem: ApiStructListResultEntity.StructItem? = null

    // 文本变化时标记为已编辑
    inner class TextWatcherX : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            isEdit = true
        }
    }

    private var needShowReAddAlert = true
    private var checkType: Int = 1
    private var fileInfoList = ArrayList<BridgeDetailFileVo>()


    override fun initContent() {
        val bundle = arguments
        var has = bundle?.containsKey("isAddData")
        if (has == true) isAddData = bundle?.getBoolean("isAddData", false) ?: false

        has = bundle?.containsKey("sqCheckPlanItem")
        if (has == true) {
            sqCheckPlanItem =
                bundle?.getSerializable("sqCheckPlanItem") as ApiSqCheckPlanListResultEntity.SqCheckPlanItem?
        }
        has = bundle?.containsKey("sqSpecialCheckVo")
        if (has == true) {
            sqSpecialCheckVo = bundle?.getSerializable("sqSpecialCheckVo") as SqSpecialCheckVo?
        }

        //补录
        if (bundle != null) {
            // when(null) matches the first branch when no "sqCheckProblemVo" was passed. Otherwise
            // the record is stored for editing and the re-add prompt is turned off.
            when (null) {
                bundle.getSerializable("sqCheckProblemVo") -> {
                }
                else -> {
                    needShowReAddAlert = false//不需要再提示是否补录
                    sqCheckProblemVo =
                        bundle.getSerializable("sqCheckProblemVo") as SqCheckProblemVo?
                }
            }
        }

        has = bundle?.containsKey("checkType")
        if (has == true) {
            // checkType keeps its default of 1 unless the key is present.
            checkType = bundle?.getInt("checkType") ?: 1
        }

        mTitleBar.setBackClickListener { onBackPressed() }
        mTitleBar.setTitle("新增检查内容")
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setEnableRefresh(false)

        // Without sqSpecialCheckVo the fragment stops here. The title and refresh settings above
        // still apply, but no field gets a handler and the checkTarget below is not applied.
        sqSpecialCheckVo ?: return


        //检查编号
        if (isAddData) {
            run {
                mTxtJcbh?.text = sqSpecialCheckVo?.chNo ?: ""
                mTxtJcsj?.text = DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss")
                mTxtJcsj?.setOnClickListener {
                    showDateTimePicker(mTxtJcsj)
                }
                mTxtJcld?.text = ""
                mTxtJcld?.setOnClickListener { showJcldDialog() }
                //桩号定位
                mImgJczh?.setOnClickListener {
                    // Each tap builds a new loading dialog and replaces the stored reference.
                    tipDialog = QMUITipDialog.Builder(
                        context
                    )
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                        .setTipWord("定位中...")
                        .create()
                    tipDialog?.show()

                    startPoiService()
                    // Positioning has a 10 s limit. The timeout only fires if the loading dialog
                    // is still showing and no MilestoneInfo has arrived. The attach check keeps
                    // context from being used after the fragment is gone.
                    it.postDelayed({
                        if (!isAttachedToActivity()) return@postDelayed
                        if (tipDialog?.isShowing == true && mMilestoneInfo == null) {
                            tipDialog?.dismiss()
                            stopPoiService()
                            MyToastUtil.showShort(context, "桩号定位超时,请稍后再试")
                        }
                    }, 10000)
                }
                //桩号录入
                mTxtJczhInput?.setOnClickListener { showJczhInputDialog() }
                mTxtLxfx?.setOnClickListener {
                    mCommonDictOptionsDialog =
                        CommonDictOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
                    mCommonDictOptionsDialog?.loadCommonOptions(dirOptions, dirValues)
                    mCommonDictOptionsDialog?.setOptionClickListener {
                        mTxtLxfx?.text = it.sdValueName
                        mCommonDictOptionsDialog?.dismiss()
                    }
                    mCommonDictOptionsDialog?.show()
                }
                //构造物类型
                mTxtGzwlx?.setOnClickListener {
                    mCommonDictOptionsDialog =
                        CommonDictOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
                    mCommonDictOptionsDialog?.loadCommonOptions(structureTypeOptions)
                    mCommonDictOptionsDialog?.setOptionClickListener { vo ->
                        //如果切换了构造物类型，把结构物名称清空且删除结构物ID
                        if (!TextUtils.equals(
                                mTxtGzwlx?.text,
                                vo.sdValueName
                            )
                        ) {
                            selectStructItem = null//添加数据 删除 结构物ID
                            mTxtGldx.text = ""// 关联对象 清空
                        }
                        mTxtGzwlx?.text = vo.sdValueName
                        mCommonDictOptionsDialog?.dismiss()
                        handleChooseGzwlx(vo.sdValueName)
                        // The related-object row is shown only for types that showGzwmc accepts.
                        // The same check runs again when an existing record is loaded.
                        mLlGldx.visibility = if (showGzwmc(vo.sdValueName)) View.VISIBLE else View.GONE
                    }
                    mCommonDictOptionsDialog?.show()
                }
                mTxtGldx?.setOnClickListener { showGlxdInputDialog() }
                mTxtSsdd.setOnClickListener { reqQueryJurisdictionOrg(true) }

                mTxtJczb?.setOnClickListener {
                    showJczbInputDialog()
                }

                mTxtJcqk?.setOnClickListener {

                    mCommonDictOptionsDialog =
                        CommonDictOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
                    // These option values match the cpCheckStatus codes used when an existing
                    // record is loaded: 0, 1 and 2 map to the same three labels.
                    val options1Items = ArrayList<String>()
                    options1Items.add("不适用")
                    options1Items.add("符合")
                    options1Items.add("不符合")

                    val options1values = ArrayList<String>()
                    options1values.add("0")
                    options1values.add("1")
                    options1values.add("2")

                    mCommonDictOptionsDialog?.loadCommonOptions(options1Items, options1values)
                    mCommonDictOptionsDialog?.setOptionClickListener {
                        mTxtJcqk?.text = it.sdValueName
                        mCommonDictOptionsDialog?.dismiss()
                        // The mark icon is tied to the shown label "不符合", not to its value.
                        if (TextUtils.equals(it.sdValueName, "不符合")) {
                            mTxtBz.setCompoundDrawablesWithIntrinsicBounds(
                                resources.getDrawable(R.drawable.icon_yhc_mark_svg),
                                null,
                                null,
                                null
                            )
                        } else {
                            mTxtBz.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        }

                    }
                    mCommonDictOptionsDialog?.show()
                }

                mEditBz.addTextChangedListener(TextWatcherX())

                mTxtSubmit.setOnClickListener {
                    doSubmit()
                }
                mTxtPhoto.setOnClickListener { showChoosePicDialog() }

                val layoutManager = GridLayoutManager(context, 4)
                mRvListZp.layoutManager = layoutManager
                val imgs = ArrayList<String>()
                mImgAdapter = BridgeImageRvAdapter(context, imgs)
                // The picker accepts at most 9 images.
                mImgAdapter?.MAX_IMG_COUNT = 9
                mImgAdapter?.setShowAddBtnAndShowDeleteBtn(true, false)
                mImgAdapter?.setOnItemClickListenerForImgPick(object :
                    BridgeImageRvAdapter.OnItemClickListener<String> {
                    override fun onItemClick(item: String?, view: View, position: Int) {
                        val operateUrlList = mImgAdapter?.datas
                        val operateUrlListTmp =
                            operateUrlList?.stream()?.map { it.replace("_无需上传", "") }
                                ?.collect(Collectors.toList())
                        val selectList = ArrayList<String>()
                        selectList.addAll(operateUrlListTmp ?: ArrayList())
                        ImageBrowseFragmentPlus.showImageBrowseFragment(
                            this@SpecialCheckProblemAddAndEditFragment,
                            null,
                            selectList,
                            position
                        )

                    }

                    override fun onDeleteClick(item: String?, position: Int) {
                        // Suffixed items are matched by fiUrl against fileInfoList and passed to
                        // doDeleteAttach, which returns before the empty-state update. Other items
                        // only show a toast.
                        if (item != null && item.endsWith("_无需上传")) {
                            val tmp = item.replace("_无需上传", "")
                            for (vo in fileInfoList) {
                                if (TextUtils.equals(vo.fiUrl, tmp)) {
                                    doDeleteAttach(vo)
                                    return
                                }
                            }
                        } else {
                            MyToastUtil.showShort(context, "删除成功")
                        }
                        mTxtNoData?.visibility =
                            if ((mImgAdapter?.itemCount ?: 0) > 0)
                                View.GONE
                            else
                                View.VISIBLE
                    }
                })
                mRvListZp.adapter = mImgAdapter

                // Before layout the list width is 0, so it is read in a post callback and cached
                // in widthX. Later passes reuse the cached width.
                if (widthX == 0) {
                    mRvListZp.post {
                        val width = mRvListZp.width
                        if (width > 0) {
                            val offset = (0 * ScreenUtils.getScreenDensity() * 2).toInt()
                            val imgWH = width - offset
                            mImgAdapter?.width = imgWH
                            widthX = width
                        }
                    }
                } else {
                    val offset = (0 * ScreenUtils.getScreenDensity() * 2).toInt()
                    val imgWH = widthX - offset
                    mImgAdapter?.width = imgWH
                }
                // The empty-state label is shown when the adapter holds no items.
                mTxtNoData?.visibility =
                    if ((mImgAdapter?.itemCount ?: 0) > 0)
                        View.GONE
                    else
                        View.VISIBLE

                // A new record starts as "不符合" with the mark icon. It then starts positioning at
                // once. performClick only works because the locate handler was attached above.
                if (sqCheckProblemVo == null) {
                    mTxtJcqk.text = "不符合"
                    mTxtBz.setCompoundDrawablesWithIntrinsicBounds(
                        resources.getDrawable(R.drawable.icon_yhc_mark_svg),
                        null,
                        null,
                        null
                    )
                    mImgJczh.performClick()
                } else {
                    // When editing, the check target cannot be changed and is greyed out.
                    mTxtJczb.isClickable = false
                    context?.getColor(R.color.gray)?.let { mTxtJczb.setTextColor(it) }

                    sqCheckProblemVo?.let{
                        mTitleBar.setTitle("修改检查内容")
                        mTxtTipJcsj.text = "补录时间"
                        // The update time is shown in preference to the creation time. An empty
                        // string is used when both are null.
                        mTxtJcsj.text = it.cpUpdateTime ?: it.cpCreateTime?: ""
                        mTxtJcld.text = it.cpRsName ?: ""
                        mTxtSsdd.text = it.cpBrigadeName ?: ""
                        // The stake is shown only when present, converted to milestone text by
                        // Stake2FloatUtils.
                        if(it.cpStake != null){
                            stake = it.cpStake!!
                            mTxtJczhInput.text = Stake2FloatUtils.FloatToMilestoneNo(stake!!)
                        }

                        mTxtJczb.text = it.cpTarget ?: ""

                        mTxtLxfx.text = it.cpDirectDesc ?: ""

                        mTxtGzwlx.text = it.cpStructure ?: ""
                        handleChooseGzwlx(mTxtGzwlx.text.toString())
                        mLlGldx.visibility = if (showGzwmc(mTxtGzwlx.text.toString())) View.VISIBLE else View.GONE

                        mTxtGldx.text = it.cpStructureName ?: ""

                        // Status codes outside 0 to 2 leave the text unchanged.
                        when (it.cpCheckStatus) {
                            0 -> mTxtJcqk.text = "不适用"
                            1 -> mTxtJcqk.text = "符合"
                            2 -> mTxtJcqk.text = "不符合"
                            else -> {}
                        }
                        mEditBz.setText(it.cpContentDescription ?: "")
                        // Loading road sections and attachments for an existing record happens
                        // after the fields are filled.
                        reqListBaseRoadSection(false)
                        reqFileInfo(it.id)
                    }
                }
            }
        }//是否新增

        // This runs after the add/edit block. A plan item's checkTarget therefore replaces any
        // cpTarget shown above.
        sqCheckPlanItem?.let {
            mTxtJczb.text = it.checkTarget
        }
    }

}

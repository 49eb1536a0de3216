package com.elbetra.feature.servicecheck.fragment.dailycheck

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
import com.xuexiang.xutil.data.ACache
import com.xuexiang.xutil.display.ScreenUtils
import com.elbetra.base.entity.DetailUser
import com.elbetra.base.service.MilestoneInfo
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.btcmanage.entity.BridgeDetailFileVo
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog
import com.elbetra.feature.servicecheck.entiy.ApiSqCheckPlanListResultEntity
import com.elbetra.feature.servicecheck.entiy.ApiStructListResultEntity
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo
import com.elbetra.feature.servicecheck.entiy.SqDailyCheckVo
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil
import com.elbetra.util.Stake2FloatUtils
import java.util.stream.Collectors

class DailyCheckProblemAddAndEditFragment : BaseQMUIFragment() {

    @BindView(R.id.problem_add_edit_jcbh_txt)
    lateinit var mTxtJcbh: TextView

    @BindView(R.id.problem_add_edit_jcsj_txt)
    lateinit var mTxtJcsj: TextView

    @BindView(R.id.problem_add_edit_jcld_txt)
    lateinit var mTxtJcld: TextView

    @BindView(R.id.problem_add_edit_ssdd_txt) // 所属队分组会自动带出
    lateinit var mTxtSsdd: TextView

    // ----- 手动拾取与实时定位
    @BindView(R.id.problem_add_edit_jczh_pick_img)
    lateinit var mImgJczh: TextView

    @BindView(R.id.problem_add_edit_jczh_input_txt)
    lateinit var mTxtJczhInput: TextView

    // ----- 检查信息
    @BindView(R.id.problem_add_edit_lxfx_txt)
    lateinit var mTxtLxfx: TextView

    @BindView(R.id.problem_add_edit_gxwlx_txt)
    lateinit var mTxtGzwlx: TextView

    @BindView(R.id.problem_add_edit_gldx_ll)
    lateinit var mLlGldx: LinearLayout

    // ------- 检查情况
    // region  日常巡检点、跳转至新增检查内容Bar

    @BindView(R.id.problem_add_edit_gldx_txt)
    lateinit var mTxtGldx: TextView

    @BindView(R.id.problem_add_edit_jczb_txt)
    lateinit var mTxtJczb: TextView

    @BindView(R.id.problem_add_edit_jcqk_txt)
    lateinit var mTxtJcqk: TextView

    @BindView(R.id.problem_add_edit_bz_ed)
    lateinit var mEditBz: EditText

    // endregion

    // ------- 照片
    @BindView(R.id.problem_add_edit_zp_no_data_txt)
    lateinit var mTxtNoData: TextView

    private var mImgAdapter: BridgeImageRvAdapter? = null

    var tipDialog: QMUITipDialog? = null

    private var mMilestoneInfo: MilestoneInfo? = null

    private var widthX = 0

    var sqDailyCheckVo: SqDailyCheckVo? = null

    var sqCheckProblemVo: SqCheckProblemVo? = null

    private var sqCheckPlanItem: ApiSqCheckPlanListResultEntity.SqCheckPlanItem? = null

    private var needShowReAddAlert = true

    var mCommonDictOptionsDialog: CommonDictOptionsDialog? = null

    private var selectStructItem: ApiStructListResultEntity.StructItem? = null

    private var isAddData = false

    private var fileInfoList: ArrayList<BridgeDetailFileVo> = ArrayList()

    inner class TextWatcherX : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            // Any change to the remark text flags the form as edited.
            isEdit = true
        }
    }

    override fun initContent() {
        // Every argument is optional. A supplied sqCheckProblemVo means an existing problem is
        // being edited, so the re-add alert is turned off.
        if (arguments != null && arguments?.containsKey("isAddData") == true) {
            isAddData = arguments?.getBoolean("isAddData", false) == true
        }
        if (arguments != null && arguments?.containsKey("sqDailyCheckVo") == true) {
            sqDailyCheckVo = arguments?.getSerializable("sqDailyCheckVo") as SqDailyCheckVo
        }
        if (arguments != null && arguments?.containsKey("sqCheckProblemVo") == true) {
            needShowReAddAlert = false
            sqCheckProblemVo = arguments?.getSerializable("sqCheckProblemVo") as SqCheckProblemVo
        }
        if (arguments != null && arguments?.containsKey("sqCheckPlanItem") == true) {
            sqCheckPlanItem =
                arguments?.getSerializable("sqCheckPlanItem") as ApiSqCheckPlanListResultEntity.SqCheckPlanItem
        }
        mTitleBar.setBackClickListener { v: View? -> onBackPressed() }
        mTitleBar.setTitle("新增日常检查内容")
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setEnableRefresh(false)
        // Without a daily check record nothing is bound, and the plan item's target below is
        // skipped too.
        if (sqDailyCheckVo == null) return
        // Click handlers are only attached when isAddData is set. Otherwise every field stays
        // display-only.
        if (isAddData) {
            mTxtJcbh?.text = sqDailyCheckVo?.ckNo ?: ""
            mTxtJcsj?.text = DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss")
            mTxtJcsj?.setOnClickListener { showDateTimePicker(mTxtJcsj) }
            mTxtJcld?.text = ""
            mTxtJcld?.setOnClickListener { showJcldDialog() }
            mTxtJczhInput?.setOnClickListener { showJczhInputDialog() }
            // 手动定位桩号
            if (mImgJczh != null) {
                mImgJczh?.setOnClickListener { view ->
                    tipDialog = QMUITipDialog.Builder(context)
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                        .setTipWord("定位中...")
                        .create()
                    tipDialog?.show()
                    startPoiService()
                    // Location has 10 seconds to produce a milestone. The check runs after the
                    // delay and does nothing if the fragment has left its activity, if the dialog
                    // was already closed, or if a milestone arrived in time.
                    view.postDelayed({
                        if (!isAttachedToActivity) return@postDelayed
                        if (tipDialog != null && tipDialog!!.isShowing && mMilestoneInfo == null) {
                            tipDialog?.dismiss()
                            stopPoiService()
                            MyToastUtil.showShort(context, "桩号定位超时,请稍后再试")
                        }
                    }, (10 * 1000).toLong())
                }
            }

            // 巡检信息
            mTxtLxfx?.setOnClickListener {
                mCommonDictOptionsDialog =
                    CommonDictOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
                mCommonDictOptionsDialog?.loadCommonOptions(dirOptions, dirValues)
                mCommonDictOptionsDialog?.setOptionClickListener { vo ->
                    mTxtLxfx.text = vo.sdValueName
                    mCommonDictOptionsDialog?.dismiss()
                }
                mCommonDictOptionsDialog?.show()
            }
            mTxtGzwlx?.setOnClickListener {
                mCommonDictOptionsDialog =
                    CommonDictOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
                mCommonDictOptionsDialog?.loadCommonOptions(structureTypeOptions)
                mCommonDictOptionsDialog?.setOptionClickListener { vo ->
                    if (!TextUtils.equals(mTxtGzwlx.text, vo.sdValueName)) {
                        selectStructItem = null
                        mTxtGldx.text = ""
                    }
                    mTxtGzwlx.text = vo.sdValueName
                    mCommonDictOptionsDialog?.dismiss()
                    handleChooseGzwlx(vo.sdValueName)
                    mLlGldx.visibility =
                        if (showGzwmc(vo.sdValueName)) View.VISIBLE else View.GONE
                }
                mCommonDictOptionsDialog?.show()
            }
            mTxtGldx?.setOnClickListener { showGlxdInputDialog() }

            // 检查内容
            mTxtJczb?.setOnClickListener {
                showJczbInputDialog()
            }
            mTxtJcqk?.setOnClickListener {
                mCommonDictOptionsDialog =
                    CommonDictOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
                // Values 0, 1 and 2 match the cpCheckStatus codes mapped back to labels in edit
                // mode.
                val options = arrayListOf("不适用", "符合", "不符合")
                val values = arrayListOf("0", "1", "2")
                mCommonDictOptionsDialog?.loadCommonOptions(options, values)
                mCommonDictOptionsDialog?.setOptionClickListener { vo ->
                    mTxtJcqk.text = vo.sdValueName
                    mCommonDictOptionsDialog?.dismiss()
                    // "不符合" gets the mark icon on the remark label to show that a photo and a
                    // remark are required. Any other result marks them optional.
                    if (TextUtils.equals(vo.sdValueName, "不符合")) {
                        mTxtBz.setCompoundDrawablesWithIntrinsicBounds(
                            resources.getDrawable(R.drawable.icon_yhc_mark_svg),
                            null, null, null
                        ) // 标记为需要进行拍照和备注内容
                    } else {
                        mTxtBz.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null) // 标记为选填的
                    }
                }
                mCommonDictOptionsDialog?.show()
            }
            mTxtSdlx.setOnClickListener { showPickSdlxDialog() }
            mEditBz.addTextChangedListener(TextWatcherX())

            // 提交
            mTxtSubmit.setOnClickListener { doSubmit() }

            // 照片
            mTxtPhoto.setOnClickListener { showChoosePicDialog() } // 拍照 选择照片

            // 图片列表
            val gridLayoutManager = GridLayoutManager(context, 4)
            mRvListZp.layoutManager = gridLayoutManager
            mImgAdapter = BridgeImageRvAdapter(
                context,
                ArrayList<String>()
            )
            mImgAdapter?.setMAX_IMG_COUNT(9)
            mImgAdapter?.setShowAddBtnAndShowDeleteBtn(true, false)
            mImgAdapter?.setOnItemClickListenerForImgPick(object :
                BridgeImageRvAdapter.OnItemClickListener<String> {
                override fun onDeleteClick(item: String?, position: Int) {
                    // The "_无需上传" suffix marks an image that is already stored on the server. The
                    // suffix is stripped to find its entry in fileInfoList, and the server-side
                    // delete runs. The early return skips the empty-state refresh below.
                    if (item != null && item.endsWith("_无需上传")) {
                        val url = item.replace("_无需上传", "")
                        for (i in fileInfoList) {
                            if (TextUtils.equals(i.fiUrl, url)) { // 已经上传有对应的vo
                                doDeleteAttach(i)
                                return
                            }
                        }
                    } else {
                        MyToastUtil.showShort(context, "删除成功")
                    }
                    if (mTxtNoData != null) {
                        mTxtNoData?.visibility =
                            if ((if (mImgAdapter == null) 0 else mImgAdapter!!.itemCount) > 0) View.GONE else View.VISIBLE
                    }
                }

                override fun onItemClick(item: String?, view: View, position: Int) {
                    // Strips the "_无需上传" marker so the browser gets plain URLs, in the same order
                    // as the adapter, so position still matches.
                    val imgUrls = mImgAdapter?.getDatas()
                        ?.stream()
                        ?.map { it.replace("_无需上传", "") }
                        ?.collect(Collectors.toList())
                    val imgUrlsX = ArrayList<String>()
                    imgUrlsX.addAll(imgUrls ?: ArrayList())
                    ImageBrowseFragmentPlus.showImageBrowseFragment(
                        this@DailyCheckProblemAddAndEditFragment,
                        null,
                        imgUrlsX,
                        position
                    )
                }
            })
            mRvListZp.adapter = mImgAdapter
            // widthX caches the list's measured width. On first binding the width is read in
            // post(), after layout, because it is 0 before that. A width of 0 is never cached, so
            // the next call retries.
            if (widthX == 0) {
                mRvListZp.post {
                    val widthX1 = mRvListZp.width
                    if (widthX1 > 0) {
                        val padding = (ScreenUtils.getScreenDensity() * 0 * 2).toInt()
                        mImgAdapter?.setWidth(widthX1 - padding)
                        widthX = widthX1
                    }
                }
            } else {
                val padding = (ScreenUtils.getScreenDensity() * 0 * 2).toInt()
                mImgAdapter?.setWidth(widthX - padding)
            }
            if (mTxtNoData != null) {
                mTxtNoData?.visibility =
                    if ((if (mImgAdapter == null) 0 else mImgAdapter!!.itemCount) > 0) View.GONE else View.VISIBLE
            }
            // This expects a DetailUser cached under "detailUser". The non-null cast throws if
            // none is stored.
            val myUser = ACache.get("UserInfo")
                .getSerializable("detailUser", null) as DetailUser
            mTxtSsdd.text = myUser.org?.getoName() ?: ""
            // A new problem defaults to "不符合" with the required mark, and it starts stake location
            // right away through the locate button.
            if (sqCheckProblemVo == null) {
                mTxtJcqk.text = "不符合"
                mTxtBz.setCompoundDrawablesWithIntrinsicBounds(
                    resources.getDrawable(R.drawable.icon_yhc_mark_svg),
                    null, null, null
                ) // 标记为需要进行拍照和备注内容
                mImgJczh.performClick()
            } else {
                // When editing, the check target comes from the saved record and cannot be
                // changed.
                mTxtJczb.isClickable = false
                context?.let { mTxtJczb.setTextColor(it.getColor(R.color.gray)) }
                val vo = sqCheckProblemVo
                if (vo != null) {
                    mTitleBar.setTitle("修改日常检查内容")
                    mTxtTipJcsj.text = "补录时间"
                    mTxtSsdd.text = vo.cpBrigadeName ?: ""
                    // The last update time is shown in preference to the creation time, because
                    // this field is labelled as the re-entry time.
                    mTxtJcsj.text = vo.cpUpdateTime ?: vo.cpCreateTime ?: ""
                    mTxtJcld.text = vo.cpRsName ?: ""
                    vo.cpStake?.let { stake->
                        mTxtJczhInput.text = Stake2FloatUtils.FloatToMilestoneNo(stake)
                    }
                    mTxtJczb.text = vo.cpTarget ?: ""
                    mTxtJczb.isClickable = false
                    context?.let { mTxtJczb.setTextColor(it.getColor(R.color.gray)) }
                    mTxtLxfx.text = vo.cpDirectDesc ?: ""
                    mTxtGzwlx.text = vo.cpStructure ?: ""
                    // The structure type has to be applied before its visibility is decided and
                    // before the saved structure name is filled in.
                    handleChooseGzwlx(mTxtGzwlx.text.toString())
                    mLlGldx.visibility =
                        if (showGzwmc(mTxtGzwlx.text.toString())) View.VISIBLE else View.GONE
                    mTxtGldx.text = vo.cpStructureName ?: ""
                    if (vo.cpCheckStatus != null) {
                        when (vo.cpCheckStatus) {
                            0 -> mTxtJcqk.text = "不适用"
                            1 -> mTxtJcqk.text = "符合"
                            2 -> mTxtJcqk.text = "不符合"
                        }
                    }
                    mEditBz.setText(vo.cpContentDescription ?: "")
                    // Loads the stored attachments for this problem. fileInfoList is what the
                    // delete handler searches.
                    reqFileInfo(vo.id)
                }
            }
            reqTimeIntervalType(false)
        } // End if : add
        // A plan item's target overrides whatever the check target field holds. This also applies
        // when not adding.
        if (sqCheckPlanItem != null) {
            mTxtJczb.text = sqCheckPlanItem!!.checkTarget
        }
    }

    companion object {
        /**
         * Options and values are parallel lists matched by index, for example "下行方向" maps to "1".
         */
        private val dirOptions = arrayListOf("上行方向", "下行方向", "上下双向")
        private val dirValues = arrayListOf("0", "1", "2")
    }
}

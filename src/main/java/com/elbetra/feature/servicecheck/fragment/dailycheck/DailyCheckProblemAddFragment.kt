/*
 * Collects one problem record for an existing daily check, passed in the arguments as
 * sqDailyCheckVo, and saves it to the server together with its uploaded photos. initContent sets
 * the defaults and wires every input to a picker, dialog or child fragment, and it starts stake
 * location at once. Location fixes arrive through mRequestResultListener, which checks the located
 * road section against the check's road-section project before filling the section and stake.
 * Photos are uploaded one at a time in addStepFiles, and only their returned URLs are kept in the
 * image adapter. doSubmit validates the form, and after confirmation saveOftenCheckData posts the
 * problem and then its attachment records in sequence. The saved values come from view texts and
 * from the fields selectRoadSection, stake, selectStructItem, the four SqCheckItemDetailVo levels
 * or sqCheckPlanItem, and selectApiTimeIntervalEntity.
 */
package com.elbetra.feature.servicecheck.fragment.dailycheck

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.core.date.DateUtil
import cn.hutool.core.util.NumberUtil
import cn.hutool.json.JSONUtil

import com.symelix.cameralibrary.util.FileUtil
import com.selsatec.android.PictureHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.unisky.photolibrary.MediaChoseActivity
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xhttp2.request.BaseBodyRequest
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository
import com.xuexiang.xutil.data.ACache
import com.xuexiang.xutil.display.ScreenUtils
import com.elbetra.base.datasync.DataBaseSyncDownUtils
import com.elbetra.base.entity.BaseRoadSection
import com.elbetra.base.entity.DetailUser
import com.elbetra.base.entity.Gps
import com.elbetra.base.eventbusbean.ActivityResultEvent
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.service.IRequestResultListener
import com.elbetra.base.service.MilestoneInfo
import com.elbetra.base.view.CommonOptionsDialog
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.Constants
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.btcmanage.entity.BridgeDetailFileVo
import com.elbetra.feature.fastpatrol.view.RoadSectionPickGgjDialog
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog
import com.elbetra.feature.servicecheck.entiy.ApiSqCheckPlanListResultEntity
import com.elbetra.feature.servicecheck.entiy.ApiStructListResultEntity
import com.elbetra.feature.servicecheck.entiy.ApiTimeIntervalEntity
import com.elbetra.feature.servicecheck.entiy.SqCheckItemDetailVo
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemCacheEntity
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo
import com.elbetra.feature.servicecheck.entiy.SqDailyCheckVo
import com.elbetra.feature.servicecheck.entiy.SqPicStake
import com.elbetra.feature.servicecheck.fragment.AssociatedObjectListFragment
import com.elbetra.feature.servicecheck.fragment.PlanTargetChooseFragment
import com.elbetra.feature.servicecheck.fragment.WaterMarkTakePhotoFragment
import com.elbetra.feature.servicecheck.utils.SqWaterMarkUtils
import com.elbetra.feature.servicecheck.view.CommonSdlxPickDialog
import com.elbetra.patrolchat.R
import com.elbetra.util.FileUtils
import com.elbetra.util.MyToastUtil
import com.elbetra.util.Stake2FloatUtils

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.Serializable
import java.util.Calendar
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import java.util.stream.Collectors

import jsc.lib.datetimepicker.widget.DateTimePicker

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.Subscribe
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import top.zibin.luban.Luban

/**
 * 日常检查问题新增页面
 */

class DailyCheckProblemAddFragment : BaseQMUIFragment() {
    @BindView(R.id.problem_add_edit_add_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.problem_add_edit_add_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.problem_add_edit_jcbh_txt)
    lateinit var mTxtJcbh: TextView

    @BindView(R.id.problem_add_edit_jcsj_txt)
    lateinit var mTxtJcsj: TextView

    @BindView(R.id.problem_add_edit_jcld_txt)
    lateinit var mTxtJcld: TextView

    /**
     * Shows the stake as text formatted by Stake2FloatUtils, while the numeric value sits in the
     * stake field. Manual input, structure selection, location fixes, photo stakes and the cache
     * restore all set the field and this text together.
     */
    @BindView(R.id.problem_add_edit_jczh_input_txt)
    lateinit var mTxtJczhInput: TextView

    /**
     * Tapping this starts stake location with a 10-second timeout, and initContent taps it once
     * through performClick when the page opens.
     */
    @BindView(R.id.problem_add_edit_jczh_pick_img)
    lateinit var mImgJczh: TextView

    @BindView(R.id.problem_add_edit_ssdd_txt)
    lateinit var mTxtSsdd: TextView

    @BindView(R.id.problem_add_edit_lxfx_txt)
    lateinit var mTxtLxfx: TextView

    /**
     * Whether the direction is saved depends on this row: saveOftenCheckData reads mTxtLxfx only
     * while the row is VISIBLE. handleChooseGzwlx hides it for the three isSFT structure types and
     * shows it for every other type.
     */
    @BindView(R.id.problem_add_edit_lxfx_ll)
    lateinit var mLlLxfx: LinearLayout

    @BindView(R.id.problem_add_edit_gxwlx_txt)
    lateinit var mTxtGzwlx: TextView

    @BindView(R.id.problem_add_edit_gldx_txt)
    lateinit var mTxtGldx: TextView

    /**
     * Visible unless showGzwmc returns false for the chosen structure type, which happens for the
     * three types it excludes.
     */
    @BindView(R.id.problem_add_edit_gldx_ll)
    lateinit var mLlGldx: LinearLayout

    @BindView(R.id.problem_add_edit_jczb_txt)
    lateinit var mTxtJczb: TextView

    @BindView(R.id.problem_add_edit_jcqk_txt)
    lateinit var mTxtJcqk: TextView

    @BindView(R.id.problem_add_edit_sdlx_txt)
    lateinit var mTxtSdlx: TextView

    @BindView(R.id.problem_add_edit_save_txt)
    lateinit var mTxtSubmit: TextView

    /**
     * Carries the required-mark icon only while the structure type is one of the isSFT types, the
     * same case in which doSubmit refuses an empty mTxtGldx.
     */
    @BindView(R.id.problem_add_edit_gldx_tip_txt)
    lateinit var mTxtGldxTip: TextView

    /**
     * Shown after manual stake entry when the value falls outside the selected section's start and
     * end stakes; it only warns, and the value is still accepted.
     */
    @BindView(R.id.stake_over_tip_tv)
    lateinit var mTxtStakeOverTip: TextView

    /**
     * Carries the required-mark icon while the check status text is "不符合", the status for which
     * doSubmit requires text in mEditBz.
     */
    @BindView(R.id.problem_add_edit_bz_tip_tv)
    lateinit var mTxtBz: TextView

    @BindView(R.id.problem_add_edit_bz_ed)
    lateinit var mEditBz: EditText

    @BindView(R.id.problem_add_edit_photo_txt)
    lateinit var mTxtPhoto: TextView

    /**
     * Four-column image grid; its adapter is created in initContent with a limit of 9 images.
     */
    @BindView(R.id.problem_add_edit_zp_rv_list)
    lateinit var mRvListZp: RecyclerView

    /**
     * Visible only while the image adapter has no items; it is recomputed after uploads, deletions
     * and server list loads.
     */
    @BindView(R.id.problem_add_edit_zp_no_data_txt)
    lateinit var mTxtNoData: TextView

    @BindView(R.id.problem_add_edit_jcsj_tip_txt)
    lateinit var mTxtTipJcsj: TextView

    /**
     * One loading-dialog slot shared by location, section loading, uploading, deleting and saving.
     * Each operation stores a new dialog here, and later callbacks dismiss whatever this field
     * holds when they run.
     */
    @JvmField
    var tipDialog: QMUITipDialog? = null
    /**
     * Holds image URLs. An entry ending in "_无需上传" is treated as an already stored file:
     * onDeleteClick sends it to doDeleteAttach, and saveOftenCheckData skips it when building
     * attachment records.
     */
    private var mImgAdapter: BridgeImageRvAdapter? = null
    /**
     * Created on the first photo-source tap and then reused for later taps.
     */
    private var mCommonOptDialog: CommonOptionsDialog? = null

    /**
     * A new dictionary dialog is built on every tap of the direction, structure type, check status
     * and section pickers. The field keeps the newest one so that its option listener can dismiss
     * it.
     */
    @JvmField
    var mCommonDictOptionsDialog: CommonDictOptionsDialog? = null

    /**
     * Filled by reqFileInfo. onDeleteClick uses it to map an image URL back to the
     * BridgeDetailFileVo whose fiUrl matches, so that it can delete by fiId.
     */
    private val fileInfoList: ArrayList<BridgeDetailFileVo> = ArrayList()

    /**
     * The parent check read from the arguments. Without it initContent stops early. Its id becomes
     * the saved fid and the cache key, ckNo fills mTxtJcbh and cpNo, and ckRsProjId is required to
     * list road sections.
     */
    @JvmField
    var sqDailyCheckVo: SqDailyCheckVo? = null
    /**
     * Set from the arguments or from the 17001 result. While it is non-null, doSubmit does not
     * require the three detail levels, and the mTxtJczb tap opens PlanTargetChooseFragment.
     */
    private var sqCheckPlanItem: ApiSqCheckPlanListResultEntity.SqCheckPlanItem? = null
    /**
     * Cleared together with mTxtGldx when the structure type or road section changes, so that a
     * structure picked under the old choice is not saved.
     */
    private var selectStructItem: ApiStructListResultEntity.StructItem? = null
    /**
     * Selected time intervals: sdValueName joined with commas for display, sdValue joined with
     * commas for cpTimeInterval. For example, entries with values "1" and "3" save "1,3".
     */
    private val selectApiTimeIntervalEntity: MutableList<ApiTimeIntervalEntity> = ArrayList()
    private var roadPickDetailDialog: RoadSectionPickGgjDialog? = null
    /**
     * Built on the first tap and reused, so the picker dialog survives between taps.
     */
    private var sdlxPickDialog: CommonSdlxPickDialog? = null

    /**
     * These four levels are set together from the DailyCheckTargetPickFragment result, using the
     * extras tableVo, jclbVo, lcmbVo and jczbVo. When this one is non-null, saveOftenCheckData
     * builds the item fields and cpItem from them; otherwise it uses sqCheckPlanItem.
     */
    var sqCheckItemDetailVoTable: SqCheckItemDetailVo? = null

    var sqCheckItemDetailVoJclb: SqCheckItemDetailVo? = null

    var sqCheckItemDetailVoJcmb: SqCheckItemDetailVo? = null

    var sqCheckItemDetailVoJczb: SqCheckItemDetailVo? = null

    /**
     * Timeout timer for locating a system-camera photo. It is cancelled when a fix arrives, when
     * it fires, and in onDestroy.
     */
    private var timer: Timer? = null
    /**
     * Latest fix from mRequestResultListener. startPoiService resets it to null, and the 10-second
     * check in initContent treats a value still null as a timeout.
     */
    var mMilestoneInfo: MilestoneInfo? = null

    /**
     * 当前选中的检查路段
     */
    private var selectRoadSection: BaseRoadSection? = null

    /**
     * 检查桩号
     */
    private var stake: Double? = null
    /**
     * Cached RecyclerView width. Zero means not measured yet, so initContent reads the width in a
     * Runnable posted until after layout.
     */
    private var widthX = 0

    /**
     * lat, lng, note, roadName and location are written by the location callbacks and addNote, and
     * addWaterMark draws them onto a system-camera photo.
     */
    var lat: String = ""
    var lng: String = ""
    var note: String = ""
    var roadCode: String = ""
    var roadName: String = ""
    var location: String = ""
    var milestoneDesc: String = ""
    var roadDirectionDesc: String = ""
    var rsId: String = ""
    var rsName: String = ""
    var speed: Float? = 0f

    /**
     * Guards the start and stop of location so that each start is paired with one stop;
     * startPoiService sets it and stopPoiService clears it.
     */
    var isStartPoiService = false

    /**
     * Reads the arguments, wires every input, sets the defaults (current time, organization name,
     * status "不符合" with its mark, an empty image grid), starts stake location and requests the
     * time-interval dictionary. If sqDailyCheckVo is missing, it returns right after the title bar
     * and refresh layout are set up, leaving the form unwired.
     */
    override fun initContent() {
        val bundle = arguments
        if (bundle != null) {
            if (bundle.containsKey("sqDailyCheckVo")) {
                sqDailyCheckVo = bundle.getSerializable("sqDailyCheckVo") as SqDailyCheckVo
            }
        }
        val bundle1 = arguments
        if (bundle1 != null) {
            if (bundle1.containsKey("sqCheckPlanItem")) { // 从巡查计划中获取的检查项
                sqCheckPlanItem =
                    bundle1.getSerializable("sqCheckPlanItem") as ApiSqCheckPlanListResultEntity.SqCheckPlanItem
            }
        }
        // Routes the title-bar back button through onBackPressed, so the unsaved-changes prompt
        // applies to it as well.
        mTitleBar.setBackClickListener(View.OnClickListener { view: View? -> onBackPressed() })
        mTitleBar.setTitle("新增日常检查内容")
        // Refresh is disabled and only over-scroll drag remains, so the layout acts as a bouncing
        // scroll container.
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setEnableRefresh(false)
        if (sqDailyCheckVo == null) {
            return
        }
        // 检测编号
        mTxtJcbh.setText(sqDailyCheckVo?.ckNo ?: "")
        // 检测时间
        mTxtJcsj.setText(DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss"))
        // The picker starts from the text already shown and writes its choice back into mTxtJcsj.
        // saveOftenCheckData sends that text as cpCreateTime.
        mTxtJcsj.setOnClickListener(View.OnClickListener { view: View? ->
            showDateTimePicker(
                mTxtJcsj
            )
        })
        // 检测路段
        mTxtJcld.text = ""
        mTxtJcld.setOnClickListener(View.OnClickListener { view: View? -> showJcldDialog() })
        // 检测桩号 --- 仅供输入
        mTxtJczhInput.setOnClickListener(View.OnClickListener { view: View? -> showJczhInputDialog() })
        // Shows a loading dialog, starts location and checks again after 10 seconds. A fix that
        // arrives earlier dismisses the dialog itself, so the delayed check then finds it closed
        // and does nothing.
        mImgJczh.setOnClickListener { view: View ->
            tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("定位中...")
                .create()
            tipDialog?.show()

            startPoiService()

            view.postDelayed({
                // The page may have been left during the 10 seconds, and touching the dialog or
                // toasting with a detached context must be avoided then.
                if (!isAttachedToActivity) {
                    return@postDelayed
                }
                // Counts as a timeout only while the dialog is still showing and no fix has been
                // stored; only then does it stop location and tell the user.
                if (tipDialog != null && tipDialog!!.isShowing && mMilestoneInfo == null) { // 10s内没有定位成功--超时处理
                    tipDialog?.dismiss()

                    stopPoiService()

                    MyToastUtil.showShort(context, "桩号定位超时,请稍后再试")
                }
            }, 10000L)
        }
        // 路线方向
        mTxtLxfx.setOnClickListener(View.OnClickListener { view: View? ->
            mCommonDictOptionsDialog = CommonDictOptionsDialog(
                requireContext(),
                R.style.Custom_share_Dialog
            )
            // dirOptions and dirValues are aligned by index, so picking the second name pairs it
            // with the value "1". The saved value is later looked up again by name in
            // getDirValueByOption.
            mCommonDictOptionsDialog!!.loadCommonOptions(dirOptions, dirValues)
            mCommonDictOptionsDialog?.setOptionClickListener { optionVo ->
                mTxtLxfx.setText(optionVo.sdValueName)
                mCommonDictOptionsDialog?.dismiss()
            }
            mCommonDictOptionsDialog?.show()
        })
        // 构造物类型
        mTxtGzwlx.setOnClickListener(View.OnClickListener { view: View? ->
            mCommonDictOptionsDialog = CommonDictOptionsDialog(
                requireContext(),
                R.style.Custom_share_Dialog
            )
            // Only names are passed here, and the picked name itself drives handleChooseGzwlx and
            // showGzwmc.
            mCommonDictOptionsDialog!!.loadCommonOptions(structureTypeOptions)
            mCommonDictOptionsDialog?.setOptionClickListener { optionVo ->
                if (!TextUtils.equals(mTxtGzwlx.text, optionVo.sdValueName)) {
                    selectStructItem = null
                    mTxtGldx.text = ""
                }
                mTxtGzwlx.setText(optionVo.sdValueName)
                mCommonDictOptionsDialog?.dismiss()
                val gzwlx: String = optionVo.sdValueName
                // For example, "收费站" hides the direction row, marks the name as required and keeps
                // the name row visible. "路面" shows the direction row, clears the mark and hides
                // the name row because showGzwmc returns false.
                handleChooseGzwlx(gzwlx)
                val showGzwmc = showGzwmc(gzwlx) // 是否需要显示构造物名称
                if (showGzwmc) {
                    mLlGldx.visibility = View.VISIBLE
                } else {
                    mLlGldx.visibility = View.GONE
                }
            }
            mCommonDictOptionsDialog?.show()
        })
        // 构造物名称(基础数据中的桥梁 隧道 涵洞 立交 匝道)
        mTxtGldx.setOnClickListener(View.OnClickListener { view: View? ->
            showGlxdInputDialog()
        })
        // 检测指标
        mTxtJczb.setOnClickListener(View.OnClickListener { view: View? ->
            showJczbInputDialog()
        })
        // 检测情况
        mTxtJcqk.setOnClickListener(View.OnClickListener { view: View? ->
            mCommonDictOptionsDialog = CommonDictOptionsDialog(
                requireContext(),
                R.style.Custom_share_Dialog
            )
            // The values "0", "1" and "2" match the cpCheckStatus numbers that saveOftenCheckData
            // derives back from the shown text.
            val temdatas: ArrayList<String> = arrayListOf("不适用", "符合", "不符合")
            val values: ArrayList<String> = arrayListOf("0", "1", "2")
            mCommonDictOptionsDialog?.loadCommonOptions(temdatas, values)
            mCommonDictOptionsDialog?.setOptionClickListener { optionVo ->
                mTxtJcqk.setText(optionVo.sdValueName)
                mCommonDictOptionsDialog?.dismiss()
                // The mark shows that a description becomes mandatory for "不符合"; any other choice
                // removes it.
                if (TextUtils.equals(optionVo.sdValueName, "不符合")) {
                    val drawable = resources.getDrawable(R.drawable.icon_yhc_mark_svg)
                    mTxtBz.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                } else {
                    mTxtBz.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
            }
            mCommonDictOptionsDialog?.show()
        })
        // 产生频次时间区间
        mTxtSdlx.setOnClickListener(View.OnClickListener { view: View? ->
            showPickSdlxDialog()
        })
        // 备注信息
        mEditBz.addTextChangedListener(TextWatcherX())
        // 确定保存
        mTxtSubmit.setOnClickListener(View.OnClickListener { view: View? ->
            doSubmit()
        })
        // 添加图片
        mTxtPhoto.setOnClickListener(View.OnClickListener { view: View? ->
            showChoosePicDialog()
        })
        val gridLayoutManager = GridLayoutManager(
            context,
            4
        )
        mRvListZp.setLayoutManager(gridLayoutManager)
        // The adapter starts empty and is capped at 9 images, and the two flags passed are true
        // and false. Picked and captured images reach it only through addStepFiles, after they are
        // uploaded.
        mImgAdapter = BridgeImageRvAdapter(context, ArrayList<String>())
        mImgAdapter!!.setMAX_IMG_COUNT(9)
        mImgAdapter?.setShowAddBtnAndShowDeleteBtn(true, false)
        mImgAdapter?.setOnItemClickListenerForImgPick(object :
            BridgeImageRvAdapter.OnItemClickListener<String> {
            // Copies the adapter's URLs into a new list and opens the image browser at the tapped
            // position.
            override fun onItemClick(item: String?, view: View, position: Int) {
                val datas = mImgAdapter?.datas
                val urls: ArrayList<String> = ArrayList()
                val imgList = datas?.stream()?.map { url: String -> url }
                    ?.collect(Collectors.toList())
                urls.addAll(imgList ?: ArrayList())
                ImageBrowseFragmentPlus.showImageBrowseFragment(
                    this@DailyCheckProblemAddFragment, null, urls, position
                )
            }

            // For an entry with the "_无需上传" suffix, the suffix is stripped and the matching
            // fileInfoList record is deleted on the server, returning early. If no record matches,
            // or for any other entry, it only toasts and refreshes the empty-state view.
            override fun onDeleteClick(item: String?, position: Int) {
                val mediaUrl = item

                if (mediaUrl != null && mediaUrl.endsWith("_无需上传")) {
                    val realUrl: String = mediaUrl.replace("_无需上传", "")

                    for (m in fileInfoList) {
                        if (TextUtils.equals(m.fiUrl, realUrl)) {
                            doDeleteAttach(m)
                            return
                        }
                    }
                } else {
                    MyToastUtil.showShort(context, "删除成功")
                }

                mTxtNoData.visibility =
                    if ((mImgAdapter?.itemCount ?: 0) > 0) View.GONE else View.VISIBLE
            }
        })

        mRvListZp.setAdapter(mImgAdapter)
        // The width is only known after layout, so on first entry it is read in a posted Runnable;
        // afterwards the cached widthX is reused.
        if (widthX == 0) {
            mRvListZp.post(Runnable {
                val width1 = mRvListZp.width
                if (width1 > 0) {
                    val defaultSpace =
                        (ScreenUtils.getScreenDensity() * 0 * 2).toInt()
                    mImgAdapter?.setWidth(width1 - defaultSpace)
                    widthX = width1
                }
            })
        } else {
            val defaultSpace = (ScreenUtils.getScreenDensity() * 0 * 2).toInt()
            mImgAdapter?.setWidth(widthX - defaultSpace)
        }

        // Initial empty state; the adapter was created empty just above, so the placeholder starts
        // visible.
        mTxtNoData.visibility = if ((mImgAdapter?.itemCount ?: 0) > 0) View.GONE else View.VISIBLE

        // Requires a DetailUser cached under "detailUser"; if the cache returns null, the non-null
        // cast throws. The organization name defaults to empty when org is null.
        val user = ACache.get("UserInfo").getSerializable("detailUser", null) as DetailUser
        val org = user.org
        val orgName: CharSequence = org?.getoName() ?: ""
        mTxtSsdd.text = orgName
        // The default status is "不符合", so the description is required unless the user changes the
        // status; the matching mark is set right below.
        mTxtJcqk.text = "不符合"

        val drawable = resources.getDrawable(R.drawable.icon_yhc_mark_svg)
        mTxtBz.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        // 进入页面自动定位桩号
        mImgJczh.performClick()

        // 默认加载产生频次类型
        reqTimeIntervalType(false)
        // 默认加载检查指标
        val planItem = sqCheckPlanItem
        // Text prefilled from the plan item; only the target can be re-chosen in this mode,
        // through PlanTargetChooseFragment.
        if (planItem != null) { // 从巡查计划中获取的检查项--仅可修改检查指标
            mTxtJczb.setText(planItem.checkTarget)
        }
    }

    /**
     * Toggles the required mark on the structure name and the visibility of the direction row.
     * Since saving reads the direction only from a visible row, choosing an isSFT type also drops
     * any direction already picked.
     */
    private fun handleChooseGzwlx(gzwlx: String) {
        if (!isSFT(gzwlx)) {
            // 不是收费站不是停车区--不是服务区，构筑物名称为非必填，必填图标不显示
            mTxtGldxTip.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            // 显示路线方向选择框
            mLlLxfx.visibility = View.VISIBLE
        } else {
            val drawable = resources.getDrawable(R.drawable.icon_yhc_mark_svg)
            mTxtGldxTip.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            // 强制不用选择该选项
            mLlLxfx.visibility = View.GONE
        }
    }

    /**
     * Warns that stake data is still syncing. Confirming opens the watermark camera anyway, with
     * the same arguments as the normal path.
     */
    private fun showStakeDownloadAlert() {
        val fragment = this
        val sureCancelDialog = SureCancelDialog(
            baseFragmentActivityPlus as Context,
            R.style.Custom_share_Dialog
        )
        sureCancelDialog.setTitle("提示").setTxtSure("确定")
            .setTxtCancel("取消")
            .setContent("桩号数据还未下载完成，水印照片可能无法准确定位桩号，请确认是否继续拍照！")
            .setOnSureClickListener { view: View? ->
                WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(fragment, null, "")
                sureCancelDialog.dismiss()
            }.setOnCancleClickListener {
            }
        sureCancelDialog.show()
    }

    /**
     * 拍照上传检测文件
     */
    private fun showChoosePicDialog() {
        // Built once and reused; the option listeners are set again on every call.
        if (mCommonOptDialog == null) {
            mCommonOptDialog = CommonOptionsDialog(
                requireContext(),
                R.style.Custom_share_Dialog
            )
        }

        mCommonOptDialog
            ?.setOption1("拍摄照片") { view: View? ->
                val context1 = context
                if (context1 != null) {
                    val dataBaseSyncDownUtils =
                        DataBaseSyncDownUtils.getInstance(context1.applicationContext)
                    // While the stake database is still downloading, the watermark camera may not
                    // resolve a stake, so the user is asked to confirm first.
                    if (dataBaseSyncDownUtils.isDownFlag()) { //是否正在数据同步，若是正在同步 则给予提示
                        showStakeDownloadAlert()
                    } else {
                        WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(this, null, "")
                    }
                }
                mCommonOptDialog?.dismiss()
            }
            ?.setOption2("系统相机") { view: View? ->
                __tempImageFileLocation = PictureHelper.getTempImageFileLocation(context)
                PictureHelper.takePhoto(
                    this@DailyCheckProblemAddFragment, REQUEST_SYSTEMCAMERA,
                    PictureHelper.getTempImageFileUri(context, __tempImageFileLocation)
                )
                mCommonOptDialog?.dismiss()
            }
            ?.setOption3("从相册选择") { view: View? ->
                // 选择相册
                val intent =
                    Intent(context, MediaChoseActivity::class.java)
                // Multi-select gallery with at most 3 files; the result comes back as
                // REQUEST_CHOOSEFILE through onEventMainThread.
                intent.putExtra("chose_mode", 1)
                intent.putExtra("max_chose_count", 3)
                startActivityForResult(
                    intent,
                    REQUEST_CHOOSEFILE
                )
                mCommonOptDialog?.dismiss()
            }
            ?.show()
    }

    /**
     * 构筑物名称
     */
    private fun showGlxdInputDialog() {
        // Structure lookup is scoped by road section and type, so both must be chosen before
        // AssociatedObjectListFragment opens with that type and rsId.
        if (selectRoadSection == null) {
            MyToastUtil.showShort(context, "请先选择路段")
            return
        }
        if (TextUtils.isEmpty(mTxtGzwlx.text.toString())) {
            MyToastUtil.showShort(context, "请先选择构造物类型")
            return
        }

        val rsId = selectRoadSection?.rsId ?: ""
        val gzwlx = mTxtGzwlx.text.toString()
        AssociatedObjectListFragment.showAssociatedObjectListFragment(this, gzwlx, rsId)
    }

    /**
     * 检测指标
     */
    private fun showJczbInputDialog() {
        // In plan mode the target is chosen from the plan by the check id. Otherwise the full
        // table, category, project and target pick opens, and its four results land in
        // onFragmentResult.
        if (sqCheckPlanItem != null) { // 仅可修改检查项，其他保持不变
            val id = sqDailyCheckVo?.id
            if (id != null) {
                PlanTargetChooseFragment.showPlanTargetChooseFragment(
                    this,
                    id,
                    null
                )
            }
        } else {
            val dailyCheckVo = sqDailyCheckVo
            if (dailyCheckVo != null) {
                DailyCheckTargetPickFragment.showDailyCheckTargetPickFragmentForResult(
                    this,
                    null,
                    dailyCheckVo
                )
            }
        }
    }

    /**
     * 检测桩号--手动输入
     */
    private fun showJczhInputDialog() {
        // Requires a road section so the dialog can show the section's stake range in its title.
        // The default text is the current stake text converted back to a number, or empty when
        // conversion yields null.
        if (selectRoadSection == null) {
            MyToastUtil.showShort(context, "请先选择路线")
            return
        }
        val rsStartStake = selectRoadSection?.rsStartStake?.toString() ?: ""
        val rsEndStake = selectRoadSection?.rsEndStake?.toString() ?: ""

        val curInputStake = mTxtJczhInput.text
        val curInputStakeStr = curInputStake?.toString() ?: ""
        val originInputStakeFf = Stake2FloatUtils.MilestoneNoToFloat(curInputStakeStr)
        val builder = QMUIDialog.EditTextDialogBuilder(
            requireContext()
        )
        builder.setTitle("请输入桩号,管养范围:$rsStartStake~$rsEndStake")
            .setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
            .setDefaultText((originInputStakeFf ?: "").toString())
            .addAction("取消") { dialog: QMUIDialog, index: Int ->
                dialog.dismiss()
                builder.editText.clearFocus()
            }
            .addAction("确定") { dialog: QMUIDialog, index: Int ->
                val inputStake = builder.editText.text.toString()
                // Characters up to space are trimmed. Each failed check below returns without
                // dismissing, so the dialog stays open for correction.
                val inputStakeStr = inputStake.trim { it <= ' ' }
                if (TextUtils.isEmpty(inputStakeStr)) {
                    MyToastUtil.showShort(
                        context,
                        "请输入桩号"
                    )
                    return@addAction
                }
                if (!NumberUtil.isNumber(inputStakeStr)) {
                    MyToastUtil.showShort(
                        context,
                        "请正确输入桩号"
                    )
                    return@addAction
                }
                val temStake = NumberUtil.parseNumber(inputStakeStr).toDouble()
                // 99999 is the upper limit accepted for a typed stake; a larger value is rejected
                // with a toast.
                if (temStake > 99999) {
                    MyToastUtil.showShort(
                        context,
                        "桩号过大,请正确输入桩号"
                    )
                    return@addAction
                }
                // 超出路段管养里程范围
                val rsS = NumberUtil.isNumber(rsStartStake) && NumberUtil.parseNumber(rsStartStake)
                    .toDouble() > temStake
                val rsE = NumberUtil.isNumber(rsEndStake) && NumberUtil.parseNumber(rsEndStake)
                    .toDouble() < temStake
                // The range is inclusive and only produces a warning. For example, with a range of
                // 10 to 50, an input of 60 sets rsE, shows the tip and still saves 60. A side
                // whose stake text is not numeric, such as an empty text from a null stake, is not
                // checked.
                if (rsS || rsE) {
                    mTxtStakeOverTip.visibility = View.VISIBLE
                } else {
                    mTxtStakeOverTip.visibility = View.GONE
                }

                // The typed number is stored and shown again in milestone format, so the text and
                // the value stay in step.
                stake = temStake
                mTxtJczhInput.text = Stake2FloatUtils.DoubleToMilestoneNo(stake)
                dialog.dismiss()
                builder.editText.clearFocus()
            }.create().show()
    }

    /**
     * 检测路段
     */
    private fun showJcldDialog() {
        // Sections are listed per road-section project, so without ckRsProjId no request is made.
        if (sqDailyCheckVo?.ckRsProjId == null) {
            MyToastUtil.showShort(
                context,
                "无路段项目id，无法选择路段"
            )
            return
        }
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create()
        tipDialog?.show()
        // The body is {"rspIdArr":[ckRsProjId]}, the same request that checkLocRoadSectionValid
        // sends.
        val reqParams = JSONObject()
        val rspIdArray = JSONArray()
        rspIdArray.put(sqDailyCheckVo?.ckRsProjId)
        reqParams.put("rspIdArr", rspIdArray)
        XHttp.post(ServerInfo.SERVER_basedata_roadsecproject_listBaseRoadSectionByRspId) // 通过路段项目id 获取路段信息
            .upJson(reqParams.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(o: Any) {
                    val jsonStr = o.toString()
                    // A response that is not JSON, or has no "list", opens no picker.
                    if (!JSONUtil.isJson(jsonStr)) {
                        return
                    }
                    val jsonObject = JSONUtil.parseObj(o)
                    if (jsonObject.containsKey("list")) {
                        val array = jsonObject.getJSONArray("list")
                        val resultArray = array.toString()
                        val gson = Gson()
                        val resultList: List<BaseRoadSection> =
                            gson.fromJson(
                                resultArray,
                                object :
                                    TypeToken<List<BaseRoadSection>>() {}.type
                            )
                        // The names list is aligned by index with resultList, so each option
                        // carries its BaseRoadSection as the attached object.
                        val datas = resultList.stream()
                            .map { rs: BaseRoadSection -> rs.rsName }.collect(
                                Collectors.toList()
                            )
                        mCommonDictOptionsDialog = CommonDictOptionsDialog(
                            requireContext(),
                            R.style.Custom_share_Dialog
                        )
                        mCommonDictOptionsDialog?.loadCommonOptionsWithT(datas, resultList)
                        mCommonDictOptionsDialog?.setOptionClickListenerWithT<BaseRoadSection> { optionVo ->
                            if (!TextUtils.equals(
                                    selectRoadSection?.rsId,
                                    (optionVo.getObject() as BaseRoadSection).rsId
                                )
                            ) {
                                selectStructItem = null
                                mTxtGldx.text = ""
                            }
                            mTxtJcld.setText(optionVo.sdValueName)
                            selectRoadSection = optionVo.getObject() as BaseRoadSection
                            mCommonDictOptionsDialog?.dismiss()
                        }
                        mCommonDictOptionsDialog?.show()
                    }
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    MyToastUtil.showShort(
                        context,
                        "请求失败,code:" + e.code + ",msg:" + e.detailMessage
                    )
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }
                }
            })
    }

    /**
     * 选择日期时间
     */
    private fun showDateTimePicker(mTxtTime: TextView) {
        // The picker is bounded from 2010-01-01 00:00 to 2030-01-01 00:00 on the one Calendar
        // instance, which is reused for both bounds.
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = 2010
        calendar[Calendar.MONTH] = 0
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        val minDate = calendar.time
        calendar[Calendar.YEAR] = 2030
        calendar[Calendar.MONTH] = 0
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        val maxDate = calendar.time
        val selectDate: Date
        val builder =
            DateTimePicker.Builder(context).setTitle("选择时间")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF")).setTitleTextColor(0xff999999.toInt())
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(true)
                .setShowYear(true).setShowMonth(true).setShowDay(true).setShowSeconds(true)
                .setLoopScroll(true)
        // Starts the picker at the shown time; text that does not parse falls back to the current
        // moment.
        selectDate = try {
            DateUtil.parse(
                mTxtTime.text.toString(),
                "yyyy-MM-dd HH:mm:ss"
            )
        } catch (e: Exception) {
            Date()
        }
        val d = DateTimePicker(
            context,
            { date: Date? ->
                val res = DateUtil.format(
                    date,
                    "yyyy-MM-dd HH:mm:ss"
                )
                // A confirmed pick marks the page as edited.
                mTxtTime.text = "" + res
                isEdit = true
            }, minDate, maxDate, builder
        )
        d.show(selectDate)
    }

    /**
     * 选择时段类型
     */
    private fun showPickSdlxDialog() {
        if (sdlxPickDialog == null) {
            sdlxPickDialog = CommonSdlxPickDialog(requireContext(), R.style.Custom_share_Dialog)
        }
        sdlxPickDialog?.setTitleString("选择时段类型")
        sdlxPickDialog?.show()
        // The current selection is handed to the dialog; its callback then replaces the list with
        // whatever the user confirms.
        sdlxPickDialog?.setCheckCimsUsrs(selectApiTimeIntervalEntity)
        sdlxPickDialog?.setOnPickPersonListener(object : CommonSdlxPickDialog.OnPickPersonListener {
            override fun doPickPerson(cimsUsers: List<ApiTimeIntervalEntity>?) {
                // A null result empties the selection, so the shown text becomes "" and
                // cpTimeInterval is saved as "".
                selectApiTimeIntervalEntity.clear()
                if (cimsUsers != null) {
                    selectApiTimeIntervalEntity.addAll(cimsUsers)
                }
                val desc: String = selectApiTimeIntervalEntity.stream()
                    .map { vo: ApiTimeIntervalEntity -> vo.sdValueName }
                    .collect(Collectors.joining(","))
                mTxtSdlx.text = desc
            }
        })
    }

    // 请求时间区间字典
    fun reqTimeIntervalType(showAlert: Boolean) {
        // Requests the dictionary for the key "cp_time_interval". showAlert only decides whether a
        // failure is toasted; initContent passes false, so the request it starts fails silently.
        val params = JSONObject()
        try {
            val sdKeyCode = JSONArray()
            sdKeyCode.put("cp_time_interval")
            params.put("sdKeyCodes", sdKeyCode)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        XHttp.post(ServerInfo.SERVER_manage_sysdict_mapBySdKeyCodes) // 请求时间产生频次
            .upJson(params.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    if (showAlert) {
                        MyToastUtil.showShort(
                            context,
                            "请求失败,code:" + e.code + ",msg:" + e.detailMessage
                        )
                    }
                }
            })
    }

    /**
     * 获取选中时段值的名称，ckTimeInterval 形如：0 或 1,2,3,4 样式
     */
    fun getTimeIntervalDesc(
        ckTimeInterval: String?,
        timeIntervalList: List<ApiTimeIntervalEntity>?
    ): String {
        if (TextUtils.isEmpty(ckTimeInterval)) {
            return ""
        }

        val temp: MutableList<ApiTimeIntervalEntity> =
            ArrayList()

        val valueList = ckTimeInterval?.split(",")
        if (valueList == null || valueList.isEmpty()) {
            return ""
        }

        // Keeps the dictionary entries whose sdValue appears in the comma list, in dictionary
        // order, and replaces selectApiTimeIntervalEntity with them. For example, "3,1" against
        // entries 1, 2, 3 selects 1 and 3 and returns their names joined by commas; values not
        // found are dropped.
        if (timeIntervalList != null) {
            for (vo in timeIntervalList) {
                for (value in valueList) {
                    if (TextUtils.equals(vo.sdValue, value)) {
                        temp.add(vo)
                    }
                }
            }
        }

        selectApiTimeIntervalEntity.clear()
        selectApiTimeIntervalEntity.addAll(temp)

        return selectApiTimeIntervalEntity.stream()
            .map { vo: ApiTimeIntervalEntity -> vo.sdValueName }
            .collect(Collectors.joining(","))
    }

    /**
     * 点击提交
     */
    private fun doSubmit() {
        // Checks run in a fixed order and each failure stops with one toast. Without a plan item,
        // the category, project and target levels are all required; the table level is not checked
        // here.
        if (sqCheckPlanItem == null && (sqCheckItemDetailVoJclb == null || sqCheckItemDetailVoJcmb == null || sqCheckItemDetailVoJczb == null)) {
            MyToastUtil.showShort(
                context,
                "请选择检查指标"
            )
            return
        }
        val gzwlx = mTxtGzwlx.text.toString()
        val sft = isSFT(gzwlx)

        // A structure name is required only for isSFT types, matching the mark set in
        // handleChooseGzwlx.
        if (sft) {
            val gy = mTxtGldx.text.toString()
            if (TextUtils.isEmpty(gy)) {
                MyToastUtil.showShort(
                    context,
                    "请选择构造物名称"
                )
                return
            }
        }

        if (selectRoadSection == null) {
            MyToastUtil.showShort(
                context,
                "请选择路线"
            )
            return
        }

        if (TextUtils.isEmpty(mTxtJcqk.text.toString())) {
            MyToastUtil.showShort(
                context,
                "请选择检查情况"
            )
            return
        }
        // The "不符合" status needs a description; any other status may be saved without one.
        if (TextUtils.equals(
                mTxtJcqk.text.toString(),
                "不符合"
            ) && TextUtils.isEmpty(mEditBz.text.toString())
        ) {
            MyToastUtil.showShort(
                context,
                "请输入问题描述"
            )
            return
        }

        // The dialog is kept in the sureCancelDialog field, and its sure listener dismisses it
        // through that field before saving.
        val fragment = this
        val sureCancelDialog = SureCancelDialog(
            baseFragmentActivityPlus as Context,
            R.style.Custom_share_Dialog
        )
        sureCancelDialog.setTitle("保存检查信息").setTxtSure("保存")
            .setTxtCancel("取消")
            .setContent("请确认是否保存该检查信息！")
            .setOnSureClickListener { view: View? ->
                fragment.sureCancelDialog?.dismiss()
                saveOftenCheckData()
            }.setOnCancleClickListener {
            }
        fragment.sureCancelDialog = sureCancelDialog
        fragment.sureCancelDialog?.show()
    }

    /**
     * Shared by the submit, leave and re-add dialogs; it holds whichever of them was created last.
     */
    private var sureCancelDialog: SureCancelDialog? = null

    /**
     * Cancelling here keeps a pending location timeout from touching the view after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        timer = null
    }

    /**
     * Inflated without a parent; the base fragment decides where the view goes.
     */
    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context)
            .inflate(
                R.layout.fragment_daily_check_problem_add_and_edit,
                null
            )
    }

    /**
     * Swipe-back follows isShowDetail, which this class only initialises to false.
     */
    override fun canDragBack(): Boolean {
        return isShowDetail
    }

    /**
     * If anything was edited, asks before leaving; otherwise leaves at once.
     */
    override fun onBackPressed() {
        if (isEdit) {
            val fragment = this
            val sureCancelDialog = SureCancelDialog(
                baseFragmentActivityPlus as Context,
                R.style.Custom_share_Dialog
            )
            sureCancelDialog.setTitle("提示").setTxtSure("确定")
                .setTxtCancel("取消")
                .setContent("你还未保存，确定要离开吗？").setOnSureClickListener(
                    View.OnClickListener { view: View? ->
                        fragment.sureCancelDialog?.dismiss()
                        // Calls the base implementation directly, so the confirmed leave does not
                        // come back into this prompt.
                        super.onBackPressed()
                    }).setOnCancleClickListener {
                }
            fragment.sureCancelDialog = sureCancelDialog
            fragment.sureCancelDialog?.show()
        } else {
            super.onBackPressed()
        }
    }

    private var isShowDetail: Boolean = false

    /**
     * Set by the description watcher, the date picker and the 912 media result; only onBackPressed
     * reads it.
     */
    private var isEdit: Boolean = false


    /**
     * 是否为收费站--服务区-停车区
     *
     * @param struct
     * @return
     */
    private fun isSFT(struct: String): Boolean {
        // Exact text match against three names from structureTypeOptions; isSFT types require a
        // structure name and have no direction.
        return TextUtils.equals(
            "收费站",
            struct
        ) || TextUtils.equals(
            "服务区",
            struct
        ) || TextUtils.equals(
            "停车区",
            struct
        )
    }

    /**
     * 路面、路基、其他以外的构造物类型需要显示构造物名称
     */
    fun showGzwmc(struct: String): Boolean {
        // True for every type except the three listed here, including an empty text; the name row
        // is hidden only for those three types.
        return !TextUtils.equals(
            "路面",
            struct
        ) && !TextUtils.equals(
            "路基",
            struct
        ) && !TextUtils.equals(
            "其他",
            struct
        )
    }

    /**
     * Replaces any shown loading dialog, posts the file id as the string "id", and reports success
     * or failure. It does not change the adapter or fileInfoList.
     */
    private fun doDeleteAttach(bridgeDetailFileVo: BridgeDetailFileVo) {
        if (tipDialog != null && tipDialog!!.isShowing) {
            tipDialog!!.dismiss()
        }
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("删除中...")
            .create()
        tipDialog?.show()

        val idStr = "" + bridgeDetailFileVo.fiId
        val requestXos = JSONObject()
        try {
            requestXos.put("id", idStr)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        XHttp.post(ServerInfo.SERVER_basedata_fileinfo_delete)
            .upJson(requestXos.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(o: Any?) {
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }
                    MyToastUtil.showShort(context, "删除成功")
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }
                    MyToastUtil.showShort(
                        context, "删除失败:" + e.message
                    )
                }
            })
    }

    /**
     * Loads the stored files for a business id, replaces fileInfoList, then refills the adapter
     * with URLs and names in the same order and updates the empty state.
     */
    private fun reqFileInfo(fiBzId: String) {
        val requestXos = JSONObject()
        requestXos.put("fiBzId", fiBzId)

        XHttp.post(ServerInfo.SERVER_basedata_fileinfo_listByBzId)
            .upJson(requestXos.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(o: Any) {
                    val jsonStr = o.toString()
                    if (!JSONUtil.isJson(jsonStr)) {
                        return
                    }
                    val result = JSONUtil.parseObj(o)
                    if (result.containsKey("list")) { // 处理返回数据
                        val mediaList = result.getJSONArray("list").toString()
                        val gson = Gson()
                        val list: List<BridgeDetailFileVo> =
                            gson.fromJson(
                                mediaList,
                                object :
                                    TypeToken<List<BridgeDetailFileVo>>() {}.type
                            )
                        fileInfoList.clear()
                        fileInfoList.addAll(list)
                        val urls = list.stream().map { bridgeDetailFileVo: BridgeDetailFileVo ->
                            bridgeDetailFileVo.fiUrl
                        }.collect(
                            Collectors.toList()
                        )
                        val fileNames =
                            list.stream().map { bridgeDetailFileVo: BridgeDetailFileVo ->
                                bridgeDetailFileVo.fiName
                            }
                                .collect(Collectors.toList())
                        mImgAdapter?.clearAll()
                        mImgAdapter?.addData(urls)
                        mImgAdapter?.addFileNames(fileNames)
                        mTxtNoData.visibility =
                            if ((mImgAdapter?.itemCount ?: 0) > 0) View.GONE else View.VISIBLE
                    }
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    MyToastUtil.showShort(
                        context,
                        "获取检查文件失败," + e.code + "," + e.detailMessage
                    )
                }
            })
    }

    /**
     * Builds a SqCheckProblemVo from the fields and view texts, posts it, then posts attachment
     * records for the uploaded images. The two requests run in sequence, and finishPage runs once
     * after the last of them.
     */
    private fun saveOftenCheckData() {
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("保存中")
            .create()
        tipDialog?.show()

        val url = ServerInfo.SERVER_roadeva_sqcheckproblem_save
        val param = SqCheckProblemVo()
        // A fresh UUID per save. It is also written as fiBzId into each attachment record, which
        // links the files to this problem.
        param.id = (UUID.randomUUID().toString())

        param.fid = (sqDailyCheckVo?.id)
        param.cpNo = (sqDailyCheckVo?.ckNo)
        param.cpCreateTime = (mTxtJcsj.text.toString())

        // Same precondition as in initContent: the cached DetailUser must exist, or the cast
        // throws.
        val user = ACache.get("UserInfo").getSerializable("detailUser", null) as DetailUser
        val org = user.org
        param.cpBrigadeId = (org?.getoId() ?: "")
        param.cpBrigadeName = (org?.getoName() ?: "") //养护班组

        // Two sources for the item hierarchy. cpItem is a JSON array of ids in the order table,
        // category, project, target, for example ["t","c","p","g"]. The first branch skips null
        // levels, while the plan branch writes "" for a missing id so that it always has four
        // entries.
        if (sqCheckItemDetailVoTable != null) {
            val array = JSONArray()

            val table = sqCheckItemDetailVoTable
            if (table != null) {
                param.cpTableName = table.checkItem
                param.cpTableNameId = table.id
                array.put(table.id)
            }

            val jclb = sqCheckItemDetailVoJclb
            if (jclb != null) {
                param.cpType = jclb.checkItem
                param.cpTypeId = jclb.id
                array.put(jclb.id)
            }
            val jcmb = sqCheckItemDetailVoJcmb
            if (jcmb != null) {
                param.cpProject = jcmb.checkItem
                param.cpProjectId = jcmb.id
                array.put(jcmb.id)
            }
            val jczb = sqCheckItemDetailVoJczb
            if (jczb != null) {
                param.cpTarget = jczb.checkItem
                param.cpTargetId = jczb.id
                array.put(jczb.id)
            }

            param.cpItem = array.toString()
        } else {
            val planItem = sqCheckPlanItem
            if (planItem != null) {
                param.cpTableNameId = planItem.cpTableNameId
                param.cpProjectId = planItem.cpProjectId
                param.cpTargetId = planItem.cpTargetId
                param.cpTypeId = planItem.cpTypeId

                val array = JSONArray()
                array.put(planItem.cpTableNameId ?: "")
                array.put(planItem.cpTypeId ?: "")
                array.put(planItem.cpProjectId ?: "")
                array.put(planItem.cpTargetId ?: "")
                param.cpItem = array.toString()

                param.cpTableName = planItem.checkTableName ?: ""
                param.cpType = planItem.checkType
                param.cpProject = planItem.checkProject
                param.cpTarget = planItem.checkTarget
            }
        }

        // cpTarget is overwritten with the shown target text in both modes, so the text set by
        // either pick path is what gets saved.
        param.cpTarget = mTxtJczb.text.toString()
        param.cpContentDescription = mEditBz.text?.toString()

        val roadSection = selectRoadSection
        if (roadSection != null) {
            param.cpRsName = roadSection.rsName
            param.cpRsId = roadSection.rsId
        }
        // A null stake leaves cpStake unset instead of sending a default.
        val curStake = stake
        if (curStake != null) {
            param.cpStake = curStake
        }
        // Maps the shown name back to its code, for example "下行方向" to "1"; an empty or unknown
        // text gives "".
        if (mLlLxfx.visibility == View.VISIBLE) {
            val lxfx = mTxtLxfx.text?.toString() ?: ""
            param.cpDirect = getDirValueByOption(lxfx)
        }
        param.cpCheckType = 0
        val jcqk = mTxtJcqk.text.toString()
        // Text outside the three options leaves cpCheckStatus unset.
        when (jcqk) {
            "符合" -> {
                param.cpCheckStatus = (1)
            }

            "不适用" -> {
                param.cpCheckStatus = (0)
            }

            "不符合" -> {
                param.cpCheckStatus = (2)
            }
        }

        val codeStr: String = selectApiTimeIntervalEntity.stream()
            .map { vo: ApiTimeIntervalEntity -> vo.sdValue }
            .collect(Collectors.joining(","))
        param.cpTimeInterval = (codeStr)

        // Starts from the shown type, but a selected structure item overrides it with its own
        // cpStructure and adds its name, id and table, plus the whole item as JSON in
        // cpRelationObj.
        param.cpStructure = mTxtGzwlx.text.toString()
        val structItem = selectStructItem
        if (structItem != null) {
            param.cpStructureName = structItem.cpStructureName
            param.cpStructureId = structItem.cpStructureId

            param.cpStructureTable = structItem.cpStructureTable
            param.cpStructure = structItem.cpStructure
            param.cpRelationObj =
                Gson().toJson(structItem)
        }

        val body = Gson().toJson(param)

        val queue: MutableList<Observable<Any>> =
            mutableListOf()

        //上传文件
        val jsonArray = JSONArray()
        // Adapter entries are server URLs returned by addStepFiles, so each one is recorded as
        // fiUrl and url without another upload. Entries marked "_无需上传" are skipped, and the type
        // is taken from the URL.
        val mediaList: List<String> = mImgAdapter?.datas ?: ArrayList()
        if (mediaList.isNotEmpty()) { //新增的待上传文件

            for (localPath in mediaList) {
                val fileName: String = FileUtils.getFileNameFromUrl(localPath)
                if (localPath.contains("_无需上传")) {
                    continue
                }

                val jsonObject = JSONObject()
                jsonObject.put("fiBzId", param.id)
                jsonObject.put("fiName", fileName)

                val type = FileUtils.getFileType(localPath)
                jsonObject.put("fiType", type)
                jsonObject.put("fileType", type)

                jsonObject.put("fiUrl", localPath)
                jsonObject.put("url", localPath)

                jsonArray.put(jsonObject)
            }
        }

        // When no attachment record will follow, the problem save itself ends the page; otherwise
        // finishPage waits for the attachment save.
        val req1 =
            XHttp.post(url).upJson(body).execute(Any::class.java).doOnNext { o: Any ->
                Log.d("tjl", "保存问题完成")
                if (mImgAdapter?.datas?.isEmpty() == true || jsonArray.length() == 0) {
                    finishPage()
                }
            }

        queue.add(req1)
        // 批量保存附件信息
        if (jsonArray.length() > 0) {
            // Only sent when at least one record was built; its completion calls finishPage. For
            // example, two new photos give two records, and the page ends after this request.
            val url1 = ServerInfo.SERVER_basedata_fileinfo_batchSaveOrUpdate
            val body1 = jsonArray.toString()
            val req =
                XHttp.post(url1).upJson(body1).execute(Any::class.java).doOnNext { o: Any ->
                    Log.d("tjl", "保存文件完成")
                    finishPage()
                }

            queue.add(req)
        }
        // concatArray subscribes to the attachment request only after the problem request
        // completes, and an error in the first request cancels the second. The error handler
        // toasts and closes the loading dialog.
        Observable.concatArray<Any>(*queue.toTypedArray())
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    Log.e("tjl", "增加失败" + e?.message)
                    MyToastUtil.showShort(
                        context,
                        "保存检查记录失败,code:" + e?.code + ",msg:" + e?.detailMessage
                    )
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }
                }

                override fun onSuccess(response: Any) {
                }
            })
    }

    // 清空输入数据
    fun clearInput() {
        // Resets only the per-problem inputs (stake, its text, description, status, images).
        // Section, structure, target, time, direction and intervals stay for the next problem.
        stake = null
        mTxtJczhInput.text = ""
        mEditBz.setText("")
        mTxtJcqk.text = "不符合"
        mImgAdapter?.clearAll()
        mImgAdapter?.notifyDataSetChanged()
    }

    /**
     * Shown after a save. "继续" clears the inputs for another problem. "取消" sets
     * ResultCode_ADD_Problem as the fragment result and leaves after 100 ms through the base back
     * handling, skipping the unsaved prompt. Touches outside do not cancel it.
     */
    fun showReAddContentAlert() {
        val fragment = this
        val sureCancelDialog = SureCancelDialog(
            baseFragmentActivityPlus as Context,
            R.style.Custom_share_Dialog
        )
            .setTitle("检查信息保存成功").setTxtSure("继续")
            .setTxtCancel("取消")
            .setContent("是否继续添加问题").setOnSureClickListener(View.OnClickListener { view: View? ->
                fragment.sureCancelDialog?.dismiss()
                clearInput()
            }).setOnCancleClickListener(View.OnClickListener { view: View? ->
                fragment.setFragmentResult(ResultCode_ADD_Problem, Intent())

                mEditBz.postDelayed({
                    super.onBackPressed()
                }, 100)
            })

        fragment.sureCancelDialog = sureCancelDialog
        fragment.sureCancelDialog?.setCanceledOnTouchOutside(false)
        fragment.sureCancelDialog?.show()
    }

    /**
     * Called by whichever request completes the save; closes the loading dialog and offers to add
     * another problem.
     */
    fun finishPage() { // 多文件上传完成--都完成以后再执行返回
        if (mEditBz != null) {
            if (tipDialog != null && tipDialog!!.isShowing) {
                tipDialog?.dismiss()
            }
            showReAddContentAlert()
        }
    }

    /**
     * Dispatches on the request code. Each branch reads its own extras, and a missing extra
     * usually leaves the state unchanged, except in the target branch.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // A non-empty list from this result marks the page edited and uploads the files; the !!
        // relies on hasExtra having found the key.
        if (requestCode == 912) {
            if (data != null && data.hasExtra("mediaPathList")) {
                val mediaPathList = data.getStringArrayListExtra("mediaPathList")
                if (mediaPathList!!.size > 0) {
                    isEdit = true
                    addStepFiles(mediaPathList)
                }
            }
        } else if (requestCode == DailyCheckTargetPickFragment.requestCode_pick_target) { // 选择的检查指标
            // All four extras are cast to non-null types, so this branch needs all four present.
            // The project level is read from "lcmbVo".
            if (data == null) {
                return
            }
            sqCheckItemDetailVoTable =
                data?.getSerializableExtra("tableVo") as SqCheckItemDetailVo
            sqCheckItemDetailVoJclb =
                data.getSerializableExtra("jclbVo") as SqCheckItemDetailVo
            sqCheckItemDetailVoJcmb =
                data.getSerializableExtra("lcmbVo") as SqCheckItemDetailVo
            sqCheckItemDetailVoJczb =
                data.getSerializableExtra("jczbVo") as SqCheckItemDetailVo

            mTxtJczb.setText(sqCheckItemDetailVoJczb?.checkItem)
        } else if (requestCode == 913) { // 拍摄的照片和视频
            // A captured file is uploaded, and an attached mileStone is compared with the current
            // stake through handlePicStake.
            if (data != null && data.hasExtra("mediaPath")) {
                addStepFiles(mutableListOf(data.getStringExtra("mediaPath")))
            }

            // 处理工程桩号
            if (data != null && data.hasExtra("mileStone")) {
                val milestone = data.getSerializableExtra("mileStone") as MilestoneInfo?
                if (milestone != null) {
                    handlePicStake(milestone)
                }
            }
        } else if (requestCode == 1980) { // 选择的构筑物
            // Choosing a structure sets the name. A numeric cpStake on the item also replaces the
            // stake, overriding any earlier manual or located value.
            if (data != null && data.hasExtra("item")) {
                selectStructItem =
                    data.getSerializableExtra("item") as ApiStructListResultEntity.StructItem
                mTxtGldx.text = selectStructItem?.cpStructureName ?: ""
                if (!TextUtils.isEmpty(selectStructItem?.cpStake)) {
                    if (NumberUtil.isNumber(selectStructItem?.cpStake)) {
                        stake = NumberUtil.parseNumber(selectStructItem?.cpStake).toDouble()
                        mTxtJczhInput.text = Stake2FloatUtils.DoubleToMilestoneNo(
                            stake
                        )
                    }
                }
            }
        } else if (requestCode == 17001) { // 选择的计划检查指标
            // Replaces the plan item and shows its target; saving then uses this item's ids.
            if (data != null && data.hasExtra("planItem")) {
                sqCheckPlanItem =
                    data.getSerializableExtra("planItem") as ApiSqCheckPlanListResultEntity.SqCheckPlanItem
                mTxtJczb.text = sqCheckPlanItem?.checkTarget ?: ""
            }
        }
    }

    /**
     * 处理 已经模糊识别的桩号定位信息
     * @param picStakeInfo
     */
    private fun handlePicStake(picStakeInfo: MilestoneInfo) {
        // After a 1-second delay, compares the photo's section with the selected one. With the
        // same section and no current stake, the photo stake is taken. A difference above 1.0 asks
        // first, and a smaller one replaces silently. A different section only toasts, and a null
        // section does nothing.
        val fragment = this
        mTitleBar.postDelayed(
            {
                // Read when the delayed block runs, so a section chosen during the delay counts.
                val selectRsId: String = fragment.selectRoadSection?.rsId ?: ""
                val picRoadSection = picStakeInfo.baseRoadSection
                if (picRoadSection != null) {
                    if (TextUtils.equals(picRoadSection.rsId, selectRsId)) {
                        val disStake = picStakeInfo.milestoneNo
                        if (disStake != null) {
                            val updateStake = disStake.toFloat()

                            // 桩号为空则直接赋值，否则与已经填写的桩号比较，超出容错范围则给予提示
                            val curStake = fragment.stake
                            if (curStake != null) {
                                // For example, a current stake of 12.3 and a photo stake of 12.9
                                // differ by 0.6 and are replaced directly, while 14.0 differs by
                                // 1.7 and triggers the alert.
                                val spD = Math.abs(updateStake.toDouble() - curStake)
                                // 容错 1KM
                                if (spD > 1.0) {
                                    fragment.showChangeStakeAlert(updateStake.toDouble())
                                    return@postDelayed
                                }
                            }

                            fragment.stake = updateStake.toDouble()
                            fragment.mTxtJczhInput.text = Stake2FloatUtils.FloatToMilestoneNo(
                                updateStake
                            )
                        }
                    } else {
                        MyToastUtil.showShort(
                            fragment.context,
                            "当前水印照片定位路段与问题路段不匹配，请检查数据填写是否有误"
                        )
                    }
                }
            },
            1000
        )
    }

    /**
     * Asks before overwriting a stake that differs from the photo's by more than 1.0; confirming
     * sets the value and its text, and cancelling keeps the current stake.
     */
    private fun showChangeStakeAlert(picStake: Double) {
        val fragment = this
        val sureCancelDialog = SureCancelDialog(
            baseFragmentActivityPlus as Context,
            R.style.Custom_share_Dialog
        )
        sureCancelDialog.setTitle("提示").setTxtSure("确定")
            .setTxtCancel("取消")
            .setContent("当前水印照片定位桩号与问题桩号偏差超过1公里，是否用水印照片桩号覆盖问题的桩号？")
            .setOnSureClickListener {
                sureCancelDialog.dismiss()
                fragment.stake = picStake
                fragment.mTxtJczhInput.text = Stake2FloatUtils.FloatToMilestoneNo(
                    picStake
                )
            }.setOnCancleClickListener {
            }
        sureCancelDialog.show()
    }

    /**
     * 选择照片的反馈操作(选择相册、系统相机)
     */
    @Subscribe
    fun onEventMainThread(event: ActivityResultEvent) {
        // Handles the results of the gallery and the system camera; the result code 105 is only
        // logged.
        if (event.resultCode == Activity.RESULT_OK) { // 成功
            if (event.requestCode == REQUEST_CHOOSEFILE) {
                val data = event.data.getStringArrayListExtra("data")
                if (data != null && !data.isEmpty()) {
                    Log.d("tjl", "选取的文件数量:" + data.size)
                    // The cached stake record is looked up by the first path as picked, before
                    // compression renames or copies the file.
                    queryLocalPicStake(data.first())

                    // Compression runs on the io scheduler, and Luban skips files under the
                    // ignoreBy size of 200 KB. The resulting paths are uploaded on the main
                    // thread, and a failure only toasts.
                    Flowable.just(data).observeOn(Schedulers.io())
                        .map { selectFiles: ArrayList<String> ->
                            Luban.with(context).ignoreBy(200).load(selectFiles)
                                .setRenameListener { filePath: String ->
                                    // 情况分为1：来自系统相册；2：来自文件管理器 --- 系统相册不能直接返回文件名--因此以此拼接
                                    val name = filePath.substring(filePath.lastIndexOf("/") + 1)
                                    // Keeps the text after the last "/" as the name, so
                                    // "/a/b/c.jpg" gives "c.jpg". An empty name is replaced by
                                    // "COPY_" plus the current millis plus the text from the last
                                    // ".".
                                    if (!TextUtils.isEmpty(name)) {
                                        name
                                    } else {
                                        "COPY_" + System.currentTimeMillis() +
                                                filePath.substring(filePath.lastIndexOf("."))
                                    }
                                }.get()
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ files: List<File> ->
                            val filePaths = files.stream()
                                .map { file: File -> file.absolutePath }
                                .collect(Collectors.toList())
                            addStepFiles(filePaths)
                        }, { throwable ->
                            Log.d("tjl", "压缩失败：" + throwable)
                            MyToastUtil.showShort(context, "图片处理失败")
                        })
                }
            } else if (event.requestCode == REQUEST_SYSTEMCAMERA) {
                Log.d("tjl", "系统相机:")
                // Without the stored temp path there is no photo to process, so the flow stops
                // here.
                if (__tempImageFileLocation == null) {
                    MyToastUtil.showShort(context, "您的SD卡可能存在问题")
                    return
                }
                // Flags that the next fix belongs to a photo, so that refreshMilestoneInfo
                // continues with addNote.
                positioningPhote = true
                tipDialog = QMUITipDialog.Builder(context)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("定位中...")
                    .create()
                tipDialog?.show()

                startPoiService()

                if (timer == null) {
                    timer = Timer()
                }
                // If no fix arrives within 10 seconds, location stops and the note prompt still
                // opens, so the photo is watermarked with whatever location values are already
                // stored.
                timer?.schedule(object : TimerTask() {
                    override fun run() { // 定位失败时结束，界面操作切回主线程
                        // TimerTask runs on the timer's own thread, so the UI work is moved to the
                        // main thread; if the activity is gone, nothing runs.
                        activity?.runOnUiThread {
                            timer?.cancel()
                            timer = null
                            positioningPhote = false
                            stopPoiService()
                            MyToastUtil.showShort(context, "定位失败")
                            if (tipDialog != null && tipDialog!!.isShowing) {
                                tipDialog?.dismiss()
                            }
                            addNote()
                        }
                    }
                }, 10000L)
            }
        } else if (event.resultCode == 105) { // 取消回调
            Log.d(
                "tjl",
                "取消选择:"
            )
        }
    }

    /**
     * 备注信息，定位水印添加
     */
    private fun addNote() {
        // The prompt cannot be cancelled and has only a confirm action, so the photo always moves
        // on to watermarking once it is shown.
        val builder = QMUIDialog.EditTextDialogBuilder(context)
        builder.setTitle("请输入备注")
            .setDefaultText("")
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .addAction(
                "确定"
            ) { dialog: QMUIDialog, index: Int ->
                val input = builder.editText.text.toString()
                    .trim { it <= ' ' }
                dialog.dismiss()
                builder.editText.clearFocus()
                note = input
                val imagePath = __tempImageFileLocation
                if (imagePath != null) {
                    addWaterMark(imagePath)
                }
            }.create().show()
    }

    /**
     * Decodes the camera photo, draws location, road name, stake, coordinates, the current time
     * and the note onto it, and saves the result. The saved path then becomes the only entry in
     * mediaPathList and is uploaded. The stake drawn is the form's stake field, not the fix.
     */
    private fun addWaterMark(url: String) {
        val bitmap =
            BitmapFactory.decodeFile(url)
        val bitmapResult = SqWaterMarkUtils.drawTextToBitmapSq(
            context, bitmap,
            "位置：$location" + "\n"
                    + "路线名称：$roadName" + "\n"
                    + "桩号：" + Stake2FloatUtils.FloatToMilestoneNo(stake) + "\n"
                    + "经纬度：" + lng + "  " + lat + "\n"
                    + "时间：" + DateUtil.format(Date(), "yyyy-MM-dd HH:mm:ss") + "\n"
                    + "备注：" + note + "\n"
        )
        val small: String = FileUtil.saveBitmap("/.rainbowchatx_pro/photo", bitmapResult)
        handleResult(small)
        addStepFiles(mediaPathList)
        // The drawn bitmap is no longer needed once saved, so its native memory is freed right
        // away.
        if (bitmapResult != null && !bitmapResult.isRecycled) {
            Log.d("tjl", "拍照水印后。销毁bitmap")
            bitmapResult.recycle()
        }
    }

    /**
     * Makes mediaPathList hold exactly the one watermarked path before addWaterMark uploads it.
     */
    private fun handleResult(filePath: String) {
        mediaPathList.clear()
        mediaPathList.add(filePath)
    }

    /**
     * 查询已缓存的定位照片信息
     *
     * @param picPath
     */
    private fun queryLocalPicStake(picPath: String) {
        // Looks up a local SqPicStake row by path. If one exists, its stake and section are
        // wrapped in a MilestoneInfo and checked through handlePicStake. A missing row or any
        // exception ends quietly.
        try {
            val listWrapper =
                ZonwiteamDbDataBaseRepository.getInstance()
                    .getDataBase(
                        SqPicStake::class.java
                    )
                    .queryByColumn("picPath", picPath)
            if (listWrapper == null || listWrapper.isEmpty()) {
                return
            }
            val picStake = listWrapper.first()

            val stakeInfo = MilestoneInfo()
            stakeInfo.milestoneNo = picStake.stake?.toFloat()
            val roadSection = BaseRoadSection()
            roadSection.rsName = picStake.rsName
            roadSection.rsId = picStake.rsId
            stakeInfo.baseRoadSection = roadSection

            handlePicStake(stakeInfo)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uploads each file as a multipart part, one after another, collecting the returned url and
     * fileName. The adapter is updated only when the last file's tag arrives, so one failure adds
     * none of the batch. Callers pass non-empty lists.
     */
    private fun addStepFiles(localFilePaths: List<String>) {
        val mfUrlArr: MutableList<String> = ArrayList()
        val mfileNameArr: MutableList<String> = ArrayList()
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("上传中")
            .create()
        tipDialog?.show()

        val observableList: MutableList<Observable<String>> =
            mutableListOf()

        for (i in localFilePaths.indices) { // 通过http上传
            val localFilePath: String = localFilePaths[i]
            val localIndex = i // 记录当前索引
            // Observable.create turns the callback-style upload into an emission of the tag
            // "observable<i>", followed by completion or the error.
            val observable =
                Observable.create<String> { emitter ->
                    XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                        .uploadType(BaseBodyRequest.UploadType.PART)
                        .uploadFile("file", File(localFilePath)) { bytesWritten, contentLength, done -> }
                        .execute(Any::class.java)
                        .subscribe(object : TipRequestSubscriber<Any>() {
                            override fun onSuccess(response: Any) {
                                val result = JSONUtil.parseObj(response)
                                mfUrlArr.add(result.getStr("url"))
                                mfileNameArr.add(result.getStr("fileName"))
                                emitter.onNext("observable$localIndex")
                                emitter.onComplete()
                            }

                            override fun onError(e: ApiException) {
                                super.onError(e)
                                emitter.onError(e)
                            }
                        })
                }.subscribeOn(Schedulers.io())
            // Each upload is subscribed on the io scheduler, while the chain below receives its
            // results on the main thread.
            observableList.add(observable)
        }

        // 将列表转换成数组并使用concatArray进行串联操作
        val observableArray = observableList
            .toTypedArray()
        // concatArray starts each upload only after the previous one completes, so the tags arrive
        // in index order, and mfUrlArr and mfileNameArr stay aligned with each other.
        Observable.concatArray(*observableArray)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { o: Any? ->
                    if (o is String) {
                        Log.d("tjl", "接收到：$o")
                        // For three files the tags are observable0, observable1 and observable2;
                        // only "observable2" adds the three URLs and names and closes the dialog.
                        if (TextUtils.equals("observable" + (localFilePaths.size - 1), o)) { // 最后一个文件上传完成后刷新列表
                            mImgAdapter?.addData(mfUrlArr)
                            mImgAdapter?.addFileNames(mfileNameArr)

                            mTxtNoData.visibility =
                                if ((mImgAdapter?.itemCount ?: 0) > 0) View.GONE else View.VISIBLE

                            tipDialog?.dismiss()
                        }
                    }
                },
                { throwable: Throwable ->
                    Log.d(
                        "tjl",
                        "上传失败：$throwable"
                    )
                    MyToastUtil.showShort(context, "上传失败")

                    tipDialog?.dismiss()
                },
                { MyToastUtil.showShort(context, "上传完成") }
            )
    }

    /**
     * A call while location is already running only toasts and keeps the current run and its
     * listener. A new run first clears mMilestoneInfo so that timeout checks see no stale fix.
     */
    fun startPoiService() {
        if (!isStartPoiService) {
            isStartPoiService = true
            mMilestoneInfo = null
            startPoiServiceXXX(mRequestResultListener)
        } else {
            MyToastUtil.showShort(context, "定位服务已启动")
        }
    }

    /**
     * The flag is cleared in both branches, so a second stop only toasts.
     */
    fun stopPoiService() {
        if (isStartPoiService) {
            release()
        } else {
            MyToastUtil.showShort(context, "定位服务未启动")
        }
        isStartPoiService = false
    }

    fun release() {
        stopPoiServiceXXX(mRequestResultListener)
    }

    // 记录未填完的检测问题数据
    fun cacheProblemInput() {
        // Saves the unfinished inputs in ACache under the check's id, so each check has its own
        // draft; nothing is saved without sqDailyCheckVo.
        val dailyCheckVo = sqDailyCheckVo
        if (dailyCheckVo != null) {
            val sqCheckProblemCacheEntity =
                SqCheckProblemCacheEntity()
            val roadSection = selectRoadSection
            if (roadSection != null) {
                sqCheckProblemCacheEntity.baseRoadSection = roadSection
            }

            val curStake = stake
            if (curStake != null) {
                sqCheckProblemCacheEntity.stake = curStake
            }
            sqCheckProblemCacheEntity.lxfx = mTxtLxfx.text?.toString() ?: ""
            sqCheckProblemCacheEntity.cpCheckType = 0
            sqCheckProblemCacheEntity.jcqk = mTxtJcqk.text.toString()
            val structItem = selectStructItem
            if (structItem != null) {
                sqCheckProblemCacheEntity.structItem = structItem
            }
            sqCheckProblemCacheEntity.cpContentDescription = mEditBz.text?.toString()

            ACache.get("SqCheckProblemCacheEntity").put(
                dailyCheckVo.id, sqCheckProblemCacheEntity as Serializable
            )
        }
    }

    // 读取缓存的检测问题数据
    fun readCacheProblem() {
        // Restores a draft for this check's id. The section text gets its stake range, and the
        // structure type text comes from the cached item's cpStructure.
        val dailyCheckVo = sqDailyCheckVo
        if (dailyCheckVo != null) {
            val sqCheckProblemCacheEntity =
                ACache.get("SqCheckProblemCacheEntity")
                    .getSerializable(dailyCheckVo.id, null) as SqCheckProblemCacheEntity?
            if (sqCheckProblemCacheEntity != null) {
                val r = sqCheckProblemCacheEntity.baseRoadSection
                if (r != null) {
                    selectRoadSection = r
                    mTxtJcld.setText(r.rsName + "-(" + r.rsStartStake + "~" + r.rsEndStake + ")")
                }
                stake = sqCheckProblemCacheEntity.stake
                mTxtJczhInput.text = Stake2FloatUtils.FloatToMilestoneNo(
                    stake
                )

                val structItem = sqCheckProblemCacheEntity.structItem
                if (structItem != null) {
                    selectStructItem = structItem
                    mTxtGzwlx.text = structItem.cpStructure
                    mTxtGldx.text = selectStructItem?.cpStructureName ?: ""
                }

                val lxfx = sqCheckProblemCacheEntity.lxfx
                if (lxfx != null) {
                    mTxtLxfx.text = lxfx
                }

                val jcqk = sqCheckProblemCacheEntity.jcqk
                if (jcqk != null) {
                    mTxtJcqk.text = jcqk
                }
                val remark = sqCheckProblemCacheEntity.cpContentDescription
                if (remark != null) {
                    mEditBz.setText(remark)
                }
            }
        }
    }

    /**
     * Fetches the sections of the check's project and accepts the located section only if its rsId
     * is among them. It then selects that section and copies the fix's stake; otherwise it asks
     * for manual choice.
     */
    fun checkLocRoadSectionValid(milestone: MilestoneInfo) {
        if (tipDialog != null && tipDialog!!.isShowing) {
            tipDialog?.dismiss()
        }
        tipDialog = null
        if (sqDailyCheckVo?.ckRsProjId == null) {
            MyToastUtil.showShort(
                context,
                "无路段项目id，无法选择路段"
            )
            return
        }
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("校验数据中...")
            .create()
        tipDialog?.show()
        val reqParams = JSONObject()
        val rspIdArray = JSONArray()
        rspIdArray.put(sqDailyCheckVo?.ckRsProjId)
        reqParams.put("rspIdArr", rspIdArray)

        // The caller only invokes this when baseRoadSection is non-null, so it is used below
        // without a null check.
        val curRsInfo = milestone.baseRoadSection
        XHttp.post(ServerInfo.SERVER_basedata_roadsecproject_listBaseRoadSectionByRspId) // 通过路段项目id 获取路段信息
            .upJson(reqParams.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(o: Any) {
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }

                    val jsonStr = o.toString()
                    if (!JSONUtil.isJson(jsonStr)) {
                        return
                    }
                    val jsonObject = JSONUtil.parseObj(o)
                    if (jsonObject.containsKey("list")) {
                        val array = jsonObject.getJSONArray("list")
                        val resultArray = array.toString()
                        val gson = Gson()
                        val resultList: List<BaseRoadSection>? =
                            gson.fromJson(
                                resultArray,
                                object :
                                    TypeToken<List<BaseRoadSection>>() {}.type
                            )
                        // A plain scan by rsId; any match accepts the located section, which
                        // replaces the current selection.
                        var exist = false
                        if (resultList != null) {
                            for (rs in resultList) {
                                if (TextUtils.equals(rs.rsId, curRsInfo.rsId)) {
                                    exist = true
                                }
                            }
                        }
                        // 地图定位的路段在检查路段中，则自动选中路段--否则提示
                        if (exist) {
                            selectRoadSection = curRsInfo
                            mTxtJcld.setText(
                                curRsInfo.rsName + "-(" + curRsInfo.rsStartStake + "~" + curRsInfo.rsEndStake + ")"
                            )

                            val milestoneNo = milestone.milestoneNo
                            if (milestoneNo != null) {
                                val stakeValue = milestoneNo.toFloat()
                                stake = stakeValue.toDouble()
                                mTxtJczhInput.text =
                                    Stake2FloatUtils.FloatToMilestoneNo(stakeValue)
                            }
                        } else {
                            MyToastUtil.showShort(
                                context,
                                "定位路段未在检查路段项目路段中，请手动选择路段"
                            )
                        }
                    }
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    MyToastUtil.showShort(
                        context,
                        "请求失败,code:" + e.code + ",msg:" + e.detailMessage
                    )
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }
                }
            })
    }

    /**
     * Only the after-change hook matters: any edit of the description marks the page as edited.
     */
    inner class TextWatcherX : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            isEdit = true
        }
    }


    /**
     * Receives location results. A fix stores the values used for the watermark and checks the
     * section on the UI thread. It then stops location, because each start waits for a single fix.
     */
    val mRequestResultListener: IRequestResultListener = object : IRequestResultListener {

        override fun refreshMilestoneInfo(milestone: MilestoneInfo?) {
            Log.d("tjl", "refreshMilestoneInfo返回")
            if (!isAttachedToActivity) {
                return
            }

            mMilestoneInfo = milestone
            roadCode = milestone?.roadCode ?: ""
            roadName = milestone?.baseRoadSection?.rsName ?: ""
            // Taken from the shared Constants.NowLocation at fix time, not from the milestone.
            location = Constants.NowLocation //当前定位地址
            milestoneDesc = milestone?.milestoneDesc ?: ""
            roadDirectionDesc = milestone?.roadDirectionDesc ?: ""
            rsId = milestone?.rsId ?: ""
            rsName = milestone?.baseRoadSection?.rsName ?: ""

            speed = milestone?.speed ?: 0f

            // View.post runs the block on the main thread, where the dialog and views may be
            // touched.
            mTxtJczhInput.post {
                // 取消加载框
                if (tipDialog != null && tipDialog!!.isShowing) {
                    tipDialog?.dismiss()
                }
                if (milestone != null && milestone.baseRoadSection != null) {
                    checkLocRoadSectionValid(milestone)
                }
            }

            // 停止服务
            stopPoiService()

            // For a system-camera photo, the timer is cancelled first so the timeout does not open
            // a second note prompt.
            if (positioningPhote) {
                if (timer != null) {
                    timer?.cancel()
                    timer = null
                }
                addNote()
                positioningPhote = false
            }
        }

        override fun onRequestResult(milestoneInfo: MilestoneInfo?) {
        }

        override fun refreshNotice(notice: String?) {
        }

        override fun onEnableGps(message: String?): Boolean {
            return true
        }

        override fun onGpsEnabled(flag: Boolean) {
        }


        override fun onGpsLatLngNotify(wgs84Gps: Gps?) {
            // A null GPS value gives 0.0. Both values are rounded to 6 decimals, so 30.1234567
            // becomes "30.123457".
            val wgLat = if (wgs84Gps != null) wgs84Gps.getWgLat() else 0.0
            val wgLng = if (wgs84Gps != null) wgs84Gps.getWgLon() else 0.0
            lat = NumberUtil.round(wgLat, 6).toString()
            lng = NumberUtil.round(wgLng, 6).toString()
        }
    }

    /**
     * The companion values are shared by all instances of this fragment within the process.
     */
    companion object {
        // 从相册选择文件的请求码
        const val REQUEST_CHOOSEFILE: Int = 108

        // 系统相机拍照的请求码
        const val REQUEST_SYSTEMCAMERA: Int = 100

        /**
         * Shared with onEventMainThread and addNote, so it is still set when the camera result
         * comes back to a new fragment instance.
         */
        private var __tempImageFileLocation: String? =
            null // 拍照返回的url
        /**
         * Links the camera result to refreshMilestoneInfo; it is set when photo location starts
         * and cleared on a fix or on timeout.
         */
        private var positioningPhote = false

        /**
         * RequestCode_ADD_Problem and RequestCode_ADD_Problem_With_Target tell the two launchers
         * apart, and ResultCode_ADD_Problem is the result set when the user stops adding problems.
         */
        var RequestCode_ADD_Problem: Int = 319

        var ResultCode_ADD_Problem: Int = 320

        var RequestCode_ADD_Problem_With_Target: Int = 321


        /**
         * Reused for every watermarked photo and cleared by handleResult before each use.
         */
        private val mediaPathList =
            ArrayList<String>()

        /**
         * The texts of the first three entries are the ones isSFT matches, and the last three are
         * the ones showGzwmc excludes.
         */
        var structureTypeOptions: ArrayList<String> = arrayListOf(
            "服务区",
            "收费站",
            "停车区",
            "桥梁",
            "隧道",
            "涵洞",
            "立交桥",
            "匝道",
            "养护施工",
            "路面",
            "路基",
            "其他"
        )

        /**
         * Aligned index by index with dirValues below; the two lists must keep the same length and
         * order.
         */
        var dirOptions: ArrayList<String> = arrayListOf(
            "上行方向",
            "下行方向",
            "上下双向"
        )

        var dirValues: ArrayList<String> = arrayListOf(
            "0",
            "1",
            "2"
        )

        /**
         * Scans every entry, so the last matching name would win. A text with no match, such as
         * "", gives "".
         */
        fun getDirValueByOption(optionStr: String): String {
            var response: String = ""
            val size = dirOptions.size
            for (i in 0 until size) {
                if (TextUtils.equals(
                        dirOptions[i],
                        optionStr
                    )
                ) {
                    response = dirValues[i]
                }
            }
            return response
        }

        /**
         * 显示成功拿到fragmentResult回调的fragment
         *
         * @param baseXpageFragment
         */
        @JvmStatic
        fun showDailyCheckProblemAddAndDetailFragmentForResult(
            baseXpageFragment: BaseQMUIFragment,
            bundle: Bundle?,
            sqDailyCheckVo: SqDailyCheckVo?
        ) {
            // Accepts a caller bundle or creates one, adds isAddData and the check, and starts the
            // fragment under RequestCode_ADD_Problem.
            var bundle = bundle
            if (bundle == null) {
                bundle = Bundle()
            }
            val fragment =
                DailyCheckProblemAddFragment()
            bundle.putBoolean("isAddData", true)
            if (sqDailyCheckVo != null) {
                bundle.putSerializable("sqDailyCheckVo", sqDailyCheckVo)
            }
            fragment.setArguments(bundle)
            baseXpageFragment.startFragmentForResult(
                fragment,
                RequestCode_ADD_Problem
            )
        }

        fun showDailyCheckProblemAddAndEditFragmentWithTarget(
            baseXpageFragment: BaseQMUIFragment,
            sqDailyCheckVo: SqDailyCheckVo?,
            sqCheckPlanItem: ApiSqCheckPlanListResultEntity.SqCheckPlanItem
        ) {
            // Same as the launcher above, but also passes the plan item, which puts the page into
            // plan mode and uses RequestCode_ADD_Problem_With_Target.
            val bundle = Bundle()
            val f =
                DailyCheckProblemAddFragment()
            bundle.putBoolean("isAddData", true)
            if (sqDailyCheckVo != null) {
                bundle.putSerializable("sqDailyCheckVo", sqDailyCheckVo)
            }
            bundle.putSerializable("sqCheckPlanItem", sqCheckPlanItem)
            f.setArguments(bundle)
            baseXpageFragment.startFragmentForResult(f, RequestCode_ADD_Problem_With_Target)
        }
    }
}

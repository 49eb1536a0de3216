/*
 * Provides a form screen for adding one check item under a special check and saving it to the
 * server together with uploaded photos. initContent reads the launch arguments and wires every
 * field to its picker or input dialog. The route, stake, direction, structure, target and result
 * values are collected into fields and text views. doSubmit validates them and asks for
 * confirmation, then saveOftenCheckData posts the problem record and, when photos exist, a batch
 * of file records. Photos come from the camera flow or the gallery. Gallery picks are compressed
 * and uploaded one by one in addStepFiles, and the resulting URLs become the adapter's data that
 * the save step later sends.
 */
package com.elbetra.feature.servicecheck.fragment.comprehensivecheck

import android.app.Activity
import android.content.Intent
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
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import cn.hutool.core.date.DateUtil
import cn.hutool.core.util.NumberUtil
import cn.hutool.json.JSONUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.unisky.photolibrary.MediaChoseActivity
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xhttp2.request.BaseBodyRequest
import com.xuexiang.xutil.display.ScreenUtils
import com.elbetra.base.eventbusbean.ActivityResultEvent
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonOptionsDialog
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.GLJProjectCollectFragmentPlus
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.fastpatrol.view.RoadSectionPickGgjDialog
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog
import com.elbetra.feature.servicecheck.entiy.SqCheckItemDetailVo
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo
import com.elbetra.feature.servicecheck.entiy.SqSpecialCheckVo
import com.elbetra.feature.servicecheck.entiy.StaticsOrgIdVo
import com.elbetra.feature.servicecheck.fragment.dailycheck.DailyCheckTargetPickFragment
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil
import com.elbetra.util.Stake2FloatUtils
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.UUID
import jsc.lib.datetimepicker.widget.DateTimePicker
import org.greenrobot.eventbus.Subscribe
import org.json.JSONArray
import org.json.JSONObject
import top.zibin.luban.Luban

/**
 * 专项检查  新增检查内容
 */
@Deprecated("not use")
class ComprehensiveCheckProblemAddAndEditFragment : BaseQMUIFragment() {
    @BindView(R.id.problem_add_edit_add_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.problem_add_edit_add_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    /**
     * 检查地点
     */
    @BindView(R.id.problem_add_edit_jcld_txt)
    lateinit var mTxtJcld: TextView
    private var roadPickDetailDialog: RoadSectionPickGgjDialog? = null
    /**
     * Route section chosen in the location dialog. doSubmit refuses to save while it is null, and
     * its roadName and roadId become cpRsName and cpRsId.
     */
    private var selectStaticsOrgIdVo: StaticsOrgIdVo? = null

    /**
     * 检查时间
     */
    @BindView(R.id.problem_add_edit_jcsj_txt)
    lateinit var mTxtJcsj: TextView

    /**
     * 检查桩号
     */
    @BindView(R.id.problem_add_edit_jczh_input_txt)
    lateinit var mTxtJczhInput: TextView

    @BindView(R.id.problem_add_edit_jczh_pick_img)
    lateinit var mImgJczh: ImageView
    /**
     * Stake as a plain number, set only when the stake dialog accepts numeric input. It stays
     * null, and is saved as null, if the user never enters one.
     */
    private var stake: Double? = null

    @BindView(R.id.problem_add_edit_lxfx_txt)
    lateinit var mTxtLxfx: TextView
    /**
     * Shared by the direction, structure type, result and location pickers. Each click builds a
     * new dialog and overwrites this reference, so the option listeners always dismiss the latest
     * one.
     */
    private var mCommonDictOptionsDialog: CommonDictOptionsDialog? = null

    /**
     * 构造物类型
     */
    @BindView(R.id.problem_add_edit_gxwlx_txt)
    lateinit var mTxtGzwlx: TextView

    /**
     * 关联构造物（选择引入）
     */
    @BindView(R.id.problem_add_edit_gldx_txt)
    lateinit var mTxtGldx: TextView

    //检查编号
    @BindView(R.id.problem_add_edit_jcbh_txt)
    lateinit var mTxtJcbh: TextView

    //检查指标
    @BindView(R.id.problem_add_edit_jczb_txt)
    lateinit var mTxtJczb: TextView

    /**
     * 检查情况
     */
    @BindView(R.id.problem_add_edit_jcqk_txt)
    lateinit var mTxtJcqk: TextView

    @BindView(R.id.problem_add_edit_bz_tip_tv)
    lateinit var mTxtBz: TextView

    //备注
    @BindView(R.id.problem_add_edit_bz_ed)
    lateinit var mEditBz: EditText

    /**
     * 图片列表
     */
    @BindView(R.id.problem_add_edit_zp_rv_list)
    lateinit var mRvListZp: RecyclerView
    /**
     * Holds the image URLs shown in the grid. Its datas list is what saveOftenCheckData turns into
     * file records.
     */
    private var mImgAdapter: BridgeImageRvAdapter? = null
    /**
     * Caches the measured grid width so later setups can size images without waiting for another
     * layout pass. Zero means not yet measured.
     */
    private var widthX = 0

    /**
     * 拍照 上报
     */
    @BindView(R.id.problem_add_edit_photo_txt)
    lateinit var mTxtPhoto: TextView

    /**
     * 提交
     */
    @BindView(R.id.problem_add_edit_save_txt)
    lateinit var mTxtSubmit: TextView
    private var mCommonOptDialog: CommonOptionsDialog? = null

    @BindView(R.id.problem_add_edit_zp_no_data_txt)
    lateinit var mTxtNoData: TextView
    /**
     * Reused for both the leave prompt and the save confirmation. Its listeners dismiss through
     * this field, so it must hold the dialog that is currently showing.
     */
    private var sureCancelDialog: SureCancelDialog? = null
    /**
     * Set by remark edits, date picks and returned media. When true, back navigation asks for
     * confirmation before leaving.
     */
    private var isEdit = false

    private var isShowDetail = false

    @BindView(R.id.stake_over_tip_tv)
    lateinit var mTxtStakeOverTip: TextView
    /**
     * Only when this is true does initContent wire up the form. The launcher in the companion
     * always passes true.
     */
    private var isAddData = false
    private var sqSpecialCheckVo: SqSpecialCheckVo? = null
    /**
     * Four levels of the picked check target, filled together from the pick result. The last three
     * must be non-null before doSubmit continues, and their checkItem values fill cpTableName,
     * cpType, cpProject and cpTarget.
     */
    var sqCheckItemDetailVoTable: SqCheckItemDetailVo? = null
    var sqCheckItemDetailVoJclb: SqCheckItemDetailVo? = null
    var sqCheckItemDetailVoJcmb: SqCheckItemDetailVo? = null
    var sqCheckItemDetailVoJczb: SqCheckItemDetailVo? = null
    /**
     * Nothing in this class sets isShowDetail to true, so swipe-to-go-back stays disabled for this
     * screen.
     */
    override fun canDragBack(): Boolean {
        return isShowDetail
    }

    /**
     * With unsaved changes, the super call runs only from the dialog's confirm button. Cancel does
     * nothing, so the user stays on the form.
     */
    override fun onBackPressed() {
        if (isEdit) {
            sureCancelDialog = SureCancelDialog(baseFragmentActivityPlus, R.style.Custom_share_Dialog).setTitle("提示").setTxtSure("确定").setTxtCancel("取消")
                .setContent("你还未保存，确定要离开吗？").setOnSureClickListener(View.OnClickListener {
                    sureCancelDialog?.dismiss()
                    super@ComprehensiveCheckProblemAddAndEditFragment.onBackPressed()
                }).setOnCancleClickListener(View.OnClickListener { })
            sureCancelDialog?.show()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_special_check_problem_add_and_edit, null)
    }

    /**
     * 初始化控件
     */
    override fun initContent() {
        // Both arguments are optional. A missing IS_ADD_DATA leaves isAddData false, which skips
        // the whole setup block below.
        if (arguments != null) {
            if (arguments?.containsKey(IS_ADD_DATA) == true) {
                isAddData = arguments?.getBoolean(IS_ADD_DATA, false) ?: false
            }
        }
        if (arguments != null) {
            if (arguments?.containsKey(SP_SPECIALCHECK_VO) == true) {
                sqSpecialCheckVo = arguments?.getSerializable(SP_SPECIALCHECK_VO) as SqSpecialCheckVo?
            }
        }
        mTitleBar.setBackClickListener { onBackPressed() }
        mTitleBar.setTitle("新增检查内容")
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setEnableRefresh(false)
        // Without the special check there is no id or chNo to work with. The screen keeps only its
        // title bar and back handling and stays inert.
        if (sqSpecialCheckVo == null) { //数值错误
            return
        }
        if (isAddData) {
            //新增检查内容
            mTxtJcbh.setText(if (sqSpecialCheckVo?.chNo == null) "" else sqSpecialCheckVo?.chNo)
            // Shows today as a date only. showDateTimePicker later expects a full date-time
            // pattern, so this first value does not parse as its default.
            mTxtJcsj.setText(DateUtil.format(DateUtil.date(), "yyyy-MM-dd"))
            mTxtJcsj.setOnClickListener { v: View? -> showDateTimePicker(mTxtJcsj) }
            mTxtJcld.setText("")
            mTxtJcld.setOnClickListener { v: View? -> showJcldDialogV2() }
            mTxtJczhInput.setOnClickListener { v: View? -> showJczhInputDialog() }
            mImgJczh.setOnClickListener { v: View? -> MyToastUtil.showShort(context, "点击定位") }
            mTxtLxfx.setOnClickListener { v: View? ->
                mCommonDictOptionsDialog = CommonDictOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
                // dirOptions and dirValues are paired by index. The label picked here is mapped
                // back to its code by getDirValueByOption when saving.
                mCommonDictOptionsDialog!!.loadCommonOptions(dirOptions, dirValues)
                mCommonDictOptionsDialog?.setOptionClickListener { vo ->
                    mTxtLxfx.setText(vo.sdValueName)
                    mCommonDictOptionsDialog?.dismiss()
                }
                mCommonDictOptionsDialog?.show()
            }
            mTxtGzwlx.setOnClickListener { v: View? ->
                mCommonDictOptionsDialog = CommonDictOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
                mCommonDictOptionsDialog!!.loadCommonOptions(structureTypeOptions)
                mCommonDictOptionsDialog?.setOptionClickListener { vo ->
                    mTxtGzwlx.setText(vo.sdValueName)
                    mCommonDictOptionsDialog?.dismiss()
                }
                mCommonDictOptionsDialog?.show()
            }
            mTxtGldx.setOnClickListener { v: View? -> showGlxdInputDialog() }
            mTxtJczb.setOnClickListener { v: View? -> showJczbInputDialog() }
            mTxtJcqk.setOnClickListener { v: View? ->
                mCommonDictOptionsDialog = CommonDictOptionsDialog(
                        requireContext(), R.style.Custom_share_Dialog)
                // The labels map to the values 0, 1 and 2 only inside the dialog.
                // saveOftenCheckData reads the label text back and converts it through its own
                // when block.
                val strings: MutableList<String> = ArrayList()
                strings.add("不适用")
                strings.add("符合")
                strings.add("不符合")
                val strings1: MutableList<String> = ArrayList()
                strings1.add("0")
                strings1.add("1")
                strings1.add("2")
                mCommonDictOptionsDialog?.loadCommonOptions(strings, strings1)
                mCommonDictOptionsDialog?.setOptionClickListener { vo ->
                    mTxtJcqk.setText(vo.sdValueName)
                    // Only the non-compliant result marks the remark label with an icon. Any other
                    // choice clears the icon again.
                    if (TextUtils.equals(vo.sdValueName, "不符合")) {
                        mTxtBz.setCompoundDrawablesWithIntrinsicBounds(
                            resources.getDrawable(R.drawable.icon_yhc_mark_svg),
                            null,
                            null,
                            null
                        )
                    } else {
                        mTxtBz.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            null,
                            null
                        )
                    }
                    mCommonDictOptionsDialog?.dismiss()
                }
                mCommonDictOptionsDialog?.show()
            }
            // Any change to the remark, including text set from code, flips isEdit through
            // TextWatcherX.
            mEditBz.addTextChangedListener(TextWatcherX())
            mTxtSubmit.setOnClickListener { v: View? -> doSubmit() }
            mTxtPhoto.setOnClickListener { v: View? -> showChoosePicDialog() }
            val lm = GridLayoutManager(context, 4)
            mRvListZp.setLayoutManager(lm)
            val testimg: MutableList<String> = ArrayList()
            mImgAdapter = BridgeImageRvAdapter(context, testimg)
            // Caps the grid at 9 images. A single gallery pick is separately limited to 3 files by
            // showChoosePicDialog.
            mImgAdapter!!.setMAX_IMG_COUNT(9)
            mImgAdapter?.setShowAddBtnAndShowDeleteBtn(true, false)
            mImgAdapter?.setOnItemClickListenerForImgPick(object : BridgeImageRvAdapter.OnItemClickListener<String> {
                override fun onItemClick(item: String?, view: View, position: Int) {
                    // Copies the adapter's list so the browser gets its own list, starting at the
                    // tapped position.
                    val dlist = mImgAdapter?.getDatas()
                    val imgs = ArrayList<String>()
                    imgs.addAll(dlist ?: ArrayList())
                    ImageBrowseFragmentPlus.showImageBrowseFragment(
                        this@ComprehensiveCheckProblemAddAndEditFragment,
                        null,
                        imgs,
                        position
                    )
                }

                override fun onDeleteClick(item: String?, position: Int) {
                    MyToastUtil.showShort(context, "删除成功")
                    // Re-evaluates the empty-state label after a delete. The label shows only when
                    // the adapter reports zero items.
                    mTxtNoData.setVisibility(if ((mImgAdapter?.itemCount ?: 0) > 0) View.GONE else View.VISIBLE)
                }
            })
            mRvListZp.setAdapter(mImgAdapter)
            // The width is known only after layout, so the first setup posts to the view queue. If
            // the measured width is still 0, nothing is set and widthX stays 0.
            if (widthX == 0) {
                mRvListZp.post(Runnable {
                    val width = mRvListZp.getWidth()
                    if (width > 0) {
                        // 图片间距为 0
                        val dp4 = (ScreenUtils.getScreenDensity() * 0 * 2).toInt()
                        mImgAdapter?.setWidth(width - dp4)
                        widthX = width
                    }
                })
            } else {
                val dp4 = (ScreenUtils.getScreenDensity() * 0 * 2).toInt()
                mImgAdapter?.setWidth(widthX - dp4)
            }
            //初始化
            mTxtNoData.setVisibility(if ((mImgAdapter?.itemCount ?: 0) > 0) View.GONE else View.VISIBLE)
        }
    }

    /**
     * Loads the special check by its id and offers its sqRoadLimits as route choices. The loading
     * tip is dismissed on success and on error. If the response is not JSON or lacks entity or
     * sqRoadLimits, no picker appears.
     */
    private fun showJcldDialogV2() {
        tipDialog = QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("加载中...").create()
        tipDialog?.show()
        val postData = JSONObject()
        postData.put("id", sqSpecialCheckVo?.id ?: "")


        XHttp.post(ServerInfo.SERVER_roadeva_sqspecialcheck_info)
            .upJson(postData.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    if (JSONUtil.isJson(response.toString())) {
                        val jObj = JSONUtil.parseObj(response)
                        if (jObj.containsKey("entity")) {
                            val entity = jObj.getJSONObject("entity")
                            if (entity.containsKey("sqRoadLimits")) {
                                val array = entity.getJSONArray("sqRoadLimits")
                                val vos = Gson().fromJson<List<StaticsOrgIdVo>>(array.toString(), object : TypeToken<List<StaticsOrgIdVo>>() {}.type)
                                // Builds one label per route from the road name and the start and
                                // end kilometre values, with the stake parts from
                                // Stake2FloatUtils. A null kilometre value is treated as 0F.
                                val names = vos.map {
                                    it.roadName + "(" + it.manKmStart + "K" + Stake2FloatUtils.getIntStake(it.manKmStart?.toFloat()
                                            ?: 0F) + "-" + it.manKmEnd + "K" + Stake2FloatUtils.getIntStake(it.manKmEnd?.toFloat()
                                            ?: 0F) + ")".trimIndent()
                                }

                                mCommonDictOptionsDialog = CommonDictOptionsDialog(
                                        requireContext(), R.style.Custom_share_Dialog)
                                mCommonDictOptionsDialog?.loadCommonOptions(names)
                                mCommonDictOptionsDialog?.setOptionClickListener { vo ->
                                    mTxtJcld.setText(vo.sdValueName)
                                    // Finds the route again by rebuilding the same label and
                                    // comparing it with the picked one. When two routes produce
                                    // the same label, the first one in the list wins.
                                    selectStaticsOrgIdVo = vos.filter { s: StaticsOrgIdVo -> (s.roadName + "(" + s.manKmStart + "K" + Stake2FloatUtils.getIntStake(s.manKmStart?.toFloat()
                                            ?: 0F) + "-" + s.manKmEnd + "K" + Stake2FloatUtils.getIntStake(s.manKmEnd?.toFloat()
                                            ?: 0F) + ")".trimIndent()) == vo.sdValueName }[0]
                                    mCommonDictOptionsDialog?.dismiss()
                                }
                                mCommonDictOptionsDialog?.show()
                            }
                        }
                    }
                    if (tipDialog?.isShowing == true) tipDialog?.dismiss()
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    // Shows the error code and detail from the ApiException after the base
                    // subscriber's own handling.
                    MyToastUtil.showShort(context, "请求失败,code:" + e.code + ",msg:" + e.detailMessage)
                    if (tipDialog?.isShowing == true) tipDialog?.dismiss()
                }
            })

    }

    /**
     * 选择时间
     */
    private fun showDateTimePicker(mTxtTime: TextView?) {
        // The picker range runs from 2010-01-01 00:00 to 2030-01-01 00:00. One Calendar is reused,
        // so each field is set again before reading endDate. Seconds are left from the current
        // time.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, 2010)
        calendar.set(Calendar.MONTH, 0)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        val startDate = calendar.time
        calendar.set(Calendar.YEAR, 2030)
        calendar.set(Calendar.MONTH, 0)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        val endDate = calendar.time
        val builder = DateTimePicker.Builder(context)
            .setTitle("选择时间")
            .setCancelTextColor(Color.parseColor("#0060FF"))
            .setOkTextColor(Color.parseColor("#0060FF"))
            .setTitleTextColor(-0x666667)
            .setSelectedTextColor(Color.parseColor("#0060FF"))
            .setShowTime(true)
            .setShowMonth(true)
            .setShowDay(true)
            .setShowSeconds(true)
            .setLoopScroll(true)
        // Starts the wheel at the value already shown. Text that does not match yyyy-MM-dd
        // HH:mm:ss, such as the date-only value set in initContent, falls back to now.
        val defaultDate: Date = try {
            DateUtil.parse(mTxtTime!!.text.toString(), "yyyy-MM-dd HH:mm:ss")
        } catch (e: Exception) {
            Date()
        }
        // The chosen time is written back with seconds in the same pattern, so reopening the
        // picker parses it.
        DateTimePicker(context, { date: Date ->
            val time = DateUtil.format(date, "yyyy-MM-dd HH:mm:ss")
            mTxtTime?.setText("" + time)
            isEdit = true
        }, startDate, endDate, builder).show(defaultDate)
    }

    /**
     * 提交数据
     */
    private fun doSubmit() {
        // Checks run in this order and stop at the first failure: the target levels, the target
        // text, the route, then the result. Only after all pass is the confirmation shown.
        if (sqCheckItemDetailVoJclb == null || sqCheckItemDetailVoJcmb == null || sqCheckItemDetailVoJczb == null) {
            MyToastUtil.showShort(context, "请选择检查指标")
            return
        }
        if (TextUtils.isEmpty(mTxtJczb.getText().toString())) {
            MyToastUtil.showShort(context, "请输入检查指标")
            return
        }
        if (selectStaticsOrgIdVo == null) {
            MyToastUtil.showShort(context, "请选择路线")
            return
        }
        if (TextUtils.isEmpty(mTxtJcqk.getText().toString())) {
            MyToastUtil.showShort(context, "请选择检查情况")
            return
        }
        // Saving happens only from the confirm button. Cancel leaves the form and isEdit
        // unchanged.
        sureCancelDialog = SureCancelDialog(baseFragmentActivityPlus, R.style.Custom_share_Dialog).setTitle("保存检查信息").setTxtSure("保存").setTxtCancel("取消")
            .setContent("请确认是否保存该检查信息！").setOnSureClickListener(View.OnClickListener {
                sureCancelDialog?.dismiss()
                saveOftenCheckData()
            }).setOnCancleClickListener(View.OnClickListener { })
        sureCancelDialog?.show()
    }

    /**
     * 保存检查问题数据
     */
    private fun saveOftenCheckData() {
        tipDialog = QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("保存中").create()
        tipDialog?.show()
        val sqCheckProblemVo = SqCheckProblemVo()
        // A fresh random id is assigned here and reused as fiBzId on every file record. This links
        // the uploaded photos to this problem.
        sqCheckProblemVo.setId(UUID.randomUUID().toString())
        sqCheckProblemVo.setFid(if (sqSpecialCheckVo == null) null else sqSpecialCheckVo?.id)
        sqCheckProblemVo.setCpNo(if (sqSpecialCheckVo == null) null else sqSpecialCheckVo?.chNo)
        sqCheckProblemVo.setCpCreateTime(mTxtJcsj.getText().toString())
        sqCheckProblemVo.setCpTableName(if (sqCheckItemDetailVoTable == null) null else sqCheckItemDetailVoTable?.checkItem)
        sqCheckProblemVo.setCpType(if (sqCheckItemDetailVoJclb == null) null else sqCheckItemDetailVoJclb?.checkItem)
        sqCheckProblemVo.setCpProject(if (sqCheckItemDetailVoJcmb == null) null else sqCheckItemDetailVoJcmb?.checkItem)
        sqCheckProblemVo.setCpTarget(if (sqCheckItemDetailVoJczb == null) null else sqCheckItemDetailVoJczb?.checkItem)
        sqCheckProblemVo.setCpTarget(mTxtJczb.getText().toString())
        sqCheckProblemVo.setCpRelationObj(mTxtGldx.getText().toString())
        sqCheckProblemVo.setCpContentDescription(mEditBz.getText()?.toString())
        sqCheckProblemVo.setCpRsName(if (selectStaticsOrgIdVo == null) null else selectStaticsOrgIdVo?.roadName)
        sqCheckProblemVo.setCpRsId(if (selectStaticsOrgIdVo == null) null else selectStaticsOrgIdVo?.roadId)
        sqCheckProblemVo.setCpStake(stake)
        // Converts the direction label to its code. An empty or unknown label gives "".
        sqCheckProblemVo.setCpDirect(getDirValueByOption(if (mTxtLxfx.getText() == null) "" else mTxtLxfx.getText().toString()))
        // Every record saved from this screen has cpCheckType 2.
        sqCheckProblemVo.setCpCheckType(2)
        val s = mTxtJcqk.getText().toString()
        // Maps the result label to its status: compliant is 1, non-compliant is 2, not applicable
        // is 0. Any other text leaves the status unset, which doSubmit's empty check does not rule
        // out for unknown labels.
        when (s) {
            "符合" -> sqCheckProblemVo.setCpCheckStatus(1)
            "不符合" -> sqCheckProblemVo.setCpCheckStatus(2)
            "不适用" -> sqCheckProblemVo.setCpCheckStatus(0)
        }
        sqCheckProblemVo.setCpStructure(if (mTxtGzwlx.getText() == null) null else mTxtGzwlx.getText().toString())
        val json = Gson().toJson(sqCheckProblemVo)

        // 先保存问题记录，有图片时再保存文件
        val urlsJsonList = ArrayList<Observable<Any>>()

        // The problem record is saved first. When the adapter holds an empty image list, the page
        // closes right after this request. Otherwise closing waits for the file batch below.
        val unboClient_fileinfo_save = XHttp.post(ServerInfo.SERVER_roadeva_sqcheckproblem_save)

                .upJson(json).execute(Any::class.java)
                .doOnNext { o: Any? ->
                    Log.d("tjl", "保存问题完成")
                    if (mImgAdapter != null
                            && mImgAdapter!!.datas != null
                            && mImgAdapter!!.datas!!.isEmpty()) {
                        finishPage()
                    }
                }
        urlsJsonList.add(unboClient_fileinfo_save)
        val files = mImgAdapter?.datas
        val fileArray = JSONArray()
        // Builds one file record per image URL already uploaded by addStepFiles. For example, two
        // URLs give a two-element array, both pointing at the problem id.
        if (files != null && !files.isEmpty()) {
            for (file in files) {
                val fileObj = JSONObject()
                fileObj.put("fiBzId", sqCheckProblemVo.getId())
                fileObj.put("fiName", "default.jpg")
                fileObj.put("fiType", "")
                fileObj.put("fiUrl", file)
                fileObj.put("url", file)
                fileArray.put(fileObj)
            }
            val unboClient_files_save = XHttp.post(ServerInfo.SERVER_basedata_fileinfo_batchSaveOrUpdate)

                    .upJson(fileArray.toString()).execute(Any::class.java)
                    .doOnNext { o: Any? ->
                        Log.d("tjl", "保存文件完成")
                        finishPage()
                    }
            urlsJsonList.add(unboClient_files_save)
        }
        // concatArray subscribes to the file save only after the problem save completes. An error
        // in the first request stops the chain, so no file records are sent for a record that was
        // not saved.
        Observable.concatArray(*urlsJsonList.toTypedArray())
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    Log.e("tjl", "增加失败" + e?.message)
                    MyToastUtil.showShort(context, "保存检查记录失败,code:" + e?.code + ",msg:" + e?.detailMessage)
                    if (tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }
                }

                // Success is handled in the doOnNext steps above through finishPage. This callback
                // is only required by the subscriber.
                override fun onSuccess(response: Any) {

                }
            })
    }

    /**
     * 完成保存跳转
     */
    fun finishPage() {
        // Dismisses the loading tip, reports success and sets ResultCode_ADD_Problem for the
        // caller. Then it pops the page after 1000 ms.
        if (mEditBz != null) {
            if (tipDialog != null && tipDialog?.isShowing == true) {
                tipDialog?.dismiss()
            }
            MyToastUtil.showShort(context, "保存成功")
            setFragmentResult(ResultCode_ADD_Problem, Intent())
            // Calls the base back handling directly, so the unsaved-changes prompt in
            // onBackPressed is skipped after a successful save.
            mEditBz.postDelayed({ super@ComprehensiveCheckProblemAddAndEditFragment.onBackPressed() }, 1000)
        }
    }

    /**
     * One tip dialog shared by loading, saving and uploading. Each flow creates a new one and
     * replaces the reference before showing it.
     */
    var tipDialog: QMUITipDialog? = null

    /**
     * 选择图片弹出对话框
     */
    private fun showChoosePicDialog() {
        // The options dialog is built once and reused. Its two option handlers are set again on
        // every call.
        if (mCommonOptDialog == null) mCommonOptDialog = CommonOptionsDialog(
            requireContext(), R.style.Custom_share_Dialog
        )
        mCommonOptDialog?.setOption1(
            "拍摄照片"
        ) {
            GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentForDailyCheck(this@ComprehensiveCheckProblemAddAndEditFragment, null, true, false)
            mCommonOptDialog?.dismiss()
        }?.setOption2("从相册选择") {
            val intent = Intent(context, MediaChoseActivity::class.java)
            intent.putExtra("chose_mode", 1)
            // Gallery picks are capped at 3 per selection. The result comes back as an
            // ActivityResultEvent matched on REQUEST_CHOOSEFILE in onEventMainThread.
            intent.putExtra("max_chose_count", 3)
            startActivityForResult(intent, REQUEST_CHOOSEFILE)
            mCommonOptDialog?.dismiss()
        }?.show()
    }

    /**
     * 输入构造物名称
     */
    private fun showGlxdInputDialog() {
        val builder = QMUIDialog.EditTextDialogBuilder(requireContext())
            .setTitle("请输入构造物名称")
            .setInputType(InputType.TYPE_CLASS_TEXT)
        // Prefills the current structure name so editing starts from the existing text.
        builder.setDefaultText(if (mTxtGldx.getText() == null) "" else mTxtGldx.getText().toString())
            .addAction("取消") { dialog: QMUIDialog, index: Int ->
                dialog.dismiss()
                builder.editText.clearFocus()
            }
            .addAction("确定") { dialog: QMUIDialog, index: Int ->
                val name: String = builder.editText.getText().toString().trim { it <= ' ' }
                // Blank or whitespace-only input keeps the dialog open with a prompt instead of
                // clearing the field.
                if (TextUtils.isEmpty(name)) {
                    MyToastUtil.showShort(context, "请输入构造物名称")
                    return@addAction
                }
                dialog.dismiss()
                builder.editText.clearFocus()
                mTxtGldx.text = name
            }
            .create().show()
    }

    /**
     * 输入检查桩号
     */
    private fun showJczhInputDialog() {
        // The shown stake label is converted back to a number for the default input. An unparsable
        // label gives a null float, which leaves the default empty.
        val JczhInput: String = if (mTxtJczhInput.getText() == null) "" else mTxtJczhInput.getText().toString()
        val jcstakenumber: Float? = Stake2FloatUtils.MilestoneNoToFloat(JczhInput)
        val builder = QMUIDialog.EditTextDialogBuilder(requireContext())
            .setTitle("请输入桩号")
            .setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        builder.setDefaultText(jcstakenumber?.toString() ?: "")
            .addAction("取消") { dialog: QMUIDialog, index: Int ->
                dialog.dismiss()
                builder.editText.clearFocus()
            }
            .addAction("确定") { dialog: QMUIDialog, index: Int ->
                val takeno: String = builder.editText.getText().toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(takeno)) {
                    MyToastUtil.showShort(context, "请输入桩号")
                    return@addAction
                }
                // Only numeric text is accepted. It is stored in stake as a Double, and the label
                // is redrawn from that number through DoubleToMilestoneNo. Anything else keeps the
                // dialog open with an error toast.
                if (NumberUtil.isNumber(takeno)) {
                    dialog.dismiss()
                    builder.editText.clearFocus()
                    stake = NumberUtil.parseNumber(takeno).toDouble()
                    if (stake != null) {
                        mTxtJczhInput.setText(Stake2FloatUtils.DoubleToMilestoneNo(stake))
                    }
                } else {
                    MyToastUtil.showShort(context, "请正确输入桩号")
                }
            }
            .create().show()
    }

    private fun showJczbInputDialog() {
    }

    /**
     * 选取文件
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // Results from request code 912 carry paths under mediaPathList. A non-empty list marks
        // the form as edited and goes straight to upload without compression.
        if (requestCode == 912) {
            if (data != null && data.hasExtra("mediaPathList")) {
                val filePathList = data.getStringArrayListExtra("mediaPathList")
                if (filePathList!!.size > 0) {
                    //上传文件
                    val filePath = filePathList[0]
                    isEdit = true
                    addStepFiles(filePathList)
                }
            }
        } else if (requestCode == DailyCheckTargetPickFragment.requestCode_pick_target) {
            // A target pick result must carry all four extras. Each extra is cast to
            // SqCheckItemDetailVo, and the last one's checkItem fills the target field that
            // doSubmit checks.
            sqCheckItemDetailVoTable = data!!.getSerializableExtra("tableVo") as SqCheckItemDetailVo
            sqCheckItemDetailVoJclb = data.getSerializableExtra("jclbVo") as SqCheckItemDetailVo
            sqCheckItemDetailVoJcmb = data.getSerializableExtra("lcmbVo") as SqCheckItemDetailVo
            sqCheckItemDetailVoJczb = data.getSerializableExtra("jczbVo") as SqCheckItemDetailVo
            mTxtJczb.text = sqCheckItemDetailVoJczb?.checkItem
        }
    }

    /**
     * 选择图片返回结果
     *
     * @param event
     */
    @Subscribe
    fun onEventMainThread(event: ActivityResultEvent) {
        // Only RESULT_OK with REQUEST_CHOOSEFILE is processed. resultCode 105 is just logged, and
        // any other event is ignored.
        if (event.resultCode == Activity.RESULT_OK) {
            if (event.requestCode == REQUEST_CHOOSEFILE) {
                val filePathList = event.data.getStringArrayListExtra("data")
                if (filePathList != null && !filePathList.isEmpty()) { //上传文件
                    Log.d("tjl", "选取的文件数量:" + filePathList.size)
                    // The list is compressed with Luban on an io thread, and the results are
                    // switched back to the main thread for the upload call. Files below the
                    // ignoreBy threshold are passed through uncompressed.
                    val input_image = Flowable.just(filePathList)
                        .observeOn(Schedulers.io())
                    // 压缩图片
                    val output_image = input_image.map { list: ArrayList<String> ->
                        Luban.with(context).ignoreBy(100).load(list)
                            .setRenameListener { filePath: String ->
                                val indexOf = filePath.lastIndexOf("/")
                                // Keeps the original file name, for example /sdcard/a/b.jpg stays
                                // b.jpg. Only a path ending in "/" falls through to a COPY_ name
                                // built from the current time and the extension.
                                val fileName = filePath.substring(indexOf + 1)
                                if (!TextUtils.isEmpty(fileName)) {
                                    return@setRenameListener fileName
                                }
                                val indexOf1 = filePath.lastIndexOf(".")
                                val postfix_name = filePath.substring(indexOf1)
                                "COPY_" + System.currentTimeMillis() + postfix_name
                            }.get()
                    }.observeOn(AndroidSchedulers.mainThread())
                    // The compressed files' paths replace the originals, so only the compressed
                    // copies are uploaded.
                    output_image.subscribe(Consumer { s: List<File> ->
                        val collect = s.map { path: File -> path.path }
                        addStepFiles(collect)
                    }, { throwable ->
                        Log.d("tjl", "压缩失败：" + throwable)
                        MyToastUtil.showShort(context, "图片处理失败")
                    })
                }
            }
        } else if (event.resultCode == 105) {
            Log.d("tjl", "取消选择:")
        }
    }

    /**
     * 逐个上传本地文件，全部完成后加入图片列表
     *
     * @param localFilePaths
     */
    private fun addStepFiles(localFilePaths: List<String>) {
        // urls and fileNames are handed to every StepFileUploadSubscriber and added to the adapter
        // as they stand once the final upload signals.
        val urls = ArrayList<String>()
        val fileNames = ArrayList<String>()
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("上传中")
            .create()
        tipDialog?.show()
        val observableList = ArrayList<Observable<String>>()
        for (i in localFilePaths.indices) {
            val s_url = localFilePaths[i]
            val index = i
            // Each file gets a deferred Observable, so no upload starts until concatArray
            // subscribes to it.
            val observable = Observable.create(
                ObservableOnSubscribe { emitter: ObservableEmitter<String> ->
                    XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                        .uploadType(BaseBodyRequest.UploadType.PART)
                        .uploadFile(
                            "file", File(s_url)
                        ) { bytesRead, contentLength, done -> }
                        .execute(Any::class.java)
                        .subscribe(
                            StepFileUploadSubscriber(
                                urls,
                                fileNames,
                                emitter,
                                index,
                                this@ComprehensiveCheckProblemAddAndEditFragment
                            )
                        )
                }).subscribeOn(Schedulers.io())
            observableList.add(observable)
        }
        // concatArray moves to the next upload only after the previous one completes, so files
        // upload one at a time in list order. An error ends the chain, dismisses the tip and adds
        // nothing to the grid.
        Observable.concatArray(*observableList.toTypedArray())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ o: Any? ->
                if (o is String) {
                    Log.d("tjl", "接收到：$o")
                    // The grid is updated only when the emitted string names the last index. For
                    // example, with 3 files it waits for "observable2".
                    if (TextUtils.equals(
                            "observable" + (localFilePaths.size - 1),
                            o
                        )
                    ) {
                        mImgAdapter?.addData(urls)
                        mImgAdapter?.addFileNames(fileNames)
                        mTxtNoData.setVisibility(if ((mImgAdapter?.itemCount ?: 0) > 0) View.GONE else View.VISIBLE)
                        tipDialog?.dismiss()
                    }
                }
            }, { throwable: Throwable ->
                Log.d("tjl", "上传失败：$throwable")
                MyToastUtil.showShort(context, "上传失败")
                tipDialog?.dismiss()
            }) { MyToastUtil.showShort(context, "上传完成") }
    }

    /**
     * Used only on the remark field, so any remark edit makes back navigation ask for
     * confirmation.
     */
    inner class TextWatcherX : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            isEdit = true
        }
    }

    companion object {
        /**
         * The request code passed to startFragmentForResult. ResultCode_ADD_Problem is what
         * finishPage reports back after a save.
         */
        var RequestCode_ADD_Problem = 319
        var ResultCode_ADD_Problem = 320

        /**
         * 选择文件请求码
         */
        const val REQUEST_CHOOSEFILE = 108
        private const val IS_ADD_DATA = "isAddData"
        private const val SP_SPECIALCHECK_VO = "sqSpecialCheckVo"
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

        var dirOptions: ArrayList<String> = arrayListOf("上行方向", "下行方向", "上下双向")
        var dirValues: ArrayList<String> = arrayListOf("0", "1", "2") // 0-上行，1-下行，2-上下双向
        /**
         * Looks up the code at the same index as the label, so "下行方向" returns "1". An empty or
         * unknown label returns "", and if labels repeat, the last match wins.
         */
        fun getDirValueByOption(optionStr: String): String {
            var resultValue = ""
            for (i in dirOptions.indices) {
                if (TextUtils.equals(dirOptions[i], optionStr)) {
                    resultValue = dirValues[i]
                }
            }
            return resultValue
        }

        /**
         * 显示正常打开该页面
         */
        @JvmStatic
        fun showSpecialCheckProblemAddAndEditFragmentForResult(
            baseXpageFragment: BaseQMUIFragment,
            bundle: Bundle?,
            sqSpecialCheckVo: SqSpecialCheckVo?
        ) {
            var bundle = bundle
            if (bundle == null) {
                bundle = Bundle()
            }
            val fragment: BaseQMUIFragment =
                ComprehensiveCheckProblemAddAndEditFragment()
            bundle.putBoolean(IS_ADD_DATA, true)
            if (sqSpecialCheckVo != null) {
                bundle.putSerializable(SP_SPECIALCHECK_VO, sqSpecialCheckVo)
            }
            fragment.arguments = bundle
            baseXpageFragment.startFragmentForResult(fragment, RequestCode_ADD_Problem)
        }
    }
}

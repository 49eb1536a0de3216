/*
 * Provides one screen with two modes, chosen by boolean flags in its arguments: creating a special
 * check record, or ending an existing daily check record. The companion launchers put the mode
 * flag, and in end mode the record, into a Bundle and start the fragment for a result; initContent
 * reads them and wires views and click handlers for that mode only. In add mode, choices from the
 * person picker, the road-section picker and the stake dialog collect in selectCimsUser,
 * selectRoadSection and stake, which doSubmit checks and saveOftenCheckData turns into a
 * SqSpecialCheckVo and posts. In end mode, endCheckData writes the end stake and time into the
 * passed record and posts it. isEdit, set by the remark watcher and the date picker, decides
 * whether Back asks before leaving.
 */
package com.elbetra.feature.servicecheck.fragment.specialcheck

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
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView

import cn.hutool.core.date.DateUtil
import cn.hutool.core.util.NumberUtil
import cn.hutool.json.JSONArray
import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.data.ACache
import com.elbetra.base.entity.CimsUser
import com.elbetra.base.entity.DetailUser
import com.elbetra.base.eventbusbean.ActivityResultEvent
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonOptionsDialog
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.basedata.entity.BaseRoadSecProjectVo
import com.elbetra.feature.fastpatrol.view.RoadSectionPickGgjDialog
import com.elbetra.feature.servicecheck.entiy.SqDailyCheckVo
import com.elbetra.feature.servicecheck.entiy.SqSpecialCheckVo
import com.elbetra.feature.servicecheck.event.UpdateDailyCheckListEvent
import com.elbetra.feature.servicecheck.view.CommonPersonPickDialog
import com.elbetra.feature.servicecheck.view.LdxmMutiPickDialog
import com.elbetra.feature.servicecheck.view.LdxmPickDialog
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil
import com.elbetra.util.Stake2FloatUtils

import java.io.Serializable
import java.util.Calendar
import java.util.Date
import java.util.stream.Collectors

import jsc.lib.datetimepicker.widget.DateTimePicker

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

/**
 * 已经放弃这个界面了
 * 功能：专项检查新增以及查看详情
 */
@Deprecated(
    "not used",
)
class SpecialCheckAddAndDetailFragment : BaseQMUIFragment() {
    @BindView(R.id.rcjc_add_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.rcjc_add_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.rcjc_jcbh_txt)
    lateinit var mTxtJcbh: TextView

    @BindView(R.id.rcjc_jcdw_txt)
    lateinit var mTxtJcdw: TextView

    @BindView(R.id.rcjc_jcr_txt)
    lateinit var mTxtJcr: TextView

    @BindView(R.id.rcjc_jcrq_txt)
    lateinit var mTxtJcrq: TextView

    /**
     * Shows the start stake in add mode; showJczhInputDialog reads its current text as the
     * dialog's default and writes the formatted stake back.
     */
    @BindView(R.id.rcjc_qdzh_input_txt)
    lateinit var mTxtQdzhInput: TextView

    @BindView(R.id.rcjc_jcldxm_txt)
    lateinit var mTxtJcldxm: TextView

    @BindView(R.id.rcjc_bz_ed)
    lateinit var mEditBz: EditText

    @BindView(R.id.rcjc_save_txt)
    lateinit var mTxtSubmit: TextView

    /**
     * End-check button, visible only in end mode, where it opens the confirmation that leads to
     * endCheckData.
     */
    @BindView(R.id.rcjc_end_txt)
    lateinit var mTxtEed: TextView

    /**
     * End stake text, editable through the stake dialog only in end mode.
     */
    @BindView(R.id.rcjc_zdzh_input_txt)
    lateinit var mTxtEndStake: TextView

    @BindView(R.id.rcjc_end_time_txt)
    lateinit var mTxtEndTime: TextView

    @BindView(R.id.rcjc_jczh_pick_img)
    lateinit var mImgJczh: ImageView

    /**
     * This container and mLinZdzh below are hidden in add mode and shown in end mode.
     */
    @BindView(R.id.rcjc_end_time_lin)
    lateinit var mLinEndTime: LinearLayout

    @BindView(R.id.rcjc_zdzh_lin)
    lateinit var mLinZdzh: LinearLayout

    /**
     * Hidden in add mode; in end mode mTxtJcbh inside it shows the record's ckNo.
     */
    @BindView(R.id.rcjc_jcbh_lin)
    lateinit var mLinJcbh: LinearLayout

    /**
     * Read from the "isAddData" argument; when both flags are true, initContent picks add mode
     * because this branch is tested first.
     */
    private var isAddData = false

    /**
     * canDragBack returns this flag, which starts false.
     */
    private var isShowDetail = false

    /**
     * Becomes true when the remark text changes or a date is picked; onBackPressed then asks for
     * confirmation before leaving.
     */
    private var isEdit = false

    private var isEndCheck = false

    private var mCommonOptDialog: CommonOptionsDialog? = null

    private var roadPickDetailDialog: RoadSectionPickGgjDialog? = null

    /**
     * Record passed in by the end-check launcher; endCheckData changes its end stake and end time
     * in place and posts it.
     */
    private var sqDailyCheckVo: SqDailyCheckVo? = null

    override fun onCreateViewPlus(): View {
        // Inflated with a null parent, so the layout's root layout params are not applied against
        // a container.
        return LayoutInflater.from(context).inflate(R.layout.fragment_daily_check_add_and_detail, null)
    }

    override fun canDragBack(): Boolean {
        return isShowDetail
    }

    override fun onBackPressed() {
        if (isEdit) {
            sureCancelDialog =
                SureCancelDialog(baseFragmentActivityPlus, R.style.Custom_share_Dialog)
                    .setTitle("提示").setTxtSure("确定").setTxtCancel("取消").setContent("你还未保存，确定要离开吗？")
                    .setOnSureClickListener { sureCancelDialog?.dismiss()
                        // Inside the listener lambda this still calls the fragment's base
                        // onBackPressed, so the confirmation is not shown again.
                        super.onBackPressed()
                    }
                    .setOnCancleClickListener { }
            sureCancelDialog?.show()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Reads the three arguments first, because the branches below depend on them; if neither flag
     * is set, only the title bar back action and refresh settings are applied and no mode is
     * wired.
     */
    override fun initContent() {
        // The containsKey checks keep the field defaults when a key is absent.
        if (arguments != null && arguments?.containsKey("isAddData") == true) {
            val isFirst = arguments?.getBoolean("isAddData", false) ?: false
            isAddData = isFirst
        }
        if (arguments != null && arguments?.containsKey("isEndCheck") == true) {
            val isFirst = arguments?.getBoolean("isEndCheck", false) ?: false
            isEndCheck = isFirst
        }

        if (arguments != null && arguments?.containsKey("sqDailyCheckVo") == true) {
            sqDailyCheckVo =
                arguments?.getSerializable("sqDailyCheckVo") as SqDailyCheckVo
        }

        mTitleBar.setBackClickListener { onBackPressed() }
        refreshLayout.setEnableOverScrollDrag(true)
        // Pull-to-refresh is off; only over-scroll dragging stays enabled.
        refreshLayout.setEnableRefresh(false)
        if (isAddData) {
            mTitleBar.setTitle("新增专项检查")
            mLinJcbh.visibility = View.GONE
            // Check time defaults to now in "yyyy-MM-dd HH:mm:ss"; tapping the text opens the
            // picker seeded with this value.
            mTxtJcrq.text = DateUtil.format(
                DateUtil.date(),
                "yyyy-MM-dd HH:mm:ss"
            )
            mTxtJcrq.setOnClickListener { v: View? ->
                showDateTimePicker(
                    mTxtJcrq
                )
            }
            // Check unit comes from the DetailUser cached under "detailUser" in the "UserInfo"
            // ACache; the cast is non-null.
            val aCache = ACache.get("UserInfo")
            val detailUser =
                aCache.getSerializable("detailUser", null) as DetailUser
            // A null org yields an empty string.
            mTxtJcdw.text = (if (detailUser.org != null) detailUser.org.getoName() else "") + ""
            mTxtJcr.setOnClickListener { v: View? ->
                showPickUserDialog()
            }
            mTxtJcldxm.setOnClickListener { view: View? ->
                showLdxmMutiSelectDialog()
            }
            mTxtQdzhInput.setOnClickListener { v: View? ->
                showJczhInputDialog(
                    mTxtQdzhInput
                )
            }
            // The locate image only shows a toast.
            mImgJczh.setOnClickListener { v: View? -> MyToastUtil.showShort(context, "点击定位") }
            // Any remark change marks the screen as edited.
            mEditBz.addTextChangedListener(TextWatcherX())
            mTxtSubmit.setOnClickListener { v: View? -> doSubmit() }
            // Add mode hides the end-time and end-stake rows and the end button, leaving only the
            // save button.
            mLinEndTime.visibility = View.GONE
            mLinZdzh.visibility = View.GONE
            mTxtSubmit.visibility = View.VISIBLE
            mTxtEed.visibility = View.GONE
        } else if (isEndCheck) {
            // End mode copies the passed record's fields into read-only texts; with a null record
            // these texts become null.
            mTitleBar.setTitle("结束日常检查")
            mTxtJcbh.text = sqDailyCheckVo?.ckNo
            mTxtJcrq.text = sqDailyCheckVo?.ckTime
            mTxtJcdw.text = sqDailyCheckVo?.ckOrgName
            mTxtJcr.text = sqDailyCheckVo?.ckUesr
            mTxtJcldxm.text = sqDailyCheckVo?.ckRsProjName
            mTxtQdzhInput.text = sqDailyCheckVo?.ckStartStakeDesc
            mTxtEndTime.text = DateUtil.format(
                DateUtil.date(),
                "yyyy-MM-dd HH:mm:ss"
            )
            // Remark is display-only in end mode, so no TextWatcher is added here.
            mEditBz.isFocusable = false
            mEditBz.isFocusableInTouchMode = false
            mEditBz.setText(sqDailyCheckVo?.ckNotes?.toString() ?: "")
            // The end stake is the only value the user enters in end mode, and it is stored
            // through the shared stake field.
            mTxtEndStake.setOnClickListener { v: View? -> showJczhInputDialog(mTxtEndStake) }
            mLinEndTime.visibility = View.VISIBLE
            mLinZdzh.visibility = View.VISIBLE
            mTxtSubmit.visibility = View.GONE
            mTxtEed.visibility = View.VISIBLE
            mTxtEed.setOnClickListener { v: View? ->
                sureCancelDialog = SureCancelDialog(baseFragmentActivityPlus, R.style.Custom_share_Dialog)
                    .setTitle("结束检查").setTxtSure("结束")
                    .setTxtCancel("取消").setContent("请确认是否结束该检查！")
                    .setOnSureClickListener { sureCancelDialog?.dismiss()
                        endCheckData()
                    }
                    .setOnCancleClickListener { }
                sureCancelDialog?.show()
            }
        }
    }

    var mCommonDictOptionsDialog: LdxmPickDialog? = null

    var ldxmVo: BaseRoadSecProjectVo? = null

    var ldxmMutiPickDialog: LdxmMutiPickDialog? = null

    /**
     * Current road-section selection: passed back to the multi-pick dialog as its preselection,
     * and joined into names and ids by saveOftenCheckData.
     */
    private val selectRoadSection: MutableList<BaseRoadSecProjectVo> = ArrayList<BaseRoadSecProjectVo>()

    private fun showLdxmMutiSelectDialog() {
        // The dialog is created once and reused, so later openings keep the same instance.
        if (ldxmMutiPickDialog == null) {
            ldxmMutiPickDialog = LdxmMutiPickDialog(requireContext(), R.style.Custom_share_Dialog)
        }
        ldxmMutiPickDialog?.setTitleString("选择路段项目")
        ldxmMutiPickDialog?.show()
        ldxmMutiPickDialog?.setCheckCimsUsrs(selectRoadSection)
        // Each confirmation replaces the whole selection rather than adding to it.
        ldxmMutiPickDialog?.setOnPickPersonListener(LdxmMutiPickDialog.OnPickPersonListener { cimsUsers ->
            // 处理选中的结果
            selectRoadSection.clear()
            selectRoadSection.addAll(cimsUsers)
            // Joins the picked project names with commas, e.g. two projects named A and B give
            // "A,B".
            val collect = selectRoadSection.stream()
                .map { obj: BaseRoadSecProjectVo? -> obj!!.rspName }
                .collect(Collectors.joining(","))
            mTxtJcldxm.text = collect.toString()
        })
    }

    // 加载巡查项目
    private fun showLdxmDialog() {
        val builder = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
        tipDialog = builder.create()
        tipDialog?.show()
        val jsonObject = JSONObject()
        XHttp.post(ServerInfo.SERVER_basedata_roadsecproject_listByOid)
            .upJson(jsonObject.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    val res = response.toString()
                    if (JSONUtil.isJson(res)) {
                        val JSONObjectResult = JSONUtil.parseObj(response)
                        // With no "list" key no dialog is shown, but the loading dialog below is
                        // still dismissed.
                        if (JSONObjectResult.containsKey("list")) {
                            val gson = Gson()
                            // 解析JSON对象中的“list”字段
                            val jsonArray: JSONArray = JSONObjectResult.getJSONArray("list")
                            // 将JSON字符串转换为指定类型的实体对象数组
                            val dictsDOS: List<BaseRoadSecProjectVo> =
                                gson.fromJson<List<BaseRoadSecProjectVo>>(
                                    jsonArray.toString(),
                                    object : TypeToken<List<BaseRoadSecProjectVo>>() {}.type
                                )
                            mCommonDictOptionsDialog = LdxmPickDialog(
                                requireContext(),
                                R.style.Custom_share_Dialog
                            )
                            mCommonDictOptionsDialog?.loadCommonOptions(dictsDOS)
                            // Picking stores the project in ldxmVo, shows its name and closes the
                            // dialog.
                            mCommonDictOptionsDialog?.setOptionClickListener { ldxmVo1 ->
                                this@SpecialCheckAddAndDetailFragment.ldxmVo = ldxmVo1
                                mTxtJcldxm.text = ldxmVo1?.rspName
                                mCommonDictOptionsDialog?.dismiss()
                            }
                            mCommonDictOptionsDialog?.show()
                        }
                        if (tipDialog != null && tipDialog!!.isShowing) {
                            tipDialog!!.dismiss()
                        }
                    }
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    MyToastUtil.showShort(
                        context, "请求失败,code:" + e.code + ",msg:" + e.detailMessage
                    )
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }
                }
            })
    }

    private var personPickDetailDialog: CommonPersonPickDialog? = null

    /**
     * Current person selection; doSubmit refuses to save while it is empty.
     */
    private val selectCimsUser: MutableList<CimsUser> = ArrayList<CimsUser>()

    private fun showPickUserDialog() {
        if (personPickDetailDialog == null) {
            personPickDetailDialog =
                CommonPersonPickDialog(requireContext(), R.style.Custom_share_Dialog)
        }
        personPickDetailDialog?.setTitleString("选择人员")
        personPickDetailDialog?.show()
        personPickDetailDialog?.setCheckCimsUsrs(selectCimsUser)
        personPickDetailDialog?.setOnPickPersonListener(CommonPersonPickDialog.OnPickPersonListener { cimsUsers ->
            // 处理选中的结果
            selectCimsUser.clear()
            selectCimsUser.addAll(cimsUsers)
            // Nicknames are joined with commas into mTxtJcr, whose text saveOftenCheckData later
            // sends as chUesr.
            val collect = selectCimsUser.stream()
                .map { obj: CimsUser -> obj.getuNickname() }
                .collect(Collectors.joining(","))
            mTxtJcr.text = collect.toString()
        })
    }

    private var tipDialog: QMUITipDialog? = null

    private var sureCancelDialog: SureCancelDialog? = null

    /**
     * Last stake confirmed in the stake dialog; the start stake in add mode and the end stake in
     * end mode both go through this one field.
     */
    private var stake: Double? = null

    /**
     * Converts the target text to a Float with Stake2FloatUtils for the default input; if that
     * gives null, the input starts as an empty string.
     */
    private fun showJczhInputDialog(stakeTxt: TextView?) {
        val stake1Str = stakeTxt?.text?.toString() ?: ""
        val stake1: Float? = Stake2FloatUtils.MilestoneNoToFloat(stake1Str)
        val qmuiDialog: QMUIDialog.EditTextDialogBuilder =
            QMUIDialog.EditTextDialogBuilder(requireContext())
        qmuiDialog.setTitle("请输入桩号")
            .setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        qmuiDialog.setDefaultText((stake1 ?: "").toString())
            .addAction("取消") { dialog, index ->
                dialog.dismiss()
                qmuiDialog.editText.clearFocus()
            }
            .addAction("确定") { dialog, index ->
                val content: String =
                    qmuiDialog.editText.text
                        .toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(content)) {
                    MyToastUtil.showShort(context, "请输入桩号")
                } else {
                    // Only numeric input closes the dialog; empty and non-numeric input each show
                    // a toast and leave it open.
                    if (NumberUtil.isNumber(content)) {
                        dialog.dismiss()
                        qmuiDialog.editText.clearFocus()
                        // The parsed number is kept as a Double in stake and shown again in stake
                        // format through DoubleToMilestoneNo.
                        stake = NumberUtil.parseNumber(content).toDouble()
                        stakeTxt?.text = Stake2FloatUtils.DoubleToMilestoneNo(stake!!)
                    } else {
                        MyToastUtil.showShort(context, "请正确输入桩号")
                    }
                }
            }
            .create().show()
    }

    /**
     * Validates people first, then road sections, so only the first missing choice is reported;
     * saving happens only after the user confirms.
     */
    private fun doSubmit() {
        if (selectCimsUser.isEmpty()) {
            MyToastUtil.showShort(context, "请选择检查人")
            return
        }
        if (selectRoadSection.isEmpty()) {
            MyToastUtil.showShort(context, "请选择检查路段")
            return
        }
        sureCancelDialog = SureCancelDialog(baseFragmentActivityPlus, R.style.Custom_share_Dialog)
            .setTitle("保存检查信息").setTxtSure("保存")
            .setTxtCancel("取消").setContent("请确认是否保存该检查信息！")
            .setOnSureClickListener { sureCancelDialog?.dismiss()
                saveOftenCheckData()
            }
            .setOnCancleClickListener { }
        sureCancelDialog?.show()
    }

    // 保存专项检查记录
    private fun saveOftenCheckData() {
        val builder = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("保存中")
        tipDialog = builder.create()
        tipDialog?.show()

        val dailyCheckVo = SqSpecialCheckVo()
        // chTime takes the current time at the moment of saving.
        dailyCheckVo.chTime = DateUtil.format(
            DateUtil.date(),
            "yyyy-MM-dd HH:mm:ss"
        )
        // 检查单位
        val aCache = ACache.get("UserInfo")
        val detailUser =
            aCache.getSerializable("detailUser", null) as DetailUser
        // A null org gives empty strings for both the unit name and the id.
        val chOrgName = detailUser.org?.getoName() ?: ""
        dailyCheckVo.chOrgName = chOrgName
        val chOrgId: String? = detailUser.org?.getoId() ?: ""
        dailyCheckVo.chOrgId = chOrgId
        //检查人员
        val userId = mTxtJcr.text?.toString()
        // Sends the comma-joined nicknames shown in mTxtJcr.
        dailyCheckVo.chUesr = userId
        //路段项目
        val rsNames: String = selectRoadSection.stream()
            .map { obj: BaseRoadSecProjectVo? -> obj!!.rspName }
            .collect(Collectors.joining(","))
        // Ids are joined in the same order as the names, so position n in chRsId matches position
        // n in chRsProjName.
        val rsIds: String = selectRoadSection.stream()
            .map { obj: BaseRoadSecProjectVo? -> obj!!.rspId }
            .collect(Collectors.joining(","))
        dailyCheckVo.chRsProjName = rsNames
        dailyCheckVo.chRsId = rsIds
        //桩号
        dailyCheckVo.chStartStake = stake
        // 检查备注
        dailyCheckVo.chNote = mEditBz.text.toString()
        // Fixed values sent for every new record.
        dailyCheckVo.chStatus = 0
        dailyCheckVo.chAssign = "0"
        // 预案Id
        dailyCheckVo.chPlan = ""
        dailyCheckVo.chTaskAssign = "0"
        // 将JavaBean对象转换为Json字符串
        val gson = Gson()
        val json = gson.toJson(dailyCheckVo)
        XHttp.post("${ServerInfo.SERVER_roadeva_sqspecialcheck_save}")
            .upJson(json)
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    val res = response.toString()
                    // The loading dialog is dismissed before the response is checked, so it closes
                    // even when the body is not JSON.
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }
                    if (JSONUtil.isJson(res) && mEditBz != null) {
                        MyToastUtil.showShort(context, "保存成功")
                        // Reports RESULT_OK, then leaves after 300 ms through the base
                        // onBackPressed, which skips the isEdit confirmation.
                        setFragmentResult(Activity.RESULT_OK, Intent())
                        mEditBz.postDelayed(
                            { super@SpecialCheckAddAndDetailFragment.onBackPressed() },
                            300
                        )
                    }
                }

                // On failure the screen stays open with the data entered, and the code and detail
                // message are shown in a toast.
                override fun onError(e: ApiException) {
                    super.onError(e)
                    Log.e("CheckTag", "增加失败" + e.message)
                    MyToastUtil.showShort(
                        context, "保存检查记录失败,code:" + e.code + ",msg:" + e.detailMessage
                    )
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }
                }
            })
    }

    /**
     * 结束日常检查
     */
    private fun endCheckData() {
        val builder = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("结束中...")
        tipDialog = builder.create()
        tipDialog?.show()
        sqDailyCheckVo?.ckEndStake = stake
        sqDailyCheckVo?.ckEndTime = DateUtil.format(
            DateUtil.date(),
            "yyyy-MM-dd HH:mm:ss"
        )
        // 将JavaBean对象转换为Json字符串
        val gson = Gson()
        // Serializes the whole record, including the fields that were only displayed on screen.
        val json = gson.toJson(sqDailyCheckVo)
        XHttp.post("${ServerInfo.SERVER_roadeva_sqdailycheck_endDailyCheck}")
            .upJson(json)
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    val res = response.toString()
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }
                    if (JSONUtil.isJson(res) && mEditBz != null) {
                        MyToastUtil.showShort(context, "保存成功")
                        // The end-check result is set at once and again inside the 1000 ms delayed
                        // block, just before leaving.
                        setFragmentResult(ResultCode_EndCheck, Intent())
                        mEditBz.postDelayed(
                            {
                                setFragmentResult(ResultCode_EndCheck, Intent())
                                super@SpecialCheckAddAndDetailFragment.onBackPressed()
                                // After leaving, posts UpdateDailyCheckListEvent so that EventBus
                                // subscribers can react to the change.
                                EventBus.getDefault()
                                    .post(UpdateDailyCheckListEvent())
                            },
                            1000
                        )
                    }
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    Log.e("CheckTag", "增加失败" + e.message)
                    MyToastUtil.showShort(
                        context, "保存检查记录失败,code:" + e.code + ",msg:" + e.detailMessage
                    )
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }
                }
            })
    }

    /**
     * Opens a date-time picker between two fixed bounds and writes the chosen time back to the
     * given text.
     */
    private fun showDateTimePicker(mTxtTime: TextView?) {
        // 生成一个日历实例
        val c = Calendar.getInstance()
        // 用具体数据来设置日历的最小时间
        c[Calendar.YEAR] = 2010
        c[Calendar.MONTH] = 0
        c[Calendar.DAY_OF_MONTH] = 1
        c[Calendar.HOUR_OF_DAY] = 0
        c[Calendar.MINUTE] = 0
        // Only year through minute are set, so seconds and milliseconds keep the current instant's
        // values; c.time returns a new Date, so changing c afterwards does not alter minDate.
        val minDate = c.time
        // 用具体数据来设置日历的最大时间
        c[Calendar.YEAR] = 2030
        c[Calendar.MONTH] = 0
        c[Calendar.DAY_OF_MONTH] = 1
        c[Calendar.HOUR_OF_DAY] = 0
        c[Calendar.MINUTE] = 0
        val maxDate = c.time

        val dateTimePickerBuilder =
            DateTimePicker.Builder(context)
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
        // 以文本中的时间作为初始时间，解析失败则用当前时间
        val oldDate = try {
            // Seeds the picker with the text's own time; a null view or text in another format
            // throws, and the current time is used instead.
            DateUtil.parse(mTxtTime!!.text.toString(), "yyyy-MM-dd HH:mm:ss") as Date
        } catch (e: Exception) {
            Date()
        }
        DateTimePicker(
            context,
            DateTimePicker.OnDatetimePickListener { date: Date? ->
                val mTime = DateUtil.format(
                    date,
                    "yyyy-MM-dd HH:mm:ss"
                )
                // The chosen time is written in the same pattern that the parse above expects, and
                // the screen is marked as edited.
                mTxtTime?.text = mTime + ""
                isEdit = true
            },
            minDate,
            maxDate,
            dateTimePickerBuilder
        ).show(oldDate)
    }

    // 接收添加信息
    @Subscribe
    fun onEventMainThread(event: ActivityResultEvent) {
        if (event.resultCode != Activity.RESULT_OK) {
            if (event.resultCode == 105) {
                Log.d("CheckTag", "取消选择:")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Marks the screen as edited after any remark change; the other two callbacks do nothing.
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
         * Request codes given to startFragmentForResult; ResultCode_EndCheck is the result that
         * endCheckData sets.
         */
        var RequestCode_ADD_ZXJC: Int = 419

        var RequestCode_EndCheck: Int = 421

        var ResultCode_EndCheck: Int = 422

        /**
         * Starts add mode: puts isAddData = true into the caller's bundle (changing that bundle
         * when one is given) and starts the fragment for a result.
         */
        @JvmStatic
        fun showSpecialCheckAddAndDetailFragmentForResult(
            baseXpageFragment: BaseQMUIFragment, bundle: Bundle?
        ) {
            // 如果没有传递bundle, 则新建一个
            var bundle = bundle
            if (bundle == null) {
                bundle = Bundle()
            }

            val fragment = SpecialCheckAddAndDetailFragment()
            bundle.putBoolean("isAddData", true)
            fragment.arguments = bundle
            baseXpageFragment.startFragmentForResult(fragment, RequestCode_ADD_ZXJC)
        }

        /**
         * Starts end mode with isEndCheck = true; the record is stored only when non-null, and
         * otherwise the end-mode fields stay blank.
         */
        @JvmStatic
        fun showSpecialCheckAddAndDetailFragmentForEndCheck(
            baseXpageFragment: BaseQMUIFragment, bundle: Bundle?, sqDailyCheckVo: SqDailyCheckVo?
        ) {
            // 如果没有传递bundle, 则新建一个
            var bundle = bundle
            if (bundle == null) {
                bundle = Bundle()
            }

            val fragment = SpecialCheckAddAndDetailFragment()
            bundle.putBoolean("isEndCheck", true)
            if (sqDailyCheckVo != null) {
                bundle.putSerializable("sqDailyCheckVo", sqDailyCheckVo as Serializable?)
            }
            fragment.arguments = bundle
            baseXpageFragment.startFragmentForResult(fragment, RequestCode_EndCheck)
        }
    }
}

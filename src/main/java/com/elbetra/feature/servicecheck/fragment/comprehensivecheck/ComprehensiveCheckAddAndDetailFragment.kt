/*
 * Shows one screen in two modes chosen by launch arguments: creating a comprehensive check, or
 * ending an existing daily check. In add mode the user picks a time, inspectors, road sections, a
 * start stake and a note; doSubmit validates them and saveOftenCheckData posts them as a
 * SqSpecialCheckVo. In end mode the passed SqDailyCheckVo is shown read-only, the user enters an
 * end stake, and endCheckData posts the updated object. Both modes share the stake field, the
 * loading dialog, the confirmation dialog and the isEdit flag that guards leaving. The companion
 * launchers set the mode flag and start the fragment for a result.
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
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import cn.hutool.core.date.DateUtil
import cn.hutool.core.util.NumberUtil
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
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.stream.Collectors
import jsc.lib.datetimepicker.widget.DateTimePicker
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

/**
 *@类介绍：综合监测新增与查看详情界面
 */
class ComprehensiveCheckAddAndDetailFragment : BaseQMUIFragment() {
    @BindView(R.id.rcjc_add_title_bar)
    lateinit var mTitleBar: CommonTitleBarView //标题栏

    @BindView(R.id.rcjc_add_refreshLayout)
    lateinit var refreshLayout: RefreshLayout
    /**
     * Set only from the "isAddData" argument; initContent checks it before isEndCheck, so add mode
     * wins if both flags are true.
     */
    private var isAddData = false //是否是新增操作
    /**
     * Set only from the "isEndCheck" argument; it selects the end-check layout and listeners.
     */
    private var isEndCheck = false //是否是结束检查
    /**
     * Returned by canDragBack, so it alone decides whether swipe-back is allowed.
     */
    private var isShowDetail = false //是否显示详情界面
    /**
     * Loading dialog shared by all three requests; each request replaces it, and its callbacks
     * dismiss it only if it is still showing.
     */
    private var tipDialog: QMUITipDialog? = null
    /**
     * Shared by the leave, save and end confirmations; each replaces the previous one, and sure
     * listeners dismiss whichever dialog this field holds.
     */
    private var sureCancelDialog: SureCancelDialog? = null
    private var mCommonOptDialog: CommonOptionsDialog? = null
    private var roadPickDetailDialog: RoadSectionPickGgjDialog? = null
    /**
     * Filled only from arguments in end mode; endCheckData writes the end stake and end time into
     * this same object and sends it.
     */
    private var sqDailyCheckVo: SqDailyCheckVo? = null
    /**
     * Set to true by note edits and by picking a time; onBackPressed asks for confirmation only
     * while it is true.
     */
    private var isEdit = false
    /**
     * Replaced as a whole by the person picker callback and passed back to the picker as its
     * preselection; doSubmit refuses to save while it is empty.
     */
    private val selectCimsUser = ArrayList<CimsUser>() //选择的检查人
    private var personPickDetailDialog: CommonPersonPickDialog? = null
    /**
     * Set only by the single-pick road-section dialog in showLdxmDialog; the save request reads
     * selectRoadSection instead.
     */
    var ldxmVo: BaseRoadSecProjectVo? = null
    /**
     * Filled by the multi-pick dialog; its names and ids are joined with commas, in the same
     * order, for the save request.
     */
    private val selectRoadSection = ArrayList<BaseRoadSecProjectVo>()

    @BindView(R.id.rcjc_jcbh_lin)
    lateinit var mLinJcbh: LinearLayout

    @BindView(R.id.rcjc_jcbh_txt)
    lateinit var mTxtJcbh: TextView

    @BindView(R.id.rcjc_jcrq_txt)
    lateinit var mTxtJcrq: TextView

    @BindView(R.id.rcjc_jcdw_txt)
    lateinit var mTxtJcdw: TextView

    @BindView(R.id.rcjc_jcr_txt)
    lateinit var mTxtJcr: TextView

    @BindView(R.id.rcjc_jcldxm_txt)
    lateinit var mTxtJcldxm: TextView

    @BindView(R.id.rcjc_qdzh_input_txt)
    lateinit var mTxtQdzhInput: TextView

    @BindView(R.id.rcjc_jczh_pick_img)
    lateinit var mImgJczh: ImageView

    @BindView(R.id.rcjc_bz_ed)
    lateinit var mEditBz: EditText

    //结束检查时才显示
    @BindView(R.id.rcjc_end_time_txt)
    lateinit var mTxtEndTime: TextView

    //结束检查时才显示
    @BindView(R.id.rcjc_zdzh_lin)
    lateinit var mLinZdzh: LinearLayout

    //结束检查时才显示
    @BindView(R.id.rcjc_zdzh_input_txt)
    lateinit var mTxtEndStake: TextView

    //结束检查时才显示
    @BindView(R.id.rcjc_end_time_lin)
    lateinit var mLinEndTime: LinearLayout

    @BindView(R.id.rcjc_save_txt)
    lateinit var mTxtSubmit: TextView

    @BindView(R.id.rcjc_end_txt)
    lateinit var mTxtEed: TextView

    /**
     * Inflates without a parent, so the base fragment receives a detached root view.
     */
    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_daily_check_add_and_detail, null)
    }

    override fun canDragBack(): Boolean {
        return isShowDetail
    }

    /**
     * With unsaved edits only the dialog's sure button leaves the page; cancel just closes the
     * dialog.
     */
    override fun onBackPressed() {
        if (isEdit) {
            sureCancelDialog = SureCancelDialog(baseFragmentActivityPlus, R.style.Custom_share_Dialog)
                    .setTitle("提示")
                    .setTxtSure("确定")
                    .setTxtCancel("取消")
                    .setContent("你还未保存，确定要离开吗？")
                    .setOnSureClickListener {
                        sureCancelDialog?.dismiss()
                        // super here calls the base implementation, so leaving does not re-enter
                        // this override and show the prompt again.
                        super.onBackPressed()
                    }
                    .setOnCancleClickListener { }
            sureCancelDialog?.show()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Reads the three optional arguments before wiring views; if neither mode flag is set, only
     * the back button and refresh settings are applied.
     */
    override fun initContent() {
        //判断是不是新增数据
        if (arguments != null) {
            if (arguments!!.containsKey("isAddData")) {
                isAddData = arguments!!.getBoolean("isAddData", false)
            }
            if (arguments!!.containsKey("isEndCheck")) {
                isEndCheck = arguments!!.getBoolean("isEndCheck", false)
            }
            if (arguments!!.containsKey("sqDailyCheckVo")) {
                // The cast needs a non-null value; the end-check launcher adds this key only when
                // it has an object.
                sqDailyCheckVo = arguments!!.getSerializable("sqDailyCheckVo") as SqDailyCheckVo
            }
        }

        //返回
        mTitleBar.setBackClickListener { v: View? -> onBackPressed() }
        refreshLayout.setEnableOverScrollDrag(true) //是否启用越界拖动（仿苹果效果）
        //禁用刷新
        refreshLayout.setEnableRefresh(false)
        if (isAddData) {
            //设置标题
            mTitleBar.setTitle("新增综合督查")
            mLinJcbh.visibility = View.GONE
            // Default check time is now, in the same pattern that showDateTimePicker parses back
            // and that is sent as chTime.
            mTxtJcrq.text = DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss")
            mTxtJcrq.setOnClickListener {
                showDateTimePicker(mTxtJcrq)
            }
            // Reads the cached user from the "UserInfo" cache; a missing entry makes this cast
            // throw.
            val detailUser = ACache.get("UserInfo").getSerializable("detailUser", null) as DetailUser
            // Shows the user's organization name, or an empty text when the user has no
            // organization.
            mTxtJcdw.text = "${if (detailUser.org != null) detailUser.org?.getoName() else ""}"
            mTxtJcr.setOnClickListener {
                showPickUserDialog()
            }
            mTxtJcldxm.setOnClickListener {
                showLdxmMutiSelectDialog()
            }

            mTxtQdzhInput.setOnClickListener {
                showJczhInputDialog(mTxtQdzhInput)
            }
            mImgJczh.setOnClickListener {
                // Only shows a toast; it does not fill in any stake.
                MyToastUtil.showShort(context, "点击定位")
            }
            //监听备注输入框
            mEditBz.addTextChangedListener(TextWatcherX())
            mTxtSubmit!!.setOnClickListener {
                //提交
                doSubmit()
            }
            // 新增时不用这些控件
            mLinEndTime.visibility = View.GONE
            mLinZdzh.visibility = View.GONE

            mTxtSubmit!!.visibility = View.VISIBLE
            mTxtEed!!.visibility = View.GONE
        } else if (isEndCheck) {
            // Copies the existing check into the fields; with no object every text is set to null
            // and shows empty.
            mTitleBar.setTitle("结束日常检查")
            mTxtJcbh.text = sqDailyCheckVo?.ckNo
            mTxtJcrq.text = sqDailyCheckVo?.ckTime
            mTxtJcdw.text = sqDailyCheckVo?.ckOrgName
            mTxtJcr.text = sqDailyCheckVo?.ckUesr
            mTxtJcldxm.text = sqDailyCheckVo?.ckRsProjName
            mTxtQdzhInput.text = sqDailyCheckVo?.ckStartStakeDesc
            //结束时间默认为当前时间
            mTxtEndTime.text = DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss")
            // The note is shown but cannot be edited in end mode.
            mEditBz.isFocusable = false
            mEditBz.isFocusableInTouchMode = false
            mEditBz.setText(if(sqDailyCheckVo?.ckNotes != null) sqDailyCheckVo?.ckNotes else "")
            //单击终点
            mTxtEndStake.setOnClickListener {
                showJczhInputDialog(mTxtEndStake)
            }
            mLinEndTime.visibility = View.VISIBLE
            mLinZdzh.visibility = View.VISIBLE

            mTxtSubmit!!.visibility = View.GONE
            mTxtEed!!.visibility = View.VISIBLE
            //点击结束按钮
            mTxtEed!!.setOnClickListener {
                // The end request runs only after the user confirms this dialog.
                sureCancelDialog = SureCancelDialog(baseFragmentActivityPlus, R.style.Custom_share_Dialog)
                        .setTitle("结束检查")
                        .setTxtSure("结束")
                        .setTxtCancel("取消")
                        .setContent("请确认是否结束该检查！")
                        .setOnSureClickListener {
                            sureCancelDialog?.dismiss()
                            endCheckData()
                        }
                        .setOnCancleClickListener {  }
                sureCancelDialog?.show()
            }
        }
    }

    /**
     * Created anew on each successful load in showLdxmDialog.
     */
    var mCommonDictOptionsDialog: LdxmPickDialog? = null //选择路段项目的弹框
    var ldxmMutiPickDialog: LdxmMutiPickDialog? = null

    /**
     * Creates the multi-pick dialog once and reuses it; each confirmation replaces the selection
     * and shows names joined by commas, for example "A" and "B" give "A,B".
     */
    private fun showLdxmMutiSelectDialog() {
        if (null == ldxmMutiPickDialog) {
            ldxmMutiPickDialog = LdxmMutiPickDialog(requireContext(), R.style.Custom_share_Dialog)
        }
        ldxmMutiPickDialog?.setTitleString("选择路段项目")
        ldxmMutiPickDialog?.show()
        // The current selection is passed after show(), so reopening marks what was picked before.
        ldxmMutiPickDialog?.setCheckCimsUsrs(selectRoadSection)
        ldxmMutiPickDialog?.setOnPickPersonListener { roadSection: List<BaseRoadSecProjectVo> ->
            selectRoadSection!!.clear()
            selectRoadSection!!.addAll(roadSection)
            val sb = selectRoadSection.stream().map { it.rspName }.collect(Collectors.joining(","))
            mTxtJcldxm.text = sb
        }
    }

    /**
     * Posts an empty JSON object to the road-section list endpoint, reads the "list" array, and
     * shows a single-pick dialog whose choice sets ldxmVo and the road-section text.
     */
    private fun showLdxmDialog() {
        tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create()
        tipDialog?.show()

        val jsonObj = JSONObject()
        XHttp.post(ServerInfo.SERVER_basedata_roadsecproject_listByOid)
                .upJson(jsonObj.toString())
                .execute(Any::class.java)
                .subscribe(object : TipRequestSubscriber<Any>() {
                    override fun onSuccess(response: Any) {
                        if (JSONUtil.isJson(response.toString())) {
                            val resultObject = JSONUtil.parseObj(response)
                            if (resultObject.containsKey("list")) {
                                val jsonArray = resultObject.getJSONArray("list")
                                val gson = Gson()
                                //创建一个type，后面google的gson,底层会用匿名类去实现这个东西，为了保存泛型的得到的类型。在其运行的时候通过反射获取
                                val type: Type = object : TypeToken<List<BaseRoadSecProjectVo?>?>() {}.type
                                //通过反射解析成这个类型，传入解析的字符串和泛型的type
                                val list: List<BaseRoadSecProjectVo> = gson.fromJson(jsonArray.toString(), type)
                                mCommonDictOptionsDialog = LdxmPickDialog(requireContext(), R.style.Custom_share_Dialog)
                                mCommonDictOptionsDialog?.loadCommonOptions(list)
                                mCommonDictOptionsDialog?.setOptionClickListener {
                                    ldxmVo = it
                                    mTxtJcldxm!!.text = it?.rspName
                                    mCommonDictOptionsDialog?.dismiss()
                                }
                                mCommonDictOptionsDialog?.show()
                            }
                            if (tipDialog != null && tipDialog!!.isShowing) {
                                tipDialog!!.dismiss()
                            }
                        }
                    }

                    // Shows the server code and message, then hides the loading dialog.
                    override fun onError(e: ApiException) {
                        super.onError(e)
                        MyToastUtil.showShort(context, "请求失败,code:${e.code},msg:${e.detailMessage}")

                        if (tipDialog != null && tipDialog!!.isShowing) {
                            tipDialog!!.dismiss()
                        }
                    }
                })
    }

    /**
     * 显示检查人选择界面
     * */
    private fun showPickUserDialog() {
        // Same reuse pattern as the road-section picker: created once, given the current
        // selection, and its callback replaces selectCimsUser and shows nicknames joined by
        // commas.
        if (null == personPickDetailDialog) {
            personPickDetailDialog = CommonPersonPickDialog(requireContext(), R.style.Custom_share_Dialog)
        }
        personPickDetailDialog?.setTitleString("选择人员")
        personPickDetailDialog?.show()
        personPickDetailDialog?.setCheckCimsUsrs(selectCimsUser)
        personPickDetailDialog?.setOnPickPersonListener { cimsUsers: List<CimsUser> ->
            selectCimsUser!!.clear()
            selectCimsUser!!.addAll(cimsUsers)
            val sb = selectCimsUser.stream().map { it.getuNickname() }.collect(Collectors.joining(","))
            mTxtJcr!!.text = sb
        }
    }

    /**
     * Last stake confirmed in the stake dialog: the start stake in add mode, the end stake in end
     * mode; it stays null until confirmed and is then sent as 0.0.
     */
    private var stake: Double? = null
    /**
     * Turns the field's current milestone text into a number for the default value, checks that
     * the input is a number, stores it in stake and writes it back as milestone text.
     */
    private fun showJczhInputDialog(stakeTxt: TextView?) {
        val stakeDescStr = stakeTxt?.text?.toString() ?: ""
        val stakeF: Float? = Stake2FloatUtils.MilestoneNoToFloat(stakeDescStr)
        val iBuilder = QMUIDialog.EditTextDialogBuilder(requireContext())
        iBuilder.setTitle("请输入桩号")
                .setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
                .setDefaultText((stakeF ?: "").toString())
                .addAction("取消") { dialog, index ->
                    dialog.dismiss()
                    iBuilder.editText.clearFocus()
                }
                .addAction("确定") { dialog, index ->
                    val stakeStr = iBuilder.editText.text.toString().trim { it <= ' ' }
                    if (TextUtils.isEmpty(stakeStr)) {
                        MyToastUtil.showShort(context, "请输入桩号")
                        // Returning without dismissing keeps the dialog open so the user can
                        // correct the input.
                        return@addAction
                    }
                    if (NumberUtil.isNumber(stakeStr).not()) {
                        MyToastUtil.showShort(context, "请正确输入桩号")
                        return@addAction
                    }
                    dialog.dismiss()
                    iBuilder.editText.clearFocus()
                    // Hutool parses the checked text; the result is kept as a Double so it can be
                    // formatted and sent.
                    stake = NumberUtil.parseNumber(stakeStr).toDouble()
                    if (null != stake && stakeTxt != null){
                        stakeTxt.text = Stake2FloatUtils.DoubleToMilestoneNo(stake!!)
                    }
                }
                .create().show()
    }

    /**
     * Inspectors and road sections are required; time, stake and note are optional, and a missing
     * stake becomes 0.0 when saved.
     */
    private fun doSubmit() {
        if(selectCimsUser.isEmpty()){
            MyToastUtil.showShort(context, "请选择检查人")
            return
        }
        if(selectRoadSection.isEmpty()){
            MyToastUtil.showShort(context, "请选择检查路段")
            return
        }
        sureCancelDialog = SureCancelDialog(baseFragmentActivityPlus, R.style.Custom_share_Dialog)
                .setTitle("保存检查信息")
                .setTxtSure("保存")
                .setTxtCancel("取消")
                .setContent("请确认是否保存该检查信息！")
                .setOnSureClickListener {
                    sureCancelDialog?.dismiss()
                    saveOftenCheckData()
                }
                .setOnCancleClickListener {  }
        sureCancelDialog?.show()
    }

    //保存新增数据
    private fun saveOftenCheckData() {
        tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("保存中")
                .create()
        tipDialog?.show()

        val sqSpecialCheckVo = SqSpecialCheckVo()
        // chTime is the date shown in mTxtJcrq, which defaults to the opening time and may be
        // changed with the picker.
        sqSpecialCheckVo.chTime = mTxtJcrq.text.toString()
        val detailUser = ACache.get("UserInfo").getSerializable("detailUser", null) as DetailUser
        // Without an organization the name and id are sent as empty strings.
        sqSpecialCheckVo.chOrgName = detailUser.org?.getoName() ?: ""
        sqSpecialCheckVo.chOrgId = detailUser.org?.getoId() ?: ""
        sqSpecialCheckVo.chUesr = mTxtJcr.text?.toString()
        sqSpecialCheckVo.chRsProjName = selectRoadSection.stream().map { it.rspName }.collect(Collectors.joining(","))
        // Ids are joined in the same list order as the names above, so the nth id matches the nth
        // name.
        sqSpecialCheckVo.chRsId = selectRoadSection.stream().map { it.rspId }.collect(Collectors.joining(","))
        sqSpecialCheckVo!!.chStartStake = stake?:0.0
        sqSpecialCheckVo!!.chNote = mEditBz.text.toString()
        // Status, assign, plan and task-assign fields always get these fixed starting values for a
        // new record.
        sqSpecialCheckVo!!.chStatus = 0
        sqSpecialCheckVo!!.chAssign = "0"
        sqSpecialCheckVo!!.chPlan = ""
        sqSpecialCheckVo!!.chTaskAssign = "0"
        val gson = Gson()
        val jsonParams = gson.toJson(sqSpecialCheckVo)
        XHttp.post("" + ServerInfo.SERVER_roadeva_sqcomprehensivecheck_save)
                .upJson(jsonParams)
                .execute(Any::class.java)
                .subscribe(object : TipRequestSubscriber<Any>() {
                    override fun onSuccess(response: Any) {
                        // Success is reported only when the response text is JSON; any other
                        // response leaves the loading dialog up and the page open.
                        if (JSONUtil.isJson(response.toString()) && mEditBz != null) {
                            if (tipDialog != null && tipDialog!!.isShowing) {
                                tipDialog!!.dismiss()
                            }
                            MyToastUtil.showShort(context, "保存成功")
                            // Returns RESULT_OK to the fragment that started this one with
                            // RequestCode_ADD_ZHDC.
                            setFragmentResult(Activity.RESULT_OK, Intent())

                            // After 300 ms the page closes through the base back handler, so no
                            // unsaved prompt appears even though isEdit is true.
                            mEditBz!!.postDelayed(Runnable { super@ComprehensiveCheckAddAndDetailFragment.onBackPressed() }, 300)
                        }
                    }

                    override fun onError(e: ApiException) {
                        super.onError(e)
                        Log.e("tjl", "增加失败" + e.message)
                        MyToastUtil.showShort(context, "保存检查记录失败,code:${e.code},msg:${e.detailMessage}")

                        if (tipDialog != null && tipDialog!!.isShowing) {
                            tipDialog!!.dismiss()
                        }
                    }
                })
    }

    /**
     * Changes the passed daily check in place, adding the end stake and the current time as end
     * time, and posts the whole object to the end endpoint.
     */
    private fun endCheckData(){
        tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("结束中...")
                .create()
        tipDialog?.show()

        //终点桩号使用输入值
        sqDailyCheckVo?.ckEndStake = stake ?: 0.0
        sqDailyCheckVo?.ckEndTime = DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss")

        val gson = Gson()
        val jsonParams = gson.toJson(sqDailyCheckVo)
        XHttp.post("" + ServerInfo.SERVER_roadeva_sqdailycheck_endDailyCheck)
                .upJson(jsonParams)
                .execute(Any::class.java)
                .subscribe(object : TipRequestSubscriber<Any>() {
                    override fun onSuccess(response: Any) {
                        if (JSONUtil.isJson(response.toString()) && mEditBz != null) {
                            if (tipDialog != null && tipDialog!!.isShowing) {
                                tipDialog!!.dismiss()
                            }
                            MyToastUtil.showShort(context, "保存成功")
                            // Sets the end-check result code for the starting fragment; the
                            // delayed block sets it again before closing.
                            setFragmentResult(ResultCode_EndCheck, Intent())

                            // After one second the page closes without the unsaved prompt, then an
                            // UpdateDailyCheckListEvent is posted on the default EventBus.
                            mEditBz!!.postDelayed({
                                setFragmentResult(ResultCode_EndCheck, Intent())
                                super@ComprehensiveCheckAddAndDetailFragment.onBackPressed()
                                EventBus.getDefault().post(UpdateDailyCheckListEvent())
                            }, 1000)
                        }
                    }

                    override fun onError(e: ApiException) {
                        super.onError(e)
                        Log.e("tjl", "增加失败" + e.message)
                        MyToastUtil.showShort(context, "保存检查记录失败,code:${e.code},msg:${e.detailMessage}")

                        if (tipDialog != null && tipDialog!!.isShowing) {
                            tipDialog!!.dismiss()
                        }
                    }
                })
    }

    /**
     * Lets the user pick a time between 2010-01-01 00:00 and 2030-01-01 00:00; seconds and
     * milliseconds are not reset, so both limits keep those of the current moment.
     */
    private fun showDateTimePicker(mTxtTime: TextView?) {
        //起始时间
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = 2010
        calendar[Calendar.MONTH] = Calendar.JANUARY
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        val minDate = calendar.time
        //终止时间
        calendar.set(Calendar.YEAR, 2030)
        calendar.set(Calendar.MONTH, Calendar.JANUARY)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        val maxDate = calendar.time
        val builder = DateTimePicker.Builder(context)
                .setTitle("选择时间")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xff999999.toInt())
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(true)
                .setShowMonth(true)
                .setShowDay(true)
                .setShowSeconds(true)
                .setLoopScroll(true)
        // Starts from the field's time in the shared pattern; text that cannot be parsed, or a
        // null view, falls back to now.
        val defaultDate = try {
            DateUtil.parse(mTxtTime!!.text.toString(), *arrayOf("yyyy-MM-dd HH:mm:ss"))
        } catch (e: Exception) {
            Date()
        }
        // Writes the picked time back in the same pattern and marks the form as edited.
        DateTimePicker(context, {
            val dataStr = DateUtil.format(it, "yyyy-MM-dd HH:mm:ss")
            mTxtTime?.text = "" + dataStr

            isEdit = true
        }, minDate, maxDate, builder)
                .show(defaultDate)
    }

    /**
     * Only logs when the event's result code is 105; it changes no state.
     */
    @Subscribe
    fun onEventMainThread(event: ActivityResultEvent) {
        if (event.resultCode != Activity.RESULT_OK && event.resultCode == 105) {
            Log.d("tjl", "取消选择:")
        }
    }

    /**
     * Any change to the note marks the form as edited; the other two callbacks do nothing.
     */
    inner class TextWatcherX : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            isEdit = true
        }
    }

    /**
     * Only calls the base implementation.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Request and result codes used to launch this fragment and report end-check results.
     */
    companion object {
        var RequestCode_ADD_ZHDC = 719 //新增综合督查
        var RequestCode_EndCheck = 421 //结束日常检查
        var ResultCode_EndCheck = 422 //结束日常检查

        /**
         * 展示综合督查新增界面
         */
        @JvmStatic
        fun showComprehensiveCheckAddAndDetailFragment(baseXpageFragment: BaseQMUIFragment, bundle: Bundle?) {
            // The caller's bundle is reused when given, so the mode flag is written into the
            // caller's own Bundle.
            var bundle = bundle
            if (bundle == null) {
                bundle = Bundle()
            }
            val comprehensiveCheckAddAndDetailFragment = ComprehensiveCheckAddAndDetailFragment()
            // Only this flag is set, so the page opens in add mode with no check object.
            bundle.putBoolean("isAddData", true)
            comprehensiveCheckAddAndDetailFragment.arguments = bundle
            baseXpageFragment.startFragmentForResult(comprehensiveCheckAddAndDetailFragment, RequestCode_ADD_ZHDC)
        }
        /**
         * 展示结束日常检查界面
         */
        @JvmStatic
        fun showComprehensiveCheckAddAndDetailFragmentForEndCheck(baseXpageFragment: BaseQMUIFragment, bundle: Bundle?, sqDailyCheckVo: SqDailyCheckVo?) {
            var bundle = bundle
            if (bundle == null) {
                bundle = Bundle()
            }
            val comprehensiveCheckAddAndDetailFragment = ComprehensiveCheckAddAndDetailFragment()
            // The check object is added only when given; without it end mode shows empty fields
            // and endCheckData sends null.
            bundle.putBoolean("isEndCheck", true)
            if(sqDailyCheckVo!=null)
                bundle.putSerializable("sqDailyCheckVo",sqDailyCheckVo)
            comprehensiveCheckAddAndDetailFragment.arguments = bundle
            // Started for a result under RequestCode_EndCheck; success reports
            // ResultCode_EndCheck.
            baseXpageFragment.startFragmentForResult(comprehensiveCheckAddAndDetailFragment, RequestCode_EndCheck)
        }
    }
}

package com.elbetra.feature.servicecheck.fragment.dailycheck

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView

import cn.hutool.core.date.DateUtil
import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.data.ACache
import com.elbetra.base.entity.CimsUser
import com.elbetra.base.entity.DetailUser
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.basedata.entity.BaseRoadSecProjectVo
import com.elbetra.feature.servicecheck.entiy.ApiTimeIntervalEntity
import com.elbetra.feature.servicecheck.entiy.SqDailyCheckVo
import com.elbetra.feature.servicecheck.event.UpdateDailyCheckListEvent
import com.elbetra.feature.servicecheck.view.CommonPersonPickDialog
import com.elbetra.feature.servicecheck.view.CommonSdlxPickDialog
import com.elbetra.feature.servicecheck.view.LdxmPickDialog
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil

import java.util.Calendar
import java.util.Date

import jsc.lib.datetimepicker.widget.DateTimePicker

import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject

/**
 * 日常检查 新增、编辑以及结束检查
 *
 * No record: a new check is saved (sqdailycheck/save). A record: it is edited (sqdailycheck/update),
 * or with "isEndCheck" it is shown read-only and ended (sqdailycheck/endDailyCheck).
 */
class DailyCheckAddAndDetailFragment : BaseQMUIFragment() {

    @BindView(R.id.rcjc_add_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.rcjc_add_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    //检查编号
    @BindView(R.id.rcjc_jcbh_lin)
    lateinit var mLinJcbh: LinearLayout

    @BindView(R.id.rcjc_jcbh_txt)
    lateinit var mTxtJcbh: TextView

    //检查日期
    @BindView(R.id.rcjc_jcrq_txt)
    lateinit var mTxtJcrq: TextView

    //检查单位
    @BindView(R.id.rcjc_jcdw_txt)
    lateinit var mTxtJcdw: TextView

    //检查人
    @BindView(R.id.rcjc_jcr_txt)
    lateinit var mTxtJcr: TextView

    //检查路段项目
    @BindView(R.id.rcjc_jcldxm_txt)
    lateinit var mTxtJcldxm: TextView

    //结束时间
    @BindView(R.id.rcjc_end_time_txt)
    lateinit var mTxtEndTime: TextView

    @BindView(R.id.rcjc_jczh_pick_img)
    lateinit var mImgJczh: ImageView

    //备注
    @BindView(R.id.rcjc_bz_ed)
    lateinit var mEditBz: EditText

    //保存
    @BindView(R.id.rcjc_save_txt)
    lateinit var mTxtSubmit: TextView

    //结束检查
    @BindView(R.id.rcjc_end_txt)
    lateinit var mTxtEed: TextView

    @BindView(R.id.rcjc_end_time_lin)
    lateinit var mLinEndTime: LinearLayout

    //时段类型
    @BindView(R.id.rcjc_sdlx_txt)
    lateinit var mTxtSdlx: TextView

    var sqDailyCheckVo: SqDailyCheckVo? = null

    private var isEndCheck = false

    // 已选时段类型
    val selectApiTimeIntervalEntity: MutableList<ApiTimeIntervalEntity> = mutableListOf()

    private val selectCimsUser: MutableList<CimsUser> = ArrayList()

    private var ldxmVo: BaseRoadSecProjectVo? = null

    private var personPickDialog: CommonPersonPickDialog? = null

    private var sdlxPickDialog: CommonSdlxPickDialog? = null

    private var ldxmPickDialog: LdxmPickDialog? = null

    private var sureCancelDialog: SureCancelDialog? = null

    private var tipDialog: QMUITipDialog? = null

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_daily_check_add_and_detail, null)
    }

    override fun initContent() {
        if (arguments?.containsKey("sqDailyCheckVo") == true) {
            sqDailyCheckVo = arguments?.getSerializable("sqDailyCheckVo") as SqDailyCheckVo?
        }
        isEndCheck = arguments?.getBoolean("isEndCheck", false) ?: false

        mTitleBar.setBackClickListener { onBackPressed() }
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setEnableRefresh(false)

        val vo = sqDailyCheckVo
        if (vo == null) {
            mTitleBar.setTitle("新增日常检查")
            mLinJcbh.visibility = View.GONE
            mTxtJcrq.text = DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss")
            val detailUser = ACache.get("UserInfo").getSerializable("detailUser", null) as DetailUser?
            mTxtJcdw.text = detailUser?.org?.getoName() ?: ""
        } else {
            mTitleBar.setTitle(if (isEndCheck) "结束日常检查" else "编辑日常检查")
            mTxtJcbh.text = vo.ckNo
            mTxtJcrq.text = vo.ckTime
            mTxtJcdw.text = vo.ckOrgName
            mTxtJcr.text = vo.ckUesr
            mTxtJcldxm.text = vo.ckRsProjName
            mEditBz.setText(vo.ckNotes ?: "")
            // The saved values of ckTimeInterval are shown by their dictionary names.
            reqTimeIntervalType(false)
        }

        if (isEndCheck) {
            mTxtEndTime.text = DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss")
            mEditBz.isFocusable = false
            mEditBz.isFocusableInTouchMode = false
            mLinEndTime.visibility = View.VISIBLE
            mTxtSubmit.visibility = View.GONE
            mTxtEed.visibility = View.VISIBLE
            mTxtEed.setOnClickListener {
                sureCancelDialog = SureCancelDialog(baseFragmentActivityPlus, R.style.Custom_share_Dialog)
                    .setTitle("结束检查").setTxtSure("结束")
                    .setTxtCancel("取消").setContent("请确认是否结束该检查！")
                    .setOnSureClickListener {
                        sureCancelDialog?.dismiss()
                        endCheckData()
                    }
                    .setOnCancleClickListener { }
                sureCancelDialog?.show()
            }
        } else {
            mLinEndTime.visibility = View.GONE
            mTxtSubmit.visibility = View.VISIBLE
            mTxtEed.visibility = View.GONE
            mTxtJcrq.setOnClickListener { showDateTimePicker(mTxtJcrq) }
            mTxtJcr.setOnClickListener { showPickUserDialog() }
            mTxtJcldxm.setOnClickListener { showLdxmDialog() }
            mTxtSdlx.setOnClickListener { showPickSdlxDialog() }
            mImgJczh.setOnClickListener { MyToastUtil.showShort(context, "点击定位") }
            mTxtSubmit.setOnClickListener { doSubmit() }
        }
    }

    private fun showPickUserDialog() {
        if (personPickDialog == null) {
            personPickDialog = CommonPersonPickDialog(requireContext(), R.style.Custom_share_Dialog)
        }
        personPickDialog?.setTitleString("选择人员")
        personPickDialog?.show()
        personPickDialog?.setCheckCimsUsrs(selectCimsUser)
        personPickDialog?.setOnPickPersonListener { cimsUsers ->
            selectCimsUser.clear()
            selectCimsUser.addAll(cimsUsers)
            mTxtJcr.text = selectCimsUser.joinToString(",") { it.getuNickname() ?: "" }
        }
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
        sdlxPickDialog?.setCheckCimsUsrs(selectApiTimeIntervalEntity)
        sdlxPickDialog?.setOnPickPersonListener(object : CommonSdlxPickDialog.OnPickPersonListener {
            override fun doPickPerson(cimsUsers: List<ApiTimeIntervalEntity>?) {
                selectApiTimeIntervalEntity.clear()
                if (cimsUsers != null) selectApiTimeIntervalEntity.addAll(cimsUsers)
                mTxtSdlx.text = selectApiTimeIntervalEntity.joinToString(",") { it.sdValueName }
            }
        })
    }

    /**
     * 加载路段项目，单选
     */
    private fun showLdxmDialog() {
        tipDialog = QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...").create()
        tipDialog?.show()
        XHttp.post(ServerInfo.SERVER_basedata_roadsecproject_listByOid)
            .upJson(JSONObject().toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    tipDialog?.dismiss()
                    if (!JSONUtil.isJson(response.toString())) return
                    val obj = JSONUtil.parseObj(response)
                    if (!obj.containsKey("list")) return
                    val list: List<BaseRoadSecProjectVo> = Gson().fromJson(
                        obj.getJSONArray("list").toString(),
                        object : TypeToken<List<BaseRoadSecProjectVo>>() {}.type
                    )
                    ldxmPickDialog = LdxmPickDialog(requireContext(), R.style.Custom_share_Dialog)
                    ldxmPickDialog?.loadCommonOptions(list)
                    ldxmPickDialog?.setOptionClickListener { option ->
                        ldxmVo = option
                        mTxtJcldxm.text = option?.rspName
                        ldxmPickDialog?.dismiss()
                    }
                    ldxmPickDialog?.show()
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    tipDialog?.dismiss()
                    MyToastUtil.showShort(context, "请求失败,code:" + e.code + ",msg:" + e.detailMessage)
                }
            })
    }

    /**
     * 查询时段类型字典
     */
    fun reqTimeIntervalType(showAlert: Boolean) {
        val jsonObject = JSONObject()
        jsonObject.put("sdKeyCodes", JSONArray().put("cp_time_interval"))
        XHttp.post(ServerInfo.SERVER_manage_sysdict_mapBySdKeyCodes)
            .upJson(jsonObject.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    if (showAlert || !JSONUtil.isJson(response.toString())) return
                    val map = JSONUtil.parseObj(response).getJSONObject("map") ?: return
                    val list: List<ApiTimeIntervalEntity>? = Gson().fromJson(
                        map.getJSONArray("cp_time_interval")?.toString() ?: return,
                        ApiTimeIntervalListTypeToken().type
                    )
                    mTxtSdlx.text = getTimeIntervalDesc(sqDailyCheckVo?.ckTimeInterval, list)
                }
            })
    }

    /**
     * Replaces selectApiTimeIntervalEntity with the dictionary entries whose sdValue is listed in
     * ckTimeInterval (comma separated) and returns their names joined by commas.
     */
    fun getTimeIntervalDesc(ckTimeInterval: String?, timeIntervalList: List<ApiTimeIntervalEntity>?): String {
        if (TextUtils.isEmpty(ckTimeInterval)) return ""
        val values = ckTimeInterval!!.split(",")
        selectApiTimeIntervalEntity.clear()
        timeIntervalList?.filter { values.contains(it.sdValue) }?.let { selectApiTimeIntervalEntity.addAll(it) }
        return selectApiTimeIntervalEntity.joinToString(",") { it.sdValueName }
    }

    private fun doSubmit() {
        if (sqDailyCheckVo == null && selectCimsUser.isEmpty()) {
            MyToastUtil.showShort(context, "请选择检查人")
            return
        }
        if (sqDailyCheckVo == null && ldxmVo == null) {
            MyToastUtil.showShort(context, "请选择检查路段项目")
            return
        }
        if (selectApiTimeIntervalEntity.isEmpty()) {
            MyToastUtil.showShort(context, "请选择时段类型")
            return
        }
        sureCancelDialog = SureCancelDialog(baseFragmentActivityPlus, R.style.Custom_share_Dialog)
            .setTitle("保存检查信息").setTxtSure("保存")
            .setTxtCancel("取消").setContent("请确认是否保存该检查信息！")
            .setOnSureClickListener {
                sureCancelDialog?.dismiss()
                saveCheckData()
            }
            .setOnCancleClickListener { }
        sureCancelDialog?.show()
    }

    /**
     * 保存日常检查记录：新增走 save，编辑走 update
     */
    private fun saveCheckData() {
        tipDialog = QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("保存中").create()
        tipDialog?.show()
        val isAdd = sqDailyCheckVo == null
        val vo = sqDailyCheckVo ?: SqDailyCheckVo()
        vo.ckTime = mTxtJcrq.text.toString()
        if (isAdd) {
            val detailUser = ACache.get("UserInfo").getSerializable("detailUser", null) as DetailUser?
            vo.ckOrgName = detailUser?.org?.getoName() ?: ""
            vo.ckOrgId = detailUser?.org?.getoId() ?: ""
        }
        vo.ckUesr = mTxtJcr.text.toString()
        ldxmVo?.let {
            vo.ckRsProjId = it.rspId
            vo.ckRsProjName = it.rspName
        }
        vo.ckTimeInterval = selectApiTimeIntervalEntity.joinToString(",") { it.sdValue }
        vo.ckNotes = mEditBz.text.toString()
        val url = if (isAdd) ServerInfo.SERVER_roadeva_sqdailycheck_save else ServerInfo.SERVER_roadeva_sqdailycheck_update
        XHttp.post(url)
            .upJson(Gson().toJson(vo))
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    tipDialog?.dismiss()
                    MyToastUtil.showShort(context, "保存成功")
                    setFragmentResult(Activity.RESULT_OK, Intent())
                    mEditBz.postDelayed({ super@DailyCheckAddAndDetailFragment.onBackPressed() }, 300)
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    tipDialog?.dismiss()
                    MyToastUtil.showShort(context, "保存检查记录失败,code:" + e.code + ",msg:" + e.detailMessage)
                }
            })
    }

    /**
     * 结束日常检查
     */
    private fun endCheckData() {
        tipDialog = QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("结束中...").create()
        tipDialog?.show()
        sqDailyCheckVo?.ckEndTime = mTxtEndTime.text.toString()
        XHttp.post(ServerInfo.SERVER_roadeva_sqdailycheck_endDailyCheck)
            .upJson(Gson().toJson(sqDailyCheckVo))
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    tipDialog?.dismiss()
                    MyToastUtil.showShort(context, "结束成功")
                    setFragmentResult(resultCode_EndCheck, Intent())
                    mEditBz.postDelayed({
                        super@DailyCheckAddAndDetailFragment.onBackPressed()
                        EventBus.getDefault().post(UpdateDailyCheckListEvent())
                    }, 300)
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    tipDialog?.dismiss()
                    MyToastUtil.showShort(context, "结束检查失败,code:" + e.code + ",msg:" + e.detailMessage)
                }
            })
    }

    private fun showDateTimePicker(mTxtTime: TextView) {
        val c = Calendar.getInstance()
        c.set(2010, 0, 1, 0, 0)
        val minDate = c.time
        c.set(2030, 0, 1, 0, 0)
        val maxDate = c.time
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
        val oldDate = try {
            DateUtil.parse(mTxtTime.text.toString(), "yyyy-MM-dd HH:mm:ss") as Date
        } catch (e: Exception) {
            Date()
        }
        DateTimePicker(context, DateTimePicker.OnDatetimePickListener { date: Date? ->
            mTxtTime.text = DateUtil.format(date, "yyyy-MM-dd HH:mm:ss")
        }, minDate, maxDate, builder).show(oldDate)
    }

    companion object {
        var requestCode_ADD_RCJC: Int = 418

        var resultCode_EndCheck: Int = 422

        /**
         * 新增（sqDailyCheckVo 为空）或编辑日常检查
         */
        @JvmStatic
        @JvmOverloads
        fun showDailyCheckAddAndDetailFragmentForResult(
            baseXpageFragment: BaseQMUIFragment, bundle: Bundle?, sqDailyCheckVo: SqDailyCheckVo? = null
        ) {
            val args = bundle ?: Bundle()
            if (sqDailyCheckVo != null) args.putSerializable("sqDailyCheckVo", sqDailyCheckVo)
            val fragment = DailyCheckAddAndDetailFragment()
            fragment.arguments = args
            baseXpageFragment.startFragmentForResult(fragment, requestCode_ADD_RCJC)
        }

        /**
         * 结束日常检查
         */
        @JvmStatic
        fun showDailyCheckAddAndDetailFragmentForEndCheck(
            baseXpageFragment: BaseQMUIFragment, bundle: Bundle?, sqDailyCheckVo: SqDailyCheckVo?
        ) {
            val args = bundle ?: Bundle()
            args.putBoolean("isEndCheck", true)
            if (sqDailyCheckVo != null) args.putSerializable("sqDailyCheckVo", sqDailyCheckVo)
            val fragment = DailyCheckAddAndDetailFragment()
            fragment.arguments = args
            baseXpageFragment.startFragmentForResult(fragment, requestCode_ADD_RCJC)
        }
    }
}

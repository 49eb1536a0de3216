/*
 * Shows a form for entering or editing the initial check record of one bridge. It is opened
 * through the companion factory with a BaseBridgeVo in its arguments. initContent fills the
 * read-only header from that object and, when it has a bbId, asks the server for an existing
 * record. updateInitCheckInfo copies a returned record into the editable fields and keeps it in
 * bridgeInitCheckEntity. The save button checks the two date fields, writes every field back into
 * that entity (or a new one), posts it as JSON, and closes the screen once a JSON reply arrives.
 */
package com.elbetra.feature.basedata.fragment.check

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import butterknife.BindView
import cn.hutool.core.date.DateUtil
import cn.hutool.json.JSONUtil
import com.google.gson.Gson
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.basedata.entity.BridgeInitCheckEntity
import com.elbetra.feature.btcmanage.entity.BaseBridgeVo
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil
import java.util.Calendar
import java.util.Date
import jsc.lib.datetimepicker.widget.DateTimePicker
import org.json.JSONObject

/**
 * 桥梁 - 初始检查  - 添加 / 编辑
 */
class BaseDataBridgeInitCheckAddAndEditFragment : BaseQMUIFragment() {

    /**
     * Its right-hand "保存" button is wired to reqSaveBridgeInitCheckInfo in initContent.
     */
    @BindView(R.id.bridge_often_check_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    //报告基本信息
    @BindView(R.id.bridge_init_check_bridge_code_txt)
    lateinit var bridgeInitCheckBridgeCodeTxt: TextView   //桥梁编号

    @BindView(R.id.bridge_init_check_bridge_name_txt)
    lateinit var bridgeInitCheckBridgeNameTxt: TextView   //桥梁名称

    @BindView(R.id.bridge_init_check_bridge_length_txt)
    lateinit var bridgeInitCheckBridgeLengthTxt: TextView     //整座长

    @BindView(R.id.bridge_init_check_road_code_txt)
    lateinit var bridgeInitCheckRoadCodeTxt: TextView //路线编号

    @BindView(R.id.bridge_init_check_stake_txt)
    lateinit var bridgeInitCheckStakeTxt: TextView        //桩号

    @BindView(R.id.bridge_init_check_bridge_man_org_txt)
    lateinit var bridgeInitCheckBridgeManOrgTxt: TextView    //管养单位

    @BindView(R.id.bridge_init_check_crossed_stake_txt)
    lateinit var bridgeInitCheckCrossedStakeTxt: TextView    //所跨路线/水道桩号

    @BindView(R.id.bridge_init_check_crossed_road_name_txt)
    lateinit var bridgeInitCheckCrossedRoadNameTxt: TextView    //所跨路线/水道名称

    @BindView(R.id.bridge_init_check_bridge_span_txt)
    lateinit var bridgeInitCheckBridgeSpanTxt: TextView    //最大跨长

    @BindView(R.id.bridge_init_bridge_qlgcs_txt)
    lateinit var bridgeInitBridgeQlgcsTxt: EditText   //桥梁工程师

    @BindView(R.id.bridge_init_bridge_structure_style_txt)
    lateinit var bridgeInitBridgeStructureStyleTxt: EditText     //结构形式

    @BindView(R.id.bridge_init_bridge_span_combination_txt)
    lateinit var bridgeInitBridgeSpanCombinationTxt: EditText    //跨径组合

    @BindView(R.id.bridge_init_bridge_construction_method_txt)
    lateinit var bridgeInitBridgeConstructionMethodTxt: EditText //施工方法


    /**
     * Its text is saved as bomReworkRepair and filled from that field when a record loads.
     */
    @BindView(R.id.bridge_init_bridge_construction_add_maintain_info_txt)
    lateinit var bridgeInitBridgeConstructionAddMaintainInfoTxt: EditText

    @BindView(R.id.bridge_init_bridge_reinforce_info_txt)
    lateinit var bridgeInitBridgeReinforceInfoTxt: EditText    //加固改造情况

    @BindView(R.id.bridge_init_bridge_maintain_reinforce_info_txt)
    lateinit var bridgeInitBridgeMaintainReinforceInfoTxt: EditText    //维修加固情况

    @BindView(R.id.bridge_init_bridge_design_org_txt)
    lateinit var bridgeInitBridgeDesignOrgTxt: EditText  //设计单位

    @BindView(R.id.bridge_init_bridge_construction_org_txt)
    lateinit var bridgeInitBridgeConstructionOrgTxt: EditText    //施工单位

    @BindView(R.id.bridge_init_bridge_mat_org_txt)
    lateinit var bridgeInitBridgeMatOrgTxt: EditText //管养单位

    /**
     * A TextView rather than an EditText, so its text comes only from the date picker (yyyy-MM-dd)
     * or a loaded record; save refuses to run while it is empty.
     */
    @BindView(R.id.bridge_init_bridge_jgsj_txt)
    lateinit var bridgeInitBridgeJgsjTxt: TextView  //交工时间

    /**
     * Filled the same way as the handover date, and also required before saving.
     */
    @BindView(R.id.bridge_init_bridge_csjcsj_txt)
    lateinit var bridgeInitBridgeCsjcsjTxt: TextView  //初始检查时间

    @BindView(R.id.bridge_init_bridge_temperature_txt)
    lateinit var bridgeInitBridgeTemperatureTxt: EditText  //天气 温度

    @BindView(R.id.bridge_init_bridge_deck_elevation_txt)
    lateinit var bridgeInitBridgeDeckElevationTxt: EditText  //桥面高程

    @BindView(R.id.bridge_init_bridge_arch_axis_txt)
    lateinit var bridgeInitBridgeArchAxisTxt: EditText  //拱轴线

    @BindView(R.id.bridge_init_bridge_main_cable_shape_txt)
    lateinit var bridgeInitBridgeMainCableShapeTxt: EditText  //主缆线形

    @BindView(R.id.bridge_init_bridge_stone_elevation_txt)
    lateinit var bridgeInitBridgeStoneElevationTxt: EditText  //锚碇高程

    @BindView(R.id.bridge_init_bridge_stone_inclination_txt)
    lateinit var bridgeInitBridgeStoneInclinationTxt: EditText  //锚碇倾斜

    @BindView(R.id.bridge_init_bridge_tower_elevation_txt)
    lateinit var bridgeInitBridgeTowerElevationTxt: EditText  //索塔高程

    /**
     * Its text is saved as bomMdSbwy and filled back from it.
     */
    @BindView(R.id.bridge_init_bridge_gqqd_xsqmd_txt)
    lateinit var bridgeInitBridgeGqqdXsqmdTxt: EditText

    /**
     * Its text is saved as bomJlsJgy and filled back from it.
     */
    @BindView(R.id.bridge_init_bridge_xsq_sjls_txt)
    lateinit var bridgeInitBridgeXsqSjlsTxt: EditText

    @BindView(R.id.bridge_init_bridge_szjc_txt)
    lateinit var bridgeInitBridgeSzjcTxt: EditText  //数值监测

    @BindView(R.id.bridge_init_bridge_xls_dgsl_txt)
    lateinit var bridgeInitBridgeXlsDgslTxt: EditText  //吊杆(索)/斜拉索

    @BindView(R.id.bridge_init_bridge_zyczgjcc_txt)
    lateinit var bridgeInitBridgeZyczgjccTxt: EditText  //主要承重构件尺寸

    @BindView(R.id.bridge_init_bridge_czqd_txt)
    lateinit var bridgeInitBridgeCzqdTxt: EditText  //材质强度

    @BindView(R.id.bridge_init_bridge_bhchd_txt)
    lateinit var bridgeInitBridgeBhchdTxt: EditText  //保护层厚度

    @BindView(R.id.bridge_init_bridge_gghntmd_txt)
    lateinit var bridgeInitBridgeGghntmdTxt: EditText  //钢管混凝土密实度

    @BindView(R.id.bridge_init_bridge_jzsyjg_txt)
    lateinit var bridgeInitBridgeJzsyjgTxt: EditText  //静载试验结果

    @BindView(R.id.bridge_init_bridge_dzsyjg_txt)
    lateinit var bridgeInitBridgeDzsyjgTxt: EditText  //动载试验结果

    @BindView(R.id.bridge_init_bridge_jlr_txt)
    lateinit var bridgeInitBridgeJlrTxt: EditText  //记录人

    @BindView(R.id.bridge_init_bridge_csjcjg_txt)
    lateinit var bridgeInitBridgeCsjcjgTxt: EditText  //初始检查机构

    /**
     * Set once from the fragment arguments; save stops with an error toast while it is null, and
     * its bbId becomes the record's bomBbId.
     */
    private var baseBridgeVo: BaseBridgeVo? = null

    /**
     * Stays null until a load returns a record or a save creates one. Reusing a loaded entity
     * means any fields the form never touches keep their loaded values in the JSON that is sent
     * back.
     */
    private var bridgeInitCheckEntity: BridgeInitCheckEntity? = null

    /**
     * A new dialog is built on each save, and both the success and the error callbacks dismiss it.
     */
    private var tipDialog: QMUITipDialog? = null

    override fun onCreateViewPlus(): View {
        // Inflated with no parent, so the layout's root layout params are not applied against a
        // container.
        return LayoutInflater.from(context).inflate(R.layout.fragment_bridge_init_check_add_edit,null)
    }

    /**
     * Sets up the title bar, the header from the passed bridge, the optional load of an existing
     * record, and the date pickers.
     */
    override fun initContent() {
        mTitleBar.setTitle("初始检查")
        mTitleBar.setBackClickListener { onBackPressed() }
        mTitleBar.setRightTxt("保存") {
            reqSaveBridgeInitCheckInfo()
        }
        // Without a "baseBridgeVo" argument, the header stays blank and no record is loaded.
        if (arguments != null && arguments!!.containsKey("baseBridgeVo")){
            baseBridgeVo = arguments!!.getSerializable("baseBridgeVo") as BaseBridgeVo?
            if (baseBridgeVo != null){
                // The load is asynchronous, so the header below is filled first and the editable
                // fields are overwritten later, when the reply arrives.
                if (baseBridgeVo!!.bbId != null){
                    reqBridgeInitCheckInfo(baseBridgeVo!!.bbId!!)
                }
                // Each header value falls back to an empty string when null; toString turns values
                // that are not already text into text.
                bridgeInitCheckStakeTxt.text = (if (baseBridgeVo!!.bbCenterstake != null) baseBridgeVo!!.bbCenterstake else "").toString()
                bridgeInitCheckBridgeCodeTxt.text = if (baseBridgeVo!!.bbCode != null) baseBridgeVo!!.bbCode else ""
                bridgeInitCheckBridgeNameTxt.text = if (baseBridgeVo!!.bbName != null) baseBridgeVo!!.bbName else ""
                bridgeInitCheckRoadCodeTxt.text = if (baseBridgeVo!!.rCode != null) baseBridgeVo!!.rCode else ""
                // The safe call also covers a missing baseBridgeInfo, which gives an empty field.
                bridgeInitCheckCrossedRoadNameTxt.text = if (baseBridgeVo!!.baseBridgeInfo?.biTunnelName != null) baseBridgeVo!!.baseBridgeInfo!!.biTunnelName else ""
                bridgeInitCheckCrossedStakeTxt.text = (if (baseBridgeVo!!.baseBridgeInfo?.biTunnelStake != null) baseBridgeVo!!.baseBridgeInfo!!.biTunnelStake else "").toString()
                bridgeInitCheckBridgeLengthTxt.text = (if (baseBridgeVo!!.bbLength != null) baseBridgeVo!!.bbLength else "").toString()
                bridgeInitCheckBridgeSpanTxt.text = (if (baseBridgeVo!!.bbSinglemaxSpan != null) baseBridgeVo!!.bbSinglemaxSpan else "").toString()
                // The management org in the header is always left blank, whatever the bridge
                // object holds.
                bridgeInitCheckBridgeManOrgTxt.text = ""
            }
        }
        // Each date field passes itself to the picker, so the chosen date is written back into the
        // field that was tapped.
        bridgeInitBridgeJgsjTxt.setOnClickListener {
            showDateTimePicker(bridgeInitBridgeJgsjTxt)
        }
        bridgeInitBridgeCsjcsjTxt.setOnClickListener {
            showDateTimePicker(bridgeInitBridgeCsjcsjTxt)
        }
    }

    companion object{
        /**
         * 方法描述:显示【桥梁初始检查 - 添加 / 编辑】页面
         * @param baseQMUIFragment
         * @param baseBridgeVo
         */
        fun showBaseDataBridgeInitCheckAddAndEditFragment(baseQMUIFragment: BaseQMUIFragment, baseBridgeVo: BaseBridgeVo){
            // The bridge is passed as a Serializable under "baseBridgeVo", which is the key
            // initContent reads back.
            val bundle = Bundle()
            val newFragment = BaseDataBridgeInitCheckAddAndEditFragment()
            bundle.putSerializable("baseBridgeVo",baseBridgeVo)
            newFragment.arguments = bundle
            baseQMUIFragment.startFragment(newFragment)
        }
    }

    /**
     * 方法描述:保存桥梁初始检查表信息
     */
    private fun reqSaveBridgeInitCheckInfo(){
        // The date checks run first, so an incomplete form returns before any entity is created or
        // any request is sent.
        if (TextUtils.isEmpty(bridgeInitBridgeJgsjTxt.text)){
            MyToastUtil.showShort(context,"请选择交工时间")
            return
        }
        if (TextUtils.isEmpty(bridgeInitBridgeCsjcsjTxt.text)){
            MyToastUtil.showShort(context,"请选择初始检查时间")
            return
        }
        // Creating the entity here means a later load is not needed for saving: a bridge with no
        // stored record gets a fresh entity.
        if (bridgeInitCheckEntity == null){
            //创建新的 BridgeInitCheckEntity 实体
            bridgeInitCheckEntity = BridgeInitCheckEntity()
        }
        if (baseBridgeVo == null){
            MyToastUtil.showShort(context,"数据错误，请稍后再试")
            return
        }
        bridgeInitCheckEntity?.let { bridgeInitCheckEntity ->
            bridgeInitCheckEntity.bomBbId = baseBridgeVo!!.bbId
            // Every field is copied even when empty, so clearing a field sends an empty string
            // instead of keeping the loaded value.
            bridgeInitCheckEntity.bomBridgeEngineer = bridgeInitBridgeQlgcsTxt.text.toString()
            bridgeInitCheckEntity.bomStrucStyle = bridgeInitBridgeStructureStyleTxt.text.toString()
            bridgeInitCheckEntity.bomSpanComp = bridgeInitBridgeSpanCombinationTxt.text.toString()
            bridgeInitCheckEntity.bomConstrucMethod = bridgeInitBridgeConstructionMethodTxt.text.toString()
            bridgeInitCheckEntity.bomReworkRepair = bridgeInitBridgeConstructionAddMaintainInfoTxt.text.toString()
            bridgeInitCheckEntity.bomFastenReform = bridgeInitBridgeReinforceInfoTxt.text.toString()
            bridgeInitCheckEntity.bomRepairReform = bridgeInitBridgeMaintainReinforceInfoTxt.text.toString()
            bridgeInitCheckEntity.bomSjdw = bridgeInitBridgeDesignOrgTxt.text.toString()
            bridgeInitCheckEntity.bomSgdw = bridgeInitBridgeConstructionOrgTxt.text.toString()
            bridgeInitCheckEntity.bomGydw = bridgeInitBridgeMatOrgTxt.text.toString()
            bridgeInitCheckEntity.bomHandoverTime = bridgeInitBridgeJgsjTxt.text.toString()
            bridgeInitCheckEntity.bomCheckTime = bridgeInitBridgeCsjcsjTxt.text.toString()
            bridgeInitCheckEntity.bomWeatherTemp = bridgeInitBridgeTemperatureTxt.text.toString()
            bridgeInitCheckEntity.bomDeckElevation = bridgeInitBridgeDeckElevationTxt.text.toString()
            bridgeInitCheckEntity.bomArchAxis = bridgeInitBridgeArchAxisTxt.text.toString()
            bridgeInitCheckEntity.bomCableLinear = bridgeInitBridgeMainCableShapeTxt.text.toString()
            bridgeInitCheckEntity.bomDtmElevation = bridgeInitBridgeStoneElevationTxt.text.toString()
            bridgeInitCheckEntity.bomDtsInclination = bridgeInitBridgeStoneInclinationTxt.text.toString()
            bridgeInitCheckEntity.bomSwbhElevation = bridgeInitBridgeTowerElevationTxt.text.toString()
            bridgeInitCheckEntity.bomMdSbwy = bridgeInitBridgeGqqdXsqmdTxt.text.toString()
            bridgeInitCheckEntity.bomJlsJgy = bridgeInitBridgeXsqSjlsTxt.text.toString()
            bridgeInitCheckEntity.bomSzjc = bridgeInitBridgeSzjcTxt.text.toString()
            bridgeInitCheckEntity.bomXdSl = bridgeInitBridgeXlsDgslTxt.text.toString()
            bridgeInitCheckEntity.bomBearComSize = bridgeInitBridgeZyczgjccTxt.text.toString()
            bridgeInitCheckEntity.bomMateIntensity = bridgeInitBridgeCzqdTxt.text.toString()
            bridgeInitCheckEntity.bomBhcLand = bridgeInitBridgeBhchdTxt.text.toString()
            bridgeInitCheckEntity.bomIntubeDensity = bridgeInitBridgeGghntmdTxt.text.toString()
            bridgeInitCheckEntity.bomStaticResult = bridgeInitBridgeJzsyjgTxt.text.toString()
            bridgeInitCheckEntity.bomPlayResult = bridgeInitBridgeDzsyjgTxt.text.toString()
            bridgeInitCheckEntity.bomNoteTaker = bridgeInitBridgeJlrTxt.text.toString()
            bridgeInitCheckEntity.bomCheckOrg = bridgeInitBridgeCsjcjgTxt.text.toString()
            tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("保存中...")
                .create()
            tipDialog?.show()

            val gson = Gson()
            // The whole entity goes to the saveOrUpdate endpoint as JSON built by Gson.
            val postRequest = XHttp.post(ServerInfo.SERVER_roadeva_bridgeInitialCheck_saveOrUpdate)
            postRequest
                .upJson(gson.toJson(bridgeInitCheckEntity))
                .execute(Any::class.java)
                .subscribe(object: TipRequestSubscriber<Any?>() {
                    override fun onSuccess(response: Any?) {
                        if (tipDialog != null && tipDialog!!.isShowing) {
                            tipDialog!!.dismiss()
                        }
                        // A reply that is not JSON closes the dialog but shows no toast and leaves
                        // the screen open.
                        if (JSONUtil.isJson(response.toString())){
                            // Stops here if the fragment has already left its activity, so no
                            // toast or back navigation runs on a detached fragment.
                            if (!isAttachedToActivity) {
                                return
                            }
                            MyToastUtil.showShort(context,"保存成功")
                            onBackPressed()
                        }
                    }

                    override fun onError(e: ApiException) {
                        // The base subscriber's error handling runs first; then the loading dialog
                        // is closed so the form can be used again.
                        super.onError(e)
                        if (tipDialog != null && tipDialog!!.isShowing) {
                            tipDialog!!.dismiss()
                        }
                    }
                })
        }
    }
    /**
     * 方法描述:请求【桥梁 - 初始检查 - 根据桥梁id查询初始检查表信息】
     */
    private fun reqBridgeInitCheckInfo(bbId: String){
        val json = JSONObject()
        // A failure while building the body is only printed, and the request is still sent.
        try { json.put("bomBbId",bbId) }catch (e: Exception){ e.printStackTrace() }

        // Looks up the existing initial check record for this bridge id.
        val postRequest = XHttp.post(ServerInfo.SERVER_roadeva_bridgeInitialCheck_listByBbId)
        postRequest
            .upJson(json.toString())
            .execute(Any::class.java)
            .subscribe(object: TipRequestSubscriber<Any?>(){
                override fun onSuccess(response: Any?) {
                    // Only a JSON reply from a fragment still attached to its activity updates the
                    // form.
                    if (JSONUtil.isJson(response.toString())){
                        if (!isAttachedToActivity) {
                            return
                        }
                        val obj = JSONUtil.parseObj(response)
                        // Without "initialCheckInfo", the form stays empty and
                        // bridgeInitCheckEntity stays null, so saving creates a new entity.
                        if (obj.containsKey("initialCheckInfo")){
                            val gson = Gson()
                            val initialCheckInfoStr = obj.getJSONObject("initialCheckInfo").toString()
                            // The nested object is turned back into text and parsed with Gson into
                            // the same entity type that save serialises.
                            val bridgeInitCheckEntity: BridgeInitCheckEntity = gson.fromJson(initialCheckInfoStr, BridgeInitCheckEntity::class.java)
                            updateInitCheckInfo(bridgeInitCheckEntity)
                        }
                    }
                }
            })
    }
    /**
     * 方法描述:【更新初始检查页面中各个字段信息】
     */
    fun updateInitCheckInfo(info: BridgeInitCheckEntity){
        // The loaded entity is kept, so the next save edits and resends this object instead of a
        // new one.
        this.bridgeInitCheckEntity = info
        bridgeInitBridgeQlgcsTxt.setText(info.bomBridgeEngineer)
        bridgeInitBridgeStructureStyleTxt.setText(info.bomStrucStyle)
        bridgeInitBridgeSpanCombinationTxt.setText(info.bomSpanComp)
        bridgeInitBridgeConstructionMethodTxt.setText(info.bomConstrucMethod)
        bridgeInitBridgeConstructionAddMaintainInfoTxt.setText(info.bomReworkRepair)
        bridgeInitBridgeReinforceInfoTxt.setText(info.bomFastenReform)
        bridgeInitBridgeMaintainReinforceInfoTxt.setText(info.bomRepairReform)
        bridgeInitBridgeDesignOrgTxt.setText(info.bomSjdw)
        bridgeInitBridgeConstructionOrgTxt.setText(info.bomSgdw)
        bridgeInitBridgeMatOrgTxt.setText(info.bomGydw)
        // The loaded date strings are shown as they are; the picker later expects them in
        // yyyy-MM-dd to preselect them.
        bridgeInitBridgeJgsjTxt.setText(info.bomHandoverTime)
        bridgeInitBridgeCsjcsjTxt.setText(info.bomCheckTime)
        bridgeInitBridgeTemperatureTxt.setText(info.bomWeatherTemp)
        bridgeInitBridgeDeckElevationTxt.setText(info.bomDeckElevation)
        bridgeInitBridgeArchAxisTxt.setText(info.bomArchAxis)
        bridgeInitBridgeMainCableShapeTxt.setText(info.bomCableLinear)
        bridgeInitBridgeStoneElevationTxt.setText(info.bomDtmElevation)
        bridgeInitBridgeStoneInclinationTxt.setText(info.bomDtsInclination)
        bridgeInitBridgeTowerElevationTxt.setText(info.bomSwbhElevation)
        bridgeInitBridgeGqqdXsqmdTxt.setText(info.bomMdSbwy)
        bridgeInitBridgeXsqSjlsTxt.setText(info.bomJlsJgy)
        bridgeInitBridgeSzjcTxt.setText(info.bomSzjc)
        bridgeInitBridgeXlsDgslTxt.setText(info.bomXdSl)
        bridgeInitBridgeZyczgjccTxt.setText(info.bomBearComSize)
        bridgeInitBridgeCzqdTxt.setText(info.bomMateIntensity)
        bridgeInitBridgeBhchdTxt.setText(info.bomBhcLand)
        bridgeInitBridgeGghntmdTxt.setText(info.bomIntubeDensity)
        bridgeInitBridgeJzsyjgTxt.setText(info.bomStaticResult)
        bridgeInitBridgeDzsyjgTxt.setText(info.bomPlayResult)
        bridgeInitBridgeJlrTxt.setText(info.bomNoteTaker)
        bridgeInitBridgeCsjcjgTxt.setText(info.bomCheckOrg)
    }

    /**
     * Opens a date-only picker for the given field, limited to 2010-01-01 through 2030-01-01, and
     * writes the chosen day back as yyyy-MM-dd.
     */
    private fun showDateTimePicker(mTxtTime: TextView) {
        //最小日期
        val minDate = Calendar.getInstance()
        // Calendar months count from 0, so these lines give 1 January 2010 at 00:00; seconds and
        // milliseconds keep their current values.
        minDate[Calendar.YEAR] = 2010
        minDate[Calendar.MONTH] = 0
        minDate[Calendar.DATE] = 1
        minDate[Calendar.HOUR_OF_DAY] = 0
        minDate[Calendar.MINUTE] = 0
        val min = minDate.time
        //最大日期
        val maxDate = Calendar.getInstance()
        // The upper bound is 1 January 2030 at 00:00, built the same way.
        maxDate[Calendar.YEAR] = 2030
        maxDate[Calendar.MONTH] = 0
        maxDate[Calendar.DATE] = 1
        maxDate[Calendar.HOUR_OF_DAY] = 0
        maxDate[Calendar.MINUTE] = 0
        val max = maxDate.time
        //弹出时间
        val select = DateTimePicker.Builder(context)
            .setTitle("选择时间")
            .setCancelTextColor(Color.parseColor("#0060FF"))
            .setOkTextColor(Color.parseColor("#0060FF"))
            .setTitleTextColor(0xff999999.toInt())
            .setSelectedTextColor(Color.parseColor("#0060FF"))
            .setShowTime(false)
            .setShowMonth(true)
            .setShowDay(true)
            .setShowSeconds(false)
            .setLoopScroll(true)
        var selectDate: Date
        try{
            // Preselects the date already in the field, for example "2021-05-03"; if parsing
            // throws, as with empty or other-format text, the picker starts at today.
            selectDate = DateUtil.parse(mTxtTime.text.toString(),"yyyy-MM-dd")
        }catch (e: Exception){
            selectDate = Date()
        }
        // The listener's parameter shadows the outer selectDate; show(selectDate) below still uses
        // the outer preselected date.
        DateTimePicker(context,
            DateTimePicker.OnDateTimeSetListener { selectDate ->
                val dataTime = DateUtil.format(selectDate,"yyyy-MM-dd")
                // Only the date part is written, so it matches the pattern used to parse it on the
                // next open.
                mTxtTime.text = ""+dataTime
            }, min, max, select).show(selectDate)
    }
}

/*
 * Screen for adding or editing one problem entry inside a special inspection: the user sets time,
 * road section, stake, direction, structure, brigade, check result, description and photos, then
 * saves. The two launchers put the inspection and either an existing problem or a plan item into
 * the arguments. initContent reads them and wires every picker. A location fix passes from the
 * positioning listener through checkLocRoadSectionValid into reqQueryJurisdictionOrg, and saving
 * runs doSubmit, checkOrgValid, saveOftenCheckData and finishPage in that order. These steps share
 * the selected section, org, stake and sqCheckProblemVo, and every request reuses one tipDialog
 * slot.
 */
package com.elbetra.feature.servicecheck.fragment.specialcheck

import android.util.Log
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import cn.hutool.core.util.NumberUtil
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.elbetra.base.entity.BaseRoadSection
import com.elbetra.base.entity.Gps
import com.elbetra.base.service.IRequestResultListener
import com.elbetra.base.service.MilestoneInfo
import com.elbetra.base.view.CommonOptionsDialog
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.btcmanage.entity.BridgeDetailFileVo
import com.elbetra.feature.fastpatrol.view.RoadSectionPickGgjDialog
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog
import com.elbetra.feature.servicecheck.entiy.ApiSqCheckPlanListResultEntity
import com.elbetra.feature.servicecheck.entiy.ApiStructListResultEntity
import com.elbetra.feature.servicecheck.entiy.QueryOrgEntity
import com.elbetra.feature.servicecheck.entiy.SqCheckItemDetailVo
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo
import com.elbetra.feature.servicecheck.entiy.SqSpecialCheckVo
import com.elbetra.feature.servicecheck.view.ChooseRoadSectionDialog
import com.elbetra.patrolchat.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.recyclerview.widget.GridLayoutManager
import cn.hutool.core.date.DateUtil
import com.xuexiang.xutil.display.ScreenUtils
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.util.MyToastUtil
import com.elbetra.util.Stake2FloatUtils
import java.util.stream.Collectors
import cn.hutool.json.JSONUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.config.ServerInfo
import com.elbetra.feature.gljproject.entity.DictInfoVo
import com.elbetra.feature.servicecheck.fragment.WaterMarkTakePhotoFragment
import java.util.function.Function
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import android.content.Intent
import android.text.InputType
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.unisky.photolibrary.MediaChoseActivity
import com.elbetra.base.datasync.DataBaseSyncDownUtils
import com.elbetra.feature.servicecheck.fragment.AssociatedObjectListFragment
import com.elbetra.feature.servicecheck.fragment.PlanTargetChooseFragment
import android.widget.Toast
import com.elbetra.util.FileUtils
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.UUID
import android.app.Activity
import android.graphics.Color
import com.elbetra.base.eventbusbean.ActivityResultEvent
import com.elbetra.feature.servicecheck.fragment.dailycheck.DailyCheckTargetPickFragment
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import jsc.lib.datetimepicker.widget.DateTimePicker
import org.greenrobot.eventbus.Subscribe
import top.zibin.luban.Luban
import com.xuexiang.xhttp2.request.BaseBodyRequest
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository
import com.elbetra.feature.servicecheck.entiy.SqPicStake
import io.reactivex.functions.Consumer
import java.io.File
import android.os.Bundle
import kotlin.jvm.JvmStatic

class SpecialCheckProblemAddAndEditFragment : BaseQMUIFragment() {

    companion object {
        /**
         * Request code that both launchers pass to startFragmentForResult. Callers compare against
         * it when this screen returns ResultCode_ADD_Problem through setFragmentResult.
         */
        var requestCode_ADD_Problem = 0x13F

        /**
         * Result code set by finishPage, and by the cancel button of the add-another prompt, just
         * before the screen is left.
         */
        private var ResultCode_ADD_Problem = 0x140

        /**
         * Structure type labels offered by the structure type picker. isSFT and showGzwmc compare
         * against these exact strings, so renaming an entry changes which rows are required or
         * hidden.
         */
        private var structureTypeOptions: ArrayList<String> = arrayListOf("服务区", "收费站", "停车区", "桥梁", "隧道", "涵洞", "立交桥", "匝道", "养护施工", "路面", "路基","其他")
        /**
         * Direction labels, index-aligned with dirValues: the label at index i is saved as the
         * value at index i.
         */
        private var dirOptions: ArrayList<String> = arrayListOf("上行方向", "下行方向", "上下双向")

        /**
         * Values sent as cpDirect. For example, getDirValueByOption maps "下行方向" to "1".
         */
        private var dirValues: ArrayList<String> = arrayListOf("0", "1", "2")

        const val REQUEST_CHOOSEFILE = 0x6C

        /**
         * Opens the screen for adding a problem, or for editing sqCheckProblemVo when one is
         * passed. A non-null problem later switches initContent into edit mode and turns off the
         * add-another prompt. A bundle supplied by the caller is reused, and the extra keys are
         * added to it.
         */
        @JvmStatic
        fun showSpecialCheckProblemAddAndEditFragmentForResult(
            baseXpageFragment: BaseQMUIFragment,
            bundle: Bundle?,
            sqSpecialCheckVo: SqSpecialCheckVo?,
            sqCheckProblemVo: SqCheckProblemVo?
        ) {
            val bundle1: Bundle = bundle ?: Bundle()
            var proxyFragment: SpecialCheckProblemAddAndEditFragment = SpecialCheckProblemAddAndEditFragment()

            // Both launchers set isAddData to true. initContent wires its views only when this
            // flag is set and sqSpecialCheckVo is present.
            bundle1.putBoolean("isAddData", true)
            if (sqSpecialCheckVo != null) {
                bundle1.putSerializable("sqSpecialCheckVo", sqSpecialCheckVo)
            }
            if (sqCheckProblemVo != null) {
                bundle1.putSerializable("sqCheckProblemVo", sqCheckProblemVo)
            }

            proxyFragment.arguments = bundle1

            baseXpageFragment.startFragmentForResult(proxyFragment, requestCode_ADD_Problem)
        }

        /**
         * Opens the screen for a new problem tied to a plan item. The item fills the check target
         * and, on save, the four check item ids, while checkType becomes cpCheckType of the new
         * problem.
         */
        @JvmStatic
        fun showSpecialCheckProblemAddAndEditFragmentForResult(
            baseXpageFragment: BaseQMUIFragment,
            bundle: Bundle?,
            sqCheckPlanItem: ApiSqCheckPlanListResultEntity.SqCheckPlanItem,
            sqSpecialCheckVo: SqSpecialCheckVo?,
            checkType: Int
        ) {
            val bundle1: Bundle = bundle ?: Bundle()
            var proxyFragment: SpecialCheckProblemAddAndEditFragment = SpecialCheckProblemAddAndEditFragment()

            bundle1.putBoolean("isAddData", true)
            if (sqSpecialCheckVo != null) {
                bundle1.putSerializable("sqSpecialCheckVo", sqSpecialCheckVo)
            }
            // No problem is passed here, so the screen opens in add mode with the add-another
            // prompt enabled.
            bundle1.putInt("checkType", checkType)

            bundle1.putSerializable("sqCheckPlanItem", sqCheckPlanItem)

            proxyFragment.arguments = bundle1

            baseXpageFragment.startFragmentForResult(proxyFragment, requestCode_ADD_Problem)
        }

        /**
         * Linear search of dirOptions that returns the matching entry of dirValues, or an empty
         * string when the label is not found. For example, an empty direction field gives "". The
         * loop does not stop early, so with duplicate labels the last match would win.
         */
        fun getDirValueByOption(optionStr: String): String {
            var v = ""
            for (i in 0..dirOptions.size - 1) {
                if (TextUtils.equals(dirOptions[i], optionStr)) {
                    v = dirValues[i]
                }
            }
            return  v
        }
    }

    @BindView(R.id.problem_add_edit_add_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.problem_add_edit_add_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.problem_add_edit_jczh_pick_img)
    lateinit var mImgJczh: TextView

    @BindView(R.id.problem_add_edit_photo_txt)
    lateinit var mTxtPhoto: TextView

    @BindView(R.id.problem_add_edit_jcsj_tip_txt)
    lateinit var mTxtTipJcsj: TextView

    @BindView(R.id.problem_add_edit_jczh_input_txt)
    lateinit var mTxtJczhInput: TextView

    /**
     * Shown when the entered stake lies outside the selected section's start and end stakes. The
     * stake is still accepted.
     */
    @BindView(R.id.stake_over_tip_tv)
    lateinit var mTxtStakeOverTip: TextView

    @BindView(R.id.problem_add_edit_jcbh_txt)
    lateinit var mTxtJcbh: TextView
    @BindView(R.id.problem_add_edit_jczb_txt)
    lateinit var mTxtJczb: TextView
    @BindView(R.id.problem_add_edit_jcqk_txt)
    lateinit var mTxtJcqk: TextView

    /**
     * Made visible when the brigade query for the current section returns no org, and hidden again
     * on any non-empty result.
     */
    @BindView(R.id.no_bridge_org_tv)
    lateinit var mTxtNobridge: TextView

    @BindView(R.id.problem_add_edit_gxwlx_txt)
    lateinit var mTxtGzwlx: TextView

    @BindView(R.id.problem_add_edit_ssdd_txt)
    lateinit var mTxtSsdd: TextView

    @BindView(R.id.problem_add_edit_jcsj_txt)
    lateinit var mTxtJcsj: TextView

    @BindView(R.id.problem_add_edit_jcld_txt)
    lateinit var mTxtJcld: TextView

    @BindView(R.id.problem_add_edit_zp_no_data_txt)
    lateinit var mTxtNoData: TextView

    @BindView(R.id.problem_add_edit_bz_ed)
    lateinit var mEditBz: EditText

    @BindView(R.id.problem_add_edit_bz_tip_tv)
    lateinit var mTxtBz: TextView

    @BindView(R.id.problem_add_edit_gldx_txt)
    lateinit var mTxtGldx: TextView

    @BindView(R.id.problem_add_edit_gldx_tip_txt)
    lateinit var mTxtGldxTip: TextView

    @BindView(R.id.problem_add_edit_gldx_ll)
    lateinit var mLlGldx: LinearLayout

    @BindView(R.id.problem_add_edit_lxfx_ll)
    lateinit var mLlLxfx: LinearLayout

    @BindView(R.id.problem_add_edit_lxfx_txt)
    lateinit var mTxtLxfx: TextView

    @BindView(R.id.problem_add_edit_zp_rv_list)
    lateinit var mRvListZp: RecyclerView

    @BindView(R.id.problem_add_edit_save_txt)
    lateinit var mTxtSubmit: TextView

    /**
     * Holds the image paths shown in the photo grid. Its datas list is also the source of the file
     * records sent on save.
     */
    private var mImgAdapter: BridgeImageRvAdapter? = null
    /**
     * Single loading dialog shared by location, lookups, uploads and saving. Each request replaces
     * it, so a later request can dismiss a dialog that an earlier one showed.
     */
    var tipDialog: QMUITipDialog? = null

    /**
     * Set by the description watcher, the time picker and picked media. onBackPressed asks for
     * confirmation while it is true.
     */
    private var isEdit: Boolean = false
    private var isAddData: Boolean = false
    /**
     * Guards against starting the positioning service twice: startPoiService sets it and
     * stopPoiService clears it.
     */
    private var isStartPoiService: Boolean = false
    /**
     * True for a new problem, so finishPage offers to add another. initContent clears it when an
     * existing problem was passed in, and finishPage then returns straight to the caller.
     */
    private var needShowReAddAlert: Boolean = true
    private var isShowDetail: Boolean = false
    private var mCommonOptDialog: CommonOptionsDialog? = null
    private var mCommonDictOptionsDialog: CommonDictOptionsDialog? = null
    private var roadPickDetailDialog :RoadSectionPickGgjDialog?=null

    private var sureCancelDialog: SureCancelDialog? = null
    var mChooseRoadSectionDialog: ChooseRoadSectionDialog? = null
    var sqCheckProblemVo: SqCheckProblemVo? = null
    var selectStructItem: ApiStructListResultEntity.StructItem? = null
    var selectRoadSection: BaseRoadSection? = null
    var selectOrg: QueryOrgEntity? = null
    private var sqCheckPlanItem: ApiSqCheckPlanListResultEntity.SqCheckPlanItem? = null
    private var sqSpecialCheckVo: SqSpecialCheckVo? = null
    /**
     * Current stake as a number. It is set by manual entry, a location fix, the chosen structure's
     * cpStake or a photo's stake. The brigade queries send it formatted to three decimals, and
     * saving stores it as cpStake.
     */
    private var stake: Double? = null
    /**
     * Width of the photo list, measured once after layout and reused to size the images.
     */
    private var widthX: Int = 0
    /**
     * Copied into cpCheckType of a new problem; it stays 1 unless a launcher passes checkType.
     */
    private var checkType: Int = 1

    //检查表结果
    private var sqCheckItemDetailVoJclb: SqCheckItemDetailVo? = null
    /**
     * Filled only by the DailyCheckTargetPickFragment result branch. Only the target item's
     * checkItem text reaches the screen.
     */
    private var sqCheckItemDetailVoJczb: SqCheckItemDetailVo? = null
    private var sqCheckItemDetailVoJcmb: SqCheckItemDetailVo? = null
    private var sqCheckItemDetailVoTable: SqCheckItemDetailVo? = null

    /**
     * Files already stored on the server for the edited problem, as loaded by reqFileInfo.
     * onDeleteClick finds the record to delete here by fiUrl.
     */
    private var fileInfoList = ArrayList<BridgeDetailFileVo>()

    /**
     * Latest location result. startPoiService clears it so that the ten-second timeout can tell
     * whether a fix has arrived.
     */
    var mMilestoneInfo: MilestoneInfo? = null
    /**
     * lat and lng hold WGS-84 coordinates that onGpsLatLngNotify rounds to six decimals.
     */
    var lat: String = ""
    var lng: String = ""
    var roadCode: String = ""
    var roadName: String = ""
    var milestoneDesc: String = ""
    var roadDirectionDesc: String = ""
    var rsId: String = ""
    var rsName: String = ""
    var speed: Float? = 0f

    //获取项目经纬度
    private val mRequestResultListener: IRequestResultListener = object : IRequestResultListener {
        override fun onEnableGps(message: String): Boolean {
            return true
        }

        override fun onRequestResult(info: MilestoneInfo?) {

        }

        override fun refreshNotice(notice: String?) {
        }

        override fun onGpsEnabled(enabled: Boolean) {
        }

        // Called by the positioning service with a fix. The fields are copied first, with empty
        // strings or 0 for anything missing, and the UI work is posted to the main thread through
        // a view. The service is stopped after this call, so each tap on the locate button yields
        // at most one result.
        override fun refreshMilestoneInfo(milestone: MilestoneInfo?) {
            Log.d("tjl","refreshMilestoneInfo返回")
            // Drops a fix that arrives after the fragment is detached, before any view is touched.
            if (!isAttachedToActivity) return
            mMilestoneInfo = milestone
            roadCode = milestone?.roadCode ?: ""
            roadName = milestone?.roadName ?: ""
            milestoneDesc = milestone?.milestoneDesc ?: ""
            roadDirectionDesc = milestone?.roadDirectionDesc ?: ""
            rsId = milestone?.rsId ?: ""
            rsName = milestone?.baseRoadSection?.rsName ?: ""
            speed = milestone?.speed ?: 0f
            // Only a fix that carries a road section is checked against the inspection's sections.
            // Otherwise the dialog just closes and the form keeps its values.
            mTxtJczhInput?.post {
                // Close the waiting dialog, then validate the located road section
                if (tipDialog != null && tipDialog!!.isShowing) tipDialog?.dismiss()
                if (milestone != null) {
                    if (milestone.baseRoadSection != null) {
                        checkLocRoadSectionValid(milestone)
                    }
                }
            }
            // Runs right after posting, so the service is stopped even before the posted block has
            // run.
            stopPoiService()
        }

        // For example, a latitude of 30.1234567 becomes "30.123457". A missing fix gives 0.0 for
        // both values.
        override fun onGpsLatLngNotify(wgs84Gps: Gps?) {
            var wgLat = wgs84Gps?.wgLat ?: 0.0
            var wgLon = wgs84Gps?.wgLon ?: 0.0
            lat = NumberUtil.round(wgLat, 6).toString()
            lng = NumberUtil.round(wgLon, 6).toString()
        }

    }

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_special_check_problem_add_and_edit,null)
    }

    /**
     * Swipe-back is allowed only when isShowDetail is true.
     */
    override fun canDragBack(): Boolean {
       return isShowDetail
    }

    // While editing, ask for confirmation before leaving unsaved changes.
    override fun onBackPressed() {
        // With unsaved changes a confirm dialog is shown, and only its sure button leaves the
        // screen; cancel keeps the user here. Without changes the screen closes at once.
        if (isEdit) {
            sureCancelDialog = SureCancelDialog(baseFragmentActivityPlus as Context,R.style.Custom_share_Dialog).setTitle("提示").setTxtSure("确定").setTxtCancel("取消")
                .setContent("你还未保存，确定要离开吗？")
                .setOnSureClickListener{
                    sureCancelDialog?.dismiss()
                    super.onBackPressed()
                }
                .setOnCancleClickListener {
                }
            sureCancelDialog?.show()
        }else{
            super.onBackPressed()
        }
    }
    // 文本变化时标记为已编辑
    inner class TextWatcherX : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        /**
         * Any change to the description field counts as an edit for onBackPressed.
         */
        override fun afterTextChanged(s: Editable) {
            isEdit = true
        }
    }

    /**
     * Reads the arguments and sets up the title bar. When the screen is opened for adding and an
     * inspection is present, it wires every picker and fills the fields, either with defaults for
     * a new problem or from the problem being edited. Each argument key is read only if present,
     * so a missing key leaves the field default.
     */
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
            // Matches the argument against null. With no problem in the bundle nothing happens;
            // otherwise the problem is taken for editing and the add-another prompt is turned off.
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

        // A missing checkType keeps the default of 1.
        has = bundle?.containsKey("checkType")
        if (has == true) {
            checkType = bundle?.getInt("checkType") ?: 1
        }

        mTitleBar.setBackClickListener { onBackPressed() }
        mTitleBar.setTitle("新增检查内容")
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setEnableRefresh(false)

        // Without an inspection the method stops here. Only the title bar then works: no picker,
        // photo grid or save button is wired.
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
                    // Locate button: shows a loading dialog, starts the positioning service and
                    // arms a ten-second timeout.
                    tipDialog = QMUITipDialog.Builder(
                        context
                    )
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                        .setTipWord("定位中...")
                        .create()
                    tipDialog?.show()

                    startPoiService()
                    // After 10000 ms, if the dialog is still up and no fix has arrived, the
                    // service is stopped and a timeout toast is shown. A fix that arrived in time
                    // has already set mMilestoneInfo and closed the dialog, so this does nothing.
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
                // Direction picker. It shows only the label; the value is looked up from the label
                // at save time by getDirValueByOption.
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
                            // Changing the structure type invalidates the chosen associated
                            // object, so both the stored item and its label are cleared. Picking
                            // the same type again keeps them.
                            selectStructItem = null//添加数据 删除 结构物ID
                            mTxtGldx.text = ""// 关联对象 清空
                        }
                        mTxtGzwlx?.text = vo.sdValueName
                        mCommonDictOptionsDialog?.dismiss()
                        // Updates the required marker and the direction row for the new type, then
                        // hides the associated object row for "路面", "路基" and "其他".
                        handleChooseGzwlx(vo.sdValueName)
                        mLlGldx.visibility = if (showGzwmc(vo.sdValueName)) View.VISIBLE else View.GONE
                    }
                    mCommonDictOptionsDialog?.show()
                }
                mTxtGldx?.setOnClickListener { showGlxdInputDialog() }
                // Brigade field: queries the orgs for the current section and stake and lets the
                // user pick one.
                mTxtSsdd.setOnClickListener { reqQueryJurisdictionOrg(true) }

                mTxtJczb?.setOnClickListener {
                    showJczbInputDialog()
                }

                mTxtJcqk?.setOnClickListener {

                    // Check result picker with three fixed options, "不适用", "符合" and "不符合", valued
                    // 0, 1 and 2. saveOftenCheckData maps the same labels back to these numbers.
                    mCommonDictOptionsDialog =
                        CommonDictOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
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
                        // "不符合" adds the required marker to the description label. This matches
                        // doSubmit, which requires a description only for that result.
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

                // Marks the form as edited on any change to the description.
                mEditBz.addTextChangedListener(TextWatcherX())

                mTxtSubmit.setOnClickListener {
                    doSubmit()
                }
                mTxtPhoto.setOnClickListener { showChoosePicDialog() }

                // Four photos per row, and the adapter is limited to nine images.
                val layoutManager = GridLayoutManager(context, 4)
                mRvListZp.layoutManager = layoutManager
                val imgs = ArrayList<String>()
                mImgAdapter = BridgeImageRvAdapter(context, imgs)
                mImgAdapter?.setMAX_IMG_COUNT(9)
                mImgAdapter?.setShowAddBtnAndShowDeleteBtn(true, false)
                mImgAdapter?.setOnItemClickListenerForImgPick(object :
                    BridgeImageRvAdapter.OnItemClickListener<String> {
                    override fun onItemClick(item: String?, view: View, position: Int) {
                        // The browser gets plain paths: the "_无需上传" marker is stripped from every
                        // entry before display, and the tapped position is passed unchanged.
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

                    // A path carrying the "_无需上传" marker is a file loaded by reqFileInfo. Its
                    // record is found in fileInfoList by the stripped URL and deleted on the
                    // server. On that path the return inside the loop skips the label refresh
                    // below. Other paths only get a toast here.
                    override fun onDeleteClick(item: String?, position: Int) {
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

                // The list width is known only after layout, so the first read happens in a posted
                // block. A zero width leaves widthX at 0 and the image size unset.
                if (widthX == 0) {
                    mRvListZp.post {
                        val width = mRvListZp.width
                        if (width > 0) {
                            // The offset evaluates to 0, so the image size equals the measured
                            // width.
                            val offset = (0 * ScreenUtils.getScreenDensity() * 2).toInt()
                            val imgWH = width - offset
                            mImgAdapter?.setWidth(imgWH)
                            widthX = width
                        }
                    }
                } else {
                    val offset = (0 * ScreenUtils.getScreenDensity() * 2).toInt()
                    val imgWH = widthX - offset
                    mImgAdapter?.setWidth(imgWH)
                }
                mTxtNoData?.visibility =
                    if ((mImgAdapter?.itemCount ?: 0) > 0)
                        View.GONE
                    else
                        View.VISIBLE

                // New problem: the result defaults to "不符合" with its marker, and location starts
                // at once through the locate button's click handler. The section and stake can
                // therefore fill in without any user action.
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
                    // Editing: the check target is greyed and made unclickable. This must come
                    // after its setOnClickListener above, because setting a listener makes a view
                    // clickable again.
                    mTxtJczb.isClickable = false
                    context?.getColor(R.color.gray)?.let { mTxtJczb.setTextColor(it) }

                    sqCheckProblemVo?.let{
                        mTitleBar.setTitle("修改检查内容")
                        mTxtTipJcsj.text = "补录时间"
                        // Shows the last update time, or the create time when there is none.
                        // saveOftenCheckData compares this field with cpCreateTime to decide
                        // whether to write cpUpdateTime.
                        mTxtJcsj.text = it.cpUpdateTime ?: it.cpCreateTime?: ""
                        mTxtJcld.text = it.cpRsName ?: ""
                        mTxtSsdd.text = it.cpBrigadeName ?: ""
                        // The stake label is rebuilt from the stored number, so the stake sent by
                        // the brigade queries matches what is shown.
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

                        // Maps the stored status back to its label. Any other value leaves the
                        // field as the layout set it.
                        when (it.cpCheckStatus) {
                            0 -> mTxtJcqk.text = "不适用"
                            1 -> mTxtJcqk.text = "符合"
                            2 -> mTxtJcqk.text = "不符合"
                            else -> {}
                        }
                        mEditBz.setText(it.cpContentDescription ?: "")
                        // Reloads the inspection's sections without opening the picker, then loads
                        // this problem's server files by its id.
                        reqListBaseRoadSection(false)
                        reqFileInfo(it.id)
                    }
                }
            }
        }//是否新增

        // Runs in both modes after the block above, so a plan item's target replaces the edited
        // problem's cpTarget on screen.
        sqCheckPlanItem?.let {
            mTxtJczb.text = it.checkTarget
        }
    }

    /**
     * For "收费站", "服务区" and "停车区" the associated object is marked required and the direction row is
     * hidden, so saving writes no cpDirect. Other types clear the marker and show the row.
     */
    private fun handleChooseGzwlx(gzwlx: String): Unit {
        if (!this.isSFT(gzwlx)) {
            this.mTxtGldxTip
                .setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            this.mLlLxfx.setVisibility(View.VISIBLE)
        } else {
            val img = this.getResources().getDrawable(R.drawable.icon_yhc_mark_svg)
            this.mTxtGldxTip.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null)
            this.mLlLxfx.setVisibility(View.GONE)
        }
    }

    /**
     * Deletes one server file by its fiId. Any open dialog is closed first so the delete dialog
     * replaces it. Success and failure each end with a toast only; fileInfoList is not changed
     * here.
     */
    private fun doDeleteAttach(fileEntity: BridgeDetailFileVo): Unit {
        if (this.tipDialog != null) {
            if (this.tipDialog!!.isShowing()) {
                this.tipDialog!!.dismiss()
            }
        }
        // init get
        this.tipDialog = QMUITipDialog.Builder(this.getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("删除中...").create()
        // show
        this.tipDialog?.show()
        var fileId = "" + fileEntity.getFiId()
        var jsonObject = JSONObject()
        try {
            jsonObject.put("id", fileId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // TipRequestSubscriber receives the result. Its own onError runs before the failure toast.
        XHttp.post(ServerInfo.SERVER_basedata_fileinfo_delete).upJson(jsonObject.toString()).execute(Any::class.java).subscribe(object : TipRequestSubscriber<Any>() {
            override fun onSuccess(response: Any?) {
                if (this@SpecialCheckProblemAddAndEditFragment.tipDialog != null) {
                    if (this@SpecialCheckProblemAddAndEditFragment.tipDialog!!.isShowing()) {
                        this@SpecialCheckProblemAddAndEditFragment.tipDialog!!.dismiss()
                    }
                }
                MyToastUtil.showShort(this@SpecialCheckProblemAddAndEditFragment.getContext(), "删除成功")
            }

            override fun onError(e: ApiException) {
                super.onError(e)
                if (this@SpecialCheckProblemAddAndEditFragment.tipDialog != null) {
                    if (this@SpecialCheckProblemAddAndEditFragment.tipDialog!!.isShowing()) {
                        this@SpecialCheckProblemAddAndEditFragment.tipDialog!!.dismiss()
                    }
                }
                MyToastUtil.showShort(this@SpecialCheckProblemAddAndEditFragment.getContext(), "删除失败:" + e.message)
            }
        })
    }

    /**
     * Loads the files attached to fiBzId and replaces both fileInfoList and the grid content with
     * them. A response that is not JSON, or that has no "list", changes nothing.
     */
    private fun reqFileInfo(fiBzId: String): Unit {
        var netObj = JSONObject()
        netObj.put("fiBzId", fiBzId)

        XHttp.post(ServerInfo.SERVER_basedata_fileinfo_listByBzId).upJson(netObj.toString()).execute(Any::class.java).subscribe(object : TipRequestSubscriber<Any>() {
            override fun onSuccess(response: Any) {
                var json = response.toString()
                if (JSONUtil.isJson(json)) {
                    var obj = JSONUtil.parseObj(response)
                    if (obj.containsKey("list")) {
                        var arrayString = obj.getJSONArray("list").toString()
                        var detailFileVoList = Gson().fromJson<MutableList<BridgeDetailFileVo>>(arrayString, object : TypeToken<MutableList<BridgeDetailFileVo>>() {
                        }.type)
                        // fileInfoList is replaced, not appended, so repeated loads do not
                        // duplicate records.
                        this@SpecialCheckProblemAddAndEditFragment.fileInfoList.clear()
                        this@SpecialCheckProblemAddAndEditFragment.fileInfoList.addAll(detailFileVoList)
                        // Both lists are mapped from the same detailFileVoList, so paths and file
                        // names stay index-aligned when passed to the adapter.
                        var detailFileVoFileNameList = detailFileVoList.stream().map<String>(Function { o -> NoUploadUrlMapper(o) }).collect(Collectors.toList())
                        var detailFileVoFileAliasList = detailFileVoList.stream().map<String>(Function { o -> BridgeFileNameMapper(o) }).collect(Collectors.toList())
                        // 清空显示数据
                        this@SpecialCheckProblemAddAndEditFragment.mImgAdapter?.let({ it.clearAll() })
                        // 添加新数据
                        this@SpecialCheckProblemAddAndEditFragment.mImgAdapter?.let({ it.addData(detailFileVoFileNameList) })
                        // 添加文件名称
                        this@SpecialCheckProblemAddAndEditFragment.mImgAdapter?.let({ it.addFileNames(detailFileVoFileAliasList) })
                        // 更新无内容提示
                        this@SpecialCheckProblemAddAndEditFragment.mTxtNoData?.let({ it.setVisibility(if ((this@SpecialCheckProblemAddAndEditFragment.mImgAdapter?.getItemCount() ?: 0) > 0) View.GONE else View.VISIBLE) })
                    }
                }
            }

            override fun onError(e: ApiException) {
                super.onError(e)
                MyToastUtil.showShort(this@SpecialCheckProblemAddAndEditFragment.getContext(), "获取检查文件失败," + e.code + "," + e.detailMessage)
            }
        })
    }

    private fun showJcldDialog(): Unit {
        // This sends the same request as a plain reload, but passes true so the returned
        // sections are offered in the section picker.
        this.reqListBaseRoadSection(true)
    }

    /**
     * The flag is not used by the request itself. It is only handed on to
     * ReqListBaseRoadSectionSubscriber: true shows the section picker, false only matches the
     * edited problem's section.
     */
    private fun reqListBaseRoadSection(showJcldDialog: Boolean): Unit {
        // init get
        this.tipDialog = QMUITipDialog.Builder(this.getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("加载中...").create()
        // show
        this.tipDialog?.show()

        // rspIds is a comma-separated string. split always returns at least one element, so
        // rspIdArr is always sent. For example, "a,b" gives ["a","b"], while a null or empty
        // rspIds gives one empty entry.
        var jsonNetObj = JSONObject()
        var rspIdList = (this.sqSpecialCheckVo?.rspIds ?: "").split(",")
        if (rspIdList.size > 0) {
            var rspIdJsonArray = JSONArray()
            for (rspId in rspIdList) {
                rspIdJsonArray.put(rspId)
            }
            jsonNetObj.put("rspIdArr", rspIdJsonArray)
        }
        // ReqListBaseRoadSectionSubscriber handles the response and receives this fragment and the
        // picker flag.
        XHttp.post(ServerInfo.SERVER_basedata_roadsecproject_listBaseRoadSectionByRspIdWithOutPermission).upJson(jsonNetObj.toString()).execute(Any::class.java).subscribe(ReqListBaseRoadSectionSubscriber(showJcldDialog, this))
    }

    /**
     * Queries the brigades covering the current section and stake. With showChooseAlert the user
     * picks from the returned names. Without it the first returned org is taken, which is how a
     * location fix fills in the brigade automatically.
     */
    fun reqQueryJurisdictionOrg(showChooseAlert: Boolean): Unit {
        // 检查数据
        if (this.sqCheckProblemVo == null && this.selectRoadSection == null) {
            MyToastUtil.showShort(this.getContext(), "请先选择路段")
            return
        }
        // The previous dialog is closed and dropped before a new one is built, so only one loading
        // dialog is shown.
        if (this.tipDialog?.isShowing() == true) {
            this.tipDialog?.dismiss()
        }
        this.tipDialog = null
        this.tipDialog = QMUITipDialog.Builder(this.getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("加载中...").create()
        this.tipDialog?.show()
        var jsonObject = JSONObject()
        // A newly selected section takes precedence over the edited problem's cpRsId.
        jsonObject.put("crRspId", if (this.selectRoadSection != null) this.selectRoadSection?.getRsId() else this.sqCheckProblemVo?.cpRsId)
        // Without a stake the query covers the whole section. With one, for example 12.5, it sends
        // "12.500".
        if (this.stake != null) {
            var strStake = String.format("%.3f", this.stake)
            jsonObject.put("stake", strStake)
        }
        XHttp.post(ServerInfo.SERVER_roadeva_sqcheckroad_queryJurisdictionOrg).keepJson(true).upJson(jsonObject.toString()).execute(String::class.java).subscribe(object : TipRequestSubscriber<String>() {
            override fun onSuccess(response: String) {
                if (this@SpecialCheckProblemAddAndEditFragment.tipDialog != null) {
                    if (this@SpecialCheckProblemAddAndEditFragment.tipDialog?.isShowing() == true) {
                        this@SpecialCheckProblemAddAndEditFragment.tipDialog?.dismiss()
                    }
                }
                if (JSONUtil.isJson(response.toString())) {
                    val data = JSONUtil.parseObj(response)
                    if (data.containsKey("data")) {
                        val list = data.getJSONArray("data")
                        val queryOrgEntityList = Gson().fromJson<MutableList<QueryOrgEntity>?>(list.toString(), object : TypeToken<MutableList<QueryOrgEntity>?>() {
                        }.type)
                        // An empty or null list shows the no-brigade label and leaves selectOrg as
                        // it was.
                        if (queryOrgEntityList == null || queryOrgEntityList.isEmpty()) {
                            this@SpecialCheckProblemAddAndEditFragment.mTxtNobridge.setVisibility(View.VISIBLE)
                            MyToastUtil.showShort(this@SpecialCheckProblemAddAndEditFragment.getContext(), "该路段无执法大队管辖，请联系管理员！")
                            return
                        }
                        this@SpecialCheckProblemAddAndEditFragment.mTxtNobridge.setVisibility(View.GONE)
                        if (showChooseAlert) {
                            val optionsList: MutableList<String> = queryOrgEntityList.stream().map<String>(Function { o -> o.getoName() }).collect(Collectors.toList())
                            this@SpecialCheckProblemAddAndEditFragment.mCommonDictOptionsDialog = CommonDictOptionsDialog(this@SpecialCheckProblemAddAndEditFragment.requireContext(), R.style.Custom_share_Dialog)
                            this@SpecialCheckProblemAddAndEditFragment.mCommonDictOptionsDialog?.loadCommonOptions(optionsList)
                            this@SpecialCheckProblemAddAndEditFragment.mCommonDictOptionsDialog?.setOptionClickListener { vo: DictInfoVo<*> ->
                                var ruleVoList = queryOrgEntityList.stream().filter({ o -> o.getoName().equals(vo.getSdValueName()) }).collect(Collectors.toList())
                                // Matching is by name, so if two orgs share a name the first in
                                // the list is chosen.
                                if (ruleVoList.size > 0) {
                                    this@SpecialCheckProblemAddAndEditFragment.selectOrg = ruleVoList.get(0)
                                    this@SpecialCheckProblemAddAndEditFragment.mTxtSsdd.setText(this@SpecialCheckProblemAddAndEditFragment.selectOrg?.getoName() ?: "")
                                }
                                this@SpecialCheckProblemAddAndEditFragment.mCommonDictOptionsDialog?.dismiss()
                            }
                            this@SpecialCheckProblemAddAndEditFragment.mCommonDictOptionsDialog?.show()
                        } else {
                            // Auto mode keeps the first org in server order.
                            this@SpecialCheckProblemAddAndEditFragment.selectOrg = queryOrgEntityList.get(0)
                            this@SpecialCheckProblemAddAndEditFragment.mTxtSsdd.setText(this@SpecialCheckProblemAddAndEditFragment.selectOrg?.getoName() ?: "")
                        }
                    }
                }
            }

            // On error only the dialog closes; selectOrg and the field keep their values.
            override fun onError(e: ApiException?) {
                super.onError(e)
                if (this@SpecialCheckProblemAddAndEditFragment.tipDialog != null) {
                    if (this@SpecialCheckProblemAddAndEditFragment.tipDialog?.isShowing() == true) {
                        this@SpecialCheckProblemAddAndEditFragment.tipDialog?.dismiss()
                    }
                }
            }
        })
    }

    /**
     * Confirmation before taking a watermark photo while sync is still running. Only the sure
     * button opens the camera screen.
     */
    private fun showStakeDownloadAlert(): Unit {
        val dialog = SureCancelDialog(this.baseFragmentActivityPlus, R.style.Custom_share_Dialog)
        dialog.setTitle("提示").setTxtSure("确定").setTxtCancel("取消").setContent("桩号数据还未下载完成，水印照片可能无法准确定位桩号，请确认是否继续拍照！").setOnSureClickListener(View.OnClickListener { view ->
            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(this@SpecialCheckProblemAddAndEditFragment, null, "")
            dialog.dismiss()
        }).setOnCancleClickListener(View.OnClickListener { view -> })
        dialog.show()
    }
    private fun showChoosePicDialog() {
        // The options dialog is built once and reused, and its two options are registered again on
        // each call.
        if (mCommonOptDialog == null) {
            mCommonOptDialog = CommonOptionsDialog(
                requireContext(),
                R.style.Custom_share_Dialog
            )
        }
        val mCommonOptDialog = mCommonOptDialog ?: return

        mCommonOptDialog.apply {
            setOption1("拍摄照片") {
                this@SpecialCheckProblemAddAndEditFragment.context?.apply {
                    if (DataBaseSyncDownUtils.getInstance(applicationContext).isDownFlag) {//里程碑节点文件同步判断
                        showStakeDownloadAlert()
                    } else {
                        WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(this@SpecialCheckProblemAddAndEditFragment, null, "")
                    }
                }
                mCommonOptDialog.dismiss()
            }?.setOption2("从相册选择") {
                // Gallery pick of up to three files. onEventMainThread handles the result under
                // request code 108.
                val intent = Intent(this@SpecialCheckProblemAddAndEditFragment.context, MediaChoseActivity::class.java)
                intent.putExtra("chose_mode", 1)
                intent.putExtra("max_chose_count", 3)
                startActivityForResult(intent, 108)
                mCommonOptDialog.dismiss()
            }?.show()
        }
    }

    /**
     * Opens the associated object list for the current structure type and section, so both must be
     * chosen first. The chosen item comes back in the "item" branch of onFragmentResult.
     */
    private fun showGlxdInputDialog() {
        if (sqCheckProblemVo == null && selectRoadSection == null) {
            MyToastUtil.showShort(context, "请先选择路段")
            return
        }
        if (TextUtils.isEmpty(mTxtGzwlx.text.toString())) {
            MyToastUtil.showShort(context, "请先选择构造物类型")
            return
        }
        // A newly selected section takes precedence over the edited problem's section.
        val rsId = selectRoadSection?.rsId ?: sqCheckProblemVo?.cpRsId ?: ""

        AssociatedObjectListFragment.showAssociatedObjectListFragment(this, mTxtGzwlx.text.toString(), rsId)
    }

    /*--------------------------------------------------------------------------------------------------*/
    /*---------------------------------------------对话框popup-----------------------------------------*/
    /*--------------------------------------------------------------------------------------------------*/

    private fun showJczbInputDialog() {
        // Needs chPlanId; without it the tap does nothing. The chosen plan item comes back in the
        // "planItem" branch of onFragmentResult.
        sqSpecialCheckVo?.apply {
            chPlanId?.let {
                PlanTargetChooseFragment.showPlanTargetChooseFragment(this@SpecialCheckProblemAddAndEditFragment, null, it)
            }
        }
    }

    /** 检查桩号选择弹框 */
    private fun showJczhInputDialog() {
        // Requires either a selected section or an edited problem. In edit mode with no new
        // section both range ends are empty, so no range check is done.
        if (sqCheckProblemVo == null && selectRoadSection == null) {
            MyToastUtil.showShort(context, "请先选择路线")
            return
        }
        val startStake = selectRoadSection?.let { "${it.rsStartStake}" } ?: ""
        val endStake = selectRoadSection?.let { "${it.rsEndStake}" } ?: ""
        val nowJczh = mTxtJczhInput.text?.toString() ?: ""
        // The current label is converted back to a number to prefill the input. A null result
        // prefills an empty field.
        val fNowJczh = Stake2FloatUtils.MilestoneNoToFloat(nowJczh)
        val dialog = QMUIDialog.EditTextDialogBuilder(requireContext())
        dialog
            .setTitle("请输入桩号,管养范围:$startStake~$endStake")
            .setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
            .setDefaultText("${fNowJczh ?: ""}")
            .addAction("取消") { dia, _ ->
                dia.dismiss()
                dialog.editText.clearFocus()
            }
            .addAction("确定") { dia, _ ->
                val stakeStr = dialog.editText.text.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(stakeStr)) {
                    MyToastUtil.showShort(this.context, "请输入桩号")
                    return@addAction
                }
                if (NumberUtil.isNumber(stakeStr)) {
                    val stakeD = NumberUtil.parseNumber(stakeStr).toDouble()
                    // Values above 99999 are rejected, and the dialog stays open.
                    if (stakeD > 99999) {
                        MyToastUtil.showShort(this.context, "桩号过大,请正确输入桩号")
                    } else {
                        // A value outside the range only shows the tip. For example, with a range
                        // of 100~150 an input of 160 shows the tip and is still stored. A range
                        // end that is not a number skips the check on that side.
                        if ((NumberUtil.isNumber(startStake) && NumberUtil.parseNumber(startStake).toDouble() > stakeD) || (NumberUtil.isNumber(endStake) && NumberUtil.parseNumber(endStake).toDouble() < stakeD)
                        ) {
                            mTxtStakeOverTip.visibility = View.VISIBLE
                        } else {
                            mTxtStakeOverTip.visibility = View.GONE
                        }
                        // The number is stored and the label is rebuilt from it. The dialog closes
                        // only on this valid path.
                        stake = stakeD
                        mTxtJczhInput.text = Stake2FloatUtils.DoubleToMilestoneNo(stake)
                        dia.dismiss()
                        dialog.editText.clearFocus()
                    }
                } else {
                    MyToastUtil.showShort(this.context, "请正确输入桩号")
                }
            }
            .create()
            .show()
    }

    /**
     * 提交数据
     */
    private fun doSubmit() {
        // The checks run in this order and stop at the first failure: associated object for the
        // three station types, section, brigade, result, and description when the result is "不符合".
        // Section and brigade are required only for a new problem, because an edited one already
        // carries them.
        if (isSFT(mTxtGzwlx.text.toString())) {
            if (TextUtils.isEmpty(mTxtGldx?.text.toString())) {
                MyToastUtil.showShort(context, "请选择构造物名称")
                return
            }
        }
        if (sqCheckProblemVo == null && selectRoadSection == null) {
            MyToastUtil.showShort(context, "请选择路线")
            return
        }
        if (sqCheckProblemVo == null && selectOrg == null) {
            MyToastUtil.showShort(context, "请选择所属大队")
            return
        }
        if (TextUtils.isEmpty(mTxtJcqk.text.toString())) {
            MyToastUtil.showShort(context, "请选择检查情况")
            return
        }
        if (TextUtils.equals(mTxtJcqk.text.toString(), "不符合") && TextUtils.isEmpty(mEditBz.text.toString())) {
            MyToastUtil.showShort(context, "请输入问题描述")
            return
        }
        // Saving needs explicit confirmation. The sure button starts the server-side brigade
        // check, and the problem is saved only if that check passes.
        sureCancelDialog = SureCancelDialog(baseFragmentActivityPlus as Context, R.style.Custom_share_Dialog)
            .setTitle("保存检查信息")
            .setTxtSure("保存")
            .setTxtCancel("取消")
            .setContent("请确认是否保存该检查信息！")
            .setOnSureClickListener {
                sureCancelDialog?.dismiss()
                //服务器校验所属大队
                checkOrgValid()
            }
            .setOnCancleClickListener { }
        sureCancelDialog?.show()
    }

    /**
     * Closes and forgets the shared dialog so the next request starts with an empty slot.
     */
    private fun resetTipDialog() {
        tipDialog?.apply {
            if (isShowing) {
                this.dismiss()
            }
        }
        tipDialog = null
    }

    /**
     * 服务器校验所属大队
     */
    private fun checkOrgValid() {
        // Repeats doSubmit's section and brigade checks, because the confirm button reaches this
        // method directly.
        if (sqCheckProblemVo == null && selectRoadSection == null) {
            MyToastUtil.showShort(context, "请先选择路段")
            return
        }
        if (sqCheckProblemVo == null && selectOrg == null) {
            MyToastUtil.showShort(context, "请选择所属大队")
            return
        }
        // Any dialog still open is closed before the validation dialog is shown.
        resetTipDialog()
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("数据校验中...")
            .create()
        tipDialog?.show()
        val data = JSONObject()
        // The selected section's rsId is preferred; without one, the edited problem's cpRsId is
        // sent.
        selectRoadSection?.apply {
            data.put("crRspId", rsId)
        } ?: kotlin.run {
            data.put("crRspId", sqCheckProblemVo?.cpRsId)
        }
        stake?.let {
            data.put("stake", String.format("%.3f", it))
        }
        // Same brigade query as reqQueryJurisdictionOrg, sent again because the stake or section
        // may have changed after the brigade was picked. For example, if the stake is moved into
        // another brigade's range, the chosen org is missing from the list and the save is
        // refused.
        XHttp.post(ServerInfo.SERVER_roadeva_sqcheckroad_queryJurisdictionOrg)
            .keepJson(true)
            .upJson(data.toString())
            .execute(String::class.java)
            .subscribe(object : TipRequestSubscriber<String>() {
                override fun onSuccess(response: String) {
                    tipDialog?.apply {
                        if (isShowing) {
                            this.dismiss()
                        }
                    }
                    // A response that is not JSON, or that has no "data", ends here without a
                    // message.
                    if (JSONUtil.isJson(response)) {
                        val resultJo = JSONUtil.parseObj(response)
                        if (resultJo.containsKey("data")) {
                            val joArray: cn.hutool.json.JSONArray = resultJo.getJSONArray("data")
                            val lists: List<QueryOrgEntity>? = Gson().fromJson(joArray.toString(), object : TypeToken<List<QueryOrgEntity>>() {}.type)
                            if (lists != null && lists.isNotEmpty()) {
                                // The newly chosen org takes precedence; otherwise the edited
                                // problem's stored cpBrigadeId is checked.
                                val orgId = selectOrg?.getoId() ?: sqCheckProblemVo?.cpBrigadeId
                                orgId?.let { it1 ->
                                    if (lists.stream().filter { v -> v.getoId() == it1 }.count() > 0) {
                                        //正确走
                                        saveOftenCheckData()
                                        return
                                    }
                                }
                            }
                            // Reached when the list is empty, no org id is known, or the id is not
                            // in the list.
                            MyToastUtil.showShort(context, "所属大队数据有误，请检查桩号是否填写准确或重新选择所属大队！")
                        }
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    tipDialog?.apply {
                        if (isShowing) {
                            this.dismiss()
                        }
                    }
                    MyToastUtil.showShort(context, "加载失败，" + e?.detailMessage)
                }
            })
    }

    /**
     * Builds or updates sqCheckProblemVo from the form, posts it, then posts the records of newly
     * uploaded photos, in that order. A new problem goes to the save URL and an existing one to
     * saveOrUpdate.
     */
    private fun saveOftenCheckData() {
        resetTipDialog()
        tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("保存中")
                .create()
        tipDialog?.show()

        var url = ServerInfo.SERVER_roadeva_sqcheckproblem_saveOrUpdate
        var saveNew = false
        // 当前巡检项没有巡检问题，这种情况就是新增问题，如果已经新增过按照编辑处理
        if (sqCheckProblemVo == null) {
            // New problem: a fresh UUID becomes its id, and that id is also the fiBzId of its
            // photo records below. The inspection's id, number and plan id link the problem to the
            // inspection.
            saveNew = true
            url = ServerInfo.SERVER_roadeva_sqcheckproblem_save
            sqCheckProblemVo = SqCheckProblemVo()
            // 巡检问题 id
            sqCheckProblemVo!!.id = UUID.randomUUID().toString()
            sqCheckProblemVo?.fid = sqSpecialCheckVo?.id
            sqCheckProblemVo?.cpNo = sqSpecialCheckVo?.chNo
            sqCheckProblemVo?.cpCreateTime = mTxtJcsj?.text.toString()
            sqCheckPlanItem?.let {
                sqCheckProblemVo?.cpTableNameId = it.cpTableNameId
                sqCheckProblemVo?.cpProjectId = it.cpProjectId
                sqCheckProblemVo?.cpTargetId = it.cpTargetId
                sqCheckProblemVo?.cpTypeId = it.cpTypeId
                sqCheckProblemVo?.cpTableName = it.checkTableName ?: ""
                sqCheckProblemVo?.cpType = it.checkType
                sqCheckProblemVo?.cpProject = it.checkProject
                sqCheckProblemVo?.cpTarget = it.checkTarget
                // cpItem lists the four plan ids in the order table, type, project, target, with
                // empty strings for missing ids.
                val json = JSONArray()
                json.put(it.cpTableNameId ?: "")
                json.put(it.cpTypeId ?: "")
                json.put(it.cpProjectId ?: "")
                json.put(it.cpTargetId ?: "")
                sqCheckProblemVo?.cpItem = json.toString()
            }
            // cpPlanId comes from the inspection, and the checkType argument is copied into
            // cpCheckType.
            sqCheckProblemVo?.cpPlanId = sqSpecialCheckVo?.chPlanId
            sqCheckProblemVo?.cpCheckType = checkType
        } else {
            // Edit: cpUpdateTime is written only when the time field differs from cpCreateTime, so
            // an unchanged time leaves it alone.
            if (!TextUtils.equals(mTxtJcsj?.text.toString(), sqCheckProblemVo?.cpCreateTime)) {
                sqCheckProblemVo?.cpUpdateTime = mTxtJcsj?.text.toString()
            }
        }
        // Only fields the user picked anew are copied; otherwise the values already in
        // sqCheckProblemVo stay.
        selectRoadSection?.let {
            sqCheckProblemVo?.cpRsName = it.rsName
            sqCheckProblemVo?.cpRsId = it.rsId
        }
        selectOrg?.let {
            sqCheckProblemVo?.cpBrigadeId = it.getoId() ?: ""
            sqCheckProblemVo?.cpBrigadeName = it.getoName() ?: ""
        }

        stake?.let {
            sqCheckProblemVo?.cpStake = it.toDouble()
        }
        // The whole chosen item is also stored as JSON in cpRelationObj. The cpStructure copied
        // here is replaced below by the structure type text.
        selectStructItem?.let {
            sqCheckProblemVo?.cpStructureName = it.cpStructureName
            sqCheckProblemVo?.cpStructureId = it.cpStructureId
            sqCheckProblemVo?.cpStructureTable = it.cpStructureTable
            sqCheckProblemVo?.cpStructure = it.cpStructure
            sqCheckProblemVo?.cpRelationObj = Gson().toJson(it)
        }
        sqCheckProblemVo?.cpContentDescription = mEditBz?.text?.toString()
        // Direction is written only while the direction row is shown; handleChooseGzwlx hides it
        // for "收费站", "服务区" and "停车区".
        if (mLlLxfx.visibility == View.VISIBLE) {
            sqCheckProblemVo?.cpDirect = getDirValueByOption(mTxtLxfx?.text?.toString() ?: "")
        }
        val jcqk = mTxtJcqk.text.toString()
        // The labels map to 1, 2 and 0. Any other text leaves cpCheckStatus unchanged.
        when (jcqk) {
            "符合" -> {
                sqCheckProblemVo?.cpCheckStatus = 1
            }
            "不符合" -> {
                sqCheckProblemVo?.cpCheckStatus = 2
            }
            "不适用" -> {
                sqCheckProblemVo?.cpCheckStatus = 0
            }
        }
        // The structure type label is what ends up in cpStructure, whatever the chosen item held.
        sqCheckProblemVo?.cpStructure = mTxtGzwlx?.text?.toString()
        val json = Gson().toJson(sqCheckProblemVo)
        val fileArray = JSONArray()
        val datas = mImgAdapter?.datas ?: mutableListOf<String>()
        if (datas.isNotEmpty()) {
            for (item: String in datas) {
                // Paths with the "_无需上传" marker are files already stored on the server, so only
                // new uploads become file records tied to this problem's id.
                if (!item.contains("_无需上传")) {
                    val fileName = FileUtils.getFileNameFromUrl(item)
                    val fileObject = JSONObject()
                    fileObject.put("fiBzId", sqCheckProblemVo?.id)
                    fileObject.put("fiName", fileName)
                    val fileType = FileUtils.getFileType(item)
                    fileObject.put("fiType", fileType)
                    fileObject.put("fileType", fileType)
                    fileObject.put("fiUrl", item)
                    fileObject.put("url", item)
                    fileArray.put(fileObject)
                }
            }
        }
        // The file post is added only when there are new files. concatArray subscribes to it only
        // after the problem post completes.
        val postList = mutableListOf<Observable<Any>>()
        val postProblem = XHttp.post(url)
                .upJson(json)
                .execute(Any::class.java)
                .doOnNext {
                    Log.d("tjl", "保存问题完成")
                    // finishPage runs after the last request: after the problem post when there
                    // are no new files, otherwise after the file post.
                    if (mImgAdapter?.datas?.isEmpty() == true || fileArray.length() == 0) {
                        finishPage()
                    }
                }
        postList.add(postProblem)

        if (fileArray.length() > 0) {
            val postFiles = XHttp.post(ServerInfo.SERVER_basedata_fileinfo_batchSaveOrUpdate)
                    .upJson(fileArray.toString())
                    .execute(Any::class.java)
                    .doOnNext {
                        Log.d("tjl", "保存文件完成")
                        finishPage()
                    }
            postList.add(postFiles)
        }
        // onComplete runs after finishPage, which the last doOnNext calls. For a new problem it
        // also clears the input, so the next save creates another problem instead of editing this
        // one.
        Observable.concatArray(*postList.toTypedArray())
                .subscribe(object : Observer<Any> {
                    override fun onComplete() {
                        if (saveNew) {
                            Toast.makeText(context, "添加成功", Toast.LENGTH_SHORT).show()
                            clearInput()
                        } else {
                            Toast.makeText(context, "修改成功", Toast.LENGTH_SHORT).show()
                        }
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: Any) {
                    }

                    // Any failure in either post ends the chain. The dialog is closed, and the
                    // server's display message is shown when present.
                    override fun onError(e: Throwable) {
                        resetTipDialog()
                        if (e is ApiException) {
                            if (e.displayMessage.isNullOrEmpty()) {
                                Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show()
                            } else {
                                Toast.makeText(context, e.displayMessage, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            Toast.makeText(context, "保存失败" + e.message, Toast.LENGTH_SHORT).show()
                        }

                    }

                })
    }

    /**
     * Prepares the form for another problem. Section, brigade, structure, direction and time stay,
     * while stake, description, result and photos reset. Clearing sqCheckProblemVo makes the next
     * save a new problem.
     */
    fun clearInput() {
        stake = null
        mTxtJczhInput.text = ""
        mEditBz.setText("")
        mTxtJcqk.text = "不符合"
        sqCheckProblemVo = null
        mImgAdapter?.clearAll()
        mImgAdapter?.notifyDataSetChanged()
    }

    /**
     * Shown after saving a new problem. Continue keeps the screen for another entry. Cancel
     * returns the result code and leaves, after a 100 ms delay, through the base class's back
     * handling, which skips the unsaved-changes prompt. Touching outside does not close it.
     */
    fun showReAddContentAlert() {
        sureCancelDialog = SureCancelDialog(
            baseFragmentActivityPlus,
            R.style.Custom_share_Dialog
        )
            .setTitle("检查信息保存成功")
            .setTxtSure("继续")
            .setTxtCancel("取消")
            .setContent("是否继续添加问题")
            .setOnSureClickListener {
                sureCancelDialog?.dismiss()
                clearInput()
            }
            .setOnCancleClickListener {
                setFragmentResult(ResultCode_ADD_Problem, Intent())
                mEditBz.postDelayed({ super@SpecialCheckProblemAddAndEditFragment.onBackPressed() }, 100)
            }
        sureCancelDialog?.setCanceledOnTouchOutside(false)
        sureCancelDialog?.show()
    }

    /**
     * Called once per save, from the last request. Closes the dialog, then either asks whether to
     * add another problem or, for an edited problem, sets the result and leaves the same way as
     * the prompt's cancel button.
     */
    fun finishPage() {
        if (null != mEditBz) {
            if (tipDialog != null && tipDialog!!.isShowing) {
                tipDialog?.dismiss()
            }
            if (needShowReAddAlert) {
                showReAddContentAlert()
            } else {
                setFragmentResult(ResultCode_ADD_Problem, Intent())
                mEditBz.postDelayed({ super@SpecialCheckProblemAddAndEditFragment.onBackPressed() }, 100)
            }
        }
    }

    /**
     * Lets the user pick a date and time between 2010-01-01 and 2030-01-01 and writes it into
     * mTxtTime as yyyy-MM-dd HH:mm:ss. A pick counts as an edit.
     */
    private fun showDateTimePicker(mTxtTime: TextView?) {
        val calendar: Calendar = Calendar.getInstance()
        // 设置最小日期
        calendar.set(Calendar.YEAR, 2010)
        calendar.set(Calendar.MONTH, 0)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        val minDate: Date = calendar.time
        // 设置最大日期
        calendar.set(Calendar.YEAR, 2030)
        calendar.set(Calendar.MONTH, 0)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        val maxDate: Date = calendar.time
        val building: DateTimePicker.Builder = DateTimePicker.Builder(getContext())
            .setTitle("选择时间")
            .setCancelTextColor(Color.parseColor("#0060FF"))
            .setOkTextColor(Color.parseColor("#0060FF"))
            .setTitleTextColor(0xff999999.toInt()) // #999999
            .setSelectedTextColor(Color.parseColor("#0060FF"))
            .setShowTime(true)
            .setShowMonth(true)
            .setShowDay(true)
            .setShowSeconds(true)
            .setLoopScroll(true)
        // Starts from the field's current value. An empty or unparsable field falls back to the
        // current time.
        val defaultDate: Date =
            try {
                DateUtil.parse(
                        mTxtTime!!.text.toString(),
                        "yyyy-MM-dd HH:mm:ss"
                    )
            } catch (e: Exception) {
                Date()
            }
        DateTimePicker(
                getContext(),
                { pickedDate ->
                    val pickedTime = DateUtil.format(
                        pickedDate,
                        "yyyy-MM-dd HH:mm:ss"
                    )
                    mTxtTime?.text = "$pickedTime"
                    isEdit = true
                },
                minDate,
                maxDate,
                building
            )
            .show(defaultDate)
    }

    /**
     * True for "收费站", "服务区" and "停车区". These types require an associated object and hide the
     * direction row.
     */
    private fun isSFT(struct: String): Boolean {
        return TextUtils.equals("收费站", struct) || TextUtils.equals("服务区", struct) || TextUtils.equals(
            "停车区", struct
        )
    }

    /**
     * False for "路面", "路基" and "其他", which hide the associated object row. True for every other
     * type, including empty text.
     */
    private fun showGzwmc(struct: String): Boolean {
        return !TextUtils.equals("路面", struct) && !TextUtils.equals(
            "路基",
            struct
        ) && !TextUtils.equals("其他", struct)
    }

    /**
     * Routes results from the screens this fragment opens by request code. A result with no
     * matching code is ignored.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // A list of media paths: all are uploaded through addStepFiles and the form is marked as
        // edited. An empty list does nothing.
        if (requestCode == 912) {
            if (data != null && data.hasExtra("mediaPathList")) {
                val pathList: ArrayList<String>? = data.getStringArrayListExtra("mediaPathList")
                if (pathList!!.size > 0) {
                    val filePath: String? = pathList[0]
                    this.isEdit = true
                    addStepFiles(pathList) //显示图片
                }
            }
        } else if (requestCode == DailyCheckTargetPickFragment.requestCode_pick_target) {
            // The four extras are cast without checks, and only the target item's text is shown.
            sqCheckItemDetailVoTable = data?.getSerializableExtra("tableVo") as SqCheckItemDetailVo
            sqCheckItemDetailVoJclb = data?.getSerializableExtra("jclbVo") as SqCheckItemDetailVo
            sqCheckItemDetailVoJcmb = data?.getSerializableExtra("lcmbVo") as SqCheckItemDetailVo
            sqCheckItemDetailVoJczb = data?.getSerializableExtra("jczbVo") as SqCheckItemDetailVo
            mTxtJczb?.text = sqCheckItemDetailVoJczb?.checkItem
        }
        else if (requestCode == 913) {
            // A watermark photo: its path is uploaded, and handlePicStake checks the stake
            // recorded with it against the form.
            if (data != null && data.hasExtra("mediaPath")) {
                val filePath = data.getStringExtra("mediaPath")
                addStepFiles(mutableListOf(filePath))
            }
            if (data != null && data.hasExtra("mileStone")) {
                val mileStone = data.getSerializableExtra("mileStone") as MilestoneInfo?
                if (mileStone != null) {
                    handlePicStake(mileStone)
                }
            }
        }
        else if (requestCode == 1980) {
            if (data != null) {
                if (data.hasExtra("item")) {
                    selectStructItem = data.getSerializableExtra("item") as ApiStructListResultEntity.StructItem
                    mTxtGldx.text = selectStructItem?.cpStructureName ?: ""
                    // A structure whose cpStake is numeric also sets the stake; for example,
                    // "12.5" becomes 12.5 and its stake label is shown. Otherwise the stake is
                    // kept.
                    if (!TextUtils.isEmpty(selectStructItem?.cpStake)) {
                        if (NumberUtil.isNumber(selectStructItem?.cpStake)) {
                            stake = NumberUtil.parseNumber(selectStructItem?.cpStake).toDouble()
                            mTxtJczhInput.text =
                                Stake2FloatUtils.DoubleToMilestoneNo(stake!!)
                        }
                    }
                }
            }
        }
        else if (requestCode == 17001) {
            // A chosen plan item replaces sqCheckPlanItem, so its ids are used when a new problem
            // is saved.
            if (data != null) {
                if (data.hasExtra("planItem")) {
                    sqCheckPlanItem = data.getSerializableExtra("planItem") as ApiSqCheckPlanListResultEntity.SqCheckPlanItem
                    mTxtJczb.text = sqCheckPlanItem?.checkTarget ?: ""
                }
            }
        }
    }

    /**
     * Receives activity results forwarded as events and handles the gallery pick started with
     * request code 108.
     */
    @Subscribe
    fun onEventMainThread(event: ActivityResultEvent) {
        // 获取图片返回事件
        if (event.resultCode == Activity.RESULT_OK) {
            if (event.requestCode == 108) {
                val mSelectPath = event.data.getStringArrayListExtra("data")
                if (mSelectPath != null && mSelectPath.size > 0) {
                    Log.d("dbg", "选取的文件数量:" + mSelectPath.size)
                    // Only the first picked path is looked up for a stored stake.
                    queryLocalPicStake(mSelectPath[0])
                    // Compression runs on the io scheduler and the result is handled on the main
                    // thread. Files under 200 KB are left uncompressed by Luban's ignoreBy
                    // threshold.
                    Flowable.just(mSelectPath).observeOn(Schedulers.io()).map {
                        Luban.with(context).ignoreBy(200).load(it).setRenameListener { filePath ->
                            var fileName = filePath.substring(filePath.lastIndexOf("/") + 1)
                            // A path ending in "/" yields an empty name. It is replaced by
                            // "COPY_", the current time in milliseconds, and the extension taken
                            // from the last "." onward.
                            if (TextUtils.isEmpty(fileName)) {
                                fileName =
                                    "COPY_" + System.currentTimeMillis() + filePath.substring(filePath.lastIndexOf("."))
                            }
                            fileName
                        }.get()
                    }.observeOn(AndroidSchedulers.mainThread()).subscribe({
                        addStepFiles(
                            it.stream().map { file -> file.absolutePath }.collect(Collectors.toList())
                        )
                    }, { throwable ->
                        Log.d("tjl", "压缩失败：" + throwable)
                        MyToastUtil.showShort(context, "图片处理失败")
                    })
                }
            }
        } else if (event.resultCode == 105) {
            Log.d("dbg", "取消选择:")
            // 取消选择
        }
    }
    /**
     * Uploads the paths one after another, then adds the returned URLs and names to the grid in
     * one step once the last upload reports. A failure in any upload stops the rest and shows one
     * toast.
     */
    private fun addStepFiles( imgPaths: MutableList<String>) {
        var fileNames :MutableList<String> = mutableListOf()
        // Both lists are shared by every StepFileUploadSubscriber. They are read only after the
        // last upload, so a partial batch never reaches the adapter.
        var addFileList:MutableList<String> = mutableListOf()

        // The dialog is replaced without closing a previous one. It is dismissed on the last
        // result or on error.
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("上传中")
            .create()
        tipDialog?.show()

        val listObservable = mutableListOf<Observable<String>>()
        for (i in imgPaths!!.indices) {
            val p = imgPaths!![i]
            val cur_index = i
            // Each upload is wrapped in a cold Observable, so nothing is sent until concatArray
            // subscribes to it. The subscriber gets the shared lists, the emitter and the
            // position.
            val observable = Observable.create<String> { emitter ->
                val request = XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                    .uploadType(BaseBodyRequest.UploadType.PART)
                    .uploadFile("file", File(p)) { _, _, _ ->

                    }
                request.execute(Any::class.java)
                    .subscribe(
                        StepFileUploadSubscriber(
                            urls = addFileList,
                            fileNames = fileNames,
                            emitter = emitter,
                            index = cur_index,
                            fragment = this@SpecialCheckProblemAddAndEditFragment
                        )
                    )
            }.subscribeOn(Schedulers.io())
            listObservable.add(observable)

        }
        // concatArray subscribes to the next upload only after the previous one completes, which
        // keeps the results in path order.
        Observable.concatArray(*listObservable.toTypedArray() as Array<Observable<String>>)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<Any> {
                if (it is String) {
                    Log.d("tjl", "接收到：" + it)
                    // The grid is updated only for the value equal to "observable" plus the last
                    // index, for example "observable2" for three paths.
                    if (TextUtils.equals("observable" + (imgPaths!!.size - 1), it)) {
                        mImgAdapter?.apply {
                            this.addData(addFileList)
                        }
                        mImgAdapter?.addFileNames(fileNames)

                        mTxtNoData?.apply {
                            this.visibility = if ((mImgAdapter?.itemCount ?: 0) > 0) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                        }
                        tipDialog?.apply {
                            if (null != this) {
                                this.dismiss()
                            }
                        }
                    }
                }

            }, { e ->
                Log.d("tjl", "上传失败：" + e)
                MyToastUtil.showShort(this@SpecialCheckProblemAddAndEditFragment.context, "上传失败")
                tipDialog?.apply {
                    if (null != this) {
                        this.dismiss()
                    }
                }
            }) {
                MyToastUtil.showShort(this@SpecialCheckProblemAddAndEditFragment.context, "上传完成")

            }
    }



    /**
     * Clears the previous fix before starting, so the locate timeout sees null until a new fix
     * arrives. A second start while running only shows a toast.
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
     * The flag is cleared in both branches, so a later start always goes through.
     */
    fun stopPoiService() {
        if (isStartPoiService) {
            release()
        } else {
            MyToastUtil.showShort(context, "定位服务未启动")
        }
        isStartPoiService = false
    }


    /**
     * Stops the service for this listener without checking the flag. onDestroy calls it directly.
     */
    fun release() {
        stopPoiServiceXXX(mRequestResultListener)
    }

    /**
     * Returns the listener given to the positioning service.
     */
    fun getMRequestResultListener(): IRequestResultListener {
        return mRequestResultListener;
    }

    //校验当前值是否包含在本次检查计划中
    fun checkLocRoadSectionValid(milestone: MilestoneInfo){

        // Checks that the located section is one of the inspection's sections. If it is, the
        // section, its label and the stake are taken from the fix, and the brigade is filled in
        // automatically. Otherwise the user is asked to choose a section by hand.
        if (null != tipDialog && tipDialog?.isShowing ?: false) {
            tipDialog?.dismiss()
        }
        tipDialog = null
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("校验数据中...")
            .create()
        tipDialog?.apply {
            this.show()
        }
        val requestJsonObject = JSONObject()
        val rspId:String = sqSpecialCheckVo?.rspIds ?: ""
        // Builds rspIdArr the same way as reqListBaseRoadSection, so it always has at least one
        // element.
        val rsIdsArr: List<String> = rspId.split(",")
        if (rsIdsArr.size > 0) {
            val ja = JSONArray()
            for (s in rsIdsArr) {
                ja.put(s)
            }
            requestJsonObject.put("rspIdArr", ja)
        }

        // baseRoadSection is non-null here, because both callers check it first.
        var roadSection = milestone.baseRoadSection
         XHttp.post(ServerInfo.SERVER_basedata_roadsecproject_listBaseRoadSectionByRspIdWithOutPermission)
             .upJson(requestJsonObject.toString())
             .execute(Any::class.java)
             .subscribe(object :TipRequestSubscriber<Any>(){
                 override fun onSuccess(response: Any) {


                     if(null!=this@SpecialCheckProblemAddAndEditFragment.tipDialog && tipDialog?.isShowing ==true){
                         this@SpecialCheckProblemAddAndEditFragment.tipDialog?.dismiss()
                     }

                     if (JSONUtil.isJson(response.toString())){
                         var jObjRsp = JSONUtil.parseObj(response)
                         if (jObjRsp.containsKey("list")) {

                             var jArrRoadSections =
                                 jObjRsp.getJSONArray("list");

                             // Becomes true when any returned section has the same rsId as the
                             // located one.
                             var isExit = false
                             var baseRoadSections :MutableList<BaseRoadSection>? =   Gson().fromJson(jArrRoadSections.toString(),object : TypeToken<MutableList<BaseRoadSection>>() {}.type)
                             baseRoadSections?.let {
                                 for (baseRoadSection in it) {
                                     if (TextUtils.equals(baseRoadSection.rsId,roadSection.rsId)) {
                                         isExit = true
                                     }
                                 }
                             }


                             if(isExit){

                                 selectRoadSection = roadSection

                                 mTxtJcld?.apply {

                                     // The label shows the name with the stake range, for example
                                     // "S1-(10.0~25.0)".
                                     this.text = roadSection.rsName+"-(" + roadSection.rsStartStake + "~" + roadSection.rsEndStake + ")"

                                 }

                                 // A fix without milestoneNo leaves the previous stake.
                                 milestone?.milestoneNo?.apply {

                                     stake = this.toDouble()
                                     mTxtJczhInput.text = Stake2FloatUtils.FloatToMilestoneNo(this)

                                 }

                                 // Passing false takes the first returned brigade without asking.
                                 reqQueryJurisdictionOrg(showChooseAlert = false)

                             }else{
                                 // On a mismatch the section, stake and brigade keep their
                                 // previous values.
                                 MyToastUtil.showShort(this@SpecialCheckProblemAddAndEditFragment.context,"定位路段未在检查计划受检路段中，请手动选择路段")
                             }
                         }
                     }

                 }

                 override fun onError(e: ApiException) {
                     super.onError(e)
                     MyToastUtil.showShort(this@SpecialCheckProblemAddAndEditFragment.context,"请求失败,code:${e.code},msg:${e.detailMessage}")

                     if(null!=this@SpecialCheckProblemAddAndEditFragment.tipDialog && tipDialog?.isShowing ==true){
                         this@SpecialCheckProblemAddAndEditFragment.tipDialog?.dismiss()
                     }
                 }
             })


    }

    /**
     * Stops the positioning service before the fragment goes away.
     */
    override fun onDestroy() {
        release()
        super.onDestroy()
    }

    /**
     * Looks up a stored stake for a picked photo by its path. Only the first row is used, with its
     * stake and section. When no row is found the form is unchanged, and any database error is
     * printed and ignored.
     */
    private fun queryLocalPicStake(picPath:String){
        try {
            var queryDataBaseList: MutableList<SqPicStake>? = ZonwiteamDbDataBaseRepository.getInstance()
                .getDataBase(SqPicStake::class.java)
                .queryByColumn("picPath",picPath)


            if(queryDataBaseList.isNullOrEmpty()){
                return
            }

            queryDataBaseList?.first().apply {
                var info = MilestoneInfo()
                info.milestoneNo = this!!.stake?.toFloat()
                var picRoadSection = BaseRoadSection()
                picRoadSection.rsName = this!!.rsName
                picRoadSection.rsId = this!!.rsId
                info!!.baseRoadSection = picRoadSection
                handlePicStake(info)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Asks before replacing the stake with the photo's stake. Cancel keeps the current stake.
     */
    private fun showChangeStakeAlert(picStake :Double){
        var builder = SureCancelDialog(baseFragmentActivityPlus, R.style.Custom_share_Dialog)
        builder.setTitle("提示").setTxtSure("确定")
            .setTxtCancel("取消")
            .setContent("当前水印照片定位桩号与问题桩号偏差超过1公里，是否用水印照片桩号覆盖问题的桩号？")
            .setOnSureClickListener {
                builder.dismiss()
                stake = picStake
                mTxtJczhInput.text = Stake2FloatUtils.FloatToMilestoneNo(picStake)
            }
            .setOnCancleClickListener {
            }.show()
    }


    // 以照片定位为准
    private fun handlePicStake(milestone: MilestoneInfo) {
        // Runs after a 1000 ms delay. A photo without a section changes nothing. When the form
        // already has a section, a matching section takes the photo's stake and a different one
        // only warns. Without a known section, the photo's result is validated like a location
        // fix.
        mTitleBar.postDelayed({
            // 以用户选择工点为准
            var rsId: String? = selectRoadSection?.rsId ?: sqCheckProblemVo?.cpRsId
            val rSection = milestone.baseRoadSection
            rSection?.let {
                if (rsId != null) {
                    if (TextUtils.equals(it.rsId, rsId)) {
                        // A difference over 1 asks first: for example, 12.3 against 13.5 shows the
                        // prompt. 12.3 against 12.8, or no stake yet, takes the photo's stake
                        // directly.
                        milestone.milestoneNo?.toFloat()?.let { milestoneNo ->
                            stake?.let { oldStake ->
                                if (Math.abs(milestoneNo - oldStake) > 1) {
                                    showChangeStakeAlert(milestoneNo.toDouble())
                                    return@postDelayed
                                }
                            }

                            stake = milestoneNo.toDouble()
                            mTxtJczhInput.text = Stake2FloatUtils.FloatToMilestoneNo(milestoneNo)
                        }
                    } else {
                        MyToastUtil.showShort(context, "当前水印照片定位路段与问题路段不匹配，请检查数据填写是否有误")
                    }
                } else { // 以定位结果为准
                    // With no section known yet, the photo's result is stored and checked against
                    // the inspection's sections.
                    mMilestoneInfo = milestone
                    checkLocRoadSectionValid(milestone)
                }

            }
        }, 1000)
    }

}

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

class SpecialCheckProblemAddAndEditFragment : BaseQMUIFragment() {

    companion object {
        private var RequestCode_ADD_Problem = 0x13F

        private var ResultCode_ADD_Problem = 0x140

        private var structureTypeOptions: ArrayList<String> = arrayListOf("服务区", "收费站", "停车区", "桥梁", "隧道", "涵洞", "立交桥", "匝道", "养护施工", "路面", "路基","其他")
        private var dirOptions: ArrayList<String> = arrayListOf("上行方向", "下行方向", "上下双向")

        /**
         * Entries line up with dirOptions by index, e.g. "上行方向" maps to "0" and "上下双向" to "2".
         * Both lists must keep the same length and order.
         */
        private var dirValues: ArrayList<String> = arrayListOf("0", "1", "2")

        const val REQUEST_CHOOSEFILE = 0x6C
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

    @BindView(R.id.stake_over_tip_tv)
    lateinit var mTxtStakeOverTip: TextView

    @BindView(R.id.problem_add_edit_jcbh_txt)
    lateinit var mTxtJcbh: TextView
    @BindView(R.id.problem_add_edit_jczb_txt)
    lateinit var mTxtJczb: TextView
    @BindView(R.id.problem_add_edit_jcqk_txt)
    lateinit var mTxtJcqk: TextView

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

    private var mImgAdapter: BridgeImageRvAdapter? = null
    var tipDialog: QMUITipDialog? = null

    private var isEdit: Boolean = false
    private var isAddData: Boolean = false
    private var isStartPoiService: Boolean = false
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
    private var stake: Double? = null
    private var widthX: Int = 0
    private var checkType: Int = 1

    //检查表结果
    private var sqCheckItemDetailVoJclb: SqCheckItemDetailVo? = null
    private var sqCheckItemDetailVoJczb: SqCheckItemDetailVo? = null
    private var sqCheckItemDetailVoJcmb: SqCheckItemDetailVo? = null
    private var sqCheckItemDetailVoTable: SqCheckItemDetailVo? = null

    private var fileInfoList = ArrayList<BridgeDetailFileVo>()

    var mMilestoneInfo: MilestoneInfo? = null
    /**
     * lat and lng stay empty until the first GPS notification arrives.
     */
    var lat: String = ""
    var lng: String = ""
    var roadCode: String = ""
    var roadName: String = ""
    var milestoneDesc: String = ""
    var roadDirectionDesc: String = ""
    var rsId: String = ""
    var rsName: String = ""
    /**
     * Reset to 0f when the milestone or its speed is null.
     */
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

        override fun refreshMilestoneInfo(milestone: MilestoneInfo?) {
            Log.d("tjl","refreshMilestoneInfo返回")
            // A result that arrives after the fragment is detached is dropped whole: no field is
            // updated, no dialog is touched and the service is not stopped here.
            if (!isAttachedToActivity) return
            mMilestoneInfo = milestone
            // A null milestone resets every location field to an empty string and the speed to 0f,
            // so values from an earlier fix are never kept.
            roadCode = milestone?.roadCode ?: ""
            roadName = milestone?.roadName ?: ""
            milestoneDesc = milestone?.milestoneDesc ?: ""
            roadDirectionDesc = milestone?.roadDirectionDesc ?: ""
            rsId = milestone?.rsId ?: ""
            rsName = milestone?.baseRoadSection?.rsName ?: ""
            speed = milestone?.speed ?: 0f
            // The dialog and the section check run later on the view's message queue, so they can
            // run after the stopPoiService call below.
            mTxtJczhInput?.post {
                // Close the waiting dialog, then validate the located road section
                if (tipDialog != null && tipDialog!!.isShowing) tipDialog?.dismiss()
                if (milestone != null) {
                    // The section check needs both a milestone and its road section; without
                    // either, the only effect is closing the waiting dialog.
                    if (milestone.baseRoadSection != null) {
                        checkLocRoadSectionValid(milestone)
                    }
                }
            }
            // The service is stopped after the first milestone result, so each start of the
            // service yields one location update for this form.
            stopPoiService()
        }

        override fun onGpsLatLngNotify(wgs84Gps: Gps?) {
            var wgLat = wgs84Gps?.wgLat ?: 0.0
            var wgLon = wgs84Gps?.wgLon ?: 0.0
            // Coordinates are rounded to 6 decimal places, e.g. 30.1234567 becomes "30.123457". A
            // null fix gives zeros rather than empty strings.
            lat = NumberUtil.round(wgLat, 6).toString()
            lng = NumberUtil.round(wgLon, 6).toString()
        }

    }

}

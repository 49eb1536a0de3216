package com.elbetra.feature.servicecheck.fragment.dailycheck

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
import com.elbetra.config.Constants
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.btcmanage.entity.BridgeDetailFileVo
import com.elbetra.feature.fastpatrol.view.RoadSectionPickGgjDialog
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog
import com.elbetra.feature.servicecheck.entiy.ApiSqCheckPlanListResultEntity
import com.elbetra.feature.servicecheck.entiy.ApiStructListResultEntity
import com.elbetra.feature.servicecheck.entiy.ApiTimeIntervalEntity
import com.elbetra.feature.servicecheck.entiy.SqCheckItemDetailVo
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo
import com.elbetra.feature.servicecheck.entiy.SqDailyCheckVo
import com.elbetra.feature.servicecheck.view.CommonSdlxPickDialog
import com.elbetra.patrolchat.R
import java.util.Timer

// Fragment for adding and editing daily check problems.
class DailyCheckProblemAddAndEditFragment : BaseQMUIFragment() {

    private var isStartPoiService = false

    private var widthX = 0
    private var needShowReAddAlert = true
    @BindView(R.id.problem_add_edit_add_refreshLayout)
    lateinit var refreshLayout: RefreshLayout
    @BindView(R.id.problem_add_edit_add_title_bar)
    lateinit var mTitleBar: CommonTitleBarView


    var sqDailyCheckVo: SqDailyCheckVo? = null
    var sqCheckProblemVo: SqCheckProblemVo? = null
    private var isShowDetail = false
    private var isAddData = false
    private var isEdit = false

    var mCommonDictOptionsDialog: CommonDictOptionsDialog? = null

    @BindView(R.id.problem_add_edit_bz_ed)
    lateinit var mEditBz: EditText

    @BindView(R.id.problem_add_edit_jczh_pick_img)
    lateinit var mImgJczh: TextView

    @BindView(R.id.problem_add_edit_jcsj_txt)
    lateinit var mTxtJcsj: TextView

    @BindView(R.id.problem_add_edit_jcld_txt)
    lateinit var mTxtJcld: TextView

    @BindView(R.id.problem_add_edit_jcqk_txt)
    lateinit var mTxtJcqk: TextView


    @BindView(R.id.problem_add_edit_gldx_ll)
    lateinit var mLlGldx: LinearLayout

    @BindView(R.id.problem_add_edit_jczb_txt)
    lateinit var mTxtJczb: TextView


    @BindView(R.id.problem_add_edit_ssdd_txt)
    lateinit var mTxtSsdd: TextView

    @BindView(R.id.problem_add_edit_zp_no_data_txt)
    lateinit var mTxtNoData: TextView

    @BindView(R.id.problem_add_edit_photo_txt)
    lateinit var mTxtPhoto: TextView

    var sqCheckItemDetailVoJclb: SqCheckItemDetailVo? = null
    var sqCheckItemDetailVoTable: SqCheckItemDetailVo? = null
    var sqCheckItemDetailVoJczb: SqCheckItemDetailVo? = null
    var sqCheckItemDetailVoJcmb: SqCheckItemDetailVo? = null

    private var selectStructItem: ApiStructListResultEntity.StructItem? = null


    @BindView(R.id.problem_add_edit_zp_rv_list)
    lateinit var mRvListZp: RecyclerView


    @BindView(R.id.problem_add_edit_bz_tip_tv)
    lateinit var mTxtBz: TextView


    @BindView(R.id.problem_add_edit_save_txt)
    lateinit var mTxtSubmit: TextView


    var sqCheckPlanItem: ApiSqCheckPlanListResultEntity.SqCheckPlanItem? = null

    private var mCommonOptDialog: CommonOptionsDialog? = null

    private var mImgAdapter: BridgeImageRvAdapter? = null

    @BindView(R.id.problem_add_edit_gldx_txt)
    lateinit var mTxtGldx: TextView

    @BindView(R.id.problem_add_edit_gldx_tip_txt)
    lateinit var mTxtGldxTip: TextView

    @BindView(R.id.problem_add_edit_jcbh_txt)
    lateinit var mTxtJcbh: TextView

    @BindView(R.id.stake_over_tip_tv)
    lateinit var mTxtStakeOverTip: TextView

    @BindView(R.id.problem_add_edit_lxfx_ll)
    lateinit var mLlLxfx: LinearLayout


    @BindView(R.id.problem_add_edit_lxfx_txt)
    lateinit var mTxtLxfx: TextView


    @BindView(R.id.problem_add_edit_gxwlx_txt)
    lateinit var mTxtGzwlx: TextView

    @BindView(R.id.problem_add_edit_jcsj_tip_txt)
    lateinit var mTxtTipJcsj: TextView

    @BindView(R.id.problem_add_edit_sdlx_txt)
    lateinit var mTxtSdlx: TextView

    @BindView(R.id.problem_add_edit_jczh_input_txt)
    lateinit var mTxtJczhInput: TextView

    private var sdlxPickDialog: CommonSdlxPickDialog? = null

    private var stake: Double? = null

    private var sureCancelDialog: SureCancelDialog? = null


    private var fileInfoList: java.util.ArrayList<BridgeDetailFileVo> = java.util.ArrayList<BridgeDetailFileVo>()

    private var selectApiTimeIntervalEntity: List<ApiTimeIntervalEntity> = ArrayList<ApiTimeIntervalEntity>()

    private var selectRoadSection: com.elbetra.base.entity.BaseRoadSection? = null

    /**
     * Empty until the first GPS notification arrives.
     */
    var lat: String = ""
    var lng: String = ""
    var roadCode: String = ""
    var roadName: String = ""
    var location: String = ""
    private var note: String = ""
    var milestoneDesc: String = ""
    var roadDirectionDesc: String = ""

    var rsId: String = ""
    var rsName: String = ""
    var speed: Float? = 0.0F

    var mMilestoneInfo: MilestoneInfo? = null

    private val mRequestResultListener: IRequestResultListener = object : IRequestResultListener {

        override fun refreshNotice(notice: String) {
        }

        // Always returns true, whatever the message.
        override fun onEnableGps(message: String): Boolean {
            return true
        }

        override fun onGpsEnabled(enabled: Boolean) {}

        override fun onRequestResult(info: MilestoneInfo) {}

        // A null fix falls back to 0.0 for both axes, so lat and lng become zero strings instead
        // of keeping the previous values.
        override fun onGpsLatLngNotify(wgs84Gps: Gps?) {
            val lat = wgs84Gps?.wgLat ?: 0.0
            val lng = wgs84Gps?.wgLon ?: 0.0
            // Rounds to 6 decimal places and stores the result as a string, e.g. 30.1234567
            // becomes "30.123457".
            this@DailyCheckProblemAddAndEditFragment.lat = NumberUtil.round(lat, 6).toString()
            this@DailyCheckProblemAddAndEditFragment.lng = NumberUtil.round(lng, 6).toString()
        }

        override fun refreshMilestoneInfo(milestone: MilestoneInfo?) {
            Log.d("tjl", "refreshMilestoneInfo返回")
            // Callbacks can arrive after the fragment is detached. Returning early keeps the
            // fields and bound views untouched in that case.
            if (!isAttachedToActivity) {
                return
            }
            mMilestoneInfo = milestone
            roadCode = milestone?.roadCode ?: ""
            roadName = milestone?.baseRoadSection?.rsName ?: ""
            // The location comes from the shared Constants.NowLocation, not from the milestone
            // passed in.
            location = Constants.NowLocation
            milestoneDesc = milestone?.milestoneDesc ?: ""
            roadDirectionDesc = milestone?.roadDirectionDesc ?: ""
            rsId = milestone?.rsId ?: ""
            rsName = milestone?.baseRoadSection?.rsName ?: ""
            // A null milestone resets every field to an empty string and speed to 0f.
            speed = milestone?.speed ?: 0f


            // The dialog and view work is posted to the view's thread, so it runs after this
            // callback returns.
            mTxtJczhInput?.post(Runnable {
                if (tipDialog != null && tipDialog!!.isShowing) {
                    tipDialog?.dismiss()
                }


                // The road-section check runs only when the milestone carries a road section.
                milestone?.baseRoadSection?.let {
                    checkLocRoadSectionValid(milestone)
                }

            })


            // The POI service is stopped on every milestone result, whether or not a photo is
            // waiting.
            stopPoiService()
            // Clearing the flag after addNote means a later milestone result does not add the note
            // again.
            if (positioningPhote) {
                if (timer != null) {
                    timer?.cancel()

                }
                addNote()
                positioningPhote = false
            }
        }
    }



    private var timer: Timer? = null

    var tipDialog: QMUITipDialog? = null


    private var roadPickDetailDialog: RoadSectionPickGgjDialog? = null


    companion object {
        /**
         * The request codes are all different from each other, which lets a result be told apart
         * by its code.
         */
        const val REQUEST_CHOOSEFILE = 108
        const val REQUEST_SYSTEMCAMERA = 100
        /**
         * This lives in the companion, so it is shared by all instances and outlives any single
         * fragment.
         */
        var positioningPhote = false
        private var RequestCode_ADD_Problem = 319
        private var ResultCode_ADD_Problem = 320
        private var RequestCode_ADD_Problem_With_Target = 321
        /**
         * This list is shared by every instance of the fragment, not owned by one.
         */
        private val mediaPathList = ArrayList<String>()
        private var __tempImageFileLocation: String? = null


        private var structureTypeOptions = (arrayListOf("服务区", "收费站",
            "停车区", "桥梁", "隧道", "涵洞", "立交桥", "匝道", "养护施工",
            "路面", "路基", "其他"))

        /**
         * Matches dirValues by index, e.g. "上行方向" maps to "0". Both lists must keep the same order
         * and length.
         */
        private var dirOptions = (arrayListOf("上行方向", "下行方向", "上下双向"))
        private var dirValues = (arrayListOf("0", "1", "2"))
    }

}

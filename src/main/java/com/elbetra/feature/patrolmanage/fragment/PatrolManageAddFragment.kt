package com.elbetra.feature.patrolmanage.fragment

import android.util.Log
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import cn.hutool.core.util.NumberUtil
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.elbetra.base.entity.Gps
import com.elbetra.base.service.IRequestResultListener
import com.elbetra.base.service.MilestoneInfo
import com.elbetra.base.view.CommonOptionsDialog
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.constructionmanage.view.ConstructionOptionsDialog
import com.elbetra.feature.patrolmanage.entity.ConstructVo
import com.elbetra.feature.patrolmanage.entity.DiseaseInfoVo
import com.elbetra.feature.patrolmanage.entity.DiseaseLibInfo
import com.elbetra.feature.patrolmanage.entity.DiseaseTypeVo
import com.elbetra.feature.patrolmanage.entity.PatrolManBaseRoadSection
import com.elbetra.feature.specialproject.view.ZXGCflowDialog
import com.elbetra.patrolchat.R

class PatrolManageAddFragment : BaseQMUIFragment() {


    /**
     * Dismissed on the UI thread once a milestone result arrives.
     */
    var tipDialog: QMUITipDialog? = null

    @BindView(R.id.cons_title_bar)
    lateinit var consTitleBar: CommonTitleBarView

    @BindView(R.id.patrol_man_djr)
    lateinit var patrolManDjr:TextView

    @BindView(R.id.patrol_man_bhfxsj_tv)
    lateinit var patrolManBhfxsjTv:TextView

    @BindView(R.id.patrol_man_checkroadsection)
    lateinit var patrolManCheckroadSection:TextView

    @BindView(R.id.patrol_man_checkdirection)
    lateinit var patrolManCheckdirection:TextView

    @BindView(R.id.patrol_man_startStake)
    lateinit var patrolManStartStake:EditText

    @BindView(R.id.patrol_man_delstartstake)
    lateinit var patrolManDelstartstake:ImageView

    @BindView(R.id.patrol_man_endStake)
    lateinit var patrolManEndStake:EditText

    @BindView(R.id.patrol_man_delendtstake)
    lateinit var patrolManDelendtstake:ImageView

    @BindView(R.id.patrol_man_gqgcyy)
    lateinit var patrolManGqgcyy:EditText

    @BindView(R.id.patrol_man_object)
    lateinit var patrolManObject:TextView

    @BindView(R.id.patrol_man_bhmc)
    lateinit var patrolManBhmc:TextView

    @BindView(R.id.patrol_man_bhxm_edit)
    lateinit var patrolManBhxmEdit:EditText

    @BindView(R.id.patrol_man_dw_edit)
    lateinit var patrolManDwEdit:EditText

    @BindView(R.id.patrol_man_jhczcs)
    lateinit var patrolManJhczcs:EditText

    @BindView(R.id.patrol_man_bhxm)
    lateinit var patrolManBhxm:TextView

    @BindView(R.id.patrol_man_dw)
    lateinit var patrolManDw:TextView

    @BindView(R.id.patrol_man_bhsl)
    lateinit var patrolManBhsl:EditText

    @BindView(R.id.patrol_man_ssgzw)
    lateinit var patrolManSsgzw:TextView

    @BindView(R.id.patrol_man_bhwz)
    lateinit var patrolManBhwz:TextView

    @BindView(R.id.patrol_man_bhdj)
    lateinit var patrolManBhdj:TextView

    @BindView(R.id.patrol_man_bhly)
    lateinit var patrolManBhly:TextView

    @BindView(R.id.patrol_man_czdj)
    lateinit var patrolManCzdj:TextView

    @BindView(R.id.patrol_man_lcfaxz)
    lateinit var patrolManLcfaxz:TextView

    @BindView(R.id.patrol_man_shyy)
    lateinit var patrolManShyy:TextView

    @BindView(R.id.patrol_man_wxlx)
    lateinit var patrolManWxlx:TextView

    @BindView(R.id.patrol_man_bz)
    lateinit var patrolManBz:EditText

    @BindView(R.id.problem_add_chehui_txt)
    lateinit var mTxtChehui: TextView

    @BindView(R.id.patrol_man_projectName)
    lateinit var patrolManProjectName:EditText

    @BindView(R.id.patrol_man_sgnr)
    lateinit var patrolManSgnr:EditText

    @BindView(R.id.stake_over_tip_tv)
    lateinit var stakeOverTipTv:TextView


    /**zp*/
    @BindView(R.id.problem_add_edit_save_txt)
    lateinit var problemAddEditSaveTxt: TextView

    @BindView(R.id.problem_add_edit_photo_txt)
    lateinit var problemAddEditPhotoTxt: TextView

    @BindView(R.id.problem_add_edit_jczh_pick_img)
    lateinit var mImgJczh: ImageView

    @BindView(R.id.problem_add_edit_zp_no_data_txt)
    lateinit var problemAddEditZpNoDataTxt: TextView

    @BindView(R.id.problem_add_edit_zp_rv_list)
    lateinit var problemAddEditZpRvList: RecyclerView
    private var mCommonOptDialog: CommonOptionsDialog? = null
    private var mImgAdapter: BridgeImageRvAdapter? = null


    private val directionList = listOf("上行方向", "下行方向", "上下双向")//方向
    private val projTypeList = listOf("日常养护", "专项养护")//项目类型

    private val diseaseLevelList = listOf("轻", "中", "重")
    private val unitList = listOf("m", "km", "㎡", "m³", "处", "块", "张", "个", "条", "根", "套", "分", "株")
    private val bhlyList = listOf("正常登记", "群众举报")     //病害来源
    private val shyyLisst = listOf("事故认定", "事故逃逸", "人为损坏", "自然损坏", "偷盗", "其它原因")     //事故原因
    private val wxlxList = listOf("日常养护", "预防性养护", "修复性养护", "专项养护", "应急养护")     //维修类型
    private val diseaseLocList = listOf("超车道", "左侧", "中分带", "双向", "收费站", "服务区", "应急车道", "主车道", "进川向", "右侧", "出川向", "匝道")     //病害位置
    private val disposalLevelList = listOf("当天处理", "2日内处理", "一周内处理", "二周内处理", "列入计划", "列入抢险", "加强观察")     //处置等级
    private var selectDiseaseType: DiseaseTypeVo? = null    //当前选择的病害类型
    private var selectDiseaseDetail: DiseaseTypeVo? = null  //当前选择的病害详情
    var selectConstructVo: ConstructVo? = null    //当前选择的施工
    private var isStartPoiService = false
    var lat = ""
    var lng = ""
    var roadCode = ""
    var roadName = ""
    /**
     * Stays 0F until a milestone arrives, and is reset to 0F when the milestone is null.
     */
    var milestoneNo=0F  //桩号
    var milestoneDesc = ""
    var roadDirectionDesc = ""
    var rsId = ""
    var rsName = ""
    /**
     * Nullable, but the listener always stores a value, 0f when the milestone or its speed is
     * missing.
     */
    var speed: Float? = 0F
    private var mMilestoneInfo: MilestoneInfo? = null
    var selectRoadSection: PatrolManBaseRoadSection? = null
    private var optionsDialog: ConstructionOptionsDialog? = null
    private var widthX = 0

    /**
     * 操作窗相关
     */
    private var diseaseLibInfo: DiseaseLibInfo? = null
    private var diseaseTypeList = arrayListOf<DiseaseInfoVo>()

    // 个性化参数
    private var selectCgDiseaseDetail: DiseaseInfoVo? = null
    private var selectFlowPlanFlov: ZXGCflowDialog.PlanFlov? = null// 流程的方案id
    internal var isCgFlag = false



    // GPS监听
    private val mRequestResultListener: IRequestResultListener = object : IRequestResultListener {
        // Ignored. The road fields are filled only by refreshMilestoneInfo.
        override fun onRequestResult(info: MilestoneInfo?) {}


        // 刷新GPS桩号信息
        override fun refreshMilestoneInfo(milestone: MilestoneInfo?) {
            Log.d("tjl", "refreshMilestoneInfo返回")
            // Bail out when detached, so a late callback neither touches views nor overwrites the
            // fields of a fragment that is no longer shown.
            if (!isAttachedToActivity) {
                return
            }
            // A null milestone resets every field to "" or 0, so stale road data from an earlier
            // fix is never kept.
            this@PatrolManageAddFragment.roadCode = milestone?.roadCode ?: ""
            this@PatrolManageAddFragment.roadName = milestone?.roadName ?: ""
             this@PatrolManageAddFragment.milestoneNo = milestone?.milestoneNo ?: 0F
            this@PatrolManageAddFragment.milestoneDesc = milestone?.milestoneDesc ?: ""
            this@PatrolManageAddFragment.roadDirectionDesc = milestone?.roadDirectionDesc ?: ""
            this@PatrolManageAddFragment.rsId = milestone?.rsId ?: ""
            this@PatrolManageAddFragment.rsName = milestone?.baseRoadSection?.rsName ?: ""
            this@PatrolManageAddFragment.speed = milestone?.speed ?: 0f
            // View.post runs the block on the UI thread, where the dialog and view work must
            // happen, so the listener may be called from any thread.
            consTitleBar?.post {
                if (tipDialog != null && tipDialog!!.isShowing) {
                    tipDialog!!.dismiss()
                }
                // Section validation needs baseRoadSection, so a fix outside any known section
                // only dismisses the dialog.
                if (milestone?.baseRoadSection != null) {
                    checkLocRoadSectionValid(milestone)
                }
            }
            // Called right away, before the posted block runs, so the service stops after the
            // first milestone result.
            stopPoiService()
        }

        // 刷新GPS信息
        override fun onGpsLatLngNotify(wgs84Gps: Gps?) {
            // Missing coordinates fall back to 0.0 instead of leaving lat and lng empty.
            val latF = wgs84Gps?.wgLat ?: 0.0
            val lngF = wgs84Gps?.wgLon ?: 0.0
            // Keeps six decimal places, for example 30.1234567 becomes 30.123457.
            lat = NumberUtil.round(latF, 6).toString()
            lng = NumberUtil.round(lngF, 6).toString()
        }

        override fun onGpsEnabled(enabled: Boolean) {}
        override fun onEnableGps(message: String): Boolean {
            return true
        }

        override fun refreshNotice(notice: String) {
        }
    }

    companion object {

        // 选择文件
        const val REQUEST_CHOOSEFILE = 1378
    }




}

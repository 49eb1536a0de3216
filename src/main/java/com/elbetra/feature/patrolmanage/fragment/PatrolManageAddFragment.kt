/*
 * Runs a form for registering one patrol record of a road disease, or for showing and editing a
 * record passed in through the arguments. initContent binds every picker and button, starts the
 * reference-data requests, and then either loads the organisation's road sections for a new record
 * or fetches the full record by bhkId. Tapping the locate icon starts the position service; the
 * listener stores the milestone, stops the service and matches the road section. Photos come from
 * the camera fragment or the album, are uploaded one by one, and their URLs collect in the grid
 * adapter. Saving validates the fields, builds a JSON body on top of any loaded record, posts it,
 * and can then submit the workflow. All loading spinners share the single tipDialog field, so a
 * newer spinner replaces the reference to an older one.
 */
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
import android.view.LayoutInflater
import android.view.View
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import cn.hutool.core.date.DateUtil
import com.xuexiang.xutil.data.ACache
import com.xuexiang.xutil.display.ScreenUtils
import com.elbetra.base.entity.DetailUser
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.util.MyToastUtil
import java.util.Date
import cn.hutool.json.JSONUtil
import com.google.gson.Gson
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.callback.CallBackProxy
import com.xuexiang.xhttp2.callback.SimpleCallBack
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xhttp2.model.ApiResult
import com.xuexiang.xhttp2.request.PostRequest
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.config.ServerInfo
import org.json.JSONException
import org.json.JSONObject
import android.content.Intent
import com.unisky.photolibrary.MediaChoseActivity
import com.elbetra.feature.patrolmanage.event.RefreshDiseaseLibListEvent
import com.elbetra.feature.servicecheck.fragment.WaterMarkTakePhotoFragment
import com.elbetra.util.Stake2FloatUtils
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import com.google.gson.reflect.TypeToken
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog
import android.graphics.Color
import com.elbetra.feature.devicerepair.view.CommonDictOptionsWithSearchDialog
import jsc.lib.datetimepicker.widget.DateTimePicker
import java.util.Calendar
import android.app.Activity
import com.xuexiang.xhttp2.request.BaseBodyRequest
import com.elbetra.base.eventbusbean.ActivityResultEvent
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import org.greenrobot.eventbus.Subscribe
import top.zibin.luban.Luban
import android.os.Bundle
import com.xuexiang.xutil.net.JsonUtil

class PatrolManageAddFragment : BaseQMUIFragment() {


    /**
     * The one loading dialog reference shared by locating, saving, uploading and every list
     * request. Each new loading step overwrites it, so a later dismiss through this field only
     * closes the most recent spinner.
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

    /**
     * Takes either a formatted stake such as "K12+500" or a plain number. When the field loses
     * focus, a plain number is rewritten into the K format by stakeStringStyle.
     */
    @BindView(R.id.patrol_man_startStake)
    lateinit var patrolManStartStake:EditText

    /**
     * Clear button for the start stake. It is shown only while the start field has focus, and the
     * field shifts left by 60 pixels to make room for it.
     */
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

    /**
     * Receives the detail name chosen in either detail chooser. It is cleared whenever the disease
     * type changes, and its text is sent as bhName.
     */
    @BindView(R.id.patrol_man_bhxm_edit)
    lateinit var patrolManBhxmEdit:EditText

    /**
     * The unit value that is actually saved. The patrolManDw picker writes into this EditText
     * rather than into patrolManDw itself.
     */
    @BindView(R.id.patrol_man_dw_edit)
    lateinit var patrolManDwEdit:EditText

    @BindView(R.id.patrol_man_jhczcs)
    lateinit var patrolManJhczcs:EditText

    /**
     * Clickable label that opens the detail chooser. The chosen name goes into patrolManBhxmEdit,
     * not into this view.
     */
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

    /**
     * Withdraw button. It only acts when a loaded record with a non-null bhkId exists, and then
     * calls doCancel.
     */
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

    /**
     * Submit-with-workflow button. After a confirmation dialog it saves the record and then
     * submits its flow.
     */
    @BindView(R.id.problem_add_edit_photo_txt)
    lateinit var problemAddEditPhotoTxt: TextView

    /**
     * Locate icon. It shows a spinner, starts the position service and arms a 10 second timeout.
     */
    @BindView(R.id.problem_add_edit_jczh_pick_img)
    lateinit var mImgJczh: ImageView

    /**
     * Placeholder shown whenever the image adapter reports zero items, and hidden otherwise.
     */
    @BindView(R.id.problem_add_edit_zp_no_data_txt)
    lateinit var problemAddEditZpNoDataTxt: TextView

    /**
     * Photo grid with four columns; its adapter supplies the URLs later saved as "files".
     */
    @BindView(R.id.problem_add_edit_zp_rv_list)
    lateinit var problemAddEditZpRvList: RecyclerView
    /**
     * Created lazily on first use and then reused, so both photo options keep working on the same
     * dialog instance.
     */
    private var mCommonOptDialog: CommonOptionsDialog? = null
    /**
     * Holds the uploaded photo URLs. Its datas list is validated as non-empty by doSubmit and
     * serialised into the "files" array.
     */
    private var mImgAdapter: BridgeImageRvAdapter? = null


    /**
     * The chosen text of each of these option lists is sent to the server exactly as displayed, so
     * changing a label changes the stored value.
     */
    private val directionList = listOf("上行方向", "下行方向", "上下双向")//方向
    private val projTypeList = listOf("日常养护", "专项养护")//项目类型

    /**
     * "轻" is also the value saved for bhDegree when the user picks no level.
     */
    private val diseaseLevelList = listOf("轻", "中", "重")
    private val unitList = listOf("m", "km", "㎡", "m³", "处", "块", "张", "个", "条", "根", "套", "分", "株")
    /**
     * "正常登记" doubles as the default bhly value in reqSaveDiseaseInfo when nothing is picked.
     */
    private val bhlyList = listOf("正常登记", "群众举报")     //病害来源
    private val shyyLisst = listOf("事故认定", "事故逃逸", "人为损坏", "自然损坏", "偷盗", "其它原因")     //事故原因
    private val wxlxList = listOf("日常养护", "预防性养护", "修复性养护", "专项养护", "应急养护")     //维修类型
    private val diseaseLocList = listOf("超车道", "左侧", "中分带", "双向", "收费站", "服务区", "应急车道", "主车道", "进川向", "右侧", "出川向", "匝道")     //病害位置
    private val disposalLevelList = listOf("当天处理", "2日内处理", "一周内处理", "二周内处理", "列入计划", "列入抢险", "加强观察")     //处置等级
    /**
     * Set by the remote type chooser. While it is non-null, the detail chooser lists its children;
     * while it is null, the detail chooser falls back to diseaseTypeList.
     */
    private var selectDiseaseType: DiseaseTypeVo? = null    //当前选择的病害类型
    /**
     * Its dtUnit, a comma-separated string, is the first source of options for the unit picker.
     */
    private var selectDiseaseDetail: DiseaseTypeVo? = null  //当前选择的病害详情
    /**
     * The chosen structure. Its code is sent as jgwId, and it is reset to null whenever the
     * disease type changes.
     */
    var selectConstructVo: ConstructVo? = null    //当前选择的施工
    /**
     * Guards the position service so that startPoiService and stopPoiService each run their work
     * at most once per start.
     */
    private var isStartPoiService = false
    /**
     * Latitude and longitude kept as strings rounded to six decimals by onGpsLatLngNotify.
     */
    var lat = ""
    var lng = ""
    var roadCode = ""
    var roadName = ""
    /**
     * Reset to 0 by startPoiService. The locate timeout treats 0 as meaning that no milestone has
     * arrived yet.
     */
    var milestoneNo=0F  //桩号
    var milestoneDesc = ""
    var roadDirectionDesc = ""
    var rsId = ""
    var rsName = ""
    var speed: Float? = 0F
    private var mMilestoneInfo: MilestoneInfo? = null
    /**
     * The road section in use. Its startStake and endStake bound the stake check in doSubmit and
     * the structure search, and its name and code feed the saved JSON.
     */
    var selectRoadSection: PatrolManBaseRoadSection? = null
    /**
     * One dialog is shared by every simple pick list. Each showPickDialog call reloads the options
     * and replaces the listener, so the choice goes to the TextView of the latest call.
     */
    private var optionsDialog: ConstructionOptionsDialog? = null
    /**
     * Cached measured width of the photo grid. Once known, it is reused instead of waiting for
     * layout again.
     */
    private var widthX = 0

    /**
     * 操作窗相关
     */
    private var diseaseLibInfo: DiseaseLibInfo? = null
    /**
     * Filled by reqDiseaseType. An empty or missing server list leaves the previous contents in
     * place.
     */
    private var diseaseTypeList = arrayListOf<DiseaseInfoVo>()

    // 个性化参数
    private var selectCgDiseaseDetail: DiseaseInfoVo? = null
    private var selectFlowPlanFlov: ZXGCflowDialog.PlanFlov? = null// 流程的方案id
    /**
     * When true, the type chooser offers a fixed local list instead of requesting the type tree,
     * and it never sets selectDiseaseType.
     */
    internal var isCgFlag = false



    // GPS监听
    private val mRequestResultListener: IRequestResultListener = object : IRequestResultListener {
        // Ignored; only the milestone and GPS callbacks carry data used here.
        override fun onRequestResult(info: MilestoneInfo?) {}


        // 刷新GPS桩号信息
        override fun refreshMilestoneInfo(milestone: MilestoneInfo?) {
            Log.d("tjl", "refreshMilestoneInfo返回")
            // Callbacks can arrive after the fragment has left its activity; returning early
            // avoids touching detached views.
            if (!isAttachedToActivity) {
                return
            }
            // A null milestone turns every field into an empty string or zero instead of failing.
            this@PatrolManageAddFragment.roadCode = milestone?.roadCode ?: ""
            this@PatrolManageAddFragment.roadName = milestone?.roadName ?: ""
             this@PatrolManageAddFragment.milestoneNo = milestone?.milestoneNo ?: 0F
            this@PatrolManageAddFragment.milestoneDesc = milestone?.milestoneDesc ?: ""
            this@PatrolManageAddFragment.roadDirectionDesc = milestone?.roadDirectionDesc ?: ""
            this@PatrolManageAddFragment.rsId = milestone?.rsId ?: ""
            this@PatrolManageAddFragment.rsName = milestone?.baseRoadSection?.rsName ?: ""
            this@PatrolManageAddFragment.speed = milestone?.speed ?: 0f
            // Posting to the title bar runs the dialog dismissal and the section request on the UI
            // thread's message queue.
            consTitleBar?.post {
                if (tipDialog != null && tipDialog!!.isShowing) {
                    tipDialog!!.dismiss()
                }
                // The section lookup is started only when the position resolved to a base road
                // section; otherwise the form keeps its current section.
                if (milestone?.baseRoadSection != null) {
                    checkLocRoadSectionValid(milestone)
                }
            }
            // One fix per tap: the service is stopped after the first milestone, before the posted
            // block even runs.
            stopPoiService()
        }

        // 刷新GPS信息
        override fun onGpsLatLngNotify(wgs84Gps: Gps?) {
            // A null fix becomes 0.0, which rounds to "0.0".
            val latF = wgs84Gps?.wgLat ?: 0.0
            val lngF = wgs84Gps?.wgLon ?: 0.0
            // Rounded to six decimals, so for example 30.12345678 is stored as "30.123457".
            lat = NumberUtil.round(latF, 6).toString()
            lng = NumberUtil.round(lngF, 6).toString()
        }

        override fun onGpsEnabled(enabled: Boolean) {}
        // Returning true is the answer this listener always gives to the enable request.
        override fun onEnableGps(message: String): Boolean {
            return true
        }

        override fun refreshNotice(notice: String) {
        }
    }

    override fun onCreateViewPlus(): View {
        // Inflated without a parent, so the base class is responsible for attaching the returned
        // view.
        val rootView = LayoutInflater.from(context).inflate(R.layout.fragment_patrol_manage_add, null)

        return rootView
    }

    override fun initContent() {
        // The parent-organisation and disease-option requests run first and in the background, so
        // their results are usually ready before the user opens a chooser.
        reqParentOrganRelation()
        reqDiseaseType(false)

        consTitleBar.setTitle("巡查内容登记")
        consTitleBar.setBackClickListener { _: View -> onBackPressed() }

        // A DiseaseLibInfo under "diseaseLibInfo" switches the form into view or edit mode for
        // that record.
        if (arguments != null && arguments!!.containsKey("diseaseLibInfo")) {
            diseaseLibInfo = arguments!!.getSerializable("diseaseLibInfo") as DiseaseLibInfo?
        }
        // Editable flag. It stays true for a new record and is recomputed below when a record is
        // loaded.
        var isRebtn = true

        // Defaults to now, formatted as "yyyy-MM-dd HH:mm". That 16-character format is what
        // reqSaveDiseaseInfo completes with ":00".
        patrolManBhfxsjTv.text = DateUtil.format(Date(), "yyyy-MM-dd HH:mm")

        // A missing cache entry falls back to an empty DetailUser object.
        val detailUser: DetailUser = ACache.get("UserInfo").getSerializable("detailUser", DetailUser()) as DetailUser
        //登记人是自己
        patrolManDjr.text = detailUser.user.getuNickname() ?: ""
        // The picked time overwrites this label in the same "yyyy-MM-dd HH:mm" format.
        patrolManBhfxsjTv.setOnClickListener { _: View ->
            showDateTimePicker(patrolManBhfxsjTv)
        }
        patrolManCheckroadSection.setOnClickListener {
            showCheckRoadDialog()
        }
        patrolManCheckdirection.setOnClickListener { _: View ->
            showPickDialog(patrolManCheckdirection, directionList)
        }
        //桩号事件
        patrolManStartStake.onFocusChangeListener = View.OnFocusChangeListener { _: View, hasFocus: Boolean ->
            if (hasFocus) {
                // Shows the clear button and shifts the field 60 pixels left so the button does
                // not cover the text.
                patrolManDelstartstake.visibility = View.VISIBLE
                patrolManStartStake.translationX = -60f
            } else {
                // The view may already be gone during teardown, hence the null-tolerant access.
                patrolManDelstartstake?.visibility = View.GONE
                if (patrolManStartStake != null) {
                    patrolManStartStake.translationX = 0f
                    if (!patrolManStartStake.text.toString().contains("K") && !patrolManStartStake.text.toString().contains("+") && patrolManStartStake.text.isNotEmpty()) {
                        patrolManStartStake.text.toString().toDoubleOrNull()?.let { patrolManStartStake.setText(stakeStringStyle(it)) }
                    }
                }
            }
        }
        patrolManDelstartstake.setOnClickListener { patrolManStartStake.setText("") }
        // Same focus behaviour as the start stake, applied to the end stake and its clear button.
        patrolManEndStake.onFocusChangeListener = View.OnFocusChangeListener { _: View, hasFocus: Boolean ->
            if (hasFocus) {
                patrolManDelendtstake.visibility = View.VISIBLE
                patrolManEndStake.translationX = -60f
            } else {
                patrolManDelendtstake?.visibility = View.GONE
                if (patrolManEndStake != null) {
                    patrolManEndStake.translationX = 0f
                    if (!patrolManEndStake.text.toString().contains("K") && !patrolManEndStake.text.toString().contains("+") && patrolManEndStake.text.isNotEmpty()) {
                        patrolManEndStake.text.toString().toDoubleOrNull()?.let { patrolManEndStake.setText(stakeStringStyle(it)) }
                    }
                }
            }
        }
        patrolManDelendtstake.setOnClickListener { patrolManEndStake.setText("") }
        // Each tap builds a new spinner, stores it in tipDialog and starts the position service.
        mImgJczh.setOnClickListener { view: View ->
            tipDialog = QMUITipDialog.Builder(context)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("定位中...")
                    .create()
            tipDialog?.show()
            //自动开启坐标获取服务
            startPoiService()
            //设置一个超时定时器，10s定位超时,弹框提示重新定位
            view.postDelayed({
                // The timeout may fire after the fragment has been detached; it then does nothing.
                if (!isAttachedToActivity) return@postDelayed
                if (tipDialog != null && tipDialog!!.isShowing) {
                    // A nonzero milestoneNo means refreshMilestoneInfo already ran. Only a
                    // still-zero value counts as a timeout that stops the service and shows a
                    // toast.
                    if (milestoneNo == 0f) {
                        tipDialog?.dismiss()
                        stopPoiService()
                        MyToastUtil.showShort(context, "桩号定位超时,请稍后再试")
                    }
                }
            }, 10000)
        }
        patrolManObject.setOnClickListener { _: View ->
            showPickDialog(patrolManObject, projTypeList)
        }
        patrolManBhmc.setOnClickListener { _: View ->
            showDiseaseTypeChooseAlert()
        }
        patrolManBhxm.setOnClickListener { _: View ->
            showDiseaseDetailChooseAlert()
        }
        patrolManBhwz.setOnClickListener { _: View ->
            showPickDialog(patrolManBhwz, diseaseLocList)
        }
        patrolManCzdj.setOnClickListener { _: View ->
            showPickDialog(patrolManCzdj, disposalLevelList)
        }
        patrolManBhdj.setOnClickListener { _: View ->
            showPickDialog(patrolManBhdj, diseaseLevelList)
        }
        // Unit options come first from the detail type's dtUnit, then from the searchable detail's
        // unit. For example "m,㎡" gives two options; with neither source, a toast asks for manual
        // input.
        patrolManDw.setOnClickListener {
            //根据病害名称
            if ((selectDiseaseDetail?.dtUnit?.length ?: 0) > 0) {
                selectDiseaseDetail?.dtUnit?.also {
                    // The EditText is passed as a TextView so the shared picker writes straight
                    // into the saved unit field.
                    showPickDialog(patrolManDwEdit as TextView, it.split(","))
                }
            } else if ((selectCgDiseaseDetail?.unit?.length ?: 0) > 0) {
                selectCgDiseaseDetail?.unit?.also {
                    showPickDialog(patrolManDwEdit as TextView, it.split(","))
                }
            } else MyToastUtil.showShort(context, "暂无可选择的单位，请手动输入")

        }
        patrolManBhly.setOnClickListener {
            showPickDialog(patrolManBhly, bhlyList)
        }

        patrolManShyy.setOnClickListener { _: View -> showPickDialog(patrolManShyy, shyyLisst) }
        // Opening the structure chooser requires a road section, a start stake and a disease type;
        // showStructChooseAlert checks these itself.
        patrolManSsgzw.setOnClickListener {
            showStructChooseAlert()
        }
        patrolManLcfaxz.setOnClickListener {
            showFlowChooseAlert()
        }
        //养护类型
        patrolManWxlx.setOnClickListener {
            showPickDialog(patrolManWxlx, wxlxList)
        }



        // Four photos per row.
        val layoutManager = GridLayoutManager(context, 4)
        problemAddEditZpRvList.layoutManager = layoutManager

        val mImgList: MutableList<String> = mutableListOf()
        // Starts empty. Photos are added only after upload or after the loaded record's files
        // arrive.
        mImgAdapter = BridgeImageRvAdapter(context, mImgList)
        // Editable only when the record's userId equals the logged-in user and includeMaster is
        // null or 1. Any other includeMaster value, or another user, gives read-only mode.
        if (diseaseLibInfo != null) {
            if (TextUtils.equals(detailUser.user.uId, diseaseLibInfo?.userId)) {
                if (diseaseLibInfo?.includeMaster == null) isRebtn = true
                else isRebtn = (diseaseLibInfo?.includeMaster == 1)
            } else isRebtn = false
            // Read-only mode hides both submit buttons, retitles the page and disables every input
            // through setEditAble.
            if (!isRebtn) {
                problemAddEditSaveTxt.visibility = View.GONE
                problemAddEditPhotoTxt.visibility = View.GONE

                consTitleBar.setTitle("登记详情")
                setEditAble(false)
            }
        }

        // Add and delete buttons inside the grid follow the same editable flag.
        mImgAdapter?.setShowAddBtnAndShowDeleteBtn(isRebtn, isRebtn)
        mImgAdapter?.setOnItemClickListenerForImgPick(object : BridgeImageRvAdapter.OnItemClickListener<String> {
            override fun onItemClick(item: String?, view: View, position: Int) {
                mImgAdapter?.apply {
                    // A tap counts as the add cell only when it is the last item, below the
                    // adapter's maximum, and the add button is shown; every other tap opens the
                    // image browser at that position.
                    if (position < getMAX_IMG_COUNT() && position == itemCount - 1 && isShowAddBtn) {
                        //点击添加按钮
                        showChoosePicDialog()
                    } else {
                        if ((datas?.size ?: 0) > 0) {
                            // The browser gets a copy of the URL list, so changes there do not
                            // alter the adapter's list.
                            ImageBrowseFragmentPlus.showImageBrowseFragment(this@PatrolManageAddFragment, null, ArrayList(mImgAdapter!!.datas), position)
                        }
                    }
                }
            }

            // Only refreshes the placeholder; removing the item is left to the adapter.
            override fun onDeleteClick(item: String?, position: Int) {
                //删除
                problemAddEditZpNoDataTxt?.visibility = if ((mImgAdapter?.itemCount
                                ?: 0) > 0) View.GONE else View.VISIBLE
            }

        })
        problemAddEditZpRvList.adapter = mImgAdapter

        // Before the first layout the grid width is 0, so the width is read in a post after
        // measurement and cached in widthX.
        if (widthX == 0) {
            problemAddEditZpRvList.post {
                val measuredWidth = problemAddEditZpRvList.width
                if (measuredWidth > 0) {
                    // The gap term multiplies by 0, so the adapter receives the full measured
                    // width.
                    val gapSize = (0 * 2 * ScreenUtils.getScreenDensity()).toInt()
                    mImgAdapter?.setWidth(measuredWidth - gapSize)
                    widthX = measuredWidth
                }
            }
        } else {
            val gapSize = (0 * 2 * ScreenUtils.getScreenDensity()).toInt()
            mImgAdapter?.setWidth(widthX - gapSize)
        }
        problemAddEditZpNoDataTxt?.visibility = if ((mImgAdapter?.itemCount ?: 0) > 0) View.GONE else View.VISIBLE

        // Plain save without workflow; doSubmit asks for confirmation first.
        problemAddEditSaveTxt.setOnClickListener {
            doSubmit(false)
        }

        mTxtChehui.setOnClickListener {
            diseaseLibInfo?.apply {
                bhkId?.apply {
                    doCancel(this)
                }
            }
        }
        problemAddEditPhotoTxt.setOnClickListener { _: View ->
            if (TextUtils.isEmpty(diseaseLibInfo?.flowId) && selectFlowPlanFlov == null) {
                MyToastUtil.showShort(context, "请先选择流程方案后再操作")
                return@setOnClickListener
            }

            // Without a context no dialog is built and the tap does nothing further.
            val sureCancleDialog = context?.let { SureCancelDialog(it, R.style.Custom_share_Dialog) }
            sureCancleDialog?.apply {
                setTitle("提交该巡查信息")?.apply {
                    setTxtSure("提交")?.apply {
                        setTxtCancel("取消")?.apply {
                            setContent("请确认是否提交该巡查信息！")?.apply {
                                setOnSureClickListener {
                                    sureCancleDialog.dismiss()
                                    // The dialog is dismissed before submitting, so doSubmit's own
                                    // validation toasts are not hidden behind it.
                                    doSubmit(true)
                                }
                                setOnCancleClickListener { _ -> }
                            }
                        }
                    }
                }
            }
            sureCancleDialog?.show()
        }
        // A new record loads the road sections without opening a chooser; an existing record loads
        // its full detail by bhkId instead.
        if (diseaseLibInfo == null) {
            reqListOrgRoad(false)
        } else {
            val bhkId = diseaseLibInfo!!.bhkId
            reqDiseaseInfoDetail(bhkId)
        }

    }

    /**
     * Posts a fixed pid together with the user's organisation id. The response is handed to
     * ParentOrganRelationProxy and ParentOrganRelationCallBack, which receive this fragment.
     */
    private fun reqParentOrganRelation() {
        val jsonObject = JSONObject()
        try {
            val aCache: ACache = ACache.get("UserInfo")
            val detailUser = aCache.getSerializable("detailUser", DetailUser()) as DetailUser
            jsonObject.put("pid", "d05a79d0360647fd8a9339e475a4ec4e")
            jsonObject.put("id", detailUser.org.getoId())
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val postRequest = XHttp.post(ServerInfo.SERVER_SysManage_organization_parentOrganRelation)
            .upJson(jsonObject.toString())
        postRequest.execute(ParentOrganRelationProxy(ParentOrganRelationCallBack(this)))
    }

    /**
     * EditTexts lose focusability so no keyboard opens, and picker labels are disabled so their
     * clicks are ignored. The photo grid and the submit buttons are handled separately in
     * initContent.
     */
    private fun setEditAble(bEnAble: Boolean) {
        patrolManStartStake.setFocusableInTouchMode(bEnAble)
        patrolManStartStake.setFocusable(bEnAble)
        patrolManEndStake.setFocusableInTouchMode(bEnAble)
        patrolManEndStake.setFocusable(bEnAble)
        patrolManBhsl.setFocusableInTouchMode(bEnAble)
        patrolManBhsl.setFocusable(bEnAble)
        patrolManProjectName.setFocusableInTouchMode(bEnAble)
        patrolManProjectName.setFocusable(bEnAble)
        patrolManSgnr.setFocusableInTouchMode(bEnAble)
        patrolManSgnr.setFocusable(bEnAble)
        patrolManJhczcs.setFocusableInTouchMode(bEnAble)
        patrolManJhczcs.setFocusable(bEnAble)
        patrolManBz.setFocusableInTouchMode(bEnAble)
        patrolManBz.setFocusable(bEnAble)
        patrolManBhfxsjTv.isEnabled = bEnAble
        patrolManDwEdit.setFocusable(bEnAble)
        patrolManDwEdit.setFocusableInTouchMode(bEnAble)
        patrolManCheckroadSection.isEnabled = bEnAble
        patrolManCheckdirection.isEnabled = bEnAble
        patrolManObject.isEnabled = bEnAble
        patrolManBhmc.isEnabled = bEnAble
        patrolManBhxm.isEnabled = bEnAble
        patrolManBhxmEdit.setFocusable(bEnAble)
        patrolManBhxmEdit.setFocusableInTouchMode(bEnAble)
        patrolManBhdj.isEnabled = bEnAble
        patrolManDw.isEnabled = bEnAble
        patrolManBhly.isEnabled = bEnAble
        patrolManShyy.isEnabled = bEnAble
        patrolManSsgzw.isEnabled = bEnAble
        patrolManLcfaxz.isEnabled = bEnAble
        patrolManBhwz.isEnabled = bEnAble
        mImgJczh.isEnabled = bEnAble
        patrolManCzdj.isEnabled = bEnAble
    }

    /**
     * Asks the workflow service to withdraw the record identified by bhkId under the record's
     * flowId.
     */
    private fun doCancel(mBhkid: String?) {
        val params: JSONObject = JSONObject()
        try {
            params.put("dataId", mBhkid)

            params.put("planId", this.diseaseLibInfo?.flowId)
            params.put("dataServiceName", "DiseaseInfoLibServiceImpl")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val postRequest: PostRequest =
            XHttp.post(ServerInfo.SERVER_maintain_flowaction_doCancel).upJson(params.toString())
        postRequest.execute(object :
            CallBackProxy<ApiResult<String?>, String?>(object :
                SimpleCallBack<String?>() {
                override fun onSuccess(data: String?) {
                    // A response that is not a JSON object is dropped silently, leaving the page
                    // open.
                    if (!JSONUtil.isJsonObj(data!!)) {
                        return
                    }
                    val json = JSONUtil.parseObj(data)
                    // errMsg is checked before errCode; the page closes only when the response has
                    // neither key.
                    if (json.containsKey("errMsg")) {
                        MyToastUtil.showShort(context, "数据错误：" + json.get("errMsg"))
                        return
                    }

                    if (json.containsKey("errCode")) {
                        MyToastUtil.showShort(context, "请求异常：" + json.get("errCode"))
                        return
                    }

                    // Reached only when the response carries neither errMsg nor errCode.
                    back()
                }

                override fun onError(e: ApiException?) {
                    // Transport or server failures show their code and message; the page stays
                    // open.
                    MyToastUtil.showShort(context, "请求失败,code:" + e?.getCode() + ",msg:" + e?.detailMessage)
                }
            }) {
        })
    }

    /**
     * Edits a unit in a text dialog prefilled with the view's current text.
     */
    private fun showUnitManualInput(mTvUnit: TextView) {
        val editTextDialogBuilder = QMUIDialog.EditTextDialogBuilder(requireContext())
        editTextDialogBuilder.setTitle("请输入单位")
            .setDefaultText(mTvUnit?.text?.toString() ?: "")
            .addAction("取消") { dialog: QMUIDialog, index: Int ->
                dialog.dismiss()
                editTextDialogBuilder.editText.clearFocus()
            }
            .addAction("确定") { dialog: QMUIDialog, index: Int ->
                val unitName = editTextDialogBuilder.editText.text.toString().trim { it <= ' ' }

                if (TextUtils.isEmpty(unitName)) {
                    MyToastUtil.showShort(getContext(), "请输入单位")
                    return@addAction
                }

                dialog.dismiss()
                editTextDialogBuilder.editText.clearFocus()

                mTvUnit.text = (unitName)
            }
            .create().show()
    }

    /**
     * Runs one workflow action on a saved record. isSubmitFlow false calls the clear endpoint and
     * true calls submit-by-data-id; both send the same three keys.
     */
    private fun doFlowSubmit(bhkId: String, planId: String, isSubmitFlow: Boolean) {
        val json = JSONObject()
        try {
            json.put("dataId", bhkId)
            json.put("planId", planId)
            json.put("dataServiceName", "DiseaseInfoLibServiceImpl")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val postRequest = if (!isSubmitFlow) {
            XHttp.post(ServerInfo.SERVER_maintain_flowaction_doClearFlow).upJson(json.toString())
        } else {
            XHttp.post(ServerInfo.SERVER_maintain_flowaction_doSubmitByDataId)
                .upJson(json.toString())
        }

        postRequest.execute(object : CallBackProxy<ApiResult<String?>, String?>(object : SimpleCallBack<String?>() {
            override fun onSuccess(data: String?) {
                if (JSONUtil.isJsonObj(data!!)) {
                    val jsonObject = JSONUtil.parseObj(data)
                    if (jsonObject.containsKey("result")) {
                        // The result is compared as the string "true". Only a submit closes the
                        // page; a successful clear keeps it open, and any other result shows a toast.
                        if (jsonObject.getStr("result").equals("true")) {
                            if (isSubmitFlow) {
                                back()
                            }
                            return
                        }
                    }
                }
                // Shown for a missing, non-"true" or non-JSON result. The label says "提交" for
                // submit and "回退" for clear.
                MyToastUtil.showShort(context, "流程提交失败:${if (isSubmitFlow){"提交"}else{"回退"}}")
            }

            override fun onError(e: ApiException?) {
                MyToastUtil.showShort(context, "流程提交失败:${if (isSubmitFlow){"提交"}else{"回退"}}")
            }
        }) {})
    }

    /**
     * Loads the full record. Only a response holding an "entity" object reaches showDiseaseInfo;
     * any other success is ignored.
     */
    private fun reqDiseaseInfoDetail(ID: String?) {
        val json = JSONObject()
        json.put("id", ID)

        val postRequest = XHttp.post(ServerInfo.SERVER_maintain_diseaseinfolib_info)
            .upJson(json.toString())
        postRequest.execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(result: Any?) {
                    if (JSONUtil.isJsonObj(result?.toString())) {
                        val jsonObject = JSONUtil.parseObj(result)
                        if (jsonObject.containsKey("entity")) {
                            val entity = jsonObject.getJSONObject("entity")
                            // The entity is mapped with Gson, so keys with no matching field in
                            // DiseaseLibInfo are dropped.
                            val diseaseInfo = Gson().fromJson<DiseaseLibInfo>(
                                entity.toString(),
                                DiseaseLibInfo::class.java
                            )

                            showDiseaseInfo(diseaseInfo)
                        }
                    }
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    MyToastUtil.showShort(
                        context,
                        "请求失败,code:" + e.code + ",msg:" + e.detailMessage
                    )
                }
            })
    }


    /**
     * Copies the record into the form. Stakes appear as the raw stored numbers, not in K format,
     * until a field loses focus.
     */
    private fun showDiseaseInfo(diseaseInfo: DiseaseLibInfo) {
        patrolManDjr.text = diseaseInfo?.djPerson ?: ""
        patrolManBhfxsjTv.text = diseaseInfo?.djDatetime ?: ""
        patrolManCheckroadSection.text = diseaseInfo?.roadSectionName ?: ""
        patrolManCheckdirection.text = diseaseInfo?.lxDirection ?: ""
        patrolManStartStake.setText("${diseaseInfo?.startLocation ?: ""}")
        patrolManEndStake.setText("${diseaseInfo?.endLocation ?: ""}")
        patrolManObject.text = diseaseInfo?.wxType ?: ""
        patrolManBhmc.text = diseaseInfo?.bhType ?: ""
        patrolManBhxmEdit.setText(diseaseInfo?.bhName ?: "")
        patrolManBhdj.text = diseaseInfo?.bhDegree ?: ""
        patrolManBhsl.setText("${diseaseInfo?.bhNumber ?: ""}")
        patrolManDwEdit.setText(diseaseInfo?.unit ?: "")
        patrolManBhly.text = diseaseInfo?.bhly ?: ""
        patrolManSsgzw.text = diseaseInfo?.jgwName ?: ""
        patrolManProjectName.setText(diseaseInfo?.bhNote ?: "")
        patrolManLcfaxz.text = diseaseInfo?.flowName
        patrolManWxlx.text = diseaseInfo?.wxCategory ?: ""
        patrolManSgnr.setText(diseaseInfo?.notes ?: "")
        patrolManJhczcs.setText(diseaseInfo?.duiceId ?: "")
        patrolManBz.setText(diseaseInfo?.bhms ?: "")
        patrolManShyy.text = diseaseInfo?.bhxcyy ?: ""

        patrolManBhwz.text = diseaseInfo?.bhPosition ?: ""
        patrolManCzdj.text = diseaseInfo?.bhdj ?: ""

        // Only a non-empty file list replaces the grid contents; an empty or null list leaves the
        // grid as it was.
        val picJson = diseaseInfo?.files
        if (!picJson.isNullOrEmpty()) {

            mImgAdapter?.clearAll()
            mImgAdapter?.addData(picJson.map { bhImgInfo -> bhImgInfo.url })
            problemAddEditZpNoDataTxt?.visibility =
                if ((mImgAdapter?.getItemCount() ?: 0) > 0) View.GONE else View.VISIBLE
        }

        // The hints show the section's bounds so the user can see the allowed stake range.
        patrolManStartStake.setHint("${diseaseInfo?.sectionStartStake ?: ""}")
        patrolManEndStake.setHint("${diseaseInfo?.sectionEndStake ?: ""}")
    }

    /**
     * Validates in a fixed order and stops at the first missing value with its own toast, so the
     * user fixes one field at a time.
     */
    private fun doSubmit(doFlow: Boolean) {
        if (TextUtils.isEmpty(patrolManBhfxsjTv.text)) {
            MyToastUtil.showShort(context, "请选择登记时间")
            return
        }
        if (TextUtils.isEmpty(patrolManCheckroadSection.text)) {
            MyToastUtil.showShort(context, "请选择路段")
            return
        }
        if (TextUtils.isEmpty(patrolManCheckdirection.text)) {
            MyToastUtil.showShort(context, "请选择路线方向")
            return
        }
        if (TextUtils.isEmpty(patrolManStartStake.text)) {
            MyToastUtil.showShort(context, "请输入桩号")
            return
        }
        //验证桩号范围
        selectRoadSection?.let {
            // Runs only when a section with both bounds is selected. For example, with bounds 10.0
            // and 25.5, a start stake converting to 30.0 is rejected; the end stake is not
            // range-checked here.
            if (it.startStake != null && it.endStake != null) {
                val startStake = it.startStake?.toDouble() ?: 0.0
                val endStake = it.endStake?.toDouble() ?: 0.0
                val stake =
                    Stake2FloatUtils.MilestoneNoToDouble(patrolManStartStake.text.toString())
                if (stake < startStake || stake > endStake) {
                    MyToastUtil.showShort(context, "请正确填写桩号")
                    return
                }
            }
        }

        if (TextUtils.isEmpty(patrolManProjectName.text)) {
            MyToastUtil.showShort(context, "请输入病害描述")
            return
        }
        if (TextUtils.isEmpty(patrolManBhmc.text)) {
            MyToastUtil.showShort(context, "请选择病害类型")
            return
        }
        if (TextUtils.isEmpty(patrolManBhsl.text)) {
            MyToastUtil.showShort(context, "请输入病害数量")
            return
        }
        if (TextUtils.isEmpty(patrolManDwEdit.text.toString())) {
            MyToastUtil.showShort(context, "请选择单位")
            return
        }
        if (TextUtils.isEmpty(patrolManShyy.text)) {
            MyToastUtil.showShort(context, "请选择损坏原因")
            return
        }
        if (TextUtils.isEmpty(patrolManBhwz.text)) {
            MyToastUtil.showShort(context, "请选择病害位置")
            return
        }
        // Requires at least one photo. A null datas list does not satisfy == true and therefore
        // passes this check.
        if (mImgAdapter?.datas?.isEmpty() == true) {
            MyToastUtil.showShort(context, "请上传病害照片")
            return
        }

        // The workflow path was already confirmed by the caller's dialog, so it saves directly;
        // the plain save asks here first.
        if (doFlow) {
            reqSaveDiseaseInfo(true)
        } else {
            //询问是否保存
            var sureCancleDialog: SureCancelDialog? = null
            context?.let {
                sureCancleDialog = SureCancelDialog(it, R.style.Custom_share_Dialog)
            }
            sureCancleDialog
                ?.setTitle("保存该巡查信息")
                ?.setTxtSure("保存")?.setTxtCancel("取消")
                ?.setContent("请确认是否保存该巡查信息！")
                ?.setOnSureClickListener {
                    sureCancleDialog?.dismiss()
                    reqSaveDiseaseInfo(false)
                }?.setOnCancleClickListener{}
            sureCancleDialog?.show()
        }
    }

    private fun reqSaveDiseaseInfo(doFlow: Boolean) {
        // Starts from the loaded record serialised by Gson, so its untouched fields, such as
        // bhkId, are sent back and every key put below overwrites the old value.
        var requestJB = JSONObject()
        diseaseLibInfo?.let {
            var tempInfoListStr = Gson().toJson(it)
            try {
                requestJB = JSONObject(tempInfoListStr)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        //----------登记人
        requestJB.put("djPerson", patrolManDjr.text.toString())
        //----------登记时间
        val djDatetime = patrolManBhfxsjTv.text.toString()
        // A 16-character "yyyy-MM-dd HH:mm" value becomes "yyyy-MM-dd HH:mm:00"; a value of any
        // other length, such as one loaded with seconds, is sent unchanged.
        requestJB.put("djDatetime", if (djDatetime.length == 16) "$djDatetime:00" else djDatetime)
        //----------病害来源，未选时为正常登记
        requestJB.put("bhly", patrolManBhly.text.toString().ifEmpty { "正常登记" })
        //----------默认未下单
        requestJB.put("xdztbs", "未下单")
        //----------固定为false
        requestJB.put("cfwxbs", false)
        //----------流程、默认取病害信息中的，选择了流程则以选择的为准
        var finalFlowId = diseaseLibInfo?.flowId
        selectFlowPlanFlov?.let {
            if (it.planId != null) {
                finalFlowId = it.planId
                requestJB.put("flowId", it.planId)
            }
        }

        //----------机构
        selectConstructVo?.let {
            // jgwId is written only when a structure with a code is chosen; otherwise the loaded
            // record's value, if any, is kept.
            if (it.code != null) {
                requestJB.put("jgwId", it.code)
            }
        }
        //----------路线方向
        requestJB.put("lxDirection", patrolManCheckdirection.text.toString())
        //----------路段、路名称、路段ID、路名称
        var showName = ""
        // Without a selected section none of the road keys are written, so a loaded record keeps
        // its original road values.
        selectRoadSection?.let { rs ->
            val rCode = rs.getrCode() ?: ""
            showName = rs.rsName ?: ""
            if (showName.isNotEmpty()) {
                if (rCode.isNotEmpty()) {
                    // lxName drops the road code and everything from the full-width parenthesis.
                    // For example rsName "A1 North（K10-K20）" with rCode "A1" gives " North",
                    // untrimmed.
                    showName = showName.replace(rCode, "")
                }
                val index = showName.indexOf("（")
                if (index > -1) {
                    showName = showName.substring(0, index)
                }
            }
            requestJB.put("roadId", rCode)
            requestJB.put("lxName", showName)

            requestJB.put("roadSectionId", rs.rsId)
            requestJB.put("roadSectionName", rs.rsName)

            rs.endStake?.let { endStake ->
                requestJB.put("sectionEndStake", endStake)
            }
            rs.startStake?.let { startStake ->
                requestJB.put("sectionStartStake", startStake)
            }
        }

        //----------具体位置
        requestJB.put("bhPosition", patrolManBhwz.text.toString())
        //----------病害等级
        requestJB.put("bhdj", patrolManCzdj.text.toString())
        //----------止桩号
        if (!TextUtils.isEmpty(patrolManEndStake.text))
            // Stakes are sent as numbers converted by MilestoneNoToDouble. An empty end stake
            // leaves any existing endLocation in place.
            requestJB.put(
                "endLocation",
                Stake2FloatUtils.MilestoneNoToDouble(patrolManEndStake.text.toString())
            )
        //----------起桩号
        if (!TextUtils.isEmpty(patrolManStartStake.text))
            requestJB.put(
                "startLocation",
                Stake2FloatUtils.MilestoneNoToDouble(patrolManStartStake.text.toString())
            )
        //----------单位
        requestJB.put("unit", patrolManDwEdit.text.toString())
        //----------损坏类型
        requestJB.put("wxType", patrolManObject.text.toString())
        //----------维修类型、施工内容、计划处置措施、备注
        requestJB.put("wxCategory", patrolManWxlx.text.toString())
        requestJB.put("notes", patrolManSgnr.text.toString())
        requestJB.put("duiceId", patrolManJhczcs.text.toString())
        requestJB.put("bhms", patrolManBz.text.toString())

        //----------病害程度、
        requestJB.put("bhDegree", patrolManBhdj.text.toString().ifEmpty { "轻" })

        //----------病害类型
        requestJB.put("bhType", patrolManBhmc.text.toString())
        //----------病害名称
        requestJB.put("bhName", patrolManBhxmEdit.text.toString())
        //----------病害数量
        requestJB.put("bhNumber", patrolManBhsl.text.toString())
        //----------病害描述
        requestJB.put("bhNote", patrolManProjectName.text.toString())
        //----------损坏原因
        requestJB.put("bhxcyy", patrolManShyy.text.toString())
        //----------照片网址
        try {
            // Every URL becomes an object with type "施工前" and a millisecond timestamp as uid.
            val picJA = JSONArray()
            mImgAdapter?.let { adapter ->
                adapter.datas?.let { datas ->
                    for (fileUrl in datas) {
                        val bridgeImgJB = JSONObject()
                        bridgeImgJB.put("url", fileUrl)
                        bridgeImgJB.put("type", "施工前")
                        bridgeImgJB.put("uid", System.currentTimeMillis())
                        picJA.put(bridgeImgJB)
                    }
                }
            }
            requestJB.put("files", picJA)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The save spinner is stored in tipDialog so either callback can dismiss it.
        val progressDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create()
        tipDialog = progressDialog
        tipDialog?.show()
        XHttp.post(ServerInfo.SERVER_maintain_diseaseinfolib_saveOrUpdate)
            .upJson(requestJB.toString())
            .execute<Any>(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {

                override fun onSuccess(t: Any?) {
                    tipDialog?.takeIf { it.isShowing }?.dismiss()
                    MyToastUtil.showShort(context, "保存成功")
                    // With doFlow, the new or updated id from the response is submitted under
                    // finalFlowId. If either is missing, nothing more happens and the page stays
                    // open.
                    if (doFlow) {
                        if (JSONUtil.isJson(t?.toString())) {
                            val jsonObj = JSONUtil.parseObj(t)
                            val dataIdStr = jsonObj?.getStr("id")
                            dataIdStr?.let { dataId ->
                                finalFlowId?.let { planId ->
                                    //提交流程
                                    doFlowSubmit(dataId, planId, true)
                                }
                            }
                        }
                    } else {
                        // A plain save tells list screens to refresh, then closes the page.
                        EventBus.getDefault().post(RefreshDiseaseLibListEvent())
                        back()
                    }
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    tipDialog?.takeIf { it.isShowing }?.dismiss()
                    MyToastUtil.showShort(
                        context, "请求失败,code:${e.code},msg:${e.detailMessage}"
                    )
                }
            })
    }


    /**
     * The camera option opens the watermark photo fragment; the album option allows up to three
     * picks under request code 1378, which onEventMainThread checks.
     */
    private fun showChoosePicDialog() {
        if (mCommonOptDialog == null) {
            mCommonOptDialog = CommonOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
        }
        mCommonOptDialog
            ?.setOption1("拍摄照片") {
                WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragmentFromPatrolManage(this)
                mCommonOptDialog?.dismiss()
            }
            ?.setOption2("从相册选择") {
                val intent = Intent(context, MediaChoseActivity::class.java)
                intent.putExtra("chose_mode", 1)
                intent.putExtra("max_chose_count", 3)
                startActivityForResult(intent, 1378)
                mCommonOptDialog?.dismiss()
            }?.show()
    }
    // 1.1、显示流程数据
    private fun showFlowChooseAlert(){
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create()
        tipDialog?.show()

        // code = disease_lib_flow
        JSONObject().apply {
            put("code", "disease_lib_flow")
            put("oId", "")
        }.toString().let { jsonRequest ->
            XHttp.post(ServerInfo.SERVER_maintain_flow_planVoListByCode)
                .upJson(jsonRequest)
                .execute(Any::class.java)
                .subscribe(object : TipRequestSubscriber<Any>() {
                    override fun onSuccess(response: Any) {
                        if (JSONUtil.isJson(response.toString())) {
                            val responseObj = JSONUtil.parseObj(response)
                            if (responseObj.containsKey("list")) {
                                val jsonArray = responseObj.getJSONArray("list")
                                val resultList = Gson().fromJson<MutableList<ZXGCflowDialog.PlanFlov>>(
                                    jsonArray.toString(),
                                    object : TypeToken<MutableList<ZXGCflowDialog.PlanFlov>>() {}.getType()
                                )
                                val dictIds=resultList.map { it.planName }
                                // Without a context the spinner is dismissed and onSuccess returns
                                // before any dialog is built.
                                var commonOptionsDialog=CommonDictOptionsDialog(context ?: run { tipDialog?.dismiss(); return },R.style.Custom_share_Dialog)
                                commonOptionsDialog.loadCommonOptionsWithT(dictIds,resultList)
                                commonOptionsDialog.setOptionClickListenerWithT<ZXGCflowDialog.PlanFlov> { vo ->
                                    if (TextUtils.equals(selectFlowPlanFlov?.planId,vo.`object`.planId)){
                                    }
                                    patrolManLcfaxz.text=vo.sdValueName
                                    selectFlowPlanFlov=vo.`object`
                                    Log.d("dev","选择流程方案:"+selectFlowPlanFlov?.planName)
                                    commonOptionsDialog.dismiss()
                                }
                                commonOptionsDialog.show()

                                tipDialog?.run {
                                    if (isShowing) {
                                        dismiss()
                                    }
                                }
                            }
                        }
                    }

                    override fun onError(e: ApiException) {
                        super.onError(e)
                        MyToastUtil.showShort(context, "请求失败,code:" + e.code + ",msg:" + e.detailMessage)
                        tipDialog?.run {
                            if (isShowing) {
                                dismiss()
                            }
                        }
                    }
                })
        }
    }
    // 1.2、显示构造物数据
    private fun showStructChooseAlert(){
        // A section can come from the current selection or from a loaded record's roadSectionId;
        // with neither, no request is made.
        if (selectRoadSection == null && diseaseLibInfo?.roadSectionId == null){
            MyToastUtil.showShort(context,"请选择路段")
            return
        }
        if (TextUtils.isEmpty(patrolManStartStake.text.toString())){
            MyToastUtil.showShort(context,"请输入起点桩号")
            return
        }
        if (TextUtils.isEmpty(patrolManBhmc.text.toString())){
            MyToastUtil.showShort(context,"请选择病害类型")
            return
        }
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create()
        tipDialog?.show()

        JSONObject().apply {
            // The section id falls back from the selection to the loaded record, and then to an
            // empty string.
            put("rsId", selectRoadSection?.rsId?: (diseaseLibInfo?.roadSectionId?:""))
            put("bhType", patrolManBhmc.text.toString())
            val startLoc=Stake2FloatUtils.MilestoneNoToDouble(patrolManStartStake.text.toString())
            val sectionStart=selectRoadSection?.startStake?.let { it.toDouble() } ?: (diseaseLibInfo?.sectionStartStake?.toDouble()?:0.0)
            val sectionEnd=selectRoadSection?.endStake?.let { it.toDouble() }?:(diseaseLibInfo?.sectionEndStake?.toDouble()?:0.0)
            // Widen the searched range by 5 on each side, clamped to the road section
            if (!TextUtils.isEmpty(patrolManEndStake.text)){
                // The stakes are swapped when entered in reverse. For example start 12.0, end 10.0
                // in section 8.0 to 20.0 gives 10 and 12, widened to 8.0 (5.0 is clamped) and
                // 17.0.
                var endLoc=Stake2FloatUtils.MilestoneNoToDouble(patrolManEndStake.text.toString())
                var startLocT=startLoc
                var endLocT=endLoc
                if (startLoc>endLoc){
                    startLocT=endLoc
                    endLocT=startLoc
                }
                startLocT=if (startLocT-5>sectionStart) startLocT-5 else sectionStart
                endLocT=if (endLocT+5<sectionEnd) endLocT+5 else sectionEnd
                put("startLocation", startLocT)
                put("endLocation", endLocT)
            }else{
                // With no end stake the range is built around the start stake alone, so start 12.0
                // in 8.0 to 20.0 searches 8.0 to 17.0.
                var startLocT=startLoc
                var endLocT=startLoc
                startLocT=if (startLocT-5>sectionStart) startLocT-5 else sectionStart
                endLocT=if (endLocT+5<sectionEnd) endLocT+5 else sectionEnd
                put("startLocation", startLocT)
                put("endLocation", endLocT)
            }
        }.toString().let { jsonRequest ->
            XHttp.post(ServerInfo.SERVER_maintain_diseaseinfolib_listStructure)
                .upJson(jsonRequest)
                .execute(Any::class.java)
                .subscribe(object : TipRequestSubscriber<Any>() {
                    override fun onSuccess(response: Any) {
                        // Only a JSON array response opens the chooser; options are listed by
                        // ConstructVo.name.
                        if (JSONUtil.isJsonArray(response.toString())) {
                            val jsonArray = JSONUtil.parseArray(response)
                            val resultList = Gson().fromJson<MutableList<ConstructVo>>(
                                jsonArray.toString(),
                                object : TypeToken<MutableList<ConstructVo>>() {}.getType()
                            )
                            val dictIds=resultList.map { it.name }
                            var commonOptionsDialog=CommonDictOptionsDialog(context ?: run { tipDialog?.dismiss(); return },R.style.Custom_share_Dialog)
                            commonOptionsDialog.loadCommonOptionsWithT(dictIds,resultList)
                            commonOptionsDialog.setOptionClickListenerWithT<ConstructVo> { vo ->
                                if (TextUtils.equals(selectConstructVo?.code,vo.`object`.code)){
                                }
                                patrolManSsgzw.text=vo.sdValueName
                                selectConstructVo=vo.`object`
                                Log.d("dev","选择构造物:"+selectConstructVo?.name)
                                commonOptionsDialog.dismiss()
                            }
                            commonOptionsDialog.show()

                            tipDialog?.run {
                                if (isShowing) {
                                    dismiss()
                                }
                            }
                        }
                    }

                    override fun onError(e: ApiException) {
                        super.onError(e)
                        MyToastUtil.showShort(context, "请求失败,code:" + e.code + ",msg:" + e.detailMessage)
                        tipDialog?.run {
                            if (isShowing) {
                                dismiss()
                            }
                        }
                    }
                })
        }
    }
    private fun showDiseaseTypeChooseAlert() {
        // Local mode: a fixed list of five categories, no request, and the change check compares
        // label text, not ids.
        if (isCgFlag) {
            val options = arrayListOf("绿化", "路面", "交安", "站点", "其他")
            val dialog = CommonDictOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
            dialog.loadCommonOptions(options)
            dialog.setOptionClickListener { dictInfoVo ->
                if (!TextUtils.equals(patrolManBhmc?.text, dictInfoVo.sdValueName)) {
                    patrolManBhxmEdit.setText("")
                    selectCgDiseaseDetail = null

                    selectConstructVo = null
                    patrolManSsgzw.setText("")
                    patrolManDwEdit.setText("")
                }

                patrolManBhmc?.text = dictInfoVo.sdValueName
                dialog.dismiss()
            }
            dialog.show()
            return
        }

        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create()
        tipDialog?.show()

        val paramsObj = JSONObject()
        XHttp.post(
            ServerInfo.SERVER_maintain_diseaseType_listDiseaseTypeTree
        )
            .upJson(paramsObj.toString()).execute(Any::class.java)
            .subscribe(
                object : TipRequestSubscriber<Any>() {
                    override fun onSuccess(response: Any) {
                        if (JSONUtil.isJsonArray(response.toString())) {
                            val jsonArray = JSONUtil.parseArray(response)
                            // The top level of the type tree fills the options; each node's
                            // children become the detail options once it is picked.
                            val list = Gson().fromJson<List<DiseaseTypeVo>>(
                                jsonArray.toString(),
                                object : TypeToken<List<DiseaseTypeVo>>() {}.type
                            )

                            // 将疾病类型名字转成字符串列表
                            val optionsList: MutableList<String> =
                                list.map{it.dtName}.toMutableList()
                            val dialog = CommonDictOptionsDialog(
                                context ?: run { tipDialog?.dismiss(); return }, R.style.Custom_share_Dialog
                            )
                            dialog.loadCommonOptionsWithT(optionsList, list)
                            dialog.setOptionClickListenerWithT<DiseaseTypeVo> { dictInfoVo ->
                                if (!TextUtils.equals(selectDiseaseType?.dtId, dictInfoVo.`object`.dtId)) {
                                    patrolManBhxmEdit.setText("")
                                    selectDiseaseDetail = null

                                    selectConstructVo = null
                                    patrolManSsgzw.setText("")
                                    patrolManDwEdit.setText("")
                                }

                                patrolManBhmc?.text = dictInfoVo.sdValueName
                                selectDiseaseType = dictInfoVo.`object`
                                Log.d("tjl", "选择病害:" + selectDiseaseType?.dtName)
                                dialog.dismiss()
                            }
                            dialog.show()
                            if (tipDialog != null && tipDialog?.isShowing == true) {
                                tipDialog?.dismiss()
                            }
                        }
                    }

                    override fun onError(e: ApiException) {
                        super.onError(e)
                        MyToastUtil.showShort(context, "请求失败,code:" + e.code + ",msg:" + e.detailMessage)
                        if (tipDialog != null && tipDialog?.isShowing == true) {
                            tipDialog?.dismiss()
                        }
                    }
                }
            )
    }

    private fun showDiseaseDetailChooseAlert() {
        // With no type object selected, which happens in local mode or after loading a record,
        // details come from diseaseTypeList.
        if (selectDiseaseType == null) {
            if (TextUtils.isEmpty(patrolManBhmc?.text)) {
                MyToastUtil.showShort(context, "请选择病害类型")
                return
            }
            if (!diseaseTypeList.isEmpty()) {
                val arrayList = ArrayList<DiseaseInfoVo>()
                // Keeps entries of type "bh_name" whose label contains the type text. For example,
                // type text "路面" matches every label containing "路面".
                for (diseaseInfoVo in diseaseTypeList.filter {
                    !TextUtils.isEmpty(it.label) && TextUtils.equals(it.type, "bh_name")
                    &&
                            it.label
                        .contains(patrolManBhmc.text)
                }){
                    arrayList.add(diseaseInfoVo)
                }
                if (!arrayList.isEmpty()) {
                    // 将病害名字转成字符串列表
                    val optionsList: MutableList<String> =
                        arrayList.map{it.label}.toMutableList()


                    val dialog = CommonDictOptionsWithSearchDialog(
                        requireContext(), R.style.Custom_share_Dialog
                    )
                    dialog.loadCommonOptionsWithT(optionsList, arrayList)
                    dialog.setOptionClickListenerWithT<DiseaseInfoVo> { dictInfoVo ->
                        if (!TextUtils.equals(selectCgDiseaseDetail?.value, dictInfoVo.`object`.value)) {
                            patrolManDwEdit.setText("")
                        }
                        patrolManBhxmEdit.setText(dictInfoVo.sdValueName)
                        selectCgDiseaseDetail = dictInfoVo.`object`
                        dialog.dismiss()
                    }
                    dialog.show()
                    return
                }
            }
            // Also reached when the filter matches nothing.
            MyToastUtil.showShort(this.context, "暂无病害细目")
            return
        }

        val children = selectDiseaseType?.children
        if (children?.isEmpty() == true) {
            MyToastUtil.showShort(context, "暂无病害细目")
            return
        }

        // 将病害名字转成字符串列表
        val optionsList: MutableList<String>? = children?.map{it.dtName}?.toMutableList()

        val dialog = CommonDictOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
        dialog.loadCommonOptionsWithT(optionsList, children)
        dialog.setOptionClickListenerWithT<DiseaseTypeVo> { dictInfoVo ->
            if (!TextUtils.equals(selectDiseaseDetail?.dtId, dictInfoVo.`object`.dtId)) {
                patrolManDwEdit.setText("")
            }

            patrolManBhxmEdit.setText(dictInfoVo.sdValueName)
            selectDiseaseDetail = dictInfoVo.`object`
            Log.d("tjl", "选择病害细目:" + selectDiseaseDetail?.dtName)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Converts kilometres to "K<km>+<metres>". For example 12.5 gives 12500, so "K12+500", and
     * 3.0456 rounds to 3046, so "K3+046"; the metres are padded to three digits.
     */
    fun stakeStringStyle(stake: Double): String {
        val m: Double = stake
        val value: Int = Math.round(m * 1000).toInt()
        val meter: Int = value / 1000
        val mm: Int = value % 1000
        val millimeter: String = String.format("%03d", mm)
        return "K$meter+$millimeter"
    }

    private fun showCheckRoadDialog() {
        // The same road request as on start, but with showAlert true so the subscriber can open a
        // chooser.
        reqListOrgRoad(true)
    }

    /**
     * Requests every road section of the user's organisation in a single page of up to 10000 rows.
     * The result is handled by RoadSectionListSubscriber together with showAlert.
     */
    private fun reqListOrgRoad(showAlert: Boolean) {
        val cache = ACache.get("UserInfo")
        val detailUser = cache.getSerializable("detailUser", DetailUser()) as DetailUser
        val params = JSONObject()
        try {
            val condition = JSONObject()
            condition.put("oId", detailUser.org.getoId())
            params.put("condition", condition)
            params.put("pageNumber", 1)
            params.put("pageSize", 10000)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        XHttp.post(
            ServerInfo.SERVER_sysManage_organization_listOrgRoad
        )
            .upJson(params.toString()).execute(Any::class.java)
            .subscribe(RoadSectionListSubscriber(showAlert, this))
    }

    /**
     * The choice is written to obj as plain text; no id is kept.
     */
    private fun showPickDialog(obj: TextView, optionList: List<String>) {
        if (optionsDialog == null) {
            optionsDialog = ConstructionOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
        }
        optionsDialog?.loadConstructionOptions(optionList)
        optionsDialog?.setOptionClickListener { dictInfoVo ->
            obj.text = dictInfoVo
            optionsDialog?.dismiss()
        }
        optionsDialog?.show()
    }

    /**
     * Limits the picker to fixed start and end bounds built on one Calendar, hides seconds and
     * opens at the current time.
     */
    private fun showDateTimePicker(obj: TextView) {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, 2010)
        calendar.set(Calendar.MONTH, Calendar.JANUARY)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        val startDate = calendar.time
        calendar.set(Calendar.YEAR, 2030)
        calendar.set(Calendar.MONTH, Calendar.JANUARY)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        val endDate = calendar.time
        val builder = DateTimePicker.Builder(context).setTitle("选择时间")
            .setCancelTextColor(Color.parseColor("#0060FF")).setOkTextColor(Color.parseColor("#0060FF"))
            .setTitleTextColor(0xFF999999.toInt()).setSelectedTextColor(Color.parseColor("#0060FF"))
            .setShowTime(true).setShowMonth(true).setShowDay(true).setShowSeconds(false).setLoopScroll(true)
        DateTimePicker(
            context, { date: Date -> obj.text = DateUtil.format(date, "yyyy-MM-dd HH:mm") }, startDate, endDate, builder
        ).show(Date())
    }


    /**
     * 选择相片后的回调
     */
    @Subscribe
    fun onEventMainThread(event: ActivityResultEvent) {
        // Only a successful album pick with code 1378 is handled; result code 105 is only logged.
        if (event.resultCode == Activity.RESULT_OK) {
            if (event.requestCode == 1378) { // 来自相册选择
                val filepath = event.data.getStringArrayListExtra("data")
                if (filepath != null && filepath.isNotEmpty()) {
                    Log.d("tjl", "选取的文件数量:" + filepath.size)
                    // Compression runs on the IO scheduler and uploading starts back on the main
                    // thread. Files under the ignoreBy threshold of 100 skip compression.
                    Flowable.just(filepath).observeOn(Schedulers.io()).map { list ->
                        Luban.with(context).ignoreBy(100).load(list).setRenameListener { filePath ->
                            val indexOf = filePath.lastIndexOf("/")
                            // Keeps the last path segment, so "/a/b/photo.jpg" keeps "photo.jpg".
                            // Only an empty segment gets a "COPY_<millis><extension>" name.
                            var filename = filePath.substring(indexOf + 1)
                            if (TextUtils.isEmpty(filename)) {
                                val indexOf1 = filePath.lastIndexOf(".")
                                val fileType = filePath.substring(indexOf1)
                                filename = "COPY_" + System.currentTimeMillis() + fileType
                            }
                            filename
                        }.get()
                    }.observeOn(AndroidSchedulers.mainThread()).subscribe({ addStepFiles(it.map { f -> f.path }) }, { throwable ->
                        Log.d("tjl", "压缩失败：" + throwable)
                        // A compression failure uploads nothing.
                        MyToastUtil.showShort(context, "图片处理失败")
                    })
                }
            }
        } else if (event.resultCode == 105) {
            Log.d("tjl", "取消选择:")
        }
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // Code 912 carries a list of paths and code 913 a single path; both go through the same
        // upload.
        when(requestCode) {
            912 -> {
                if (data != null && data.hasExtra("mediaPathList")) {
                    val stringArrayListExtra = data.getStringArrayListExtra("mediaPathList")!!
                    if (stringArrayListExtra.size > 0) {
                        val path = stringArrayListExtra[0]
                        addStepFiles(stringArrayListExtra)
                    }
                }
            }
            913 -> {
                if (data != null && data.hasExtra("mediaPath")) {
                    addStepFiles(mutableListOf(data.getStringExtra("mediaPath")!!))
                }
            }
        }
    }

    /**
     * Uploads each local file and, when the last one reports, adds all collected URLs and names to
     * the grid in one step.
     */
    private fun addStepFiles(localFilePaths: List<String>) {
        val fileUrls = ArrayList<String>()
        val fileNames = ArrayList<String>()

        tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中")
                .create()
        tipDialog?.show()

        val subs = ArrayList<Observable<String>>()
        // Each file gets its own upload Observable on the IO scheduler, which reports its index as
        // "observable<index>".
        localFilePaths.forEachIndexed { index, localFilePath ->
            val subscribe = Observable.create<String>(ObservableOnSubscribe { emitter ->
                XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                        .uploadType(BaseBodyRequest.UploadType.PART)
                        .uploadFile("file", File(localFilePath)) { _, _, _ -> }
                        .execute(Any::class.java)
                        .subscribe(object : Observer<Any> {
                            override fun onSubscribe(d: Disposable) {}

                            override fun onNext(t: Any) {
                                // 记录上传后的地址和文件名，并通知本次上传的序号
                                val url = t.toString()
                                fileUrls.add(url)
                                // The stored name is the part after the last "/", so
                                // ".../img/abc.jpg" gives "abc.jpg".
                                fileNames.add(url.substringAfterLast("/"))
                                emitter.onNext("observable$index")
                            }

                            override fun onError(e: Throwable) {
                                emitter.onError(e)
                            }

                            override fun onComplete() {
                                emitter.onComplete()
                            }
                        })
            }).subscribeOn(Schedulers.io())

            subs.add(subscribe)
        }

        // concatArray subscribes to the uploads one after another, so URLs collect in file order
        // and the last index arrives last. If any upload fails the chain stops, and the URLs
        // collected so far never reach the adapter.
        Observable.concatArray(*subs.toTypedArray()).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    if(it is String){
                        Log.d("tjl", "接收到：$it")
                        // The grid is updated only when the tag of the final index arrives. For
                        // three files that is "observable2".
                        if(TextUtils.equals("observable${localFilePaths.size - 1}", it)){//最后一个
                            mImgAdapter?.addData(fileUrls)
                            mImgAdapter?.addFileNames(fileNames)
                            problemAddEditZpNoDataTxt?.visibility = if((mImgAdapter?.itemCount ?: 0) > 0) View.GONE else View.VISIBLE
                            tipDialog?.dismiss()
                        }
                    }
                }, {
                    Log.d("tjl", "上传失败：$it")
                    MyToastUtil.showShort(context, "上传失败")
                    tipDialog?.dismiss()
                }, {
                    MyToastUtil.showShort(context, "上传完成")
                })
    }

    /**
     * Exposes the same listener that startPoiService registers, so outside code can feed it
     * position updates.
     */
    fun getMRequestResultListener(): IRequestResultListener = mRequestResultListener

     /**
      * Resetting milestoneNo to 0 lets the locate timeout tell whether a fix arrived. A second
      * start while running only shows a toast.
      */
     fun startPoiService() {
        if (!isStartPoiService) {
            isStartPoiService = true
            milestoneNo = 0f
            startPoiServiceXXX(mRequestResultListener)
        } else {
            MyToastUtil.showShort(context, "定位服务已启动")
        }
    }

     /**
      * The flag is cleared in both branches, so a later start always works.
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

    /**
     * Loads the organisation's road sections and picks the first one whose rsId equals the
     * milestone's rsId. It then fills the section, direction and stake fields. With a null
     * milestone, only sections whose rsId is null match.
     */
    private fun checkLocRoadSectionValid(milestone: MilestoneInfo?){
        // An older spinner is closed and replaced, so only the check spinner remains referenced.
        if (tipDialog != null && tipDialog!!.isShowing) {
            tipDialog!!.dismiss()
            tipDialog = null
        }
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("校验数据中...")
            .create()
        tipDialog?.show()

        var detailUser: DetailUser? = null
        val jsonObject = JSONObject()
        try {
            val aCache = ACache.get("UserInfo")
            detailUser = aCache.getSerializable(
                "detailUser",
                DetailUser()
            ) as DetailUser
            val condition_js = JSONObject()
            condition_js.put("oId", detailUser.org.getoId())
            jsonObject.put("condition", condition_js)
            jsonObject.put("pageNumber",1)
            jsonObject.put("pageSize",10000)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        (XHttp.post(ServerInfo.SERVER_sysManage_organization_listOrgRoad).upJson(jsonObject.toString()))
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any?>(){
                override fun onSuccess(response: Any?) {
                    // The check spinner is dismissed before the response is inspected, even when
                    // the response matches no section.
                    if (this@PatrolManageAddFragment.tipDialog != null && this@PatrolManageAddFragment.tipDialog!!.isShowing()) {
                        this@PatrolManageAddFragment.tipDialog!!.dismiss()
                    }
                    if (JSONUtil.isJson(response.toString())) {
                        val jsb = JSONUtil.parseObj(response)
                        if (jsb.containsKey("records")) {
                            val patrolPlans_Array = jsb.getJSONArray("records")

                            var baseRoadSectionList: List<PatrolManBaseRoadSection> =
                                Gson().fromJson(
                                    patrolPlans_Array.toString(),
                                    object : TypeToken<List<PatrolManBaseRoadSection>>() {}.type
                                )

                            // 按条件过滤
                            var func:((PatrolManBaseRoadSection)->Boolean) = { it.rsId == milestone?.rsId }
                            // Matches by rsId only; a null milestone rsId matches sections whose
                            // rsId is also null.
                            val filteredRoad = baseRoadSectionList.filter{func.invoke(it)}
                            // 取第一个
                            if(filteredRoad.isNotEmpty()){
                                // If several sections share the rsId, only the first in
                                // server order is used.
                                val section = filteredRoad.first()
                                patrolManCheckroadSection?.text = section.rsName ?: ""
                                selectRoadSection = section
                                // 显示信息
                                patrolManCheckdirection.text = milestone?.roadDirectionDesc ?: ""
                                // The stake is written as the raw milestone number, for example
                                // "12.5", and becomes "K12+500" only after the field loses focus.
                                patrolManStartStake.setText((milestone?.milestoneNo ?: "").toString())
                                patrolManStartStake.setHint((selectRoadSection?.startStake).toString())
                                patrolManEndStake.setHint((selectRoadSection?.endStake).toString())
                            }else{
                                MyToastUtil.showShort(context,"定位路段未在管辖范围，请手动选择路段")
                            }
                        }
                    }
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    MyToastUtil.showShort(context,"请求失败,code:"+e.code + ",msg:"+e.detailMessage)
                    if (tipDialog != null && tipDialog!!.isShowing()) {
                        tipDialog!!.dismiss()
                    }
                }
            })
    }

    /**
     * Fetches the disease options behind the searchable detail chooser. Parse errors are printed
     * and the existing list is kept.
     */
    private fun reqDiseaseType(showAlert: Boolean){
        var jsonObject = JSONObject()
        (XHttp.post(ServerInfo.SERVER_maintain_diseaseinfolib_getDiseaseOptions).upJson(jsonObject.toString()))
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>(){
                override fun onSuccess(response: Any) {
                    try {
                        var responseObject = JsonUtil.toJSONObject(response)
                        if(responseObject.has("list")){
                            val s= responseObject.getJSONArray("list").toString()
                            val tmpList:List<DiseaseInfoVo>? = Gson().fromJson<List<DiseaseInfoVo>>(
                                s, object : TypeToken<List<DiseaseInfoVo>>() {}.type)
                            // An empty or null list returns before clearing, so a bad response
                            // never wipes data that was loaded earlier.
                            if ( tmpList == null || tmpList.size < 1 ) return
                            diseaseTypeList.clear()
                            diseaseTypeList.addAll(tmpList)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                }
            }
            )
    }

    override fun onDestroy() {
        // Unregisters the listener if locating is still running, so no callback reaches the
        // destroyed fragment.
        if (isStartPoiService) release()
        super.onDestroy()
    }

    companion object {

        // 选择文件
        const val REQUEST_CHOOSEFILE = 1378

        // Confirm handler of the submit dialog: an existing record goes through the flow submit,
        // anything else through the plain submit.
        private fun onConfirmClick(dialog: SureCancelDialog?, fragment: PatrolManageAddFragment, view: View) {
            // The dialog is closed before either submit path starts its own spinner.
            dialog?.dismiss()
            val localDiseaseInfo = fragment.diseaseLibInfo
            val bhkId = localDiseaseInfo?.bhkId
            if (localDiseaseInfo != null && bhkId != null) {
                fragment.doFlowSubmit(bhkId, localDiseaseInfo.flowId!!, true)
                return
            }
            fragment.doSubmit(true)
        }
        /**
         * Opens the form with no arguments, which means new-record mode.
         */
        @JvmStatic
        fun showPatrolManageAddFragment(baseQMUIFragment: BaseQMUIFragment) {
            baseQMUIFragment.startFragment(PatrolManageAddFragment())
        }
        /**
         * Stores the record under "diseaseLibInfo", the key that initContent reads to switch into
         * view or edit mode.
         */
        @JvmStatic
        fun showEditPatrolManageAddFragment(baseQMUIFragment: BaseQMUIFragment, diseaseLibInfo: DiseaseLibInfo) {
            val fragment = PatrolManageAddFragment()
            val bundle = Bundle()
            bundle.putSerializable("diseaseLibInfo", diseaseLibInfo)
            fragment.arguments = bundle
            baseQMUIFragment.startFragment(fragment)
        }
    }




}

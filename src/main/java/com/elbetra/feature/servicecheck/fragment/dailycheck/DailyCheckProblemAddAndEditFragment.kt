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
import android.view.LayoutInflater
import android.view.View
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.recyclerview.widget.GridLayoutManager
import cn.hutool.core.date.DateUtil
import com.xuexiang.xutil.data.ACache
import com.xuexiang.xutil.display.ScreenUtils
import com.elbetra.base.entity.DetailUser
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.util.MyToastUtil
import com.elbetra.util.Stake2FloatUtils
import java.util.stream.Collectors
import android.content.Intent
import cn.hutool.json.JSONUtil
import com.selsatec.android.PictureHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.unisky.photolibrary.MediaChoseActivity
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.datasync.DataBaseSyncDownUtils
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.config.ServerInfo
import com.elbetra.feature.servicecheck.fragment.AssociatedObjectListFragment
import com.elbetra.feature.servicecheck.fragment.PlanTargetChooseFragment
import com.elbetra.feature.servicecheck.fragment.WaterMarkTakePhotoFragment
import java.util.function.Function
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import android.text.InputType
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.xuexiang.xhttp2.request.PostRequest
import com.elbetra.util.FileUtils
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.UUID
import kotlin.jvm.internal.Ref
import android.app.Activity
import android.graphics.Color
import com.elbetra.base.eventbusbean.ActivityResultEvent
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jsc.lib.datetimepicker.widget.DateTimePicker
import org.greenrobot.eventbus.Subscribe
import top.zibin.luban.Luban
import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.TimerTask
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.symelix.cameralibrary.util.FileUtil
import com.xuexiang.xhttp2.request.BaseBodyRequest
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemCacheEntity
import com.elbetra.feature.servicecheck.entiy.SqPicStake
import com.elbetra.feature.servicecheck.utils.SqWaterMarkUtils
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import android.os.Bundle

// Fragment for adding and editing daily check problems.
class DailyCheckProblemAddAndEditFragment : BaseQMUIFragment() {

    /**
     * Pairs start and stop of the location service. startPoiService refuses a second start with a
     * toast, and stopPoiService resets this to false whether or not a start was recorded.
     */
    private var isStartPoiService = false

    /**
     * Width of the photo grid once it has been laid out. After the first measurement it is cached
     * here, so a later initContent can size the adapter directly instead of waiting for a post.
     */
    private var widthX = 0
    /**
     * True for new problems. initContent clears it when a sqCheckProblemVo argument is present, so
     * after an edit finishPage returns straight to the caller instead of offering to add another
     * problem.
     */
    private var needShowReAddAlert = true
    @BindView(R.id.problem_add_edit_add_refreshLayout)
    lateinit var refreshLayout: RefreshLayout
    @BindView(R.id.problem_add_edit_add_title_bar)
    lateinit var mTitleBar: CommonTitleBarView


    /**
     * Parent work order. initContent stops right after the title bar setup when it is null, so
     * none of the field pickers are wired without it.
     */
    var sqDailyCheckVo: SqDailyCheckVo? = null
    /**
     * Null until a record is loaded from the arguments or created by saveOftenCheckData. A
     * non-null value switches doSubmit, showGlxdInputDialog and the save endpoint to edit
     * behaviour, and clearInput sets it back to null so the next save creates a new record.
     */
    var sqCheckProblemVo: SqCheckProblemVo? = null
    private var isShowDetail = false
    /**
     * Gates nearly all of initContent; each companion launcher puts it in the bundle as true.
     */
    private var isAddData = false
    /**
     * Dirty flag for onBackPressed. It is set by typing in mEditBz, by picking a date, and by
     * media arriving under request code 912.
     */
    private var isEdit = false

    /**
     * Each picker's click handler creates a fresh dialog and stores it here, so that picker's
     * option listener can dismiss it.
     */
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

    /**
     * The four check item levels returned by DailyCheckTargetPickFragment. A new record without a
     * plan item needs Jclb, Jcmb and Jczb to pass doSubmit, but saveOftenCheckData copies them
     * only when the Table level is also set.
     */
    var sqCheckItemDetailVoJclb: SqCheckItemDetailVo? = null
    var sqCheckItemDetailVoTable: SqCheckItemDetailVo? = null
    var sqCheckItemDetailVoJczb: SqCheckItemDetailVo? = null
    var sqCheckItemDetailVoJcmb: SqCheckItemDetailVo? = null

    /**
     * Structure chosen through AssociatedObjectListFragment, delivered under request code 1980. It
     * is cleared whenever the structure type or the road section changes, so a structure from the
     * old choice is not saved.
     */
    private var selectStructItem: ApiStructListResultEntity.StructItem? = null


    @BindView(R.id.problem_add_edit_zp_rv_list)
    lateinit var mRvListZp: RecyclerView


    @BindView(R.id.problem_add_edit_bz_tip_tv)
    lateinit var mTxtBz: TextView


    @BindView(R.id.problem_add_edit_save_txt)
    lateinit var mTxtSubmit: TextView


    /**
     * Comes from showDailyCheckProblemAddAndEditFragmentWithTarget or from a planItem result under
     * 17001. When no Table item was picked, saveOftenCheckData takes its check item ids and names
     * from here.
     */
    var sqCheckPlanItem: ApiSqCheckPlanListResultEntity.SqCheckPlanItem? = null

    private var mCommonOptDialog: CommonOptionsDialog? = null

    /**
     * Holds photo entries as strings. Freshly uploaded URLs are stored as they are; files already
     * stored on the server carry the "_无需上传" suffix, which keeps them out of the batch file save
     * and routes their deletion through fileInfoList.
     */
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

    /**
     * Created lazily and reused on each open, so setCheckCimsUsrs can preselect the current
     * choice.
     */
    private var sdlxPickDialog: CommonSdlxPickDialog? = null

    /**
     * Numeric stake value. It can come from manual input, the located milestone, a structure item,
     * a photo's stake or the cache, and Stake2FloatUtils formats it for display.
     * saveOftenCheckData writes it only when it is non-null.
     */
    private var stake: Double? = null

    private var sureCancelDialog: SureCancelDialog? = null


    /**
     * Server file records loaded by reqFileInfo. onDeleteClick strips the suffix from an entry and
     * matches the result against fiUrl to find the record whose fiId is deleted.
     */
    private var fileInfoList: java.util.ArrayList<BridgeDetailFileVo> = java.util.ArrayList<BridgeDetailFileVo>()

    /**
     * Selected time-interval dictionary entries. The sdlx picker and getTimeIntervalDesc replace
     * the whole list; the names are shown in mTxtSdlx and the sdValues are joined into
     * cpTimeInterval on save.
     */
    private var selectApiTimeIntervalEntity: MutableList<ApiTimeIntervalEntity> = mutableListOf()

    /**
     * Road section in use. It can be set by showJcldDialog, by checkLocRoadSectionValid or by
     * readCacheProblem. It supplies the stake range in showJczhInputDialog, the rsId for structure
     * lookup, and cpRsId/cpRsName on save.
     */
    private var selectRoadSection: com.elbetra.base.entity.BaseRoadSection? = null

    /**
     * lat, lng, location, roadName and note feed the watermark text in addWaterMark. The location
     * listener fills them, except note, which comes from addNote.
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

    /**
     * Listener passed to startPoiServiceXXX and stopPoiServiceXXX. Only the GPS coordinate and
     * milestone callbacks do any work; onEnableGps always answers true.
     */
    private val mRequestResultListener: IRequestResultListener = object : IRequestResultListener {

        override fun refreshNotice(notice: String) {
        }

        override fun onEnableGps(message: String): Boolean {
            return true
        }

        override fun onGpsEnabled(enabled: Boolean) {}

        override fun onRequestResult(info: MilestoneInfo) {}

        override fun onGpsLatLngNotify(wgs84Gps: Gps?) {
            // A missing fix gives 0.0. Values are rounded to six decimals before becoming strings,
            // so 30.1234567 becomes "30.123457".
            val lat = wgs84Gps?.wgLat ?: 0.0
            val lng = wgs84Gps?.wgLon ?: 0.0
            this@DailyCheckProblemAddAndEditFragment.lat = NumberUtil.round(lat, 6).toString()
            this@DailyCheckProblemAddAndEditFragment.lng = NumberUtil.round(lng, 6).toString()
        }

        override fun refreshMilestoneInfo(milestone: MilestoneInfo?) {
            Log.d("tjl", "refreshMilestoneInfo返回")
            // The callback can arrive after the fragment has left its activity; returning here
            // keeps it away from the views.
            if (!isAttachedToActivity) {
                return
            }
            mMilestoneInfo = milestone
            roadCode = milestone?.roadCode ?: ""
            roadName = milestone?.baseRoadSection?.rsName ?: ""
            // Location text comes from the shared Constants.NowLocation, not from the milestone.
            location = Constants.NowLocation
            milestoneDesc = milestone?.milestoneDesc ?: ""
            roadDirectionDesc = milestone?.roadDirectionDesc ?: ""
            rsId = milestone?.rsId ?: ""
            rsName = milestone?.baseRoadSection?.rsName ?: ""
            speed = milestone?.speed ?: 0f


            // Posted to the view's queue so that dismissing the dialog and starting validation run
            // on the main thread. Validation runs only when the milestone carries a base road
            // section.
            mTxtJczhInput?.post(Runnable {
                if (tipDialog != null && tipDialog!!.isShowing) {
                    tipDialog?.dismiss()
                }


                milestone?.baseRoadSection?.let {
                    checkLocRoadSectionValid(milestone)
                }

            })


            // Location is used once per start: it stops after the first milestone arrives.
            stopPoiService()
            // The fix was requested for a system-camera photo. Cancelling the 10-second timer and
            // clearing positioningPhote keeps the timer's posted block from calling addNote a
            // second time.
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


    override fun onCreateViewPlus(): View? {
        return LayoutInflater.from(context).inflate(R.layout.fragment_daily_check_problem_add_and_edit, null)
    }

    override fun canDragBack(): Boolean {
        // Drag-back is allowed only while isShowDetail is true.
        return isShowDetail
    }

    override fun onBackPressed() {
        // With unsaved edits the user must confirm before leaving; otherwise the base back
        // handling runs directly.
        if (isEdit) {
            // Unsaved changes: ask before leaving
            sureCancelDialog = SureCancelDialog(baseFragmentActivityPlus, R.style.Custom_share_Dialog)
                .setTitle("提示")
                .setTxtSure("确定")
                .setTxtCancel("取消")
                .setContent("你还未保存，确定要离开吗？")
                .setOnSureClickListener { v ->
                    if (sureCancelDialog != null) {
                        sureCancelDialog!!.dismiss()
                    }
                    // Calls the base implementation, so this confirmation is not shown again.
                    super@DailyCheckProblemAddAndEditFragment.onBackPressed()
                }
                .setOnCancleClickListener { v -> }
            if (sureCancelDialog != null) {
                sureCancelDialog!!.show()
            }
        } else {
            super.onBackPressed()
        }

    }

    /**
     * Attached only to mEditBz. Any change to the description marks the form dirty for
     * onBackPressed.
     */
    inner class TextWatcherX : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            isEdit = true
        }
    }

    /**
     * Reads the bundle, sets up the title bar and refresh layout, then (for add mode with a work
     * order) wires every picker. After that it either prepares a new record or fills the form from
     * the existing one, and finally applies a plan item's target.
     */
    override fun initContent() {
        if (arguments != null && arguments?.containsKey("isAddData") == true) {
            isAddData = arguments?.getBoolean("isAddData", false) == true
        }
        if (arguments != null && arguments?.containsKey("sqDailyCheckVo") == true) {
            // The extras are cast directly, so each one must hold the expected serialized type
            // when its key is present.
            sqDailyCheckVo = arguments?.getSerializable("sqDailyCheckVo") as SqDailyCheckVo
        }
        if (arguments != null && arguments?.containsKey("sqCheckProblemVo") == true) {
            // Passing an existing record means this is an edit, so the add-another prompt is
            // turned off.
            needShowReAddAlert = false
            sqCheckProblemVo = arguments?.getSerializable("sqCheckProblemVo") as SqCheckProblemVo
        }
        if (arguments != null && arguments?.containsKey("sqCheckPlanItem") == true) {
            sqCheckPlanItem =
                arguments?.getSerializable("sqCheckPlanItem") as ApiSqCheckPlanListResultEntity.SqCheckPlanItem
        }
        mTitleBar.setBackClickListener { v: View? -> onBackPressed() }
        mTitleBar.setTitle("新增日常检查内容")
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setEnableRefresh(false)
        if (sqDailyCheckVo == null) return
        if (isAddData) {
            mTxtJcbh?.text = sqDailyCheckVo?.ckNo ?: ""
            // The default check time is now, in the same "yyyy-MM-dd HH:mm:ss" pattern that
            // showDateTimePicker parses back.
            mTxtJcsj?.text = DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss")
            mTxtJcsj?.setOnClickListener { showDateTimePicker(mTxtJcsj) }
            mTxtJcld?.text = ""
            mTxtJcld?.setOnClickListener { showJcldDialog() }
            mTxtJczhInput?.setOnClickListener { showJczhInputDialog() }
            // 手动定位桩号
            if (mImgJczh != null) {
                // Manual relocation. startPoiService resets mMilestoneInfo to null, so the
                // 10-second check below reports a timeout only if no milestone arrived in the
                // meantime.
                mImgJczh?.setOnClickListener { view ->
                    tipDialog = QMUITipDialog.Builder(context)
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                        .setTipWord("定位中...")
                        .create()
                    tipDialog?.show()
                    startPoiService()
                    view.postDelayed({
                        if (!isAttachedToActivity) return@postDelayed
                        if (tipDialog != null && tipDialog!!.isShowing && mMilestoneInfo == null) {
                            tipDialog?.dismiss()
                            stopPoiService()
                            MyToastUtil.showShort(context, "桩号定位超时,请稍后再试")
                        }
                    }, (10 * 1000).toLong())
                }
            }

            // 巡检信息
            mTxtLxfx?.setOnClickListener {
                mCommonDictOptionsDialog =
                    CommonDictOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
                // Direction labels are paired with dirValues; getDirValueByOption maps the chosen
                // label back to its value when saving.
                mCommonDictOptionsDialog?.loadCommonOptions(dirOptions, dirValues)
                mCommonDictOptionsDialog?.setOptionClickListener { vo ->
                    mTxtLxfx.text = vo.sdValueName
                    mCommonDictOptionsDialog?.dismiss()
                }
                mCommonDictOptionsDialog?.show()
            }
            mTxtGzwlx?.setOnClickListener {
                mCommonDictOptionsDialog =
                    CommonDictOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
                mCommonDictOptionsDialog?.loadCommonOptions(structureTypeOptions)
                mCommonDictOptionsDialog?.setOptionClickListener { vo ->
                    if (!TextUtils.equals(mTxtGzwlx.text, vo.sdValueName)) {
                        selectStructItem = null
                        mTxtGldx.text = ""
                    }
                    mTxtGzwlx.text = vo.sdValueName
                    mCommonDictOptionsDialog?.dismiss()
                    // handleChooseGzwlx sets the direction row and the required mark. showGzwmc
                    // hides the structure-name row for 路面, 路基 and 其他.
                    handleChooseGzwlx(vo.sdValueName)
                    mLlGldx.visibility =
                        if (showGzwmc(vo.sdValueName)) View.VISIBLE else View.GONE
                }
                mCommonDictOptionsDialog?.show()
            }
            mTxtGldx?.setOnClickListener { showGlxdInputDialog() }

            // 检查内容
            mTxtJczb?.setOnClickListener {
                showJczbInputDialog()
            }
            mTxtJcqk?.setOnClickListener {
                mCommonDictOptionsDialog =
                    CommonDictOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
                // The values 0/1/2 match the cpCheckStatus mapping used in saveOftenCheckData and
                // when loading an existing record.
                val options = arrayListOf("不适用", "符合", "不符合")
                val values = arrayListOf("0", "1", "2")
                mCommonDictOptionsDialog?.loadCommonOptions(options, values)
                mCommonDictOptionsDialog?.setOptionClickListener { vo ->
                    mTxtJcqk.text = vo.sdValueName
                    mCommonDictOptionsDialog?.dismiss()
                    // The mark on the description label is shown only for 不符合, which is also the
                    // one case where doSubmit requires a description.
                    if (TextUtils.equals(vo.sdValueName, "不符合")) {
                        mTxtBz.setCompoundDrawablesWithIntrinsicBounds(
                            resources.getDrawable(R.drawable.icon_yhc_mark_svg),
                            null, null, null
                        ) // 标记为需要进行拍照和备注内容
                    } else {
                        mTxtBz.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null) // 标记为选填的
                    }
                }
                mCommonDictOptionsDialog?.show()
            }
            mTxtSdlx.setOnClickListener { showPickSdlxDialog() }
            mEditBz.addTextChangedListener(TextWatcherX())

            // 提交
            mTxtSubmit.setOnClickListener { doSubmit() }

            // 照片
            mTxtPhoto.setOnClickListener { showChoosePicDialog() } // 拍照 选择照片

            // 图片列表
            val gridLayoutManager = GridLayoutManager(context, 4)
            mRvListZp.layoutManager = gridLayoutManager
            mImgAdapter = BridgeImageRvAdapter(
                context,
                ArrayList<String>()
            )
            mImgAdapter?.setMAX_IMG_COUNT(9)
            mImgAdapter?.setShowAddBtnAndShowDeleteBtn(true, false)
            mImgAdapter?.setOnItemClickListenerForImgPick(object :
                BridgeImageRvAdapter.OnItemClickListener<String> {
                override fun onDeleteClick(item: String?, position: Int) {
                    // A suffixed entry is a file already stored on the server: its record is found
                    // in fileInfoList and deleted through doDeleteAttach, and the method returns
                    // there. Any other entry only gets a toast here.
                    if (item != null && item.endsWith("_无需上传")) {
                        val url = item.replace("_无需上传", "")
                        for (i in fileInfoList) {
                            if (TextUtils.equals(i.fiUrl, url)) { // 已经上传有对应的vo
                                doDeleteAttach(i)
                                return
                            }
                        }
                    } else {
                        MyToastUtil.showShort(context, "删除成功")
                    }
                    if (mTxtNoData != null) {
                        mTxtNoData?.visibility =
                            if ((if (mImgAdapter == null) 0 else mImgAdapter!!.itemCount) > 0) View.GONE else View.VISIBLE
                    }
                }

                override fun onItemClick(item: String?, view: View, position: Int) {
                    // The suffix is stripped so the image browser receives real URLs, opened at
                    // the tapped position.
                    val imgUrls = mImgAdapter?.getDatas()
                        ?.stream()
                        ?.map { it.replace("_无需上传", "") }
                        ?.collect(Collectors.toList())
                    val imgUrlsX = ArrayList<String>()
                    imgUrlsX.addAll(imgUrls ?: ArrayList())
                    ImageBrowseFragmentPlus.showImageBrowseFragment(
                        this@DailyCheckProblemAddAndEditFragment,
                        null,
                        imgUrlsX,
                        position
                    )
                }
            })
            mRvListZp.adapter = mImgAdapter
            // On first entry the grid width is known only after layout, so it is read in a post
            // and cached in widthX. A zero width leaves the adapter width unset.
            if (widthX == 0) {
                mRvListZp.post {
                    val widthX1 = mRvListZp.width
                    if (widthX1 > 0) {
                        val padding = (ScreenUtils.getScreenDensity() * 0 * 2).toInt()
                        mImgAdapter?.setWidth(widthX1 - padding)
                        widthX = widthX1
                    }
                }
            } else {
                val padding = (ScreenUtils.getScreenDensity() * 0 * 2).toInt()
                mImgAdapter?.setWidth(widthX - padding)
            }
            if (mTxtNoData != null) {
                mTxtNoData?.visibility =
                    if ((if (mImgAdapter == null) 0 else mImgAdapter!!.itemCount) > 0) View.GONE else View.VISIBLE
            }
            // The org name of the cached user profile is the default unit shown; an existing
            // record replaces it with cpBrigadeName.
            val myUser = ACache.get("UserInfo")
                .getSerializable("detailUser", null) as DetailUser
            mTxtSsdd.text = myUser.org?.getoName() ?: ""
            // A new record defaults to 不符合 with the required mark and starts locating by clicking
            // the locate button. An existing record fills the form, locks the target field and
            // loads its attachments.
            if (sqCheckProblemVo == null) {
                mTxtJcqk.text = "不符合"
                mTxtBz.setCompoundDrawablesWithIntrinsicBounds(
                    resources.getDrawable(R.drawable.icon_yhc_mark_svg),
                    null, null, null
                ) // 标记为需要进行拍照和备注内容
                mImgJczh.performClick()
            } else {
                mTxtJczb.isClickable = false
                context?.let { mTxtJczb.setTextColor(it.getColor(R.color.gray)) }
                val vo = sqCheckProblemVo
                if (vo != null) {
                    mTitleBar.setTitle("修改日常检查内容")
                    mTxtTipJcsj.text = "补录时间"
                    mTxtSsdd.text = vo.cpBrigadeName ?: ""
                    // For an existing record the update time is preferred over the creation time,
                    // and the label switches to 补录时间.
                    mTxtJcsj.text = vo.cpUpdateTime ?: vo.cpCreateTime ?: ""
                    mTxtJcld.text = vo.cpRsName ?: ""
                    vo.cpStake?.let { stake->
                        mTxtJczhInput.text = Stake2FloatUtils.FloatToMilestoneNo(stake)
                    }
                    mTxtJczb.text = vo.cpTarget ?: ""
                    mTxtJczb.isClickable = false
                    context?.let { mTxtJczb.setTextColor(it.getColor(R.color.gray)) }
                    mTxtLxfx.text = vo.cpDirectDesc ?: ""
                    mTxtGzwlx.text = vo.cpStructure ?: ""
                    // Run after the type is restored, so the direction row and the structure-name
                    // row match the stored type.
                    handleChooseGzwlx(mTxtGzwlx.text.toString())
                    mLlGldx.visibility =
                        if (showGzwmc(mTxtGzwlx.text.toString())) View.VISIBLE else View.GONE
                    mTxtGldx.text = vo.cpStructureName ?: ""
                    if (vo.cpCheckStatus != null) {
                        when (vo.cpCheckStatus) {
                            0 -> mTxtJcqk.text = "不适用"
                            1 -> mTxtJcqk.text = "符合"
                            2 -> mTxtJcqk.text = "不符合"
                        }
                    }
                    mEditBz.setText(vo.cpContentDescription ?: "")
                    // Loads the record's existing attachments, keyed by its id.
                    reqFileInfo(vo.id)
                }
            }
            // Loads the time-interval dictionary through TimeIntervalTypeSubscriber.
            reqTimeIntervalType(false)
        } // End if : add
        // A plan item's target overrides the displayed target. This runs even outside add mode, as
        // long as a work order was given.
        if (sqCheckPlanItem != null) {
            mTxtJczb.text = sqCheckPlanItem!!.checkTarget
        }
    }

    /**
     * For 收费站, 服务区 and 停车区 the direction row is hidden and the structure-name label gets the
     * required mark, which doSubmit enforces. Any other type shows the direction row and clears
     * the mark. The visibility of that row later decides whether cpDirect is saved.
     */
    private fun handleChooseGzwlx(gzwlx: String) {
        val isSft = isSFT(gzwlx)
        mTxtGldxTip.setCompoundDrawablesWithIntrinsicBounds(
            if (isSft) {
                mLlLxfx.visibility = View.GONE
                val topDrawable = resources.getDrawable(
                    R.drawable.icon_yhc_mark_svg
                )
                if (topDrawable != null)
                    topDrawable
                else
                    null
            } else {
                mLlLxfx.visibility = View.VISIBLE
                null
            }, null, null, null
        )
    }

    /**
     * Deletes one stored attachment on the server by its fiId, showing a loading dialog and a
     * toast for either outcome.
     */
    private fun doDeleteAttach(fileVo: BridgeDetailFileVo) {
        if (tipDialog != null && tipDialog!!.isShowing) {
            tipDialog!!.dismiss()
        }
        tipDialog =
            QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("删除中...")
                .create()
        if (tipDialog != null) {
            tipDialog!!.show()
        }
        // The id is sent as a string, whatever type fiId has.
        val requestDatas = "" + fileVo.fiId
        val jb = JSONObject()
        try {
            jb.put("id", requestDatas)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        XHttp.post(ServerInfo.SERVER_basedata_fileinfo_delete)
            .upJson(jb.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }
                    MyToastUtil.showShort(context, "删除成功")
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }
                    MyToastUtil.showShort(context, "删除失败:" + e.message)
                }
            })
    }

    /**
     * Fetches the road sections of the work order's project and shows their names for picking.
     * Choosing a section whose rsId differs from the current one clears the chosen structure,
     * because structures are looked up per section.
     */
    private fun showJcldDialog() {
        if (sqDailyCheckVo?.ckRsProjId == null) {
            MyToastUtil.showShort(context, "无路段项目id，无法选择路段")
            return
        }
        tipDialog =
            QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...").create()
        if (tipDialog != null) {
            tipDialog!!.show()
        }

        // create  request body
        val requestJb = JSONObject()
        val array = JSONArray()
        array.put(sqDailyCheckVo?.ckRsProjId)
        requestJb.put("rspIdArr", array)
        XHttp.post(ServerInfo.SERVER_basedata_roadsecproject_listBaseRoadSectionByRspId)
            .upJson(requestJb.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    if (!JSONUtil.isJson(response.toString())) return
                    val jb = JSONUtil.parseObj(response)
                    if (jb.containsKey("list")) {
                        val jArray = jb.getJSONArray("list")
                        val gson = Gson()
                        val list: List<BaseRoadSection> =
                            gson.fromJson(jArray.toString(), object : TypeToken<List<BaseRoadSection>>() {}.type)
                        // Names are mapped in list order so that each name stays aligned with its
                        // BaseRoadSection in loadCommonOptionsWithT.
                        val namelist = list.stream().map(Function<BaseRoadSection, String> {
                            it.rsName
                        }).collect(Collectors.toList())
                        mCommonDictOptionsDialog = CommonDictOptionsDialog(
                            requireContext(),
                            R.style.Custom_share_Dialog
                        )
                        mCommonDictOptionsDialog?.loadCommonOptionsWithT(namelist, list)
                        mCommonDictOptionsDialog?.setOptionClickListenerWithT {
                            if (!TextUtils.equals(
                                    selectRoadSection?.rsId,
                                    (it.getObject() as BaseRoadSection).rsId
                                )
                            ) {
                                selectStructItem = null
                                mTxtGldx.text = ""
                            }
                            mTxtJcld?.text = it.sdValueName
                            selectRoadSection = (it.getObject())
                            mCommonDictOptionsDialog?.dismiss()
                        }
                        mCommonDictOptionsDialog?.show()
                    }
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    MyToastUtil.showShort(
                        context,
                        "请求失败,code:" + e.code + ",msg:" + e.detailMessage
                    )
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }
                }
            })


    }

    /**
     * Shown when isDownFlag is set: the user is warned that stakes may not be resolved, and
     * confirming opens the watermark camera anyway.
     */
    private fun showStakeDownloadAlert() {
        val sureCancelDialog = SureCancelDialog(
            baseFragmentActivityPlus,
            R.style.Custom_share_Dialog
        )
        sureCancelDialog
            .setTitle("提示")
            .setTxtSure("确定")
            .setTxtCancel("取消")
            .setContent("桩号数据还未下载完成，水印照片可能无法准确定位桩号，请确认是否继续拍照！")
            .setOnSureClickListener {
                WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(
                    this@DailyCheckProblemAddAndEditFragment, null, ""
                )
                sureCancelDialog.dismiss()
            }
            .setOnCancleClickListener { }
        sureCancelDialog.show()
    }

    /**
     * Offers three photo sources. The dialog is created once, and its three option handlers are
     * set again on each call.
     */
    private fun showChoosePicDialog() {
        if (mCommonOptDialog == null) {
            mCommonOptDialog = CommonOptionsDialog(
                requireContext(),
                R.style.Custom_share_Dialog
            )
        }
        mCommonOptDialog?.setOption1("拍摄照片") {
            if (context != null) {
                if (DataBaseSyncDownUtils.getInstance(context!!.applicationContext).isDownFlag) {
                    showStakeDownloadAlert()
                } else {
                    WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(
                        this@DailyCheckProblemAddAndEditFragment, null, ""
                    )
                }
            }
            mCommonOptDialog?.dismiss()
        }
            ?.setOption2("系统相机") {
                // The temp path is stored in the companion so it is still there when the request
                // code 100 event arrives, where it is checked and later handed to addWaterMark.
                __tempImageFileLocation = PictureHelper.getTempImageFileLocation(context)
                val uri = PictureHelper.getTempImageFileUri(
                    context,
                    __tempImageFileLocation
                )
                PictureHelper.takePhoto(
                    this@DailyCheckProblemAddAndEditFragment,
                    100,
                    uri
                )
                mCommonOptDialog?.dismiss()
            }
            ?.setOption3("从相册选择") {
                val intent = Intent(context, MediaChoseActivity::class.java)
                intent.putExtra("chose_mode", 1)
                // Gallery mode allows up to three picks; the result comes back through
                // onEventMainThread under request code 108.
                intent.putExtra("max_chose_count", 3)
                startActivityForResult(intent, 108)
                mCommonOptDialog?.dismiss()
            }
            ?.show()
    }


    private fun showGlxdInputDialog() {
        // A new record needs a chosen section first. An existing record falls back to its stored
        // cpRsId.
        if (sqCheckProblemVo == null) {
            if (selectRoadSection == null) {
                MyToastUtil.showShort(context, "请先选择路段");
                return
            }
        }

        if (TextUtils.isEmpty(mTxtGzwlx.text.toString())) {
            MyToastUtil.showShort(context, "请先选择构造物类型");
            return
        }

        // The chosen structure returns under request code 1980 as an "item" extra, which
        // onFragmentResult handles.
        val rsId = selectRoadSection?.rsId ?: sqCheckProblemVo?.cpRsId ?: ""
        //关联对象
        AssociatedObjectListFragment.showAssociatedObjectListFragment(
            this,
            mTxtGzwlx.text.toString(),
            rsId
        )
    }

    private fun showJczbInputDialog() {
        // With a plan item the user picks among that work order's plan targets (planItem under
        // 17001); otherwise the full target hierarchy is picked from DailyCheckTargetPickFragment.
        if (sqCheckPlanItem != null) {
            sqDailyCheckVo?.id?.let {
                PlanTargetChooseFragment.showPlanTargetChooseFragment(
                    this, it, null
                )
            };
        } else {
            sqDailyCheckVo?.let {
                DailyCheckTargetPickFragment.showDailyCheckTargetPickFragmentForResult(
                    this,
                    null,
                    it
                )
            };
        }
    }
    private fun showJczhInputDialog() {
        // Local copy so the null check also holds inside the dialog callbacks. The section's start
        // and end stakes are shown as the allowed range.
        val selectRoadSection = selectRoadSection
        if (selectRoadSection == null) {
            MyToastUtil.showShort(context, "请先选择路线")
            return
        }
        val startStake = selectRoadSection.rsStartStake.toString()
        val endStake = selectRoadSection.rsEndStake.toString()
        val jczhInput = mTxtJczhInput?.text?.toString() ?: ""
        val MilestoneNoFloat = Stake2FloatUtils.MilestoneNoToFloat(jczhInput)
        val builder = QMUIDialog.EditTextDialogBuilder(requireContext())
        builder.setTitle("请输入桩号,管养范围:$startStake~$endStake")
            .setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
            .setDefaultText((MilestoneNoFloat ?: "").toString())
            .addAction("取消") { dialog: QMUIDialog, _: Int ->
                dialog.dismiss()
                builder.editText.clearFocus()
            }
            .addAction(
                "确定"
            ) { dialog: QMUIDialog?, _: Int ->
                val s = builder.editText.text.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(s)) {
                    MyToastUtil.showShort(context, "请输入桩号")
                    return@addAction
                }
                if (!NumberUtil.isNumber(s)) {
                    MyToastUtil.showShort(context, "请正确输入桩号")
                    return@addAction
                }
                // For example, "12.5" parses to 12.5. Values above 99999 are rejected outright.
                val click = NumberUtil.parseNumber(s).toDouble()
                if (click > 99999) {
                    MyToastUtil.showShort(context, "桩号过大,请正确输入桩号")
                    return@addAction
                }
                // A bound that is not numeric is skipped. For a range 10~50, an input of 60 shows
                // the out-of-range tip but is still accepted as the stake.
                if ((NumberUtil.isNumber(startStake) && NumberUtil.parseNumber(startStake)
                        .toDouble() > click) ||
                    (NumberUtil.isNumber(endStake) && NumberUtil.parseNumber(endStake)
                        .toDouble() < click)
                ) {
                    mTxtStakeOverTip.visibility = View.VISIBLE
                } else {
                    mTxtStakeOverTip.visibility = View.GONE
                }
                stake = click
                mTxtJczhInput.text = Stake2FloatUtils.DoubleToMilestoneNo(stake)
                dialog!!.dismiss()
                builder.editText.clearFocus()
            }
            .create().show()
    }

    /**
     * Checks run in this order: check target, structure name for the 收费站/服务区/停车区 types, road
     * section and check status for new records, then a description when the status is 不符合. Only
     * after all of them pass does the save confirmation appear.
     */
    private fun doSubmit() {
        // A new record without a plan item needs the Jclb, Jcmb and Jczb levels; the Table level
        // is not checked here.
        if (sqCheckPlanItem == null && sqCheckProblemVo == null && (sqCheckItemDetailVoJclb == null || sqCheckItemDetailVoJcmb == null || sqCheckItemDetailVoJczb == null)) {
            MyToastUtil.showShort(context, "请选择检查指标")
            return
        }
        val isApp = isSFT(mTxtGzwlx.text.toString())
        if (isApp) {
            if (TextUtils.isEmpty(mTxtGldx.text.toString())) {
                MyToastUtil.showShort(context, "请选择构造物名称")
                return
            }
        }
        val sqCheckProblemVo = sqCheckProblemVo
        if (sqCheckProblemVo == null && selectRoadSection == null) {
            MyToastUtil.showShort(context, "请选择路线")
            return
        }
        if (sqCheckProblemVo == null && TextUtils.isEmpty(mTxtJcqk.text.toString())) {
            MyToastUtil.showShort(context, "请选择检查情况")
            return
        }
        // This rule also applies when editing an existing record.
        if (TextUtils.equals(mTxtJcqk.text.toString(), "不符合") && TextUtils.isEmpty(mEditBz.text.toString())) {
            MyToastUtil.showShort(context, "请输入问题描述")
            return
        }
        sureCancelDialog =
            SureCancelDialog(baseFragmentActivityPlus, R.style.Custom_share_Dialog)
                .setTitle("保存检查信息")
                .setTxtSure("保存")
                .setTxtCancel("取消")
                .setContent("请确认是否保存该检查信息！")
                .setOnSureClickListener {
                    if (sureCancelDialog != null) {
                        sureCancelDialog!!.dismiss()
                    }
                    saveOftenCheckData()
                }
                .setOnCancleClickListener { }
        sureCancelDialog?.show()
    }
    /**
     * 按业务ID查询检查文件并刷新图片列表
     */
    private fun reqFileInfo(fiBzId: String) {
        // The response's "list" is parsed as BridgeDetailFileVo. A non-JSON response or one
        // without "list" leaves the photo list unchanged.
        val jsonObject = JSONObject()
        jsonObject.put("fiBzId", fiBzId)
        XHttp.post(ServerInfo.SERVER_basedata_fileinfo_listByBzId)
            .upJson(jsonObject.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    if (JSONUtil.isJson(response.toString())) {
                        val jsonObject = JSONUtil.parseObj(response)
                        if (jsonObject.containsKey("list")) {
                            val jsonStr = jsonObject.getJSONArray("list").toString()
                            val data: List<BridgeDetailFileVo> =
                                Gson().fromJson(
                                    jsonStr,
                                    object : TypeToken<List<BridgeDetailFileVo>>() {}.type
                                )
                            // The list is replaced rather than appended to, so reloading does not
                            // duplicate records.
                            fileInfoList.clear()
                            fileInfoList.addAll(data)
                            // Server files are marked with the suffix so the save skips them and
                            // deletion can find them through fileInfoList.
                            val fileInfos = data.map { it.fiUrl + "_无需上传" }
                            val fileNames = data.map { it.fiName }
                            mImgAdapter?.clearAll()
                            mImgAdapter?.addData(fileInfos)
                            mImgAdapter?.addFileNames(fileNames)
                            mTxtNoData.visibility =
                                if ((mImgAdapter?.itemCount ?: 0) > 0) View.GONE else View.VISIBLE
                        }
                    }
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    MyToastUtil.showShort(
                        this@DailyCheckProblemAddAndEditFragment.context,
                        "获取检查文件失败," + e.code + "," + e.detailMessage
                    )
                }
            })
    }
    /**
     * 显示时段类型选择弹窗
     */
    private fun showPickSdlxDialog() {
        if (sdlxPickDialog == null) {
            sdlxPickDialog =
                CommonSdlxPickDialog(
                    requireContext(),
                    R.style.Custom_share_Dialog
                )
        }
        sdlxPickDialog?.setTitleString("选择时段类型")
        sdlxPickDialog?.show()
        // The current selection is passed in, so the dialog opens with it preselected.
        sdlxPickDialog?.setCheckCimsUsrs(selectApiTimeIntervalEntity)
        sdlxPickDialog?.setOnPickPersonListener(
            object : CommonSdlxPickDialog.OnPickPersonListener {
                override fun doPickPerson(cimsUsers: List<ApiTimeIntervalEntity>?) {

                    // The whole selection is replaced; a null result leaves it empty and the text
                    // blank.
                    selectApiTimeIntervalEntity.clear()
                    if (cimsUsers != null) selectApiTimeIntervalEntity.addAll(cimsUsers)

                    val nameList = selectApiTimeIntervalEntity.map { it.sdValueName }
                    val deviceInfoJoiner = nameList.joinToString(",")
                    mTxtSdlx?.text = deviceInfoJoiner

                }
            })
    }

    /**
     * 查询时段类型字典
     * @param showAlert
     */
    fun reqTimeIntervalType(showAlert: Boolean) {
        // Requests the dictionary for the key cp_time_interval. TimeIntervalTypeSubscriber handles
        // the response and receives showAlert together with this fragment.
        val jsonObject = JSONObject()
        try {
            val array = JSONArray()
            array.put("cp_time_interval")
            jsonObject.put("sdKeyCodes", array)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        XHttp.post(ServerInfo.SERVER_manage_sysdict_mapBySdKeyCodes)
            .upJson(jsonObject.toString())
            .execute(Any::class.java)
            .subscribe(TimeIntervalTypeSubscriber(showAlert, this))
    }

    fun getTimeIntervalDesc(
        ckTimeInterval: String?,
        timeIntervalList: List<ApiTimeIntervalEntity>?
    ): String {
        // 按逗号分隔的时段值匹配时段类型，并拼接其名称
        val desc: String
        if (!TextUtils.isEmpty(ckTimeInterval)) {
            val tmpStrIntervalList: MutableList<ApiTimeIntervalEntity> = mutableListOf()
            val ckTimeIntervalList = ckTimeInterval?.split(",")
            if (ckTimeIntervalList != null && ckTimeIntervalList.isNotEmpty()) {
                // The dictionary drives the outer loop, so matches come out in dictionary order.
                // For example, "5,2" against values 1..5 gives the entries for 2 and then 5, and
                // values missing from the dictionary are dropped.
                timeIntervalList?.forEach { timeInterval ->
                    ckTimeIntervalList.forEach { interval ->
                        if (TextUtils.equals(
                                timeInterval.sdValue, interval
                            )
                        ) {
                            tmpStrIntervalList.add(
                                timeInterval
                            )
                        }
                    }
                }
                // Side effect: the matched entries also become the current selection, which is
                // what the save later uses.
                selectApiTimeIntervalEntity.clear()
                selectApiTimeIntervalEntity.addAll(tmpStrIntervalList)

                val nameList = selectApiTimeIntervalEntity.map { it.sdValueName }
                desc = nameList.joinToString(",")

            } else {
                desc = ""
            }
        } else {
            desc = ""
        }
        return desc
    }

    /**
     * 保存常用数据
     */
    private fun saveOftenCheckData() {

        // Builds or updates the SqCheckProblemVo from the form, then posts it and, if there are
        // new photos, a batch of file records. finishPage runs after the last request that was
        // started.
        tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("保存中").create()
        tipDialog?.show()

        // 这是一个标志变量，用于指示这次是  创建 or  更新操作
        val createFlag = Ref.BooleanRef() // 标记这次为创建数据

        // 接口地址
        var baseProblemServerPath = ServerInfo.SERVER_roadeva_sqcheckproblem_saveOrUpdate

        // 首次创建
        if (sqCheckProblemVo == null) {

            // The create path uses the save endpoint instead of saveOrUpdate and links the new
            // record to the work order id and number.
            createFlag.element = true
            baseProblemServerPath = ServerInfo.SERVER_roadeva_sqcheckproblem_save
            sqCheckProblemVo = SqCheckProblemVo()
            // The id is generated on the client, so the attachment records below can already use
            // it as fiBzId before the server replies.
            sqCheckProblemVo!!.id = UUID.randomUUID().toString()

            // 问题表关联工单
            sqCheckProblemVo?.fid = sqDailyCheckVo?.id
            // 把工单编号冗余到问题表里
            sqCheckProblemVo?.cpNo = sqDailyCheckVo?.ckNo

            sqCheckProblemVo?.cpCreateTime = mTxtJcsj?.text.toString()
            // 设置创建者单位
            val detailUser = ACache.get("UserInfo").getSerializable("detailUser", null) as DetailUser
            sqCheckProblemVo?.cpBrigadeId = detailUser.org?.getoId() ?: ""
            sqCheckProblemVo?.cpBrigadeName = detailUser.org?.getoName() ?: ""

            // 表格名称、检查类别、检查项目、检查指标 存入日常检查问题表数据中
            if (sqCheckItemDetailVoTable != null) {
                val itemIds = JSONArray()
                sqCheckItemDetailVoTable?.let {
                    sqCheckProblemVo?.cpTableName = it.checkItem
                    sqCheckProblemVo?.cpTableNameId = it.id
                    itemIds.put(it.id)
                }
                sqCheckItemDetailVoJclb?.let {
                    sqCheckProblemVo?.cpType = it.checkItem
                    sqCheckProblemVo?.cpTypeId = it.id
                    itemIds.put(it.id)
                }
                sqCheckItemDetailVoJcmb?.let {
                    sqCheckProblemVo?.cpProject = it.checkItem
                    sqCheckProblemVo?.cpProjectId = it.id
                    itemIds.put(it.id)
                }
                sqCheckItemDetailVoJczb?.let {
                    sqCheckProblemVo?.cpTarget = it.checkItem
                    sqCheckProblemVo?.cpTargetId = it.id
                    itemIds.put(it.id)
                }
                sqCheckProblemVo?.cpItem = itemIds.toString()
            } else {
                // 没有选择检查项时，取计划项中的检查项
                sqCheckPlanItem?.let {
                    sqCheckProblemVo?.cpTableNameId = it.cpTableNameId
                    sqCheckProblemVo?.cpProjectId = it.cpProjectId
                    sqCheckProblemVo?.cpTargetId = it.cpTargetId
                    sqCheckProblemVo?.cpTypeId = it.cpTypeId
                    val itemIds = JSONArray()
                    itemIds.put(it.cpTableNameId ?: "")
                    itemIds.put(it.cpTypeId ?: "")
                    itemIds.put(it.cpProjectId ?: "")
                    itemIds.put(it.cpTargetId ?: "")
                    sqCheckProblemVo?.cpItem = itemIds.toString()
                    sqCheckProblemVo?.cpTableName = it.checkTableName ?: ""
                    sqCheckProblemVo?.cpType = it.checkType
                    sqCheckProblemVo?.cpProject = it.checkProject
                    sqCheckProblemVo?.cpTarget = it.checkTarget
                }
            }
        }
        // 更新
        else {
            // An update changes only the update time here; the creation fields stay as they were
            // loaded.
            sqCheckProblemVo?.cpUpdateTime = mTxtJcsj?.text.toString()
        }

        // In both paths cpTarget ends up as whatever text mTxtJczb displays.
        sqCheckProblemVo?.cpTarget = mTxtJczb?.text.toString()

        sqCheckProblemVo?.cpContentDescription = mEditBz?.text?.toString()
        // 选中路段
        selectRoadSection?.let {
            sqCheckProblemVo?.cpRsName = it.rsName
            sqCheckProblemVo?.cpRsId = it.rsId
        }
        stake?.let {
            sqCheckProblemVo?.cpStake = it // 整体桩号
        }


        // 巡查方向：如果有显示，提交
        if (mLlLxfx.visibility == View.VISIBLE) {
            sqCheckProblemVo?.cpDirect = Companion.getDirValueByOption(mTxtLxfx?.text?.toString() ?: "")
        }

        sqCheckProblemVo?.cpCheckType = 0
        // 将检查情况，转值：符合-1，不符合-2，不适用-0
        when(mTxtJcqk.text.toString()) {
            "不适用" -> sqCheckProblemVo?.cpCheckStatus = 0
            "符合" -> sqCheckProblemVo?.cpCheckStatus = 1
            "不符合" -> sqCheckProblemVo?.cpCheckStatus = 2
        }
        // For example, the selected sdValues "1" and "3" give "1,3"; an empty selection gives "".
        sqCheckProblemVo?.cpTimeInterval = selectApiTimeIntervalEntity.map { it.sdValue }.joinToString(",") { it } //巡查时段
        sqCheckProblemVo?.cpStructure = mTxtGzwlx.text.toString() // 结构物
        // 上传结构物信息
        selectStructItem?.let {
            sqCheckProblemVo?.cpStructureName = it.cpStructureName
            sqCheckProblemVo?.cpStructureId = it.cpStructureId
            sqCheckProblemVo?.cpStructureTable = it.cpStructureTable
            sqCheckProblemVo?.cpStructure = it.cpStructure
            sqCheckProblemVo?.cpRelationObj = Gson().toJson(it) // 存储到关联对象字段里面
        }

        val jsonParams = Gson().toJson(sqCheckProblemVo)

        val observableArray = mutableListOf<Observable<Any>>()

        // 根据问题编号，关联附件
        val affixArray = JSONArray()
        // Only entries without the suffix, meaning photos newly uploaded in this session, become
        // file records tied to the problem id.
        val datas : MutableList<String> = mImgAdapter?.datas ?: mutableListOf<String>()
        if (!datas.isNullOrEmpty()){
            for (str in datas){
                val imgTitle = FileUtils.getFileNameFromUrl(str)
                if (!str.contains("_无需上传")) {//过滤缓存中的 “无需上传” 无效图片
                    val jsonObject = JSONObject().apply {
                        put("fiBzId", sqCheckProblemVo?.id)
                        put("fiName", imgTitle)
                        val type = FileUtils.getFileType(str)
                        put("fiType", type)
                        put("fileType", type)
                        put("fiUrl", str)
                        put("url", str)
                    }
                    affixArray.put(jsonObject)
                }
            }
        }

        // With no new photos, the page finishes as soon as the problem save emits.
        val go1 = (XHttp.post(baseProblemServerPath).upJson(jsonParams) as PostRequest).execute(Any::class.java)
                .doOnNext { x ->
                    Log.d("jdoe", "保存问题完成")

                    if ((mImgAdapter?.datas?.isEmpty() == true || affixArray.length() == 0)) {//没有有效图片才直接关闭窗口
                        finishPage()//执行完毕关闭窗口
                    }
                }
        observableArray.add(go1)

        // Otherwise the file batch, which runs after the problem save, is what finishes the page.
        if (affixArray.length() > 0){
            val affixJsonStr = affixArray.toString()
            val go2 = (XHttp.post(ServerInfo.SERVER_basedata_fileinfo_batchSaveOrUpdate).upJson(affixJsonStr) as PostRequest).execute(Any::class.java)
                    .doOnNext { x ->
                        Log.d("jdoe", "保存文件完成")
                        finishPage()//执行完毕关闭窗口
                    }
            observableArray.add(go2)
        }

        // concatArray subscribes to the requests one after another, so the file batch starts only
        // after the problem save completes. An error in either stops the chain and shows its
        // message.
        Observable.concatArray(*observableArray.toTypedArray()).subscribe(object : Observer<Any> {
            override fun onSubscribe(d: Disposable) {

            }
            override fun onNext(t: Any) {

            }
            override fun onComplete() {
                tipDialog?.dismiss()
            }
            override fun onError(e: Throwable) {
                tipDialog?.dismiss()
                MyToastUtil.showShort(context, "保存失败:" + e.message)
            }
        })
    }
    /**
     * Prepares the form for the next problem. Setting sqCheckProblemVo to null makes the next save
     * create a new record. The road section, structure and type are kept, so several problems can
     * be entered at the same place.
     */
    fun clearInput() {
        stake = null
        mTxtJczhInput.setText("")
        mEditBz.setText("")
        mTxtJcqk.setText("不符合")
        sqCheckProblemVo = null
        mImgAdapter?.clearAll()
        mImgAdapter?.notifyDataSetChanged()
    }

    /**
     * Shown after a successful save of a new problem. Continue clears the input; cancel returns
     * ResultCode_ADD_Problem and leaves the page after 100 ms.
     */
    fun showReAddContentAlert() {
        sureCancelDialog =
            SureCancelDialog(baseFragmentActivityPlus, R.style.Custom_share_Dialog)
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
                    mEditBz.postDelayed(Runnable {
                        super.onBackPressed()
                    }, 100)
                }
        sureCancelDialog?.setCanceledOnTouchOutside(false)
        sureCancelDialog?.show()
    }

    fun finishPage() {
        // tipDialog is dismissed here as well, because this can run from a request callback while
        // the saving dialog is still up.
        if (mEditBz != null) {
            if (tipDialog != null) {
                if (tipDialog!!.isShowing) tipDialog!!.dismiss()
            }
            if (needShowReAddAlert) {
                showReAddContentAlert()
            } else {
                setFragmentResult(ResultCode_ADD_Problem, Intent())
                mEditBz.postDelayed(
                    Runnable {
                        super.onBackPressed()
                    }, 100
                )
            }
        }
    }

    private fun showDateTimePicker(mTxtTime: TextView?) {
        // The picker range is 2010-01-01 00:00 to 2030-01-01 00:00. One Calendar is reused for
        // both bounds, and its seconds stay at the current time's value.
        val minDate: Calendar = Calendar.getInstance()
        minDate[Calendar.YEAR] = 2010
        minDate[Calendar.MONTH] = 0
        minDate[Calendar.DAY_OF_MONTH] = 1
        minDate[Calendar.HOUR_OF_DAY] = 0
        minDate[Calendar.MINUTE] = 0
        val minDateTemp: Date = minDate.getTime()
        minDate[Calendar.YEAR] = 2030
        minDate[Calendar.MONTH] = 0
        minDate[Calendar.DAY_OF_MONTH] = 1
        minDate[Calendar.HOUR_OF_DAY] = 0
        minDate[Calendar.MINUTE] = 0
        val maxDateTemp: Date = minDate.getTime()
        // 选择器初始化
        val builder = DateTimePicker.Builder(context)
            .setTitle("选择时间")
            .setCancelTextColor(Color.parseColor("#0060FF"))
            .setOkTextColor(Color.parseColor("#0060FF"))
            .setTitleTextColor(0xff999999.toInt())
            .setSelectedTextColor(Color.parseColor("#0060FF"))
            .setShowTime(true)
            .setShowYear(true)
            .setShowMonth(true)
            .setShowDay(true)
            .setShowSeconds(true)
            .setLoopScroll(true)
        var date: Date = Date()
        // Text that cannot be parsed in this pattern leaves the picker at the current time.
        try {
            date = DateUtil.parse(
                mTxtTime!!.text.toString(),
                "yyyy-MM-dd HH:mm:ss"
            )
        } catch (e: Exception) {
        }
        DateTimePicker(
            context,
            { pickedDate ->
                val dateString = DateUtil.format(pickedDate, "yyyy-MM-dd HH:mm:ss")
                mTxtTime?.setText("" + dateString)
                isEdit = true
            },
            minDateTemp,
            maxDateTemp,
            builder
        ).show(date)
    }


    /**
     * Dispatches child-fragment results by request code: 912 media paths, the target pick, 913
     * watermark photo and stake, 1980 structure item, and 17001 plan item.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        if (requestCode == 912) {
            if (data != null) {
                if (data.hasExtra("mediaPathList")) {
                    val mediaList = data.getStringArrayListExtra("mediaPathList")!!
                    // Only a non-empty list counts as an edit and gets uploaded.
                    if (mediaList.size > 0) {
                        val item = mediaList.get(0)
                        isEdit = true
                        addStepFiles(mediaList)
                    }
                }
            }
        } else if (requestCode == DailyCheckTargetPickFragment.requestCode_pick_target) {
            if (data == null) return
            // All four levels are read and cast. The Jcmb level is read from the "lcmbVo" key.
            sqCheckItemDetailVoTable = data?.getSerializableExtra("tableVo") as SqCheckItemDetailVo
            sqCheckItemDetailVoJclb = data?.getSerializableExtra("jclbVo") as SqCheckItemDetailVo
            sqCheckItemDetailVoJcmb = data?.getSerializableExtra("lcmbVo") as SqCheckItemDetailVo
            sqCheckItemDetailVoJczb = data?.getSerializableExtra("jczbVo") as SqCheckItemDetailVo

            mTxtJczb?.setText(sqCheckItemDetailVoJczb?.checkItem)

        } else if (requestCode == 913) {
            if (data != null) {
                if (data.hasExtra("mediaPath")) {
                    // The watermark photo is uploaded, and the stake carried with it is compared
                    // against the form in handlePicStake.
                    addStepFiles(mutableListOf(data.getStringExtra("mediaPath")))
                }
                if (data?.hasExtra("mileStone") == true) {
                    val mileStone: MilestoneInfo? =
                        data.getSerializableExtra("mileStone") as MilestoneInfo?
                    mileStone?.let {
                        handlePicStake(it)
                    }
                }
            }
        } else if (requestCode == 1980) {
            if (data != null) {
                if (data.hasExtra("item")) {
                    val item = data.getSerializableExtra("item") as ApiStructListResultEntity.StructItem
                    selectStructItem = item
                    mTxtGldx.setText(selectStructItem?.cpStructureName ?: "")

                    // A structure with a numeric cpStake also sets the problem's stake; for
                    // example, "23.4" becomes 23.4.
                    if (!TextUtils.isEmpty(selectStructItem?.cpStake)) {
                        if (NumberUtil.isNumber(selectStructItem?.cpStake)) {
                            stake = NumberUtil.parseNumber(selectStructItem?.cpStake).toDouble()
                            mTxtJczhInput.setText(Stake2FloatUtils.DoubleToMilestoneNo(stake))
                        }
                    }

                }
            }
        } else if (requestCode == 17001) {
            if (data != null) {
                if (data.hasExtra("planItem")) {
                    val item = data.getSerializableExtra("planItem") as ApiSqCheckPlanListResultEntity.SqCheckPlanItem
                    sqCheckPlanItem = item
                    mTxtJczb.setText(sqCheckPlanItem?.checkTarget ?: "")
                }
            }
        }
    }


    private fun isSFT(struct: String?): Boolean {
        // These three types are the ones where handleChooseGzwlx hides the direction row and
        // doSubmit requires a structure name.
        return TextUtils.equals("收费站", struct) || TextUtils.equals("服务区", struct)
                || TextUtils.equals("停车区", struct)

    }

    fun showGzwmc(struct: String): Boolean {
        return !TextUtils.equals("路面", struct)
                && !TextUtils.equals("路基", struct)
                && !TextUtils.equals("其他", struct)
    }

    /**
     * Receives activity results delivered over EventBus: gallery picks under 108, the system
     * camera under 100, and a resultCode of 105 that is only logged.
     */
    @Subscribe
    fun onEventMainThread(event: ActivityResultEvent) {
        if (event.resultCode == Activity.RESULT_OK) {
            if (event.requestCode == 108) {
                var result = event.data.getStringArrayListExtra("data")
                if ((result == null || result.isEmpty())) return
                Log.d("tjl", "选取的文件数量:" + result?.size)
                // The stake stored for the first picked image is looked up before compression
                // starts.
                queryLocalPicStake(result.first())
                //处理结果
                Flowable.just(result).observeOn(Schedulers.io()).map { list: ArrayList<String> ->
                    return@map Luban.with(context).ignoreBy(200).load(list)
                        .setRenameListener { filePath ->
                            val index = filePath.lastIndexOf("/")
                            val postfix = filePath.substring(index + 1)
                            if (!TextUtils.isEmpty(postfix)) {
                                //用原来的名字
                                return@setRenameListener postfix
                            } else {
                                val filePostfix = filePath.substring(filePath.lastIndexOf("."))
                                return@setRenameListener "COPY_" + System.currentTimeMillis() + filePostfix
                            }
                        }.get()
                }.observeOn(AndroidSchedulers.mainThread()).subscribe({ fileList: List<File> ->
                    val collect = fileList.stream().map {
                        it.absolutePath
                    }.collect(Collectors.toList())
                    addStepFiles(collect)
                }, { throwable ->
                    Log.d("tjl", "压缩失败：" + throwable)
                    MyToastUtil.showShort(context, "图片处理失败")
                })
            } else if (event.requestCode == 100) {
                Log.d("tjl", "系统相机:")
                // Without a temp path there is no photo to watermark, so nothing else happens.
                if (__tempImageFileLocation == null) {
                    MyToastUtil.showShort(context, "您的SD卡可能存在问题")
                    return
                }
                // A photo taken with the system camera needs a location for its watermark. Either
                // refreshMilestoneInfo or the 10-second timer clears positioningPhote first and
                // then calls addNote, so the note is asked for exactly once.
                positioningPhote = true
                tipDialog = QMUITipDialog.Builder(context)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("定位中...")
                    .create()
                tipDialog?.show()
                startPoiService()
                timer?.cancel()
                timer = Timer()
                // Location has 10 seconds to arrive. After that the dialog is dismissed, location
                // stops and addNote runs anyway, posted to the main thread.
                timer?.schedule(
                    object : TimerTask() {
                        override fun run() {
                            mTxtJczhInput.post {
                                // If the location already arrived, the listener has cleared the
                                // flag and this block does nothing.
                                if (!positioningPhote) return@post
                                positioningPhote = false
                                stopPoiService()
                                MyToastUtil.showShort(context, "定位失败")
                                if (tipDialog != null) {
                                    if (tipDialog!!.isShowing) tipDialog!!.dismiss()
                                }
                                addNote()
                            }
                        }
                    },
                    10000
                )
            }
        } else if (event.resultCode == 105) {
            Log.d("tjl", "取消选择:")
        }
    }

    /**
     * 弹窗输入备注信息
     */
    private fun addNote() {
        // The note dialog cannot be cancelled, so the watermark step always follows once the user
        // confirms.
        val builder: QMUIDialog.EditTextDialogBuilder = QMUIDialog.EditTextDialogBuilder(context)
        val dialog: QMUIDialog = builder.setTitle("请输入备注")
            .setDefaultText("")
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .addAction("确定") { dialog, index ->
                val noteTxt: String = builder.editText.text.toString().trim { it <= ' ' }
                dialog.dismiss()
                builder.editText.clearFocus()
                note = noteTxt
                __tempImageFileLocation?.let { addWaterMark(it) }
            }.create()
        dialog.show()
    }

    /**
     * 拍照增加水印
     */
    private fun addWaterMark(filePath: String) {
        // Draws location, road name, stake, coordinates, current time and note onto the photo. The
        // result is saved under /.rainbowchatx_pro/photo, handleResult makes mediaPathList hold
        // only that path, and that path is uploaded. The watermarked bitmap is recycled
        // afterwards.
        val bitmap: Bitmap? = BitmapFactory.decodeFile(filePath)
        val srcBitmap: Bitmap? = SqWaterMarkUtils.drawTextToBitmapSq(
            context, bitmap,
            "位置：" + location + "\n" +
                    "路线名称：" + roadName + "\n" +
                    "桩号：" + Stake2FloatUtils.FloatToMilestoneNo(stake) + "\n" +
                    "经纬度：" + lng + "  " + lat + "\n" +
                    "时间：" + DateUtil.format(Date(), "yyyy-MM-dd HH:mm:ss") + "\n" +
                    "备注：" + note + "\n"
        )
        handleResult(FileUtil.saveBitmap("/.rainbowchatx_pro/photo", srcBitmap))
        addStepFiles(mediaPathList)
        if(srcBitmap != null && !srcBitmap.isRecycled) {
            Log.d("tjl", "拍照水印后。销毁bitmap")
            srcBitmap.recycle()
        }
    }

    /**
     * 拍摄结果处理
     */
    private fun handleResult(objects: String) {
        // mediaPathList lives in the companion, so it is cleared first and holds just the newest
        // photo.
        mediaPathList.clear()
        mediaPathList.add(objects)
    }

    /**
     * 按图片路径查询本地保存的桩号信息
     */
    private fun queryLocalPicStake(picPath: String) {
        try {
            // Finds the stake saved locally for this picture path and builds a MilestoneInfo from
            // the first match, so handlePicStake can treat it like a watermark photo. Any
            // exception is only printed.
            val jsonStr: List<SqPicStake?>? = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(SqPicStake::class.java).queryByColumn("picPath", picPath)
            if(jsonStr != null && !jsonStr.isEmpty()) {
                val stake: SqPicStake = jsonStr.first() as SqPicStake
                val milestone: MilestoneInfo = MilestoneInfo()
                milestone.milestoneNo = stake.stake?.toFloat()
                val baseRoadSection: BaseRoadSection = BaseRoadSection()
                baseRoadSection.rsName = stake.rsName
                baseRoadSection.rsId = stake.rsId
                milestone.baseRoadSection = baseRoadSection
                handlePicStake(milestone)
            }
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * 上传照片文件
     */
    private fun addStepFiles(localFilePaths: List<String>) {
        // Uploads each local file and then adds the returned URLs in one step. urlList and
        // fileNames are filled by StepFileUploadSubscriber, which also receives the emitter, the
        // index and this fragment.
        val urlList: MutableList<String> = ArrayList()
        val fileNames: MutableList<String> = ArrayList()
        //上传文件的进度
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("上传中")
            .create()
        tipDialog?.show()

        val mObservableList: MutableList<Observable<String>> = ArrayList<Observable<String>>()
        for (i in localFilePaths.indices) {
            val s = localFilePaths[i]
            // Each upload is wrapped so its request starts on the io scheduler and reports its
            // index i to StepFileUploadSubscriber.
            val observable = Observable.create(ObservableOnSubscribe<String> { emitter ->
                val SERVER_UPLOAD_FILE_SAP = ServerInfo.SERVER_UPLOAD_FILE_SAP
                val request = XHttp.post(SERVER_UPLOAD_FILE_SAP)
                    .uploadType(BaseBodyRequest.UploadType.PART) as PostRequest
                request.uploadFile("file", File(s))
                { _, _, _ ->
                }.execute(Any::class.java)
                    .subscribe(StepFileUploadSubscriber(urlList, fileNames, emitter, i, this))
            }).subscribeOn(Schedulers.io())
            mObservableList.add(observable)
        }
        // concatArray runs the uploads one after another.
        val observable: Observable<*> = Observable.concatArray(*mObservableList.toTypedArray())
        observable
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ paramT: Any ->
                if (paramT is String) {
                    Log.d("tjl", "接收到：" + paramT.toString())
                    // The adapter is updated only when the emitted string equals "observable" plus
                    // the last index; for three files that is "observable2". Earlier emissions are
                    // only logged.
                    if (TextUtils.equals("observable" + (localFilePaths.size - 1), paramT)) {
                        mImgAdapter?.addData(urlList)
                        mImgAdapter?.addFileNames(fileNames)
                        mTxtNoData?.setVisibility(if (mImgAdapter?.itemCount ?: 0 > 0) View.GONE else View.VISIBLE)
                        tipDialog?.dismiss()
                    }
                }
            },
                Consumer { throwable: Throwable? ->
                    Log.d("tjl", "上传失败：" + throwable.toString())
                    MyToastUtil.showShort(context, "上传失败")
                    tipDialog?.dismiss()
                },
                                                                Action {
                                                                    MyToastUtil.showShort(context, "上传完成")
                                                                })
    }

    /**
     * 开启定位服务
     */
    fun startPoiService() {
        // mMilestoneInfo is reset so the timeout checks can tell whether a new milestone arrived
        // after this start.
        if (!isStartPoiService) {
            isStartPoiService = true
            mMilestoneInfo = null
            startPoiServiceXXX(mRequestResultListener)
        } else {
            MyToastUtil.showShort(context, "定位服务已启动")
        }
    }

    /**
     * 停止定位服务
     */
    fun stopPoiService() {
        // release is called only when a start was recorded; otherwise a toast is shown. The flag
        // ends up false either way.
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

    fun getMRequestResultListener(): IRequestResultListener {
        return mRequestResultListener
    }

    /**
     * 缓存输入的问题录入信息
     */
    fun cacheProblemInput() {
        // Stores the current section, stake, direction, check status, structure and description in
        // the ACache store "SqCheckProblemCacheEntity", keyed by the work order id. Nothing is
        // stored without a work order.
        if(sqDailyCheckVo != null) {
            val entity: SqCheckProblemCacheEntity = SqCheckProblemCacheEntity()
            selectRoadSection?.let { entity.baseRoadSection = it }
            stake?.let { entity.stake = it }
            entity.lxfx = mTxtLxfx?.getText()?.toString() ?: ""
            entity.cpCheckType = 0
            entity.jcqk = mTxtJcqk.text.toString()
            selectStructItem?.let { entity.structItem = it }
            entity.cpContentDescription = mEditBz?.text?.toString()
            ACache.get("SqCheckProblemCacheEntity").put(sqDailyCheckVo?.id, entity)
        }
    }

    /**
     * 读取缓存的问题录入信息
     */
    fun readCacheProblem() {
        // Restores what cacheProblemInput stored for this work order. The section is shown with
        // its stake range, the structure also restores the type text, and fields missing from the
        // entry are left unchanged.
        if(sqDailyCheckVo != null) {
            val entity: SqCheckProblemCacheEntity? = ACache.get("SqCheckProblemCacheEntity").getSerializable(sqDailyCheckVo?.id, null) as SqCheckProblemCacheEntity?
            entity?.baseRoadSection?.let { it ->
                selectRoadSection = it
                mTxtJcld?.setText(it.rsName + "-(" + it.rsStartStake + "~" + it.rsEndStake + ")")
            }
            if(entity != null) {
                stake = entity.stake
                mTxtJczhInput.setText(Stake2FloatUtils.FloatToMilestoneNo(stake))
            }
            entity?.structItem?.let {
                selectStructItem = it
                mTxtGzwlx.setText(it.cpStructure)
                mTxtGldx.setText(selectStructItem?.cpStructureName ?: "")
            }
            entity?.lxfx?.let { mTxtLxfx?.setText(it) }
            entity?.jcqk?.let { mTxtJcqk?.setText(it) }
            entity?.cpContentDescription?.let { mEditBz?.setText(it) }
        }
    }

    /**
     * Accepts a located road section only if its rsId appears in the work order project's section
     * list. On a match it becomes selectRoadSection, and the milestone number becomes the stake;
     * otherwise the user is asked to choose the section by hand.
     */
    fun checkLocRoadSectionValid(milestone: MilestoneInfo) {
        if (tipDialog != null && tipDialog!!.isShowing) {
            tipDialog!!.dismiss()
        }
        tipDialog = null
        if (sqDailyCheckVo?.ckRsProjId == null) {
            MyToastUtil.showShort(context, "无路段项目id，无法选择路段")
            return
        }
        tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("校验数据中...")
                .create()
        tipDialog!!.show()
        val obj = JSONObject()
        val array = JSONArray()
        array.put(sqDailyCheckVo?.ckRsProjId)
        obj.put("rspIdArr", array)
        // Captured before the request so the comparison uses the section of the milestone passed
        // in.
        val finalRoadSection = milestone.baseRoadSection
        XHttp.post(ServerInfo.SERVER_basedata_roadsecproject_listBaseRoadSectionByRspId)
                .upJson(obj.toString())
                .execute(Any::class.java)
                .subscribe(object : TipRequestSubscriber<Any>() {
                    override fun onError(apiException: ApiException) {
                        super.onError(apiException)
                        MyToastUtil.showShort(context, "请求失败,code:" + apiException.getCode() + ",msg:" + apiException.getDetailMessage())
                        if (tipDialog != null && tipDialog!!.isShowing()) {
                            tipDialog!!.dismiss()
                        }
                    }

                    override fun onSuccess(response: Any) {
                        if (tipDialog != null && tipDialog!!.isShowing) {
                            tipDialog!!.dismiss()
                        }
                        if (JSONUtil.isJson(response.toString())) {
                            val jsonObject = JSONUtil.parseObj(response)
                            if (jsonObject.containsKey("list")) {
                                val jsArray = jsonObject.getJSONArray("list")
                                val list = Gson().fromJson<List<BaseRoadSection>>(jsArray.toString(), object : TypeToken<List<BaseRoadSection>>() {}.type)
                                var isAvailable = false
                                if (list != null && !list!!.isEmpty()) {
                                    for (roadSection in list!!) {
                                        if (TextUtils.equals(roadSection.rsId, finalRoadSection.rsId)) {
                                            isAvailable = true
                                        }
                                    }
                                }
                                if (isAvailable) {
                                    selectRoadSection = finalRoadSection
                                    mTxtJcld?.text = finalRoadSection.rsName + "-(" + finalRoadSection.rsStartStake + "~" + finalRoadSection.rsEndStake + ")"
                                    val milestoneNo = milestone.milestoneNo
                                    if (milestoneNo != null) {
                                        val fStake = java.lang.Float.valueOf(milestoneNo)
                                        stake = fStake.toDouble()
                                        mTxtJczhInput!!.text = Stake2FloatUtils.FloatToMilestoneNo(fStake)
                                    }
                                } else {
                                    MyToastUtil.showShort(context, "定位路段未在检查路段项目路段中，请手动选择路段")
                                }
                            }

                        }
                    }
                })
    }


    /**
     * Replaces the stake with the photo's stake only if the user confirms; cancelling keeps the
     * form's stake.
     */
    private fun showChangeStakeAlert(picStake: Double) {
        val dialog = SureCancelDialog(baseFragmentActivityPlus, R.style.Custom_share_Dialog)
        dialog.setTitle("提示")
                .setTxtSure("确定")
                .setTxtCancel("取消")
                .setContent("当前水印照片定位桩号与问题桩号偏差超过1公里，是否用水印照片桩号覆盖问题的桩号？")
                .setOnSureClickListener {
                    dialog.dismiss()
                    stake = picStake
                    mTxtJczhInput!!.text = Stake2FloatUtils.FloatToMilestoneNo(picStake)
                }.setOnCancleClickListener {
                }
        dialog.show()
    }

    /**
     * After a one-second delay it compares the photo's road section with the problem's
     * (selectRoadSection, or else cpRsId). With no problem section, the photo's section goes
     * through checkLocRoadSectionValid. With the same section, a stake that differs by more than 1
     * asks before replacing; for example, form 12.3 against photo 13.5 asks, while 12.8 is taken
     * silently. A different section only shows a warning.
     */
    private fun handlePicStake(milestone: MilestoneInfo) {
        mTitleBar.postDelayed({
            //问题的路段
            var inputRsId = selectRoadSection?.rsId
            if (inputRsId == null) {
                inputRsId = sqCheckProblemVo?.cpRsId
            }
            val picRoadSection = milestone.baseRoadSection
            if (picRoadSection != null) {
                if (inputRsId == null) {
                    mMilestoneInfo = milestone
                    checkLocRoadSectionValid(milestone)
                } else if (TextUtils.equals(picRoadSection.rsId, inputRsId)) {
                    val milestoneNo = milestone.milestoneNo
                    if (milestoneNo != null) {
                        val fStake = java.lang.Float.valueOf(milestoneNo)
                        if (stake != null && Math.abs(fStake.toDouble() - stake!!) > 1) {
                            showChangeStakeAlert(fStake.toDouble())
                            return@postDelayed
                        } else {
                            stake = fStake.toDouble()
                            mTxtJczhInput!!.text = Stake2FloatUtils.FloatToMilestoneNo(fStake)
                        }
                    }
                } else {
                    MyToastUtil.showShort(context, "当前水印照片定位路段与问题路段不匹配，请检查数据填写是否有误")
                }
            }
        }, 1000)
    }

    /**
     * These fields are static, so positioningPhote, mediaPathList and __tempImageFileLocation are
     * shared by every instance of this fragment.
     */
    companion object {
        const val REQUEST_CHOOSEFILE = 108
        const val REQUEST_SYSTEMCAMERA = 100
        var positioningPhote = false
        var requestCode_ADD_Problem = 319
        private var ResultCode_ADD_Problem = 320
        var requestCode_ADD_Problem_With_Target = 321
        private val mediaPathList = ArrayList<String>()
        private var __tempImageFileLocation: String? = null


        private var structureTypeOptions = (arrayListOf("服务区", "收费站",
            "停车区", "桥梁", "隧道", "涵洞", "立交桥", "匝道", "养护施工",
            "路面", "路基", "其他"))

        private var dirOptions = (arrayListOf("上行方向", "下行方向", "上下双向"))
        private var dirValues = (arrayListOf("0", "1", "2"))

        fun getDirValueByOption(optionStr: String): String {
            // Returns the value at the matching label's index; for example, "下行方向" gives "1". An
            // unknown label gives "".
            var result: String = ""
            for (i in dirOptions.indices) {
                if (TextUtils.equals(dirOptions[i], optionStr)) {
                    result = dirValues[i]
                }
            }
            return result
        }

        @JvmStatic
        fun showDailyCheckProblemAddAndDetailFragmentForResult(baseXpageFragment: BaseQMUIFragment, bundle: Bundle?, sqDailyCheckVo: SqDailyCheckVo?) {
            var bundle = bundle
            val fragment = DailyCheckProblemAddAndEditFragment()
            if (bundle == null) {
                bundle = Bundle()
            }
            bundle.putBoolean("isAddData", true)
            if (sqDailyCheckVo != null) {
                bundle.putSerializable("sqDailyCheckVo", sqDailyCheckVo)
            }
            fragment.arguments = bundle
            baseXpageFragment.startFragmentForResult(fragment, requestCode_ADD_Problem)
        }

        @JvmStatic
        fun showDailyCheckProblemAddAndEditFragmentForResult(baseXpageFragment: BaseQMUIFragment, bundle: Bundle?, sqDailyCheckVo: SqDailyCheckVo?, sqCheckProblemVo: SqCheckProblemVo) {
            var bundle = bundle
            val fragment = DailyCheckProblemAddAndEditFragment()
            if (bundle == null) {
                bundle = Bundle()
            }
            bundle.putBoolean("isAddData", true)
            if (sqDailyCheckVo != null) {
                bundle.putSerializable("sqDailyCheckVo", sqDailyCheckVo)
            }
            bundle.putSerializable("sqCheckProblemVo", sqCheckProblemVo)
            fragment.arguments = bundle
            baseXpageFragment.startFragmentForResult(fragment, requestCode_ADD_Problem)
        }

        /**
         * Results come back under requestCode_ADD_Problem_With_Target rather than
         * requestCode_ADD_Problem.
         */
        fun showDailyCheckProblemAddAndEditFragmentWithTarget(baseXpageFragment: BaseQMUIFragment, sqDailyCheckVo: SqDailyCheckVo?, sqCheckPlanItem: ApiSqCheckPlanListResultEntity.SqCheckPlanItem) {
            // Always uses a fresh bundle, and passes the plan item whose target fills the check
            // target field.
            val fragment = DailyCheckProblemAddAndEditFragment()
            val bundle = Bundle()
            bundle.putBoolean("isAddData", true)
            if (sqDailyCheckVo != null) {
                bundle.putSerializable("sqDailyCheckVo", sqDailyCheckVo)
            }
            bundle.putSerializable("sqCheckPlanItem", sqCheckPlanItem)
            fragment.arguments = bundle
            baseXpageFragment.startFragmentForResult(fragment, requestCode_ADD_Problem_With_Target)
        }
    }

}

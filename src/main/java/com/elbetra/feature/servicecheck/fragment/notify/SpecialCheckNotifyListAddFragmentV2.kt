/*
 * Builds and sends a notice that lists check problems found at one company, as either a spot-check
 * notice or a review notice. The mode is chosen by the isReview argument. initContent reads the
 * launch arguments, wires the views and starts an automatic refresh. The refresh runs loadData,
 * which fills apiStaticsCompanyEntityLocalList and preselects the first company's problems in
 * WtqdRvAdapter. The user can switch company, untick problems, pick a submission deadline and
 * attach photos; photos are picked, compressed, uploaded one after another and kept in mImgAdapter
 * as URLs. sendNotify then posts the selected problems, photo list and current signature as JSON.
 * On success it posts operation-log events on EventBus and closes the page with RESULT_OK;
 * tipDialog is the one loading dialog shared by uploading and sending.
 */
package com.elbetra.feature.servicecheck.fragment.notify

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.core.date.DateUtil
import cn.hutool.json.JSONUtil

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.unisky.photolibrary.MediaChoseActivity
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xhttp2.request.BaseBodyRequest
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader
import com.xuexiang.xutil.data.ACache
import com.xuexiang.xutil.display.ScreenUtils
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.entity.CimsUser
import com.elbetra.base.entity.CimsUserSignature
import com.elbetra.base.entity.DetailUser
import com.elbetra.base.eventbusbean.ActivityResultEvent
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonOptionsDialog
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.GLJProjectCollectFragmentPlus
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.feature.servicecheck.entiy.ApiReqSaveReviewCheckNotice
import com.elbetra.feature.servicecheck.entiy.ApiStaticsCompanyEntity
import com.elbetra.feature.servicecheck.entiy.HandleData
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo
import com.elbetra.feature.servicecheck.entiy.SqOperationLog
import com.elbetra.feature.servicecheck.entiy.SqProblemNotifyList
import com.elbetra.feature.servicecheck.entiy.SqSpecialCheckVo
import com.elbetra.feature.servicecheck.event.UploadHandleLogEvent
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil
import com.elbetra.util.PxUtil

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.Date

import jsc.lib.datetimepicker.widget.DateTimePicker

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONArray
import org.json.JSONObject

import top.zibin.luban.Luban

/**
 * Fragment for both notice flows. Spot-check mode needs sqSpecialCheckVo; review mode needs
 * sqCheckProblemVo. Launch it through the companion functions so the arguments and the result
 * request code are set.
 */
@Deprecated("use SpecialCheckNotifyListAddFragmentV3")
class SpecialCheckNotifyListAddFragmentV2 : BaseQMUIFragment() {

    @BindView(R.id.notify_list_add_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.notify_list_add_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    /**
     * Remark block; the remark text is sent as the note in review mode and written into every
     * operation log.
     */
    @BindView(R.id.notify_list_add_bz_lin)
    lateinit var mLinBz: LinearLayout

    @BindView(R.id.notify_list_add_bz_ed)
    lateinit var mEditBz: EditText

    /**
     * Shows the name of the company being notified; tapping it opens the company chooser, which is
     * only possible after loadData has returned companies.
     */
    @BindView(R.id.notify_list_add_ldmc_txt)
    lateinit var mTxtLdmc: TextView

    /**
     * Holds the chosen submission deadline as text; sending is blocked while it is empty, and its
     * text goes into the spot-check request and into each log entry.
     */
    @BindView(R.id.notify_list_add_zltjsx_txt)
    lateinit var mTxtZltjsx: TextView

    /**
     * Prompt shown instead of the signature image when the user has no signature on record.
     */
    @BindView(R.id.notify_list_add_sign_txt)
    lateinit var mTxtAddSign: TextView

    /**
     * 签名图片
     */
    @BindView(R.id.notify_list_add_sign_result_img)
    lateinit var mImgSingResult: ImageView

    @BindView(R.id.notify_list_add_sign_edit_lin)
    lateinit var mLinSingEdit: LinearLayout

    /**
     * Block holding the assignment question; it is hidden in review mode, and its radio answer is
     * only used by the spot-check branch.
     */
    @BindView(R.id.assign_ll)
    lateinit var mLlAssign: LinearLayout

    /**
     * 问题清单
     */
    @BindView(R.id.notify_list_add_problem_rv_list)
    lateinit var mPrblemRvList: RecyclerView

    @BindView(R.id.notify_list_zp_rv_list)
    lateinit var mRvPhoto: RecyclerView

    @BindView(R.id.notify_list_add_send_btn)
    lateinit var mBtnSend: Button

    /**
     * Shown only when the problem list has no rows after a load or a failed load.
     */
    @BindView(R.id.notify_list_add_problem_empty_view)
    lateinit var mEmptyView: ListEmptyView

    /**
     * A checked rb_yes sends assign status 1 and also records a task-assignment log for every
     * selected problem; any other state sends 0.
     */
    @BindView(R.id.notify_list_rg_assign)
    lateinit var mRgAssign: RadioGroup

    /**
     * Holds the uploaded photo URLs (and their file names); sendNotify turns these URLs into the
     * ckFile JSON array.
     */
    private var mImgAdapter: BridgeImageRvAdapter? = null
    /**
     * Created on first use and reused for every later photo-source choice.
     */
    private var mCommonOptDialog: CommonOptionsDialog? = null
    /**
     * Created on first use; its options are reloaded from the current company list each time it
     * opens.
     */
    var mCommonDictOptionsDialog: CommonDictOptionsDialog? = null

    /**
     * Special check plan from the arguments; it supplies the fid for loadData and the plan id and
     * name for a spot-check notice.
     */
    private var sqSpecialCheckVo: SqSpecialCheckVo? = null

    /**
     * Problem from the arguments; in review mode its id drives loadData, otherwise its fid is the
     * fallback when the plan has no id.
     */
    private var sqCheckProblemVo: SqCheckProblemVo? = null

    /**
     * 复查流程 : true , 抽查流程 :  false
     */
    private var isReview = false
    /**
     * Measured width of the photo grid, cached once known so the adapter is not sized again from
     * an unmeasured view.
     */
    private var widthX = 0

    /**
     * Companies from the last successful load, each carrying its own problem list; it is cleared
     * and refilled on every load.
     */
    var apiStaticsCompanyEntityLocalList: ArrayList<ApiStaticsCompanyEntity> = ArrayList()

    /**
     * 当前签名
     */
    private var currentCimsUserSignature: CimsUserSignature? = null

    /**
     * Problem rows; each row's isSelect flag decides whether that problem is sent.
     */
    private var wtqdRvAdapter: WtqdRvAdapter? = null

    private var sureCancelDialog: SureCancelDialog? = null

    /**
     * Shared loading dialog, replaced each time an upload or a send starts.
     */
    var tipDialog: QMUITipDialog? = null

    /**
     * 检查类型
     */
    private var checkType = 0


    /**
     * Inflated without a parent, so root layout params in the XML are not applied.
     */
    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_special_check_notify_add, null)
    }

    override fun initContent() {
        // Each argument is read only when its key exists, so an absent key leaves the field at its
        // default (null, false or 0).
        if (arguments?.containsKey("sqSpecialCheckVo") == true) {
            sqSpecialCheckVo = arguments?.getSerializable("sqSpecialCheckVo") as SqSpecialCheckVo?
        }
        if (arguments?.containsKey("isReview") == true) {
            isReview = arguments?.getBoolean("isReview", false) == true
        }
        if (arguments?.containsKey("sqCheckProblemVo") == true) {
            sqCheckProblemVo = arguments?.getSerializable("sqCheckProblemVo") as SqCheckProblemVo
        }
        if (arguments?.containsKey("checkType") == true) {
            checkType = arguments?.getInt("checkType") ?: 0
        }

        mTitleBar.setBackClickListener {
            onBackPressed()
        }
        // The title depends on the mode, which is why isReview must be read before this line.
        mTitleBar.setTitle(if (isReview) "通知单(复查中)" else "抽查意见通知")

        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setOnRefreshListener {
            loadData(true)
        }
        // autoRefresh fires the listener above, so the first loadData(true) runs after a 20 ms
        // delay without user action.
        refreshLayout.autoRefresh(20)

        mTxtLdmc.setOnClickListener {
            showChooseCompanyDialog()
        }
        mTxtZltjsx.setOnClickListener {
            showDateTimePicker(mTxtZltjsx)
        }
        mLinSingEdit.setOnClickListener {
            MyToastUtil.showShort(context, "选择签名，待开发")
        }

        //问题清单
        val manager = CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The problem list gets no scrolling of its own in either direction.
        manager.setCanScrollVertically(false)
        manager.setCanScrollHorizontally(false)
        mPrblemRvList.layoutManager = manager
        // The adapter starts empty; loadData or a company choice fills it.
        wtqdRvAdapter = WtqdRvAdapter(requireContext(), ArrayList())
        mPrblemRvList.adapter = wtqdRvAdapter

        /**
         * 选择签名
         */
        mTxtAddSign.setOnClickListener {
            MyToastUtil.showShort(context, "点击去管理签名，待开发，先去web端，点自己头像设置")
        }
        /**
         * 查看签名
         */
        mImgSingResult.setOnClickListener {
            // Does nothing until loadSignList has stored a signature; a null URL is passed to the
            // browser as an empty string.
            currentCimsUserSignature?.let { signature ->
                val mStrings = ArrayList<String>()
                mStrings.add(if (signature.url != null) signature.url else "")
                ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, mStrings, 0)
            }
        }
        /**
         *发送通知单
         */
        mBtnSend.setOnClickListener {
            // A deadline is required in both modes. In review mode the request takes the first
            // selected problem's cpSubmitTimeLimit, and this text is only used in the logs.
            if (TextUtils.isEmpty(mTxtZltjsx.text)) {
                MyToastUtil.showShort(context, "请选择资料提交时限")
                return@setOnClickListener
            }
            // Sending happens only from the dialog's confirm button; that button dismisses the
            // dialog before calling sendNotify.
            sureCancelDialog = SureCancelDialog(
                baseFragmentActivityPlus,
                R.style.Custom_share_Dialog
            ).setTitle("保存检查信息")
                .setTxtSure("发送")
                .setTxtCancel("取消")
                .setContent("请确认是否发送")
                .setOnSureClickListener {
                    sureCancelDialog?.dismiss()
                    sendNotify()
                }
                .setOnCancleClickListener { }
            sureCancelDialog?.show()
        }

        mEmptyView.setMarginTop(PxUtil.dip2px(context, 60))


        /***********照片区域***********************************************/
        val layoutManager = GridLayoutManager(context, 4)
        mRvPhoto.layoutManager = layoutManager
        val strings: List<String> = ArrayList()
        mImgAdapter = BridgeImageRvAdapter(context, strings)
        mImgAdapter?.setMAX_IMG_COUNT(9)
        mImgAdapter?.setShowAddBtnAndShowDeleteBtn(true, true)
        mImgAdapter?.setOnItemClickListenerForImgPick(object : BridgeImageRvAdapter.OnItemClickListener<String?> {
            override fun onItemClick(item: String?, view: View, position: Int) {
                mImgAdapter?.let { adapter ->
                    if ((position < adapter.getMAX_IMG_COUNT()) && (position == adapter.itemCount - 1) && adapter.isShowAddBtn()) {
                        showChoosePicDialog()
                    } else {
                        val strings = mImgAdapter?.getDatas()
                        val mStrings = ArrayList<String>()
                        mStrings.addAll(strings ?: ArrayList())
                        ImageBrowseFragmentPlus.showImageBrowseFragment(this@SpecialCheckNotifyListAddFragmentV2, null, mStrings, position)
                    }
                }
            }

            override fun onDeleteClick(item: String?, position: Int) {
                MyToastUtil.showShort(context, "删除成功")
            }
        })
        mRvPhoto.adapter = mImgAdapter
        // Before layout the grid width is 0, so the measurement is posted to run after layout. The
        // subtracted term is 0 times the density, so the adapter gets the full measured width.
        if (widthX == 0) {
            mRvPhoto.post {
                val width = mRvPhoto.width
                if (width > 0) {
                    val i = (0 * 2 * ScreenUtils.getScreenDensity()).toInt()
                    mImgAdapter?.setWidth(width - i)
                    widthX = width
                }
            }
        } else {
            val i1 = (0 * 2 * ScreenUtils.getScreenDensity()).toInt()
            mImgAdapter?.setWidth(widthX - i1)
        }

        // Signature loading runs in parallel with the problem load started by autoRefresh.
        loadSignList()

        if (isReview) {
            mLlAssign.visibility = View.GONE
        }
    }

    /**
     * Offers camera or album as photo sources; album results come back through onEventMainThread
     * with request code 108.
     */
    private fun showChoosePicDialog() {
        if (mCommonOptDialog == null) {
            mCommonOptDialog = CommonOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
        }
        mCommonOptDialog?.let {
            it.setOption1("拍摄照片") {
                GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentForDailyCheck(this, null, true, false)
                mCommonOptDialog?.dismiss()
            }?.setOption2("从相册选择") {
                //从相册选择
                val intent = Intent(context, MediaChoseActivity::class.java)
                intent.putExtra("chose_mode", 1)
                intent.putExtra("max_chose_count", 3)
                startActivityForResult(intent, 108)
                mCommonOptDialog?.dismiss()
            }?.show()
        }
    }

    /**
     * 选择被通知单位
     */
    private fun showChooseCompanyDialog() {
        // The chooser needs companies from loadData; before a successful load, or when none were
        // returned, only a toast is shown.
        if (apiStaticsCompanyEntityLocalList.isNullOrEmpty()) {
            MyToastUtil.showShort(context, "未找到公司数据")
            return
        }

        if (mCommonDictOptionsDialog == null) {
            mCommonDictOptionsDialog = CommonDictOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
        }

        // The visible labels are company names, while each option carries the matching entity,
        // which the click handler reads back from vo.`object`.
        mCommonDictOptionsDialog!!.loadCommonOptionsWithT(apiStaticsCompanyEntityLocalList.map { it.companyName }, apiStaticsCompanyEntityLocalList)
        mCommonDictOptionsDialog!!.setOptionClickListener { vo ->
            mTxtLdmc.text = vo.sdValueName
            // Choosing a company replaces the whole problem list with that company's problems, all
            // preselected. Any exception is only printed, and the dialog is still dismissed.
            if (vo.`object` != null && vo.`object` is ApiStaticsCompanyEntity) {
                try {
                    wtqdRvAdapter?.clearAll()
                    val apiStaticsCompanyEntity = vo.`object` as ApiStaticsCompanyEntity
                    for (sqCheckProblemVo in apiStaticsCompanyEntity.sqCheckProblemVos) {
                        sqCheckProblemVo.setSelect(true)
                    }
                    wtqdRvAdapter?.addData(apiStaticsCompanyEntity.sqCheckProblemVos)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            mCommonDictOptionsDialog?.dismiss()
        }
        mCommonDictOptionsDialog!!.show()
    }

    /**
     * 发送通知单，就是保存通知单
     */
    private fun sendNotify() {
        // Only rows with isSelect true are sent; an empty selection stops here with a toast,
        // before the loading dialog appears.
        val selectProblems = wtqdRvAdapter?.getDatas()?.filter { it.isSelect }
        if (selectProblems != null && selectProblems.isEmpty()) {
            MyToastUtil.showShort(context, "请选择问题")
            return
        }

        // The dialog is closed in finishPage on success or in onError on failure.
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("保存中...")
            .create()
        tipDialog?.show()

        val gson = Gson()
        val strings = mImgAdapter?.getDatas() ?: ArrayList()
        // Each uploaded URL becomes one object with a fixed name and empty type, with the URL
        // under both fiUrl and url. The array is sent as a string field, not as nested JSON.
        val array = JSONArray()
        for (url in strings) {
            val jsonObject = JSONObject()
            jsonObject.put("fiName", "default.jpg")
            jsonObject.put("fiType", "")
            jsonObject.put("fiUrl", url)
            jsonObject.put("url", url)
            array.put(jsonObject)
        }

        //转序列化
        val detailUser = ACache.get("UserInfo").getSerializable("detailUser", null) as DetailUser


        val url: String
        val json: String
        // A review notice is keyed to the first selected problem: it uses that problem's id and
        // deadline, while the full selection goes in as the problem list.
        if (isReview) {
            /**
             * 复查
             */
            url = ServerInfo.SERVER_roadeva_sqcheckproblem_saveCheckNotice
            val problemVo = selectProblems!![0]
            val reviewCheckNotice = ApiReqSaveReviewCheckNotice()
            reviewCheckNotice.setId(problemVo.id)
            reviewCheckNotice.setProblemList(selectProblems)
            reviewCheckNotice.setNote(mEditBz.text?.toString())
            reviewCheckNotice.setCpSubmitTimeLimit(problemVo.cpSubmitTimeLimit)
            reviewCheckNotice.setCkUsId(currentCimsUserSignature?.usId)
            /**
             * '检查类型  0:线上检查 1:线下检查  2:抽查通知复查' ,
             */
            reviewCheckNotice.setCkType("2")
            /**
             * '检查类型  1:为日常检查 2:为专项检查
             */
            reviewCheckNotice.setCheckType(problemVo.cpCheckType ?: 0)

            reviewCheckNotice.setCkFile(array.toString())


            //由上一级的checkType，传过来  1:为日常 2:为专项
            reviewCheckNotice.setCheckType(checkType)

            // The sending user's organization name is used as the company name, or empty when the
            // user has no org.
            reviewCheckNotice.setCompanyName(detailUser.org?.getoName() ?: "")

            json = gson.toJson(reviewCheckNotice)
        } else {
            /**
             * 不是复查
             */
            url = ServerInfo.SERVER_roadeva_sqproblemnotifylist_saveSqProblemNotify
            val sqProblemNotifyList = SqProblemNotifyList()
            sqProblemNotifyList.setProblemList(selectProblems)
            sqProblemNotifyList.setCkRsId(sqSpecialCheckVo?.chRsId) //专项计划id
            sqProblemNotifyList.setCkRsName(sqSpecialCheckVo?.chRsProjName) //专项计划名称
            sqProblemNotifyList.setCkUsId(currentCimsUserSignature?.usId)
            sqProblemNotifyList.setSubmitTimeLimit(mTxtZltjsx.text?.toString()) //提交时限
            sqProblemNotifyList.setCpAssignBrigadeStatus(if (mRgAssign.checkedRadioButtonId == R.id.rb_yes) 1 else 0) // 是否反馈单位自行安排整改 0: 否, 1:是
            sqProblemNotifyList.setCkType(1) //检查类型(2 复查，1新增)
            sqProblemNotifyList.ckFile = (array.toString())
            json = gson.toJson(sqProblemNotifyList)
        }

        // The response is read loosely; only a JSON object with a "no" key gives a notice number,
        // otherwise the logs record an empty number.
        XHttp.post(url).upJson(json).execute<Any>(Any::class.java).subscribe(
            object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    var no = ""
                    if (JSONUtil.isJson(response.toString())) {
                        val jsonObject = JSONUtil.parseObj(response)
                        if (jsonObject.containsKey("no")) {
                            no = jsonObject.getStr("no")
                        }
                    }
                    // Logs are posted before the page closes; the assignment log is added only in
                    // spot-check mode when rb_yes is checked.
                    saveLog(no, selectProblems!!)
                    if (!isReview && mRgAssign.checkedRadioButtonId == R.id.rb_yes) {
                        //选是的时候，记录任务指派
                        saveAssignLog(selectProblems)
                    }
                    finishPage()
                }

                // On failure the page stays open with its inputs intact so the user can send
                // again; the toast shows the API code and detail message.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    Log.e("dbg", "增加失败" + e?.message)
                    MyToastUtil.showShort(context, "保存检查记录失败,code:" + e?.code + ",msg:" + e?.detailMessage)
                    if (tipDialog != null && tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }
                }
            }
        )
    }

    /**
     * Builds one task-assignment log per selected problem, with fid set to the problem id. Each
     * log's detail is a JSON list of key/value pairs: time, assigning unit, operator and assigned
     * unit. All logs travel in a single UploadHandleLogEvent posted once at the end, and storing
     * them is left to the event's subscriber.
     */
    private fun saveAssignLog(selectProblems: List<SqCheckProblemVo>) {
        val uploadHandleLogEvent = UploadHandleLogEvent()
        for (sqCheckProblemVo in selectProblems) {
            val sqOperationLog = SqOperationLog()
            sqOperationLog.setFid(sqCheckProblemVo.id)
            sqOperationLog.operateName = "任务指派"
            sqOperationLog.operateTime = DateUtil.now()
            sqOperationLog.status = ""

            val cimsUser = ACache.get("UserInfo").getSerializable("cimsUser") as CimsUser
            val detailUser = ACache.get("UserInfo").getSerializable("detailUser", null) as DetailUser

            val handleDataList: MutableList<HandleData> = ArrayList()
            val handleData = HandleData()
            handleData.key = "指派时间"
            handleData.value = DateUtil.now()

            val handleData1 = HandleData()
            handleData1.key = "指派单位"
            handleData1.value = detailUser.org?.getoName() ?: ""

            val handleData2 = HandleData()
            handleData2.key = "操作人"
            handleData2.value = cimsUser.getuNickname() ?: ""

            val handleData3 = HandleData()
            handleData3.key = "被指派单位"
            // The assigned unit is the first entry of the problem's detachmentList; when that list
            // is null or empty the value is never set.
            sqCheckProblemVo.detachmentList?.let {
                if (it.isNotEmpty()) {
                    val first = it.first()
                    handleData3.value = first?.getoName() ?: ""
                }
            }

            handleDataList.add(handleData)
            handleDataList.add(handleData1)
            handleDataList.add(handleData2)
            handleDataList.add(handleData3)

            val gson = Gson()
            sqOperationLog.operateDetail = gson.toJson(handleDataList)
            uploadHandleLogEvent.addSqOperationLog(sqOperationLog)
        }
        EventBus.getDefault().post(uploadHandleLogEvent)
    }

    /**
     * Builds one log per selected problem, named and given a status by mode (review logs get a
     * failed-review status). Each log carries five key/value details: creation time, checker,
     * deadline, notice number and remark. The deadline and remark are read from the views when
     * this runs, after the server has answered.
     */
    private fun saveLog(no: String, selectProblems: List<SqCheckProblemVo>) {
        val uploadHandleLogEvent = UploadHandleLogEvent()

        for (sqCheckProblemVo in selectProblems) {
            val sqOperationLog = SqOperationLog()
            sqOperationLog.setFid(sqCheckProblemVo.id)
            sqOperationLog.operateTime = DateUtil.now()
            if (isReview) {
                sqOperationLog.operateName = "复查意见通知"
                sqOperationLog.status = "复查不合格"
            } else {
                sqOperationLog.operateName = "抽查意见通知"
                sqOperationLog.status = ""
            }
            val cimsUser = ACache.get("UserInfo").getSerializable("cimsUser") as CimsUser
            val handleDataList: MutableList<HandleData> = ArrayList()
            val handleData = HandleData()
            handleData.key = "创建时间"
            handleData.value = DateUtil.now()

            val handleData1 = HandleData()
            handleData1.key = "检查人"
            handleData1.value = cimsUser.getuNickname()

            val handleData2 = HandleData()
            handleData2.key = "资料提交时限"
            handleData2.value = mTxtZltjsx.text?.toString()

            val handleData3 = HandleData()
            handleData3.key = "通知单编号"
            handleData3.value = no //通知单编号

            val handleData4 = HandleData()
            handleData4.key = "备注"
            handleData4.value = mEditBz.text?.toString()

            handleDataList.add(handleData)
            handleDataList.add(handleData1)
            handleDataList.add(handleData2)
            handleDataList.add(handleData3)
            handleDataList.add(handleData4)

            val gson = Gson()
            sqOperationLog.operateDetail = gson.toJson(handleDataList)
            uploadHandleLogEvent.addSqOperationLog(sqOperationLog)
        }
        EventBus.getDefault().post(uploadHandleLogEvent)
    }

    /**
     * Sets RESULT_OK for the caller that started this page with REQUEST_CODE_NOTIFY_ADD, then pops
     * the page 200 ms later via a post on the send button, and dismisses the loading dialog right
     * away.
     */
    private fun finishPage() {
        setFragmentResult(Activity.RESULT_OK, Intent())
        mBtnSend.postDelayed({
            super.onBackPressed()
        }, 200)
        if (tipDialog != null && tipDialog?.isShowing == true) {
            tipDialog?.dismiss()
        }
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // Handles a result with request code 912 that carries a "mediaPathList" extra; every path
        // in that list is uploaded, not only the first.
        if (requestCode == 912
            && data != null
            && data.hasExtra("mediaPathList")
        ) {
            val localFilePaths = data.getStringArrayListExtra("mediaPathList")
            if (localFilePaths!!.size > 0) {
                val localFilePath = localFilePaths[0]
                addStepFiles(localFilePaths)
            }
        }
    }

    /**
     * Album picks arrive here as an EventBus event rather than through onFragmentResult; only
     * RESULT_OK with request code 108 and a non-empty "data" list is processed.
     */
    @Subscribe
    fun onEventMainThread(activityResultEvent: ActivityResultEvent) {
        if (activityResultEvent.resultCode == Activity.RESULT_OK) {
            if (activityResultEvent.requestCode == 108) {
                val list = activityResultEvent.data.getStringArrayListExtra("data")
                if (null != list && list.isNotEmpty()) {
                    Log.d("dbg", "选取的文件数量:" + list.size)
                    // Compression runs on the io scheduler. Luban leaves files under 100 KB as
                    // they are, and each output keeps the source file's last path segment as its
                    // name. For example, ".../DCIM/img.jpg" becomes "img.jpg". When a path ends in
                    // "/", the name is built from the extension with a COPY_ and timestamp prefix
                    // instead.
                    Flowable.just<List<String>>(list)
                        .observeOn(Schedulers.io()) // 指定线程
                        .map { paths -> // 压缩
                            Luban.with(context).ignoreBy(100)
                                .load(paths)
                                .setRenameListener { filePath ->
                                    var fileName = filePath.substring(filePath.lastIndexOf("/") + 1)
                                    if (TextUtils.isEmpty(fileName)) {
                                        fileName = filePath.substring(filePath.lastIndexOf("."))
                                        fileName = "COPY_" + System.currentTimeMillis() + fileName
                                    }
                                    fileName
                                }
                                .get()
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ fileList ->
                            val paths: MutableList<String> = ArrayList()
                            for (file in fileList) {
                                paths.add(file.absolutePath)
                            }
                            // The compressed files' absolute paths are then uploaded on the main
                            // thread's subscription; a compression error only shows a toast, and
                            // nothing is uploaded.
                            addStepFiles(paths)
                        }, { throwable ->
                            Log.d("tjl", "压缩失败：" + throwable)
                            MyToastUtil.showShort(context, "图片处理失败")
                        })
                }
            }
        } else if (activityResultEvent.resultCode == 105) {
            Log.d("dbg", "取消选择:")
        }
    }


    /**
     * Uploads the files strictly one after another and appends all results to the photo grid at
     * once. list collects returned URLs and list1 the returned file names. list2 holds one cold
     * Observable per file, so nothing uploads until concatArray subscribes.
     */
    private fun addStepFiles(localFilePaths: List<String>) {
        val list = ArrayList<String>()
        val list1 = ArrayList<String>()

        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("上传中")
            .create()
        tipDialog?.show()
        val list2 = ArrayList<Observable<String>>()
        for (i in localFilePaths.indices) {
            val path = localFilePaths[i]
            val indexForS = i
            // Each observable sends one multipart "file" request and emits a tag with its own
            // index, such as "observable2", then completes. A response that is not JSON still
            // completes but adds no URL, so list can end up shorter than localFilePaths.
            val observableOnSubscribe = ObservableOnSubscribe { emitter: ObservableEmitter<String> ->
                XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                    .uploadType(BaseBodyRequest.UploadType.PART)
                    .uploadFile("file", File(path)) { currentSize, totalSize, progress -> }
                    .execute<Any>(Any::class.java)
                    .subscribe(object : TipRequestSubscriber<Any>() {
                        override fun onSuccess(response: Any) {
                            // 记录上传后的地址和文件名，再通知本次上传完成
                            if (JSONUtil.isJson(response.toString())) {
                                val resultJson = JSONUtil.parseObj(response)
                                list.add(resultJson.getStr("url") ?: "")
                                list1.add(resultJson.getStr("fileName") ?: "")
                            }
                            emitter.onNext("observable$indexForS")
                            emitter.onComplete()
                        }

                        override fun onError(e: ApiException?) {
                            super.onError(e)
                            // A null ApiException is replaced by a plain Exception so the stream
                            // still ends in the error path.
                            emitter.onError(e ?: Exception())
                        }
                    })
            }
            val observable: Observable<String> = Observable.create<String>(observableOnSubscribe)
                .subscribeOn(Schedulers.io())
            list2.add(observable)
        }
        // concatArray subscribes to the next upload only after the previous one completes, and an
        // error cancels the rest. Results reach the grid only when the tag for the last index
        // arrives: with 3 files that is "observable2", after which URLs and names are added and
        // the dialog closes.
        Observable.concatArray(*list2.toTypedArray())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { t: Any? ->
                if (t is String) {
                    Log.d("dbg", "接收到：$t")
                    if ((TextUtils.equals("observable${localFilePaths.size - 1}", t as String))) {
                        mImgAdapter?.addData(list)
                        mImgAdapter?.addFileNames(list1)
                        tipDialog?.dismiss()
                    }
                }
            }, Consumer<Throwable> { throwable: Throwable ->
                Log.d("dbg", "上传失败：$throwable")
                MyToastUtil.showShort(context, "上传失败")
                if (tipDialog != null) {
                    tipDialog?.dismiss()
                }
            }, Action { MyToastUtil.showShort(context, "上传完成") })
    }

    /**
     * Opens a date picker bounded by two fixed dates, showing year, month and day without time.
     * The selection is written back into the given TextView in the same pattern that is used to
     * parse the current value.
     */
    private fun showDateTimePicker(mTxtTime: TextView) {
        val date = java.util.Calendar.getInstance()
        date[java.util.Calendar.YEAR] = 2010
        date[java.util.Calendar.MONTH] = java.util.Calendar.JANUARY
        date[java.util.Calendar.DAY_OF_MONTH] = 1
        date[java.util.Calendar.HOUR_OF_DAY] = 0
        date[java.util.Calendar.MINUTE] = 0

        val minDate = date.time

        date[java.util.Calendar.YEAR] = 2030
        date[java.util.Calendar.MONTH] = java.util.Calendar.JANUARY
        date[java.util.Calendar.DAY_OF_MONTH] = 1
        date[java.util.Calendar.HOUR_OF_DAY] = 0
        date[java.util.Calendar.MINUTE] = 0

        val maxDate = date.time

        val builder: DateTimePicker.Builder = DateTimePicker.Builder(context)
            .setTitle("选择时间")
            .setCancelTextColor(Color.parseColor("#0060FF"))
            .setOkTextColor(Color.parseColor("#0060FF"))
            .setTitleTextColor(0xFF999999.toInt())
            .setSelectedTextColor(Color.parseColor("#0060FF"))
            .setShowTime(false)
            .setShowMonth(true)
            .setShowDay(true)
            .setShowSeconds(false)
            .setShowYear(true)
            .setLoopScroll(true)
        // The picker opens on the date already in the field; when the text is empty or does not
        // parse, as on first use, it opens on the current date.
        var date1: Date
        try {
            date1 = DateUtil.parse(mTxtTime.text.toString(), "yyyy-MM-dd HH:mm:ss") as Date
        } catch (e: Exception) {
            date1 = Date()
        }
        DateTimePicker(context, { date: Date? ->
            val dateTime = DateUtil.format(date, "yyyy-MM-dd HH:mm:ss")
            mTxtTime.text = "" + dateTime
        }, minDate, maxDate, builder).show(date1)
    }

    /**
     * Fetches up to 1000 signatures of the cached user in one page and keeps only the first. When
     * one exists it is shown and stored for sending; otherwise the add-signature prompt is shown.
     * Results are read from page.records and ignored when that path is missing.
     */
    private fun loadSignList() {
        val obj = JSONObject()
        val condition = JSONObject()
        obj.put("pageNumber", 1)
        obj.put("pageSize", 1000)
        val cimsUser = ACache.get("UserInfo").getSerializable("cimsUser") as CimsUser
        condition.put("uId", cimsUser.uId)
        obj.put("condition", condition)
        XHttp.post(ServerInfo.SERVER_sysmanage_userSignature_list)
            .upJson(obj.toString())
            .execute<Any>(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    if (JSONUtil.isJson(response.toString())) {
                        val resultJson = JSONUtil.parseObj(response)
                        var records = ""
                        if (resultJson.containsKey("page")) {
                            val pageJson = resultJson.getJSONObject("page")
                            if (pageJson.containsKey("records")) {
                                records = pageJson.getJSONArray("records").toString()
                                val gson = Gson()
                                val userSignatureList = gson.fromJson<List<CimsUserSignature>>(records, object : TypeToken<List<CimsUserSignature>>() {}.type)
                                // The fragment may have been closed while the request ran, so
                                // views are touched only while it is still added.
                                if (!isAdded) return
                                if (userSignatureList.isNotEmpty()) {
                                    //只取第一个，有多个再说
                                    val first = userSignatureList.first()
                                    Glide.with(requireContext()).load(first.url)
                                        .apply(
                                            GlideMediaLoader.getRequestOptions()
                                                .placeholder(R.drawable.icon_load_default_rectangle_1)
                                                .error(R.drawable.icon_load_default_rectangle_1)
                                        )
                                        .into(mImgSingResult)
                                    currentCimsUserSignature = first
                                    mImgSingResult.visibility = View.VISIBLE
                                    mTxtAddSign.visibility = View.GONE
                                } else {
                                    mImgSingResult.visibility = View.GONE
                                    mTxtAddSign.visibility = View.VISIBLE
                                }

                            }
                        }
                    }
                }

                // The error toast is skipped when the fragment no longer has a context.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (context != null) {
                        MyToastUtil.showShort(context, e?.message ?: "")
                    }
                }
            })
    }

    /**
     * 加载数据
     */
    private fun loadData(isRefresh: Boolean) {
        val jsonObject = JSONObject()
        jsonObject.put("pageNumber", 1)
        jsonObject.put("pageSize", 1000)

        val url: String = ServerInfo.SERVER_roadeva_sqcheckproblem_staticsCompany
        if (isReview) {
            jsonObject.put("id", sqCheckProblemVo?.id ?: "")
        } else {
            jsonObject.put("fid", if (!TextUtils.isEmpty(sqSpecialCheckVo?.id)) sqSpecialCheckVo?.id ?: "" else sqCheckProblemVo?.fid ?: "")
        }

        XHttp.post(url).upJson(jsonObject.toString()).execute<Any>(Any::class.java).subscribe(
            object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    // Only a JSON array counts as data; anything else ends the refresh or
                    // load-more indicator as failed and leaves the list unchanged.
                    if (JSONUtil.isJsonArray(response.toString())) {
                        val resourceArray = JSONUtil.parseArray(response)
                        val gson = Gson()
                        val result = gson.fromJson<List<ApiStaticsCompanyEntity>>(
                            resourceArray.toString(),
                            object : TypeToken<List<ApiStaticsCompanyEntity>>() {}.type
                        )
                        // The company list is replaced, not merged, so the chooser always shows
                        // the latest load.
                        apiStaticsCompanyEntityLocalList.clear()
                        apiStaticsCompanyEntityLocalList.addAll(result)

                        if (isRefresh) {
                            wtqdRvAdapter?.clearAll()
                        }

                        if (isRefresh) {
                            refreshLayout.finishRefresh(50, true, false)
                        }

                        // The first company is auto-selected only when it has problems; its
                        // problems are all preselected, and its name fills the company field.
                        if (apiStaticsCompanyEntityLocalList.isNotEmpty()) {
                            if (!apiStaticsCompanyEntityLocalList.first().sqCheckProblemVos.isNullOrEmpty()) {
                                val apiStaticsCompanyEntity = apiStaticsCompanyEntityLocalList.first()
                                mTxtLdmc.text = apiStaticsCompanyEntity.companyName ?: ""
                                for (sqCheckProblemVo in apiStaticsCompanyEntity.sqCheckProblemVos) {
                                    sqCheckProblemVo.setSelect(true)
                                }
                                wtqdRvAdapter?.let {
                                    it.addData(apiStaticsCompanyEntity.sqCheckProblemVos)
                                }
                            }
                        }

                        // The empty view follows the adapter's row count after the list has been
                        // filled.
                        mEmptyView.visibility = if (wtqdRvAdapter?.itemCount == 0) View.VISIBLE else View.GONE
                    } else if (isRefresh) {
                        refreshLayout.finishRefresh(50, false, false)
                    } else {
                        refreshLayout.finishLoadMore(50, false, false)
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    MyToastUtil.showShort(context, "加载失败:" + e?.detailMessage)
                    if (isRefresh) {
                        refreshLayout.finishRefresh(50, false, false)
                    } else {
                        refreshLayout.finishLoadMore(50, false, false)
                    }

                    // After a failed load, whatever rows were shown before stay in place, and the
                    // empty view reflects that count.
                    mEmptyView.visibility = if (wtqdRvAdapter?.itemCount == 0) View.VISIBLE else View.GONE
                }
            })
    }

    /**
     * Binds one problem per row with a 1-based number, category, project, indicator, description
     * and a checkbox mirroring isSelect. Rows share the item objects held by the adapter, so a
     * change made here is what sendNotify later filters on.
     */
    inner class WtqdRvAdapter(context: Context, datas: List<SqCheckProblemVo>) :
        BaseRvAdapter<SqCheckProblemVo>(context, R.layout.item_notify_add_problem_list, datas) {
        private var detailUser: DetailUser? = null

        override fun bindView(holder: CommViewHolder, item: SqCheckProblemVo) {
            val mCbox = holder.getView(R.id.notify_add_problem_ckbox) as CheckBox
            val mTxtNumber = holder.getView(R.id.notify_add_problem_index_txt) as TextView
            val mTxtLx = holder.getView(R.id.notify_add_problem_xmlx_txt) as TextView
            val mTxtMb = holder.getView(R.id.notify_add_problem_jcmb_txt) as TextView
            val mTxtZb = holder.getView(R.id.notify_add_problem_jczb_txt) as TextView
            val mTxtZfdd = holder.getView(R.id.notify_add_problem_zfdd_txt) as TextView
            val mTxtJcnrms = holder.getView(R.id.notify_add_problem_jcnrms_txt) as TextView

            mTxtNumber.text = "问题:" + (holder.index + 1) //从0开始，把从1开始
            mTxtLx.text = "检查类别:" + (item.cpType ?: "")
            mTxtMb.text = "检查项目:" + (item.cpProject ?: "")
            mTxtZb.text = "检查指标:" + (item.cpTarget ?: "")
            mTxtJcnrms.text = (item.cpContentDescription ?: "")
            mCbox.isChecked = item.isSelect

            // A recycled checkbox still holds the listener from its previous row. Setting
            // isChecked during binding would then write into the old item; requiring isPressed
            // limits updates to real user taps.
            mCbox.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    item.isSelect = isChecked
                }
            }
            // Tapping anywhere on the row toggles the selection and rebinds just that row, so the
            // checkbox follows.
            holder.convertView.setOnClickListener {
                item.setSelect(!item.isSelect)
                notifyItemChanged(holder.index)
            }
        }
    }


    companion object {

        /**
         * Request code used when this page is started for a result; the caller compares against it
         * to recognise the RESULT_OK from finishPage.
         */
        var REQUEST_CODE_NOTIFY_ADD = 761

        /**
         * 抽查通知流程
         * @param baseXpageFragment 上级fragment
         */
        @JvmStatic
        fun showNotifyListAddFragment(baseXpageFragment: BaseQMUIFragment, sqSpecialCheckVo: SqSpecialCheckVo?, checkType: Int) {
            // Starts the spot-check flow: isReview is false and there is no problem object, so
            // loadData will query by the plan id.
            showNotifyListAddFragment(baseXpageFragment, sqSpecialCheckVo, false, null, checkType)
        }

        /**
         * 抽查通知流程
         * @param baseXpageFragment 上级fragment
         */
        @JvmStatic
        fun showNotifyListAddFragment(
            baseXpageFragment: BaseQMUIFragment,
            sqSpecialCheckVo: SqSpecialCheckVo?,
            isReview: Boolean,
            sqCheckProblemVo: SqCheckProblemVo?,
            checkType: Int
        ) {
            // Null objects are left out of the bundle, so initContent keeps their fields null.
            // isReview and checkType are always written.
            val arguments = Bundle()
            val specialCheckNotifyListAddFragment = SpecialCheckNotifyListAddFragmentV2()
            if (sqSpecialCheckVo != null) {
                arguments.putSerializable("sqSpecialCheckVo", sqSpecialCheckVo)
            }

            if (sqCheckProblemVo != null) {
                arguments.putSerializable("sqCheckProblemVo", sqCheckProblemVo)
            }
            arguments.putBoolean("isReview", isReview)
            arguments.putInt("checkType", checkType)
            specialCheckNotifyListAddFragment.arguments = arguments
            // The page is started for a result, so the caller receives the RESULT_OK set in
            // finishPage under REQUEST_CODE_NOTIFY_ADD.
            baseXpageFragment.startFragmentForResult(specialCheckNotifyListAddFragment, REQUEST_CODE_NOTIFY_ADD)
        }
    }
}

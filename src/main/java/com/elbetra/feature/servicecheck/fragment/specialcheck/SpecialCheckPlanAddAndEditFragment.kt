/*
 * Lets a user fill in a special check plan for the SqSpecialCheckVo passed in the arguments. The
 * plan takes road sections from a multi-select dialog, start and end times, plan text and photos,
 * then posts the plan and any photo file records. initContent reads the launch flags, and the
 * field listeners are wired only when the vo is present and isAddData is set; the edit launcher
 * also prefills the fields. Photos arrive through onFragmentResult or as an ActivityResultEvent
 * (album picks are compressed first), are uploaded one at a time by addStepFiles, and their server
 * URLs go into mImgAdapter. saveOftenCheckData chains the plan post and the file batch post,
 * finishPage returns RESULT_OK and closes the page, and isEdit drives the leave prompt in
 * onBackPressed.
 */
package com.elbetra.feature.servicecheck.fragment.specialcheck

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.core.date.DateUtil
import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.unisky.photolibrary.MediaChoseActivity
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xhttp2.request.BaseBodyRequest
import com.xuexiang.xhttp2.request.PostRequest
import com.xuexiang.xutil.display.ScreenUtils
import com.xuexiang.xutil.net.JsonUtil
import com.elbetra.base.entity.BaseRoadSection
import com.elbetra.base.eventbusbean.ActivityResultEvent
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonOptionsDialog
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.GLJProjectCollectFragmentPlus
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.fastpatrol.view.RoadSectionPickGgjDialog
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog
import com.elbetra.feature.servicecheck.entiy.SqCheckItemDetailVo
import com.elbetra.feature.servicecheck.entiy.SqSpecialCheckVo
import com.elbetra.feature.servicecheck.fragment.dailycheck.DailyCheckTargetPickFragment
import com.elbetra.feature.servicecheck.view.LdMutiPickDialog
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.stream.Collectors

import jsc.lib.datetimepicker.widget.DateTimePicker

import org.greenrobot.eventbus.Subscribe
import org.json.JSONArray
import org.json.JSONObject

import top.zibin.luban.Luban

@Deprecated("not used")
class SpecialCheckPlanAddAndEditFragment :  BaseQMUIFragment() {

    /**
     * Used only for over-scroll drag; initContent turns pull-to-refresh off.
     */
    @BindView(R.id.problem_add_edit_add_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    //侧滑返回控制属性
    private var isShowDetail = false

    //加载提示
    var tipDialog: QMUITipDialog? = null
    /**
     * Measured width of mRvListZp in pixels, cached after the first layout pass; 0 means not yet
     * measured, and initContent then measures it in a posted runnable.
     */
    private var widthX = 0
    /**
     * Set to true by plan text changes, date picks and photo results with request code 912; while
     * it is true, onBackPressed asks for confirmation before leaving.
     */
    private var isEdit = false
    @BindView(R.id.problem_add_edit_save_txt)
    lateinit var mTxtSubmit: TextView
    /**
     * Shared by doSubmit and onBackPressed; each call replaces it with a new dialog, and that
     * dialog's listeners dismiss whichever one is current.
     */
    private var sureCancelDialog: SureCancelDialog? = null
    @BindView(R.id.problem_add_edit_photo_txt)
    lateinit var mTxtPhoto: TextView
    /**
     * Four-column grid of photo thumbnails backed by mImgAdapter.
     */
    @BindView(R.id.problem_add_edit_zp_rv_list)
    lateinit var mRvListZp: RecyclerView

    @BindView(R.id.problem_add_edit_bz_ed)
    lateinit var mEditBz: EditText

    @BindView(R.id.problem_add_edit_add_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.problem_add_edit_jcld_txt)
    lateinit var mTxtJcld: TextView

    @BindView(R.id.problem_add_start_date_text)
    lateinit var mTxtStartDate: TextView

    @BindView(R.id.problem_add_end_date_text)
    lateinit var mTxtEndDate: TextView

    /**
     * Placeholder that is visible exactly when mImgAdapter has no items; every place that changes
     * the photo list recomputes it.
     */
    @BindView(R.id.problem_add_edit_zp_no_data_txt)
    lateinit var mTxtNoData: TextView

    private var mCommonDictOptionsDialog: CommonDictOptionsDialog? = null
    /**
     * Comes from the arguments; saveOftenCheckData writes the form values into it and sends the
     * whole object as the request body. If it is null, initContent stops before wiring the form.
     */
    private var sqSpecialCheckVo: SqSpecialCheckVo? = null
    /**
     * Set only by the single-pick flow in showJcldDialog. The multi-pick flow writes
     * selectRoadSections instead.
     */
    private var selectRoadSection: BaseRoadSection? = null

    /**
     * These four values are filled from the DailyCheckTargetPickFragment result in
     * onFragmentResult, each read from its own extra key.
     */
    var sqCheckItemDetailVoJclb: SqCheckItemDetailVo? = null
    var sqCheckItemDetailVoJcmb: SqCheckItemDetailVo? = null
    var sqCheckItemDetailVoJczb: SqCheckItemDetailVo? = null
    var sqCheckItemDetailVoTable: SqCheckItemDetailVo? = null

    private var mCommonOptDialog: CommonOptionsDialog? = null

    /**
     * Created on first use and then reused, so every open of the route picker works on the same
     * dialog instance.
     */
    private var ldMutiPickDialog: LdMutiPickDialog? = null

    private var roadPickDetailDialog: RoadSectionPickGgjDialog? = null

    /**
     * Launch flags read from the arguments. Both launchers set isAddData; only
     * showSpecialCheckPlanEditFragmentForResult also sets isEditData.
     */
    private var isAddData = false
    private var isEditData = false
    /**
     * Current multi-select route choice. Its names are shown joined in mTxtJcld, its ids are
     * joined into chRoadSectionId on save, and doSubmit refuses to continue while it is empty.
     */
    private val selectRoadSections: MutableList<BaseRoadSection> = ArrayList()

    @SuppressLint("CheckResult")
    override fun initContent() {
        // Each flag is read only when its key is present; a missing key leaves the default false.
        if (arguments?.containsKey("isAddData") == true) {
            isAddData = arguments?.getBoolean("isAddData", false) ?: false
        }
        if (arguments?.containsKey("isEditData") == true) {
            isEditData = arguments?.getBoolean("isEditData", false) ?: false
        }
        if (arguments?.containsKey("sqSpecialCheckVo") == true) {
            // The launchers put this value only when the caller passes a non-null vo, so the key
            // can be absent.
            sqSpecialCheckVo = arguments?.getSerializable("sqSpecialCheckVo") as SqSpecialCheckVo
        }

        //初始化
        mTitleBar.setBackClickListener({ onBackPressed() })
        // The title is the same whether adding or editing.
        mTitleBar.setTitle("创建检查计划")
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setEnableRefresh(false)

        // Without a vo the method returns here, and only the title bar's back action is live.
        sqSpecialCheckVo ?: return
        if (isAddData) {
            //初始化
            mTxtJcld.text = ""
            mTxtJcld.setOnClickListener {
                showJcldMutiDialog()
            }

            mTxtStartDate.setOnClickListener { v -> showDateTimePicker(mTxtStartDate) }

            mTxtEndDate.setOnClickListener { v -> showDateTimePicker(mTxtEndDate) }

            // The watcher is attached before the edit-mode prefill below, so that setText also
            // fires it and sets isEdit.
            mEditBz.addTextChangedListener(TextWatcherX())

            mTxtSubmit.setOnClickListener {
                // 保存
                doSubmit()
            }

            mTxtPhoto.setOnClickListener {
                // 拍照
                showChoosePicDialog()
            }

            val gridLayoutManager = GridLayoutManager(context, 4)
            mRvListZp.layoutManager = gridLayoutManager
            mImgAdapter = BridgeImageRvAdapter(context, ArrayList())
            // The adapter accepts at most 9 images; each album pick asks for at most 3 of them.
            mImgAdapter!!.setMAX_IMG_COUNT(9)
            //设置选图界面中的删除按钮
            mImgAdapter?.setShowAddBtnAndShowDeleteBtn(true, false)
            mImgAdapter?.setOnItemClickListenerForImgPick(object :
                BridgeImageRvAdapter.OnItemClickListener<String> {
                override fun onItemClick(item: String?, view: View, position: Int) {
                    // The current image list is copied so the browser gets its own list; position
                    // indexes into it.
                    val imgs: List<String> = mImgAdapter?.datas ?: ArrayList()
                    val imgServerFileNames = ArrayList<String>()
                    imgServerFileNames.addAll(imgs)
                    ImageBrowseFragmentPlus.showImageBrowseFragment(this@SpecialCheckPlanAddAndEditFragment, null, imgServerFileNames, position)
                }

                override fun onDeleteClick(item: String?, position: Int) {
                    MyToastUtil.showShort(context, "删除成功")
                    // The placeholder is recomputed from whatever item count the adapter reports
                    // after the delete.
                    mTxtNoData.visibility = if ((mImgAdapter?.itemCount ?: 0) > 0) View.GONE else View.VISIBLE
                }
            })
            mRvListZp.adapter = mImgAdapter
            //获取适配器中图片控件宽度，  格式化在BridgeImageRvAdapter中
            if (widthX == 0) {
                // Before layout the RecyclerView width is 0, so the measurement waits for a posted
                // runnable and caches the result in widthX.
                mRvListZp.post {
                    val viewWidth: Int = mRvListZp.getWidth()
                    if (viewWidth > 0) {
                        // The multiplier 0 makes space evaluate to 0, so the adapter receives the
                        // full measured width.
                        val space = (ScreenUtils.getScreenDensity() * 0 * 2).toInt()
                        mImgAdapter?.setWidth(viewWidth - space)
                        widthX = viewWidth
                    }
                }
            } else {
                val space: Int = (ScreenUtils.getScreenDensity() * 0 * 2).toInt()
                mImgAdapter?.setWidth(widthX - space)
            }
            // A new adapter starts empty, so the placeholder starts visible.
            mTxtNoData.visibility =
                if ((mImgAdapter?.itemCount ?: 0) > 0) View.GONE else View.VISIBLE

            // In edit mode the fields are prefilled from the vo. Only the text of mTxtJcld is set
            // and selectRoadSections stays empty, so doSubmit asks for routes until they are
            // picked again.
            if (isEditData) {
                mTxtJcld.text = sqSpecialCheckVo?.chRsProjName ?:""
                mTxtStartDate.text = sqSpecialCheckVo?.chPlanStartTime ?:""
                mTxtEndDate.text = sqSpecialCheckVo?.chPlanEndTime ?:""
                mEditBz.setText(sqSpecialCheckVo?.chPlan?: "")
            }
        }
    }

    /**
     * 显示路段列表，支持多选
     */
    private fun showJcldMutiDialog() {
        // The picker loads sections by chRsId, so the method stops with a toast when the vo has
        // none.
        if (sqSpecialCheckVo?.chRsId == null) {
            MyToastUtil.showShort(context, "无路段项目id，无法选择路段")
            return
        }

        // The dialog is created lazily, on first use only.
        if (ldMutiPickDialog == null) {
            ldMutiPickDialog = LdMutiPickDialog(
                requireContext(),
                R.style.Custom_share_Dialog
            )
        }
        ldMutiPickDialog?.setTitleString("选择路段")
        ldMutiPickDialog?.show()
        // The current selection is handed to setCheckCimsUsrs after show and before loadData loads
        // the list for chRsId.
        ldMutiPickDialog?.setCheckCimsUsrs(selectRoadSections)
        ldMutiPickDialog?.loadData(sqSpecialCheckVo?.chRsId)
        // A pick replaces the whole selection. Names are joined with commas for display, e.g.
        // sections named A and B show as "A,B".
        ldMutiPickDialog?.setOnPickPersonListener{ value ->
            selectRoadSections.clear()
            selectRoadSections.addAll(value)
            val routeName = selectRoadSections.stream().map { x -> x.rsName }
                .collect(Collectors.joining(","))
            mTxtJcld.text = routeName
        }
    }

    /**
     * 单选路段
     */
    private fun showJcldDialog() {
        if (sqSpecialCheckVo?.chRsId == null) {
            MyToastUtil.showShort(context, "无路段项目id，无法选择路段")
            return
        }
        // Single-choice variant: a loading tip is shown while the road sections for chRsId are
        // fetched.
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create()
        tipDialog?.show()
        val jsonParam = JSONObject()
        val array = JSONArray()
        array.put(sqSpecialCheckVo?.chRsId)
        // The request body is {"rspId": chRsId}.
        jsonParam.put("rspId", sqSpecialCheckVo?.chRsId)
        val postRequest = XHttp.post(ServerInfo.SERVER_basedata_roadsecproject_listBaseRoadSectionByRspId)
            .upJson(jsonParam.toString()) as PostRequest
        postRequest.execute(Any::class.java).subscribe(object : TipRequestSubscriber<Any?>() {

            override fun onSuccess(response: Any?) {
                // The response is used only if its string form is JSON; the options dialog is
                // built only when it also has a "list" key.
                if (JSONUtil.isJson(response.toString())) {
                    val responseObj = JSONUtil.parseObj(response)
                    if (responseObj.containsKey("list")) {
                        val jsonArray = responseObj.getJSONArray("list")
                        val gson = Gson()
                        // The TypeToken keeps the element type, so Gson builds BaseRoadSection
                        // objects rather than maps.
                        val list: List<BaseRoadSection> = gson.fromJson(
                            jsonArray.toString(),
                            object : TypeToken<List<BaseRoadSection>>() {}.type
                        )
                        val sectionNameList = list.stream().map { x -> x.rsName }
                            .collect(Collectors.toList())
                        // A new options dialog is built for each response, listing the section
                        // names in response order.
                        mCommonDictOptionsDialog =
                            CommonDictOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
                        mCommonDictOptionsDialog?.loadCommonOptions(sectionNameList)
                        mCommonDictOptionsDialog?.setOptionClickListener { vo ->
                            mTxtJcld.text = vo.sdValueName
                            // The pick is mapped back by name, taking element [0] of the matches;
                            // if two sections share a name, the first in the list wins.
                            selectRoadSection = list.stream().filter{ x-> TextUtils.equals(x.rsName, vo.sdValueName) }.collect(
                                Collectors.toList())[0]
                            mCommonDictOptionsDialog?.dismiss()
                        }
                        mCommonDictOptionsDialog?.show()
                    }
                    // The loading tip is dismissed here only inside the JSON branch.
                    if (tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }
                }
            }

            /**
             * 请求失败，根据返回错误码做相应的处理，主线程
             */
            override fun onError(e: ApiException) {
                // The base handler runs first; then the code and detail message are shown in a
                // toast.
                super.onError(e)
                MyToastUtil.showShort(
                    context,
                    "请求失败,code:" + e.code + ",msg:" + e.detailMessage
                )
                if (tipDialog?.isShowing == true) {
                    tipDialog?.dismiss()
                }
            }
        })
    }

    private fun showChoosePicDialog() {
        if (mCommonOptDialog == null) {
            // Created once and reused, with both options re-registered on every call.
            mCommonOptDialog = CommonOptionsDialog(requireContext(),
                R.style.Custom_share_Dialog)
        }
        // Option 1 opens the capture fragment in its daily-check mode with the flags true and
        // false.
        mCommonOptDialog?.setOption1("拍摄照片") {
            GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentForDailyCheck(
                this@SpecialCheckPlanAddAndEditFragment, null, true, false)
            mCommonOptDialog?.dismiss()
        }?.setOption2("从相册选择"
        ) {
            // Option 2 opens the album picker in mode 1 with up to 3 files; results with
            // REQUEST_CHOOSEFILE are handled in onEventMainThread.
            val intent = Intent(context, MediaChoseActivity::class.java)
            intent.putExtra("chose_mode", 1)
            intent.putExtra("max_chose_count", 3)
            startActivityForResult(intent, REQUEST_CHOOSEFILE)
            mCommonOptDialog?.dismiss()
        }?.show()
    }

    /**
     * 提交按钮
     */
    private fun doSubmit() {
        // Checks run in this order: start time, end time, routes, plan text; the first failing
        // check shows its toast and stops the submit.
        if (TextUtils.isEmpty(mTxtStartDate.getText().toString())) {
            MyToastUtil.showShort(context, "请选择检查开始时间")
            return
        }
        if (TextUtils.isEmpty(mTxtEndDate.getText().toString())) {
            MyToastUtil.showShort(context, "请选择检查结束时间")
            return
        }
        if (selectRoadSections.isEmpty()) {
            MyToastUtil.showShort(context, "请选择路线")
            return
        }
        if (TextUtils.isEmpty(mEditBz.getText().toString())) {
            MyToastUtil.showShort(context, "请输入检查项目及内容")
            return
        }

        // Saving starts only from the confirm button; cancel just closes the dialog.
        sureCancelDialog = SureCancelDialog(
            baseFragmentActivityPlus as Context,
            R.style.Custom_share_Dialog
        )
            .setTitle("保存检查信息")
            .setTxtSure("保存")
            .setTxtCancel("取消")
            .setContent("请确认是否保存该检查信息！")
            .setOnSureClickListener(View.OnClickListener {
                sureCancelDialog?.dismiss()
                saveOftenCheckData()
            })
            .setOnCancleClickListener(View.OnClickListener { })
        sureCancelDialog?.show()
    }

    /**
     * After uploads this holds the server file URLs returned by addStepFiles, which
     * saveOftenCheckData sends as file records.
     */
    private var mImgAdapter: BridgeImageRvAdapter? = null
    private var stake: Double? = null

    /**
     * 保存
     */
    private fun saveOftenCheckData() {
        // This tip stays up until finishPage or the error handler dismisses it.
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("保存中")
            .create()
        tipDialog?.show()
        // The plan text comes from the remarks field, which in edit mode was prefilled from
        // chPlan.
        sqSpecialCheckVo?.chPlan =  mEditBz.text.toString()

        // Ids are joined in selection order, e.g. sections 11 and 12 give "11,12".
        val routeIds = selectRoadSections.stream().map { x -> x.rsId }.collect(Collectors.joining(","))
        sqSpecialCheckVo?.chRoadSectionId = routeIds

        sqSpecialCheckVo?.chPlanStartTime = mTxtStartDate.getText().toString()
        sqSpecialCheckVo?.chPlanEndTime = mTxtEndDate.getText().toString()
        val gson = Gson()
        // The whole vo, with the form values written in, becomes the JSON body of the plan
        // request.
        val sqSpecialCheckJson = gson.toJson(sqSpecialCheckVo)

        // 保存问题信息
        val problemMetaSaveOrUpdateObservable = XHttp.post(ServerInfo.SERVER_roadeva_sqspecialcheck_createPaln)
            .upJson(sqSpecialCheckJson)
            .execute(Any::class.java).doOnNext {
                Log.d("dev", "保存问题完成")
                // With no images the page closes after the plan post; otherwise closing waits for
                // the file batch post.
                if (mImgAdapter?.datas?.isEmpty() == true) {
                    finishPage()
                }
            }
        // Order matters: concatArray subscribes to the file post only after the plan post
        // completes, and an error in either stops the chain.
        val tasks =  ArrayList<Observable<*>>()
        tasks.add(problemMetaSaveOrUpdateObservable)
        // 保存文件信息
        // 批量保存文件数据
        val fileInfoArray = JSONArray()
        // Each entry is a server URL added by addStepFiles, not a local path.
        val images: List<String>? = mImgAdapter?.datas ?: ArrayList()

        if (images?.isNotEmpty() == true) {
            for (url in images) {
                //  保存文件信息
                val fileinfo = JSONObject()
                // 关联检查id
                fileinfo.put("fiBzId",sqSpecialCheckVo?.id)
                // Each record links to the vo id through fiBzId, uses the fixed name default.jpg
                // and an empty type, and carries the URL under both fiUrl and url.
                fileinfo.put("fiName","default.jpg")
                fileinfo.put("fiType","")
                fileinfo.put("fiUrl",url)
                fileinfo.put("url",url)
                fileInfoArray.put(fileinfo)
            }
            val saveFileObservable = XHttp.post(ServerInfo.SERVER_basedata_fileinfo_batchSaveOrUpdate)
                .upJson(fileInfoArray.toString())
                .execute(Any::class.java)
                .doOnNext {
                    Log.d("dev", "保存文件完成")
                    finishPage()
                }
            tasks.add(saveFileObservable)
        }

        // onSuccess is empty because page closing is done in the doOnNext steps; only failures are
        // handled here.
        Observable.concatArray(*tasks.toTypedArray())
          .subscribe(object : TipRequestSubscriber<Any?>() {
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    // The failure is logged and shown with its code and detail message, and the
                    // saving tip is dismissed.
                    Log.e("dev", "增加失败" + e?.message)
                    MyToastUtil.showShort(
                        context,
                        "保存检查记录失败,code:" + e?.code + ",msg:" + e?.detailMessage
                    )

                    if (tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }
                }

                override fun onSuccess(response: Any?) {}
            })
    }

    /**
     * Dismisses the tip, reports success, and sets RESULT_OK with an empty Intent for the caller.
     */
    fun finishPage() {
        if (mEditBz != null) {
            if (tipDialog?.isShowing == true) {
                tipDialog?.dismiss()
            }
            MyToastUtil.showShort(context, "保存成功")
            setFragmentResult(RESULT_OK, Intent())
            // After a 1000 ms delay the base class's back handling is called directly. This skips
            // this class's override, so no unsaved-changes prompt appears even though isEdit is
            // true.
            mEditBz.postDelayed({ super@SpecialCheckPlanAddAndEditFragment.onBackPressed() }, 1000)
        }
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // For request code 912 the whole mediaPathList is uploaded as is, without the compression
        // used for album picks, and isEdit is set.
        if (requestCode == 912) {
            if (data != null && data.hasExtra("mediaPathList")) {
                val roadsIds= data.getStringArrayListExtra("mediaPathList")!!
                if (roadsIds.size>0) {
                    val roadsId = roadsIds[0]
                    isEdit = true
                    addStepFiles(roadsIds)
                }
            }
        } else if (requestCode == DailyCheckTargetPickFragment.requestCode_pick_target) {
            // The target-pick result carries four vos under the keys tableVo, jclbVo, lcmbVo and
            // jczbVo.
            sqCheckItemDetailVoTable = data?.getSerializableExtra("tableVo") as SqCheckItemDetailVo
            sqCheckItemDetailVoJclb = data?.getSerializableExtra("jclbVo") as SqCheckItemDetailVo
            sqCheckItemDetailVoJcmb = data?.getSerializableExtra("lcmbVo") as SqCheckItemDetailVo
            sqCheckItemDetailVoJczb = data?.getSerializableExtra("jczbVo") as SqCheckItemDetailVo
        }
    }


    /**
     * EventBus subscriber for activity results; it acts only on RESULT_OK with REQUEST_CHOOSEFILE
     * and reads the paths from the "data" extra.
     */
    @Subscribe
    fun onEventMainThread(event: ActivityResultEvent) {
        //如果是图片视频编辑窗体返回的信息
        if (event.resultCode == RESULT_OK) {
            if (event.requestCode == REQUEST_CHOOSEFILE) {
                val localFilePaths: ArrayList<String>? =
                    event.data.getStringArrayListExtra("data")
                if (localFilePaths != null && localFilePaths.size > 0) {
                    Log.d("dev", "选取的文件数量:" + localFilePaths.size)
                    // observeOn(io) moves the map below onto an io thread, so Luban compression
                    // runs off the main thread; ignoreBy(100) leaves files under Luban's 100 KB
                    // threshold uncompressed.
                    val flowable: Flowable<ArrayList<String>> = Flowable.just(localFilePaths)
                        .observeOn(io.reactivex.schedulers.Schedulers.io())
                    val listFlowable: Flowable<List<File>> = flowable.map { paths ->
                        Luban.with(context)
                            .ignoreBy(100)
                            .load(paths)
                            .setRenameListener { filePath ->
                                // 返回新的压缩文件名
                                var filename = filePath.substring(filePath.lastIndexOf("/") + 1)
                                // The compressed file keeps the source file name, e.g. /a/b/c.jpg
                                // gives c.jpg; the COPY_ name with a timestamp is used only when
                                // the path ends with a slash.
                                if (!TextUtils.isEmpty(filename)) {
                                    return@setRenameListener filename //保持原始的名称
                                }
                                filename =
                                    filePath.substring(
                                        (filePath.lastIndexOf(".")))
                                "COPY_" + System.currentTimeMillis() + filename
                            }
                            .get()
                    }
                    // Results come back on the main thread, and the compressed absolute paths go
                    // to addStepFiles; a failure only shows a toast.
                    listFlowable.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe({ files: List<File> ->
                            val compressedFilePaths =
                                files.stream().map { file -> file.absolutePath }
                                    .collect(Collectors.toList())
                            addStepFiles(compressedFilePaths)
                        }, { throwable ->
                            Log.d("tjl", "压缩失败：" + throwable)
                            MyToastUtil.showShort(context, "图片处理失败")
                        })
                }
            }
        } else {
            // Any other result is only logged, and only when its code is 105.
            if (event.resultCode == 105) { //取消选择

                Log.d("dev", "取消选择:")
            }
        }
    }

    /**
     * 文件批量上传
     *
     * @param localFilePaths
     */
    private fun addStepFiles(localFilePaths: List<String>) {
        // Both lists fill in completion order. Uploads run one after another, so that is also
        // input order.
        val imageUrls = ArrayList<String>()
        val fileNames = ArrayList<String>()

        // The upload tip is dismissed after the last file, on any error, or by a failing upload's
        // handler.
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("上传中")
            .create()
        tipDialog?.show()

        val observableList = ArrayList<Observable<String?>>()
        // Each file becomes one deferred upload, so no request starts until concatArray subscribes
        // to it.
        for (i in localFilePaths.indices) {
            val localFilePath = localFilePaths[i]
            // Each file becomes one deferred upload. It emits its tag only when the response
            // contains fileUrl, and ends with an error otherwise.
            val observable = Observable.create { emitter: ObservableEmitter<String?> ->
                // 使用上传文件对应的key
                val postRequest = XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                    .uploadType(BaseBodyRequest.UploadType.PART) as PostRequest
                // The file is sent as a multipart part named "file"; the progress callback does
                // nothing.
                postRequest.uploadFile(
                    "file", File(
                        localFilePath
                    )
                ) { bytesWritten: Long, contentLength: Long, done: Boolean -> }
                    .execute(Any::class.java).subscribe(object : TipRequestSubscriber<Any?>() {

                        override fun onSuccess(response: Any?) {
                            //判断response的类型，并转为对应的值
                            val responseObj = JsonUtil.toJSONObject(response)
                            // A response counts as success only when it has fileUrl; its fileName
                            // is stored alongside the URL.
                            if (responseObj.has("fileUrl")) {
                                val fileUrl = responseObj.getString("fileUrl")
                                val fileName = responseObj.getString("fileName")
                                imageUrls.add(fileUrl)
                                fileNames.add(fileName)
                                emitter.onNext("observable$i")
                                emitter.onComplete()
                            } else {
                                emitter.onError(IllegalStateException("上传文件失败"))
                            }
                        }

                        // The tip is dismissed and a toast shown, then the error is passed on,
                        // which ends the concat chain. Under RxJava's create contract, the
                        // onComplete call after onError has no effect.
                        override fun onError(ex: ApiException) {
                            try {
                                tipDialog?.dismiss()
                                MyToastUtil.showShort(context, "上传文件失败")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            Log.d(
                                "TAG",
                                "上传文件失败" + ex.detailMessage
                            )
                            emitter.onError(ex)
                            emitter.onComplete()
                        }
                    })
            }
            // subscribeOn(io) runs the create block, and so the request setup, on an io thread.
            observableList.add(observable.subscribeOn(Schedulers.io()))
        }
        // concatArray starts each upload only after the previous one completes. For 3 files the
        // tags are observable0, observable1 and observable2, and only observable2 adds all 3 URLs
        // to the adapter at once. On an error the later uploads are not started, and earlier URLs
        // are not added.
        Observable.concatArray(*observableList.toTypedArray())
            .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                { ts: Any? ->
                    if (ts is String) {
                        Log.d("dev", "接收到：$ts")
                        if (TextUtils.equals("observable" + (localFilePaths.size - 1), ts)) {
                            mImgAdapter?.addData(imageUrls)
                            mImgAdapter?.addFileNames(fileNames)
                            //判断是否还有加载数据
                            mTxtNoData.visibility = if ((mImgAdapter?.itemCount ?: 0) > 0) View.GONE else View.VISIBLE
                            tipDialog?.dismiss()
                        }
                    }
                },
                { throwable: Throwable ->
                    Log.d("dev", "上传失败：$throwable")
                    MyToastUtil.showShort(context, "上传失败")
                    tipDialog?.dismiss()
                },
                {
                    // The completion toast follows once every upload has emitted and completed.
                    MyToastUtil.showShort(context, "上传完成")
                }
            )
    }

    override fun onCreateViewPlus(): View {
        // The layout is inflated with no parent; it is returned as the page's root view.
        return LayoutInflater.from(context)
            .inflate(R.layout.fragment_special_check_plan_add_and_edit, null)
    }

    override fun canDragBack(): Boolean {
        // isShowDetail is only ever false in this class, so swipe-back is refused and leaving goes
        // through onBackPressed.
        return isShowDetail
    }

    override fun onBackPressed() {
        // With unsaved changes a confirm dialog is shown, and only its sure button calls the base
        // back handling; without changes the page leaves at once.
        if (isEdit) {
            sureCancelDialog = SureCancelDialog(
                baseFragmentActivityPlus as Context,
                R.style.Custom_share_Dialog
            )
                .setTitle("提示")
                .setTxtSure("确定")
                .setTxtCancel("取消")
                .setContent("你还未保存，确定要离开吗？")
                .setOnSureClickListener(View.OnClickListener {
                    sureCancelDialog?.dismiss()
                    super.onBackPressed()
                })
                .setOnCancleClickListener(View.OnClickListener {

                })
            sureCancelDialog?.show()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * 日期时间选择弹窗
     *
     * @param mTxtTime
     */
    private fun showDateTimePicker(mTxtTime: TextView?) {
        val calendar = Calendar.getInstance()
        // The picker range runs from 2010-01-01 00:00 to 2030-01-01 00:00. Seconds and
        // milliseconds keep the current time's values, and each read of calendar.time returns a
        // separate Date.
        calendar[Calendar.YEAR] = 2010
        calendar[Calendar.MONTH] = Calendar.JANUARY
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        val minDate = calendar.time
        calendar[Calendar.YEAR] = 2030
        calendar[Calendar.MONTH] = Calendar.JANUARY
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        val maxDate = calendar.time
        val builder = DateTimePicker.Builder(context)
            .setTitle("选择时间")
            .setCancelTextColor(Color.parseColor("#0060FF"))
            .setOkTextColor(Color.parseColor("#0060FF"))
            .setTitleTextColor(0xFF999999.toInt())
            .setSelectedTextColor(Color.parseColor("#0060FF"))
            .setShowTime(true)
            .setShowMonth(true)
            .setShowDay(true)
            .setShowSeconds(true)
            .setLoopScroll(true)

        //解析已选时间，失败时取当前时间
        var myDate: Date? = null
        // The picker opens at the time already in the field. If parsing throws, for example on an
        // empty field, it opens at the current time.
        try {
            myDate = DateUtil.parse(
                mTxtTime!!.text.toString(),
                "yyyy-MM-dd HH:mm:ss"
            ) as Date
        } catch (e: Exception) {
            myDate = Date()
        }
        val picker = DateTimePicker(
            context,
            { pickedDate ->
                val str = DateUtil.format(pickedDate, "yyyy-MM-dd HH:mm:ss")
                // The picked time is written with the same pattern it is parsed with, so reopening
                // the picker starts at the last pick, and isEdit is set.
                mTxtTime?.text = "$str"
                isEdit = true
            },
            minDate,
            maxDate,
            builder
        )
        //显示当前时间
        picker.show(myDate)
    }

    //填写检查记录
    private fun showJczbInputDialog() {
    }

    /**
     * Only afterTextChanged acts, marking the form as edited for onBackPressed.
     */
    inner class TextWatcherX : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            isEdit = true
        }
    }

    companion object {

        /**
         * Shared option list kept in the companion as a mutable var, so all instances see the same
         * list.
         */
        var structureTypeOptions = arrayListOf(
            "服务区",
            "收费站",
            "停车区",
            "桥梁",
            "隧道",
            "涵洞",
            "立交桥",
            "匝道",
            "养护施工",
            "路面",
            "路基",
            "其他"
        )

        /**
         * Parallel to dirValues by index: dirOptions[i] maps to dirValues[i].
         */
        var dirOptions = arrayListOf("上行方向", "下行方向", "上下双向")

        var dirValues: ArrayList<String> = arrayListOf("0", "1", "2")

        /**
         * 根据上下行的选项值，从映射数组中取方向的值
         *
         * @param optionStr
         * @return
         */
        fun getDirValueByOption(optionStr: String): String {
            // Every option is scanned and the last match wins. For example, dirOptions[1] maps to
            // "1", and an unknown option returns "".
            val length = dirOptions.size
            var result = ""
            for (i in 0 until length) {
                if (TextUtils.equals(dirOptions.get(i), optionStr)) {
                    result = dirValues.get(i)
                }
            }
            return result
        }

        /**
         * onEventMainThread matches album-picker results by this code.
         */
        const val REQUEST_CHOOSEFILE = 108
        /**
         * Both launchers start the page with this request code.
         */
        var RequestCode_ADD_Plan = 319
        var ResultCode_ADD_Plan = 320


        /**
         * Edit launcher: it sets both isAddData and isEditData, so initContent wires the form and
         * prefills it from the vo.
         */
        @JvmStatic
        fun showSpecialCheckPlanEditFragmentForResult(
            baseXpageFragment: BaseQMUIFragment,
            bundle: Bundle?,
            sqSpecialCheckVo: SqSpecialCheckVo?,
        ) {
            var bundle = bundle
            // A null bundle is replaced by a new one; a passed bundle has the flags written into
            // it.
            bundle = bundle ?: Bundle()
            bundle!!.putBoolean("isAddData", true)

            // 编辑
            bundle.putBoolean("isEditData", true)
            val checkingFragment = SpecialCheckPlanAddAndEditFragment()
            // The vo is stored only when non-null; without it initContent returns before wiring
            // the form.
            if (sqSpecialCheckVo != null) {
                bundle.putSerializable("sqSpecialCheckVo", sqSpecialCheckVo)
            }
            checkingFragment.arguments = bundle
            baseXpageFragment.startFragmentForResult(
                checkingFragment,
                SpecialCheckPlanAddAndEditFragment.RequestCode_ADD_Plan
            )
        }

        /**
         * Add launcher: only isAddData is set, so the form starts empty.
         */
        @JvmStatic
        fun showSpecialCheckPlanAddAndEditFragmentForResult(
            baseXpageFragment: BaseQMUIFragment, bundle: Bundle?,
            sqSpecialCheckVo: SqSpecialCheckVo?,
        ) {
            var bundle = bundle
            bundle = bundle ?: Bundle()
            val checkingFragment = SpecialCheckPlanAddAndEditFragment()

            bundle!!.putBoolean("isAddData", true)
            if (sqSpecialCheckVo != null) {
                bundle.putSerializable("sqSpecialCheckVo", sqSpecialCheckVo)
            }
            checkingFragment.arguments = bundle
            baseXpageFragment.startFragmentForResult(
                checkingFragment,
                SpecialCheckPlanAddAndEditFragment.RequestCode_ADD_Plan
            )
        }

    }
}

/*
 * Implements an abstract fragment that builds, edits and submits an inspection notice for a set of
 * problems. The mode comes from the arguments read in initContent: isReview, a passed
 * SqCheckProblemVo, or an existing SqProblemNotifyList. A non-null notice means edit mode, and
 * ckType 2 on it means review mode, which hides the company, note and photo sections and shows
 * per-problem review text and pictures in the inner WtqdRvAdapter. Problems load into that
 * adapter; the user picks a company, a time limit, a signature and photos; submitting posts either
 * a new notice (sendNotify) or an update (sendUpdateNotify). Photos from the picker results go
 * through addStepFiles, which uploads them in sequence and routes the URLs by addPicMode. A
 * successful submit ends in saveLog, which posts SqOperationLog entries on EventBus, and
 * finishPage.
 */
package com.elbetra.feature.servicecheck.fragment.notify

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.InputType
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import cn.hutool.core.date.DateTime
import cn.hutool.core.date.DateUtil
import cn.hutool.json.JSONUtil
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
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
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.gljproject.entity.DictInfoVo
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.feature.servicecheck.entiy.ApiReqSaveReviewCheckNotice
import com.elbetra.feature.servicecheck.entiy.ApiSqProblemNotifyInfoResultEntity
import com.elbetra.feature.servicecheck.entiy.ApiStaticsCompanyEntity
import com.elbetra.feature.servicecheck.entiy.SqCheckFileUploadInfo
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo
import com.elbetra.feature.servicecheck.entiy.SqOperationLog
import com.elbetra.feature.servicecheck.entiy.SqProblemNotifyList
import com.elbetra.feature.servicecheck.event.RefreshSignListEvent
import com.elbetra.feature.servicecheck.event.UploadHandleLogEvent
import com.elbetra.feature.servicecheck.fragment.WaterMarkTakePhotoFragment
import com.elbetra.feature.servicecheck.fragment.problem.ProblemHandleLogFragment
import com.elbetra.patrolchat.R
import com.elbetra.patrolchat.logic.sign.SignActivity
import com.elbetra.patrolchat.logic.sign.SignListFragment
import com.elbetra.util.FileUtils
import com.elbetra.util.MyToastUtil
import com.elbetra.util.PxUtil
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.ArrayList
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import top.zibin.luban.Luban
import java.util.stream.Collectors

/**
 * Subclasses supply the route id and name, the check type and the check id that the requests and
 * the row binding read. All requests share one tipDialog reference and write into the same
 * selection state (currentCompanyId, currentCimsUserSignature, the adapter's items), so the last
 * response to arrive wins.
 */
abstract class NotifyListAddBaseFragment : BaseQMUIFragment() {
    @BindView(R.id.notify_list_add_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.notify_list_add_problem_rv_list)
    lateinit var mPrblemRvList: RecyclerView

    @BindView(R.id.notify_list_add_bz_ed)
    lateinit var mEditBz: EditText

    @BindView(R.id.notify_list_add_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.notify_list_add_ldmc_ll)
    lateinit var mLlLdmc: LinearLayout

    @BindView(R.id.notify_list_add_ldmc_txt)
    lateinit var mTxtLdmc: TextView

    @BindView(R.id.notify_list_add_zltjsx_txt)
    lateinit var mTxtZltjsx: TextView

    @BindView(R.id.notify_list_add_send_btn)
    lateinit var mBtnSend: Button

    @BindView(R.id.notify_list_add_sign_txt)
    lateinit var mTxtAddSign: TextView

    /**
     * Width of the notice photo grid, measured once after layout. It stays 0 until the first
     * measurement succeeds, and later calls to initContent on the same instance reuse it instead
     * of posting a new measurement.
     */
    private var widthX = 0

    @BindView(R.id.notify_list_add_problem_empty_view)
    lateinit var mEmptyView: ListEmptyView

    /**
     * Rebuilt on every tap of the send button. Its sure callback dismisses it before starting the
     * request.
     */
    private var sureCancelDialog: SureCancelDialog? = null

    @BindView(R.id.notify_list_zp_rv_list)
    lateinit var mRvPhoto: RecyclerView
    /**
     * Adapter for the notice-level photo grid. It holds uploaded URLs (added by addStepFiles in
     * mode 1 or loaded by updateNotifyInfo), and both submit methods turn those URLs into the
     * ckFile JSON array.
     */
    private var mImgAdapter: BridgeImageRvAdapter? = null

    @BindView(R.id.notify_list_add_bz_lin)
    lateinit var mLinBz: LinearLayout

    @BindView(R.id.notify_list_zp_rv_ll)
    lateinit var mLlPhoto: LinearLayout

    /**
     * Problem passed in the arguments. loadData sends its id in review mode, or its fid when
     * getCheckId() is empty.
     */
    private var sqCheckProblemVo: SqCheckProblemVo? = null

    @BindView(R.id.notify_list_add_sign_result_img)
    lateinit var mImgSingResult: ImageView

    /**
     * Signature used for ckUsId on a new notice. loadSignList sets it to the first record it
     * receives, and the signature picker result replaces it. sendNotify refuses to submit while it
     * is null.
     */
    private var currentCimsUserSignature: CimsUserSignature? = null

    @BindView(R.id.notify_list_add_sign_edit_lin)
    lateinit var mLinSingEdit: LinearLayout
    /**
     * Company sent as companyId with a new notice. It is filled by the first company in loadData,
     * by the company dialog, or by the notice loaders.
     */
    private var currentCompanyId: String? = null

    /**
     * Created lazily on first use and then reused. Its two options are rebound on every call of
     * showChoosePicDialog.
     */
    private var mCommonOptDialog: CommonOptionsDialog? = null

    /**
     * Created lazily and reused. showChooseCompanyDialog reloads its options from
     * apiStaticsCompanyEntityLocalList each time it opens.
     */
    var mCommonDictOptionsDialog: CommonDictOptionsDialog? = null

    private var timeLimitDay: String? = null

    /**
     * Loading dialog of the request in progress. Each request overwrites it with a new dialog and
     * dismisses it in its callbacks only if it is still showing.
     */
    var tipDialog: QMUITipDialog? = null
    var wtqdRvAdapter: WtqdRvAdapter? = null
    /**
     * Company groups returned by loadData, each carrying its own problem list. The list is
     * replaced on every successful load and is the only source for the company picker.
     */
    var apiStaticsCompanyEntityLocalList = arrayListOf<ApiStaticsCompanyEntity>()

    /**
     * Read from the arguments. Together with ckType 2 on an existing notice, it selects the review
     * behaviour checked throughout the class.
     */
    private var isReview = false

    /**
     * Existing notice passed in the arguments. When non-null, loading goes through
     * reqLoadNotifyProblemList, sending goes through sendUpdateNotify, and row checkboxes are
     * hidden.
     */
    private var sqProblemNotifyList: SqProblemNotifyList? = null

    /**
     * Inflated without a parent, so the root's layout parameters come from whatever later attaches
     * the view.
     */
    override fun onCreateViewPlus(): View? {
        return LayoutInflater.from(context)
            .inflate(R.layout.fragment_daily_check_notify_add, null)
    }

    /**
     * Arguments are read before anything else because the title, the hidden sections and the load
     * path in loadData all depend on isReview and sqProblemNotifyList. A missing key leaves the
     * field at its default: false or null.
     */
    override fun initContent() {
        if (arguments != null && arguments!!.containsKey("isReview")) {
            arguments?.getBoolean("isReview", false)?.let {
                isReview = it
            }
        }
        if (arguments != null && arguments!!.containsKey("sqCheckProblemVo")) {
            sqCheckProblemVo = arguments?.getSerializable("sqCheckProblemVo") as SqCheckProblemVo
        }
        if (arguments != null && arguments!!.containsKey("sqProblemNotifyList")) {
            sqProblemNotifyList =
                arguments?.getSerializable("sqProblemNotifyList") as SqProblemNotifyList
        }

        // Uses this class's onBackPressed, so a subclass override applies here, unlike the delayed
        // close in finishPage.
        mTitleBar.setBackClickListener { onBackPressed() }
        mTitleBar.setTitle(if (isReview) "通知单(复查中)" else "抽查意见通知")

        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setRefreshHeader(
            ClassicsHeader(
                context
            )
        )
        // Every pull-to-refresh reloads with isRefresh true, which clears the adapter before the
        // new rows are added.
        refreshLayout.setOnRefreshListener { loadData(true) }
        // The first data load is started through the refresh header, after a 20 ms delay, instead
        // of by a direct call to loadData.
        refreshLayout.autoRefresh(20)

        mTxtLdmc.setOnClickListener {
            showChooseCompanyDialog()
        }
        // Review mode is true when opened for review, or when editing a notice whose ckType is 2.
        // The same expression is recomputed in sendNotify, saveLog and the row binding, so these
        // places must stay consistent. In review mode the company picker row is hidden.
        val baseCheckNotifyOperation =
            isReview || sqProblemNotifyList != null && sqProblemNotifyList!!.ckType == 2
        if (baseCheckNotifyOperation) {
            mLlLdmc.visibility = View.GONE
        }
        mTxtZltjsx.setOnClickListener {
            showTimeLimitDialog()
        }
        // Opens the signature chooser. Its answer arrives in onFragmentResult under
        // SignListFragment.Choose_Sign_Req_Code.
        mLinSingEdit.setOnClickListener {
            SignListFragment.showChooseSignFragmentForResult(this, null)
        }
        // Both scroll directions are switched off on this layout manager before it is attached to
        // the problem list.
        val manager3 = CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        manager3.setCanScrollVertically(false)
        manager3.setCanScrollHorizontally(false)
        mPrblemRvList.layoutManager = manager3
        wtqdRvAdapter = WtqdRvAdapter(requireContext(), arrayListOf<SqCheckProblemVo>())
        // Tapping a problem row (apart from the whole-row toggle bound in WtqdRvAdapter) opens
        // that problem's handling log.
        wtqdRvAdapter!!.setOnItemClickListener { item, view, index ->
            ProblemHandleLogFragment.showProblemHandleLogFragment(this, item)
        }
        mPrblemRvList.adapter = wtqdRvAdapter
        // Starts SignActivity with addSignType 1 instead of using a result. The signature list is
        // fetched again only when a RefreshSignListEvent arrives at the subscriber further down.
        mTxtAddSign.setOnClickListener {
            if (context != null) {
                val intent = Intent()
                intent.setClass(context!!, SignActivity::class.java)
                intent.putExtra("addSignType", 1)
                startActivity(intent)
            }
        }
        // Shows the chosen signature full screen. A null url is passed as an empty string.
        mImgSingResult.setOnClickListener {
            if (currentCimsUserSignature != null) {
                val imgList = arrayListOf<String>()
                imgList.add(currentCimsUserSignature?.url ?: "")
                ImageBrowseFragmentPlus.showImageBrowseFragment(
                    this,
                    null,
                    imgList,
                    0
                )
            }
        }
        // The time limit text is the only field checked before the confirmation dialog. All other
        // checks run inside sendNotify after the user confirms.
        mBtnSend.setOnClickListener {
            if (TextUtils.isEmpty(mTxtZltjsx.text)) {
                MyToastUtil.showShort(context, "请选择资料提交时限")
                return@setOnClickListener
            }
            // The dialog is built from the host activity cast to Context, and a fresh instance
            // replaces the previous one on each tap.
            sureCancelDialog = SureCancelDialog(
                baseFragmentActivityPlus as Context,
                R.style.Custom_share_Dialog
            )
                .setTitle("保存检查信息").setTxtSure("提交").setTxtCancel("取消")
                .setContent("请确认是否提交").setOnSureClickListener {
                    sureCancelDialog?.dismiss()
                    // An existing notice is always sent as an update, whatever its ckType;
                    // sendNotify is used only when no notice was passed.
                    if (sqProblemNotifyList != null) {
                        sendUpdateNotify()
                    } else {
                        sendNotify()
                    }
                }.setOnCancleClickListener { }
            sureCancelDialog?.show()
        }
        // Photo grid with 4 columns, at most 9 images, and both the add and the delete buttons
        // shown.
        mEmptyView.setMarginTop(PxUtil.dip2px(context, 60))
        val manager = GridLayoutManager(context, 4)
        mRvPhoto.layoutManager = manager
        mImgAdapter = BridgeImageRvAdapter(context, arrayListOf<String>())
        mImgAdapter!!.setMAX_IMG_COUNT(9)
        mImgAdapter?.setShowAddBtnAndShowDeleteBtn(true, true)
        mImgAdapter?.setOnItemClickListenerForImgPick(object :
            BridgeImageRvAdapter.OnItemClickListener<String?> {
            override fun onItemClick(item: String?, view: View?, position: Int) {
                mImgAdapter?.let {
                    // A tap counts as the add button only on the last cell, while the position is
                    // below getMAX_IMG_COUNT() and the add button is shown. For example, with
                    // itemCount 4 a tap at position 3 calls showChoosePicDialog(1), while taps at
                    // 0 to 2 open the browser at that index.
                    if (position < it.getMAX_IMG_COUNT() && position == it.itemCount - 1 && it.isShowAddBtn) {
                        showChoosePicDialog(1)
                    } else {
                        val mediaList = it.datas
                        val imgList = arrayListOf<String>()
                        imgList.addAll(mediaList ?: arrayListOf())
                        ImageBrowseFragmentPlus.showImageBrowseFragment(
                            this@NotifyListAddBaseFragment,
                            null,
                            imgList,
                            position
                        )
                    }
                }
            }

            // Only shows a toast. This callback itself changes no fragment state.
            override fun onDeleteClick(item: String?, position: Int) {
                MyToastUtil.showShort(context, "删除成功")
            }
        })
        mRvPhoto.adapter = mImgAdapter
        // The grid width is not known until layout, so the first call posts a measurement and
        // caches it in widthX. A width of 0 after layout leaves the adapter width unset and the
        // cache empty.
        if (widthX == 0) {
            mRvPhoto.post {
                val width = mRvPhoto.width
                if (width > 0) {
                    val padding = (2 * 0 * ScreenUtils.getScreenDensity()).toInt()
                    mImgAdapter?.setWidth(width - padding)
                    widthX = width
                }
            }
        } else {
            val padding = (2 * 0 * ScreenUtils.getScreenDensity()).toInt()
            mImgAdapter?.setWidth(widthX - padding)
        }

        // 加载签字列表
        loadSignList()

        // In edit mode the title follows the notice's ckType, the company label stops taking
        // clicks, and the stored notice details are fetched to fill the form.
        if (sqProblemNotifyList != null) {
            mTitleBar.setTitle(if (sqProblemNotifyList?.ckType == 2) "复查通知单" else "抽查通知单")
            mTxtLdmc.isClickable=false
            reqNotifyInfo()
        }
        // Review mode hides the note and photo sections, so the ckFile sent in that mode comes
        // only from grid contents loaded earlier.
        val baseCheckNotifyOperation2 =
            isReview || sqProblemNotifyList != null && sqProblemNotifyList!!.ckType == 2
        if (baseCheckNotifyOperation2) {
            mLinBz.visibility = View.GONE
            mLlPhoto.visibility = View.GONE
        }
    }

    /**
     * Asks for the time limit in days with a numeric keyboard. An empty value keeps the dialog
     * open; a valid value goes into mTxtZltjsx, which the send button checks and both submit
     * methods send as timeLimitNum.
     */
    private fun showTimeLimitDialog() {
        val builder: QMUIDialog.EditTextDialogBuilder =
            QMUIDialog.EditTextDialogBuilder(requireContext())
        builder.setTitle("请输入资料提交时限天数").setInputType(InputType.TYPE_CLASS_NUMBER)
            .addAction("取消") { dialog, index ->
                dialog.dismiss()
                builder.editText.clearFocus()
            }.addAction("确定") { dialog, index ->
                val text: CharSequence = builder.editText.text.toString().trim()
                // Returning from the action without dismiss leaves the dialog on screen so the
                // user can type again.
                if (TextUtils.isEmpty(text)) {
                    MyToastUtil.showShort(context, "请输入资料提交时限天数")
                    return@addAction
                }
                timeLimitDay = text.toString()
                mTxtZltjsx.text = text
                dialog.dismiss()
                builder.editText.clearFocus()
            }.create().show()
    }

    /**
     * Edits a row's review text, prefilled with the current value. The value is written straight
     * into the item, so the next submit serializes it with no further step, and ref is updated
     * without rebinding the row.
     */
    private fun showFcqkDialog(item: SqCheckProblemVo?, ref: TextView) {
        val builder: QMUIDialog.EditTextDialogBuilder =
            QMUIDialog.EditTextDialogBuilder(requireContext())
        builder.setTitle("请输入复查情况").setDefaultText(item?.cpReviewContent ?: "")
            .addAction("取消") { dialog, index ->
                dialog.dismiss()
                builder.editText.clearFocus()
            }.addAction("确定") { dialog, index ->
                val text: CharSequence = builder.editText.text.toString().trim()
                if (TextUtils.isEmpty(text)) {
                    MyToastUtil.showShort(context, "请输入复查情况")
                    return@addAction
                }
                // item is dereferenced here without a null check. The row binding always passes
                // its bound item.
                item!!.cpReviewContent = text.toString()
                ref.text = text
                dialog.dismiss()
                builder.editText.clearFocus()
            }.create().show()
    }

    /**
     * addPicMode must be set before the picker opens, because addStepFiles reads it when the
     * uploads finish: 1 sends URLs to the notice grid, anything else sends them to the problem at
     * currentPicQuestionIndex.
     */
    fun showChoosePicDialog(addPicMode: Int) {
        this.addPicMode = addPicMode
        if (mCommonOptDialog == null) {
            mCommonOptDialog =
                CommonOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
        }
        // The watermark photo screen reports back through onFragmentResult, which handles request
        // codes 912 and 913.
        mCommonOptDialog?.setOption1("拍摄照片") {
            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(this)
            mCommonOptDialog?.dismiss()
        }?.setOption2("从相册选择") {
            // Gallery pick with chose_mode 1 and at most 3 items. Request code 108 is handled by
            // the ActivityResultEvent subscriber, not by onFragmentResult.
            val intent = Intent(context, MediaChoseActivity::class.java)
            intent.putExtra("chose_mode", 1)
            intent.putExtra("max_chose_count", 3)
            startActivityForResult(intent, 108)
            mCommonOptDialog?.dismiss()
        }?.show()
    }

    /**
     * 选择公司
     */
    private fun showChooseCompanyDialog() {
        // With no companies loaded yet, a toast is shown and no dialog opens.
        val apiStaticsCompanyEntityList = apiStaticsCompanyEntityLocalList
        if (apiStaticsCompanyEntityList.isEmpty()) {
            MyToastUtil.showShort(context, "未找到公司数据")
            return
        }
        if (mCommonDictOptionsDialog == null) {
            mCommonDictOptionsDialog =
                CommonDictOptionsDialog(
                    requireContext(),
                    R.style.Custom_share_Dialog
                )
        }
        // Titles are built in the same order as the entity list, so each option in the dialog
        // pairs a name with its ApiStaticsCompanyEntity, which comes back as item.object.
        val allCompanyTitles =
            apiStaticsCompanyEntityLocalList.stream()
                .map { s ->
                    s.companyName ?: ""
                }.collect(
                    Collectors.toList()
                )

        mCommonDictOptionsDialog?.loadCommonOptionsWithT(
            allCompanyTitles, apiStaticsCompanyEntityLocalList as List<Any?>
        )
        // Choosing a company replaces the whole problem list with that company's problems, all
        // preselected, and sets currentCompanyId. The label text is set even when object is not a
        // company entity.
        mCommonDictOptionsDialog?.setOptionClickListener { item: DictInfoVo<*> ->
            mTxtLdmc.text = item.sdValueName
            if (item.`object` != null && item.`object` is ApiStaticsCompanyEntity) {
                val companyEntity = item.`object` as ApiStaticsCompanyEntity
                currentCompanyId = companyEntity.companyId
                try {
                    // A null sqCheckProblemVos makes forEach throw after clearAll. The catch then
                    // leaves the list empty instead of crashing.
                    wtqdRvAdapter?.clearAll()
                    companyEntity.sqCheckProblemVos.forEach { e -> e.isSelect = true }
                    wtqdRvAdapter?.addData(companyEntity.sqCheckProblemVos)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            mCommonDictOptionsDialog?.dismiss()
        }
        mCommonDictOptionsDialog?.show()
    }

    /**
     * Fills the form from a stored notice. ckFile is read only when it parses as a JSON array. For
     * each element the url and fiName keys go into two parallel lists, with "default.jpg" used
     * when fiName is missing, and these replace the grid's contents.
     */
    private fun updateNotifyInfo(entity: SqProblemNotifyList) {
        mTxtZltjsx.text = entity.timeLimitNum ?: ""
        mTxtLdmc.text = entity.companyName ?: ""
        currentCompanyId = entity.companyName
        mEditBz.setText(entity.ckNote ?: "")
        if (JSONUtil.isJsonArray(entity.ckFile)) {
            val `object` = JSONUtil.parseArray(entity.ckFile)
            val imgUrlList = arrayListOf<String>()
            val imgNameList = arrayListOf<String>()
            for (i in 0 until `object`.size) {
                val jsonObject = `object`.getJSONObject(i)
                val ckFileUrl = jsonObject.getStr("url", "")
                imgUrlList.add(ckFileUrl)
                // The name list is kept index-aligned with the URL list, which is why a default is
                // added instead of skipping the entry.
                val fiName = jsonObject.getStr("fiName", "default.jpg")
                imgNameList.add(fiName)
            }
            mImgAdapter?.clearAll()
            mImgAdapter?.addData(imgUrlList)
            mImgAdapter?.addFileNames(imgNameList)
        }
    }

    /**
     * 加载通知单详情
     */
    private fun reqNotifyInfo() {
        // Fetches the stored notice by id, sending an empty id when none is present. Only a
        // non-null entity updates the form; errors show the server message.
        tipDialog = QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...").create()
        tipDialog?.show()
        val jsonObject = org.json.JSONObject()
        jsonObject.put("id", sqProblemNotifyList?.id ?: "")
        val s = ServerInfo.SERVER_roadeva_sqproblemnotifylis_info
        XHttp.post(s).upJson(jsonObject.toString()).execute(ApiSqProblemNotifyInfoResultEntity::class.java)
            .subscribeWith(object : TipRequestSubscriber<ApiSqProblemNotifyInfoResultEntity?>() {
                override fun onSuccess(response: ApiSqProblemNotifyInfoResultEntity?) {
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }
                    // A response without an entity only closes the loading dialog and leaves the
                    // form unchanged.
                    if (response?.entity != null) {
                        // 更新通知单信息
                        val entity: SqProblemNotifyList = response.entity
                        updateNotifyInfo(entity)
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (context != null) {
                        MyToastUtil.showShort(context, e?.message ?: "")
                    }
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }
                }
            })
    }

    /**
     * 更新复查图片
     */
    private fun reqUpdateReviewPic(sqCheckProblemVo: SqCheckProblemVo, urlArray: List<SqCheckFileUploadInfo>) {
        // Sends a problem's review text and pictures to the server. The whole list is serialized
        // by Gson into one JSON string stored in the cpReviewPicture field of the outer JSON.
        tipDialog = QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("更新复查图片中...").create()
        tipDialog?.show()
        val json = org.json.JSONObject()
        json.put("id", sqCheckProblemVo.id)
        json.put("cpReviewContent", sqCheckProblemVo.cpReviewContent)
        val picList = ArrayList<SqCheckFileUploadInfo>()
        // Stamps the problem id onto each upload info. This changes the caller's objects, so the
        // same stamped items are added to the row on success.
        urlArray.forEach { item -> item.id = sqCheckProblemVo.id }
        picList.addAll(urlArray)
        json.put("cpReviewPicture", Gson().toJson(picList))
        val s = ServerInfo.SERVER_roadeva_sqcheckproblem_updateReviewPic
        XHttp.post(s).upJson(json.toString()).execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(response: Any?) {
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }
                    // On success the pictures are appended locally to the row at
                    // currentPicQuestionIndex. The index must still point at the problem whose id
                    // was sent.
                    wtqdRvAdapter?.addQuestionPic(urlArray)
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    MyToastUtil.showShort(context, "更新复查图片失败！ ")
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }
                }
            })
    }

    /**
     * 发送更新
     */
    private fun sendUpdateNotify() {
        // Sends edits of an existing notice. The grid URLs become a file array, and the payload is
        // a fresh SqProblemNotifyList holding only the id, ckFile and timeLimitNum, plus either
        // the problems (ckType 2) or the note.
        tipDialog = QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("保存中...").create()
        tipDialog?.show()

        // Each grid URL becomes one object repeating the URL under fiUrl, fileUrl and url and the
        // type under fiType and fileType, with an empty fiBzId. For example, two photos give a
        // two-element array; an empty grid gives "[]".
        val fileInfo = org.json.JSONArray()
        var mediaList = mImgAdapter?.datas
        if (mediaList == null) {
            mediaList = arrayListOf()
        }
        if (mediaList.isNotEmpty()) {
            mediaList.forEach { media ->
                val name = FileUtils.getFileNameFromUrl(media)
                val jsonObject = org.json.JSONObject()
                jsonObject.put("fiBzId", "")
                jsonObject.put("fiName", name)
                val fileType = FileUtils.getFileType(media)
                jsonObject.put("fiType", fileType)
                jsonObject.put("fileType", fileType)
                jsonObject.put("fiUrl", media)
                jsonObject.put("fileUrl", media)
                jsonObject.put("url", media)
                fileInfo.put(jsonObject)
            }
        }
        // Holds the same item objects as the adapter, so review text and pictures edited in rows
        // are already present here.
        val problemList = wtqdRvAdapter?.datas
        val json: String?
        val sqProblemNotifyList = SqProblemNotifyList()
        // For a review notice, each problem's upload list is stamped with the problem id and
        // serialized into cpReviewPicture before sending. Problems with an empty or null list keep
        // their previous cpReviewPicture value.
        if (this.sqProblemNotifyList != null && this.sqProblemNotifyList!!.ckType == 2) {//复查,更新图片
            problemList?.forEach {
                if (it.cpReviewPictureFileVoList != null && it.cpReviewPictureFileVoList.size > 0) {
                    it.cpReviewPictureFileVoList.forEach { item ->
                        item.id = it.id
                    }
                    it.cpReviewPicture = Gson().toJson(it.cpReviewPictureFileVoList)
                }
            }
            sqProblemNotifyList.problemList = problemList
        } else {
            sqProblemNotifyList.ckNote = mEditBz.text.toString()
        }
        // These three fields are set in both modes. A missing notice id becomes an empty string.
        sqProblemNotifyList.id = this.sqProblemNotifyList?.id ?: ""
        sqProblemNotifyList.ckFile = fileInfo.toString()
        sqProblemNotifyList.timeLimitNum = mTxtZltjsx.text?.toString()
        json = Gson().toJson(sqProblemNotifyList)
        val s = ServerInfo.SERVER_roadeva_sqcheckaudit_updateByNoticeId
        XHttp.post(s).upJson(json).execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(response: Any?) {
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }
                    // The log uses the stored notice's ckNo. It is skipped when either the notice
                    // or the problem list is null, but the page still closes.
                    val notifyList = this@NotifyListAddBaseFragment.sqProblemNotifyList
                    if (notifyList != null && problemList != null) {
                        saveLog(notifyList.ckNo, problemList, fileInfo)
                    }
                    finishPage()
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (context != null) {
                        MyToastUtil.showShort(context, e?.message ?: "")
                    }
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }
                }
            })
    }

    /**
     *  发送通知
     */
    private fun sendNotify() {
        // Only rows with isSelect set are sent. A null adapter list gives null, which skips the
        // emptiness check below.
        val selectProblems: List<SqCheckProblemVo>? = wtqdRvAdapter?.datas?.stream()?.filter { item -> item.isSelect }?.collect(
            Collectors.toList()
        )
        // The checks run in this order: at least one selected problem, a signature, review text in
        // review mode, and a review organisation name for check types 1 and 2. The first one that
        // fails shows a toast and stops the submit.
        if (selectProblems != null && selectProblems.isEmpty()) {
            MyToastUtil.showShort(context, "请选择问题")
            return
        }
        if (currentCimsUserSignature == null) {
            MyToastUtil.showShort(context, "请选择签名")
            return
        }
        // In review mode at least one selected problem needs review text, not every one. For
        // example, with three selected and one filled in, the submit goes ahead.
        val baseCheckNotifyOperation =
            isReview || sqProblemNotifyList != null && sqProblemNotifyList!!.ckType == 2
        if (baseCheckNotifyOperation) {
            val filterList = selectProblems!!.stream()
                .filter { item: SqCheckProblemVo? ->
                    !TextUtils.isEmpty(
                        item!!.cpReviewContent
                    )
                }.collect(
                    Collectors.toList()
                )
            // The filtered list is used only for this check; the payload still sends every
            // selected problem, including those without review text.
            if (filterList == null || filterList.size < 1) {
                MyToastUtil.showShort(context, "请填写复查情况")
                return
            }
        }
        // getReviewOrgName() returns a non-empty default, so this check can only fail in a
        // subclass that overrides it to return an empty value.
        if ((getCheckType() == 1 || getCheckType() == 2) && TextUtils.isEmpty(getReviewOrgName())) {
            MyToastUtil.showShort(context, "请选择复查机构")
            return
        }
        tipDialog = QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("保存中...").create()
        tipDialog?.show()
        val gson = Gson()
        val json: String?
        var mediaList = mImgAdapter?.datas
        if (mediaList == null) {
            mediaList = arrayListOf()
        }
        val fileInfo = org.json.JSONArray()
        if (mediaList.isNotEmpty()) {
            mediaList.forEach { media ->
                val name = FileUtils.getFileNameFromUrl(media)
                val jsonObject = org.json.JSONObject()
                jsonObject.put("fiName", name)
                val fileType = FileUtils.getFileType(media)
                jsonObject.put("fiType", fileType)
                jsonObject.put("fileType", fileType)
                jsonObject.put("fiUrl", media)
                jsonObject.put("fileUrl", media)
                jsonObject.put("url", media)
                fileInfo.put(jsonObject)
            }
        }
        val s: String
        // Review submissions go to a separate endpoint. Pictures are stamped and serialized as in
        // sendUpdateNotify, and the first selected problem supplies the notice id and its
        // cpCheckType, which defaults to 0.
        if (isReview) {
            s = ServerInfo.SERVER_roadeva_sqcheckproblem_saveCheckNotice
            selectProblems?.forEach {
                if (it.cpReviewPictureFileVoList != null && it.cpReviewPictureFileVoList.size > 0) {
                    it.cpReviewPictureFileVoList.forEach { item ->
                        item.id = it.id
                    }
                    it.cpReviewPicture = Gson().toJson(it.cpReviewPictureFileVoList)
                }
            }

            //保存检查记录
            val sqCheckProblemVo = selectProblems!![0]

            // Built from the first selected problem, which must exist here because an empty
            // selection returned earlier.
            val notice = ApiReqSaveReviewCheckNotice()
            notice.id = sqCheckProblemVo.id
            notice.problemList = selectProblems
            // Holds every row in the adapter, including selected ones, not just the unselected
            // rows.
            notice.uncheckedProblemList = wtqdRvAdapter?.getDatas()
            notice.note = mEditBz.text?.toString()
            notice.timeLimitNum = mTxtZltjsx.text?.toString()
            notice.ckUsId = currentCimsUserSignature?.usId
            // ckType is sent as the string "2" here, while the new-notice branch sets the number
            // 1.
            notice.ckType = "2"
            notice.checkType = sqCheckProblemVo.cpCheckType ?: 0
            notice.ckFile = fileInfo.toString()
            notice.companyName = mTxtLdmc.text.toString()
            notice.companyId = currentCompanyId ?: ""
            json = gson.toJson(notice)
        } else {
            //保存检查记录
            s = ServerInfo.SERVER_roadeva_sqproblemnotifylist_saveSqProblemNotify
            // New notices take the route from the subclass, ckType 1, the subclass check type and
            // the review organisation, together with the note, company and time limit typed in the
            // form.
            val sqProblemNotifyList = SqProblemNotifyList()
            sqProblemNotifyList.problemList = selectProblems
            sqProblemNotifyList.ckRsId = getRspId()
            sqProblemNotifyList.ckRsName = getRspName()
            sqProblemNotifyList.ckUsId = currentCimsUserSignature?.usId
            sqProblemNotifyList.ckType = 1
            sqProblemNotifyList.ckFile = fileInfo.toString()
            sqProblemNotifyList.checkType = getCheckType()
            sqProblemNotifyList.cpReviewOrgName = getReviewOrgName()
            // cpAssignBrigadeStatus is set only for check type 1; for other types the field keeps
            // the value SqProblemNotifyList starts with.
            if (sqProblemNotifyList.checkType == 1) {
                sqProblemNotifyList.cpAssignBrigadeStatus = 1
            }
            sqProblemNotifyList.ckNote = mEditBz.text.toString()
            sqProblemNotifyList.companyName = mTxtLdmc.text.toString()
            sqProblemNotifyList.companyId = currentCompanyId ?: ""
            sqProblemNotifyList.timeLimitNum = mTxtZltjsx.text?.toString()
            json = gson.toJson(sqProblemNotifyList)
        }
        // The request is sent as built. Only a response whose text is JSON triggers logging and
        // closing the page.
        XHttp.post(s).upJson(json).execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(response: Any?) {
                    // The notice number comes from the no key, or is empty when that key is
                    // missing.
                    if (JSONUtil.isJson(response.toString())) {
                        val obj = JSONUtil.parseObj(response)
                        val no: String
                        if (obj.containsKey("no")) {
                            no = obj.getStr("no")
                        } else {
                            no = ""
                        }
                        // When the server returns a list key, the logs use its problems, which
                        // carry the server's ids, instead of the local selection. Otherwise the
                        // selected problems are logged.
                        if (obj.containsKey("list")) {
                            val list = ArrayList<SqCheckProblemVo>()
                            val listArr = obj.getJSONArray("list")
                            val um: List<SqCheckProblemVo> = Gson().fromJson(
                                listArr.toString(),
                                object : TypeToken<List<SqCheckProblemVo>?>() {}.type
                            )
                            list.addAll(um)
                            saveLog(no, list, fileInfo)
                        } else {
                            saveLog(no, selectProblems!!, fileInfo)
                        }
                        // finishPage dismisses the loading dialog, so this branch needs no
                        // separate dismiss.
                        finishPage()
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    Log.e("tjl", "增加失败" + e?.message)
                    MyToastUtil.showShort(context, "保存检查记录失败,code:" + e?.code + ",msg:" + e?.detailMessage)
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }
                }
            })
    }

    /**
     * Builds operation-log entries for each problem and posts them together in one
     * UploadHandleLogEvent. Each entry stores its details as a JSON array of key/value objects in
     * operateDetail.
     */
    private fun saveLog(ckNo: String, list: List<SqCheckProblemVo>, fileInfo: org.json.JSONArray) {
        // Both user objects come from the UserInfo cache; a missing entry fails the non-null
        // casts.
        val detailUser = ACache.get("UserInfo").getSerializable("detailUser", null) as DetailUser
        val cimsUser = ACache.get("UserInfo").getSerializable("cimsUser") as CimsUser
        val uploadHandleLogEvent = UploadHandleLogEvent()
        // Every entry holds four common pairs: creation time, inspector nickname, time limit with
        // a day suffix, and the notice number.
        for (item in list) {
            val sqOperationLog = SqOperationLog()
            sqOperationLog.fid = item.id
            val page1 = org.json.JSONObject()
            page1.put("key", "创建时间")
            page1.put("value", DateUtil.now())
            val page2 = org.json.JSONObject()
            page2.put("key", "检查人")
            page2.put("value", cimsUser.getuNickname())
            val page3 = org.json.JSONObject()
            page3.put("key", "资料提交时限")
            page3.put("value", mTxtZltjsx.text?.toString() + "天")
            val page4 = org.json.JSONObject()
            page4.put("key", "通知单编号")
            page4.put("value", ckNo)
            val page5 = org.json.JSONObject()
            page5.put("key", "备注")
            val page6 = org.json.JSONObject()
            page6.put("key", "附件资料")
            val jsonarray = org.json.JSONArray()
            jsonarray.put(page1)
            jsonarray.put(page2)
            jsonarray.put(page3)
            jsonarray.put(page4)

            // Review mode adds a second entry per problem, with the reviewing organisation, the
            // reviewer, the review text and the pictures. The main entry then carries only the
            // four common pairs, because the note and attachment pairs are added only in the other
            // branch.
            val baseCheckNotifyOperation =
                isReview || sqProblemNotifyList != null && sqProblemNotifyList!!.ckType == 2
            if (baseCheckNotifyOperation) {
                sqOperationLog.operateName = "复查意见通知"
                sqOperationLog.status = ""
                // This entry is added to the event before the main entry of the same problem.
                val sqOperationLog1 = SqOperationLog()
                sqOperationLog1.fid = item.id
                sqOperationLog1.operateTime = DateUtil.now()
                sqOperationLog1.operateName = "复查"
                sqOperationLog1.status = "不合格"
                val subJsonArray = org.json.JSONArray()

                val subPage1 = org.json.JSONObject()
                subPage1.put("key", "复查时间")
                subPage1.put("value", DateUtil.now())
                val subPage2 = org.json.JSONObject()
                subPage2.put("key", "复查机构")
                val sDetailUser = detailUser.org
                subPage2.put("value", sDetailUser?.getoName() ?: "")
                val subPage3 = org.json.JSONObject()
                subPage3.put("key", "复查人员")
                val subUser = detailUser.user
                subPage3.put("value", subUser?.getuNickname() ?: "")
                val subPage4 = org.json.JSONObject()
                subPage4.put("key", "复查情况")
                subPage4.put("value", item.cpReviewContent ?: "")
                val subPage5 = org.json.JSONObject()
                // subPage5 is appended even when there are no pictures, as an empty object.
                // cpReviewPicture must be a JSON array string, or the JSONArray constructor
                // throws.
                if (!TextUtils.isEmpty(item.cpReviewPicture ?: "")) {
                    subPage5.put("key", "复查照片")
                    subPage5.put("value", org.json.JSONArray(item.cpReviewPicture ?: ""))
                }
                subJsonArray.put(subPage1)
                subJsonArray.put(subPage2)
                subJsonArray.put(subPage3)
                subJsonArray.put(subPage4)
                subJsonArray.put(subPage5)
                sqOperationLog1.operateDetail = subJsonArray.toString()
                uploadHandleLogEvent.addSqOperationLog(sqOperationLog1)
            } else {
                sqOperationLog.operateName = "抽查意见通知"
                sqOperationLog.status = ""
                //如果是通知单增加
                val checkType = getCheckType()
                // The tracking organisation pair is added only for check types 1 and 2, and is
                // taken from each problem's own cpReviewOrgName, not from getReviewOrgName().
                if (checkType == 1 || checkType == 2) {
                    val page7 = org.json.JSONObject()
                    page7.put("key", "跟踪机构")
                    page7.put("value", item.cpReviewOrgName)
                    jsonarray.put(page7)
                }
                page6.put("value", fileInfo)
                page5.put("value", mEditBz.text?.toString())
                jsonarray.put(page5)
                jsonarray.put(page6)
            }
            // The main entry is stamped one second after now, so it sorts after the review entry
            // stamped with the current time. For example, a review at 10:00:00 is followed by a
            // notice entry at 10:00:01.
            val date = Date(DateTime().time + 1000)
            sqOperationLog.operateTime = DateUtil.formatDateTime(DateTime.of(date))
            sqOperationLog.operateDetail = jsonarray.toString()
            uploadHandleLogEvent.addSqOperationLog(sqOperationLog)
        }
        // One event carries every entry. Nothing here waits for the listener or checks its result.
        EventBus.getDefault().post(uploadHandleLogEvent)
    }

    /**
     * Sets RESULT_OK before closing, so the caller receives the result after the delayed back
     * press.
     */
    private fun finishPage() {
        setFragmentResult(Activity.RESULT_OK, Intent())
        // Calls the superclass onBackPressed after 200 ms, queued on the send button, so overrides
        // of onBackPressed in this class or its subclasses are not run here.
        mBtnSend.postDelayed({
            super.onBackPressed()
        }, 200L)
        if (tipDialog != null && tipDialog!!.isShowing) {
            tipDialog?.dismiss()
        }
    }

    /**
     * Destination of the next finished upload batch: 1 is the notice grid, 2 the review pictures
     * of the current problem row.
     */
    var addPicMode = 1

    /**
     * Handles results from fragments this one started: 912 brings a list of media paths, 913 a
     * single path, and the signature chooser returns a CimsUserSignature under sign.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // Lists are uploaded only when non-empty. The paths go unchanged to addStepFiles, without
        // the compression applied to gallery picks.
        if (requestCode == 912) {
            if (data != null && data.hasExtra("mediaPathList")) {
                val mediaList = data.getStringArrayListExtra("mediaPathList")
                if (mediaList!!.size > 0) {
                    val isVideo = mediaList[0]
                    addStepFiles(mediaList)
                }
            }
        } else if (requestCode == SignListFragment.Choose_Sign_Req_Code) {
            // A chosen signature replaces the current one and swaps the add label for the
            // signature image. A later loadSignList can overwrite it again with the first record.
            if (data != null && data.hasExtra("sign")) {
                val cimsUserSignature = data.getSerializableExtra("sign") as CimsUserSignature
                currentCimsUserSignature = cimsUserSignature
                loadSelectSign(cimsUserSignature)
                mImgSingResult.visibility = View.VISIBLE
                mTxtAddSign.visibility = View.GONE
            }
        } else if (requestCode == 913) {
            // A single path is wrapped in a one-element list so it takes the same upload route as
            // multi-file results.
            if (data != null && data.hasExtra("mediaPath")) {
                val imgPath = data.getStringExtra("mediaPath")
                val mediaList = mutableListOf(imgPath)
                addStepFiles(mediaList)
            }
        }
    }


    /**
     * Receives the gallery result for request 108 as an event, because startActivityForResult is
     * answered through ActivityResultEvent in this class.
     */
    @Subscribe
    fun onEventMainThread(event: ActivityResultEvent) {
        if (event.resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK with request 108 is handled. Result code 105 just logs, and anything
            // else is ignored.
            if (event.requestCode == 108) {
                val picArray = event.data?.getStringArrayListExtra("data")
                if (picArray != null && picArray.isNotEmpty()) {
                    Log.d("tjl", "选取的文件数量:" + picArray.size)
                    // Luban runs on the io thread. Files below 100 KB are left uncompressed, and
                    // the result moves back to the main thread before uploading.
                    Flowable.just(picArray)
                        .observeOn(Schedulers.io())
                        .map { list ->
                            Luban.with(context)
                                .ignoreBy(100)
                                .load(list as List<String>?)
                                .setRenameListener { filePath ->
                                    val indexOf = filePath.lastIndexOf("/")
                                    // The output keeps the last path segment as its name. For
                                    // example, /dcim/a/img.jpg becomes img.jpg.
                                    val postfix = filePath.substring(indexOf + 1)
                                    if (!TextUtils.isEmpty(postfix)) {
                                        return@setRenameListener postfix
                                    }
                                    // Only a path ending in a slash reaches this fallback. It
                                    // builds COPY_ plus the current millis plus the text from the
                                    // last dot, and a path without a dot makes lastIndexOf return
                                    // -1, so substring throws.
                                    val lastIndexOf1 = filePath.lastIndexOf(".")
                                    val substring = filePath.substring(lastIndexOf1)
                                    "COPY_" + System.currentTimeMillis() + substring
                                }
                                .get()
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { list ->
                                val mediaList = list.stream().map { file -> file.absolutePath }
                                    .collect(Collectors.toList())
                                // Absolute paths of the compressed files, in the order Luban
                                // returned them, go to the upload chain.
                                addStepFiles(mediaList)
                            }, { throwable ->
                                Log.d("tjl", "压缩失败：" + throwable)
                                MyToastUtil.showShort(context, "图片处理失败")
                            }
                        )
                }
            }
        } else if (event.resultCode == 105) {
            // Only logs; no state changes when the picker is cancelled.
            Log.d("tjl", "取消选择:")
        }
    }

    /**
     * 添加图片
     */
    private fun addStepFiles(localFilePaths: List<String?>) {
        // Three lists collect, per uploaded file, the URL, the file name taken from that URL, and
        // the full upload info, so grid mode and review mode can each use the form they need.
        val picUrlArrayQuestion = arrayListOf<String>()
        val picUrlArrayReviewQuestion = arrayListOf<String>()
        val picInfoArray2Question = arrayListOf<SqCheckFileUploadInfo>()
        tipDialog = QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("上传中").create()
        tipDialog?.show()
        //Observable.concat合并，Observable.concat串行，Observable.merge可以并行，
        val list1 = mutableListOf<Observable<String?>>()
        // One deferred upload Observable is built per path. Nothing is sent until concatArray
        // subscribes to it.
        val count = localFilePaths.size
        for (index in 0 until count) {
            // A null path in the list reaches the File constructor as null, which throws inside
            // this Observable's source.
            val filePath = localFilePaths[index]
            // rx2 创建被观察者，每个文件一个上传任务
            val observable1: Observable<String?> = Observable.create<String?> { emitter ->
                var observable = XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                // Multipart upload under the form field file. The progress callback is left empty.
                observable = observable.uploadType(BaseBodyRequest.UploadType.PART)
                observable = observable.uploadFile("file", File(filePath)) { currentSize, totalSize, isDone ->
                    // 上传进度回调
                }
                // The inner XHttp subscription bridges the callback result into this Observable's
                // emitter, so concatArray sees one item and completion per file.
                observable.execute(SqCheckFileUploadInfo::class.java).subscribe(
                    object : TipRequestSubscriber<SqCheckFileUploadInfo?>() {
                        override fun onSuccess(response: SqCheckFileUploadInfo?) {
                            // A null response still emits and completes, so the chain moves on,
                            // but that file adds nothing to the three lists.
                            if (response != null) {
                                picUrlArrayQuestion.add(response.url ?: "")
                                picUrlArrayReviewQuestion.add(FileUtils.getFileNameFromUrl(response.url ?: ""))
                                picInfoArray2Question.add(response)
                            }
                            // The emitted tag carries the file's index. The consumer treats the
                            // tag of the last index as the whole batch having finished.
                            emitter.onNext("observable$index")
                            emitter.onComplete()
                        }

                        // An error is forwarded to the emitter, which stops concatArray. Files
                        // queued later are never uploaded, and earlier results are not added
                        // anywhere.
                        override fun onError(e: ApiException?) {
                            super.onError(e)
                            emitter.onError(e ?: Exception("upload failed"))
                        }
                    }
                )
            }.subscribeOn(Schedulers.io())
            list1.add(observable1)
        }
        // concatArray subscribes to the sources one after another, so each upload starts only
        // after the previous one completes and the lists fill in file order. An empty path list
        // completes at once and only runs the completion toast.
        Observable.concatArray(*list1.toTypedArray())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { t: String? ->
                    if ((t is String)) {
                        Log.d("tjl", "接收到：" + t.toString())
                        // Results are applied only when the tag of the last index arrives. For
                        // example, with 3 files the lists are used on observable2, after all three
                        // have uploaded.
                        if (TextUtils.equals(
                                "observable" + (localFilePaths.size - 1),
                                t
                            )
                        ) {
                            if (tipDialog != null && tipDialog!!.isShowing) {
                                tipDialog?.dismiss()
                            }
                            // Mode 1 appends to the notice grid, with URLs and names kept aligned.
                            // Other modes use currentPicQuestionIndex, which the row click set
                            // before the picker opened.
                            if (addPicMode == 1) {
                                mImgAdapter?.addData(picUrlArrayQuestion)
                                mImgAdapter?.addFileNames(picUrlArrayReviewQuestion)
                            } else {
                                // For an existing notice the review pictures are saved on the
                                // server first and added to the row on success. Otherwise they are
                                // only added locally and are serialized at submit time.
                                if (sqProblemNotifyList != null) { //复查
                                    val curItem = wtqdRvAdapter?.getCurrentAddReviewPicProblemItem()
                                    if (curItem != null) {
                                        reqUpdateReviewPic(curItem, picInfoArray2Question)
                                    }
                                } else {
                                    wtqdRvAdapter?.addQuestionPic(picInfoArray2Question)
                                }
                            }
                        }
                    }
                },
                { throwable: Throwable? ->
                    Log.d("tjl", "上传失败：" + throwable.toString())
                    // Any upload failure ends the batch here with a toast. The completion callback
                    // below does not run after an error.
                    MyToastUtil.showShort(context, "上传失败")
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }
                }
            ) {
                // Runs after the last emission as well, so the loading dialog is dismissed in both
                // places and the check on isShowing keeps the second dismiss harmless.
                MyToastUtil.showShort(context, "上传完成")
                if (tipDialog != null && tipDialog!!.isShowing) {
                    tipDialog?.dismiss()
                }
            }
    }

    /**
     * 加载签名列表
     */
    private fun loadSignList() {
        // Requests page 1 with a page size of 1000 for the cached user's uId. Only the first
        // record is used.
        val req = org.json.JSONObject()
        val condition = org.json.JSONObject()
        req.put("pageNumber", 1)
        req.put("pageSize", 1000)
        // The cast fails if no cimsUser is cached under UserInfo.
        val cimsUser = ACache.get("UserInfo").getSerializable("cimsUser") as CimsUser
        condition.put("uId", cimsUser.uId)
        req.put("condition", condition)
        val s = ServerInfo.SERVER_sysmanage_userSignature_list
        XHttp.post(s).upJson(req.toString()).execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any?>() {
                /**
                 * 解析数据, 更新签名view
                 */
                override fun onSuccess(response: Any?) {
                    // The response is read as page.records. Any other shape leaves the current
                    // signature and both views unchanged.
                    if (JSONUtil.isJson(response.toString())) {
                        val o = JSONUtil.parseObj(response)
                        if (o.containsKey("page")) {
                            val page = o.getJSONObject("page")
                            if (page.containsKey("records")) {
                                val listArr = page.getJSONArray("records")
                                val listStr = listArr.toString()
                                val gson = Gson()
                                val um: List<CimsUserSignature> = gson.fromJson(listStr, object : TypeToken<List<CimsUserSignature?>?>() {}.type)
                                // The first record becomes the current signature and replaces any
                                // choice made earlier. An empty list shows the add label and hides
                                // the image, but leaves currentCimsUserSignature as it was.
                                if (um != null && um.isNotEmpty()) {
                                    val signature = um[0]
                                    currentCimsUserSignature = signature
                                    loadSelectSign(signature)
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

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (context != null) {
                        MyToastUtil.showShort(context, e?.message ?: "")
                    }
                }
            })
    }

    /**
     * 加载签字图片
     */
    private fun loadSelectSign(currentCimsUserSignature: CimsUserSignature?) {
        // Returns without loading when the fragment has no context. The same drawable serves as
        // placeholder and error image, and a null signature fails on the non-null assertion.
        Glide.with(context ?: return)
            .load(currentCimsUserSignature!!.url)
            .apply(GlideMediaLoader.getRequestOptions().placeholder(R.drawable.icon_load_default_rectangle_1)
                .error(R.drawable.icon_load_default_rectangle_1))
            .into(mImgSingResult)
    }

    /**
     * 加载通知单详情中的问题列表
     * ApiStaticsCompanyEntity
     */
    private fun reqLoadNotifyProblemList(isRefresh: Boolean) {
        // Loads the problems of the stored notice by its id. Rows are filled only when exactly one
        // company group comes back.
        val req = org.json.JSONObject()
        req.put("id", sqProblemNotifyList?.id)
        val s = ServerInfo.SERVER_roadeva_sqproblemnotifylist_problemListByNotify
        XHttp.post(s).upJson(req.toString()).execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any?>() {
                /**
                 * 解析问题列表
                 */
                override fun onSuccess(response: Any?) {
                    // The refresh header is finished before parsing, so a malformed response still
                    // stops the spinner as a success.
                    if (isRefresh) {
                        refreshLayout.finishRefresh(50, true, false)
                    }
                    if (JSONUtil.isJsonArray(response.toString())) {
                        val listArr = JSONUtil.parseArray(response)
                        val listStr = listArr.toString()
                        val gson = Gson()
                        val um: List<ApiStaticsCompanyEntity> = gson.fromJson(
                            listStr,
                            object : TypeToken<List<ApiStaticsCompanyEntity?>?>() {}.type
                        )

                        // The group's problems are all preselected. With isRefresh false they are
                        // appended to the rows already shown.
                        if (um != null && um.size == 1) {
                            val entity: ApiStaticsCompanyEntity = um[0]
                            mTxtLdmc.text = entity.companyName ?: ""
                            currentCompanyId = entity.companyName
                            if (isRefresh) {
                                wtqdRvAdapter?.clearAll()
                            }
                            if (entity.sqCheckProblemVos != null) {
                                entity.sqCheckProblemVos.forEach { item -> item.isSelect = true }
                                wtqdRvAdapter?.addData(entity.sqCheckProblemVos)
                            }
                        }

                        // On success the empty view also shows when the adapter is null.
                        mEmptyView.visibility =
                            if (wtqdRvAdapter == null || wtqdRvAdapter!!.itemCount == 0) View.VISIBLE else View.GONE
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    MyToastUtil.showShort(context, "加载失败:" + e?.detailMessage)
                    if (isRefresh) {
                        refreshLayout.finishRefresh(50, false, false)
                    }
                    mEmptyView.visibility = if (wtqdRvAdapter != null && wtqdRvAdapter!!.itemCount == 0) View.VISIBLE else View.GONE
                }
            })
    }

    /**
     * 加载问题数据
     */
    private fun loadData(isRefresh: Boolean) {
        // Fetches company groups with page 1 and size 1000. For an existing notice it hands off to
        // reqLoadNotifyProblemList with isRefresh always true.
        val req = org.json.JSONObject()
        req.put("pageNumber", 1)
        req.put("pageSize", 1000)
        val s = ServerInfo.SERVER_roadeva_sqcheckproblem_staticsCompany
        // The request JSON is built but not used on this path.
        if (sqProblemNotifyList != null) { //从通知单列表进入
            reqLoadNotifyProblemList(true)
            return
        }
        // Review mode queries by the passed problem's id. Otherwise it queries by fid:
        // getCheckId() when non-empty, else the passed problem's fid, else an empty string.
        if (isReview) {
            req.put("id", sqCheckProblemVo?.id ?: "")
        } else {
            // For example, getCheckId() returning an empty value while the problem has fid X sends
            // fid X.
            req.put("fid", if (!TextUtils.isEmpty(getCheckId())) getCheckId() ?: "" else sqCheckProblemVo?.fid ?: "")
        }
        XHttp.post(s).upJson(req.toString()).execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(response: Any?) {
                    if (JSONUtil.isJsonArray(response.toString())) {
                        val `object` = JSONUtil.parseArray(response)
                        val listStr = `object`.toString()
                        val gson = Gson()
                        val um: List<ApiStaticsCompanyEntity> = gson.fromJson(
                            listStr,
                            object : TypeToken<List<ApiStaticsCompanyEntity?>?>() {}.type
                        )
                        // The company list is replaced in full on every successful load, so the
                        // picker offers only the latest groups.
                        apiStaticsCompanyEntityLocalList.clear()
                        apiStaticsCompanyEntityLocalList.addAll(um)
                        if (isRefresh) {
                            wtqdRvAdapter?.clearAll()
                        }
                        if (isRefresh) {
                            refreshLayout.finishRefresh(50, true, false)
                        }
                        // Only the first company is shown, and only if it has problems, all
                        // preselected. The other companies are reachable through the company
                        // picker.
                        if (apiStaticsCompanyEntityLocalList.isNotEmpty()) {
                            if (apiStaticsCompanyEntityLocalList.first().sqCheckProblemVos != null &&
                                apiStaticsCompanyEntityLocalList.first().sqCheckProblemVos!!.isNotEmpty()
                            ) {
                                val entity = apiStaticsCompanyEntityLocalList.first()
                                mTxtLdmc.text = entity.companyName ?: ""
                                currentCompanyId = entity.companyId
                                entity.sqCheckProblemVos.forEach { item -> item.isSelect = true }
                                wtqdRvAdapter?.addData(entity.sqCheckProblemVos)
                            }
                        }

                        mEmptyView.visibility =
                            if (wtqdRvAdapter != null && wtqdRvAdapter!!.itemCount == 0) View.VISIBLE else View.GONE
                    } else if (isRefresh) {
                        // A response that is not a JSON array finishes the refresh as failed and
                        // leaves the rows as they were.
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
                    mEmptyView.visibility = if (wtqdRvAdapter != null && wtqdRvAdapter!!.itemCount == 0) View.VISIBLE else View.GONE
                }
            })
    }

    /**
     * 删除复查图片
     */
    fun reqDelReviewPic(problemId: String, fileUploadInfo: SqCheckFileUploadInfo) {
        // Deletes one review picture on the server. Public so the row's delete callback can reach
        // it; fileUploadInfo is sent as a single serialized object.
        tipDialog = QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("删除图片中...").create()
        tipDialog?.show()
        val json = org.json.JSONObject()
        json.put("id", problemId)
        // Unlike reqUpdateReviewPic, this sends one object, not a list.
        json.put("cpReviewPicture", Gson().toJson(fileUploadInfo))
        val s = ServerInfo.SERVER_roadeva_sqcheckproblem_deleteReviewPic
        XHttp.post(s).upJson(json.toString()).execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(response: Any?) {
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }
                    MyToastUtil.showShort(context, "删除成功！ ")
                    // Removes the same object from the row at currentPicQuestionIndex, which the
                    // delete tap set just before this call.
                    wtqdRvAdapter?.removePic(fileUploadInfo)
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    MyToastUtil.showShort(context, "删除图片失败！ ")
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }
                }
            })
    }

    /**
     * 签名列表需要刷新
     */
    @Subscribe
    fun onEventMainThread(event: RefreshSignListEvent) {
        // Fetches the signatures again and selects the first record, replacing the current choice.
        loadSignList()
    }

    /**
     * Sent as ckRsId, and getRspName() as ckRsName, only when creating a new notice.
     */
    abstract fun getRspId(): String

    abstract fun getRspName(): String

    /**
     * Values 1 and 2 require a review organisation and add a tracking organisation pair to the
     * log, 1 also sets cpAssignBrigadeStatus, and 0 hides the brigade line in every row.
     */
    abstract fun getCheckType(): Int

    /**
     * Used as fid by loadData when non-empty; an empty or null value falls back to the passed
     * problem's fid.
     */
    abstract fun getCheckId(): String?

    open fun getReviewOrgName(): String {
        // Default review organisation name. A subclass that returns an empty value here blocks
        // submission for check types 1 and 2.
        return "支队"
    }

    /**
     * Inner adapter of problem rows. It reads the fragment's isReview, sqProblemNotifyList and
     * getCheckType() while binding, and calls back into the fragment to edit review text and to
     * add or delete pictures.
     */
    inner class WtqdRvAdapter(context: Context, datas: List<SqCheckProblemVo>) :
        BaseRvAdapter<SqCheckProblemVo>(
            context, R.layout.item_notify_add_problem_list,
            datas
        ) {

        private var adapterWidthX = 0

        private var reviewAdapterWidthX = 0

        /**
         * Row whose review pictures are being edited, set by that row's picture clicks. It stays
         * -1 until the first click. Out-of-range values make the three methods below do nothing or
         * return null, for example index 3 after a reload leaves only two rows.
         */
        var currentPicQuestionIndex: Int = -1

        private var detailUser: DetailUser? = null
        /**
         * Removes by object equality from the row's list without notifying the adapter, so the row
         * shows the change on its next bind.
         */
        fun removePic(fileUploadInfo: SqCheckFileUploadInfo) {
            if (currentPicQuestionIndex <= -1 || currentPicQuestionIndex >= datas.size) {
                return
            }
            val vo = datas[currentPicQuestionIndex]
            vo.cpReviewPictureFileVoList?.remove(fileUploadInfo)
        }

        /**
         * Lets the upload chain find the problem whose review pictures are being added when the
         * server must be updated first.
         */
        fun getCurrentAddReviewPicProblemItem(): SqCheckProblemVo? {
            if (currentPicQuestionIndex <= -1 || currentPicQuestionIndex >= datas.size) {
                return null
            }
            return datas[currentPicQuestionIndex]
        }

        /**
         * Creates the list on first use, appends the uploads and rebinds only the affected row.
         */
        fun addQuestionPic(urlArray: List<SqCheckFileUploadInfo>) {
            if (currentPicQuestionIndex <= -1 || currentPicQuestionIndex >= datas.size) {
                return
            }
            if (datas[currentPicQuestionIndex].cpReviewPictureFileVoList == null) {
                datas[currentPicQuestionIndex].cpReviewPictureFileVoList =
                    ArrayList<SqCheckFileUploadInfo>()
            }
            datas[currentPicQuestionIndex].cpReviewPictureFileVoList.addAll(urlArray)
            this.notifyItemChanged(currentPicQuestionIndex)
        }

        /**
         * Binds a problem row: the summary texts, the selection state, the review block shown only
         * in review mode, and a read-only strip of attached files.
         */
        @SuppressLint("SetTextI18n")
        override fun bindView(holder: CommViewHolder, item: SqCheckProblemVo) {
            val mCb = holder.getView<CheckBox>(R.id.notify_add_problem_ckbox)
            val mTxtIndex = holder.getView<TextView>(R.id.notify_add_problem_index_txt)
            val mTxtXmlx = holder.getView<TextView>(R.id.notify_add_problem_xmlx_txt)
            val mTxtJcmb = holder.getView<TextView>(R.id.notify_add_problem_jcmb_txt)
            val mTxtJczb = holder.getView<TextView>(R.id.notify_add_problem_jczb_txt)
            val mTxtZfdd = holder.getView<TextView>(R.id.notify_add_problem_zfdd_txt)
            val mTxtJcnrms = holder.getView<TextView>(R.id.notify_add_problem_jcnrms_txt)
            val mJczpRvList = holder.getView<View>(R.id.problem_jczp_rv_list) as RecyclerView
            val mJczpTxtNoData = holder.getView<TextView>(R.id.problem_jczp_no_data_txt)
            val mTxtGsmc = holder.getView<TextView>(R.id.notify_add_problem_gsmc_txt)
            val mTxtLdmc = holder.getView<TextView>(R.id.notify_add_problem_ldmc_txt)
            val mTxtFcqk = holder.getView<TextView>(R.id.notify_add_problem_fcqk_txt)
            val mLlFcqk = holder.getView<LinearLayout>(R.id.notify_add_problem_fcqk_ll)
            val mLinFczp = holder.getView<LinearLayout>(R.id.problem_fczp_ll)
            val mRvFczp = holder.getView<RecyclerView>(R.id.problem_fczp_rv_list) as RecyclerView
            val mTxtFczpNoData = holder.getView<TextView>(R.id.problem_fczp_no_data_txt)

            // Company and road section labels are shown on every row, even when the whole list
            // belongs to one company.
            mTxtGsmc.text = "公司名称：" + (item.companyName ?: "")
            mTxtLdmc.text = "路段名称：" + (item.cpRsName ?: "")
            // Rows of an existing notice hide the checkbox; rows can still toggle isSelect through
            // the whole-row click below.
            if (sqProblemNotifyList != null) {
                mCb.visibility = View.GONE
            } else {
                mCb.visibility = View.VISIBLE
            }
            mTxtIndex.text = "问题:" + (holder.index + 1)
            mTxtXmlx.text = "检查类别:" + (item.cpType ?: "")
            mTxtJcmb.text = "检查项目:" + item.cpProject
            mTxtJczb.text = "检查指标:" + (item.cpTarget ?: "")
            // Check type 0 hides the brigade line.
            if (getCheckType() == 0) {
                mTxtZfdd.visibility = View.GONE
            } else {
                mTxtZfdd.visibility = View.VISIBLE
                mTxtZfdd.text = "所属大队:" + (item.cpBrigadeName ?: "")
            }
            mTxtJcnrms.text = (item.cpContentDescription ?: "").toString()
            mCb.isChecked = item.isSelect
            // The listener writes only when the checkbox is pressed, so setting isChecked while a
            // recycled view is rebound cannot write into the item the old listener was bound to.
            mCb.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    item.isSelect = isChecked
                }
            }

            val manager4 = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            mJczpRvList.layoutManager = manager4

            // Same review-mode test as in the fragment. Only in this mode does the row show the
            // review text and the editable review pictures.
            val baseCheckNotifyOperation = isReview || sqProblemNotifyList != null && sqProblemNotifyList!!.ckType == 2
            if (baseCheckNotifyOperation) {
                // The picture JSON is parsed into a list once per item, and later binds reuse it.
                // A parse failure leaves the list null, so the row shows no pictures.
                if (!TextUtils.isEmpty(item.cpReviewPicture ?: "") && item.cpReviewPictureFileVoList == null) {
                    try {
                        item.cpReviewPictureFileVoList = Gson().fromJson(
                            item.cpReviewPicture,
                            object : TypeToken<List<SqCheckFileUploadInfo?>?>() {}.type
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                mLlFcqk.visibility = View.VISIBLE
                mLinFczp.visibility = View.VISIBLE
                mRvFczp.visibility = View.VISIBLE
                val manager6 = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                mRvFczp.layoutManager = manager6
                mTxtFcqk.setOnClickListener { showFcqkDialog(item, mTxtFcqk) }
                mTxtFcqk.text = item.cpReviewContent ?: ""
                // Only uploads with a non-empty url are shown. For example, three stored uploads
                // with one blank url show two images.
                val urlList: List<String>? = item.cpReviewPictureFileVoList?.stream()
                    ?.filter { it -> !TextUtils.isEmpty(it.url ?: "") }
                    ?.map { it -> it.url ?: "" }?.collect(Collectors.toList())
                val mImgAdapter = BridgeImageRvAdapter(context, urlList)
                mImgAdapter.setMAX_IMG_COUNT(9)
                mImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true)
                // 图片点击事件
                mImgAdapter.setOnItemClickListenerForImgPick(object : BridgeImageRvAdapter.OnItemClickListener<String?> {
                    override fun onItemClick(mediaFile: String?, view: View?, position: Int) {
                        // Records this row before opening the picker, so addStepFiles and
                        // reqUpdateReviewPic apply the next uploads to this problem.
                        currentPicQuestionIndex = holder.index
                        // The same add-cell test as the notice grid; a tap on the add cell opens
                        // the picker in mode 2.
                        if (position < mImgAdapter.getMAX_IMG_COUNT() && position == mImgAdapter.itemCount - 1 && mImgAdapter.isShowAddBtn) {
                            showChoosePicDialog(2)
                        } else {
                            val datas = mImgAdapter.datas
                            val imgList = arrayListOf<String>()
                            imgList.addAll(datas)
                            ImageBrowseFragmentPlus.showImageBrowseFragment(this@NotifyListAddBaseFragment, null, imgList, position)
                        }
                    }

                    // The tapped URL is matched against the row's upload list, and only a match
                    // triggers the server delete. A URL with no matching upload does nothing.
                    override fun onDeleteClick(url: String?, position: Int) {
                        currentPicQuestionIndex = holder.index
                        val id = mImgAdapter.datas[position]
                        if (currentPicQuestionIndex <= -1 || currentPicQuestionIndex >= datas.size) {
                            return
                        }
                        val vo = datas[currentPicQuestionIndex]

                        // The first upload with an equal url is deleted, so duplicate URLs in one
                        // row are removed one at a time.
                        val picture = vo.cpReviewPictureFileVoList?.stream()
                            ?.filter { it -> TextUtils.equals(it.url, id) }
                            ?.findFirst()
                            ?.orElse(null)
                        if (picture != null) {
                            reqDelReviewPic(vo.id, picture)
                        }
                    }
                })
                mRvFczp.adapter = mImgAdapter
                // Width measured from the first row that lays out with a positive width, then
                // shared by the review strips of all rows.
                if (reviewAdapterWidthX == 0) {
                    mRvFczp.post {
                        val width = mRvFczp.width
                        if (width > 0) {
                            val padding = (2 * 0 * ScreenUtils.getScreenDensity()).toInt()
                            mImgAdapter.setWidth(width - padding)
                            reviewAdapterWidthX = width
                        }
                    }
                } else {
                    val padding = (2 * 0 * ScreenUtils.getScreenDensity()).toInt()
                    mImgAdapter.setWidth(reviewAdapterWidthX - padding)
                }
                mTxtFczpNoData.visibility = if (mImgAdapter.itemCount > 0) View.GONE else View.VISIBLE
            } else {
                mLlFcqk.visibility = View.GONE
                mLinFczp.visibility = View.GONE
            }
            // 相关资料图片处理
            if (item.fileInfos2StringList != null && !item.fileInfos2StringList.isEmpty()) {
                // Attached files are read-only: both buttons are hidden and taps only open the
                // browser.
                val imgAdapter = BridgeImageRvAdapter(context, item.fileInfos2StringList)
                imgAdapter.setMAX_IMG_COUNT(9)
                // Add and delete buttons are off, so every tap here opens the browser.
                imgAdapter.setShowAddBtnAndShowDeleteBtn(false, false)
                imgAdapter.setOnItemClickListenerForImgPick(object : BridgeImageRvAdapter.OnItemClickListener<String?> {
                    override fun onItemClick(item: String?, view: View?, position: Int) {
                        val datas = imgAdapter.datas
                        val imgList = arrayListOf<String>()
                        imgList.addAll(datas)
                        ImageBrowseFragmentPlus.showImageBrowseFragment(this@NotifyListAddBaseFragment, null, imgList, position)
                    }
                    override fun onDeleteClick(item: String?, position: Int) {
                    }
                })
                mJczpRvList.adapter = imgAdapter
                if (adapterWidthX == 0) {
                    mJczpRvList.post {
                        val width = mJczpRvList.width
                        if (width > 0) {
                            val padding = (2 * 0 * ScreenUtils.getScreenDensity()).toInt()
                            imgAdapter.setWidth(width - padding)
                            adapterWidthX = width
                        }
                    }
                } else {
                    val padding = (2 * 0 * ScreenUtils.getScreenDensity()).toInt()
                    imgAdapter.setWidth(adapterWidthX - padding)
                }
                mJczpRvList.visibility = View.VISIBLE
                mJczpTxtNoData.visibility = if (imgAdapter.itemCount > 0) View.GONE else View.VISIBLE
            } else {
                mJczpTxtNoData.visibility = View.VISIBLE
                mJczpRvList.visibility = View.GONE
            }
            // The whole row toggles selection and rebinds itself. This works even where the
            // checkbox is hidden.
            holder.convertView.setOnClickListener { v ->
                item.isSelect = !item.isSelect
                notifyItemChanged(holder.getIndex())
            }
        }
    }

    /**
     * Static helper with no instance state. Each call starts one upload bound to the given lists
     * and emitter.
     */
    companion object {
        /**
         * Uploads the file at name as one step of an upload chain: the answer is appended to
         * urls, fileNames and files, then "observable<index>" is emitted (StepFileUploadSubscriber).
         */
        fun runStepFilesSubscribe(
            name: String, urls: MutableList<String>, fileNames: MutableList<String>,
            files: MutableList<SqCheckFileUploadInfo>, index: Int,
            fragment: NotifyListAddBaseFragment, emitter: ObservableEmitter<String>
        ) {
            // Same request shape as the uploads built inside addStepFiles: PART upload type, form
            // field file, progress ignored.
            XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                .uploadType(BaseBodyRequest.UploadType.PART)
                .uploadFile("file", File(name)) { _, _, _ -> }
                .execute(SqCheckFileUploadInfo::class.java)
                .subscribe(StepFileUploadSubscriber(urls, fileNames, files, emitter, index, fragment))
        }
    }
}

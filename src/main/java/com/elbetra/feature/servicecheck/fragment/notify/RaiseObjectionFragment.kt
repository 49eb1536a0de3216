/*
 * Shows a form for raising an objection against one checked problem, with a contact phone entered
 * through a number dialog, a reason, a signature image and up to nine pictures, and posts it to
 * the server. On start it reads the problem from the arguments and loads the user's signatures,
 * taking the first one. When the problem's cpStatus is 6 it also fetches the stored objection and
 * refills the phone, reason and pictures. Picked or photographed files come back as local paths,
 * gallery picks are compressed with Luban first, and addStepFiles uploads them one after another
 * before adding the returned URLs to the image adapter. Sending checks signature, phone and reason
 * in that order, posts the form, then posts an operation-log event and an UpdateProblemListEvent,
 * returns RESULT_OK with objection_type 2 and closes; one shared tipDialog field holds whichever
 * loading dialog was shown last.
 */
package com.elbetra.feature.servicecheck.fragment.notify

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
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
import cn.hutool.core.date.DateUtil
import cn.hutool.json.JSONArray
import cn.hutool.json.JSONObject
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
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.gljproject.entity.DictInfoVo
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.feature.servicecheck.entiy.ApiObjectionInfoResultEntity
import com.elbetra.feature.servicecheck.entiy.ApiStaticsCompanyEntity
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo
import com.elbetra.feature.servicecheck.entiy.SqOperationLog
import com.elbetra.feature.servicecheck.event.RefreshSignListEvent
import com.elbetra.feature.servicecheck.event.UpdateProblemListEvent
import com.elbetra.feature.servicecheck.event.UploadHandleLogEvent
import com.elbetra.feature.servicecheck.fragment.WaterMarkTakePhotoFragment
import com.elbetra.patrolchat.R
import com.elbetra.patrolchat.logic.sign.SignActivity
import com.elbetra.patrolchat.logic.sign.SignListFragment
import com.elbetra.util.FileUtils
import com.elbetra.util.MyToastUtil
import com.elbetra.util.PxUtil
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import jsc.lib.datetimepicker.widget.DateTimePicker
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import top.zibin.luban.Luban
import kotlin.jvm.JvmStatic

class RaiseObjectionFragment : BaseQMUIFragment() {
    @BindView(R.id.notify_list_add_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.notify_list_add_ldmc_txt)
    lateinit var mTxtLdmc: TextView

    @BindView(R.id.notify_list_add_zltjsx_txt)
    lateinit var mTxtZltjsx: TextView

    @BindView(R.id.notify_list_add_sign_txt)
    lateinit var mTxtAddSign: TextView

    @BindView(R.id.notify_list_add_sign_edit_lin)
    lateinit var mLinSingEdit: LinearLayout

    @BindView(R.id.notify_list_add_problem_rv_list)
    lateinit var mPrblemRvList: RecyclerView

    @BindView(R.id.notify_list_add_sign_result_img)
    lateinit var mImgSingResult: ImageView

    @BindView(R.id.notify_list_add_bz_ed)
    lateinit var mEditBz: EditText

    @BindView(R.id.notify_list_add_bz_lin)
    lateinit var mLinBz: LinearLayout

    @BindView(R.id.notify_list_add_send_btn)
    lateinit var mBtnSend: Button

    @BindView(R.id.notify_list_add_problem_empty_view)
    lateinit var mEmptyView: ListEmptyView

    @BindView(R.id.notify_list_zp_rv_list)
    lateinit var mRvPhoto: RecyclerView

    @BindView(R.id.notify_list_add_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.notify_list_add_save_btn)
    lateinit var mBtnSave: Button

    /**
     * Created on the first call to showChoosePicDialog and reused afterwards; both option handlers
     * are set again each time it opens.
     */
    private var mCommonOptDialog: CommonOptionsDialog? = null
    /**
     * Created lazily by showChooseCompanyDialog, which replaces its list and its click listener
     * every time it is shown.
     */
    var mCommonDictOptionsDialog: CommonDictOptionsDialog? = null

    /**
     * The problem the objection is about, taken from the "sqCheckProblemVo" argument; its id is
     * sent as "id" when loading and as "fid" when saving or submitting, and a null problem turns
     * fid into an empty string.
     */
    private var sqCheckProblemVo: SqCheckProblemVo? = null

    /**
     * Backs the problem list; loadData and showChooseCompanyDialog fill it with rows whose
     * isSelect flag is set to true first.
     */
    private var wtqdRvAdapter: WtqdRvAdapter? = null

    /**
     * Required by both reqSaveObjection and reqSubmitObjection; set from the first record in
     * loadSignList or from the signature chosen in SignListFragment, whichever arrived last.
     */
    private var currentCimsUserSignature: CimsUserSignature? = null
    /**
     * Company statistics from loadData, cleared and refilled on each successful load and read by
     * showChooseCompanyDialog for its titles and options.
     */
    var apiStaticsCompanyEntityLocalList: ArrayList<ApiStaticsCompanyEntity> = ArrayList()

    /**
     * Each request replaces this with a new loading dialog, and every success or error callback
     * dismisses whatever the field holds at that moment.
     */
    var tipDialog: QMUITipDialog? = null

    /**
     * Set by the phone dialog, but the requests and saveLog read the number from mTxtLdmc, not
     * from this field.
     */
    private var tel: String? = null
    /**
     * Inflates with a null parent, so layout_ attributes on the layout's root element are not
     * applied.
     */
    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_raise_objection, null)
    }

    @SuppressLint("SetTextI18n")
    override fun initContent() {
        // Without the key the field stays null, the cpStatus check at the end is false and no
        // stored objection is loaded.
        if (arguments != null && arguments!!.containsKey("sqCheckProblemVo")) {
            sqCheckProblemVo = arguments?.getSerializable("sqCheckProblemVo") as SqCheckProblemVo
        }

        mTitleBar.setBackClickListener { onBackPressed() }
        mTitleBar.setTitle("提出异议")

        // Only the send button is left visible, and mBtnSave gets no click listener in this
        // method.
        mBtnSave.visibility = View.GONE

        // Over-scroll drag is on while refresh is switched off below, so the content can be
        // dragged and bounce without ever starting a refresh.
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setRefreshHeader(ClassicsHeader(context))

        refreshLayout.setEnableRefresh(false)


        // The phone field is a TextView, so it is edited only through the number dialog, never by
        // typing into it.
        mTxtLdmc.setOnClickListener {
            showJczhInputDialog()
        }
        // The picked day is written into mTxtZltjsx as yyyy-MM-dd, and the picker starts from
        // whatever that text already holds.
        mTxtZltjsx.setOnClickListener {
            showDateTimePicker(mTxtZltjsx)
        }
        // The chosen signature returns through onFragmentResult under
        // SignListFragment.Choose_Sign_Req_Code.
        mLinSingEdit.setOnClickListener {
            SignListFragment.showChooseSignFragmentForResult(this, null)
        }


        // Both scroll directions are switched off, so the problem list lays out all its rows
        // inside the outer scrolling container instead of scrolling by itself.
        var manager = CustomLinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
        manager.setCanScrollVertically(false)
        manager.setCanScrollHorizontally(false)
        mPrblemRvList.setLayoutManager(manager)

        wtqdRvAdapter = WtqdRvAdapter(requireContext(), ArrayList())
        mPrblemRvList.adapter = wtqdRvAdapter


        // SignActivity is started without a result; a newly drawn signature only shows up here
        // when a RefreshSignListEvent arrives and loadSignList runs again.
        mTxtAddSign.setOnClickListener {
            context?.let { ctx ->
                val intent = Intent()
                intent.setClass(ctx, SignActivity::class.java)
                intent.putExtra("addSignType", 1)
                startActivity(intent)
            }
        }
        // Opens a full-screen preview of the current signature; with no signature chosen, tapping
        // does nothing.
        mImgSingResult.setOnClickListener {
            if (currentCimsUserSignature != null) {
                val imgList = ArrayList<String>()
                imgList.add(currentCimsUserSignature?.url ?: "")
                ImageBrowseFragmentPlus.showImageBrowseFragment(
                    this@RaiseObjectionFragment,
                    null,
                    imgList,
                    0
                )
            }
        }
        // Only submission is wired to a button; every check and the network call happen in
        // reqSubmitObjection.
        mBtnSend.setOnClickListener {
            reqSubmitObjection()
        }


        mEmptyView.setMarginTop(PxUtil.dip2px(context, 60))


        // Four thumbnails per row in the attachment grid.
        val gridLayoutManager = GridLayoutManager(context, 4)
        mRvPhoto.setLayoutManager(gridLayoutManager)
        mImgAdapter = BridgeImageRvAdapter(context, ArrayList())
        // At most nine images, with both the add slot and the delete buttons shown.
        mImgAdapter?.setMAX_IMG_COUNT(9)
        mImgAdapter?.setShowAddBtnAndShowDeleteBtn(true, true)
        mImgAdapter?.setOnItemClickListenerForImgPick(object : BridgeImageRvAdapter.OnItemClickListener<String?> {
            override fun onItemClick(item: String?, view: View, position: Int) {
                mImgAdapter?.let {
                    // The add slot is the last item while the add button shows: with two images
                    // itemCount is 3, so position 2 opens the picker and return@let skips the
                    // preview, while positions 0 and 1 open the browser at that image.
                    if (position < it.getMAX_IMG_COUNT()) {
                        if (position == it.itemCount - 1 && it.isShowAddBtn()) {
                            showChoosePicDialog()
                            return@let
                        }
                    }
                    //展示图片全屏显示
                    var imgList = mImgAdapter?.getDatas()
                    var imgUrlList = ArrayList<String>()
                    imgUrlList.addAll(imgList ?: ArrayList())
                    ImageBrowseFragmentPlus.showImageBrowseFragment(
                        this@RaiseObjectionFragment,
                        null,
                        imgUrlList,
                        position
                    )
                }
            }

            // Only a toast is shown here; the fragment keeps no copy of the images, since every
            // request reads mImgAdapter.datas at send time.
            override fun onDeleteClick(item: String?, position: Int) {
                MyToastUtil.showShort(context, "删除成功")
            }
        })
        mRvPhoto.adapter = mImgAdapter

        // A widthX of 0 means the grid has not been measured yet, so the width is read after
        // layout inside post and cached for later calls of initContent.
        if (widthX == 0) {
            mRvPhoto.post {
                val width = mRvPhoto.width
                if (width > 0) {
                    // param is always 0 because of the leading 0 factor, so a measured width of
                    // 1080 px hands 1080 to the adapter unchanged.
                    val param = 0 * ScreenUtils.getScreenDensity() * 2
                    mImgAdapter?.setWidth(width - param.toInt())
                    widthX = width
                }
            }
        } else {
            val param = 0 * ScreenUtils.getScreenDensity() * 2
            mImgAdapter?.setWidth(widthX - param.toInt())
        }
        // Runs on every start, so a signature exists before the user can send unless the user has
        // none.
        loadSignList()

        // Only when cpStatus is 6 is the stored objection fetched and merged into the form.
        if (sqCheckProblemVo?.cpStatus == 6) {
            reqObjectionWithProblemId()
        }
    }

    /**
     * Refills the form from a stored objection; uploadFile must be a JSON array string, otherwise
     * the pictures are left as they are.
     */
    private fun updateObjtionInfo(apiObjectionInfoResultEntity: ApiObjectionInfoResultEntity) {
        mTxtLdmc.text = apiObjectionInfoResultEntity?.tel ?: ""
        mEditBz.setText(apiObjectionInfoResultEntity?.objectionReason ?: "")
        if (JSONUtil.isJsonArray(apiObjectionInfoResultEntity.uploadFile)) {
            val objList = JSONUtil.parseArray(apiObjectionInfoResultEntity.uploadFile)
            val mfUrlArr = ArrayList<String>()
            val mfileNameArr = ArrayList<String>()
            objList?.let {
                // For [{"url":"u1","fiName":"a.jpg"},{"url":"u2"}] this yields URLs [u1, u2] and
                // names [a.jpg, default.jpg]; an entry without url adds an empty string.
                for (index in 0 until it.size) {
                    val jsonObject: JSONObject =
                        objList.getJSONObject(index)
                    val url: String = jsonObject.getStr("url", "")
                    mfUrlArr.add(url)
                    val fiName: String = jsonObject.getStr("fiName", "default.jpg")
                    mfileNameArr.add(fiName)
                }
            }
            // Appends to the images already in the adapter instead of replacing them, keeping URLs
            // and file names in the same order.
            mImgAdapter?.addData(mfUrlArr)
            mImgAdapter?.addFileNames(mfileNameArr)
        }
    }

    /**
     * Loads the stored objection for the current problem id and passes it to updateObjtionInfo; a
     * null id is dropped from the request body by org.json's put.
     */
    private fun reqObjectionWithProblemId() {
        val reqJson = org.json.JSONObject()
        reqJson.put("id", sqCheckProblemVo?.id)
        tipDialog = QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...").create()
        tipDialog?.show()
        XHttp.post(ServerInfo.SERVER_roadeva_sqcheckobjection_getInfoByProblemId)
            .upJson(reqJson.toString())
            .execute(ApiObjectionInfoResultEntity::class.java)
            .subscribeWith(object : TipRequestSubscriber<ApiObjectionInfoResultEntity>() {
                // The dialog is dismissed first; a null response leaves the form unchanged.
                override fun onSuccess(response: ApiObjectionInfoResultEntity?) {
                    if (tipDialog != null) {
                        if (tipDialog?.isShowing == true) {
                            tipDialog?.dismiss()
                        }
                    }
                    response?.let { updateObjtionInfo(it) }
                }

                // The base subscriber's onError runs first, and the dialog is closed so the screen
                // does not stay blocked.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (tipDialog != null) {
                        if (tipDialog?.isShowing == true) {
                            tipDialog?.dismiss()
                        }
                    }
                }

            })
    }

    //保存异议
    private fun reqSaveObjection() {
        // Checks run in a fixed order, signature then phone then reason, and the first failure
        // shows its toast and returns before any loading dialog appears.
        if (currentCimsUserSignature == null) {
            MyToastUtil.showShort(context, "请选择签名")
            return
        }

        if (TextUtils.isEmpty(mTxtLdmc.text)) {
            MyToastUtil.showShort(context, "请输入联系电话")
            return
        }

        if (TextUtils.isEmpty(mEditBz.text)) {
            MyToastUtil.showShort(context, "请输入异议内容")
            return
        }

        tipDialog = QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("保存中...").create()
        tipDialog?.show()
        // A null adapter list becomes an empty one, so uploadFile is then sent as the string "[]".
        var urlList: List<String>? = mImgAdapter?.datas
        if (urlList == null) {
            urlList = ArrayList()
        }
        val mArray = org.json.JSONArray()
        if (urlList.isNotEmpty()) {
            // Each URL becomes one object carrying the URL under fileUrl, fiUrl and url and the
            // type under fiType and fileType, so readers using either key set find it.
            for (url in urlList) {
                val fileName = FileUtils.getFileNameFromUrl(url)
                val imgJson = org.json.JSONObject()
                imgJson.put("fiName", fileName)
                val fiType = FileUtils.getFileType(url)
                imgJson.put("fiType", fiType)
                imgJson.put("fileType", fiType)
                imgJson.put("fileUrl", url)
                imgJson.put("fiUrl", url)
                imgJson.put("url", url)
                mArray.put(imgJson)
            }
        }


        // uploadFile is put as a serialized string, not as a nested array, which matches how
        // updateObjtionInfo parses it back.
        val reqJson = org.json.JSONObject()
        reqJson.put("fid", sqCheckProblemVo?.id ?: "")
        reqJson.put("createUser", currentCimsUserSignature?.usId ?: "")
        reqJson.put("objectionReason", mEditBz.text.toString())
        reqJson.put("tel", mTxtLdmc.text.toString())
        reqJson.put("uploadFile", mArray.toString())
        XHttp.post(ServerInfo.SERVER_roadeva_sqcheckobjection_saveObjection)
            .upJson(reqJson.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                // On success the caller receives objection_type 1 in the result intent, and an
                // UpdateProblemListEvent is posted before the page closes.
                override fun onSuccess(response: Any?) {

                    if (tipDialog != null) {
                        if (tipDialog?.isShowing == true) {
                            tipDialog?.dismiss()
                        }
                    }
                    val intent = Intent()
                    intent.putExtra("objection_type", 1)
                    EventBus.getDefault().post(UpdateProblemListEvent())
                    setFragmentResult(Activity.RESULT_OK, intent)
                    onBackPressed()

                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (tipDialog != null) {
                        if (tipDialog?.isShowing == true) {
                            tipDialog?.dismiss()
                        }
                    }
                }
            })
    }

    //提交异议
    private fun reqSubmitObjection() {
        // Same three checks in the same order as reqSaveObjection, so a missing signature is
        // reported before an empty phone or reason.
        if (currentCimsUserSignature == null) {
            MyToastUtil.showShort(context, "请选择签名")
            return
        }

        if (TextUtils.isEmpty(mTxtLdmc.text)) {
            MyToastUtil.showShort(context, "请输入联系电话")
            return
        }

        if (TextUtils.isEmpty(mEditBz.text)) {
            MyToastUtil.showShort(context, "请输入异议内容")
            return
        }

        tipDialog = QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("保存中...").create()
        tipDialog?.show()
        // Builds the attachment array exactly as reqSaveObjection does; the same array is later
        // given to saveLog.
        var urlList: List<String>? = mImgAdapter?.datas
        if (urlList == null) {
            urlList = ArrayList()
        }
        val mArray = org.json.JSONArray()
        if (urlList.isNotEmpty()) {
            for (url in urlList) {
                val fileName = FileUtils.getFileNameFromUrl(url)
                val imgJson = org.json.JSONObject()
                imgJson.put("fiName", fileName)
                val fiType = FileUtils.getFileType(url)
                imgJson.put("fiType", fiType)
                imgJson.put("fileType", fiType)
                imgJson.put("fileUrl", url)
                imgJson.put("fiUrl", url)
                imgJson.put("url", url)
                mArray.put(imgJson)
            }
        }


        val reqJson = org.json.JSONObject()
        reqJson.put("fid", sqCheckProblemVo?.id ?: "")
        reqJson.put("createUser", currentCimsUserSignature?.url ?: "")
        reqJson.put("objectionReason", mEditBz.text.toString())
        reqJson.put("tel", mTxtLdmc.text.toString())
        reqJson.put("uploadFile", mArray.toString())
        XHttp.post(ServerInfo.SERVER_roadeva_sqcheckobjection_submitObjection)
            .upJson(reqJson.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                // saveLog must run before onBackPressed because it reads the phone and reason from
                // the views; after the log comes objection_type 2 and the list refresh event.
                override fun onSuccess(response: Any?) {
                    if (tipDialog != null) {
                        if (tipDialog?.isShowing == true) {
                            tipDialog?.dismiss()
                        }
                    }
                    saveLog(mArray)

                    val intent = Intent()
                    intent.putExtra("objection_type", 2)
                    EventBus.getDefault().post(UpdateProblemListEvent())
                    setFragmentResult(Activity.RESULT_OK, intent)
                    onBackPressed()

                }

                // Unlike reqSaveObjection, the server message is also shown as a toast, guarded
                // against a detached context.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    context?.let {
                        MyToastUtil.showShort(it, e?.message ?: "")
                    }
                    if (tipDialog != null) {
                        if (tipDialog?.isShowing == true) {
                            tipDialog?.dismiss()
                        }
                    }
                }
            })

    }

    /**
     * Collects the contact phone in a number-only input that also allows a decimal point.
     */
    private fun showJczhInputDialog() {
        val builder = QMUIDialog.EditTextDialogBuilder(requireContext())
        builder.setTitle("请输入联系电话")
            .setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
            .addAction(
                "取消"
            ) { dialog, index ->
                dialog.dismiss()
                builder.editText.clearFocus()
            }
            .addAction("确定") { dialog, index ->
                val strJczh = builder.editText.text.toString().trim { it <= ' ' }
                // An empty entry shows a toast and keeps the dialog open, because dismiss runs
                // only in the else branch.
                if (TextUtils.isEmpty(strJczh)) {
                    MyToastUtil.showShort(context, "联系电话")
                } else {
                    tel = strJczh
                    mTxtLdmc.text = strJczh
                    dialog.dismiss()
                    builder.editText.clearFocus()
                }
            }
            .create().show()

    }

    /**
     * Offers two sources for new pictures; both results end in addStepFiles.
     */
    private fun showChoosePicDialog() {
        if (mCommonOptDialog == null) {
            mCommonOptDialog = CommonOptionsDialog(
                requireContext(),
                R.style.Custom_share_Dialog
            )
        }
        mCommonOptDialog?.let {
            it.setOption1("拍摄照片") {
                // The photo-taking fragment is opened from this fragment, so its result returns
                // through onFragmentResult.
                WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(this)
                mCommonOptDialog?.dismiss()
            }?.setOption2("从相册选择") {
                // Gallery picks run in mode 1 with up to three files under request code 108, which
                // the ActivityResultEvent handler checks.
                val intent = Intent(context, MediaChoseActivity::class.java)
                intent.putExtra("chose_mode", 1)
                intent.putExtra("max_chose_count", 3)
                startActivityForResult(intent, 108)
                mCommonOptDialog?.dismiss()
            }?.show()
        }
    }

    /**
     * Lets the user pick a company from apiStaticsCompanyEntityLocalList, and does nothing but
     * show a toast when the list is empty.
     */
    private fun showChooseCompanyDialog() {
        if (apiStaticsCompanyEntityLocalList.isEmpty()) {
            MyToastUtil.showShort(context, "未找到公司数据")
        } else {
            if (mCommonDictOptionsDialog == null) {
                mCommonDictOptionsDialog =
                    CommonDictOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
            }
            var titles = apiStaticsCompanyEntityLocalList.map { it.companyName }
            mCommonDictOptionsDialog?.loadCommonOptionsWithT(
                titles,
                apiStaticsCompanyEntityLocalList
            )
            // Picking a company writes its sdValueName into mTxtLdmc and replaces the problem rows
            // with that company's problems, all preselected; an exception while doing so is only
            // printed.
            mCommonDictOptionsDialog?.setOptionClickListener {
                mTxtLdmc?.text = it.sdValueName
                if (it.`object` != null && it.`object` is ApiStaticsCompanyEntity) {
                    val apiStaticsCompanyEntity = it.`object` as ApiStaticsCompanyEntity
                    try {
                        wtqdRvAdapter?.clearAll()
                        apiStaticsCompanyEntity.sqCheckProblemVos.map { item ->
                            item.isSelect = true
                        }
                        wtqdRvAdapter?.addData(apiStaticsCompanyEntity.sqCheckProblemVos)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                mCommonDictOptionsDialog?.dismiss()
            }
            mCommonDictOptionsDialog?.show()
        }
    }

    //记录操作日志
    private fun saveLog(fileInfo: org.json.JSONArray) {
        val event = UploadHandleLogEvent()
        val log = SqOperationLog()
        log.setFid(
            sqCheckProblemVo?.id
        )
        log.setOperateTime(DateUtil.now())
        log.setOperateName("异议复核")
        log.setStatus("提出异议")
        // Both casts are non-nullable, so the cimsUser and detailUser entries must already be in
        // the "UserInfo" ACache, and detailUser.getOrg() must return an org.
        val cimsUser: CimsUser =
            ACache.get("UserInfo").getSerializable("cimsUser") as CimsUser
        val detailUser: DetailUser =
            ACache.get("UserInfo").getSerializable("detailUser", null) as DetailUser

        // The detail is a list of key/value rows in a fixed order: time, company, applicant,
        // phone, reason and attachments.
        val json1 = org.json.JSONObject()
        json1.put("key", "申请时间")
        json1.put("value", DateUtil.now())

        val json2 = org.json.JSONObject()
        json2.put("key", "公司名称")
        json2.put("value", detailUser.getOrg().getoName())

        val json3 = org.json.JSONObject()
        json3.put("key", "申请人")
        json3.put("value", cimsUser.getuNickname())

        val json4 = org.json.JSONObject()
        json4.put("key", "联系电话")
        json4.put("value", mTxtLdmc?.text.toString())

        val json5 = org.json.JSONObject()
        json5.put("key", "异议内容")
        json5.put("value", mEditBz?.text?.toString())

        val json6 = org.json.JSONObject()
        json6.put("key", "附件资料")
        // The attachment array is put as a nested JSONArray here, while the submit request sends
        // it as a string.
        json6.put("value", fileInfo)

        val jsonArray = org.json.JSONArray()
        jsonArray.put(json1)
        jsonArray.put(json2)
        jsonArray.put(json3)
        jsonArray.put(json4)
        jsonArray.put(json5)
        jsonArray.put(json6)

        // The whole detail is stored on the log as one serialized JSON string.
        log.setOperateDetail(jsonArray.toString())
        event.addSqOperationLog(log)

        EventBus.getDefault().post(event)

    }

    /**
     * Sets an empty RESULT_OK result and calls the base class's onBackPressed 200 ms later through
     * the send button's handler, dismissing any loading dialog right away.
     */
    private fun finishPage() {
        setFragmentResult(Activity.RESULT_OK, Intent())
        mBtnSend.postDelayed(Runnable { super.onBackPressed() }, 200)
        if (tipDialog != null) {
            if (tipDialog?.isShowing == true) {
                tipDialog?.dismiss()
            }
        }
    }

    /**
     * Dispatches returned results by request code: 912 carries a path list, the signature code
     * carries a CimsUserSignature, and 913 carries a single path.
     */
    @SuppressLint("CheckResult")
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        if (requestCode == 912) {
            if (data != null && data.hasExtra("mediaPathList")) {
                val mediaPathList =
                    data.getStringArrayListExtra("mediaPathList")
                // Only a non-empty list is uploaded, and the whole list goes to addStepFiles.
                if (mediaPathList!!.size > 0) {
                    val localFilePath = mediaPathList[0]
                    addStepFiles(mediaPathList)
                }
            }

        } else if (requestCode == SignListFragment.Choose_Sign_Req_Code) {
            if (data != null && data.hasExtra("sign")) {
                currentCimsUserSignature =
                    data.getSerializableExtra("sign") as CimsUserSignature
                // The picked signature replaces the current one and is shown at once, hiding the
                // add-signature prompt.
                loadSelectSign(currentCimsUserSignature!!)
                mImgSingResult.visibility = View.VISIBLE
                mTxtAddSign.visibility = View.GONE
            }
        } else if (requestCode == 913) {
            if (data != null && data.hasExtra("mediaPath")) {
                val mediaPath: String? = data.getStringExtra("mediaPath")
                // The single path is wrapped in a one-element list so the same upload routine
                // handles it.
                val mediaPathList = mutableListOf(mediaPath) as List<String>
                addStepFiles(mediaPathList)
            }
        }
    }

    /**
     * 接收Activity请求返回的数据
     *
     * @param event
     */
    @Subscribe
    fun onEventMainThread(event: ActivityResultEvent) {
        // Request code 108 matches the gallery request started in
        // showChoosePicDialog, and "data" holds the chosen local paths.
        if (event.resultCode == Activity.RESULT_OK) {
            // Results with any other request code are ignored, and resultCode 105 only writes a
            // log line.
            if (event.requestCode == 108) {
                val localFilePaths = event.data.getStringArrayListExtra("data")
                if (localFilePaths != null && localFilePaths.isNotEmpty()) {
                    Log.d("tjl", "选取的文件数量:" + localFilePaths.size)

                    // Flowable.just emits the whole list once, and observeOn(io) moves the
                    // following map and its blocking compression off the main thread.
                    val flowable = Flowable.just(localFilePaths)
                        .observeOn(Schedulers.io())
                    flowable.map {
                        // Luban skips files below 100 KB and compresses the rest; get() blocks
                        // until every file is done and returns the output files.
                        Luban.with(context)
                            .ignoreBy(100).load(it)
                            .setRenameListener { filePath ->
                                var name = filePath.substring(filePath.lastIndexOf("/") + 1)
                                if (!TextUtils.isEmpty(name)) {
                                    return@setRenameListener name
                                }
                                name = filePath.substring(filePath.lastIndexOf("."))
                                "COPY_" + System.currentTimeMillis() + name
                            }.get()
                    }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ fileList ->
                            //压缩成功后调用，返回压缩后的图片文件
                            var paths = fileList.map { it.path }
                            // The compressed paths are uploaded on the main thread, where the
                            // results are delivered.
                            addStepFiles(paths)
                        }, { throwable ->
                            Log.d("tjl", "压缩失败：" + throwable)
                            MyToastUtil.showShort(context, "图片处理失败")
                        })
                }
            }
        } else if (event.resultCode == 105) {
            Log.d("tjl", "取消选择:")
        }
    }

    /**
     * Uploads each local file to SERVER_UPLOAD_FILE_SAP, gathers the returned accessUrl and
     * originalFileName values, and adds them to the image adapter only after the last file has
     * finished.
     */
    private fun addStepFiles(localFilePaths: List<String>) {

        val mfUrlArr = ArrayList<String>()
        val mfileNameArr = ArrayList<String>()
        tipDialog = QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("上传中").create()
        tipDialog?.show()

        // One cold Observable per file; nothing is uploaded until concatArray subscribes to it.
        val createObservable = ArrayList<Observable<String>>()
        for (index in localFilePaths.indices) {
            val localFilePath = localFilePaths[index]
            // Each wrapper emits a single marker "observable<index>" when its upload completes,
            // and its subscribeOn(io) makes the upload start off the main thread.
            val observable1 =
                Observable.create(ObservableOnSubscribe<String> { e ->
                    XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                        .uploadType(BaseBodyRequest.UploadType.PART)
                        .uploadFile(
                            "file",
                            File(localFilePath)
                        ) { bytesRead, contentLength, done -> }
                        .execute(Any::class.java)
                        .subscribe(object : Observer<Any> {
                            override fun onSubscribe(d: Disposable) {
                            }

                            // Every JSON response adds its accessUrl and originalFileName when
                            // they are not empty, in upload order.
                            override fun onNext(response: Any) {
                                //记录上传后返回的访问地址和原文件名
                                if (JSONUtil.isJson(response.toString())) {
                                    val uploadJson = JSONUtil.parseObj(response.toString())
                                    Log.d("tjl", "RXjava上传的文件" + index + "返回成功:" + response.toString())
                                    val accessUrl = uploadJson.getStr("accessUrl")
                                    if (!TextUtils.isEmpty(accessUrl)) {
                                        mfUrlArr.add(accessUrl)
                                    }
                                    val originalFileName = uploadJson.getStr("originalFileName")
                                    if (!TextUtils.isEmpty(originalFileName)) {
                                        mfileNameArr.add(originalFileName)
                                    }
                                }
                            }

                            // Forwarding the error ends the concat chain, so the following files
                            // are never uploaded and URLs collected so far are never added to the
                            // adapter.
                            override fun onError(ex: Throwable) {
                                e.onError(ex)
                                tipDialog?.dismiss()
                                Log.d("tjl", "RXjava上传的文件返回失败:" + index + ":" + ex.message)
                            }

                            override fun onComplete() {
                                Log.d("tjl", "RXjava选取的文件发送数据完成:" + index)
                                e.onNext("observable" + index)
                                e.onComplete()
                            }
                        })
                }).subscribeOn(Schedulers.io())
            createObservable.add(observable1)
        }
        // concatArray subscribes to the next upload only after the previous one completes, so
        // files go up strictly one at a time and markers arrive in index order.
        val observableArray = createObservable.toTypedArray()
        val mergeDelayError =
            Observable.concatArray(*observableArray)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
        mergeDelayError.subscribe({ value ->
            //收到最后一个文件的完成标记后刷新图片列表
            if (value is String) {
                Log.d("tjl", "接收到：" + value)
                // With three paths only "observable2" matches, so the adapter is updated once,
                // with all URLs and names, after the last upload.
                if (TextUtils.equals("observable" + (localFilePaths.size - 1), value)) {
                    mImgAdapter?.addData(mfUrlArr)
                    mImgAdapter?.addFileNames(mfileNameArr)
                    tipDialog?.dismiss()
                }
            }

        },
            {
                // Any single failed upload reaches this handler, which shows a toast and closes
                // the loading dialog.
                Log.d("tjl", "上传失败：" + it)
                MyToastUtil.showShort(context, "上传失败")
                if (tipDialog != null) {
                    tipDialog?.dismiss()
                }
            },
            {
                // Shown after the final marker has been handled and the chain completes.
                MyToastUtil.showShort(context, "上传完成")
            })
    }


    /**
     * Lets the user pick a day and writes it into the given TextView as yyyy-MM-dd.
     */
    private fun showDateTimePicker(mTxtTime: TextView?) {
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = 2010
        calendar[Calendar.MONTH] = Calendar.JANUARY
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        // The picker's lower and upper bounds come from the two calendar blocks, each set to the
        // start of January 1 of its year.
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
            .setTitleTextColor(-0x666667)
            .setSelectedTextColor(Color.parseColor("#0060FF"))
            .setShowTime(false)
            .setShowMonth(false)
            .setShowDay(true)
            .setShowYear(true)
            .setLoopScroll(true)
        // Text that cannot be parsed as yyyy-MM-dd, an empty label for example, falls back to the
        // current date as the starting selection.
        var date1Time: Date =
            try {
                DateUtil.parse(mTxtTime!!.text.toString(), "yyyy-MM-dd")
            } catch (e: Exception) {
                Date()
            }
        // The callback writes the picked day back into the same TextView the picker was opened
        // for.
        DateTimePicker(context, { date ->
            var strTime = DateUtil.format(date, "yyyy-MM-dd")
            mTxtTime?.text = "" + strTime
        }, minDate, maxDate, builder).show(date1Time)
    }

    /**
     * 加载签名列表
     */
    private fun loadSignList() {
        // Asks for the first page of up to 1000 signatures belonging to the cached user's uId.
        var reqJson = org.json.JSONObject()
        var conJson = org.json.JSONObject()
        reqJson.put("pageNumber", 1)
        reqJson.put("pageSize", 1000)
        // Requires a cimsUser entry in the "UserInfo" ACache; the non-nullable cast fails without
        // one.
        var cimsUser: CimsUser = ACache.get("UserInfo").getSerializable("cimsUser") as CimsUser
        conJson.put("uId", cimsUser.uId)
        reqJson.put("condition", conJson)
        XHttp.post(ServerInfo.SERVER_sysmanage_userSignature_list)
            .upJson(reqJson.toString())
            .execute(Any::class.java).subscribe(object : TipRequestSubscriber<Any>() {

                override fun onSuccess(response: Any) {
                    var resJson: String = response.toString()
                    // Records are read only from page.records; any other response shape leaves the
                    // current signature and the views as they were.
                    if (JSONUtil.isJson(resJson)) {
                        var jsonObject: JSONObject = JSONUtil.parseObj(response)
                        if (jsonObject.containsKey("page")) {
                            var jsonObject: JSONObject = jsonObject.getJSONObject("page")
                            if (jsonObject.containsKey("records")) {
                                val keyList: List<CimsUserSignature> = Gson().fromJson(
                                    jsonObject.getJSONArray("records")
                                        .toString(),
                                    object : TypeToken<MutableList<CimsUserSignature?>?>() {}.type
                                )
                                // The first record becomes the current signature, overwriting one
                                // picked earlier from SignListFragment; an empty list hides the
                                // image and shows the add prompt without clearing
                                // currentCimsUserSignature.
                                if (keyList.isNotEmpty()) {
                                    currentCimsUserSignature = keyList.get(0)
                                    loadSelectSign(keyList.get(0))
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
                    context?.let {
                        MyToastUtil.showShort(it, e?.message ?: "")
                    }
                }
            })
    }

    /**
     * Returns without loading when the fragment has no context, and shows the same placeholder
     * while loading and on error.
     */
    private fun loadSelectSign(signature: CimsUserSignature) {
        Glide.with(context ?: return)
            .load(signature.url)
            .apply(
                GlideMediaLoader.getRequestOptions()
                    .placeholder(R.drawable.icon_load_default_rectangle_1)
                    .error(R.drawable.icon_load_default_rectangle_1)
            )
            .into(mImgSingResult)
    }


    /**
     * 加载数据
     *
     * @param isRefresh
     */
    private fun loadData(isRefresh: Boolean) {
        var reqJson = org.json.JSONObject()
        reqJson.put("pageNumber", 1)
        reqJson.put("pageSize", 1000)
        XHttp.post(ServerInfo.SERVER_roadeva_sqcheckproblem_staticsCompany)
            .upJson(reqJson.toString())
            .execute(Any::class.java).subscribe(object : TipRequestSubscriber<Any>() {

                override fun onSuccess(response: Any) {
                    if (JSONUtil.isJsonArray(response.toString())) {
                        var jsonArray: JSONArray = JSONUtil.parseArray(response)
                        var keyList: List<ApiStaticsCompanyEntity> = Gson().fromJson(
                            jsonArray.toString(),
                            object : TypeToken<MutableList<ApiStaticsCompanyEntity?>?>() {}.type
                        )
                        // The cache is cleared and refilled on every successful array response,
                        // whether or not isRefresh is set.
                        apiStaticsCompanyEntityLocalList?.clear()
                        apiStaticsCompanyEntityLocalList.addAll(keyList)
                        // Rows are cleared only on refresh; otherwise the first company's problems
                        // are added after the rows already shown.
                        if (isRefresh) {
                            wtqdRvAdapter?.clearAll()
                        }
                        if (isRefresh) {
                            refreshLayout?.finishRefresh(50, true, false)

                        }
                        // Rows are added only when there is at least one company and the first one
                        // has problems.
                        if (!apiStaticsCompanyEntityLocalList.isNullOrEmpty()
                            && !apiStaticsCompanyEntityLocalList.first().sqCheckProblemVos.isNullOrEmpty()
                        ) {
                            var firstEntity = apiStaticsCompanyEntityLocalList.first()
                            firstEntity.sqCheckProblemVos.map { item ->
                                item.isSelect = true
                            }
                            wtqdRvAdapter?.addData(firstEntity.sqCheckProblemVos)
                        }

                        // The empty view follows the adapter's item count after the load, in both
                        // the success and the error paths.
                        mEmptyView.visibility =
                            if (wtqdRvAdapter?.getItemCount() == 0) View.VISIBLE else View.GONE

                    } else if (isRefresh) {
                        refreshLayout?.finishRefresh(50, false, false)
                    } else {
                        refreshLayout?.finishLoadMore(50, false, false)
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    MyToastUtil.showShort(context, "加载失败:" + e?.detailMessage)
                    if (isRefresh) {
                        refreshLayout?.finishRefresh(50, false, false)
                    } else {
                        refreshLayout?.finishLoadMore(50, false, false)
                    }
                    mEmptyView.visibility =
                        if (wtqdRvAdapter?.getItemCount() == 0) View.VISIBLE else View.GONE
                }
            })
    }

    /**
     * 接收刷新签名列表的事件
     *
     * @param event
     */
    @Subscribe
    fun onEventMainThread(event: RefreshSignListEvent) {
        loadSignList()
    }

    /**
     * Binds one SqCheckProblemVo per row and keeps each row's checkbox in step with the item's
     * isSelect flag.
     */
    inner class WtqdRvAdapter(context: Context, datas: List<SqCheckProblemVo>) :
        BaseRvAdapter<SqCheckProblemVo>(
            context,
            R.layout.item_notify_add_problem_list,
            datas
        ) {
        private var detailUser: DetailUser? = null
        @SuppressLint("SetTextI18n")
        override fun bindView(
            holder: CommViewHolder,
            item: SqCheckProblemVo
        ) {
            val mCkboxP =
                holder.getView(R.id.notify_add_problem_ckbox) as CheckBox
            val mTxtIndex =
                holder.getView(R.id.notify_add_problem_index_txt) as TextView
            val mTxtLx =
                holder.getView(R.id.notify_add_problem_xmlx_txt) as TextView
            val mTxtJclx =
                holder.getView(R.id.notify_add_problem_jcmb_txt) as TextView
            val mTxtJczb =
                holder.getView(R.id.notify_add_problem_jczb_txt) as TextView
            val mTxtZfdd =
                holder.getView(R.id.notify_add_problem_zfdd_txt) as TextView
            val mTxtJcnr =
                holder.getView(R.id.notify_add_problem_jcnrms_txt) as TextView

            // The label is 1-based: the row at index 0 shows problem 1.
            mTxtIndex.text = "问题:" + (holder.index + 1)
            mTxtLx.text = "检查类别:" + (item.cpType ?: "")
            mTxtJclx.text = "检查项目:" + item.cpProject
            mTxtJczb.text = "检查指标:" + (item.cpTarget ?: "")
            mTxtJcnr.setText(item.cpContentDescription ?: "")
            // The checked state is set before the new listener is attached, so a recycled row's
            // old listener sees this change and ignores it because the box is not pressed.
            mCkboxP.isChecked = item.isSelect
            // Only a user press writes back, which keeps a rebinding from copying another row's
            // state into this item.
            mCkboxP.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    item.isSelect = isChecked
                }
            }
            // Tapping the row flips isSelect and rebinds that row so the checkbox shows the new
            // value.
            holder.convertView.setOnClickListener {
                item.isSelect = !item.isSelect
                notifyItemChanged(holder.index)
            }

        }

    }

    /**
     * Request codes for the notify screens; showRaiseObjectionFragment uses
     * REQUEST_CODE_RAISE_OBJECTION.
     */
    companion object {
        var REQUEST_CODE_NOTIFY_ADD = 761
        var REQUEST_CODE_NOTIFY_APPOAL = 766
        var REQUEST_CODE_RAISE_OBJECTION = 767

        /**
         * Opens this fragment from another BaseQMUIFragment and expects its result under code 767.
         */
        @JvmStatic
        fun showRaiseObjectionFragment(
            baseXpageFragment: BaseQMUIFragment,
            sqCheckProblemVo: SqCheckProblemVo?
        ) {
            val bundle = Bundle()
            val fragment = RaiseObjectionFragment()
            // A null problem adds no argument, so initContent leaves sqCheckProblemVo null.
            if (sqCheckProblemVo != null) bundle.putSerializable("sqCheckProblemVo", sqCheckProblemVo)
            fragment.arguments = bundle
            baseXpageFragment.startFragmentForResult(
                fragment,
                REQUEST_CODE_RAISE_OBJECTION
            )
        }

    }

    /**
     * Cached measured width of the attachment grid; 0 means it has not been measured yet.
     */
    private var widthX: Int = 0
    /**
     * Holds every attachment URL shown in the grid; save, submit and updateObjtionInfo all read or
     * extend this adapter's data.
     */
    private var mImgAdapter: BridgeImageRvAdapter? = null
}

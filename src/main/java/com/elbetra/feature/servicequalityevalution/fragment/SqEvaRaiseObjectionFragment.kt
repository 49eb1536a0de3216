/*
 * Collects an objection to a service quality evaluation and submits it: a contact phone number, a
 * note, a signature image and a list of uploaded attachment URLs are posted together with the
 * evaluation id taken from the fragment arguments. initContent wires the views, sets up the
 * attachment grid and fetches the user's signatures, preselecting the first one. Attachments can
 * come from three sources: a capture fragment result, a media picker result delivered as an
 * ActivityResultEvent, or the system file picker in onActivityResult. Every source ends in
 * addStepFiles, which uploads the files and appends the returned URLs to the adapter. The
 * signature, the phone text, the adapter data and the shared tipDialog field are the state that
 * reqSubmitObjection later reads.
 */
package com.elbetra.feature.servicequalityevalution.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.text.InputType
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.json.JSONUtil

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.unisky.photolibrary.MediaChoseActivity
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xhttp2.request.BaseBodyRequest
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader
import com.xuexiang.xutil.data.ACache
import com.xuexiang.xutil.display.ScreenUtils
import com.xuexiang.xutil.net.JsonUtil
import com.elbetra.base.entity.CimsUser
import com.elbetra.base.entity.CimsUserSignature
import com.elbetra.base.eventbusbean.ActivityResultEvent
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonOptionsDialog
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.GLJProjectCollectFragmentPlus
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.servicequalityevalution.adapter.SqEvaAttachFileRvAdapter
import com.elbetra.patrolchat.R
import com.elbetra.patrolchat.logic.sign.SignActivity
import com.elbetra.patrolchat.logic.sign.SignListFragment
import com.elbetra.util.DownloadUtil
import com.elbetra.util.FileUtils
import com.elbetra.util.MyToastUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import org.greenrobot.eventbus.Subscribe
import org.json.JSONArray
import org.json.JSONObject

/**
 * 提出异议
 */
class SqEvaRaiseObjectionFragment : BaseQMUIFragment() {

    /**
     * Set only by the confirm action of the phone dialog; submission reads the phone number from
     * mTxtTel's text, not from this field.
     */
    private var tel: String? = null;
    /**
     * Filled either from the first record returned by loadSignList or from the SignListFragment
     * result. While it is null, submission stops with a toast and tapping the signature image does
     * nothing.
     */
    private var currentCimsUserSignature: CimsUserSignature? = null
    /**
     * Read from the "sqEvaId" argument in initContent and sent as "id" on submit; it stays null if
     * the argument is absent.
     */
    private var sqEvaId: String? = null

    override fun onCreateViewPlus(): View {
        val layoutId = R.layout.fragment_sq_eva_raise_objection
        val rootView = LayoutInflater.from(context).inflate(layoutId, null)
        return rootView
    }

    @BindView(R.id.sq_eva_raise_objection_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.sq_eva_raise_objection_zp_rv_list)
    lateinit var mRvPhoto: RecyclerView

    @BindView(R.id.sq_eva_raise_objection_sign_edit_lin)
    lateinit var mLinSingEdit: LinearLayout

    @BindView(R.id.sq_eva_raise_objection_sign_txt)
    lateinit var mTxtAddSign: TextView

    @BindView(R.id.sq_eva_raise_objection_send_btn)
    lateinit var mBtnSend: Button

    @BindView(R.id.sq_eva_raise_objection_tel_txt)
    lateinit var mTxtTel: TextView

    @BindView(R.id.sq_eva_raise_objection_bz_ed)
    lateinit var mEditBz: EditText

    @BindView(R.id.sq_eva_raise_objection_bz_lin)
    lateinit var mLinBz: LinearLayout

    @BindView(R.id.sq_eva_raise_objection_sign_result_img)
    lateinit var mImgSingResult : ImageView

    @BindView(R.id.sq_eva_raise_objection_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    /**
     * Holds the uploaded attachment URLs; its datas list is serialized into objectionFiles when
     * the objection is submitted.
     */
    private var mImgAdapter: SqEvaAttachFileRvAdapter? = null
    /**
     * A single loading dialog slot shared by download, upload and submit; each of them overwrites
     * the reference, so later dismiss calls act on whichever dialog was created last.
     */
    var tipDialog :QMUITipDialog? = null

    /**
     * Cached pixel width of the attachment list; 0 means it has not been measured yet.
     */
    private var widthX = 0

    /**
     * The "sqEvaId" argument is read first so that it is already set before any submit click can
     * occur; loadSignList runs last, after every view it updates has its listeners.
     */
    override fun initContent() {
        arguments?.let { arguments ->
            if (arguments.containsKey("sqEvaId")) {
                sqEvaId = arguments.getString("sqEvaId")
            }
        }
        mTitleBar.setBackClickListener { onBackPressed() }
        mTitleBar.title = "提出异议"
        // Refresh is disabled while over-scroll drag stays enabled, so the layout only gives a
        // bounce effect and never fires a refresh.
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setRefreshHeader(ClassicsHeader(context) as RefreshHeader)
        refreshLayout.setEnableRefresh(false);
        mTxtTel.setOnClickListener {
            showTelInputDialog()
        }
        mLinSingEdit.setOnClickListener {
            // The chosen signature comes back in onFragmentResult under
            // SignListFragment.Choose_Sign_Req_Code.
            SignListFragment.showChooseSignFragmentForResult(this,null)
        }
        // Started with plain startActivity and addSignType 1, so no result is awaited; the
        // signature list is fetched again only when initContent runs.
        mTxtAddSign.setOnClickListener {
            context?.let { context ->
                val intent = Intent()
                intent.setClass(context, SignActivity::class.java)
                intent.putExtra("addSignType", 1)
                startActivity(intent)
            }
        }

        // Opens the signature URL in the image browser at index 0; a null URL is replaced by an
        // empty string.
        mImgSingResult.setOnClickListener {
            if(currentCimsUserSignature != null){
                val list = ArrayList<String>()
                list.add(currentCimsUserSignature?.url?:"")
                ImageBrowseFragmentPlus.showImageBrowseFragment(
                    this,
                    null,
                    list,
                    0
                )
            }

        }

        // Submission goes through a confirmation dialog; the cancel listener is empty, and the
        // sure action closes the dialog before starting the request.
        mBtnSend.setOnClickListener {

            val dialog = context?.let { it1 ->
                SureCancelDialog(
                    it1, R.style.Custom_share_Dialog
                )
            }
            dialog?.setTitle("提示")?.setTxtSure("确定")?.setTxtCancel("取消")
                ?.setContent("请确认是否提交?")
                ?.setOnSureClickListener {
                    dialog.dismiss()
                    reqSubmitObjection()
                } ?.setOnCancleClickListener {
                }
            dialog?.show()
        }

        // Four columns, matching the column count passed to setWidth below.
        val layoutManager = GridLayoutManager(context, 4)
        mRvPhoto.layoutManager = layoutManager
        val items: List<String> = ArrayList()
        // Starts empty, with both the add button and the delete buttons shown.
        mImgAdapter =
            SqEvaAttachFileRvAdapter(context, items)
                .apply { setShowAddBtnAndShowDeleteBtn(true, true) }
        mImgAdapter?.setOnItemClickListenerForImgPick(object :
            SqEvaAttachFileRvAdapter.OnItemClickListener<String> {
                override fun onItemClick(item: String?, view: View, position: Int) {
                    if (mImgAdapter == null) return
                    // The last position counts as the add slot while the add button is shown and
                    // the position is below the maximum count. For example, with two uploaded
                    // files the item count is 3, so tapping position 2 opens the picker and
                    // tapping position 0 or 1 opens showDetail.
                    if (position < mImgAdapter!!.getMAX_IMG_COUNT() && position == mImgAdapter?.getItemCount()!! - 1 && mImgAdapter!!.isShowAddBtn()) {
                        showChoosePicDialog()
                    } else if (item != null) {
                        showDetail(item)
                    }
                }

                // Only shows a toast; this fragment changes none of its own state here.
                override fun onDeleteClick(item: String?, position: Int) {
                    MyToastUtil.showShort(context, "删除成功")
                }

            })

        mRvPhoto.adapter = mImgAdapter
        // Before layout, getWidth is 0, so the first pass defers measuring with post. The
        // subtracted term 0 * density * 2 is always zero, so the adapter receives the full width;
        // a list 1080 px wide is passed as 1080 with 4 columns.
        if (widthX == 0) {
            mRvPhoto.post(Runnable {
                if (mRvPhoto.getWidth() > 0) {
                    val width = mRvPhoto.getWidth() - (0 * ScreenUtils.getScreenDensity() * 2).toInt()
                    mImgAdapter?.setWidth(width,4);
                    widthX = mRvPhoto.getWidth()
                }
            })
        } else {
            val width = widthX - (0 * ScreenUtils.getScreenDensity() * 2).toInt()
            mImgAdapter?.setWidth(width,4);
        }
        loadSignList()
    }

    /**
     * Created once on first use and reused for every later opening of the menu.
     */
    private var mCommonOptDialog: CommonOptionsDialog? = null
    /**
     * Three options: the capture fragment, the media picker limited to one item under request
     * 1012, and the system picker for any openable file under request 12588. Each option dismisses
     * the menu after it launches.
     */
    private fun showChoosePicDialog() {
        if (mCommonOptDialog == null) {
            mCommonOptDialog =
                CommonOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
        }
        mCommonOptDialog?.let { mCommonOptDialog ->
            mCommonOptDialog.setOption1("拍摄照片") {
                GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentAttachPlus(
                    this,
                    null,
                    false
                )
                mCommonOptDialog?.dismiss()
            }?.setOption2("相册") {
                val intent = Intent(context, MediaChoseActivity::class.java)
                intent.putExtra("chose_mode", 0)

                //设置最多可选择的图片或视频的数量
                intent.putExtra("max_chose_count", 1)
                // Request 1012 is handled in onEventMainThread; onActivityResult in this class
                // only acts on 12588.
                startActivityForResult(intent, 1012)
                mCommonOptDialog?.dismiss()
            }?.setOption3("选取本地文件") {
                MyToastUtil.showShort(context, "选取本地文件")
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "*/*" //任意类型文件
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                startActivityForResult(intent, 12588)
                mCommonOptDialog?.dismiss()
            }?.show()
        }
    }

    /**
     * Numeric input with the decimal flag. The text is trimmed of leading and trailing control and
     * space characters; an empty result shows a toast and returns without dismissing, so the
     * dialog stays open.
     */
    private fun showTelInputDialog() {
        val builder = QMUIDialog.EditTextDialogBuilder(requireContext())
        builder.setTitle("请输入联系电话")
            .setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
            .addAction(
                "取消"
            ) { dialog, _ ->
                dialog.dismiss()
                builder.editText.clearFocus()
            }
            .addAction(
                "确定"
            ) { dialog, _ ->
                val text: CharSequence = builder.editText.text.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(text)) {
                    MyToastUtil.showShort(context, "联系电话")
                    return@addAction
                }
                tel = text.toString()
                mTxtTel.text = text
                dialog.dismiss()
                builder.editText.clearFocus()
            }
            .create().show()
    }

    /**
     * Requests page 1 with page size 1000, filtered by the uId of the CimsUser cached under
     * "UserInfo"/"cimsUser".
     */
    private fun loadSignList(){
        val jsonParam = JSONObject()
        val condition = JSONObject()
        jsonParam.put("pageNumber", 1)
        jsonParam.put("pageSize", 1000)
        val cimsUser = ACache.get("UserInfo").getSerializable("cimsUser") as CimsUser
        condition.put("uId", cimsUser.uId)
        jsonParam.put("condition", condition)

        XHttp.post(ServerInfo.SERVER_sysmanage_userSignature_list)
            .upJson(jsonParam.toString()).execute(Any::class.java)
            .subscribe(object: TipRequestSubscriber<Any>(){
                override fun onSuccess(response: Any) {
                    // Expects a body shaped like {page:{records:[...]}}. Any other shape leaves
                    // the signature views unchanged.
                    if(JSONUtil.isJson(response.toString())){
                        val hutoolObject = JSONUtil.parseObj(response)
                        if (hutoolObject.containsKey("page")) {
                            val jsonObject = hutoolObject.getJSONObject("page")
                            if (jsonObject.containsKey("records")) {
                                val jsonArray =
                                    jsonObject.getJSONArray("records")
                                val listSign = Gson().fromJson<List<CimsUserSignature>>(
                                    jsonArray.toString(),
                                    object : TypeToken<List<CimsUserSignature?>?>() {}.type
                                )

                                // The first record becomes the current signature, its image is
                                // shown and the add-sign text is hidden. An empty list does the
                                // reverse.
                                if(!listSign.isNullOrEmpty()){
                                    currentCimsUserSignature = listSign[0]
                                    loadSelectSign(listSign[0])
                                    mImgSingResult.visibility = View.VISIBLE
                                    mTxtAddSign.visibility = View.GONE
                                }else{
                                    mImgSingResult.visibility = View.GONE
                                    mTxtAddSign.visibility = View.VISIBLE
                                }


                            }
                        }
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    context?.let { context ->
                        MyToastUtil.showShort(context, e?.message?:"")
                    }
                }
            })
    }

    /**
     * The placeholder and error drawables are the same, so both loading and failure show the
     * default rectangle.
     */
    private fun loadSelectSign(cimsUserSignature: CimsUserSignature){
        val url = cimsUserSignature.url
        Glide.with(requireContext())
            .load(url)
            .apply(
                GlideMediaLoader.getRequestOptions().placeholder(R.drawable.icon_load_default_rectangle_1)
                    .error(R.drawable.icon_load_default_rectangle_1)
            )
            .into(mImgSingResult)
    }

    /**
     * Routes an attachment by the type FileUtils detects from the URL. Document, spreadsheet, PDF,
     * presentation and text files are downloaded and then opened. Images and videos open in the
     * image browser. Anything else only shows a toast.
     */
    fun showDetail(item: String) {
        if (FileUtils.isDocUrl(item) || FileUtils.isExcelUrl(item)
            || FileUtils.isPdfUrl(item)
            || FileUtils.isPptUrl(item)
            || FileUtils.isTxtUrl(item)
        ) {

            tipDialog = QMUITipDialog.Builder(
                context
            )
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("下载中")
                .create()
            tipDialog?.show()
            // Every callback does its UI work through runOnUiThread and skips it when
            // lifecycleActivity is null.
            DownloadUtil.get().download(item, object : DownloadUtil.OnDownloadListener {
                override fun onDownloadSuccess(filePath: String) {
                    lifecycleActivity?.runOnUiThread(Runnable {
                        tipDialog?.dismiss()
                        val file = File(filePath)
                        val fileParentPath = file.parentFile.absolutePath
                        val sdRootPath = Environment.getExternalStorageDirectory().absolutePath

                        // The save location is shown relative to external storage. For example,
                        // root /storage/emulated/0 and parent /storage/emulated/0/Download give
                        // "/Download".
                        if (fileParentPath.startsWith(sdRootPath)) {
                            MyToastUtil.showShort(
                                context,
                                "文件已保存至" + fileParentPath.substring(sdRootPath.length) + "文件夹"
                            )
                        }
                        FileUtils.openFile(file, context)
                    })
                }

                override fun onDownloading(
                    progress: Int,
                    currentByteCount: Long,
                    totalByteCount: Long
                ) {

                    // Called on each progress update; it only shows tipDialog again and ignores
                    // the progress values.
                    lifecycleActivity?.runOnUiThread(Runnable {
                        tipDialog?.show()
                    })
                }

                override fun onDownloadFailed(e: java.lang.Exception) {
                    lifecycleActivity?.runOnUiThread(Runnable {
                        tipDialog?.dismiss()
                        Toast.makeText(
                            context,
                            "文件下载失败，请稍后再试！",
                            Toast.LENGTH_SHORT
                        ).show()
                    })
                }

                override fun onStart() {

                }
            })

        } else if (FileUtils.isImgUrl(item) || FileUtils.isVideoUrl(item)) {
            //大图预览
            val list = ArrayList<String>()
            list.add(item)
            ImageBrowseFragmentPlus.showImageBrowseFragment(
                this,
                null,
                list,
                0
            )
        } else {
            MyToastUtil.showShort(context, "该类型不支持预览")
        }
    }

    /**
     * The caller receives the result under ReqCodeRaiseObjection; a successful submit sets
     * RESULT_OK before closing this screen.
     */
    companion object {
        /**
         * 显示提出异议的页面
         */
        fun showSqEvaRaiseObjectionFragment(baseQMUIFragment: BaseQMUIFragment,sqEvaId:String) {
            val fragment = SqEvaRaiseObjectionFragment()
            val bundle = Bundle()
            bundle.putString("sqEvaId", sqEvaId)
            fragment.arguments = bundle
            baseQMUIFragment.startFragmentForResult(fragment, ReqCodeRaiseObjection)
        }

        const val ReqCodeRaiseObjection = 558903;
    }


    /**
     * Checks run in the order signature, phone, note, and only the first missing item is reported.
     * The loading dialog is created only after all three checks pass.
     */
    private fun reqSubmitObjection(){

        if(currentCimsUserSignature == null){
            MyToastUtil.showShort(context, "请选择签名")
            return
        }
        if(TextUtils.isEmpty(mTxtTel.text)){
            MyToastUtil.showShort(context, "请输入联系电话")
            return
        }
        if(TextUtils.isEmpty(mEditBz.text)){
            MyToastUtil.showShort(context, "请输入异议内容")
            return
        }

        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("保存中...")
            .create()
        tipDialog?.show()

        // Each attachment URL becomes one JSON object. The name and the type are derived from the
        // URL by FileUtils, and the URL itself is repeated under three keys.
        val dataImg = mImgAdapter?.datas?:ArrayList<String>()

        val filesJsonObject = JSONArray()
        if (dataImg.isNotEmpty()) {
            for (item in dataImg) {
                val fileName = FileUtils.getFileNameFromUrl(item)
                val fileJson = JSONObject()
                fileJson.put("fiName", fileName)
                val fileType = FileUtils.getFileType(item)
                fileJson.put("fiType", fileType)
                fileJson.put("fileType", fileType)
                fileJson.put("fileUrl", item)
                fileJson.put("fiUrl", item)
                fileJson.put("url", item)
                filesJsonObject.put(fileJson)
            }
        }

        val params = JSONObject()
        params.put("id", sqEvaId)
        params.put("objectionUserId", currentCimsUserSignature?.url?:"")
        params.put("objectionNote",mEditBz.text.toString())
        params.put("objectionTel", mTxtTel.text.toString())
        // objectionFiles is sent as the JSON array's string form, not as a nested array.
        params.put("objectionFiles", filesJsonObject.toString())

        // The status is always the fixed value 20.
        params.put("status",20)
        XHttp.post(ServerInfo.SERVER_roadeva_asinformdetail_submitObjection)
            .upJson(params.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any?>(){
                override fun onSuccess(response: Any?) {
                    tipDialog?.let{
                        if(it.isShowing)
                            it.dismiss()
                    }
                    // An empty Intent with RESULT_OK reaches the caller that started this screen
                    // with ReqCodeRaiseObjection.
                    setFragmentResult(Activity.RESULT_OK, Intent())
                    onBackPressed()
                }

                // On failure the server message is shown and the loading dialog closed, but the
                // screen stays open with its input intact, so the user can submit again.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    context?.let { context ->
                        MyToastUtil.showShort(context, e?.message?:"")
                    }
                    tipDialog?.let{
                        if(it.isShowing)
                            it.dismiss()
                    }
                }
            })


    }



    /**
     * Reacts only to RESULT_OK with request 1012 and a non-empty "data" string list, which is sent
     * to addStepFiles. Result code 105 is only logged, and any other combination is ignored.
     */
    @Subscribe
    fun onEventMainThread(activityResultEvent: ActivityResultEvent) {
        if (activityResultEvent.resultCode == Activity.RESULT_OK) {
            if (activityResultEvent.requestCode == 1012) {
                val mediaPathList = activityResultEvent.data.getStringArrayListExtra("data")
                if(mediaPathList.isNullOrEmpty()){return}
                Log.d("tjl","选取的文件数量:" + mediaPathList?.size)
                //执行附件上传
                addStepFiles(mediaPathList)
            }
        } else if (activityResultEvent.resultCode == 105) {
            Log.d("tjl","取消选择:")
        }
    }

    /**
     * Request 888 with a non-empty "mediaPathList" extra starts an upload. A "sign" extra under
     * Choose_Sign_Req_Code replaces the current signature and shows its image.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 888) {
            if (data != null && data.hasExtra("mediaPathList")) {
                val mediaPathList: MutableList<String>? = data.getStringArrayListExtra("mediaPathList")
                if(!mediaPathList.isNullOrEmpty()){
                    //执行附件上传
                    addStepFiles(mediaPathList)
                }
            }
        }else if(requestCode == SignListFragment.Choose_Sign_Req_Code && data != null && data.hasExtra("sign")) {
            currentCimsUserSignature = data.getSerializableExtra("sign") as CimsUserSignature
            currentCimsUserSignature?.let{
                loadSelectSign(it)
                mImgSingResult.visibility = View.VISIBLE
                mTxtAddSign.visibility = View.GONE
            }
        }
        super.onFragmentResult(requestCode, resultCode, data)
    }


    /**
     * Only request 12588 with a data URI is handled. A file-scheme URI uses its path directly; any
     * other scheme is resolved by FileUtils.getPath. An empty path shows a failure toast and adds
     * nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        lifecycleActivity?.runOnUiThread {
            val uri = data?.data;
            if (requestCode == 12588 && uri != null) {
                var url: String?
                url = if ("file".equals(uri.scheme, ignoreCase = true)) {
                    uri.path;
                } else {
                    val path = FileUtils.getPath(context, uri);
                    Log.d("tjl", "4.4以后,选取文件回调.url=" + path);
                    path
                }
                if (TextUtils.isEmpty(url)) {
                    MyToastUtil.showShort(context, "选取文件失败");
                    return@runOnUiThread
                }
                addStepFiles(listOf(url!!))
            }
        }

    }

    /**
     * Builds one Observable per local path, each wrapping a multipart upload of the file under the
     * "file" field. concatArray subscribes to them one after another, so the next upload starts
     * only after the previous one completes. Returned URLs are collected in order and added to the
     * adapter in one step at the end.
     */
    private fun addStepFiles(localFilePaths : List<String>){
        val mfUrlArr =  ArrayList<String>()
        val mfileNameArr = java.util.ArrayList<String>()
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("上传中")
            .create()
        tipDialog?.show()
        val fragment = this

        val observables = ArrayList<Observable<String>>()
        // The index ix tags each emission, so the final subscriber can recognize the last file.
        for ((ix, s) in localFilePaths.withIndex()) {
            observables.add(
                Observable.create<String> { emitter ->
                    XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                        .uploadType(BaseBodyRequest.UploadType.PART)
                        .uploadFile("file", File(s)) { _, _, _ ->
                        }
                        .execute(Any::class.java)
                        .subscribe(object : TipRequestSubscriber<Any>() {
                            override fun onSuccess(response: Any) {
                                val jsonObject = JsonUtil.toJSONObject(response)
                                // Only a response with "fileUrl" counts as success: its URL and
                                // name are stored, and onNext followed by onComplete lets concat
                                // move on to the next file.
                                if (jsonObject.has("fileUrl")) {
                                    val fileUrl = jsonObject.getString("fileUrl")
                                    val fileName = jsonObject.getString("fileName")
                                    mfUrlArr.add(fileUrl)
                                    mfileNameArr.add(fileName)
                                    emitter.onNext("observable$ix")
                                    emitter.onComplete()
                                } else {
                                    // A response without "fileUrl" becomes an error, which ends
                                    // the concatenated chain.
                                    emitter.onError(IllegalStateException("上传文件失败"))
                                }
                            }

                            // Closes the dialog and shows a toast itself, catching any exception
                            // from that UI work, then passes the error to the emitter.
                            override fun onError(ex: ApiException) {
                                try {
                                    fragment.tipDialog?.dismiss()
                                    MyToastUtil.showShort(fragment.context, "上传文件失败")
                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                }
                                Log.d("TAG", "上传文件失败" + ex.detailMessage)
                                emitter.onError(ex)
                                emitter.onComplete()
                            }
                        })
                }
                    .subscribeOn(Schedulers.io())
            )
        }
        // Values are observed on the main thread, so the adapter and the dialog are touched there.
        Observable
            .concatArray<String>(*observables.toTypedArray())
            .subscribeOn(AndroidSchedulers.mainThread()) //设置被观察者在主线程中执行
            .observeOn(AndroidSchedulers.mainThread()) //设置观察者在主线程中执行
            .subscribe({ observable ->
                if (observable is String) {
                    Log.d("tjl", "接收到：" + observable)

                    // Only the value for the last index triggers addData. With three paths the
                    // values are observable0, observable1 and observable2, and only observable2
                    // adds the three URLs.
                    if (TextUtils.equals("observable" + (localFilePaths.size - 1), observable)) {
                        fragment.tipDialog?.dismiss()
                        mImgAdapter?.addData(mfUrlArr)
                    }
                }
            }, { throwable ->
                Log.d("tjl", "上传失败：" + throwable)
                MyToastUtil.showShort(context, "上传失败")
                tipDialog?.dismiss()
            }) { MyToastUtil.showShort(fragment.context, "上传完成") }
    }
}

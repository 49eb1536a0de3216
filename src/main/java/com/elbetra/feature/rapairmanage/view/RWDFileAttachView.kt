/*
 * Shows the attachments of one record id in a list and lets the user rename, annotate, delete, add
 * and open them. refreshFileList loads the list into AttachRvAdapter and stores the id in rwdId.
 * Every later edit, delete or add posts the whole current list, rebuilt as JSON, to one batch
 * endpoint, so until refreshFileList runs the id sent is an empty string. Adding a file is a
 * chain: upload the file, post the old list plus the new entry, then reload. The host supplies an
 * Activity and a BaseQMUIFragment through the two setters, since picking, capturing, previewing
 * and download callbacks depend on them.
 */
package com.elbetra.feature.rapairmanage.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.hutool.json.JSONUtil
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xhttp2.request.BaseBodyRequest
import com.xuexiang.xhttp2.request.PostRequest
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.entity.FileUploadInfo
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonOptionsDialog
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.GLJProjectCollectFragmentPlus
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.rapairmanage.entity.RWDMaintainFileVo
import com.elbetra.patrolchat.R
import com.elbetra.util.DownloadUtil
import com.elbetra.util.FileUtils
import com.elbetra.util.MyToastUtil
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicReference

/**
 * Every constructor inflates the same layout through initView, so the view behaves the same
 * whether created from XML or from code.
 */
class RWDFileAttachView : LinearLayout{

    companion object {
        /**
         * Request code passed with the file-picker intent in addAttach; the picked result comes
         * back to the held fragment under this code.
         */
        const val CONSTRUCTION_ATTACH_REQUEST_CHOOSEFILE = 1251
    }

    /**
     * Created in initView with no data; its data list is the in-memory copy of the attachments
     * that every save request serializes.
     */
    private var adapter: AttachRvAdapter? = null
    private lateinit var mTxtNoData: TextView

    private lateinit var mBtnCommit: TextView

    /**
     * Weak, so the view does not keep the host fragment alive. Without it, the capture and picker
     * options do nothing and the image browser is given null.
     */
    private var baseQMUIFragmentPlusWeakReference: WeakReference<BaseQMUIFragment>? = null
    /**
     * Used only to post the download callbacks in showDetail to the UI thread; when it is unset or
     * cleared, those callbacks do nothing.
     */
    private var activityWeakReference: WeakReference<Activity>? = null

    /**
     * Set by refreshFileList and sent as rwdId, and as mfBzId of a newly added file, in every
     * save; while it is null the saves send an empty string.
     */
    private var rwdId:String? = null

    constructor(context: Context) : super(context) { initView(context) }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { initView(context) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { initView(context) }


    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.layout_rwd_file_attach_view, this, true)
        // The non-null assertions assume the inflated layout contains these ids; a missing id
        // throws during construction.
        mTxtNoData = findViewById<TextView>(R.id.reply_no_data_txt)!!
        mBtnCommit = findViewById<TextView>(R.id.reply_commit_btn)!!
        mBtnCommit.setOnClickListener { addAttach() }
        val recyclerView = findViewById<RecyclerView>(R.id.construction_attach_rv_list)!!
        // Vertical scrolling is turned off for the attachment list.
        val customLinearLayoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        recyclerView.layoutManager = customLinearLayoutManager
        adapter = AttachRvAdapter(context, null)
        // Tapping a row opens its file through showDetail; rows whose mfUrl is null do nothing.
        adapter?.setOnItemClickListener { s, view, index -> s?.mfUrl?.let { this@RWDFileAttachView.showDetail(it) } }
        recyclerView?.adapter = adapter
    }


    /**
     * 刷新附件列表
     */
    fun refreshFileList(mfBzId: String) {
        // Posts {"mfBzId": id} to the list endpoint. The id is stored first so that later saves
        // and the post-upload reload target the same record.
        val `object` = JSONObject()
        this@RWDFileAttachView.rwdId = mfBzId
        `object`.put("mfBzId", mfBzId)
        val upJson = `object`.toString()
        XHttp.post(ServerInfo.SERVER_maintain_file_listFileByBzId)
                .upJson(upJson)
                .execute(Any::class.java)
                .subscribeWith(object : TipRequestSubscriber<Any?>() {
                    override fun onSuccess(obj: Any?) {
                        // Only a JSON array replaces the rows; any other response leaves the
                        // current list and the no-data text as they were.
                        if (JSONUtil.isJsonArray("$obj")) {
                            val jsonArray = JSONUtil.parseArray(obj)
                            // Gson maps each array element onto RWDMaintainFileVo through the
                            // TypeToken's generic list type.
                            val attachList = Gson().fromJson<List<RWDMaintainFileVo>>(jsonArray.toString(), object : TypeToken<List<RWDMaintainFileVo>>() {

                            }.type)
                            adapter?.clearAll()
                            adapter?.addData(attachList)
                            // Elvis binds before the comparison, so a null adapter counts as 0
                            // items. An empty result shows the no-data text, and one or more rows
                            // hide it.
                            mTxtNoData.visibility = if (adapter?.itemCount ?: 0 > 0) View.GONE else View.VISIBLE
                        }
                    }

                    // Only the base subscriber handles the failure; the list is left unchanged.
                    override fun onError(e: ApiException) {
                        super.onError(e)
                    }
                })
    }

    /**
     * Deletes by saving the list without the item: no delete call is made, and the remaining rows
     * are posted to the batch endpoint instead.
     */
    private fun reqDelFile(index: Int) {
        val datas = adapter?.datas
        if (datas != null) {
            // Out-of-range indexes are ignored. Example: with 3 rows, an index of 3 or -1 sends
            // nothing.
            if (index > -1 && index < datas?.size!!) {
                // The item is removed from the data before the request, so the posted list already
                // lacks it; it is kept in removed so it can be put back.
                val removed = datas.removeAt(index)

                var jsonObject = JSONObject()
                try {
                    // A null rwdId is sent as an empty string.
                    jsonObject.put("rwdId", rwdId ?: "")
                    val jsonArray = JSONArray()
                    val gson = Gson()
                    for (item in datas) {
                        // Each item becomes a JSON object through Gson, then mfName and mfUrl are
                        // copied under name and url, keeping the original keys too. For example,
                        // {mfName: a.pdf, mfUrl: u} gains name: a.pdf and url: u. Gson leaves out
                        // null fields by default, so a null mfName adds no name key.
                        val jsonStr = gson.toJson(item)
                        val json = JSONObject(jsonStr)
                        if (json.has("mfName")) {
                            json.put("name", json.getString("mfName"))
                        }
                        if (json.has("mfUrl")) {
                            json.put("url", json.getString("mfUrl"))
                        }
                        jsonArray.put(json)
                    }
                    jsonObject.put("fileList", jsonArray)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                XHttp.post(ServerInfo.SERVER_maintain_file_batchAddRwdImg)
                        .upJson(jsonObject.toString()).execute(Any::class.java).subscribeWith(object : TipRequestSubscriber<Any?>() {
                            override fun onSuccess(o: Any?) {
                                // The row is only animated away on success; until then it is still
                                // drawn, although the data list no longer holds it.
                                adapter?.notifyItemRemoved(index)
                            }

                            override fun onError(e: ApiException) {
                                super.onError(e)
                                // Puts the item back at its old position, so the list is as it was
                                // before the tap; no notify is needed because the row was never
                                // removed from view.
                                datas.add(index, removed)
                            }
                        })
            }
        }
    }


    /**
     * 文件名称编辑
     *
     * @param fileName
     * @param item
     */
    fun showEditFileNameAlert(fileName: String, item: RWDMaintainFileVo) {
        // Opens prefilled with the current name. Confirming an empty or blank entry shows a toast
        // and keeps the dialog open.
        val builder = QMUIDialog.EditTextDialogBuilder(context)
        builder.setTitle("请输入内容")
                .setDefaultText(fileName)
                .addAction("取消") { dialog, index ->
                    dialog.dismiss()
                    val editText = builder.getEditText()
                    editText.clearFocus()
                }
                .addAction("确定") { dialog, index ->
                    val content = builder.getEditText().text.toString().trim { it <= ' ' }
                    if (TextUtils.isEmpty(content)) {
                        MyToastUtil.showShort(context, "请输入内容")
                        return@addAction
                    }
                    // The item is changed in place before saving, so the new name stays in memory
                    // even if the save fails; the row is only redrawn when the save succeeds.
                    item.mfName = content
                    reqSaveFileList()
                    dialog.dismiss()

                    val editText = builder.getEditText()
                    editText.clearFocus()
                }.create().show()
    }

    /**
     * 文件备注编辑
     *
     * @param fileNote
     * @param item
     */
    fun showEditFileNoteAlert(fileNote: String, item: RWDMaintainFileVo) {
        // Same flow as the name dialog, but prefilled with the given note and writing to mfNotes.
        val builder = QMUIDialog.EditTextDialogBuilder(context)
        builder.setTitle("请输入内容")
                .setDefaultText(fileNote)
                .addAction("取消") { dialog, index ->
                    dialog.dismiss()
                    val editText = builder.getEditText()
                    editText.clearFocus()
                }
                .addAction("确定") { dialog, index ->
                    val content = builder.getEditText().text.toString().trim { it <= ' ' }
                    if (TextUtils.isEmpty(content)) {
                        MyToastUtil.showShort(context, "请输入内容")
                        return@addAction
                    }
                    // As with the name, the note is set on the shared item object, and then the
                    // whole list is saved.
                    item.mfNotes = content
                    reqSaveFileList()
                    dialog.dismiss()
                    val editText = builder.getEditText()
                    editText.clearFocus()
                }.create().show()
    }

    /**
     * 保存附件列表
     *
     */
    private fun reqSaveFileList() {
        // Saves the full current list in the same shape that reqDelFile posts; a null adapter list
        // sends nothing.
        val datas = adapter?.datas
        if (datas != null) {
            var jsonObject = JSONObject()
            try {
                jsonObject.put("rwdId", rwdId ?: "")
                val jsonArray = JSONArray()
                val gson = Gson()
                for (item in datas) {
                    val jsonStr = gson.toJson(item)
                    val json = JSONObject(jsonStr)
                    if (json.has("mfName")) {
                        json.put("name", json.getString("mfName"))
                    }
                    if (json.has("mfUrl")) {
                        json.put("url", json.getString("mfUrl"))
                    }
                    jsonArray.put(json)
                }
                jsonObject.put("fileList", jsonArray)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Local subscriber class: success redraws all rows so edited names and notes appear,
            // and failure falls back to the base handling only.
            class SaveFileListSubscriber : TipRequestSubscriber<Any?>() {
                override fun onSuccess(o: Any?) {
                    adapter?.notifyDataSetChanged()
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                }
            }

            val s = XHttp.post(ServerInfo.SERVER_maintain_file_batchAddRwdImg).upJson(jsonObject.toString()).execute(Any::class.java).subscribeWith(SaveFileListSubscriber())
        }
    }

    /**
     * Holds the latest delete dialog so its confirm listener can dismiss it; each showDeleteDialog
     * call replaces it.
     */
    var sureCancelDialog: SureCancelDialog? = null

    /**
     * index is the row position read at tap time and passed unchanged to reqDelFile after
     * confirmation; the cancel listener is empty.
     */
    private fun showDeleteDialog(index: Int) {
        val dialog = SureCancelDialog(context, R.style.Custom_share_Dialog)
        sureCancelDialog = dialog
        dialog.setTitle("删除提示")
                ?.setTxtSure("删除")
                ?.setTxtCancel("取消")
                ?.setContent("请确认是否删除该附件！")
                ?.setOnSureClickListener {
                    sureCancelDialog?.dismiss()
                    reqDelFile(index)
                }
                ?.setOnCancleClickListener { }
        sureCancelDialog?.show()
    }

    /**
     * 附件列表适配器
     *
     */
    inner class AttachRvAdapter(context: Context, datas: List<RWDMaintainFileVo>?) : BaseRvAdapter<RWDMaintainFileVo>(context, R.layout.item_rwd_file_attach_list, datas) {

        /**
         * Binds one row: the name and note texts with their edit dialogs, the type icon, the
         * delete button and the row click.
         */
        override fun bindView(holder: CommViewHolder, s: RWDMaintainFileVo?) {
            val attachDelete: ImageView = holder.getView(R.id.construction_attach_delete_txt) as ImageView
            val attachTxt: TextView = holder.getView(R.id.construction_attach_txt) as TextView
            val attachNote: TextView = holder.getView(R.id.construction_attach_note_txt) as TextView
            attachNote.text = "备注：${s?.mfNotes ?: "暂无"}"
            // A null name shows only the "名称：" prefix.
            attachTxt.text = "名称：${s?.mfName ?: ""}"
            // The rename dialog is prefilled by stripping the prefix from the shown text:
            // "名称：report.pdf" gives "report.pdf".
            attachTxt.setOnClickListener { s?.let { this@RWDFileAttachView.showEditFileNameAlert(attachTxt.text.toString().replace("名称：", ""), it) } }
            // A null note is shown as "暂无", but the dialog opens prefilled with the stored note,
            // empty when there is none.
            attachNote.setOnClickListener { s?.let { this@RWDFileAttachView.showEditFileNoteAlert(it.mfNotes ?: "", it) } }
            val attachImg: ImageView = holder.getView(R.id.construction_attach_img) as ImageView
            val fileUrl = s?.mfUrl ?: "";
            // The first matching type wins. Only images are loaded with Glide, at 160×160, with
            // the default picture as placeholder and error image; a URL matching no type gets the
            // generic file icon.
            if (FileUtils.isImgUrl(fileUrl)) {
                Glide.with(mContext)
                        .load(fileUrl)
                        .apply(GlideMediaLoader.getRequestOptions().override(160, 160).placeholder(R.drawable.common_mall_default_pic).error(R.drawable.common_mall_default_pic))
                        .into(attachImg)
            } else if (FileUtils.isDocUrl(fileUrl)) {
                attachImg.setImageResource(R.drawable.icon_file_doc)
            } else if (FileUtils.isPdfUrl(fileUrl)) {
                attachImg.setImageResource(R.drawable.icon_file_pdf)
            } else if (FileUtils.isExcelUrl(fileUrl)) {
                attachImg.setImageResource(R.drawable.icon_file_excel)
            } else if (FileUtils.isPptUrl(fileUrl)) {
                attachImg.setImageResource(R.drawable.icon_file_ppt)
            } else if (FileUtils.isTxtUrl(fileUrl)) {
                attachImg.setImageResource(R.drawable.txt)
            } else if (FileUtils.isZipUrl(fileUrl)) {
                attachImg.setImageResource(R.drawable.icon_file_zip)
            } else if (FileUtils.isVideoUrl(fileUrl)) {
                attachImg.setImageResource(R.drawable.icon_file_video)
            } else {
                attachImg.setImageResource(R.drawable.icon_file)
            }
            // holder.index is read when the icon is tapped, not at bind time.
            attachDelete.setOnClickListener { this@RWDFileAttachView.showDeleteDialog(holder.index) }
            attachDelete.visibility = View.VISIBLE
            setOnItemClick(s, holder.convertView, holder.index)
        }
    }



    /**
     * Created on the first addAttach and reused afterwards.
     */
    private var mCommonOptDialog: CommonOptionsDialog? = null

    /**
     * A null argument leaves any earlier reference in place.
     */
    fun setActivityWeakReference(mActivity: Activity?) {
        if (mActivity != null)
            this@RWDFileAttachView.activityWeakReference = WeakReference(mActivity)
    }

    /**
     * A null argument leaves any earlier reference in place.
     */
    fun setBaseQMUIFragmentPlusWeakReference(baseQMUIFragmentPlus: BaseQMUIFragment?) {
        if (baseQMUIFragmentPlus != null)
            this@RWDFileAttachView.baseQMUIFragmentPlusWeakReference = WeakReference(baseQMUIFragmentPlus)
    }


    /**
     * 添加附件按钮点击
     *
     */
    private fun addAttach() {
        if (null == mCommonOptDialog) {
            mCommonOptDialog = CommonOptionsDialog(context, R.style.Custom_share_Dialog)
        }
        // Both options are set again on each call. Each one toasts its label, starts its action
        // through the held fragment if it is still alive, and dismisses the dialog.
        mCommonOptDialog!!.setOption1("拍摄照片") { s ->
            MyToastUtil.showShort(context, "拍摄照片")
            if (baseQMUIFragmentPlusWeakReference != null) {
                if (baseQMUIFragmentPlusWeakReference!!.get() != null) {
                    // Opens the capture screen from the held fragment.
                    GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentAttachPlus(baseQMUIFragmentPlusWeakReference!!.get(), null, false)
                }
            }
            mCommonOptDialog!!.dismiss()
        }.setOption2("选取本地文件") { s ->
            MyToastUtil.showShort(context, "选取本地文件")
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            // Any MIME type is allowed, and CATEGORY_OPENABLE limits the picker to content that
            // can be opened as a stream.
            intent.type = "*/*"
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            if (baseQMUIFragmentPlusWeakReference != null) {
                if (baseQMUIFragmentPlusWeakReference!!.get() != null) {
                    // Launched from the fragment, not the activity, so the result is delivered to
                    // that fragment with CONSTRUCTION_ATTACH_REQUEST_CHOOSEFILE.
                    baseQMUIFragmentPlusWeakReference!!.get()!!.startActivityForResult(intent, CONSTRUCTION_ATTACH_REQUEST_CHOOSEFILE)
                }
            }
            mCommonOptDialog!!.dismiss()
        }.show()
    }

    /**
     * 保存附件列表
     *
     * @param filePath
     */
    fun saveAttachFile(filePath: String?) {
        // A dialog still showing from an earlier upload or download is closed first, because
        // tipDialog is shared and is about to be replaced.
        if (this.tipDialog != null && this.tipDialog!!.isShowing) {
            this.tipDialog?.dismiss()
        }
        this.tipDialog = QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("上传中...").create()
        this.tipDialog?.show()
        // Carries the upload result from the first step to the second. It is only read after the
        // first step completes, because concatArray subscribes the steps one after another.
        val fileUploadInfoAtomicReference = AtomicReference<FileUploadInfo>()
        val observable = Observable.create<Any> { e ->
            val post = XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP).uploadType(BaseBodyRequest.UploadType.PART) as PostRequest
            // The file goes up as the "file" part; the progress callback is empty.
            post.uploadFile("file", File(filePath)) { currentSize, totalSize, progress -> }.execute(FileUploadInfo::class.java)
                    .subscribe(object : TipRequestSubscriber<FileUploadInfo>() {
                        override fun onSuccess(fileUploadInfo: FileUploadInfo?) {
                            fileUploadInfoAtomicReference.set(fileUploadInfo)
                            // Emitting and completing is what lets concat move on to the save
                            // step; the "" item reaches the outer subscriber, which only logs it.
                            e.onNext("")
                            e.onComplete()
                        }

                        // Here e is the ApiException, which hides the emitter. The emitter gets no
                        // signal, so the save step never starts, and only this handler reports the
                        // failure and closes the loading dialog.
                        override fun onError(e: ApiException) {
                            super.onError(e)
                            MyToastUtil.showShort(this@RWDFileAttachView.context, "上传附件失败:" + e.message)
                            if (this@RWDFileAttachView.tipDialog != null && this@RWDFileAttachView.tipDialog!!.isShowing) {
                                this@RWDFileAttachView.tipDialog?.dismiss()
                            }
                        }
                    })
        }

        // Builds the existing rows the same way reqSaveFileList does and appends the uploaded
        // file. Example: 2 rows on screen give a fileList of 3, the last being {mfBzId, name, url}
        // from the upload result.
        val observable1 = Observable.create { e: ObservableEmitter<Any> ->
            var jsonObject = JSONObject()
            try {
                jsonObject.put("rwdId", rwdId ?: "")
                val jsonArray = JSONArray()
                val datas = adapter?.datas
                if (datas != null) {
                    val gson = Gson()
                    for (item in datas) {
                        val jsonStr = gson.toJson(item)
                        val json = JSONObject(jsonStr)
                        if (json.has("mfName")) {
                            json.put("name", json.getString("mfName"))
                        }
                        if (json.has("mfUrl")) {
                            json.put("url", json.getString("mfUrl"))
                        }
                        jsonArray.put(json)
                    }
                }

                val uploadJson = JSONObject()
                val attachInfo = fileUploadInfoAtomicReference.get()
                // The new entry carries the record id as mfBzId and the upload's name and fileUrl
                // as name and url, with no mfName or mfUrl keys.
                uploadJson.put("mfBzId", rwdId ?: "")
                uploadJson.put("name", attachInfo.name)
                uploadJson.put("url", attachInfo.fileUrl)
                jsonArray.put(uploadJson)
                jsonObject.put("fileList", jsonArray)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }

            // This step's emitter is never signalled. Success handling lives in this inner
            // subscriber, which toasts, closes the loading dialog and reloads the list.
            XHttp.post(ServerInfo.SERVER_maintain_file_batchAddRwdImg).upJson(jsonObject.toString()).execute(Any::class.java).subscribe(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(o: Any?) {
                    MyToastUtil.showShort(this@RWDFileAttachView.context, "保存成功")
                    if (this@RWDFileAttachView.tipDialog != null && this@RWDFileAttachView.tipDialog!!.isShowing) {
                        this@RWDFileAttachView.tipDialog?.dismiss()
                    }
                    // The reload replaces the local rows with the server's list, so the new file
                    // appears with whatever fields the server returns.
                    rwdId?.let {
                        this@RWDFileAttachView.refreshFileList(it)
                    }
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    MyToastUtil.showShort(this@RWDFileAttachView.context, "保存附件失败:" + e.message)
                    if (this@RWDFileAttachView.tipDialog != null && this@RWDFileAttachView.tipDialog!!.isShowing) {
                        this@RWDFileAttachView.tipDialog?.dismiss()
                    }
                }
            })
        }

        // The outer subscriber only sees the upload's "" item. Its error branch handles failures
        // that reach the chain itself, showing the code and display message.
        Observable.concatArray(observable, observable1).subscribe(object : TipRequestSubscriber<Any?>() {
            override fun onSuccess(o: Any?) {
                Log.d("tjl", "subscribe中s=$o")
            }

            override fun onError(e: ApiException) {
                super.onError(e)
                if (this@RWDFileAttachView.tipDialog != null && this@RWDFileAttachView.tipDialog!!.isShowing) {
                    this@RWDFileAttachView.tipDialog?.dismiss()
                }
                MyToastUtil.showShort(this@RWDFileAttachView.context, "保存失败:" + e.code + e.displayMessage)
            }
        })
    }

    /**
     * Loading dialog shared by saveAttachFile and showDetail; only the most recently created one
     * is referenced.
     */
    private var tipDialog: QMUITipDialog? = null

    /**
     * 根据文件不同类型统一展示
     *
     * @param item
     */
    fun showDetail(item: String) {
        // Documents (Word, Excel, PDF, PowerPoint, text) are downloaded and then opened, images
        // and videos go to the image browser by URL, and anything else is refused with a toast.
        if (FileUtils.isDocUrl(item) || FileUtils.isExcelUrl(item) || FileUtils.isPdfUrl(item) || FileUtils.isPptUrl(item) || FileUtils.isTxtUrl(item)) {
            tipDialog = QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("下载中").create()
            tipDialog?.show()
            // Download callbacks are posted to the UI thread through the held activity.
            DownloadUtil.get().download(item, object : DownloadUtil.OnDownloadListener {

                override fun onDownloadSuccess(filePath: String) {
                    // If the activity reference is unset or cleared, nothing runs, so the loading
                    // dialog stays open and the file is not opened.
                    activityWeakReference?.get()?.run {
                        this.runOnUiThread {
                            tipDialog?.dismiss()
                            val file = File(filePath)
                            val dirPath = file.parentFile.absolutePath
                            val rootPath = Environment.getExternalStorageDirectory().absolutePath
                            // Only files under external storage get a location toast. Example:
                            // with root /sdcard and file /sdcard/Download/a.pdf, the toast names
                            // "/Download".
                            if (dirPath.startsWith(rootPath))
                                MyToastUtil.showShort(this@RWDFileAttachView.context, "文件已保存至" + dirPath.substring(rootPath.length) + "文件夹")
                            FileUtils.openFile(file, this@RWDFileAttachView.context)
                        }
                    }
                }

                override fun onDownloading(progress: Int, currentByteCount: Long, totalByteCount: Long) {
                    activityWeakReference?.get()?.run {
                        this.runOnUiThread {
                            // Shows the dialog again on each progress update; the progress values
                            // themselves are not used.
                            tipDialog?.show()
                        }
                    }
                }

                override fun onDownloadFailed(e: Exception) {
                    activityWeakReference?.get()?.run {
                        this.runOnUiThread {
                            tipDialog?.dismiss()
                            Toast.makeText(this@RWDFileAttachView.context, "文件下载失败，请稍后再试！", Toast.LENGTH_SHORT).show()
                        }
                    }
                }

                // Nothing happens at download start; the dialog was already shown before the
                // download began.
                override fun onStart() {

                }
            })
        } else if (FileUtils.isImgUrl(item) || FileUtils.isVideoUrl(item)) {
            val imgList = arrayListOf<String>()
            imgList.add(item)
            // Opens a one-element list at index 0; when the fragment reference is unset, null is
            // passed.
            ImageBrowseFragmentPlus.showImageBrowseFragment(baseQMUIFragmentPlusWeakReference?.get(), null, imgList, 0)
        } else {
            MyToastUtil.showShort(context, "该类型不支持预览")
        }
    }
}

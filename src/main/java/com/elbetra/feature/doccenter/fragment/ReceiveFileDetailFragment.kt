/*
 * Shows one received document and its attachments. The document passed in the arguments supplies
 * the id; each pull-to-refresh posts that id to the server, parses the "entity" field of the reply
 * with Gson, replaces the stored document and refills a list that does not scroll vertically. Each
 * attachment row has two buttons that download the file through DownloadUtil: one then opens it
 * with FileUtils, the other only reports the folder it was saved to. initContent must run first,
 * because it sets up the list, the adapter and the refresh listener that every request depends on.
 */
package com.elbetra.feature.doccenter.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.json.JSONUtil

import com.bumptech.glide.Glide
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.google.gson.Gson
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.doccenter.entity.ApiReceiveFileResultEntity
import com.elbetra.feature.doccenter.entity.SendOrReceiveAttachFile
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.patrolchat.R
import com.elbetra.util.DownloadUtil
import com.elbetra.util.FileUtils
import com.elbetra.util.MyToastUtil

import java.io.File

import org.json.JSONObject

/**
 * 接收文件详情
 */

open class ReceiveFileDetailFragment : BaseQMUIFragment() {


    @BindView(R.id.daily_check_main_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.notify_list_add_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    /**
     * Set from the arguments in initContent, then replaced by the entity of every successful
     * response; if it is still null after reading the arguments, initContent returns before the
     * list or refresh is set up.
     */
    private var receiveFile: ApiReceiveFileResultEntity.ReceiveFile? = null

    //文件列表
    @BindView(R.id.notify_list_zp_rv_list)
    lateinit var mStatisticsRvList: RecyclerView

    //无文件提示信息
    @BindView(R.id.notify_list_add_problem_empty_view)
    lateinit var mEmptyView: ListEmptyView

    @BindView(R.id.safety_learn_work_pdf_view)
    lateinit var mPDFView: PDFView

    /**
     * Created in initContent only when the context is non-null; every later use goes through ?. so
     * a null adapter just skips list updates.
     */
    var adapter: ReceiveFileAttachRvAdapter? = null
    /**
     * Each download builds a new loading dialog and stores it here, so the callbacks dismiss the
     * most recently shown one.
     */
    private var tipDialog: QMUITipDialog? = null
    /**
     * Written only by displayFromFile: first the file name, then "name page / count" on every page
     * change.
     */
    private var pdfFileName: String? = null

    companion object {
        /**
         * The key "receiveFile" must match the one initContent reads back; the entity travels as a
         * Serializable in the bundle.
         */
        fun showReceiveFileDetailFragment(
            baseQMUIFragment: BaseQMUIFragment,
            receiveFile: ApiReceiveFileResultEntity.ReceiveFile
        ) {
            val bundle = Bundle()
            val fragment = ReceiveFileDetailFragment()
            bundle.putSerializable("receiveFile", receiveFile)
            fragment.arguments = bundle
            baseQMUIFragment.startFragment(fragment)
        }
    }

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context)
            .inflate(R.layout.fragment_doc_center_receive_file_detail, null)
    }

    override fun initContent() {
        mTitleBar.setTitle("文件详情")
        mTitleBar.setBackClickListener(View.OnClickListener { onBackPressed() })
        // A missing key leaves receiveFile null, which makes the next check end setup early.
        if (arguments != null && arguments!!.containsKey("receiveFile")) {
            receiveFile =
                arguments!!.getSerializable("receiveFile") as ApiReceiveFileResultEntity.ReceiveFile?
        }
        if (receiveFile == null) {
            return
        }
        mPDFView.setBackgroundColor(Color.LTGRAY) // 设置显示视图的背景颜色
        // Vertical scrolling is switched off on the list's own layout manager.
        val layoutManager = CustomLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        layoutManager.setCanScrollVertically(false)
        mStatisticsRvList.layoutManager = layoutManager
        adapter = context?.let { ReceiveFileAttachRvAdapter(it, null) }
        // Row clicks are registered but do nothing; the work is done by the two buttons bound in
        // the adapter.
        adapter?.setOnItemClickListener { t, v, position -> }
        mStatisticsRvList.adapter = adapter
        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setEnableOverScrollDrag(true)
        // Every refresh, including the automatic ones started below, runs a new request.
        refreshLayout.setOnRefreshListener { reqReceiveFileInfo() }

        // Tapping the empty view starts a refresh after 10 ms; opening the screen starts one after
        // 50 ms.
        mEmptyView.setOnClickListener { refreshLayout.autoRefresh(10) }
        refreshLayout.autoRefresh(50)
    }

    private fun reqReceiveFileInfo() {
        val json = JSONObject()
        // The document's frmId is sent as "id", or an empty string when receiveFile is null.
        json.put("id", receiveFile?.frmId ?: "")
        XHttp.post(ServerInfo.SERVER_maintain_filerecmessage_info)
                .upJson(json.toString())
                .execute(Any::class.java)
                .subscribeWith(object : TipRequestSubscriber<Any?>() {
                    override fun onSuccess(t: Any?) {
                        // The refresh indicator is closed as successful after 50 ms, before the
                        // body is checked, so a reply without usable data still ends as a success.
                        refreshLayout.finishRefresh(50, true,false)

                        // The reply arrives as an untyped object; it is used only if its string
                        // form is JSON with an "entity" key, otherwise the list stays unchanged.
                        if (JSONUtil.isJson(t?.toString())) {
                            val jsonObject = JSONUtil.parseObj(t)
                            if (jsonObject.containsKey("entity")) {
                                val entityString = jsonObject.getJSONObject("entity").toString()
                                val gson = Gson()
                                // A reply whose entity has no annexFiles replaces receiveFile but
                                // leaves the list and empty view as they were.
                                receiveFile = gson.fromJson(entityString, ApiReceiveFileResultEntity.ReceiveFile::class.java)
                                receiveFile?.let { it2 ->
                                    it2.annexFiles?.let { it1 ->
                                        adapter?.clearAll()
                                        adapter?.addData(it1)
                                        // The empty view is hidden when at least one
                                        // attachment arrives and shown when none do.
                                        if (it1.size > 0) {
                                            mEmptyView.visibility = View.GONE
                                        } else {
                                            mEmptyView.visibility = View.VISIBLE
                                        }
                                    }
                                }
                            }
                        }
                    }

                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        MyToastUtil.showShort(context, "加载失败:${e?.detailMessage}")
                        // The refresh is finished as failed so the header shows the failure state
                        // after the toast.
                        refreshLayout.finishRefresh(50, false,false)
                    }
                })
    }

    /**
     * 本地文件处理
     * @param fileAddr 远程文件地址
     * @param isDownload 是否只下载文件不打开
     */
    private fun downPdfFile(fileAddr: String, isDownload: Boolean) {
        // 显示正在加载
        tipDialog = QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("加载中...").create()
        tipDialog?.show()
        // Listener callbacks post their work to the UI thread of lifecycleActivity; when that is
        // null the block does not run and the loading dialog stays up.
        DownloadUtil.get().download(fileAddr, object : DownloadUtil.OnDownloadListener {
            override fun onDownloadSuccess(filePath: String) {
                lifecycleActivity?.runOnUiThread {
                    tipDialog?.dismiss()
                    val currentPdfFile = File(filePath)
                    // isDownload true only reports where the file landed; false opens it, provided
                    // the file still exists on disk.
                    if (isDownload) {
                        showDownloadToast(currentPdfFile)
                    } else {
                        if(currentPdfFile.exists()) {
                            displayTbsReader(currentPdfFile)
                        }else{
                            MyToastUtil.showShort(context, "文件不存在或已被删除，请重试！")
                        }
                    }
                }
            }

            // Progress values are ignored; the posted block is empty.
            override fun onDownloading(progress: Int, currentByteCount: Long, totalByteCount: Long) {
                lifecycleActivity?.runOnUiThread {
                }
            }

            override fun onDownloadFailed(e: Exception) {
                lifecycleActivity?.runOnUiThread {
                    tipDialog?.dismiss()
                    Toast.makeText(context, "文件下载失败，请稍后再试！", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onStart() {}
        })
    }

    private fun showDownloadToast(localPdfFile: File) {
        // The toast shows the folder relative to external storage: with "/storage/emulated/0" as
        // root and "/storage/emulated/0/Download/docs" as folder, the text names "/Download/docs".
        // A folder outside external storage gives no toast.
        val filePath = localPdfFile.parentFile.absolutePath
        val sdPath = Environment.getExternalStorageDirectory().absolutePath
        if (filePath.startsWith(sdPath)) { MyToastUtil.showShort(context,"文件已保存至${filePath.substring(sdPath.length)}文件夹")
        }
    }

    /**
     * 从文件加载pdf
     *
     * @param file
     */
    private fun displayFromFile(file: File) {
        // Loads the PDF into the view starting at the first page, with annotations rendered, a
        // scroll handle, 10 dp spacing, vertical scrolling, swipe off and double-tap zoom.
        pdfFileName = file.name
        mPDFView.fromFile(file).defaultPage(0).onPageChange { page, pageCount ->
            val currentPage = page + 1
            // page is zero-based, so the first of 5 pages gives "name 1 / 5".
            pdfFileName = String.format("%s %s / %s", file.name, currentPage, pageCount)
        }.enableAnnotationRendering(true).onLoad { nbPages ->
        }.scrollHandle(DefaultScrollHandle(context)).spacing(10) // in dp
                .onPageError { page, t ->
                    Log.e("tjl", "加载失败：Cannot load page $page")
                    // Page errors are logged and shown as a toast with the cause's message.
                    MyToastUtil.showShort(context,"加载pdf文件失败：${t.message}")
                }.enableSwipe(false).swipeHorizontal(false).enableDoubletap(true).load()
    }

    private fun displayTbsReader(file: File) {
        // Opening the downloaded file is left entirely to FileUtils.openFile.
        FileUtils.openFile(file, context)
    }

    /**
     * Inner class, so its buttons can call the fragment's download method directly.
     */
    inner class ReceiveFileAttachRvAdapter(context: Context, datas: List<SendOrReceiveAttachFile>?) : BaseRvAdapter<SendOrReceiveAttachFile?>(context, R.layout.layout_item_receive_file_attach, datas) {

        override fun bindView(holder: CommViewHolder, t: SendOrReceiveAttachFile?) {
            //时间
            val timeTV = holder.getView<TextView>(R.id.share_file_time_tv)
            //标题
            val titleTV = holder.getView<TextView>(R.id.share_file_title_tv)
            //图片
            val imgView = holder.getView<ImageView>(R.id.share_file_imv)
            val readDetail = holder.getView<TextView>(R.id.share_file_read_detail_tv)
            val downLoadTV = holder.getView<TextView>(R.id.share_file_download_tv)
            // A null address becomes an empty string, which falls through the type checks to the
            // generic icon.
            var fileAddr = t?.fileAddr?:""
            val title = t?.fileName?:""
            titleTV.text = title

            // The checks run in order and the first match wins; only image addresses load a real
            // thumbnail, resized to 160 by 160, with the same placeholder on load and on error.
            if(FileUtils.isImgUrl(fileAddr)){
                Glide.with(mContext)
                    .load(fileAddr)
                    .apply(GlideMediaLoader.getRequestOptions()
                            .override(160, 160)
                            .placeholder(R.drawable.icon_load_no_img_square)
                            .error(R.drawable.icon_load_no_img_square))
                    .into(imgView)
            }else if(FileUtils.isDocUrl(fileAddr)) {
                imgView.setImageResource(R.drawable.icon_file_doc)
            }else if(FileUtils.isPdfUrl(fileAddr)) {
                imgView.setImageResource(R.drawable.icon_file_pdf)
            }else if(FileUtils.isExcelUrl(fileAddr)) {
                imgView.setImageResource(R.drawable.icon_file_excel)
            }else if(FileUtils.isPptUrl(fileAddr)) {
                imgView.setImageResource(R.drawable.icon_file_ppt)
            }else if(FileUtils.isTxtUrl(fileAddr)) {
                imgView.setImageResource(R.drawable.txt)
            }else if(FileUtils.isZipUrl(fileAddr)) {
                imgView.setImageResource(R.drawable.icon_file_zip)
            }else if(FileUtils.isVideoUrl(fileAddr)) {
                imgView.setImageResource(R.drawable.icon_file_video)
            }else {
                imgView.setImageResource(R.drawable.icon_file)
            }

            // Both buttons do nothing when the attachment has no address; this one downloads and
            // opens, the one below downloads only.
            readDetail.setOnClickListener(View.OnClickListener {
                t?.fileAddr?.let { it1 -> downPdfFile(it1,false) }
            })

            downLoadTV.setOnClickListener(View.OnClickListener {
                t?.fileAddr?.let { it1 -> downPdfFile(it1,true) }
            })
            // Forwards the row's item, view and index to the click listener set in initContent.
            setOnItemClick( t,holder.convertView,holder.index)
        }

    }
}

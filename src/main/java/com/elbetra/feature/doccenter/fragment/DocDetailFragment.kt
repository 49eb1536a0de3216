/*
 * Shows one shared document passed in as a serialized ShareFile argument. Image addresses go to
 * the image browser, and any other file is downloaded through DownloadUtil and rendered in the
 * embedded PDFView. initContent reads the argument, wires the title bar, the comment views and the
 * open-elsewhere view, then starts one of the two paths. The download callback stores the file in
 * localPdfFile, which the download button and the open-elsewhere view later reuse. Comment entry
 * either opens a bottom sheet or goes straight to an input dialog, depending on a stored
 * preference flag.
 */
package com.elbetra.feature.doccenter.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import butterknife.BindView
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.tencent.smtt.sdk.TbsReaderView
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.doccenter.entity.ApiShareFileListResultEntity
import com.elbetra.feature.doccenter.view.CommentsAndPolicyListBottomDialog
import com.elbetra.feature.doccenter.view.DocDetailCommentsInputDialog
import com.elbetra.patrolchat.R
import com.elbetra.util.DownloadUtil
import com.elbetra.util.FileUtils
import com.elbetra.util.KPreferencesUtils
import com.elbetra.util.MyToastUtil
import java.io.File

class DocDetailFragment : DocCommentBaseFragment(), TbsReaderView.ReaderCallback {
    companion object {
        const val reqCodeChooseFile: Int = 17086

        /**
         * Packs the ShareFile under the "shareFileVo" key that initContent reads back, then pushes
         * the new fragment from the caller; apply makes startFragment resolve against the caller.
         */
        fun showDocDetailFragment(
            baseQMUIFragment: BaseQMUIFragment,
            shareFileVo: ApiShareFileListResultEntity.ShareFile
        ) {
            baseQMUIFragment.apply {
                val bundle = Bundle()
                val fgDocDetail = DocDetailFragment()
                bundle.putSerializable("shareFileVo", shareFileVo)
                fgDocDetail.arguments = bundle
                startFragment(fgDocDetail)
            }
        }

        //跳到文件详情的同时，销毁当前界面
        fun showDocDetailAndDestroyCurrentFragment(
            baseQMUIFragment: BaseQMUIFragment,
            shareFileVo: ApiShareFileListResultEntity.ShareFile
        ) {
            baseQMUIFragment.apply {
                val bundle = Bundle()
                val fgDocDetail = DocDetailFragment()
                bundle.putSerializable("shareFileVo", shareFileVo)
                fgDocDetail.arguments = bundle
                startFragmentAndDestroyCurrent(fgDocDetail)
            }
        }
    }

    @BindView(R.id.safety_learn_work_pdf_view)
    lateinit var mPDFView: PDFView

    @BindView(R.id.empty_root)
    lateinit var mEmptyRootLl: LinearLayout

    @BindView(R.id.safety_learn_work_empty_view)
    lateinit var mListEmptyView: ListEmptyView

    @BindView(R.id.safety_learn_work_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.safety_learn_work_learn_time_txt)
    lateinit var mTxtLearnTime: TextView

    @BindView(R.id.safety_learn_work_need_time_txt)
    lateinit var mTxtNeedTime: TextView

    @BindView(R.id.safety_learn_work_comment_txt)
    lateinit var mTxtComment: TextView

    @BindView(R.id.safety_learn_work_comment_count_txt)
    lateinit var mTxtCommentCount: TextView

    @BindView(R.id.safety_learn_work_comment_count_re)
    lateinit var mReCommentCount: RelativeLayout

    @BindView(R.id.empty_list_refresh_btn)
    lateinit var mTxtOpenByOthers: TextView

    @BindView(R.id.tbsReaderView_root)
    lateinit var mTbsReaderRoot: FrameLayout

    lateinit var mTbsReaderView: TbsReaderView

    /**
     * Set once in initContent from the arguments; when it is missing, setup stops there.
     */
    private var shareFileVo: ApiShareFileListResultEntity.ShareFile? = null
    /**
     * Starts as the document name and is overwritten during viewing with the file name plus the
     * current page, e.g. page index 2 of 10 gives "a.pdf 3 / 10".
     */
    private var pdfFileName: String? = null
    /**
     * Downloaded copy, null until a download succeeds; that null decides whether the download
     * button downloads again and whether the open-elsewhere view can open anything.
     */
    private var localPdfFile: File? = null

    /**
     * Holds the latest comment input dialog so addComments can dismiss a still-visible one before
     * creating another.
     */
    private var disasterOKDialog: DocDetailCommentsInputDialog? = null
    private var commentsListBottomDialog: CommentsAndPolicyListBottomDialog? = null

    override fun onCreateViewPlus(): View {
        val root =
            LayoutInflater.from(context).inflate(R.layout.fragment_doc_center_doc_detail, null)
        return root
    }

    override fun initContent() {
        // Preference flag, false when never stored; when true, the comment view offers a choice of
        // two areas instead of going straight to the comment area.
        val isSqOrEmergencyAuth =
            KPreferencesUtils.get(context, "auth_config_file", "is_sq_ggj_auth_key", false) as Boolean
        // A missing argument ends setup here, before any listener is set or any download starts.
        shareFileVo =
            this.arguments?.getSerializable("shareFileVo") as ApiShareFileListResultEntity.ShareFile?
                ?: return
        mTitleBar.title = shareFileVo?.fileName ?: ""
        pdfFileName = shareFileVo?.fileName ?: ""
        mTitleBar.setBackClickListener {
            onBackPressed()
        }

        //共享机构或共享人为空，或 optLimit 为 "1" 时才显示下载按钮
        if (TextUtils.isEmpty(shareFileVo?.shareOrgName) || TextUtils.isEmpty(shareFileVo?.shareUserName)
            || TextUtils.equals("1", shareFileVo?.optLimit)
        ) {
            // When a copy already exists, only its folder is reported; otherwise the download runs
            // with needShowUri true, so success reports the folder instead of rendering.
            mTitleBar.setRightTxt("下载") {
                if (localPdfFile != null) {
                    showDownloadToast()
                } else {
                    downPdfFile(true)
                }
            }
        }

        mPDFView.setBackgroundColor(Color.LTGRAY)

        mTxtComment.setOnClickListener {
            if (isSqOrEmergencyAuth) {
                showAddCommentAlert()
            } else {
                addComments("评论区")
            }
        }

        mReCommentCount.setOnClickListener {
            showCommentsList()
        }

        mTxtOpenByOthers.setOnClickListener {
            // Images open in the image browser with the address as the only entry at index 0;
            // other files need the downloaded copy, and a tap before a download succeeds only
            // shows the network-failure toast.
            if (FileUtils.isImgUrl(shareFileVo?.fileAddr)) {
                ImageBrowseFragmentPlus.showImageBrowseFragment(
                    this,
                    null,
                    arrayListOf(shareFileVo?.fileAddr),
                    0
                )
            } else {
                localPdfFile?.let {
                    displayTbsReader(it)
                } ?: MyToastUtil.showShort(context, "文件下载失败，请检查网络")
            }

        }

        // Initial load: images skip the download entirely, so localPdfFile stays null for them;
        // other files download and render into the PDFView.
        if (FileUtils.isImgUrl(shareFileVo?.fileAddr)) {
            ImageBrowseFragmentPlus.showImageBrowseFragment(
                this,
                null,
                arrayListOf(shareFileVo?.fileAddr),
                0
            )
        } else {
            downPdfFile(false)
        }
    }

    private fun showAddCommentAlert() {
        val builder = QMUIBottomSheet.BottomListSheetBuilder(context)
        builder.addItem("发表政策宣讲")
        builder.addItem("发表评论")
        // The tag is compared with the first entry's text; a match opens the input dialog for
        // "问题区", and any other pick opens it for "评论区".
        builder.setOnSheetItemClickListener { dialog, itemView, position, tag ->
            dialog.dismiss()
            if (TextUtils.equals("发表政策宣讲", tag)) {
                addComments("问题区")
            } else {
                addComments("评论区")
            }
        }
        builder.build().show()
    }

    /**
     * Reports a location only when the download folder lies under external storage: with storage
     * at /storage/emulated/0 and the file in /storage/emulated/0/Download, the prefix is cut and
     * the toast reads 文件已保存至/Download文件夹; a folder elsewhere gives no toast. Requires localPdfFile
     * to be set.
     */
    private fun showDownloadToast() {
        val downloadPath = localPdfFile!!.parentFile.absolutePath
        val externalPath = Environment.getExternalStorageDirectory().absolutePath

        var needPrintSavePosition = false
        if (downloadPath != null) {
            if (downloadPath.startsWith(externalPath)) {
                needPrintSavePosition = true
            }
        }
        if (needPrintSavePosition) {
            val position = downloadPath!!.substring(externalPath.length)
            MyToastUtil.showShort(context, "文件已保存至" + position + "文件夹")
        }
    }

    private fun downPdfFile(needShowUri: Boolean) {
        // The loading dialog is kept in tipDialog so the success and failure callbacks can close
        // it.
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create()
        tipDialog?.show()

        val downloadUtil = DownloadUtil.get()
        downloadUtil.download(
            shareFileVo?.fileAddr,
            object : DownloadUtil.OnDownloadListener {
                override fun onStart() {
                }

                override fun onDownloadSuccess(filePath: String) {
                    // Callbacks move to the UI thread through lifecycleActivity; when it is null
                    // the whole body is skipped, leaving the loading dialog open and localPdfFile
                    // unset.
                    lifecycleActivity?.runOnUiThread {
                        this@DocDetailFragment.tipDialog?.dismiss()
                        // Stored before branching, so later taps on the download button or the
                        // open-elsewhere view reuse this copy.
                        localPdfFile = File(filePath)
                        if (needShowUri) {
                            showDownloadToast()
                        } else {
                            // The reported path is checked for a real file before rendering; a
                            // missing file only gets the retry toast, and the empty views keep
                            // their current state.
                            localPdfFile?.let {
                                if (it.exists()) {
                                    displayFromFile(it)
                                } else {
                                    MyToastUtil.showShort(context, "文件不存在或已被删除，请重试！")
                                }
                            }
                        }
                    }
                }

                override fun onDownloading(progress: Int, currentByteCount: Long, totalByteCount: Long) {
                    lifecycleActivity?.runOnUiThread {
                    }
                }

                override fun onDownloadFailed(e: Exception) {
                    lifecycleActivity?.runOnUiThread {
                        // Failure closes the dialog and shows a toast but leaves localPdfFile
                        // untouched, so a later tap on the download button downloads again.
                        this@DocDetailFragment.tipDialog?.dismiss()
                        Toast.makeText(context, "文件下载失败，请稍后再试！", Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }

    private fun displayTbsReader(f: File) {
        // Hands the local file to FileUtils.openFile rather than to the TbsReaderView.
        FileUtils.openFile(f, context)
    }

    private fun displayFromFile(f: File) {
        pdfFileName = f.name
        // Renders from the first page, fitting page width with 10 dp gaps and double-tap zoom; the
        // empty-state views are hidden only in onLoad, so they stay on screen until loading
        // completes.
        mPDFView.fromFile(f)
            .defaultPage(0)
            .onPageChange { page, pageCount ->
                pdfFileName = String.format("%s %s / %s", f.name, page + 1, pageCount)
            }
            .enableAnnotationRendering(true)
            .onLoad {
                //加载完成
                mEmptyRootLl.visibility = View.GONE
                mListEmptyView.visibility = View.GONE
                // The document metadata is only written to the log.
                val meta = mPDFView.documentMeta

                Log.e("tjl", "加载完成：title = " + meta.title)
                Log.e("tjl", "加载完成：author = " + meta.author)
                Log.e("tjl", "加载完成：subject = " + meta.subject)
                Log.e("tjl", "加载完成：keywords = " + meta.keywords)
                Log.e("tjl", "加载完成：creator = " + meta.creator)
                Log.e("tjl", "加载完成：producer = " + meta.producer)
                Log.e("tjl", "加载完成：creationDate = " + meta.creationDate)
                Log.e("tjl", "加载完成：modDate = " + meta.modDate)
            }
            .scrollHandle(null)
            .spacing(10) // in dp
            .onPageError { page, t ->
                Log.e("tjl", "加载失败：Cannot load page $page")
                // A page that fails to render raises a toast carrying the error message.
                MyToastUtil.showShort(context, "加载pdf文件失败：" + t.message)
            }
            .enableDoubletap(true)
            .pageFitPolicy(FitPolicy.WIDTH)
            .load()
    }

    override fun onCallBackAction(action: Int?, data: Any?, extra: Any?) {

    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * 添加评论
     */
    private fun addComments(position: String) {
        // A dialog still on screen is dismissed before its reference is replaced, so this method
        // leaves at most one input dialog visible.
        if (disasterOKDialog != null && disasterOKDialog!!.isShowing) {
            disasterOKDialog?.dismiss()
        }
        disasterOKDialog = DocDetailCommentsInputDialog(
            requireContext(),
            R.style.Custom_share_Dialog
        )
        disasterOKDialog?.show()
        disasterOKDialog?.attachFragment(this)
        // The area string is either "评论区" or "问题区", as chosen by the comment view or the bottom
        // sheet.
        disasterOKDialog?.loadData(shareFileVo, position)
        disasterOKDialog?.setOnFinishListener(object : DocDetailCommentsInputDialog.OnFinishListener {
            override fun doFinish() {
                // A successful submit only shows a toast; this listener refreshes nothing else on
                // screen.
                MyToastUtil.showShort(context, "提交成功")
                if (TextUtils.equals("问题区", position)) {
                }
            }

            override fun doCancel() {

            }
        })
    }

    private fun showCommentsList() {
        // Opens the combined comments and policy list for this file; does nothing when no share
        // file was loaded.
        shareFileVo?.let {
            CommentsAndPolicyListFragment.showCommentsAndPolicyListFragment(this, it)
        }
    }
}

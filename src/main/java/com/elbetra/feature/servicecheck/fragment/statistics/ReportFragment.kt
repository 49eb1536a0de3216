/*
 * Shows a report page in the base web view, taking its URL and title from the arguments that
 * showReportFragment puts in. exportFile downloads a file through DownloadUtil, showing a loading
 * tip until the download ends. On success it makes the file visible to the media scanner, tells
 * the user which folder it landed in, and opens it. Each download callback posts its UI work
 * through lifecycleActivity, so if the fragment is detached by then, nothing runs.
 */
package com.elbetra.feature.servicecheck.fragment.statistics

import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.widget.Toast
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.feature.h5link.BaseWebViewFragmentKt
import com.elbetra.util.DownloadUtil
import com.elbetra.util.FileUtils
import com.elbetra.util.MyToastUtil
import java.io.File

/**
 * 类说明: 报表fragment
 */
class ReportFragment : BaseWebViewFragmentKt() {
    /**
     * Created anew on each exportFile call; the download callbacks show or dismiss whichever
     * dialog was created last.
     */
    private var tipDialog: QMUITipDialog? = null

    companion object {
        /**
         * The "url" and "title" keys here must match the keys initView reads back.
         */
        fun showReportFragment(
            baseQMUIFragment: BaseQMUIFragment,
            url: String,
            title: String
        ) {
            val bundle = Bundle().apply {
                putString("url", url)
                putString("title", title)
            }
            val fragment = ReportFragment().apply {
                arguments = bundle
            }
            baseQMUIFragment.startFragment(fragment)
        }


    }

    override fun initView() {
        super.initView()
        // A missing title falls back to an empty string rather than leaving the default title.
        mTitleBar.setTitle(arguments?.getString("title")?:"")
        val url = arguments?.getString("url")
        Log.d("tjl", "加载的url:$url")
        getTbsContent().loadUrl(url)
    }



    /**
     * Runs asynchronously: the method returns at once, and the result arrives through the listener
     * below.
     */
    fun exportFile(url: String) {
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("下载中").create()

        tipDialog?.show()
        DownloadUtil.get().download(url, object : DownloadUtil.OnDownloadListener {
            override fun onDownloadSuccess(filePath: String) {
                lifecycleActivity?.runOnUiThread {
                    tipDialog?.dismiss()
                    //通知相册更新相册数据
                    val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.data = Uri.fromFile(
                        File(filePath)
                    )
                    context?.sendBroadcast(intent)
                    // Asks the media scanner to index the file directly, in addition to the
                    // broadcast above.
                    MediaScannerConnection.scanFile(
                        context,
                        arrayOf(filePath), null
                    ) { path, uri ->
                        Log.d(
                            "scanFile",
                            path ?: ""
                        )
                    }
                    val file = File(filePath)
                    val absolutePath = file.parentFile.absolutePath
                    val sdCardPath =
                        Environment.getExternalStorageDirectory().absolutePath
                    // Shows only the part after the storage root, e.g. root /storage/emulated/0
                    // with parent /storage/emulated/0/Download gives "/Download"; folders outside
                    // the root get no toast.
                    if (absolutePath.startsWith(sdCardPath)) {
                        MyToastUtil.showLong(
                            context,
                            "文件已保存至" + absolutePath.substring(sdCardPath.length) + "文件夹"
                        )
                    }
                    FileUtils.openFile(file, context)
                }

            }

            override fun onDownloading(
                progress: Int,
                currentByteCount: Long,
                totalByteCount: Long
            ) {
                lifecycleActivity?.runOnUiThread {
                    // Re-shows the tip on each progress report; calling show on a dialog that is
                    // already showing has no further effect.
                    tipDialog?.show()
                }

            }

            override fun onDownloadFailed(e: Exception) {
                lifecycleActivity?.runOnUiThread {
                    tipDialog?.dismiss()
                    Toast.makeText(context, "文件下载失败，请稍后再试！", Toast.LENGTH_SHORT).show()
                }

            }

            override fun onStart() {

            }

        })

    }


}

/*
 * Bridges one file's DownloadUtil callbacks into an RxJava emitter. On success it emits the file's
 * index as a string and then completes. On failure it closes the tip dialog and shows a toast.
 */
package com.elbetra.feature.doccenter.fragment

import android.widget.Toast

import com.elbetra.util.DownloadUtil

import io.reactivex.ObservableEmitter

class ShareFileDownloadListener(private val fragment: ShareFileFragment
, private val emitter: ObservableEmitter<Any>, private val index: Int) : DownloadUtil.OnDownloadListener {

    override fun onDownloadSuccess(filePath: String?) {
        // Because of the safe call, nothing is emitted when the fragment has no activity, and the
        // stream then never completes.
        fragment.lifecycleActivity?.runOnUiThread {
            emitter.onNext(index.toString())
            emitter.onComplete()
        }
    }

    override fun onDownloading(progress: Int, currentByteCount: Long, totalByteCount: Long) {
        fragment.lifecycleActivity?.runOnUiThread {
        }
    }

    override fun onDownloadFailed(e: Exception?) {
        fragment.lifecycleActivity?.runOnUiThread {
            fragment.tipDialog?.dismiss()
            Toast.makeText(fragment.context, "文件下载失败，请稍后再试！", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onStart() {
    }

}

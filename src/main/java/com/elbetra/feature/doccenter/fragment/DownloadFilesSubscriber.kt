/*
 * Watches a stream of per-file download signals for a list of share files. When the last list
 * position arrives, it closes the fragment's tip dialog and shows a toast about the download
 * folder. Completion and errors also close the dialog.
 */
package com.elbetra.feature.doccenter.fragment

import android.text.TextUtils
import android.util.Log

import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.feature.doccenter.entity.ApiShareFileListResultEntity

import java.io.File

class DownloadFilesSubscriber(private val fileList: List<ApiShareFileListResultEntity.ShareFile>, private val fragment: ShareFileFragment, private val downLoad: File) : TipRequestSubscriber<Any>() {
    override fun onNext(t: Any) {
        super.onNext(t)
        // The emitted value is the index of the downloaded file; the last one ends the batch
        if (TextUtils.equals(t.toString(), (fileList.size - 1).toString())) {
            // The match is by string, so with three files only a value printing as "2" ends the
            // batch, whether it is the Int 2 or the String "2".
            if (fragment.tipDialog != null && fragment.tipDialog!!.isShowing) {
                fragment.tipDialog!!.dismiss()
            }
            fragment.showDownloadToast(downLoad)
        }
    }

    override fun onSuccess(response: Any) {
        if (fragment.tipDialog != null && fragment.tipDialog!!.isShowing) {
            fragment.tipDialog!!.dismiss()
        }
    }

    /**
     * The dialog is closed even when e is null.
     */
    override fun onError(e: ApiException?) {
        super.onError(e)
        Log.e("tjl", "增加失败" + e?.message)
        if (fragment.tipDialog != null && fragment.tipDialog!!.isShowing) {
            fragment.tipDialog!!.dismiss()
        }
    }

}

/*
 * Wraps one upload step as an ObservableOnSubscribe, so nothing runs until the Observable is
 * subscribed. Each subscription then passes the stored name, the shared urls, fileNames and files
 * lists, the index, the fragment and that subscription's emitter to
 * NotifyListAddBaseFragment.runStepFilesSubscribe.
 */
package com.elbetra.feature.servicecheck.fragment.notify

import com.elbetra.feature.servicecheck.entiy.SqCheckFileUploadInfo
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class StepFilesSubscribe constructor(val name: String, val urls: MutableList<String>,
                                     val fileNames: MutableList<String>, val files: MutableList<SqCheckFileUploadInfo>, val index: Int
                                     , val fragment: NotifyListAddBaseFragment) : ObservableOnSubscribe<String> {
    override fun subscribe(emitter: ObservableEmitter<String>) {
        NotifyListAddBaseFragment.runStepFilesSubscribe(name, urls, fileNames, files, index, fragment, emitter)
    }
}

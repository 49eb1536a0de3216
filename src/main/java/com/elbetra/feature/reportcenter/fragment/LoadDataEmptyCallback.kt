/*
 * A string-result callback that ignores its argument and does nothing.
 */
package com.elbetra.feature.reportcenter.fragment

internal object LoadDataEmptyCallback:Function1<String, Unit> {
    override fun invoke(reqResult: String ) {
    }

}

/*
 * LinearLayoutManager with vertical scrolling disabled, because canScrollVertically returns false
 * for every call.
 */
package com.elbetra.feature.basedata.fragment.check

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class NonScrollingLinearLayoutManager6(context: Context?) : LinearLayoutManager(context)     {
    override fun canScrollVertically(): Boolean {
        return false
    }
}

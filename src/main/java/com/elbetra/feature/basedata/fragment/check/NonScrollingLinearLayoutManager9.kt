/*
 * Linear layout manager with vertical scrolling switched off, because canScrollVertically always
 * returns false.
 */
package com.elbetra.feature.basedata.fragment.check

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class NonScrollingLinearLayoutManager9(context: Context?) : LinearLayoutManager(context)     {
    override fun canScrollVertically(): Boolean {
        return false
    }
}

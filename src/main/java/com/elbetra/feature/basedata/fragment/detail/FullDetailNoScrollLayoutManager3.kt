/*
 * A vertical LinearLayoutManager that reports it can never scroll vertically.
 */
package com.elbetra.feature.basedata.fragment.detail

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class FullDetailNoScrollLayoutManager3(context: Context?) : LinearLayoutManager(context) {

    override fun canScrollVertically(): Boolean {
        // 禁用垂直滚动
        return false
    }

}

/*
 * A linear layout manager that reports it cannot scroll vertically, so the RecyclerView never
 * scrolls its items itself.
 */
package com.elbetra.feature.patrolmanage.fragment

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * @Description: 不可垂直滚动的线性布局管理器
 */
class NoScrollLinearLayoutManager : LinearLayoutManager {
    constructor(context: Context?) : super(context) {}

    override fun canScrollVertically(): Boolean {
        return false
    }
}

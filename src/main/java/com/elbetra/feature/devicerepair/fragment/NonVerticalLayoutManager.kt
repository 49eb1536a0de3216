/*
 * Lays items out in one non-reversed horizontal row, and canScrollVertically always reports false,
 * so the list never scrolls vertically.
 */
package com.elbetra.feature.devicerepair.fragment

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

internal class NonVerticalLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}

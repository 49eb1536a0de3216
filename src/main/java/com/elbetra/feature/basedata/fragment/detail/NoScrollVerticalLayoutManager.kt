/*
 * Sets a LinearLayoutManager to VERTICAL and not reversed, and makes canScrollVertically always
 * return false, so the list cannot be scrolled vertically.
 */
package com.elbetra.feature.basedata.fragment.detail

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class NoScrollVerticalLayoutManager(
        context: Context?
):LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}

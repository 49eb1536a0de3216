/*
 * Builds a default vertical LinearLayoutManager whose canScrollVertically always returns false, so
 * its RecyclerView never scrolls vertically.
 */
package com.elbetra.feature.basedata.fragment.detail

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class NoScrollLayoutManager11(context: Context?) : LinearLayoutManager(context) {

    override fun canScrollVertically(): Boolean {
        return false
    }

}

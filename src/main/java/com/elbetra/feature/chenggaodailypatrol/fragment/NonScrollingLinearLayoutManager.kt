/*
 * LinearLayoutManager that always reports it cannot scroll vertically, so a RecyclerView using it
 * does not scroll its own items vertically.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class NonScrollingLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}

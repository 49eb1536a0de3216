/*
 * Handles taps in a row's image grid. A tap on the trailing add button records the row and opens
 * the fragment's picture chooser. Any other tap opens an image browser over a copy of the
 * adapter's images, starting at the tapped position. The adapter is read from the Ref holder at
 * tap time, so it can be assigned after this listener is built.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import android.view.View

import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter

import kotlin.jvm.internal.Ref

internal class ImageItemClickListener(
    private val mImgAdapter: Ref.ObjectRef<BridgeImageRvAdapter?>,
    private val adapter: NetBugMonthlyCheckTableAddFragment.ProblemListRvAdapter,
    private val holder: CommViewHolder,
    private val fragment: NetBugMonthlyCheckTableAddFragment,
) : BridgeImageRvAdapter.OnItemClickListener<String?> {
    override fun onItemClick(item: String?, view: View, position: Int) {
        // Taps are ignored until the Ref holds an adapter.
        val imgAdapter = mImgAdapter.element ?: return
        // Add-button case. For example, with MAX_IMG_COUNT 9 and itemCount 4, only position 3
        // qualifies, and only while isShowAddBtn is true.
        if (position < imgAdapter.MAX_IMG_COUNT &&
            position == imgAdapter.itemCount - 1 &&
            imgAdapter.isShowAddBtn
        ) {
            // The holder's index is recorded on the row adapter before the chooser opens.
            adapter.currentAddPicIndex = holder.getIndex()
            fragment.showChoosePicDialog()
        } else if ((mImgAdapter.element?.datas?.size ?: 0) > 0) {
            // The browser receives a copy, so it does not share the adapter's list.
            val list = ArrayList(mImgAdapter.element!!.datas)
            ImageBrowseFragmentPlus.showImageBrowseFragment(fragment as BaseQMUIFragment, null, list, position)
        }
    }

    override fun onDeleteClick(item: String?, position: Int) {}
}

/*
 * Handles taps on a problem-list row's image grid. Tapping the trailing add cell records the row
 * on the list adapter and opens the fragment's picture chooser. Tapping any other cell opens an
 * image browser over a copy of the adapter's current images, starting at the tapped position. The
 * image adapter is read through a Ref, so it can be assigned after this listener is built.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import android.view.View

import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter

import kotlin.jvm.internal.Ref

class ImageItemClickListener(
    private val mImgAdapter: Ref.ObjectRef<BridgeImageRvAdapter>,
    private val adapter: SfzcrjCheckTableAddFragment.ProblemListRvAdapter,
    private val holder: CommViewHolder,
    private val fragment: SfzcrjCheckTableAddFragment
) : BridgeImageRvAdapter.OnItemClickListener<String?> {
    override fun onItemClick(item: String?, view: View, position: Int) {
        if (mImgAdapter.element != null) {
            // The last cell is the "add picture" button while it is shown
            if (position < mImgAdapter.element!!.MAX_IMG_COUNT && position == mImgAdapter.element!!.itemCount - 1 && mImgAdapter.element!!.isShowAddBtn) {
                // Saves this row's index on the list adapter before the chooser opens.
                adapter.currentAddPicIndex = holder.getIndex()
                fragment.showChoosePicDialog()
            } else if ((if (mImgAdapter.element!!.datas != null) mImgAdapter.element!!.datas.size else 0) > 0) {
                val picList = ArrayList(mImgAdapter.element!!.datas)
                ImageBrowseFragmentPlus.showImageBrowseFragment(fragment, null, picList, position)
            }
        }
    }

    override fun onDeleteClick(item: String?, position: Int) {}
}

/*
 * Handles taps on one problem row's image grid. A tap on the add cell saves that row's index on
 * the list adapter and opens the picture chooser. Any other tap, when there are images, opens the
 * image browser on a copy of the current image list at the tapped position. The image adapter is
 * read through a Ref when the tap happens, so it can be assigned after this listener is built.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import android.view.View

import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter

import kotlin.jvm.internal.Ref

class AviraProblemImageItemClickListener(
    private val imgAdapterRef: Ref.ObjectRef<BridgeImageRvAdapter?>,
    private val adapter: AviraMonthlyCheckTableAddFragment.ProblemListRvAdapter,
    private val holder: CommViewHolder,
    private val fragment: AviraMonthlyCheckTableAddFragment
) : BridgeImageRvAdapter.OnItemClickListener<String> {
    override fun onItemClick(item: String?, view: View, position: Int) {
        // Ignores the tap while no image adapter has been assigned to the Ref yet.
        val adapter = imgAdapterRef.element ?: return
        // The last cell is the add button while it is shown; other cells open the image browser
        if (position < adapter.getMAX_IMG_COUNT() && position == adapter.itemCount - 1 && adapter.isShowAddBtn) {
            this.adapter.currentAddPicIndex = holder.index
            fragment.showChoosePicDialog()
        } else if ((adapter.datas?.size ?: 0) > 0) {
            val imageList = ArrayList(imgAdapterRef.element?.datas)
            ImageBrowseFragmentPlus.showImageBrowseFragment(fragment, null, imageList, position)
        }
    }

    override fun onDeleteClick(item: String?, position: Int) {}
}

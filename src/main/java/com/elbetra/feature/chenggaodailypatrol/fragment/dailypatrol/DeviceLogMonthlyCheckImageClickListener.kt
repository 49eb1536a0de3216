/*
 * Handles taps on one row's image grid in the monthly-check table. A tap on the trailing add cell
 * records the row on the list adapter and opens the picture chooser. Any other tap opens a
 * full-screen browser over that grid's images, starting at the tapped position. Delete taps do
 * nothing here.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import android.view.View

import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter


internal class DeviceLogMonthlyCheckImageClickListener(
    private val mImgAdapter: BridgeImageRvAdapter,
    private val adapter: DeviceLogMonthlyCheckTableAddFragment.ProblemListRvAdapter,
    private val holder: CommViewHolder,
    private val fragment: DeviceLogMonthlyCheckTableAddFragment
) : BridgeImageRvAdapter.OnItemClickListener<String?> {
    override fun onItemClick(item: String?, view: View, position: Int) {
        val imgAdapter: BridgeImageRvAdapter? = mImgAdapter
        // The last cell is the "add picture" button while the limit isn't reached
        if (imgAdapter != null && position < imgAdapter.getMAX_IMG_COUNT() && position == imgAdapter.itemCount - 1 && imgAdapter.isShowAddBtn) {
            // The row index is stored before the dialog opens, so the fragment can tell which row
            // the chosen picture belongs to.
            adapter.currentAddPicIndex = holder.index
            fragment.showChoosePicDialog()
        } else {
            val datas = imgAdapter?.datas
            // When the image list is null or empty, the tap is ignored.
            if ((datas?.size ?: 0) > 0) {
                ImageBrowseFragmentPlus.showImageBrowseFragment(
                    fragment as BaseQMUIFragment,
                    null,
                    ArrayList(mImgAdapter.datas!!),
                    position
                )
            }
        }
    }

    override fun onDeleteClick(item: String?, position: Int) {}
}

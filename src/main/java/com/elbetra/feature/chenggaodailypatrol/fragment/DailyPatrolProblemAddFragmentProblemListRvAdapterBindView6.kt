/*
 * Handles taps on the image grid inside one row of the problem list. Tapping the add cell records
 * this row as the target, sets the fragment's picture mode to 2 and opens the picture chooser. Any
 * other tap opens the image browser over a copy of the row's images, starting at the tapped
 * position. Delete taps do nothing.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment

import android.view.View

import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter


class DailyPatrolProblemAddFragmentProblemListRvAdapterBindView6(
    private val mImgAdapter: BridgeImageRvAdapter,
    private val adapter: DailyPatrolProblemAddFragment.ProblemListRvAdapter,
    private val holder: CommViewHolder,
    private val fragment: DailyPatrolProblemAddFragment
) : BridgeImageRvAdapter.OnItemClickListener<String> {
    override fun onItemClick(item: String?, view: View, position: Int) {
        run {
            // The add cell is the last item and exists only below the image cap: with 3 images,
            // itemCount is 4 and position 3 is the add cell.
            if (position < mImgAdapter.getMAX_IMG_COUNT() && position == mImgAdapter.itemCount - 1 && mImgAdapter.isShowAddBtn) {
                adapter.currentAddPicIndex = holder.index
                fragment.takePicMode = 2
                fragment.showChoosePicDialog()
            } else {
                if ((mImgAdapter.datas?.size?:0) > 0) {
                    ImageBrowseFragmentPlus.showImageBrowseFragment(
                        fragment,
                        null,
                        ArrayList(mImgAdapter.datas!!),
                        position
                    )
                }
            }
        }
    }

    override fun onDeleteClick(item: String?, position: Int) {
    }
}

/*
 * Handles taps on one problem row's image grid. A tap on the trailing add cell records the row and
 * opens the picture chooser, and any other tap opens an image browser at the tapped position. The
 * grid adapter is read through a shared reference, so a null element makes taps do nothing.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import android.view.View
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import kotlin.jvm.internal.Ref

class ImageItemClickListener (
    private val mImgAdapter: Ref.ObjectRef<BridgeImageRvAdapter?>,
    private val adapter: TerMonthlyCheckTableAddFragment.ProblemListRvAdapter,
    private val holder: CommViewHolder,
    private val fragment: TerMonthlyCheckTableAddFragment
) : BridgeImageRvAdapter.OnItemClickListener<String?> {
    override fun onItemClick(item: String?, view: View, position1: Int) {
        if (mImgAdapter.element != null) {
            // The last cell is the add button while the image limit is not reached
            val checkOnClick = mImgAdapter.element!!.MAX_IMG_COUNT > position1 && position1 == mImgAdapter.element!!.itemCount - 1 && mImgAdapter.element!!.isShowAddBtn
            // For example, three images plus the add cell give an itemCount of 4, so position 3
            // opens the chooser and positions 0 to 2 browse.
            if (checkOnClick) {
                adapter.currentAddPicIndex = holder.index
                fragment.showChoosePicDialog()
            } else {
                if (mImgAdapter.element!!.datas != null && mImgAdapter.element!!.datas.size > 0) {
                    val imgList = ArrayList(mImgAdapter.element!!.datas)
                    ImageBrowseFragmentPlus.showImageBrowseFragment(fragment, null, imgList, position1)
                }
            }
        }
    }

    override fun onDeleteClick(item: String?, position1: Int) {
    }
}

/*
 * Handles taps in one problem row's image grid. A tap on the trailing add tile records the row's
 * index on the list adapter and opens the picture chooser. A tap on any other tile opens the image
 * browser at that position.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import android.view.View

import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter

import kotlin.jvm.internal.Ref

/**
 * 问题列表图片点击监听：点击添加按钮时选择图片，否则浏览大图。
 */
internal class OverMonthlyProblemListImageClickListener(
    private val mImgAdapter: Ref.ObjectRef<BridgeImageRvAdapter>,
    private val adapter: OverMonthlyCheckTableAddFragment.ProblemListRvAdapter,
    private val holder: CommViewHolder,
    private val fragment: OverMonthlyCheckTableAddFragment
) : BridgeImageRvAdapter.OnItemClickListener<String> {
    override fun onItemClick(item: String?, view: View, position: Int) {
        // The add tile counts only when it is the last item, the adapter shows it, and its
        // position is below the maximum. For example, with a maximum of 9, three images plus the
        // add tile give itemCount 4, so a tap at position 3 picks pictures.
        if (mImgAdapter.element?.run { position < getMAX_IMG_COUNT() && position == itemCount - 1 && isShowAddBtn } == true) {
            adapter.currentAddPicIndex = holder.index
            fragment.showChoosePicDialog()
        } else if ((mImgAdapter.element?.datas?.size ?: 0) > 0) {
            // Passes a copy of the adapter's image list to the browser.
            ImageBrowseFragmentPlus.showImageBrowseFragment(fragment, null, ArrayList(mImgAdapter.element?.datas
                ?: mutableListOf()), position)
        }
    }

    override fun onDeleteClick(item: String?, position: Int) {
    }
}

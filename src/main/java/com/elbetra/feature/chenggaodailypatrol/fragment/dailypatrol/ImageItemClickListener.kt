/*
 * Handles taps in one row's image list. Tapping the trailing add button records the row and opens
 * the picture chooser. Tapping an image opens a browser over that row's images, starting at the
 * tapped position.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import android.view.View

import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter

import kotlin.jvm.internal.Ref

internal class ImageItemClickListener(
    private val mImgAdapter: Ref.ObjectRef<BridgeImageRvAdapter?>,
    private val adapter: FireWallLogMonthlyCheckTableAddFragment.ProblemListRvAdapter,
    private val holder: CommViewHolder,
    private val fragment: FireWallLogMonthlyCheckTableAddFragment
) : BridgeImageRvAdapter.OnItemClickListener<String> {
    override fun onItemClick(item: String?, view: View, position: Int) {
        // The adapter sits in a Ref holder, so clicks that arrive before it is assigned do
        // nothing.
        val currentAdapter = mImgAdapter.element ?: return
        // 最后一条数据，点击加号按钮，上传图片
        if (position < currentAdapter.getMAX_IMG_COUNT() &&
            position == currentAdapter.itemCount - 1 && currentAdapter.isShowAddBtn
        ) {
            // The row index is kept so that the next chosen picture can be attached to this row.
            adapter.currentAddPicIndex = holder.index
            fragment.showChoosePicDialog()
        } else {
            if ((currentAdapter.datas?.size ?: 0) > 0) {
                val imageArray = ArrayList(currentAdapter.datas)
                ImageBrowseFragmentPlus.showImageBrowseFragment(
                    fragment, null, imageArray, position
                )
            }
        }
    }

    override fun onDeleteClick(item: String?, position: Int) {
        // 删除时回调
    }
}

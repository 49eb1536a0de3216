/*
 * Handles taps and deletes in one problem row's review-picture list. A tap on the add cell records
 * this row and opens the picture chooser through showChoosePicDialog(2), and any other tap opens
 * the image browser. A delete records this row and asks the fragment to delete that picture
 * through reqDelReviewPic.
 */
package com.elbetra.feature.servicecheck.fragment.notify

import android.view.View
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.servicecheck.entiy.SqCheckFileUploadInfo
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo
import kotlin.jvm.internal.Ref

class WtqdImageClickListener(
        private val imgAdapter: Ref.ObjectRef<BridgeImageRvAdapter>,
        private val wtqdAdapter: NotifyListAddBaseFragment.WtqdRvAdapter,
        private val holder: CommViewHolder,
        private val fragment: NotifyListAddBaseFragment,
        private val item: SqCheckProblemVo
) :
        BridgeImageRvAdapter.OnItemClickListener<String?> {
    override fun onItemClick(item: String?, view: View, position: Int) {
        if (imgAdapter.element != null) {
            // A tap counts as the add cell only when the add button is shown, the tap is on the
            // last cell and that position is below getMAX_IMG_COUNT(). For example, with a maximum
            // of 9, three images plus the add cell give itemCount 4, so position 3 opens the
            // chooser and positions 0 to 2 open the browser.
            if (position < imgAdapter.element!!.getMAX_IMG_COUNT() && position == imgAdapter.element!!.itemCount - 1 && imgAdapter.element!!.isShowAddBtn) {
                wtqdAdapter.currentPicQuestionIndex = holder.index
                fragment.showChoosePicDialog(2)
            } else {
                val datas = imgAdapter.element?.datas
                val images: ArrayList<String?> = ArrayList()
                images.addAll(datas?: ArrayList())
                ImageBrowseFragmentPlus.showImageBrowseFragment(fragment as BaseQMUIFragment, null, images, position)
            }
        }
    }

    override fun onDeleteClick(s: String?, position: Int) {
        if (s != null) {
            val id = item.id
            val index = holder.index
            // The position must index cpReviewPictureFileVoList; a delete that is out of range or
            // has a null name does nothing.
            if (position >= 0 && position < item.cpReviewPictureFileVoList.size) {
                wtqdAdapter.currentPicQuestionIndex = index
                fragment.reqDelReviewPic(id, item.cpReviewPictureFileVoList[position] as SqCheckFileUploadInfo)
            }
        }
    }

}

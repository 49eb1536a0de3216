/*
 * Handles taps in an image grid of the daily check fragment. Tapping an image opens the
 * full-screen browser at that position over a copy of all the adapter's paths. A tap on the
 * trailing add cell is ignored, and a delete tap only shows a toast.
 */
package com.elbetra.feature.basedata.fragment.check

import android.view.View
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.util.MyToastUtil
import kotlin.jvm.internal.Ref

class BridgeDailyCheckImageClickListener internal constructor(
    mImgAdapter1: Ref.ObjectRef<BridgeImageRvAdapter>, fragment: BridgeDailyCheckAddAndDetailFragment,
    adapter: BridgeDailyCheckAddAndDetailFragment.BridgeDailyCheckTypeAdapter
) : BridgeImageRvAdapter.OnItemClickListener<String> {
    /**
     * Held as an ObjectRef, so each click reads whatever adapter is currently stored in it.
     */
    private val mImgAdapter: Ref.ObjectRef<BridgeImageRvAdapter>
    private val fragment: BridgeDailyCheckAddAndDetailFragment
    private val adapter: BridgeDailyCheckAddAndDetailFragment.BridgeDailyCheckTypeAdapter
    override fun onItemClick(item: String?, view: View, position: Int) {
        // The trailing "add" button is not an image, so it opens no browser
        if (position < (mImgAdapter.element?.getMAX_IMG_COUNT() ?: 0) && position == (mImgAdapter.element?.itemCount ?: 0) - 1 && (mImgAdapter.element?.isShowAddBtn ?: false)) {
            return
        }
        // The browser gets its own list, and a null adapter or null data gives it an empty one.
        val stringArrayList = ArrayList <String> ()
        val datas: List<String>? = mImgAdapter.element?.datas
        stringArrayList.addAll(datas ?: ArrayList())

        ImageBrowseFragmentPlus.showImageBrowseFragment(
            fragment as BaseQMUIFragment, null,
            stringArrayList, position
        )
    }

    override fun onDeleteClick(item: String?, position: Int) {
        MyToastUtil.showShort(adapter.context, "删除成功")
    }

    init {
        this.mImgAdapter = mImgAdapter1
        this.fragment = fragment
        this.adapter = adapter
    }
}

/*
 * Handles taps on a check item's image grid. A tap on the trailing add button is ignored. Any
 * other tap copies the adapter's current images and opens the image browser at the tapped
 * position. Delete taps only show a toast.
 */
package com.elbetra.feature.basedata.fragment.check

import android.view.View
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.util.MyToastUtil
import kotlin.jvm.internal.Ref

/**
 * 检查项图片点击监听类
 */
internal class ImgItemClickListener (
    mImgAdapter: Ref.ObjectRef<BridgeImageRvAdapter>,
    fragment: TunnelDailyCheckAddAndDetailFragment,
    adapter: TunnelDailyCheckAddAndDetailFragment.BridgeDailyCheckTypeAdapter

): BridgeImageRvAdapter.OnItemClickListener<String> {
    /**
     * The adapter is read through Ref.ObjectRef at each click, so element may be null.
     */
    private val mImgAdapter = mImgAdapter
    private val fragment = fragment
    private val adapter = adapter
    override fun onItemClick(item: String?, view: View, position: Int) {
        // 点击末尾的添加按钮时不预览
        if (position < mImgAdapter.element?.getMAX_IMG_COUNT() ?: 0 && position == mImgAdapter.element?.itemCount?.minus(1)) {
            // With 3 images and the button shown, itemCount is 4, so position 3 returns early.
            if (mImgAdapter.element?.isShowAddBtn ?: false) {
                return
            }
        }
        val showImgList: List<String>? = mImgAdapter.element?.datas
        // A null image list leaves this copy empty.
        val mSourceImageList: ArrayList<String> = ArrayList()
        if (showImgList != null) {
            mSourceImageList.addAll(showImgList)
        }

        // 预览图片
        ImageBrowseFragmentPlus.showImageBrowseFragment(fragment, null, mSourceImageList, position)
    }

    override fun onDeleteClick(item: String?, position: Int) {
        // Only a toast is shown; nothing is removed here.
        MyToastUtil.showShort(adapter.context, "删除成功")
    }
}

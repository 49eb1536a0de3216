/*
 * Handles taps in a row's image list by opening ImageBrowseFragmentPlus over a copy of the image
 * adapter's current data, starting at the tapped position.
 */
package com.elbetra.feature.servicecheck.fragment.notify

import android.view.View
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.util.MyToastUtil
import kotlin.jvm.internal.Ref

class WtqdImageBrowseListener constructor(
        private val imgAdapter: Ref.ObjectRef<BridgeImageRvAdapter>,
        private val fragment: NotifyListAddBaseFragment,
        private val adapter: NotifyListAddBaseFragment.WtqdRvAdapter
) : BridgeImageRvAdapter.OnItemClickListener<String?> {
    override fun onItemClick(item: String?, view: View, position: Int) {
        // The adapter is read from the Ref at tap time, so an adapter assigned after this listener
        // was built is still used. A null adapter or null data list gives an empty image list.
        val datas = imgAdapter.element?.datas
        val images: ArrayList<String?> = ArrayList()
        images.addAll(datas?: ArrayList())
        ImageBrowseFragmentPlus.showImageBrowseFragment(fragment as BaseQMUIFragment, null, images, position)
    }

    override fun onDeleteClick(s: String?, position: Int) {
        MyToastUtil.showShort(adapter.context, "删除成功")
    }

}

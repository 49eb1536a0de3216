/*
 * When an image is tapped, opens an image browser over the adapter's full image list, starting at
 * the tapped position. Delete clicks do nothing.
 */
package com.elbetra.feature.patrolmanage.fragment

import android.view.View

import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter

class GenRepairNoticeFragmentJcrzItemClickListener : BridgeImageRvAdapter.OnItemClickListener<String> {

    private var imgAdapter: BridgeImageRvAdapter? = null
    private var fragment: GenRepairNoticeFragment? = null

    constructor(
        imgAdapter: BridgeImageRvAdapter?,
        fragment: GenRepairNoticeFragment
    ) {
        this.imgAdapter = imgAdapter
        this.fragment = fragment
    }

    override fun onItemClick(t: String?, itemView: View, position: Int) {
        val data = imgAdapter?.getDatas()

        // Copies into a new list so the browser gets its own list; a null adapter or null data
        // gives an empty list.
        var newData = ArrayList<String>()
        newData.addAll(data ?: ArrayList<String>())
        ImageBrowseFragmentPlus.showImageBrowseFragment(fragment, null, newData, position)
    }

    override fun onDeleteClick(t: String?, position: Int) {

    }
}

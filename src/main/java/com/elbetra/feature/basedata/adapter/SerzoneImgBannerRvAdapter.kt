/*
 * Loads each String entry of the list into the tollgate_banner_layout_img ImageView with Glide,
 * using the adapter's context. The caller chooses the row layout, which must contain that id. Each
 * row is then handed to setOnItemClick with its entry, view and index.
 */
package com.elbetra.feature.basedata.adapter

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.patrolchat.R

/**
 * 服务区详情轮播图RecycleAdapter
 */
class SerzoneImgBannerRvAdapter(context: Context?, layoutId: Int, datas: MutableList<String>?) :
    BaseRvAdapter<String>(context, layoutId, datas) {

    override fun bindView(holder: CommViewHolder, t: String?) {
        val iv1 = holder.getView(R.id.tollgate_banner_layout_img) as ImageView
        // A null entry is passed to Glide as "" instead of null.
        Glide.with(context).load(t?: "").into(iv1)

        /**
         * 每个item项的点击事件
         */
        setOnItemClick(t, holder.convertView, holder.index)
    }
}

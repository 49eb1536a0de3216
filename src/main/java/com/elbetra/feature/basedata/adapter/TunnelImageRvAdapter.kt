/*
 * Shows a grid of photo and video thumbnails for BridgeDetailFileVo items. It can add one extra
 * "add" cell at the end and a delete button on each cell. onBindViewHolder stores the position on
 * the holder and passes bindView either the item or null for the extra cell. bindView tells the
 * add cell from a thumbnail by comparing that index with itemCount. The two flags from
 * setShowAddBtnAndShowDeleteBtn control both the item count and what each cell shows, and setWidth
 * sets the cell size. Thumbnail and delete clicks go to the listener set by
 * setOnItemClickListenerForImgPick, and a delete also shrinks the data list and fileNameCache
 * together.
 */
package com.elbetra.feature.basedata.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader
import com.xuexiang.xutil.display.ScreenUtils
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.feature.btcmanage.entity.BridgeDetailFileVo
import com.elbetra.feature.gljproject.view.RoundImageView
import com.elbetra.patrolchat.R
import com.elbetra.util.PxUtil
import java.io.File

class TunnelImageRvAdapter(
    context: Context,
    datas: List<BridgeDetailFileVo>
) : BaseRvAdapter<BridgeDetailFileVo?>(context, R.layout.item_glj_step_img_for_rv_list, datas) {

    /**
     * Cell size in pixels, computed by setWidth; while either value is 0, bindView keeps the
     * layout's own size.
     */
    private var mItemWidth = 0
    private var mItemHeight = 0
    /**
     * File names kept by position next to the data; the delete handler removes the entry at the
     * same index as the deleted item.
     */
    val fileNameCache = ArrayList<String>()
    /**
     * Returns the live list itself, not a copy, so later adds and deletes show up through it.
     */
    fun getFileNameCache_2(): List<String> {
        return fileNameCache
    }
    fun addFileNames(f: List<String>) {
        fileNameCache.addAll(f)
    }
    fun addFileName(f: String) {
        fileNameCache.add(f)
    }

    private var isShowAddBtn = false
    fun isShowAddBtn(): Boolean {
        return isShowAddBtn
    }

    private var isShowDeleteBtn = false
    /**
     * Limit for the add cell: once itemCount (photos plus the add cell) goes above it, the add
     * button is hidden; Int.MAX_VALUE means no limit.
     */
    var mAX_IMG_COUNT = Int.MAX_VALUE
    /**
     * With the add cell on, the count is one more than the data size, e.g. 3 photos give 4 cells.
     */
    override fun getItemCount(): Int {
        return if (isShowAddBtn) {
            super.getItemCount() + 1 //照片增加一个按钮
        } else super.getItemCount()
    }

    /**
     * Positions past the end of mDatas (only the add cell) bind with a null item; setIndex must
     * run first because bindView reads holder.index.
     */
    override fun onBindViewHolder(viewHolder: CommViewHolder, position: Int) {
        viewHolder.setIndex(position)
        bindView(
            viewHolder,
            if (position < mDatas.size) mDatas[position] else null
        )
    }

    override fun bindView(
        holder: CommViewHolder,
        item: BridgeDetailFileVo?
    ) {
        val box = holder.getConvertView()
        val boxParams = box.layoutParams
        if (mItemHeight > 0 && mItemWidth > 0) {
            boxParams.height = mItemHeight
            boxParams.width = mItemWidth
            box.layoutParams = boxParams
        }
        val btn = holder.getView<RoundImageView>(R.id.glj_collect_add_btn)
        btn.setRoundPx(PxUtil.dip2px(mContext, 10))
        val imgViewPlay = holder.getView<ImageView>(R.id.glj_collect_video_play_bg)
        val imgViewDeleteImg = holder.getView<ImageView>(R.id.glj_collect_delete_btn)
        // Reset to visible on every bind, because a recycled holder may still be GONE from an
        // earlier add cell.
        imgViewPlay.visibility = View.VISIBLE
        btn.visibility = View.VISIBLE
        // The add cell is always the last position and exists only while isShowAddBtn is true.
        if (isShowAddBtn && itemCount - 1 == holder.index) {
            // 最后一张 添加按钮
            imgViewDeleteImg.visibility = View.GONE
            imgViewPlay.visibility = View.GONE
            // Example: with mAX_IMG_COUNT 9, nine photos make itemCount 10 and the button hides;
            // eight photos make 9 and it stays.
            if (itemCount > mAX_IMG_COUNT) {
                btn.visibility = View.GONE
            } else {
                Glide.with(mContext).load(R.drawable.icon_glj_collect_btn)
                    .into(btn)
                // The add cell reports a null item at its index through the inherited click hook.
                setOnItemClick(null, btn, holder.index)
            } // 添加按钮图片
        } else {
            imgViewDeleteImg.visibility = if (isShowDeleteBtn) View.VISIBLE else View.GONE
            if (!TextUtils.isEmpty(item?.getFiUrl())) {
                val url = item?.getFiUrl()
                // A URL ending in mp4 in any letter case, e.g. clip.MP4, counts as a video and
                // shows the play overlay.
                val isVideo = url?.lowercase()?.endsWith("mp4") ?: false
                imgViewPlay.visibility = if (isVideo) View.VISIBLE else View.GONE
                if (!TextUtils.isEmpty(url)) {
                    // URLs starting with http load over the network; anything else is read as a
                    // local file path.
                    if (url?.startsWith("http") == true) {
                        Glide.with(mContext)
                            .load(item?.getFiUrl())
                            .apply(
                                GlideMediaLoader.getRequestOptions()
                                    .placeholder(R.drawable.icon_load_no_img_square)
                                    .error(R.drawable.icon_load_no_img_square)
                            )
                            .into(btn)
                    } else {
                        Glide.with(mContext)
                            .load(File(url!!))
                            .apply(
                                GlideMediaLoader.getRequestOptions()
                                    .placeholder(R.drawable.icon_load_no_img_square)
                                    .error(R.drawable.icon_load_no_img_square)
                            )
                            .into(btn)
                    }
                }
            } else {
                // No URL: show the no-image drawable and hide the play overlay.
                imgViewPlay.visibility = View.GONE
                Glide.with(mContext)
                    .load(R.drawable.icon_load_no_img_square)
                    .into(btn)
            }
            // Thumbnails get the image-pick click handler; a null item gets none.
            if (item != null) {
                setOnPicItemClick(item, btn, holder.index)
            }
        }
        if (isShowDeleteBtn) {
            // holder.index is read at click time, so the removal uses the cell's current index.
            // The listener is told about the delete before the item leaves datas.
            imgViewDeleteImg.setOnClickListener { v: View? ->
                if (mOnPicItemClickListener != null) {
                    mOnPicItemClickListener!!.onDeleteClick(
                        item, holder.index
                    )
                }
                datas.removeAt(holder.index)
                // The size check leaves the cache untouched when it holds no name at that index.
                if (fileNameCache.size > holder.index) fileNameCache.removeAt(holder.index)
                notifyDataSetChanged()
            } //删除生成缓存照片
        }
    }

    /**
     * Arguments are delete first, then add; the refresh is needed because the add flag changes
     * itemCount.
     */
    fun setShowAddBtnAndShowDeleteBtn(isShowDeleteBtn: Boolean, isShowAddBtn: Boolean) {
        this.isShowDeleteBtn = isShowDeleteBtn
        this.isShowAddBtn = isShowAddBtn
        notifyDataSetChanged()
    }

    fun setWidth(totalWidth: Int) {
        val density = ScreenUtils.getScreenDensity()
        // Takes off 10 dp of spacing and splits the rest into four columns; e.g. 1080 px at
        // density 3 gives (1080-30)/4 = 262.
        mItemWidth = ((totalWidth - 5 * density * 2) * 1.0f / 4).toInt() //图片尺寸设置
        // Adds 0 dp to the width, so cells are square.
        mItemHeight = (mItemWidth + density * 0).toInt()
        notifyDataSetChanged()
    }

    private var mOnPicItemClickListener: OnItemClickListener? = null
    fun setOnItemClickListenerForImgPick(mOnItemClickListener: OnItemClickListener?) {
        mOnPicItemClickListener = mOnItemClickListener
    }

    /**
     * The position is fixed when the cell is bound; clicks do nothing until a listener is set.
     */
    fun setOnPicItemClick(item: BridgeDetailFileVo, view: View, position: Int) {
        view.setOnClickListener { v ->
            if (mOnPicItemClickListener != null) {
                mOnPicItemClickListener!!.onItemClick(item, v, position)
            }
        }
    }

    interface OnItemClickListener {

        /**
         * item click
         *
         * @param item     data
         * @param view     view
         * @param position 位置
         */
        fun onItemClick(
            item: BridgeDetailFileVo,
            view: View?,
            position: Int
        )

        /**
         * delete click
         *
         * @param item     数据
         * @param position 位置
         */
        fun onDeleteClick(
            item: BridgeDetailFileVo?,
            position: Int
        )
    }
}

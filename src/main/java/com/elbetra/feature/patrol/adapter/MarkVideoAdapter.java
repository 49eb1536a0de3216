/*
 * Backs a grid of video thumbnails, three per row, from path or URL strings, and reuses the image
 * item layout plus a play overlay. When isShowAddAndDeleteBtn is set, getCount adds a trailing add
 * slot and each video tile shows a delete button. getView binds each recycled row as either kind
 * and loads thumbnails with Glide. Taps go to OnItemClickListener with a null item for the add
 * tile. A delete tap reports the entry if a listener is set, then removes it from the shared list
 * and refreshes.
 */
package com.elbetra.feature.patrol.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.patrolchat.R;

import java.io.File;
import java.util.List;

public class MarkVideoAdapter extends BaseAdapter {

	/**
	 * Upper bound on videos, where 0 means no limit; once the list size matches it, the add slot
	 * is left empty.
	 */
	private int MAX_IMG_COUNT = 0;
	// 宽高
	private int mItemHeight;
	private int mItemWidth;

	private Context mContext;

	private List<String> mList;
	private OnItemClickListener<String> mOnItemClickListener;

	public MarkVideoAdapter(Context context, List<String> list,boolean isShowAddAndDeleteBtn) {
		mContext = context;
		// The caller's list object is kept, so adapter changes and delete taps alter that same
		// list.
		mList = list;
		this.isShowAddAndDeleteBtn=isShowAddAndDeleteBtn;
	}

	public void setMAX_IMG_COUNT(int MAX_IMG_COUNT) {
		this.MAX_IMG_COUNT = MAX_IMG_COUNT;
	}

	public void setWidth(int width) {
		// 每行三个，减去间距后平分
		mItemWidth = (int) ((width - 5 * 2 * ScreenUtils.getScreenDensity()) * 1.0f / 3);
		mItemHeight = mItemWidth;
		notifyDataSetChanged();
	}

	public Context getContext() {
		return this.mContext;
	}

	public List<String> getList() {
		return this.mList;
	}

	public void addAll(List<String> list) {
		// With no list yet, the passed list is adopted as the backing list, not copied.
		if (null == this.mList) {
			this.mList = list;
		} else {
			this.mList.addAll(list);
		}

		this.notifyDataSetChanged();
	}

	public void add(String item) {
		this.mList.add(item);
		this.notifyDataSetChanged();
	}

	public void remove(int position) {
		this.mList.remove(position);
		this.notifyDataSetChanged();
	}

	public void remove(String item) {
		this.mList.remove(item);
		this.notifyDataSetChanged();
	}

	public void removeAll() {
		// Does not notify, so the caller must refresh after clearing.
		if (null != this.mList)
			this.mList.clear();
	}

	public void update(List<String> list) {
		// Swaps the backing list without notifying the view.
		this.mList = list;
	}

	public View inflate(int res) {
		// Inflated with no parent, so the root's XML layout attributes are not applied.
		return LayoutInflater.from(this.getContext()).inflate(res, null);
	}

	public View inflate(int res, ViewGroup parent, boolean hasBind) {
		return LayoutInflater.from(this.getContext()).inflate(res, parent, hasBind);
	}

	@Override
	public int getCount() {
		if (isShowAddAndDeleteBtn) {
			// Adds one slot for the add tile; e.g. 5 videos give 6 positions, with the add tile at
			// position 5.
			return mList.size()+1;
		}else {
			return mList.size();
		}
	}

	@Override
	public Object getItem(int position) {
		// 最后一个为添加按钮，没有对应数据
		if (isShowAddAndDeleteBtn && position == mList.size()) {
			return null;
		}
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	// 是否添加添加和删除按钮
	private boolean isShowAddAndDeleteBtn;

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView mAddBtn,mPlayBg;
		ImageView mDeleteBtn;

		CommViewHolder holder = null;

		if (convertView == null) {
			convertView = LayoutInflater.from(this.getContext()).inflate(R.layout.item_mark_img, parent, false);

			holder = new CommViewHolder(this.getContext(), convertView, parent);
			convertView.setTag(holder);
		} else {
			holder = (CommViewHolder) convertView.getTag();
		}

		ViewGroup.LayoutParams layoutParams = convertView.getLayoutParams();
		// Tile size is applied only after setWidth has produced a positive value.
		if (mItemHeight > 0 && mItemWidth > 0) {
			layoutParams.height = mItemHeight;
			layoutParams.width = mItemWidth;
			convertView.setLayoutParams(layoutParams);
		}

		mAddBtn = holder.getView(R.id.mark_add_btn);
		mPlayBg = holder.getView(R.id.mark_video_play_bg);
		mDeleteBtn = holder.getView(R.id.mark_delete_btn);

		// 初始化
		mPlayBg.setVisibility(View.VISIBLE);
		// Both views are reset because a recycled row may have hidden them as an add tile.
		mAddBtn.setVisibility(View.VISIBLE);

		// 最后一个显示添加按钮
		if (isShowAddAndDeleteBtn&&position == getCount() - 1) {
			// Limit reached: the slot remains in getCount but its image, overlay and delete button
			// are all hidden.
			if (MAX_IMG_COUNT != 0 && MAX_IMG_COUNT==this.mList.size()) {
				mAddBtn.setVisibility(View.GONE);
				mDeleteBtn.setVisibility(View.GONE);
				mPlayBg.setVisibility(View.GONE);
			} else{
				mDeleteBtn.setVisibility(View.GONE);
				// The play overlay is hidden so the add tile does not look like a video.
				mPlayBg.setVisibility(View.GONE);
				Glide.with(mContext).load(R.drawable.icon_add_img).into(mAddBtn);
				// A null item tells the listener the add tile was tapped.
				this.setOnItemClick(null, mAddBtn, position);
			}

		} else {
			mPlayBg.setVisibility(View.VISIBLE);
			if (isShowAddAndDeleteBtn) {
				mDeleteBtn.setVisibility(View.VISIBLE);
			}else{
				mDeleteBtn.setVisibility(View.GONE);
			}

			String item = this.getList().get(position);
			if (!TextUtils.isEmpty(item)) {
				// Strings starting with http are loaded as URLs, all others as local file paths.
				if (item.startsWith("http")) {// 网络视频
					Glide.with(mContext).load(item).apply(GlideMediaLoader.getRequestOptions()).into(mAddBtn);
				} else {// 本地
					Glide.with(mContext).load(new File(item)).apply(GlideMediaLoader.getRequestOptions()).into(mAddBtn);
				}
			} else {
				// Clearing cancels any load still pending for this recycled view and drops its old
				// thumbnail, so an empty entry shows blank.
				Glide.with(mContext).clear(mAddBtn);
				mAddBtn.setImageDrawable(null);
			}

			// Rebound on each call so a recycled view reports this row's item and position.
			this.setOnItemClick(item, mAddBtn, position);
		}
		// 仅仅添加和 删除按钮需要
		if (isShowAddAndDeleteBtn){
			mDeleteBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The entry is looked up only for the listener, which runs before removal;
					// removal and refresh happen whether or not a listener is set.
					if (mOnItemClickListener != null) {
						String item = getList().get(position);
						mOnItemClickListener.onDeleteClick(item, position);
					}
					getList().remove(position);
					notifyDataSetChanged();
				}
			});
		}

		return convertView;
	}

	// ==========回调===============
	public interface OnItemClickListener<T> {
		void onItemClick(T item, View view, int position);

		void onDeleteClick(T item, int position);
	}

	public void setOnItemClickListener(OnItemClickListener<String> listener) {
		this.mOnItemClickListener = listener;
	}

	protected void setOnItemClick(final String item, View view, final int position) {
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (mOnItemClickListener != null) {
					mOnItemClickListener.onItemClick(item, view, position);
				}
			}
		});
	}

}

/*
 * Backs a grid of image thumbnails, three per row, built from a list of path or URL strings. When
 * the flag is on, it adds a trailing add tile and a delete button on each image. getCount and
 * getItem reserve the extra last position for that tile, and getView binds each recycled row
 * either as the tile or as an image loaded with Glide. Taps go to OnItemClickListener, with a null
 * item for the add tile. A delete tap reports the entry, then removes it from the shared list and
 * refreshes. setWidth should be called once the grid width is known, so that tiles get a square
 * size.
 */
package com.elbetra.feature.patrol.adapter;

import android.content.Context;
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

public class MarkImgAdapter extends BaseAdapter {

	/**
	 * Upper bound on images, where 0 means no limit; once the list size equals it, the trailing
	 * add tile is drawn empty.
	 */
	private int MAX_IMG_COUNT = 0;
	// 宽高
	private int mItemHeight;
	private int mItemWidth;

	private Context mContext;

	private List<String> mList;
	private OnItemClickListener<String> mOnItemClickListener;

	public MarkImgAdapter(Context context, List<String> list, boolean isShowAddAndDeleteBtn) {
		mContext = context;
		// Keeps the caller's list object itself, so add, remove and delete taps change that same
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
		// With no list yet, the given list is adopted as the backing list rather than copied.
		if (null == this.mList) {
			this.mList = list;
		} else {
			this.mList.addAll(list);
		}

		this.notifyDataSetChanged();
	}

	public void add(String t) {
		this.mList.add(t);
		this.notifyDataSetChanged();
	}

	public void remove(int position) {
		this.mList.remove(position);
		this.notifyDataSetChanged();
	}

	public void remove(String t) {
		this.mList.remove(t);
		this.notifyDataSetChanged();
	}

	public void removeAll() {
		// Does not call notifyDataSetChanged, so the caller must refresh the view itself.
		if (null != this.mList)
			this.mList.clear();
	}

	public void update(List<String> list) {
		// Swaps the backing list without notifying; the caller refreshes.
		this.mList = list;
	}

	public View inflate(int res) {
		// Inflated with no parent, so the root's layout attributes from XML are not applied.
		return LayoutInflater.from(this.getContext()).inflate(res, null);
	}

	public View inflate(int res, ViewGroup parent, boolean hasBind) {
		return LayoutInflater.from(this.getContext()).inflate(res, parent, hasBind);
	}

	@Override
	public int getCount() {
		if (isShowAddAndDeleteBtn) {
			// One extra slot for the add tile; e.g. 3 images give 4 positions, with the add tile
			// at position 3.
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

	private boolean isShowAddAndDeleteBtn;
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView mAddBtn;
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
		// Until setWidth gives a positive size, the layout's own dimensions are kept.
		if (mItemHeight > 0 && mItemWidth > 0) {
			layoutParams.height = mItemHeight;
			layoutParams.width = mItemWidth;
			convertView.setLayoutParams(layoutParams);
		}

		mAddBtn = holder.getView(R.id.mark_add_btn);
		mDeleteBtn = holder.getView(R.id.mark_delete_btn);
		// Reset on every bind because a recycled row may have been hidden as a full add tile.
		mAddBtn.setVisibility(View.VISIBLE);

		// 最后一个显示添加按钮
		if (isShowAddAndDeleteBtn&&position == getCount() - 1) {
			// Limit reached: the slot still counts in getCount but shows nothing; e.g. limit 9
			// with 9 images hides position 9.
			if (MAX_IMG_COUNT != 0 && MAX_IMG_COUNT==this.mList.size()) {
				mAddBtn.setVisibility(View.GONE);
				mDeleteBtn.setVisibility(View.GONE);
			} else{
				mDeleteBtn.setVisibility(View.GONE);
				Glide.with(mContext).load(R.drawable.icon_add_img).into(mAddBtn);
				// A null item tells the listener that the add tile was tapped.
				this.setOnItemClick(null, mAddBtn, position);
			}

		} else {
			if (isShowAddAndDeleteBtn) {
				mDeleteBtn.setVisibility(View.VISIBLE);
			}else{
				mDeleteBtn.setVisibility(View.GONE);
			}

			String item = this.getList().get(position);
			// Anything not starting with http is treated as a local file path.
			if (!item.startsWith("http")) {// 本地
				Glide.with(mContext).load(new File(item)).apply(GlideMediaLoader.getRequestOptions()).into(mAddBtn);
			} else {// 网络
				Glide.with(mContext).load(item).apply(GlideMediaLoader.getRequestOptions()).into(mAddBtn);
			}
			// Listeners are rebound on each call so that a recycled view reports this row's item
			// and position.
			this.setOnItemClick(item, mAddBtn, position);
		}
		// 仅仅添加和 删除按钮需要
		if (isShowAddAndDeleteBtn){
			mDeleteBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					String item = getList().get(position);
					if (mOnItemClickListener != null) {
						// The listener runs before removal, so it still sees the item in the list
						// at that position.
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

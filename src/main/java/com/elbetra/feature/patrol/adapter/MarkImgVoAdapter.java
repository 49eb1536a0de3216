/*
 * Backs a grid of thumbnails, three per row, for MarkRuleContent entries, and takes each image
 * location from getImcContent. isShowAddBtn controls the trailing add slot counted by getCount and
 * getItem. isShowDeleteBtn controls the delete button and its handler on content tiles, so either
 * can be enabled without the other. getView binds each recycled row as the add tile or as a
 * Glide-loaded image, and wires taps to OnItemClickListener with a null item for the add tile. A
 * delete tap reports the entry, then removes it from the shared list and refreshes.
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
import com.elbetra.feature.patrol.entity.vo.MarkRuleContent;
import com.elbetra.patrolchat.R;

import java.io.File;
import java.util.List;

public class MarkImgVoAdapter extends BaseAdapter {

	/**
	 * Upper bound on entries, where 0 means no limit; when the list size equals it, the add slot
	 * renders empty.
	 */
	private int MAX_IMG_COUNT = 0;
	// 宽高
	private int mItemHeight;
	private int mItemWidth;

	private Context mContext;

	private List<MarkRuleContent> mList;
	private OnItemClickListener<MarkRuleContent> mOnItemClickListener;

	/**
	 *
	 * @param context
	 * @param list
	 * @param isShowAddBtn  是否显示添加按钮(最后一个)
	 * @param isShowDeleteBtn   是否显示删除按钮(每一条勾选内容的)
	 */
	public MarkImgVoAdapter(Context context, List<MarkRuleContent> list, boolean isShowAddBtn, boolean isShowDeleteBtn) {
		mContext = context;
		// Stores the caller's list object, so additions, removals and delete taps modify that same
		// list.
		mList = list;
		this.isShowAddBtn =isShowAddBtn;
		this.isShowDeleteBtn = isShowDeleteBtn;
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

	public List<MarkRuleContent> getList() {
		return this.mList;
	}

	public void addAll(List<MarkRuleContent> list) {
		if (null == this.mList) {
			// With no list yet, the given list becomes the backing list without copying.
			this.mList = list;
		} else {
			this.mList.addAll(list);
		}

		this.notifyDataSetChanged();
	}

	public void add(MarkRuleContent t) {
		this.mList.add(t);
		this.notifyDataSetChanged();
	}

	public void remove(int position) {
		this.mList.remove(position);
		this.notifyDataSetChanged();
	}

	public void remove(MarkRuleContent t) {
		this.mList.remove(t);
		this.notifyDataSetChanged();
	}

	public void removeAll() {
		// Clears without calling notifyDataSetChanged; the caller must refresh.
		if (null != this.mList)
			this.mList.clear();
	}

	public void update(List<MarkRuleContent> list) {
		// Replaces the backing list without notifying the view.
		this.mList = list;
	}

	public View inflate(int res) {
		// No parent is passed, so XML layout attributes on the root are not applied.
		return LayoutInflater.from(this.getContext()).inflate(res, null);
	}

	public View inflate(int res, ViewGroup parent, boolean hasBind) {
		return LayoutInflater.from(this.getContext()).inflate(res, parent, hasBind);
	}

	@Override
	public int getCount() {
		if (isShowAddBtn) {
			// Adds one trailing slot for the add tile; e.g. 2 entries give 3 positions, with the
			// add tile at position 2.
			return mList.size()+1;
		}else {
			return mList.size();
		}
	}

	@Override
	public Object getItem(int position) {
		// 最后一个为添加按钮，没有对应数据
		if (isShowAddBtn && position == mList.size()) {
			return null;
		}
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	// 是否显示添加按钮
	private boolean isShowAddBtn;
	// 是否显示删除按钮
	private boolean isShowDeleteBtn;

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
		// The layout's own dimensions stay in effect until setWidth sets a positive size.
		if (mItemHeight > 0 && mItemWidth > 0) {
			layoutParams.height = mItemHeight;
			layoutParams.width = mItemWidth;
			convertView.setLayoutParams(layoutParams);
		}

		mAddBtn = holder.getView(R.id.mark_add_btn);
		mDeleteBtn = holder.getView(R.id.mark_delete_btn);
		// Reset on each bind since a recycled row may have been hidden while at the limit.
		mAddBtn.setVisibility(View.VISIBLE);

		// 最后一个显示添加按钮
		if (isShowAddBtn && position == getCount() - 1) {
			// At the limit the slot keeps its place in getCount but shows neither image nor delete
			// button.
			if (MAX_IMG_COUNT != 0 && MAX_IMG_COUNT==this.mList.size()) {
				mAddBtn.setVisibility(View.GONE);
				mDeleteBtn.setVisibility(View.GONE);
			} else{
				mDeleteBtn.setVisibility(View.GONE);
				Glide.with(mContext).load(R.drawable.icon_add_img).into(mAddBtn);
				// A null item marks a tap on the add tile for the listener.
				this.setOnItemClick(null, mAddBtn, position);
			}

		} else {
			// Delete visibility depends only on isShowDeleteBtn, independently of whether an add
			// tile exists.
			if (isShowDeleteBtn) {
				mDeleteBtn.setVisibility(View.VISIBLE);
			}else{
				mDeleteBtn.setVisibility(View.GONE);
			}

			MarkRuleContent item = this.getList().get(position);
			String url = item.getImcContent();
			// Only non-empty locations not starting with http are opened as local files; empty or
			// null ones go to Glide as the raw value, as do http URLs.
			if (!TextUtils.isEmpty(url) && !url.startsWith("http")) {// 本地
				Glide.with(mContext).load(new File(url)).apply(GlideMediaLoader.getRequestOptions()).into(mAddBtn);
			} else {// 网络和其他的网络路径
				Glide.with(mContext).load(url).apply(GlideMediaLoader.getRequestOptions()).into(mAddBtn);
			}
			// Rebinding here makes a recycled view report this row's entry and position.
			this.setOnItemClick(item, mAddBtn, position);
		}
		// 仅仅添加和 删除按钮需要
		if (isShowDeleteBtn){

			mDeleteBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					MarkRuleContent item = getList().get(position);
					if (mOnItemClickListener != null) {
						// Called before removal, so the listener still finds the entry at this
						// position in the list.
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

	public void setOnItemClickListener(OnItemClickListener<MarkRuleContent> listener) {
		this.mOnItemClickListener = listener;
	}

	protected void setOnItemClick(final MarkRuleContent item, View view, final int position) {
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

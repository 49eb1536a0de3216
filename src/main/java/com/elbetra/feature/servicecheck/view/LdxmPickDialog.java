/*
 * Shows a full-width list of road-section projects at the bottom of the screen and passes the
 * tapped project to a listener. Each constructor runs initView, which inflates the layout, places
 * the window, wires cancel and the keys, and attaches an empty adapter. Callers supply the rows
 * through either loadCommonOptions overload and set an OptionClickListener, in either order,
 * because the listener field is read only at tap time.
 */
package com.elbetra.feature.servicecheck.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.feature.basedata.entity.BaseRoadSecProjectVo;
import com.elbetra.patrolchat.R;

import java.util.Arrays;
import java.util.List;

/**
 * 路段项目选择列表对话框
 */
public class LdxmPickDialog extends Dialog {


	private TextView mTxtNoData;

	private RecyclerView mRvList;

	private TextView mBtnCancel;

	/**
	 * Empty until a loadCommonOptions call clears it and adds the given items.
	 */
	private GljAttachOptionAdapter mAdapter;

	private OptionClickListener optionClickListener;

	public LdxmPickDialog(@NonNull Context context) {
		super(context);
		initView(context);
	}

	public LdxmPickDialog(@NonNull Context context, int themeResId) {
		super(context, themeResId);
		initView(context);
	}

	protected LdxmPickDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		initView(context);
	}

	private void initView(Context context){
		View view = LayoutInflater.from(context).inflate(R.layout.ldxm_pick_dialog, null);
		// Alpha 255 makes the root background fully opaque, so the inflated root must have a
		// background drawable.
		view.getBackground().setAlpha(255);
		this.setContentView(view);

		Window window = this.getWindow();
		window.setGravity(Gravity.BOTTOM);//设置窗口在屏幕的位置
		window.setLayout(-1, -2);//宽度铺满整个屏幕，高度包裹内容
		window.setWindowAnimations(R.style.course_comment_dialog_animatiions); // 添加窗体动画样式
		// 初始化控件
		mTxtNoData = (TextView) view.findViewById(R.id.ldxm_pick_no_data_txt);
		mBtnCancel = (TextView) view.findViewById(R.id.ldxm_pick_cancel);
		mBtnCancel.setOnClickListener(v -> {
			dismiss();
		});

		this.setCanceledOnTouchOutside(true);
		// Only the menu key dismisses here. Returning false for every key keeps the default
		// handling, so back still cancels.
		this.setOnKeyListener((dialog, keyCode, event) -> {
			if (keyCode == KeyEvent.KEYCODE_MENU) {
				dialog.dismiss();
			}
			return false;
		});

		mRvList = (RecyclerView) view.findViewById(R.id.ldxm_pick_rv_list);
		mAdapter = new GljAttachOptionAdapter(getContext(), null);
		// A pick does not close the dialog, so the listener decides whether to dismiss. With no
		// listener, a tap is ignored.
		mAdapter.setOnItemClickListener((data, view1, position) -> {
			if(null != optionClickListener){
				optionClickListener.doOptionClick(data);
			}
		});
		mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
		mRvList.setAdapter(mAdapter);
	}

	/**
	 * 加载常用选项
	 * @param optionList
	 */
	public void loadCommonOptions(List<BaseRoadSecProjectVo> optionList){
		mAdapter.clearAll();
		mAdapter.addData(optionList);
		// The no-data text is visible only when the reload leaves zero rows.
		mTxtNoData.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
	}

	/**
	 * 加载常用选项
	 */
	public void loadCommonOptions(BaseRoadSecProjectVo... items){

		// A call with no arguments clears and redraws the list, which then shows the no-data text.
		if(items.length > 0){
			List<BaseRoadSecProjectVo> list = Arrays.asList(items);
			mAdapter.clearAll();
			mAdapter.addData(list);
		}else{
			mAdapter.clearAll();
			mAdapter.notifyDataSetChanged();
		}
		mTxtNoData.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
	}

	public void setOptionClickListener(OptionClickListener optionClickListener) {
		this.optionClickListener = optionClickListener;
	}

	public interface OptionClickListener{
		/**
		 * 选择
		 * @param option
		 */
		void doOptionClick(BaseRoadSecProjectVo option);
	}

	/**
	 * 选项列表适配器
	 */
	private class GljAttachOptionAdapter extends BaseRvAdapter<BaseRoadSecProjectVo> {

		public GljAttachOptionAdapter(Context context, List<BaseRoadSecProjectVo> datas) {
			super(context, R.layout.item_glj_attach_options, datas);
		}

		@Override
		public void bindView(CommViewHolder holder, BaseRoadSecProjectVo data) {
			TextView groupTxt  = (TextView) holder.getView(R.id.glj_attach_title_txt);
			// A row shows only the project name from getRspName.
			groupTxt.setText(data.getRspName());
			// This runs on every bind, so a recycled row is handed the item, view and index it now
			// shows.
			setOnItemClick(data, holder.getConvertView(), holder.getIndex());
		}
	}
}

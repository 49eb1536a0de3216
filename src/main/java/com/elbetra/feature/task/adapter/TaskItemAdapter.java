/*
 * Shows a list of Mission objects as task rows. getView reuses a recycled row when one is offered,
 * keeping its ViewHolder in the view tag. It casts the item at the position to Mission and hands
 * it to ViewHolder.setvalue, which writes title, type, counts, progress, people and status into
 * the bound views. Every list element must be a Mission or the cast fails.
 */
package com.elbetra.feature.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.elbetra.MyApplication;
import com.elbetra.base.adapter.BaseObjectAdapter;
import com.elbetra.feature.task.entity.Mission;
import com.elbetra.patrolchat.R;

import java.util.List;

/**
 * 任务列表适配器
 */
public class TaskItemAdapter extends BaseObjectAdapter {
	private LayoutInflater inflater;
	/**
	 * Passed to setvalue for colour lookups.
	 */
	private Context mContext;

	public TaskItemAdapter(MyApplication application, Context context, List<? extends Object> list) {
		super(application, context, list);
		inflater = LayoutInflater.from(context);
		mContext = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A fresh row is inflated and bound once; a recycled row already carries its holder in the
		// tag, so only the values are rewritten.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_task, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		Mission bean = (Mission)getItem(position);
		holder.setvalue(bean, mContext);
		return convertView;
	}


	/**
	 * ButterKnife fills these fields from the ids in the annotations, through the generated
	 * TaskItemAdapter$ViewHolder_ViewBinding, so field names and ids must stay in step with that
	 * class.
	 */
	static class ViewHolder {
		@BindView(R.id.title1_tv)
		TextView title1Tv;
		@BindView(R.id.tasktype_tv)
		TextView tasktypeTv;
		@BindView(R.id.task_progess)
		QMUIProgressBar taskProgess;
		@BindView(R.id.username_tv)
		TextView usernameTv;
		@BindView(R.id.hfnum_tv)
		TextView hfnumTv;
		@BindView(R.id.creattime_tv)
		TextView creattimeTv;
		@BindView(R.id.task_state)
		TextView taskState;
		@BindView(R.id.progress_text)
		TextView progress_text;
		@BindView(R.id.reciver_username_tv)
		TextView reciver_username_tv;
		@BindView(R.id.add_num_tv)
		TextView add_num_tv;


		ViewHolder(View view) {
			// The returned Unbinder is not kept, so the fields stay bound for as long as the row
			// view lives.
			ButterKnife.bind(this, view);
		}

		public void setvalue(Mission bean, Context context){
			// A null bean leaves every view showing whatever the recycled row held before.
			if(bean != null){
				title1Tv.setText(bean.getmName());
				String tasktype = "";
				// A null type or one outside 0 to 3 leaves the label as just "任务类型:" with nothing
				// after it.
				if(bean.getmType() != null){
					switch (bean.getmType()){
						case 0:tasktype = "核查";break;
						case 1:tasktype = "凉山11县核查";break;
						case 2:tasktype = "巡视核查";break;
						case 3:tasktype = "自主核查";break;
					}
				}
				tasktypeTv.setText("任务类型:".concat(tasktype));
				hfnumTv.setText(bean.getCommentNum()+"");        //回复数
				creattimeTv.setText("创建时间："+(bean.getmCreateTime()==null ? "":bean.getmCreateTime()));
				// A positive child count becomes the bar maximum, e.g. 8 children gives max 8;
				// zero or negative falls back to 100; null leaves the previous maximum.
				if(bean.getChildNum() != null){
					if(bean.getChildNum()>0){
						taskProgess.setMaxValue(bean.getChildNum());
					}else{
						taskProgess.setMaxValue(100);
					}
				}
				// Both counts must be non-null, e.g. childNum 8 and finishNum 3 give "点位：8个",
				// progress 3 and "完成进度：3/8".
				if(bean.getFinishNum() != null && bean.getChildNum() != null){
					if(bean.getChildNum()>0){
						// The type is turned into text, so any type whose digits start with 5 (5,
						// 50, 512) is labelled 项目, while a null type becomes "null" and gets 点位.
						if((bean.getmType()+"").startsWith("5")){
							add_num_tv.setText("项目："+bean.getChildNum()+"个");
						}else {
							add_num_tv.setText("点位："+bean.getChildNum()+"个");
						}
						taskProgess.setProgress(bean.getFinishNum());
						progress_text.setText("完成进度："+bean.getFinishNum()+"/"+bean.getChildNum());
					}else{
						if((bean.getmType()+"").startsWith("5")){
							add_num_tv.setText("项目：0个");
						}else {
							add_num_tv.setText("点位：0个");
						}
						taskProgess.setProgress(0);
						progress_text.setText("完成进度：0/0");
					}
				}
				if(bean.getPublisher() != null){
					usernameTv.setText("发起人："+(bean.getPublisher().getuNickname()==null?"":bean.getPublisher().getuNickname()));
				}else{
					usernameTv.setText("发起人：");
				}
				if(bean.getReceiver() != null){
					reciver_username_tv.setText("接收人/组："+(bean.getReceiver().getuNickname()==null?"":bean.getReceiver().getuNickname()));
				}else{
					reciver_username_tv.setText("接收人/组：");
				}
				// Red stays the colour for status values other than 0, 1 and 2.
				int color = context.getResources().getColor(com.qmuiteam.qmui.R.color.qmui_config_color_red);
				// With a null status, neither the state text nor its colour is written.
				if(bean.getmStatus() != null){
					String task_status = "任务未开始";
					switch (bean.getmStatus()){
						case 0:
							task_status = "任务未开始";
							color = context.getResources().getColor(com.qmuiteam.qmui.R.color.qmui_config_color_red);
							break;
						case 1:
							task_status = "任务进行中";
							color = context.getResources().getColor(R.color.task_state_green);
							break;
						case 2:
							task_status = "任务已完成";
							color = context.getResources().getColor(R.color.black);
							break;
					}
					taskState.setTextColor(color);
					taskState.setText(task_status);
				}
			}
		}
	}


}

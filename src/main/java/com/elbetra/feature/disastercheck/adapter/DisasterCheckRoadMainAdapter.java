/*
 * Lists Mission records in item_check_road rows. Each row shows the mission's target name,
 * receiver and creation time, and renames two labels so they read as collector and collection
 * time. Rows reuse the ButterKnife-bound ViewHolder kept in the view tag, and bindData fills it
 * for each position. removeData edits the base class's mDatas list.
 */
package com.elbetra.feature.disastercheck.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbetra.MyApplication;
import com.elbetra.base.adapter.BaseObjectAdapter;
import com.elbetra.feature.task.entity.Mission;
import com.elbetra.patrolchat.R;

import java.util.List;

public class DisasterCheckRoadMainAdapter extends BaseObjectAdapter {
    private Context context;
    public static boolean SORT_DISTANCE = false;

    public DisasterCheckRoadMainAdapter(List<Mission> data, Context context) {
        super(MyApplication.getInstance(), context, data);
        this.context = context;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Shares the layout with DisasterCheckRoadAdapter. The binding needs tv_label1 and
            // tv_label2 in it, or construction throws.
            convertView = mInflater.inflate(R.layout.item_check_road, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        convertView = bindData(position, convertView, parent, viewHolder);
        return convertView;
    }

    private View bindData(int position, View convertView, ViewGroup parent, ViewHolder viewHolder) {
        // The cast requires every item in the data to be a Mission.
        Mission mission = (Mission) getItem(position);



        viewHolder.tvRcType.setText(mission.getmTargetName());
        viewHolder.tvStake.setText(mission.getmReceiver());
        // Concatenating with an empty string turns the creation time into text, whatever type the
        // getter returns.
        viewHolder.tvCreateTime.setText(""+mission.getmCreateTime());

        // The labels are set on every bind: the receiver column reads 采集人员 and the time column
        // reads 采集时间.
        viewHolder.tvLabel1.setText("采集人员");
        viewHolder.tvLabel2.setText("采集时间");

        return convertView;
    }

    /**
     * Removes by position and redraws. The position must lie within the current list.
     */
    public void removeData(int position) {
        mDatas.remove(position);
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.tv_rc_type)
        TextView tvRcType;

        @BindView(R.id.tv_label1)
        TextView tvLabel1;
        @BindView(R.id.tv_stake)
        TextView tvStake;
        @BindView(R.id.tv_label2)
        TextView tvLabel2;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;

        /**
         * Fills the annotated fields from the row view.
         */
        ViewHolder(View view) {
            //generated invocation
            ButterKnife.bind(this, view);

        }

    }
}

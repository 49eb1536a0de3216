/*
 * Lists CimsRoadCheck records in item_check_road rows, showing each record's type, stake and time.
 * A row reuses the ButterKnife-bound ViewHolder kept in its view tag, and bindData fills that
 * holder for the current position. removeData edits the base class's mDatas list.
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
import com.elbetra.feature.cimscheck.entity.CimsRoadCheck;
import com.elbetra.patrolchat.R;
import com.elbetra.util.Stake2FloatUtils;

import java.util.List;

public class DisasterCheckRoadAdapter extends BaseObjectAdapter {
    private Context context;
    /**
     * Static, so its value is shared by every instance and by DisasterCheckRoadMainAdapter's own
     * flag of the same name only in name.
     */
    public static boolean SORT_DISTANCE = false;

    public DisasterCheckRoadAdapter(List<CimsRoadCheck> data, Context context) {
        super(MyApplication.getInstance(), context, data);
        this.context = context;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflated with no parent, so the row root's layout attributes are not applied.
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
        // The cast requires every item in the data to be a CimsRoadCheck.
        CimsRoadCheck rmt = (CimsRoadCheck) getItem(position);
        viewHolder.tvCreateTime.setText(rmt.getRcTime());
        viewHolder.tvRcType.setText(rmt.getRcType());
        // Stake2FloatUtils turns the stored stake number into milestone text before display.
        viewHolder.tvStake.setText(Stake2FloatUtils.FloatToMilestoneNo(rmt.getrStake()));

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
        @BindView(R.id.tv_stake)
        TextView tvStake;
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

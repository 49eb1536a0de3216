/*
 * Fills each list row with a structure's name, distance in metres, type label and stake text,
 * picking the distance badge's background from the distance's sign. Row clicks are wired through
 * the base adapter to the listener set by the reminder panel.
 */
package com.elbetra.feature.structureremind.view;

import android.content.Context;
import android.widget.TextView;

import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.TSysStructure;
import com.elbetra.patrolchat.R;
import com.elbetra.util.Stake2FloatUtils;

import java.util.List;

public class StructureRvAdapter extends BaseRvAdapter<TSysStructure> {
    public StructureRvAdapter(Context context, List<TSysStructure> mData) {
        super(context, R.layout.item_structure_list, mData);
    }

    @Override
    public void bindView(CommViewHolder viewHolder, TSysStructure structure) {
        TextView mTxtName=(TextView) viewHolder.getView(R.id.structure_name_txt);
        TextView mTxtDistance=(TextView) viewHolder.getView(R.id.structure_distance_txt);
        TextView mTxtType=(TextView) viewHolder.getView(R.id.structure_type_txt);
        TextView mTxtStake=(TextView) viewHolder.getView(R.id.structure_stake_txt);
        mTxtName.setText(structure.getStructName());
        mTxtDistance.setText(structure.getDistance()+"m");
        // A distance of zero or more, such as 0.0, uses the "pass" background; a negative distance
        // uses the other one.
        mTxtDistance.setBackgroundResource(structure.getDistance()>= 0.0?R.drawable.bg_shape_structure_remind_distance_pass:R.drawable.bg_shape_structure_remind_distance);
        mTxtType.setText("类型:"+structure.getStructTypeDesc());
        mTxtStake.setText(Stake2FloatUtils.FloatToMilestoneNo(structure.getStake()));
        // Passes the structure, row view and index to the base adapter's click wiring, which the
        // panel's item listener receives.
        setOnItemClick(structure,viewHolder.getConvertView(),viewHolder.getIndex());
    }
}

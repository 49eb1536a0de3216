package com.elbetra.feature.conservecheck.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.elbetra.feature.cimscheck.entity.CheckRoadMain;
import com.elbetra.feature.disastercheck.entity.MaintenanceProject;
import com.elbetra.feature.disastercheck.entity.SysDict;
import com.elbetra.patrolchat.R;

import java.sql.SQLException;
import java.util.List;

/**
 * Grid of the maintenance project types with the number of locally stored projects of each type,
 * followed by one "待上传" cell counting the checks not yet uploaded. The extra cell's item is null.
 * Counts are read again on every notifyDataSetChanged.
 */
public class ProjectAdapter extends BaseAdapter {
    private final List<SysDict> typeList;
    private final LayoutInflater inflater;

    public ProjectAdapter(List<SysDict> typeList, Context context) {
        this.typeList = typeList;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return typeList.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return position < typeList.size() ? typeList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_check_road_type_project, parent, false);
        }
        TextView txtName = convertView.findViewById(R.id.tv_type_name_project);
        TextView txtCount = convertView.findViewById(R.id.tv_count_project);
        int count = 0;
        try {
            if (position < typeList.size()) {
                SysDict type = typeList.get(position);
                txtName.setText(type.getSdValueName());
                count = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(MaintenanceProject.class)
                        .queryByColumn("mpType", Integer.valueOf(type.getSdValue())).size();
            } else {
                txtName.setText("待上传");
                count = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class).queryAll().size();
            }
        } catch (SQLException | NumberFormatException e) {
            e.printStackTrace();
        }
        txtCount.setText(String.valueOf(count));
        return convertView;
    }
}

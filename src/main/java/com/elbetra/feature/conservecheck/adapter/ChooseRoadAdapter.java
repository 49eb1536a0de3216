package com.elbetra.feature.conservecheck.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elbetra.base.entity.BaseRoadSection;
import com.elbetra.feature.disastercheck.entity.MaintenanceProject;
import com.elbetra.patrolchat.R;

import java.util.List;

/**
 * One-line list of road sections (by section name) or maintenance projects (by project name), as
 * the location and project pickers fill it.
 */
public class ChooseRoadAdapter extends BaseAdapter {
    private final List<?> datas;
    private final LayoutInflater inflater;

    public ChooseRoadAdapter(List<?> datas, Context context) {
        this.datas = datas;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) (convertView != null ? convertView
                : inflater.inflate(R.layout.textview_road_check_type, parent, false));
        Object item = datas.get(position);
        if (item instanceof BaseRoadSection) {
            textView.setText(((BaseRoadSection) item).getRsName());
        } else if (item instanceof MaintenanceProject) {
            textView.setText(((MaintenanceProject) item).getMpName());
        } else {
            textView.setText(String.valueOf(item));
        }
        return textView;
    }
}

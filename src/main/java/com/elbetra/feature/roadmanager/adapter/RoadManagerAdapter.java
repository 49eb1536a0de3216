/*
 * Turns a list of BaseRoadManager records into list rows. getView inflates a row only when no
 * recycled view is passed in, and keeps that row's ViewHolder in the view tag, so the ButterKnife
 * lookups run once per row and not once per item. Each call then copies one record's names, code,
 * endpoints, mileage, contacts and update time into the holder's text views.
 */
package com.elbetra.feature.roadmanager.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbetra.MyApplication;
import com.elbetra.base.adapter.BaseObjectAdapter;
import com.elbetra.feature.maintainmanage.view.MorePictureView;
import com.elbetra.feature.roadmanager.entity.BaseRoadManager;
import com.elbetra.patrolchat.R;

import java.util.List;

/**
 * 路长管理列表适配器
 */
public class RoadManagerAdapter extends BaseObjectAdapter {
    /**
     * The list is handed to the base adapter, whose getItem is used in getView to fetch each
     * record by position.
     */
    public RoadManagerAdapter(List<BaseRoadManager> list , Context context) {
        super(MyApplication.getInstance(), context, list);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A null view means no recycled row: inflate, bind and tag a new one. Otherwise the tag
        // holds the holder made when that row was first inflated.
        if (view == null) {
            view = mInflater.inflate(R.layout.road_manager_list_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // The cast assumes every item in the list is a BaseRoadManager, as the constructor's
        // parameter type requires.
        BaseRoadManager baseRoadManager = (BaseRoadManager) getItem(i);
        holder.tvRoadName.setText(baseRoadManager.getRsName());
        holder.tvRoadCode.setText(baseRoadManager.getrCode());
        holder.tvStartLocation.setText(baseRoadManager.getRsStartName());
        holder.tvEndLocation.setText(baseRoadManager.getRsEndName());
        // Mileage is formatted with two decimals in the default locale and "km" is appended, so
        // 3.456 becomes "3.46km". A null mileage formats as "null", giving "nullkm".
        holder.tvMileage.setText(String.format("%.2f",baseRoadManager.getMileage()).toString()+"km");
        holder.tvRoadManagerName.setText(baseRoadManager.getManagerName());
        holder.tvRoadManagerTel.setText(baseRoadManager.getManagerPhone());
        holder.tvSpecialControllerName.setText(baseRoadManager.getAttacheName());
        holder.tvSpecialControllerTel.setText(baseRoadManager.getAttachePhone());
        holder.tvUpdataTime.setText(baseRoadManager.getRmUpdateTime());
        return view;
    }

    /**
     * The generated RoadManagerAdapter$ViewHolder_ViewBinding fills these fields by view id.
     */
    class ViewHolder {
        @BindView(R.id.tv_road_name)
        TextView tvRoadName;
        @BindView(R.id.tv_road_code)
        TextView tvRoadCode;
        @BindView(R.id.tv_start_location)
        TextView tvStartLocation;
        @BindView(R.id.tv_end_location)
        TextView tvEndLocation;
        @BindView(R.id.tv_mileage)
        TextView tvMileage;
        @BindView(R.id.tv_road_manager_name)
        TextView tvRoadManagerName;
        @BindView(R.id.tv_road_manager_tel)
        TextView tvRoadManagerTel;
        @BindView(R.id.tv_special_controller_name)
        TextView tvSpecialControllerName;
        @BindView(R.id.tv_count_name)
        TextView tvCountName;
        @BindView(R.id.tv_special_controller_tel)
        TextView tvSpecialControllerTel;
        @BindView(R.id.tv_updata_time)
        TextView tvUpdataTime;
        @BindView(R.id.layout_picture)
        MorePictureView layoutPicture;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

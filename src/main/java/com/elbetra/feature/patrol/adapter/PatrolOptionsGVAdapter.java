/*
 * Shows a list of IotMarkType entries row by row in an AdapterView, with each row showing the type
 * name and its icon. getView either inflates a new row or reuses a recycled row's ViewHolder,
 * which is kept as a view tag. setvalue then binds the entity at that position, and Glide loads
 * the icon asynchronously.
 */
package com.elbetra.feature.patrol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.xuexiang.xui.widget.imageview.IconImageView;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.elbetra.MyApplication;
import com.elbetra.base.adapter.BaseObjectAdapter;
import com.elbetra.feature.patrol.entity.IotMarkType;
import com.elbetra.patrolchat.R;

import java.util.List;

public class PatrolOptionsGVAdapter extends BaseObjectAdapter {
    private LayoutInflater inflater;
    private Context context;

    public PatrolOptionsGVAdapter(MyApplication app, Context context, List<? extends Object> datas) {
        super(app, context, datas);
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent means the layout params of the XML root are not
            // applied.
            convertView = inflater.inflate(R.layout.item_patrol_options_type, null);
            holder = new ViewHolder(convertView);
            // The holder is stored under a keyed tag, so a recycled convertView returns its holder
            // without new view lookups.
            convertView.setTag(R.id.tag_first, holder);
        } else {
            holder = (ViewHolder) convertView.getTag(R.id.tag_first);
        }

        // Every item in the data list must be an IotMarkType, or this cast throws
        // ClassCastException.
        IotMarkType entity = (IotMarkType) getItem(position);
        holder.setvalue(entity, position, context);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_type_name)
        TextView tvTypeName;
        @BindView(R.id.tv_type_name_title)
        IconImageView tvTypeNameTitle;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
        public void setvalue(IotMarkType entity, int position, Context context) {
            final IotMarkType iotMarkType = entity;
            tvTypeName.setText(entity.getImtName());
            // setIsShowIcon gets true only when the type has an icon URL.
            tvTypeNameTitle.setIsShowIcon(iotMarkType.getImtIconUrl() != null);
            Glide.with(tvTypeNameTitle.getContext())
                    .load(iotMarkType.getImtIconUrl())
                    .apply(GlideMediaLoader.getRequestOptions().placeholder(R.drawable.icon_mark_default_bg).error(R.drawable.icon_mark_default_bg))
                    .into(tvTypeNameTitle);
            // The URL is also kept on the image view as a tag under the key R.id.iv.
            tvTypeNameTitle.setTag(R.id.iv,iotMarkType.getImtIconUrl());
        }
    }
}

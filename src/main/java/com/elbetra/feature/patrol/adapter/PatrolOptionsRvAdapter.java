/*
 * Binds IotMarkType items to RecyclerView rows through the shared BaseRvAdapter. Each row gets the
 * type name and a Glide-loaded icon, and is registered with the base adapter's item-click hook.
 */
package com.elbetra.feature.patrol.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.feature.patrol.entity.IotMarkType;
import com.elbetra.patrolchat.R;

import java.util.List;

public class PatrolOptionsRvAdapter extends BaseRvAdapter<IotMarkType> {

    public PatrolOptionsRvAdapter(Context context, List<IotMarkType> list) {
        super(context, R.layout.item_patrol_options_rv_list, list);
    }

    @Override
    public void bindView(CommViewHolder holder, IotMarkType data) {
        
        //获取到布局中的ImageView和TextView
        ImageView imageView=holder.getView(R.id.patrol_options_rv_item_img);
        TextView textView=holder.getView(R.id.patrol_options_rv_item_txt);
        textView.setText(data.getImtName());
        // The load uses mContext from the base class; the default background shows while loading
        // and again if the URL is null or the load fails.
        Glide.with(mContext).load(data.getImtIconUrl())
                .apply(GlideMediaLoader.getRequestOptions().placeholder(R.drawable.icon_mark_default_bg).error(R.drawable.icon_mark_default_bg))
                .into(imageView);
        // The item, its row view and holder.getIndex() are passed on together.
        setOnItemClick(data, holder.itemView, holder.getIndex());
    }
}

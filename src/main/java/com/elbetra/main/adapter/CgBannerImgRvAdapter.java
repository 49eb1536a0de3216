/*
 * Shows a list of drawable resource ids as banner images. Each bound item sets its image from the
 * id and is wired to the base class's item click with its position.
 */
package com.elbetra.main.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.patrolchat.R;

import java.util.List;

public class CgBannerImgRvAdapter extends BaseRvAdapter<Integer> {

    public CgBannerImgRvAdapter(Context context, List<Integer> list) {
        super(context, R.layout.item_cg_banner_img, list);
    }

    @Override
    public void bindView(CommViewHolder holder, Integer s) {
        ImageView img = holder.getView(R.id.cg_banner_imv);
        // For a null entry no resource is set, so the recycled image view keeps what it last
        // showed.
        if (s != null) {
            img.setImageResource(s);
        }
        setOnItemClick(s, holder.getConvertView(), holder.getPosition());

    }
}

/*
 * Lists attachment files, each with its name and a thumbnail chosen from the file URL. Image URLs
 * are loaded by Glide, and other types get a fixed icon. The FileUtils checks run in order and the
 * first one that matches decides the icon, with a generic file icon when none match.
 */
package com.elbetra.feature.gljproject.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.feature.gljproject.entity.CpFileVo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.FileUtils;

import java.util.List;

public class AttachDetailRvAdapter extends BaseRvAdapter<CpFileVo> {
    public AttachDetailRvAdapter(Context context, List<CpFileVo> list) {
        super(context, R.layout.item_glj_attach_detail_list, list);
    }

    @Override
    public void bindView(CommViewHolder holder, CpFileVo t) {
        TextView mGljAttachText = holder.getView(R.id.glj_attach_txt);
        mGljAttachText.setText(t.getCfName());
        ImageView mGljFileImg = holder.getView(R.id.glj_attach_img);
        String imgUrl = t.getCfUrl();
        if (FileUtils.isImgUrl(imgUrl)) {
            // Loads a 160 by 160 thumbnail and shows the default picture both while loading and
            // when the load fails.
            Glide.with(mContext)
                    .load(imgUrl)
                    .apply(GlideMediaLoader.getRequestOptions().override(160, 160).placeholder(R.drawable.common_mall_default_pic).error(R.drawable.common_mall_default_pic))
                    .into(mGljFileImg);
        } else if (FileUtils.isDocUrl(imgUrl)) {
            mGljFileImg.setImageResource(R.drawable.icon_file_doc);
        } else if (FileUtils.isPdfUrl(imgUrl)) {
            mGljFileImg.setImageResource(R.drawable.icon_file_pdf);
        } else if (FileUtils.isExcelUrl(imgUrl)) {
            mGljFileImg.setImageResource(R.drawable.icon_file_excel);
        } else if (FileUtils.isPptUrl(imgUrl)) {
            mGljFileImg.setImageResource(R.drawable.icon_file_ppt);
        } else if (FileUtils.isTxtUrl(imgUrl)) {
            mGljFileImg.setImageResource(R.drawable.txt);
        } else if (FileUtils.isZipUrl(imgUrl)) {
            mGljFileImg.setImageResource(R.drawable.icon_file_zip);
        } else if (FileUtils.isVideoUrl(imgUrl)) {
            mGljFileImg.setImageResource(R.drawable.icon_file_video);
        } else {
            mGljFileImg.setImageResource(R.drawable.icon_file);
        }

        // Row clicks go through the base adapter with the file object; AttachRvAdapter and
        // AttachRvAdapterPlus set a listener that posts it on EventBus.
        setOnItemClick(t, holder.getConvertView(), holder.getIndex());
    }
}

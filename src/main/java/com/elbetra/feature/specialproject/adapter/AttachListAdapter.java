/*
 * Binds each AttachVo to an attachment row: the name goes into a text view, and the image view
 * gets either a generic attachment icon or, in the other mode, a picture loaded from the
 * attachment URL or a file-type icon chosen from that URL. The isRootX flag passed to the
 * constructor fixes the mode for every row. After binding, each row is registered with the base
 * adapter's item-click handling together with its AttachVo and position.
 */
package com.elbetra.feature.specialproject.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.feature.specialproject.bean.AttachVo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.FileUtils;

import java.util.List;

public class AttachListAdapter extends BaseRvAdapter<AttachVo> {
    private int imgHeight = 80;
    private int imgWidth = 80;

    private boolean isRootX;

    public AttachListAdapter(Context context, List<AttachVo> data, boolean isRootX) {
        super(context, R.layout.item_attach_list, data);
        this.isRootX = isRootX;
    }

    @Override
    public void bindView(CommViewHolder holder, AttachVo task) {
        TextView typeTextview = (TextView) holder.getView(R.id.attach_txt);
        // Concatenating with an empty string turns a null name into the text "null" instead of
        // throwing.
        String attachName = "" + task.getMfName();
        typeTextview.setText(attachName);

        ImageView imageView = (ImageView) holder.getView(R.id.attach_img);
        // In this mode the URL is never read; every row shows icon_attach, which is also the
        // placeholder and error image of the Glide request that follows.
        if (isRootX) {
            imageView.setImageResource(R.drawable.icon_attach);
            Glide.with(getContext()).load(imageView)
                    .apply(GlideMediaLoader.getRequestOptions()
                            .placeholder(R.drawable.icon_attach)
                            .error(R.drawable.icon_attach)).into(imageView);
        } else {
            String attachUrl = task.getMfUrl();
            // Cancels any earlier Glide request on this recycled view, so an image started for a
            // previous row cannot finish later and overwrite the icon set below.
            Glide.with(getContext()).clear(imageView);
            // The checks run in order and the first match wins; only image URLs go through Glide,
            // with a placeholder while loading and a failure image on error.
            if (FileUtils.isImgUrl(attachUrl)) {
                // 图片
                Glide.with(getContext()).load(attachUrl)
                        .apply(GlideMediaLoader.getRequestOptions()
                                .placeholder(R.drawable.bbs_chatting_layout_avatar_defaulthed_img)
                                .error(R.drawable.tupianjiazaishibai)).into(imageView);
            } else if (FileUtils.isDocUrl(attachUrl)) {
                // word
                imageView.setImageResource(R.drawable.icon_file_doc);
            } else if (FileUtils.isPdfUrl(attachUrl)) {
                // pdf
                imageView.setImageResource(R.drawable.icon_file_pdf);
            } else if (FileUtils.isExcelUrl(attachUrl)) {
                // Excel
                imageView.setImageResource(R.drawable.icon_file_excel);
            } else if (FileUtils.isPptUrl(attachUrl)) {
                // ppt
                imageView.setImageResource(R.drawable.icon_file_ppt);
            } else if (FileUtils.isTxtUrl(attachUrl)) {
                // txt
                imageView.setImageResource(R.drawable.txt);
            } else if (FileUtils.isZipUrl(attachUrl)) {
                //压缩包
                imageView.setImageResource(R.drawable.icon_file_zip);
            } else if (FileUtils.isVideoUrl(attachUrl)) {
                //视频
                imageView.setImageResource(R.drawable.icon_file_video);
            } else {
                // Fallback for any URL that no predicate above matches.
                imageView.setImageResource(R.drawable.icon_file);
            }
        }
        setOnItemClick(task, holder.getConvertView(), holder.getIndex());
    }
}

/*
 * Shows road check entries (CimsRoadCheck), one per row. Each row has the type, the notes reduced
 * from JSON to key:value lines, and a grid of thumbnails built from the entry's comma-separated
 * URL string. Pictures open an ImgDialog preview over all of the entry's URLs, and videos start a
 * VideoViewFragment through the host fragment given to the constructor. Downloaded bitmaps go into
 * imgCaches, keyed by URL and shared by every row.
 */
package com.elbetra.feature.cimscheck.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.elbetra.MyApplication;
import com.elbetra.base.adapter.BaseObjectAdapter;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.cimscheck.entity.CimsRoadCheck;
import com.elbetra.feature.disastercheck.fragment.VideoViewFragment;
import com.elbetra.feature.maintainmanage.view.NineGridlayout;
import com.elbetra.patrolchat.R;
import com.elbetra.util.ImgDialog;
import com.elbetra.util.PxUtil;
import com.elbetra.util.lazydownload.LazyImageLoader;
import com.elbetra.util.lazydownload.OnImageDownload;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class RoadcheckAdapter extends BaseObjectAdapter {
    List list;
    Context context;
    LayoutInflater inflater;
    private Dialog imgdialog;
    private BaseQMUIFragment fragmentPlus;

    public RoadcheckAdapter(List list, Context context, BaseQMUIFragment fragmentPlus) {
        super(MyApplication.getInstance(), context, list);
        this.list = list;
        this.context = context;
        this.fragmentPlus = fragmentPlus;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_mp_checkroad_detaile, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CimsRoadCheck cimsRoadCheck = (CimsRoadCheck) getItem(position);
        holder.tvRctype.setText(cimsRoadCheck.getRcType());
        // A reused row still holds the previous entry's grid, so it is removed before a new one
        // may be added.
        holder.layoutPhoto.removeAllViews();
        String noted = cimsRoadCheck.getRcNotes();
        // The raw notes are shown first, so notes that are not a JSON object stay as they are when
        // parsing throws below.
        holder.tvNotes.setText(noted);
        try {
            JSONObject jsonObject = new JSONObject(noted);
            Iterator keys = jsonObject.keys();
            String key;
            // 先收集空值字段，遍历结束后再删除
            List<String> emptyKeys = new ArrayList<String>();
            while (keys.hasNext()) {
                key = (String) keys.next();
                if (TextUtils.isEmpty(jsonObject.optString(key))) {
                    emptyKeys.add(key);
                }
            }
            for (String emptyKey : emptyKeys) {
                jsonObject.remove(emptyKey);
            }
            // The JSON text is flattened by plain string replacement: {"a":"1","b":"2"} becomes
            // a:1, a line break, then b:2. Quotes, braces and comma-quote pairs inside values are
            // altered the same way.
            holder.tvNotes.setText(jsonObject.toString().replace(",\"", "\n")
                    .replace("\"", "").replace("{", "")
                    .replace("}", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        NineGridlayout viewRoot = (NineGridlayout) inflater.inflate(R.layout.lv_nine_grid, holder.layoutPhoto, false);
        List<ImageView> imageList = new ArrayList<ImageView>();
        // The grid width is the screen width less 80 dp, and the cast requires the adapter's
        // context to be an Activity.
        viewRoot.setTotalWidth(((Activity) context).getWindowManager().getDefaultDisplay().getWidth() - PxUtil.dip2px(context, 80));
        String[] listUrl = cimsRoadCheck.getRcUrl().split(",");
        // Every picture view of the row shares this list. When the loop ends it holds all URLs in
        // order, so the preview can page through the whole set.
        List list = new ArrayList();
        // A URL string of ten characters or fewer adds no grid and leaves the photo area empty.
        if (cimsRoadCheck.getRcUrl().length() > 10) {
            int n = 0;
            for (String url : listUrl) {
                list.add(url);
                ImageView iv_bl = (ImageView) inflater.inflate(R.layout.nime_grid_reply_img_short_cut, holder.layoutPhoto, false);

                if (url.endsWith(".jpg") | url.endsWith(".png")) {
                    if (imgCaches.containsKey(url)) {
                        iv_bl.setImageBitmap(imgCaches.get(url));
                    } else {
                        // On a cache miss the loader gets the view and its layout size. Its
                        // callback stores the bitmap under the URL, so the next bind of that URL
                        // takes the cached branch.
                        LazyImageLoader loader = new LazyImageLoader(context, iv_bl, iv_bl.getLayoutParams().width, iv_bl.getLayoutParams().height, true, "", new OnImageDownload() {

                            @Override
                            public void onDownloadSucc(Bitmap resBitmap, String requestUrl, ImageView img, String savePath) {
                                RoadcheckAdapter.this.imgCaches.put(url, resBitmap);

                            }
                        });
                        loader.execute(url);
                    }
                    iv_bl.setOnClickListener(imageClickListener);
                    iv_bl.setTag(R.id.tag_second, list);
                    // n is the URL's index in the full list, counting videos and other entries, so
                    // the preview opens at this picture.
                    iv_bl.setTag(R.id.tag_third, n);
                } else if (url.endsWith(".mp4")) {
                    iv_bl.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    if (imgCaches.containsKey(url)) {
                        iv_bl.setImageBitmap(imgCaches.get(url));
                    } else {
                        Glide.with(iv_bl.getContext())
                                .load(url)
                                .apply(GlideMediaLoader.getRequestOptions())
                                .into(iv_bl);
                        iv_bl.setOnClickListener(videoClick);
                    }
                } else {
                    iv_bl.setImageResource(R.drawable.wenbendefault);
                }
                // Every view keeps its URL under tag_first, where the video click handler reads
                // it.
                iv_bl.setTag(R.id.tag_first, url);

                n = n + 1;
                // 九宫格最多显示9个，其余地址仍加入预览列表
                if (n <= 9) {
                    imageList.add(iv_bl);
                }
            }
            viewRoot.setImagesData(imageList);
            holder.layoutPhoto.addView(viewRoot);
        }

        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_rctype)
        TextView tvRctype;
        @BindView(R.id.layout_photo)
        LinearLayout layoutPhoto;
        @BindView(R.id.tv_notes)
        TextView tvNotes;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    // 已下载图片的缓存
    private HashMap<String, Bitmap> imgCaches = new HashMap<String, Bitmap>();
    // 播放视频按钮点击监听

    private View.OnClickListener videoClick = new View.OnClickListener() {

        // Starts the video page with recodetype 1, the clicked view's URL as path, and an empty
        // MsgId.
        @Override
        public void onClick(View v) {
            Bundle bundle1 = new Bundle();
            bundle1.putInt("recodetype", 1);
            bundle1.putString("path", v.getTag(R.id.tag_first).toString());
            bundle1.putString("MsgId", "");
            VideoViewFragment videoFragment = new VideoViewFragment();
            videoFragment.setArguments(bundle1);
            fragmentPlus.startFragment(videoFragment);
        }
    };


    // 图片的点击监听
    private View.OnClickListener imageClickListener = new View.OnClickListener() {

        // Reads the list and index tags set in getView and opens the preview dialog at that index.
        @Override
        public void onClick(View v) {
            v.getTag(R.id.tag_first).toString();
            List filelist = (List) v.getTag(R.id.tag_second);
            int index = (int) v.getTag(R.id.tag_third);
            final ImgDialog imgdialog = new ImgDialog(context,
                    R.style.MyDialog, filelist, index, false);
            imgdialog.show();
        }
    };


}

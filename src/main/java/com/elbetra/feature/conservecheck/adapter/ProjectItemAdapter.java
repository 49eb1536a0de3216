/*
 * Fills each row of a list of maintenance projects, reusing one view holder per row view. For
 * every row, getView reads the project and resolves its type and status codes to display names
 * through the local SysDict table. It also parses the managing organisation, computes the age
 * since creation and picks a thumbnail from the first attached file. Image thumbnails are
 * downloaded once and kept in memory by URL, while video thumbnails come from Glide. The two click
 * listeners read the URL stored in the image view's tag to open a picture dialog or push a video
 * fragment onto the owning fragment.
 */
package com.elbetra.feature.conservecheck.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.elbetra.MyApplication;
import com.elbetra.base.adapter.BaseObjectAdapter;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.Constants;
import com.elbetra.feature.disastercheck.entity.MaintenanceProject;
import com.elbetra.feature.disastercheck.entity.Operate;
import com.elbetra.feature.disastercheck.entity.SysDict;
import com.elbetra.feature.disastercheck.fragment.VideoViewFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.util.ImgDialog;
import com.elbetra.util.lazydownload.LazyImageLoader;
import com.elbetra.util.lazydownload.OnImageDownload;
import com.elbetra.util.time.DateUtilX;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class ProjectItemAdapter extends BaseObjectAdapter {

    /**
     * Context of the owning fragment, taken at construction; used for image downloads and the
     * picture dialog.
     */
    private Context context;
    private Dialog imgdialog;
    /**
     * Owning fragment; the video click listener starts the player fragment through it.
     */
    private BaseQMUIFragment fragemntXx;
    /**
     * Bitmaps by URL. The image download callback fills it, and getView checks it before starting
     * a new download; no code here removes entries.
     */
    private HashMap<String, Bitmap> imgCaches = new HashMap<>();

    /**
     * The project list goes to the base adapter, and getView reads it back through getItem.
     */
    public ProjectItemAdapter(List<MaintenanceProject> data, BaseQMUIFragment fragment) {
        super(MyApplication.getInstance(), fragment.getContext(), data);
        this.context = fragment.getContext();
        this.fragemntXx = fragment;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row view is inflated only when there is none to recycle. Its holder is stored as the
        // tag so later calls reuse the bound views.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_conserve_project_detaile, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        MaintenanceProject item = (MaintenanceProject) getItem(position);
        if (item.getMpName() != null)
            viewHolder.tvName.setText(item.getMpName());
        else
            viewHolder.tvName.setText("");
        DBService dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(SysDict.class);
        // These are cleared first because the row may be recycled and the lookups below can find
        // nothing or fail, which would otherwise leave the previous project's text showing.
        viewHolder.tvType.setText("");
        viewHolder.tvProgress.setText("");
        viewHolder.tvOrganname.setText("");
        viewHolder.tvTime.setText("");
        try {
            // The type name comes from dictionary rows whose sdKeyCodeName is the project-type key
            // and whose sdValue equals the project's type code; only the first match is shown.
            List<SysDict> sysDictSsType = dbService.queryByColumn("sdKeyCodeName", "养护项目类型", "sdValue", item.getMpType());
            SysDict sysDictStatus = (SysDict) dbService.queryForColumnFirst("sdKeyCodeName", "工程项目状态", "sdValue", item.getMpStatus());
            if (sysDictSsType != null && sysDictSsType.size() > 0) {
                viewHolder.tvType.setText(sysDictSsType.get(0).getSdValueName());
            }
            if (sysDictStatus != null) {
                String status = sysDictStatus.getSdValueName();
                // Any status name containing 关闭 is shown as 完结 instead, for example a closed
                // state.
                if (status.contains("关闭")) status = "完结";
                viewHolder.tvProgress.setText(status);
            }
            // mpManageOrg must be a JSON object string. Any exception in this block skips the
            // steps after it, so the organisation and age views stay empty.
            JSONObject jsonObject = new JSONObject(item.getMpManageOrg());
            viewHolder.tvOrganname.setText(jsonObject.optString("organname"));
            // Now is formatted with Constants.zDateFormat before DateUtilX compares it with the
            // creation time; the result is shown with the suffix 前.
            String nowTime = Constants.zDateFormat.format(new Date());
            String timeDifrence = DateUtilX.gettimeDiffrence(item.getMpCreatetime(), nowTime);
            viewHolder.tvTime.setText(timeDifrence + "前");
        } catch (Exception e) {
            e.printStackTrace();
        }

        viewHolder.tvUser.setText("创建人:" + item.getMpCrewName());

        // A plan value of 0 shows 计划内 with one background, and any other non-null value shows 计划外
        // with the other. Null hides the label.
        if (item.getMpPlan() != null) {
            viewHolder.tvPlan.setText(item.getMpPlan() == 0 ? "计划内" : "计划外");
            viewHolder.tvPlan.setBackgroundResource(item.getMpPlan() == 0 ?
                    R.drawable.bg_yuanjiaobiankuang_lv : R.drawable.bg_yuanjiaobiankuang_gray);
            viewHolder.tvPlan.setVisibility(View.VISIBLE);
        } else
            viewHolder.tvPlan.setVisibility(View.GONE);

        viewHolder.tvLocation.setText(item.getMpAddress());
        ImageView ivShow = viewHolder.ivMp;
        // A null file string, or one of 10 characters or fewer, counts as no attachment. The
        // default image is shown and clicks are disabled, so a recycled row does not keep an older
        // listener.
        if (item.getMpFileUrl() == null || item.getMpFileUrl().length() <= 10) {
            ivShow.setImageResource(R.drawable.common_default_img_no_border_50dp_3x);
            ivShow.setOnClickListener(null);
            ivShow.setClickable(false);
        } else {
            // only the first of the comma-separated files is previewed
            String url = item.getMpFileUrl().split(",")[0];
            // The extension checks are case-sensitive, so a URL ending in .JPG falls through to
            // the text placeholder branch.
            if (url.endsWith(".jpg") | url.endsWith(".png")) {
                if (imgCaches.containsKey(url))
                    ivShow.setImageBitmap(imgCaches.get(url));
                else {
                    // The loader gets the view's layout width and height as its target size. The
                    // callback only records the bitmap in imgCaches, so later getView calls for
                    // the same URL skip the download.
                    LazyImageLoader lazyImageLoader = new LazyImageLoader(context,
                            ivShow,
                            ivShow.getLayoutParams().width,
                            ivShow.getLayoutParams().height,
                            true,
                            "", new OnImageDownload() {
                        @Override
                        public void onDownloadSucc(Bitmap bitmap, String imgName, ImageView im, String imgUrl) {
                            imgCaches.put(url, bitmap);
                        }
                    });
                    lazyImageLoader.execute(url);
                }
                ivShow.setOnClickListener(imageClickListener);
            } else if (url.endsWith(".mp4")) {
                ivShow.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (imgCaches.containsKey(url))
                    ivShow.setImageBitmap(imgCaches.get(url));
                else
                    Glide.with(mContext).load(url).apply(GlideMediaLoader.getRequestOptions()).into(ivShow);
                ivShow.setOnClickListener(videoClick);
            } else{ ivShow.setImageResource(R.drawable.wenbendefault);
                ivShow.setOnClickListener(null);
                ivShow.setClickable(false);

            }

            // The URL is stored under tag_first, where both click listeners read it; in the
            // placeholder branch no listener is set to read it.
            ivShow.setTag(R.id.tag_first, url);
        }
        List<Operate> operateList = item.getOperateList();
        // Only the first operation log is shown. The label is hidden again when that content is
        // null or empty, so it never shows just the prefix.
        if (operateList != null && operateList.size() != 0) {
            viewHolder.tvPoContent.setVisibility(View.VISIBLE);
            String poContentStr = operateList.get(0).getPoContent();
            viewHolder.tvPoContent.setText("最新日志：" + poContentStr);
            viewHolder.tvPoContent.setVisibility(TextUtils.isEmpty(poContentStr) ? View.GONE : View.VISIBLE);
        } else {
            viewHolder.tvPoContent.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Row view references. ButterKnife.bind fills the annotated fields from the row view passed
     * in, so every id must exist in item_conserve_project_detaile.
     */
    static
    class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_progress)
        TextView tvProgress;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_location)
        TextView tvLocation;
        @BindView(R.id.tv_organname)
        TextView tvOrganname;
        @BindView(R.id.iv_mp)
        ImageView ivMp;
        @BindView(R.id.tv_plan)
        TextView tvPlan;
        @BindView(R.id.tv_user)
        TextView tvUser;
        @BindView(R.id.tv_po_content)
        TextView tvPoContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Opens VideoViewFragment with recodetype 0, the tagged URL as path and an empty MsgId, pushed
     * through the owning fragment.
     */
    private View.OnClickListener videoClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Bundle bundle = new Bundle();
            bundle.putInt("recodetype", 0);
            bundle.putString("path", v.getTag(R.id.tag_first).toString());
            bundle.putString("MsgId", "");
            VideoViewFragment videoViewFragment = new VideoViewFragment();
            videoViewFragment.setArguments(bundle);
            fragemntXx.startFragment(videoViewFragment);
        }
    };

    /**
     * Shows the tagged URL as a one-item list in ImgDialog, starting at index 0.
     */
    private View.OnClickListener imageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String path = v.getTag(R.id.tag_first).toString();
            List<String> imagelist = new ArrayList<>();
            imagelist.add(path);
            ImgDialog dialog = new ImgDialog(context, R.style.MyDialog, imagelist, 0, false);
            dialog.show();
        }
    };
}

/*
 * Builds list rows for road check sessions: each CheckRoadMain item shows its start time, crew
 * names and track mileage, followed by one inflated sub-row per child CimsRoadCheck with its type,
 * formatted notes and a grid of photo, video and drone file thumbnails. getView reuses a
 * ViewHolder kept under tag_first, fills it through setvalue, which calls setrow for every child,
 * and then stores the position, item and child count as view tags. Decoded photo bitmaps are
 * shared across rows in imgCaches, keyed by url. The two shared click listeners read what to open
 * from the tapped view's tags and start a fragment or activity through the hosting fragment.
 */
package com.elbetra.feature.cimscheck.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.os.AsyncTask;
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
import com.selsatec.android.IntentFactory;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.elbetra.MyApplication;
import com.elbetra.base.adapter.BaseObjectAdapter;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.Constants;
import com.elbetra.feature.cimscheck.entity.CheckOutsideFile;
import com.elbetra.feature.cimscheck.entity.CheckRoadMain;
import com.elbetra.feature.cimscheck.entity.CimsRoadCheck;
import com.elbetra.feature.cimscheck.fragment.CheckRoadListFragment;
import com.elbetra.feature.disastercheck.fragment.TaskFinishMapShowFragment;
import com.elbetra.feature.disastercheck.fragment.VideoPlayRemoteFragment;
import com.elbetra.feature.disastercheck.fragment.VideoViewFragment;
import com.elbetra.feature.maintainmanage.view.NineGridlayout;
import com.elbetra.patrolchat.R;
import com.elbetra.patrolchat.logic.chat_friend.sendimg.SendImageHelper;
import com.elbetra.util.PxUtil;
import com.elbetra.util.lazydownload.LazyImageLoader;
import com.elbetra.util.lazydownload.OnImageDownload;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckRoadMainAdapter extends BaseObjectAdapter {

    private LayoutInflater inflater;
    private BaseQMUIFragment fragmentPlus;
    /**
     * Keyed by file url and filled only by the LazyImageLoader callback in setrow; nothing here
     * clears it, so a url loaded once is shown from memory on every later bind of any row.
     */
    private HashMap<String, Bitmap> imgCaches = new HashMap<>();
    private Dialog imgDialog;
    private boolean playState = false;//判断当前音频播放状态
    private AudioTrack audioTrack = null;
    String filePath = "";
    private android.media.MediaPlayer mediaPlayer;

    /**
     * The items in mlist must be CheckRoadMain objects, because getView casts each item to that
     * type.
     */
    public CheckRoadMainAdapter(MyApplication appContext, BaseQMUIFragment fragment, List<? extends Object> mlist) {
        super(appContext, fragment.getContext(), mlist);
        this.inflater = LayoutInflater.from(fragment.getContext());
        this.fragmentPlus = fragment;
        this.filePath = Constants.DOWNLOAD_PHOTO_DIR.getAbsolutePath() + "/";
    }

    //正在下载的图片下载队列
    HashMap<Integer, List<AsyncTask<String, Integer, Bitmap>>> downimglistMap = new HashMap<>();

    /**
     * Returns the live map of pending image download tasks; setDownListMap swaps in a different
     * map object instead of changing this one's entries.
     */
    public HashMap<Integer, List<AsyncTask<String, Integer, Bitmap>>> getdownList() {
        return downimglistMap;
    }

    public void setDownListMap(HashMap<Integer, List<AsyncTask<String, Integer, Bitmap>>> downMap) {
        downimglistMap = downMap;
    }

    public class ViewHolder {
        @BindView(R.id.tv_hours)
        TextView tvHours;
        @BindView(R.id.tv_user)
        TextView tvUser;
        @BindView(R.id.tv_days)
        TextView tvDays;
        @BindView(R.id.records_lin)
        LinearLayout recordsLin;
        @BindView(R.id.tv_trace)
        TextView tvTrace;
        @BindView(R.id.tv_loadmore)
        TextView tvLoadMore;
        private int rownum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Fills the header and rebuilds the child rows for one session. Every step sits inside one
         * try, so an exception, such as a start time without a space or a null child list, stops
         * the binding at that point and leaves the rest of the reused row showing the previous
         * item's values.
         */
        @SuppressLint("SetTextI18n")
        public void setvalue(final CheckRoadMain checkRoadMain, final int position) {
            try {
                // The start time is expected to look like yyyy-MM-dd HH:mm:ss; the hours text
                // takes the five characters after the space (HH:mm) and the days text takes
                // everything before it (yyyy-MM-dd).
                String rcmStartTime = checkRoadMain.getRcmStartTime();
                // 截取检查的具体小时时间
                tvHours.setText(rcmStartTime.substring(rcmStartTime.indexOf(" ") + 1, rcmStartTime.indexOf(" ") + 6));
                tvDays.setText(rcmStartTime.substring(0, rcmStartTime.indexOf(" ")));
                tvUser.setText(checkRoadMain.getRcmCrewNames());
                // Set before the colour and mileage steps, so getView still gets the child count
                // if those steps fail; if the time parsing above throws, rownum keeps the count
                // from this holder's previous item.
                rownum = checkRoadMain.getChildlist().size();
                if (checkRoadMain.getRcmName() != null) {
                    // rcmName must hold a JSON object string, otherwise the JSONException goes to
                    // the catch below. Both branches set the colours explicitly because a reused
                    // holder may still carry red text from an earlier item.
                    JSONObject jsonObject = new JSONObject(checkRoadMain.getRcmName());
                    boolean isDudao = jsonObject.optBoolean("isDudao");
                    if (isDudao) {
                        //根据isDudao变更所有颜色
                        tvHours.setTextColor(mContext.getResources().getColor(R.color.red));
                        tvDays.setTextColor(mContext.getResources().getColor(R.color.red));
                        tvUser.setTextColor(mContext.getResources().getColor(R.color.red));
                        tvUser.setText(checkRoadMain.getRcmCrewNames() + "\r\n进行督导");
                    } else {
                        //根据isDudao变更所有颜色
                        tvHours.setTextColor(mContext.getResources().getColor(R.color.black));
                        tvDays.setTextColor(mContext.getResources().getColor(R.color.black));
                        tvUser.setTextColor(mContext.getResources().getColor(R.color.black));
                    }
                } else {
                    tvHours.setTextColor(mContext.getResources().getColor(R.color.black));
                    tvDays.setTextColor(mContext.getResources().getColor(R.color.black));
                    tvUser.setTextColor(mContext.getResources().getColor(R.color.black));
                }


                // getMileage is unboxed for the comparisons, so a null mileage throws into the
                // catch. Values above 1000 are shown as truncated whole kilometres, so 2750 gives
                // 轨迹2km, while 1000 and below stay in metres, so 1000 gives 轨迹1000m.
                if (checkRoadMain.getMileage() > 0) {
                    // 不为0时才显示
                    if (checkRoadMain.getMileage()>1000){
                        tvTrace.setText("轨迹" + (int)(((double) checkRoadMain.getMileage()) / 1000)+"km");
                    }else{
                        tvTrace.setText("轨迹" + checkRoadMain.getMileage().intValue()+"m");
                    }

                    tvTrace.setVisibility(View.VISIBLE);
                } else {
                    tvTrace.setVisibility(View.GONE);
                }

                // Only a child list of exactly 20 entries shows the load-more link; a list of 19
                // or 21 hides it.
                if (checkRoadMain.getChildlist().size() == 20) {
                    tvLoadMore.setVisibility(View.VISIBLE);
                } else {
                    tvLoadMore.setVisibility(View.GONE);
                }
                // The listeners are replaced on every bind so that they capture this item and not
                // the one the reused view showed before. Load-more passes only the session id,
                // under checkRoadMainId.
                tvLoadMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //跳转到更多的列表
                        //传参进去：父标识ID
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("checkRoadMainId", checkRoadMain.getRcmId());
                        CheckRoadListFragment checkRoadListFragment = new CheckRoadListFragment();
                        checkRoadListFragment.setArguments(bundle);
                        fragmentPlus.startFragment(checkRoadListFragment);
                    }
                });
                // The map screen gets the whole session object under checkroadmain.
                tvTrace.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("checkroadmain", checkRoadMain);
                        TaskFinishMapShowFragment taskFinishMapShowFragment = new TaskFinishMapShowFragment();
                        taskFinishMapShowFragment.setArguments(bundle);
                        fragmentPlus.startFragment(taskFinishMapShowFragment);
                    }
                });
                // Reused views still hold the previous item's child rows, so they are cleared
                // before new ones are added; each row is tagged with its index in the child list.
                recordsLin.removeAllViews();
                for (int i = 0; i < checkRoadMain.getChildlist().size(); i++) {
                    CimsRoadCheck checkRoad = checkRoadMain.getChildlist().get(i);
                    View row = setrow(checkRoad, checkRoadMain);
                    row.setTag(i);
                    recordsLin.addView(row);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private int getRownum() {
            return rownum;
        }
    }


    /**
     * Creates the row and its holder on first use and takes the holder back from tag_first
     * afterwards. The keyed tags tag_first, tag_second and tag_third sit alongside the plain
     * setTag(position) slot without overwriting each other.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent drops the layout parameters declared on the layout's
            // root element.
            convertView = inflater.inflate(R.layout.item_mp_checkmain_detaile, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(R.id.tag_first, holder);
        } else {
            holder = (ViewHolder) convertView.getTag(R.id.tag_first);
        }
        convertView.setTag(position);
        convertView.setTag(R.id.tag_second, (CheckRoadMain) getItem(position));
        //  必须先对holder赋值为了拿到rownum
        holder.setvalue((CheckRoadMain) getItem(position), position);
        int rownum = holder.getRownum();
        convertView.setTag(R.id.tag_third, rownum);
        return convertView;
    }


    /**
     * Inflates a new child row on every call. These rows are never recycled, so each bind of a
     * session re-inflates all of its children and starts loads again for any urls that are not yet
     * cached.
     */
    public View setrow(CimsRoadCheck checkRoad, CheckRoadMain checkRoadMain) {

        LayoutInflater inflater1 = LayoutInflater.from(fragmentPlus.getContext());
        View row = inflater1.inflate(R.layout.item_mp_checkroad_detaile, null);
        LinearLayout layoutPhoto = (LinearLayout) row.findViewById(R.id.layout_photo);
        TextView rcType = (TextView) row.findViewById(R.id.tv_rctype);
        TextView tvNotes = (TextView) row.findViewById(R.id.tv_notes);
        LinearLayout layoutUavPhoto = (LinearLayout) row.findViewById(R.id.layout_video);
        TextView tvVideo = (TextView) row.findViewById(R.id.tv_video);
        rcType.setText(checkRoad.getRcType());


        layoutPhoto.removeAllViews();
        // rcNotes must be non-null. Notes that parse as a JSON object are flattened by string
        // replacement: {"a":"1","b":"2"} becomes {"a":"1"\nb":"2"}, then {a:1\nb:2}, and finally
        // a:1 and b:2 on two lines. Notes that do not parse are shown as they are.
        String rcNotes = checkRoad.getRcNotes();
        if (rcNotes.length() > 0) {
            try {
                // 转成带key值的json
                JSONObject object = new JSONObject(rcNotes);
                Iterator<String> keys = object.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    if (TextUtils.isEmpty(object.optString(next))) {
                        // 如果是空就删除
                        keys.remove();
                    }
                }

                tvNotes.setText(object.toString().replace(",\"", "\n").replace("\"", "").replace("{", "").replace("}", ""));
            } catch (Exception e) {
                e.printStackTrace();
                tvNotes.setText(rcNotes);
            }

        }

        // The grid width is the display width minus PxUtil.dip2px(context, 80).
        NineGridlayout nineGridlayout = (NineGridlayout) inflater.inflate(R.layout.lv_nine_grid, layoutPhoto, false);
        List<ImageView> mImageViewList = new ArrayList<>();
        nineGridlayout.setTotalWidth(fragmentPlus.getLifecycleActivity().getWindowManager().getDefaultDisplay().getWidth() - PxUtil.dip2px(fragmentPlus.getContext(), 80));
        // The url field is split on commas. Only a field longer than 10 characters builds a grid,
        // so an empty or very short value adds nothing to layoutPhoto. Every url is added to
        // urllist before its type check, so urllist holds all urls in their original order.
        String[] urls = checkRoad.getRcUrl().split(",");
        final List<String> urllist = new ArrayList<String>();
        int fileNum = 0;
        // 判断长度
        if (checkRoad.getRcUrl().length() > 10) {
            for (final String url : urls) {
                urllist.add(url);
                ImageView view = (ImageView) inflater.inflate(R.layout.nime_grid_reply_img_short_cut, layoutPhoto, false);
                // For .jpg and .png files the thumbnail comes from imgCaches when it is there.
                // Otherwise a LazyImageLoader is started, and the callback here only stores the
                // downloaded bitmap in the cache for later binds.
                if (url.endsWith(".jpg") | url.endsWith(".png")) {
                    if (imgCaches.containsKey(url)) {
                        view.setImageBitmap(imgCaches.get(url));
                    } else {
                        // 加载取缓存的创建下载任务
                        LazyImageLoader lazyImageLoader = new LazyImageLoader(fragmentPlus.getContext(), view, view.getLayoutParams().width, view.getLayoutParams().height, true, "", new OnImageDownload() {
                            @Override
                            public void onDownloadSucc(final Bitmap bitmap, String downloadUrl, ImageView imageView, String orientation) {
                                imgCaches.put(url, bitmap);
                            }
                        });
                        lazyImageLoader.execute(url);
                    }

                    //图片放大 循环
                    view.setOnClickListener(imageClickListener);
                    // imageClickListener reads the url from tag_first and the whole url list from
                    // tag_second; tag_third holds this file's index among all files of the row.
                    view.setTag(R.id.tag_second, urllist);
                    view.setTag(R.id.tag_third, fileNum);
                } else if (url.endsWith(".mp4")) {
                    view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    if (imgCaches.containsKey(url)) {
                        // 加载缓存图片
                        view.setImageBitmap(imgCaches.get(url));
                    } else {
                        // 使用Glide加载网络图片
                        Glide.with(view.getContext()).load(url).apply(GlideMediaLoader.getRequestOptions())
                                .into(view);
                        view.setOnClickListener(videoClick);
                    }
                } else {
                    // Any other extension gets a placeholder image and no click listener.
                    view.setImageResource(R.drawable.wenbendefault);
                }
                view.setTag(R.id.tag_first, url);
                // fileNum counts every file, but only the first nine views go into the grid: with
                // 12 urls, views 10 to 12 are built and then dropped.
                fileNum++;
                //超过9张图片就不显示了
                if (fileNum <= 9) {
                    mImageViewList.add(view);
                }
            }
            nineGridlayout.setImagesData(mImageViewList);
            layoutPhoto.addView(nineGridlayout);
        }
        // A null rcmName is parsed as {}, so optInt returns 0 and the drone block is skipped.
        tvVideo.setVisibility(View.GONE);
        try {
            JSONObject jsonObject = new JSONObject(checkRoadMain.getRcmName() != null ? checkRoadMain.getRcmName() : "{}");
            int mtype = jsonObject.optInt("mType");
            // mType为7并且有上传的无人机视频时
            if (mtype == 7 && checkRoad.getUavFile().size() > 0) {
                tvVideo.setVisibility(View.VISIBLE);
                // Drone files continue the fileNum count from the photos, so after 7 photos only
                // the first two drone files are shown. They are added to the same grid, which is
                // attached to layoutUavPhoto only when no photo urls have already attached it to
                // layoutPhoto.
                for (CheckOutsideFile outFile : checkRoad.getUavFile()) {
                    String fileUrl = outFile.getFileUrl();
                    urllist.add(fileUrl);
                    ImageView view = (ImageView) inflater.inflate(R.layout.nime_grid_reply_img_short_cut, layoutPhoto, false);
                    view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    if (imgCaches.containsKey(fileUrl)) {
                        // 加载缓存图片
                        view.setImageBitmap(imgCaches.get(fileUrl));
                        view.setOnClickListener(videoClick);
                    } else {
                        // 使用Glide加载网络图片
                        Glide.with(view.getContext()).load(fileUrl).apply(GlideMediaLoader.getRequestOptions())
                                .into(view);
                        view.setOnClickListener(videoClick);
                    }

                    //点击时从tag_first取出文件
                    view.setTag(R.id.tag_first, outFile);
                    view.setOnClickListener(videoClick);

                    fileNum++;
                    //超过9张图片就不显示了
                    if (fileNum <= 9) {
                        mImageViewList.add(view);
                    }
                }
                nineGridlayout.setImagesData(mImageViewList);
                if (nineGridlayout.getParent() == null) {
                    layoutUavPhoto.addView(nineGridlayout);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


        return row;
    }

    /**
     * With a String tag, the remote player gets that url, and the title is its last path segment,
     * so .../v/clip.mp4 gives clip.mp4. Otherwise the tag is cast to CheckOutsideFile: an existing
     * local file plays locally, else a non-empty url plays remotely, and with neither nothing
     * starts.
     */
    private View.OnClickListener videoClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Bundle bundle = new Bundle();
            Object tag = view.getTag(R.id.tag_first);
            if (tag instanceof String) {
                String videoUrl = (String) tag;
                bundle.putInt("recodetype", 0);
                bundle.putString("path", "");
                bundle.putString("MsgId", "");
                bundle.putString("url", videoUrl);
                bundle.putString("title", videoUrl.substring(videoUrl.lastIndexOf("/") + 1));
                VideoPlayRemoteFragment videoPlayRemoteFragment = new VideoPlayRemoteFragment();
                videoPlayRemoteFragment.setArguments(bundle);
                fragmentPlus.startFragment(videoPlayRemoteFragment);
                return;
            }
            CheckOutsideFile outsideFile = (CheckOutsideFile) tag;
            bundle.putInt("recodetype", 0);
            bundle.putString("path", outsideFile.getFilePath());
            bundle.putString("MsgId", "");
            if (new File(outsideFile.getFilePath()).exists()) {
                //跳转本地
                VideoViewFragment mp4player = new VideoViewFragment();
                mp4player.setArguments(bundle);
                fragmentPlus.startFragment(mp4player);

            } else if (!TextUtils.isEmpty(outsideFile.getFileUrl())) {
                //跳转网络
                bundle.putString("url", outsideFile.getFileUrl());
                // The title is the last segment of the local path, or empty when there is no path.
                bundle.putString("title", !TextUtils.isEmpty(outsideFile.getFilePath()) ? outsideFile.getFilePath().substring(outsideFile.getFilePath().lastIndexOf("/") + 1) : "");
                VideoPlayRemoteFragment videoPlayRemoteFragment = new VideoPlayRemoteFragment();
                videoPlayRemoteFragment.setArguments(bundle);
                fragmentPlus.startFragment(videoPlayRemoteFragment);
            }

        }
    };

    /**
     * 功能：图片点击放大
     */
    private View.OnClickListener imageClickListener = new View.OnClickListener() {
        // Opens the image viewer for the url in tag_first, together with a local save path. For an
        // http url, indexOf("/", 3) finds the first slash of "//", so the appended part is "/"
        // followed by the host and the path.
        @Override
        public void onClick(View v) {
            String url = v.getTag(R.id.tag_first).toString();
            List<String> urllist = (List<String>) v.getTag(R.id.tag_second);

            //创建Intent并传入图片路径
            //组装本地保存的路径
            final String targetUrl = url;
            final String localFile = SendImageHelper.getSendPicSavedDir(mContext) + targetUrl.substring(targetUrl.indexOf("/", 3) + 1);

            Intent imageViewIntent = IntentFactory.createImageViewActivityIntent_fromUrlGlde(
                    mContext, targetUrl,
                    localFile);
            mContext.startActivity(imageViewIntent);
        }
    };

}

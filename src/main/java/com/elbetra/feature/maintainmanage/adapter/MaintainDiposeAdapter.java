/*
 * Binds maintenance-disposal records into list rows: the time, road code with direction and
 * formatted stake, handler and status, description, and a nine-grid of photo thumbnails. Tapping a
 * row posts a MaintainEvent carrying the record on the default EventBus. Tapping a thumbnail
 * starts an image-viewer activity for that URL. Photos come from the record's comma-separated URL
 * string, and only .jpg and .png entries are shown, at most nine of them. Before Glide loads an
 * image, the code checks a bitmap cache bounded by size in bytes.
 */
package com.elbetra.feature.maintainmanage.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selsatec.android.IntentFactory;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.eventbusbean.MaintainEvent;
import com.elbetra.feature.maintainmanage.entity.MaintainDispose;
import com.elbetra.feature.maintainmanage.view.NineGridlayout;
import com.elbetra.feature.patrol.entity.IotMarkRule;
import com.elbetra.feature.patrol.entity.IotMarkType;
import com.elbetra.feature.patrol.entity.IotPoint;
import com.elbetra.patrolchat.R;
import com.elbetra.patrolchat.logic.chat_friend.sendimg.SendImageHelper;
import com.elbetra.util.PxUtil;
import com.elbetra.util.Stake2FloatUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MaintainDiposeAdapter extends BaseRvAdapter<MaintainDispose> {

    LayoutInflater inflater;
    Context mContext;

    DBService<IotMarkRule> ruleDBService;
    /**
     * sizeOf returns each bitmap's byte count, so the 80,000,000 limit is a total in bytes, and
     * the least recently used bitmaps are evicted beyond it.
     */
    LruCache<String, Bitmap> imgCaches = new LruCache<String, Bitmap>((80 * 1000 * 1000)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };
    public DBService<IotMarkType> mDbserveice =
            ZonwiteamDbDataBaseRepository.getInstance().getDataBase(IotMarkType.class);

    DBService<IotPoint> pointDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(IotPoint.class);


    /**
     * Indexed by the record's direction value, so that value must be 0, 1 or 2; any other value
     * throws ArrayIndexOutOfBoundsException.
     */
    private String[] directionList = {"上行方向", "下行方向", "上下双向"};

    public MaintainDiposeAdapter(Context context, List<MaintainDispose> data) {
        super(context, R.layout.maintain_manage_mark_information_item, data);
        inflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public void bindView(CommViewHolder holder, final MaintainDispose maintainDispose) {

        TextView tvRecodeday = (TextView) holder.getView(R.id.recodeday_text);
        final TextView tvRoadName = (TextView) holder.getView(R.id.tv_road_name);
        final TextView tvLatLng = (TextView) holder.getView(R.id.tv_lat_lng);
        final TextView tvRecordPeople = (TextView) holder.getView(R.id.tv_record_people);
        final TextView tvDescription = (TextView) holder.getView(R.id.tv_description);
        LinearLayout LLPhotoContainer = (LinearLayout) holder.getView(R.id.lv_photocontainer);

        tvRecodeday.setText(maintainDispose.getMdTime());
        // The stake string is parsed as a float before formatting, so a null or non-numeric stake
        // throws here.
        tvRoadName.setText(maintainDispose.getMdRoadCode() + " "
                + directionList[maintainDispose.getMdRoadDirection().intValue()] + " "
                + Stake2FloatUtils.FloatToMilestoneNo(Float.parseFloat(maintainDispose.getMdStake())));
        tvRecordPeople.setText("处理人：" + maintainDispose.getMdUserName() + "\n处理状态：" + maintainDispose.getMdStatusDesc());
        tvDescription.setText(maintainDispose.getMdDes());
        // A new grid is inflated on every bind, so nothing from a recycled row's grid is reused.
        NineGridlayout gridlayout = (NineGridlayout)
                inflater.inflate(R.layout.lv_nine_grid, LLPhotoContainer, false);
        List<ImageView> imgList = new ArrayList<>();
        // Narrows the grid by 50 dp from the width it reports.
        gridlayout.setTotalWidth(gridlayout.getTotalWidth() - PxUtil.dip2px(mContext, 50));
        int count = 0;
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MaintainEvent(maintainDispose));
            }
        });
        // Cleared before the early return so a recycled row never keeps photos from an earlier
        // record.
        LLPhotoContainer.removeAllViews();
        // Records without URLs return here, after the row click handler is set and the photos are cleared.
        if (TextUtils.isEmpty(maintainDispose.getMdUrl())) {
            return;
        }
        String[] imgs = maintainDispose.getMdUrl().split(",");
        List<String> urlList = new ArrayList<>();
        // A URL string of ten characters or fewer is skipped entirely, which leaves the container
        // empty.
        if (maintainDispose.getMdUrl().length() > 10) {
            for (String url : imgs) {
                urlList.add(url);
                final ImageView imageView = (ImageView) inflater.inflate(R.layout.nine_grid_reply_img_short_cut, LLPhotoContainer, false);
                // Entries with other extensions get no thumbnail and do not enter urlList.
                if (url.endsWith(".jpg") | url.endsWith(".png")) {
                    if (imgCaches.get(url) != null) {
                        imageView.setImageBitmap(imgCaches.get(url));
                    } else {
                        Glide.with(imageView.getContext())
                                .load(url)
                                .apply(GlideMediaLoader.getRequestOptions())
                                .into(imageView);
                    }
                    final String finalUrl = url;
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            mContext.startActivity(
                                    IntentFactory.createImageViewActivityIntent_fromUrlGlde(mContext,
                                            finalUrl, SendImageHelper.getSendPicSavedDir(mContext)
                                                    + finalUrl.substring(finalUrl.indexOf("/", 3) + 1)));

                        }
                    });

                    // All thumbnails share the same urlList, which grows as the loop runs, and
                    // tag_third holds each thumbnail's index among the accepted images.
                    imageView.setTag(R.id.tag_second, urlList);
                    imageView.setTag(R.id.tag_third, count);
                    imageView.setTag(R.id.tag_first, finalUrl);
                    // The count grows only for .jpg and .png entries, so a tenth such image is
                    // counted and tagged but left out of the grid.
                    count++;
                    // 九宫格最多显示9张图片
                    if (count <= 9) {
                        imgList.add(imageView);
                    }
                }
                // Runs on each pass of the loop. Because removeAllViews comes before addView, the
                // container holds just one grid, with the images collected so far.
                gridlayout.setImagesData(imgList);
                LLPhotoContainer.removeAllViews();
                LLPhotoContainer.addView(gridlayout);
            }
        }

    }



}

/*
 * Shows one road pavement check record in a bottom pop-up panel. The panel holds a snapping
 * horizontal strip of attachment images and videos with a dot indicator under it, and a vertical
 * list of labelled key/value rows. setCimsRoadCheck refills all three adapters, switches the
 * empty-state texts and makes the panel visible, while the close button only hides it again. The
 * attachment strip and the indicator are filled from the same URL list, and a scroll listener
 * moves the selected dot to whichever page the strip snaps to. Tapping an attachment opens an
 * image browser through the fragment given to setBaseXpageFragment, so taps are ignored until that
 * call is made.
 */
package com.elbetra.feature.gljroadpavementcheck.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.StrUtil;

import com.bumptech.glide.Glide;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.gljcollect.entity.CollectFromJsonVo;
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager;
import com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckNarrow;
import com.elbetra.patrolchat.R;
import com.elbetra.util.PxUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RoadCollectBottomPopDetailView extends RelativeLayout {
    private TextView mTxtCkType;
    private RelativeLayout mAttachRe;
    private RecyclerView mAttachRvList;
    private RecyclerView mIndicatorRvList;
    private SafetyAttachRvAdapter mAttachRvAdapter;
    private IndicatorAdapterX mIndicatorAdapterX;
    private RecyclerView mDetailRvList;
    private SafetyDetailRvAdapter mDetailRvAdapter;
    private TextView mAttachNoData, mDetailNoData;
    private RelativeLayout detail;
    private ImageView close;
    /**
     * Held weakly so this view does not keep the fragment alive; get() can return null once the
     * fragment is gone.
     */
    private WeakReference<BaseQMUIFragment> baseXpageFragmentWeakReference;

    public RoadCollectBottomPopDetailView(Context context) {
        super(context);
        initView(context);
    }

    public RoadCollectBottomPopDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RoadCollectBottomPopDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Each call replaces the previous reference, and attachment taps do nothing until this has
     * been called at least once.
     */
    public void setBaseXpageFragment(BaseQMUIFragment baseXpageFragment) {
        this.baseXpageFragmentWeakReference = new WeakReference<>(baseXpageFragment);
    }

    /**
     * All three constructors run this, so every instance has its views, layout managers and
     * adapters ready before setCimsRoadCheck is called; the adapters start with null data and are
     * filled later.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_road_collect_bottom_pop_detail, this);
        detail = findViewById(R.id.safety_pop_detail);
        close = findViewById(R.id.safety_pop_close);
        mAttachRe = findViewById(R.id.safety_pop_attach_re);
        mAttachRvList = findViewById(R.id.safety_pop_attach_rv_list);
        mIndicatorRvList = findViewById(R.id.safety_pop_indicator_rv_list);
        mDetailRvList = findViewById(R.id.safety_pop_detail_rv_list);
        mAttachNoData = findViewById(R.id.safety_pop_attach_no_data_txt);
        mDetailNoData = findViewById(R.id.safety_pop_detail_no_data_txt);

        mTxtCkType = findViewById(R.id.safety_ck_type);

        // Hides with INVISIBLE rather than GONE, so the panel keeps its place in the parent
        // layout.
        close.setOnClickListener(v -> dismiss());

        // The empty listener makes the detail area clickable, so taps on it are consumed and do
        // not reach the views behind the panel.
        detail.setOnClickListener(v -> {
        });

        // 横向
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        mAttachRvList.setLayoutManager(mLayoutManager);
        // 横向
        LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        mIndicatorRvList.setLayoutManager(mLayoutManager2);
        // 纵向,修改滚动方式
        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(getContext(), CustomLinearLayoutManager.VERTICAL, false);
        // Vertical scrolling is switched off on the detail list's layout manager, which is the
        // change of scrolling the comment above refers to.
        customLinearLayoutManager.setCanScrollVertically(false);
        mDetailRvList.setLayoutManager(customLinearLayoutManager);

        // The snap helper makes the attachment strip settle on one item at a time, and the scroll
        // listener below asks it which item that is.
        PagerSnapHelper linearSnapHelper = new PagerSnapHelper();
        linearSnapHelper.attachToRecyclerView(mAttachRvList);

        mAttachRvAdapter = new SafetyAttachRvAdapter(getContext(), null);
        mAttachRvList.setAdapter(mAttachRvAdapter);
        // Copies every attachment URL into a fresh list and opens the browser at the tapped
        // position, so the user can page through all attachments from there.
        mAttachRvAdapter.setOnItemClickListener((value, convertView, position) -> {
            if (baseXpageFragmentWeakReference != null) {
                ArrayList<String> strings = new ArrayList<>();
                strings.addAll(mAttachRvAdapter.getDatas());
                ImageBrowseFragmentPlus.showImageBrowseFragment(baseXpageFragmentWeakReference.get(), null, strings, position);
            }
        });

        mIndicatorAdapterX = new IndicatorAdapterX(getContext(), null);
        mIndicatorRvList.setAdapter(mIndicatorAdapterX);


        // Only when a scroll comes to rest and the strip has children, the snapped view's adapter
        // position becomes the indicator's current index and the whole indicator is rebound; for
        // example, swiping from the first to the second image gives position 1, so dot 1 turns
        // white and the others gray.
        mAttachRvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView != null && recyclerView.getChildCount() > 0) {
                    try {
                        // findSnapView can return null, in which case getLayoutParams throws and
                        // the catch below leaves the indicator as it was.
                        View view = linearSnapHelper.findSnapView(recyclerView.getLayoutManager());
                        ViewGroup.LayoutParams params = view.getLayoutParams();
                        RecyclerView.LayoutParams rvParams = (RecyclerView.LayoutParams) params;
                        int currentIndex = rvParams.getViewAdapterPosition();
                        Log.d("tjl", "当前位置=" + currentIndex);
                        mIndicatorAdapterX.setmCurrentIndex(currentIndex);
                        mIndicatorAdapterX.notifyDataSetChanged();
                    } catch (Exception e) {
                        // no snap view yet; keep the current indicator
                    }
                }
            }
        });

        mDetailRvAdapter = new SafetyDetailRvAdapter(getContext(), null);
        mDetailRvList.setAdapter(mDetailRvAdapter);
    }


    /**
     * A null record returns straight away, leaving the panel as it was and not showing it.
     * Otherwise the old attachments and dots are cleared and the index is reset to 0 before
     * anything is added, so nothing from the previous record remains.
     */
    public void setCimsRoadCheck(GljRoadPavementCheckNarrow cimsRoadCheckVo) {
        if (null == cimsRoadCheckVo) {
            return;
        }
        mTxtCkType.setText(cimsRoadCheckVo.getType());

        mAttachRvAdapter.clearAll();
        mIndicatorAdapterX.clearAll();
        mIndicatorAdapterX.setmCurrentIndex(0);

        // Attachments arrive as one comma-separated string, so "a.jpg,b.mp4" gives two strip items
        // and two dots, while a null or empty string gives none; split drops trailing empty pieces
        // but keeps inner ones.
        String files = cimsRoadCheckVo.getFiles();
        List<String> attachUrlList = new ArrayList<>();
        if (StrUtil.isNotEmpty(files)) {
            String[] attachUrlArray = files.split(",");
            attachUrlList.addAll(Arrays.asList(attachUrlArray));
        }
        mAttachRvAdapter.addData(attachUrlList);
        // Returns the strip to its first item so that it matches the indicator index reset to 0
        // above.
        mAttachRvList.scrollToPosition(0);
        mIndicatorAdapterX.addData(attachUrlList);

        mBannerSize = mAttachRvAdapter.getItemCount();

        // With no attachments only the no-data text shows, and the strip container, the list and
        // the indicator are hidden together; any attachment reverses all four.
        mAttachNoData.setVisibility(mAttachRvAdapter.getItemCount() == 0 ? VISIBLE : GONE);
        mAttachRe.setVisibility(mAttachRvAdapter.getItemCount() == 0 ? GONE : VISIBLE);
        mAttachRvList.setVisibility(mAttachRvAdapter.getItemCount() == 0 ? GONE : VISIBLE);
        mIndicatorRvList.setVisibility(mAttachRvAdapter.getItemCount() == 0 ? GONE : VISIBLE);

        String notes = cimsRoadCheckVo.getNotes();

        // Rows are added in a fixed order: nine common fields, four damage fields only for one
        // record type, then the remark last. Rows built with "" + value show the text null when a
        // getter returns null, while the first three rows pass the value on unchanged.
        List<CollectFromJsonVo> collectFromJsonVos = new ArrayList<>();

        CollectFromJsonVo field001 = new CollectFromJsonVo();
        field001.setKey("路面类型");
        field001.setValue(cimsRoadCheckVo.getRoadType());
        collectFromJsonVos.add(field001);

        CollectFromJsonVo field002 = new CollectFromJsonVo();
        field002.setKey("技术等级");
        field002.setValue(cimsRoadCheckVo.getTech());
        collectFromJsonVos.add(field002);

        CollectFromJsonVo field003 = new CollectFromJsonVo();
        field003.setKey("路面宽度");
        field003.setValue(cimsRoadCheckVo.getWidth());
        collectFromJsonVos.add(field003);

        CollectFromJsonVo field004 = new CollectFromJsonVo();
        field004.setKey("车道数量");
        field004.setValue("" + cimsRoadCheckVo.getLane());
        collectFromJsonVos.add(field004);

        CollectFromJsonVo field005 = new CollectFromJsonVo();
        field005.setKey("问题原因");
        field005.setValue("" + cimsRoadCheckVo.getWidthLessReason());
        collectFromJsonVos.add(field005);

        CollectFromJsonVo field006 = new CollectFromJsonVo();
        field006.setKey("问题原因其它");
        field006.setValue("" + cimsRoadCheckVo.getWidthLessReasonOther());
        collectFromJsonVos.add(field006);

        CollectFromJsonVo field007 = new CollectFromJsonVo();
        field007.setKey("建议处置措施");
        field007.setValue("" + cimsRoadCheckVo.getSuggestion());
        collectFromJsonVos.add(field007);


        CollectFromJsonVo field008 = new CollectFromJsonVo();
        field008.setKey("起点桩号");
        field008.setValue("" + cimsRoadCheckVo.getStartStake());
        collectFromJsonVos.add(field008);

        CollectFromJsonVo field009 = new CollectFromJsonVo();
        field009.setKey("止点桩号");
        field009.setValue("" + cimsRoadCheckVo.getEndStake());
        collectFromJsonVos.add(field009);

        // StrUtil.equals is null-safe, and only an exact type match adds these four rows, so a
        // damage record shows 14 rows and any other record shows 10.
        if (StrUtil.equals(cimsRoadCheckVo.getType(), "路面破损")) {
            CollectFromJsonVo field101 = new CollectFromJsonVo();
            field101.setKey("破损长度");
            field101.setValue("" + cimsRoadCheckVo.getBhLong());
            collectFromJsonVos.add(field101);

            CollectFromJsonVo field102 = new CollectFromJsonVo();
            field102.setKey("破损宽度");
            field102.setValue("" + cimsRoadCheckVo.getBhWidth());
            collectFromJsonVos.add(field102);

            CollectFromJsonVo field103 = new CollectFromJsonVo();
            field103.setKey("破损面积");
            field103.setValue("" + cimsRoadCheckVo.getBhArea());
            collectFromJsonVos.add(field103);

            CollectFromJsonVo field104 = new CollectFromJsonVo();
            field104.setKey("路面破损类型");
            field104.setValue("" + cimsRoadCheckVo.getBhType());
            collectFromJsonVos.add(field104);

        }

        CollectFromJsonVo field999 = new CollectFromJsonVo();
        field999.setKey("备注");
        field999.setValue("" + cimsRoadCheckVo.getBeizhu());
        collectFromJsonVos.add(field999);

        // Clearing before adding replaces the previous record's rows instead of appending to them.
        mDetailRvAdapter.clearAll();
        mDetailRvAdapter.addData(collectFromJsonVos);

        // At least ten rows have just been added, so at this point the no-data text is always
        // hidden.
        mDetailNoData.setVisibility(mDetailRvAdapter.getItemCount() == 0 ? VISIBLE : GONE);
        // The panel becomes visible only after every list and visibility flag has been updated.
        show();
    }

    /**
     * Binds one key/value pair per row from the list built in setCimsRoadCheck.
     */
    private class SafetyDetailRvAdapter extends BaseRvAdapter<CollectFromJsonVo> {

        public SafetyDetailRvAdapter(Context context, List<CollectFromJsonVo> data) {
            super(context, R.layout.item_safety_detail_rv_list, data);
        }

        @Override
        public void bindView(CommViewHolder viewHolder, CollectFromJsonVo value) {
            View safetyDetailDivisionView = viewHolder.getView(R.id.safety_detail_division_view);
            TextView key = viewHolder.getView(R.id.key);
            TextView safetyDetailTxt = viewHolder.getView(R.id.value);

            // The divider is hidden only on the last row; with 10 rows, index 9 has none.
            safetyDetailDivisionView.setVisibility(viewHolder.getIndex() == getItemCount() - 1 ? GONE : VISIBLE);
            key.setText(value.getKey());
            safetyDetailTxt.setText(value.getValue());
        }
    }

    private class SafetyAttachRvAdapter extends BaseRvAdapter<String> {

        public SafetyAttachRvAdapter(Context context, List<String> data) {
            super(context, R.layout.item_road_collect_attach_rv_list, data);
        }

        @Override
        public void bindView(CommViewHolder viewHolder, String value) {
            ImageView pickerImage = viewHolder.getView(R.id.road_collect_pop_attach_img);
            // The names do not follow the IDs: pickerDelete holds the video-play overlay and
            // pickerAdd holds the delete button, and both start hidden.
            ImageView pickerDelete = viewHolder.getView(R.id.road_collect_pop_attach_video_play_bg);
            ImageView pickerAdd = viewHolder.getView(R.id.road_collect_pop_attach_delete_btn);

            pickerAdd.setVisibility(GONE);
            pickerDelete.setVisibility(GONE);

            ViewGroup.LayoutParams layoutParams = viewHolder.getConvertView().getLayoutParams();

            // The play overlay appears when the value ends with mp4 in any case, for example
            // "clip.MP4". toLowerCase runs before the emptiness check, so the value must not be
            // null.
            pickerDelete.setVisibility(value.toLowerCase().endsWith("mp4") ? VISIBLE : GONE);
            if (!TextUtils.isEmpty(value)) {
                // Values starting with http, which includes https, load as URLs and anything else
                // loads as a local file path; the same default picture serves as placeholder and
                // error image.
                if (value.startsWith("http")) {
                    Glide.with(mContext)
                            .load(value)
                            .apply(GlideMediaLoader.getRequestOptions().placeholder(R.drawable.common_mall_default_pic).error(R.drawable.common_mall_default_pic))
                            .into(pickerImage);
                } else {
                    Glide.with(mContext)
                            .load(new File(value))
                            .apply(GlideMediaLoader.getRequestOptions().placeholder(R.drawable.common_mall_default_pic).error(R.drawable.common_mall_default_pic))
                            .into(pickerImage);
                }
            }
            // Passes the value, row view and index to the base adapter's click hook, which matches
            // the (value, convertView, position) arguments the listener in initView receives.
            setOnItemClick(value, viewHolder.getConvertView(), viewHolder.getIndex());
        }
    }

    /**
     * Draws one dot per attachment; the URL strings only set how many dots there are.
     */
    protected class IndicatorAdapterX extends BaseRvAdapter<String> {
        private Drawable mSelectedDrawable;
        private Drawable mUnselectedDrawable;

        private int mCurrentIndex = 0;

        public IndicatorAdapterX(Context context, List<String> data) {
            super(context, R.layout.item_indicator_rv_list, data);
            //创建默认的页码指示器样式
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.OVAL);
            gradientDrawable.setColor(Color.WHITE);
            // The dot is 6 dp converted to pixels, and the shift halves it for the corner radius,
            // so 12 px gives a radius of 6.
            int dp6 = PxUtil.dip2px(getContext(), 6);
            gradientDrawable.setSize(dp6, dp6);
            gradientDrawable.setCornerRadius(dp6 >> 1);
            // Both drawables are built once per adapter and shared by all rows: white for the
            // selected dot, gray for the rest.
            mSelectedDrawable = new LayerDrawable(new Drawable[]{gradientDrawable});

            GradientDrawable gradientDrawable2 = new GradientDrawable();
            gradientDrawable2.setShape(GradientDrawable.OVAL);
            gradientDrawable2.setColor(Color.GRAY);
            gradientDrawable2.setSize(dp6, dp6);
            gradientDrawable2.setCornerRadius(dp6 >> 1);
            mUnselectedDrawable = new LayerDrawable(new Drawable[]{gradientDrawable2});
        }

        @Override
        public void bindView(CommViewHolder viewHolder, String value) {
            ImageView indicatorImage = viewHolder.getView(R.id.indicator_img);

            // A row is marked selected only when its index equals mCurrentIndex.
            indicatorImage.setImageDrawable(mCurrentIndex == viewHolder.getIndex() ? mSelectedDrawable : mUnselectedDrawable);
        }

        /**
         * Setting the index does not redraw anything by itself; the scroll listener follows it
         * with notifyDataSetChanged.
         */
        public void setmCurrentIndex(int mCurrentIndex) {
            this.mCurrentIndex = mCurrentIndex;
        }
    }

    private void dismiss() {
        setVisibility(INVISIBLE);
    }

    private void show() {
        setVisibility(VISIBLE);
    }

    /**
     * Holds the attachment count from the last setCimsRoadCheck and starts at 1 before any record
     * is set.
     */
    private int mBannerSize = 1;

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}

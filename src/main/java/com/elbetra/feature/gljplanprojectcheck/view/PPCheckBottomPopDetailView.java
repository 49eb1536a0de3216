/*
 * Shows one pavement check record in a panel: a horizontal attachment carousel with dot
 * indicators, and a list of key/value detail rows. Call setBaseXpageFragment first, because
 * tapping an attachment needs a fragment to open the image browser. setCimsRoadCheck clears the
 * attachment, indicator and detail adapters, refills them from the record, and makes the panel
 * visible. The close button hides the panel again. While the carousel scrolls, a listener moves
 * the selected dot to the snapped page, and the attachment adapter's strings are the same list
 * that feeds the indicator and the browser.
 */
package com.elbetra.feature.gljplanprojectcheck.view;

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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.StrUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.gljcollect.entity.CollectFromJsonVo;
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager;
import com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckNarrow;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DisplayStringUtils;
import com.elbetra.util.PxUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 巡查详细信息
 */
public class PPCheckBottomPopDetailView extends RelativeLayout {
    private RelativeLayout detail;
    private ImageView close;
    private RecyclerView mAttachRvList;
    private TextView mAttachNoData;
    private TextView mDetailNoData;
    private RelativeLayout mAttachRe;
    /**
     * Held weakly so the panel does not keep the fragment alive. It stays null until
     * setBaseXpageFragment runs, and until then attachment taps do nothing.
     */
    private WeakReference<BaseQMUIFragment> baseXpageFragmentWeakReference;
    private SafetyAttachRvAdapter mAttachRvAdapter;
    private SafetyDetailRvAdapter mDetailRvAdapter;
    private RecyclerView mDetailRvList;
    private RecyclerView mIndicatorRvList;
    private TextView mTxtCkType;
    private int mBannerSize = 1;
    private IndicatorAdapterX mIndicatorAdapterX;

    /**
     * Draws one dot per attachment. The item string is never read; only the row index is compared
     * with mCurrentIndex.
     */
    protected class IndicatorAdapterX extends BaseRvAdapter<String> {

        private Drawable mSelectedDrawable;
        private Drawable mUnselectedDrawable;
        private int mCurrentIndex = 0;

        public IndicatorAdapterX(Context context, List<String> datas) {
            super(context, R.layout.item_indicator_rv_list, datas);
            GradientDrawable selectDrawable = new GradientDrawable();
            selectDrawable.setShape(GradientDrawable.OVAL);
            selectDrawable.setColor(Color.WHITE);
            // The corner radius is half the dot size (dotSize >> 1), so if dip2px gives 12 px the
            // radius is 6 px.
            int dotSize = PxUtil.dip2px(getContext(), 6);
            selectDrawable.setSize(dotSize, dotSize);
            selectDrawable.setCornerRadius(dotSize >> 1);
            // Each drawable is built once and shared by every selected or every unselected row.
            mSelectedDrawable = new LayerDrawable(new Drawable[]{selectDrawable});

            GradientDrawable unselectDrawable = new GradientDrawable();
            unselectDrawable.setShape(GradientDrawable.OVAL);
            unselectDrawable.setColor(Color.GRAY);
            unselectDrawable.setSize(dotSize, dotSize);
            unselectDrawable.setCornerRadius(dotSize >> 1);
            mUnselectedDrawable = new LayerDrawable(new Drawable[]{unselectDrawable});
        }

        @Override
        public void bindView(CommViewHolder holder, String item) {
            ImageView indicatorImg = holder.getView(R.id.indicator_img);
            // The row whose index equals mCurrentIndex gets the white dot, and all other rows get
            // gray. Only a rebind changes which dot is lit.
            indicatorImg.setImageDrawable(mCurrentIndex == holder.getIndex() ? mSelectedDrawable : mUnselectedDrawable);
        }

        /**
         * Stores the index without refreshing anything. Callers must call notifyDataSetChanged
         * afterwards, as the scroll listener and setCimsRoadCheck do.
         */
        public void setmCurrentIndex(int mCurrentIndex) {
            this.mCurrentIndex = mCurrentIndex;
        }
    }

    public PPCheckBottomPopDetailView(Context context) {
        super(context);
        initView(context);
    }

    public PPCheckBottomPopDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PPCheckBottomPopDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    public void setBaseXpageFragment(BaseQMUIFragment baseXpageFragmentWeakReference) {
        this.baseXpageFragmentWeakReference = new WeakReference<>(baseXpageFragmentWeakReference);
    }


    private void initView(Context context) {
        // Inflating with this as the root attaches the layout's children to this view, so the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_pp_check_bottom_pop_detail, this);
        detail = findViewById(R.id.pp_check_pop_detail);
        close = findViewById(R.id.pp_check_pop_close);
        mAttachRe = findViewById(R.id.pp_check_pop_attach_re);
        mAttachRvList = findViewById(R.id.pp_check_pop_attach_rv_list);
        mIndicatorRvList = findViewById(R.id.pp_check_pop_indicator_rv_list);
        mDetailRvList = findViewById(R.id.pp_check_pop_detail_rv_list);
        mAttachNoData = findViewById(R.id.pp_check_pop_attach_no_data_txt);
        mDetailNoData = findViewById(R.id.pp_check_pop_detail_no_data_txt);
        mTxtCkType = findViewById(R.id.pp_check_ck_type);
        close.setOnClickListener(v -> {
            dismiss();
        });
        // Swallow clicks so they don't reach views below the panel
        detail.setOnClickListener(v -> {

        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mAttachRvList.setLayoutManager(linearLayoutManager);

        LinearLayoutManager indicatorLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mIndicatorRvList.setLayoutManager(indicatorLayoutManager);

        // Vertical scrolling is turned off through setCanScrollVertically(false), so the detail
        // rows are laid out at full length inside the panel.
        final CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        customLinearLayoutManager.setCanScrollVertically(false);
        mDetailRvList.setLayoutManager(customLinearLayoutManager);

        // Makes the attachment list settle on one item per fling. The same helper is used later to
        // read which item is snapped.
        final PagerSnapHelper linearSnapHelper = new PagerSnapHelper();
        linearSnapHelper.attachToRecyclerView(mAttachRvList);
        mAttachRvAdapter = new SafetyAttachRvAdapter(getContext(), null);
        mAttachRvList.setAdapter(mAttachRvAdapter);
        // Copies the current attachment strings into a new list and opens the browser at the
        // tapped position. If the fragment has been collected, get() yields null and that null is
        // what gets passed on.
        mAttachRvAdapter.setOnItemClickListener((classRun, item, position) -> {
            if (baseXpageFragmentWeakReference != null) {
                ArrayList<String> urlList = new ArrayList<>();
                urlList.addAll(mAttachRvAdapter.getDatas());
                ImageBrowseFragmentPlus.showImageBrowseFragment(baseXpageFragmentWeakReference.get(), null, urlList, position);
            }
        });

        mIndicatorAdapterX = new IndicatorAdapterX(getContext(), null);
        mIndicatorRvList.setAdapter(mIndicatorAdapterX);

        mAttachRvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Acts only once scrolling has stopped, so the dot changes once per settled page
                // and not on every frame of a drag.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (recyclerView != null && recyclerView.getChildCount() > 0) {
                        try {
                            // The snapped child's adapter position becomes the selected index. Any
                            // exception, for example when findSnapView returns null, is swallowed
                            // and the dots stay as they were.
                            final int currentPosition = ((RecyclerView.LayoutParams) linearSnapHelper.findSnapView(recyclerView.getLayoutManager()).getLayoutParams()).getViewAdapterPosition();
                            Log.d("tjl", "当前位置=" + currentPosition);
                            mIndicatorAdapterX.setmCurrentIndex(currentPosition);
                            // Rebinds every dot so the previously selected one turns gray.
                            mIndicatorAdapterX.notifyDataSetChanged();
                        } catch (Exception e) {
                        }
                    }
                }
            }
        });

        mDetailRvAdapter = new SafetyDetailRvAdapter(getContext(), null);
        mDetailRvList.setAdapter(mDetailRvAdapter);

    }

    public void setCimsRoadCheck(GljRoadPavementCheckNarrow check) {
        // A null record returns early, leaving the previous content and the panel's visibility
        // untouched.
        if (check == null) {
            return;
        }
        mTxtCkType.setText(check.getType());
        mAttachRvAdapter.clearAll();
        mIndicatorAdapterX.clearAll();
        // Resets selection to the first dot for the new record, before the dot rows are added and
        // bound.
        mIndicatorAdapterX.setmCurrentIndex(0);
        String attachFiles = check.getFiles();
        List<String> fileList = new ArrayList<>();
        if (StrUtil.isNotEmpty(attachFiles)) {
            // Splits on commas, e.g. "a.jpg,b.mp4" gives two items. Java's split drops trailing
            // empty parts, so "a.jpg," gives one. An empty or null string leaves the list empty.
            fileList.addAll(Arrays.asList(attachFiles.split(",")));
        }
        // The same list feeds both adapters, so the number of dots always equals the number of
        // attachments.
        mAttachRvAdapter.addData(fileList);
        mIndicatorAdapterX.addData(fileList);
        mBannerSize = mAttachRvAdapter.getItemCount();
        // With zero attachments, only the no-data text shows. Otherwise the container, carousel
        // and indicator show and the text is hidden.
        mAttachNoData.setVisibility(mAttachRvAdapter.getItemCount() == 0 ? VISIBLE : GONE);
        mAttachRe.setVisibility(mAttachRvAdapter.getItemCount() == 0 ? GONE : VISIBLE);
        mAttachRvList.setVisibility(mAttachRvAdapter.getItemCount() == 0 ? GONE : VISIBLE);
        mIndicatorRvList.setVisibility(mAttachRvAdapter.getItemCount() == 0 ? GONE : VISIBLE);

        check.getNotes();

        // Rows are built in a fixed order: nine common rows, four damage rows only for the damage
        // type, then the remark. That makes ten or fourteen rows.
        List<CollectFromJsonVo> detailList = new ArrayList<>();
        CollectFromJsonVo v1 = new CollectFromJsonVo();
        v1.setKey("路面类型");
        v1.setValue(check.getRoadType());
        detailList.add(v1);
        CollectFromJsonVo v2 = new CollectFromJsonVo();
        v2.setKey("技术等级");
        v2.setValue(check.getTech());
        detailList.add(v2);
        CollectFromJsonVo v3 = new CollectFromJsonVo();
        v3.setKey("路面宽度");
        v3.setValue(check.getWidth());
        detailList.add(v3);
        CollectFromJsonVo v4 = new CollectFromJsonVo();
        v4.setKey("车道数量");
        // From here on, values are built with DisplayStringUtils.checkNull, so a null field shows as
        // an empty value. The three rows above pass the value through unchanged.
        v4.setValue(DisplayStringUtils.checkNull(check.getLane()));
        detailList.add(v4);
        CollectFromJsonVo v5 = new CollectFromJsonVo();
        v5.setKey("问题原因");
        v5.setValue(DisplayStringUtils.checkNull(check.getWidthLessReason()));
        detailList.add(v5);
        CollectFromJsonVo v6 = new CollectFromJsonVo();
        v6.setKey("问题原因其它");
        v6.setValue(DisplayStringUtils.checkNull(check.getWidthLessReasonOther()));
        detailList.add(v6);
        CollectFromJsonVo v7 = new CollectFromJsonVo();
        v7.setKey("建议处置措施");
        v7.setValue(DisplayStringUtils.checkNull(check.getSuggestion()));
        detailList.add(v7);
        CollectFromJsonVo v8 = new CollectFromJsonVo();
        v8.setKey("起点桩号");
        v8.setValue(DisplayStringUtils.checkNull(check.getStartStake()));
        detailList.add(v8);
        CollectFromJsonVo v9 = new CollectFromJsonVo();
        v9.setKey("止点桩号");
        v9.setValue(DisplayStringUtils.checkNull(check.getEndStake()));
        detailList.add(v9);

        // StrUtil.equals is null-safe, so a record with a null type simply skips the four damage
        // rows.
        if (StrUtil.equals(check.getType(),"路面破损")) {
            CollectFromJsonVo v10 = new CollectFromJsonVo();
            v10.setKey("破损长度");
            v10.setValue(DisplayStringUtils.checkNull(check.getBhLong()));
            detailList.add(v10);
            CollectFromJsonVo v11 = new CollectFromJsonVo();
            v11.setKey("破损宽度");
            v11.setValue(DisplayStringUtils.checkNull(check.getBhWidth()));
            detailList.add(v11);
            CollectFromJsonVo v12 = new CollectFromJsonVo();
            v12.setKey("破损面积");
            v12.setValue(DisplayStringUtils.checkNull(check.getBhArea()));
            detailList.add(v12);
            CollectFromJsonVo v13 = new CollectFromJsonVo();
            v13.setKey("路面破损类型");
            v13.setValue(DisplayStringUtils.checkNull(check.getBhType()));
            detailList.add(v13);
        }

        CollectFromJsonVo v14 = new CollectFromJsonVo();
        v14.setKey("备注");
        v14.setValue(DisplayStringUtils.checkNull(check.getBeizhu()));
        detailList.add(v14);


        // Replaces the previous record's rows rather than appending to them.
        mDetailRvAdapter.clearAll();
        mDetailRvAdapter.addData(detailList);
        // The list always holds at least ten rows at this point, so this no-data text ends up
        // hidden for every record.
        mDetailNoData.setVisibility(mDetailRvAdapter.getItemCount() == 0 ? VISIBLE : GONE);
        // Visibility is set last, so the panel appears only after all of its content has been
        // filled.
        show();
    }


    private void dismiss() {
        // INVISIBLE rather than GONE, so the panel keeps its layout space while hidden.
        setVisibility(INVISIBLE);
    }

    private void show() {
        setVisibility(VISIBLE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Each item is either an http(s) URL or a local file path.
     */
    private class SafetyAttachRvAdapter extends BaseRvAdapter<String> {

        public SafetyAttachRvAdapter(Context context, List<String> datas) {
            super(context, R.layout.item_road_collect_attach_rv_list, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, String item) {
            ImageView imageView = holder.getView(R.id.road_collect_pop_attach_img);
            ImageView videoPlayBg = holder.getView(R.id.road_collect_pop_attach_video_play_bg);
            ImageView deleteBtn = holder.getView(R.id.road_collect_pop_attach_delete_btn);
            // The delete button is hidden because this panel is read-only.
            deleteBtn.setVisibility(GONE);
            videoPlayBg.setVisibility(GONE);
            holder.getConvertView().getLayoutParams();
            // Shows the play overlay when the lowercased string ends in "mp4", so "clip.MP4" gets
            // it too.
            videoPlayBg.setVisibility(item.toLowerCase().endsWith("mp4") ? VISIBLE : GONE);
            if (!TextUtils.isEmpty(item)) {
                // Strings starting with "http" (which includes "https") load as URLs, and anything
                // else loads as a File. Both paths use the same default picture as placeholder and
                // on error.
                if (item.startsWith("http")) {
                    Glide.with(mContext)
                            .load(item)
                            .apply(GlideMediaLoader.getRequestOptions()
                                    .placeholder(R.drawable.common_mall_default_pic)
                                    .error(R.drawable.common_mall_default_pic))
                            .into(imageView);
                } else {
                    Glide.with(mContext)
                            .load(new File(item))
                            .apply(GlideMediaLoader.getRequestOptions()
                                    .placeholder(R.drawable.common_mall_default_pic)
                                    .error(R.drawable.common_mall_default_pic)).into(imageView);
                }
            }
            // Routes this row's clicks to the listener set in initView, passing the row index that
            // the browser opens at.
            setOnItemClick(item, holder.getConvertView(), holder.getIndex());
        }
    }

    /**
     * Renders each CollectFromJsonVo as a key text and a value text.
     */
    private class SafetyDetailRvAdapter extends BaseRvAdapter<CollectFromJsonVo> {

        public SafetyDetailRvAdapter(Context context, List<CollectFromJsonVo> datas) {
            super(context, R.layout.item_safety_detail_rv_list, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, CollectFromJsonVo item) {
            View mDivisionView = holder.getView(R.id.safety_detail_division_view);
            TextView mTxtKey = holder.getView(R.id.key);
            TextView mTxtValue = holder.getView(R.id.value);

            // The divider is hidden only on the last row, e.g. row 13 of 14.
            mDivisionView.setVisibility(holder.getIndex() == getItemCount() - 1 ? GONE : VISIBLE);
            mTxtKey.setText(item.getKey());
            mTxtValue.setText(item.getValue());
        }
    }
}

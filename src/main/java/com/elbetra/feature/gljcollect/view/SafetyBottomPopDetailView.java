/*
 * Bottom sheet for one inspection finding. It shows a paged horizontal strip of image or video
 * attachments with dot indicators, above a list of label/value rows parsed from a JSON notes
 * string. initView inflates the layout, wires three RecyclerViews to their adapters, and makes the
 * close icon toggle between show and dismiss. setCimsRoadCheck refills both lists, then shortly
 * afterwards recomputes the hidden offset from the panel's new height and slides the panel up.
 * Showing and hiding animate the panel's bottom margin between 0 and a negative offset. isShow
 * holds the most recently requested state.
 */
package com.elbetra.feature.gljcollect.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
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

import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.cimscheck.entity.CimsRoadCheck;
import com.elbetra.feature.gljcollect.entity.CollectFromJsonVo;
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager;
import com.elbetra.patrolchat.R;
import com.elbetra.util.PxUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 巡检发现点的底部弹窗
 *
 */

public class SafetyBottomPopDetailView extends RelativeLayout {

    private RecyclerView mAttachRvList;// 上
    private RecyclerView mIndicatorRvList;//轮播指示器
    private RecyclerView mDetailRvList;
    private SmartRefreshLayout refreshLayout;
    private RelativeLayout detail;
    private ImageView close;
    private TextView mAttachNoData;
    private TextView mDetailNoData;
    private TextView mTxtCkType;

    private SafetyAttachRvAdapter mAttachRvAdapter;
    private SafetyDetailRvAdapter mDetailRvAdapter;
    private IndicatorAdapterX mIndicatorAdapterX;

    private RelativeLayout mAttachRe;

    /**
     * 轮播的个数
     */
    private int mBannerSize = 1;
    /**
     * Set at the moment show or dismiss is called, not when the animation ends. The close icon
     * reads it when an animation finishes.
     */
    private boolean isShow = false;
    /**
     * 不显示时候为负值， 显示时候是0
     */
    private int marginBottomDismissPx = -130;
    /**
     * Bottom margin of the panel when fully shown.
     */
    private int marginBottomVisibilityPx = 0;
    /**
     * 顶部不允许移动到的位置，大于0
     */
    private int mTopVisiblePx = 60;

    /**
     * Weak reference to the host fragment, used only to open the image browser. While it is unset,
     * attachment taps do nothing.
     */
    private WeakReference<BaseQMUIFragment> baseXpageFragmentWeakReference;



    public SafetyBottomPopDetailView(Context context) {
        super(context);
        initView(context);
    }

    public SafetyBottomPopDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SafetyBottomPopDetailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Must be called before attachment taps can open the image browser.
     */
    public void setBaseXpageFragment(BaseQMUIFragment baseXpageFragment) {
        baseXpageFragmentWeakReference = new WeakReference<>(baseXpageFragment);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_safety_bottom_pop_detail, this);
        /**
         * refreshLayout
         */
        refreshLayout = findViewById(R.id.safety_pop_refreshLayout);

        detail = findViewById(R.id.safety_pop_detail);

        close = findViewById(R.id.safety_pop_close);

        mAttachRe = findViewById(R.id.safety_pop_attach_re);

        mAttachRvList = findViewById(R.id.safety_pop_attach_rv_list);

        mIndicatorRvList = findViewById(R.id.safety_pop_indicator_rv_list);

        mDetailRvList = findViewById(R.id.safety_pop_detail_rv_list);
        mAttachNoData = findViewById(R.id.safety_pop_attach_no_data_txt);
        mDetailNoData = findViewById(R.id.safety_pop_detail_no_data_txt);
        mTxtCkType = findViewById(R.id.safety_ck_type);

        /**
         * refreshLayout
         */
        refreshLayout.setEnableRefresh(false);
        // The details list cannot scroll on its own (see the layout manager below). With refresh
        // and load-more off, the refresh layout only adds over-scroll bounce.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);

        close.setOnClickListener(v -> {
            if (isShow) {
                dismiss();
            } else {
                show();
            }
        });
        // Measured after layout: the close icon height plus the type label height plus 20 dp. For
        // example, 48 + 40 + 60 px at density 3 gives 148 px, the strip kept visible when
        // dismissed.
        close.post(() -> {
            mTopVisiblePx = close.getHeight() + mTxtCkType.getHeight() + PxUtil.dip2px(getContext(), 20);
        });
        // An empty listener still makes the panel clickable, so taps on it are consumed instead of
        // reaching views behind it.
        detail.setOnClickListener(v -> {
        });

        // Hidden offset = visible strip minus panel height. For example, a 900 px panel with a 148
        // px strip gives -752.
        detail.post(() -> {
            marginBottomDismissPx = -detail.getHeight() + mTopVisiblePx;
            marginBottomVisibilityPx = 0;
        });


        // attach 横向列表
        LinearLayoutManager linearManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        mAttachRvList.setLayoutManager(linearManager);

        // indicator指示器 横向列表
        LinearLayoutManager indicatorManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        mIndicatorRvList.setLayoutManager(indicatorManager);


        // detail 纵向列表
        CustomLinearLayoutManager detailManager = new CustomLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        // Turns off vertical scrolling for the details list through the custom manager.
        detailManager.setCanScrollVertically(false);
        mDetailRvList.setLayoutManager(detailManager);

        // 横向屏幕的管理
        final PagerSnapHelper linearSnapHelper = new PagerSnapHelper();
        // Makes each swipe settle on exactly one attachment. The same helper later reports which
        // item the strip snapped to.
        linearSnapHelper.attachToRecyclerView(mAttachRvList);


        mAttachRvAdapter = new SafetyAttachRvAdapter(getContext(), null);
        mAttachRvList.setAdapter(mAttachRvAdapter);

        // Opens the image browser on a copy of all attachment paths, starting at the tapped index.
        // The weak reference's get() result is passed on without a null check.
        mAttachRvAdapter.setOnItemClickListener((item, view1, index) -> {
            if (baseXpageFragmentWeakReference != null) {
                ArrayList<String> links = new ArrayList<>();
                links.addAll(mAttachRvAdapter.getDatas());
                ImageBrowseFragmentPlus.showImageBrowseFragment(baseXpageFragmentWeakReference.get(), null, links, index);
            }
        });

        mIndicatorAdapterX = new IndicatorAdapterX(getContext(), null);
        mIndicatorRvList.setAdapter(mIndicatorAdapterX);

        mAttachRvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The indicator is updated only once scrolling stops. Any failure, such as no snap
                // view being found, is swallowed and leaves the dots as they were.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 停止滚动后按吸附的位置更新指示器
                    if (recyclerView != null && recyclerView.getChildCount() > 0) {
                        try {
                            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) linearSnapHelper.findSnapView(recyclerView.getLayoutManager()).getLayoutParams();
                            int position = layoutParams.getViewAdapterPosition();
                            Log.d("tjl", "当前位置=" + position);
                            mIndicatorAdapterX.setmCurrentIndex(position);
                            // A full rebind is needed because both the previous and the new
                            // current dot change.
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


    /**
     * A null argument is ignored and the previous content stays. Otherwise both lists are cleared
     * and refilled, so each call replaces the shown finding rather than adding to it.
     */
    public void setCimsRoadCheck(CimsRoadCheck cimsRoadCheck) {
        if (cimsRoadCheck == null) {
            return;
        }

        mTxtCkType.setText(cimsRoadCheck.getRcType());
        //附件
        mAttachRvAdapter.clearAll();
        mIndicatorAdapterX.clearAll();
        // 归零
        mIndicatorAdapterX.setmCurrentIndex(0);
        // Resets the highlighted dot to the first attachment of the new list.
        List<String> urlArr = cimsRoadCheck.getRcUrlArr();
        mAttachRvAdapter.addData(urlArr);
        // The same list feeds both adapters, giving one dot per attachment.
        mIndicatorAdapterX.addData(urlArr);

        mBannerSize = mAttachRvAdapter.getItemCount();
        // With no attachments only the no-data text is shown, and the strip container, list and
        // dots are hidden.
        mAttachNoData.setVisibility(mAttachRvAdapter.getItemCount() == 0 ? VISIBLE : GONE);
        mAttachRe.setVisibility(mAttachRvAdapter.getItemCount() == 0 ? GONE : VISIBLE);
        mAttachRvList.setVisibility(mAttachRvAdapter.getItemCount() == 0 ? GONE : VISIBLE);
        mIndicatorRvList.setVisibility(mAttachRvAdapter.getItemCount() == 0 ? GONE : VISIBLE);

        String rcNotes = cimsRoadCheck.getRcNotes();
        List<CollectFromJsonVo> detailJsons = new ArrayList<>();
        // Each key of the notes object becomes a row label, and its value's toString becomes the
        // row text. If rcNotes is not a JSON object, the exception is printed and no rows are
        // added.
        if (!TextUtils.isEmpty(rcNotes)) {
            try {
                JSONObject jsonObject = new JSONObject(rcNotes);
                Iterator iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String fromName = (String) iterator.next();
                    CollectFromJsonVo collectFromJsonVo = new CollectFromJsonVo();
                    // The value is read under the stored key; fromName is then replaced for the
                    // row label.
                    collectFromJsonVo.setValue(jsonObject.get(fromName).toString());
                    // Only for findings of type "安全隐患点" is the label "长度" shown as "高度".
                    if (TextUtils.equals(cimsRoadCheck.getRcType(), "安全隐患点") && TextUtils.equals(fromName, "长度")) {
                        fromName = "高度";
                    }
                    collectFromJsonVo.setKey(fromName);
                    //过滤 路面里程和路面采集时间戳
                    if (TextUtils.equals(fromName, "路面里程") || TextUtils.equals(fromName, "路面采集时间戳")) {
                        //不录入
                    } else {
                        detailJsons.add(collectFromJsonVo);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        mDetailRvAdapter.clearAll();
        mDetailRvAdapter.addData(detailJsons);

        // The no-data text shows only when no rows survived parsing and filtering.
        mDetailNoData.setVisibility(mDetailRvAdapter.getItemCount() == 0 ? VISIBLE : GONE);

        // Runs 10 ms later and recomputes the hidden offset from the panel's current height,
        // because the new rows change it.
        detail.postDelayed(() -> {
            marginBottomDismissPx = -detail.getHeight() + mTopVisiblePx;
            marginBottomVisibilityPx = 0;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) detail.getLayoutParams();
            // If the sheet is already visible and shown, the panel snaps to margin 0 without
            // animation. Otherwise it is placed at the hidden offset, made visible, and slides up
            // through show().
            if (getVisibility() == VISIBLE && isShow) {
                layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, marginBottomVisibilityPx);
                detail.requestLayout();
            } else {
                layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, marginBottomDismissPx);
                detail.requestLayout();
                setVisibility(VISIBLE);
                show();
            }
        }, 10);
    }

    /**
     * Animates only when currently shown, so repeated calls do not replay the slide. The flag ends
     * up false either way.
     */
    private void dismiss() {
        if (isShow) {
            startPropertyAnimation(detail, marginBottomVisibilityPx, marginBottomDismissPx);
        }
        isShow = false;
    }

    /**
     * The mirror of dismiss: it animates only from the hidden state and always leaves isShow true.
     */
    private void show() {
        if (!isShow) {
            startPropertyAnimation(detail, marginBottomDismissPx, marginBottomVisibilityPx);
        }
        isShow = true;
    }

    /**
     * Animates the given view's bottom margin from startY to endY over 400 ms, requesting a layout
     * on every frame.
     */
    private void startPropertyAnimation(View dest, int startY, int endY) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(startY, endY);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currentMarginBottom = (int) valueAnimator.getAnimatedValue();
                if (dest != null) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dest.getLayoutParams();
                    layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, currentMarginBottom);
                    dest.requestLayout();
                }
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The icon is chosen from isShow when the animation ends: the "down" icon while
                // shown, the "up" icon while hidden.
                if (close != null) {
                    close.setImageResource(isShow ? R.drawable.icon_safety_pop_down : R.drawable.icon_safety_pop_up);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.start();
    }


    /**
     * Attachment pages. A path ending in mp4 (any case) gets a play overlay. Paths starting with
     * "http" load from the network, and others load as local files. Both use the default picture
     * as placeholder and error image.
     */
    private class SafetyAttachRvAdapter extends BaseRvAdapter<String> {


        public SafetyAttachRvAdapter(Context context, List<String> datas) {
            super(context, R.layout.item_safety_attach_rv_list, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, String url) {
            ImageView imageView = (ImageView) holder.getView(R.id.safety_pop_attach_img);
            ImageView videoPlayImageView = (ImageView) holder.getView(R.id.safety_pop_attach_video_play_bg);
            ImageView mDeleteBtn = (ImageView) holder.getView(R.id.safety_pop_attach_delete_btn);
            mDeleteBtn.setVisibility(View.GONE);
            videoPlayImageView.setVisibility(GONE);

            holder.getConvertView().getLayoutParams();
            // The test is case-insensitive, so "CLIP.MP4" also shows the play overlay.
            if (url.toLowerCase().endsWith("mp4")) {
                videoPlayImageView.setVisibility(VISIBLE);
            } else {
                videoPlayImageView.setVisibility(GONE);
            }
            if (!TextUtils.isEmpty(url)) {
                if (url.startsWith("http")) {
                    Glide.with(mContext).load(url).apply(GlideMediaLoader.getRequestOptions().placeholder(R.drawable.common_mall_default_pic).error(R.drawable.common_mall_default_pic)).into(imageView);
                } else {

                    Glide.with(mContext).load(new File(url)).apply(GlideMediaLoader.getRequestOptions().placeholder(R.drawable.common_mall_default_pic).error(R.drawable.common_mall_default_pic)).into(imageView);
                }
            }
            setOnItemClick(url, holder.getConvertView(), holder.getIndex());
        }
    }

    private class SafetyDetailRvAdapter extends BaseRvAdapter<CollectFromJsonVo> {


        public SafetyDetailRvAdapter(Context context, List<CollectFromJsonVo> datas) {
            super(context, R.layout.item_safety_detail_rv_list, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, CollectFromJsonVo collectFromJsonVo) {
            View division = holder.getView(R.id.safety_detail_division_view);
            TextView key = (TextView) holder.getView(R.id.key);
            TextView value = (TextView) holder.getView(R.id.value);

            // The divider is hidden only under the last row; with 3 rows, indices 0 and 1 show it.
            division.setVisibility(holder.getIndex() == getItemCount() - 1 ? GONE : VISIBLE);
            key.setText(collectFromJsonVo.getKey());
            value.setText(collectFromJsonVo.getValue());
        }
    }

    /**
     * Dot indicator with one 6 dp circle per attachment: white at mCurrentIndex, grey elsewhere.
     */
    protected class IndicatorAdapterX extends BaseRvAdapter<String> {
        private int mCurrentIndex = 0;
        private Drawable mSelectedDrawable;
        private Drawable mUnselectedDrawable;

        public IndicatorAdapterX(Context context, List<String> datas) {
            super(context, R.layout.item_indicator_rv_list, datas);

            GradientDrawable selectedDrawable = new GradientDrawable();
            selectedDrawable.setShape(GradientDrawable.OVAL);
            selectedDrawable.setColor(0xffffffff);
            // The corner radius is half the size (dimen >> 1); for example, 6 dp at density 3 is
            // 18 px, giving a radius of 9.
            int dimen = PxUtil.dip2px(getContext(), 6);
            selectedDrawable.setSize(dimen, dimen);
            selectedDrawable.setCornerRadius(dimen >> 1);
            mSelectedDrawable = new LayerDrawable(new Drawable[]{selectedDrawable});
            GradientDrawable unselectedDrawable = new GradientDrawable();
            unselectedDrawable.setShape(GradientDrawable.OVAL);
            unselectedDrawable.setColor(0xff888888);
            unselectedDrawable.setSize(dimen, dimen);
            unselectedDrawable.setCornerRadius(dimen >> 1);
            mUnselectedDrawable = new LayerDrawable(new Drawable[]{unselectedDrawable});
        }

        @Override
        public void bindView(CommViewHolder holder, String url) {
            ImageView imageView = (ImageView) holder.getView(R.id.indicator_img);
            imageView.setImageDrawable(mCurrentIndex == holder.getIndex() ? mSelectedDrawable : mUnselectedDrawable);
        }

        /**
         * Only stores the index; callers must notify the adapter afterwards for the dots to
         * change.
         */
        public void setmCurrentIndex(int mCurrentIndex) {
            this.mCurrentIndex = mCurrentIndex;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}

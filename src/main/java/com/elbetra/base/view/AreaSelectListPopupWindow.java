/*
 * Shows a two-level region picker as a full-width popup: the first list holds the regions passed
 * in, and picking one fills the second list with a synthetic "全部区县" entry followed by that
 * region's children. Clicks on either level are reported through OnTaskSelectItemClickListener,
 * and a second-level click also dismisses the popup. setCurrentSelectOption1 rebuilds the second
 * list the same way but does not notify the listener, so setCurrentSelectOption2 can only find an
 * item after the first level has been set. Taps on the backdrop view, or single taps caught by the
 * list touch listeners, close the popup.
 */
package com.elbetra.base.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.base.entity.AadminRegionVo;
import com.elbetra.feature.gljproject.adapter.AreaSelectRvAdapter;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.List;

public class AreaSelectListPopupWindow extends PopupWindow {
    private Context mContext;
    private View mView;

    private RecyclerView mRvStage1;
    private RecyclerView mRvStage2;

    /**
     * Holds its own copy of the caller's regions, so later changes to the caller's list do not
     * alter the first level; passing a null list throws in the constructor's addAll.
     */
    private List<AadminRegionVo> mStageInfoList = new ArrayList<>();

    private AreaSelectRvAdapter mStageSelectAdapter1;
    private AreaSelectRvAdapter mStageSelectAdapter2;

    private OnTaskSelectItemClickListener mListener;

    public AreaSelectListPopupWindow(Context context, List<AadminRegionVo> stageInfoList) {
        super(context);
        mContext=context;
        mStageInfoList.addAll(stageInfoList);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.view_area_list_select_popup_window, null);
        setContentView(mView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-focusable popup does not take key input, so keys such as back go to the window
        // beneath it.
        setFocusable(false);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#59000000")));
        initView();
    }

    /**
     * Sets the whole popup width in pixels; rcvListWidth goes to the first-level adapter only, and
     * the second adapter keeps its own sizing.
     */
    public void setWidthPx(int wholeWidth, int rcvListWidth) {
        setWidth(wholeWidth);
       if (mStageSelectAdapter1 != null) {
            mStageSelectAdapter1.setRcvListWidth(rcvListWidth);
        }
    }

    private void initView() {
        mRvStage1 = mView.findViewById(R.id.view_task_condition_list_1);
        mRvStage2 = mView.findViewById(R.id.view_task_condition_list_2);
        View clickBg = mView.findViewById(R.id.view_task_condition_bg);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.recyclerview_divider));
        mRvStage1.addItemDecoration(dividerItemDecoration);
        // Both lists feed touches to the shared gesture detector. A single tap-up dismisses the
        // popup and reports the event as handled, while the other callbacks return false, so
        // scrolling stays with the list.
        mRvStage1.setOnTouchListener((view, motionEvent) -> mGestureDetector.onTouchEvent(motionEvent));
        mRvStage2.setOnTouchListener((view, motionEvent) -> mGestureDetector.onTouchEvent(motionEvent));

        GridLayoutManager layoutManager1 = new GridLayoutManager(mContext, 1);
        GridLayoutManager layoutManager2 = new GridLayoutManager(mContext, 1);
        mRvStage1.setLayoutManager(layoutManager1);
        mRvStage2.setLayoutManager(layoutManager2);
        // The first adapter gets the copied regions. The second starts with no data and is filled
        // only when a first-level region is selected.
        mStageSelectAdapter1 = new AreaSelectRvAdapter(mContext, mStageInfoList, false);
        mStageSelectAdapter2 = new AreaSelectRvAdapter(mContext, null);
        mStageSelectAdapter1.setOnItemClickListener((aadminRegionVo, view, position) -> {
            if (mListener != null) {
                mListener.onItemClick1(aadminRegionVo);
            }
            // Marks the clicked region, then resets level two: an empty AadminRegionVo replaces
            // its previous selection, and its rows are cleared before the rebuild.
            mStageSelectAdapter1.setCurrentSelectOption(aadminRegionVo);
            mStageSelectAdapter2.setCurrentSelectOption(new AadminRegionVo());
            mStageSelectAdapter2.clearAll();
            // The new level-two rows are one synthetic entry whose parent is the clicked region,
            // then that region's children. For example, a region with 3 children gives 4 rows, and
            // one with null children gives only the synthetic row.
            List<AadminRegionVo> list = new ArrayList<>();
            AadminRegionVo vo = new AadminRegionVo();
            vo.setArName("全部区县");
            vo.setParent(aadminRegionVo);
            list.add(vo);
            List<AadminRegionVo> children = aadminRegionVo.getChildren();
            if (children != null) {
                list.addAll(children);
            }
            mStageSelectAdapter2.addData(list);
        });
        // A second-level pick is final: it is reported, then the popup closes. The synthetic entry
        // arrives here too, with its parent set to the first-level region.
        mStageSelectAdapter2.setOnItemClickListener((aadminRegionVo, view, position) -> {
            if (mListener != null) {
                mListener.onItemClick2(aadminRegionVo);
            }
            dismiss();
        });
        mRvStage1.setAdapter(mStageSelectAdapter1);
        mRvStage2.setAdapter(mStageSelectAdapter2);
        clickBg.setOnClickListener(view -> dismiss());
    }

    /**
     * Restores a first-level selection from outside and rebuilds level two exactly as a click
     * would, but without calling the listener; null is ignored.
     */
    public void setCurrentSelectOption1(AadminRegionVo stageInfoEntity) {
        if (stageInfoEntity == null) return;
        mStageSelectAdapter1.setCurrentSelectOption(stageInfoEntity);
        // A negative index means the region is not in the first-level data, so no scroll happens.
        int i = mStageSelectAdapter1.getCurrentSelectOptionIndex(stageInfoEntity);
        if (i >= 0) {
            mRvStage1.scrollToPosition(i);
        }
        mStageSelectAdapter2.setCurrentSelectOption(new AadminRegionVo());
        mStageSelectAdapter2.clearAll();
        List<AadminRegionVo> list = new ArrayList<>();
        AadminRegionVo vo = new AadminRegionVo();
        vo.setArName("全部区县");
        vo.setParent(stageInfoEntity);
        list.add(vo);
        List<AadminRegionVo> children = stageInfoEntity.getChildren();
        if (children != null) {
            list.addAll(children);
        }
        mStageSelectAdapter2.addData(list);
    }
    /**
     * Only works for an item already in level two, so call setCurrentSelectOption1 with its parent
     * first; null is ignored.
     */
    public void setCurrentSelectOption2(AadminRegionVo stageInfoEntity) {
        if (stageInfoEntity == null) return;
        mStageSelectAdapter2.setCurrentSelectOption(stageInfoEntity);
        int i = mStageSelectAdapter2.getCurrentSelectOptionIndex(stageInfoEntity);
        if (i >= 0) {
            mRvStage2.scrollToPosition(i);
        }
    }
    /**
     * onItemClick1 fires on each first-level click before level two is rebuilt; onItemClick2 fires
     * on each second-level click just before dismiss.
     */
    public interface OnTaskSelectItemClickListener {
        void onItemClick1(AadminRegionVo vo);
        void onItemClick2(AadminRegionVo vo);
    }

    public void setmListener(OnTaskSelectItemClickListener mListener) {
        this.mListener = mListener;
    }

    // 设定 手势监听
    GestureDetector mGestureDetector = new GestureDetector(mContext, new GestureDetector.OnGestureListener() {
        // Returning true reports the tap-up as handled.
        public boolean onSingleTapUp(MotionEvent ev) {
            dismiss();
            return true;
        }

        public boolean onDown(MotionEvent e) {
            return false;
        }

        public boolean onScroll(MotionEvent e1, MotionEvent e2,
                                float distanceX, float distanceY) {
            return false;
        }

        public void onShowPress(MotionEvent e) {
        }

        public void onLongPress(MotionEvent e) {
        }

        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                               float velocityY) {
            return false;
        }
    });
}

/*
 * Shows a full-width drop-down over a translucent dark backdrop, listing the given strings in a
 * one-column RecyclerView. The constructor copies the list, inflates the content view and sets
 * size and background, then initView wires the adapter and the ways to close. Picking an item
 * reports it to mListener and then dismisses, while tapping the backdrop, or a single tap on the
 * list handled by the gesture detector, dismisses without a pick. Callers set the listener and, if
 * needed, the current option before showing the window.
 */
package com.elbetra.feature.rapairmanage.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.feature.rapairmanage.adapter.MinRepTaskSelectRvAdapter;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.List;

public class TaskSelectListPopupWindow extends PopupWindow {
    private Context mContext;
    private RecyclerView mRvStage;
    private View mView;
    private MinRepTaskSelectRvAdapter mStageSelectAdapter;
    private List<String> mStageInfoList = new ArrayList<>();
    private OnTaskSelectItemClickListener mListener;

    /**
     * Only onSingleTapUp claims an event, and it dismisses the window; every other callback
     * returns false, so scrolls and flings are not consumed.
     */
    GestureDetector mGestureDetector = new GestureDetector(mContext, new GestureDetector.OnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            TaskSelectListPopupWindow.this.dismiss();
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
    });

    public TaskSelectListPopupWindow(Context context, List<String> stageList) {
        super(context);
        this.mContext = context;
        // Items are copied into this window's own list, so later changes to the caller's list do
        // not reach the adapter.
        this.mStageInfoList.addAll(stageList);
        mView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_task_list_select_popup_window, null);

        this.setContentView(mView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // With focus off, the window does not take input focus; closing relies on the listeners
        // set in initView or on calls from the owner.
        this.setFocusable(false);

        ColorDrawable mColorDrawable = new ColorDrawable(Color.parseColor("#59000000"));
        this.setBackgroundDrawable(mColorDrawable);

        initView();
    }

    /**
     * initView always runs in the constructor, so the adapter exists by now and the list width is
     * always forwarded.
     */
    public void setWidthPx(int width, int rcvListWidth) {
        this.setWidth(width);
        if (mStageSelectAdapter != null) {
            mStageSelectAdapter.setRcvListWidth(rcvListWidth);
        }
    }

    private void initView() {
        mRvStage = (RecyclerView) mView.findViewById(R.id.view_task_condition_list);
        View bgView = mView.findViewById(R.id.view_task_condition_bg);

        mRvStage.setOnTouchListener((v, event) -> {
            return mGestureDetector.onTouchEvent(event);
        });

        GridLayoutManager manager = new GridLayoutManager(mContext, 1);
        mRvStage.setLayoutManager(manager);
        mStageSelectAdapter = new MinRepTaskSelectRvAdapter(mContext, mStageInfoList);
        // The listener runs before dismiss, so the owner handles the pick before its own dismiss
        // listener fires.
        mStageSelectAdapter.setOnItemClickListener((data, view, position) -> {
            if (mListener != null) {
                mListener.onItemClick(data);
            }
            dismiss();
        });

        mRvStage.setAdapter(mStageSelectAdapter);

        bgView.setOnClickListener(v -> dismiss());
    }

    /**
     * A negative index from the adapter means the option is not in the list, and the scroll
     * position is left unchanged.
     */
    public void setCurrentSelectOption(String currentSelectOption) {
        mStageSelectAdapter.setCurrentSelectOption(currentSelectOption);
        int selectIdx = mStageSelectAdapter.getCurrentSelectOptionIndex(currentSelectOption);
        if (selectIdx >= 0) {
            mRvStage.scrollToPosition(selectIdx);
        }
    }

    public void setmListener(OnTaskSelectItemClickListener mListener) {
        this.mListener = mListener;
    }

    public interface OnTaskSelectItemClickListener {
        void onItemClick(String selectSureOption);
    }
}

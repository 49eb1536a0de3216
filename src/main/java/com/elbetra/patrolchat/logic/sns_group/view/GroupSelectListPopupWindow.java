/*
 * Lists strings in a one-column RecyclerView inside a full-width, content-high popup over a
 * translucent black background, and reports a picked string through
 * OnGroupSelectItemClickListener. Picking an item calls the listener, then closes the popup. A
 * completed single tap seen by the list's own touch listener also closes it.
 */
package com.elbetra.patrolchat.logic.sns_group.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.base.adapter.OnItemClickListener;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.List;

public class GroupSelectListPopupWindow extends PopupWindow implements
        View.OnTouchListener {

    private Context context;
    private View    mView;
    private List<String>                mStageInfoList = new ArrayList<>();
    private RecyclerView                mRvStage;
    private GroupSelectRvAdapter      mStageSelectAdapter;
    private OnGroupSelectItemClickListener   mListener;

    public GroupSelectListPopupWindow(Context context, List<String> lists) {
        super(context);
        this.context = context;
        // The caller's list is copied, so later changes to it do not reach the adapter. Passing
        // null fails here with a NullPointerException.
        this.mStageInfoList.addAll(lists);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.view_group_list_select_popup_window, null);
        this.setContentView(mView);
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // The popup is not focusable, so touches outside it still reach the window beneath, such
        // as the tabs that opened it.
        this.setFocusable(false);
        // An alpha byte of 0xb0 gives a mostly opaque black behind the list.
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        this.setTouchable(true);
        initView();
    }

    private void initView() {
        mRvStage = (RecyclerView) mView.findViewById(R.id.view_stage_condition_list);
        mRvStage.setOnTouchListener(this);
        mRvStage.setLayoutManager(new GridLayoutManager(context, 1));
        mStageSelectAdapter = new GroupSelectRvAdapter(context, mStageInfoList);
        mStageSelectAdapter.setOnItemClickListener(new OnItemClickListener<String>() {

            @Override
            public void onItemClick(String itemData, View view, int position) {
                // The listener may be unset; the popup closes either way.
                if (mListener != null) {
                    mListener.onItemClick(itemData);
                }
                dismiss();
            }
        });
        mRvStage.setAdapter(mStageSelectAdapter);
    }

    public void setmListener(OnGroupSelectItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return mGestureDetector.onTouchEvent(event);
    }

    GestureDetector    mGestureDetector = new GestureDetector(context, new GestureDetector.OnGestureListener() {

        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }

        // This is the only callback that consumes its event: a tap released without moving
        // dismisses the popup.
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            dismiss();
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

    public interface OnGroupSelectItemClickListener {
        void onItemClick(String itemData);
    }

}

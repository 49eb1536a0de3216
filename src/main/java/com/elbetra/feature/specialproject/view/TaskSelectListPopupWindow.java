/*
 * Drop-down popup listing text options in a single-column RecyclerView over a translucent dark
 * background. Tapping an option reports its text through OnTaskSelectItemClickListener and then
 * closes the popup; a tap on the background view, or a single tap handled by the list itself,
 * closes it without a pick. The options are copied at construction, and setCurrentSelectOption
 * relies on the adapter built in the constructor.
 */
package com.elbetra.feature.specialproject.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.feature.specialproject.adapter.SpeTaskSelectRvAdapter;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 阶段问题筛选条件弹框
 */
public class TaskSelectListPopupWindow extends PopupWindow {

    private View mView;
    private Context mContext;
    private RecyclerView mRvStage;
    /**
     * Own copy of the options: addAll at construction means later changes to the caller's list do
     * not reach it.
     */
    private List<String> mStageInfoList = new ArrayList<>();
    private SpeTaskSelectRvAdapter mStageSelectAdapter;
    /**
     * Used only by the list's touch listener; onSingleTapUp is the one callback that acts.
     */
    GestureDetector mGestureDetector;
    private OnTaskSelectItemClickListener mListener;//选择弹框条件监听

    /**
     * Sets full width, wrapped height and no focus; without focus the popup gets no key events, so
     * a back press goes to the window beneath.
     */
    public TaskSelectListPopupWindow(Context context,List<String> stageLists) {
        super(context);
        mContext = context;
        mStageInfoList.addAll(stageLists);

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 引入窗口配置文件
        mView = inflater.inflate(R.layout.spe_view_task_condition_list, null);
        //启动手势监测器，单击时关闭弹框
        mGestureDetector = new GestureDetector(mContext, new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Closes on a single tap and returns true, so the touch listener reports that up
                // event as consumed.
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
        // 设置弹出窗体的View
        this.setContentView(mView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体不获取焦点
        this.setFocusable(false);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#59000000"));
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        // Runs after the content view is inflated, since it looks up views inside mView.
        initView();

    }

    private void initView() {
        mRvStage = mView.findViewById(R.id.spe_view_task_condition_rv);
        View view = mView.findViewById(R.id.view_task_condition_bg);

        // Its return value decides whether the list's own onTouchEvent still runs: true skips it,
        // false lets it run.
        mRvStage.setOnTouchListener((v,event)->{
            //注册手势事件
            return mGestureDetector.onTouchEvent(event);
        });

        // One span gives a single column.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext,1);
        mRvStage.setLayoutManager(layoutManager);
        //初始化adapter,并添加点击监听
        mStageSelectAdapter = new SpeTaskSelectRvAdapter(mContext, mStageInfoList);
        // The listener is called before dismiss, so the pick is delivered before any dismiss
        // listener runs; with no listener the tap only closes the popup.
        mStageSelectAdapter.setOnItemClickListener((text,view1,position)->{
            if (mListener != null) {
                //监听传值
                mListener.onItemClick(text);
            }
            dismiss();
        });
        mRvStage.setAdapter(mStageSelectAdapter);

        //点击半透明背景监听
        view.setOnClickListener(v->{
            dismiss();
        });

    }
    //设置选择的文字
    public void setCurrentSelectOption(String selectOption) {
        // Delegates to the adapter the constructor already created, so it can be called right
        // after construction.
        mStageSelectAdapter.setCurrentSelectOption(selectOption);
    }

    //回调监听
    public interface OnTaskSelectItemClickListener {
        void onItemClick(String selectOption);
    }
    //回调监听
    public void setmListener(OnTaskSelectItemClickListener mListener) {
        // Read on each item click, so it can be set at any time before a pick.
        this.mListener = mListener;
    }

}

/*
 * Filter bar with two drop-down triggers, one for project type (three options) and one for status
 * (four options). Tapping a trigger highlights it, flips its arrow and opens a
 * TaskSelectListPopupWindow below the bar with the stored choice marked; tapping the same trigger
 * again while its popup shows closes it. A pick stores the option and reports it through
 * OnSelectItemClickListener, on the type or the status callback according to select. Only one
 * popup shows at a time, since opening one closes the other.
 */
package com.elbetra.feature.specialproject.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 专巡审核工程列表头部筛选条件view
 */
public class SpecialTaskSelectView extends LinearLayout {

    /**
     * Which trigger opened the popup: SELECT_TYPE for the project-type list, SELECT_ROAD for the
     * status list.
     */
    private static final int SELECT_TYPE = 1;
    private static final int SELECT_ROAD = 2;
    private LinearLayout mSureLin;
    private LinearLayout mRoadLin;
    private LinearLayout mOrgLin;
    private TextView mSureTxt;
    private TextView mRoadTxt;
    private TextView mTaskOrgTxtIconfont;
    private TextView mTaskSureTxtIconfont;
    private TextView mTaskRoadTxtIconfont;
    private Context mContext;
    private TaskSelectListPopupWindow mTaskSelectPopView;
    private PopupWindow popupWindow;
    /**
     * Set by the trigger tapped last; read when an option is picked to decide which stored choice
     * and which callback it updates.
     */
    private int select=SELECT_TYPE;//选择的条件：1工程类型、2状态
    /**
     * Stored choices, passed to each new popup to mark the current option; they change only when
     * an option is picked.
     */
    private String selectSureOption="大中修工程";//选择的工程类型条件
    private String selectRoadOption="全部";//选择的状态条件

    private OnSelectItemClickListener onSelectItemClickListener;
    /**
     * Trigger of the popup opened last; -1 at start so the first tap is never taken as a repeat.
     */
    private int lastSelect=-1;

    public SpecialTaskSelectView(Context context) {
        super(context);
        initView(context);
    }

    public SpecialTaskSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SpecialTaskSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        View view = inflate(context, R.layout.view_special_project_list_select, this);
        mSureLin = view.findViewById(R.id.task_select_gclx_lin);
        mRoadLin = view.findViewById(R.id.task_select_gctype_lin);
        mSureTxt = view.findViewById(R.id.task_select_gclx_txt);
        mRoadTxt = view.findViewById(R.id.task_select_gctype_txt);
        mTaskSureTxtIconfont = view.findViewById(R.id.task_gclx_icon_txt);
        mTaskRoadTxtIconfont = view.findViewById(R.id.task_gctype_icon_txt);
        mTaskRoadTxtIconfont.setTypeface(Typeface.createFromAsset(context.getAssets(), "iconfont/iconfont.ttf"));
        mTaskSureTxtIconfont.setTypeface(Typeface.createFromAsset(context.getAssets(), "iconfont/iconfont.ttf"));

        // Builds the three type options anew on each tap, shows this trigger as open and the other
        // as idle, then opens or toggles the popup.
        mSureLin.setOnClickListener(v -> {
            List<String> stageInfoList = new ArrayList<>();
            stageInfoList.add("大中修工程");
            stageInfoList.add("小修工程");
            stageInfoList.add("其他工程");
            select=SELECT_TYPE;
            mTaskSureTxtIconfont.setText(R.string.iconfont_arrow_up);
            mSureTxt.setTextColor(Color.parseColor("#498ED6"));
            mRoadTxt.setTextColor(Color.parseColor("#000000"));

            showSelectLists(stageInfoList,select);
        });

        // Same as the type trigger, for the four status options.
        mRoadLin.setOnClickListener(v -> {
            List<String> stageInfoList = new ArrayList<>();
            stageInfoList.add("全部");
            stageInfoList.add("计划");
            stageInfoList.add("施工中");
            stageInfoList.add("已完工");
            select=SELECT_ROAD;
            mTaskRoadTxtIconfont.setText(R.string.iconfont_arrow_up);
            mRoadTxt.setTextColor(Color.parseColor("#498ED6"));
            mSureTxt.setTextColor(Color.parseColor("#000000"));
            showSelectLists(stageInfoList,select);
        });

    }

    //弹出框显示，再次点击同一条件时关闭
    private void showSelectLists(List<String> stageLists,final int lastSelect){
        // The parameter lastSelect is the trigger just tapped and this.lastSelect the one before
        // it. A repeated tap while its popup shows closes it, and that popup's dismiss listener
        // resets the arrow and colour the click handler had just set.
        if(this.lastSelect==lastSelect&&mTaskSelectPopView!=null&&mTaskSelectPopView.isShowing()){
            mTaskSelectPopView.dismiss();
            mTaskSelectPopView= null;
            return;
        }
        // Closing the other trigger's popup runs its dismiss listener, which restores that
        // trigger's arrow and colour.
        if(popupWindow !=null &&popupWindow.isShowing()){
            popupWindow.dismiss();
        }
        this.lastSelect=lastSelect;

        // A fresh popup is built for every opening, so its options and marked choice always come
        // from this call.
        mTaskSelectPopView = new TaskSelectListPopupWindow(getContext(), stageLists);
        // A pick stores the option and forwards it even when it equals the stored one; with no
        // listener set only the stored option changes.
        mTaskSelectPopView.setmListener(selectOption->{
            if(select==SELECT_TYPE){
                selectSureOption = selectOption;
                if (onSelectItemClickListener!=null){
                    onSelectItemClickListener.doOnTypeClick(selectOption);
                }
            }
            if(select==SELECT_ROAD){
                selectRoadOption = selectOption;
                if (onSelectItemClickListener!=null){
                    onSelectItemClickListener.doStatusClick(selectOption);
                }
            }

        });
        if(lastSelect==SELECT_TYPE){
            mTaskSelectPopView.setCurrentSelectOption(selectSureOption);
        }
        if(lastSelect==SELECT_ROAD){
            mTaskSelectPopView.setCurrentSelectOption(selectRoadOption);
        }

        // Anchored below the whole bar, not below the tapped trigger.
        mTaskSelectPopView.showAsDropDown(this);
        mTaskSelectPopView.setOnDismissListener(()->{
            // Uses the captured parameter, so each popup resets the trigger that opened it even
            // after select has moved on.
            if(lastSelect==SELECT_TYPE){
                mTaskSureTxtIconfont.setText(R.string.iconfont_arrow_down);
                mSureTxt.setTextColor(Color.parseColor("#000000"));
            }
            if(lastSelect==SELECT_ROAD){
                mTaskRoadTxtIconfont.setText(R.string.iconfont_arrow_down);
                mRoadTxt.setTextColor(Color.parseColor("#000000"));
            }
        });

        // Kept as the popup to close when another opens or pupDissmiss is called.
        popupWindow = mTaskSelectPopView;
    }
    //关闭弹出框
    public void pupDissmiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
    //返回时关闭正在显示的弹出框
    public void back(){
        if(mTaskSelectPopView!=null&&mTaskSelectPopView.isShowing()){
            mTaskSelectPopView.dismiss();
        }
    }
    //回调监听
    public interface OnSelectItemClickListener {
        /**
         * Called for each pick in the type popup, repeats included; doStatusClick is the same for
         * the status popup.
         */
        void doOnTypeClick(String selectSureOption);

        void doStatusClick(String selectRoadOption);
    }
    //回调监听
    public void setOnSelectItemClickListener(OnSelectItemClickListener onSelectItemClickListener) {
        this.onSelectItemClickListener = onSelectItemClickListener;
    }
}

/*
 * Shows two drop-down tabs, one for group status and one for an event type, and turns a tap on
 * either into a list popup under this view. The select field records which tab opened the popup.
 * The popup's item and dismiss callbacks both read select to choose which label and arrow icon to
 * update and which listener method to call. Only one popup is tracked at a time, in
 * mGroupListSelectPopupWindow and its alias popupWindow, so pupDissmiss can close it from outside.
 */
package com.elbetra.patrolchat.logic.sns_group.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.List;

public class GroupPopupSelectView extends LinearLayout {

    private Context             mContext;
    private View                mBtnGroupTypeLin;
    private GroupSelectListPopupWindow     mGroupListSelectPopupWindow;
    private PopupWindow popupWindow;
    /**
     * These are the two values held in select; SELECT_GROUP_STATUS is also the starting value.
     */
    private static final int    SELECT_GROUP_STATUS = 1;
    private static final int    SELECT_GROUP_TYPE   = 2;
    private int                 select              = SELECT_GROUP_STATUS;
    private OnSelectItemClickListener onSelectItemClickListener;

    private LinearLayout mBtnGroupStatusLin;
    private TextView    mGroupStatusTxt;
    private TextView    mGroupTypeTxt;
    private TextView    mGroupTypeTxtIconfont;
    private TextView    mGroupStatusTxtIconfont;


    public GroupPopupSelectView(Context context) {
        super(context);
        initView(context);
    }

    public GroupPopupSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GroupPopupSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * All three constructors share this setup. The layout is inflated with this view as parent, so
     * the views found here are its own children. Both arrow labels draw their glyphs from the
     * bundled icon font, and each switches between its up and down string resources as the popup
     * opens and closes.
     */
    private void initView(Context context) {
        mContext = context;
        View _view = inflate(context, R.layout.view_group_list_select, this);
        mBtnGroupStatusLin = _view.findViewById(R.id.condition_select_group_status_lin);
        mBtnGroupTypeLin = _view.findViewById(R.id.condition_select_group_type_lin);
        mGroupTypeTxt = _view.findViewById(R.id.condition_select_group_type_txt);
        mGroupStatusTxt = _view.findViewById(R.id.condition_select_group_status_txt);
        mGroupTypeTxtIconfont = _view.findViewById(R.id.condition_group_type_txt);
        mGroupStatusTxtIconfont = _view.findViewById(R.id.condition_group_status_txt);
        mGroupTypeTxtIconfont.setTypeface(Typeface.createFromAsset(context.getAssets(), "iconfont/iconfont.ttf"));
        mGroupStatusTxtIconfont.setTypeface(Typeface.createFromAsset(context.getAssets(), "iconfont/iconfont.ttf"));

        mBtnGroupStatusLin.setOnClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            List<String> groupStatus = new ArrayList<>();
                            groupStatus.add("正常");
                            groupStatus.add("封禁");
                            groupStatus.add("删除");
                            // select must be set before showSelectLists, because the callbacks
                            // created there read it when they run, not when they are created.
                            select = SELECT_GROUP_STATUS;
                            mGroupStatusTxtIconfont.setText(R.string.iconfont_arrow_up);
                            showSelectLists(groupStatus);
                        }
                    });

        mBtnGroupTypeLin.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                List<String> groupTypes = new ArrayList<>();
                groupTypes.add("巡查事件");
                groupTypes.add("维修事件");
                select = SELECT_GROUP_TYPE;
                mGroupTypeTxtIconfont.setText(R.string.iconfont_arrow_up);
                showSelectLists(groupTypes);
            }
        });
    }

    /**
     * 设置dialog tab的显示或不显示
     * @param showEventType
     * @param showEventStatus
     */
    public void setTableVisibiliy(boolean showEventType, boolean showEventStatus){
        // The first flag controls the status tab and removes it from layout when false. The second
        // controls the type tab, which only turns invisible and keeps its space.
        mBtnGroupStatusLin.setVisibility(showEventType ? View.VISIBLE : View.GONE);
        mBtnGroupTypeLin.setVisibility(showEventStatus ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * item 的弹出框
     * */
    private void showSelectLists(List<String> lists) {
        // A tap while the tracked popup is still showing works as a toggle: it only closes the
        // popup and does not open the newly requested list. Once the popup has closed itself, for
        // example after an item pick, it is no longer showing, so the next tap builds a fresh
        // window.
        if (mGroupListSelectPopupWindow != null && mGroupListSelectPopupWindow.isShowing()) {
            mGroupListSelectPopupWindow.dismiss();
            mGroupListSelectPopupWindow = null;
        } else {
            // Closes any earlier window still held in popupWindow before a new one replaces it.
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            mGroupListSelectPopupWindow = new GroupSelectListPopupWindow(getContext(), lists);
            mGroupListSelectPopupWindow
                    .setmListener(new GroupSelectListPopupWindow.OnGroupSelectItemClickListener() {

                        @Override
                        public void onItemClick(String _item) {
                            if(select  == SELECT_GROUP_STATUS) {
                                mGroupStatusTxt.setText(_item);
                                if (onSelectItemClickListener != null) {
                                    onSelectItemClickListener.doOnGroupStatusClick(_item);
                                }
                            }else if(select == SELECT_GROUP_TYPE){
                                mGroupTypeTxt.setText(_item);
                                if (onSelectItemClickListener != null) {
                                    onSelectItemClickListener.doOnEventTypeClick(_item);
                                }
                            }
                        }
                    });
            mGroupListSelectPopupWindow.showAsDropDown(this);
            // Runs however the popup closes, including after an item pick, and lowers the arrow of
            // whichever tab select names at that moment.
            mGroupListSelectPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if(select  == SELECT_GROUP_STATUS) {
                        mGroupStatusTxtIconfont.setText(R.string.iconfont_arrow_down);
                    }else if(select == SELECT_GROUP_TYPE){
                        mGroupTypeTxtIconfont.setText(R.string.iconfont_arrow_down);
                    }
                }
            });
            // Kept so pupDissmiss and the next showSelectLists call reach the same window.
            popupWindow = mGroupListSelectPopupWindow;
        }
    }

    /**
     * 下拉框消失
     */
    public void pupDissmiss(){
        // Dismisses the last window built, even if it has already closed; the reference is not
        // cleared.
        if(popupWindow != null){
            popupWindow.dismiss();
        }
    }

    public void setOnSelectItemClickListener(OnSelectItemClickListener onSelectItemClickListener) {
        this.onSelectItemClickListener = onSelectItemClickListener;
    }

    public interface OnSelectItemClickListener {
        //事件类型
        void doOnEventTypeClick(String eventType);
        //群状态
        void doOnGroupStatusClick(String eventStatus);
    }

}

/*
 * A three-column filter bar. Tapping a column highlights its label, turns its arrow up and drops a
 * TaskSelectListPopupWindow of options below the bar. Picking an option stores it for that column
 * and passes it to the registered OnSelectItemClickListener. The field select tracks the active
 * column and lastSelect tracks which column owns the open popup, so tapping that column again
 * closes the popup instead of reopening it. Each popup's dismiss listener resets its own column's
 * arrow and colour, and back() lets a host close the popup on the back key.
 */
package com.elbetra.feature.higwaypropetymaintin.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elbetra.feature.rapairmanage.view.TaskSelectListPopupWindow;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.List;

public class OccListSelectView extends LinearLayout {

    /**
     * Label recoloured for the SELECT_SGTYPE column; mRoadTxt and mSbTxt do the same for the other
     * two columns.
     */
    private TextView mSureTxt;

    private TextView mRoadTxt;

    private TextView mSbTxt;

    private LinearLayout mSgTypeLin;

    private LinearLayout mRoadLin;

    private LinearLayout mSbLin;

    /**
     * Active column, one of the SELECT_ constants; when an option is picked, it decides which
     * stored value and callback receive it.
     */
    private int select = 1;
    /**
     * Last option picked per column, starting at 全部; given to the popup as its current option
     * whenever that column is reopened.
     */
    private String selectSureOption = "全部";
    private String selectSbOption = "全部";
    private String selectRoadOption = "全部";
    private static final int SELECT_SGTYPE = 1;
    private static final int SELECT_ROAD = 2;
    private static final int SELECT_SB = 3;

    /**
     * Null after a repeat-tap close; popupWindow points at the same object but is never cleared.
     */
    private TaskSelectListPopupWindow mConstructSelectPopView;
    private PopupWindow popupWindow;
    private TextView mConstructSgTypeTxtIconfont;
    private TextView mConstructRoadTxtIconfont;
    private TextView mConstructSbTxtIconfont;
    /**
     * -1 matches no SELECT_ constant, so the first tap is never treated as a repeat tap.
     */
    private int lastSelect = -1;

    private Context mContext;
    private OnSelectItemClickListener onSelectItemClickListener;

    /**
     * Each method receives the picked text: doOnJaztClick for SELECT_SGTYPE, doOnRoadClick for
     * SELECT_ROAD, doOnSbClick for SELECT_SB.
     */
    public interface OnSelectItemClickListener {
        void doOnJaztClick(String name);

        void doOnRoadClick(String name);

        void doOnSbClick(String name);
    }


    public OccListSelectView(final Context context) {
        super(context);
        initView(context);
    }

    public OccListSelectView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OccListSelectView(final Context context, final AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Shared by all three constructors; inflates the layout with this view as parent before any
     * lookups.
     */
    private void initView(Context context) {
        mContext = context;
        View view = inflate(context, R.layout.view_hwp_occ_list_select, this);
        mSgTypeLin = (LinearLayout) view.findViewById(R.id.occ_select_sgtype_lin);
        mRoadLin = (LinearLayout) view.findViewById(R.id.occ_select_road_lin);
        mSbLin = (LinearLayout) view.findViewById(R.id.occ_select_sb_lin);

        mSureTxt = (TextView) view.findViewById(R.id.occ_select_sure_txt);
        mRoadTxt = (TextView) view.findViewById(R.id.occ_select_road_txt);
        mSbTxt = (TextView) view.findViewById(R.id.occ_select_sb_txt);

        mConstructSgTypeTxtIconfont = (TextView) view.findViewById(R.id.construct_sgtype_icon_txt);
        mConstructRoadTxtIconfont = (TextView) view.findViewById(R.id.construct_road_icon_txt);
        mConstructSbTxtIconfont = (TextView) view.findViewById(R.id.construct_sb_icon_txt);
        // The arrow views draw glyphs from the bundled icon font, so their text comes from
        // iconfont string resources.
        mConstructRoadTxtIconfont.setTypeface(Typeface.createFromAsset(context.getAssets(), "iconfont/iconfont.ttf"));
        mConstructSgTypeTxtIconfont.setTypeface(Typeface.createFromAsset(context.getAssets(), "iconfont/iconfont.ttf"));
        mConstructSbTxtIconfont.setTypeface(Typeface.createFromAsset(context.getAssets(), "iconfont/iconfont.ttf"));

        // Each tap builds a fresh option list and leaves the open-or-close decision to
        // showSelectLists.
        mSgTypeLin.setOnClickListener(v -> {
            List<String> list = new ArrayList<>();
            list.add("全部");
            list.add("已结案");
            list.add("未结案");

            select = SELECT_SGTYPE;
            updateSelectIconTxt();
            showSelectLists(list, select);
        });

        mRoadLin.setOnClickListener(v -> {
            List<String> list = new ArrayList<>();
            list.add("全部");
            list.add("上行方向");
            list.add("下行方向");
            list.add("上下双向");

            select = SELECT_ROAD;
            mConstructRoadTxtIconfont.setText(R.string.iconfont_arrow_up);
            mRoadTxt.setTextColor(Color.parseColor("#498ED6"));
            mSureTxt.setTextColor(Color.parseColor("#000000"));
            mSbTxt.setTextColor(Color.parseColor("#000000"));

            showSelectLists(list, select);
        });

        mSbLin.setOnClickListener(v -> {
            List<String> list = new ArrayList<>();
            // This column offers only 全部, so picking from it always reports that value.
            list.add("全部");

            select = SELECT_SB;
            mConstructSbTxtIconfont.setText(R.string.iconfont_arrow_up);
            mSbTxt.setTextColor(Color.parseColor("#498ED6"));
            mSureTxt.setTextColor(Color.parseColor("#000000"));
            mRoadTxt.setTextColor(Color.parseColor("#000000"));

            showSelectLists(list, select);
        });
    }

    /**
     * Sets all three columns from select alone: the active one gets the up arrow and #498ED6, the
     * other two the down arrow and black.
     */
    private void updateSelectIconTxt() {
        mConstructSgTypeTxtIconfont.setText(select == SELECT_SGTYPE ? R.string.iconfont_arrow_up : R.string.iconfont_arrow_down);
        mConstructRoadTxtIconfont.setText(select == SELECT_ROAD ? R.string.iconfont_arrow_up : R.string.iconfont_arrow_down);
        mConstructSbTxtIconfont.setText(select == SELECT_SB ? R.string.iconfont_arrow_up : R.string.iconfont_arrow_down);

        mSureTxt.setTextColor(Color.parseColor(select == SELECT_SGTYPE ? "#498ED6" : "#000000"));
        mRoadTxt.setTextColor(Color.parseColor(select == SELECT_ROAD ? "#498ED6" : "#000000"));
        mSbTxt.setTextColor(Color.parseColor(select == SELECT_SB ? "#498ED6" : "#000000"));
    }

    /**
     * The parameter lastSelect shadows the field; the field is written through
     * OccListSelectView.this, and the dismiss listener captures the parameter.
     */
    private void showSelectLists(final List<String> list, int lastSelect) {
        // Repeat tap: tap road (field becomes 2), then tap road while its popup shows; the popup
        // is dismissed, its listener resets road's arrow and colour, and the reference is dropped.
        if (lastSelect == OccListSelectView.this.lastSelect && null != mConstructSelectPopView && mConstructSelectPopView.isShowing()) {
            mConstructSelectPopView.dismiss();

            mConstructSelectPopView = null;
            return;
        }


        // A popup left from another column is closed first; its own dismiss listener resets only
        // its own column.
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        OccListSelectView.this.lastSelect = lastSelect;
        mConstructSelectPopView = new TaskSelectListPopupWindow(getContext(), list);
        // Routes by the field select at pick time, stores the text in that column's field and
        // calls the matching listener method if one is set.
        mConstructSelectPopView.setmListener(selectOptionName -> {
            if (select == SELECT_SGTYPE) {
                selectSureOption = selectOptionName;
                if (onSelectItemClickListener != null) {
                    onSelectItemClickListener.doOnJaztClick(selectOptionName);
                }
            } else if (select == SELECT_ROAD) {//道路
                selectRoadOption = selectOptionName;
                if (onSelectItemClickListener != null) {
                    onSelectItemClickListener.doOnRoadClick(selectOptionName);
                }
            } else if (select == SELECT_SB) {
                selectSbOption = selectOptionName;
                if (onSelectItemClickListener != null) {
                    onSelectItemClickListener.doOnSbClick(selectOptionName);
                }
            }
        });
        // Seeds the popup with this column's earlier choice so reopening shows it as current.
        if (lastSelect == SELECT_SGTYPE) {
            mConstructSelectPopView.setCurrentSelectOption(selectSureOption);
        } else if (lastSelect == SELECT_ROAD) {
            mConstructSelectPopView.setCurrentSelectOption(selectRoadOption);
        } else if (lastSelect == SELECT_SB) {
            mConstructSelectPopView.setCurrentSelectOption(selectSbOption);
        }
        mConstructSelectPopView.showAsDropDown(this);

        // Captures the column this popup was opened for, so closing it because another column
        // opened resets the old column, not the newly active one.
        mConstructSelectPopView.setOnDismissListener(() -> {
            if (lastSelect == SELECT_SGTYPE) {
                mConstructSgTypeTxtIconfont.setText(R.string.iconfont_arrow_down);
                mSureTxt.setTextColor(Color.parseColor("#000000"));
            } else if (lastSelect == SELECT_ROAD) {
                mConstructRoadTxtIconfont.setText(R.string.iconfont_arrow_down);
                mRoadTxt.setTextColor(Color.parseColor("#000000"));
            } else if (lastSelect == SELECT_SB) {
                mConstructSbTxtIconfont.setText(R.string.iconfont_arrow_down);
                mSbTxt.setTextColor(Color.parseColor("#000000"));
            }
        });

        // Kept so pupDissmiss and the next call here can still reach the popup after
        // mConstructSelectPopView is nulled.
        popupWindow = mConstructSelectPopView;
    }

    /**
     * Dismisses the last popup if one was ever created, without checking whether it is showing.
     */
    public void pupDissmiss() {
        if (null != popupWindow) {
            popupWindow.dismiss();
        }
    }

    public void setOnSelectItemClickListener(OnSelectItemClickListener listener) {
        onSelectItemClickListener = listener;
    }

    //返回true已消费
    public boolean back() {
        // Checks only mConstructSelectPopView, so after a repeat-tap close has nulled it this
        // returns false.
        if (null != mConstructSelectPopView && mConstructSelectPopView.isShowing()) {
            mConstructSelectPopView.dismiss();
            return true;
        }
        return false;
    }
}

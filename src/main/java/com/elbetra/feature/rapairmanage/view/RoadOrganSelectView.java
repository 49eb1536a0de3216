/*
 * Shows a tappable label that drops a TaskSelectListPopupWindow of two fixed options directly
 * below this view, and writes the chosen option back into the label. Each tap goes through
 * showSelectLists, which either closes the list already open for the same selector or replaces any
 * open pop-up with a new one. The current choice lives in selectSureOption; it is passed to each
 * new pop-up so it is marked, and every pick is forwarded to an optional
 * OnSelectItemClickListener. While a list is open the arrow points up and the label is blue, and
 * the pop-up's dismiss listener restores both.
 */
package com.elbetra.feature.rapairmanage.view;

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

public class RoadOrganSelectView extends LinearLayout {
    /**
     * The only selector id in use; select and lastSelect are compared against it.
     */
    private static final int SELECT_SURE = 1;
    private LinearLayout mSureLin;
    private TextView mSureTxt;
    private TextView mTaskSureTxtIconfont;
    private int select = SELECT_SURE;
    private String selectSureOption = "路线";
    private PopupWindow popupWindow;
    private Context mContext;
    /**
     * Id of the selector whose list was opened last, -1 before the first tap.
     */
    private int lastSelect = -1;
    private TaskSelectListPopupWindow mTaskSelectPopView;
    private OnSelectItemClickListener onSelectItemClickListener;

    public RoadOrganSelectView(Context context) {
        super(context);
        initView(context);
    }

    public RoadOrganSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RoadOrganSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        View view = inflate(context, R.layout.view_road_organ_select, this);
        mSureLin = (LinearLayout) view.findViewById(R.id.road_organ_select_sure_lin);
        mSureTxt = (TextView) view.findViewById(R.id.road_organ_select_sure_txt);
        mTaskSureTxtIconfont = (TextView) view.findViewById(R.id.road_organ_sure_icon_txt);
        mTaskSureTxtIconfont.setTypeface(Typeface.createFromAsset(context.getAssets(), "iconfont/iconfont.ttf"));
        // Each tap builds a new two-item list and switches the arrow and label color to the open
        // state before the list is shown or toggled closed.
        mSureLin.setOnClickListener(v -> {
            List<String> list = new ArrayList<>();
            list.add("路线");
            list.add("机构");
            select = SELECT_SURE;
            mTaskSureTxtIconfont.setText(R.string.iconfont_arrow_up);
            mSureTxt.setTextColor(Color.parseColor("#498ED6"));
            showSelectLists(list, select);
        });
    }

    /**
     * The parameter shadows the field: this.lastSelect is the previously opened selector, while
     * the plain name is the one just tapped, which the lambdas below capture.
     */
    private void showSelectLists(List<String> list, int lastSelect) {
        //如果当前已经打开了列表,而且之前选择的是同一个condition再点一次就关闭相关的列表,否则都执行
        if (this.lastSelect == lastSelect && mTaskSelectPopView != null && mTaskSelectPopView.isShowing()) {
            mTaskSelectPopView.dismiss();
            mTaskSelectPopView = null;
            return;
        }
        // popupWindow still points at the last pop-up even after mTaskSelectPopView has been
        // nulled, so any older list is closed before a new one opens.
        if (this.popupWindow != null && this.popupWindow.isShowing()) {
            this.popupWindow.dismiss();
        }

        this.lastSelect = lastSelect;
        mTaskSelectPopView = new TaskSelectListPopupWindow(getContext(), list);
        // A pick updates the label and the stored choice before the external listener hears of it.
        mTaskSelectPopView.setmListener(selectSureOption -> {
            if (select == SELECT_SURE) {
                mSureTxt.setText(selectSureOption);
                this.selectSureOption = selectSureOption;
                if (this.onSelectItemClickListener != null) {
                    this.onSelectItemClickListener.doOnItemClick(selectSureOption);
                }
            }
        });
        if (lastSelect == SELECT_SURE) {
            mTaskSelectPopView.setCurrentSelectOption(selectSureOption);
        }
        mTaskSelectPopView.showAsDropDown(RoadOrganSelectView.this);

        // Runs on every dismissal, whether from a pick, a backdrop tap, back() or pupDissmiss, so
        // the arrow and label color always return to the closed state.
        mTaskSelectPopView.setOnDismissListener(() -> {
            if (lastSelect == SELECT_SURE) {
                mTaskSureTxtIconfont.setText(R.string.iconfont_arrow_down);
                mSureTxt.setTextColor(Color.parseColor("#000000"));
            }
        });
        this.popupWindow = mTaskSelectPopView;

    }

    /**
     * Goes through popupWindow, which still holds the latest pop-up even when mTaskSelectPopView
     * has been cleared by a toggle.
     */
    public void pupDissmiss() {
        if (this.popupWindow != null) {
            this.popupWindow.dismiss();
        }
    }

    public void setOnSelectItemClickListener(OnSelectItemClickListener onSelectItemClickListener) {
        this.onSelectItemClickListener = onSelectItemClickListener;
    }

    public void back() {
        if (this.mTaskSelectPopView != null && this.mTaskSelectPopView.isShowing()) {
            this.mTaskSelectPopView.dismiss();
        }
    }

    public interface OnSelectItemClickListener {
        void doOnItemClick(String item);
    }
}

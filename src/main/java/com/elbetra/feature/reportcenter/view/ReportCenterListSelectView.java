/*
 * A filter bar for a report list. Each header row opens a drop-down choice list below the bar,
 * except the road row, which opens a road-picking dialog; every pick is reported to one
 * OnSelectItemClickListener. The select field records which header was tapped last and decides
 * which callback a pick goes to. lastSelect and mConstructSelectPopView let a second tap on the
 * same header close its open list. A header's arrow and label switch to up and highlighted while
 * its chooser is open and back to down and black when it closes. The host can preset remembered
 * choices, close the list with pupDissmiss or back, and show or hide two headers.
 */
package com.elbetra.feature.reportcenter.view;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elbetra.base.entity.BaseRoad;
import com.elbetra.feature.patrol.view.RoadPickDetailDialog;
import com.elbetra.feature.rapairmanage.view.TaskSelectListPopupWindow;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ReportCenterListSelectView extends LinearLayout {
    private RoadPickDetailDialog mRoadPickDetailDialog;
    private LinearLayout mSgTypeLin, mReviewStatusLin, mRoadLin, mSbLin, mSgztLin;
    private TextView mSureTxt, mReviewTxt, mRoadTxt, mSbTxt, mSgztTxt;
    /**
     * Icon-font glyph views beside each header; they switch between the up and down arrow strings
     * to show whether that header's chooser is open.
     */
    private TextView mConstructSgTypeTxtIconfont, mConstructRoadTxtIconfont, mConstructReviewTxtIconfont,
            mConstructSbTxtIconfont, mConstructSgztTxtIconfont;
    /**
     * Header ids that select, lastSelect and the popup callbacks compare against; they only need
     * to differ from each other and from the starting lastSelect of -1.
     */
    private static final int SELECT_SGTYPE = 1; //施工确认状态
    private static final int SELECT_REVIEW = 11; //施工复核状态
    private static final int SELECT_ROAD = 2; //道路信息
    private static final int SELECT_SB = 3; //排序方式
    private static final int SELECT_SGZT = 4; //施工作业状态

    /**
     * The popup's item listener reads this field when an item is tapped, not when the popup is
     * built, to choose which stored option and callback receive the value.
     */
    private int select = SELECT_SGTYPE;
    private Context mContext;
    /**
     * Remembered choice per header, starting at the all option; it is passed to
     * setCurrentSelectOption when that header's list is reopened so the popup can mark it.
     */
    private String selectSureOption = "全部";
    private String selectReviewOption ="全部";
    private String selectSbOption ="全部";
    private String selectSgztOption ="全部";
    private String selectRoadOption = "全部";
    /**
     * The list currently open; it is set to null when closed by a second tap so the next tap
     * builds a new one.
     */
    private TaskSelectListPopupWindow mConstructSelectPopView;
    /**
     * Holds the same popup as mConstructSelectPopView but is not nulled, so pupDissmiss and the
     * next showSelectLists can still reach a list after that field was cleared.
     */
    private PopupWindow popupWindow;
    private OnSelectItemClickListener onSelectItemClickListener;
    /**
     * -1 matches no header, so the first tap on any header is never treated as a second tap.
     */
    private int lastSelect = -1; //确保popupwindow 弹出后在点击对应的文本框能关闭弹出框

    public ReportCenterListSelectView(Context context) {
        super(context);
        initView(context);
    }

    public ReportCenterListSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ReportCenterListSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }



    /**
     * All three constructors call this, so the header rows, labels and icons exist before any
     * setter below is used.
     */
    private void initView(Context context) {
        mContext = context;
        final View view = inflate(context, R.layout.view_report_center_list_select, this);
        mSgTypeLin = view.findViewById(R.id.report_center_select_sgtype_lin);
        mReviewStatusLin = view.findViewById(R.id.report_center_select_review_status_lin);
        mRoadLin = view.findViewById(R.id.report_center_select_road_lin);
        mSbLin = view.findViewById(R.id.report_center_select_sb_lin);
        mSgztLin = view.findViewById(R.id.report_center_select_sgzt_lin);
        mSureTxt = view.findViewById(R.id.report_center_select_sure_txt);
        mReviewTxt = view.findViewById(R.id.report_center_select_review_txt);
        mRoadTxt = view.findViewById(R.id.report_center_select_road_txt);
        mSbTxt = view.findViewById(R.id.report_center_select_sb_txt);
        mSgztTxt = view.findViewById(R.id.report_center_select_sgzt_txt);
        mConstructSgTypeTxtIconfont = view.findViewById(R.id.report_center_sgtype_icon_txt);
        mConstructReviewTxtIconfont = view.findViewById(R.id.report_center_review_icon_txt);
        mConstructRoadTxtIconfont = view.findViewById(R.id.report_center_road_icon_txt);
        mConstructSbTxtIconfont = view.findViewById(R.id.report_center_sb_icon_txt);
        mConstructSgztTxtIconfont = view.findViewById(R.id.report_center_sgzt_icon_txt);
        // Each icon view gets the icon font from the app assets so the arrow strings render as
        // glyphs.
        mConstructSgTypeTxtIconfont.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "iconfont/iconfont.ttf"));
        mConstructReviewTxtIconfont.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "iconfont/iconfont.ttf"));
        mConstructRoadTxtIconfont.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "iconfont/iconfont.ttf"));
        mConstructSbTxtIconfont.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "iconfont/iconfont.ttf"));
        mConstructSgztTxtIconfont.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "iconfont/iconfont.ttf"));

        //施工状态
        mSgTypeLin.setOnClickListener(v -> {
            // The option list is rebuilt on every tap, with the all option first.
            List<String> list = new ArrayList<>();
            list.add("全部");
            list.add("未下发");
            list.add("已下发");
            // select must be set before updateSelectIconTxt and showSelectLists, because both read
            // it.
            select = SELECT_SGTYPE;
            updateSelectIconTxt();
            showSelectLists(list, select);
        });

        //报告类型
        mReviewStatusLin.setOnClickListener(v -> {
            List<String> list = new ArrayList<>();
            list.add("全部");
            list.add("临时");
            list.add("年报");
            list.add("季报");
            list.add("月报");
            list.add("周报");
            list.add("日报");
            select = SELECT_REVIEW; //11
            updateSelectIconTxt();
            showSelectLists(list, select);
        });

        //道路信息
        mRoadLin.setOnClickListener(v -> {
            // Unlike the list rows, this row sets its own arrow and label colours directly instead
            // of calling updateSelectIconTxt.
            select = SELECT_ROAD;
            //icon update
            mConstructRoadTxtIconfont.setText(R.string.iconfont_arrow_up);
            mRoadTxt.setTextColor(Color.parseColor("#498ED6"));
            mSureTxt.setTextColor(Color.parseColor("#000000"));
            mSbTxt.setTextColor(Color.parseColor("#000000"));
            mSgztTxt.setTextColor(Color.parseColor("#000000"));
            //road pick
            if (mRoadPickDetailDialog == null) {
                mRoadPickDetailDialog = new RoadPickDetailDialog(getContext(), R.style.Custom_share_Dialog);

            }
            // The listener is replaced on each tap; a null road is ignored, otherwise the road's
            // id goes to doOnRoadSelect.
            mRoadPickDetailDialog.setOnRoadClickListener(new RoadPickDetailDialog.OnRoadClickListener() {
                @Override
                public void OnRoadClick(BaseRoad road) {
                    if (road != null) {
                        final String rId = road.getrId();
                        if (onSelectItemClickListener != null) {
                            onSelectItemClickListener.doOnRoadSelect(rId);
                        }
                    }
                }
            });
            mRoadPickDetailDialog.show();
            mRoadPickDetailDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    mConstructRoadTxtIconfont.setText(R.string.iconfont_arrow_down);
                    mRoadTxt.setTextColor(Color.parseColor("#000000"));

                }
            });
            // If another header's list is still showing, it is closed so only the road dialog
            // stays open. lastSelect then records the road row, so a later tap on another header
            // opens that header's list instead of being taken as a second tap.
            if (lastSelect != select) {
                if (mConstructSelectPopView != null && mConstructSelectPopView.isShowing()) {
                    mConstructSelectPopView.dismiss();
                    mConstructSelectPopView = null;
                }
            }
            lastSelect = select;
        });

        //排序方式
        mSbLin.setOnClickListener(v -> {
            // Like the road row, this row sets its arrow and colours directly before opening the
            // list.
            List<String> list = new ArrayList<>();
            list.add("按距离最近排序");
            list.add("按采集时间最近排序");
            select = SELECT_SB;
            //icon update
            mConstructSbTxtIconfont.setText(R.string.iconfont_arrow_up);
            mSbTxt.setTextColor(Color.parseColor("#498ED6"));
            mSureTxt.setTextColor(Color.parseColor("#000000"));
            mRoadTxt.setTextColor(Color.parseColor("#000000"));
            mSgztTxt.setTextColor(Color.parseColor("#000000"));
            showSelectLists(list, select);
        });

        //施工作业状态
        mSgztLin.setOnClickListener(v -> {
            // The stored choice for this list can be preset by the host through setSgzt.
            List<String> list = new ArrayList<>();
            list.add("待上报");
            list.add("计划待确认");
            list.add("等待开工");
            select = SELECT_SGZT;
            //icon update
            mConstructSgztTxtIconfont.setText(R.string.iconfont_arrow_up);
            mSgztTxt.setTextColor(Color.parseColor("#498ED6"));
            mSureTxt.setTextColor(Color.parseColor("#000000"));
            mRoadTxt.setTextColor(Color.parseColor("#000000"));
            mSbTxt.setTextColor(Color.parseColor("#000000"));
            showSelectLists(list, select);
        });
    }

    //update selectIconTxt
    private void updateSelectIconTxt() {
        mConstructSgTypeTxtIconfont.setText(select == SELECT_SGTYPE ? R.string.iconfont_arrow_up : R.string.iconfont_arrow_down);
        mConstructReviewTxtIconfont.setText(select == SELECT_REVIEW ? R.string.iconfont_arrow_up : R.string.iconfont_arrow_down);
        mConstructRoadTxtIconfont.setText(select == SELECT_ROAD ? R.string.iconfont_arrow_up : R.string.iconfont_arrow_down);
        mConstructSbTxtIconfont.setText(select == SELECT_SB ? R.string.iconfont_arrow_up : R.string.iconfont_arrow_down);
        mConstructSgztTxtIconfont.setText(select == SELECT_SGZT ? R.string.iconfont_arrow_up : R.string.iconfont_arrow_down);
        //txt update
        mSureTxt.setTextColor(Color.parseColor(select == SELECT_SGTYPE ? "#498ED6" : "#000000"));
        mReviewTxt.setTextColor(Color.parseColor(select == SELECT_REVIEW ? "#498ED6" : "#000000"));
        mRoadTxt.setTextColor(Color.parseColor(select == SELECT_ROAD ? "#498ED6" : "#000000"));
        mSbTxt.setTextColor(Color.parseColor(select == SELECT_SB ? "#498ED6" : "#000000"));
        mSgztTxt.setTextColor(Color.parseColor(select == SELECT_SGZT ? "#498ED6" : "#000000"));
    }

    //点击下拉框显示下拉选项
    private void showSelectLists(List<String> list, int last) {
        if (lastSelect == last) {
            if (mConstructSelectPopView != null && mConstructSelectPopView.isShowing()) {
                mConstructSelectPopView.dismiss();
                mConstructSelectPopView = null;
                return;
            }
        }
        //关闭已打开的popupwindow
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        lastSelect = last;
        // A new popup is built on each call from the given list.
        mConstructSelectPopView = new TaskSelectListPopupWindow(getContext(), list);
        mConstructSelectPopView.setmListener(new TaskSelectListPopupWindow.OnTaskSelectItemClickListener() {
            @Override
            public void onItemClick(String name) {
                // Each branch stores the picked name before calling back, so the same item is
                // marked the next time that list opens.
                if (select == SELECT_SGTYPE) {
                    selectSureOption = name;
                    if (onSelectItemClickListener != null) {
                        onSelectItemClickListener.doOnStatusSelect(selectSureOption);
                    }
                } else if (select == SELECT_REVIEW) {
                    selectReviewOption = name;
                    if (onSelectItemClickListener != null) {
                        onSelectItemClickListener.doOnReviewSelect(selectReviewOption);
                    }
                } else if (select == SELECT_ROAD) {
                    selectRoadOption = name;
                    AtomicReference<String> roadId = new AtomicReference<>("");
                    if (TextUtils.equals("全部",selectRoadOption)) {
                    }else{
                    }
                    if (onSelectItemClickListener != null) {
                        onSelectItemClickListener.doOnRoadSelect(roadId.get());
                    }
                }else if (select == SELECT_SB) {
                    selectSbOption = name;
                    if (onSelectItemClickListener != null) {
                        onSelectItemClickListener.doOnOrderType(selectSbOption);
                    }
                }else if (select == SELECT_SGZT) {
                    selectSgztOption = name;
                    if (onSelectItemClickListener != null) {
                        onSelectItemClickListener.doOnSgztClick(selectSgztOption);
                    }
                }
            }
        });

        // Marks the remembered choice for this header, including any value preset through setSgzt,
        // setSafetyStatus or setReviewOptions.
        if (last == SELECT_SGTYPE) {
            mConstructSelectPopView.setCurrentSelectOption(selectSureOption);
        }else if (last == SELECT_REVIEW) {
            mConstructSelectPopView.setCurrentSelectOption(selectReviewOption);
        } else if (last == SELECT_ROAD) {
            mConstructSelectPopView.setCurrentSelectOption(selectRoadOption);
        } else if (last == SELECT_SB) {
            mConstructSelectPopView.setCurrentSelectOption(selectSbOption);
        }else if (last == SELECT_SGZT) {
            mConstructSelectPopView.setCurrentSelectOption(selectSgztOption);
        }
        // The list is anchored to the whole bar, not to the tapped row.
        mConstructSelectPopView.showAsDropDown(this);
        // However the list is dismissed, this resets only the arrow and colour of the header
        // captured as last.
        mConstructSelectPopView.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (last == SELECT_SGTYPE) {
                    mConstructSgTypeTxtIconfont.setText(R.string.iconfont_arrow_down);
                    mSureTxt.setTextColor(Color.parseColor("#000000"));
                }else if (last == SELECT_REVIEW) {
                    mConstructReviewTxtIconfont.setText(R.string.iconfont_arrow_down);
                    mReviewTxt.setTextColor(Color.parseColor("#000000"));
                } else if (last == SELECT_ROAD) {
                    mConstructRoadTxtIconfont.setText(R.string.iconfont_arrow_down);
                    mRoadTxt.setTextColor(Color.parseColor("#000000"));
                } else if (last == SELECT_SB) {
                    mConstructSbTxtIconfont.setText(R.string.iconfont_arrow_down);
                    mSbTxt.setTextColor(Color.parseColor("#000000"));
                }  else if (last == SELECT_SGZT) {
                    mConstructSgztTxtIconfont.setText(R.string.iconfont_arrow_down);
                    mSgztTxt.setTextColor(Color.parseColor("#000000"));
                }
            }
        });
        // Kept so that the next call, or pupDissmiss, can close this list.
        popupWindow = mConstructSelectPopView;
    }

    //关闭所有显示的popupwindow
    public void pupDissmiss(){
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Receives the picks. Each method gets the chosen option text, except doOnRoadSelect, which
     * gets a road id.
     */
    public interface OnSelectItemClickListener {
        void doOnStatusSelect(String monitorType);
        void doOnReviewSelect(String reviewStatus);
        void doOnRoadSelect(String rId);
        void doOnOrderType(String orderType);
        void doOnSgztClick(String sgzt);
    }


    public void setOnSelectItemClickListener(OnSelectItemClickListener onSelectItemClickListener) {
        this.onSelectItemClickListener = onSelectItemClickListener;
    }

    /**
     * Returns true when an open list was closed here, so the host can use it to consume a back
     * press, and false when no list was showing.
     */
    public boolean back() {
        if (mConstructSelectPopView != null && mConstructSelectPopView.isShowing()) {
            mConstructSelectPopView.dismiss();//将popupwindow关闭即可
            return true;
        }
        return false;
    }

    /**
     * Only presets the value marked the next time the operation status list opens; labels and
     * callbacks are not touched.
     */
    public void setSgzt(String s) {
        selectSgztOption = s;
    }

    //施工状态
    public void setSafetyStatus(Integer status) {
        // null, and codes with no branch such as 5, leave the previous choice in place.
        if (null != status){
            if (status == 0) {
                selectSureOption = "未开始"; //未开始
            } else if (status == 1) {
                selectSureOption = "未上报"; //未上报
            } else if (status == 2) {
                selectSureOption = "等待审核"; //等待审核
            } else if (status == 3) {
                selectSureOption = "审核未通过"; //审核未通过
            }  else if (status == 4) {
                selectSureOption = "审核未通过"; //审核未通过
            }else if (status == 6) {
                selectSureOption = "已通过"; //已通过
            }
        }
    }

    //复核状态
    public void setReviewOptions(Integer reviewStatus) {
        // Only 0 and 1 change the stored choice; null and any other value leave it as it was.
        if (null != reviewStatus){
            if (reviewStatus == 0) {
                selectReviewOption = "未复核";
            } else if (reviewStatus == 1) {
                selectReviewOption = "已复核";
            }
        }
    }

    /**
     * Makes the report type header visible.
     */
    public void setReviewShow() {
        mReviewStatusLin.setVisibility(VISIBLE);
    }

    /**
     * Hides the construction status header; its stored choice and callbacks stay as they are.
     */
    public void setCollectStatusGone() {
        mSgTypeLin.setVisibility(GONE);
    }
}

/*
 * A filter bar that inflates a row of tappable headers (collection status, review status, recheck
 * status, road, sort order), each with an icon-font arrow and a label. Tapping a list header
 * highlights it, turns its arrow up and opens a TaskSelectListPopupWindow below the bar; picking
 * an option stores it and forwards it to the registered OnSelectItemClickListener. The road header
 * opens a RoadPickDetailDialog instead and reports the picked road's id. The shared fields select
 * and lastSelect track the active header and the header whose popup was opened last, so a second
 * tap on the same header closes its popup. The host can preset the remembered options before a
 * popup opens, and can show or hide headers.
 */
package com.elbetra.feature.bridgecheck.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elbetra.feature.patrol.view.RoadPickDetailDialog;
import com.elbetra.feature.rapairmanage.view.TaskSelectListPopupWindow;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.List;

public class BridgeCheckListSelectView extends LinearLayout {
    //采集状态
    private static final int SELECT_SGTYPE = 0x01;
    //排查状态
    private static final int SELECT_REVIEW = 0x0B;
    //复查状态
    private static final int SELECT_CHECK_AGAIN = 0x0C;
    //路线
    private static final int SELECT_ROAD = 0x02;
    //排序方式
    private static final int SELECT_SB = 0x03;


    private Context mContext;

    private TextView mConstructSgTypeTxtIconfont;
    private TextView mConstructReviewTxtIconfont;
    private TextView mConstructCheckAgainTxtIconfont;
    private TextView mConstructRoadTxtIconfont;
    private TextView mConstructSbTxtIconfont;
    private LinearLayout mCollectStatusLin;
    private LinearLayout mReviewStatusLin;
    private LinearLayout mCheckAgainStatusLin;
    private LinearLayout mRoadLin;
    private LinearLayout mSbLin;

    private TextView mSureTxt;
    private TextView mReviewTxt;
    private TextView mCheckAgainTxt;
    private TextView mRoadTxt;
    private TextView mSbTxt;

    /**
     * Each header click overwrites this before a popup is built, and the popup's pick listener
     * reads this field at the moment an option is chosen.
     */
    private int select = 0x01;
    /**
     * Remembered choices are passed to setCurrentSelectOption when a popup is rebuilt, so a
     * reopened list marks the previous pick; the defaults equal the first entry of each list.
     */
    private String selectSureOption = "全部";
    private String selectReviewOption = "全部";
    private String selectCheckAgainOption = "全部";
    private String selectSbOption = "按距离最近排序";
    private String selectRoadOption = "全部";

    private OnSelectItemClickListener onSelectItemClickListener;

    /**
     * Holds the popup built by the latest showSelectLists call; it is set to null after a
     * toggle-close so the next tap builds a fresh one.
     */
    private TaskSelectListPopupWindow mConstructSelectPopView;
    private RoadPickDetailDialog mRoadPickDetailDialog;
    /**
     * Points at the same popup but is not cleared on toggle-close, so pupDissmiss and the next
     * showSelectLists can still reach the last popup.
     */
    private PopupWindow popupWindow;


    public BridgeCheckListSelectView(Context context) {
        super(context);
        initView(context);
    }

    public BridgeCheckListSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BridgeCheckListSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context) {
        this.mContext = context;
        // Passing this as the root attaches the layout's children to this LinearLayout, and every
        // findViewById below depends on ids defined in that layout.
        View view = inflate(mContext, R.layout.view_bridge_check_list_select, this);
        mCollectStatusLin = view.findViewById(R.id.bridge_select_sgtype_lin);
        mReviewStatusLin = view.findViewById(R.id.bridge_select_review_status_lin);
        mCheckAgainStatusLin = view.findViewById(R.id.bridge_select_check_again_status_lin);
        mRoadLin = view.findViewById(R.id.bridge_select_road_lin);
        mSbLin = view.findViewById(R.id.bridge_select_sb_lin);
        mSureTxt = view.findViewById(R.id.bridge_select_sure_txt);
        mReviewTxt = view.findViewById(R.id.bridge_select_review_txt);
        mCheckAgainTxt = view.findViewById(R.id.bridge_select_check_again_txt);
        mRoadTxt = view.findViewById(R.id.bridge_select_road_txt);
        mSbTxt = view.findViewById(R.id.bridge_select_sb_txt);

        mConstructSgTypeTxtIconfont = view.findViewById(R.id.construct_sgtype_icon_txt);
        mConstructReviewTxtIconfont = view.findViewById(R.id.construct_review_icon_txt);
        mConstructCheckAgainTxtIconfont = view.findViewById(R.id.bridge_select_check_again_icon_txt);
        mConstructRoadTxtIconfont = view.findViewById(R.id.construct_road_icon_txt);
        mConstructSbTxtIconfont = view.findViewById(R.id.construct_sb_icon_txt);
        // The icon TextViews need this asset font so the arrow string resources render as glyphs
        // rather than plain characters.
        mConstructSgTypeTxtIconfont.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "iconfont/iconfont.ttf"));
        mConstructReviewTxtIconfont.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "iconfont/iconfont.ttf"));
        mConstructCheckAgainTxtIconfont.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "iconfont/iconfont.ttf"));
        mConstructRoadTxtIconfont.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "iconfont/iconfont.ttf"));
        mConstructSbTxtIconfont.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "iconfont/iconfont.ttf"));

        // The list is rebuilt on each tap; select is set before updateSelectIconTxt so the correct
        // header is highlighted, and before showSelectLists because the pick listener reads
        // this.select.
        mCollectStatusLin.setOnClickListener(view1 -> {   //采集状态
            List<String> list = new ArrayList<>();
            list.add("全部");
            list.add("未审核");
            list.add("市州上报");
            list.add("省局通过");
            list.add("省局退回");
            select = SELECT_SGTYPE;
            updateSelectIconTxt();
            showSelectLists(list, select);
        });

        mReviewStatusLin.setOnClickListener(view22 -> {  //排查状态
            List<String> list = new ArrayList<>();
            list.add("全部");
            list.add("已排查");
            list.add("未排查");
            select = SELECT_REVIEW;
            updateSelectIconTxt();
            showSelectLists(list, select);
        });

        mCheckAgainStatusLin.setOnClickListener(view22 -> {  //复查状态
            List<String> list = new ArrayList<>();
            list.add("全部");
            list.add("已排查");
            list.add("未排查");
            select = SELECT_CHECK_AGAIN;
            updateSelectIconTxt();
            showSelectLists(list, select);
        });

        mRoadLin.setOnClickListener(v -> { //路线
            select = SELECT_ROAD;
            // The road header is styled by hand instead of through updateSelectIconTxt, resetting
            // only the collection and sort labels.
            mConstructRoadTxtIconfont.setText(R.string.iconfont_arrow_up);
            mRoadTxt.setTextColor(Color.parseColor("#1678FF"));
            mSureTxt.setTextColor(Color.parseColor("#000000"));
            mSbTxt.setTextColor(Color.parseColor("#000000"));

            // The dialog is created once and reused; the road listener set below replaces any
            // earlier one on each tap.
            if (mRoadPickDetailDialog == null) {
                mRoadPickDetailDialog = new RoadPickDetailDialog(BridgeCheckListSelectView.this.getContext(), R.style.Custom_share_Dialog);
            }
            mRoadPickDetailDialog.setOnRoadClickListener(road -> {
                // A null road is ignored; otherwise the road's id is passed to doOnRoadSelect.
                if (road != null) {
                    String rName = road.getRName();
                    String mRoadID = road.getrId();
                    if (onSelectItemClickListener != null) {
                        onSelectItemClickListener.doOnRoadSelect(mRoadID);
                    }
                }
            });

            mRoadPickDetailDialog.show();
            // On dismiss the road arrow turns back down and its label returns to black.
            mRoadPickDetailDialog.setOnDismissListener(dialog -> {
                mConstructRoadTxtIconfont.setText(R.string.iconfont_arrow_down);
                mRoadTxt.setTextColor(Color.parseColor("#000000"));
            });
            // A popup still open from another header is closed and cleared so it does not remain
            // under the dialog. Example: tap review (lastSelect 0x0B), then tap road, and the
            // review popup closes and lastSelect becomes 0x02, so a later review tap opens a new
            // popup instead of being treated as a repeat.
            if (lastSelect != select) {
                if (mConstructSelectPopView != null && mConstructSelectPopView.isShowing()) {
                    mConstructSelectPopView.dismiss();
                    mConstructSelectPopView = null;
                }
            }
            lastSelect = select;
        });
        // The sort header is also styled by hand before showSelectLists builds its two-entry list.
        mSbLin.setOnClickListener(v -> {   //排序方式
            List<String> list = new ArrayList<>();
            list.add("按距离最近排序");
            list.add("按采集时间最近排序");
            select = SELECT_SB;
            mConstructSbTxtIconfont.setText(R.string.iconfont_arrow_up);
            mSbTxt.setTextColor(Color.parseColor("#1678FF"));
            mSureTxt.setTextColor(Color.parseColor("#000000"));
            mRoadTxt.setTextColor(Color.parseColor("#000000"));
            showSelectLists(list, select);
        });
    }

    /**
     * 更新点击View 相应的icon
     */
    private void updateSelectIconTxt() {
        // Each arrow and colour is derived from select, so the active header gets the up arrow and
        // #1678FF while the other four get the down arrow and black.
        mConstructSgTypeTxtIconfont.setText(select == SELECT_SGTYPE ? R.string.iconfont_arrow_up : R.string.iconfont_arrow_down);
        mConstructReviewTxtIconfont.setText(select == SELECT_REVIEW ? R.string.iconfont_arrow_up : R.string.iconfont_arrow_down);
        mConstructCheckAgainTxtIconfont.setText(select == SELECT_CHECK_AGAIN ? R.string.iconfont_arrow_up : R.string.iconfont_arrow_down);
        mConstructRoadTxtIconfont.setText(select == SELECT_ROAD ? R.string.iconfont_arrow_up : R.string.iconfont_arrow_down);
        mConstructSbTxtIconfont.setText(select == SELECT_SB ? R.string.iconfont_arrow_up : R.string.iconfont_arrow_down);
        mSureTxt.setTextColor(Color.parseColor(select == SELECT_SGTYPE ? "#1678FF" : "#000000"));
        mReviewTxt.setTextColor(Color.parseColor(select == SELECT_REVIEW ? "#1678FF" : "#000000"));
        mCheckAgainTxt.setTextColor(Color.parseColor(select == SELECT_CHECK_AGAIN ? "#1678FF" : "#000000"));
        mRoadTxt.setTextColor(Color.parseColor(select == SELECT_ROAD ? "#1678FF" : "#000000"));
        mSbTxt.setTextColor(Color.parseColor(select == SELECT_SB ? "#1678FF" : "#000000"));
    }

    /**
     * -1 matches none of the header codes, so the first tap is never treated as a second tap on
     * the same header.
     */
    private int lastSelect = -1;

    /**
     * Second tap on the same header while its popup is visible closes it and returns without
     * rebuilding. Example: tap collection (lastSelect 0x01, popup shown), then tap it again. The
     * click handler has already turned the arrow up, and the popup's dismiss listener turns it
     * back down.
     */
    private void showSelectLists(List<String> list, int select) {
        if (lastSelect == select) {
            if (mConstructSelectPopView != null && mConstructSelectPopView.isShowing()) {
                mConstructSelectPopView.dismiss();
                mConstructSelectPopView = null;
                return;
            }
        }

        // Any other open popup is closed first; its own dismiss listener resets the header that
        // opened it.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        lastSelect = select;
        mConstructSelectPopView = new TaskSelectListPopupWindow(getContext(), list);
        // The listener reads the field this.select, not the parameter; header taps set the field
        // just before rebuilding, so the two agree when an option is picked.
        mConstructSelectPopView.setmListener(option -> {
            if (this.select == SELECT_SGTYPE) {
                selectSureOption = option;
                if (onSelectItemClickListener != null) {
                    onSelectItemClickListener.doOnStatusSelect(option);
                }
            } else if (this.select == SELECT_REVIEW) {
                selectReviewOption = option;
                if (onSelectItemClickListener != null) {
                    onSelectItemClickListener.doOnReviewSelect(option);
                }
            } else if (this.select == SELECT_CHECK_AGAIN) {
                selectCheckAgainOption = option;
                if (onSelectItemClickListener != null) {
                    onSelectItemClickListener.doOnCheckAgainSelect(option);
                }
            }else if (this.select == SELECT_ROAD) {
                selectRoadOption = option;
                // This path reports an empty id to doOnRoadSelect; real road ids come from the
                // road dialog instead.
                String mRoadID = "";
                if ("全部".equals(option)) {
                    mRoadID = "";
                }
                if (onSelectItemClickListener != null) {
                    onSelectItemClickListener.doOnRoadSelect(mRoadID);
                }
            } else if (this.select == SELECT_SB) {
                selectSbOption = option;
                if (onSelectItemClickListener != null) {
                    onSelectItemClickListener.doOnOrderType(option);
                }
            }
        });
        /*******设置当前选择option*******/
        if (select == SELECT_SGTYPE) {
            mConstructSelectPopView.setCurrentSelectOption(selectSureOption);
        } else if (select == SELECT_REVIEW) {
            mConstructSelectPopView.setCurrentSelectOption(selectReviewOption);
        } else if (select == SELECT_CHECK_AGAIN) {
            mConstructSelectPopView.setCurrentSelectOption(selectCheckAgainOption);
        } else if (select == SELECT_ROAD) {
            mConstructSelectPopView.setCurrentSelectOption(selectRoadOption);
        } else if (select == SELECT_SB) {
            mConstructSelectPopView.setCurrentSelectOption(selectSbOption);
        }

        // The popup is anchored directly below this bar.
        mConstructSelectPopView.showAsDropDown(this);
        // Captures the parameter select from build time, so dismissal restores the header that
        // opened this popup even if the field has since changed.
        mConstructSelectPopView.setOnDismissListener(() -> {
            if (select == SELECT_SGTYPE) {
                mConstructSgTypeTxtIconfont.setText(R.string.iconfont_arrow_down);
                mSureTxt.setTextColor(Color.parseColor("#000000"));
            } else if (select == SELECT_REVIEW) {
                mConstructReviewTxtIconfont.setText(R.string.iconfont_arrow_down);
                mReviewTxt.setTextColor(Color.parseColor("#000000"));
            } else if (select == SELECT_CHECK_AGAIN) {
                mConstructCheckAgainTxtIconfont.setText(R.string.iconfont_arrow_down);
                mCheckAgainTxt.setTextColor(Color.parseColor("#000000"));
            } else if (select == SELECT_ROAD) {
                mConstructRoadTxtIconfont.setText(R.string.iconfont_arrow_down);
                mRoadTxt.setTextColor(Color.parseColor("#000000"));
            } else if (select == SELECT_SB) {
                mConstructSbTxtIconfont.setText(R.string.iconfont_arrow_down);
                mSbTxt.setTextColor(Color.parseColor("#000000"));
            }
        });
        // Kept so a later popup or pupDissmiss can close this one after mConstructSelectPopView is
        // cleared.
        popupWindow = mConstructSelectPopView;
    }

    /**
     * Closes the most recent list popup if one was built; the road dialog is not affected.
     */
    public void pupDissmiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public void setOnSelectItemClickListener(OnSelectItemClickListener onSelectItemClickListener) {
        this.onSelectItemClickListener = onSelectItemClickListener;
    }

    /**
     * Returns true when a visible popup was closed, so the host can consume a back press, and
     * false otherwise. The field is left set, so the next tap on that header sees the popup not
     * showing and builds a new one.
     */
    public boolean back() {
        if (mConstructSelectPopView != null && mConstructSelectPopView.isShowing()) {
            mConstructSelectPopView.dismiss();
            return true;
        }
        return false;
    }

    /**
     * Every method except doOnRoadSelect receives the chosen option text; doOnRoadSelect receives
     * a road id, which may be empty.
     */
    public interface OnSelectItemClickListener {
        void doOnStatusSelect(String status);  //采集状态

        void doOnReviewSelect(String status);  //排查状态

        void doOnCheckAgainSelect(String status);  //复查状态

        void doOnOrderType(String orderType); //排序方法

        void doOnRoadSelect(String roadId); //路线
    }

    /**
     * Maps a status code to the option text that the collection popup will mark as current; null
     * and codes not listed here (for example 5) keep the previous value. Only the next popup is
     * affected; no listener is called and no label changes.
     */
    public void setSafetyStatus(Integer status) {
        if (status != null) {
            if (status == 0) {
                selectSureOption = "未开始";
            } else if (status == 1) {
                selectSureOption = "未上报";
            } else if (status == 2) {
                selectSureOption = "等待审核";
            } else if (status == 3) {
                selectSureOption = "审核未通过";
            } else if (status == 4) {
                selectSureOption = "审核未通过";
            } else if (status == 6) {
                selectSureOption = "已通过";
            }
        }
    }

    /**
     * Sets the review popup's marked option from 0 or 1; null and any other value keep the current
     * choice.
     */
    public void setReviewOptions(Integer integer) {
        if (integer != null) {
            if (integer == 0) {
                selectReviewOption = "未排查";
            } else if (integer == 1) {
                selectReviewOption = "已排查";
            }
        }
    }

    /**
     * Same mapping as setReviewOptions, but for the recheck popup's marked option.
     */
    public void setCheckAgainOptions(Integer integer) {
        if (integer != null) {
            if (integer == 0) {
                selectCheckAgainOption = "未排查";
            } else if (integer == 1) {
                selectCheckAgainOption = "已排查";
            }
        }
    }

    /**
     * Only changes visibility; the click handling was already wired in initView.
     */
    public void setReviewShow() {
        mReviewStatusLin.setVisibility(View.VISIBLE);
    }

    /**
     * Only changes visibility; the recheck popup and its listener were already wired in initView.
     */
    public void setCheckAgainShow() {
        mCheckAgainStatusLin.setVisibility(View.VISIBLE);
    }

    /**
     * GONE removes the header from layout, so the remaining headers take up its space.
     */
    public void setCollectStatusGone() {

        mCollectStatusLin.setVisibility(View.GONE);
    }

    /**
     * Hides the sort header the same way, removing it from the bar's layout.
     */
    public void setCollectOrderGone() {

        mSbLin.setVisibility(View.GONE);
    }

}

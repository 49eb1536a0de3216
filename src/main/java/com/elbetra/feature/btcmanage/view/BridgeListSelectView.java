/*
 * Builds a filter bar of tappable tabs (collect status, review, check-again, road, sort order,
 * type). Most tabs open a drop-down list of fixed option strings anchored below the bar; the road
 * tab opens a road picker dialog instead. The field select records which tab was tapped last, and
 * the list's pick callback reads it to decide which remembered option field to update and which
 * OnSelectItemClickListener method to call. lastSelect and the single shared popup let a second
 * tap on the same tab close its list, while a tap on another tab swaps lists. The tapped tab's
 * label is highlighted and turns black again when its popup or dialog closes.
 */
package com.elbetra.feature.btcmanage.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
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
import java.util.concurrent.atomic.AtomicReference;

public class BridgeListSelectView extends LinearLayout {

    private static final int SELECT_SGTYPE = 1; // 安全状态
    private static final int SELECT_ROAD = 2;
    private static final int SELECT_SB = 3;
    private static final int SELECT_TYPE = 4;
    /**
     * Review and check-again ids are only compared for equality, so their values just need to
     * differ from the other tab ids.
     */
    private static final int SELECT_REVIEW = 11;
    private static final int SELECT_CHECK_AGAIN = 12;

    /**
     * Tab whose list was opened most recently; the pick callback in showSelectLists reads this
     * field at pick time, not the argument the list was opened with.
     */
    private int select = SELECT_SGTYPE;

    /**
     * Remembered pick per tab, handed to the list popup as its current option when that tab's list
     * opens; most start at the first entry of their list, while type starts empty so no entry is
     * preset.
     */
    private String selectSureOption = "全部";
    private String selectReviewOption = "全部";
    private String selectCheckAgainOption = "全部";
    private String selectSbOption = "按默认顺序排序";
    private String selectTypeOption = "";
    private String selectRoadOption = "全部";
    /**
     * Tab of the previous open request; -1 matches no tab id, so the first tap never counts as a
     * repeat.
     */
    private int lastSelect = -1;

    /**
     * Current list popup; set to null when closed by a repeat tap or by the road tab, so a later
     * tap builds a fresh one.
     */
    private TaskSelectListPopupWindow mConstructSelectPopView;

    private LinearLayout mCollectStatusLin;
    private LinearLayout mRoadLin;
    private LinearLayout mSbLin;
    private LinearLayout mTypeLin;
    private LinearLayout mReviewStatusLin;
    private LinearLayout mCheckAgainStatusLin;
    private TextView mSureTxt;
    private TextView mRoadTxt;
    private TextView mSbTxt;
    private TextView mTypeTxt;
    private TextView mReviewTxt;
    private TextView mCheckAgainTxt;
    private RoadPickDetailDialog mRoadPickDetailDialog;
    /**
     * Points at the same popup as mConstructSelectPopView once shown; used to close the previous
     * list before a new one opens and by pupDissmiss.
     */
    private PopupWindow popupWindow;
    private Context mContext;
    private OnSelectItemClickListener onSelectItemClickListener;

    /**
     * One callback per tab, each given the picked option string; the road callback from the dialog
     * receives a road id instead of a label.
     */
    public interface OnSelectItemClickListener {
        void doOnStatusSelect(String value);

        void doOnRoadSelect(String value);

        void doOnOrderType(String value);

        void doOnType(String value);

        void doOnReviewSelect(String value);

        void doOnCheckAgainSelect(String value);
    }

    public BridgeListSelectView(Context context) {
        super(context);
        initView(context);
    }

    public BridgeListSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BridgeListSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);

    }

    /**
     * Inflates the bar into this view and wires one click handler per tab; each list tab builds
     * its option list fresh on every tap, sets select, highlights its own label, then hands off to
     * showSelectLists.
     */
    private void initView(Context context) {
        mContext = context;
        View view = inflate(context, R.layout.view_safety_list_select, this);
        mCollectStatusLin = view.findViewById(R.id.safety_select_sgtype_lin);
        mReviewStatusLin = view.findViewById(R.id.safety_select_review_status_lin);
        mCheckAgainStatusLin = view.findViewById(R.id.safety_select_check_again_status_lin);
        mRoadLin = view.findViewById(R.id.safety_select_road_lin);
        mSbLin = view.findViewById(R.id.safety_select_sb_lin);
        mTypeLin = view.findViewById(R.id.safety_select_type_lin);
        mSureTxt = view.findViewById(R.id.safety_select_sure_txt);
        mReviewTxt = view.findViewById(R.id.safety_select_review_txt);
        mCheckAgainTxt = view.findViewById(R.id.safety_select_check_again_txt);
        mRoadTxt = view.findViewById(R.id.safety_select_road_txt);
        mSbTxt = view.findViewById(R.id.safety_select_sb_txt);
        mTypeTxt = view.findViewById(R.id.safety_select_type_txt);

        mCollectStatusLin.setOnClickListener(view1 -> {
            List<String> list = new ArrayList<>();
            list.add("全部");
            list.add("未开始");
            list.add("未上报");
            list.add("等待审核");
            list.add("审核未通过");
            list.add("已通过");
            select = SELECT_SGTYPE;
            updateSelectIconTxt();
            updateColor(mSureTxt);
            showSelectLists(list, select);
        });

        mReviewStatusLin.setOnClickListener(view1 -> {
            List<String> list = new ArrayList<>();
            list.add("全部");
            list.add("已复核");
            list.add("未复核");
            select = SELECT_REVIEW;
            updateSelectIconTxt();
            updateColor(mReviewTxt);
            showSelectLists(list, select);
        });

        mCheckAgainStatusLin.setOnClickListener(view1 -> {
            List<String> list = new ArrayList<>();
            list.add("全部");
            list.add("已排查");
            list.add("未排查");
            select = SELECT_CHECK_AGAIN;
            updateSelectIconTxt();
            updateColor(mCheckAgainTxt);
            showSelectLists(list, select);
        });

        // The road tab skips the list popup: it reuses one lazily created dialog, registers the
        // pick and dismiss listeners again on every tap, and forwards the picked road's id; a null
        // road sends nothing.
        mRoadLin.setOnClickListener(view1 -> {
            select = SELECT_ROAD;
            updateColor(mRoadTxt);
            if (mRoadPickDetailDialog == null) {
                mRoadPickDetailDialog = new RoadPickDetailDialog(getContext(), R.style.Custom_share_Dialog);
            }
            mRoadPickDetailDialog.setOnRoadClickListener(road -> {
                if (road != null) {
                    road.getRName();
                    String selectedId = road.getrId();
                    if (onSelectItemClickListener != null) {
                        onSelectItemClickListener.doOnRoadSelect(selectedId);
                    }

                }
            });
            mRoadPickDetailDialog.show();
            // Closing the dialog resets only the road label, since no list popup owns that
            // highlight.
            mRoadPickDetailDialog.setOnDismissListener(dialogInterface -> {
                mRoadTxt.setTextColor(Color.parseColor("#000000"));
            });
            // Tapping road while another tab's list is open closes that list; its dismiss listener
            // is removed first so updateColor(null) does not blank the road highlight just set.
            if (!(lastSelect == select)) {
                if (mConstructSelectPopView != null && mConstructSelectPopView.isShowing()) {
                    mConstructSelectPopView.setOnDismissListener(null);
                    mConstructSelectPopView.dismiss();
                    mConstructSelectPopView = null;
                }
            }
            // Recording road here makes the next list tap always count as a change of tab.
            lastSelect = select;
        });
        mSbLin.setOnClickListener(view1 -> {
            List<String> list = new ArrayList<>();
            list.add("按默认顺序排序");
            list.add("按距离最近排序");
            select = SELECT_SB;
            updateColor(mSbTxt);
            showSelectLists(list, select);
        });
        mTypeLin.setOnClickListener(view1 -> {
            List<String> list = new ArrayList<>();
            list.add("任务");
            list.add("自查");
            list.add("舆情");
            select = SELECT_TYPE;
            updateColor(mTypeTxt);
            showSelectLists(list, select);
        });
    }

    private void updateSelectIconTxt() {
    }

    /**
     * Highlights exactly the label passed in and turns the rest black; passing null resets every
     * label, as the popup dismiss listener does.
     */
    private void updateColor(TextView view) {
        mSureTxt.setTextColor(mSureTxt == view ? Color.parseColor("#1678FF") : Color.parseColor("#000000"));
        mRoadTxt.setTextColor(mRoadTxt == view ? Color.parseColor("#1678FF") : Color.parseColor("#000000"));
        mReviewTxt.setTextColor(mReviewTxt == view ? Color.parseColor("#1678FF") : Color.parseColor("#000000"));
        mCheckAgainTxt.setTextColor(mCheckAgainTxt == view ? Color.parseColor("#1678FF") : Color.parseColor("#000000"));
        mRoadTxt.setTextColor(mRoadTxt == view ? Color.parseColor("#1678FF") : Color.parseColor("#000000"));
        mSbTxt.setTextColor(mSbTxt == view ? Color.parseColor("#1678FF") : Color.parseColor("#000000"));
        mTypeTxt.setTextColor(mTypeTxt == view ? Color.parseColor("#1678FF") : Color.parseColor("#000000"));
    }


    /**
     * Opens the list popup for a tab, or closes it when the same tab is tapped while its list is
     * showing. Example: tap status (lastSelect -1, so it opens and lastSelect becomes 1), tap
     * status again (closes, popup nulled, lastSelect stays 1), tap status a third time (popup is
     * null, so it opens again).
     */
    private void showSelectLists(List<String> options, int select) {
        if (lastSelect == select) {
            if (mConstructSelectPopView != null && mConstructSelectPopView.isShowing()) {
                // The dismiss listener stays attached here, so the labels go back to black.
                mConstructSelectPopView.dismiss();
                mConstructSelectPopView = null;
                return;
            }
        }

        // Switching tabs: the old list's dismiss listener is cleared first, otherwise it would run
        // updateColor(null) and wipe the highlight the click handler just gave the new tab.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.setOnDismissListener(null);
            popupWindow.dismiss();
        }

        lastSelect = select;
        mConstructSelectPopView = new TaskSelectListPopupWindow(getContext(), options);
        // The lambda parameter shadows the selectSureOption field, so the this. prefixes are what
        // store the pick into the field of the active tab.
        mConstructSelectPopView.setmListener(selectSureOption -> {
            if (this.select == SELECT_SGTYPE) {
                this.selectSureOption = selectSureOption;
                if (onSelectItemClickListener != null) {
                    onSelectItemClickListener.doOnStatusSelect(selectSureOption);
                }
            } else if (this.select == SELECT_REVIEW) {
                this.selectReviewOption = selectSureOption;
                if (onSelectItemClickListener != null) {
                    onSelectItemClickListener.doOnReviewSelect(selectSureOption);
                }
            } else if (this.select == SELECT_CHECK_AGAIN) {
                this.selectCheckAgainOption = selectSureOption;
                if (onSelectItemClickListener != null) {
                    onSelectItemClickListener.doOnCheckAgainSelect(selectSureOption);
                }
            } else if (this.select == SELECT_ROAD) {
                this.selectRoadOption = selectSureOption;
                AtomicReference<String> selectedId = new AtomicReference<>("");
                if (TextUtils.equals("全部", selectSureOption)) {
                    selectedId.set("");
                }
                if (onSelectItemClickListener != null) {
                    onSelectItemClickListener.doOnRoadSelect(selectedId.get());
                }
            } else if (this.select == SELECT_SB) {
                this.selectSbOption = selectSureOption;
                if (onSelectItemClickListener != null) {
                    onSelectItemClickListener.doOnOrderType(selectSureOption);
                }
            } else if (this.select == SELECT_TYPE) {
                this.selectTypeOption = selectSureOption;
                if (onSelectItemClickListener != null) {
                    onSelectItemClickListener.doOnType(selectSureOption);
                }
            }
        });
        // Preselects the tab's remembered option, so the list opens on the last pick or on a value
        // preset through setSafetyStatus and the other setters.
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
        } else if (select == SELECT_TYPE) {
            mConstructSelectPopView.setCurrentSelectOption(selectTypeOption);
        }


        mConstructSelectPopView.showAsDropDown(this);
        // Set after showing; any later dismissal of this popup resets every label unless the
        // listener is cleared first, as the tab-switch paths do.
        mConstructSelectPopView.setOnDismissListener(() -> {
            updateColor(null);
        });

        popupWindow = mConstructSelectPopView;
    }


    /**
     * Closes the most recently shown list, if any; the reference is not cleared afterwards.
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
     * For the host's back handling: returns true when it closed an open list, so the caller can
     * treat the press as handled, and false when no list was showing.
     */
    public boolean back() {
        if (mConstructSelectPopView != null && mConstructSelectPopView.isShowing()) {
            mConstructSelectPopView.dismiss();
            return true;
        }
        return false;
    }


    /**
     * Maps a numeric status code to the label the status list preselects when it next opens; both
     * 3 and 4 give "审核未通过", while 5, any other unlisted code or null leave the current value as it
     * is. No listener is notified.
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
     * Code 0 selects "未复核" and 1 selects "已复核"; any other value, including null, keeps the current
     * one. Only the review list's preselected entry changes.
     */
    public void setReviewOptions(Integer status) {
        if (status != null) {
            if (status == 0) {
                selectReviewOption = "未复核";
            } else if (status == 1) {
                selectReviewOption = "已复核";
            }
        }
    }

    /**
     * Same scheme as setReviewOptions: 0 gives "未排查", 1 gives "已排查", anything else leaves the
     * value unchanged.
     */
    public void setCheckAgainOptions(Integer status) {
        if (status != null) {
            if (status == 0) {
                selectCheckAgainOption = "未排查";
            } else if (status == 1) {
                selectCheckAgainOption = "已排查";
            }
        }
    }

    /**
     * Tabs only change visibility here; hiding a tab does not reset its remembered option.
     */
    public void setReviewShow() {
        mReviewStatusLin.setVisibility(View.VISIBLE);
    }

    public void setCheckAgainGone() {
        mCheckAgainStatusLin.setVisibility(View.GONE);
    }

    public void setCheckAgainShow() {
        mCheckAgainStatusLin.setVisibility(View.VISIBLE);
    }

    public void setCollectStatusGone() {
        mCollectStatusLin.setVisibility(View.GONE);
    }

    public void setCollectOrderGone() {
        mSbLin.setVisibility(View.GONE);
    }

    public void setmTypeLinShow() {
        mTypeLin.setVisibility(View.VISIBLE);
    }
}

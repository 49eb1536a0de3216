/*
 * Builds a filter bar that sits above a list. Tapping a section highlights its label and opens
 * either a drop-down of fixed choices or, for the road section, a road picker dialog, and each
 * pick is passed to the registered OnSelectItemClickListener. The shared field select names the
 * section being worked on, and lastSelect names the section whose drop-down was opened last. The
 * select*Option strings hold each section's current choice, so a reopened drop-down can mark it.
 * Only one drop-down stays open: opening another closes the previous one, and closing a drop-down
 * turns every label back to black.
 */
package com.elbetra.feature.gljcollect.view;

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

/**
 * 列表上面筛选的view
 */
public class SafetyListSelectView extends LinearLayout {

    private Context mContext;
    private RoadPickDetailDialog mRoadPickDetailDialog;
    private LinearLayout mCollectStatusLin;
    private LinearLayout mReviewStatusLin;
    private LinearLayout mCheckAgainStatusLin;
    private LinearLayout mRoadLin;
    private LinearLayout mSbLin;
    private LinearLayout mTypeLin;

    private TextView mSureTxt;
    private TextView mReviewTxt;
    private TextView mCheckAgainTxt;
    private TextView mRoadTxt;
    private TextView mSbTxt;
    private TextView mTypeTxt;

    /**
     * Section code of the most recent tap. When an item is picked, the pick callback reads this
     * field, not the method argument, to decide which listener method to call.
     */
    private int select = 1;
    /**
     * Section codes. They are only compared for equality, so each value just has to be distinct.
     */
    private final static int SELECT_SGTYPE = 1;
    private final static int SELECT_ROAD = 2;
    private final static int SELECT_SB = 3;
    private final static int SELECT_TYPE = 4;
    private final static int SELECT_REVIEW = 11;
    private final static int SELECT_CHECK_AGAIN = 12;
    /**
     * Current choice for each section, handed to a new drop-down as its preselected item. The type
     * section starts empty, and the sort section starts on the first sort choice.
     */
    private String selectSureOption = "全部";
    private String selectReviewOption = "全部";
    private String selectCheckAgainOption = "全部";
    private String selectSbOption = "按距离最近排序";
    private String selectTypeOption = "";
    private String selectRoadOption = "全部";

    private TaskSelectListPopupWindow mConstructSelectPopView;
    /**
     * Section whose drop-down was opened last, or -1 before any. A second tap on the same section
     * uses it to close that section's open drop-down.
     */
    private int lastSelect = -1;

    public interface OnSelectItemClickListener {
        void doOnStatusSelect(String content);
        void doOnRoadSelect(String rid);
        void doOnOrderType(String content);//采集订单排序
        void doOnType(String content);
        void doOnReviewSelect(String content);
        void doOnCheckAgainSelect(String content);
    }

    private OnSelectItemClickListener onSelectItemClickListener;
    /**
     * Same object as mConstructSelectPopView once shown. It is not cleared when a second tap
     * closes the drop-down, so pupDissmiss can still reach it.
     */
    private PopupWindow popupWindow;


    public SafetyListSelectView(Context context) {
        super(context);
        initView(context);
    }

    public SafetyListSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SafetyListSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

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
        // Each tap builds a fresh option list. It sets the section code before showSelectLists, so
        // a pick goes to doOnStatusSelect, and it highlights the label before the drop-down opens.
        mCollectStatusLin.setOnClickListener(v->{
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
        mReviewStatusLin.setOnClickListener(v->{
            List<String> list = new ArrayList<>();
            list.add("全部");
            list.add("已复核");
            list.add("未复核");
            select = SELECT_REVIEW;
            updateSelectIconTxt();
            updateColor(mReviewTxt);
            showSelectLists(list, select);
        });
        mCheckAgainStatusLin.setOnClickListener(v->{
            //已排查，未排查
            List<String> list = new ArrayList<>();
            list.add("全部");
            list.add("已排查");
            list.add("未排查");
            select = SELECT_CHECK_AGAIN;
            updateSelectIconTxt();
            updateColor(mCheckAgainTxt);
            showSelectLists(list, select);
        });
        mRoadLin.setOnClickListener(v->{
            select = SELECT_ROAD;
            updateColor(mRoadTxt);
            // The dialog is created on the first tap and reused after that. Its road listener is
            // set again on every tap.
            if (mRoadPickDetailDialog == null) {
                mRoadPickDetailDialog = new RoadPickDetailDialog(getContext(), R.style.Custom_share_Dialog);
            }
            mRoadPickDetailDialog.setOnRoadClickListener(road -> {
                // A null road is ignored. Otherwise only the road id is passed to doOnRoadSelect.
                if (road != null) {
                    String rName = road.getRName();
                    String rId = road.getrId();
                    if (onSelectItemClickListener != null) {
                        onSelectItemClickListener.doOnRoadSelect(rId);
                    }
                }
            });
            mRoadPickDetailDialog.show();
            // Closing the dialog turns only the road label back to black; updateColor has already
            // reset the other labels.
            mRoadPickDetailDialog.setOnDismissListener(i -> mRoadTxt.setTextColor(Color.parseColor("#000000")));

            // 判断是否同上一次点击一致
            if (lastSelect != select) {
                // When the previous tap was on another section, its open drop-down is closed with
                // its dismiss listener removed first. Otherwise updateColor(null) would undo the
                // road highlight just applied.
                if (mConstructSelectPopView != null && mConstructSelectPopView.isShowing()) {
                    mConstructSelectPopView.setOnDismissListener(null);
                    mConstructSelectPopView.dismiss();
                    mConstructSelectPopView = null;
                }
            }
            lastSelect = select;
        });
        // The sort and type sections follow the same flow as the status sections, except that they
        // do not call updateSelectIconTxt.
        mSbLin.setOnClickListener(v->{
            List<String> list = new ArrayList<>();
            list.add("按距离最近排序");
            list.add("按采集时间最近排序");
            select = SELECT_SB;
            updateColor(mSbTxt);
            showSelectLists(list, select);
        });
        mTypeLin.setOnClickListener(v->{
            List<String> list = new ArrayList<>();
            list.add("任务");
            list.add("自查");
            list.add("舆情");
            select = SELECT_TYPE;
            updateColor(mTypeTxt);
            showSelectLists(list, select);
        });
    }

    /**
     * Highlights the given label and turns all the others black. Passing null turns every label
     * black, which is what the drop-down's dismiss listener does.
     */
    private void updateColor(TextView view) {
        mSureTxt.setTextColor(mSureTxt==view? Color.parseColor("#1678FF") : Color.parseColor("#000000"));
        mRoadTxt.setTextColor(mRoadTxt==view? Color.parseColor("#1678FF") : Color.parseColor("#000000"));
        mReviewTxt.setTextColor(mReviewTxt==view? Color.parseColor("#1678FF") : Color.parseColor("#000000"));
        mCheckAgainTxt.setTextColor(mCheckAgainTxt==view? Color.parseColor("#1678FF") : Color.parseColor("#000000"));
        mRoadTxt.setTextColor(mRoadTxt==view? Color.parseColor("#1678FF") : Color.parseColor("#000000"));
        mSbTxt.setTextColor(mSbTxt==view? Color.parseColor("#1678FF") : Color.parseColor("#000000"));
        mTypeTxt.setTextColor(mTypeTxt==view? Color.parseColor("#1678FF") : Color.parseColor("#000000"));
    }

    /**
     * Either closes the open drop-down or swaps it for a new one. Example: tap the status section
     * twice while its drop-down is open; the second call sees lastSelect == 1 and just closes it.
     * Tap sort next; lastSelect 1 differs from 3, so the old drop-down closes and a new one opens.
     * If an outside tap has already closed the same section's drop-down, isShowing is false and a
     * new one opens.
     */
    private void showSelectLists(List<String> list, int select) {
        // 判断是否同上一次点击一致
        if (lastSelect == select) {
            // 是上一次点击，则判断弹窗状态
            if (mConstructSelectPopView != null && mConstructSelectPopView.isShowing()) {
                // This dismissal fires the dismiss listener set on the earlier call, so the label
                // the caller just highlighted turns black again.
                mConstructSelectPopView.dismiss();
                mConstructSelectPopView = null;
                return;
            }
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            // The listener is removed before dismissing. Otherwise the old drop-down's
            // updateColor(null) would clear the highlight the caller just set on the new section.
            popupWindow.setOnDismissListener(null);
            popupWindow.dismiss();
        }
        lastSelect = select;
        mConstructSelectPopView = new TaskSelectListPopupWindow(getContext(), list);
        // Each branch stores the pick as that section's current choice, then notifies the listener
        // if one is set.
        mConstructSelectPopView.setmListener(s -> {
            if (this.select == SELECT_SGTYPE) {
                selectSureOption = s;
                if (onSelectItemClickListener != null) {
                    onSelectItemClickListener.doOnStatusSelect(s);
                }
            } else if (this.select == SELECT_REVIEW) {
                selectReviewOption = s;
                if (onSelectItemClickListener != null) {
                    onSelectItemClickListener.doOnReviewSelect(s);
                }
            } else if (this.select == SELECT_CHECK_AGAIN) {
                selectCheckAgainOption = s;
                if (onSelectItemClickListener != null) {
                    onSelectItemClickListener.doOnCheckAgainSelect(s);
                }
            }else if (this.select == SELECT_ROAD) {
                selectRoadOption = s;
                String rId = "";
                if (TextUtils.equals("全部", s)) {

                } else {
                    AtomicReference<String> reference = new AtomicReference<>("");
                }
                if (onSelectItemClickListener != null) {
                    onSelectItemClickListener.doOnRoadSelect(rId);
                }
            } else if (this.select == SELECT_SB) {
                selectSbOption = s;
                if (onSelectItemClickListener != null) {
                    onSelectItemClickListener.doOnOrderType(s);
                }
            }else if (this.select == SELECT_TYPE) {
                selectTypeOption = s;
                if (onSelectItemClickListener != null) {
                    onSelectItemClickListener.doOnType(s);
                }
            }
        });

        // 刷新筛选option
        if(select == SELECT_SGTYPE) {
            // Marks the section's stored choice as current in the new drop-down before it is
            // shown.
            mConstructSelectPopView.setCurrentSelectOption(selectSureOption);
        } else if(select == SELECT_REVIEW) {
            mConstructSelectPopView.setCurrentSelectOption(selectReviewOption);
        } else if(select == SELECT_CHECK_AGAIN) {
            mConstructSelectPopView.setCurrentSelectOption(selectCheckAgainOption);
        } else if(select == SELECT_ROAD) {
            mConstructSelectPopView.setCurrentSelectOption(selectRoadOption);
        } else if(select == SELECT_SB) {
            mConstructSelectPopView.setCurrentSelectOption(selectSbOption);
        } else if(select == SELECT_TYPE) {
            mConstructSelectPopView.setCurrentSelectOption(selectTypeOption);
        }
        // The drop-down is anchored below this whole bar, not below the tapped section.
        mConstructSelectPopView.showAsDropDown(this);
        mConstructSelectPopView.setOnDismissListener(()-> updateColor(null) );
        popupWindow = mConstructSelectPopView;
    }

    /**
     * Dismisses the last shown drop-down. Its dismiss listener still fires and resets the label
     * colors, and both references are kept.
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
     * Returns true only when it closed a drop-down that was showing, and false when none was
     * showing, so a caller can tell whether a back press was handled.
     */
    public boolean back() {
        if (mConstructSelectPopView != null && mConstructSelectPopView.isShowing()) {
            mConstructSelectPopView.dismiss();
            return true;
        }
        return false;
    }

    private void updateSelectIconTxt() {

    }


    /**
     * Maps a numeric status to the status section's choice text: 0 gives 未开始 and 6 gives 已通过. Null
     * or an unmapped number such as 5 keeps the previous choice. Only the stored choice changes,
     * which the next status drop-down shows as selected; the label text is left as it is.
     */
    public void setSafetyStatus(Integer gljSafetyStatus) {
        if (gljSafetyStatus != null) {
            if (gljSafetyStatus == 0) {
                selectSureOption = "未开始";
            } else if (gljSafetyStatus == 1) {
                selectSureOption = "未上报";
            } else if (gljSafetyStatus == 2) {
                selectSureOption = "等待审核";
            } else if (gljSafetyStatus == 3) {
                selectSureOption = "审核未通过";
            } else if (gljSafetyStatus == 4) {
                selectSureOption = "审核未通过";
            }else if (gljSafetyStatus == 6) {
                selectSureOption = "已通过";
            }
        }
    }

    /**
     * Same pattern for the review section: 0 and 1 each set a choice, and anything else, including
     * null, leaves the choice unchanged.
     */
    public void setReviewOptions(Integer inspectAgain) {
        if (inspectAgain != null) {
            if (inspectAgain == 0) {
                selectReviewOption = "未复核";
            } else if (inspectAgain == 1) {
                selectReviewOption = "已复核";
            }
        }
    }

    /**
     * Same pattern for the check-again section: only 0 and 1 change the stored choice.
     */
    public void setCheckAgainOptions(Integer checkAgain) {
        if (checkAgain != null) {
            if (checkAgain == 0) {
                selectCheckAgainOption = "未排查";
            } else if (checkAgain == 1) {
                selectCheckAgainOption = "已排查";
            }
        }
    }

    /**
     * Visibility setters show or hide whole sections and leave stored choices and listeners
     * unchanged.
     */
    public void setReviewShow() {
        mReviewStatusLin.setVisibility(VISIBLE);
    }

    public void setCheckAgainShow() {
        mCheckAgainStatusLin.setVisibility(VISIBLE);
    }

    public void setCollectStatusGone() {
        mCollectStatusLin.setVisibility(GONE);
    }

    public void setCollectOrderGone() {
        mSbLin.setVisibility(GONE);
    }

    public void setmTypeLinShow() {
        mTypeLin.setVisibility(VISIBLE);
    }
}

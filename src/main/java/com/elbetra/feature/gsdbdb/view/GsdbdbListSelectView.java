/*
 * A filter bar made of tappable rows, where each row opens a choice list and reports the picked
 * option to a host listener. Five rows open a TaskSelectListPopupWindow dropdown anchored below
 * the bar. The road row opens a RoadPickDetailDialog instead. The fields select, lastSelect,
 * mConstructSelectPopView and popupWindow decide whether a tap opens a list or closes the one
 * already open. The chosen option for each row is kept so the next list it opens can mark it. The
 * host should call setNumber before the rows that use those values are tapped, and it registers an
 * OnSelectItemClickListener to receive the choices.
 */
package com.elbetra.feature.gsdbdb.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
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

public class GsdbdbListSelectView extends LinearLayout {

    /**
     * Each select*Option field holds the option currently chosen for one row and starts at "全部".
     * showSelectLists hands it to a new list as the current option, and the list's listener
     * overwrites it when the user picks an entry.
     */
    private String selectSureOption = "全部";
    private String selectReviewOption = "全部";
    private String selectCheckAgainOption = "全部";
    private String selectCjztOption = "全部";
    private String selectSbOption = "全部";
    private String selectRoadOption = "全部";

    private RoadPickDetailDialog mRoadPickDetailDialog;
    /**
     * Entry labels for three dropdown lists, set only by setNumber. Until setNumber runs they are
     * null, so the lists built in the click handlers contain null entries.
     */
    private String fristWpz, fristYpz, secondWpz, secondYpz, threeWpz, threeYpz;

    /**
     * Row identifiers. select holds the row that was tapped last, and the option listener and the
     * icon and colour code branch on it.
     */
    private static final int SELECT_SGTYPE = 1;
    private static final int SELECT_ROAD = 2;
    private static final int SELECT_SB = 3;
    private static final int SELECT_CJZT = 4;
    private static final int SELECT_REVIEW = 11;
    private static final int SELECT_CHECK_AGAIN = 12;
    private int select = SELECT_SGTYPE;
    private LinearLayout mCollectStatusLin;
    private LinearLayout mRoadLin;
    private LinearLayout mSbLin, cjztLin;
    private LinearLayout mReviewStatusLin;
    private LinearLayout mCheckAgainStatusLin;

    private TextView mSureTxt;
    private TextView mReviewTxt;
    private TextView mCheckAgainTxt;
    private TextView mRoadTxt;
    private TextView mSbTxt, cjztTxt;
    private TextView mTxtFrist;
    private TextView mTxtSecond;
    private TextView mTxtThree;
    private TextView mConstructSgTypeTxtIconfont;
    private TextView mConstructReviewTxtIconfont;
    private TextView mConstructCheckAgainTxtIconfont;
    private TextView mConstructRoadTxtIconfont;
    private TextView mConstructSbTxtIconfont;
    private TextView mConstructCjztTxtIconfont;
    private TaskSelectListPopupWindow mConstructSelectPopView;
    private Context mContext;
    /**
     * Row id of the list opened most recently, or -1 before any. Comparing it with select lets a
     * second tap on the same row close that row's list instead of opening it again.
     */
    private int lastSelect = -1;

    private OnSelectItemClickListener onSelectItemClickListener;
    /**
     * The same object as mConstructSelectPopView once showSelectLists has run. It keeps that
     * reference so pupDissmiss and the next opening can still close the list after a toggle has
     * set mConstructSelectPopView to null.
     */
    private PopupWindow popupWindow;


    public GsdbdbListSelectView(Context context) {
        super(context);
        initView(context);
    }

    public GsdbdbListSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GsdbdbListSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates the layout into this view, finds the rows, labels and arrow icons, and attaches a
     * click handler to each row. Every public setter uses the views found here, so this must
     * finish first, which the constructors ensure.
     */
    private void initView(Context context) {
        mContext = context;
        View view = View.inflate(context, R.layout.view_gsdbdb_check_list_select, this);
        mCollectStatusLin = view.findViewById(R.id.gsdbdb_select_sgtype_lin);
        cjztLin = view.findViewById(R.id.gsdbdb_select_cjzt_lin);
        mReviewStatusLin = view.findViewById(R.id.gsdbdb_select_review_status_lin);
        mCheckAgainStatusLin = view.findViewById(R.id.gsdbdb_select_check_again_status_lin);
        mRoadLin = view.findViewById(R.id.gsdbdb_select_road_lin);
        mSbLin = view.findViewById(R.id.gsdbdb_select_sb_lin);

        mSureTxt = view.findViewById(R.id.gsdbdb_select_sure_txt);
        mReviewTxt = view.findViewById(R.id.gsdbdb_select_review_txt);
        mCheckAgainTxt = view.findViewById(R.id.gsdbdb_select_check_again_txt);
        mRoadTxt = view.findViewById(R.id.gsdbdb_select_road_txt);
        mSbTxt = view.findViewById(R.id.gsdbdb_select_sb_txt);
        cjztTxt = view.findViewById(R.id.gsdbdb_select_cjzt_txt);
        mTxtFrist = view.findViewById(R.id.gsdbdb_select_cjzt_txt_select);
        mTxtSecond = view.findViewById(R.id.gsdbdb_select_sb_txt_select);
        mTxtThree = view.findViewById(R.id.gsdbdb_select_sure_txt_select);

        mConstructSgTypeTxtIconfont = view.findViewById(R.id.construct_sgtype_icon_txt);
        mConstructReviewTxtIconfont = view.findViewById(R.id.construct_review_icon_txt);
        mConstructCheckAgainTxtIconfont = view.findViewById(R.id.gsdbdb_select_check_again_icon_txt);
        mConstructRoadTxtIconfont = view.findViewById(R.id.construct_road_icon_txt);
        mConstructSbTxtIconfont = view.findViewById(R.id.construct_sb_icon_txt);
        mConstructCjztTxtIconfont = view.findViewById(R.id.construct_cjzt_icon_txt);
        // The arrow icons show iconfont string resources, so all six icon views need this
        // typeface. It is loaded from the assets once per bar.
        Typeface iconfont = Typeface.createFromAsset(context.getAssets(), "iconfont/iconfont.ttf");
        mConstructSgTypeTxtIconfont.setTypeface(iconfont);
        mConstructReviewTxtIconfont.setTypeface(iconfont);
        mConstructCheckAgainTxtIconfont.setTypeface(iconfont);
        mConstructRoadTxtIconfont.setTypeface(iconfont);
        mConstructSbTxtIconfont.setTypeface(iconfont);
        mConstructCjztTxtIconfont.setTypeface(iconfont);

        // Builds the entries from threeWpz and threeYpz, then "全部". updateSelectIconTxt runs
        // before showSelectLists, so the arrow points up first; if this tap only closes the open
        // list, that list's dismiss listener then turns the arrow back down.
        mCollectStatusLin.setOnClickListener(view1 -> {
            //上报状态选择
            List<String> stringList = new ArrayList<>();
            stringList.add(threeWpz);
            stringList.add(threeYpz);
            stringList.add("全部");
            select = SELECT_SGTYPE;
            updateSelectIconTxt();
            showSelectLists(stringList, select);

        });
        // These options are fixed, and the list shows them in this order.
        mReviewStatusLin.setOnClickListener(view1 -> {
            //排查状态选择
            List<String> stringList = new ArrayList<>();
            stringList.add("全部");
            stringList.add("已排查");
            stringList.add("未排查");
            select = SELECT_REVIEW;
            updateSelectIconTxt();
            showSelectLists(stringList, select);

        });
        mCheckAgainStatusLin.setOnClickListener(view1 -> {
            //复核状态选择
            List<String> stringList = new ArrayList<>();
            stringList.add("全部");
            stringList.add("已复核");
            stringList.add("待复核");
            select = SELECT_CHECK_AGAIN;
            updateSelectIconTxt();
            showSelectLists(stringList, select);
        });
        // The road row uses a dialog instead of a dropdown list. The dialog is created on the
        // first tap and reused after that, and its road and dismiss listeners are assigned again
        // on every tap.
        mRoadLin.setOnClickListener(view1 -> {
            select = SELECT_ROAD;
            // This row sets its own arrow and colours directly rather than through
            // updateSelectIconTxt. Only these four labels are recoloured; the review and
            // check-again labels and the other arrows keep their state.
            mConstructRoadTxtIconfont.setText(R.string.iconfont_arrow_up);
            mRoadTxt.setTextColor(Color.parseColor("#1678FF"));
            mSureTxt.setTextColor(Color.parseColor("#000000"));
            mSbTxt.setTextColor(Color.parseColor("#000000"));
            cjztTxt.setTextColor(Color.parseColor("#000000"));
            //道路选择
            if (null == mRoadPickDetailDialog) {
                mRoadPickDetailDialog = new RoadPickDetailDialog(getContext(), R.style.Custom_share_Dialog);
            }
            mRoadPickDetailDialog.setOnRoadClickListener(road -> {
                // A null road is ignored. Otherwise only the road's id is passed to
                // doOnRoadSelect.
                if (road != null) {
                    road.getRName();
                    String rId = road.getrId();
                    if (onSelectItemClickListener != null) {
                        onSelectItemClickListener.doOnRoadSelect(rId);
                    }
                }
            });
            mRoadPickDetailDialog.show();
            // Restores the down arrow and the black label once the dialog closes.
            mRoadPickDetailDialog.setOnDismissListener(dialog -> {
                mConstructRoadTxtIconfont.setText(R.string.iconfont_arrow_down);
                mRoadTxt.setTextColor(Color.parseColor("#000000"));

            });

            // When the previous tap was on another row, any dropdown list still open is closed and
            // dropped. lastSelect then becomes SELECT_ROAD, so the next tap on a list row always
            // opens a new list.
            if (lastSelect != select) {
                if (null != mConstructSelectPopView && mConstructSelectPopView.isShowing()) {
                    mConstructSelectPopView.dismiss();
                    mConstructSelectPopView = null;
                }
            }
            lastSelect = select;
        });
        // Same pattern as the cjzt row, using secondWpz and secondYpz. It recolours by hand, so
        // the review and check-again arrows are not reset.
        mSbLin.setOnClickListener(view1 -> {
            List<String> stringList = new ArrayList<>();
            stringList.add(secondWpz);
            stringList.add(secondYpz);
            stringList.add("全部");
            select = SELECT_SB;
            mConstructSbTxtIconfont.setText(R.string.iconfont_arrow_up);
            mSbTxt.setTextColor(Color.parseColor("#1678FF"));
            mSureTxt.setTextColor(Color.parseColor("#000000"));
            mRoadTxt.setTextColor(Color.parseColor("#000000"));
            cjztTxt.setTextColor(Color.parseColor("#000000"));
            showSelectLists(stringList, select);
        });

        // Entries come from fristWpz and fristYpz, then "全部". The arrow and colours are set by
        // hand before the list opens.
        cjztLin.setOnClickListener(view1 -> {
            List<String> stringList = new ArrayList<>();
            stringList.add(fristWpz);
            stringList.add(fristYpz);
            stringList.add("全部");
            select = SELECT_CJZT;
            mConstructCjztTxtIconfont.setText(R.string.iconfont_arrow_up);
            cjztTxt.setTextColor(Color.parseColor("#1678FF"));
            mSureTxt.setTextColor(Color.parseColor("#000000"));
            mRoadTxt.setTextColor(Color.parseColor("#000000"));
            mSbTxt.setTextColor(Color.parseColor("#000000"));
            showSelectLists(stringList, select);
        });
    }

    /**
     * Resets the remembered options of three rows to "全部", so their next lists mark "全部". The
     * labels, the other rows and the listener are not touched.
     */
    public void czOption() {
        selectCjztOption = "全部";
        selectSbOption = "全部";
        selectSureOption = "全部";
    }

    /**
     * Writes the text view with id gsdbdb_select_cjzt_txt_select. setSecond writes the one in the
     * sb row, and setThree the one with id gsdbdb_select_sure_txt_select.
     */
    public void setFrist(String frist) {
        mTxtFrist.setText(frist);
    }

    public void setSecond(String second) {
        mTxtSecond.setText(second);
    }

    public void setThree(String three) {
        mTxtThree.setText(three);
    }

    /**
     * Only stores the labels. Lists are rebuilt on each tap, so new values appear the next time a
     * row opens, and a list that is already open is not changed.
     */
    public void setNumber(String fristWpz, String fristYpz, String secondWpz, String secondYpz, String threeWpz, String threeYpz) {
        this.fristWpz = fristWpz;
        this.fristYpz = fristYpz;
        this.secondWpz = secondWpz;
        this.secondYpz = secondYpz;
        this.threeWpz = threeWpz;
        this.threeYpz = threeYpz;
    }

    /**
     * Points the arrow up and highlights the label of the row in select, and resets every other
     * row. For example, with select = SELECT_REVIEW only the review arrow points up and only
     * mReviewTxt has the highlight colour.
     */
    private void updateSelectIconTxt() {
        mConstructSgTypeTxtIconfont.setText(select == SELECT_SGTYPE ? R.string.iconfont_arrow_up : R.string.iconfont_arrow_down);
        mConstructReviewTxtIconfont.setText(select == SELECT_REVIEW ? R.string.iconfont_arrow_up : R.string.iconfont_arrow_down);
        mConstructCheckAgainTxtIconfont.setText(select == SELECT_CHECK_AGAIN ? R.string.iconfont_arrow_up : R.string.iconfont_arrow_down);
        mConstructRoadTxtIconfont.setText(select == SELECT_ROAD ? R.string.iconfont_arrow_up : R.string.iconfont_arrow_down);
        mConstructSbTxtIconfont.setText(select == SELECT_SB ? R.string.iconfont_arrow_up : R.string.iconfont_arrow_down);
        mConstructCjztTxtIconfont.setText(select == SELECT_CJZT ? R.string.iconfont_arrow_up : R.string.iconfont_arrow_down);

        mSureTxt.setTextColor(Color.parseColor(select == SELECT_SGTYPE ? "#1678FF" : "#000000"));
        mReviewTxt.setTextColor(Color.parseColor(select == SELECT_REVIEW ? "#1678FF" : "#000000"));
        mCheckAgainTxt.setTextColor(Color.parseColor(select == SELECT_CHECK_AGAIN ? "#1678FF" : "#000000"));
        mRoadTxt.setTextColor(Color.parseColor(select == SELECT_ROAD ? "#1678FF" : "#000000"));
        mSbTxt.setTextColor(Color.parseColor(select == SELECT_SB ? "#1678FF" : "#000000"));
        cjztTxt.setTextColor(Color.parseColor(select == SELECT_CJZT ? "#1678FF" : "#000000"));

    }

    /**
     * Opens a new list for the given row, or closes that row's own list if it is showing. Any list
     * from another row is closed first.
     */
    private void showSelectLists(List<String> list, int select) {
        // A second tap on the row whose list is showing closes the list and returns. If that list
        // was already closed, for example by a touch outside it, the code falls through and opens
        // a new one.
        if (lastSelect == select) {
            if (null != mConstructSelectPopView && mConstructSelectPopView.isShowing()) {
                mConstructSelectPopView.dismiss();
                mConstructSelectPopView = null;
                return;
            }
        }

        // Closing the previous list runs its own dismiss listener, which resets that row's arrow
        // and colour.
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }


        lastSelect = select;
        // A fresh popup is built on every opening, so its entries always match the current list
        // argument.
        mConstructSelectPopView = new TaskSelectListPopupWindow(getContext(), list);
        // This listener reads the field this.select, not the parameter. The field is set just
        // before each opening, so it names the row whose list is showing. The choice is stored in
        // that row's option field, then passed to the matching callback.
        mConstructSelectPopView.setmListener(selectOption -> {
            if (this.select == SELECT_SGTYPE) {
                selectSureOption = selectOption;
                if (onSelectItemClickListener != null) {
                    onSelectItemClickListener.doOnStatusSelect(selectOption);
                }
            } else if (this.select == SELECT_REVIEW) {
                selectReviewOption = selectOption;
                if (onSelectItemClickListener != null) {
                    onSelectItemClickListener.doOnReviewSelect(selectOption);
                }
            } else if (this.select == SELECT_CHECK_AGAIN) {
                selectCheckAgainOption = selectOption;
                if (onSelectItemClickListener != null) {
                    onSelectItemClickListener.doOnCheckAgainSelect(selectOption);
                }
            } else if (this.select == SELECT_ROAD) {
                selectRoadOption = selectOption;
                AtomicReference<String> rId = new AtomicReference<>("");
                TextUtils.equals("全部", selectOption);
                if (onSelectItemClickListener != null) {
                    onSelectItemClickListener.doOnRoadSelect(rId.get());
                }
            } else if (this.select == SELECT_SB) {
                selectSbOption = selectOption;
                if (onSelectItemClickListener != null) {
                    onSelectItemClickListener.doOnOrderType(selectOption);
                }

            } else if (this.select == SELECT_CJZT) {
                selectCjztOption = selectOption;
                if (onSelectItemClickListener != null) {
                    onSelectItemClickListener.doOnCjztType(selectOption);
                }
            }
        });
        // Marks this row's remembered option in the new list. For example, after
        // setReviewOptions(1) the review list opens with "已排查" marked.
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
        } else if (select == SELECT_CJZT) {
            mConstructSelectPopView.setCurrentSelectOption(selectCjztOption);

        }
        // The list is anchored below the whole bar, not below the tapped row.
        mConstructSelectPopView.showAsDropDown(this);
        // Here select is the parameter captured at creation. A list that closes later therefore
        // resets its own row, even if the field has since moved to another row.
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
            } else if (select == SELECT_CJZT) {
                mConstructCjztTxtIconfont.setText(R.string.iconfont_arrow_down);
                cjztTxt.setTextColor(Color.parseColor("#000000"));
            }
        });
        this.popupWindow = mConstructSelectPopView;
    }

    /**
     * Closes the list opened most recently, if there is one. The road dialog is not affected.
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
     * Meant for back handling. It returns true only when it closed a showing dropdown list. It
     * returns false when no list is showing, including after a toggle has set the reference to
     * null. The road dialog is not checked.
     */
    public boolean back() {
        if (mConstructSelectPopView != null) {
            if (mConstructSelectPopView.isShowing()) {
                mConstructSelectPopView.dismiss();

                return true;
            }
        }
        return false;
    }

    /**
     * Maps a status code to the remembered option of the first row, so its next list marks that
     * entry. Codes 3 and 4 give the same text. A null status or any other code, such as 5, keeps
     * the previous value. No label changes and no callback runs.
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
     * 0 maps to "未排查" and 1 to "已排查". Null or any other value leaves the option unchanged.
     */
    public void setReviewOptions(Integer status) {
        if (status != null) {
            if (status == 0) {
                selectReviewOption = "未排查";
            } else if (status == 1) {
                selectReviewOption = "已排查";
            }
        }
    }

    /**
     * 0 maps to "待复核" and 1 to "已复核". Other values, and null, are ignored.
     */
    public void setCheckAgainOptions(Integer status) {
        if (status != null) {
            if (status == 0) {
                selectCheckAgainOption = "待复核";
            } else if (status == 1) {
                selectCheckAgainOption = "已复核";
            }
        }
    }

    /**
     * 0 maps to "未采集" and 1 to "已采集". Other values, and null, are ignored.
     */
    public void setCjztOptions(Integer status) {
        if (status != null) {
            if (status == 0) {
                selectCjztOption = "未采集";
            } else if (status == 1) {
                selectCjztOption = "已采集";
            }
        }
    }

    /**
     * Every callback receives the picked option text, except doOnRoadSelect, which receives a road
     * id.
     */
    public interface OnSelectItemClickListener {
        void doOnStatusSelect(String selectOption);

        void doOnReviewSelect(String selectOption);

        void doOnCheckAgainSelect(String selectOption);

        void doOnRoadSelect(String rId);

        void doOnOrderType(String selectOption);

        void doOnCjztType(String selectOption);

    }

    /**
     * The visibility methods only switch a row in one direction. Each row's starting visibility
     * comes from the layout.
     */
    public void setReviewShow() {
        mReviewStatusLin.setVisibility(View.VISIBLE);
    }

    public void setCjztShow() {
        cjztLin.setVisibility(View.VISIBLE);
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
}

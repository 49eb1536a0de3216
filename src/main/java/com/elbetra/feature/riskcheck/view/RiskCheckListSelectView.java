/*
 * Builds a row of filter cells. Tapping a cell highlights it, flips its arrow glyph up and opens a
 * drop-down list popup of fixed option strings under the whole view. The road cell opens a
 * road-picking dialog instead. Each pick is stored in that filter's option field and forwarded to
 * OnSelectItemClickListener, or to OnXmlxClickListener for the xmlx cell. The fields select and
 * lastSelect record which filter was tapped now and last, so a second tap on the same cell closes
 * its popup and a tap on another cell replaces it. The host can preset stored options from numeric
 * codes, show or hide optional cells, and close the popup through back() or pupDissmiss().
 */
package com.elbetra.feature.riskcheck.view;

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

/**
 * initView dereferences every view it looks up, so the inflated layout must contain each id it
 * asks for, or construction fails with a NullPointerException.
 */
public class RiskCheckListSelectView extends LinearLayout {

    private Context mContext;
    private TextView mSureTxt;//施工状态
    private TextView mReviewTxt;//是否排查
    private TextView mCheckAgainTxt;//是否复核
    private TextView mRoadTxt; // 路段
    private TextView mSbTxt; //排序方式

    private TextView cjztTxt;//采集状态
    private TextView xmlxTxt;//项目类型
    private TextView mConstructSgTypeTxtIconfont; // 施工状态
    private TextView mConstructReviewTxtIconfont;
    private TextView mConstructCheckAgainTxtIconfont;
    private TextView mConstructRoadTxtIconfont;
    private TextView mConstructSbTxtIconfont;
    private TextView mConstructCjztTxtIconfont;
    private TextView mConstructXmlxTxtIconfont;
    /**
     * Last list popup opened by showSelectLists, kept so the next open or pupDissmiss can close
     * it; unlike mConstructSelectPopView, it is never set back to null.
     */
    private PopupWindow popupWindow;
    private LinearLayout mCollectStatusLin;//施工状态
    private LinearLayout cjztLin;
    private LinearLayout xmlxLin;
    private LinearLayout mReviewStatusLin; // 是否排查
    private LinearLayout mCheckAgainStatusLin;
    private LinearLayout mRoadLin;
    private LinearLayout mSbLin;

    /**
     * Created on the first road tap and reused on every later one.
     */
    private RoadPickDetailDialog mRoadPickDetailDialog;


    /**
     * The list popup most recently opened; set to null when a repeat tap or a switch to the road
     * dialog closes it, so null here means there is nothing to toggle closed.
     */
    private TaskSelectListPopupWindow mConstructSelectPopView;
    /**
     * Filter ids held in select and lastSelect; they only need to be distinct, since every branch
     * below compares against them by equality.
     */
    private static final int SELECT_SGTYPE = 1; // 施工状态
    private static final int SELECT_ROAD = 2;//路段
    private static final int SELECT_SB = 3;//排序方式
    private static final int SELECT_CJZT = 4;//采集状态
    private static final int SELECT_XMLX = 5;//项目类型
    private static final int SELECT_REVIEW = 11;
    private static final int SELECT_CHECK_AGAIN = 12;
    /**
     * Filter most recently tapped; read by updateSelectIconTxt and, at the moment an option is
     * picked, by the popup's pick callback.
     */
    private int select = SELECT_SGTYPE;
    /**
     * Stored option per filter: handed to each new popup as its current item and overwritten by
     * each pick or by the preset setters further down.
     */
    private String selectSureOption = "全部";
    private String selectReviewOption = "全部";
    private String selectCheckAgainOption = "全部";
    private String selectSbOption = "按距离最近排序";
    private String selectRoadOption = "全部";
    private String selectCjztOption = "采集状态";
    private String selectXmlxOption = "项目类型";

    private OnSelectItemClickListener onSelectItemClickListener;
    /**
     * Filter whose popup or dialog was opened last; -1 matches no filter id, so the first tap on
     * any cell is never treated as a repeat.
     */
    private int lastSelect = -1;
    private OnXmlxClickListener xmlxClickListener;

    /**
     * Each constructor runs initView, so the child views and click handlers exist however the view
     * is created.
     */
    public RiskCheckListSelectView(Context context) {
        super(context);
        initView(context);
    }

    public RiskCheckListSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RiskCheckListSelectView(Context context, AttributeSet attrs,
                                   int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.mContext = context;
        // Passing this as the root attaches the layout to this view and returns this view, so the
        // lookups below search its new children.
        View parentView = inflate(mContext, R.layout.view_bridge_check_list_select, this);
        mCollectStatusLin = (LinearLayout) parentView.findViewById(R.id.bridge_select_sgtype_lin);
        cjztLin = (LinearLayout) parentView.findViewById(R.id.bridge_select_cjzt_lin);
        mReviewStatusLin = (LinearLayout) parentView.findViewById(R.id.bridge_select_review_status_lin);
        mCheckAgainStatusLin = (LinearLayout) parentView.findViewById(R.id.bridge_select_check_again_status_lin);
        mRoadLin = (LinearLayout) parentView.findViewById(R.id.bridge_select_road_lin);
        mSbLin = (LinearLayout) parentView.findViewById(R.id.bridge_select_sb_lin);
        xmlxLin = parentView.findViewById(R.id.bridge_select_xmlx_lin);

        mSureTxt = (TextView)parentView.findViewById(R.id.bridge_select_sure_txt);
        mReviewTxt = (TextView)parentView.findViewById(R.id.bridge_select_review_txt);
        mCheckAgainTxt = parentView.findViewById(R.id.bridge_select_check_again_txt);
        mRoadTxt = (TextView)parentView.findViewById(R.id.bridge_select_road_txt);
        mSbTxt = (TextView)parentView.findViewById(R.id.bridge_select_sb_txt);
        cjztTxt = parentView.findViewById(R.id.bridge_select_cjzt_txt);
        xmlxTxt = parentView.findViewById(R.id.bridge_select_xmlx_txt);
        mConstructSgTypeTxtIconfont = (TextView)parentView.findViewById(R.id.construct_sgtype_icon_txt);
        mConstructReviewTxtIconfont = (TextView)parentView.findViewById(R.id.construct_review_icon_txt);
        mConstructCheckAgainTxtIconfont = (TextView)parentView.findViewById(R.id.bridge_select_check_again_icon_txt);
        mConstructRoadTxtIconfont = (TextView)parentView.findViewById(R.id.construct_road_icon_txt);
        mConstructSbTxtIconfont = (TextView)parentView.findViewById(R.id.construct_sb_icon_txt);
        mConstructCjztTxtIconfont = parentView.findViewById(R.id.construct_cjzt_icon_txt);
        mConstructXmlxTxtIconfont = parentView.findViewById(R.id.construct_xmlx_icon_txt);

        // Every icon TextView gets the typeface from the iconfont asset so that the arrow string
        // resources set later render in that font; the asset is loaded separately for each view.
        mConstructSgTypeTxtIconfont.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "iconfont/iconfont.ttf"));
        mConstructReviewTxtIconfont.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "iconfont/iconfont.ttf"));
        mConstructCheckAgainTxtIconfont.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "iconfont/iconfont.ttf"));
        mConstructRoadTxtIconfont.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "iconfont/iconfont.ttf"));
        mConstructSbTxtIconfont.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "iconfont/iconfont.ttf"));
        mConstructCjztTxtIconfont.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "iconfont/iconfont.ttf"));
        mConstructXmlxTxtIconfont.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "iconfont/iconfont.ttf"));
        // The option list is rebuilt on each tap, and select is set before updateSelectIconTxt and
        // showSelectLists because both read it.
        mCollectStatusLin.setOnClickListener(view -> {
            List<String> datas = new ArrayList<>();
            datas.add("全部");
            datas.add("未上报");
            datas.add("市州退回");
            datas.add("市州未审核");
            datas.add("省局未审核");
            datas.add("已通过");
            select = SELECT_SGTYPE;
            updateSelectIconTxt();
            showSelectLists(datas, select);
        });
        mReviewStatusLin.setOnClickListener(view -> {
            List<String> datas = new ArrayList<>();
            datas.add("全部");
            datas.add("已排查");
            datas.add("未排查");
            select = SELECT_REVIEW;
            updateSelectIconTxt();
            showSelectLists(datas, select);
        });
        mCheckAgainStatusLin.setOnClickListener(view -> {
            List<String> datas = new ArrayList<>();
            datas.add("全部");
            datas.add("已复核");
            datas.add("待复核");
            select = SELECT_CHECK_AGAIN;
            updateSelectIconTxt();
            showSelectLists(datas, select);
        });
        // Road filtering goes through the dialog rather than a list popup, so this handler sets
        // its own arrow and colors and never calls showSelectLists.
        mRoadLin.setOnClickListener(view -> {
            select = SELECT_ROAD;
            mConstructRoadTxtIconfont.setText(R.string.iconfont_arrow_up);
            mRoadTxt.setTextColor(Color.parseColor("#1678FF"));
            mSureTxt.setTextColor(Color.parseColor("#000000"));
            mSbTxt.setTextColor(Color.parseColor("#000000"));
            cjztTxt.setTextColor(Color.parseColor("#000000"));
            xmlxTxt.setTextColor(Color.parseColor("#000000"));
            if (mRoadPickDetailDialog == null){
                mRoadPickDetailDialog = new RoadPickDetailDialog(getContext(), R.style.Custom_share_Dialog);
            }
            // The listener is reinstalled on every tap; a picked road's id is sent through
            // doOnRoadSelect, and a null road sends nothing.
            mRoadPickDetailDialog.setOnRoadClickListener((road) -> {
                if (road != null) {
                    AtomicReference<String> id =new AtomicReference<>("");

                    road.getRName();
                    id.set(road.getrId());
                    if (onSelectItemClickListener!=null) onSelectItemClickListener.doOnRoadSelect(id.get());
                }
            });
            mRoadPickDetailDialog.show();
            // Registered after show(); on dismiss only the road arrow and road text are reset.
            mRoadPickDetailDialog.setOnDismissListener(dialogInterface -> {
                mConstructRoadTxtIconfont.setText(R.string.iconfont_arrow_down);
                mRoadTxt.setTextColor(Color.parseColor("#000000"));

            });
            // switching to the road dialog closes a list popup opened for another filter
            if (lastSelect != select) {
                if (mConstructSelectPopView != null && mConstructSelectPopView.isShowing()) {
                    mConstructSelectPopView.dismiss();
                    mConstructSelectPopView = null;
                }
            }
            // Recording SELECT_ROAD means the next tap on any list cell differs from lastSelect,
            // so it opens a popup rather than toggling one closed.
            lastSelect = select;
        });

        // This cell and the two below set their arrow and colors by hand instead of through
        // updateSelectIconTxt, changing only the text views listed here.
        mSbLin.setOnClickListener(view -> {
            List<String> datas = new ArrayList<>();
            datas.add("按距离最近排序");
            datas.add("按采集时间最近排序");
            select = SELECT_SB;
            mConstructSbTxtIconfont.setText(R.string.iconfont_arrow_up);
            mSbTxt.setTextColor(Color.parseColor("#1678FF"));
            mSureTxt.setTextColor(Color.parseColor("#000000"));
            mRoadTxt.setTextColor(Color.parseColor("#000000"));
            cjztTxt.setTextColor(Color.parseColor("#000000"));
            xmlxTxt.setTextColor(Color.parseColor("#000000"));
            showSelectLists(datas, select);
        });

        cjztLin.setOnClickListener(view -> {
            List<String> datas = new ArrayList<>();
            datas.add("已采集");
            datas.add("未采集");
            select = SELECT_CJZT;
            mConstructCjztTxtIconfont.setText(R.string.iconfont_arrow_up);
            cjztTxt.setTextColor(Color.parseColor("#1678FF"));
            mSureTxt.setTextColor(Color.parseColor("#000000"));
            mRoadTxt.setTextColor(Color.parseColor("#000000"));
            mSbTxt.setTextColor(Color.parseColor("#000000"));
            xmlxTxt.setTextColor(Color.parseColor("#000000"));
            showSelectLists(datas, select);
        });


        // Picks from this cell go to OnXmlxClickListener, not OnSelectItemClickListener.
        xmlxLin.setOnClickListener(view -> {
            List<String> datas = new ArrayList<>();
            datas.add("首次安排");
            datas.add("续安排");
            datas.add("完工清算");
            datas.add("全部");
            select = SELECT_XMLX;
            mConstructXmlxTxtIconfont.setText(R.string.iconfont_arrow_up);
            cjztTxt.setTextColor(Color.parseColor("#000000"));
            xmlxTxt.setTextColor(Color.parseColor("#1678FF"));
            mSureTxt.setTextColor(Color.parseColor("#000000"));
            mRoadTxt.setTextColor(Color.parseColor("#000000"));
            mSbTxt.setTextColor(Color.parseColor("#000000"));
            showSelectLists(datas, select);
        });
    }

    /**
     * Puts the up arrow and the blue color on the cell matching select, and the down arrow and
     * black on the others. For example, with select == SELECT_REVIEW only the review arrow points
     * up and only mReviewTxt is blue. The xmlx cell's arrow and text are not touched here.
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
     * Opens a new list popup for one filter, marks that filter's stored option as current, and
     * wires the pick and dismiss callbacks. The dismiss callback captures currentSelect, so it
     * resets the cell that opened this popup even if select changes later.
     */
    private void showSelectLists(List<String> datas, int currentSelect) {
        // a second click on the same filter closes its open popup
        if (lastSelect == currentSelect) {
            // When the same cell is tapped but its popup is null or no longer showing, the code
            // falls through and a new popup opens. For example: tap status, it opens; tap status,
            // it closes, is nulled and returns; tap status again, mConstructSelectPopView is null,
            // so a new popup opens.
            if (mConstructSelectPopView != null && mConstructSelectPopView.isShowing()) {
                mConstructSelectPopView.dismiss();
                mConstructSelectPopView = null;
                return;
            }
        }
        // Closes the popup left from any earlier tap before opening the new one, so this view
        // shows at most one list popup at a time.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        // Recorded before the popup opens so the next tap can be compared against it.
        lastSelect = currentSelect;
        mConstructSelectPopView = new TaskSelectListPopupWindow(getContext(), datas);
        // Branches on the field select as it stands when an option is picked, stores the option in
        // that filter's field, then forwards it; with no listener set, the option is still stored.
        mConstructSelectPopView.setmListener(option->{
            if (select == SELECT_SGTYPE) {
                selectSureOption = option;
                if (onSelectItemClickListener != null) {
                    onSelectItemClickListener.doOnStatusSelect(option);
                }
            } else if (select == SELECT_REVIEW) {
                selectReviewOption = option;
                if (onSelectItemClickListener != null) {
                    onSelectItemClickListener.doOnReviewSelect(option);
                }
            } else if (select == SELECT_CHECK_AGAIN) {
                selectCheckAgainOption = option;
                if (onSelectItemClickListener != null) {
                    onSelectItemClickListener.doOnCheckAgainSelect(option);
                }
            } else if (select == SELECT_ROAD) {
                selectRoadOption = option;
                AtomicReference<String> id =new AtomicReference<>("");
                if (TextUtils.equals("全部", option)){
                    id.set("");
                }
                if (onSelectItemClickListener != null) {
                    onSelectItemClickListener.doOnRoadSelect(id.get());
                }
            }else if(select==SELECT_SB){
                selectSbOption=option;
                if (onSelectItemClickListener != null) {
                    onSelectItemClickListener.doOnOrderType(option);
                }
            }else if (select==SELECT_CJZT){
                selectCjztOption=option;
                if (onSelectItemClickListener != null) {
                    onSelectItemClickListener.doOnCjztType(option);
                }
            }else if (select==SELECT_XMLX){
                selectXmlxOption=option;
                if (xmlxClickListener != null) {
                    xmlxClickListener.OnXmlx(option);
                }
            }
        });

        // Passes the stored option to the new popup as its current item, so presets from
        // setSafetyStatus and the other setters take effect here.
        if (currentSelect == SELECT_SGTYPE) {
            mConstructSelectPopView.setCurrentSelectOption(selectSureOption);
        } else if (currentSelect == SELECT_REVIEW) {
            mConstructSelectPopView.setCurrentSelectOption(selectReviewOption);
        } else if (currentSelect == SELECT_CHECK_AGAIN) {
            mConstructSelectPopView.setCurrentSelectOption(selectCheckAgainOption);
        } else if (currentSelect == SELECT_ROAD) {
            mConstructSelectPopView.setCurrentSelectOption(selectRoadOption);
        } else if (currentSelect == SELECT_SB) {
            mConstructSelectPopView.setCurrentSelectOption(selectSbOption);
        } else if (currentSelect == SELECT_CJZT) {
            mConstructSelectPopView.setCurrentSelectOption(selectCjztOption);
        } else if (currentSelect == SELECT_XMLX) {
            mConstructSelectPopView.setCurrentSelectOption(selectXmlxOption);
        }


        // Anchored under this whole view, not under the tapped cell.
        mConstructSelectPopView.showAsDropDown(this);
        // However this popup closes, restores the down arrow and black text on the cell captured
        // as currentSelect.
        mConstructSelectPopView.setOnDismissListener(() -> {
            if (currentSelect == SELECT_SGTYPE) {
                mConstructSgTypeTxtIconfont.setText(R.string.iconfont_arrow_down);
                mSureTxt.setTextColor(Color.parseColor("#000000"));

            } else if (currentSelect == SELECT_REVIEW) {
                mConstructReviewTxtIconfont.setText(R.string.iconfont_arrow_down);
                mReviewTxt.setTextColor(Color.parseColor("#000000"));

            } else if (currentSelect == SELECT_CHECK_AGAIN) {
                mConstructCheckAgainTxtIconfont.setText(R.string.iconfont_arrow_down);
                mCheckAgainTxt.setTextColor(Color.parseColor("#000000"));

            } else if (currentSelect == SELECT_ROAD) {
                mConstructRoadTxtIconfont.setText(R.string.iconfont_arrow_down);
                mRoadTxt.setTextColor(Color.parseColor("#000000"));

            }else if (currentSelect==SELECT_SB){
                mConstructSbTxtIconfont.setText(R.string.iconfont_arrow_down);
                mSbTxt.setTextColor(Color.parseColor("#000000"));

            }else if(currentSelect==SELECT_CJZT){
                mConstructCjztTxtIconfont.setText(R.string.iconfont_arrow_down);
                cjztTxt.setTextColor(Color.parseColor("#000000"));

            }else if(currentSelect==SELECT_XMLX){
                mConstructXmlxTxtIconfont.setText(R.string.iconfont_arrow_down);
                xmlxTxt.setTextColor(Color.parseColor("#000000"));

            }
        });
        // Kept so the next showSelectLists call or pupDissmiss can close it.
        popupWindow = mConstructSelectPopView;
    }

    /**
     * Closes the last list popup without clearing either popup field; the road dialog is not
     * affected.
     */
    public void pupDissmiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public void setOnSelectItemClickListener(OnSelectItemClickListener listener) {
        onSelectItemClickListener = listener;
    }



    /**
     * Returns true only when it closed a showing list popup, so the caller can treat the back
     * press as handled. mConstructSelectPopView stays set, so the next tap on that cell fails the
     * isShowing check and reopens the popup rather than returning early.
     */
    public boolean back() {
        if (mConstructSelectPopView != null && mConstructSelectPopView.isShowing()) {
            mConstructSelectPopView.dismiss();
            return true;
        }
        return false;
    }


    /**
     * Presets the status option from an audit code. It only changes which entry the next status
     * popup marks; no text is updated and no listener is called. Codes 3 and 4 map to the same
     * label, while null, 5 and any code outside 0 to 6 keep the previous option. For example,
     * setSafetyStatus(6) and then a status tap opens a popup marking the label set for 6.
     */
    public void setSafetyStatus(Integer auditStatus) {
        if (auditStatus != null) {
            if (auditStatus == 0) {
                selectSureOption = "未开始";
            } else if (auditStatus == 1) {
                selectSureOption = "未上报";
            } else if (auditStatus == 2) {
                selectSureOption = "等待审核";
            } else if (auditStatus == 3) {
                selectSureOption = "审核未通过";
            } else if (auditStatus == 4) {
                selectSureOption = "审核未通过";
            } else if (auditStatus == 6) {
                selectSureOption = "已通过";
            }
        }
    }

    /**
     * Code 0 or 1 selects a review label; null or any other code keeps the current one, and
     * nothing is shown or reported until the review popup next opens.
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
     * Same pattern as the review preset: 0 and 1 map to labels, and anything else, null included,
     * leaves selectCheckAgainOption unchanged.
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
     * 0 and 1 map to the two cjzt labels; null or any other code keeps the current one.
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
     * Codes 2 and 3 both give the same label; null or a code outside 0 to 3 keeps the previous
     * option.
     */
    public void setXmlxOptions(Integer status) {
        if (status != null) {
            if (status == 0) {
                selectXmlxOption = "首次安排";
            } else if (status == 1) {
                selectXmlxOption = "续安排";
            }else if (status==2){
                selectXmlxOption = "完工清算";
            }else if (status==3){
                selectXmlxOption = "完工清算";
            }
        }
    }

    /**
     * The visibility setters only change whether a cell is shown or laid out; stored options and
     * listeners are kept whatever the cell's visibility.
     */
    public void setReviewShow() {
        mReviewStatusLin.setVisibility(View.VISIBLE);
    }

    public void setCjztShow() {
        cjztLin.setVisibility(View.VISIBLE);
    }

    public void setXmlxShow() {
        xmlxLin.setVisibility(View.VISIBLE);
    }

    public void setOnXmlxClickListener(OnXmlxClickListener listener) {
        xmlxClickListener = listener;
    }

    public void setCheckAgainShow() {
        mCheckAgainStatusLin.setVisibility(View.VISIBLE);
    }


    /**
     * GONE removes the status cell from layout, so the remaining cells take up its space.
     */
    public void setCollectStatusGone() {
        mCollectStatusLin.setVisibility(View.GONE);
    }


    public void setCollectOrderGone() {
        mSbLin.setVisibility(View.GONE);
    }

    /**
     * Callbacks receive the option string exactly as it appears in the popup list, except
     * doOnRoadSelect, which receives a road id string.
     */
    public interface OnSelectItemClickListener {
        void doOnStatusSelect(String option);

        void doOnReviewSelect(String option);

        void doOnCheckAgainSelect(String option);

        void doOnRoadSelect(String option);

        void doOnOrderType(String option);//排序方式

        void doOnCjztType(String option);//采集状态

    }

    /**
     * Fired only for picks made in the xmlx cell's popup.
     */
    public interface OnXmlxClickListener {
        void OnXmlx(String option);//项目类型

    }


}

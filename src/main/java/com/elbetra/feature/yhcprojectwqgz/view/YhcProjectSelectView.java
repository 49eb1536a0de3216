/*
 * Builds a filter bar with four tabs (area, 建设主体-style project type, status, project year), each
 * of which opens a drop-down list under the bar. Tapping a tab highlights it, flips its arrow
 * icon, and hands a freshly built option list to one of two popup builders. Only one popup is
 * shown at a time, tracked in the shared popupWindow field, and tapping the open tab again closes
 * it. Chosen values are kept in fields so a reopened list can show the previous choice, and each
 * final choice is passed to the OnSelectItemClickListener. The area options come from a region
 * tree that is fetched once during construction and pruned to the cached user's area code.
 */
package com.elbetra.feature.yhcprojectwqgz.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.hutool.core.date.DateUtil;

import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.AadminRegionVo;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.AreaSelectListPopupWindow;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.gljproject.entity.DictInfoVo;
import com.elbetra.feature.rapairmanage.view.TaskSelectListPopupWindow;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Custom LinearLayout that inflates its own tab layout; callers only register a listener and may
 * close the open popup.
 */
public class YhcProjectSelectView extends LinearLayout {

    private Context mContext;
    private LinearLayout mAreaLin;
    private LinearLayout mJsztLin;
    private LinearLayout mDldjLin;
    private LinearLayout mXmsxLin;

    private TextView mAreaTxt;
    private TextView mJsztTxt;
    private TextView mDldjTxt;
    private TextView mXmssTxt;
    /**
     * Tab arrow icons are TextViews drawn with the iconfont typeface and switched between the up
     * and down arrow strings.
     */
    private TextView mTaskAreaTxtIconfont;//选择地区
    private TextView mTaskJsztTxtIconfont;
    private TextView mTaskDldjTxtIconfont;
    private TextView mTaskXmsxTxtIconfont;   //选择年份

    private AreaSelectListPopupWindow mAreaSelectPopView;
    private TaskSelectListPopupWindow mTaskSelectPopView;
    private static final int SELECT_AREA = 1;
    private static final int SELECT_JSZT = 2;
    private static final int SELECT_DLDJ = 3;
    private static final int SELECT_XMSX = 4;//项目时间
    /**
     * Tab that opened the most recent popup; the list listeners read it to route a chosen item to
     * the matching field and callback.
     */
    private int select = SELECT_AREA;

    /**
     * Remembered first- and second-level area choices, fed back into the area popup so it reopens
     * with them marked.
     */
    private AadminRegionVo selectSureOption1 = null;
    private AadminRegionVo selectSureOption2 = null;
    /**
     * Remembered text choices per list tab; the empty string is what a list gets before anything
     * has been chosen.
     */
    private String selectJsztOption = "";
    private String selectDldjOption = "";
    private String selectXmsxOption = "";

    private List<DictInfoVo> xmsxDicts = new ArrayList<>();
    private OnSelectItemClickListener onSelectItemClickListener;
    /**
     * Type of the popup opened last, or -1 before any popup; equal to the tapped tab's type means
     * that tab's popup may be open and should toggle closed.
     */
    private int lastSelect = -1;
    /**
     * Root of the region tree after pruning; stays null until loadAdminRegionTree succeeds, so
     * early area taps list only the leading 全部 entry.
     */
    private AadminRegionVo aadminRegionVo;
    /**
     * The popup currently or last shown, of either kind, so opening another tab or calling back()
     * closes it first.
     */
    private PopupWindow popupWindow;

    public YhcProjectSelectView(Context context) {
        super(context);
        initView(context);
    }

    public YhcProjectSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public YhcProjectSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Every constructor ends here; it binds the views, attaches the four tab handlers and starts
     * the asynchronous region tree request.
     */
    private void initView(Context context) {
        mContext = context;

        View view = inflate(context, R.layout.view_yhc_project_list_select, this);
        mAreaLin = (LinearLayout) view.findViewById(R.id.task_select_area_lin);
        mJsztLin = (LinearLayout) view.findViewById(R.id.task_select_jszt_lin);
        mDldjLin = (LinearLayout) view.findViewById(R.id.task_select_dldj_lin);
        mXmsxLin = (LinearLayout) view.findViewById(R.id.task_select_xmsx_lin);
        mAreaTxt = (TextView) view.findViewById(R.id.task_select_area_txt);
        mJsztTxt = (TextView) view.findViewById(R.id.task_select_jszt_txt);
        mDldjTxt = (TextView) view.findViewById(R.id.task_select_dldj_txt);
        mXmssTxt = (TextView) view.findViewById(R.id.task_select_xmsx_txt);

        mTaskAreaTxtIconfont = (TextView) view.findViewById(R.id.task_area_icon_txt);
        mTaskJsztTxtIconfont = (TextView) view.findViewById(R.id.task_jszt_icon_txt);
        mTaskDldjTxtIconfont = (TextView) view.findViewById(R.id.task_dldj_icon_txt);
        mTaskXmsxTxtIconfont = (TextView) view.findViewById(R.id.task_xmsx_icon_txt);

        // The iconfont typeface is loaded from assets on each construction and shared by the four
        // arrow TextViews.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "iconfont/iconfont.ttf");
        mTaskAreaTxtIconfont.setTypeface(typeface);
        mTaskJsztTxtIconfont.setTypeface(typeface);
        mTaskDldjTxtIconfont.setTypeface(typeface);
        mTaskXmsxTxtIconfont.setTypeface(typeface);

        // The area list is rebuilt on each tap: a synthetic 全部 entry without a code, then the
        // root's children.
        mAreaLin.setOnClickListener(v -> {
            List<AadminRegionVo> options = new ArrayList<>();
            AadminRegionVo a = new AadminRegionVo();
            a.setArName("全部");
            options.add(a);
            if(aadminRegionVo!=null){
                List<AadminRegionVo> aadminRegionVoChildren = aadminRegionVo.getChildren();
                // Sorting acts on the tree's own child list, so its order stays changed for later
                // taps as well.
                Collections.sort(aadminRegionVoChildren);
                options.addAll(aadminRegionVoChildren);
            }
            select = SELECT_AREA;
            mTaskAreaTxtIconfont.setText(R.string.iconfont_arrow_up);
            mAreaTxt.setTextColor(Color.parseColor("#498ED6"));

            mJsztTxt.setTextColor(Color.parseColor("#000000"));
            mDldjTxt.setTextColor(Color.parseColor("#000000"));
            mXmssTxt.setTextColor(Color.parseColor("#000000"));

            // No lastSelect assignment here, because showAreaSelectLists sets it before showing.
            showAreaSelectLists(options, select);
        });

        mJsztLin.setOnClickListener(v -> {
            List<String> options = new ArrayList<>();
            options.add("全部");
            options.add("报部项目");
            options.add("省级项目");
            options.add("地方项目");
            select = SELECT_JSZT;

            mTaskJsztTxtIconfont.setText(R.string.iconfont_arrow_up);
            mJsztTxt.setTextColor(Color.parseColor("#498ED6"));

            mAreaTxt.setTextColor(Color.parseColor("#000000"));
            mDldjTxt.setTextColor(Color.parseColor("#000000"));
            mXmssTxt.setTextColor(Color.parseColor("#000000"));
            showSelectLists(options, select);
            // showSelectLists has already stored this type; assigning it again leaves lastSelect
            // unchanged.
            lastSelect = select;
        });

        mDldjLin.setOnClickListener(v -> {
            select = SELECT_DLDJ;
            mTaskDldjTxtIconfont.setText(R.string.iconfont_arrow_up);
            mDldjTxt.setTextColor(Color.parseColor("#498ED6"));

            mAreaTxt.setTextColor(Color.parseColor("#000000"));
            mJsztTxt.setTextColor(Color.parseColor("#000000"));
            mXmssTxt.setTextColor(Color.parseColor("#000000"));

            List<String> options = new ArrayList<>();
            options.add("全部");
            options.add("未上报");
            options.add("待审核");
            options.add("未通过");
            options.add("待开工");
            options.add("未更新");
            showSelectLists(options, select);
            lastSelect = select;
        });

        mXmsxLin.setOnClickListener(view1 -> {
            select = SELECT_XMSX;
            mTaskXmsxTxtIconfont.setText(R.string.iconfont_arrow_up);
            mXmssTxt.setTextColor(Color.parseColor("#498ED6"));

            mDldjTxt.setTextColor(Color.parseColor("#000000"));
            mAreaTxt.setTextColor(Color.parseColor("#000000"));
            mJsztTxt.setTextColor(Color.parseColor("#000000"));

            // Year options are built from the current year Y in the order 全部, Y-1, Y-2, Y, Y+1,
            // Y+2, so they shift every new year.
            List<String> options = new ArrayList<>();
            options.add("全部");
            options.add((DateUtil.thisYear()-1)+"");
            options.add((DateUtil.thisYear()-2)+"");
            options.add((DateUtil.thisYear())+"");
            options.add((DateUtil.thisYear()+1)+"");
            options.add((DateUtil.thisYear()+2)+"");
            showSelectLists(options, select);
            lastSelect = select;
        });
        loadAdminRegionTree();

    }

    /**
     * Requests the dictionary for the fixed key code and replaces xmsxDicts only when the reply
     * holds at least one entry; an empty reply or an error keeps the old list.
     */
    private void loadXMSX() {
        JSONObject object = new JSONObject();
        try {
            object.put("sdKeyCode", "GljCpBaseInfo_cbiTag");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_glj_getDictInfoByCode)
                .upJson(object.toString()).execute(new CallBackProxy<CustomApiResult<List<DictInfoVo>>, List<DictInfoVo>>(new TipRequestCallBack<List<DictInfoVo>>() {
            @Override
            public void onSuccess(List<DictInfoVo> data) {
                if (data != null && data.size() > 0) {
                    xmsxDicts.clear();
                    xmsxDicts.addAll(data);
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        }) {
        });
    }

    /**
     * Posts an empty JSON body and, on success, keeps one top-level district, pruned in place to
     * the cached user's organisation area.
     */
    private void loadAdminRegionTree() {
        JSONObject object = new JSONObject();
        XHttp.post(ServerInfo.SERVER_glj_adminRegionTreePlus)
                .upJson(object.toString()).execute(new CallBackProxy<CustomApiResult<List<AadminRegionVo>>, List<AadminRegionVo>>(new TipRequestCallBack<List<AadminRegionVo>>() {
            @Override
            public void onSuccess(List<AadminRegionVo> data) {
                if (data != null && data.size() > 0) {
                    for (AadminRegionVo district : data) {
                        // A district is skipped only when both its code and its name fail the
                        // fixed tests; if several pass, the last one processed ends up in the
                        // field.
                        if ((!TextUtils.equals(district.getArCode(), "51")) && (!district.getArName().contains("四川"))) {
                            continue;
                        }

                        // Limit the region tree to the current user's organisation area
                        DetailUser currentUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
                        // Without a cached user or organisation, the whole district tree is kept
                        // unpruned.
                        if (currentUser == null || currentUser.getOrg() == null) {
                            aadminRegionVo = district;
                        } else {
                            String arcode = currentUser.getOrg().getoAreaCode();
                            Log.d("tjl", "当前的arcode" + arcode);
                            if (TextUtils.equals(arcode, "51")) {
                                aadminRegionVo = district;
                            } else {
                                // Pruning removes entries straight from the district's child lists
                                // through their iterators, so the tree stored below is the trimmed
                                // one.
                                for (Iterator<AadminRegionVo> iterator = district.getChildren().iterator(); iterator.hasNext(); ) {
                                    // This local shadows the field; the assignment after the loop
                                    // still targets the field.
                                    AadminRegionVo aadminRegionVo = iterator.next();
                                    // A six-character area code is cut to its first four
                                    // characters to match second-level codes; for example 123456
                                    // keeps only the child coded 1234, and any other length is
                                    // compared whole.
                                    String gljArCode = arcode != null && arcode.length() == 6 ? arcode.substring(0, 4) : arcode;
                                    if (!TextUtils.equals(gljArCode, aadminRegionVo.getArCode())) {
                                        iterator.remove();
                                    } else {
                                        // Only with a six-character code is the kept child's own
                                        // list cut down to the entry whose code equals the full
                                        // code, e.g. 123456.
                                        if ((arcode != null) && (arcode.length() == 6) && (aadminRegionVo.getChildren() != null)) {
                                            for (Iterator<AadminRegionVo> iterator1 = aadminRegionVo.getChildren().iterator(); iterator1.hasNext(); ) {
                                                AadminRegionVo aadminRegionVo1 = iterator1.next();
                                                if (!TextUtils.equals(arcode, aadminRegionVo1.getArCode())) {
                                                    iterator1.remove();
                                                }
                                            }
                                        }
                                    }
                                }
                                aadminRegionVo = district;
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        }) {
        });
    }


    /**
     * Opens the two-level area list, or closes it when it is already open for the same tab, then
     * makes it the shared popupWindow.
     */
    private void showAreaSelectLists(List<AadminRegionVo> options, int type) {
        if (lastSelect == type) {
            if (mAreaSelectPopView != null && mAreaSelectPopView.isShowing()) {
                mAreaSelectPopView.dismiss();
                // Clearing the reference means a later tap builds a new popup instead of reusing a
                // dismissed one.
                mAreaSelectPopView = null;
                return;
            }
        }
        // Dismissing the other popup fires its dismiss listener, which resets that tab's arrow and
        // colour.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        lastSelect = type;
        mAreaSelectPopView = new AreaSelectListPopupWindow(getContext(), options);
        mAreaSelectPopView.setmListener(new AreaSelectListPopupWindow.OnTaskSelectItemClickListener() {
            @Override
            public void onItemClick1(AadminRegionVo option) {
                if (select == SELECT_AREA) {
                    selectSureOption1 = option;
                }
            }

            @Override
            public void onItemClick2(AadminRegionVo option) {
                if (select == SELECT_AREA) {
                    selectSureOption2 = option;
                    if (onSelectItemClickListener != null) {
                        onSelectItemClickListener.doOnAreaClick(option);
                    }
                }
            }
        });

        // Previous selections are put back before showing so the list opens with them marked.
        if (type == SELECT_AREA) {
            mAreaSelectPopView.setCurrentSelectOption1(selectSureOption1);
            mAreaSelectPopView.setCurrentSelectOption2(selectSureOption2);

        }
        mAreaSelectPopView.showAsDropDown(YhcProjectSelectView.this);
        // On any dismissal (tap again, another tab, back()) the tab returns to the down arrow and
        // black text.
        mAreaSelectPopView.setOnDismissListener(() -> {
            if (type == SELECT_AREA) {
                mTaskAreaTxtIconfont.setText(R.string.iconfont_arrow_down);
                mAreaTxt.setTextColor(Color.parseColor("#000000"));
            }
        });
        popupWindow = mAreaSelectPopView;
    }


    /**
     * Same open, toggle and replace flow as the area list, for plain string options shared by the
     * type, status and year tabs.
     */
    private void showSelectLists(List<String> options, int type) {
        if (lastSelect == type) {
            if (mTaskSelectPopView != null && mTaskSelectPopView.isShowing()) {
                mTaskSelectPopView.dismiss();
                mTaskSelectPopView = null;
                return;
            }
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        lastSelect = type;
        mTaskSelectPopView = new TaskSelectListPopupWindow(getContext(), options);
        // One listener serves all three tabs and chooses the field and callback from the current
        // select value; every branch stores the choice even with no outside listener set.
        mTaskSelectPopView.setmListener(option -> {
            if (select == SELECT_JSZT) {
                selectJsztOption = option;
                if (onSelectItemClickListener != null) {
                    onSelectItemClickListener.doOnJsztClick(option);
                }
            }

            if (select == SELECT_DLDJ) {
                selectDldjOption = option;
                if (onSelectItemClickListener != null) {
                    onSelectItemClickListener.doOnDldjClick(option);
                }
            }
            if (select == SELECT_XMSX) {
                selectXmsxOption = option;
                if (onSelectItemClickListener != null) {
                    if (onSelectItemClickListener != null) {
                        onSelectItemClickListener.doOnXmsxClick(option);
                    }

                }
            }
        });

        // Only the remembered value for the tab being opened is restored; an empty string marks no
        // earlier choice.
        if (type == SELECT_JSZT) {
            mTaskSelectPopView.setCurrentSelectOption(selectJsztOption);
        }
        if (type == SELECT_DLDJ) {
            mTaskSelectPopView.setCurrentSelectOption(selectDldjOption);
        }
        if (type == SELECT_XMSX) {
            mTaskSelectPopView.setCurrentSelectOption(selectXmsxOption);
        }
        mTaskSelectPopView.showAsDropDown(YhcProjectSelectView.this);
        // The captured type decides which tab's icon and colour get reset, so the outcome does not
        // rest on select changing later.
        mTaskSelectPopView.setOnDismissListener(() -> {
            if (type == SELECT_JSZT) {
                mTaskJsztTxtIconfont.setText(R.string.iconfont_arrow_down);
                mJsztTxt.setTextColor(Color.parseColor("#000000"));
            }
            if (type == SELECT_DLDJ) {
                mTaskDldjTxtIconfont.setText(R.string.iconfont_arrow_down);
                mDldjTxt.setTextColor(Color.parseColor("#000000"));
            }
            if (type == SELECT_XMSX) {
                mTaskXmsxTxtIconfont.setText(R.string.iconfont_arrow_down);
                mXmssTxt.setTextColor(Color.parseColor("#000000"));
            }
        });
        popupWindow = mTaskSelectPopView;
    }

    /**
     * Dismisses the last popup without checking whether it is showing, unlike back().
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
     * Closes the open popup, if any; the dismiss listener then restores that tab's look.
     */
    public void back() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Callbacks carry the chosen item: area fires only for second-level picks, the others pass the
     * option text, the 全部 entry included.
     */
    public interface OnSelectItemClickListener {
        void doOnAreaClick(AadminRegionVo option);
        void doOnJsztClick(String option);
        void doOnDldjClick(String option);
        void doOnXmsxClick(String option);
    }
}

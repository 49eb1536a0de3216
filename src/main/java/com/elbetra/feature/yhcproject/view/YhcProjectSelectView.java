/*
 * A filter bar with four tabs (region, construction status, road grade, project attribute), each
 * opening a drop-down popup under the bar when tapped. initView inflates the layout, wires the tab
 * clicks and starts an asynchronous load of the region tree that later feeds the region tab.
 * Tapping a tab highlights it, builds its option list and passes it to showAreaSelectLists or
 * showSelectLists. Those two share popupWindow, lastSelect and select, so that opening one popup
 * closes any other, and a second tap on the same tab closes its own popup. Picks are kept per tab
 * so a reopened popup can mark the current choice, and they are forwarded to the registered
 * OnSelectItemClickListener.
 */
package com.elbetra.feature.yhcproject.view;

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
 * 项目列表下拉选择
 */
public class YhcProjectSelectView extends LinearLayout {

    private Context mContext;
    private LinearLayout mAreaLin;
    private LinearLayout mJsztLin;
    private LinearLayout mDldjLin;
    private LinearLayout mXmsxLin;
    private TextView mAreaTxt, mJsztTxt, mDldjTxt, mXmssTxt;
    private TextView mTaskAreaTxtIconfont;
    private TextView mTaskJsztTxtIconfont;
    private TextView mTaskDldjTxtIconfont;
    private TextView mTaskXmsxTxtIconfont;
    //行政区域树形控件
    private AreaSelectListPopupWindow mAreaSelectPopView;
    /**
     * Region tree root chosen by loadAdminRegionTree, possibly pruned to the user's area; it stays
     * null until that request succeeds, so tapping the region tab before then shows only the "全部"
     * entry.
     */
    private AadminRegionVo aadminRegionVo;
    //建设状态、等级道路、项目属性
    private TaskSelectListPopupWindow mTaskSelectPopView;
    /**
     * Tab identifiers stored in select and lastSelect; they only need to differ from each other
     * and from -1.
     */
    private static final int SELECT_AREA = 1;
    private static final int SELECT_JSZT = 2;
    private static final int SELECT_DLDJ = 3;
    private static final int SELECT_XMSX = 4;
    /**
     * Tab that was tapped most recently; the popup item listeners read it to decide which stored
     * pick and which callback to update.
     */
    private int select = SELECT_AREA;
    private OnSelectItemClickListener onSelectItemClickListener;
    /**
     * First- and second-level region picks, handed to each new area popup so it reopens showing
     * the current choice; null means nothing has been picked yet.
     */
    private AadminRegionVo selectSureOption1 = null , selectSureOption2 = null;
    /**
     * Last label picked on each list tab, empty until a pick is made, and passed to
     * setCurrentSelectOption when that tab's popup reopens.
     */
    private String selectJsztOption = "", selectDldjOption = "", selectXmsxOption = "" ;
    private List<DictInfoVo> xmsxDicts = new ArrayList<>();
    /**
     * Whichever popup was shown last, area or list; it is closed before another opens and is the
     * target of pupDissmiss and back.
     */
    private PopupWindow popupWindow;
    /**
     * Tab of the last popup shown, or -1 before any; a tap on that same tab while its popup is
     * showing closes the popup instead of reopening it.
     */
    private int lastSelect = -1;

    /**
     * Every constructor ends in initView, so the layout, the click wiring and the region request
     * are set up however the view is created.
     */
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

    private void initView(Context context) {
        mContext = context;
        // Inflating with this as the root attaches the layout's children directly to this
        // LinearLayout, so the findViewById calls below search that tree.
        View v = View.inflate(context, R.layout.view_yhc_project_list_select, this);
        mAreaLin = (LinearLayout) v.findViewById(R.id.task_select_area_lin);
        mJsztLin = (LinearLayout) v.findViewById(R.id.task_select_jszt_lin);
        mDldjLin = (LinearLayout) v.findViewById(R.id.task_select_dldj_lin);
        mXmsxLin = (LinearLayout) v.findViewById(R.id.task_select_xmsx_lin);

        mAreaTxt = (TextView) v.findViewById(R.id.task_select_area_txt);
        mJsztTxt = (TextView) v.findViewById(R.id.task_select_jszt_txt);
        mDldjTxt = (TextView) v.findViewById(R.id.task_select_dldj_txt);
        mXmssTxt = (TextView) v.findViewById(R.id.task_select_xmsx_txt);

        mTaskAreaTxtIconfont = (TextView) v.findViewById(R.id.task_area_icon_txt);
        mTaskJsztTxtIconfont = (TextView) v.findViewById(R.id.task_jszt_icon_txt);
        mTaskDldjTxtIconfont = (TextView) v.findViewById(R.id.task_dldj_icon_txt);
        mTaskXmsxTxtIconfont = (TextView) v.findViewById(R.id.task_xmsx_icon_txt);

        // The arrow TextViews draw their glyphs from the bundled icon font, so the
        // iconfont_arrow_up and iconfont_arrow_down strings set later only render as arrows with
        // this typeface.
        mTaskAreaTxtIconfont.setTypeface(Typeface.createFromAsset(context.getAssets(), "iconfont/iconfont.ttf"));
        mTaskJsztTxtIconfont.setTypeface(Typeface.createFromAsset(context.getAssets(), "iconfont/iconfont.ttf"));
        mTaskDldjTxtIconfont.setTypeface(Typeface.createFromAsset(context.getAssets(), "iconfont/iconfont.ttf"));
        mTaskXmsxTxtIconfont.setTypeface(Typeface.createFromAsset(context.getAssets(), "iconfont/iconfont.ttf"));

        //当前任务地区筛选
        mAreaLin.setOnClickListener(view -> {
            // The "全部" entry has only a name set and sits first, ahead of the sorted top-level
            // children of the loaded tree.
            List<AadminRegionVo> list = new ArrayList<>();
            AadminRegionVo aadminRegionVo = new AadminRegionVo();
            aadminRegionVo.setArName("全部");
            list.add(aadminRegionVo);
            if (this.aadminRegionVo != null) {
                List<AadminRegionVo> children = this.aadminRegionVo.getChildren();
                // Sorts the stored tree's own child list in place, so the new order also stays on
                // aadminRegionVo.
                Collections.sort(children);
                list.addAll(children);
            }
            select = SELECT_AREA;
            mTaskAreaTxtIconfont.setText(R.string.iconfont_arrow_up);
            // The tapped tab is tinted blue and the other three are reset to black; the popup's
            // dismiss listener later turns the tapped tab black again.
            mAreaTxt.setTextColor(Color.parseColor("#498ED6"));
            mJsztTxt.setTextColor(Color.parseColor("#000000"));
            mDldjTxt.setTextColor(Color.parseColor("#000000"));
            mXmssTxt.setTextColor(Color.parseColor("#000000"));
            showAreaSelectLists(list, select);
        });

        //建设状态
        mJsztLin.setOnClickListener(view -> {
            List<String> list = new ArrayList<>();
            // The picked label itself, including "全部", is what doOnJsztClick receives.
            list.add("全部");
            list.add("当年计划");
            list.add("当年计划外项目库内");
            list.add("续补项目");
            list.add("计划内");
            select = SELECT_JSZT;
            mTaskJsztTxtIconfont.setText(R.string.iconfont_arrow_up);
            mJsztTxt.setTextColor(Color.parseColor("#498ED6"));
            mAreaTxt.setTextColor(Color.parseColor("#000000"));
            mDldjTxt.setTextColor(Color.parseColor("#000000"));
            mXmssTxt.setTextColor(Color.parseColor("#000000"));
            showSelectLists(list, select);
            lastSelect = select;
        });

        //道路等级
        mDldjLin.setOnClickListener(view -> {
            // The options are fixed labels, and the picked one is forwarded unchanged to
            // doOnDldjClick.
            select = SELECT_DLDJ;
            mTaskDldjTxtIconfont.setText(R.string.iconfont_arrow_up);
            mDldjTxt.setTextColor(Color.parseColor("#498ED6"));
            mAreaTxt.setTextColor(Color.parseColor("#000000"));
            mJsztTxt.setTextColor(Color.parseColor("#000000"));
            mXmssTxt.setTextColor(Color.parseColor("#000000"));
            List<String> list = new ArrayList<>();
            list.add("全部");
            list.add("未上报");
            list.add("待审核");
            list.add("未通过");
            list.add("待开工");
            list.add("未更新");
            showSelectLists(list, select);
            lastSelect = select;
        });

        //项目属性
        mXmsxLin.setOnClickListener(view -> {
            select = SELECT_XMSX;
            mTaskXmsxTxtIconfont.setText(R.string.iconfont_arrow_up);
            mXmssTxt.setTextColor(Color.parseColor("#498ED6"));
            mDldjTxt.setTextColor(Color.parseColor("#000000"));
            mAreaTxt.setTextColor(Color.parseColor("#000000"));
            mJsztTxt.setTextColor(Color.parseColor("#000000"));
            List<String> list = new ArrayList<>();
            list.add("全部");
            // Years are relative to the current year Y and listed after "全部" as Y-1, Y-2, Y, Y+1,
            // Y+2; the chosen year's text is passed to doOnXmsxClick.
            list.add((DateUtil.thisYear() - 1) + "");
            list.add((DateUtil.thisYear() - 2) + "");
            list.add(DateUtil.thisYear() + "");
            list.add((DateUtil.thisYear() + 1) + "");
            list.add((DateUtil.thisYear() + 2) + "");
            showSelectLists(list, select);
            lastSelect = select;
        });
        // Runs once per view instance; the tree arrives asynchronously and is stored only when the
        // request succeeds.
        loadAdminRegionTree();
    }

    private void loadXMSX() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sdKeyCode", "GljCpBaseInfo_cbiTag");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_glj_getDictInfoByCode)
                .upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<List<DictInfoVo>>, List<DictInfoVo>>(new TipRequestCallBack<List<DictInfoVo>>() {
                    @Override
                    public void onSuccess(List<DictInfoVo> response) {
                        if (response != null && response.size() > 0) {
                            xmsxDicts.clear();
                            xmsxDicts.addAll(response);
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
     * Posts an empty JSON body, then keeps the top-level node whose code is "51" or whose name
     * contains "四川". If several nodes match, the one visited last overwrites the others.
     */
    private void loadAdminRegionTree() {
        JSONObject jsonObject = new JSONObject();
        XHttp.post(ServerInfo.SERVER_glj_adminRegionTreePlus)
                .upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<List<AadminRegionVo>>, List<AadminRegionVo>>(new TipRequestCallBack<List<AadminRegionVo>>() {
                    @Override
                    public void onSuccess(List<AadminRegionVo> response) {
                        if (response != null && response.size() > 0) {
                            for (AadminRegionVo aadminRegionVo1 : response) {
                                if (TextUtils.equals(aadminRegionVo1.getArCode(), "51") || aadminRegionVo1.getArName().contains("四川")) {
                                    // The cached user profile in the "UserInfo" store supplies the
                                    // organisation's area code, which decides how much of the tree
                                    // stays.
                                    DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
                                    if (detailUser != null && detailUser.getOrg() != null) {
                                        String arCode = detailUser.getOrg().getoAreaCode();
                                        Log.d("tjl", "当前的arcode" + arCode);
                                        // An area code of "51" keeps the whole matched node
                                        // without pruning.
                                        if (TextUtils.equals(arCode, "51")) {
                                            aadminRegionVo = aadminRegionVo1;
                                        } else {
                                            Iterator<AadminRegionVo> i = aadminRegionVo1.getChildren().iterator();
                                            while (i.hasNext()) {
                                                AadminRegionVo vo = i.next();
                                                // A six-character area code is cut to its first four
                                                // characters so it can be compared with second-level
                                                // codes; for example "123456" keeps only the child
                                                // "1234" and, under it, only the grandchild
                                                // "123456", while a four-character code "1234" keeps
                                                // that child with all its grandchildren.
                                                String arcode = arCode;
                                                if (arCode != null && arCode.length() == 6) {
                                                    arcode = arCode.substring(0, 4);
                                                }
                                                if (!TextUtils.equals(arcode, vo.getArCode())) {
                                                    // Removal goes through the iterator, so the response
                                                    // tree itself is pruned; with a null area code,
                                                    // every child whose code is not null is dropped.
                                                    i.remove();
                                                } else {
                                                    if (arCode != null && arCode.length() == 6 && vo.getChildren() != null) {
                                                        Iterator<AadminRegionVo> j = vo.getChildren().iterator();
                                                        while (j.hasNext()) {
                                                            AadminRegionVo vo1 = j.next();
                                                            if (!TextUtils.equals(arCode, vo1.getArCode())) {
                                                                j.remove();
                                                            }
                                                        }

                                                    }
                                                }
                                            }
                                            aadminRegionVo = aadminRegionVo1;
                                        }
                                    } else {
                                        // Without a cached user or organisation, the whole matched
                                        // node is kept.
                                        aadminRegionVo = aadminRegionVo1;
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
     * 行政区域树
     */
    private void showAreaSelectLists(List<AadminRegionVo> list, int selectItem) {
        // A second tap on the same tab while its popup is showing closes the popup and clears the
        // reference, so the next tap builds a fresh one.
        if (lastSelect == selectItem) {
            if (mAreaSelectPopView != null && mAreaSelectPopView.isShowing()) {
                mAreaSelectPopView.dismiss();
                mAreaSelectPopView = null;
                return;
            }
        }
        // Closes the other tab's popup if it is open; that popup's own dismiss listener resets its
        // tab's arrow and colour.
        if(popupWindow!=null&&popupWindow.isShowing()){
            popupWindow.dismiss();
        }
        lastSelect = selectItem;
        mAreaSelectPopView = new AreaSelectListPopupWindow(getContext(), list);
        mAreaSelectPopView.setmListener(new AreaSelectListPopupWindow.OnTaskSelectItemClickListener() {
            @Override
            public void onItemClick1(AadminRegionVo selectOption) {
                // A first-level pick is only remembered; nothing is reported until a second-level
                // item is chosen.
                if (select == SELECT_AREA)
                    selectSureOption1 = selectOption;
            }

            @Override
            public void onItemClick2(AadminRegionVo selectOption) {
                if (select == SELECT_AREA) {
                    // A second-level pick is both remembered and reported through doOnAreaClick.
                    selectSureOption2 = selectOption;
                    if (onSelectItemClickListener != null) {
                        onSelectItemClickListener.doOnAreaClick(selectOption);
                    }
                }
            }

        });
        if (selectItem == SELECT_AREA) {
            // Restores the previous picks so the new popup can highlight them.
            mAreaSelectPopView.setCurrentSelectOption1(selectSureOption1);
            mAreaSelectPopView.setCurrentSelectOption2(selectSureOption2);
        }

        mAreaSelectPopView.showAsDropDown(YhcProjectSelectView.this);
        mAreaSelectPopView.setOnDismissListener(() -> {
            // selectItem is captured when the popup is built, so the reset applies to the tab this
            // popup belongs to even if select has changed since.
            if (selectItem == SELECT_AREA) {
                mTaskAreaTxtIconfont.setText(R.string.iconfont_arrow_down);
                mAreaTxt.setTextColor(Color.parseColor("#000000"));
            }
        });
        // Recorded so that the next tab tap, pupDissmiss or back can close it.
        popupWindow = mAreaSelectPopView;
    }

    /**
     * Follows the same toggle-and-replace flow as showAreaSelectLists, but for the three flat
     * string lists; a single TaskSelectListPopupWindow field serves all three tabs.
     */
    private void showSelectLists(List<String> list, int selectItem) {
        if (lastSelect == selectItem) {
            if (mTaskSelectPopView != null && mTaskSelectPopView.isShowing()) {
                mTaskSelectPopView.dismiss();
                mTaskSelectPopView = null;
                return;
            }
        }
        if(popupWindow!=null&&popupWindow.isShowing()){
            popupWindow.dismiss();
        }
        lastSelect = selectItem;
        mTaskSelectPopView = new TaskSelectListPopupWindow(getContext(), list);
        mTaskSelectPopView.setmListener(selectOption -> {
            // The branch follows select, the last tapped tab, which matches the open popup because
            // opening another tab dismisses this one first.
            if (select == SELECT_JSZT) {
                selectJsztOption = selectOption;
                if (onSelectItemClickListener != null) {
                    onSelectItemClickListener.doOnJsztClick(selectOption);
                }
            }

            if (select == SELECT_DLDJ) {
                selectDldjOption = selectOption;
                if (onSelectItemClickListener != null) {
                    onSelectItemClickListener.doOnDldjClick(selectOption);
                }

            }

            if (select == SELECT_XMSX) {
                selectXmsxOption = selectOption;
                if (onSelectItemClickListener != null) {
                    onSelectItemClickListener.doOnXmsxClick(selectOption);
                }
            }

        });
        // Passes the remembered label, which is empty if none has been picked, so the popup marks
        // the current choice.
        if (selectItem == SELECT_JSZT)
            mTaskSelectPopView.setCurrentSelectOption(selectJsztOption);
        if (selectItem == SELECT_DLDJ)
            mTaskSelectPopView.setCurrentSelectOption(selectDldjOption);
        if (selectItem == SELECT_XMSX)
            mTaskSelectPopView.setCurrentSelectOption(selectXmsxOption);
        mTaskSelectPopView.showAsDropDown(YhcProjectSelectView.this);
        mTaskSelectPopView.setOnDismissListener(() -> {
            if (selectItem == SELECT_JSZT) {
                mTaskJsztTxtIconfont.setText(R.string.iconfont_arrow_down);
                mJsztTxt.setTextColor(Color.parseColor("#000000"));
            }

            if (selectItem == SELECT_DLDJ) {
                mTaskDldjTxtIconfont.setText(R.string.iconfont_arrow_down);
                mDldjTxt.setTextColor(Color.parseColor("#000000"));
            }

            if (selectItem == SELECT_XMSX) {
                mTaskXmsxTxtIconfont.setText(R.string.iconfont_arrow_down);
                mXmssTxt.setTextColor(Color.parseColor("#000000"));
            }
        });
        popupWindow = mTaskSelectPopView;
    }

    /**
     * 关闭筛选
     */
    public void pupDissmiss() {
        // Dismisses without checking isShowing; the stored picks and lastSelect are left as they
        // are.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public void setOnSelectItemClickListener(OnSelectItemClickListener onSelectItemClickListener) {
        this.onSelectItemClickListener = onSelectItemClickListener;
    }

    public void back(){
        // Closes the open popup if it is showing, and its dismiss listener then restores that
        // tab's arrow and colour.
        if (popupWindow != null&&popupWindow.isShowing()){
            popupWindow.dismiss();
        }
    }

    /**
     * Each callback carries the raw pick: the second-level region node for the area tab, and the
     * displayed label, including "全部", for the three list tabs.
     */
    public interface OnSelectItemClickListener {
        public void doOnAreaClick(AadminRegionVo option);

        public void doOnJsztClick(String option);

        public void doOnDldjClick(String option);

        public void doOnXmsxClick(String option);
    }
}

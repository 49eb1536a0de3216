/*
 * Builds a filter bar of four tabs: area, JSZT, DLDJ and XMSX. Each tab opens a drop-down popup
 * anchored below the bar and reports the chosen option to an OnSelectItemClickListener.
 * Construction inflates the layout, wires the four tab handlers and starts a network load of the
 * region tree, which is trimmed to the cached user's area code and later fills the area popup. The
 * field select records which tab opened the current popup and routes item callbacks, while
 * lastSelect and the shared popupWindow reference let a second tap on the same tab close its popup
 * and a tap on another tab replace it. Popups are rebuilt on every open, so the last chosen
 * options live in fields and are pushed back in as the current selection.
 */
package com.elbetra.feature.yhcprojectdzfz.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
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

public class YhcProjectSelectView extends LinearLayout {

    /**
     * Tab identifiers stored in select and lastSelect; only their distinctness matters, and
     * lastSelect uses -1 to mean no tab has opened a popup yet.
     */
    private static final int SELECT_AREA = 1;
    private static final int SELECT_JSZT = 2;
    private static final int SELECT_DLDJ = 3;
    private static final int SELECT_XMSX = 4;
    /**
     * Tab whose popup was opened most recently; the item callbacks read this field, so every tab
     * handler sets it before building its popup.
     */
    private int select = SELECT_AREA;
    private Context mContext;
    private LinearLayout mAreaLin;
    private LinearLayout mJsztLin;
    private LinearLayout mDldjLin;
    private LinearLayout mXmsxLin;
    private TextView mAreaTxt;
    private TextView mJsztTxt;
    private TextView mDldjTxt;
    private TextView mXmssTxt;

    private TextView mTaskAreaTxtIconfont;
    private TextView mTaskJsztTxtIconfont;
    private TextView mTaskDldjTxtIconfont;
    private TextView mTaskXmsxTxtIconfont;


    /**
     * Recreated on every open and set to null when a repeat tap closes it; this one string popup
     * is shared by the JSZT, DLDJ and XMSX tabs.
     */
    private TaskSelectListPopupWindow mTaskSelectPopView;
    private AreaSelectListPopupWindow mAreaSelectPopView;

    //区域地市选择层级场景
    private AadminRegionVo selectSureOption1 = null;
    /**
     * Together with selectSureOption1 above, holds the picks from the area popup's two levels,
     * restored into each new area popup; only the second level is reported to the listener.
     */
    private AadminRegionVo selectSureOption2 = null;

    /**
     * Last option text chosen from each string list, empty until a pick; handed to
     * setCurrentSelectOption when that list is reopened.
     */
    private String selectJsztOption = "";

    /**
     * Stays null until loadAdminRegionTree succeeds with a matching node; until then the area
     * popup lists only the 全部 entry.
     */
    private AadminRegionVo aadminRegionVo;//可见行政区域

    private String selectDldjOption = "";

    //项目属性
    private String selectXmsxOption = "";
    /**
     * Filled by loadXMSX and replaced only when a non-empty list arrives.
     */
    private List<DictInfoVo> xmsxDicts = new ArrayList<>();


    private OnSelectItemClickListener onSelectItemClickListener;
    private int lastSelect = -1;


    /**
     * Whichever popup was shown last; used to dismiss another tab's popup before a new one
     * appears, and by pupDissmiss and back.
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
     * Shared by all three constructors: inflates the layout attached to this view, looks up the
     * four tab rows, labels and arrow icons, applies the icon font to each arrow, installs the tab
     * handlers and starts the region request.
     */
    private void initView(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_yhc_project_list_select, this, true);

        mAreaLin = (LinearLayout) findViewById(R.id.task_select_area_lin);
        mJsztLin = (LinearLayout) findViewById(R.id.task_select_jszt_lin);
        mDldjLin = (LinearLayout) findViewById(R.id.task_select_dldj_lin);
        mXmsxLin = (LinearLayout) findViewById(R.id.task_select_xmsx_lin);

        mAreaTxt = (TextView) findViewById(R.id.task_select_area_txt);
        mJsztTxt = (TextView) findViewById(R.id.task_select_jszt_txt);
        mDldjTxt = (TextView) findViewById(R.id.task_select_dldj_txt);
        mXmssTxt = (TextView) findViewById(R.id.task_select_xmsx_txt);

        mTaskAreaTxtIconfont = (TextView) findViewById(R.id.task_area_icon_txt);
        mTaskJsztTxtIconfont = (TextView) findViewById(R.id.task_jszt_icon_txt);
        mTaskDldjTxtIconfont = (TextView) findViewById(R.id.task_dldj_icon_txt);
        mTaskXmsxTxtIconfont = (TextView) findViewById(R.id.task_xmsx_icon_txt);
        // Each arrow TextView gets the bundled icon font, from which the up and down arrow strings
        // set later are drawn.
        mTaskAreaTxtIconfont.setTypeface(Typeface.createFromAsset(context.getAssets(), "iconfont/iconfont.ttf"));
        mTaskJsztTxtIconfont.setTypeface(Typeface.createFromAsset(context.getAssets(), "iconfont/iconfont.ttf"));
        mTaskDldjTxtIconfont.setTypeface(Typeface.createFromAsset(context.getAssets(), "iconfont/iconfont.ttf"));
        mTaskXmsxTxtIconfont.setTypeface(Typeface.createFromAsset(context.getAssets(), "iconfont/iconfont.ttf"));

        // Builds the list fresh on each tap: a synthetic 全部 entry with only its name set, followed
        // by the loaded region's children.
        mAreaLin.setOnClickListener(v -> {
            List<AadminRegionVo> regionVos = new ArrayList<>();

            AadminRegionVo regionAll = new AadminRegionVo();
            regionAll.setArName("全部");
            regionVos.add(regionAll);

            if (aadminRegionVo != null) {
                List<AadminRegionVo> children = aadminRegionVo.getChildren();
                // Sorts the stored children list in place by AadminRegionVo's natural ordering, so
                // the tree itself stays sorted after the first tap.
                Collections.sort(children);
                regionVos.addAll(children);
            }
            select = SELECT_AREA;
            //箭头向上
            mTaskAreaTxtIconfont.setText(R.string.iconfont_arrow_up);
            //颜色变换
            mAreaTxt.setTextColor(Color.parseColor("#498ED6"));
            // The tapped tab turns blue and the other three go black; the popup's dismiss listener
            // later returns the tapped tab to black with a down arrow.
            mJsztTxt.setTextColor(Color.parseColor("#000000"));
            mDldjTxt.setTextColor(Color.parseColor("#000000"));
            mXmssTxt.setTextColor(Color.parseColor("#000000"));
            showAreaSelectLists(regionVos, select);
        });

        // Fixed five-entry list starting with 全部; the text of the chosen entry is what gets stored
        // and passed to doOnJsztClick.
        mJsztLin.setOnClickListener(v -> {
            List<String> lists = new ArrayList<>();
            lists.add("全部");
            lists.add("当年计划");
            lists.add("当年计划外项目库内");
            lists.add("续补项目");
            lists.add("计划内");
            select = SELECT_JSZT;
            //箭头向上
            mTaskJsztTxtIconfont.setText(R.string.iconfont_arrow_up);
            //颜色变换
            mJsztTxt.setTextColor(Color.parseColor("#498ED6"));
            mAreaTxt.setTextColor(Color.parseColor("#000000"));
            mDldjTxt.setTextColor(Color.parseColor("#000000"));
            mXmssTxt.setTextColor(Color.parseColor("#000000"));

            showSelectLists(lists, select);
            lastSelect = select;
        });
        // Fixed six-entry list starting with 全部; the chosen text is stored in selectDldjOption and
        // passed to doOnDldjClick.
        mDldjLin.setOnClickListener(v -> {
            select = SELECT_DLDJ;
            //箭头向上
            mTaskDldjTxtIconfont.setText(R.string.iconfont_arrow_up);
            //颜色变换
            mDldjTxt.setTextColor(Color.parseColor("#498ED6"));
            mAreaTxt.setTextColor(Color.parseColor("#000000"));
            mJsztTxt.setTextColor(Color.parseColor("#000000"));
            mXmssTxt.setTextColor(Color.parseColor("#000000"));
            List<String> lists = new ArrayList<>();
            lists.add("全部");
            lists.add("未上报");
            lists.add("待审核");
            lists.add("未通过");
            lists.add("待开工");
            lists.add("未更新");
            showSelectLists(lists, select);
            lastSelect = select;
        });

        mXmsxLin.setOnClickListener(v -> {
            select = SELECT_XMSX;
            //箭头向上
            mTaskXmsxTxtIconfont.setText(R.string.iconfont_arrow_up);
            //颜色变换
            mXmssTxt.setTextColor(Color.parseColor("#498ED6"));
            mDldjTxt.setTextColor(Color.parseColor("#000000"));
            mAreaTxt.setTextColor(Color.parseColor("#000000"));
            mJsztTxt.setTextColor(Color.parseColor("#000000"));

            List<String> lists = new ArrayList<>();
            lists.add("全部");
            // Year options relative to the current year Y, in the order Y-1, Y-2, Y, Y+1, Y+2,
            // turned into strings by concatenation; the chosen year string goes to doOnXmsxClick.
            lists.add("" + (DateUtil.thisYear() - 1));
            lists.add("" + (DateUtil.thisYear() - 2));
            lists.add("" + (DateUtil.thisYear()));
            lists.add("" + (DateUtil.thisYear() + 1));
            lists.add("" + (DateUtil.thisYear() + 2));

            showSelectLists(lists, select);
            lastSelect = select;
        });


        // Runs once per construction; the request is asynchronous, so the area list can be opened
        // before the tree arrives.
        loadAdminRegionTree();


    }


    /**
     * 加载项目属性
     * 用来同步项目属性数据
     */
    private void loadXMSX() {
        // Posts a JSON body whose only key, sdKeyCode, names the dictionary to fetch; a
        // JSONException is only printed and the request is still sent.
        JSONObject object = new JSONObject();
        try {
            object.put("sdKeyCode", "GljCpBaseInfo_cbiTag");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_glj_getDictInfoByCode)
                .upJson(object.toString())
                .execute(new CallBackProxy<CustomApiResult<List<DictInfoVo>>, List<DictInfoVo>>(new TipRequestCallBack<List<DictInfoVo>>() {
                    @Override
                    public void onSuccess(List<DictInfoVo> response) {
                        // A null or empty response leaves the previous dictionary entries in
                        // place.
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
     * Posts an empty JSON object and, on success, keeps a top-level node whose code is 51 or whose
     * name contains 四川, trimmed to the area code of the user cached under UserInfo and detailUser.
     * Trimming removes children from the response's own lists in place. If several top-level nodes
     * match, each one overwrites the field, so the last match wins; a failure leaves the field
     * unchanged.
     */
    private void loadAdminRegionTree() {
        JSONObject object = new JSONObject();


        XHttp.post(ServerInfo.SERVER_glj_adminRegionTreePlus)
                .upJson(object.toString())
                .execute(new CallBackProxy<CustomApiResult<List<AadminRegionVo>>, List<AadminRegionVo>>(new TipRequestCallBack<List<AadminRegionVo>>() {
                    @Override
                    public void onSuccess(List<AadminRegionVo> response) {
                        if (response != null && response.size() > 0) {

                            for (AadminRegionVo aadminRegionVo : response) {
                                if (TextUtils.equals(aadminRegionVo.getArCode(), "51") || aadminRegionVo.getArName().contains("四川")) {

                                    // Reads the cached user with a new DetailUser as fallback;
                                    // when the user or its org is null the node is kept untrimmed.
                                    DetailUser userInfo = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
                                    if (userInfo != null && userInfo.getOrg() != null) {
                                        String arcode = userInfo.getOrg().getoAreaCode();
                                        Log.d("tjl", "当前的arcode" + arcode);
                                        // A user area code equal to 51 keeps the whole node with
                                        // all its children.
                                        if (TextUtils.equals(arcode, "51")) {
                                            //没有区域选择
                                            YhcProjectSelectView.this.aadminRegionVo = aadminRegionVo;
                                        } else {
                                            //裁剪
                                            Iterator<AadminRegionVo> iterator1 = aadminRegionVo.getChildren().iterator();
                                            while (iterator1.hasNext()) {
                                                AadminRegionVo value = iterator1.next();
                                                // Children are matched on the first four characters
                                                // of a six-character code and on the whole code
                                                // otherwise. Example: user code 123456 keeps only
                                                // the child coded 1234 and, inside it, only the
                                                // grandchild coded 123456; user code 1234 keeps
                                                // child 1234 with all its grandchildren.
                                                String areaCodeCompare = arcode;
                                                if (arcode != null && arcode.length() == 6) {
                                                    areaCodeCompare = arcode.substring(0, 4);
                                                }

                                                if (TextUtils.equals(areaCodeCompare, value.getArCode())) {
                                                    //4位与草根相同
                                                    if (arcode != null && arcode.length() == 6 && value.getChildren() != null) {
                                                        Iterator<AadminRegionVo> iterator = value.getChildren().iterator();
                                                        while (iterator.hasNext()) {
                                                            AadminRegionVo value1 = iterator.next();
                                                            //遍历子节点
                                                            if (!TextUtils.equals(arcode, value1.getArCode()) ) {
                                                                // Iterator.remove lets entries be dropped from the
                                                                // same list while it is being walked.
                                                                iterator.remove();
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    //移除
                                                    iterator1.remove();
                                                }

                                            }
                                            // Assigned after the loop, so the field receives the
                                            // already trimmed node.
                                            YhcProjectSelectView.this.aadminRegionVo = aadminRegionVo;
                                        }


                                    } else {
                                        YhcProjectSelectView.this.aadminRegionVo = aadminRegionVo;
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
     * Opens the two-level area popup, or closes it when the area tab is tapped again while it is
     * showing. Trace: the first area tap finds lastSelect -1, so the popup opens and lastSelect
     * becomes 1; a second tap finds lastSelect 1 and the popup showing, dismisses it, nulls it and
     * returns without building a new one.
     */
    private void showAreaSelectLists(List<AadminRegionVo> lists, int select) {
        if (lastSelect == select) {
            if (mAreaSelectPopView != null && mAreaSelectPopView.isShowing()) {
                mAreaSelectPopView.dismiss();
                mAreaSelectPopView = null;
                return;
            }
        }
        // Closes a popup another tab left open; that popup's own dismiss listener resets its tab's
        // arrow and colour.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        lastSelect = select;
        mAreaSelectPopView = new AreaSelectListPopupWindow(getContext(), lists);
        mAreaSelectPopView.setmListener(new AreaSelectListPopupWindow.OnTaskSelectItemClickListener() {
            @Override
            public void onItemClick1(AadminRegionVo option1) {
                // The field is checked rather than the parameter, so a pick counts only while the
                // area tab is current; the first level is remembered but not reported.
                if (YhcProjectSelectView.this.select == SELECT_AREA) {
                    selectSureOption1 = option1;
                }
            }

            @Override
            public void onItemClick2(AadminRegionVo option2) {
                if (YhcProjectSelectView.this.select == SELECT_AREA) {
                    selectSureOption2 = option2;
                    if (onSelectItemClickListener != null) {
                        onSelectItemClickListener.doOnAreaClick(option2);
                    }
                }
            }
        });

        // Restores the previous picks into the fresh popup; the only caller passes select after
        // setting it to SELECT_AREA.
        if (select == SELECT_AREA) {
            mAreaSelectPopView.setCurrentSelectOption1(selectSureOption1);
            mAreaSelectPopView.setCurrentSelectOption2(selectSureOption2);
        }

        mAreaSelectPopView.showAsDropDown(YhcProjectSelectView.this);
        // The listener captures the parameter, so it resets the area tab even if the field has
        // since moved to another tab. It is installed after showAsDropDown and still covers every
        // later dismissal.
        mAreaSelectPopView.setOnDismissListener(() -> {
            if (select == SELECT_AREA) {
                //箭头向下
                mTaskAreaTxtIconfont.setText(R.string.iconfont_arrow_down);
                //颜色变换
                mAreaTxt.setTextColor(Color.parseColor("#000000"));
            }

        });

        popupWindow = mAreaSelectPopView;
    }


    /**
     * Same toggle-and-replace flow as showAreaSelectLists, with one TaskSelectListPopupWindow
     * serving three tabs. Switching straight from one of these tabs to another does not toggle,
     * since lastSelect differs; the old list is dismissed through popupWindow and a new one is
     * built.
     */
    private void showSelectLists(List<String> lists, int select) {
        if (lastSelect == select) {
            if (mTaskSelectPopView != null && mTaskSelectPopView.isShowing()) {
                mTaskSelectPopView.dismiss();
                mTaskSelectPopView = null;
                return;
            }
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        lastSelect = select;
        mTaskSelectPopView = new TaskSelectListPopupWindow(getContext(), lists);
        // Routes the picked string by the current tab field to the matching stored option and
        // listener callback; at most one branch runs because select holds a single value.
        mTaskSelectPopView.setmListener(option -> {
            if (YhcProjectSelectView.this.select == SELECT_JSZT) {
                selectJsztOption = option;
                if (onSelectItemClickListener != null) {
                    onSelectItemClickListener.doOnJsztClick(option);
                }
            }
            if (YhcProjectSelectView.this.select == SELECT_DLDJ) {
                selectDldjOption = option;
                if (onSelectItemClickListener != null) {
                    onSelectItemClickListener.doOnDldjClick(option);
                }
            }
            if (YhcProjectSelectView.this.select == SELECT_XMSX) {
                selectXmsxOption = option;
                if (onSelectItemClickListener != null) {
                    onSelectItemClickListener.doOnXmsxClick(option);
                }
            }
        });

        // Marks this tab's previously stored option in the new list; an empty string is passed
        // when nothing has been picked yet.
        if (select == SELECT_JSZT) {
            mTaskSelectPopView.setCurrentSelectOption(selectJsztOption);
        }
        if (select == SELECT_DLDJ) {
            mTaskSelectPopView.setCurrentSelectOption(selectDldjOption);
        }
        if (select == SELECT_XMSX) {
            mTaskSelectPopView.setCurrentSelectOption(selectXmsxOption);
        }
        mTaskSelectPopView.showAsDropDown(YhcProjectSelectView.this);
        // Resets only the tab that opened this popup, chosen by the captured parameter.
        mTaskSelectPopView.setOnDismissListener(() -> {
            if (select == SELECT_JSZT) {
                //箭头向下

                mTaskJsztTxtIconfont.setText(R.string.iconfont_arrow_down);
                //颜色变换
                mJsztTxt.setTextColor(Color.parseColor("#000000"));
            }
            if (select == SELECT_DLDJ) {
                //箭头向下
                mTaskDldjTxtIconfont.setText(R.string.iconfont_arrow_down);
                //颜色变换
                mDldjTxt.setTextColor(Color.parseColor("#000000"));
            }
            if (select == SELECT_XMSX) {
                //箭头向下

                mTaskXmsxTxtIconfont.setText(R.string.iconfont_arrow_down);
                //颜色变换
                mXmssTxt.setTextColor(Color.parseColor("#000000"));
            }

        });

        popupWindow = mTaskSelectPopView;
    }

    /**
     * Dismisses the last shown popup without checking whether it is showing; the field keeps
     * pointing at it afterwards.
     */
    public void pupDissmiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Without a listener, picks are still stored and restored but nobody is notified.
     */
    public void setOnSelectItemClickListener(OnSelectItemClickListener onSelectItemClickListener) {
        this.onSelectItemClickListener = onSelectItemClickListener;
    }

    /**
     * Fired from the popups' item listeners: the area callback gets only second-level picks, and
     * the three string callbacks receive the chosen entry text, including 全部.
     */
    public interface OnSelectItemClickListener {
        void doOnAreaClick(AadminRegionVo option);

        void doOnJsztClick(String option);

        void doOnDldjClick(String option);

        void doOnXmsxClick(String option);
    }

    /**
     * Closes the last popup only if it is showing and leaves its reference in place; its dismiss
     * listener then restores that tab's arrow and colour.
     */
    public void back() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}

/*
 * Provides a four-tab filter bar for a project list: an area tab backed by an
 * administrative-region tree, and three tabs with fixed string options. Construction inflates the
 * layout, wires each tab's click handler and starts the region-tree request, whose result is
 * pruned to the cached user's area and kept in aadminRegionVo. A tab click highlights its label,
 * builds the option list and hands it to showAreaSelectLists or showSelectLists, which either
 * toggle or replace the single dropdown tracked by popupWindow and lastSelect. Choices are stored
 * per tab, preset in the next popup of that tab and reported through OnSelectItemClickListener.
 */
package com.elbetra.feature.yhcprojectqljc.view;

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

public class YhcProjectSelectView extends LinearLayout {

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

    private Context mContext;

    private TaskSelectListPopupWindow mTaskSelectPopView;
    private AreaSelectListPopupWindow mAreaSelectPopView;

    private PopupWindow popupWindow;

    /**
     * Tab identifiers. select holds the tab clicked last, and the popup listeners read it at click
     * time to decide which field and which callback an option goes to.
     */
    private final static int SELECT_AREA = 1; //选择地区
    private final static int SELECT_JSZT = 2; //选择建设状态
    private final static int SELECT_DLDJ = 3; //选择等级等级
    private final static int SELECT_XMSX = 4; //选择项目属性
    private int select = SELECT_AREA;

    /**
     * Filtered region root set by loadAdminRegionTree. It stays null until that request succeeds
     * with a matching node, and until then the area popup lists only the leading 全部 entry.
     */
    private AadminRegionVo aadminRegionVo; //地点

    private OnSelectItemClickListener onSelectItemClickListener;
    /**
     * First- and second-level area picks. They outlive each popup instance and are given to the
     * next area popup so it opens with the earlier choice marked. Only the second-level pick is
     * reported to the listener.
     */
    private AadminRegionVo selectSureOption1 = null;
    private AadminRegionVo selectSureOption2 = null;

    /**
     * Last chosen option for each string tab, starting as empty strings; each is passed to
     * setCurrentSelectOption when that tab's popup is rebuilt.
     */
    private String selectJsztOption = "";
    private String selectDldjOption = "";
    private String selectXmsxOption = "";


    /**
     * Filled only by loadXMSX, which replaces the contents on a non-empty response and otherwise
     * leaves them as they were.
     */
    private List<DictInfoVo> xmsxDicts = new ArrayList<>();//项目属性字典项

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
     * Shared by all three constructors. The region request starts last, after the click listeners
     * exist, so a tap before the response arrives still opens an area list with only the leading
     * entry.
     */
    private void initView(Context context) {
        mContext = context;
        View view = inflate(context, R.layout.view_yhc_project_list_select, this);

        mAreaLin = view.findViewById(R.id.task_select_area_lin);
        mJsztLin = view.findViewById(R.id.task_select_jszt_lin);
        mDldjLin = view.findViewById(R.id.task_select_dldj_lin);
        mXmsxLin = view.findViewById(R.id.task_select_xmsx_lin);

        mAreaTxt = view.findViewById(R.id.task_select_area_txt);
        mJsztTxt = view.findViewById(R.id.task_select_jszt_txt);
        mDldjTxt = view.findViewById(R.id.task_select_dldj_txt);
        mXmssTxt = view.findViewById(R.id.task_select_xmsx_txt);

        mTaskAreaTxtIconfont = view.findViewById(R.id.task_area_icon_txt);
        mTaskJsztTxtIconfont = view.findViewById(R.id.task_jszt_icon_txt);
        mTaskDldjTxtIconfont = view.findViewById(R.id.task_dldj_icon_txt);
        mTaskXmsxTxtIconfont = view.findViewById(R.id.task_xmsx_icon_txt);

        // The arrow labels are glyphs in this asset font, so without it the iconfont_arrow_up and
        // iconfont_arrow_down strings would not show as icons.
        mTaskAreaTxtIconfont.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "iconfont/iconfont.ttf"));
        mTaskJsztTxtIconfont.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "iconfont/iconfont.ttf"));
        mTaskDldjTxtIconfont.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "iconfont/iconfont.ttf"));
        mTaskXmsxTxtIconfont.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "iconfont/iconfont.ttf"));

        // Rebuilds the list on every click: a synthetic first entry named 全部 with no code, then
        // the loaded region's children. Collections.sort orders that child list in place, so the
        // stored tree itself ends up sorted by AadminRegionVo's natural ordering.
        mAreaLin.setOnClickListener(view1 -> {
            List<AadminRegionVo> aadminRegionVos = new ArrayList<>();
            AadminRegionVo aadminRegionVo = new AadminRegionVo();
            aadminRegionVo.setArName("全部");
            aadminRegionVos.add(aadminRegionVo);

            if (this.aadminRegionVo != null) {
                List<AadminRegionVo> children = this.aadminRegionVo.getChildren();
                Collections.sort(children);
                aadminRegionVos.addAll(children);
            }

            // Highlights this tab and turns the others black before showing. If
            // showAreaSelectLists then closes an area popup that is already open, that popup's
            // dismiss listener turns the label black again and the arrow back down.
            select = SELECT_AREA;
            mTaskAreaTxtIconfont.setText(R.string.iconfont_arrow_up);
            mAreaTxt.setTextColor(Color.parseColor("#498ED6"));
            mJsztTxt.setTextColor(Color.parseColor("#000000"));
            mDldjTxt.setTextColor(Color.parseColor("#000000"));
            mXmssTxt.setTextColor(Color.parseColor("#000000"));
            showAreaSelectLists(aadminRegionVos, select);

        });
        // Fixed options with 全部 first; the chosen string goes to the listener unchanged. Setting
        // lastSelect afterwards repeats what showSelectLists has already done.
        mJsztLin.setOnClickListener(view1 -> {
            List<String> lists = new ArrayList<>();
            lists.add("全部");
            lists.add("报部项目");
            lists.add("省级项目");
            lists.add("地方项目");
            select = SELECT_JSZT;
            mTaskJsztTxtIconfont.setText(R.string.iconfont_arrow_up);
            mJsztTxt.setTextColor(Color.parseColor("#498ED6"));
            mAreaTxt.setTextColor(Color.parseColor("#000000"));
            mDldjTxt.setTextColor(Color.parseColor("#000000"));
            mXmssTxt.setTextColor(Color.parseColor("#000000"));
            showSelectLists(lists, select);
            lastSelect = select;

        });
        mDldjLin.setOnClickListener(view1 -> {
            select = SELECT_DLDJ;
            mTaskDldjTxtIconfont.setText(R.string.iconfont_arrow_up);
            mDldjTxt.setTextColor(Color.parseColor("#498ED6"));
            mAreaTxt.setTextColor(Color.parseColor("#000000"));
            mJsztTxt.setTextColor(Color.parseColor("#000000"));
            mXmssTxt.setTextColor(Color.parseColor("#000000"));

            List<String> dldjLists = new ArrayList<>();
            dldjLists.add("全部");
            dldjLists.add("未上报");
            dldjLists.add("待审核");
            dldjLists.add("未通过");
            dldjLists.add("待开工");
            dldjLists.add("未更新");
            showSelectLists(dldjLists, select);
            lastSelect = select;
        });

        mXmsxLin.setOnClickListener(view1 -> {
            select = SELECT_XMSX;
            mTaskXmsxTxtIconfont.setText(R.string.iconfont_arrow_up);
            mXmssTxt.setTextColor(Color.parseColor("#498ED6"));
            mDldjTxt.setTextColor(Color.parseColor("#000000"));
            mAreaTxt.setTextColor(Color.parseColor("#000000"));
            mJsztTxt.setTextColor(Color.parseColor("#000000"));
            List<String> xmsxLists = new ArrayList<>();
            xmsxLists.add("全部");
            // For the current year Y the options come out as Y-1, Y-2, Y, Y+1, Y+2, in that
            // unsorted order, each as a decimal string.
            xmsxLists.add((DateUtil.thisYear() - 1) + "");
            xmsxLists.add((DateUtil.thisYear() - 2) + "");
            xmsxLists.add(DateUtil.thisYear() + "");
            xmsxLists.add((DateUtil.thisYear() + 1) + "");
            xmsxLists.add((DateUtil.thisYear() + 2) + "");
            showSelectLists(xmsxLists, select);
            lastSelect = select;
        });


        loadAdminRegionTree();
    }

    //加载项目属性
    private void loadXMSX() {
        // Requests the dictionary entries for one fixed key code. A null or empty list keeps the
        // earlier xmsxDicts, and a failure is left to TipRequestCallBack's own error handling.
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


    //加载行政区划树，并按当前用户的区域过滤
    private void loadAdminRegionTree() {
        // Posts an empty JSON body. The success handler scans every top-level node and keeps one
        // whose code is 51 or whose name contains 四川; if several match, the last one wins. Pruning
        // removes entries from the response lists in place.
        JSONObject jsonObject = new JSONObject();
        XHttp.post(ServerInfo.SERVER_glj_adminRegionTreePlus)
                .upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<List<AadminRegionVo>>, List<AadminRegionVo>>(new TipRequestCallBack<List<AadminRegionVo>>() {
                    @Override
                    public void onSuccess(List<AadminRegionVo> data) {
                        if (data != null && data.size() > 0) {
                            for (AadminRegionVo datum : data) {
                                if (TextUtils.equals(datum.getArCode(),"51")||datum.getArName().contains("四川")){
                                    // The profile is read from the ACache store named UserInfo.
                                    // With no user or no org, the matched node is kept without
                                    // pruning.
                                    DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
                                    if (detailUser != null && detailUser.getOrg() != null) {
                                        String arCode = detailUser.getOrg().getoAreaCode(); //当前用户的区域
                                        Log.d("tjl","当前的arcode"+arCode);
                                        if (TextUtils.equals(arCode,"51")){ //如果是四川省用户 不需要过滤
                                            aadminRegionVo = datum;
                                        }else {
                                            // Children are matched against a key taken from the
                                            // user's code: a six-character code gives its first
                                            // four characters, and any other code, null included,
                                            // is used whole. Example: user code 123456 gives key
                                            // 1234, so only the child coded 1234 survives, and the
                                            // second pass then keeps only its child coded 123456.
                                            List<AadminRegionVo> children = datum.getChildren();
                                            for (Iterator<AadminRegionVo> iterator = children.iterator(); iterator.hasNext();){
                                                AadminRegionVo next = iterator.next();
                                                String arCodeFrom = "";//用于匹配的是arcode
                                                if (arCode!=null&&arCode.length()==6){
                                                    arCodeFrom = arCode.substring(0,4);
                                                }else {
                                                    arCodeFrom = arCode;
                                                }
                                                // Removal goes through the iterator because removing
                                                // through the list during the loop would throw
                                                // ConcurrentModificationException. A null user code
                                                // keeps only children whose code is also null.
                                                if (!TextUtils.equals(arCodeFrom,next.getArCode())){ //过滤
                                                    iterator.remove();
                                                }else { //二次过滤
                                                    // The second pass runs only for six-character codes
                                                    // on a child that has a child list, so a
                                                    // four-character code keeps every grandchild of the
                                                    // matched child.
                                                    if (arCode!=null&&arCode.length()==6&&next.getChildren()!=null){
                                                        List<AadminRegionVo> children1 = next.getChildren();
                                                        for (Iterator<AadminRegionVo> iterator1 = children1.iterator();iterator1.hasNext();){
                                                            AadminRegionVo next1 = iterator1.next();
                                                            if (!TextUtils.equals(arCode,next1.getArCode())){//过滤
                                                                iterator1.remove();
                                                            }
                                                        }
                                                    }

                                                }
                                            }
                                            // The node is stored even when no child matched, which
                                            // leaves an empty child list and an area popup holding
                                            // just the leading entry.
                                            aadminRegionVo = datum;
                                        }
                                    } else {
                                        aadminRegionVo = datum;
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
     * Tab whose popup was opened most recently, starting at -1 so the first click never counts as
     * a toggle. It is not reset on dismiss, so a repeat click after the popup was closed some
     * other way fails the isShowing check and opens it again.
     */
    private int lastSelect = -1;

    //弹出地区的选择
    private void showAreaSelectLists(List<AadminRegionVo> lists, int s) {
        // A click on the same tab while its popup shows works as a close toggle. Dropping the
        // reference forces a fresh popup on the next open.
        if (lastSelect == s) {
            if (mAreaSelectPopView != null && mAreaSelectPopView.isShowing()) {
                mAreaSelectPopView.dismiss();
                mAreaSelectPopView = null;
                return;
            }
        }
        // Closes any other open dropdown, such as a string-option one, so that only one is
        // visible; that popup's own dismiss listener resets its tab's label.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        lastSelect = select;

        mAreaSelectPopView = new AreaSelectListPopupWindow(getContext(), lists);
        mAreaSelectPopView.setmListener(new AreaSelectListPopupWindow.OnTaskSelectItemClickListener() {
            // First-level taps are only remembered, not reported, and only while the area tab is
            // the current one.
            @Override
            public void onItemClick1(AadminRegionVo areaVo) {
                if (select == SELECT_AREA) {
                    selectSureOption1 = areaVo;
                }
            }

            @Override
            public void onItemClick2(AadminRegionVo areaVo) {
                if (select == SELECT_AREA) {
                    selectSureOption2 = areaVo;
                    if (onSelectItemClickListener != null) {
                        onSelectItemClickListener.doOnAreaClick(areaVo);
                    }
                }
            }
        });
        // Each open builds a new popup instance, so the earlier picks are copied into it here.
        if (s == SELECT_AREA) {
            mAreaSelectPopView.setCurrentSelectOption1(selectSureOption1);
            mAreaSelectPopView.setCurrentSelectOption2(selectSureOption2);
        }
        mAreaSelectPopView.showAsDropDown(YhcProjectSelectView.this);//显示位置
        // Uses the captured s rather than select, because when this popup is closed by opening
        // another tab, select already names the new tab.
        mAreaSelectPopView.setOnDismissListener(() -> {
            if (s == SELECT_AREA) {
                mTaskAreaTxtIconfont.setText(R.string.iconfont_arrow_down);
                mAreaTxt.setTextColor(Color.parseColor("#000000"));
            }

        });

        // popupWindow points at the latest popup of either kind. It is not cleared on dismiss, so
        // later calls may see an instance that is no longer showing.
        popupWindow = mAreaSelectPopView;
    }


    //弹出一般条件的选择
    private void showSelectLists(List<String> lists, int s) {
        // Same toggle rule as the area popup but keyed on mTaskSelectPopView, which all three
        // string tabs share. Since lastSelect must equal s, clicking a different string tab
        // replaces the popup instead of closing it.
        if (lastSelect == s) {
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
        // One listener serves all three tabs by checking select. The option is stored before the
        // callback so that the next popup of that tab marks it.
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

        // Only the stored option of the tab that opened this popup is preset.
        if (s == SELECT_JSZT) {
            mTaskSelectPopView.setCurrentSelectOption(selectJsztOption);
        }
        if (s == SELECT_DLDJ) {
            mTaskSelectPopView.setCurrentSelectOption(selectDldjOption);
        }
        if (s == SELECT_XMSX) {
            mTaskSelectPopView.setCurrentSelectOption(selectXmsxOption);
        }

        mTaskSelectPopView.showAsDropDown(YhcProjectSelectView.this);//显示位置
        // Resets the label and arrow of the tab s that opened this popup, whichever tab is current
        // by then.
        mTaskSelectPopView.setOnDismissListener(() -> {
            if (s == SELECT_JSZT) {
                mTaskJsztTxtIconfont.setText(R.string.iconfont_arrow_down);
                mJsztTxt.setTextColor(Color.parseColor("#000000"));
            }
            if (s == SELECT_DLDJ) {
                mTaskDldjTxtIconfont.setText(R.string.iconfont_arrow_down);
                mDldjTxt.setTextColor(Color.parseColor("#000000"));
            }
            if (s == SELECT_XMSX) {
                mTaskXmsxTxtIconfont.setText(R.string.iconfont_arrow_down);
                mXmssTxt.setTextColor(Color.parseColor("#000000"));
            }
        });
        popupWindow = mTaskSelectPopView;
    }

    /**
     * Dismisses the current popup without first checking isShowing, unlike back; the reference is
     * kept.
     */
    public void pupDissmiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * May be set at any time. Every callback site checks for null, so choices made while no
     * listener is set are still stored.
     */
    public void setOnSelectItemClickListener(OnSelectItemClickListener onSelectItemClickListener) {
        this.onSelectItemClickListener = onSelectItemClickListener;
    }

    /**
     * Receives the final choice from each tab: the second-level region for the area tab and the
     * raw option string for the other three.
     */
    public interface OnSelectItemClickListener {
        void doOnAreaClick(AadminRegionVo areaVo);

        void doOnJsztClick(String option);

        void doOnDldjClick(String option);

        void doOnXmsxClick(String option);
    }

    /**
     * Closes the open dropdown, if one is showing, and keeps the reference.
     */
    public void back() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}

/*
 * A filter bar with four tappable headers (sgtype, road, sgzt and time), each of which opens a
 * drop-down list below the bar and reports the picked option through OnSelectItemClickListener. A
 * header click sets the shared select field, marks its header with an up arrow and blue text, and
 * calls showSelectLists. That method builds a TaskSelectListPopupWindow, preselects the option
 * last picked for that category, and restores the arrow and text color when the list closes. Road
 * names come from roadOptions, which the host passes to setRoadOptions. When that list is null or
 * empty, they come from roadSectionOptions, which is fetched from the server during construction.
 * A picked road name is turned back into its section id before it is reported, and the host can
 * preset choices or close the open list through pupDissmiss or back.
 */
package com.elbetra.feature.constructionmanage.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.constructionmanage.entiy.AppRoadStatListVo;
import com.elbetra.feature.constructionmanage.entiy.ConstructionRoadListReply;
import com.elbetra.feature.constructionmanage.entiy.ConstructionRoadSelectionPlus;
import com.elbetra.feature.rapairmanage.view.TaskSelectListPopupWindow;
import com.elbetra.patrolchat.R;
import com.elbetra.util.KPreferencesUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

public class ConstructionListSelectView extends LinearLayout {

    /**
     * The most recently shown list, so that opening another list or calling pupDissmiss can close
     * it; unlike mConstructSelectPopView, it is not cleared when a list is closed by tapping the
     * same header again.
     */
    private PopupWindow popupWindow;
    private TextView mRoadTxt;
    private TextView mSgztTxt;
    private TextView mTimeTxt;

    private LinearLayout mSgTypeLin;
    private LinearLayout mRoadLin;
    private LinearLayout mTimeLin;
    private LinearLayout mSgztLin;

    private TextView mSureTxt;

    /**
     * Category codes held in select and lastSelect; showSelectLists branches on them to choose the
     * option to preselect and the listener callback to call.
     */
    private static final int SELECT_SGTYPE = 1;
    private static final int SELECT_ROAD = 2;
    private static final int SELECT_SB = 3;
    private static final int SELECT_SGZT = 4;
    private static final int SELECT_TIME = 5;

    /**
     * Set by each header click before showSelectLists runs; the option listener reads this field
     * at pick time to decide which stored option is updated.
     */
    private int select = SELECT_SGTYPE;
    /**
     * The last picked option for each category, handed to the popup when that category opens
     * again. Most start at the first entry of their list, while selectSgztOption starts empty and
     * matches no status entry.
     */
    private String selectSureOption = "全部";
    private String selectSbOption = "全部";
    private String selectSgztOption = "";
    private String selectRoadOption = "全部";
    private String selectTimeOption = "预计开始时间正序";
    private Context mContext;
    private TaskSelectListPopupWindow mConstructSelectPopView;
    private TextView mConstructSgTypeTxtIconfont;
    private TextView mConstructSgztTxtIconfont;
    private TextView mConstructRoadTxtIconfont;
    private TextView mConstructTimeTxtIconfont;
    private OnSelectItemClickListener onSelectItemClickListener;
    /**
     * Host-supplied roads; when non-empty they take priority over roadSectionOptions for both the
     * names shown and the id lookup. setRoadOptions may set null, which the checks treat like an
     * empty list.
     */
    private List<AppRoadStatListVo> roadOptions = new ArrayList<>();
    /**
     * Filled by loadRoadListData and used only while roadOptions is null or empty.
     */
    private List<ConstructionRoadSelectionPlus> roadSectionOptions = new ArrayList<>();
    private boolean hasGgjPermission = false;

    public ConstructionListSelectView(Context context) {
        super(context);
        initView(context);
    }

    public ConstructionListSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ConstructionListSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * All three constructors go through here: inflate, find views, set fonts, attach listeners,
     * read the permission flag, start the road load. The listeners read hasGgjPermission only when
     * clicked, so reading it after they are attached still takes effect.
     */
    private void initView(Context context) {
        mContext = context;
        View view = inflate(context, R.layout.view_construct_list_select, this);

        mSgTypeLin = view.findViewById(R.id.construct_select_sgtype_lin);
        mRoadLin = view.findViewById(R.id.construct_select_road_lin);
        mTimeLin = view.findViewById(R.id.construct_select_time_lin);
        mSgztLin = view.findViewById(R.id.construct_select_sgzt_lin);

        mSureTxt = view.findViewById(R.id.construct_select_sure_txt);
        mRoadTxt = view.findViewById(R.id.construct_select_road_txt);
        mSgztTxt = view.findViewById(R.id.construct_select_sgzt_txt);
        mTimeTxt = view.findViewById(R.id.construct_select_time_txt);

        mConstructSgTypeTxtIconfont = view.findViewById(R.id.construct_sgtype_icon_txt);
        mConstructRoadTxtIconfont = view.findViewById(R.id.construct_road_icon_txt);
        mConstructSgztTxtIconfont = view.findViewById(R.id.construct_sgzt_icon_txt);
        mConstructTimeTxtIconfont = view.findViewById(R.id.construct_time_icon_txt);

        // The four arrow labels use the bundled iconfont, so the iconfont_arrow_up/down strings
        // set later are drawn in that font.
        mConstructRoadTxtIconfont.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "iconfont/iconfont.ttf"));
        mConstructSgTypeTxtIconfont.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "iconfont/iconfont.ttf"));
        mConstructTimeTxtIconfont.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "iconfont/iconfont.ttf"));
        mConstructSgztTxtIconfont.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "iconfont/iconfont.ttf"));

        // Only this header calls updateSelectIconTxt, which also resets the other three arrows and
        // colors; the other headers set their own arrow and colors inline.
        mSgTypeLin.setOnClickListener(v -> {
            List<String> lists = new ArrayList<>();
            lists.add("全部");
            lists.add("A级养护施工");
            lists.add("B级养护施工");
            lists.add("C级养护施工");
            lists.add("涉路施工");
            lists.add("应急施工");
            select = SELECT_SGTYPE;
            updateSelectIconTxt();
            showSelectLists(lists, select);
        });
        mRoadLin.setOnClickListener(v -> {
            // Fallback to the server-loaded sections. Before loadRoadListData's reply arrives, or
            // if it had no records, this list holds only "全部".
            if (roadOptions == null || roadOptions.size() < 1) {

                List<String> list = roadSectionOptions.stream().map(item -> item.getRsName()).collect(Collectors.toList());
                list.add(0, "全部");
                select = SELECT_ROAD;
                mConstructRoadTxtIconfont.setText(R.string.iconfont_arrow_up);
                mRoadTxt.setTextColor(Color.parseColor("#498ED6"));
                mSureTxt.setTextColor(Color.parseColor("#000000"));
                mTimeTxt.setTextColor(Color.parseColor("#000000"));
                mSgztTxt.setTextColor(Color.parseColor("#000000"));
                showSelectLists(list, select);

            } else {
                // Host road names are mapped and null names are dropped before being copied after
                // "全部", so both branches put "全部" at index 0.
                List<String> list = roadOptions.stream().map(item ->
                        item.getRoadSectionName()
                ).collect(Collectors.toList());

                List<String> list1 = new ArrayList<>();
                //添加“全部”至首个位置
                list1.add("全部");
                for (String name : list) {
                    if (name != null) {
                        list1.add(name);
                    }
                }
                select = SELECT_ROAD;
                mConstructRoadTxtIconfont.setText(R.string.iconfont_arrow_up);
                mRoadTxt.setTextColor(Color.parseColor("#498ED6"));
                mSureTxt.setTextColor(Color.parseColor("#000000"));
                mTimeTxt.setTextColor(Color.parseColor("#000000"));
                mSgztTxt.setTextColor(Color.parseColor("#000000"));
                showSelectLists(list1, select);
            }

        });

        mSgztLin.setOnClickListener(v -> {
            List<String> lists = new ArrayList<>();
            // With the permission flag set, only the single "施工中" status is offered; otherwise the
            // full list of fourteen statuses is shown.
            if (hasGgjPermission) {
                //公管局
                lists.add("施工中");
            } else {
                //施工单位
                lists.add("待上报信息");
                lists.add("已退回信息");
                lists.add("待公司审核");
                lists.add("待执法确认");
                lists.add("待交警确认");
                lists.add("待公司现场确认");
                lists.add("待开始施工");
                lists.add("施工中");
                lists.add("延期待公司同意");
                lists.add("待执法同意");
                lists.add("暂停施工待公司同意");
                lists.add("已同意");
                lists.add("待公司确认撤场");
                lists.add("已确认撤场");
            }
            select = SELECT_SGZT;
            mConstructSgztTxtIconfont.setText(R.string.iconfont_arrow_up);
            mSgztTxt.setTextColor(Color.parseColor("#498ED6"));
            mSureTxt.setTextColor(Color.parseColor("#000000"));
            mRoadTxt.setTextColor(Color.parseColor("#000000"));
            mTimeTxt.setTextColor(Color.parseColor("#000000"));
            showSelectLists(lists, select);
        });

        mTimeLin.setOnClickListener(v -> {
            List<String> lists = new ArrayList<>();
            lists.add("预计开始时间正序");
            lists.add("预计开始时间倒序");
            lists.add("预计结束时间正序");
            lists.add("预计结束时间倒序");
            select = SELECT_TIME;
            mConstructTimeTxtIconfont.setText(R.string.iconfont_arrow_up);
            mSgztTxt.setTextColor(Color.parseColor("#000000"));
            mSureTxt.setTextColor(Color.parseColor("#000000"));
            mRoadTxt.setTextColor(Color.parseColor("#000000"));
            mTimeTxt.setTextColor(Color.parseColor("#498ED6"));
            showSelectLists(lists, select);
        });

        // Falls back to false when nothing is stored under that file and key; the cast expects a
        // Boolean value.
        hasGgjPermission = (Boolean) KPreferencesUtils.get(getContext(),
                "auth_config_file", "is_ggj_auth_key", false);

        // The request is asynchronous, so roadSectionOptions is filled only after this constructor
        // has returned.
        loadRoadListData();
    }

    /**
     * 更新选项显示的图标、文字颜色
     */
    private void updateSelectIconTxt() {
        // Only the header that matches select gets the up arrow and blue #498ED6; the other three
        // get the down arrow and black.
        mConstructSgTypeTxtIconfont.setText(select == SELECT_SGTYPE ? R.string.iconfont_arrow_up : R.string.iconfont_arrow_down);
        mConstructRoadTxtIconfont.setText(select == SELECT_ROAD ? R.string.iconfont_arrow_up : R.string.iconfont_arrow_down);
        mConstructTimeTxtIconfont.setText(select == SELECT_TIME ? R.string.iconfont_arrow_up : R.string.iconfont_arrow_down);
        mConstructSgztTxtIconfont.setText(select == SELECT_SGZT ? R.string.iconfont_arrow_up : R.string.iconfont_arrow_down);

        mSureTxt.setTextColor(Color.parseColor(select == SELECT_SGTYPE ? "#498ED6" : "#000000"));
        mRoadTxt.setTextColor(Color.parseColor(select == SELECT_ROAD ? "#498ED6" : "#000000"));
        mTimeTxt.setTextColor(Color.parseColor(select == SELECT_TIME ? "#498ED6" : "#000000"));
        mSgztTxt.setTextColor(Color.parseColor(select == SELECT_SGZT ? "#498ED6" : "#000000"));
    }

    /**
     * Category of the most recently opened list, -1 before any list is opened; combined with
     * isShowing, it lets a second tap on the same header close its list.
     */
    private int lastSelect = -1;

    /**
     * Example: tapping the road header twice. The first call stores SELECT_ROAD in lastSelect and
     * shows the list; the second finds that category still showing, dismisses it, nulls
     * mConstructSelectPopView and returns without reopening. Tapping a different header instead
     * closes the old list and builds a new one.
     */
    private void showSelectLists(List<String> lists, int select) {
        if (lastSelect == select && mConstructSelectPopView != null && mConstructSelectPopView.isShowing()) {
            mConstructSelectPopView.dismiss();
            mConstructSelectPopView = null;
            return;
        }
        // Closes a list left open by another category, so only one drop-down is visible; its own
        // dismiss listener then resets that category's arrow and color.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        lastSelect = select;

        mConstructSelectPopView = new TaskSelectListPopupWindow(getContext(), lists);
        // The branch is chosen from the field this.select at pick time, while the preselect and
        // dismiss code below use the parameter passed in.
        mConstructSelectPopView.setmListener(option -> {
            if (this.select == SELECT_SGTYPE) {
                selectSureOption = option;
                if (onSelectItemClickListener != null) {
                    onSelectItemClickListener.doOnSgTypeClick(option);
                }
            } else if (this.select == SELECT_ROAD) {
                selectRoadOption = option;
                //查询对应路段的roadSectionId
                AtomicReference<String> roadSectionId = new AtomicReference<>("");
                if (!TextUtils.equals("全部", option)) {
                    // Looks up ids in the same source the road header listed names from:
                    // roadOptions when non-empty, otherwise roadSectionOptions.
                    if (roadOptions != null && roadOptions.size() >= 1) {
                        roadOptions.forEach(item -> {
                            if (TextUtils.equals(item.getRoadSectionName(), selectRoadOption)) {
                                roadSectionId.set(item.getRoadSectionId());
                            }
                        });
                    } else {
                        roadSectionOptions.forEach(item -> {
                            if (TextUtils.equals(item.getRsName(), selectRoadOption)) {
                                roadSectionId.set(item.getRsId());
                            }
                        });
                    }
                }
                if (onSelectItemClickListener != null) {
                    onSelectItemClickListener.doOnRoadClick(roadSectionId.get());
                }
            } else if (this.select == SELECT_SB) {
                selectSbOption = option;
                if (onSelectItemClickListener != null) {
                    onSelectItemClickListener.doOnSbClick(option);
                }
            } else if (this.select == SELECT_SGZT) {
                selectSgztOption = option;
                if (onSelectItemClickListener != null) {
                    onSelectItemClickListener.doOnSgztClick(option);
                }
            } else if (this.select == SELECT_TIME) {
                selectTimeOption = option;
                if (onSelectItemClickListener != null) {
                    onSelectItemClickListener.doOnTimeClick(option);
                }
            }
        });

        // Hands over the stored choice for this category, which is the last pick or a value preset
        // through setSelectRoadOption or setSgzt.
        if (select == SELECT_SGTYPE) {
            mConstructSelectPopView.setCurrentSelectOption(selectSureOption);
        } else if (select == SELECT_ROAD) {
            mConstructSelectPopView.setCurrentSelectOption(selectRoadOption);
        } else if (select == SELECT_SB) {
            mConstructSelectPopView.setCurrentSelectOption(selectSbOption);
        } else if (select == SELECT_SGZT) {
            mConstructSelectPopView.setCurrentSelectOption(selectSgztOption);
        } else if (select == SELECT_TIME) {
            mConstructSelectPopView.setCurrentSelectOption(selectTimeOption);
        }
        // Anchored below this whole bar, not below the tapped header.
        mConstructSelectPopView.showAsDropDown(this);
        // Resets only the captured category's arrow and text color when the list closes, whether
        // it closed by a pick, an outside tap or a dismiss call.
        mConstructSelectPopView.setOnDismissListener(() -> {
            if (select == SELECT_SGTYPE) {
                mConstructSgTypeTxtIconfont.setText(R.string.iconfont_arrow_down);
                mSureTxt.setTextColor(Color.parseColor("#000000"));
            } else if (select == SELECT_ROAD) {
                mConstructRoadTxtIconfont.setText(R.string.iconfont_arrow_down);
                mRoadTxt.setTextColor(Color.parseColor("#000000"));
            } else if (select == SELECT_TIME) {
                mConstructTimeTxtIconfont.setText(R.string.iconfont_arrow_down);
                mTimeTxt.setTextColor(Color.parseColor("#000000"));
            } else if (select == SELECT_SGZT) {
                mConstructSgztTxtIconfont.setText(R.string.iconfont_arrow_down);
                mSgztTxt.setTextColor(Color.parseColor("#000000"));
            }
        });
        // Keeps the same instance so the next call or pupDissmiss can close it.
        popupWindow = mConstructSelectPopView;
    }

    /**
     * Dismisses the last shown list without first checking isShowing.
     */
    public void pupDissmiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Each callback receives the picked option text, except doOnRoadClick, which receives the
     * resolved section id ("" for "全部").
     */
    public interface OnSelectItemClickListener {
        void doOnSgTypeClick(String option);

        void doOnSbClick(String option);

        void doOnSgztClick(String option);

        void doOnRoadClick(String option);

        void doOnTimeClick(String option);
    }

    public void setOnSelectItemClickListener(OnSelectItemClickListener onSelectItemClickListener) {
        this.onSelectItemClickListener = onSelectItemClickListener;
    }

    /**
     * Closes the currently held list; after a same-header toggle has nulled
     * mConstructSelectPopView, this does nothing.
     */
    public void back() {
        if (mConstructSelectPopView != null && mConstructSelectPopView.isShowing()) {
            mConstructSelectPopView.dismiss();
        }
    }

    /**
     * Keeps the caller's list reference; a non-empty list replaces the server sections from the
     * next road header tap onward.
     */
    public void setRoadOptions(List<AppRoadStatListVo> rdsta) {
        roadOptions = rdsta;
    }

    /**
     * Presets the road name that is preselected the next time the road list opens; no listener is
     * called.
     */
    public void setSelectRoadOption(String value) {
        selectRoadOption = value;
    }

    /**
     * 加载路段列表
     */
    private void loadRoadListData() {

        // Falls back to a new DetailUser when nothing is cached; without an org, no request is
        // sent and roadSectionOptions stays empty.
        DetailUser detailUser = ACache.get("UserInfo")
                .getSerializable("detailUser", new DetailUser());
        if (detailUser.getOrg() == null) {
            return;
        }
        // Body is {"condition":{"oId":…},"pageNumber":1,"pageSize":10000}, a single large page for
        // the user's org. If a put throws, the error is printed and the request still goes out
        // with the keys set so far.
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject conditionObject = new JSONObject();
            conditionObject.put("oId", detailUser.getOrg().getoId());
            jsonObject.put("condition", conditionObject);
            jsonObject.put("pageNumber", 1);
            jsonObject.put("pageSize", 10000);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_sysManage_organization_listOrgRoad)
                .upJson(jsonObject.toString())
                .execute(ConstructionRoadListReply.class)
                .subscribeWith(new TipRequestSubscriber<ConstructionRoadListReply>() {
                    @Override
                    protected void onSuccess(ConstructionRoadListReply reply) {
                        // A missing or empty record list leaves any earlier sections in place;
                        // otherwise the list is replaced in full.
                        if (reply.getRecords() != null && reply.getRecords().size() > 0) {
                            roadSectionOptions.clear();
                            roadSectionOptions.addAll(reply.getRecords());
                        }
                    }
                });
    }

    /**
     * Presets the status that is preselected the next time the sgzt list opens; no listener is
     * called.
     */
    public void setSgzt(String selectSgzt) {
        selectSgztOption = selectSgzt;
    }
}

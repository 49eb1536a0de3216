/*
 * A filter bar with three dropdown menus: closing status, road direction and vehicle type.
 * initView hides the first two headers, leaving vehicle type as the one the user can open. Tapping
 * a header sets select, highlights that header and calls showSelectLists. That method opens a
 * TaskSelectListPopupWindow below the bar with the stored option preselected; a choice stores the
 * new option and forwards it to that menu's OnSelectItemClickListener method. Vehicle types are
 * fetched from a dictionary request on first open and cached. lastSelect and popupWindow track the
 * open popup, so a second tap on the same header closes it and opening a new one closes the old.
 */
package com.elbetra.feature.higwaypropetymaintin.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.higwaypropetymaintin.entity.CarType;
import com.elbetra.feature.rapairmanage.view.TaskSelectListPopupWindow;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClearListSelectView extends LinearLayout {

    private LinearLayout mSgTypeLin;        // 结案状态筛选菜单
    private LinearLayout mRoadLin;          // 道路方向筛选菜单
    private LinearLayout mSbLin;            // 车辆类型筛选菜单
    // 结案状态筛选文字
    private TextView mSureTxt;
    // 道路方向筛选文字
    private TextView mRoadTxt;
    /**
     * Vehicle type header text; it turns blue while its menu is open.
     */
    private TextView mSbTxt;
    private TextView mConstructSgTypeTxtIconfont;   // 结案状态筛选图标
    private TextView mConstructRoadTxtIconfont;     // 道路方向筛选图标
    private TextView mConstructSbTxtIconfont;       // 车辆类型筛选图标
    /**
     * The popup currently open; showSelectLists nulls it when it closes the popup by a repeat tap.
     */
    private TaskSelectListPopupWindow mConstructSelectPopView;  // 筛选弹出展示
    /**
     * The same popup instance, kept after mConstructSelectPopView is nulled, so showSelectLists
     * and pupDissmiss can still dismiss it.
     */
    private PopupWindow popupWindow;
    private Context mContext;

    /**
     * Null until the first successful fetch; afterwards "全部" comes first, followed by the names
     * from the server.
     */
    private List<String> carTypelist;   // 车辆类型
    /**
     * True while the dictionary request is in flight, so repeated taps cannot start parallel
     * requests.
     */
    private boolean carTypeLoading;

    /**
     * The menu a popup choice applies to. The popup listener reads this field at the moment of the
     * choice.
     */
    private int select = 1;

    // 结案状态筛选
    private static final int SELECT_SGTYPE = 1;
    // 道路方向筛选
    private static final int SELECT_ROAD = 2;
    // 车辆类型筛选
    private static final int SELECT_SB = 3;
    // 当前已选择结案状态
    private String selectSureOption = "全部";
    // 当前已选择车辆类型
    private String selectSbOption = "全部";
    // 当前已选择道路方向
    private String selectRoadOption = "全部";

    /**
     * -1 matches no menu constant, so the first showSelectLists call never takes the toggle-close
     * path.
     */
    private int lastSelect = -1;

    public ClearListSelectView(Context context) {
        super(context);
        initView(context);
    }

    public ClearListSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ClearListSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        // Inflated with this view as root, so the layout's views become children of this
        // LinearLayout.
        View contentView = inflate(context, R.layout.view_hwp_damage_list_select, this);
        mSgTypeLin = contentView.findViewById(R.id.damage_select_sgtype_lin);
        mRoadLin = contentView.findViewById(R.id.damage_select_road_lin);
        mSbLin = contentView.findViewById(R.id.damage_select_sb_lin);
        mSureTxt = contentView.findViewById(R.id.damage_select_sure_txt);
        mRoadTxt = contentView.findViewById(R.id.damage_select_road_txt);
        mSbTxt = contentView.findViewById(R.id.damage_select_sb_txt);
        mConstructSgTypeTxtIconfont = contentView.findViewById(R.id.construct_sgtype_icon_txt);
        mConstructRoadTxtIconfont = contentView.findViewById(R.id.construct_road_icon_txt);
        mConstructSbTxtIconfont = contentView.findViewById(R.id.construct_sb_icon_txt);
        mConstructRoadTxtIconfont.setTypeface(Typeface.createFromAsset(context.getAssets(), "iconfont/iconfont.ttf"));
        mConstructSgTypeTxtIconfont.setTypeface(Typeface.createFromAsset(context.getAssets(), "iconfont/iconfont.ttf"));
        mConstructSbTxtIconfont.setTypeface(Typeface.createFromAsset(context.getAssets(), "iconfont/iconfont.ttf"));

        // 隐藏不显示
        mSgTypeLin.setVisibility(View.GONE);
        mRoadLin.setVisibility(View.GONE);
        mSureTxt.setVisibility(View.GONE);
        mRoadTxt.setVisibility(View.GONE);
        mConstructRoadTxtIconfont.setVisibility(View.GONE);
        mConstructSgTypeTxtIconfont.setVisibility(View.GONE);

        mSgTypeLin.setOnClickListener((View v) -> {
            List<String> selectList = new ArrayList<>();
            selectList.add("全部");
            selectList.add("已结案");
            selectList.add("未结案");
            // Must be set before updateSelectIconTxt, which highlights whichever menu select
            // names.
            select = SELECT_SGTYPE;
            // 更新当前图标
            updateSelectIconTxt();
            showSelectLists(selectList, select);
        });

        mRoadLin.setOnClickListener((View v) -> {
            List<String> selectList = new ArrayList<>();
            selectList.add("全部");
            selectList.add("上行方向");
            selectList.add("下行方向");
            selectList.add("上下双向");
            select = SELECT_ROAD;
            // Only this header's arrow is changed here, along with the three text colours; the
            // other two arrows keep their current state.
            mConstructRoadTxtIconfont.setText(R.string.iconfont_arrow_up);
            mRoadTxt.setTextColor(Color.parseColor("#498ED6"));
            mSureTxt.setTextColor(Color.parseColor("#000000"));
            mSbTxt.setTextColor(Color.parseColor("#000000"));
            showSelectLists(selectList, select);
        });

        mSbLin.setOnClickListener((View v) -> {
            // Car types are fetched once. The list is created with "全部" once the request
            // succeeds; a tap during the request does nothing, and one after a failure refetches.
            if (carTypelist == null) {
                if (carTypeLoading) {
                    return;
                }
                carTypeLoading = true;
                // Request body is {"sdKeyCodes":["car_type"]}.
                JSONObject jsonObject = new JSONObject();
                try {
                    JSONArray jsonArray = new JSONArray();
                    jsonArray.put("car_type");
                    jsonObject.put("sdKeyCodes", jsonArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                XHttp.post(ServerInfo.SERVER_manage_sysdict_mapBySdKeyCodes).upJson(jsonObject.toString()).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        // Cleared first, so whatever the response holds, a later tap is allowed to
                        // request again.
                        carTypeLoading = false;
                        String json = response.toString();
                        // Only a JSON object body is read. Anything else leaves carTypelist
                        // unset, so the next tap fetches again.
                        if (json.startsWith("{")) {
                            try {
                                JSONObject jsonObject = JsonUtil.toJSONObject(response);
                                if (jsonObject.has("map")) {
                                    // The response is turned back into JSON with fastjson and
                                    // parsed by org.json to read map.car_type. A missing key
                                    // throws and is caught below, leaving the list unset.
                                    String jjString = com.alibaba.fastjson.JSONObject.toJSONString(response);
                                    org.json.JSONObject jsonObject2 = new org.json.JSONObject(jjString);
                                    org.json.JSONObject jsonObject3 = jsonObject2.getJSONObject("map");
                                    JSONArray carTypeArray = jsonObject3.getJSONArray("car_type");

                                    String ss = carTypeArray.toString();
                                    Gson gson = new Gson();
                                    List<CarType> rList = gson.fromJson(ss, new TypeToken<List<CarType>>() {
                                    }.getType());
                                    // Names keep the server order behind the leading entry: types
                                    // "A" and "B" give ["全部", "A", "B"].
                                    List<String> types = new ArrayList<>();
                                    types.add("全部");
                                    for (CarType carType : rList) {
                                        types.add(carType.getSdValueName());
                                    }
                                    carTypelist = types;
                                    // After the first load the menu opens by itself, so the tap
                                    // that started the request still shows the list.
                                    select = SELECT_SB;
                                    mConstructSbTxtIconfont.setText(R.string.iconfont_arrow_up);
                                    mSbTxt.setTextColor(Color.parseColor("#498ED6"));
                                    mSureTxt.setTextColor(Color.parseColor("#000000"));
                                    mRoadTxt.setTextColor(Color.parseColor("#000000"));
                                    showSelectLists(carTypelist, select);

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Resetting the flag lets the next tap retry the request.
                        carTypeLoading = false;
                        super.onError(e);
                    }


                }) {
                });
            } else {
                // Cached path: same highlight and popup as after the first successful load, with
                // no request.
                select = SELECT_SB;
                mConstructSbTxtIconfont.setText(R.string.iconfont_arrow_up);
                mSbTxt.setTextColor(Color.parseColor("#498ED6"));
                mSureTxt.setTextColor(Color.parseColor("#000000"));
                mRoadTxt.setTextColor(Color.parseColor("#000000"));
                showSelectLists(carTypelist, select);
            }
        });
    }

    /**
     * 更新当前状态图标
     */
    private void updateSelectIconTxt() {
        // Exactly one header gets the up arrow and blue text, the one matching select; the rest
        // get the down arrow and black.
        mConstructSgTypeTxtIconfont.setText(select == SELECT_SGTYPE ? R.string.iconfont_arrow_up : R.string.iconfont_arrow_down);
        mConstructRoadTxtIconfont.setText(select == SELECT_ROAD ? R.string.iconfont_arrow_up : R.string.iconfont_arrow_down);
        mConstructSbTxtIconfont.setText(select == SELECT_SB ? R.string.iconfont_arrow_up : R.string.iconfont_arrow_down);

        mSureTxt.setTextColor(Color.parseColor(select == SELECT_SGTYPE ? "#498ED6" : "#000000"));
        mRoadTxt.setTextColor(Color.parseColor(select == SELECT_ROAD ? "#498ED6" : "#000000"));
        mSbTxt.setTextColor(Color.parseColor(select == SELECT_SB ? "#498ED6" : "#000000"));
    }

    /**
     * 弹出列表，再次点击同一项时关闭
     */
    private void showSelectLists(List<String> selectList, int tempSelect) {
        // A repeat tap on the header whose popup is showing closes it and stops. If that popup was
        // already closed, for example by a tap outside, this falls through and opens a new one.
        if (lastSelect == tempSelect) {
            if (mConstructSelectPopView != null && mConstructSelectPopView.isShowing()) {
                mConstructSelectPopView.dismiss();
                mConstructSelectPopView = null;
                return;
            }
        }

        // Closes any other open popup first, so only one is on screen.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        lastSelect = tempSelect;

        mConstructSelectPopView = new TaskSelectListPopupWindow(getContext(), selectList);
        // The choice is routed by the select field at click time, and the stored option is updated
        // before the listener hears of it.
        mConstructSelectPopView.setmListener((String selectOption) -> {
            if (select == SELECT_SGTYPE) {
                selectSureOption = selectOption;
                if (onSelectItemClickListener != null) {
                    onSelectItemClickListener.doOnJaztClick(selectOption);
                }
            } else if (select == SELECT_ROAD) {
                selectRoadOption = selectOption;
                if (onSelectItemClickListener != null) {
                    onSelectItemClickListener.doOnRoadClick(selectOption);
                }

            } else if (select == SELECT_SB) {
                selectSbOption = selectOption;
                if (onSelectItemClickListener != null) {
                    onSelectItemClickListener.doOnSbClick(selectOption);
                }
            }
        });

        // Preselects this menu's last choice, which starts as "全部".
        if (tempSelect == SELECT_SGTYPE) {
            mConstructSelectPopView.setCurrentSelectOption(selectSureOption);
        } else if (tempSelect == SELECT_ROAD) {
            mConstructSelectPopView.setCurrentSelectOption(selectRoadOption);
        } else if (tempSelect == SELECT_SB) {
            mConstructSelectPopView.setCurrentSelectOption(selectSbOption);
        }
        mConstructSelectPopView.showAsDropDown(this);
        // tempSelect is captured, so closing the popup resets only the header that opened it,
        // whatever select holds by then.
        mConstructSelectPopView.setOnDismissListener(() -> {
            if (tempSelect == SELECT_SGTYPE) {
                mConstructSgTypeTxtIconfont.setText(R.string.iconfont_arrow_down);
                mSureTxt.setTextColor(Color.parseColor("#000000"));
            } else if (tempSelect == SELECT_ROAD) {
                mConstructRoadTxtIconfont.setText(R.string.iconfont_arrow_down);
                mRoadTxt.setTextColor(Color.parseColor("#000000"));
            } else if (tempSelect == SELECT_SB) {
                mConstructSbTxtIconfont.setText(R.string.iconfont_arrow_down);
                mSbTxt.setTextColor(Color.parseColor("#000000"));
            }
        });

        popupWindow = mConstructSelectPopView;
    }


    /**
     * Closes the last opened popup, if any; it does nothing before the first menu is opened.
     */
    public void pupDissmiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * One callback per menu, each given the chosen option's text.
     */
    public interface OnSelectItemClickListener {
        void doOnJaztClick(String name);

        void doOnRoadClick(String road);

        void doOnSbClick(String road);
    }

    private OnSelectItemClickListener onSelectItemClickListener;

    public void setOnSelectItemClickListener(OnSelectItemClickListener onSelectItemClickListener) {
        this.onSelectItemClickListener = onSelectItemClickListener;
    }

    /**
     * 检查是否返回操作，弹出列表显示时关闭并返回true
     */
    public boolean back() {
        // Returns true only when it closed an open popup, so the host can consume the back press;
        // otherwise the host handles back itself.
        if (mConstructSelectPopView != null && mConstructSelectPopView.isShowing()) {
            mConstructSelectPopView.dismiss();
            return true;
        } else {
            return false;
        }
    }
}

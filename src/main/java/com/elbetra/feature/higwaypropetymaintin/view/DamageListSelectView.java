/*
 * Filter bar with three dropdown selectors: case status, road direction and car type. Each tap
 * highlights its selector's arrow and label, builds that selector's option list and hands it to
 * showSelectLists, which opens a TaskSelectListPopupWindow below this view. A pick is stored per
 * selector, shown again as the current option when that list reopens, and reported to the
 * OnSelectItemClickListener method for that selector. Car-type options come once from the server
 * dictionary under the key "car_type" and are cached. The select, lastSelect and popup fields are
 * shared between the tap handlers and showSelectLists.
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

public class DamageListSelectView extends LinearLayout {
    private LinearLayout mSgTypeLin;
    private LinearLayout mRoadLin;
    private LinearLayout mSbLin;

    private TextView mSureTxt;
    private TextView mRoadTxt;
    private TextView mSbTxt;

    private TextView mConstructSgTypeTxtIconfont;
    private TextView mConstructRoadTxtIconfont;
    private TextView mConstructSbTxtIconfont;

    /**
     * Which selector is active; each tap sets it before the popup opens, and the popup's item
     * listener reads it to choose which option field and callback receive the pick.
     */
    private int select  = SELECT_SGTYPE ;
    private static final int  SELECT_SGTYPE  = 1;
    private static final int  SELECT_ROAD  = 2;
    private static final int  SELECT_SB  = 3;

    private Context mContext;
    private PopupWindow popupWindow;
    private TaskSelectListPopupWindow mConstructSelectPopView;
    private OnSelectItemClickListener onSelectItemClickListener;
    /**
     * Last chosen option per selector, starting at "全部"; showSelectLists passes the matching one
     * to the popup so a reopened list marks it as current.
     */
    private String selectSureOption = "全部";
    private String selectSbOption = "全部";
    private String selectRoadOption = "全部";
    public DamageListSelectView(Context context) {
        super(context);
        initView(context);
    }

    public DamageListSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DamageListSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    /**
     * Called from every constructor, so all view fields are bound before any tap or public call.
     * Inflating with this as root attaches the layout as this view's children, and the three arrow
     * labels use the bundled icon font so their text draws as arrow glyphs.
     */
    private void initView(Context context) {
        mContext = context;
        View view = View.inflate(context, R.layout.view_hwp_damage_list_select, this);
        mSgTypeLin = view.findViewById(R.id.damage_select_sgtype_lin);
        mRoadLin = view.findViewById(R.id.damage_select_road_lin);
        mSbLin = view.findViewById(R.id.damage_select_sb_lin);

        mSureTxt = view.findViewById(R.id.damage_select_sure_txt);
        mRoadTxt = view.findViewById(R.id.damage_select_road_txt);
        mSbTxt = view.findViewById(R.id.damage_select_sb_txt);

        mConstructSgTypeTxtIconfont = view.findViewById(R.id.construct_sgtype_icon_txt);
        mConstructRoadTxtIconfont = view.findViewById(R.id.construct_road_icon_txt);
        mConstructSbTxtIconfont = view.findViewById(R.id.construct_sb_icon_txt);
        mConstructRoadTxtIconfont.setTypeface(Typeface.
          createFromAsset(mContext.getAssets(), "iconfont/iconfont.ttf"));
        mConstructSgTypeTxtIconfont.setTypeface(Typeface.
          createFromAsset(mContext.getAssets(), "iconfont/iconfont.ttf"));
        mConstructSbTxtIconfont.setTypeface(Typeface.
          createFromAsset(mContext.getAssets(), "iconfont/iconfont.ttf"));
        // The status options are rebuilt on each tap; updateSelectIconTxt highlights this selector
        // and resets the other two before the list opens.
        mSgTypeLin.setOnClickListener(v -> {
            List<String> list = new ArrayList<>();
            list.add("全部");
            list.add("已结案");
            list.add("未结案");
            select = SELECT_SGTYPE;
            updateSelectIconTxt();
            showSelectLists(list,select);
        });
        // The road selector sets its own arrow and label colour and blacks out the other two
        // labels directly, without calling updateSelectIconTxt.
        mRoadLin.setOnClickListener(v -> {
            List<String> list = new ArrayList<>();
            list.add("全部");
            list.add("上行方向");
            list.add("下行方向");
            list.add("上下双向");
            select = SELECT_ROAD;
            mConstructRoadTxtIconfont.setText(R.string.iconfont_arrow_up);
            mRoadTxt.setTextColor(Color.parseColor("#498ED6"));
            mSureTxt.setTextColor(Color.parseColor("#000000"));
            mSbTxt.setTextColor(Color.parseColor("#000000"));
            showSelectLists(list,select);
        });
        mSbLin.setOnClickListener(v -> {
            // Car types are fetched once and cached. The list is created, with "全部" first, once
            // the request succeeds, so every later tap takes the else branch and reuses it.
            if(carTypelist==null){
                // Stops a second request while the first is still in flight; onSuccess and onError
                // both clear the flag.
                if(carTypeLoading){
                    return;
                }
                carTypeLoading = true;
                // The request body names a single dictionary key, {"sdKeyCodes":["car_type"]}, and
                // the entries are read back from map.car_type in the response.
                JSONObject jitem  = new JSONObject();
                try {
                    JSONArray jsonArray = new JSONArray();
                    jsonArray.put("car_type");
                    jitem.put("sdKeyCodes",jsonArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                XHttp.post(ServerInfo.SERVER_manage_sysdict_mapBySdKeyCodes).upJson(jitem.toString()).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        carTypeLoading = false;
                        // Only an object-shaped result with a map key is parsed; otherwise, or
                        // when parsing throws, carTypelist stays null and the next tap sends the
                        // request again.
                        if (object.toString().startsWith("{")){
                            try {
                                if (JsonUtil.toJSONObject(object).has("map")){
                                    // The result is re-serialised with fastjson and read as
                                    // org.json to reach map.car_type, whose array Gson maps to
                                    // CarType entries; only each entry's sdValueName is kept for
                                    // display, after "全部".
                                    JSONObject jsonObject = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(object));
                                    String  res =   jsonObject.getJSONObject("map").getJSONArray("car_type").toString();
                                    //解析
                                    Gson gson = new Gson();
                                    List<CarType> data = gson.fromJson(res,new TypeToken<List<CarType>>(){}.getType());
                                    List<String> types = new ArrayList<>();
                                    types.add("全部");
                                    for (CarType carType : data) {
                                        types.add(carType.getSdValueName());
                                    }
                                    carTypelist = types;
                                    // The list opens straight from the callback, so the first tap
                                    // shows it as soon as the data arrives.
                                    select = SELECT_SB;
                                    mConstructSbTxtIconfont.setText(R.string.iconfont_arrow_up);
                                    mSbTxt.setTextColor(Color.parseColor("#498ED6"));
                                    mSureTxt.setTextColor(Color.parseColor("#000000"));
                                    mRoadTxt.setTextColor(Color.parseColor("#000000"));
                                    showSelectLists(carTypelist,select);
                                }
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        carTypeLoading = false;
                        super.onError(e);
                    }
                }) {});
            }else{
                select = SELECT_SB;
                mConstructSbTxtIconfont.setText(R.string.iconfont_arrow_up);
                mSbTxt.setTextColor(Color.parseColor("#498ED6"));
                mSureTxt.setTextColor(Color.parseColor("#000000"));
                mRoadTxt.setTextColor(Color.parseColor("#000000"));
                showSelectLists(carTypelist,select);
            }
        });

    }

    /**
     * 根据选择更新界面 图标显示状态和文字样式
     */
    private void updateSelectIconTxt() {
        mConstructSgTypeTxtIconfont.setText(select==SELECT_SGTYPE?R.string.iconfont_arrow_up :R.string.iconfont_arrow_down);
        mConstructRoadTxtIconfont.setText(select==SELECT_ROAD?R.string.iconfont_arrow_up :R.string.iconfont_arrow_down);
        mConstructSbTxtIconfont.setText(select==SELECT_SB?R.string.iconfont_arrow_up :R.string.iconfont_arrow_down);

        mSureTxt.setTextColor(Color.parseColor(select==SELECT_SGTYPE?"#498ED6" :"#000000"));
        mRoadTxt.setTextColor(Color.parseColor(select==SELECT_ROAD?"#498ED6" :"#000000"));
        mSbTxt.setTextColor(Color.parseColor(select==SELECT_SB?"#498ED6" :"#000000"));

    }

    /**
     * Selector whose popup was opened last; together with mConstructSelectPopView it lets a second
     * tap on the same selector close its list instead of reopening it.
     */
    private int lastSelect = -1;
    /**
     * Cached car-type options, null until the first fetch that parses.
     */
    private List<String> carTypelist ;
    private boolean carTypeLoading;
    /**
     * Example: tapping road (ls 2) opens its list and sets lastSelect to 2. Tapping road again
     * finds lastSelect equal to 2 and the popup showing, so it dismisses it, clears the reference
     * and returns. A third tap finds the reference null and opens a new list.
     */
    private void showSelectLists(List<String> list,final int ls) {
        if(lastSelect==ls && mConstructSelectPopView!=null&&mConstructSelectPopView.isShowing()){
            mConstructSelectPopView.dismiss();
            mConstructSelectPopView = null;
            return;
        }
        // A list left open by another selector is closed first; its own dismiss listener then
        // returns that selector's arrow and label to normal.
        if(popupWindow!=null && popupWindow.isShowing()){
            popupWindow.dismiss();
        }
        lastSelect = ls;
        final int finalLs = ls;
        mConstructSelectPopView = new TaskSelectListPopupWindow(getContext(),list);
        // The pick is routed by the select field at click time, stored for that selector and
        // passed to the matching listener method when a listener is set.
        mConstructSelectPopView.setmListener(sinOption -> {

            if(select==SELECT_SGTYPE){
                selectSureOption = sinOption;
                if(onSelectItemClickListener!=null){
                    onSelectItemClickListener.doOnJaztClick(sinOption);
                }
            }else if(select==SELECT_ROAD){
                selectRoadOption = sinOption;
                if(onSelectItemClickListener!=null){
                    onSelectItemClickListener.doOnRoadClick(sinOption);
                }
            }else if(select==SELECT_SB){
                selectSbOption = sinOption;
                if(onSelectItemClickListener!=null){
                    onSelectItemClickListener.doOnSbClick(sinOption);
                }
            }

        });
        // 恢复当前已选中的选项
        if(ls==SELECT_SGTYPE){
            mConstructSelectPopView.setCurrentSelectOption(selectSureOption);
        }else if(ls==SELECT_ROAD){
            mConstructSelectPopView.setCurrentSelectOption(selectRoadOption);
        }else if(ls==SELECT_SB){
            mConstructSelectPopView.setCurrentSelectOption(selectSbOption);
        }
        mConstructSelectPopView.showAsDropDown(this);
        // finalLs holds the selector this popup was opened for, so however the popup is dismissed,
        // only that selector's arrow and label are reset.
        mConstructSelectPopView.setOnDismissListener(() -> {
            if(finalLs==SELECT_SGTYPE){
                mConstructSgTypeTxtIconfont.setText(R.string.iconfont_arrow_down);
                mSureTxt.setTextColor(Color.parseColor("#000000"));
            }else if(finalLs==SELECT_ROAD){
                mConstructRoadTxtIconfont.setText(R.string.iconfont_arrow_down);
                mRoadTxt.setTextColor(Color.parseColor("#000000"));
            }else if(finalLs==SELECT_SB){
                mConstructSbTxtIconfont.setText(R.string.iconfont_arrow_down);
                mSbTxt.setTextColor(Color.parseColor("#000000"));
            }
        });
        // popupWindow keeps the latest popup so pupDissmiss can close it and the next call to this
        // method can close it before opening another.
        popupWindow = mConstructSelectPopView;
    }

    /**
     * Dismisses the most recently opened popup; it does nothing when none has been opened yet.
     */
    public void pupDissmiss(){
        if(popupWindow!=null){
            popupWindow.dismiss();
        }
    }

    public void setOnSelectItemClickListener(OnSelectItemClickListener listener){
        this.onSelectItemClickListener = listener;
    }

    /**
     * 返回键 回退关闭下拉框
     * @return 是否关闭了下拉框
     */
    public boolean back(){
        // Only a showing popup counts, so a caller can fall back to its own back handling when
        // this returns false.
        if(mConstructSelectPopView!=null && mConstructSelectPopView.isShowing()){
            mConstructSelectPopView.dismiss();
            return true;
        }
        return false;
    }

    /**
     * One callback per selector: status, road direction and car type, in that order. Each gets the
     * option text as listed, "全部" included.
     */
    public interface OnSelectItemClickListener{
        void doOnJaztClick(String option);
        void doOnRoadClick(String option);
        void doOnSbClick(String option);
    }
}

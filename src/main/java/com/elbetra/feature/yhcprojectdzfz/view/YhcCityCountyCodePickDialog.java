/*
 * Shows a bottom-anchored dialog for picking a region in two steps: a city list, then the counties
 * under the chosen city. It starts loading the region tree from the server as soon as it is built.
 * The loaded second-level regions are kept in allDatas as the full list, and the city list is
 * refilled from it on every search. Clicking a city fills the county list with that city's
 * children and remembers its name. Clicking a county passes that name and the county entry to the
 * registered listener and closes the dialog.
 */
package com.elbetra.feature.yhcprojectdzfz.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.ListUtil;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.AadminRegionVo;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.config.ServerInfo;
import com.elbetra.patrolchat.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

/**
 * Every constructor runs initView, so each new instance lays out its views and fires its own
 * network request.
 */
public class YhcCityCountyCodePickDialog extends Dialog {
    private EditText mEditText;
    private TextView mBtnSearch;
    private RecyclerView mRvList,countyRvList;
    private Context mContext;
    private OnCityClickListener onCityClickListener;
    private CityCodeRvAdapter2 mRvAdapter;
    private CountyCodeRvAdapter mRvAdapterCounty;

    private QMUITipDialog tipDialog;
    /**
     * Name of the most recently clicked city row; the county list is only ever filled by that same
     * click, so this name always belongs to the counties on screen.
     */
    private String city;

    /**
     * Unfiltered list of every city-level region from the last successful load; searches filter a
     * view of it and never change it.
     */
    private List<AadminRegionVo> allDatas = new ArrayList<>();

    public YhcCityCountyCodePickDialog(Context context) {
        super(context);
        initView(context);
    }

    public YhcCityCountyCodePickDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);

    }

    protected YhcCityCountyCodePickDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        View rootView = LayoutInflater.from(context).inflate(R.layout.yhc_city_county_code_pick_dialog, null);
        // Alpha 255 makes the inflated background fully opaque.
        rootView.getBackground().setAlpha(255);
        setContentView(rootView);
        setCanceledOnTouchOutside(true);
        int screenHeight = ScreenUtils.getScreenHeight();
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置dialog高度为屏幕的0.8
        lp.height = (int) (screenHeight * 0.8);
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.course_comment_dialog_animatiions);


        mEditText = rootView.findViewById(R.id.yhc_road_pick_city_edit_search);
        mBtnSearch = rootView.findViewById(R.id.yhc_road_pick_city_btn_search);
        mRvList = rootView.findViewById(R.id.yhc_road_pick_city_rv_list);
        countyRvList = rootView.findViewById(R.id.yhc_road_pick_county_rv_list);
        //Typeface to read iconfont
        Typeface iconfont = Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf");
        mBtnSearch.setTypeface(iconfont);

        // The search button and every text change share this handler, so the list always reflects
        // the current keyword.
        mBtnSearch.setOnClickListener((View v) -> {
            String keyword = mEditText.getText().toString().trim();
            if (TextUtils.isEmpty(keyword)) {
                // An empty or all-blank keyword restores the full city list.
                mRvAdapter.clearAll();
                //强行转换
                CopyOnWriteArrayList<AadminRegionVo> cityCodeEntities = ListUtil.toCopyOnWriteArrayList(allDatas);
                mRvAdapter.addData(cityCodeEntities);
            } else {
                // Matching is a case-sensitive substring test on the name, so the keyword "ab"
                // keeps "xabc" and drops "xAbc" and "xyz".
                List<AadminRegionVo> collect = allDatas.stream().filter(r -> r.getArName().indexOf(keyword) >= 0).collect(Collectors.toList());
                mRvAdapter.clearAll();
                mRvAdapter.addData(collect);
            }
        });
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-running the search after each edit gives live filtering without a separate
                // code path.
                mBtnSearch.performClick();
            }
        });

        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Both adapters start with no data and stay empty until loadData succeeds or a city is
        // clicked.
        mRvAdapter = new CityCodeRvAdapter2(getContext(), null);
        mRvList.setAdapter(mRvAdapter);

        countyRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvAdapterCounty = new CountyCodeRvAdapter(getContext(), null);
        countyRvList.setAdapter(mRvAdapterCounty);

        loadData();
    }

    private void loadData() {
        // Any loading tip still on screen is closed first, so a repeated load never stacks two
        // spinners.
        if (null != tipDialog && tipDialog.isShowing()){
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();

        // The response is read as a plain Object, and its toString form is what gets checked and
        // parsed as JSON below.
        PostRequest req = XHttp.post(ServerInfo.SERVER_glj_adminRegionTreePlus);
        req.upJson(null)
                .execute(Object.class)
                .subscribeWith(new TipRequestSubscriber<Object>() {
                    @Override
                    public void onError(ApiException e) {
                        // The spinner is closed on failure too, before the base subscriber handles
                        // the error.
                        tipDialog.dismiss();
                        super.onError(e);
                    }

                    @Override
                    protected void onSuccess(Object postResult) {
                        tipDialog.dismiss();
                        // A response that is not JSON is ignored, which leaves the lists and
                        // allDatas as they were.
                        if (JSONUtil.isJson(postResult.toString())) {
                            //对应的城市
                            Gson gson = new Gson();
                            Type type = new TypeToken<List<AadminRegionVo>>(){}.getType();
                            List<AadminRegionVo> cityCodeEntities = gson.fromJson(postResult.toString(), type);

                            //清除数据
                            mRvAdapter.clearAll();
                            // allDatas is cleared along with the adapter so a reload replaces the
                            // data instead of adding duplicates.
                            allDatas.clear();

                            // Only the children of each top-level region are listed, which
                            // flattens the tree one level; with two top-level regions of 3 and 4
                            // children, the city list shows 7 rows.
                            for (AadminRegionVo region : cityCodeEntities) {
                                mRvAdapter.addData(region.getChildren());
                                allDatas.addAll(region.getChildren());
                            }
                        }
                    }
                });

    }

    /**
     * Binds city rows; a click on a row swaps the county list to that city's children.
     */
    public class CityCodeRvAdapter2 extends BaseRvAdapter<AadminRegionVo> {
        public CityCodeRvAdapter2(Context context, List<AadminRegionVo> dataList) {
            super(context, R.layout.item_yhc_road_pick, dataList);
        }

        @Override
        public void bindView(CommViewHolder holder, AadminRegionVo cityCodeEntity) {
            TextView mTxtName = (TextView) holder.getView(R.id.yhc_road_pick_txt_name);
            TextView mTxtCode = (TextView) holder.getView(R.id.yhc_road_pick_txt_code);
            mTxtName.setText(cityCodeEntity.getArName());
            // The code column is blanked on every bind so a recycled row never shows leftover
            // text.
            mTxtCode.setText("");

            holder.itemView.setOnClickListener(v -> {
                city = cityCodeEntity.getArName();
                List<AadminRegionVo> children = cityCodeEntity.getChildren();
                // Clearing first makes the county list show only the clicked city's children.
                mRvAdapterCounty.clearAll();
                mRvAdapterCounty.addData(children);
            });
        }
    }

    /**
     * Binds county rows; a click ends the pick.
     */
    public class CountyCodeRvAdapter extends BaseRvAdapter<AadminRegionVo> {
        public CountyCodeRvAdapter(Context context, List<AadminRegionVo> dataList) {
            super(context, R.layout.item_yhc_road_pick, dataList);
        }

        @Override
        public void bindView(CommViewHolder holder, AadminRegionVo cityCodeEntity) {
            TextView mTxtName = (TextView) holder.getView(R.id.yhc_road_pick_txt_name);
            TextView mTxtCode = (TextView) holder.getView(R.id.yhc_road_pick_txt_code);
            mTxtName.setText(cityCodeEntity.getArName());
            mTxtCode.setText("");

            holder.itemView.setOnClickListener(v -> {
                // Without a registered listener the click does nothing and the dialog stays open.
                if (null != onCityClickListener){
                    onCityClickListener.OnCityClick(city,cityCodeEntity);
                    dismiss();
                }
            });
        }
    }

    public void setOnRoadClickListener(OnCityClickListener onCityClickListener) {
        this.onCityClickListener = onCityClickListener;
    }

    /**
     * Registered through setOnRoadClickListener and called from a county row click.
     */
    public interface OnCityClickListener {
        /**
         * 点击事件回调
         * @param city 制定一级 市县
         * @param countyAreaCode 当前区域信息
         */
        void OnCityClick(String city,  AadminRegionVo countyAreaCode);
    }

}

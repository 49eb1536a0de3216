/*
 * Shows a two-level region picker in a bottom dialog at 80% of the screen height: a searchable
 * list of cities plus a second list holding the counties of the city last tapped. Each constructor
 * calls initView, which binds both lists and then starts loadData. A successful load fills
 * allDatas and the city adapter with the children of each top-level region. Tapping a city records
 * its name in city and replaces the county list with that city's children. Tapping a county passes
 * the recorded city name and the county to the listener and closes the dialog. Searching filters
 * only the city list.
 */
package com.elbetra.feature.yhcprojectwqgz.view;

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
import android.view.ViewGroup;
import android.view.Window;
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
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.AadminRegionVo;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.config.ServerInfo;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

/**
 * 城市+县市代码选择弹出框
 */
public class YhcCityCountyCodePickDialog extends Dialog {
    private Context mContext;
    private EditText mEditText;
    private TextView mBtnSearch;
    private RecyclerView mRvList;
    private RecyclerView countyRvList;
    /**
     * Master list of every loaded city. Searches rebuild the city adapter from it, and only a
     * successful load clears and refills it.
     */
    private List<AadminRegionVo> allDatas = new ArrayList<>();
    private CityCodeRvAdapter2 mRvAdapter;
    private CountyCodeRvAdapter mRvAdapterCounty;
    private QMUITipDialog tipDialog;

    /**
     * Name of the city tapped most recently. It is set before the county list is filled, so any
     * county row on screen belongs to this city.
     */
    private String city;

    private YhcCityCountyCodePickDialog.OnCityClickListener onCityClickListener;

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

    /**
     * Runs inside each constructor after super, and ends by sending the region request, so loading
     * starts when the dialog is constructed rather than when it is shown.
     */
    private void initView(Context context) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.yhc_city_county_code_pick_dialog, null);
        view.getBackground().setAlpha(255);//0~255
        setContentView(view);
        setCanceledOnTouchOutside(true);
        int height = ScreenUtils.getScreenHeight();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // For example, a 1920 px tall screen gives a full-width dialog 1536 px high, anchored to
        // the bottom edge.
        int dialogHeight = (int) ((height) * 0.8);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight);  //根据需求自行修改
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);

        mEditText = view.findViewById(R.id.yhc_road_pick_city_edit_search);
        mBtnSearch = view.findViewById(R.id.yhc_road_pick_city_btn_search);
        mRvList = view.findViewById(R.id.yhc_road_pick_city_rv_list);
        countyRvList = view.findViewById(R.id.yhc_road_pick_county_rv_list);

        mBtnSearch.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf"));
        // Filters only the city list. The county list and the recorded city keep showing the last
        // tapped city even when a search hides that city. Matching is a case-sensitive substring
        // test on the name, and blank input restores every city.
        mBtnSearch.setOnClickListener(vv -> {
            String drivingLicenseName = mEditText.getText().toString().trim();
            if (TextUtils.isEmpty(drivingLicenseName)) {
                mRvAdapter.clearAll();
                // Passes the adapter a new list built from allDatas, so the master list itself is
                // not handed to the adapter.
                CopyOnWriteArrayList<AadminRegionVo> copyOnWriteArrayList = ListUtil.toCopyOnWriteArrayList(allDatas);
                mRvAdapter.addData(copyOnWriteArrayList);
            } else {
                List<AadminRegionVo> tempList = allDatas.stream().filter(v -> v.getArName().indexOf(drivingLicenseName) >= 0).collect(Collectors.toList());
                mRvAdapter.clearAll();
                mRvAdapter.addData(tempList);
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
                // Every edit, deletions included, reruns the city search through the button's
                // click handler, so the list filters while the user types.
                mBtnSearch.performClick();
            }
        });

        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvAdapter = new CityCodeRvAdapter2(getContext(), null);
        mRvList.setAdapter(mRvAdapter);

        // The county list starts empty and is filled only when a city row is tapped.
        countyRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvAdapterCounty = new CountyCodeRvAdapter(getContext(), null);
        countyRvList.setAdapter(mRvAdapterCounty);



        loadData();
    }

    private void loadData() {
        // Dismisses any indicator that is still showing before creating a new one, so only one
        // loading indicator is ever visible.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();

        // The response is parsed as a plain Object and converted to a string below. doFinally
        // dismisses the indicator on both success and failure.
        XHttp.post(ServerInfo.SERVER_glj_adminRegionTreePlus)
                .upJson(null)//上传json或者其他字符串
        
                .execute(Object.class)
                .doFinally(tipDialog::dismiss)
                .subscribeWith(new TipRequestSubscriber<Object>() {

                    @Override
                    protected void onSuccess(Object result) {
                        tipDialog.dismiss();
                        // A body that is not JSON leaves the city list and allDatas unchanged.
                        if (!JSONUtil.isJson(result.toString())) {
                            return;
                        }
                        List<AadminRegionVo> retData = new Gson().fromJson(result.toString(), new TypeToken<List<AadminRegionVo>>() {
                        }.getType());
                        mRvAdapter.clearAll();
                        allDatas.clear();
                        // Only the children of each top-level entry become cities. Each of those
                        // cities keeps its own children, which the county list shows when the city
                        // is tapped.
                        for (AadminRegionVo aadminRegionVo : retData) {
                            mRvAdapter.addData(aadminRegionVo.getChildren());
                            allDatas.addAll(aadminRegionVo.getChildren());
                        }
                    }
                });
    }

    public class CityCodeRvAdapter2 extends BaseRvAdapter<AadminRegionVo> {


        public CityCodeRvAdapter2(Context mContext, List<AadminRegionVo> mDatas) {
            super(mContext, R.layout.item_yhc_road_pick, mDatas);
        }

        @Override
        public void bindView(CommViewHolder holder, final AadminRegionVo item) {
            TextView txtName = holder.getView(R.id.yhc_road_pick_txt_name);
            TextView txtCode = holder.getView(R.id.yhc_road_pick_txt_code);

            txtName.setText(item.getArName());
            txtCode.setText("");

            // Replaces the county list instead of appending to it: tapping city A and then city B
            // shows only B's counties. The dialog stays open and the city list is left unchanged.
            holder.itemView.setOnClickListener(v -> {
                city = item.getArName();
                List<AadminRegionVo> aadminRegionVos = item.getChildren();
                mRvAdapterCounty.clearAll();
                mRvAdapterCounty.addData(aadminRegionVos);

            });
        }
    }

    public class CountyCodeRvAdapter extends BaseRvAdapter<AadminRegionVo> {


        public CountyCodeRvAdapter(Context mContext, List<AadminRegionVo> mDatas) {
            super(mContext, R.layout.item_yhc_road_pick, mDatas);
        }

        @Override
        public void bindView(CommViewHolder holder, final AadminRegionVo item) {
            TextView txtName = holder.getView(R.id.yhc_road_pick_txt_name);
            TextView txtCode = holder.getView(R.id.yhc_road_pick_txt_code);

            txtName.setText(item.getArName());
            txtCode.setText("");

            // Without a listener the tap does nothing and the dialog stays open. With one, the
            // listener gets the recorded city name and this county, and then the dialog is
            // dismissed.
            holder.itemView.setOnClickListener(v -> {
                if (onCityClickListener != null) {
                    onCityClickListener.OnCityClick(city,item);
                    dismiss();
                }
            });
        }
    }




    /**
     * Registers the listener that county taps call. A later call replaces the earlier listener,
     * and passing null makes county taps do nothing.
     */
    public void setOnRoadClickListener(YhcCityCountyCodePickDialog.OnCityClickListener listener) {
        onCityClickListener = listener;
    }

    /**
     * Gets the name of the city tapped earlier together with the chosen county entry.
     */
    public interface OnCityClickListener {
        void OnCityClick(String cityName, AadminRegionVo item);
    }
}

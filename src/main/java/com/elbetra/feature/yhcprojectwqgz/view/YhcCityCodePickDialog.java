/*
 * Shows a bottom dialog, 80% of the screen height, that lists second-level administrative regions
 * fetched from the region-tree endpoint and lets the user narrow them by name. Each constructor
 * calls initView, which binds the views, wires the search button and text watcher, installs the
 * adapter and then calls loadData. A successful load fills both allDatas, the unfiltered master
 * list, and the adapter. Every search rebuilds the adapter's contents from allDatas, so allDatas
 * has to stay the complete set. Tapping a row hands that region to the registered listener and
 * closes the dialog.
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
 * 城市代码选择弹出框
 */
public class YhcCityCodePickDialog extends Dialog {
    private Context mContext;
    private EditText mEditText;
    private TextView mBtnSearch;
    private RecyclerView mRvList;
    /**
     * Master copy of every loaded region. Filtering reads it but never changes it, and only a
     * successful load clears and refills it.
     */
    private List<AadminRegionVo> allDatas = new ArrayList<>();
    private CityCodeRvAdapter mRvAdapter;
    private QMUITipDialog tipDialog;

    private YhcCityCodePickDialog.OnCityClickListener onCityClickListener;

    public YhcCityCodePickDialog(Context context) {
        super(context);
        initView(context);
    }

    public YhcCityCodePickDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected YhcCityCodePickDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    /**
     * Runs inside each constructor after super, so getWindow() and getContext() are already
     * usable. It ends by calling loadData, so the request is sent when the dialog is constructed,
     * before show() is called.
     */
    private void initView(Context context) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.yhc_city_code_pick_dialog, null);
        view.getBackground().setAlpha(255);//0~255
        setContentView(view);
        setCanceledOnTouchOutside(true);
        int height = ScreenUtils.getScreenHeight();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // For example, a 2000 px tall screen gives a dialog 1600 px high, stretched to full width
        // and anchored to the bottom edge.
        int dialogHeight = (int) ((height) * 0.8);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight);  //根据需求自行修改
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);

        mEditText = view.findViewById(R.id.yhc_road_pick_edit_search);
        mBtnSearch = view.findViewById(R.id.yhc_road_pick_btn_search);
        mRvList = view.findViewById(R.id.yhc_road_pick_rv_list);

        mBtnSearch.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf"));
        // Matching is a case-sensitive substring test on the region name. With loaded names "North
        // City" and "South City", input "North" leaves only "North City". Blank or whitespace-only
        // input restores the full list.
        mBtnSearch.setOnClickListener(vv -> {
            String drivingLicenseName = mEditText.getText().toString().trim();
            if (TextUtils.isEmpty(drivingLicenseName)) {
                mRvAdapter.clearAll();
                // Passes the adapter a new list built from allDatas instead of allDatas itself, so
                // the master list is not handed to the adapter.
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
                mBtnSearch.performClick();
            }
        });

        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with no data, so rows appear only after loadData succeeds.
        mRvAdapter = new CityCodeRvAdapter(getContext(), null);
        mRvList.setAdapter(mRvAdapter);


        loadData();
    }

    /**
     * Dismisses any loading indicator that is still showing before creating a new one, so repeated
     * calls leave only one on screen.
     */
    private void loadData() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();

        // The response is parsed as a plain Object and converted to a string below. doFinally
        // dismisses the loading indicator whether the request succeeds or fails.
        XHttp.post(ServerInfo.SERVER_glj_adminRegionTreePlus)
                .upJson(null)//上传json或者其他字符串
        
                .execute(Object.class)
                .doFinally(tipDialog::dismiss)
                .subscribeWith(new TipRequestSubscriber<Object>() {

                    @Override
                    protected void onSuccess(Object result) {
                        tipDialog.dismiss();
                        // A body that is not JSON leaves both the adapter and allDatas unchanged.
                        if (!JSONUtil.isJson(result.toString())) {
                            return;
                        }
                        List<AadminRegionVo> retData = new Gson().fromJson(result.toString(), new TypeToken<List<AadminRegionVo>>() {
                        }.getType());
                        mRvAdapter.clearAll();
                        allDatas.clear();
                        // Only the children of each top-level entry are kept. A response with one
                        // root that has three children yields three rows, and the root itself is
                        // never listed.
                        for (AadminRegionVo aadminRegionVo : retData) {
                            mRvAdapter.addData(aadminRegionVo.getChildren());
                            allDatas.addAll(aadminRegionVo.getChildren());
                        }
                    }
                });
    }

    public class CityCodeRvAdapter extends BaseRvAdapter<AadminRegionVo> {


        public CityCodeRvAdapter(Context mContext, List<AadminRegionVo> mDatas) {
            super(mContext, R.layout.item_yhc_road_pick, mDatas);
        }

        @Override
        public void bindView(CommViewHolder holder, final AadminRegionVo item) {
            TextView txtName = holder.getView(R.id.yhc_road_pick_txt_name);
            TextView txtCode = holder.getView(R.id.yhc_road_pick_txt_code);

            txtName.setText(item.getArName());
            txtCode.setText("");

            // With no listener registered, a tap does nothing and the dialog stays open. With a
            // listener, it is called first and the dialog is then dismissed.
            holder.itemView.setOnClickListener(v -> {
                if (onCityClickListener != null) {
                    onCityClickListener.OnCityClick(item);
                    dismiss();
                }
            });
        }
    }

    /**
     * Registers the listener that row taps call. A later call replaces the earlier listener, and
     * passing null makes row taps do nothing.
     */
    public void setOnRoadClickListener(YhcCityCodePickDialog.OnCityClickListener listener) {
        onCityClickListener = listener;
    }

    public interface OnCityClickListener {
        void OnCityClick(AadminRegionVo item);
    }
}

/*
 * A bottom dialog that loads administrative regions from the server, lists them in a RecyclerView,
 * and lets the user filter them by name and pick one. initView builds the window and widgets and
 * starts loadData, whose success handler fills both the adapter and allDatas. Searches filter
 * allDatas, so the loaded regions are the source for every later list. Tapping a row hands the
 * region to the registered OnCityClickListener and closes the dialog.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.ListUtil;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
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

public class YhcCityCodePickDialog extends Dialog {


    /**
     * Loading indicator shown during the request; loadData replaces it on each call.
     */
    private QMUITipDialog tipDialog;
    private EditText mEditText;
    private TextView mBtnSearch;
    private RecyclerView mRvList;
    private CityCodeRvAdapter mRvAdapter;
    private Context mContext;
    /**
     * Set through setOnRoadClickListener; row taps do nothing while it is null.
     */
    private OnCityClickListener onCityClickListener;

    /**
     * Flattened regions from the last successful load; the search filters this list rather than
     * the adapter's rows.
     */
    private List<AadminRegionVo> allDatas = new ArrayList<>();

    public void setOnRoadClickListener(OnCityClickListener onCityClickListener) {
        this.onCityClickListener = onCityClickListener;
    }


    public YhcCityCodePickDialog(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public YhcCityCodePickDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected YhcCityCodePickDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    /**
     * All three constructors call this, so each dialog is fully built and its data request is
     * started as soon as the dialog is created.
     */
    private void initView(Context context) {
        this.mContext = context;
        View dialog_view = LayoutInflater.from(context).inflate(R.layout.yhc_city_code_pick_dialog, null);
        dialog_view.getBackground().setAlpha(255);
        setContentView(dialog_view);
        setCanceledOnTouchOutside(true);
        int screenHeight = ScreenUtils.getScreenHeight();
        final Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Full width and 80% of the screen height: a 2000 px screen gives a 1600 px tall window
        // anchored at the bottom.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int) (screenHeight * 0.8));
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);
        mEditText = dialog_view.findViewById(R.id.yhc_road_pick_edit_search);
        mBtnSearch = dialog_view.findViewById(R.id.yhc_road_pick_btn_search);
        mRvList = dialog_view.findViewById(R.id.yhc_road_pick_rv_list);
        // The search button's text is drawn with an icon font loaded from the app's assets.
        mBtnSearch.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf"));

        mBtnSearch.setOnClickListener(e->{
            String keyword = mEditText.getText().toString().trim();
            // An empty or whitespace-only keyword restores every loaded region.
            if (TextUtils.isEmpty(keyword)){
                mRvAdapter.clearAll();
                // The adapter receives a new list built from allDatas rather than allDatas itself.
                CopyOnWriteArrayList<AadminRegionVo> aadminRegionVos = ListUtil.toCopyOnWriteArrayList(allDatas);
                mRvAdapter.addData(aadminRegionVos);;
            }else{
                // Case-sensitive substring match on the region name: the keyword "an" keeps every
                // name that contains "an".
                List<AadminRegionVo> filterList = allDatas.stream().filter(a -> a.getArName().indexOf(keyword) >= 0).collect(Collectors.toList());
                mRvAdapter.clearAll();
                mRvAdapter.addData(filterList);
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
                // Every edit reruns the search, so the list follows the text as it is typed, and
                // clearing the field shows all regions again.
                mBtnSearch.performClick();
            }
        });

        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Created with no data; rows arrive when loadData succeeds.
        mRvAdapter = new CityCodeRvAdapter(getContext(), null);
        mRvList.setAdapter(mRvAdapter);
        loadData();
    }

    private void loadData() {
        // Closes any earlier loading indicator before a new one is created.
        if (tipDialog != null && tipDialog.isShowing()){
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();
        XHttp.post(ServerInfo.SERVER_glj_adminRegionTreePlus)
                .upJson((null))
                .execute(Object.class)
                .subscribeWith(new TipRequestSubscriber<Object>() {
                    @Override
                    public void onError(ApiException e) {
                        tipDialog.dismiss();
                        super.onError(e);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        tipDialog.dismiss();
                        // A response that is not JSON is ignored, and the list stays as it was.
                        if (JSONUtil.isJson(data.toString())) {
                            Gson gson = new Gson();
                            List<AadminRegionVo> resList = gson.fromJson(data.toString(), new TypeToken<List<AadminRegionVo>>(){}.getType());
                            mRvAdapter.clearAll();
                            allDatas.clear();;
                            // Only the children of each top-level node are listed: with two top
                            // nodes having 3 and 2 children, the list holds 5 rows.
                            for (AadminRegionVo aadminRegionVo : resList) {
                                mRvAdapter.addData(aadminRegionVo.getChildren());
                                allDatas.addAll(aadminRegionVo.getChildren());
                            }
                        }
                    }
                });
    }

    public class CityCodeRvAdapter extends BaseRvAdapter<AadminRegionVo> {
        public CityCodeRvAdapter(Context context, List<AadminRegionVo> datas) {
            super(context, R.layout.item_yhc_road_pick, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, final AadminRegionVo vo) {
            TextView mTxtName = holder.getView(R.id.yhc_road_pick_txt_name);
            TextView mTxtCode = holder.getView(R.id.yhc_road_pick_txt_code);


            mTxtName.setText(vo.getArName());
            // The code field is reset on each bind, so a reused row shows no text there.
            mTxtCode.setText("");
            holder.itemView.setOnClickListener(e -> {
                if (onCityClickListener != null) {
                    onCityClickListener.OnCityClick(vo);
                    // Dismissal happens only inside the null check, so with no listener set a tap
                    // leaves the dialog open.
                    dismiss();
                }
            });

        }
    }

    public interface OnCityClickListener {
        void OnCityClick(AadminRegionVo data);
    }
}

/*
 * Bottom-anchored dialog that lists administrative regions loaded from the server and lets the
 * user filter them by name. Each constructor calls `initView`, which builds the views and ends
 * with `loadData`, so the request starts when the dialog is constructed rather than when it is
 * shown. `loadData` parses the response and puts the children of every top-level region both into
 * `allDatas` and into the adapter. The search button and the text watcher both rebuild the adapter
 * from `allDatas`. Tapping a row passes it to the listener set through `setOnRoadClickListener`
 * and closes the dialog.
 */
package com.elbetra.feature.yhcprojectqljc.view;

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
 * 选择行政区划的弹窗
 */

public class YhcCityCodePickDialog extends Dialog {

    /**
     * Unfiltered source for every search. It holds only child regions, never the top-level ones.
     */
    private List<AadminRegionVo> allDatas = new ArrayList<>();
    private CityCodeRvAdapter mRvAdapter;
    private Context mContext;
    private EditText mEditText;
    private RecyclerView mRvList;
    private TextView mBtnSearch;
    private OnCityClickListener onCityClickListener;
    private QMUITipDialog tipDialog;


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

    private void initView(Context mContext) {
        this.mContext = mContext;
        final View view = LayoutInflater.from(mContext).inflate(R.layout.yhc_city_code_pick_dialog, null);
        view.getBackground().setAlpha(255);
        setContentView(view);
        setCanceledOnTouchOutside(true);
        int hight = ScreenUtils.getScreenHeight();
        //设置dialog位于底部，高度为屏幕的80%
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Full width and 80% of the screen height. For example, a 2000 px screen gives a 1600 px
        // dialog.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (hight * 0.8));
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);


        mEditText = (EditText) view.findViewById(R.id.yhc_road_pick_edit_search);
        mBtnSearch = (TextView) view.findViewById(R.id.yhc_road_pick_btn_search);
        mRvList = (RecyclerView) view.findViewById(R.id.yhc_road_pick_rv_list);

        // The button text is drawn with the bundled icon font.
        mBtnSearch.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf"));
        mBtnSearch.setOnClickListener(v -> {
            String key = mEditText.getText().toString().trim();
            // An empty or all-blank key restores the complete list from a copy of `allDatas`.
            if (TextUtils.isEmpty(key)) {
                mRvAdapter.clearAll();
                CopyOnWriteArrayList<AadminRegionVo> copyOnWriteArrayList = ListUtil.toCopyOnWriteArrayList(allDatas);
                mRvAdapter.addData(copyOnWriteArrayList);
            } else {
                // Plain substring match on `getArName`. With key "A", every region whose name
                // contains "A" stays in the list.
                List<AadminRegionVo> collect = allDatas.stream().filter(
                        x -> x.getArName().indexOf(key) >= 0
                ).collect(Collectors.toList());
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
                // Every edit re-runs the button's filter, so results follow the typing.
                mBtnSearch.performClick();
            }
        });


        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with no data. Rows arrive only from `loadData`.
        mRvAdapter = new CityCodeRvAdapter(getContext(), null);
        mRvList.setAdapter(mRvAdapter);

        loadData();

    }

    private void loadData() {
        // An indicator left open from an earlier load is closed before a new one is created.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();
        // `doFinally` closes the indicator whether the request succeeds or fails.
        XHttp.post(ServerInfo.SERVER_glj_adminRegionTreePlus).upJson(null).execute(Object.class).doFinally(tipDialog::dismiss).subscribeWith(new TipRequestSubscriber<Object>() {

            @Override
            protected void onSuccess(Object s) {
                tipDialog.dismiss();
                // A response whose string form is not JSON leaves both lists unchanged.
                if (JSONUtil.isJson(s.toString())) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<AadminRegionVo>>() {
                    }.getType();
                    List<AadminRegionVo> list = gson.fromJson(s.toString(), type);
                    // Both lists are cleared first, so a repeated load does not duplicate rows.
                    mRvAdapter.clearAll();
                    allDatas.clear();
                    // Flattens one level. Two top-level regions with 3 and 4 children give 7 rows.
                    for (AadminRegionVo city : list) {
                        mRvAdapter.addData(city.getChildren());
                        allDatas.addAll(city.getChildren());
                    }
                }
            }
        });
    }

    public void setOnRoadClickListener(OnCityClickListener onCityClickListener) {
        this.onCityClickListener = onCityClickListener;
    }

    public class CityCodeRvAdapter extends BaseRvAdapter<AadminRegionVo> {

        public CityCodeRvAdapter(Context mContext, List<AadminRegionVo> mDatas) {
            super(mContext, R.layout.item_yhc_road_pick, mDatas);
        }

        @Override
        public void bindView(CommViewHolder holder, AadminRegionVo city) {
            TextView mTxtName = (TextView) holder.getView(R.id.yhc_road_pick_txt_name);
            TextView mTxtCode = (TextView) holder.getView(R.id.yhc_road_pick_txt_code);
            mTxtName.setText(city.getArName());
            // The code column is always blanked, so only the name is shown.
            mTxtCode.setText("");
            holder.itemView.setOnClickListener(v -> {
                // With no listener set, a tap neither reports the region nor closes the dialog.
                if (null != onCityClickListener) {
                    onCityClickListener.OnCityClick(city);
                    YhcCityCodePickDialog.this.dismiss();
                }
            });
        }
    }

    public interface OnCityClickListener {
        public void OnCityClick(AadminRegionVo city);
    }

}

/*
 * Bottom-anchored dialog for picking an administrative region from a filterable list. The
 * constructor's initView inflates the layout, sets the window height to 80% of the screen, wires
 * up search, creates the adapter and starts loadData. loadData posts a request and parses the
 * reply as a list of top-level regions. The children of those regions fill both the adapter and
 * allDatas, the full list shared by the search filter. Each text edit filters allDatas by name
 * through the search button's click handler. Tapping a row reports that region to the listener and
 * closes the dialog.
 */
package com.elbetra.feature.yhcproject.view;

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
 * 城市代码选择对话框
 */
public class YhcCityCodePickDialog extends Dialog {

    private Context mContext;
    private TextView mBtnSearch;
    private EditText mEditText;
    private RecyclerView mRvList;
    private OnCityClickListener onCityClickListener;
    private CityCodeRvAdapter mRvAdapter;
    private QMUITipDialog tipDialog;
    /**
     * Full unfiltered list of second-level regions. Only onSuccess fills it; the adapter shows
     * either all of it or a filtered part.
     */
    private List<AadminRegionVo> allDatas = new ArrayList<>();


    public YhcCityCodePickDialog(Context context) {
        super(context);
        this.initView(context);
    }

    public YhcCityCodePickDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.initView(context);
    }

    protected YhcCityCodePickDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.initView(context);
    }

    private void initView(Context context) {

        this.mContext = context;
        //构建视图
        View view = LayoutInflater.from(context).inflate(R.layout.yhc_city_code_pick_dialog, null);
        // Makes the layout background fully opaque. The layout root must have a background, or
        // getBackground() returns null here.
        view.getBackground().setAlpha(255);
        this.setContentView(view);

        //点击对话框外面关闭对话框
        this.setCanceledOnTouchOutside(true);
        //设置对话框视图显示类型
        int screenHeight = ScreenUtils.getScreenHeight();
        double rate = 0.8;
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // -1 is MATCH_PARENT for the width. The height is, for example, 2000 px * 0.8 = 1600 px.
        window.setLayout(-1, (int) (screenHeight * rate));
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);


        mEditText = view.findViewById(R.id.yhc_road_pick_edit_search);
        mBtnSearch = view.findViewById(R.id.yhc_road_pick_btn_search);
        mRvList = view.findViewById(R.id.yhc_road_pick_rv_list);

        //字体
        mBtnSearch.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf"));
        mBtnSearch.setOnClickListener(v->{
            //搜索
            String keyword = mEditText.getText().toString().trim();
            // An empty or blank keyword restores the full list. The adapter gets a new list built
            // from allDatas rather than allDatas itself.
            if(TextUtils.isEmpty(keyword)){
                mRvAdapter.clearAll();
                CopyOnWriteArrayList<AadminRegionVo> copyOnWriteArrayList = ListUtil.toCopyOnWriteArrayList(allDatas);
                mRvAdapter.addData(copyOnWriteArrayList);
            }
            else{
                // Plain substring match that is case-sensitive. Every region must have a non-null
                // name, or indexOf throws here.
                List<AadminRegionVo> regionVos = allDatas.stream().filter(x -> x.getArName().indexOf(keyword)>=0).collect(Collectors.toList());
                mRvAdapter.clearAll();
                mRvAdapter.addData(regionVos);
            }
        });

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //搜索
                mBtnSearch.performClick();
            }
        });


        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Created before loadData runs, so the success callback always has an adapter to fill.
        mRvAdapter = new CityCodeRvAdapter(getContext(), null);
        mRvList.setAdapter(mRvAdapter);

        //加载区域数据
        this.loadData();
    }

    /**
     * 加载区域列表
     */
    private void loadData() {

        //存在对话框，先关闭
        if(tipDialog!=null&&tipDialog.isShowing()){
            tipDialog.dismiss();
        }
        //构建提示对话框
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();


        //执行网络请求，获取区域列表
        XHttp.post(ServerInfo.SERVER_glj_adminRegionTreePlus)
                .upJson(null)
                .execute(Object.class)
                .subscribeWith(new TipRequestSubscriber<Object>() {
            @Override
            public void onError(ApiException e) {
                // Hides the loading tip before the failure is passed to the base subscriber.
                tipDialog.dismiss();
                super.onError(e);
            }

            @Override
            protected void onSuccess(Object o) {
                tipDialog.dismiss();
                // A reply whose text is not JSON leaves both the adapter and allDatas unchanged.
                if (JSONUtil.isJson(o.toString())) {

                    Gson gson = new Gson();
                    List<AadminRegionVo> list = gson.fromJson(o.toString(), new TypeToken<List<AadminRegionVo>>() {
                    }.getType());

                    // Both lists are cleared before refilling, so a repeated load does not
                    // duplicate rows.
                    mRvAdapter.clearAll();
                    allDatas.clear();
                    // Only second-level entries are shown and searched; the top-level regions
                    // themselves never appear. Each top-level entry must have a non-null children
                    // list.
                    for(AadminRegionVo city:list){
                        //保存子集为完整数据
                        mRvAdapter.addData(city.getChildren());
                        allDatas.addAll(city.getChildren());
                    }
                }
            }
        });


    }

    /**
     * 列表适配器
     */
    public class CityCodeRvAdapter extends BaseRvAdapter<AadminRegionVo> {

        public CityCodeRvAdapter(Context ctx, List<AadminRegionVo> dataList) {
            super(ctx, R.layout.item_yhc_road_pick, dataList);
        }

        @Override
        public void bindView(CommViewHolder holder, AadminRegionVo bean) {
            TextView tvName = (TextView) holder.getView(R.id.yhc_road_pick_txt_name);
            TextView tvCode = (TextView) holder.getView(R.id.yhc_road_pick_txt_code);
            tvName.setText(bean.getArName());
            // The code column is always blank; only the region name is displayed.
            tvCode.setText("");


            holder.itemView.setOnClickListener(v -> {
                // Without a listener, a tap does nothing and the dialog stays open.
                if (onCityClickListener != null) {
                    onCityClickListener.OnCityClick(bean);
                    dismiss();
                }
            });

        }
    }

    /**
     * A listener must be set here for row taps to report a region and close the dialog.
     */
    public void setOnRoadClickListener(OnCityClickListener onCityClickListener) {
        this.onCityClickListener = onCityClickListener;
    }

    public interface OnCityClickListener {
        /**
         * Receives the AadminRegionVo of the tapped row; the dialog is dismissed right after this
         * call returns.
         */
        void OnCityClick(AadminRegionVo cityVo);
    }
}

/*
 * Shows a picker for a two-level region choice that fills a 80%-high bottom dialog: construction
 * builds the views and starts one POST request for a region tree. The response is flattened so
 * that the children of every top-level entry become the city list, and a copy is kept in allDatas
 * as the unfiltered source for searching. Typing in the edit text clicks the search button, which
 * rebuilds the city list from allDatas by name substring. Tapping a city records its name in city
 * and loads its children into the county list. Tapping a county passes that name and the county to
 * the listener and closes the dialog.
 */
package com.elbetra.feature.yhcproject.view;

import android.app.Dialog;
import android.content.Context;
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
import androidx.annotation.StyleRes;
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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

public class YhcCityCountyCodePickDialog extends Dialog {

    private OnCityClickListener onCityClickListener;
    private RecyclerView mRvList;
    private RecyclerView countyRvList;
    private CityCodeRvAdapter2 mRvAdapter;
    private CountyCodeRvAdapter mRvAdapterCounty;
    private Context mContext;
    private EditText mEditText;
    private TextView mBtnSearch;
    /**
     * Set only by a city-list tap; the county list is only filled by such a tap, so this is set
     * whenever a county can be tapped.
     */
    private String city;
    /**
     * Every second-level entry from the last successful load; searches read from it, so an empty
     * query can restore the whole list.
     */
    private List<AadminRegionVo> allDatas = new ArrayList<>();
    private QMUITipDialog tipDialog;

    public YhcCityCountyCodePickDialog(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public YhcCityCountyCodePickDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected YhcCityCountyCodePickDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    /**
     * Shared by all three constructors, so every instance is laid out and starts loading the same
     * way.
     */
    private void  initView(Context context){
        mContext=context;
        View itemView = LayoutInflater.from(context).inflate(R.layout.yhc_city_county_code_pick_dialog, null);
        itemView.getBackground().setAlpha(255);
        setContentView(itemView);
        setCanceledOnTouchOutside(true);
        int height = ScreenUtils.getScreenHeight();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Truncating cast, e.g. a 2000 px screen gives 1600 px and 2345 px gives 1876 px.
        layoutParams.height = (int) (height*0.8);
        window.setLayout(layoutParams.width,layoutParams.height);
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);

        // 获取自定义Dialog布局中的控件
        mEditText = itemView.findViewById(R.id.yhc_road_pick_city_edit_search);
        mBtnSearch=itemView.findViewById(R.id.yhc_road_pick_city_btn_search);
        mRvList=itemView.findViewById(R.id.yhc_road_pick_city_rv_list);
        countyRvList = itemView.findViewById(R.id.yhc_road_pick_county_rv_list);
        // The button's text is drawn with the icon font from assets, so its label shows as a
        // glyph.
        mBtnSearch.setTypeface(Typeface.createFromAsset(this.getContext().getAssets(), "iconfont/iconfont.ttf"));
        // An empty trimmed query restores all entries; otherwise entries whose name contains the
        // query as a case-sensitive substring are kept, e.g. "沙" keeps "长沙市".
        mBtnSearch.setOnClickListener(view -> {
            String filterStr = mEditText.getText().toString().trim();
            if(TextUtils.isEmpty(filterStr)){
                mRvAdapter.clearAll();
                // The adapter gets a copy-on-write copy of allDatas rather than the list itself.
                CopyOnWriteArrayList<AadminRegionVo> copyOnWriteArrayList = ListUtil.toCopyOnWriteArrayList(allDatas);
                mRvAdapter.addData(copyOnWriteArrayList);
            }else{
                // Filters only the city list; the county list keeps what the last city tap put
                // there.
                List<AadminRegionVo> dataList = allDatas.stream()
                        .filter(o -> o.getArName().indexOf(filterStr)>=0)
                        .collect(Collectors.toList());
                mRvAdapter.clearAll();
                mRvAdapter.addData(dataList);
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
                // Every edit runs the same filter as the button, so the list follows the text as
                // it is typed.
                mBtnSearch.performClick();
            }
        });


        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Both adapters start with no list; they are filled only through clearAll and addData.
        mRvAdapter=new CityCodeRvAdapter2(getContext(),null);
        mRvList.setAdapter(mRvAdapter);


        countyRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvAdapterCounty=new CountyCodeRvAdapter(getContext(),null);
        countyRvList.setAdapter(mRvAdapterCounty);

        // Called from the constructor, so the request starts before show() and may finish while
        // the dialog is hidden.
        loadData();
    }


    /**
     * Replaces any loading tip still showing, so repeated calls leave one tip on screen. doFinally
     * dismisses the tip on success and on failure alike.
     */
    private void  loadData(){
        if(this.tipDialog!=null&&this.tipDialog.isShowing()){
            this.tipDialog.dismiss();
        }
        this.tipDialog = new QMUITipDialog.Builder(this.getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        this.tipDialog.show();
        // Sends a null JSON body and takes the reply as a plain Object, which is then parsed from
        // its string form.
        XHttp.post(ServerInfo.SERVER_glj_adminRegionTreePlus).upJson((String) null).execute(Object.class).doFinally(() -> tipDialog.dismiss()).subscribeWith(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object entity) {
                tipDialog.dismiss();
                // A reply that is not JSON leaves both lists and allDatas as they were.
                if(!JSONUtil.isJson(entity.toString())) return;
                // The top-level entries are never listed themselves; only their children are, e.g.
                // two entries with 3 and 5 children give 8 rows.
                List<AadminRegionVo> aadminRegionVoList =
                        new Gson().fromJson(entity.toString(), new TypeToken<List<AadminRegionVo>>() {}.getType());
                // 加载数据
                mRvAdapter.clearAll();
                // Cleared together with the adapter so search results match what was just loaded.
                allDatas.clear();
                for (AadminRegionVo aadminRegionVo : aadminRegionVoList) {
                    mRvAdapter.addData(aadminRegionVo.getChildren());
                    allDatas.addAll(aadminRegionVo.getChildren());
                }
            }
        });
    }



    /**
     * 城市适配器
     */
    public class CityCodeRvAdapter2 extends BaseRvAdapter<AadminRegionVo> {

        public CityCodeRvAdapter2(Context context, List<AadminRegionVo> list) {
            super(context, R.layout.item_yhc_road_pick, list);
        }

        /**
         * Code text is blanked because the row layout is shared with the county list and only the
         * name is shown.
         */
        @Override
        public void bindView(CommViewHolder holder, AadminRegionVo item) {
            AadminRegionVo aadminRegionVo = item;
            TextView txtName=holder.getView(R.id.yhc_road_pick_txt_name);
            TextView txtCode=holder.getView(R.id.yhc_road_pick_txt_code);
            txtName.setText(aadminRegionVo.getArName());
            txtCode.setText("");
            // Each tap replaces the county list with this city's children and updates city, so the
            // name sent with a county is that of the city whose counties are shown.
            holder.itemView.setOnClickListener(view -> {
                city=aadminRegionVo.getArName();
                List<AadminRegionVo> children = aadminRegionVo.getChildren();
                mRvAdapterCounty.clearAll();
                mRvAdapterCounty.addData(children);
            });
        }
    }

    /**
     * 区县适配器
     */
    public class CountyCodeRvAdapter extends BaseRvAdapter<AadminRegionVo> {

        public CountyCodeRvAdapter(Context context, List<AadminRegionVo> list) {
            super(context, R.layout.item_yhc_road_pick, list);
        }

        @Override
        public void bindView(CommViewHolder holder, AadminRegionVo item) {
            AadminRegionVo aadminRegionVo = item;
            TextView txtName=holder.getView(R.id.yhc_road_pick_txt_name);
            TextView txtCode=holder.getView(R.id.yhc_road_pick_txt_code);
            txtName.setText(aadminRegionVo.getArName());
            txtCode.setText("");
            // With no listener set, a county tap neither reports nor closes the dialog.
            holder.itemView.setOnClickListener(view -> {
                if(onCityClickListener!=null){
                    onCityClickListener.OnCityClick(city,aadminRegionVo);
                    dismiss();
                }
            });
        }
    }


    public interface OnCityClickListener{
        /**
         * shi receives the city name recorded by the last city tap.
         */
        void OnCityClick(String shi,AadminRegionVo aadminRegionVo);
    }

    /**
     * The listener is read at tap time, so it can be set after construction or replaced later.
     */
    public void setOnRoadClickListener(OnCityClickListener onCityClickListener){
        this.onCityClickListener=onCityClickListener;
    }

}

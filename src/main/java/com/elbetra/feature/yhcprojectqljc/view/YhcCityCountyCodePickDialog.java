/*
 * Bottom-anchored picker that loads an administrative-region tree from the server and lets the
 * user choose a city, then one of that city's counties. Construction inflates the layout, sizes
 * the window and immediately calls loadData. loadData flattens each top-level node's children into
 * the city list and into allDatas, the unfiltered copy that the search reads from. Typing or
 * tapping search filters allDatas by name into the city list, and tapping a city records its name
 * in city and fills the county list with its children. Tapping a county hands the stored city and
 * that county to the registered listener and closes the dialog.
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

public class YhcCityCountyCodePickDialog
        extends Dialog
{
    private Context mContext;

    /**
     * Loading indicator for the region request; each loadData call replaces it with a new one.
     */
    private QMUITipDialog tipDialog;


    private TextView mBtnSearch;
    private EditText mEditText;
    private RecyclerView mRvList;

    private RecyclerView countyRvList;
    private CityCodeRvAdapter2 mRvAdapter;


    /**
     * Name of the last tapped city, which county rows pass to the listener; the county list starts
     * empty, so a city is always tapped before any county can be.
     */
    private String city;
    private CountyCodeRvAdapter mRvAdapterCounty;

    /**
     * Flattened city-level nodes from the last successful load; the search filters this list, so
     * an empty query restores every loaded city.
     */
    private List<AadminRegionVo> allDatas = new ArrayList<>();

    public YhcCityCountyCodePickDialog(@NonNull Context context)
    {
        super(context);
        initView(context);
    }

    public YhcCityCountyCodePickDialog(@NonNull Context context, int themeResId)
    {
        super(context, themeResId);
        initView(context);
    }

    protected YhcCityCountyCodePickDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener)
    {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    /**
     * Shared by all three constructors, so each variant gets the same layout, window setup and
     * data load.
     */
    private void initView(Context mContext)
    {
        this.mContext = mContext;
        // 填充对话框的布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.yhc_city_county_code_pick_dialog, null);
        view.getBackground().setAlpha(255);//0~255透明度值

        // 初始化控件
        setContentView(view);
        setCanceledOnTouchOutside(true);


        // Width fills the screen and height is 80% of the screen height, truncated to int; a 2000
        // px screen gives a 1600 px dialog.
        int height = ScreenUtils.getScreenHeight();
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (height * 0.8));
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);    //添加动画


        //给控件设置方法
        mEditText = view.findViewById(R.id.yhc_road_pick_city_edit_search);
        mBtnSearch = view.findViewById(R.id.yhc_road_pick_city_btn_search);
        mRvList = view.findViewById(R.id.yhc_road_pick_city_rv_list);
        countyRvList = view.findViewById(R.id.yhc_road_pick_county_rv_list);
        // Renders the button label with the icon font bundled in the app assets.
        mBtnSearch.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf"));

        mBtnSearch.setOnClickListener(view1 ->
        {
            String userInputStr = mEditText.getText().toString().trim();
            // Empty or whitespace-only input shows every loaded city again; the list is copied
            // into a CopyOnWriteArrayList before it is handed to the adapter.
            if (TextUtils.isEmpty(userInputStr))
            {
                mRvAdapter.clearAll();
                CopyOnWriteArrayList<AadminRegionVo> copyOnWriteArrayList = ListUtil.toCopyOnWriteArrayList(allDatas);
                mRvAdapter.addData(
                        copyOnWriteArrayList
                );
            } else
            {
                // Keeps cities whose name contains the input as a case-sensitive substring; input
                // Lin keeps Linyi but not linyi.
                List<AadminRegionVo> vos =
                        allDatas.stream().filter(vo -> vo.getArName().indexOf(userInputStr) >= 0).collect(Collectors.toList());
                mRvAdapter.clearAll();
                mRvAdapter.addData(vos);
            }
        });

        mEditText.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {
            }

            @Override
            public void afterTextChanged(Editable editable)
            {
                // Runs the search on every edit, so the list updates as the user types and
                // clearing the field brings back the full list.
                mBtnSearch.performClick();
            }
        });

        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Both adapters start with no data; loadData fills the city list and city taps fill the
        // county list.
        mRvAdapter = new CityCodeRvAdapter2(getContext(), null);
        mRvList.setAdapter(mRvAdapter);

        countyRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvAdapterCounty = new CountyCodeRvAdapter(getContext(), null);
        countyRvList.setAdapter(mRvAdapterCounty);

        //请求后台
        loadData();

    }

    private void loadData()
    {
        // Closes any earlier indicator that is still showing, so repeated loads never stack two of
        // them.
        if (tipDialog != null && tipDialog.isShowing())
        {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();

        // Posts an empty JSON body; doFinally dismisses the indicator whether the call succeeds or
        // fails.
        XHttp.post(ServerInfo.SERVER_glj_adminRegionTreePlus)
             .upJson(null)
             .execute(Object.class)
             .doFinally(tipDialog::dismiss)
             .subscribeWith(new TipRequestSubscriber<Object>()
             {
                 @Override
                 protected void onSuccess(Object s)
                 {
                     tipDialog.dismiss();
                     // A response that is not JSON is ignored, and the lists keep their current
                     // contents.
                     if (JSONUtil.isJson(s.toString()))
                     {
                         List<AadminRegionVo> aadminRegionVos =
                                 new Gson().fromJson(s.toString(), new TypeToken<List<AadminRegionVo>>()
                                 {
                                 }.getType());
                         // Only the second tree level is listed: each top-level node is skipped
                         // and its children are appended in order, so two roots with 3 and 4
                         // children give 7 cities.
                         mRvAdapter.clearAll();
                         allDatas.clear();
                         for (AadminRegionVo vo : aadminRegionVos)
                         {
                             mRvAdapter.addData(vo.getChildren());
                             allDatas.addAll(vo.getChildren());
                         }
                     }
                 }
             });
    }

    public class CityCodeRvAdapter2 extends BaseRvAdapter<AadminRegionVo>
    {
        public CityCodeRvAdapter2(Context context, @Nullable List<AadminRegionVo> data)
        {
            super(context, R.layout.item_yhc_road_pick, data);
        }

        @Override
        public void bindView(CommViewHolder holder, AadminRegionVo vo)
        {
            TextView name = holder.getView(R.id.yhc_road_pick_txt_name);
            TextView code = holder.getView(R.id.yhc_road_pick_txt_code);
            name.setText(vo.getArName());
            code.setText("");
            // Tapping a city replaces the county list with that city's children and remembers the
            // city's name for the county callback.
            holder.itemView.setOnClickListener(view ->
            {
                city = vo.getArName();
                List<AadminRegionVo> childRen = vo.getChildren();
                mRvAdapterCounty.clearAll();
                mRvAdapterCounty.addData(childRen);
            });
        }
    }

    public class CountyCodeRvAdapter extends BaseRvAdapter<AadminRegionVo>
    {
        public CountyCodeRvAdapter(Context context, @Nullable List<AadminRegionVo> data)
        {
            super(context, R.layout.item_yhc_road_pick, data);
        }

        @Override
        public void bindView(CommViewHolder holder, AadminRegionVo vo)
        {
            TextView name = holder.getView(R.id.yhc_road_pick_txt_name);
            TextView code = holder.getView(R.id.yhc_road_pick_txt_code);
            name.setText(vo.getArName());
            code.setText("");
            holder.itemView.setOnClickListener(view ->
            {
                // With no listener registered, a county tap does nothing and the dialog stays
                // open.
                if(onCityClickListener!=null)
                {
                    onCityClickListener.OnCityClick(city,vo);
                    dismiss();
                }
            });
        }
    }



    /**
     * Registers the callback for county taps; a later call replaces the earlier listener.
     */
    public void setOnRoadClickListener(OnCityClickListener onCityClickListener)
    {
        this.onCityClickListener = onCityClickListener;
    }
    private OnCityClickListener onCityClickListener;
    public interface OnCityClickListener{
        void OnCityClick(String city,AadminRegionVo vo);
    }
}

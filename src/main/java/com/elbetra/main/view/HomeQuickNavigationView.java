/*
 * Home-screen grid of quick-navigation entries read from stored preferences, with one fixed entry
 * always appended last. initViews inflates the layout, sets a four-column grid and an adapter, and
 * routes item taps to an EventBus event. It then calls refresh, so the grid is filled on
 * construction. Later calls to refresh rebuild the list from the current stored value.
 */
package com.elbetra.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elbetra.base.entity.CimsMenu;
import com.elbetra.base.eventbusbean.QuickNavClickEventBean;
import com.elbetra.base.view.CustomGridLayoutManager;
import com.elbetra.main.adapter.SmallItemRvAdapter;
import com.elbetra.patrolchat.R;
import com.elbetra.util.KPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeQuickNavigationView extends LinearLayout {

    public static final String MODEL_NAME_ALL = "全部";// 模块名称
    public static final String MODEL_FONT_PATH_ALL = "allModel";// '/fragment/'后第一级
    private RecyclerView mRvList;
    private SmallItemRvAdapter mRvAdapter;

    public HomeQuickNavigationView(Context context) {
        super(context);
        initViews(context);
    }

    public HomeQuickNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public HomeQuickNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_xinxizhongxin_home_quick_navgation, this, true);
        mRvList = findViewById(R.id.quick_nav_rv_list);

        // Four columns per row, so a fifth entry starts a second row.
        CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(getContext(), 4);
        mRvList.setLayoutManager(layoutManager);

        mRvAdapter = new SmallItemRvAdapter(getContext(), null);
        mRvList.setAdapter(mRvAdapter);

        // Taps are not handled here; the clicked CimsMenu is posted on the default EventBus for
        // any subscriber to act on.
        mRvAdapter.setOnItemClickListener(((data, view, position) -> EventBus.getDefault().post(new QuickNavClickEventBean(data))));

        // This must follow setAdapter, because refresh writes into mRvAdapter.
        refresh();
    }

    public void refresh() {
        List<CimsMenu> dataList = new ArrayList<>();
        String quickNavJson = (String) KPreferencesUtils.get(getContext(), "auth_config_file", "quick_nav_key", "");
        // Any value that is not a JSON array, including the empty default, leaves the list empty,
        // so only the fixed entry is shown.
        if (JSONUtil.isJsonArray(quickNavJson)) {
            dataList.addAll(new Gson().fromJson(quickNavJson, new TypeToken<List<CimsMenu>>() {
            }.getType()));
        }

        // The fixed entry is added after the stored ones, so it is always last: two stored menus
        // give three items.
        CimsMenu m1 = new CimsMenu();
        m1.setmName(MODEL_NAME_ALL);
        m1.setmFrontPath("/fragment/" + MODEL_FONT_PATH_ALL);
        dataList.add(m1);

        // Clearing first stops repeated refresh calls from stacking duplicate entries.
        mRvAdapter.clearAll();
        mRvAdapter.addData(dataList);
    }
}

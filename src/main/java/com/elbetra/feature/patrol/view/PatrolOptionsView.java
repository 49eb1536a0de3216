/*
 * Lets the user drill down a tree of mark types stored in the local database, shown either as a
 * grid or as a vertical list over one shared list of types. Tapping a type in either view calls
 * initMarkTypes, which loads that type's children. If it has children, they replace the displayed
 * list and a breadcrumb is pushed; if it has none, the type is passed to the MarkAddClickListener.
 * Tapping back in the breadcrumb trims the trail and reloads from the chosen level, and passing
 * null to initMarkTypes loads the root types.
 */
package com.elbetra.feature.patrol.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.display.DensityUtils;
import com.elbetra.MyApplication;
import com.elbetra.feature.patrol.adapter.PatrolOptionsGVAdapter;
import com.elbetra.feature.patrol.adapter.PatrolOptionsRvAdapter;
import com.elbetra.feature.patrol.entity.IotMarkType;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.List;

import moe.feng.common.view.breadcrumbs.BreadcrumbsView;
import moe.feng.common.view.breadcrumbs.DefaultBreadcrumbsCallback;
import moe.feng.common.view.breadcrumbs.model.BreadcrumbItem;

public class PatrolOptionsView extends RelativeLayout {

    private ImageView mBtnGridShow, mBtnListShow;
    private BreadcrumbsView mBreadcrumbsView;
    private GridView mGridView;
    private RecyclerView mRvList;
    private PatrolOptionsGVAdapter markTypeadapter;
    private PatrolOptionsRvAdapter mRvAdapter;
    /**
     * Shared by the grid and list adapters. initMarkTypes clears and refills it in place so both
     * adapters see the same contents.
     */
    private List<IotMarkType> markTypeList = new ArrayList<>();
    /**
     * Obtained from the repository singleton when the view is constructed, before initView runs.
     */
    private DBService<IotMarkType> marktypeServer = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(IotMarkType.class);
    private MarkAddClickListener markAddClickListener;
    /**
     * Mirror of the breadcrumb trail, with one entry per drilled-into type and no entry for the
     * root level.
     */
    private List<BreadcrumbItem> breadcrumbItemList = new ArrayList<>();
    /**
     * Tracks which of the two views is showing. The two buttons flip it and swap visibility and
     * icons.
     */
    boolean isShowGrid = true;

    public PatrolOptionsView(Context context) {
        super(context);
        initView(context);
    }

    public PatrolOptionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PatrolOptionsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_patrol_options, this);

        mBtnGridShow = findViewById(R.id.patrol_options_btn_grid_show); //网格
        mBtnListShow = findViewById(R.id.patrol_options_btn_list_show); //列表

        mBtnGridShow.setOnClickListener(v -> {
            isShowGrid = true;
            mGridView.setVisibility(VISIBLE);
            mRvList.setVisibility(GONE);
            mBtnGridShow.setImageResource(R.drawable.icon_grid_on_1);
            mBtnListShow.setImageResource(R.drawable.icon_list_off_1);
        });
        mBtnListShow.setOnClickListener(v -> {
            isShowGrid = false;
            mGridView.setVisibility(GONE);
            mRvList.setVisibility(VISIBLE);
            mBtnGridShow.setImageResource(R.drawable.icon_grid_off_1);
            mBtnListShow.setImageResource(R.drawable.icon_list_on_1);
        });

        //面包屑初始化
        mBreadcrumbsView = findViewById(R.id.patrol_options_breadcrumbLayout);
        mBreadcrumbsView.setCallback(new DefaultBreadcrumbsCallback<BreadcrumbItem>() {
            @Override
            public void onNavigateNewLocation(final BreadcrumbItem newItem, int location) {
                // Forward navigation only logs; drilling down is driven by item clicks, not by
                // this callback.
                Log.e("onNavigateNewLocation", "onItemChange: " + location + " nextTitle=" + newItem.getSelectedItem());
                if (newItem.getObject() != null){
                    Log.e("newItem", "getObject不为null");
                    if (newItem.getObject() instanceof IotMarkType){
                        Log.e("newItem", newItem.getObject().toString());
                    }
                }
            }

            @Override
            public void onNavigateBack(final BreadcrumbItem newItem, int location) {
                Log.e("onNavigateBack", "onNavigateBack: " + location + " titles=" + newItem.getSelectedItem());
                // Drops every trail entry at index location or beyond. Example: with trail A, B,
                // C, a tap at location 1 leaves A; reloading B then appends a fresh B entry if it
                // has children, giving A, B.
                List<BreadcrumbItem> removeItems = new ArrayList<>();
                for (int i = 0; i < breadcrumbItemList.size(); i++) {
                    if (i >= location) {
                        removeItems.add(breadcrumbItemList.get(i));
                    }
                }
                breadcrumbItemList.removeAll(removeItems);
                if (newItem.getObject() != null){
                    if (newItem.getObject() instanceof IotMarkType){
                        IotMarkType iotMarkType = (IotMarkType) newItem.getObject();
                        initMarkTypes(iotMarkType);
                    }
                }else {
                    initMarkTypes(null);
                }
            }
        });

        //网格初始化
        mGridView = findViewById(R.id.patrol_options_gridview);
        mGridView.setOnItemClickListener((parent, view, position, id) -> {
            // Position indexes markTypeList directly, which lines up because the grid adapter was
            // built over that same list.
            IotMarkType iotMarkType = markTypeList.get(position);
            initMarkTypes(iotMarkType);
        });
        markTypeadapter = new PatrolOptionsGVAdapter(MyApplication.getInstance(), getContext(), markTypeList);
        mGridView.setAdapter(markTypeadapter);

        //列表初始化
        mRvList = findViewById(R.id.patrol_options_rvlist);
        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mRvList.setVisibility(isShowGrid ? GONE : VISIBLE); // starts as the grid button shows: one of the two
        mRvAdapter = new PatrolOptionsRvAdapter(getContext(), markTypeList);
        mRvList.setAdapter(mRvAdapter);
        mRvAdapter.setOnItemClickListener((holder, view, position) -> {
            IotMarkType iotMarkType = markTypeList.get(position);
            initMarkTypes(iotMarkType);
        });
    }

    public void initMarkTypes(IotMarkType iotMarkType) {
        try {
            List<IotMarkType> newMarkTypes = new ArrayList<>();
            try {
                if (iotMarkType == null) {
                    //查询出所有的根节点的markype
                    newMarkTypes = marktypeServer.queryAndOrderBy("imtPid", 0, "imtOrderNum", true);
                } else {
                    Log.e("iotMarkType", iotMarkType.toString());
                    //按imtId重新查询当前节点
                    iotMarkType = marktypeServer.queryForColumnFirst("imtId", iotMarkType.getImtId());
                    //查询出当前节点的子节点
                    newMarkTypes = marktypeServer.queryAndOrderBy("imtPid", iotMarkType.getImtId(), "imtOrderNum", true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Only a non-empty result replaces the shown types; an empty result marks a leaf and
            // is handled below.
            if (newMarkTypes != null & newMarkTypes.size() > 0) {
                markTypeList.clear();
                markTypeList.addAll(newMarkTypes);
                //设置网格显示
                int screenWidth = DensityUtils.getScreenWidth(); //得到屏幕的宽度
                // Example: a 1080 px wide screen where 100 dp equals 300 px gives 1080 / 300 = 3,
                // plus 1, so 4 columns.
                int colCount = screenWidth / DensityUtils.dip2px(100) + 1;
                mGridView.setNumColumns(colCount); //列数为屏幕宽度除以100dp再加1
                if (markTypeList.size() < colCount) {
                    // With fewer types than columns, the width is spread over the types. For
                    // example, 2 types on 1080 px give 540 px each. The size is above 0 here, so
                    // there is no division by zero.
                    int itemWidth = screenWidth / markTypeList.size();
                    mGridView.setColumnWidth(itemWidth);
                } else {
                    mGridView.setColumnWidth(DensityUtils.dip2px(100));
                }
                markTypeadapter.notifyDataSetChanged(); //通知adapter
                mRvAdapter.notifyDataSetChanged();
                // Root loads pass null and push no trail entry; a drilled type pushes one after
                // the list is shown.
                if (iotMarkType != null) {
                    addBreadItem(iotMarkType.getImtName(), iotMarkType);
                }
            } else { //添加标记
                // A type with no children is a leaf: the list stays as it was and the type goes to
                // the listener instead.
                if (iotMarkType != null) {
                    addMark(iotMarkType);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addMark(IotMarkType iotMarkType){
        if (markAddClickListener != null){
            markAddClickListener.markAddClick(iotMarkType);
        }
    }

    private BreadcrumbItem addBreadItem(String title, IotMarkType newItem) {
        // A null or empty title becomes an empty string, so the crumb always has exactly one
        // title.
        if (TextUtils.isEmpty(title)) {
            title = "";
        }
        List<String> titles = new ArrayList<>();
        titles.add(title);
        BreadcrumbItem itemCurrent = new BreadcrumbItem(titles);
        Gson gson = new Gson();
        // With a type, its imtName is the selected text, and the type is stored on the crumb so
        // onNavigateBack can reload its children.
        if (newItem != null) {
            itemCurrent.setObject(newItem);
            itemCurrent.setSelectedItem(newItem.getImtName());
        } else {
            itemCurrent.setSelectedItem(title);
        }
        breadcrumbItemList.add(itemCurrent);
        // The whole trail is handed to the breadcrumb view again after each push.
        mBreadcrumbsView.setItems(breadcrumbItemList);
        return itemCurrent;
    }

    public void setMarkAddClickListener(MarkAddClickListener markAddClickListener) {
        this.markAddClickListener = markAddClickListener;
    }

    public interface MarkAddClickListener{
        void markAddClick(IotMarkType iotMarkType);
    }
}

/*
 * Presents a drill-down picker over IotMarkType categories read from the database: a grid shows
 * the children of the current category, and a breadcrumb bar records the path taken. Tapping a
 * grid cell or a crumb passes that category back into initMarkTypes. initMarkTypes re-reads the
 * category and queries its children, ordered by imtOrderNum. If there are children, the grid's
 * list is refilled in place and a crumb is appended. If there are none, the category goes to the
 * subclass through addMark as the final selection.
 */
package com.elbetra.feature.patrol.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.display.DensityUtils;
import com.elbetra.MyApplication;
import com.elbetra.feature.patrol.adapter.PatrolOptionsGVAdapter;
import com.elbetra.feature.patrol.entity.IotMarkType;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.List;

import moe.feng.common.view.breadcrumbs.BreadcrumbsView;
import moe.feng.common.view.breadcrumbs.DefaultBreadcrumbsCallback;
import moe.feng.common.view.breadcrumbs.model.BreadcrumbItem;

@Deprecated
public abstract class CheckSelectLayoutView extends RelativeLayout {
    private GridView gridView;

    private Context mContext;
    /**
     * Table access used for every lookup. Nothing is cached except the current grid contents, so
     * each navigation step queries again.
     */
    DBService<IotMarkType> marktypeServer = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(IotMarkType.class);

    /**
     * The adapter is built over this same list instance. It is therefore cleared and refilled
     * rather than reassigned, and grid click positions index straight into it.
     */
    List<IotMarkType> markTypeList = new ArrayList<>();
    private PatrolOptionsGVAdapter markTypeadapter;
    private BreadcrumbsView breadcrumbLayout;
    /**
     * One crumb per category descended into, in path order. The whole list is handed to the
     * breadcrumb view after each append.
     */
    private List<BreadcrumbItem> breadcrumbItemList = new ArrayList<BreadcrumbItem>();

    public CheckSelectLayoutView(Context context) {
        super(context);
        initView(context);
    }

    public CheckSelectLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CheckSelectLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    /**
     * Shared by all three constructors. It inflates the layout, wires both listeners and finally
     * loads the root level.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_xun_cha_select_layout_view, this, true);
        mContext = context;

        breadcrumbLayout = findViewById(R.id.breadcrumbLayout);
        breadcrumbLayout.setCallback(new DefaultBreadcrumbsCallback<BreadcrumbItem>() {
            @Override
            public void onNavigateBack(BreadcrumbItem breadcrumbItem, int selectedItemIndex) {
                Log.e("onNavigateBack", "onNavigateBack: " + selectedItemIndex + " titles=" + breadcrumbItem.getSelectedItem());
                // addBreadItem only creates crumbs with an attached category. A crumb without one
                // reloads the root categories, and breadcrumbItemList is not trimmed on that path.
                if ((breadcrumbItem.getObject() != null)) {
                    if (breadcrumbItem.getObject() instanceof IotMarkType) {
                        IotMarkType iotMarkType = (IotMarkType) breadcrumbItem.getObject();
                        Log.e("iotMarkType", iotMarkType.toString());
                        // Drop the tapped crumb and everything after it; initMarkTypes adds it back.
                        breadcrumbItemList.subList(selectedItemIndex, breadcrumbItemList.size()).clear();
                        // Example: with path A > B > C, tapping B (index 1) leaves [A].
                        // initMarkTypes(B) then appends B again, giving A > B with B's children in
                        // the grid.
                        initMarkTypes(iotMarkType);
                    }
                } else {
                    initMarkTypes(null);
                }
            }

            @Override
            public void onNavigateNewLocation(BreadcrumbItem newItem, int changeIndex) {
                // This callback only logs; the grid and crumb list are left as they are.
                Log.e("onNavigateNewLocation", "onItemChange: " + changeIndex + " nextTitle=" + newItem.getSelectedItem());
                if ((newItem.getObject() != null)) {
                    Log.e("newItem", "getObject不为null");
                    if (newItem.getObject() instanceof IotMarkType) {
                        IotMarkType iotMarkType = (IotMarkType) newItem.getObject();
                        Log.e("newItem", iotMarkType.toString());
                    }
                }
            }
        });

        gridView = findViewById(R.id.gridview);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position matches the adapter's row because the adapter and markTypeList
                // share one list.
                IotMarkType item = markTypeList.get(position);
                initMarkTypes(item);
            }
        });


        initMarkTypes(null);
    }

    /**
     * 初始化子类别
     */
    public void initMarkTypes(IotMarkType parentIotMakeType) {
        Log.e("initFlowLayout", "initFlowLayout");
        try {
            boolean isLastClassification = false;
            List<IotMarkType> selectList = new ArrayList<>();
            if (parentIotMakeType != null) {
                // 重新从数据库读取父类别
                parentIotMakeType = marktypeServer.queryForColumnFirst("imtId", parentIotMakeType.getImtId());
                selectList = marktypeServer.queryAndOrderBy("imtPid", parentIotMakeType.getImtId(), "imtOrderNum", true);
            } else {
                // Root categories are those whose imtPid is 0; this level never adds a crumb.
                selectList = marktypeServer.queryAndOrderBy("imtPid", 0, "imtOrderNum", true);
            }
            Log.e("selectList.size", selectList.size() + "--");
            // True whenever the category has at least one child, despite the name. A category with
            // no children is treated as a leaf.
            isLastClassification = selectList != null & selectList.size() > 0;
            if (isLastClassification) {
                markTypeList.clear();
                markTypeList.addAll(selectList);
                int width = DensityUtils.getScreenWidth();
                // Example: a 1080px screen at density 3 gives dip2px(100) = 300, so 1080 / 300 =
                // 3, plus 1 makes 4 columns.
                int newNumColumns = (width / DensityUtils.dip2px(100)) + 1;
                Log.e("columns", newNumColumns + "--");
                gridView.setNumColumns(newNumColumns);
                // With fewer items than columns, the items widen to share the screen; 2 items on
                // 1080px get 540px each. The size is at least 1 here, so the division is safe.
                if (markTypeList.size() < newNumColumns) {
                    int newItenWidth = width / markTypeList.size();
                    Log.e("newItenWidth", newItenWidth + "---");
                    gridView.setColumnWidth(newItenWidth);
                } else {
                    gridView.setColumnWidth(DensityUtils.dip2px(100));
                }
                // The adapter is created on the first load only. Later loads just notify it,
                // because markTypeList was changed in place.
                if (markTypeadapter == null) {
                    markTypeadapter = new PatrolOptionsGVAdapter(MyApplication.getInstance(), mContext, markTypeList);
                    gridView.setAdapter(markTypeadapter);
                } else {
                    markTypeadapter.notifyDataSetChanged();
                }
                if (parentIotMakeType != null) {
                    addBreadItem(parentIotMakeType.getImtName(), parentIotMakeType);
                }
                for (IotMarkType iotMarkType : markTypeList) {
                    Log.e("iotMarkType", iotMarkType.toString());
                }
            } else {
                if (parentIotMakeType != null) {
                    // A leaf leaves the grid and crumbs untouched; the subclass decides what a
                    // selection means. Its return value is ignored.
                    addMark(parentIotMakeType);
                }
            }
        } catch (Exception e) {
            // Any query or layout failure is printed and swallowed, and the grid keeps its
            // previous contents.
            e.printStackTrace();
        }
    }

    /**
     * Receives a freshly read category that has no children.
     */
    protected abstract boolean addMark(IotMarkType item);


    /**
     * Builds a single-entry crumb from the name, with null or empty mapped to "". It attaches the
     * category so onNavigateBack can resume from it, appends the crumb and pushes the full list to
     * the view.
     */
    private BreadcrumbItem addBreadItem(String parentPathIotMarkName, IotMarkType iotMarkType) {

        if (TextUtils.isEmpty(parentPathIotMarkName)) {
            parentPathIotMarkName = "";
        }
        List<String> newPathList = new ArrayList<>();
        newPathList.add(parentPathIotMarkName);
        BreadcrumbItem componentBreadcrumbItem = new BreadcrumbItem(newPathList);

        Gson gson = new Gson();
        if (iotMarkType != null) {
            componentBreadcrumbItem.setObject(iotMarkType);
            componentBreadcrumbItem.setSelectedItem(iotMarkType.getImtName());
        } else {
            componentBreadcrumbItem.setSelectedItem(parentPathIotMarkName);
        }
        breadcrumbItemList.add(componentBreadcrumbItem);
        breadcrumbLayout.setItems(breadcrumbItemList);
        return componentBreadcrumbItem;
    }

    /**
     * Gives subclasses and callers access to the grid for further setup.
     */
    public GridView getGridView() {
        return gridView;
    }

}

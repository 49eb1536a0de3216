package com.elbetra.feature.cimscheck.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.j256.ormlite.stmt.SelectArg;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.elbetra.feature.cimscheck.adapter.CheckRoadTypeAdapter;
import com.elbetra.feature.cimscheck.entity.BaseDictEntity;
import com.elbetra.feature.cimscheck.entity.CheckRoadMain;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 巡查类型选择:按子系统列出一级类型(4位bdCode),网格/列表两种显示,
 * 每个类型显示当前巡查主记录下已采集的条数,点击类型交给 CheckAddCliclListener
 */
public class CheckRoadTypesView extends LinearLayout {

    private ImageView mBtnGridShow, mBtnListShow;
    private GridView mGridView;
    private ListView mListView;
    private CheckRoadTypeAdapter mGridAdapter;
    private CheckRoadTypeAdapter mListAdapter;
    private List<BaseDictEntity> typeList = new ArrayList<>();
    private CheckAddCliclListener checkAddCliclListener;

    public CheckRoadTypesView(Context context) {
        super(context);
        initView(context);
    }

    public CheckRoadTypesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CheckRoadTypesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.check_road_type_view, this);
        mBtnGridShow = findViewById(R.id.patrol_options_btn_grid_show); //网格
        mBtnListShow = findViewById(R.id.patrol_options_btn_list_show); //列表
        mGridView = findViewById(R.id.check_road_type_gridview);
        mListView = findViewById(R.id.check_road_type_list);

        mBtnGridShow.setOnClickListener(v -> {
            mGridView.setVisibility(VISIBLE);
            mListView.setVisibility(GONE);
            mBtnGridShow.setImageResource(R.drawable.icon_grid_on_1);
            mBtnListShow.setImageResource(R.drawable.icon_list_off_1);
        });
        mBtnListShow.setOnClickListener(v -> {
            mGridView.setVisibility(GONE);
            mListView.setVisibility(VISIBLE);
            mBtnGridShow.setImageResource(R.drawable.icon_grid_off_1);
            mBtnListShow.setImageResource(R.drawable.icon_list_on_1);
        });
        mListView.setVisibility(GONE);

        // 网格和列表共用同一份类型列表
        mGridAdapter = new CheckRoadTypeAdapter(typeList, context, null);
        mListAdapter = new CheckRoadTypeAdapter(typeList, context, null);
        mGridView.setAdapter(mGridAdapter);
        mListView.setAdapter(mListAdapter);
        AdapterView.OnItemClickListener onItemClickListener = (parent, view, position, id) -> {
            if (checkAddCliclListener != null) {
                checkAddCliclListener.checkAddClick(typeList.get(position));
            }
        };
        mGridView.setOnItemClickListener(onItemClickListener);
        mListView.setOnItemClickListener(onItemClickListener);
    }

    /**
     * 加载子系统 bdSubsysid 的一级类型,名称为 mpName 的类型不显示
     */
    public void setInitNameAndId(String mpName, String bdSubsysid) {
        DBService<BaseDictEntity> dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseDictEntity.class);
        try {
            List<BaseDictEntity> list = dbService.getDao().queryBuilder().orderBy("bdCode", true)
                    .where().ne("bdName", new SelectArg(mpName))
                    .and().eq("bdSubsysid", new SelectArg(bdSubsysid))
                    .and().raw("length(bdCode)=4")
                    .query();
            typeList.clear();
            typeList.addAll(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mGridAdapter.notifyDataSetChanged();
        mListAdapter.notifyDataSetChanged();
    }

    /**
     * 刷新各类型在该巡查主记录下的采集条数
     */
    public void setCheckRoadMain(CheckRoadMain checkRoadMain) {
        mGridAdapter.refreshCkItemCount(checkRoadMain);
        mListAdapter.refreshCkItemCount(checkRoadMain);
    }

    public void setCheckAddCliclListener(CheckAddCliclListener checkAddCliclListener) {
        this.checkAddCliclListener = checkAddCliclListener;
    }

    public interface CheckAddCliclListener {
        void checkAddClick(BaseDictEntity baseDictEntity);
    }
}

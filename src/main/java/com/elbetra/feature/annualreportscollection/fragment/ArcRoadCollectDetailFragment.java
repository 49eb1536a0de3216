/*
 * Shows the details of one collected road, passed in as a serialized ArcRoadBean. It fills in the
 * road's code, name and collection time, draws the road's line on the embedded map, and lists the
 * road's sections read from the local database. initContent reads the bean from the arguments and
 * fills the header. It then queries road_section_bean rows with the same lxbm and hands them to
 * RoadSectionRvAdapter, which renders each section and its first photo and opens an image browser
 * on tap. The map view depends on the host lifecycle, so the fragment forwards onCreate, onResume,
 * onPause, onSaveInstanceState and onDestroy to it.
 */
package com.elbetra.feature.annualreportscollection.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.StrUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.annualreportscollection.entity.ArcFileVo;
import com.elbetra.feature.annualreportscollection.entity.ArcRoadBean;
import com.elbetra.feature.annualreportscollection.entity.ArcRoadSectionBean;
import com.elbetra.feature.annualreportscollection.view.ARCMapView;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.gljproject.view.RoundImageView;
import com.elbetra.patrolchat.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ArcRoadCollectDetailFragment extends BaseQMUIFragment {

    /**
     * 标题栏
     */
    @BindView(R.id.annual_report_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.annual_report_mapview)
    ARCMapView diseaseStatMapview;
    @BindView(R.id.ard_road_no_txt)
    TextView txtRoadNo;
    @BindView(R.id.ard_road_name_txt)
    TextView txtRoadName;
    @BindView(R.id.ard_collect_time_txt)
    TextView txtCollectTime;
    @BindView(R.id.ard_rs_count_txt)
    TextView txtRsCount;
    @BindView(R.id.ard_rs_rv)
    RecyclerView rvRs;

    /**
     * Road being shown. It is set from the "roadBean" argument in initContent and stays null if
     * that argument is missing.
     */
    ArcRoadBean roadBean;


    /**
     * Opens this screen from another fragment, storing the road as a Serializable under
     * "roadBean". initContent reads the bean back with the same key, so both strings must match.
     */
    public static void showArcCollectMainFragment(BaseQMUIFragment fragment, ArcRoadBean roadBean) {
        Bundle params = new Bundle();
        ArcRoadCollectDetailFragment frag = new ArcRoadCollectDetailFragment();
        params.putSerializable("roadBean", roadBean);
        frag.setArguments(params);
        fragment.startFragment(frag);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_arc_road_detail, null);
    }

    @Override
    protected boolean isKeepAlwaysLight() {
        return true;
    }

    @Override
    protected void initContent() {
        // 设置标题
        mTitleBarView.setTitle("采集数据详情");
        mTitleBarView.setBackClickListener(v -> back());
        if (getArguments() != null && getArguments().containsKey("roadBean")) {
            roadBean = (ArcRoadBean) getArguments().getSerializable("roadBean");
        }
        // Without a road there is nothing to show, so the map, the header texts and the section
        // list are all left unset.
        if (roadBean == null) {
            return;
        }
        // 地图
        diseaseStatMapview.onCreate(savedInstanceState);
        // The listener body is empty, so location updates reach this screen but are ignored.
        diseaseStatMapview.setLocationRefreshListener((lng, lat) -> {

        });
        txtCollectTime.setText(roadBean.getLocalCreateTime());
        txtRoadName.setText(roadBean.getLxmc());
        txtRoadNo.setText(roadBean.getLxbm());
        // Vertical scrolling is turned off for the section list, so the RecyclerView never scrolls
        // by itself and depends on its container to reveal rows beyond the visible area.
        LinearLayoutManager manager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvRs.setLayoutManager(manager);
        // The map line is looked up by crowid, while the section query below uses lxbm. The bean
        // therefore needs both values set.
        diseaseStatMapview.drawRoadLineWithId(roadBean.getCrowid());
        // The adapter starts with no data. Rows are added only after the query succeeds.
        RoadSectionRvAdapter adapter = new RoadSectionRvAdapter(getContext(), null);

        rvRs.setAdapter(adapter);
        DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(ArcRoadSectionBean.class);
        try {
            // 单引号转义，避免拼接的路线编码破坏 SQL 语句
            String lxbm = String.valueOf(roadBean.getLxbm()).replace("'", "''");
            // The raw query returns every section whose lxbm equals the road's code, in ascending
            // ldxlh order. Each row is mapped into an ArcRoadSectionBean through the DAO's raw row
            // mapper. For example, three matching rows set the count label to "3".
            List<ArcRoadSectionBean> allList = dataBase.queryDataBySql(
                    "select * from road_section_bean where lxbm= '" + lxbm + "' order by ldxlh asc",
                    dataBase.getDao().getRawRowMapper());
            txtRsCount.setText("" + allList.size());
            // Clearing before adding means the list holds only this query's rows, even if the
            // adapter already contained items.
            adapter.clearAll();
            adapter.addData(allList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds one road section per row: start and end names, grade, sequence number, pavement and
     * roadbed widths with a metre suffix, area code, surface type and a thumbnail.
     */
    public class RoadSectionRvAdapter extends BaseRvAdapter<ArcRoadSectionBean> {

        public RoadSectionRvAdapter(Context mContext, List<ArcRoadSectionBean> mDatas) {
            super(mContext, R.layout.item_arc_road_detail_rs_list, mDatas);
        }

        @Override
        public void bindView(CommViewHolder holder, ArcRoadSectionBean item) {
            TextView txtQdmc = holder.getView(R.id.ard_rs_qd_txt);
            TextView txtZdmc = holder.getView(R.id.ard_rs_zd_txt);
            TextView txtJsdj = holder.getView(R.id.ard_rs_jsdj_txt);
            TextView txtLxh = holder.getView(R.id.ard_rs_xlh_txt);
            TextView txtLmkd = holder.getView(R.id.ard_rs_lmkd_txt);
            TextView txtLjkd = holder.getView(R.id.ard_rs_ljkd_txt);
            TextView txtXzqhbm = holder.getView(R.id.ard_rs_xzqh_txt);
            TextView txtLdlmlx = holder.getView(R.id.ard_rs_lmlx_txt);
            RoundImageView img = holder.getView(R.id.ard_rs_img);
            txtQdmc.setText(item.getQdmc());
            txtZdmc.setText(item.getZdmc());
            // The raw grade code is shown first. The switch below replaces it with a label only
            // for codes "1" to "6", so any other value stays on screen as the raw code.
            txtJsdj.setText(item.getLdjsdj());
            txtLxh.setText(item.getLdxlh());
            txtLmkd.setText(item.getLmkd() + "米");
            txtLjkd.setText(item.getLjkd() + "米");
            txtXzqhbm.setText(StrUtil.format("路段所在行政区划代码：{}", item.getXzqhbm()));
            if (!TextUtils.isEmpty(item.getLdjsdj())) {
                switch (item.getLdjsdj()) {
                    case "1":
                        txtJsdj.setText("高速公路");
                        break;
                    case "2":
                        txtJsdj.setText("一级公路");
                        break;
                    case "3":
                        txtJsdj.setText("二级公路");
                        break;
                    case "4":
                        txtJsdj.setText("三级公路");
                        break;
                    case "5":
                        txtJsdj.setText("四级公路");
                        break;
                    case "6":
                        txtJsdj.setText("等外公路");
                        break;
                    default:
                        break;
                }
            }
            // The surface-type text is set only for the listed codes. For an empty or unlisted
            // code, txtLdlmlx is not updated in this call.
            if (!TextUtils.isEmpty(item.getLdlmlx())) {
                switch (item.getLdlmlx()) {
                    case "11":
                        txtLdlmlx.setText("沥青混凝土");
                        break;
                    case "12":
                        txtLdlmlx.setText("水泥混凝士");
                        break;
                    case "21":
                        txtLdlmlx.setText("沥青贯入式");
                        break;
                    case "22":
                        txtLdlmlx.setText("沥青碎石");
                        break;
                    case "23":
                        txtLdlmlx.setText("沥青表面处治");
                        break;
                    case "31":
                        txtLdlmlx.setText("砂石路面");
                        break;
                    case "32":
                        txtLdlmlx.setText("石质路面");
                        break;
                    case "33":
                        txtLdlmlx.setText("渣石路面");
                        break;
                    case "34":
                        txtLdlmlx.setText("砖铺路面");
                        break;
                    case "35":
                        txtLdlmlx.setText("砼预制块");
                        break;
                    case "36":
                        txtLdlmlx.setText("无路面");
                        break;
                    default:
                        break;
                }
            }

            List<ArcFileVo> picList = item.getPicList();
            // The click handler is attached even when a row has no pictures. In that case it
            // returns at once; otherwise it opens every picture of the section.
            img.setOnClickListener(v -> {
                if (CollectionUtil.isEmpty(picList)) {
                    return;
                }
                nav2ViewImg(picList);
            });
            // The thumbnail comes from the first picture: its server URL when that is non-empty,
            // otherwise its local file path.
            String url = "";
            if (CollectionUtil.isNotEmpty(picList)) {
                ArcFileVo arcFileVo = picList.get(0);
                if (TextUtils.isEmpty(arcFileVo.getFileUrl())) {
                    url = arcFileVo.getLocalFilePath();
                } else {
                    url = arcFileVo.getFileUrl();
                }
            }
            // With no usable source the method returns here, and Glide is never asked to load into
            // this image view.
            if (TextUtils.isEmpty(url)) {
                return;
            }
            // A source starting with "http" is loaded as a remote URL, and anything else is
            // wrapped in a File and loaded from disk. Both branches use the same placeholder and
            // error drawable.
            if (url.startsWith("http")) {
                Glide.with(getContext())
                        .load(url)
                        .apply(new RequestOptions().placeholder(R.drawable.icon_load_no_img_square)
                                .error(R.drawable.icon_load_no_img_square))
                        .into(img);
            } else {
                Glide.with(getContext())
                        .load(new File(url))
                        .apply(new RequestOptions().placeholder(R.drawable.icon_load_no_img_square)
                                .error(R.drawable.icon_load_no_img_square))
                        .into(img);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.e("tjl", "onSaveInstanceStat执行了");
        // Forwards state saving to the map, as the map view requires alongside its other lifecycle
        // calls.
        diseaseStatMapview.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("tjl", "onResume");
        // The null checks cover calls made after the view binding has been cleared, because unbind
        // sets the map field to null.
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("tjl", "onPause");
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("tjl", "onDestroy执行了");
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onDestroy();
        }
    }

    /**
     * 图片预览
     */
    private void nav2ViewImg(List<ArcFileVo> picList) {
        // Uses the same rule as the thumbnail (URL if set, else local path) for every picture. The
        // browser opens at index 0, which is the picture shown in the row.
        ArrayList objects = new ArrayList<>();
        objects.addAll(picList.stream().map(it -> TextUtils.isEmpty(it.getFileUrl()) ? it.getLocalFilePath() : it.getFileUrl()).collect(Collectors.toList()));
        ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, objects, 0);
    }


}

/*
 * Shows the emergency map screen. The screen reads stake records from the road.json asset, splits
 * them by route name and then by ORIG_FID, and hands each group to YbMapView for drawing. The
 * fragment also passes its lifecycle callbacks on to the map view. The map view's onCreate runs in
 * initContent, before any drawing and before the onResume, onPause and onDestroy forwards that
 * follow.
 */
package com.elbetra.feature.ybmap.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.baseplus.annotation.RedirectActivity;
import com.elbetra.feature.ybmap.activity.YbMapActivity;
import com.elbetra.feature.ybmap.entity.StakeVpo;
import com.elbetra.feature.ybmap.view.YbMapView;
import com.elbetra.patrolchat.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 地图
 */
@RedirectActivity(YbMapActivity.class)
public class YbMapFragment extends BaseQMUIFragment {

    /**
     * The view fields below are filled by YbMapFragment_ViewBinding. Its unbind sets them back to
     * null, which is why the lifecycle forwards check for null.
     */
    @BindView(R.id.base_stake_map_titlebar)
    CommonTitleBarView mTitleBar;

    @BindView(R.id.base_stake_map_view)
    YbMapView stakeManageMapView;

    private String roadJson = "{\n" +
            "  \"RECORDS\": [\n" +
            "    {\n" +
            "      \"OBJECTID\": \"1\",\n" +
            "      \"O_Name\": \"路线1\",\n" +
            "      \"O_Com\": \" \",\n" +
            "      \"O_LClr\": \"255\",\n" +
            "      \"O_LWidth\": \"6\",\n" +
            "      \"O_LAlpha\": \"100\",\n" +
            "      \"O_LType\": \"0\",\n" +
            "      \"O_SType\": \"4\",\n" +
            "      \"O_TType\": \"0\",\n" +
            "      \"ORIG_FID\": \"0\",\n" +
            "      \"POINT_X\": \"104.61233131\",\n" +
            "      \"POINT_Y\": \"28.0002949\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"OBJECTID\": \"2\",\n" +
            "      \"O_Name\": \"路线1\",\n" +
            "      \"O_Com\": \" \",\n" +
            "      \"O_LClr\": \"255\",\n" +
            "      \"O_LWidth\": \"6\",\n" +
            "      \"O_LAlpha\": \"100\",\n" +
            "      \"O_LType\": \"0\",\n" +
            "      \"O_SType\": \"4\",\n" +
            "      \"O_TType\": \"0\",\n" +
            "      \"ORIG_FID\": \"0\",\n" +
            "      \"POINT_X\": \"104.6128305\",\n" +
            "      \"POINT_Y\": \"28.00090769\"\n" +
            "    }\n" +
            "\n" +
            "]\n" +
            "}";

    /**
     * Inflates fragment_yb_map with no parent. The base fragment is left to attach the returned
     * view.
     */
    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yb_map,null);
    }

    @Override
    protected void initContent() {
        // The map view gets the saved state first, so it is set up before drawRoad sends stake
        // groups to it.
        stakeManageMapView.onCreate(savedInstanceState);
        mTitleBar.setTitle("应急地图");
        drawRoad();
    }

    /**
     * Gets its result in four steps: it reads the whole asset into a string, keeps the RECORDS
     * array if the text is a JSON object, maps that array to StakeVpo through Gson, and then makes
     * one drawRoadStake call per (route, ORIG_FID) group. For example, two "路线1" records that both
     * have ORIG_FID "0" make one call with a list of two. Nothing is drawn if the asset is empty
     * or is not a JSON object.
     */
    private void drawRoad() {
        try {
            InputStream is = getContext().getAssets().open("road.json");
            InputStreamReader isr = new InputStreamReader(is);
            BufferedReader br = new BufferedReader(isr);
            String line;
            StringBuilder builder = new StringBuilder();
            while ((line = br.readLine()) != null) {
                // readLine removes the line endings, so one is put back to keep the text as it was
                // in the file.
                builder.append(line).append('\n');
            }
            is.close();
            String json = builder.toString();
            if (JSONUtil.isJsonObj(json)) {
                JSONObject jso = JSONUtil.parseObj(json);
                JSONArray records = jso.getJSONArray("RECORDS");
                // hutool's JSONArray is turned back into a string so that Gson can build typed
                // StakeVpo objects from it. The TypeToken keeps the List element type that
                // generics would otherwise erase.
                List<StakeVpo> stakeList = (List<StakeVpo>) new Gson().fromJson(records.toString(), new TypeToken<List<StakeVpo>>() {
                }.getType());

                // 路线1
                List<StakeVpo> road1List = stakeList.stream().filter(stake -> StrUtil.equals("路线1", stake.getTBR())).collect(Collectors.toList());
                Log.d("tjl", "读取到road1" + road1List.size());
                // groupingBy collects into a HashMap, so the groups, and the order in which they
                // are drawn, do not follow file order. A null ORIG_FID throws a
                // NullPointerException here, and the IOException catch below does not catch it.
                Map<String, List<StakeVpo>> road1GroupMap = road1List.stream().collect(Collectors.groupingBy(StakeVpo::getORIG_FID));
                road1GroupMap.forEach((orig_fid,saveRoadList)->{
                    // The map key is not passed on. Each group is drawn with only the route name
                    // and its points.
                    stakeManageMapView.drawRoadStake("路线1",saveRoadList);
                });

                // 路线2
                List<StakeVpo> road2List = stakeList.stream().filter(stake -> StrUtil.equals("路线2", stake.getTBR())).collect(Collectors.toList());
                Log.d("tjl", "读取到road2" + road2List.size());
                Map<String, List<StakeVpo>> road2GroupMap = road2List.stream().collect(Collectors.groupingBy(StakeVpo::getORIG_FID));
                road2GroupMap.forEach((orig_fid,saveRoadList)->{
                    stakeManageMapView.drawRoadStake("路线2",saveRoadList);
                });


            }
        } catch (IOException e) {
            // Only I/O failures land here, for example a missing asset or a read error. They are
            // logged, and the map stays without roads.
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // stakeManageMapView is null once ButterKnife has unbound the fragment. Each lifecycle
        // forward below checks for this, so a callback that comes after unbinding does nothing.
        if(stakeManageMapView != null) {
            stakeManageMapView.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if(stakeManageMapView != null) {
            stakeManageMapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(stakeManageMapView != null) {
            stakeManageMapView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(stakeManageMapView != null) {
            stakeManageMapView.onDestroy();
        }
    }
}

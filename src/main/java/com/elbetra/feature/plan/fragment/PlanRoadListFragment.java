/*
 * Shows one plan row picked in PlanListFragment: a header with its figures, then a list of roads,
 * each with its own list of work types showing plan, finish, percent and a progress bar.
 * showPlanRoadListFragment puts the PlanVo into the arguments; initContent reads it back, fills
 * the header, sets up the outer RecyclerView and calls getData. getData posts the current year,
 * month and the plan's o_id, then turns the "counts" array of the reply into OrgRoadPlan items for
 * PlanRoadListRvAdapter. That adapter's bindView builds a PlanRoadWorkListRvAdapter for each road
 * from the road's infos JSON string.
 */
package com.elbetra.feature.plan.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.date.DateField;
import cn.hutool.core.date.DateUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager;
import com.elbetra.patrolchat.R;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlanRoadListFragment extends BaseQMUIFragment {
    @BindView(R.id.plan_road_list_iconfont_back)
    TextView txtBack;

    @BindView(R.id.plan_road_list_recyclerView)
    RecyclerView mRvList;

    @BindView(R.id.plan_road_list_org)
    TextView txtOrg;
    @BindView(R.id.plan_road_list_per)
    TextView txtPer;
    @BindView(R.id.plan_road_list_plan)
    TextView txtPlan;
    @BindView(R.id.plan_road_list_finish)
    TextView txtFinish;

    /**
     * Set only from the "planVo" argument. getData reads planVo.getO_id() without a null check, so
     * the fragment must be opened with that argument present.
     */
    private PlanListFragment.PlanVo planVo;

    private PlanRoadListRvAdapter roadListRvAdapter;

    /**
     * Only when bundle is null is a new one made holding item under "planVo". A caller that passes
     * its own bundle must already have put "planVo" in it, because item is not added then.
     */
    public static void showPlanRoadListFragment(BaseQMUIFragment baseQMUIFragment, Bundle bundle, PlanListFragment.PlanVo item){
        if (bundle == null) {
            bundle = new Bundle();
            bundle.putSerializable("planVo", item);
        }
        PlanRoadListFragment planRoadListFragment = new PlanRoadListFragment();
        planRoadListFragment.setArguments(bundle);
        baseQMUIFragment.startFragment(planRoadListFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_plan_road_list, null);
    }

    @Override
    protected void initContent() {
        if (getArguments() != null && getArguments().containsKey("planVo")) {
            planVo = (PlanListFragment.PlanVo) getArguments().getSerializable("planVo");
            txtOrg.setText(planVo.getPlan_jyglz());
            txtPlan.setText(String.valueOf(planVo.getPlan()));
            txtFinish.setText(String.valueOf(planVo.getFinish()));

            // "%s%%" prints the value followed by a percent sign, e.g. a per of 85.5 shows as
            // "85.5%".
            String per = String.format("%s%%", planVo.getPer());
            txtPer.setText(per);
        }

        // The back control is a glyph from the bundled icon font, so this typeface has to be set
        // before the glyph can render.
        txtBack.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf"));
        txtBack.setOnClickListener(view -> {
            back();
        });

        CustomLinearLayoutManager gridLayoutManager = new CustomLinearLayoutManager(getContext());
        gridLayoutManager.setCanScrollVertically(false);
        mRvList.setLayoutManager(gridLayoutManager);
        // The adapter starts with no data; rows appear only after getData's success callback fills
        // it.
        roadListRvAdapter = new PlanRoadListRvAdapter(getContext(), null);

        mRvList.setAdapter(roadListRvAdapter);

        getData();
    }

    /**
     * 获取各路线养护计划完成情况
     * countOrgRoadsFinish
     */
    private void getData() {
        JSONObject param = new JSONObject();
        try {
            DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
            detailUser.getOrg();

            param.put("planYear", DateUtil.date().getField(DateField.YEAR));
            // Hutool's DateField.MONTH is zero-based like Calendar.MONTH, so the +1 sends 1 to 12;
            // e.g. for the sixth month getField returns 5 and 6 is sent.
            param.put("planMonth", DateUtil.date().getField(DateField.MONTH) + 1);

            param.put("oId", planVo.getO_id());

        } catch (JSONException e) {
            // A JSONException is only printed, and the request is still sent with whatever keys
            // were put before the failure.
            e.printStackTrace();
        }

        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_maintain_yhplanreportmaster_countOrgRoadsFinish).upJson(param.toString());

        // The trailing {} makes an anonymous subclass, so the generic type arguments of the proxy
        // are recorded in the class and can be read by reflection.
        CallBackProxy<CustomApiResult<Object>, Object> proxy = new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object response) {
                // Only replies whose string form starts with "{" are parsed. Any other shape is
                // ignored, and the list keeps what it showed before.
                if (response.toString().startsWith("{")) {
                    try {
                        JSONObject jsonObject = JsonUtil.toJSONObject(response);
                        // Without a "counts" key, the adapter is left unchanged.
                        if (jsonObject.has("counts")) {
                            // The reply is serialised with fastjson, re-parsed with org.json to
                            // pull out "counts", and that array's text is then turned into typed
                            // OrgRoadPlan objects by Gson.
                            JSONArray jsonArray = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(response)).getJSONArray("counts");
                            String jsonString = jsonArray.toString();
                            List<OrgRoadPlan> planVoList = new Gson().fromJson(jsonString, new TypeToken<List<OrgRoadPlan>>() {
                            }.getType());
                            // Clearing before adding makes a reload replace the rows instead of
                            // appending to them.
                            roadListRvAdapter.clearAll();
                            roadListRvAdapter.addData(planVoList);
                        }
                    } catch (Exception ex) {
                        // Parse failures are only printed; this callback shows nothing to the user
                        // for them.
                        ex.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                // Request errors go to TipRequestCallBack's own handling, and this class adds no
                // handling of its own.
                super.onError(e);
            }
        }) {
        };

        postRequest.execute(proxy);
    }


    /**
     * Outer adapter: each row shows one road's name and a nested list of that road's work types.
     */
    public class PlanRoadListRvAdapter extends BaseRvAdapter<OrgRoadPlan>{
        private int mGridViewWidth = -1;

        public PlanRoadListRvAdapter(Context context, List<OrgRoadPlan> data) {
            super(context, R.layout.item_plan_road_list, data);
        }

        @Override
        public void bindView(CommViewHolder viewHolder, OrgRoadPlan item) {
            TextView txtName = (TextView) viewHolder.getView(R.id.plan_road_name);
            RecyclerView roadRecyclerview = (RecyclerView)viewHolder.getView(R.id.plan_road_work_list_recyclerView);

            txtName.setText(item.getR_name());

            // Every bind creates a new layout manager and inner adapter, so a recycled row gets
            // its nested list replaced with this road's items.
            CustomLinearLayoutManager gridLayoutManager = new CustomLinearLayoutManager(getContext());
            gridLayoutManager.setCanScrollVertically(false);
            roadRecyclerview.setLayoutManager(gridLayoutManager);
            // This value comes from parsing infos on each call, not from the roadPlanList field.
            List<RoadPlan> roadPlanList = item.getRoadPlanList();
            PlanRoadWorkListRvAdapter roadWorkListRvAdapter = new PlanRoadWorkListRvAdapter(getContext(),roadPlanList);
            roadRecyclerview.setAdapter(roadWorkListRvAdapter);
        }
    }

    public class PlanRoadWorkListRvAdapter extends BaseRvAdapter<RoadPlan>{

        private int mGridViewWidth = -1;

        public PlanRoadWorkListRvAdapter(Context context, List<RoadPlan> data) {
            super(context, R.layout.item_plan_road_work_list, data);
        }

        @Override
        public void bindView(CommViewHolder viewHolder, RoadPlan item) {
            TextView txtType = (TextView) viewHolder.getView(R.id.plan_road_work_type);
            TextView txtPer = (TextView) viewHolder.getView(R.id.plan_road_work_per);
            TextView txtPlan = (TextView) viewHolder.getView(R.id.plan_road_work_plan);
            TextView txtFinish = (TextView) viewHolder.getView(R.id.plan_road_work_finish);
            ProgressBar progressBar = (ProgressBar)viewHolder.getView(R.id.plan_road_work_progress);

            txtType.setText(item.getProject_name());
            // Values that are not positive display as "0.0", e.g. a plan of 12.5 shows "12.5",
            // while 0 or a negative plan shows "0.0".
            String planVal = item.getPlan() > 0 ? String.valueOf(item.getPlan()) : "0.0";
            txtPlan.setText(planVal);
            String finishVal = item.getFinish() > 0 ? String.valueOf(item.getFinish()) : "0.0";
            txtFinish.setText(finishVal);
            // A percent of 40 shows "40.0%", because the double is formatted through %s.
            String perVal = item.getPer() > 0 ? String.format("%s%%", item.getPer()) : "0.0%";
            txtPer.setText(perVal);
            // With no positive plan, the bar maximum falls back to 100. Both values are truncated
            // to int, so a plan of 12.5 and a finish of 7.9 give a max of 12 and a progress of 7.
            progressBar.setMax(item.getPlan() > 0 ? (int)item.getPlan() : 100);
            progressBar.setProgress((int)item.getFinish());
        }
    }

    /**
     * One road from the "counts" array. Gson fills these fields by matching JSON keys to the field
     * names.
     */
    public class OrgRoadPlan{
        String rs_id;
        String r_id;
        String r_name;
        /**
         * JSON array text of this road's work types, parsed lazily by getRoadPlanList.
         */
        String infos;
        List<RoadPlan> roadPlanList;

        public String getRs_id() {
            return rs_id;
        }

        public void setRs_id(String rs_id) {
            this.rs_id = rs_id;
        }

        public String getR_id() {
            return r_id;
        }

        public void setR_id(String r_id) {
            this.r_id = r_id;
        }

        public String getR_name() {
            return r_name;
        }

        public void setR_name(String r_name) {
            this.r_name = r_name;
        }

        /**
         * Gson returns null for a null infos string, and the inner adapter then receives null
         * data.
         */
        public List<RoadPlan> getRoadPlanList() {
            return new Gson().fromJson(infos, new TypeToken<List<RoadPlan>>() {
            }.getType());
        }

        public void setRoadPlanList(List<RoadPlan> roadPlanList) {
            this.roadPlanList = roadPlanList;
        }

        public String getInfos() {
            return infos;
        }

        public void setInfos(String infos) {
            this.infos = infos;
        }
    }

    /**
     * One work type's plan, finish and percent for a road. When a key is missing from the JSON,
     * Gson leaves the double at 0, which bindView shows as "0.0".
     */
    public class RoadPlan{
        String project_name;
        double plan;
        double finish;
        double per;

        public String getProject_name() {
            return project_name;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }

        public double getPlan() {
            return plan;
        }

        public void setPlan(double plan) {
            this.plan = plan;
        }

        public double getFinish() {
            return finish;
        }

        public void setFinish(double finish) {
            this.finish = finish;
        }

        public double getPer() {
            return per;
        }

        public void setPer(double per) {
            this.per = per;
        }
    }
}

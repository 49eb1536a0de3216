/*
 * Shows the approval flow of one submitted report. The report object arrives as a fragment
 * argument, and initContent then sends two independent POST requests keyed by its fdmId. The first
 * returns the flow definition, whose name and node description fill the two header TextViews. The
 * second returns a page of history records that replace the contents of the RecyclerView adapter,
 * which renders one row per record. The two nested value classes are the Gson targets for the two
 * responses. Neither request waits for the other, so either part of the screen may fill first.
 */
package com.elbetra.feature.reportcenter.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.reportcenter.entity.FormDataMainVo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportCenterFlowFragment extends BaseQMUIFragment {


    @BindView(R.id.reportcenter_flow_title_bar)
    CommonTitleBarView mTitleBar;


    @BindView(R.id.report_flow_name)
    TextView flowName;
    @BindView(R.id.report_flow_flow)
    TextView flowFlow;

    @BindView(R.id.reportcenter_flow_list_recyclerView)
    RecyclerView mRvList;

    /**
     * Created empty in initContent and filled only by the history request's success callback.
     */
    private ReportFLowTaskRvAdapter taskRvAdapter;
    /**
     * Read from the arguments in initContent; its fdmId is the key sent in both requests.
     */
    private FormDataMainVo reportVo;

    /**
     * Stores the report in the argument bundle under "reportVo" and pushes a new instance through
     * the calling fragment. A null report is left out, so the key is then absent and reportVo
     * stays null in initContent.
     */
    public static void showReportCenterFlowFragmentPlus(BaseQMUIFragment from, FormDataMainVo reportVo) {
        Bundle bundle = new Bundle();
        if (reportVo != null) {
            bundle.putSerializable("reportVo", reportVo);
        }

        ReportCenterFlowFragment fragment = new ReportCenterFlowFragment();
        fragment.setArguments(bundle);
        from.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflated with a null parent, so the root's XML layout parameters are not resolved
        // against any container here.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.fra_reportcenter_flow, null);

        return rootView;
    }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("流程详情");
        // Without arguments or the key, reportVo stays null, yet both request bodies below call
        // reportVo.getFdmId(), so a report must be passed in.
        if (getArguments() != null && getArguments().containsKey("reportVo")) {
            reportVo = (FormDataMainVo) getArguments().getSerializable("reportVo");
        }
        mTitleBar.setBackClickListener(v -> ReportCenterFlowFragment.super.onBackPressed());
        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Starts with no data; rows appear only after the history request succeeds.
        taskRvAdapter = new ReportFLowTaskRvAdapter(getContext(), null);
        mRvList.setAdapter(taskRvAdapter);

        // The body is {"id": fdmId}; a JSONException is only printed, and the request is still
        // sent.
        JSONObject flowmain = new JSONObject();
        try {
            flowmain.put("id", reportVo.getFdmId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_maintain_flowmain_getByDataId)
                .upJson(flowmain.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object res) {
                        // A response whose string form does not start with "{" is ignored, and the
                        // header views keep their layout text.
                        if (res.toString().startsWith("{")) {
                            try {
                                JSONObject jsonObject = JsonUtil.toJSONObject(res);
                                // The flow definition sits under "entity"; without that key
                                // nothing is changed.
                                if (jsonObject.has("entity")) {
                                    jsonObject = jsonObject.getJSONObject("entity");

                                    Gson gson = new Gson();
                                    // Fields missing from the JSON stay null, and string
                                    // concatenation then shows the text "null" after the label.
                                    FlowSmVo flowSmVo = gson.fromJson(jsonObject.toString(), FlowSmVo.class);

                                    flowName.setText("使用流程: " + flowSmVo.getSmName());
                                    flowFlow.setText("流程节点: " + flowSmVo.getSmNodesDesc());

                                }
                            } catch (Exception e) {
                                // Any parse or mapping error is caught and logged here, leaving
                                // the views untouched.
                                e.printStackTrace();
                                Log.e("tjl", "查询列表失败=" + e.getMessage());
                            }

                        }
                    }

                    // The base callback's error handling runs first, then a short toast is shown.
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(getContext(), "上报失败！");
                    }
                }) {
                });

        // The history query asks for page 1 with a page size of 1000, filtered by shDataId equal
        // to the report's fdmId, so at most the first 1000 records are shown.
        JSONObject params = new JSONObject();

        JSONObject condition = new JSONObject();
        try {
            params.put("pageNumber", 1);
            params.put("pageSize", 1000);
            condition.put("shDataId", reportVo.getFdmId());
            params.put("condition", condition);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        XHttp.post(ServerInfo.SERVER_maintain_flowhistory_list)
                .upJson(params.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object res) {
                        if (res.toString().startsWith("{")) {
                            try {
                                JSONObject jsonObject = JsonUtil.toJSONObject(res);
                                // Records are nested as page.records; if either key is missing,
                                // the list is left as it was.
                                if (jsonObject.has("page")) {
                                    jsonObject = jsonObject.getJSONObject("page");
                                    if (jsonObject.has("records")) {
                                        // res is reassigned to the records array's JSON text so
                                        // Gson can parse it as a List of FlowShVo.
                                        res = jsonObject.getJSONArray("records").toString();
                                        Gson gson = new Gson();
                                        List<FlowShVo> recordVos = gson.fromJson(res.toString(), new TypeToken<List<FlowShVo>>() {
                                        }.getType());
                                        // Clearing first makes each successful response replace
                                        // the list rather than append to it.
                                        taskRvAdapter.clearAll();
                                        taskRvAdapter.addData(recordVos);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("tjl", "查询列表失败=" + e.getMessage());
                            }

                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(getContext(), "上报失败！");
                    }
                }) {
                });

    }


    /**
     * Binds one FlowShVo to each row of item_reportcenter_flow_item.
     */
    public class ReportFLowTaskRvAdapter extends BaseRvAdapter<FlowShVo> {

        public ReportFLowTaskRvAdapter(Context context, List<FlowShVo> data) {
            super(context, R.layout.item_reportcenter_flow_item, data);
        }

        @Override
        public void bindView(CommViewHolder holder, FlowShVo entity) {
            TextView stateView = holder.getView(R.id.report_flow_item_state);
            TextView orderView = holder.getView(R.id.report_flow_order);

            TextView userView = holder.getView(R.id.report_flow_item_user);
            TextView telView = holder.getView(R.id.report_flow_item_tel);
            TextView timeView = holder.getView(R.id.report_flow_item_time);
            TextView noteView = holder.getView(R.id.report_flow_item_note);


            LinearLayout ideaLayout = holder.getView(R.id.report_flow_idea);
            // The block with id report_flow_idea is hidden only when the result is exactly "已提交".
            ideaLayout.setVisibility(entity.getShOpeRes().equals("已提交") ? View.GONE : View.VISIBLE);

            // Rows are numbered from one: index 0 shows "1", and index 4 shows "5".
            orderView.setText("" + (holder.getIndex() + 1));
            // A result of "退回" gives a red badge background and red state text. Every other result
            // uses the default badge and blue text.
            orderView.setBackgroundResource(entity.getShOpeRes().equals("退回") ? R.drawable.bg_radius_30_red : R.drawable.bg_radius_30);

            // The state text is the result, then two spaces, then the node name.
            stateView.setText(entity.getShOpeRes() + "  " + entity.getShNodeName());
            stateView.setTextColor(Color.parseColor(entity.getShOpeRes().equals("退回") ? "#e6351e" : "#0060FF"));

            // A null user, phone or time becomes empty text, while a null note shows "未填写"
            // instead.
            userView.setText(entity.getShOpeUser() != null ? entity.getShOpeUser() : "");
            telView.setText(entity.getShOpeUserPhone() != null ? entity.getShOpeUserPhone() : "");
            timeView.setText(entity.getShCreateTime() != null ? entity.getShCreateTime() : "");
            noteView.setText(entity.getShOpeNote() != null ? entity.getShOpeNote() : "未填写");

        }
    }

    /**
     * Gson target for the "entity" object; only smName and smNodesDesc are read on this screen.
     */
    public class FlowSmVo implements Serializable {
        private String smId;
        private String smName;
        private String smNodesDesc;
        private String smNotes;
        private Integer smFlag;

        public String getSmId() {
            return smId;
        }

        public void setSmId(String smId) {
            this.smId = smId;
        }

        public String getSmName() {
            return smName;
        }

        public void setSmName(String smName) {
            this.smName = smName;
        }

        public String getSmNodesDesc() {
            return smNodesDesc;
        }

        public void setSmNodesDesc(String smNodesDesc) {
            this.smNodesDesc = smNodesDesc;
        }

        public String getSmNotes() {
            return smNotes;
        }

        public void setSmNotes(String smNotes) {
            this.smNotes = smNotes;
        }

        public Integer getSmFlag() {
            return smFlag;
        }

        public void setSmFlag(Integer smFlag) {
            this.smFlag = smFlag;
        }
    }

    /**
     * Gson target for each element of page.records. The adapter reads the node name, result, note,
     * user, phone and creation time.
     */
    public class FlowShVo implements Serializable {
        private String shId;
        private String shNodeName;
        private String shNodeId;
        private String shOpeRes;
        private String shOpeNote;
        private String shOpeUser;
        private String shCreateTime;
        private String shOpeUserPhone;
        private String shDataId;

        public String getShId() {
            return shId;
        }

        public void setShId(String shId) {
            this.shId = shId;
        }

        public String getShNodeName() {
            return shNodeName;
        }

        public void setShNodeName(String shNodeName) {
            this.shNodeName = shNodeName;
        }

        public String getShNodeId() {
            return shNodeId;
        }

        public void setShNodeId(String shNodeId) {
            this.shNodeId = shNodeId;
        }

        public String getShOpeRes() {
            return shOpeRes;
        }

        public void setShOpeRes(String shOpeRes) {
            this.shOpeRes = shOpeRes;
        }

        public String getShOpeNote() {
            return shOpeNote;
        }

        public void setShOpeNote(String shOpeNote) {
            this.shOpeNote = shOpeNote;
        }

        public String getShCreateTime() {
            return shCreateTime;
        }

        public void setShCreateTime(String shCreateTime) {
            this.shCreateTime = shCreateTime;
        }

        public String getShOpeUser() {
            return shOpeUser;
        }

        public void setShOpeUser(String shOpeUser) {
            this.shOpeUser = shOpeUser;
        }

        public String getShOpeUserPhone() {
            return shOpeUserPhone;
        }

        public void setShOpeUserPhone(String shOpeUserPhone) {
            this.shOpeUserPhone = shOpeUserPhone;
        }

        public String getShDataId() {
            return shDataId;
        }

        public void setShDataId(String shDataId) {
            this.shDataId = shDataId;
        }
    }


}

/*
 * Shows a task's safety check history as a vertical timeline. setDiseaseInfoData turns each
 * GljSafetyCheckLog into a display item. The item's title depends on the log type and, for audits,
 * on the audit status. A closing "暂无更多" item is always added at the end. The nested adapter binds
 * each item, hides the rows that have no value, and hides the connector lines at both ends.
 */
package com.elbetra.feature.gljcollect.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.feature.gljcollect.entity.CollectTaskInfo;
import com.elbetra.feature.gljcollect.entity.GljSafetyCheckLog;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SafetyHistoryView extends RelativeLayout {


    private RecyclerView mRvList;
    private DisHisHandleAdapter mAdapter;

    public SafetyHistoryView(Context context) {
        super(context);
        initView(context);
    }

    public SafetyHistoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SafetyHistoryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_safety_collect_history_view, this, true);
        mRvList = findViewById(R.id.safety_handle_his_rv_list);
        mAdapter = new DisHisHandleAdapter(getContext(),null);
        // Vertical scrolling is turned off, so the RecyclerView never scrolls by itself.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRvList.setLayoutManager(linearLayoutManager);
        mRvList.setAdapter(mAdapter);
    }
    /**
     * Clears the old entries first, so repeated calls replace the list instead of adding to it. If
     * the task has no log list, only the closing item is shown.
     */
    public void setDiseaseInfoData( CollectTaskInfo mCollectTaskInfo){

        mAdapter.clearAll();
        List<GljSafetyCheckLog> gljSafetyCheckLogs = mCollectTaskInfo.getGljSafetyCheckLogs();
        List<SafetyHandleHisVo> safetyHandleHisVoList = new ArrayList<>();

        if(gljSafetyCheckLogs!=null){

            gljSafetyCheckLogs.forEach(gljSafetyCheckLog -> {
                SafetyHandleHisVo vo = new SafetyHandleHisVo();
                vo.setTime(gljSafetyCheckLog.getGscTime());
                 Integer gscType = gljSafetyCheckLog.getGscType();
                 String gscUserName=gljSafetyCheckLog.getGscUserName();
                 Integer gscAuditStatus=gljSafetyCheckLog.getGscAuditStatus();
                 String gscContent=gljSafetyCheckLog.getGscContent();
                 // gscType is unboxed for each comparison, so a null type throws a
                 // NullPointerException. A type outside 1 to 7 leaves the title null, but the item
                 // is still added with its time.
                 if(gscType==1){
                     vo.setTitle(gscUserName+"进行了采集");
                 }else if(gscType==2){
                     vo.setTitle(gscUserName+"进行了复核采集");
                 }else if(gscType==3){
                     // Audit level: status 3 or 4 gives 区县, 5 or 6 gives 市州, and any other value
                     // keeps 省级. Statuses 3, 5 and 7 mean 不通过; every other status means 通过.
                     // Example: status 5 shows a 市州 audit that did not pass. A null status throws
                     // when it is unboxed.
                     String auditSuccess="省级";
                     if(gscAuditStatus==3||gscAuditStatus==4){
                         auditSuccess="区县";
                     }
                     if(gscAuditStatus==5||gscAuditStatus==6){
                         auditSuccess="市州";
                     }
                     String auditTxt="通过";
                     if(gscAuditStatus==3||gscAuditStatus==5||gscAuditStatus==7){
                         auditTxt="不通过";
                     }
                     vo.setTitle(gscUserName+"进行了"+auditSuccess+"审核");
                     vo.setAuditOk(auditTxt);
                     vo.setAuditContent(gscContent);
                 }else if(gscType==4){
                     vo.setTitle(gscUserName+"标记为省级已阅");
                 }else if(gscType==5){
                     vo.setTitle(gscUserName+"开展了2022排查：再次重新排查");
                 }else if(gscType==6){
                     vo.setTitle(gscUserName+"开展了2022排查：使用上一年数据,确认本年无新增安全隐患");
                 }else if(gscType==7){
                     vo.setTitle(gscUserName+"开展了2024排查");
                 }
                safetyHandleHisVoList.add(vo);
            });
        }

        // The closing item has no time or audit data, so bindView hides those rows. Because it is
        // always last, its bottom line is hidden.
        SafetyHandleHisVo noMoreVo = new SafetyHandleHisVo();
        noMoreVo.setTitle("暂无更多");
        safetyHandleHisVoList.add(noMoreVo);
        mAdapter.addData(safetyHandleHisVoList);

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public class DisHisHandleAdapter extends BaseRvAdapter<SafetyHandleHisVo> {
        public DisHisHandleAdapter(Context context, List<SafetyHandleHisVo> data) {
            super(context, R.layout.item_glj_stafety_his_handle, data);
        }

        @Override
        public void bindView(CommViewHolder holder, SafetyHandleHisVo itemData) {
            View safetyHandleHisTopLine = holder.getView(R.id.safety_handle_his_top_line);
            View safetyHandleHisBottomLine = holder.getView(R.id.safety_handle_his_bottom_line);
            TextView safetyHandleHisTitleTxt = (TextView) holder.getView(R.id.safety_handle_his_title_txt);
            TextView safetyHandleHisTimeTxt = (TextView) holder.getView(R.id.safety_handle_his_time_txt);
            LinearLayout safetyHandleHisTimeLin = (LinearLayout) holder.getView(R.id.safety_handle_his_time_lin);
            TextView mTxtAuditContent = (TextView) holder.getView(R.id.safety_handle_audit_content_txt);
            LinearLayout mTxtAuditContentLin = (LinearLayout) holder.getView(R.id.safety_handle_audit_content_lin);
            TextView mTxtAuditOk = (TextView) holder.getView(R.id.safety_handle_audit_ok_txt);
            LinearLayout mTxtAuditOkLin = (LinearLayout) holder.getView(R.id.safety_handle_audit_ok_lin);
            safetyHandleHisTitleTxt.setText(itemData.getTitle());
            safetyHandleHisTimeTxt.setText(itemData.getTime());
            mTxtAuditContent.setText(itemData.getAuditContentDes());
            mTxtAuditOk.setText(itemData.getAuditOk());
            safetyHandleHisTimeLin.setVisibility(TextUtils.isEmpty(itemData.getTime()) ? View.GONE : View.VISIBLE);
            mTxtAuditContentLin.setVisibility(TextUtils.isEmpty(itemData.getAuditContentDes()) ? View.GONE : View.VISIBLE);
            mTxtAuditOkLin.setVisibility(TextUtils.isEmpty(itemData.getAuditOk()) ? View.GONE : View.VISIBLE);
            // The result text is blue only for exactly "通过" and red otherwise.
            mTxtAuditOk.setTextColor(
                    mContext.getResources().getColor(TextUtils.equals(itemData.getAuditOk(),"通过")?R.color.text_blue_1:R.color.red_for_text)
            );

            // The top line is hidden on the first item and the bottom line on the last. Example:
            // with two logs there are three items, so item 0 has no top line and item 2 has no
            // bottom line.
            safetyHandleHisTopLine.setVisibility(holder.getIndex() == 0 ? View.INVISIBLE : View.VISIBLE);
            safetyHandleHisBottomLine.setVisibility(holder.getIndex() == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    public class SafetyHandleHisVo {
        private String title;
        private String time;
         private String auditOk;
        private String auditContent;

        public String getAuditOk() {
            return auditOk;
        }

        public void setAuditOk(String auditOk) {
            this.auditOk = auditOk;
        }

        public String getAuditContent() {
            return auditContent;
        }

        /**
         * If auditContent is a JSON object with the 认定结果 key, that value is returned; otherwise
         * the raw text is returned. Null or non-JSON text makes the parse throw, and the exception
         * is caught so the raw value comes back.
         */
        public String getAuditContentDes() {
            try {
                JSONObject jsonObject1 = new JSONObject(auditContent);
                if(jsonObject1.has("认定结果")){
                    return jsonObject1.getString("认定结果");
                }
            }catch (Exception e){
                return  auditContent;
            }

            return auditContent  ;
        }

        public void setAuditContent(String auditContent) {
            this.auditContent = auditContent;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }


}

/*
 * Shows the comment list for a repair task and lets the user add a comment. loadWxRwdVo posts the
 * task id, replaces the rows with the parsed replies and toggles a no-data text. The commit button
 * opens a MinRepCommentDialog for the current task, and when that dialog reports success the list
 * is reloaded. The button does nothing until a task has been loaded.
 */
package com.elbetra.feature.rapairmanage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.rapairmanage.adapter.FlowReplyAdapter;
import com.elbetra.feature.rapairmanage.entity.ReplyVo;
import com.elbetra.feature.rapairmanage.entity.WxRwdVo;
import com.elbetra.patrolchat.R;

import java.util.List;

import org.json.JSONObject;

public class MinRepReplyView extends RelativeLayout {
    private FlowReplyAdapter mFlowReplyAdapter;

    /**
     * Set by loadWxRwdVo; gates the commit button, is handed to the dialog, and lets the response
     * callback drop stale replies.
     */
    private WxRwdVo wxRwdVoX;
    private TextView mTxtNoData;
    private RecyclerView mRvList;
    private TextView mTxtCommit;
    private MinRepCommentDialog mCommentDialog;

    public MinRepReplyView(Context context) {
        super(context);
        initView(context);
    }

    public MinRepReplyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MinRepReplyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_min_rep_reply_view, this, true);

        mTxtNoData = findViewById(R.id.reply_no_data_txt);
        mRvList = findViewById(R.id.reply_his_rv_list);
        mTxtCommit = findViewById(R.id.reply_commit_btn);
        mTxtCommit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // No task loaded yet, so there is nothing to comment on.
                if(wxRwdVoX == null){
                    return;
                }
               // A new dialog is built on each tap.
               MinRepCommentDialog dialog = new MinRepCommentDialog(getContext(),R.style.Custom_share_Dialog);
                dialog.setCommentOkListener(new MinRepCommentDialog.CommentOkListener() {
                    @Override
                    public void doCommentOk() {
                        // Reloads whatever task is current when the comment succeeds, so a newer
                        // task set meanwhile is the one refreshed.
                        loadWxRwdVo(wxRwdVoX);
                    }
                });
               dialog.show();
               dialog.setWxRwdVoX(wxRwdVoX);
            }
        });


        mFlowReplyAdapter = new FlowReplyAdapter(getContext(),null);
        // Vertical scrolling is turned off, so the reply list never scrolls by itself.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRvList.setLayoutManager(linearLayoutManager);
        mRvList.setAdapter(mFlowReplyAdapter);
    }




    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * A null task is ignored. Otherwise posts {"id": rwdId} to the comment list endpoint.
     */
    public void loadWxRwdVo(WxRwdVo wxRwdVo){
        if(wxRwdVo == null){
            return;
        }
        this.wxRwdVoX = wxRwdVo;
        JSONObject jsonObj = new JSONObject();
        try{
            jsonObj.put("id",wxRwdVo.getRwdId());
        }catch (Exception e){
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_maintain_flow_commentList)
                .upJson(jsonObj.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        Log.e("devlog","返回结果="+o.toString());
                        // Drops the reply if loadWxRwdVo was called again with another task before
                        // this one answered.
                        if(wxRwdVoX != wxRwdVo){
                            return;
                        }
                        if(o.toString().startsWith("{")) {
                            try {
                                JSONObject resultJson = JsonUtil.toJSONObject(o);
                                if (resultJson.has("list")) {
                                    // fastjson serialises the result, org.json extracts "list",
                                    // and Gson maps that array to ReplyVo objects.
                                    String resultStr = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(o)).getJSONArray("list").toString();
                                   List<ReplyVo> replyVos = new Gson().fromJson(resultStr,
                                            new TypeToken<List<ReplyVo>>(){}.getType());
                                    // Clearing first keeps only this task's replies.
                                    mFlowReplyAdapter.clearAll();
                                    mFlowReplyAdapter.addData(replyVos);
                                    mTxtNoData.setVisibility(replyVos.size() == 0?VISIBLE:GONE);
                                }
                            }catch (Exception e){
                                // Parse errors are only logged; the previous rows stay.
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                }){});
    }


}

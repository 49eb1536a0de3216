/*
 * Home-screen card of eight inspection and follow-up counters fetched from the server, which opens
 * a web form when tapped. The constructors run initViews to inflate the layout and bind the
 * fields, and the counters keep their layout values until a caller invokes refresh. refresh sends
 * the cached user's organisation id and, on success, writes each integer from the response's count
 * object. A tap builds the form address from the same cached user and starts BaseWebH5Activity.
 */
package com.elbetra.main.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hutool.json.JSONUtil;

import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.h5link.common.BaseWebH5WebViewFragment;
import com.elbetra.feature.h5link.roadnetwork.activity.BaseWebH5Activity;
import com.elbetra.patrolchat.R;

import org.json.JSONObject;

public class HomeServiceCheckStatView extends LinearLayout {
    @BindView(R.id.count_sq_check_tv)
    TextView tvCountSqCheck;
    @BindView(R.id.count_sq_check_problem_tv)
    TextView tvCountProblem;
    @BindView(R.id.count_sq_check_key_problem_tv)
    TextView tvCountKeyProblem;
    @BindView(R.id.count_sq_check_rectified_problem_tv)
    TextView tvCountRectifiedProblem;
    @BindView(R.id.count_sq_check_not_rect_problem_tv)
    TextView tvCountNotRectProblem;
    @BindView(R.id.count_sq_check_rectified_notice_tv)
    TextView tvCountRectified;
    @BindView(R.id.count_sq_check_interview_notice_tv)
    TextView tvCountInterview;
    @BindView(R.id.count_sq_check_notice_tv)
    TextView tvCountNotice;

    public HomeServiceCheckStatView(Context context) {
        super(context);
        initViews(context);
    }

    public HomeServiceCheckStatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public HomeServiceCheckStatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_service_check, this, true);
        // Inflation must come before binding, since ButterKnife throws for a required id it cannot
        // find.
        ButterKnife.bind(this);
        // Any tap on the card that a child does not consume opens the form page.
        setOnClickListener(v -> jump2BaseDataPage(BaseWebH5WebViewFragment.class.getName()));
    }

    /**
     * Each call sends a fresh request; if several are in flight, the last response to arrive sets
     * the counters.
     */
    public void refresh(){
        fwjgCount();
    }

    /**
     * @param clzName 目标Fragment类名，跳转到H5表单页面
     */
    private void jump2BaseDataPage(String clzName){
        // The form address goes into the argument bundle under the url key, next to the fragment
        // class name extra.
        Intent intent = new Intent();
        intent.setClass(getContext(), BaseWebH5Activity.class);
        intent.putExtra("qmui_intent_dst_fragment_name", clzName);
        Bundle bundle = new Bundle();
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        String orgId = null;
        // Unlike the report cards, the organisation is passed as oId; without a user, organisation
        // or id, the value after oId= is left empty.
        if (detailUser != null && detailUser.getOrg() != null && detailUser.getOrg().getoId() != null) {
            orgId = detailUser.getOrg().getoId();
            bundle.putString("url", "http://203.0.113.10:7003/webroot/decision/view/form" +
                    "?op=h5&viewlet=app_home_page/fwjc.frm&oId=" + orgId);
        } else {
            bundle.putString("url", "http://203.0.113.10:7003/webroot/decision/view/form" +
                    "?op=h5&viewlet=app_home_page/fwjc.frm&oId=");
        }
        intent.putExtra("qmui_intent_fragment_arg", bundle);
        getContext().startActivity(intent);
    }


    /**
     * Posts the organisation id to the fwjgCount address held in ServerInfo and fills the eight
     * counters from the reply.
     */
    private void fwjgCount() {
        JSONObject jsonData = new JSONObject();
        try {
            // If no user is cached or it lacks an organisation, this line throws; the exception is
            // printed and an empty JSON object is sent.
            DetailUser detailUser = (DetailUser) ACache.get("UserInfo").getSerializable("detailUser");
            jsonData.put("orgId", detailUser.getOrg().getoId());
        } catch (Exception e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_intelligentscreen_fwjgCount)
                .upJson(jsonData.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object resp) {
                        // Only JSON responses holding a count object update the counters; anything
                        // else leaves them unchanged.
                        if (JSONUtil.isJson(resp.toString())) {
                            cn.hutool.json.JSONObject resultObject = JSONUtil.parseObj(resp);

                            if (resultObject.containsKey("count")) {
                                // Each counter below appends an empty string to its int so that
                                // setText gets a String, because a bare int would be read as a
                                // resource id; absent keys show 0, and a count of 7 shows as 7.
                                cn.hutool.json.JSONObject targetPojo = resultObject.getJSONObject("count");
                                // 服务监督 --- 检查量
                                tvCountSqCheck.setText(targetPojo.getInt("checkCount", 0) + "");
                                // 服务监督 --- 检查发现问题
                                tvCountProblem.setText(targetPojo.getInt("problemCount", 0) + "");
                                // 服务监督 --- 发现重点问题
                                tvCountKeyProblem.setText(targetPojo.getInt("keyProblem", 0) + "");
                                // 服务监督 --- 已整改问题
                                tvCountRectifiedProblem.setText(targetPojo.getInt("endProblem", 0) + "");
                                // 服务监督 --- 未整改问题
                                tvCountNotRectProblem.setText(targetPojo.getInt("notEndProblem", 0) + "");
                                // 服务监督 --- 限期整改通知
                                tvCountRectified.setText(targetPojo.getInt("rectificationCount", 0) + "");
                                // 服务监督 --- 约谈通知
                                tvCountInterview.setText(targetPojo.getInt("interviewCount", 0) + "");
                                // 服务监督 --- 告知函/扣款
                                tvCountNotice.setText(targetPojo.getInt("notificationCount", 0) + "");
                            }
                        }
                    }
                });
    }
}

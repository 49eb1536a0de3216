/*
 * Shows the complaints statistics screen: six counters filled from a server call, plus tiles that
 * open the to-do list, the full list, the list filtered by one of four statuses, or the add form.
 * initContent sets the title and decides from the cached user's department whether the add button
 * shows. onResume then calls reqStatics, so counts are fetched again each time the screen returns
 * to the front, for example after coming back from a list or the add form. The generated binding
 * injects the view fields, so they are usable only between binding and unbind.
 */
package com.elbetra.feature.complaints.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.json.JSONUtil;

import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.baseplus.annotation.RedirectActivity;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.complaints.activity.ComplaintsMainActivity;
import com.elbetra.patrolchat.R;

import org.json.JSONObject;

/**
 * 文件描述：投诉信息统计  碎片
 */
@RedirectActivity(ComplaintsMainActivity.class)
public class ComplaintsMainFragment extends BaseQMUIFragment {

    @BindView(R.id.complaints_project_stat_title_bar)
    CommonTitleBarView mTitleBar;

    // 待我处理，全部数据
    @BindView(R.id.complaints_stat_countTodo_txt)
    TextView mTxtDwcl;
    /**
     * Bound to the dqxm text id, but reqStatics fills it with the 全部数据 count.
     */
    @BindView(R.id.complaints_stat_dqxm_txt)
    TextView mTxtAll;

    @BindView(R.id.complaints_stat_wxf_txt)
    TextView mTxtWxf;

    @BindView(R.id.complaints_stat_jxz_txt)
    TextView mTxJxz;
    @BindView(R.id.complaints_stat_dgd_txt)
    TextView mTxtDgd;
    @BindView(R.id.complaints_stat_ygd_txt)
    TextView mTxtYgd;


    @BindView(R.id.complaints_main_add_tv)
    TextView mTxtAdd;


    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_complaints_main, null);
    }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("投诉信息统计");
        mTitleBar.setOnClickListener((v) -> back());

        // Reads the user saved under key detailUser in the UserInfo cache, with an empty
        // DetailUser as the fallback. The add button shows when the department attribute is 大队 or
        // the org code is one of the five listed codes. TextUtils.equals compares without failing
        // on null, so a missing code simply counts as no match.
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        // 只有大队或以下部门才有 新增 按钮
        mTxtAdd.setVisibility(TextUtils.equals(detailUser.getDept().getoAttribute(), "大队")
                || TextUtils.equals(detailUser.getDept().getOrgCode(), "GGJ_SERVICE_SUPERVISE")
                || TextUtils.equals(detailUser.getDept().getOrgCode(), "GGJ-CWC")
                || TextUtils.equals(detailUser.getDept().getOrgCode(), "GGJ_RUN_MANAGER")
                || TextUtils.equals(detailUser.getDept().getOrgCode(), "GGJ_LAW")
                || TextUtils.equals(detailUser.getDept().getOrgCode(), "GGJ_BUILD_YH")
                ? View.VISIBLE : View.GONE);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume rather than once in initContent, so counts changed on a screen
        // opened from here are shown on return.
        reqStatics();
    }


    private void reqStatics() {
        // Empty JSON object, so the request body sent is just {}.
        JSONObject jsonObject = new JSONObject();

        XHttp.post(ServerInfo.SERVER_roadeva_sqcomplainthandle_staticsCount)
                .upJson(jsonObject.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // The reply can arrive after the fragment has left its activity. Returning
                        // here avoids writing to views that may already be unbound.
                        if (!isAttachedToActivity()) {
                            return;
                        }

                        // A reply whose text is not JSON is ignored, and the counters keep their
                        // previous text.
                        if (JSONUtil.isJson(data.toString())) {
                            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(data);
                            if (jsonObject != null) {
                                // Each count falls back to 0 when its key is missing or not an
                                // integer. For a reply of {"待我处理":3}, this counter shows 3 and the
                                // other five show 0.
                                mTxtDwcl.setText(jsonObject.getInt("待我处理", 0).toString());
                                mTxtAll.setText(jsonObject.getInt("全部数据", 0).toString());

                                mTxtWxf.setText(jsonObject.getInt("未下发", 0).toString());
                                mTxJxz.setText(jsonObject.getInt("进行中", 0).toString());

                                mTxtDgd.setText(jsonObject.getInt("待归档", 0).toString());
                                mTxtYgd.setText(jsonObject.getInt("已归档", 0).toString());
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Error handling is left to the subscriber base class, and the counters
                        // are not reset.
                        super.onError(e);
                    }
                });
    }


    @OnClick({R.id.complaints_stat_countTodo_ll,
            R.id.complaints_stat_all_ll,
            R.id.complaints_stat_wxf_lin,
            R.id.complaints_stat_jxz_lin,
            R.id.complaints_stat_dgd_lin,
            R.id.complaints_stat_ygd_lin,
            R.id.complaints_main_add_tv,
    })
    public void onBtnClick(View view) {
        // The to-do tile opens its own fragment and the all-data tile opens the list with no
        // status. The four status tiles pass 1 to 4 in the order 未下发, 进行中, 待归档, 已归档. An id outside
        // these cases does nothing.
        switch (view.getId()) {
            //待我处理
            case R.id.complaints_stat_countTodo_ll:
                ComplaintsTodoFragment.showComplaintsTodoFragment(ComplaintsMainFragment.this);
                break;
            //全部数据
            case R.id.complaints_stat_all_ll:
                ComplaintsListFragment.showComplaintsListFragment(ComplaintsMainFragment.this);
                break;

            //未下发
            case R.id.complaints_stat_wxf_lin:
                ComplaintsListFragment.showComplaintsListFragment(ComplaintsMainFragment.this, 1);
                break;

            //进行中
            case R.id.complaints_stat_jxz_lin:
                ComplaintsListFragment.showComplaintsListFragment(ComplaintsMainFragment.this, 2);
                break;

            //待归档
            case R.id.complaints_stat_dgd_lin:
                ComplaintsListFragment.showComplaintsListFragment(ComplaintsMainFragment.this, 3);
                break;
            //已归档
            case R.id.complaints_stat_ygd_lin:
                ComplaintsListFragment.showComplaintsListFragment(ComplaintsMainFragment.this, 4);
                break;
            //新增
            case R.id.complaints_main_add_tv:
                ComplaintsAddFragment.showComplaintsAddFragment(ComplaintsMainFragment.this);
                break;
        }
    }
}

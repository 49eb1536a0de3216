/*
 * Runs a statistics home screen for safety collection tasks, with collected, uncollected, review
 * and offline counts, three scrolling notice bars, and entries to task lists and to task creation.
 * initContent wires the title bar, pull-to-refresh and the click handlers once. Each onResume
 * shows a loading dialog and calls loadStatCount, and pull-to-refresh calls it again.
 * loadStatCount counts locally stored tasks on an IO thread and posts two stats requests; the 2025
 * response fills the count views, stores two audit counts and calls reRoll so the third marquee
 * shows them. The binding field is shared by all these asynchronous callbacks, is set to null in
 * onDestroy, and is checked by each callback that touches views.
 */
package com.elbetra.feature.gljcollect.fragment;

import android.os.Bundle;
import android.view.View;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.lang.UUID;
import cn.hutool.core.text.StrBuilder;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.baseplus.annotation.RedirectActivity;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.gljcollect.activity.SafetyCollectMainFragmentActivity;
import com.elbetra.feature.gljcollect.entity.CollectTaskInfo;
import com.elbetra.feature.gljcollect.entity.SafetyTaskStatVo;
import com.elbetra.feature.gljcollect.fragment.collect2025sj.SafetyCollect2025SjFragment;
import com.elbetra.feature.gljcollect.fragment.collect2025sj.SafetyCollect2025SjListFragment;
import com.elbetra.feature.gljcollect.fragment.review2024.SafetyReview2024ListFragment;
import com.elbetra.feature.gljcollect.view.CreateTaskDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.patrolchat.databinding.FraSafetyCollectMainBinding;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@RedirectActivity(SafetyCollectMainFragmentActivity.class)
public class SafetyCollectMainFragmentPlus extends BaseQMUIFragment {

    FraSafetyCollectMainBinding binding;
    /**
     * Replaced with a new dialog on every onResume. The callbacks of the 2025 stats request
     * dismiss it.
     */
    private QMUITipDialog tipDialog;
    /**
     * These two fields hold the audit counts from the latest successful 2025 stats response and
     * stay 0 until one arrives. The third marquee reads them when its delayed task runs.
     */
    private int ycjNotPassAudit=0;
    private int ycj_pass_audit=0;

    @Override
    protected View onCreateViewPlus() {
        binding = FraSafetyCollectMainBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs before loadStatCount returns, so the third marquee shows the counts of the previous
        // response (0 and 0 on the first show) until the response calls reRoll again.
        reRoll();

        // Shown before the request starts, so the loading state covers the whole round trip of
        // loadStatCount.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();
        loadStatCount();
    }

    @Override
    protected void initContent() {
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
        binding.refreshLayout.setEnableOverScrollDrag(true);//是否启用越界拖动
        binding.mTitleBarView.setTitle("安全隐患排查");
        binding.mTitleBarView.setBackClickListener(view -> onBackPressed());
        // Reads the cached user under key detailUser and falls back to an empty DetailUser when
        // nothing is stored. The create-task handler below reads this user's org for area fields.
        DetailUser serializable = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        serializable.getOrg();
        // The right-hand title text opens the nearby-task screen inside this fragment stack.
        binding.mTitleBarView.setRightTxt("附近的任务", getResources().getColor(R.color.colorAccent), view -> {
            startFragment(new SafetyCollectNearbyTaskFragment());
        });
        // A pull reloads the offline count and both stats requests. The spinner stops only through
        // finishRefresh in the 2025 request's callbacks.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadStatCount();
        });

        // Starts the marquees as soon as the views exist, while both audit counts are still 0.
        reRoll();

        // The has and not rows open the same list screen, passing 1 and 0 respectively, and the
        // review rows below follow the same pattern.
        binding.safetyStat2024zgfsHasLin.setOnClickListener(view -> {
            SafetyCollect2025SjListFragment.showSafetyCollectListFragmentPlus(this,1);
        });

        binding.safetyStat2024zgfsNotLin.setOnClickListener(view -> {
            SafetyCollect2025SjListFragment.showSafetyCollectListFragmentPlus(this,0);
        });

        // The offline list is opened with null as its second argument.
        binding.offlineNeedLin.setOnClickListener(view -> {
            SafetyCollectOfflineListFragment.showSafetyCollectOfflineListFragment(this,null);
        });

        binding.reviewHasLin.setOnClickListener(view -> {
            SafetyReview2024ListFragment.showSafetyCollectListFragmentPlus(this,1);
        });

        binding.reviewNotLin.setOnClickListener(view -> {
            SafetyReview2024ListFragment.showSafetyCollectListFragmentPlus(this,0);
        });

        // The dialog hands back a chosen road. A new CollectTaskInfo is then built with a random
        // UUID as ctId, the road name, the cached user's org area and the current time in
        // yyyy-MM-dd HH:mm:ss. The task then opens in the collect screen with isCreateTask set to
        // true.
        binding.createCollect.setOnClickListener(view -> {
            CreateTaskDialog createTaskDialog = new CreateTaskDialog(requireContext(), R.style.Custom_share_Dialog);
            createTaskDialog.setOnUserClickListener( road -> {
                CollectTaskInfo e = new CollectTaskInfo();
                e.setCtId(UUID.randomUUID().toString());
                e.setrName(road.getrName());
                // The area code and the city and county names come from the org of the user read
                // in initContent, so a new task is placed in that user's area while the province
                // is fixed.
                String areacode =  serializable.getOrg().getoAreaCode();
                String cityName =  serializable.getOrg().getCityName();
                String countyName =  serializable.getOrg().getCountyName();

                e.setAreaCode(areacode);
                e.setProvinceName("四川省");
                e.setCityName(cityName);
                e.setAreaName(countyName);
                e.setCtCreateTime(DateUtil.format(DateUtil.date(),"yyyy-MM-dd HH:mm:ss"));
                // This is the same data version that the first stats request counts, so tasks
                // created here fall under that request's figures.
                e.setDataVersion("2025shengju");
                Bundle bundle = new Bundle();
                bundle.putBoolean("isCreateTask",true);
                SafetyCollect2025SjFragment.showSafetyCollectFragment(this,bundle,e,null);
                createTaskDialog.dismiss();
            });
            createTaskDialog.show();
        });
    }

    /**
     * Counts every locally stored CollectTaskInfo row on an IO thread and shows the number on the
     * main thread. A null list or any exception yields 0, so the view shows 0 instead of failing.
     */
    private void  getOfflineCount () {
        Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
            try {
                List<CollectTaskInfo> all = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CollectTaskInfo.class).queryAll();
                emitter.onNext(all != null ? all.size() : 0);
            } catch (Exception ex) {
                ex.printStackTrace();
                emitter.onNext(0);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> {
                    // The binding check covers a fragment destroyed while the query ran, because
                    // onDestroy sets binding to null.
                    if (count != null && binding != null && binding.offlineNeedTv != null) {
                        binding.offlineNeedTv.setText(count+"");
                    }
                });
    }


    /**
     * Fires the offline count and two server requests without waiting for any of them, so their
     * results can arrive in any order. Only the first request touches the stats views, the refresh
     * spinner and the dialog.
     */
    private void loadStatCount() {
        getOfflineCount();

        // The request body is {"dataVersionList":["2025shengju"]}. The key is a non-null string,
        // so put cannot hit the JSONException path here.
        JSONObject jsonObject1 = new JSONObject();
        try {
            JSONArray dataVersionList = new JSONArray();
            dataVersionList.put("2025shengju");
            jsonObject1.put("dataVersionList", dataVersionList);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        XHttp.<Object> post(ServerInfo.SERVER_roadcheck_safetyCollect_countStat)
                .upJson(jsonObject1.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object model) {
                        // Every UI step in this branch needs a live binding and a JSON body; if
                        // either check fails, this callback updates nothing.
                        if (binding != null && JSONUtil.isJson(model.toString())) {
                            if (binding.refreshLayout != null) {
                                binding.refreshLayout.finishRefresh(true);
                            }
                            if (tipDialog != null && tipDialog.isShowing()) {
                                tipDialog.dismiss();
                            }
                            Gson gson = new Gson();
                            // model is turned back into text and parsed with Gson; all the counts
                            // below come from its status-count object.
                            SafetyTaskStatVo safetyTaskStatVo = gson.fromJson(model.toString(), SafetyTaskStatVo.class);
                            // Appending "" turns each count into a String. For example, 12 becomes
                            // "12", which setText shows as text; a bare int would be read as a
                            // string resource id.
                            binding.mTxt2024ZgfsHas.setText(safetyTaskStatVo.getStatusCount().getYcj_count() + "");
                            binding.mTxt2024ZgfsNot.setText(safetyTaskStatVo.getStatusCount().getWcj_count() + "");
                           // Stored here and shown by the third marquee through the reRoll below.
                           ycjNotPassAudit= safetyTaskStatVo.getStatusCount().getYcj_not_pass_audit();
                           ycj_pass_audit = safetyTaskStatVo.getStatusCount().getYcj_pass_audit();
                           reRoll();
                            // The review has and not counts feed the two review rows, which open
                            // SafetyReview2024ListFragment with 1 and 0.
                            binding.reviewHasTv.setText(safetyTaskStatVo.getStatusCount().getYcj_review_has() + "");
                            binding.reviewNotTv.setText(safetyTaskStatVo.getStatusCount().getYcj_review_not() + "");
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // On failure the spinner ends with a failed state and the dialog is
                        // closed, so a failed load does not leave the loading overlay on screen.
                        // The views keep their previous values.
                        MyToastUtil.showShort(getContext(), "加载统计信息失败");
                        if (binding != null && binding.refreshLayout != null) {
                            binding.refreshLayout.finishRefresh(false);
                        }
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }
                });
        //2021数据统计

        JSONObject jsonObject2 = new JSONObject();
        // The second body asks for versions 2021, lsznewdata and ncgp with isLockStatus set to 1,
        // and it goes to the same countStat endpoint as the first request.
        try {
            JSONArray dataVersionList = new JSONArray();
            dataVersionList.put("2021");
            dataVersionList.put("lsznewdata");
            dataVersionList.put("ncgp");
            jsonObject2.put("dataVersionList", dataVersionList);
            jsonObject2.put("isLockStatus", 1);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        XHttp.<Object> post(ServerInfo.SERVER_roadcheck_safetyCollect_countStat)
                .upJson(jsonObject2.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object model) {
                        if (JSONUtil.isJson(model.toString())) {
                            Gson gson = new Gson();
                            SafetyTaskStatVo safetyTaskStatVo = gson.fromJson(model.toString(), SafetyTaskStatVo.class);
                        }
                    }
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                });
    }



    //刷新公告栏

    public void reRoll(){

        // Each marquee is filled 200 ms later on the UI thread, and the binding and view are checked
        // again when that runs.
        if (binding.mNoticeMarqueeView1!=null){
            // Each of the first two marquees shows one fixed sentence repeated five times with
            // trailing spaces, which gives a long rolling string.
            binding.mNoticeMarqueeView1.postDelayed(() -> {
                if (binding != null && binding.mNoticeMarqueeView1!=null) {
                    StrBuilder noticeStrBuilder = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        noticeStrBuilder.append("注：已安装安防设施的路线长度" + "         ");
                    }
                    // Clearing before adding makes repeated reRoll calls, from initContent,
                    // onResume and each stats response, replace the text instead of stacking
                    // copies.
                    binding.mNoticeMarqueeView1.clear();
                    binding.mNoticeMarqueeView1.addDisplayString(noticeStrBuilder.toString());
                    binding.mNoticeMarqueeView1.startRoll();
                }
            }, 200);
        }

        if (binding.mNoticeMarqueeView2!=null){
            binding.mNoticeMarqueeView2.postDelayed(() -> {
                if (binding != null && binding.mNoticeMarqueeView2!=null) {
                    StrBuilder noticeStrBuilder = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        noticeStrBuilder.append("注：适用于无网络或网络条件差的地方采集" + "        ");
                    }
                    binding.mNoticeMarqueeView2.clear();
                    binding.mNoticeMarqueeView2.addDisplayString(noticeStrBuilder.toString());
                    binding.mNoticeMarqueeView2.startRoll();
                }
            }, 200);
        }

        // reRoll reads binding directly before anything is posted, so it may only be called while
        // binding is set. Unlike the first two marquees, this one is not null-checked before
        // posting.
        binding.mNoticeMarqueeView3.postDelayed(() -> {
            if (binding == null) {
                return;
            }
            StrBuilder noticeStrBuilder = new StrBuilder();
            for (int i = 0; i < 5; i++) {
                // The counts are read when the runnable fires, not when reRoll is called. For
                // example, with 3 not passed and 7 passed, each of the five segments reads
                // 未通过:3条，已通过:7条 followed by eight spaces.
                noticeStrBuilder.append("未通过:"+ycjNotPassAudit+"条，已通过:"+ycj_pass_audit+"条" + "        ");
            }

            binding.mNoticeMarqueeView3.clear();
            binding.mNoticeMarqueeView3.addDisplayString(noticeStrBuilder.toString());

            //开启滚动
            binding.mNoticeMarqueeView3.startRoll();
        }, 200);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Setting binding to null lets late callbacks, such as the offline count, the stats
        // responses and the delayed marquee runnables, see that the screen is gone and skip their
        // view updates.
        binding = null;
    }
}

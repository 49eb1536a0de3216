/*
 * Shows the device-check home page: a local count of records with updateFlag below 9, a server
 * total, and entries to the pending list, a new check and the checked list. onResume and
 * pull-to-refresh both call loadStatCount. It starts the local count on an io thread and a POST
 * for the server total in parallel. Only the POST callbacks end the refresh animation and close
 * the loading dialog opened by onResume, so the dialog can close before the local count arrives.
 */
package com.elbetra.feature.gljdevicecheck.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.json.JSONUtil;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.elbetra.base.datasync.DataBaseSyncDownUtils;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.baseplus.annotation.RedirectActivity;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.gljdevicecheck.activity.DeviceCheckMainFragmentActivity;
import com.elbetra.feature.gljdevicecheck.entity.GljDeviceCheck;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;

@RedirectActivity(DeviceCheckMainFragmentActivity.class)
public class DeviceCheckMainFragment extends BaseQMUIFragment {

    @BindView(R.id.device_check_stat_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.device_check_stat_msq_dsc_tv)
    TextView mTxtMsqDsc;
    @BindView(R.id.device_check_stat_msq_dsc_lin)
    LinearLayout mLinMsqDsc;
    @BindView(R.id.device_check_stat_msq_ypc_tv)
    TextView mTxtMsqYpc;
    @BindView(R.id.device_check_stat_msq_ypc_lin)
    LinearLayout mLinMsqYpc;
    @BindView(R.id.device_check_stat_msq_start_check_btn)
    QMUIRoundButton mBtnMsqStartCheck;
    @BindView(R.id.device_check_main_refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Replaced on each resume and read by the POST callbacks to close it.
     */
    private QMUITipDialog tipDialog;


    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_device_check_main, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume shows a loading dialog and reloads both counts, so returning from the
        // pending list or an upload refreshes the numbers. The network callbacks, or the next
        // resume, dismiss this dialog.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();
        loadStatCount();
    }

    @Override
    protected void initContent() {
        refreshLayout.setEnableRefresh(true);
        ClassicsHeader classicsHeader = new ClassicsHeader(getContext());
        refreshLayout.setRefreshHeader(classicsHeader);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);
        //初始化统计标题
        mTitleBarView.setTitle("应急力量排查");
        mTitleBarView.setBackClickListener(view -> {
            onBackPressed();
        });
        // A pull calls loadStatCount, whose request callbacks end the animation as success or
        // failure.
        refreshLayout.setOnRefreshListener(p -> loadStatCount());
    }

    @OnClick({R.id.device_check_stat_msq_dsc_lin,
            R.id.device_check_stat_msq_start_check_btn,
            R.id.device_check_stat_msq_ypc_lin})
    public void onViewClicked(View view) {
        // One handler serves the three clickable views, told apart by view id.
        switch (view.getId()) {
            case R.id.device_check_stat_msq_dsc_lin:
                DeviceCheckLocalCacheFragment.showYhxcLocalCacheActivity(this);
                break;
            case R.id.device_check_stat_msq_start_check_btn:
                // isDownFlag is a static flag on DataBaseSyncDownUtils; while it is true the check
                // page is not opened and the user is told to wait.
                if (DataBaseSyncDownUtils.isDownFlag) {
                    MyToastUtil.showShort(getContext(), "当前正在加载基础数据，请等待基础数据加载完毕再进行巡查！");
                    return;
                }
                DeviceCollectMainFragment.showDeviceCollectMainFragment(this);
                break;
            case R.id.device_check_stat_msq_ypc_lin:
                DeviceCheckListFragment.showSafetyCollectListFragmentPlus(this);
                break;
            default:
                break;
        }
    }

    /**
     * Counts local records with updateFlag below 9, the same filter as the pending list, so the
     * number matches that page's rows; with flags 0, 9, 2 and 10 it shows 2.
     */
    private void getDscCount() {
        Observable.create((ObservableOnSubscribe<Integer>) e -> {
            try {
                List<GljDeviceCheck> allData = ZonwiteamDbDataBaseRepository.getInstance()
                        .getDataBase(GljDeviceCheck.class)
                        .queryAll();
                allData = allData.stream().filter(p -> p.getUpdateFlag() < 9).collect(Collectors.toList());
                // A query or filter exception is caught and reported as 0, so the label shows 0
                // instead of an error.
                e.onNext(allData != null ? allData.size() : 0);
            } catch (Exception ex) {
                ex.printStackTrace();
                e.onNext(0);
            }

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(i -> {
                    if (i != null) {
                        // The view can be unbound before the io work returns, so the label is set
                        // only while it still exists.
                        if (mTxtMsqDsc != null) {
                            mTxtMsqDsc.setText("" + i);
                        }
                    }
                });
    }

    /**
     * 加载统计数量
     */
    private void loadStatCount() {
        // The local count runs on its own; the request below does not wait for it.
        getDscCount();
        // The request body is an empty JSON object, sent as {}.
        JSONObject json = new JSONObject();
        PostRequest reqLsit = XHttp.post(ServerInfo.SERVER_gljdevicecheck_staticsCount)
                .upJson(json.toString());
        reqLsit.execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // If the response is not JSON text, the server label keeps its old value,
                        // but the refresh and dialog still end.
                        if (JSONUtil.isJson(data.toString())) {
                            cn.hutool.json.JSONObject temp = JSONUtil.parseObj(data);
                            // A missing total reads as 0 through the default argument.
                            Integer total = temp.getInt("total", 0);
                            if (mTxtMsqYpc != null) {
                                mTxtMsqYpc.setText(total.toString());
                            }
                        }
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh(true);
                        }
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (refreshLayout != null) {
                            // A failed request ends the pull as failed and closes the dialog, and
                            // the previous server count stays on screen.
                            refreshLayout.finishRefresh(false);
                        }
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }
                });

    }
}

/*
 * Shows a dashboard of ConicalBarrel counts and lets the user scan a QR code to open one record's
 * details. At start the refresh layout calls loadData. loadData sends a paged request filtered by
 * the cached user's org and also fetches the full record list. From that list it fills five text
 * views with the total, online, offline, normal-power and alert-power counts. A scan started from
 * the title bar returns as an ActivityResultEvent; its text goes to getCbInfo, which fetches one
 * record and hands it to showCbInfoDialog. View fields are null once unbound, so the async
 * callbacks check them before touching the UI.
 */
package com.elbetra.feature.conicalbarrel.fragment;

import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.baseplus.annotation.RedirectActivity;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.conicalbarrel.activity.ConicalBarrelMainFragmentActivity;
import com.elbetra.feature.conicalbarrel.entity.ConicalBarrel;
import com.elbetra.feature.conicalbarrel.entity.ConicalBarrelListBean;
import com.elbetra.feature.conicalbarrel.view.CbInfoDialogPlus;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

@RedirectActivity(ConicalBarrelMainFragmentActivity.class)
public class ConicalBarrelMainFragmentBack extends BaseQMUIFragment {

    /**
     * Request code shared by the scan launched in initContent and the check in onEventMainThread;
     * changing one without the other drops every scan result.
     */
    public static final int REQUEST_CODE_SCAN_ZNLZ = 1001;

    @BindView(R.id.cb_main_title_bar)
    CommonTitleBarView titleBarView;
    @BindView(R.id.cb_main_list_refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.znlz_total_count_txt)
    TextView mTxtTotalCount;
    @BindView(R.id.znlzzx_count_txt)
    TextView mTxtOnlineCount;
    @BindView(R.id.znlzlx_count_txt)
    TextView mTxtOfflineCount;
    @BindView(R.id.znlz_powwer_normal_count_txt)
    TextView mTxtPowerNormalCount;
    @BindView(R.id.znlz_powwer_alert_count_txt)
    TextView mTxtPowerAlertCount;

    @BindView(R.id.cb_main_re_1)
    RelativeLayout mRootRe1;
    @BindView(R.id.cb_main_re_2)
    RelativeLayout mRootRe2;
    @BindView(R.id.cb_main_re_3)
    RelativeLayout mRootRe3;
    @BindView(R.id.cb_main_lin_4)
    LinearLayout mRootLin4;

    /**
     * Loading indicator for getCbInfo; rebuilt on each call and dismissed on both the success and
     * the error path.
     */
    private QMUITipDialog tipDialog;
    /**
     * Created on first use and reused for every later scan result.
     */
    private CbInfoDialogPlus infoDialog;

    @Override
    protected View onCreateViewPlus() {
        // Inflated with a null parent, so the root view's XML layout params are not applied at
        // this point.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_cb_main, null);
    }

    @Override
    protected void initContent() {
        titleBarView.setTitle("智能路锥管理");
        titleBarView.setBackClickListener(v -> onBackPressed());
        titleBarView.setRightImg(R.drawable.icon_qr_code_scan_svg, v -> {
            // Results for this request code are handled in onEventMainThread.
            ScanUtil.startScan(getLifecycleActivity(), REQUEST_CODE_SCAN_ZNLZ, new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(0).create());
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setOnRefreshListener(refreshLayout -> loadData(true));
        // Load more is disabled and loadData is only called from the refresh listener with true,
        // so the finishLoadMore branch in onError is not reached from here.
        refreshLayout.setEnableLoadMore(false);
        // Starts the refresh after 50 ms, which invokes the listener above and so runs the first
        // loadData(true).
        refreshLayout.autoRefresh(50);

        // All four summary areas open the same list fragment with no arguments, so the list shown
        // does not depend on which area was tapped.
        mRootRe1.setOnClickListener(v -> {
            startFragment(new ConicalBarrelListFragmentBack());
        });

        mRootRe2.setOnClickListener(v -> {
            startFragment(new ConicalBarrelListFragmentBack());
        });

        mRootRe3.setOnClickListener(v -> {
            startFragment(new ConicalBarrelListFragmentBack());
        });

        mRootLin4.setOnClickListener(v -> {
            startFragment(new ConicalBarrelListFragmentBack());
        });

    }

    /**
     * Sends two independent requests. Only the second fills the counts and finishes the refresh,
     * so the pull-to-refresh state follows that request alone; isRefresh picks which finish call
     * the callbacks make.
     */
    private void loadData(boolean isRefresh) {
        // Null once the views are unbound, meaning there is no screen left to refresh.
        if (refreshLayout == null) {
            return;
        }

        JSONObject jsonObjectParam = new JSONObject();

        JSONObject jsonObjectCon = new JSONObject();
        try {
            jsonObjectParam.put("pageNumber", 1);
            // Page 1 with size 1000 asks for the whole set in one page.
            jsonObjectParam.put("pageSize", 1000);

            // The second argument is the value returned when nothing is cached under the key; if
            // there is no org, condition is sent as an empty object.
            DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
            if (detailUser != null && detailUser.getOrg() != null) {
                jsonObjectCon.put("orgId", detailUser.getOrg().getoId());
            }
            jsonObjectParam.put("condition", jsonObjectCon);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_maintain_maintainjsz_list)
                .upJson(jsonObjectParam.toString())
                .execute(Object.class)
                .subscribeWith(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        // The reply only gets a format check here; the success toast shows whether
                        // or not the body is JSON or holds a list.
                        if (JSONUtil.isJson(o.toString())) {
                            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(o);
                            boolean flag = jsonObject.containsKey("list");
                            if (flag) {
                                JSONArray array = jsonObject.getJSONArray("list");
                                Gson gson = new Gson();
                            }

                        }
                        MyToastUtil.showShort(getContext(), "请求成功");
                    }
                });

        // keepJson(true) hands back the raw body as a String, which Gson parses below.
        XHttp.get(ServerInfo.SERVER_Conical_Barrel_List)
                .keepJson(true)
                .execute(String.class)
                .subscribeWith(new TipRequestSubscriber<String>() {
                    @Override
                    protected void onSuccess(String jsonStr) {
                        // A null mTxtTotalCount means the views were unbound while the request
                        // ran; that case and a non-JSON body both end the refresh as failed.
                        if (mTxtTotalCount == null || !JSONUtil.isJson(jsonStr)) {
                            MyToastUtil.showShort(getContext(), "加载失败，返回数据格式异常");
                            if (isRefresh && refreshLayout != null) {
                                refreshLayout.finishRefresh(50, false, false);
                            }
                            return;
                        }
                        Gson gson = new Gson();
                        ConicalBarrelListBean bean = gson.fromJson(jsonStr, ConicalBarrelListBean.class);
                        // A null list leaves the previous counts on screen but still finishes the
                        // refresh as a success.
                        List<ConicalBarrel> list = bean.getStclist();
                        if(list != null){
                            int total = list.size();
                            // Status above 0 counts as online, and null or 0 as offline. Example:
                            // statuses 2, 0, null, 1 give total 4, online 2, offline 2.
                            long onlineCount = list.stream()
                                    .filter(conicalBarrel -> conicalBarrel.getStatus() != null && conicalBarrel.getStatus() > 0)
                                    .count();
                            long offlineCount = list.stream()
                                    .filter(conicalBarrel -> conicalBarrel.getStatus() == null ||conicalBarrel.getStatus() == 0)
                                    .count();

                            // Power levels are split by value: null and 0 fall in neither count,
                            // values other than 0 and 1 count as normal, and non-zero values at or
                            // below 1 count as alert. Example: levels null, 0, 1, 3 give normal 1
                            // and alert 1.
                            long powerCount = list.stream()
                                    .filter(f -> f.getGs_powerlevel() != null && f.getGs_powerlevel() != 0 && f.getGs_powerlevel() != 1)
                                    .count();

                            long warningNumber = list.stream()
                                    .filter(f -> f.getGs_powerlevel() != null && f.getGs_powerlevel() != 0 && f.getGs_powerlevel() <=1)
                                    .count();

                            // Counts are turned into strings because setText with a bare int would
                            // be read as a resource id.
                            mTxtTotalCount.setText(total + "");
                            mTxtOnlineCount.setText(onlineCount + "");
                            mTxtOfflineCount.setText(offlineCount + "");
                            mTxtPowerNormalCount.setText(powerCount + "");
                            mTxtPowerAlertCount.setText(warningNumber + "");
                        }
                        if (isRefresh) {
                            // refreshLayout needs no null check here: mTxtTotalCount passed its
                            // check above, and the two views are bound and cleared together.
                            refreshLayout.finishRefresh(200, true, false);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        Log.d("tjl", "请求失败" + e.getDisplayMessage());
                        // Guards against the views having been unbound before the error arrived.
                        if (refreshLayout == null) {
                            return;
                        }
                        if (isRefresh) {
                            refreshLayout.finishRefresh(50, false, false);
                        } else {
                            refreshLayout.finishLoadMore(50, false, false);
                        }
                    }
                });
    }

    /**
     * Receives activity results posted on the event bus; only the scan request code is handled,
     * and any other code is ignored.
     */
    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {
        if (event.getRequestCode() == REQUEST_CODE_SCAN_ZNLZ) {
            // The scanner's HmsScan arrives under this extra key; a different object or an empty
            // value is dropped without any message.
            Parcelable scanObj = event.getData().getParcelableExtra("SCAN_RESULT");
            Log.e("tjl", "HmsCan = " + scanObj);
            if (scanObj instanceof HmsScan) {
                if (!TextUtils.isEmpty(((HmsScan) scanObj).getOriginalValue())) {
                    HmsScan obj = (HmsScan) scanObj;
                    String scanString = obj.getOriginalValue();
                    Log.d("tjl", "扫描出来字符串=" + scanString);
                    if (TextUtils.isEmpty(scanString)) {
                        MyToastUtil.showShort(getContext(), "未获取到二维码信息，请重试！");
                    } else {
                        // The scanned text is used as the record id in the detail request.
                        getCbInfo(scanString);
                    }
                }
            }
        }
    }

    /**
     * Shows a loading dialog, fetches the record for the scanned id and opens its info dialog.
     * Example: scanning ABC requests SERVER_Conical_Barrel_List + "/ABC".
     */
    private void getCbInfo(String cbIdStr) {
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();

        XHttp.get(ServerInfo.SERVER_Conical_Barrel_List + "/" + cbIdStr)
                .keepJson(true)
                .execute(String.class)
                .subscribeWith(new TipRequestSubscriber<String>() {
                    @Override
                    protected void onSuccess(String jsonStr) {
                        // The detail reply is read with the same bean as the list, so the record
                        // must sit in stclist; only its first entry is shown, and an empty list is
                        // reported as a bad QR code.
                        if (mTxtTotalCount != null && JSONUtil.isJson(jsonStr)) {
                            Gson gson = new Gson();
                            ConicalBarrelListBean bean = gson.fromJson(jsonStr, ConicalBarrelListBean.class);
                            List<ConicalBarrel> list = bean.getStclist();
                            if (list != null && list.size() > 0) {
                                ConicalBarrel cb = list.get(0);
                                showCbInfoDialog(cb);
                            } else {
                                MyToastUtil.showShort(getContext(), "数据查询失败，请检查二维码是否正确");
                            }
                        } else {
                            MyToastUtil.showShort(getContext(), "加载失败，返回数据格式异常");
                        }
                        // Runs after whichever branch above ran, so the loading dialog is closed
                        // once a reply arrives.
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        Log.d("tjl", "请求失败" + e.getDisplayMessage());
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }
                });
    }

    private void showCbInfoDialog(ConicalBarrel conicalBarrel) {
        // Created lazily so one dialog instance serves every scan; the new record and this
        // fragment are set on it before each show.
        if (infoDialog == null) {
            infoDialog = new CbInfoDialogPlus(getContext(), R.style.Custom_share_Dialog_bg_transparent);// 创建Dialog并设置样式主题
        }
        infoDialog.setGljProjectVo(conicalBarrel, this);
        infoDialog.show();
        infoDialog.setOnDismissListener(dialog -> {
        });
    }
}

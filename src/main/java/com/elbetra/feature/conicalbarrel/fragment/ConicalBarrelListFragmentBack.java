/*
 * Shows a screen that pairs a map view with a draggable bottom sheet listing cone devices fetched
 * from the server. initContent sets up the title bar, sizes the sheet in initScroll and creates
 * the adapter in initRvList. Then initData requests the list, fills the adapter with a leading
 * placeholder row and hands the real devices to the map for markers. Tapping a row opens the map's
 * info dialog for that device, and so does scanning a code whose text getCbInfo looks up. The map
 * view's lifecycle calls follow the fragment's own, and both requests share the tipDialog field.
 */
package com.elbetra.feature.conicalbarrel.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.GetRequest;
import com.xuexiang.xutil.display.ScreenUtils;
import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.conicalbarrel.entity.ConicalBarrel;
import com.elbetra.feature.conicalbarrel.entity.ConicalBarrelListBean;
import com.elbetra.feature.conicalbarrel.view.CbMapViewPlus;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.PxUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public
class ConicalBarrelListFragmentBack extends BaseQMUIFragment {
    /**
     * Each view field below is filled by resource id through the matching ViewBinding class, so
     * the fields are non-null only between binding and unbinding.
     */
    @BindView(R.id.title_bar)
    CommonTitleBarView titleBarView;
    @BindView(R.id.cb_list_map_view)
    CbMapViewPlus diseaseStatMapview;
    @BindView(R.id.project_scroll_down_layout)
    ScrollLayout mScrollLayout;
    @BindView(R.id.glj_rv_list)
    RecyclerView mRvList;
    @BindView(R.id.cb_list_empty_view)
    ListEmptyView mListEmptyView;
    // 圆锥筒列表适配器
    private CbListListRvAdapterBack minRepTaskListRvAdapter;
    // 对话框
    private QMUITipDialog tipDialog;

    // 二维码扫描请求码
    public static final int REQUEST_CODE_SCAN_ZNLZ_LIST_Fragment = 1002;

    @Override
    protected View onCreateViewPlus() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_cb_list, null);
        return rootView;
    }

    @Override
    protected void initContent() {
        // 初始化mapView
        if (null != diseaseStatMapview) {
            // The map view gets onCreate before its style, the fragment reference or any marker
            // call, and the lifecycle methods below keep forwarding the later MapView steps.
            diseaseStatMapview.onCreate(savedInstanceState);
            diseaseStatMapview.setCustomMapStyle();
            // 设置弱引用fragment
            diseaseStatMapview.setBaseQMUIFragmentPlusWeakReference(this);
        }

        titleBarView.setTitle("智能路锥管理");
        // 返回事件
        titleBarView.setBackClickListener(v -> onBackPressed());

        // 二维码扫描事件
        titleBarView.setRightImg(R.drawable.icon_qr_code_scan_svg, v -> {
            // 打开扫描界面请求码
            ScanUtil.startScan(getLifecycleActivity(), REQUEST_CODE_SCAN_ZNLZ_LIST_Fragment, new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(0).create());
        });

        // initRvList must run before initData, because the list request's success callback writes
        // into the adapter that initRvList creates.
        initScroll();
        initRvList();
        initData();
    }

    private void initData() {
        // The dialog goes into the shared field so whichever callback finishes can dismiss it;
        // getCbInfo later overwrites this same field.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();

        // 依次执行：先加载列表，再执行后续两个任务
        Observable<String> observable1 = Observable.create(new ObservableOnSubscribe<String>() {
            // Wraps the list request so the concat below can wait for it: this observable emits
            // and completes only from inside the HTTP callback, on both the success and the error
            // path.
            @Override
            public void subscribe(@NonNull final ObservableEmitter<String> emitter) throws Exception {
                // 实体类获取
                GetRequest getJsonRequest = XHttp.get(ServerInfo.SERVER_Conical_Barrel_List);
                // 进行当前订阅处理
                getJsonRequest
                        .keepJson(true)  // 不序列化json时设置为true
                        .execute(String.class)
                        .subscribeWith(new TipRequestSubscriber<String>() {
                            @Override
                            protected void onSuccess(String s) {
                                // mRvList is null once the views are unbound, so a reply that
                                // arrives after the view is gone skips all view work. A reply that
                                // is not JSON counts as a format error and shows a toast.
                                if (null != mRvList && JSONUtil.isJson(s)) {

                                    // A missing stclist becomes an empty list. cblist2 is copied
                                    // before the placeholder is inserted, so the map and the
                                    // empty-view test see only real devices.
                                    ConicalBarrelListBean rep = new Gson().fromJson(s, ConicalBarrelListBean.class);
                                    List<ConicalBarrel> cblist = null != rep.getStclist() ? rep.getStclist() : new ArrayList<>();
                                    List<ConicalBarrel> cblist2 = new ArrayList<>();
                                    cblist2.addAll(cblist);


                                    // 添加一个虚假的数据，为了列表显示偏移
                                    ConicalBarrel fakeCBtem = new ConicalBarrel();
                                    // Inserting at index 0 shifts every real device to index 1 and
                                    // up, and bindView draws row 0 as the header layout. Example:
                                    // 3 devices give 4 adapter rows, numbered 1 to 3 on screen,
                                    // while the map receives 3.
                                    cblist.add(0, fakeCBtem);
                                    // 加载此次设备列表
                                    if (null != cblist) {
                                        // Clearing first makes a reload replace the rows instead
                                        // of appending to them.
                                        minRepTaskListRvAdapter.clearAll();
                                        minRepTaskListRvAdapter.addData(cblist);
                                    }

                                    // 显示隐藏空列表布局
                                    mListEmptyView.setVisibility(cblist2.isEmpty() ? View.VISIBLE : View.GONE);

                                    // 加载地图几何标记
                                    if (null != diseaseStatMapview) {
                                        // Markers load one second after the list, posted on the
                                        // map view, using the copy without the placeholder.
                                        diseaseStatMapview.postDelayed(() -> {
                                            diseaseStatMapview.loadCBList(cblist2);
                                        }, 1000);
                                    }
                                } else if (null != mRvList) {
                                    MyToastUtil.showShort(getContext(), "加载失败，返回数据格式异常");
                                }

                                // 隐藏提示窗
                                if (null != tipDialog && tipDialog.isShowing()) {
                                    tipDialog.dismiss();
                                }
                                // Emitting and completing here lets concatArray move on to the
                                // next sources. The error branch does the same, so a failed
                                // request does not stop the chain.
                                emitter.onNext("observable1.1");
                                emitter.onComplete();
                            }

                            @Override
                            public void onError(ApiException e) {
                                // A failed list request is only logged; no toast is shown.
                                Log.d("cb_list", "请求失败" + e.getDisplayMessage());
                                // 隐藏提示窗
                                if (null != tipDialog && tipDialog.isShowing()) {
                                    tipDialog.dismiss();
                                }
                                // 不进行提示
                                emitter.onNext("observable1.1");
                                emitter.onComplete();
                            }
                        });
            }
        });

        // Each follow-up observable emits one fixed string and completes on the io scheduler; the
        // argument passed to getOb1 does not change what it emits.
        Observable<String> observable2 = getOb1("1");
        Observable<String> observable3 = getOb1("0");
        // concatArray subscribes to each source only after the previous one completes, so
        // observable2 and observable3 start only once the list callback has emitted. Items are
        // observed on the main thread, where onNext ignores the value and errors and completion
        // are only logged.
        Observable.concatArray(observable1.subscribeOn(Schedulers.io())
                , observable2
                , observable3)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.d("cb_list", "保存失败：" + throwable.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.d("cb_list", "保存完成：" + Thread.currentThread().getName());
                    }
                });
    }

    private Observable<String> getOb1(String t) {
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull final ObservableEmitter<String> emitter) throws Exception {
                emitter.onNext("observable1.2");
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io());
        return observable;
    }


    private void initRvList() {
        // The adapter starts without data; initData fills it later through clearAll and addData.
        minRepTaskListRvAdapter = new CbListListRvAdapterBack(getContext(), null);
        // 设备项点击事件
        minRepTaskListRvAdapter.setOnItemClickListener((data, view, index) -> {
            // 点击列表项时在地图上显示设备信息
            if (null != diseaseStatMapview) {
                // The clicked row's device goes straight to the map's info dialog; nothing else is
                // refreshed.
                diseaseStatMapview.showInfoDialog(data);
            }
        });

        // Vertical scrolling is switched off in the layout manager, so the RecyclerView does not
        // scroll its rows on vertical drags itself.
        LinearLayoutManager ll = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRvList.setLayoutManager(ll);
        mRvList.setAdapter(minRepTaskListRvAdapter);
    }

    private void initScroll() {
        // Every offset is converted from dp to pixels for the current screen density before it is
        // handed to ScrollLayout.
        int padding = PxUtil.dip2px(getContext(), 50);
        int weightHoVal = PxUtil.dip2px(getContext(), 70);
        //拉伸的最小最大距离
        int minOffset = PxUtil.dip2px(getContext(), 0);
        int maxLofset = PxUtil.dip2px(getContext(), 150);
        //ExitOffset(平时展展示的地方)
        int mExitOffset = PxUtil.dip2px(getContext(), 250);

        int mwindowhei = ScreenUtils.getScreenHeight();
        // The max offset depends on screen height. On a 2000 px screen at density 3, 300 dp is 900
        // px, so maxdis is 1100 px.
        int maxdis = mwindowhei - PxUtil.dip2px(getContext(), 300);
        //ScrollLayout
        mScrollLayout.setMinOffset(minOffset);
        mScrollLayout.setMaxOffset(maxdis);
        mScrollLayout.setExitOffset(mExitOffset);
        mScrollLayout.setIsSupportExit(true);
        mScrollLayout.setAllowHorizontalScroll(true);
        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {

            @Override
            public void onScrollProgressChanged(float currentProgress) {

                // Only negative progress is handled; positive progress leaves the button alpha as
                // it was.
                if (currentProgress < 0) {
                    // 根据mScrollLayout拉动的不同距离线性计算出alpha的值。
                    float alpha = 255 * Math.abs(currentProgress);
                    if (alpha > 255) {
                        alpha = 255;
                    } else if (alpha < 0) {
                        alpha = 0;
                    }
                    // Alpha stays 0 until the drag passes 160/255 (about 0.63) and then ramps to
                    // 255. Example: progress -0.8 gives alpha 204, so ap = (204 - 160) / 95 ≈
                    // 0.463 and a = 118; progress -1 gives 255.
                    float colorAlpha = 160;
                    float ap = ((alpha - colorAlpha) / (255 - colorAlpha));
                    int a = (int) (255 * ap);

                    // Below 160, ap is negative, so this clamp turns the result into 0.
                    if (a < 0) {
                        a = 0;
                    } else if (a > 255) {
                        a = 255;
                    }
                    diseaseStatMapview.setLocationBtnAlpha(a);
                }
            }

            @Override
            public void onChildScroll(int top) {

            }

            @Override
            public void onScrollFinished(ScrollLayout.Status currentStatus) {

            }

        });

        // The sheet starts open with a fully transparent background, and the location button
        // starts at alpha 0 until dragging raises it.
        mScrollLayout.setToOpen();
        mScrollLayout.getBackground().setAlpha(0);
        diseaseStatMapview.setLocationBtnAlpha(0);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The map view receives saved state after the fragment's own. Each forwarder below checks
        // for null because the bound view may already have been cleared.
        super.onSaveInstanceState(outState);
        //在fragment执行onSaveInstanceState时执行MapView.onSaveInstanceState (outState)
        if (diseaseStatMapview != null) diseaseStatMapview.onSaveInstanceState(outState);
    }


    @Override
    public void onResume() {
        super.onResume();
        //在fragment执行onResume时执行mMapView.onResume ()，重新绘制加载地图
        if (diseaseStatMapview != null) diseaseStatMapview.onResume();
    }


    @Override
    public void onPause() {
        super.onPause();
        //在fragment执行onPause时执行mMapView.onPause ()，暂停地图的绘制
        if (diseaseStatMapview != null) diseaseStatMapview.onPause();
    }

    @Override
    public void onDestroy() {
        // The isRegistered check keeps this from unregistering a subscriber that was never
        // registered.
        super.onDestroy();
        //销毁EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        //在fragment执行onDestroy时执行mMapView.onDestroy()，销毁地图
        if (diseaseStatMapview != null) diseaseStatMapview.onDestroy();
    }


    /**
     * RecyclerView适配器
     */
    private class CbListListRvAdapterBack extends BaseRvAdapter<ConicalBarrel> {

        /**
         * Every row, including the placeholder at index 0, uses item_cb_list, and bindView toggles
         * between its two sub-layouts.
         */
        public CbListListRvAdapterBack(Context context, List<ConicalBarrel> datas) {
            super(context, R.layout.item_cb_list, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, ConicalBarrel rep) {
            LinearLayout mRootLin = holder.getView(R.id.cb_tiem_root_lin);
            LinearLayout mRoot1 = holder.getView(R.id.cb_tiem_root_1);
            LinearLayout mRoot2 = holder.getView(R.id.cb_tiem_root_2);
            TextView indexTxt = holder.getView(R.id.cb_index_txt);
            TextView sbnameTxt = holder.getView(R.id.cb_sbname_txt);
            TextView sbidTxt = holder.getView(R.id.cb_sbid_txt);
            TextView sbztTxt = holder.getView(R.id.cb_sbzt_txt);
            TextView sbdlTxt = holder.getView(R.id.cb_sbdl_txt);
            ImageView sbdlImg = holder.getView(R.id.cb_sbdl_img);

            // 根据当前适配器的角标设置背景
            mRootLin.setBackgroundColor(Color.parseColor((holder.getIndex() % 2 == 0) ? "#F2F2F2" : "#ffffff"));

            // Index 0 is the placeholder inserted by initData, so only the header part mRoot1 is
            // shown and no device fields are read from it.
            if (holder.getIndex() == 0) {
                mRoot1.setVisibility(View.VISIBLE);
                mRoot2.setVisibility(View.GONE);
            } else {
                mRoot1.setVisibility(View.GONE);
                mRoot2.setVisibility(View.VISIBLE);

                // The number shown is the adapter index, which equals the device's position
                // counted from 1 because of the placeholder.
                indexTxt.setText(holder.getIndex() + "");
                sbnameTxt.setText(rep.getName());
                sbidTxt.setText(rep.getGps_imei());
                // 设备状态
                sbztTxt.setText(rep.getStatusDesc());
                sbztTxt.setTextColor(rep.getStatusColorInt());
                // 设备电量
                sbdlTxt.setVisibility(View.VISIBLE);
                sbdlImg.setVisibility(View.VISIBLE);
                // Level 0 shows a text description in its own colour instead of an icon; levels 1
                // to 6 each pick the matching power icon and hide the text.
                switch (rep.getGs_powerlevel()) {
                    case 0:
                        sbdlTxt.setText(rep.getGs_powerlevelDesc());
                        sbdlTxt.setTextColor(rep.getGs_powerlevelColorInt());
                        sbdlImg.setVisibility(View.GONE);
                        break;
                    case 1:
                        sbdlImg.setImageResource(R.drawable.power1);
                        sbdlTxt.setVisibility(View.GONE);
                        break;
                    case 2:
                        sbdlImg.setImageResource(R.drawable.power2);
                        sbdlTxt.setVisibility(View.GONE);
                        break;
                    case 3:
                        sbdlImg.setImageResource(R.drawable.power3);
                        sbdlTxt.setVisibility(View.GONE);
                        break;
                    case 4:
                        sbdlImg.setImageResource(R.drawable.power4);
                        sbdlTxt.setVisibility(View.GONE);
                        break;
                    case 5:
                        sbdlImg.setImageResource(R.drawable.power5);
                        sbdlTxt.setVisibility(View.GONE);
                        break;
                    case 6:
                        sbdlImg.setImageResource(R.drawable.power6);
                        sbdlTxt.setVisibility(View.GONE);
                        break;
                }
            }
            // 设置点击事件
            setOnItemClick(rep, holder.getConvertView(), holder.getIndex());
        }
    }


    /**
     * 扫描信息的回调 --> 二维码扫描
     * 收到二维码扫描事件
     *
     * @param event
     */
    @Subscribe
    public void onEventMainThread(final ActivityResultEvent event) {
        // 当前页面只允许是扫码活动
        if (event.getRequestCode() == REQUEST_CODE_SCAN_ZNLZ_LIST_Fragment) {
            // Events with other request codes fall through untouched. For the scan code, the
            // SCAN_RESULT extra is read, and only an HmsScan with non-empty text leads to a
            // lookup.
            Intent data = event.getData();
            // 接收二维码扫描hms框架返回的结果对象
            Parcelable obj = data.getParcelableExtra("SCAN_RESULT");
            Log.e("cb_list", "HmsCan = " + obj);
            if (obj instanceof HmsScan) {
                HmsScan hmsScan = (HmsScan) obj;
                if (!TextUtils.isEmpty(hmsScan.getOriginalValue())) {

                    // 二维码中的字符串
                    String result = ((HmsScan) obj).getOriginalValue();
                    Log.d("cb_list", "扫描出来字符串=" + result);
                    if (TextUtils.isEmpty(result)) {
                        MyToastUtil.showShort(getContext(), "未获取到二维码信息，请重试！");
                    } else {
                        getCbInfo(result);
                    }
                }
            }
            return;
        }
    }

    // 根据扫描到的编号直接弹出详情
    private void getCbInfo(String result) {
        // This dialog replaces the one in the shared field, so later dismiss calls act on it.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();


        // 实体类获取
        GetRequest getJsonRequest = XHttp.get(ServerInfo.SERVER_Conical_Barrel_List + "/" + result);
        // The scanned text is appended as a path segment to the list URL, and the reply is parsed
        // with the same list bean used for the full list.
        getJsonRequest
                .keepJson(true)  // 不序列化json时设置为true
                .execute(String.class)
                .subscribeWith(new TipRequestSubscriber<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        if (null != mRvList && JSONUtil.isJson(s)) {
                            ConicalBarrelListBean rep = new Gson().fromJson(s, ConicalBarrelListBean.class);

                            // Only the first device in the reply is shown; a null or empty list
                            // means no match, and a toast asks the user to check the code.
                            List<ConicalBarrel> cblist = rep.getStclist();
                            if (null != cblist && cblist.size() > 0) {
                                ConicalBarrel cb = cblist.get(0);
                                // 显示设备详情
                                if (null != diseaseStatMapview) {
                                    diseaseStatMapview.showInfoDialog(cb);
                                }
                            } else {
                                MyToastUtil.showShort(getContext(), "数据查询失败，请检查二维码是否正确");
                            }
                        } else {
                            MyToastUtil.showShort(getContext(), "加载失败，返回数据格式异常");
                        }
                        // 隐藏提示窗
                        if (null != tipDialog && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // As with the list request, a failed lookup is only logged and the dialog
                        // dismissed, with no toast.
                        Log.d("cb_list", "请求失败" + e.getDisplayMessage());
                        // 隐藏提示窗
                        if (null != tipDialog && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }
                });
    }
}

/*
 * Shows a paged, pull-to-refresh list of help registrations fetched with the condition hrState
 * "1". Each row shows the road, serial number, call time, stake, accident type, a casualty flag, a
 * dialable caller phone, a status badge and a grid of attachments. initContent wires the views and
 * starts the first load. Refresh and load-more move pageIndex and call loadData, which either
 * replaces or appends the adapter's rows. Tapping an attachment goes to showDetail, and a posted
 * RefreshCodeForHelpListEvent reloads page one. loadData and showDetail share the single tipDialog
 * field.
 */
package com.elbetra.feature.codeforhelp.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.adapter.OnItemClickListener;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.CustomGridLayoutManager;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.codeforhelp.entity.HelpRegister;
import com.elbetra.feature.codeforhelp.eventbean.RefreshCodeForHelpListEvent;
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog;
import com.elbetra.feature.servicecheck.fragment.adapter.HandleLogAttachRvAdapter;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DownloadUtil;
import com.elbetra.util.FileUtils;
import com.elbetra.util.MyToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class CFHwslListFragment extends BaseQMUIFragment {

    String searchKw;
    @BindView(R.id.code_for_help_wsllist_title_bar)
    CommonTitleBarView mTitleBar;
    private CommonDictOptionsDialog mCommonOptDialog;
    @BindView(R.id.cfh_wsllist_empty_view)
    ListEmptyView mEmptyView;
    @BindView(R.id.cfh_wsllist_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.cfh_wsllist_recyclerView)
    RecyclerView mRvList;
    private MonitorRvAdapter mRvAdapter;
    /**
     * One-based page number sent as pageNumber. Refresh resets it to 1 and load-more raises it
     * before the request; a failed load-more lowers it again, so the next pull asks for the same
     * page.
     */
    private int pageIndex = 1;
    /**
     * Also the end-of-data threshold: a load-more page with fewer than this many records tells the
     * footer there is no more data.
     */
    private int pageSize = 10;
    private List<HelpRegister> allDatas = new ArrayList<>();
    /**
     * Holds whichever progress dialog was shown last; loadData and showDetail both overwrite it,
     * so a dismiss acts on the newest dialog.
     */
    private QMUITipDialog tipDialog;
    /**
     * Width of the attachment grid measured on the first bound row and then reused for every later
     * row; 0 means it has not been measured yet.
     */
    private int widthX = 0;

    /**
     * Puts the type into the given bundle, creating one when it is null, so callers may pass null,
     * then pushes a new instance onto the host fragment's stack.
     */
    public static void showCFHwslListFragment(BaseQMUIFragment fragment, Bundle bundle, String type) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("type", type);
        CFHwslListFragment createStaffListFragment = new CFHwslListFragment();
        createStaffListFragment.setArguments(bundle);
        fragment.startFragment(createStaffListFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_code_for_help_wsllist, null);
    }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("未受理");
        mTitleBar.setTitleColor("#409EFF");
        mEmptyView.setBtnRefreshGone();
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // Pull-down starts again from page 1 and replaces the list.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            loadData(true);
        });
        // Pull-up asks for the next page and appends it; onError undoes the increment if the
        // request fails.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndex++;
            loadData(false);
        });

        mTitleBar.setBackClickListener(view -> {
            CFHwslListFragment.super.onBackPressed();
        });

        // Starts with no data; loadData fills it.
        mRvAdapter = new MonitorRvAdapter(getContext(), null);
        mRvAdapter.setOnItemClickListener((register, view, i) -> {
            CodeforHelpDetailFragment.showCodeforHelpDetailFragment(CFHwslListFragment.this, null, register);
        });
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvList.setAdapter(mRvAdapter);
        // First load is treated as a refresh so the adapter is cleared before the records are
        // added.
        loadData(true);
    }

    /**
     * Builds a body such as {"pageNumber":2,"pageSize":10,"condition":{"hrState":"1"}}. Exceptions
     * from put are only printed, and the request is still sent with whatever fields were set.
     */
    private void loadData(boolean isRefresh) {
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("pageNumber", pageIndex);
            jsonBody.put("pageSize", pageSize);
            JSONObject condition = new JSONObject();
            condition.put("hrState", "1");
            jsonBody.put("condition", condition);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Closes a dialog left by an earlier, still running call before replacing the field, so it
        // cannot be orphaned on screen.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();
        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_oa_ewmhelp_list).upJson(jsonBody.toString());
        postRequest.execute(Object.class).subscribe(new TipRequestSubscriber<Object>(){
            @Override
            protected void onSuccess(Object o) {
                // Rows change only when the response text is JSON and has a "page" object.
                // Otherwise the list and the refresh state are left as they are, and only the
                // dialog is closed.
                if (JSONUtil.isJson(o.toString())) {
                    cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(o);
                    if (jsonObject.containsKey("page")) {
                        cn.hutool.json.JSONObject pageObject = jsonObject.getJSONObject("page");
                        // The records array is turned back into text so Gson can map it to
                        // HelpRegister objects through the TypeToken.
                        String listDatas = pageObject.getJSONArray("records").toString();
                        Gson gson = new Gson();
                        List<HelpRegister> moreListBeans = gson.fromJson(listDatas, new TypeToken<List<HelpRegister>>() {}.getType());
                        // Refresh clears first so the new page replaces the old rows; load-more
                        // keeps them and appends.
                        if (isRefresh) {
                            mRvAdapter.clearAll();
                        }
                        mRvAdapter.addData(moreListBeans);
                        if (isRefresh) {
                            // Waits 200 ms, marks success and passes noMoreData false, so a footer
                            // left in the no-more state by an earlier short page is reset.
                            refreshLayout.finishRefresh(200,true,Boolean.FALSE);
                        } else {
                            // Example: 7 records with pageSize 10 gives true and the footer stops
                            // offering load-more; exactly 10 keeps it active.
                            refreshLayout.finishLoadMore(200, true, moreListBeans.size() < pageSize);
                        }
                        // Decided by the adapter's total count, not by the size of this page, so
                        // an empty later page keeps the list visible.
                        mEmptyView.setVisibility(mRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    }
                }
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showShort(getContext(), "加载失败", e);
                if (isRefresh) {
                    refreshLayout.finishRefresh(false);
                } else {
                    pageIndex--;
                    refreshLayout.finishLoadMore(false);
                }
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
            }
        });
    }

    /**
     * Treats the stake as kilometres and rounds to whole metres. Example: 12.3456 gives 12346 and
     * "K12+346"; 0.05 gives 50 and "K0+050", because the metres are zero-padded to three digits.
     */
    public String stakeStringStyle(double stake) {
        int stakeX = (int) Math.round(stake * 1000);
        return "K"+(stakeX/1000)+"+"+String.format("%03d", stakeX % 1000);
    }

    /**
     * Binds one HelpRegister to a row of item_code_for_help_wsllist, including a nested grid
     * adapter for its attachments.
     */
    public class MonitorRvAdapter extends BaseRvAdapter<HelpRegister> {
        public MonitorRvAdapter(Context context, List<HelpRegister> data) {
            super(context, R.layout.item_code_for_help_wsllist, data);
        }

        @Override
        public void bindView(CommViewHolder holder, HelpRegister item) {
            TextView telTxt = holder.getView(R.id.cfh_wsl_tel_txt);
            TextView roadTxt = holder.getView(R.id.cfh_wsl_list_road_txt);
            TextView slbhTxt = holder.getView(R.id.cfh_wsl_slbh_txt);
            TextView qzsjTxt = holder.getView(R.id.cfh_wsl_qzsj_txt);
            TextView lxhxTxt = holder.getView(R.id.cfh_wsl_lxhx_txt);
            TextView stakeTxt = holder.getView(R.id.cfh_wsl_stake_txt);
            TextView sglxTxt = holder.getView(R.id.cfh_wsl_sglx_txt);
            TextView ywryswTxt = holder.getView(R.id.cfh_wsl_ywrysw_txt);
            TextView zwtpTxt = holder.getView(R.id.cfh_wsl_zwtp_txt);
            QMUIRoundButton statusBtn = holder.getView(R.id.cfh_wsl_status_tv);
            roadTxt.setText(item.getHrRoadName());
            slbhTxt.setText("编号：" + item.getHrSn());
            qzsjTxt.setText(item.getHrCallTime());
            lxhxTxt.setText(item.getHrRoadAlias());
            stakeTxt.setText(stakeStringStyle(item.getHrStake().doubleValue()));
            sglxTxt.setText(item.getHrAccidentType());
            Integer hrCasualties = item.getHrCasualties();
            // A null count or 0 shows "无"; any positive count shows "有".
            if (hrCasualties != null && hrCasualties > 0) {
                ywryswTxt.setText("有");
            } else {
                ywryswTxt.setText("无");
            }

            RecyclerView mRvListAttach = holder.getView(R.id.cfh_wsllist_attach_rv);
            telTxt.setText(item.getHrCallerPhone());
            // Reads the text at click time rather than capturing the item. ACTION_DIAL only opens
            // the dialer with the number filled in, so no call permission is used here.
            telTxt.setOnClickListener(v -> {
                if (TextUtils.isEmpty(telTxt.getText())) {
                    MyToastUtil.showShort(getContext(), "暂无电话");
                } else {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + telTxt.getText()));
                    startActivity(intent);
                }
            });

            String hrState = item.getHrState();
            QMUIRoundButtonDrawable background2 = (QMUIRoundButtonDrawable) statusBtn.getBackground();
            ColorStateList colorStateList = null;
            // "202" gives a blue accepted badge and "100" a red not-accepted badge. Any other
            // value leaves the text and colours that the layout or an earlier bound row left on
            // this recycled view.
            switch (hrState) {
              case "202": {
                // 已受理
                statusBtn.setText("已受理");
                colorStateList = ColorStateList.valueOf(mContext.getColor(R.color.blue_perpul));
                break;
              }
              case "100": {
                // 未受理
                statusBtn.setText("未受理");
                colorStateList = ColorStateList.valueOf(Color.parseColor("#F56C6C"));
                break;
              }
            }
            // Stroke and fill are set together only when a state matched, so unmatched states
            // leave the background unchanged.
            if (colorStateList != null) {
                background2.setStrokeColors(colorStateList);
                background2.setBgData(colorStateList);
            }

            mRvListAttach.setLayoutManager(new CustomGridLayoutManager(getContext(), 3));
            // The comma-separated hrPics string becomes the list of attachment URLs. When it is
            // empty, the list grid stays empty and the no-pictures text is shown.
            List<String> monitorAttachUnionIdList = StrUtil.splitTrim(item.getHrPics(), ",");
            zwtpTxt.setVisibility(monitorAttachUnionIdList.size() > 0 ? View.GONE : View.VISIBLE);
            HandleLogAttachRvAdapter handleLogAttachRvAdapter = new HandleLogAttachRvAdapter(getContext(), monitorAttachUnionIdList);
            // Each attachment click hands its URL to showDetail, which picks download, image
            // preview or a not-supported toast.
            handleLogAttachRvAdapter.setOnItemClickListener(new OnItemClickListener<String>() {
                @Override
                public void onItemClick(String data, View view, int clickIndex) {
                    showDetail(data, clickIndex);
                }
            });
            mRvListAttach.setAdapter(handleLogAttachRvAdapter);
            // 获取控件的宽度
            if (widthX == 0) {
                mRvListAttach.post(new Runnable() {
                    @Override
                    public void run() {
                        int wLen = mRvListAttach.getWidth();
                        if (wLen > 0) {
                            // Density is multiplied by 0.0F, so spaceLen is 0 and the adapter
                            // receives the full measured width.
                            int spaceLen = (int) (ScreenUtils.getScreenDensity() * 0.0F * 2.0F);
                            handleLogAttachRvAdapter.setWidth(wLen - spaceLen);
                            widthX = wLen;
                        }
                    }
                });
            } else {
                int spaceLen = (int) (ScreenUtils.getScreenDensity() * 0.0F * 2.0F);
                handleLogAttachRvAdapter.setWidth(widthX - spaceLen);
            }
            setOnItemClick(item, holder.getConvertView(), holder.getIndex());
        }
    }

    /**
     * Documents, spreadsheets, PDFs, slides, text and video are downloaded and then opened. Images
     * open in the browser as a single-item list at position 0. Other types only show a toast.
     */
    private void showDetail(String fileUrl, int index) {
        if (FileUtils.isDocUrl(fileUrl) || FileUtils.isExcelUrl(fileUrl) || FileUtils.isPdfUrl(fileUrl) || FileUtils.isPptUrl(fileUrl) || FileUtils.isTxtUrl(fileUrl) || FileUtils.isVideoUrl(fileUrl)) {
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("下载中")
                    .create();
            tipDialog.show();
            DownloadUtil.get().download(fileUrl, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String filePath) {
                    // Download callbacks touch the dialog and toasts, so each one switches to the
                    // UI thread first.
                    baseFragmentActivityPlus.runOnUiThread(() -> {
                        tipDialog.dismiss();
                        File mf = new java.io.File(filePath);
                        String aFp = mf.getParentFile().getAbsolutePath();
                        String eFp = Environment.getExternalStorageDirectory().getAbsolutePath();
                        // The toast names the folder relative to external storage, and only when
                        // the file lies under it. Example: a parent of
                        // /storage/emulated/0/Download/app with root /storage/emulated/0 shows
                        // "/Download/app".
                        if (aFp.startsWith(eFp)) {
                            Toast.makeText(getContext(), "文件已保存至" + aFp.substring(eFp.length()) + "文件夹", Toast.LENGTH_SHORT).show();
                        }
                        // Makes sure the TbsReaderTemp folder under external storage exists before
                        // FileUtils.openFile runs.
                        String tbsPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "TbsReaderTemp";
                        File tbsFile = new File(tbsPath);
                        if (!tbsFile.exists()) {
                            tbsFile.mkdirs();
                        }
                        FileUtils.openFile(mf, getContext());
                    });
                }
                @Override
                public void onDownloading(int progress, long downloadedBytes, long totalBytes) {
                    baseFragmentActivityPlus.runOnUiThread(() -> {
                        tipDialog.show();
                    });
                }
                @Override
                public void onDownloadFailed(Exception e) {
                    baseFragmentActivityPlus.runOnUiThread(() -> {
                        tipDialog.dismiss();
                        Toast.makeText(getContext(), "文件下载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                    });
                }
                @Override
                public void onStart() {

                }
            });
        } else if (FileUtils.isImgUrl(fileUrl)) {
            ArrayList<String> previewUrls = new ArrayList<>();
            previewUrls.add(fileUrl);
            ImageBrowseFragmentPlus.showImageBrowseFragment(CFHwslListFragment.this, null, previewUrls, 0);
        } else {
            MyToastUtil.showShort(getContext(), "该类型不支持预览");
        }
    }

    /**
     * Posting this event reloads the list. View.postDelayed runs the runnable on the main thread
     * whichever thread posted the event, and autoRefresh triggers the refresh listener, which
     * resets to page 1.
     */
    @Subscribe
    public void onEventMainThread(RefreshCodeForHelpListEvent refreshCodeForHelpListEvent) {
        mTitleBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.autoRefresh();
            }
        }, 50);
    }

}

/*
 * Shows the current user's signatures in a paged, pull-to-refresh list that runs in one of two
 * modes, chosen by the "chooseSign" argument. In choose mode a tapped row is returned to the
 * caller as a fragment result. In manage mode a long press offers deletion. Pull-to-refresh and
 * load-more both call loadSignList, which posts the page number, page size and user id, parses
 * page.records with Gson and fills the adapter. pageIndex is shared state: the listeners move it
 * before each request and finishLoadFailed rolls it back. A delete or a RefreshSignListEvent
 * reloads the list by triggering the refresh header again.
 */
package com.elbetra.patrolchat.logic.sign;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.json.JSONUtil;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.adapter.OnItemClickListener;
import com.elbetra.base.adapter.OnItemLongClickListener;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.entity.CimsUserSignature;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.servicecheck.event.RefreshSignListEvent;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class SignListFragment extends BaseQMUIFragment {
    /**
     * Request code passed to startFragmentForResult, so the caller can tell this fragment's result
     * apart from others.
     */
    public static int Choose_Sign_Req_Code = 9013;
    @BindView(R.id.sign_list_rv)
    RecyclerView recyclerView;
    @BindView(R.id.sign_list_title_bar)
    CommonTitleBarView titleBarView;
    @BindView(R.id.sign_list_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    SignListRvAdapter signListRvAdapter;
    private CommonOptionsDialog mCommonOptDialog;
    /**
     * True for choose mode (tap returns a signature), false for manage mode (long press deletes);
     * read from the arguments in initContent.
     */
    boolean chooseSign = false;
    /**
     * One-based page number sent as pageNumber: refresh resets it to 1, load-more increments it
     * before the request, and a failed load-more decrements it again.
     */
    int pageIndex = 1;
    int pageSize = 10;

    public SignListFragment() {
    }

    public static void showSignListFragment(BaseQMUIFragment fromFragment, Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        SignListFragment chooseChatFragment = new SignListFragment();
        chooseChatFragment.setArguments(bundle);
        fromFragment.startFragment(chooseChatFragment);
    }

    /**
     * Same as showSignListFragment but forces chooseSign to true and expects a result, so the
     * caller receives an Intent with the chosen signature when the user taps a row.
     */
    public static void showChooseSignFragmentForResult(BaseQMUIFragment fromFragment, Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putBoolean("chooseSign", true);
        SignListFragment chooseChatFragment = new SignListFragment();
        chooseChatFragment.setArguments(bundle);
        fromFragment.startFragmentForResult(chooseChatFragment, Choose_Sign_Req_Code);
    }

    protected View onCreateViewPlus() {
        View $v = LayoutInflater.from(this.getContext()).inflate(R.layout.fragment_sign_list, null);
        return $v;
    }

    protected void initContent() {
        // portrait
        super.baseFragmentActivityPlus.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (getArguments() != null) {
            this.chooseSign = getArguments().getBoolean("chooseSign", false);
        }
        this.titleBarView.setBackClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SignListFragment.this.onBackPressed();
            }
        });
        this.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this.getContext()));
        this.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this.getContext()));
        this.smartRefreshLayout.setEnableOverScrollDrag(true);
        this.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always starts again from the first page; loadSignList clears the adapter
                // only once the reply parses.
                SignListFragment.this.pageIndex = 1;
                SignListFragment.this.loadSignList(true);
            }
        });
        this.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request so loadSignList sends the next page, for example
                // 1 becomes 2; finishLoadFailed undoes this if the request fails.
                ++SignListFragment.this.pageIndex;
                SignListFragment.this.loadSignList(false);
            }
        });
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        this.signListRvAdapter = new SignListRvAdapter(this.getContext(), R.layout.item_sign_list, new ArrayList());
        this.recyclerView.setAdapter(this.signListRvAdapter);
        // Runs after the adapter is set, so the first page loaded through onRefresh has somewhere
        // to go; the 50 ms delay lets the layout settle first.
        this.smartRefreshLayout.autoRefresh(50);
        if (this.chooseSign) {
            this.titleBarView.setTitle("选择签名");
            this.signListRvAdapter.setOnItemClickListener(new OnItemClickListener<CimsUserSignature>() {
                public void onItemClick(CimsUserSignature cimsUserSignature, View view, int position) {
                    Intent data = new Intent();
                    data.putExtra("sign", cimsUserSignature);
                    // The chosen signature travels under the key "sign".
                    SignListFragment.this.setFragmentResult(Activity.RESULT_OK, data);
                    SignListFragment.this.onBackPressed();
                }
            });
        } else {
            this.titleBarView.setTitle("签名管理");
            // Only manage mode registers long press, so signatures cannot be deleted from choose
            // mode.
            this.signListRvAdapter.setmOnItemLongClickListener(new OnItemLongClickListener<CimsUserSignature>() {
                public void onItemLongClick(CimsUserSignature cimsUserSignature, View view, int position) {
                    SignListFragment.this.showDeleteDialog(cimsUserSignature);
                }
            });
        }

        this.titleBarView.setRightTxt("签名", new View.OnClickListener() {
            public void onClick(View v) {
                // The title bar's right button opens SignActivity with addSignType 1, in both
                // modes.
                Intent intent = new Intent(SignListFragment.this.getContext(), SignActivity.class);
                intent.putExtra("addSignType", 1);
                SignListFragment.this.startActivity(intent);
            }
        });
    }

    /**
     * The dialog is created once and reused, but its option listener is replaced on every call so
     * it captures the signature that was long-pressed this time.
     */
    private void showDeleteDialog(final CimsUserSignature cimsUserSignature) {
        if (this.mCommonOptDialog == null) {
            this.mCommonOptDialog = new CommonOptionsDialog(this.getContext(), R.style.Custom_share_Dialog);
        }

        this.mCommonOptDialog.setOption1("删除", new View.OnClickListener() {
            public void onClick(View view) {
                SignListFragment.this.mCommonOptDialog.dismiss();
                SignListFragment.this.reqDeleteSign(cimsUserSignature);
            }
        }).show();
    }

    /**
     * Posts the signature's usId as "id". Only a JSON reply triggers autoRefresh, which reloads
     * from page 1; any other reply leaves the list as it is.
     */
    private void reqDeleteSign(CimsUserSignature cimsUserSignature) {
        String url = ServerInfo.SERVER_sysmanage_userSignature_delete;
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("id", cimsUserSignature.getUsId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        XHttp.post(url).upJson(jsonObject.toString()).execute(Object.class).subscribeWith(new TipRequestSubscriber<Object>() {
            protected void onSuccess(Object o) {
                if (JSONUtil.isJson(o.toString())) {
                    SignListFragment.this.smartRefreshLayout.autoRefresh(10);
                }
            }
        });
    }

    /**
     * Builds a body of the form {pageNumber, pageSize, condition:{uId}}, with the user read from
     * the "cimsUser" entry of ACache; if that entry is absent, a fresh CimsUser is used.
     */
    private void loadSignList(Boolean isRefresh) {
        String url = ServerInfo.SERVER_sysmanage_userSignature_list;
        JSONObject jsonObject = new JSONObject();
        JSONObject condition = new JSONObject();
        CimsUser userInfo = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
        try {
            jsonObject.put("pageNumber", this.pageIndex);
            jsonObject.put("pageSize", this.pageSize);
            condition.put("uId", userInfo.getUId());
            jsonObject.put("condition", condition);
        } catch (Exception e) {
            e.printStackTrace();
        }
        XHttp.post(url).upJson(jsonObject.toString()).execute(Object.class).subscribeWith(new TipRequestSubscriber<Object>() {
            protected void onSuccess(Object o) {
                if (JSONUtil.isJson(o.toString())) {
                    cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(o);
                    // Replies that are not JSON, or that lack page.records, change no rows and
                    // finish the refresh header or load-more footer as failed.
                    if (jsonObject.containsKey("page")) {
                        cn.hutool.json.JSONObject page = jsonObject.getJSONObject("page");
                        if (page.containsKey("records")) {
                            String recordsStr = page.getJSONArray("records").toString();
                            List<CimsUserSignature> cimsUserSignatures = (List) (new Gson()).fromJson(recordsStr, (new TypeToken<List<CimsUserSignature>>() {
                            }).getType());
                            // Rows are cleared only after a valid reply arrives, so a failed
                            // refresh keeps the old rows on screen.
                            if (isRefresh) {
                                SignListFragment.this.signListRvAdapter.clearAll();
                            }

                            if (isRefresh) {
                                SignListFragment.this.smartRefreshLayout.finishRefresh(50, true, false);
                            } else {
                                // A short page ends paging: with pageSize 10, a reply of 7 records
                                // passes true for noMoreData and the footer stops offering
                                // load-more.
                                SignListFragment.this.smartRefreshLayout.finishLoadMore(0, true, cimsUserSignatures.size() < SignListFragment.this.pageSize);
                            }

                            SignListFragment.this.signListRvAdapter.addData(cimsUserSignatures);
                            return;
                        }
                    }
                }
                SignListFragment.this.finishLoadFailed(isRefresh);
            }

            public void onError(ApiException e) {
                super.onError(e);
                SignListFragment.this.finishLoadFailed(isRefresh);
            }
        });
    }

    /**
     * Closes whichever indicator is open as failed. For load-more it also moves pageIndex back, so
     * the next pull retries the same page; for example, a failed page 3 leaves pageIndex at 2.
     */
    private void finishLoadFailed(boolean isRefresh) {
        if (isRefresh) {
            this.smartRefreshLayout.finishRefresh(50, false, false);
        } else {
            --this.pageIndex;
            this.smartRefreshLayout.finishLoadMore(50, false, false);
        }
    }

    /**
     * Reloads the list from page 1 when a RefreshSignListEvent is delivered; the delay is posted
     * through the title bar view, so autoRefresh runs on its UI thread 50 ms later.
     */
    @Subscribe
    public void onEventMainThread(RefreshSignListEvent event) {
        this.titleBarView.postDelayed(new Runnable() {
            public void run() {
                SignListFragment.this.smartRefreshLayout.autoRefresh();
            }
        }, 50L);
    }

    /**
     * Inner, non-static class, so its row handlers can open the image browser from
     * SignListFragment.this.
     */
    public class SignListRvAdapter extends BaseRvAdapter<CimsUserSignature> {
        public SignListRvAdapter(Context context, int layoutId, List<CimsUserSignature> datas) {
            super(context, layoutId, datas);
        }

        public void bindView(CommViewHolder holder, final CimsUserSignature cimsUserSignature) {
            ImageView signImv = (ImageView) holder.getView(R.id.item_sign_list_sign_imv);
            TextView typeTv = (TextView) holder.getView(R.id.item_sign_list_type_tv);
            TextView noteTv = (TextView) holder.getView(R.id.item_sign_list_note_tv);
            TextView timeTv = (TextView) holder.getView(R.id.item_sign_list_time_tv);
            typeTv.setText("类型：" + cimsUserSignature.getType());
            noteTv.setText("备注：" + cimsUserSignature.getNotes());
            timeTv.setText("上传时间：" + cimsUserSignature.getCreateTime());
            // A tap on the image opens the browser on that single URL at index 0, apart from the
            // row click used in choose mode.
            signImv.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    ArrayList<String> list = new ArrayList();
                    list.add(cimsUserSignature.getUrl());
                    ImageBrowseFragmentPlus.showImageBrowseFragment(SignListFragment.this, (Bundle)null, list, 0);
                }
            });
            // The same drawable serves as both placeholder and error image, so a row never shows
            // an empty image view while loading or after a failed load.
            Glide.with(signImv.getContext()).load(cimsUserSignature.getUrl()).apply(GlideMediaLoader.getRequestOptions().placeholder(R.drawable.icon_load_default_rectangle_1).error(R.drawable.icon_load_default_rectangle_1)).into(signImv);
            // Called on each bind with the row's current index, so the click and long-click
            // listeners set in initContent receive the bound signature and its position.
            this.setOnItemClick(cimsUserSignature, holder.getConvertView(), holder.getIndex());
            this.setOnItemLongClick(cimsUserSignature, holder.getConvertView(), holder.getIndex());
        }
    }
}

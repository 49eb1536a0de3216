/*
 * Shows the attachment list for one business id passed in the arguments, and lets the user add
 * files to it. initContent reads the id, hands the activity and this fragment to the attachment
 * view, and calls loadData. loadData posts the id to the file-list endpoint, parses the returned
 * list with Gson and passes it to the view. Files picked through an activity result (request code
 * 1251) or a fragment result (request code 888) go to the view's saveAttachFile, and an
 * UpdateDetailBean event reloads the list for the stored id.
 */
package com.elbetra.feature.btcmanage.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.btcmanage.entity.BridgeDetailFileVo;
import com.elbetra.feature.btcmanage.view.BridgeFileDetailAttachFileView;
import com.elbetra.feature.constructionmanage.eventbusbean.UpdateDetailBean;
import com.elbetra.patrolchat.R;
import com.elbetra.util.FileUtils;
import com.elbetra.util.MyToastUtil;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 附件查看或编辑
 */
@Deprecated
public class QueryBTCFileInfoDetailsFragment extends BaseQMUIFragment {

    @BindView(R.id.bridge_detail_file_attach_view)
    BridgeFileDetailAttachFileView bridgeFileDetailAttachFileView;
    @BindView(R.id.bridge_file_details_title_bar)
    CommonTitleBarView commonTitleBarView;

    /**
     * Set only when the arguments carry a non-empty id; the event handler reloads only while this
     * is non-null.
     */
    String fiBzId;

    /**
     * A null bundle is replaced by an empty one, and a null fiBzId is not stored, so initContent
     * then returns before loading anything. The id is put with putSerializable but read back with
     * getString, which works because the stored object is a String.
     */
    public static void showQueryBTCFileInfoDetailsFragment(BaseQMUIFragment baseFragment, Bundle bundle, String fiBzId) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        if (fiBzId != null) {
            bundle.putSerializable("fiBzId", fiBzId);
        }
        QueryBTCFileInfoDetailsFragment mFragment = new QueryBTCFileInfoDetailsFragment();
        mFragment.setArguments(bundle);
        baseFragment.startFragment(mFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext())
                .inflate(R.layout.fragment_bridge_file_info_detail, null);
    }

    @Override
    protected void initContent() {
        commonTitleBarView.setBackClickListener(view -> onBackPressed());
        commonTitleBarView.setTitle("文件附件");
        // An absent id falls back to "", so a missing or empty id stops setup before the
        // attachment view gets its references and before any request is sent.
        String fiBzIdStr = getArguments().getString("fiBzId", "");
        if (fiBzIdStr.length() < 1) {
            return;
        }
        this.fiBzId = fiBzIdStr;
        bridgeFileDetailAttachFileView.setActivityWeakReference(getLifecycleActivity());
        bridgeFileDetailAttachFileView.setBaseQMUIFragmentPlusWeakReference(QueryBTCFileInfoDetailsFragment.this);
        loadData(fiBzIdStr);
    }

    // 加载数据
    private void loadData(String fiBzIdStr) {
        // The request body is an object with the single key fiBzId, for example {"fiBzId":"42"}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("fiBzId", fiBzIdStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_basedata_fileinfo_listByBzId)
                .upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(
                        new TipRequestCallBack<Object>() {
                            @Override
                            public void onSuccess(Object o) {
                                // Only an object-shaped result is parsed. Any other shape is
                                // ignored, as is an object without a list key, and in both cases
                                // the view keeps its current list.
                                if (o.toString().startsWith("{")) {
                                    try {
                                        JSONObject jsonObject = JsonUtil.toJSONObject(o);
                                        if (jsonObject.has("list")) {
                                            String list = jsonObject.getJSONArray("list").toString();
                                            // The anonymous TypeToken subclass keeps the generic
                                            // element type, so Gson builds BridgeDetailFileVo
                                            // items rather than generic maps.
                                            Type listt = new TypeToken<List<BridgeDetailFileVo>>() {
                                            }.getType();
                                            List<BridgeDetailFileVo> bridgeDetailFileVos = new Gson().fromJson(list, listt);
                                            bridgeFileDetailAttachFileView.loadData(bridgeDetailFileVos, fiBzIdStr);
                                        }
                                    } catch (Exception e) {
                                        // Parsing errors are only logged; the user sees no
                                        // message.
                                        e.printStackTrace();
                                        Log.e("dbg", "查询列表失败=" + e.getMessage());
                                    }
                                }
                            }

                            @Override
                            public void onError(ApiException e) {
                                super.onError(e);
                            }
                        }) {
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The work runs on the UI thread because it may show a toast and update the attachment
        // view.
        getLifecycleActivity().runOnUiThread(() -> {
            // 选取文件
            if (requestCode == 1251) {
                if (data != null && data.getData() != null) {
                    Uri uri = data.getData();
                    String url;
                    // A file: URI already carries a filesystem path. Any other scheme, such as
                    // content:, is resolved to a path through FileUtils.getPath.
                    if ("file".equalsIgnoreCase(uri.getScheme())) {
                        url = uri.getPath();
                    } else {    //4.4以后
                        url = FileUtils.getPath(getContext(), uri);
                        Log.d("dbg", "4.4以后,选取文件回调.url=" + url);
                    }
                    // If no path could be resolved, a short failure toast is shown instead of
                    // saving.
                    if (TextUtils.isEmpty(url)) {
                        MyToastUtil.showShort(getContext(), "选取文件失败");
                    } else {
                        // The field is null once the bindings are cleared, and the save is skipped
                        // then.
                        if (bridgeFileDetailAttachFileView != null) {
                            bridgeFileDetailAttachFileView.saveAttachFile(url);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only the first path in mediaPathList is used, and only for request code 888; an empty
        // list does nothing.
        if (data != null && data.hasExtra("mediaPathList")) {
            List<String> mediaPathList = data.getStringArrayListExtra("mediaPathList");
            if (mediaPathList.size() > 0) {
                String mediaPath = mediaPathList.get(0);

                if (requestCode == 888) {
                    if (bridgeFileDetailAttachFileView != null) {
                        bridgeFileDetailAttachFileView.saveAttachFile(mediaPath);
                    }
                }
            }
        }
    }

    /**
     * EventBus: 重新加载附件列表
     */
    @Subscribe
    public void onEventMainThread(UpdateDetailBean updateDetailBean) {
        // Before initContent stores an id, this field is null and the event is ignored rather than
        // posting an empty query.
        if (fiBzId != null) {
            loadData(fiBzId);
        }
    }

}

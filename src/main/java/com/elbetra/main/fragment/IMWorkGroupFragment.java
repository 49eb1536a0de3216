/*
 * Lists IM work groups fetched from the server, filtered by a tab (ordinary or event groups), a
 * status, an event type and a searched name. Tab, filter and search clicks store their choice in
 * fields and then call loadData. refreshToView takes an ArrayListObservable and attaches an
 * observer that redraws the list. It then posts the current filters as JSON and puts a parsed
 * array reply into the adapter. Rows read the shared gStatus field for their status tag and the
 * preferences for the mute icon. A broadcast receiver registered in initViews is unregistered in
 * onDestroy.
 */
package com.elbetra.main.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.selsatec.android.ArrayListObservable;
import com.selsatec.android.DataloadableFragmentPlus;
import com.selsatec.android.widget.AListAdapter2;
import com.selsatec.android.widget.AsyncBitmapLoader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xui.widget.tabbar.EasyIndicator;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.config.ServerInfo;
import com.elbetra.patrolchat.R;
import com.elbetra.patrolchat.logic.more.avatar.AvatarHelper;
import com.elbetra.patrolchat.logic.sns_group.bean.GroupChatItemBean;
import com.elbetra.patrolchat.logic.sns_group.view.GroupPopupSelectView;
import com.elbetra.patrolchat.utils.BroadcastToolKits;
import com.elbetra.patrolchat.utils.PreferencesToolkits;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * IM工作群组相关
 */
@Deprecated
public class IMWorkGroupFragment extends DataloadableFragmentPlus {

    /**
     * the log tag
     */
    private final static String TAG = "IMWorkGroupFragment";

    /**
     * Filter values sent in the list request. groupType is recomputed from mCurrentTitle before
     * each request, so its initial value is never sent.
     */
    private String groupType = "1";
    private String eventType = "1";
    /**
     * gStatus also decides which status tag every row shows, for the values "1", "0" and "-1".
     */
    private String gStatus = "1";
    /**
     * Name filter taken from the search box; when it is empty, it is left out of the request.
     */
    private String gName = "";
    @BindView(R.id.groupchat_groups_btn_add)
    TextView mBtnAdd;
    @BindView(R.id.groupcha_btn_search)
    TextView mBtnSearch;
    @BindView(R.id.groupcha_edit_search)
    TextView mDditSearch;
    @BindView(R.id.groupchat_groups_select_view)
    GroupPopupSelectView mSelectView;

    @BindView(R.id.groupchat_groups_list_view_addGroupLL)
    ViewGroup addGroupLL;
    @BindView(R.id.groupchat_groups_list_listView)
    ListView groupListView;

    private GroupsListAdapter groupListAdapter;
    @BindView(R.id.tab_ei)
    EasyIndicator tabEi;
    /**
     * Title of the selected tab. It must equal one of the tab title strings, and "普通群" selects
     * groupType "0".
     */
    private String mCurrentTitle = "普通群";

    /**
     * 创建群聊时的请求码
     */
    public final static int REQUEST_CODE_FOR_CREATE_GROUP = 1;

    /**
     * 临时群组的数据
     */
    private ArrayListObservable<GroupChatItemBean> staticListData = null;

    /**
     * Kept in a field so that onDestroy unregisters the same instance initBroadCastReciever
     * registered.
     */
    private BroadcastReceiver resetGroupAvatarCacheBR = null;

    /**
     * Observer added to staticListData in refreshToView; onDestroy removes it only when one has
     * been created.
     */
    private Observer listDatasObserver = null;

    @Override
    public void onResume() {
        super.onResume();
        // Redrawing on resume re-reads each group's mute preference and the current status tag.
        groupListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        if (this.listDatasObserver != null) {
            this.staticListData.removeObserver(listDatasObserver);
        }
        BroadcastToolKits.resetGroupAvatarCache_UNREGISTER(baseActivity, resetGroupAvatarCacheBR);
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        // The list must exist before the adapter is built, because the adapter's createListData
        // reads it.
        if (this.staticListData == null) {
            this.staticListData = new ArrayListObservable<GroupChatItemBean>();
        }
        this.groupListAdapter = new GroupsListAdapter(baseActivity);
        this.groupListView.setAdapter(groupListAdapter);

        // 初始化广播处理
        initBroadCastReciever();

        // Tab titles are matched by exact string, both in the click listener and in refreshToView.
        tabEi.setTabTitles(new String[]{"普通群", "事件群"});
        tabEi.setOnTabClickListener(new EasyIndicator.OnTabClickListener() {
            @Override
            public void onTabClick(String mTitle, int position) {
                if (mTitle.equals("普通群")) {
                    // The ordinary tab passes false as the second flag and the event tab passes
                    // true; the initial call below uses the ordinary tab's pair.
                    mSelectView.setTableVisibiliy(true, false);
                } else if (mTitle.equals("事件群")) {
                    mSelectView.setTableVisibiliy(true, true);
                }
                mCurrentTitle = mTitle;
                // The new title is stored before the reload, so the request is built with the
                // matching groupType.
                loadData(false, new String[]{""});
            }
        });

        // Both buttons draw their glyphs from the bundled icon font asset.
        mBtnAdd.setTypeface(Typeface.createFromAsset(baseActivity.getAssets(), "iconfont/iconfont.ttf"));
        mBtnAdd.setOnClickListener(view -> {
        });
        mBtnSearch.setTypeface(Typeface.createFromAsset(baseActivity.getAssets(), "iconfont/iconfont.ttf"));
        mBtnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search text becomes gName; an empty box clears the name filter for the
                // reload.
                gName = mDditSearch.getText().toString();
                loadData(true, new String[]{""});
            }
        });

        mSelectView.setTableVisibiliy(true, false);
        mSelectView.setOnSelectItemClickListener(new GroupPopupSelectView.OnSelectItemClickListener() {
            @Override
            public void doOnGroupStatusClick(String mTitle) {
                // Status titles map to request codes: 正常 is "1", 封禁 is "0" and 删除 is "-1". Any
                // other title keeps the previous code but still reloads.
                if (mTitle.equals("正常")) {
                    gStatus = "1";
                } else if (mTitle.equals("封禁")) {
                    gStatus = "0";
                } else if (mTitle.equals("删除")) {
                    gStatus = "-1";
                }
                loadData(false, new String[]{""});
            }

            @Override
            public void doOnEventTypeClick(String eventTypeName) {
                // 巡查事件 maps to "1" and 维修事件 to "2"; any other name keeps the current eventType and
                // still reloads.
                if (eventTypeName.equals("巡查事件")) {
                    eventType = "1";
                } else if (eventTypeName.equals("维修事件")) {
                    eventType = "2";
                }
                loadData(false, new String[]{""});
            }
        });

    }

    @Override
    protected void initListeners() {

        final View.OnClickListener btnOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        };
    }

    /**
     * 初始化广播处理。
     */
    protected void initBroadCastReciever() {
        // 重置群聊头像缓存的广播（gid用于定位需重置缓存的群聊）
        this.resetGroupAvatarCacheBR = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                // getStringExtra yields null when the sender set no gid, and that null is passed
                // to clearGroupAvatarCache as it is.
                String gid = intent.getStringExtra("gid");
                Log.i(TAG, "【群聊列表界面-收到重置群" + gid + "头像缓存的广播！】");
                groupListAdapter.clearGroupAvatarCache(gid);
            }
        };
        // Registered through the toolkit helper; the matching unregister call is in onDestroy.
        BroadcastToolKits.resetGroupAvatarCache_REGISTER(baseActivity, resetGroupAvatarCacheBR);
    }


    public boolean onCreateOptionsMenu(Menu menu) {
        return false;
    }

    @Override
    protected void refreshToView(Object data) {
        Log.e(TAG, "refreshToView");
        // The argument is cast without a check, so anything other than an ArrayListObservable
        // throws ClassCastException.
        this.staticListData = (ArrayListObservable<GroupChatItemBean>) data;
        Log.w("tjl", "当前总的群聊size=" + this.staticListData.getDataList().size());
        // 如果有数据更新，则刷新界面列表
        this.listDatasObserver = new Observer() {
            @Override
            public void update(Observable o, Object arg) {
                groupListAdapter.notifyDataSetChanged();
            }
        };
        this.staticListData.addObserver(listDatasObserver);

        // groupType comes from the tab: the ordinary tab gives "0" and any other title gives "1".
        if (mCurrentTitle.equals("普通群")) {
            groupType = "0";
        } else {
            groupType = "1";
        }

        // Example: on the event tab with status 封禁 and search "abc", the body holds eventType "1",
        // groupType "1", gStatus "0" and gName "abc". It also holds imUid when a cached user
        // exists.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("eventType", eventType);
            jsonObject.put("groupType", groupType);
            jsonObject.put("gStatus", gStatus);

            //用户信息
            ACache mCache = ACache.get("UserInfo");
            // imUid is sent only when the UserInfo cache holds a detailUser that has a user;
            // otherwise the key is absent.
            DetailUser mDetailUser = (DetailUser) mCache.getSerializable("detailUser");
            if (mDetailUser != null && mDetailUser.getUser() != null) {
                jsonObject.put("imUid", mDetailUser.getUser().getImUid());
            }

            if (!TextUtils.isEmpty(gName)) {
                jsonObject.put("gName", gName);
            }

        } catch (JSONException e) {
            // A JSONException is only printed; the request is still sent with the keys that were
            // put before it.
            e.printStackTrace();
        }

        // Posts the body as raw JSON to the group list endpoint; the reply is handled through
        // CallBackProxy typed with CustomApiResult.
        PostRequest mPostRequest = XHttp.post(ServerInfo.SERVER_group_listGroup).upJson(jsonObject.toString());
        mPostRequest.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object response) {
                try {
                    // 解析json
                    if (response.toString().startsWith("[")) {
                        // The response is serialized back to JSON and parsed by Gson into
                        // GroupChatItemBean items, which replace the adapter's list.
                        String json = JsonUtil.toJson(response);
                        ArrayList<GroupChatItemBean> groupChatItemBeans = new Gson().fromJson(json, new TypeToken<List<GroupChatItemBean>>() {
                        }.getType());
                        Log.w("tjl", "groupChatItemBeanssize=" + groupChatItemBeans.size());
                        //更新列表数据
                        groupListAdapter.setListData(groupChatItemBeans);
                        groupListAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    // A parsing failure becomes an ApiException with code 0 and takes the same
                    // error path as a failed request.
                    onError(new ApiException(e.getMessage(), 0));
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
    protected int getLayoutId() {
        return R.layout.fragment_base_work_group;
    }

    @Override
    protected void initContent() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Only a successful create-group result redraws the list; all other request codes are
            // just logged.
            case REQUEST_CODE_FOR_CREATE_GROUP:
                if (resultCode == Activity.RESULT_OK) {
                    // 刷新界面列表
                    this.groupListAdapter.notifyDataSetChanged();
                }
                break;
            default:
                Log.d(TAG, "!!! onActivityResult-> requestCode=" + requestCode);
                break;
        }
    }


    /**
     * Row adapter showing each group's name, member count, creation time, mute icon, status tag
     * and an avatar loaded asynchronously at 80 by 80.
     */
    private class GroupsListAdapter extends AListAdapter2<GroupChatItemBean> {
        private AsyncBitmapLoader asyncLoader = null;

        public GroupsListAdapter(Activity context) {
            super(context, R.layout.groupchat_groups_list_item);
            this.asyncLoader = new AsyncBitmapLoader(AvatarHelper.getUserAvatarSavedDir(context) + "/");
        }


        @Override
        protected ArrayList<GroupChatItemBean> createListData() {
            // 将数据源设置为全局数据，此后动态的数据变化将映射到此
            return IMWorkGroupFragment.this.staticListData.getDataList();
        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A null convertView means a fresh row; recycled rows keep their inflated views and
            // their click listener.
            boolean toCreateView = (convertView == null);
            final GroupChatItemBean item = this.listData.get(position);

            if (toCreateView) {
                convertView = layoutInflater.inflate(this.itemResId, null);
            }
            ViewGroup contentLL = (ViewGroup) convertView.findViewById(R.id.groupchat_groups_list_item_contentLL);
            TextView gnameView = (TextView) convertView.findViewById(R.id.groupchat_groups_list_item_nameView);
            TextView gmembernumView = (TextView) convertView.findViewById(R.id.groupchat_groups_list_item_membernumView);
            ImageView avatarImgView = (ImageView) convertView.findViewById(R.id.groupchat_groups_list_item_imageView);
            ImageView ownerView = (ImageView) convertView.findViewById(R.id.groupchat_groups_list_item_ownerView);
            TextView createTimeView = (TextView) convertView.findViewById(R.id.groupchat_groups_list_item_createTimeView);
            ImageView slientIcon = (ImageView) convertView.findViewById(R.id.groupchat_groups_list_item_silentIconView);
            //状态显示
            TextView mTag_Normal = convertView.findViewById(R.id.groupchat_groups_list_item_tag_normal);
            TextView mTag_Delete = convertView.findViewById(R.id.groupchat_groups_list_item_tag_delete);
            TextView mTag_Close = convertView.findViewById(R.id.groupchat_groups_list_item_tag_close);

            // All three tags are hidden before one is shown, because a recycled row may still show
            // its previous tag.
            mTag_Normal.setVisibility(View.GONE);
            mTag_Delete.setVisibility(View.GONE);
            mTag_Close.setVisibility(View.GONE);
            // The tag follows the fragment-wide gStatus filter rather than the item, so every row
            // shows the same tag.
            if (gStatus.equals("1")) {
                mTag_Normal.setVisibility(View.VISIBLE);
            } else if (gStatus.equals("0")) {
                mTag_Close.setVisibility(View.VISIBLE);
            } else if (gStatus.equals("-1")) {
                mTag_Delete.setVisibility(View.VISIBLE);
            }

            // The listener is made once per new row and kept in the view's tag. Each getView call
            // then points it at the current item, so a recycled row acts on the item it now shows.
            if (toCreateView) {
                ContentOnClickListener cocl = new ContentOnClickListener();
                contentLL.setOnClickListener(cocl);
                contentLL.setTag(cocl);
            }

            gnameView.setText(item.getG_name());

            gmembernumView.setText(item.getG_member_count() + "人");

            createTimeView.setText("创建于：" + item.getCreate_timeStr());
            // 是否静音
            boolean gropMsgTone = PreferencesToolkits.isGroupMsgToneOpen(baseActivity, item.getG_id());
            // The mute icon is shown only when the group's message tone is off.
            if (gropMsgTone) {
                slientIcon.setVisibility(View.GONE);
            } else {
                slientIcon.setVisibility(View.VISIBLE);
            }

            // 群聊头像
            if (!(item.getG_id()==null)) {
                // savePath comes from getGroupAvatarDownloadURL, which returns null.
                String savePath = IMWorkGroupFragment.getGroupAvatarDownloadURL(baseActivity, item.getG_id());


                // The callback sets the image once loading finishes and redraws the list. A
                // non-null return value is a bitmap that is available at once, so it is set right
                // away.
                Bitmap bitmap = this.asyncLoader.loadBitmap(avatarImgView, savePath, null, new AsyncBitmapLoader.ImageCallBack() {
                    @Override
                    public void imageLoad(ImageView imageView, Bitmap bitmap) {
                        imageView.setImageBitmap(bitmap);
                        notifyDataSetChanged();
                    }
                }, null, 80, 80, true);
                if (bitmap != null) {
                    avatarImgView.setImageBitmap(bitmap);
                }
            }

            ((ContentOnClickListener) contentLL.getTag()).setContentData(item);
            return convertView;
        }

        private class ContentOnClickListener implements View.OnClickListener {
            private GroupChatItemBean contentData = null;

            public void setContentData(GroupChatItemBean contentData) {
                this.contentData = contentData;
            }

            @Override
            public void onClick(View v) {

            }
        }

        @Override
        public void notifyDataSetChanged() {
            // After the base redraw, the list view is shown only when it has items, and the
            // add-group placeholder only when the list is empty.
            super.notifyDataSetChanged();

            // 显示或隐藏“添加群组/邀请码”的列表项
            if (this.getListData().size() > 0) {
                addGroupLL.setVisibility(View.GONE);
                groupListView.setVisibility(View.VISIBLE);
            } else {
                addGroupLL.setVisibility(View.VISIBLE);
                groupListView.setVisibility(View.GONE);
            }
        }

        public void clearGroupAvatarCache(String gid) {

        }
    }

    /**
     * 获取群聊头像的下载地址，目前仅记录日志并返回null。
     *
     * @param context
     * @param gid     该群聊的gid值
     * @return 始终返回null
     */
    public static String getGroupAvatarDownloadURL(Context context, String gid) {
        // The gid is logged as the message; the only caller here passes a gid only when it is
        // non-null.
        Log.e("getGroupAvatarDownloadURL", gid);
        return null;
    }
}

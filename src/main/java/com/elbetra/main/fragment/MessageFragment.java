/*
 * Shows a message list in a RecyclerView that is built here with a single help-center entry, type
 * 7. Tapping an entry opens the FAQ screen for type 7 and shows a toast for any other type. A long
 * press builds a floating menu whose options depend on the message type, pin state and unread
 * count. The menu opens at the last point reported by the root layout's touch listener, which
 * writes into a shared Point field. Deleting goes through a confirm dialog before doFloatOptions;
 * other actions call it at once. A helper posts message ids to the server to mark them read, and
 * another decides from the cached current user and the local organization table whether a user
 * belongs to the same organization.
 */
package com.elbetra.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.provider.Settings;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.selsatec.android.widget.AsyncBitmapLoader;
import com.selsatec.epc.common.util.CommonUtils;
import com.noober.floatmenu.FloatMenu;
import com.noober.floatmenu.MenuItem;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xui.widget.imageview.IconImageView;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.CimsOrganization;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseNormalFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.faq.FaqActivityPlus;
import com.elbetra.feature.messagecenter.entity.UpdateUnReadCountEvent;
import com.elbetra.main.entity.SysMsgVo;
import com.elbetra.main.view.FloatTouchLin;
import com.elbetra.patrolchat.R;
import com.elbetra.patrolchat.logic.alarm.AlarmsProvider;
import com.elbetra.patrolchat.logic.more.avatar.AvatarHelper;
import com.elbetra.patrolchat.utils.PreferencesToolkits;
import com.elbetra.patrolchat.utils.ToolKits;
import com.elbetra.util.AppUtil;
import com.elbetra.util.MyToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息列表页
 */
public class MessageFragment extends BaseNormalFragment{
    private static final String TAG = "MessageFragment";
    @BindView(R.id.base_msg_rv_list)
    RecyclerView mRvList;
    @BindView(R.id.base_msg_refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.base_msg_root_lin)
    FloatTouchLin mRootLin;
    @BindView(R.id.main_alarms_list_netFaildRL)
    ViewGroup layoutOfNetFaild;
    @BindView(R.id.base_msg_count_img)
    ImageView mImgMsgCount;

    private MsgRvAdapter msgRvAdapter;
    private SureCancelDialog sureCancelDialog;
    /**
     * The five menu action ids are 1 to 5: delete 1, pin 2, unpin 3, mark read 4, mark unread 5.
     * addMenuItems tags each MenuItem with one of them, and the menu click handler compares
     * against the delete id to decide whether to confirm first.
     */
    private final int CONTEXT_MENU_ID_DELETE = 1;
    private final int CONTEXT_MENU_ID_ALWAYSTOP = CONTEXT_MENU_ID_DELETE+1;
    private final int CONTEXT_MENU_ID_CANCEL$ALWAYSTOP = CONTEXT_MENU_ID_DELETE+2;
    private final int CONTEXT_MENU_ID_SETUP$HAS = CONTEXT_MENU_ID_DELETE+3;
    private final int CONTEXT_MENU_ID_SETUP$UN = CONTEXT_MENU_ID_DELETE+4;
    /**
     * Reused Point that the root layout's touch listener overwrites and the long-click handler
     * passes to FloatMenu.show, so the menu appears at the coordinates last reported.
     */
    private Point floatMenuShowPoint_forListView = new Point();
    /**
     * Stays -1 until the first long press, then holds the adapter position of the row most
     * recently long-pressed.
     */
    private int current_position_index = -1;
    private List<SysMsgVo> allMsg = new ArrayList<>();
    String groupId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_message;
    }

    @Override
    protected void initContent() {
        // Over-scroll dragging stays on while pull-to-refresh is off, so the list can be dragged
        // past its ends without a refresh starting.
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableRefresh(false); //是否启用下拉刷新功能
        initListView();

        // The network-failure banner opens the system Settings screen when tapped; it starts
        // hidden just below.
        layoutOfNetFaild.setOnClickListener(v -> {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            startActivity(intent);
        });
        layoutOfNetFaild.setVisibility(View.GONE);

        initMsgCount();
        mImgMsgCount.setOnClickListener(v -> {});
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        return false;
    }

    /**
     * Maps each message to its id, serializes the list to a JSON array string such as ["a1","b2"],
     * and posts it as the request body. Success and failure each show a toast, and the failure
     * toast appends the exception message.
     */
    private void doReadAll(List<SysMsgVo> msgInfos) {
        JSONArray jsonArray = JSONArray.parseArray(JSON.toJSONString(msgInfos.stream().map(SysMsgVo::getId).collect(Collectors.toList())));
        PostRequest request = XHttp.post(ServerInfo.SERVER_SysManage_setMsgsReaded).upJson(jsonArray.toString());
        request.execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                       MyToastUtil.showShort(MessageFragment.this.getContext(),"标记已读成功");
                    }

                    @Override
                    public void onError(ApiException throwable) {
                        // The base subscriber's own error handling runs before the failure toast.
                        super.onError(throwable);
                        MyToastUtil.showShort(MessageFragment.this.getContext(),"标记已读失败:"+throwable.getMessage());
                    }
                });
    }

    protected void initBroadCastReciever() {
    }

    /**
     * EventBus delivers UpdateUnReadCountEvent on the main thread, so initMsgCount can touch views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateUnReadCountEvent event) {
        initMsgCount();
    }

    private void initMsgCount() {
    }

    /**
     * Uses a vertical LinearLayoutManager with a custom divider drawable, then creates the adapter
     * with a list holding one help-center item and wires up tap, long press and touch tracking.
     */
    private void initListView(){
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration divider = new DividerItemDecoration(getContext(),
                DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.recyclerview_divider_msg_main));
        mRvList.addItemDecoration(divider);
        Context context = getContext();
        List<AlarmsProvider.AlarmMessageDto> alarmMessageDtos = new ArrayList<>();
        String aName = AppUtil.getAppName(context);

        AlarmsProvider.AlarmMessageDto item_faq = new AlarmsProvider.AlarmMessageDto();
        // Type 7 is the value doClickMsgItem and the adapter's icon branch both treat as the help
        // center; its text is the app name followed by a string resource, stamped with the current
        // time.
        item_faq.setMessageType(7);
        item_faq.setTitle(getString(R.string.main_alarms_list_view_qna_title));
        item_faq.setMsgContent(aName + getString(R.string.main_alarms_list_view_qna_text));
        item_faq.setDate(ToolKits.getTimeStamp());
        alarmMessageDtos.add(item_faq);
        msgRvAdapter = new MsgRvAdapter(context,alarmMessageDtos);
        mRvList.setAdapter(msgRvAdapter);

        msgRvAdapter.setOnItemClickListener((dto, itemView, position) -> doClickMsgItem(dto));
        // A long press records the position, reads that row's item, builds its menu, and shows the
        // menu at the point last stored by the touch listener set below.
        msgRvAdapter.setmOnItemLongClickListener((dto,view,position) -> {
            current_position_index = position;
            AlarmsProvider.AlarmMessageDto item = msgRvAdapter.getItem(position);
            ArrayList<MenuItem> mItems = new ArrayList<>();
            addMenuItems(mItems,item);
            FloatMenu menu = new FloatMenu(getLifecycleActivity());
            menu.items(mItems);
            menu.setOnItemClickListener((menuView, index) -> {
                MenuItem menuItem = mItems.get(index);
                if(menuItem != null){
                    // Only delete asks for confirmation; a new dialog replaces sureCancelDialog
                    // each time, and the field lets the sure-click lambda dismiss that dialog
                    // after calling doFloatOptions.
                    if (menuItem.getItemActionId()==CONTEXT_MENU_ID_DELETE){
                        sureCancelDialog = new SureCancelDialog(getLifecycleActivity(),R.style.Custom_share_Dialog)
                                .setTitle("删除提示")
                                .setTxtSure("删除")
                                .setTxtCancel("取消")
                                .setContent("删除后,将清空聊天记录")
                                .setOnSureClickListener(v -> {
                                    doFloatOptions(menuItem);
                                    sureCancelDialog.dismiss();
                                })
                                .setOnCancleClickListener(v -> {});
                        sureCancelDialog.show();
                    }else{
                        doFloatOptions(menuItem);
                    }
                }
            });
            menu.show(floatMenuShowPoint_forListView);

        });

        // FloatTouchLin passes x and y to this listener, and they are stored in the shared Point
        // that the next menu.show call reads.
        mRootLin.setFloatTouchListener((x, y) -> {
            floatMenuShowPoint_forListView.x = x;
            floatMenuShowPoint_forListView.y = y;
        });
    }

    /**
     * A null item is ignored; type 7 opens FaqActivityPlus and every other type only shows a
     * toast.
     */
    private void doClickMsgItem(AlarmsProvider.AlarmMessageDto dto) {
        if (dto == null) {
            return;
        }
        if (dto.getMessageType() == 7) {//帮助中心
            startActivity(new Intent(getContext(), FaqActivityPlus.class));
        } else {
            MyToastUtil.showShort(getContext(),"无法打开当前类型的消息");
        }
    }

    /**
     * 是否自己的好友
     */
    private boolean isCimsUserFriend(CimsUser user){
        // Reads the current user from the "UserInfo" cache under "detailUser" with an empty
        // DetailUser as the fallback; without a user or an organization the answer is false.
        ACache mAchCache = ACache.get("UserInfo");
        DetailUser appUser = mAchCache.getSerializable("detailUser", new DetailUser());
        if (appUser == null
                || appUser.getOrg()==null
        ) {
            return false;
        }

        Log.e("isFreind",user.getoId()+"-----------"+appUser.getOrg().getoId());
        //如果是自己的部门，检测部门
        if (user.getoId().equals(appUser.getOrg().getoId())) {
            return true;
        }

        try {
            //如果不是自己部门，就逐级查询一下类型
            DBService<CimsOrganization> dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsOrganization.class);
            CimsOrganization org = dbService.queryForColumnFirst("oId", user.getoId());
            // Only an organization of oType 2 is walked upward; any other type returns false.
            if (org.getoType() == 2) {
                CimsOrganization topCommp = null;
                // The walk starts from the org's oPid as a string. Each pass takes the first row
                // whose oPid column equals that string and stops at one of oType 1; otherwise it
                // drops the last two characters. For example, "010203" is tried, then "0102", then
                // "01", and the loop ends at "".
                String topCompId = org.getoPid().toString();
                //循环找出最顶层的公司
                while (topCompId.length() > 0) {
                    topCommp = dbService.queryForColumnFirst("oPid", topCompId);
                    if (topCommp != null && topCommp.getoType() == 1)
                        break;
                    // An odd-length id reaches length 1, and substring(0, -1) then throws
                    // StringIndexOutOfBoundsException, which the catch turns into false.
                    topCompId = topCompId.substring(0, topCompId.length() - 2);
                    topCommp = null;
                }
                // True only if the oType 1 organization found has the current user's organization
                // id.
                if (topCommp != null && topCommp.getoId().equals(appUser.getOrg().getoId())) {
                    return true;
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Notifying the adapter on resume re-runs bindView for visible rows, so per-group tone
        // settings and flags read during binding are refreshed after returning to this screen.
        if (msgRvAdapter != null) {
            msgRvAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Inflates main_alarms_list_item2 for each AlarmMessageDto, fills text and badges, picks the
     * icon by message type, and attaches the click and long-click callbacks.
     */
    private class MsgRvAdapter extends BaseRvAdapter<AlarmsProvider.AlarmMessageDto> {
        /**
         * -1 means no row is selected; only the getter and setter below use it.
         */
        protected int selectedListViewIndex = -1;
        private AsyncBitmapLoader asyncLoader = null;
        public MsgRvAdapter(Context context, List<AlarmsProvider.AlarmMessageDto> mDatas) {
            super(context,R.layout.main_alarms_list_item2, mDatas);
            asyncLoader = new AsyncBitmapLoader(AvatarHelper.getUserAvatarSavedDirHasSlash(context));
        }

        @Override
        public void bindView(CommViewHolder holder, AlarmsProvider.AlarmMessageDto mDatas) {
            TextView _titleView = (TextView) holder.getView(R.id.main_alarms_list_item_titleView);
            TextView _msgView = (TextView) holder.getView(R.id.main_alarms_list_item_msgView);
            TextView _dateView = (TextView) holder.getView(R.id.main_alarms_list_item_dateView);
            TextView _flagView = (TextView) holder.getView(R.id.main_alarms_list_item_flagNumView);
            IconImageView _iconView = (IconImageView) holder.getView(R.id.main_alarms_list_item_iconView);
            ImageView _slientView = (ImageView) holder.getView(R.id.main_alarms_list_item_silentIconView);
            ImageView _alwayTopIconView = (ImageView) holder.getView(R.id.main_alarms_list_item_alwayTopIconView);
            TextView _titleFlagLeftTextView = (TextView) holder.getView(R.id.main_alarms_list_item_titleLeftFlagView);

            //-----------------------通用字段===========================================
            _titleView.setText(mDatas.getTitle());
            _msgView.setText(mDatas.getMsgContent());
            _dateView.setText(mDatas.getDateHuman());
            // The badge shows only for a non-empty flagNum that parses to a positive int: "3"
            // shows 3, while null, "" or "0" hide it. Non-numeric text makes parseInt throw
            // NumberFormatException.
            if (mDatas.getFlagNum() != null && mDatas.getFlagNum().length() > 0 && Integer.parseInt(mDatas.getFlagNum()) > 0) {
                _flagView.setVisibility(View.VISIBLE);
                _flagView.setText(mDatas.getFlagNum());
            } else {
                _flagView.setVisibility(View.GONE);
            }
            // 设置置顶icon
            _alwayTopIconView.setVisibility(mDatas.isAlwaysTop() ? View.VISIBLE : View.GONE);

            //默认不显示左边的标志--个人聊天有游客聊天标志
            _titleFlagLeftTextView.setVisibility(View.GONE);

            //默认不显示
            _slientView.setVisibility(View.GONE);

            //-----------------------默认
            if (mDatas.getMessageType() == 2)//好友请求拒绝通知
            {
                _iconView.setImageResource(R.drawable.main_alarms_sns_addfriendreject2r_message_icon);
            } else if (mDatas.getMessageType() == 4) {//普通聊天
                _iconView.setImageResource(R.drawable.main_alarms_chat_message_icon);
            } else if (mDatas.getMessageType() == 8) {//游客聊天
                // 游客标识
                _titleFlagLeftTextView.setVisibility(View.VISIBLE);
                _titleFlagLeftTextView.setText(MessageFragment.this.getString(R.string.main_alarms_list_view_item_title_flag_guest));
                _titleFlagLeftTextView.setBackgroundResource(R.drawable.main_alarms_item_flag_guest_bg_ico);

                _iconView.setImageResource(R.drawable.main_alarms_tenpchat_message_icon);
            } else if (mDatas.getMessageType() == 9) {//群聊天
                // For group chats the extra object is the group short name, used as the preference
                // key for the tone setting; when it is null the silent icon keeps the hidden state
                // set above.
                String groupShortName = mDatas.getExtraObj_for_groupChatMessage();

                Log.e("Group头像",String.valueOf(groupShortName));
                _iconView.setImageResource(R.drawable.groupchat_groups_icon_default);

                //群消息提示音关闭时显示静音图标
                if (groupShortName != null) {
                    if (PreferencesToolkits.isGroupMsgToneOpen(getContext(), groupShortName)) {
                        _slientView.setVisibility(View.GONE);
                    } else {
                        _slientView.setVisibility(View.VISIBLE);
                    }
                }

            } else if (mDatas.getMessageType() == 1)//好友请求
            {
                _iconView.setImageResource(R.drawable.main_alarms_sns_addfriendrequest_message_icon);
            } else if (mDatas.getMessageType() == 6)//自定义消息
            {
                _iconView.setImageResource(R.drawable.icon_msg_head);
            } else if (mDatas.getMessageType() == 7)//帮助中心
            {
                _iconView.setImageResource(R.drawable.icon_msg_faq_svg);
            } else {
                _iconView.setImageResource(R.drawable.main_alarms_system_message_icon);
            }
            // Callbacks are attached again on every bind with the holder's current index, so a
            // recycled row reports the item and position it now shows.
            setOnItemClick(mDatas,holder.getConvertView(),holder.getIndex());
            setOnItemLongClick(mDatas,holder.getConvertView(),holder.getIndex());
        }

        public int getSelectedListViewIndex() {
            return selectedListViewIndex;
        }

        public void setSelectedListViewIndex(int selectedListViewIndex) {
            this.selectedListViewIndex = selectedListViewIndex;
        }

        public void clearGroupAvatarCache(String groupId){
        }
    }

    /**
     * A null list adds nothing, and msgDto must be non-null. Types 9, 4 and 8 get a pin toggle and
     * a read or unread toggle; every type then gets delete last. For example, an unpinned group
     * chat with flagNum "2" gives pin chat, mark read, delete chat.
     */
    protected void addMenuItems(ArrayList<MenuItem> mItems,AlarmsProvider.AlarmMessageDto msgDto) {
        if (mItems == null)
            return;
        // 未知和好友请求没有
        if (msgDto.getMessageType() == 9 || msgDto.getMessageType() == 4 || msgDto.getMessageType() == 8)
        {
            // 取消/设置置顶
            if (msgDto.isAlwaysTop())
            {
                mItems.add( new MenuItem().setItem("取消置顶").setItemResId(R.drawable.icon_msg_top_on_svg)
                        .setItemActionId(CONTEXT_MENU_ID_CANCEL$ALWAYSTOP));
            }
            else
            {
                mItems.add( new MenuItem().setItem("置顶聊天").setItemResId(R.drawable.icon_msg_top_off_svg)
                        .setItemActionId(CONTEXT_MENU_ID_ALWAYSTOP));
            }

            // 设为已读/未读
            int flag_num = CommonUtils.getIntValue(msgDto.getFlagNum(), 0);
            // A positive unread count offers mark-read, and zero or a missing value offers
            // mark-unread; CommonUtils.getIntValue is called with 0 as its fallback.
            if(flag_num>0)
                mItems.add( new MenuItem().setItem("设为已读").setItemResId(R.drawable.icon_msg_yd_svg)
                        .setItemActionId(CONTEXT_MENU_ID_SETUP$HAS));
            else {
                mItems.add( new MenuItem().setItem("设为未读").setItemResId(R.drawable.icon_msg_wd_svg)
                        .setItemActionId(CONTEXT_MENU_ID_SETUP$UN));
            }
        }
        mItems.add( new MenuItem().setItem("删除聊天").setItemResId(R.drawable.icon_msg_delete_svg)
                .setItemActionId(CONTEXT_MENU_ID_DELETE));
    }

    protected void doFloatOptions(MenuItem item)
    {
        item.getItemActionId();
    }
}

/*
 * Shows a paged, pull-to-refresh list of conference rooms fetched from the server, and lets the
 * user open, create or delete a room. initContent sets up the refresh layout; its refresh listener
 * resets pageIndex to 1, its load-more listener advances it, and both then call loadData. loadData
 * posts a JSON page request and either replaces or appends the adapter's rows from the response's
 * page.records array. Tapping a row or the new-meeting text opens MeetingRoomRegisterFragment, and
 * a long press lets the room's creator confirm a delete through deleteRoom. pageIndex is shared
 * state: every failed load-more steps it back by one.
 */
package com.elbetra.feature.meetingrooms.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.util.StrUtil;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.bridgecheck.entity.UpdateBridgeCheck;
import com.elbetra.feature.bridgecheck.entity.UpdateYhxcLocalEvent;
import com.elbetra.feature.gljproject.eventbusbean.UpdateDetailEvent;
import com.elbetra.feature.meetingrooms.entity.GljConferenceRoom;
import com.elbetra.feature.riskcheck.entity.GljRoadRiskCheck;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class MeetingRoomListFragment extends BaseQMUIFragment {


    @BindView(R.id.meeting_room_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.meeting_room_list_recyclerView)
    RecyclerView mRvList;
    @BindView(R.id.meeting_room_list_empty_view)
    ListEmptyView collectTaskTaskListEmptyView;
    @BindView(R.id.meeting_room_list_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.meeting_room_new)
    TextView txxNewMeeting;
    /**
     * pageIndex is 1-based and is sent as pageNumber. pageSize 10 is both the requested page size
     * and the threshold for ending paging: a load-more page with fewer than 10 records marks the
     * end of the data.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private String auditStatusStr = "全部";

    private String type;
    private SafetyCollectTaskRvAdapter taskRvAdapter;
    /**
     * Chooses the checkStatus condition in loadData. It starts empty, which sends no checkStatus
     * key.
     */
    private String checkStateStr = "";
    private CommonOptionsDialog mCommonOptDialog;
    private String safetyRoadId = "";
    private String orderType = "";
    private Integer reviewStatus;//审核
    /**
     * Sent as condition.keyWords only when it is non-empty.
     */
    private String keyWords = "";

    /**
     * Local database service for GljRoadRiskCheck rows. Only addOfflineWork uses it, to look up
     * riskId and to insert a record.
     */
    private DBService<GljRoadRiskCheck> collectTaskInfoDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljRoadRiskCheck.class);
    private SureCancelDialog sureCancelDialog;

    /**
     * Clears and reloads the list with refresh set to true, starting again from page 1.
     */
    @Subscribe
    public void onEventMainThread(UpdateDetailEvent event) {
        pageIndex = 1;
        loadData(true);
    }

    /**
     * Opens a new list fragment on top of fromFragment. The bundle is empty, so the list takes no
     * arguments.
     */
    public static void showMeetingkListFragmentPlus(BaseQMUIFragment fromFragment) {
        Bundle bundle = new Bundle();
        MeetingRoomListFragment detailFragment = new MeetingRoomListFragment();
        detailFragment.setArguments(bundle);
        fromFragment.startFragment(detailFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflating with a null parent means the root layout params of meeting_room_list are not
        // resolved against a container.
        return LayoutInflater.from(getContext()).inflate(R.layout.meeting_room_list, null);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void initContent() {
        mTitleBarView.setTitle("会议室管理");
        mTitleBarView.setBackClickListener(view -> onBackPressed());

        // A refresh resets to page 1 and replaces the rows. Load more advances pageIndex before
        // the request, and loadData undoes that step if the request fails.
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshListener((refreshLayout) -> {
            pageIndex = 1;
            loadData(true);
        });
        refreshLayout.setOnLoadMoreListener((refreshLayout) -> {
            pageIndex++;
            loadData(false);
        });
        // Runs the refresh listener after 50 ms, so the first page is requested without any user
        // action.
        refreshLayout.autoRefresh(50);


        // The empty view stays visible until the first successful load decides its visibility.
        // Tapping it hides the search keyboard and retries a refresh.
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        collectTaskTaskListEmptyView.setOnClickListener(v -> {
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
            refreshLayout.autoRefresh(50);
        });

        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        taskRvAdapter = new SafetyCollectTaskRvAdapter(getContext(), null);
        // Passing the clicked room opens the register fragment for that room; the new-meeting text
        // below passes null instead.
        taskRvAdapter.setOnItemClickListener((item, view, position) -> {
            MeetingRoomRegisterFragment.showMeetingManagerRegisterFragmentPlus(this, item);
        });
        // Reads the cached cimsUser from the UserInfo cache, with a new CimsUser as the default,
        // and compares its uid with the room's createUserId using StrUtil.equals. Only on a match
        // is the delete confirmation shown; otherwise the long press does nothing.
        taskRvAdapter.setmOnItemLongClickListener((item, view, position) -> {
            //删除
            CimsUser cimsUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
            //创建人才能删除
            if (StrUtil.equals(cimsUser.getUId(), item.getCreateUserId())) {
                // The dialog is kept in a field so the confirm lambda can dismiss it before
                // deleteRoom sends its request.
                sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                        .setTitle("删除会议室")
                        .setTxtSure("确认")
                        .setTxtCancel("取消")
                        .setContent("请确认是否删除当前会议室！")
                        .setOnSureClickListener(view1 -> {
                            // The confirm button closes the dialog and deletes by the room's crId;
                            // the cancel handler does nothing, so the dialog is left to close on
                            // its own.
                            sureCancelDialog.dismiss();
                            deleteRoom(item.getCrId());
                        })
                        .setOnCancleClickListener(view12 -> {

                        });
                sureCancelDialog.show();
            }


        });
        mRvList.setAdapter(taskRvAdapter);
        /**
         * 触摸软键盘，隐藏模式
         */
        mRvList.setOnTouchListener((v, event) -> {
            // Down, move and up touches on the list all hide the search keyboard when the title
            // bar is still bound.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_MOVE:
                    if (mTitleBarView != null) {
                        hideSoftInput(mTitleBarView.getmEditSearch());
                    }
                    break;
                default:
                    break;
            }
            // Returning false leaves the touch to the RecyclerView, so scrolling and row clicks
            // keep working.
            return false;
        });
        txxNewMeeting.setOnClickListener(v -> {
            MeetingRoomRegisterFragment.showMeetingManagerRegisterFragmentPlus(this, null);
        });
    }


    /*******************************************
     * 离线任务代码 start
     ******************************************/
    private QMUITipDialog tipDialog = null;

    /**
     * Shows a loading tip, then uses concatArray to run two database steps in order on the io
     * scheduler. The first step looks up riskId in the local table; if a row exists it closes the
     * tip and shows an "already exists" toast, otherwise it emits and completes. The second step
     * then sets updateFlag to 10 and inserts the record. Only the insert step's "observable2"
     * emission closes the tip and shows the success toast, and an error in either step shows the
     * failure toast with the message.
     */
    private void addOfflineWork(GljRoadRiskCheck AddTaskInfo) {
        // Closes any tip still showing from an earlier call before the field is replaced.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("正在添加到离线任务...").create();
        tipDialog.show();

        Observable.concatArray(
                Observable.create(emitter -> {
                    List<GljRoadRiskCheck> infoList = collectTaskInfoDBService.queryByField("riskId", AddTaskInfo.getRiskId());
                    if (infoList.size() > 0) {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "该任务已存在！");
                    } else {
                        emitter.onNext("observable1");
                        emitter.onComplete();
                    }
                }).subscribeOn(Schedulers.io()),
                Observable.create(emitter -> {
                    AddTaskInfo.setUpdateFlag(10);
                    // The number returned by insert is only logged.
                    int addTable = collectTaskInfoDBService.insert(AddTaskInfo);
                    Log.d("tjl", "新增采集=" + addTable);
                    emitter.onNext("observable2");
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io())
        ).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            // The subscriber receives the tag string emitted by each step, and only the insert
            // step's tag counts as success.
            if (TextUtils.equals((String) s, "observable2")) {
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                MyToastUtil.showShort(getContext(), "已添加至离线任务");
            }
        }, throwable -> {
            Log.d("tjl", "保存失败：" + throwable.getMessage());
            MyToastUtil.showShort(getContext(), "添加到离线任务失败:" + throwable.getMessage());
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
        }, () -> {
        });
    }
    /*******************************************
     * 离线任务代码 end
     ******************************************/

    private void loadData(boolean refresh) {
        // No request is sent once the view bindings are cleared, because refreshLayout is then
        // null.
        if (refreshLayout == null) {
            return;
        }
        // Builds a body of the form {pageNumber, pageSize, condition:{...}}. For example, the
        // first load-more after a refresh sends pageNumber 2, pageSize 10 and an empty condition
        // when no filters are set.
        JSONObject json = new JSONObject();
        JSONObject condition = new JSONObject();
        try {
            json.put("pageNumber", pageIndex);
            json.put("pageSize", pageSize);
            //检查状态
            if (!TextUtils.isEmpty(checkStateStr) && !TextUtils.equals("全部", checkStateStr)) {
                // "已排查" sends checkStatus "是" and "未排查" sends "否". Any other non-empty value other
                // than "全部" adds no key.
                if (StrUtil.equals("已排查", checkStateStr)) {
                    condition.put("checkStatus", "是");
                } else if (StrUtil.equals("未排查", checkStateStr)) {
                    condition.put("checkStatus", "否");
                }
            }
            if (!TextUtils.isEmpty(keyWords)) {
                condition.put("keyWords", keyWords);
            }
            // The condition object is always attached, even when it is empty.
            json.put("condition", condition);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_gljconferenceroom_list)
                .upJson(json.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        // Only a response whose text starts with "{" is parsed. Anything else, and
                        // any object lacking page or page.records, falls through to the failure
                        // handling at the end of onSuccess.
                        if (response.toString().startsWith("{")) {
                            try {
                                JSONObject jsonObject = JsonUtil.toJSONObject(response);
                                if (jsonObject.has("page")) {
                                    JSONObject pageJson = jsonObject.getJSONObject("page");
                                    if (pageJson.has("records")) {
                                        String content = pageJson.getJSONArray("records").toString();
                                        // Gson needs the TypeToken to keep the element type, so
                                        // records become a list of GljConferenceRoom rather than
                                        // generic maps.
                                        List<GljConferenceRoom> list = new Gson().fromJson(content, new TypeToken<List<GljConferenceRoom>>() {
                                        }.getType());
                                        // A refresh clears the existing rows before adding, so the
                                        // new page replaces the list; a load-more appends.
                                        if (refresh) {
                                            taskRvAdapter.clearAll();
                                        }
                                        taskRvAdapter.addData(list);

                                        if (refresh) {
                                            // A successful refresh always passes noMoreData as
                                            // false, so loading more is enabled again after
                                            // reaching the end.
                                            refreshLayout.finishRefresh(200, true, false);
                                        } else {
                                            // noMoreData is list.size() < pageSize. For example, 7
                                            // records with pageSize 10 ends paging, while exactly
                                            // 10 leaves load-more enabled for one more request.
                                            refreshLayout.finishLoadMore(200, true, list.size() < pageSize);
                                        }
                                        // Visibility follows the adapter count after adding, so an
                                        // empty first page shows the empty view and any row hides
                                        // it.
                                        collectTaskTaskListEmptyView.setVisibility(taskRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                                        // Returning here skips the failure handling that follows.
                                        return;
                                    }
                                }
                            } catch (Exception e) {
                                // A parse failure is handled like a failed request: load more
                                // rolls pageIndex back, so the next attempt asks for the same page
                                // again.
                                if (refresh) {
                                    refreshLayout.finishRefresh(50, false, false);
                                } else {
                                    pageIndex--;
                                    refreshLayout.finishLoadMore(50, false, false);
                                }
                                e.printStackTrace();
                                Log.e("tjl", "查询列表失败=" + e.getMessage());
                                return;
                            }
                        }
                        // Reached when the response is not an object or lacks page.records; the
                        // refresh or load-more indicator is closed as failed.
                        if (refresh) {
                            refreshLayout.finishRefresh(50, false, false);
                        } else {
                            pageIndex--;
                            refreshLayout.finishLoadMore(50, false, false);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The base callback's handling runs first, then the indicator is closed as
                        // failed and a toast shows the error message.
                        super.onError(e);
                        if (refresh) {
                            refreshLayout.finishRefresh(50, false, false);
                        } else {
                            pageIndex--;
                            refreshLayout.finishLoadMore(50, false, false);
                        }
                        MyToastUtil.showShort(getContext(), "请求失败：" + e.getMessage());
                    }
                }) {
                });
    }

    @Subscribe
    public void onEventMainThread(UpdateBridgeCheck updateBridgeCheck) {
        // autoRefresh runs the refresh listener, so this reloads from page 1 exactly as a
        // pull-to-refresh would.
        refreshLayout.autoRefresh();
    }

    @Subscribe
    public void updateList(UpdateYhxcLocalEvent updateYhxcLocalEvent) {
        // Handled the same way as UpdateBridgeCheck: a full reload from page 1.
        refreshLayout.autoRefresh();
    }


    /**
     * Binds each GljConferenceRoom to a row of item_meeting_room_item. It starts with the null
     * list passed by initContent and receives rows through addData in loadData.
     */
    public class SafetyCollectTaskRvAdapter extends BaseRvAdapter<GljConferenceRoom> {
        public SafetyCollectTaskRvAdapter(Context mContext, List<GljConferenceRoom> mList) {
            super(mContext, R.layout.item_meeting_room_item, mList);
        }

        @Override
        public void bindView(CommViewHolder holder, GljConferenceRoom item) {
            TextView txtMeetingName = holder.getView(R.id.meeting_room_item_name);
            TextView txtMeetingRnrs = holder.getView(R.id.meeting_room_item_rnrs);
            TextView txtMeetingHysb = holder.getView(R.id.meeting_room_item_hysss);
            TextView txtMeetingNote = holder.getView(R.id.meeting_room_item_note);
            ImageView imageView = holder.getView(R.id.meeting_room_item_img);

            // A null field shows only its label; for example, a null accommodateNum shows "容纳人数:"
            // with nothing after it.
            txtMeetingName.setText("会议室名称:" + (item.getName() != null ? item.getName() : ""));
            txtMeetingRnrs.setText("容纳人数:" + (item.getAccommodateNum() != null ? (item.getAccommodateNum() + "") : ""));
            txtMeetingHysb.setText("会议室设施:" + (item.getDeviceInfo() != null ? (item.getDeviceInfo()) : ""));
            txtMeetingNote.setText("地址:" + (item.getAddress() != null ? (item.getAddress()) : ""));
            // Click and long-click handlers are set on every bind with this row's item and index,
            // so a recycled row refers to the room it now shows.
            setOnItemClick(item, holder.getConvertView(), holder.getIndex());

            // The same no-image square is used as placeholder and error drawable, so it shows
            // while loading and when the load fails.
            Glide.with(mContext).load(item.getFiles()).apply(GlideMediaLoader.getRequestOptions()
                    .placeholder(R.drawable.icon_load_no_img_square)
                    .error(R.drawable.icon_load_no_img_square)
            ).into(imageView);
            if (item.getFiles() != null) {
                // Tapping the image opens the image browser at index 0 with a one-element list
                // holding the room's single file path.
                imageView.setOnClickListener(view -> {
                    ArrayList<String> arrayList = new ArrayList<>();
                    arrayList.add(item.getFiles());
                    ImageBrowseFragmentPlus.showImageBrowseFragment(MeetingRoomListFragment.this, null, arrayList, 0);
                });
            } else {
                // A recycled row must not keep the listener of the room it showed before.
                imageView.setOnClickListener(null);
                imageView.setClickable(false);
            }
            setOnItemLongClick(item, holder.getConvertView(), holder.getIndex());
        }
    }

    /**
     * Sends the room id as {"id": id}. On success it posts UpdateDetailEvent, shows a toast and
     * calls loadData(true), which clears the rows before adding the response. A failure only logs
     * and shows a toast, leaving the list unchanged.
     */
    private void deleteRoom(String id) {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_gljconferenceroom_delete)
                .upJson(json.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        EventBus.getDefault().post(new UpdateDetailEvent());
                        MyToastUtil.showShort(getContext(), "删除成功");
                        loadData(true);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("tjl", "删除失败" + e.getMessage());
                        MyToastUtil.showShort(getContext(), "删除失败");
                    }
                }) {
                });
    }

}

/*
 * Shows the result of one patrol record: it fetches the record's marks, its summary and its track
 * points from the server, then fills a map view, a mark list and the summary labels. The record id
 * comes from the fragment arguments, and each of the three requests is sent from initContent
 * without waiting on the others. After that, the screen is driven by MarkHandleEvent messages.
 * They can move the camera to a mark, delete a mark after confirmation, or load the mark's form
 * rows and open a dialog to edit them. The form dialog writes each edit straight into the fetched
 * MarkRuleContent list. On confirm, it batch-deletes any removed images and videos and posts the
 * remaining rows back to the server.
 */
package com.elbetra.feature.patrol.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xutil.net.JsonUtil;
import com.xuexiang.xutil.tip.ToastUtils;
import com.elbetra.base.adapter.InfoSpinnerAdapter;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.eventbusbean.MarkHandleEvent;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.Constants;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.patrol.adapter.PatrolMarkVoRvAdapter;
import com.elbetra.feature.patrol.entity.vo.DictBean;
import com.elbetra.feature.patrol.entity.vo.IotMarkVo;
import com.elbetra.feature.patrol.entity.vo.IotPointVo;
import com.elbetra.feature.patrol.entity.vo.IprInfoVo;
import com.elbetra.feature.patrol.entity.vo.MarkRuleContent;
import com.elbetra.feature.patrol.view.CheckMapView;
import com.elbetra.feature.patrol.view.MarkImgVoView;
import com.elbetra.feature.patrol.view.MarkVideoVoView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.location.PositionUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 巡检结果页面
 */
public class PatrolResultServerFragment extends BaseQMUIFragment {

    /**
     * The button is bound from another module's R class. initContent hides it, so its click
     * handler below is only reachable if the view becomes visible again.
     */
    @BindView(com.mivinor.zlbum.R.id.end)
    Button end;
    Unbinder unbinder;
    @BindView(R.id.patrol_result_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.patrol_result_map_view)
    CheckMapView patrolResultMapView;
    @BindView(R.id.patrol_result_txt_fuzheren)
    TextView patrolResultTxtFuzheren;
    @BindView(R.id.patrol_result_txt_peitongren)
    TextView patrolResultTxtPeitongren;
    @BindView(R.id.patrol_result_txt_road_name)
    TextView patrolResultTxtRoadName;
    @BindView(R.id.patrol_result_txt_group_members)
    TextView patrolResultTxtGroupMembers;
    @BindView(R.id.patrol_result_group_members_lin)
    LinearLayout patrolResultGroupMembersLin;
    @BindView(R.id.patrol_result_txt_time)
    TextView patrolResultTxtTime;
    @BindView(R.id.patrol_result_txt_licheng)
    TextView patrolResultTxtLicheng;
    @BindView(R.id.patrol_result_rv_list)
    RecyclerView patrolResultRvList;

    /**
     * Built in initContent over the iotMarkVos instance, so the list and the adapter always share
     * the same data.
     */
    private PatrolMarkVoRvAdapter mVoRvAdapter;
    /**
     * Read from the arguments in initContent. The track and mark requests send it as "iprId", and
     * the summary request sends it as "id".
     */
    private String iotPatrolRecordId;
    /**
     * This exact list object is handed to the adapter, so loadMarksFromServer refreshes it with
     * clear and addAll rather than by assigning a new list.
     */
    private List<IotMarkVo> iotMarkVos = new ArrayList<>();
    /**
     * Image entries (type 8) that have a non-zero imcId and non-empty content, gathered each time
     * showDynamicFormDialog runs. They are handed to the image view 400 ms after the row is built.
     */
    private List<MarkRuleContent> markImgList = new ArrayList<>();
    /**
     * Video entries (type 9), gathered and filled into the video view the same way as the image
     * entries.
     */
    private List<MarkRuleContent> markVideoList = new ArrayList<>();
    /**
     * Entries the user removed in the image or video view while the form is open. The list is
     * cleared when the form is built, and its imcIds are batch-deleted when the user confirms.
     */
    private List<MarkRuleContent> markImgListDelete = new ArrayList<>();

    //删除对话框
    private SureCancelDialog deleteDialog;
    //动态表单对话框
    private Dialog dynamicFromDialog;
    //进度框
    private Dialog aProgressDialog;

    /**
     * Passes the record id under the key "iotPatrolRecordId". putSerializable stores the String,
     * and getString reads it back in initContent. Then the new fragment is pushed on top of
     * currFragment.
     */
    public static void showPatrolResultServerFragment(BaseQMUIFragment currFragment, String iotPatrolRecordId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("iotPatrolRecordId", iotPatrolRecordId);
        PatrolResultServerFragment fragment = new PatrolResultServerFragment();
        fragment.setArguments(bundle);
        currFragment.startFragment(fragment);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onResume runs after this and sets the title again, so the resumed screen shows the title
        // set there.
        mTitleBar.setTitle("巡查结果界面");
    }

    @Override
    protected View onCreateViewPlus() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_patrol_result, null);
        return rootView;
    }

    @Override
    protected void initContent() {
        // The map view needs the host lifecycle forwarded to it. It gets onCreate here, then
        // onResume, onPause, onSaveInstanceState and onDestroy from the overrides below.
        patrolResultMapView.onCreate(savedInstanceState);
        end.setVisibility(View.GONE);

        //初始化列表控件
        mVoRvAdapter = new PatrolMarkVoRvAdapter(getContext(), iotMarkVos);
        patrolResultRvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        patrolResultRvList.setAdapter(mVoRvAdapter);

        // If the fragment has no record id, no request is sent and the map and list stay empty.
        if (getArguments() != null && getArguments().containsKey("iotPatrolRecordId")) {
            iotPatrolRecordId = getArguments().getString("iotPatrolRecordId");
            // The three requests are sent one after another without waiting. Their callbacks may
            // arrive in any order, but each one updates different views.
            loadMarksFromServer();

            //从服务器加载出巡检的基本信息
            loadPatrolInfoFromServer();

            //加载巡检数据
            loadIotPoints();
        }
        // The group-members row is hidden every time, even though loadPatrolInfoFromServer still
        // writes text into it.
        patrolResultGroupMembersLin.setVisibility(View.GONE);
    }

    private void loadIotPoints() {
        // Request body {"iprId": <record id>}. JSONObject.put throws only for a null key, so the
        // catch is only a guard.
        JSONObject jobj = new JSONObject();
        try {
            jobj.put("iprId", iotPatrolRecordId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Asks the server for the record's track points and has the map view draw them as a line.
        XHttp.post(ServerInfo.SERVER_listByIpr)
                .upJson(jobj.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

                    @Override
                    public void onSuccess(Object response) {
                        try {
                            // Only a response whose string form starts with "{" is parsed;
                            // anything else is dropped with no message.
                            if (response.toString().startsWith("{")) {
                                JSONObject jsonObject = JsonUtil.toJSONObject(response);
                                if (jsonObject.has("list")) {
                                    // The "list" value is read back as a JSON string and parsed by
                                    // Gson into IotPointVo objects for drawLineFromServer. Without
                                    // a "list" key, nothing is drawn.
                                    String records = jsonObject.getString("list");
                                    List<IotPointVo> iotPointVoList = new Gson().fromJson(records, new TypeToken<List<IotPointVo>>() {
                                    }.getType());
                                    patrolResultMapView.drawLineFromServer(iotPointVoList);
                                }
                            }
                        } catch (Exception e) {
                            // A parse failure here is only logged, and the map is left without a
                            // track.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Error reporting is left entirely to TipRequestCallBack; this screen adds
                        // nothing.
                        super.onError(e);
                    }
                }) {
                });
    }

    private void loadPatrolInfoFromServer() {
        JSONObject jobj = new JSONObject();
        try {
            // Unlike the other two screen requests, this body uses the key "id" for the record id.
            jobj.put("id", iotPatrolRecordId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_PATROL_INFO)
                .upJson(jobj.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

                    @Override
                    public void onSuccess(Object response) {
                        try {
                            // As with the track request, a response that does not start with "{"
                            // leaves every summary label unchanged.
                            if (response.toString().startsWith("{")) {
                                JSONObject jobj = JsonUtil.toJSONObject(response);
                                // The JSONObject is turned back into a string so Gson can bind it
                                // to IprInfoVo field by field.
                                IprInfoVo iprInfoVo = new Gson().fromJson(jobj.toString(), IprInfoVo.class);
                                // Only the person-in-charge view is checked. If it is non-null,
                                // all six labels are written together.
                                if (patrolResultTxtFuzheren != null) {
                                    patrolResultTxtFuzheren.setText(iprInfoVo.getU_nickname());
                                    patrolResultTxtPeitongren.setText(iprInfoVo.getipr_retinueStr());
                                    patrolResultTxtRoadName.setText(iprInfoVo.getIp_road_code());
                                    // Shows the retinue text only when the road code is non-empty;
                                    // otherwise it shows an empty string.
                                    patrolResultTxtGroupMembers.setText(TextUtils.isEmpty(iprInfoVo.getIp_road_code()) ? "" : iprInfoVo.getipr_retinueStr());
                                    // Builds the time range as "start~end" from the raw start and
                                    // end strings.
                                    patrolResultTxtTime.setText(iprInfoVo.getIpr_start_time() + "~" + iprInfoVo.getIpr_end_time());
                                    // Distance arrives in meters and is shown in kilometers. For
                                    // example, 2500 becomes 2500 * 1.0f / 1000 = 2.5, which is
                                    // formatted by Constants.df5 and followed by " km".
                                    patrolResultTxtLicheng.setText(Constants.df5.format(iprInfoVo.getIpr_meter() * 1.0f / 1000) + " km");

                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A response that parses badly or has the wrong shape gives a
                            // parse-error toast; a network failure gives a different toast below.
                            Toast.makeText(getContext(), "解析数据错误", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Adds the server's detail message to the network-error toast.
                        Toast.makeText(getContext(), "网络请求错误," + e.getDetailMessage(), Toast.LENGTH_SHORT).show();
                    }
                }) {
                });
    }

    /**
     * 从服务器同步所有标记
     */
    private void loadMarksFromServer() {
        JSONObject jobj = new JSONObject();
        try {
            // Asks for page 1 with a page size of 999, so a single response carries the record's
            // marks.
            jobj.put("pageNumber", "1");//当前页
            jobj.put("pageSize", "999");//页大小
            JSONObject jobject = new JSONObject();
            // The filter is a nested "condition" object that holds the record id.
            jobject.put("iprId", iotPatrolRecordId);
            jobj.put("condition", jobject);
        } catch (Exception e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_LIST_MARK)
                .upJson(jobj.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

                    @Override
                    public void onSuccess(Object response) {
                        try {
                            if (response.toString().startsWith("{")) {
                                JSONObject jsonObject = JsonUtil.toJSONObject(response);
                                if (jsonObject.has("records")) {
                                    String records = jsonObject.getString("records");
                                    // getInt throws if "pages" is missing. The whole list update
                                    // is then skipped and control goes to the catch.
                                    int pages = jsonObject.getInt("pages");
                                    List<IotMarkVo> iotMarkVoList = new Gson().fromJson(records, new TypeToken<List<IotMarkVo>>() {
                                    }.getType());
                                    // Replaces the shared list in place, so the adapter sees the
                                    // new marks when notified below.
                                    iotMarkVos.clear();
                                    iotMarkVos.addAll(iotMarkVoList);
                                    patrolResultMapView.addMarker(iotMarkVoList);
                                    IotMarkVo latestIotMarkVo = null;
                                    // Each qualifying mark overwrites the previous one, so the one
                                    // kept is the last in server order. For example, with marks
                                    // A(30.1, 120.2), B(0, 0) and C(30.3, 120.4), the loop keeps
                                    // C.
                                    for (IotMarkVo iotMarkVo : iotMarkVoList) {
                                        //找出最近一次有地图位置的标记
                                        if (iotMarkVo.getIpLat() > 0.1 && iotMarkVo.getIpLng() > 0.1) {
                                            latestIotMarkVo = iotMarkVo;
                                        }
                                    }
                                    if (latestIotMarkVo != null) {
                                        LatLng latLng = new LatLng(latestIotMarkVo.getIpLat(), latestIotMarkVo.getIpLng());
                                        patrolResultMapView.moveCameraCenter(latLng);
                                    } else {
                                        // If no mark has a usable position, the camera falls back
                                        // to the coordinate strings in Constants.NowLat and
                                        // NowLong. When either is empty, the camera stays where it
                                        // is.
                                        String nowLat = Constants.NowLat;
                                        String nowLong = Constants.NowLong;
                                        if (!TextUtils.isEmpty(nowLat) && !TextUtils.isEmpty(nowLong)) {
                                            // A string Double.parseDouble cannot read throws here
                                            // and jumps to the catch below, past the adapter
                                            // refresh.
                                            double la = Double.parseDouble(nowLat);
                                            double ll = Double.parseDouble(nowLong);
                                            LatLng latLng = new LatLng(la, ll);
                                            patrolResultMapView.moveCameraCenter(latLng);
                                        }
                                    }
                                    // Tells the adapter about the list replaced above, after the
                                    // markers and the camera have been updated.
                                    mVoRvAdapter.notifyDataSetChanged();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                }) {
                });
    }

    @OnClick(com.mivinor.zlbum.R.id.end)
    public void onViewClicked(View view) {
        // Only the end button is handled, and it leaves the screen the same way the back key does.
        if (view.getId() == com.mivinor.zlbum.R.id.end) {
            onBackPressed();
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map view save its own state into the same bundle.
        patrolResultMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        patrolResultMapView.onResume();
        // Replaces the title set in onActivityCreated every time the fragment resumes.
        mTitleBar.setTitle("巡检详情");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwarded so the map view pauses together with the fragment.
        patrolResultMapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The null check keeps onDestroy from failing if the map view was never bound.
        if (patrolResultMapView != null) {
            patrolResultMapView.onDestroy();
        }
        // Unregisters only when registered, so an unregistered instance passes through quietly.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Subscribe
    public void onEventMainThread(MarkHandleEvent event) {
        // Logs every incoming flag before it is dispatched.
        Log.e("MarkHandleEvent", "" + event.getUpdateFlag());

        // Handles three flags: 9 moves the camera, 1 opens the form and -1 deletes the mark. Any
        // other value is ignored.
        switch (event.getUpdateFlag()) {
            case 9:
                //定位到标记位置
                IotMarkVo iotMarkVo = event.getIotMarkVo();
                // This check only rejects coordinates exactly equal to 0, which is looser than the
                // > 0.1 test in loadMarksFromServer.
                if (iotMarkVo != null && iotMarkVo.getIpLat() != 0 && iotMarkVo.getIpLng() != 0) {
                    // The mark's coordinates go through PositionUtil.gps84_To_Gcj02, and getWgLat
                    // and getWgLon of the result become the camera target.
                    Gps gps = PositionUtil.gps84_To_Gcj02(iotMarkVo.getIpLat(), iotMarkVo.getIpLng());
                    LatLng target = new LatLng(gps.getWgLat(), gps.getWgLon());
                    // The CameraPosition arguments are target, zoom 18, tilt 0 and bearing 0. No
                    // callback is passed for when the move finishes.
                    patrolResultMapView.changeCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(target, 18f, 0f, 0f)), null);
                } else {
                    Toast.makeText(getContext(), "暂无点位信息", Toast.LENGTH_SHORT).show();
                }
                break;
            case 1:
                //显示信息
                IotMarkVo iotMarkVoInfo = event.getIotMarkVo();
                // Stored in a field because the request callbacks and showDynamicFormDialog
                // dismiss it later.
                aProgressDialog = new QMUITipDialog.Builder(this.baseFragmentActivityPlus).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("加载中..").create();
                aProgressDialog.show();
                //获取动态表单的数据
                JSONObject object = new JSONObject();
                try {
                    // Request body {"imId": <mark id>}, asking for every form row of this mark.
                    object.put("imId", iotMarkVoInfo.getId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                XHttp.post(ServerInfo.SERVER_GET_ALL_MarkRuleContent).upJson(object.toString()).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        try {
                            // Only a response whose string form starts with "[" is treated as
                            // rows. Any other response just closes the progress dialog.
                            if (response.toString().startsWith("[")) {
                                Gson gson = new Gson();
                                // The response arrives as a generic Object. It is turned back into
                                // JSON so Gson can rebuild it as a typed MarkRuleContent list.
                                String json = gson.toJson(response);
                                List<MarkRuleContent> jsonDataList = gson.fromJson(json, new TypeToken<List<MarkRuleContent>>() {
                                }.getType());

                                //显示动态表单
                                showDynamicFormDialog(jsonDataList, iotMarkVoInfo);
                            } else {
                                aProgressDialog.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            aProgressDialog.dismiss();
                            Toast.makeText(getContext(), "解析数据错误", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        aProgressDialog.dismiss();
                        Toast.makeText(getContext(), "网络请求错误," + e.getDetailMessage(), Toast.LENGTH_SHORT).show();
                    }
                }) {
                });

                break;

            case -1:
                IotMarkVo iotMarkDelete = event.getIotMarkVo();
                // The confirmation text names the mark's creation time and its type name.
                String str = "请确认是否删除 " + iotMarkDelete.getImTime() + "创建的标记信息“" + iotMarkDelete.getImtName() + "”";
                deleteDialog = new SureCancelDialog(this.baseFragmentActivityPlus, R.style.Custom_share_Dialog).setContent(str).setOnSureClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The batch endpoint takes a JSON array of id strings; for example, mark
                        // id 42 is sent as ["42"].
                        List<String> dto = new ArrayList<>();
                        dto.add("" + iotMarkDelete.getId());
                        Gson gson = new Gson();
                        String json = gson.toJson(dto);
                        XHttp.post(ServerInfo.SERVER_DELETE_MARK_BATCH).upJson(json).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                            @Override
                            public void onSuccess(Object response) {
                                // Removes by the position carried in the event, not by the object.
                                // The map marker is then removed using the mark object.
                                mVoRvAdapter.getDatas().remove(event.getPos());
                                mVoRvAdapter.notifyDataSetChanged();

                                patrolResultMapView.removeMark(iotMarkDelete);
                                Toast.makeText(getContext(), "删除成功", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onError(ApiException e) {
                                super.onError(e);
                                Toast.makeText(getContext(), "删除失败" + e.getDetailMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }) {
                        });

                        // Closes the confirmation as soon as the request is sent. The success or
                        // failure toast appears later, from the callback.
                        deleteDialog.dismiss();
                    }
                });

                deleteDialog.show();
                break;
        }
    }

    /**
     * Builds one row per form entry inside a reused dialog. Each widget writes its value straight
     * into jsonDataList, so confirming reads the edited list. The image and video rows show the
     * entries gathered into markImgList and markVideoList.
     */
    public void showDynamicFormDialog(List<MarkRuleContent> jsonDataList, IotMarkVo iotMarkVo) {
        // An empty or null list opens no form. The "no form items" toast and the dismissal happen
        // after 500 ms, and only while the progress dialog is still showing.
        if (jsonDataList == null || jsonDataList.size() == 0) {
            if (aProgressDialog != null && aProgressDialog.isShowing()) {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        ToastUtils.toast("暂无表单项");
                        aProgressDialog.dismiss();
                    }
                }, 500);
            }
            return;
        }
        try {
            Log.i("PatrolForm", "显示修改对话框-从网络获取的数据,标记项.siez=" + jsonDataList.size());

            // The dialog instance is created once and reused; setContentView below gives it fresh
            // content on every call.
            if (dynamicFromDialog == null) {
                dynamicFromDialog = new Dialog(this.baseFragmentActivityPlus);
            }
            // Clearing these two flags lets the dialog's text fields take focus and the soft
            // keyboard, and the input mode asks for the keyboard to be shown.
            dynamicFromDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            dynamicFromDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            final Window window = dynamicFromDialog.getWindow();
            // Back and outside taps cannot close the form; only the two buttons can.
            dynamicFromDialog.setCancelable(false);
            window.setContentView(R.layout.dia_dynamic_from);
            final TextView titleTv = (TextView) window.findViewById(R.id.msg_title);
            final LinearLayout layoutContent = (LinearLayout) window.findViewById(R.id.layout_content);
            titleTv.setText(iotMarkVo.getImtName());
            // The shared lists are emptied so entries from the previously opened mark do not carry
            // over.
            markImgList.clear();
            markVideoList.clear();
            markImgListDelete.clear();
            // For each media type, the first row stays in the form, and later rows are removed
            // once at least one entry has been collected. Collection still happens for removed
            // rows. For example, image rows A, B and C, all with content, leave only A in the
            // form, and markImgList holds A, B and C for A's image view.
            for (Iterator<MarkRuleContent> item = jsonDataList.iterator(); item.hasNext(); ) {
                MarkRuleContent markRuleContent = item.next();
                if (markRuleContent.getImrType() == 8) {
                    if (markImgList.size() != 0) {
                        item.remove();
                    }
                    // An entry is collected only if it has a saved content id and non-empty
                    // content; empty placeholders are skipped.
                    if (markRuleContent.getImcId() != 0 && !TextUtils.isEmpty(markRuleContent.getImcContent())) {
                        markImgList.add(markRuleContent);
                    }
                }
                if (markRuleContent.getImrType() == 9) {
                    if (markVideoList.size() != 0) {
                        item.remove();
                    }
                    if (markRuleContent.getImcId() != 0 && !TextUtils.isEmpty(markRuleContent.getImcContent())) {
                        markVideoList.add(markRuleContent);
                    }
                }
            }
            // Each row captures its index i in a final copy, so its listeners write back into the
            // matching jsonDataList entry.
            for (int i = 0; i < jsonDataList.size(); i++) {
                MarkRuleContent markRuleContent = jsonDataList.get(i);
                final String tabel = markRuleContent.getImrName();
                final int type = markRuleContent.getImrType();
                List<DictBean> dataList = markRuleContent.getDict();
                // Every row inflates the same item layout holding all widget kinds, and the type
                // switch makes the matching one visible.
                View view = LayoutInflater.from(this.baseFragmentActivityPlus).inflate(R.layout.dia_dynamic_from_item, null);

                TextView tv_lable = (TextView) view.findViewById(R.id.tv_lable1);
                LinearLayout layout_item = (LinearLayout) view.findViewById(R.id.layout_item);
                Spinner sp_item = (Spinner) view.findViewById(R.id.sp_item);
                EditText et_item = (EditText) view.findViewById(R.id.et_item);
                RadioGroup rg_item = (RadioGroup) view.findViewById(R.id.rg_item);
                MarkImgVoView mr_img_view = (MarkImgVoView) view.findViewById(R.id.mr_img_view_vo);
                MarkVideoVoView mr_video_view = (MarkVideoVoView) view.findViewById(R.id.mr_video_view_vo);
                // The image and video views receive this fragment in every row, whether or not
                // they end up visible.
                mr_img_view.setActivity(this);
                mr_video_view.setActivity(this);
                tv_lable.setText(tabel);

                // Types 1, 2, 3, 4, 5, 7, 8 and 9 get specific widgets; any other type falls back
                // to a plain text field.
                switch (type) {
                    case 1://枚举输入框radio
                        rg_item.setVisibility(View.VISIBLE);
                        int count = 0;
                        for (final DictBean baseDict : dataList) {
                            RadioButton rb = new RadioButton(this.baseFragmentActivityPlus);
                            rb.setText(baseDict.getCdName());
                            final int finalI = i;
                            // The listener is attached before the checks below, so checking a
                            // button also writes its name into imcContent. For example, with
                            // options [A, B] and stored "B", checking A writes "A", then checking
                            // B writes "B". With nothing stored, the content becomes "A".
                            rb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                    if (isChecked) {
                                        try {
                                            jsonDataList.get(finalI).setImcContent(baseDict.getCdName());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                }
                            });
                            // The button is added before it is checked, because RadioGroup gives
                            // an id-less RadioButton an id when it is added.
                            rg_item.addView(rb);
                            if (count == 0) {
                                rg_item.check(rb.getId());
                            }
                            // A stored value that matches an option takes over from the default
                            // first choice.
                            if (!TextUtils.isEmpty(markRuleContent.getImcContent())) {
                                if (baseDict.getCdName().equals(markRuleContent.getImcContent())) {
                                    rg_item.check(rb.getId());
                                }
                            }
                            count++;
                        }

                        break;
                    case 2://多选框
                        for (final DictBean baseDict : dataList) {
                            CheckBox cb = new CheckBox(this.baseFragmentActivityPlus);
                            cb.setText(baseDict.getCdName());
                            // The starting check state comes from hasOption on the stored content,
                            // which is set before the listener exists, so the initial state writes
                            // nothing.
                            cb.setChecked(hasOption(markRuleContent.getImcContent(), baseDict.getCdName()));
                            final int finalI = i;
                            cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                                    // The content is a list of option names, each followed by a
                                    // comma, such as "A,B,". Checking adds "name," unless the name
                                    // is already there.
                                    String imcContent = jsonDataList.get(finalI).getImcContent();
                                    if (isChecked) {
                                        if (TextUtils.isEmpty(imcContent)) {
                                            String content = baseDict.getCdName() + ",";
                                            try {
                                                jsonDataList.get(finalI).setImcContent(content);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } else if (!hasOption(imcContent, baseDict.getCdName())) {
                                            String content = baseDict.getCdName() + ",";
                                            try {
                                                jsonDataList.get(finalI).setImcContent(imcContent + content);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    } else {
                                        if (!TextUtils.isEmpty(imcContent)) {
                                            if (hasOption(imcContent, baseDict.getCdName())) {
                                                // A leading comma is added so every entry is wrapped
                                                // in commas before the replace. For example,
                                                // removing A from "A,B," gives ",A,B," → ",B," →
                                                // "B,".
                                                imcContent = ("," + imcContent).replace("," + baseDict.getCdName() + ",", ",").substring(1);
                                                try {
                                                    jsonDataList.get(finalI).setImcContent(imcContent);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }

                                    }


                                }
                            });
                            layout_item.addView(cb);
                        }
                        break;
                    case 3://短文本
                        et_item.setHint("请输入" + markRuleContent.getImrName());
                        et_item.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(jsonDataList.get(i).getImcContent())) {
                            et_item.setText(jsonDataList.get(i).getImcContent());
                        }
                        // The text watcher is attached after the stored text is set, so only the
                        // user's edits write back.
                        final int finalI1 = i;
                        et_item.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                try {
                                    jsonDataList.get(finalI1).setImcContent(s.toString());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                        break;
                    case 4:
                        // This text field capitalizes the first letter of each word. Its watcher
                        // is attached before the stored text is set, so the same value is written
                        // back once.
                        et_item.setVisibility(View.VISIBLE);
                        et_item.setHint("请输入" + jsonDataList.get(i).getImrName());
                        et_item.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
                        final int finalI2 = i;
                        et_item.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                try {
                                    jsonDataList.get(finalI2).setImcContent(s.toString());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        if (!TextUtils.isEmpty(jsonDataList.get(i).getImcContent())) {
                            et_item.setText(jsonDataList.get(i).getImcContent());
                        }

                        break;
                    case 5://选择框
                        sp_item.setVisibility(View.VISIBLE);
                        // The dictionary entries are copied into a new list for the spinner
                        // adapter.
                        List<DictBean> spdataList = new ArrayList<>();
                        spdataList.addAll(dataList);
                        InfoSpinnerAdapter infoAdapter = new InfoSpinnerAdapter(this.baseFragmentActivityPlus, spdataList, R.layout.simple_spinner_item) {
                            @Override
                            protected void setText(TextView tv, int position) {
                                // The type check means an item that is not a DictBean leaves its
                                // label blank.
                                if (getItem(position) instanceof DictBean) {
                                    DictBean BaseSysAll1 = (DictBean) getItem(position);
                                    tv.setText(BaseSysAll1.getCdName());
                                }

                            }
                        };
                        sp_item.setAdapter(infoAdapter);
                        // xuanzhong counts positions, and a name matching the stored content
                        // selects that position. If no name matches, the spinner stays on position
                        // 0.
                        int xuanzhong = 0;
                        for (DictBean baseDict : spdataList) {
                            if (!TextUtils.isEmpty(jsonDataList.get(i).getImcContent())) {
                                String content = jsonDataList.get(i).getImcContent();
                                if (content.equals(baseDict.getCdName())) {
                                    sp_item.setSelection(xuanzhong);
                                }
                            }
                            xuanzhong++;
                        }
                        final int finalI3 = i;
                        // Selection events, including the one Android sends for the initial
                        // position, write the selected option's name into imcContent.
                        sp_item.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                DictBean BaseSysAll = (DictBean) sp_item.getSelectedItem();
                                try {
                                    jsonDataList.get(finalI3).setImcContent(BaseSysAll.getCdName());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                        break;
                    case 7://时间区间
                        et_item.setHint("请输入" + jsonDataList.get(i).getImrName());
                        et_item.setVisibility(View.VISIBLE);
                        // Touches on this field go to onTouchListener. Whatever text ends up in
                        // the field is copied into imcContent by the watcher below.
                        et_item.setOnTouchListener(onTouchListener);
                        final int finalI5 = i;
                        et_item.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                try {
                                    jsonDataList.get(finalI5).setImcContent(s.toString());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        if (!TextUtils.isEmpty(jsonDataList.get(i).getImcContent())) {
                            et_item.setText(jsonDataList.get(i).getImcContent());
                        }
                        break;
                    case 8://图片
                        mr_img_view.setVisibility(View.VISIBLE);
                        // The collected entries are handed to the image view 400 ms later instead
                        // of during row building.
                        mr_img_view.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mr_img_view.addData(markImgList);
                            }
                        }, 400);

                        // The image view uses the listener interface declared on MarkVideoVoView.
                        // Only deletions are recorded; additions are ignored.
                        mr_img_view.setPickDataListener(new MarkVideoVoView.PickDataListener() {
                            @Override
                            public void doDelete(MarkRuleContent pickedData) {
                                markImgListDelete.add(pickedData);
                            }

                            @Override
                            public void doAdd(MarkRuleContent pickedData) {

                            }
                        });
                        break;
                    case 9://视频
                        mr_video_view.setVisibility(View.VISIBLE);
                        mr_video_view.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mr_video_view.addData(markVideoList);
                            }
                        }, 400);

                        mr_video_view.setPickDataListener(new MarkVideoVoView.PickDataListener() {
                            @Override
                            public void doAdd(MarkRuleContent pickedData) {
                                // Additions in the video view only show a toast; nothing is
                                // recorded for upload.
                                Toast.makeText(getContext(), "添加文件" + pickedData, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void doDelete(MarkRuleContent pickedData) {
                                // Video deletions go into the same markImgListDelete list, so one
                                // batch delete on confirm covers both images and videos.
                                markImgListDelete.add(pickedData);
                            }
                        });
                        break;
                    default:
                        // Unknown types are edited as plain text fields, with the same write-back
                        // as short text.
                        et_item.setHint("请输入" + jsonDataList.get(i).getImrName());
                        et_item.setVisibility(View.VISIBLE);
                        final int finalI4 = i;
                        et_item.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                try {
                                    jsonDataList.get(finalI4).setImcContent(s.toString());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        if (!TextUtils.isEmpty(jsonDataList.get(i).getImcContent())) {
                            et_item.setText(jsonDataList.get(i).getImcContent());
                        }
                        break;
                }

                // Each finished row is appended to the dialog's content container in list order.
                layoutContent.addView(view);

            }

            // If the progress dialog is still up, it is closed and the form is shown after 500 ms;
            // otherwise the form is shown at once. The isShowing checks stop a second show call.
            if (aProgressDialog != null && aProgressDialog.isShowing()) {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        aProgressDialog.dismiss();
                        if (dynamicFromDialog != null && !dynamicFromDialog.isShowing()) {
                            dynamicFromDialog.show();
                        }
                    }
                }, 500);
            } else {
                if (dynamicFromDialog != null && !dynamicFromDialog.isShowing()) {
                    dynamicFromDialog.show();
                }
            }

            TextView foutBtn = (TextView) window.findViewById(R.id.fou_btn);
            TextView shiBtn = (TextView) window.findViewById(R.id.shi_btn);

            foutBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel only closes the dialog and sends nothing. The edits stay in this
                    // call's jsonDataList, which a new request replaces on the next open.
                    dynamicFromDialog.dismiss();
                }
            });

            shiBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Each tap builds a new chain. It emits one item on a new thread, where
                    // doOnNext sends the media deletions. Then it hops to another new thread,
                    // where the edited rows are submitted.
                    Observable.create(new ObservableOnSubscribe<String>() {
                        @Override
                        public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                            Log.e("PatrolForm", "发送数据线程:" + Thread.currentThread().getName());
                            // The emitter completes after one item, and each tap builds and
                            // subscribes a new chain.
                            emitter.onNext("");
                            emitter.onComplete();

                        }
                    }).subscribeOn(Schedulers.newThread()).doOnNext(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            // Runs on the thread created by subscribeOn, so any UI work in this
                            // step has to be posted to the main thread.
                            Log.e("PatrolForm", "doOnNext数据线程:" + Thread.currentThread().getName());
                            //删除已移除的图片和视频内容
                            List<String> dto = new ArrayList<>();
                            // With no removed media, no delete request is sent.
                            if (markImgListDelete.size() != 0) {
                                for (MarkRuleContent markRuleContent : markImgListDelete) {
                                    // "" + imcId is never empty, so each recorded entry adds its
                                    // id as a string; for example, 17 becomes "17".
                                    if (!TextUtils.isEmpty("" + markRuleContent.getImcId())) {
                                        dto.add("" + markRuleContent.getImcId());
                                    }
                                }

                                Gson gson = new Gson();
                                String json = gson.toJson(dto);
                                // The "executeInThread" thread type is passed to XHttp here. The
                                // result toasts go through runOnUiThread because this code runs
                                // off the main thread.
                                XHttp.post(ServerInfo.SERVER_markcontent_batchDelete).threadType("executeInThread").upJson(json).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                                    @Override
                                    public void onSuccess(Object response) {
                                        baseFragmentActivityPlus.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Toast.makeText(getContext(), "删除成功", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    }

                                    @Override
                                    public void onError(ApiException e) {
                                        super.onError(e);
                                        baseFragmentActivityPlus.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Toast.makeText(getContext(), "删除失败" + e.getDetailMessage(), Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    }
                                }) {
                                });
                            }
                        }

                    }).observeOn(Schedulers.newThread()).subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            // Runs on a second new thread because of observeOn. The delete request
                            // above and the update below are separate, and their responses can
                            // arrive in either order.
                            Log.e("PatrolForm", "accept数据线程:" + Thread.currentThread().getName());

                            // If the list is empty, nothing is submitted.
                            if (jsonDataList.size() != 0) {
                                //网络提交表单数据
                                JSONObject jobj = new JSONObject();
                                try {
                                    jobj.put("imId", iotMarkVo.getId());
                                    JSONArray list = new JSONArray();
                                    for (MarkRuleContent markRuleContent : jsonDataList) {
                                        // Image and video rows are left out of the update; their
                                        // changes go only through the batch delete.
                                        if (markRuleContent.getImrType() == 8 || markRuleContent.getImrType() == 9) {
                                            continue;
                                        }
                                        JSONObject jo = new JSONObject();
                                        jo.put("imId", iotMarkVo.getId());
                                        jo.put("imrId", markRuleContent.getImrId());
                                        jo.put("imcContent", markRuleContent.getImcContent());
                                        // Each row gets the current time in milliseconds as "tsp"
                                        // and the fixed flag "0" as "imcflag".
                                        jo.put("tsp", System.currentTimeMillis());
                                        jo.put("imcflag", "0");
                                        list.put(jo);
                                    }
                                    jobj.put("contentList", list);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // Posts every non-media row as {"imId", "contentList": [{imId,
                                // imrId, imcContent, tsp, imcflag}, ...]}.
                                XHttp.post(ServerInfo.SERVER_changeContent).upJson(jobj.toString()).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                                    @Override
                                    public void onSuccess(Object response) {
                                        Toast.makeText(getContext(), "修改成功", Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onError(ApiException e) {
                                        super.onError(e);
                                        Toast.makeText(getContext(), "修改失败", Toast.LENGTH_SHORT).show();
                                    }
                                }) {
                                });

                            }

                        }
                    }, new Consumer<Throwable>() {
                        // The empty error consumer absorbs any failure in the chain, so nothing is
                        // reported to the user or to RxJava's global handler.
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                        }
                    });
                    // The form closes right after the chain is subscribed, before either request
                    // has finished.
                    dynamicFromDialog.dismiss();

                }
            });

        } catch (Exception e) {
            // Any exception while building the rows shows "form generation error" and closes both
            // the form and the progress dialog if they are showing.
            ToastUtils.toast("表单生成错误");
            if (dynamicFromDialog != null && dynamicFromDialog.isShowing()) {
                dynamicFromDialog.dismiss();
            }
            if (aProgressDialog != null && aProgressDialog.isShowing()) {
                aProgressDialog.dismiss();
            }
            e.printStackTrace();
        }

    }

}

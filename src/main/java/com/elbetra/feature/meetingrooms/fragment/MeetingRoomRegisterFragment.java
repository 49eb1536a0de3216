/*
 * Creates or edits a meeting room record through a form. A room passed in the arguments fills the
 * fields; without one, an empty room is built. Picked or captured images are uploaded one after
 * another, and the returned URLs go into a grid of up to six. Saving copies the form into the
 * room, sends it as JSON and closes the screen. The isEdit flag is set by text watchers and
 * cleared after a save; it decides whether back asks for confirmation.
 */
package com.elbetra.feature.meetingrooms.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.unisky.photolibrary.MediaChoseActivity;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.BaseBodyRequest;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.CustomGridLayoutManager;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.gljproject.eventbusbean.UpdateDetailEvent;
import com.elbetra.feature.meetingrooms.entity.GljConferenceRoom;
import com.elbetra.feature.meetingrooms.entity.GljMeetingUser;
import com.elbetra.feature.meetingrooms.view.BridgeImageOnlyAddOneRvAdapter;
import com.elbetra.feature.meetingrooms.view.MeetingRoomHysssDialog;
import com.elbetra.feature.servicecheck.fragment.WaterMarkTakePhotoFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会议室登记
 */
public class MeetingRoomRegisterFragment extends BaseQMUIFragment {

    /**
     * These view fields are assigned by MeetingRoomRegisterFragment_ViewBinding from the inflated
     * layout, and unbind sets them back to null.
     */
    @BindView(R.id.meeting_room_add_title_bar)
    CommonTitleBarView mTitleBarView;

    @BindView(R.id.meeting_room__rv_list2)
    RecyclerView mRvList;

    @BindView(R.id.meeting_room_new_hysmc)
    EditText txtHysmc;

    @BindView(R.id.meeting_room_new_rnrs)
    EditText txtRnrs;

    @BindView(R.id.meeting_room_new_hysss)
    TextView txtHysss;

    @BindView(R.id.meeting_room_new_note)
    EditText txtNote;

    @BindView(R.id.meeting_room_save_txt)
    TextView btnSave;

    @BindView(R.id.meeting_room_sbgs_hysss_add)
    TextView btnAddHysss;


    /**
     * Holds the room being saved. It is read from the arguments in initContent, or replaced there
     * by a new empty instance, so later code works on a non-null object.
     */
    private GljConferenceRoom room;

    //图片区域
    private BridgeImageOnlyAddOneRvAdapter mImgAdapter;
    private CommonOptionsDialog mPicDialog;
    /**
     * Assigned only when an existing room is loaded. It then holds at most the one URL returned by
     * getFiles().
     */
    private ArrayList<String> imgList;

    /**
     * Built on the first tap of txtHysss and reused on later taps.
     */
    private MeetingRoomHysssDialog hysssDialog = null;

    private CommonOptionsDialog mCommonOptDialog;
    /**
     * Shared by the save confirmation and the exit confirmation. Each one replaces it before
     * showing, and its sure-click lambda dismisses whichever dialog the field holds at that
     * moment.
     */
    private SureCancelDialog sureCancelDialog;

    /**
     * Becomes true on any text change in the three watched EditTexts. A successful save sets it
     * back to false, and onBackPressed reads it to decide whether to ask before leaving.
     */
    private boolean isEdit = false;
    /**
     * Stores the room under the key "room", which initContent reads back. Passing null opens the
     * screen in add mode.
     */
    public static void showMeetingManagerRegisterFragmentPlus(BaseQMUIFragment fragment,GljConferenceRoom room){
        Bundle bundle = new Bundle();
        bundle.putSerializable("room", room);
        MeetingRoomRegisterFragment fragmentNew = new MeetingRoomRegisterFragment();
        fragmentNew.setArguments(bundle);
        fragment.startFragment(fragmentNew);
    }

    @Override
    protected View onCreateViewPlus() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_meeting_room_register,null);
        return view;
    }


    @Override
    protected void initContent() {
        mTitleBarView.setBackClickListener(v -> {
            onBackPressed();
        });
        if (getArguments() != null && getArguments().containsKey("room")) {
            this.room = (GljConferenceRoom) getArguments().getSerializable("room");
        }
        // The title is chosen before the null room is replaced at 177, so it reflects whether a
        // room was actually passed in.
        mTitleBarView.setTitle(room==null?"新增会议室":"修改会议室");


        //初始化图片Adapter
        mImgAdapter = new BridgeImageOnlyAddOneRvAdapter(getContext(), imgList);
        // The limit of six matches the max_chose_count sent to the gallery picker in
        // showChooseImgDialog.
        mImgAdapter.setMAX_IMG_COUNT(6);
        mImgAdapter.setShowAddBtnAndShowDeleteBtn(true,true);
        mImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageOnlyAddOneRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String urlPath, View v, int position) {
                // Only the last position opens the picker, and only while the add button is shown
                // and the position is under the limit. For example, with itemCount 3, tapping
                // position 2 opens the chooser, while tapping 0 or 1 opens the image browser at
                // that index.
                if (position < mImgAdapter.getMAX_IMG_COUNT() && position == mImgAdapter.getItemCount() - 1 && mImgAdapter.isShowAddBtn()) {
                    //点击了最后一个添加按钮
                    showChooseImgDialog();
                } else {
                    //点击查看大图
                    List<String> urls =  mImgAdapter.getDatas();

                    // Copies the adapter's data into a fresh ArrayList before handing it to the
                    // browser.
                    ArrayList<String> useurls = new ArrayList<>();
                    useurls.addAll(urls);

                    ImageBrowseFragmentPlus.showImageBrowseFragment(MeetingRoomRegisterFragment.this, null, useurls, position);
                }
            }

            @Override
            public void onDeleteClick(String urlPath, int position) {

            }
        });

        CustomGridLayoutManager customGridLayoutManager = new CustomGridLayoutManager(getContext(), 3);
        mRvList.setLayoutManager(customGridLayoutManager);
        mRvList.setAdapter(mImgAdapter);

        //动态设置rv的宽度
        mRvList.post(() -> {
            // Runs after layout, so the width has been measured. A width of 0 leaves the adapter's
            // width unchanged.
            int viewMaxWidth = mRvList.getWidth(); //RecyclerView的总宽度
            if (viewMaxWidth > 0) {
                // The padding factor is 0, so padding is always 0 and mWidth equals the full
                // RecyclerView width.
                int padding = (int) (0 * ScreenUtils.getScreenDensity());
                int mWidth = viewMaxWidth - padding * 2;
                mImgAdapter.setWidth(mWidth);
            }
        });

        if(room==null){
            room = new GljConferenceRoom();
        }else {
            txtHysmc.setText(room.getName()!=null?room.getName():"");
            txtRnrs.setText(room.getAccommodateNum()!=null?room.getAccommodateNum()+"":"");
            txtNote.setText(room.getAddress()!=null?room.getAddress():"");
            txtHysss.setText(room.getDeviceInfo()!=null?room.getDeviceInfo():"");

            // The room stores a single file string, so an edited room starts with at most one
            // image in the grid.
            imgList = new ArrayList<>();
            if(room.getFiles()!=null){
                imgList.add(room.getFiles());
                mImgAdapter.clearAll();
                mImgAdapter.addData(imgList);
            }
        }
        // Name and capacity must be non-empty before the confirmation dialog appears. saveUrge
        // runs only from that dialog's sure button.
        btnSave.setOnClickListener(v->{
            if(TextUtils.isEmpty(txtHysmc.getText())){
                MyToastUtil.showShort(getContext(),"会议室名称不能为空");
                return;
            }
            if(TextUtils.isEmpty(txtRnrs.getText())){
                MyToastUtil.showShort(getContext(),"容纳人数不能为空");
                return;
            }

            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                    .setTitle("保存会议室")
                    .setTxtSure("保存")
                    .setTxtCancel("取消")
                    .setContent("请确认是否保存该会议室数据！")
                    .setOnSureClickListener(view -> {
                        sureCancelDialog.dismiss();
                        //保存会议室
                        saveUrge();
                    })
                    .setOnCancleClickListener(view -> {

                    });
            sureCancelDialog.show();
        });

        // The watchers are attached after the fields are prefilled above, so loading an existing
        // room does not set isEdit.
        jiancheEdit(txtHysmc);
        jiancheEdit(txtRnrs);
        jiancheEdit(txtNote);

        txtHysss.setOnClickListener(v->{
            if(hysssDialog==null){
                hysssDialog = new MeetingRoomHysssDialog(getContext(),R.style.Custom_share_Dialog);
                hysssDialog.setListener(new MeetingRoomHysssDialog.ContionOptionListener() {
                    @Override
                    public void doSubmit(List<GljMeetingUser> users) {
                        // Joins the nicknames with commas, so users A, B and C give "A,B,C" and an
                        // empty list gives "". The result replaces any text already in txtHysss,
                        // including entries added through btnAddHysss.
                        String names = "";
                        for (int i = 0;i<users.size();i++){
                            GljMeetingUser user = users.get(i);
                            if(i==0){
                                names = users.get(0).getuNickname() ;
                            }else{
                                names += ","+user.getuNickname();
                            }
                        }
                        txtHysss.setText(names);
                    }
                });
            }
            hysssDialog.show();
        });

        btnAddHysss.setOnClickListener(v->{
            final QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(getContext());
            builder.setTitle("请输入")
                    .setPlaceholder("在此输入设施名称")
                    .setInputType(InputType.TYPE_CLASS_TEXT)
                    .addAction("取消", (dialog, index) -> dialog.dismiss())
                    .addAction("确定", (dialog, index) -> {
                        // Appends the typed name after a comma when txtHysss already has text. For
                        // example, "A" plus "B" becomes "A,B"; when txtHysss is empty, the typed
                        // text replaces it.
                        CharSequence text = builder.getEditText().getText();
                        if(!TextUtils.isEmpty(txtHysss.getText())){
                            txtHysss.setText(txtHysss.getText().toString()+","+text);
                        }else{
                            txtHysss.setText(text);
                        }
                        dialog.dismiss();
                    })
                    .create()
                    .show();
        });

    }

    /**
     * Adds a watcher whose only effect is setting isEdit to true on every text change.
     */
    private void jiancheEdit(EditText editText){
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isEdit = true;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Expects txtRnrs to hold an integer for parseInt. The only earlier check is that the text is
     * not empty.
     */
    private void saveUrge(){
        if(room==null){
            return;
        }
        room.setName(txtHysmc.getText().toString());
        room.setAccommodateNum(Integer.parseInt(txtRnrs.getText().toString()));
        // Device info and address are written only when their fields have text. Clearing one of
        // them leaves the room's previous value in place.
        if(!TextUtils.isEmpty(txtHysss.getText())){
            room.setDeviceInfo(txtHysss.getText().toString());
        }

        if(!TextUtils.isEmpty(txtNote.getText())){
            room.setAddress(txtNote.getText().toString());
        }

        // Only the first URL in the grid is stored in files, even though the grid can hold up to
        // six.
        if (mImgAdapter.getDatas().size()>0){
            List<String> imgs = mImgAdapter.getDatas();
            String fileUrl = imgs.get(0);
            room.setFiles(fileUrl);
        }

        Gson gson = new Gson();
        // The whole room object becomes the JSON body. The same endpoint is used whether the room
        // was loaded or newly created.
        String gsonString = gson.toJson(room);

        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_gljconferenceroom_saveOrUpdate)
                .upJson(gsonString);
        CallBackProxy proxy = new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {


            @Override
                public void onSuccess(Object obj) {
                    // Posts UpdateDetailEvent to EventBus subscribers and clears isEdit before
                    // closing.
                    EventBus.getDefault().post(new UpdateDetailEvent());
                    MyToastUtil.showShort(getContext(),"保存成功");
                    isEdit = false;
                    //延迟退出
                    new Handler().postDelayed(
                            ()->
                                    MeetingRoomRegisterFragment.super.onBackPressed()
                    ,500);
                }

            @Override
                public void onError(ApiException e) {
                    // Lets TipRequestCallBack handle the error first, then logs it and shows the
                    // save-failure toast.
                    super.onError(e);
                    Log.e("tjl","更新详情失败"+e.getMessage());
                    MyToastUtil.showShort(getContext(),"保存失败");
                }
            }) {
            };
        postRequest.execute(proxy);

    }

    /**
     * 选择图片按钮
     */
    private void showChooseImgDialog() {
        // The dialog is reused, but both option listeners are set again on every call.
        if (mPicDialog == null) {
            mPicDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mPicDialog.setOption2("相册", v -> {
            //进入多选相册界面
            Intent intent = new Intent(getContext(), MediaChoseActivity.class);
            // Opens MediaChoseActivity with chose_mode 1 and a maximum of 6. Its result arrives
            // through onEventMainThread under REQUEST_IMAGE_Audit.
            intent.putExtra("chose_mode", 1);
            intent.putExtra("max_chose_count", 6);
            startActivityForResult(intent, REQUEST_IMAGE_Audit);
            mPicDialog.dismiss();
        });
        mPicDialog.setOption1("拍照", v -> {
            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(this);
            mPicDialog.dismiss();
        });
        mPicDialog.show();
    }



    /**
     * The request code passed to the gallery picker and compared in onEventMainThread.
     */
    public static final int REQUEST_IMAGE_Audit = 0xDC02;

    /** 相册选择的回调
     */
    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {
        if (event.getResultCode() == Activity.RESULT_OK) {
            if (event.getRequestCode() == REQUEST_IMAGE_Audit) {
                ArrayList<String> mPaths = event.getData().getStringArrayListExtra("data");
                addStepFiles(mPaths);
            }
        }
        else if(event.getResultCode() == 105){
            Log.d("tjl","取消选择:");
        }
    }

    @Override
    public void onFragmentResult(int i, int i1, Intent data) {
        super.onFragmentResult(i, i1, data);
        // Handles fragment results with request code 913 carrying a "mediaPath" extra. The single
        // path is wrapped in a list and passed to addStepFiles.
        if (i == 913
                && data != null) {
            //存在附件文件
            if(data.hasExtra("mediaPath")){
                String path = data.getStringExtra("mediaPath");
                List<String> paths = new ArrayList<String>();
                paths.add(path);
                addStepFiles(paths);
            }
        }
    }

    /**
     * Replaced on each addStepFiles call. The upload callbacks dismiss whichever instance the
     * field holds.
     */
    private QMUITipDialog tipDialog;

    /** 上传文件并更新图片列表
     * @param mPaths 文件地址
     */
    public void addStepFiles(List<String> mPaths) {
        // Collects uploaded URLs in upload order, because the uploads below run one after another.
        List<String> mfUrlArr = new ArrayList<>();
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中")
                .create();
        tipDialog.show();

        //需要上传的任务
        List<Observable> obs = new ArrayList<Observable>();
        for(int i = 0;i<mPaths.size();i++){
            // Keeps a per-iteration copy of the index, so each upload emits "observable" followed
            // by its position.
            int index = i;
            String path = mPaths.get(i);

                // Each Observable performs one multipart upload on the io scheduler. It emits once
                // and completes when the response contains fileUrl, and fails otherwise.
                Observable<String> ob =   Observable.<String>create(emitter->{
                    XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                            .uploadType(BaseBodyRequest.UploadType.PART)
                            .uploadFile("file",new File(path),(fileIndex, uploadIndex, currentProgress) -> {

                            })
                            .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                                @Override
                                public void onSuccess(Object o) throws JSONException, SQLException {
                                    JSONObject jobj = JsonUtil.toJSONObject(o);
                                    if(jobj.has("fileUrl")){
                                        String fileUrl = jobj.getString("fileUrl");
                                        jobj.getString("fileName");
                                        mfUrlArr.add(fileUrl);
                                        //返回任务编号
                                        emitter.onNext("observable"+index);
                                        emitter.onComplete();
                                    } else {
                                        emitter.onError(new IllegalStateException("上传文件失败"));
                                    }
                                }

                                @Override
                                public void onError(ApiException e) {
                                    // Any exception from dismissing the dialog or showing the
                                    // toast is printed and swallowed, so emitter.onError below
                                    // still runs.
                                    try {
                                        if(tipDialog!=null)
                                            tipDialog.dismiss();
                                        MyToastUtil.showShort(getContext(),"上传文件失败");
                                    }catch (Exception ex){
                                        ex.printStackTrace();
                                    }
                                    android.util.Log.d("TAG", "上传文件失败"+e.getDetailMessage());
                                    emitter.onError(e);
                                    // Once onError has terminated the emitter, RxJava ignores this
                                    // onComplete.
                                    emitter.onComplete();
                                }
                            }) {});
                }).subscribeOn(Schedulers.io());
                obs.add(ob);
        }


        // concatArray subscribes to each upload only after the previous one completes. The files
        // therefore upload in order, and the first error stops the rest.
        Observable.concatArray(obs.toArray(new Observable[0]))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(some -> {
                    if(some instanceof String){
                        String ob = (String)some;
                        //接收到第最后一个文件上传成功的回调
                        android.util.Log.d("tjl","接收到："+ob);
                        // Only the last index updates the grid. For example, with three paths,
                        // "observable2" triggers adding all three collected URLs and dismissing
                        // the loading dialog.
                        if(TextUtils.equals("observable"+(mPaths.size()-1),ob)){
                            mImgAdapter.addData(mfUrlArr);
                            if(tipDialog!=null)
                                tipDialog.dismiss();
                        }
                    }
                }, error -> {
                    // On failure, URLs collected from earlier uploads are not added to the
                    // adapter.
                    android.util.Log.d("tjl","上传失败："+error);
                    MyToastUtil.showShort(getContext(),"上传失败");

                    if(tipDialog!=null)
                        tipDialog.dismiss();
                }, () -> {
                });

    }


    @Override
    protected void onBackPressed() {
        // Asks for confirmation only when a watched field has changed since the screen opened or
        // since the last successful save.
        if(isEdit){

            sureCancelDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog)
                    .setTitle("退出提示")
                    .setTxtSure("退出")
                    .setTxtCancel("取消")
                    .setContent("你还未保存，请确认是否退出！")
                    .setOnSureClickListener(view -> {
                        sureCancelDialog.dismiss();
                        // Calls the superclass method, so confirming exit does not show this
                        // prompt again.
                        super.onBackPressed();
                    })
                    .setOnCancleClickListener(view -> {

                    });
            sureCancelDialog.show();
        }else
            super.onBackPressed();
    }
}

/*
 * Bottom-sheet dialog that applies one set of tags to a batch of EmpFile records. The caller
 * passes the records to setInputTitle, which fetches the tag list from the server into the flow
 * layout and, when exactly one record is given, preselects that record's current tags. Confirming
 * a save posts the records together with the comma-joined ids and a JSON copy of the selected
 * tags, then writes the new ids back onto the same record objects. The add-tag control opens
 * TagManageDialog, whose update callback reloads the tag list here so that added or deleted tags
 * show up.
 */
package com.elbetra.feature.cloudalbum.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.cloudalbum.adapter.DefaultFlowTagAdapterY;
import com.elbetra.feature.cloudalbum.entity.EmpFile;
import com.elbetra.feature.cloudalbum.entity.EmpFileTag;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Nothing is fetched on construction; setInputTitle must be called before the dialog shows any
 * tags or can save.
 */
public class TagBatchUpdateDialog extends Dialog {

    private TextView mBtnClose;
    private TextView mBtnSure;
    private TextView add_tag_tv;
    private FlowTagLayout mFlowTagAqyhdType;

    private DefaultFlowTagAdapterY adapter;

    /**
     * Starts empty, so doSavePost refuses to save until setInputTitle replaces it. The caller's
     * list is kept by reference, so after a save the caller's own objects carry the new tag ids.
     */
    private List<EmpFile> empFileX = new ArrayList<>();

    private OnYanshouListener yanshouListener;

    /**
     * Loading indicator for the save request; one that is still showing is dismissed before a new
     * one is built, so only one is visible at a time.
     */
    private QMUITipDialog tipDialog;

    private SureCancelDialog sureCancelDialog;

    public TagBatchUpdateDialog(Context context) {
        super(context);
        initView(context);
    }

    public TagBatchUpdateDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected TagBatchUpdateDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    private void initView(Context context){
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.cloud_album_tag_batch_update_dialog, null);
        // Alpha 255 makes the layout's background fully opaque.
        view.getBackground().setAlpha(255);
        setContentView(view);
        setCanceledOnTouchOutside(true);
        int screenHeight = ScreenUtils.getScreenHeight();
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Full screen width, with the height following the content, anchored to the bottom edge by
        // the gravity set above.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);

        add_tag_tv = (TextView) view.findViewById(R.id.bq_add_tag_tv);
        mBtnClose = (TextView) view.findViewById(R.id.bq_pick_close);
        mBtnSure = (TextView) view.findViewById(R.id.input_sxry_pick_sure);
        mFlowTagAqyhdType = (FlowTagLayout) view.findViewById(R.id.bq_safety_aqyhd_type_tag);

        adapter = new DefaultFlowTagAdapterY(getContext());

        mFlowTagAqyhdType.setAdapter(adapter);

        mBtnClose.setOnClickListener((v)->{
            TagBatchUpdateDialog.this.dismiss();
        });

        // The save never posts directly: a confirmation dialog is built on each tap, and its
        // confirm action starts doSavePost and then closes the confirmation without waiting for
        // the response.
        mBtnSure.setOnClickListener((v -> {
            sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
            sureCancelDialog
                    .setTitle("提示")
                    .setTxtSure("保存")
                    .setTxtCancel("取消")
                    .setContent("请确认是否保存?")
                    .setOnSureClickListener(item -> {

                    })
                    .setOnSureClickListener(item -> {
                        doSavePost();
                        sureCancelDialog.dismiss();
                    });
            sureCancelDialog.show();
        }));

        // Tag changes made in TagManageDialog reach this dialog only through its update callback,
        // which refetches the tag list and reapplies the preselection.
        add_tag_tv.setOnClickListener(v -> {
            TagManageDialog tagManageDialog = new TagManageDialog(getContext(),
                    R.style.Custom_share_Dialog);
            tagManageDialog.setUpdateTagListener(()->{
                loadTagList();
            });
            tagManageDialog.show();
        });
    }

    /**
     * Builds one batch request from empFileX and the adapter's current selection, and shows a
     * loading indicator while the request runs. An empty or unset list shows an error toast and
     * sends nothing.
     */
    private void doSavePost() {
        if(CollectionUtil.isEmpty(empFileX)){
            MyToastUtil.showShort(getContext(),"数据错误，请重新打开页面");
            return;
        }
        List<EmpFileTag> selectData = adapter.getSelectData();
        // The ids are joined in selection order; for example, tags with ids "3" and "7" become
        // "3,7". With nothing selected the result is an empty string, so the request clears the
        // tags.
        String tagIds = selectData.stream().map(item -> item.getId()).collect(Collectors.joining(","));
        EmpFile empFile = new EmpFile();
        empFile.setEmpFileList(empFileX);
        empFile.setTagId(tagIds);
        // The full selected tag objects are also sent as a JSON array string, next to the plain id
        // list.
        empFile.setTagCollection(new Gson().toJson(selectData));

        if(tipDialog != null && tipDialog.isShowing()){
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中")
                .create();
        tipDialog.show();

        Gson gson = new Gson();
        String s = gson.toJson(empFile);
        XHttp.post(ServerInfo.SERVER_roadcheck_empFile_batchUpdateFile)
                .upJson(s)
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object object) {
                        MyToastUtil.showShort(getContext(), "操作成功");
                        if(tipDialog != null && tipDialog.isShowing()){
                            tipDialog.dismiss();
                        }
                        // Only tagId is updated locally, and only after the server accepts the
                        // change. A later setInputTitle on the same record then preselects the new
                        // tags.
                        for (int i = 0; i < empFileX.size(); i++) {
                            empFileX.get(i).setTagId(tagIds);
                        }
                        // The dialog closes only on success; on error it stays open with the
                        // selection intact, so the user can try again.
                        TagBatchUpdateDialog.this.dismiss();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(getContext(), "操作失败:"+e.getDisplayMessage());
                        if(tipDialog != null && tipDialog.isShowing()){
                            tipDialog.dismiss();
                        }
                    }
                });
    }


    /**
     * Entry point for callers: stores the records to edit and starts the tag list request. The
     * preselection step inside loadTagList reads these records, so they must be set before the
     * request returns.
     */
    public void setInputTitle(List<EmpFile> empFileX){
        this.empFileX = empFileX;
        loadTagList();
    }

    /**
     * Posts an empty JSON object to fetch all tags, replaces the flow layout contents, and
     * restores the selection for a single record. A response that is not a JSON array is ignored
     * and leaves the current tags in place.
     */
    private void loadTagList() {
        JSONObject jsonObject = new JSONObject();
        XHttp.post(ServerInfo.SERVER_roadcheck_empfiletag_list)
                .upJson(jsonObject.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object object) {
                        if (JSONUtil.isJsonArray(object.toString())) {
                            JSONArray objects = JSONUtil.parseArray(object);
                            List<EmpFileTag> empFileTagList = new Gson().fromJson(objects.toString(),
                                    new TypeToken<List<EmpFileTag>>() {
                                    }.getType());
                            mFlowTagAqyhdType.clearAndAddTags(empFileTagList);
                            // Preselection happens only for exactly one record; with several
                            // records no common selection is inferred, so every tag starts
                            // unselected.
                            if(CollectionUtil.isNotEmpty(empFileX) && empFileX.size() == 1){
                                EmpFile empFile = empFileX.get(0);
                                String tagId = empFile.getTagId();
                                if(StrUtil.isNotEmpty(tagId)){
                                    // The stored id string is split on commas; for example, "3,7"
                                    // yields "3" and "7", and only loaded tags whose id equals one
                                    // of these are selected. Ids with no matching tag are silently
                                    // dropped.
                                    String[] split = tagId.split(",");
                                    List<String> strings = Arrays.asList(split);
                                    List<EmpFileTag> collect = empFileTagList.stream()
                                            .filter(item -> strings.stream()
                                                    .anyMatch(it -> StrUtil
                                                            .equals(it, item.getId())))
                                            .collect(Collectors.toList());
                                    mFlowTagAqyhdType.setSelectedItems(collect);
                                }
                            }

                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(getContext(), "加载失败", e);
                    }
                });
    }

    /**
     * Hides the save control so the dialog can be used only to view tags.
     */
    public void hideSaveButton() {
        mBtnSure.setVisibility(View.GONE);
    }

    public void setYanshouListener(OnYanshouListener yanshouListener) {
        this.yanshouListener = yanshouListener;
    }

    /**
     * Repeats the hide request until the input method reports success, for at most six calls
     * (tryTime runs from 1 to 6). Any exception, such as one caused by a missing owner activity,
     * is printed and swallowed.
     */
    public void hideSoftInput(View editText){
        if(editText == null){
            return;
        }
        try {
            InputMethodManager imm = (InputMethodManager) this.getOwnerActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            boolean hidSuccess = false;
            int tryTime = 0;

            //防止隐藏失败
            while(!hidSuccess && tryTime <=5){
                tryTime++;
                hidSuccess = imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public interface OnYanshouListener{
        void OnYanShou(String tag);
    }

}

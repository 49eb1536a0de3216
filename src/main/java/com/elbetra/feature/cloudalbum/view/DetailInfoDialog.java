/*
 * Bottom sheet dialog that shows one EmpFile's details and lets the user edit and save its
 * description. setInputTitle has to be called first: it stores the file and fills in its name,
 * time, description and size. It then requests the tag list and shows only the tags whose ids
 * appear in the file's comma-separated tag id. Sure opens a confirmation whose save path runs
 * doSavePost, which posts the file with the edited description and dismisses on success.
 * hideSaveButton turns the dialog into a read-only view.
 */
package com.elbetra.feature.cloudalbum.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.cloudalbum.adapter.DefaultFlowTagAdapterY;
import com.elbetra.feature.cloudalbum.entity.EmpFile;
import com.elbetra.feature.cloudalbum.entity.EmpFileTag;
import com.elbetra.patrolchat.R;
import com.elbetra.util.FileUtils;
import com.elbetra.util.MyToastUtil;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class DetailInfoDialog extends Dialog {
    private TextView mBtnClose, fileName, createTime, tag_empty, input_sxry_size;
    private EditText input_sxry_desc_ed;
    private TextView input_sxry_title, input_sxry_title2, add_tag_tv;
    /**
     * Loading indicator for the save request; doSavePost replaces it for each request, and both
     * result callbacks dismiss it.
     */
    private QMUITipDialog tipDialog;

    private TextView mBtnSure;
    /**
     * The file being shown and saved; it is set only by setInputTitle and is changed in place by
     * doSavePost before upload.
     */
    private EmpFile empFileX;
    private OnYanshouListener yanshouListener;

    private DefaultFlowTagAdapterY adapter;
    private FlowTagLayout mFlowTagAqyhdType;
    private SureCancelDialog sureCancelDialog;

    public DetailInfoDialog(Context context) {
        super(context);
        this.initView(context);
    }

    public DetailInfoDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.initView(context);
    }

    protected DetailInfoDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.cloud_album_detail_info_dialog, null);
        view.getBackground().setAlpha(255);
        this.setContentView(view);
        this.setCanceledOnTouchOutside(true);
        ScreenUtils.getScreenHeight();
        Window window = this.getWindow();
        // Bottom gravity, full width and wrap-content height make the window open as a bottom
        // sheet.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);
        add_tag_tv = (TextView) view.findViewById(R.id.add_tag_tv);
        input_sxry_title = (TextView) view.findViewById(R.id.input_sxry_title);
        input_sxry_title2 = (TextView) view.findViewById(R.id.input_sxry_title2);
        mBtnClose = (TextView) view.findViewById(R.id.input_sxry_pick_close);
        mBtnSure = (TextView) view.findViewById(R.id.input_sxry_pick_sure);
        fileName = (TextView) view.findViewById(R.id.input_sxry_ed);
        createTime = (TextView) view.findViewById(R.id.input_sxry_edx);
        input_sxry_desc_ed = (EditText) view.findViewById(R.id.input_sxry_desc_ed);
        input_sxry_size = (TextView) view.findViewById(R.id.input_sxry_size);
        mFlowTagAqyhdType = view.findViewById(R.id.safety_aqyhd_type_tag);
        tag_empty = view.findViewById(R.id.tag_empty);
        mFlowTagAqyhdType.setTagCheckedMode(3);
        // The adapter starts empty; setInputTitle fills it once the tag list arrives.
        adapter = new DefaultFlowTagAdapterY(getContext());
        mFlowTagAqyhdType.setAdapter(adapter);

        mBtnClose.setOnClickListener(v -> {
            this.dismiss();
        });
        mBtnSure.setOnClickListener(v -> {
            // A new confirmation dialog is built on each press and kept in a field, so the save
            // listener can dismiss it.
            sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
            sureCancelDialog.setTitle("提示")
                    .setTxtSure("保存")
                    .setTxtCancel("取消")
                    .setContent("请确认是否保存?")
                    .setOnSureClickListener(view2 -> {
                    })
                    .setOnSureClickListener(view1 -> {
                        // Saving is reached only through the confirmation; the confirmation closes
                        // as soon as the request starts, before its result arrives.
                        doSavePost();
                        sureCancelDialog.dismiss();
                    });
            sureCancelDialog.show();
        });

        add_tag_tv.setOnClickListener(v -> {
            // Opens TagManageDialog on its own; the tags shown here are loaded only by
            // setInputTitle.
            new TagManageDialog(getContext(), R.style.Custom_share_Dialog).show();
        });
    }

    private void doSavePost() {
        // Stops a save made before setInputTitle has stored a file.
        if (empFileX == null) {
            MyToastUtil.showShort(getContext(), "数据错误，请重新打开页面");
            return;
        }
        Gson gson = new Gson();
        // The edited text is written into the stored EmpFile before serialization, so the object
        // keeps the new description even if the request later fails.
        empFileX.setDescription(input_sxry_desc_ed.getText().toString());

        // Any earlier loading dialog is closed first, so at most one is showing.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中")
                .create();
        tipDialog.show();
        // The whole EmpFile, including its tag id and the new description, becomes the request
        // body.
        String jsonStr = gson.toJson(empFileX);

        PostRequest request = XHttp.post(ServerInfo.SERVER_roadcheck_empFile_update).upJson(jsonStr);

        request.execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {

                    @Override
                    protected void onSuccess(Object data) {
                        MyToastUtil.showShort(DetailInfoDialog.this.getContext(), "操作成功");
                        if (DetailInfoDialog.this.tipDialog != null && DetailInfoDialog.this.tipDialog.isShowing()) {
                            DetailInfoDialog.this.tipDialog.dismiss();
                        }

                        // Only success closes the details dialog; on error the dialog stays open
                        // with the edits intact.
                        DetailInfoDialog.this.dismiss();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(DetailInfoDialog.this.getContext(), "操作失败:" + e.getDisplayMessage());
                        if (DetailInfoDialog.this.tipDialog != null && DetailInfoDialog.this.tipDialog.isShowing()) {
                            DetailInfoDialog.this.tipDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * 设置标题
     */
    public void setInputTitle(EmpFile empFileX) {
        // empFileX must be non-null because its getters are called right away; it is stored first
        // so doSavePost and the tag callback below can read it.
        this.empFileX = empFileX;
        fileName.setText(empFileX.getFileName());
        createTime.setText(empFileX.getCreateTime());
        input_sxry_desc_ed.setText(empFileX.getDescription());
        String fileSize = FileUtils.getFileSize(empFileX.getSize());
        input_sxry_size.setText(fileSize);
        // The first empty-tag state depends only on whether the tag id is empty; the callback
        // below refines it once real tags have been matched.
        tag_empty.setVisibility(StrUtil.isEmpty(this.empFileX.getTagId()) ? View.VISIBLE : View.GONE);

        //获取所以标签，设置选中状态
        JSONObject subData = new JSONObject();
        // The request body is an empty JSON object, and the tags are filtered on the client.
        PostRequest request2 = XHttp.post(ServerInfo.SERVER_roadcheck_empfiletag_list).upJson(subData.toString());

        request2.execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {

                    @Override
                    protected void onSuccess(Object data) {
                        // A response that is not a JSON array is ignored, which leaves the tag
                        // area as set above.
                        if (JSONUtil.isJsonArray(data.toString())) {
                            JSONArray array = JSONUtil.parseArray(data);
                            Gson gson = new Gson();
                            java.lang.reflect.Type type = new TypeToken<List<EmpFileTag>>() {
                            }.getType();
                            List<EmpFileTag> list = gson.fromJson(array.toString(), type);
                            String tagId = DetailInfoDialog.this.empFileX.getTagId();
                            // When the file has no tag id, the adapter is left untouched and the
                            // hint stays as set earlier.
                            if (StrUtil.isNotEmpty(tagId)) {
                                // Example: a tag id of "3,7" splits into "3" and "7", and only
                                // list entries whose id equals one of those strings are kept.
                                List<String> objects = Arrays.asList(tagId.split(","));
                                List<EmpFileTag> tags = list.stream().filter(k ->
                                        objects.stream().anyMatch(a -> StrUtil.equals(a, k.getId()))
                                ).collect(Collectors.toList());
                                mFlowTagAqyhdType.clearAndAddTags(tags);
                                // If none of the ids match a listed tag, the empty hint shows even
                                // though the tag id was not empty.
                                tag_empty.setVisibility(tags.size() == 0 ? View.VISIBLE : View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(DetailInfoDialog.this.getContext(), "加载失败", e);
                    }
                });
    }

    /**
     * Read-only mode hides save and disables the description field; close and the tag link stay
     * active.
     */
    public void hideSaveButton() {
        mBtnSure.setVisibility(View.GONE);
        input_sxry_desc_ed.setEnabled(false);
    }

    public void setYanshouListener(OnYanshouListener listener) {
        this.yanshouListener = listener;
    }

    public void hideSoftInput(View view) {
        if (view == null) return;
        try {
            InputMethodManager imm = (InputMethodManager) this.getOwnerActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            boolean isHide = false;
            // Up to six attempts, stopping at the first that reports success; exceptions,
            // including one from a null owner activity, are caught and printed.
            for (int x = 0; !isHide && x <= 5; x++) {
                isHide = imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnYanshouListener {
        public void OnYanShou(String type);
    }
}

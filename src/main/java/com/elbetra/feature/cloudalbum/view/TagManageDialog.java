/*
 * Bottom dialog, nine tenths of the screen tall, that lists the tags returned by the server and
 * lets the user add or delete them. Opening it starts a pull-to-refresh that calls loadData, which
 * replaces the adapter contents and toggles the empty view. New tags come in through AddTagDialog
 * and doSaveTag; deletions go through a per-row confirmation and deleteData. After either
 * succeeds, the optional UpdateTagListener is notified and the list reloads, and that notification
 * is how TagBatchUpdateDialog refreshes its own tag choices.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.cloudalbum.entity.EmpFileTag;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.List;

public class TagManageDialog extends Dialog {

    private TextView mBtnClose;
    private TextView mBtnAdd;
    private OnYanshouListener yanshouListener;
    /**
     * Optional; it is null-checked before each use, so the dialog also works without a listener.
     */
    private UpdateTagListener updateTagListener;

    /**
     * Shared by the save and delete requests; each request dismisses any indicator still showing
     * before creating its own.
     */
    private QMUITipDialog tipDialog;

    SmartRefreshLayout refreshLayout;
    RecyclerView rvList;

    ListEmptyView emptyView;

    TagAdapter tagAdapter;

    public TagManageDialog(Context context) {
        super(context);
        initView(context);
    }

    public TagManageDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected TagManageDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    private void initView(Context context){
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.tag_manage_dialog, null);
        view.getBackground().setAlpha(255);
        setContentView(view);
        setCanceledOnTouchOutside(true);
        int screenHeight = ScreenUtils.getScreenHeight();
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Height is 90% of the screen height, truncated to an int; for example, a 2000 px screen
        // gives 1800 px.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int)(screenHeight * 0.9));
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);

        mBtnClose = (TextView) view.findViewById(R.id.tag_manage_pick_close);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.tag_manage_refreshLayout);
        rvList = (RecyclerView) view.findViewById(R.id.tag_manage_rv_list);
        emptyView = (ListEmptyView) view.findViewById(R.id.tag_manage_empty_view);
        mBtnAdd = (TextView) view.findViewById(R.id.tag_manage_pick_add);

        mBtnClose.setOnClickListener((v)->{
            TagManageDialog.this.dismiss();
        });

        mBtnAdd.setOnClickListener((v)->{
            AddTagDialog addTagDialog =  new AddTagDialog(getContext(),
                    R.style.Custom_share_Dialog);
            // The add dialog is handed to doSaveTag so it can stay open after a failed save and
            // close only after a successful one.
            addTagDialog.setYanshouListener(s -> doSaveTag(s, addTagDialog));
            addTagDialog.show();
        });

        // Created with no data; rows arrive only through loadData.
        tagAdapter = new TagAdapter(getContext(), null);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(tagAdapter);
        // The server returns the whole tag list in one response, so only pull-to-refresh is
        // enabled.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadData();
        });
        // Starts a refresh after a 20 ms delay. This fires the refresh listener above, so the
        // first load goes through the same path as a manual pull.
        refreshLayout.autoRefresh(20);

    }

    /**
     * Posts an empty JSON object and replaces all rows with the returned tags. The empty view is
     * shown exactly when the result has zero items. The refresh header is finished as successful
     * here, or as failed in onError.
     */
    private void loadData() {
        JSONObject jsonObject = new JSONObject();
        XHttp.post(ServerInfo.SERVER_roadcheck_empfiletag_list)
                .upJson(jsonObject.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>(){
                    @Override
                    protected void onSuccess(Object object) {
                        if (JSONUtil.isJsonArray(object.toString())) {
                            JSONArray objects = JSONUtil.parseArray(object);
                            List<EmpFileTag> empFileTagList = new Gson().fromJson(objects.toString(),
                                    new TypeToken<List<EmpFileTag>>() {
                                    }.getType());
                            tagAdapter.clearAll();
                            tagAdapter.addData(empFileTagList);
                            emptyView.setVisibility(tagAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                            refreshLayout.finishRefresh(true);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(getContext(), "加载标签失败", e);
                        refreshLayout.finishRefresh(false);
                    }
                });
    }

    public void setYanshouListener(OnYanshouListener yanshouListener) {
        this.yanshouListener = yanshouListener;
    }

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

    private void deleteData(EmpFileTag item) {
        if(tipDialog != null && tipDialog.isShowing()){
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中")
                .create();
        tipDialog.show();


        Gson gson = new Gson();
        // The whole tag object is serialized as the delete request body.
        String s = gson.toJson(item);
        XHttp.post(ServerInfo.SERVER_roadcheck_empfiletag_del)
                .upJson(s)
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object object) {
                        MyToastUtil.showShort(getContext(), "删除成功");
                        if(tipDialog != null && tipDialog.isShowing()){
                            tipDialog.dismiss();
                        }
                        // The listener is notified before this list reloads, so the batch dialog
                        // refetches its tags at the same time.
                        if(updateTagListener != null){
                            updateTagListener.doUpdate();
                        }
                        loadData();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(getContext(), "删除失败:"+e.getDisplayMessage());
                        if(tipDialog != null && tipDialog.isShowing()){
                            tipDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Saves a new tag that has only its text set; every other field is left for the server to
     * fill.
     */
    private void doSaveTag(String tag,AddTagDialog addTagDialog) {
        if(tipDialog != null && tipDialog.isShowing()){
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中")
                .create();
        tipDialog.show();


        Gson gson = new Gson();
        EmpFileTag item = new EmpFileTag();
        item.setTag(tag);
        String s = gson.toJson(item);
        XHttp.post(ServerInfo.SERVER_roadcheck_empfiletag_save)
                .upJson(s)
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object object) {
                        MyToastUtil.showShort(getContext(), "保存成功");
                        if(tipDialog != null && tipDialog.isShowing()){
                            tipDialog.dismiss();
                        }
                        // The add dialog is closed only here, on success. After an error it stays
                        // open with its input kept, so the user can retry.
                        if(addTagDialog != null && addTagDialog.isShowing()){
                            addTagDialog.dismiss();
                        }
                        if(updateTagListener != null){
                            updateTagListener.doUpdate();
                        }
                        loadData();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(getContext(), "保存失败:"+e.getDisplayMessage());
                        if(tipDialog != null && tipDialog.isShowing()){
                            tipDialog.dismiss();
                        }
                    }
                });
    }

    public interface UpdateTagListener{
        void doUpdate();
    }

    public void setUpdateTagListener(UpdateTagListener updateTagListener) {
        this.updateTagListener = updateTagListener;
    }

    public interface OnYanshouListener{
        void OnYanShou(String tag);
    }

    /**
     * Row adapter that shows each tag's name and creation time, with a delete action that asks for
     * confirmation first.
     */
    private class TagAdapter extends BaseRvAdapter<EmpFileTag> {

        public TagAdapter(Context context, List<EmpFileTag> data) {
            super(context, R.layout.item_tag_manage, data);
        }

        @Override
        public void bindView(CommViewHolder holder, final EmpFileTag item) {
            TextView tag_name_txt = (TextView) holder.getView(R.id.tag_name_txt);
            TextView tag_delete_txt = (TextView) holder.getView(R.id.tag_delete_txt);
            TextView tag_ctime_txt = (TextView) holder.getView(R.id.tag_ctime_txt);

            tag_name_txt.setText(item.getTag());
            tag_ctime_txt.setText(item.getCreateTime());

            tag_delete_txt.setOnClickListener((v)->{
                SureCancelDialog dialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                dialog.setTitle("提示").setContent("确认删除数据？")
                        .setTxtSure("确定").setTxtCancel("取消")
                        .setOnCancleClickListener((v1)->{
                            dialog.dismiss();
                        })
                        .setOnSureClickListener((v1)->{
                            dialog.dismiss();
                            deleteData(item);
                        });
                dialog.show();
            });
        }
    }
}

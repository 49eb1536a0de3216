/*
 * Shows a bottom dialog, 80% of screen height, for browsing a folder tree page by page and
 * confirming one folder. currentEmpFolder and the breadcrumb trail allBreadList hold the position:
 * initCheckType updates both, then each navigation resets pageIndex to 1 and calls
 * loadUserData(true). loadUserData posts a paged query for folders under currentEmpFolder for the
 * cached user, sending the ids in moveFolder as moveFolderIds, and the refresh layout's pull and
 * load-more gestures drive the paging. The sure button hands currentEmpFolder to
 * OnUserClickListener without dismissing.
 */
package com.elbetra.feature.cloudalbum.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.cloudalbum.entity.EmpFile;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PickPathDialog extends Dialog {

    private EditText mEditText;
    private TextView mBtnSearch;

    private ListEmptyView mEmptyView;

    private RecyclerView mRvList;

    private TextView mTxtSure;
    private TextView mTxtBack;
    private TextView mTxtCancel;
    private UserRvAdapter mRvAdapter;
    private Context mContext;
    private QMUITipDialog tipDialog;

    private OnUserClickListener onUserClickListener;
    /**
     * Folders whose ids go out as moveFolderIds; the list is read at each load, so setFolder only
     * affects requests made after it.
     */
    private List<EmpFile> moveFolder = new ArrayList<>();

    public void setFolder(List<EmpFile> folder) {
        this.moveFolder = folder;
    }

    /**
     * pageIndex is 1-based; load-more raises it before requesting and a failed load-more lowers it
     * again.
     */
    private int pageIndex = 1;
    private int pageSize = 10;


    SmartRefreshLayout refreshLayout;

    RecyclerView mRvBreadList;
    private GLJBreadRvAdapter mBreadRvAdapter;

    /**
     * Breadcrumb trail passed to the breadcrumb adapter: index 0 is the root placeholder built by
     * initCheckType(null), which has only a file name, and the last entry is the folder being
     * shown.
     */
    private List<EmpFile> allBreadList = new ArrayList<>();

    /**
     * Null means the root level, in which case loadUserData sends no pid.
     */
    private EmpFile currentEmpFolder = null;

    public PickPathDialog(Context context) {
        super(context);
        initView(context);
    }

    public PickPathDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected PickPathDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        View mView = LayoutInflater.from(context).inflate(R.layout.user_pick_path_dialog, null);
        mView.getBackground().setAlpha(255);
        setContentView(mView);
        setCanceledOnTouchOutside(true);
        int i = ScreenUtils.getScreenHeight();
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT
                , (int) (i * 0.8));
        dialogWindow.setWindowAnimations(R.style.course_comment_dialog_animatiions);
        refreshLayout = mView.findViewById(R.id.cloud_album_refreshLayout);
        //最外层布局控件存储位置
        mEditText = mView.findViewById(R.id.user_pick_ggj_edit_search);
        mBtnSearch = mView.findViewById(R.id.user_pick_ggj_btn_search);
        mRvList = mView.findViewById(R.id.user_pick_ggj_rv_list);
        mEmptyView = mView.findViewById(R.id.user_pick_ggj_empty_view);
        //底部布局控件存储位置
        mTxtSure = mView.findViewById(R.id.user_pick_ggj_sure_txt);
        mTxtBack = mView.findViewById(R.id.user_pick_ggj_back_txt);
        mTxtCancel = mView.findViewById(R.id.user_pick_ggj_cancel_txt);


        mRvBreadList = mView.findViewById(R.id.cloud_album_file_breadcrumbLayout);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mRvBreadList.setLayoutManager(linearLayoutManager);

        mBreadRvAdapter = new GLJBreadRvAdapter(getContext(), allBreadList);
        // Clicking the last crumb does nothing; otherwise every crumb from the clicked position
        // onward is removed and initCheckType re-appends the clicked one, e.g. [root, A, B, C]
        // with A clicked becomes [root] and then [root, A] because the current folder C is not A.
        mBreadRvAdapter.setOnItemClickListener((EmpFile empFolder, View itemView, int position) -> {
            if (position == mBreadRvAdapter.getItemCount() - 1) return;
            List<EmpFile> deleteList = new ArrayList<>();
            for (int i1 = 0; i1 < mBreadRvAdapter.getDatas().size(); i1++) {
                if (i1 >= position) deleteList.add(mBreadRvAdapter.getDatas().get(i1));
            }
            mBreadRvAdapter.removeData(deleteList);
            initCheckType(empFolder);
            pageIndex = 1;
            loadUserData(true);
        });
        mRvBreadList.setAdapter(mBreadRvAdapter);

        //搜索框输入改变监听
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
               // Each edit is forwarded as a click on the search button, so it fires on every
               // keystroke.
               mBtnSearch.performClick();
            }
        });


        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvAdapter = new UserRvAdapter(getContext(), null);
        // Tapping a folder row opens it: it is pushed onto the trail, becomes current and page 1
        // is reloaded.
        mRvAdapter.setmOnItemClickListener((EmpFile item, View itemView, int position) -> {
            initCheckType(item);

            pageIndex = 1;
            loadUserData(true);

        });
        mRvList.setAdapter(mRvAdapter);

        mTxtSure.setOnClickListener(view -> {
            mRvAdapter.getDatas();
            if (onUserClickListener != null) {
                onUserClickListener.OnRoadClick(currentEmpFolder);
            }


        });

        // With only the root crumb left, a toast is shown and nothing reloads; otherwise the last
        // crumb is dropped and the new last becomes current, e.g. [root, A] leaves [root] with the
        // root placeholder current.
        mTxtBack.setOnClickListener(view -> {

            if (allBreadList.size() == 1) {
                MyToastUtil.showShort(getContext(), "暂无上一级");
                return;
            }
            allBreadList.remove(allBreadList.size() - 1);
            if (CollectionUtil.isNotEmpty(allBreadList)) currentEmpFolder = allBreadList.get(allBreadList.size() - 1);
            else currentEmpFolder = null;
            mBreadRvAdapter.notifyDataSetChanged();

            pageIndex = 1;
            loadUserData(true);

        });
        mTxtCancel.setOnClickListener(view -> {
            PickPathDialog.this.dismiss();
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // Pull-to-refresh restarts from page 1 and replaces the list.
        refreshLayout.setOnRefreshListener(otherRefreshLayout -> {

            pageIndex = 1;
            loadUserData(true);
        });

        // Load-more asks for the next page and appends it.
        refreshLayout.setOnLoadMoreListener(otherRefreshLayout -> {
            pageIndex++;
            loadUserData(false);
        });

        // autoRefresh starts the first load through the refresh listener after a 200 ms delay, so
        // initCheckType(null) below resets the trail before that load reads currentEmpFolder.
        refreshLayout.autoRefresh(200);

        //层级明细首个选项
        initCheckType(null);


    }

    private void loadUserData(boolean isRefresh) {
        // Any loading tip still showing is dismissed before a new non-cancelable one replaces it,
        // so overlapping loads leave one tip on screen.
        if (tipDialog != null && tipDialog.isShowing()) tipDialog.dismiss();
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中")
                .create();
        tipDialog.setCancelable(false);
        tipDialog.show();

        // The body has the shape {pageNumber, pageSize, condition:{type, pid when a folder is
        // current, uId, folder, moveFolderIds}}; a JSONException is only printed and the request
        // is still sent with whatever was put.
        JSONObject obj = new JSONObject();
        JSONObject cond = new JSONObject();
        try {
            cond.put("type","我的文件夹");
            if (currentEmpFolder != null) {
                cond.put("pid", currentEmpFolder.getId());
            }
            // The user comes from the cache under "cimsUser", falling back to a fresh CimsUser
            // when nothing is stored.
            CimsUser userInfo = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
            cond.put("uId", userInfo.getUId());
            cond.put("folder", "folder");
            //添加已移动的文件夹
            JSONArray moveFolderIds = new JSONArray();
            if (CollectionUtil.isNotEmpty(moveFolder)) {
                for (EmpFile folder : moveFolder) {
                    moveFolderIds.put(folder.getId());
                }
            }
            cond.put("moveFolderIds", moveFolderIds);
            obj.put("pageNumber", pageIndex);
            obj.put("pageSize", pageSize);
            obj.put("condition", cond);
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_roadcheck_empFile_list);
        postRequest.upJson(obj.toString()).execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object t) {
                        if (tipDialog != null && tipDialog.isShowing()) tipDialog.dismiss();

                        // Only a JSON object with a "page" key is used; any other response
                        // dismisses the tip but calls neither finishRefresh nor finishLoadMore.
                        if (JSONUtil.isJson(t.toString())) {
                            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(t);
                            if (jsonObject.containsKey("page")) {
                                cn.hutool.json.JSONObject page = jsonObject.getJSONObject("page");
                                cn.hutool.json.JSONArray jsonArray = page.getJSONArray("records");
                                List<EmpFile> temp = new Gson().fromJson(jsonArray.toString(),
                                        new TypeToken<List<EmpFile>>() {
                                        }.getType());

                                // A refresh clears the rows before adding the page; load-more
                                // keeps the earlier pages.
                                if (isRefresh) {
                                    mRvAdapter.clearAll();
                                }
                                mRvAdapter.addData(temp);
                                mEmptyView.setVisibility(mRvAdapter.getItemCount() > 0
                                        ? View.GONE : View.VISIBLE);
                                // Refresh passes noMoreData false so load-more is enabled again;
                                // load-more marks the end when the page is short, e.g. 7 records
                                // with pageSize 10.
                                if (isRefresh)
                                    refreshLayout.finishRefresh(200, true, Boolean.valueOf(false));
                                else
                                    refreshLayout.finishLoadMore(200, true, temp.size() < pageSize);

                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (tipDialog != null && tipDialog.isShowing()) tipDialog.dismiss();
                        // On a failed load-more the page number is rolled back so the next attempt
                        // asks for the same page.
                        if (isRefresh) {
                            refreshLayout.finishRefresh(false);
                        } else {
                            pageIndex--;
                            refreshLayout.finishLoadMore(false);
                        }
                        MyToastUtil.showShort(PickPathDialog.this.getContext(), "获取用户失败");
                    }
                });
    }

    /**
     * Null resets the trail to a single root placeholder and clears currentEmpFolder; a folder is
     * appended only when it is not the same object as the current one, then becomes current either
     * way.
     */
    private void initCheckType(EmpFile item) {
        if (item == null) {
            allBreadList.clear();
            EmpFile empfile = new EmpFile();
            empfile.setFileName("我的文件");
            allBreadList.add(empfile);
            mBreadRvAdapter.notifyDataSetChanged();

            currentEmpFolder = null;
        } else {
            if (currentEmpFolder != item) {
                allBreadList.add(item);
                mBreadRvAdapter.notifyDataSetChanged();
            }
            currentEmpFolder = item;
        }
    }

    //确定按钮的点击回调接口
    public interface OnUserClickListener {
        /**
         * Receives currentEmpFolder, which is null while at root after initCheckType(null).
         */
        void OnRoadClick(EmpFile file);


    }

    public void setOnUserClickListener(OnUserClickListener onUserClickListener) {
        this.onUserClickListener = onUserClickListener;
    }

    //中间部分的文件夹列表适配器
    public class UserRvAdapter extends BaseRvAdapter<EmpFile> {

        /**
         * Lists the folders of the current level; rows show name and creation time and report taps
         * through setOnItemClick with their view and index.
         */
        public UserRvAdapter(Context context, List<EmpFile> datas) {
            super(context, R.layout.item_path_pick, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, EmpFile item) {
            TextView txtName = (TextView) holder.getView(R.id.cloud_album_file_name);
            TextView txtTime = (TextView) holder.getView(R.id.cloud_album_submit_time);

            txtName.setText(item.getFileName());
            txtTime.setText(item.getCreateTime());
            holder.itemView.setOnClickListener(v -> {


            });
            setOnItemClick(item, holder.getConvertView(), holder.getIndex());
        }
    }

    public class GLJBreadRvAdapter extends BaseRvAdapter<EmpFile> {

        public GLJBreadRvAdapter(Context context, List<EmpFile> datas) {
            super(context, R.layout.item_glj_bread_rv_list, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, EmpFile item) {
            TextView txtBreadLabel = (TextView) holder.getView(R.id.bread_label_txt);//面包屑选项卡
            txtBreadLabel.setText(item.getFileName());
            // The first crumb is bold dark, the last is grey and normal, and middle ones are dark
            // and normal; a trail of only the root matches index 0, so it shows bold dark.
            if (holder.getIndex() == 0) { //第一个标签
                txtBreadLabel.setTextColor(Color.parseColor("#24262B"));
                txtBreadLabel.setTypeface(null, Typeface.BOLD);
            } else if (holder.getIndex() == getItemCount() - 1) { //最后一个标签
                txtBreadLabel.setTextColor(Color.parseColor("#ADAEB0"));
                txtBreadLabel.setTypeface(null, Typeface.NORMAL);
            } else {
                txtBreadLabel.setTypeface(null, Typeface.NORMAL);
                txtBreadLabel.setTextColor(Color.parseColor("#24262B"));
            }
            // Clicks report the crumb and its index, which the dialog's listener uses to cut the
            // trail at that position.
            setOnItemClick(item, holder.itemView, holder.getIndex());
        }
    }

}

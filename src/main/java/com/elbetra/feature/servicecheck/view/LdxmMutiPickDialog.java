/*
 * Shows a bottom dialog, 80% of the screen tall, in which any number of road-section projects
 * fetched from the server can be checked. When confirm is tapped, the checked items go to an
 * OnPickPersonListener. initView wires the buttons and touch handling and schedules initData 500
 * ms later. selectCimsUsers holds the rspIds to preselect. setCheckCimsUsrs writes it and marks
 * the items already loaded, and initData reads it when the response arrives. Check state is kept
 * on the items themselves through setSelect, and getResultData and setResultData read it back from
 * the adapter.
 */
package com.elbetra.feature.servicecheck.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xui.widget.imageview.IconImageView;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.basedata.entity.BaseRoadSecProjectVo;
import com.elbetra.feature.gljproject.view.LoadingLayoutView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;

/**
 * 路段项目多选对话框
 */
public class LdxmMutiPickDialog extends Dialog {


    private TextView mTxtTitle;
    private TextView mBtnSearch;
    private TextView mBtnCancel;
    private TextView mBtnSure;
    private EditText mEditText;
    private TextView mTxtCount;
    private ListEmptyView mEmptyView;
    private RecyclerView mRvCimsUser;
    private NestedScrollView mDeptNestedScrollView;
    private LoadingLayoutView mLoadLayout;
    private OnPickPersonListener onPickPersonListener;
    /**
     * Owns the displayed items. Their select flags are the source of both the count text and the
     * confirmed result.
     */
    private PersonRvAdapter mCimsUserAdapter;
    /** 所有数据*/
    private List<BaseRoadSecProjectVo> allCimsUsers = new ArrayList<>();

    //已经选中数据
    private List<BaseRoadSecProjectVo> selectCimsUsers = new ArrayList<>();



    public LdxmMutiPickDialog(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public LdxmMutiPickDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected LdxmMutiPickDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.common_person_pick_detail_dialog, null);
        // Alpha 255 makes the root background fully opaque, so the inflated root must have a
        // background drawable.
        view.getBackground().setAlpha(255);

        setContentView(view);
        mTxtTitle = (TextView) view.findViewById(R.id.common_person_pick_txt_title);
        mBtnSearch = (TextView) view.findViewById(R.id.common_person_pick_btn_search);
        mBtnCancel = (TextView) view.findViewById(R.id.common_person_pick_btn_cancel);
        mBtnSure = (TextView) view.findViewById(R.id.common_person_pick_btn_sure);
        mEditText = (EditText) view.findViewById(R.id.common_person_pick_edit_search);
        mTxtCount = (TextView) view.findViewById(R.id.common_person_pick_total_txt_count);
        mEmptyView = (ListEmptyView) view.findViewById(R.id.common_person_pick_list_empty_view);
        mRvCimsUser = (RecyclerView) view.findViewById(R.id.common_person_pick_rv_dept_user);
        mDeptNestedScrollView = (NestedScrollView) view.findViewById(R.id.common_person_pick_dept_nested_scrollview);
        mLoadLayout = (LoadingLayoutView) view.findViewById(R.id.common_person_pick_loading_view);

        //隐藏搜索编辑框
        view.findViewById(R.id.search_rl).setVisibility(View.GONE);

        int height = ScreenUtils.getScreenHeight();

        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);//设置窗口在屏幕的位置
        // For example, a screen height of 2000 px gives a window 1600 px tall; the int cast drops
        // any fraction.
        window.setLayout(-1, (int)(height*0.8));//宽度铺满整个屏幕，高度为屏幕高度的80%
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions); // 添加窗体动画样式
        this.setCanceledOnTouchOutside(true);
        // Only the menu key dismisses here. Returning false keeps the default key handling, so
        // back still cancels.
        this.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                dialog.dismiss();
            }
            return false;
        });

        mBtnCancel.setOnClickListener(v -> {
            dismiss();
        });


        // If a listener is set, it receives the items checked at this moment, or an empty list
        // when none are checked. The dialog closes either way.
        mBtnSure.setOnClickListener(v -> {
            if(null != onPickPersonListener){
                onPickPersonListener.doPickPerson(getResultData());
            }
            dismiss();
        });

        // Any down, move or up touch on the scroll area hides the soft keyboard. Returning false
        // lets the scroll view still handle the event and scroll.
        mDeptNestedScrollView.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_MOVE: {
                    InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
                    break;
                }
            }
            return false;
        });


        mCimsUserAdapter = new PersonRvAdapter(getContext(), null);
        mRvCimsUser.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvCimsUser.setAdapter(mCimsUserAdapter);
        // The outer NestedScrollView does the scrolling, so the list's own nested scrolling is
        // turned off.
        mRvCimsUser.setNestedScrollingEnabled(false);

        // Delaying the load by 500 ms means a selection stored with setCheckCimsUsrs right after
        // construction is already in selectCimsUsers when the response is marked.
        mDeptNestedScrollView.postDelayed(() -> {
            initData();
        }, 500);

        // The count starts hidden. setCheckCimsUsrs and setResultData change its text but never
        // its visibility.
        mTxtCount.setVisibility(View.GONE);
        // This default title can later be replaced with setTitleString.
        setTitleString("选择路段项目");
    }

    /**
     * 加载常用选项
     * @param optionList
     */
    public void loadCommonOptions(List<BaseRoadSecProjectVo> optionList){
        // Replaces every item. The items keep the flags they arrive with; they are not matched
        // against selectCimsUsers.
        mCimsUserAdapter.clearAll();
        mCimsUserAdapter.addData(optionList);
        mEmptyView.setVisibility(mCimsUserAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 加载常用选项
     */
    public void loadCommonOptions(BaseRoadSecProjectVo... items){

        // With no arguments, the list is cleared and redrawn and the empty view appears.
        if(items.length > 0){
            List<BaseRoadSecProjectVo> list = Arrays.asList(items);
            mCimsUserAdapter.clearAll();
            mCimsUserAdapter.addData(list);
        }else{
            mCimsUserAdapter.clearAll();
            mCimsUserAdapter.notifyDataSetChanged();
        }
        mEmptyView.setVisibility(mCimsUserAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }
    /**
     * 加载路段项目数据
     */
    private void initData() {
        // The loading view stays visible until the success or error callback hides it.
        mLoadLayout.setVisibility(View.VISIBLE);
        // The request body is an empty JSON object, "{}".
        JSONObject param = new JSONObject();
        PostRequest request = XHttp.post(ServerInfo.SERVER_basedata_roadsecproject_listByOid)
                .upJson(param.toString());
        request.execute(Object.class)
                .subscribeWith(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object response) {
                        // The response is used only if its string form is JSON with a "list" key;
                        // otherwise the items stay and only the loading view is hidden.
                        if(JSONUtil.isJson(response.toString())){
                            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(response);
                            if(jsonObject.containsKey("list")){
                                JSONArray list = jsonObject.getJSONArray("list");
                                // The TypeToken carries the element type to Gson, which needs it
                                // because the generic List type is erased at runtime.
                                List<BaseRoadSecProjectVo> respeopleList = new Gson().fromJson(list.toString(),
                                        new TypeToken<List<BaseRoadSecProjectVo>>(){}.getType());
                                // Example: stored rspIds [A, C] and loaded items A, B, C give A
                                // and C checked and B unchecked, since every loaded item's flag is
                                // overwritten.
                                List<String> ids = selectCimsUsers.stream().map(value -> value.getRspId()).collect(Collectors.toList());
                                respeopleList.forEach(value -> value.setSelect(ids.contains(value.getRspId())));

                                // The server list replaces anything loadCommonOptions placed
                                // earlier.
                                mCimsUserAdapter.clearAll();
                                mCimsUserAdapter.addData(respeopleList);
                                mLoadLayout.setVisibility(View.GONE);
                                mEmptyView.setVisibility(mCimsUserAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                            }
                        }
                        mLoadLayout.setVisibility(View.GONE);
                        mEmptyView.setVisibility(mCimsUserAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // On failure a short toast shows the error's display message. The current
                        // items stay, and the empty view appears if there are none.
                        MyToastUtil.showShort(LdxmMutiPickDialog.this.getContext(), "加载失败:" + e.getDisplayMessage());
                        mLoadLayout.setVisibility(View.GONE);
                        mEmptyView.setVisibility(mCimsUserAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    }
                });
    }

    public void setOnPickPersonListener(OnPickPersonListener onPickPersonListener) {
        this.onPickPersonListener = onPickPersonListener;
    }

    public interface OnPickPersonListener{
        /**
         * 选择结果
         * @param personList
         */
        void doPickPerson(List<BaseRoadSecProjectVo> personList);
    }

    public void setTitleString(String title) {
        this.mTxtTitle.setText(title);
    }


    /**
     * The argument must not be null; its elements are copied into the stored selection, which
     * checks the adapter items of the same rspId and unchecks the others, now and on each load.
     */
    public void setCheckCimsUsrs(List<BaseRoadSecProjectVo> selectCimsUsersNew) {
        // The count uses the argument's size, which can differ from the number of checked rows
        // when some rspIds are not in the list.
        mTxtCount.setText("已选 " + selectCimsUsersNew.size() + "人");
        selectCimsUsers.clear();
        selectCimsUsers.addAll(selectCimsUsersNew);
        List<String> ids = selectCimsUsers.stream().map(value -> value.getRspId()).collect(Collectors.toList());
        // Only items already in the adapter are re-marked here. Items loaded later are marked in
        // initData from the same stored ids.
        mCimsUserAdapter.getDatas().forEach(value -> value.setSelect(ids.contains(value.getRspId())));
        mCimsUserAdapter.notifyDataSetChanged();
    }

    /**
     * 更新已选数量
     */
    private void setResultData(){
        // Counts the checked adapter items; for example, 3 checked rows out of 10 set the text to
        // "已选 3人".
        List<BaseRoadSecProjectVo> respeopleList = mCimsUserAdapter.getDatas().stream().filter(value->value.isSelect()).collect(Collectors.toList());
        mTxtCount.setText("已选 " + respeopleList.size() + "人");
    }

    private List<BaseRoadSecProjectVo> getResultData(){
        // Only checked items present in the adapter are returned, in list order, so a preselected
        // rspId missing from the loaded list is left out.
        List<BaseRoadSecProjectVo> respeopleList = mCimsUserAdapter.getDatas().stream().filter(value->value.isSelect()).collect(Collectors.toList());
        return respeopleList == null ? new ArrayList<>() : respeopleList;
    }

    private class PersonRvAdapter extends BaseRvAdapter<BaseRoadSecProjectVo> {

        public PersonRvAdapter(Context context, List<BaseRoadSecProjectVo> datas) {
            super(context, R.layout.roster_list_item_person_pick, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, BaseRoadSecProjectVo data) {
            ViewGroup chatBtnViewGroup = (ViewGroup) holder.getView(R.id.roster_list_gotochatFL);
            CheckBox checkBox = (CheckBox) holder.getView(R.id.item_person_pick_checkbox);
            TextView nicknameTV = (TextView) holder.getView(R.id.roster_list_nicknameView);
            IconImageView touxiang = (IconImageView) holder.getView(R.id.roster_list_avatarView);
            ViewGroup deviceBtnLayout = (ViewGroup) holder.getView(R.id.roster_list_deleteLL);
            TextView signTextView = (TextView) holder.getView(R.id.roster_list_mailView);
            TextView onlineTextView = (TextView) holder.getView(R.id.roster_list_statusOnlineFlagView);
            TextView offlineTextView = (TextView) holder.getView(R.id.roster_list_statusOfflineFlagView);
            ImageView chooseImgview = (ImageView) holder.getView(R.id.imageView1);

            // The person-row layout is reused, so its status, mail, device, image and avatar parts
            // are hidden, leaving the name and the checkbox.
            signTextView.setVisibility(View.GONE);
            onlineTextView.setVisibility(View.GONE);
            offlineTextView.setVisibility(View.GONE);
            deviceBtnLayout.setVisibility(View.GONE);
            chooseImgview.setVisibility(View.GONE);
            touxiang.setVisibility(View.GONE);
            nicknameTV.setText(data.getRspName());
            // A recycled checkbox may still carry the listener from its previous bind when this
            // setChecked runs.
            checkBox.setChecked(data.isSelect());
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // isPressed filters out the programmatic setChecked above, so only a real tap
                // writes the flag. Without it, rebinding a recycled row would write into the item
                // it showed before.
                if (buttonView.isPressed()){
                    data.setSelect(isChecked);
                    //更新已选数量
                    setResultData();
                }
            });

            chatBtnViewGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap anywhere on the row flips the flag, and notifyItemChanged rebinds the
                    // row so the checkbox shows the new state.
                    data.setSelect(!data.isSelect());
                    notifyItemChanged(holder.getIndex());
                    //更新已选数量
                    setResultData();
                }
            });
        }
    }
}

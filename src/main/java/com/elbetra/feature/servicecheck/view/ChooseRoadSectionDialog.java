/*
 * Bottom sheet dialog that lists DictInfoVo options in a RecyclerView and reports the tapped
 * option to one OptionClickListener. initView inflates the layout, docks the window at the bottom
 * at full width, and wires search, cancel and the list. Each load method clears the adapter, adds
 * its own filtered or built list, and shows the no-data text when the adapter ends up empty, so
 * the last loader called decides what is shown. Search filters allCimsUsers, which only
 * loadCommonOptionsWithT fills, so typing after any other loader filters against whatever that
 * method last stored.
 */
package com.elbetra.feature.servicecheck.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.ListUtil;

import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.feature.gljproject.entity.CpFileVo;
import com.elbetra.feature.gljproject.entity.DictInfoVo;
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

/**
 * 选择道路路段
 */
public class ChooseRoadSectionDialog extends Dialog {

    private EditText mEditText;
    private TextView mBtnSearch;
    private TextView mTxtNoData;
    private TextView mTxtTitle;
    private RecyclerView mRvList;
    private TextView mBtnCancel;
    /**
     * Single adapter shared by every load method and by search; each of them replaces its whole
     * content through clearAll then addData.
     */
    private GljAttachOptionAdapter mAdapter;
    /**
     * Raw-typed so both setOptionClickListener and the generic setOptionClickListenerWithT can
     * store into it; the last setter called wins.
     */
    private CommonDictOptionsDialog.OptionClickListener optionClickListener;
    /**
     * Full unfiltered option list that search filters; it is only refilled by
     * loadCommonOptionsWithT and otherwise keeps its last contents, starting empty.
     */
    List<DictInfoVo> allCimsUsers = new ArrayList<>();


    public ChooseRoadSectionDialog(Context context) {
        super(context);
        initView(context);
    }

    public ChooseRoadSectionDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected ChooseRoadSectionDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.sq_choose_road_section_dialog, null);
        // 255 makes the inflated root's background fully opaque.
        view.getBackground().setAlpha(255);
        setContentView(view);

        Window dialogWindow = getWindow();
        // Bottom gravity with MATCH_PARENT width and WRAP_CONTENT height makes the dialog a
        // full-width sheet whose height follows the list.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogWindow.setWindowAnimations(R.style.course_comment_dialog_animatiions);

        mEditText = view.findViewById(R.id.common_person_pick_edit_search);
        mBtnSearch = view.findViewById(R.id.common_person_pick_btn_search);
        // The search button's text is drawn with this icon font from assets, so its label renders
        // as a glyph from that font.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf");
        mBtnSearch.setTypeface(typeface);
        // Rebuilds the list from allCimsUsers using the trimmed query: an empty query restores
        // everything, otherwise only items whose name contains the query. This lambda runs only on
        // click, after initView has finished, so mAdapter and mTxtNoData are set by then.
        mBtnSearch.setOnClickListener(v -> {
            String searchText = mEditText.getText().toString().trim();
            if (TextUtils.isEmpty(searchText)) {
                mAdapter.clearAll();
                // Gives the adapter a new copy-on-write list built from allCimsUsers rather than
                // allCimsUsers itself.
                CopyOnWriteArrayList<DictInfoVo> items = ListUtil.toCopyOnWriteArrayList(allCimsUsers);
                mAdapter.addData(items);
            } else {
                // Case-sensitive substring match on the display name; for example, with names
                // "North Road" and "South Road", query "North" keeps one item, while "north" keeps
                // none and shows the no-data text.
                List<DictInfoVo> filterList = allCimsUsers.stream().filter(item -> item.getSdValueName().indexOf(searchText) >= 0).collect(Collectors.toList());
                mAdapter.clearAll();
                mAdapter.addData(filterList);
            }
            mTxtNoData.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        });
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change triggers the search click, so the list filters live as the
                // user types, and clearing the box restores the full list.
                mBtnSearch.performClick();
            }
        });

        mTxtNoData = view.findViewById(R.id.glj_opt_no_data_txt);

        mTxtTitle = view.findViewById(R.id.glj_opt_title_txt);

        mBtnCancel = view.findViewById(R.id.common_opt_cancel);
        mBtnCancel.setOnClickListener(v -> dismiss());

        //设置点击外部取消
        setCanceledOnTouchOutside(true);
        //按menu也取消
        setOnKeyListener((dialog, keyCode, event) -> {
            // Returning false still lets the key go on to default handling; the menu key only adds
            // a dismiss on top.
            if (keyCode == KeyEvent.KEYCODE_MENU)//监听按键
            {
                dialog.dismiss();//关闭dialog
            }
            return false;
        });

        mRvList = view.findViewById(R.id.glj_opt_rv_list);
        mAdapter = new GljAttachOptionAdapter(getContext(), null);
        // The first lambda argument is the clicked DictInfoVo, passed straight to the listener;
        // clicks are dropped while no listener is set.
        mAdapter.setOnItemClickListener((path, view1, index) -> {
            if (optionClickListener != null) {//选项点击监听
                optionClickListener.doOptionClick(path);
            }
        });
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvList.setAdapter(mAdapter);

    }

    /**
     * Keeps only options whose sdValue is in the file-type array for the stage: 1, 2 or 3 picks
     * one of the three CpFileVo arrays. Any other fileType leaves the array empty, so nothing
     * matches and the no-data text shows.
     */
    public void loadFileTypeOptions(List<DictInfoVo> fileTypeOptions, int fileType) {
        List<DictInfoVo> opts = new ArrayList<>();
        for (DictInfoVo opt : fileTypeOptions) {
            // Built anew for every option even though it depends only on fileType; the result is
            // the same for each pass.
            List<String> fileTypes = new ArrayList<>();
            if (fileType == 1) {
                fileTypes.addAll(CpFileVo.qianQiFileTypeArr);
            } else if (fileType == 2) {
                fileTypes.addAll(CpFileVo.jianSheQiFileTypeArr);
            } else if (fileType == 3) {
                fileTypes.addAll(CpFileVo.jiaojunGongYanShouFileTypeArr);
            }
            //符合该阶段的文件类型
            if (fileTypes.contains(opt.getSdValue())) {
                opts.add(opt);
            }
        }
        mAdapter.clearAll();
        mAdapter.addData(opts);
        mTxtNoData.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Shadows Dialog's title handling by writing to the layout's own title view, which also
     * becomes visible here.
     */
    public void setTitle(String title) {
        mTxtTitle.setText(title);
        mTxtTitle.setVisibility(View.VISIBLE);
    }

    public void loadTroubleStageOptions(List<DictInfoVo> opts) {
        mAdapter.clearAll();
        mAdapter.addData(opts);
        mTxtNoData.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    public void loadUrgeOptions(List<DictInfoVo> opts) {
        mAdapter.clearAll();
        mAdapter.addData(opts);
        mTxtNoData.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    public void loadXmsxTagOptions(List<DictInfoVo> xmsxTagOptions) {
        mAdapter.clearAll();
        mAdapter.addData(xmsxTagOptions);
        mTxtNoData.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    public void loadJsmsOptions(List<DictInfoVo> jsmsOptions) {
        mAdapter.clearAll();
        mAdapter.addData(jsmsOptions);
        mTxtNoData.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Keeps the trouble tags whose parent id equals the stage's id; TextUtils.equals treats two
     * nulls as equal, so a stage with a null id matches tags with a null parent id.
     */
    public void loadTroubleTagsOptions(DictInfoVo stageOpt, List<DictInfoVo> troubleTagOpts) {
        String stageTag = stageOpt.getSdId();
        List<DictInfoVo> opts = new ArrayList<>();
        for (DictInfoVo troubleTag : troubleTagOpts) {
            if (TextUtils.equals(troubleTag.getSdPid(), stageTag)) {
                opts.add(troubleTag);
            }
        }
        mAdapter.clearAll();
        mAdapter.addData(opts);
        mTxtNoData.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    public void loadCommonOptions(List<String> opts) {
        // Builds options that carry only a display name; sdValue and any attached object stay
        // unset.
        List<DictInfoVo> list = opts.stream().map(a -> {
            DictInfoVo bean = new DictInfoVo();
            bean.setSdValueName(a);
            return bean;
        }).collect(Collectors.toList());
        mAdapter.clearAll();
        mAdapter.addData(list);
        mTxtNoData.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Pairs each label with the data item at the same index and attaches it, so the click listener
     * gets the object back through the option. This is the only loader that also refreshes
     * allCimsUsers, making these options searchable.
     */
    public <T> void loadCommonOptionsWithT(List<String> opts, List<T> datas) {
        // On a size mismatch, for example 3 labels and 2 data items, a toast is shown and the
        // method returns before touching allCimsUsers or the adapter, so the previous list stays
        // on screen.
        if (opts.size() != datas.size()) {
            MyToastUtil.showShort(getContext(), "数据不对");
            return;
        }
        List<DictInfoVo> list = new ArrayList<>();
        for (int i = 0; i < opts.size(); i++) {
            DictInfoVo<T> bean = new DictInfoVo<>();
            bean.setSdValueName(opts.get(i));
            bean.setObject(datas.get(i));
            list.add(bean);
        }
        allCimsUsers.clear();
        mAdapter.clearAll();
        allCimsUsers.addAll(list);
        mAdapter.addData(list);
        mTxtNoData.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Pairs names and codes by index; codes must be at least as long as opts, or codes.get throws
     * IndexOutOfBoundsException, and extra codes are ignored.
     */
    public void loadCommonOptions(List<String> opts, List<String> codes) {
        List<DictInfoVo> list = new ArrayList<>();
        for (int i = 0; i < opts.size(); i++) {
            String opt = opts.get(i);
            String code = codes.get(i);
            DictInfoVo bean = new DictInfoVo();
            bean.setSdValueName(opt);
            bean.setSdValue(code);
            list.add(bean);
        }
        mAdapter.clearAll();
        mAdapter.addData(list);
        mTxtNoData.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    public void loadCommonOptions(String... opts) {
        if (opts.length > 0) {
            List<DictInfoVo> list = Arrays.stream(opts).map(a -> {
                DictInfoVo bean = new DictInfoVo();
                bean.setSdValueName(a);
                return bean;
            }).collect(Collectors.toList());
            mAdapter.clearAll();
            mAdapter.addData(list);
        } else {
            mAdapter.clearAll();
            // With no arguments the adapter is cleared and explicitly notified so the list empties
            // on screen, and the no-data text then shows.
            mAdapter.notifyDataSetChanged();
        }
        mTxtNoData.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    public <T> void setOptionClickListenerWithT(CommonDictOptionsDialog.OptionClickListener<T> listener) {
        this.optionClickListener = listener;
    }

    public void setOptionClickListener(CommonDictOptionsDialog.OptionClickListener optionClickListener) {
        this.optionClickListener = optionClickListener;
    }

    public interface OptionClickListener<T> {
        void doOptionClick(DictInfoVo<T> option);
    }

    private class GljAttachOptionAdapter extends BaseRvAdapter<DictInfoVo> {

        public GljAttachOptionAdapter(Context context, List<DictInfoVo> dataSource) {
            super(context, R.layout.item_glj_attach_options, dataSource);
        }

        @Override
        public void bindView(CommViewHolder holder, DictInfoVo data) {
            TextView content = (TextView) holder.getView(R.id.glj_attach_title_txt);
            content.setText(data.getSdValueName());

            // Passes this row's item, view and position to the adapter's click handling, which
            // feeds the listener set in initView.
            setOnItemClick(data, holder.getConvertView(), holder.getIndex());
        }
    }
}

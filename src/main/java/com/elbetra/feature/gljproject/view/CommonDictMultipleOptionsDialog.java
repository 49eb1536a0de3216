/*
 * Bottom-anchored dialog that lists DictInfoVo options in a RecyclerView, in either single-pick or
 * multi-pick mode. Each load method replaces the adapter's whole list and shows the empty-state
 * text when nothing is loaded. In single-pick mode a row click reaches optionClickListener with
 * the item and its position. After setShowMultiplePick, row clicks flip each item's select flag
 * instead, and the confirm button hands the selected items to optionMultiClickListener and then
 * dismisses. setMultiOptions only marks items already in the adapter, so it must run after options
 * are loaded.
 */
package com.elbetra.feature.gljproject.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollectionUtil;

import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.feature.gljproject.entity.DictInfoVo;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 支持多选的公共字典选择弹框
 */
public class CommonDictMultipleOptionsDialog extends Dialog {

    private RecyclerView mRvList;    // 选项列表
    private GljAttachOptionAdapter mAdapter;
    private TextView mBtnCancel;  // 取消按钮
    private TextView mTxtNoData;// 数据为空的文案
    private TextView mTxtTitle; // 标题
    private TextView mBtnSure; // 确定按钮

    public CommonDictMultipleOptionsDialog(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public CommonDictMultipleOptionsDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected CommonDictMultipleOptionsDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.glj_dict_options_dialog, null);
        // Alpha 255 makes the layout background fully opaque.
        view.getBackground().setAlpha(255);
        setContentView(view);
        Window window = getWindow();
        // Pins the window to the bottom edge at full width, with a height that fits its content.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);
        mTxtNoData = view.findViewById(R.id.glj_opt_no_data_txt);
        mTxtTitle = view.findViewById(R.id.glj_opt_title_txt);
        mBtnCancel = view.findViewById(R.id.common_opt_cancel);
        mBtnCancel.setOnClickListener(view1 -> dismiss());
        mBtnSure = view.findViewById(R.id.common_opt_sure);
        // The listener gets called only when it is set and the list has items, and a list with no
        // selected items is delivered as an empty list. The dialog is dismissed in every case.
        mBtnSure.setOnClickListener(view1 -> {
            if (optionMultiClickListener != null) {
                List<DictInfoVo> datas = mAdapter.getDatas();
                if (CollectionUtil.isNotEmpty(datas)) {
                    // Reads the select flags that row clicks toggle in multi-pick mode. For
                    // example, three items with only the second toggled give a one-item list.
                    List<DictInfoVo> selectedList = datas.stream().filter(DictInfoVo::isSelect).collect(Collectors.toList());
                    optionMultiClickListener.doOptionClick(selectedList);
                }
            }
            dismiss();
        });
        setCanceledOnTouchOutside(true);
        // The menu key closes the dialog. Returning false leaves every key, including the one
        // handled here, to the default handling, so back still cancels.
        setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                dialog.dismiss();
            }
            return false;
        });
        mRvList = view.findViewById(R.id.glj_opt_rv_list);
        // The adapter starts with no data; the load methods fill it.
        mAdapter = new GljAttachOptionAdapter(getContext(), null);
        mAdapter.setOnItemClickListener((vo, view1, position) -> {
            // In multi-pick mode a click only toggles selection, so the single-pick listener is
            // skipped.
            if (isShowMultiPick) {
                return;
            }
            if (optionClickListener != null) {
                optionClickListener.doOptionClick(vo, position);
            }
        });
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvList.setAdapter(mAdapter);
    }

    /**
     * Row binding reads isShowMultiPick when a row is bound. That is why switching modes has to
     * rebind every row.
     */
    private class GljAttachOptionAdapter extends BaseRvAdapter<DictInfoVo> {
        public GljAttachOptionAdapter(Context context, List<DictInfoVo> list) {
            super(context, R.layout.item_glj_attach_options, list);
        }

        @Override
        public void bindView(final CommViewHolder holder, final DictInfoVo vo) {
            TextView mTxtTitle = (TextView) holder.getView(R.id.glj_attach_title_txt);
            mTxtTitle.setText(vo.getSdValueName());
            ImageView optionsCheckImg = (ImageView) holder.getView(R.id.option_check_img);
            if (isShowMultiPick) {
                optionsCheckImg.setVisibility(View.VISIBLE);
            } else optionsCheckImg.setVisibility(View.GONE);
            // The icon follows the item's select flag even while it is hidden, so rows are already
            // correct when multi-pick turns on.
            optionsCheckImg.setImageResource(vo.isSelect() ? R.drawable.icon_check_checked : R.drawable.icon_check_default);
            if (isShowMultiPick) {
                // Toggles the flag on the data object itself, which the confirm button later
                // filters on, then rebinds only this row to swap its icon.
                holder.getConvertView().setOnClickListener(v -> {
                    vo.setSelect(!vo.isSelect());
                    notifyItemChanged(holder.getIndex());
                });
            } else {
                // Single-pick rows go through the base adapter's setOnItemClick with this item and
                // its index.
                setOnItemClick(vo, holder.getConvertView(), holder.getIndex());
            }
        }
    }

    public void setTitle(String title) {
        mTxtTitle.setText(title);
        mTxtTitle.setVisibility(View.VISIBLE);
    }

    /**
     * Same pattern as the other loaders: clear, add the new list, then show the no-data text when
     * the count is zero.
     */
    public void loadTroubleStageOptions(List<DictInfoVo> troubleStageOptions) {
        mAdapter.clearAll();
        mAdapter.addData(troubleStageOptions);
        mTxtNoData.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    public void loadUrgeOptions(List<DictInfoVo> urgeOptions) {
        mAdapter.clearAll();
        mAdapter.addData(urgeOptions);
        mTxtNoData.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    public void loadXmsxTagOptions(List<DictInfoVo> xmsxTagOptions) {
        mAdapter.clearAll();
        mAdapter.addData(xmsxTagOptions);
        mTxtNoData.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    public void loadJsmsOptions(List<DictInfoVo> jsmsAddOptions) {
        mAdapter.clearAll();
        mAdapter.addData(jsmsAddOptions);
        mTxtNoData.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Keeps only tags whose sdPid equals the parent's sdId. TextUtils.equals treats two nulls as
     * equal, so a parent with a null id matches tags with a null pid.
     */
    public void loadTroubleTagsOptions(DictInfoVo parent, List<DictInfoVo> troubleTags) {
        String pid = parent.getSdId();
        List<DictInfoVo> tagsOptions = new ArrayList<>();
        for (DictInfoVo vo : troubleTags) {
            if (TextUtils.equals(vo.getSdPid(), pid)) {
                tagsOptions.add(vo);
            }
        }
        mAdapter.clearAll();
        mAdapter.addData(tagsOptions);
        mTxtNoData.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    public void loadCommonOptions(List<String> list) {
        // Each string becomes an option that has only its display name set.
        List<DictInfoVo> options = list.stream().map(v -> {
            DictInfoVo d = new DictInfoVo();
            d.setSdValueName(v);
            return d;
        }).collect(Collectors.toList());
        mAdapter.clearAll();
        mAdapter.addData(options);
        mTxtNoData.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    public <T> void loadCommonOptionsWithT(List<String> names, List<T> tList) {
        // When the sizes differ, it shows a toast and returns with the previous options left in
        // place.
        if (names.size() != tList.size()) {
            Toast.makeText(getContext(), "数据不对", Toast.LENGTH_SHORT).show();
            return;
        }
        List<DictInfoVo> options = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            // The paired object rides along on the option, so an OptionClickListener of type T can
            // read it back.
            DictInfoVo<T> d = new DictInfoVo<>();
            d.setSdValueName(names.get(i));
            d.setObject(tList.get(i));
            options.add(d);
        }
        mAdapter.clearAll();
        mAdapter.addData(options);
        mTxtNoData.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * value needs at least as many entries as names; a shorter list throws when indexed, and any
     * extra values are ignored.
     */
    public void loadCommonOptions(List<String> names, List<String> value) {
        List<DictInfoVo> options = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            String name = names.get(i);
            String d_value = value.get(i);
            DictInfoVo d = new DictInfoVo();
            d.setSdValueName(name);
            d.setSdValue(d_value);
            options.add(d);
        }
        mAdapter.clearAll();
        mAdapter.addData(options);
        mTxtNoData.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * With no arguments, the list is emptied and refreshed, so the no-data text shows.
     */
    public void loadCommonOptions(String... str) {
        if (str.length > 0) {
            List<DictInfoVo> options = Arrays.asList(str).stream().map(v -> {
                DictInfoVo d = new DictInfoVo();
                d.setSdValueName(v);
                return d;
            }).collect(Collectors.toList());
            mAdapter.clearAll();
            mAdapter.addData(options);
        } else {
            mAdapter.clearAll();
            mAdapter.notifyDataSetChanged();
        }
        mTxtNoData.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    public interface OptionClickListener<T> {
        /**
         * index is the row position the adapter reported for the click.
         */
        void doOptionClick(DictInfoVo<T> vo, int index);
    }

    /**
     * Raw type, so both setters can store a listener of any T; the last call wins.
     */
    private OptionClickListener optionClickListener;

    public <T> void setOptionClickListenerWithT(OptionClickListener<T> listener) {
        this.optionClickListener = listener;
    }

    public void setOptionClickListener(OptionClickListener listener) {
        this.optionClickListener = listener;
    }

    //多选处理
    private boolean isShowMultiPick = false;

    //开启多选：显示确定按钮，隐藏取消按钮
    public void setShowMultiplePick() {
        // Nothing in this class sets the flag back to false, so multi-pick stays on for the
        // dialog's lifetime.
        isShowMultiPick = true;
        mBtnSure.setVisibility(View.VISIBLE);
        mBtnCancel.setVisibility(View.GONE);
        // Rebinds all rows so they show check icons and get the toggle click handler.
        mAdapter.notifyDataSetChanged();
    }

    public void setMultiOptions(List<String> mSelectPhases) {
        // A null or empty list returns early and leaves any existing selections unchanged.
        if (CollectionUtil.isEmpty(mSelectPhases)) return;
        List<DictInfoVo> options = mAdapter.getDatas();
        for (int i = 0; i < options.size(); i++) {
            DictInfoVo v = options.get(i);
            // An item is selected exactly when its display name appears in the list. For example,
            // options A, B and C with ["B"] leave only B selected.
            boolean match = mSelectPhases.stream().anyMatch(str -> TextUtils.equals(v.getSdValueName(), str));
            v.setSelect(match);
        }
        mAdapter.notifyDataSetChanged();
    }

    public interface OptionMultiClickListener {
        void doOptionClick(List<DictInfoVo> options);
    }

    private OptionMultiClickListener optionMultiClickListener;

    /**
     * Only the confirm button calls this listener.
     */
    public void setMultiOptionClickListener(OptionMultiClickListener optionMultiClickListener) {
        this.optionMultiClickListener = optionMultiClickListener;
    }
}

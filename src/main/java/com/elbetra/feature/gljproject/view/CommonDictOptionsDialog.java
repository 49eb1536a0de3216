/*
 * Bottom-anchored single-pick dialog that lists DictInfoVo options in a RecyclerView. Each load
 * method replaces the adapter's whole list and shows the empty-state text when it ends up empty.
 * Every bound row goes through the base adapter's item-click wiring to optionClickListener, which
 * gets the chosen item but no position. Picking an option does not dismiss the dialog in this
 * code, and there is no confirm button.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.feature.gljproject.entity.CpFileVo;
import com.elbetra.feature.gljproject.entity.DictInfoVo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 公共字典选择弹框
 */
public class CommonDictOptionsDialog extends Dialog {

    private RecyclerView mRvList;    // 选项列表
    private GljAttachOptionAdapter mAdapter;
    private TextView mBtnCancel;  // 取消按钮
    private TextView mTxtNoData;// 数据为空的文案
    private TextView mTxtTitle; // 标题

    public CommonDictOptionsDialog(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public CommonDictOptionsDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected CommonDictOptionsDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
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
        setCanceledOnTouchOutside(true);
        // The menu key closes the dialog. Returning false leaves the key to the default handling,
        // so back still cancels.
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
            // Only the item reaches the listener; the position is dropped.
            if (optionClickListener != null) {
                optionClickListener.doOptionClick(vo);
            }
        });
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvList.setAdapter(mAdapter);
    }

    private class GljAttachOptionAdapter extends BaseRvAdapter<DictInfoVo> {
        public GljAttachOptionAdapter(Context context, List<DictInfoVo> list) {
            super(context, R.layout.item_glj_attach_options, list);
        }

        @Override
        public void bindView(final CommViewHolder holder, final DictInfoVo vo) {
            TextView mTxtTitle = (TextView) holder.getView(R.id.glj_attach_title_txt);
            mTxtTitle.setText(vo.getSdValueName());
            // Every row is wired for item clicks, since this dialog has no multi-pick mode.
            setOnItemClick(vo, holder.getConvertView(), holder.getIndex());
        }
    }

    //文件类型公用
    public void loadFileTypeOptions(List<DictInfoVo> options, int flag) {
        List<DictInfoVo> fileOptions = new ArrayList<>();
        for (DictInfoVo v : options) {
            List<String> list = new ArrayList<>();
            if (flag == 1) {
                list.addAll(CpFileVo.qianQiFileTypeArr);
            } else if (flag == 2) {
                list.addAll(CpFileVo.jianSheQiFileTypeArr);
            } else if (flag == 3) {
                list.addAll(CpFileVo.jiaojunGongYanShouFileTypeArr);
            }
            if (list.contains(v.getSdValue())) {
                fileOptions.add(v);
            }
        }
        mAdapter.clearAll();
        mAdapter.addData(fileOptions);
        mTxtNoData.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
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
        // When the sizes differ, it shows a short message and returns with the previous options
        // left in place.
        if (names.size() != tList.size()) {
            MyToastUtil.showShort(getContext(), "数据不对");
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
        void doOptionClick(DictInfoVo<T> vo);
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
}

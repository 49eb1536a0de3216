/*
 * Shows a full-width dialog anchored to the bottom of the screen that lists DictInfoVo options in
 * a RecyclerView and reports the tapped option to an OptionClickListener. Each load method builds
 * or filters a list of DictInfoVo and swaps it into the adapter with clearAll then addData. It
 * then shows the empty-state text when the resulting item count is zero and hides it otherwise.
 * Every constructor runs initView, so the load methods and setTitle can be called right after
 * construction.
 */
package com.elbetra.feature.gljproject.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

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

public class CommonIndexDictOptionsDialog extends Dialog {
    private TextView mTxtTitle;
    private TextView mBtnCancel;
    private RecyclerView mRvList;
    /**
     * Created once in initView and reused by all load methods, which replace its data.
     */
    private GljAttachOptionAdapter mAdapter;

    /**
     * 空白提醒
     */
    private TextView mTxtNoData;

    public CommonIndexDictOptionsDialog(Context context) {
        super(context);
        initView(context);
    }

    public CommonIndexDictOptionsDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected CommonIndexDictOptionsDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    //初始化一些属性
    private void initView(Context context) {
        // Inflated with a null parent, so the root's layout params are not applied; the window
        // size is set below instead.
        View view = LayoutInflater.from(context).inflate(R.layout.glj_dict_options_dialog, null);
        // The layout's root must define a background, since getBackground() is dereferenced here.
        view.getBackground().setAlpha(255);//0~255透明度值
        setContentView(view);

        Window window = getWindow();//得到对话框
        window.setGravity(Gravity.BOTTOM); //设置对话框位置
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//设置横向全屏

        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);//设置动画
        mTxtNoData = view.findViewById(R.id.glj_opt_no_data_txt);
        mTxtTitle = view.findViewById(R.id.glj_opt_title_txt);
        mBtnCancel = view.findViewById(R.id.common_opt_cancel);

        mBtnCancel.setOnClickListener(v -> dismiss());
        this.setCanceledOnTouchOutside(true);//外部点击取消

        //设置可以用“菜单键”关闭dialog
        this.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                dialog.dismiss();
            }
            // Returning false leaves the key event unconsumed, so default key handling still runs
            // after the menu key dismisses the dialog.
            return false;
        });

        mRvList = view.findViewById(R.id.glj_opt_rv_list);
        // Starts with a null list; data arrives only through the load methods.
        mAdapter = new GljAttachOptionAdapter(getContext(), null);
        mAdapter.setOnItemClickListener((t, view1, position) -> {
            // The listener field is read at click time, so a listener set after initView still
            // receives clicks; with none set, taps do nothing.
            if (optionClickListener != null) {
                optionClickListener.doOptionClick(t, position);
            }
        });
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));

        mRvList.setAdapter(mAdapter);
    }

    /**
     * 加载 文件类型参数
     *
     * @param allOptions
     * @param selectOption 1：前期；2：建设期；3：交竣工验收
     */
    public void loadFileTypeOptions(List<DictInfoVo> allOptions, int selectOption) {
        // Keeps only items whose sdValue appears in the CpFileVo array chosen by selectOption.
        // Example: selectOption 2 keeps the items whose sdValue is in jianSheQiFileTypeArr. Any
        // selectOption other than 1, 2 or 3 leaves the allowed list empty, so nothing is kept and
        // the no-data text shows.
        List<DictInfoVo> data = new ArrayList<>();
        for (DictInfoVo item : allOptions) {
            List<String> sdValues = new ArrayList<>();
            if (selectOption == 1) {
                sdValues.addAll(CpFileVo.qianQiFileTypeArr);
            } else if (selectOption == 2) {
                sdValues.addAll(CpFileVo.jianSheQiFileTypeArr);
            } else if (selectOption == 3) {
                sdValues.addAll(CpFileVo.jiaojunGongYanShouFileTypeArr);
            }

            if (sdValues.contains(item.getSdValue())) {
                data.add(item);
            }
        }

        mAdapter.clearAll();
        mAdapter.addData(data);
        mTxtNoData.setVisibility(mAdapter.getItemCount() == 0? View.VISIBLE: View.GONE);
    }

    /**
     * A String argument resolves to this overload rather than Dialog.setTitle(CharSequence), so
     * the text goes to the in-layout title view, not the window title; only this method makes that
     * view visible.
     */
    public void setTitle(String title){
        mTxtTitle.setText(title);
        mTxtTitle.setVisibility(View.VISIBLE);
    }
    /**
     * This method and loadUrgeOptions, loadXmsxTagOptions and loadJsmsOptions show the given list
     * unfiltered.
     */
    public void loadTroubleStageOptions(List<DictInfoVo> options) {
        mAdapter.clearAll();
        mAdapter.addData(options);
        mTxtNoData.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    public void loadUrgeOptions(List<DictInfoVo> options) {
        mAdapter.clearAll();
        mAdapter.addData(options);
        mTxtNoData.setVisibility(mAdapter.getItemCount() == 0? View.VISIBLE: View.GONE);
    }

    public void loadXmsxTagOptions(List<DictInfoVo> options) {
        mAdapter.clearAll();
        mAdapter.addData(options);
        mTxtNoData.setVisibility(mAdapter.getItemCount() == 0? View.VISIBLE: View.GONE);
    }

    public void loadJsmsOptions(List<DictInfoVo> options) {
        mAdapter.clearAll();
        mAdapter.addData(options);
        mTxtNoData.setVisibility(mAdapter.getItemCount() == 0? View.VISIBLE: View.GONE);
    }

    public void loadTroubleTagsOptions(DictInfoVo selectVo, List<DictInfoVo> allOptions) {
        // Shows the children of selectVo, that is the items whose sdPid equals selectVo's sdId;
        // TextUtils.equals treats two nulls as equal, so a null sdId matches items with a null
        // sdPid.
        String pid = selectVo.getSdId();
        List<DictInfoVo> data = new ArrayList<>();
        for (DictInfoVo item : allOptions) {
            if (TextUtils.equals(item.getSdPid(), pid)) {
                data.add(item);
            }
        }

        mAdapter.clearAll();
        mAdapter.addData(data);
        mTxtNoData.setVisibility(mAdapter.getItemCount() == 0? View.VISIBLE: View.GONE);
    }

    public void loadCommonOptions(List<String> data) {
        // Each plain string becomes a DictInfoVo with only sdValueName set, so the clicked item
        // carries the name but no sdValue or attached object.
        List<DictInfoVo> voData  = data.stream().map((name) -> {
            DictInfoVo vo = new DictInfoVo();
            vo.setSdValueName(name);
            return vo;
        }).collect(Collectors.toList());
        mAdapter.clearAll();
        mAdapter.addData(voData);
        mTxtNoData.setVisibility(mAdapter.getItemCount() == 0? View.VISIBLE: View.GONE);
    }

    /**
     *
     * @param titles  名称列表
     * @param values  额外数据，常见的为 id、key、value
     * @param <T>
     */
    public <T> void loadCommonOptionsWithT(List<String> titles, List<T> values) {
        // Titles and values are paired by index; a size mismatch only shows a toast and leaves the
        // current list untouched.
        if (titles.size() != values.size()) {
            MyToastUtil.showShort(getContext(), "数据不对");
        } else {
            List<DictInfoVo> data = new ArrayList<>();
            for (int index=0; index < titles.size(); index++) {
                DictInfoVo vo = new DictInfoVo();
                vo.setSdValueName(titles.get(index));
                // The paired value is attached through setObject, so the DictInfoVo handed to the
                // listener on a tap carries it.
                vo.setObject(values.get(index));
                data.add(vo);
            }

            mAdapter.clearAll();
            mAdapter.addData(data);
            mTxtNoData.setVisibility(mAdapter.getItemCount() == 0? View.VISIBLE: View.GONE);
        }

    }

    public void loadCommonOptions(List<String> titles, List<String> values) {
        List<DictInfoVo> data = new ArrayList<>();
        // Loops over titles only, so values needs at least as many entries as titles; a shorter
        // values list makes values.get throw IndexOutOfBoundsException before the adapter is
        // touched.
        for (int index=0; index < titles.size(); index++) {
            String title = titles.get(index);
            String value = values.get(index);

            DictInfoVo vo = new DictInfoVo();
            vo.setSdValueName(title);
            vo.setSdValue(value);
            data.add(vo);
        }

        mAdapter.clearAll();
        mAdapter.addData(data);
        mTxtNoData.setVisibility(mAdapter.getItemCount() == 0? View.VISIBLE: View.GONE);
    }

    public void loadCommonOptions(String... s) {
        // An empty varargs call clears the list and shows the no-data text; otherwise each string
        // becomes a name-only DictInfoVo as in loadCommonOptions(List).
        if (s.length > 0) {
            List<DictInfoVo> data = Arrays.asList(s).stream().map((name) -> {
                DictInfoVo vo = new DictInfoVo();
                vo.setSdValueName(name);
                return vo;
            }).collect(Collectors.toList());

            mAdapter.clearAll();
            mAdapter.addData(data);
        } else {
            mAdapter.clearAll();
            mAdapter.notifyDataSetChanged();
        }

        mTxtNoData.setVisibility(mAdapter.getItemCount() == 0? View.VISIBLE: View.GONE);
    }

    /**
     * Row adapter that shows each option's sdValueName and registers the row for BaseRvAdapter's
     * item-click handling with the item and its index.
     */
    private class GljAttachOptionAdapter extends BaseRvAdapter<DictInfoVo> {

        public GljAttachOptionAdapter(Context context, List<DictInfoVo> list) {
            super(context, R.layout.item_glj_attach_options, list);
        }

        @Override
        public void bindView(CommViewHolder commViewHolder, DictInfoVo item) {
            // A local view, separate from the dialog's mTxtTitle field.
            TextView mTxtTitle = (TextView) commViewHolder.getView(R.id.glj_attach_title_txt);
            mTxtTitle.setText(item.getSdValueName());

            setOnItemClick(item, commViewHolder.getConvertView(), commViewHolder.getIndex());
        }
    }

    /**
     * Raw-typed so both setters can store a listener of any T; whichever setter runs last wins.
     */
    private OptionClickListener optionClickListener;

    /**
     * Gives the caller compile-time typing only; it stores into the same field as
     * setOptionClickListener.
     */
    public <T> void setOptionClickListenerWithT(OptionClickListener<T> optionClickListener1) {
        this.optionClickListener = optionClickListener1;
    }
    public void setOptionClickListener (OptionClickListener optionClickListener1) {
        this.optionClickListener = optionClickListener1;
    }

    /**
     * selectIndex is the adapter position of the tapped row within the currently loaded list.
     */
    public interface OptionClickListener<T> {
        void doOptionClick(DictInfoVo<T> item, Integer selectIndex);
    }

}

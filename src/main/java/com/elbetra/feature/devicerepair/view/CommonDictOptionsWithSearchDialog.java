/*
 * Shows a full-width dialog anchored to the bottom of the screen that lists DictInfoVo options by
 * display name and passes a tapped row to one registered listener. Callers fill it through a load
 * method; each one replaces the adapter's rows and shows the no-data label only when the adapter
 * ends up empty. On every text change the search box matches a case-sensitive substring against
 * allCimsUsers and writes the hits into the adapter. Tapping a row does not close the dialog; the
 * cancel button, an outside touch or the Menu key do.
 */
package com.elbetra.feature.devicerepair.view;

import android.app.Dialog;
import android.content.Context;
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
 * 带搜索功能的选项dialog
 */
public class CommonDictOptionsWithSearchDialog extends Dialog {
    /**
     * Bottom sheet list of DictInfoVo options with a search box. Search filters only allCimsUsers,
     * which is filled by the loadCommonOptions overloads and loadCommonOptionsWithT alone.
     */
    private RecyclerView mRvList;
    private GljAttachOptionAdapter mAdapter;
    private TextView mTxtNoData;
    private TextView mTxtTitle;
    private TextView mBtnCancel;

    /**
     * Only one listener is held. Whichever setter ran last wins, and with none set, row taps do
     * nothing.
     */
    private CommonDictOptionsDialog.OptionClickListener optionClickListener;

    public CommonDictOptionsWithSearchDialog(Context context) {
        super(context);
        // initView runs in every constructor, so mAdapter and the text views exist before any load
        // or setTitle call.
        initView(context);
    }

    public CommonDictOptionsWithSearchDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected CommonDictOptionsWithSearchDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.common_dict_options_with_search_dialog, null);
        // An alpha of 255 makes the layout's background fully opaque.
        view.getBackground().setAlpha(255);
        setContentView(view);

        Window window = this.getWindow();
        // Bottom gravity plus full width and wrapped height makes the dialog sit along the
        // screen's bottom edge.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        // 动画
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);

        TextView mBtnSearch = view.findViewById(R.id.common_person_pick_btn_search);
        EditText mSearchEditText = view.findViewById(R.id.common_person_pick_edit_search);
        // The search button shows an icon glyph, so it needs this asset font rather than the
        // default typeface.
        mBtnSearch.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf"));
        mBtnSearch.setOnClickListener(v -> {
            String name = mSearchEditText.getText().toString().trim();
            // An empty or whitespace-only query restores every entry of allCimsUsers.
            if (TextUtils.isEmpty(name)) {
                mAdapter.clearAll();
                // A new CopyOnWriteArrayList built from allCimsUsers is handed to the adapter,
                // rather than the field itself.
                CopyOnWriteArrayList<DictInfoVo> allUser = ListUtil.toCopyOnWriteArrayList(allCimsUsers);
                mAdapter.addData(allUser);
                return;
            }
            // String.indexOf is case-sensitive. The query "pump" matches "water pump" but not
            // "Pump".
            List<DictInfoVo> filterUsers = allCimsUsers.stream().filter(v1 -> v1.getSdValueName().indexOf(name) >= 0).collect(Collectors.toList());
            mAdapter.clearAll();
            mAdapter.addData(filterUsers);
        });
        mSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reruns the search on every edit, so the list filters as the user types. Deleting
                // the whole query takes the empty branch and shows everything again.
                mBtnSearch.performClick();
            }
        });

        mTxtNoData = view.findViewById(R.id.glj_opt_no_data_txt);
        mTxtTitle = view.findViewById(R.id.glj_opt_title_txt);
        mBtnCancel = view.findViewById(R.id.common_opt_cancel);
        mBtnCancel.setOnClickListener(v -> dismiss());
        setCanceledOnTouchOutside(true);
        // The Menu key dismisses the dialog. Returning false still lets the normal key handling
        // run, so Back cancels as usual.
        setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                dialog.dismiss();
            }
            return false;
        });

        mRvList = view.findViewById(R.id.glj_opt_rv_list);
        // The adapter starts with no data; the load methods supply rows later.
        mAdapter = new GljAttachOptionAdapter(getContext(), null);
        // Forwards the tapped row unchanged. The dialog stays open, so the listener must dismiss
        // it if needed.
        mAdapter.setOnItemClickListener((item, convertView, position) -> {
            if (optionClickListener != null) {
                optionClickListener.doOptionClick(item);
            }
        });
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvList.setAdapter(mAdapter);
    }

    /**
     * Binds each row's text from getSdValueName and registers that row for clicks with its
     * position.
     */
    private class GljAttachOptionAdapter extends BaseRvAdapter<DictInfoVo> {

        public GljAttachOptionAdapter(Context context, List<DictInfoVo> data) {
            super(context, R.layout.item_glj_attach_options, data);
        }

        @Override
        public void bindView(CommViewHolder holder, final DictInfoVo item) {
            TextView txtTitle = (TextView) holder.getView(R.id.glj_attach_title_txt);
            txtTitle.setText(item.getSdValueName());
            setOnItemClick(item, holder.getConvertView(), holder.getIndex());
        }
    }

    /**
     * type 1, 2 or 3 picks a whitelist of sdValue codes from CpFileVo, and only entries whose
     * sdValue is in it are kept. Any other type leaves the whitelist empty, so nothing matches and
     * the no-data label shows.
     */
    public void loadFileTypeOptions(List<DictInfoVo> allDictInfoVos, final int type) {
        List<DictInfoVo> targetDictInfoVos = new ArrayList<>();
        for (DictInfoVo dictInfoVo : allDictInfoVos) {
            List<String> arr = new ArrayList<>();
            if (type == 1) {
                arr.addAll(CpFileVo.qianQiFileTypeArr);
            } else if (type == 2) {
                arr.addAll(CpFileVo.jianSheQiFileTypeArr);
            } else if (type == 3) {
                arr.addAll(CpFileVo.jiaojunGongYanShouFileTypeArr);
            }
            String sdValue = dictInfoVo.getSdValue();
            if (arr.contains(sdValue)) {
                targetDictInfoVos.add(dictInfoVo);
            }
        }
        mAdapter.clearAll();
        mAdapter.addData(targetDictInfoVos);

        // Visible exactly when this load produced zero rows.
        mTxtNoData.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Takes a String, so it is an overload beside Dialog's own setTitle methods. It writes into
     * the layout's label and makes that label visible.
     */
    public void setTitle(String title) {
        mTxtTitle.setText(title);
        mTxtTitle.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the given list as is, with no filtering. allCimsUsers is left untouched.
     */
    public void loadTroubleStageOptions(List<DictInfoVo> paramsJson) {
        mAdapter.clearAll();
        mAdapter.addData(paramsJson);

        mTxtNoData.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    public void loadUrgeOptions(List<DictInfoVo> dictInfoVos) {
        mAdapter.clearAll();
        mAdapter.addData(dictInfoVos);

        mTxtNoData.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    public void loadXmsxTagOptions(List<DictInfoVo> dictInfoVos) {
        mAdapter.clearAll();
        mAdapter.addData(dictInfoVos);

        mTxtNoData.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    public void loadJsmsOptions(List<DictInfoVo> dictInfoVos) {
        mAdapter.clearAll();
        mAdapter.addData(dictInfoVos);

        mTxtNoData.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Keeps only the children of p: entries whose sdPid equals p's sdId. TextUtils.equals treats
     * two nulls as equal, so a p with no sdId selects the entries that have no sdPid.
     */
    public void loadTroubleTagsOptions(DictInfoVo p, List<DictInfoVo> d) {
        String sdId = p.getSdId();
        List<DictInfoVo> optionDictInfoVos = new ArrayList<>();
        for (DictInfoVo dictInfoVo : d) {
            if (TextUtils.equals(dictInfoVo.getSdPid(), sdId)) {
                optionDictInfoVos.add(dictInfoVo);
            }
        }

        mAdapter.clearAll();
        mAdapter.addData(optionDictInfoVos);

        mTxtNoData.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Source list for the search box. It is rebuilt only by the loads that assign it, and other
     * loads leave it holding the previous set.
     */
    List<DictInfoVo> allCimsUsers = new ArrayList<>();

    /**
     * Each string becomes a DictInfoVo that carries only a display name. sdValue stays unset.
     */
    public void loadCommonOptions(List<String> data) {
        List<DictInfoVo> dictInfoVos = data.stream().map((name) -> {
            DictInfoVo dictInfoVo = new DictInfoVo();
            dictInfoVo.setSdValueName(name);
            return dictInfoVo;
        }).collect(Collectors.toList());
        allCimsUsers.clear();
        allCimsUsers.addAll(dictInfoVos);
        mAdapter.clearAll();
        mAdapter.addData(dictInfoVos);

        mTxtNoData.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    public <T> void loadCommonOptionsWithT(List<String> titles, List<T> models) {
        // Mismatched sizes show a toast and return early, leaving the previous rows and search
        // list in place.
        if (titles.size() != models.size()) {
            MyToastUtil.showShort(getContext(), "数据不对");
            return;
        }
        List<DictInfoVo> dictInfoVos = new ArrayList<>();
        // Pairs by index. Titles ["A","B"] with models [x,y] give row A carrying x and row B
        // carrying y, which the listener reads back from the clicked item.
        for (int i = 0; i < titles.size(); i++) {
            String title = titles.get(i);
            T model = models.get(i);
            DictInfoVo<T> dictInfoVo = new DictInfoVo();
            dictInfoVo.setSdValueName(title);
            dictInfoVo.setObject(model);
            dictInfoVos.add(dictInfoVo);
        }
        allCimsUsers.clear();
        allCimsUsers.addAll(dictInfoVos);
        mAdapter.clearAll();
        mAdapter.addData(dictInfoVos);

        mTxtNoData.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * values must be at least as long as titles, or get(i) throws. Extra values are ignored.
     * allCimsUsers is replaced with the new list.
     */
    public void loadCommonOptions(List<String> titles, List<String> values) {

        // Row i takes titles[i] as its display name and values[i] as its sdValue.
        List<DictInfoVo> dictInfoVos = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            String title = titles.get(i);
            String value = values.get(i);
            DictInfoVo dictInfoVo = new DictInfoVo();
            dictInfoVo.setSdValueName(title);
            dictInfoVo.setSdValue(value);
            dictInfoVos.add(dictInfoVo);
        }

        allCimsUsers.clear();
        allCimsUsers.addAll(dictInfoVos);
        mAdapter.clearAll();
        mAdapter.addData(dictInfoVos);

        mTxtNoData.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    public void loadCommonOptions(String... data) {
        allCimsUsers.clear();
        // With no arguments, the search list and adapter are both emptied, and the no-data label
        // then shows.
        if (data.length > 0) {

            List<DictInfoVo> dictInfoVos = Arrays.asList(data).stream().map((name) -> {
                DictInfoVo dictInfoVo = new DictInfoVo();
                dictInfoVo.setSdValueName(name);
                return dictInfoVo;
            }).collect(Collectors.toList());
            allCimsUsers.addAll(dictInfoVos);
            mAdapter.clearAll();
            mAdapter.addData(dictInfoVos);
        } else {
            mAdapter.clearAll();
            // The empty branch refreshes the list explicitly after clearing, so rows from an
            // earlier load disappear.
            mAdapter.notifyDataSetChanged();
        }
        mTxtNoData.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Stores into the same field as the plain setter. The generic type is not checked when items
     * are delivered.
     */
    public <T> void setOptionClickListenerWithT(CommonDictOptionsDialog.OptionClickListener<T> optionClickListener) {
        this.optionClickListener = optionClickListener;
    }

    public void setOptionClickListener(CommonDictOptionsDialog.OptionClickListener optionClickListener) {
        this.optionClickListener = optionClickListener;
    }

    /**
     * A typed callback receiving the clicked DictInfoVo with its attached object type.
     */
    public interface OptionClickListener<T> {
        void doOptionClick(DictInfoVo<T> item);
    }
}

package com.elbetra.feature.constructionmanage.view;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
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

import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.feature.constructionmanage.entiy.MyContacts;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Bottom sheet listing phone book contacts, filtered by name or number as the user types; a tap
 * hands the contact on and closes the sheet.
 */
public class PhoneTelDialog extends Dialog {
    private final List<MyContacts> allContacts = new ArrayList<>();
    private final EditText mEditSearch;
    private final PhoneRvAdapter mRvAdapter;
    private OnRoadClickListener onRoadClickListener;

    public PhoneTelDialog(Context context, List<MyContacts> contacts, int themeResId) {
        super(context, themeResId);
        View view = LayoutInflater.from(context).inflate(R.layout.phone_tel_dialog, null);
        setContentView(view);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenUtils.getScreenHeight() * 0.8));
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);

        if (contacts != null) {
            allContacts.addAll(contacts);
        }
        mEditSearch = view.findViewById(R.id.phone_edit_search);
        RecyclerView rvList = view.findViewById(R.id.phoneTel_rv_list);
        mRvAdapter = new PhoneRvAdapter(context, new ArrayList<>(allContacts));
        rvList.setLayoutManager(new LinearLayoutManager(context));
        rvList.setAdapter(mRvAdapter);

        view.findViewById(R.id.phone_btn_search).setOnClickListener(v -> filter());
        mEditSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter();
            }
        });
    }

    private void filter() {
        String text = mEditSearch.getText().toString().trim();
        mRvAdapter.clearAll();
        mRvAdapter.addData(TextUtils.isEmpty(text) ? new ArrayList<>(allContacts) : allContacts.stream()
                .filter(c -> (c.getName() != null && c.getName().contains(text)) || (c.getPhone() != null && c.getPhone().contains(text)))
                .collect(Collectors.toList()));
    }

    public void setOnRoadClickListener(OnRoadClickListener onRoadClickListener) {
        this.onRoadClickListener = onRoadClickListener;
    }

    public interface OnRoadClickListener {
        void OnRoadClick(MyContacts contacts);
    }

    private class PhoneRvAdapter extends BaseRvAdapter<MyContacts> {
        PhoneRvAdapter(Context context, List<MyContacts> datas) {
            super(context, R.layout.phone_rv_list, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, MyContacts item) {
            TextView txtName = holder.getView(R.id.phone_txt_name);
            TextView txtTel = holder.getView(R.id.phone_txt_tel);
            txtName.setText(item.getName());
            txtTel.setText(item.getPhone());
            holder.itemView.setOnClickListener(v -> {
                if (onRoadClickListener != null) {
                    onRoadClickListener.OnRoadClick(item);
                }
                dismiss();
            });
        }
    }
}

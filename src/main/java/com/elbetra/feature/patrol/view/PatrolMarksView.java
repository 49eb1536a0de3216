/*
 * Shows a vertical list of marks for a patrol record, with a placeholder layout that appears when
 * the list is empty and passes taps to an optional listener. loadData fills the list from the
 * local database on an IO thread and applies the result on the main thread, while addData appends
 * single marks through the adapter. The adapter is built over the iotMarks field, which loadData
 * clears and refills in place.
 */
package com.elbetra.feature.patrol.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.elbetra.feature.patrol.adapter.PatrolMarkRvAdapter;
import com.elbetra.feature.patrol.entity.IotMark;
import com.elbetra.feature.patrol.entity.IotPatrolRecord;
import com.elbetra.patrolchat.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PatrolMarksView extends RelativeLayout {

    private RelativeLayout mNoDataLayout;
    private RecyclerView mRvList;
    /**
     * loadData clears and refills this same list object rather than replacing it, then notifies
     * the adapter.
     */
    private List<IotMark> iotMarks = new ArrayList<>();
    private PatrolMarkRvAdapter mRvAdapter;
    private OnNoDataClickListener onNoDataClickListener;

    public PatrolMarksView(Context context) {
        super(context);
        initView(context);
    }

    public PatrolMarksView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PatrolMarksView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_patrol_marks, this);
        mNoDataLayout = findViewById(R.id.patrol_marks_no_data_layout);
        mRvList = findViewById(R.id.patrol_marks_rv_list);
        //列表初始化
        mRvList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        mRvAdapter = new PatrolMarkRvAdapter(context, iotMarks);
        mRvList.setAdapter(mRvAdapter);

        // Taps on the placeholder do nothing until setOnNoDataClickListener supplies a listener.
        mNoDataLayout.setOnClickListener(v -> {
            if (onNoDataClickListener != null) {
                onNoDataClickListener.doClick();
            }
        });
    }

    public void addData(IotMark mark){
        mRvAdapter.addData(mark);
        // The placeholder is hidden on every add, without checking the count.
        mNoDataLayout.setVisibility(GONE);
    }

    /**
     * Counts what the adapter reports, and returns 0 when the adapter's list is null.
     */
    public int getMarkCount(){
        if (mRvAdapter.getDatas() != null){
            return mRvAdapter.getDatas().size();
        }
        return 0;
    }

    public void loadData(IotPatrolRecord patrolRecord, TextView tvMarklabel){
        // Rows are gathered into this local list off the main thread and only copied into iotMarks
        // on the main thread, so the adapter's list is not touched from the IO thread.
        List<IotMark> loaded = new ArrayList<>();
        Observable.create(emitter -> {
            try {
                //载入Mark
                DBService<IotMark> markDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(IotMark.class);
                // Queries marks by column iprId equal to the record's id and imFlag equal to 0. A
                // failure is printed and swallowed, so the emission below still happens with
                // whatever was added, possibly nothing.
                loaded.addAll(markDBService.queryByColumn("iprId", patrolRecord.getId(), "imFlag", 0));
            } catch (Exception e){
                e.printStackTrace();
            }
            emitter.onNext("载入mark记录成功");
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    iotMarks.clear();
                    iotMarks.addAll(loaded);
                    mRvAdapter.notifyDataSetChanged();
                    // With no marks the placeholder shows. For example, 3 loaded marks hide it and
                    // set the label to the title followed by (3).
                    mNoDataLayout.setVisibility(mRvAdapter.getDatas().size() == 0 ? VISIBLE : GONE);
                    if (tvMarklabel != null) {
                        tvMarklabel.setText("标记列表(" + getMarkCount() + ")");
                    }
                });
    }

    public void setOnNoDataClickListener(OnNoDataClickListener onNoDataClickListener) {
        this.onNoDataClickListener = onNoDataClickListener;
    }

    public interface OnNoDataClickListener{
        void doClick();
    }
}

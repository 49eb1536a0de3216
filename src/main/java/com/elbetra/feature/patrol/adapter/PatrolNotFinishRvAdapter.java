/*
 * Binds unfinished patrol records: start time, companions, duration, distance, the main user's
 * nickname, and a badge counting the record's marks. The count comes from a database query run on
 * the io scheduler on every bind. It is applied on the main thread only if the badge is still
 * tagged with the same record. Nicknames are found by matching user ids against the list given at
 * construction. A row tap goes through the base class's setOnItemClick.
 */
package com.elbetra.feature.patrol.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.feature.patrol.entity.IotMark;
import com.elbetra.feature.patrol.entity.IotPatrolRecord;
import com.elbetra.feature.patrol.entity.IotPoint;
import com.elbetra.patrolchat.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PatrolNotFinishRvAdapter extends BaseRvAdapter<IotPatrolRecord> {

    /**
     * Users whose ids are matched against the record's main user. This may be null, in which case
     * the main-user text is cleared.
     */
    private List<CimsUser> cimsUsers;

    public PatrolNotFinishRvAdapter(Context context, List<IotPatrolRecord> datas, List<CimsUser> users) {
        super(context, R.layout.item_patrol_not_finish, datas);
        cimsUsers = users;
    }

    @Override
    public void bindView(CommViewHolder viewHolder,   IotPatrolRecord iotPatrolRecord) {
        final TextView mTxtMarkCount = viewHolder.getView(R.id.patrol_not_finish_txt_mark_count);
        TextView mFuzheren = viewHolder.getView(R.id.patrol_not_finish_fuzheren);
        TextView mStartTime = viewHolder.getView(R.id.patrol_not_finish_start_time);
        TextView mPeitongren = viewHolder.getView(R.id.patrol_not_finish_peitongren);
        TextView mShichang = viewHolder.getView(R.id.patrol_not_finish_shichang);
        TextView mLicheng = viewHolder.getView(R.id.patrol_not_finish_licheng);

        // Tagging the badge with its record lets the async result detect that the holder was
        // rebound in the meantime.
        mTxtMarkCount.setTag(iotPatrolRecord);
        Observable.create(new ObservableOnSubscribe<List<IotMark>>() {
            @Override
            public void subscribe(ObservableEmitter<List<IotMark>> e) {
                try {
                    // Counts only marks whose iprId is this record's id and whose imFlag is 0. On
                    // an exception nothing is emitted, so the badge keeps its earlier text.
                    List<IotMark> iotMarks = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(IotMark.class).queryByColumn("iprId", iotPatrolRecord.getId(), "imFlag", 0);
                    e.onNext(iotMarks);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<IotMark>>() {
                    @Override
                    public void accept(List<IotMark> iotMarks) {
                        if (mTxtMarkCount.getTag() != iotPatrolRecord) {
                            return;
                        }
                        // For example, 3 marks give 已标记3个 on a blue badge with white text, while
                        // none give 无标记 on grey.
                        mTxtMarkCount.setText(iotMarks.size() == 0 ? "无标记" : "已标记" + iotMarks.size() + "个");
                        mTxtMarkCount.setBackgroundResource(iotMarks.size() == 0 ? R.drawable.bg_not_finish_mark_gray : R.drawable.bg_not_finish_mark_blue);
                        mTxtMarkCount.setTextColor(iotMarks.size() == 0 ? mContext.getResources().getColor(R.color.mark_count_gray) : mContext.getResources().getColor(R.color.mark_count_white));
                    }
                });
        mStartTime.setText(iotPatrolRecord.getIprStartTimeStr());
        mPeitongren.setText(iotPatrolRecord.getSuiteStr(cimsUsers));
        mShichang.setText(iotPatrolRecord.getIprTotalTimeStr());
        // Meters become kilometres as a float: 2500 gives 2.5 km and 2000 gives 2.0 km. A null
        // distance shows 0 km.
        mLicheng.setText(iotPatrolRecord.getIprMeter() == null ? "0 km" : (iotPatrolRecord.getIprMeter() * 1f / 1000) + " km");

        if (cimsUsers != null) {
            for (CimsUser cimsUser : cimsUsers) {
                // Every user is checked, so if several share the id, the last one's nickname is
                // shown. Concatenating with an empty string turns a null nickname into the text
                // null.
                if (TextUtils.equals(cimsUser.getUId(), iotPatrolRecord.getIprMainUser())) {
                    mFuzheren.setText(cimsUser.getuNickname() + "");
                }
            }
            if (!TextUtils.isEmpty(iotPatrolRecord.getIprRetinue())) {
                String[] split = iotPatrolRecord.getIprRetinue().split(",");
                StringBuilder peoples = new StringBuilder();
                for (String peo : split) {
                    for (CimsUser cimsUser : cimsUsers) {
                        if (TextUtils.equals(cimsUser.getUId(), peo)) {
                            if (peoples.length() == 0) {
                                peoples.append(cimsUser.getuNickname());
                            } else {
                                peoples.append("," + cimsUser.getuNickname());
                            }
                        }
                    }
                }
            }
        } else {
            mFuzheren.setText("");
        }
        IotPoint iotPoint = iotPatrolRecord.getMostTimePoint();
        if (iotPoint != null) {
            String roadname = iotPoint.getRoadname();
            String ipRoadCode = iotPoint.getIpRoadCode();
            if (!TextUtils.isEmpty(roadname)) {
                if (!roadname.equals("null")) {
                }
            }
        }
        // Row taps go through the base class, with the holder's index as read at bind time.
        setOnItemClick(iotPatrolRecord, viewHolder.getConvertView(), viewHolder.getIndex());
    }
}

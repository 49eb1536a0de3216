/*
 * Lists check types from a dictionary and shows, next to each type name, an icon and the number of
 * saved road check records of that type for one session. refreshCkItemCount loads the session's
 * records from the local database on an io thread into ckItemList, then calls notifyDataSetChanged
 * on the main thread, and getItemView counts the matching records each time a row is bound. The
 * refill and the count both lock on ckItemList, so a count never sees a half-refilled list.
 */
package com.elbetra.feature.cimscheck.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xui.widget.imageview.IconImageView;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.adapter.KBaseListAdapter;
import com.elbetra.config.DBCommon;
import com.elbetra.feature.cimscheck.entity.BaseDictEntity;
import com.elbetra.feature.cimscheck.entity.CheckRoadMain;
import com.elbetra.feature.cimscheck.entity.CimsRoadCheck;
import com.elbetra.patrolchat.R;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

public class CheckRoadTypeAdapter extends KBaseListAdapter<BaseDictEntity> {

    /**
     * Holds the records of the most recently refreshed session. It stays empty until the first
     * background query finishes, so rows bound before that show no count.
     */
    List<CimsRoadCheck> ckItemList = Collections.synchronizedList(new ArrayList<>());

    public CheckRoadTypeAdapter(List<BaseDictEntity> list, Context context, CheckRoadMain checkRoadMain) {
        super(context, list);

        // Starts the background load right away; a null session leaves the list empty.
        refreshCkItemCount(checkRoadMain);

    }

    @Override
    public View getItemView(BaseDictEntity item, int position, View convertView, ViewGroup parent) {

        CommViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_check_road_type, parent, false);
            holder = new CommViewHolder(getContext(), convertView, parent);
            convertView.setTag(holder);
        } else {
            holder = (CommViewHolder) convertView.getTag();
        }
        IconImageView ckTypeTvTypeNameTitle = (IconImageView) holder.getView(R.id.ck_type_tv_type_name_title);
        TextView ckTypeTvCount = (TextView) holder.getView(R.id.ck_type_tv_count);
        TextView ckTypeTvTypeName = (TextView) holder.getView(R.id.ck_type_tv_type_name);
        ckTypeTvTypeName.setText(item.getBdName());

        // A name missing from the icon map gets the default icon. Any failure in this block also
        // falls back to the default icon.
        try {
            ckTypeTvTypeNameTitle.setImageResource(DBCommon.checktypeIcon.getOrDefault(item.getBdName(), R.drawable.checktype_qita));
            synchronized (ckItemList) {

                // Matches rcType against bdName with TextUtils.equals, so a null type on both
                // sides also counts as a match. Three matching records give 3, and zero hides the
                // count view.
                long count = ckItemList.stream()
                        .filter(new Predicate<CimsRoadCheck>() {
                            @Override
                            public boolean test(CimsRoadCheck cimsRoadCheck) {

                                return TextUtils.equals(cimsRoadCheck.getRcType(), item.getBdName());
                            }
                        }).count();
                ckTypeTvCount.setText("" + count);
                ckTypeTvCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ckTypeTvTypeNameTitle.setImageResource(R.drawable.checktype_qita);
        }


        return convertView;
    }


    public void refreshCkItemCount(CheckRoadMain checkroadmain1) {
        if (checkroadmain1 == null) return;
        // If the query throws, the exception is caught before the list is cleared, so the old
        // records stay in place; onNext is still emitted, so the list is redrawn either way.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            try {
                List<CimsRoadCheck> cimsRoadCheckList = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class).queryByColumn("rcmId", checkroadmain1.getRcmId());
                synchronized (ckItemList) {
                    ckItemList.clear();
                    ckItemList.addAll(cimsRoadCheckList);
                    Log.d("tjl", "查出来的所有的ckm=" + cimsRoadCheckList.size());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            emitter.onNext("");
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    notifyDataSetChanged();
                });
    }
}

/*
 * Binds patrol records to rows built from item_his_check_main through the base adapter. The
 * constructor starts a one-off load of all CimsUser rows on a new thread and stores them in
 * cimsUsers. bindView uses that list to turn the record's main user id and its comma-separated
 * retinue ids into nicknames. Nothing rebinds the rows when the load finishes, so rows bound
 * earlier show the person and partner labels without names. Delete taps go to the listener set
 * through setDeleteClickListener, and row taps are handed to the base adapter's setOnItemClick.
 */
package com.elbetra.feature.patrol.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.feature.patrol.entity.IotPatrolRecord;
import com.elbetra.feature.patrol.entity.IotPoint;
import com.elbetra.patrolchat.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.sql.SQLException;
import java.util.List;

/**
 *@description: 不再使用
 */
@Deprecated
public class CheckHistoryRvAdapter extends BaseRvAdapter<IotPatrolRecord> {

    /**
     * Filled by the background query in the constructor. It is null until that query completes and
     * stays null if the query throws SQLException, so bindView checks for null before using it.
     */
    private List<CimsUser> cimsUsers;
    /**
     * Optional; while it is null the delete button does nothing.
     */
    private  OnItemDeleteClickListener deleteClickListener;


    public CheckHistoryRvAdapter(Context context, List<IotPatrolRecord> data) {
        super(context, R.layout.item_his_check_main, data);

        // The query runs on a new thread and the main-thread subscriber ignores what it receives,
        // so rows drawn before the users arrive keep their empty labels until they are bound
        // again.
        Observable.create(new ObservableOnSubscribe<Object>(){
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                DBService<CimsUser> mCimsUserDbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsUser.class);
                try {
                    cimsUsers = mCimsUserDbService.queryAll();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                // Emitted whether or not the query succeeded; only the side effect on cimsUsers
                // matters.
                emitter.onNext("成功");
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                    }
                });


    }

    @Override
    public void bindView(final CommViewHolder holder, final IotPatrolRecord iotPatrolRecord) {
        LinearLayout root_layout = holder.getView(R.id.check_his_root_layout);//整个item
        LinearLayout btn_delete = holder.getView(R.id.check_his_rode_btn_delete);
        TextView txt_delete = holder.getView(R.id.check_his_rode_txt_delete);

        TextView code_tv = holder.getView(R.id.check_his_rode_code_tv);
        TextView name_tv = holder.getView(R.id.check_his_rode_name_tv);
        TextView time_tv1 = holder.getView(R.id.check_his_time_tv_1);
        TextView time_tv2 = holder.getView(R.id.check_his_time_tv_2);
        TextView mileage_tv = holder.getView(R.id.check_his_mileage_tv);
        TextView person_tv = holder.getView(R.id.check_his_person_tv);
        TextView partner_tv = holder.getView(R.id.check_his_partner_tv);

        ImageView go_img = holder.getView(R.id.check_his_go_detail_img);

        time_tv1.setText(iotPatrolRecord.getIprStartTimeStr());
        time_tv2.setText(iotPatrolRecord.getIprEndTimeStr());

        // A null meter count shows as 0 m, and any other value is concatenated as is, so 1250
        // gives 巡查里程：1250 m.
        if(iotPatrolRecord.getIprMeter()==null){
            mileage_tv.setText("巡查里程：0 m");
        }else{
            mileage_tv.setText("巡查里程："+iotPatrolRecord.getIprMeter()+" m");

        }

        if(cimsUsers!=null){
            // There is no break, so if several users share the id the last nickname wins. With no
            // match the label is left without a name.
            person_tv.setText("巡查人：");
            for (int i = 0;i< cimsUsers.size();i++){
                if(TextUtils.equals(cimsUsers.get(i).getUId(),iotPatrolRecord.getIprMainUser())){
                    person_tv.setText("巡查人："+ cimsUsers.get(i).getuNickname());
                }
            }

            partner_tv.setText("陪同人：");
            // Retinue ids are split on commas without trimming, and each id is matched against
            // every user. Nicknames therefore come out in retinue order, ids with no user are
            // dropped, and an id listed twice appears twice. For example, "u1,u9,u2" with
            // nicknames A for u1 and B for u2 gives 陪同人：A,B.
            if(!TextUtils.isEmpty(iotPatrolRecord.getIprRetinue())){
                String[] retinue = iotPatrolRecord.getIprRetinue().split(",");
                StringBuilder partner = new StringBuilder();
                for (int i=0;i<retinue.length;i++){
                    for (int j= 0;j<cimsUsers.size();j++){
                        if(TextUtils.equals(cimsUsers.get(j).getUId(),retinue[i])){
                            // The first match is appended bare and later ones with a leading
                            // comma, so the list never starts with a separator.
                            if (partner.length() == 0){
                                partner.append(cimsUsers.get(j).getuNickname());
                            }else {
                                partner.append("," + cimsUsers.get(j).getuNickname());
                            }
                        }
                    }

                }
                partner_tv.setText("陪同人："+partner.toString());
            }
        }else{
            // Without the user list both labels show only their prefixes.
            person_tv.setText("巡查人：");
            partner_tv.setText("陪同人：");
        }

        // The record's most-time point supplies the road code and name. Without one, the code is
        // blank and the route label shows only its prefix.
        IotPoint pt = iotPatrolRecord.getMostTimePoint();
        if(pt!=null){
            String rode_name = pt.getRoadname();
            code_tv.setText(pt.getIpRoadCode());
            // A road name stored as the literal text "null" is treated like an empty one.
            if(TextUtils.isEmpty(rode_name)||rode_name.equals("null")){
                name_tv.setText("巡查路线：");
            }else{
                name_tv.setText("巡查路线："+rode_name);
            }
        }else{
            code_tv.setText("");
            name_tv.setText("巡查路线：");
        }

        // The base adapter receives the record, the whole row layout and the holder's index for
        // row taps.
        setOnItemClick(iotPatrolRecord,root_layout,holder.getIndex());

        // The delete label is drawn with an icon font loaded from assets, and the typeface is
        // created again on every bind.
        txt_delete.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "iconfont/iconfont.ttf"));

        btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is read from the holder when the button is tapped, not captured at
                // bind time.
                if(deleteClickListener!=null){
                    deleteClickListener.onItemDeleteClick(iotPatrolRecord,holder.getIndex());
                }
            }
        });

    }

    public void setDeleteClickListener(OnItemDeleteClickListener deleteClickListener){
        this.deleteClickListener = deleteClickListener;
    }

    /**
     * Receives the record and the holder's index when a row's delete button is tapped.
     */
    public interface OnItemDeleteClickListener {
        /**
         * 列表行子项点击监听
         */
        void onItemDeleteClick(IotPatrolRecord data,int position);
    }

}

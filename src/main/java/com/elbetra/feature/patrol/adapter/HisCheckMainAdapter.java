/*
 * Feeds patrol records into list rows built from item_his_check_main, showing the same row content
 * as CheckHistoryRvAdapter. The constructor loads all CimsUser rows on a new thread into
 * cimsUsers. getView passes that list, both listeners and the position to the holder's setValue,
 * which fills the times, mileage, names and road and installs the tap and delete handlers. Nothing
 * refreshes the list when the users arrive, so rows bound earlier show labels without names.
 * Listeners must be set before rows are bound, because each bind captures the listeners current at
 * that moment.
 */
package com.elbetra.feature.patrol.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.elbetra.MyApplication;
import com.elbetra.base.adapter.BaseObjectAdapter;
import com.elbetra.base.adapter.OnItemClickListener;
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

@Deprecated
public class HisCheckMainAdapter extends BaseObjectAdapter{

    private LayoutInflater inflater;
    private Context mContext;

    private OnItemDeleteClickListener deleteClickListener;

    private OnItemClickListener<IotPatrolRecord> onItemClickListener;

    /**
     * Null until the background query finishes, and left null if the query throws SQLException;
     * setValue checks for null before reading it.
     */
    private List<CimsUser> cimsUsers;

    public HisCheckMainAdapter(MyApplication app, Context context, List<IotPatrolRecord> data) {
        super(app,context,data);
        this.inflater = LayoutInflater.from(context);
        this.mContext = context;

        // The subscriber ignores what it receives, so the adapter is not refreshed when the users
        // arrive.
        Observable.create(new ObservableOnSubscribe<Object>(){
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                DBService<CimsUser> mCimsUserDbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsUser.class);
                try {
                    cimsUsers = mCimsUserDbService.queryAll();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_his_check_main, null);
            viewHolder = new ViewHolder(convertView);
            // Stored as the view's default tag, which the reuse branch reads back.
            convertView.setTag(viewHolder);
            // The view id is set to the position only when the row is first inflated, so a
            // recycled row keeps the id of the position it was created for.
            convertView.setId(position);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The cast relies on every item being an IotPatrolRecord, as the constructor's list type
        // provides.
        final IotPatrolRecord iotPatrolRecord = (IotPatrolRecord) getItem(position);
        // Both listeners are read here at bind time, so a listener set later reaches only rows
        // bound afterwards.
        viewHolder.setValue(cimsUsers,iotPatrolRecord,onItemClickListener,deleteClickListener,position,mContext);
        return convertView;

    }

    public void setOnItemClickListener(OnItemClickListener<IotPatrolRecord> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setDeleteClickListener(OnItemDeleteClickListener deleteClickListener){
        this.deleteClickListener = deleteClickListener;
    }

    static class ViewHolder {
        @BindView(R.id.check_his_root_wwipeMenuLayout)
        LinearLayout checkHisSwipeMenuLayout;
        @BindView(R.id.check_his_rode_btn_delete)
        LinearLayout checkHisDeleteBtn;
        @BindView(R.id.check_his_rode_txt_delete)
        TextView checkHisDeleteTxt;
        @BindView(R.id.check_his_root_layout)
        LinearLayout checkHisRootView;

        @BindView(R.id.check_his_rode_code_tv)
        TextView checkHisRodeCodeTv;
        @BindView(R.id.check_his_rode_name_tv)
        TextView checkHisRodeNameTv;
        @BindView(R.id.check_his_time_tv_1)
        TextView checkHisTimeTv1;
        @BindView(R.id.check_his_time_tv_2)
        TextView checkHisTimeTv2;
        @BindView(R.id.check_his_mileage_tv)
        TextView checkHisMileageTv;
        @BindView(R.id.check_his_person_tv)
        TextView checkHisPersonTv;
        @BindView(R.id.check_his_partner_tv)
        TextView checkHisPartnerTv;
        @BindView(R.id.check_his_go_detail_img)
        XUIAlphaImageView checkHisGoDetailImg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
        /**
         * Every text view is written on each bind, including the empty-label cases, so a recycled
         * row never keeps a previous record's text.
         */
        private void setValue(List<CimsUser> cimsUsers,final IotPatrolRecord iotPatrolRecord, final OnItemClickListener<IotPatrolRecord> onItemClickListener, final OnItemDeleteClickListener deleteClickListener,final int position,Context mContext) {
            checkHisTimeTv1.setText(iotPatrolRecord.getIprStartTimeStr());
            checkHisTimeTv2.setText(iotPatrolRecord.getIprEndTimeStr());

            // A null meter count shows as 0 m, and any other value is concatenated as is, so 1250
            // gives 巡查里程：1250 m.
            if(iotPatrolRecord.getIprMeter()==null){
                checkHisMileageTv.setText("巡查里程：0 m");
            }else{
                checkHisMileageTv.setText("巡查里程："+iotPatrolRecord.getIprMeter()+" m");

            }
            if(cimsUsers!=null){
                // There is no break, so with duplicate ids the last nickname wins. With no match
                // the label stays without a name, as does the partner label without a retinue.
                checkHisPersonTv.setText("巡查人：");
                checkHisPartnerTv.setText("陪同人：");
                for (int i = 0;i<cimsUsers.size();i++){
                    if(TextUtils.equals(cimsUsers.get(i).getUId(),iotPatrolRecord.getIprMainUser())){
                        checkHisPersonTv.setText("巡查人："+ cimsUsers.get(i).getuNickname());
                    }
                }
            }else{
                checkHisPersonTv.setText("巡查人：");
                checkHisPartnerTv.setText("陪同人：");
            }
            // user list is loaded asynchronously and may still be null
            if(cimsUsers!=null && !TextUtils.isEmpty(iotPatrolRecord.getIprRetinue())){
                // Ids are split on commas without trimming, and each id is matched against every
                // user. Nicknames follow retinue order, unknown ids are dropped, and an id listed
                // twice appears twice. For example, "u1,u9,u2" with nicknames A for u1 and B for
                // u2 gives 陪同人：A,B.
                String[] retinue = iotPatrolRecord.getIprRetinue().split(",");
                StringBuilder partner = new StringBuilder();
                for (int i=0;i<retinue.length;i++){
                    for (int j= 0;j<cimsUsers.size();j++){
                        if(TextUtils.equals(cimsUsers.get(j).getUId(),retinue[i])){
                            // The first name goes in bare and later ones with a leading comma, so
                            // the list never starts with a separator.
                            if (partner.length() == 0){
                                partner.append(cimsUsers.get(j).getuNickname());
                            }else {
                                partner.append("," + cimsUsers.get(j).getuNickname());
                            }
                        }
                    }

                }
                checkHisPartnerTv.setText("陪同人："+partner.toString());
            }

            // The record's most-time point gives the road code and name. Without it, the code is
            // cleared and the route label shows only its prefix.
            IotPoint pt = iotPatrolRecord.getMostTimePoint();
            if(pt!=null){
                String rode_name = pt.getRoadname();
                String rode_code = pt.getIpRoadCode();
                checkHisRodeCodeTv.setText(rode_code);
                // The literal string "null" counts as no road name.
                if(TextUtils.isEmpty(rode_name)||rode_name.equals("null")){
                    checkHisRodeNameTv.setText("巡查路线：");
                }else{
                    checkHisRodeNameTv.setText("巡查路线："+rode_name);
                }
            }else{
                checkHisRodeCodeTv.setText("");
                checkHisRodeNameTv.setText("巡查路线：");
            }
            // The position captured here is the one from this bind, and it reaches the listener
            // together with the record and the root view.
            checkHisRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(iotPatrolRecord,checkHisRootView,position);
                    }
                }
            });
            // The delete glyph comes from an icon font in assets, loaded again on each bind.
            checkHisDeleteTxt.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "iconfont/iconfont.ttf"));
            checkHisDeleteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(deleteClickListener!=null){
                        deleteClickListener.onItemDeleteClick(iotPatrolRecord,position);
                    }
                }
            });

        }
    }

    /**
     * Told which record, and which bound position, a row's delete button was tapped for.
     */
    public interface OnItemDeleteClickListener {
        /**
         * 列表行子项点击监听
         */
        void onItemDeleteClick(IotPatrolRecord data, int position);
    }
}

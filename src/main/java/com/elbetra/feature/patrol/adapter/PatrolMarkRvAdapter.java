/*
 * Binds IotMark rows that show the mark type's name and icon, the mark time, and delete and edit
 * actions. When a mark arrives without its type, the type and its rules are loaded from the
 * database on a new thread and stored on the mark itself. The row is then filled on the main
 * thread, but only if its holder still shows that mark. Row, delete and edit taps are posted on
 * the default EventBus as MarkHandleEvent with codes 9, -1 and 1.
 */
package com.elbetra.feature.patrol.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.xuexiang.xutil.data.DateUtils;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.eventbusbean.MarkHandleEvent;
import com.elbetra.config.Constants;
import com.elbetra.feature.patrol.entity.IotMark;
import com.elbetra.feature.patrol.entity.IotMarkRule;
import com.elbetra.feature.patrol.entity.IotMarkType;
import com.elbetra.patrolchat.R;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PatrolMarkRvAdapter extends BaseRvAdapter<IotMark> {

    /**
     * Handle to the type table, taken once at construction and queried by imtId when a mark has no
     * type attached.
     */
    public DBService<IotMarkType> mDbserveice;

    public PatrolMarkRvAdapter(Context context, List<IotMark> datas) {
        super(context, R.layout.item_patrol_marks_rv_list, datas);
        mDbserveice = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(IotMarkType.class);
    }

    @Override
    public void bindView(CommViewHolder viewHolder,  IotMark iotMark) {
        ImageView mImgIcon = viewHolder.getView(R.id.patrol_marks_img_icon);
        TextView mTxtName = viewHolder.getView(R.id.patrol_marks_txt_name);
        TextView mTxtTime = viewHolder.getView(R.id.patrol_marks_txt_time);
        TextView mTxtDelete = viewHolder.getView(R.id.patrol_marks_btn_delete);
        TextView mTxtEdit = viewHolder.getView(R.id.patrol_marks_btn_edit);
        // The bound mark is stored as a tag so the asynchronous callback can tell whether the
        // holder has since been rebound.
        mTxtName.setTag(R.id.patrol_marks_txt_name, iotMark);

        // Times in Constants.zDateFormat are rewritten to Constants.lookDateFormat; any other
        // string is shown unchanged.
        if (DateUtils.isDateFormatRight(iotMark.getImTime(), Constants.zDateFormat))
            mTxtTime.setText(DateUtils.date2String(DateUtils.string2Date(iotMark.getImTime(), Constants.zDateFormat), Constants.lookDateFormat));
        else
            mTxtTime.setText(iotMark.getImTime());
        if (iotMark.getIotMarkType() != null) {
            mTxtName.setText(iotMark.getIotMarkType() == null ? "" : iotMark.getIotMarkType().getImtName());
            Glide.with(mImgIcon.getContext()).load(iotMark.getIotMarkType() == null ? "" : iotMark.getIotMarkType().getImtIconUrl())
                    .apply(GlideMediaLoader.getRequestOptions().error(R.drawable.icon_mark_default_bg).placeholder(R.drawable.icon_mark_default_bg)).into(mImgIcon);

            List<IotMarkRule> mrules = iotMark.getIotMarkRuleList();
            // Edit is shown in blue only when the mark has at least one rule; a null or empty list
            // turns it grey.
            boolean flag = mrules != null && mrules.size() > 0;
            mTxtEdit.setTextColor(Color.parseColor(flag ? "#ff1e75ff" : "#e4e7ed"));
            mTxtEdit.setClickable(flag);
        }else {
            // The loaded type and rules are written onto the mark object, so a later bind of the
            // same mark takes the synchronous branch above. An exception is only printed and
            // onNext still fires, so the row is drawn from whatever the mark holds at that point.
            Observable.create((ObservableOnSubscribe<String>) emitter -> {
                try {
                    IotMarkType markType = mDbserveice.queryForColumnFirst("imtId", iotMark.getImtId());
                    if (markType != null) {
                        iotMark.setIotMarkType(markType);
                        // Loads the rules that belong to the type just found, ordered by
                        // imrOrderNum.
                        List<IotMarkRule> rules = ZonwiteamDbDataBaseRepository.getInstance()
                                .getDataBase(IotMarkRule.class)
                                .queryAndOrderBy("imrMarkTypeId", markType.getImtId(), "imrOrderNum", true);
                        iotMark.setIotMarkRuleList(rules);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                emitter.onNext("");
            }).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        // Skips the update if the holder now shows another mark, so a late result
                        // never lands on a recycled row.
                        if (mTxtName.getTag(R.id.patrol_marks_txt_name) != iotMark) return;
                        mTxtName.setText(iotMark.getIotMarkType() == null ? "" : iotMark.getIotMarkType().getImtName());
                        Glide.with(mImgIcon.getContext()).load(iotMark.getIotMarkType() == null ?
                                "" : iotMark.getIotMarkType().getImtIconUrl())
                                .apply(GlideMediaLoader.getRequestOptions().error(R.drawable.icon_mark_default_bg).placeholder(R.drawable.icon_mark_default_bg))
                                .into(mImgIcon);
                        List<IotMarkRule> mrules = iotMark.getIotMarkRuleList();
                        boolean flag = mrules != null && mrules.size() > 0;
                        mTxtEdit.setTextColor(Color.parseColor(flag ? "#ff1e75ff" : "#e4e7ed"));
                        mTxtEdit.setClickable(flag);
                    });
        }

        mTxtDelete.setOnClickListener(v -> EventBus.getDefault().post(new MarkHandleEvent(-1, iotMark)));
        mTxtEdit.setOnClickListener(v -> {
            // Rules are read at tap time, so edit posts once they are present, including rules
            // filled in by the background load.
            List<IotMarkRule> rules = iotMark.getIotMarkRuleList();
            if (rules != null && rules.size() > 0) EventBus.getDefault().post(new MarkHandleEvent(1, iotMark));
        });
        viewHolder.itemView.setOnClickListener(v -> EventBus.getDefault().post(new MarkHandleEvent(9, iotMark)));
    }
}

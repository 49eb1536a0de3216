/*
 * Binds IotMarkVo history rows: the mark time, plus the type name and icon, which are looked up
 * from the type table by imtId on every bind. Row, delete and edit taps are posted on the default
 * EventBus as MarkHandleEvent with codes 9, -1 and 1. Each event also carries the holder's index,
 * read when the tap happens.
 */
package com.elbetra.feature.patrol.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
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
import com.elbetra.feature.patrol.entity.IotMarkType;
import com.elbetra.feature.patrol.entity.vo.IotMarkVo;
import com.elbetra.patrolchat.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 标记历史标记记录适配器
 */
public class PatrolMarkVoRvAdapter extends BaseRvAdapter<IotMarkVo> {

    /**
     * Handle to the type table, taken once in the constructor and queried in every bindView.
     */
    public DBService<IotMarkType> mDbserveice;

    public PatrolMarkVoRvAdapter(Context context, List<IotMarkVo> datas) {
        super(context, R.layout.item_patrol_marks_rv_list, datas);
        mDbserveice = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(IotMarkType.class);
    }

    @Override
    public void bindView(CommViewHolder viewHolder, IotMarkVo iotMark) {
        ImageView mImgIcon = viewHolder.getView(R.id.patrol_marks_img_icon);
        TextView mTxtName = viewHolder.getView(R.id.patrol_marks_txt_name);
        TextView mTxtTime = viewHolder.getView(R.id.patrol_marks_txt_time);
        TextView mTxtDelete = viewHolder.getView(R.id.patrol_marks_btn_delete);
        TextView mTxtEdit = viewHolder.getView(R.id.patrol_marks_btn_edit);
        // Times matching Constants.zDateFormat are reformatted to Constants.lookDateFormat; others
        // are shown as stored.
        if (DateUtils.isDateFormatRight(iotMark.getImTime(), Constants.zDateFormat))
            mTxtTime.setText(DateUtils.date2String(DateUtils.string2Date(iotMark.getImTime(), Constants.zDateFormat), Constants.lookDateFormat));
        else
            mTxtTime.setText(iotMark.getImTime());

        // Name and icon are cleared first, including any pending Glide load. A recycled row then
        // keeps nothing from its previous mark when the lookup finds no type or throws.
        mTxtName.setText("");
        Glide.with(mImgIcon.getContext()).clear(mImgIcon);
        mImgIcon.setImageDrawable(null);
        try {
            // The type lookup runs on the calling thread for every bind. If no type is found, name
            // and icon stay empty.
            IotMarkType iotMarkType = mDbserveice.queryForColumnFirst("imtId", iotMark.getImtId());
            if (iotMarkType != null) {
                Log.e("iotMarkType", iotMarkType.toString());
                mTxtName.setText(iotMarkType.getImtName());
                Glide.with(mImgIcon.getContext()).load(iotMarkType.getImtIconUrl())
                        .apply(GlideMediaLoader.getRequestOptions())
                        .into(mImgIcon);
            }
        } catch (Exception e) {
            // A failed lookup is only printed; the row still gets its click handlers below.
            e.printStackTrace();
        }
        mTxtDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is read inside onClick rather than at bind time, so the event gets
                // whatever the holder reports when tapped.
                EventBus.getDefault().post(new MarkHandleEvent(-1, iotMark, viewHolder.getIndex()));
            }
        });
        mTxtEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MarkHandleEvent(1, iotMark, viewHolder.getIndex()));
            }
        });
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MarkHandleEvent(9, iotMark, viewHolder.getIndex()));
            }
        });
    }
}

/*
 * Feeds patrol records into list rows, inflating item_check_road_main only when no view is handed
 * back for reuse. The ViewHolder binds the row's views once at inflation and is stored as a keyed
 * tag on the row, so a reused row skips the lookups. Each bind writes the main user and retinue
 * into one text view and logs the start and end times.
 */
package com.elbetra.feature.patrol.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.elbetra.MyApplication;
import com.elbetra.base.adapter.BaseObjectAdapter;
import com.elbetra.feature.patrol.entity.IotMarkType;
import com.elbetra.feature.patrol.entity.IotPatrolRecord;
import com.elbetra.patrolchat.R;

import java.util.List;

@Deprecated
public class CheckMainimgAdapter extends BaseObjectAdapter{
    private LayoutInflater inflater;
    private Context context;
    public DBService<IotMarkType> mDbserveice;

    public CheckMainimgAdapter(MyApplication app, Context context, List<? extends Object> data) {
        super(app,context,data);
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        mDbserveice = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(IotMarkType.class);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_check_road_main, null);
            viewHolder = new ViewHolder(convertView);
            // Stored under the tag_first key, and the reuse branch must read it back with that
            // same key.
            convertView.setTag(R.id.tag_first, viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag(R.id.tag_first);
        }
        // The constructor accepts a list of any type, but every item must be an IotPatrolRecord,
        // or this cast throws ClassCastException.
        final IotPatrolRecord booklist = (IotPatrolRecord) getItem(position);
        // 赋值
        viewHolder.setvalue(booklist,position,context);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.vedio_img)
        RadiusImageView vedioImg;
        @BindView(R.id.tuser_tv)
        TextView tuserTv;
        @BindView(R.id.licheng_tv)
        TextView lichengTv;
        @BindView(R.id.start_end_tv)
        TextView startEndTv;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
        public void setvalue(IotPatrolRecord booklist,int position, Context context) {
            // The two fields are joined with a full-width comma, and a null id or retinue appears
            // as the text "null".
            tuserTv.setText(booklist.getIprMainUser()+"，"+ booklist.getIprRetinue());
            Log.e("CheckMainimgAdapter",booklist.getIprStartTime()+"---"+booklist.getIprEndTime());

        }
    }
}

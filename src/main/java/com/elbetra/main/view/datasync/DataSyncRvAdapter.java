/*
 * Binds each DataSyncUpdate to a list row. The table name becomes a display description, and the
 * progress drives a bar plus either a status icon or a round ring. The dialog removes rows through
 * remove, whose item-removed notification drives the remove animation.
 */
package com.elbetra.main.view.datasync;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.datasync.DataBaseSyncDownUtils;
import com.elbetra.patrolchat.R;

import java.util.List;

public class DataSyncRvAdapter extends BaseRvAdapter<DataSyncUpdate> {

    public DataSyncRvAdapter(Context context, List<DataSyncUpdate> datas) {
        super(context, R.layout.item_datasync_rv_list, datas);
    }

    public void remove(int pos){
        // Positions past the end are ignored; the dialog only passes non-negative indices.
        if(pos<mDatas.size()){
            mDatas.remove(pos);
            notifyItemRemoved(pos);
        }
    }

    @Override
    public void bindView(CommViewHolder holder, DataSyncUpdate dataSyncUpdate) {
        TextView txtName = (TextView) holder.getView(R.id.data_sync_txt_table_name);
        RoundProgress roundProgress = (RoundProgress) holder.getView(R.id.data_sync_roundProgress);
        ImageView imageView = (ImageView) holder.getView(R.id.data_sync_iv_download);
        ProgressBar progressBar = (ProgressBar) holder.getView(R.id.data_sync_pb_download);

        txtName.setText(DataBaseSyncDownUtils.getInstance(mContext.getApplicationContext()).getCurrentTableDescs(dataSyncUpdate.getTableName()));
        int progress=dataSyncUpdate.getProgress();
        // The bar always gets the raw value. Negative shows the failed icon, 0 the prepare icon
        // and exactly 100 the success icon. Anything else, including values above 100, shows the
        // ring; for example, 45 hides the icon and sets the ring to 45 of 100.
        progressBar.setProgress(progress);
        roundProgress.setMax(100);
        if(progress<0){//下载失败
            imageView.setImageResource(R.drawable.download_failed);
            imageView.setVisibility(View.VISIBLE);
            roundProgress.setVisibility(View.GONE);
        }else if(progress==0){//准备同步
            roundProgress.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.download_prapare);
        }else if(progress==100){//下载完成
            roundProgress.setVisibility(View.GONE);
            imageView.setImageResource(R.drawable.download_success);
            imageView.setVisibility(View.VISIBLE);
        }else{//下载中
            imageView.setVisibility(View.GONE);
            roundProgress.setProgress(dataSyncUpdate.getProgress());
            roundProgress.setVisibility(View.VISIBLE);
        }
    }

}

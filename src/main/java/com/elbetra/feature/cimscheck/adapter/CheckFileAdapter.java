/*
 * Shows files queued for upload, one row per CheckOutsideFile, with file name, a status label and
 * background, uploaded and total size, and a percentage progress bar. getView fills a new or
 * recycled row through its ViewHolder and wires two clicks. A tap on the row goes to the
 * OnItemClickListener the owner sets. A tap on the change-file label opens showUploadFileDialog,
 * which offers the actions allowed for the file's status and passes them to the shared
 * CommonUploadVideoTask. The cofStatus value indexes both the label and the background arrays.
 */
package com.elbetra.feature.cimscheck.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.elbetra.MyApplication;
import com.elbetra.base.adapter.BaseObjectAdapter;
import com.elbetra.base.service.CommonUploadVideoTask;
import com.elbetra.feature.cimscheck.entity.CheckOutsideFile;
import com.elbetra.patrolchat.R;
import com.elbetra.util.file.MyFileUtils;

import java.util.List;

/**
 * 视频上传列表
 */

public class CheckFileAdapter extends BaseObjectAdapter {
    private Context context;
    /**
     * Indexed directly by cofStatus: 0 not uploaded, 1 uploading, 2 uploaded, 3 upload failed, 4
     * paused.
     */
    private String[] statuList = new String[]{
            "未上传", "上传中", "已上传", "上传失败", "暂停上传"
    };
    /**
     * One entry shorter than statuList because getView indexes it with cofStatus minus one,
     * floored at zero, so statuses 0 and 1 share the gray border, 2 gets blue, 3 red and 4 gray.
     */
    private int[] statuBgList = new int[]{
            R.drawable.bg_round_border_gray, R.drawable.bg_radius_blue, R.drawable.bg_radius_red, R.drawable.bg_round_border_gray
    };
    /**
     * 是否可删除
     */
    private boolean isCanDelete;

    /**
     * The application instance goes to the base adapter, while the given context is kept for
     * building the menu dialogs and toasts.
     */
    public CheckFileAdapter(List<CheckOutsideFile> list, Context context) {
        super(MyApplication.getInstance(), context, list);
        this.context = context;
    }

    public static boolean SORT_DISTANCE = false;

    /**
     * getView calls this without a null check when a row is tapped, so it must be set before rows
     * can be clicked.
     */
    OnItemClickListener mOnItemClickListener;

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null convertView means there is no row to recycle, so one is inflated and its holder
        // stored as the tag; otherwise the holder saved earlier is reused.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.check_file_upload_list_item, null);
            holder = new ViewHolder(convertView);
            // 绑定对象  
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CheckOutsideFile checkOutsideFile = (CheckOutsideFile) getItem(i);
        if (checkOutsideFile != null) {
            try {
                String filePath = checkOutsideFile.getFilePath();
                String fileName = "";
                if (!TextUtils.isEmpty(filePath)) {
                    // Keeps the text after the last slash, e.g. /sdcard/video/a.mp4 gives a.mp4;
                    // with no slash lastIndexOf returns -1, the start index is 0, and the whole
                    // path is shown.
                    fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
                    holder.tvFileName.setText(fileName);
                }
                holder.tvStatu.setText(statuList[checkOutsideFile.getCofStatus()]);
                // Example: status 3 gives index 2, the red background; status 1 gives 0, the same
                // as status 0.
                holder.tvStatu.setBackgroundResource(statuBgList[checkOutsideFile.getCofStatus() - 1 > 0 ? checkOutsideFile.getCofStatus() - 1 : 0]);
                holder.tvFileLength.setText(MyFileUtils.getPrintSize(checkOutsideFile.getCofUploadLength()) + "/" + MyFileUtils.getPrintSize(checkOutsideFile.getCofTotalLength()));
                // Integer percentage, e.g. 512 uploaded of 2048 gives 51200 / 2048 = 25; a total
                // of zero or less shows 0 instead of dividing by it.
                holder.progressUpload.setProgress(checkOutsideFile.getCofTotalLength() > 0 ? (int) ((checkOutsideFile.getCofUploadLength() * 100 / checkOutsideFile.getCofTotalLength())) : 0);

                // Both listeners are set again on every bind so that a recycled row acts on the
                // file now shown at position i.
                holder.tvChangeFile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            showUploadFileDialog(checkOutsideFile);
                    }
                });
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(checkOutsideFile);
                    }
                });

            } catch (Exception e) {
                // The row is still returned after an exception, with only the fields set before it
                // updated.
                e.printStackTrace();
            }
        }
        return convertView;
    }

    public CheckFileAdapter.OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemClickListener(CheckFileAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Removes by list position, then notifies the list so rows after it are redrawn at their
     * shifted positions.
     */
    public void removeData(int position) {
        mDatas.remove(position);
        notifyDataSetChanged();
    }


    Dialog mUploadDialog;
    /**
     * Items depend on cofStatus: not uploaded (0) or paused (4) offer upload and delete, uploading
     * (1) pause and delete, failed (3) retry and delete, uploaded (2) only delete. Each choice
     * calls the CommonUploadVideoTask singleton, then dismisses the dialog.
     */
    public void showUploadFileDialog(CheckOutsideFile checkOutsideFile) {
        if(checkOutsideFile.getCofStatus() == 0 |
                checkOutsideFile.getCofStatus() == 4) {
            mUploadDialog = new QMUIDialog.MenuDialogBuilder(context)
                    .setTitle("请选择操作")
                    .addItem("上传", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int index) {
                            CommonUploadVideoTask.getInstance(context).upload(checkOutsideFile);
                            Toast.makeText(context, "上传视频中·····", Toast.LENGTH_LONG).show();
                            dialog.dismiss();
                        }
                    })
                    .addItem("删除", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int index) {
                            CommonUploadVideoTask.getInstance(context).deleteVideo(checkOutsideFile);
                            dialog.dismiss();
                        }
                    })
                    .create();
        }else if(checkOutsideFile.getCofStatus() == 1) {//上传中
            mUploadDialog = new QMUIDialog.MenuDialogBuilder(context)
                    .setTitle("请选择操作")
                    .addItem("暂停", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int index) {
                            CommonUploadVideoTask.getInstance(context).pauseVideo(checkOutsideFile);
                            dialog.dismiss();
                        }
                    })
                    .addItem("删除", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int index) {
                            CommonUploadVideoTask.getInstance(context).deleteVideo(checkOutsideFile);
                            dialog.dismiss();
                        }
                    })
                    .create();
        }else if(checkOutsideFile.getCofStatus() == 3) {
            mUploadDialog = new QMUIDialog.MenuDialogBuilder(context)
                    .setTitle("请选择操作")
                    .addItem("重传", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int index) {
                            CommonUploadVideoTask.getInstance(context).upload(checkOutsideFile);
                            Toast.makeText(context, "上传视频中·····", Toast.LENGTH_LONG).show();
                            dialog.dismiss();
                        }
                    })
                    .addItem("删除", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int index) {
                            CommonUploadVideoTask.getInstance(context).deleteVideo(checkOutsideFile);
                            dialog.dismiss();
                        }
                    })
                    .create();
        }else if(checkOutsideFile.getCofStatus() == 2) {
            mUploadDialog = new QMUIDialog.MenuDialogBuilder(context)
                    .setTitle("请选择操作")
                    .addItem("删除", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int index) {
                            CommonUploadVideoTask.getInstance(context).deleteVideo(checkOutsideFile);
                            dialog.dismiss();
                        }
                    })
                    .create();
        }
        mUploadDialog.show();
    }

    /**
     * Caches the row's five views; ButterKnife.bind fills the annotated fields through the
     * generated ViewBinding class, so each id must exist in check_file_upload_list_item.
     */
    static class ViewHolder {
        @BindView(R.id.tv_file_name)
        TextView tvFileName;
        @BindView(R.id.tv_statu)
        TextView tvStatu;
        @BindView(R.id.progress_upload)
        ProgressBar progressUpload;
        @BindView(R.id.tv_file_length)
        TextView tvFileLength;
        @BindView(R.id.tv_change_file)
        TextView tvChangeFile;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Implemented by the owner of the list to handle a tap on a whole row, receiving that row's
     * file.
     */
    public interface OnItemClickListener {
        void onItemClick(CheckOutsideFile checkOutsideFile);
    }
}

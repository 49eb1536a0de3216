/* Stands in for the unisky photo library's MediaChoseActivity (com.unisky.photolibrary): a grid of
 * the device's pictures from MediaStore, newest first. Extras: "chose_mode" 0 picks one (a tap
 * returns it), 1 picks up to "max_chose_count" (default 9) and returns them with the done button.
 * Result: RESULT_OK with the file paths as the string list extra "data"; RESULT_CANCEL_CODE (105)
 * when left without a pick. */
package com.unisky.photolibrary;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.ArrayList;

public class MediaChoseActivity extends Activity {

    public static final String EXTRA_CHOSE_MODE = "chose_mode";
    public static final String EXTRA_MAX_CHOSE_COUNT = "max_chose_count";
    public static final String EXTRA_RESULT = "data";
    public static final int CHOSE_MODE_SINGLE = 0;
    public static final int CHOSE_MODE_MULTIPLE = 1;
    public static final int RESULT_CANCEL_CODE = 105;

    protected final ArrayList<String> mMedia = new ArrayList<>();
    protected final ArrayList<String> mSelected = new ArrayList<>();
    protected int mChoseMode;
    protected int mMaxCount;
    private TextView mTitle;
    private TextView mDone;
    private GridView mGrid;

    /** The MediaStore table this chooser lists. */
    protected Uri getMediaUri() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    protected String getTitleText() {
        return "选择图片";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mChoseMode = getIntent().getIntExtra(EXTRA_CHOSE_MODE, CHOSE_MODE_SINGLE);
        mMaxCount = mChoseMode == CHOSE_MODE_SINGLE ? 1 : Math.max(1, getIntent().getIntExtra(EXTRA_MAX_CHOSE_COUNT, 9));
        float d = getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(this);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.parseColor("#299EE3"));
        int pad = (int) (12 * d);
        TextView back = barText("返回", pad);
        back.setOnClickListener(v -> cancel());
        mTitle = barText(getTitleText(), pad);
        mDone = barText("完成", pad);
        mDone.setOnClickListener(v -> finishWithSelection());
        bar.addView(back);
        bar.addView(mTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(mDone);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mGrid = new GridView(this);
        mGrid.setNumColumns(3);
        mGrid.setHorizontalSpacing((int) (2 * d));
        mGrid.setVerticalSpacing((int) (2 * d));
        mGrid.setAdapter(new MediaAdapter());
        mGrid.setOnItemClickListener((parent, view, position, id) -> onMediaClick(position));
        root.addView(mGrid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        TextView empty = new TextView(this);
        empty.setText("没有可选的文件");
        empty.setGravity(Gravity.CENTER);
        root.addView(empty, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        mGrid.setEmptyView(empty);

        setContentView(root);
        loadMedia();
        updateTitle();
    }

    private TextView barText(String text, int pad) {
        TextView t = new TextView(this);
        t.setText(text);
        t.setTextColor(Color.WHITE);
        t.setGravity(Gravity.CENTER);
        t.setPadding(pad, pad, pad, pad);
        return t;
    }

    /** Reads the paths of the listed table, newest first, keeping those whose file exists. */
    protected void loadMedia() {
        mMedia.clear();
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor c = getContentResolver().query(getMediaUri(), projection, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                String path = c.getString(0);
                if (path != null && new File(path).isFile()) {
                    mMedia.add(path);
                }
            }
        } catch (RuntimeException e) {
            Toast.makeText(this, "无法读取相册: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        ((BaseAdapter) mGrid.getAdapter()).notifyDataSetChanged();
    }

    protected void onMediaClick(int position) {
        String path = mMedia.get(position);
        if (mChoseMode == CHOSE_MODE_SINGLE) {
            mSelected.clear();
            mSelected.add(path);
            finishWithSelection();
            return;
        }
        if (mSelected.contains(path)) {
            mSelected.remove(path);
        } else if (mSelected.size() >= mMaxCount) {
            Toast.makeText(this, "最多选择" + mMaxCount + "个", Toast.LENGTH_SHORT).show();
            return;
        } else {
            mSelected.add(path);
        }
        ((BaseAdapter) mGrid.getAdapter()).notifyDataSetChanged();
        updateTitle();
    }

    private void updateTitle() {
        mDone.setVisibility(mChoseMode == CHOSE_MODE_SINGLE ? View.GONE : View.VISIBLE);
        mDone.setText("完成(" + mSelected.size() + "/" + mMaxCount + ")");
    }

    protected void finishWithSelection() {
        if (mSelected.isEmpty()) {
            cancel();
            return;
        }
        Intent data = new Intent();
        data.putStringArrayListExtra(EXTRA_RESULT, new ArrayList<>(mSelected));
        setResult(RESULT_OK, data);
        finish();
    }

    protected void cancel() {
        setResult(RESULT_CANCEL_CODE);
        finish();
    }

    @Override
    public void onBackPressed() {
        cancel();
    }

    private class MediaAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mMedia.size();
        }

        @Override
        public Object getItem(int position) {
            return mMedia.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FrameLayout cell = (FrameLayout) convertView;
            if (cell == null) {
                cell = new FrameLayout(MediaChoseActivity.this);
                int size = parent.getWidth() > 0 ? parent.getWidth() / 3 : ViewGroup.LayoutParams.MATCH_PARENT;
                cell.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
                ImageView image = new ImageView(MediaChoseActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                TextView mark = new TextView(MediaChoseActivity.this);
                mark.setTextColor(Color.WHITE);
                mark.setBackgroundColor(Color.parseColor("#299EE3"));
                mark.setGravity(Gravity.CENTER);
                int m = (int) (24 * getResources().getDisplayMetrics().density);
                cell.addView(mark, new FrameLayout.LayoutParams(m, m, Gravity.TOP | Gravity.END));
            }
            String path = mMedia.get(position);
            ImageView image = (ImageView) cell.getChildAt(0);
            Glide.with(MediaChoseActivity.this).load(new File(path)).apply(new RequestOptions().centerCrop()).into(image);
            TextView mark = (TextView) cell.getChildAt(1);
            int order = mSelected.indexOf(path);
            mark.setVisibility(order >= 0 ? View.VISIBLE : View.GONE);
            mark.setText(String.valueOf(order + 1));
            return cell;
        }
    }
}

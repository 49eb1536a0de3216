/*
 * Bottom-sheet dialog that lets the user search the local base_road table by name or id and pick
 * one road. Every edit of the search box triggers the search button, which disposes the previous
 * query subscription and runs a new LIKE query on an io thread. Results come back on the main
 * thread and replace the RecyclerView rows, or show the empty view when nothing matched. Tapping a
 * row hands its BaseRoad to the registered OnRoadClickListener and closes the dialog. All setup
 * happens in initView, which each constructor calls, so the dialog runs one search with an empty
 * keyword as soon as it is built.
 */
package com.elbetra.feature.stakeposition.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.tip.ToastUtils;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.BaseRoad;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 高管局线路选择
 */
public class RoadPickGljDialog extends Dialog {

    private RecyclerView mRvList;
    private ListEmptyView mEmptyView;

    private TextView mBtnSearch;

    private EditText mEditText;

    private Context mContext;

    private RoadRvAdapter mRvAdapter;

    /**
     * Subscription of the latest search, kept so the next click can dispose it before an older,
     * slower query delivers stale rows.
     */
    private Disposable mSearchDisposable;



     /**
      * Each constructor ends in initView, so views, listeners and the first search are all set up
      * at construction, before show() is called.
      */
     public RoadPickGljDialog(Context context){
        super(context);
        initView(context);
    }

    public RoadPickGljDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected RoadPickGljDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    private void initView(Context context){
         mContext = context;
         // 加载windowView
         View viewDialog = LayoutInflater.from(context).inflate(R.layout.road_pick_glj_dialog, null);
         viewDialog.getBackground().setAlpha(255);
         setContentView(viewDialog);
         setCanceledOnTouchOutside(true);

         // 指定为downToUp动画效果
         int screenHeight = ScreenUtils.getScreenHeight();
         Window window = getWindow();
         window.setGravity(Gravity.BOTTOM);
         // Full width and 80% of the screen height, anchored to the bottom edge by the gravity
         // above; a 2000 px tall screen gives a 1600 px dialog.
         window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int) (screenHeight * 0.8));
         window.setWindowAnimations(R.style.course_comment_dialog_animatiions);
         mEditText = (EditText) viewDialog.findViewById(R.id.road_pick_glj_edit_search);
         mBtnSearch = (TextView) viewDialog.findViewById(R.id.road_pick_glj_btn_search);
         mRvList = (RecyclerView) viewDialog.findViewById(R.id.road_pick_glj_rv_list);
         mEmptyView = (ListEmptyView) viewDialog.findViewById(R.id.road_pick_glj_empty_view);

         // The button text is drawn with the icon font from assets, so the button shows glyphs
         // from that font rather than plain letters.
         mBtnSearch.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf"));
         mBtnSearch.setOnClickListener(v -> {
             // 查询数据
             String editStr = mEditText.getText().toString().trim();
             // 取消上一次尚未完成的查询，只保留最新输入的结果
             if (mSearchDisposable != null) {
                 mSearchDisposable.dispose();
             }
             mSearchDisposable = Observable
                     .create(new ObservableOnSubscribe<List<BaseRoad>>() {
                         @Override
                         public void subscribe(ObservableEmitter<List<BaseRoad>> emitter) {
                             try {
                                DBService dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoad.class);
                                // 转义单引号，避免输入内容破坏SQL语句
                                String keyword = editStr.replace("'", "''");
                                // Matches the keyword anywhere in rName or rId, sorted by rId, at
                                // most 5000 rows from offset 0; an empty keyword gives '%%', which
                                // matches every row whose rName or rId is non-null.
                                String sqlStr = "SELECT * FROM base_road where ( " +
                                        "rName like '%" +keyword+ "%' " +
                                        "or rId like '%" +keyword+ "%') " +
                                        "order by rId  limit 0,5000";
                                emitter.onNext(dbService.queryDataBySql(sqlStr,dbService.getDao().getRawRowMapper()));
                             }catch (Exception e){
                                 e.printStackTrace();
                             }

                         }
                     })
                     .subscribeOn(Schedulers.io())
                     .observeOn(AndroidSchedulers.mainThread())
                     .subscribe((courses) -> {
                         // An empty result both shows a toast and, below, makes the empty view
                         // visible.
                         if(courses.size() == 0){
                             ToastUtils.toast("暂无该线路");
                         }

                         if(mEmptyView != null){
                             // 如果返回数据为空则设置没有数据界面
                             mEmptyView.setVisibility(courses.size() == 0 ? View.VISIBLE : View.GONE);
                             // Rows are replaced rather than appended, so the list only ever shows
                             // the newest search.
                             mRvAdapter.clearAll();
                             mRvAdapter.addData(courses);
                             mRvAdapter.notifyDataSetChanged();
                         }
                     });

         });

         mEditText.addTextChangedListener(new TextWatcher() {

             @Override
             public void onTextChanged(CharSequence s, int start, int before, int count) {
             }

             @Override
             public void beforeTextChanged(CharSequence s, int start, int count, int after) {
             }

             @Override
             public void afterTextChanged(Editable s) {
                 // Every text change reruns the search through the button's click handler, so the
                 // list follows typing without a separate search path.
                 mBtnSearch.performClick();
             }

         });

         mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
         // The adapter starts with no data and must exist before the performClick below, because
         // the result callback on the main thread writes into it.
         mRvAdapter = new RoadRvAdapter(getContext(),null);
         mRvList.setAdapter(mRvAdapter);

         // 默认刷新一次
         mBtnSearch.performClick();
     }

    /**
     * Holds a single receiver for the picked road; a later call replaces the earlier listener.
     */
    public void setOnRoadClickListener(OnRoadClickListener listener){
         onRoadClickListener = listener;
    }

    // 线路条目点击事件
    private OnRoadClickListener onRoadClickListener;
    /**
     * Callback that receives the road the user tapped.
     */
    public interface OnRoadClickListener{
         void OnRoadClick(BaseRoad road);
    }

    /**
     * Non-static inner adapter, so each row's click handler can reach onRoadClickListener and
     * dismiss the enclosing dialog.
     */
    public class RoadRvAdapter extends BaseRvAdapter<BaseRoad>{

        public RoadRvAdapter(Context mContext, List<BaseRoad> mDataList) {
            super(mContext, R.layout.item_road_section_ggj_pick, mDataList);
        }

        @Override
        public void bindView(CommViewHolder holder, BaseRoad road) {
            TextView roadName = (TextView) holder.getView(R.id.road_section_ggj_pick_txt_name);
            TextView startMil = (TextView) holder.getView(R.id.road_section_ggj_pick_start_name);
            TextView endMil = (TextView) holder.getView(R.id.road_section_ggj_pick_end_name);

            // The title shows the name followed by the code in brackets, e.g. name A with code B
            // reads A(B).
            roadName.setText(road.getRName()+"("+road.getRCode()+")");
            startMil.setText(road.getrStartName());
            endMil.setText(road.getrEndName());

            // item点击事件
            holder.itemView.setOnClickListener(v -> {
                // Without a listener a tap does nothing and the dialog stays open.
                if(onRoadClickListener != null){
                    onRoadClickListener.OnRoadClick(road);
                    RoadPickGljDialog.this.dismiss();
                }
            });
        }
    }
}

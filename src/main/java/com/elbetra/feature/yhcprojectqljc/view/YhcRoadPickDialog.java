/*
 * Bottom-anchored dialog, 80% of the screen tall, that loads the roads the user may pick, lists
 * them, and filters them as the user types. The full server list is kept in allDatas, and the
 * adapter gets either a new list built from it or a filtered subset, so every search runs against
 * the complete list. Tapping a row reports that road to the registered listener and closes the
 * dialog. Loading starts inside the constructor, so creating the dialog already sends the network
 * request.
 */
package com.elbetra.feature.yhcprojectqljc.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.ListUtil;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.constructionmanage.entiy.ConstructionRoad;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

public class YhcRoadPickDialog extends Dialog {

  private Context        mContext;
  private RecyclerView   mRvList;
  private EditText       mEditText;
  private TextView       mBtnSearch;
  private RoadRvAdapter mRvAdapter;
  /**
   * Receives the chosen road; without it, row taps do nothing.
   */
  private OnRoadClickListener onRoadClickListener;
  private QMUITipDialog tipDialog;

  public interface OnRoadClickListener {
    public void OnRoadClick(ConstructionRoad road);
  }

  public void setOnRoadClickListener(OnRoadClickListener onRoadClickListener) {
    this.onRoadClickListener = onRoadClickListener;
  }

  public YhcRoadPickDialog(@NonNull Context context) {
    super(context);
    initView(context);
  }

  public YhcRoadPickDialog(@NonNull Context context, int themeResId) {
    super(context, themeResId);
    initView(context);
  }

  protected YhcRoadPickDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
    super(context, cancelable, cancelListener);
    initView(context);
  }

  /**
   * Order matters: the adapter is created before loadData so the network callback finds it, and
   * the search and text-watcher handlers use the views bound above.
   */
  private void initView(Context context) {
    mContext=context;
    View view = LayoutInflater.from(context).inflate(R.layout.yhc_road_pick_dialog, null);
    // Forces the background drawable fully opaque.
    view.getBackground().setAlpha(255);
    setContentView(view);
    setCanceledOnTouchOutside(true);

    int height = ScreenUtils.getScreenHeight();
    Window window = getWindow();
    // 底部弹出，设置显示动画
    window.setGravity(Gravity.BOTTOM);
    // Full width and 80% of screen height; on a 2000 px tall screen the window is 1600 px high.
    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (height * 0.8));
    window.setWindowAnimations(R.style.course_comment_dialog_animatiions);
    mEditText=view.findViewById(R.id.yhc_road_pick_edit_search);
    mBtnSearch=view.findViewById(R.id.yhc_road_pick_btn_search);
    mRvList=view.findViewById(R.id.yhc_road_pick_rv_list);
    mBtnSearch.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf"));
    mBtnSearch.setOnClickListener(v -> {
      String searchStr = mEditText.getText().toString().trim();
      // An empty or whitespace-only query restores the full list, passing a new list built from
      // allDatas rather than allDatas itself.
      if(TextUtils.isEmpty(searchStr)){
        mRvAdapter.clearAll();
        CopyOnWriteArrayList<ConstructionRoad> roads = ListUtil.toCopyOnWriteArrayList(allDatas);
        mRvAdapter.addData(roads);
        return;
      }
      // Case-sensitive substring match on either the road name or the road id. The query "12"
      // matches an id "G312" and any name that contains 12.
      List<ConstructionRoad> collect = allDatas.stream().filter(road -> road.getrName().indexOf(searchStr) >= 0 ||
                                                                        road.getrId().indexOf(searchStr) >= 0)
                                               .collect(Collectors.toList());
      mRvAdapter.clearAll();
      mRvAdapter.addData(collect);
    });
    mEditText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Every edit re-runs the search through the button's handler, so filtering is live.
        mBtnSearch.performClick();
      }
    });
    mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
    // Starts with no data; rows appear once the loadData reply arrives.
    mRvAdapter=new RoadRvAdapter(getContext(),null);
    mRvList.setAdapter(mRvAdapter);
    loadData();
  }
  /**
   * Although it is declared after initView, this initialiser runs before any constructor body, so
   * the list exists when initView calls loadData.
   */
  private   List<ConstructionRoad> allDatas =new ArrayList<>();

  /**
   * Dismisses any loading tip still on screen so only one spinner shows, then posts with no JSON
   * body.
   */
  private void loadData() {
    if(tipDialog!=null && tipDialog.isShowing()){
      tipDialog.dismiss();
    }
    tipDialog = new QMUITipDialog.Builder(getContext())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create();
    tipDialog.show();

    XHttp.post(ServerInfo.SERVER_maintain_disease_permissionRoad).upJson(null).execute(
            new CallBackProxy<CustomApiResult<List<ConstructionRoad>>, List<ConstructionRoad>>(
                    new TipRequestCallBack<List<ConstructionRoad>>() {
                      @Override
                      public void onSuccess(List<ConstructionRoad> operatorList) {
                        tipDialog.dismiss();
                        // Both the adapter and the cache are replaced, not appended to, so loading
                        // again does not duplicate rows.
                        mRvAdapter.clearAll();
                        mRvAdapter.addData(operatorList);
                        allDatas.clear();
                        allDatas.addAll(operatorList);
                      }
                      @Override
                      public void onError(ApiException e)
                      {
                        super.onError(e);
                        // On failure the spinner closes and the list keeps its previous contents,
                        // which are empty on the first load.
                        tipDialog.dismiss();
                      }
                    }) {
            });



  }
  /**
   * Binds each road's name and id into a row and routes row taps to the dialog's listener.
   */
  public class RoadRvAdapter extends BaseRvAdapter<ConstructionRoad> {
    public RoadRvAdapter(Context context, List<ConstructionRoad> list) {
      super(context, R.layout.item_yhc_road_pick, list);
    }

    @Override
    public void bindView(final CommViewHolder holder,final ConstructionRoad road) {
      TextView mTxtName=holder.getView(R.id.yhc_road_pick_txt_name);
      TextView mTxtCode=holder.getView(R.id.yhc_road_pick_txt_code);
      TextView mTxtStartName=holder.getView(R.id.yhc_road_pick_start_name);
      TextView mTxtEndName=holder.getView(R.id.yhc_road_pick_end_name);

      mTxtName.setText(road.getrName());
      mTxtCode.setText(road.getrId());

      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          //回调监听
          if(onRoadClickListener!=null){
            // The road goes to the listener first, then the dialog closes; with no listener, a tap
            // neither reports nor closes.
            onRoadClickListener.OnRoadClick(road);
            dismiss();
          }
        }
      });
    }
  }
}

/*
 * Shows the maintenance handling records for one MaintainInfo as a paged list, loading them from a
 * server when online and from a local database otherwise. loadData must be called first, because
 * both loaders read maintainInfo.getMiId(), and it resets the shared list and page index. Each
 * server page is appended to the list that backs the adapter, and then the whole list is upserted
 * into the local database by insertDispose. The footer acts as a load-more trigger, an empty
 * notice, or is hidden. After each non-empty load, the last record in the list goes to the refresh
 * listener.
 */
package com.elbetra.feature.maintainmanage.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.net.NetworkUtils;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.maintainmanage.adapter.MaintainDiposeAdapter;
import com.elbetra.feature.maintainmanage.entity.MaintainDispose;
import com.elbetra.feature.maintainmanage.entity.MaintainInfo;
import com.elbetra.feature.patrol.entity.IotMark;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RecordMsgView extends RelativeLayout {


  OnrefreshMarkListListener mOnrefreshMarkListListener;
  /**
   * The adapter is built around this same list instance, so clearing or appending here changes
   * what it shows after notifyDataSetChanged; the field must not be reassigned.
   */
  private List<MaintainDispose> mMaintainDisposes = new ArrayList<>();
  private RecyclerView mRvList;
  private TextView tv_icon;
  private TextView tv_footer;
  /**
   * Set by loadData and read by both loaders for the miId they query.
   */
  MaintainInfo maintainInfo;
  private MaintainDiposeAdapter mRvAdapter;
  private OnNoDataClickListener onNoDataClickListener;
  /**
   * Zero-based page index; requests send currentindex + 1, so 0 asks for page 1, and one footer
   * click makes it 1 and asks for page 2.
   */
  private int currentindex;

  public RecordMsgView(Context context) {
    super(context);
    initView(context);
  }

  public RecordMsgView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public RecordMsgView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }


  /**
   * Called by every constructor, so the layout, list and footer handler exist before any load
   * method runs.
   */
  private void initView(Context context) {
    LayoutInflater.from(context).inflate(com.elbetra.patrolchat.R.layout.maintain_dipose_view, this);
    mRvList = findViewById(com.elbetra.patrolchat.R.id.patrol_marks_rv_list);
    tv_icon = findViewById(com.elbetra.patrolchat.R.id.tv_icon);
    tv_footer = findViewById(com.elbetra.patrolchat.R.id.tv_footer);
    tv_icon.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf"));

    mRvList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
    // The adapter is handed mMaintainDisposes itself, which is why the loaders change that list in
    // place instead of replacing it.
    mRvAdapter = new MaintainDiposeAdapter(context, mMaintainDisposes);
    mRvList.setHasFixedSize(true);
    mRvList.setNestedScrollingEnabled(false);
    mRvList.setAdapter(mRvAdapter);

    // Clicking the footer advances the page and fetches it; results are appended to what is
    // already shown.
    tv_footer.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        currentindex++;
        getdisposeFromNet();
      }
    });

  }

  /**
   * Hands the current record list to the adapter's addData.
   */
  public void addData(IotMark iotMark) {

    mRvAdapter.addData(mMaintainDisposes);
  }

  /**
   * Counts the adapter's data, returning 0 when the adapter reports no list.
   */
  public int getMarkCount() {
    if (mRvAdapter.getDatas() != null) {
      return mRvAdapter.getDatas().size();
    }
    return 0;
  }

  /**
   * Clears the shown records and resets currentindex, so paging starts again from the first page.
   */
  public void loadData(MaintainInfo maintainInfo) {
    this.maintainInfo = maintainInfo;
    mMaintainDisposes.clear();
    currentindex = 0;
    // Shown again because an earlier load may have hidden it.
    tv_footer.setVisibility(VISIBLE);

    // Only connectivity picks the source here; a server error can still fall back to local data
    // later.
    if (NetworkUtils.isHaveInternet()) {

      getdisposeFromNet();
    } else {
      getLocalData();
    }

  }

  public void setOnNoDataClickListener(OnNoDataClickListener onNoDataClickListener) {
    this.onNoDataClickListener = onNoDataClickListener;
  }


  public OnrefreshMarkListListener getOnrefreshMarkListListener() {
    return mOnrefreshMarkListListener;
  }

  public void setOnrefreshMarkListListener(OnrefreshMarkListListener onrefreshMarkListListener) {
    this.mOnrefreshMarkListListener = onrefreshMarkListListener;
  }

  /**
   * refreshMark receives the last record in the list after a load that leaves it non-empty.
   */
  public interface OnrefreshMarkListListener {

    void refreshMark(MaintainDispose maintainDispose);
  }


  public interface OnNoDataClickListener {

    void doClick();
  }

  /**
   * Reads all stored records for the current miId on an io thread; they are put in place of the
   * list contents on the main thread. The adapter and footer are then updated on the main thread.
   */
  public void getLocalData() {

    // Filled on the io thread and copied into the shared list only on the main thread, so the
    // adapter's list is never touched off the main thread.
    final List<MaintainDispose> localDisposes = new ArrayList<>();
    Observable.create(new ObservableOnSubscribe<String>() {
      @Override
      public void subscribe(ObservableEmitter<String> emitter) {
        try {
          DBService db = ZonwiteamDbDataBaseRepository.getInstance()
              .getDataBase(MaintainDispose.class);
          localDisposes.addAll(db.queryByColumn("miId", maintainInfo.getMiId()));

        } catch (Exception e) {
          e.printStackTrace();
        }
        // The emitted text is only a completion signal; the consumer does not read it.
        emitter.onNext("\u8f7d\u5165\u7ef4\u4fee\u5355\u5904\u7406\u8bb0\u5f55\u6210\u529f");

      }
    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<String>() {
          @Override
          public void accept(String status) {

            mMaintainDisposes.clear();
            mMaintainDisposes.addAll(localDisposes);
            mRvAdapter.notifyDataSetChanged();
            if (mMaintainDisposes.size() > 0) {
              mOnrefreshMarkListListener.refreshMark(mMaintainDisposes.get(mMaintainDisposes.size() - 1));
            }
            // Local data is not paged, so a non-empty result hides the footer, while an empty one
            // leaves it visible with the fixed empty notice.
            if (mMaintainDisposes.size() == 0) {
              tv_footer.setText("\u6682\u65e0\u5904\u7406\u8bb0\u5f55");
            } else {
              tv_footer.setVisibility(GONE);
            }

          }
        });
  }

  /**
   * 从网络获取维修单处理信息
   */
  public void getdisposeFromNet() {


    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("pageNumber", currentindex + 1);
      // Must match the full-page check in onSuccess, which decides whether more pages may exist.
      jsonObject.put("pageSize", 10);
      JSONObject condition = new JSONObject();
      condition.put("miId", maintainInfo.getMiId());
      jsonObject.put("condition", condition);
    } catch (Exception e) {
      e.printStackTrace();
    }

    XHttp.post(ServerInfo.SERVER__MAINTAIN_DISPOSE_lIST)
        .upJson(jsonObject.toString())
        .execute(
            new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
              @Override
              public void onSuccess(Object data) {
                // The data arrives as a Gson map holding a "page" map whose "records" entry is the
                // list of record maps.
                LinkedTreeMap linkedTreeMap = (LinkedTreeMap) data;
                LinkedTreeMap page = (LinkedTreeMap) linkedTreeMap.get("page");
                List<LinkedTreeMap<String, Object>> aa = (List) page.get("records");
                // With no records list, the method returns before updating the list, footer or
                // database.
                if (aa == null) {
                  return;
                }
                for (int i = 0; i < aa.size(); i++) {
                  LinkedTreeMap<String, Object> map = aa.get(i);
                  // Each record map is written to JSON by fastjson and read back by Gson into a
                  // MaintainDispose.
                  MaintainDispose maintainDipose = new Gson()
                      .fromJson(JSON.toJSONString(map), MaintainDispose.class);
                  mMaintainDisposes.add(maintainDipose);
                }

                mRvAdapter.notifyDataSetChanged();
                if (mMaintainDisposes.size() == 0) {
                  tv_footer.setText("\u6682\u65e0\u5904\u7406\u8bb0\u5f55");

                } else {
                  // Only a full page of 10 keeps the load-more text. With 25 records the pages
                  // hold 10, 10 and 5, and the third hides the footer. With exactly 20, page 3
                  // returns 0 records, and since the list is not empty the footer is hidden.
                  if (aa.size() == 10) {
                    tv_footer.setText("\u70b9\u51fb\u52a0\u8f7d\u66f4\u591a");
                  } else {
                    tv_footer.setVisibility(GONE);
                  }
                }
                if (mMaintainDisposes.size() > 0) {
                  mOnrefreshMarkListListener.refreshMark(mMaintainDisposes.get(mMaintainDisposes.size() - 1));
                }
                // The whole accumulated list is passed, so records from earlier pages are upserted
                // again on every page.
                insertDispose(mMaintainDisposes);

              }

              @Override
              public void onError(ApiException e) {
                super.onError(e);
                // Falls back to local records only when the message contains this fixed text;
                // other errors leave the list as it is. Any exception from the fallback is
                // swallowed.
                if (e.getMessage().contains("\u8d85\u65f6")) {
                  try {
                    getLocalData();
                  } catch (Exception ex) {

                  }
                }


              }

            }) {
        });

  }

  /**
   * Upserts each record by mdId on an io thread.
   */
  public void insertDispose(List<MaintainDispose> maintainDisposes) {

    Observable.create(new ObservableOnSubscribe<String>() {
      @Override
      public void subscribe(ObservableEmitter<String> emitter) {

        DBService db = ZonwiteamDbDataBaseRepository.getInstance()
            .getDataBase(MaintainDispose.class);

        try {
          for (MaintainDispose maintainDipose : maintainDisposes) {
            // An existing row with the same mdId is updated; otherwise the record is inserted.
            List<MaintainDispose> list = db.queryByColumn("mdId", maintainDipose.getMdId());

            if (list.size() > 0) {
              db.updateData(maintainDipose);
            } else {
              db.insert(maintainDipose);
            }

          }
        } catch (Exception e) {
          e.printStackTrace();
        }

        // Emitted even after a failure; the main-thread consumer only logs it.
        emitter.onNext("\u8f7d\u5165\u7ef4\u4fee\u5904\u7406\u8bb0\u5f55\u6210\u529f");
      }
    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<String>() {
          @Override
          public void accept(String status) {
            Log.i("xxq", status);
          }
        });
  }
}

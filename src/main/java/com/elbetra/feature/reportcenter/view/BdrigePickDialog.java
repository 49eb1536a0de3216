/*
 * Shows a bottom-anchored picker dialog in which the user picks one bridge, tunnel, service area
 * or toll station, according to the type code 0 to 3 given to the constructor. Building the dialog
 * sets the title, hint and list endpoint for that type and creates one adapter. It then triggers
 * the search button, which posts a request for up to 1000 records and stores them in both a full
 * list and a shown list. Typing filters the shown list locally from the full list. Tapping a row
 * passes the record to the listener for that type and closes the dialog.
 */
package com.elbetra.feature.reportcenter.view;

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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.basedata.entity.BaseSerzoneVo;
import com.elbetra.feature.basedata.entity.BaseTollgateVo;
import com.elbetra.feature.btcmanage.entity.BaseBridgeVo;
import com.elbetra.feature.btcmanage.entity.BaseTunnelVo;
import com.elbetra.feature.gljproject.view.LoadingLayoutView;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

//选择桥梁、隧道、服务区、收费站
public class BdrigePickDialog extends Dialog {
    /**
     * Title label whose text is chosen by the type switch in initView.
     */
    private TextView mtxtTitle;
    private EditText mEditText;
    private TextView mBtnSearch;
    private RecyclerView mRvList;
    /**
     * Only the adapter matching the dialog's type is created in initView; the other three stay
     * null, so code touching an adapter must stay inside the same type branch.
     */
    private RoadRvAdapter mRvAdapter;
    private TunnelRvAdapter mTRvAdapter;
    private bdserzoneRvAdapter mSRvAdapter;
    private bdtollgateRvAdapter mToRvAdapter;
    private Context mContext;
    /**
     * Shown lists, one per category. Each one is emptied and refilled from its matching full list
     * on every filter pass, and both lists are replaced together when a load succeeds.
     */
    private List<BaseBridgeVo> baseRoadVoList = new ArrayList<>();
    private List<BaseTunnelVo> baseTunnelVoList = new ArrayList<>();
    private List<BaseSerzoneVo> basebdserzoneVoList = new ArrayList<>();
    private List<BaseTollgateVo> basebdtollgateVoList = new ArrayList<>();
    /**
     * Full records from the last load for each type, from which filtering starts.
     */
    private List<BaseBridgeVo> allRoadVoList = new ArrayList<>();
    private List<BaseTunnelVo> allTunnelVoList = new ArrayList<>();
    private List<BaseSerzoneVo> allbdserzoneVoList = new ArrayList<>();
    private List<BaseTollgateVo> allbdtollgateVoList = new ArrayList<>();


    /**
     * Overlay made visible before each request and hidden on success, on a parse failure and on
     * error.
     */
    private LoadingLayoutView mLoadingLayout;
    /**
     * Row clicks call only the listener for the dialog's own type. If that listener is null, a tap
     * does nothing and the dialog stays open.
     */
    private OnRoadClickListener onRoadClickListener;
    private OnTunnelClickListener onTunnelClickListener;
    private OnbdserzoneClickListener onbdserzoneClickListener;
    private OnbdtollgateClickListener onbdtollgateClickListener;
    /**
     * Category code: 0 bridge, 1 tunnel, 2 service area, 3 toll station. Any other value leaves
     * the URL empty, keeps the layout's default title and attaches no adapter.
     */
    private int type;

    /**
     * type is assigned before initView because initView reads it to choose the title, the endpoint
     * and the adapter, and it also starts the first load.
     */
    public BdrigePickDialog(@NonNull Context context, int type) {
        super(context);
        this.type = type;
        initView(context);
    }

    /**
     * Same as the two-argument constructor, but passes a theme resource to Dialog.
     */
    public BdrigePickDialog(@NonNull Context context, int themeResId, int type) {
        super(context, themeResId);
        this.type = type;
        initView(context);
    }

    /**
     * Variant that passes cancelability and a cancel listener to Dialog; like the others, it sets
     * type before building the view.
     */
    protected BdrigePickDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener, int type) {
        super(context, cancelable, cancelListener);
        this.type = type;
        initView(context);
    }

    /**
     * Builds the view, sizes the window, wires the search button and the text watcher, attaches
     * the adapter for the type, and finally triggers the first load. The adapter must be attached
     * before that load's callback calls addData on it.
     */
    private void initView(Context context) {
        mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.road_pick_dialog,null);
        // Alpha 255 makes the inflated root background fully opaque.
        view.getBackground().setAlpha(255);
        setContentView(view);
        setCanceledOnTouchOutside(true);

        //底部弹出，高度为屏幕的80%
        int height = ScreenUtils.getScreenHeight();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // The window spans the full width and 80% of the screen height, truncated to an int; for
        // example, a 2000 px tall screen gives a 1600 px dialog.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,(int)(height*0.8));
        // Custom enter and exit animation for the bottom sheet.
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);

        mtxtTitle = view.findViewById(R.id.pick_title);
        mEditText = view.findViewById(R.id.road_pick_edit_search);
        mBtnSearch = view.findViewById(R.id.road_pick_btn_search);
        mRvList = view.findViewById(R.id.road_pick_rv_list);
        mLoadingLayout = view.findViewById(R.id.road_pick_load_layout);
        // The overlay is shown straight away, because the first request is fired at the end of
        // this method.
        mLoadingLayout.setVisibility(View.VISIBLE);
        // Stays empty if type falls outside 0 to 3, since no case assigns it.
        String url="";
        switch (type) {
            case 0:
                mtxtTitle.setText("选择桥梁");
                url=ServerInfo.SERVER_bdbridge_list;
                mEditText.setHint("请输入桥梁名称");
                break;
            case 1:
                mtxtTitle.setText("选择隧道");
                url=ServerInfo.SERVER_bdtunnel_list;
                mEditText.setHint("请输入隧道名称");
                break;
            case 2:
                mtxtTitle.setText("选择服务区");
                url=ServerInfo.SERVER_bdserzone_list;
                mEditText.setHint("请输入服务区名称");
                break;
            case 3:
                mtxtTitle.setText("选择收费站");
                url=ServerInfo.SERVER_bdtollgate_list;
                mEditText.setHint("请输入收费站名称");
                break;

        }

        // The button's text is drawn with an icon font loaded from the app's assets, so its label
        // renders as an icon glyph.
        mBtnSearch.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf"));
        // Copied into a local that is never reassigned so the anonymous click listener can capture
        // it.
        String finalUrl=url;
        mBtnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A request is sent only when the search box is empty or whitespace; with any
                // query text, the click does nothing.
                if (!TextUtils.isEmpty(mEditText.getText().toString().trim())) {

                } else {
                    //加载中
                    mLoadingLayout.setMsg("正在加载中...");
                    mLoadingLayout.setVisibility(View.VISIBLE);
                    JSONObject jsonObject = new JSONObject();
                    try {
                        // Only page 1 with up to 1000 records is requested, so local filtering can
                        // only find entries within that first batch.
                        jsonObject.put("pageSize", 1000);
                        jsonObject.put("pageNumber", 1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Posts the paging object as the JSON body. The proxy unwraps the
                    // CustomApiResult so that onSuccess receives the payload object.
                    XHttp.post(finalUrl).upJson(jsonObject.toString())
                            .execute(new CallBackProxy<CustomApiResult<Object>,Object>(new TipRequestCallBack<Object>(){
                                @Override
                                public void onSuccess(Object result) {
                                    // Only a payload whose string form begins with an opening
                                    // brace is parsed; anything else skips straight to hiding the
                                    // overlay.
                                    if(result.toString().startsWith("{")){
                                        try {
                                            JSONObject resultJson = JsonUtil.toJSONObject(result);
                                            // If the payload has no page object, or the page has
                                            // no records array, both lists and the adapter keep
                                            // their previous contents.
                                            if(resultJson.has("page")){
                                                JSONObject pageJson = resultJson.getJSONObject("page");
                                                if(pageJson.has("records")){
                                                    String ls=pageJson.getJSONArray("records").toString();

                                                    List<?> list;
                                                    Gson gson = new Gson();
                                                    switch (type) {
                                                        case 0:
                                                            // The TypeToken keeps the element type, so Gson
                                                            // builds BaseBridgeVo objects rather than generic
                                                            // maps.
                                                            list = gson.fromJson(ls, new TypeToken<List<BaseBridgeVo>>() {
                                                            }.getType());
                                                            baseRoadVoList.clear();
                                                            // Gson yields null for a JSON null, so a null or
                                                            // empty result becomes an empty list; otherwise the
                                                            // unchecked cast restores the element type.
                                                            baseRoadVoList.addAll(list == null || list.isEmpty() ? new ArrayList<>() : (List<BaseBridgeVo>) list);
                                                            allRoadVoList.clear();
                                                            // The full list is refilled from the shown list, so
                                                            // later filter passes start from exactly what this
                                                            // load returned.
                                                            allRoadVoList.addAll(baseRoadVoList);
                                                            // The adapter is emptied before the new data is
                                                            // added, so earlier rows are not appended to.
                                                            mRvAdapter.clearAll();
                                                            mRvAdapter.addData(baseRoadVoList);
                                                            mRvAdapter.notifyDataSetChanged();
                                                            break;
                                                        case 1:
                                                            list = gson.fromJson(ls, new TypeToken<List<BaseTunnelVo>>() {
                                                            }.getType());
                                                            baseTunnelVoList.clear();
                                                            baseTunnelVoList.addAll(list == null || list.isEmpty() ? new ArrayList<>() : (List<BaseTunnelVo>) list);
                                                            allTunnelVoList.clear();
                                                            allTunnelVoList.addAll(baseTunnelVoList);
                                                            mTRvAdapter.clearAll();
                                                            mTRvAdapter.addData(baseTunnelVoList);
                                                            mTRvAdapter.notifyDataSetChanged();
                                                            break;
                                                        case 2:
                                                            list = gson.fromJson(ls, new TypeToken<List<BaseSerzoneVo>>() {
                                                            }.getType());
                                                            basebdserzoneVoList.clear();
                                                            basebdserzoneVoList.addAll(list == null || list.isEmpty() ? new ArrayList<>() : (List<BaseSerzoneVo>) list);
                                                            allbdserzoneVoList.clear();
                                                            allbdserzoneVoList.addAll(basebdserzoneVoList);
                                                            mSRvAdapter.clearAll();
                                                            mSRvAdapter.addData(basebdserzoneVoList);
                                                            mSRvAdapter.notifyDataSetChanged();
                                                            break;
                                                        case 3:
                                                            list = gson.fromJson(ls, new TypeToken<List<BaseTollgateVo>>() {
                                                            }.getType());
                                                            basebdtollgateVoList.clear();
                                                            basebdtollgateVoList.addAll(list == null || list.isEmpty() ? new ArrayList<>() : (List<BaseTollgateVo>) list);
                                                            allbdtollgateVoList.clear();
                                                            allbdtollgateVoList.addAll(basebdtollgateVoList);
                                                            mToRvAdapter.clearAll();
                                                            mToRvAdapter.addData(basebdtollgateVoList);
                                                            mToRvAdapter.notifyDataSetChanged();
                                                            break;
                                                    }

                                                    // A query typed while the reload was running is applied to the new records.
                                                    if (!TextUtils.isEmpty(mEditText.getText().toString().trim())) {
                                                        // Setting the same text again fires onTextChanged,
                                                        // which filters the new full list. afterTextChanged
                                                        // then clicks the search button, but the non-empty
                                                        // box makes that a no-op, so no reload loop occurs.
                                                        mEditText.setText(mEditText.getText().toString());
                                                        mEditText.setSelection(mEditText.length());
                                                    }

                                                    if (mLoadingLayout != null) {
                                                        mLoadingLayout.setVisibility(View.GONE);
                                                    }
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            if (mLoadingLayout != null) {
                                                mLoadingLayout.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                    // Runs on every success path, including payloads that are not
                                    // JSON objects, so the overlay never stays visible after a
                                    // reply.
                                    if (mLoadingLayout != null) {
                                        mLoadingLayout.setVisibility(View.GONE);
                                    }

                                }

                                @Override
                                public void onError(ApiException e) {
                                    // The base callback handles the error first; then the overlay
                                    // is hidden, and the lists keep whatever was loaded before.
                                    super.onError(e);
                                    if (mLoadingLayout != null) {
                                        mLoadingLayout.setVisibility(View.GONE);
                                    }
                                }
                            }){});
                }
            }
        });
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text is not filtered here, because afterTextChanged then reloads the full
                // set through the search button.
                if (!TextUtils.isEmpty(s)) {
                    switch (type) {
                        case 0:
                            // Filtering refills the shown list from the full loaded list and then
                            // removes non-matching entries, using a case-sensitive substring test.
                            // Clearing the text also triggers a reload through the search button.
                            baseRoadVoList.clear();
                            baseRoadVoList.addAll(allRoadVoList);
                            Iterator<BaseBridgeVo> it = baseRoadVoList.iterator();
                            while (it.hasNext()) {
                                BaseBridgeVo p = it.next();
                                // Example: with loaded names "Lake Bridge" and "Hill Bridge", the
                                // text "Lake" keeps only the first, while "lake" keeps neither,
                                // since indexOf matches exact characters.
                                if (p.getBbName().indexOf(mEditText.getText().toString()) == -1) {
                                    it.remove();
                                }
                            }
                            mRvAdapter.clearAll();
                            mRvAdapter.addData(baseRoadVoList);
                            mRvAdapter.notifyDataSetChanged();
                            break;
                        case 1:
                            baseTunnelVoList.clear();
                            baseTunnelVoList.addAll(allTunnelVoList);
                            Iterator<BaseTunnelVo> tl = baseTunnelVoList.iterator();

                            while (tl.hasNext()) {
                                BaseTunnelVo p = tl.next();

                                // Same filter pass as for bridges, matched against the tunnel
                                // name.
                                if (p.getTnName().indexOf(mEditText.getText().toString()) == -1) {
                                    tl.remove();
                                }
                            }
                            mTRvAdapter.clearAll();
                            mTRvAdapter.addData(baseTunnelVoList);
                            mTRvAdapter.notifyDataSetChanged();
                            break;
                        case 2:
                            basebdserzoneVoList.clear();
                            basebdserzoneVoList.addAll(allbdserzoneVoList);
                            Iterator<BaseSerzoneVo> sl = basebdserzoneVoList.iterator();

                            while (sl.hasNext()) {
                                BaseSerzoneVo p = sl.next();

                                // Same filter pass, matched against the service area name.
                                if (p.getSzName().indexOf(mEditText.getText().toString()) == -1) {
                                    sl.remove();
                                }
                            }
                            mSRvAdapter.clearAll();
                            mSRvAdapter.addData(basebdserzoneVoList);
                            mSRvAdapter.notifyDataSetChanged();
                            break;
                        case 3:
                            basebdtollgateVoList.clear();
                            basebdtollgateVoList.addAll(allbdtollgateVoList);
                            Iterator<BaseTollgateVo> tol = basebdtollgateVoList.iterator();

                            while (tol.hasNext()) {
                                BaseTollgateVo p = tol.next();

                                // Same filter pass, matched against the toll station name.
                                if (p.getTgName().indexOf(mEditText.getText().toString()) == -1) {
                                    tol.remove();
                                }
                            }
                            mToRvAdapter.clearAll();
                            mToRvAdapter.addData(basebdtollgateVoList);
                            mToRvAdapter.notifyDataSetChanged();
                            break;

                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit. With an empty box the click reloads from the server; with
                // any text, the click handler returns without sending a request, so typing only
                // filters locally.
                mBtnSearch.performClick();
            }
        });

        // Vertical list shared by all four categories; the adapter attached below decides the row
        // type.
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        switch (type) {
            case 0:
                // Created with null initial data; rows only appear once a load calls addData.
                mRvAdapter = new RoadRvAdapter(getContext(), null);
                mRvList.setAdapter(mRvAdapter);
                break;
            case 1:
                mTRvAdapter = new TunnelRvAdapter(getContext(), null);
                mRvList.setAdapter(mTRvAdapter);
                break;
            case 2:
                mSRvAdapter = new bdserzoneRvAdapter(getContext(), null);
                mRvList.setAdapter(mSRvAdapter);
                break;
            case 3:
                mToRvAdapter = new bdtollgateRvAdapter(getContext(), null);
                mRvList.setAdapter(mToRvAdapter);
                break;

        }
        // Initial load. It runs last, after the text watcher and adapter are in place, and it
        // fires only because the search box is still empty here.
        mBtnSearch.performClick();
    }

    /**
     * The listener setters only store the reference. Setting a listener for a type other than the
     * dialog's has no effect, because only that type's adapter exists.
     */
    public void setOnRoadClickListener(OnRoadClickListener onRoadClickListener) {
        this.onRoadClickListener = onRoadClickListener;
    }

    public void setOnTunnelClickListener(OnTunnelClickListener onTunnelClickListener) {
        this.onTunnelClickListener = onTunnelClickListener;
    }

    public void setOnbdserzoneClickListener(OnbdserzoneClickListener onbdserzoneClickListener) {
        this.onbdserzoneClickListener = onbdserzoneClickListener;
    }

    public void setOnbdtollgateClickListener(OnbdtollgateClickListener onbdtollgateClickListener) {
        this.onbdtollgateClickListener = onbdtollgateClickListener;
    }


    /**
     * Code held for callers through the getter and setter; the request body built above does not
     * include it.
     */
    private String mAdCode;

    public String getAdCode() {
        return mAdCode;
    }

    /**
     * Stores the code and triggers the search button, which reloads the list only if the search
     * box is empty at that moment.
     */
    public void setAdCode(String adCode) {
        this.mAdCode = adCode;
        mBtnSearch.performClick();
    }

    /**
     * Receives the bridge record the user tapped.
     */
    public interface OnRoadClickListener {
        void OnRoadClick(BaseBridgeVo item);
    }

    /**
     * Row adapter for bridges, using the row layout shared by all four adapters.
     */
    public class RoadRvAdapter extends BaseRvAdapter<BaseBridgeVo> {

        public RoadRvAdapter(Context context, List<BaseBridgeVo> ts) {
            super(context, R.layout.item_road_pick, ts);
        }

        @Override
        public void bindView(CommViewHolder holder, BaseBridgeVo item) {
            TextView mtxtname = holder.getView(R.id.road_pick_txt_name);
            TextView mtxtcode = holder.getView(R.id.road_pick_txt_code);
            TextView mtxtstartname = holder.getView(R.id.road_pick_start_name);
            TextView mtxtendname = holder.getView(R.id.road_pick_end_name);
            TextView mtxtzhi = holder.getView(R.id.road_pick_zhi);
            TextView mtxtmaohao = holder.getView(R.id.road_pick_maohao);

            // Only the bridge name is shown in the row.
            mtxtname.setText(item.getBbName());

            // The shared row layout also has code, start, end and separator views, which this
            // picker hides.
            mtxtcode.setVisibility(View.GONE);
            mtxtstartname.setVisibility(View.GONE);
            mtxtendname.setVisibility(View.GONE);
            mtxtzhi.setVisibility(View.GONE);
            mtxtmaohao.setVisibility(View.GONE);

            // The listener runs before dismiss, so it still sees the dialog open. Without a
            // listener, the dialog does not close.
            holder.itemView.setOnClickListener(view -> {
                if (onRoadClickListener != null) {
                    onRoadClickListener.OnRoadClick(item);
                    dismiss();
                }
            });
        }
    }

    /**
     * Receives the tunnel record the user tapped.
     */
    public interface OnTunnelClickListener {
        void OnTunnelClick(BaseTunnelVo item);
    }
    /**
     * Row adapter for tunnels; binds in the same way as the bridge adapter, using the tunnel name.
     */
    public class TunnelRvAdapter extends BaseRvAdapter<BaseTunnelVo> {

        public TunnelRvAdapter(Context context, List<BaseTunnelVo> ts) {
            super(context, R.layout.item_road_pick, ts);
        }

        @Override
        public void bindView(CommViewHolder holder, BaseTunnelVo item) {
            TextView mtxtname = holder.getView(R.id.road_pick_txt_name);
            TextView mtxtcode = holder.getView(R.id.road_pick_txt_code);
            TextView mtxtstartname = holder.getView(R.id.road_pick_start_name);
            TextView mtxtendname = holder.getView(R.id.road_pick_end_name);
            TextView mtxtzhi = holder.getView(R.id.road_pick_zhi);
            TextView mtxtmaohao = holder.getView(R.id.road_pick_maohao);

            mtxtname.setText(item.getTnName());

            mtxtcode.setVisibility(View.GONE);
            mtxtstartname.setVisibility(View.GONE);
            mtxtendname.setVisibility(View.GONE);
            mtxtzhi.setVisibility(View.GONE);
            mtxtmaohao.setVisibility(View.GONE);

            // Calls the tunnel listener and dismisses only when a listener is set.
            holder.itemView.setOnClickListener(view -> {
                if (onTunnelClickListener != null) {
                    onTunnelClickListener.OnTunnelClick(item);
                    dismiss();
                }
            });
        }
    }

    /**
     * Receives the service area record the user tapped.
     */
    public interface OnbdserzoneClickListener {
        void OnbdserzoneClick(BaseSerzoneVo item);
    }
    /**
     * Row adapter for service areas; shows only the service area name and hides the other row
     * fields.
     */
    public class bdserzoneRvAdapter extends BaseRvAdapter<BaseSerzoneVo> {

        public bdserzoneRvAdapter(Context context, List<BaseSerzoneVo> ts) {
            super(context, R.layout.item_road_pick, ts);
        }

        @Override
        public void bindView(CommViewHolder holder, BaseSerzoneVo item) {
            TextView mtxtname = holder.getView(R.id.road_pick_txt_name);
            TextView mtxtcode = holder.getView(R.id.road_pick_txt_code);
            TextView mtxtstartname = holder.getView(R.id.road_pick_start_name);
            TextView mtxtendname = holder.getView(R.id.road_pick_end_name);
            TextView mtxtzhi = holder.getView(R.id.road_pick_zhi);
            TextView mtxtmaohao = holder.getView(R.id.road_pick_maohao);

            mtxtname.setText(item.getSzName());

            mtxtcode.setVisibility(View.GONE);
            mtxtstartname.setVisibility(View.GONE);
            mtxtendname.setVisibility(View.GONE);
            mtxtzhi.setVisibility(View.GONE);
            mtxtmaohao.setVisibility(View.GONE);

            // Calls the service area listener and dismisses only when a listener is set.
            holder.itemView.setOnClickListener(view -> {
                if (onbdserzoneClickListener != null) {
                    onbdserzoneClickListener.OnbdserzoneClick(item);
                    dismiss();
                }
            });
        }
    }

    /**
     * Receives the toll station record the user tapped.
     */
    public interface OnbdtollgateClickListener {
        void OnbdtollgateClick(BaseTollgateVo item);
    }
    /**
     * Row adapter for toll stations; shows only the toll station name and hides the other row
     * fields.
     */
    public class bdtollgateRvAdapter extends BaseRvAdapter<BaseTollgateVo> {

        public bdtollgateRvAdapter(Context context, List<BaseTollgateVo> ts) {
            super(context, R.layout.item_road_pick, ts);
        }

        @Override
        public void bindView(CommViewHolder holder, BaseTollgateVo item) {
            TextView mtxtname = holder.getView(R.id.road_pick_txt_name);
            TextView mtxtcode = holder.getView(R.id.road_pick_txt_code);
            TextView mtxtstartname = holder.getView(R.id.road_pick_start_name);
            TextView mtxtendname = holder.getView(R.id.road_pick_end_name);
            TextView mtxtzhi = holder.getView(R.id.road_pick_zhi);
            TextView mtxtmaohao = holder.getView(R.id.road_pick_maohao);

            mtxtname.setText(item.getTgName());

            mtxtcode.setVisibility(View.GONE);
            mtxtstartname.setVisibility(View.GONE);
            mtxtendname.setVisibility(View.GONE);
            mtxtzhi.setVisibility(View.GONE);
            mtxtmaohao.setVisibility(View.GONE);

            // Calls the toll station listener and dismisses only when a listener is set.
            holder.itemView.setOnClickListener(view -> {
                if (onbdtollgateClickListener != null) {
                    onbdtollgateClickListener.OnbdtollgateClick(item);
                    dismiss();
                }
            });
        }
    }
}

/*
 * Shows cone devices on a map, with a draggable bottom panel listing them. initContent sets up the
 * map's lifecycle, the title bar's back and QR-scan buttons, the scroll panel and the list, then
 * starts loading data. Loading runs a paged list request inside an Observable; its subscriber
 * fills both the adapter and the map and then completes, and two observables that each emit one
 * fixed string follow it in order. A scan result arrives as an ActivityResultEvent carrying this
 * fragment's request code. The scanned text is used as an id for a detail request, whose first
 * record opens the map's info dialog. Lifecycle callbacks and saved state are forwarded to the map
 * view.
 */
package com.elbetra.feature.conicalbarrel.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.data.ACache
import com.xuexiang.xutil.display.ScreenUtils
import com.yinglan.scrolllayout.ScrollLayout
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.entity.DetailUser
import com.elbetra.base.eventbusbean.ActivityResultEvent
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.conicalbarrel.entity.CbBeanVo
import com.elbetra.feature.conicalbarrel.entity.ConicalBarrelListBean
import com.elbetra.feature.conicalbarrel.view.CbMapViewPlus
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil
import com.elbetra.util.PxUtil

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

import org.greenrobot.eventbus.Subscribe
import org.json.JSONException
import org.json.JSONObject

class ConicalBarrelListFragment : BaseQMUIFragment() {

    /**
     * Passed to ScanUtil.startScan and compared in onEventMainThread; the two uses must keep the
     * same value.
     */
    private val REQUEST_CODE_SCAN_ZNLZ_LIST_Fragment = 1002

    @BindView(R.id.title_bar)
    lateinit var titleBarView: CommonTitleBarView

    @BindView(R.id.cb_list_map_view)
    lateinit var diseaseStatMapview: CbMapViewPlus

    @BindView(R.id.project_scroll_down_layout)
    lateinit var mScrollLayout: ScrollLayout

    @BindView(R.id.glj_rv_list)
    lateinit var mRvList: RecyclerView

    @BindView(R.id.cb_list_empty_view)
    lateinit var mListEmptyView: ListEmptyView

    /**
     * Created in initRvList and written to by CbListRequestSubscriber, so initRvList has to run
     * before initData.
     */
    lateinit var minRepTaskListRvAdapter: CbListListRvAdapter

    /**
     * Shared loading dialog. initData and getCbInfo each replace it with a new instance, and the
     * subscribers dismiss whichever one is current.
     */
    var tipDialog: QMUITipDialog? = null

    companion object {
        /**
         * A null bundle is replaced by an empty one, so the new fragment always has non-null
         * arguments.
         */
        fun showConicalBarrelListFragment(baseQMUIFragmentPlus: BaseQMUIFragment, bundle: Bundle?) {
            var bundle = bundle
            if (bundle == null) {
                bundle = Bundle()
            }
            val fragment = ConicalBarrelListFragment()
            fragment.arguments = bundle
            baseQMUIFragmentPlus.startFragment(fragment)
        }
    }

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_cb_list, null)
    }

    /**
     * Order matters: the map gets onCreate with the saved state before styling, initScroll sets
     * the map's button alpha, and initRvList must create the adapter before initData's response
     * arrives.
     */
    override fun initContent() {
        if (diseaseStatMapview != null) {
            diseaseStatMapview!!.onCreate(savedInstanceState)
            diseaseStatMapview!!.setCustomMapStyle()
            diseaseStatMapview!!.setBaseQMUIFragmentPlusWeakReference(this)
        }
        titleBarView!!.setTitle("智能路锥管理");
        titleBarView!!.setBackClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                onBackPressed()
            }
        })
        titleBarView!!.setRightImg(
            R.drawable.icon_qr_code_scan_svg,
            object : View.OnClickListener {
                override fun onClick(view: View) {
                    // The result is not handled here; it is picked up by onEventMainThread when
                    // the matching ActivityResultEvent arrives.
                    ScanUtil.startScan(
                        getLifecycleActivity() as Activity?,
                        REQUEST_CODE_SCAN_ZNLZ_LIST_Fragment,
                        HmsScanAnalyzerOptions.Creator().setHmsScanTypes(0).create()
                    )
                }
            })
        initScroll()
        initRvList()
        initData()
    }

    /**
     * Shows the loading dialog, then builds and subscribes to the request chain;
     * CbListRequestSubscriber dismisses the dialog.
     */
    private fun initData() {
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create();
        if (tipDialog != null) tipDialog!!.show()
        val observable: Observable<String> =
            Observable.create(object : ObservableOnSubscribe<String> {
                @Throws(Exception::class)
                override fun subscribe(emitter: ObservableEmitter<String>) {
                    // The body asks for page 1 with up to 1000 rows in one request; the condition
                    // carries orgId only when the cached user has an org, otherwise it is sent
                    // empty.
                    var jsonObj = JSONObject()
                    var condition = JSONObject()
                    try {
                        jsonObj.put("pageNumber", 1)
                        jsonObj.put("pageSize", 1000)
                        // The logged-in user is read from the "UserInfo" cache under "detailUser",
                        // with a new DetailUser passed as the default.
                        val userInfoCache = ACache.get("UserInfo")
                        val userBean = userInfoCache.getSerializable(
                            "detailUser",
                            DetailUser()
                        ) as DetailUser?
                        if (userBean!!.org != null) {
                            condition.put("orgId", userBean!!.org!!.getoId())
                        }
                        jsonObj.put("condition", condition)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    // The emitter goes to CbListRequestSubscriber, which completes it once the
                    // request succeeds or fails; until then concat does not start the next
                    // observable.
                    XHttp.post(ServerInfo.SERVER_maintain_maintainjsz_list)
                        .upJson(jsonObj.toString())
                        .execute<Any>(Any::class.java)
                        .subscribeWith(
                            CbListRequestSubscriber(
                                this@ConicalBarrelListFragment,
                                emitter
                            )
                        )
                }
            }).subscribeOn(Schedulers.io())
        val observable1 = getOb1("1")
        val observable2 = getOb1("0")
        // concatArray subscribes to the three sources one after another, each only after the
        // previous completes. Each source keeps its own io subscribeOn, and observeOn delivers all
        // events on the main thread.
        val observableConcact =
            Observable.concatArray(observable, observable1, observable2).subscribeOn(
                AndroidSchedulers.mainThread()
            )
                .observeOn(AndroidSchedulers.mainThread())
        // Values are ignored; an error is logged; completion is logged with the thread name once
        // all three sources have completed.
        observableConcact.subscribe({

        }, { throwable -> Log.d("tjl", "保存失败：${throwable.message}") }, {
            Log.d("tjl", "保存完成：${Thread.currentThread().name}")
        })
    }

    /**
     * Emits one fixed string and completes, subscribed on the io scheduler.
     */
    private fun getOb1(sgzydType: String): Observable<String> {
        val observable: Observable<String> =
            Observable.create(object : ObservableOnSubscribe<String> {
                override fun subscribe(emitter: ObservableEmitter<String>) {
                    emitter.onNext("observable1.2");
                    emitter.onComplete()
                }
            })
                .subscribeOn(Schedulers.io())

        return observable
    }

    private fun initRvList() {
        // The adapter starts empty; rows arrive only through CbListRequestSubscriber.
        minRepTaskListRvAdapter =
            CbListListRvAdapter(context, ArrayList<CbBeanVo>())
        minRepTaskListRvAdapter.setOnItemClickListener(object :
            BaseRvAdapter.OnItemClickListener<CbBeanVo> {
            override fun onItemClick(data: CbBeanVo, itemView: View, position: Int) {
                // Position 0 is the placeholder header row, so a click there opens no info dialog.
                if (position != 0 && diseaseStatMapview != null) {
                    diseaseStatMapview!!.showInfoDialog(data)
                }
            }
        })
        val linearLayoutManager: LinearLayoutManager =
            object : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
                // The list never scrolls itself; vertical dragging is handled by the enclosing
                // ScrollLayout.
                override fun canScrollVertically(): Boolean {
                    return false //禁止RV滑动
                }
            }
        mRvList!!.setLayoutManager(linearLayoutManager)
        mRvList!!.setAdapter(minRepTaskListRvAdapter)
    }

    private fun initScroll() {
        // Sizes are given in dp and converted to pixels; maxOffset is the screen height minus 300
        // dp.
        val topOffset = PxUtil.dip2px(context, 50)
        val collapsedHeight = PxUtil.dip2px(context, 70)
        var minOffset = PxUtil.dip2px(context, 0)
        val headerHeight = PxUtil.dip2px(context, 150)
        val exitOffset = PxUtil.dip2px(context, 250)
        val topHeight = PxUtil.dip2px(context, 300)
        val maxOffset = ScreenUtils.getScreenHeight() - topHeight

        mScrollLayout.setMinOffset(minOffset)
        mScrollLayout.setMaxOffset(maxOffset)
        mScrollLayout.setExitOffset(exitOffset)
        mScrollLayout.setIsSupportExit(true)
        mScrollLayout.setAllowHorizontalScroll(true)
        mScrollLayout.setOnScrollChangedListener(object : ScrollLayout.OnScrollChangedListener {
            override fun onScrollProgressChanged(currentProgress: Float) {
                // Only negative progress changes the map's location button. |progress| is scaled
                // to 0..255, values up to 160 map to 0, and 160..255 is stretched to 0..255. For
                // example, -0.8 gives 204, then (204-160)/95*255 ≈ 118; at -1 the result is 255.
                if (currentProgress < 0) {
                    var maxCount = 255f;
                    var startCount = 160f;
                    var result = 255 * Math.abs(currentProgress);
                    if (result > 255) {
                        result = 255f;
                    } else if (result < 0) {
                        result = 0f;
                    }
                    var target = ((result - startCount) / (maxCount - startCount)) * maxCount
                    if (target < 0) {
                        target = 0f;
                    } else if (target > 255) {
                        target = 255f;
                    }
                    diseaseStatMapview!!.setLocationBtnAlpha(target.toInt());
                }
            }

            override fun onChildScroll(top: Int) {
            }

            override fun onScrollFinished(currentStatus: ScrollLayout.Status) {
            }
        })
        // The panel starts open, with a transparent background and a hidden location button, until
        // scrolling changes the alpha.
        mScrollLayout.setToOpen();

        mScrollLayout.background.alpha = 0;
        diseaseStatMapview!!.setLocationBtnAlpha(0);
    }

    /**
     * The map view keeps its own state in the same bundle that the fragment saves.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (diseaseStatMapview != null) {
            diseaseStatMapview!!.onSaveInstanceState(outState)
        }
    }

    override fun onResume() {
        super.onResume()
        if (diseaseStatMapview != null) {
            diseaseStatMapview!!.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        if (diseaseStatMapview != null) {
            diseaseStatMapview!!.onPause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reading an uninitialized lateinit throws, so isInitialized guards the case where view
        // binding never set the map.
        if (this::diseaseStatMapview.isInitialized) {
            if (diseaseStatMapview != null) {
                diseaseStatMapview!!.onDestroy()
            }
        }
    }

    @Subscribe
    fun onEventMainThread(event: ActivityResultEvent) {
        // Only this fragment's scan request is handled, and only when the "SCAN_RESULT" extra is
        // an HmsScan with non-empty text.
        if (event.requestCode === REQUEST_CODE_SCAN_ZNLZ_LIST_Fragment) {
            val obj = event.data.getParcelableExtra<Parcelable>("SCAN_RESULT")
            Log.e("tjl", "HmsCan = $obj")

            if (obj is HmsScan) {
                if (!TextUtils.isEmpty((obj as HmsScan).getOriginalValue())) {
                    val cbid = (obj as HmsScan).getOriginalValue()
                    Log.d("tjl", "扫描出来字符串=$cbid")
                    if (TextUtils.isEmpty(cbid)) {
                        MyToastUtil.showShort(getContext(), "未获取到二维码信息，请重试！")
                    } else {
                        getCbInfo(cbid)
                    }
                }
            }
        }
    }

    /**
     * Requests one device by appending the scanned id to the path. keepJson(true) returns the body
     * as a string, which Gson parses into ConicalBarrelListBean. A non-empty stclist opens the
     * info dialog for its first entry; an empty list and a non-JSON body each show a different
     * toast.
     */
    private fun getCbInfo(cbId: String) {
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create();
        if (tipDialog != null) tipDialog!!.show()
        XHttp.get(ServerInfo.SERVER_Conical_Barrel_List + "/" + cbId)
            .keepJson(true)
            .execute(String::class.java)
            .subscribeWith(object : TipRequestSubscriber<String>() {
                override fun onSuccess(response: String?) {
                    if (mRvList != null && JSONUtil.isJson(response)) {
                        val result = Gson().fromJson(response, ConicalBarrelListBean::class.java)
                        val stclist = result.stclist
                        if (stclist != null && stclist.size > 0) {
                            val cb = stclist[0]
                            if (diseaseStatMapview != null) {
                                diseaseStatMapview.showInfoDialog(cb)
                            }
                        } else {
                            MyToastUtil.showShort(getContext(), "数据查询失败，请检查二维码是否正确")
                        }
                    } else {
                        MyToastUtil.showShort(getContext(), "加载失败，返回数据格式异常")
                    }
                    if (null != tipDialog && tipDialog!!.isShowing()) tipDialog!!.dismiss()
                }

                // Errors are only logged, with no toast; the dialog is still dismissed.
                override fun onError(e: ApiException) {
                    Log.d("tjl", "请求失败" + e.displayMessage)
                    if (null != tipDialog && tipDialog!!.isShowing()) tipDialog!!.dismiss()
                }
            })
    }

    /**
     * Even rows are grey and odd rows white. Row 0 shows only the header layout; every other row
     * shows a record's name, id, status and power.
     */
    inner class CbListListRvAdapter(context: Context?, data: List<CbBeanVo>) :
        BaseRvAdapter<CbBeanVo>(
            context, R.layout.item_cb_list, data
        ) {
        @SuppressLint("SetTextI18n")
        override fun bindView(holder: CommViewHolder, data: CbBeanVo) {
            //条目根布局
            val rootLin = holder.getView(R.id.cb_tiem_root_lin) as LinearLayout//条目布局

            //根布局分类目
            val rootOne =
                holder.getView(R.id.cb_tiem_root_1) as LinearLayout//第一个条目显示的布局
            val rootTwo =
                holder.getView(R.id.cb_tiem_root_2) as LinearLayout//其余条目显示的布局

            val indexTxt = holder.getView(R.id.cb_index_txt) as TextView//序号
            val sbnameTxt = holder.getView(R.id.cb_sbname_txt) as TextView//设备名称
            val sbidTxt = holder.getView(R.id.cb_sbid_txt) as TextView//设备ID
            val sbztTxt = holder.getView(R.id.cb_sbzt_txt) as TextView//设备状态
            val sbdlTxt = holder.getView(R.id.cb_sbdl_txt) as TextView//设备电量
            val sbdlImg = holder.getView(R.id.cb_sbdl_img) as ImageView//设备电量

            //隔行换色；第一个item只显示第一个布局
            rootLin.setBackgroundColor(Color.parseColor(if (holder.getIndex() % 2 == 0) "#F2F2F2" else "#ffffff"))
            if (holder.getIndex() == 0) {
                rootOne!!.visibility = View.VISIBLE
                rootTwo!!.visibility = View.GONE
            } else {
                rootOne.visibility = View.GONE
                rootTwo.visibility = View.VISIBLE

                // The number shown equals the adapter position; because of the placeholder at 0,
                // the first record shows 1.
                indexTxt.text = holder.getIndex().toString() + ""
                sbnameTxt.text = data.name
                sbidTxt.text = data.deviceId
                sbztTxt.text = data.getStatusDesc()
                sbztTxt.setTextColor(data.statusColorInt)
                // Levels 1 to 6 show the matching battery image and hide the text. Level 0 hides
                // the image and shows a coloured description text. Any other value changes neither
                // view.
                if (data.powerLevel in 1..6) sbdlImg.visibility = View.VISIBLE
                when (data.powerLevel) {
                    0 -> {
                        sbdlTxt.visibility = View.VISIBLE
                        sbdlTxt.text = data.gs_powerlevelDesc
                        sbdlTxt.setTextColor(data.gs_powerlevelColorInt)
                        sbdlImg.visibility = View.GONE
                    }

                    1 -> {
                        sbdlImg.setImageResource(R.drawable.power1);
                        sbdlTxt.visibility = View.GONE
                    }
                    2 -> {
                        sbdlImg.setImageResource(R.drawable.power2);
                        sbdlTxt.visibility = View.GONE
                    }
                    3 -> {
                        sbdlImg.setImageResource(R.drawable.power3);
                        sbdlTxt.visibility = View.GONE
                    }
                    4 -> {
                        sbdlImg.setImageResource(R.drawable.power4);
                        sbdlTxt.visibility = View.GONE
                    }
                    5 -> {
                        sbdlImg.setImageResource(R.drawable.power5);
                        sbdlTxt.visibility = View.GONE
                    }
                    6 -> {
                        sbdlImg.setImageResource(R.drawable.power6);
                        sbdlTxt.visibility = View.GONE
                    }
                }
            }
            // The click is registered on each bind with the holder index, which the fragment's
            // listener receives as the position.
            setOnItemClick(data, holder.getConvertView(), holder.getIndex())
        }
    }
}

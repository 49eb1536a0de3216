/*
 * Shows one bridge's detail screen. It loads the bridge record by the id passed in the arguments,
 * fills labelled text fields and a photo banner from it, and then fills several short preview
 * lists (two periodic-check lists, daily, regular, special and repair records), each with its own
 * POST request. Control starts in initContent: it reads scanCodeId, builds the adapters and click
 * handlers, and calls autoRefresh. The refresh listener runs baseDataBridgeInfo, whose success
 * path hands the parsed BaseBridgeVo to setDataView, which stores it and fires the per-section
 * requests keyed by its bbId. The stored baseBridgeVo field is shared by every click handler that
 * opens a child fragment. Results from the check add and detail fragments trigger a full reload
 * through autoRefresh.
 */
package com.elbetra.feature.basedata.fragment.detail

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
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

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonOptionsDialog
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeDailyCheckRvAdapter
import com.elbetra.feature.basedata.adapter.BridgeOftenCheckRvAdapter
import com.elbetra.feature.basedata.adapter.BridgeRegularCheckRvAdapter
import com.elbetra.feature.basedata.adapter.BridgeRepairRecordsRvAdapter
import com.elbetra.feature.basedata.adapter.BridgeSpecialCheckRvAdapter
import com.elbetra.feature.basedata.entity.BaseRepairRecordVo
import com.elbetra.feature.basedata.entity.check.BridgeDailyCheckMasterVo
import com.elbetra.feature.basedata.entity.check.BridgeOftenCheckMasterVo
import com.elbetra.feature.basedata.entity.check.BridgeRegularCheckMasterVo
import com.elbetra.feature.basedata.entity.check.BridgeSpecialCheckMasterVo
import com.elbetra.feature.basedata.fragment.check.BaseDataBridgeDailyCheckListFragment
import com.elbetra.feature.basedata.fragment.check.BaseDataBridgeOftenCheckListFragment
import com.elbetra.feature.basedata.fragment.check.BaseDataBridgeRegularCheckDetailFragment
import com.elbetra.feature.basedata.fragment.check.BaseDataBridgeRegularCheckListFragment
import com.elbetra.feature.basedata.fragment.check.BaseDataBridgeRepairRecordDetailFragment
import com.elbetra.feature.basedata.fragment.check.BaseDataBridgeRepairRecordsListFragment
import com.elbetra.feature.basedata.fragment.check.BaseDataBridgeSpecialCheckDetailFragment
import com.elbetra.feature.basedata.fragment.check.BaseDataBridgeSpecialCheckListFragment
import com.elbetra.feature.basedata.fragment.check.BridgeDailyCheckAddAndDetailFragment
import com.elbetra.feature.basedata.fragment.check.BridgeOftenCheckAddAndDetailFragment
import com.elbetra.feature.basedata.fragment.check.BridgeOftenCheckV2011AddAndDetailFragment
import com.elbetra.feature.basedata.view.BannerLayoutPlus
import com.elbetra.feature.btcmanage.entity.BaseBridgeVo
import com.elbetra.feature.gljproject.view.RoundImageView
import com.elbetra.patrolchat.R
import com.elbetra.util.KPreferencesUtils
import com.elbetra.util.MyToastUtil
import com.elbetra.util.time.DateUtilX

import kotlin.jvm.JvmStatic

import org.json.JSONArray
import org.json.JSONObject

class BaseDataBridgeDetailFragment : BaseQMUIFragment() {
    @BindView(R.id.bd_bridge_detail_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    /**
     * Pull-to-refresh on this layout is the only path that loads bridge data. Both the first load
     * (autoRefresh in initContent) and reloads after child fragments return go through its
     * listener.
     */
    @BindView(R.id.bd_bridge_detail_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    /**
     * mRcJc and mJcJc are shown only when the stored edit-permission flag is true. Their clicks
     * open the daily and periodic check add screens for the loaded bridge.
     */
    @BindView(R.id.bridge_rcjc_btn)
    lateinit var mRcJc: TextView

    @BindView(R.id.bridge_jcjc_btn)
    lateinit var mJcJc: TextView

    @BindView(R.id.bd_bridge_detail_lxmc_txt)
    lateinit var mTxtLxmc: TextView

    @BindView(R.id.bd_bridge_detail_lxbh_txt)
    lateinit var mTxtLxbh: TextView

    @BindView(R.id.bd_bridge_detail_pddj_txt)
    lateinit var mTxtPddj: TextView

    @BindView(R.id.bd_bridge_detail_kj_txt)
    lateinit var mTxtKj: TextView

    @BindView(R.id.bd_bridge_detail_cd_txt)
    lateinit var mTxtCd: TextView

    @BindView(R.id.bd_bridge_detail_kydw_txt)
    lateinit var mTxtKydw: TextView

    @BindView(R.id.bd_bridge_detail_sjzh_txt)
    lateinit var mTxtSjzh: TextView

    @BindView(R.id.bd_bridge_detail_jgxs_txt)
    lateinit var mTxtJgxs: TextView

    @BindView(R.id.bd_bridge_detail_jgdw_txt)
    lateinit var mTxtJgdw: TextView

    @BindView(R.id.bd_bridge_detail_jgdwdh_img)
    lateinit var mImgJgdwdh: ImageView

    @BindView(R.id.bd_bridge_detail_yhdw_txt)
    lateinit var mTxtYhdw: TextView

    @BindView(R.id.bd_bridge_detail_yhdwdh_img)
    lateinit var mImgYhdw: ImageView

    @BindView(R.id.bd_bridge_detail_gydw_txt)
    lateinit var mTxtGydw: TextView

    @BindView(R.id.bd_bridge_detail_gydwdh_img)
    lateinit var mImgGydw: ImageView

    @BindView(R.id.bd_bridge_detail_jtyszhxzzfdw_txt)
    lateinit var mTxtJtyszhxzzfdw: TextView

    @BindView(R.id.bd_bridge_detail_jtyszhxzzfdwdh_img)
    lateinit var mImgJtyszhxzzfdwdh: ImageView

    @BindView(R.id.bd_bridge_detail_zxzh_txt)
    lateinit var mTxtZxzh: TextView

    @BindView(R.id.bd_bridge_detail_tcsj_txt)
    lateinit var mTxtTcsj: TextView

    @BindView(R.id.bd_bridge_detail_qx_txt)
    lateinit var mTxtQx: TextView

    /**
     * The banner and mTxtImgNoData are toggled as opposites in setDataView, so exactly one of them
     * is visible after a load.
     */
    @BindView(R.id.bd_bridge_detail_qlzp_banner_layout)
    lateinit var mBannerImg: BannerLayoutPlus

    @BindView(R.id.bd_bridge_detail_zwqltp_txt)
    lateinit var mTxtImgNoData: TextView

    /**
     * Each RecyclerView below pairs with a no-data TextView. That TextView becomes visible when
     * the adapter ends up with zero items after a response.
     */
    @BindView(R.id.bd_bridge_detail_rcjc_rv_list)
    lateinit var mRvListDailyCheck: RecyclerView

    @BindView(R.id.bd_bridge_detail_rcjc_no_data_txt)
    lateinit var mTxtDailyCheckNoData: TextView

    @BindView(R.id.bd_bridge_detail_jcjc_rv_list)
    lateinit var mRvListOftenCheck: RecyclerView

    @BindView(R.id.bd_bridge_detail_jcjc_2021_rv_list)
    lateinit var mRvListOftenCheck2021: RecyclerView

    @BindView(R.id.bd_bridge_detail_jcjc_no_data_txt)
    lateinit var mTxtOftenCheckNoData: TextView

    @BindView(R.id.bd_bridge_detail_jcjc_2021_no_data_txt)
    lateinit var mTxtOftenCheck2021NoData: TextView

    /**
     * Filled with the "jcqk" field of the first entry returned by getOftenCheckInfo. It keeps its
     * previous text when the response has no entries.
     */
    @BindView(R.id.often_check_info_tv)
    lateinit var mTxtOftenCheckInfo: TextView

    @BindView(R.id.bd_bridge_detail_dqjc_rv_list)
    lateinit var mRvDqjc: RecyclerView

    /**
     * Filled with the "djqk" field of the first entry returned by getRegularCheckInfo.
     */
    @BindView(R.id.regular_check_info_tv)
    lateinit var mTxtRegularCheckInfo: TextView

    @BindView(R.id.bd_bridge_detail_dqjc_no_data_txt)
    lateinit var mTxDqjcNoData: TextView

    /**
     * Opens the full-detail fragment, but only once baseBridgeVo has been loaded.
     */
    @BindView(R.id.btn_xiangqing_plus)
    lateinit var mXiangQing: TextView

    @BindView(R.id.bd_bridge_detail_tsjc_rv_list)
    lateinit var mRvTsjc: RecyclerView

    @BindView(R.id.bd_bridge_detail_tsjc_no_data_txt)
    lateinit var mTxTsjcNoData: TextView

    @BindView(R.id.bd_bridge_detail_wxjl_rv_list)
    lateinit var mRvWxjl: RecyclerView

    @BindView(R.id.bd_bridge_detail_wxjl_no_data_txt)
    lateinit var mTxWxjlNoData: TextView

    /**
     * These LinearLayouts act as section headers. Tapping one opens the full list fragment for
     * that section instead of the three-item preview shown here.
     */
    @BindView(R.id.bd_bridge_detail_rcjc_lin)
    lateinit var mLinDaily: LinearLayout

    @BindView(R.id.bd_bridge_detail_jcjc_lin)
    lateinit var mLinOften: LinearLayout

    @BindView(R.id.bd_bridge_detail_jcjc_2021_lin)
    lateinit var mLin2021Often: LinearLayout

    @BindView(R.id.bd_bridge_detail_dqjc_lin)
    lateinit var mLinRegular: LinearLayout

    @BindView(R.id.bd_bridge_detail_tsjc_lin)
    lateinit var mLinSpecial: LinearLayout

    @BindView(R.id.bd_bridge_detail_wxjl_lin)
    lateinit var mLinRecords: LinearLayout

    /**
     * Set from the "scanCodeId" argument and sent as "id" in the bridge-info request. It stays
     * empty when the argument is missing or null.
     */
    private var scanCodeId = ""
    /**
     * Held in a field so the sure-button listener can dismiss the same dialog it belongs to.
     */
    private var sureCancelDialog: SureCancelDialog? = null
    /**
     * Two instances of the same adapter type. The 2021 one is filled by a request filtered on norm
     * version 2021; the other is filled by the unfiltered request to the same endpoint.
     */
    private var mOftenCheck2021RvListRvAdapter: BridgeOftenCheckRvAdapter? = null
    private var mOftenCheckRvListRvAdapter: BridgeOftenCheckRvAdapter? = null
    private var mDailyCheckRvListRvAdapter: BridgeDailyCheckRvAdapter? = null
    private var mRegularCheckRvListRvAdapter: BridgeRegularCheckRvAdapter? = null
    private var mSpecialCheckRvListRvAdapter: BridgeSpecialCheckRvAdapter? = null
    private var mRepairRecordsRvAdapter: BridgeRepairRecordsRvAdapter? = null
    /**
     * Null until the first successful info response reaches setDataView. Click handlers read it at
     * click time, so they always see the most recently loaded bridge.
     */
    private var baseBridgeVo: BaseBridgeVo? = null
    /**
     * Recreated on each setDataView call, so the banner never keeps images from an earlier load.
     */
    private var bannerImgRvAdapter: BridgeBannerImgRvAdapter? = null

    /**
     * Inflated with a null parent, so the layout root is attached later by the fragment machinery
     * rather than here.
     */
    override fun onCreateViewPlus(): View {
        val root = LayoutInflater.from(context).inflate(R.layout.fragment_bd_bridge_detail, null)
        return root
    }

    /**
     * Wires the whole screen once. It reads arguments, starts the first load through the refresh
     * layout, creates an empty adapter and an item-click target per list, and sets the button and
     * header click handlers.
     */
    override fun initContent() {
        // A missing or null "scanCodeId" leaves scanCodeId empty, and that empty value is still
        // sent as the id.
        if (arguments != null && arguments!!.containsKey("scanCodeId")) {
            scanCodeId = arguments?.getString("scanCodeId") ?: ""
        }
        // Refresh is enabled and load-more disabled, because each section shows a fixed short
        // preview rather than a paged list.
        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener {
            baseDataBridgeInfo(scanCodeId)
        }
        // This first autoRefresh fires the listener above, which performs the initial bridge-info
        // request.
        refreshLayout.autoRefresh()

        // A RecyclerView cannot share a LayoutManager with another RecyclerView, so each list gets
        // its own instance. This one is used only for the daily list.
        val linearLayoutManager = LinearLayoutManager(context)
        mRvListOftenCheck.layoutManager = LinearLayoutManager(context)
        // Created with null data. The list stays empty until getOftenCheckList fills it after the
        // bridge loads.
        mOftenCheckRvListRvAdapter = BridgeOftenCheckRvAdapter(context, null)
        mRvListOftenCheck.adapter = mOftenCheckRvListRvAdapter
        // Opens the periodic-check detail for the tapped record and passes the current bridge
        // along with it.
        mOftenCheckRvListRvAdapter?.setOnItemClickListener { vo, view, position ->
            BridgeOftenCheckAddAndDetailFragment.showBridgeOftenCheckDetailFragment(this, null, vo,baseBridgeVo)
        }


        // Uses the same detail fragment as the unfiltered list, since both lists hold
        // BridgeOftenCheckMasterVo records.
        mRvListOftenCheck2021.layoutManager = LinearLayoutManager(context)
        mOftenCheck2021RvListRvAdapter = BridgeOftenCheckRvAdapter(context, null)
        mRvListOftenCheck2021.adapter = mOftenCheck2021RvListRvAdapter
        mOftenCheck2021RvListRvAdapter?.setOnItemClickListener { vo, view, position ->
            BridgeOftenCheckAddAndDetailFragment.showBridgeOftenCheckDetailFragment(this, null, vo,baseBridgeVo)
        }

        mRvListDailyCheck.layoutManager = linearLayoutManager
        mDailyCheckRvListRvAdapter = BridgeDailyCheckRvAdapter(context, null)
        mRvListDailyCheck.adapter = mDailyCheckRvListRvAdapter
        // Opens the daily-check fragment in detail mode with both the bridge and the tapped
        // record.
        mDailyCheckRvListRvAdapter?.setOnItemClickListener { vo, view, position ->
            BridgeDailyCheckAddAndDetailFragment.showBridgeDailyCheckAddAndDetailFragmentForDetail(
                this,
                null,
                baseBridgeVo,
                vo
            )
        }

        // Tapping a regular-check preview opens its detail fragment with the bridge and the
        // record.
        mRvDqjc.layoutManager = LinearLayoutManager(context)
        mRegularCheckRvListRvAdapter = BridgeRegularCheckRvAdapter(context, null)
        mRvDqjc.adapter = mRegularCheckRvListRvAdapter
        mRegularCheckRvListRvAdapter?.setOnItemClickListener { vo, view, position ->
            BaseDataBridgeRegularCheckDetailFragment.showBaseDataTunnelRegularCheckDetailFragment(
                this,
                null,
                baseBridgeVo,
                vo
            )
        }

        // Tapping a special-check preview opens its detail fragment with the bridge and the
        // record.
        mRvTsjc.layoutManager = LinearLayoutManager(context)
        mSpecialCheckRvListRvAdapter = BridgeSpecialCheckRvAdapter(context, null)
        mRvTsjc.adapter = mSpecialCheckRvListRvAdapter
        mSpecialCheckRvListRvAdapter?.setOnItemClickListener { vo, view, position ->
            BaseDataBridgeSpecialCheckDetailFragment.showBaseDataBridgeSpecialCheckDetailFragment(
                this,
                null,
                baseBridgeVo,
                vo
            )
        }

        mRvWxjl.layoutManager = LinearLayoutManager(context)
        mRepairRecordsRvAdapter = BridgeRepairRecordsRvAdapter(context, null)
        mRvWxjl.adapter = mRepairRecordsRvAdapter
        // The repair-record detail receives only the record and no bridge object.
        mRepairRecordsRvAdapter?.setOnItemClickListener { vo, view, position ->
            BaseDataBridgeRepairRecordDetailFragment.showBaseDataBridgeRepairRecordDetailFragment(
                this,
                null,
                vo
            )
        }

        // Reads the edit permission from the "auth_config_file" preferences with a default of
        // false. A device without the stored key therefore hides both add buttons.
        val hasEditAuth = KPreferencesUtils.get(
            context,
            "auth_config_file",
            "is_mainBridge_edit_auth_key",
            false
        ) as Boolean
        mJcJc.setVisibility(if (hasEditAuth) View.VISIBLE else View.GONE)
        mRcJc.setVisibility(if (hasEditAuth) View.VISIBLE else View.GONE)
        // The guard makes the button do nothing before the first successful load. The add screen
        // is opened for a result, and onFragmentResult reloads the page when it returns with a
        // matching request code.
        mJcJc.setOnClickListener {
            if (baseBridgeVo != null) {
                BridgeOftenCheckAddAndDetailFragment.showBridgeOftenCheckAddAndDetailFragmentForResult(
                    this,
                    null,
                    baseBridgeVo
                )
            }
        }

        mXiangQing.setOnClickListener{
            if (baseBridgeVo != null) {
                BaseDataBridgeFullDetailFragment.showBaseDataBridgeFullDetailFragment(
                    this,
                    null,
                    baseBridgeVo
                )
            }
        }

        // Opens the daily-check add screen for the loaded bridge. As with mJcJc, a tap before the
        // bridge has loaded is ignored.
        mRcJc.setOnClickListener {
            if (baseBridgeVo != null) {
                BridgeDailyCheckAddAndDetailFragment.showBridgeDailyCheckAddAndDetailFragmentForADD(
                    this,
                    null,
                    baseBridgeVo
                )
            }
        }



        // Unlike the add buttons, the section headers always navigate. When nothing has loaded yet
        // they pass a freshly constructed empty BaseBridgeVo, so the list fragment never receives
        // null.
        mLinOften.setOnClickListener {
            BaseDataBridgeOftenCheckListFragment.showBaseDataBridgeOftenCheckListFragment(
                this,
                null,
                baseBridgeVo ?: BaseBridgeVo(),
                null
            )
        }

        // The fourth argument "2021" matches the version-filtered preview. The plain periodic
        // header passes null for it.
        mLin2021Often.setOnClickListener {
            BaseDataBridgeOftenCheckListFragment.showBaseDataBridgeOftenCheckListFragment(
                this,
                null,
                baseBridgeVo ?: BaseBridgeVo(),
                "2021"
            )
        }

        mLinDaily.setOnClickListener {
            BaseDataBridgeDailyCheckListFragment.showBaseDataBridgeDailyCheckListFragment(
                this,
                null,
                baseBridgeVo ?: BaseBridgeVo()
            )
        }

        mLinRegular.setOnClickListener {
            BaseDataBridgeRegularCheckListFragment.showBaseDataBridgeRegularCheckListFragment(
                this,
                null,
                baseBridgeVo ?: BaseBridgeVo()
            )
        }

        mLinSpecial.setOnClickListener {
            BaseDataBridgeSpecialCheckListFragment.showBaseDataBridgeSpecialCheckListFragment(
                this,
                null,
                baseBridgeVo ?: BaseBridgeVo()
            )
        }

        mLinRecords.setOnClickListener {
            BaseDataBridgeRepairRecordsListFragment.showBaseDataBridgeRepairRecordsListFragment(
                this,
                null,
                baseBridgeVo ?: BaseBridgeVo()
            )
        }
    }

    private fun showBridgeOftenCheckChooseAlert() {
        var dialog: CommonOptionsDialog? =
            if (context != null) CommonOptionsDialog(
                context!!,
                R.style.Custom_share_Dialog
            ) else null
       var dialog2 = dialog?.setOption1("新规范（2021版）"){
            BridgeOftenCheckAddAndDetailFragment.showBridgeOftenCheckAddAndDetailFragmentForResult(
                this,
                null,
                baseBridgeVo
            )
            dialog?.dismiss()
        }
        dialog2?.setOption2("旧规范（2011版）"){
            BridgeOftenCheckV2011AddAndDetailFragment.showBridgeOftenCheckV2011AddAndDetailFragmentForResult(
                this,
                null,
                baseBridgeVo
            )
            dialog?.dismiss()
        }
        dialog?.show()
    }

    /**
     * Empty or missing numbers stop at a toast. Otherwise a confirm dialog shows the type label
     * and number, and confirming opens the dialer. Example: tel "" shows the toast; tel "123"
     * shows a dialog whose content ends with ":123".
     */
    private fun showDialogForTel(tel: String, type: String) {
        if (TextUtils.isEmpty(tel)) {
            MyToastUtil.showShort(context, "暂无电话")
            return
        }
        sureCancelDialog = SureCancelDialog(
            baseFragmentActivityPlus,
            R.style.Custom_share_Dialog
        )
            .setTitle("电话号码").setTxtSure("拨打").setTxtCancel("取消")
            .setContent(type + "电话号位:" + tel)
            .setOnSureClickListener {
                // ACTION_DIAL opens the dialer with the number pre-filled and does not place the
                // call, so no call permission is needed.
                val intent = Intent(Intent.ACTION_DIAL)
                val data = Uri.parse("tel:" + tel)
                intent.data = data
                startActivity(intent)
                // The field was assigned to this dialog before show(), which is why the listener
                // can reach it through sureCancelDialog.
                sureCancelDialog!!.dismiss()
            }
            .setOnCancleClickListener { }
        sureCancelDialog?.show()
    }

    //region 桥梁信息
    private fun baseDataBridgeInfo(codeData: String) {
        // Posts {"id": codeData} and expects a JSON object with an "entity" member. That member is
        // parsed into a BaseBridgeVo and drawn by setDataView. Example: codeData "b1" sends
        // {"id":"b1"}.
        var mData = JSONObject()
        try {
            mData.put("id", codeData)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        XHttp.post(ServerInfo.SERVER_basedata_bdBridge_info)
            .upJson(mData.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(data: Any) {
                    // If the fragment is no longer attached, the view-bound fields are not touched
                    // and the refresh indicator is left as it is.
                    if (!isAttachedToActivity) {
                        return
                    }
                    // When the response is not JSON or has no "entity", setDataView is skipped and
                    // the previous display stays. The refresh still finishes as successful.
                    if (JSONUtil.isJson(data.toString())) {
                        val mJson = JSONUtil.parseObj(data)
                        if (mJson.containsKey("entity")) {
                            // Gson maps the "entity" object to BaseBridgeVo by field name. Fields
                            // missing from the JSON stay at whatever the class leaves them as.
                            val mBaseBridgeVo: BaseBridgeVo = Gson().fromJson(
                                mJson.getJSONObject("entity").toString(),
                                BaseBridgeVo::class.java
                            )
                            setDataView(mBaseBridgeVo)
                        }
                    }
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh(true)
                    }
                }

                // A failed request ends the refresh with success=false and logs the message. The
                // previously shown data stays in place.
                override fun onError(e: ApiException) {
                    super.onError(e)
                    Log.e("ls", "更新详情失败" + e.message)
                    refreshLayout.finishRefresh(false)
                }
            })
    }

    /**
     * SetTextI18n is suppressed because every field is built by concatenating a fixed label with a
     * value. setDataView writes the bridge fields into the views, stores the bridge, and then
     * starts the per-section requests.
     */
    @SuppressLint("SetTextI18n")
    private fun setDataView(baseBridgeVo: BaseBridgeVo?) {
        mTitleBar.setBackClickListener { v -> onBackPressed() }
        // When bbIfRamp is "1", the big title is hbName followed by bbName. For example, "A" and
        // "B" give "AB", with null parts becoming empty. Any other value shows only bbName through
        // setTitle.
        if (TextUtils.equals("1", baseBridgeVo?.bbIfRamp)) {
            mTitleBar.setBigTitle((baseBridgeVo?.hbName ?: "") + (baseBridgeVo?.bbName ?: ""))
        } else {
            mTitleBar.setTitle(baseBridgeVo?.bbName ?: "")
        }

        // Stored before the section requests go out, so list taps and buttons use this bridge even
        // while those requests are pending.
        this.baseBridgeVo = baseBridgeVo

        // Each null value shows as the label followed by nothing, so a view never shows the text
        // "null".
        mTxtLxmc.text = "路段名称:" + (baseBridgeVo?.rsName ?: "")
        mTxtLxbh.text = "路线编码:" + (baseBridgeVo?.rCode ?: "")
        mTxtQx.text = "功能类型:" + (baseBridgeVo?.bbFuncTypeDesc ?: "")
        // The open date goes through DateUtilX.getDateTimeStr. A null result is shown as an empty
        // value.
        var timeStr = baseBridgeVo?.baseBridgeInfo?.biOpenDate
        timeStr = DateUtilX.getDateTimeStr(timeStr)
        mTxtTcsj.text = "通车时间:" + (timeStr ?: "")
        mTxtZxzh.text = "中心桩号:" + (baseBridgeVo?.bbCenterstake?.toString() ?: "")
        // The length number is converted with toString and followed by a fixed unit suffix. The
        // suffix appears even when the length is null.
        mTxtCd.text = "桥梁长度:" + (baseBridgeVo?.bbLength?.toString() ?: "") + " 米"
        var bdMatOrgStr = baseBridgeVo?.baseBridgeBuild?.bdMatOrg
        mTxtGydw.text = "管理单位:" + (bdMatOrgStr ?: "")
        var bdYhOrgStr = baseBridgeVo?.baseBridgeBuild?.bdYhOrg
        mTxtYhdw.text = "养护单位:" + (bdYhOrgStr ?: "")
        // Each phone icon's listener is replaced on every load and captures this call's bridge. A
        // missing phone number arrives as "" and takes the toast path in showDialogForTel.
        mImgGydw.setOnClickListener {
            showDialogForTel(baseBridgeVo?.baseBridgeBuild?.bdMatTel ?: "", "管养单位")
        }
        mImgYhdw.setOnClickListener {
            showDialogForTel(baseBridgeVo?.baseBridgeBuild?.bdYhTel ?: "", "养护单位")
        }
        var bdZfOrgStr = baseBridgeVo?.baseBridgeBuild?.bdZfOrg
        mTxtJtyszhxzzfdw.text = "执法单位:" + (bdZfOrgStr ?: "")
        mImgJtyszhxzzfdwdh.setOnClickListener {
            showDialogForTel(baseBridgeVo?.baseBridgeBuild?.bdZfTel ?: "", "执法单位")
        }
        var bdSueOrgStr = baseBridgeVo?.baseBridgeBuild?.bdSueOrg
        mTxtJgdw.text = "监管单位:" + (bdSueOrgStr ?: "")
        mImgJgdwdh.setOnClickListener {
            showDialogForTel(baseBridgeVo?.baseBridgeBuild?.bdSueTel ?: "", "监管单位")
        }
        var bddesignstru = baseBridgeVo?.baseBridgeInfo?.biTopStrucDesc
        mTxtJgxs.text = "上部结构形式:" + (bddesignstru ?: "")
        var bbDessignLoad = baseBridgeVo?.bbDessignLoadDesc ?: ""
        mTxtSjzh.text = "设计荷载:" + bbDessignLoad
        var biCrossLocName = baseBridgeVo?.baseBridgeInfo?.biCrossLocName
        mTxtKydw.text = "跨越地物名称:" + (biCrossLocName ?: "")
        var bbTechnicalAssessmentDesc = baseBridgeVo?.bbTechnicalAssessmentDesc
        mTxtPddj.text = "技术状况评定:" + (bbTechnicalAssessmentDesc ?: "")
        mTxtKj.text = "跨径组合:" + (baseBridgeVo?.bbSpanCombination ?: "")
        // View.post queues the banner setup on the UI thread, so it runs after the current work.
        // requireContext() inside it throws IllegalStateException if the fragment has been
        // detached by the time it runs.
        mBannerImg.post(Runnable {
            // The banner list comes from getImgFileInfoList2StringList, or an empty list when
            // there is no bridge. Each string becomes one page that Glide loads.
            bannerImgRvAdapter = BridgeBannerImgRvAdapter(
                requireContext(),
                baseBridgeVo?.getImgFileInfoList2StringList() ?: ArrayList()
            )
            mBannerImg.setAdapter(bannerImgRvAdapter)
            // A tapped image opens the image browser with the adapter's full list and the tapped
            // position, so the browser can page through all the bridge photos.
            bannerImgRvAdapter?.setOnItemClickListener { item, view, position ->
                ImageBrowseFragmentPlus.showImageBrowseFragment(
                    this,
                    null,
                    bannerImgRvAdapter?.getDatas() as ArrayList<String>?,
                    position
                )
            }
            // Elvis binds tighter than ">" in Kotlin, so this reads (count ?: 0) > 0. With three
            // images the no-data text is hidden and the banner shown; with zero images the reverse
            // happens.
            mTxtImgNoData.setVisibility(if (bannerImgRvAdapter?.getItemCount() ?: 0 > 0) View.GONE else View.VISIBLE)
            mBannerImg.setVisibility(if (bannerImgRvAdapter?.getItemCount() ?: 0 > 0) View.VISIBLE else View.GONE)
        })
        // A null bridge leaves all sections untouched. A null bbId is sent as "" to the list
        // requests, but the two info requests are skipped by the let.
        if (baseBridgeVo != null) {
            getOftenCheck2021List(baseBridgeVo.bbId ?: "")
            getOftenCheckList(baseBridgeVo.bbId ?: "")
            getDailyCheckList(baseBridgeVo.bbId ?: "")
            getRegularCheckList(baseBridgeVo.bbId ?: "")
            getSpecialCheckList(baseBridgeVo.bbId ?: "") //特殊检查
            getMaintaininfoList(baseBridgeVo.bbId ?: "")
            baseBridgeVo.bbId?.let {
                getOftenCheckInfo(it)
                getRegularCheckInfo(it)
            }
        }
    }

    /**
     * getOftenCheckInfo posts a JSON array holding just the bridge id, for example ["b1"]. It
     * shows the "jcqk" text of the first entry under "listOftenCheckInfo".
     */
    private fun getOftenCheckInfo(bbId: String) {
        val mData = JSONArray()
        try {
            mData.put(bbId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        XHttp.post(ServerInfo.SERVER_roadeva_bridge_oftencheck_listOftenCheckInfo)
            .upJson(mData.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(data: Any?) {
                    if (JSONUtil.isJson(data.toString())) {
                        if (!isAttachedToActivity) {
                            return
                        }
                        val mJsonObject = JSONUtil.parseObj(data)
                        if (mJsonObject.containsKey("listOftenCheckInfo")) {
                            var jsonArray = mJsonObject.getJSONArray("listOftenCheckInfo")
                            // An empty array leaves mTxtOftenCheckInfo showing its earlier text.
                            if (jsonArray.size > 0) {
                                var json = jsonArray.getJSONObject(0)
                                mTxtOftenCheckInfo.setText(json.getStr("jcqk", ""))
                            }
                        }
                    }
                }
            })
    }

    /**
     * getRegularCheckInfo mirrors getOftenCheckInfo, but reads "listRegularCheckInfo" and its
     * "djqk" field. It checks attachment before parsing.
     */
    private fun getRegularCheckInfo(bbId: String) {
        val mData = JSONArray()
        try {
            mData.put(bbId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        XHttp.post(ServerInfo.SERVER_roadeva_bridgeRegularCheck_listRegularCheckInfo)
            .upJson(mData.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(data: Any?) {
                    if (!isAttachedToActivity) {
                        return
                    }
                    if (JSONUtil.isJson(data.toString())) {
                        val mJsonObject = JSONUtil.parseObj(data)
                        if (mJsonObject.containsKey("listRegularCheckInfo")) {
                            val jsonArray = mJsonObject.getJSONArray("listRegularCheckInfo")
                            if (jsonArray.size > 0) {
                                val json = jsonArray.getJSONObject(0)
                                mTxtRegularCheckInfo.text = json.getStr("djqk", "")
                            }
                        }
                    }
                }
            })
    }

    /**
     * Requests page 1 with pageSize 3, filtered by bbId, and reads the list from page.records.
     * clearAll before addData keeps a reload from appending to the old rows.
     */
    private fun getRegularCheckList(bbId: String) {
        val mData = JSONObject()
        val condition = JSONObject()
        try {
            mData.put("pageNumber", 1)
            mData.put("pageSize", 3)
            mData.put("condition", condition)
            condition.put("bbId", bbId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        XHttp.post(ServerInfo.SERVER_roadeva_bridgeRegularCheck_checklist)
            .upJson(mData.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(data: Any?) {
                    if (JSONUtil.isJson(data.toString())) {
                        val mJsonObject = JSONUtil.parseObj(data)
                        if (mJsonObject.containsKey("page")) {
                            val mpageJson = mJsonObject.getJSONObject("page")
                            if (mpageJson.containsKey("records")) {
                                val mJsonArray = mpageJson.getJSONArray("records")
                                val listBeans: List<BridgeRegularCheckMasterVo> = Gson().fromJson(
                                    mJsonArray.toString(),
                                    object : TypeToken<List<BridgeRegularCheckMasterVo>>() {}.type
                                )
                                // Shows at most three rows even if the server returns more. For
                                // example, five records give the first three, and two records give
                                // both.
                                mRegularCheckRvListRvAdapter?.clearAll()
                                mRegularCheckRvListRvAdapter?.addData(
                                    if (listBeans.size > 3) listBeans.subList(
                                        0,
                                        3
                                    ) else listBeans
                                )
                                // The no-data text is shown only when the adapter is empty after
                                // this fill.
                                mTxDqjcNoData?.setVisibility(if (mRegularCheckRvListRvAdapter?.getItemCount() == 0) View.VISIBLE else View.GONE)
                            }
                        }
                    }
                }
            })
    }

    /**
     * Posts just {"bbId": id}, with no paging, and reads "records" from the top level of the
     * response rather than from under "page".
     */
    private fun getSpecialCheckList(bbId: String) {
        val mData = JSONObject()
        val condition = JSONObject()
        try {
            mData.put("bbId", bbId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        XHttp.post(ServerInfo.SERVER_roadeva_bridgeSpecialCheck_checklistAll)
            .upJson(mData.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(data: Any?) {
                    if (JSONUtil.isJson(data.toString())) {
                        val mJsonObject = JSONUtil.parseObj(data)
                        if (mJsonObject.containsKey("records")) {
                            val mpageJson = mJsonObject.getJSONArray("records")
                                val mJsonArray = mpageJson
                                val listBeans: List<BridgeSpecialCheckMasterVo> = Gson().fromJson(
                                    mJsonArray.toString(),
                                    object : TypeToken<List<BridgeSpecialCheckMasterVo>>() {}.type
                                )
                                // Only the first three special-check records are previewed. The
                                // full set is reachable through mLinSpecial.
                                mSpecialCheckRvListRvAdapter?.clearAll()
                                mSpecialCheckRvListRvAdapter?.addData(
                                    if (listBeans.size > 3) listBeans.subList(
                                        0,
                                        3
                                    ) else listBeans
                                )
                            mTxTsjcNoData?.setVisibility(if (mSpecialCheckRvListRvAdapter?.getItemCount() == 0) View.VISIBLE else View.GONE)
                        }
                    }
                }
            })
    }

    /**
     * getMaintaininfoList filters on "objectId" instead of a bridge-specific key. It asks for up
     * to 10 records but previews only the first three.
     */
    private fun getMaintaininfoList(bbId: String) {
        val mData = JSONObject()
        val condition = JSONObject()
        try {
            mData.put("pageNumber", 1)
            mData.put("pageSize", 10)
            mData.put("condition", condition)
            condition.put("objectId", bbId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        XHttp.post(ServerInfo.SERVER_roadeva_maintaininfo_checklist)
            .upJson(mData.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(data: Any?) {
                    if (JSONUtil.isJson(data.toString())) {
                        val mJsonObject = JSONUtil.parseObj(data)
                        if (mJsonObject.containsKey("page")) {
                            val mpageJson = mJsonObject.getJSONObject("page")
                            if (mpageJson.containsKey("records")) {
                                val mJsonArray = mpageJson.getJSONArray("records")
                                val listBeans: List<BaseRepairRecordVo > = Gson().fromJson(
                                    mJsonArray.toString(),
                                    object : TypeToken<List<BaseRepairRecordVo>>() {}.type
                                )
                                mRepairRecordsRvAdapter?.clearAll()
                                mRepairRecordsRvAdapter?.addData(
                                    if (listBeans.size > 3) listBeans.subList(
                                        0,
                                        3
                                    ) else listBeans
                                )
                                mTxWxjlNoData?.setVisibility(if (mRepairRecordsRvAdapter?.getItemCount() == 0) View.VISIBLE else View.GONE)
                            }
                        }
                    }
                }
            })
    }


    /**
     * getOftenCheck2021List uses the same endpoint as getOftenCheckList, adding bomNormVersion
     * 2021 to the condition. Neither list is trimmed here, so the shown count is bounded by
     * pageSize 3.
     */
    private fun getOftenCheck2021List(bbId: String) {
        val mData = JSONObject()
        val condition = JSONObject()
        try {
            mData.put("pageNumber", 1)
            mData.put("pageSize", 3)
            mData.put("condition", condition)
            condition.put("bomQlId", bbId)
            condition.put("bomNormVersion", 2021)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        XHttp.post(ServerInfo.SERVER_roadeva_bdBridge_offten_checklist)
            .upJson(mData.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(data: Any?) {
                    if (JSONUtil.isJson(data.toString())) {
                        val mJsonObject = JSONUtil.parseObj(data)
                        if (mJsonObject.containsKey("page")) {
                            val mpageJson = mJsonObject.getJSONObject("page")
                            if (mpageJson.containsKey("records")) {
                                val mJsonArray = mpageJson.getJSONArray("records")
                                val listBeans: List<BridgeOftenCheckMasterVo>? = Gson().fromJson(
                                    mJsonArray.toString(),
                                    object : TypeToken<List<BridgeOftenCheckMasterVo>>() {}.type
                                )
                                mOftenCheck2021RvListRvAdapter?.clearAll()
                                // Gson returns null when the array text is "null", so the null
                                // check keeps the list empty rather than failing.
                                if (listBeans != null) mOftenCheck2021RvListRvAdapter?.addData(listBeans)
                                mTxtOftenCheck2021NoData?.setVisibility(if (mOftenCheck2021RvListRvAdapter?.getItemCount() == 0) View.VISIBLE else View.GONE)
                            }
                        }
                    }
                }
            })
    }

    /**
     * getOftenCheckList makes the unfiltered request on bomQlId only. It can therefore include
     * records that also appear in the 2021 list.
     */
    private fun getOftenCheckList(bbId: String) {
        val mData = JSONObject()
        val condition = JSONObject()
        try {
            mData.put("pageNumber", 1)
            mData.put("pageSize", 3)
            mData.put("condition", condition)
            condition.put("bomQlId", bbId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        XHttp.post(ServerInfo.SERVER_roadeva_bdBridge_offten_checklist)
            .upJson(mData.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(data: Any?) {
                    if (JSONUtil.isJson(data.toString())) {
                        val mJsonObject = JSONUtil.parseObj(data)
                        if (mJsonObject.containsKey("page")) {
                            val mpageJson = mJsonObject.getJSONObject("page")
                            if (mpageJson.containsKey("records")) {
                                val mJsonArray = mpageJson.getJSONArray("records")
                                val listBeans: List<BridgeOftenCheckMasterVo>? = Gson().fromJson(
                                    mJsonArray.toString(),
                                    object : TypeToken<List<BridgeOftenCheckMasterVo>>() {}.type
                                )
                                mOftenCheckRvListRvAdapter?.clearAll()
                                if (listBeans != null) mOftenCheckRvListRvAdapter?.addData(listBeans)
                                mTxtOftenCheckNoData?.setVisibility(if (mOftenCheckRvListRvAdapter?.getItemCount() == 0) View.VISIBLE else View.GONE)
                            }
                        }
                    }
                }
            })
    }

    /**
     * getDailyCheckList fetches page 1 with pageSize 10 and keeps the first three records for the
     * preview, the same trim used for the regular, special and repair sections.
     */
    private fun getDailyCheckList(bbId: String) {
        val mData = JSONObject()
        val condition = JSONObject()
        try {
            mData.put("pageNumber", 1)
            mData.put("pageSize", 10)
            mData.put("condition", condition)
            condition.put("bomQlId", bbId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        XHttp.post(ServerInfo.SERVER_basedata_bdBridge_daily_checklist)
            .upJson(mData.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(data: Any?) {
                    if (JSONUtil.isJson(data.toString())) {
                        val mJsonObject = JSONUtil.parseObj(data)
                        if (mJsonObject.containsKey("page")) {
                            val mpageJson = mJsonObject.getJSONObject("page")
                            if (mpageJson.containsKey("records")) {
                                val mJsonArray = mpageJson.getJSONArray("records")
                                val listBeans: List<BridgeDailyCheckMasterVo> =
                                    Gson().fromJson(
                                        mJsonArray.toString(),
                                        object : TypeToken<List<BridgeDailyCheckMasterVo>>() {}.type
                                    )
                                mDailyCheckRvListRvAdapter?.clearAll()
                                mDailyCheckRvListRvAdapter?.addData(
                                    if (listBeans.size > 3) listBeans.subList(
                                        0,
                                        3
                                    ) else listBeans
                                )
                                // The itemCount property is the same count the other sections read
                                // through getItemCount().
                                mTxtDailyCheckNoData?.visibility =
                                    if (mDailyCheckRvListRvAdapter?.itemCount == 0) View.VISIBLE else View.GONE
                            }
                        }
                    }
                }
            })
    }


    /**
     * Banner adapter over plain strings. Each string is passed to Glide as the load source for one
     * RoundImageView page.
     */
    inner class BridgeBannerImgRvAdapter(context: Context, datas: List<String>) :
        BaseRvAdapter<String>(context, R.layout.item_bridge_detail_banner, datas) {
        override fun bindView(holder: CommViewHolder, item: String) {
            val img = holder.getView<RoundImageView>(R.id.bridge_banner_layout_img)
            // The same default drawable serves as both placeholder and error image, so a failed
            // load looks the same as one still in progress.
            Glide.with(mContext).load(item).apply(
                GlideMediaLoader.getRequestOptions()
                    .placeholder(R.drawable.icon_load_default_rectangle_1)
                    .error(R.drawable.icon_load_default_rectangle_1)
            ).into(img)
            // Hands the item, row view and holder index to the base adapter's click handling. That
            // index is the position the banner click listener in setDataView receives.
            setOnItemClick(item, holder.getConvertView(), holder.getIndex())
        }
    }
    //endregion

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any return from the periodic-check add screens (either norm version) or the daily-check
        // screen reloads the whole page through autoRefresh. Other request codes only reach the
        // superclass.
        super.onFragmentResult(requestCode, resultCode, data)
        if (requestCode == BridgeOftenCheckAddAndDetailFragment.RequestCode_BridgeOftenCheck
            || requestCode == BridgeOftenCheckV2011AddAndDetailFragment.RequestCode_BridgeOftenCheck
            || requestCode == BridgeDailyCheckAddAndDetailFragment.RequestCode_BridgeDailyCheck) {
            refreshLayout.autoRefresh()
        }
    }

    companion object {
        /**
         * Opens this fragment for a scanned id. A null bundle is replaced by a new one, while a
         * caller's bundle gets "scanCodeId" added to it in place.
         */
        @JvmStatic
        fun showBaseDataBridgeDetailFragment(
            baseXpageFragment: BaseQMUIFragment,
            bundle: Bundle?,
            scanCodeId: String?
        ) {
            var bundle = bundle
            if (bundle == null) {
                bundle = Bundle()
            }
            // A null scanCodeId is stored as null. initContent then falls back to an empty id.
            bundle.putString("scanCodeId", scanCodeId)
            val baseDataBridgeDetailFragment = BaseDataBridgeDetailFragment()
            baseDataBridgeDetailFragment.setArguments(bundle)
            baseXpageFragment.startFragment(baseDataBridgeDetailFragment)
        }
    }
}

/*
 * Shows one patrol record, passed in as a serialized TTlKx, with its image, map point, location
 * text and a server-loaded comment list. The user can share, comment, delete, edit the note or
 * re-fix the location. Comments are fetched by loadData and applied by CommentsLoadSubscriber,
 * which reaches back into refreshLayout, baseTollgateRvAdapter, pageSize and the empty view. Edits
 * go through saveKxData, which updates the database row, redraws a watermark on the original
 * photo, compresses it and points the upload row at the new file before reporting RESULT_OK to the
 * caller. Location re-fixing starts a position service whose callbacks fill shared fields until a
 * dialog can be shown.
 */
package com.elbetra.feature.fastpatrol.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import cn.hutool.core.util.NumberUtil
import cn.hutool.json.JSONUtil
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.wzh.yuvwater.jni.YuvOsdUtils
import com.wzh.yuvwater.utils.FileUtil
import com.wzh.yuvwater.utils.ImageUtil
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository
import com.xuexiang.xormlite.db.DBService
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader
import com.xuexiang.xutil.data.ACache
import com.xuexiang.xutil.display.ScreenUtils
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.entity.CimsUser
import com.elbetra.base.entity.FileUploadTable
import com.elbetra.base.entity.Gps
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.service.IRequestResultListener
import com.elbetra.base.service.MilestoneInfo
import com.elbetra.base.share.ShareDialog
import com.elbetra.base.share.ShareUtils
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.baseplus.annotation.RedirectActivity
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.fastpatrol.activity.FastPatrolMainActivity
import com.elbetra.feature.fastpatrol.entity.MarkConfigVo
import com.elbetra.feature.fastpatrol.entity.TTlKx
import com.elbetra.feature.fastpatrol.entity.TTlKxCommentsVo
import com.elbetra.feature.fastpatrol.entity.TTlKxOriginal
import com.elbetra.feature.fastpatrol.view.FastPatrolMapView
import com.elbetra.feature.fastpatrol.view.FpCommentsDialog
import com.elbetra.feature.fastpatrol.view.FpLocationUpdateDialog
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.feature.gljproject.view.RoundImageView
import com.elbetra.patrolchat.R
import com.elbetra.util.FileUtils
import com.elbetra.util.KPreferencesUtils
import com.elbetra.util.MyToastUtil
import com.elbetra.util.PxUtil
import java.io.File
import org.json.JSONException
import org.json.JSONObject
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * Opened through showFastPatrolDetailFragment, whose bundle keys tTlKx and isLocal are read back
 * in initContent.
 */
@RedirectActivity(FastPatrolMainActivity::class)
class FastPatrolDetailFragment : BaseQMUIFragment() {
    @BindView(R.id.fast_patrol_detail_title_bar)
    lateinit var mTitleBar: CommonTitleBarView
    @BindView(R.id.fast_patrol_detail_img)
    lateinit var mImgDetail: RoundImageView
    @BindView(R.id.fast_patrol_share_img)
    lateinit var mImgShare: ImageView
    @BindView(R.id.fast_patrol_detail_refreshLayout)
    lateinit var refreshLayout: RefreshLayout


    @BindView(R.id.fp_comments_report_user_name_txt)
    lateinit var mTxtReportUserName: TextView
    @BindView(R.id.fp_comments_report_time_txt)
    lateinit var mTxtReportTime: TextView
    @BindView(R.id.fp_comments_kx_jd_wd_txt)
    lateinit var mTxtKxJdWd: TextView
    @BindView(R.id.fp_comments_kx_road_txt)
    lateinit var mTxtKxRoad: TextView
    @BindView(R.id.fp_comments_kx_notice_txt)
    lateinit var mTxtKxNotice: TextView
    @BindView(R.id.fp_comments_kx_bz_edit_txt)
    lateinit var mTxtKxNoticeEdit: TextView
    @BindView(R.id.fp_comments_comments_count_txt)
    lateinit var mTxtCommentsCount: TextView
    @BindView(R.id.fp_comments_scan_count_txt)
    lateinit var mTxtScanCount: TextView
    @BindView(R.id.fast_patrol_play_img)
    lateinit var mImgPlay: ImageView
    @BindView(R.id.fast_patrol_back_img)
    lateinit var mImgBack: ImageView
    @BindView(R.id.fast_patrol_detail_recyclerView)
    lateinit var mRvList: RecyclerView
    @BindView(R.id.fast_patrol_detail_empty_view)
    lateinit var collectTaskTaskListEmptyView: ListEmptyView

    @BindView(R.id.fast_patrol_detail_map_view)
    lateinit var diseaseStatMapview: FastPatrolMapView
    /**
     * The record shown and edited here. It is null when the tTlKx argument is missing, in which
     * case deleting and view counting are skipped and the text fields fall back to empty values.
     */
    private var tTlKx: TTlKx? = null
    private var disasterOKDialog: FpCommentsDialog? = null
    /**
     * Public because CommentsLoadSubscriber clears and appends to it and reads its item count.
     */
    var baseTollgateRvAdapter: CommentsRvAdapter? = null
    /**
     * Sent as pageNumber; the refresh listener resets it to 1 before each reload.
     */
    var pageIndex = 1
    /**
     * Also read by CommentsLoadSubscriber: a returned page smaller than this ends load-more with
     * no more data.
     */
    var pageSize = 1000
    /**
     * Comparisons use == true or == false, so a null value hides both the delete and the edit
     * controls, yet still counts as a view and allows comments.
     */
    private var isLocal: Boolean? = false
    private var shareDialog: ShareDialog? = null
    @BindView(R.id.fp_comments_kx_update_location_txt)
    lateinit var mTxtUpdateLocation: TextView
    private var sureCancelDialog: SureCancelDialog? = null
    private var fpLocationUpdateDialog: FpLocationUpdateDialog? = null
    @BindView(R.id.fast_patrol_local_d_delete_delete_txt)
    lateinit var mTxtDetlete: TextView

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(
            R.layout.fragment_fast_patrol_detail,
            null
        )
    }

    /**
     * Arguments are read first because the visibility rules, the first comment load, loadDetail
     * and lookCountAdd all depend on tTlKx and isLocal.
     */
    override fun initContent() {
        if (arguments != null && arguments!!.containsKey("tTlKx")) {
            tTlKx = arguments!!.getSerializable("tTlKx") as TTlKx
        }
        if (arguments != null && arguments!!.containsKey("isLocal")) {
            isLocal = arguments!!.getBoolean("isLocal")
        }
        if (diseaseStatMapview != null) {
            // The map view follows the fragment lifecycle: it is created here and receives resume,
            // pause, state saving and destroy from the overrides below.
            diseaseStatMapview.onCreate(savedInstanceState)
            diseaseStatMapview.setCustomMapStyle()
            diseaseStatMapview.setBaseXpageFragmentWeakReference(this)
        }
        if (mTitleBar != null) {
            mTitleBar.setTitle("云记录")
        }
        mTitleBar.setBackClickListener { onBackPressed() }
        mImgBack.setOnClickListener { onBackPressed() }
        mImgShare.setOnClickListener { showShareDialog() }
        mTxtCommentsCount.setOnClickListener { addComments() }
        refreshLayout.run {
            setRefreshHeader(ClassicsHeader(context))
            setEnableOverScrollDrag(true)
            setOnRefreshListener {
                pageIndex = 1
                loadData(true)
            }
            // After 50 ms this triggers the refresh listener above, which performs the first
            // comment load with isRefresh true.
            autoRefresh(50)
        }

        collectTaskTaskListEmptyView?.setMarginTop(PxUtil.dip2px(context, 40))
        collectTaskTaskListEmptyView?.visibility = View.VISIBLE
        // Tapping the empty view retries the comment load.
        collectTaskTaskListEmptyView.setOnClickListener { refreshLayout.autoRefresh(50) }
        val manager = CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        manager.setCanScrollVertically(false)
        mRvList?.layoutManager = manager
        // The list starts empty; rows arrive only through CommentsLoadSubscriber.
        baseTollgateRvAdapter = CommentsRvAdapter(requireContext(), ArrayList())
        baseTollgateRvAdapter?.setOnItemClickListener { _, _, _ -> }
        mRvList.adapter = baseTollgateRvAdapter
        // Reads the cached user, falling back to a blank CimsUser, so that its uId can be compared
        // with the record owner.
        var cimsUser: CimsUser? = ACache.get("UserInfo").getSerializable(
            "cimsUser",
            CimsUser()
        ) as CimsUser
        // Delete is offered only for server records owned by the current user. For example, a
        // userId equal to uId with isLocal false shows it, while any local record hides it.
        mTxtDetlete?.visibility =
            (if (TextUtils.equals(tTlKx?.userId, cimsUser?.uId)&&isLocal==false) View.VISIBLE else View.GONE)
        mTxtDetlete?.setOnClickListener { deleteData() }

        mTxtUpdateLocation?.setOnClickListener { startPoiService() }

        // Note editing and location update apply only to local records; both write back through
        // saveKxData.
        mTxtKxNoticeEdit?.visibility = if (isLocal == true) View.VISIBLE else View.GONE
        mTxtUpdateLocation?.visibility =if (isLocal == true) View.VISIBLE else View.GONE
        mTxtKxNoticeEdit?.setOnClickListener {
            showEditDialog(mTxtKxNotice, tTlKx)
        }
        // Detail fields are filled at once from the passed record and do not wait for the comment
        // request.
        loadDetail()
        lookCountAdd()
    }

    /**
     * 显示分享对话框
     */
    private fun showShareDialog() {
        // The listener is attached after show. On a chosen share type it shares the record's first
        // image, using the local path for local records, then closes the dialog.
        shareDialog =
            ShareDialog()
        shareDialog?.show(childFragmentManager, "tag")
        shareDialog?.setShareListener { shareType ->
            val imgUrl = if (isLocal == true) tTlKx?.firstImgUrlFromLocal else tTlKx?.firstImgUrl
            ShareUtils.share(imgUrl, lifecycleActivity, shareType)
            shareDialog?.dismiss()
        }
    }

    /**
     * 弹出对话框
     */
    private fun showEditDialog(txt: TextView?, s: TTlKx?) {
        // Edits the note shown in txt. On confirm it writes the new text into s and saves it
        // through saveKxData.
        var txtPhone: QMUIDialog.EditTextDialogBuilder? =
            QMUIDialog.EditTextDialogBuilder(baseFragmentActivityPlus)
        txtPhone!!.setTitle("请输入内容")
            .setDefaultText(txt?.text ?: "")
            .addAction(
                "取消"
            ) { dialog, _ ->
                dialog.dismiss()
                txtPhone!!.editText.clearFocus()
            }
            .addAction(
                "确定"
            ) { dialog, _ ->
                val trim =
                    txtPhone!!.editText.text.toString().trim { it <= ' ' }
                // A blank or whitespace-only entry keeps the dialog open with a prompt, because
                // the action returns before dismiss.
                if (TextUtils.isEmpty(trim)) {
                    MyToastUtil.showShort(context, "请输入内容")
                    return@addAction
                }
                txt?.text = trim
                s?.notes = trim
                saveKxData(s)
                dialog.dismiss()
                txtPhone!!.editText.clearFocus()
            }
            .create().show()
    }


    /**
     * Updates the TTlKx row, reads the watermark switches, fills a text template, draws it onto
     * the stored original image, compresses the result and hands the final path to
     * saveLocalFileBean. If there is no original row, or its file cannot be decoded, RESULT_OK is
     * reported at once without a new image.
     */
    private fun saveKxData(tTlKx: TTlKx?) {
        val dbTTlKx = ZonwiteamDbDataBaseRepository.getInstance()
            .getDataBase(TTlKx::class.java) as DBService<TTlKx>
        val dbTTlKxOriginal = ZonwiteamDbDataBaseRepository.getInstance()
            .getDataBase(TTlKxOriginal::class.java) as DBService<TTlKxOriginal>
        dbTTlKx.updateData(tTlKx)


        var objMarkConfigVo = MarkConfigVo()
        // Watermark switches come from a JSON string in preferences; a missing or non-JSON value
        // leaves the default MarkConfigVo.
        val jsonStr = KPreferencesUtils.get(context,
            "fp_setting_file", "fp_setting_key", "") as String
        if (JSONUtil.isJson(jsonStr)) {
            objMarkConfigVo = Gson().fromJson(jsonStr,
                MarkConfigVo::class.java)
        }
        val b_markConfig_road = objMarkConfigVo.isRoadEnable
        val b_markConfig_dir = objMarkConfigVo.isDirEnable
        val b_markConfig_stake = objMarkConfigVo.isStakeEnable
        val b_markConfig_time = objMarkConfigVo.isTimeEnable
        val b_markConfig_latLng = objMarkConfigVo.isLatLngEnable
        val b_markConfig_beizhu = objMarkConfigVo.isBeizhu

        // Each template placeholder is replaced by the record value when its switch is on, or by
        // an empty string when it is off; for example, with the road switch off the first segment
        // vanishes and the rest of the line remains.
        val roadName: String = if (b_markConfig_road) {
            tTlKx?.roadName ?: ""
        } else {
            ""
        }

        // 水印模板，各占位部分按配置替换为记录数据
        var locationText = "G5京昆高速 上行方向 K1545+624 \n134.235 30.251 2021-04-02 12:25:25 \n备注"

        locationText = locationText.replace("G5京昆高速", roadName)

        val roadDirection: String = if (b_markConfig_dir) {
            tTlKx?.roadDirection ?: ""
        } else {
            ""
        }

        locationText = locationText.replace("上行方向", roadDirection)

        val stake: String = if (b_markConfig_stake) {
            tTlKx?.locationDesc ?: ""
        } else {
            ""
        }
        locationText = locationText.replace("K1545+624", stake)

        val markTime: String = if (b_markConfig_time) {
            tTlKx?.recordDate ?: ""
        } else {
            ""
        }
        locationText = locationText.replace("2021-04-02 12:25:25", markTime)

        // One switch controls both coordinates. The template lists longitude first, so lng
        // replaces the first number and lat replaces the second.
        val lat: String = if (b_markConfig_latLng) {
            tTlKx?.numLatitude ?: ""
        } else {
            ""
        }
        locationText = locationText.replace("30.251", lat)

        val lng: String = if (b_markConfig_latLng) {
            tTlKx?.numLongitude ?: ""
        } else {
            ""
        }
        locationText = locationText.replace("134.235", lng)

        val markName: String = if (b_markConfig_beizhu) {
            tTlKx?.notes ?: ""
        } else {
            ""
        }
        locationText = locationText.replace("备注", markName)

        // The file is named by seconds since the epoch, so two saves within one second produce the
        // same path; the directory is created before the image is written into it.
        val imgPath: String =
            (Environment.getExternalStorageDirectory().absolutePath + File.separator
                    + "TulianPatrol/yuv" + File.separator + "image") + File.separator + "picture_" + System.currentTimeMillis() / 1000 + ".jpg"
        FileUtil.mkdirs((Environment.getExternalStorageDirectory().absolutePath
                + File.separator + "TulianPatrol/yuv" + File.separator + "image"))


        // Only the first original row matching the record id is used, so each edit redraws from
        // that same source file.
        val tTlKxOriginals = dbTTlKxOriginal.queryByColumn("id", tTlKx?.id)
        if (!tTlKxOriginals.isNullOrEmpty()) {
            val tTlKxOriginal = tTlKxOriginals!![0]

            val bitmap =
                BitmapFactory.decodeFile(tTlKxOriginal.originalFilePath)
            if (bitmap == null) {
                setFragmentResult(Activity.RESULT_OK, Intent())
                return
            }
            // The bitmap is converted to NV21 bytes because saveNV21 takes NV21 data with width
            // and height, and it receives locationText along with them.
            val willCutData: ByteArray? =
                YuvOsdUtils.bitmapToNV21(bitmap, bitmap.width, bitmap.height)

            val ret = ImageUtil.saveNV21(
                willCutData,
                bitmap?.width!!,
                bitmap?.height!!,
                imgPath,
                locationText,
                false
            )
            val imagaFile = File(imgPath)


            // Compression skips files under 200 KB and gif paths. Success passes on the compressed
            // file, while failure falls back to the uncompressed imgPath, so saveLocalFileBean
            // runs in both cases.
            Luban.with(context).load(imgPath)
                .ignoreBy(200)
                .setTargetDir(
                    Environment.getExternalStorageDirectory().absolutePath + File.separator + "/.rainbowchatx_pro/photo"
                )
                .setRenameListener { filePath ->
                    var fileName: String
                    fileName = filePath.substring(filePath.lastIndexOf("/") + 1)
                    if (!TextUtils.isEmpty(fileName)) {
                        fileName
                    } else {
                        fileName = filePath.substring(filePath.lastIndexOf("."))
                        "COPY_" + System.currentTimeMillis() + fileName
                    }
                }
                .filter { path: String? ->
                    !(TextUtils.isEmpty(path) || path!!.lowercase().endsWith(
                        ".gif"
                    ))
                }
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {
                        Log.d("tjl", "开始压缩")
                    }

                    override fun onSuccess(it: File) {
                        Log.d(
                            "tjl",
                            "压缩成功，文件路径" + it.absolutePath + ",大小=" + it.length() / 1024 + "kb"
                        )
                        saveLocalFileBean(it.absolutePath,tTlKx)
                    }

                    override fun onError(e: Throwable) {
                        Log.d("tjl", "拍照成功,但是压缩失败" + e.message)
                        saveLocalFileBean(imgPath,tTlKx)
                    }
                }).launch()


            // These values are logged right after compression is launched, not after it finishes.
            val w = bitmap.width
            val h = bitmap.height
            val length = imagaFile.length() / 1000
            Log.d("tjl", "新保存成功:" + ret + ",imgPath=" + imgPath
                    + ", Bitmap.宽=" + w + ",Bitmap.高=" + h + ",文件大小：" + length)
        } else {
            setFragmentResult(Activity.RESULT_OK, Intent())
        }


    }

    /**
     * Points the record's existing upload row, matched by table name t_tl_kx and the record id, at
     * the new image path; single quotes in the id are doubled to stay inside the SQL literal. If
     * no row exists, nothing is updated, no toast appears and no result is set. After an update,
     * the record's upload list is re-read and loadDetail redraws the screen.
     */
    private fun saveLocalFileBean(imgPath: String,tTlKx:TTlKx?) {
        val fileDao = ZonwiteamDbDataBaseRepository.getInstance()
            .getDataBase(FileUploadTable::class.java) as DBService<FileUploadTable>

        var list1 = fileDao.queryDataBySql(
            "select * from T_Local_File_Upload where tbName = 't_tl_kx' and tbid =  '" + tTlKx?.id?.replace("'", "''") + "'",
            fileDao.dao.rawRowMapper
        )
        if (!list1.isNullOrEmpty()) {
            list1[0]!!.filePath = imgPath
            val ret =fileDao.updateData(list1[0])
            Log.d("tjl", "更新新文件:" + ret)
            MyToastUtil.showShort(context, "保存成功")
            list1 = fileDao.queryByColumn("tbid", tTlKx?.id?:"")
            tTlKx?.fileUploadTables=list1
            loadDetail()
            setFragmentResult(Activity.RESULT_OK, Intent())
        }
    }

    /**
     * Asks for confirmation; only the confirm button leads to doDelete.
     */
    private fun deleteData() {
        sureCancelDialog = SureCancelDialog(
            baseFragmentActivityPlus,
            R.style.Custom_share_Dialog
        ).setTitle("提示").setTxtSure("确定")
            .setTxtCancel("取消")
            .setContent("删除后不可恢复，请确认是否删除勾选数据？")
            .setOnSureClickListener {
                sureCancelDialog?.dismiss()
                doDelete()
            }.setOnCancleClickListener {
            }
        sureCancelDialog?.show()
    }

    /**
     * Sends the record id to the delete endpoint. On success the caller receives RESULT_OK before
     * this page is popped; on failure the page stays and shows an error toast.
     */
    private fun doDelete() {
        if (tTlKx == null) return
        val jsonObject = JSONObject()
        jsonObject.put("id", tTlKx?.id)
        XHttp.post(ServerInfo.SERVER_fast_patrol_delete)
            .upJson(jsonObject.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    MyToastUtil.showShort(context, "删除成功")
                    setFragmentResult(Activity.RESULT_OK, Intent())
                    onBackPressed()
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    MyToastUtil.showShort(context, "删除失败", e)
                }
            })
    }

    /**
     * Reports one view of a server record, skipping local records and a missing record;
     * LookCountSubscriber ignores the response.
     */
    private fun lookCountAdd() {
        if (tTlKx == null || isLocal==true) {
            return
        }
        val jsonObject = JSONObject()
        jsonObject.put("id", tTlKx?.id)
        XHttp.post(ServerInfo.SERVER_fast_patrol_look_count_add)
            .upJson(jsonObject.toString())
            .execute(Any::class.java)
            .subscribe(LookCountSubscriber())
    }

    /**
     * Local records cannot be commented on until uploaded. Any showing dialog is dismissed before
     * a new one replaces it, and finishing the dialog calls autoRefresh, which reloads comments
     * through the refresh listener.
     */
    private fun addComments() {
        if (isLocal==true){
            MyToastUtil.showShort(context,"本地记录无法评论，请先上传")
            return
        }
        if (disasterOKDialog?.isShowing == true) {
            disasterOKDialog?.dismiss()
        }
        disasterOKDialog = FpCommentsDialog(
            requireContext(),
            R.style.Custom_share_Dialog
        )
        disasterOKDialog?.loadData(tTlKx)
        disasterOKDialog?.setOnFinishListener { refreshLayout.autoRefresh() }
        disasterOKDialog?.show()
    }

    /**
     * Fills the header from tTlKx and runs again after saveLocalFileBean so that edited values
     * show. The image is requested at a third of the screen width and of 260 dp: on a 1080 px wide
     * screen where 260 dp is 780 px, that is 360 by 260.
     */
    @SuppressLint("SetTextI18n")
    private fun loadDetail() {
        mImgDetail.setRoundPx(0)
        val h = PxUtil.dip2px(context, 260).toInt()
        val w = ScreenUtils.getScreenWidth().toInt()
        Glide.with(requireContext())
            .load(tTlKx?.firstImgUrl ?: "")
            .apply(
                GlideMediaLoader.getRequestOptions()
                    .override((w / 3f).toInt(), (h / 3f).toInt())
                    .placeholder(R.drawable.icon_load_default_4t3)
                    .error(R.drawable.icon_load_default_4t3)
            )
            .into(mImgDetail)
        // The play overlay appears only when the first URL is a video.
        mImgPlay.visibility = if (FileUtils.isVideoUrl(tTlKx?.firstImgUrl)) View.VISIBLE else View.GONE
        diseaseStatMapview?.addKxPoint(tTlKx)
        mTxtReportUserName.text = tTlKx?.userName ?: ""
        mTxtReportTime.text = tTlKx?.recordDate ?: ""
        mTxtKxJdWd.text = "经度:" + (tTlKx?.getNumLongitudeDesc(6)
            ?: "") + " 纬度:" + (tTlKx?.getNumLatitudeDesc(6) ?: "")
        mTxtKxRoad.text = "路线:" + (tTlKx?.roadName ?: "") + " | " + (tTlKx?.roadDirection
            ?: "") + " | " + (tTlKx?.locationDesc ?: "")
        mTxtKxNotice.text = tTlKx?.notes ?: ""
        mTxtCommentsCount.text = "回复(" + (tTlKx?.commentsCount ?: "0") + ")"
        mTxtScanCount.text = "浏览(" + (tTlKx?.lookCount ?: "0") + ")"

        // Tapping opens the image browser with just the first image; an empty URL does nothing.
        mImgDetail.setOnClickListener {
            val url = tTlKx?.firstImgUrl ?: ""
            if (TextUtils.isEmpty(url)) {
                return@setOnClickListener
            }
            val list = ArrayList<String>()
            list.add(url)
            ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, list, 0)
        }
    }

    /**
     * Requests one page of comments as pageNumber, pageSize and a condition holding kxId, which is
     * empty when tTlKx is null. isRefresh is handed to CommentsLoadSubscriber, which decides
     * whether existing rows are replaced or extended.
     */
    fun loadData(isRefresh: Boolean) {
        if (refreshLayout == null) return
        val jsonObject = JSONObject()
        val jsonObject2 = JSONObject()
        try {
            jsonObject2.put("kxId", (tTlKx?.id ?: ""))
            jsonObject.put("pageNumber", pageIndex)
            jsonObject.put("pageSize", pageSize)
            jsonObject.put("condition", jsonObject2)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        XHttp.post(ServerInfo.SERVER_fast_patrol_kxComments_list)
            .upJson(jsonObject.toString())
            .execute(Any::class.java)
            .subscribe(CommentsLoadSubscriber(isRefresh, this))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onSaveInstanceState(outState)
        }
    }

    override fun onResume() {
        super.onResume()
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onResume()
        }
        setStatusBarDarkMode()
    }

    override fun onPause() {
        super.onPause()
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onPause()
        }
        setStatusBarLightMode()
    }

    override fun onDestroy() {
        super.onDestroy()
        // isInitialized guards against a view that was never bound; release then stops any running
        // location request and its pending timeout.
        if (this::diseaseStatMapview.isInitialized && diseaseStatMapview != null) {
            diseaseStatMapview.onDestroy()
        }
        release()
    }

    /**
     * These fields hold the last values delivered by the location callbacks. They are not reset
     * when a new attempt starts, so a timeout dialog may show earlier values or empty strings.
     */
    var mMilestoneInfo: MilestoneInfo? = null
    var milestoneNo = 0.0
    var milestoneDesc = ""
    var roadDirectionDesc = ""
    var rsId = ""
    var rsName = ""
    var speed: Float? = 0f
    var lat = ""
    var lng = ""
    /**
     * Receives position updates while startPoiService is active; only onGpsLatLngNotify and
     * refreshMilestoneInfo store data.
     */
    val mRequestResultListener: IRequestResultListener = object : IRequestResultListener {
        override fun onEnableGps(message: String?): Boolean {

            return true
        }

        override fun onGpsEnabled(isGpsEnabled: Boolean) {

        }

        override fun onRequestResult(info: MilestoneInfo?) {

        }

        override fun onGpsLatLngNotify(wgs84Gps: Gps?) {
            // Rounded to 6 decimals. A null fix stores a rounded 0.0, so lat and lng become
            // non-empty.
            lat = NumberUtil.round(wgs84Gps?.wgLat ?: 0.0, 6).toString()
            lng = NumberUtil.round(wgs84Gps?.wgLon ?: 0.0, 6).toString()
        }

        override fun refreshMilestoneInfo(milestone: MilestoneInfo?) {
            milestoneNo = (milestone?.milestoneNo ?: 0.0).toString().toDouble()
            milestoneDesc = milestone?.milestoneDesc ?: ""
            roadDirectionDesc = milestone?.roadDirectionDesc ?: ""
            rsId = milestone?.rsId ?: ""
            rsName = milestone?.baseRoadSection?.rsName ?: ""
            speed = milestone?.speed ?: 0f

            // The dialog waits until coordinates, direction and road section name are all known;
            // earlier milestone updates only store values.
            if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(
                    lng
                ) || TextUtils.isEmpty(roadDirectionDesc) || TextUtils.isEmpty(rsName)
            ) {
                return
            }

            // Posted to the UI thread. stopPoiService runs first and, through release, cancels the
            // 6-second timeout so the dialog is not shown twice.
            mTitleBar?.post {
                stopPoiService()
                showLocationUpdateDialog(rsName, roadDirectionDesc, milestoneNo, lat, lng)
            }
        }

        override fun refreshNotice(notice: String?) {
        }
    }


    /**
     * Bound to the creating thread's looper and used for the location timeout.
     */
    var handler = Handler()
    var tipDialog: QMUITipDialog? = null
    /**
     * Set while a location request runs; stopPoiService clears it.
     */
    var isStartPoiService = false

    //开始定位
    fun startPoiService() {
        // Only one request runs at a time. A loading tip is shown, then a timeout is scheduled for
        // 1000 * 6 = 6000 ms that shows the update dialog with whatever values exist and stops the
        // request; the listener is registered last.
        if (!isStartPoiService) {
            isStartPoiService = true
            tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("定位中。。。")
                .create()
            tipDialog?.show()
            handler.postDelayed({
                if (mTitleBar != null) {
                    MyToastUtil.showShort(context, "未获取到定位数据，请重试!")
                    showLocationUpdateDialog(rsName, roadDirectionDesc, milestoneNo, lat, lng)
                    stopPoiService()
                }
            }, 1000 * 6)
            startPoiServiceXXX(mRequestResultListener)
        } else {
            MyToastUtil.showShort(context, "定位服务已启动")
        }
    }

    //结束定位
    fun stopPoiService() {
        // release runs only if a request was active; otherwise a toast reports that none was
        // started. The flag is cleared either way.
        if (isStartPoiService) {
            release()
        } else {
            MyToastUtil.showShort(context, "定位服务未启动")
        }
        isStartPoiService = false
    }

    /**
     * Dismisses the tip, drops every pending handler message including the timeout, and
     * unregisters the listener; onDestroy also calls it.
     */
    fun release() {
        if (tipDialog?.isShowing == true) {
            tipDialog?.dismiss()
        }
        handler?.removeCallbacksAndMessages(null)
        stopPoiServiceXXX(mRequestResultListener)
    }

    private fun showLocationUpdateDialog(
        rsName: String,
        roadDirectionDesc: String,
        milestoneNo: Double,
        lat: String,
        lng: String
    ) {
        // Confirming copies the chosen road, direction, location and coordinates into tTlKx and
        // saves through saveKxData, which also redraws the watermark with them.
        fpLocationUpdateDialog = FpLocationUpdateDialog(
            baseFragmentActivityPlus, R.style.Custom_share_Dialog
        ).setOnSureClickListener { roadName, roadDirection, location, numLatitude, numLongitude ->
            sureCancelDialog?.dismiss()
            tTlKx?.roadName = roadName
            tTlKx?.roadDirection = roadDirection
            tTlKx?.location = location.toString()
            tTlKx?.numLatitude = numLatitude
            tTlKx?.numLongitude = numLongitude
            saveKxData(tTlKx)
        }.setOnCancleClickListener {

        }.setUpdateData(rsName, roadDirectionDesc, milestoneNo, lat, lng)
        fpLocationUpdateDialog?.show()
    }

    companion object {
        @JvmStatic
        fun showFastPatrolDetailFragment(
            baseXpageFragment: BaseQMUIFragment,
            tTlKx: TTlKx,
            isLocal: Boolean
        ) {
            val bundle = Bundle()
            bundle.putSerializable("tTlKx", tTlKx)
            bundle.putBoolean("isLocal", isLocal)
            val xFragment = FastPatrolDetailFragment()
            xFragment.arguments = bundle
            // Opened for a result, so the caller learns of edits and deletion through RESULT_OK
            // under request_code_detail.
            baseXpageFragment.startFragmentForResult(xFragment, request_code_detail)
        }

        var request_code_detail = 10
    }

    /**
     * An inner class so it can use the fragment's context. Every row shows the default avatar
     * together with the comment's user name, content and creation time.
     */
    inner class CommentsRvAdapter(context: Context, datas: List<TTlKxCommentsVo>) :
        BaseRvAdapter<TTlKxCommentsVo>(context, R.layout.item_fast_patrol_comments, datas) {
        override fun bindView(holder: CommViewHolder, item: TTlKxCommentsVo) {
            val mImgHead = holder.getView<ImageView>(R.id.fp_comments_head_img)
            val mTxtName = holder.getView<TextView>(R.id.fp_comments_name_txt)
            val mTxtContent = holder.getView<TextView>(R.id.fp_comments_content_txt)
            val mTxtTime = holder.getView<TextView>(R.id.fp_comments_time_txt)
            Glide.with(context)
                .load(R.drawable.default_useravatar)
                .apply(
                    GlideMediaLoader.getRequestOptions().placeholder(R.drawable.default_useravatar)
                        .error(R.drawable.default_useravatar)
                )
                .into(mImgHead)
            mTxtName.text = item.userName ?: ""
            mTxtContent.text = item.content ?: ""
            mTxtTime.text = item.createTime ?: ""
            setOnItemClick(item, holder.convertView, holder.index)
        }
    }
}

package com.elbetra.feature.servicecheck.fragment.dailycheck

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import butterknife.BindView
import cn.hutool.core.date.DateUtil
import com.symelix.cameralibrary.util.FileUtil
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.request.BaseBodyRequest
import com.xuexiang.xhttp2.request.PostRequest
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository
import com.xuexiang.xutil.data.ACache
import com.elbetra.base.entity.BaseRoadSection
import com.elbetra.base.service.IRequestResultListener
import com.elbetra.base.service.MilestoneInfo
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.servicecheck.entiy.ApiStructListResultEntity
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemCacheEntity
import com.elbetra.feature.servicecheck.entiy.SqDailyCheckVo
import com.elbetra.feature.servicecheck.entiy.SqPicStake
import com.elbetra.feature.servicecheck.utils.SqWaterMarkUtils
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil
import com.elbetra.util.Stake2FloatUtils
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Date

class DailyCheckProblemAddAndEditFragment : BaseQMUIFragment() {
    var lat: String = ""
    var lng: String = ""
    var roadCode: String = ""
    var roadName: String = ""
    var location: String = ""
    var note: String = ""
    var milestoneDesc: String = ""
    var roadDirectionDesc: String = ""
    var rsId: String = ""
    var rsName: String = ""
    var speed: Float? = 0.0F
    private var stake: Double? = null
    private var selectRoadSection: BaseRoadSection? = null
    private var selectStructItem: ApiStructListResultEntity.StructItem? = null
    @BindView(R.id.problem_add_edit_jcld_txt)
    lateinit var mTxtJcld: TextView
    @BindView(R.id.problem_add_edit_bz_ed)
    lateinit var mEditBz: EditText
    @BindView(R.id.problem_add_edit_gldx_txt)
    lateinit var mTxtGldx: TextView
    @BindView(R.id.problem_add_edit_lxfx_txt)
    lateinit var mTxtLxfx: TextView
    @BindView(R.id.problem_add_edit_jcqk_txt)
    lateinit var mTxtJcqk: TextView
    @BindView(R.id.problem_add_edit_zp_no_data_txt)
    lateinit var mTxtNoData: TextView
    var isStartPoiService: Boolean = false
    var mMilestoneInfo: MilestoneInfo? = null
    //图片提交url列表
    private var mImgAdapter: BridgeImageRvAdapter? = null
    var tipDialog: QMUITipDialog? = null //上传提示弹窗
    var sqDailyCheckVo: SqDailyCheckVo? = null


    /**
     * 弹窗输入备注信息
     */
    private fun addNote() {
        val builder: QMUIDialog.EditTextDialogBuilder = QMUIDialog.EditTextDialogBuilder(context)
        val dialog: QMUIDialog = builder.setTitle("请输入备注")
            .setDefaultText("")
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .addAction("确定") { dialog, index ->
                val noteTxt: String = builder.editText.text.toString().trim { it <= ' ' }
                dialog.dismiss()
                builder.editText.clearFocus()
                note = noteTxt
                // The watermark runs only after the note is confirmed, because the note text is
                // drawn into it.
                __tempImageFileLocation?.let { addWaterMark(it) }
            }.create()
        dialog.show()
    }

    /**
     * 拍照增加水印
     */
    private fun addWaterMark(filePath: String) {
        val bitmap: Bitmap? = BitmapFactory.decodeFile(filePath)
        val srcBitmap: Bitmap? = SqWaterMarkUtils.drawTextToBitmapSq(
            context, bitmap,
            "位置：" + location + "\n" +
                    "路线名称：" + roadName + "\n" +
                    "桩号：" + Stake2FloatUtils.FloatToMilestoneNo(stake) + "\n" +
                    "经纬度：" + lng + "  " + lat + "\n" +
                    "时间：" + DateUtil.format(Date(), "yyyy-MM-dd HH:mm:ss") + "\n" +
                    "备注：" + note + "\n"
        )
        // The watermarked bitmap is written to a new file, and that file is uploaded instead of
        // the original camera file.
        handleResult(FileUtil.saveBitmap("/.rainbowchatx_pro/photo", srcBitmap))
        addStepFiles(mediaPathList)
        // The watermarked copy is recycled only after it has been saved, because saving still
        // reads it.
        if(srcBitmap != null && !srcBitmap.isRecycled) {
            Log.d("tjl", "拍照水印后。销毁bitmap")
            srcBitmap.recycle()
        }
    }

    /**
     * 拍摄结果处理
     */
    private fun handleResult(objects: String) {
        // The list is cleared first, so only the newest watermarked photo is uploaded, not earlier
        // shots.
        mediaPathList.clear()
        mediaPathList.add(objects)
    }

    /**
     * 按图片路径查询本地保存的桩号信息
     */
    private fun queryLocalPicStake(picPath: String) {
        // Lookup errors are printed and ignored, so the current milestone stays as it was.
        try {
            val jsonStr: List<SqPicStake?>? = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(SqPicStake::class.java).queryByColumn("picPath", picPath)
            if(jsonStr != null && !jsonStr.isEmpty()) {
                // When several rows share one picPath, only the first row is used.
                val stake: SqPicStake = jsonStr.first() as SqPicStake
                val milestone: MilestoneInfo = MilestoneInfo()
                milestone.milestoneNo = stake.stake?.toFloat()
                val baseRoadSection: BaseRoadSection = BaseRoadSection()
                baseRoadSection.rsName = stake.rsName
                baseRoadSection.rsId = stake.rsId
                milestone.baseRoadSection = baseRoadSection
                handlePicStake(milestone)
            }
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * 上传照片文件
     */
    private fun addStepFiles(localFilePaths: List<String>) {
        val urlList: MutableList<String> = ArrayList()
        val fileNames: MutableList<String> = ArrayList()
        //上传文件的进度
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("上传中")
            .create()
        tipDialog?.show()

        val mObservableList: MutableList<Observable<String>> = ArrayList<Observable<String>>()
        for (i in localFilePaths.indices) {
            val s = localFilePaths[i]
            // Each upload is wrapped so its request starts on the io scheduler and reports its
            // index i to UploadObserver.
            val observable = Observable.create(ObservableOnSubscribe<String> { emitter ->
                val SERVER_UPLOAD_FILE_SAP = ServerInfo.SERVER_UPLOAD_FILE_SAP
                val request = XHttp.post(SERVER_UPLOAD_FILE_SAP)
                    .uploadType(BaseBodyRequest.UploadType.PART) as PostRequest
                request.uploadFile("file", File(s))
                { _, _, _ ->
                }.execute(Any::class.java)
                    .subscribe(UploadObserver(urlList, fileNames, emitter, i, this))
            }).subscribeOn(Schedulers.io())
            mObservableList.add(observable)
        }
        // concatArray subscribes to each upload only after the previous one completes, so files go
        // up one at a time and in list order. Any upload error ends the whole chain.
        val observable: Observable<*> = Observable.concatArray(*mObservableList.toTypedArray())
        observable
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ paramT: Any ->
                if (paramT is String) {
                    Log.d("tjl", "接收到：" + paramT.toString())
                    // The batch counts as finished only when the string for the last index
                    // arrives, e.g. "observable2" for three files. Because uploads run in
                    // sequence, every earlier result is already in urlList and fileNames by then.
                    if (TextUtils.equals("observable" + (localFilePaths.size - 1), paramT)) {
                        mImgAdapter?.addData(urlList)
                        mImgAdapter?.addFileNames(fileNames)
                        // The no-data hint is hidden as soon as the adapter holds at least one
                        // item.
                        getMTxtNoData()?.setVisibility(if (mImgAdapter?.itemCount ?: 0 > 0) View.GONE else View.VISIBLE)
                        tipDialog?.dismiss()
                    }
                }
            },
                Consumer { throwable: Throwable? ->
                    Log.d("tjl", "上传失败：" + throwable.toString())
                    MyToastUtil.showShort(context, "上传失败")
                    tipDialog?.dismiss()
                },
                                                                Action {
                                                                    MyToastUtil.showShort(context, "上传完成")
                                                                })
    }

    /**
     * 开启定位服务
     */
    fun startPoiService() {
        if (!isStartPoiService) {
            isStartPoiService = true
            // The previous fix is cleared so a stale milestone is not reused after a restart.
            mMilestoneInfo = null
            startPoiServiceXXX(mRequestResultListener)
        } else {
            MyToastUtil.showShort(context, "定位服务已启动")
        }
    }

    /**
     * 停止定位服务
     */
    fun stopPoiService() {
        if (isStartPoiService) {
            release()
        } else {
            MyToastUtil.showShort(context, "定位服务未启动")
        }
        // The flag is reset on both branches, so the state always reads as stopped afterwards.
        isStartPoiService = false
    }

    fun release() {
        stopPoiServiceXXX(mRequestResultListener)
    }

    fun getMRequestResultListener(): IRequestResultListener {
        return mRequestResultListener
    }

    /**
     * 缓存输入的问题录入信息
     */
    fun cacheProblemInput() {
        if(sqDailyCheckVo != null) {
            val entity: SqCheckProblemCacheEntity = SqCheckProblemCacheEntity()
            selectRoadSection?.let { entity.baseRoadSection = it }
            stake?.let { entity.stake = it }
            // An empty string is stored when the direction text is missing, so a restore never
            // writes null.
            entity.lxfx = getMTxtLxfx()?.getText()?.toString() ?: ""
            entity.cpCheckType = 0
            entity.jcqk = getMTxtJcqk().text.toString()
            selectStructItem?.let { entity.structItem = it }
            entity.cpContentDescription = getMEditBz()?.text?.toString()
            // The draft is keyed by the daily check id; readCacheProblem reads it back with the
            // same key.
            ACache.get("SqCheckProblemCacheEntity").put(sqDailyCheckVo?.id, entity)
        }
    }

    /**
     * 读取缓存的问题录入信息
     */
    fun readCacheProblem() {
        if(sqDailyCheckVo != null) {
            // The result is null when nothing has been cached for this id, and then no field is
            // touched.
            val entity: SqCheckProblemCacheEntity? = ACache.get("SqCheckProblemCacheEntity").getSerializable(sqDailyCheckVo?.id, null) as SqCheckProblemCacheEntity?
            entity?.baseRoadSection?.let { it ->
                selectRoadSection = it
                getMTxtJcld()?.setText(it.rsName + "-(" + it.rsStartStake + "~" + it.rsEndStake + ")")
            }
            if(entity != null) {
                // The stake is overwritten even when the cached value is null, which clears any
                // stake already set.
                stake = entity.stake
                getMTxtJczhInput().setText(Stake2FloatUtils.FloatToMilestoneNo(stake))
            }
            entity?.structItem?.let {
                selectStructItem = it
                getMTxtGzwlx().setText(it.cpStructure)
                getMTxtGldx().setText(selectStructItem?.cpStructureName ?: "")
            }
            entity?.lxfx?.let { getMTxtLxfx()?.setText(it) }
            entity?.jcqk?.let { getMTxtJcqk()?.setText(it) }
            entity?.cpContentDescription?.let { getMEditBz()?.setText(it) }
        }
    }

    companion object {
        /**
         * 相机拍摄图片缓存地址
         */
        private var __tempImageFileLocation: String? = null
        /**
         * This lives in the companion object, so every instance of this fragment shares the same
         * list.
         */
        private val mediaPathList: MutableList<String> = ArrayList()
    }

}

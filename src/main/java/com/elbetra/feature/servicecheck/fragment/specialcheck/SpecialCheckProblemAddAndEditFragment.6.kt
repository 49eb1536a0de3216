package com.elbetra.feature.servicecheck.fragment.specialcheck

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import butterknife.BindView
import com.google.gson.Gson
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.entity.BaseRoadSection
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.servicecheck.entiy.ApiSqCheckPlanListResultEntity
import com.elbetra.feature.servicecheck.entiy.ApiStructListResultEntity
import com.elbetra.feature.servicecheck.entiy.QueryOrgEntity
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo
import com.elbetra.feature.servicecheck.entiy.SqSpecialCheckVo
import com.elbetra.util.FileUtils
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

class SpecialCheckProblemAddAndEditFragment : BaseQMUIFragment() {
    @BindView(com.elbetra.patrolchat.R.id.problem_add_edit_bz_ed)
    lateinit var mEditBz: EditText

    @BindView(com.elbetra.patrolchat.R.id.problem_add_edit_gxwlx_txt)
    lateinit var mTxtGzwlx: TextView

    @BindView(com.elbetra.patrolchat.R.id.problem_add_edit_jcsj_txt)
    lateinit var mTxtJcsj: TextView

    @BindView(com.elbetra.patrolchat.R.id.problem_add_edit_lxfx_txt)
    lateinit var mTxtLxfx: TextView

    var checkType = 1

    var tipDialog: QMUITipDialog? = null
        private set
    private var sqSpecialCheckVo: SqSpecialCheckVo? = null
    var sqCheckProblemVo: SqCheckProblemVo? = null
    private var stake: Double? = null
    private var sqCheckPlanItem: ApiSqCheckPlanListResultEntity.SqCheckPlanItem? = null
    private var selectRoadSection: BaseRoadSection? = null
    private var selectOrg: QueryOrgEntity? = null

    private var selectStructItem: ApiStructListResultEntity.StructItem? = null

    // 问题图片上传
    private var mImgAdapter: BridgeImageRvAdapter? = null

    /**
     * Saves the problem first and its photos second, in that order. A failed problem save never
     * posts the photos.
     */
    private fun saveOftenCheckData() {
        resetTipDialog()
        tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("保存中")
                .create()
        tipDialog?.show()

        // Defaults to the update endpoint. The save endpoint is used only when no problem is held
        // yet.
        var url = ServerInfo.SERVER_roadeva_sqcheckproblem_saveOrUpdate
        var saveNew = false
        // 当前巡检项没有巡检问题，这种情况就是新增问题，如果已经新增过按照编辑处理
        if (sqCheckProblemVo == null) {
            saveNew = true
            url = ServerInfo.SERVER_roadeva_sqcheckproblem_save
            sqCheckProblemVo = SqCheckProblemVo()
            // 巡检问题 id
            sqCheckProblemVo!!.id = UUID.randomUUID().toString()
            sqCheckProblemVo?.fid = sqSpecialCheckVo?.id
            sqCheckProblemVo?.cpNo = sqSpecialCheckVo?.chNo
            sqCheckProblemVo?.cpCreateTime = mTxtJcsj?.text.toString()
            sqCheckPlanItem?.let {
                sqCheckProblemVo?.cpTableNameId = it.cpTableNameId
                sqCheckProblemVo?.cpProjectId = it.cpProjectId
                sqCheckProblemVo?.cpTargetId = it.cpTargetId
                sqCheckProblemVo?.cpTypeId = it.cpTypeId
                sqCheckProblemVo?.cpTableName = it.checkTableName ?: ""
                sqCheckProblemVo?.cpType = it.checkType
                sqCheckProblemVo?.cpProject = it.checkProject
                sqCheckProblemVo?.cpTarget = it.checkTarget
                // Holds the four plan ids in a fixed order: table, type, project, target. A
                // missing id becomes an empty string, e.g. ["t1","","p3","g4"].
                val json = JSONArray()
                json.put(it.cpTableNameId ?: "")
                json.put(it.cpTypeId ?: "")
                json.put(it.cpProjectId ?: "")
                json.put(it.cpTargetId ?: "")
                sqCheckProblemVo?.cpItem = json.toString()
            }
            sqCheckProblemVo?.cpPlanId = sqSpecialCheckVo?.chPlanId
            sqCheckProblemVo?.cpCheckType = checkType
        } else {
            // The update time is written only when the shown time differs from the create time.
            if (!TextUtils.equals(mTxtJcsj?.text.toString(), sqCheckProblemVo?.cpCreateTime)) {
                sqCheckProblemVo?.cpUpdateTime = mTxtJcsj?.text.toString()
            }
        }
        selectRoadSection?.let {
            sqCheckProblemVo?.cpRsName = it.rsName
            sqCheckProblemVo?.cpRsId = it.rsId
        }
        selectOrg?.let {
            sqCheckProblemVo?.cpBrigadeId = it.getoId() ?: ""
            sqCheckProblemVo?.cpBrigadeName = it.getoName() ?: ""
        }

        // A null stake leaves any earlier cpStake as it was, so clearing the input does not clear
        // a saved value.
        stake?.let {
            sqCheckProblemVo?.cpStake = it.toDouble()
        }
        selectStructItem?.let {
            sqCheckProblemVo?.cpStructureName = it.cpStructureName
            sqCheckProblemVo?.cpStructureId = it.cpStructureId
            sqCheckProblemVo?.cpStructureTable = it.cpStructureTable
            sqCheckProblemVo?.cpStructure = it.cpStructure
            sqCheckProblemVo?.cpRelationObj = Gson().toJson(it)
        }
        sqCheckProblemVo?.cpContentDescription = mEditBz?.text?.toString()
        // Direction is only taken when its row is shown. Otherwise the old cpDirect is kept.
        if (mLlLxfx.visibility == View.VISIBLE) {
            sqCheckProblemVo?.cpDirect = getDirValueByOption(mTxtLxfx?.text?.toString() ?: "")
        }
        val jcqk = mTxtJcqk.text.toString()
        // Any other text leaves cpCheckStatus unchanged.
        when (jcqk) {
            "符合" -> {
                sqCheckProblemVo?.cpCheckStatus = 1
            }
            "不符合" -> {
                sqCheckProblemVo?.cpCheckStatus = 2
            }
            "不适用" -> {
                sqCheckProblemVo?.cpCheckStatus = 0
            }
        }
        // This runs after the structure copy above, so the shown text replaces
        // it.stru.cpStructure.
        sqCheckProblemVo?.cpStructure = mTxtGzwlx?.text?.toString()
        // Serialized only after every field is set. The photos are not part of this body.
        val json = Gson().toJson(sqCheckProblemVo)
        val fileArray = JSONArray()
        val datas = mImgAdapter?.datas ?: mutableListOf<String>()
        if (datas.isNotEmpty()) {
            for (item: String in datas) {
                // Entries marked "_无需上传" are left out of the file list.
                if (!item.contains("_无需上传")) {
                    val fileName = FileUtils.getFileNameFromUrl(item)
                    val fileObject = JSONObject()
                    fileObject.put("fiBzId", sqCheckProblemVo?.id)
                    fileObject.put("fiName", fileName)
                    val fileType = FileUtils.getFileType(item)
                    fileObject.put("fiType", fileType)
                    // The type and the URL are each sent under two keys with the same value.
                    fileObject.put("fileType", fileType)
                    fileObject.put("fiUrl", item)
                    fileObject.put("url", item)
                    fileArray.put(fileObject)
                }
            }
        }
        val postList = mutableListOf<Observable<Any>>()
        val postProblem = XHttp.post(url)
                .upJson(json)
                .execute(Any::class.java)
                .doOnNext {
                    Log.d("tjl", "保存问题完成")
                    // The page closes here only when there are no photos to post. Otherwise it
                    // closes after the file save.
                    if (mImgAdapter?.datas?.isEmpty() == true || fileArray.length() == 0) {
                        finishPage()
                    }
                }
        postList.add(postProblem)

        if (fileArray.length() > 0) {
            val postFiles = XHttp.post(ServerInfo.SERVER_basedata_fileinfo_batchSaveOrUpdate)
                    .upJson(fileArray.toString())
                    .execute(Any::class.java)
                    .doOnNext {
                        Log.d("tjl", "保存文件完成")
                        finishPage()
                    }
            postList.add(postFiles)
        }
        // concatArray subscribes one after another, so the file post starts only after the problem
        // post completes. onComplete fires once, after both.
        Observable.concatArray(*postList.toTypedArray())
                .subscribe(object : Observer<Any> {
                    override fun onComplete() {
                        if (saveNew) {
                            mChatView!!.inputAddErrorMsg("添加成功", 1)
                            // After a successful add, clearing resets the held problem, so the
                            // next save creates a new one.
                            clearInput()
                        } else {
                            mChatView!!.inputAddErrorMsg("修改成功", 1)
                        }
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(t: Any) {
                    }

                    // The loading dialog is cleared on any failure. An empty API message falls
                    // back to a generic text.
                    override fun onError(e: Throwable) {
                        resetTipDialog()
                        if (e is ApiException) {
                            if (e.displayMessage.isNullOrEmpty()) {
                                Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show()
                            } else {
                                Toast.makeText(context, e.displayMessage, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            Toast.makeText(context, "保存失败" + e.message, Toast.LENGTH_SHORT).show()
                        }

                    }

                })
    }

    /**
     * Resets the form for the next new problem and sets the check result back to "不符合".
     */
    fun clearInput() {
        stake = null
        mTxtJczhInput.text = ""
        mEditBz.setText("")
        mTxtJcqk.text = "不符合"
        sqCheckProblemVo = null
        mImgAdapter?.clearAll()
        mImgAdapter?.notifyDataSetChanged()
    }

}

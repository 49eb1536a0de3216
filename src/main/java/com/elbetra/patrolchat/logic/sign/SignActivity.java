package com.elbetra.patrolchat.logic.sign;

import android.os.Bundle;

import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.BaseBodyRequest;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.entity.FileUploadInfo;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.baseplus.BaseQMUIActivity;
import com.elbetra.config.Constants;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.servicecheck.event.RefreshSignListEvent;
import com.elbetra.patrolchat.databinding.FragmentSignBinding;
import com.elbetra.util.MyToastUtil;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Draw a new signature and keep it: the drawing is uploaded to the file server, then saved as one
 * of the user's signatures (/sys-manage/userSignature/save) with the type given in the
 * "addSignType" extra. Lists showing signatures are told to reload with RefreshSignListEvent.
 */
public class SignActivity extends BaseQMUIActivity {
    private FragmentSignBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentSignBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.signTitleBar.setTitle("签名");
        binding.signTitleBar.setBackClickListener(v -> onBackPressed());
        binding.signBtnClear.setOnClickListener(v -> binding.signView.clear());
        binding.signBtnSure.setOnClickListener(v -> saveSign());
    }

    private void saveSign() {
        if (!binding.signView.getTouched()) {
            MyToastUtil.showShort(getContext(), "请先签名");
            return;
        }
        File file = new File(Constants.APP_Upload_DIR, "sign_" + System.currentTimeMillis() + ".png");
        try {
            file.getParentFile().mkdirs();
            binding.signView.save(file);
        } catch (Exception e) {
            MyToastUtil.showShort(getContext(), "签名保存失败:" + e.getMessage());
            return;
        }
        XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                .uploadType(BaseBodyRequest.UploadType.PART)
                .uploadFile("file", file, (bytesWritten, contentLength, done) -> {
                }).execute(FileUploadInfo.class).subscribe(new TipRequestSubscriber<FileUploadInfo>() {
            @Override
            protected void onSuccess(FileUploadInfo fileUploadInfo) {
                reqSaveSign(fileUploadInfo.getFileUrl());
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showShort(getContext(), "上传签名失败:" + e.getMessage());
            }
        });
    }

    private void reqSaveSign(String url) {
        CimsUser user = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
        JSONObject json = new JSONObject();
        try {
            json.put("uId", user.getUId());
            json.put("url", url);
            json.put("type", String.valueOf(getIntent().getIntExtra("addSignType", 1)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_sysmanage_userSignature_save).upJson(json.toString())
                .execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object o) {
                MyToastUtil.showShort(getContext(), "签名已保存");
                EventBus.getDefault().post(new RefreshSignListEvent());
                finish();
            }
        });
    }
}

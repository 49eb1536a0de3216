/*
 * Shows the cached profile of the signed-in user and lets it be edited and saved. initViews loads
 * mdetailUser from ACache and fills both read-only labels and hidden inputs through refreshDatas;
 * the title-bar button swaps the two groups, and on confirm copies the inputs into mcimsUser and
 * posts it through updateUser. A successful save calls refreshUser, which fetches the user detail
 * again, writes it back to the cache and redraws. The password dialog runs resetpassword, then
 * checkPasswordValide, then setPassword, and reflection in allowCloseDialog keeps the dialog open
 * while input is invalid.
 */
package com.elbetra.patrolchat.logic.more;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.selsatec.android.DataLoadableActivityPlus;
import com.selsatec.android.widget.alert.AlertDialogEva;
import com.selsatec.epc.common.util.CommonUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.net.JsonUtil;
import com.xuexiang.xutil.net.NetworkUtils;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.config.Constants;
import com.elbetra.config.ServerInfo;
import com.elbetra.patrolchat.R;
import com.elbetra.patrolchat.logic.register.ModifyPassWordActivity;
import com.elbetra.patrolchat.logic.sign.SignActivity;
import com.elbetra.patrolchat.utils.PreferencesToolkits;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import jsc.lib.datetimepicker.widget.DateTimePicker;

import org.json.JSONObject;

public class UserActivityPlus extends DataLoadableActivityPlus {

    private static final String TAG = UserActivityPlus.class.getSimpleName();

    //------- 已阅相册的flag key
    public static final String SHARED_PREFERENCES_KEY_MY$PROFILE_PHOTO_NEW = "__my_profile_photo_new__";
    /**
     * Both keys are read in refreshNewFlags with a default of true, so each new-flag stays visible
     * until false is stored under its key.
     */
    public static final String SHARED_PREFERENCES_KEY_MY$PROFILE_VOICE_NEW = "__my_profile_voice_new__";

    @BindView(R.id.user_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.user_info_address_edit)
    EditText userInfoAddressEdit;

    @BindView(R.id.main_more_settings_avatarView)
    ImageView viewAvatar;
    @BindView(R.id.user_info_name_text)
    TextView nameTextView;
    @BindView(R.id.user_info_sign_btn)
    Button signBtn;
    @BindView(R.id.user_info_uid_text)
    TextView uidTextView;
    @BindView(R.id.user_info_sex_text)
    TextView sexTextView;
    @BindView(R.id.sp_road_distance)
    Spinner spGender;
    @BindView(R.id.user_info_role_text)
    TextView  roleTextView;
    @BindView(R.id.user_info_email_text)
    TextView emailTextView;
    @BindView(R.id.user_info_address_text)
    TextView userInfoAddressText;
    @BindView(R.id.user_info_email_edit)
    EditText userInfoEmailEdit;
    @BindView(R.id.user_info_photos_count)
    TextView viewPhotosCount;
    @BindView(R.id.user_info_voices_count)
    TextView viewPVoiceCount;
    @BindView(R.id.user_info_name_edit)
    EditText userInfoNameEdit;
    @BindView(R.id.user_info_birth_edit)
    EditText userInfoBirthEdit;
    @BindView(R.id.user_info_organ_text)
    TextView userInfoOrganText;
    @BindView(R.id.user_info_birth_text)
    TextView userInfoBirthText;
    @BindView(R.id.user_info_update_whatsup_text)
    TextView whatsupTextView;
    @BindView(R.id.user_info_update_psw_btn)
    Button changePswBtn;

    public static final int RESULT_CODE_FOR_RESET_PASS = 3;
    /**
     * These two are compared with the request code, not the result code, in onActivityResult.
     */
    public static final int RESULT_CODE_FOR_UPLOAD_PHOTOS = 1;
    public static final int RESULT_CODE_FOR_UPLOAD_PVOICES = 2;

    /**
     * Filled from the "UserInfo" cache in initViews and given a new user by refreshUser; it is the
     * only source shown for the uid, organisation, department and role labels.
     */
    private DetailUser mdetailUser;
    /**
     * The user object that is edited and sent to the server; it is taken from mdetailUser on first
     * need and replaced by the parsed response in setPassword.
     */
    private CimsUser mcimsUser;
    /**
     * True while the inputs are shown; it decides both the title-button text and whether the email
     * check runs.
     */
    boolean isEditing  =false;
    /**
     * The labels and the inputs below are only shown or hidden as whole groups, so the order in
     * each list does not matter.
     */
    private List<TextView> textViewList = new ArrayList<>();
    private List<View> editViewList = new ArrayList<>();
    @Override
    protected void initViews() {

        setContentView(R.layout.activity_user_plus);

        // Must follow setContentView, because the bound fields are looked up in the layout just
        // set; until then every @BindView field is null.
        ButterKnife.bind(this);

        mTitleBar.setBackClickListener(v -> {
            onBackPressed();
        });
        mTitleBar.setTitle(getString(R.string.user_info_title));
        // One button with two states: the first tap enters edit mode, a later tap asks for
        // confirmation before saving.
        mTitleBar.setRightTxt("修改信息", v -> {
            if (!isEditing){
                isEditing = !isEditing;
                mTitleBar.setRightTxt(isEditing?"确认信息":"修改信息");
                for (View view: textViewList){
                    view.setVisibility(View.GONE);
                }
                for (View view: editViewList){
                    view.setVisibility(View.VISIBLE);
                }
            }else {
                // Choosing cancel only closes the dialog, so isEditing stays true and the inputs
                // stay on screen.
                new QMUIDialog.MessageDialogBuilder(this)
                        .setMessage("是否确认修改信息？")
                        .setTitle("确认修改")
                        .addAction("取消", (dialog, index) -> {
                            dialog.dismiss();
                        })
                        .addAction("确定", (dialog, index) -> {
                            dialog.dismiss();
                            for (View view: textViewList){
                                view.setVisibility(View.VISIBLE);
                            }
                            for (View view: editViewList){
                                view.setVisibility(View.GONE);
                            }
                            if (mcimsUser == null){
                                mcimsUser = mdetailUser.getUser();
                            }

                            // Values are trimmed; the sex is the text of the selected spinner
                            // item, and the birthday is the text the date picker wrote.
                            mcimsUser.setuNickname(userInfoNameEdit.getText().toString().trim());
                            mcimsUser.setuSex(spGender.getSelectedItem().toString());
                            mcimsUser.setuEmail(userInfoEmailEdit.getText().toString().trim());
                            mcimsUser.setuBirthday(userInfoBirthEdit.getText().toString().trim());
                            mcimsUser.setuAddress(userInfoAddressEdit.getText().toString().trim());
                           // updateUser is asynchronous, so the mode switch below happens right
                           // away and does not wait for the server's answer.
                           updateUser();
                            isEditing = !isEditing;
                            mTitleBar.setRightTxt(isEditing?"确认信息":"修改信息");
                        })
                        .show();
            }

        });

        // Must run before refreshDatas at the end of this method, which returns early when
        // mdetailUser is null.
        mdetailUser = ACache.get("UserInfo").getSerializable("detailUser",new DetailUser());
        editViewList.add(userInfoNameEdit);
        editViewList.add(spGender);
        editViewList.add(userInfoEmailEdit);
        editViewList.add(userInfoBirthEdit);
        editViewList.add(userInfoAddressEdit);

        textViewList.add(sexTextView);
        textViewList.add(emailTextView);
        textViewList.add(nameTextView);
        textViewList.add(userInfoBirthText);
        textViewList.add(userInfoAddressText);
        // The email is checked only when the field loses focus in edit mode; a failed match shows
        // a toast and does not stop the save.
        userInfoEmailEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (isEditing && !hasFocus){
                Pattern regex = Pattern.compile("^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$");
                if (!regex.matcher(userInfoEmailEdit.getText().toString().trim()).matches()){
                    showCommonToast("请输入正确的邮箱");
                }

            }
        });

        // Not focusable, so a tap fires the click listener and opens the picker instead of the
        // keyboard.
        userInfoBirthEdit.setFocusable(false);
        userInfoBirthEdit.setOnClickListener(v -> {
            Calendar loCalendar = Calendar.getInstance();
            // The picker range is 1900-01-01 00:00 to 2030-01-01 00:00. Seconds and milliseconds
            // are not reset and keep the current time's values.
            loCalendar.set(Calendar.YEAR, 1900);
            loCalendar.set(Calendar.MONTH, Calendar.JANUARY);
            loCalendar.set(Calendar.DAY_OF_MONTH, 1);
            loCalendar.set(Calendar.HOUR_OF_DAY, 0);
            loCalendar.set(Calendar.MINUTE, 0);
            Date loDateMin = loCalendar.getTime();
            loCalendar.set(Calendar.YEAR, 2030);
            loCalendar.set(Calendar.MONTH, Calendar.JANUARY);
            loCalendar.set(Calendar.DAY_OF_MONTH, 1);
            loCalendar.set(Calendar.HOUR_OF_DAY, 0);
            loCalendar.set(Calendar.MINUTE, 0);
            Date loDateMax = loCalendar.getTime();
            DateTimePicker.Builder pickerBuilder = new DateTimePicker.Builder(getContext())
                    .setTitle("选择时间")
                    .setCancelTextColor(Color.parseColor("#0060FF"))
                    .setOkTextColor(Color.parseColor("#0060FF"))
                    .setTitleTextColor(0xFF999999)
                    .setSelectedTextColor(Color.parseColor("#0060FF"))
                    .setShowTime(true)
                    .setShowMonth(true)
                    .setShowDay(true)
                    .setShowSeconds(true)
                    .setLoopScroll(true);
            Date loCurrentDate = null;
            String loCurrentText;
            loCurrentText = userInfoBirthEdit.getText().toString();
            try {
                // The picker opens on the date already in the field; if parsing throws, it opens
                // on the current date instead.
                loCurrentDate = DateUtil.parse(loCurrentText, Constants.CHDayFormat);
            } catch (Exception e) {
                loCurrentDate = new Date();
            }
            DateTimePicker dlgPicker = new DateTimePicker(getContext(), bindingDate -> {
                // The chosen value is written back in the same format used for parsing above, so
                // reopening the picker starts from it.
                String loNewDateText = DateUtil.format(bindingDate, Constants.CHDayFormat);
                userInfoBirthEdit.setText(loNewDateText+ "");
            }, loDateMin, loDateMax, pickerBuilder);
            dlgPicker.show(loCurrentDate);

        });

        setLoadDataOnCreate(false);
        refreshNewFlags();
        refreshDatas();
    }

    @Override
    protected void initListeners() {
        viewAvatar.setOnClickListener(v -> {

        });
        changePswBtn.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(this, ModifyPassWordActivity.class);
            // Passes the user from the cache, not mcimsUser, so unsaved edits are not included.
            intent.putExtra("userinfo",mdetailUser.getUser());
            startActivity(intent);
        });
        signBtn.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClass(UserActivityPlus.this, SignActivity.class);
            startActivity(intent);
        });

        userInfoOrganText.setOnClickListener(v -> {

            startActivity(new Intent(this,OrganActivityPlus.class));
        });

        super.initListeners();
    }

    /**
     * Builds the change-password dialog; on save it validates first and uses allowCloseDialog to
     * keep the dialog open when validation fails.
     */
    public void resetpassword(){
        View layout = getLayoutInflater().inflate(R.layout.user_info_update_user_psw,
                (LinearLayout) findViewById(R.id.user_info_update_user_psw_LL));
        EditText old_psw = (EditText) layout.findViewById(R.id.user_info_update_user_psw_old_psw);
        EditText new_psw = (EditText) layout.findViewById(R.id.user_info_update_user_psw_new_psw);
        EditText repeat_new_psw = (EditText) layout.findViewById(R.id.user_info_update_user_psw_repeat_new_psw);
        // The fields are cleared each time the dialog is built.
        old_psw.setText("");
        new_psw.setText("");
        repeat_new_psw.setText("");

        AlertDialogEva.Builder builder = new AlertDialogEva.Builder(this);
        builder.setTitle($$(R.string.user_info_update_psw_title))
                .setView(layout)
                .setPositiveButton($$(R.string.general_save),
                        (dialog, whichButton) -> {
                            if (!checkPasswordValide(old_psw, new_psw, repeat_new_psw))
                            {
                                // Setting mShowing to false makes the dialog look already hidden,
                                // so the automatic dismiss after the click does nothing and the
                                // user can correct the input.
                                allowCloseDialog(dialog, false);
                            } else {
                                String new_password = String.valueOf(new_psw.getText());
                                String oldPassword = String.valueOf(old_psw.getText());
                                // Sends the typed old and new passwords for the uid of the cached
                                // user.
                                setPassword(mdetailUser.getUser().getuId(),oldPassword,new_password);
                                allowCloseDialog(dialog, true);
                            }
                        }).setNegativeButton($$(R.string.general_cancel),
                        (dialog, whichButton) -> allowCloseDialog(dialog, true)).show();

    }
    /**
     * Posts uId, newPassword and the old password as uPassword. If a put throws, the error is
     * printed and the partly filled body is still sent.
     */
    public void setPassword(String uID,String oldPas,String newPas){
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("uId", uID);
            jsonBody.put("newPassword", newPas);
            jsonBody.put("uPassword", oldPas);
        } catch (Exception e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_changePwdByOld)
                .upJson(jsonBody.toString())
                .execute(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) throws Throwable {
                        Log.i(TAG, "response" + response.toString());
                        showCommonToast("重置密码成功");
                        // The response text is parsed as a CimsUser and replaces mcimsUser, so
                        // refreshDatas then shows the sex, birthday and address from this
                        // response.
                        mcimsUser =new Gson().fromJson(response.toString(),CimsUser.class);
                        refreshDatas();
                    }
                });
    }
    /**
     * Serialises the whole mcimsUser with Gson as the request body; on success refreshUser pulls
     * the saved detail back from the server.
     */
    public void updateUser(){
        try {
            Gson gson = new Gson();
            XHttp.post(ServerInfo.SERVER_userUpdate)
                    .upJson(gson.toJson(mcimsUser))
                    .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

                        @Override
                        public void onSuccess(Object response) {
                            Log.i(TAG, "response" + response.toString());
                            showCommonToast("修改信息成功");
                            refreshUser();
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                        }
                    }) {
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * A flag is shown unless false was stored under its key, so on first run both flags are
     * visible.
     */
    private void refreshNewFlags(){
        View viewPhotoNewFlag = findViewById(R.id.user_info_photos_viewNewFlag);
        View viewVoiceNewFlag = findViewById(R.id.user_info_voices_viewNewFlag);
        //--------------------------------> 刷新各个新状态标志

        boolean isPhotoNew = PreferencesToolkits.is(UserActivityPlus.this, SHARED_PREFERENCES_KEY_MY$PROFILE_PHOTO_NEW, true);
        if(isPhotoNew) {
            viewPhotoNewFlag.setVisibility(View.VISIBLE);
        } else {
            viewPhotoNewFlag.setVisibility(View.GONE);
        }
        boolean isVoiceNew = PreferencesToolkits.is(UserActivityPlus.this, SHARED_PREFERENCES_KEY_MY$PROFILE_VOICE_NEW, true);
        if(isVoiceNew) {
            viewVoiceNewFlag.setVisibility(View.VISIBLE);
        } else {
            viewVoiceNewFlag.setVisibility(View.GONE);
        }
    }
    /**
     * The uid, email and name labels come from mdetailUser's user, while the sex, birthday and
     * address come from mcimsUser. The inputs are also filled here, so edit mode opens with the
     * current values.
     */
    private void refreshDatas(){
        if(mdetailUser == null) return;
        uidTextView.setText(mdetailUser.getUser().getuId());
        //------------> 用户信息数据刷新

        if(mdetailUser != null) {
            if (mcimsUser == null){
                mcimsUser = mdetailUser.getUser();
            }
            sexTextView.setText(mcimsUser.getuSex());
            userInfoOrganText.setText(mdetailUser.getOrg().getoName());
            emailTextView.setText(mdetailUser.getUser().getuEmail());
            nameTextView.setText(mdetailUser.getUser().getuNickname());
            userInfoBirthText.setText(mcimsUser.getuBirthday());
            // A null or empty address is shown as an empty label.
            userInfoAddressText.setText(StrUtil.isNotEmpty(mcimsUser.getuAddress())?mcimsUser.getuAddress():"");
            whatsupTextView.setText(mdetailUser.getDept().getoName());
            roleTextView.setText(mdetailUser.getRole().getrName());

            userInfoBirthEdit.setText(mcimsUser.getuBirthday());
            userInfoEmailEdit.setText(mcimsUser.getuEmail());
            userInfoAddressEdit.setText(mcimsUser.getuAddress());
            userInfoNameEdit.setText(mcimsUser.getuNickname());
            // The spinner is moved to the entry whose text matches the stored sex, the same text
            // the save step reads back.
            spGender.setSelection(getSpselectIndexbyString(spGender,mcimsUser.getuSex()));
        }
    }
    /**
     * Only a positive count is shown; for example 3 shows "3", while 0 or a negative count hides
     * the badge.
     */
    private void refreshPhotoCountShow(int photoCount){
        if(photoCount > 0) {
            viewPhotosCount.setVisibility(View.VISIBLE);
            viewPhotosCount.setText(String.valueOf(photoCount));
        } else {
            viewPhotosCount.setVisibility(View.GONE);
        }
    }

    private void refreshPVoiceCount(int buddhistVoiceCount){
        if(buddhistVoiceCount > 0) {
            viewPVoiceCount.setVisibility(View.VISIBLE);
            viewPVoiceCount.setText(String.valueOf(buddhistVoiceCount));
        } else {
            viewPVoiceCount.setVisibility(View.GONE);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the photo and voice request codes with RESULT_OK are handled; other results are
        // ignored.
        if((requestCode == RESULT_CODE_FOR_UPLOAD_PHOTOS || requestCode == RESULT_CODE_FOR_UPLOAD_PVOICES) && resultCode == Activity.RESULT_OK) {
            Bundle bData = data.getExtras();
            if (bData != null) {
                // Bundle.getInt returns 0 when the key is absent, which hides the badge.
                int count = bData.getInt("__current_count_");
                if(requestCode == RESULT_CODE_FOR_UPLOAD_PHOTOS) {
                    viewPhotosCount.setText(String.valueOf(count));
                    refreshPhotoCountShow(count);
                }
                else if(requestCode == RESULT_CODE_FOR_UPLOAD_PVOICES) {
                    viewPVoiceCount.setText(String.valueOf(count));
                    refreshPVoiceCount(count);
                }
            }
        }
    }

    @Override
    public void finish() {
        // The caller always gets RESULT_OK, whether or not anything was changed.
        setResult(Activity.RESULT_OK);
        super.finish();
    }

    @Override
    protected void refreshToView(Object data) {
    }
    /**
     * Runs only when a network is available; otherwise the screen keeps its current data.
     */
    protected void refreshUser(){
        if (NetworkUtils.isHaveInternet()){
            try {
                JSONObject jsonBody = new JSONObject();
                // The request sends an empty id and device 1.
                jsonBody.put("id","");
                jsonBody.put("device", 1);
                Log.e("SERVER_user_detailUser", ServerInfo.SERVER_user_detailUser);
                XHttp.post(ServerInfo.SERVER_user_detailUser)
                        .upJson(jsonBody.toString())
                        .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

                            @Override
                            public void onSuccess(Object response) {
                                JSONObject result = null;
                                CimsUser cimsUser;
                                // The response is accepted in two shapes: an array, from which
                                // only the first element is used, or a single object. Any other
                                // text leaves result null and changes nothing.
                                if (response.toString().startsWith("[{")) {
                                    try {
                                        Gson gson = new Gson();
                                        JsonElement root = gson.toJsonTree(response);
                                        if (root.isJsonArray()) {
                                            JsonArray jsarray = root.getAsJsonArray();
                                            JsonElement elementt;
                                            elementt = jsarray.get(0);
                                            if (elementt.isJsonObject()) {
                                                String reponseStr = elementt.getAsJsonObject().toString();
                                                result = JsonUtil.toJSONObject(reponseStr);
                                            }
                                        }
                                    } catch (Exception e) {

                                        e.printStackTrace();
                                    }
                                } else {
                                    if (response.toString().startsWith("{")) {
                                        result = JsonUtil.toJSONObject(response);
                                    }
                                }
                                if (result != null){
                                    try {
                                        Gson gson = new Gson();
                                        // Reads entity.user from the result. A missing key throws,
                                        // which is caught and printed, and nothing is updated.
                                        cimsUser = gson.fromJson(result.getJSONObject("entity").getJSONObject("user").toString(),CimsUser.class);
                                        // Only the user inside mdetailUser is replaced and cached
                                        // again; mcimsUser keeps its value, so refreshDatas reads
                                        // sex, birthday and address from it.
                                        mdetailUser.setUser(cimsUser);
                                        ACache.get("UserInfo").put("detailUser",mdetailUser);
                                        refreshDatas();
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                }

                            }

                            @Override
                            public void onError(ApiException e) {
                                super.onError(e);
                            }
                        }) {
                        });
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
    /**
     * Writes isAllow into the mShowing field declared in the dialog's superclass. If that field is
     * missing or cannot be set, a warning is logged and the dialog closes as usual.
     */
    private void allowCloseDialog(DialogInterface dialogInterface, boolean isAllow) {
        try {
            Field field = dialogInterface.getClass().getSuperclass().getDeclaredField("mShowing");
            field.setAccessible(true);
            field.set(dialogInterface, isAllow);
        } catch (Exception e) {
            Log.w(TAG, e.getMessage(), e);
        }

    }
    /**
     * Checks stop at the first failure, which puts an error on the field concerned, in this order:
     * old empty, new empty, repeat empty, mismatch, length.
     */
    private boolean checkPasswordValide(TextView old_psw, TextView new_psw, TextView repeat_new_psw) {
        String old_password = String.valueOf(old_psw.getText());
        String new_password = String.valueOf(new_psw.getText());
        String repeat_new_password = String.valueOf(repeat_new_psw.getText());

        if (CommonUtils.isStringEmpty(old_password))//---------------------》check 你的旧密码
        {
            old_psw.setError($$(R.string.user_info_update_user_psw_invalid_hint1));
            return false;
        } else if (CommonUtils.isStringEmpty(new_password))//-------------------》check你的新密码
        {
            new_psw.setError($$(R.string.user_info_update_user_psw_invalid_hint2));
            return false;
        } else if (CommonUtils.isStringEmpty(repeat_new_password))//------------》check重复你的新密码
        {
            repeat_new_psw.setError($$(R.string.user_info_update_user_psw_invalid_hint3));
            return false;
        } else if (!new_password.equals(repeat_new_password))//----------------》check新的密码与重复密码是否相等
        {
            new_psw.setError($$(R.string.user_info_update_user_psw_new_psw_not_equal));
            repeat_new_psw.setError($$(R.string.user_info_update_user_psw_new_psw_not_equal));
            return false;
        } else if (new_password.length() < 6) {
            new_psw.setError($$(R.string.user_info_update_user_psw_length));
            return false;
        }
        return true;

    }
}

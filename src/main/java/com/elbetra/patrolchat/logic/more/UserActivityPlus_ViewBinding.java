/*
 * Finds each view that UserActivityPlus uses by resource id, casts it and stores it in the
 * activity's fields, and unbind sets those fields back to null. The one-argument constructor
 * searches from the window's decor view and hands off to the two-argument one, which does every
 * lookup. Unbind works once: after it the activity's view fields are null, and a second call
 * throws.
 */
package com.elbetra.patrolchat.logic.more;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * A non-null target means the bindings are live; unbind clears it, and that is how a repeat call
 * is detected.
 */
public class UserActivityPlus_ViewBinding implements Unbinder {
  private UserActivityPlus target;

  /**
   * Starts the search at the window's decor view, so the activity's content view must already be
   * set or every required lookup fails.
   */
  public UserActivityPlus_ViewBinding(UserActivityPlus target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call finds the view with that id under source and casts it to the
   * given class. It throws if the id is absent or the view has another type, and the quoted field
   * name goes into the message. So every id listed here must exist in the layout under source.
   */
  public UserActivityPlus_ViewBinding(UserActivityPlus target, View source) {
    this.target = target;

    target.userInfoNameEdit = Utils.findRequiredViewAsType(source, R.id.user_info_name_edit, "field 'userInfoNameEdit'", EditText.class);
    target.spGender = Utils.findRequiredViewAsType(source, R.id.sp_road_distance, "field 'spGender'", Spinner.class);
    target.userInfoEmailEdit = Utils.findRequiredViewAsType(source, R.id.user_info_email_edit, "field 'userInfoEmailEdit'", EditText.class);
    target.userInfoOrganText = Utils.findRequiredViewAsType(source, R.id.user_info_organ_text, "field 'userInfoOrganText'", TextView.class);
    target.userInfoBirthEdit = Utils.findRequiredViewAsType(source, R.id.user_info_birth_edit, "field 'userInfoBirthEdit'", EditText.class);
    target.userInfoAddressText = Utils.findRequiredViewAsType(source, R.id.user_info_address_text, "field 'userInfoAddressText'", TextView.class);
    target.userInfoAddressEdit = Utils.findRequiredViewAsType(source, R.id.user_info_address_edit, "field 'userInfoAddressEdit'", EditText.class);
    target.userInfoBirthText = Utils.findRequiredViewAsType(source, R.id.user_info_birth_text, "field 'userInfoBirthText'", TextView.class);
    // The view at this id must be a CommonTitleBarView or a subclass of it, or the typed lookup
    // throws.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.user_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.user_info_name_text, "field 'nameTextView'", TextView.class);
    target.uidTextView = Utils.findRequiredViewAsType(source, R.id.user_info_uid_text, "field 'uidTextView'", TextView.class);
    target.emailTextView = Utils.findRequiredViewAsType(source, R.id.user_info_email_text, "field 'emailTextView'", TextView.class);
    target.sexTextView = Utils.findRequiredViewAsType(source, R.id.user_info_sex_text, "field 'sexTextView'", TextView.class);
    target.whatsupTextView = Utils.findRequiredViewAsType(source, R.id.user_info_update_whatsup_text, "field 'whatsupTextView'", TextView.class);
    target.roleTextView = Utils.findRequiredViewAsType(source, R.id.user_info_role_text, "field 'roleTextView'", TextView.class);
    target.viewAvatar = Utils.findRequiredViewAsType(source, R.id.main_more_settings_avatarView, "field 'viewAvatar'", ImageView.class);
    target.viewPhotosCount = Utils.findRequiredViewAsType(source, R.id.user_info_photos_count, "field 'viewPhotosCount'", TextView.class);
    target.viewPVoiceCount = Utils.findRequiredViewAsType(source, R.id.user_info_voices_count, "field 'viewPVoiceCount'", TextView.class);
    target.changePswBtn = Utils.findRequiredViewAsType(source, R.id.user_info_update_psw_btn, "field 'changePswBtn'", Button.class);
    target.signBtn = Utils.findRequiredViewAsType(source, R.id.user_info_sign_btn, "field 'signBtn'", Button.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field before anything else makes a second unbind
    // throw IllegalStateException instead of running again.
    UserActivityPlus target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the view tree. Any code in the
    // activity that uses these fields after unbind sees null.
    target.userInfoNameEdit = null;
    target.spGender = null;
    target.userInfoEmailEdit = null;
    target.userInfoOrganText = null;
    target.userInfoBirthEdit = null;
    target.userInfoAddressText = null;
    target.userInfoAddressEdit = null;
    target.userInfoBirthText = null;
    target.mTitleBar = null;
    target.nameTextView = null;
    target.uidTextView = null;
    target.emailTextView = null;
    target.sexTextView = null;
    target.whatsupTextView = null;
    target.roleTextView = null;
    target.viewAvatar = null;
    target.viewPhotosCount = null;
    target.viewPVoiceCount = null;
    target.changePswBtn = null;
    target.signBtn = null;
  }
}

/*
 * Binds the user screen layout R.layout.activity_user_plus: inflate builds the tree and forwards
 * its root to bind, which resolves twenty-three required children by ID and passes them to the
 * private constructor. The children mix image, spinner, editable text, plain text and button
 * views. Several come in pairs of an EditText and a TextView for the same item, such as address,
 * birth, email and name; the binding only holds both and sets no text, listener or visibility. The
 * object keeps final references only, so it carries no state beyond the view tree itself. A
 * missing child makes bind throw instead of returning.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * The private constructor makes bind the single factory; both inflate methods reach it too.
 */
public final class ActivityUserPlusBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView mainMoreSettingsAvatarView;

  /**
   * A Spinner, whose adapter and selection are left to the caller.
   */
  @NonNull
  public final Spinner spRoadDistance;

  /**
   * EditText extends TextView, so the edit fields offer everything the plain text fields do, plus
   * editing.
   */
  @NonNull
  public final EditText userInfoAddressEdit;

  @NonNull
  public final TextView userInfoAddressText;

  @NonNull
  public final EditText userInfoBirthEdit;

  @NonNull
  public final TextView userInfoBirthText;

  @NonNull
  public final EditText userInfoEmailEdit;

  @NonNull
  public final TextView userInfoEmailText;

  @NonNull
  public final EditText userInfoNameEdit;

  @NonNull
  public final TextView userInfoNameText;

  @NonNull
  public final TextView userInfoOrganText;

  @NonNull
  public final TextView userInfoPhotosCount;

  @NonNull
  public final ImageView userInfoPhotosViewNewFlag;

  @NonNull
  public final TextView userInfoRoleText;

  @NonNull
  public final TextView userInfoSexText;

  /**
   * A Button, handed out as found like the other fields.
   */
  @NonNull
  public final Button userInfoSignBtn;

  @NonNull
  public final TextView userInfoUidText;

  @NonNull
  public final Button userInfoUpdatePswBtn;

  @NonNull
  public final TextView userInfoUpdateWhatsupText;

  @NonNull
  public final TextView userInfoVoicesCount;

  @NonNull
  public final ImageView userInfoVoicesViewNewFlag;

  @NonNull
  public final CommonTitleBarView userTitleBar;

  /**
   * Argument order must match the call in bind exactly; since many parameters share the TextView,
   * EditText or ImageView types, a swapped pair would still compile and bind the wrong view to a
   * field.
   */
  private ActivityUserPlusBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView1,
      @NonNull ImageView mainMoreSettingsAvatarView, @NonNull Spinner spRoadDistance,
      @NonNull EditText userInfoAddressEdit, @NonNull TextView userInfoAddressText,
      @NonNull EditText userInfoBirthEdit, @NonNull TextView userInfoBirthText,
      @NonNull EditText userInfoEmailEdit, @NonNull TextView userInfoEmailText,
      @NonNull EditText userInfoNameEdit, @NonNull TextView userInfoNameText,
      @NonNull TextView userInfoOrganText, @NonNull TextView userInfoPhotosCount,
      @NonNull ImageView userInfoPhotosViewNewFlag, @NonNull TextView userInfoRoleText,
      @NonNull TextView userInfoSexText, @NonNull Button userInfoSignBtn,
      @NonNull TextView userInfoUidText, @NonNull Button userInfoUpdatePswBtn,
      @NonNull TextView userInfoUpdateWhatsupText, @NonNull TextView userInfoVoicesCount,
      @NonNull ImageView userInfoVoicesViewNewFlag, @NonNull CommonTitleBarView userTitleBar) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.mainMoreSettingsAvatarView = mainMoreSettingsAvatarView;
    this.spRoadDistance = spRoadDistance;
    this.userInfoAddressEdit = userInfoAddressEdit;
    this.userInfoAddressText = userInfoAddressText;
    this.userInfoBirthEdit = userInfoBirthEdit;
    this.userInfoBirthText = userInfoBirthText;
    this.userInfoEmailEdit = userInfoEmailEdit;
    this.userInfoEmailText = userInfoEmailText;
    this.userInfoNameEdit = userInfoNameEdit;
    this.userInfoNameText = userInfoNameText;
    this.userInfoOrganText = userInfoOrganText;
    this.userInfoPhotosCount = userInfoPhotosCount;
    this.userInfoPhotosViewNewFlag = userInfoPhotosViewNewFlag;
    this.userInfoRoleText = userInfoRoleText;
    this.userInfoSexText = userInfoSexText;
    this.userInfoSignBtn = userInfoSignBtn;
    this.userInfoUidText = userInfoUidText;
    this.userInfoUpdatePswBtn = userInfoUpdatePswBtn;
    this.userInfoUpdateWhatsupText = userInfoUpdateWhatsupText;
    this.userInfoVoicesCount = userInfoVoicesCount;
    this.userInfoVoicesViewNewFlag = userInfoVoicesViewNewFlag;
    this.userTitleBar = userTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, the same object all child fields were searched under.
    return rootView;
  }

  @NonNull
  public static ActivityUserPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the returned root is detached and nothing is added
    // anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static ActivityUserPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed as attachToRoot whatever the flag says: LayoutInflater would otherwise
    // return parent, and bind would then search and cast the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.activity_user_plus, parent, false);
    if (attachToParent) {
      // Adding it by hand keeps root pointing at the layout's own top view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also wrap a tree inflated some other way, as long as every ID below is present and the top
   * view is a LinearLayout.
   */
  @NonNull
  public static ActivityUserPlusBinding bind(@NonNull View rootView) {
    // Outlives the labeled block, so the failing ID is still known after a break.
    int id;
    // Breaking out of this block is the only way to reach the exception below; the success path
    // returns from inside it.
    missingId: {
      // Checks go top to bottom, so the first absent ID is the one reported: if both imageView1
      // and user_title_bar are missing, only imageView1 is named.
      id = R.id.imageView1;
      // Yields null when no view under rootView carries the ID; a view of another class carrying
      // it fails the implicit cast with ClassCastException.
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.main_more_settings_avatarView;
      ImageView mainMoreSettingsAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (mainMoreSettingsAvatarView == null) {
        break missingId;
      }

      id = R.id.sp_road_distance;
      Spinner spRoadDistance = ViewBindings.findChildViewById(rootView, id);
      if (spRoadDistance == null) {
        break missingId;
      }

      id = R.id.user_info_address_edit;
      EditText userInfoAddressEdit = ViewBindings.findChildViewById(rootView, id);
      if (userInfoAddressEdit == null) {
        break missingId;
      }

      id = R.id.user_info_address_text;
      TextView userInfoAddressText = ViewBindings.findChildViewById(rootView, id);
      if (userInfoAddressText == null) {
        break missingId;
      }

      id = R.id.user_info_birth_edit;
      EditText userInfoBirthEdit = ViewBindings.findChildViewById(rootView, id);
      if (userInfoBirthEdit == null) {
        break missingId;
      }

      id = R.id.user_info_birth_text;
      TextView userInfoBirthText = ViewBindings.findChildViewById(rootView, id);
      if (userInfoBirthText == null) {
        break missingId;
      }

      id = R.id.user_info_email_edit;
      EditText userInfoEmailEdit = ViewBindings.findChildViewById(rootView, id);
      if (userInfoEmailEdit == null) {
        break missingId;
      }

      id = R.id.user_info_email_text;
      TextView userInfoEmailText = ViewBindings.findChildViewById(rootView, id);
      if (userInfoEmailText == null) {
        break missingId;
      }

      id = R.id.user_info_name_edit;
      EditText userInfoNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (userInfoNameEdit == null) {
        break missingId;
      }

      id = R.id.user_info_name_text;
      TextView userInfoNameText = ViewBindings.findChildViewById(rootView, id);
      if (userInfoNameText == null) {
        break missingId;
      }

      id = R.id.user_info_organ_text;
      TextView userInfoOrganText = ViewBindings.findChildViewById(rootView, id);
      if (userInfoOrganText == null) {
        break missingId;
      }

      id = R.id.user_info_photos_count;
      TextView userInfoPhotosCount = ViewBindings.findChildViewById(rootView, id);
      if (userInfoPhotosCount == null) {
        break missingId;
      }

      id = R.id.user_info_photos_viewNewFlag;
      ImageView userInfoPhotosViewNewFlag = ViewBindings.findChildViewById(rootView, id);
      if (userInfoPhotosViewNewFlag == null) {
        break missingId;
      }

      id = R.id.user_info_role_text;
      TextView userInfoRoleText = ViewBindings.findChildViewById(rootView, id);
      if (userInfoRoleText == null) {
        break missingId;
      }

      id = R.id.user_info_sex_text;
      TextView userInfoSexText = ViewBindings.findChildViewById(rootView, id);
      if (userInfoSexText == null) {
        break missingId;
      }

      id = R.id.user_info_sign_btn;
      // The view under this ID must be a Button; a plain TextView there would fail the cast.
      Button userInfoSignBtn = ViewBindings.findChildViewById(rootView, id);
      if (userInfoSignBtn == null) {
        break missingId;
      }

      id = R.id.user_info_uid_text;
      TextView userInfoUidText = ViewBindings.findChildViewById(rootView, id);
      if (userInfoUidText == null) {
        break missingId;
      }

      id = R.id.user_info_update_psw_btn;
      Button userInfoUpdatePswBtn = ViewBindings.findChildViewById(rootView, id);
      if (userInfoUpdatePswBtn == null) {
        break missingId;
      }

      id = R.id.user_info_update_whatsup_text;
      TextView userInfoUpdateWhatsupText = ViewBindings.findChildViewById(rootView, id);
      if (userInfoUpdateWhatsupText == null) {
        break missingId;
      }

      id = R.id.user_info_voices_count;
      TextView userInfoVoicesCount = ViewBindings.findChildViewById(rootView, id);
      if (userInfoVoicesCount == null) {
        break missingId;
      }

      id = R.id.user_info_voices_viewNewFlag;
      ImageView userInfoVoicesViewNewFlag = ViewBindings.findChildViewById(rootView, id);
      if (userInfoVoicesViewNewFlag == null) {
        break missingId;
      }

      id = R.id.user_title_bar;
      CommonTitleBarView userTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (userTitleBar == null) {
        break missingId;
      }

      // All twenty-three lookups passed; the root cast comes last, so a root that is not a
      // LinearLayout shows up as ClassCastException only after the children check out.
      return new ActivityUserPlusBinding((LinearLayout) rootView, imageView1,
          mainMoreSettingsAvatarView, spRoadDistance, userInfoAddressEdit, userInfoAddressText,
          userInfoBirthEdit, userInfoBirthText, userInfoEmailEdit, userInfoEmailText,
          userInfoNameEdit, userInfoNameText, userInfoOrganText, userInfoPhotosCount,
          userInfoPhotosViewNewFlag, userInfoRoleText, userInfoSexText, userInfoSignBtn,
          userInfoUidText, userInfoUpdatePswBtn, userInfoUpdateWhatsupText, userInfoVoicesCount,
          userInfoVoicesViewNewFlag, userTitleBar);
    }
    // Turns the failing numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so bind needs no throws clause; the message ends with the name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

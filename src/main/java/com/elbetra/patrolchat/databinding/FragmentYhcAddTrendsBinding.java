/*
 * Binds the fragment_yhc_add_trends layout to typed fields for a title bar, a save TextView, an
 * image RecyclerView, two EditTexts and two more TextViews. inflate creates the tree and hands the
 * root to bind. bind exposes the root a second time as its own field, then looks up seven children
 * in a fixed order. It throws, naming the view's id, as soon as one lookup returns null.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * A binding exists only after bind has found every child, so callers can use each field without a
 * null check.
 */
public final class FragmentYhcAddTrendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind assigns the cast root here without looking up any id.
   */
  @NonNull
  public final LinearLayout yhcBaseInfoRefreshNew;

  @NonNull
  public final CommonTitleBarView yhcProjectAddTrendsTitleBar;

  @NonNull
  public final TextView yhcProjectNewAddtrendsEditSave;

  @NonNull
  public final RecyclerView yhcProjectNewAddtrendsImgRvList;

  @NonNull
  public final EditText yhcProjectNewAddtrendsLocationEdit;

  @NonNull
  public final EditText yhcProjectNewAddtrendsNoteEdit;

  @NonNull
  public final TextView yhcProjectNewAddtrendsTypeEdit;

  @NonNull
  public final TextView yhcProjectNewAddtrendsUserEdit;

  private FragmentYhcAddTrendsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout yhcBaseInfoRefreshNew,
      @NonNull CommonTitleBarView yhcProjectAddTrendsTitleBar,
      @NonNull TextView yhcProjectNewAddtrendsEditSave,
      @NonNull RecyclerView yhcProjectNewAddtrendsImgRvList,
      @NonNull EditText yhcProjectNewAddtrendsLocationEdit,
      @NonNull EditText yhcProjectNewAddtrendsNoteEdit,
      @NonNull TextView yhcProjectNewAddtrendsTypeEdit,
      @NonNull TextView yhcProjectNewAddtrendsUserEdit) {
    this.rootView = rootView;
    this.yhcBaseInfoRefreshNew = yhcBaseInfoRefreshNew;
    this.yhcProjectAddTrendsTitleBar = yhcProjectAddTrendsTitleBar;
    this.yhcProjectNewAddtrendsEditSave = yhcProjectNewAddtrendsEditSave;
    this.yhcProjectNewAddtrendsImgRvList = yhcProjectNewAddtrendsImgRvList;
    this.yhcProjectNewAddtrendsLocationEdit = yhcProjectNewAddtrendsLocationEdit;
    this.yhcProjectNewAddtrendsNoteEdit = yhcProjectNewAddtrendsNoteEdit;
    this.yhcProjectNewAddtrendsTypeEdit = yhcProjectNewAddtrendsTypeEdit;
    this.yhcProjectNewAddtrendsUserEdit = yhcProjectNewAddtrendsUserEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYhcAddTrendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach; the caller adds getRoot() to the view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYhcAddTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself. attachToParent true calls
    // addView on parent, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_yhc_add_trends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYhcAddTrendsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // On a break, control leaves this block with id set to the failing lookup; e.g. a missing note
    // edit leaves id at R.id.yhc_project_new_addtrends_note_edit, and the type and user views are
    // never checked.
    missingId: {
      // Fails with ClassCastException, not the missing-view exception, when the layout root is not
      // a LinearLayout.
      LinearLayout yhcBaseInfoRefreshNew = (LinearLayout) rootView;

      id = R.id.yhc_project_add_trends_title_bar;
      CommonTitleBarView yhcProjectAddTrendsTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectAddTrendsTitleBar == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_addtrends_edit_save;
      TextView yhcProjectNewAddtrendsEditSave = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewAddtrendsEditSave == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_addtrends_img_rv_list;
      RecyclerView yhcProjectNewAddtrendsImgRvList = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewAddtrendsImgRvList == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_addtrends_location_edit;
      EditText yhcProjectNewAddtrendsLocationEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewAddtrendsLocationEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_addtrends_note_edit;
      EditText yhcProjectNewAddtrendsNoteEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewAddtrendsNoteEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_addtrends_type_edit;
      TextView yhcProjectNewAddtrendsTypeEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewAddtrendsTypeEdit == null) {
        break missingId;
      }

      id = R.id.yhc_project_new_addtrends_user_edit;
      TextView yhcProjectNewAddtrendsUserEdit = ViewBindings.findChildViewById(rootView, id);
      if (yhcProjectNewAddtrendsUserEdit == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views; the root appears twice in the
      // argument list, matching the two root fields.
      return new FragmentYhcAddTrendsBinding((LinearLayout) rootView, yhcBaseInfoRefreshNew,
          yhcProjectAddTrendsTitleBar, yhcProjectNewAddtrendsEditSave,
          yhcProjectNewAddtrendsImgRvList, yhcProjectNewAddtrendsLocationEdit,
          yhcProjectNewAddtrendsNoteEdit, yhcProjectNewAddtrendsTypeEdit,
          yhcProjectNewAddtrendsUserEdit);
    }
    // The resource name has the package:type/entry form, so the exception text identifies the
    // missing view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

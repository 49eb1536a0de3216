/*
 * Holds typed references to the fourteen required views of the fragment_suggest_collect layout,
 * several of them editable text fields and round buttons. inflate builds the tree from that layout
 * and optionally adds it to a parent, then calls bind. bind looks up each child by ID in a fixed
 * order, casts the root to LinearLayout and passes the results to the private constructor. The
 * first child that is absent ends binding with a NullPointerException carrying its resource name,
 * so a returned binding always has every field filled.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentSuggestCollectBinding implements ViewBinding {
  /**
   * Root view as received by bind, returned by getRoot with the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView suggestAppendAttachGridview5;

  @NonNull
  public final TextView suggestAttachNoDataTxt5;

  /**
   * Declared as plain View, so any view class with this ID satisfies the lookup. The other fields
   * require the named class or one of its subclasses.
   */
  @NonNull
  public final View suggestBaseInfoDivisionView;

  @NonNull
  public final TextView suggestCollectCenterGpsTxt;

  /**
   * The content, notes and title fields are typed EditText, so callers can read and change their
   * text without casting.
   */
  @NonNull
  public final EditText suggestCollectContentTxt;

  @NonNull
  public final QMUIRoundButton suggestCollectNavTxt;

  @NonNull
  public final EditText suggestCollectNotesTxt;

  @NonNull
  public final TextView suggestCollectSaveBtn;

  @NonNull
  public final TextView suggestCollectTakePhotoFaqTxt;

  @NonNull
  public final TextView suggestCollectTimeTxt;

  @NonNull
  public final EditText suggestCollectTitleTxt;

  @NonNull
  public final CommonTitleBarView suggestCollectTitlebar;

  @NonNull
  public final TextView suggestCollectTsrTxt;

  @NonNull
  public final QMUIRoundButton suggestDetailAddAppendimg5;

  /**
   * Private constructor reached only from bind, after every argument has passed its null check. It
   * stores each view as-is.
   */
  private FragmentSuggestCollectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView suggestAppendAttachGridview5,
      @NonNull TextView suggestAttachNoDataTxt5, @NonNull View suggestBaseInfoDivisionView,
      @NonNull TextView suggestCollectCenterGpsTxt, @NonNull EditText suggestCollectContentTxt,
      @NonNull QMUIRoundButton suggestCollectNavTxt, @NonNull EditText suggestCollectNotesTxt,
      @NonNull TextView suggestCollectSaveBtn, @NonNull TextView suggestCollectTakePhotoFaqTxt,
      @NonNull TextView suggestCollectTimeTxt, @NonNull EditText suggestCollectTitleTxt,
      @NonNull CommonTitleBarView suggestCollectTitlebar, @NonNull TextView suggestCollectTsrTxt,
      @NonNull QMUIRoundButton suggestDetailAddAppendimg5) {
    this.rootView = rootView;
    this.suggestAppendAttachGridview5 = suggestAppendAttachGridview5;
    this.suggestAttachNoDataTxt5 = suggestAttachNoDataTxt5;
    this.suggestBaseInfoDivisionView = suggestBaseInfoDivisionView;
    this.suggestCollectCenterGpsTxt = suggestCollectCenterGpsTxt;
    this.suggestCollectContentTxt = suggestCollectContentTxt;
    this.suggestCollectNavTxt = suggestCollectNavTxt;
    this.suggestCollectNotesTxt = suggestCollectNotesTxt;
    this.suggestCollectSaveBtn = suggestCollectSaveBtn;
    this.suggestCollectTakePhotoFaqTxt = suggestCollectTakePhotoFaqTxt;
    this.suggestCollectTimeTxt = suggestCollectTimeTxt;
    this.suggestCollectTitleTxt = suggestCollectTitleTxt;
    this.suggestCollectTitlebar = suggestCollectTitlebar;
    this.suggestCollectTsrTxt = suggestCollectTsrTxt;
    this.suggestDetailAddAppendimg5 = suggestDetailAddAppendimg5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout parameters from a container apply and the view is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentSuggestCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches through LayoutInflater. The parent only supplies layout parameters
    // here, which keeps the returned root the inflated LinearLayout rather than the parent.
    View root = inflater.inflate(R.layout.fragment_suggest_collect, parent, false);
    // A true attachToParent with a null parent fails on addView, so the flag must be paired with a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so on a missing view the root is already in parent when the
    // exception is thrown.
    return bind(root);
  }

  /**
   * Works on any root view. The root must be a LinearLayout, or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentSuggestCollectBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    // id is updated before each lookup and read after the block, so it names the first failed ID.
    // Example: if both the notes text (seventh check) and the tsr text (thirteenth check) are
    // absent, the message names suggest_collect_notes_txt.
    missingId: {
      id = R.id.suggest_append_attach_gridview_5;
      RecyclerView suggestAppendAttachGridview5 = ViewBindings.findChildViewById(rootView, id);
      if (suggestAppendAttachGridview5 == null) {
        break missingId;
      }

      id = R.id.suggest_attach_no_data_txt_5;
      TextView suggestAttachNoDataTxt5 = ViewBindings.findChildViewById(rootView, id);
      if (suggestAttachNoDataTxt5 == null) {
        break missingId;
      }

      id = R.id.suggest_base_info_division_view;
      // Because the target type is View, this check only proves that a view with the ID exists
      // below the root.
      View suggestBaseInfoDivisionView = ViewBindings.findChildViewById(rootView, id);
      if (suggestBaseInfoDivisionView == null) {
        break missingId;
      }

      id = R.id.suggest_collect_centerGps_txt;
      TextView suggestCollectCenterGpsTxt = ViewBindings.findChildViewById(rootView, id);
      if (suggestCollectCenterGpsTxt == null) {
        break missingId;
      }

      id = R.id.suggest_collect_content_txt;
      EditText suggestCollectContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (suggestCollectContentTxt == null) {
        break missingId;
      }

      id = R.id.suggest_collect_nav_txt;
      // The result is cast to QMUIRoundButton on assignment, so a view with this ID of a different
      // class throws ClassCastException before the null check.
      QMUIRoundButton suggestCollectNavTxt = ViewBindings.findChildViewById(rootView, id);
      if (suggestCollectNavTxt == null) {
        break missingId;
      }

      id = R.id.suggest_collect_notes_txt;
      EditText suggestCollectNotesTxt = ViewBindings.findChildViewById(rootView, id);
      if (suggestCollectNotesTxt == null) {
        break missingId;
      }

      id = R.id.suggest_collect_save_btn;
      TextView suggestCollectSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (suggestCollectSaveBtn == null) {
        break missingId;
      }

      id = R.id.suggest_collect_take_photo_faq_txt;
      TextView suggestCollectTakePhotoFaqTxt = ViewBindings.findChildViewById(rootView, id);
      if (suggestCollectTakePhotoFaqTxt == null) {
        break missingId;
      }

      id = R.id.suggest_collect_time_txt;
      TextView suggestCollectTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (suggestCollectTimeTxt == null) {
        break missingId;
      }

      id = R.id.suggest_collect_title_txt;
      EditText suggestCollectTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (suggestCollectTitleTxt == null) {
        break missingId;
      }

      id = R.id.suggest_collect_titlebar;
      CommonTitleBarView suggestCollectTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (suggestCollectTitlebar == null) {
        break missingId;
      }

      id = R.id.suggest_collect_tsr_txt;
      TextView suggestCollectTsrTxt = ViewBindings.findChildViewById(rootView, id);
      if (suggestCollectTsrTxt == null) {
        break missingId;
      }

      id = R.id.suggest_detail_add_appendimg_5;
      QMUIRoundButton suggestDetailAddAppendimg5 = ViewBindings.findChildViewById(rootView, id);
      if (suggestDetailAddAppendimg5 == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups found a view.
      return new FragmentSuggestCollectBinding((LinearLayout) rootView,
          suggestAppendAttachGridview5, suggestAttachNoDataTxt5, suggestBaseInfoDivisionView,
          suggestCollectCenterGpsTxt, suggestCollectContentTxt, suggestCollectNavTxt,
          suggestCollectNotesTxt, suggestCollectSaveBtn, suggestCollectTakePhotoFaqTxt,
          suggestCollectTimeTxt, suggestCollectTitleTxt, suggestCollectTitlebar,
          suggestCollectTsrTxt, suggestDetailAddAppendimg5);
    }
    // Converts the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is all-or-nothing: the exception replaces any return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

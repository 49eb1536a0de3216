/*
 * Gives typed access to the twenty-eight required child views of the fragment_tunnel_check_add
 * layout, a mix of text fields, edit fields, two lists, a refresh container and a title bar.
 * inflate creates the tree from the layout and may attach it to a parent, then passes the root to
 * bind. bind looks up each id in a fixed order and builds the binding only when every lookup finds
 * a view. Otherwise it reports the first id that was not found. Fields are public and final, so
 * callers read views straight from the binding, and each field stays tied to the tree the binding
 * was made from.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * Instances come only from bind or the inflate overloads that call it; the private constructor
 * prevents building one from unchecked views.
 */
public final class FragmentTunnelCheckAddBinding implements ViewBinding {
  /**
   * The root has to be a LinearLayout, since bind casts the supplied view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView occJasjTxt;

  @NonNull
  public final EditText occJeEdit;

  @NonNull
  public final TextView occSbsjTxt;

  @NonNull
  public final EditText occSqddEdit;

  @NonNull
  public final EditText occSqrEdit;

  /**
   * Typed TextView despite the Edit suffix, so only TextView members are available on it without a
   * cast; bind also looks it up as a TextView.
   */
  @NonNull
  public final TextView occXhzEdit;

  @NonNull
  public final EditText occXmnrEdit;

  @NonNull
  public final EditText occXzxkbhEdit;

  @NonNull
  public final EditText occZybzEdit;

  @NonNull
  public final TextView rsCodeTxt;

  @NonNull
  public final TextView rsNameTxt;

  /**
   * Only the container reference is held here; the binding attaches no refresh listeners or
   * settings to it.
   */
  @NonNull
  public final SmartRefreshLayout tunnelCheckAddRefreshLayout;

  @NonNull
  public final TextView tunnelCheckImgNoDataTxt;

  @NonNull
  public final CommonTitleBarView tunnelCheckTitleBar;

  /**
   * The first of two RecyclerViews in this layout; the other is tunnelOftenCheckImvRv. The binding
   * sets no adapter or layout manager on either one.
   */
  @NonNull
  public final RecyclerView tunnelCheckTypeRvList;

  @NonNull
  public final TextView tunnelCodeTxt;

  @NonNull
  public final TextView tunnelDateTxt;

  @NonNull
  public final EditText tunnelDjrEdit;

  @NonNull
  public final EditText tunnelJcrEdit;

  @NonNull
  public final TextView tunnelMatOrgTxt;

  @NonNull
  public final TextView tunnelNameTxt;

  @NonNull
  public final TextView tunnelOftenCheckGetLastDateTxt;

  @NonNull
  public final RecyclerView tunnelOftenCheckImvRv;

  /**
   * Plain TextView rather than a button type, so any click handling is attached through the
   * general View API by whoever uses the binding.
   */
  @NonNull
  public final TextView tunnelOftenCheckSubmitTxt;

  @NonNull
  public final TextView tunnelOftenCheckTakePhotoTxt;

  @NonNull
  public final TextView tunnelStakeTxt;

  @NonNull
  public final TextView tunnelWeatherChooseTxt;

  /**
   * Paired with tunnelWeatherChooseTxt as a separate view; the binding keeps the two independent
   * and does not link their contents.
   */
  @NonNull
  public final EditText tunnelWeatherEdit;

  /**
   * Performs no null checks; bind rejects every missing view before calling it, so all
   * twenty-eight arguments are non-null when it runs.
   */
  private FragmentTunnelCheckAddBinding(@NonNull LinearLayout rootView,
      @NonNull TextView occJasjTxt, @NonNull EditText occJeEdit, @NonNull TextView occSbsjTxt,
      @NonNull EditText occSqddEdit, @NonNull EditText occSqrEdit, @NonNull TextView occXhzEdit,
      @NonNull EditText occXmnrEdit, @NonNull EditText occXzxkbhEdit, @NonNull EditText occZybzEdit,
      @NonNull TextView rsCodeTxt, @NonNull TextView rsNameTxt,
      @NonNull SmartRefreshLayout tunnelCheckAddRefreshLayout,
      @NonNull TextView tunnelCheckImgNoDataTxt,
      @NonNull CommonTitleBarView tunnelCheckTitleBar,
      @NonNull RecyclerView tunnelCheckTypeRvList, @NonNull TextView tunnelCodeTxt,
      @NonNull TextView tunnelDateTxt, @NonNull EditText tunnelDjrEdit,
      @NonNull EditText tunnelJcrEdit, @NonNull TextView tunnelMatOrgTxt,
      @NonNull TextView tunnelNameTxt, @NonNull TextView tunnelOftenCheckGetLastDateTxt,
      @NonNull RecyclerView tunnelOftenCheckImvRv, @NonNull TextView tunnelOftenCheckSubmitTxt,
      @NonNull TextView tunnelOftenCheckTakePhotoTxt, @NonNull TextView tunnelStakeTxt,
      @NonNull TextView tunnelWeatherChooseTxt, @NonNull EditText tunnelWeatherEdit) {
    this.rootView = rootView;
    this.occJasjTxt = occJasjTxt;
    this.occJeEdit = occJeEdit;
    this.occSbsjTxt = occSbsjTxt;
    this.occSqddEdit = occSqddEdit;
    this.occSqrEdit = occSqrEdit;
    this.occXhzEdit = occXhzEdit;
    this.occXmnrEdit = occXmnrEdit;
    this.occXzxkbhEdit = occXzxkbhEdit;
    this.occZybzEdit = occZybzEdit;
    this.rsCodeTxt = rsCodeTxt;
    this.rsNameTxt = rsNameTxt;
    this.tunnelCheckAddRefreshLayout = tunnelCheckAddRefreshLayout;
    this.tunnelCheckImgNoDataTxt = tunnelCheckImgNoDataTxt;
    this.tunnelCheckTitleBar = tunnelCheckTitleBar;
    this.tunnelCheckTypeRvList = tunnelCheckTypeRvList;
    this.tunnelCodeTxt = tunnelCodeTxt;
    this.tunnelDateTxt = tunnelDateTxt;
    this.tunnelDjrEdit = tunnelDjrEdit;
    this.tunnelJcrEdit = tunnelJcrEdit;
    this.tunnelMatOrgTxt = tunnelMatOrgTxt;
    this.tunnelNameTxt = tunnelNameTxt;
    this.tunnelOftenCheckGetLastDateTxt = tunnelOftenCheckGetLastDateTxt;
    this.tunnelOftenCheckImvRv = tunnelOftenCheckImvRv;
    this.tunnelOftenCheckSubmitTxt = tunnelOftenCheckSubmitTxt;
    this.tunnelOftenCheckTakePhotoTxt = tunnelOftenCheckTakePhotoTxt;
    this.tunnelStakeTxt = tunnelStakeTxt;
    this.tunnelWeatherChooseTxt = tunnelWeatherChooseTxt;
    this.tunnelWeatherEdit = tunnelWeatherEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Always the LinearLayout passed to the constructor; if the binding came from bind on an
    // existing view, this is that same view.
    return rootView;
  }

  @NonNull
  public static FragmentTunnelCheckAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout attributes from the XML get no LayoutParams,
    // and the root is returned unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTunnelCheckAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed to false so the inflater uses parent only for LayoutParams;
    // attaching is handled by the check below.
    View root = inflater.inflate(R.layout.fragment_tunnel_check_add, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException;
    // with the flag false, a null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is already inside parent by this point when attaching was requested, so a failure
    // in bind leaves the root added there.
    return bind(root);
  }

  @NonNull
  public static FragmentTunnelCheckAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order and stop at the first miss. If occ_jasj_txt is found but
    // occ_je_edit is not, id holds R.id.occ_je_edit at the break, and the other twenty-six lookups
    // never run.
    missingId: {
      id = R.id.occ_jasj_txt;
      // findChildViewById returns null rather than throwing when nothing beneath rootView has the
      // id; that null is what ends the block early.
      TextView occJasjTxt = ViewBindings.findChildViewById(rootView, id);
      if (occJasjTxt == null) {
        break missingId;
      }

      id = R.id.occ_je_edit;
      EditText occJeEdit = ViewBindings.findChildViewById(rootView, id);
      if (occJeEdit == null) {
        break missingId;
      }

      id = R.id.occ_sbsj_txt;
      TextView occSbsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (occSbsjTxt == null) {
        break missingId;
      }

      id = R.id.occ_sqdd_edit;
      EditText occSqddEdit = ViewBindings.findChildViewById(rootView, id);
      if (occSqddEdit == null) {
        break missingId;
      }

      id = R.id.occ_sqr_edit;
      EditText occSqrEdit = ViewBindings.findChildViewById(rootView, id);
      if (occSqrEdit == null) {
        break missingId;
      }

      id = R.id.occ_xhz_edit;
      TextView occXhzEdit = ViewBindings.findChildViewById(rootView, id);
      if (occXhzEdit == null) {
        break missingId;
      }

      id = R.id.occ_xmnr_edit;
      EditText occXmnrEdit = ViewBindings.findChildViewById(rootView, id);
      if (occXmnrEdit == null) {
        break missingId;
      }

      id = R.id.occ_xzxkbh_edit;
      EditText occXzxkbhEdit = ViewBindings.findChildViewById(rootView, id);
      if (occXzxkbhEdit == null) {
        break missingId;
      }

      id = R.id.occ_zybz_edit;
      EditText occZybzEdit = ViewBindings.findChildViewById(rootView, id);
      if (occZybzEdit == null) {
        break missingId;
      }

      id = R.id.rs_code_txt;
      TextView rsCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (rsCodeTxt == null) {
        break missingId;
      }

      id = R.id.rs_name_txt;
      TextView rsNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (rsNameTxt == null) {
        break missingId;
      }

      id = R.id.tunnel_check_add_refreshLayout;
      // The declared type has to match the view in the layout; the typed lookup gives no
      // diagnostic of its own when the id is missing.
      SmartRefreshLayout tunnelCheckAddRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (tunnelCheckAddRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tunnel_check_img_no_data_txt;
      TextView tunnelCheckImgNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (tunnelCheckImgNoDataTxt == null) {
        break missingId;
      }

      id = R.id.tunnel_check_title_bar;
      CommonTitleBarView tunnelCheckTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tunnelCheckTitleBar == null) {
        break missingId;
      }

      id = R.id.tunnel_check_type_rv_list;
      RecyclerView tunnelCheckTypeRvList = ViewBindings.findChildViewById(rootView, id);
      if (tunnelCheckTypeRvList == null) {
        break missingId;
      }

      id = R.id.tunnel_code_txt;
      TextView tunnelCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tunnelCodeTxt == null) {
        break missingId;
      }

      id = R.id.tunnel_date_txt;
      TextView tunnelDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (tunnelDateTxt == null) {
        break missingId;
      }

      id = R.id.tunnel_djr_edit;
      EditText tunnelDjrEdit = ViewBindings.findChildViewById(rootView, id);
      if (tunnelDjrEdit == null) {
        break missingId;
      }

      id = R.id.tunnel_jcr_edit;
      EditText tunnelJcrEdit = ViewBindings.findChildViewById(rootView, id);
      if (tunnelJcrEdit == null) {
        break missingId;
      }

      id = R.id.tunnel_mat_org_txt;
      TextView tunnelMatOrgTxt = ViewBindings.findChildViewById(rootView, id);
      if (tunnelMatOrgTxt == null) {
        break missingId;
      }

      id = R.id.tunnel_name_txt;
      TextView tunnelNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (tunnelNameTxt == null) {
        break missingId;
      }

      id = R.id.tunnel_often_check_get_last_date_txt;
      TextView tunnelOftenCheckGetLastDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (tunnelOftenCheckGetLastDateTxt == null) {
        break missingId;
      }

      id = R.id.tunnel_often_check_imv_rv;
      RecyclerView tunnelOftenCheckImvRv = ViewBindings.findChildViewById(rootView, id);
      if (tunnelOftenCheckImvRv == null) {
        break missingId;
      }

      id = R.id.tunnel_often_check_submit_txt;
      TextView tunnelOftenCheckSubmitTxt = ViewBindings.findChildViewById(rootView, id);
      if (tunnelOftenCheckSubmitTxt == null) {
        break missingId;
      }

      id = R.id.tunnel_often_check_take_photo_txt;
      TextView tunnelOftenCheckTakePhotoTxt = ViewBindings.findChildViewById(rootView, id);
      if (tunnelOftenCheckTakePhotoTxt == null) {
        break missingId;
      }

      id = R.id.tunnel_stake_txt;
      TextView tunnelStakeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tunnelStakeTxt == null) {
        break missingId;
      }

      id = R.id.tunnel_weather_choose_txt;
      TextView tunnelWeatherChooseTxt = ViewBindings.findChildViewById(rootView, id);
      if (tunnelWeatherChooseTxt == null) {
        break missingId;
      }

      id = R.id.tunnel_weather_edit;
      // The twenty-eighth and last lookup; only after it succeeds does control reach the
      // constructor call.
      EditText tunnelWeatherEdit = ViewBindings.findChildViewById(rootView, id);
      if (tunnelWeatherEdit == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Many neighbours share a type,
      // such as the EditText fields, so swapping two of them still compiles but puts views in the
      // wrong fields.
      return new FragmentTunnelCheckAddBinding((LinearLayout) rootView, occJasjTxt, occJeEdit,
          occSbsjTxt, occSqddEdit, occSqrEdit, occXhzEdit, occXmnrEdit, occXzxkbhEdit, occZybzEdit,
          rsCodeTxt, rsNameTxt, tunnelCheckAddRefreshLayout, tunnelCheckImgNoDataTxt,
          tunnelCheckTitleBar, tunnelCheckTypeRvList, tunnelCodeTxt, tunnelDateTxt, tunnelDjrEdit,
          tunnelJcrEdit, tunnelMatOrgTxt, tunnelNameTxt, tunnelOftenCheckGetLastDateTxt,
          tunnelOftenCheckImvRv, tunnelOftenCheckSubmitTxt, tunnelOftenCheckTakePhotoTxt,
          tunnelStakeTxt, tunnelWeatherChooseTxt, tunnelWeatherEdit);
    }
    // id is the one that failed, not the last one tried; getResourceName turns it into the
    // package:type/entry name, for example one ending in id/tunnel_weather_edit.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries only the first missing name, so after fixing one id a rerun may report
    // another that was missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

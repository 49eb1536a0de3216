/*
 * Binds the views of the fragment_construction_newsg layout into one object of final fields, so
 * callers reach each view without repeating lookups. Both inflate methods inflate the layout and
 * then call bind. A caller that already has the root view can call bind directly. bind looks up
 * thirty-three child views by id in a fixed order and passes them to the private constructor. If
 * any lookup fails it throws rather than returning a partial binding, and it casts the root to
 * FitSystemWindowsLinearLayout, so the layout's root must be of that type.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.gljproject.view.FitSystemWindowsLinearLayout;
import com.elbetra.patrolchat.R;

/**
 * Instances come only from bind, because the constructor is private. Every field is final, so a
 * binding always points at the views of the one root it was built from. If the layout is inflated
 * again, a new binding is needed.
 */
public final class FragmentConstructionNewsgBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. The field is typed as FitSystemWindowsLinearLayout,
   * so callers get the concrete root type without a cast.
   */
  @NonNull
  private final FitSystemWindowsLinearLayout rootView;

  /**
   * Its id is the first one bind checks. If several views are absent, the error names
   * cons_title_bar whenever it is among them.
   */
  @NonNull
  public final CommonTitleBarView consTitleBar;

  @NonNull
  public final ImageView constructionNewsgAddsgtel;

  @NonNull
  public final ImageView constructionNewsgAddxcfzr;

  /**
   * Like the other EditText fields, this hands back the live widget. Reading its text gives the
   * contents at the time of the read, not at bind time.
   */
  @NonNull
  public final EditText constructionNewsgChang;

  @NonNull
  public final TextView constructionNewsgCheckdirection;

  @NonNull
  public final TextView constructionNewsgCheckroad;

  @NonNull
  public final ImageView constructionNewsgDelendtstake;

  @NonNull
  public final ImageView constructionNewsgDelstartstake;

  @NonNull
  public final TextView constructionNewsgDjr;

  @NonNull
  public final EditText constructionNewsgEndStake;

  @NonNull
  public final TextView constructionNewsgEndTime;

  @NonNull
  public final EditText constructionNewsgGao;

  @NonNull
  public final EditText constructionNewsgGqgcyy;

  @NonNull
  public final EditText constructionNewsgGqjfap;

  @NonNull
  public final TextView constructionNewsgIssp;

  @NonNull
  public final EditText constructionNewsgKuan;

  @NonNull
  public final TextView constructionNewsgObject;

  @NonNull
  public final EditText constructionNewsgProjectName;

  @NonNull
  public final EditText constructionNewsgSgdw;

  @NonNull
  public final EditText constructionNewsgSglxr;

  @NonNull
  public final EditText constructionNewsgSgnr;

  @NonNull
  public final EditText constructionNewsgSgtel;

  @NonNull
  public final TextView constructionNewsgSgtype;

  /**
   * Typed as a RelativeLayout container rather than a text view, so only container and view
   * operations apply to it.
   */
  @NonNull
  public final RelativeLayout constructionNewsgShifousp;

  @NonNull
  public final EditText constructionNewsgSpwh;

  @NonNull
  public final EditText constructionNewsgStartStake;

  @NonNull
  public final TextView constructionNewsgStartTime;

  /**
   * Kept as MarqueeTextView rather than TextView, so the XUI widget's own methods are reachable
   * without a cast.
   */
  @NonNull
  public final MarqueeTextView constructionNewsgTishititle;

  @NonNull
  public final EditText constructionNewsgXcfzr;

  @NonNull
  public final EditText constructionNewsgXcfzrtel;

  @NonNull
  public final TextView constructionNewsgYjsg;

  @NonNull
  public final TextView constructionNewsgZhandao;

  @NonNull
  public final TextView constructionNewsgZuoye;

  private FragmentConstructionNewsgBinding(@NonNull FitSystemWindowsLinearLayout rootView,
      @NonNull CommonTitleBarView consTitleBar, @NonNull ImageView constructionNewsgAddsgtel,
      @NonNull ImageView constructionNewsgAddxcfzr, @NonNull EditText constructionNewsgChang,
      @NonNull TextView constructionNewsgCheckdirection,
      @NonNull TextView constructionNewsgCheckroad,
      @NonNull ImageView constructionNewsgDelendtstake,
      @NonNull ImageView constructionNewsgDelstartstake, @NonNull TextView constructionNewsgDjr,
      @NonNull EditText constructionNewsgEndStake, @NonNull TextView constructionNewsgEndTime,
      @NonNull EditText constructionNewsgGao, @NonNull EditText constructionNewsgGqgcyy,
      @NonNull EditText constructionNewsgGqjfap, @NonNull TextView constructionNewsgIssp,
      @NonNull EditText constructionNewsgKuan, @NonNull TextView constructionNewsgObject,
      @NonNull EditText constructionNewsgProjectName, @NonNull EditText constructionNewsgSgdw,
      @NonNull EditText constructionNewsgSglxr, @NonNull EditText constructionNewsgSgnr,
      @NonNull EditText constructionNewsgSgtel, @NonNull TextView constructionNewsgSgtype,
      @NonNull RelativeLayout constructionNewsgShifousp, @NonNull EditText constructionNewsgSpwh,
      @NonNull EditText constructionNewsgStartStake, @NonNull TextView constructionNewsgStartTime,
      @NonNull MarqueeTextView constructionNewsgTishititle,
      @NonNull EditText constructionNewsgXcfzr, @NonNull EditText constructionNewsgXcfzrtel,
      @NonNull TextView constructionNewsgYjsg, @NonNull TextView constructionNewsgZhandao,
      @NonNull TextView constructionNewsgZuoye) {
    this.rootView = rootView;
    this.consTitleBar = consTitleBar;
    this.constructionNewsgAddsgtel = constructionNewsgAddsgtel;
    this.constructionNewsgAddxcfzr = constructionNewsgAddxcfzr;
    this.constructionNewsgChang = constructionNewsgChang;
    this.constructionNewsgCheckdirection = constructionNewsgCheckdirection;
    this.constructionNewsgCheckroad = constructionNewsgCheckroad;
    this.constructionNewsgDelendtstake = constructionNewsgDelendtstake;
    this.constructionNewsgDelstartstake = constructionNewsgDelstartstake;
    this.constructionNewsgDjr = constructionNewsgDjr;
    this.constructionNewsgEndStake = constructionNewsgEndStake;
    this.constructionNewsgEndTime = constructionNewsgEndTime;
    this.constructionNewsgGao = constructionNewsgGao;
    this.constructionNewsgGqgcyy = constructionNewsgGqgcyy;
    this.constructionNewsgGqjfap = constructionNewsgGqjfap;
    this.constructionNewsgIssp = constructionNewsgIssp;
    this.constructionNewsgKuan = constructionNewsgKuan;
    this.constructionNewsgObject = constructionNewsgObject;
    this.constructionNewsgProjectName = constructionNewsgProjectName;
    this.constructionNewsgSgdw = constructionNewsgSgdw;
    this.constructionNewsgSglxr = constructionNewsgSglxr;
    this.constructionNewsgSgnr = constructionNewsgSgnr;
    this.constructionNewsgSgtel = constructionNewsgSgtel;
    this.constructionNewsgSgtype = constructionNewsgSgtype;
    this.constructionNewsgShifousp = constructionNewsgShifousp;
    this.constructionNewsgSpwh = constructionNewsgSpwh;
    this.constructionNewsgStartStake = constructionNewsgStartStake;
    this.constructionNewsgStartTime = constructionNewsgStartTime;
    this.constructionNewsgTishititle = constructionNewsgTishititle;
    this.constructionNewsgXcfzr = constructionNewsgXcfzr;
    this.constructionNewsgXcfzrtel = constructionNewsgXcfzrtel;
    this.constructionNewsgYjsg = constructionNewsgYjsg;
    this.constructionNewsgZhandao = constructionNewsgZhandao;
    this.constructionNewsgZuoye = constructionNewsgZuoye;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower return type, so callers holding this class get
   * the concrete layout type.
   */
  @Override
  @NonNull
  public FitSystemWindowsLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, LayoutInflater has no container to
   * build LayoutParams from, so the layout_ attributes on the root element are not applied.
   */
  @NonNull
  public static FragmentConstructionNewsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentConstructionNewsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so LayoutInflater returns the layout's own root rather
    // than the parent. The parent is still given, so it can supply LayoutParams for the root's
    // layout_ attributes.
    View root = inflater.inflate(R.layout.fragment_construction_newsg, parent, false);
    // The root is attached by hand after inflation and bound after that, so bind sees the same
    // tree whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all thirty-three ids and which is itself a
   * FitSystemWindowsLinearLayout. Each call repeats every id search, so callers keep the returned
   * binding rather than calling bind again.
   */
  @NonNull
  public static FragmentConstructionNewsgBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name below.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor and lands
    // on the error path with id still holding the id that failed. For example, if cons_title_bar,
    // construction_newsg_addsgtel and construction_newsg_addxcfzr are found but
    // construction_newsg_chang is not, the break happens at the fourth check. id then equals
    // R.id.construction_newsg_chang, and the remaining twenty-nine lookups never run.
    missingId: {
      id = R.id.cons_title_bar;
      // The result type is inferred from the variable. A view that has the right id but a
      // different class fails with ClassCastException at this assignment instead of returning
      // null.
      CommonTitleBarView consTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (consTitleBar == null) {
        break missingId;
      }

      id = R.id.construction_newsg_addsgtel;
      ImageView constructionNewsgAddsgtel = ViewBindings.findChildViewById(rootView, id);
      if (constructionNewsgAddsgtel == null) {
        break missingId;
      }

      id = R.id.construction_newsg_addxcfzr;
      ImageView constructionNewsgAddxcfzr = ViewBindings.findChildViewById(rootView, id);
      if (constructionNewsgAddxcfzr == null) {
        break missingId;
      }

      id = R.id.construction_newsg_chang;
      EditText constructionNewsgChang = ViewBindings.findChildViewById(rootView, id);
      if (constructionNewsgChang == null) {
        break missingId;
      }

      id = R.id.construction_newsg_checkdirection;
      TextView constructionNewsgCheckdirection = ViewBindings.findChildViewById(rootView, id);
      if (constructionNewsgCheckdirection == null) {
        break missingId;
      }

      id = R.id.construction_newsg_checkroad;
      TextView constructionNewsgCheckroad = ViewBindings.findChildViewById(rootView, id);
      if (constructionNewsgCheckroad == null) {
        break missingId;
      }

      id = R.id.construction_newsg_delendtstake;
      ImageView constructionNewsgDelendtstake = ViewBindings.findChildViewById(rootView, id);
      if (constructionNewsgDelendtstake == null) {
        break missingId;
      }

      id = R.id.construction_newsg_delstartstake;
      ImageView constructionNewsgDelstartstake = ViewBindings.findChildViewById(rootView, id);
      if (constructionNewsgDelstartstake == null) {
        break missingId;
      }

      id = R.id.construction_newsg_djr;
      TextView constructionNewsgDjr = ViewBindings.findChildViewById(rootView, id);
      if (constructionNewsgDjr == null) {
        break missingId;
      }

      id = R.id.construction_newsg_endStake;
      EditText constructionNewsgEndStake = ViewBindings.findChildViewById(rootView, id);
      if (constructionNewsgEndStake == null) {
        break missingId;
      }

      id = R.id.construction_newsg_endTime;
      TextView constructionNewsgEndTime = ViewBindings.findChildViewById(rootView, id);
      if (constructionNewsgEndTime == null) {
        break missingId;
      }

      id = R.id.construction_newsg_gao;
      EditText constructionNewsgGao = ViewBindings.findChildViewById(rootView, id);
      if (constructionNewsgGao == null) {
        break missingId;
      }

      id = R.id.construction_newsg_gqgcyy;
      EditText constructionNewsgGqgcyy = ViewBindings.findChildViewById(rootView, id);
      if (constructionNewsgGqgcyy == null) {
        break missingId;
      }

      id = R.id.construction_newsg_gqjfap;
      EditText constructionNewsgGqjfap = ViewBindings.findChildViewById(rootView, id);
      if (constructionNewsgGqjfap == null) {
        break missingId;
      }

      id = R.id.construction_newsg_issp;
      TextView constructionNewsgIssp = ViewBindings.findChildViewById(rootView, id);
      if (constructionNewsgIssp == null) {
        break missingId;
      }

      id = R.id.construction_newsg_kuan;
      EditText constructionNewsgKuan = ViewBindings.findChildViewById(rootView, id);
      if (constructionNewsgKuan == null) {
        break missingId;
      }

      id = R.id.construction_newsg_object;
      TextView constructionNewsgObject = ViewBindings.findChildViewById(rootView, id);
      if (constructionNewsgObject == null) {
        break missingId;
      }

      id = R.id.construction_newsg_projectName;
      EditText constructionNewsgProjectName = ViewBindings.findChildViewById(rootView, id);
      if (constructionNewsgProjectName == null) {
        break missingId;
      }

      id = R.id.construction_newsg_sgdw;
      EditText constructionNewsgSgdw = ViewBindings.findChildViewById(rootView, id);
      if (constructionNewsgSgdw == null) {
        break missingId;
      }

      id = R.id.construction_newsg_sglxr;
      EditText constructionNewsgSglxr = ViewBindings.findChildViewById(rootView, id);
      if (constructionNewsgSglxr == null) {
        break missingId;
      }

      id = R.id.construction_newsg_sgnr;
      EditText constructionNewsgSgnr = ViewBindings.findChildViewById(rootView, id);
      if (constructionNewsgSgnr == null) {
        break missingId;
      }

      id = R.id.construction_newsg_sgtel;
      EditText constructionNewsgSgtel = ViewBindings.findChildViewById(rootView, id);
      if (constructionNewsgSgtel == null) {
        break missingId;
      }

      id = R.id.construction_newsg_sgtype;
      TextView constructionNewsgSgtype = ViewBindings.findChildViewById(rootView, id);
      if (constructionNewsgSgtype == null) {
        break missingId;
      }

      id = R.id.construction_newsg_shifousp;
      RelativeLayout constructionNewsgShifousp = ViewBindings.findChildViewById(rootView, id);
      if (constructionNewsgShifousp == null) {
        break missingId;
      }

      id = R.id.construction_newsg_spwh;
      EditText constructionNewsgSpwh = ViewBindings.findChildViewById(rootView, id);
      if (constructionNewsgSpwh == null) {
        break missingId;
      }

      id = R.id.construction_newsg_startStake;
      EditText constructionNewsgStartStake = ViewBindings.findChildViewById(rootView, id);
      if (constructionNewsgStartStake == null) {
        break missingId;
      }

      id = R.id.construction_newsg_startTime;
      TextView constructionNewsgStartTime = ViewBindings.findChildViewById(rootView, id);
      if (constructionNewsgStartTime == null) {
        break missingId;
      }

      id = R.id.construction_newsg_tishititle;
      MarqueeTextView constructionNewsgTishititle = ViewBindings.findChildViewById(rootView, id);
      if (constructionNewsgTishititle == null) {
        break missingId;
      }

      id = R.id.construction_newsg_xcfzr;
      EditText constructionNewsgXcfzr = ViewBindings.findChildViewById(rootView, id);
      if (constructionNewsgXcfzr == null) {
        break missingId;
      }

      id = R.id.construction_newsg_xcfzrtel;
      EditText constructionNewsgXcfzrtel = ViewBindings.findChildViewById(rootView, id);
      if (constructionNewsgXcfzrtel == null) {
        break missingId;
      }

      id = R.id.construction_newsg_yjsg;
      TextView constructionNewsgYjsg = ViewBindings.findChildViewById(rootView, id);
      if (constructionNewsgYjsg == null) {
        break missingId;
      }

      id = R.id.construction_newsg_zhandao;
      TextView constructionNewsgZhandao = ViewBindings.findChildViewById(rootView, id);
      if (constructionNewsgZhandao == null) {
        break missingId;
      }

      id = R.id.construction_newsg_zuoye;
      TextView constructionNewsgZuoye = ViewBindings.findChildViewById(rootView, id);
      if (constructionNewsgZuoye == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. Passing a view that holds all the ids
      // but is not a FitSystemWindowsLinearLayout therefore gets through all thirty-three checks
      // and then throws ClassCastException here.
      return new FragmentConstructionNewsgBinding((FitSystemWindowsLinearLayout) rootView,
          consTitleBar, constructionNewsgAddsgtel, constructionNewsgAddxcfzr, constructionNewsgChang,
          constructionNewsgCheckdirection, constructionNewsgCheckroad,
          constructionNewsgDelendtstake, constructionNewsgDelstartstake, constructionNewsgDjr,
          constructionNewsgEndStake, constructionNewsgEndTime, constructionNewsgGao,
          constructionNewsgGqgcyy, constructionNewsgGqjfap, constructionNewsgIssp,
          constructionNewsgKuan, constructionNewsgObject, constructionNewsgProjectName,
          constructionNewsgSgdw, constructionNewsgSglxr, constructionNewsgSgnr,
          constructionNewsgSgtel, constructionNewsgSgtype, constructionNewsgShifousp,
          constructionNewsgSpwh, constructionNewsgStartStake, constructionNewsgStartTime,
          constructionNewsgTishititle, constructionNewsgXcfzr, constructionNewsgXcfzrtel,
          constructionNewsgYjsg, constructionNewsgZhandao, constructionNewsgZuoye);
    }
    // Reached only through a break, so id is the first id whose lookup returned null.
    // getResourceName turns it into the full resource name, with package, type and entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means an absent required view is reported at bind time, naming its id, rather
    // than surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

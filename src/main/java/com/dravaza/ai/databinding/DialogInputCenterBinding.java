/*
 * View binding for the input dialog layout. inflate inflates without attaching, adds the view to
 * the parent only when asked, and then calls bind. bind finds six child views in a fixed order and
 * throws on the first one that is missing. The returned object only holds references; reading
 * etInput's text and wiring the two buttons are left to the caller.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravaza.ai.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for dialog_input_center: a full-screen scrim and the centred card with one text
 * input that InputCenterDialogFragment fills. All views are required.
 */
public final class DialogInputCenterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final ConstraintLayout dialogCard;

  @NonNull
  public final View dialogScrim;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogInputCenterBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnConfirm, @NonNull ConstraintLayout dialogCard, @NonNull View dialogScrim, @NonNull EditText etInput, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.dialogCard = dialogCard;
    this.dialogScrim = dialogScrim;
    this.etInput = etInput;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attaching off, so the root comes back detached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent here only supplies layout parameters. Adding the view separately below still lets
    // bind receive the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_input_center, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this throw, so callers who attach must pass
      // one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup so that, on a break, it names the view just found missing. An
    // absent etInput, for example, leaves id at R.id.etInput after the four earlier views were
    // found.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.dialogCard;
      ConstraintLayout dialogCard = ViewBindings.findChildViewById(rootView, id);
      if (dialogCard == null) {
        break missingId;
      }

      id = R.id.dialogScrim;
      View dialogScrim = ViewBindings.findChildViewById(rootView, id);
      if (dialogScrim == null) {
        break missingId;
      }

      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other root type throws ClassCastException instead of the
      // missing-view error.
      return new DialogInputCenterBinding((FrameLayout) rootView, btnCancel, btnConfirm, dialogCard, dialogScrim, etInput, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException whose message ends with the resource name, in
    // package:id/entry form, of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

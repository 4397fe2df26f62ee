/*
 * View binding, not data binding, for the centred dialog layout. inflate never attaches during
 * inflation; when asked, it adds the view to the parent itself, then calls bind. bind looks up
 * seven child views by id and wraps them together with the root. The lookups run in a fixed order
 * and stop at the first absent id, so a layout change surfaces as one exception naming that id.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.IconFrameView;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for dialog_base_center: a full-screen scrim and the centred card that
 * CenterDialogFragment fills. All views are required.
 */
public final class DialogBaseCenterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnPrimary;

  @NonNull
  public final MaterialButton btnSecondary;

  @NonNull
  public final ConstraintLayout dialogCard;

  @NonNull
  public final View dialogScrim;

  @NonNull
  public final IconFrameView ivDialogIcon;

  @NonNull
  public final TextView tvDialogDescription;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Private, so bind is the only way to build one, and bind has already null-checked every
   * argument.
   */
  private DialogBaseCenterBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnPrimary, @NonNull MaterialButton btnSecondary, @NonNull ConstraintLayout dialogCard, @NonNull View dialogScrim, @NonNull IconFrameView ivDialogIcon, @NonNull TextView tvDialogDescription, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.dialogCard = dialogCard;
    this.dialogScrim = dialogScrim;
    this.ivDialogIcon = ivDialogIcon;
    this.tvDialogDescription = tvDialogDescription;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes this return the layout root rather than the parent, so
    // bind always receives the root of this layout.
    View root = inflater.inflate(R.layout.dialog_base_center, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null despite its annotation, or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each successful lookup falls through to the next. If dialogScrim is missing, for example,
    // the break leaves id at R.id.dialogScrim, after btnPrimary, btnSecondary and dialogCard were
    // found.
    missingId: {
      id = R.id.btnPrimary;
      MaterialButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.btnSecondary;
      MaterialButton btnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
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

      id = R.id.ivDialogIcon;
      IconFrameView ivDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogIcon == null) {
        break missingId;
      }

      id = R.id.tvDialogDescription;
      TextView tvDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDescription == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new DialogBaseCenterBinding((FrameLayout) rootView, btnPrimary, btnSecondary, dialogCard, dialogScrim, ivDialogIcon, tvDialogDescription, tvDialogTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

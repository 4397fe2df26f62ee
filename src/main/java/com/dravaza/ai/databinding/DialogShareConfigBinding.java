/*
 * Holds direct references to the views of the share-configuration sheet so callers can reach them
 * without repeated lookups. inflate builds the tree from R.layout.dialog_share_config and hands it
 * to bind. bind resolves every required child by id and only then calls the private constructor,
 * so any instance it returns has every field non-null. If one id is absent, bind throws instead of
 * returning a partial binding. The layout's root must be a ConstraintLayout, and that one object
 * serves both as getRoot() and as sheetRoot.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.AssetImageView;
import com.google.android.material.button.MaterialButton;

@SuppressWarnings("unchecked")
public final class DialogShareConfigBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind passes the same object as sheetRoot too, so both refer to one
   * view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierValiditySection;

  @NonNull
  public final MaterialButton btnGenerateShareLink;

  @NonNull
  public final View dragHandle;

  @NonNull
  public final AssetImageView ivValidityArrow;

  @NonNull
  public final LinearLayout segmentShareMode;

  @NonNull
  public final ConstraintLayout sheetRoot;

  @NonNull
  public final TextView tvModeOffline;

  @NonNull
  public final TextView tvModeOnline;

  @NonNull
  public final TextView tvOfflineValidityHint;

  @NonNull
  public final TextView tvShareModeLabel;

  @NonNull
  public final TextView tvSheetDescription;

  @NonNull
  public final TextView tvSheetTitle;

  @NonNull
  public final TextView tvValidityLabel;

  @NonNull
  public final TextView tvValidityValue;

  @NonNull
  public final ConstraintLayout validitySelector;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each argument is known to be
   * non-null here.
   */
  private DialogShareConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierValiditySection, @NonNull MaterialButton btnGenerateShareLink,
      @NonNull View dragHandle, @NonNull AssetImageView ivValidityArrow,
      @NonNull LinearLayout segmentShareMode, @NonNull ConstraintLayout sheetRoot,
      @NonNull TextView tvModeOffline, @NonNull TextView tvModeOnline,
      @NonNull TextView tvOfflineValidityHint, @NonNull TextView tvShareModeLabel,
      @NonNull TextView tvSheetDescription, @NonNull TextView tvSheetTitle,
      @NonNull TextView tvValidityLabel, @NonNull TextView tvValidityValue,
      @NonNull ConstraintLayout validitySelector) {
    this.rootView = rootView;
    this.barrierValiditySection = barrierValiditySection;
    this.btnGenerateShareLink = btnGenerateShareLink;
    this.dragHandle = dragHandle;
    this.ivValidityArrow = ivValidityArrow;
    this.segmentShareMode = segmentShareMode;
    this.sheetRoot = sheetRoot;
    this.tvModeOffline = tvModeOffline;
    this.tvModeOnline = tvModeOnline;
    this.tvOfflineValidityHint = tvOfflineValidityHint;
    this.tvShareModeLabel = tvShareModeLabel;
    this.tvSheetDescription = tvSheetDescription;
    this.tvSheetTitle = tvSheetTitle;
    this.tvValidityLabel = tvValidityLabel;
    this.tvValidityValue = tvValidityValue;
    this.validitySelector = validitySelector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when the parent is known.
   */
  @NonNull
  public static DialogShareConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by addView below. Passing
    // parent still lets the inflater build the root's layout params from it. When attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_share_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works the same whether or not the root was just attached, since every lookup starts at
    // root rather than at parent.
    return bind(root);
  }

  @NonNull
  public static DialogShareConfigBinding bind(@NonNull View rootView) {
    // Assigned before each lookup rather than after, so on break it still holds the id of the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.barrierValiditySection;
      Barrier barrierValiditySection = ViewBindings.findChildViewById(rootView, id);
      if (barrierValiditySection == null) {
        break missingId;
      }

      id = R.id.btnGenerateShareLink;
      MaterialButton btnGenerateShareLink = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerateShareLink == null) {
        break missingId;
      }

      id = R.id.dragHandle;
      View dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.ivValidityArrow;
      AssetImageView ivValidityArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivValidityArrow == null) {
        break missingId;
      }

      id = R.id.segmentShareMode;
      LinearLayout segmentShareMode = ViewBindings.findChildViewById(rootView, id);
      if (segmentShareMode == null) {
        break missingId;
      }

      // No lookup here because sheetRoot is the root itself; a root that is not a ConstraintLayout
      // fails at this cast with ClassCastException rather than through missingId.
      ConstraintLayout sheetRoot = (ConstraintLayout) rootView;

      id = R.id.tvModeOffline;
      TextView tvModeOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvModeOffline == null) {
        break missingId;
      }

      id = R.id.tvModeOnline;
      TextView tvModeOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvModeOnline == null) {
        break missingId;
      }

      id = R.id.tvOfflineValidityHint;
      TextView tvOfflineValidityHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineValidityHint == null) {
        break missingId;
      }

      id = R.id.tvShareModeLabel;
      TextView tvShareModeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvShareModeLabel == null) {
        break missingId;
      }

      id = R.id.tvSheetDescription;
      TextView tvSheetDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSheetDescription == null) {
        break missingId;
      }

      id = R.id.tvSheetTitle;
      TextView tvSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSheetTitle == null) {
        break missingId;
      }

      id = R.id.tvValidityLabel;
      TextView tvValidityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityLabel == null) {
        break missingId;
      }

      id = R.id.tvValidityValue;
      TextView tvValidityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityValue == null) {
        break missingId;
      }

      id = R.id.validitySelector;
      ConstraintLayout validitySelector = ViewBindings.findChildViewById(rootView, id);
      if (validitySelector == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new DialogShareConfigBinding((ConstraintLayout) rootView, barrierValiditySection,
          btnGenerateShareLink, dragHandle, ivValidityArrow, segmentShareMode, sheetRoot,
          tvModeOffline, tvModeOnline, tvOfflineValidityHint, tvShareModeLabel, tvSheetDescription,
          tvSheetTitle, tvValidityLabel, tvValidityValue, validitySelector);
    }
    // Reached only when a lookup returned null. The name has the form package:type/entry, for
    // example "com.dravaza.ai:id/dragHandle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

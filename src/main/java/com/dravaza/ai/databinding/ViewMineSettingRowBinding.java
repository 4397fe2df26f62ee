/*
 * Binds the children of the setting-row layout, whose root is a merge tag, to a parent that also
 * serves as the binding's root. Only inflate adds views; bind just finds them, so bind can also be
 * called on a parent that already holds the merged children. Lookups run in a fixed order, and the
 * first missing id ends the search with a NullPointerException that names it.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.AssetImageView;
import com.dravaza.ai.ui.widget.IconFrameView;

/**
 * View binding for view_mine_setting_row, merged into MineSettingRowView.
 */
public final class ViewMineSettingRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AssetImageView ivChevron;

  @NonNull
  public final IconFrameView ivIcon;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ViewMineSettingRowBinding(@NonNull View rootView, @NonNull View divider, @NonNull AssetImageView ivChevron, @NonNull IconFrameView ivIcon, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivChevron = ivChevron;
    this.ivIcon = ivIcon;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout's root is a merge tag, so its children are added straight to parent, which then
   * serves as the binding's root.
   */
  @NonNull
  public static ViewMineSettingRowBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_mine_setting_row, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMineSettingRowBinding bind(@NonNull View rootView) {
    int id;
    // Any missing child breaks out of this block, and id still holds the id that failed.
    missingId: {
      id = R.id.divider;
      // The lookup searches the children of rootView and never rootView itself, so passing a view
      // that is not a ViewGroup fails at divider, the first id tried.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivChevron;
      // If the view found under this id is not an AssetImageView, a ClassCastException is thrown
      // here instead of the missing-view message.
      AssetImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      IconFrameView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewMineSettingRowBinding(rootView, divider, ivChevron, ivIcon, tvSubtitle, tvTitle);
    }
    // getResourceName turns the failing int id back into its full resource name for the message.
    // Example: a layout without tvSubtitle stops after ivIcon and names tvSubtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

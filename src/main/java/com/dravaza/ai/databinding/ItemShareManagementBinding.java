/*
 * Hands the eight id views of item_share_management to the base binding and keeps them as final
 * fields for the adapter to fill. The constructor takes them in alphabetical order of field name,
 * from actionRowActive to tvStatusBadge, so a subclass must pass them in that order. The inflate
 * overloads end in inflateInternal with R.layout.item_share_management, and the shorter ones add
 * the default binding component. bind casts the base class's result for a view of that layout.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.IconFrameView;

/**
 * One share in the share management list. The adapter fills the texts and icon and sets the button
 * shapes and visibility per status; the layout declares no variables.
 */
public abstract class ItemShareManagementBinding extends ViewDataBinding {
  /**
   * A container, unlike the three button fields, which are plain text views.
   */
  @NonNull
  public final LinearLayout actionRowActive;

  /**
   * The buttons are TextViews, so their clicks come only from listeners the adapter attaches.
   */
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnRemark;

  @NonNull
  public final TextView btnRevoke;

  /**
   * A custom icon widget rather than an ImageView.
   */
  @NonNull
  public final IconFrameView ivStatusIcon;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvRecipientValue;

  @NonNull
  public final TextView tvStatusBadge;

  /**
   * Each argument is stored as given.
   */
  protected ItemShareManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionRowActive, TextView btnDelete, TextView btnRemark, TextView btnRevoke, IconFrameView ivStatusIcon, TextView tvAppName, TextView tvRecipientValue, TextView tvStatusBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionRowActive = actionRowActive;
    this.btnDelete = btnDelete;
    this.btnRemark = btnRemark;
    this.btnRevoke = btnRevoke;
    this.ivStatusIcon = ivStatusIcon;
    this.tvAppName = tvAppName;
    this.tvRecipientValue = tvRecipientValue;
    this.tvStatusBadge = tvStatusBadge;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemShareManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShareManagementBinding>inflateInternal(inflater, R.layout.item_share_management, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view comes back detached and has no parent layout parameters.
   */
  @NonNull
  public static ItemShareManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShareManagementBinding>inflateInternal(inflater, R.layout.item_share_management, null, false, component);
  }

  /**
   * The view must be the root of an item_share_management layout, or the cast fails.
   */
  public static ItemShareManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareManagementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShareManagementBinding)bind(component, view, R.layout.item_share_management);
  }
}

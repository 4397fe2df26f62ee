/*
 * Holds the views of the item_home_account layout for data binding. A subclass constructor passes
 * in the card's content area, four icon action buttons, a status banner with its icon and label, a
 * timer ring and three text views, and the constructor keeps each one in a final field. The static
 * inflate and bind helpers pass R.layout.item_home_account to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The binding class mapped to that layout is the one that fills these
 * fields. The overloads that take no component pass DataBindingUtil.getDefaultComponent() instead.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.AssetImageView;
import com.dravaza.ai.ui.widget.IconFrameView;
import com.dravaza.ai.ui.widget.OtpTimerRingView;

public abstract class ItemHomeAccountBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout accountContent;

  @NonNull
  public final IconFrameView btnChallenge;

  @NonNull
  public final IconFrameView btnDelete;

  @NonNull
  public final IconFrameView btnEdit;

  @NonNull
  public final IconFrameView btnShare;

  @NonNull
  public final AssetImageView ivStatusIcon;

  @NonNull
  public final LinearLayout statusBanner;

  @NonNull
  public final OtpTimerRingView timerRing;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvStatusLabel;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and each view argument is stored as given,
   * so the caller decides which inflated view fills each field.
   */
  protected ItemHomeAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout accountContent, IconFrameView btnChallenge, IconFrameView btnDelete,
      IconFrameView btnEdit, IconFrameView btnShare, AssetImageView ivStatusIcon,
      LinearLayout statusBanner, OtpTimerRingView timerRing, TextView tvCode, TextView tvStatusLabel,
      TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountContent = accountContent;
    this.btnChallenge = btnChallenge;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnShare = btnShare;
    this.ivStatusIcon = ivStatusIcon;
    this.statusBanner = statusBanner;
    this.timerRing = timerRing;
    this.tvCode = tvCode;
    this.tvStatusLabel = tvStatusLabel;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  public static ItemHomeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil and otherwise behaves like the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the registry maps to it,
    // forwarding component to that binding.
    return ViewDataBinding.<ItemHomeAccountBinding>inflateInternal(inflater, R.layout.item_home_account, root, attachToRoot, component);
  }

  public static ItemHomeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation, but with no parent and no attachment.
    return ViewDataBinding.<ItemHomeAccountBinding>inflateInternal(inflater, R.layout.item_home_account, null, false, component);
  }

  public static ItemHomeAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_home_account, because the binding
    // is looked up by that layout id.
    return (ItemHomeAccountBinding)bind(component, view, R.layout.item_home_account);
  }
}

/*
 * Declares the typed view fields that a data-binding subclass fills for the share-result screen,
 * plus the static factories that create that subclass. Each overload without a component argument
 * passes DataBindingUtil's default component to its deprecated twin. The two-argument inflate
 * twins call ViewDataBinding.inflateInternal with this layout id, and the bind twins call
 * ViewDataBinding.bind with it. The constructor hands the binding component, root and local field
 * count to ViewDataBinding and then stores each view once, so the fields never change after
 * construction.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.AuthTitleBar;
import com.dravaza.ai.ui.widget.IconFrameView;

/**
 * Holds the id-carrying views of R.layout.activity_share_result. The layout has no variables.
 */
public abstract class ActivityShareResultBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked NonNull, but the constructor copies each argument as
   * given, so that promise holds only if the subclass passes a real view for every id.
   */
  @NonNull
  public final AuthTitleBar authTitleBar;

  @NonNull
  public final IconFrameView btnCopyShareCode;

  @NonNull
  public final IconFrameView btnCopyShareLink;

  @NonNull
  public final ConstraintLayout cardMeta;

  @NonNull
  public final ConstraintLayout cardQr;

  @NonNull
  public final ConstraintLayout cardShareDetails;

  @NonNull
  public final View dividerMeta;

  @NonNull
  public final View dividerShareCode;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout rowShareCode;

  @NonNull
  public final LinearLayout rowShareLink;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvModeLabel;

  @NonNull
  public final TextView tvModeValue;

  @NonNull
  public final TextView tvShareCode;

  @NonNull
  public final TextView tvShareCodeLabel;

  @NonNull
  public final TextView tvShareLink;

  @NonNull
  public final TextView tvShareLinkLabel;

  @NonNull
  public final TextView tvValidityLabel;

  @NonNull
  public final TextView tvValidityValue;

  /**
   * The subclass must pass views in exactly this order. Several neighbours share a type, such as
   * the two IconFrameView buttons or the run of TextViews, so a misordered call still compiles and
   * silently swaps them.
   */
  protected ActivityShareResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuthTitleBar authTitleBar, IconFrameView btnCopyShareCode, IconFrameView btnCopyShareLink,
      ConstraintLayout cardMeta, ConstraintLayout cardQr, ConstraintLayout cardShareDetails,
      View dividerMeta, View dividerShareCode, ImageView ivQrCode, LinearLayout rowShareCode,
      LinearLayout rowShareLink, NestedScrollView scrollContent, TextView tvAccount,
      TextView tvAppName, TextView tvModeLabel, TextView tvModeValue, TextView tvShareCode,
      TextView tvShareCodeLabel, TextView tvShareLink, TextView tvShareLinkLabel,
      TextView tvValidityLabel, TextView tvValidityValue) {
    // The superclass is set up before any field is stored. The local field count sizes the
    // listeners ViewDataBinding keeps for observed fields; this layout has no variables to
    // observe.
    super(_bindingComponent, _root, _localFieldCount);
    this.authTitleBar = authTitleBar;
    this.btnCopyShareCode = btnCopyShareCode;
    this.btnCopyShareLink = btnCopyShareLink;
    this.cardMeta = cardMeta;
    this.cardQr = cardQr;
    this.cardShareDetails = cardShareDetails;
    this.dividerMeta = dividerMeta;
    this.dividerShareCode = dividerShareCode;
    this.ivQrCode = ivQrCode;
    this.rowShareCode = rowShareCode;
    this.rowShareLink = rowShareLink;
    this.scrollContent = scrollContent;
    this.tvAccount = tvAccount;
    this.tvAppName = tvAppName;
    this.tvModeLabel = tvModeLabel;
    this.tvModeValue = tvModeValue;
    this.tvShareCode = tvShareCode;
    this.tvShareCodeLabel = tvShareCodeLabel;
    this.tvShareLink = tvShareLink;
    this.tvShareLinkLabel = tvShareLinkLabel;
    this.tvValidityLabel = tvValidityLabel;
    this.tvValidityValue = tvValidityValue;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityShareResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component travels as a plain Object into inflateInternal, and the generic type argument
   * supplies the cast. The layout id must therefore belong to a layout whose binding is this
   * class.
   */
  @NonNull
  @Deprecated
  public static ActivityShareResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareResultBinding>inflateInternal(inflater, R.layout.activity_share_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and has no parent layout parameters.
   */
  @NonNull
  public static ActivityShareResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component explicitly. The non-deprecated one-argument overload reaches here with
   * DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static ActivityShareResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShareResultBinding>inflateInternal(inflater, R.layout.activity_share_result, null, false, component);
  }

  /**
   * The view must be the root of an activity_share_result layout for the cast to hold.
   */
  public static ActivityShareResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout id and casts the result. Nothing more is
   * checked here, so the view must already carry the tags data binding wrote for this layout.
   */
  @Deprecated
  public static ActivityShareResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShareResultBinding)bind(component, view, R.layout.activity_share_result);
  }
}

/*
 * Declares the typed view fields and the view model slot for the activity_otp_detail layout; a
 * subclass binds them. The protected constructor stores the views that a subclass passes in after
 * mapping the layout. The inflate and bind factories all pass R.layout.activity_otp_detail to
 * ViewDataBinding, and the overloads without a component fall back to DataBindingUtil's default
 * component. Callers set an OtpDetailViewModel through setViewModel and can read it back through
 * getViewModel.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.AuthTitleBar;
import com.dravaza.ai.ui.widget.OtpTimerProgressView;
import com.dravaza.ai.viewmodel.otp.OtpDetailViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class ActivityOtpDetailBinding extends ViewDataBinding {
  @NonNull
  public final AuthTitleBar authTitleBar;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final MaterialButton btnCopy;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final ConstraintLayout cardOtp;

  @NonNull
  public final View dividerTech;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etAppName;

  @NonNull
  public final OtpTimerProgressView progressTimer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final TextView tvCycleLabel;

  @NonNull
  public final TextView tvCycleValue;

  @NonNull
  public final TextView tvOtpCode;

  @NonNull
  public final TextView tvRefreshHint;

  @NonNull
  public final TextView tvTechTitle;

  @NonNull
  public final TextView tvTypeLabel;

  @NonNull
  public final TextView tvTypeValue;

  @Bindable
  protected OtpDetailViewModel mViewModel;

  /**
   * The _localFieldCount argument is passed straight to ViewDataBinding. Every view argument is
   * stored in the final field of the same name, so each field holds the instance the subclass
   * mapped.
   */
  protected ActivityOtpDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuthTitleBar authTitleBar, LinearLayout bottomBar, MaterialButton btnCopy,
      MaterialButton btnDelete, MaterialButton btnShare, ConstraintLayout cardOtp,
      View dividerTech, EditText etAccount, EditText etAppName, OtpTimerProgressView progressTimer,
      ConstraintLayout rootLayout, NestedScrollView scrollContent, TextView tvCycleLabel,
      TextView tvCycleValue, TextView tvOtpCode, TextView tvRefreshHint, TextView tvTechTitle,
      TextView tvTypeLabel, TextView tvTypeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authTitleBar = authTitleBar;
    this.bottomBar = bottomBar;
    this.btnCopy = btnCopy;
    this.btnDelete = btnDelete;
    this.btnShare = btnShare;
    this.cardOtp = cardOtp;
    this.dividerTech = dividerTech;
    this.etAccount = etAccount;
    this.etAppName = etAppName;
    this.progressTimer = progressTimer;
    this.rootLayout = rootLayout;
    this.scrollContent = scrollContent;
    this.tvCycleLabel = tvCycleLabel;
    this.tvCycleValue = tvCycleValue;
    this.tvOtpCode = tvOtpCode;
    this.tvRefreshHint = tvRefreshHint;
    this.tvTechTitle = tvTechTitle;
    this.tvTypeLabel = tvTypeLabel;
    this.tvTypeValue = tvTypeValue;
  }

  /**
   * Each subclass decides how storing a new view model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable OtpDetailViewModel viewModel);

  @Nullable
  public OtpDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. The root and attachToRoot values are passed on unchanged, so with
   * attachToRoot false the inflated view is not added to root.
   */
  @NonNull
  public static ActivityOtpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed untyped to inflateInternal together with this layout's id.
   */
  @NonNull
  @Deprecated
  public static ActivityOtpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOtpDetailBinding>inflateInternal(inflater, R.layout.activity_otp_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: root is null and attachToRoot is false, so the caller must add the
   * returned root view to a hierarchy.
   */
  @NonNull
  public static ActivityOtpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOtpDetailBinding>inflateInternal(inflater, R.layout.activity_otp_detail, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static ActivityOtpDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtpDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOtpDetailBinding)bind(component, view, R.layout.activity_otp_detail);
  }
}

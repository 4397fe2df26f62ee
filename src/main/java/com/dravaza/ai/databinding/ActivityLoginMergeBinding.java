/*
 * Gives typed access to the views of the activity_login_merge layout and holds its
 * LoginMergeViewModel. The inflate overloads pass R.layout.activity_login_merge to
 * ViewDataBinding.inflateInternal, and the bind overloads pass it to ViewDataBinding.bind.
 * Overloads that take no component use DataBindingUtil.getDefaultComponent(). The constructor
 * stores each resolved view in a final field, and the model is exchanged through setViewModel and
 * getViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.AuthTitleBar;
import com.dravaza.ai.ui.widget.IconButtonView;
import com.dravaza.ai.ui.widget.IconFrameView;
import com.dravaza.ai.viewmodel.login.LoginMergeViewModel;

/**
 * Base binding for activity_login_merge: the views the layout names, in field order.
 */
public abstract class ActivityLoginMergeBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor. Names are sorted
   * alphabetically, matching the constructor's parameter order.
   */
  @NonNull
  public final AuthTitleBar authTitleBar;

  @NonNull
  public final IconButtonView btnMerge;

  @NonNull
  public final IconButtonView btnSkip;

  @NonNull
  public final LinearLayout dontRemindRow;

  @NonNull
  public final IconFrameView ivDontRemindCheck;

  @NonNull
  public final IconFrameView ivSyncIcon;

  @NonNull
  public final ConstraintLayout otpListCard;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Only the reference is held here. Nothing in this class gives the list an adapter or a layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvGuestOtps;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDontRemind;

  @NonNull
  public final TextView tvHeading;

  @Bindable
  protected LoginMergeViewModel mViewModel;

  /**
   * Parameters are positional. btnMerge and btnSkip share a type, as do the two IconFrameView
   * parameters and the ConstraintLayout parameters, so a swapped pair still compiles but crosses
   * the references.
   */
  protected ActivityLoginMergeBinding(Object _bindingComponent, View _root, int _localFieldCount, AuthTitleBar authTitleBar, IconButtonView btnMerge, IconButtonView btnSkip, LinearLayout dontRemindRow, IconFrameView ivDontRemindCheck, IconFrameView ivSyncIcon, ConstraintLayout otpListCard, ConstraintLayout rootLayout, RecyclerView rvGuestOtps, TextView tvDescription, TextView tvDontRemind, TextView tvHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authTitleBar = authTitleBar;
    this.btnMerge = btnMerge;
    this.btnSkip = btnSkip;
    this.dontRemindRow = dontRemindRow;
    this.ivDontRemindCheck = ivDontRemindCheck;
    this.ivSyncIcon = ivSyncIcon;
    this.otpListCard = otpListCard;
    this.rootLayout = rootLayout;
    this.rvGuestOtps = rvGuestOtps;
    this.tvDescription = tvDescription;
    this.tvDontRemind = tvDontRemind;
    this.tvHeading = tvHeading;
  }

  /**
   * The concrete subclass implements this and stores the model in mViewModel.
   */
  public abstract void setViewModel(@Nullable LoginMergeViewModel viewModel);

  @Nullable
  public LoginMergeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default component. With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityLoginMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginMergeBinding>inflateInternal(inflater, R.layout.activity_login_merge, root, attachToRoot, component);
  }

  /**
   * The null parent with attachToRoot false leaves the returned root detached.
   */
  @NonNull
  public static ActivityLoginMergeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginMergeBinding>inflateInternal(inflater, R.layout.activity_login_merge, null, false, component);
  }

  /**
   * Wraps an already inflated view tree using the default component.
   */
  public static ActivityLoginMergeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginMergeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_login_merge.
    return (ActivityLoginMergeBinding)bind(component, view, R.layout.activity_login_merge);
  }
}

/*
 * Exposes the challenge-code layout's thirteen named views as final fields and holds the
 * ChallengeCodeViewModel to be bound. Callers get an instance through inflate or bind. The
 * overloads without a component fill in DataBindingUtil's default component, and every path
 * resolves against R.layout.activity_challenge_code. setViewModel is abstract, so a subclass
 * decides how the model reaches the views and when they refresh.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.AuthTitleBar;
import com.dravaza.ai.ui.widget.IconFrameView;
import com.dravaza.ai.viewmodel.otp.ChallengeCodeViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Base binding for activity_challenge_code: the views the layout names, in field order.
 */
public abstract class ActivityChallengeCodeBinding extends ViewDataBinding {
  @NonNull
  public final AuthTitleBar authTitleBar;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final ConstraintLayout cardAccount;

  @NonNull
  public final EditText etChallenge;

  @NonNull
  public final LinearLayout inputSection;

  @NonNull
  public final IconFrameView ivChallengeIcon;

  @NonNull
  public final ConstraintLayout resultSection;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvFieldError;

  @NonNull
  public final TextView tvGeneratedCode;

  /**
   * The field behind getViewModel. It stays null until the subclass's setViewModel stores a value.
   */
  @Bindable
  protected ChallengeCodeViewModel mViewModel;

  /**
   * The views must be passed in the order of the parameter list, each already cast to its field
   * type. _localFieldCount goes straight to ViewDataBinding as the number of observed slots.
   */
  protected ActivityChallengeCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, AuthTitleBar authTitleBar, Barrier barrier, MaterialButton btnAction, ConstraintLayout cardAccount, EditText etChallenge, LinearLayout inputSection, IconFrameView ivChallengeIcon, ConstraintLayout resultSection, ConstraintLayout rootLayout, TextView tvAccount, TextView tvAppName, TextView tvFieldError, TextView tvGeneratedCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authTitleBar = authTitleBar;
    this.barrier = barrier;
    this.btnAction = btnAction;
    this.cardAccount = cardAccount;
    this.etChallenge = etChallenge;
    this.inputSection = inputSection;
    this.ivChallengeIcon = ivChallengeIcon;
    this.resultSection = resultSection;
    this.rootLayout = rootLayout;
    this.tvAccount = tvAccount;
    this.tvAppName = tvAppName;
    this.tvFieldError = tvFieldError;
    this.tvGeneratedCode = tvGeneratedCode;
  }

  public abstract void setViewModel(@Nullable ChallengeCodeViewModel viewModel);

  /**
   * Returns the stored model without any rebind, so it may be null.
   */
  @Nullable
  public ChallengeCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChallengeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component makes this overload behave like the deprecated four-argument
    // one called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChallengeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the inflated root joins root depends only on attachToRoot; root may be null.
    return ViewDataBinding.<ActivityChallengeCodeBinding>inflateInternal(inflater, R.layout.activity_challenge_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChallengeCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload with the default component, giving no parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChallengeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not resolved against a container; the
    // caller must add the view itself.
    return ViewDataBinding.<ActivityChallengeCodeBinding>inflateInternal(inflater, R.layout.activity_challenge_code, null, false, component);
  }

  public static ActivityChallengeCodeBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChallengeCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_challenge_code.
    return (ActivityChallengeCodeBinding)bind(component, view, R.layout.activity_challenge_code);
  }
}

/*
 * Gives typed access to the views of the activity_add_otp layout and to the AddOtpViewModel bound
 * to it. Callers get an instance from one of the static inflate or bind methods. Each of those
 * ends in ViewDataBinding with R.layout.activity_add_otp, and the protected constructor stores
 * every located view in its final field. The view model is attached through setViewModel and read
 * back through getViewModel; mViewModel starts as null, so the getter returns null before a model
 * is set.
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
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.AssetImageView;
import com.dravaza.ai.ui.widget.AuthTitleBar;
import com.dravaza.ai.ui.widget.IconButtonView;
import com.dravaza.ai.ui.widget.ScanLineView;
import com.dravaza.ai.viewmodel.otp.AddOtpViewModel;

public abstract class ActivityAddOtpBinding extends ViewDataBinding {
  public final AuthTitleBar authTitleBar;

  public final Barrier barrierTypeCycle;

  public final IconButtonView btnSave;

  public final IconButtonView btnVerifyShareCode;

  public final EditText etAccount;

  public final EditText etAppName;

  public final EditText etCounter;

  public final EditText etSecret;

  public final EditText etShareCode;

  public final AssetImageView ivCycleChevron;

  public final AssetImageView ivTypeChevron;

  public final ConstraintLayout panelEnterCode;

  public final NestedScrollView panelManual;

  public final ConstraintLayout panelScan;

  public final PreviewView previewView;

  public final ConstraintLayout rootLayout;

  public final ConstraintLayout rowCounterInput;

  public final ConstraintLayout rowCycle;

  public final ConstraintLayout rowCycleSelector;

  public final ConstraintLayout rowTypeSelector;

  public final View scanFrameBorder;

  public final FrameLayout scanFrameOverlay;

  public final ScanLineView scanLine;

  public final ConstraintLayout tabContainer;

  public final TextView tabEnterCode;

  public final TextView tabManual;

  public final TextView tabScan;

  public final TextView tvCycleValue;

  public final TextView tvLabelAccount;

  public final TextView tvLabelAppName;

  public final TextView tvLabelCycle;

  public final TextView tvLabelSecret;

  public final TextView tvLabelShareCode;

  public final TextView tvLabelType;

  public final TextView tvScanHint;

  public final TextView tvTypeValue;

  @Bindable
  protected AddOtpViewModel mViewModel;

  /**
   * Receives the views already found in the inflated hierarchy and assigns each to the field of
   * the same name. _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of
   * observable values. Many parameters share a type (EditText, TextView, ConstraintLayout), so a
   * swapped argument would still compile but put the wrong view in a field.
   */
  protected ActivityAddOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuthTitleBar authTitleBar, Barrier barrierTypeCycle, IconButtonView btnSave,
      IconButtonView btnVerifyShareCode, EditText etAccount, EditText etAppName,
      EditText etCounter, EditText etSecret, EditText etShareCode, AssetImageView ivCycleChevron,
      AssetImageView ivTypeChevron, ConstraintLayout panelEnterCode, NestedScrollView panelManual,
      ConstraintLayout panelScan, PreviewView previewView, ConstraintLayout rootLayout,
      ConstraintLayout rowCounterInput, ConstraintLayout rowCycle,
      ConstraintLayout rowCycleSelector, ConstraintLayout rowTypeSelector, View scanFrameBorder,
      FrameLayout scanFrameOverlay, ScanLineView scanLine, ConstraintLayout tabContainer,
      TextView tabEnterCode, TextView tabManual, TextView tabScan, TextView tvCycleValue,
      TextView tvLabelAccount, TextView tvLabelAppName, TextView tvLabelCycle,
      TextView tvLabelSecret, TextView tvLabelShareCode, TextView tvLabelType, TextView tvScanHint,
      TextView tvTypeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authTitleBar = authTitleBar;
    this.barrierTypeCycle = barrierTypeCycle;
    this.btnSave = btnSave;
    this.btnVerifyShareCode = btnVerifyShareCode;
    this.etAccount = etAccount;
    this.etAppName = etAppName;
    this.etCounter = etCounter;
    this.etSecret = etSecret;
    this.etShareCode = etShareCode;
    this.ivCycleChevron = ivCycleChevron;
    this.ivTypeChevron = ivTypeChevron;
    this.panelEnterCode = panelEnterCode;
    this.panelManual = panelManual;
    this.panelScan = panelScan;
    this.previewView = previewView;
    this.rootLayout = rootLayout;
    this.rowCounterInput = rowCounterInput;
    this.rowCycle = rowCycle;
    this.rowCycleSelector = rowCycleSelector;
    this.rowTypeSelector = rowTypeSelector;
    this.scanFrameBorder = scanFrameBorder;
    this.scanFrameOverlay = scanFrameOverlay;
    this.scanLine = scanLine;
    this.tabContainer = tabContainer;
    this.tabEnterCode = tabEnterCode;
    this.tabManual = tabManual;
    this.tabScan = tabScan;
    this.tvCycleValue = tvCycleValue;
    this.tvLabelAccount = tvLabelAccount;
    this.tvLabelAppName = tvLabelAppName;
    this.tvLabelCycle = tvLabelCycle;
    this.tvLabelSecret = tvLabelSecret;
    this.tvLabelShareCode = tvLabelShareCode;
    this.tvLabelType = tvLabelType;
    this.tvScanHint = tvScanHint;
    this.tvTypeValue = tvTypeValue;
  }

  public abstract void setViewModel(@Nullable AddOtpViewModel viewModel);

  public @Nullable AddOtpViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Fills in DataBindingUtil's default component, so callers without a custom component never
   * touch the deprecated overload. As with LayoutInflater, attachToRoot true adds the inflated
   * layout to root.
   */
  public static ActivityAddOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_add_otp and returns its binding. A non-null root still supplies
    // layout parameters for the inflated root view when attachToRoot is false.
    return ViewDataBinding.<ActivityAddOtpBinding>inflateInternal(inflater, R.layout.activity_add_otp, root, attachToRoot, component);
  }

  /**
   * Takes no parent, so the inflated root is neither attached nor given parent layout parameters.
   */
  public static ActivityAddOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the root's layout attributes are not resolved against any parent
    // during inflation.
    return ViewDataBinding.<ActivityAddOtpBinding>inflateInternal(inflater, R.layout.activity_add_otp, null, false, component);
  }

  /**
   * Binds a view that already exists instead of inflating one; the view is expected to be the root
   * of an activity_add_otp hierarchy.
   */
  public static ActivityAddOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup for R.layout.activity_add_otp returning this binding type.
    return (ActivityAddOtpBinding)bind(component, view, R.layout.activity_add_otp);
  }
}

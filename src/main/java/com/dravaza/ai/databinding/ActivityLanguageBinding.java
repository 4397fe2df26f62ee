/*
 * Exposes the fourteen named views of the language-selection layout, together with the
 * LanguageViewModel bound to them. There are four row TextViews, four AssetImageView check fields,
 * three divider Views, a card, a title bar and a hint. Instances come only from the static inflate
 * and bind methods, which all resolve R.layout.activity_language. The overloads without a
 * component pass DataBindingUtil's default component. A subclass supplies setViewModel, while
 * getViewModel only returns the stored field.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.AssetImageView;
import com.dravaza.ai.ui.widget.AuthTitleBar;
import com.dravaza.ai.viewmodel.mine.LanguageViewModel;

/**
 * Base binding for activity_language: the views the layout names, in field order.
 */
public abstract class ActivityLanguageBinding extends ViewDataBinding {
  @NonNull
  public final AuthTitleBar authTitleBar;

  @NonNull
  public final ConstraintLayout cardLanguages;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final AssetImageView ivCheckChinese;

  @NonNull
  public final AssetImageView ivCheckChineseTraditional;

  @NonNull
  public final AssetImageView ivCheckEnglish;

  @NonNull
  public final AssetImageView ivCheckSystemDefault;

  @NonNull
  public final TextView rowChinese;

  @NonNull
  public final TextView rowChineseTraditional;

  @NonNull
  public final TextView rowEnglish;

  @NonNull
  public final TextView rowSystemDefault;

  @NonNull
  public final TextView tvHint;

  /**
   * Null until setViewModel, implemented in a subclass, assigns it; getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected LanguageViewModel mViewModel;

  /**
   * The fields are filled strictly in parameter order. Because the four rows and four check images
   * share types, swapping two arguments would compile but point a field at the wrong view.
   */
  protected ActivityLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount, AuthTitleBar authTitleBar, ConstraintLayout cardLanguages, View divider1, View divider2, View divider3, AssetImageView ivCheckChinese, AssetImageView ivCheckChineseTraditional, AssetImageView ivCheckEnglish, AssetImageView ivCheckSystemDefault, TextView rowChinese, TextView rowChineseTraditional, TextView rowEnglish, TextView rowSystemDefault, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authTitleBar = authTitleBar;
    this.cardLanguages = cardLanguages;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.ivCheckChinese = ivCheckChinese;
    this.ivCheckChineseTraditional = ivCheckChineseTraditional;
    this.ivCheckEnglish = ivCheckEnglish;
    this.ivCheckSystemDefault = ivCheckSystemDefault;
    this.rowChinese = rowChinese;
    this.rowChineseTraditional = rowChineseTraditional;
    this.rowEnglish = rowEnglish;
    this.rowSystemDefault = rowSystemDefault;
    this.tvHint = tvHint;
  }

  public abstract void setViewModel(@Nullable LanguageViewModel viewModel);

  /**
   * Reading the model here does not refresh any view.
   */
  @Nullable
  public LanguageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component makes this overload behave like the deprecated four-argument
    // one called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root may be null.
    return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, so the layout is inflated with no parent and not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must add the returned root to a container itself.
    return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, null, false, component);
  }

  public static ActivityLanguageBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_language.
    return (ActivityLanguageBinding)bind(component, view, R.layout.activity_language);
  }
}

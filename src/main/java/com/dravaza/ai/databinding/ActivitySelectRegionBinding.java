/*
 * Binding for the region picker screen: an abstract ViewDataBinding that holds final references to
 * nine views of activity_select_region, among them a search EditText, a RecyclerView named
 * rvCountries, a RegionAlphabetIndexView and a TextView named tvStickyHeader, plus a
 * SelectRegionViewModel slot. The static inflate and bind methods differ only in whether the
 * caller supplies a binding component; without one they take DataBindingUtil.getDefaultComponent()
 * and call the same layout-specific helper. Setting the model is left to a concrete subclass.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.AuthTitleBar;
import com.dravaza.ai.ui.widget.IconFrameView;
import com.dravaza.ai.ui.widget.RegionAlphabetIndexView;
import com.dravaza.ai.viewmodel.login.SelectRegionViewModel;

/**
 * Holds the id-carrying views of R.layout.activity_select_region and the bound
 * SelectRegionViewModel. The subclass supplies setViewModel and does the binding work.
 */
public abstract class ActivitySelectRegionBinding extends ViewDataBinding {
  @NonNull
  public final RegionAlphabetIndexView alphabetIndex;

  @NonNull
  public final AuthTitleBar authTitleBar;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final IconFrameView ivSearch;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvCountries;

  @NonNull
  public final ConstraintLayout searchSection;

  @NonNull
  public final TextView tvStickyHeader;

  @Bindable
  protected SelectRegionViewModel mViewModel;

  protected ActivitySelectRegionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RegionAlphabetIndexView alphabetIndex, AuthTitleBar authTitleBar, EditText etSearch,
      IconFrameView ivSearch, FrameLayout listContainer, ConstraintLayout rootLayout,
      RecyclerView rvCountries, ConstraintLayout searchSection, TextView tvStickyHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alphabetIndex = alphabetIndex;
    this.authTitleBar = authTitleBar;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.listContainer = listContainer;
    this.rootLayout = rootLayout;
    this.rvCountries = rvCountries;
    this.searchSection = searchSection;
    this.tvStickyHeader = tvStickyHeader;
  }

  /**
   * Takes null; getViewModel reflects only what an implementation of this method writes to
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable SelectRegionViewModel viewModel);

  @Nullable
  public SelectRegionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Trace: inflate(inflater, parent, false) becomes inflate(inflater, parent, false,
    // defaultComponent), which reaches inflateInternal with activity_select_region.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectRegionBinding>inflateInternal(inflater, R.layout.activity_select_region, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same chain without a parent: the two-argument overload passes null and false to
    // inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectRegionBinding>inflateInternal(inflater, R.layout.activity_select_region, null, false, component);
  }

  /**
   * The view must be the root of an activity_select_region layout for the cast to hold.
   */
  public static ActivitySelectRegionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectRegionBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper returns a plain ViewDataBinding; the cast narrows it to this class for an
    // activity_select_region root.
    return (ActivitySelectRegionBinding)bind(component, view, R.layout.activity_select_region);
  }
}

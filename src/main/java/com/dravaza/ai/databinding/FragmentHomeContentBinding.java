/*
 * Declares the data-binding class for the home content layout: public view fields for its
 * children, a bindable view-model slot, and static factories that inflate or bind
 * R.layout.fragment_home_content. Factories without a component argument fetch DataBindingUtil's
 * default component and forward to the deprecated overloads. Those overloads hand the layout id to
 * ViewDataBinding, which supplies the concrete subclass that implements setViewModel.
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

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.ClippedRecyclerView;
import com.dravaza.ai.ui.widget.IconFrameView;
import com.dravaza.ai.viewmodel.otp.HomeContentViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentHomeContentBinding extends ViewDataBinding {

  @NonNull
  public final IconFrameView btnAddTop;

  @NonNull
  public final IconFrameView btnShareManage;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * Binding of an included layout rather than a plain view, so it has its own views and its own
   * view model.
   */
  @NonNull
  public final LayoutHomeEmptyOtpBinding emptyState;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final IconFrameView ivSearch;

  @NonNull
  public final ClippedRecyclerView rvAccounts;

  @NonNull
  public final FrameLayout rvAccountsClipHost;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected HomeContentViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding so it can reserve that many slots for observed
   * fields.
   */
  protected FragmentHomeContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconFrameView btnAddTop, IconFrameView btnShareManage, ConstraintLayout clTitle,
      LayoutHomeEmptyOtpBinding emptyState, EditText etSearch, IconFrameView ivSearch,
      ClippedRecyclerView rvAccounts, FrameLayout rvAccountsClipHost, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddTop = btnAddTop;
    this.btnShareManage = btnShareManage;
    this.clTitle = clTitle;
    this.emptyState = emptyState;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.rvAccounts = rvAccounts;
    this.rvAccountsClipHost = rvAccountsClipHost;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable HomeContentViewModel viewModel);

  /**
   * Returns the value last passed to setViewModel, or null before any call.
   */
  @Nullable
  public HomeContentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Swaps in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step; root and attachToRoot keep their LayoutInflater meaning.
    return ViewDataBinding.<FragmentHomeContentBinding>inflateInternal(inflater, R.layout.fragment_home_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds getRoot() to a container itself.
    return ViewDataBinding.<FragmentHomeContentBinding>inflateInternal(inflater, R.layout.fragment_home_content, null, false, component);
  }

  @NonNull
  public static FragmentHomeContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class resolve the binding for fragment_home_content; the cast
    // assumes the view tree was inflated from that layout.
    return (FragmentHomeContentBinding)bind(component, view, R.layout.fragment_home_content);
  }
}

/*
 * Declares the data-binding class for the profile and settings screen: public references to its
 * views, a bindable MineViewModel slot, and static factories for R.layout.fragment_mine. The
 * subclass that ViewDataBinding creates from the layout id supplies setViewModel and the binding
 * logic; this class only stores fields and routes the factories. Overloads without a component
 * take DataBindingUtil's default component and forward to the deprecated ones that accept it.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.AssetImageView;
import com.dravaza.ai.ui.widget.IconButtonView;
import com.dravaza.ai.ui.widget.IconFrameView;
import com.dravaza.ai.ui.widget.MineSettingRowView;
import com.dravaza.ai.viewmodel.mine.MineViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentMineBinding extends ViewDataBinding {

  @NonNull
  public final Barrier barrierProfile;

  @NonNull
  public final IconButtonView btnLogin;

  @NonNull
  public final ConstraintLayout cardProfileGuest;

  @NonNull
  public final ConstraintLayout cardProfileLoggedIn;

  @NonNull
  public final IconFrameView ivGuestAvatar;

  @NonNull
  public final IconFrameView ivProfileAvatar;

  @NonNull
  public final AssetImageView ivProfileChevron;

  @NonNull
  public final ConstraintLayout menuGroupSettings;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MineSettingRowView rowLanguage;

  @NonNull
  public final MineSettingRowView rowLogout;

  @NonNull
  public final MineSettingRowView rowSecurity;

  @NonNull
  public final ConstraintLayout scrollContent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvDisplayName;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvGuestName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set through the subclass's setViewModel; stays null until then, and getViewModel returns it as
   * is.
   */
  @Bindable
  protected MineViewModel mViewModel;

  /**
   * All view arguments arrive already resolved by the subclass; this constructor only stores them
   * and passes _localFieldCount to ViewDataBinding.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierProfile, IconButtonView btnLogin, ConstraintLayout cardProfileGuest,
      ConstraintLayout cardProfileLoggedIn, IconFrameView ivGuestAvatar,
      IconFrameView ivProfileAvatar, AssetImageView ivProfileChevron,
      ConstraintLayout menuGroupSettings, ConstraintLayout rootLayout,
      MineSettingRowView rowLanguage, MineSettingRowView rowLogout, MineSettingRowView rowSecurity,
      ConstraintLayout scrollContent, NestedScrollView scrollView, TextView tvDisplayName,
      TextView tvEmail, TextView tvGuestName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierProfile = barrierProfile;
    this.btnLogin = btnLogin;
    this.cardProfileGuest = cardProfileGuest;
    this.cardProfileLoggedIn = cardProfileLoggedIn;
    this.ivGuestAvatar = ivGuestAvatar;
    this.ivProfileAvatar = ivProfileAvatar;
    this.ivProfileChevron = ivProfileChevron;
    this.menuGroupSettings = menuGroupSettings;
    this.rootLayout = rootLayout;
    this.rowLanguage = rowLanguage;
    this.rowLogout = rowLogout;
    this.rowSecurity = rowSecurity;
    this.scrollContent = scrollContent;
    this.scrollView = scrollView;
    this.tvDisplayName = tvDisplayName;
    this.tvEmail = tvEmail;
    this.tvGuestName = tvGuestName;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract here, so the concrete binding decides how a new view model is recorded and applied.
   */
  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_mine and binds the resulting tree in one step; root and attachToRoot keep
    // their LayoutInflater meaning.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View view) {
    // For a view tree already inflated from fragment_mine by other means.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the binding that matches fragment_mine, and the cast
    // assumes that match.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}

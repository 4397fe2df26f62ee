/*
 * Declares the binding for the third-party screen: its four public views, the bindable view model
 * field, and static factories that inflate fragment_third_party or attach to a view already
 * inflated from it. The concrete subclass that the data binding library provides does the actual
 * binding, and the factories return it typed as this class.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.ClippedRecyclerView;
import com.dravaza.ai.viewmodel.thirdparty.ThirdPartyViewModel;

public abstract class FragmentThirdPartyBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected ThirdPartyViewModel mViewModel;
    @NonNull
    public final ClippedRecyclerView rvApps;
    @NonNull
    public final FrameLayout rvAppsClipHost;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount sets how many observer slots the base class keeps for watched LiveData.
     */
    protected FragmentThirdPartyBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , ClippedRecyclerView rvApps, FrameLayout rvAppsClipHost, TextView tvEmpty, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvApps = rvApps;
        this.rvAppsClipHost = rvAppsClipHost;
        this.tvEmpty = tvEmpty;
        this.tvTitle = tvTitle;
    }
    public abstract void setViewModel(@Nullable ThirdPartyViewModel viewModel);
    @Nullable
    public ThirdPartyViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentThirdPartyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil.getDefaultComponent(); when
        // attachToRoot is false, root only supplies layout parameters and the new view is returned
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentThirdPartyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentThirdPartyBinding>inflateInternal(inflater, R.layout.fragment_third_party, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentThirdPartyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentThirdPartyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentThirdPartyBinding>inflateInternal(inflater, R.layout.fragment_third_party, null, false, component);
    }
    /**
     * Binds to a view that is already inflated; the cast expects that view to come from
     * fragment_third_party.
     */
    public static FragmentThirdPartyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentThirdPartyBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentThirdPartyBinding)bind(component, view, R.layout.fragment_third_party);
    }
}

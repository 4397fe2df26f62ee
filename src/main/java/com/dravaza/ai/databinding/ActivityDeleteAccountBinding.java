/*
 * Holds the view references and the view-model slot for the delete-account screen, tied to
 * R.layout.activity_delete_account. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or the base bind, and the overloads without a component use
 * DataBindingUtil's default one. setViewModel is left to a concrete subclass.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.dravaza.ai.ui.widget.IconFrameView;
import com.dravaza.ai.viewmodel.mine.DeleteAccountViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityDeleteAccountBinding extends ViewDataBinding {

    @NonNull
    public final AuthTitleBar authTitleBar;
    @NonNull
    public final TextView btnDeleteAccount;
    @NonNull
    public final ConstraintLayout cardWarning;
    @NonNull
    public final EditText etConfirmWord;
    @NonNull
    public final IconFrameView ivWarningIcon;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final NestedScrollView scrollContent;
    @NonNull
    public final TextView tvConfirmLabel;
    @NonNull
    public final TextView tvWarningDescription;
    @NonNull
    public final TextView tvWarningIrreversible;
    @NonNull
    public final TextView tvWarningTitle;
    /**
     * Written by the subclass's setViewModel; getViewModel returns null until a model has been
     * set.
     */
    @Bindable
    protected DeleteAccountViewModel mViewModel;

    /**
     * _localFieldCount goes to the base class to size its observer slots. Each view argument is
     * stored as given, so the caller decides which layout view each field refers to.
     */
    protected ActivityDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AuthTitleBar authTitleBar, TextView btnDeleteAccount, ConstraintLayout cardWarning,
        EditText etConfirmWord, IconFrameView ivWarningIcon, ConstraintLayout rootLayout,
        NestedScrollView scrollContent, TextView tvConfirmLabel, TextView tvWarningDescription,
        TextView tvWarningIrreversible, TextView tvWarningTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authTitleBar = authTitleBar;
        this.btnDeleteAccount = btnDeleteAccount;
        this.cardWarning = cardWarning;
        this.etConfirmWord = etConfirmWord;
        this.ivWarningIcon = ivWarningIcon;
        this.rootLayout = rootLayout;
        this.scrollContent = scrollContent;
        this.tvConfirmLabel = tvConfirmLabel;
        this.tvWarningDescription = tvWarningDescription;
        this.tvWarningIrreversible = tvWarningIrreversible;
        this.tvWarningTitle = tvWarningTitle;
    }

    public abstract void setViewModel(@Nullable DeleteAccountViewModel viewModel);

    @Nullable
    public DeleteAccountViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates a fresh copy of the layout; when attachToRoot is true, the new hierarchy is added
     * to root.
     */
    @NonNull
    public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDeleteAccountBinding>inflateInternal(inflater, R.layout.activity_delete_account, root, attachToRoot, component);
    }

    /**
     * Passes no parent and false for attachToRoot, so the returned root view is not attached to
     * any parent.
     */
    @NonNull
    public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityDeleteAccountBinding>inflateInternal(inflater, R.layout.activity_delete_account, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_delete_account; the cast in the two-argument
     * overload expects the base bind to return a binding of this type.
     */
    public static ActivityDeleteAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDeleteAccountBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDeleteAccountBinding)bind(component, view, R.layout.activity_delete_account);
    }
}

/*
 * Declares the view references and static factory methods for the change-master-password layout. A
 * concrete subclass fills the fields from the inflated views and implements setViewModel. Callers
 * get an instance by inflating the layout through inflate or by attaching to an already inflated
 * view through bind. Each overload without a component argument delegates with DataBindingUtil's
 * default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.AuthTitleBar;
import com.dravaza.ai.viewmodel.mine.ChangeMasterPasswordViewModel;

public abstract class ActivityChangeMasterPasswordBinding extends ViewDataBinding {

    /**
     * Each public view field is final and assigned once in the constructor, so a reference stays
     * valid for the binding's lifetime.
     */
    @NonNull
    public final AuthTitleBar authTitleBar;

    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final View divider;

    @NonNull
    public final EditText etConfirmPassword;

    @NonNull
    public final EditText etCurrentPassword;

    @NonNull
    public final EditText etNewPassword;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView tvConfirmLabel;

    @NonNull
    public final TextView tvCurrentLabel;

    @NonNull
    public final TextView tvNewLabel;

    /**
     * Only a subclass's setViewModel assigns this field, so getViewModel returns null until that
     * has run.
     */
    @Bindable
    protected ChangeMasterPasswordViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will track.
     * The subclass supplies the views after mapBindings has resolved them, in the order of this
     * parameter list.
     */
    protected ActivityChangeMasterPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull AuthTitleBar authTitleBar, @NonNull TextView btnSubmit, @NonNull View divider,
        @NonNull EditText etConfirmPassword, @NonNull EditText etCurrentPassword, @NonNull EditText etNewPassword,
        @NonNull ConstraintLayout rootLayout, @NonNull TextView tvConfirmLabel, @NonNull TextView tvCurrentLabel,
        @NonNull TextView tvNewLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authTitleBar = authTitleBar;
        this.btnSubmit = btnSubmit;
        this.divider = divider;
        this.etConfirmPassword = etConfirmPassword;
        this.etCurrentPassword = etCurrentPassword;
        this.etNewPassword = etNewPassword;
        this.rootLayout = rootLayout;
        this.tvConfirmLabel = tvConfirmLabel;
        this.tvCurrentLabel = tvCurrentLabel;
        this.tvNewLabel = tvNewLabel;
    }

    public abstract void setViewModel(@Nullable ChangeMasterPasswordViewModel viewModel);

    @Nullable
    public ChangeMasterPasswordViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityChangeMasterPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChangeMasterPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Each inflate overload ends here or at the parentless variant below, and both use the
        // same layout resource.
        return ViewDataBinding.<ActivityChangeMasterPasswordBinding>inflateInternal(inflater, R.layout.activity_change_master_password, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChangeMasterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChangeMasterPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and no attachment, so no parent layout parameters are
        // applied and the caller must add the root view itself.
        return ViewDataBinding.<ActivityChangeMasterPasswordBinding>inflateInternal(inflater, R.layout.activity_change_master_password, null, false, component);
    }

    public static ActivityChangeMasterPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChangeMasterPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_change_master_password layout for the cast to
        // this type to hold.
        return (ActivityChangeMasterPasswordBinding)bind(component, view, R.layout.activity_change_master_password);
    }
}

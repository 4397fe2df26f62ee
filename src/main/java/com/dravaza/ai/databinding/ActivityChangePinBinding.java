/*
 * Declares the view references and static inflate and bind factories for the change-PIN layout.
 * Its fields are the title bar, the current and new PIN inputs, the four- and six-digit tabs with
 * their container, the confirm button and a root layout. A subclass supplies the views from the
 * inflated hierarchy and implements setViewModel. Callers reach it through inflate or bind, and
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.AuthTitleBar;
import com.dravaza.ai.ui.widget.IconButtonView;
import com.dravaza.ai.ui.widget.PinDigitInputView;
import com.dravaza.ai.viewmodel.mine.ChangePinViewModel;

public abstract class ActivityChangePinBinding extends ViewDataBinding {

    @NonNull
    public final AuthTitleBar authTitleBar;

    @NonNull
    public final IconButtonView btnConfirmChange;

    @NonNull
    public final PinDigitInputView currentPinInput;

    @NonNull
    public final IconButtonView fourDigitTab;

    @NonNull
    public final PinDigitInputView newPinInput;

    @NonNull
    public final ConstraintLayout pinLengthTabContainer;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final IconButtonView sixDigitTab;

    /**
     * Only a subclass's setViewModel assigns this field, so getViewModel returns null until that
     * has run.
     */
    @Bindable
    protected ChangePinViewModel mViewModel;

    /**
     * The subclass passes views in the order declared here. Swapping two arguments of the same
     * type, such as the two IconButtonView tabs or the two PinDigitInputView fields, still
     * compiles but wires the wrong view.
     */
    protected ActivityChangePinBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull AuthTitleBar authTitleBar, @NonNull IconButtonView btnConfirmChange,
        @NonNull PinDigitInputView currentPinInput, @NonNull IconButtonView fourDigitTab,
        @NonNull PinDigitInputView newPinInput, @NonNull ConstraintLayout pinLengthTabContainer,
        @NonNull ConstraintLayout root, @NonNull IconButtonView sixDigitTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authTitleBar = authTitleBar;
        this.btnConfirmChange = btnConfirmChange;
        this.currentPinInput = currentPinInput;
        this.fourDigitTab = fourDigitTab;
        this.newPinInput = newPinInput;
        this.pinLengthTabContainer = pinLengthTabContainer;
        this.root = root;
        this.sixDigitTab = sixDigitTab;
    }

    public abstract void setViewModel(@Nullable ChangePinViewModel viewModel);

    @Nullable
    public ChangePinViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityChangePinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so a DataBindingComponent installed through DataBindingUtil
        // applies here too.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChangePinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_change_pin; with attachToRoot true the result is added to
        // root.
        return ViewDataBinding.<ActivityChangePinBinding>inflateInternal(inflater, R.layout.activity_change_pin, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChangePinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChangePinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the caller must add the root view itself.
        return ViewDataBinding.<ActivityChangePinBinding>inflateInternal(inflater, R.layout.activity_change_pin, null, false, component);
    }

    public static ActivityChangePinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChangePinBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_change_pin layout for the cast to this type to
        // hold.
        return (ActivityChangePinBinding)bind(component, view, R.layout.activity_change_pin);
    }
}

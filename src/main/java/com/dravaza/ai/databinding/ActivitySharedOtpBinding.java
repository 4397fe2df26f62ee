/*
 * Declares the binding for the activity_shared_otp layout. It holds final references to its views
 * and a @Bindable SharedOtpViewModel slot. The static factories inflate the layout or bind an
 * existing view, resolving to a concrete subclass through ViewDataBinding. setViewModel is
 * abstract, so the concrete subclass decides how a new view model schedules a rebind; getViewModel
 * returns whatever was last stored in mViewModel.
 */
package com.dravaza.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;
import com.dravaza.ai.ui.widget.AuthTitleBar;
import com.dravaza.ai.ui.widget.OtpTimerProgressView;
import com.dravaza.ai.viewmodel.otp.SharedOtpViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class ActivitySharedOtpBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and is never reassigned.
     */
    @NonNull
    public final AuthTitleBar authTitleBar;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final MaterialButton btnCopy;
    @NonNull
    public final MaterialButton btnDelete;
    @NonNull
    public final ConstraintLayout cardOtp;
    @NonNull
    public final ConstraintLayout cardShareInfo;
    @NonNull
    public final View dividerShareInfo;
    @NonNull
    public final OtpTimerProgressView progressTimer;
    @NonNull
    public final TextView tvAppLabel;
    @NonNull
    public final TextView tvAppValue;
    @NonNull
    public final TextView tvExpiresLabel;
    @NonNull
    public final TextView tvExpiresValue;
    @NonNull
    public final TextView tvOtpCode;
    @NonNull
    public final TextView tvRefreshHint;
    @NonNull
    public final TextView tvShareInfoTitle;
    /**
     * Stays null until a subclass's setViewModel stores one; getViewModel can return null before
     * then.
     */
    @Bindable
    protected SharedOtpViewModel mViewModel;

    protected ActivitySharedOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AuthTitleBar authTitleBar, LinearLayout bottomBar, MaterialButton btnCopy,
        MaterialButton btnDelete, ConstraintLayout cardOtp, ConstraintLayout cardShareInfo,
        View dividerShareInfo, OtpTimerProgressView progressTimer, TextView tvAppLabel,
        TextView tvAppValue, TextView tvExpiresLabel, TextView tvExpiresValue, TextView tvOtpCode,
        TextView tvRefreshHint, TextView tvShareInfoTitle) {
        // The local field count passed here tells the base class how many observable slots to
        // allocate for the subclass's registrations.
        super(_bindingComponent, _root, _localFieldCount);
        this.authTitleBar = authTitleBar;
        this.bottomBar = bottomBar;
        this.btnCopy = btnCopy;
        this.btnDelete = btnDelete;
        this.cardOtp = cardOtp;
        this.cardShareInfo = cardShareInfo;
        this.dividerShareInfo = dividerShareInfo;
        this.progressTimer = progressTimer;
        this.tvAppLabel = tvAppLabel;
        this.tvAppValue = tvAppValue;
        this.tvExpiresLabel = tvExpiresLabel;
        this.tvExpiresValue = tvExpiresValue;
        this.tvOtpCode = tvOtpCode;
        this.tvRefreshHint = tvRefreshHint;
        this.tvShareInfoTitle = tvShareInfoTitle;
    }

    /**
     * Implementations store the value in mViewModel; passing null is allowed by the annotation.
     */
    public abstract void setViewModel(@Nullable SharedOtpViewModel viewModel);

    public SharedOtpViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySharedOtpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component set on DataBindingUtil; it may be null
        // when none was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySharedOtpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; root is still used for
        // layout params when attachToRoot is false.
        return ViewDataBinding.<ActivitySharedOtpBinding>inflateInternal(inflater, R.layout.activity_shared_otp, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySharedOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySharedOtpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attach, so the root view gets no layout params from a container until
        // it is added to one.
        return ViewDataBinding.<ActivitySharedOtpBinding>inflateInternal(inflater, R.layout.activity_shared_otp, null, false, component);
    }

    public static ActivitySharedOtpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySharedOtpBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id: bind resolves the subclass registered for
        // activity_shared_otp and fails if the view was inflated from a different layout.
        return (ActivitySharedOtpBinding)bind(component, view, R.layout.activity_shared_otp);
    }
}

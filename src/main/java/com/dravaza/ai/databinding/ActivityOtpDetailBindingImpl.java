/*
 * Binds the OTP detail layout to an OtpDetailViewModel. The value of the view model's codeDisplay
 * StateFlow goes into tvOtpCode, and labels, button texts and shaped backgrounds are set from
 * fixed keys and resources. Three bits in mDirtyFlags record what changed: 0x1 when the observed
 * flow emits, 0x2 when a view model is set, and 0x4 after invalidateAll. setViewModel and
 * onFieldChange only set bits and request a rebind, and executeBindings later takes and clears the
 * bits and does only the work they select.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.dravaza.ai.R;

public class ActivityOtpDetailBindingImpl extends ActivityOtpDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here have ids but no bound expression. Each id gets a fixed slot, 14 to 21,
        // in the 22-entry array that mapBindings fills, and the constructor casts those slots to
        // the matching base-class fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.authTitleBar, 14);
        sViewsWithIds.put(R.id.progressTimer, 15);
        sViewsWithIds.put(R.id.tvRefreshHint, 16);
        sViewsWithIds.put(R.id.scrollContent, 17);
        sViewsWithIds.put(R.id.tvTypeValue, 18);
        sViewsWithIds.put(R.id.dividerTech, 19);
        sViewsWithIds.put(R.id.tvCycleValue, 20);
        sViewsWithIds.put(R.id.bottomBar, 21);
    }
    /**
     * These three bound views are kept as private fields, taken from slots 3, 5 and 7, because the
     * base class does not expose them.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;

    private long mDirtyFlags = -1L;
    public ActivityOtpDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 22-slot array with the views it finds, and the
        // private constructor reads that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityOtpDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: only the codeDisplay flow, watched in local slot
        // 0. The casts must match the base constructor's parameter order slot for slot.
        super(bindingComponent, root, 1
            , (com.dravaza.ai.ui.widget.AuthTitleBar) bindings[14]
            , (android.widget.LinearLayout) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[19]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (com.dravaza.ai.ui.widget.OtpTimerProgressView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            );
        // The tags that mapBindings used to find these bound views are cleared once the views are
        // held in fields.
        this.btnCopy.setTag(null);
        this.btnDelete.setTag(null);
        this.btnShare.setTag(null);
        this.cardOtp.setTag(null);
        this.etAccount.setTag(null);
        this.etAppName.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.rootLayout.setTag(null);
        this.tvCycleLabel.setTag(null);
        this.tvOtpCode.setTag(null);
        this.tvTechTitle.setTag(null);
        this.tvTypeLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the -1L start value. 0x4 alone triggers every step,
                // because each bound step tests 0x4 or 0x7.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.otp.OtpDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.otp.OtpDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCodeDisplay((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCodeDisplay(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelCodeDisplay
            , int fieldId) {
        // Field id 0 is the flow's own value change. It sets bit 0x1 and returns true to ask for a
        // rebind, and other ids report no change.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the same lock the setters use, so a change that
        // arrives during this pass sets fresh bits for a later pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCodeDisplayGetValue = null;
        com.dravaza.ai.viewmodel.otp.OtpDetailViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelCodeDisplay = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.codeDisplay
                viewModelCodeDisplay = viewModel.getCodeDisplay();
            }
            // The registration runs even with a null flow, so a replaced model's flow stops being
            // observed. Emissions reach onFieldChange only while the binding has a lifecycle
            // owner.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelCodeDisplay);


            if (viewModelCodeDisplay != null) {
                // read viewModel.codeDisplay.getValue()
                viewModelCodeDisplayGetValue = viewModelCodeDisplay.getValue();
            }
        }
        // This block runs only after invalidateAll. For example, setting a new model leaves flags
        // at 0x2, and 0x2 & 0x4 is 0, so it is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.btnCopy, "otp_detail.copy");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.btnDelete, "common.delete");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.btnShare, "otp_detail.share");
            // The card and mboundView7 get the same fill, border and radius, and the two edit
            // texts share a border-only style.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.cardOtp, getColorFromResource(cardOtp, R.color.ui_surface), null, getColorFromResource(cardOtp, R.color.ui_border), (float) 0.6, this.cardOtp.getResources().getDimension(R.dimen.shape_stroke_thin), this.cardOtp.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.etAccount, getColorFromResource(etAccount, R.color.ui_border), (float) 0.8, null, null, null, this.etAccount.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.etAppName, getColorFromResource(etAppName, R.color.ui_border), (float) 0.8, null, null, null, this.etAppName.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.mboundView3, "add_otp.field_app_name");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.mboundView5, "add_otp.field_account");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.mboundView7, getColorFromResource(mboundView7, R.color.ui_surface), null, getColorFromResource(mboundView7, R.color.ui_border), (float) 0.6, this.mboundView7.getResources().getDimension(R.dimen.shape_stroke_thin), this.mboundView7.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvCycleLabel, "otp_detail.cycle_label");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvTechTitle, "otp_detail.tech_title");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvTypeLabel, "otp_detail.type_label");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A flow emission sets 0x1, and 0x1 & 0x7 is nonzero, so the value is reread and shown
            // here. The value is null when the model or its flow is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOtpCode, viewModelCodeDisplayGetValue);
        }
    }
}

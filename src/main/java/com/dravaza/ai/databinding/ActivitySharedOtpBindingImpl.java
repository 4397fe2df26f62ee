/*
 * Binds the shared-OTP screen layout to a SharedOtpViewModel. The constructor maps the inflated
 * view tree into a 16-slot array, hands the typed views to the superclass and marks everything for
 * refresh. A dirty mask records what changed: 0x1 is a new codeDisplay value, 0x2 is a new view
 * model and 0x4 is a full refresh. executeBindings takes and clears that mask under the object
 * lock, applies static labels and card backgrounds only on a full refresh, and rewrites the OTP
 * text on any set bit. Each pass re-registers the codeDisplay StateFlow, so later emissions come
 * back through onFieldChange and schedule another pass.
 */
package com.dravaza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;

public class ActivitySharedOtpBindingImpl extends ActivitySharedOtpBinding {

    /**
     * No included layouts, so mapBindings has no include tags to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed array slots 10 to 15; slots 0 to 9 are filled from view tags rather
     * than from this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressTimer, 10);
        sViewsWithIds.put(R.id.tvRefreshHint, 11);
        sViewsWithIds.put(R.id.tvAppValue, 12);
        sViewsWithIds.put(R.id.dividerShareInfo, 13);
        sViewsWithIds.put(R.id.tvExpiresValue, 14);
        sViewsWithIds.put(R.id.bottomBar, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The slot count 16 must exceed the highest slot index used, here 15 for the bottom bar.
     */
    public ActivitySharedOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySharedOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, index 0, which holds the codeDisplay StateFlow
        // handled in onFieldChange; the casts must follow the superclass parameter order.
        super(bindingComponent, root, 1
            , (com.dravaza.ai.ui.widget.AuthTitleBar) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[13]
            , (com.dravaza.ai.ui.widget.OtpTimerProgressView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        // Only views that were found by tag have their tags reset once mapped; the id-mapped
        // views, such as progressTimer, keep theirs.
        this.authTitleBar.setTag(null);
        this.btnCopy.setTag(null);
        this.btnDelete.setTag(null);
        this.cardOtp.setTag(null);
        this.cardShareInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAppLabel.setTag(null);
        this.tvExpiresLabel.setTag(null);
        this.tvOtpCode.setTag(null);
        this.tvShareInfoTitle.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Done last, after every field is assigned, so the first pass can touch all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, replacing the initial all-ones value; 0x4 alone
                // satisfies both the 0x4 and 0x7 tests in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, even bits outside the three in the flag mapping.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id this binding uses for its view model, the same one passed to
        // notifyPropertyChanged; other ids return false so the caller knows they were not handled.
        if (4 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.otp.SharedOtpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.otp.SharedOtpViewModel ViewModel) {
        // A null model is allowed: the next pass finds no codeDisplay, drops the flow registration
        // and sets the OTP text to null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so a new model re-reads codeDisplay but leaves
            // the static labels untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the codeDisplay flow, is observed; other ids return false and
        // trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCodeDisplay((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCodeDisplay(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelCodeDisplay, int fieldId) {
        // Only fieldId 0 marks the flow dirty, and returning true tells the caller to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving mid-pass sets a fresh
        // bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCodeDisplayGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelCodeDisplay = null;
        com.dravaza.ai.viewmodel.otp.SharedOtpViewModel viewModel = mViewModel;


        // 0x7 covers all three bits, so a flow emission, a new model or a full refresh each
        // re-read the current code.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.codeDisplay
                        viewModelCodeDisplay = viewModel.getCodeDisplay();
                    }
            // Re-registering slot 0 with the current flow, or with null, moves the subscription to
            // the new model's flow; without it, new emissions would never reach onFieldChange.
            androidx.databinding.ViewDataBindingKtx.INSTANCE.updateStateFlowRegistration(this, 0, viewModelCodeDisplay);


            if (viewModelCodeDisplay != null) {
                // read viewModel.codeDisplay.getValue()
                viewModelCodeDisplayGetValue = viewModelCodeDisplay.getValue();
            }
        }
        // These values do not depend on the view model, so only the full-refresh bit reapplies
        // them.
        if ((dirtyFlags & 0x4L) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleLangText(this.authTitleBar, "share_detail.title");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.btnCopy, "share_detail.copy");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.btnDelete, "common.delete");
            // Both cards use ui_surface as fill, ui_border as stroke with 0.6 passed after it, the
            // thin stroke width and the medium radius; the remaining arguments are null.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.cardOtp, getColorFromResource(cardOtp, R.color.ui_surface), null, getColorFromResource(cardOtp, R.color.ui_border), (float) 0.6, (float) cardOtp.getResources().getDimension(R.dimen.shape_stroke_thin), (float) cardOtp.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.cardShareInfo, getColorFromResource(cardShareInfo, R.color.ui_surface), null, getColorFromResource(cardShareInfo, R.color.ui_border), (float) 0.6, (float) cardShareInfo.getResources().getDimension(R.dimen.shape_stroke_thin), (float) cardShareInfo.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvAppLabel, "share_detail.app_label");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvExpiresLabel, "share_detail.expires_label");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvShareInfoTitle, "share_detail.share_info");
        }
        // Uses the same mask as the read block, so the text is written only in passes that read
        // it; for example, flags 0x2 with a null model write null.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOtpCode, viewModelCodeDisplayGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.codeDisplay
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds the add-OTP screen's views to an AddOtpViewModel in both directions. Eight view-model
 * StateFlows feed the edit fields, the two value labels, the tab styling and the panel visibility,
 * and five EditTexts write user edits back into the matching MutableStateFlows. Every change
 * becomes a bit in mDirtyFlags, set under the instance lock: onFieldChange sets one bit per flow,
 * setViewModel sets 0x100 and invalidateAll sets 0x200. executeBindings then takes and clears that
 * mask, re-reads only the flows whose bits are set, and pushes the results to the views. Six click
 * wrappers built in the constructor carry ids 1 to 6, which _internalCallbackOnClick maps to
 * view-model actions; each action is skipped while no view model is set.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravaza.ai.BR;
import com.dravaza.ai.R;
import com.dravaza.ai.utils.CommonBindingAdapters;

/**
 * Implements the click Listener interface so that each wrapper created in the constructor can call
 * back into _internalCallbackOnClick with its own numeric id, letting one method serve all six
 * clickable views.
 */
public class ActivityAddOtpBindingImpl extends ActivityAddOtpBinding implements com.dravaza.ai.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout declares no included sub-layouts, so mapBindings has no
     * include slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the bindings array for views that mapBindings must locate
     * by id rather than by a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The static setup runs once per class load and is shared by every instance, since the
        // slot layout is the same for each inflation.
        sIncludes = null;
        // Slots 28 to 35 are filled by id lookup; the constructor later clears tags on the tagged
        // views but does not touch these eight id-only views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravaza.ai.R.id.previewView, 28);
        sViewsWithIds.put(com.dravaza.ai.R.id.scanLine, 29);
        sViewsWithIds.put(com.dravaza.ai.R.id.tvLabelCycle, 30);
        sViewsWithIds.put(com.dravaza.ai.R.id.ivTypeChevron, 31);
        sViewsWithIds.put(com.dravaza.ai.R.id.rowCycleSelector, 32);
        sViewsWithIds.put(com.dravaza.ai.R.id.ivCycleChevron, 33);
        sViewsWithIds.put(com.dravaza.ai.R.id.rowCounterInput, 34);
        sViewsWithIds.put(com.dravaza.ai.R.id.barrierTypeCycle, 35);
    }
    // Two-way binding listeners
    private androidx.databinding.InverseBindingListener etAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the account field's text changes. It copies the field text into
        // viewModel.account, so the StateFlow mirrors what the user typed. The view model is read
        // once into a local, so a concurrent setViewModel cannot swap it between the null check
        // and the write. When no view model or no flow is set, the edit is simply dropped and
        // lives only in the EditText.
        @Override
        public void onChange() {
            // Inverse of viewModel.account.value
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dravaza.ai.viewmodel.otp.AddOtpViewModel viewModel = mViewModel;
            // viewModel.getAccount()
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelAccount = null;
            // viewModel.getAccount() != null
            boolean viewModelAccountJavaLangObjectNull = false;

            // Both null checks are needed: the view model may not be bound yet, and its getter may
            // return a null flow.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAccount = viewModel.getAccount();

                viewModelAccountJavaLangObjectNull = (viewModelAccount) != (null);
                if (viewModelAccountJavaLangObjectNull) {

                    // Writing the flow makes it emit, which reaches onFieldChange slot 6 and
                    // queues a rebind that pushes the same text back to the field. A StateFlow
                    // does not emit an equal value twice, so the round trip settles after one pass
                    // instead of looping.
                    viewModelAccount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path as the account listener, but it writes the app-name field text into
     * viewModel.appName, which is observed in slot 1 and drives bit 0x2.
     */
    private androidx.databinding.InverseBindingListener etAppNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.appName.value
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAppName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dravaza.ai.viewmodel.otp.AddOtpViewModel viewModel = mViewModel;
            // viewModel.getAppName()
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelAppName = null;
            // viewModel.getAppName() != null
            boolean viewModelAppNameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAppName = viewModel.getAppName();

                viewModelAppNameJavaLangObjectNull = (viewModelAppName) != (null);
                if (viewModelAppNameJavaLangObjectNull) {

                    viewModelAppName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the counter field's raw text into viewModel.counter as a String; no numeric parsing
     * happens here, so any text, including an empty string, reaches the flow unchanged.
     */
    private androidx.databinding.InverseBindingListener etCounterandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.counter.value
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCounter);
            // localize variables for thread safety
            // viewModel.getCounter() != null
            boolean viewModelCounterJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getCounter()
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelCounter = null;
            // viewModel
            com.dravaza.ai.viewmodel.otp.AddOtpViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCounter = viewModel.getCounter();

                viewModelCounterJavaLangObjectNull = (viewModelCounter) != (null);
                if (viewModelCounterJavaLangObjectNull) {

                    viewModelCounter.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the secret field's text into viewModel.secret with the same null guards; the value
     * travels back to the field through slot 5 and bit 0x20.
     */
    private androidx.databinding.InverseBindingListener etSecretandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.secret.value
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSecret);
            // localize variables for thread safety
            // viewModel.getSecret()
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelSecret = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getSecret() != null
            boolean viewModelSecretJavaLangObjectNull = false;
            // viewModel
            com.dravaza.ai.viewmodel.otp.AddOtpViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSecret = viewModel.getSecret();

                viewModelSecretJavaLangObjectNull = (viewModelSecret) != (null);
                if (viewModelSecretJavaLangObjectNull) {

                    viewModelSecret.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the share-code field's text into viewModel.shareCode, which is watched in slot 3 and
     * drives bit 0x8.
     */
    private androidx.databinding.InverseBindingListener etShareCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.shareCode.value
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etShareCode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dravaza.ai.viewmodel.otp.AddOtpViewModel viewModel = mViewModel;
            // viewModel.getShareCode()
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelShareCode = null;
            // viewModel.getShareCode() != null
            boolean viewModelShareCodeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelShareCode = viewModel.getShareCode();

                viewModelShareCodeJavaLangObjectNull = (viewModelShareCode) != (null);
                if (viewModelShareCodeJavaLangObjectNull) {

                    viewModelShareCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // click listeners
    private final android.view.View.OnClickListener mCallback43;
    /**
     * The click listener fields pair with ids as follows: 43 is id 1 (back), 44 is id 2 (scan
     * tab), 45 is id 3 (manual tab), 46 is id 4 (enter-code tab), 47 is id 5 (save) and 48 is id 6
     * (verify share code).
     */
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback46;
    // property tracking
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks the root view tree and fills a 36-slot array, indexes
     * 0 to 35, with the tagged views and the id-only views listed in sViewsWithIds. It then passes
     * that array on to the private constructor.
     */
    public ActivityAddOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityAddOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 8 tells the base class how many observable local fields to reserve, matching
        // slots 0 to 7 in onFieldChange. Each cast picks a view by its array index; for example,
        // index 0 is the root ConstraintLayout and index 35 is the barrier found by id.
        super(bindingComponent, root, 8
            , (com.dravaza.ai.ui.widget.AuthTitleBar) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[35]
            , (com.dravaza.ai.ui.widget.IconButtonView) bindings[23]
            , (com.dravaza.ai.ui.widget.IconButtonView) bindings[27]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[26]
            , (com.dravaza.ai.ui.widget.AssetImageView) bindings[33]
            , (com.dravaza.ai.ui.widget.AssetImageView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.camera.view.PreviewView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.view.View) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (com.dravaza.ai.ui.widget.ScanLineView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the tags that mapBindings used to identify the views, so each view's tag is free
        // again once the binding holds direct references.
        this.authTitleBar.setTag(null);
        this.btnSave.setTag(null);
        this.btnVerifyShareCode.setTag(null);
        this.etAccount.setTag(null);
        this.etAppName.setTag(null);
        this.etCounter.setTag(null);
        this.etSecret.setTag(null);
        this.etShareCode.setTag(null);
        this.panelEnterCode.setTag(null);
        this.panelManual.setTag(null);
        this.panelScan.setTag(null);
        this.rootLayout.setTag(null);
        this.rowCycle.setTag(null);
        this.rowTypeSelector.setTag(null);
        this.scanFrameBorder.setTag(null);
        this.scanFrameOverlay.setTag(null);
        this.tabContainer.setTag(null);
        this.tabEnterCode.setTag(null);
        this.tabManual.setTag(null);
        this.tabScan.setTag(null);
        this.tvCycleValue.setTag(null);
        this.tvLabelAccount.setTag(null);
        this.tvLabelAppName.setTag(null);
        this.tvLabelSecret.setTag(null);
        this.tvLabelShareCode.setTag(null);
        this.tvLabelType.setTag(null);
        this.tvScanHint.setTag(null);
        this.tvTypeValue.setTag(null);
        // Attaches this binding to the root view so that the binding can later be retrieved from
        // that root.
        setRootTag(root);
        // listeners
        mCallback43 = new com.dravaza.ai.generated.callback.OnClickListener(this, 1);
        // The second argument is the id later seen as sourceId in _internalCallbackOnClick; field
        // names and ids are not in the same order, so match them by id, not by field name.
        mCallback44 = new com.dravaza.ai.generated.callback.OnClickListener(this, 2);
        mCallback47 = new com.dravaza.ai.generated.callback.OnClickListener(this, 5);
        mCallback48 = new com.dravaza.ai.generated.callback.OnClickListener(this, 6);
        mCallback45 = new com.dravaza.ai.generated.callback.OnClickListener(this, 3);
        mCallback46 = new com.dravaza.ai.generated.callback.OnClickListener(this, 4);
        // Marks everything dirty at the end of construction, so the first executeBindings pass
        // sets up the static styling, the text watchers and all dynamic values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings instead of running it inline, so several invalidations before
        // the next frame collapse into one pass.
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
        // variable id of viewModel
        if (4 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.otp.AddOtpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.otp.AddOtpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding that the variable with id 4 changed, before the
        // rebind is requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPeriodLabel((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAppName((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCounter((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShareCode((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedTab((kotlinx.coroutines.flow.StateFlow<com.dravaza.ai.viewmodel.otp.AddOtpViewModel.Tab>) object, fieldId);
            case 5 :
                return onChangeViewModelSecret((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAccount((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelOtpTypeLabel((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPeriodLabel(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelPeriodLabel, int fieldId) {
        // A StateFlow change arrives with fieldId BR._all, and only that case sets bit 0x1 (period
        // label); any other fieldId is ignored and returns false, so no rebind is queued.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppName(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelAppName, int fieldId) {
        // Sets bit 0x2 for an app-name emission; the lock keeps the OR atomic against
        // executeBindings clearing the mask on another thread.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCounter(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelCounter, int fieldId) {
        // Sets bit 0x4, which reruns only the counter block (mask 0x304) and the etCounter text
        // push.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShareCode(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelShareCode, int fieldId) {
        // Sets bit 0x8, tied to the share-code read and the etShareCode text push through mask
        // 0x308.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedTab(kotlinx.coroutines.flow.StateFlow<com.dravaza.ai.viewmodel.otp.AddOtpViewModel.Tab> ViewModelSelectedTab, int fieldId) {
        // Sets bit 0x10, the bit behind mask 0x310 that recomputes tab colors, stroke, corner
        // radius and all three panel visibilities.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecret(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelSecret, int fieldId) {
        // Sets bit 0x20 so the next pass re-reads the secret and rewrites etSecret through mask
        // 0x320.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccount(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelAccount, int fieldId) {
        // Sets bit 0x40, which reruns the account read and the etAccount text push.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtpTypeLabel(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelOtpTypeLabel, int fieldId) {
        // Sets bit 0x80, which reruns the OTP-type label read and the tvTypeValue text push.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a local copy of the mask; the extra bits OR-ed in later exist only in this copy
        // and never reach mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the mask and resets it in one locked step. A flow change that arrives while
            // this pass runs then sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.getPeriodLabel()
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelPeriodLabel = null;
        // viewModel.getPeriodLabel().getValue()
        java.lang.String viewModelPeriodLabelGetValue = null;
        // viewModel.getSelectedTab()
        kotlinx.coroutines.flow.StateFlow<com.dravaza.ai.viewmodel.otp.AddOtpViewModel.Tab> viewModelSelectedTab = null;
        // viewModel.getSelectedTab().getValue()
        com.dravaza.ai.viewmodel.otp.AddOtpViewModel.Tab viewModelSelectedTabGetValue = null;
        // viewModel == null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getAppName()
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelAppName = null;
        // viewModel.getAppName().getValue()
        java.lang.String viewModelAppNameGetValue = null;
        // viewModel.getAccount().getValue()
        java.lang.String viewModelAccountGetValue = null;
        // viewModel.getCounter()
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelCounter = null;
        // viewModelSelectedTab == Tab.MANUAL
        boolean viewModelSelectedTabManual = false;
        // viewModel.getOtpTypeLabel().getValue()
        java.lang.String viewModelOtpTypeLabelGetValue = null;
        // viewModel.getOtpTypeLabel()
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelOtpTypeLabel = null;
        // viewModel.getAccount()
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelAccount = null;
        // viewModelSelectedTab == Tab.SCAN
        boolean viewModelSelectedTabScan = false;
        // viewModelSelectedTab == Tab.ENTER_CODE
        boolean viewModelSelectedTabEnterCode = false;
        // viewModel.getCounter().getValue()
        java.lang.String viewModelCounterGetValue = null;
        // viewModel.getShareCode()
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelShareCode = null;
        // viewModel
        com.dravaza.ai.viewmodel.otp.AddOtpViewModel viewModel = mViewModel;
        // viewModel.getShareCode().getValue()
        java.lang.String viewModelShareCodeGetValue = null;
        // viewModel.getSecret()
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelSecret = null;
        // viewModel.getSecret().getValue()
        java.lang.String viewModelSecretGetValue = null;
        // tab styling derived from the selected tab
        int tabManualBackgroundColor = 0;
        // These style locals keep their zero defaults whenever bit 0x310 is clear; in that case
        // they are never applied, because the block that uses them checks the same mask.
        int tabManualTextColor = 0;
        float tabManualStrokeAlpha = 0.0F;
        float tabManualStrokeWidth = 0.0F;
        float tabManualCornerRadius = 0.0F;
        int tabEnterCodeBackgroundColor = 0;
        int tabEnterCodeTextColor = 0;
        float tabEnterCodeStrokeAlpha = 0.0F;
        float tabEnterCodeStrokeWidth = 0.0F;
        float tabEnterCodeCornerRadius = 0.0F;
        int tabScanBackgroundColor = 0;
        int tabScanTextColor = 0;
        float tabScanStrokeAlpha = 0.0F;
        float tabScanStrokeWidth = 0.0F;
        float tabScanCornerRadius = 0.0F;
        // panel visibilities
        int panelManualVisibility = 0;
        // A zero default equals View.VISIBLE, but these values are only applied after being
        // computed under mask 0x310.
        int panelEnterCodeVisibility = 0;
        int panelScanVisibility = 0;

        // 0x3ff covers all ten bits from 0x1 to 0x200; if none is set, all reads are skipped and
        // only the 0x200-guarded and later blocks are checked.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 means a period-label emission, a new view model or a full invalidate. For
            // example, a view-model swap (0x100) alone enters this block.
            if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPeriodLabel()
                    viewModelPeriodLabel = viewModel.getPeriodLabel();
                }
                // Rebinds slot 0 to the current flow, replacing any older subscription; a null
                // flow clears the slot. Collection runs through the binding's lifecycle owner, so
                // flows are observed only once one is set.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelPeriodLabel);


                if (viewModelPeriodLabel != null) {
                    // read viewModel.getPeriodLabel().getValue()
                    viewModelPeriodLabelGetValue = viewModelPeriodLabel.getValue();
                }
            }
            // Tab-dependent styling and visibility are recomputed for a selected-tab emission
            // (0x10), a new view model or a full invalidate.
            if ((dirtyFlags & 0x310L) != 0) {

                    // read viewModel == null
                    viewModelJavaLangObjectNull = (viewModel) == (null);
                if((dirtyFlags & 0x310L) != 0) {
                    // Records in the local mask which branch of the null test was taken; these
                    // bits lie above 0x3ff and are not stored back into mDirtyFlags.
                    if(viewModelJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x800000000L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400000000L;
                    }
                }

                if (viewModel != null) {
                    // read viewModel.getSelectedTab()
                    viewModelSelectedTab = viewModel.getSelectedTab();
                }
                // Slot 4 holds a read-only StateFlow, unlike the other seven slots, since the view
                // only observes the tab and changes it through selectTab.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelSelectedTab);


                // If the flow or its value is null, all three comparisons below are false, so
                // every tab gets unselected styling.
                if (viewModelSelectedTab != null) {
                    // read viewModel.getSelectedTab().getValue()
                    viewModelSelectedTabGetValue = viewModelSelectedTab.getValue();
                }

                    // viewModelSelectedTab == Tab.MANUAL
                    viewModelSelectedTabManual = (viewModelSelectedTabGetValue) == (com.dravaza.ai.viewmodel.otp.AddOtpViewModel.Tab.MANUAL);
                    // viewModelSelectedTab == Tab.ENTER_CODE
                    viewModelSelectedTabEnterCode = (viewModelSelectedTabGetValue) == (com.dravaza.ai.viewmodel.otp.AddOtpViewModel.Tab.ENTER_CODE);
                    // viewModelSelectedTab == Tab.SCAN
                    viewModelSelectedTabScan = (viewModelSelectedTabGetValue) == (com.dravaza.ai.viewmodel.otp.AddOtpViewModel.Tab.SCAN);
                // Like the null-test bits, the bits set here and in the next two blocks only
                // record which branch was taken for this pass.
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelSelectedTabManual) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x8000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelSelectedTabEnterCode) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000000000L;
                        dirtyFlags |= 0x80000000000L;
                        dirtyFlags |= 0x200000000000L;
                        dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000000000L;
                        dirtyFlags |= 0x40000000000L;
                        dirtyFlags |= 0x100000000000L;
                        dirtyFlags |= 0x4000000000000L;
                    }
                }
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelSelectedTabScan) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x1000000000000L;
                    }
                }

                    // read viewModelSelectedTabManual ? @color/ui_surface : @android:color/transparent
                    tabManualBackgroundColor = getColorFromResource(this.tabManual, viewModelSelectedTabManual ? R.color.ui_surface : android.R.color.transparent);
                    // Stroke width is the same thin dimension whether or not the tab is selected;
                    // only the stroke alpha decides whether the outline shows.
                    tabManualStrokeWidth = this.tabManual.getResources().getDimension(R.dimen.shape_stroke_thin);
                    // Selected tabs draw the border at half opacity and unselected ones at zero.
                    // For example, with Tab.MANUAL selected, manual gets 0.5 while enter-code and
                    // scan get 0.0.
                    tabManualStrokeAlpha = viewModelSelectedTabManual ? 0.5F : 0.0F;
                    // read viewModelSelectedTabManual ? @color/text_primary : @color/text_secondary
                    tabManualTextColor = getColorFromResource(this.tabManual, viewModelSelectedTabManual ? R.color.text_primary : R.color.text_secondary);
                    // read viewModelSelectedTabManual ? @dimen/shape_radius_md : @dimen/shape_stroke_thin
                    tabManualCornerRadius = this.tabManual.getResources().getDimension(viewModelSelectedTabManual ? R.dimen.shape_radius_md : R.dimen.shape_stroke_thin);

                    // Mirrors the manual tab styling. When selected, enter-code gets the
                    // ui_surface fill, text_primary text, a 0.5 stroke alpha and the medium corner
                    // radius; otherwise it gets a transparent fill, text_secondary text and the
                    // thin dimension as its radius.
                    tabEnterCodeStrokeWidth = this.tabEnterCode.getResources().getDimension(R.dimen.shape_stroke_thin);
                    // read viewModelSelectedTabEnterCode ? @dimen/shape_radius_md : @dimen/shape_stroke_thin
                    tabEnterCodeCornerRadius = this.tabEnterCode.getResources().getDimension(viewModelSelectedTabEnterCode ? R.dimen.shape_radius_md : R.dimen.shape_stroke_thin);
                    // read viewModelSelectedTabEnterCode ? @color/text_primary : @color/text_secondary
                    tabEnterCodeTextColor = getColorFromResource(this.tabEnterCode, viewModelSelectedTabEnterCode ? R.color.text_primary : R.color.text_secondary);
                    // read viewModelSelectedTabEnterCode ? @color/ui_surface : @android:color/transparent
                    tabEnterCodeBackgroundColor = getColorFromResource(this.tabEnterCode, viewModelSelectedTabEnterCode ? R.color.ui_surface : android.R.color.transparent);
                    tabEnterCodeStrokeAlpha = viewModelSelectedTabEnterCode ? 0.5F : 0.0F;

                    // The scan tab follows the same rule. The three booleans compare one value
                    // against three different constants, so at most one tab can be styled as
                    // selected.
                    tabScanStrokeAlpha = viewModelSelectedTabScan ? 0.5F : 0.0F;
                    // read viewModelSelectedTabScan ? @dimen/shape_radius_md : @dimen/shape_stroke_thin
                    tabScanCornerRadius = this.tabScan.getResources().getDimension(viewModelSelectedTabScan ? R.dimen.shape_radius_md : R.dimen.shape_stroke_thin);
                    // read viewModelSelectedTabScan ? @color/text_primary : @color/text_secondary
                    tabScanTextColor = getColorFromResource(this.tabScan, viewModelSelectedTabScan ? R.color.text_primary : R.color.text_secondary);
                    tabScanStrokeWidth = this.tabScan.getResources().getDimension(R.dimen.shape_stroke_thin);
                    // read viewModelSelectedTabScan ? @color/ui_surface : @android:color/transparent
                    tabScanBackgroundColor = getColorFromResource(this.tabScan, viewModelSelectedTabScan ? R.color.ui_surface : android.R.color.transparent);
            }
            // Re-reads the app name for bit 0x2, a new view model or a full invalidate, and
            // resubscribes slot 1 to the possibly new flow.
            if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getAppName()
                    viewModelAppName = viewModel.getAppName();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelAppName);


                if (viewModelAppName != null) {
                    // read viewModel.getAppName().getValue()
                    viewModelAppNameGetValue = viewModelAppName.getValue();
                }
            }
            // Re-reads the counter string into slot 2 under mask 0x304; a null flow leaves the
            // value null.
            if ((dirtyFlags & 0x304L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCounter()
                    viewModelCounter = viewModel.getCounter();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelCounter);


                if (viewModelCounter != null) {
                    // read viewModel.getCounter().getValue()
                    viewModelCounterGetValue = viewModelCounter.getValue();
                }
            }
            // Re-reads the share code into slot 3; the result feeds etShareCode below under the
            // same mask.
            if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getShareCode()
                    viewModelShareCode = viewModel.getShareCode();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelShareCode);


                if (viewModelShareCode != null) {
                    // read viewModel.getShareCode().getValue()
                    viewModelShareCodeGetValue = viewModelShareCode.getValue();
                }
            }
            // Resubscribes slot 5 to the secret flow and reads its current value; the value stays
            // null when the view model or the flow is absent.
            if ((dirtyFlags & 0x320L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSecret()
                    viewModelSecret = viewModel.getSecret();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelSecret);


                if (viewModelSecret != null) {
                    // read viewModel.getSecret().getValue()
                    viewModelSecretGetValue = viewModelSecret.getValue();
                }
            }
            // Resubscribes slot 6 to the account flow, the same flow the etAccount watcher writes
            // into.
            if ((dirtyFlags & 0x340L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getAccount()
                    viewModelAccount = viewModel.getAccount();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelAccount);


                if (viewModelAccount != null) {
                    // read viewModel.getAccount().getValue()
                    viewModelAccountGetValue = viewModelAccount.getValue();
                }
            }
            // Resubscribes slot 7 to the OTP type label flow; its value is only displayed in
            // tvTypeValue, and no view writes it back.
            if ((dirtyFlags & 0x380L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getOtpTypeLabel()
                    viewModelOtpTypeLabel = viewModel.getOtpTypeLabel();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelOtpTypeLabel);


                if (viewModelOtpTypeLabel != null) {
                    // read viewModel.getOtpTypeLabel().getValue()
                    viewModelOtpTypeLabelGetValue = viewModelOtpTypeLabel.getValue();
                }
            }
        }
        // Decides panel visibility from the null test and the tab booleans computed above under
        // the same mask.
        if ((dirtyFlags & 0x310L) != 0) {
            // without a view model every panel is shown
            boolean showPanelManual = viewModelJavaLangObjectNull ? true : viewModelSelectedTabManual;
            boolean showPanelEnterCode = viewModelJavaLangObjectNull ? true : viewModelSelectedTabEnterCode;
            boolean showPanelScan = viewModelJavaLangObjectNull ? true : viewModelSelectedTabScan;
            if((dirtyFlags & 0x310L) != 0) {
                // These branches, like the earlier ones, only mark the chosen case in the local
                // mask.
                if(showPanelManual) {
                    dirtyFlags |= 0x20000000L;
                }
                else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0x310L) != 0) {
                if(showPanelEnterCode) {
                    dirtyFlags |= 0x800000000000L;
                }
                else {
                    dirtyFlags |= 0x400000000000L;
                }
            }
            if((dirtyFlags & 0x310L) != 0) {
                if(showPanelScan) {
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x400000L;
                }
            }
            // GONE rather than INVISIBLE, so hidden panels take no layout space.
            panelManualVisibility = showPanelManual ? View.VISIBLE : View.GONE;
            panelEnterCodeVisibility = showPanelEnterCode ? View.VISIBLE : View.GONE;
            panelScanVisibility = showPanelScan ? View.VISIBLE : View.GONE;
        }
        // Tests only 0x200, so this static setup runs on invalidateAll (including construction)
        // and not on a view-model swap. Localized text keys, button shapes, click listeners and
        // text watchers are therefore installed once per full invalidate.
        if ((dirtyFlags & 0x200L) != 0) {

            // The title bar's back action uses id 1, which calls navigateBack on the view model.
            CommonBindingAdapters.setAuthTitleBackClick(this.authTitleBar, mCallback43);
            CommonBindingAdapters.setAuthTitleLangText(this.authTitleBar, "add_otp.title");
            this.btnSave.setOnClickListener(mCallback47);
            CommonBindingAdapters.setLangText(this.btnSave, "add_otp.save");
            // Gives the save button a theme_primary fill and medium corner radius through the
            // shared shape adapter, leaving the other shape arguments null.
            CommonBindingAdapters.setShapeBackground(this.btnSave, getColorFromResource(btnSave, R.color.theme_primary), null, null, null, null, btnSave.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            this.btnVerifyShareCode.setOnClickListener(mCallback48);
            CommonBindingAdapters.setLangText(this.btnVerifyShareCode, "share.share_verify");
            CommonBindingAdapters.setShapeBackground(this.btnVerifyShareCode, getColorFromResource(btnVerifyShareCode, R.color.theme_primary), null, null, null, null, btnVerifyShareCode.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            CommonBindingAdapters.setLangHint(this.etAccount, "add_otp.hint_account");
            // Input fields get a ui_border fill with 0.8 passed as the second argument and the
            // medium radius; the same style is reused for the other fields, the cycle and type
            // rows, and the tab container.
            CommonBindingAdapters.setShapeBackground(this.etAccount, getColorFromResource(etAccount, R.color.ui_border), 0.8F, null, null, null, etAccount.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            // Installs only the inverse listener, with the before, on and after text-change
            // callbacks null, so user edits reach the view model through the onChange above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, null, null, null, etAccountandroidTextAttrChanged);
            CommonBindingAdapters.setLangHint(this.etAppName, "add_otp.hint_app_name");
            CommonBindingAdapters.setShapeBackground(this.etAppName, getColorFromResource(etAppName, R.color.ui_border), 0.8F, null, null, null, etAppName.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAppName, null, null, null, etAppNameandroidTextAttrChanged);
            // etCounter gets a watcher but no hint or shape background here, unlike the other four
            // fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCounter, null, null, null, etCounterandroidTextAttrChanged);
            CommonBindingAdapters.setLangHint(this.etSecret, "add_otp.hint_secret");
            CommonBindingAdapters.setShapeBackground(this.etSecret, getColorFromResource(etSecret, R.color.ui_border), 0.8F, null, null, null, etSecret.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSecret, null, null, null, etSecretandroidTextAttrChanged);
            CommonBindingAdapters.setLangHint(this.etShareCode, "share.hint_share_code");
            CommonBindingAdapters.setShapeBackground(this.etShareCode, getColorFromResource(etShareCode, R.color.ui_border), 0.8F, null, null, null, etShareCode.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etShareCode, null, null, null, etShareCodeandroidTextAttrChanged);
            CommonBindingAdapters.setShapeBackground(this.rowCycle, getColorFromResource(rowCycle, R.color.ui_border), 0.8F, null, null, null, rowCycle.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            CommonBindingAdapters.setShapeBackground(this.rowTypeSelector, getColorFromResource(rowTypeSelector, R.color.ui_border), 0.8F, null, null, null, rowTypeSelector.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            // The scan frame border is the only shape built with a transparent fill, a ui_border
            // color, 2.0F, and two 6.0F arguments; 0.3F is used for the overlay below.
            CommonBindingAdapters.setShapeBackground(this.scanFrameBorder, getColorFromResource(scanFrameBorder, android.R.color.transparent), null, getColorFromResource(scanFrameBorder, R.color.ui_border), null, 2.0F, scanFrameBorder.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, 6.0F, 6.0F, null, null, null, null);
            CommonBindingAdapters.setShapeBackground(this.scanFrameOverlay, getColorFromResource(scanFrameOverlay, R.color.ui_border), 0.3F, null, null, null, scanFrameOverlay.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            CommonBindingAdapters.setShapeBackground(this.tabContainer, getColorFromResource(tabContainer, R.color.ui_border), 0.8F, null, null, null, tabContainer.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            // Each tab's click id selects its own tab: enter-code is id 4, manual is id 3 and scan
            // is id 2.
            this.tabEnterCode.setOnClickListener(mCallback46);
            CommonBindingAdapters.setLangText(this.tabEnterCode, "add_otp.tab_enter_code");
            this.tabManual.setOnClickListener(mCallback45);
            CommonBindingAdapters.setLangText(this.tabManual, "add_otp.tab_manual");
            this.tabScan.setOnClickListener(mCallback44);
            CommonBindingAdapters.setLangText(this.tabScan, "add_otp.tab_scan");
            // Labels receive string keys instead of resource ids; CommonBindingAdapters resolves
            // the displayed text from these keys.
            CommonBindingAdapters.setLangText(this.tvLabelAccount, "add_otp.field_account");
            CommonBindingAdapters.setLangText(this.tvLabelAppName, "add_otp.field_app_name");
            CommonBindingAdapters.setLangText(this.tvLabelSecret, "add_otp.field_secret");
            CommonBindingAdapters.setLangText(this.tvLabelShareCode, "share_created.share_code_label");
            CommonBindingAdapters.setLangText(this.tvLabelType, "add_otp.field_type");
            CommonBindingAdapters.setLangText(this.tvScanHint, "scan.hint_default");
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // The text adapter leaves the field alone when its current text already equals the new
            // value, which keeps the cursor in place as the user's own edit comes back through the
            // flow.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, viewModelAccountGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Pushes appName into its field only when mask 0x302 matched; a null value clears the
            // field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAppName, viewModelAppNameGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Shows the counter string exactly as stored in the flow.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCounter, viewModelCounterGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Pushes the secret into etSecret; the field also writes it back through its own
            // watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSecret, viewModelSecretGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Updates etShareCode from the flow read under the same 0x308 mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etShareCode, viewModelShareCodeGetValue);
        }
        // Applies the values computed under mask 0x310: visibility for all three panels, then text
        // color and shape for each tab, whose stroke always uses the ui_border color.
        if ((dirtyFlags & 0x310L) != 0) {

            this.panelEnterCode.setVisibility(panelEnterCodeVisibility);
            this.panelManual.setVisibility(panelManualVisibility);
            this.panelScan.setVisibility(panelScanVisibility);
            this.tabEnterCode.setTextColor(tabEnterCodeTextColor);
            CommonBindingAdapters.setShapeBackground(this.tabEnterCode, tabEnterCodeBackgroundColor, null, getColorFromResource(tabEnterCode, R.color.ui_border), tabEnterCodeStrokeAlpha, tabEnterCodeStrokeWidth, tabEnterCodeCornerRadius, null, null, null, null, null, null, null, null, null, null);
            this.tabManual.setTextColor(tabManualTextColor);
            CommonBindingAdapters.setShapeBackground(this.tabManual, tabManualBackgroundColor, null, getColorFromResource(tabManual, R.color.ui_border), tabManualStrokeAlpha, tabManualStrokeWidth, tabManualCornerRadius, null, null, null, null, null, null, null, null, null, null);
            this.tabScan.setTextColor(tabScanTextColor);
            CommonBindingAdapters.setShapeBackground(this.tabScan, tabScanBackgroundColor, null, getColorFromResource(tabScan, R.color.ui_border), tabScanStrokeAlpha, tabScanStrokeWidth, tabScanCornerRadius, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // tvCycleValue only displays the period label; no inverse listener exists for it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCycleValue, viewModelPeriodLabelGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Shows the OTP type label; a null flow value clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeValue, viewModelOtpTypeLabelGetValue);
        }
    }

    // click callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dravaza.ai.viewmodel.otp.AddOtpViewModel viewModel = mViewModel;


        // Each case reads mViewModel again and does nothing if it is null, so a click before the
        // view model is set has no effect. Ids map as follows: 5 calls saveManual, 6 calls
        // verifyShareCode, 1 calls navigateBack, and 2, 3 and 4 select the SCAN, MANUAL and
        // ENTER_CODE tabs. An unknown id falls through with no action.
        switch(sourceId) {
            case 5: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                        // The save action takes no arguments; the values it works with already sit
                        // in the view-model flows, filled by the text watchers.
                        viewModel.saveManual();
                }
                break;
            }
            case 6: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                        viewModel.verifyShareCode();
                }
                break;
            }
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                        viewModel.navigateBack();
                }
                break;
            }
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                        // Selecting a tab here changes no view directly; the view model's
                        // selectedTab emission sets bit 0x10, and the next pass restyles the tabs
                        // and switches the panels.
                        viewModel.selectTab(com.dravaza.ai.viewmodel.otp.AddOtpViewModel.Tab.SCAN);
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                        viewModel.selectTab(com.dravaza.ai.viewmodel.otp.AddOtpViewModel.Tab.MANUAL);
                }
                break;
            }
            case 4: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                        viewModel.selectTab(com.dravaza.ai.viewmodel.otp.AddOtpViewModel.Tab.ENTER_CODE);
                }
                break;
            }
        }
    }
}

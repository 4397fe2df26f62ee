/*
 * Binds the reset-PIN screen's fourteen views to a ResetPinViewModel by watching six LiveData
 * fields on it. setViewModel and LiveData changes set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, re-reads only the fields whose own bit, the
 * view-model bit 0x40 or the full-refresh bit 0x80 is set, and pushes the values into the views.
 * Clicks on the SMS card, email card and reset button enter _internalCallbackOnClick through three
 * listener objects built in the constructor, and are forwarded to the current view model. The
 * flags are read and written under this object's lock.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravaza.ai.R;

/**
 * Implements the callback Listener interface so the three OnClickListener objects created in the
 * constructor can call back into _internalCallbackOnClick with their own source id.
 */
public class ActivityResetPinBindingImpl extends ActivityResetPinBinding implements com.dravaza.ai.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings is given no included layouts and no extra id-to-index table
     * for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Calls back with source id 3, the reset button; mCallback17 uses id 1 for the SMS card and
     * mCallback18 uses id 2 for the email card. All three are final and built once in the
     * constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public ActivityResetPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root's bound views into an array of 14 slots, indices 0 to 13,
        // which the private constructor then casts into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityResetPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, matching slots 0 to 5 used by
        // updateLiveDataRegistration and onFieldChange. The casts must follow the parent
        // constructor's parameter order, or a view lands in the wrong field or the cast fails.
        super(bindingComponent, root, 6
            , (com.dravaza.ai.ui.widget.AuthTitleBar) bindings[1]
            , (com.dravaza.ai.ui.widget.IconButtonView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.dravaza.ai.ui.widget.IconFrameView) bindings[9]
            , (com.dravaza.ai.ui.widget.IconFrameView) bindings[4]
            , (com.dravaza.ai.ui.widget.IconFrameView) bindings[12]
            , (com.dravaza.ai.ui.widget.IconFrameView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag on each bound view once mapBindings has located it, so no view keeps the
        // tag it was found by.
        this.authTitleBar.setTag(null);
        this.btnResetPin.setTag(null);
        this.cardEmail.setTag(null);
        this.cardSms.setTag(null);
        this.ivEmailIcon.setTag(null);
        this.ivSmsIcon.setTag(null);
        this.radioEmail.setTag(null);
        this.radioSms.setTag(null);
        this.root.setTag(null);
        this.tvEmailSubtitle.setTag(null);
        this.tvEmailTitle.setTag(null);
        this.tvSmsSubtitle.setTag(null);
        this.tvSmsTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        // Attaches this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback19 = new com.dravaza.ai.generated.callback.OnClickListener(this, 3);
        mCallback17 = new com.dravaza.ai.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.dravaza.ai.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty once, so the first executeBindings sets the static texts and
        // click listeners guarded by 0x80 as well as every observed value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: every mask tested in executeBindings
                // includes 0x80, so this single bit makes every block run.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set, whether a field, view-model or full-refresh bit, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id for viewModel, the same id passed to notifyPropertyChanged in
        // setViewModel; any other id leaves the binding untouched and returns false.
        if (4 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.mine.ResetPinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.mine.ResetPinViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every field mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so a new
            // view model makes every LiveData be fetched and re-registered from it on the next
            // pass.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // selectedMethod, 1 maskedEmail, 2 phoneBound, 3 maskedPhone, 4 hasVerificationMethod, 5
        // emailBound. An unknown slot marks nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedMethod((androidx.lifecycle.MutableLiveData<com.dravaza.ai.viewmodel.mine.VerificationMethod>) object, fieldId);
            case 1 :
                return onChangeViewModelMaskedEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneBound((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelMaskedPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelHasVerificationMethod((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelEmailBound((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedMethod(androidx.lifecycle.MutableLiveData<com.dravaza.ai.viewmodel.mine.VerificationMethod> ViewModelSelectedMethod, int fieldId) {
        // Only a whole-value change, with fieldId equal to _all, sets bit 0x1 and returns true so
        // a rebind follows; any other fieldId is ignored. The five handlers below follow the same
        // rule with bits 0x2, 0x4, 0x8, 0x10 and 0x20.
        if (fieldId == com.dravaza.ai.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaskedEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMaskedEmail, int fieldId) {
        if (fieldId == com.dravaza.ai.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneBound(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPhoneBound, int fieldId) {
        if (fieldId == com.dravaza.ai.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaskedPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMaskedPhone, int fieldId) {
        if (fieldId == com.dravaza.ai.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handled like the MutableLiveData fields; its bit 0x10 drives the reset button's enabled,
     * focusable and click state.
     */
    private boolean onChangeViewModelHasVerificationMethod(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelHasVerificationMethod, int fieldId) {
        if (fieldId == com.dravaza.ai.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailBound(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEmailBound, int fieldId) {
        if (fieldId == com.dravaza.ai.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change arriving while the views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMaskedPhoneGetValue = null;
        java.lang.Boolean viewModelHasVerificationMethodGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasVerificationMethodGetValue = false;
        int viewModelPhoneBoundViewVISIBLEViewGONE = 0;
        int viewModelEmailBoundViewVISIBLEViewGONE = 0;
        com.dravaza.ai.viewmodel.mine.VerificationMethod viewModelSelectedMethodGetValue = null;
        java.lang.String viewModelMaskedEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<com.dravaza.ai.viewmodel.mine.VerificationMethod> viewModelSelectedMethod = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPhoneBoundGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMaskedEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPhoneBound = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMaskedPhone = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelHasVerificationMethod = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEmailBound = null;
        java.lang.Boolean viewModelEmailBoundGetValue = null;
        java.lang.Boolean viewModelPhoneBoundGetValue = null;
        // Reads mViewModel once into a local, so every block below works on the same view model
        // even if setViewModel runs meanwhile.
        com.dravaza.ai.viewmodel.mine.ResetPinViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEmailBoundGetValue = false;

        // 0xff covers bits 0 to 7, the six field bits plus the view-model and full-refresh bits;
        // if none is set, no LiveData is read or re-registered.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 | 0x40 | 0x1, so this runs on full refresh, on a new view model or on a
            // selectedMethod change. With a null view model the LiveData stays null and the
            // selected value stays null.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel.selectedMethod
                    viewModelSelectedMethod = null;
                    if (viewModel != null) {
                        // read viewModel.selectedMethod
                        viewModelSelectedMethod = viewModel.getSelectedMethod();
                    }
                    // Observes this LiveData in slot 0, so its later changes come back as
                    // onFieldChange(0, ...); a different or null object replaces what slot 0
                    // watched before.
                    updateLiveDataRegistration(0, viewModelSelectedMethod);


                    if (viewModelSelectedMethod != null) {
                        // read viewModel.selectedMethod.getValue()
                        viewModelSelectedMethodGetValue = viewModelSelectedMethod.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel.maskedEmail
                    viewModelMaskedEmail = null;
                    if (viewModel != null) {
                        // read viewModel.maskedEmail
                        viewModelMaskedEmail = viewModel.getMaskedEmail();
                    }
                    updateLiveDataRegistration(1, viewModelMaskedEmail);


                    if (viewModelMaskedEmail != null) {
                        // read viewModel.maskedEmail.getValue()
                        viewModelMaskedEmailGetValue = viewModelMaskedEmail.getValue();
                    }
            }
            // 0xc4 is 0x80 | 0x40 | 0x4. Example: if phoneBound holds null, safeUnbox gives false
            // and the SMS card gets View.GONE; only true gives View.VISIBLE.
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel.phoneBound
                    viewModelPhoneBound = null;
                    if (viewModel != null) {
                        // read viewModel.phoneBound
                        viewModelPhoneBound = viewModel.getPhoneBound();
                    }
                    updateLiveDataRegistration(2, viewModelPhoneBound);


                    if (viewModelPhoneBound != null) {
                        // read viewModel.phoneBound.getValue()
                        viewModelPhoneBoundGetValue = viewModelPhoneBound.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.phoneBound.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPhoneBoundGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPhoneBoundGetValue);
                // Records the chosen branch in the local copy only, 0x200 for true and 0x100 for
                // false; mDirtyFlags itself is not changed here.
                if((dirtyFlags & 0xc4L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelPhoneBoundGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.phoneBound.getValue()) ? View.VISIBLE : View.GONE
                    viewModelPhoneBoundViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelPhoneBoundGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel.maskedPhone
                    viewModelMaskedPhone = null;
                    if (viewModel != null) {
                        // read viewModel.maskedPhone
                        viewModelMaskedPhone = viewModel.getMaskedPhone();
                    }
                    updateLiveDataRegistration(3, viewModelMaskedPhone);


                    if (viewModelMaskedPhone != null) {
                        // read viewModel.maskedPhone.getValue()
                        viewModelMaskedPhoneGetValue = viewModelMaskedPhone.getValue();
                    }
            }
            // 0xd0 is 0x80 | 0x40 | 0x10. A null view model, LiveData or value unboxes to false,
            // which later disables the reset button.
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel.hasVerificationMethod
                    viewModelHasVerificationMethod = null;
                    if (viewModel != null) {
                        // read viewModel.hasVerificationMethod
                        viewModelHasVerificationMethod = viewModel.getHasVerificationMethod();
                    }
                    updateLiveDataRegistration(4, viewModelHasVerificationMethod);


                    if (viewModelHasVerificationMethod != null) {
                        // read viewModel.hasVerificationMethod.getValue()
                        viewModelHasVerificationMethodGetValue = viewModelHasVerificationMethod.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasVerificationMethod.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasVerificationMethodGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasVerificationMethodGetValue);
            }
            // 0xe0 is 0x80 | 0x40 | 0x20. Same visibility rule as phoneBound, applied to the email
            // card, with branch bits 0x800 for true and 0x400 for false.
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read viewModel.emailBound
                    viewModelEmailBound = null;
                    if (viewModel != null) {
                        // read viewModel.emailBound
                        viewModelEmailBound = viewModel.getEmailBound();
                    }
                    updateLiveDataRegistration(5, viewModelEmailBound);


                    if (viewModelEmailBound != null) {
                        // read viewModel.emailBound.getValue()
                        viewModelEmailBoundGetValue = viewModelEmailBound.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emailBound.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEmailBoundGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmailBoundGetValue);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelEmailBoundGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emailBound.getValue()) ? View.VISIBLE : View.GONE
                    viewModelEmailBoundViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelEmailBoundGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Runs only when the full-refresh bit is set, as after invalidateAll. The string keys,
        // button shape and card click listeners do not read the view model, so a view-model or
        // LiveData change does not repeat them.
        if ((dirtyFlags & 0x80L) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleLangText(this.authTitleBar, "change_pin.title");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.btnResetPin, "change_pin.reset_pin");
            // Only the theme_primary colour and the shape_radius_md dimension are supplied; every
            // other argument to setShapeBackground is passed as null.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnResetPin, getColorFromResource(this.btnResetPin, R.color.theme_primary), null, null, null, null, this.btnResetPin.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            // The email card fires mCallback18 (source 2, selectEmail) and the SMS card fires
            // mCallback17 (source 1, selectSms).
            this.cardEmail.setOnClickListener(mCallback18);
            this.cardSms.setOnClickListener(mCallback17);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvEmailTitle, "change_pin.email_verification");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvSmsTitle, "change_pin.sms_verification");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvSubtitle, "change_pin.verify_subtitle");
        }
        // Enabled, focusable and the click handler of the reset button all follow the one unboxed
        // hasVerificationMethod value; setOnClick receives mCallback19 together with that flag.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.btnResetPin.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelHasVerificationMethodGetValue);
            this.btnResetPin.setFocusable(androidxDatabindingViewDataBindingSafeUnboxViewModelHasVerificationMethodGetValue);
            com.dravaza.ai.utils.CommonBindingAdapters.setOnClick(this.btnResetPin, mCallback19, androidxDatabindingViewDataBindingSafeUnboxViewModelHasVerificationMethodGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.cardEmail.setVisibility(viewModelEmailBoundViewVISIBLEViewGONE);
        }
        // Every card, icon and radio gets the same selected method together with its own key,
        // "email" or "sms"; a null selection is passed through as null.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setVerificationCardSelected(this.cardEmail, viewModelSelectedMethodGetValue, "email");
            com.dravaza.ai.utils.CommonBindingAdapters.setVerificationCardSelected(this.cardSms, viewModelSelectedMethodGetValue, "sms");
            com.dravaza.ai.utils.CommonBindingAdapters.setVerificationCardIconSelected(this.ivEmailIcon, viewModelSelectedMethodGetValue, "email");
            com.dravaza.ai.utils.CommonBindingAdapters.setVerificationCardIconSelected(this.ivSmsIcon, viewModelSelectedMethodGetValue, "sms");
            com.dravaza.ai.utils.CommonBindingAdapters.setVerificationCardRadioSelected(this.radioEmail, viewModelSelectedMethodGetValue, "email");
            com.dravaza.ai.utils.CommonBindingAdapters.setVerificationCardRadioSelected(this.radioSms, viewModelSelectedMethodGetValue, "sms");
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.cardSms.setVisibility(viewModelPhoneBoundViewVISIBLEViewGONE);
        }
        // A null view model, LiveData or value reaches setText as null.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmailSubtitle, viewModelMaskedEmailGetValue);
        }
        // Same as the email subtitle, using maskedPhone in slot 3 under mask 0xc8.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSmsSubtitle, viewModelMaskedPhoneGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        // sourceId comes from whichever listener fired: 1 SMS card, 2 email card, 3 reset button;
        // any other id does nothing.
        switch(sourceId) {
            // The view model is copied to a local before the null check, so the check and the call
            // see the same object; with no view model set the click is dropped.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dravaza.ai.viewmodel.mine.ResetPinViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectSms();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dravaza.ai.viewmodel.mine.ResetPinViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectEmail();
                }
                break;
            }
            // Reached only through mCallback19, which setOnClick receives together with the
            // hasVerificationMethod flag.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.dravaza.ai.viewmodel.mine.ResetPinViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onResetPinClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedMethod
        flag 1 (0x2L): viewModel.maskedEmail
        flag 2 (0x4L): viewModel.phoneBound
        flag 3 (0x8L): viewModel.maskedPhone
        flag 4 (0x10L): viewModel.hasVerificationMethod
        flag 5 (0x20L): viewModel.emailBound
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.phoneBound.getValue() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.phoneBound.getValue() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.emailBound.getValue() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.emailBound.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}

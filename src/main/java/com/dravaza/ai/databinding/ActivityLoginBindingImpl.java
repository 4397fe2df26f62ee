/*
 * Keeps the login screen's views in step with a LoginViewModel and routes its clicks back to that
 * view model. Nine LiveData fields drive the views, and edits in the account and code fields are
 * written back into the view model. Every change only sets a bit in mDirtyFlags: each LiveData
 * observer sets its own bit (slot n sets 1<<n), setViewModel sets 0x200 and invalidateAll sets
 * 0x400. executeBindings takes and clears those bits, re-reads and re-observes only the fields
 * whose bits are set, and pushes the values into views. Fixed styling, language texts and
 * listeners are applied only when 0x400 is set, and clicks arrive as numbered source ids in
 * _internalCallbackOnClick.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;

/**
 * Implements the click Listener interface so that each OnClickListener built in the constructor
 * can call back into _internalCallbackOnClick with the source id it was created with.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.dravaza.ai.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have ids but no expressions, so mapBindings can still place them in the
     * bindings array at fixed slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 15, 16 and 17 sit after the fourteen expression-bound views (slots 0 to 14) and
        // are read back as bindings[15], bindings[16] and bindings[17] in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.authTitleBar, 15);
        sViewsWithIds.put(R.id.inputRow, 16);
        sViewsWithIds.put(R.id.codeRow, 17);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs through the text watcher installed on etAccount during a full bind. It reads the
        // field's current text and stores it in viewModel.account. If either the view model or its
        // account LiveData is null, the edit is dropped without error. Storing the value fires the
        // account observer (bit 0x80), which leads executeBindings to call setText on etAccount
        // with the same text.
        @Override
        public void onChange() {
            // Inverse of viewModel.account.getValue()
            //         is viewModel.account.setValue((java.lang.String) callbackArg_0)
            // viewModel
            com.dravaza.ai.viewmodel.login.LoginViewModel viewModel = mViewModel;
            // viewModel.account.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.account
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccount1 = null;
            // viewModel.account != null
            boolean viewModelAccountJavaLangObjectNull = false;

            // The view model is read once into a local, so a concurrent setViewModel cannot swap
            // it between the null check and the write.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAccount1 = viewModel.getAccount();

                // getAccount may return null, so this second check guards the setValue call below.
                viewModelAccountJavaLangObjectNull = (viewModelAccount1) != (null);
                if (viewModelAccountJavaLangObjectNull) {

                    viewModelAccount1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Holds the edit-to-view-model listener for the verification code field, installed on etCode
     * in the full-bind block.
     */
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the account listener: it copies etCode's text into viewModel.code, which sets
        // bit 0x2 through the code observer and leads to a rebind of etCode's text. It does
        // nothing when the view model or its code LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.getValue()
            //         is viewModel.code.setValue((java.lang.String) callbackArg_0)
            // viewModel
            com.dravaza.ai.viewmodel.login.LoginViewModel viewModel = mViewModel;
            // viewModel.code.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode1 = null;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCode1 = viewModel.getCode();

                viewModelCodeJavaLangObjectNull = (viewModelCode1) != (null);
                if (viewModelCodeJavaLangObjectNull) {

                    viewModelCode1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;
    // callback functions
    private final android.view.View.OnClickListener mCallback67;
    /**
     * Like mCallback67 above, these listeners are created once in the constructor and kept final,
     * so each full bind attaches the same instances. The suffix in a field's name is not its
     * source id; for example, mCallback70 carries id 4, which _internalCallbackOnClick maps to
     * onSendClick.
     */
    private final android.view.View.OnClickListener mCallback70;
    private final android.view.View.OnClickListener mCallback68;
    private final android.view.View.OnClickListener mCallback71;
    private final android.view.View.OnClickListener mCallback74;
    private final android.view.View.OnClickListener mCallback69;
    private final android.view.View.OnClickListener mCallback72;
    private final android.view.View.OnClickListener mCallback73;

    /**
     * mapBindings walks the inflated hierarchy and fills an 18-slot array (0 to 17), locating
     * expression views by their tags and the others through sViewsWithIds.
     */
    public ActivityLoginBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the superclass the mapped views in the order its constructor declares them, then
     * finishes local setup.
     */
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots this binding uses, matching local field ids 0 to
        // 8 in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 9
            , (com.dravaza.ai.ui.widget.AuthTitleBar) bindings[15]
            , (com.dravaza.ai.ui.widget.IconButtonView) bindings[12]
            , (com.dravaza.ai.ui.widget.IconButtonView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.dravaza.ai.ui.widget.IconButtonView) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.dravaza.ai.ui.widget.IconFrameView) bindings[13]
            , (com.dravaza.ai.ui.widget.IconFrameView) bindings[8]
            , (com.dravaza.ai.ui.widget.IconFrameView) bindings[1]
            , (com.dravaza.ai.ui.widget.IconButtonView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags the layout used so mapBindings could find these views. After this, the
        // views carry no binding tags and only the root is tagged, by setRootTag.
        this.btnLogin.setTag(null);
        this.btnSend.setTag(null);
        this.emailTab.setTag(null);
        this.etAccount.setTag(null);
        this.etCode.setTag(null);
        this.ivAgreementCheck.setTag(null);
        this.ivDropdown.setTag(null);
        this.ivLogo.setTag(null);
        this.phoneTab.setTag(null);
        this.rootLayout.setTag(null);
        this.tabContainer.setTag(null);
        this.tvAgreement.setTag(null);
        this.tvCountryCode.setTag(null);
        this.tvHeading.setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new com.dravaza.ai.generated.callback.OnClickListener(this, 1);
        // Source ids map to views as follows: 1 phoneTab, 2 emailTab, 3 tvCountryCode, 4 btnSend,
        // 5 btnLogin, 6 ivAgreementCheck, and 7 and 8 the two links handed to
        // setLoginAgreementText for tvAgreement.
        mCallback70 = new com.dravaza.ai.generated.callback.OnClickListener(this, 4);
        mCallback68 = new com.dravaza.ai.generated.callback.OnClickListener(this, 2);
        mCallback71 = new com.dravaza.ai.generated.callback.OnClickListener(this, 5);
        mCallback74 = new com.dravaza.ai.generated.callback.OnClickListener(this, 8);
        mCallback69 = new com.dravaza.ai.generated.callback.OnClickListener(this, 3);
        mCallback72 = new com.dravaza.ai.generated.callback.OnClickListener(this, 6);
        mCallback73 = new com.dravaza.ai.generated.callback.OnClickListener(this, 7);
        // Called last, so every view field and listener above is assigned before the first bind is
        // requested.
        invalidateAll();
    }

    /**
     * Marks everything for rebinding and schedules it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. Any other pending bits can be dropped because
                // 0x400 is part of every mask that executeBindings tests, so a full bind re-reads
                // all fields anyway.
                mDirtyFlags = 0x400L;
        }
        // Only schedules the bind; executeBindings runs later and consumes the flags.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is waiting for executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 4 is the one this binding knows; the same id is passed to notifyPropertyChanged
     * in setViewModel. Any other id returns false and changes nothing. A value of the wrong type
     * fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the view model and sets bit 0x200. Every field mask used in executeBindings
     * includes 0x200, so all nine LiveData are read again from the new model and their observers
     * move to it. The fixed-styling block (0x400 only) is not repeated.
     */
    @Override
    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and each
     * case sets bit 1<<slot. For example, slot 7 (account) sets 0x80. Returning true tells the
     * superclass a rebind is needed. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSendButtonText((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVerifyEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelAgreementAccepted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPhoneMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelAgreementCheckIcon((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCountryCodeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelSendCodeEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData's whole value changed, and only that case marks the field
     * dirty. Slot 0 (sendButtonText) sets 0x1, which is tested by mask 0x601 for btnSend's text.
     */
    private boolean onChangeViewModelSendButtonText(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelSendButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only etCode's text, through mask 0x602.
     */
    private boolean onChangeViewModelCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only btnLogin's enabled state, through mask 0x604.
     */
    private boolean onChangeViewModelVerifyEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelVerifyEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 recomputes the four shape values of the agreement check box, through mask 0x608.
     */
    private boolean onChangeViewModelAgreementAccepted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAgreementAccepted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the tab selection, etAccount's input mode and the visibility of the country
     * code and dropdown, through mask 0x610.
     */
    private boolean onChangeViewModelPhoneMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPhoneMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the icon asset shown by ivAgreementCheck.
     */
    private boolean onChangeViewModelAgreementCheckIcon(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelAgreementCheckIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives tvCountryCode's text.
     */
    private boolean onChangeViewModelCountryCodeText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountryCodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives etAccount's text. It is also set after each user edit, through the account
     * inverse listener.
     */
    private boolean onChangeViewModelAccount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives btnSend's enabled state, through mask 0x700.
     */
    private boolean onChangeViewModelSendCodeEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelSendCodeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it first reads every dirty LiveData into locals, then applies those
     * values to views, both phases gated by the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during the
        // bind sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null, false or 0. When the view model or a LiveData is null, the
        // views are set to those defaults.
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelSendButtonText = null;
        java.lang.String viewModelSendButtonTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountryCodeText = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelAgreementCheckIcon = null;
        java.lang.String viewModelCountryCodeTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPhoneMode = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelVerifyEnabled = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelSendCodeEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
        java.lang.String viewModelCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAgreementAccepted = null;
        com.dravaza.ai.viewmodel.login.LoginViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccount = null;
        java.lang.Boolean viewModelVerifyEnabledGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVerifyEnabledGetValue = false;
        java.lang.Boolean viewModelAgreementAcceptedGetValue = null;
        java.lang.Boolean viewModelSendCodeEnabledGetValue = null;
        java.lang.String viewModelAgreementCheckIconGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAgreementAcceptedGetValue = false;
        java.lang.String viewModelAccountGetValue = null;
        java.lang.Boolean viewModelPhoneModeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPhoneModeGetValue = false;
        boolean viewModelPhoneModeBooleanFalse = false;
        int ivAgreementCheckFillColor = 0;
        int ivAgreementCheckStrokeColor = 0;
        float ivAgreementCheckStrokeAlpha = 0f;
        float ivAgreementCheckStrokeWidth = 0f;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSendCodeEnabledGetValue = false;

        // 0x7ff covers bits 0 to 10: the nine field bits, 0x200 and 0x400. If none of them is set,
        // the read phase is skipped.
        if ((dirtyFlags & 0x7ffL) != 0) {

                // Each field mask joins its own bit with 0x200 and 0x400; here 0x601 = 0x1 + 0x200
                // + 0x400. With a null view model, null is registered for the slot, so the old
                // observer is dropped and btnSend's text becomes null.
                if ((dirtyFlags & 0x601L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sendButtonText
                        viewModelSendButtonText = viewModel.getSendButtonText();
                    }
                    updateLiveDataRegistration(0, viewModelSendButtonText);
                    if (viewModelSendButtonText != null) {
                        // read viewModel.sendButtonText.getValue()
                        viewModelSendButtonTextGetValue = viewModelSendButtonText.getValue();
                    }
                }
                // safeUnbox turns a null Boolean into false. For example, if phoneMode holds null,
                // the unboxed value is false and viewModelPhoneModeBooleanFalse becomes true, so
                // the email tab is shown as selected. The raw Boolean, which may be null, is what
                // the phone tab, input mode and visibility adapters receive.
                if ((dirtyFlags & 0x610L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phoneMode
                        viewModelPhoneMode = viewModel.getPhoneMode();
                    }
                    updateLiveDataRegistration(4, viewModelPhoneMode);
                    if (viewModelPhoneMode != null) {
                        // read viewModel.phoneMode.getValue()
                        viewModelPhoneModeGetValue = viewModelPhoneMode.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.phoneMode.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPhoneModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPhoneModeGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.phoneMode.getValue())
                    viewModelPhoneModeBooleanFalse = !androidxDatabindingViewDataBindingSafeUnboxViewModelPhoneModeGetValue;
                }
                // Reads the code text that is pushed into etCode below. A null view model leaves
                // it null.
                if ((dirtyFlags & 0x602L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.getCode();
                    }
                    updateLiveDataRegistration(1, viewModelCode);
                    if (viewModelCode != null) {
                        // read viewModel.code.getValue()
                        viewModelCodeGetValue = viewModelCode.getValue();
                    }
                }
                // Reads the country code label for tvCountryCode.
                if ((dirtyFlags & 0x640L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.countryCodeText
                        viewModelCountryCodeText = viewModel.getCountryCodeText();
                    }
                    updateLiveDataRegistration(6, viewModelCountryCodeText);
                    if (viewModelCountryCodeText != null) {
                        // read viewModel.countryCodeText.getValue()
                        viewModelCountryCodeTextGetValue = viewModelCountryCodeText.getValue();
                    }
                }
                // Reads the icon asset name later applied to ivAgreementCheck.
                if ((dirtyFlags & 0x620L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.agreementCheckIcon
                        viewModelAgreementCheckIcon = viewModel.getAgreementCheckIcon();
                    }
                    updateLiveDataRegistration(5, viewModelAgreementCheckIcon);
                    if (viewModelAgreementCheckIcon != null) {
                        // read viewModel.agreementCheckIcon.getValue()
                        viewModelAgreementCheckIconGetValue = viewModelAgreementCheckIcon.getValue();
                    }
                }
                // Reads the account text that is pushed into etAccount below.
                if ((dirtyFlags & 0x680L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.account
                        viewModelAccount = viewModel.getAccount();
                    }
                    updateLiveDataRegistration(7, viewModelAccount);
                    if (viewModelAccount != null) {
                        // read viewModel.account.getValue()
                        viewModelAccountGetValue = viewModelAccount.getValue();
                    }
                }
                // An unset or null verifyEnabled unboxes to false, so btnLogin starts disabled.
                if ((dirtyFlags & 0x604L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.verifyEnabled
                        viewModelVerifyEnabled = viewModel.getVerifyEnabled();
                    }
                    updateLiveDataRegistration(2, viewModelVerifyEnabled);
                    if (viewModelVerifyEnabled != null) {
                        // read viewModel.verifyEnabled.getValue()
                        viewModelVerifyEnabledGetValue = viewModelVerifyEnabled.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.verifyEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVerifyEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVerifyEnabledGetValue);
                }
                // 0x700 is 0x100 + 0x200 + 0x400. A null sendCodeEnabled value unboxes to false
                // and disables btnSend.
                if ((dirtyFlags & 0x700L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sendCodeEnabled
                        viewModelSendCodeEnabled = viewModel.getSendCodeEnabled();
                    }
                    updateLiveDataRegistration(8, viewModelSendCodeEnabled);
                    if (viewModelSendCodeEnabled != null) {
                        // read viewModel.sendCodeEnabled.getValue()
                        viewModelSendCodeEnabledGetValue = viewModelSendCodeEnabled.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sendCodeEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSendCodeEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendCodeEnabledGetValue);
                }
                // The accepted flag selects all four shape values of the agreement check box, so
                // it is read and unboxed once and then reused.
                if ((dirtyFlags & 0x608L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.agreementAccepted
                        viewModelAgreementAccepted = viewModel.getAgreementAccepted();
                    }
                    updateLiveDataRegistration(3, viewModelAgreementAccepted);
                    if (viewModelAgreementAccepted != null) {
                        // read viewModel.agreementAccepted.getValue()
                        viewModelAgreementAcceptedGetValue = viewModelAgreementAccepted.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.agreementAccepted.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAgreementAcceptedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAgreementAcceptedGetValue);
                    // Records, in the local copy of the flags only, which side of each of the four
                    // conditionals below was chosen: accepted sets 0x1000, 0x4000, 0x10000 and
                    // 0x40000, and not accepted sets the neighbouring lower bits.
                    if((dirtyFlags & 0x608L) != 0) {
                        // Worked case: when accepted is true, the fill is theme_primary and the
                        // stroke is transparent with alpha 0 and width 0, so the box is drawn
                        // filled without a border. When it is false or null, the fill is
                        // transparent and the stroke is ui_border at alpha 0.6 with the
                        // shape_stroke_thin width.
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelAgreementAcceptedGetValue) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                        }
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.agreementAccepted.getValue()) ? 0.0f : 0.6f
                    ivAgreementCheckStrokeAlpha = androidxDatabindingViewDataBindingSafeUnboxViewModelAgreementAcceptedGetValue ? 0.0f : 0.6f;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.agreementAccepted.getValue()) ? getColorFromResource(ivAgreementCheck, android.R.color.transparent) : getColorFromResource(ivAgreementCheck, R.color.ui_border)
                    ivAgreementCheckStrokeColor = androidxDatabindingViewDataBindingSafeUnboxViewModelAgreementAcceptedGetValue ? getColorFromResource(ivAgreementCheck, android.R.color.transparent) : getColorFromResource(ivAgreementCheck, R.color.ui_border);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.agreementAccepted.getValue()) ? getColorFromResource(ivAgreementCheck, R.color.theme_primary) : getColorFromResource(ivAgreementCheck, android.R.color.transparent)
                    ivAgreementCheckFillColor = androidxDatabindingViewDataBindingSafeUnboxViewModelAgreementAcceptedGetValue ? getColorFromResource(ivAgreementCheck, R.color.theme_primary) : getColorFromResource(ivAgreementCheck, android.R.color.transparent);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.agreementAccepted.getValue()) ? 0.0f : ivAgreementCheck.getResources().getDimension(R.dimen.shape_stroke_thin)
                    ivAgreementCheckStrokeWidth = androidxDatabindingViewDataBindingSafeUnboxViewModelAgreementAcceptedGetValue ? 0.0f : ivAgreementCheck.getResources().getDimension(R.dimen.shape_stroke_thin);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {

            // This block runs only on a full invalidation (0x400), never after setViewModel alone.
            // Texts come from language keys such as "login_input.login_signup", and the listeners
            // and text watchers are attached here once per full bind.
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.btnLogin, "login_input.login_signup");
            this.btnLogin.setOnClickListener(mCallback71);
            // The argument order is shown by the ivAgreementCheck call near the end: fill color, a
            // fill alpha, stroke color, stroke alpha, stroke width and corner radius, followed by
            // eleven nulls. Here btnLogin gets only a theme_primary fill and the medium radius.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnLogin, getColorFromResource(btnLogin, R.color.theme_primary), null, null, null, null, btnLogin.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            // btnSend gets a ui_surface fill with a thin ui_border stroke, unlike btnLogin's
            // borderless primary fill.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnSend, getColorFromResource(btnSend, R.color.ui_surface), null, getColorFromResource(btnSend, R.color.ui_border), null, btnSend.getResources().getDimension(R.dimen.shape_stroke_thin), btnSend.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            this.btnSend.setOnClickListener(mCallback70);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.emailTab, "login_input.email");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.emailTab, null, null, null, null, null, emailTab.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            this.emailTab.setOnClickListener(mCallback68);
            // etAccount, etCode, tabContainer and tvCountryCode share the same ui_border fill at
            // 0.8 alpha with the medium radius.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.etAccount, getColorFromResource(etAccount, R.color.ui_border), 0.800000f, null, null, null, etAccount.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            // Passes the inverse listener as the text-changed hook, so every edit to etAccount
            // flows back into viewModel.account. The watcher is attached only during a full bind.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, null, null, null, etAccountandroidTextAttrChanged);
            // Only etCode gets a language-keyed hint here; etAccount's hint is not set by this
            // binding.
            com.dravaza.ai.utils.CommonBindingAdapters.setLangHint(this.etCode, "login_input.code_placeholder");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.etCode, getColorFromResource(etCode, R.color.ui_border), 0.800000f, null, null, null, etCode.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, null, null, null, etCodeandroidTextAttrChanged);
            this.ivAgreementCheck.setOnClickListener(mCallback72);
            // The logo is the one view using the icon radius, with a theme_primary fill at 0.15
            // alpha and a theme_primary stroke at 0.2 alpha.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.ivLogo, getColorFromResource(ivLogo, R.color.theme_primary), 0.150000f, getColorFromResource(ivLogo, R.color.theme_primary), 0.200000f, ivLogo.getResources().getDimension(R.dimen.shape_stroke_thin), ivLogo.getResources().getDimension(R.dimen.shape_radius_icon), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.phoneTab, "login_input.phone");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.phoneTab, null, null, null, null, null, phoneTab.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            this.phoneTab.setOnClickListener(mCallback67);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.tabContainer, getColorFromResource(tabContainer, R.color.ui_border), 0.800000f, null, null, null, tabContainer.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);

            // The adapter receives the terms listener (id 8) first and the privacy listener (id 7)
            // second.
            com.dravaza.ai.utils.CommonBindingAdapters.setLoginAgreementText(this.tvAgreement, mCallback74, mCallback73);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.tvCountryCode, getColorFromResource(tvCountryCode, R.color.ui_border), 0.800000f, null, null, null, tvCountryCode.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            this.tvCountryCode.setOnClickListener(mCallback69);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvHeading, "login_input.title");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvSubtitle, "login_input.subtitle");
        }
        // The apply phase repeats each read mask, so a view is touched only when its own field,
        // the view model or everything has changed.
        if ((dirtyFlags & 0x601L) != 0) {

            // The text comes from the sendButtonText LiveData rather than from a language key.
            com.dravaza.ai.utils.CommonBindingAdapters.setButtonText(this.btnSend, viewModelSendButtonTextGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Uses the unboxed value, so a missing sendCodeEnabled disables the button.
            this.btnSend.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelSendCodeEnabledGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // Called both when the model changes and after the user's own edits echo back through
            // bit 0x80.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, viewModelAccountGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // The two tabs receive opposite values: the email tab gets the negated, null-safe flag
            // and the phone tab gets the raw flag.
            com.dravaza.ai.utils.CommonBindingAdapters.setLoginTabSelected(this.emailTab, viewModelPhoneModeBooleanFalse);
            com.dravaza.ai.utils.CommonBindingAdapters.setPhoneInputMode(this.etAccount, viewModelPhoneModeGetValue);
            // The dropdown and the country code label are both shown or hidden by the phone mode
            // flag, so they always change together.
            com.dravaza.ai.utils.CommonBindingAdapters.setVisibleGone(this.ivDropdown, viewModelPhoneModeGetValue);
            com.dravaza.ai.utils.CommonBindingAdapters.setLoginTabSelected(this.phoneTab, viewModelPhoneModeGetValue);
            com.dravaza.ai.utils.CommonBindingAdapters.setVisibleGone(this.tvCountryCode, viewModelPhoneModeGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // Applies the code text read from viewModel.code.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelCodeGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // Applies the icon asset that marks the agreement as accepted or not.
            com.dravaza.ai.utils.CommonBindingAdapters.setIconAssetName(this.ivAgreementCheck, viewModelAgreementCheckIconGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // Applies the four values chosen from agreementAccepted, plus the small radius, which
            // is fixed.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.ivAgreementCheck, ivAgreementCheckFillColor, null, ivAgreementCheckStrokeColor, ivAgreementCheckStrokeAlpha, ivAgreementCheckStrokeWidth, ivAgreementCheck.getResources().getDimension(R.dimen.shape_radius_sm), null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // Applies the country code label, which is shown only in phone mode (see mask 0x610).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryCode, viewModelCountryCodeTextGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Uses the unboxed verifyEnabled value, so null keeps the login button disabled.
            this.btnLogin.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelVerifyEnabledGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dravaza.ai.viewmodel.login.LoginViewModel viewModel = mViewModel;

        // Dispatches a click by the source id fixed in the constructor. The view model is read
        // once, a click is ignored when it is null, and the clicked view is not consulted.
        switch(sourceId) {
            // Id 1 comes from phoneTab through mCallback67.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.selectPhoneMode();
                }
                break;
            }
            // Id 2 comes from emailTab through mCallback68.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.selectEmailMode();
                }
                break;
            }
            // Id 3 comes from tvCountryCode through mCallback69.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSelectRegionClick();
                }
                break;
            }
            // Id 4 comes from btnSend through mCallback70.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSendClick();
                }
                break;
            }
            // Id 5 comes from btnLogin through mCallback71. Whether it can fire depends on the
            // verifyEnabled binding.
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.verify();
                }
                break;
            }
            // Id 6 comes from ivAgreementCheck through mCallback72. The toggle is expected to
            // update agreementAccepted, which restyles the box through bit 0x8.
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.toggleAgreement();
                }
                break;
            }
            // Id 7 comes from mCallback73, the second listener given to setLoginAgreementText.
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onPrivacyClick();
                }
                break;
            }
            // Id 8 comes from mCallback74, the first listener given to setLoginAgreementText.
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onTermsClick();
                }
                break;
            }
        }
    }
}

/*
 * Binds a screen for verifying a user and resetting a PIN to a VerifyResetPinViewModel. Twelve
 * LiveData values drive texts, tab selection, enabled states, visibility and PIN length, two
 * inputs write user entry back into the view model, and six click callbacks call its actions.
 * Changes are recorded as bits in mDirtyFlags: setViewModel, invalidateAll and the onFieldChange
 * handlers only set bits and request a rebind. executeBindings later takes and clears those bits,
 * reads only the dirty values and updates only the matching views. One-time setup (text keys,
 * shaped backgrounds, listeners, PIN masking) runs only while bit 0x2000, set by invalidateAll, is
 * dirty.
 */
package com.dravaza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravaza.ai.BR;
import com.dravaza.ai.R;
import com.dravaza.ai.generated.callback.OnClickListener;
import com.dravaza.ai.utils.CommonBindingAdapters;
import com.dravaza.ai.viewmodel.mine.VerifyResetPinViewModel;

/**
 * Implementing OnClickListener.Listener lets each of the six click objects built in the
 * constructor carry a numeric id and route every click back into _internalCallbackOnClick, so one
 * method dispatches all button and tab actions to the view model.
 */
public class ActivityVerifyResetPinBindingImpl extends ActivityVerifyResetPinBinding implements OnClickListener.Listener {

    /**
     * Both lookup tables stay null: the layout has no included layouts and no extra id-only view
     * list, so mapBindings finds all seventeen views through their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * mboundView10 and mboundView14 exist only in this class, not in the parent binding; they are
     * kept so the one-time block can give them their fixed text keys.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback49;
    /**
     * Click ids by field: mCallback49 is 1 (phone tab, selectSms), mCallback50 is 2 (email tab),
     * mCallback51 is 3 (send button), mCallback52 is 4 (four-digit tab), mCallback53 is 5
     * (six-digit tab), mCallback54 is 6 (reset button). They are final, so each view keeps the
     * same listener object across rebinds.
     */
    @Nullable
    private final View.OnClickListener mCallback52;
    @Nullable
    private final View.OnClickListener mCallback54;
    @Nullable
    private final View.OnClickListener mCallback53;
    @Nullable
    private final View.OnClickListener mCallback50;
    @Nullable
    private final View.OnClickListener mCallback51;
    // Inverse Binding Event Handlers
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs whenever the text in etCode changes, because the one-time block installs this
        // listener as etCode's after-change text watcher; it pushes the current text into
        // viewModel.code, which closes the two-way loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.getValue()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // viewModel
            VerifyResetPinViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel.code
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;



            // mViewModel is read once into a local at event time, so with no view model set, or
            // with getCode returning null, the typed text is dropped and nothing is written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCode = viewModel.getCode();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    // Setting the LiveData notifies the observer registered under local field id
                    // 3, which marks bit 0x8 and schedules a rebind that writes the value back
                    // into etCode.
                    viewModelCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the PIN widget: CommonBindingAdapters.setBoundPinListener hands this
     * listener to newPinInput in the one-time block, and each change copies getBoundPin's result
     * into viewModel.newPin.
     */
    private InverseBindingListener newPinInputboundPinAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPin.getValue()
            String callbackArg_0 = CommonBindingAdapters.getBoundPin(newPinInput);
            // localize variables for thread safety
            // viewModel
            VerifyResetPinViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPin
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPin = null;
            // viewModel.newPin != null
            boolean viewModelNewPinJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewPin = viewModel.getNewPin();

                viewModelNewPinJavaLangObjectNull = (viewModelNewPin) != (null);
                if (viewModelNewPinJavaLangObjectNull) {




                    // Writing newPin triggers the observer on local field id 7, so bit 0x80 is set
                    // and the next executeBindings passes the value back to setBoundPin on the
                    // same widget.
                    viewModelNewPin.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // Constructor
    public ActivityVerifyResetPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 is the count of tagged views in the layout; mapBindings returns them in an array
        // indexed by tag number, which the private constructor below casts into the named fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyResetPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 tells the base class how many local field ids to reserve for observed values; it
        // matches ids 0 to 11 used in onFieldChange and updateLiveDataRegistration. Each bindings
        // index is tied to a specific field, for example index 8 is etCode and index 15 is
        // newPinInput.
        super(bindingComponent, root, 12
            , (com.dravaza.ai.ui.widget.AuthTitleBar) bindings[1]
            , (com.dravaza.ai.ui.widget.IconButtonView) bindings[16]
            , (com.dravaza.ai.ui.widget.IconButtonView) bindings[9]
            , (com.dravaza.ai.ui.widget.IconButtonView) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (com.dravaza.ai.ui.widget.IconButtonView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.dravaza.ai.ui.widget.PinDigitInputView) bindings[15]
            , (com.dravaza.ai.ui.widget.IconButtonView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dravaza.ai.ui.widget.IconButtonView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each setTag(null) clears the tag that mapBindings used to locate the view, leaving the
        // view's tag free; the root view's tag is then taken over by setRootTag so the binding can
        // be found from the root later.
        this.authTitleBar.setTag(null);
        this.btnResetPin.setTag(null);
        this.btnSend.setTag(null);
        this.emailTab.setTag(null);
        this.etCode.setTag(null);
        this.fourDigitTab.setTag(null);
        // Indices 10 and 14 are not passed to the parent constructor, so they are assigned here as
        // private fields before their tags are cleared.
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.methodTabContainer.setTag(null);
        this.newPinInput.setTag(null);
        this.phoneTab.setTag(null);
        this.pinLengthTabContainer.setTag(null);
        this.root.setTag(null);
        this.sixDigitTab.setTag(null);
        this.tvCodeLabel.setTag(null);
        this.tvMethodLabel.setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.dravaza.ai.generated.callback.OnClickListener(this, 1);
        // Creation order among the six listeners does not matter; only the id passed in each
        // constructor decides which view-model action a click reaches.
        mCallback52 = new com.dravaza.ai.generated.callback.OnClickListener(this, 4);
        mCallback54 = new com.dravaza.ai.generated.callback.OnClickListener(this, 6);
        mCallback53 = new com.dravaza.ai.generated.callback.OnClickListener(this, 5);
        mCallback50 = new com.dravaza.ai.generated.callback.OnClickListener(this, 2);
        mCallback51 = new com.dravaza.ai.generated.callback.OnClickListener(this, 3);
        // Called last so that every field, including the click listeners, exists before the first
        // bind; it marks the one-time bit and schedules the initial executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough because 0x2000 is part of every
                // section mask in executeBindings (0x3001, 0x3002 and so on), so with only this
                // bit dirty every LiveData is re-read and every view rewritten, plus the one-time
                // setup.
                mDirtyFlags = 0x2000L;
        }
        // Only schedules the bind; the views change later, when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means some view still shows stale data; executeBindings is the only
            // place that clears the flags back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the view-model variable, the same id setViewModel reports through
        // notifyPropertyChanged; any other id returns false so the caller knows this layout has no
        // such variable and nothing changed.
        if (4 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.mine.VerifyResetPinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.mine.VerifyResetPinViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new view model. Bit 0x1000 is part of all twelve section masks in executeBindings, so
        // every LiveData is fetched from the new object and every observer registration is
        // replaced.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding that variable 4 changed, and requestRebind then
        // schedules executeBindings to apply it.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the base class when an observed LiveData changes; localFieldId is the slot it
        // was registered under in executeBindings, and the return value tells the base class
        // whether a rebind is needed. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSendButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSixDigitSelected((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCodeLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSmsSelected((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelSaveEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelFourDigitSelected((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelNewPin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelEmailSelected((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelPinLength((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelShowMethodSelector((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelSendEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSendButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSendButtonText, int fieldId) {
        // LiveData changes are reported with BR._all, so only that id marks the value dirty; any
        // other fieldId returns false and causes no rebind. Each of the twelve handlers follows
        // this pattern, with slot n setting bit 1 shifted left by n, for example slot 0 sets 0x1
        // and slot 11 sets 0x800.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // The lock guards mDirtyFlags against executeBindings taking and clearing it
                    // at the same moment; an update that lands after the snapshot stays set and
                    // leads to another bind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSixDigitSelected(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelSixDigitSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCodeLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmsSelected(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelSmsSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaveEnabled(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelSaveEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFourDigitSelected(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelFourDigitSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPin(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewPin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailSelected(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelEmailSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPinLength(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelPinLength, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMethodSelector(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelShowMethodSelector, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSendEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under one lock, so this run works on a fixed set of
        // changes while new changes made during it accumulate for the next run rather than being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.dravaza.ai.viewmodel.mine.VerifyResetPinViewModel.sendButtonText
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSendButtonText = null;
        // field com.dravaza.ai.viewmodel.mine.VerifyResetPinViewModel.sixDigitSelected
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelSixDigitSelected = null;
        // field com.dravaza.ai.viewmodel.mine.VerifyResetPinViewModel.codeLabel
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCodeLabel = null;
        // field com.dravaza.ai.viewmodel.mine.VerifyResetPinViewModel.code
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
        // field com.dravaza.ai.viewmodel.mine.VerifyResetPinViewModel.smsSelected
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelSmsSelected = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModel.saveEnabled.getValue())
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSaveEnabledGetValue = false;
        // field com.dravaza.ai.viewmodel.mine.VerifyResetPinViewModel.saveEnabled
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelSaveEnabled = null;
        // viewModel.saveEnabled.getValue()
        java.lang.Boolean viewModelSaveEnabledGetValue = null;
        // field com.dravaza.ai.viewmodel.mine.VerifyResetPinViewModel.codeLabel
        java.lang.String viewModelCodeLabelGetValue = null;
        // field com.dravaza.ai.viewmodel.mine.VerifyResetPinViewModel.fourDigitSelected
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelFourDigitSelected = null;
        // field com.dravaza.ai.viewmodel.mine.VerifyResetPinViewModel.fourDigitSelected
        java.lang.Boolean viewModelFourDigitSelectedGetValue = null;
        // viewModel
        com.dravaza.ai.viewmodel.mine.VerifyResetPinViewModel viewModel = mViewModel;
        // field com.dravaza.ai.viewmodel.mine.VerifyResetPinViewModel.newPin
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPin = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showMethodSelector.getValue())
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowMethodSelectorGetValue = false;
        // field com.dravaza.ai.viewmodel.mine.VerifyResetPinViewModel.emailSelected
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelEmailSelected = null;
        // field com.dravaza.ai.viewmodel.mine.VerifyResetPinViewModel.emailSelected
        java.lang.Boolean viewModelEmailSelectedGetValue = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sendEnabled.getValue())
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSendEnabledGetValue = false;
        // field com.dravaza.ai.viewmodel.mine.VerifyResetPinViewModel.sixDigitSelected
        java.lang.Boolean viewModelSixDigitSelectedGetValue = null;
        // field com.dravaza.ai.viewmodel.mine.VerifyResetPinViewModel.pinLength
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelPinLength = null;
        // field com.dravaza.ai.viewmodel.mine.VerifyResetPinViewModel.sendButtonText
        java.lang.String viewModelSendButtonTextGetValue = null;
        // field com.dravaza.ai.viewmodel.mine.VerifyResetPinViewModel.smsSelected
        java.lang.Boolean viewModelSmsSelectedGetValue = null;
        // field com.dravaza.ai.viewmodel.mine.VerifyResetPinViewModel.showMethodSelector
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelShowMethodSelector = null;
        // field com.dravaza.ai.viewmodel.mine.VerifyResetPinViewModel.newPin
        java.lang.String viewModelNewPinGetValue = null;
        // field com.dravaza.ai.viewmodel.mine.VerifyResetPinViewModel.pinLength
        java.lang.Integer viewModelPinLengthGetValue = null;
        // field com.dravaza.ai.viewmodel.mine.VerifyResetPinViewModel.code
        java.lang.String viewModelCodeGetValue = null;
        // field com.dravaza.ai.viewmodel.mine.VerifyResetPinViewModel.showMethodSelector
        java.lang.Boolean viewModelShowMethodSelectorGetValue = null;
        // safeUnbox(viewModel.showMethodSelector.getValue()) ? View.VISIBLE : View.GONE
        int viewModelShowMethodSelectorViewVISIBLEViewGONE = 0;
        // viewModel.sendEnabled
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSendEnabled = null;
        // field com.dravaza.ai.viewmodel.mine.VerifyResetPinViewModel.sendEnabled
        java.lang.Boolean viewModelSendEnabledGetValue = null;

        // 0x3fff covers bits 0 to 13, every value bit plus the view-model and one-time bits; if
        // none is set, all reads are skipped and every local keeps its null or false default.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each section runs when its own value bit or either of 0x1000 or 0x2000 is set.
            // Example: if only codeLabel changed, dirtyFlags is 0x4, so only the 0x3004 section
            // reads a value and only tvCodeLabel is rewritten later; other views are never handed
            // the unread null locals.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendButtonText
                        viewModelSendButtonText = viewModel.getSendButtonText();
                    }
                    // Registers an observer for this LiveData under slot 0, replacing whatever was
                    // registered there before; when the view model or its getter returns null, the
                    // slot is cleared, so no stale LiveData keeps triggering rebinds.
                    updateLiveDataRegistration(0, viewModelSendButtonText);


                    if (viewModelSendButtonText != null) {
                        // read viewModel.sendButtonText.getValue()
                        viewModelSendButtonTextGetValue = viewModelSendButtonText.getValue();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sixDigitSelected
                        viewModelSixDigitSelected = viewModel.getSixDigitSelected();
                    }
                    updateLiveDataRegistration(1, viewModelSixDigitSelected);


                    if (viewModelSixDigitSelected != null) {
                        // read viewModel.sixDigitSelected.getValue()
                        viewModelSixDigitSelectedGetValue = viewModelSixDigitSelected.getValue();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeLabel
                        viewModelCodeLabel = viewModel.getCodeLabel();
                    }
                    updateLiveDataRegistration(2, viewModelCodeLabel);


                    if (viewModelCodeLabel != null) {
                        // read viewModel.codeLabel.getValue()
                        viewModelCodeLabelGetValue = viewModelCodeLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.getCode();
                    }
                    updateLiveDataRegistration(3, viewModelCode);


                    if (viewModelCode != null) {
                        // read viewModel.code.getValue()
                        viewModelCodeGetValue = viewModelCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smsSelected
                        viewModelSmsSelected = viewModel.getSmsSelected();
                    }
                    updateLiveDataRegistration(4, viewModelSmsSelected);


                    if (viewModelSmsSelected != null) {
                        // read viewModel.smsSelected.getValue()
                        viewModelSmsSelectedGetValue = viewModelSmsSelected.getValue();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saveEnabled
                        viewModelSaveEnabled = viewModel.getSaveEnabled();
                    }
                    updateLiveDataRegistration(5, viewModelSaveEnabled);


                    // A null LiveData or a null value leaves the Boolean null, and safeUnbox turns
                    // that into false; for example, before saveEnabled gets its first value the
                    // reset button is disabled.
                    if (viewModelSaveEnabled != null) {
                        // read viewModel.saveEnabled.getValue()
                        viewModelSaveEnabledGetValue = viewModelSaveEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.saveEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSaveEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSaveEnabledGetValue);
            }
            // The four tab-selection values (sixDigitSelected, smsSelected, fourDigitSelected,
            // emailSelected) are passed to setLoginTabSelected as Boolean, not unboxed, so a null
            // reaches that adapter unchanged.
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fourDigitSelected
                        viewModelFourDigitSelected = viewModel.getFourDigitSelected();
                    }
                    updateLiveDataRegistration(6, viewModelFourDigitSelected);


                    if (viewModelFourDigitSelected != null) {
                        // read viewModel.fourDigitSelected.getValue()
                        viewModelFourDigitSelectedGetValue = viewModelFourDigitSelected.getValue();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPin
                        viewModelNewPin = viewModel.getNewPin();
                    }
                    updateLiveDataRegistration(7, viewModelNewPin);


                    if (viewModelNewPin != null) {
                        // read viewModel.newPin.getValue()
                        viewModelNewPinGetValue = viewModelNewPin.getValue();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailSelected
                        viewModelEmailSelected = viewModel.getEmailSelected();
                    }
                    updateLiveDataRegistration(8, viewModelEmailSelected);


                    if (viewModelEmailSelected != null) {
                        // read viewModel.emailSelected.getValue()
                        viewModelEmailSelectedGetValue = viewModelEmailSelected.getValue();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pinLength
                        viewModelPinLength = viewModel.getPinLength();
                    }
                    updateLiveDataRegistration(9, viewModelPinLength);


                    if (viewModelPinLength != null) {
                        // read viewModel.pinLength.getValue()
                        viewModelPinLengthGetValue = viewModelPinLength.getValue();
                    }
            }
            // showMethodSelector decides one shared visibility value for two views; a null value
            // unboxes to false and both views become GONE.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showMethodSelector
                        viewModelShowMethodSelector = viewModel.getShowMethodSelector();
                    }
                    updateLiveDataRegistration(10, viewModelShowMethodSelector);


                    if (viewModelShowMethodSelector != null) {
                        // read viewModel.showMethodSelector.getValue()
                        viewModelShowMethodSelectorGetValue = viewModelShowMethodSelector.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showMethodSelector.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowMethodSelectorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowMethodSelectorGetValue);

                // Bits 0x8000 and 0x4000 record in the local copy which branch of the visibility
                // choice was taken; they are set above the 0x3fff range and are not read again in
                // this method.
                if((dirtyFlags & 0x3400L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowMethodSelectorGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showMethodSelector.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowMethodSelectorViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowMethodSelectorGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // sendEnabled feeds both the enabled state of btnSend and the flag given to
            // setOnClick, so the two always come from the same unboxed value in one run.
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendEnabled
                        viewModelSendEnabled = viewModel.getSendEnabled();
                    }
                    updateLiveDataRegistration(11, viewModelSendEnabled);


                    if (viewModelSendEnabled != null) {
                        // read viewModel.sendEnabled.getValue()
                        viewModelSendEnabledGetValue = viewModelSendEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sendEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSendEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendEnabledGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2000L) != 0) {

            // Everything in this block depends on no view-model value, so it runs only when
            // invalidateAll has set 0x2000, which happens in the constructor. The string arguments
            // are keys handed to the shared adapters for text and hints.
            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleLangText(this.authTitleBar, "reset_pin.title");
            // Plain tabs and the reset button get their listener once here; btnSend is left out
            // because its click is wired with the send-enabled flag further down on each
            // sendEnabled change.
            this.btnResetPin.setOnClickListener(mCallback54);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.btnResetPin, "reset_pin.save");
            // Shape backgrounds take color and dimension resources read from each view's own
            // resources at bind time; only the argument positions filled here matter to the
            // adapter, the rest stay null.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnResetPin,getColorFromResource(this.btnResetPin, R.color.theme_primary), null, null, null, null, this.btnResetPin.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnSend,getColorFromResource(this.btnSend, R.color.ui_surface), null, getColorFromResource(this.btnSend, R.color.ui_border), null, this.btnSend.getResources().getDimension(R.dimen.shape_stroke_thin), this.btnSend.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            this.emailTab.setOnClickListener(mCallback50);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.emailTab, "login_input.email");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.emailTab, null, null, null, null, null, this.emailTab.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangHint(this.etCode, "reset_pin.code_placeholder");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.etCode,getColorFromResource(this.etCode, R.color.ui_input_fill), null, null, null, null, this.etCode.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            // Only the after-change slot is filled, so typing into etCode drives
            // etCodeandroidTextAttrChanged, which writes into viewModel.code.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, null, null, null, etCodeandroidTextAttrChanged);
            this.fourDigitTab.setOnClickListener(mCallback52);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.fourDigitTab, "reset_pin.four_digit");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.fourDigitTab, null, null, null, null, null, this.fourDigitTab.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.mboundView10, "reset_pin.pin_length");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.mboundView14, "reset_pin.new_pin");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.methodTabContainer,getColorFromResource(this.methodTabContainer, R.color.ui_border), 0.8f, null, null, null, this.methodTabContainer.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            // The listener must be attached for newPin to receive entry from newPinInput; masking
            // is set once here and never depends on the view model.
            com.dravaza.ai.utils.CommonBindingAdapters.setBoundPinListener(this.newPinInput, newPinInputboundPinAttrChanged);
            com.dravaza.ai.utils.CommonBindingAdapters.setPinMasked(this.newPinInput, true);
            this.phoneTab.setOnClickListener(mCallback49);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.phoneTab, "login_input.phone");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.phoneTab, null, null, null, null, null, this.phoneTab.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.pinLengthTabContainer,getColorFromResource(this.pinLengthTabContainer, R.color.ui_border), 0.8f, null, null, null, this.pinLengthTabContainer.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            this.sixDigitTab.setOnClickListener(mCallback53);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.sixDigitTab, "reset_pin.six_digit");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.sixDigitTab, null, null, null, null, null, this.sixDigitTab.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvMethodLabel, "reset_pin.verify_method");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvSubtitle, "reset_pin.subtitle");
        }
        // Views are written in a block separate from the reads so that each write uses the value
        // computed in the matching section above; the mask here is identical to its read section,
        // so a write never sees a value that was not read in this run.
        if ((dirtyFlags & 0x3020L) != 0) {

            this.btnResetPin.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelSaveEnabledGetValue);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            this.btnSend.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelSendEnabledGetValue);
            // mCallback51 calls onSendCode when clicked; the enabled value is passed along with
            // it, so the adapter receives the same state that setEnabled just applied.
            com.dravaza.ai.utils.CommonBindingAdapters.setOnClick(this.btnSend, this.mCallback51, androidxDatabindingViewDataBindingSafeUnboxViewModelSendEnabledGetValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // The send button label comes from sendButtonText and may be null when the view model
            // or its value is absent.
            com.dravaza.ai.utils.CommonBindingAdapters.setButtonText(this.btnSend, viewModelSendButtonTextGetValue);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // Each tab gets its own selection value: emailTab from emailSelected, phoneTab from
            // smsSelected, fourDigitTab and sixDigitTab from the two PIN-length values.
            com.dravaza.ai.utils.CommonBindingAdapters.setLoginTabSelected(this.emailTab, viewModelEmailSelectedGetValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // Writing the code back into etCode here is the forward half of the two-way binding
            // whose reverse half is etCodeandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelCodeGetValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setLoginTabSelected(this.fourDigitTab, viewModelFourDigitSelectedGetValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // Both the method tabs and their label use the same computed value, so they always
            // appear or disappear together.
            this.methodTabContainer.setVisibility(viewModelShowMethodSelectorViewVISIBLEViewGONE);
            this.tvMethodLabel.setVisibility(viewModelShowMethodSelectorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            // setBoundPin and setPinMaxLength run independently, each only on its own dirty bit; a
            // change in pinLength alone updates the maximum length without re-sending the PIN
            // text.
            com.dravaza.ai.utils.CommonBindingAdapters.setBoundPin(this.newPinInput, viewModelNewPinGetValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // pinLength is passed as a possibly null Integer, so the adapter receives null
            // whenever the view model or its value is missing.
            com.dravaza.ai.utils.CommonBindingAdapters.setPinMaxLength(this.newPinInput, viewModelPinLengthGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setLoginTabSelected(this.phoneTab, viewModelSmsSelectedGetValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setLoginTabSelected(this.sixDigitTab, viewModelSixDigitSelectedGetValue);
        }
        // tvCodeLabel's text comes from codeLabel rather than a fixed key, so it can change after
        // the one-time setup.
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCodeLabel, viewModelCodeLabelGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each click object in the constructor; an id outside 1 to 6
        // matches no case and the click is ignored.
        switch(sourceId) {
            // Id 1 belongs to phoneTab; it calls selectSms, whose effect on the tabs returns
            // through the smsSelected and related LiveData on the next bind.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dravaza.ai.viewmodel.mine.VerifyResetPinViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Each case reads mViewModel into a local once, so a click that arrives when no
                // view model is set does nothing instead of throwing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectSms();
                }
                break;
            }
            // Id 4 belongs to fourDigitTab and id 5 to sixDigitTab; the PIN length they select
            // reaches newPinInput through pinLength on a later bind.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.dravaza.ai.viewmodel.mine.VerifyResetPinViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectFourDigitPin();
                }
                break;
            }
            // Id 6 belongs to btnResetPin, whose enabled state follows saveEnabled.
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.dravaza.ai.viewmodel.mine.VerifyResetPinViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onResetPin();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.dravaza.ai.viewmodel.mine.VerifyResetPinViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectSixDigitPin();
                }
                break;
            }
            // Id 2 belongs to emailTab and calls selectEmail.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dravaza.ai.viewmodel.mine.VerifyResetPinViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectEmail();
                }
                break;
            }
            // Id 3 belongs to btnSend; its listener is given to setOnClick together with
            // sendEnabled, so whether this case can be reached depends on that adapter and the
            // send-enabled value.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.dravaza.ai.viewmodel.mine.VerifyResetPinViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSendCode();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sendButtonText
        flag 1 (0x2L): viewModel.sixDigitSelected
        flag 2 (0x4L): viewModel.codeLabel
        flag 3 (0x8L): viewModel.code
        flag 4 (0x10L): viewModel.smsSelected
        flag 5 (0x20L): viewModel.saveEnabled
        flag 6 (0x40L): viewModel.fourDigitSelected
        flag 7 (0x80L): viewModel.newPin
        flag 8 (0x100L): viewModel.emailSelected
        flag 9 (0x200L): viewModel.pinLength
        flag 10 (0x400L): viewModel.showMethodSelector
        flag 11 (0x800L): viewModel.sendEnabled
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): static bindings, set by invalidateAll()
        flag 14 (0x4000L): safeUnbox(viewModel.showMethodSelector.getValue()) ? View.VISIBLE : View.GONE, false branch
        flag 15 (0x8000L): safeUnbox(viewModel.showMethodSelector.getValue()) ? View.VISIBLE : View.GONE, true branch
    flag mapping end*/
}

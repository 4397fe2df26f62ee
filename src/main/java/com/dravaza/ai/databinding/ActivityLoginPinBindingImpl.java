/*
 * Binds the login PIN screen's fourteen mapped views to a LoginPinViewModel and sends user input
 * back to it. Each LiveData change, viewModel swap or full invalidation sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears those bits and refreshes only the
 * views whose bits are set. Typing in etPinInput goes through an inverse listener into
 * viewModel.pin, and the back and toggle clicks reach the view model through two numbered click
 * callbacks.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravaza.ai.R;

public class ActivityLoginPinBindingImpl extends ActivityLoginPinBinding implements com.dravaza.ai.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings is given no included layouts and no id-only view table.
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
     * Click callback with source id 2, attached to tvTogglePinLength; it ends in
     * viewModel.togglePinLength().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    /**
     * Click callback with source id 1, given to authTitleBar as its back click; it ends in
     * viewModel.navigateBack().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPinInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etPinInput's text changes, after setTextWatcher attaches it in the first full
        // bind.
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.pin
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPinInput);
            // localize variables for thread safety
            com.dravaza.ai.viewmodel.login.LoginPinViewModel viewModel = mViewModel;
            // Stays null when there is no view model, so the edited text is dropped.
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = null;

            if (viewModel != null) {
                // read viewModel.pin
                viewModelPin = viewModel.getPin();
                // A view model whose pin LiveData is null also drops the edit.
                if (viewModelPin != null) {
                    // setValue makes the registered observer call onChangeViewModelPin, which
                    // marks bit 0x1, so the next bind pushes this same text back into etPinInput
                    // and redraws the dots.
                    viewModelPin.setValue(callbackArg_0);
                }
            }
        }
    };

    public ActivityLoginPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 is the size of the bindings array, which holds indices 0 to 13 as cast in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityLoginPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData observer slots, ids 0 to 3, which onFieldChange handles.
        super(bindingComponent, root, 4
            , (com.dravaza.ai.ui.widget.AuthTitleBar) bindings[1]
            , (android.widget.EditText) bindings[13]
            , (com.dravaza.ai.ui.widget.IconFrameView) bindings[2]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        // Each mapped view's tag is cleared once mapBindings has found it, and setRootTag then
        // links the root view to this binding.
        this.authTitleBar.setTag(null);
        this.etPinInput.setTag(null);
        this.ivLockIcon.setTag(null);
        this.pinDotFive.setTag(null);
        this.pinDotFour.setTag(null);
        this.pinDotOne.setTag(null);
        this.pinDotSix.setTag(null);
        this.pinDotThree.setTag(null);
        this.pinDotTwo.setTag(null);
        this.pinInputArea.setTag(null);
        this.rootLayout.setTag(null);
        this.tvDescription.setTag(null);
        this.tvHeading.setTag(null);
        this.tvTogglePinLength.setTag(null);
        setRootTag(root);
        // listeners
        mCallback42 = new com.dravaza.ai.generated.callback.OnClickListener(this, 2);
        mCallback41 = new com.dravaza.ai.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value becomes just 0x20. Every
                // branch mask in executeBindings includes 0x20, so this still refreshes every
                // view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending, including bits set while executeBindings was
            // running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The same id is passed to notifyPropertyChanged in setViewModel. Any other id is left
        // alone and reported as not set.
        if (4 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.login.LoginPinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.login.LoginPinViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every data mask (0x31, 0x32, 0x34, 0x38), so a new view model
            // re-reads and re-registers all four LiveData fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observer slot from updateLiveDataRegistration to its dirty bit: 0 is pin
        // (0x1), 1 is pinLength (0x2), 2 is useSixDigitPin (0x4), 3 is pinLengthToggleText (0x8).
        // An unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPinLength((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelUseSixDigitPin((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPinLengthToggleText((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPin(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPin, int fieldId) {
        // Only fieldId 0 marks the bit and returns true. Any other fieldId causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPinLength(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelPinLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUseSixDigitPin(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelUseSixDigitPin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPinLengthToggleText(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelPinLengthToggleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock, so a change that arrives during this pass
        // sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelPinLength = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelUseSixDigitPin = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelPinLengthToggleText = null;
        com.dravaza.ai.viewmodel.login.LoginPinViewModel viewModel = mViewModel;
        int viewModelUseSixDigitPinViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelUseSixDigitPinGetValue = null;
        java.lang.String viewModelPinLengthToggleTextGetValue = null;
        boolean viewModelUseSixDigitPinGetValue1 = false;
        java.lang.Integer viewModelPinLengthGetValue = null;
        java.lang.String viewModelPinGetValue = null;
        boolean viewModelIsNull = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = null;

        // 0x3f covers bits 0x1 to 0x20, which are all the bits that need values read from the view
        // model.
        if ((dirtyFlags & 0x3fL) != 0) {



                // 0x34 is 0x20, 0x10 and 0x4, meaning a full bind, a new view model or a
                // useSixDigitPin change.
                if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel == null
                    viewModelIsNull = (viewModel) == (null);
                    if((dirtyFlags & 0x34L) != 0) {
                        if(viewModelIsNull) {
                                // 0x200 and 0x100 are local branch bits. They are never stored
                                // back into mDirtyFlags; 0x100 only decides whether useSixDigitPin
                                // is read below.
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                }

                // 0x31 is a full bind, a new view model or a pin change.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.pin
                            viewModelPin = viewModel.getPin();
                        }
                        // Registers slot 0 on the current pin LiveData, so later changes reach
                        // onFieldChange with localFieldId 0.
                        updateLiveDataRegistration(0, viewModelPin);


                        if (viewModelPin != null) {
                            // read viewModel.pin.getValue()
                            viewModelPinGetValue = viewModelPin.getValue();
                        }
                }
                // 0x32 is a full bind, a new view model or a pinLength change, and it registers
                // slot 1.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.pinLength
                            viewModelPinLength = viewModel.getPinLength();
                        }
                        updateLiveDataRegistration(1, viewModelPinLength);


                        if (viewModelPinLength != null) {
                            // read viewModel.pinLength.getValue()
                            viewModelPinLengthGetValue = viewModelPinLength.getValue();
                        }
                }
                // 0x38 is a full bind, a new view model or a toggle-text change, and it registers
                // slot 3.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.pinLengthToggleText
                            viewModelPinLengthToggleText = viewModel.getPinLengthToggleText();
                        }
                        updateLiveDataRegistration(3, viewModelPinLengthToggleText);


                        if (viewModelPinLengthToggleText != null) {
                            // read viewModel.pinLengthToggleText.getValue()
                            viewModelPinLengthToggleTextGetValue = viewModelPinLengthToggleText.getValue();
                        }
                }
        }

            // Runs only on the non-null view model branch, so useSixDigitPin is neither read nor
            // registered in slot 2 when there is no view model.
            if ((dirtyFlags & 0x100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.useSixDigitPin
                        viewModelUseSixDigitPin = viewModel.getUseSixDigitPin();
                    }
                    updateLiveDataRegistration(2, viewModelUseSixDigitPin);


                    if (viewModelUseSixDigitPin != null) {
                        // read viewModel.useSixDigitPin.getValue()
                        viewModelUseSixDigitPinGetValue = viewModelUseSixDigitPin.getValue();
                    }


                    // read safeUnbox(viewModel.useSixDigitPin.getValue())
                    viewModelUseSixDigitPinGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUseSixDigitPinGetValue);
            }

        if ((dirtyFlags & 0x34L) != 0) {

                // read viewModel == null ? true : safeUnbox(viewModel.useSixDigitPin.getValue())
                boolean viewModelIsNullBooleanTrueViewModelUseSixDigitPin = ((viewModelIsNull) ? (true) : (viewModelUseSixDigitPinGetValue1));
                if((dirtyFlags & 0x34L) != 0) {
                    // With a non-null view model whose useSixDigitPin holds null, safeUnbox gives
                    // false, the branch bit becomes 0x40 and dots five and six get GONE. With no
                    // view model at all, the value is true and they stay VISIBLE.
                    if(viewModelIsNullBooleanTrueViewModelUseSixDigitPin) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read (viewModel == null ? true : viewModel.useSixDigitPin.getValue()) ? View.VISIBLE : View.GONE
                viewModelUseSixDigitPinViewVISIBLEViewGONE = ((viewModelIsNullBooleanTrueViewModelUseSixDigitPin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Setup that does not depend on view model data, run only on a full bind.
        if ((dirtyFlags & 0x20L) != 0) {

                com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleBackClick(this.authTitleBar, mCallback41);
                // The text adapters are given fixed key strings rather than literal display text.
                com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleLangText(this.authTitleBar, ("pin.title"));
                // Attaches the inverse listener, which writes edits back into viewModel.pin.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPinInput, null, null, null,etPinInputandroidTextAttrChanged);
                // The lock icon background uses the ui_border color, 0.5f and the
                // shape_radius_full dimension. Every other shape parameter is null.
                com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.ivLockIcon, getColorFromResource(ivLockIcon, R.color.ui_border), 0.5f, null, null, null, this.ivLockIcon.getResources().getDimension(R.dimen.shape_radius_full), null, null, null, null, null, null, null, null, null, null);
                com.dravaza.ai.utils.CommonBindingAdapters.setFocusInputOnClick(this.pinInputArea, this.etPinInput);
                com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvDescription, ("pin.set_desc"));
                com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvHeading, ("pin.set_heading"));
                // The toggle click is set directly on the view instead of going through an
                // adapter.
                this.tvTogglePinLength.setOnClickListener(mCallback42);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Pushes the pin back into the input. This also follows each edit that the inverse
            // listener wrote into the LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPinInput, viewModelPinGetValue);
                // Positions are zero-based, so each dot gets the pin and its own index, from
                // pinDotOne at 0 to pinDotSix at 5. With pin "123", positions 0 to 2 are within
                // the text and positions 3 to 5 are past its end.
                com.dravaza.ai.utils.CommonBindingAdapters.setPinDotFilled(this.pinDotFive, viewModelPinGetValue, 4);
                com.dravaza.ai.utils.CommonBindingAdapters.setPinDotFilled(this.pinDotFour, viewModelPinGetValue, 3);
                com.dravaza.ai.utils.CommonBindingAdapters.setPinDotFilled(this.pinDotOne, viewModelPinGetValue, 0);
                com.dravaza.ai.utils.CommonBindingAdapters.setPinDotFilled(this.pinDotSix, viewModelPinGetValue, 5);
                com.dravaza.ai.utils.CommonBindingAdapters.setPinDotFilled(this.pinDotThree, viewModelPinGetValue, 2);
                com.dravaza.ai.utils.CommonBindingAdapters.setPinDotFilled(this.pinDotTwo, viewModelPinGetValue, 1);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                // The Integer goes to the adapter unboxed and may be null.
                com.dravaza.ai.utils.CommonBindingAdapters.setPinInputMaxLength(this.etPinInput, viewModelPinLengthGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                // Only the fifth and sixth dots depend on the six-digit setting. Dots one to four
                // are always shown.
                this.pinDotFive.setVisibility(viewModelUseSixDigitPinViewVISIBLEViewGONE);
                this.pinDotSix.setVisibility(viewModelUseSixDigitPinViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTogglePinLength, viewModelPinLengthToggleTextGetValue);
        }
    }

    /**
     * Receives clicks from both callbacks, told apart by the id given when each was built. With a
     * null view model, both clicks do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dravaza.ai.viewmodel.login.LoginPinViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source id 1 is the title bar's back click.
                    viewModel.navigateBack();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source id 2 is the tvTogglePinLength click.
                    viewModel.togglePinLength();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

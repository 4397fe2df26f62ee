/*
 * Binds the confirm-PIN screen's views to a ConfirmPinViewModel. Three LiveData values
 * (description text, PIN string and PIN length) plus the view model itself drive the description,
 * the PIN EditText, six PIN dots and whether the last two dots are visible. Each change sets a bit
 * in mDirtyFlags and requests a rebind; executeBindings later reads and clears those bits and
 * updates only the views whose inputs changed. Text typed into the EditText flows the other way,
 * through pinInputTextChanged into viewModel.pin. The title bar's back click calls navigateBack,
 * and the view model is null-checked before every read and write.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravaza.ai.R;

public class ActivityLoginConfirmPinBindingImpl extends ActivityLoginConfirmPinBinding implements com.dravaza.ai.generated.callback.OnClickListener.Listener {

    /**
     * Null for both tells mapBindings that there are no included layouts and no extra views to
     * collect by id.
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
     * Click listener with source id 1 that routes clicks into _internalCallbackOnClick. It is
     * created once in the constructor and attached to the title bar's back action during the first
     * full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mBackClickCallback;
    // Writes the edited text back into viewModel.pin
    private androidx.databinding.InverseBindingListener pinInputTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String viewModelPinGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPinInput);
            // localize variables for thread safety
            com.dravaza.ai.viewmodel.login.ConfirmPinViewModel viewModel = mViewModel;
            // viewModel.pin
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pin != null
            boolean viewModelPinJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If the view model or its pin LiveData is null, the typed text is dropped and nothing
            // is stored.
            if (viewModelJavaLangObjectNull) {


                viewModelPin = viewModel.getPin();

                viewModelPinJavaLangObjectNull = (viewModelPin) != (null);
                if (viewModelPinJavaLangObjectNull) {




                    viewModelPin.setValue(((java.lang.String) viewModelPinGetValue));
                }
            }
        }
    };

    // observed fields: viewModel.confirmDescText, viewModel.pin, viewModel.pinLength

    public ActivityLoginConfirmPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the number of views mapped from the layout. bindings[0] is the root
        // ConstraintLayout, and indices 1 to 12 are handed to the superclass below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLoginConfirmPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 sizes the LiveData observer slots, matching localFieldId 0 (confirmDescText), 1
        // (pin) and 2 (pinLength) in onFieldChange.
        super(bindingComponent, root, 3
            , (com.dravaza.ai.ui.widget.AuthTitleBar) bindings[1]
            , (android.widget.EditText) bindings[12]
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
            );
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
        setRootTag(root);
        // listeners
        mBackClickCallback = new com.dravaza.ai.generated.callback.OnClickListener(this, 1);
        // Sets only flag 0x10 and requests a rebind, so the first executeBindings runs the
        // one-time setup and every view update; this replaces the all-ones starting value of
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because 0x10 alone already falls inside every
                // update mask in executeBindings (0x1f, 0x1c, 0x19, 0x1a).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is still set, meaning executeBindings has not yet
            // consumed that change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.login.ConfirmPinViewModel) variable);
        }
        else {
            // Any other id is not handled by this binding and returns false, so the caller knows
            // the variable was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.login.ConfirmPinViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 is part of the 0x1c, 0x19 and 0x1a masks, so a new view model re-reads all
            // three LiveData values but skips the 0x10 one-time setup.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings;
        // any other id does not belong here and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmDescText((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPinLength((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConfirmDescText(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelConfirmDescText, int fieldId) {
        // Only fieldId 0, the whole-value change reported for LiveData, marks the flag; any other
        // id marks nothing and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPin(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPinLength(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPinLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during binding sets a fresh
        // bit and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelPinLengthGetValue = null;
        java.lang.String viewModelConfirmDescTextGetValue = null;
        int viewModelPinLengthCompareToValue6ViewGONEViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelConfirmDescText = null;
        com.dravaza.ai.viewmodel.login.ConfirmPinViewModel viewModel = mViewModel;
        java.lang.String viewModelPinGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPinLength = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPinLengthGetValueInt6 = false;
        boolean viewModelJavaLangObjectNull = false;

        if ((dirtyFlags & 0x1fL) != 0) {



                // 0x1c covers pinLength, viewModel and the full bind. The null check is folded
                // into flag 0x100 when the view model is absent, or 0x80 when it is present.
                if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel == null
                    viewModelJavaLangObjectNull = (viewModel) == (null);
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelJavaLangObjectNull) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                    if (viewModel != null) {
                        // read viewModel.pinLength
                        viewModelPinLength = viewModel.getPinLength();
                    }
                    // Points observer slot 2 at the current pinLength LiveData; when viewModel is
                    // null, the LiveData passed here is null.
                    updateLiveDataRegistration(2, viewModelPinLength);


                    if (viewModelPinLength != null) {
                        // read viewModel.pinLength.getValue()
                        viewModelPinLengthGetValue = viewModelPinLength.getValue();
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.confirmDescText
                            viewModelConfirmDescText = viewModel.getConfirmDescText();
                        }
                        updateLiveDataRegistration(0, viewModelConfirmDescText);


                        if (viewModelConfirmDescText != null) {
                            // read viewModel.confirmDescText.getValue()
                            viewModelConfirmDescTextGetValue = viewModelConfirmDescText.getValue();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.pin
                            viewModelPin = viewModel.getPin();
                        }
                        updateLiveDataRegistration(1, viewModelPin);


                        if (viewModelPin != null) {
                            // read viewModel.pin.getValue()
                            viewModelPinGetValue = viewModelPin.getValue();
                        }
                }
        }

        // The length is compared only when the view model is present (flag 0x80). safeUnbox turns
        // a null Integer into 0, so an unset length counts as not 6.
        if ((dirtyFlags & 0x80L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pinLength.getValue()) == 6
                androidxDatabindingViewDataBindingSafeUnboxViewModelPinLengthGetValueInt6 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelPinLengthGetValue)) == (6);
        }

        // Example: a null view model gives true and VISIBLE; pinLength 6 gives VISIBLE; pinLength
        // 4 or a null value gives GONE for dots five and six.
        if ((dirtyFlags & 0x1cL) != 0) {

                // read viewModel == null ? true : safeUnbox(viewModel.pinLength.getValue()) == 6
                boolean showSixDigitDots = ((viewModelJavaLangObjectNull) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxViewModelPinLengthGetValueInt6));

            if((dirtyFlags & 0x1cL) != 0) {
                if(showSixDigitDots) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // the fifth and sixth dots are only shown for six-digit PINs
                viewModelPinLengthCompareToValue6ViewGONEViewVISIBLEViewGONE = ((showSixDigitDots) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
            // Only invalidateAll sets flag 0x10, so this setup runs on the first bind and on full
            // invalidations, not when the view model or its LiveData change.
            if ((dirtyFlags & 0x10L) != 0) {

                com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleBackClick(this.authTitleBar, mBackClickCallback);
                com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleLangText(this.authTitleBar, "pin.confirm_title");
                // The three text hooks are null; only pinInputTextChanged is installed, as the
                // inverse listener that copies typed text into viewModel.pin.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPinInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pinInputTextChanged);
                com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.ivLockIcon, getColorFromResource(this.ivLockIcon, R.color.ui_border), 0.5f, null, null, null, this.ivLockIcon.getResources().getDimension(R.dimen.shape_radius_full), null, null, null, null, null, null, null, null, null, null);
                com.dravaza.ai.utils.CommonBindingAdapters.setFocusInputOnClick(this.pinInputArea, this.etPinInput);
                com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvHeading, "pin.confirm_heading");
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                // Runs on pin, view-model or full-bind changes; a null view model or a null pin
                // LiveData leaves the string null here.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPinInput, viewModelPinGetValue);
                // Each dot receives the PIN string and its zero-based position, from 0 for dot one
                // up to 5 for dot six.
                com.dravaza.ai.utils.CommonBindingAdapters.setPinDotFilled(this.pinDotFive, viewModelPinGetValue, 4);
                com.dravaza.ai.utils.CommonBindingAdapters.setPinDotFilled(this.pinDotFour, viewModelPinGetValue, 3);
                com.dravaza.ai.utils.CommonBindingAdapters.setPinDotFilled(this.pinDotOne, viewModelPinGetValue, 0);
                com.dravaza.ai.utils.CommonBindingAdapters.setPinDotFilled(this.pinDotSix, viewModelPinGetValue, 5);
                com.dravaza.ai.utils.CommonBindingAdapters.setPinDotFilled(this.pinDotThree, viewModelPinGetValue, 2);
                com.dravaza.ai.utils.CommonBindingAdapters.setPinDotFilled(this.pinDotTwo, viewModelPinGetValue, 1);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                // Receives the boxed length, which is null when the view model or its pinLength
                // value is absent.
                com.dravaza.ai.utils.CommonBindingAdapters.setPinInputMaxLength(this.etPinInput, viewModelPinLengthGetValue);
                // Dots five and six share the single visibility value computed above; dots one to
                // four are never hidden by this method.
                this.pinDotFive.setVisibility(viewModelPinLengthCompareToValue6ViewGONEViewVISIBLEViewGONE);
                this.pinDotSix.setVisibility(viewModelPinLengthCompareToValue6ViewGONEViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x19L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewModelConfirmDescTextGetValue);
            }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dravaza.ai.viewmodel.login.ConfirmPinViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because the only callback created is id 1, the back click; a
        // click with no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.navigateBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.confirmDescText
        flag 1 (0x2L): viewModel.pin
        flag 2 (0x4L): viewModel.pinLength
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel == null ? true : safeUnbox(viewModel.pinLength.getValue()) == 6 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel == null ? true : safeUnbox(viewModel.pinLength.getValue()) == 6 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel == null ? true : safeUnbox(viewModel.pinLength.getValue()) == 6
        flag 8 (0x100L): viewModel == null ? true : safeUnbox(viewModel.pinLength.getValue()) == 6
    flag mapping end*/
}

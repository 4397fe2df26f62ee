/*
 * Keeps the verify-PIN views in step with VerifyPinViewModel through a bit mask of pending work. A
 * new model, or a change in its pin or pinLength LiveData, sets a dirty bit and requests a rebind.
 * executeBindings then snapshots and clears the mask under the lock, re-reads only the affected
 * LiveData, and pushes the values into the PIN view. The PIN input is two-way: an inverse listener
 * copies the typed digits back into viewModel.pin. The title bar's back click calls navigateBack
 * on whatever model is current.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravaza.ai.R;

public class ActivityVerifyPinBindingImpl extends ActivityVerifyPinBinding implements com.dravaza.ai.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts and no id-only views, so all five bound views are located
        // through their binding tags.
        sViewsWithIds = null;
    }
    /**
     * The title bar's back listener. It forwards to _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    // value field
    private long mDirtyFlags = -1L;

    public ActivityVerifyPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four child views at 1 to 4, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots watched: slot 0 for pinLength and slot 1 for pin.
        super(bindingComponent, root, 2
            , (com.dravaza.ai.ui.widget.AuthTitleBar) bindings[1]
            , (com.dravaza.ai.ui.widget.IconFrameView) bindings[2]
            , (com.dravaza.ai.ui.widget.PinDigitInputView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags used for lookup once the views are mapped.
        this.authTitleBar.setTag(null);
        this.ivLockIcon.setTag(null);
        this.pinInput.setTag(null);
        this.rootLayout.setTag(null);
        this.tvHeading.setTag(null);
        // Records this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback15 = new com.dravaza.ai.generated.callback.OnClickListener(this, 1);
        // Marks the constant bindings dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set here. Because the 0xd and 0xe masks in executeBindings both
                // include 0x8, a full invalidation also re-reads pinLength and pin.
                mDirtyFlags = 8L;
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
        // 4 is the view-model variable id. Any other id returns false and nothing is stored.
        if (4 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.verify.VerifyPinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.verify.VerifyPinViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls under both 0xd and 0xe, so a new model makes both LiveData slots
            // re-register and both values be read again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These casts depend on executeBindings registering pinLength in slot 0 and pin in
                // slot 1.
                return onChangeViewModelPinLength((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelPin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPinLength(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPinLength, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Only then is the bit set and true
        // returned, which makes the base class request a rebind.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelPinLengthGetValue = null;
        java.lang.String viewModelPinGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPinLength = null;
        com.dravaza.ai.viewmodel.verify.VerifyPinViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd groups pinLength, viewModel and full invalidation, the cases where the pin
            // length must be read again.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.pinLength
                    viewModelPinLength = viewModel.getPinLength();
                }
                // Called even when viewModelPinLength is null, so LiveData from a previous model
                // is no longer observed.
                updateLiveDataRegistration(0, viewModelPinLength);


                if (viewModelPinLength != null) {
                    // read viewModel.pinLength.getValue()
                    viewModelPinLengthGetValue = viewModelPinLength.getValue();
                }
            }
        }
        // 0xe groups pin, viewModel and full invalidation.
        if ((dirtyFlags & 0xeL) != 0) {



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
        // Listener wiring, text keys and the lock icon's round background run only on full
        // invalidation, never on a model or LiveData change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleBackClick(this.authTitleBar, mCallback15);
            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleLangText(this.authTitleBar, "auth_request.pin_title");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.ivLockIcon, getColorFromResource(this.ivLockIcon, R.color.ui_border), 0.5f, null, null, null, this.ivLockIcon.getResources().getDimension(R.dimen.shape_radius_full), null, null, null, null, null, null, null, null, null, null);
            // Registers the inverse listener, so edits in the PIN view flow back into
            // viewModel.pin.
            com.dravaza.ai.utils.CommonBindingAdapters.setBoundPinListener(this.pinInput, pinInputboundPinAttrChanged);
            com.dravaza.ai.utils.CommonBindingAdapters.setPinMasked(this.pinInput, true);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvHeading, "auth_request.enter_pin");
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives null when there is no model, no pin LiveData or no value yet.
            com.dravaza.ai.utils.CommonBindingAdapters.setBoundPin(this.pinInput, viewModelPinGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null when the model, its pinLength LiveData or its value is absent.
            com.dravaza.ai.utils.CommonBindingAdapters.setPinMaxLength(this.pinInput, viewModelPinLengthGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dravaza.ai.viewmodel.verify.VerifyPinViewModel viewModel = mViewModel;



        // Reads mViewModel once into a local, so the null check and the navigateBack call use the
        // same instance.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.navigateBack();
        }
    }
    /**
     * Reads the digits from the PIN view and sets them on viewModel.pin, doing nothing if the
     * model or its pin LiveData is null. That setValue reaches onChangeViewModelPin, which
     * schedules setBoundPin with the same text on the next pass.
     */
    private androidx.databinding.InverseBindingListener pinInputboundPinAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pin.getValue()
            //         is viewModel.pin.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dravaza.ai.utils.CommonBindingAdapters.getBoundPin(pinInput);
            // localize variables for thread safety
            // viewModel.pin
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dravaza.ai.viewmodel.verify.VerifyPinViewModel viewModel = mViewModel;
            // viewModel.pin != null
            boolean viewModelPinJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPin = viewModel.getPin();

                viewModelPinJavaLangObjectNull = (viewModelPin) != (null);
                if (viewModelPinJavaLangObjectNull) {




                    viewModelPin.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): viewModel.pinLength
        flag 1 (0x2L): viewModel.pin
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Keeps the change-PIN screen's views in step with a ChangePinViewModel. It watches seven LiveData
 * values of the view model and pushes their values into the widgets. A change to the view model,
 * to any watched LiveData, or a full invalidation sets bits in mDirtyFlags and requests a rebind;
 * executeBindings then snapshots those bits and refreshes only the views they touch. Text typed
 * into the two PIN inputs flows back through the two inverse listeners into currentPin and newPin.
 * The four click listeners route taps through _internalCallbackOnClick to view model actions. Each
 * method that touches mDirtyFlags does so under synchronized(this).
 */
package com.dravaza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.BR;
import com.dravaza.ai.R;
import com.dravaza.ai.generated.callback.OnClickListener;
import com.dravaza.ai.ui.widget.AuthTitleBar;
import com.dravaza.ai.ui.widget.IconButtonView;
import com.dravaza.ai.ui.widget.PinDigitInputView;
import com.dravaza.ai.utils.CommonBindingAdapters;

/**
 * Implements the click callback interface so that each of the four OnClickListener instances made
 * in the constructor calls back into _internalCallbackOnClick with its own source id.
 */
public class ActivityChangePinBindingImpl extends ActivityChangePinBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found by id alone, so mapBindings receives
        // null for both and finds every view through its index in bindings.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener currentPinInputboundPinAttrChanged = new InverseBindingListener() {
        // Runs when currentPinInput reports an edit: reads the typed PIN through getBoundPin and
        // writes it into viewModel.currentPin. If the view model is unset or its currentPin
        // LiveData is null, the edit is dropped and stays only in the widget.
        @Override
        public void onChange() {
            // Inverse of viewModel.currentPin
            java.lang.String callbackArg_0 = CommonBindingAdapters.getBoundPin(currentPinInput);
            // localize variables for thread safety
            // viewModel
            com.dravaza.ai.viewmodel.mine.ChangePinViewModel viewModel = mViewModel;
            // viewModel.currentPin
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentPin = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.currentPin != null
            boolean viewModelCurrentPinJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCurrentPin = viewModel.getCurrentPin();

                viewModelCurrentPinJavaLangObjectNull = (viewModelCurrentPin) != (null);
                if (viewModelCurrentPinJavaLangObjectNull) {




                    viewModelCurrentPin.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the current-PIN listener for newPinInput and viewModel.newPin, with the same two
     * null guards.
     */
    private InverseBindingListener newPinInputboundPinAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPin
            java.lang.String callbackArg_0 = CommonBindingAdapters.getBoundPin(newPinInput);
            // localize variables for thread safety
            // viewModel
            com.dravaza.ai.viewmodel.mine.ChangePinViewModel viewModel = mViewModel;
            // viewModel.newPin
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPin = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPin != null
            boolean viewModelNewPinJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelNewPin = viewModel.getNewPin();

                viewModelNewPinJavaLangObjectNull = (viewModelNewPin) != (null);
                if (viewModelNewPinJavaLangObjectNull) {




                    viewModelNewPin.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    private long mDirtyFlags = -1L;
    /**
     * Each mboundViewN holds the unnamed TextView at index N of bindings; these receive only text
     * keys, and mboundView13 also gets a click listener.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * The source id given to each handler decides the action, not the field name: id 1 is the
     * four-digit tab, 2 the six-digit tab, 3 the confirm button and 4 the forgot-PIN text.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * Takes the 14 views collected by mapBindings, and array indices fix which view lands in which
     * field; for example, bindings[4] is currentPinInput and bindings[10] is newPinInput. The
     * count 7 tells the base class how many LiveData slots to keep, matching local field ids 0 to
     * 6 in onFieldChange.
     */
    private ActivityChangePinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7,
            (AuthTitleBar) bindings[1],
            (IconButtonView) bindings[11],
            (PinDigitInputView) bindings[4],
            (IconButtonView) bindings[7],
            (PinDigitInputView) bindings[10],
            (ConstraintLayout) bindings[6],
            (ConstraintLayout) bindings[0],
            (IconButtonView) bindings[8]);
        // Clears each view's tag once the view has been taken from bindings.
        this.authTitleBar.setTag(null);
        this.btnConfirmChange.setTag(null);
        this.currentPinInput.setTag(null);
        this.fourDigitTab.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.newPinInput.setTag(null);
        this.pinLengthTabContainer.setTag(null);
        this.root.setTag(null);
        this.sixDigitTab.setTag(null);
        // Links the root view to this binding so later lookups on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        mCallback9 = new OnClickListener(this, 4);
        mCallback8 = new OnClickListener(this, 3);
        mCallback7 = new OnClickListener(this, 2);
        // Starts with only the full-refresh bit set, so the first executeBindings runs the
        // one-time setup block and also reads every LiveData.
        invalidateAll();
    }

    /**
     * mapBindings walks the root's hierarchy and returns the 14 bound views in a fixed index
     * order.
     */
    public ActivityChangePinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * Replaces the flags with 0x100 rather than OR-ing a bit in; every block mask in
     * executeBindings includes 0x100, so this still refreshes all views and also reruns the static
     * setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True from any change until the next executeBindings clears the flags.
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
     * Accepts only variable id 4, the same id setViewModel announces through
     * notifyPropertyChanged; any other id returns false and leaves the binding unchanged. An
     * object of the wrong type passed with id 4 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.mine.ChangePinViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model before marking bit 0x80, so the rebind it schedules sees the new model.
     * That bit is in every LiveData block mask, so all seven LiveData are read again from the new
     * model and registered again, while the static setup under 0x100 is skipped. With null, the
     * adapters get null values and btnConfirmChange is disabled through safeUnbox.
     */
    @Override
    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.mine.ChangePinViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Each local field id matches the LiveData registered under the same index in executeBindings:
     * 0 sixDigitSelected, 1 currentPinLength, 2 fourDigitSelected, 3 newPin, 4 newPinLength, 5
     * saveEnabled, 6 currentPin. Returning true tells the base class a rebind is needed; unknown
     * ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSixDigitSelected((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentPinLength((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelFourDigitSelected((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelNewPin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNewPinLength((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelSaveEnabled((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelCurrentPin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler from here on sets the bit 1 shifted left by its slot id (slot 0 gives 0x1, slot
     * 6 gives 0x40), and does so only for BR._all, the field id reported when the whole LiveData
     * value changes.
     */
    private boolean onChangeViewModelSixDigitSelected(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelSixDigitSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPinLength(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCurrentPinLength, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFourDigitSelected(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelFourDigitSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPin(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewPin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPinLength(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelNewPinLength, int fieldId) {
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
    private boolean onChangeViewModelCurrentPin(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentPin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits of mDirtyFlags: 0x1 to 0x40 are LiveData slots 0 to 6, 0x80 is the view model and 0x100
     * is a full refresh. The flags are copied and cleared under the lock, so a change that lands
     * during binding sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelCurrentPinLengthGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelNewPinLength = null;
        java.lang.String viewModelNewPinGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCurrentPinLength = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelSaveEnabled = null;
        java.lang.Boolean viewModelSixDigitSelectedGetValue = null;
        java.lang.Boolean viewModelFourDigitSelectedGetValue = null;
        java.lang.Boolean viewModelSaveEnabledGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSaveEnabledGetValue = false;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelSixDigitSelected = null;
        java.lang.String viewModelCurrentPinGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentPin = null;
        java.lang.Integer viewModelNewPinLengthGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPin = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelFourDigitSelected = null;
        com.dravaza.ai.viewmodel.mine.ChangePinViewModel viewModel = mViewModel;

        // 0x1ff covers all nine bits. Each inner mask is its slot bit plus 0x180; for example,
        // saveEnabled uses 0x1a0 = 0x100 | 0x80 | 0x20, so a new model or a full refresh also
        // rereads it.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sixDigitSelected
                        viewModelSixDigitSelected = viewModel.getSixDigitSelected();
                    }
                    // Registers even when viewModel is null, passing null, which drops any
                    // observer left in slot 0 from an earlier model.
                    updateLiveDataRegistration(0, viewModelSixDigitSelected);


                    if (viewModelSixDigitSelected != null) {
                        // read viewModel.sixDigitSelected.getValue()
                        viewModelSixDigitSelectedGetValue = viewModelSixDigitSelected.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPinLength
                        viewModelCurrentPinLength = viewModel.getCurrentPinLength();
                    }
                    updateLiveDataRegistration(1, viewModelCurrentPinLength);


                    if (viewModelCurrentPinLength != null) {
                        // read viewModel.currentPinLength.getValue()
                        viewModelCurrentPinLengthGetValue = viewModelCurrentPinLength.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fourDigitSelected
                        viewModelFourDigitSelected = viewModel.getFourDigitSelected();
                    }
                    updateLiveDataRegistration(2, viewModelFourDigitSelected);


                    if (viewModelFourDigitSelected != null) {
                        // read viewModel.fourDigitSelected.getValue()
                        viewModelFourDigitSelectedGetValue = viewModelFourDigitSelected.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPin
                        viewModelNewPin = viewModel.getNewPin();
                    }
                    updateLiveDataRegistration(3, viewModelNewPin);


                    if (viewModelNewPin != null) {
                        // read viewModel.newPin.getValue()
                        viewModelNewPinGetValue = viewModelNewPin.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPinLength
                        viewModelNewPinLength = viewModel.getNewPinLength();
                    }
                    updateLiveDataRegistration(4, viewModelNewPinLength);


                    if (viewModelNewPinLength != null) {
                        // read viewModel.newPinLength.getValue()
                        viewModelNewPinLengthGetValue = viewModelNewPinLength.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saveEnabled
                        viewModelSaveEnabled = viewModel.getSaveEnabled();
                    }
                    updateLiveDataRegistration(5, viewModelSaveEnabled);


                    if (viewModelSaveEnabled != null) {
                        // read viewModel.saveEnabled.getValue()
                        viewModelSaveEnabledGetValue = viewModelSaveEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.saveEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSaveEnabledGetValue = ViewDataBinding.safeUnbox(viewModelSaveEnabledGetValue);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPin
                        viewModelCurrentPin = viewModel.getCurrentPin();
                    }
                    updateLiveDataRegistration(6, viewModelCurrentPin);


                    if (viewModelCurrentPin != null) {
                        // read viewModel.currentPin.getValue()
                        viewModelCurrentPinGetValue = viewModelCurrentPin.getValue();
                    }
            }
        }
        // Runs only on a full refresh, from the constructor or invalidateAll, and sets the fixed
        // text keys, shapes, masking, click listeners and the two inverse listeners, none of which
        // depend on the model. For example, after setViewModel alone dirtyFlags is 0x80: 0x80 &
        // 0x181 is nonzero, so sixDigitSelected was read, but 0x80 & 0x100 is zero, so this block
        // is skipped.
        if ((dirtyFlags & 0x100L) != 0) {

            CommonBindingAdapters.setAuthTitleLangText(this.authTitleBar, "change_pin.page_title");
            this.btnConfirmChange.setOnClickListener(mCallback8);
            CommonBindingAdapters.setLangText(this.btnConfirmChange, "change_pin.save");
            CommonBindingAdapters.setShapeBackground(this.btnConfirmChange, getColorFromResource(btnConfirmChange, R.color.theme_primary), null, null, null, null, this.btnConfirmChange.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            // PIN edits start flowing back to the view model only after this first full bind has
            // attached the inverse listener.
            CommonBindingAdapters.setBoundPinListener(this.currentPinInput, currentPinInputboundPinAttrChanged);
            CommonBindingAdapters.setPinMasked(this.currentPinInput, true);
            this.fourDigitTab.setOnClickListener(mCallback6);
            CommonBindingAdapters.setLangText(this.fourDigitTab, "reset_pin.four_digit");
            CommonBindingAdapters.setShapeBackground(this.fourDigitTab, null, null, null, null, null, this.fourDigitTab.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            CommonBindingAdapters.setLangText(this.mboundView12, "change_pin.forgot_prefix");
            this.mboundView13.setOnClickListener(mCallback9);
            CommonBindingAdapters.setLangText(this.mboundView13, "change_pin.forgot_action");
            CommonBindingAdapters.setLangText(this.mboundView2, "change_pin.subtitle");
            CommonBindingAdapters.setLangText(this.mboundView3, "change_pin.current_pin");
            CommonBindingAdapters.setLangText(this.mboundView5, "reset_pin.pin_length");
            CommonBindingAdapters.setLangText(this.mboundView9, "change_pin.new_pin");
            CommonBindingAdapters.setBoundPinListener(this.newPinInput, newPinInputboundPinAttrChanged);
            CommonBindingAdapters.setPinMasked(this.newPinInput, true);
            CommonBindingAdapters.setShapeBackground(this.pinLengthTabContainer, getColorFromResource(pinLengthTabContainer, R.color.ui_border), 0.8f, null, null, null, this.pinLengthTabContainer.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            this.sixDigitTab.setOnClickListener(mCallback7);
            CommonBindingAdapters.setLangText(this.sixDigitTab, "reset_pin.six_digit");
            CommonBindingAdapters.setShapeBackground(this.sixDigitTab, null, null, null, null, null, this.sixDigitTab.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
        }
        // safeUnbox turns a null Boolean into false, so a missing model or an unset saveEnabled
        // leaves btnConfirmChange disabled.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.btnConfirmChange.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelSaveEnabledGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            CommonBindingAdapters.setBoundPin(this.currentPinInput, viewModelCurrentPinGetValue);
        }
        // The two inputs take their maximum lengths from separate LiveData, and a null Integer is
        // passed to setPinMaxLength unchanged.
        if ((dirtyFlags & 0x182L) != 0) {

            CommonBindingAdapters.setPinMaxLength(this.currentPinInput, viewModelCurrentPinLengthGetValue);
        }
        // Tab selection passes the raw Boolean, so unlike the save button a null value reaches
        // setLoginTabSelected as null.
        if ((dirtyFlags & 0x184L) != 0) {

            CommonBindingAdapters.setLoginTabSelected(this.fourDigitTab, viewModelFourDigitSelectedGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            CommonBindingAdapters.setBoundPin(this.newPinInput, viewModelNewPinGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            CommonBindingAdapters.setPinMaxLength(this.newPinInput, viewModelNewPinLengthGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            CommonBindingAdapters.setLoginTabSelected(this.sixDigitTab, viewModelSixDigitSelectedGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dravaza.ai.viewmodel.mine.ChangePinViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so the null check and the call act on the same
        // object. A tap while no model is set does nothing, and a source id outside 1 to 4 is
        // ignored.
        switch(sourceId) {
            case 1: {
                // viewModel.selectFourDigitPin()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectFourDigitPin();
                }
                break;
            }
            case 2: {
                // viewModel.selectSixDigitPin()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectSixDigitPin();
                }
                break;
            }
            case 3: {
                // viewModel.onConfirmChange()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onConfirmChange();
                }
                break;
            }
            case 4: {
                // viewModel.onForgotPin()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onForgotPin();
                }
                break;
            }
        }
    }

}

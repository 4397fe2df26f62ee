/*
 * Concrete binding that keeps the bind-contact views in step with a BindContactViewModel through
 * dirty bits held in mDirtyFlags. Seven LiveData values are watched in local slots 0 to 6; a
 * change in slot n sets bit 1<<n, replacing the view model sets 0x80, and invalidateAll sets
 * 0x100. executeBindings takes and clears the bits under a lock, re-reads only the LiveData whose
 * mask is hit, moves its observers, and then writes the values into the views. Edits flow back
 * through three InverseBindingListeners into the code and contactInput LiveData, and clicks pass
 * through _internalCallbackOnClick to the view model.
 */
package com.dravaza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;
import com.dravaza.ai.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets each OnClickListener callback built in the
 * constructor hand its source id back to _internalCallbackOnClick.
 */
public class ActivityBindContactBindingImpl extends ActivityBindContactBinding implements OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions get slots 12 to 14, after the bound views, so
        // mapBindings can put them in the array; for example, authTitleBar ends up in
        // bindings[12].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.authTitleBar, 12);
        sViewsWithIds.put(R.id.tvSubtitle, 13);
        sViewsWithIds.put(R.id.tvCurrentContact, 14);
    }
    // views
    @NonNull
    private final TextView mboundView8;
    // variables
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback2 has source id 1 (country-code row), mCallback3 has id 2 (send button) and
     * mCallback4 has id 3 (confirm button); the id selects the branch in _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // getTextString turns the field's text into a String; if the view model or its code
        // LiveData is null, the edit is dropped without error.
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.getCode()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            com.dravaza.ai.viewmodel.mine.BindContactViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getCode()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
            // viewModel.getCode() != null
            boolean viewModelCodeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCode = viewModel.getCode();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {

                    // Setting the value fires slot 3 and bit 0x8, so the next bind writes the same
                    // text back into etCode; TextViewBindingAdapter.setText skips text that has
                    // not changed, which stops this from looping.
                    viewModelCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The email field writes to contactInput, the same LiveData the phone field uses.
     */
    private androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.getContactInput()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            com.dravaza.ai.viewmodel.mine.BindContactViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getContactInput()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContactInput = null;
            // viewModel.getContactInput() != null
            boolean viewModelContactInputJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelContactInput = viewModel.getContactInput();

                viewModelContactInputJavaLangObjectNull = (viewModelContactInput) != (null);
                if (viewModelContactInputJavaLangObjectNull) {

                    viewModelContactInput.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The phone field shares contactInput with the email field, so an edit in one also reaches the
     * other.
     */
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to viewModel.getContactInput()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            com.dravaza.ai.viewmodel.mine.BindContactViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getContactInput()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContactInput = null;
            // viewModel.getContactInput() != null
            boolean viewModelContactInputJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelContactInput = viewModel.getContactInput();

                viewModelContactInputJavaLangObjectNull = (viewModelContactInput) != (null);
                if (viewModelContactInputJavaLangObjectNull) {

                    // Worked case: typing "5" into etPhone sets contactInput to "5", which sets
                    // bit 0x20, and the next executeBindings writes "5" into both etEmail and
                    // etPhone.
                    viewModelContactInput.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x100
     * before any bind runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityBindContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 slots hold layout indices 0 to 14: bound views first, then the three id-only
        // views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityBindContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed here is the number of observed LiveData slots (0 to 6); each later cast
        // takes a view by its index in bindings, so the order here must match the order of the
        // parent constructor's parameters.
        super(bindingComponent, root, 7
            , (com.dravaza.ai.ui.widget.AuthTitleBar) bindings[12]
            , (com.dravaza.ai.ui.widget.IconButtonView) bindings[11]
            , (com.dravaza.ai.ui.widget.IconButtonView) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[14]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            );
        // Clears the layout tags that mapBindings used to find bound views, which leaves each
        // view's plain tag free; id-only views were found by id and keep theirs.
        this.btnConfirm.setTag(null);
        this.btnSend.setTag(null);
        this.etCode.setTag(null);
        this.etEmail.setTag(null);
        this.etPhone.setTag(null);
        this.layoutCountryCode.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.root.setTag(null);
        this.tvCountryCode.setTag(null);
        this.tvCountryCodeLabel.setTag(null);
        this.tvEmailLabel.setTag(null);
        this.tvPhoneLabel.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 3);
        mCallback3 = new OnClickListener(this, 2);
        // Schedules the first full bind, so static attributes and any view model values are
        // applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x100 is set, but every LiveData mask in executeBindings includes it;
                // for example, 0x100 & 0x181 = 0x100, which is nonzero, so all seven values get
                // re-read.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations close
        // together become one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, which means a pass is still pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the viewModel variable, the same id passed to notifyPropertyChanged; any other
        // id returns false so the caller knows this layout has no such variable.
        if (4 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.mine.BindContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.mine.BindContactViewModel ViewModel) {
        // The field is written before the flag is set, so the scheduled pass reads the new view
        // model; bit 0x80 is in every LiveData mask, so all seven are fetched again from it and
        // their observers move over.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of the @Bindable viewModel property that it changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; a true return means a bit
        // was set and the base class should schedule a rebind, while unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSendButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCodeLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCountryCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCtaTextKey((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelContactInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSendEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId 0; any other id leaves the flags alone and returns
     * false, and the bit is set under the same lock that executeBindings uses to read and clear.
     */
    private boolean onChangeViewModelSendButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSendButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the label text shown in mboundView8.
     */
    private boolean onChangeViewModelCodeLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCodeLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives tvCountryCode.
     */
    private boolean onChangeViewModelCountryCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountryCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives etCode and is also set when the user's own edit is written back.
     */
    private boolean onChangeViewModelCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the confirm button's text key.
     */
    private boolean onChangeViewModelCtaTextKey(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCtaTextKey, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives both the email and phone fields.
     */
    private boolean onChangeViewModelContactInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContactInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the send button's enabled state and click handling.
     */
    private boolean onChangeViewModelSendEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSendEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing under the lock means a change that arrives during the
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSendButtonText = null;
        java.lang.String viewModelSendButtonTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCodeLabel = null;
        java.lang.String viewModelCodeLabelGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountryCode = null;
        java.lang.String viewModelCountryCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
        java.lang.String viewModelCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCtaTextKey = null;
        java.lang.String viewModelCtaTextKeyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContactInput = null;
        java.lang.String viewModelContactInputGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSendEnabled = null;
        java.lang.Boolean viewModelSendEnabledGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSendEnabledGetValue = false;
        // Read once so the whole pass works against one view model, even if setViewModel runs
        // meanwhile.
        com.dravaza.ai.viewmodel.mine.BindContactViewModel viewModel = mViewModel;

        // 0x1ff covers bits 0 to 8; if none is set, no LiveData is touched.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is sendButtonText (0x1), viewModel (0x80) and invalidateAll (0x100); a change
            // to codeLabel alone (0x2) skips this block.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendButtonText
                        viewModelSendButtonText = viewModel.getSendButtonText();
                    }
                    // Runs even when the value is null, so slot 0 stops observing the previous
                    // LiveData; otherwise an old view model could still trigger rebinds.
                    updateLiveDataRegistration(0, viewModelSendButtonText);


                    if (viewModelSendButtonText != null) {
                        // read viewModel.sendButtonText.getValue()
                        viewModelSendButtonTextGetValue = viewModelSendButtonText.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeLabel
                        viewModelCodeLabel = viewModel.getCodeLabel();
                    }
                    updateLiveDataRegistration(1, viewModelCodeLabel);


                    if (viewModelCodeLabel != null) {
                        // read viewModel.codeLabel.getValue()
                        viewModelCodeLabelGetValue = viewModelCodeLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countryCode
                        viewModelCountryCode = viewModel.getCountryCode();
                    }
                    updateLiveDataRegistration(2, viewModelCountryCode);


                    if (viewModelCountryCode != null) {
                        // read viewModel.countryCode.getValue()
                        viewModelCountryCodeGetValue = viewModelCountryCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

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
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ctaTextKey
                        viewModelCtaTextKey = viewModel.getCtaTextKey();
                    }
                    updateLiveDataRegistration(4, viewModelCtaTextKey);


                    if (viewModelCtaTextKey != null) {
                        // read viewModel.ctaTextKey.getValue()
                        viewModelCtaTextKeyGetValue = viewModelCtaTextKey.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contactInput
                        viewModelContactInput = viewModel.getContactInput();
                    }
                    updateLiveDataRegistration(5, viewModelContactInput);


                    if (viewModelContactInput != null) {
                        // read viewModel.contactInput.getValue()
                        viewModelContactInputGetValue = viewModelContactInput.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendEnabled
                        viewModelSendEnabled = viewModel.getSendEnabled();
                    }
                    updateLiveDataRegistration(6, viewModelSendEnabled);


                    if (viewModelSendEnabled != null) {
                        // read viewModel.sendEnabled.getValue()
                        viewModelSendEnabledGetValue = viewModelSendEnabled.getValue();
                    }


                    // safeUnbox turns null into false, so when sendEnabled or its value is
                    // missing, the send button is disabled and gets no working click.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSendEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendEnabledGetValue);
            }
        }
        // Only an invalidateAll pass sets 0x100, so listeners, backgrounds, language keys and text
        // watchers are applied once and are not repeated when the view model changes.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnConfirm.setOnClickListener(mCallback4);
            // Arguments go to setShapeBackground by position, and null leaves that setting out;
            // confirm gets a fill and a corner radius, while send below also passes a border color
            // and stroke width.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnConfirm, getColorFromResource(btnConfirm, R.color.theme_primary), null, null, null, null, this.btnConfirm.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnSend, getColorFromResource(btnSend, R.color.ui_surface), null, getColorFromResource(btnSend, R.color.ui_border), null, this.btnSend.getResources().getDimension(R.dimen.shape_stroke_thin), this.btnSend.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangHint(this.etCode, "reset_pin.code_placeholder");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.etCode, 0xcce2e8f0, null, null, null, null, this.etCode.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            // After every text change the watcher calls the etCode inverse listener; the before,
            // on and after callbacks are null because only the two-way write is needed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangHint(this.etEmail, "bind_contact.email_placeholder");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.etEmail, 0xcce2e8f0, null, null, null, null, this.etEmail.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangHint(this.etPhone, "bind_contact.phone_placeholder");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.etPhone, 0xcce2e8f0, null, null, null, null, this.etPhone.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            // Tapping the country-code row calls mCallback2, which is source id 1.
            this.layoutCountryCode.setOnClickListener(mCallback2);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.layoutCountryCode, 0xcce2e8f0, null, null, null, null, this.layoutCountryCode.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvCountryCodeLabel, "common.country_code_label");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvEmailLabel, "common.email_label");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvPhoneLabel, "common.phone_label");
        }
        // The current ctaTextKey value is used as a language key; it is null when the view model
        // or its LiveData is missing.
        if ((dirtyFlags & 0x190L) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.btnConfirm, viewModelCtaTextKeyGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The same unboxed flag sets the enabled state and is passed to setOnClick along with
            // mCallback3, so the two stay in step.
            this.btnSend.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelSendEnabledGetValue);
            com.dravaza.ai.utils.CommonBindingAdapters.setOnClick(this.btnSend, mCallback3, androidxDatabindingViewDataBindingSafeUnboxViewModelSendEnabledGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Runs when sendButtonText, the view model or everything is dirty.
            com.dravaza.ai.utils.CommonBindingAdapters.setButtonText(this.btnSend, viewModelSendButtonTextGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when its text already equals
            // the value, which keeps the cursor in place after the user's own edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelCodeGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Both fields receive the same contactInput value, the reverse of the shared
            // write-back from the two inverse listeners.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelContactInputGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelContactInputGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // mboundView8 has no public field; it is reached only here and shows the codeLabel
            // value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelCodeLabelGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Country code text comes only from the LiveData; the row's click triggers source id 1
            // and does not change this text here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryCode, viewModelCountryCodeGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dravaza.ai.viewmodel.mine.BindContactViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // sourceId 1 calls onSelectRegionClick, 2 calls onSendCode and 3 calls onConfirm; a null
        // view model makes a click do nothing, and unknown ids are ignored.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSelectRegionClick();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSendCode();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onConfirm();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.sendButtonText
        flag 1 (0x2L): viewModel.codeLabel
        flag 2 (0x4L): viewModel.countryCode
        flag 3 (0x8L): viewModel.code
        flag 4 (0x10L): viewModel.ctaTextKey
        flag 5 (0x20L): viewModel.contactInput
        flag 6 (0x40L): viewModel.sendEnabled
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}

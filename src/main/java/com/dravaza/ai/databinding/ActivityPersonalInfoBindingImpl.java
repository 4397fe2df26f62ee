/*
 * Connects the personal info layout to a PersonalInfoViewModel in both directions. The
 * maskedPhone, maskedEmail and nickname LiveData fill tvPhone, tvEmail and etNickname, and text
 * typed into etNickname is written back to nickname. mDirtyFlags holds five bits: 0x1 for phone,
 * 0x2 for email and 0x4 for nickname (set by onFieldChange), 0x8 for a new model and 0x10 for
 * invalidateAll. Setters and observers only set bits and request a rebind, and executeBindings
 * consumes the bits. It rereads only the LiveData whose mask matches, and redoes labels,
 * backgrounds and the text watcher only on 0x10.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravaza.ai.R;

public class ActivityPersonalInfoBindingImpl extends ActivityPersonalInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views: all eight slots, 0 to 7, come from binding tags and are
        // cleared in the constructor.
        sViewsWithIds = null;
    }
    /**
     * Runs on each text change in etNickname and copies the text into viewModel.nickname. If the
     * model or its nickname is null, the text is dropped.
     */
    private androidx.databinding.InverseBindingListener etNicknameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nickname.setValue( textViewValue )
            //         is viewModel.nickname.setValue( callbackArg )
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNickname);
            // localize variables for thread safety
            // viewModel
            com.dravaza.ai.viewmodel.mine.PersonalInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nickname
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickname = null;
            // viewModel.nickname != null
            boolean viewModelNicknameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNickname = viewModel.getNickname();

                viewModelNicknameJavaLangObjectNull = (viewModelNickname) != (null);
                if (viewModelNicknameJavaLangObjectNull) {




                    // This write makes nickname fire, which sets 0x4 and rebinds etNickname with
                    // the same string. The library's setText skips unchanged text, so the round
                    // trip stops there.
                    viewModelNickname.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    private long mDirtyFlags = -1L;
    public ActivityPersonalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed fields: maskedPhone in slot 0, maskedEmail in slot 1 and
        // nickname in slot 2, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.dravaza.ai.ui.widget.AuthTitleBar) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.authTitleBar.setTag(null);
        this.etNickname.setTag(null);
        this.labelEmail.setTag(null);
        this.labelNickname.setTag(null);
        this.labelPhone.setTag(null);
        this.rootLayout.setTag(null);
        this.tvEmail.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the -1L start value. 0x10 lies inside every mask tested
                // in executeBindings, so it alone rebinds everything.
                mDirtyFlags = 0x10L;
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
        // Only variable id 4, the id that setViewModel announces, is accepted. Other ids return
        // false, and a value of another type under id 4 fails the cast.
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.mine.PersonalInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.mine.PersonalInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMaskedPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMaskedEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNickname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMaskedPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMaskedPhone
            , int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMaskedEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMaskedEmail
            , int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelNickname(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNickname
            , int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the setters' lock, so a change that arrives
        // mid-pass sets bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMaskedPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMaskedPhone = null;
        java.lang.String viewModelMaskedEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMaskedEmail = null;
        java.lang.String viewModelNicknameGetValue = null;
        com.dravaza.ai.viewmodel.mine.PersonalInfoViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNickname = null;

        // Each inner mask joins a field's own bit with 0x8 and 0x10: 0x19 for phone, 0x1a for
        // email and 0x1c for nickname. For example, a nickname change sets 0x4, and 0x4 & 0x19 and
        // 0x4 & 0x1a are 0 while 0x4 & 0x1c is 4, so only nickname is reread.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.maskedPhone
                    viewModelMaskedPhone = viewModel.getMaskedPhone();
                }
                // The registration runs even with a null LiveData, so the old source stops being
                // observed. Updates arrive only while the binding has a lifecycle owner.
                updateLiveDataRegistration(0, viewModelMaskedPhone);

                if (viewModelMaskedPhone != null) {
                    // read viewModel.maskedPhone.getValue()
                    viewModelMaskedPhoneGetValue = viewModelMaskedPhone.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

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
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.nickname
                    viewModelNickname = viewModel.getNickname();
                }
                updateLiveDataRegistration(2, viewModelNickname);

                if (viewModelNickname != null) {
                    // read viewModel.nickname.getValue()
                    viewModelNicknameGetValue = viewModelNickname.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleEndLangText(this.authTitleBar, "personal_info.save");
            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleLangText(this.authTitleBar, "personal_info.title");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.etNickname, getColorFromResource(etNickname, R.color.ui_border), (float) 0.8, null, null, null, this.etNickname.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            // The watcher that feeds etNicknameandroidTextAttrChanged is attached only in the 0x10
            // pass, at construction and on each invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNickname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNicknameandroidTextAttrChanged);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.labelEmail, "personal_info.bound_email");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.labelNickname, "personal_info.nickname");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.labelPhone, "personal_info.bound_phone");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.tvEmail, getColorFromResource(tvEmail, R.color.ui_border), (float) 0.8, null, null, null, this.tvEmail.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.tvPhone, getColorFromResource(tvPhone, R.color.ui_border), (float) 0.8, null, null, null, this.tvPhone.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // This runs for 0x4, 0x8 or 0x10. A missing model or nickname gives null, which leaves
            // the field empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNickname, viewModelNicknameGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, viewModelMaskedEmailGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // tvPhone shows the value exactly as maskedPhone holds it, and no masking happens
            // here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, viewModelMaskedPhoneGetValue);
        }
    }
}

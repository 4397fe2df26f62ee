/*
 * Binds the profile screen's views to a MineViewModel by watching five LiveData values on it and
 * recording which ones changed as bits in mDirtyFlags. Setting the view model, any watched
 * LiveData firing, or invalidateAll each sets a bit and asks for a rebind. executeBindings then
 * snapshots and clears the bits, re-reads only the LiveData those bits cover, refreshes the
 * observer registrations, and updates text, visibility and row subtitles. A one-time pass under
 * bit 0x40 also applies localized static text, shape backgrounds and five click listeners. Each
 * listener reaches a view model handler through _internalCallbackOnClick, chosen by a numeric
 * source id.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.BR;
import com.dravaza.ai.R;

/**
 * Implements the click Listener interface so each OnClickListener built in the constructor calls
 * back into _internalCallbackOnClick with its own source id.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding implements com.dravaza.ai.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that have an id but no tag-based binding to their slot in the
     * bindings array; slots 14 to 17 are found this way.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scrollView, 14);
        sViewsWithIds.put(R.id.scrollContent, 15);
        sViewsWithIds.put(R.id.ivProfileChevron, 16);
        sViewsWithIds.put(R.id.barrierProfile, 17);
    }
    /**
     * The digit in each callback name differs from its source id: mCallback1 is id 1 (personal
     * info), mCallback2 is 5 (logout), mCallback3 is 2 (login), mCallback4 is 3 (account
     * security), mCallback5 is 4 (language).
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks the root view once and fills an 18-slot array (indices 0 to 17), which the
     * private constructor unpacks by index.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of local observer slots, one for each LiveData registered in
        // executeBindings (slots 0 to 4); each cast must match the view type at that index, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (com.dravaza.ai.ui.widget.IconButtonView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.dravaza.ai.ui.widget.IconFrameView) bindings[7]
            , (com.dravaza.ai.ui.widget.IconFrameView) bindings[3]
            , (com.dravaza.ai.ui.widget.AssetImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dravaza.ai.ui.widget.MineSettingRowView) bindings[12]
            , (com.dravaza.ai.ui.widget.MineSettingRowView) bindings[13]
            , (com.dravaza.ai.ui.widget.MineSettingRowView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Resets the tags that mapBindings used to locate these views; views found by id (slots 14
        // to 17) had no such tag and are not touched.
        this.btnLogin.setTag(null);
        this.cardProfileGuest.setTag(null);
        this.cardProfileLoggedIn.setTag(null);
        this.ivGuestAvatar.setTag(null);
        this.ivProfileAvatar.setTag(null);
        this.menuGroupSettings.setTag(null);
        this.rootLayout.setTag(null);
        this.rowLanguage.setTag(null);
        this.rowLogout.setTag(null);
        this.rowSecurity.setTag(null);
        this.tvDisplayName.setTag(null);
        this.tvEmail.setTag(null);
        this.tvGuestName.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback5 = new com.dravaza.ai.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.dravaza.ai.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.dravaza.ai.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.dravaza.ai.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.dravaza.ai.generated.callback.OnClickListener(this, 5);
        // Queues the first bind; without it, no static text, backgrounds, listeners or view model
        // values would ever be applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 instead of OR-ing it in; every mask tested in executeBindings
                // includes 0x40, so this single bit still makes every LiveData be re-read and
                // every view refreshed.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row can be
        // applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is pending, including the all-ones starting value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is handled and passed to setViewModel, where a value of the wrong
        // type throws ClassCastException; any other id returns false so the caller knows this
        // binding does not take it.
        if (4 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.mine.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.mine.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every per-LiveData mask, so a new view model, or null, makes all
            // five LiveData be fetched again and re-registered from it.
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners on this binding that the view model changed, then schedules
        // executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and each case sets the
        // matching bit; for example, slot 3 sets 0x8 for languageSubtitle. Returning true asks the
        // base class for a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisplayName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProfileSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoggedIn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelLanguageSubtitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsGuest((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDisplayName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDisplayName, int fieldId) {
        // LiveData changes arrive with fieldId BR._all, so only that id marks displayName dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfileSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelProfileSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * isLoggedIn is tracked in slot 2 and bit 0x4, and its value controls two views in
     * executeBindings.
     */
    private boolean onChangeViewModelIsLoggedIn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoggedIn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLanguageSubtitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLanguageSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * isGuest is tracked in slot 4 and bit 0x10, and it controls only the guest card.
     */
    private boolean onChangeViewModelIsGuest(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsGuest, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits under the lock, so a change that arrives while views are being
        // updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null, so with a null view model every LiveData stays null, its slot
        // is registered with null, and null values reach the adapters.
        java.lang.String viewModelLanguageSubtitleGetValue = null;
        java.lang.String viewModelProfileSubtitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoggedIn = null;
        java.lang.Boolean viewModelIsLoggedInGetValue = null;
        java.lang.Boolean viewModelIsGuestGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsGuest = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDisplayName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProfileSubtitle = null;
        java.lang.String viewModelDisplayNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLanguageSubtitle = null;
        com.dravaza.ai.viewmodel.mine.MineViewModel viewModel = mViewModel;

        // 0x7f covers bits 0 through 6; if none is set, no LiveData is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 combines displayName (0x1), viewModel (0x20) and the full pass (0x40); for
            // example, dirtyFlags 0x8 skips this block and leaves displayName as it is.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayName
                        viewModelDisplayName = viewModel.getDisplayName();
                    }
                    // Puts this LiveData, or null, into slot 0, replacing what was observed there
                    // before, so later changes reach onFieldChange.
                    updateLiveDataRegistration(0, viewModelDisplayName);


                    if (viewModelDisplayName != null) {
                        // read viewModel.displayName.getValue()
                        viewModelDisplayNameGetValue = viewModelDisplayName.getValue();
                    }
            }
            // 0x62 combines profileSubtitle (0x2) with the view model and full-pass bits.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profileSubtitle
                        viewModelProfileSubtitle = viewModel.getProfileSubtitle();
                    }
                    updateLiveDataRegistration(1, viewModelProfileSubtitle);


                    if (viewModelProfileSubtitle != null) {
                        // read viewModel.profileSubtitle.getValue()
                        viewModelProfileSubtitleGetValue = viewModelProfileSubtitle.getValue();
                    }
            }
            // 0x64 combines isLoggedIn (0x4) with the view model and full-pass bits.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoggedIn
                        viewModelIsLoggedIn = viewModel.isLoggedIn();
                    }
                    updateLiveDataRegistration(2, viewModelIsLoggedIn);


                    if (viewModelIsLoggedIn != null) {
                        // read viewModel.isLoggedIn.getValue()
                        viewModelIsLoggedInGetValue = viewModelIsLoggedIn.getValue();
                    }
            }
            // 0x68 combines languageSubtitle (0x8) with the view model and full-pass bits.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.languageSubtitle
                        viewModelLanguageSubtitle = viewModel.getLanguageSubtitle();
                    }
                    updateLiveDataRegistration(3, viewModelLanguageSubtitle);


                    if (viewModelLanguageSubtitle != null) {
                        // read viewModel.languageSubtitle.getValue()
                        viewModelLanguageSubtitleGetValue = viewModelLanguageSubtitle.getValue();
                    }
            }
            // 0x70 combines isGuest (0x10) with the view model and full-pass bits.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGuest
                        viewModelIsGuest = viewModel.isGuest();
                    }
                    updateLiveDataRegistration(4, viewModelIsGuest);


                    if (viewModelIsGuest != null) {
                        // read viewModel.isGuest.getValue()
                        viewModelIsGuestGetValue = viewModelIsGuest.getValue();
                    }
            }
        }
        // Bit 0x40 is set only by invalidateAll and by the starting value, so static texts,
        // backgrounds and listeners are applied on the first bind and after a later invalidateAll,
        // never on a LiveData change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnLogin.setOnClickListener(mCallback3);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.btnLogin, "profile.login");
            // Colors and dimensions are looked up from each view's own resources at bind time; the
            // arguments are positional and must keep the parameter order of setShapeBackground.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnLogin, getColorFromResource(this.btnLogin, R.color.theme_primary), null, null, null, null, this.btnLogin.getResources().getDimension(R.dimen.shape_radius_full), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.cardProfileGuest, getColorFromResource(this.cardProfileGuest, R.color.ui_surface), null, getColorFromResource(this.cardProfileGuest, R.color.ui_border), 0.6f, this.cardProfileGuest.getResources().getDimension(R.dimen.shape_stroke_thin), this.cardProfileGuest.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            // The logged-in card leads to personal info (source id 1).
            this.cardProfileLoggedIn.setOnClickListener(mCallback1);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.cardProfileLoggedIn, getColorFromResource(this.cardProfileLoggedIn, R.color.ui_surface), null, getColorFromResource(this.cardProfileLoggedIn, R.color.ui_border), 0.6f, this.cardProfileLoggedIn.getResources().getDimension(R.dimen.shape_stroke_thin), this.cardProfileLoggedIn.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.ivGuestAvatar, getColorFromResource(this.ivGuestAvatar, R.color.theme_primary), 0.15f, getColorFromResource(this.ivGuestAvatar, R.color.theme_primary), 0.2f, this.ivGuestAvatar.getResources().getDimension(R.dimen.shape_stroke_thin), this.ivGuestAvatar.getResources().getDimension(R.dimen.shape_radius_full), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.ivProfileAvatar, getColorFromResource(this.ivProfileAvatar, R.color.theme_primary), 0.15f, getColorFromResource(this.ivProfileAvatar, R.color.theme_primary), 0.2f, this.ivProfileAvatar.getResources().getDimension(R.dimen.shape_stroke_thin), this.ivProfileAvatar.getResources().getDimension(R.dimen.shape_radius_full), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.menuGroupSettings, getColorFromResource(this.menuGroupSettings, R.color.ui_surface), null, getColorFromResource(this.menuGroupSettings, R.color.ui_border), 0.6f, this.menuGroupSettings.getResources().getDimension(R.dimen.shape_stroke_thin), this.menuGroupSettings.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            // rowLanguage uses source id 4, rowLogout uses 5 and rowSecurity uses 3; each is
            // dispatched in _internalCallbackOnClick.
            this.rowLanguage.setOnClickListener(mCallback5);
            com.dravaza.ai.utils.CommonBindingAdapters.setRowTitleLangText(this.rowLanguage, "settings.language");
            this.rowLogout.setOnClickListener(mCallback2);
            com.dravaza.ai.utils.CommonBindingAdapters.setRowSubtitleLangText(this.rowLogout, "profile.logout_sub");
            com.dravaza.ai.utils.CommonBindingAdapters.setRowTitleLangText(this.rowLogout, "profile.logout");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.rowLogout, getColorFromResource(this.rowLogout, R.color.ui_surface), null, getColorFromResource(this.rowLogout, R.color.ui_border), 0.6f, this.rowLogout.getResources().getDimension(R.dimen.shape_stroke_thin), this.rowLogout.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            this.rowSecurity.setOnClickListener(mCallback4);
            com.dravaza.ai.utils.CommonBindingAdapters.setRowSubtitleLangText(this.rowSecurity, "account_security.login_methods_subtitle");
            com.dravaza.ai.utils.CommonBindingAdapters.setRowTitleLangText(this.rowSecurity, "account_security.title");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvGuestName, "profile.guest_name");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvTitle, "profile.title");
        }
        // The guest card and the logged-in views come from two separate LiveData, and each is
        // updated only when its own bit, 0x20 or 0x40 is set.
        if ((dirtyFlags & 0x70L) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setVisibleGone(this.cardProfileGuest, viewModelIsGuestGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The logout row follows the same isLoggedIn value as the logged-in card, so both
            // always change together.
            com.dravaza.ai.utils.CommonBindingAdapters.setVisibleGone(this.cardProfileLoggedIn, viewModelIsLoggedInGetValue);
            com.dravaza.ai.utils.CommonBindingAdapters.setVisibleGone(this.rowLogout, viewModelIsLoggedInGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setRowSubtitle(this.rowLanguage, viewModelLanguageSubtitleGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDisplayName, viewModelDisplayNameGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmail, viewModelProfileSubtitleGetValue);
        }
    }
    /**
     * Reads mViewModel into a local once, so the null check and the handler call use the same
     * instance even if setViewModel runs between them. With a null view model every click does
     * nothing, and an unknown sourceId does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelNotNull = false;
        // viewModel
        com.dravaza.ai.viewmodel.mine.MineViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {

                    viewModel.onPersonalInfoClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {

                    viewModel.onLoginClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {

                    viewModel.onAccountSecurityClick();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {

                    viewModel.onLanguageClick();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {

                    viewModel.onLogoutClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.displayName
        flag 1 (0x2L): viewModel.profileSubtitle
        flag 2 (0x4L): viewModel.isLoggedIn
        flag 3 (0x8L): viewModel.languageSubtitle
        flag 4 (0x10L): viewModel.isGuest
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}

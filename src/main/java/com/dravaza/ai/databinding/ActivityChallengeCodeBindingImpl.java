/*
 * Applies fixed, resource-driven styling to the challenge-code screen's views: localized text and
 * hint keys, and shape backgrounds with colors and dimensions read from resources. The constructor
 * resolves the inflated views into a 14-slot array and hands them to the base binding. It then
 * clears their tags and calls invalidateAll, which sets dirty bit 0x2 and schedules a rebind.
 * executeBindings consumes that bit and styles every view in one pass. A view model can be set,
 * but no expression here reads it and no observable field is registered.
 */
package com.dravaza.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravaza.ai.R;
import com.dravaza.ai.utils.CommonBindingAdapters;

public class ActivityChallengeCodeBindingImpl extends ActivityChallengeCodeBinding  {

    /**
     * Null means mapBindings has no included layouts to resolve for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id take slots 8 to 13, after the tagged views in slots 0 to 7. The count
        // passed to mapBindings must be the highest slot plus one, so adding an entry means
        // raising 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvAppName, 8);
        sViewsWithIds.put(R.id.tvAccount, 9);
        sViewsWithIds.put(R.id.barrier, 10);
        sViewsWithIds.put(R.id.inputSection, 11);
        sViewsWithIds.put(R.id.tvFieldError, 12);
        sViewsWithIds.put(R.id.tvGeneratedCode, 13);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityChallengeCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills each slot from a view's binding tag or from
        // its id through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityChallengeCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which is why onFieldChange
        // returns false. Each cast must match the view type at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.dravaza.ai.ui.widget.AuthTitleBar) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (com.dravaza.ai.ui.widget.IconFrameView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags that marked views with expressions. setRootTag then links this binding
        // to the root view so it can be found from that view later.
        this.authTitleBar.setTag(null);
        this.btnAction.setTag(null);
        this.cardAccount.setTag(null);
        this.etChallenge.setTag(null);
        this.ivChallengeIcon.setTag(null);
        // Slot 5 is not passed to the base class, so this TextView is reachable only through this
        // private field.
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.resultSection.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first executeBindings pass sees them
        // all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces the all-ones initial value. 0x2 is the
                // only bit this class tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as executeBindings, which reads and clears the flags together.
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
        // Variable id 4 is the only id accepted. Any other id changes nothing and returns false,
        // so the caller knows it was not handled.
        if (4 == variableId) {
            setViewModel((com.dravaza.ai.viewmodel.otp.ChallengeCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dravaza.ai.viewmodel.otp.ChallengeCodeViewModel ViewModel) {
        // Only stores the reference and marks nothing dirty; executeBindings never reads
        // mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so a flag set by another thread during binding is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every call uses constant keys and resource values, so the block depends only on bit 0x2.
        // For example, a fresh binding has flags 0x2, the test passes, and seven views receive
        // nine adapter calls once.
        if ((dirtyFlags & 0x2L) != 0) {
                CommonBindingAdapters.setAuthTitleLangText(this.authTitleBar, "challenge.title");
                CommonBindingAdapters.setLangText(this.btnAction, "challenge.generate_button");
                CommonBindingAdapters.setShapeBackground(this.cardAccount,getColorFromResource(cardAccount, R.color.ui_surface), null, getColorFromResource(cardAccount, R.color.ui_border), 0.6f, cardAccount.getResources().getDimension(R.dimen.shape_stroke_thin), cardAccount.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
                CommonBindingAdapters.setLangHint(this.etChallenge, "challenge.input_placeholder");
                CommonBindingAdapters.setShapeBackground(this.etChallenge,getColorFromResource(etChallenge, R.color.ui_border), 0.8f, null, null, null, etChallenge.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
                CommonBindingAdapters.setShapeBackground(this.ivChallengeIcon,getColorFromResource(ivChallengeIcon, R.color.ui_border), 0.6f, getColorFromResource(ivChallengeIcon, R.color.ui_border), null, ivChallengeIcon.getResources().getDimension(R.dimen.shape_stroke_thin), ivChallengeIcon.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
                CommonBindingAdapters.setLangText(this.mboundView5, "challenge.title");
                // Unlike the other shapes, the two arguments after the view are null, and three
                // extra values follow the radius: the challenge_result_gradient_start and
                // ui_surface colors and the string "topBottom".
                CommonBindingAdapters.setShapeBackground(this.resultSection,null, null, getColorFromResource(resultSection, R.color.ui_border), 0.6f, resultSection.getResources().getDimension(R.dimen.shape_stroke_thin), resultSection.getResources().getDimension(R.dimen.shape_radius_md), getColorFromResource(resultSection, R.color.challenge_result_gradient_start), getColorFromResource(resultSection, R.color.ui_surface), "topBottom", null, null, null, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the receive-share confirmation layout without variables or observed fields, so its whole
 * job is one pass of fixed bindings. The constructor maps the root into a 17-entry view array,
 * clears the tags on the ten tagged views, and calls invalidateAll, which sets the only flag, 0x1.
 * executeBindings then applies language-key text and shape backgrounds through
 * CommonBindingAdapters. The seven views listed in sViewsWithIds are found by id only and receive
 * no bindings here.
 */
package com.dravaza.ai.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravaza.ai.R;

public class ActivityReceiveShareConfirmBindingImpl extends ActivityReceiveShareConfirmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps seven views by resource id to array indexes 10 to 16, after the ten tagged views at
        // 0 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAppName, 10);
        sViewsWithIds.put(R.id.tvAccount, 11);
        sViewsWithIds.put(R.id.rowMode, 12);
        sViewsWithIds.put(R.id.dividerMeta, 13);
        sViewsWithIds.put(R.id.rowValidity, 14);
        sViewsWithIds.put(R.id.tvValidityValue, 15);
        sViewsWithIds.put(R.id.tvHint, 16);
    }

    public ActivityReceiveShareConfirmBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 entries: ten tagged views plus the seven id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityReceiveShareConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, because this layout observes nothing and onFieldChange has
        // nothing to route.
        super(bindingComponent, root, 0
            , (com.dravaza.ai.ui.widget.AuthTitleBar) bindings[1]
            , (com.dravaza.ai.ui.widget.IconButtonView) bindings[9]
            , (com.dravaza.ai.ui.widget.IconButtonView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[13]
            , (com.dravaza.ai.ui.widget.IconFrameView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            );
        // Only the ten tagged views are cleared; views found by id carry no binding tag.
        this.authTitleBar.setTag(null);
        this.btnCancel.setTag(null);
        this.btnReceiveSave.setTag(null);
        this.cardMeta.setTag(null);
        this.cardService.setTag(null);
        this.ivServiceIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.tvModeLabel.setTag(null);
        this.tvModeValue.setTag(null);
        this.tvValidityLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for every binding in this layout.
                mDirtyFlags = 0x1L;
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
        // No variables are declared; the value is discarded and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so an invalidation that arrives during binding
            // leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs only after invalidateAll, which happens in the constructor and on explicit full
        // invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

            com.dravaza.ai.utils.CommonBindingAdapters.setAuthTitleLangText(this.authTitleBar, "share_receive.title");
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.btnCancel, "common.cancel");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnCancel, getColorFromResource(this.btnCancel, R.color.ui_border), (float) 0.6, null, null, null, this.btnCancel.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.btnReceiveSave, "share_receive.btn_receive");
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.btnReceiveSave, getColorFromResource(this.btnReceiveSave, R.color.theme_primary), null, null, null, null, this.btnReceiveSave.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.cardMeta, getColorFromResource(this.cardMeta, R.color.ui_surface), null, getColorFromResource(this.cardMeta, R.color.ui_border), (float) 0.6, this.cardMeta.getResources().getDimension(R.dimen.shape_stroke_thin), this.cardMeta.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.cardService, getColorFromResource(this.cardService, R.color.ui_surface), null, getColorFromResource(this.cardService, R.color.ui_border), (float) 0.6, this.cardService.getResources().getDimension(R.dimen.shape_stroke_thin), this.cardService.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.ivServiceIcon, getColorFromResource(this.ivServiceIcon, R.color.ui_border), (float) 0.6, getColorFromResource(this.ivServiceIcon, R.color.ui_border), null, this.ivServiceIcon.getResources().getDimension(R.dimen.shape_stroke_thin), this.ivServiceIcon.getResources().getDimension(R.dimen.shape_radius_md), null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvModeLabel, "share_receive.mode_label");
            // Unlike the other views, the corner radius here is a fixed 6 rather than
            // R.dimen.shape_radius_md.
            com.dravaza.ai.utils.CommonBindingAdapters.setShapeBackground(this.tvModeValue, getColorFromResource(this.tvModeValue, R.color.theme_primary_tint_10), null, getColorFromResource(this.tvModeValue, R.color.theme_primary), (float) 0.2, this.tvModeValue.getResources().getDimension(R.dimen.shape_stroke_thin), (float) 6, null, null, null, null, null, null, null, null, null, null);
            com.dravaza.ai.utils.CommonBindingAdapters.setLangText(this.tvValidityLabel, "share_receive.validity_label");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

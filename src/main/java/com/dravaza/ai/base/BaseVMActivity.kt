package com.dravaza.ai.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

/**
 * Base Activity that also exposes a ViewModel instance and wires DataBinding lifecycle + execution.
 *
 * Intended to reduce boilerplate in Activities that pair ViewBinding with a ViewModel and
 * need to bind the ViewModel to the view hierarchy.
 */
abstract class BaseVMActivity<VB : ViewBinding, VM : ViewModel> : BaseActivity<VB>() {

    /**
     * Lazily obtain the ViewModel instance for this Activity.
     */
    val viewModel: VM by lazy(LazyThreadSafetyMode.NONE) {
        // Use the Activity as the ViewModelStoreOwner.
        ViewModelProvider(this).get(ViewModelBindingSupport.resolveViewModelClass(this))
    }

    /**
     * The ViewModel is created lazily on first access, so binding it here creates it. It is scoped
     * to this Activity's ViewModelStore.
     */
    override fun onBindingCreated() {
        super.onBindingCreated()

        (binding as? ViewDataBinding)?.let { db ->
            db.lifecycleOwner = this
            // Flushes bindings that are already pending before the ViewModel variable is set.
            db.executePendingBindings()
            ViewModelBindingSupport.bindViewModel(db, viewModel)
            // Evaluates the ViewModel-driven expressions immediately, instead of on the next
            // frame, so initView sees populated views.
            db.executePendingBindings()
        }
    }

}

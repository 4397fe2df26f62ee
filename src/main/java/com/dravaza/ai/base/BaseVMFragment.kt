package com.dravaza.ai.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

/**
 * Base Fragment that also exposes a ViewModel instance and wires DataBinding lifecycle + execution.
 *
 * Intended to reduce boilerplate in Fragments that pair ViewBinding with a ViewModel
 * and need to bind the ViewModel to the view hierarchy.
 */
abstract class BaseVMFragment<VB : ViewBinding, VM : ViewModel> : BaseFragment<VB>() {

    /**
     * Lazily obtain the ViewModel instance for this Fragment.
     */
    val viewModel: VM by lazy(LazyThreadSafetyMode.NONE) {
        // Use the Fragment as the ViewModelStoreOwner.
        ViewModelProvider(this).get(ViewModelBindingSupport.resolveViewModelClass(this))
    }

    /**
     * The ViewModel is scoped to the Fragment, not its view, so it survives view recreation. Only
     * the binding is rebuilt each time.
     */
    override fun onBindingCreated() {
        super.onBindingCreated()

        (binding as? ViewDataBinding)?.let { db ->
            db.lifecycleOwner = viewLifecycleOwner
            db.executePendingBindings()
            ViewModelBindingSupport.bindViewModel(db, viewModel)
            // Applies the ViewModel-driven values now, so initView sees populated views instead of
            // waiting for the next frame.
            db.executePendingBindings()
        }
    }

}

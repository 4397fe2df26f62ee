package com.dravaza.ai.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.dravaza.ai.BR
import java.lang.reflect.ParameterizedType

/** Shared ViewModel plumbing of [BaseVMActivity] and [BaseVMFragment]. */
object ViewModelBindingSupport {

    /**
     * The ViewModel class an owner declares as the second type argument of its base
     * (`BaseVMActivity<VB, VM>` / `BaseVMFragment<VB, VM>`), found by walking up the superclasses
     * until a parameterized one names it.
     */
    @Suppress("UNCHECKED_CAST")
    fun <VM : ViewModel> resolveViewModelClass(owner: Any): Class<VM> {
        var type = owner.javaClass.genericSuperclass
        while (type != null) {
            if (type is ParameterizedType) {
                val vm = type.actualTypeArguments.getOrNull(1)
                if (vm is Class<*> && ViewModel::class.java.isAssignableFrom(vm)) return vm as Class<VM>
                type = (type.rawType as Class<*>).genericSuperclass
            } else {
                type = (type as Class<*>).genericSuperclass
            }
        }
        error("${owner.javaClass.name} does not declare a ViewModel type argument")
    }

    /** Sets the layout's `viewModel` variable; layouts without one ignore it. */
    fun bindViewModel(binding: ViewDataBinding, viewModel: ViewModel) {
        binding.setVariable(BR.viewModel, viewModel)
    }
}

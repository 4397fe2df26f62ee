package com.dravaza.ai.viewmodel.home

import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.repository.HomeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** ViewModel of the home shell (HomeActivity); the tabs' content has view models of their own. */
@HiltViewModel
class HomeViewModel @Inject constructor(
    private val homeRepository: HomeRepository
) : BaseViewModel()

/*
 * Persists a language choice and announces it: every click handler goes through applyLanguage,
 * which stores the new locale and then emits it on applyLocaleEvent. currentLocale reads the
 * stored value synchronously.
 */
package com.dravaza.ai.viewmodel.mine

import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.manager.UserPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * **Language Setting** ViewModel. Persists the chosen locale and emits it through
 * [applyLocaleEvent]; a `null` locale means the system default.
 */
@HiltViewModel
class LanguageViewModel @Inject constructor(
    private val userPreferences: UserPreferences
) : BaseViewModel() {

    /**
     * The one-slot buffer holds one pending locale so emit need not wait for a slow collector.
     */
    private val _applyLocaleEvent = MutableSharedFlow<String?>(extraBufferCapacity = 1)
    val applyLocaleEvent: SharedFlow<String?> = _applyLocaleEvent.asSharedFlow()

    fun onSystemDefaultClick() = applyLanguage(null)

    fun onEnglishClick() = applyLanguage("en")

    fun onChineseClick() = applyLanguage("zh-Hans")

    fun onChineseTraditionalClick() = applyLanguage("zh-Hant")

    fun currentLocale(): String? = userPreferences.getAppLocaleBlocking()

    private fun applyLanguage(locale: String?) {
        launch(false) {
            val current = userPreferences.getAppLocale()
            // Tapping English twice stores and emits "en" once; the second call finds "en" already
            // saved and returns.
            if (current == locale) return@launch
            userPreferences.setAppLocale(locale)
            _applyLocaleEvent.emit(locale)
        }
    }
}

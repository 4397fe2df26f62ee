/*
 * Shows a language picker where a check mark and accent text colour mark the locale the view model
 * reports as current, with null meaning system default. When the view model emits a tag on
 * applyLocaleEvent, the activity applies it through LanguageManager, reopens home on the profile
 * tab, and closes its own task stack.
 */
package com.dravaza.ai.ui.mine

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dravaza.ai.R
import com.dravaza.ai.databinding.ActivityLanguageBinding
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.ui.home.HomeActivity
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.viewmodel.mine.LanguageViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/** app language picker */
@AndroidEntryPoint
class LanguageActivity : Hilt_LanguageActivity() {
    override fun getViewBinding(inflater: LayoutInflater): ActivityLanguageBinding =
        ActivityLanguageBinding.inflate(inflater)

    override fun getTopInsetView(): AuthTitleBar = binding.authTitleBar

    override fun getBottomInsetView(): View = binding.root

    override fun initView() {
        binding.authTitleBar.setOnBackClickListener { finish() }
        refreshSelection()
    }

    override fun observeData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The collector is cancelled when the activity stops and started again on each
                // start, so the locale is applied and home restarted only while this screen is
                // visible.
                viewModel.applyLocaleEvent.collect { tag ->
                    LanguageManager.setLocale(this@LanguageActivity, tag)
                    // restart home on the profile tab and close the rest of the stack
                    HomeActivity.restart(this@LanguageActivity, "PROFILE")
                    // Clears this activity and those below it with the same affinity, so going
                    // back cannot reach screens built with the old locale.
                    finishAffinity()
                }
            }
        }
    }

    /** light up the check next to the active language */
    private fun refreshSelection() {
        // Tags are compared exactly, so any value other than null, "en", "zh-Hans" or "zh-Hant"
        // leaves every check hidden and every row in text_primary.
        val selected = viewModel.currentLocale()
        val accent = R.color.theme_primary
        val primary = R.color.text_primary
        binding.ivCheckSystemDefault.isVisible = selected == null
        binding.ivCheckEnglish.isVisible = selected == "en"
        binding.ivCheckChinese.isVisible = selected == "zh-Hans"
        binding.ivCheckChineseTraditional.isVisible = selected == "zh-Hant"
        // For example, with selected "zh-Hant" only the traditional row gets theme_primary and the
        // other three get text_primary.
        binding.rowEnglish.setTextColor(getColor(if (selected == "en") accent else primary))
        binding.rowChinese.setTextColor(getColor(if (selected == "zh-Hans") accent else primary))
        binding.rowChineseTraditional.setTextColor(getColor(if (selected == "zh-Hant") accent else primary))
        binding.rowSystemDefault.setTextColor(getColor(if (selected == null) accent else primary))
    }
}

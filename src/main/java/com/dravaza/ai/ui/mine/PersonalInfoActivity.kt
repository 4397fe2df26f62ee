/*
 * Shows the personal info screen: the title bar's end action asks the view model to save, and the
 * view model's saved and error events are turned into toasts. Collection runs only while the page
 * is at least STARTED, and a saved event also closes the page.
 */
package com.dravaza.ai.ui.mine

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dravaza.ai.databinding.ActivityPersonalInfoBinding
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.utils.lang
import com.dravaza.ai.utils.showToast
import com.dravaza.ai.viewmodel.mine.PersonalInfoViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 个人信息页。
 *
 * 页面响应返回/保存事件，并提示保存结果与错误文案。
 */
@AndroidEntryPoint
class PersonalInfoActivity : Hilt_PersonalInfoActivity() {

    override fun getViewBinding(inflater: LayoutInflater): ActivityPersonalInfoBinding =
        ActivityPersonalInfoBinding.inflate(inflater)

    /**
     * The title bar takes the top inset and the root layout takes the bottom inset.
     */
    override fun getTopInsetView(): AuthTitleBar = binding.authTitleBar

    override fun getBottomInsetView(): ConstraintLayout = binding.rootLayout

    override fun initView() {
        binding.authTitleBar.setOnBackClickListener { finish() }
        binding.authTitleBar.setOnEndActionClickListener { viewModel.save() }
    }

    override fun observeData() {
        lifecycleScope.launch {
            // The collectors are cancelled when the page drops below STARTED and restarted when it
            // returns, so no toast or finish runs while the page is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // 保存成功后提示并直接关闭页面。
                launch {
                    viewModel.savedEvent.collect {
                        showToast(lang("personal_info.saved"))
                        finish()
                    }
                }
                // 非空错误文案用 Toast 提示。
                launch {
                    viewModel.errorMessage.collect {
                        // Null messages and messages that are only whitespace are skipped.
                        if (!it.isNullOrBlank()) {
                            showToast(it)
                        }
                    }
                }
            }
        }
    }
}

/*
 * Shows the "mine" screen: it refreshes user info from MineViewModel each time the fragment
 * resumes and turns the view model's events into screen changes. Navigation targets become
 * activity launches or dialogs. A logout success event shows a toast and restarts the home screen
 * on its profile tab. Both event streams are collected only while the view is at least STARTED.
 */
package com.dravaza.ai.ui.mine

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dravaza.ai.R
import com.dravaza.ai.databinding.FragmentMineBinding
import com.dravaza.ai.ui.dialog.showLoginGuideDialog
import com.dravaza.ai.ui.dialog.showLogoutDialog
import com.dravaza.ai.ui.home.FloatingBottomNavInset
import com.dravaza.ai.ui.home.HomeActivity
import com.dravaza.ai.ui.login.LoginActivity
import com.dravaza.ai.utils.lang
import com.dravaza.ai.utils.showToast
import com.dravaza.ai.viewmodel.mine.MineNavTarget
import com.dravaza.ai.viewmodel.mine.MineViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 我的页面 Fragment。
 *
 * ## 架构说明
 * - **继承**: [Hilt_MineFragment] (Hilt Gradle 插件自动生成)
 * - **ViewModel**: [MineViewModel] (Hilt 注入)
 *
 * ## 功能
 * - 用户信息刷新
 * - 跳转到个人信息、账号安全、语言设置、登录页
 * - 退出登录对话框
 * - 登录引导弹窗
 *
 * ## 监听的事件
 * - [MineViewModel.navEvent] → 导航到子页面
 * - [MineViewModel.logoutSuccessEvent] → 退出登录成功
 *
 * @see MineViewModel 业务逻辑
 */
@AndroidEntryPoint
class MineFragment : Hilt_MineFragment() {

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMineBinding {
        // Passing false leaves attaching the inflated view to the container rather than adding it
        // here.
        return FragmentMineBinding.inflate(inflater, container, false)
    }

    override fun getTopInsetView() = binding.tvTitle

    override fun initView() {
        FloatingBottomNavInset.attachToScrollContent(this, binding.scrollContent, R.id.bottomNavContainer)
    }

    /**
     * Reloading on every resume picks up changes made in activities this screen opened, such as
     * personal info or login.
     */
    override fun onResume() {
        super.onResume()
        // 刷新用户信息
        viewModel.loadUserInfo()
    }

    override fun observeData() {
        // Using the view's lifecycle scope stops collection when the view is destroyed, and
        // repeatOnLifecycle cancels and restarts the collectors as the view leaves and re-enters
        // STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // 1. 监听导航事件
                launch {
                    // Each collect suspends for as long as it runs, so each stream gets its own
                    // launch; otherwise the second collector would never start.
                    viewModel.navEvent.collect { target ->
                        handleNavigation(target)
                    }
                }
                
                // 2. 监听退出登录成功事件
                launch {
                    viewModel.logoutSuccessEvent.collect {
                        requireContext().showToast(lang("login.logout_success"))
                        // 重启到首页（未登录状态）
                        HomeActivity.restart(requireContext(), "PROFILE")
                        // Finishing after the restart keeps the current activity from staying in
                        // the back stack behind the new home screen.
                        requireActivity().finish()
                    }
                }
            }
        }
    }

    /**
     * 处理导航事件
     */
    fun handleNavigation(target: MineNavTarget) {
        // LOGIN opens the login screen directly, while SHOW_LOGIN_DIALOG opens it only from the
        // guide dialog's callback.
        when (target) {
            MineNavTarget.PERSONAL_INFO -> {
                startActivity(Intent(requireContext(), PersonalInfoActivity::class.java))
            }
            MineNavTarget.ACCOUNT_SECURITY -> {
                startActivity(Intent(requireContext(), AccountSecurityActivity::class.java))
            }
            MineNavTarget.LANGUAGE -> {
                startActivity(Intent(requireContext(), LanguageActivity::class.java))
            }
            MineNavTarget.LOGOUT_DIALOG -> {
                showLogoutDialog {
                    // Logout runs only from the dialog's confirm callback.
                    viewModel.logout()
                }
            }
            MineNavTarget.LOGIN -> {
                startActivity(Intent(requireContext(), LoginActivity::class.java))
            }
            MineNavTarget.SHOW_LOGIN_DIALOG -> {
                showLoginGuideDialog({
                    startActivity(Intent(requireContext(), LoginActivity::class.java))
                })
            }
        }
    }
}

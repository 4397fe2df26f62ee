/*
 * Confirmation screen for a received share: it reads ShareReceiveNavData from the launching
 * intent, hands it to the view model, fills the summary views and forwards the save button to the
 * view model. Outcomes come back through three flows, collected only while the screen is started.
 * Success opens SharedOtpActivity and closes this screen, a local-only save returns RESULT_OK to
 * the caller, and errors show a toast. newIntent and readNavData share one extra key, so the
 * screen expects to be launched through newIntent.
 */
package com.dravaza.ai.ui.share

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dravaza.ai.databinding.ActivityReceiveShareConfirmBinding
import com.dravaza.ai.manager.LanguageManager
import com.dravaza.ai.model.ShareDisplayFormatter
import com.dravaza.ai.model.ShareReceiveNavData
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.utils.showToast
import com.dravaza.ai.viewmodel.otp.ReceiveShareConfirmViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 接收分享确认页：展示分享信息，确认成功后跳转 [SharedOtpActivity]。
 */
@AndroidEntryPoint
class ReceiveShareConfirmActivity : Hilt_ReceiveShareConfirmActivity() {
    private val viewModel: ReceiveShareConfirmViewModel by viewModels()

    /** 读取导航数据，缺失或类型不符时返回 null。*/
    private fun readNavData(): ShareReceiveNavData? {
        // The safe cast yields null both when the extra is absent and when it holds another type,
        // and initView then closes the screen.
        return intent.getSerializableExtra(EXTRA_NAV_DATA) as? ShareReceiveNavData
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityReceiveShareConfirmBinding {
        return ActivityReceiveShareConfirmBinding.inflate(inflater)
    }

    /**
     * 渲染分享摘要与说明，按钮事件只转交 ViewModel 或关闭页面。
     */
    override fun initView() {
        // Without navigation data nothing can be shown or confirmed, so the screen finishes and
        // returns before any view or collector is set up.
        val data = readNavData() ?: run {
            finish()
            return
        }
        // The view model receives the data before the save button that calls confirmReceive gets
        // its listener.
        viewModel.bindData(data)
        binding.authTitleBar.setTitleLangKey("share_receive.title")
        binding.authTitleBar.setOnBackClickListener { finish() }
        binding.tvAppName.text = data.appName
        binding.tvAccount.text = data.account
        binding.tvModeValue.text = ShareDisplayFormatter.shareModeLabel(data.shareMode)
        binding.tvValidityValue.text = ShareDisplayFormatter.formatExpireTime(data.expireTime)
        // Share mode 2 selects the offline hint; any other mode value, including unknown ones,
        // gets the online hint.
        binding.tvHint.text = LanguageManager.getString(
            if (data.shareMode == 2) {
                "share_receive.hint_offline"
            } else {
                "share_receive.hint_online"
            }
        )

        binding.btnReceiveSave.setOnClickListener { viewModel.confirmReceive() }
        binding.btnCancel.setOnClickListener { finish() }

        // 成功进入在线页，只保存本地时返回结果给调用方，错误集中走 Toast。
        lifecycleScope.launch {
            // Collection is cancelled below STARTED and restarted on return, so navigation and
            // toasts do not run while the screen is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.confirmSuccess.collect { navData ->
                        startActivity(SharedOtpActivity.newIntent(this@ReceiveShareConfirmActivity, navData))
                        finish()
                    }
                }
                launch {
                    viewModel.confirmSavedLocally.collect {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
                launch {
                    viewModel.errorMessage.collect { message ->
                        message?.let {
                            this@ReceiveShareConfirmActivity.showToast(it)
                            viewModel.clearError()
                        }
                    }
                }
            }
        }
    }

    override fun isLightStatusBar(): Boolean = true

    override fun getTopInsetView(): AuthTitleBar = binding.authTitleBar

    override fun getBottomInsetView(): ConstraintLayout = binding.rootLayout

    companion object {
        private const val EXTRA_NAV_DATA = "extra_nav_data"

        /**
         * Stores the data as a serializable extra under the key that readNavData reads back.
         */
        fun newIntent(context: Context, data: ShareReceiveNavData): Intent {
            return Intent(context, ReceiveShareConfirmActivity::class.java).apply {
                putExtra(EXTRA_NAV_DATA, data)
            }
        }
    }
}

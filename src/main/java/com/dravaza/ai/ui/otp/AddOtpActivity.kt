package com.dravaza.ai.ui.otp

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.text.InputFilter
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dravaza.ai.otp.OtpSecretInput
import com.dravaza.ai.ui.dialog.showLoginGuideDialog
import com.dravaza.ai.ui.dialog.showOptionPicker
import com.dravaza.ai.ui.login.LoginActivity
import com.dravaza.ai.ui.share.ReceiveShareConfirmActivity
import com.dravaza.ai.ui.widget.AuthTitleBar
import com.dravaza.ai.utils.lang
import com.dravaza.ai.utils.showToast
import com.dravaza.ai.databinding.ActivityAddOtpBinding
import com.dravaza.ai.viewmodel.otp.AddOtpViewModel
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.Executors
import kotlinx.coroutines.launch

/**
 * 新增 OTP 密钥页（扫码 / 手动输入）。
 */
@AndroidEntryPoint
class AddOtpActivity : Hilt_AddOtpActivity() {

    /**
     * A single background thread runs every analysis frame; it is shut down in onDestroy.
     */
    private val cameraExecutor = Executors.newSingleThreadExecutor()
    /** Made at the first camera start and closed at destroy. */
    private var barcodeScanner: BarcodeScanner? = null
    /**
     * Bumped by each startCamera call and by stopCameraPreview. A provider listener whose captured
     * value no longer matches returns without binding, so a start (1) followed by a stop (2) skips
     * the pending bind from 1.
     */
    private var cameraStartGeneration = 0
    /**
     * Set once a usable QR code is sent to the view model, so later frames are closed unprocessed.
     * It is cleared on an error, on return from the confirm screen, when the preview stops, and on
     * login dialog dismissal while on the scan tab.
     */
    private var scanHandled = false

    /**
     * A denial only shows a toast; the scan tab stays selected with no preview until onResume
     * finds the permission granted.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) scheduleStartCamera() else showToast(lang("scan.hint_camera_unavailable"))
    }

    /**
     * Any result clears scanHandled so scanning can resume; only RESULT_OK passes success on to
     * this activity's caller and closes it.
     */
    private val receiveConfirmLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        scanHandled = false
        if (result.resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun getViewBinding(inflater: LayoutInflater) = ActivityAddOtpBinding.inflate(inflater)

    override fun isLightStatusBar() = true

    override fun getTopInsetView(): AuthTitleBar = binding.authTitleBar

    override fun getBottomInsetView(): ConstraintLayout = binding.rootLayout

    override fun initView() {
        // A missing or unknown extra, including TAB_SCAN, leaves the view model's default tab in
        // place.
        when (intent.getStringExtra(EXTRA_INITIAL_TAB)) {
            TAB_MANUAL -> viewModel.setInitialTab(AddOtpViewModel.Tab.MANUAL)
            TAB_ENTER_CODE -> viewModel.setInitialTab(AddOtpViewModel.Tab.ENTER_CODE)
        }

        binding.authTitleBar.setOnBackClickListener { viewModel.navigateBack() }

        binding.rowTypeSelector.setOnClickListener { showTypePicker() }
        binding.rowCycleSelector.setOnClickListener {
            // The cycle picker opens only for type 1 (TOTP).
            if (viewModel.otpType.value == 1) showCyclePicker()
        }

        configureManualInputs()
        updateCycleControl(viewModel.otpType.value)
    }

    private fun showTypePicker() {
        val labels = listOf("TOTP", "HOTP")
        // Option 0 is TOTP; any type other than 1 preselects HOTP.
        val checked = if (viewModel.otpType.value == 1) 0 else 1
        showOptionPicker(
            tag = PICKER_TAG_TYPE,
            title = lang("add_otp.field_type"),
            options = labels,
            selectedIndex = checked
        ) { which ->
            // 1 = TOTP, 2 = HOTP
            val newType = if (which == 0) 1 else 2
            viewModel.selectOtpType(newType)
            updateCycleControl(newType)
            // Repeats the update through the view's message queue, so it runs again after the work
            // already queued by the picker's callback.
            binding.root.post { updateCycleControl(newType) }
        }
    }

    private fun showCyclePicker() {
        val labels = listOf("30s", "60s")
        // Only 60 maps to the second option; any other period shows 30s as selected.
        val checked = if (viewModel.period.value == 60) 1 else 0
        showOptionPicker(
            tag = PICKER_TAG_CYCLE,
            title = lang("add_otp.field_cycle"),
            options = labels,
            selectedIndex = checked
        ) { which ->
            val period = if (which == 1) 60 else 30
            viewModel.selectPeriod(period)
            // The label is set directly here, not from a collected flow.
            binding.tvCycleValue.text = "${period}s"
        }
    }

    private fun configureManualInputs() {
        // Length caps apply to typed and pasted text: 50 characters for the name, 32 for the
        // account, and 128 for the secret, which also passes through the OtpSecretInput filter.
        binding.etAppName.filters = arrayOf(InputFilter.LengthFilter(50))
        binding.etAccount.filters = arrayOf(InputFilter.LengthFilter(32))
        binding.etSecret.filters = arrayOf(
            InputFilter.LengthFilter(128),
            OtpSecretInput.inputFilter
        )
        // Digits only and at most 18 of them, so the largest entry, 999,999,999,999,999,999, still
        // fits below the signed 64-bit Long maximum of about 9.22e18.
        binding.etCounter.keyListener = DigitsKeyListener.getInstance("0123456789")
        binding.etCounter.filters = arrayOf(InputFilter.LengthFilter(18))
    }

    /** 手动模式按 TOTP/HOTP 切换 cycle 或 counter 输入行位置 */
    private fun updateCycleControl(type: Int) {
        val isTotp = type == 1
        binding.rowCycleSelector.visibility = if (isTotp) View.VISIBLE else View.GONE
        binding.rowCounterInput.visibility = if (isTotp) View.GONE else View.VISIBLE
        if (!isTotp) {
            // Raises the counter row to the top of its parent's child order.
            binding.rowCounterInput.bringToFront()
        }
        // Type 1 gives the cycle label; any other value gives the counter label.
        binding.tvLabelCycle.text = if (type == 1) {
            lang("add_otp.field_cycle")
        } else {
            lang("add_otp.field_counter")
        }
    }

    override fun observeData() {
        lifecycleScope.launch {
            // Collectors run only while the activity is started, and they are relaunched on each
            // restart. A collector of a flow that holds a value, such as selectedTab, therefore
            // sees it again and reruns the camera logic.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.navigateBackEvent.collect { finish() }
                }
                launch {
                    // Every emitted id counts as success, whatever its value.
                    viewModel.savedAccountId.collect {
                        setResult(RESULT_OK)
                        finish()
                    }
                }
                launch {
                    viewModel.errorMessage.collect { msg ->
                        if (msg != null) {
                            showToast(msg)
                            viewModel.clearError()
                            // Clearing the flag lets the analyzer accept the next QR code after a
                            // failed one.
                            scanHandled = false
                        }
                    }
                }
                launch {
                    viewModel.selectedTab.collect { tab ->
                        updateTitleForTab(tab)
                        if (tab == AddOtpViewModel.Tab.SCAN) {
                            // Entering the scan tab checks permission first; leaving it unbinds
                            // the camera and invalidates pending starts.
                            ensureCameraPermission()
                        } else {
                            stopCameraPreview()
                        }
                    }
                }
                launch {
                    viewModel.loginRequiredEvent.collect {
                        scanHandled = true
                        // The camera is unbound while the login dialog is shown.
                        stopCameraPreview()
                        showLoginGuideDialog(
                            onLogin = { startActivity(Intent(this@AddOtpActivity, LoginActivity::class.java)) },
                            onDismiss = {
                                if (viewModel.selectedTab.value == AddOtpViewModel.Tab.SCAN) {
                                    // On dismissal the camera restarts only if the scan tab is
                                    // still selected.
                                    scanHandled = false
                                    scheduleStartCamera()
                                }
                            }
                        )
                    }
                }
                launch {
                    // Each verified share opens the confirm screen; its result comes back through
                    // receiveConfirmLauncher.
                    viewModel.shareVerified.collect { data ->
                        receiveConfirmLauncher.launch(ReceiveShareConfirmActivity.newIntent(this@AddOtpActivity, data))
                    }
                }
                launch {
                    // Keeps the manual rows in step with every type change the view model emits.
                    viewModel.otpType.collect { type -> updateCycleControl(type) }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Restarts the preview on return only when the scan tab is selected and permission is
        // already granted; it never asks for permission here.
        if (viewModel.selectedTab.value == AddOtpViewModel.Tab.SCAN &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        ) {
            scheduleStartCamera()
        }
    }

    override fun onDestroy() {
        // Stops the analyzer thread, then releases the scanner if startCamera ever created one.
        cameraExecutor.shutdown()
        barcodeScanner?.close()
        super.onDestroy()
    }

    private fun ensureCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            scheduleStartCamera()
        } else {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    /** 延后到下一帧启动相机 */
    private fun scheduleStartCamera() {
        // Posting defers the start until the view's queue runs, and the tab is checked again then,
        // because it may have changed in the meantime.
        binding.root.post {
            if (viewModel.selectedTab.value == AddOtpViewModel.Tab.SCAN) {
                startCamera()
            }
        }
    }

    private fun startCamera() {
        if (viewModel.selectedTab.value != AddOtpViewModel.Tab.SCAN) return
        // Pre-increment, so this start owns the new value that later starts or stops will
        // overtake.
        val generation = ++cameraStartGeneration

        // The provider future completes asynchronously; its listener runs on the main executor.
        val future = ProcessCameraProvider.getInstance(this)
        future.addListener({
            // Drops this start if a later start or a stop happened while the provider was loading.
            if (generation != cameraStartGeneration) return@addListener
            if (viewModel.selectedTab.value != AddOtpViewModel.Tab.SCAN) return@addListener

            val provider = future.get()
            val preview = Preview.Builder().build().also {
                it.setSurfaceProvider(binding.previewView.surfaceProvider)
            }

            // KEEP_ONLY_LATEST discards frames that arrive while one is being analysed, so the
            // scanner sees only the newest frame.
            val analyzer = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()

            // One scanner is reused across restarts.
            val scanner = barcodeScanner ?: BarcodeScanning.getClient().also { barcodeScanner = it }
            analyzer.setAnalyzer(cameraExecutor) { imageProxy ->
                if (scanHandled) {
                    // Every path must close the ImageProxy, or CameraX delivers no further frames.
                    imageProxy.close()
                    return@setAnalyzer
                }
                val mediaImage = imageProxy.image
                if (mediaImage == null) {
                    imageProxy.close()
                    return@setAnalyzer
                }
                val image = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
                scanner.process(image)
                    .addOnSuccessListener { barcodes ->
                        val code = barcodes.firstOrNull()?.rawValue ?: return@addOnSuccessListener
                        // The prefix checks ignore case; any other content is ignored and scanning
                        // continues.
                        val isOtpAuth = code.startsWith("otpauth://", ignoreCase = true)
                        val isDravazaShare = code.startsWith("dravaza://", ignoreCase = true)
                        if (!isOtpAuth && !isDravazaShare) return@addOnSuccessListener
                        scanHandled = true
                        // The view model is called on the main thread.
                        runOnUiThread { viewModel.onQrCodeScanned(code) }
                    }
                    .addOnCompleteListener { imageProxy.close() }
            }

            // Clears earlier bindings first, so a restart doesn't stack use cases on the same
            // lifecycle.
            provider.unbindAll()
            provider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, analyzer)
        }, ContextCompat.getMainExecutor(this))
    }

    private fun stopCameraPreview() {
        // Incrementing invalidates any start whose listener has not run yet.
        cameraStartGeneration++
        runCatching { ProcessCameraProvider.getInstance(this).get().unbindAll() }
        // Resets the flag so the next preview starts accepting codes.
        scanHandled = false
    }

    private fun updateTitleForTab(tab: AddOtpViewModel.Tab) {
        // ENTER_CODE gets the share-receive title; scan and manual share the add title.
        binding.authTitleBar.setTitleLangKey(
            if (tab == AddOtpViewModel.Tab.ENTER_CODE) "share_receive.title" else "add_otp.title"
        )
    }

    companion object {
        private const val PICKER_TAG_TYPE = "add_otp_type"
        private const val PICKER_TAG_CYCLE = "add_otp_cycle"
        /**
         * Intent extra key read in initView; its value is one of the TAB_ constants below.
         */
        const val EXTRA_INITIAL_TAB = "extra_initial_tab"
        const val TAB_SCAN = "scan"
        const val TAB_MANUAL = "manual"
        const val TAB_ENTER_CODE = "enter_code"
    }
}

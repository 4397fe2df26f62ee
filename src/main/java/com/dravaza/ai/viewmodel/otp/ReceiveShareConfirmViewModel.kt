/*
 * Confirms a received share from the data handed to bindData, then announces the outcome on one of
 * two one-shot flows. confirmReceive reads pendingData and picks a path: a local insert that ends
 * with confirmSavedLocally, or a shareRepository call whose success ends with confirmSuccess.
 * bindData must run first; otherwise confirmReceive returns without doing anything.
 */
package com.dravaza.ai.viewmodel.otp

import com.dravaza.ai.base.BaseViewModel
import com.dravaza.ai.model.ShareReceiveNavData
import com.dravaza.ai.network.ApiResult
import com.dravaza.ai.repository.OtpRepository
import com.dravaza.ai.repository.ShareRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Confirms a received share.
 * Offline OTP payloads (share mode 2) are written directly into the local OTP store; other modes
 * call the API and hand the result back in [confirmSuccess].
 */
@HiltViewModel
class ReceiveShareConfirmViewModel @Inject constructor(
    private val shareRepository: ShareRepository,
    private val otpRepository: OtpRepository
) : BaseViewModel() {

    /**
     * Set only by bindData and never cleared, so repeated confirmReceive calls reuse the same
     * data.
     */
    private var pendingData: ShareReceiveNavData? = null

    /**
     * With no replay, an event emitted while nothing collects is lost; the one-slot buffer lets
     * emit return at once when a collector is still busy.
     */
    private val _confirmSuccess = MutableSharedFlow<ShareReceiveNavData>(extraBufferCapacity = 1)
    val confirmSuccess: SharedFlow<ShareReceiveNavData> = _confirmSuccess.asSharedFlow()

    private val _confirmSavedLocally = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val confirmSavedLocally: SharedFlow<Unit> = _confirmSavedLocally.asSharedFlow()

    fun bindData(data: ShareReceiveNavData) {
        pendingData = data
    }

    fun confirmReceive() {
        val data = pendingData ?: return
        val offlineOtp = data.offlineOtp
        // A mode-2 share without an offlineOtp payload falls through to the API path below.
        if (data.shareMode == 2 && offlineOtp != null) {
            launch(false) {
                otpRepository.insertManual(
                    data.appName,
                    data.account,
                    offlineOtp.secret,
                    offlineOtp.otpType,
                    offlineOtp.digits,
                    offlineOtp.algorithm,
                    offlineOtp.period,
                    offlineOtp.counter
                )
                _confirmSavedLocally.emit(Unit)
            }
            // Returning here keeps the API call from also running after a local save.
            return
        }
        launch {
            // Only Success and Error get a response; any other result is ignored.
            when (val result = shareRepository.receiveShare(data.shareCode)) {
                is ApiResult.Success -> {
                    _confirmSuccess.emit(ShareReceiveNavData.fromReceive(result.data, data))
                }
                is ApiResult.Error   -> reportError(result.message)
                else -> {}
            }
        }
    }
}

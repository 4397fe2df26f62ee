package com.dravaza.ai.viewmodel.login

/** State of a login request, shown by LoginActivity as the loading dialog or an error toast. */
sealed class LoginUiState {
    object Idle : LoginUiState()
    object Loading : LoginUiState()
    data class Error(val message: String) : LoginUiState()
}

package com.dravaza.ai.model

/** Where the app goes once a login has finished. */
enum class PostLoginDestination {
    MergeGuestData,
    RestoreBackup,
    Home
}

package com.dravaza.ai.viewmodel.mine

/** Navigation targets of the backup and restore page. */
enum class BackupRestoreNavTarget {
    RESTORE,
    CHANGE_PASSWORD,
    FREQUENCY_PICKER
}

/*
 * Maintenance status, defaulting to no maintenance with both dates unset.
 */
package com.dravaza.ai.model

data class MaintenanceModel(
    val isMaintenance: Boolean = false,
    val maintenanceDate: String? = null,
    val maintenanceEndDate: String? = null
)

package com.dravaza.ai.config

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * One DataStore per process for the client config file, shared by every caller.
 */
private val Context.clientConfigDataStore by preferencesDataStore(name = "client_config")

fun getConfigDataStore(context: Context): DataStore<Preferences> =
    context.applicationContext.clientConfigDataStore

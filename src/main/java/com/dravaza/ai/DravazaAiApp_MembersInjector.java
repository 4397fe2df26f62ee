/*
 * Fills DravazaAiApp's fields from the singleton component. create() stores one Provider per
 * dependency, and injectMembers() resolves them one by one and hands each result to a static
 * setter. The setters are public static, so one field can be set without building an injector.
 */
package com.dravaza.ai;

import com.dravaza.ai.auth.LoginRequiredDialogMonitor;
import com.dravaza.ai.auth.LoginRequiredNotifier;
import com.dravaza.ai.backup.AutoBackupManager;
import com.dravaza.ai.config.ConfigManager;
import com.dravaza.ai.share.ClipboardShareMonitor;
import com.dravaza.ai.verify.VerifyRequestPollingMonitor;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Sets the application's six injected fields, in the order the component gives them. The fields
 * are written directly, so none of them may be private.
 */
public final class DravazaAiApp_MembersInjector implements MembersInjector<DravazaAiApp> {
  /**
   * Providers are kept, not values, so each dependency is fetched only when injectMembers runs,
   * not when this injector is made.
   */
  private final Provider<ClipboardShareMonitor> clipboardShareMonitorProvider;

  private final Provider<LoginRequiredDialogMonitor> loginRequiredDialogMonitorProvider;

  private final Provider<LoginRequiredNotifier> loginRequiredNotifierProvider;

  private final Provider<AutoBackupManager> autoBackupManagerProvider;

  private final Provider<VerifyRequestPollingMonitor> verifyRequestPollingMonitorProvider;

  private final Provider<ConfigManager> configManagerProvider;

  /**
   * Private; instances come only from create().
   */
  private DravazaAiApp_MembersInjector(
      Provider<ClipboardShareMonitor> clipboardShareMonitorProvider,
      Provider<LoginRequiredDialogMonitor> loginRequiredDialogMonitorProvider,
      Provider<LoginRequiredNotifier> loginRequiredNotifierProvider,
      Provider<AutoBackupManager> autoBackupManagerProvider,
      Provider<VerifyRequestPollingMonitor> verifyRequestPollingMonitorProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.clipboardShareMonitorProvider = clipboardShareMonitorProvider;
    this.loginRequiredDialogMonitorProvider = loginRequiredDialogMonitorProvider;
    this.loginRequiredNotifierProvider = loginRequiredNotifierProvider;
    this.autoBackupManagerProvider = autoBackupManagerProvider;
    this.verifyRequestPollingMonitorProvider = verifyRequestPollingMonitorProvider;
    this.configManagerProvider = configManagerProvider;
  }

  /**
   * Takes the six providers in the same order as the constructor and wraps them without resolving
   * any.
   */
  public static MembersInjector<DravazaAiApp> create(
      Provider<ClipboardShareMonitor> clipboardShareMonitorProvider,
      Provider<LoginRequiredDialogMonitor> loginRequiredDialogMonitorProvider,
      Provider<LoginRequiredNotifier> loginRequiredNotifierProvider,
      Provider<AutoBackupManager> autoBackupManagerProvider,
      Provider<VerifyRequestPollingMonitor> verifyRequestPollingMonitorProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new DravazaAiApp_MembersInjector(clipboardShareMonitorProvider, loginRequiredDialogMonitorProvider, loginRequiredNotifierProvider, autoBackupManagerProvider, verifyRequestPollingMonitorProvider, configManagerProvider);
  }

  @Override
  public void injectMembers(DravazaAiApp instance) {
    // Each get() runs just before its own field is written, in this fixed order. If, say,
    // autoBackupManagerProvider.get() throws, the first three fields are already set and the last
    // three stay unset.
    injectClipboardShareMonitor(instance, clipboardShareMonitorProvider.get());
    injectLoginRequiredDialogMonitor(instance, loginRequiredDialogMonitorProvider.get());
    injectLoginRequiredNotifier(instance, loginRequiredNotifierProvider.get());
    injectAutoBackupManager(instance, autoBackupManagerProvider.get());
    injectVerifyRequestPollingMonitor(instance, verifyRequestPollingMonitorProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
  }

  /**
   * Stores the argument as is; a null is written without a check.
   */
  public static void injectClipboardShareMonitor(DravazaAiApp instance,
      ClipboardShareMonitor clipboardShareMonitor) {
    instance.clipboardShareMonitor = clipboardShareMonitor;
  }

  public static void injectLoginRequiredDialogMonitor(DravazaAiApp instance,
      LoginRequiredDialogMonitor loginRequiredDialogMonitor) {
    instance.loginRequiredDialogMonitor = loginRequiredDialogMonitor;
  }

  public static void injectLoginRequiredNotifier(DravazaAiApp instance,
      LoginRequiredNotifier loginRequiredNotifier) {
    instance.loginRequiredNotifier = loginRequiredNotifier;
  }

  public static void injectAutoBackupManager(DravazaAiApp instance,
      AutoBackupManager autoBackupManager) {
    instance.autoBackupManager = autoBackupManager;
  }

  public static void injectVerifyRequestPollingMonitor(DravazaAiApp instance,
      VerifyRequestPollingMonitor verifyRequestPollingMonitor) {
    instance.verifyRequestPollingMonitor = verifyRequestPollingMonitor;
  }

  /**
   * Last field set, so ConfigManager is fetched after the five monitors and managers above.
   */
  public static void injectConfigManager(DravazaAiApp instance,
      ConfigManager configManager) {
    instance.configManager = configManager;
  }
}

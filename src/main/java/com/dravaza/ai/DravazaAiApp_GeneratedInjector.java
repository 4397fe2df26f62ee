package com.dravaza.ai;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt_DravazaAiApp reaches the singleton component to inject a DravazaAiApp.
 */
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface DravazaAiApp_GeneratedInjector {
  void injectDravazaAiApp(DravazaAiApp dravazaAiApp);
}

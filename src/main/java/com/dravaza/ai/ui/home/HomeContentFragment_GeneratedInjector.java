package com.dravaza.ai.ui.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt_HomeContentFragment reaches the fragment component to inject a HomeContentFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeContentFragment_GeneratedInjector {
  void injectHomeContentFragment(HomeContentFragment homeContentFragment);
}

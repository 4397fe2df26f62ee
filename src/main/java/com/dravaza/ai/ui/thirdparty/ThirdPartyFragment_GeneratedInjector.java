package com.dravaza.ai.ui.thirdparty;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt_ThirdPartyFragment reaches the fragment component to inject a ThirdPartyFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ThirdPartyFragment_GeneratedInjector {
  void injectThirdPartyFragment(ThirdPartyFragment thirdPartyFragment);
}

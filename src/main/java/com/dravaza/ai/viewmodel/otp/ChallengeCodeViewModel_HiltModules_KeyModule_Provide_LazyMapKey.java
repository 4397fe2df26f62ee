package com.dravaza.ai.viewmodel.otp;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Key of ChallengeCodeViewModel in the view-model key set: the class's binary name, which LazyClassKeyMap matches against
 * Class.getName() without loading the class.
 */
@IdentifierNameString
public final class ChallengeCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ChallengeCodeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dravaza.ai.viewmodel.otp.ChallengeCodeViewModel";
}

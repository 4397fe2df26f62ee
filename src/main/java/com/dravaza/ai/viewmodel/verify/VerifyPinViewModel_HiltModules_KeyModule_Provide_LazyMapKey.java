package com.dravaza.ai.viewmodel.verify;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Key of VerifyPinViewModel in the view-model key set: the class's binary name, which LazyClassKeyMap matches against
 * Class.getName() without loading the class.
 */
@IdentifierNameString
public final class VerifyPinViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static VerifyPinViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dravaza.ai.viewmodel.verify.VerifyPinViewModel";
}

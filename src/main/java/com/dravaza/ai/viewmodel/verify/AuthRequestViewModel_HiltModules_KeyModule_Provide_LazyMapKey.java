package com.dravaza.ai.viewmodel.verify;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Key of AuthRequestViewModel in the view-model key set: the class's binary name, which LazyClassKeyMap matches against
 * Class.getName() without loading the class.
 */
@IdentifierNameString
public final class AuthRequestViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static AuthRequestViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dravaza.ai.viewmodel.verify.AuthRequestViewModel";
}

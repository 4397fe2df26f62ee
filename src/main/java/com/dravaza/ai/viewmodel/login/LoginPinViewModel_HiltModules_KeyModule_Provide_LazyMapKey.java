package com.dravaza.ai.viewmodel.login;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Key of LoginPinViewModel in the view-model key set: the class's binary name, which LazyClassKeyMap matches against
 * Class.getName() without loading the class.
 */
@IdentifierNameString
public final class LoginPinViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static LoginPinViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dravaza.ai.viewmodel.login.LoginPinViewModel";
}

package com.dravaza.ai.viewmodel.login;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Key of ConfirmPinViewModel in the view-model map: the class's binary name, which LazyClassKeyMap matches against
 * Class.getName() without loading the class.
 */
@IdentifierNameString
public final class ConfirmPinViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ConfirmPinViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dravaza.ai.viewmodel.login.ConfirmPinViewModel";
}

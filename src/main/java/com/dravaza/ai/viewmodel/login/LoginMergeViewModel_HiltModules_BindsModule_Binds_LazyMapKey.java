package com.dravaza.ai.viewmodel.login;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Key of LoginMergeViewModel in the view-model map: the class's binary name, which LazyClassKeyMap matches against
 * Class.getName() without loading the class.
 */
@IdentifierNameString
public final class LoginMergeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static LoginMergeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dravaza.ai.viewmodel.login.LoginMergeViewModel";
}

package com.dravaza.ai.viewmodel.login;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Key of SelectRegionViewModel in the view-model key set: the class's binary name, which LazyClassKeyMap matches against
 * Class.getName() without loading the class.
 */
@IdentifierNameString
public final class SelectRegionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static SelectRegionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dravaza.ai.viewmodel.login.SelectRegionViewModel";
}

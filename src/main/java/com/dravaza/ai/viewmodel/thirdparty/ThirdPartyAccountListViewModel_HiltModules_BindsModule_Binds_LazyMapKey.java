package com.dravaza.ai.viewmodel.thirdparty;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Key of ThirdPartyAccountListViewModel in the view-model map: the class's binary name, which LazyClassKeyMap matches against
 * Class.getName() without loading the class.
 */
@IdentifierNameString
public final class ThirdPartyAccountListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ThirdPartyAccountListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dravaza.ai.viewmodel.thirdparty.ThirdPartyAccountListViewModel";
}

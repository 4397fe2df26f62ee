package com.dravaza.ai.viewmodel.thirdparty;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Key of ThirdPartyViewModel in the view-model key set: the class's binary name, which LazyClassKeyMap matches against
 * Class.getName() without loading the class.
 */
@IdentifierNameString
public final class ThirdPartyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static ThirdPartyViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dravaza.ai.viewmodel.thirdparty.ThirdPartyViewModel";
}

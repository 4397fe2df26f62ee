package com.dravaza.ai.viewmodel.mine;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Key of DeleteAccountViewModel in the view-model map: the class's binary name, which LazyClassKeyMap matches against
 * Class.getName() without loading the class.
 */
@IdentifierNameString
public final class DeleteAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static DeleteAccountViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dravaza.ai.viewmodel.mine.DeleteAccountViewModel";
}

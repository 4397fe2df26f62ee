package com.dravaza.ai.viewmodel.share;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Key of ShareManagementViewModel in the view-model map: the class's binary name, which LazyClassKeyMap matches against
 * Class.getName() without loading the class.
 */
@IdentifierNameString
public final class ShareManagementViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ShareManagementViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dravaza.ai.viewmodel.share.ShareManagementViewModel";
}

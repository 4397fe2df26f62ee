package com.dravaza.ai.viewmodel.otp;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Key of OtpDetailViewModel in the view-model map: the class's binary name, which LazyClassKeyMap matches against
 * Class.getName() without loading the class.
 */
@IdentifierNameString
public final class OtpDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static OtpDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dravaza.ai.viewmodel.otp.OtpDetailViewModel";
}

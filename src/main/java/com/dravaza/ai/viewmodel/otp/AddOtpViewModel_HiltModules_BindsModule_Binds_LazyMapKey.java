package com.dravaza.ai.viewmodel.otp;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Key of AddOtpViewModel in the view-model map: the class's binary name, which LazyClassKeyMap matches against
 * Class.getName() without loading the class.
 */
@IdentifierNameString
public final class AddOtpViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static AddOtpViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dravaza.ai.viewmodel.otp.AddOtpViewModel";
}

/*
 * Declares one Dagger component per Android scope and links each child to its parent. A parent
 * knows a child only through a builder module: each module names one subcomponent and binds its
 * Builder to Hilt's builder type, and the parent installs that module. Hilt's component managers
 * cast a parent to an entry-point interface it implements to fetch that builder. So components are
 * made top-down from SingletonC, each child on demand from its parent. Each ViewModel is split in
 * two: ActivityRetainedC installs its KeyModule and ViewModelC installs its BindsModule.
 */
package com.dravaza.ai;

import com.dravaza.ai.di.AppEntryPoint;
import com.dravaza.ai.di.AppModule;
import com.dravaza.ai.di.DatabaseModule;
import com.dravaza.ai.di.NetworkModule;
import com.dravaza.ai.ui.home.HomeActivity_GeneratedInjector;
import com.dravaza.ai.ui.home.HomeContentFragment_GeneratedInjector;
import com.dravaza.ai.ui.launcher.LauncherActivity_GeneratedInjector;
import com.dravaza.ai.ui.login.ConfirmPinActivity_GeneratedInjector;
import com.dravaza.ai.ui.login.LoginActivity_GeneratedInjector;
import com.dravaza.ai.ui.login.LoginMergeActivity_GeneratedInjector;
import com.dravaza.ai.ui.login.LoginPinActivity_GeneratedInjector;
import com.dravaza.ai.ui.login.SelectRegionActivity_GeneratedInjector;
import com.dravaza.ai.ui.mine.AccountSecurityActivity_GeneratedInjector;
import com.dravaza.ai.ui.mine.BackupRestoreActivity_GeneratedInjector;
import com.dravaza.ai.ui.mine.BindContactActivity_GeneratedInjector;
import com.dravaza.ai.ui.mine.ChangeMasterPasswordActivity_GeneratedInjector;
import com.dravaza.ai.ui.mine.ChangePinActivity_GeneratedInjector;
import com.dravaza.ai.ui.mine.DeleteAccountActivity_GeneratedInjector;
import com.dravaza.ai.ui.mine.LanguageActivity_GeneratedInjector;
import com.dravaza.ai.ui.mine.LoginMethodsActivity_GeneratedInjector;
import com.dravaza.ai.ui.mine.MineFragment_GeneratedInjector;
import com.dravaza.ai.ui.mine.PersonalInfoActivity_GeneratedInjector;
import com.dravaza.ai.ui.mine.PinManagementActivity_GeneratedInjector;
import com.dravaza.ai.ui.mine.ResetPinActivity_GeneratedInjector;
import com.dravaza.ai.ui.mine.RestoreBackupActivity_GeneratedInjector;
import com.dravaza.ai.ui.mine.SetMasterPasswordActivity_GeneratedInjector;
import com.dravaza.ai.ui.mine.VerifyResetPinActivity_GeneratedInjector;
import com.dravaza.ai.ui.otp.AddOtpActivity_GeneratedInjector;
import com.dravaza.ai.ui.otp.ChallengeCodeActivity_GeneratedInjector;
import com.dravaza.ai.ui.otp.OtpDetailActivity_GeneratedInjector;
import com.dravaza.ai.ui.share.ReceiveShareConfirmActivity_GeneratedInjector;
import com.dravaza.ai.ui.share.ShareManagementActivity_GeneratedInjector;
import com.dravaza.ai.ui.share.ShareResultActivity_GeneratedInjector;
import com.dravaza.ai.ui.share.SharedOtpActivity_GeneratedInjector;
import com.dravaza.ai.ui.thirdparty.ThirdPartyAccountListActivity_GeneratedInjector;
import com.dravaza.ai.ui.thirdparty.ThirdPartyFragment_GeneratedInjector;
import com.dravaza.ai.ui.thirdparty.ThirdPartyOpenAppActivity_GeneratedInjector;
import com.dravaza.ai.ui.verify.VerifyPinActivity_GeneratedInjector;
import com.dravaza.ai.ui.verify.VerifyRequestActivity_GeneratedInjector;
import com.dravaza.ai.ui.verify.VerifyResultActivity_GeneratedInjector;
import com.dravaza.ai.viewmodel.home.HomeViewModel_HiltModules;
import com.dravaza.ai.viewmodel.login.ConfirmPinViewModel_HiltModules;
import com.dravaza.ai.viewmodel.login.LoginMergeViewModel_HiltModules;
import com.dravaza.ai.viewmodel.login.LoginPinViewModel_HiltModules;
import com.dravaza.ai.viewmodel.login.LoginViewModel_HiltModules;
import com.dravaza.ai.viewmodel.login.SelectRegionViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.AccountSecurityViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.BackupRestoreViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.BindContactViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.ChangeMasterPasswordViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.ChangePinViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.DeleteAccountViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.LanguageViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.LoginMethodsViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.MineViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.PersonalInfoViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.PinManagementViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.ResetPinViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.RestoreBackupViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.SetMasterPasswordViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.VerifyResetPinViewModel_HiltModules;
import com.dravaza.ai.viewmodel.otp.AddOtpViewModel_HiltModules;
import com.dravaza.ai.viewmodel.otp.ChallengeCodeViewModel_HiltModules;
import com.dravaza.ai.viewmodel.otp.HomeContentViewModel_HiltModules;
import com.dravaza.ai.viewmodel.otp.OtpDetailViewModel_HiltModules;
import com.dravaza.ai.viewmodel.otp.ReceiveShareConfirmViewModel_HiltModules;
import com.dravaza.ai.viewmodel.otp.SharedOtpViewModel_HiltModules;
import com.dravaza.ai.viewmodel.share.ShareManagementViewModel_HiltModules;
import com.dravaza.ai.viewmodel.thirdparty.ThirdPartyAccountListViewModel_HiltModules;
import com.dravaza.ai.viewmodel.thirdparty.ThirdPartyOpenAppViewModel_HiltModules;
import com.dravaza.ai.viewmodel.thirdparty.ThirdPartyViewModel_HiltModules;
import com.dravaza.ai.viewmodel.verify.AuthRequestViewModel_HiltModules;
import com.dravaza.ai.viewmodel.verify.VerifyPinViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * The app's Hilt component tree: SingletonC at the root, then ActivityRetainedC, ActivityC,
 * FragmentC and their view, view-model and service components. Each one lists the modules it
 * installs and the entry points it answers; DaggerDravazaAiApp_HiltComponents_SingletonC
 * implements them all.
 */
public final class DravazaAiApp_HiltComponents {
  /**
   * Private so the holder itself is never instantiated; only its nested types are used.
   */
  private DravazaAiApp_HiltComponents() {
  }

  @Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  abstract interface ServiceCBuilderModule {
    /**
     * Lets ServiceComponentManager ask SingletonC for a ServiceComponentBuilder, through the
     * ServiceComponentBuilderEntryPoint that SingletonC implements, without knowing the ServiceC
     * type.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC, so each ActivityRetainedC is made from the root and sees every
   * singleton binding.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * SingletonC hands this builder out through
     * HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint. The
     * retained component manager calls it once per activity that survives configuration changes.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so every ActivityC sees the retained bindings, the ViewModel
   * keys included.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  abstract interface ActivityCBuilderModule {
    /**
     * Fetched from ActivityRetainedC through
     * ActivityComponentManager.ActivityComponentBuilderEntryPoint, which ActivityRetainedC
     * implements.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, so every ViewModelC is a sibling of ActivityC rather than
   * its child and cannot reach activity-scoped bindings.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  abstract interface ViewModelCBuilderModule {
    /**
     * ActivityC implements HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint. As a child
     * of ActivityRetainedC it can see this binding and hand it to HiltViewModelFactory.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, so views injected under a Hilt activity see that activity's bindings.
   */
  @Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  abstract interface ViewCBuilderModule {
    /**
     * ActivityC returns this builder through ViewComponentManager.ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so each fragment component inherits its host activity's bindings.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  abstract interface FragmentCBuilderModule {
    /**
     * ActivityC exposes this builder through
     * FragmentComponentManager.FragmentComponentBuilderEntryPoint.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed only in FragmentC, so a view-with-fragment component exists only under a Hilt
   * fragment.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * FragmentC returns this builder through
     * ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          DatabaseModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements DravazaAiApp_GeneratedInjector,
      AppEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Extends ServiceComponentBuilder, so the service manager passes the Service instance before
     * build().
     */
    @Subcomponent.Builder
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Lives across configuration changes of one activity. Each KeyModule adds a ViewModel class to
   * the keys HiltViewModelFactory checks, so only those classes are built through ViewModelC.
   * HiltWrapper_SavedStateHandleModule makes the SavedStateHandle available below. Adding a
   * ViewModel means listing its KeyModule here and its BindsModule in ViewModelC.
   */
  @Subcomponent(
      modules = {
          AccountSecurityViewModel_HiltModules.KeyModule.class,
          AddOtpViewModel_HiltModules.KeyModule.class,
          AuthRequestViewModel_HiltModules.KeyModule.class,
          BackupRestoreViewModel_HiltModules.KeyModule.class,
          BindContactViewModel_HiltModules.KeyModule.class,
          ChallengeCodeViewModel_HiltModules.KeyModule.class,
          ChangeMasterPasswordViewModel_HiltModules.KeyModule.class,
          ChangePinViewModel_HiltModules.KeyModule.class,
          ConfirmPinViewModel_HiltModules.KeyModule.class,
          DeleteAccountViewModel_HiltModules.KeyModule.class,
          HomeContentViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          LanguageViewModel_HiltModules.KeyModule.class,
          LoginMergeViewModel_HiltModules.KeyModule.class,
          LoginMethodsViewModel_HiltModules.KeyModule.class,
          LoginPinViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MineViewModel_HiltModules.KeyModule.class,
          OtpDetailViewModel_HiltModules.KeyModule.class,
          PersonalInfoViewModel_HiltModules.KeyModule.class,
          PinManagementViewModel_HiltModules.KeyModule.class,
          ReceiveShareConfirmViewModel_HiltModules.KeyModule.class,
          ResetPinViewModel_HiltModules.KeyModule.class,
          RestoreBackupViewModel_HiltModules.KeyModule.class,
          SelectRegionViewModel_HiltModules.KeyModule.class,
          SetMasterPasswordViewModel_HiltModules.KeyModule.class,
          ShareManagementViewModel_HiltModules.KeyModule.class,
          SharedOtpViewModel_HiltModules.KeyModule.class,
          ThirdPartyAccountListViewModel_HiltModules.KeyModule.class,
          ThirdPartyOpenAppViewModel_HiltModules.KeyModule.class,
          ThirdPartyViewModel_HiltModules.KeyModule.class,
          VerifyPinViewModel_HiltModules.KeyModule.class,
          VerifyResetPinViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Extends ActivityRetainedComponentBuilder, the type that ActivityRetainedCBuilderModule binds
    // it to.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One per activity instance, built from ActivityRetainedC. Each activity is injected through its
   * matching *_GeneratedInjector interface here. DefaultViewModelFactories.ActivityEntryPoint
   * gives the activity Hilt's ViewModel factory as its default. HiltWrapper_ActivityModule
   * supplies the Activity itself as a binding.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements HomeActivity_GeneratedInjector,
      LauncherActivity_GeneratedInjector,
      ConfirmPinActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      LoginMergeActivity_GeneratedInjector,
      LoginPinActivity_GeneratedInjector,
      SelectRegionActivity_GeneratedInjector,
      AccountSecurityActivity_GeneratedInjector,
      BackupRestoreActivity_GeneratedInjector,
      BindContactActivity_GeneratedInjector,
      ChangeMasterPasswordActivity_GeneratedInjector,
      ChangePinActivity_GeneratedInjector,
      DeleteAccountActivity_GeneratedInjector,
      LanguageActivity_GeneratedInjector,
      LoginMethodsActivity_GeneratedInjector,
      PersonalInfoActivity_GeneratedInjector,
      PinManagementActivity_GeneratedInjector,
      ResetPinActivity_GeneratedInjector,
      RestoreBackupActivity_GeneratedInjector,
      SetMasterPasswordActivity_GeneratedInjector,
      VerifyResetPinActivity_GeneratedInjector,
      AddOtpActivity_GeneratedInjector,
      ChallengeCodeActivity_GeneratedInjector,
      OtpDetailActivity_GeneratedInjector,
      ReceiveShareConfirmActivity_GeneratedInjector,
      ShareManagementActivity_GeneratedInjector,
      ShareResultActivity_GeneratedInjector,
      SharedOtpActivity_GeneratedInjector,
      ThirdPartyAccountListActivity_GeneratedInjector,
      ThirdPartyOpenAppActivity_GeneratedInjector,
      VerifyPinActivity_GeneratedInjector,
      VerifyRequestActivity_GeneratedInjector,
      VerifyResultActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Extends ActivityComponentBuilder, which takes the Activity before build().
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AccountSecurityViewModel_HiltModules.BindsModule.class,
          AddOtpViewModel_HiltModules.BindsModule.class,
          AuthRequestViewModel_HiltModules.BindsModule.class,
          BackupRestoreViewModel_HiltModules.BindsModule.class,
          BindContactViewModel_HiltModules.BindsModule.class,
          ChallengeCodeViewModel_HiltModules.BindsModule.class,
          ChangeMasterPasswordViewModel_HiltModules.BindsModule.class,
          ChangePinViewModel_HiltModules.BindsModule.class,
          ConfirmPinViewModel_HiltModules.BindsModule.class,
          DeleteAccountViewModel_HiltModules.BindsModule.class,
          HomeContentViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          LanguageViewModel_HiltModules.BindsModule.class,
          LoginMergeViewModel_HiltModules.BindsModule.class,
          LoginMethodsViewModel_HiltModules.BindsModule.class,
          LoginPinViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MineViewModel_HiltModules.BindsModule.class,
          OtpDetailViewModel_HiltModules.BindsModule.class,
          PersonalInfoViewModel_HiltModules.BindsModule.class,
          PinManagementViewModel_HiltModules.BindsModule.class,
          ReceiveShareConfirmViewModel_HiltModules.BindsModule.class,
          ResetPinViewModel_HiltModules.BindsModule.class,
          RestoreBackupViewModel_HiltModules.BindsModule.class,
          SelectRegionViewModel_HiltModules.BindsModule.class,
          SetMasterPasswordViewModel_HiltModules.BindsModule.class,
          ShareManagementViewModel_HiltModules.BindsModule.class,
          SharedOtpViewModel_HiltModules.BindsModule.class,
          ThirdPartyAccountListViewModel_HiltModules.BindsModule.class,
          ThirdPartyOpenAppViewModel_HiltModules.BindsModule.class,
          ThirdPartyViewModel_HiltModules.BindsModule.class,
          VerifyPinViewModel_HiltModules.BindsModule.class,
          VerifyResetPinViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Extends ViewModelComponentBuilder, which takes the ViewModel's SavedStateHandle before
    // build().
    @Subcomponent.Builder
    abstract interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Extends ViewComponentBuilder, which takes the View before build().
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * One per fragment instance, child of ActivityC. HomeContentFragment, MineFragment and
   * ThirdPartyFragment are injected through the interfaces listed here.
   * DefaultViewModelFactories.FragmentEntryPoint gives a fragment Hilt's ViewModel factory as its
   * default.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements HomeContentFragment_GeneratedInjector,
      MineFragment_GeneratedInjector,
      ThirdPartyFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Extends FragmentComponentBuilder, which takes the Fragment before build().
     */
    @Subcomponent.Builder
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Extends ViewWithFragmentComponentBuilder, which takes the View before build().
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}

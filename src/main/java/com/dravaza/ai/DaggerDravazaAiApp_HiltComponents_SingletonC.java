/*
 * Wires the app's dependency graph for Hilt as a tree of component objects. One application-wide
 * SingletonCImpl sits at the root, with retained-activity, activity, fragment, view, view-model
 * and service components beneath it, and each lower component is made by a small builder holding
 * all of its ancestors. Start-up calls builder(), supplies the ApplicationContextModule and builds
 * the root, and lower components then come from their parent's builder methods. Shared objects
 * such as HTTP clients, the database, preferences and repositories live in the root behind
 * DoubleCheck, so each is made once on first request. View models are built by integer-keyed
 * SwitchingProvider switches and found by class through two parallel 33-entry maps.
 */
package com.dravaza.ai;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.dravaza.ai.auth.LoginRequiredDialogMonitor;
import com.dravaza.ai.auth.LoginRequiredNotifier;
import com.dravaza.ai.backup.AutoBackupManager;
import com.dravaza.ai.config.ConfigManager;
import com.dravaza.ai.config.ResourcePackManager;
import com.dravaza.ai.database.AppDatabase;
import com.dravaza.ai.database.dao.OtpAccountDao;
import com.dravaza.ai.database.dao.UserDao;
import com.dravaza.ai.di.AppModule_ProvideMasterPasswordSecureStorageFactory;
import com.dravaza.ai.di.AppModule_ProvideUserPreferencesFactory;
import com.dravaza.ai.di.DatabaseModule_ProvideAppDatabaseFactory;
import com.dravaza.ai.di.DatabaseModule_ProvideOtpAccountDaoFactory;
import com.dravaza.ai.di.DatabaseModule_ProvideUserDaoFactory;
import com.dravaza.ai.di.NetworkModule_ProvideApiServiceFactory;
import com.dravaza.ai.di.NetworkModule_ProvideConfigApiServiceFactory;
import com.dravaza.ai.di.NetworkModule_ProvideConfigOkHttpClientFactory;
import com.dravaza.ai.di.NetworkModule_ProvideConfigRetrofitFactory;
import com.dravaza.ai.di.NetworkModule_ProvideGsonFactory;
import com.dravaza.ai.di.NetworkModule_ProvideLoggingInterceptorFactory;
import com.dravaza.ai.di.NetworkModule_ProvideOkHttpClientFactory;
import com.dravaza.ai.di.NetworkModule_ProvideRetrofitFactory;
import com.dravaza.ai.manager.UserPreferences;
import com.dravaza.ai.network.ApiService;
import com.dravaza.ai.network.ConfigApiService;
import com.dravaza.ai.network.NetworkInterceptor;
import com.dravaza.ai.network.UnauthorizedInterceptor;
import com.dravaza.ai.otp.TotpTimeSync;
import com.dravaza.ai.repository.BackupRepository;
import com.dravaza.ai.repository.ConfigRepository;
import com.dravaza.ai.repository.GuestMergeRepository;
import com.dravaza.ai.repository.HomeRepository;
import com.dravaza.ai.repository.LoginRepository;
import com.dravaza.ai.repository.MineRepository;
import com.dravaza.ai.repository.OtpRepository;
import com.dravaza.ai.repository.ShareRepository;
import com.dravaza.ai.repository.ThirdPartyRepository;
import com.dravaza.ai.security.MasterPasswordSecureStorage;
import com.dravaza.ai.share.ClipboardShareMonitor;
import com.dravaza.ai.ui.home.HomeActivity;
import com.dravaza.ai.ui.home.HomeActivity_MembersInjector;
import com.dravaza.ai.ui.home.HomeContentFragment;
import com.dravaza.ai.ui.home.HomeContentFragment_MembersInjector;
import com.dravaza.ai.ui.launcher.LauncherActivity;
import com.dravaza.ai.ui.launcher.LauncherActivity_MembersInjector;
import com.dravaza.ai.ui.login.ConfirmPinActivity;
import com.dravaza.ai.ui.login.LoginActivity;
import com.dravaza.ai.ui.login.LoginMergeActivity;
import com.dravaza.ai.ui.login.LoginPinActivity;
import com.dravaza.ai.ui.login.SelectRegionActivity;
import com.dravaza.ai.ui.mine.AccountSecurityActivity;
import com.dravaza.ai.ui.mine.BackupRestoreActivity;
import com.dravaza.ai.ui.mine.BindContactActivity;
import com.dravaza.ai.ui.mine.ChangeMasterPasswordActivity;
import com.dravaza.ai.ui.mine.ChangePinActivity;
import com.dravaza.ai.ui.mine.DeleteAccountActivity;
import com.dravaza.ai.ui.mine.LanguageActivity;
import com.dravaza.ai.ui.mine.LoginMethodsActivity;
import com.dravaza.ai.ui.mine.MineFragment;
import com.dravaza.ai.ui.mine.PersonalInfoActivity;
import com.dravaza.ai.ui.mine.PinManagementActivity;
import com.dravaza.ai.ui.mine.ResetPinActivity;
import com.dravaza.ai.ui.mine.RestoreBackupActivity;
import com.dravaza.ai.ui.mine.SetMasterPasswordActivity;
import com.dravaza.ai.ui.mine.VerifyResetPinActivity;
import com.dravaza.ai.ui.otp.AddOtpActivity;
import com.dravaza.ai.ui.otp.ChallengeCodeActivity;
import com.dravaza.ai.ui.otp.OtpDetailActivity;
import com.dravaza.ai.ui.share.ReceiveShareConfirmActivity;
import com.dravaza.ai.ui.share.ShareManagementActivity;
import com.dravaza.ai.ui.share.ShareResultActivity;
import com.dravaza.ai.ui.share.SharedOtpActivity;
import com.dravaza.ai.ui.thirdparty.ThirdPartyAccountListActivity;
import com.dravaza.ai.ui.thirdparty.ThirdPartyFragment;
import com.dravaza.ai.ui.thirdparty.ThirdPartyOpenAppActivity;
import com.dravaza.ai.ui.verify.VerifyPinActivity;
import com.dravaza.ai.ui.verify.VerifyPinActivity_MembersInjector;
import com.dravaza.ai.ui.verify.VerifyRequestActivity;
import com.dravaza.ai.ui.verify.VerifyRequestActivity_MembersInjector;
import com.dravaza.ai.ui.verify.VerifyResultActivity;
import com.dravaza.ai.ui.verify.VerifyResultActivity_MembersInjector;
import com.dravaza.ai.verify.VerifyRequestPollingMonitor;
import com.dravaza.ai.viewmodel.home.HomeViewModel;
import com.dravaza.ai.viewmodel.home.HomeViewModel_HiltModules;
import com.dravaza.ai.viewmodel.home.HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.home.HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.login.ConfirmPinViewModel;
import com.dravaza.ai.viewmodel.login.ConfirmPinViewModel_HiltModules;
import com.dravaza.ai.viewmodel.login.ConfirmPinViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.login.ConfirmPinViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.login.LoginMergeViewModel;
import com.dravaza.ai.viewmodel.login.LoginMergeViewModel_HiltModules;
import com.dravaza.ai.viewmodel.login.LoginMergeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.login.LoginMergeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.login.LoginPinViewModel;
import com.dravaza.ai.viewmodel.login.LoginPinViewModel_HiltModules;
import com.dravaza.ai.viewmodel.login.LoginPinViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.login.LoginPinViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.login.LoginViewModel;
import com.dravaza.ai.viewmodel.login.LoginViewModel_HiltModules;
import com.dravaza.ai.viewmodel.login.LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.login.LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.login.SelectRegionViewModel;
import com.dravaza.ai.viewmodel.login.SelectRegionViewModel_HiltModules;
import com.dravaza.ai.viewmodel.login.SelectRegionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.login.SelectRegionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.AccountSecurityViewModel;
import com.dravaza.ai.viewmodel.mine.AccountSecurityViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.AccountSecurityViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.AccountSecurityViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.BackupRestoreViewModel;
import com.dravaza.ai.viewmodel.mine.BackupRestoreViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.BackupRestoreViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.BackupRestoreViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.BindContactViewModel;
import com.dravaza.ai.viewmodel.mine.BindContactViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.BindContactViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.BindContactViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.ChangeMasterPasswordViewModel;
import com.dravaza.ai.viewmodel.mine.ChangeMasterPasswordViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.ChangeMasterPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.ChangeMasterPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.ChangePinViewModel;
import com.dravaza.ai.viewmodel.mine.ChangePinViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.ChangePinViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.ChangePinViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.DeleteAccountViewModel;
import com.dravaza.ai.viewmodel.mine.DeleteAccountViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.DeleteAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.DeleteAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.LanguageViewModel;
import com.dravaza.ai.viewmodel.mine.LanguageViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.LanguageViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.LanguageViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.LoginMethodsViewModel;
import com.dravaza.ai.viewmodel.mine.LoginMethodsViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.LoginMethodsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.LoginMethodsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.MineViewModel;
import com.dravaza.ai.viewmodel.mine.MineViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.MineViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.MineViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.PersonalInfoViewModel;
import com.dravaza.ai.viewmodel.mine.PersonalInfoViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.PersonalInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.PersonalInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.PinManagementViewModel;
import com.dravaza.ai.viewmodel.mine.PinManagementViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.PinManagementViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.PinManagementViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.ResetPinViewModel;
import com.dravaza.ai.viewmodel.mine.ResetPinViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.ResetPinViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.ResetPinViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.RestoreBackupViewModel;
import com.dravaza.ai.viewmodel.mine.RestoreBackupViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.RestoreBackupViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.RestoreBackupViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.SetMasterPasswordViewModel;
import com.dravaza.ai.viewmodel.mine.SetMasterPasswordViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.SetMasterPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.SetMasterPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.VerifyResetPinViewModel;
import com.dravaza.ai.viewmodel.mine.VerifyResetPinViewModel_HiltModules;
import com.dravaza.ai.viewmodel.mine.VerifyResetPinViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.mine.VerifyResetPinViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.otp.AddOtpViewModel;
import com.dravaza.ai.viewmodel.otp.AddOtpViewModel_HiltModules;
import com.dravaza.ai.viewmodel.otp.AddOtpViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.otp.AddOtpViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.otp.ChallengeCodeViewModel;
import com.dravaza.ai.viewmodel.otp.ChallengeCodeViewModel_HiltModules;
import com.dravaza.ai.viewmodel.otp.ChallengeCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.otp.ChallengeCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.otp.HomeContentViewModel;
import com.dravaza.ai.viewmodel.otp.HomeContentViewModel_HiltModules;
import com.dravaza.ai.viewmodel.otp.HomeContentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.otp.HomeContentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.otp.OtpDetailViewModel;
import com.dravaza.ai.viewmodel.otp.OtpDetailViewModel_HiltModules;
import com.dravaza.ai.viewmodel.otp.OtpDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.otp.OtpDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.otp.ReceiveShareConfirmViewModel;
import com.dravaza.ai.viewmodel.otp.ReceiveShareConfirmViewModel_HiltModules;
import com.dravaza.ai.viewmodel.otp.ReceiveShareConfirmViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.otp.ReceiveShareConfirmViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.otp.SharedOtpViewModel;
import com.dravaza.ai.viewmodel.otp.SharedOtpViewModel_HiltModules;
import com.dravaza.ai.viewmodel.otp.SharedOtpViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.otp.SharedOtpViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.share.ShareManagementViewModel;
import com.dravaza.ai.viewmodel.share.ShareManagementViewModel_HiltModules;
import com.dravaza.ai.viewmodel.share.ShareManagementViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.share.ShareManagementViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.thirdparty.ThirdPartyAccountListViewModel;
import com.dravaza.ai.viewmodel.thirdparty.ThirdPartyAccountListViewModel_HiltModules;
import com.dravaza.ai.viewmodel.thirdparty.ThirdPartyAccountListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.thirdparty.ThirdPartyAccountListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.thirdparty.ThirdPartyOpenAppViewModel;
import com.dravaza.ai.viewmodel.thirdparty.ThirdPartyOpenAppViewModel_HiltModules;
import com.dravaza.ai.viewmodel.thirdparty.ThirdPartyOpenAppViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.thirdparty.ThirdPartyOpenAppViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.thirdparty.ThirdPartyViewModel;
import com.dravaza.ai.viewmodel.thirdparty.ThirdPartyViewModel_HiltModules;
import com.dravaza.ai.viewmodel.thirdparty.ThirdPartyViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.thirdparty.ThirdPartyViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.verify.AuthRequestViewModel;
import com.dravaza.ai.viewmodel.verify.AuthRequestViewModel_HiltModules;
import com.dravaza.ai.viewmodel.verify.AuthRequestViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.verify.AuthRequestViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.dravaza.ai.viewmodel.verify.VerifyPinViewModel;
import com.dravaza.ai.viewmodel.verify.VerifyPinViewModel_HiltModules;
import com.dravaza.ai.viewmodel.verify.VerifyPinViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.dravaza.ai.viewmodel.verify.VerifyPinViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.google.gson.Gson;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * The unchecked and rawtypes suppressions cover the (T) casts in every SwitchingProvider.get and
 * the raw Provider casts used when filling the view model map. Those casts are only correct while
 * each provider field is paired with the switch case that builds its declared type.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerDravazaAiApp_HiltComponents_SingletonC {
  // Private, so a graph can only be started through builder(); the outer class itself holds no
  // state and is never instantiated.
  private DaggerDravazaAiApp_HiltComponents_SingletonC() {
  }

  // Each call returns a fresh Builder, and each Builder.build makes an independent SingletonCImpl
  // with its own cached singletons. Two graphs built this way would not share a database, HTTP
  // client or preferences instance.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the single input the root needs, the ApplicationContextModule, which later supplies
  // the Context handed to singletons and the Application handed to several view models.
  public static final class Builder {
    /**
     * Stays null until applicationContextModule is called; build checks it rather than assuming
     * callers set it.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * checkNotNull rejects null at once, so a missing module fails here rather than on the first
     * Context lookup deep inside a provider. A second call simply replaces the earlier module.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Throws IllegalStateException when the module was never supplied, so the required call order
     * is applicationContextModule(...) then build(). Each call constructs a new SingletonCImpl
     * around the same module, and that constructor fills every provider field before returning, so
     * the component is usable as soon as build returns.
     */
    public DravazaAiApp_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Creates the component that sits between the root and individual activities. It carries only
  // the root reference plus the saved-state holder required at build time.
  private static final class ActivityRetainedCBuilder implements DravazaAiApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Required input; build refuses to proceed while it is still null.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public DravazaAiApp_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException when savedStateHandleHolder was never called; otherwise the
      // holder goes to the ActivityRetainedCImpl constructor together with the root.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Builds one ActivityCImpl per call, inheriting both ancestor components, so the activity can
  // reach singletons and can create fragment, view and view model builders bound to the same
  // retained component.
  private static final class ActivityCBuilder implements DravazaAiApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public DravazaAiApp_HiltComponents.ActivityC build() {
      // An activity is mandatory; without it the check throws IllegalStateException instead of
      // building a component missing its input.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Fragment components inherit three ancestors. Keeping the exact ActivityCImpl means a
  // fragment's view model factory is obtained from its own host activity component.
  private static final class FragmentCBuilder implements DravazaAiApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public DravazaAiApp_HiltComponents.FragmentC build() {
      // Same guard as the other builders: build fails unless fragment(...) was called first, and a
      // null fragment was already rejected by checkNotNull in the setter.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builds components for views placed inside a fragment, which need all four ancestors, unlike
  // ViewCBuilder, which stops at the activity.
  private static final class ViewWithFragmentCBuilder implements DravazaAiApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DravazaAiApp_HiltComponents.ViewWithFragmentC build() {
      // A view must be supplied before build, otherwise IllegalStateException is thrown.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builds components for views that belong directly to an activity, with no fragment level in
  // between.
  private static final class ViewCBuilder implements DravazaAiApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DravazaAiApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Starts a per-view-model component; it keeps the root and retained references and needs two
  // more inputs, the SavedStateHandle and the ViewModelLifecycle.
  private static final class ViewModelCBuilder implements DravazaAiApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Null is rejected at once here and in the lifecycle setter, so build only has to detect
      // inputs that were never set.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public DravazaAiApp_HiltComponents.ViewModelC build() {
      // The handle is checked first, so when both inputs are missing the exception names
      // SavedStateHandle. ViewModelCImpl stores the handle in a field, while the lifecycle only
      // reaches its two initialize methods.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Service components hang directly off the root, with no retained or activity level, so this
  // builder carries just the root reference.
  private static final class ServiceCBuilder implements DravazaAiApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public DravazaAiApp_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service(...) was not called before build.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Declares no injection methods or providers of its own; it only keeps references to its four
  // ancestors.
  private static final class ViewWithFragmentCImpl extends DravazaAiApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self reference in the same shape as the other components, where such a field is what gets
     * handed to child builders and switching providers.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Fragment-level component: it handles injection for three fragment types and hands view model
  // factory requests to its activity component.
  private static final class FragmentCImpl extends DravazaAiApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegating keeps fragment and activity view models on the same key set and on a
     * ViewModelCBuilder tied to the same retained component. A new factory object is produced on
     * every call.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes itself as the fragment ancestor, so views inside this fragment get components built
     * under this exact FragmentCImpl.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Only HomeContentFragment has a member filled by this component; the public method forwards
     * to the private helper that sets it.
     */
    @Override
    public void injectHomeContentFragment(HomeContentFragment homeContentFragment) {
      injectHomeContentFragment2(homeContentFragment);
    }

    /**
     * This body and the ThirdPartyFragment one below are empty, so calling them leaves the
     * fragment unchanged.
     */
    @Override
    public void injectMineFragment(MineFragment mineFragment) {
    }

    @Override
    public void injectThirdPartyFragment(ThirdPartyFragment thirdPartyFragment) {
    }

    /**
     * Fetches TotpTimeSync from the root. Because that provider is wrapped in DoubleCheck, this
     * fragment and LauncherActivity receive the same instance. The instance is returned only so
     * calls can be chained.
     */
    private HomeContentFragment injectHomeContentFragment2(HomeContentFragment instance) {
      HomeContentFragment_MembersInjector.injectTotpTimeSync(instance, singletonCImpl.totpTimeSyncProvider.get());
      return instance;
    }
  }

  // View component for activity-level views; like ViewWithFragmentCImpl it holds ancestor
  // references and defines no bindings of its own.
  private static final class ViewCImpl extends DravazaAiApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Activity-level component: it injects activities, creates fragment and view builders, and
  // produces the pieces that activities and their fragments use to create view models.
  private static final class ActivityCImpl extends DravazaAiApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Combines the 33-entry key map with a fresh ViewModelCBuilder. Each call creates a new
     * factory object and a new builder, but any view model built through it still draws its
     * dependencies from the one shared root.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Wraps the string-keyed map so lookups can be made by Class; the underlying map is rebuilt on
     * every call from the KeyModule values.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(keySetMapOfClassOfAndBooleanBuilder());
    }

    /**
     * Returns a new builder on each call; the caller must still supply the handle and lifecycle
     * before build.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Hands this exact activity component to the fragment builder, so fragments reach the same
     * view model factory path as their activity.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * HomeActivity receives only UserPreferences, the same cached instance that every other
     * consumer of that provider receives.
     */
    @Override
    public void injectHomeActivity(HomeActivity homeActivity) {
      injectHomeActivity2(homeActivity);
    }

    /**
     * Forwards to the helper that fills five members; see that helper for what the first call
     * constructs.
     */
    @Override
    public void injectLauncherActivity(LauncherActivity launcherActivity) {
      injectLauncherActivity2(launcherActivity);
    }

    /**
     * This and the following activity injection methods with empty bodies leave their activities
     * unchanged, since this component fills no members on them.
     */
    @Override
    public void injectConfirmPinActivity(ConfirmPinActivity confirmPinActivity) {
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
    }

    @Override
    public void injectLoginMergeActivity(LoginMergeActivity loginMergeActivity) {
    }

    @Override
    public void injectLoginPinActivity(LoginPinActivity loginPinActivity) {
    }

    @Override
    public void injectSelectRegionActivity(SelectRegionActivity selectRegionActivity) {
    }

    @Override
    public void injectAccountSecurityActivity(AccountSecurityActivity accountSecurityActivity) {
    }

    @Override
    public void injectBackupRestoreActivity(BackupRestoreActivity backupRestoreActivity) {
    }

    @Override
    public void injectBindContactActivity(BindContactActivity bindContactActivity) {
    }

    @Override
    public void injectChangeMasterPasswordActivity(
        ChangeMasterPasswordActivity changeMasterPasswordActivity) {
    }

    @Override
    public void injectChangePinActivity(ChangePinActivity changePinActivity) {
    }

    @Override
    public void injectDeleteAccountActivity(DeleteAccountActivity deleteAccountActivity) {
    }

    @Override
    public void injectLanguageActivity(LanguageActivity languageActivity) {
    }

    @Override
    public void injectLoginMethodsActivity(LoginMethodsActivity loginMethodsActivity) {
    }

    @Override
    public void injectPersonalInfoActivity(PersonalInfoActivity personalInfoActivity) {
    }

    @Override
    public void injectPinManagementActivity(PinManagementActivity pinManagementActivity) {
    }

    @Override
    public void injectResetPinActivity(ResetPinActivity resetPinActivity) {
    }

    @Override
    public void injectRestoreBackupActivity(RestoreBackupActivity restoreBackupActivity) {
    }

    @Override
    public void injectSetMasterPasswordActivity(
        SetMasterPasswordActivity setMasterPasswordActivity) {
    }

    @Override
    public void injectVerifyResetPinActivity(VerifyResetPinActivity verifyResetPinActivity) {
    }

    @Override
    public void injectAddOtpActivity(AddOtpActivity addOtpActivity) {
    }

    @Override
    public void injectChallengeCodeActivity(ChallengeCodeActivity challengeCodeActivity) {
    }

    @Override
    public void injectOtpDetailActivity(OtpDetailActivity otpDetailActivity) {
    }

    @Override
    public void injectReceiveShareConfirmActivity(
        ReceiveShareConfirmActivity receiveShareConfirmActivity) {
    }

    @Override
    public void injectShareManagementActivity(ShareManagementActivity shareManagementActivity) {
    }

    @Override
    public void injectShareResultActivity(ShareResultActivity shareResultActivity) {
    }

    @Override
    public void injectSharedOtpActivity(SharedOtpActivity sharedOtpActivity) {
    }

    @Override
    public void injectThirdPartyAccountListActivity(
        ThirdPartyAccountListActivity thirdPartyAccountListActivity) {
    }

    @Override
    public void injectThirdPartyOpenAppActivity(ThirdPartyOpenAppActivity thirdPartyOpenAppActivity) {
    }

    /**
     * The three verify activities each receive the root's VerifyRequestPollingMonitor. Since that
     * provider caches, they share one monitor with each other and with the application object.
     */
    @Override
    public void injectVerifyPinActivity(VerifyPinActivity verifyPinActivity) {
      injectVerifyPinActivity2(verifyPinActivity);
    }

    @Override
    public void injectVerifyRequestActivity(VerifyRequestActivity verifyRequestActivity) {
      injectVerifyRequestActivity2(verifyRequestActivity);
    }

    @Override
    public void injectVerifyResultActivity(VerifyResultActivity verifyResultActivity) {
      injectVerifyResultActivity2(verifyResultActivity);
    }

    /**
     * Returns the instance only for chaining; the public injectHomeActivity discards it.
     */
    private HomeActivity injectHomeActivity2(HomeActivity instance) {
      HomeActivity_MembersInjector.injectUserPreferences(instance, singletonCImpl.provideUserPreferencesProvider.get());
      return instance;
    }

    /**
     * Members are set in the order listed, and the first get() on each provider constructs it. On
     * a fresh graph, configRepositoryProvider.get() builds ConfigRepository, which needs
     * ConfigApiService, which needs the config Retrofit, built from the config OkHttpClient (using
     * the shared logging interceptor) and the shared Gson. It also builds ResourcePackManager and
     * ConfigManager, and ConfigManager is created once and handed to both.
     * guestMergeRepositoryProvider likewise brings up the database, the OTP DAO and
     * BackupRepository if they do not exist yet.
     */
    private LauncherActivity injectLauncherActivity2(LauncherActivity instance) {
      LauncherActivity_MembersInjector.injectUserPreferences(instance, singletonCImpl.provideUserPreferencesProvider.get());
      LauncherActivity_MembersInjector.injectGuestMergeRepository(instance, singletonCImpl.guestMergeRepositoryProvider.get());
      LauncherActivity_MembersInjector.injectNetworkInterceptor(instance, singletonCImpl.networkInterceptorProvider.get());
      LauncherActivity_MembersInjector.injectTotpTimeSync(instance, singletonCImpl.totpTimeSyncProvider.get());
      LauncherActivity_MembersInjector.injectConfigRepository(instance, singletonCImpl.configRepositoryProvider.get());
      return instance;
    }

    /**
     * Same monitor instance as the other two verify activities receive.
     */
    private VerifyPinActivity injectVerifyPinActivity2(VerifyPinActivity instance) {
      VerifyPinActivity_MembersInjector.injectVerifyRequestPollingMonitor(instance, singletonCImpl.verifyRequestPollingMonitorProvider.get());
      return instance;
    }

    private VerifyRequestActivity injectVerifyRequestActivity2(VerifyRequestActivity instance) {
      VerifyRequestActivity_MembersInjector.injectVerifyRequestPollingMonitor(instance, singletonCImpl.verifyRequestPollingMonitorProvider.get());
      return instance;
    }

    private VerifyResultActivity injectVerifyResultActivity2(VerifyResultActivity instance) {
      VerifyResultActivity_MembersInjector.injectVerifyRequestPollingMonitor(instance, singletonCImpl.verifyRequestPollingMonitorProvider.get());
      return instance;
    }

    /**
     * Lists the same 33 view model classes, in the same alphabetical order, as the provider map in
     * ViewModelCImpl, and the capacity passed to newMapBuilder equals that count. Keys are
     * class-name strings from the LazyMapKey holders, and each Boolean value comes from that
     * class's KeyModule.provide().
     */
    Map<String, Boolean> keySetMapOfClassOfAndBooleanBuilder() {
      return MapBuilder.<String, Boolean>newMapBuilder(33).put(AccountSecurityViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AccountSecurityViewModel_HiltModules.KeyModule.provide()).put(AddOtpViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddOtpViewModel_HiltModules.KeyModule.provide()).put(AuthRequestViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AuthRequestViewModel_HiltModules.KeyModule.provide()).put(BackupRestoreViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BackupRestoreViewModel_HiltModules.KeyModule.provide()).put(BindContactViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BindContactViewModel_HiltModules.KeyModule.provide()).put(ChallengeCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ChallengeCodeViewModel_HiltModules.KeyModule.provide()).put(ChangeMasterPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ChangeMasterPasswordViewModel_HiltModules.KeyModule.provide()).put(ChangePinViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ChangePinViewModel_HiltModules.KeyModule.provide()).put(ConfirmPinViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ConfirmPinViewModel_HiltModules.KeyModule.provide()).put(DeleteAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DeleteAccountViewModel_HiltModules.KeyModule.provide()).put(HomeContentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HomeContentViewModel_HiltModules.KeyModule.provide()).put(HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HomeViewModel_HiltModules.KeyModule.provide()).put(LanguageViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LanguageViewModel_HiltModules.KeyModule.provide()).put(LoginMergeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LoginMergeViewModel_HiltModules.KeyModule.provide()).put(LoginMethodsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LoginMethodsViewModel_HiltModules.KeyModule.provide()).put(LoginPinViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LoginPinViewModel_HiltModules.KeyModule.provide()).put(LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LoginViewModel_HiltModules.KeyModule.provide()).put(MineViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MineViewModel_HiltModules.KeyModule.provide()).put(OtpDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OtpDetailViewModel_HiltModules.KeyModule.provide()).put(PersonalInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PersonalInfoViewModel_HiltModules.KeyModule.provide()).put(PinManagementViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PinManagementViewModel_HiltModules.KeyModule.provide()).put(ReceiveShareConfirmViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ReceiveShareConfirmViewModel_HiltModules.KeyModule.provide()).put(ResetPinViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ResetPinViewModel_HiltModules.KeyModule.provide()).put(RestoreBackupViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RestoreBackupViewModel_HiltModules.KeyModule.provide()).put(SelectRegionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SelectRegionViewModel_HiltModules.KeyModule.provide()).put(SetMasterPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SetMasterPasswordViewModel_HiltModules.KeyModule.provide()).put(ShareManagementViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ShareManagementViewModel_HiltModules.KeyModule.provide()).put(SharedOtpViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SharedOtpViewModel_HiltModules.KeyModule.provide()).put(ThirdPartyAccountListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ThirdPartyAccountListViewModel_HiltModules.KeyModule.provide()).put(ThirdPartyOpenAppViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ThirdPartyOpenAppViewModel_HiltModules.KeyModule.provide()).put(ThirdPartyViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ThirdPartyViewModel_HiltModules.KeyModule.provide()).put(VerifyPinViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, VerifyPinViewModel_HiltModules.KeyModule.provide()).put(VerifyResetPinViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, VerifyResetPinViewModel_HiltModules.KeyModule.provide()).build();
    }
  }

  // Per-view-model component: it holds one SwitchingProvider per view model class and exposes them
  // through a class-keyed map of providers.
  private static final class ViewModelCImpl extends DravazaAiApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Stored so that the providers needing a SavedStateHandle (auth request, third-party account
     * list, third-party open app and verify PIN) all receive this one handle.
     */
    private final SavedStateHandle savedStateHandle;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * These 33 provider fields are not wrapped in DoubleCheck, unlike the root's fields, so each
     * get() constructs a new view model; only the dependencies drawn from the root are shared.
     */
    Provider<AccountSecurityViewModel> accountSecurityViewModelProvider;

    Provider<AddOtpViewModel> addOtpViewModelProvider;

    Provider<AuthRequestViewModel> authRequestViewModelProvider;

    Provider<BackupRestoreViewModel> backupRestoreViewModelProvider;

    Provider<BindContactViewModel> bindContactViewModelProvider;

    Provider<ChallengeCodeViewModel> challengeCodeViewModelProvider;

    Provider<ChangeMasterPasswordViewModel> changeMasterPasswordViewModelProvider;

    Provider<ChangePinViewModel> changePinViewModelProvider;

    Provider<ConfirmPinViewModel> confirmPinViewModelProvider;

    Provider<DeleteAccountViewModel> deleteAccountViewModelProvider;

    Provider<HomeContentViewModel> homeContentViewModelProvider;

    Provider<HomeViewModel> homeViewModelProvider;

    Provider<LanguageViewModel> languageViewModelProvider;

    Provider<LoginMergeViewModel> loginMergeViewModelProvider;

    Provider<LoginMethodsViewModel> loginMethodsViewModelProvider;

    Provider<LoginPinViewModel> loginPinViewModelProvider;

    Provider<LoginViewModel> loginViewModelProvider;

    Provider<MineViewModel> mineViewModelProvider;

    Provider<OtpDetailViewModel> otpDetailViewModelProvider;

    Provider<PersonalInfoViewModel> personalInfoViewModelProvider;

    Provider<PinManagementViewModel> pinManagementViewModelProvider;

    Provider<ReceiveShareConfirmViewModel> receiveShareConfirmViewModelProvider;

    Provider<ResetPinViewModel> resetPinViewModelProvider;

    Provider<RestoreBackupViewModel> restoreBackupViewModelProvider;

    Provider<SelectRegionViewModel> selectRegionViewModelProvider;

    Provider<SetMasterPasswordViewModel> setMasterPasswordViewModelProvider;

    Provider<ShareManagementViewModel> shareManagementViewModelProvider;

    Provider<SharedOtpViewModel> sharedOtpViewModelProvider;

    Provider<ThirdPartyAccountListViewModel> thirdPartyAccountListViewModelProvider;

    Provider<ThirdPartyOpenAppViewModel> thirdPartyOpenAppViewModelProvider;

    Provider<ThirdPartyViewModel> thirdPartyViewModelProvider;

    Provider<VerifyPinViewModel> verifyPinViewModelProvider;

    Provider<VerifyResetPinViewModel> verifyResetPinViewModelProvider;

    /**
     * All 33 fields are assigned before the constructor returns. That matters because the provider
     * map builder reads every field, and a field still null at that point would be placed into the
     * map as null.
     */
    ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Assigns ids 0 to 24, one per view model in alphabetical class order. Each id must match the
     * case in SwitchingProvider.get that builds the field's declared type, or the unchecked cast
     * would only fail later, with a ClassCastException where the result is used.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.accountSecurityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.addOtpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.authRequestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.backupRestoreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.bindContactViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.challengeCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.changeMasterPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.changePinViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.confirmPinViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.deleteAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.homeContentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.languageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.loginMergeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.loginMethodsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.loginPinViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.mineViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.otpDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.personalInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.pinManagementViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.receiveShareConfirmViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.resetPinViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.restoreBackupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.selectRegionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    /**
     * Continues the numbering with ids 25 to 32. Both initialize methods run once, back to back,
     * from the constructor, so their results are used together.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.setMasterPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.shareManagementViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.sharedOtpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.thirdPartyAccountListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.thirdPartyOpenAppViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.thirdPartyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.verifyPinViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.verifyResetPinViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
    }

    /**
     * Builds a new map on each call, though its values are the same provider objects held in the
     * fields.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(hiltViewModelMapMapOfClassOfAndProviderOfViewModelBuilder());
    }

    /**
     * Empty, so no assisted factories are registered for any listed view model and every one is
     * reached only through the provider map.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.<Class<?>, Object>emptyMap();
    }

    /**
     * Casts each typed provider to the raw Provider type so all fit in one map of
     * Provider<ViewModel>. The key on each entry must name the same class its provider builds,
     * otherwise a lookup for one class would return a different view model.
     */
    Map<String, javax.inject.Provider<ViewModel>> hiltViewModelMapMapOfClassOfAndProviderOfViewModelBuilder(
        ) {
      return MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(33).put(AccountSecurityViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) accountSecurityViewModelProvider)).put(AddOtpViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) addOtpViewModelProvider)).put(AuthRequestViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) authRequestViewModelProvider)).put(BackupRestoreViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) backupRestoreViewModelProvider)).put(BindContactViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) bindContactViewModelProvider)).put(ChallengeCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) challengeCodeViewModelProvider)).put(ChangeMasterPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) changeMasterPasswordViewModelProvider)).put(ChangePinViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) changePinViewModelProvider)).put(ConfirmPinViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) confirmPinViewModelProvider)).put(DeleteAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) deleteAccountViewModelProvider)).put(HomeContentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) homeContentViewModelProvider)).put(HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) homeViewModelProvider)).put(LanguageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) languageViewModelProvider)).put(LoginMergeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) loginMergeViewModelProvider)).put(LoginMethodsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) loginMethodsViewModelProvider)).put(LoginPinViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) loginPinViewModelProvider)).put(LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) loginViewModelProvider)).put(MineViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) mineViewModelProvider)).put(OtpDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) otpDetailViewModelProvider)).put(PersonalInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) personalInfoViewModelProvider)).put(PinManagementViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) pinManagementViewModelProvider)).put(ReceiveShareConfirmViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) receiveShareConfirmViewModelProvider)).put(ResetPinViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) resetPinViewModelProvider)).put(RestoreBackupViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) restoreBackupViewModelProvider)).put(SelectRegionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) selectRegionViewModelProvider)).put(SetMasterPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) setMasterPasswordViewModelProvider)).put(ShareManagementViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) shareManagementViewModelProvider)).put(SharedOtpViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) sharedOtpViewModelProvider)).put(ThirdPartyAccountListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) thirdPartyAccountListViewModelProvider)).put(ThirdPartyOpenAppViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) thirdPartyOpenAppViewModelProvider)).put(ThirdPartyViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) thirdPartyViewModelProvider)).put(VerifyPinViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) verifyPinViewModelProvider)).put(VerifyResetPinViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) verifyResetPinViewModelProvider)).build();
    }

    /**
     * Dispatches on a fixed integer id instead of defining one provider class per view model;
     * every instance shares the component references and differs only in id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Selects which constructor get() runs; values come only from the initialize methods and lie
       * between 0 and 32.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dravaza.ai.viewmodel.mine.AccountSecurityViewModel 
          return (T) new AccountSecurityViewModel(singletonCImpl.mineRepositoryProvider.get());

          case 1: // com.dravaza.ai.viewmodel.otp.AddOtpViewModel 
          // Takes the same three repositories and preferences as the home-content view model, so
          // both operate on the same OtpRepository, ShareRepository and UserPreferences instances.
          return (T) new AddOtpViewModel(singletonCImpl.otpRepositoryProvider.get(), singletonCImpl.shareRepositoryProvider.get(), singletonCImpl.provideUserPreferencesProvider.get());

          case 2: // com.dravaza.ai.viewmodel.verify.AuthRequestViewModel 
          // Three inputs: the Application, the shared ThirdPartyRepository and the handle stored
          // in this view model component.
          return (T) new AuthRequestViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.thirdPartyRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 3: // com.dravaza.ai.viewmodel.mine.BackupRestoreViewModel 
          return (T) new BackupRestoreViewModel(singletonCImpl.backupRepositoryProvider.get());

          case 4: // com.dravaza.ai.viewmodel.mine.BindContactViewModel 
          return (T) new BindContactViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.mineRepositoryProvider.get());

          case 5: // com.dravaza.ai.viewmodel.otp.ChallengeCodeViewModel 
          return (T) new ChallengeCodeViewModel(singletonCImpl.otpRepositoryProvider.get());

          case 6: // com.dravaza.ai.viewmodel.mine.ChangeMasterPasswordViewModel 
          return (T) new ChangeMasterPasswordViewModel(singletonCImpl.backupRepositoryProvider.get());

          case 7: // com.dravaza.ai.viewmodel.mine.ChangePinViewModel 
          return (T) new ChangePinViewModel(singletonCImpl.provideUserPreferencesProvider.get());

          case 8: // com.dravaza.ai.viewmodel.login.ConfirmPinViewModel 
          // Needs four inputs, among them both LoginRepository and GuestMergeRepository, the same
          // pair the login view model receives.
          return (T) new ConfirmPinViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideUserPreferencesProvider.get(), singletonCImpl.loginRepositoryProvider.get(), singletonCImpl.guestMergeRepositoryProvider.get());

          case 9: // com.dravaza.ai.viewmodel.mine.DeleteAccountViewModel 
          return (T) new DeleteAccountViewModel(singletonCImpl.mineRepositoryProvider.get());

          case 10: // com.dravaza.ai.viewmodel.otp.HomeContentViewModel 
          return (T) new HomeContentViewModel(singletonCImpl.otpRepositoryProvider.get(), singletonCImpl.shareRepositoryProvider.get(), singletonCImpl.provideUserPreferencesProvider.get());

          case 11: // com.dravaza.ai.viewmodel.home.HomeViewModel 
          return (T) new HomeViewModel(singletonCImpl.homeRepositoryProvider.get());

          case 12: // com.dravaza.ai.viewmodel.mine.LanguageViewModel 
          return (T) new LanguageViewModel(singletonCImpl.provideUserPreferencesProvider.get());

          case 13: // com.dravaza.ai.viewmodel.login.LoginMergeViewModel 
          return (T) new LoginMergeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.guestMergeRepositoryProvider.get(), singletonCImpl.provideUserPreferencesProvider.get());

          case 14: // com.dravaza.ai.viewmodel.mine.LoginMethodsViewModel 
          return (T) new LoginMethodsViewModel(singletonCImpl.mineRepositoryProvider.get());

          case 15: // com.dravaza.ai.viewmodel.login.LoginPinViewModel 
          return (T) new LoginPinViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 16: // com.dravaza.ai.viewmodel.login.LoginViewModel 
          return (T) new LoginViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.loginRepositoryProvider.get(), singletonCImpl.guestMergeRepositoryProvider.get());

          case 17: // com.dravaza.ai.viewmodel.mine.MineViewModel 
          return (T) new MineViewModel(singletonCImpl.mineRepositoryProvider.get());

          case 18: // com.dravaza.ai.viewmodel.otp.OtpDetailViewModel 
          return (T) new OtpDetailViewModel(singletonCImpl.otpRepositoryProvider.get());

          case 19: // com.dravaza.ai.viewmodel.mine.PersonalInfoViewModel 
          return (T) new PersonalInfoViewModel(singletonCImpl.mineRepositoryProvider.get());

          case 20: // com.dravaza.ai.viewmodel.mine.PinManagementViewModel 
          return (T) new PinManagementViewModel(singletonCImpl.provideUserPreferencesProvider.get());

          case 21: // com.dravaza.ai.viewmodel.otp.ReceiveShareConfirmViewModel 
          return (T) new ReceiveShareConfirmViewModel(singletonCImpl.shareRepositoryProvider.get(), singletonCImpl.otpRepositoryProvider.get());

          case 22: // com.dravaza.ai.viewmodel.mine.ResetPinViewModel 
          return (T) new ResetPinViewModel(singletonCImpl.mineRepositoryProvider.get());

          case 23: // com.dravaza.ai.viewmodel.mine.RestoreBackupViewModel 
          // Receives the same cached BackupRepository that the backup, set-password and
          // change-password view models use, plus UserPreferences.
          return (T) new RestoreBackupViewModel(singletonCImpl.backupRepositoryProvider.get(), singletonCImpl.provideUserPreferencesProvider.get());

          case 24: // com.dravaza.ai.viewmodel.login.SelectRegionViewModel 
          return (T) new SelectRegionViewModel(singletonCImpl.loginRepositoryProvider.get());

          case 25: // com.dravaza.ai.viewmodel.mine.SetMasterPasswordViewModel 
          return (T) new SetMasterPasswordViewModel(singletonCImpl.backupRepositoryProvider.get());

          case 26: // com.dravaza.ai.viewmodel.share.ShareManagementViewModel 
          return (T) new ShareManagementViewModel(singletonCImpl.shareRepositoryProvider.get());

          case 27: // com.dravaza.ai.viewmodel.otp.SharedOtpViewModel 
          return (T) new SharedOtpViewModel(singletonCImpl.shareRepositoryProvider.get());

          case 28: // com.dravaza.ai.viewmodel.thirdparty.ThirdPartyAccountListViewModel 
          // This view model and the open-app one take the handle as their first argument, unlike
          // the auth-request and verify-PIN view models, which take it last; argument order
          // follows each constructor.
          return (T) new ThirdPartyAccountListViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.thirdPartyRepositoryProvider.get());

          case 29: // com.dravaza.ai.viewmodel.thirdparty.ThirdPartyOpenAppViewModel 
          return (T) new ThirdPartyOpenAppViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.thirdPartyRepositoryProvider.get());

          case 30: // com.dravaza.ai.viewmodel.thirdparty.ThirdPartyViewModel 
          return (T) new ThirdPartyViewModel(singletonCImpl.thirdPartyRepositoryProvider.get());

          case 31: // com.dravaza.ai.viewmodel.verify.VerifyPinViewModel 
          // Four inputs: Application, ThirdPartyRepository, UserPreferences and the stored handle.
          return (T) new VerifyPinViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.thirdPartyRepositoryProvider.get(), singletonCImpl.provideUserPreferencesProvider.get(), viewModelCImpl.savedStateHandle);

          case 32: // com.dravaza.ai.viewmodel.mine.VerifyResetPinViewModel 
          // The only view model in this switch that receives ApiService directly, in addition to a
          // repository.
          return (T) new VerifyResetPinViewModel(singletonCImpl.mineRepositoryProvider.get(), singletonCImpl.provideUserPreferencesProvider.get(), singletonCImpl.provideApiServiceProvider.get());

          // Not reached for the ids set by initialize; an id without a matching case fails here
          // with the id as the message.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Service component holding only the root reference; it defines no injection methods.
  private static final class ServiceCImpl extends DravazaAiApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  // Root component, one instance per built graph. It owns every application-wide object through
  // DoubleCheck-cached providers and serves them to all descendant components.
  private static final class SingletonCImpl extends DravazaAiApp_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Each provider field wraps a SwitchingProvider in DoubleCheck, so the first get() builds the
     * object and later calls, from any component, return that same instance.
     */
    Provider<AutoBackupManager> autoBackupManagerProvider;

    Provider<BackupRepository> backupRepositoryProvider;

    Provider<ClipboardShareMonitor> clipboardShareMonitorProvider;

    Provider<ConfigApiService> provideConfigApiServiceProvider;

    /**
     * Separate from provideOkHttpClientProvider: the config client is built with only the logging
     * interceptor, while the main client also receives NetworkInterceptor and
     * UnauthorizedInterceptor.
     */
    Provider<OkHttpClient> provideConfigOkHttpClientProvider;

    /**
     * Config Retrofit paired with the config client. The main Retrofit uses the main client, and
     * both are built with the same Gson instance.
     */
    Provider<Retrofit> provideConfigRetrofitProvider;

    Provider<ConfigRepository> configRepositoryProvider;

    Provider<GuestMergeRepository> guestMergeRepositoryProvider;

    Provider<HomeRepository> homeRepositoryProvider;

    Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

    Provider<LoginRepository> loginRepositoryProvider;

    Provider<LoginRequiredDialogMonitor> loginRequiredDialogMonitorProvider;

    Provider<LoginRequiredNotifier> loginRequiredNotifierProvider;

    Provider<MineRepository> mineRepositoryProvider;

    Provider<NetworkInterceptor> networkInterceptorProvider;

    Provider<OtpRepository> otpRepositoryProvider;

    Provider<ApiService> provideApiServiceProvider;

    Provider<AppDatabase> provideAppDatabaseProvider;

    Provider<Gson> provideGsonProvider;

    Provider<MasterPasswordSecureStorage> provideMasterPasswordSecureStorageProvider;

    Provider<OkHttpClient> provideOkHttpClientProvider;

    Provider<OtpAccountDao> provideOtpAccountDaoProvider;

    Provider<Retrofit> provideRetrofitProvider;

    Provider<UserDao> provideUserDaoProvider;

    Provider<UserPreferences> provideUserPreferencesProvider;

    Provider<ResourcePackManager> resourcePackManagerProvider;

    Provider<ShareRepository> shareRepositoryProvider;

    Provider<ThirdPartyRepository> thirdPartyRepositoryProvider;

    Provider<TotpTimeSync> totpTimeSyncProvider;

    Provider<UnauthorizedInterceptor> unauthorizedInterceptorProvider;

    Provider<VerifyRequestPollingMonitor> verifyRequestPollingMonitorProvider;

    Provider<ConfigManager> configManagerProvider;

    /**
     * Runs both initialize methods before returning, so no provider field can be read while still
     * null.
     */
    SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);
      initialize2(applicationContextModuleParam);

    }

    /**
     * Assignment order here is not needed for correctness: DoubleCheck.provider does not call get,
     * and each SwitchingProvider reads sibling fields only when its get runs, after the
     * constructor has finished. The ids are not in field order; what matters is that each field is
     * paired with the id whose case builds its type.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.provideLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 5));
      // UserPreferences, id 7, is the most widely shared object in the graph; every consumer, from
      // interceptors to repositories and view models, receives this one cached instance.
      this.provideUserPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<UserPreferences>(singletonCImpl, 7));
      this.networkInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<NetworkInterceptor>(singletonCImpl, 6));
      this.loginRequiredNotifierProvider = DoubleCheck.provider(new SwitchingProvider<LoginRequiredNotifier>(singletonCImpl, 9));
      this.unauthorizedInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<UnauthorizedInterceptor>(singletonCImpl, 8));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 4));
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 10));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 3));
      this.provideApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(singletonCImpl, 2));
      this.shareRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ShareRepository>(singletonCImpl, 1));
      this.clipboardShareMonitorProvider = DoubleCheck.provider(new SwitchingProvider<ClipboardShareMonitor>(singletonCImpl, 0));
      this.loginRequiredDialogMonitorProvider = DoubleCheck.provider(new SwitchingProvider<LoginRequiredDialogMonitor>(singletonCImpl, 11));
      // The database is cached here and both DAO providers below read from it, so requesting
      // either DAO first still creates only one AppDatabase.
      this.provideAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 15));
      this.provideOtpAccountDaoProvider = DoubleCheck.provider(new SwitchingProvider<OtpAccountDao>(singletonCImpl, 14));
      this.provideMasterPasswordSecureStorageProvider = DoubleCheck.provider(new SwitchingProvider<MasterPasswordSecureStorage>(singletonCImpl, 16));
      this.backupRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BackupRepository>(singletonCImpl, 13));
      this.autoBackupManagerProvider = DoubleCheck.provider(new SwitchingProvider<AutoBackupManager>(singletonCImpl, 12));
      this.thirdPartyRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ThirdPartyRepository>(singletonCImpl, 18));
      this.verifyRequestPollingMonitorProvider = DoubleCheck.provider(new SwitchingProvider<VerifyRequestPollingMonitor>(singletonCImpl, 17));
      this.configManagerProvider = DoubleCheck.provider(new SwitchingProvider<ConfigManager>(singletonCImpl, 19));
      this.provideUserDaoProvider = DoubleCheck.provider(new SwitchingProvider<UserDao>(singletonCImpl, 21));
      this.mineRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MineRepository>(singletonCImpl, 20));
      this.guestMergeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GuestMergeRepository>(singletonCImpl, 22));
      this.totpTimeSyncProvider = DoubleCheck.provider(new SwitchingProvider<TotpTimeSync>(singletonCImpl, 23));
      this.provideConfigOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 27));
    }

    /**
     * Assigns the remaining seven fields; together with initialize this covers ids 0 to 31,
     * matching the cases in the root SwitchingProvider.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final ApplicationContextModule applicationContextModuleParam) {
      this.provideConfigRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 26));
      this.provideConfigApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ConfigApiService>(singletonCImpl, 25));
      this.resourcePackManagerProvider = DoubleCheck.provider(new SwitchingProvider<ResourcePackManager>(singletonCImpl, 28));
      this.configRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ConfigRepository>(singletonCImpl, 24));
      this.otpRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OtpRepository>(singletonCImpl, 29));
      this.loginRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LoginRepository>(singletonCImpl, 30));
      this.homeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<HomeRepository>(singletonCImpl, 31));
    }

    /**
     * Called once the application object exists; it fills six members through the helper below.
     */
    @Override
    public void injectDravazaAiApp(DravazaAiApp dravazaAiApp) {
      injectDravazaAiApp2(dravazaAiApp);
    }

    /**
     * Returns an empty set, so nothing in this graph contributes a value to that flag.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    /**
     * A fresh retained builder each time, every one pointing at this same root.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * A fresh service builder each time, also bound to this root.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Direct accessors for callers that need these objects outside member injection. Both return
     * the cached shared instance, building it on the first call.
     */
    @Override
    public NetworkInterceptor networkInterceptor() {
      return networkInterceptorProvider.get();
    }

    @Override
    public MineRepository mineRepository() {
      return mineRepositoryProvider.get();
    }

    /**
     * Touching these six providers forces much of the graph into existence. Traced:
     * clipboardShareMonitorProvider.get() builds ShareRepository, which needs ApiService, then the
     * main Retrofit, then the main OkHttpClient, which builds the logging interceptor,
     * NetworkInterceptor with UserPreferences, and UnauthorizedInterceptor with
     * LoginRequiredNotifier, plus Gson for Retrofit. By the time the notifier itself is injected
     * it already exists, so the cached object is returned. autoBackupManagerProvider then brings
     * up BackupRepository with the database, OTP DAO and master password storage.
     */
    private DravazaAiApp injectDravazaAiApp2(DravazaAiApp instance) {
      DravazaAiApp_MembersInjector.injectClipboardShareMonitor(instance, clipboardShareMonitorProvider.get());
      DravazaAiApp_MembersInjector.injectLoginRequiredDialogMonitor(instance, loginRequiredDialogMonitorProvider.get());
      DravazaAiApp_MembersInjector.injectLoginRequiredNotifier(instance, loginRequiredNotifierProvider.get());
      DravazaAiApp_MembersInjector.injectAutoBackupManager(instance, autoBackupManagerProvider.get());
      DravazaAiApp_MembersInjector.injectVerifyRequestPollingMonitor(instance, verifyRequestPollingMonitorProvider.get());
      DravazaAiApp_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
      return instance;
    }

    /**
     * Root-level dispatcher: each id builds exactly one singleton type, and the DoubleCheck
     * wrapper around each instance ensures that construction happens at most once.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every dependency is read through the root's cached providers, never built inline, so
        // shared objects stay unique; Context comes from the ApplicationContextModule.
        switch (id) {
          case 0: // com.dravaza.ai.share.ClipboardShareMonitor 
          // Built with Context, ShareRepository and UserPreferences; the same ShareRepository is
          // also handed to the share-related view models.
          return (T) new ClipboardShareMonitor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.shareRepositoryProvider.get(), singletonCImpl.provideUserPreferencesProvider.get());

          case 1: // com.dravaza.ai.repository.ShareRepository 
          return (T) new ShareRepository(singletonCImpl.provideApiServiceProvider.get());

          case 2: // com.dravaza.ai.network.ApiService 
          // The main ApiService is built from the main Retrofit; ShareRepository,
          // BackupRepository, ThirdPartyRepository, MineRepository, LoginRepository and one view
          // model all reach this one instance.
          return (T) NetworkModule_ProvideApiServiceFactory.provideApiService(singletonCImpl.provideRetrofitProvider.get());

          case 3: // retrofit2.Retrofit 
          // Main Retrofit from the main client and the shared Gson; the config Retrofit in case 26
          // uses the same Gson with a different client.
          return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 4: // okhttp3.OkHttpClient 
          // Main HTTP client receives the logging, network and unauthorized interceptors in that
          // argument order; how they are installed is decided by the module method.
          return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.provideLoggingInterceptorProvider.get(), singletonCImpl.networkInterceptorProvider.get(), singletonCImpl.unauthorizedInterceptorProvider.get());

          case 5: // okhttp3.logging.HttpLoggingInterceptor 
          return (T) NetworkModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor();

          case 6: // com.dravaza.ai.network.NetworkInterceptor 
          // NetworkInterceptor is also passed to MineRepository and LoginRepository and is exposed
          // by networkInterceptor(), so all of them hold the same object the main client was built
          // with.
          return (T) new NetworkInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideUserPreferencesProvider.get());

          case 7: // com.dravaza.ai.manager.UserPreferences 
          return (T) AppModule_ProvideUserPreferencesFactory.provideUserPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 8: // com.dravaza.ai.network.UnauthorizedInterceptor 
          // UnauthorizedInterceptor and LoginRequiredDialogMonitor both receive the single cached
          // LoginRequiredNotifier, which the application object also receives, so the three hold
          // one object.
          return (T) new UnauthorizedInterceptor(singletonCImpl.loginRequiredNotifierProvider.get());

          case 9: // com.dravaza.ai.auth.LoginRequiredNotifier 
          return (T) new LoginRequiredNotifier();

          case 10: // com.google.gson.Gson 
          return (T) NetworkModule_ProvideGsonFactory.provideGson();

          case 11: // com.dravaza.ai.auth.LoginRequiredDialogMonitor 
          return (T) new LoginRequiredDialogMonitor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.loginRequiredNotifierProvider.get());

          case 12: // com.dravaza.ai.backup.AutoBackupManager 
          // AutoBackupManager and several other consumers receive the same BackupRepository, so
          // backup state is not split across copies.
          return (T) new AutoBackupManager(singletonCImpl.backupRepositoryProvider.get(), singletonCImpl.provideUserPreferencesProvider.get());

          case 13: // com.dravaza.ai.repository.BackupRepository 
          // BackupRepository combines ApiService, the OTP DAO, UserPreferences,
          // MasterPasswordSecureStorage and Gson; it is then shared by AutoBackupManager,
          // MineRepository, GuestMergeRepository and the backup-related view models.
          return (T) new BackupRepository(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.provideOtpAccountDaoProvider.get(), singletonCImpl.provideUserPreferencesProvider.get(), singletonCImpl.provideMasterPasswordSecureStorageProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 14: // com.dravaza.ai.database.dao.OtpAccountDao 
          // Both DAOs, here and in case 21, come from the same cached AppDatabase.
          return (T) DatabaseModule_ProvideOtpAccountDaoFactory.provideOtpAccountDao(singletonCImpl.provideAppDatabaseProvider.get());

          case 15: // com.dravaza.ai.database.AppDatabase 
          return (T) DatabaseModule_ProvideAppDatabaseFactory.provideAppDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 16: // com.dravaza.ai.security.MasterPasswordSecureStorage 
          return (T) AppModule_ProvideMasterPasswordSecureStorageFactory.provideMasterPasswordSecureStorage(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 17: // com.dravaza.ai.verify.VerifyRequestPollingMonitor 
          // Needs ThirdPartyRepository, which is built in case 18 on first use; the monitor is
          // then cached and shared by the application and the verify activities.
          return (T) new VerifyRequestPollingMonitor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.thirdPartyRepositoryProvider.get(), singletonCImpl.provideUserPreferencesProvider.get());

          case 18: // com.dravaza.ai.repository.ThirdPartyRepository 
          return (T) new ThirdPartyRepository(singletonCImpl.provideApiServiceProvider.get());

          case 19: // com.dravaza.ai.config.ConfigManager 
          return (T) new ConfigManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideGsonProvider.get());

          case 20: // com.dravaza.ai.repository.MineRepository 
          // Five inputs, including the same BackupRepository and NetworkInterceptor instances used
          // elsewhere in the graph.
          return (T) new MineRepository(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.provideUserDaoProvider.get(), singletonCImpl.provideUserPreferencesProvider.get(), singletonCImpl.backupRepositoryProvider.get(), singletonCImpl.networkInterceptorProvider.get());

          case 21: // com.dravaza.ai.database.dao.UserDao 
          return (T) DatabaseModule_ProvideUserDaoFactory.provideUserDao(singletonCImpl.provideAppDatabaseProvider.get());

          case 22: // com.dravaza.ai.repository.GuestMergeRepository 
          // GuestMergeRepository shares the OTP DAO with OtpRepository and BackupRepository, so
          // all three work through the same DAO object.
          return (T) new GuestMergeRepository(singletonCImpl.provideOtpAccountDaoProvider.get(), singletonCImpl.backupRepositoryProvider.get(), singletonCImpl.provideUserPreferencesProvider.get());

          case 23: // com.dravaza.ai.otp.TotpTimeSync 
          // Takes UserPreferences first and Context second, the reverse of the other
          // Context-taking constructors here; arguments follow this constructor's own order.
          return (T) new TotpTimeSync(singletonCImpl.provideUserPreferencesProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 24: // com.dravaza.ai.repository.ConfigRepository 
          // ConfigRepository and ResourcePackManager both receive the cached ConfigManager, so
          // they work with the same configuration object.
          return (T) new ConfigRepository(singletonCImpl.provideConfigApiServiceProvider.get(), singletonCImpl.configManagerProvider.get(), singletonCImpl.resourcePackManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 25: // com.dravaza.ai.network.ConfigApiService 
          return (T) NetworkModule_ProvideConfigApiServiceFactory.provideConfigApiService(singletonCImpl.provideConfigRetrofitProvider.get());

          case 26: // retrofit2.Retrofit 
          // The config Retrofit differs from the main one only in its client; both are given the
          // shared Gson.
          return (T) NetworkModule_ProvideConfigRetrofitFactory.provideConfigRetrofit(singletonCImpl.provideConfigOkHttpClientProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 27: // okhttp3.OkHttpClient 
          // The config client is built without the network and unauthorized interceptors passed to
          // the main client; only the logging interceptor is shared.
          return (T) NetworkModule_ProvideConfigOkHttpClientFactory.provideConfigOkHttpClient(singletonCImpl.provideLoggingInterceptorProvider.get());

          case 28: // com.dravaza.ai.config.ResourcePackManager 
          // Receives the config client rather than the main one, along with the shared
          // ConfigManager.
          return (T) new ResourcePackManager(singletonCImpl.configManagerProvider.get(), singletonCImpl.provideConfigOkHttpClientProvider.get());

          case 29: // com.dravaza.ai.repository.OtpRepository 
          // OtpRepository needs only the OTP DAO and UserPreferences, so it makes no network calls
          // through the main ApiService.
          return (T) new OtpRepository(singletonCImpl.provideOtpAccountDaoProvider.get(), singletonCImpl.provideUserPreferencesProvider.get());

          case 30: // com.dravaza.ai.repository.LoginRepository 
          // LoginRepository takes ApiService, UserPreferences, the user DAO and
          // NetworkInterceptor, all cached singletons shared with MineRepository.
          return (T) new LoginRepository(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.provideUserPreferencesProvider.get(), singletonCImpl.provideUserDaoProvider.get(), singletonCImpl.networkInterceptorProvider.get());

          case 31: // com.dravaza.ai.repository.HomeRepository 
          // HomeRepository depends only on the user DAO.
          return (T) new HomeRepository(singletonCImpl.provideUserDaoProvider.get());

          // Not reached for the ids assigned in the initialize methods; an id without a matching
          // case fails here with the id as the message.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Sits between the root and activity components; it owns one ActivityRetainedLifecycle and
  // creates ActivityCBuilders bound to itself.
  private static final class ActivityRetainedCImpl extends DravazaAiApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Cached per retained component: repeated getActivityRetainedLifecycle calls on one instance
     * return the same lifecycle object, while a different retained component gets its own.
     */
    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Every activity component built here shares this retained component, and through it the
     * parent used for every ViewModelCBuilder they create.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same dispatch pattern as the other switching providers, with a single case.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // The module method takes no arguments, so the lifecycle depends on nothing else in the
          // graph.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }
}

/*
 * Builds and wires the app's objects as a tree of nested components. The root is made through
 * Builder from an ApplicationContextModule and owns the app-wide providers: the cache, the toast
 * and the remote services. The root hands out builders for activity-retained and service
 * components; the retained component hands out activity components, and each activity component
 * hands out fragment, view and ViewModel builders. Every child stores references to the ancestors
 * it was built from, so shared objects come from the root's DoubleCheck-wrapped providers, which
 * create each object once and then return that same instance. Activities and fragments receive the
 * cache and toast through field injection. ViewModels are built on demand by integer-indexed
 * SwitchingProviders that wrap fresh repositories around the singleton services.
 */
package com.pritafen.oniki;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.pritafen.oniki.data.api.AuthService;
import com.pritafen.oniki.data.api.CompanyService;
import com.pritafen.oniki.data.api.ConnectionService;
import com.pritafen.oniki.data.api.CouponsService;
import com.pritafen.oniki.data.api.EventService;
import com.pritafen.oniki.data.api.MainPageService;
import com.pritafen.oniki.data.api.NotificationsService;
import com.pritafen.oniki.data.api.SupportService;
import com.pritafen.oniki.data.di.AppModule_ProvideApplicationCacheFactory;
import com.pritafen.oniki.data.di.AppModule_ProvideCustomToastFactory;
import com.pritafen.oniki.data.di.AuthModule_ProvideAuthServiceFactory;
import com.pritafen.oniki.data.di.CompanyModule_ProvideCompanyServiceFactory;
import com.pritafen.oniki.data.di.ConnectionModule_ProvideConnectionServiceFactory;
import com.pritafen.oniki.data.di.CouponsModule_ProvideCouponsServiceFactory;
import com.pritafen.oniki.data.di.EventsModule_ProvideEventsServiceFactory;
import com.pritafen.oniki.data.di.MainPageModule_ProvideMainPageServiceFactory;
import com.pritafen.oniki.data.di.NotificationsModule_ProvideNotificationsServiceFactory;
import com.pritafen.oniki.data.di.TicketModule_ProvideEventsServiceFactory;
import com.pritafen.oniki.data.repository.AuthRepository;
import com.pritafen.oniki.data.repository.AuthRepository_Factory;
import com.pritafen.oniki.data.repository.BaseRepository_MembersInjector;
import com.pritafen.oniki.data.repository.CompanyRepository;
import com.pritafen.oniki.data.repository.CompanyRepository_Factory;
import com.pritafen.oniki.data.repository.ConnectionRepository;
import com.pritafen.oniki.data.repository.ConnectionRepository_Factory;
import com.pritafen.oniki.data.repository.CouponsRepository;
import com.pritafen.oniki.data.repository.CouponsRepository_Factory;
import com.pritafen.oniki.data.repository.EventsRepository;
import com.pritafen.oniki.data.repository.EventsRepository_Factory;
import com.pritafen.oniki.data.repository.MainPageRepository;
import com.pritafen.oniki.data.repository.MainPageRepository_Factory;
import com.pritafen.oniki.data.repository.NotificationsRepository;
import com.pritafen.oniki.data.repository.NotificationsRepository_Factory;
import com.pritafen.oniki.data.repository.SupportRepository;
import com.pritafen.oniki.data.repository.SupportRepository_Factory;
import com.pritafen.oniki.ui.BaseActivity_MembersInjector;
import com.pritafen.oniki.ui.BaseFragment_MembersInjector;
import com.pritafen.oniki.ui.MeetingActivity;
import com.pritafen.oniki.ui.NoInternetActivity;
import com.pritafen.oniki.ui.SideVM;
import com.pritafen.oniki.ui.SideVM_HiltModules;
import com.pritafen.oniki.ui.SplashScreenActivity;
import com.pritafen.oniki.ui.activationCode.view.ActivationCodeActivity;
import com.pritafen.oniki.ui.activationCode.viewmodel.ActivationVM;
import com.pritafen.oniki.ui.activationCode.viewmodel.ActivationVM_HiltModules;
import com.pritafen.oniki.ui.faq.view.FaqFragment;
import com.pritafen.oniki.ui.firstPage.view.FirstPageActivity;
import com.pritafen.oniki.ui.forgot.view.ForgotActivity;
import com.pritafen.oniki.ui.forgot.viewmodel.ForgotVM;
import com.pritafen.oniki.ui.forgot.viewmodel.ForgotVM_HiltModules;
import com.pritafen.oniki.ui.login.view.LoginActivity;
import com.pritafen.oniki.ui.login.viewmodel.LoginVM;
import com.pritafen.oniki.ui.login.viewmodel.LoginVM_HiltModules;
import com.pritafen.oniki.ui.other.OtherActivity;
import com.pritafen.oniki.ui.register.view.RegisterActivity;
import com.pritafen.oniki.ui.settings.view.ChangePassFragment;
import com.pritafen.oniki.ui.settings.viewmodel.ChangePassVM;
import com.pritafen.oniki.ui.settings.viewmodel.ChangePassVM_HiltModules;
import com.pritafen.oniki.ui.sidebar.SideActivity;
import com.pritafen.oniki.ui.sidebar.account.view.AccountSettingsFragment;
import com.pritafen.oniki.ui.sidebar.account.view.PrivacySettingsFragment;
import com.pritafen.oniki.ui.sidebar.account.viewmodel.AccountSettingsVM;
import com.pritafen.oniki.ui.sidebar.account.viewmodel.AccountSettingsVM_HiltModules;
import com.pritafen.oniki.ui.sidebar.company.view.AddCompanyFragment;
import com.pritafen.oniki.ui.sidebar.company.view.CompanyFragment;
import com.pritafen.oniki.ui.sidebar.company.view.CompanyMemberFragment;
import com.pritafen.oniki.ui.sidebar.company.view.ReportsFragment;
import com.pritafen.oniki.ui.sidebar.company.viewmodel.CompanyVM;
import com.pritafen.oniki.ui.sidebar.company.viewmodel.CompanyVM_HiltModules;
import com.pritafen.oniki.ui.sidebar.company.viewmodel.MemberVM;
import com.pritafen.oniki.ui.sidebar.company.viewmodel.MemberVM_HiltModules;
import com.pritafen.oniki.ui.sidebar.company.viewmodel.ReportsVM;
import com.pritafen.oniki.ui.sidebar.company.viewmodel.ReportsVM_HiltModules;
import com.pritafen.oniki.ui.sidebar.connections.view.ConnectionDetailsFragment;
import com.pritafen.oniki.ui.sidebar.connections.view.ConnectionsFragment;
import com.pritafen.oniki.ui.sidebar.connections.viewmodel.ConnectionsVM;
import com.pritafen.oniki.ui.sidebar.connections.viewmodel.ConnectionsVM_HiltModules;
import com.pritafen.oniki.ui.sidebar.event_tickets.view.EventTicketDetailFragment;
import com.pritafen.oniki.ui.sidebar.event_tickets.view.EventTicketsFragment;
import com.pritafen.oniki.ui.sidebar.event_tickets.view.TicketsFilterResultsFragment;
import com.pritafen.oniki.ui.sidebar.event_tickets.viewModel.EventTicketVM;
import com.pritafen.oniki.ui.sidebar.event_tickets.viewModel.EventTicketVM_HiltModules;
import com.pritafen.oniki.ui.sidebar.events.view.ChooseEventTypeFragment;
import com.pritafen.oniki.ui.sidebar.events.view.EventsDetailsAppliedFragment;
import com.pritafen.oniki.ui.sidebar.events.view.EventsDetailsFragment;
import com.pritafen.oniki.ui.sidebar.events.view.EventsFiltersFragment;
import com.pritafen.oniki.ui.sidebar.events.view.EventsFragment;
import com.pritafen.oniki.ui.sidebar.events.view.FilterResultsFragment;
import com.pritafen.oniki.ui.sidebar.events.view.FormFragment;
import com.pritafen.oniki.ui.sidebar.events.view.InvoiceFragment;
import com.pritafen.oniki.ui.sidebar.events.view.PaymentDetailsFragment;
import com.pritafen.oniki.ui.sidebar.events.view.StatusHistoryFragment;
import com.pritafen.oniki.ui.sidebar.events.viewmodel.EventsDetailsVM;
import com.pritafen.oniki.ui.sidebar.events.viewmodel.EventsDetailsVM_HiltModules;
import com.pritafen.oniki.ui.sidebar.events.viewmodel.EventsFilterVM;
import com.pritafen.oniki.ui.sidebar.events.viewmodel.EventsFilterVM_HiltModules;
import com.pritafen.oniki.ui.sidebar.events.viewmodel.EventsVM;
import com.pritafen.oniki.ui.sidebar.events.viewmodel.EventsVM_HiltModules;
import com.pritafen.oniki.ui.sidebar.events.viewmodel.FormVM;
import com.pritafen.oniki.ui.sidebar.events.viewmodel.FormVM_HiltModules;
import com.pritafen.oniki.ui.sidebar.events.viewmodel.InvoiceVM;
import com.pritafen.oniki.ui.sidebar.events.viewmodel.InvoiceVM_HiltModules;
import com.pritafen.oniki.ui.sidebar.events.viewmodel.PaymentDetailsVM;
import com.pritafen.oniki.ui.sidebar.events.viewmodel.PaymentDetailsVM_HiltModules;
import com.pritafen.oniki.ui.sidebar.live.view.EvaluationsFragment;
import com.pritafen.oniki.ui.sidebar.live.view.LiveFragment;
import com.pritafen.oniki.ui.sidebar.live.viewmodel.EvaluationVM;
import com.pritafen.oniki.ui.sidebar.live.viewmodel.EvaluationVM_HiltModules;
import com.pritafen.oniki.ui.sidebar.live.viewmodel.LiveVM;
import com.pritafen.oniki.ui.sidebar.live.viewmodel.LiveVM_HiltModules;
import com.pritafen.oniki.ui.sidebar.main.view.GalleryFragment;
import com.pritafen.oniki.ui.sidebar.main.view.MainPageFragment;
import com.pritafen.oniki.ui.sidebar.main.viewmodel.MainVM;
import com.pritafen.oniki.ui.sidebar.main.viewmodel.MainVM_HiltModules;
import com.pritafen.oniki.ui.sidebar.myCoupons.view.MyCouponDetailFragment;
import com.pritafen.oniki.ui.sidebar.myCoupons.view.MyCouponFilterFragment;
import com.pritafen.oniki.ui.sidebar.myCoupons.view.MyCouponsFragment;
import com.pritafen.oniki.ui.sidebar.myCoupons.viewmodel.CouponsVM;
import com.pritafen.oniki.ui.sidebar.myCoupons.viewmodel.CouponsVM_HiltModules;
import com.pritafen.oniki.ui.sidebar.notifications.view.NotificationsFragment;
import com.pritafen.oniki.ui.sidebar.notifications.viewmodel.NotificationsVM;
import com.pritafen.oniki.ui.sidebar.notifications.viewmodel.NotificationsVM_HiltModules;
import com.pritafen.oniki.ui.sidebar.profile.view.ProfileFragment;
import com.pritafen.oniki.ui.sidebar.profile.viewmodel.ProfileVM;
import com.pritafen.oniki.ui.sidebar.profile.viewmodel.ProfileVM_HiltModules;
import com.pritafen.oniki.ui.sidebar.qrcode.QrCodeFragment;
import com.pritafen.oniki.ui.sidebar.support.view.SupportDetailFragment;
import com.pritafen.oniki.ui.sidebar.support.view.SupportFilterResultsFragment;
import com.pritafen.oniki.ui.sidebar.support.view.SupportFragment;
import com.pritafen.oniki.ui.sidebar.support.viewmodel.SupportVM;
import com.pritafen.oniki.ui.sidebar.support.viewmodel.SupportVM_HiltModules;
import com.pritafen.oniki.ui.viewmodel.FirstPageVm;
import com.pritafen.oniki.ui.viewmodel.FirstPageVm_HiltModules;
import com.pritafen.oniki.ui.viewmodel.RegisterVM;
import com.pritafen.oniki.ui.viewmodel.RegisterVM_HiltModules;
import com.pritafen.oniki.utils.cache.ApplicationCache;
import com.pritafen.oniki.utils.custom.CustomToast;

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
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.KeepFieldType;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

/**
 * Holds the root component's entry point. The private constructor means outside code cannot create
 * this class, so builder() is the only way in.
 */
public final class DaggerBaseApplication_HiltComponents_SingletonC {

  private DaggerBaseApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a fresh Builder on each call. Builders are not shared, so two calls can produce two
   * independent roots, each with its own memoized cache, toast and service objects.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one module the root needs. Calling the setter again before build() replaces the
   * earlier module, and only the last value reaches SingletonCImpl.
   */
  public static final class Builder {

    /**
     * Null until applicationContextModule(...) is called. build() refuses to continue while it is
     * still null, because the cache and toast providers read the application context from this
     * module.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException on null at the call site instead of deferring the
     * failure to build(). Returning this allows chaining, for example
     * builder().applicationContextModule(m).build().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when the module was never set, so a
     * root cannot exist without its context source. Each call creates a new SingletonCImpl:
     * calling build() twice on one Builder gives two roots that share the module object but not
     * their cached singletons.
     */
    public BaseApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Builder for the activity-retained component, returned by
   * SingletonCImpl.retainedComponentBuilder(). The root is captured when the builder is created,
   * so the caller only has to supply the saved-state holder before build().
   */
  private static final class ActivityRetainedCBuilder implements BaseApplication_HiltComponents.ActivityRetainedC.Builder {

    /**
     * Fixed at construction, so every retained component from this builder reads the same root's
     * singletons.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Required input. It stays null until the setter runs, and build() fails with
     * IllegalStateException if it is still null.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Null is rejected here with NullPointerException, so a missing holder is reported where it
     * was passed. The builder itself is returned for chaining.
     */
    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    /**
     * Each call creates a new ActivityRetainedCImpl with its own memoized lifecycle provider.
     * Objects scoped to one retained component are therefore not shared with one built by a second
     * call.
     */
    @Override
    public BaseApplication_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Builder for activity components, created by ActivityRetainedCImpl.activityComponentBuilder()
   * with both ancestors captured. The resulting ActivityCImpl can reach root singletons and also
   * the retained component that its ViewModel builders are parented on.
   */
  private static final class ActivityCBuilder implements BaseApplication_HiltComponents.ActivityC.Builder {

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The activity to scope. It must be set before build(), otherwise build() throws
     * IllegalStateException.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Throws NullPointerException on null. Returning the same builder lets the caller write
     * activity(a).build().
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Checks that the activity was supplied, then creates an ActivityCImpl bound to the same two
     * parents this builder captured.
     */
    @Override
    public BaseApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builder for fragment components. ActivityCImpl.fragmentComponentBuilder() creates a new one on
   * each call. It carries all three ancestors, so fragment injection can read root singletons and
   * pass ViewModel factory requests up to the activity component.
   */
  private static final class FragmentCBuilder implements BaseApplication_HiltComponents.FragmentC.Builder {

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * The fragment to scope. It is null until fragment(...) runs, and build() checks it.
     */
    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Rejects null immediately and returns the builder for chaining.
     */
    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Validates the fragment, then creates a FragmentCImpl with the three ancestors taken from the
     * activity component that made this builder.
     */
    @Override
    public BaseApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for components of views that sit inside a fragment, created by
   * FragmentCImpl.viewWithFragmentComponentBuilder(). It has four ancestor references, one more
   * than ViewCBuilder, so the view component is tied to its fragment as well as to its activity.
   */
  private static final class ViewWithFragmentCBuilder implements BaseApplication_HiltComponents.ViewWithFragmentC.Builder {

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * The view to scope. It stays null until view(...) is called.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    /**
     * Throws NullPointerException on null, so a missing view fails here and not in build().
     */
    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * build() throws IllegalStateException if no view was set. Otherwise the new component keeps
     * all four parents.
     */
    @Override
    public BaseApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builder for views attached directly to an activity, created by
   * ActivityCImpl.viewComponentBuilder(). Unlike ViewWithFragmentCBuilder it has no fragment
   * parent.
   */
  private static final class ViewCBuilder implements BaseApplication_HiltComponents.ViewC.Builder {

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

    /**
     * Null check plus chaining; the view must be supplied before build().
     */
    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Validates the view, then creates a ViewCImpl under the captured activity and retained
     * components.
     */
    @Override
    public BaseApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builder for ViewModel components. It is parented on the activity-retained component, not on
   * ActivityCImpl, so a ViewModel component built here holds no reference to any one activity
   * instance, only to the retained component and the root.
   */
  private static final class ViewModelCBuilder implements BaseApplication_HiltComponents.ViewModelC.Builder {

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Both this field and viewModelLifecycle are required. build() checks this one first, so when
     * both are missing the error names SavedStateHandle.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Rejects a null handle with NullPointerException and returns this for chaining.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    /**
     * Rejects null the same way. The call order relative to savedStateHandle(...) does not matter,
     * because build() checks both only at the end.
     */
    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * The two requirement checks run in order and each throws IllegalStateException. Only when
     * both pass is a new ViewModelCImpl created, which builds all of its ViewModel providers in
     * its constructor.
     */
    @Override
    public BaseApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builder for service components, returned by SingletonCImpl.serviceComponentBuilder(). Services
   * hang directly off the root, so the only ancestor they can reach is SingletonCImpl.
   */
  private static final class ServiceCBuilder implements BaseApplication_HiltComponents.ServiceC.Builder {

    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Throws NullPointerException on null and returns the builder.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ServiceC build() {
      // Fails with IllegalStateException if no service was supplied, then creates a ServiceCImpl
      // bound to this root.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Component for a view inside a fragment. It stores the full ancestor chain but declares no
   * providers or injection methods of its own.
   */
  private static final class ViewWithFragmentCImpl extends BaseApplication_HiltComponents.ViewWithFragmentC {

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * Stores the four parents. The view argument is accepted for the builder contract, but no
     * field keeps it.
     */
    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Per-fragment component. Each public inject method, one per fragment class, forwards to a
   * private helper that sets the cache and toast fields from the root's providers. ViewModel
   * factory requests are passed to the owning activity component.
   */
  private static final class FragmentCImpl extends BaseApplication_HiltComponents.FragmentC {

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Set to this by a field initializer, so it is already non-null when
     * viewWithFragmentComponentBuilder() passes it on.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity so that a fragment's ViewModels use the same key map and the same
     * retained-component parent as its host activity's. Each call still builds a new factory,
     * because the activity method creates one every time.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes this fragment component as the fourth parent. This is the only place a
     * ViewWithFragmentCBuilder gets its fragment link.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * The public method is typed by the concrete fragment class. The work is done by
     * injectFaqFragment2, and its return value is discarded here.
     */
    @Override
    public void injectFaqFragment(FaqFragment faqFragment) {
      injectFaqFragment2(faqFragment);
    }

    @Override
    public void injectChangePassFragment(ChangePassFragment changePassFragment) {
      injectChangePassFragment2(changePassFragment);
    }

    /**
     * Same forwarding pattern as the other fragments: the public method exists for the caller, and
     * the helper does the field injection.
     */
    @Override
    public void injectAccountSettingsFragment(AccountSettingsFragment accountSettingsFragment) {
      injectAccountSettingsFragment2(accountSettingsFragment);
    }

    @Override
    public void injectPrivacySettingsFragment(PrivacySettingsFragment privacySettingsFragment) {
      injectPrivacySettingsFragment2(privacySettingsFragment);
    }

    @Override
    public void injectAddCompanyFragment(AddCompanyFragment addCompanyFragment) {
      injectAddCompanyFragment2(addCompanyFragment);
    }

    @Override
    public void injectCompanyFragment(CompanyFragment companyFragment) {
      injectCompanyFragment2(companyFragment);
    }

    @Override
    public void injectCompanyMemberFragment(CompanyMemberFragment companyMemberFragment) {
      injectCompanyMemberFragment2(companyMemberFragment);
    }

    @Override
    public void injectReportsFragment(ReportsFragment reportsFragment) {
      injectReportsFragment2(reportsFragment);
    }

    @Override
    public void injectConnectionDetailsFragment(ConnectionDetailsFragment connectionDetailsFragment) {
      injectConnectionDetailsFragment2(connectionDetailsFragment);
    }

    @Override
    public void injectConnectionsFragment(ConnectionsFragment connectionsFragment) {
      injectConnectionsFragment2(connectionsFragment);
    }

    /**
     * Forwards to its helper. The event-ticket fragments get exactly the same two fields as every
     * other fragment in this class.
     */
    @Override
    public void injectEventTicketDetailFragment(EventTicketDetailFragment eventTicketDetailFragment) {
      injectEventTicketDetailFragment2(eventTicketDetailFragment);
    }

    @Override
    public void injectEventTicketsFragment(EventTicketsFragment eventTicketsFragment) {
      injectEventTicketsFragment2(eventTicketsFragment);
    }

    @Override
    public void injectTicketsFilterResultsFragment(
        TicketsFilterResultsFragment ticketsFilterResultsFragment) {
      injectTicketsFilterResultsFragment2(ticketsFilterResultsFragment);
    }

    @Override
    public void injectChooseEventTypeFragment(ChooseEventTypeFragment chooseEventTypeFragment) {
      injectChooseEventTypeFragment2(chooseEventTypeFragment);
    }

    @Override
    public void injectEventsDetailsAppliedFragment(
        EventsDetailsAppliedFragment eventsDetailsAppliedFragment) {
      injectEventsDetailsAppliedFragment2(eventsDetailsAppliedFragment);
    }

    @Override
    public void injectEventsDetailsFragment(EventsDetailsFragment eventsDetailsFragment) {
      injectEventsDetailsFragment2(eventsDetailsFragment);
    }

    @Override
    public void injectEventsFiltersFragment(EventsFiltersFragment eventsFiltersFragment) {
      injectEventsFiltersFragment2(eventsFiltersFragment);
    }

    @Override
    public void injectEventsFragment(EventsFragment eventsFragment) {
      injectEventsFragment2(eventsFragment);
    }

    @Override
    public void injectFilterResultsFragment(FilterResultsFragment filterResultsFragment) {
      injectFilterResultsFragment2(filterResultsFragment);
    }

    @Override
    public void injectFormFragment(FormFragment formFragment) {
      injectFormFragment2(formFragment);
    }

    @Override
    public void injectInvoiceFragment(InvoiceFragment invoiceFragment) {
      injectInvoiceFragment2(invoiceFragment);
    }

    @Override
    public void injectPaymentDetailsFragment(PaymentDetailsFragment paymentDetailsFragment) {
      injectPaymentDetailsFragment2(paymentDetailsFragment);
    }

    @Override
    public void injectStatusHistoryFragment(StatusHistoryFragment statusHistoryFragment) {
      injectStatusHistoryFragment2(statusHistoryFragment);
    }

    /**
     * Forwards to the helper. No fragment here receives a ViewModel directly; ViewModels are
     * reached through the factory from getHiltInternalFactoryFactory().
     */
    @Override
    public void injectEvaluationsFragment(EvaluationsFragment evaluationsFragment) {
      injectEvaluationsFragment2(evaluationsFragment);
    }

    @Override
    public void injectLiveFragment(LiveFragment liveFragment) {
      injectLiveFragment2(liveFragment);
    }

    @Override
    public void injectGalleryFragment(GalleryFragment galleryFragment) {
      injectGalleryFragment2(galleryFragment);
    }

    @Override
    public void injectMainPageFragment(MainPageFragment mainPageFragment) {
      injectMainPageFragment2(mainPageFragment);
    }

    @Override
    public void injectMyCouponDetailFragment(MyCouponDetailFragment myCouponDetailFragment) {
      injectMyCouponDetailFragment2(myCouponDetailFragment);
    }

    @Override
    public void injectMyCouponFilterFragment(MyCouponFilterFragment myCouponFilterFragment) {
      injectMyCouponFilterFragment2(myCouponFilterFragment);
    }

    @Override
    public void injectMyCouponsFragment(MyCouponsFragment myCouponsFragment) {
      injectMyCouponsFragment2(myCouponsFragment);
    }

    @Override
    public void injectNotificationsFragment(NotificationsFragment notificationsFragment) {
      injectNotificationsFragment2(notificationsFragment);
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
      injectProfileFragment2(profileFragment);
    }

    /**
     * Forwards to the helper like the rest. QrCodeFragment gets no extra bindings beyond the cache
     * and toast.
     */
    @Override
    public void injectQrCodeFragment(QrCodeFragment qrCodeFragment) {
      injectQrCodeFragment2(qrCodeFragment);
    }

    @Override
    public void injectSupportDetailFragment(SupportDetailFragment supportDetailFragment) {
      injectSupportDetailFragment2(supportDetailFragment);
    }

    @Override
    public void injectSupportFilterResultsFragment(
        SupportFilterResultsFragment supportFilterResultsFragment) {
      injectSupportFilterResultsFragment2(supportFilterResultsFragment);
    }

    @Override
    public void injectSupportFragment(SupportFragment supportFragment) {
      injectSupportFragment2(supportFragment);
    }

    @CanIgnoreReturnValue
    private AccountSettingsFragment injectAccountSettingsFragment2(
        AccountSettingsFragment instance) {
      BaseFragment_MembersInjector.injectCache(instance, singletonCImpl.provideApplicationCacheProvider.get());
      BaseFragment_MembersInjector.injectCustomToast(instance, singletonCImpl.provideCustomToastProvider.get());
      return instance;
    }

    /**
     * Receives a fragment that already exists; it only assigns fields and never constructs the
     * fragment. Example: after CompanyFragment has been injected, injecting AddCompanyFragment
     * returns the already cached ApplicationCache instead of running the factory again.
     */
    @CanIgnoreReturnValue
    private AddCompanyFragment injectAddCompanyFragment2(AddCompanyFragment instance) {
      BaseFragment_MembersInjector.injectCache(instance, singletonCImpl.provideApplicationCacheProvider.get());
      BaseFragment_MembersInjector.injectCustomToast(instance, singletonCImpl.provideCustomToastProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ChangePassFragment injectChangePassFragment2(ChangePassFragment instance) {
      BaseFragment_MembersInjector.injectCache(instance, singletonCImpl.provideApplicationCacheProvider.get());
      BaseFragment_MembersInjector.injectCustomToast(instance, singletonCImpl.provideCustomToastProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ChooseEventTypeFragment injectChooseEventTypeFragment2(ChooseEventTypeFragment instance) {
      BaseFragment_MembersInjector.injectCache(instance, singletonCImpl.provideApplicationCacheProvider.get());
      BaseFragment_MembersInjector.injectCustomToast(instance, singletonCImpl.provideCustomToastProvider.get());
      return instance;
    }

    /**
     * Same two assignments. Because the providers are memoized per root, CompanyFragment and
     * CompanyMemberFragment see one shared cache, so a value one writes there can be read by the
     * other.
     */
    @CanIgnoreReturnValue
    private CompanyFragment injectCompanyFragment2(CompanyFragment instance) {
      BaseFragment_MembersInjector.injectCache(instance, singletonCImpl.provideApplicationCacheProvider.get());
      BaseFragment_MembersInjector.injectCustomToast(instance, singletonCImpl.provideCustomToastProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CompanyMemberFragment injectCompanyMemberFragment2(CompanyMemberFragment instance) {
      BaseFragment_MembersInjector.injectCache(instance, singletonCImpl.provideApplicationCacheProvider.get());
      BaseFragment_MembersInjector.injectCustomToast(instance, singletonCImpl.provideCustomToastProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ConnectionDetailsFragment injectConnectionDetailsFragment2(
        ConnectionDetailsFragment instance) {
      BaseFragment_MembersInjector.injectCache(instance, singletonCImpl.provideApplicationCacheProvider.get());
      BaseFragment_MembersInjector.injectCustomToast(instance, singletonCImpl.provideCustomToastProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ConnectionsFragment injectConnectionsFragment2(ConnectionsFragment instance) {
      BaseFragment_MembersInjector.injectCache(instance, singletonCImpl.provideApplicationCacheProvider.get());
      BaseFragment_MembersInjector.injectCustomToast(instance, singletonCImpl.provideCustomToastProvider.get());
      return instance;
    }

    /**
     * Uses BaseFragment_MembersInjector, because the fields live on the shared fragment base. A
     * fragment class injected here with no extra fields needs nothing beyond these two calls.
     */
    @CanIgnoreReturnValue
    private EventTicketDetailFragment injectEventTicketDetailFragment2(
        EventTicketDetailFragment instance) {
      BaseFragment_MembersInjector.injectCache(instance, singletonCImpl.provideApplicationCacheProvider.get());
      BaseFragment_MembersInjector.injectCustomToast(instance, singletonCImpl.provideCustomToastProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private EventTicketsFragment injectEventTicketsFragment2(EventTicketsFragment instance) {
      BaseFragment_MembersInjector.injectCache(instance, singletonCImpl.provideApplicationCacheProvider.get());
      BaseFragment_MembersInjector.injectCustomToast(instance, singletonCImpl.provideCustomToastProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private EventsDetailsAppliedFragment injectEventsDetailsAppliedFragment2(
        EventsDetailsAppliedFragment instance) {
      BaseFragment_MembersInjector.injectCache(instance, singletonCImpl.provideApplicationCacheProvider.get());
      BaseFragment_MembersInjector.injectCustomToast(instance, singletonCImpl.provideCustomToastProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private EventsDetailsFragment injectEventsDetailsFragment2(EventsDetailsFragment instance) {
      BaseFragment_MembersInjector.injectCache(instance, singletonCImpl.provideApplicationCacheProvider.get());
      BaseFragment_MembersInjector.injectCustomToast(instance, singletonCImpl.provideCustomToastProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private EventsFiltersFragment injectEventsFiltersFragment2(EventsFiltersFragment instance) {
      BaseFragment_MembersInjector.injectCache(instance, singletonCImpl.provideApplicationCacheProvider.get());
      BaseFragment_MembersInjector.injectCustomToast(instance, singletonCImpl.provideCustomToastProvider.get());
      return instance;
    }

    /**
     * Example of the memoization path: the first call to provideCustomToastProvider.get() runs
     * case 1 of the root's SwitchingProvider with the application context, and each later call,
     * here or in another helper, returns the stored toast.
     */
    @CanIgnoreReturnValue
    private EventsFragment injectEventsFragment2(EventsFragment instance) {
      BaseFragment_MembersInjector.injectCache(instance, singletonCImpl.provideApplicationCacheProvider.get());
      BaseFragment_MembersInjector.injectCustomToast(instance, singletonCImpl.provideCustomToastProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private EvaluationsFragment injectEvaluationsFragment2(EvaluationsFragment instance) {
      BaseFragment_MembersInjector.injectCache(instance, singletonCImpl.provideApplicationCacheProvider.get());
      BaseFragment_MembersInjector.injectCustomToast(instance, singletonCImpl.provideCustomToastProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FaqFragment injectFaqFragment2(FaqFragment instance) {
      BaseFragment_MembersInjector.injectCache(instance, singletonCImpl.provideApplicationCacheProvider.get());
      BaseFragment_MembersInjector.injectCustomToast(instance, singletonCImpl.provideCustomToastProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FilterResultsFragment injectFilterResultsFragment2(FilterResultsFragment instance) {
      BaseFragment_MembersInjector.injectCache(instance, singletonCImpl.provideApplicationCacheProvider.get());
      BaseFragment_MembersInjector.injectCustomToast(instance, singletonCImpl.provideCustomToastProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FormFragment injectFormFragment2(FormFragment instance) {
      BaseFragment_MembersInjector.injectCache(instance, singletonCImpl.provideApplicationCacheProvider.get());
      BaseFragment_MembersInjector.injectCustomToast(instance, singletonCImpl.provideCustomToastProvider.get());
      return instance;
    }

    /**
     * Reads the providers through the singletonCImpl field captured at construction, so a fragment
     * component always draws from the root that built its activity's chain.
     */
    @CanIgnoreReturnValue
    private GalleryFragment injectGalleryFragment2(GalleryFragment instance) {
      BaseFragment_MembersInjector.injectCache(instance, singletonCImpl.provideApplicationCacheProvider.get());
      BaseFragment_MembersInjector.injectCustomToast(instance, singletonCImpl.provideCustomToastProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private InvoiceFragment injectInvoiceFragment2(InvoiceFragment instance) {
      BaseFragment_MembersInjector.injectCache(instance, singletonCImpl.provideApplicationCacheProvider.get());
      BaseFragment_MembersInjector.injectCustomToast(instance, singletonCImpl.provideCustomToastProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private LiveFragment injectLiveFragment2(LiveFragment instance) {
      BaseFragment_MembersInjector.injectCache(instance, singletonCImpl.provideApplicationCacheProvider.get());
      BaseFragment_MembersInjector.injectCustomToast(instance, singletonCImpl.provideCustomToastProvider.get());
      return instance;
    }

    /**
     * Identical to the other helpers. Which fragment classes are injected here is set only by the
     * public inject methods above; a fragment without one is never handled by this component.
     */
    @CanIgnoreReturnValue
    private MainPageFragment injectMainPageFragment2(MainPageFragment instance) {
      BaseFragment_MembersInjector.injectCache(instance, singletonCImpl.provideApplicationCacheProvider.get());
      BaseFragment_MembersInjector.injectCustomToast(instance, singletonCImpl.provideCustomToastProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MyCouponDetailFragment injectMyCouponDetailFragment2(MyCouponDetailFragment instance) {
      BaseFragment_MembersInjector.injectCache(instance, singletonCImpl.provideApplicationCacheProvider.get());
      BaseFragment_MembersInjector.injectCustomToast(instance, singletonCImpl.provideCustomToastProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MyCouponFilterFragment injectMyCouponFilterFragment2(MyCouponFilterFragment instance) {
      BaseFragment_MembersInjector.injectCache(instance, singletonCImpl.provideApplicationCacheProvider.get());
      BaseFragment_MembersInjector.injectCustomToast(instance, singletonCImpl.provideCustomToastProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MyCouponsFragment injectMyCouponsFragment2(MyCouponsFragment instance) {
      BaseFragment_MembersInjector.injectCache(instance, singletonCImpl.provideApplicationCacheProvider.get());
      BaseFragment_MembersInjector.injectCustomToast(instance, singletonCImpl.provideCustomToastProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private NotificationsFragment injectNotificationsFragment2(NotificationsFragment instance) {
      BaseFragment_MembersInjector.injectCache(instance, singletonCImpl.provideApplicationCacheProvider.get());
      BaseFragment_MembersInjector.injectCustomToast(instance, singletonCImpl.provideCustomToastProvider.get());
      return instance;
    }

    /**
     * The returned instance is the argument itself, so the public forwarder and any other caller
     * see the same object after injection.
     */
    @CanIgnoreReturnValue
    private PaymentDetailsFragment injectPaymentDetailsFragment2(PaymentDetailsFragment instance) {
      BaseFragment_MembersInjector.injectCache(instance, singletonCImpl.provideApplicationCacheProvider.get());
      BaseFragment_MembersInjector.injectCustomToast(instance, singletonCImpl.provideCustomToastProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PrivacySettingsFragment injectPrivacySettingsFragment2(
        PrivacySettingsFragment instance) {
      BaseFragment_MembersInjector.injectCache(instance, singletonCImpl.provideApplicationCacheProvider.get());
      BaseFragment_MembersInjector.injectCustomToast(instance, singletonCImpl.provideCustomToastProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProfileFragment injectProfileFragment2(ProfileFragment instance) {
      BaseFragment_MembersInjector.injectCache(instance, singletonCImpl.provideApplicationCacheProvider.get());
      BaseFragment_MembersInjector.injectCustomToast(instance, singletonCImpl.provideCustomToastProvider.get());
      return instance;
    }

    /**
     * Both values are fetched at the moment of injection, not at component creation. The first
     * fragment or activity injected is therefore what triggers creation of the cache and the
     * toast.
     */
    @CanIgnoreReturnValue
    private QrCodeFragment injectQrCodeFragment2(QrCodeFragment instance) {
      BaseFragment_MembersInjector.injectCache(instance, singletonCImpl.provideApplicationCacheProvider.get());
      BaseFragment_MembersInjector.injectCustomToast(instance, singletonCImpl.provideCustomToastProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ReportsFragment injectReportsFragment2(ReportsFragment instance) {
      BaseFragment_MembersInjector.injectCache(instance, singletonCImpl.provideApplicationCacheProvider.get());
      BaseFragment_MembersInjector.injectCustomToast(instance, singletonCImpl.provideCustomToastProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private StatusHistoryFragment injectStatusHistoryFragment2(StatusHistoryFragment instance) {
      BaseFragment_MembersInjector.injectCache(instance, singletonCImpl.provideApplicationCacheProvider.get());
      BaseFragment_MembersInjector.injectCustomToast(instance, singletonCImpl.provideCustomToastProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SupportDetailFragment injectSupportDetailFragment2(SupportDetailFragment instance) {
      BaseFragment_MembersInjector.injectCache(instance, singletonCImpl.provideApplicationCacheProvider.get());
      BaseFragment_MembersInjector.injectCustomToast(instance, singletonCImpl.provideCustomToastProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SupportFilterResultsFragment injectSupportFilterResultsFragment2(
        SupportFilterResultsFragment instance) {
      BaseFragment_MembersInjector.injectCache(instance, singletonCImpl.provideApplicationCacheProvider.get());
      BaseFragment_MembersInjector.injectCustomToast(instance, singletonCImpl.provideCustomToastProvider.get());
      return instance;
    }

    /**
     * Same cache-then-toast sequence. SupportFragment gets no direct access to SupportService;
     * that service is reached only through SupportRepository inside the ViewModel component.
     */
    @CanIgnoreReturnValue
    private SupportFragment injectSupportFragment2(SupportFragment instance) {
      BaseFragment_MembersInjector.injectCache(instance, singletonCImpl.provideApplicationCacheProvider.get());
      BaseFragment_MembersInjector.injectCustomToast(instance, singletonCImpl.provideCustomToastProvider.get());
      return instance;
    }

    /**
     * Last of the fragment helpers, with the same two assignments as the rest.
     */
    @CanIgnoreReturnValue
    private TicketsFilterResultsFragment injectTicketsFilterResultsFragment2(
        TicketsFilterResultsFragment instance) {
      BaseFragment_MembersInjector.injectCache(instance, singletonCImpl.provideApplicationCacheProvider.get());
      BaseFragment_MembersInjector.injectCustomToast(instance, singletonCImpl.provideCustomToastProvider.get());
      return instance;
    }
  }

  /**
   * Component for a view attached directly to an activity. It keeps the three ancestors and
   * declares no providers or injection methods of its own.
   */
  private static final class ViewCImpl extends BaseApplication_HiltComponents.ViewC {

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Per-activity component. It supplies the ViewModel key map, creates builders for child
   * fragment, view and ViewModel components, and injects activities with the same two singletons
   * that fragments receive.
   */
  private static final class ActivityCImpl extends BaseApplication_HiltComponents.ActivityC {

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Set to this by its field initializer, so fragmentComponentBuilder() and
     * viewComponentBuilder() can pass it as the activity parent.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Builds a new factory on each call from a freshly built key map and a new ViewModelCBuilder
     * parented on this activity's retained component. Fragments reach the same method through
     * FragmentCImpl, so activity and fragment ViewModels share one key set.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Returns a map keyed by class-name strings for 26 ViewModel classes. LazyClassKeyMap matches
     * a Class lookup against these names, so the keys stay strings until they are queried. Each
     * Boolean value comes from that class's KeyModule.provide(). The size hint 26 matches the
     * entry count, and ImmutableMap.Builder.build() throws IllegalArgumentException if a name is
     * added twice. The map is rebuilt on every call.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(26).put(LazyClassKeyProvider.accountSettingsVMName, AccountSettingsVM_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.activationVMName, ActivationVM_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.changePassVMName, ChangePassVM_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.companyVMName, CompanyVM_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.connectionsVMName, ConnectionsVM_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.couponsVMName, CouponsVM_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.evaluationVMName, EvaluationVM_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.eventTicketVMName, EventTicketVM_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.eventsDetailsVMName, EventsDetailsVM_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.eventsFilterVMName, EventsFilterVM_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.eventsVMName, EventsVM_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.firstPageVmName, FirstPageVm_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.forgotVMName, ForgotVM_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.formVMName, FormVM_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.invoiceVMName, InvoiceVM_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.liveVMName, LiveVM_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.loginVMName, LoginVM_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.mainVMName, MainVM_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.memberVMName, MemberVM_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.notificationsVMName, NotificationsVM_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.paymentDetailsVMName, PaymentDetailsVM_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.profileVMName, ProfileVM_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.registerVMName, RegisterVM_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.reportsVMName, ReportsVM_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.sideVMName, SideVM_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.supportVMName, SupportVM_HiltModules.KeyModule.provide()).build());
    }

    /**
     * Creates a new builder on each call. Its parent is the retained component, so ViewModel
     * components made through this activity are not tied to the activity object itself.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Each call returns a new fragment builder that carries this activity component as the third
     * parent.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Returns a builder for views owned directly by this activity, without a fragment link.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Forwards to the private helper. Activities are injected through BaseActivity_MembersInjector
     * rather than the fragment injector.
     */
    @Override
    public void injectMeetingActivity(MeetingActivity meetingActivity) {
      injectMeetingActivity2(meetingActivity);
    }

    @Override
    public void injectNoInternetActivity(NoInternetActivity noInternetActivity) {
      injectNoInternetActivity2(noInternetActivity);
    }

    @Override
    public void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity) {
      injectSplashScreenActivity2(splashScreenActivity);
    }

    @Override
    public void injectActivationCodeActivity(ActivationCodeActivity activationCodeActivity) {
      injectActivationCodeActivity2(activationCodeActivity);
    }

    @Override
    public void injectFirstPageActivity(FirstPageActivity firstPageActivity) {
      injectFirstPageActivity2(firstPageActivity);
    }

    @Override
    public void injectForgotActivity(ForgotActivity forgotActivity) {
      injectForgotActivity2(forgotActivity);
    }

    /**
     * Forwarder for LoginActivity. The LoginVM it uses comes through the ViewModel factory, not
     * through this method.
     */
    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
      injectLoginActivity2(loginActivity);
    }

    @Override
    public void injectOtherActivity(OtherActivity otherActivity) {
      injectOtherActivity2(otherActivity);
    }

    @Override
    public void injectRegisterActivity(RegisterActivity registerActivity) {
      injectRegisterActivity2(registerActivity);
    }

    /**
     * Forwarder for SideActivity, injected with the same cache and toast as every other activity.
     */
    @Override
    public void injectSideActivity(SideActivity sideActivity) {
      injectSideActivity2(sideActivity);
    }

    /**
     * Sets the base-activity cache and then the toast, both from the root's memoized providers. An
     * activity and the fragments it hosts therefore end up holding identical cache and toast
     * objects.
     */
    @CanIgnoreReturnValue
    private ActivationCodeActivity injectActivationCodeActivity2(
        ActivationCodeActivity instance) {
      BaseActivity_MembersInjector.injectCache(instance, singletonCImpl.provideApplicationCacheProvider.get());
      BaseActivity_MembersInjector.injectCustomToast(instance, singletonCImpl.provideCustomToastProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FirstPageActivity injectFirstPageActivity2(FirstPageActivity instance) {
      BaseActivity_MembersInjector.injectCache(instance, singletonCImpl.provideApplicationCacheProvider.get());
      BaseActivity_MembersInjector.injectCustomToast(instance, singletonCImpl.provideCustomToastProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ForgotActivity injectForgotActivity2(ForgotActivity instance) {
      BaseActivity_MembersInjector.injectCache(instance, singletonCImpl.provideApplicationCacheProvider.get());
      BaseActivity_MembersInjector.injectCustomToast(instance, singletonCImpl.provideCustomToastProvider.get());
      return instance;
    }

    /**
     * Same two assignments as the other activity helpers. LoginActivity's ViewModel is built
     * separately through getHiltInternalFactoryFactory().
     */
    @CanIgnoreReturnValue
    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      BaseActivity_MembersInjector.injectCache(instance, singletonCImpl.provideApplicationCacheProvider.get());
      BaseActivity_MembersInjector.injectCustomToast(instance, singletonCImpl.provideCustomToastProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MeetingActivity injectMeetingActivity2(MeetingActivity instance) {
      BaseActivity_MembersInjector.injectCache(instance, singletonCImpl.provideApplicationCacheProvider.get());
      BaseActivity_MembersInjector.injectCustomToast(instance, singletonCImpl.provideCustomToastProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private NoInternetActivity injectNoInternetActivity2(NoInternetActivity instance) {
      BaseActivity_MembersInjector.injectCache(instance, singletonCImpl.provideApplicationCacheProvider.get());
      BaseActivity_MembersInjector.injectCustomToast(instance, singletonCImpl.provideCustomToastProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OtherActivity injectOtherActivity2(OtherActivity instance) {
      BaseActivity_MembersInjector.injectCache(instance, singletonCImpl.provideApplicationCacheProvider.get());
      BaseActivity_MembersInjector.injectCustomToast(instance, singletonCImpl.provideCustomToastProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RegisterActivity injectRegisterActivity2(RegisterActivity instance) {
      BaseActivity_MembersInjector.injectCache(instance, singletonCImpl.provideApplicationCacheProvider.get());
      BaseActivity_MembersInjector.injectCustomToast(instance, singletonCImpl.provideCustomToastProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SideActivity injectSideActivity2(SideActivity instance) {
      BaseActivity_MembersInjector.injectCache(instance, singletonCImpl.provideApplicationCacheProvider.get());
      BaseActivity_MembersInjector.injectCustomToast(instance, singletonCImpl.provideCustomToastProvider.get());
      return instance;
    }

    /**
     * Last activity helper. Every activity injected here shares the root's single
     * ApplicationCache, so data one screen stores in the cache is visible to the next.
     */
    @CanIgnoreReturnValue
    private SplashScreenActivity injectSplashScreenActivity2(SplashScreenActivity instance) {
      BaseActivity_MembersInjector.injectCache(instance, singletonCImpl.provideApplicationCacheProvider.get());
      BaseActivity_MembersInjector.injectCustomToast(instance, singletonCImpl.provideCustomToastProvider.get());
      return instance;
    }

    private static final class LazyClassKeyProvider {
      static String sideVMName = "com.pritafen.oniki.ui.SideVM";

      static String activationVMName = "com.pritafen.oniki.ui.activationCode.viewmodel.ActivationVM";

      static String forgotVMName = "com.pritafen.oniki.ui.forgot.viewmodel.ForgotVM";

      static String loginVMName = "com.pritafen.oniki.ui.login.viewmodel.LoginVM";

      static String changePassVMName = "com.pritafen.oniki.ui.settings.viewmodel.ChangePassVM";

      static String accountSettingsVMName = "com.pritafen.oniki.ui.sidebar.account.viewmodel.AccountSettingsVM";

      static String companyVMName = "com.pritafen.oniki.ui.sidebar.company.viewmodel.CompanyVM";

      static String memberVMName = "com.pritafen.oniki.ui.sidebar.company.viewmodel.MemberVM";

      static String reportsVMName = "com.pritafen.oniki.ui.sidebar.company.viewmodel.ReportsVM";

      static String connectionsVMName = "com.pritafen.oniki.ui.sidebar.connections.viewmodel.ConnectionsVM";

      /**
       * Note the capital M in viewModel: the package segment differs from the lower-case viewmodel
       * used by the other sidebar ViewModels.
       */
      static String eventTicketVMName = "com.pritafen.oniki.ui.sidebar.event_tickets.viewModel.EventTicketVM";

      static String eventsDetailsVMName = "com.pritafen.oniki.ui.sidebar.events.viewmodel.EventsDetailsVM";

      static String eventsFilterVMName = "com.pritafen.oniki.ui.sidebar.events.viewmodel.EventsFilterVM";

      static String eventsVMName = "com.pritafen.oniki.ui.sidebar.events.viewmodel.EventsVM";

      static String formVMName = "com.pritafen.oniki.ui.sidebar.events.viewmodel.FormVM";

      static String invoiceVMName = "com.pritafen.oniki.ui.sidebar.events.viewmodel.InvoiceVM";

      static String paymentDetailsVMName = "com.pritafen.oniki.ui.sidebar.events.viewmodel.PaymentDetailsVM";

      static String evaluationVMName = "com.pritafen.oniki.ui.sidebar.live.viewmodel.EvaluationVM";

      static String liveVMName = "com.pritafen.oniki.ui.sidebar.live.viewmodel.LiveVM";

      static String mainVMName = "com.pritafen.oniki.ui.sidebar.main.viewmodel.MainVM";

      static String couponsVMName = "com.pritafen.oniki.ui.sidebar.myCoupons.viewmodel.CouponsVM";

      static String notificationsVMName = "com.pritafen.oniki.ui.sidebar.notifications.viewmodel.NotificationsVM";

      static String profileVMName = "com.pritafen.oniki.ui.sidebar.profile.viewmodel.ProfileVM";

      static String supportVMName = "com.pritafen.oniki.ui.sidebar.support.viewmodel.SupportVM";

      /**
       * The class name here ends in Vm, not VM, matching FirstPageVm as declared.
       */
      static String firstPageVmName = "com.pritafen.oniki.ui.viewmodel.FirstPageVm";

      static String registerVMName = "com.pritafen.oniki.ui.viewmodel.RegisterVM";

      /**
       * Nothing assigns or reads this field. The annotation acts on its declared type, which keeps
       * SideVM reachable and tied to sideVMName.
       */
      @KeepFieldType
      SideVM sideVM;

      @KeepFieldType
      ActivationVM activationVM;

      @KeepFieldType
      ForgotVM forgotVM;

      @KeepFieldType
      LoginVM loginVM;

      @KeepFieldType
      ChangePassVM changePassVM;

      @KeepFieldType
      AccountSettingsVM accountSettingsVM;

      @KeepFieldType
      CompanyVM companyVM;

      @KeepFieldType
      MemberVM memberVM;

      @KeepFieldType
      ReportsVM reportsVM;

      @KeepFieldType
      ConnectionsVM connectionsVM;

      @KeepFieldType
      EventTicketVM eventTicketVM;

      @KeepFieldType
      EventsDetailsVM eventsDetailsVM;

      @KeepFieldType
      EventsFilterVM eventsFilterVM;

      @KeepFieldType
      EventsVM eventsVM;

      @KeepFieldType
      FormVM formVM;

      @KeepFieldType
      InvoiceVM invoiceVM;

      @KeepFieldType
      PaymentDetailsVM paymentDetailsVM;

      @KeepFieldType
      EvaluationVM evaluationVM;

      @KeepFieldType
      LiveVM liveVM;

      @KeepFieldType
      MainVM mainVM;

      @KeepFieldType
      CouponsVM couponsVM;

      @KeepFieldType
      NotificationsVM notificationsVM;

      @KeepFieldType
      ProfileVM profileVM;

      @KeepFieldType
      SupportVM supportVM;

      @KeepFieldType
      FirstPageVm firstPageVm;

      @KeepFieldType
      RegisterVM registerVM;
    }
  }

  /**
   * Component built by ViewModelCBuilder from a SavedStateHandle and a ViewModelLifecycle. It
   * holds one provider per ViewModel class, all created in initialize(), and exposes them through
   * getHiltViewModelMap(). Each provider builds its ViewModel together with fresh repositories
   * around the root's singleton services.
   */
  private static final class ViewModelCImpl extends BaseApplication_HiltComponents.ViewModelC {

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Set to this before the constructor body runs, so initialize() can already hand it to every
     * SwitchingProvider.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * All 26 provider fields are assigned in initialize() during construction and are not
     * reassigned afterwards.
     */
    private Provider<AccountSettingsVM> accountSettingsVMProvider;

    private Provider<ActivationVM> activationVMProvider;

    private Provider<ChangePassVM> changePassVMProvider;

    private Provider<CompanyVM> companyVMProvider;

    private Provider<ConnectionsVM> connectionsVMProvider;

    private Provider<CouponsVM> couponsVMProvider;

    private Provider<EvaluationVM> evaluationVMProvider;

    private Provider<EventTicketVM> eventTicketVMProvider;

    private Provider<EventsDetailsVM> eventsDetailsVMProvider;

    private Provider<EventsFilterVM> eventsFilterVMProvider;

    private Provider<EventsVM> eventsVMProvider;

    private Provider<FirstPageVm> firstPageVmProvider;

    private Provider<ForgotVM> forgotVMProvider;

    private Provider<FormVM> formVMProvider;

    private Provider<InvoiceVM> invoiceVMProvider;

    private Provider<LiveVM> liveVMProvider;

    private Provider<LoginVM> loginVMProvider;

    private Provider<MainVM> mainVMProvider;

    private Provider<MemberVM> memberVMProvider;

    private Provider<NotificationsVM> notificationsVMProvider;

    private Provider<PaymentDetailsVM> paymentDetailsVMProvider;

    private Provider<ProfileVM> profileVMProvider;

    private Provider<RegisterVM> registerVMProvider;

    private Provider<ReportsVM> reportsVMProvider;

    private Provider<SideVM> sideVMProvider;

    private Provider<SupportVM> supportVMProvider;

    /**
     * Stores the parents, then builds the providers. None of the ViewModel constructors reached
     * from here take a SavedStateHandle or lifecycle; they receive only repositories.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * The integer given to each SwitchingProvider is the case its get() switches on, so the field
     * and the case must agree: id 16 is LoginVM both here and in case 16. Because get() casts with
     * an unchecked (T), a mismatched id would return the wrong ViewModel type without failing at
     * this point. No provider is wrapped in DoubleCheck, so each get() builds a new ViewModel.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.accountSettingsVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.activationVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.changePassVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.companyVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.connectionsVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.couponsVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.evaluationVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.eventTicketVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.eventsDetailsVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.eventsFilterVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.eventsVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.firstPageVmProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.forgotVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.formVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.invoiceVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.liveVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.loginVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.mainVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.memberVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.notificationsVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.paymentDetailsVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.profileVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.registerVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.reportsVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.sideVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.supportVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
    }

    /**
     * Keys are the same class-name strings as ActivityCImpl's key map, and the values are the
     * providers above. The raw Provider cast lets a Provider<LoginVM> be stored where
     * Provider<ViewModel> is expected. Example: a lookup for LoginVM.class matches loginVMName and
     * returns loginVMProvider, whose get() runs case 16 and builds LoginVM around a new
     * AuthRepository. The map is rebuilt on every call, but the providers inside it stay the same.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(26).put(LazyClassKeyProvider.accountSettingsVMName, ((Provider) accountSettingsVMProvider)).put(LazyClassKeyProvider.activationVMName, ((Provider) activationVMProvider)).put(LazyClassKeyProvider.changePassVMName, ((Provider) changePassVMProvider)).put(LazyClassKeyProvider.companyVMName, ((Provider) companyVMProvider)).put(LazyClassKeyProvider.connectionsVMName, ((Provider) connectionsVMProvider)).put(LazyClassKeyProvider.couponsVMName, ((Provider) couponsVMProvider)).put(LazyClassKeyProvider.evaluationVMName, ((Provider) evaluationVMProvider)).put(LazyClassKeyProvider.eventTicketVMName, ((Provider) eventTicketVMProvider)).put(LazyClassKeyProvider.eventsDetailsVMName, ((Provider) eventsDetailsVMProvider)).put(LazyClassKeyProvider.eventsFilterVMName, ((Provider) eventsFilterVMProvider)).put(LazyClassKeyProvider.eventsVMName, ((Provider) eventsVMProvider)).put(LazyClassKeyProvider.firstPageVmName, ((Provider) firstPageVmProvider)).put(LazyClassKeyProvider.forgotVMName, ((Provider) forgotVMProvider)).put(LazyClassKeyProvider.formVMName, ((Provider) formVMProvider)).put(LazyClassKeyProvider.invoiceVMName, ((Provider) invoiceVMProvider)).put(LazyClassKeyProvider.liveVMName, ((Provider) liveVMProvider)).put(LazyClassKeyProvider.loginVMName, ((Provider) loginVMProvider)).put(LazyClassKeyProvider.mainVMName, ((Provider) mainVMProvider)).put(LazyClassKeyProvider.memberVMName, ((Provider) memberVMProvider)).put(LazyClassKeyProvider.notificationsVMName, ((Provider) notificationsVMProvider)).put(LazyClassKeyProvider.paymentDetailsVMName, ((Provider) paymentDetailsVMProvider)).put(LazyClassKeyProvider.profileVMName, ((Provider) profileVMProvider)).put(LazyClassKeyProvider.registerVMName, ((Provider) registerVMProvider)).put(LazyClassKeyProvider.reportsVMName, ((Provider) reportsVMProvider)).put(LazyClassKeyProvider.sideVMName, ((Provider) sideVMProvider)).put(LazyClassKeyProvider.supportVMName, ((Provider) supportVMProvider)).build());
    }

    /**
     * Returns an empty immutable map, so no class has an assisted factory registered through this
     * component.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * Builds a new AuthRepository on every call. The AuthService comes from the root's memoized
     * provider and is shared, while the repository object and its toast injection are per call.
     * Example: creating CompanyVM calls authRepository() once, so that CompanyVM owns an
     * AuthRepository no other ViewModel holds.
     */
    private AuthRepository authRepository() {
      return injectAuthRepository(AuthRepository_Factory.newInstance(singletonCImpl.provideAuthServiceProvider.get()));
    }

    /**
     * Constructs with the service, then injectCompanyRepository adds the toast. The repository is
     * complete only after both steps, so the factory result is wrapped rather than returned
     * directly.
     */
    private CompanyRepository companyRepository() {
      return injectCompanyRepository(CompanyRepository_Factory.newInstance(singletonCImpl.provideCompanyServiceProvider.get()));
    }

    /**
     * Used by five ViewModels (ConnectionsVM, EvaluationVM, EventsDetailsVM, LiveVM, MemberVM,
     * ProfileVM share it across cases 4, 6, 8, 15, 18, 21), each receiving its own instance around
     * one shared ConnectionService.
     */
    private ConnectionRepository connectionRepository() {
      return injectConnectionRepository(ConnectionRepository_Factory.newInstance(singletonCImpl.provideConnectionServiceProvider.get()));
    }

    /**
     * Only CouponsVM uses this. The repository wraps the root's single CouponsService.
     */
    private CouponsRepository couponsRepository() {
      return injectCouponsRepository(CouponsRepository_Factory.newInstance(singletonCImpl.provideCouponsServiceProvider.get()));
    }

    /**
     * The most widely used repository here; each of its callers gets a separate EventsRepository,
     * and all of them share the one EventService.
     */
    private EventsRepository eventsRepository() {
      return injectEventsRepository(EventsRepository_Factory.newInstance(singletonCImpl.provideEventsServiceProvider.get()));
    }

    /**
     * Used only by MainVM, together with an EventsRepository built in the same get() call.
     */
    private MainPageRepository mainPageRepository() {
      return injectMainPageRepository(MainPageRepository_Factory.newInstance(singletonCImpl.provideMainPageServiceProvider.get()));
    }

    /**
     * NotificationsVM is the only consumer; a new repository is made per ViewModel construction.
     */
    private NotificationsRepository notificationsRepository() {
      return injectNotificationsRepository(NotificationsRepository_Factory.newInstance(singletonCImpl.provideNotificationsServiceProvider.get()));
    }

    /**
     * Only caller path is case 25. It reads provideSupportServiceProvider, the root provider
     * filled by case 9.
     */
    private SupportRepository supportRepository() {
      return injectSupportRepository(SupportRepository_Factory.newInstance(singletonCImpl.provideSupportServiceProvider.get()));
    }

    /**
     * Field injection after construction: the toast is not a constructor argument, so it is set
     * through BaseRepository_MembersInjector once the object exists. It is the same CustomToast
     * instance that activities and fragments receive.
     */
    @CanIgnoreReturnValue
    private AuthRepository injectAuthRepository(AuthRepository instance) {
      BaseRepository_MembersInjector.injectToast(instance, singletonCImpl.provideCustomToastProvider.get());
      return instance;
    }

    /**
     * Same single toast assignment as the other repositories; a repository with no toast set would
     * exist only between newInstance and this call.
     */
    @CanIgnoreReturnValue
    private CompanyRepository injectCompanyRepository(CompanyRepository instance) {
      BaseRepository_MembersInjector.injectToast(instance, singletonCImpl.provideCustomToastProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ConnectionRepository injectConnectionRepository(ConnectionRepository instance) {
      BaseRepository_MembersInjector.injectToast(instance, singletonCImpl.provideCustomToastProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CouponsRepository injectCouponsRepository(CouponsRepository instance) {
      BaseRepository_MembersInjector.injectToast(instance, singletonCImpl.provideCustomToastProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private EventsRepository injectEventsRepository(EventsRepository instance) {
      BaseRepository_MembersInjector.injectToast(instance, singletonCImpl.provideCustomToastProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MainPageRepository injectMainPageRepository(MainPageRepository instance) {
      BaseRepository_MembersInjector.injectToast(instance, singletonCImpl.provideCustomToastProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private NotificationsRepository injectNotificationsRepository(NotificationsRepository instance) {
      BaseRepository_MembersInjector.injectToast(instance, singletonCImpl.provideCustomToastProvider.get());
      return instance;
    }

    /**
     * Last repository helper. Every repository helper uses the one base-repository injector, so
     * all repositories get the toast the same way.
     */
    @CanIgnoreReturnValue
    private SupportRepository injectSupportRepository(SupportRepository instance) {
      BaseRepository_MembersInjector.injectToast(instance, singletonCImpl.provideCustomToastProvider.get());
      return instance;
    }

    /**
     * The same names as ActivityCImpl.LazyClassKeyProvider, kept in a separate copy. A renamed
     * ViewModel class needs the string changed in both lists, or one of the two maps stops
     * matching lookups for it.
     */
    private static final class LazyClassKeyProvider {
      static String sideVMName = "com.pritafen.oniki.ui.SideVM";

      static String activationVMName = "com.pritafen.oniki.ui.activationCode.viewmodel.ActivationVM";

      static String forgotVMName = "com.pritafen.oniki.ui.forgot.viewmodel.ForgotVM";

      static String loginVMName = "com.pritafen.oniki.ui.login.viewmodel.LoginVM";

      static String changePassVMName = "com.pritafen.oniki.ui.settings.viewmodel.ChangePassVM";

      static String accountSettingsVMName = "com.pritafen.oniki.ui.sidebar.account.viewmodel.AccountSettingsVM";

      static String companyVMName = "com.pritafen.oniki.ui.sidebar.company.viewmodel.CompanyVM";

      static String memberVMName = "com.pritafen.oniki.ui.sidebar.company.viewmodel.MemberVM";

      static String reportsVMName = "com.pritafen.oniki.ui.sidebar.company.viewmodel.ReportsVM";

      static String connectionsVMName = "com.pritafen.oniki.ui.sidebar.connections.viewmodel.ConnectionsVM";

      static String eventTicketVMName = "com.pritafen.oniki.ui.sidebar.event_tickets.viewModel.EventTicketVM";

      static String eventsDetailsVMName = "com.pritafen.oniki.ui.sidebar.events.viewmodel.EventsDetailsVM";

      static String eventsFilterVMName = "com.pritafen.oniki.ui.sidebar.events.viewmodel.EventsFilterVM";

      static String eventsVMName = "com.pritafen.oniki.ui.sidebar.events.viewmodel.EventsVM";

      static String formVMName = "com.pritafen.oniki.ui.sidebar.events.viewmodel.FormVM";

      static String invoiceVMName = "com.pritafen.oniki.ui.sidebar.events.viewmodel.InvoiceVM";

      static String paymentDetailsVMName = "com.pritafen.oniki.ui.sidebar.events.viewmodel.PaymentDetailsVM";

      static String evaluationVMName = "com.pritafen.oniki.ui.sidebar.live.viewmodel.EvaluationVM";

      static String liveVMName = "com.pritafen.oniki.ui.sidebar.live.viewmodel.LiveVM";

      static String mainVMName = "com.pritafen.oniki.ui.sidebar.main.viewmodel.MainVM";

      static String couponsVMName = "com.pritafen.oniki.ui.sidebar.myCoupons.viewmodel.CouponsVM";

      static String notificationsVMName = "com.pritafen.oniki.ui.sidebar.notifications.viewmodel.NotificationsVM";

      static String profileVMName = "com.pritafen.oniki.ui.sidebar.profile.viewmodel.ProfileVM";

      static String supportVMName = "com.pritafen.oniki.ui.sidebar.support.viewmodel.SupportVM";

      static String firstPageVmName = "com.pritafen.oniki.ui.viewmodel.FirstPageVm";

      static String registerVMName = "com.pritafen.oniki.ui.viewmodel.RegisterVM";

      /**
       * As in the activity copy, only the declared type matters; the field keeps SideVM tied to
       * its name string.
       */
      @KeepFieldType
      SideVM sideVM;

      @KeepFieldType
      ActivationVM activationVM;

      @KeepFieldType
      ForgotVM forgotVM;

      @KeepFieldType
      LoginVM loginVM;

      @KeepFieldType
      ChangePassVM changePassVM;

      @KeepFieldType
      AccountSettingsVM accountSettingsVM;

      @KeepFieldType
      CompanyVM companyVM;

      @KeepFieldType
      MemberVM memberVM;

      @KeepFieldType
      ReportsVM reportsVM;

      @KeepFieldType
      ConnectionsVM connectionsVM;

      @KeepFieldType
      EventTicketVM eventTicketVM;

      @KeepFieldType
      EventsDetailsVM eventsDetailsVM;

      @KeepFieldType
      EventsFilterVM eventsFilterVM;

      @KeepFieldType
      EventsVM eventsVM;

      @KeepFieldType
      FormVM formVM;

      @KeepFieldType
      InvoiceVM invoiceVM;

      @KeepFieldType
      PaymentDetailsVM paymentDetailsVM;

      @KeepFieldType
      EvaluationVM evaluationVM;

      @KeepFieldType
      LiveVM liveVM;

      @KeepFieldType
      MainVM mainVM;

      @KeepFieldType
      CouponsVM couponsVM;

      @KeepFieldType
      NotificationsVM notificationsVM;

      @KeepFieldType
      ProfileVM profileVM;

      @KeepFieldType
      SupportVM supportVM;

      @KeepFieldType
      FirstPageVm firstPageVm;

      @KeepFieldType
      RegisterVM registerVM;
    }

    /**
     * One class serves all 26 ViewModel providers. The id chosen in initialize() selects which
     * constructor get() calls, so no separate provider class is needed per ViewModel.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction to a value from 0 to 25. It is the only input that decides what
       * get() returns.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Each call constructs a new ViewModel and new repositories; nothing is cached here.
       * Example: id 17 builds a MainPageRepository and an EventsRepository, each wrapping the
       * root's singleton MainPageService or EventService and the shared toast, and passes them to
       * MainVM.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.pritafen.oniki.ui.sidebar.account.viewmodel.AccountSettingsVM 
          return (T) new AccountSettingsVM(viewModelCImpl.authRepository());

          case 1: // com.pritafen.oniki.ui.activationCode.viewmodel.ActivationVM 
          return (T) new ActivationVM(viewModelCImpl.authRepository());

          case 2: // com.pritafen.oniki.ui.settings.viewmodel.ChangePassVM 
          return (T) new ChangePassVM(viewModelCImpl.authRepository());

          // Two repositories, each built fresh. CompanyVM's AuthRepository is therefore distinct
          // from any other ViewModel's, even though both wrap the same AuthService.
          case 3: // com.pritafen.oniki.ui.sidebar.company.viewmodel.CompanyVM 
          return (T) new CompanyVM(viewModelCImpl.companyRepository(), viewModelCImpl.authRepository());

          case 4: // com.pritafen.oniki.ui.sidebar.connections.viewmodel.ConnectionsVM 
          return (T) new ConnectionsVM(viewModelCImpl.connectionRepository());

          case 5: // com.pritafen.oniki.ui.sidebar.myCoupons.viewmodel.CouponsVM 
          return (T) new CouponsVM(viewModelCImpl.couponsRepository());

          // Argument order matters: the events repository comes first and the connection
          // repository second, matching EvaluationVM's constructor.
          case 6: // com.pritafen.oniki.ui.sidebar.live.viewmodel.EvaluationVM 
          return (T) new EvaluationVM(viewModelCImpl.eventsRepository(), viewModelCImpl.connectionRepository());

          case 7: // com.pritafen.oniki.ui.sidebar.event_tickets.viewModel.EventTicketVM 
          return (T) new EventTicketVM(viewModelCImpl.eventsRepository());

          case 8: // com.pritafen.oniki.ui.sidebar.events.viewmodel.EventsDetailsVM 
          return (T) new EventsDetailsVM(viewModelCImpl.eventsRepository(), viewModelCImpl.connectionRepository());

          case 9: // com.pritafen.oniki.ui.sidebar.events.viewmodel.EventsFilterVM 
          return (T) new EventsFilterVM(viewModelCImpl.eventsRepository());

          case 10: // com.pritafen.oniki.ui.sidebar.events.viewmodel.EventsVM 
          return (T) new EventsVM(viewModelCImpl.eventsRepository());

          case 11: // com.pritafen.oniki.ui.viewmodel.FirstPageVm 
          return (T) new FirstPageVm(viewModelCImpl.authRepository());

          case 12: // com.pritafen.oniki.ui.forgot.viewmodel.ForgotVM 
          return (T) new ForgotVM(viewModelCImpl.authRepository());

          case 13: // com.pritafen.oniki.ui.sidebar.events.viewmodel.FormVM 
          return (T) new FormVM(viewModelCImpl.eventsRepository());

          case 14: // com.pritafen.oniki.ui.sidebar.events.viewmodel.InvoiceVM 
          return (T) new InvoiceVM(viewModelCImpl.eventsRepository());

          case 15: // com.pritafen.oniki.ui.sidebar.live.viewmodel.LiveVM 
          // Same two-repository pairing as EventsDetailsVM in case 8, in the same order.
          return (T) new LiveVM(viewModelCImpl.eventsRepository(), viewModelCImpl.connectionRepository());

          case 16: // com.pritafen.oniki.ui.login.viewmodel.LoginVM 
          return (T) new LoginVM(viewModelCImpl.authRepository());

          case 17: // com.pritafen.oniki.ui.sidebar.main.viewmodel.MainVM 
          return (T) new MainVM(viewModelCImpl.mainPageRepository(), viewModelCImpl.eventsRepository());

          case 18: // com.pritafen.oniki.ui.sidebar.company.viewmodel.MemberVM 
          // Combines company and connection repositories; ReportsVM in case 23 gets only the
          // company one.
          return (T) new MemberVM(viewModelCImpl.companyRepository(), viewModelCImpl.connectionRepository());

          case 19: // com.pritafen.oniki.ui.sidebar.notifications.viewmodel.NotificationsVM 
          return (T) new NotificationsVM(viewModelCImpl.notificationsRepository());

          case 20: // com.pritafen.oniki.ui.sidebar.events.viewmodel.PaymentDetailsVM 
          return (T) new PaymentDetailsVM(viewModelCImpl.eventsRepository());

          case 21: // com.pritafen.oniki.ui.sidebar.profile.viewmodel.ProfileVM 
          // The only case that pairs an AuthRepository with a ConnectionRepository.
          return (T) new ProfileVM(viewModelCImpl.authRepository(), viewModelCImpl.connectionRepository());

          case 22: // com.pritafen.oniki.ui.viewmodel.RegisterVM 
          return (T) new RegisterVM(viewModelCImpl.authRepository());

          case 23: // com.pritafen.oniki.ui.sidebar.company.viewmodel.ReportsVM 
          return (T) new ReportsVM(viewModelCImpl.companyRepository());

          case 24: // com.pritafen.oniki.ui.SideVM 
          return (T) new SideVM(viewModelCImpl.authRepository());

          case 25: // com.pritafen.oniki.ui.sidebar.support.viewmodel.SupportVM 
          return (T) new SupportVM(viewModelCImpl.supportRepository());

          // Reached only for an id outside 0 to 25. initialize() assigns exactly those ids, so
          // adding a ViewModel needs both a new id there and a new case here.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component that activity components hang from. It creates ActivityCBuilders and owns one
   * memoized ActivityRetainedLifecycle, and ViewModel components built under it share this same
   * parent.
   */
  private static final class ActivityRetainedCImpl extends BaseApplication_HiltComponents.ActivityRetainedC {

    private final SingletonCImpl singletonCImpl;

    /**
     * Set by its field initializer before initialize() runs, so the SwitchingProvider created
     * there receives a non-null reference.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck in initialize(), so getActivityRetainedLifecycle() returns the same
     * object for the lifetime of this component.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck.provider makes the first get() run case 0 and caches the result; later calls
      // return that object.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Each call returns a new builder. Every activity component it builds shares this retained
     * component and, through it, the same lifecycle object.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle and later calls return the cached one, so callers
      // never see two lifecycles from one retained component.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Single-case provider for this component. Its id is always 0 in initialize().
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
          // The lifecycle comes from a static factory method that takes no arguments. Memoization
          // lives in the DoubleCheck wrapper, not here, so calling this provider directly would
          // create a new lifecycle each time.
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Only id 0 is ever assigned here, so this branch is reached only by a mismatched id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service-scoped component that holds only the root. It declares no injection methods.
   */
  private static final class ServiceCImpl extends BaseApplication_HiltComponents.ServiceC {

    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Root component holding the one ApplicationContextModule and ten memoized providers for the
   * app-wide cache, toast and remote service objects. Every other component reaches these through
   * its singletonCImpl field, so no child makes its own copy.
   */
  private static final class SingletonCImpl extends BaseApplication_HiltComponents.SingletonC {

    /**
     * Read by SwitchingProvider cases 0 and 1 to obtain the application Context. The service cases
     * do not use it.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Initialized to this before the constructor body runs, which initialize() relies on when it
     * passes it to each SwitchingProvider and each child builder.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Shared by activity and fragment injection. Its value is created on the first get() from any
     * of them.
     */
    private Provider<ApplicationCache> provideApplicationCacheProvider;

    /**
     * The most widely read provider. Activities, fragments and every repository take their toast
     * from it.
     */
    private Provider<CustomToast> provideCustomToastProvider;

    private Provider<AuthService> provideAuthServiceProvider;

    private Provider<CompanyService> provideCompanyServiceProvider;

    private Provider<ConnectionService> provideConnectionServiceProvider;

    private Provider<CouponsService> provideCouponsServiceProvider;

    /**
     * Feeds eventsRepository(), which serves the largest group of ViewModels; all of them share
     * the one EventService from this provider.
     */
    private Provider<EventService> provideEventsServiceProvider;

    private Provider<MainPageService> provideMainPageServiceProvider;

    private Provider<NotificationsService> provideNotificationsServiceProvider;

    /**
     * Filled by case 9 of the switch below and read only by supportRepository().
     */
    private Provider<SupportService> provideSupportServiceProvider;

    /**
     * The module field is assigned before initialize() runs. The providers read it only when their
     * first get() fires, so it must be set before any provider is used, which this ordering
     * ensures.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Each provider is a SwitchingProvider wrapped by DoubleCheck.provider, which runs the wrapped
     * get() once, caches the result and returns it on every later call, with double-checked
     * locking for a concurrent first access. Example: two fragments injected back to back both
     * call provideCustomToastProvider.get(); the first call runs case 1, and the second returns
     * the cached toast.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.provideApplicationCacheProvider = DoubleCheck.provider(new SwitchingProvider<ApplicationCache>(singletonCImpl, 0));
      this.provideCustomToastProvider = DoubleCheck.provider(new SwitchingProvider<CustomToast>(singletonCImpl, 1));
      this.provideAuthServiceProvider = DoubleCheck.provider(new SwitchingProvider<AuthService>(singletonCImpl, 2));
      this.provideCompanyServiceProvider = DoubleCheck.provider(new SwitchingProvider<CompanyService>(singletonCImpl, 3));
      this.provideConnectionServiceProvider = DoubleCheck.provider(new SwitchingProvider<ConnectionService>(singletonCImpl, 4));
      this.provideCouponsServiceProvider = DoubleCheck.provider(new SwitchingProvider<CouponsService>(singletonCImpl, 5));
      this.provideEventsServiceProvider = DoubleCheck.provider(new SwitchingProvider<EventService>(singletonCImpl, 6));
      this.provideMainPageServiceProvider = DoubleCheck.provider(new SwitchingProvider<MainPageService>(singletonCImpl, 7));
      this.provideNotificationsServiceProvider = DoubleCheck.provider(new SwitchingProvider<NotificationsService>(singletonCImpl, 8));
      this.provideSupportServiceProvider = DoubleCheck.provider(new SwitchingProvider<SupportService>(singletonCImpl, 9));
    }

    /**
     * Empty body: this component injects no fields into the application object.
     */
    @Override
    public void injectBaseApplication(BaseApplication baseApplication) {
    }

    /**
     * Returns an empty set, so no Boolean is contributed to this set binding.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Each call returns a new retained-component builder tied to this root. Separate retained
     * components share the root singletons but not their lifecycles.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Returns a new service builder. Service components see only what this root provides.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Selects a root binding by id. Every instance is wrapped by DoubleCheck in initialize(), so
     * for each id the switch runs at most once per root under normal use.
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
        // Ids 0 to 9 map one-to-one to the ten provider fields in the order initialize() assigns
        // them. Changing one side alone would make that field return another binding's object
        // under an unchecked cast.
        switch (id) {
          case 0: // com.pritafen.oniki.utils.cache.ApplicationCache 
          // The Context comes from the stored module via
          // ApplicationContextModule_ProvideContextFactory. Both the cache and the toast are
          // therefore created from the module's context and not from any activity's.
          return (T) AppModule_ProvideApplicationCacheFactory.provideApplicationCache(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // com.pritafen.oniki.utils.custom.CustomToast 
          // Same context source as case 0. The toast outlives any single screen, because the
          // DoubleCheck wrapper keeps it for the root's lifetime.
          return (T) AppModule_ProvideCustomToastFactory.provideCustomToast(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // com.pritafen.oniki.data.api.AuthService 
          // The service cases take no arguments. Their construction is entirely inside each
          // module's factory method.
          return (T) AuthModule_ProvideAuthServiceFactory.provideAuthService();

          case 3: // com.pritafen.oniki.data.api.CompanyService 
          return (T) CompanyModule_ProvideCompanyServiceFactory.provideCompanyService();

          case 4: // com.pritafen.oniki.data.api.ConnectionService 
          return (T) ConnectionModule_ProvideConnectionServiceFactory.provideConnectionService();

          case 5: // com.pritafen.oniki.data.api.CouponsService 
          return (T) CouponsModule_ProvideCouponsServiceFactory.provideCouponsService();

          case 6: // com.pritafen.oniki.data.api.EventService 
          // EventService is produced here once, then shared by every EventsRepository built in the
          // ViewModel component.
          return (T) EventsModule_ProvideEventsServiceFactory.provideEventsService();

          case 7: // com.pritafen.oniki.data.api.MainPageService 
          return (T) MainPageModule_ProvideMainPageServiceFactory.provideMainPageService();

          case 8: // com.pritafen.oniki.data.api.NotificationsService 
          return (T) NotificationsModule_ProvideNotificationsServiceFactory.provideNotificationsService();

          case 9: // com.pritafen.oniki.data.api.SupportService 
          // SupportService comes from
          // TicketModule_ProvideEventsServiceFactory.provideEventsService(). supportRepository()
          // is the only consumer of this provider.
          return (T) TicketModule_ProvideEventsServiceFactory.provideEventsService();

          // Any id other than 0 to 9 ends here with an AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}

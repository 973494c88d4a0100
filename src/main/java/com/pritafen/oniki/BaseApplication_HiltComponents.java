/*
 * Declares the Dagger component tree that Hilt uses to inject the application, its activities,
 * fragments, views, services and view models. SingletonC is the single root @Component; each
 * nested "...BuilderModule" names one subcomponent and is installed in the parent that owns it.
 * That gives the chain SingletonC, then ActivityRetainedC and ServiceC, then ActivityC and
 * ViewModelC under ActivityRetainedC, then FragmentC and ViewC under ActivityC, then
 * ViewWithFragmentC under FragmentC. Each child can use every binding of its ancestors. Hilt's
 * component managers reach the children only through the builder entry points listed on each
 * parent, so a builder must be created from its parent before anything in that child is injected.
 */
package com.pritafen.oniki;

import com.pritafen.oniki.data.di.AppModule;
import com.pritafen.oniki.data.di.AuthModule;
import com.pritafen.oniki.data.di.CompanyModule;
import com.pritafen.oniki.data.di.ConnectionModule;
import com.pritafen.oniki.data.di.CouponsModule;
import com.pritafen.oniki.data.di.EventsModule;
import com.pritafen.oniki.data.di.MainPageModule;
import com.pritafen.oniki.data.di.NotificationsModule;
import com.pritafen.oniki.data.di.TicketModule;
import com.pritafen.oniki.ui.MeetingActivity_GeneratedInjector;
import com.pritafen.oniki.ui.NoInternetActivity_GeneratedInjector;
import com.pritafen.oniki.ui.SideVM_HiltModules;
import com.pritafen.oniki.ui.SplashScreenActivity_GeneratedInjector;
import com.pritafen.oniki.ui.activationCode.view.ActivationCodeActivity_GeneratedInjector;
import com.pritafen.oniki.ui.activationCode.viewmodel.ActivationVM_HiltModules;
import com.pritafen.oniki.ui.faq.view.FaqFragment_GeneratedInjector;
import com.pritafen.oniki.ui.firstPage.view.FirstPageActivity_GeneratedInjector;
import com.pritafen.oniki.ui.forgot.view.ForgotActivity_GeneratedInjector;
import com.pritafen.oniki.ui.forgot.viewmodel.ForgotVM_HiltModules;
import com.pritafen.oniki.ui.login.view.LoginActivity_GeneratedInjector;
import com.pritafen.oniki.ui.login.viewmodel.LoginVM_HiltModules;
import com.pritafen.oniki.ui.other.OtherActivity_GeneratedInjector;
import com.pritafen.oniki.ui.register.view.RegisterActivity_GeneratedInjector;
import com.pritafen.oniki.ui.settings.view.ChangePassFragment_GeneratedInjector;
import com.pritafen.oniki.ui.settings.viewmodel.ChangePassVM_HiltModules;
import com.pritafen.oniki.ui.sidebar.SideActivity_GeneratedInjector;
import com.pritafen.oniki.ui.sidebar.account.view.AccountSettingsFragment_GeneratedInjector;
import com.pritafen.oniki.ui.sidebar.account.view.PrivacySettingsFragment_GeneratedInjector;
import com.pritafen.oniki.ui.sidebar.account.viewmodel.AccountSettingsVM_HiltModules;
import com.pritafen.oniki.ui.sidebar.company.view.AddCompanyFragment_GeneratedInjector;
import com.pritafen.oniki.ui.sidebar.company.view.CompanyFragment_GeneratedInjector;
import com.pritafen.oniki.ui.sidebar.company.view.CompanyMemberFragment_GeneratedInjector;
import com.pritafen.oniki.ui.sidebar.company.view.ReportsFragment_GeneratedInjector;
import com.pritafen.oniki.ui.sidebar.company.viewmodel.CompanyVM_HiltModules;
import com.pritafen.oniki.ui.sidebar.company.viewmodel.MemberVM_HiltModules;
import com.pritafen.oniki.ui.sidebar.company.viewmodel.ReportsVM_HiltModules;
import com.pritafen.oniki.ui.sidebar.connections.view.ConnectionDetailsFragment_GeneratedInjector;
import com.pritafen.oniki.ui.sidebar.connections.view.ConnectionsFragment_GeneratedInjector;
import com.pritafen.oniki.ui.sidebar.connections.viewmodel.ConnectionsVM_HiltModules;
import com.pritafen.oniki.ui.sidebar.event_tickets.view.EventTicketDetailFragment_GeneratedInjector;
import com.pritafen.oniki.ui.sidebar.event_tickets.view.EventTicketsFragment_GeneratedInjector;
import com.pritafen.oniki.ui.sidebar.event_tickets.view.TicketsFilterResultsFragment_GeneratedInjector;
import com.pritafen.oniki.ui.sidebar.event_tickets.viewModel.EventTicketVM_HiltModules;
import com.pritafen.oniki.ui.sidebar.events.view.ChooseEventTypeFragment_GeneratedInjector;
import com.pritafen.oniki.ui.sidebar.events.view.EventsDetailsAppliedFragment_GeneratedInjector;
import com.pritafen.oniki.ui.sidebar.events.view.EventsDetailsFragment_GeneratedInjector;
import com.pritafen.oniki.ui.sidebar.events.view.EventsFiltersFragment_GeneratedInjector;
import com.pritafen.oniki.ui.sidebar.events.view.EventsFragment_GeneratedInjector;
import com.pritafen.oniki.ui.sidebar.events.view.FilterResultsFragment_GeneratedInjector;
import com.pritafen.oniki.ui.sidebar.events.view.FormFragment_GeneratedInjector;
import com.pritafen.oniki.ui.sidebar.events.view.InvoiceFragment_GeneratedInjector;
import com.pritafen.oniki.ui.sidebar.events.view.PaymentDetailsFragment_GeneratedInjector;
import com.pritafen.oniki.ui.sidebar.events.view.StatusHistoryFragment_GeneratedInjector;
import com.pritafen.oniki.ui.sidebar.events.viewmodel.EventsDetailsVM_HiltModules;
import com.pritafen.oniki.ui.sidebar.events.viewmodel.EventsFilterVM_HiltModules;
import com.pritafen.oniki.ui.sidebar.events.viewmodel.EventsVM_HiltModules;
import com.pritafen.oniki.ui.sidebar.events.viewmodel.FormVM_HiltModules;
import com.pritafen.oniki.ui.sidebar.events.viewmodel.InvoiceVM_HiltModules;
import com.pritafen.oniki.ui.sidebar.events.viewmodel.PaymentDetailsVM_HiltModules;
import com.pritafen.oniki.ui.sidebar.live.view.EvaluationsFragment_GeneratedInjector;
import com.pritafen.oniki.ui.sidebar.live.view.LiveFragment_GeneratedInjector;
import com.pritafen.oniki.ui.sidebar.live.viewmodel.EvaluationVM_HiltModules;
import com.pritafen.oniki.ui.sidebar.live.viewmodel.LiveVM_HiltModules;
import com.pritafen.oniki.ui.sidebar.main.view.GalleryFragment_GeneratedInjector;
import com.pritafen.oniki.ui.sidebar.main.view.MainPageFragment_GeneratedInjector;
import com.pritafen.oniki.ui.sidebar.main.viewmodel.MainVM_HiltModules;
import com.pritafen.oniki.ui.sidebar.myCoupons.view.MyCouponDetailFragment_GeneratedInjector;
import com.pritafen.oniki.ui.sidebar.myCoupons.view.MyCouponFilterFragment_GeneratedInjector;
import com.pritafen.oniki.ui.sidebar.myCoupons.view.MyCouponsFragment_GeneratedInjector;
import com.pritafen.oniki.ui.sidebar.myCoupons.viewmodel.CouponsVM_HiltModules;
import com.pritafen.oniki.ui.sidebar.notifications.view.NotificationsFragment_GeneratedInjector;
import com.pritafen.oniki.ui.sidebar.notifications.viewmodel.NotificationsVM_HiltModules;
import com.pritafen.oniki.ui.sidebar.profile.view.ProfileFragment_GeneratedInjector;
import com.pritafen.oniki.ui.sidebar.profile.viewmodel.ProfileVM_HiltModules;
import com.pritafen.oniki.ui.sidebar.qrcode.QrCodeFragment_GeneratedInjector;
import com.pritafen.oniki.ui.sidebar.support.view.SupportDetailFragment_GeneratedInjector;
import com.pritafen.oniki.ui.sidebar.support.view.SupportFilterResultsFragment_GeneratedInjector;
import com.pritafen.oniki.ui.sidebar.support.view.SupportFragment_GeneratedInjector;
import com.pritafen.oniki.ui.sidebar.support.viewmodel.SupportVM_HiltModules;
import com.pritafen.oniki.ui.viewmodel.FirstPageVm_HiltModules;
import com.pritafen.oniki.ui.viewmodel.RegisterVM_HiltModules;

import dagger.Binds;
import dagger.Component;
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
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Only a holder for the nested component and module declarations; Dagger supplies the concrete
 * classes for the abstract components and their builders.
 */
public final class BaseApplication_HiltComponents {
  /**
   * The private constructor keeps the holder from being instantiated; only its nested types are
   * used.
   */
  private BaseApplication_HiltComponents() {}

  /**
   * Installed in SingletonC, so ServiceC becomes a direct child of the singleton component and
   * sees all application-wide bindings.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    /**
     * Maps Hilt's generic ServiceComponentBuilder to this concrete builder, so
     * ServiceComponentManager can ask SingletonC for a service builder without knowing the
     * ServiceC type.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Has no modules and no service injector interfaces, so it adds no bindings of its own and can
   * only supply what SingletonC already provides.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Dagger implements this builder; its service-binding and build methods come from
     * ServiceComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Installed in ActivityRetainedC rather than SingletonC, so each view model component can use
   * retained-scoped bindings and the SavedStateHandle binding from that parent.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    /**
     * Lets HiltViewModelFactory request a ViewModelComponentBuilder and get this component's
     * builder.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Each view model listed here also has its KeyModule in ActivityRetainedC; both lists have to
   * change together when a view model is added or removed. The BindsModules add each view model's
   * provider to the map that HiltViewModelFactory reads through ViewModelFactoriesEntryPoint, so a
   * view model missing from this list cannot be created by that factory.
   */
  @Subcomponent(
      modules = {
          AccountSettingsVM_HiltModules.BindsModule.class,
          ActivationVM_HiltModules.BindsModule.class,
          ChangePassVM_HiltModules.BindsModule.class,
          CompanyVM_HiltModules.BindsModule.class,
          ConnectionsVM_HiltModules.BindsModule.class,
          CouponsVM_HiltModules.BindsModule.class,
          EvaluationVM_HiltModules.BindsModule.class,
          EventTicketVM_HiltModules.BindsModule.class,
          EventsDetailsVM_HiltModules.BindsModule.class,
          EventsFilterVM_HiltModules.BindsModule.class,
          EventsVM_HiltModules.BindsModule.class,
          FirstPageVm_HiltModules.BindsModule.class,
          ForgotVM_HiltModules.BindsModule.class,
          FormVM_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          InvoiceVM_HiltModules.BindsModule.class,
          LiveVM_HiltModules.BindsModule.class,
          LoginVM_HiltModules.BindsModule.class,
          MainVM_HiltModules.BindsModule.class,
          MemberVM_HiltModules.BindsModule.class,
          NotificationsVM_HiltModules.BindsModule.class,
          PaymentDetailsVM_HiltModules.BindsModule.class,
          ProfileVM_HiltModules.BindsModule.class,
          RegisterVM_HiltModules.BindsModule.class,
          ReportsVM_HiltModules.BindsModule.class,
          SideVM_HiltModules.BindsModule.class,
          SupportVM_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // The ViewModelComponentBuilder contract takes the SavedStateHandle and retained lifecycle
    // before build, so one ViewModelC is built per view model creation.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installed in ActivityRetainedC, so an activity component is created under the retained
   * component and reuses its retained-scoped instances across activity recreation.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    /**
     * Gives ActivityComponentManager, through ActivityComponentBuilderEntryPoint on
     * ActivityRetainedC, a typed builder for this component.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * FragmentCBuilderModule and ViewCBuilderModule make fragment and view components children of
   * each activity component. HiltWrapper_ActivityModule exposes the Activity instance, and the
   * default-factories module supplies what DefaultViewModelFactories.ActivityEntryPoint returns.
   * Each *_GeneratedInjector interface adds an inject method for one activity, so an activity
   * whose injector is not implemented here cannot be injected by this component.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MeetingActivity_GeneratedInjector,
      NoInternetActivity_GeneratedInjector,
      SplashScreenActivity_GeneratedInjector,
      ActivationCodeActivity_GeneratedInjector,
      FirstPageActivity_GeneratedInjector,
      ForgotActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      OtherActivity_GeneratedInjector,
      RegisterActivity_GeneratedInjector,
      SideActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityComponentBuilder expects the activity instance to be bound before build; an
    // ActivityC is built per activity object.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Installed in ActivityC, so a view component is always tied to an activity and sees that
   * activity's bindings.
   */
  @dagger.Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    /**
     * Lets ViewComponentManager obtain the builder through ViewComponentBuilderEntryPoint on
     * ActivityC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Implements no view injectors and lists no modules, so it currently exposes only bindings
   * inherited from the activity chain.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ViewComponentBuilder binds the View before build.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Installed in ActivityC, so each fragment component is a child of the component of the activity
   * that hosts the fragment.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    /**
     * Lets FragmentComponentManager request a FragmentComponentBuilder and receive this builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Each *_GeneratedInjector interface adds an inject method for one fragment, and all listed
   * fragments share this single component type. DefaultViewModelFactories.FragmentEntryPoint
   * supplies the fragment's default view model factory. ViewWithFragmentCBuilderModule and its
   * entry point let views created inside a fragment get their own child component.
   */
  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  public abstract static class FragmentC implements FaqFragment_GeneratedInjector,
      ChangePassFragment_GeneratedInjector,
      AccountSettingsFragment_GeneratedInjector,
      PrivacySettingsFragment_GeneratedInjector,
      AddCompanyFragment_GeneratedInjector,
      CompanyFragment_GeneratedInjector,
      CompanyMemberFragment_GeneratedInjector,
      ReportsFragment_GeneratedInjector,
      ConnectionDetailsFragment_GeneratedInjector,
      ConnectionsFragment_GeneratedInjector,
      EventTicketDetailFragment_GeneratedInjector,
      EventTicketsFragment_GeneratedInjector,
      TicketsFilterResultsFragment_GeneratedInjector,
      ChooseEventTypeFragment_GeneratedInjector,
      EventsDetailsAppliedFragment_GeneratedInjector,
      EventsDetailsFragment_GeneratedInjector,
      EventsFiltersFragment_GeneratedInjector,
      EventsFragment_GeneratedInjector,
      FilterResultsFragment_GeneratedInjector,
      FormFragment_GeneratedInjector,
      InvoiceFragment_GeneratedInjector,
      PaymentDetailsFragment_GeneratedInjector,
      StatusHistoryFragment_GeneratedInjector,
      EvaluationsFragment_GeneratedInjector,
      LiveFragment_GeneratedInjector,
      GalleryFragment_GeneratedInjector,
      MainPageFragment_GeneratedInjector,
      MyCouponDetailFragment_GeneratedInjector,
      MyCouponFilterFragment_GeneratedInjector,
      MyCouponsFragment_GeneratedInjector,
      NotificationsFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      QrCodeFragment_GeneratedInjector,
      SupportDetailFragment_GeneratedInjector,
      SupportFilterResultsFragment_GeneratedInjector,
      SupportFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // FragmentComponentBuilder binds the Fragment before build, so bindings here can use the
    // fragment as well as its host activity.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Installed in FragmentC, so a view-with-fragment component sees the fragment, the activity and
   * everything above them.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    /**
     * Used by ViewComponentManager through the ViewWithFragmentComponentBuilderEntryPoint that
     * FragmentC implements.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Lists no modules and no injectors, so it adds nothing beyond what FragmentC already provides.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * ViewWithFragmentComponentBuilder binds the View before build.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AccountSettingsVM_HiltModules.KeyModule.class,
          ActivationVM_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          ChangePassVM_HiltModules.KeyModule.class,
          CompanyVM_HiltModules.KeyModule.class,
          ConnectionsVM_HiltModules.KeyModule.class,
          CouponsVM_HiltModules.KeyModule.class,
          EvaluationVM_HiltModules.KeyModule.class,
          EventTicketVM_HiltModules.KeyModule.class,
          EventsDetailsVM_HiltModules.KeyModule.class,
          EventsFilterVM_HiltModules.KeyModule.class,
          EventsVM_HiltModules.KeyModule.class,
          FirstPageVm_HiltModules.KeyModule.class,
          ForgotVM_HiltModules.KeyModule.class,
          FormVM_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          InvoiceVM_HiltModules.KeyModule.class,
          LiveVM_HiltModules.KeyModule.class,
          LoginVM_HiltModules.KeyModule.class,
          MainVM_HiltModules.KeyModule.class,
          MemberVM_HiltModules.KeyModule.class,
          NotificationsVM_HiltModules.KeyModule.class,
          PaymentDetailsVM_HiltModules.KeyModule.class,
          ProfileVM_HiltModules.KeyModule.class,
          RegisterVM_HiltModules.KeyModule.class,
          ReportsVM_HiltModules.KeyModule.class,
          SideVM_HiltModules.KeyModule.class,
          SupportVM_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // ActivityRetainedComponentBuilder has no seed values, so a plain build() is enough to create
    // this component.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Installed in SingletonC, so a retained component sees all app-wide bindings from the data
   * modules.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    /**
     * Lets the retained component manager obtain the builder through the
     * ActivityRetainedComponentBuilderEntryPoint on SingletonC.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          AuthModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          CompanyModule.class,
          ConnectionModule.class,
          CouponsModule.class,
          EventsModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          MainPageModule.class,
          NotificationsModule.class,
          TicketModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements BaseApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
  }
}

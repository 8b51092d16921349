/*
 * Declares the dependency-injection component tree for the app: a singleton root and nested
 * subcomponents for activity-retained, activity, view-model, fragment, view, view-with-fragment
 * and service lifetimes. Each child is attached to its parent through a small module. That module
 * names the child in its subcomponents attribute and, through one @Binds method, exposes the
 * child's Builder as the matching Hilt builder type. The tree runs SingletonC to ActivityRetainedC
 * and ServiceC, ActivityRetainedC to ActivityC and ViewModelC, ActivityC to FragmentC and ViewC,
 * and FragmentC to ViewWithFragmentC. A child can use every binding of its ancestors, so modules
 * installed on SingletonC reach all levels.
 */
package com.zalveTor.app;

import com.zalveTor.app.di.module.AppModule;
import com.zalveTor.app.di.module.DatabaseModule;
import com.zalveTor.app.di.module.RetrofitModule;
import com.zalveTor.app.ui.ActiveAuthActivity_GeneratedInjector;
import com.zalveTor.app.ui.AuthChooserActivity_GeneratedInjector;
import com.zalveTor.app.ui.ImdbVM_HiltModules;
import com.zalveTor.app.ui.MainActivity_GeneratedInjector;
import com.zalveTor.app.ui.MainViewModel_HiltModules;
import com.zalveTor.app.ui.SettingsViewModel_HiltModules;
import com.zalveTor.app.ui.SharedVM_HiltModules;
import com.zalveTor.app.ui.TrailerViewModel_HiltModules;
import com.zalveTor.app.ui.UpdateViewModel_HiltModules;
import com.zalveTor.app.ui.UserAuthActivity_GeneratedInjector;
import com.zalveTor.app.ui.exo.PlayerExo_GeneratedInjector;
import com.zalveTor.app.ui.live.LiveViewModel_HiltModules;
import com.zalveTor.app.ui.live.LiveZalPlayer_GeneratedInjector;
import com.zalveTor.app.ui.phone.HostFragmentPhone_GeneratedInjector;
import com.zalveTor.app.ui.phone.auth.AuthFragment_GeneratedInjector;
import com.zalveTor.app.ui.phone.home.HomeFragmentPhone_GeneratedInjector;
import com.zalveTor.app.ui.phone.live.LiveFragmentPhone_GeneratedInjector;
import com.zalveTor.app.ui.phone.live.LivePhoneViewModel_HiltModules;
import com.zalveTor.app.ui.phone.live.more.MoreChannelsFragment_GeneratedInjector;
import com.zalveTor.app.ui.phone.lockCategories.LockCategoriesFragmentPhone_GeneratedInjector;
import com.zalveTor.app.ui.phone.more.MoreFragment_GeneratedInjector;
import com.zalveTor.app.ui.phone.movies.MoviesFragmentPhoneViewModel_HiltModules;
import com.zalveTor.app.ui.phone.movies.MoviesFragmentPhone_GeneratedInjector;
import com.zalveTor.app.ui.phone.movies.moreMovies.MoreMoviesFragment_GeneratedInjector;
import com.zalveTor.app.ui.phone.movies.moreMovies.MoreMoviesViewModel_HiltModules;
import com.zalveTor.app.ui.phone.movies.moviesDetails.MoviesDetailsFragment_GeneratedInjector;
import com.zalveTor.app.ui.phone.mylist.MyListFragment_GeneratedInjector;
import com.zalveTor.app.ui.phone.mylist.movies.MyListMoviesFragment_GeneratedInjector;
import com.zalveTor.app.ui.phone.mylist.series.MyListSeriesFragment_GeneratedInjector;
import com.zalveTor.app.ui.phone.search.SearchFragment_GeneratedInjector;
import com.zalveTor.app.ui.phone.search.SearchViewModel_HiltModules;
import com.zalveTor.app.ui.phone.search.live.SearchChannelFragmentPhone_GeneratedInjector;
import com.zalveTor.app.ui.phone.search.movies.SearchMoviesFragmentPhone_GeneratedInjector;
import com.zalveTor.app.ui.phone.search.series.SearchSeriesFragmentPhone_GeneratedInjector;
import com.zalveTor.app.ui.phone.series.SeriesFragmentPhoneViewModel_HiltModules;
import com.zalveTor.app.ui.phone.series.SeriesFragmentPhone_GeneratedInjector;
import com.zalveTor.app.ui.phone.series.moreSeries.MoreSeriesFragment_GeneratedInjector;
import com.zalveTor.app.ui.phone.series.seriesDetails.SeriesDetailsFragmentPhone_GeneratedInjector;
import com.zalveTor.app.ui.phone.series.seriesDetails.sessions.SessionsPhoneFragment_GeneratedInjector;
import com.zalveTor.app.ui.phone.splash.SplashFragment_GeneratedInjector;
import com.zalveTor.app.ui.tv.HostFragment_GeneratedInjector;
import com.zalveTor.app.ui.tv.auth.AuthViewModel_HiltModules;
import com.zalveTor.app.ui.tv.home.HomeFragment_GeneratedInjector;
import com.zalveTor.app.ui.tv.home.HomeViewModel_HiltModules;
import com.zalveTor.app.ui.tv.live.LiveFragment_GeneratedInjector;
import com.zalveTor.app.ui.tv.lockCategories.LockCategoriesFragment_GeneratedInjector;
import com.zalveTor.app.ui.tv.lockCategories.LockCategoriesViewModel_HiltModules;
import com.zalveTor.app.ui.tv.movies.MoviesFragment_GeneratedInjector;
import com.zalveTor.app.ui.tv.movies.MoviesViewModel_HiltModules;
import com.zalveTor.app.ui.tv.movies.movieDetails.MoviesDetailsViewModel_HiltModules;
import com.zalveTor.app.ui.tv.movies.search.SearchChannelsFragment_GeneratedInjector;
import com.zalveTor.app.ui.tv.movies.search.SearchChannelsViewModel_HiltModules;
import com.zalveTor.app.ui.tv.movies.search.SearchMoviesFragment_GeneratedInjector;
import com.zalveTor.app.ui.tv.movies.search.SearchMoviesViewModel_HiltModules;
import com.zalveTor.app.ui.tv.movies.search.SearchSeriesFragment_GeneratedInjector;
import com.zalveTor.app.ui.tv.movies.search.SearchSeriesViewModel_HiltModules;
import com.zalveTor.app.ui.tv.myList.MyListViewModel_HiltModules;
import com.zalveTor.app.ui.tv.series.SeriesFragment_GeneratedInjector;
import com.zalveTor.app.ui.tv.series.SeriesViewModel_HiltModules;
import com.zalveTor.app.ui.tv.series.seriesDetails.SeriesDetailsFragment_GeneratedInjector;
import com.zalveTor.app.ui.tv.series.seriesDetails.SeriesDetailsViewModel_HiltModules;
import com.zalveTor.app.ui.tv.settings.SettingsFragment_GeneratedInjector;
import com.zalveTor.app.ui.vlcPlayer.PlayerActivity_GeneratedInjector;
import com.zalveTor.app.ui.vodIntro.VodIntroActivity_GeneratedInjector;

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
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holder for the nested component and module types; Dagger reads their annotations, and the class
 * itself carries no state or behavior.
 */
public final class MyApp_HiltComponents {
  /**
   * Private, so the holder is never instantiated and only its nested types are used.
   */
  private MyApp_HiltComponents() {
  }

  /**
   * Activity-level subcomponent, built from ActivityRetainedC through ActivityCBuilderModule. Each
   * injector supertype adds the inject method for one listed activity. The entry-point supertypes
   * let Hilt's managers fetch the default view-model factory and the fragment and view builders
   * from an activity's component. FragmentCBuilderModule and ViewCBuilderModule make FragmentC and
   * ViewC its children.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          MyApp_HiltComponents.FragmentCBuilderModule.class,
          MyApp_HiltComponents.ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements PlayerActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      ActiveAuthActivity_GeneratedInjector,
      AuthChooserActivity_GeneratedInjector,
      PlayerExo_GeneratedInjector,
      LiveZalPlayer_GeneratedInjector,
      UserAuthActivity_GeneratedInjector,
      VodIntroActivity_GeneratedInjector, ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      GeneratedComponent {
    // Dagger implements this builder; ActivityCBuilderModule binds it to ActivityComponentBuilder,
    // so callers only need the Hilt type.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Subcomponent that outlives an activity's configuration changes and parents ActivityC and
   * ViewModelC. Each KeyModule contributes the key of one view-model class, and Hilt's view-model
   * factory checks these keys to decide whether it should build a view model. A view model whose
   * KeyModule is missing here is not recognised, even if its BindsModule sits in ViewModelC. The
   * two LiveViewModel_HiltModules come from different packages, so the second one is written fully
   * qualified.
   */
  @Subcomponent(
      modules = {
          AuthViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          ImdbVM_HiltModules.KeyModule.class,
          LivePhoneViewModel_HiltModules.KeyModule.class,
          LiveViewModel_HiltModules.KeyModule.class,
          com.zalveTor.app.ui.tv.live.LiveViewModel_HiltModules.KeyModule.class,
          LockCategoriesViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MoreMoviesViewModel_HiltModules.KeyModule.class,
          MoviesDetailsViewModel_HiltModules.KeyModule.class,
          MoviesFragmentPhoneViewModel_HiltModules.KeyModule.class,
          MoviesViewModel_HiltModules.KeyModule.class,
          MyApp_HiltComponents.ActivityCBuilderModule.class,
          MyApp_HiltComponents.ViewModelCBuilderModule.class,
          MyListViewModel_HiltModules.KeyModule.class,
          SearchChannelsViewModel_HiltModules.KeyModule.class,
          SearchMoviesViewModel_HiltModules.KeyModule.class,
          SearchSeriesViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SeriesDetailsViewModel_HiltModules.KeyModule.class,
          SeriesFragmentPhoneViewModel_HiltModules.KeyModule.class,
          SeriesViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SharedVM_HiltModules.KeyModule.class,
          TrailerViewModel_HiltModules.KeyModule.class,
          UpdateViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      GeneratedComponent,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    // Exposed as ActivityRetainedComponentBuilder through ActivityRetainedCBuilderModule, which
    // SingletonC installs.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Subcomponent built from ActivityRetainedC through ViewModelCBuilderModule whenever Hilt
   * creates a view model. Each BindsModule adds one view model to the map that
   * HiltViewModelFactory reads through the ViewModelFactoriesEntryPoint supertype. A view model
   * therefore needs entries both here and among ActivityRetainedC's KeyModules to be built. It has
   * no children.
   */
  @Subcomponent(
      modules = {
          AuthViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          ImdbVM_HiltModules.BindsModule.class,
          LivePhoneViewModel_HiltModules.BindsModule.class,
          LiveViewModel_HiltModules.BindsModule.class,
          com.zalveTor.app.ui.tv.live.LiveViewModel_HiltModules.BindsModule.class,
          LockCategoriesViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MoreMoviesViewModel_HiltModules.BindsModule.class,
          MoviesDetailsViewModel_HiltModules.BindsModule.class,
          MoviesFragmentPhoneViewModel_HiltModules.BindsModule.class,
          MoviesViewModel_HiltModules.BindsModule.class,
          MyListViewModel_HiltModules.BindsModule.class,
          SearchChannelsViewModel_HiltModules.BindsModule.class,
          SearchMoviesViewModel_HiltModules.BindsModule.class,
          SearchSeriesViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SeriesDetailsViewModel_HiltModules.BindsModule.class,
          SeriesFragmentPhoneViewModel_HiltModules.BindsModule.class,
          SeriesViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SharedVM_HiltModules.BindsModule.class,
          TrailerViewModel_HiltModules.BindsModule.class,
          UpdateViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Exposed as ViewModelComponentBuilder through ViewModelCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Fragment-level subcomponent under ActivityC, with one injector supertype for each injectable
   * fragment in the phone and tv packages. MoviesDetailsFragment, MyListFragment and
   * SplashFragment exist in both trees under the same simple name, so the tv versions are written
   * fully qualified. ViewWithFragmentCBuilderModule makes ViewWithFragmentC its child, and the
   * FragmentEntryPoint supertype gives a fragment the default view-model factory.
   */
  @Subcomponent(
      modules = MyApp_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements SplashFragment_GeneratedInjector,
      AuthFragment_GeneratedInjector,
      HomeFragmentPhone_GeneratedInjector,
      LockCategoriesFragmentPhone_GeneratedInjector,
      MoviesFragmentPhone_GeneratedInjector,
      SeriesFragmentPhone_GeneratedInjector,
      LiveFragmentPhone_GeneratedInjector,
      SessionsPhoneFragment_GeneratedInjector,
      MyListSeriesFragment_GeneratedInjector,
      MyListMoviesFragment_GeneratedInjector,
      MoreFragment_GeneratedInjector,
      HostFragmentPhone_GeneratedInjector,
      SearchSeriesFragmentPhone_GeneratedInjector,
      SearchChannelFragmentPhone_GeneratedInjector,
      SearchFragment_GeneratedInjector,
      SearchMoviesFragmentPhone_GeneratedInjector,
      MoreMoviesFragment_GeneratedInjector,
      MoviesDetailsFragment_GeneratedInjector,
      MoreSeriesFragment_GeneratedInjector,
      MoreChannelsFragment_GeneratedInjector,
      SeriesDetailsFragmentPhone_GeneratedInjector,
      MyListFragment_GeneratedInjector,
      HostFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      LiveFragment_GeneratedInjector,
      LockCategoriesFragment_GeneratedInjector,
      MoviesFragment_GeneratedInjector,
      com.zalveTor.app.ui.tv.movies.movieDetails.MoviesDetailsFragment_GeneratedInjector,
      SearchChannelsFragment_GeneratedInjector,
      SearchMoviesFragment_GeneratedInjector,
      SearchSeriesFragment_GeneratedInjector,
      com.zalveTor.app.ui.tv.myList.MyListFragment_GeneratedInjector,
      SeriesFragment_GeneratedInjector,
      SeriesDetailsFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      com.zalveTor.app.ui.tv.splash.SplashFragment_GeneratedInjector,
      FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Exposed as FragmentComponentBuilder through FragmentCBuilderModule, which ActivityC
    // installs.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Service-level subcomponent under SingletonC. It installs no modules and implements no
   * injector, so it adds no bindings and declares no inject methods; anything a service needs must
   * come from SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Exposed as ServiceComponentBuilder through ServiceCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Subcomponent under ActivityC for views attached directly to an activity; like ServiceC, it
   * adds no modules or injectors and sees only its ancestors' bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Exposed as ViewComponentBuilder through ViewCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Subcomponent under FragmentC for views hosted in a fragment, so it reaches fragment, activity
   * and singleton bindings while declaring none of its own.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Exposed as ViewWithFragmentComponentBuilder through ViewWithFragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Singleton
  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          DatabaseModule.class,
          MyApp_HiltComponents.ActivityRetainedCBuilderModule.class,
          MyApp_HiltComponents.ServiceCBuilderModule.class,
          RetrofitModule.class
      }
  )
  public abstract static class SingletonC implements MyApp_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Attaches ActivityC as a child of the component that installs this module, here
   * ActivityRetainedC.
   */
  @dagger.Module(
      subcomponents = MyApp_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Code that asks for the Hilt ActivityComponentBuilder receives ActivityC's builder without
     * naming ActivityC.
     */
    @Binds
    ActivityComponentBuilder bind(MyApp_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Attaches ActivityRetainedC under SingletonC, the only component that installs this module.
   */
  @dagger.Module(
      subcomponents = MyApp_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Maps the Hilt builder type to ActivityRetainedC's builder, which SingletonC's entry point
     * hands out.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        MyApp_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Attaches FragmentC under ActivityC.
   */
  @dagger.Module(
      subcomponents = MyApp_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Exposes FragmentC's builder as FragmentComponentBuilder for ActivityC's fragment builder
     * entry point.
     */
    @Binds
    FragmentComponentBuilder bind(MyApp_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Attaches ServiceC under SingletonC.
   */
  @dagger.Module(
      subcomponents = MyApp_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Exposes ServiceC's builder as ServiceComponentBuilder for SingletonC's service builder entry
     * point.
     */
    @Binds
    ServiceComponentBuilder bind(MyApp_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * Attaches ViewC under ActivityC.
   */
  @dagger.Module(
      subcomponents = MyApp_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Exposes ViewC's builder as ViewComponentBuilder for ActivityC's view builder entry point.
     */
    @Binds
    ViewComponentBuilder bind(MyApp_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Attaches ViewModelC under ActivityRetainedC, so view models can use activity-retained and
   * singleton bindings but not activity or fragment ones.
   */
  @dagger.Module(
      subcomponents = MyApp_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Exposes ViewModelC's builder as ViewModelComponentBuilder, the type the view-model factory
     * requests.
     */
    @Binds
    ViewModelComponentBuilder bind(MyApp_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Attaches ViewWithFragmentC under FragmentC.
   */
  @dagger.Module(
      subcomponents = MyApp_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Exposes ViewWithFragmentC's builder as ViewWithFragmentComponentBuilder for FragmentC's
     * entry point.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(
        MyApp_HiltComponents.ViewWithFragmentC.Builder builder);
  }
}

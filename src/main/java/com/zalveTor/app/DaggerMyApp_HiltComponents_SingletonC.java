/*
 * Builds and wires the app's object graph with Dagger Hilt, as a root singleton component plus
 * nested builder and implementation pairs for retained-activity, view-model, activity, fragment,
 * view and service scopes. The root lazily creates one PreferencesHelper, one AppDB and one
 * RetrofitApiService. Every nested component reaches them through its singletonC reference, so
 * those three objects are shared across the whole app. Repositories and view models are not
 * cached: each request builds new ones around the shared singletons. Activities and fragments get
 * their fields through member-injector calls, view models are found by class-name key in a map of
 * switching providers, and a child component can only be built through a method on its parent.
 */
package com.zalveTor.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.zalveTor.app.data.storage.local.PreferencesHelper;
import com.zalveTor.app.data.storage.local.db.AppDB;
import com.zalveTor.app.data.storage.local.db.AppDao;
import com.zalveTor.app.data.storage.remote.RetrofitApiService;
import com.zalveTor.app.di.module.AppModule;
import com.zalveTor.app.di.module.DatabaseModule;
import com.zalveTor.app.di.module.DatabaseModule_ProvideAppDatabaseFactory;
import com.zalveTor.app.di.module.DatabaseModule_ProvideChannelDaoFactory;
import com.zalveTor.app.di.module.RetrofitModule;
import com.zalveTor.app.di.module.RetrofitModule_GetApiServicesFactory;
import com.zalveTor.app.repository.AuthRepo;
import com.zalveTor.app.repository.HomeRepo;
import com.zalveTor.app.repository.ImdbRepo;
import com.zalveTor.app.repository.LiveRepo;
import com.zalveTor.app.repository.MoviesInfoRepo;
import com.zalveTor.app.repository.MoviesRepo;
import com.zalveTor.app.repository.MyListRepo;
import com.zalveTor.app.repository.SearchRepo;
import com.zalveTor.app.repository.SeriesInfoRepo;
import com.zalveTor.app.repository.SeriesRepo;
import com.zalveTor.app.repository.UpdateRepo;
import com.zalveTor.app.ui.ActiveAuthActivity;
import com.zalveTor.app.ui.ActiveAuthActivity_MembersInjector;
import com.zalveTor.app.ui.AuthChooserActivity;
import com.zalveTor.app.ui.AuthChooserActivity_MembersInjector;
import com.zalveTor.app.ui.ImdbVM;
import com.zalveTor.app.ui.ImdbVM_HiltModules_KeyModule_ProvideFactory;
import com.zalveTor.app.ui.MainActivity;
import com.zalveTor.app.ui.MainActivity_MembersInjector;
import com.zalveTor.app.ui.MainViewModel;
import com.zalveTor.app.ui.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalveTor.app.ui.SettingsViewModel;
import com.zalveTor.app.ui.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalveTor.app.ui.SharedVM;
import com.zalveTor.app.ui.SharedVM_HiltModules_KeyModule_ProvideFactory;
import com.zalveTor.app.ui.TrailerViewModel;
import com.zalveTor.app.ui.TrailerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalveTor.app.ui.UpdateViewModel;
import com.zalveTor.app.ui.UpdateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalveTor.app.ui.UserAuthActivity;
import com.zalveTor.app.ui.UserAuthActivity_MembersInjector;
import com.zalveTor.app.ui.exo.PlayerExo;
import com.zalveTor.app.ui.exo.PlayerExo_MembersInjector;
import com.zalveTor.app.ui.live.LiveViewModel;
import com.zalveTor.app.ui.live.LiveZalPlayer;
import com.zalveTor.app.ui.live.LiveZalPlayer_MembersInjector;
import com.zalveTor.app.ui.phone.HostFragmentPhone;
import com.zalveTor.app.ui.phone.auth.AuthFragment;
import com.zalveTor.app.ui.phone.auth.AuthFragment_MembersInjector;
import com.zalveTor.app.ui.phone.home.HomeFragmentPhone;
import com.zalveTor.app.ui.phone.home.HomeFragmentPhone_MembersInjector;
import com.zalveTor.app.ui.phone.live.LiveFragmentPhone;
import com.zalveTor.app.ui.phone.live.LiveFragmentPhone_MembersInjector;
import com.zalveTor.app.ui.phone.live.LivePhoneViewModel;
import com.zalveTor.app.ui.phone.live.LivePhoneViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalveTor.app.ui.phone.live.more.MoreChannelsFragment;
import com.zalveTor.app.ui.phone.live.more.MoreChannelsFragment_MembersInjector;
import com.zalveTor.app.ui.phone.lockCategories.LockCategoriesFragmentPhone;
import com.zalveTor.app.ui.phone.more.MoreFragment;
import com.zalveTor.app.ui.phone.more.MoreFragment_MembersInjector;
import com.zalveTor.app.ui.phone.movies.MoviesFragmentPhone;
import com.zalveTor.app.ui.phone.movies.MoviesFragmentPhoneViewModel;
import com.zalveTor.app.ui.phone.movies.MoviesFragmentPhoneViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalveTor.app.ui.phone.movies.moreMovies.MoreMoviesFragment;
import com.zalveTor.app.ui.phone.movies.moreMovies.MoreMoviesViewModel;
import com.zalveTor.app.ui.phone.movies.moreMovies.MoreMoviesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalveTor.app.ui.phone.movies.moviesDetails.MoviesDetailsFragment;
import com.zalveTor.app.ui.phone.movies.moviesDetails.MoviesDetailsFragment_MembersInjector;
import com.zalveTor.app.ui.phone.mylist.MyListFragment;
import com.zalveTor.app.ui.phone.mylist.movies.MyListMoviesFragment;
import com.zalveTor.app.ui.phone.mylist.series.MyListSeriesFragment;
import com.zalveTor.app.ui.phone.search.SearchFragment;
import com.zalveTor.app.ui.phone.search.SearchViewModel;
import com.zalveTor.app.ui.phone.search.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalveTor.app.ui.phone.search.live.SearchChannelFragmentPhone;
import com.zalveTor.app.ui.phone.search.movies.SearchMoviesFragmentPhone;
import com.zalveTor.app.ui.phone.search.series.SearchSeriesFragmentPhone;
import com.zalveTor.app.ui.phone.series.SeriesFragmentPhone;
import com.zalveTor.app.ui.phone.series.SeriesFragmentPhoneViewModel;
import com.zalveTor.app.ui.phone.series.SeriesFragmentPhoneViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalveTor.app.ui.phone.series.moreSeries.MoreSeriesFragment;
import com.zalveTor.app.ui.phone.series.seriesDetails.SeriesDetailsFragmentPhone;
import com.zalveTor.app.ui.phone.series.seriesDetails.sessions.SessionsPhoneFragment;
import com.zalveTor.app.ui.phone.series.seriesDetails.sessions.SessionsPhoneFragment_MembersInjector;
import com.zalveTor.app.ui.phone.splash.SplashFragment;
import com.zalveTor.app.ui.phone.splash.SplashFragment_MembersInjector;
import com.zalveTor.app.ui.tv.HostFragment;
import com.zalveTor.app.ui.tv.HostFragment_MembersInjector;
import com.zalveTor.app.ui.tv.auth.AuthViewModel;
import com.zalveTor.app.ui.tv.auth.AuthViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalveTor.app.ui.tv.home.HomeFragment;
import com.zalveTor.app.ui.tv.home.HomeFragment_MembersInjector;
import com.zalveTor.app.ui.tv.home.HomeViewModel;
import com.zalveTor.app.ui.tv.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalveTor.app.ui.tv.live.LiveFragment;
import com.zalveTor.app.ui.tv.live.LiveFragment_MembersInjector;
import com.zalveTor.app.ui.tv.live.LiveViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalveTor.app.ui.tv.lockCategories.LockCategoriesFragment;
import com.zalveTor.app.ui.tv.lockCategories.LockCategoriesViewModel;
import com.zalveTor.app.ui.tv.lockCategories.LockCategoriesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalveTor.app.ui.tv.movies.MoviesFragment;
import com.zalveTor.app.ui.tv.movies.MoviesViewModel;
import com.zalveTor.app.ui.tv.movies.MoviesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalveTor.app.ui.tv.movies.movieDetails.MoviesDetailsViewModel;
import com.zalveTor.app.ui.tv.movies.movieDetails.MoviesDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalveTor.app.ui.tv.movies.search.SearchChannelsFragment;
import com.zalveTor.app.ui.tv.movies.search.SearchChannelsFragment_MembersInjector;
import com.zalveTor.app.ui.tv.movies.search.SearchChannelsViewModel;
import com.zalveTor.app.ui.tv.movies.search.SearchChannelsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalveTor.app.ui.tv.movies.search.SearchMoviesFragment;
import com.zalveTor.app.ui.tv.movies.search.SearchMoviesViewModel;
import com.zalveTor.app.ui.tv.movies.search.SearchMoviesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalveTor.app.ui.tv.movies.search.SearchSeriesFragment;
import com.zalveTor.app.ui.tv.movies.search.SearchSeriesViewModel;
import com.zalveTor.app.ui.tv.movies.search.SearchSeriesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalveTor.app.ui.tv.myList.MyListViewModel;
import com.zalveTor.app.ui.tv.myList.MyListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalveTor.app.ui.tv.series.SeriesFragment;
import com.zalveTor.app.ui.tv.series.SeriesViewModel;
import com.zalveTor.app.ui.tv.series.SeriesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalveTor.app.ui.tv.series.seriesDetails.SeriesDetailsFragment;
import com.zalveTor.app.ui.tv.series.seriesDetails.SeriesDetailsFragment_MembersInjector;
import com.zalveTor.app.ui.tv.series.seriesDetails.SeriesDetailsViewModel;
import com.zalveTor.app.ui.tv.series.seriesDetails.SeriesDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalveTor.app.ui.tv.settings.SettingsFragment;
import com.zalveTor.app.ui.tv.settings.SettingsFragment_MembersInjector;
import com.zalveTor.app.ui.vlcPlayer.PlayerActivity;
import com.zalveTor.app.ui.vlcPlayer.PlayerActivity_MembersInjector;
import com.zalveTor.app.ui.vodIntro.VodIntroActivity;
import com.zalveTor.app.ui.vodIntro.VodIntroActivity_MembersInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root component, created through Builder. It owns the application-scoped instances and hands out
 * builders for retained-activity and service components. The suppressed warnings cover the raw
 * Provider casts in the view-model map and the unchecked (T) casts in SwitchingProvider.get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMyApp_HiltComponents_SingletonC extends MyApp_HiltComponents.SingletonC {
  // The only module instance this component keeps. Its context goes to PreferencesHelper and to
  // the database factory, and its Application goes to the view-model factory factory that the
  // activity component builds.
  private final ApplicationContextModule applicationContextModule;

  // Self-reference passed to every child builder, so all nested components resolve singletons from
  // this one root and never from a copy.
  private final DaggerMyApp_HiltComponents_SingletonC singletonC = this;

  // Holds a MemoizedSentinel until the first preferencesHelper() call replaces it with the real
  // helper. The field is volatile, so once the replacement is written, other threads see it on the
  // unlocked first read without taking the monitor.
  private volatile Object preferencesHelper = new MemoizedSentinel();

  // Same sentinel scheme as preferencesHelper, for the single database instance created by
  // appDB().
  private volatile Object appDB = new MemoizedSentinel();

  // Same sentinel scheme, for the single API service created by retrofitApiService().
  private volatile Object retrofitApiService = new MemoizedSentinel();

  // Private, so instances come only from Builder.build(), which has already verified that the
  // module was supplied.
  private DaggerMyApp_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
  }

  // Entry point for the root. The returned Builder must receive an ApplicationContextModule before
  // build() is called, or build() fails.
  public static Builder builder() {
    return new Builder();
  }

  // Nothing is injected into MyApp itself; the empty body fulfils the SingletonC contract.
  @Override
  public void injectMyApp(MyApp myApp) {
  }

  // Returns a new builder on each call. Each build() on it creates a fresh ActivityRetainedCImpl
  // with its own lifecycle object, and all of them share this root.
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  // New builder per call; service() has to be set before build(), otherwise the builder
  // requirement check throws.
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  // Double-checked lazy initialization. The unlocked first read keeps the common path lock-free
  // once the real value is stored. Example: two threads call at once and both see the sentinel.
  // One enters the lock and constructs the helper, and the other rereads the field inside the
  // lock, finds a PreferencesHelper and skips construction, so only one helper ever exists.
  private PreferencesHelper preferencesHelper() {
    Object local = preferencesHelper;
    if (local instanceof MemoizedSentinel) {
      // Locks on the sentinel object itself. Each lazily created field has its own sentinel and
      // therefore its own monitor, so building the database never waits on building the helper or
      // the API service.
      synchronized (local) {
        // Reread under the lock because another thread may have finished initialization between
        // the first check and acquiring the monitor.
        local = preferencesHelper;
        if (local instanceof MemoizedSentinel) {
          local = new PreferencesHelper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          // reentrantCheck returns the new instance while the field still holds the sentinel. If
          // construction had recursively stored a different instance, it throws instead of
          // silently keeping two objects.
          preferencesHelper = DoubleCheck.reentrantCheck(preferencesHelper, local);
        }
      }
    }
    // The cast holds because only a PreferencesHelper ever replaces the sentinel in this field.
    return (PreferencesHelper) local;
  }

  // Same double-checked pattern as preferencesHelper(). The database factory runs at most once for
  // this component, and the application context is its only input.
  private AppDB appDB() {
    Object local = appDB;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = appDB;
        if (local instanceof MemoizedSentinel) {
          // The context comes from the module captured at construction, so the database is bound
          // to the application context and not to any activity that first triggers it.
          local = DatabaseModule_ProvideAppDatabaseFactory.provideAppDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          appDB = DoubleCheck.reentrantCheck(appDB, local);
        }
      }
    }
    return (AppDB) local;
  }

  // Not memoized here: each call asks the DatabaseModule factory for a DAO from the single AppDB.
  // Every repository, view model and player injection that needs the DAO goes through this method,
  // and the first such call also creates the database.
  private AppDao appDao() {
    return DatabaseModule_ProvideChannelDaoFactory.provideChannelDao(appDB());
  }

  // Lazily obtains the API service once. The Retrofit factory takes no arguments, so nothing from
  // the context module is involved, and every repository that needs the network shares this one
  // instance.
  private RetrofitApiService retrofitApiService() {
    Object local = retrofitApiService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = retrofitApiService;
        if (local instanceof MemoizedSentinel) {
          local = RetrofitModule_GetApiServicesFactory.getApiServices();
          retrofitApiService = DoubleCheck.reentrantCheck(retrofitApiService, local);
        }
      }
    }
    return (RetrofitApiService) local;
  }

  // Collects modules for the root. Only applicationContextModule is stored. The other three
  // setters reject null and then drop the argument, so the component's bindings never read those
  // module instances.
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Null is rejected at once with a NullPointerException, not later at build time; returns this
     * for chaining.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * The argument is null-checked and then dropped, so passing a configured AppModule instance
     * has no effect on what the component provides.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Same as appModule(): a DatabaseModule passed here is checked for null and discarded, and the
     * database factory is called statically instead.
     */
    @Deprecated
    public Builder databaseModule(DatabaseModule databaseModule) {
      Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * Same as appModule(): the RetrofitModule argument is not kept, and the API service comes from
     * the static factory.
     */
    @Deprecated
    public Builder retrofitModule(RetrofitModule retrofitModule) {
      Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    /**
     * Throws if applicationContextModule was never set. Otherwise it returns a new root, so
     * calling build twice yields two independent graphs with separate helpers, databases and API
     * services.
     */
    public MyApp_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerMyApp_HiltComponents_SingletonC(applicationContextModule);
    }
  }

  // Carries only the root reference, because an ActivityRetainedCImpl needs no external input to
  // be built.
  private static final class ActivityRetainedCBuilder implements MyApp_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerMyApp_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerMyApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public MyApp_HiltComponents.ActivityRetainedC build() {
      // Each build() makes a separate retained component with its own memoized lifecycle.
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  // Collects the Service instance for a ServiceCImpl. build() fails if service() was not called
  // first.
  private static final class ServiceCBuilder implements MyApp_HiltComponents.ServiceC.Builder {
    private final DaggerMyApp_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerMyApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MyApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  // Service-scoped component. It has no bindings of its own beyond the root reference it keeps.
  private static final class ServiceCImpl extends MyApp_HiltComponents.ServiceC {
    private final DaggerMyApp_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerMyApp_HiltComponents_SingletonC singletonC, Service serviceParam) {
      this.singletonC = singletonC;
    }
  }

  // Retained-activity component. It owns a lazily created lifecycle object and is the parent of
  // both activity components and view-model components, so every activity and view-model component
  // built from it shares this same instance and its lifecycle.
  private static final class ActivityRetainedCImpl extends MyApp_HiltComponents.ActivityRetainedC {
    private final DaggerMyApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Sentinel until lifecycle() creates the retained-lifecycle implementation; volatile for the
     * same unlocked-read reason as the root's fields.
     */
    private volatile Object lifecycle = new MemoizedSentinel();

    private ActivityRetainedCImpl(DaggerMyApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    /**
     * Each activity component built here gets this retained component as its parent, along with
     * the root.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * Repeated calls return the same lifecycle instance, because lifecycle() stores it on first
     * use.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) lifecycle();
    }

    /**
     * Same double-checked pattern as the root's singletons, typed as Object; the cast to
     * ActivityRetainedLifecycle happens in getActivityRetainedLifecycle().
     */
    private Object lifecycle() {
      Object local = lifecycle;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = lifecycle;
          if (local instanceof MemoizedSentinel) {
            local = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            lifecycle = DoubleCheck.reentrantCheck(lifecycle, local);
          }
        }
      }
      return local;
    }

    /**
     * Builds a ViewModelCImpl under a given retained component. A SavedStateHandle must be
     * supplied before build().
     */
    private static final class ViewModelCBuilder implements MyApp_HiltComponents.ViewModelC.Builder {
      private final DaggerMyApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private SavedStateHandle savedStateHandle;

      private ViewModelCBuilder(DaggerMyApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
      }

      @Override
      public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        // Rejects null at once; build() then also checks that this setter was called at all.
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
      }

      @Override
      public MyApp_HiltComponents.ViewModelC build() {
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        // Each build() yields a new view-model component whose provider fields all start null.
        return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
      }
    }

    /**
     * View-model component. It maps each view-model class name to a provider and constructs view
     * models with fresh repositories around the root's shared singletons. Provider fields start
     * null and are filled the first time the map is built.
     */
    private static final class ViewModelCImpl extends MyApp_HiltComponents.ViewModelC {
      private final DaggerMyApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl = this;

      /**
       * Created on first use by authViewModelProvider() and kept afterwards; volatile so a
       * provider stored by one thread is seen by others. The fields below follow the same pattern,
       * each with its own SwitchingProvider id.
       */
      private volatile Provider<AuthViewModel> authViewModelProvider;

      private volatile Provider<HomeViewModel> homeViewModelProvider;

      private volatile Provider<ImdbVM> imdbVMProvider;

      private volatile Provider<LivePhoneViewModel> livePhoneViewModelProvider;

      private volatile Provider<LiveViewModel> liveViewModelProvider;

      /**
       * A second field is needed because two different classes are named LiveViewModel, in ui.live
       * and in ui.tv.live. This one serves the tv package and uses id 5.
       */
      private volatile Provider<com.zalveTor.app.ui.tv.live.LiveViewModel> liveViewModelProvider2;

      private volatile Provider<LockCategoriesViewModel> lockCategoriesViewModelProvider;

      private volatile Provider<MainViewModel> mainViewModelProvider;

      private volatile Provider<MoreMoviesViewModel> moreMoviesViewModelProvider;

      private volatile Provider<MoviesDetailsViewModel> moviesDetailsViewModelProvider;

      private volatile Provider<MoviesFragmentPhoneViewModel> moviesFragmentPhoneViewModelProvider;

      private volatile Provider<MoviesViewModel> moviesViewModelProvider;

      private volatile Provider<MyListViewModel> myListViewModelProvider;

      private volatile Provider<SearchChannelsViewModel> searchChannelsViewModelProvider;

      private volatile Provider<SearchMoviesViewModel> searchMoviesViewModelProvider;

      private volatile Provider<SearchSeriesViewModel> searchSeriesViewModelProvider;

      private volatile Provider<SearchViewModel> searchViewModelProvider;

      private volatile Provider<SeriesDetailsViewModel> seriesDetailsViewModelProvider;

      private volatile Provider<SeriesFragmentPhoneViewModel> seriesFragmentPhoneViewModelProvider;

      private volatile Provider<SeriesViewModel> seriesViewModelProvider;

      private volatile Provider<SettingsViewModel> settingsViewModelProvider;

      private volatile Provider<SharedVM> sharedVMProvider;

      private volatile Provider<TrailerViewModel> trailerViewModelProvider;

      private volatile Provider<UpdateViewModel> updateViewModelProvider;

      private ViewModelCImpl(DaggerMyApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
      }

      /**
       * Builds a new map on each call with 24 entries keyed by fully qualified class name,
       * matching the key set from getViewModelKeys(). Building the map creates no view model. It
       * only creates or reuses the provider wrappers, and construction happens when a provider's
       * get() runs.
       */
      @Override
      public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(24).put("com.zalveTor.app.ui.tv.auth.AuthViewModel", ((Provider) authViewModelProvider())).put("com.zalveTor.app.ui.tv.home.HomeViewModel", ((Provider) homeViewModelProvider())).put("com.zalveTor.app.ui.ImdbVM", ((Provider) imdbVMProvider())).put("com.zalveTor.app.ui.phone.live.LivePhoneViewModel", ((Provider) livePhoneViewModelProvider())).put("com.zalveTor.app.ui.live.LiveViewModel", ((Provider) liveViewModelProvider())).put("com.zalveTor.app.ui.tv.live.LiveViewModel", ((Provider) liveViewModelProvider2())).put("com.zalveTor.app.ui.tv.lockCategories.LockCategoriesViewModel", ((Provider) lockCategoriesViewModelProvider())).put("com.zalveTor.app.ui.MainViewModel", ((Provider) mainViewModelProvider())).put("com.zalveTor.app.ui.phone.movies.moreMovies.MoreMoviesViewModel", ((Provider) moreMoviesViewModelProvider())).put("com.zalveTor.app.ui.tv.movies.movieDetails.MoviesDetailsViewModel", ((Provider) moviesDetailsViewModelProvider())).put("com.zalveTor.app.ui.phone.movies.MoviesFragmentPhoneViewModel", ((Provider) moviesFragmentPhoneViewModelProvider())).put("com.zalveTor.app.ui.tv.movies.MoviesViewModel", ((Provider) moviesViewModelProvider())).put("com.zalveTor.app.ui.tv.myList.MyListViewModel", ((Provider) myListViewModelProvider())).put("com.zalveTor.app.ui.tv.movies.search.SearchChannelsViewModel", ((Provider) searchChannelsViewModelProvider())).put("com.zalveTor.app.ui.tv.movies.search.SearchMoviesViewModel", ((Provider) searchMoviesViewModelProvider())).put("com.zalveTor.app.ui.tv.movies.search.SearchSeriesViewModel", ((Provider) searchSeriesViewModelProvider())).put("com.zalveTor.app.ui.phone.search.SearchViewModel", ((Provider) searchViewModelProvider())).put("com.zalveTor.app.ui.tv.series.seriesDetails.SeriesDetailsViewModel", ((Provider) seriesDetailsViewModelProvider())).put("com.zalveTor.app.ui.phone.series.SeriesFragmentPhoneViewModel", ((Provider) seriesFragmentPhoneViewModelProvider())).put("com.zalveTor.app.ui.tv.series.SeriesViewModel", ((Provider) seriesViewModelProvider())).put("com.zalveTor.app.ui.SettingsViewModel", ((Provider) settingsViewModelProvider())).put("com.zalveTor.app.ui.SharedVM", ((Provider) sharedVMProvider())).put("com.zalveTor.app.ui.TrailerViewModel", ((Provider) trailerViewModelProvider())).put("com.zalveTor.app.ui.UpdateViewModel", ((Provider) updateViewModelProvider())).build();
      }

      /**
       * New repository per call around the shared API service. Nothing here caches it, so two view
       * models never share an AuthRepo.
       */
      private AuthRepo authRepo() {
        return new AuthRepo(singletonC.retrofitApiService());
      }

      /**
       * Example: a provider with id 0 calls this, which builds one new AuthRepo and reuses the
       * single PreferencesHelper from the root.
       */
      private AuthViewModel authViewModel() {
        return new AuthViewModel(authRepo(), singletonC.preferencesHelper());
      }

      /**
       * Check-then-set without a lock. Two threads may each create a SwitchingProvider, but both
       * carry id 0 and the same component references, so either one produces the same kind of view
       * model.
       */
      private Provider<AuthViewModel> authViewModelProvider() {
        Provider<AuthViewModel> authViewModelProvider = this.authViewModelProvider;
        if (authViewModelProvider == null) {
          authViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
          this.authViewModelProvider = authViewModelProvider;
        }
        return authViewModelProvider;
      }

      /**
       * Constructed anew for every caller. Many view models below request it, so each of them gets
       * its own HomeRepo over the same API service, helper and database.
       */
      private HomeRepo homeRepo() {
        return new HomeRepo(singletonC.retrofitApiService(), singletonC.preferencesHelper(), singletonC.appDao());
      }

      /**
       * The DAO is passed both inside HomeRepo and directly. Both references come from appDao()
       * and so from the same single AppDB.
       */
      private HomeViewModel homeViewModel() {
        return new HomeViewModel(homeRepo(), singletonC.appDao());
      }

      private Provider<HomeViewModel> homeViewModelProvider() {
        Provider<HomeViewModel> homeViewModelProvider = this.homeViewModelProvider;
        if (homeViewModelProvider == null) {
          homeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
          this.homeViewModelProvider = homeViewModelProvider;
        }
        return homeViewModelProvider;
      }

      /**
       * Built with the shared API service and a DAO, fresh for each ImdbVM.
       */
      private ImdbRepo imdbRepo() {
        return new ImdbRepo(singletonC.retrofitApiService(), singletonC.appDao());
      }

      /**
       * The view model also takes its own DAO reference from appDao(), next to the one inside
       * ImdbRepo.
       */
      private ImdbVM imdbVM() {
        return new ImdbVM(imdbRepo(), singletonC.appDao());
      }

      private Provider<ImdbVM> imdbVMProvider() {
        Provider<ImdbVM> imdbVMProvider = this.imdbVMProvider;
        if (imdbVMProvider == null) {
          imdbVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
          this.imdbVMProvider = imdbVMProvider;
        }
        return imdbVMProvider;
      }

      /**
       * Used by both LiveViewModel classes, LivePhoneViewModel, LockCategoriesViewModel and
       * MainViewModel. Each of them receives a newly built instance.
       */
      private LiveRepo liveRepo() {
        return new LiveRepo(singletonC.retrofitApiService(), singletonC.preferencesHelper(), singletonC.appDao());
      }

      private LivePhoneViewModel livePhoneViewModel() {
        return new LivePhoneViewModel(liveRepo(), singletonC.appDao());
      }

      private Provider<LivePhoneViewModel> livePhoneViewModelProvider() {
        Provider<LivePhoneViewModel> livePhoneViewModelProvider = this.livePhoneViewModelProvider;
        if (livePhoneViewModelProvider == null) {
          livePhoneViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
          this.livePhoneViewModelProvider = livePhoneViewModelProvider;
        }
        return livePhoneViewModelProvider;
      }

      /**
       * Argument order differs from the tv variant below: helper and DAO come first and the
       * repository last, so the two constructors cannot be swapped.
       */
      private LiveViewModel liveViewModel() {
        return new LiveViewModel(singletonC.preferencesHelper(), singletonC.appDao(), liveRepo());
      }

      private Provider<LiveViewModel> liveViewModelProvider() {
        Provider<LiveViewModel> liveViewModelProvider = this.liveViewModelProvider;
        if (liveViewModelProvider == null) {
          liveViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
          this.liveViewModelProvider = liveViewModelProvider;
        }
        return liveViewModelProvider;
      }

      /**
       * The tv-package LiveViewModel, fully qualified because the imported simple name refers to
       * the ui.live class.
       */
      private com.zalveTor.app.ui.tv.live.LiveViewModel liveViewModel2() {
        return new com.zalveTor.app.ui.tv.live.LiveViewModel(liveRepo(), singletonC.appDao());
      }

      private Provider<com.zalveTor.app.ui.tv.live.LiveViewModel> liveViewModelProvider2() {
        Provider<com.zalveTor.app.ui.tv.live.LiveViewModel> liveViewModelProvider2 = this.liveViewModelProvider2;
        if (liveViewModelProvider2 == null) {
          liveViewModelProvider2 = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
          this.liveViewModelProvider2 = liveViewModelProvider2;
        }
        return liveViewModelProvider2;
      }

      /**
       * New per call; shared with lock categories, main, series details and the series view
       * models.
       */
      private SeriesRepo seriesRepo() {
        return new SeriesRepo(singletonC.retrofitApiService(), singletonC.preferencesHelper(), singletonC.appDao());
      }

      /**
       * New per call; used by lock categories, main and the movie list view models.
       */
      private MoviesRepo moviesRepo() {
        return new MoviesRepo(singletonC.retrofitApiService(), singletonC.preferencesHelper(), singletonC.appDao());
      }

      /**
       * Takes three repositories, each newly built. Creating one LockCategoriesViewModel therefore
       * constructs a LiveRepo, a SeriesRepo and a MoviesRepo together, plus a DAO reference.
       */
      private LockCategoriesViewModel lockCategoriesViewModel() {
        return new LockCategoriesViewModel(liveRepo(), seriesRepo(), moviesRepo(), singletonC.appDao());
      }

      private Provider<LockCategoriesViewModel> lockCategoriesViewModelProvider() {
        Provider<LockCategoriesViewModel> lockCategoriesViewModelProvider = this.lockCategoriesViewModelProvider;
        if (lockCategoriesViewModelProvider == null) {
          lockCategoriesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
          this.lockCategoriesViewModelProvider = lockCategoriesViewModelProvider;
        }
        return lockCategoriesViewModelProvider;
      }

      /**
       * Largest graph in this component: one call creates a HomeRepo, MoviesRepo, SeriesRepo and
       * LiveRepo. All four share the same API service, helper and database source.
       */
      private MainViewModel mainViewModel() {
        return new MainViewModel(homeRepo(), moviesRepo(), seriesRepo(), liveRepo(), singletonC.preferencesHelper());
      }

      private Provider<MainViewModel> mainViewModelProvider() {
        Provider<MainViewModel> mainViewModelProvider = this.mainViewModelProvider;
        if (mainViewModelProvider == null) {
          mainViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
          this.mainViewModelProvider = mainViewModelProvider;
        }
        return mainViewModelProvider;
      }

      /**
       * Gets a fresh MoviesRepo and a DAO reference.
       */
      private MoreMoviesViewModel moreMoviesViewModel() {
        return new MoreMoviesViewModel(moviesRepo(), singletonC.appDao());
      }

      private Provider<MoreMoviesViewModel> moreMoviesViewModelProvider() {
        Provider<MoreMoviesViewModel> moreMoviesViewModelProvider = this.moreMoviesViewModelProvider;
        if (moreMoviesViewModelProvider == null) {
          moreMoviesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
          this.moreMoviesViewModelProvider = moreMoviesViewModelProvider;
        }
        return moreMoviesViewModelProvider;
      }

      /**
       * Used only by moviesDetailsViewModel() in this component.
       */
      private MoviesInfoRepo moviesInfoRepo() {
        return new MoviesInfoRepo(singletonC.retrofitApiService(), singletonC.preferencesHelper(), singletonC.appDao());
      }

      /**
       * Gets both a detail repository and a HomeRepo, each created just for this view model.
       */
      private MoviesDetailsViewModel moviesDetailsViewModel() {
        return new MoviesDetailsViewModel(moviesInfoRepo(), homeRepo(), singletonC.appDao());
      }

      private Provider<MoviesDetailsViewModel> moviesDetailsViewModelProvider() {
        Provider<MoviesDetailsViewModel> moviesDetailsViewModelProvider = this.moviesDetailsViewModelProvider;
        if (moviesDetailsViewModelProvider == null) {
          moviesDetailsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
          this.moviesDetailsViewModelProvider = moviesDetailsViewModelProvider;
        }
        return moviesDetailsViewModelProvider;
      }

      /**
       * Same dependencies as MoreMoviesViewModel: a new MoviesRepo and the DAO.
       */
      private MoviesFragmentPhoneViewModel moviesFragmentPhoneViewModel() {
        return new MoviesFragmentPhoneViewModel(moviesRepo(), singletonC.appDao());
      }

      private Provider<MoviesFragmentPhoneViewModel> moviesFragmentPhoneViewModelProvider() {
        Provider<MoviesFragmentPhoneViewModel> moviesFragmentPhoneViewModelProvider = this.moviesFragmentPhoneViewModelProvider;
        if (moviesFragmentPhoneViewModelProvider == null) {
          moviesFragmentPhoneViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
          this.moviesFragmentPhoneViewModelProvider = moviesFragmentPhoneViewModelProvider;
        }
        return moviesFragmentPhoneViewModelProvider;
      }

      /**
       * A new MoviesRepo and a new HomeRepo, plus the DAO.
       */
      private MoviesViewModel moviesViewModel() {
        return new MoviesViewModel(moviesRepo(), homeRepo(), singletonC.appDao());
      }

      private Provider<MoviesViewModel> moviesViewModelProvider() {
        Provider<MoviesViewModel> moviesViewModelProvider = this.moviesViewModelProvider;
        if (moviesViewModelProvider == null) {
          moviesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
          this.moviesViewModelProvider = moviesViewModelProvider;
        }
        return moviesViewModelProvider;
      }

      /**
       * Depends only on the DAO, so building it touches neither the API service nor the
       * preferences helper.
       */
      private MyListRepo myListRepo() {
        return new MyListRepo(singletonC.appDao());
      }

      /**
       * Combines the DAO-only list repository with a fresh HomeRepo.
       */
      private MyListViewModel myListViewModel() {
        return new MyListViewModel(myListRepo(), homeRepo(), singletonC.appDao());
      }

      private Provider<MyListViewModel> myListViewModelProvider() {
        Provider<MyListViewModel> myListViewModelProvider = this.myListViewModelProvider;
        if (myListViewModelProvider == null) {
          myListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
          this.myListViewModelProvider = myListViewModelProvider;
        }
        return myListViewModelProvider;
      }

      /**
       * DAO-only like MyListRepo. The four search view models each receive their own instance of
       * this type.
       */
      private SearchRepo searchRepo() {
        return new SearchRepo(singletonC.appDao());
      }

      /**
       * The only search view model here without a HomeRepo.
       */
      private SearchChannelsViewModel searchChannelsViewModel() {
        return new SearchChannelsViewModel(searchRepo(), singletonC.appDao());
      }

      private Provider<SearchChannelsViewModel> searchChannelsViewModelProvider() {
        Provider<SearchChannelsViewModel> searchChannelsViewModelProvider = this.searchChannelsViewModelProvider;
        if (searchChannelsViewModelProvider == null) {
          searchChannelsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
          this.searchChannelsViewModelProvider = searchChannelsViewModelProvider;
        }
        return searchChannelsViewModelProvider;
      }

      private SearchMoviesViewModel searchMoviesViewModel() {
        return new SearchMoviesViewModel(searchRepo(), homeRepo(), singletonC.appDao());
      }

      private Provider<SearchMoviesViewModel> searchMoviesViewModelProvider() {
        Provider<SearchMoviesViewModel> searchMoviesViewModelProvider = this.searchMoviesViewModelProvider;
        if (searchMoviesViewModelProvider == null) {
          searchMoviesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
          this.searchMoviesViewModelProvider = searchMoviesViewModelProvider;
        }
        return searchMoviesViewModelProvider;
      }

      private SearchSeriesViewModel searchSeriesViewModel() {
        return new SearchSeriesViewModel(searchRepo(), homeRepo(), singletonC.appDao());
      }

      private Provider<SearchSeriesViewModel> searchSeriesViewModelProvider() {
        Provider<SearchSeriesViewModel> searchSeriesViewModelProvider = this.searchSeriesViewModelProvider;
        if (searchSeriesViewModelProvider == null) {
          searchSeriesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
          this.searchSeriesViewModelProvider = searchSeriesViewModelProvider;
        }
        return searchSeriesViewModelProvider;
      }

      private SearchViewModel searchViewModel() {
        return new SearchViewModel(searchRepo(), homeRepo(), singletonC.appDao());
      }

      private Provider<SearchViewModel> searchViewModelProvider() {
        Provider<SearchViewModel> searchViewModelProvider = this.searchViewModelProvider;
        if (searchViewModelProvider == null) {
          searchViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
          this.searchViewModelProvider = searchViewModelProvider;
        }
        return searchViewModelProvider;
      }

      /**
       * Used only by seriesDetailsViewModel().
       */
      private SeriesInfoRepo seriesInfoRepo() {
        return new SeriesInfoRepo(singletonC.retrofitApiService(), singletonC.preferencesHelper(), singletonC.appDao());
      }

      /**
       * Pulls in three new repositories at once, for series info, series and home, plus the DAO.
       */
      private SeriesDetailsViewModel seriesDetailsViewModel() {
        return new SeriesDetailsViewModel(seriesInfoRepo(), seriesRepo(), homeRepo(), singletonC.appDao());
      }

      private Provider<SeriesDetailsViewModel> seriesDetailsViewModelProvider() {
        Provider<SeriesDetailsViewModel> seriesDetailsViewModelProvider = this.seriesDetailsViewModelProvider;
        if (seriesDetailsViewModelProvider == null) {
          seriesDetailsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
          this.seriesDetailsViewModelProvider = seriesDetailsViewModelProvider;
        }
        return seriesDetailsViewModelProvider;
      }

      /**
       * Same constructor shape as SeriesViewModel: a new SeriesRepo and HomeRepo, then the DAO.
       */
      private SeriesFragmentPhoneViewModel seriesFragmentPhoneViewModel() {
        return new SeriesFragmentPhoneViewModel(seriesRepo(), homeRepo(), singletonC.appDao());
      }

      private Provider<SeriesFragmentPhoneViewModel> seriesFragmentPhoneViewModelProvider() {
        Provider<SeriesFragmentPhoneViewModel> seriesFragmentPhoneViewModelProvider = this.seriesFragmentPhoneViewModelProvider;
        if (seriesFragmentPhoneViewModelProvider == null) {
          seriesFragmentPhoneViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
          this.seriesFragmentPhoneViewModelProvider = seriesFragmentPhoneViewModelProvider;
        }
        return seriesFragmentPhoneViewModelProvider;
      }

      private SeriesViewModel seriesViewModel() {
        return new SeriesViewModel(seriesRepo(), homeRepo(), singletonC.appDao());
      }

      private Provider<SeriesViewModel> seriesViewModelProvider() {
        Provider<SeriesViewModel> seriesViewModelProvider = this.seriesViewModelProvider;
        if (seriesViewModelProvider == null) {
          seriesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 19);
          this.seriesViewModelProvider = seriesViewModelProvider;
        }
        return seriesViewModelProvider;
      }

      /**
       * Needs no DAO directly, only a fresh HomeRepo and the shared helper.
       */
      private SettingsViewModel settingsViewModel() {
        return new SettingsViewModel(homeRepo(), singletonC.preferencesHelper());
      }

      private Provider<SettingsViewModel> settingsViewModelProvider() {
        Provider<SettingsViewModel> settingsViewModelProvider = this.settingsViewModelProvider;
        if (settingsViewModelProvider == null) {
          settingsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 20);
          this.settingsViewModelProvider = settingsViewModelProvider;
        }
        return settingsViewModelProvider;
      }

      /**
       * SharedVM has no factory method because it takes no dependencies; case 21 in
       * SwitchingProvider constructs it directly.
       */
      private Provider<SharedVM> sharedVMProvider() {
        Provider<SharedVM> sharedVMProvider = this.sharedVMProvider;
        if (sharedVMProvider == null) {
          sharedVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 21);
          this.sharedVMProvider = sharedVMProvider;
        }
        return sharedVMProvider;
      }

      /**
       * The only view model here built from a HomeRepo alone.
       */
      private TrailerViewModel trailerViewModel() {
        return new TrailerViewModel(homeRepo());
      }

      private Provider<TrailerViewModel> trailerViewModelProvider() {
        Provider<TrailerViewModel> trailerViewModelProvider = this.trailerViewModelProvider;
        if (trailerViewModelProvider == null) {
          trailerViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 22);
          this.trailerViewModelProvider = trailerViewModelProvider;
        }
        return trailerViewModelProvider;
      }

      /**
       * Depends only on the API service, not on preferences or the database.
       */
      private UpdateRepo updateRepo() {
        return new UpdateRepo(singletonC.retrofitApiService());
      }

      private UpdateViewModel updateViewModel() {
        return new UpdateViewModel(updateRepo());
      }

      private Provider<UpdateViewModel> updateViewModelProvider() {
        Provider<UpdateViewModel> updateViewModelProvider = this.updateViewModelProvider;
        if (updateViewModelProvider == null) {
          updateViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 23);
          this.updateViewModelProvider = updateViewModelProvider;
        }
        return updateViewModelProvider;
      }

      /**
       * One provider class serves every view model. The id chosen at creation selects which
       * factory method get() calls, so a single class covers all 24 bindings.
       */
      private static final class SwitchingProvider<T> implements Provider<T> {
        private final DaggerMyApp_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ViewModelCImpl viewModelCImpl;

        /**
         * Binding index from 0 to 23, fixed at creation, and it must match a case in get().
         */
        private final int id;

        SwitchingProvider(DaggerMyApp_HiltComponents_SingletonC singletonC,
            ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
          this.singletonC = singletonC;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.viewModelCImpl = viewModelCImpl;
          this.id = id;
        }

        /**
         * Each call builds a new view model with new repositories, and no result is cached here.
         * Example: a provider created with id 12 calls myListViewModel(), producing a
         * MyListViewModel with a new MyListRepo and a new HomeRepo.
         */
        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          switch (id) {
            case 0: // com.zalveTor.app.ui.tv.auth.AuthViewModel 
            return (T) viewModelCImpl.authViewModel();

            case 1: // com.zalveTor.app.ui.tv.home.HomeViewModel 
            return (T) viewModelCImpl.homeViewModel();

            case 2: // com.zalveTor.app.ui.ImdbVM 
            return (T) viewModelCImpl.imdbVM();

            case 3: // com.zalveTor.app.ui.phone.live.LivePhoneViewModel 
            return (T) viewModelCImpl.livePhoneViewModel();

            case 4: // com.zalveTor.app.ui.live.LiveViewModel 
            return (T) viewModelCImpl.liveViewModel();

            // The tv LiveViewModel, kept apart from case 4 by its package.
            case 5: // com.zalveTor.app.ui.tv.live.LiveViewModel 
            return (T) viewModelCImpl.liveViewModel2();

            case 6: // com.zalveTor.app.ui.tv.lockCategories.LockCategoriesViewModel 
            return (T) viewModelCImpl.lockCategoriesViewModel();

            case 7: // com.zalveTor.app.ui.MainViewModel 
            return (T) viewModelCImpl.mainViewModel();

            case 8: // com.zalveTor.app.ui.phone.movies.moreMovies.MoreMoviesViewModel 
            return (T) viewModelCImpl.moreMoviesViewModel();

            case 9: // com.zalveTor.app.ui.tv.movies.movieDetails.MoviesDetailsViewModel 
            return (T) viewModelCImpl.moviesDetailsViewModel();

            case 10: // com.zalveTor.app.ui.phone.movies.MoviesFragmentPhoneViewModel 
            return (T) viewModelCImpl.moviesFragmentPhoneViewModel();

            case 11: // com.zalveTor.app.ui.tv.movies.MoviesViewModel 
            return (T) viewModelCImpl.moviesViewModel();

            case 12: // com.zalveTor.app.ui.tv.myList.MyListViewModel 
            return (T) viewModelCImpl.myListViewModel();

            case 13: // com.zalveTor.app.ui.tv.movies.search.SearchChannelsViewModel 
            return (T) viewModelCImpl.searchChannelsViewModel();

            case 14: // com.zalveTor.app.ui.tv.movies.search.SearchMoviesViewModel 
            return (T) viewModelCImpl.searchMoviesViewModel();

            case 15: // com.zalveTor.app.ui.tv.movies.search.SearchSeriesViewModel 
            return (T) viewModelCImpl.searchSeriesViewModel();

            case 16: // com.zalveTor.app.ui.phone.search.SearchViewModel 
            return (T) viewModelCImpl.searchViewModel();

            case 17: // com.zalveTor.app.ui.tv.series.seriesDetails.SeriesDetailsViewModel 
            return (T) viewModelCImpl.seriesDetailsViewModel();

            case 18: // com.zalveTor.app.ui.phone.series.SeriesFragmentPhoneViewModel 
            return (T) viewModelCImpl.seriesFragmentPhoneViewModel();

            case 19: // com.zalveTor.app.ui.tv.series.SeriesViewModel 
            return (T) viewModelCImpl.seriesViewModel();

            case 20: // com.zalveTor.app.ui.SettingsViewModel 
            return (T) viewModelCImpl.settingsViewModel();

            // Built inline with its no-argument constructor, with no repository or singleton
            // involved.
            case 21: // com.zalveTor.app.ui.SharedVM 
            return (T) new SharedVM();

            case 22: // com.zalveTor.app.ui.TrailerViewModel 
            return (T) viewModelCImpl.trailerViewModel();

            case 23: // com.zalveTor.app.ui.UpdateViewModel 
            return (T) viewModelCImpl.updateViewModel();

            // Reached only if a provider were created with an id outside 0 to 23. Every id used
            // above is assigned in this class, so adding a view model needs a new case, a new
            // provider method, a map entry and a key.
            default: throw new AssertionError(id);
          }
        }
      }
    }
  }

  // Collects the Activity for an ActivityCImpl; build() fails if activity() was not called.
  private static final class ActivityCBuilder implements MyApp_HiltComponents.ActivityC.Builder {
    private final DaggerMyApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerMyApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MyApp_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Each activity gets its own component, linked to the retained component that created this
      // builder.
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  // Activity-scoped component. It injects activity fields and produces fragment, view and
  // view-model builders that all chain back to this activity's retained component and the root.
  private static final class ActivityCImpl extends MyApp_HiltComponents.ActivityC {
    private final DaggerMyApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerMyApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * The public inject methods delegate to private helpers that return the instance; each helper
     * writes fields through the matching members injector.
     */
    @Override
    public void injectActiveAuthActivity(ActiveAuthActivity activeAuthActivity) {
      injectActiveAuthActivity2(activeAuthActivity);
    }

    @Override
    public void injectAuthChooserActivity(AuthChooserActivity authChooserActivity) {
      injectAuthChooserActivity2(authChooserActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectUserAuthActivity(UserAuthActivity userAuthActivity) {
      injectUserAuthActivity2(userAuthActivity);
    }

    @Override
    public void injectPlayerExo(PlayerExo playerExo) {
      injectPlayerExo2(playerExo);
    }

    @Override
    public void injectLiveZalPlayer(LiveZalPlayer liveZalPlayer) {
      injectLiveZalPlayer2(liveZalPlayer);
    }

    @Override
    public void injectPlayerActivity(PlayerActivity playerActivity) {
      injectPlayerActivity2(playerActivity);
    }

    @Override
    public void injectVodIntroActivity(VodIntroActivity vodIntroActivity) {
      injectVodIntroActivity2(vodIntroActivity);
    }

    /**
     * Combines the Application, the allowed view-model keys and a new ViewModelCBuilder. That
     * builder still needs a SavedStateHandle before it can build the component holding the
     * view-model map.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ActivityRetainedCImpl.ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    /**
     * Returns 24 key strings, one per provider in getHiltViewModelMap(). The key factory for
     * ui.live.LiveViewModel is fully qualified because the imported LiveViewModel key factory
     * belongs to the tv package. Adding a view model means adding both a key here and an entry in
     * the map.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return SetBuilder.<String>newSetBuilder(24).add(AuthViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ImdbVM_HiltModules_KeyModule_ProvideFactory.provide()).add(LivePhoneViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(com.zalveTor.app.ui.live.LiveViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LiveViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LockCategoriesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MoreMoviesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MoviesDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MoviesFragmentPhoneViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MoviesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MyListViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SearchChannelsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SearchMoviesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SearchSeriesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SeriesDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SeriesFragmentPhoneViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SeriesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SharedVM_HiltModules_KeyModule_ProvideFactory.provide()).add(TrailerViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(UpdateViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    /**
     * New builder per call, bound to the same retained component as this activity.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ActivityRetainedCImpl.ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * Fragment builders carry this activity component, so fragments delegate view-model factory
     * lookup to it.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * View builders carry the same three parents as fragment builders.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Sets the preferences helper. Every activity helper below receives the same root-scoped
     * instance.
     */
    private ActiveAuthActivity injectActiveAuthActivity2(ActiveAuthActivity instance) {
      ActiveAuthActivity_MembersInjector.injectPreferencesHelper(instance, singletonC.preferencesHelper());
      return instance;
    }

    private AuthChooserActivity injectAuthChooserActivity2(AuthChooserActivity instance) {
      AuthChooserActivity_MembersInjector.injectPreferencesHelper(instance, singletonC.preferencesHelper());
      return instance;
    }

    /**
     * Uses injectHelper instead of injectPreferencesHelper; the value is still the shared
     * PreferencesHelper.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectHelper(instance, singletonC.preferencesHelper());
      return instance;
    }

    private UserAuthActivity injectUserAuthActivity2(UserAuthActivity instance) {
      UserAuthActivity_MembersInjector.injectPreferencesHelper(instance, singletonC.preferencesHelper());
      return instance;
    }

    /**
     * Two fields: the DAO from appDao() and the shared helper. The DAO is injected first, so the
     * AppDB singleton is created, if not already, before the helper is looked up.
     */
    private PlayerExo injectPlayerExo2(PlayerExo instance) {
      PlayerExo_MembersInjector.injectDb(instance, singletonC.appDao());
      PlayerExo_MembersInjector.injectHelper(instance, singletonC.preferencesHelper());
      return instance;
    }

    private LiveZalPlayer injectLiveZalPlayer2(LiveZalPlayer instance) {
      LiveZalPlayer_MembersInjector.injectHelper(instance, singletonC.preferencesHelper());
      return instance;
    }

    /**
     * Same two injections and order as PlayerExo: DAO first, then the helper.
     */
    private PlayerActivity injectPlayerActivity2(PlayerActivity instance) {
      PlayerActivity_MembersInjector.injectDb(instance, singletonC.appDao());
      PlayerActivity_MembersInjector.injectHelper(instance, singletonC.preferencesHelper());
      return instance;
    }

    private VodIntroActivity injectVodIntroActivity2(VodIntroActivity instance) {
      VodIntroActivity_MembersInjector.injectPreferencesHelper(instance, singletonC.preferencesHelper());
      return instance;
    }

    /**
     * Builds a view component for a View under this activity; view() is required before build().
     */
    private static final class ViewCBuilder implements MyApp_HiltComponents.ViewC.Builder {
      private final DaggerMyApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private View view;

      private ViewCBuilder(DaggerMyApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
      }

      @Override
      public ViewCBuilder view(View view) {
        this.view = Preconditions.checkNotNull(view);
        return this;
      }

      @Override
      public MyApp_HiltComponents.ViewC build() {
        Preconditions.checkBuilderRequirement(view, View.class);
        return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
      }
    }

    /**
     * View-scoped component with no bindings of its own beyond its parent references.
     */
    private static final class ViewCImpl extends MyApp_HiltComponents.ViewC {
      private final DaggerMyApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final ViewCImpl viewCImpl = this;

      private ViewCImpl(DaggerMyApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
      }
    }

    /**
     * Collects the Fragment for a FragmentCImpl; build() fails without it.
     */
    private static final class FragmentCBuilder implements MyApp_HiltComponents.FragmentC.Builder {
      private final DaggerMyApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private Fragment fragment;

      private FragmentCBuilder(DaggerMyApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
      }

      @Override
      public FragmentCBuilder fragment(Fragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
      }

      @Override
      public MyApp_HiltComponents.FragmentC build() {
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
      }
    }

    /**
     * Fragment-scoped component. It performs field injection for fragments and builds
     * view-with-fragment components.
     */
    private static final class FragmentCImpl extends MyApp_HiltComponents.FragmentC {
      private final DaggerMyApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl = this;

      private FragmentCImpl(DaggerMyApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
          Fragment fragmentParam) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
      }

      /**
       * Delegates to the enclosing activity component, so fragment view models use the same key
       * set and retained parent as the activity's.
       */
      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityCImpl.getHiltInternalFactoryFactory();
      }

      @Override
      public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
      }

      @Override
      public void injectAuthFragment(AuthFragment authFragment) {
        injectAuthFragment2(authFragment);
      }

      @Override
      public void injectHomeFragmentPhone(HomeFragmentPhone homeFragmentPhone) {
        injectHomeFragmentPhone2(homeFragmentPhone);
      }

      /**
       * Nothing is injected for this fragment type, and the empty body fulfils the FragmentC
       * contract. The other empty inject methods below work the same way.
       */
      @Override
      public void injectHostFragmentPhone(HostFragmentPhone hostFragmentPhone) {
      }

      @Override
      public void injectLiveFragmentPhone(LiveFragmentPhone liveFragmentPhone) {
        injectLiveFragmentPhone2(liveFragmentPhone);
      }

      @Override
      public void injectLockCategoriesFragment(LockCategoriesFragment lockCategoriesFragment) {
      }

      @Override
      public void injectLockCategoriesFragmentPhone(
          LockCategoriesFragmentPhone lockCategoriesFragmentPhone) {
      }

      @Override
      public void injectMoreChannelsFragment(MoreChannelsFragment moreChannelsFragment) {
        injectMoreChannelsFragment2(moreChannelsFragment);
      }

      @Override
      public void injectMoreFragment(MoreFragment moreFragment) {
        injectMoreFragment2(moreFragment);
      }

      @Override
      public void injectMoreMoviesFragment(MoreMoviesFragment moreMoviesFragment) {
      }

      @Override
      public void injectMoreSeriesFragment(MoreSeriesFragment moreSeriesFragment) {
      }

      @Override
      public void injectMoviesDetailsFragment(MoviesDetailsFragment moviesDetailsFragment) {
        injectMoviesDetailsFragment2(moviesDetailsFragment);
      }

      @Override
      public void injectMoviesFragment(MoviesFragment moviesFragment) {
      }

      @Override
      public void injectMoviesFragmentPhone(MoviesFragmentPhone moviesFragmentPhone) {
      }

      @Override
      public void injectMyListFragment(MyListFragment myListFragment) {
      }

      /**
       * Overload for the tv-package MyListFragment; neither MyListFragment type has anything
       * injected here.
       */
      @Override
      public void injectMyListFragment(
          com.zalveTor.app.ui.tv.myList.MyListFragment myListFragment) {
      }

      @Override
      public void injectMyListMoviesFragment(MyListMoviesFragment myListMoviesFragment) {
      }

      @Override
      public void injectMyListSeriesFragment(MyListSeriesFragment myListSeriesFragment) {
      }

      @Override
      public void injectSearchChannelFragmentPhone(
          SearchChannelFragmentPhone searchChannelFragmentPhone) {
      }

      @Override
      public void injectSearchFragment(SearchFragment searchFragment) {
      }

      @Override
      public void injectSearchMoviesFragment(SearchMoviesFragment searchMoviesFragment) {
      }

      @Override
      public void injectSearchMoviesFragmentPhone(
          SearchMoviesFragmentPhone searchMoviesFragmentPhone) {
      }

      @Override
      public void injectSearchSeriesFragment(SearchSeriesFragment searchSeriesFragment) {
      }

      @Override
      public void injectSearchSeriesFragmentPhone(
          SearchSeriesFragmentPhone searchSeriesFragmentPhone) {
      }

      @Override
      public void injectSeriesDetailsFragmentPhone(
          SeriesDetailsFragmentPhone seriesDetailsFragmentPhone) {
      }

      @Override
      public void injectSeriesFragment(SeriesFragment seriesFragment) {
      }

      @Override
      public void injectSeriesFragmentPhone(SeriesFragmentPhone seriesFragmentPhone) {
      }

      @Override
      public void injectSessionsPhoneFragment(SessionsPhoneFragment sessionsPhoneFragment) {
        injectSessionsPhoneFragment2(sessionsPhoneFragment);
      }

      @Override
      public void injectSplashFragment(SplashFragment splashFragment) {
        injectSplashFragment2(splashFragment);
      }

      @Override
      public void injectHostFragment(HostFragment hostFragment) {
        injectHostFragment2(hostFragment);
      }

      @Override
      public void injectHomeFragment(HomeFragment homeFragment) {
        injectHomeFragment2(homeFragment);
      }

      @Override
      public void injectLiveFragment(LiveFragment liveFragment) {
        injectLiveFragment2(liveFragment);
      }

      /**
       * Overload for the tv movie details fragment. It routes to injectMoviesDetailsFragment3,
       * apart from the phone version handled by injectMoviesDetailsFragment2.
       */
      @Override
      public void injectMoviesDetailsFragment(
          com.zalveTor.app.ui.tv.movies.movieDetails.MoviesDetailsFragment moviesDetailsFragment) {
        injectMoviesDetailsFragment3(moviesDetailsFragment);
      }

      @Override
      public void injectSearchChannelsFragment(SearchChannelsFragment searchChannelsFragment) {
        injectSearchChannelsFragment2(searchChannelsFragment);
      }

      @Override
      public void injectSeriesDetailsFragment(SeriesDetailsFragment seriesDetailsFragment) {
        injectSeriesDetailsFragment2(seriesDetailsFragment);
      }

      @Override
      public void injectSettingsFragment(SettingsFragment settingsFragment) {
        injectSettingsFragment2(settingsFragment);
      }

      /**
       * Overload for the tv splash fragment, routed to injectSplashFragment3 and not the phone
       * helper.
       */
      @Override
      public void injectSplashFragment(com.zalveTor.app.ui.tv.splash.SplashFragment splashFragment) {
        injectSplashFragment3(splashFragment);
      }

      /**
       * Each private helper below writes only the shared PreferencesHelper into its fragment and
       * returns the same instance.
       */
      private AuthFragment injectAuthFragment2(AuthFragment instance) {
        AuthFragment_MembersInjector.injectPreferencesHelper(instance, singletonC.preferencesHelper());
        return instance;
      }

      private HomeFragmentPhone injectHomeFragmentPhone2(HomeFragmentPhone instance) {
        HomeFragmentPhone_MembersInjector.injectPreferencesHelper(instance, singletonC.preferencesHelper());
        return instance;
      }

      private LiveFragmentPhone injectLiveFragmentPhone2(LiveFragmentPhone instance) {
        LiveFragmentPhone_MembersInjector.injectPreferencesHelper(instance, singletonC.preferencesHelper());
        return instance;
      }

      private MoreChannelsFragment injectMoreChannelsFragment2(MoreChannelsFragment instance) {
        MoreChannelsFragment_MembersInjector.injectPreferencesHelper(instance, singletonC.preferencesHelper());
        return instance;
      }

      private MoreFragment injectMoreFragment2(MoreFragment instance) {
        MoreFragment_MembersInjector.injectPreferencesHelper(instance, singletonC.preferencesHelper());
        return instance;
      }

      private MoviesDetailsFragment injectMoviesDetailsFragment2(MoviesDetailsFragment instance) {
        MoviesDetailsFragment_MembersInjector.injectPreferencesHelper(instance, singletonC.preferencesHelper());
        return instance;
      }

      private SessionsPhoneFragment injectSessionsPhoneFragment2(SessionsPhoneFragment instance) {
        SessionsPhoneFragment_MembersInjector.injectPreferencesHelper(instance, singletonC.preferencesHelper());
        return instance;
      }

      private SplashFragment injectSplashFragment2(SplashFragment instance) {
        SplashFragment_MembersInjector.injectPreferencesHelper(instance, singletonC.preferencesHelper());
        return instance;
      }

      private HostFragment injectHostFragment2(HostFragment instance) {
        HostFragment_MembersInjector.injectPreferencesHelper(instance, singletonC.preferencesHelper());
        return instance;
      }

      private HomeFragment injectHomeFragment2(HomeFragment instance) {
        HomeFragment_MembersInjector.injectPreferencesHelper(instance, singletonC.preferencesHelper());
        return instance;
      }

      private LiveFragment injectLiveFragment2(LiveFragment instance) {
        LiveFragment_MembersInjector.injectPreferencesHelper(instance, singletonC.preferencesHelper());
        return instance;
      }

      private com.zalveTor.app.ui.tv.movies.movieDetails.MoviesDetailsFragment injectMoviesDetailsFragment3(
          com.zalveTor.app.ui.tv.movies.movieDetails.MoviesDetailsFragment instance) {
        com.zalveTor.app.ui.tv.movies.movieDetails.MoviesDetailsFragment_MembersInjector.injectPreferencesHelper(instance, singletonC.preferencesHelper());
        return instance;
      }

      private SearchChannelsFragment injectSearchChannelsFragment2(SearchChannelsFragment instance) {
        SearchChannelsFragment_MembersInjector.injectPreferencesHelper(instance, singletonC.preferencesHelper());
        return instance;
      }

      private SeriesDetailsFragment injectSeriesDetailsFragment2(SeriesDetailsFragment instance) {
        SeriesDetailsFragment_MembersInjector.injectPreferencesHelper(instance, singletonC.preferencesHelper());
        return instance;
      }

      /**
       * Uses injectHelper rather than injectPreferencesHelper; it is the same shared instance.
       */
      private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
        SettingsFragment_MembersInjector.injectHelper(instance, singletonC.preferencesHelper());
        return instance;
      }

      private com.zalveTor.app.ui.tv.splash.SplashFragment injectSplashFragment3(
          com.zalveTor.app.ui.tv.splash.SplashFragment instance) {
        com.zalveTor.app.ui.tv.splash.SplashFragment_MembersInjector.injectPreferencesHelper(instance, singletonC.preferencesHelper());
        return instance;
      }

      /**
       * Builds a component for a View inside this fragment; view() must be called before build().
       */
      private static final class ViewWithFragmentCBuilder implements MyApp_HiltComponents.ViewWithFragmentC.Builder {
        private final DaggerMyApp_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl;

        private View view;

        private ViewWithFragmentCBuilder(DaggerMyApp_HiltComponents_SingletonC singletonC,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
            FragmentCImpl fragmentCImpl) {
          this.singletonC = singletonC;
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
        public MyApp_HiltComponents.ViewWithFragmentC build() {
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
        }
      }

      /**
       * Innermost component, linked to its fragment, activity, retained and root parents. It
       * declares no bindings of its own.
       */
      private static final class ViewWithFragmentCImpl extends MyApp_HiltComponents.ViewWithFragmentC {
        private final DaggerMyApp_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl;

        private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

        private ViewWithFragmentCImpl(DaggerMyApp_HiltComponents_SingletonC singletonC,
            ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
            FragmentCImpl fragmentCImpl, View viewParam) {
          this.singletonC = singletonC;
          this.activityRetainedCImpl = activityRetainedCImpl;
          this.activityCImpl = activityCImpl;
          this.fragmentCImpl = fragmentCImpl;
        }
      }
    }
  }
}

/*
 * Creates the app's twenty Hilt view models on request. The constructor gives each view model a
 * SwitchingProvider with a fixed index from 0 to 19. getHiltViewModelMap() hands out those
 * providers keyed by class name, and a provider's get() switches on its index to construct that
 * one view model. Dependencies come from the application component: some through its shared
 * providers, others, such as repositories and use cases, built fresh inside the case. The index
 * assigned in the constructor, the case that index selects and the map key paired with that field
 * must all name the same class.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;

import li.yapp.sdk.di.ApplicationModule_ProvideCookieManagerFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideTangerineFactory;
import li.yapp.sdk.di.CoroutineModule_ProvidesMainDispatcherFactory;
import li.yapp.sdk.features.coupon.data.YLCouponDetailRemoteDataSource;
import li.yapp.sdk.features.coupon.data.YLCouponDetailRepository;
import li.yapp.sdk.features.coupon.data.YLCouponRemoteDataSource;
import li.yapp.sdk.features.coupon.data.YLCouponRepository;
import li.yapp.sdk.features.coupon.domain.usecase.YLCouponDetailUseCase;
import li.yapp.sdk.features.coupon.domain.usecase.YLCouponUseCase;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel_HiltModules;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel_HiltModules;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;
import li.yapp.sdk.features.ebook.presentation.viewmodel.PdfJsReaderViewModel;
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookViewModel;
import li.yapp.sdk.features.favorite.presentation.viewmodel.FavoriteViewModel;
import li.yapp.sdk.features.favorite.presentation.viewmodel.FavoriteViewModel_HiltModules;
import li.yapp.sdk.features.form2.data.Form2Repository;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel_HiltModules;
import li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeActivityViewModel;
import li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeActivityViewModel_HiltModules;
import li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeWebViewModel;
import li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeWebViewModel_HiltModules;
import li.yapp.sdk.features.legal.data.LegalRepository;
import li.yapp.sdk.features.legal.domain.usecase.LegalUseCase;
import li.yapp.sdk.features.legal.presentation.LegalViewModel;
import li.yapp.sdk.features.legal.presentation.LegalViewModel_HiltModules;
import li.yapp.sdk.features.music.domain.usecase.YLMusicUseCase;
import li.yapp.sdk.features.music.presentation.viewmodel.YLMusicViewModel;
import li.yapp.sdk.features.music.presentation.viewmodel.YLMusicViewModel_HiltModules;
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel;
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel_HiltModules;
import li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationViewModel;
import li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationViewModel_HiltModules;
import li.yapp.sdk.features.scrollmenu.data.ScrollMenuDataRepository;
import li.yapp.sdk.features.scrollmenu.domain.usecase.GetScrollMenuDataUseCase;
import li.yapp.sdk.features.scrollmenu.presentation.viewmodel.ScrollMenuFragmentViewModel;
import li.yapp.sdk.features.scrollmenu.presentation.viewmodel.ScrollMenuFragmentViewModel_HiltModules;
import li.yapp.sdk.features.shop.data.YLShopRemoteDataSource;
import li.yapp.sdk.features.shop.domain.usecase.YLShopUseCase;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel_HiltModules;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaFreeWordSearchViewModel;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaFreeWordSearchViewModel_HiltModules;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel_HiltModules;
import li.yapp.sdk.model.api.YLService;
import li.yapp.sdk.core.data.PermissionRepository;
import li.yapp.sdk.core.domain.usecase.YLMainUseCase;
import li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel;
import li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel;
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel;

/**
 * Object graph of one view model. Hilt's factory builds a new component for every view model it
 * creates and then looks the view model class up in getHiltViewModelMap(). The map keys are the
 * view model class names, the same names as createViewModelKeys(); a class missing from either
 * falls back to the default factory.
 */
public final class ViewModelComponentImpl extends LifecycleEntryPoint implements ViewModelComponent {
    /**
     * Source of every dependency the switch resolves; SwitchingProvider reaches it through its
     * component field, so all providers of one component share one application graph.
     */
    public final AppComponent appComponent;
    public final ActivityRetainedComponentImpl retainedComponent;
    /**
     * This component, handed to every SwitchingProvider. Instance field initializers run before
     * the constructor body, so the value is already set when the providers are created below.
     */
    public final ViewModelComponentImpl component = this;
    /**
     * Comes from the builder, which has already rejected null; the same holds for
     * viewModelLifecycle.
     */
    public final SavedStateHandle savedStateHandle;
    public final ViewModelLifecycle viewModelLifecycle;
    /** Unscoped: every get() builds a new view model with freshly resolved dependencies. */
    public Provider<FavoriteViewModel> favoriteViewModel;
    public Provider<Form2ViewModel> form2ViewModel;
    public Provider<LegalViewModel> legalViewModel;
    public Provider<PdfJsReaderViewModel> pdfJsReaderViewModel;
    public Provider<ScrollMenuFragmentViewModel> scrollMenuFragmentViewModel;
    public Provider<WelcomeActivityViewModel> welcomeActivityViewModel;
    public Provider<WelcomeWebViewModel> welcomeWebViewModel;
    public Provider<YLBookViewModel> bookViewModel;
    public Provider<YLCouponDetailViewModel> couponDetailViewModel;
    public Provider<YLCouponViewModel> couponViewModel;
    public Provider<YLMusicViewModel> musicViewModel;
    public Provider<YLNotificationViewModel> notificationViewModel;
    public Provider<YLPrSearchViewModel> prSearchViewModel;
    public Provider<YLShopViewModel> shopViewModel;
    public Provider<YLValviLiaFreeWordSearchViewModel> valviLiaFreeWordSearchViewModel;
    public Provider<YLValviLiaSearchViewModel> valviLiaSearchViewModel;
    public Provider<YLMainViewModel> mainViewModel;
    public Provider<YLMoreViewModel> moreViewModel;
    public Provider<BookReaderViewModel> bookReaderViewModel;
    public Provider<YLBarcodeReaderHistoryViewModel> barcodeReaderHistoryViewModel;

    /**
     * Creates only the twenty providers; no view model or dependency is resolved here, so building
     * a component stays cheap until a provider's get() is called.
     */
    public ViewModelComponentImpl(AppComponent appComponent, ActivityRetainedComponentImpl retainedComponent, SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.savedStateHandle = savedStateHandle;
        this.viewModelLifecycle = viewModelLifecycle;
        // The second argument picks the case in SwitchingProvider.get(); for example, index 11
        // builds YLNotificationViewModel. Giving a field an index whose case builds another class
        // would still compile, because get() casts unchecked, and the mistake would surface only
        // where the result is used as the expected type.
        this.favoriteViewModel = new SwitchingProvider<>(component, 0);
        this.form2ViewModel = new SwitchingProvider<>(component, 1);
        this.legalViewModel = new SwitchingProvider<>(component, 2);
        this.pdfJsReaderViewModel = new SwitchingProvider<>(component, 3);
        this.scrollMenuFragmentViewModel = new SwitchingProvider<>(component, 4);
        this.welcomeActivityViewModel = new SwitchingProvider<>(component, 5);
        this.welcomeWebViewModel = new SwitchingProvider<>(component, 6);
        this.bookViewModel = new SwitchingProvider<>(component, 7);
        this.couponDetailViewModel = new SwitchingProvider<>(component, 8);
        this.couponViewModel = new SwitchingProvider<>(component, 9);
        this.musicViewModel = new SwitchingProvider<>(component, 10);
        this.notificationViewModel = new SwitchingProvider<>(component, 11);
        this.prSearchViewModel = new SwitchingProvider<>(component, 12);
        this.shopViewModel = new SwitchingProvider<>(component, 13);
        this.valviLiaFreeWordSearchViewModel = new SwitchingProvider<>(component, 14);
        this.valviLiaSearchViewModel = new SwitchingProvider<>(component, 15);
        this.mainViewModel = new SwitchingProvider<>(component, 16);
        this.moreViewModel = new SwitchingProvider<>(component, 17);
        this.bookReaderViewModel = new SwitchingProvider<>(component, 18);
        // Index 19 is the highest case in get(); a provider created with any index outside 0 to 19
        // would throw AssertionError on its first get().
        this.barcodeReaderHistoryViewModel = new SwitchingProvider<>(component, 19);
    }

    /**
     * The class names of the view models Hilt creates. YLBookViewModel, PdfJsReaderViewModel,
     * YLMainViewModel, YLMoreViewModel, BookReaderViewModel and YLBarcodeReaderHistoryViewModel have no HiltModules class in the
     * tree, so their names are written out. The count is 20,
     * matching the put calls, and must stay equal to the entries of getHiltViewModelMap().
     */
    public static Map<Class<?>, Boolean> createViewModelKeys() {
        // MapBuilder is sized for 20 entries. LazyClassKeyMap keeps the keys as strings and, on
        // lookup with a Class, compares that class's getName(), so each key string must be the
        // exact binary name. The value is Boolean.TRUE for every key and carries nothing beyond
        // marking the class as present.
        return LazyClassKeyMap.of(MapBuilder.<String, Boolean>newMapBuilder(20)
                .put(FavoriteViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(Form2ViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(LegalViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put("li.yapp.sdk.features.ebook.presentation.viewmodel.PdfJsReaderViewModel", Boolean.TRUE)
                .put(ScrollMenuFragmentViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(WelcomeActivityViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(WelcomeWebViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put("li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookViewModel", Boolean.TRUE)
                .put(YLCouponDetailViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(YLCouponViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(YLMusicViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(YLNotificationViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(YLPrSearchViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(YLShopViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(YLValviLiaFreeWordSearchViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put(YLValviLiaSearchViewModel_HiltModules.KeyModule.provide(), Boolean.TRUE)
                .put("li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel", Boolean.TRUE)
                .put("li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel", Boolean.TRUE)
                .put("li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel", Boolean.TRUE)
                .put("li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel", Boolean.TRUE)
                .build());
    }

    /**
     * Keyed by class name like createViewModelKeys(); the values are providers, so only the
     * requested view model is built.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        // A raw MapBuilder lets providers of twenty different view model types share one map; the
        // unchecked conversion to Provider<ViewModel> in the return is what the suppression on
        // this method covers.
        MapBuilder builder = MapBuilder.newMapBuilder(20);
        // The order matches createViewModelKeys() but does not affect lookup; what matters is that
        // each key names the class its provider's case builds. Here the key from
        // FavoriteViewModel's key module goes with index 0, which builds FavoriteViewModel.
        builder.put(FavoriteViewModel_HiltModules.KeyModule.provide(), favoriteViewModel);
        builder.put(Form2ViewModel_HiltModules.KeyModule.provide(), form2ViewModel);
        builder.put(LegalViewModel_HiltModules.KeyModule.provide(), legalViewModel);
        // A literal key must be the fully qualified name as Class.getName() returns it; a typo
        // still compiles, and the view model is then simply absent from the map.
        builder.put("li.yapp.sdk.features.ebook.presentation.viewmodel.PdfJsReaderViewModel", pdfJsReaderViewModel);
        builder.put(ScrollMenuFragmentViewModel_HiltModules.KeyModule.provide(), scrollMenuFragmentViewModel);
        builder.put(WelcomeActivityViewModel_HiltModules.KeyModule.provide(), welcomeActivityViewModel);
        builder.put(WelcomeWebViewModel_HiltModules.KeyModule.provide(), welcomeWebViewModel);
        builder.put("li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookViewModel", bookViewModel);
        builder.put(YLCouponDetailViewModel_HiltModules.KeyModule.provide(), couponDetailViewModel);
        builder.put(YLCouponViewModel_HiltModules.KeyModule.provide(), couponViewModel);
        builder.put(YLMusicViewModel_HiltModules.KeyModule.provide(), musicViewModel);
        builder.put(YLNotificationViewModel_HiltModules.KeyModule.provide(), notificationViewModel);
        builder.put(YLPrSearchViewModel_HiltModules.KeyModule.provide(), prSearchViewModel);
        builder.put(YLShopViewModel_HiltModules.KeyModule.provide(), shopViewModel);
        builder.put(YLValviLiaFreeWordSearchViewModel_HiltModules.KeyModule.provide(), valviLiaFreeWordSearchViewModel);
        builder.put(YLValviLiaSearchViewModel_HiltModules.KeyModule.provide(), valviLiaSearchViewModel);
        builder.put("li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel", mainViewModel);
        builder.put("li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel", moreViewModel);
        builder.put("li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel", bookReaderViewModel);
        // Each call builds a new map, but the values are this component's provider fields, so
        // repeated calls return the same provider objects.
        builder.put("li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel", barcodeReaderHistoryViewModel);
        // Wrapping in LazyClassKeyMap is what lets a caller look up by Class while the keys stay
        // strings.
        return LazyClassKeyMap.of(builder.build());
    }

    /**
     * No @HiltViewModel class names an assisted factory; the app's assisted view models are
     * created by their fragments through factories injected into fields.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // The shared immutable empty map; every lookup returns null and any attempt to add to it
        // throws UnsupportedOperationException.
        return Collections.emptyMap();
    }

    /** Creates the view model with the given index. */
    public static final class SwitchingProvider<T> implements Provider<T> {
        /**
         * The component whose appComponent supplies dependencies; every SwitchingProvider of one
         * component holds the same instance.
         */
        public final ViewModelComponentImpl component;
        /**
         * Index from 0 to 19 chosen once by the component's constructor; it never changes, so one
         * provider always builds the same class.
         */
        public final int id;

        /**
         * Stores its arguments only; nothing is resolved until get().
         */
        public SwitchingProvider(ViewModelComponentImpl component, int id) {
            this.component = component;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            // Read once per call and used by every case. Each get() returns a new view model;
            // whether one of its dependencies is shared across calls depends on the
            // application-level provider it comes from.
            final AppComponent appComponent = component.appComponent;
            // Each case constructs one view model class and casts it to T; the cast is unchecked,
            // so a mismatch between index and field type goes unnoticed here.
            switch (id) {
                case 0:
                    // Both dependencies are read from application providers; nothing is built just
                    // for this view model.
                    return (T) new FavoriteViewModel(
                            appComponent.getApplicationDesignSettingsUseCase.get(),
                            appComponent.favoriteUseCase.get()
                    );
                case 1:
                    // The form repository and the web form repository are built for this view
                    // model only; the validators, mapper and location repository are shared.
                    return (T) new Form2ViewModel(
                            ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.contextModule),
                            appComponent.inputTextComponentValidator.get(),
                            appComponent.inputSelectComponentValidator.get(),
                            appComponent.inputDateComponentValidator.get(),
                            new Form2Repository((YLService) appComponent.serviceProvider.get(), appComponent.fromLayoutInfoMapper.get()),
                            AppComponent.provideWebFormAutoCompleteRepository(appComponent),
                            appComponent.locationRepository.get(),
                            AppComponent.provideDefaultManager(appComponent),
                            ApplicationModule_ProvideCookieManagerFactory.provideCookieManager(appComponent.applicationModule)
                    );
                case 2:
                    // The repository and use case are new for each LegalViewModel and wrap the
                    // service. The cast is needed because serviceProvider's get() is not typed as
                    // YLService; cases 1, 8, 9 and 13 read the service the same way.
                    return (T) new LegalViewModel(new LegalUseCase(new LegalRepository((YLService) appComponent.serviceProvider.get())));
                case 3:
                    // Takes a single use case from an application provider; cases 7 and 19 follow
                    // the same one-argument pattern.
                    return (T) new PdfJsReaderViewModel(appComponent.pdfJsReaderUseCase.get());
                case 4:
                    // The use case and repository are built fresh for each view model, while the
                    // remote data source and mapper they wrap come from application providers.
                    return (T) new ScrollMenuFragmentViewModel(
                            ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.contextModule),
                            new GetScrollMenuDataUseCase(
                                    new ScrollMenuDataRepository(
                                            appComponent.scrollMenuRemoteDataSource.get(),
                                            appComponent.scrollMenuDataMapper.get()
                                    )
                            )
                    );
                // The braces give this case its own scope for the local variable; cases 8 and 9
                // use them too, so each can declare its own application.
                case 5: {
                    // This case takes the Context binding where most others take the Application
                    // binding; both come from the same context module.
                    final Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
                    return (T) new WelcomeActivityViewModel(
                            appComponent.welcomeUseCase.get(),
                            appComponent.tabBarSettingsRepository.get(),
                            context
                    );
                }
                case 6:
                    // The welcome use case comes from the same provider as in case 5.
                    // provideTangerine is called on the application module on every get() rather
                    // than through a stored provider.
                    return (T) new WelcomeWebViewModel(
                            appComponent.welcomeUseCase.get(),
                            ApplicationModule_ProvideTangerineFactory.provideTangerine(appComponent.applicationModule),
                            ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.contextModule)
                    );
                case 7:
                    return (T) new YLBookViewModel(appComponent.bookUseCase.get());
                case 8: {
                    // Fetched once, so the view model and its use case receive the same
                    // Application object.
                    final Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.contextModule);
                    // Cases 8 and 9 each build their own remote data source, repository and use
                    // case, but read the coupon manager and the favorite use case from the same
                    // application providers.
                    return (T) new YLCouponDetailViewModel(
                            application,
                            new YLCouponDetailUseCase(
                                    application,
                                    new YLCouponDetailRepository(
                                            new YLCouponDetailRemoteDataSource((YLService) appComponent.serviceProvider.get()),
                                            appComponent.couponManager.get()
                                    )
                            ),
                            appComponent.favoriteUseCase.get(),
                            AppComponent.provideReviewUseCase(appComponent)
                    );
                }
                // Same pattern as case 8: one Application is passed to both the view model and its
                // use case.
                case 9: {
                    final Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.contextModule);
                    // Unlike case 8, this view model takes the design settings use case instead of
                    // the review use case.
                    return (T) new YLCouponViewModel(
                            application,
                            new YLCouponUseCase(
                                    application,
                                    new YLCouponRepository(
                                            new YLCouponRemoteDataSource((YLService) appComponent.serviceProvider.get()),
                                            appComponent.couponManager.get()
                                    )
                            ),
                            appComponent.favoriteUseCase.get(),
                            appComponent.getApplicationDesignSettingsUseCase.get()
                    );
                }
                case 10:
                    // The view model gets the Application through the context module, while its
                    // use case gets it through provideBaseApplication; the music repository is
                    // read from an application provider.
                    return (T) new YLMusicViewModel(
                            ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.contextModule),
                            new YLMusicUseCase(AppComponent.provideBaseApplication(appComponent), appComponent.musicRepository.get())
                    );
                case 11:
                    // The constructor takes the main dispatcher first, then the default
                    // dispatcher; both are CoroutineDispatcher, so the order is not type-checked.
                    return (T) new YLNotificationViewModel(
                            appComponent.notificationUseCase.get(),
                            appComponent.getApplicationDesignSettingsUseCase.get(),
                            ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.contextModule),
                            CoroutineModule_ProvidesMainDispatcherFactory.providesMainDispatcher(appComponent.coroutineModule),
                            appComponent.defaultDispatcher.get()
                    );
                case 12:
                    // Takes the application from provideBaseApplication, as case 17 does, and a
                    // search use case from an application provider.
                    return (T) new YLPrSearchViewModel(
                            AppComponent.provideBaseApplication(appComponent),
                            appComponent.prSearchUseCase.get()
                    );
                case 13:
                    // The use case and remote data source are new for each view model; the
                    // favorite use case is read from the same provider as in cases 0, 8 and 9.
                    return (T) new YLShopViewModel(
                            ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.contextModule),
                            new YLShopUseCase(new YLShopRemoteDataSource((YLService) appComponent.serviceProvider.get())),
                            appComponent.favoriteUseCase.get()
                    );
                case 14:
                    // Receives resources instead of a context; provideResources is a static helper
                    // on the application component.
                    return (T) new YLValviLiaFreeWordSearchViewModel(
                            AppComponent.provideResources(appComponent),
                            appComponent.valviLiaFreeWordSearchRepository.get()
                    );
                case 15:
                    // Takes the Application binding and a search repository from an application
                    // provider, unlike case 14, which takes resources.
                    return (T) new YLValviLiaSearchViewModel(
                            ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.contextModule),
                            appComponent.valviLiaSearchRepository.get()
                    );
                case 16:
                    // The permission repository and main use case are new for each
                    // YLMainViewModel; the data store source beneath them comes from an
                    // application provider.
                    return (T) new YLMainViewModel(
                            ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.contextModule),
                            new YLMainUseCase(new PermissionRepository(appComponent.permissionDataStoreDataSource.get())),
                            appComponent.tabBarSettingsRepository.get(),
                            appComponent.navigationSettingsRepository.get(),
                            appComponent.getApplicationDesignSettingsUseCase.get(),
                            appComponent.allowDeeplinkUseCase.get()
                    );
                case 17:
                    // Reads the navigation settings from the same provider as case 16.
                    return (T) new YLMoreViewModel(
                            AppComponent.provideBaseApplication(appComponent),
                            appComponent.navigationSettingsRepository.get()
                    );
                case 18:
                    // Uses the Application binding, like most cases, together with a reader use
                    // case from an application provider.
                    return (T) new BookReaderViewModel(
                            ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.contextModule),
                            appComponent.bookReaderUseCase.get()
                    );
                case 19:
                    return (T) new YLBarcodeReaderHistoryViewModel(appComponent.barcodeReaderHistoryUseCase.get());
                default:
                    // Reached only by a provider whose index is outside 0 to 19; the index becomes
                    // the error message.
                    throw new AssertionError(id);
            }
        }
    }
}

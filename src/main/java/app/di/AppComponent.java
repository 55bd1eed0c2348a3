/*
 * Builds and holds the application-wide object graph. One component instance owns the modules it
 * was given and one provider field per binding, and it hands out ready objects through accessor
 * overrides and member injectors for the application and a geofence receiver. The constructor only
 * wires providers. Each object is made on its first get() by SwitchingProvider, which switches on
 * a numeric id to a case that calls constructors or module factory methods and pulls its own
 * dependencies back through the component's fields. Most providers are wrapped in DoubleCheck, so
 * such a binding is built once and then shared. Two bindings reach themselves through
 * DelegateFactory placeholders, and the static helpers at the end build composite or per-call
 * values that the cases reuse.
 */
package app.di;

import android.accounts.AccountManager;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.webkit.CookieManager;


import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import com.google.gson.Gson;

import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import dagger.Lazy;

import coil.ImageLoader;

import li.yapp.YappliApplication;
import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.BaseApplication_MembersInjector;
import li.yapp.sdk.analytics.FirebaseAnalyticsProxy;
import li.yapp.sdk.analytics.YappliDataHubProxy;
import li.yapp.sdk.analytics.YappliDataHubProxy_Worker_AssistedFactory;
import li.yapp.sdk.config.YLDefaultManager;
import li.yapp.sdk.core.data.AppLaunchInfoRepository;
import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository;
import li.yapp.sdk.core.data.DeeplinkAllowListRepository;
import li.yapp.sdk.core.data.LocationRepository;
import li.yapp.sdk.core.data.NavigationSettingsRepository;
import li.yapp.sdk.core.data.PermissionRepository;
import li.yapp.sdk.core.data.ReviewRepository;
import li.yapp.sdk.core.data.TabBarSettingsRepository;
import li.yapp.sdk.core.data.MemberIdSyncRepository;
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository;
import li.yapp.sdk.core.data.api.MemberIdSyncRemoteDataSource;
import li.yapp.sdk.core.data.api.ReviewRemoteDataSource;
import li.yapp.sdk.core.data.datastore.PermissionDataStoreDataSource;
import li.yapp.sdk.core.data.datastore.ReviewDataStoreDataSource;
import li.yapp.sdk.core.data.datastore.WebFormAutoCompleteDataStoreDataSource;
import li.yapp.sdk.core.data.datastore.WebFormAutoCompleteSerializer;
import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.core.data.db.di.RoomModule;
import li.yapp.sdk.core.data.db.di.RoomModule_ProvideBarcodeReaderHistoryDaoFactory;
import li.yapp.sdk.core.data.db.di.RoomModule_ProvideValviLiaSearchHistoryDaoFactory;
import li.yapp.sdk.core.data.db.di.RoomModule_ProvideNewsSearchHistoryDaoFactory;
import li.yapp.sdk.core.data.db.di.RoomModule_ProvideSearchBarHistoryDaoFactory;
import li.yapp.sdk.core.data.db.di.RoomModule_ProvideYappliAnalyticsDataDaoFactory;
import li.yapp.sdk.core.domain.usecase.AllowDeeplinkUseCase;
import li.yapp.sdk.core.domain.usecase.BillingUseCase;
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase;
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.core.domain.usecase.ReviewUseCase;
import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.core.presentation.BillingManager;
import li.yapp.sdk.core.presentation.ReviewDialogManager;
import li.yapp.sdk.core.presentation.Router;
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher;
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool;
import li.yapp.sdk.core.receiver.YLGeoFenceBroadcastReceiver;
import li.yapp.sdk.core.receiver.YLGeoFenceBroadcastReceiver_MembersInjector;
import li.yapp.sdk.core.rx.request.RequestCacheObservable;
import li.yapp.sdk.core.support.BillingClientMapper;
import li.yapp.sdk.core.support.BillingClientSecurity;
import li.yapp.sdk.core.util.SKUUtil;
import li.yapp.sdk.di.ApplicationModule;
import li.yapp.sdk.di.ApplicationModule_AccountManagerFactory;
import li.yapp.sdk.di.ApplicationModule_CustomApplicationFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideCoilImageLoaderFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideCookieManagerFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideDateTimeFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideFusedLocationProviderClientFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideGsonFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideResourcesFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideRoomFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideSettingsClientFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideYLAnalyticsServiceFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideYLDefaultManagerFactory;
import li.yapp.sdk.di.CoroutineModule;
import li.yapp.sdk.di.CoroutineModule_ProvideApplicationCoroutineScopeFactory;
import li.yapp.sdk.di.CoroutineModule_ProvidesDefaultDispatcherFactory;
import li.yapp.sdk.di.CoroutineModule_ProvidesIoDispatcherFactory;
import li.yapp.sdk.di.CoroutineModule_ProvidesMainDispatcherFactory;
import li.yapp.sdk.di.OkHttpClientModule;
import li.yapp.sdk.di.OkHttpClientModule_ProvideOkHttpClientFactory;
import li.yapp.sdk.di.RuntimeConfigModule;
import li.yapp.sdk.di.RuntimeConfigModule_ProvideRuntimeCheckerFactory;
import li.yapp.sdk.di.network.NetworkModule;
import li.yapp.sdk.di.network.NetworkModule_ServiceFactory;
import li.yapp.sdk.features.atom.data.AtomDataRemoteDataSource;
import li.yapp.sdk.features.atom.data.AtomLayoutRemoteDataSource;
import li.yapp.sdk.features.atom.data.AtomPageRepository;
import li.yapp.sdk.features.atom.data.AtomPropertyRemoteDataSource;
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper;
import li.yapp.sdk.features.atom.data.api.mapper.BackgroundAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.BlockAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.BorderAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.ButtonAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.DisclosureIndicatorAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.GroupAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.ImageAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.ItemAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.LayoutMapper;
import li.yapp.sdk.features.atom.data.api.mapper.PageAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.SpaceAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.BlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.ButtonBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.CarouselBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.GridBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.HorizontalScrollBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.PointCardBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.TitleBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.TitleButtonBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.VideoBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper;
import li.yapp.sdk.features.atom.domain.entity.block.ButtonBlock;
import li.yapp.sdk.features.atom.domain.entity.block.CarouselBlock;
import li.yapp.sdk.features.atom.domain.entity.block.GridBlock;
import li.yapp.sdk.features.atom.domain.entity.block.HorizontalScrollBlock;
import li.yapp.sdk.features.atom.domain.entity.block.PointCardBlock;
import li.yapp.sdk.features.atom.domain.entity.block.TitleBlock;
import li.yapp.sdk.features.atom.domain.entity.block.TitleButtonBlock;
import li.yapp.sdk.features.atom.domain.entity.block.UnknownBlock;
import li.yapp.sdk.features.atom.domain.entity.block.VideoBlock;
import li.yapp.sdk.features.atom.domain.entity.group.VerticalGroup;
import li.yapp.sdk.features.atom.domain.entity.group.WrapGroup;
import li.yapp.sdk.features.atom.domain.entity.item.CardAItem;
import li.yapp.sdk.features.atom.domain.entity.item.CardBItem;
import li.yapp.sdk.features.atom.domain.entity.item.CardCItem;
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalAItem;
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalBItem;
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalCItem;
import li.yapp.sdk.features.atom.domain.entity.item.ImageAItem;
import li.yapp.sdk.features.atom.domain.entity.item.TextAItem;
import li.yapp.sdk.features.atom.domain.entity.item.UnknownItem;
import li.yapp.sdk.features.atom.domain.entity.item.VerticalAItem;
import li.yapp.sdk.features.atom.domain.entity.item.VerticalBItem;
import li.yapp.sdk.features.atom.domain.entity.item.VerticalCItem;
import li.yapp.sdk.features.atom.domain.entity.item.VerticalDItem;
import li.yapp.sdk.features.atom.domain.entity.item.VerticalEItem;
import li.yapp.sdk.features.atom.domain.entity.item.VideoAItem;
import li.yapp.sdk.features.atom.domain.entity.page.BasicPage;
import li.yapp.sdk.features.atom.domain.entity.space.MainSpace;
import li.yapp.sdk.features.atom.domain.usecase.FetchPageUseCase;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.UnknownBlockMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.group.VerticalGroupMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.group.WrapGroupMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.CardAItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.CardBItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.CardCItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.HorizontalAItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.HorizontalBItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.HorizontalCItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.ImageAItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.TextAItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.UnknownItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalAItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalBItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalCItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalDItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalEItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VideoAItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.page.BasicPageBlueprintMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.space.MainSpaceMapper;
import li.yapp.sdk.features.auth.AuthenticationManager;
import li.yapp.sdk.features.auth.data.YLAuthRemoteDataSource;
import li.yapp.sdk.features.auth.data.YLAuthRepository;
import li.yapp.sdk.features.auth.data.api.mapper.AuthJSONMapper;
import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryLocalDataSource;
import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryRepository;
import li.yapp.sdk.features.barcode.domain.usecase.YLBarcodeReaderHistoryUseCase;
import li.yapp.sdk.features.catalog.data.CatalogRemoteDataSource;
import li.yapp.sdk.features.catalog.data.CatalogRepository;
import li.yapp.sdk.features.catalog.data.api.CatalogMapper;
import li.yapp.sdk.features.catalog.domain.usecase.CatalogUseCase;
import li.yapp.sdk.features.coupon.domain.YLCouponManager;
import li.yapp.sdk.features.ebook.data.repository.BookImageReaderRepository;
import li.yapp.sdk.features.ebook.data.repository.BookPdfJsReaderRepository;
import li.yapp.sdk.features.ebook.data.repository.BookPdfReaderRepository;
import li.yapp.sdk.features.ebook.data.repository.BookReaderRepository;
import li.yapp.sdk.features.ebook.data.repository.YLBookRepository;
import li.yapp.sdk.features.ebook.domain.usecase.BookReaderUseCase;
import li.yapp.sdk.features.ebook.domain.usecase.PdfJsReaderUseCase;
import li.yapp.sdk.features.ebook.domain.usecase.YLBookUseCase;
import li.yapp.sdk.features.valvilia.data.ValviLiaFreeWordSearchLocalDataSource;
import li.yapp.sdk.features.valvilia.data.YLValviLiaFreeWordSearchRepository;
import li.yapp.sdk.features.valvilia.data.YLValviLiaRemoteDataSource;
import li.yapp.sdk.features.valvilia.data.YLValviLiaRepository;
import li.yapp.sdk.features.valvilia.data.YLValviLiaSearchRepository;
import li.yapp.sdk.features.valvilia.data.api.mapper.ChildQueryParamsMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.SearchItemMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.AppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.ContainerAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.DetailViewAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.EditTextAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.FreeWordSearchViewAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.IconImageAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.ListBorderAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.ListViewAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.PriceTextBoxAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.RadioButtonAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.SearchViewAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.TextAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.ThumbnailImageAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao;
import li.yapp.sdk.features.valvilia.domain.usecase.GetValviLiaAppearanceUseCase;
import li.yapp.sdk.features.valvilia.domain.usecase.YLValviLiaDetailUseCase;
import li.yapp.sdk.features.valvilia.domain.usecase.YLValviLiaListUseCase;
import li.yapp.sdk.features.favorite.data.YLFavoriteRemoteDataSource;
import li.yapp.sdk.features.favorite.data.YLFavoriteRepository;
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase;
import li.yapp.sdk.features.form2.data.api.mapper.AddressParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.BottomSheetParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.BottomSheetShopParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.DateParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.FromLayoutInfoMapper;
import li.yapp.sdk.features.form2.data.api.mapper.ImageParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.InputTextParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.NameParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.TextParamsMapper;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputDateComponentValidator;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputSelectComponentValidator;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputTextComponentValidator;
import li.yapp.sdk.features.telretor.data.SearchBarHistoryLocalDataSource;
import li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository;
import li.yapp.sdk.features.telretor.data.db.SearchBarHistoryDao;
import li.yapp.sdk.features.introduction.data.WelcomeSettingsRepository;
import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase;
import li.yapp.sdk.features.music.data.YLMusicLocalDataSource;
import li.yapp.sdk.features.music.data.YLMusicRemoteDataSource;
import li.yapp.sdk.features.music.data.YLMusicRepository;
import li.yapp.sdk.features.news.data.YLPrSearchHistoryLocalDataSource;
import li.yapp.sdk.features.news.data.YLPrSearchHistoryRepository;
import li.yapp.sdk.features.news.data.YLPrSearchRepository;
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao;
import li.yapp.sdk.features.news.domain.usecase.YLPrSearchUseCase;
import li.yapp.sdk.features.notification.YLNotifier;
import li.yapp.sdk.features.notification.data.YLNotificationLocalDataSource;
import li.yapp.sdk.features.notification.data.YLNotificationRemoteDataSource;
import li.yapp.sdk.features.notification.data.YLNotificationRepository;
import li.yapp.sdk.features.notification.domain.usecase.YLNotificationUseCase;
import li.yapp.sdk.features.photo.data.YLPhotoRemoteDataSource;
import li.yapp.sdk.features.photo.data.YLPhotoRepository;
import li.yapp.sdk.features.photo.domain.usecase.YLPhotoUseCase;
import li.yapp.sdk.features.point2.di.Point2Module;
import li.yapp.sdk.features.scrollmenu.data.ScrollMenuRemoteDataSource;
import li.yapp.sdk.features.scrollmenu.data.api.mapper.ScrollMenuDataMapper;
import li.yapp.sdk.features.shop.data.CheckinRemoteDataSource;
import li.yapp.sdk.features.shop.data.CheckinRepository;
import li.yapp.sdk.features.shop.data.api.mapper.CheckinMapper;
import li.yapp.sdk.features.shop.domain.usecase.CheckinUseCase;
import li.yapp.sdk.misc.YLBoomerangAppSettings;
import li.yapp.sdk.model.YLAdIDManager;
import li.yapp.sdk.model.api.YLAnalyticsService;
import li.yapp.sdk.model.api.YLService;
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao;
import li.yapp.sdk.model.database.YappliAnalyticsDataDao;
import li.yapp.sdk.support.NewRelicSupport;
import li.yapp.sdk.support.YLFirebase;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.SettingsClient;

/**
 * The accessors and injectors it overrides are answered from the provider fields below. Nothing is
 * created eagerly, so building the component does little work, while the first call to a getter
 * may build a long chain of dependencies.
 */
public final class AppComponent extends ReceiverEntryPoint {

    /**
     * Self-reference handed to every SwitchingProvider and component builder. As a field
     * initializer it is assigned before the constructor body runs, so it is already set when the
     * initialize methods pass it out.
     */
    public final AppComponent component = this;
    /**
     * The modules are stored unchanged and are read only when a provider case, static helper or
     * accessor runs, never during construction. Calls into their factory methods are not cached by
     * this class, so whether repeated calls share one object depends on the module itself.
     */
    public final CoroutineModule coroutineModule;
    public final ApplicationModule applicationModule;
    public final ApplicationContextModule contextModule;
    public final NetworkModule networkModule;
    public final OkHttpClientModule okHttpClientModule;
    public final RoomModule roomModule;
    public final RuntimeConfigModule runtimeConfigModule;
    public final Point2Module point2Module;
    /**
     * One CoroutineScope shared by the application, the geofence receiver and the tab-bar,
     * design-settings, deep-link allow-list and navigation settings repositories (ids 3, 20, 49,
     * 160). The DoubleCheck wrapper is what makes every get() return the same scope.
     */
    public Provider<CoroutineScope> applicationCoroutineScope;
    /**
     * Not wrapped in DoubleCheck, so each get() runs case 4 again and calls NetworkModule's
     * service factory. It is typed as the raw SwitchingProvider, so each caller casts the result
     * to YLService.
     */
    public SwitchingProvider serviceProvider;
    public Provider<CoroutineDispatcher> defaultDispatcher;
    public Provider<TabBarSettingsRepository> tabBarSettingsRepository;
    public Provider<AppLaunchInfoRepository> appLaunchInfoRepository;
    public Provider<YLAdIDManager> adIdManager;
    /**
     * Raw DelegateFactory that stands in for the ActivationManager binding until initialize()
     * attaches its real provider. Its get() returns Object, hence the casts to ActivationManager
     * wherever it is read.
     */
    public DelegateFactory activationManagerProvider;
    public Provider<OkHttpClient> okHttpClientProvider;
    public Provider<RoomDatabaseConfiguration> roomDatabaseConfiguration;
    public Provider<YappliAnalyticsDataDao> yappliAnalyticsDataDao;
    public Provider<YLAnalyticsService> ylAnalyticsService;
    /**
     * Assisted factory for the data hub worker, made by case 1. injectApplication puts this
     * provider, not a built factory, into the worker factory map.
     */
    public Provider<YappliDataHubProxy_Worker_AssistedFactory> workerFactoryProvider;
    public Provider<YLNotificationRemoteDataSource> notificationRemoteDataSource;
    public Provider<CoroutineDispatcher> ioDispatcher;
    public Provider<YLNotificationLocalDataSource> notificationLocalDataSource;
    public Provider<YLNotificationRepository> notificationRepository;
    public Provider<YLNotificationUseCase> notificationUseCase;
    public Provider<YLFirebase> firebase;
    public Provider<FirebaseCloudMessagingUseCase> firebaseCloudMessagingUseCase;
    public Provider<YLNotifier> ylNotifier;
    public Provider<ApplicationDesignSettingsRepository> applicationDesignSettingsRepository;
    public Provider<GetApplicationDesignSettingsUseCase> getApplicationDesignSettingsUseCase;
    public Provider<ReviewDataStoreDataSource> reviewDataStoreDataSource;
    public Provider<YappliDataHubProxy> yappliDataHubProxy;
    public Provider<ReviewDialogManager> reviewDialogManager;
    public Provider<ImageLoader> imageLoader;
    public Provider<ValviLiaSearchHistoryDao> valviLiaSearchHistoryDao;
    public Provider<ValviLiaFreeWordSearchLocalDataSource> valviLiaFreeWordSearchLocalDataSource;
    public Provider<YLValviLiaFreeWordSearchRepository> valviLiaFreeWordSearchRepository;
    public Provider<NewsSearchHistoryDao> newsSearchHistoryDao;
    public Provider<YLPrSearchHistoryLocalDataSource> prSearchHistoryLocalDataSource;
    public Provider<YLPrSearchHistoryRepository> prSearchHistoryRepository;
    public Provider<BarcodeReaderHistoryDao> barcodeReaderHistoryDao;
    public Provider<YLBarcodeReaderHistoryLocalDataSource> barcodeReaderHistoryLocalDataSource;
    public Provider<YLBarcodeReaderHistoryRepository> barcodeReaderHistoryRepository;
    public Provider<SearchBarHistoryDao> searchBarHistoryDao;
    public Provider<SearchBarHistoryLocalDataSource> searchBarHistoryLocalDataSource;
    public Provider<SearchBarHistoryRepository> searchBarHistoryRepository;
    public Provider<WebFormAutoCompleteSerializer> webFormAutoCompleteSerializer;
    public Provider<WebFormAutoCompleteDataStoreDataSource> webFormAutoCompleteDataStoreDataSource;
    public Provider<YLBoomerangAppSettings> boomerangAppSettings;
    public Provider<AnywhereActivityResultLauncher> anywhereActivityResultLauncher;
    public Provider<NewRelicSupport> newRelicSupport;
    public Provider<YLFavoriteRemoteDataSource> favoriteRemoteDataSource;
    public Provider<YLFavoriteRepository> favoriteRepository;
    public Provider<FirebaseAnalyticsProxy> firebaseAnalyticsProxy;
    public Provider<Router> router;
    public Provider<BillingClientSecurity> billingClientSecurity;
    public Provider<DeeplinkAllowListRepository> deeplinkAllowListRepository;
    public Provider<AllowDeeplinkUseCase> allowDeeplinkUseCase;
    public Provider<PermissionDataStoreDataSource> permissionDataStoreDataSource;
    public Provider<WelcomeSettingsRepository> welcomeSettingsRepository;
    public Provider<WelcomeUseCase> welcomeUseCase;
    public Provider<YLAuthRemoteDataSource> authRemoteDataSource;
    public Provider<AuthJSONMapper> authJsonMapper;
    public Provider<YLAuthRepository> authRepository;
    public Provider<AtomLayoutRemoteDataSource> atomLayoutRemoteDataSource;
    public Provider<AtomPropertyRemoteDataSource> atomPropertyRemoteDataSource;
    public Provider<AtomDataRemoteDataSource> atomDataRemoteDataSource;
    public Provider<ItemMapper> itemMapper;
    public Provider<GridBlockMapper> gridBlockMapper;
    public Provider<HorizontalScrollBlockMapper> horizontalScrollBlockMapper;
    public Provider<CarouselBlockMapper> carouselBlockMapper;
    public Provider<TitleBlockMapper> titleBlockMapper;
    public Provider<TitleButtonBlockMapper> titleButtonBlockMapper;
    public Provider<ButtonBlockMapper> buttonBlockMapper;
    public Provider<PointCardBlockMapper> pointCardBlockMapper;
    public Provider<VideoBlockMapper> videoBlockMapper;
    public Provider<BlockMapper> blockMapper;
    public Provider<LayoutMapper> layoutMapper;
    public Provider<AtomPageRepository> atomPageRepository;
    public Provider<FetchPageUseCase> fetchPageUseCase;
    /**
     * Placeholder for the BasicPageBlueprintMapper binding. It is created in initialize2 and gets
     * its delegate only in initialize3, and createPageBlueprintMap stores this placeholder, not an
     * instance, as the BasicPage entry.
     */
    public DelegateFactory basicPageBlueprintMapperProvider;
    public Provider<MainSpaceMapper> mainSpaceMapper;
    public Provider<WrapGroupMapper> wrapGroupMapper;
    public Provider<VerticalGroupMapper> verticalGroupMapper;
    public Provider<UnknownBlockMapper> unknownBlockMapper;
    /**
     * Written with full package names because TitleBlockMapper, ButtonBlockMapper and the other
     * simple names are already imported from the data-layer block mapper package. These
     * presentation mappers are separate bindings from their namesakes and are looked up by domain
     * block class through createPageBlueprintMap.
     */
    public Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.TitleBlockMapper> presentationTitleBlockMapper;
    public Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.TitleButtonBlockMapper> presentationTitleButtonBlockMapper;
    public Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.ButtonBlockMapper> presentationButtonBlockMapper;
    public Provider<UnknownItemMapper> unknownItemMapper;
    public Provider<HorizontalAItemMapper> horizontalAItemMapper;
    public Provider<HorizontalBItemMapper> horizontalBItemMapper;
    public Provider<HorizontalCItemMapper> horizontalCItemMapper;
    public Provider<VerticalAItemMapper> verticalAItemMapper;
    public Provider<VerticalBItemMapper> verticalBItemMapper;
    public Provider<VerticalCItemMapper> verticalCItemMapper;
    public Provider<VerticalDItemMapper> verticalDItemMapper;
    public Provider<VerticalEItemMapper> verticalEItemMapper;
    public Provider<ImageAItemMapper> imageAItemMapper;
    public Provider<TextAItemMapper> textAItemMapper;
    public Provider<VideoAItemMapper> videoAItemMapper;
    public Provider<CardAItemMapper> cardAItemMapper;
    public Provider<CardBItemMapper> cardBItemMapper;
    public Provider<CardCItemMapper> cardCItemMapper;
    public Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.GridBlockMapper> presentationGridBlockMapper;
    public Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.HorizontalScrollBlockMapper> presentationHorizontalScrollBlockMapper;
    public Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.CarouselBlockMapper> presentationCarouselBlockMapper;
    public Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.PointCardBlockMapper> presentationPointCardBlockMapper;
    public Provider<li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.VideoBlockMapper> presentationVideoBlockMapper;
    public Provider<LocationRepository> locationRepository;
    public Provider<ExoPlayerInstancePool> exoPlayerInstancePool;
    public Provider<CatalogRemoteDataSource> catalogRemoteDataSource;
    public Provider<CatalogMapper> catalogMapper;
    public Provider<CatalogRepository> catalogRepository;
    public Provider<CatalogUseCase> catalogUseCase;
    /**
     * The single valvilia text appearance mapper (id 106). Because it is DoubleCheck-wrapped, the
     * edit-text, list-view, search-view, price-box, free-word and search-item mappers all receive
     * this one instance.
     */
    public Provider<TextAppearanceMapper> textAppearanceMapper;
    public Provider<YLValviLiaRemoteDataSource> valviLiaRemoteDataSource;
    public Provider<ContainerAppearanceMapper> containerAppearanceMapper;
    public Provider<IconImageAppearanceMapper> iconImageAppearanceMapper;
    public Provider<EditTextAppearanceMapper> editTextAppearanceMapper;
    public Provider<ThumbnailImageAppearanceMapper> thumbnailImageAppearanceMapper;
    public Provider<ListViewAppearanceMapper> listViewAppearanceMapper;
    public Provider<DetailViewAppearanceMapper> detailViewAppearanceMapper;
    public Provider<PriceTextBoxAppearanceMapper> priceTextBoxAppearanceMapper;
    public Provider<RadioButtonAppearanceMapper> radioButtonAppearanceMapper;
    public Provider<SearchViewAppearanceMapper> searchViewAppearanceMapper;
    public Provider<ListBorderAppearanceMapper> listBorderAppearanceMapper;
    public Provider<FreeWordSearchViewAppearanceMapper> freeWordSearchViewAppearanceMapper;
    public Provider<AppearanceMapper> appearanceMapper;
    public Provider<YLValviLiaRepository> valviLiaRepository;
    public Provider<YLValviLiaDetailUseCase> valviLiaDetailUseCase;
    public Provider<FavoriteUseCase> favoriteUseCase;
    public Provider<GetValviLiaAppearanceUseCase> getValviLiaAppearanceUseCase;
    public Provider<YLValviLiaListUseCase> valviLiaListUseCase;
    public Provider<YLPhotoRemoteDataSource> photoRemoteDataSource;
    public Provider<YLPhotoRepository> photoRepository;
    public Provider<YLPhotoUseCase> photoUseCase;
    public Provider<CheckinRemoteDataSource> checkinRemoteDataSource;
    public Provider<CheckinMapper> checkinMapper;
    public Provider<CheckinRepository> checkinRepository;
    public Provider<CheckinUseCase> checkinUseCase;
    public Provider<SKUUtil> skuUtil;
    public Provider<BookReaderRepository> bookReaderRepository;
    public Provider<BookPdfReaderRepository> bookPdfReaderRepository;
    public Provider<BookImageReaderRepository> bookImageReaderRepository;
    public Provider<BookReaderUseCase> bookReaderUseCase;
    public Provider<InputTextComponentValidator> inputTextComponentValidator;
    public Provider<InputSelectComponentValidator> inputSelectComponentValidator;
    public Provider<InputDateComponentValidator> inputDateComponentValidator;
    public Provider<TextParamsMapper> textParamsMapper;
    public Provider<ImageParamsMapper> imageParamsMapper;
    public Provider<InputTextParamsMapper> inputTextParamsMapper;
    public Provider<BottomSheetParamsMapper> bottomSheetParamsMapper;
    public Provider<BottomSheetShopParamsMapper> bottomSheetShopParamsMapper;
    public Provider<DateParamsMapper> dateParamsMapper;
    public Provider<AddressParamsMapper> addressParamsMapper;
    public Provider<NameParamsMapper> nameParamsMapper;
    public Provider<FromLayoutInfoMapper> fromLayoutInfoMapper;
    public Provider<BookPdfJsReaderRepository> bookPdfJsReaderRepository;
    public Provider<PdfJsReaderUseCase> pdfJsReaderUseCase;
    public Provider<ScrollMenuRemoteDataSource> scrollMenuRemoteDataSource;
    public Provider<ScrollMenuDataMapper> scrollMenuDataMapper;
    public Provider<YLBarcodeReaderHistoryUseCase> barcodeReaderHistoryUseCase;
    public Provider<YLBookRepository> bookRepository;
    public Provider<YLBookUseCase> bookUseCase;
    public Provider<YLCouponManager> couponManager;
    public Provider<SearchItemMapper> searchItemMapper;
    public Provider<ChildQueryParamsMapper> childQueryParamsMapper;
    public Provider<YLValviLiaSearchRepository> valviLiaSearchRepository;
    public Provider<NavigationSettingsRepository> navigationSettingsRepository;
    public Provider<YLMusicRemoteDataSource> musicRemoteDataSource;
    public Provider<YLMusicLocalDataSource> musicLocalDataSource;
    public Provider<YLMusicRepository> musicRepository;
    public Provider<YLPrSearchRepository> prSearchRepository;
    public Provider<YLPrSearchUseCase> prSearchUseCase;
    public Provider<MemberIdSyncRepository> memberIdSyncRepository;

    /**
     * Assigns the modules and then wires every provider. No binding is created here, so a module
     * passed in is first used when some provider or accessor needs it.
     */
    public AppComponent(
            ApplicationContextModule contextModule,
            ApplicationModule applicationModule,
            CoroutineModule coroutineModule,
            NetworkModule networkModule,
            OkHttpClientModule okHttpClientModule,
            Point2Module point2Module,
            RoomModule roomModule,
            RuntimeConfigModule runtimeConfigModule
    ) {
        this.coroutineModule = coroutineModule;
        this.applicationModule = applicationModule;
        this.contextModule = contextModule;
        this.networkModule = networkModule;
        this.okHttpClientModule = okHttpClientModule;
        this.roomModule = roomModule;
        this.runtimeConfigModule = runtimeConfigModule;
        this.point2Module = point2Module;

        // The six initialize steps only assign provider fields and set the two DelegateFactory
        // delegates, and no get() runs during them. Every provider reads component fields lazily,
        // so the only order that matters is that all six finish before the first get(), which
        // running them here before the constructor returns achieves.
        initialize();
        initialize1();
        initialize2();
        initialize3();
        initialize4();
        initialize5();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
        // The number given to SwitchingProvider is a binding id that getImpl0 or getImpl1 switches
        // on, not a position in this list. Here id 0 is the coroutine scope, while id 1, the
        // worker factory, is assigned further down. DoubleCheck caches the first result under a
        // lock.
        this.applicationCoroutineScope = DoubleCheck.provider(new SwitchingProvider<>(component, 0));
        this.serviceProvider = new SwitchingProvider<>(component, 4);
        // The default dispatcher (id 5) is read by the tab-bar repository, by every
        // billingManager() call and by ReviewUseCase, all of which get this one instance.
        this.defaultDispatcher = DoubleCheck.provider(new SwitchingProvider<>(component, 5));
        // Tab-bar settings (id 3) sit under many bindings: launch info (6), design settings (20),
        // deep-link allow list (49), welcome settings (52), navigation settings (160) and
        // ActivationManager (2) all take this cached instance.
        this.tabBarSettingsRepository = DoubleCheck.provider(new SwitchingProvider<>(component, 3));
        // Launch info (id 6) needs the tab-bar repository. billingManager() passes this same
        // instance twice, once to BillingUseCase and once to BillingManager.
        this.appLaunchInfoRepository = DoubleCheck.provider(new SwitchingProvider<>(component, 6));
        this.adIdManager = DoubleCheck.provider(new SwitchingProvider<>(component, 8));
        // Must exist before okHttpClientProvider is ever resolved, because case 7 reads this field
        // and calls get() on it. A null field there would end in a NullPointerException.
        this.activationManagerProvider = new DelegateFactory<>();
        // The client (id 7) needs the ad id manager (8) and ActivationManager, so resolving it
        // also builds ActivationManager if that has not happened yet.
        this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 7));
        // The OkHttp client and ActivationManager depend on each other, so the delegate is set afterwards.
        DelegateFactory activationManager = this.activationManagerProvider;
        Provider activationManagerDelegate = DoubleCheck.provider(new SwitchingProvider<>(component, 2));
        // DelegateFactory accepts a delegate only once. It throws IllegalStateException if get()
        // runs before the delegate is set or if a second delegate is set. The real binding is the
        // DoubleCheck-wrapped id 2, so ActivationManager is still built once.
        activationManager.setDelegatedProvider(activationManagerDelegate);
        // One RoomDatabaseConfiguration (id 10) backs every DAO binding. The analytics DAO (9) and
        // the four history DAOs (29, 32, 35, 38) all call its get() and so share one
        // configuration.
        this.roomDatabaseConfiguration = DoubleCheck.provider(new SwitchingProvider<>(component, 10));
        this.yappliAnalyticsDataDao = DoubleCheck.provider(new SwitchingProvider<>(component, 9));
        this.ylAnalyticsService = DoubleCheck.provider(new SwitchingProvider<>(component, 11));
        // SingleCheck caches the first result without locking. Unlike the DoubleCheck fields,
        // concurrent first calls may each build an assisted factory, and later calls return
        // whichever one was cached.
        this.workerFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(component, 1));
        this.notificationRemoteDataSource = DoubleCheck.provider(new SwitchingProvider<>(component, 15));
        // The IO dispatcher (id 17) is shared by the notification local source (16) and the music
        // local source (163).
        this.ioDispatcher = DoubleCheck.provider(new SwitchingProvider<>(component, 17));
        this.notificationLocalDataSource = DoubleCheck.provider(new SwitchingProvider<>(component, 16));
        this.notificationRepository = DoubleCheck.provider(new SwitchingProvider<>(component, 14));
        // The notification use case (13) wraps the repository (14), which joins the remote (15)
        // and local (16) sources. The first get() here therefore builds the whole chain down to
        // the IO dispatcher.
        this.notificationUseCase = DoubleCheck.provider(new SwitchingProvider<>(component, 13));
        this.firebase = DoubleCheck.provider(new SwitchingProvider<>(component, 19));
        // The FCM use case (18) depends on the Firebase wrapper (19), the service and
        // ActivationManager. Building it therefore also builds ActivationManager together with the
        // tab-bar and launch-info repositories.
        this.firebaseCloudMessagingUseCase = DoubleCheck.provider(new SwitchingProvider<>(component, 18));
    }

    @SuppressWarnings("unchecked")
    private void initialize1() {
        // Id 12 is assigned here, after ids 13 to 19 in initialize(), so ids do not follow field
        // order. YLNotifier needs the notification use case (13) and the FCM use case (18).
        // Because wiring is lazy, the order of these assignments would not change which objects
        // get built.
        this.ylNotifier = DoubleCheck.provider(new SwitchingProvider<>(component, 12));
        // Design settings (20) and its use case (21) are both injected into the application. The
        // use case wraps the same cached repository the application receives directly.
        this.applicationDesignSettingsRepository = DoubleCheck.provider(new SwitchingProvider<>(component, 20));
        this.getApplicationDesignSettingsUseCase = DoubleCheck.provider(new SwitchingProvider<>(component, 21));
        this.reviewDataStoreDataSource = DoubleCheck.provider(new SwitchingProvider<>(component, 23));
        // The data hub proxy (24) is assigned before the review dialog manager (22) that needs it,
        // although only get() order, not this line order, decides which is built first.
        this.yappliDataHubProxy = DoubleCheck.provider(new SwitchingProvider<>(component, 24));
        this.reviewDialogManager = DoubleCheck.provider(new SwitchingProvider<>(component, 22));
        // The image loader (25) takes the shared OkHttpClient, so its first get() may build the
        // client and ActivationManager.
        this.imageLoader = DoubleCheck.provider(new SwitchingProvider<>(component, 25));
        this.valviLiaSearchHistoryDao = DoubleCheck.provider(new SwitchingProvider<>(component, 29));
        this.valviLiaFreeWordSearchLocalDataSource = DoubleCheck.provider(new SwitchingProvider<>(component, 28));
        this.valviLiaFreeWordSearchRepository = DoubleCheck.provider(new SwitchingProvider<>(component, 27));
        // Each search-history binding group follows a DAO, local source, repository pattern with
        // descending ids. For example, 32, 31 and 30 for PR search, and 29, 28 and 27 for the
        // valvilia free-word search above.
        this.newsSearchHistoryDao = DoubleCheck.provider(new SwitchingProvider<>(component, 32));
        this.prSearchHistoryLocalDataSource = DoubleCheck.provider(new SwitchingProvider<>(component, 31));
        this.prSearchHistoryRepository = DoubleCheck.provider(new SwitchingProvider<>(component, 30));
        this.barcodeReaderHistoryDao = DoubleCheck.provider(new SwitchingProvider<>(component, 35));
        this.barcodeReaderHistoryLocalDataSource = DoubleCheck.provider(new SwitchingProvider<>(component, 34));
        this.barcodeReaderHistoryRepository = DoubleCheck.provider(new SwitchingProvider<>(component, 33));
        this.searchBarHistoryDao = DoubleCheck.provider(new SwitchingProvider<>(component, 38));
        this.searchBarHistoryLocalDataSource = DoubleCheck.provider(new SwitchingProvider<>(component, 37));
        this.searchBarHistoryRepository = DoubleCheck.provider(new SwitchingProvider<>(component, 36));
        // The serializer (40) is wired before the web-form data source (39) that takes it. Both
        // are cached, so the data source and the web-form repository share one serializer.
        this.webFormAutoCompleteSerializer = DoubleCheck.provider(new SwitchingProvider<>(component, 40));
        this.webFormAutoCompleteDataStoreDataSource = DoubleCheck.provider(new SwitchingProvider<>(component, 39));
        // YLBoomerangAppSettings (26) depends on the four history repositories wired just above
        // and on the web-form data source (39). Its first get() builds all four history chains
        // down to their DAOs.
        this.boomerangAppSettings = DoubleCheck.provider(new SwitchingProvider<>(component, 26));
        this.anywhereActivityResultLauncher = DoubleCheck.provider(new SwitchingProvider<>(component, 41));
        // NewRelicSupport (42) takes only a default manager, which provideDefaultManager fetches
        // from ApplicationModule each time it runs.
        this.newRelicSupport = DoubleCheck.provider(new SwitchingProvider<>(component, 42));
        this.favoriteRemoteDataSource = DoubleCheck.provider(new SwitchingProvider<>(component, 44));
        // The favorite repository (43) is returned by favoriteRepository() and also wrapped by
        // FavoriteUseCase (122), so both paths see the same instance.
        this.favoriteRepository = DoubleCheck.provider(new SwitchingProvider<>(component, 43));
        this.firebaseAnalyticsProxy = DoubleCheck.provider(new SwitchingProvider<>(component, 45));
        // The Router (46) is built from Gson alone. router() returns this cached instance.
        this.router = DoubleCheck.provider(new SwitchingProvider<>(component, 46));
        // BillingClientSecurity is shared through DoubleCheck, while each billingManager() call
        // wraps it in a new BillingClientMapper.
        this.billingClientSecurity = DoubleCheck.provider(new SwitchingProvider<>(component, 47));
        this.deeplinkAllowListRepository = DoubleCheck.provider(new SwitchingProvider<>(component, 49));
        // AllowDeeplinkUseCase (48) wraps the allow-list repository (49), which reads the shared
        // tab-bar repository and application scope.
        this.allowDeeplinkUseCase = DoubleCheck.provider(new SwitchingProvider<>(component, 48));
        this.permissionDataStoreDataSource = DoubleCheck.provider(new SwitchingProvider<>(component, 51));
        this.welcomeSettingsRepository = DoubleCheck.provider(new SwitchingProvider<>(component, 52));
        // WelcomeUseCase (50) needs the permission data source (51) and the welcome settings
        // repository (52), wired on the two lines before it.
        this.welcomeUseCase = DoubleCheck.provider(new SwitchingProvider<>(component, 50));
        this.authRemoteDataSource = DoubleCheck.provider(new SwitchingProvider<>(component, 54));
        this.authJsonMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 55));
        // YLAuthRepository (53) takes the auth remote source (54), the JSON mapper (55) and a
        // service obtained directly from serviceProvider.
        this.authRepository = DoubleCheck.provider(new SwitchingProvider<>(component, 53));
        // The atom page chain starts here and continues in initialize2. The layout (58) and
        // property (59) remote sources feed AtomPageRepository (57), which FetchPageUseCase (56)
        // wraps.
        this.atomLayoutRemoteDataSource = DoubleCheck.provider(new SwitchingProvider<>(component, 58));
    }

    @SuppressWarnings("unchecked")
    private void initialize2() {
        this.atomPropertyRemoteDataSource = DoubleCheck.provider(new SwitchingProvider<>(component, 59));
        this.atomDataRemoteDataSource = DoubleCheck.provider(new SwitchingProvider<>(component, 64));
        // ItemMapper (63) is shared by the data-layer grid, horizontal-scroll and carousel block
        // mappers (62, 65, 66). One item mapper and one atom data remote source (64) serve all
        // three.
        this.itemMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 63));
        this.gridBlockMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 62));
        this.horizontalScrollBlockMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 65));
        this.carouselBlockMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 66));
        this.titleBlockMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 67));
        this.titleButtonBlockMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 68));
        this.buttonBlockMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 69));
        this.pointCardBlockMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 70));
        // The eight data-layer block mappers (62 and 65 to 71) are all wired before BlockMapper
        // (61), which takes them as arguments.
        this.videoBlockMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 71));
        this.blockMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 61));
        // LayoutMapper (60) combines BlockMapper with an appearance tree of its own from
        // provideLayoutAppearanceMapper.
        this.layoutMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 60));
        this.atomPageRepository = DoubleCheck.provider(new SwitchingProvider<>(component, 57));
        // FetchPageUseCase (56) sits at the top of the data-layer atom chain. Its first get()
        // builds the repository, both remote sources, the layout mapper and every block mapper
        // below it.
        this.fetchPageUseCase = DoubleCheck.provider(new SwitchingProvider<>(component, 56));
        this.basicPageBlueprintMapperProvider = new DelegateFactory<>();
        // The main space, wrap group and vertical group mappers (73 to 75) each get a freshly
        // built page map. The providers inside are these shared fields, so a lookup from any of
        // them reaches the same mapper instances.
        this.mainSpaceMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 73));
        this.wrapGroupMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 74));
        this.verticalGroupMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 75));
        this.unknownBlockMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 76));
        // These three presentation block mappers (77 to 79) take no constructor arguments. They
        // are still DoubleCheck-wrapped, so every map lookup returns one cached instance each.
        this.presentationTitleBlockMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 77));
        this.presentationTitleButtonBlockMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 78));
        this.presentationButtonBlockMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 79));
        // Item presentation mappers 81 to 95 are the values of createItemBlueprintMap. Only the
        // unknown item mapper (81) needs Resources, and the rest are built with no arguments.
        this.unknownItemMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 81));
        this.horizontalAItemMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 82));
        this.horizontalBItemMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 83));
        this.horizontalCItemMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 84));
        this.verticalAItemMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 85));
        this.verticalBItemMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 86));
        this.verticalCItemMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 87));
        this.verticalDItemMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 88));
        this.verticalEItemMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 89));
        this.imageAItemMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 90));
    }

    @SuppressWarnings("unchecked")
    private void initialize3() {
        // The item mapper fields continue here. All fifteen must be assigned before any
        // presentation block mapper that holds items is built, which finishing construction first
        // ensures.
        this.textAItemMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 91));
        this.videoAItemMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 92));
        this.cardAItemMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 93));
        this.cardBItemMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 94));
        this.cardCItemMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 95));
        // Id 80 is the presentation grid block mapper. It, the horizontal-scroll (96) and the
        // carousel (97) mappers each get a new item map whose providers are the shared item mapper
        // fields, plus Resources.
        this.presentationGridBlockMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 80));
        this.presentationHorizontalScrollBlockMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 96));
        this.presentationCarouselBlockMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 97));
        this.presentationPointCardBlockMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 98));
        this.presentationVideoBlockMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 99));
        // The page mapper map contains the page mapper itself, so its delegate is set last.
        DelegateFactory basicPageBlueprintMapper = this.basicPageBlueprintMapperProvider;
        Provider basicPageBlueprintMapperDelegate = DoubleCheck.provider(new SwitchingProvider<>(component, 72));
        // The delegate is the DoubleCheck-wrapped id 72, so BasicPageBlueprintMapper is built once
        // even though the page map hands out the DelegateFactory rather than this DoubleCheck.
        basicPageBlueprintMapper.setDelegatedProvider(basicPageBlueprintMapperDelegate);
        // LocationRepository (100) is the first id served by getImpl1. Its location and settings
        // clients come from ApplicationModule and, with this binding cached, are requested only
        // once.
        this.locationRepository = DoubleCheck.provider(new SwitchingProvider<>(component, 100));
        // ExoPlayerInstancePool (101) is one pool per component, built from the application
        // context.
        this.exoPlayerInstancePool = DoubleCheck.provider(new SwitchingProvider<>(component, 101));
        this.catalogRemoteDataSource = DoubleCheck.provider(new SwitchingProvider<>(component, 104));
        this.catalogMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 105));
        this.catalogRepository = DoubleCheck.provider(new SwitchingProvider<>(component, 103));
        // CatalogUseCase (102) wraps CatalogRepository (103), which joins the remote source (104)
        // and a catalog mapper built with no arguments (105).
        this.catalogUseCase = DoubleCheck.provider(new SwitchingProvider<>(component, 102));
        this.textAppearanceMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 106));
        // The valvilia remote source (109) takes the service. YLValviLiaRepository (108) pairs it
        // with AppearanceMapper.
        this.valviLiaRemoteDataSource = DoubleCheck.provider(new SwitchingProvider<>(component, 109));
        this.containerAppearanceMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 112));
        this.iconImageAppearanceMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 113));
        this.editTextAppearanceMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 114));
        this.thumbnailImageAppearanceMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 115));
        // The four view-level mappers (111, 116, 117, 120) share the container, icon and text leaf
        // mappers wired nearby. Of the four, only the detail view mapper (116) takes no arguments.
        this.listViewAppearanceMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 111));
        this.detailViewAppearanceMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 116));
        this.priceTextBoxAppearanceMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 118));
        this.radioButtonAppearanceMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 119));
        this.searchViewAppearanceMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 117));
        this.listBorderAppearanceMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 121));
        this.freeWordSearchViewAppearanceMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 120));
    }

    @SuppressWarnings("unchecked")
    private void initialize4() {
        // AppearanceMapper (110) combines the list, detail, search and free-word view mappers, and
        // YLValviLiaRepository (108) pairs it with the valvilia remote source.
        this.appearanceMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 110));
        this.valviLiaRepository = DoubleCheck.provider(new SwitchingProvider<>(component, 108));
        // The detail (107), appearance (123) and list (124) use cases all wrap the single cached
        // valvilia repository, so they hold the same repository instance.
        this.valviLiaDetailUseCase = DoubleCheck.provider(new SwitchingProvider<>(component, 107));
        // FavoriteUseCase (122) wraps the favorite repository (43).
        this.favoriteUseCase = DoubleCheck.provider(new SwitchingProvider<>(component, 122));
        this.getValviLiaAppearanceUseCase = DoubleCheck.provider(new SwitchingProvider<>(component, 123));
        this.valviLiaListUseCase = DoubleCheck.provider(new SwitchingProvider<>(component, 124));
        this.photoRemoteDataSource = DoubleCheck.provider(new SwitchingProvider<>(component, 127));
        this.photoRepository = DoubleCheck.provider(new SwitchingProvider<>(component, 126));
        // The photo chain runs from use case (125) to repository (126) to remote source (127).
        // Only the remote source touches the service.
        this.photoUseCase = DoubleCheck.provider(new SwitchingProvider<>(component, 125));
        this.checkinRemoteDataSource = DoubleCheck.provider(new SwitchingProvider<>(component, 130));
        this.checkinMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 131));
        this.checkinRepository = DoubleCheck.provider(new SwitchingProvider<>(component, 129));
        // The check-in chain mirrors the catalog one: use case (128), repository (129) joining
        // remote source (130) and an argument-free mapper (131).
        this.checkinUseCase = DoubleCheck.provider(new SwitchingProvider<>(component, 128));
        // SKUUtil (132) depends only on a default manager from ApplicationModule.
        this.skuUtil = DoubleCheck.provider(new SwitchingProvider<>(component, 132));
        this.bookReaderRepository = DoubleCheck.provider(new SwitchingProvider<>(component, 134));
        this.bookPdfReaderRepository = DoubleCheck.provider(new SwitchingProvider<>(component, 135));
        this.bookImageReaderRepository = DoubleCheck.provider(new SwitchingProvider<>(component, 136));
        // BookReaderUseCase (133) takes the context and three repositories: service-based (134),
        // OkHttp-based PDF (135) and context-based image (136).
        this.bookReaderUseCase = DoubleCheck.provider(new SwitchingProvider<>(component, 133));
        // The three form validators (137 to 139) each take the Application from Hilt's context
        // module.
        this.inputTextComponentValidator = DoubleCheck.provider(new SwitchingProvider<>(component, 137));
        this.inputSelectComponentValidator = DoubleCheck.provider(new SwitchingProvider<>(component, 138));
        this.inputDateComponentValidator = DoubleCheck.provider(new SwitchingProvider<>(component, 139));
        this.textParamsMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 141));
        this.imageParamsMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 142));
        this.inputTextParamsMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 143));
        this.bottomSheetParamsMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 144));
        this.bottomSheetShopParamsMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 145));
        this.dateParamsMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 146));
        this.addressParamsMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 147));
        this.nameParamsMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 148));
        // FromLayoutInfoMapper (140) takes the eight params mappers (141 to 148) wired above. The
        // bottom-sheet (144) and input-text (143) mappers are also reused inside the shop, address
        // and name mappers, so each exists once.
        this.fromLayoutInfoMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 140));
    }

    @SuppressWarnings("unchecked")
    private void initialize5() {
        // The PDF.js reader use case (149) wraps its service-backed repository (150).
        this.bookPdfJsReaderRepository = DoubleCheck.provider(new SwitchingProvider<>(component, 150));
        this.pdfJsReaderUseCase = DoubleCheck.provider(new SwitchingProvider<>(component, 149));
        this.scrollMenuRemoteDataSource = DoubleCheck.provider(new SwitchingProvider<>(component, 151));
        this.scrollMenuDataMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 152));
        // barcodeReaderHistoryUseCase (153) wraps the same barcode history repository (33) that
        // YLBoomerangAppSettings receives.
        this.barcodeReaderHistoryUseCase = DoubleCheck.provider(new SwitchingProvider<>(component, 153));
        this.bookRepository = DoubleCheck.provider(new SwitchingProvider<>(component, 155));
        // YLBookUseCase (154) wraps YLBookRepository (155), which takes only the service.
        this.bookUseCase = DoubleCheck.provider(new SwitchingProvider<>(component, 154));
        // YLCouponManager (156) is built from the application context and cached.
        this.couponManager = DoubleCheck.provider(new SwitchingProvider<>(component, 156));
        this.searchItemMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 158));
        this.childQueryParamsMapper = DoubleCheck.provider(new SwitchingProvider<>(component, 159));
        // YLValviLiaSearchRepository (157) takes the service plus the search item (158) and child
        // query params (159) mappers.
        this.valviLiaSearchRepository = DoubleCheck.provider(new SwitchingProvider<>(component, 157));
        this.navigationSettingsRepository = DoubleCheck.provider(new SwitchingProvider<>(component, 160));
        this.musicRemoteDataSource = DoubleCheck.provider(new SwitchingProvider<>(component, 162));
        this.musicLocalDataSource = DoubleCheck.provider(new SwitchingProvider<>(component, 163));
        // YLMusicRepository (161) combines the service-backed remote source (162) and the local
        // source (163) running on the IO dispatcher.
        this.musicRepository = DoubleCheck.provider(new SwitchingProvider<>(component, 161));
        this.prSearchRepository = DoubleCheck.provider(new SwitchingProvider<>(component, 165));
        // YLPrSearchUseCase (164) combines the PR search repository (165) with the PR search
        // history repository (30) that is shared with YLBoomerangAppSettings.
        this.prSearchUseCase = DoubleCheck.provider(new SwitchingProvider<>(component, 164));
        // MemberIdSyncRepository (166) is the highest id. A new binding needs a new id and a case
        // in getImpl1, which covers ids up to 199, or else a new hundred group with its own case
        // in get().
        this.memberIdSyncRepository = DoubleCheck.provider(new SwitchingProvider<>(component, 166));
    }

    @Override
    public void injectYLGeoFenceBroadcastReceiver(
            YLGeoFenceBroadcastReceiver yLGeoFenceBroadcastReceiver) {
        // Injects the shared scope and notifier into the receiver. On first use, the notifier's
        // get() may build the notification and messaging chain, including ActivationManager.
        YLGeoFenceBroadcastReceiver_MembersInjector.injectApplicationCoroutineScope(yLGeoFenceBroadcastReceiver, applicationCoroutineScope.get());
        YLGeoFenceBroadcastReceiver_MembersInjector.injectNotifier(yLGeoFenceBroadcastReceiver, ylNotifier.get());
    }

    @Override
    public CookieManager cookieManager() {
        // Asks ApplicationModule on every call, and this component keeps no CookieManager of its
        // own. PointCardBlockMapper (70) gets one the same way.
        return ApplicationModule_ProvideCookieManagerFactory.provideCookieManager(applicationModule);
    }

    @Override
    public YappliDataHubProxy yappliDataHubProxy() {
        // The same cached instance that ReviewUseCase receives through provideReviewUseCase.
        return yappliDataHubProxy.get();
    }

    @Override
    public OkHttpClient okHttpClient() {
        // Returns the one cached OkHttpClient. Its first call also resolves ActivationManager,
        // because case 7 needs it.
        return okHttpClientProvider.get();
    }

    @Override
    public RequestCacheObservable requestCacheObservable() {
        // A new RequestCacheObservable on each call, all wrapping the one shared OkHttpClient.
        return new RequestCacheObservable(okHttpClientProvider.get());
    }

    @Override
    public Router router() {
        // Returns the cached Router (46), the same instance on every call.
        return router.get();
    }

    @Override
    public ActivationManager activationCodeManager() {
        // Returns the ActivationManager behind the DelegateFactory. The cast is needed because
        // that field is raw.
        return (ActivationManager) activationManagerProvider.get();
    }

    @Override
    public FirebaseAnalyticsProxy firebaseAnalyticsProxy() {
        // The cached FirebaseAnalyticsProxy (45), built from Resources and a default manager.
        return firebaseAnalyticsProxy.get();
    }

    @Override
    public YLFavoriteRepository favoriteRepository() {
        return favoriteRepository.get();
    }

    @Override
    public YLValviLiaFreeWordSearchRepository valviLiaFreeWordSearchRepository() {
        // The cached valvilia free-word search repository (27), the same one
        // YLBoomerangAppSettings holds.
        return valviLiaFreeWordSearchRepository.get();
    }

    @Override
    public YLAdIDManager ylAdIdManager() {
        // The cached ad id manager (8), which is also the one passed to the OkHttpClient in case
        // 7.
        return adIdManager.get();
    }

    @Override
    public GetApplicationDesignSettingsUseCase getApplicationDesignSettingsUseCase() {
        // The cached use case (21) over the design settings repository (20).
        return getApplicationDesignSettingsUseCase.get();
    }

    @Override
    public BillingManager billingManager() {
        // Builds a new BillingManager, BillingUseCase and BillingClientMapper on every call,
        // sharing only the cached security helper, launch-info repository and default dispatcher.
        // For example, two calls give two managers whose launch-info arguments are the same
        // object. Case 2 also calls this while building ActivationManager.
        final Context applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule);
        // checkNotNullFromProvides throws NullPointerException if the context module returns null,
        // so a null context fails here rather than inside the billing classes.
        Preconditions.checkNotNullFromProvides(applicationContext);
        return new BillingManager(
                new BillingUseCase(
                        new BillingClientMapper(
                                applicationContext,
                                billingClientSecurity.get()
                        ), appLaunchInfoRepository.get()
                ),
                appLaunchInfoRepository.get(),
                defaultDispatcher.get(),
                CoroutineModule_ProvidesMainDispatcherFactory.providesMainDispatcher(coroutineModule)
        );
    }

    @Override
    public void injectApplication(YappliApplication yappliApplication) {
        // The scope is injected first. The get() calls that follow may build large parts of the
        // graph, since the notifier, review manager, image loader and settings each pull in
        // OkHttp, ActivationManager, Room or the history repositories on first use.
        BaseApplication_MembersInjector.injectApplicationCoroutineScope(yappliApplication, applicationCoroutineScope.get());
        // The map below holds this provider rather than its result, so the assisted factory is not
        // built by this injection.
        Provider<YappliDataHubProxy_Worker_AssistedFactory> workerFactory = this.workerFactoryProvider;
        // A map of one entry. The key must equal the worker's binary class name, including the
        // '$' of the nested class, or the worker factory will not find it.
        Map workerFactories = Collections.singletonMap("li.yapp.sdk.analytics.YappliDataHubProxy$Worker", workerFactory);
        // provideFactory receives the one-entry map from worker class name to assisted-factory
        // provider, and the result becomes the application's worker factory.
        BaseApplication_MembersInjector.injectWorkerFactory(
                yappliApplication,
                WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerFactories)
        );
        // The remaining fields are injected one by one. Each get() returns the cached instance, so
        // the application shares these objects with every other consumer of the component.
        BaseApplication_MembersInjector.injectNotifier(yappliApplication, ylNotifier.get());
        BaseApplication_MembersInjector.injectApplicationDesignSettingsRepository(yappliApplication, applicationDesignSettingsRepository.get());
        BaseApplication_MembersInjector.injectApplicationDesignSettingsUseCase(yappliApplication, getApplicationDesignSettingsUseCase.get());
        BaseApplication_MembersInjector.injectFirebaseCloudMessagingUseCase(yappliApplication, firebaseCloudMessagingUseCase.get());
        BaseApplication_MembersInjector.injectReviewDialogManager(yappliApplication, reviewDialogManager.get());
        // The Coil ImageLoader (25) is built over the shared OkHttpClient, so image loading uses
        // the same client instance as the other OkHttp users here.
        BaseApplication_MembersInjector.injectImageLoader(yappliApplication, imageLoader.get());
        // On its first call this getter builds YLBoomerangAppSettings, its four history
        // repositories and a web-form repository.
        BaseApplication_MembersInjector.injectBoomerangAppSettings(yappliApplication, boomerangAppSettings.get());
        BaseApplication_MembersInjector.injectAnywhereActivityResultLauncher(yappliApplication, anywhereActivityResultLauncher.get());
        BaseApplication_MembersInjector.injectNewRelicSupport(yappliApplication, newRelicSupport.get());
    }

    @Override
    public Gson gson() {
        // A fresh call to ApplicationModule every time. Cases 24, 44, 46 and 70 get Gson the same
        // way.
        return ApplicationModule_ProvideGsonFactory.provideGson(applicationModule);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // Returns an empty immutable set on every call. Adding to it throws
        // UnsupportedOperationException.
        return Collections.emptySet();
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        // A new builder on each call, holding only this component reference, through which it can
        // reach the shared providers.
        return new ServiceComponentBuilder(component);
    }

    @Override
    public AllowDeeplinkUseCase allowDeeplinkUseCase() {
        // The cached allow-deeplink use case (48) over the allow-list repository (49).
        return allowDeeplinkUseCase.get();
    }

    @Override
    public AnywhereActivityResultLauncher anywhereActivityResultLauncher() {
        // The same cached launcher (41) that injectApplication gives to the application.
        return anywhereActivityResultLauncher.get();
    }

    @Override
    public YLNotifier notifier() {
        // The same cached YLNotifier (12) injected into the application and the geofence receiver.
        return ylNotifier.get();
    }

    @Override
    public YLService service() {
        // serviceProvider is a raw SwitchingProvider, so the cast is needed. Each call runs case 4
        // again.
        return (YLService) serviceProvider.get();
    }

    @Override
    public FragmentComponentBuilder retainedComponentBuilder() {
        // Returns a new FragmentComponentBuilder bound to this component on every call.
        return new FragmentComponentBuilder(component);
    }

    @Override
    public AuthenticationManager authenticationManager() {
        // A new AuthenticationManager per call, built from the application context only. It is not
        // kept in any field.
        final Context applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule);
        Preconditions.checkNotNullFromProvides(applicationContext);

        return new AuthenticationManager(applicationContext);
    }

    /** Creates the binding with the given index; indexes are grouped by hundreds. */
    public static final class SwitchingProvider<T> implements Provider<T> {
        /**
         * The component the cases read their modules and dependency providers from. Every
         * SwitchingProvider keeps a reference to the same one.
         */
        public final AppComponent component;
        /**
         * Binding id, fixed at construction. get() maps it to one case, so two fields given the
         * same id would yield the same kind of object.
         */
        public final int id;

        public SwitchingProvider(AppComponent component, int id) {
            this.component = component;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            // Integer division picks the hundred group. For example, id 72 gives 0 and runs
            // getImpl0, and id 135 gives 1 and runs getImpl1. A negative id such as -5 also yields
            // 0 in Java and then fails in getImpl0's default.
            switch (id / 100) {
                case 0:
                    return (T) getImpl0();
                case 1:
                    return (T) getImpl1();
                default:
                    // An id of 200 or more, or below -99, has no group and throws AssertionError
                    // with the id. A bad id therefore surfaces at its first get(), not at
                    // construction.
                    throw new AssertionError(id);
            }
        }

        private Object getImpl0() {
            switch (id) {
                // The application scope comes straight from CoroutineModule. The DoubleCheck
                // around this provider is what makes it a single shared scope.
                case 0:

                    return CoroutineModule_ProvideApplicationCoroutineScopeFactory.provideApplicationCoroutineScope(component.coroutineModule);

                case 1:
                    // The assisted factory is handed this SwitchingProvider and, through its
                    // component field, the component itself.
                    return new YappliDataHubProxyWorkerAssistedFactoryImpl(this);
                // ActivationManager receives the Application, the tab-bar and launch-info
                // repositories, a default manager and a new BillingManager, but the OkHttpClient
                // only as a Lazy. The client (case 7) itself needs ActivationManager, so getting
                // it eagerly here would make cases 2 and 7 call each other without end.
                case 2: {
                    Object companion = ActivationManager.Companion;
                    Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule);
                    TabBarSettingsRepository tabBarSettings = component.tabBarSettingsRepository.get();
                    AppLaunchInfoRepository appLaunchInfo = component.appLaunchInfoRepository.get();
                    YLDefaultManager defaultManager = AppComponent.provideDefaultManager(component);
                    // DoubleCheck.lazy defers and then caches the client. As long as its first
                    // get() comes after the ActivationManager constructor returns, case 7 finds
                    // ActivationManager already cached.
                    Lazy okHttpClient = DoubleCheck.lazy(component.okHttpClientProvider);
                    // Calls the accessor, so ActivationManager gets its own BillingManager,
                    // separate from those returned by later billingManager() calls.
                    BillingManager billingManager = component.billingManager();
                    return (T) new ActivationManager(
                            application,
                            tabBarSettings,
                            appLaunchInfo,
                            defaultManager,
                            okHttpClient,
                            billingManager
                    );
                }

                case 3:

                    // The service is passed as DoubleCheck.lazy over the unwrapped
                    // serviceProvider. No service is requested while the repository is built, and
                    // after the Lazy's first get() the repository reuses that one.
                    return new TabBarSettingsRepository(
                            DoubleCheck.lazy(component.serviceProvider),
                            component.applicationCoroutineScope.get(),
                            component.defaultDispatcher.get()
                    );

                case 4:

                    // The service is built by NetworkModule from the Application. This case runs
                    // on every serviceProvider.get(), unlike the DoubleCheck-wrapped cases.
                    return (T) NetworkModule_ServiceFactory.service(
                            component.networkModule,
                            ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule)
                    );


                case 5:

                    return (T) CoroutineModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher(
                            component.coroutineModule
                    );

                case 6:

                    // Launch info depends on the tab-bar repository, so both hold the instance
                    // from id 3.
                    return (T) new AppLaunchInfoRepository(
                            component.tabBarSettingsRepository.get()
                    );
                // Needs the ad id manager and ActivationManager. Resolving ActivationManager here
                // is the other half of the cycle set up in initialize(), which is why case 2 must
                // keep taking the client lazily.
                case 7: {
                    final Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
                    Preconditions.checkNotNullFromProvides(context);
                    return (T) OkHttpClientModule_ProvideOkHttpClientFactory.provideOkHttpClient(
                            component.okHttpClientModule,
                            context,
                            component.adIdManager.get(),
                            (ActivationManager) component.activationManagerProvider.get()
                    );
                }

                case 8:
                    // Plain constructor with no dependencies.
                    return (T) new YLAdIDManager();

                case 9:
                    // The analytics DAO and the DAOs in cases 29, 32, 35 and 38 all come from
                    // RoomModule with the same cached database configuration.
                    return (T) RoomModule_ProvideYappliAnalyticsDataDaoFactory.provideYappliAnalyticsDataDao(
                            component.roomModule,
                            component.roomDatabaseConfiguration.get()
                    );

                case 10: {
                    final Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
                    Preconditions.checkNotNullFromProvides(context);
                    // Database configuration from ApplicationModule and the application context.
                    // DoubleCheck keeps it to one instance for all DAOs.
                    return (T) ApplicationModule_ProvideRoomFactory.provideRoom(component.applicationModule, context);
                }

                case 11:
                    return (T) ApplicationModule_ProvideYLAnalyticsServiceFactory.provideYLAnalyticsService(
                            component.applicationModule,
                            ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule)
                    );

                case 12: {
                    // YLNotifier joins the notification chain (13 to 17) with the messaging use
                    // case (18). Its first build therefore reaches the service, the Firebase
                    // wrapper and ActivationManager.
                    YLNotificationUseCase notificationUseCase = component.notificationUseCase.get();
                    FirebaseCloudMessagingUseCase messagingUseCase = component.firebaseCloudMessagingUseCase.get();
                    final Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
                    Preconditions.checkNotNullFromProvides(context);
                    return (T) new YLNotifier(
                            notificationUseCase,
                            messagingUseCase,
                            context
                    );
                }

                case 13:
                    return (T) new YLNotificationUseCase(component.notificationRepository.get());
                case 14:
                    // The notification repository joins the remote (15) and local (16) sources
                    // with the Application.
                    return (T) new YLNotificationRepository(
                            component.notificationRemoteDataSource.get(),
                            component.notificationLocalDataSource.get(),
                            ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule)
                    );

                case 15:
                    return (T) new YLNotificationRemoteDataSource((YLService) component.serviceProvider.get());
                case 16:
                    // Each build of this case asks provideDefaultManager for a default manager.
                    // The source holds what ApplicationModule returns, not an object kept by this
                    // component.
                    return (T) new YLNotificationLocalDataSource(
                            ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule),
                            AppComponent.provideDefaultManager(component),
                            component.ioDispatcher.get()
                    );

                case 17:
                    return (T) CoroutineModule_ProvidesIoDispatcherFactory.providesIoDispatcher(
                            component.coroutineModule
                    );

                case 18: {
                    final Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
                    Preconditions.checkNotNullFromProvides(context);
                    // The runtime checker comes from RuntimeConfigModule each time this case runs.
                    // Since the case is cached, that happens once.
                    return (T) new FirebaseCloudMessagingUseCase(
                            RuntimeConfigModule_ProvideRuntimeCheckerFactory.provideRuntimeChecker(
                                    component.runtimeConfigModule,
                                    context
                            ),
                            (YLService) component.serviceProvider.get(),
                            component.firebase.get(),
                            (ActivationManager) component.activationManagerProvider.get()
                    );
                }

                case 19:
                    return (T) new YLFirebase();
                case 20:

                    // Design settings read the shared tab-bar repository and application scope.
                    // The use case in case 21 wraps this one instance.
                    return (T) new ApplicationDesignSettingsRepository(
                            component.tabBarSettingsRepository.get(),
                            component.applicationCoroutineScope.get()
                    );

                case 21:

                    return (T) new GetApplicationDesignSettingsUseCase(
                            component.applicationDesignSettingsRepository.get()
                    );

                case 22:
                    // This is the only caller of provideReviewUseCase in the class. The
                    // ReviewUseCase and its new repository are therefore created once, together
                    // with this cached manager.
                    return (T) new ReviewDialogManager(provideReviewUseCase(component));
                case 23: {
                    final Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
                    Preconditions.checkNotNullFromProvides(context);
                    // The review data-store source needs only the context. ReviewUseCase reads it
                    // through provideReviewUseCase.
                    return (T) new ReviewDataStoreDataSource(context);
                }

                case 24: {
                    Object companion = YappliDataHubProxy.Companion;
                    final Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
                    Preconditions.checkNotNullFromProvides(context);
                    // The data hub proxy gets the application context, Gson from the module and
                    // the analytics DAO from id 9, which pulls in the shared Room configuration
                    // (10).
                    return (T) new YappliDataHubProxy(
                            context,
                            ApplicationModule_ProvideGsonFactory.provideGson(component.applicationModule),
                            component.yappliAnalyticsDataDao.get()
                    );
                }

                case 25: {
                    final Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
                    Preconditions.checkNotNullFromProvides(context);
                    // The image loader takes the shared OkHttpClient, so its first build also
                    // builds the client and ActivationManager if neither exists yet.
                    return (T) ApplicationModule_ProvideCoilImageLoaderFactory.provideCoilImageLoader(
                            component.applicationModule,
                            context,
                            component.okHttpClientProvider.get()
                    );
                }

                case 26:
                    // The only caller of provideWebFormAutoCompleteRepository. Because this case
                    // is cached, that repository is built once, even though the helper makes a new
                    // one per call.
                    return (T) new YLBoomerangAppSettings(
                            component.valviLiaFreeWordSearchRepository.get(),
                            component.prSearchHistoryRepository.get(),
                            component.barcodeReaderHistoryRepository.get(),
                            component.searchBarHistoryRepository.get(),
                            AppComponent.provideWebFormAutoCompleteRepository(component)
                    );

                case 27: {
                    Object companion = YLValviLiaFreeWordSearchRepository.Companion;
                    return (T) new YLValviLiaFreeWordSearchRepository(component.valviLiaFreeWordSearchLocalDataSource.get());
                }
                case 28:
                    return (T) new ValviLiaFreeWordSearchLocalDataSource(component.valviLiaSearchHistoryDao.get());
                case 29:
                    // Each history DAO follows the same chain of DAO from RoomModule, then local
                    // data source, then repository. All of them share configuration id 10.
                    return (T) RoomModule_ProvideValviLiaSearchHistoryDaoFactory.provideValviLiaSearchHistoryDao(
                            component.roomModule,
                            component.roomDatabaseConfiguration.get()
                    );
                case 30:
                    return (T) new YLPrSearchHistoryRepository(component.prSearchHistoryLocalDataSource.get());
                case 31:
                    return (T) new YLPrSearchHistoryLocalDataSource(component.newsSearchHistoryDao.get());
                case 32:
                    return (T) RoomModule_ProvideNewsSearchHistoryDaoFactory.provideNewsSearchHistoryDao(
                            component.roomModule,
                            component.roomDatabaseConfiguration.get()
                    );
                case 33:
                    return (T) new YLBarcodeReaderHistoryRepository(component.barcodeReaderHistoryLocalDataSource.get());
                case 34:
                    return (T) new YLBarcodeReaderHistoryLocalDataSource(component.barcodeReaderHistoryDao.get());
                case 35:
                    return (T) RoomModule_ProvideBarcodeReaderHistoryDaoFactory.provideBarcodeReaderHistoryDao(
                            component.roomModule,
                            component.roomDatabaseConfiguration.get()
                    );
                case 36:
                    return (T) new SearchBarHistoryRepository(component.searchBarHistoryLocalDataSource.get());
                case 37:
                    return (T) new SearchBarHistoryLocalDataSource(component.searchBarHistoryDao.get());
                case 38:
                    return (T) RoomModule_ProvideSearchBarHistoryDaoFactory.provideSearchBarHistoryDao(
                            component.roomModule,
                            component.roomDatabaseConfiguration.get()
                    );
                case 39: {
                    final Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
                    Preconditions.checkNotNullFromProvides(context);
                    // The serializer (40) is a separate cached binding, so this data source gets
                    // the same instance any other user of id 40 would.
                    return (T) new WebFormAutoCompleteDataStoreDataSource(context, component.webFormAutoCompleteSerializer.get());
                }
                case 40: {
                    final Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
                    Preconditions.checkNotNullFromProvides(context);
                    return (T) new WebFormAutoCompleteSerializer(context);
                }
                case 41:
                    // Constructed with no arguments. The application and the accessor share this
                    // one cached launcher.
                    return (T) new AnywhereActivityResultLauncher();
                case 42:
                    return (T) new NewRelicSupport(AppComponent.provideDefaultManager(component));
                case 43:
                    return (T) new YLFavoriteRepository(component.favoriteRemoteDataSource.get());
                case 44:
                    // The favorite remote source takes the service and a Gson instance fetched
                    // from ApplicationModule when this case runs.
                    return (T) new YLFavoriteRemoteDataSource(
                            (YLService) component.serviceProvider.get(),
                            ApplicationModule_ProvideGsonFactory.provideGson(component.applicationModule)
                    );
                case 45:
                    // FirebaseAnalyticsProxy takes Resources and a default manager, both fetched
                    // from ApplicationModule through the static helpers.
                    return (T) new FirebaseAnalyticsProxy(
                            AppComponent.provideResources(component),
                            AppComponent.provideDefaultManager(component)
                    );
                case 46:
                    return (T) new Router(ApplicationModule_ProvideGsonFactory.provideGson(component.applicationModule));
                case 47:
                    return (T) new BillingClientSecurity();
                case 48:
                    return (T) new AllowDeeplinkUseCase(component.deeplinkAllowListRepository.get());
                case 49:
                    return (T) new DeeplinkAllowListRepository(
                            component.tabBarSettingsRepository.get(),
                            component.applicationCoroutineScope.get()
                    );
                case 50:
                    // A new PermissionRepository wraps the cached permission data source (51). The
                    // use case also needs the BaseApplication that ApplicationModule derives from
                    // the Application.
                    return (T) new WelcomeUseCase(
                            AppComponent.provideBaseApplication(component),
                            AppComponent.provideDefaultManager(component),
                            new PermissionRepository(component.permissionDataStoreDataSource.get()),
                            component.welcomeSettingsRepository.get()
                    );
                case 51: {
                    final Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
                    Preconditions.checkNotNullFromProvides(context);
                    return (T) new PermissionDataStoreDataSource(context);
                }
                case 52:
                    // Welcome settings read only the shared tab-bar repository.
                    return (T) new WelcomeSettingsRepository(component.tabBarSettingsRepository.get());
                case 53:
                    return (T) new YLAuthRepository(
                            component.authRemoteDataSource.get(),
                            component.authJsonMapper.get(),
                            (YLService) component.serviceProvider.get()
                    );
                case 54: {
                    Object companion = YLAuthRemoteDataSource.Companion;
                    return (T) new YLAuthRemoteDataSource((YLService) component.serviceProvider.get());
                }
                case 55: {
                    final Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
                    Preconditions.checkNotNullFromProvides(context);
                    // The auth JSON mapper is built from the application context.
                    return (T) new AuthJSONMapper(context);
                }
                case 56:
                    return (T) new FetchPageUseCase(component.atomPageRepository.get());
                case 57:
                    // The page repository combines the layout and property sources with
                    // LayoutMapper (60). Its first build creates the whole data-layer mapper tree:
                    // BlockMapper, eight block mappers, ItemMapper and ten appearance trees.
                    return (T) new AtomPageRepository(
                            component.atomLayoutRemoteDataSource.get(),
                            component.atomPropertyRemoteDataSource.get(),
                            component.layoutMapper.get()
                    );
                case 58:
                    return (T) new AtomLayoutRemoteDataSource((YLService) component.serviceProvider.get());
                case 59:
                    return (T) new AtomPropertyRemoteDataSource((YLService) component.serviceProvider.get());
                case 60:
                    // LayoutMapper gets its own appearance tree from provideLayoutAppearanceMapper
                    // plus the shared BlockMapper.
                    return (T) new LayoutMapper(
                            AppComponent.provideLayoutAppearanceMapper(component),
                            component.blockMapper.get()
                    );
                case 61:
                    // All eight arguments come from cached fields, so the grid, horizontal-scroll
                    // and carousel mappers passed here share one ItemMapper.
                    return (T) new BlockMapper(
                            component.gridBlockMapper.get(),
                            component.horizontalScrollBlockMapper.get(),
                            component.carouselBlockMapper.get(),
                            component.titleBlockMapper.get(),
                            component.titleButtonBlockMapper.get(),
                            component.buttonBlockMapper.get(),
                            component.pointCardBlockMapper.get(),
                            component.videoBlockMapper.get()
                    );
                case 62:
                    return (T) new GridBlockMapper(
                            AppComponent.provideLayoutAppearanceMapper(component),
                            component.itemMapper.get()
                    );
                case 63:
                    // ItemMapper gets a new ActionMapper each time this case runs. Cases 68, 69
                    // and 70 also create ActionMapper inline, so four separate instances exist
                    // once all are built.
                    return (T) new ItemMapper(
                            AppComponent.provideLayoutAppearanceMapper(component),
                            new ActionMapper(),
                            component.atomDataRemoteDataSource.get()
                    );
                case 64:
                    return (T) new AtomDataRemoteDataSource((YLService) component.serviceProvider.get());
                case 65:
                    return (T) new HorizontalScrollBlockMapper(
                            AppComponent.provideLayoutAppearanceMapper(component),
                            component.itemMapper.get()
                    );
                case 66:
                    return (T) new CarouselBlockMapper(
                            AppComponent.provideLayoutAppearanceMapper(component),
                            component.itemMapper.get()
                    );
                case 67:
                    // The title block mapper takes only an appearance tree. It and the video block
                    // mapper (71) are the two data-layer block mappers with a single argument.
                    return (T) new TitleBlockMapper(AppComponent.provideLayoutAppearanceMapper(component));
                case 68:
                    return (T) new TitleButtonBlockMapper(
                            AppComponent.provideLayoutAppearanceMapper(component),
                            new ActionMapper()
                    );
                case 69:
                    return (T) new ButtonBlockMapper(
                            AppComponent.provideLayoutAppearanceMapper(component),
                            new ActionMapper()
                    );
                case 70:
                    // PointCardBlockMapper is the only data-layer block mapper that also takes
                    // Gson, a CookieManager and the atom data source. Each comes from its own
                    // module call or cached field.
                    return (T) new PointCardBlockMapper(
                            ApplicationModule_ProvideGsonFactory.provideGson(component.applicationModule),
                            ApplicationModule_ProvideCookieManagerFactory.provideCookieManager(component.applicationModule),
                            AppComponent.provideLayoutAppearanceMapper(component),
                            new ActionMapper(),
                            component.atomDataRemoteDataSource.get()
                    );
                case 71:
                    return (T) new VideoBlockMapper(AppComponent.provideLayoutAppearanceMapper(component));
                case 72:
                    // Map values are providers, so building the map creates none of the thirteen
                    // mappers. A mapper is created only when a caller looks it up and calls get()
                    // on its provider.
                    return (T) new BasicPageBlueprintMapper(AppComponent.createPageBlueprintMap(component));
                case 73:
                    // The same helper builds a separate map object for each of 72 to 75. The maps
                    // hold identical providers, so every lookup yields the same cached mapper.
                    return (T) new MainSpaceMapper(AppComponent.createPageBlueprintMap(component));
                case 74:
                    return (T) new WrapGroupMapper(AppComponent.createPageBlueprintMap(component));
                case 75:
                    return (T) new VerticalGroupMapper(AppComponent.createPageBlueprintMap(component));
                case 76:
                    // The unknown block mapper needs Resources, fetched from ApplicationModule
                    // through provideResources.
                    return (T) new UnknownBlockMapper(AppComponent.provideResources(component));
                case 77:
                    return (T) new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.TitleBlockMapper();
                case 78:
                    return (T) new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.TitleButtonBlockMapper();
                case 79:
                    return (T) new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.ButtonBlockMapper();
                case 80:
                    // The presentation block mappers that hold items (80, 96, 97) each receive
                    // their own item map plus Resources. Item mappers are looked up in that map by
                    // domain item class.
                    return (T) new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.GridBlockMapper(
                            AppComponent.createItemBlueprintMap(component),
                            AppComponent.provideResources(component)
                    );
                case 81:
                    return (T) new UnknownItemMapper(AppComponent.provideResources(component));
                case 82:
                    // Item mappers built with no arguments. They are still cached, so each map
                    // lookup returns one instance.
                    return (T) new HorizontalAItemMapper();
                case 83:
                    return (T) new HorizontalBItemMapper();
                case 84:
                    return (T) new HorizontalCItemMapper();
                case 85:
                    return (T) new VerticalAItemMapper();
                case 86:
                    return (T) new VerticalBItemMapper();
                case 87:
                    return (T) new VerticalCItemMapper();
                case 88:
                    return (T) new VerticalDItemMapper();
                case 89:
                    return (T) new VerticalEItemMapper();
                case 90:
                    return (T) new ImageAItemMapper();
                case 91:
                    return (T) new TextAItemMapper();
                case 92:
                    return (T) new VideoAItemMapper();
                case 93:
                    return (T) new CardAItemMapper();
                case 94:
                    return (T) new CardBItemMapper();
                case 95:
                    return (T) new CardCItemMapper();
                case 96:
                    return (T) new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.HorizontalScrollBlockMapper(
                            AppComponent.createItemBlueprintMap(component),
                            AppComponent.provideResources(component)
                    );
                case 97:
                    return (T) new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.CarouselBlockMapper(
                            AppComponent.createItemBlueprintMap(component),
                            AppComponent.provideResources(component)
                    );
                case 98:
                    // The presentation point-card mapper needs only Resources, unlike its
                    // data-layer namesake in case 70.
                    return (T) new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.PointCardBlockMapper(
                            AppComponent.provideResources(component)
                    );
                case 99:
                    // The presentation video block mapper takes no arguments.
                    return (T) new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.VideoBlockMapper();
                default:
                    // Every id from 0 to 99 has a case, so only a negative id that divides to 0
                    // reaches this throw.
                    throw new AssertionError(id);
            }
        }

        private Object getImpl1() {
            switch (id) {
                // The location client and the settings client each get their own context lookup
                // and null check. Both come from ApplicationModule.
                case 100: {
                    Object companion = LocationRepository.Companion;
                    final Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
                    Preconditions.checkNotNullFromProvides(context);
                    FusedLocationProviderClient locationClient = ApplicationModule_ProvideFusedLocationProviderClientFactory.provideFusedLocationProviderClient(component.applicationModule, context);
                    final Context settingsContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
                    Preconditions.checkNotNullFromProvides(settingsContext);
                    SettingsClient settingsClient = ApplicationModule_ProvideSettingsClientFactory.provideSettingsClient(component.applicationModule, settingsContext);
                    return (T) new LocationRepository(locationClient, settingsClient);
                }
                case 101: {
                    final Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
                    Preconditions.checkNotNullFromProvides(context);
                    return (T) new ExoPlayerInstancePool(context);
                }
                case 102:
                    return (T) new CatalogUseCase(component.catalogRepository.get());
                case 103:
                    // The catalog repository joins the remote source (104) and the argument-free
                    // mapper (105), both cached.
                    return (T) new CatalogRepository(component.catalogRemoteDataSource.get(), component.catalogMapper.get());
                case 104:
                    return (T) new CatalogRemoteDataSource((YLService) component.serviceProvider.get());
                case 105:
                    return (T) new CatalogMapper();
                case 106:
                    return (T) new TextAppearanceMapper();
                case 107:
                    return (T) new YLValviLiaDetailUseCase(component.valviLiaRepository.get());
                case 108:
                    // The detail, appearance and list use cases (107, 123, 124) all take this one
                    // cached repository.
                    return (T) new YLValviLiaRepository(
                            component.valviLiaRemoteDataSource.get(),
                            component.appearanceMapper.get()
                    );

                case 109:
                    return (T) new YLValviLiaRemoteDataSource((YLService) component.serviceProvider.get());
                case 110:
                    // The four view mappers are cached, so the leaf mappers they share, such as
                    // the container and text mappers, are single instances across this tree. The
                    // atom appearance tree, by contrast, is rebuilt per caller.
                    return (T) new AppearanceMapper(
                            component.listViewAppearanceMapper.get(),
                            component.detailViewAppearanceMapper.get(),
                            component.searchViewAppearanceMapper.get(),

                            component.freeWordSearchViewAppearanceMapper.get()
                    );

                case 111:
                    // Takes five leaf mappers. The edit-text mapper (114) wraps the same text
                    // mapper (106) that is passed here directly, so this mapper reaches one text
                    // mapper by two routes.
                    return (T) new ListViewAppearanceMapper(
                            component.containerAppearanceMapper.get(),
                            component.iconImageAppearanceMapper.get(),
                            component.textAppearanceMapper.get(),
                            component.editTextAppearanceMapper.get(),
                            component.thumbnailImageAppearanceMapper.get()
                    );

                case 112:
                    return (T) new ContainerAppearanceMapper();
                case 113:
                    return (T) new IconImageAppearanceMapper();
                case 114:
                    // The edit-text mapper builds on the shared text mapper (106).
                    return (T) new EditTextAppearanceMapper(component.textAppearanceMapper.get());
                case 115:
                    return (T) new ThumbnailImageAppearanceMapper();
                case 116:
                    return (T) new DetailViewAppearanceMapper();
                case 117:
                    // The search view needs the price-box (118) and radio-button (119) mappers.
                    // The price-box mapper again reuses the container and text mappers.
                    return (T) new SearchViewAppearanceMapper(
                            component.containerAppearanceMapper.get(),
                            component.iconImageAppearanceMapper.get(),
                            component.priceTextBoxAppearanceMapper.get(),
                            component.radioButtonAppearanceMapper.get(),
                            component.textAppearanceMapper.get()
                    );

                case 118:
                    return (T) new PriceTextBoxAppearanceMapper(
                            component.containerAppearanceMapper.get(),
                            component.textAppearanceMapper.get()
                    );

                case 119:
                    return (T) new RadioButtonAppearanceMapper();
                case 120:
                    // Of the four view mappers, the free-word search view is the only one that
                    // uses the list border mapper (121), which SearchItemMapper (158) also shares.
                    return (T) new FreeWordSearchViewAppearanceMapper(
                            component.containerAppearanceMapper.get(),
                            component.iconImageAppearanceMapper.get(),
                            component.listBorderAppearanceMapper.get(),
                            component.textAppearanceMapper.get(),
                            component.editTextAppearanceMapper.get()
                    );

                case 121:
                    return (T) new ListBorderAppearanceMapper();
                case 122:
                    return (T) new FavoriteUseCase(component.favoriteRepository.get());
                case 123:
                    return (T) new GetValviLiaAppearanceUseCase(component.valviLiaRepository.get());
                case 124:
                    return (T) new YLValviLiaListUseCase(component.valviLiaRepository.get());
                case 125:
                    return (T) new YLPhotoUseCase(component.photoRepository.get());
                case 126:
                    return (T) new YLPhotoRepository(component.photoRemoteDataSource.get());
                case 127:
                    // The photo remote source is the only part of the photo chain that takes the
                    // service.
                    return (T) new YLPhotoRemoteDataSource((YLService) component.serviceProvider.get());
                case 128:
                    return (T) new CheckinUseCase(component.checkinRepository.get());
                case 129:
                    return (T) new CheckinRepository(component.checkinRemoteDataSource.get(), component.checkinMapper.get());
                case 130:
                    return (T) new CheckinRemoteDataSource((YLService) component.serviceProvider.get());
                case 131:
                    return (T) new CheckinMapper();
                case 132:
                    // SKUUtil holds a default manager taken from ApplicationModule when this case
                    // runs.
                    return (T) new SKUUtil(
                            AppComponent.provideDefaultManager(component)
                    );

                case 133: {
                    final Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
                    Preconditions.checkNotNullFromProvides(context);
                    // All three reader repositories are cached and are requested before the use
                    // case is built.
                    return (T) new BookReaderUseCase(
                            context,
                            component.bookReaderRepository.get(),
                            component.bookPdfReaderRepository.get(),
                            component.bookImageReaderRepository.get()
                    );
                }

                case 134:
                    return (T) new BookReaderRepository((YLService) component.serviceProvider.get());
                case 135: {
                    // The client is fetched before the context, so building the PDF repository may
                    // first build the OkHttp client and ActivationManager.
                    OkHttpClient client = component.okHttpClientProvider.get();
                    final Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
                    Preconditions.checkNotNullFromProvides(context);
                    return (T) new BookPdfReaderRepository(client, context);
                }
                case 136: {
                    final Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
                    Preconditions.checkNotNullFromProvides(context);
                    // The image reader repository needs only the application context.
                    return (T) new BookImageReaderRepository(context);
                }
                case 137:
                    // Each validator receives the Application from Hilt's context module, as the
                    // params mappers below do.
                    return (T) new InputTextComponentValidator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule));
                case 138:
                    return (T) new InputSelectComponentValidator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule));
                case 139:
                    return (T) new InputDateComponentValidator(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule));
                case 140:
                    // Eight params mappers plus the Application. The nested mappers in 145, 147
                    // and 148 reuse the cached bottom-sheet and input-text mappers that are also
                    // passed here.
                    return (T) new FromLayoutInfoMapper(
                            ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule),
                            component.textParamsMapper.get(),
                            component.imageParamsMapper.get(),
                            component.inputTextParamsMapper.get(),
                            component.bottomSheetParamsMapper.get(),
                            component.bottomSheetShopParamsMapper.get(),
                            component.dateParamsMapper.get(),
                            component.addressParamsMapper.get(),
                            component.nameParamsMapper.get()
                    );

                case 141:
                    return (T) new TextParamsMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule));
                case 142:
                    return (T) new ImageParamsMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule));
                case 143:
                    return (T) new InputTextParamsMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule));
                case 144:
                    return (T) new BottomSheetParamsMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule));
                case 145:
                    // The shop bottom-sheet mapper builds on the generic bottom-sheet mapper
                    // (144), the same instance given to FromLayoutInfoMapper and
                    // AddressParamsMapper.
                    return (T) new BottomSheetShopParamsMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), component.bottomSheetParamsMapper.get());
                case 146:
                    return (T) new DateParamsMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule));
                case 147:
                    // The address mapper combines the input-text (143) and bottom-sheet (144)
                    // mappers.
                    return (T) new AddressParamsMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), component.inputTextParamsMapper.get(), component.bottomSheetParamsMapper.get());
                case 148:
                    // The name mapper reuses the input-text mapper (143) that the address mapper
                    // and FromLayoutInfoMapper also hold.
                    return (T) new NameParamsMapper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule), component.inputTextParamsMapper.get());
                case 149:
                    return (T) new PdfJsReaderUseCase(component.bookPdfJsReaderRepository.get());
                case 150:
                    return (T) new BookPdfJsReaderRepository((YLService) component.serviceProvider.get());
                case 151:
                    return (T) new ScrollMenuRemoteDataSource((YLService) component.serviceProvider.get());
                case 152: {
                    final Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
                    Preconditions.checkNotNullFromProvides(context);
                    // The scroll menu mapper is built from the application context. Its remote
                    // source (151) takes only the service.
                    return (T) new ScrollMenuDataMapper(context);
                }
                case 153:
                    return (T) new YLBarcodeReaderHistoryUseCase(component.barcodeReaderHistoryRepository.get());
                case 154:
                    return (T) new YLBookUseCase(component.bookRepository.get());
                case 155:
                    return (T) new YLBookRepository((YLService) component.serviceProvider.get());
                case 156: {
                    final Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
                    Preconditions.checkNotNullFromProvides(context);
                    return (T) new YLCouponManager(context);
                }
                case 157:
                    // The valvilia search repository takes the service directly plus the two
                    // mappers in 158 and 159.
                    return (T) new YLValviLiaSearchRepository((YLService) component.serviceProvider.get(), component.searchItemMapper.get(), component.childQueryParamsMapper.get());
                case 158:
                    // SearchItemMapper reuses six cached valvilia appearance leaf mappers and
                    // Resources. It is the only valvilia mapper here that takes Resources.
                    return (T) new SearchItemMapper(
                            AppComponent.provideResources(component),
                            component.containerAppearanceMapper.get(),
                            component.iconImageAppearanceMapper.get(),
                            component.priceTextBoxAppearanceMapper.get(),
                            component.listBorderAppearanceMapper.get(),
                            component.radioButtonAppearanceMapper.get(),
                            component.textAppearanceMapper.get()
                    );

                case 159:
                    return (T) new ChildQueryParamsMapper();
                case 160:
                    // Navigation settings read the shared tab-bar repository and application
                    // scope, like cases 20 and 49.
                    return (T) new NavigationSettingsRepository(component.tabBarSettingsRepository.get(), component.applicationCoroutineScope.get());
                case 161:
                    return (T) new YLMusicRepository(component.musicRemoteDataSource.get(), component.musicLocalDataSource.get());
                case 162:
                    return (T) new YLMusicRemoteDataSource((YLService) component.serviceProvider.get());
                case 163: {
                    Object companion = YLMusicLocalDataSource.Companion;
                    final Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
                    Preconditions.checkNotNullFromProvides(context);
                    // The music local source runs on the IO dispatcher (17), shared with the
                    // notification local source.
                    return (T) new YLMusicLocalDataSource(
                            context,
                            component.ioDispatcher.get()
                    );
                }

                case 164:
                    // The PR search use case takes the BaseApplication, the PR search repository
                    // (165) and the history repository (30).
                    return (T) new YLPrSearchUseCase(
                            AppComponent.provideBaseApplication(component),
                            component.prSearchRepository.get(),
                            component.prSearchHistoryRepository.get()
                    );

                case 165:
                    return (T) new YLPrSearchRepository((YLService) component.serviceProvider.get());
                case 166:
                    // The remote data source is created inline, so it is not a binding of its own.
                    // Because the repository is cached, only one of each exists.
                    return (T) new MemberIdSyncRepository(new MemberIdSyncRemoteDataSource((YLService) component.serviceProvider.get()), AppComponent.provideDefaultManager(component));
                default:
                    // Ids 167 to 199 have no case and land here with an AssertionError.
                    throw new AssertionError(id);
            }
        }
    }

    /**
     * Builds a new appearance mapper tree on every call. Background, border and text mappers are
     * separate instances at each position, so changing one never affects another. The
     * TextAppearanceMapper used here is the data-layer atom one, not the valvilia mapper at id
     * 106.
     */
    public static LayoutAppearanceMapper provideLayoutAppearanceMapper(AppComponent component) {
        // One call builds 22 objects: one each of layout, space, page, group, block, button, item
        // and disclosure-indicator mappers, plus five background, four border, three text and two
        // image mappers. The ten data-layer callers (cases 60, 62, 63 and 65 to 71) each call it
        // once, so 220 such objects exist after the whole atom chain is built.
        return new LayoutAppearanceMapper(
                new SpaceAppearanceMapper(
                        new BackgroundAppearanceMapper()
                ),
                new PageAppearanceMapper(),
                new GroupAppearanceMapper(
                        new BackgroundAppearanceMapper(),
                        new BorderAppearanceMapper()
                ),
                new BlockAppearanceMapper(
                        new BackgroundAppearanceMapper(),
                        new BorderAppearanceMapper(),
                        new li.yapp.sdk.features.atom.data.api.mapper.TextAppearanceMapper(),
                        new ButtonAppearanceMapper(
                                new BackgroundAppearanceMapper(),
                                new BorderAppearanceMapper(),
                                new li.yapp.sdk.features.atom.data.api.mapper.TextAppearanceMapper()
                        ),
                        new ImageAppearanceMapper()
                ),
                new ItemAppearanceMapper(
                        new BackgroundAppearanceMapper(),
                        new BorderAppearanceMapper(),
                        new ImageAppearanceMapper(),
                        new li.yapp.sdk.features.atom.data.api.mapper.TextAppearanceMapper(),
                        new DisclosureIndicatorAppearanceMapper()
                )
        );
    }

    /**
     * Keys are domain entity classes and values are provider fields, not instances, which lets the
     * map list BasicPage's own placeholder. Each call returns a new map, and newMapBuilder(13)
     * sizes it for the thirteen entries put below.
     */
    public static Map createPageBlueprintMap(AppComponent component) {
        MapBuilder builder = MapBuilder.newMapBuilder(13);
        // Uses the DelegateFactory, so a lookup before initialize3 had set the delegate would
        // throw IllegalStateException. After construction it resolves to the cached id 72.
        builder.put(BasicPage.class, component.basicPageBlueprintMapperProvider);
        builder.put(MainSpace.class, component.mainSpaceMapper);
        builder.put(WrapGroup.class, component.wrapGroupMapper);
        builder.put(VerticalGroup.class, component.verticalGroupMapper);
        builder.put(UnknownBlock.class, component.unknownBlockMapper);
        builder.put(TitleBlock.class, component.presentationTitleBlockMapper);
        builder.put(TitleButtonBlock.class, component.presentationTitleButtonBlockMapper);
        builder.put(ButtonBlock.class, component.presentationButtonBlockMapper);
        builder.put(GridBlock.class, component.presentationGridBlockMapper);
        builder.put(HorizontalScrollBlock.class, component.presentationHorizontalScrollBlockMapper);
        builder.put(CarouselBlock.class, component.presentationCarouselBlockMapper);
        builder.put(PointCardBlock.class, component.presentationPointCardBlockMapper);
        builder.put(VideoBlock.class, component.presentationVideoBlockMapper);
        // A domain class that was not put here yields null from the map's get(). A second put for
        // the same class would replace the earlier entry.
        return builder.build();
    }

    /**
     * Same pattern for items: fifteen domain item classes, each mapped to its cached presentation
     * item mapper provider. Cases 80, 96 and 97 each call it afresh.
     */
    public static Map createItemBlueprintMap(AppComponent component) {
        MapBuilder builder = MapBuilder.newMapBuilder(15);
        builder.put(UnknownItem.class, component.unknownItemMapper);
        builder.put(HorizontalAItem.class, component.horizontalAItemMapper);
        builder.put(HorizontalBItem.class, component.horizontalBItemMapper);
        builder.put(HorizontalCItem.class, component.horizontalCItemMapper);
        builder.put(VerticalAItem.class, component.verticalAItemMapper);
        builder.put(VerticalBItem.class, component.verticalBItemMapper);
        builder.put(VerticalCItem.class, component.verticalCItemMapper);
        builder.put(VerticalDItem.class, component.verticalDItemMapper);
        builder.put(VerticalEItem.class, component.verticalEItemMapper);
        builder.put(ImageAItem.class, component.imageAItemMapper);
        builder.put(TextAItem.class, component.textAItemMapper);
        builder.put(VideoAItem.class, component.videoAItemMapper);
        builder.put(CardAItem.class, component.cardAItemMapper);
        builder.put(CardBItem.class, component.cardBItemMapper);
        builder.put(CardCItem.class, component.cardCItemMapper);
        return builder.build();
    }

    /**
     * Builds a new repository per call from the context, the cached data source (39) and an
     * AccountManager from ApplicationModule. Only case 26 calls it.
     */
    public static WebFormAutoCompleteRepository provideWebFormAutoCompleteRepository(AppComponent component) {
        final Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
        Preconditions.checkNotNullFromProvides(context);
        WebFormAutoCompleteDataStoreDataSource dataSource = component.webFormAutoCompleteDataStoreDataSource.get();
        final Context accountContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
        Preconditions.checkNotNullFromProvides(accountContext);
        // The AccountManager gets a context lookup of its own. Both lookups read the same context
        // module.
        AccountManager accountManager = ApplicationModule_AccountManagerFactory.accountManager(component.applicationModule, accountContext);
        return new WebFormAutoCompleteRepository(
                context,
                dataSource,
                accountManager
        );
    }

    /**
     * Only case 22 calls this. Each call makes a new ReviewRepository and ReviewRemoteDataSource
     * but shares the data-store source, default dispatcher and data hub proxy, and the date-time
     * value comes from ApplicationModule at call time.
     */
    public static ReviewUseCase provideReviewUseCase(AppComponent component) {
        return new ReviewUseCase(
                new ReviewRepository(
                        component.reviewDataStoreDataSource.get(),
                        new ReviewRemoteDataSource(
                                (YLService) component.serviceProvider.get()
                        )
                ),
                component.defaultDispatcher.get(),
                ApplicationModule_ProvideDateTimeFactory.provideDateTime(component.applicationModule),
                component.yappliDataHubProxy.get()
        );
    }

    /**
     * Nothing here caches the result. Cases 2, 16, 42, 45, 50, 132 and 166 each call this and
     * receive whatever ApplicationModule returns for the context.
     */
    public static YLDefaultManager provideDefaultManager(AppComponent component) {
        final Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
        Preconditions.checkNotNullFromProvides(context);
        return ApplicationModule_ProvideYLDefaultManagerFactory.provideYLDefaultManager(
                component.applicationModule,
                context
        );
    }

    /**
     * Resources from ApplicationModule for the application context. They are used by the unknown,
     * grid, scroll, carousel and point-card presentation mappers, FirebaseAnalyticsProxy and
     * SearchItemMapper.
     */
    public static Resources provideResources(AppComponent component) {
        final Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
        Preconditions.checkNotNullFromProvides(context);
        return ApplicationModule_ProvideResourcesFactory.provideResources(
                component.applicationModule,
                context
        );
    }

    /**
     * Obtains the BaseApplication from ApplicationModule given the Hilt Application. It is used by
     * WelcomeUseCase and YLPrSearchUseCase.
     */
    public static BaseApplication provideBaseApplication(AppComponent component) {
        return ApplicationModule_CustomApplicationFactory.customApplication(
                component.applicationModule,
                ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.contextModule)
        );
    }
}

/*
 * Supplies the members of Hilt fragments and dialogs: FragmentComponentBuilderImpl.build() creates
 * one instance for one fragment, and Hilt then calls the inject method matching its class. Members
 * come from three places: provider fields and methods of AppComponent, values made here
 * (fragment-bound permission managers, point card repositories, view model factories), and 27
 * SwitchingProvider fields that build blueprint builders and the video use case by id when get()
 * is called. createComposableBuilderMap gathers the 26 builder providers into a map keyed by
 * blueprint class, which AtomFragment and the nesting builders use to find a builder per
 * blueprint. View model creation is handed to the activity component.
 */
package app.di;

import android.content.Context;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import li.yapp.sdk.core.domain.entity.ReviewTrigger;
import li.yapp.sdk.core.presentation.LocationManager;
import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.core.presentation.extension.SynchronousActivityResultLauncher;
import li.yapp.sdk.core.presentation.view.YLMoreFragment;
import li.yapp.sdk.core.presentation.view.YappliReviewDialogFragment;
import li.yapp.sdk.core.presentation.view.dialog.FullScreenDialog;
import li.yapp.sdk.core.presentation.view.dialog.YLShareMenuDialog;
import li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel;
import li.yapp.sdk.di.ApplicationModule_ProvideAnalyticsManagerFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideCookieManagerFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideGsonFactory;
import li.yapp.sdk.di.FragmentModule;
import li.yapp.sdk.di.FragmentModule_PermissionManagerFactory;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeHorizontalFragment;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeVerticalFragment;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreAugmentedImageFragment;
import li.yapp.sdk.features.ar.presentation.viewmodel.YLARCoreAugmentedImageViewModel;
import li.yapp.sdk.features.atom.presentation.entity.ErrorViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.ProgressViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.ButtonBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.TitleBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.TitleButtonBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.VideoPlayerBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.page.BasicPageViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.space.MainSpaceViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.AtomFragment;
import li.yapp.sdk.features.atom.presentation.view.AtomFragment_MembersInjector;
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.ErrorViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.ProgressViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.ButtonBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.CarouselBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.HorizontalScrollBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.PointCardBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.TitleBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.TitleButtonBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.VideoPlayerBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.page.BasicPageViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.space.MainSpaceViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.*;
import li.yapp.sdk.features.atom.presentation.entity.item.*;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel;
import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderFragment;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderHistoryFragment;
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailVerticalFragment;
import li.yapp.sdk.features.catalog.presentation.view.YLProductFragment;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment_MembersInjector;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment;
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment;
import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment;
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment_MembersInjector;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment;
import li.yapp.sdk.features.form2.presentation.view.Form2ListFragment;
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeWebFragment;
import li.yapp.sdk.features.legal.presentation.YLLegalFragment;
import li.yapp.sdk.features.music.presentation.view.YLMusicFragment;
import li.yapp.sdk.features.music.presentation.view.YLMusicFragment_MembersInjector;
import li.yapp.sdk.features.news.presentation.view.YLPrDetailFragment;
import li.yapp.sdk.features.news.presentation.view.YLPrDetailFragment_MembersInjector;
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationDialogFragment;
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationDialogFragment_MembersInjector;
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationFragment;
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationFragment_MembersInjector;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment_MembersInjector;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment_MembersInjector;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment_MembersInjector;
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel;
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoViewModel;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment;
import li.yapp.sdk.features.point2.data.YLPointCardRepository;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardContentFragment;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardLoginFragment;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment;
import li.yapp.sdk.features.shop.presentation.view.GPSCheckinFragment;
import li.yapp.sdk.features.shop.presentation.view.YLCheckinDialog;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment;
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment;
import li.yapp.sdk.features.stampcard.presentation.view.YLScrollStampcardFragment;
import li.yapp.sdk.features.stampcard.presentation.view.YLScrollStampcardFragment_MembersInjector;
import li.yapp.sdk.features.stampcard.presentation.view.YLStampcardFragment;
import li.yapp.sdk.features.stampcard.presentation.view.YLStampcardFragment_MembersInjector;
import li.yapp.sdk.features.telretor.YLBioFragment;
import li.yapp.sdk.features.telretor.view.dialog.YLTelreTorDialog;
import li.yapp.sdk.features.telretor.view.dialog.YLTelreTorDialog_MembersInjector;
import li.yapp.sdk.features.valvilia.presentation.util.ValviLiaImageLoader;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaCategoryChildFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaCategoryFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDetailFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaFreeWordSearchFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchMultipleSelectionFragment;
import li.yapp.sdk.features.valvilia.presentation.view.dialog.YLValviLiaImagePagerDialog;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryChildViewModel_Factory;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryChildViewModel_Factory_Impl;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryViewModel_Factory;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryViewModel_Factory_Impl;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel_Factory;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel_Factory_Impl;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel_Factory;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel_Factory_Impl;
import li.yapp.sdk.features.video.data.YLVideoRemoteDataSource;
import li.yapp.sdk.features.video.data.YLVideoRepository;
import li.yapp.sdk.features.video.domain.usecase.YLVideoUseCase;
import li.yapp.sdk.features.video.presentation.view.YLVideoFragment;
import li.yapp.sdk.features.video.presentation.view.YLVideoFragment_MembersInjector;
import li.yapp.sdk.features.video.presentation.viewmodel.YLVideoViewModel_Factory;
import li.yapp.sdk.features.video.presentation.viewmodel.YLVideoViewModel_Factory_Impl;
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment;
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment_MembersInjector;
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment;
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment_MembersInjector;
import li.yapp.sdk.model.api.YLService;

/**
 * Object graph of one fragment instance. Its own bindings are the fragment, the fragment-bound
 * PermissionManager, the blueprint builders of AtomFragment and the assisted view model factories
 * that fragments receive by field; everything else comes from the application component.
 * Fragments without injected members get empty inject methods.
 */
public final class FragmentComponentImpl extends FragmentEntryPoint implements FragmentComponent,
        ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint {
    /**
     * Source of application-wide members; its provider fields are read with get() when a fragment
     * is injected, or later when a builder or view model is created.
     */
    public final AppComponent appComponent;
    public final ActivityRetainedComponentImpl retainedComponent;
    /**
     * In this class only getHiltInternalFactoryFactory reads it, handing the view model setup to
     * the activity graph.
     */
    public final ActivityComponentImpl activityComponent;
    /**
     * Same object as this; the field initializer runs before the constructor body, so the
     * SwitchingProviders made there receive a non-null component.
     */
    public final FragmentComponentImpl component = this;
    /**
     * Each manager that permissionManager() builds is bound to this fragment.
     */
    public final Fragment fragment;
    /**
     * Created by the component because FragmentModule has a public no-argument constructor and the
     * builder takes no module.
     */
    public final FragmentModule fragmentModule;
    /**
     * Builder providers of the blueprint map. They are unscoped: every get() builds a new builder,
     * and the builders that take the map receive a new map that holds these same providers.
     */
    public Provider<ComposableBuilder> errorViewBuilder;
    public Provider<ComposableBuilder> progressViewBuilder;
    public Provider<ComposableBuilder> basicPageViewBuilder;
    public Provider<ComposableBuilder> mainSpaceViewBuilder;
    public Provider<ComposableBuilder> buttonBlockViewBuilder;
    /**
     * Like the page and space builders, the carousel and horizontal scroll builders build
     * children, so their SwitchingProvider cases pass them a new builder map.
     */
    public Provider<ComposableBuilder> carouselBlockViewBuilder;
    public Provider<ComposableBuilder> horizontalScrollBlockViewBuilder;
    public Provider<ComposableBuilder> pointCardBlockViewBuilder;
    public Provider<ComposableBuilder> titleBlockViewBuilder;
    public Provider<ComposableBuilder> titleButtonBlockViewBuilder;
    /**
     * The video player block builder needs the application's player pool, which its case reads at
     * the moment the builder is made.
     */
    public Provider<ComposableBuilder> videoPlayerBlockViewBuilder;
    /**
     * The item builders from here on are leaves of the blueprint tree: none of their cases passes
     * the builder map, and only the video item builder takes an argument, the player pool.
     */
    public Provider<ComposableBuilder> cardItemAViewBuilder;
    public Provider<ComposableBuilder> cardItemBViewBuilder;
    public Provider<ComposableBuilder> cardItemCViewBuilder;
    public Provider<ComposableBuilder> horizontalItemAViewBuilder;
    public Provider<ComposableBuilder> horizontalItemBViewBuilder;
    public Provider<ComposableBuilder> horizontalItemCViewBuilder;
    public Provider<ComposableBuilder> verticalItemAViewBuilder;
    public Provider<ComposableBuilder> verticalItemBViewBuilder;
    public Provider<ComposableBuilder> verticalItemCViewBuilder;
    public Provider<ComposableBuilder> verticalItemDViewBuilder;
    public Provider<ComposableBuilder> verticalItemEViewBuilder;
    public Provider<ComposableBuilder> imageItemAViewBuilder;
    public Provider<ComposableBuilder> textItemAViewBuilder;
    public Provider<ComposableBuilder> videoItemAViewBuilder;
    public Provider<ComposableBuilder> emptyItemViewBuilder;
    /** Unscoped: each get() builds a new use case, repository and remote data source. */
    public Provider<YLVideoUseCase> videoUseCase;

    /**
     * Called from FragmentComponentBuilderImpl.build() after the fragment has been checked
     * non-null.
     */
    public FragmentComponentImpl(AppComponent appComponent, ActivityRetainedComponentImpl retainedComponent, ActivityComponentImpl activityComponent, Fragment fragment) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.activityComponent = activityComponent;
        this.fragment = fragment;
        this.fragmentModule = new FragmentModule();
        // Each provider stores only this component and an id; nothing is built here. The id must
        // match its case in SwitchingProvider.get(): errorViewBuilder gets 0, so an
        // ErrorViewBlueprint lookup reaches case 0 and returns a new ErrorViewBuilder.
        this.errorViewBuilder = new SwitchingProvider<>(component, 0);
        this.progressViewBuilder = new SwitchingProvider<>(component, 1);
        this.basicPageViewBuilder = new SwitchingProvider<>(component, 2);
        this.mainSpaceViewBuilder = new SwitchingProvider<>(component, 3);
        this.buttonBlockViewBuilder = new SwitchingProvider<>(component, 4);
        this.carouselBlockViewBuilder = new SwitchingProvider<>(component, 5);
        this.horizontalScrollBlockViewBuilder = new SwitchingProvider<>(component, 6);
        this.pointCardBlockViewBuilder = new SwitchingProvider<>(component, 7);
        this.titleBlockViewBuilder = new SwitchingProvider<>(component, 8);
        this.titleButtonBlockViewBuilder = new SwitchingProvider<>(component, 9);
        this.videoPlayerBlockViewBuilder = new SwitchingProvider<>(component, 10);
        // Id 11 is skipped in this run because it belongs to videoUseCase; the item builders take
        // ids 12 to 26.
        this.cardItemAViewBuilder = new SwitchingProvider<>(component, 12);
        this.cardItemBViewBuilder = new SwitchingProvider<>(component, 13);
        this.cardItemCViewBuilder = new SwitchingProvider<>(component, 14);
        this.horizontalItemAViewBuilder = new SwitchingProvider<>(component, 15);
        this.horizontalItemBViewBuilder = new SwitchingProvider<>(component, 16);
        this.horizontalItemCViewBuilder = new SwitchingProvider<>(component, 17);
        this.verticalItemAViewBuilder = new SwitchingProvider<>(component, 18);
        this.verticalItemBViewBuilder = new SwitchingProvider<>(component, 19);
        this.verticalItemCViewBuilder = new SwitchingProvider<>(component, 20);
        this.verticalItemDViewBuilder = new SwitchingProvider<>(component, 21);
        this.verticalItemEViewBuilder = new SwitchingProvider<>(component, 22);
        this.imageItemAViewBuilder = new SwitchingProvider<>(component, 23);
        this.textItemAViewBuilder = new SwitchingProvider<>(component, 24);
        this.videoItemAViewBuilder = new SwitchingProvider<>(component, 25);
        this.emptyItemViewBuilder = new SwitchingProvider<>(component, 26);
        // Assigned last but still inside the constructor, so all provider fields are set before
        // any outside code can call get() on them.
        this.videoUseCase = new SwitchingProvider<>(component, 11);
    }

    /** Unscoped: every injection gets a new manager bound to this fragment. */
    public PermissionManager permissionManager() {
        // fragmentModule and this fragment are the only inputs, so managers from different
        // fragment graphs are never bound to the same fragment.
        return FragmentModule_PermissionManagerFactory.permissionManager(fragmentModule, fragment);
    }

    /**
     * The expected size is 26, matching the 26 put calls below. Keys are blueprint classes and the
     * values are providers, so a builder is created only when a blueprint of its class is drawn.
     */
    public static Map createComposableBuilderMap(FragmentComponentImpl component) {
        // Static, so it takes the component as a parameter; SwitchingProvider passes its own
        // component whenever a builder needs a map.
        MapBuilder builder = MapBuilder.newMapBuilder(26);
        // Example: for a CarouselBlockViewBlueprint, a lookup yields carouselBlockViewBuilder; its
        // get() runs case 5 and returns a CarouselBlockViewBuilder holding a fresh copy of this
        // map, in which a CardItemAViewBlueprint child leads to case 12.
        builder.put(ErrorViewBlueprint.class, component.errorViewBuilder);
        builder.put(ProgressViewBlueprint.class, component.progressViewBuilder);
        // Building the map never calls get(), so the page builder can hold a map that contains its
        // own provider without recursing while it is constructed.
        builder.put(BasicPageViewBlueprint.class, component.basicPageViewBuilder);
        builder.put(MainSpaceViewBlueprint.class, component.mainSpaceViewBuilder);
        builder.put(ButtonBlockViewBlueprint.class, component.buttonBlockViewBuilder);
        builder.put(CarouselBlockViewBlueprint.class, component.carouselBlockViewBuilder);
        builder.put(HorizontalScrollBlockViewBlueprint.class, component.horizontalScrollBlockViewBuilder);
        builder.put(PointCardBlockViewBlueprint.class, component.pointCardBlockViewBuilder);
        builder.put(TitleBlockViewBlueprint.class, component.titleBlockViewBuilder);
        builder.put(TitleButtonBlockViewBlueprint.class, component.titleButtonBlockViewBuilder);
        builder.put(VideoPlayerBlockViewBlueprint.class, component.videoPlayerBlockViewBuilder);
        builder.put(CardItemAViewBlueprint.class, component.cardItemAViewBuilder);
        builder.put(CardItemBViewBlueprint.class, component.cardItemBViewBuilder);
        builder.put(CardItemCViewBlueprint.class, component.cardItemCViewBuilder);
        builder.put(HorizontalItemAViewBlueprint.class, component.horizontalItemAViewBuilder);
        builder.put(HorizontalItemBViewBlueprint.class, component.horizontalItemBViewBuilder);
        builder.put(HorizontalItemCViewBlueprint.class, component.horizontalItemCViewBuilder);
        builder.put(VerticalItemAViewBlueprint.class, component.verticalItemAViewBuilder);
        builder.put(VerticalItemBViewBlueprint.class, component.verticalItemBViewBuilder);
        builder.put(VerticalItemCViewBlueprint.class, component.verticalItemCViewBuilder);
        builder.put(VerticalItemDViewBlueprint.class, component.verticalItemDViewBuilder);
        builder.put(VerticalItemEViewBlueprint.class, component.verticalItemEViewBuilder);
        builder.put(ImageItemAViewBlueprint.class, component.imageItemAViewBuilder);
        builder.put(TextItemAViewBlueprint.class, component.textItemAViewBuilder);
        builder.put(VideoItemAViewBlueprint.class, component.videoItemAViewBuilder);
        builder.put(EmptyItemViewBlueprint.class, component.emptyItemViewBuilder);
        // The map that AtomFragment receives is made by this same call at injection, separate from
        // the copies the nesting builders hold.
        return builder.build();
    }

    /**
     * Point2Module provides nothing, so the repository is built here from the application
     * context: its cache lives under the context's cache directory, and layouts are scaled by the
     * screen density. A new repository is returned on each call.
     */
    public YLPointCardRepository pointCardRepository() {
        // Only the service, the cache directory and a density value reach the repository; the
        // context itself is not passed on.
        final Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
        // On a display whose density is 2.0 the third argument is 2.0f; the float is copied once,
        // so the repository keeps that value even if the display changes.
        return new YLPointCardRepository(
                (YLService) appComponent.serviceProvider.get(),
                context.getCacheDir(),
                context.getResources().getDisplayMetrics().density
        );
    }

    /** The review use case is rebuilt for every view model the factory creates. */
    public YappliReviewDialogViewModel.ViewModelAssistedFactory reviewDialogViewModelFactory() {
        // A new factory on each call; it captures appComponent, so the use case is read when
        // create runs, not when the factory is injected.
        return new YappliReviewDialogViewModel.ViewModelAssistedFactory() {
            @Override
            public YappliReviewDialogViewModel create(ReviewTrigger.Type usedTriggerType) {
                // usedTriggerType comes unchanged from the caller of create; only the use case is
                // supplied from the application graph.
                return new YappliReviewDialogViewModel(AppComponent.provideReviewUseCase(appComponent), usedTriggerType);
            }
        };
    }

    /**
     * A new factory on each call; the request URL comes from the caller, while the Application and
     * the service are read from the application graph each time create runs.
     */
    public YLARCoreAugmentedImageViewModel.Factory arCoreAugmentedImageViewModelFactory() {
        return new YLARCoreAugmentedImageViewModel.Factory() {
            @Override
            public YLARCoreAugmentedImageViewModel create(String requestUrl) {
                return new YLARCoreAugmentedImageViewModel(
                        requestUrl,
                        ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.contextModule),
                        (YLService) appComponent.serviceProvider.get()
                );
            }
        };
    }

    /**
     * Each view model gets its own page blueprint map; the location managers it creates share the
     * application's location repository.
     */
    public AtomViewModel.Factory atomViewModelFactory() {
        // A new factory on each injection; each create also calls locationManagerFactory(), so
        // every AtomViewModel holds a location manager factory of its own.
        return new AtomViewModel.Factory() {
            @Override
            public AtomViewModel create(String id) {
                // The id is the caller's; the router and page fetch use case come through provider
                // fields, and the analytics manager straight from the application module on each
                // create.
                return new AtomViewModel(
                        id,
                        AppComponent.provideBaseApplication(appComponent),
                        appComponent.router.get(),
                        ApplicationModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(appComponent.applicationModule),
                        appComponent.fetchPageUseCase.get(),
                        AppComponent.createPageBlueprintMap(appComponent),
                        locationManagerFactory()
                );
            }
        };
    }

    /**
     * The caller of create passes the permission manager and result launcher; only the location
     * repository is read from the application graph, once per create.
     */
    public LocationManager.Factory locationManagerFactory() {
        return new LocationManager.Factory() {
            @Override
            public LocationManager create(PermissionManager permissionManager, SynchronousActivityResultLauncher<IntentSenderRequest, ActivityResult> activityResultLauncher) {
                return new LocationManager(appComponent.locationRepository.get(), permissionManager, activityResultLauncher);
            }
        };
    }

    /**
     * YLPhotoAssetFragment and YLPhotoDetailFragment both receive this kind of factory; each
     * injection gets its own factory object, and each create reads photoUseCase anew.
     */
    public YLPhotoDetailViewModel.Factory photoDetailViewModelFactory() {
        return new YLPhotoDetailViewModel.Factory() {
            @Override
            public YLPhotoDetailViewModel create(String id, String detailId) {
                return new YLPhotoDetailViewModel(appComponent.photoUseCase.get(), id, detailId);
            }
        };
    }

    /**
     * Same pattern as photoDetailViewModelFactory with a single caller-supplied id;
     * YLPhotoFragment receives it.
     */
    public YLPhotoViewModel.Factory photoViewModelFactory() {
        return new YLPhotoViewModel.Factory() {
            @Override
            public YLPhotoViewModel create(String id) {
                return new YLPhotoViewModel(appComponent.photoUseCase.get(), id);
            }
        };
    }

    /** Every view model gets a new point card repository. */
    public YLPointCardViewModel.Factory pointCardViewModelFactory() {
        return new YLPointCardViewModel.Factory() {
            @Override
            public YLPointCardViewModel create(String url, boolean isTabBarChild, boolean isScrollMenuChild) {
                // url and the two flags pass through from the caller; the repository made here is
                // a different object from the one YLPointCardFragment receives at injection.
                return new YLPointCardViewModel(
                        url,
                        isTabBarChild,
                        isScrollMenuChild,
                        ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.contextModule),
                        pointCardRepository()
                );
            }
        };
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Fragments share their activity's view model setup, so view models live in the retained
        // component either way.
        return activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        // The view graph holds this fragment component as its only parent and reaches activity and
        // application bindings through it.
        return new ViewWithFragmentComponentBuilderImpl(component);
    }

    @Override
    public void injectYLMoreFragment(YLMoreFragment yLMoreFragment) {
    }

    /**
     * The dialog receives a factory, not a view model; the view model and its use case are made
     * only when create is called.
     */
    @Override
    public void injectYappliReviewDialogFragment(YappliReviewDialogFragment yappliReviewDialogFragment) {
        // No YappliReviewDialogFragment_MembersInjector exists, so the field is assigned directly.
        yappliReviewDialogFragment.assistedFactory = reviewDialogViewModelFactory();
    }

    @Override
    public void injectFullScreenDialog(FullScreenDialog fullScreenDialog) {
    }

    /**
     * The dialog gets a manager bound to itself through this graph's fragment, not the
     * activity-bound one.
     */
    @Override
    public void injectYLShareMenuDialog(YLShareMenuDialog yLShareMenuDialog) {
        // No YLShareMenuDialog_MembersInjector exists, so the field is assigned directly.
        yLShareMenuDialog.permissionManager = permissionManager();
    }

    @Override
    public void injectYLHomeHorizontalFragment(YLHomeHorizontalFragment yLHomeHorizontalFragment) {
    }

    @Override
    public void injectYLHomeVerticalFragment(YLHomeVerticalFragment yLHomeVerticalFragment) {
    }

    /**
     * The fragment receives only the factory; the request URL is supplied later, when create is
     * called.
     */
    @Override
    public void injectYLARCoreAugmentedImageFragment(YLARCoreAugmentedImageFragment yLARCoreAugmentedImageFragment) {
        // No YLARCoreAugmentedImageFragment_MembersInjector exists, so the field is assigned directly.
        yLARCoreAugmentedImageFragment.viewModelFactory = arCoreAugmentedImageViewModelFactory();
    }

    /**
     * Three members, each new for this injection: a permission manager, a view model factory, and
     * a builder map over this component's 26 providers.
     */
    @Override
    public void injectAtomFragment(AtomFragment atomFragment) {
        AtomFragment_MembersInjector.injectPermissionManager(atomFragment, permissionManager());
        AtomFragment_MembersInjector.injectViewModelFactory(atomFragment, atomViewModelFactory());
        // The constructor has already set all 26 provider fields, so no value in this map is null.
        AtomFragment_MembersInjector.injectBuilders(atomFragment, createComposableBuilderMap(component));
    }

    /**
     * YLMainActivity in the activity graph reads this same authRepository provider.
     */
    @Override
    public void injectYLAuthFragment(YLAuthFragment yLAuthFragment) {
        // No YLAuthFragment_MembersInjector exists, so the field is assigned directly.
        yLAuthFragment.repository = appComponent.authRepository.get();
    }

    /**
     * The fragment gets a manager bound to itself plus the repository the barcode reader activity
     * also reads from the same provider.
     */
    @Override
    public void injectYLBarcodeReaderFragment(YLBarcodeReaderFragment yLBarcodeReaderFragment) {
        // No YLBarcodeReaderFragment_MembersInjector exists, so the field is assigned directly.
        yLBarcodeReaderFragment.permissionManager = permissionManager();
        yLBarcodeReaderFragment.repository = appComponent.barcodeReaderHistoryRepository.get();
    }

    @Override
    public void injectYLBarcodeReaderHistoryFragment(YLBarcodeReaderHistoryFragment yLBarcodeReaderHistoryFragment) {
    }

    @Override
    public void injectYLProductDetailVerticalFragment(YLProductDetailVerticalFragment yLProductDetailVerticalFragment) {
        // No YLProductDetailVerticalFragment_MembersInjector exists, so the field is assigned
        // directly.
        yLProductDetailVerticalFragment.catalogUseCase = appComponent.catalogUseCase.get();
    }

    /**
     * Both catalog fragments read the same catalogUseCase provider.
     */
    @Override
    public void injectYLProductFragment(YLProductFragment yLProductFragment) {
        // No YLProductFragment_MembersInjector exists, so the field is assigned directly.
        yLProductFragment.catalogUseCase = appComponent.catalogUseCase.get();
    }

    /**
     * Only the router is injected; YLCheckinDialog and each AtomViewModel read the same router
     * provider.
     */
    @Override
    public void injectYLCouponDetailFragment(YLCouponDetailFragment yLCouponDetailFragment) {
        YLCouponDetailFragment_MembersInjector.injectRouter(yLCouponDetailFragment, appComponent.router.get());
    }

    @Override
    public void injectYLCouponFragment(YLCouponFragment yLCouponFragment) {
    }

    @Override
    public void injectYLBookFragment(YLBookFragment yLBookFragment) {
    }

    /**
     * The Application goes in as a provider made by create(...), not as a value, so the view model
     * factory obtains it when it builds a view model.
     */
    @Override
    public void injectYLValviLiaCategoryChildFragment(YLValviLiaCategoryChildFragment yLValviLiaCategoryChildFragment) {
        // No YLValviLiaCategoryChildFragment_MembersInjector exists, so the field is assigned
        // directly.
        yLValviLiaCategoryChildFragment.viewModelFactory = new YLValviLiaCategoryChildViewModel_Factory_Impl(
                new YLValviLiaCategoryChildViewModel_Factory(ApplicationContextModule_ProvideApplicationFactory.create(appComponent.contextModule))
        );
    }

    /**
     * The category view model factory takes no dependencies, so nothing from the graphs is passed
     * in.
     */
    @Override
    public void injectYLValviLiaCategoryFragment(YLValviLiaCategoryFragment yLValviLiaCategoryFragment) {
        // No YLValviLiaCategoryFragment_MembersInjector exists, so the field is assigned directly.
        yLValviLiaCategoryFragment.viewModelFactory = new YLValviLiaCategoryViewModel_Factory_Impl(
                new YLValviLiaCategoryViewModel_Factory()
        );
    }

    /**
     * The three use cases go in as provider fields, not values, so the view model factory reads
     * them when it builds a view model; each injection gets a new factory.
     */
    @Override
    public void injectYLValviLiaDetailFragment(YLValviLiaDetailFragment yLValviLiaDetailFragment) {
        // No YLValviLiaDetailFragment_MembersInjector exists, so the field is assigned directly.
        yLValviLiaDetailFragment.viewModelFactory = new YLValviLiaDetailViewModel_Factory_Impl(
                new YLValviLiaDetailViewModel_Factory(
                        appComponent.valviLiaDetailUseCase,
                        appComponent.favoriteUseCase,
                        appComponent.getValviLiaAppearanceUseCase
                )
        );
    }

    @Override
    public void injectYLValviLiaFreeWordSearchFragment(YLValviLiaFreeWordSearchFragment yLValviLiaFreeWordSearchFragment) {
    }

    /**
     * The image loader is created with new on each injection, outside the graphs.
     */
    @Override
    public void injectYLValviLiaListFragment(YLValviLiaListFragment yLValviLiaListFragment) {
        // No YLValviLiaListFragment_MembersInjector exists, so the fields are assigned directly.
        yLValviLiaListFragment.imageLoader = new ValviLiaImageLoader();
        // Like the detail fragment's factory, this one shares the favoriteUseCase and appearance
        // use case providers; only the list use case differs.
        yLValviLiaListFragment.viewModelFactory = new YLValviLiaListViewModel_Factory_Impl(
                new YLValviLiaListViewModel_Factory(
                        appComponent.valviLiaListUseCase,
                        appComponent.favoriteUseCase,
                        appComponent.getValviLiaAppearanceUseCase
                )
        );
    }

    @Override
    public void injectYLValviLiaSearchFragment(YLValviLiaSearchFragment yLValviLiaSearchFragment) {
    }

    @Override
    public void injectYLValviLiaSearchMultipleSelectionFragment(YLValviLiaSearchMultipleSelectionFragment yLValviLiaSearchMultipleSelectionFragment) {
    }

    @Override
    public void injectYLValviLiaImagePagerDialog(YLValviLiaImagePagerDialog yLValviLiaImagePagerDialog) {
    }

    @Override
    public void injectYLFavoriteFragment(YLFavoriteFragment yLFavoriteFragment) {
    }

    @Override
    public void injectForm2Fragment(Form2Fragment form2Fragment) {
    }

    @Override
    public void injectForm2InputPageFragment(Form2InputPageFragment form2InputPageFragment) {
        // The only Form2 fragment with an injected member; the other three Form2 inject methods
        // set nothing.
        Form2InputPageFragment_MembersInjector.injectPermissionManager(form2InputPageFragment, permissionManager());
    }

    @Override
    public void injectForm2InputPagerFragment(Form2InputPagerFragment form2InputPagerFragment) {
    }

    @Override
    public void injectForm2ListFragment(Form2ListFragment form2ListFragment) {
    }

    /**
     * Same two members as YLTelreTorDialog and YLPrDetailFragment, read from the same AppComponent
     * providers.
     */
    @Override
    public void injectYLBioFragment(YLBioFragment yLBioFragment) {
        // No YLBioFragment_MembersInjector exists, so the fields are assigned directly.
        yLBioFragment.exoPlayerInstancePool = appComponent.exoPlayerInstancePool.get();
        yLBioFragment.searchBarHistoryRepository = appComponent.searchBarHistoryRepository.get();
    }

    @Override
    public void injectYLTelreTorDialog(YLTelreTorDialog yLTelreTorDialog) {
        YLTelreTorDialog_MembersInjector.injectExoPlayerInstancePool(yLTelreTorDialog, appComponent.exoPlayerInstancePool.get());
        YLTelreTorDialog_MembersInjector.injectSearchBarHistoryRepository(yLTelreTorDialog, appComponent.searchBarHistoryRepository.get());
    }

    /**
     * YLWelcomeWebFragment declares no members of its own; it receives the members of its
     * superclass YLCustomDetailFragment.
     */
    @Override
    public void injectYLWelcomeWebFragment(YLWelcomeWebFragment yLWelcomeWebFragment) {
        // Both fragments go through injectCustomDetailFragmentMembers, so a change there reaches
        // YLCustomDetailFragment and YLWelcomeWebFragment alike.
        injectCustomDetailFragmentMembers(yLWelcomeWebFragment);
    }

    @Override
    public void injectYLLegalFragment(YLLegalFragment yLLegalFragment) {
    }

    @Override
    public void injectYLMusicFragment(YLMusicFragment yLMusicFragment) {
        // The music fragment's only member is a manager bound to itself through this graph.
        YLMusicFragment_MembersInjector.injectPermissionManager(yLMusicFragment, permissionManager());
    }

    @Override
    public void injectYLPrDetailFragment(YLPrDetailFragment yLPrDetailFragment) {
        YLPrDetailFragment_MembersInjector.injectSearchBarHistoryRepository(yLPrDetailFragment, appComponent.searchBarHistoryRepository.get());
        YLPrDetailFragment_MembersInjector.injectExoPlayerInstancePool(yLPrDetailFragment, appComponent.exoPlayerInstancePool.get());
    }

    @Override
    public void injectYLNotificationDialogFragment(YLNotificationDialogFragment yLNotificationDialogFragment) {
        // The dialog gets the HTTP client from the same provider that feeds YLSplashActivity.
        YLNotificationDialogFragment_MembersInjector.injectClient(yLNotificationDialogFragment, appComponent.okHttpClientProvider.get());
    }

    @Override
    public void injectYLNotificationFragment(YLNotificationFragment yLNotificationFragment) {
        // notificationUseCase is the same provider YLFragmentBaseActivity and YLMainActivity read
        // in the activity graph.
        YLNotificationFragment_MembersInjector.injectUseCase(yLNotificationFragment, appComponent.notificationUseCase.get());
        // The design settings use case provider here also feeds YLVideoFragment and
        // TabWebViewFragment.
        YLNotificationFragment_MembersInjector.injectApplicationDesignSettingsUseCase(yLNotificationFragment, appComponent.getApplicationDesignSettingsUseCase.get());
    }

    @Override
    public void injectYLPhotoAssetFragment(YLPhotoAssetFragment yLPhotoAssetFragment) {
        YLPhotoAssetFragment_MembersInjector.injectViewModelFactory(yLPhotoAssetFragment, photoDetailViewModelFactory());
    }

    @Override
    public void injectYLPhotoDetailFragment(YLPhotoDetailFragment yLPhotoDetailFragment) {
        // Same factory method as YLPhotoAssetFragment, so the two fragments hold separate factory
        // objects of one kind.
        YLPhotoDetailFragment_MembersInjector.injectViewModelFactory(yLPhotoDetailFragment, photoDetailViewModelFactory());
        // This image loader comes through a provider field, unlike the ValviLia list fragment's
        // loader, which is made with new.
        YLPhotoDetailFragment_MembersInjector.injectImageLoader(yLPhotoDetailFragment, appComponent.imageLoader.get());
    }

    @Override
    public void injectYLPhotoFragment(YLPhotoFragment yLPhotoFragment) {
        YLPhotoFragment_MembersInjector.injectViewModelFactory(yLPhotoFragment, photoViewModelFactory());
    }

    @Override
    public void injectYLPhotoFrameFragment(YLPhotoFrameFragment yLPhotoFrameFragment) {
    }

    @Override
    public void injectYLPointCardContentFragment(YLPointCardContentFragment yLPointCardContentFragment) {
    }

    @Override
    public void injectYLPointCardFragment(YLPointCardFragment yLPointCardFragment) {
        // No YLPointCardFragment_MembersInjector exists, so the fields are assigned directly.
        yLPointCardFragment.pointCardViewModelAssistedFactory = pointCardViewModelFactory();
        // The cookie manager is obtained from the application module on each injection, not
        // through a provider field.
        yLPointCardFragment.cookieManager = ApplicationModule_ProvideCookieManagerFactory.provideCookieManager(appComponent.applicationModule);
        // A second repository object: the view model that the factory above creates receives a
        // different one from its own pointCardRepository() call.
        yLPointCardFragment.repository = pointCardRepository();
    }

    @Override
    public void injectYLScrollMenuFragment(YLScrollMenuFragment yLScrollMenuFragment) {
    }

    @Override
    public void injectGPSCheckinFragment(GPSCheckinFragment gPSCheckinFragment) {
        // No GPSCheckinFragment_MembersInjector exists, so the field is assigned directly.
        gPSCheckinFragment.useCase = appComponent.checkinUseCase.get();
    }

    /**
     * Same router provider as YLCouponDetailFragment and each AtomViewModel.
     */
    @Override
    public void injectYLCheckinDialog(YLCheckinDialog yLCheckinDialog) {
        // No YLCheckinDialog_MembersInjector exists, so the field is assigned directly.
        yLCheckinDialog.router = appComponent.router.get();
    }

    @Override
    public void injectYLShopFragment(YLShopFragment yLShopFragment) {
    }

    @Override
    public void injectYLShopMapFragment(YLShopMapFragment yLShopMapFragment) {
    }

    @Override
    public void injectYLScrollStampcardFragment(YLScrollStampcardFragment yLScrollStampcardFragment) {
        // Both stamp card fragments take the service from the same provider; the cast fixes its
        // static type and throws ClassCastException for a value of any other type.
        YLScrollStampcardFragment_MembersInjector.injectApiService(yLScrollStampcardFragment, (YLService) appComponent.serviceProvider.get());
    }

    @Override
    public void injectYLStampcardFragment(YLStampcardFragment yLStampcardFragment) {
        YLStampcardFragment_MembersInjector.injectApiService(yLStampcardFragment, (YLService) appComponent.serviceProvider.get());
    }

    @Override
    public void injectYLVideoFragment(YLVideoFragment yLVideoFragment) {
        YLVideoFragment_MembersInjector.injectApplicationDesignSettingsUseCase(yLVideoFragment, appComponent.getApplicationDesignSettingsUseCase.get());
        // The video use case goes in as the videoUseCase provider, whose get() runs
        // SwitchingProvider case 11 and builds a new use case chain each time; the router also
        // goes in as a provider.
        YLVideoFragment_MembersInjector.injectViewModelFactory(
                yLVideoFragment,
                new YLVideoViewModel_Factory_Impl(new YLVideoViewModel_Factory(videoUseCase, appComponent.router))
        );
    }

    @Override
    public void injectTabWebViewFragment(TabWebViewFragment tabWebViewFragment) {
        TabWebViewFragment_MembersInjector.injectApplicationDesignSettingsUseCase(tabWebViewFragment, appComponent.getApplicationDesignSettingsUseCase.get());
        // Gson is made by the application module on each injection.
        TabWebViewFragment_MembersInjector.injectGson(tabWebViewFragment, ApplicationModule_ProvideGsonFactory.provideGson(appComponent.applicationModule));
    }

    @Override
    public void injectYLCustomDetailFragment(YLCustomDetailFragment yLCustomDetailFragment) {
        // Shared members first; only a YLPointCardLoginFragment gets the extra field after them.
        injectCustomDetailFragmentMembers(yLCustomDetailFragment);
        if (yLCustomDetailFragment instanceof YLPointCardLoginFragment) {
            // The point card's login page, injected as its superclass, also syncs the member id.
            ((YLPointCardLoginFragment) yLCustomDetailFragment).memberIdSyncRepository = appComponent.memberIdSyncRepository.get();
        }
    }

    /**
     * Shared by YLCustomDetailFragment and its subclass YLWelcomeWebFragment. The default manager
     * and the web form repository are requested anew for each fragment.
     */
    public void injectCustomDetailFragmentMembers(YLCustomDetailFragment yLCustomDetailFragment) {
        // Four members from two kinds of source: the ad id manager through a provider field and
        // the permission manager from this graph, then the default manager and web form repository
        // from AppComponent static methods.
        YLCustomDetailFragment_MembersInjector.injectYlAdIdManager(yLCustomDetailFragment, appComponent.adIdManager.get());
        YLCustomDetailFragment_MembersInjector.injectPermissionManager(yLCustomDetailFragment, permissionManager());
        YLCustomDetailFragment_MembersInjector.injectDefaultManager(yLCustomDetailFragment, AppComponent.provideDefaultManager(appComponent));
        YLCustomDetailFragment_MembersInjector.injectWebFormAutoCompleteRepository(yLCustomDetailFragment, AppComponent.provideWebFormAutoCompleteRepository(appComponent));
    }

    /** Creates the binding with the given index. */
    public static final class SwitchingProvider<T> implements Provider<T> {
        /**
         * The graph whose provider fields and appComponent the cases read.
         */
        public final FragmentComponentImpl component;
        /**
         * Fixed at construction; 0 to 10 and 12 to 26 select composable builders, 11 the video use
         * case.
         */
        public final int id;

        public SwitchingProvider(FragmentComponentImpl component, int id) {
            this.component = component;
            this.id = id;
        }

        /**
         * The cast to T is unchecked and erased at run time: a provider whose declared type does
         * not match what its id builds fails only where the value is used.
         */
        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            // Each call builds a new object; no case caches its result, so two get() calls on one
            // provider return two builders.
            switch (id) {
                case 0:
                    // Leaf builders like this take no arguments, so the case is a plain new.
                    return (T) new ErrorViewBuilder();
                case 1:
                    return (T) new ProgressViewBuilder();
                case 2:
                    // Builders that draw child blueprints receive a new map holding the providers of
                    // this component, including their own.
                    return (T) new BasicPageViewBuilder(createComposableBuilderMap(component));
                case 3:
                    // The space builder, like the page builder, holds a map that includes its own
                    // provider, so nested blueprints of any mapped kind can be built below it.
                    return (T) new MainSpaceViewBuilder(createComposableBuilderMap(component));
                case 4:
                    // The button block builder gets no map here, so it does not build children
                    // from the blueprint map.
                    return (T) new ButtonBlockViewBuilder();
                case 5:
                    // Carousel and horizontal scroll blocks also build children, so each gets a
                    // fresh map as well.
                    return (T) new CarouselBlockViewBuilder(createComposableBuilderMap(component));
                case 6:
                    return (T) new HorizontalScrollBlockViewBuilder(createComposableBuilderMap(component));
                case 7:
                    // Point card, title and title-button block builders take nothing and build no
                    // children.
                    return (T) new PointCardBlockViewBuilder();
                case 8:
                    return (T) new TitleBlockViewBuilder();
                case 9:
                    return (T) new TitleButtonBlockViewBuilder();
                case 10:
                    // The player pool is read when the builder is made, so each builder keeps the
                    // pool instance it was given.
                    return (T) new VideoPlayerBlockViewBuilder(component.appComponent.exoPlayerInstancePool.get());
                case 12:
                    return (T) new CardItemAViewBuilder();
                case 13:
                    return (T) new CardItemBViewBuilder();
                case 14:
                    return (T) new CardItemCViewBuilder();
                case 15:
                    return (T) new HorizontalItemAViewBuilder();
                case 16:
                    return (T) new HorizontalItemBViewBuilder();
                case 17:
                    return (T) new HorizontalItemCViewBuilder();
                case 18:
                    return (T) new VerticalItemAViewBuilder();
                case 19:
                    return (T) new VerticalItemBViewBuilder();
                case 20:
                    return (T) new VerticalItemCViewBuilder();
                case 21:
                    return (T) new VerticalItemDViewBuilder();
                case 22:
                    return (T) new VerticalItemEViewBuilder();
                case 23:
                    return (T) new ImageItemAViewBuilder();
                case 24:
                    return (T) new TextItemAViewBuilder();
                case 25:
                    // The only item builder with a dependency: it takes the same player pool
                    // provider as the video player block builder.
                    return (T) new VideoItemAViewBuilder(component.appComponent.exoPlayerInstancePool.get());
                case 26:
                    return (T) new EmptyItemViewBuilder();
                // Placed after case 26 but chosen by id like the rest; the order of cases does not
                // change which object an id returns.
                case 11:
                    // A new chain on every call: data source over the service, repository over the
                    // data source, use case over the repository.
                    return (T) new YLVideoUseCase(
                            new YLVideoRepository(
                                    new YLVideoRemoteDataSource((YLService) component.appComponent.serviceProvider.get())
                            )
                    );
                default:
                    // Reached only for an id with no case; the constructor assigns ids 0 to 26,
                    // each of which has a case.
                    throw new AssertionError(id);
            }
        }
    }

    /**
     * Builds the component of a view created inside this fragment. The app has no
     * @AndroidEntryPoint views, so the component has nothing to inject.
     */
    public static final class ViewWithFragmentComponentBuilderImpl implements ViewWithFragmentComponentBuilder {
        /**
         * The parent passed in by viewWithFragmentComponentBuilder(); the view graph reaches
         * fragment, activity and application bindings through it.
         */
        public final FragmentComponentImpl fragmentComponent;
        /**
         * Null until view(...) is called; build() throws while it is still null.
         */
        public View view;

        public ViewWithFragmentComponentBuilderImpl(FragmentComponentImpl fragmentComponent) {
            this.fragmentComponent = fragmentComponent;
        }

        @Override
        public ViewWithFragmentComponentBuilderImpl view(View view) {
            // Null is rejected when set, so build() sees a non-null view whenever view(...) was
            // called.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ViewWithFragmentComponent build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            // Each build() makes a new view graph; calling view(...) again before build() replaces
            // the view.
            return new ViewWithFragmentComponentImpl(fragmentComponent, view);
        }
    }

    /** Object graph of one view inside a fragment; it holds only its parents and the view. */
    public static final class ViewWithFragmentComponentImpl implements ViewWithFragmentComponent, GeneratedComponent {
        public final FragmentComponentImpl fragmentComponent;
        public final View view;

        /**
         * Called from ViewWithFragmentComponentBuilderImpl.build() after the view has been checked
         * non-null.
         */
        public ViewWithFragmentComponentImpl(FragmentComponentImpl fragmentComponent, View view) {
            this.fragmentComponent = fragmentComponent;
            this.view = view;
        }
    }
}

/*
 * Supplies the members of each Hilt activity: ActivityComponentBuilderImpl.build() creates one
 * instance for one activity, and Hilt then calls the inject method for that activity's class.
 * Inject methods fill fields from AppComponent, whose provider fields are read with get(), and
 * from permissionManager(), which binds a new manager to the held activity through ActivityModule.
 * The component is also the parent of fragment and view graphs, because it hands itself to their
 * builders. It gives Hilt a view model factory whose view model component builder hangs off the
 * retained component rather than this one.
 */
package app.di;

import android.app.Activity;
import android.view.View;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ActivityModule_ProvideFragmentActivityFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;

import java.util.Map;

import li.yapp.sdk.YLSplashActivity;
import li.yapp.sdk.YLSplashActivity_GeneratedInjector;
import li.yapp.sdk.YLSplashActivity_MembersInjector;
import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity;
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity_GeneratedInjector;
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity;
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity_GeneratedInjector;
import li.yapp.sdk.core.presentation.view.YLMainActivity;
import li.yapp.sdk.core.presentation.view.YLMainActivity_GeneratedInjector;
import li.yapp.sdk.di.ActivityModule;
import li.yapp.sdk.di.ActivityModule_PermissionManagerFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideTangerineFactory;
import li.yapp.sdk.di.preview.ForPreviewHiltFragmentActivity;
import li.yapp.sdk.di.preview.ForPreviewHiltFragmentActivity_GeneratedInjector;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreActivity;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreActivity_GeneratedInjector;
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity;
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity_GeneratedInjector;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity_GeneratedInjector;
import li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity;
import li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity_GeneratedInjector;
import li.yapp.sdk.features.ebook.presentation.view.YLPdfJsReaderActivity;
import li.yapp.sdk.features.ebook.presentation.view.YLPdfJsReaderActivity_GeneratedInjector;
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity;
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity_GeneratedInjector;
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity;
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity_GeneratedInjector;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameActivity;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameActivity_GeneratedInjector;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFullScreenActivity;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFullScreenActivity_GeneratedInjector;

/**
 * Object graph of one activity instance. Its own bindings are the activity itself and the
 * activity-bound PermissionManager; everything else comes from the application component. Activities
 * without injected members get empty inject methods.
 */
public final class ActivityComponentImpl implements ActivityComponent,
        GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint,
        YLSplashActivity_GeneratedInjector,
        FullScreenFragmentActivity_GeneratedInjector,
        YLFragmentBaseActivity_GeneratedInjector,
        YLMainActivity_GeneratedInjector,
        ForPreviewHiltFragmentActivity_GeneratedInjector,
        YLARCoreActivity_GeneratedInjector,
        YLAuthActivity_GeneratedInjector,
        YLBarcodeReaderActivity_GeneratedInjector,
        YLBookReaderActivity_GeneratedInjector,
        YLPdfJsReaderActivity_GeneratedInjector,
        YLWelcomeActivity_GeneratedInjector,
        YLPrSearchActivity_GeneratedInjector,
        YLPhotoFrameActivity_GeneratedInjector,
        YLPointCardFullScreenActivity_GeneratedInjector {
    /**
     * Source of the application-wide members; provider fields such as welcomeUseCase are read with
     * get() at the moment an activity is injected, so whether instances are shared is decided in
     * AppComponent.
     */
    public final AppComponent appComponent;
    /**
     * Passed to each view model and fragment builder made here, so their graphs hang off the
     * retained graph that all activity components built from it share.
     */
    public final ActivityRetainedComponentImpl retainedComponent;
    /**
     * Same object as this, set by a field initializer before the constructor body runs; child
     * builders receive it as their parent.
     */
    public final ActivityComponentImpl component = this;
    /**
     * The activity this graph serves; permissionManager() reads it each time it builds a manager.
     */
    public final Activity activity;
    /**
     * Created by the component because ActivityModule has a public no-argument constructor and the
     * builder takes no module.
     */
    public final ActivityModule activityModule;

    /**
     * ActivityComponentBuilderImpl.build() calls this after checking that the activity is set, so
     * the activity field is non-null.
     */
    public ActivityComponentImpl(AppComponent appComponent, ActivityRetainedComponentImpl retainedComponent, Activity activity) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.activity = activity;
        this.activityModule = new ActivityModule();
    }

    /**
     * Unscoped: every injection gets a new manager bound to this activity. The activity must be a
     * FragmentActivity, which the module factory checks.
     */
    public PermissionManager permissionManager() {
        // Two steps on each call: the activity is narrowed to a FragmentActivity, then
        // activityModule builds a manager around it.
        return ActivityModule_PermissionManagerFactory.permissionManager(
                activityModule,
                ActivityModule_ProvideFragmentActivityFactory.provideFragmentActivity(activity)
        );
    }

    /**
     * Hilt's activity view model support reads this: the keys name the view model classes this
     * graph can build, and the builder creates the view model graph those view models come from.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The view model component builder is bound to the retained component, so view models
        // outlive this activity instance.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                getViewModelKeys(),
                new ViewModelComponentBuilderImpl(appComponent, retainedComponent)
        );
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
        // Delegates to ViewModelComponentImpl, so the key set is defined there;
        // getHiltInternalFactoryFactory above takes its keys through this same method.
        return ViewModelComponentImpl.createViewModelKeys();
    }

    @Override
    public ViewModelComponentBuilderImpl getViewModelComponentBuilder() {
        // A new builder on each call, with the retained component as its parent rather than this
        // activity component.
        return new ViewModelComponentBuilderImpl(appComponent, retainedComponent);
    }

    @Override
    public FragmentComponentBuilderImpl fragmentComponentBuilder() {
        // Each fragment builder gets all three parents: fragment graphs read application members
        // directly and reach the view model setup through this component.
        return new FragmentComponentBuilderImpl(appComponent, retainedComponent, component);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
        // The view graph holds only this component; everything else it reaches goes through it.
        return new ViewComponentBuilderImpl(component);
    }

    @Override
    public void injectYLSplashActivity(YLSplashActivity yLSplashActivity) {
        // Six members, each taken from AppComponent at injection time: provider fields through
        // get(), the others through AppComponent methods; whether two activities share an instance
        // is decided there.
        YLSplashActivity_MembersInjector.injectFirebaseCloudMessagingUseCase(yLSplashActivity, appComponent.firebaseCloudMessagingUseCase.get());
        YLSplashActivity_MembersInjector.injectWelcomeUseCase(yLSplashActivity, appComponent.welcomeUseCase.get());
        YLSplashActivity_MembersInjector.injectAuthenticationManager(yLSplashActivity, appComponent.authenticationManager());
        YLSplashActivity_MembersInjector.injectOkHttpClient(yLSplashActivity, appComponent.okHttpClientProvider.get());
        YLSplashActivity_MembersInjector.injectRequestCacheObservable(yLSplashActivity, appComponent.requestCacheObservable());
        YLSplashActivity_MembersInjector.injectActivationCodeManager(yLSplashActivity, appComponent.activationCodeManager());
    }

    @Override
    public void injectFullScreenFragmentActivity(FullScreenFragmentActivity fullScreenFragmentActivity) {
    }

    @Override
    public void injectYLFragmentBaseActivity(YLFragmentBaseActivity yLFragmentBaseActivity) {
        // No YLFragmentActivity_MembersInjector exists, so the inherited field is assigned directly.
        yLFragmentBaseActivity.notificationUseCase = appComponent.notificationUseCase.get();
    }

    /**
     * No YLMainActivity_MembersInjector exists, so the fields are assigned directly, the inherited
     * YLFragmentActivity field first, as Hilt injects superclass members before subclass members.
     */
    @Override
    public void injectYLMainActivity(YLMainActivity yLMainActivity) {
        yLMainActivity.notificationUseCase = appComponent.notificationUseCase.get();
        yLMainActivity.authenticationManager = appComponent.authenticationManager();
        // tangerineModule comes from calling the application module's provideTangerine directly on
        // each injection, not from a provider field.
        yLMainActivity.tangerineModule = ApplicationModule_ProvideTangerineFactory.provideTangerine(appComponent.applicationModule);
        yLMainActivity.activationCodeManager = appComponent.activationCodeManager();
        // The only member here that comes from this activity graph; the manager is new for this
        // injection and bound to yLMainActivity.
        yLMainActivity.permissionManager = permissionManager();
        // billingManager() is an AppComponent method, unlike the provider fields read with get()
        // on the lines around it.
        yLMainActivity.billingManager = appComponent.billingManager();
        yLMainActivity.notifier = appComponent.ylNotifier.get();
        // YLAuthFragment in the fragment graph reads this same authRepository provider, so the two
        // share an instance only if AppComponent scopes it.
        yLMainActivity.authRepository = appComponent.authRepository.get();
        // The same memberIdSyncRepository provider also feeds YLPointCardLoginFragment in the
        // fragment graph.
        yLMainActivity.memberIdSyncRepository = appComponent.memberIdSyncRepository.get();
    }

    @Override
    public void injectForPreviewHiltFragmentActivity(ForPreviewHiltFragmentActivity forPreviewHiltFragmentActivity) {
    }

    @Override
    public void injectYLARCoreActivity(YLARCoreActivity yLARCoreActivity) {
    }

    @Override
    public void injectYLAuthActivity(YLAuthActivity yLAuthActivity) {
    }

    /**
     * The same barcodeReaderHistoryRepository provider also feeds YLBarcodeReaderFragment in the
     * fragment graph.
     */
    @Override
    public void injectYLBarcodeReaderActivity(YLBarcodeReaderActivity yLBarcodeReaderActivity) {
        // No YLBarcodeReaderActivity_MembersInjector exists, so the field is assigned directly.
        yLBarcodeReaderActivity.repository = appComponent.barcodeReaderHistoryRepository.get();
    }

    @Override
    public void injectYLBookReaderActivity(YLBookReaderActivity yLBookReaderActivity) {
    }

    @Override
    public void injectYLPdfJsReaderActivity(YLPdfJsReaderActivity yLPdfJsReaderActivity) {
    }

    @Override
    public void injectYLWelcomeActivity(YLWelcomeActivity yLWelcomeActivity) {
    }

    @Override
    public void injectYLPrSearchActivity(YLPrSearchActivity yLPrSearchActivity) {
    }

    @Override
    public void injectYLPhotoFrameActivity(YLPhotoFrameActivity yLPhotoFrameActivity) {
    }

    @Override
    public void injectYLPointCardFullScreenActivity(YLPointCardFullScreenActivity yLPointCardFullScreenActivity) {
    }

    /**
     * Builds the component of a view attached directly to this activity. The app has no
     * @AndroidEntryPoint views, so the component has nothing to inject.
     */
    public static final class ViewComponentBuilderImpl implements ViewComponentBuilder {
        /**
         * Parent passed in by viewComponentBuilder(); the built view graph reaches every other
         * binding through it.
         */
        public final ActivityComponentImpl activityComponent;
        /**
         * Null until view(...) is called; build() throws while it is still null.
         */
        public View view;

        public ViewComponentBuilderImpl(ActivityComponentImpl activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public ViewComponentBuilderImpl view(View view) {
            // Null is rejected here, when the view is set, rather than later at build().
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public ViewComponent build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            // A second view(...) call before build() replaces the first view; each build() makes a
            // new view graph.
            return new ViewComponentImpl(activityComponent, view);
        }
    }

    /** Object graph of one view; it holds only its parents and the view. */
    public static final class ViewComponentImpl implements ViewComponent, GeneratedComponent {
        public final ActivityComponentImpl activityComponent;
        public final View view;

        /**
         * Called from ViewComponentBuilderImpl.build() after the view has been checked non-null.
         */
        public ViewComponentImpl(ActivityComponentImpl activityComponent, View view) {
            this.activityComponent = activityComponent;
            this.view = view;
        }
    }
}

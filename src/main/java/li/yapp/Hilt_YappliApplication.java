/*
 * Builds the application-wide dependency component on demand and injects the application once, in
 * onCreate, before the inherited startup runs. The component is assembled from the application
 * context and seven module instances. generatedComponent returns it through the manager.
 */
package li.yapp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

import app.di.AppComponent;
import app.di.ApplicationGeneratedInjector;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.core.data.db.di.RoomModule;
import li.yapp.sdk.di.ApplicationModule;
import li.yapp.sdk.di.CoroutineModule;
import li.yapp.sdk.di.OkHttpClientModule;
import li.yapp.sdk.di.RuntimeConfigModule;
import li.yapp.sdk.di.network.NetworkModule;
import li.yapp.sdk.features.point2.di.Point2Module;

public abstract class Hilt_YappliApplication extends BaseApplication implements GeneratedComponentManager {
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {
                // Each call builds a new AppComponent; the manager is what keeps the single
                // instance handed out.
                @Override
                public Object get() {
                    return new AppComponent(
                            new ApplicationContextModule(Hilt_YappliApplication.this),
                            new ApplicationModule(),
                            new CoroutineModule(),
                            new NetworkModule(),
                            new OkHttpClientModule(),
                            new Point2Module(),
                            new RoomModule(),
                            new RuntimeConfigModule());
                }
            });
    
    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }
    
    /**
     * Set before injecting, so a repeated onCreate does not inject a second time.
     */
    public boolean injected = false;
    
    @Override
    public final void onCreate() {
        // The cast requires this object to be the concrete application subclass the injector
        // expects.
        if (!injected) {
            injected = true;
            ((ApplicationGeneratedInjector) generatedComponent())
                    .injectApplication((YappliApplication) this);
        }
        // Injection runs first so that the inherited onCreate already sees its injected fields.
        super.onCreate();
    }
}

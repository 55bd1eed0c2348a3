/*
 * Builds the OkHttpClient from three inputs: a Context, the ad ID manager and the activation
 * manager, each resolved from its own provider. get() resolves them in that order, left to right
 * as Java evaluates arguments, then hands all three to OkHttpClientModule.provideOkHttpClient. No
 * client is cached here, and each get() asks the providers and the module again.
 */
package li.yapp.sdk.di;

import android.content.Context;

import dagger.internal.Preconditions;

import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.model.YLAdIDManager;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpClientModule_ProvideOkHttpClientFactory implements Provider {
    public final OkHttpClientModule module;
    public final Provider<Context> contextProvider;
    /**
     * provider2 feeds the ad ID manager and provider3 the activation manager; the constructor and
     * create() take them in that order.
     */
    public final Provider<YLAdIDManager> adIdManagerProvider;
    public final Provider<ActivationManager> activationManagerProvider;

    public OkHttpClientModule_ProvideOkHttpClientFactory(OkHttpClientModule okHttpClientModule, Provider<Context> provider, Provider<YLAdIDManager> provider2, Provider<ActivationManager> provider3) {
        this.module = okHttpClientModule;
        this.contextProvider = provider;
        this.adIdManagerProvider = provider2;
        this.activationManagerProvider = provider3;
    }

    @Override
    public OkHttpClient get() {
        return provideOkHttpClient(this.module, this.contextProvider.get(), this.adIdManagerProvider.get(), this.activationManagerProvider.get());
    }

    public static OkHttpClientModule_ProvideOkHttpClientFactory create(OkHttpClientModule okHttpClientModule, Provider<Context> provider, Provider<YLAdIDManager> provider2, Provider<ActivationManager> provider3) {
        return new OkHttpClientModule_ProvideOkHttpClientFactory(okHttpClientModule, provider, provider2, provider3);
    }

    public static OkHttpClient provideOkHttpClient(OkHttpClientModule okHttpClientModule, Context context, YLAdIDManager yLAdIDManager, ActivationManager activationManager) {
        OkHttpClient provideOkHttpClient = okHttpClientModule.provideOkHttpClient(context, yLAdIDManager, activationManager);
        // A null client from the module throws NullPointerException here.
        Preconditions.checkNotNullFromProvides(provideOkHttpClient);
        return provideOkHttpClient;
    }
}

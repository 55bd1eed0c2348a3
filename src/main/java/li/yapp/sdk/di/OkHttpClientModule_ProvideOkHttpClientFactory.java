package li.yapp.sdk.di;

import android.content.Context;

import com.google.crypto.tink.shaded.protobuf.k1_2;

import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.model.YLAdIDManager;

import qk.a_2;

import wr.y_2;

/**
 * Builds the y_2 client from three dependencies, each resolved from its own provider.
 */
public final class OkHttpClientModule_ProvideOkHttpClientFactory implements a_2 {
    public final OkHttpClientModule module;
    public final a_2<Context> contextProvider;
    public final a_2<YLAdIDManager> adIdManagerProvider;
    public final a_2<ActivationManager> activationManagerProvider;

    public OkHttpClientModule_ProvideOkHttpClientFactory(OkHttpClientModule okHttpClientModule, a_2<Context> provider, a_2<YLAdIDManager> provider2, a_2<ActivationManager> provider3) {
        this.module = okHttpClientModule;
        this.contextProvider = provider;
        this.adIdManagerProvider = provider2;
        this.activationManagerProvider = provider3;
    }

    @Override
    public y_2 get() {
        // All three providers are read on every get(), in the order context, ad ID manager,
        // activation manager; that is also the argument order the module method expects.
        return provideOkHttpClient(this.module, this.contextProvider.get(), this.adIdManagerProvider.get(), this.activationManagerProvider.get());
    }

    /**
     * Argument order matters: provider, provider2 and provider3 map to context, ad ID manager and
     * activation manager respectively.
     */
    public static OkHttpClientModule_ProvideOkHttpClientFactory create(OkHttpClientModule okHttpClientModule, a_2<Context> provider, a_2<YLAdIDManager> provider2, a_2<ActivationManager> provider3) {
        return new OkHttpClientModule_ProvideOkHttpClientFactory(okHttpClientModule, provider, provider2, provider3);
    }

    /**
     * The result passes through k1_2.e before return, on both the get() path and direct calls.
     */
    public static y_2 provideOkHttpClient(OkHttpClientModule okHttpClientModule, Context context, YLAdIDManager yLAdIDManager, ActivationManager activationManager) {
        y_2 provideOkHttpClient = okHttpClientModule.provideOkHttpClient(context, yLAdIDManager, activationManager);
        k1_2.e(provideOkHttpClient);
        return provideOkHttpClient;
    }
}

package li.yapp.sdk.di;

import android.content.Context;

import com.google.crypto.tink.shaded.protobuf.k1_2;

import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase;

import qk.a_2;

/**
 * Supplies the FirebaseCloudMessagingUseCase.RuntimeChecker using a context resolved through
 * contextProvider.
 */
public final class RuntimeConfigModule_ProvideRuntimeCheckerFactory implements a_2 {
    public final RuntimeConfigModule module;
    public final a_2<Context> contextProvider;

    public RuntimeConfigModule_ProvideRuntimeCheckerFactory(RuntimeConfigModule runtimeConfigModule, a_2<Context> provider) {
        this.module = runtimeConfigModule;
        this.contextProvider = provider;
    }

    @Override
    public FirebaseCloudMessagingUseCase.RuntimeChecker get() {
        // The context is fetched per call rather than stored, so the factory holds only the
        // provider and the module.
        return provideRuntimeChecker(this.module, this.contextProvider.get());
    }

    public static RuntimeConfigModule_ProvideRuntimeCheckerFactory create(RuntimeConfigModule runtimeConfigModule, a_2<Context> provider) {
        return new RuntimeConfigModule_ProvideRuntimeCheckerFactory(runtimeConfigModule, provider);
    }

    /**
     * Static variant for callers that already hold a context; get() delegates here, so both paths
     * apply k1_2.e to the result.
     */
    public static FirebaseCloudMessagingUseCase.RuntimeChecker provideRuntimeChecker(RuntimeConfigModule runtimeConfigModule, Context context) {
        FirebaseCloudMessagingUseCase.RuntimeChecker provideRuntimeChecker = runtimeConfigModule.provideRuntimeChecker(context);
        k1_2.e(provideRuntimeChecker);
        return provideRuntimeChecker;
    }
}

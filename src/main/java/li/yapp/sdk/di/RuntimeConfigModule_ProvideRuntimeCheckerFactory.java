/*
 * Supplies the RuntimeChecker declared by FirebaseCloudMessagingUseCase, built by
 * RuntimeConfigModule from a Context. get() resolves the Context from its provider and delegates
 * to the static provideRuntimeChecker, which callers can also invoke directly with a Context they
 * already hold.
 */
package li.yapp.sdk.di;

import android.content.Context;

import dagger.internal.Preconditions;

import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase;

import javax.inject.Provider;

public final class RuntimeConfigModule_ProvideRuntimeCheckerFactory implements Provider {
    public final RuntimeConfigModule module;
    public final Provider<Context> contextProvider;

    public RuntimeConfigModule_ProvideRuntimeCheckerFactory(RuntimeConfigModule runtimeConfigModule, Provider<Context> provider) {
        this.module = runtimeConfigModule;
        this.contextProvider = provider;
    }

    @Override
    public FirebaseCloudMessagingUseCase.RuntimeChecker get() {
        // A new Context lookup and module call happen on every get(), and nothing is kept between
        // calls.
        return provideRuntimeChecker(this.module, this.contextProvider.get());
    }

    public static RuntimeConfigModule_ProvideRuntimeCheckerFactory create(RuntimeConfigModule runtimeConfigModule, Provider<Context> provider) {
        return new RuntimeConfigModule_ProvideRuntimeCheckerFactory(runtimeConfigModule, provider);
    }

    public static FirebaseCloudMessagingUseCase.RuntimeChecker provideRuntimeChecker(RuntimeConfigModule runtimeConfigModule, Context context) {
        FirebaseCloudMessagingUseCase.RuntimeChecker provideRuntimeChecker = runtimeConfigModule.provideRuntimeChecker(context);
        // Fails with NullPointerException if the module returns null.
        Preconditions.checkNotNullFromProvides(provideRuntimeChecker);
        return provideRuntimeChecker;
    }
}

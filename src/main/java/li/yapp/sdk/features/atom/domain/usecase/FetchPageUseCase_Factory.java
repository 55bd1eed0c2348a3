/*
 * Supplies FetchPageUseCase objects for Dagger: get() takes an AtomPageRepository from the held
 * provider and passes it to newInstance. Each call therefore builds a new use case around whatever
 * repository that provider returns at that moment, and create() only wraps the provider without
 * calling it.
 */
package li.yapp.sdk.features.atom.domain.usecase;

import li.yapp.sdk.features.atom.data.AtomPageRepository;

import javax.inject.Provider;

public final class FetchPageUseCase_Factory implements Provider {
    public final Provider<AtomPageRepository> repositoryProvider;

    public FetchPageUseCase_Factory(Provider<AtomPageRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static FetchPageUseCase_Factory create(Provider<AtomPageRepository> repositoryProvider) {
        return new FetchPageUseCase_Factory(repositoryProvider);
    }

    public static FetchPageUseCase newInstance(AtomPageRepository atomPageRepository) {
        return new FetchPageUseCase(atomPageRepository);
    }

    @Override
    public FetchPageUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }
}

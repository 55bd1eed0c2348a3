/*
 * Creates LegalUseCase objects. get() pulls a LegalRepository from the stored provider on each
 * call and passes it to newInstance(), which calls the constructor. Callers that already hold a
 * repository can call newInstance() directly.
 */
package li.yapp.sdk.features.legal.domain.usecase;

import li.yapp.sdk.features.legal.data.LegalRepository;

import javax.inject.Provider;

public final class LegalUseCase_Factory implements Provider {
  public final Provider<LegalRepository> repositoryProvider;

  public LegalUseCase_Factory(Provider<LegalRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LegalUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static LegalUseCase_Factory create(Provider<LegalRepository> repositoryProvider) {
    return new LegalUseCase_Factory(repositoryProvider);
  }

  public static LegalUseCase newInstance(LegalRepository legalRepository) {
    return new LegalUseCase(legalRepository);
  }
}

/*
 * Constructs ReviewUseCase instances from four providers: a ReviewRepository, a
 * CoroutineDispatcher, a DateTime source and a YappliDataHubProxy. The providers are only stored
 * until get is called. get then resolves each one and passes them to newInstance in the order the
 * constructor declares them.
 */
package li.yapp.sdk.core.domain.usecase;

import kotlinx.coroutines.CoroutineDispatcher;

import li.yapp.sdk.analytics.YappliDataHubProxy;
import li.yapp.sdk.core.data.ReviewRepository;
import li.yapp.sdk.core.domain.entity.DateTime;

import javax.inject.Provider;

public final class ReviewUseCase_Factory implements Provider<ReviewUseCase> {
  public final Provider<ReviewRepository> repositoryProvider;

  /**
   * Only its position identifies the dispatcher: it is always the second argument passed to the
   * use case constructor.
   */
  public final Provider<CoroutineDispatcher> dependencyProvider;

  public final Provider<DateTime> timeProvider;

  public final Provider<YappliDataHubProxy> proxyProvider;

  public ReviewUseCase_Factory(Provider<ReviewRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dependencyProvider, Provider<DateTime> timeProvider,
      Provider<YappliDataHubProxy> proxyProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dependencyProvider = dependencyProvider;
    this.timeProvider = timeProvider;
    this.proxyProvider = proxyProvider;
  }

  @Override
  public ReviewUseCase get() {
    // Each call resolves all four providers anew and returns a separate use case.
    return newInstance(repositoryProvider.get(), dependencyProvider.get(), timeProvider.get(), proxyProvider.get());
  }

  public static ReviewUseCase_Factory create(Provider<ReviewRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dependencyProvider, Provider<DateTime> timeProvider,
      Provider<YappliDataHubProxy> proxyProvider) {
    return new ReviewUseCase_Factory(repositoryProvider, dependencyProvider, timeProvider, proxyProvider);
  }

  public static ReviewUseCase newInstance(ReviewRepository repository, CoroutineDispatcher dependency,
      DateTime time, YappliDataHubProxy proxy) {
    return new ReviewUseCase(repository, dependency, time, proxy);
  }
}

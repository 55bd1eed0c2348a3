/*
 * Dependency-injection factory that builds YLBoomerangAppSettings from five repositories. Each
 * repository comes from its own Provider, stored at construction. get() asks all five providers at
 * call time and passes the results to newInstance, which calls the settings constructor. The
 * static create() wraps a set of providers in a new factory, and newInstance() lets callers that
 * already hold the repositories skip the providers entirely.
 */
package li.yapp.sdk.misc;

import li.yapp.sdk.core.data.WebFormAutoCompleteRepository;
import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryRepository;
import li.yapp.sdk.features.valvilia.data.YLValviLiaFreeWordSearchRepository;
import li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository;
import li.yapp.sdk.features.news.data.YLPrSearchHistoryRepository;

import javax.inject.Provider;

public final class YLBoomerangAppSettings_Factory implements Provider<YLBoomerangAppSettings> {
  /**
   * Providers rather than instances, so no repository is obtained until get() runs.
   */
  public final Provider<YLValviLiaFreeWordSearchRepository> valviLiaFreeWordSearchRepositoryProvider;

  public final Provider<YLPrSearchHistoryRepository> prSearchHistoryRepositoryProvider;

  public final Provider<YLBarcodeReaderHistoryRepository> barcodeReaderHistoryRepositoryProvider;

  public final Provider<SearchBarHistoryRepository> searchBarHistoryRepositoryProvider;

  public final Provider<WebFormAutoCompleteRepository> webFormAutoCompleteRepositoryProvider;

  /**
   * Only stores the providers; none of them is called here.
   */
  public YLBoomerangAppSettings_Factory(
      Provider<YLValviLiaFreeWordSearchRepository> valviLiaFreeWordSearchRepositoryProvider,
      Provider<YLPrSearchHistoryRepository> prSearchHistoryRepositoryProvider,
      Provider<YLBarcodeReaderHistoryRepository> barcodeReaderHistoryRepositoryProvider,
      Provider<SearchBarHistoryRepository> searchBarHistoryRepositoryProvider,
      Provider<WebFormAutoCompleteRepository> webFormAutoCompleteRepositoryProvider) {
    this.valviLiaFreeWordSearchRepositoryProvider = valviLiaFreeWordSearchRepositoryProvider;
    this.prSearchHistoryRepositoryProvider = prSearchHistoryRepositoryProvider;
    this.barcodeReaderHistoryRepositoryProvider = barcodeReaderHistoryRepositoryProvider;
    this.searchBarHistoryRepositoryProvider = searchBarHistoryRepositoryProvider;
    this.webFormAutoCompleteRepositoryProvider = webFormAutoCompleteRepositoryProvider;
  }

  @Override
  public YLBoomerangAppSettings get() {
    // Every call resolves all five providers again, so whether two settings objects share
    // repositories depends on each provider's own scoping; the argument order must match
    // newInstance.
    return newInstance(valviLiaFreeWordSearchRepositoryProvider.get(), prSearchHistoryRepositoryProvider.get(), barcodeReaderHistoryRepositoryProvider.get(), searchBarHistoryRepositoryProvider.get(), webFormAutoCompleteRepositoryProvider.get());
  }

  /**
   * Returns a new factory on every call; no factory instance is cached.
   */
  public static YLBoomerangAppSettings_Factory create(
      Provider<YLValviLiaFreeWordSearchRepository> valviLiaFreeWordSearchRepositoryProvider,
      Provider<YLPrSearchHistoryRepository> prSearchHistoryRepositoryProvider,
      Provider<YLBarcodeReaderHistoryRepository> barcodeReaderHistoryRepositoryProvider,
      Provider<SearchBarHistoryRepository> searchBarHistoryRepositoryProvider,
      Provider<WebFormAutoCompleteRepository> webFormAutoCompleteRepositoryProvider) {
    return new YLBoomerangAppSettings_Factory(valviLiaFreeWordSearchRepositoryProvider, prSearchHistoryRepositoryProvider, barcodeReaderHistoryRepositoryProvider, searchBarHistoryRepositoryProvider, webFormAutoCompleteRepositoryProvider);
  }

  public static YLBoomerangAppSettings newInstance(
      YLValviLiaFreeWordSearchRepository valviLiaFreeWordSearchRepository,
      YLPrSearchHistoryRepository prSearchHistoryRepository,
      YLBarcodeReaderHistoryRepository barcodeReaderHistoryRepository,
      SearchBarHistoryRepository searchBarHistoryRepository,
      WebFormAutoCompleteRepository webFormAutoCompleteRepository) {
    // Forwards the five repositories in the constructor's parameter order; because each has a
    // distinct type, a mismatch fails to compile.
    return new YLBoomerangAppSettings(valviLiaFreeWordSearchRepository, prSearchHistoryRepository, barcodeReaderHistoryRepository, searchBarHistoryRepository, webFormAutoCompleteRepository);
  }
}

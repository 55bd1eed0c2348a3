package li.yapp.sdk.misc;

import li.yapp.sdk.core.data.WebFormAutoCompleteRepository;
import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryRepository;
import li.yapp.sdk.features.valvilia.data.YLValviLiaFreeWordSearchRepository;
import li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository;
import li.yapp.sdk.features.news.data.YLPrSearchHistoryRepository;

import qk.a_2;

/**
 * Provider-backed factory for YLBoomerangAppSettings. Each of the five repositories is held as a
 * provider and only resolved when get() is called.
 */
public final class YLBoomerangAppSettings_Factory implements a_2<YLBoomerangAppSettings> {
  public final a_2<YLValviLiaFreeWordSearchRepository> valviLiaFreeWordSearchRepositoryProvider;

  public final a_2<YLPrSearchHistoryRepository> prSearchHistoryRepositoryProvider;

  public final a_2<YLBarcodeReaderHistoryRepository> barcodeReaderHistoryRepositoryProvider;

  public final a_2<SearchBarHistoryRepository> searchBarHistoryRepositoryProvider;

  public final a_2<WebFormAutoCompleteRepository> webFormAutoCompleteRepositoryProvider;

  /**
   * Providers are stored unresolved, so building the factory creates no repository.
   */
  public YLBoomerangAppSettings_Factory(
      a_2<YLValviLiaFreeWordSearchRepository> valviLiaFreeWordSearchRepositoryProvider,
      a_2<YLPrSearchHistoryRepository> prSearchHistoryRepositoryProvider,
      a_2<YLBarcodeReaderHistoryRepository> barcodeReaderHistoryRepositoryProvider,
      a_2<SearchBarHistoryRepository> searchBarHistoryRepositoryProvider,
      a_2<WebFormAutoCompleteRepository> webFormAutoCompleteRepositoryProvider) {
    this.valviLiaFreeWordSearchRepositoryProvider = valviLiaFreeWordSearchRepositoryProvider;
    this.prSearchHistoryRepositoryProvider = prSearchHistoryRepositoryProvider;
    this.barcodeReaderHistoryRepositoryProvider = barcodeReaderHistoryRepositoryProvider;
    this.searchBarHistoryRepositoryProvider = searchBarHistoryRepositoryProvider;
    this.webFormAutoCompleteRepositoryProvider = webFormAutoCompleteRepositoryProvider;
  }

  @Override
  public YLBoomerangAppSettings get() {
    // Every call to get() builds a new settings object from fresh get() calls on each provider.
    // Whether those repositories are shared depends on how the providers are scoped.
    return newInstance(valviLiaFreeWordSearchRepositoryProvider.get(), prSearchHistoryRepositoryProvider.get(), barcodeReaderHistoryRepositoryProvider.get(), searchBarHistoryRepositoryProvider.get(), webFormAutoCompleteRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the five providers in a new factory; no caching happens here.
   */
  public static YLBoomerangAppSettings_Factory create(
      a_2<YLValviLiaFreeWordSearchRepository> valviLiaFreeWordSearchRepositoryProvider,
      a_2<YLPrSearchHistoryRepository> prSearchHistoryRepositoryProvider,
      a_2<YLBarcodeReaderHistoryRepository> barcodeReaderHistoryRepositoryProvider,
      a_2<SearchBarHistoryRepository> searchBarHistoryRepositoryProvider,
      a_2<WebFormAutoCompleteRepository> webFormAutoCompleteRepositoryProvider) {
    return new YLBoomerangAppSettings_Factory(valviLiaFreeWordSearchRepositoryProvider, prSearchHistoryRepositoryProvider, barcodeReaderHistoryRepositoryProvider, searchBarHistoryRepositoryProvider, webFormAutoCompleteRepositoryProvider);
  }

  /**
   * Builds the settings directly from resolved repositories, bypassing the providers. The argument
   * order must match the YLBoomerangAppSettings constructor.
   */
  public static YLBoomerangAppSettings newInstance(
      YLValviLiaFreeWordSearchRepository valviLiaFreeWordSearchRepository,
      YLPrSearchHistoryRepository prSearchHistoryRepository,
      YLBarcodeReaderHistoryRepository barcodeReaderHistoryRepository,
      SearchBarHistoryRepository searchBarHistoryRepository,
      WebFormAutoCompleteRepository webFormAutoCompleteRepository) {
    return new YLBoomerangAppSettings(valviLiaFreeWordSearchRepository, prSearchHistoryRepository, barcodeReaderHistoryRepository, searchBarHistoryRepository, webFormAutoCompleteRepository);
  }
}

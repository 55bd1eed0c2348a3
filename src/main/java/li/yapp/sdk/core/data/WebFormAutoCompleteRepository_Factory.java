/*
 * Supplies WebFormAutoCompleteRepository from a Context, a WebFormAutoCompleteDataStoreDataSource
 * and an Android AccountManager. get() reads all three providers and passes them to newInstance,
 * which calls the constructor.
 */
package li.yapp.sdk.core.data;

import javax.inject.Provider;

import android.accounts.AccountManager;
import android.content.Context;

import li.yapp.sdk.core.data.datastore.WebFormAutoCompleteDataStoreDataSource;

public final class WebFormAutoCompleteRepository_Factory implements Provider<WebFormAutoCompleteRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<WebFormAutoCompleteDataStoreDataSource> dataStoreDataSourceProvider;

  /**
   * Provider of the AccountManager, read only inside get() and never when the factory is
   * constructed.
   */
  public final Provider<AccountManager> accountManagerProvider;

  public WebFormAutoCompleteRepository_Factory(Provider<Context> contextProvider,
      Provider<WebFormAutoCompleteDataStoreDataSource> dataStoreDataSourceProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.contextProvider = contextProvider;
    this.dataStoreDataSourceProvider = dataStoreDataSourceProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public WebFormAutoCompleteRepository get() {
    // Providers are asked in the order context, data store source, account manager. Each call
    // returns a new repository.
    return newInstance(contextProvider.get(), dataStoreDataSourceProvider.get(), accountManagerProvider.get());
  }

  public static WebFormAutoCompleteRepository_Factory create(
      Provider<Context> contextProvider,
      Provider<WebFormAutoCompleteDataStoreDataSource> dataStoreDataSourceProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new WebFormAutoCompleteRepository_Factory(contextProvider, dataStoreDataSourceProvider, accountManagerProvider);
  }

  /**
   * Static path for callers that already hold all three values; the argument order matches the
   * constructor.
   */
  public static WebFormAutoCompleteRepository newInstance(Context context,
      WebFormAutoCompleteDataStoreDataSource dataStoreDataSource,
      AccountManager accountManager) {
    return new WebFormAutoCompleteRepository(context, dataStoreDataSource, accountManager);
  }
}

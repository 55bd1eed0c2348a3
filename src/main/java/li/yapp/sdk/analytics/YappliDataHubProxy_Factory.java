/*
 * Builds YappliDataHubProxy objects from a Context, a Gson and a YappliAnalyticsDataDao. get()
 * reads all three providers and hands the values to newInstance, which just calls the constructor.
 */
package li.yapp.sdk.analytics;

import android.content.Context;

import com.google.gson.Gson;

import li.yapp.sdk.model.database.YappliAnalyticsDataDao;
import javax.inject.Provider;

public final class YappliDataHubProxy_Factory implements Provider<YappliDataHubProxy> {
  public final Provider<Context> contextProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<YappliAnalyticsDataDao> analyticsDataDaoProvider;

  public YappliDataHubProxy_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<YappliAnalyticsDataDao> analyticsDataDaoProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.analyticsDataDaoProvider = analyticsDataDaoProvider;
  }

  @Override
  public YappliDataHubProxy get() {
    // Arguments are evaluated left to right, so the context provider is asked first and the DAO
    // provider last. Every call returns a fresh proxy.
    return newInstance(contextProvider.get(), gsonProvider.get(), analyticsDataDaoProvider.get());
  }

  /**
   * Same as calling the constructor: it keeps the three providers without reading any of them.
   */
  public static YappliDataHubProxy_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<YappliAnalyticsDataDao> analyticsDataDaoProvider) {
    return new YappliDataHubProxy_Factory(contextProvider, gsonProvider, analyticsDataDaoProvider);
  }

  public static YappliDataHubProxy newInstance(Context context, Gson gson,
      YappliAnalyticsDataDao analyticsDataDao) {
    return new YappliDataHubProxy(context, gson, analyticsDataDao);
  }
}

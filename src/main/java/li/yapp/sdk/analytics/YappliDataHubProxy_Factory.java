package li.yapp.sdk.analytics;

import android.content.Context;

import com.google.gson.Gson;

import li.yapp.sdk.model.database.YappliAnalyticsDataDao;

/**
 * Supplies a new YappliDataHubProxy on each get call from a context, a Gson instance and the
 * analytics data DAO.
 */
public final class YappliDataHubProxy_Factory implements qk.a_2<YappliDataHubProxy> {
  public final qk.a_2<Context> contextProvider;

  public final qk.a_2<Gson> gsonProvider;

  public final qk.a_2<YappliAnalyticsDataDao> analyticsDataDaoProvider;

  public YappliDataHubProxy_Factory(qk.a_2<Context> contextProvider, qk.a_2<Gson> gsonProvider,
      qk.a_2<YappliAnalyticsDataDao> analyticsDataDaoProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.analyticsDataDaoProvider = analyticsDataDaoProvider;
  }

  @Override
  public YappliDataHubProxy get() {
    // Arguments are fetched in constructor order: context, Gson, DAO. Reordering the provider
    // calls changes which provider is queried first.
    return newInstance(contextProvider.get(), gsonProvider.get(), analyticsDataDaoProvider.get());
  }

  public static YappliDataHubProxy_Factory create(qk.a_2<Context> contextProvider,
      qk.a_2<Gson> gsonProvider, qk.a_2<YappliAnalyticsDataDao> analyticsDataDaoProvider) {
    return new YappliDataHubProxy_Factory(contextProvider, gsonProvider, analyticsDataDaoProvider);
  }

  /**
   * Passes the three values straight through to the constructor; nothing is checked for null here.
   */
  public static YappliDataHubProxy newInstance(Context context, Gson gson,
      YappliAnalyticsDataDao analyticsDataDao) {
    return new YappliDataHubProxy(context, gson, analyticsDataDao);
  }
}

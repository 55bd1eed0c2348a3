/*
 * Implements the assisted worker contract by forwarding each create call to a
 * YappliDataHubProxy_Worker_Factory, which adds the injected services to the two runtime
 * arguments.
 */
package li.yapp.sdk.analytics;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class YappliDataHubProxy_Worker_AssistedFactory_Impl implements
    YappliDataHubProxy_Worker_AssistedFactory {
  public final YappliDataHubProxy_Worker_Factory delegateFactory;

  public YappliDataHubProxy_Worker_AssistedFactory_Impl(
      YappliDataHubProxy_Worker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public YappliDataHubProxy.Worker create(Context context, WorkerParameters params) {
    // Returns a new Worker on every call, and no instance is reused.
    return delegateFactory.get(context, params);
  }

  public static Provider<YappliDataHubProxy_Worker_AssistedFactory> create(
      YappliDataHubProxy_Worker_Factory delegateFactory) {
    // InstanceFactory wraps one Impl, so every get() on the returned provider hands back that same
    // object.
    return InstanceFactory.create(new YappliDataHubProxy_Worker_AssistedFactory_Impl(delegateFactory));
  }
}

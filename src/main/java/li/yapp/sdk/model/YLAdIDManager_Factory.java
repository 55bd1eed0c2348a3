/*
 * Provider for YLAdIDManager, which needs no dependencies; create() returns one shared factory
 * held lazily in InstanceHolder, while get() builds a new manager on every call.
 */
package li.yapp.sdk.model;

import javax.inject.Provider;

public final class YLAdIDManager_Factory implements Provider<YLAdIDManager> {
  @Override
  public YLAdIDManager get() {
    return newInstance();
  }

  public static YLAdIDManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static YLAdIDManager newInstance() {
    return new YLAdIDManager();
  }

  public static final class InstanceHolder {
    private static final YLAdIDManager_Factory INSTANCE = new YLAdIDManager_Factory();

    private InstanceHolder() {}
  }
}

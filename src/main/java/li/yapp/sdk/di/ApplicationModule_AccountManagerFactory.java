/*
 * Supplies the AccountManager that ApplicationModule builds from a Context. get pulls a Context
 * from contextProvider on each call and passes it to the static accountManager. That method can
 * also be called directly with a module and a Context, and no instance is cached here.
 */
package li.yapp.sdk.di;

import android.accounts.AccountManager;
import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_AccountManagerFactory implements Provider {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_AccountManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountManager get() {
    return accountManager(module, contextProvider.get());
  }

  public static ApplicationModule_AccountManagerFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_AccountManagerFactory(module, contextProvider);
  }

  public static AccountManager accountManager(ApplicationModule instance, Context context) {
    AccountManager manager = instance.accountManager(context);
    // A null from the module method ends in NullPointerException instead of being returned.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}

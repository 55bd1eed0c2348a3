/*
 * Adapts YLVideoViewModel_Factory to the YLVideoViewModel.Factory interface: create(String)
 * forwards to the delegate's get, and the static create wraps a single adapter in an
 * InstanceFactory so that provider returns that same adapter each time.
 */
package li.yapp.sdk.features.video.presentation.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class YLVideoViewModel_Factory_Impl implements YLVideoViewModel.Factory {
    public final YLVideoViewModel_Factory delegateFactory;

    public YLVideoViewModel_Factory_Impl(YLVideoViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    public static Provider<YLVideoViewModel.Factory> create(YLVideoViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new YLVideoViewModel_Factory_Impl(delegateFactory));
    }

    @Override
    public YLVideoViewModel create(String str) {
        return this.delegateFactory.get(str);
    }
}

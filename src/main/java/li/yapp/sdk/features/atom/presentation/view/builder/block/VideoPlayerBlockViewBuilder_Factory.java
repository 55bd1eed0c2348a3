/*
 * Supplies VideoPlayerBlockViewBuilder objects for Dagger. get() takes an ExoPlayerInstancePool
 * from the held provider and passes it to newInstance, so each builder is constructed around the
 * pool that provider returns.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block;

import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool;

import javax.inject.Provider;

public final class VideoPlayerBlockViewBuilder_Factory implements Provider {
    public final Provider<ExoPlayerInstancePool> exoPlayerInstancePoolProvider;

    public VideoPlayerBlockViewBuilder_Factory(Provider<ExoPlayerInstancePool> exoPlayerInstancePoolProvider) {
        this.exoPlayerInstancePoolProvider = exoPlayerInstancePoolProvider;
    }

    public static VideoPlayerBlockViewBuilder_Factory create(Provider<ExoPlayerInstancePool> exoPlayerInstancePoolProvider) {
        return new VideoPlayerBlockViewBuilder_Factory(exoPlayerInstancePoolProvider);
    }

    public static VideoPlayerBlockViewBuilder newInstance(ExoPlayerInstancePool exoPlayerInstancePool) {
        return new VideoPlayerBlockViewBuilder(exoPlayerInstancePool);
    }

    @Override
    public VideoPlayerBlockViewBuilder get() {
        // The provider is asked again on each get(). Whether builders share one pool therefore
        // depends on how the pool is bound, not on this factory.
        return newInstance(this.exoPlayerInstancePoolProvider.get());
    }
}

package li.yapp.sdk.features.atom.presentation.view.builder.block;

import javax.inject.Provider;

/**
 * Supplies PointCardBlockViewBuilder objects for Dagger. One factory, kept in InstanceHolder, is
 * shared by all callers of create(), and get() builds a new builder with no arguments on each
 * call.
 */
public final class PointCardBlockViewBuilder_Factory implements Provider {

    public static final class InstanceHolder {
        public static final PointCardBlockViewBuilder_Factory INSTANCE = new PointCardBlockViewBuilder_Factory();
    }

    public static PointCardBlockViewBuilder_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PointCardBlockViewBuilder newInstance() {
        return new PointCardBlockViewBuilder();
    }

    @Override
    public PointCardBlockViewBuilder get() {
        return newInstance();
    }
}

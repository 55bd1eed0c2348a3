/*
 * Supplies ProgressViewBuilder objects for Dagger through a single shared factory. create() always
 * returns the InstanceHolder copy, while every get() constructs a fresh builder with no arguments.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import javax.inject.Provider;

public final class ProgressViewBuilder_Factory implements Provider {

    public static final class InstanceHolder {
        public static final ProgressViewBuilder_Factory INSTANCE = new ProgressViewBuilder_Factory();
    }

    public static ProgressViewBuilder_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ProgressViewBuilder newInstance() {
        return new ProgressViewBuilder();
    }

    @Override
    public ProgressViewBuilder get() {
        return newInstance();
    }
}

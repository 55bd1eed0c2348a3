/*
 * Supplies ErrorViewBuilder objects for Dagger. create() returns one shared factory held in
 * InstanceHolder, and each get() builds a new ErrorViewBuilder, which needs no dependencies.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import javax.inject.Provider;

public final class ErrorViewBuilder_Factory implements Provider {

    public static final class InstanceHolder {
        public static final ErrorViewBuilder_Factory INSTANCE = new ErrorViewBuilder_Factory();
    }

    public static ErrorViewBuilder_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ErrorViewBuilder newInstance() {
        return new ErrorViewBuilder();
    }

    @Override
    public ErrorViewBuilder get() {
        return newInstance();
    }
}

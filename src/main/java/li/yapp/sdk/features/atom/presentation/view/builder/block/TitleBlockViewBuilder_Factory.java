package li.yapp.sdk.features.atom.presentation.view.builder.block;

import javax.inject.Provider;

/**
 * Supplies TitleBlockViewBuilder objects for Dagger. create() hands out the one factory stored in
 * InstanceHolder, and get() returns a newly constructed TitleBlockViewBuilder every time.
 */
public final class TitleBlockViewBuilder_Factory implements Provider {

    public static final class InstanceHolder {
        public static final TitleBlockViewBuilder_Factory INSTANCE = new TitleBlockViewBuilder_Factory();
    }

    public static TitleBlockViewBuilder_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TitleBlockViewBuilder newInstance() {
        return new TitleBlockViewBuilder();
    }

    @Override
    public TitleBlockViewBuilder get() {
        return newInstance();
    }
}

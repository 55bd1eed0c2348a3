package li.yapp.sdk.features.atom.presentation.view.builder.block;

import javax.inject.Provider;

/**
 * Supplies TitleButtonBlockViewBuilder objects for Dagger. The factory itself is a single lazily
 * built instance from InstanceHolder, while each get() goes through newInstance and creates
 * another builder without dependencies.
 */
public final class TitleButtonBlockViewBuilder_Factory implements Provider {

    public static final class InstanceHolder {
        public static final TitleButtonBlockViewBuilder_Factory INSTANCE = new TitleButtonBlockViewBuilder_Factory();
    }

    public static TitleButtonBlockViewBuilder_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TitleButtonBlockViewBuilder newInstance() {
        return new TitleButtonBlockViewBuilder();
    }

    @Override
    public TitleButtonBlockViewBuilder get() {
        return newInstance();
    }
}

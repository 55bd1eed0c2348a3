package li.yapp.sdk.features.atom.presentation.view.builder.block;

import javax.inject.Provider;

public final class ButtonBlockViewBuilder_Factory implements Provider {

    /**
     * The holder class is loaded only when create() first touches it, so the shared factory is
     * built lazily and at most once per class loader.
     */
    public static final class InstanceHolder {
        public static final ButtonBlockViewBuilder_Factory INSTANCE = new ButtonBlockViewBuilder_Factory();
    }

    /**
     * Always returns the same factory; each get() on it still creates a new
     * ButtonBlockViewBuilder.
     */
    public static ButtonBlockViewBuilder_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ButtonBlockViewBuilder newInstance() {
        return new ButtonBlockViewBuilder();
    }

    @Override
    public ButtonBlockViewBuilder get() {
        return newInstance();
    }
}

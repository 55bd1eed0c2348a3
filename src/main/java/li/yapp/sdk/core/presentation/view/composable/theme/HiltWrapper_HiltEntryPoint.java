package li.yapp.sdk.core.presentation.view.composable.theme;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Wrapper entry point that installs ThemeEntryPoint in the application component.
 */
@InstallIn(SingletonComponent.class)
public interface HiltWrapper_HiltEntryPoint extends ThemeEntryPoint {
}

/*
 * Hilt entry point in the fragment component whose single method injects the members of a
 * FullScreenDialog.
 */
package li.yapp.sdk.core.presentation.view.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FullScreenDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FullScreenDialog_GeneratedInjector {
  void injectFullScreenDialog(FullScreenDialog fullScreenDialog);
}

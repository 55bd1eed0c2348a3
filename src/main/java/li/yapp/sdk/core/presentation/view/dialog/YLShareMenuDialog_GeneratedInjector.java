/*
 * Declares a Hilt entry point, installed in the fragment component, whose one method injects the
 * dependencies of a YLShareMenuDialog.
 */
package li.yapp.sdk.core.presentation.view.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = YLShareMenuDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLShareMenuDialog_GeneratedInjector {
  void injectYLShareMenuDialog(YLShareMenuDialog yLShareMenuDialog);
}

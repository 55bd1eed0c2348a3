/*
 * A Hilt entry point installed in the fragment component. Its single method injects the
 * dependencies of a YLTelreTorDialog instance into its members.
 */
package li.yapp.sdk.features.telretor.view.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = YLTelreTorDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLTelreTorDialog_GeneratedInjector {
  void injectYLTelreTorDialog(YLTelreTorDialog yLTelreTorDialog);
}

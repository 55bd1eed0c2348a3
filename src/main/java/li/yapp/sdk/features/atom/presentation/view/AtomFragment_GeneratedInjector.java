/*
 * Hilt entry point in the fragment component whose single method lets Hilt inject the dependencies
 * of an AtomFragment instance into its fields.
 */
package li.yapp.sdk.features.atom.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AtomFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AtomFragment_GeneratedInjector {
  void injectAtomFragment(AtomFragment atomFragment);
}

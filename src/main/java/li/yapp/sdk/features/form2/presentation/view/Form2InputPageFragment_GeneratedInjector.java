/*
 * Hilt entry point in the fragment component through which Form2InputPageFragment's dependencies
 * are injected; injectForm2InputPageFragment receives the fragment whose fields are to be filled.
 */
package li.yapp.sdk.features.form2.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Form2InputPageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface Form2InputPageFragment_GeneratedInjector {
  void injectForm2InputPageFragment(Form2InputPageFragment form2InputPageFragment);
}

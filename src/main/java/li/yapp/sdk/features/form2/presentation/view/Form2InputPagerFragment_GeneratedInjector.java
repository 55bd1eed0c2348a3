/*
 * Hilt entry point in the fragment component through which Form2InputPagerFragment's dependencies
 * are injected; injectForm2InputPagerFragment receives the fragment whose fields are to be filled.
 */
package li.yapp.sdk.features.form2.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Form2InputPagerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface Form2InputPagerFragment_GeneratedInjector {
  void injectForm2InputPagerFragment(Form2InputPagerFragment form2InputPagerFragment);
}

/*
 * Hilt entry point installed in the fragment component that exposes a member-injection method for
 * YLWelcomeWebFragment, letting the component fill that fragment's injected fields.
 */
package li.yapp.sdk.features.introduction.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = YLWelcomeWebFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLWelcomeWebFragment_GeneratedInjector {
  void injectYLWelcomeWebFragment(YLWelcomeWebFragment yLWelcomeWebFragment);
}

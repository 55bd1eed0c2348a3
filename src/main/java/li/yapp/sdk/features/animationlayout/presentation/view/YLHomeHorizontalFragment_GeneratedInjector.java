package li.yapp.sdk.features.animationlayout.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = YLHomeHorizontalFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLHomeHorizontalFragment_GeneratedInjector {
  void injectYLHomeHorizontalFragment(YLHomeHorizontalFragment yLHomeHorizontalFragment);
}

package li.yapp.sdk.features.point2.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = YLPointCardContentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLPointCardContentFragment_GeneratedInjector {
  void injectYLPointCardContentFragment(YLPointCardContentFragment yLPointCardContentFragment);
}

package li.yapp.sdk.features.point2.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = YLPointCardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLPointCardFragment_GeneratedInjector {
  void injectYLPointCardFragment(YLPointCardFragment yLPointCardFragment);
}

/*
 * Hilt entry point installed in the fragment component. Its single method performs member
 * injection on a YLShopFragment instance.
 */
package li.yapp.sdk.features.shop.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = YLShopFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLShopFragment_GeneratedInjector {
  void injectYLShopFragment(YLShopFragment yLShopFragment);
}

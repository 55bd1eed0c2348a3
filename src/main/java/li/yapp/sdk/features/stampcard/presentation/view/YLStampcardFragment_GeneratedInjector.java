/*
 * Declares an entry point installed in FragmentComponent, through which that component injects the
 * members of a YLStampcardFragment. The component built for the fragment implements this
 * interface.
 */
package li.yapp.sdk.features.stampcard.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = YLStampcardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLStampcardFragment_GeneratedInjector {
  void injectYLStampcardFragment(YLStampcardFragment yLStampcardFragment);
}

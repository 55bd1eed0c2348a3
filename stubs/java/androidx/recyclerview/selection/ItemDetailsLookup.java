// Stand-in for androidx.recyclerview:recyclerview-selection (not served by the registry).
package androidx.recyclerview.selection;

import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Tells the tracker which item, if any, a touch is on.
 */
public abstract class ItemDetailsLookup<K> {

  @Nullable
  public abstract ItemDetails<K> getItemDetails(@NonNull MotionEvent e);

  /**
   * Position and key of one item.
   */
  public abstract static class ItemDetails<K> {
    public abstract int getPosition();

    @Nullable
    public abstract K getSelectionKey();

    /**
     * True when a tap at this point toggles the item at once, without first starting a selection
     * with a long press.
     */
    public boolean inSelectionHotspot(@NonNull MotionEvent e) {
      return false;
    }
  }
}

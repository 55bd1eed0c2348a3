// Stand-in for androidx.recyclerview:recyclerview-selection (not served by the registry).
package androidx.recyclerview.selection;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the set of selected keys of a RecyclerView. A tap on an item in its selection hotspot, or on
 * any item while something is selected, toggles it; the predicate may refuse a change. Changed items
 * are rebound through the adapter.
 */
public abstract class SelectionTracker<K> {

  public abstract Selection<K> getSelection();

  public abstract boolean isSelected(K key);

  public abstract boolean hasSelection();

  /** Selects or deselects the keys; returns true when anything changed. */
  public abstract boolean setItemsSelected(@NonNull Iterable<K> keys, boolean selected);

  public abstract boolean select(@NonNull K key);

  public abstract boolean deselect(@NonNull K key);

  /** Returns true when there was anything to clear. */
  public abstract boolean clearSelection();

  /** Drops a selection still being made; taps select at once here, so there is never one. */
  public abstract void clearProvisionalSelection();

  public abstract void onSaveInstanceState(@NonNull Bundle state);

  public abstract void onRestoreInstanceState(Bundle state);

  /**
   * Decides which keys and positions may change state.
   */
  public abstract static class SelectionPredicate<K> {
    public abstract boolean canSetStateForKey(@NonNull K key, boolean nextState);

    public abstract boolean canSetStateAtPosition(int position, boolean nextState);

    public abstract boolean canSelectMultiple();
  }

  public static final class Builder<K> {
    private final String selectionId;
    private final RecyclerView recyclerView;
    private final ItemKeyProvider<K> keyProvider;
    private final ItemDetailsLookup<K> detailsLookup;
    private final StorageStrategy<K> storage;
    private SelectionPredicate<K> predicate = new SelectionPredicate<K>() {
      @Override
      public boolean canSetStateForKey(@NonNull K key, boolean nextState) {
        return true;
      }

      @Override
      public boolean canSetStateAtPosition(int position, boolean nextState) {
        return true;
      }

      @Override
      public boolean canSelectMultiple() {
        return true;
      }
    };

    public Builder(@NonNull String selectionId, @NonNull RecyclerView recyclerView,
        @NonNull ItemKeyProvider<K> keyProvider, @NonNull ItemDetailsLookup<K> detailsLookup,
        @NonNull StorageStrategy<K> storage) {
      this.selectionId = selectionId;
      this.recyclerView = recyclerView;
      this.keyProvider = keyProvider;
      this.detailsLookup = detailsLookup;
      this.storage = storage;
    }

    @NonNull
    public Builder<K> withSelectionPredicate(@NonNull SelectionPredicate<K> predicate) {
      this.predicate = predicate;
      return this;
    }

    @NonNull
    public SelectionTracker<K> build() {
      DefaultSelectionTracker<K> tracker =
          new DefaultSelectionTracker<>(selectionId, recyclerView, keyProvider, predicate, storage);
      // In this stub only single taps reach the tracker, and a long press selects nothing, whereas
      // the library starts a selection when an item is long-pressed. So here an item outside its
      // hotspot can be selected only once something else is already selected, or by calling
      // select().
      GestureDetector detector = new GestureDetector(recyclerView.getContext(),
          new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(@NonNull MotionEvent e) {
              ItemDetailsLookup.ItemDetails<K> details = detailsLookup.getItemDetails(e);
              if (details == null) {
                return false;
              }
              K key = details.getSelectionKey();
              if (key == null || !(details.inSelectionHotspot(e) || tracker.hasSelection())) {
                return false;
              }
              return tracker.toggle(key, details.getPosition());
            }
          });
      recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
          detector.onTouchEvent(e);
          return false;
        }
      });
      return tracker;
    }
  }

  private static final class DefaultSelectionTracker<K> extends SelectionTracker<K> {
    private static final String STATE_KEY_PREFIX = "androidx.recyclerview.selection:";

    private final Selection<K> selection = new Selection<>();
    private final String selectionId;
    private final RecyclerView recyclerView;
    private final ItemKeyProvider<K> keyProvider;
    private final SelectionPredicate<K> predicate;
    private final StorageStrategy<K> storage;

    DefaultSelectionTracker(String selectionId, RecyclerView recyclerView, ItemKeyProvider<K> keyProvider,
        SelectionPredicate<K> predicate, StorageStrategy<K> storage) {
      this.selectionId = selectionId;
      this.recyclerView = recyclerView;
      this.keyProvider = keyProvider;
      this.predicate = predicate;
      this.storage = storage;
    }

    boolean toggle(K key, int position) {
      boolean nextState = !selection.contains(key);
      if (!predicate.canSetStateAtPosition(position, nextState)) {
        return false;
      }
      return nextState ? select(key) : deselect(key);
    }

    @Override
    public Selection<K> getSelection() {
      return selection;
    }

    @Override
    public boolean isSelected(K key) {
      return selection.contains(key);
    }

    @Override
    public boolean hasSelection() {
      return !selection.isEmpty();
    }

    @Override
    public boolean setItemsSelected(@NonNull Iterable<K> keys, boolean selected) {
      boolean changed = false;
      for (K key : keys) {
        changed |= selected ? select(key) : deselect(key);
      }
      return changed;
    }

    @Override
    public boolean select(@NonNull K key) {
      if (selection.contains(key) || !predicate.canSetStateForKey(key, true)) {
        return false;
      }
      // Without multiple selection a new key replaces the current one.
      if (!predicate.canSelectMultiple()) {
        clearSelection();
      }
      selection.keys.add(key);
      // No observer hears of the change: this stub has no addObserver or SelectionObserver, which
      // the library notifies on every selection change.
      notifyItemChanged(key);
      return true;
    }

    @Override
    public boolean deselect(@NonNull K key) {
      if (!selection.contains(key) || !predicate.canSetStateForKey(key, false)) {
        return false;
      }
      selection.keys.remove(key);
      notifyItemChanged(key);
      return true;
    }

    @Override
    public boolean clearSelection() {
      if (selection.isEmpty()) {
        return false;
      }
      Object[] keys = selection.keys.toArray();
      selection.keys.clear();
      for (Object key : keys) {
        @SuppressWarnings("unchecked")
        K typedKey = (K) key;
        notifyItemChanged(typedKey);
      }
      return true;
    }

    @Override
    public void clearProvisionalSelection() {
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle state) {
      if (selection.isEmpty()) {
        return;
      }
      state.putBundle(STATE_KEY_PREFIX + selectionId, storage.asBundle(selection));
    }

    @Override
    public void onRestoreInstanceState(Bundle state) {
      if (state == null) {
        return;
      }
      Bundle saved = state.getBundle(STATE_KEY_PREFIX + selectionId);
      if (saved == null) {
        return;
      }
      Selection<K> restored = storage.asSelection(saved);
      if (restored != null) {
        setItemsSelected(restored, true);
      }
    }

    private void notifyItemChanged(K key) {
      RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
      int position = keyProvider.getPosition(key);
      if (adapter != null && position != RecyclerView.NO_POSITION && position < adapter.getItemCount()) {
        // The change is sent without a payload, so the adapter rebinds the whole item. The library
        // passes SelectionTracker.SELECTION_CHANGED_MARKER as the payload, which adapters can
        // check in onBindViewHolder to update only the selected state.
        adapter.notifyItemChanged(position);
      }
    }
  }
}

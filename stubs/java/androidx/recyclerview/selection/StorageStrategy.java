// Stand-in for androidx.recyclerview:recyclerview-selection (not served by the registry).
package androidx.recyclerview.selection;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

/**
 * Saves a selection to a Bundle and reads it back.
 */
public abstract class StorageStrategy<K> {

  @NonNull
  public abstract Bundle asBundle(@NonNull Selection<K> selection);

  @Nullable
  public abstract Selection<K> asSelection(@NonNull Bundle state);

  /**
   * Only the Parcelable strategy exists in this stub; the library also offers createLongStorage
   * and createStringStorage.
   */
  @NonNull
  public static <K extends Parcelable> StorageStrategy<K> createParcelableStorage(@NonNull Class<K> type) {
    return new ParcelableStorageStrategy<>(type);
  }

  private static final class ParcelableStorageStrategy<K extends Parcelable> extends StorageStrategy<K> {
    private static final String KEY_TYPE = "androidx.recyclerview.selection.type";
    private static final String KEY_ENTRIES = "androidx.recyclerview.selection.entries";

    private final Class<K> type;

    ParcelableStorageStrategy(Class<K> type) {
      this.type = type;
    }

    @NonNull
    @Override
    public Bundle asBundle(@NonNull Selection<K> selection) {
      Bundle bundle = new Bundle();
      bundle.putString(KEY_TYPE, type.getCanonicalName());
      bundle.putParcelableArrayList(KEY_ENTRIES, new ArrayList<Parcelable>(selection.keys));
      return bundle;
    }

    @Nullable
    @Override
    @SuppressWarnings("deprecation")
    public Selection<K> asSelection(@NonNull Bundle state) {
      String typeName = state.getString(KEY_TYPE);
      if (typeName == null || !typeName.equals(type.getCanonicalName())) {
        return null;
      }
      ArrayList<Parcelable> entries = state.getParcelableArrayList(KEY_ENTRIES);
      if (entries == null) {
        return null;
      }
      Selection<K> selection = new Selection<>();
      for (Parcelable entry : entries) {
        selection.keys.add(type.cast(entry));
      }
      return selection;
    }
  }
}

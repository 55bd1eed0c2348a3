// Stand-in for androidx.recyclerview:recyclerview-selection (not served by the registry).
package androidx.recyclerview.selection;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The keys that are selected, in the order they were selected.
 */
public class Selection<K> implements Iterable<K> {
  final Set<K> keys = new LinkedHashSet<>();

  @NonNull
  @Override
  public Iterator<K> iterator() {
    return keys.iterator();
  }

  public int size() {
    return keys.size();
  }

  public boolean isEmpty() {
    return keys.isEmpty();
  }

  public boolean contains(K key) {
    return keys.contains(key);
  }
}

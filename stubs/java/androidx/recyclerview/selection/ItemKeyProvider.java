// Stand-in for androidx.recyclerview:recyclerview-selection (not served by the registry).
package androidx.recyclerview.selection;

/**
 * Maps adapter positions to selection keys and back.
 */
public abstract class ItemKeyProvider<K> {
  /** Keys can be looked up for every item, shown or not. */
  public static final int SCOPE_MAPPED = 0;

  /** Keys can be looked up only for items that are laid out. */
  public static final int SCOPE_CACHED = 1;

  private final int scope;

  protected ItemKeyProvider(int scope) {
    this.scope = scope;
  }

  public final boolean hasAccess(int scope) {
    return this.scope == scope;
  }

  public abstract K getKey(int position);

  /** The position of the key, or RecyclerView.NO_POSITION when it has none. */
  public abstract int getPosition(K key);
}

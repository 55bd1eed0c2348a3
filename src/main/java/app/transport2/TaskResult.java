/*
 * Holds a result code, a value and a read-only view of an item list. toString yields the value's
 * text, or logs and returns a shared empty string when the value is null.
 */
package app.transport2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.codec.ChangedFlagsUtils;

public final class TaskResult {
  /**
   * new String makes an instance distinct from the "" literal, so reference comparison against ""
   * fails.
   */
  public static final String EMPTY = new String("");

  public final int code;
  public final Object value;
  public final List items;

  public TaskResult(
      final Integer code,
      final Object value,
      final ArrayList items) {
    // Unboxing a null code throws NullPointerException.
    this.code = code;
    this.value = value;
    // This is a read-only view, so later changes to the caller's list still show through it.
    this.items = Collections.unmodifiableList(items);
  }

  @Override
  public final boolean equals(final Object object) {
    // Equality and hashing use only value, which may be null.
    return object instanceof TaskResult
        && Objects.equals(((TaskResult) object).value, this.value);
  }

  @Override
  public final int hashCode() {
    return Objects.hashCode(this.value);
  }

  @Override
  public final String toString() {
    final Object value = this.value;
    if (value == null) {
      ChangedFlagsUtils.log(6);
      return EMPTY;
    }

    return value.toString();
  }
}

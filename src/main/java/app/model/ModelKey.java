/*
 * Combines two specs and a status into a key usable in hash maps and sets, comparing all three
 * fields with null-safe equality.
 */
package app.model;

import modelspec.ModelSpec;
import modelspec.ModelStatus;

import java.util.Objects;

public final class ModelKey {
    public final ModelSpec primary;
    public final ModelSpec secondary;
    public final ModelStatus status;

    public ModelKey(ModelSpec modelSpec, ModelSpec modelSpec2, ModelStatus modelStatus) {
        primary = modelSpec;
        secondary = modelSpec2;
        status = modelStatus;
    }

    public final boolean equals(Object object) {
        if (!(object instanceof ModelKey)) {
            return false;
        }
        ModelKey modelKey = (ModelKey) object;
        ModelSpec modelSpec = modelKey.primary;
        return Objects.equals(primary, modelSpec)
                && Objects.equals(secondary, modelKey.secondary)
                && Objects.equals(status, modelKey.status);
    }

    public final int hashCode() {
        // XOR of the three field hashes, each 0 for null; keys with primary and secondary swapped
        // hash alike, though equals still tells them apart when the specs differ.
        return Objects.hashCode(primary)
                ^ Objects.hashCode(secondary)
                ^ Objects.hashCode(status);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("[ ");
        sb.append(primary);
        sb.append(" , ");
        sb.append(secondary);
        sb.append(" : ");
        Object obj;
        // Prints the status through its value field, or the text null when there is no status,
        // giving for example [ a , b : v ].
        ModelStatus modelStatus = status;
        if (modelStatus == null) {
            obj = "null";
        } else {
            obj = modelStatus.value;
        }
        sb.append(obj);
        sb.append(" ]");
        return sb.toString();
    }
}

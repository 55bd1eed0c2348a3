/*
 * Memberless element type held by BlueprintList and queried by BlueprintResolver.
 */
package app.layout.model;

public interface Measurement {
}

package app.layout.model;

/**
 * Memberless type resolved to a Placement by BlueprintResolver.placementOf.
 */
public interface Placeable {
}

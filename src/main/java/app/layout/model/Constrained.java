/*
 * LayoutElement subtype with no members; BlueprintResolver.constraintOf accepts it.
 */
package app.layout.model;

public interface Constrained extends LayoutElement {
}

/*
 * Measurable subtype taken by BlueprintResolver measureStart and measureEnd.
 */
package app.layout.model;

public interface LayoutMeasure extends Measurable {
}

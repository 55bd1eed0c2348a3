/*
 * Memberless base type; both Node and LayoutMeasure extend it.
 */
package app.layout.model;

public interface Measurable {
}

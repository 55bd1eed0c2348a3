package app.layout.model;

/**
 * Measurable subtype that most BlueprintResolver queries take as input.
 */
public interface Node extends Measurable {
}

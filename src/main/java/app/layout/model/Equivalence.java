/*
 * Single-method contract comparing two Nodes; BlueprintResolver extends it.
 */
package app.layout.model;

public interface Equivalence {
    boolean isEquivalent(Node first, Node second);
}

/*
 * Node subtype with no members, accepted by BlueprintResolver.containerFrame.
 */
package app.layout.model;

public interface ContainerLayout extends Node {
}

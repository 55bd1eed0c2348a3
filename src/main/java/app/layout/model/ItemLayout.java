/*
 * Node subtype taken by item queries such as isPinned and stateOf.
 */
package app.layout.model;

public interface ItemLayout extends Node {
}

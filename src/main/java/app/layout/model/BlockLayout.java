/*
 * Marker subtype of LayoutElement that declares no members of its own.
 */
package app.layout.model;

public interface BlockLayout extends LayoutElement {
}

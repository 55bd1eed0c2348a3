/*
 * LayoutElement subtype that declares no members of its own.
 */
package app.layout.model;

public interface GroupLayout extends LayoutElement {
}

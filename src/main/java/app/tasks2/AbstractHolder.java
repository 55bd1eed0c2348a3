/*
 * Abstract base type with no members of its own that gives subclasses an interface.
 */
package app.tasks2;

public abstract class AbstractHolder implements t.s_2.a_2 {
}

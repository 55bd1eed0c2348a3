/*
 * Memberless final class whose instances have only Object's inherited methods.
 */
package app.codec;

public final class EmptyHolderE {}

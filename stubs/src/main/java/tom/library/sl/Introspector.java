// Stand-in for the tom.library.sl strategy library of the Tom term-rewriting tool (no registry serves it):
// only the members that the project's term and strategy classes use.
package tom.library.sl;

/**
 * Gives a strategy access to the terms it visits. The project's strategies build their terms
 * themselves and ask it for nothing.
 */
public interface Introspector {
}

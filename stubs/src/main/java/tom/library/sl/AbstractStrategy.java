// Stand-in for the tom.library.sl strategy library of the Tom term-rewriting tool (no registry serves it):
// only the members that the project's term and strategy classes use.
package tom.library.sl;

/**
 * Base of strategies, with the helper that hands an environment to a strategy tree.
 */
public abstract class AbstractStrategy implements Strategy {

  /**
   * Gives the environment to the strategy and to every strategy below it.
   */
  public static void init(Strategy strategy, Environment env) {
    strategy.setEnvironment(env);
    for (int i = 0; i < strategy.getChildCount(); i++) {
      Visitable child = strategy.getChildAt(i);
      if (child instanceof Strategy) {
        init((Strategy) child, env);
      }
    }
  }
}

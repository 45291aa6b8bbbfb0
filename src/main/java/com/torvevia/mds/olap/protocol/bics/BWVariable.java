package com.torvevia.mds.olap.protocol.bics;

import com.torvevia.mds.olap.metadata.IVariable;

/**
 * These custom variables represent some of the various types of custom
 * variables, used in SAP NW BI.
 */
public interface BWVariable extends IVariable {
  /**
   * Returns the priority of the variable.
   *
   * @return the priority
   */
  int getPriority();

  /**
   * Returns the referenced characteristic of the variable.
   *
   * @return the referenced characteristic
   */
  String getReferenceCharacteristic();

  /**
   * Get if the variable is a member variable or not. A members variable
   * retrieves its values from a member dimension.
   * <p>
   * If <code>true</code>, then it is a member, or sibling, or parent (i.e.
   * non-hierarchy node), or any one of the {@code N|O[A-Z]+} variables which
   * are not one of {@link #isHierarchyNodeVariable()},
   * {@link #isHierarchyVariable()}, {@link #isTextVariable()},
   * {@link #isDateVariable()}.
   *
   * @return whether is is Member variable or not.
   */
  boolean isMemberVariable();

  /**
   * Get if the variable is a node variable in a hierarchy. A node variable is
   * one of {@code H*}.
   * <p>
   * Important: if <code>true</code> then it implies one of
   * {@link #isMemberVariable()} or {@link #isHierarchyVariable()}. But it can
   * not be any of {@link #isTextVariable()}, {@link #isDateVariable()},
   * nor any of the {@code 0[A-Z]+} variables.
   *
   * @return whether it is a node variable or not.
   */
  boolean isHierarchyNodeVariable();

  /**
   * Get if the variable is a hierarchy variable or not. A hierarchy variable is
   * an {@code H*} variable. It is thus associated with a hierarchy, unlike
   * {@link #isMemberVariable()} variables.
   * <p>
   * Important: if <code>true</code> then it implies {@link #isMemberVariable()}
   * . But it can not be any of {@link #isTextVariable()},
   * {@link #isDateVariable()}, {@link #isHierarchyNodeVariable()}, nor any of
   * the {@code 0[A-Z]+} variables.
   *
   * @return whether or not it is a hierarchy variable
   */
  boolean isHierarchyVariable();

  /**
   * Get if the variable is a text variable or not. A text variable is
   * {@code T*}. It has thus no dimension reference.
   *
   * @return whether its a text variable or not
   */
  boolean isTextVariable();

  /**
   * Get if the variable is a date variable or not. A date variable is D{A,B,D}
   * or 0CALASYHR where only the date part is relevant, not the time. In other
   * words, it can be aggregated by day to rule out its real value.
   *
   * @return whether or not its a date variable
   */
  boolean isDateVariable();

  /**
   * Get if the variable is a version variable.
   *
   * @return whether or not it is a version variable.
   */
  boolean isVersionVariable();

  /**
   * Get whether that variable is a state variable. The state variables are
   * {@code S*} variables.
   *
   * @return if the variable is a state variable.
   */
  boolean isStateVariable();

  /**
   * List the various properties that are only available for the BW Variable
   * interface.
   */
  public enum BWPropertyName {
    /**
     * Gives the name of the referenced characteristic. Returns <code>null</code>
     * otherwise.
     */
    REFERENCE_CHARACTERISTIC("REF_CHARAC"),
    /** Retrieve the priority */
    PRIORITY("VAR_PRIORITY"),
    /* Indicate if the variable is hierarchical or not */
    IS_HIERARCHICAL("IS_HIERARCHICAL"),
    /* Indicate if the variable is a state variable or not */
    IS_STATEVARIABLE("IS_STATEVAR");

    /**
     * Property name used on the wire, which differs from the constant's name(). For example,
     * PRIORITY carries "VAR_PRIORITY".
     */
    private final String name;

    /**
     * Returns the wire name instead of the constant name, so concatenation or String.valueOf gives
     * "REF_CHARAC" for REFERENCE_CHARACTERISTIC. Enum valueOf still expects the constant name, so
     * it cannot parse this value back; use name() where the constant name is needed.
     */
    @Override
    public String toString() {
      return name;
    }

    /**
     * Each constant supplies its own wire string; it is the only state the constant holds.
     */
    BWPropertyName(final String propertyName) {
      name = propertyName;
    }
  }
}

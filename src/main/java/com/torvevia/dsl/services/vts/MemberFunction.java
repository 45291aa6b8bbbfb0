/*
 * Named set function names map to these constants by exact name through valueOf.
 */
package com.torvevia.dsl.services.vts;

/**
 * The members that a member filter keeps, relative to its own member.
 */
public enum MemberFunction {
  SELF, PARENT, CHILDREN, SIBLINGS, DESCENDANTS
}

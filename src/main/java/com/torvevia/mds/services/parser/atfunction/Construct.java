package com.torvevia.mds.services.parser.atfunction;

/**
 * A construct of an @ function argument: a constant, a list, a pair or a path.
 */
public abstract class Construct {
}

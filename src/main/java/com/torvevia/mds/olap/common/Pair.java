/*
 * Pair of final fields readable directly or through getters; equals and hashCode both use the two
 * fields, so pairs work as map keys.
 */
package com.torvevia.mds.olap.common;

/**
 * Two values kept together.
 */
public class Pair<F, S>
{
	public final F first;
	public final S second;

	public Pair(F first, S second)
	{
		this.first = first;
		this.second = second;
	}

	public F getFirst()
	{
		return first;
	}

	public S getSecond()
	{
		return second;
	}

	@Override
	public boolean equals(Object other)
	{
		// Type arguments are erased, so a Pair<String,Integer>("a", 1) equals a
		// Pair<Object,Object>("a", 1); nulls match through Objects.equals.
		if (!(other instanceof Pair))
		{
			return false;
		}
		Pair<?, ?> pair = (Pair<?, ?>) other;
		return java.util.Objects.equals(first, pair.first) && java.util.Objects.equals(second, pair.second);
	}

	@Override
	public int hashCode()
	{
		return java.util.Objects.hash(first, second);
	}
}

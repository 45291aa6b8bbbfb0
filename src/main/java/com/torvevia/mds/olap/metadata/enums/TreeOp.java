/*
 * Tree operations, each with its TREE_OP bit code. toValue and toEnum convert between an operation
 * and its code.
 */
package com.torvevia.mds.olap.metadata.enums;

/**
 * Tree operation relative to a member, with the bit codes of the schema rowset restriction
 * TREE_OP.
 */
public enum TreeOp
{
	Undefined(0),
	MDTREEOP_CHILDREN(0x01),
	MDTREEOP_SIBLINGS(0x02),
	MDTREEOP_PARENT(0x04),
	MDTREEOP_SELF(0x08),
	MDTREEOP_DESCENDANTS(0x10),
	MDTREEOP_ANCESTORS(0x20);

	private final int value;

	private TreeOp(int value)
	{
		this.value = value;
	}

	public static int toValue(TreeOp treeOp)
	{
		// A null operation gives 0, the same code as Undefined.
		return treeOp == null ? 0 : treeOp.value;
	}

	/**
	 * @return the tree operation for a code, Undefined when none matches
	 */
	public static TreeOp toEnum(int value)
	{
		for (TreeOp treeOp : values())
		{
			if (treeOp.value == value)
			{
				return treeOp;
			}
		}
		// Only single exact codes match, so a combined mask such as 0x09 (children plus self)
		// gives Undefined.
		return Undefined;
	}
}

package com.torvevia.mds.toolkit.expression;

import com.torvevia.mds.entity.Entity;

/**
 * A representation of the model object '<em><b>ParsedExecutePart</b></em>'.
 * @model
 */
public interface ParsedExecutePart extends ParsedPart {
	Entity getReferencedLov();

	void setReferencedLov(Entity value);

	int getColumnIndex();

	void setColumnIndex(int value);

}

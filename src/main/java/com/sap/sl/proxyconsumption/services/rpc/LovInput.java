/*
 * EMF model object that carries a source id, an object id, search settings and a mapping index as
 * settable values, plus two live lists, Member path entries and Answer values, that callers edit
 * in place because neither list has a setter.
 */
package com.sap.sl.proxyconsumption.services.rpc;

import com.sap.sl.member.Member;
import com.sap.sl.parameter.Answer;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface LovInput extends EObject {
	String getSourceId();

	void setSourceId(String newSourceId);

	String getObjectId();

	void setObjectId(String newObjectId);

	SearchSettings getSearchSettings();

	void setSearchSettings(SearchSettings newSearchSettings);

	int getMappingIndex();

	void setMappingIndex(int newMappingIndex);

	EList<Member> getPath();

	EList<Answer> getAnswers();
}

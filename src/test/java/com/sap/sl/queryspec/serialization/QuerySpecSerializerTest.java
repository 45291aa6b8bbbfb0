/*
 * Checks the EMF model packages behind query specifications and the XML serialisation of a query
 * spec. The first test validates each package with the EMF Diagnostician and pins two classifier
 * positions in the query spec package. The second test builds a query spec with the factories and
 * writes it with QuerySpecSerializer. It then reads it back through the serialiser that
 * IQuerySpecSerialiser.Factory gives and compares the copy with the source structurally, field by
 * field, and as rewritten text.
 */
package com.sap.sl.queryspec.serialization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.sap.sl.common.CommonPackage;
import com.sap.sl.lov.LovPackage;
import com.sap.sl.member.MemberPackage;
import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.parameter.ParameterHelper;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.ComparisonCondition;
import com.sap.sl.queryspec.ComparisonOperator;
import com.sap.sl.queryspec.ConditionDataNode;
import com.sap.sl.queryspec.ConstantOperand;
import com.sap.sl.queryspec.QueryDataNode;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryspecPackage;
import com.sap.sl.queryspec.SortType;
import com.sap.sl.queryspec.util.factories.BoQueryFactory;
import com.sap.sl.queryspec.util.factories.OperandFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactoryHelper;
import com.sap.sl.queryspec.util.factories.ResultObjectFactory;
import com.sap.sl.queryspec.util.factories.SortObjectFactory;

import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.Test;

public class QuerySpecSerializerTest {

	@Test
	public void everyModelPackageInitialisesAndIsValid() {
		for (EPackage ePackage : new EPackage[] { CommonPackage.eINSTANCE, MemberPackage.eINSTANCE, LovPackage.eINSTANCE,
				ParameterPackage.eINSTANCE, QueryexecutionplanPackage.eINSTANCE, QueryspecPackage.eINSTANCE }) {
			Diagnostic diagnostic = Diagnostician.INSTANCE.validate(ePackage);
			// Warnings and info pass, since only a severity of ERROR or above fails. The message
			// carries the package name and the child diagnostics so a failure shows what broke.
			assertTrue(ePackage.getName() + ": " + diagnostic.getChildren(), diagnostic.getSeverity() < Diagnostic.ERROR);
		}
		// the factory's raw classifier numbers must name the same classes as the package
		assertEquals("ResultObject", QueryspecPackage.eINSTANCE.getEClassifiers().get(23).getName());
		assertEquals("ConditionFilterType", QueryspecPackage.eINSTANCE.getEClassifiers().get(63).getName());
	}

	@Test
	public void querySpecBuiltThroughFactoriesSurvivesTheRoundTrip() {
		QuerySpec querySpec = QuerySpecFactory.createQuerySpec();
		BOQuery boQuery = BoQueryFactory.createBoQuery(querySpec);
		boQuery.getResultObjects().add(ResultObjectFactory.createResultObject("DS0.DO1"));
		boQuery.getResultObjects().add(ResultObjectFactory.createResultObject("DS0.DO2"));
		// The condition is created inside the query's condition part, which is why it can be read
		// back later through getConditionTree at the condition data node.
		ComparisonCondition condition = QuerySpecFactoryHelper.addComparisonConditionNode(boQuery, null);
		condition.setItemIdentifier("DS0.DO1");
		condition.setComparisonOperator(ComparisonOperator.IN_LIST);
		ConstantOperand operand = OperandFactory.createConstantOperand();
		operand.getMembers().add(ParameterHelper.createFlatValue("France"));
		operand.getMembers().add(ParameterHelper.createFlatValue("Spain"));
		condition.getOperands().add(operand);
		boQuery.getSortObjects().add(SortObjectFactory.createSortObject("DS0.DO2", SortType.DESCENDING));

		String xml = QuerySpecSerializer.toXML(querySpec);
		QuerySpec read = IQuerySpecSerialiser.Factory.getSerialiser().loadFromXML(xml);

		// A distinct object is required so the equality check below compares two graphs and not
		// one graph with itself.
		assertNotSame(querySpec, read);
		assertTrue(xml, EcoreUtil.equals(querySpec, read));
		BOQuery readQuery = read.getQueries().get(0);
		// The query list and the query tree must point to the same BOQuery after reading, so this
		// reference is kept by the round trip and not duplicated.
		assertEquals(readQuery, ((QueryDataNode) read.getQueriesTree()).getBOQuery());
		ComparisonCondition readCondition = (ComparisonCondition) ((ConditionDataNode) readQuery.getConditionPart()
				.getConditionTree()).getCondition();
		// Index 1 is the second member added, so member order survives the round trip: France
		// stays first and Spain second.
		assertEquals("Spain", ((ConstantOperand) readCondition.getOperands().get(0)).getMembers().get(1).getCaptionField().getString());
		assertEquals(SortType.DESCENDING, readQuery.getSortObjects().get(0).getSortType());
		// Writing the read copy must give the same text again, so the XML output depends only on
		// the model's content.
		assertEquals(xml, QuerySpecSerializer.toXML(read));
	}
}

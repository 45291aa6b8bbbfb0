/*
 * Exposes the metadata of the format model: one EClass accessor per model class, one EAttribute or
 * EReference accessor per feature, and one EEnum accessor per enumeration. Each accessor name
 * joins the class and the feature, so getBorderFormat_TopBorder describes the top reference of
 * BorderFormat. FormatFactoryImpl switches on the classifier IDs of these classes and enums, and
 * the Impl classes reach their EClass through Literals.
 */
package com.torvevia.xi.sdk.universe.format;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the format model: each operation returns a meta object of the model.
 */
public interface FormatPackage extends EPackage {
	/**
	 * The namespace in eNS_URI is also written out as a string in FormatFactoryImpl.init, so the
	 * two must change together or the registry lookup there finds nothing.
	 */
	String eNAME = "format";
	String eNS_URI = "http://com.torvevia.xi.sdk.universe.format";
	String eNS_PREFIX = "format";
	/**
	 * Set when this interface is first initialized, by a call to FormatPackageImpl.init; every
	 * Literals constant is read through it.
	 */
	FormatPackage eINSTANCE = com.torvevia.xi.sdk.universe.format.impl.FormatPackageImpl.init();

	/**
	 * Attributes hold plain values such as enum constants, colours, strings and numbers, while
	 * references point to other model objects; BorderFormat, DisplayFormat and DateFormat consist
	 * only of references.
	 */
	EClass getShadingFormat();
	EAttribute getShadingFormat_ShadingType();
	EAttribute getShadingFormat_ForegroundColor();
	EAttribute getShadingFormat_BackgroundColor();
	EClass getFontFormat();
	EAttribute getFontFormat_FontFamily();
	EAttribute getFontFormat_FontSize();
	EAttribute getFontFormat_Color();
	EAttribute getFontFormat_Italic();
	EAttribute getFontFormat_Bold();
	EClass getAlignmentFormat();
	EAttribute getAlignmentFormat_HorizontalAlignmentType();
	EAttribute getAlignmentFormat_HorizontalIndentation();
	EAttribute getAlignmentFormat_VerticalAlignmentType();
	EAttribute getAlignmentFormat_Filled();
	EAttribute getAlignmentFormat_FillingCharacter();
	EAttribute getAlignmentFormat_TextWrapped();
	EAttribute getAlignmentFormat_RowAutoFit();
	EAttribute getAlignmentFormat_PageRepeated();
	EClass getBorderStyle();
	EAttribute getBorderStyle_LineType();
	EAttribute getBorderStyle_Color();
	EClass getBorderFormat();
	EReference getBorderFormat_LeftBorder();
	EReference getBorderFormat_HCenterBorder();
	EReference getBorderFormat_RightBorder();
	EReference getBorderFormat_TopBorder();
	EReference getBorderFormat_VCenterBorder();
	EReference getBorderFormat_BottomBorder();
	EClass getDisplayFormat();
	EReference getDisplayFormat_ShadingFormat();
	EReference getDisplayFormat_FontFormat();
	EReference getDisplayFormat_AlignmentFormat();
	EReference getDisplayFormat_BorderFormat();
	EReference getDisplayFormat_DataFormat();
	EClass getNumberFormat();
	EReference getNumberFormat_PositiveFormat();
	EReference getNumberFormat_NegativeFormat();
	EReference getNumberFormat_ZeroFormat();
	EReference getNumberFormat_UndefinedFormat();
	EAttribute getNumberFormat_Type();
	EClass getDateFormat();
	EReference getDateFormat_DateFormat();
	EReference getDateFormat_UndefinedFormat();
	EClass getDataFormat();
	EAttribute getDataFormat_DataType();
	EClass getTextFormat();
	EAttribute getTextFormat_Format();
	EAttribute getTextFormat_Color();
	/**
	 * FormatFactoryImpl converts the literals of these five enums in createFromString and
	 * convertToString.
	 */
	EEnum getFormatType();
	EEnum getHorizontalAlignmentType();
	EEnum getVerticalAlignmentType();
	EEnum getShadingType();
	EEnum getLineType();
	FormatFactory getFormatFactory();

	/**
	 * The meta objects of each class and enum of the model.
	 */
	interface Literals {
		/**
		 * Each constant is read from eINSTANCE when Literals is first used; BorderStyleImpl and
		 * FontFormatImpl return these constants from eStaticClass.
		 */
		EClass SHADING_FORMAT = eINSTANCE.getShadingFormat();
		EClass FONT_FORMAT = eINSTANCE.getFontFormat();
		EClass ALIGNMENT_FORMAT = eINSTANCE.getAlignmentFormat();
		EClass BORDER_STYLE = eINSTANCE.getBorderStyle();
		EClass BORDER_FORMAT = eINSTANCE.getBorderFormat();
		EClass DISPLAY_FORMAT = eINSTANCE.getDisplayFormat();
		EClass NUMBER_FORMAT = eINSTANCE.getNumberFormat();
		EClass DATE_FORMAT = eINSTANCE.getDateFormat();
		EClass DATA_FORMAT = eINSTANCE.getDataFormat();
		EClass TEXT_FORMAT = eINSTANCE.getTextFormat();
		EEnum FORMAT_TYPE = eINSTANCE.getFormatType();
		EEnum HORIZONTAL_ALIGNMENT_TYPE = eINSTANCE.getHorizontalAlignmentType();
		EEnum VERTICAL_ALIGNMENT_TYPE = eINSTANCE.getVerticalAlignmentType();
		EEnum SHADING_TYPE = eINSTANCE.getShadingType();
		EEnum LINE_TYPE = eINSTANCE.getLineType();
	}
}

/*
 * Declares the metadata constants for the view model: classifier IDs, per-class feature IDs and
 * feature counts, plus typed getters for each class, feature and the TableState enum. Each class
 * numbers all its features, inherited ones first. That is why the three view classes share IDs 0
 * to 6, with Entity's business name and description at 0 and 1. Literals caches the metadata
 * objects in static fields for reflective code. Reading any of those fields, like reading
 * eINSTANCE, triggers ViewPackageImpl.init().
 */
package com.torvevia.mds.datafoundation.view;

import com.torvevia.mds.datafoundation.view.impl.ViewPackageImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model. It contains accessors for the meta objects of each class, feature, enum and data type.
 * @see com.torvevia.mds.datafoundation.view.ViewFactory
 */
public interface ViewPackage extends EPackage {
	String eNAME = "view";

	String eNS_URI = "http://com.torvevia.mds.datafoundation.view";

	String eNS_PREFIX = "view";

	/**
	 * Loading the interface initializes this field. Reading an int constant below does not,
	 * because compile-time constants are inlined into the code that uses them.
	 */
	ViewPackage eINSTANCE = ViewPackageImpl.init();

	/**
	 * Classifier IDs number the four classes and then the enum in one sequence, 0 to 5.
	 */
	int ABSTRACT_DATA_FOUNDATION_VIEW = 0;
	/**
	 * IDs 0 and 1 are the features inherited from Entity. The view implementation maps them to
	 * Entity's own IDs in eBaseStructuralFeatureID.
	 */
	int ABSTRACT_DATA_FOUNDATION_VIEW__BUSINESS_NAME = 0;
	int ABSTRACT_DATA_FOUNDATION_VIEW__DESCRIPTION = 1;
	int ABSTRACT_DATA_FOUNDATION_VIEW__ZOOM_FACTOR = 2;
	int ABSTRACT_DATA_FOUNDATION_VIEW__TABLE_VIEWS = 3;
	int ABSTRACT_DATA_FOUNDATION_VIEW__COMMENTS = 4;
	int ABSTRACT_DATA_FOUNDATION_VIEW__SCROLL_LOCATION = 5;
	int ABSTRACT_DATA_FOUNDATION_VIEW__DATA_FOUNDATION = 6;
	/**
	 * A feature count is one past the last feature ID: 7 here, covering IDs 0 to 6.
	 */
	int ABSTRACT_DATA_FOUNDATION_VIEW_FEATURE_COUNT = 7;

	/**
	 * This class adds no features of its own, so it repeats the base class's IDs and count
	 * exactly. A feature added to the base class must shift all three view blocks together.
	 */
	int DATA_FOUNDATION_VIEW = 1;
	int DATA_FOUNDATION_VIEW__BUSINESS_NAME = 0;
	int DATA_FOUNDATION_VIEW__DESCRIPTION = 1;
	int DATA_FOUNDATION_VIEW__ZOOM_FACTOR = 2;
	int DATA_FOUNDATION_VIEW__TABLE_VIEWS = 3;
	int DATA_FOUNDATION_VIEW__COMMENTS = 4;
	int DATA_FOUNDATION_VIEW__SCROLL_LOCATION = 5;
	int DATA_FOUNDATION_VIEW__DATA_FOUNDATION = 6;
	int DATA_FOUNDATION_VIEW_FEATURE_COUNT = 7;

	/**
	 * Same layout as the base view, for the same reason.
	 */
	int MASTER_DATA_FOUNDATION_VIEW = 2;
	int MASTER_DATA_FOUNDATION_VIEW__BUSINESS_NAME = 0;
	int MASTER_DATA_FOUNDATION_VIEW__DESCRIPTION = 1;
	int MASTER_DATA_FOUNDATION_VIEW__ZOOM_FACTOR = 2;
	int MASTER_DATA_FOUNDATION_VIEW__TABLE_VIEWS = 3;
	int MASTER_DATA_FOUNDATION_VIEW__COMMENTS = 4;
	int MASTER_DATA_FOUNDATION_VIEW__SCROLL_LOCATION = 5;
	int MASTER_DATA_FOUNDATION_VIEW__DATA_FOUNDATION = 6;
	int MASTER_DATA_FOUNDATION_VIEW_FEATURE_COUNT = 7;

	int TABLE_VIEW = 3;
	int TABLE_VIEW__TABLE = 0;
	int TABLE_VIEW__FAMILY = 1;
	int TABLE_VIEW__TABLE_STATE = 2;
	/**
	 * The back link to the containing view. The view's tableViews list is built with this ID as
	 * its inverse feature.
	 */
	int TABLE_VIEW__DATA_FOUNDATION_VIEW = 3;
	int TABLE_VIEW__BOUNDS = 4;
	int TABLE_VIEW_FEATURE_COUNT = 5;

	int COMMENT = 4;
	/**
	 * Comment has no model supertype, so its own features start at 0.
	 */
	int COMMENT__TEXT = 0;
	int COMMENT__LOCK = 1;
	int COMMENT__FONT = 2;
	int COMMENT__OPACITY = 3;
	int COMMENT__COLLAPSED = 4;
	int COMMENT__BOUNDS = 5;
	int COMMENT__BORDER_COLOR = 6;
	int COMMENT__FONT_COLOR = 7;
	int COMMENT__START_COLOR = 8;
	int COMMENT__END_COLOR = 9;
	int COMMENT_FEATURE_COUNT = 10;

	/**
	 * The enum has a classifier ID but no features, so it has no feature count.
	 */
	int TABLE_STATE = 5;

	EClass getAbstractDataFoundationView();

	EAttribute getAbstractDataFoundationView_ZoomFactor();

	EReference getAbstractDataFoundationView_TableViews();

	EReference getAbstractDataFoundationView_Comments();

	/**
	 * An attribute, so the Point is stored as a data value rather than as a contained or
	 * referenced model object.
	 */
	EAttribute getAbstractDataFoundationView_ScrollLocation();

	EReference getAbstractDataFoundationView_DataFoundation();

	EClass getDataFoundationView();

	EClass getMasterDataFoundationView();

	EClass getTableView();

	EReference getTableView_Table();

	EReference getTableView_Family();

	EAttribute getTableView_TableState();

	EReference getTableView_DataFoundationView();

	EAttribute getTableView_Bounds();

	EClass getComment();

	EAttribute getComment_Text();

	EAttribute getComment_Lock();

	EAttribute getComment_Font();

	EAttribute getComment_Opacity();

	EAttribute getComment_Collapsed();

	EAttribute getComment_Bounds();

	EAttribute getComment_BorderColor();

	EAttribute getComment_FontColor();

	EAttribute getComment_StartColor();

	EAttribute getComment_EndColor();

	EEnum getTableState();

	ViewFactory getViewFactory();

	/**
	 * Each field is read once, when Literals is first loaded, and keeps that object afterwards.
	 * init() must therefore have built the package before then, or the fields hold null.
	 */
	interface Literals {
		EClass ABSTRACT_DATA_FOUNDATION_VIEW = eINSTANCE.getAbstractDataFoundationView();

		EAttribute ABSTRACT_DATA_FOUNDATION_VIEW__ZOOM_FACTOR = eINSTANCE.getAbstractDataFoundationView_ZoomFactor();

		EReference ABSTRACT_DATA_FOUNDATION_VIEW__TABLE_VIEWS = eINSTANCE.getAbstractDataFoundationView_TableViews();

		EReference ABSTRACT_DATA_FOUNDATION_VIEW__COMMENTS = eINSTANCE.getAbstractDataFoundationView_Comments();

		EAttribute ABSTRACT_DATA_FOUNDATION_VIEW__SCROLL_LOCATION = eINSTANCE.getAbstractDataFoundationView_ScrollLocation();

		EReference ABSTRACT_DATA_FOUNDATION_VIEW__DATA_FOUNDATION = eINSTANCE.getAbstractDataFoundationView_DataFoundation();

		EClass DATA_FOUNDATION_VIEW = eINSTANCE.getDataFoundationView();

		EClass MASTER_DATA_FOUNDATION_VIEW = eINSTANCE.getMasterDataFoundationView();

		EClass TABLE_VIEW = eINSTANCE.getTableView();

		EReference TABLE_VIEW__TABLE = eINSTANCE.getTableView_Table();

		EReference TABLE_VIEW__FAMILY = eINSTANCE.getTableView_Family();

		EAttribute TABLE_VIEW__TABLE_STATE = eINSTANCE.getTableView_TableState();

		EReference TABLE_VIEW__DATA_FOUNDATION_VIEW = eINSTANCE.getTableView_DataFoundationView();

		EAttribute TABLE_VIEW__BOUNDS = eINSTANCE.getTableView_Bounds();

		EClass COMMENT = eINSTANCE.getComment();

		EAttribute COMMENT__TEXT = eINSTANCE.getComment_Text();

		EAttribute COMMENT__LOCK = eINSTANCE.getComment_Lock();

		EAttribute COMMENT__FONT = eINSTANCE.getComment_Font();

		EAttribute COMMENT__OPACITY = eINSTANCE.getComment_Opacity();

		EAttribute COMMENT__COLLAPSED = eINSTANCE.getComment_Collapsed();

		EAttribute COMMENT__BOUNDS = eINSTANCE.getComment_Bounds();

		EAttribute COMMENT__BORDER_COLOR = eINSTANCE.getComment_BorderColor();

		EAttribute COMMENT__FONT_COLOR = eINSTANCE.getComment_FontColor();

		EAttribute COMMENT__START_COLOR = eINSTANCE.getComment_StartColor();

		EAttribute COMMENT__END_COLOR = eINSTANCE.getComment_EndColor();

		EEnum TABLE_STATE = eINSTANCE.getTableState();	}
}

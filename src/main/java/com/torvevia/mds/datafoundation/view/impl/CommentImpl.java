/*
 * Holds the display settings of a comment element as an EMF model object: its text, lock and
 * collapsed flags, font name, opacity, bounds and four colors. Each attribute lives in a field
 * that starts at a static default. Each typed setter stores the value and, when adapters are
 * listening, sends a SET notification carrying the old and new values. The generic eGet, eSet,
 * eUnset and eIsSet methods dispatch on the feature id to these same getters and setters, so
 * reflective and typed access share one path and one notification stream. Any id not listed falls
 * through to the superclass.
 */
package com.torvevia.mds.datafoundation.view.impl;

import com.torvevia.mds.datafoundation.view.Comment;
import com.torvevia.mds.datafoundation.view.ViewPackage;
import com.torvevia.mds.toolkit.ui.Color;
import com.torvevia.mds.toolkit.ui.Rectangle;
import com.torvevia.mds.toolkit.ui.UiFactory;
import com.torvevia.mds.toolkit.ui.UiPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Comment</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.torvevia.mds.datafoundation.view.impl.CommentImpl#getText <em>Text</em>}</li>
 *   <li>{@link com.torvevia.mds.datafoundation.view.impl.CommentImpl#isLock <em>Lock</em>}</li>
 *   <li>{@link com.torvevia.mds.datafoundation.view.impl.CommentImpl#getFont <em>Font</em>}</li>
 *   <li>{@link com.torvevia.mds.datafoundation.view.impl.CommentImpl#getOpacity <em>Opacity</em>}</li>
 *   <li>{@link com.torvevia.mds.datafoundation.view.impl.CommentImpl#isCollapsed <em>Collapsed</em>}</li>
 *   <li>{@link com.torvevia.mds.datafoundation.view.impl.CommentImpl#getBounds <em>Bounds</em>}</li>
 *   <li>{@link com.torvevia.mds.datafoundation.view.impl.CommentImpl#getBorderColor <em>Border Color</em>}</li>
 *   <li>{@link com.torvevia.mds.datafoundation.view.impl.CommentImpl#getFontColor <em>Font Color</em>}</li>
 *   <li>{@link com.torvevia.mds.datafoundation.view.impl.CommentImpl#getStartColor <em>Start Color</em>}</li>
 *   <li>{@link com.torvevia.mds.datafoundation.view.impl.CommentImpl#getEndColor <em>End Color</em>}</li>
 * </ul>
 */
public class CommentImpl extends EObjectImpl implements Comment
{
	/**
	 * Default text; eIsSet compares with equals, so a text equal to this default reports unset,
	 * while a null text reports set.
	 */
	protected static final String TEXT_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getText() <em>Text</em>}' attribute.
	 * 
	 * @see #getText()
	 */
	protected String text = TEXT_EDEFAULT;

	protected static final boolean LOCK_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isLock() <em>Lock</em>}' attribute.
	 * 
	 * @see #isLock()
	 */
	protected boolean lock = LOCK_EDEFAULT;

	/**
	 * The font has no default, so a new comment has a null font, and eIsSet reduces to a null
	 * check.
	 */
	protected static final String FONT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFont() <em>Font</em>}' attribute.
	 * 
	 * @see #getFont()
	 */
	protected String font = FONT_EDEFAULT;

	/**
	 * Opacity starts at 200; neither the setter nor the reflective path checks the range, so any
	 * int is stored as given.
	 */
	protected static final int OPACITY_EDEFAULT = 200;

	/**
	 * The cached value of the '{@link #getOpacity() <em>Opacity</em>}'
	 * attribute.
	 * 
	 * @see #getOpacity()
	 */
	protected int opacity = OPACITY_EDEFAULT;

	protected static final boolean COLLAPSED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCollapsed() <em>Collapsed</em>}'
	 * attribute.
	 * 
	 * @see #isCollapsed()
	 */
	protected boolean collapsed = COLLAPSED_EDEFAULT;

	/**
	 * Built once, at class load, by the UI factory from its literal form; every new comment starts
	 * out holding this same Rectangle object, and eUnset hands it back through setBounds.
	 */
	protected static final Rectangle BOUNDS_EDEFAULT = (Rectangle) UiFactory.eINSTANCE
		.createFromString(UiPackage.eINSTANCE.getRectangle(), "[0,0,0,0]");

	/**
	 * The cached value of the '{@link #getBounds() <em>Bounds</em>}'
	 * attribute.
	 * 
	 * @see #getBounds()
	 */
	protected Rectangle bounds = BOUNDS_EDEFAULT;

	/**
	 * Border and font colors default to the same literal but are created as two separate objects;
	 * eIsSet tests each field against its own constant with equals.
	 */
	protected static final Color BORDER_COLOR_EDEFAULT = (Color) UiFactory.eINSTANCE.createFromString(
		UiPackage.eINSTANCE.getColor(),
		"[0,0,0]");

	/**
	 * The cached value of the '{@link #getBorderColor() <em>Border Color</em>}'
	 * attribute.
	 * 
	 * @see #getBorderColor()
	 */
	protected Color borderColor = BORDER_COLOR_EDEFAULT;

	protected static final Color FONT_COLOR_EDEFAULT = (Color) UiFactory.eINSTANCE.createFromString(
		UiPackage.eINSTANCE.getColor(),
		"[0,0,0]");

	/**
	 * The cached value of the '{@link #getFontColor() <em>Font Color</em>}'
	 * attribute.
	 * 
	 * @see #getFontColor()
	 */
	protected Color fontColor = FONT_COLOR_EDEFAULT;

	/**
	 * Start and end colors default to two different literals; like the other defaults, each is
	 * built once and referenced by every new instance until a setter replaces it.
	 */
	protected static final Color START_COLOR_EDEFAULT = (Color) UiFactory.eINSTANCE.createFromString(
		UiPackage.eINSTANCE.getColor(),
		"[255,255,0]");

	/**
	 * The cached value of the '{@link #getStartColor() <em>Start Color</em>}'
	 * attribute.
	 * 
	 * @see #getStartColor()
	 */
	protected Color startColor = START_COLOR_EDEFAULT;

	protected static final Color END_COLOR_EDEFAULT = (Color) UiFactory.eINSTANCE.createFromString(
		UiPackage.eINSTANCE.getColor(),
		"[255,255,128]");

	/**
	 * The cached value of the '{@link #getEndColor() <em>End Color</em>}'
	 * attribute.
	 * 
	 * @see #getEndColor()
	 */
	protected Color endColor = END_COLOR_EDEFAULT;

	/**
	 * Protected, so only this package and subclasses can construct directly; all fields begin at
	 * their defaults.
	 */
	protected CommentImpl()
	{
		super();
	}

	/**
	 * Names the Comment metaclass of the view package as this object's type, which the inherited
	 * reflective machinery uses to look up features.
	 */
	protected EClass eStaticClass()
	{
		return ViewPackage.Literals.COMMENT;
	}

	public String getText()
	{
		return text;
	}

	public void setText(String newText)
	{
		// The old value is captured before the assignment so the notification can carry both
		// values. The notification is built only when eNotificationRequired reports listeners, and
		// it is sent even when the new text equals the old.
		String oldText = text;
		text = newText;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
				this,
				Notification.SET,
				ViewPackage.COMMENT__TEXT,
				oldText,
				text));
	}

	public boolean isLock()
	{
		return lock;
	}

	public void setLock(boolean newLock)
	{
		boolean oldLock = lock;
		lock = newLock;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
				this,
				Notification.SET,
				ViewPackage.COMMENT__LOCK,
				oldLock,
				lock));
	}

	public String getFont()
	{
		return font;
	}

	public void setFont(String newFont)
	{
		String oldFont = font;
		font = newFont;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
				this,
				Notification.SET,
				ViewPackage.COMMENT__FONT,
				oldFont,
				font));
	}

	public int getOpacity()
	{
		return opacity;
	}

	public void setOpacity(int newOpacity)
	{
		// Stored without clamping; for example, setOpacity(300) on a fresh comment keeps 300 and
		// notifies with old value 200 and new value 300.
		int oldOpacity = opacity;
		opacity = newOpacity;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
				this,
				Notification.SET,
				ViewPackage.COMMENT__OPACITY,
				oldOpacity,
				opacity));
	}

	public boolean isCollapsed()
	{
		return collapsed;
	}

	public void setCollapsed(boolean newCollapsed)
	{
		boolean oldCollapsed = collapsed;
		collapsed = newCollapsed;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
				this,
				Notification.SET,
				ViewPackage.COMMENT__COLLAPSED,
				oldCollapsed,
				collapsed));
	}

	public Rectangle getBounds()
	{
		return bounds;
	}

	public void setBounds(Rectangle newBounds)
	{
		Rectangle oldBounds = bounds;
		// The caller's Rectangle reference is stored directly; no copy or null check is made here.
		bounds = newBounds;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
				this,
				Notification.SET,
				ViewPackage.COMMENT__BOUNDS,
				oldBounds,
				bounds));
	}

	public Color getBorderColor()
	{
		return borderColor;
	}

	public void setBorderColor(Color newBorderColor)
	{
		Color oldBorderColor = borderColor;
		borderColor = newBorderColor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
				this,
				Notification.SET,
				ViewPackage.COMMENT__BORDER_COLOR,
				oldBorderColor,
				borderColor));
	}

	public Color getFontColor()
	{
		return fontColor;
	}

	public void setFontColor(Color newFontColor)
	{
		Color oldFontColor = fontColor;
		fontColor = newFontColor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
				this,
				Notification.SET,
				ViewPackage.COMMENT__FONT_COLOR,
				oldFontColor,
				fontColor));
	}

	public Color getStartColor()
	{
		return startColor;
	}

	public void setStartColor(Color newStartColor)
	{
		Color oldStartColor = startColor;
		startColor = newStartColor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
				this,
				Notification.SET,
				ViewPackage.COMMENT__START_COLOR,
				oldStartColor,
				startColor));
	}

	public Color getEndColor()
	{
		return endColor;
	}

	public void setEndColor(Color newEndColor)
	{
		Color oldEndColor = endColor;
		endColor = newEndColor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(
				this,
				Notification.SET,
				ViewPackage.COMMENT__END_COLOR,
				oldEndColor,
				endColor));
	}

	/**
	 * The reflective API returns Object, so booleans come back as the shared Boolean constants and
	 * opacity is boxed into a new Integer. resolve and coreType matter only for ids passed on to
	 * the superclass.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case ViewPackage.COMMENT__TEXT:
				return getText();
			case ViewPackage.COMMENT__LOCK:
				return isLock() ? Boolean.TRUE : Boolean.FALSE;
			case ViewPackage.COMMENT__FONT:
				return getFont();
			case ViewPackage.COMMENT__OPACITY:
				return new Integer(getOpacity());
			case ViewPackage.COMMENT__COLLAPSED:
				return isCollapsed() ? Boolean.TRUE : Boolean.FALSE;
			case ViewPackage.COMMENT__BOUNDS:
				return getBounds();
			case ViewPackage.COMMENT__BORDER_COLOR:
				return getBorderColor();
			case ViewPackage.COMMENT__FONT_COLOR:
				return getFontColor();
			case ViewPackage.COMMENT__START_COLOR:
				return getStartColor();
			case ViewPackage.COMMENT__END_COLOR:
				return getEndColor();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Casts and unboxes the Object for the matching setter. A wrong type throws
	 * ClassCastException, and a null for lock, opacity or collapsed throws NullPointerException at
	 * the unboxing. Each branch returns, so the superclass is reached only for ids not handled
	 * here.
	 */
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case ViewPackage.COMMENT__TEXT:
				setText((String) newValue);
				return;
			case ViewPackage.COMMENT__LOCK:
				setLock(((Boolean) newValue).booleanValue());
				return;
			case ViewPackage.COMMENT__FONT:
				setFont((String) newValue);
				return;
			case ViewPackage.COMMENT__OPACITY:
				setOpacity(((Integer) newValue).intValue());
				return;
			case ViewPackage.COMMENT__COLLAPSED:
				setCollapsed(((Boolean) newValue).booleanValue());
				return;
			case ViewPackage.COMMENT__BOUNDS:
				setBounds((Rectangle) newValue);
				return;
			case ViewPackage.COMMENT__BORDER_COLOR:
				setBorderColor((Color) newValue);
				return;
			case ViewPackage.COMMENT__FONT_COLOR:
				setFontColor((Color) newValue);
				return;
			case ViewPackage.COMMENT__START_COLOR:
				setStartColor((Color) newValue);
				return;
			case ViewPackage.COMMENT__END_COLOR:
				setEndColor((Color) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Resets a feature by calling its own setter with the default constant, so listeners get an
	 * ordinary SET notification, for example opacity going from 120 back to 200.
	 */
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case ViewPackage.COMMENT__TEXT:
				setText(TEXT_EDEFAULT);
				return;
			case ViewPackage.COMMENT__LOCK:
				setLock(LOCK_EDEFAULT);
				return;
			case ViewPackage.COMMENT__FONT:
				setFont(FONT_EDEFAULT);
				return;
			case ViewPackage.COMMENT__OPACITY:
				setOpacity(OPACITY_EDEFAULT);
				return;
			case ViewPackage.COMMENT__COLLAPSED:
				setCollapsed(COLLAPSED_EDEFAULT);
				return;
			case ViewPackage.COMMENT__BOUNDS:
				setBounds(BOUNDS_EDEFAULT);
				return;
			case ViewPackage.COMMENT__BORDER_COLOR:
				setBorderColor(BORDER_COLOR_EDEFAULT);
				return;
			case ViewPackage.COMMENT__FONT_COLOR:
				setFontColor(FONT_COLOR_EDEFAULT);
				return;
			case ViewPackage.COMMENT__START_COLOR:
				setStartColor(START_COLOR_EDEFAULT);
				return;
			case ViewPackage.COMMENT__END_COLOR:
				setEndColor(END_COLOR_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reports whether a field differs from its default: primitives are compared with !=, and
	 * objects with equals, guarded by a null test of the default. For example, after
	 * setOpacity(200) this reports false even though the value was set explicitly, because only
	 * the value is compared.
	 */
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case ViewPackage.COMMENT__TEXT:
				return TEXT_EDEFAULT == null ? text != null : !TEXT_EDEFAULT.equals(text);
			case ViewPackage.COMMENT__LOCK:
				return lock != LOCK_EDEFAULT;
			case ViewPackage.COMMENT__FONT:
				return FONT_EDEFAULT == null ? font != null : !FONT_EDEFAULT.equals(font);
			case ViewPackage.COMMENT__OPACITY:
				return opacity != OPACITY_EDEFAULT;
			case ViewPackage.COMMENT__COLLAPSED:
				return collapsed != COLLAPSED_EDEFAULT;
			case ViewPackage.COMMENT__BOUNDS:
				return BOUNDS_EDEFAULT == null ? bounds != null : !BOUNDS_EDEFAULT.equals(bounds);
			case ViewPackage.COMMENT__BORDER_COLOR:
				return BORDER_COLOR_EDEFAULT == null ? borderColor != null : !BORDER_COLOR_EDEFAULT.equals(borderColor);
			case ViewPackage.COMMENT__FONT_COLOR:
				return FONT_COLOR_EDEFAULT == null ? fontColor != null : !FONT_COLOR_EDEFAULT.equals(fontColor);
			case ViewPackage.COMMENT__START_COLOR:
				return START_COLOR_EDEFAULT == null ? startColor != null : !START_COLOR_EDEFAULT.equals(startColor);
			case ViewPackage.COMMENT__END_COLOR:
				return END_COLOR_EDEFAULT == null ? endColor != null : !END_COLOR_EDEFAULT.equals(endColor);
		}
		return super.eIsSet(featureID);
	}

	public String toString()
	{
		// For an unresolved proxy, only the inherited description is returned, without the
		// attribute values.
		if (eIsProxy())
			return super.toString();

		// Appends each field after the inherited description, in declaration order; null strings
		// or references print as null.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (text: ");
		result.append(text);
		result.append(", lock: ");
		result.append(lock);
		result.append(", font: ");
		result.append(font);
		result.append(", opacity: ");
		result.append(opacity);
		result.append(", collapsed: ");
		result.append(collapsed);
		result.append(", bounds: ");
		result.append(bounds);
		result.append(", borderColor: ");
		result.append(borderColor);
		result.append(", fontColor: ");
		result.append(fontColor);
		result.append(", startColor: ");
		result.append(startColor);
		result.append(", endColor: ");
		result.append(endColor);
		result.append(')');
		return result.toString();
	}

} // CommentImpl

/*
 * Adds fluent Swing panel helpers as default methods: the layout setters, border setters and
 * border-region adders each make one change and return the panel typed as T so calls can be
 * chained. Box helpers create boxes, glue and struts and optionally add them, and the tab helpers
 * build nested panels. The methods rely on setLayout, setBorder and add being supplied by the
 * implementing container.
 */
package jc.lib.gui.panel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagLayout;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

import jc.lib.gui.layouts.JcELayout;

public interface JcIDefaultPanel<T> extends JcIDefaultContainer
{

	default T setLayout_border()
	{
		setLayout( new BorderLayout() );
		return JcIDefaultContainer._this( this );
	}

	default T setLayout_xbox()
	{
		// The implementor must itself be a Container or this cast throws ClassCastException; the
		// box layout is bound to this same container.
		setLayout( new BoxLayout( (Container) this, BoxLayout.X_AXIS ) );
		return JcIDefaultContainer._this( this );
	}

	default T setLayout_ybox()
	{
		setLayout( new BoxLayout( (Container) this, BoxLayout.Y_AXIS ) );
		return JcIDefaultContainer._this( this );
	}

	default T setLayout_grid()
	{
		setLayout( new GridBagLayout() );
		return JcIDefaultContainer._this( this );
	}

	default T setLayout_null()
	{
		setLayout( null );
		return JcIDefaultContainer._this( this );
	}

	default T setBorder_title( String pTitle )
	{
		setBorder( new TitledBorder( pTitle ) );
		return JcIDefaultContainer._this( this );
	}

	default T setBorder_line( Color pColor )
	{
		setBorder( new LineBorder( pColor ) );
		return JcIDefaultContainer._this( this );
	}

	default T setBorder_empty( int pSize )
	{
		setBorder( new EmptyBorder( pSize, pSize, pSize, pSize ) );
		return JcIDefaultContainer._this( this );
	}

	default T setBorder_empty()
	{
		// Six pixels of inset on every side.
		return setBorder_empty( 6 );
	}

	default T addEast( Component pComponent )
	{
		// These region adders expect a BorderLayout, as set by setLayout_border.
		add( pComponent, BorderLayout.EAST );
		return JcIDefaultContainer._this( this );
	}

	default T addNorth( Component pComponent )
	{
		add( pComponent, BorderLayout.NORTH );
		return JcIDefaultContainer._this( this );
	}

	default T addWest( Component pComponent )
	{
		add( pComponent, BorderLayout.WEST );
		return JcIDefaultContainer._this( this );
	}

	default T addSouth( Component pComponent )
	{
		add( pComponent, BorderLayout.SOUTH );
		return JcIDefaultContainer._this( this );
	}

	default T addCenter( Component pComponent )
	{
		add( pComponent, BorderLayout.CENTER );
		return JcIDefaultContainer._this( this );
	}

	/**
	 * Helpers that create boxes, glue and struts, optionally adding them to this container.
	 */

	default Box chb( boolean pAdd )
	{
		Box c = Box.createHorizontalBox();
		// With pAdd false the box is only returned, for the caller to place.
		if(pAdd) add( c );
		return c;
	}

	default Box chb()
	{
		return chb( false );
	}

	default Box cvb( boolean pAdd )
	{
		Box c = Box.createVerticalBox();
		if(pAdd) add( c );
		return c;
	}

	default Box cvb()
	{
		return cvb( false );
	}

	default Component chg( boolean pAdd )
	{
		Component c = Box.createHorizontalGlue();
		if(pAdd) add( c );
		return c;
	}

	default Component chg()
	{
		return chg( false );
	}

	default Component cvg( boolean pAdd )
	{
		Component c= Box.createVerticalGlue();
		if(pAdd) add( c );
		return c;
	}

	default Component cvg()
	{
		return cvg( false );
	}

	default Component chs( int pSize, boolean pAdd )
	{
		// A strut is a fixed gap of pSize pixels along the x axis.
		Component c= Box.createHorizontalStrut( pSize );
		if(pAdd) add( c );
		return c;
	}

	default Component chs( int pSize )
	{
		return chs( pSize, false );
	}

	default Component cvs( int pSize, boolean pAdd )
	{
		Component c= Box.createVerticalStrut( pSize );
		if(pAdd) add( c );
		return c;
	}

	default Component cvs( int pSize )
	{
		return cvs( pSize, false );
	}

	default Component addTab_border( String pTitle, Component pNorth, Component pWest, Component pCenter, Component pEast, Component pSouth )
	{
		// Builds a separate panel and returns it without adding it to this container.
		JcCDefaultPanel p = new JcCDefaultPanel();
		if (pTitle != null) p.setBorder( new TitledBorder( pTitle ) );
		// The border layout has to be in place before the region adds below.
		JcELayout.JAVA_BORDER.applyTo( p );
		if (pNorth != null) p.addNorth( pNorth );
		if (pWest != null) p.addWest( pWest );
		if (pCenter != null) p.addCenter( pCenter );
		if (pEast != null) p.addEast( pEast );
		if (pSouth != null) p.addSouth( pSouth );
		return p;
	}

	/** returns a new panel holding the components, or adds a single untitled component directly to this container and returns it */
	default Component addTab( String pTitle, JcELayout pLayout, Component... pComponents )
	{
		// A panel is built when there are zero or several components or a title is given; for
		// example two untitled components get a panel, while one untitled component skips it.
		if (pComponents != null && (pComponents.length != 1 || pTitle != null))
		{
			JcCDefaultPanel p = new JcCDefaultPanel();
			// A null layout leaves the new panel's own default layout in place.
			if (pLayout != null) pLayout.applyTo( p );
			if (pTitle != null) p.setBorder( new TitledBorder( pTitle ) );
			for (Component c : pComponents)
				p.add( c );
			return p;
		}
		// Reached for one untitled component or a null array; pLayout is ignored and the component
		// goes straight into this container.
		Component comp = pComponents==null ? null : pComponents[0];
		add(comp);
		return comp;
	}

}

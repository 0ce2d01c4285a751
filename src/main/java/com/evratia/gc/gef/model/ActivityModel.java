package com.evratia.gc.gef.model;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import org.eclipse.ui.views.properties.IPropertySource;

/**
 * Base for the editor's model elements. It adds property-change notification and a lazily built
 * property source to BasicModel.
 */
public class ActivityModel extends BasicModel{
	private static final long serialVersionUID = -1848897441575792480L;
	
	private PropertyChangeSupport listeners = new PropertyChangeSupport( this );

	private IPropertySource adapter;

		/**
	    * Adds a PropertyChangeListener to this element.
	    *
	    * @param       listener The PropertyChangeListener to be added.
	    */
	   public void addModelListener( PropertyChangeListener listener ) {
	     listeners.addPropertyChangeListener( listener );
	   }


	   /**
	    * Removes this PropertyChangeListener from this element (if possible).
	    *
	    * @param       listener The PropertyChangeListener to be removed.
	    */
	   public void removeModelListener (PropertyChangeListener listener) {
	     listeners.removePropertyChangeListener( listener );
	   }


	   /**
	    * Asks the PropertyChangeSupporter to trigger an
	    * action associated with the passed property.
	    *
	    * @param       propertyName  Name of the property that triggered this action.
	    * @param       oldValue  The previous value.
	    * @param       newValue  The new value.
	    */
	   public void propertyChanged (String propertyName, Object oldValue, Object newValue) {
	     // PropertyChangeSupport skips the event when old and new values are equal and non-null. A
	     // null old value always fires.
	     listeners.firePropertyChange( propertyName, oldValue, newValue );
	   }
	   
	   public PropertyChangeSupport getListeners() {
			return listeners;
		}


		public Object getAdapter(Class adapter) {
			if (adapter == IPropertySource.class) {
					// Built on first request and cached, so later calls get the same source until
					// setAdapter replaces it.
					if (this.adapter == null) {
						this.adapter = new BasicModelPropertySource(this);
					}
					return this.adapter;
			}
			// Any other adapter type falls through to BasicModel, which returns null.
			return super.getAdapter(adapter);

		}
	

	   protected Object clone() throws CloneNotSupportedException {
	     return super.clone();
	   }


	public IPropertySource getAdapter() {
		return adapter;
	}


	public void setAdapter(IPropertySource adapter) {
		this.adapter = adapter;
	}

}

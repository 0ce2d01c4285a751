/*
 * Gives a model a property source with nothing to show or edit. It offers no descriptors, every
 * value reads as null and unset, and reset and set calls do nothing. Only getEditableValue
 * answers, with the wrapped model itself.
 */
package com.evratia.gc.gef.model;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * Property source of a model: it offers no editable properties.
 */
public class BasicModelPropertySource implements IPropertySource {

	private BasicModel model;

	public BasicModelPropertySource(BasicModel model) {
		this.model = model;
	}

	public Object getEditableValue() {
		return model;
	}

	public IPropertyDescriptor[] getPropertyDescriptors() {
		return new IPropertyDescriptor[0];
	}

	public Object getPropertyValue(Object id) {
		return null;
	}

	public boolean isPropertySet(Object id) {
		return false;
	}

	public void resetPropertyValue(Object id) {
	}

	public void setPropertyValue(Object id, Object value) {
	}
}

/*
 * Holds one node of a tree of diagram models: a parent link, a layout rectangle that starts at 0,0
 * with zero size, a zoom factor that starts at 1, and two separate child collections. One is an
 * ordered list and the other is a table keyed by each child's key. Adding to either collection
 * points the child's parent at this node, but removing leaves the parent as it was. The two
 * getters rebuild a collection that was set to null, so they never return null.
 */
package com.evratia.gc.gef.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.draw2d.geometry.Rectangle;

public class BasicModel implements Cloneable,Serializable,IAdaptable{

	private static final long serialVersionUID = 4422502630504598483L;
	
	private String key = "";
	private BasicModel parent;
	private List children;
	private Hashtable<String,BasicModel> children2;
	private Rectangle layout;

	private double zoom = 1d;
	
	public double getZoom() {
		return zoom;
	}


	public void setZoom(double zoom) {
		this.zoom = zoom;
	}


	public BasicModel() {
		layout = new Rectangle(0, 0, 0, 0);
		parent = null;
		children = new ArrayList();
		children2 = new Hashtable();
	}

	public boolean addChild(BasicModel child) {
		// With the default ArrayList, add always succeeds, so adding a duplicate appends it again
		// and sets its parent again. A list set to null is rebuilt, as in getChildren.
		boolean add = getChildren().add(child);
		if (add) {
			child.setParent(this);
		}
		return add;
	}
	

	/**
	 * Returns false when the list was set to null; otherwise it removes the first equal entry.
	 */
	public boolean removeChild(BasicModel child) {
		if(children==null){
			return false;
		}
		return children.remove(child);
	}

	/**
	 * Files the child under its key as it is at the time of the call, so a second child with an
	 * equal key replaces the first, and a null key makes the Hashtable throw NullPointerException.
	 */
	public void addChild2(BasicModel child) {
		children2.put(child.getKey(), child);
		if (children2.get(child.getKey()) != null) {
			child.setParent(this);
		}
	}
	
	public void removeChild2(BasicModel child) {
		children2.remove(child.getKey());
	}

	public BasicModel getParent() {
		return parent;
	}

	public void setParent(BasicModel parent) {
		this.parent = parent;
	}

	public List getChildren() {
		if(children==null){
			children = new ArrayList();
		}
		return children;
	}

	public void setChildren(List children) {
		this.children = children;
	}

	public Rectangle getLayout() {
		return layout;
	}

	public void setLayout(Rectangle layout) {
		this.layout = layout;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public Hashtable<String, BasicModel> getChildren2() {
		if(children2==null){
			children2 = new Hashtable<String, BasicModel>();
		}
		return children2;
	}

	public void setChildren2(Hashtable<String, BasicModel> children2) {
		this.children2 = children2;
	}
	
	@Override
	public Object getAdapter(Class adapter) {
		return null;
	}
	
	
	
}

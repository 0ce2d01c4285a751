package org.eclipse.nebula.widgets.grid;

/** Stand-in for Nebula's GridColumnGroup: only the grid its columns go to. */
public class GridColumnGroup {
	private final Grid parent;

	public GridColumnGroup(Grid parent, int style) {
		this.parent = parent;
	}

	public Grid getParent() {
		return parent;
	}
}

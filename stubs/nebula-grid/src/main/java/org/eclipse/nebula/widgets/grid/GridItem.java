package org.eclipse.nebula.widgets.grid;

import org.eclipse.swt.widgets.TableItem;

/** Stand-in for Nebula's GridItem: one row of a Grid, kept in its table's item. */
public class GridItem {
	private final Grid parent;
	private final TableItem item;

	GridItem(Grid parent, TableItem item) {
		this.parent = parent;
		this.item = item;
	}

	public void setData(Object data) {
		item.setData(data);
	}

	public void setData(String key, Object value) {
		item.setData(key, value);
	}

	public Object getData(String key) {
		return item.getData(key);
	}

	public String getText(int column) {
		return item.getText(column);
	}

	public void setText(int column, String text) {
		item.setText(column, text);
	}

	/** Rows of an SWT table share one height: the grid's rows become at least this tall. */
	public void setHeight(int height) {
		parent.setItemHeight(height);
	}
}

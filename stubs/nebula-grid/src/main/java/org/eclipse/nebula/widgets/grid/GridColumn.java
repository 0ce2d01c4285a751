package org.eclipse.nebula.widgets.grid;

import org.eclipse.swt.widgets.TableColumn;

/** Stand-in for Nebula's GridColumn: a column of the grid's table. */
public class GridColumn {
	private final TableColumn column;

	public GridColumn(Grid parent, int style) {
		column = new TableColumn(parent.table, style);
	}

	/** A group has no header of its own here: the column joins the group's grid. */
	public GridColumn(GridColumnGroup parent, int style) {
		this(parent.getParent(), style);
	}

	public void setWidth(int width) {
		column.setWidth(width);
	}

	public void setAlignment(int alignment) {
		column.setAlignment(alignment);
	}

	public void setMoveable(boolean moveable) {
		column.setMoveable(moveable);
	}

	public void setResizeable(boolean resizeable) {
		column.setResizable(resizeable);
	}

	public void setText(String text) {
		column.setText(text);
	}

	/** No-op: a table has no tree column (GC VMT passes false). */
	public void setTree(boolean tree) {
	}
}

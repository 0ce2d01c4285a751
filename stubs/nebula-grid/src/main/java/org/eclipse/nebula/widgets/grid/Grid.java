package org.eclipse.nebula.widgets.grid;

import java.util.ArrayList;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

/**
 * Stand-in for Nebula Grid: the members GC VMT calls, done by an SWT Table that fills this
 * composite. Rows are GridItems over the table's items, in the same order.
 */
public class Grid extends Composite {
	final Table table;
	private final ArrayList<GridItem> items = new ArrayList<GridItem>();
	private int itemHeight;
	private final boolean single;

	/** style: the table's (SWT.BORDER, SWT.V_SCROLL, SWT.H_SCROLL, SWT.MULTI); rows select whole. */
	public Grid(Composite parent, int style) {
		super(parent, SWT.NONE);
		setLayout(new FillLayout());
		// GTK's single-selection table always keeps a row selected, and selects one when it gets the
		// focus. As Nebula's Grid never selects by itself, the table is multi-selection, kept to one
		// row here unless SWT.MULTI.
		table = new Table(this, style | SWT.MULTI | SWT.FULL_SELECTION);
		single = (style & SWT.MULTI) == 0;
		table.setLinesVisible(true);
		// A user's click reaches the grid's selection listeners, as on the real grid.
		table.addListener(SWT.Selection, e -> {
			if(single && table.getSelectionCount() > 1) table.setSelection((TableItem) e.item);
			notifyListeners(SWT.Selection, new Event());
		});
		// SWT rows share one height: the tallest GridItem.setHeight, never lower than the font needs.
		table.addListener(SWT.MeasureItem, e -> e.height = Math.max(e.height, itemHeight));
	}

	public void addSelectionListener(SelectionListener listener) {
		addListener(SWT.Selection, e -> listener.widgetSelected(new SelectionEvent(e)));
	}

	public void setHeaderVisible(boolean show) {
		table.setHeaderVisible(show);
	}

	@Override
	public void setFont(Font font) {
		super.setFont(font);
		table.setFont(font);
	}

	@Override
	public void setBackground(Color color) {
		super.setBackground(color);
		table.setBackground(color);
	}

	/** Keeps the first count rows (with their data), adds empty rows or drops the rest. */
	public void setItemCount(int count) {
		int[] selected = table.getSelectionIndices();
		table.setItemCount(count);
		// GTK moves the selection of a dropped row to a neighbour: only the rows kept stay selected.
		table.deselectAll();
		table.select(selected);
		while(items.size() > count) items.remove(items.size() - 1);
		while(items.size() < count) items.add(new GridItem(this, table.getItem(items.size())));
	}

	public GridItem getItem(int index) {
		return items.get(index);
	}

	public GridItem[] getItems() {
		return items.toArray(new GridItem[0]);
	}

	public int getItemCount() {
		return items.size();
	}

	public void removeAll() {
		table.removeAll();
		items.clear();
	}

	public GridItem[] getSelection() {
		int[] indices = table.getSelectionIndices();
		GridItem[] selection = new GridItem[indices.length];
		for(int i = 0; i < indices.length; i++) selection[i] = items.get(indices[i]);
		return selection;
	}

	/** Selects the row (alone unless SWT.MULTI). Like any programmatic selection, it notifies nobody. */
	public void select(int index) {
		if(single) table.deselectAll();
		table.select(index);
	}

	void setItemHeight(int height) {
		if(height > itemHeight) itemHeight = height;
	}
}

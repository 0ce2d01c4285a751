/*
 * Checks CommonTableHandler on a two-column, four-row table that is rebuilt and disposed around
 * each test. tableSorting makes header clicks sort whole rows: numbers sort by value and text
 * sorts without regard to case. A single direction toggle is kept across all columns.
 * getColumnIndex finds a column by its exact header text.
 */
package com.evratia.common;

import static org.junit.Assert.*;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class CommonTableHandlerTest {

	private Shell shell;
	private Table table;

	@Before
	public void setUp() {
		shell = new Shell(Display.getDefault());
		table = new Table(shell, SWT.NONE);
		new TableColumn(table, SWT.NONE).setText("No");
		new TableColumn(table, SWT.NONE).setText("Name");
		// The values are chosen so that text order differs from numeric order ("10" sorts before
		// "2" as text) and so that an upper-case "C" shows whether case counts.
		String[][] rows = { { "10", "b" }, { "9", "a" }, { "100", "C" }, { "2", "d" } };
		for (String[] r : rows)
			new TableItem(table, SWT.NONE).setText(r);
	}

	@After
	public void tearDown() {
		shell.dispose();
	}

	/**
	 * Joins column c, top row first, with single spaces, for example "10 9 100 2" before any sort.
	 */
	private String column(int c) {
		StringBuilder sb = new StringBuilder();
		for (TableItem item : table.getItems())
			sb.append(item.getText(c)).append(' ');
		return sb.toString().trim();
	}

	private void click(int c) {
		// A Selection event on the TableColumn is what a header click delivers.
		table.getColumn(c).notifyListeners(SWT.Selection, new Event());
	}

	@Test
	public void tableSorting() {
		CommonTableHandler.tableSorting(table);
		click(0);
		// This is numeric order; as text it would be 10 100 2 9.
		assertEquals("2 9 10 100", column(0));
		// The names move with their rows.
		assertEquals("d a b C", column(1));
		click(0);
		assertEquals("100 10 9 2", column(0));
		// the toggle is shared: the next click, on another column, sorts ascending again
		click(1);
		// "C" sits between "b" and "d", so case is ignored when text is compared.
		assertEquals("a b C d", column(1));
		assertEquals("9 10 100 2", column(0));
		assertSame(table.getColumn(1), table.getSortColumn());
	}

	@Test
	public void getColumnIndex() {
		assertEquals(1, CommonTableHandler.getColumnIndex(table, "Name"));
		// Lookup is case-sensitive and gives -1 when no header matches.
		assertEquals(-1, CommonTableHandler.getColumnIndex(table, "name"));
		assertEquals(-1, CommonTableHandler.getColumnIndex(table, "Missing"));
	}
}

/*
 * Static helpers for SWT tables, trees and Nebula grids, grouped into four jobs: keeping each
 * table's column order and widths in the workbench preference store under a caller-given id,
 * copying one column of the selected rows with Ctrl+C, sorting rows when a header is clicked, and
 * setting up columns and cells with fonts, colors and images. The copy feature shares two static
 * fields across every table it is added to: the clipboard and the last mouse-down point, which the
 * mouse listener writes and the key listener reads. The layout and sorting helpers act on the
 * columns that exist when they are called, so columns must be created first.
 */
package com.evratia.common;

import com.evratia.config.ini.ConfigurationFileHandler;
import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.util.NullChecker;
import com.evratia.util.StringHandler;

import java.text.Collator;
import java.util.Locale;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.nebula.widgets.grid.Grid;
import org.eclipse.nebula.widgets.grid.GridColumn;
import org.eclipse.nebula.widgets.grid.GridColumnGroup;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.ui.PlatformUI;

public class CommonTableHandler {

	// 클립보드에 copy할 목적객체.
    private static Clipboard cb;
    
	/**
	 * 사용자가 설정한 컬럼 순서와 너비를 저장하고 복원한다.
	 * @param table
	 * @param id <- 테이블 식별 키값
	 */
	public static void addSaveTableLayout(final Table table, final String id) {

		// One try covers both saving and restoring: a stored value that is not an integer, or an
		// order whose length no longer matches the column count (setColumnOrder throws then), is
		// printed and skips the rest of the restore.
		try {
			// Saving happens at dispose, so what gets stored is the layout in effect when the
			// table closes; the columns can still be read inside widgetDisposed.
			table.addDisposeListener(new DisposeListener() {
				public void widgetDisposed(DisposeEvent e) {
					// getColumnOrder gives creation indices in display order, e.g. after dragging
					// the third column to the front of three the saved string is "2,0,1".
					int[] orders = table.getColumnOrder();
					StringBuffer buff = new StringBuffer();
					for (int i = 0; i < orders.length; i++) {
						buff.append(orders[i]);
						if (orders.length - 1 != i)
							buff.append(",");
					}
					// The workbench preference store is shared by the whole application, so two
					// tables given the same id overwrite each other's layout.
					IPreferenceStore apiStore = PlatformUI.getPreferenceStore();
					apiStore.setValue(id, buff.toString());
					
					// Widths are saved by creation index, not display order, e.g. "120,80,200", so
					// they restore correctly whatever order the columns are shown in.
					TableColumn[] columns = table.getColumns();
					StringBuffer widthBuff = new StringBuffer();
					for(int i = 0; i < columns.length; i++) {
						widthBuff.append(columns[i].getWidth());
						if (columns.length - 1 != i)
							widthBuff.append(",");
					}
					apiStore.setValue(id +"_WIDTH", widthBuff.toString());
				}
			});
	
			IPreferenceStore apiStore = PlatformUI.getPreferenceStore();
			// getString gives an empty string for a key never stored, so on a table's first use
			// nothing is restored and the created layout stands.
			String str = apiStore.getString(id);
			if(str.length() > 0) {
			    String[] tableOrder = str.split(",");
			    int[] intOrder = new int[tableOrder.length];
			    for(int i = 0; i < tableOrder.length; i++) {
			    	intOrder[i] = Integer.parseInt(tableOrder[i]);
			    }
			    table.setColumnOrder(intOrder);
			}
			
			str = apiStore.getString(id + "_WIDTH");
			if (str.length() > 0) {
				String[] tableWidths = str.split(",");
				int[] intWidth = new int[tableWidths.length];
				// Width i goes to column i by creation index; if more widths are stored than
				// columns exist, getColumn throws once the columns run out and the widths already
				// set are kept.
				for (int i = 0; i < tableWidths.length; i++) {
					intWidth[i] = Integer.parseInt(tableWidths[i]);
					table.getColumn(i).setWidth(intWidth[i]);
				}
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
    // 마우스 클릭 포인트 객체
    private static Point point = null;

    /**
     * Makes Ctrl+C copy the text of one column for every selected row, the column being the one
     * under the last mouse-down point.
     */
    public static void addCopyListener(Table table) {

        // Every table's listener writes through this one static clipboard, created on the first
        // call.
        if (cb == null || cb.isDisposed()) cb = new Clipboard(table.getDisplay());

                table.addKeyListener(new KeyListener() {
                    public void keyPressed(KeyEvent e) {}

                    public void keyReleased(KeyEvent e) { 
                        // stateMask must equal CTRL exactly, so Ctrl+Shift+C or Ctrl+Alt+C does
                        // not copy.
                        if (e.stateMask == SWT.CTRL && e.keyCode == 'c') {
                            // Column 0 is used when no click has been recorded, when no row lies
                            // under the point, or when the point falls in no cell of that row.
                            int idx = 0;
                            // point is static, so after a click on another table that has this
                            // listener it holds that table's coordinates, and the column is picked
                            // from wherever that point lands here.
                            TableItem item = point == null ? null : table.getItem(point);
                            TextTransfer textTransfer = TextTransfer.getInstance();
                            // 선택된 영역의 column을 확인함.
                            for (int i = 0; item != null && i < table.getColumnCount(); i++) {
                                // getBounds(i) is the cell rectangle in table coordinates, the
                                // same space as the mouse-down point, so contains() finds the
                                // clicked column.
                                if (item.getBounds(i).contains(point)) {
                                    idx = i;
                                    break;
                                }
                            }
                            TableItem[] items = table.getSelection();
                            String cb_str = "";
                            // Rows are joined with CRLF and no line break follows the last, e.g.
                            // selected rows "A" and "B" give "A\r\nB".
                            for (int i = 0; i < items.length; i++) {
                                String delm = "\r\n";
                                if (i == items.length - 1)
                                    delm = "";
                                cb_str += items[i].getText(idx) + delm;
                            }
                            Transfer[] types = new Transfer[] { textTransfer };
                            // An empty selection builds an empty string, which
                            // Clipboard.setContents rejects, so a single space is put on the
                            // clipboard instead.
                            if( cb_str == null || cb_str.length()==0){
                                cb_str =" ";
                            }
                            cb.setContents(new Object[] { cb_str }, types);
                        }
                    }
                });
                table.addMouseListener(new MouseAdapter() {
                    public void mouseDown(MouseEvent e) {
                        point = new Point(e.x, e.y);
                    }
                });
    }
	
	/**
	 * GridView상에 컬럼 정의
	 * @param table
	 * @param columnName
	 * @param size
	 * @param align
	 * @param moveAble
	 * @param resizable
	 * @return
	 */
	public static TableColumn setGridColumn(Table table,String columnName,int size,int align,boolean moveAble,boolean resizable)
	{
		// The SWT.CENTER style is overridden at once by setAlignment, so the align argument
		// decides the alignment; the tooltip repeats the header text.
		TableColumn tableColumn = new TableColumn(table, SWT.CENTER);
		tableColumn.setWidth(size);
		tableColumn.setAlignment(align);
		tableColumn.setMoveable(moveAble);
		tableColumn.setResizable(resizable);
		tableColumn.setText(columnName);	 
		tableColumn.setToolTipText(columnName);
		return tableColumn;
	}
	
	/**
	 * Tree 상에 컬럼을 정의한다.
	 * @param tree
	 * @param columnName
	 * @param size
	 * @param align
	 * @param moveAble
	 * @param resizable
	 * @return
	 */
	public static TreeColumn setGridColumn(Tree tree,String columnName,int size,int align,boolean moveAble,boolean resizable)
	{
		// Same as the Table overload: align overrides the style given, and the tooltip repeats the
		// header text.
		TreeColumn treeColumn= new TreeColumn(tree,SWT.CENTER);
		treeColumn.setWidth(size);
		treeColumn.setAlignment(align);
		treeColumn.setMoveable(moveAble);
		treeColumn.setResizable(resizable);
		treeColumn.setText(columnName);	 
		treeColumn.setToolTipText(columnName);
		return treeColumn;
	}
	
	/***
	 * 테이블의 타이틀을 클릭 시 정렬 처리를 선언한다.
	 * 멀티컬럼 처리 안됨
	 * @param sortTable
	 */
	public static void tableSorting(final Table sortTable) {
		// One listener serves all columns; e.widget tells which header was clicked.
		final Listener sortListener = new Listener() {
			public void handleEvent(Event e) {
				
		        try {
					TableItem[] items = sortTable.getItems();
					String[] values;
					String[] backColors;
					String[] foreColors;
					Image[] img;
					// The collator compares text by the default locale's rules rather than by raw
					// char codes.
					Collator collator = Collator.getInstance(Locale.getDefault());
					TableColumn column = (TableColumn) e.widget;
					int index = 0;
					// The clicked column is found by identity; index stays 0 if no column matches.
					for (int ix = 0; ix < sortTable.getColumnCount(); ix++) {
						if (column == sortTable.getColumn(ix))
							index = ix;
					}
					// The sort direction is kept on the table, not per column, so each click flips
					// it whichever header is clicked; since the setup sets UP, the first click
					// sorts ascending.
					if (sortTable.getSortDirection() == SWT.UP) {
						// Insertion sort: rows 0..i-1 are already in order, so row i moves before
						// the first earlier row whose value is greater. With values 3,1,2: row "1"
						// goes before "3" giving 1,3,2, then "2" goes before "3" giving 1,2,3.
						for (int i = 0; i < items.length; i++) {
							String value1 = items[i].getText(index);
							for (int j = 0; j < i; j++) {
								String value2 = items[j].getText(index);
								value1 = NullChecker.setSpaceToZero(value1);
								value2 = NullChecker.setSpaceToZero(value2);
								
								// Two numeric values are compared as numbers, so "10" comes after
								// "9"; if either value is not numeric both are compared as text.
								if (StringHandler.isNaturalNumeric(value1) && StringHandler.isNaturalNumeric(value2)) {
									if (Double.parseDouble(value1) < Double.parseDouble(value2)) {
										// A TableItem cannot be moved, so the row is copied out
										// and rebuilt at index j; only texts, cell colors as
										// "r,g,b" strings and cell images carry over.
										values = new String[sortTable.getColumnCount()];
										backColors = new String[sortTable.getColumnCount()];
										foreColors = new String[sortTable.getColumnCount()];
										img = new Image[sortTable.getColumnCount()];
										for (int k = 0; k < sortTable.getColumnCount(); k++) {
											values[k] = items[i].getText(k);
											backColors[k] = items[i].getBackground(k).getRed() + "," + 
															items[i].getBackground(k).getGreen() + "," + 
															items[i].getBackground(k).getBlue();
											foreColors[k] = items[i].getForeground(k).getRed() + "," + 
															items[i].getForeground(k).getGreen() + "," + 
															items[i].getForeground(k).getBlue();
											img[k] = items[i].getImage(k);
										}
										// Disposing row i before creating the new row at j is safe
										// because j < i, so index j does not shift when row i is
										// removed.
										items[i].dispose();
										TableItem item = new TableItem(sortTable, SWT.NONE, j);
										item.setText(values);
										
										setColorTableItem(item, backColors, foreColors);
										setImageTableItem(item, img);
										
										// Indices have shifted, so the item array is read again;
										// break ends the scan because row i is now placed.
										items = sortTable.getItems();
										break;
									}
								}else if(!StringHandler.isNaturalNumeric(value1) || !StringHandler.isNaturalNumeric(value2)){
									if (collator.compare(value1, value2) < 0) {
										values = new String[sortTable.getColumnCount()];
										backColors = new String[sortTable.getColumnCount()];
										foreColors = new String[sortTable.getColumnCount()];
										img = new Image[sortTable.getColumnCount()];
										for (int k = 0; k < sortTable.getColumnCount(); k++) {
											values[k] = items[i].getText(k);
											backColors[k] = items[i].getBackground(k).getRed() + "," + 
															items[i].getBackground(k).getGreen() + "," + 
															items[i].getBackground(k).getBlue();
											foreColors[k] = items[i].getForeground(k).getRed() + "," + 
															items[i].getForeground(k).getGreen() + "," + 
															items[i].getForeground(k).getBlue();
											img[k] = items[i].getImage(k);
										}
										items[i].dispose();
										TableItem item = new TableItem(sortTable, SWT.NONE, j);
										item.setText(values);
										
										setColorTableItem(item, backColors, foreColors);	
										setImageTableItem(item, img);
										
										items = sortTable.getItems();
										break;
									}
								}
							}
						}
						// The next click on a header will sort descending.
						sortTable.setSortDirection(SWT.DOWN);
					} else {
						// The mirror of the ascending pass: row i moves before the first earlier
						// row whose value is smaller, giving descending order.
						for (int i = 0; i < items.length; i++) {
							String value1 = items[i].getText(index);
							for (int j = 0; j < i; j++) {
								String value2 = items[j].getText(index);
								value1 = NullChecker.setSpaceToZero(value1);
								value2 = NullChecker.setSpaceToZero(value2);
								
								if (StringHandler.isNaturalNumeric(value1) && StringHandler.isNaturalNumeric(value2)) {
									if (Double.parseDouble(value1) > Double.parseDouble(value2)) {
										values = new String[sortTable.getColumnCount()];
										backColors = new String[sortTable.getColumnCount()];
										foreColors = new String[sortTable.getColumnCount()];
										img = new Image[sortTable.getColumnCount()];
										for (int k = 0; k < sortTable.getColumnCount(); k++) {
											values[k] = items[i].getText(k);
											backColors[k] = items[i].getBackground(k).getRed() + "," + 
															items[i].getBackground(k).getGreen() + "," + 
															items[i].getBackground(k).getBlue();
											foreColors[k] = items[i].getForeground(k).getRed() + "," + 
															items[i].getForeground(k).getGreen() + "," + 
															items[i].getForeground(k).getBlue();
											img[k] = items[i].getImage(k);
										}
										items[i].dispose();
										TableItem item = new TableItem(sortTable, SWT.NONE, j);
										item.setText(values);
										
										setColorTableItem(item, backColors, foreColors);
										setImageTableItem(item, img);
										
										items = sortTable.getItems();
										break;
									}
								}else if(!StringHandler.isNaturalNumeric(value1) || !StringHandler.isNaturalNumeric(value2)){
									if (collator.compare(value1, value2) > 0) {
										values = new String[sortTable.getColumnCount()];
										backColors = new String[sortTable.getColumnCount()];
										foreColors = new String[sortTable.getColumnCount()];
										img = new Image[sortTable.getColumnCount()];
										for (int k = 0; k < sortTable.getColumnCount(); k++) {
											values[k] = items[i].getText(k);
											backColors[k] = items[i].getBackground(k).getRed() + "," + 
															items[i].getBackground(k).getGreen() + "," + 
															items[i].getBackground(k).getBlue();
											foreColors[k] = items[i].getForeground(k).getRed() + "," + 
															items[i].getForeground(k).getGreen() + "," + 
															items[i].getForeground(k).getBlue();
											img[k] = items[i].getImage(k);
										}
										items[i].dispose();
										TableItem item = new TableItem(sortTable, SWT.NONE, j);
										item.setText(values);
										
										setColorTableItem(item, backColors, foreColors);		
										setImageTableItem(item, img);
										
										items = sortTable.getItems();
										break;
									}
								}
							}
						}
						// The next click on a header will sort ascending.
						sortTable.setSortDirection(SWT.UP);
					}
					// Marks the clicked column so its header shows the current direction.
					sortTable.setSortColumn(column);
		        } catch (Exception ex) {
		            // A failure mid-sort leaves the rows moved so far in their new places, and the
		            // direction has not flipped.
		            ex.printStackTrace();
		        }
			}
		};
		  
		// Only columns that exist now get the listener; columns added later do not sort.
		for (int i = 0; i < sortTable.getColumnCount(); i++) {
			sortTable.getColumn(i).addListener(SWT.Selection, sortListener);
		}
		// getColumn(0) throws on a table with no columns, so columns must be created before this
		// call.
		sortTable.setSortColumn(sortTable.getColumn(0));
		sortTable.setSortDirection(SWT.UP);		
	}

	/**
	 * 테이블 항목에 색정보를 설정한다.
	 * @param item
	 * @param backColors
	 * @param foreColors
	 */
	private static void setColorTableItem(TableItem item, String[] backColors, String[] foreColors) {
		// White backgrounds and black foregrounds are taken as defaults and not set, so the
		// rebuilt cell keeps the table's own colors; the other colors are split into their three
		// parts for lookup.
		for(int i = 0; i < backColors.length; i++) {
			if(!backColors[i].equals("255,255,255")) {
				item.setBackground(i, SWTResourceManager.getColor(backColors[i].split(",")));
			}
			if(!foreColors[i].equals("0,0,0")) {
				item.setForeground(i, SWTResourceManager.getColor(foreColors[i].split(",")));
			}	
		}		
	}
	
	/**
	 * 테이블 항목에 이미지 정보를 설정한다.
	 * @param item
	 * @param img
	 */
	private static void setImageTableItem(TableItem item, Image[] img) {
		// Cells with no image are skipped, so setImage is never called with null.
		for(int i = 0; i < img.length; i++) {
			if(img[i] != null) {
				item.setImage(i, img[i]);
			}
		}		
	}	
	
	/**
	 * 테이블에 조기 스타일을 설정한다.
	 * @param table
	 */
	public static void setTableStyle(Table table) {
		// Shows grid lines and headers and sets a fixed-pitch 9-point font.
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		table.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
	}
	
	/**
	 * 다른 폰트를 적용
	 * @param table
	 */
	public static void setTableStyleOtherFont(Table table) {
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		table.setFont(SWTResourceManager.getFont("Bitstream Vera Serif", 9, SWT.NORMAL));
	}	
	
	
	
	/**
	 * 트리에 조기 스타일을 설정한다.
	 * @param tree
	 */
	public static void setTreeStyle(Tree tree) {
		tree.setLinesVisible(true);
		tree.setHeaderVisible(true);
		tree.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
	}

	/**
	 * 테이블을 특정 라인에 포커스를 한다.
	 * @param table
	 * @param row
	 */
	public static void focusRow(Table table, int row) {
		// Table.setSelection clears the previous selection, selects this row and scrolls it into
		// view; an index out of range is ignored.
		table.setSelection(row);
	}
	
	/**
	 * 테이블 셀에 문자열을 설정한다.
	 * @param item
	 * @param colIdx
	 * @param text
	 */
	public static void setTableItem(TableItem item, int colIdx, String text) {
		// The text passes through NullChecker.fixNullString first, since setText rejects null.
		item.setText(colIdx, NullChecker.fixNullString(text));
	}	
	
	/**
	 * 테이블 셀에 문자열과 색상값을 설정한다.
	 * @param item
	 * @param colIdx
	 * @param text
	 * @param bgcolor
	 * @param fgcolor
	 */
	public static void setTableItemColor(TableItem item, int colIdx, String text, String bgcolor, String fgcolor) {
		item.setText(colIdx, NullChecker.fixNullString(text));
		item.setBackground(colIdx, SWTResourceManager.getColor(bgcolor));
		// An empty foreground string becomes "000000" before lookup; the background string is
		// passed as given.
		item.setForeground(colIdx, SWTResourceManager.getColor("".equals(fgcolor) ? "000000" : fgcolor));
	}	
	
	/**
	 * 테이블 셀에 문자열과 코드에 따른 이미지를 표시한다.
	 * @param item
	 * @param colIdx
	 * @param text
	 * @param code
	 */
	public static void setTableItemCommImage(TableItem item, int colIdx, String text, String code) {
		item.setText(colIdx, NullChecker.fixNullString(text));
		// Codes R and RH, and M and MH, share an image, H has its own, and any other code, null
		// included, gets the general image.
		if("R".equals(code) || "RH".equals(code)) {
			item.setImage(colIdx, ResourceManager.getPluginImage("icons/container/refer.png"));
		}else if("M".equals(code) || "MH".equals(code)){
			item.setImage(colIdx, ResourceManager.getPluginImage("icons/container/Empty.png"));
		}else if("H".equals(code)){
			item.setImage(colIdx, ResourceManager.getPluginImage("icons/container/cargo_dg.png"));
		}else{
			item.setImage(colIdx, ResourceManager.getPluginImage("icons/container/general.png"));
		}
	}
	
	/**
	 * 테이블 셀에 코드와 코드에 따른 이미지를 표시한다.
	 * @param item
	 * @param colIdx
	 * @param code
	 */
	public static void setTableItemCommImage(TableItem item, int colIdx, String code) {
		// The code serves as both the shown text and the image key.
		setTableItemCommImage(item, colIdx, code, code);
	}	
	
	/**
	 * 테이블 셀에 문자열과 타입 정보를 표시한다.
	 * @param item
	 * @param colIdx
	 * @param text
	 * @param code
	 */
	public static void setTableItemTypeImage(TableItem item, int colIdx, String text, String code) {
		
		item.setText(colIdx, NullChecker.fixNullString(text));
		// Only RF, OT, FR, TK and DB have their own images; any other code, null included, gets
		// the general image.
		if("RF".equals(code)) {			
			item.setImage(colIdx, ResourceManager.getPluginImage("icons/container/Reefer.png"));
		} else if("OT".equals(code)) {
			item.setImage(colIdx, ResourceManager.getPluginImage("icons/container/opentop_container.png"));
		} else if("FR".equals(code)) {
			item.setImage(colIdx, ResourceManager.getPluginImage("icons/container/flat_container.png"));
		} else if("TK".equals(code)) {
			item.setImage(colIdx, ResourceManager.getPluginImage("icons/container/tank_container.png"));
		} else if("DB".equals(code)) {
			item.setImage(colIdx, ResourceManager.getPluginImage("icons/container/bulk.png"));
		} else {
			item.setImage(colIdx, ResourceManager.getPluginImage("icons/container/general.png"));
		}
	}
	
	/**
	 * 테이블 셀에 문자열과 타입 정보를 표시한다.
	 * @param item
	 * @param colIdx
	 * @param code
	 */
	public static void setTableItemTypeImage(TableItem item, int colIdx, String code) {
		// The code serves as both the shown text and the image key.
		setTableItemTypeImage(item, colIdx, code, code);
	}
	
	/**
	 * 컬럼명으로 테이블 컬럼의 index를 찾아 반환한다. 없으면 -1을 반환한다.
	 * @param tbl
	 * @param title
	 * @return
	 */
	public static int getColumnIndex(Table tbl, String title) {

		int index = 0;
		boolean colExist = false;
		
		// Header text must match exactly; if two columns share a title, the first in creation
		// order is returned.
		for (int i=0; i < tbl.getColumnCount(); i++) {
			TableColumn column = tbl.getColumn(i);
			if (column.getText().equals(title)) {
				index = i;
				colExist = true;
				break;
			}
		}
		
		if (!colExist) {
			// 테이블에 컬럼이 존재하지 않음
			index = -1;
		}

		return index;
	}
	
	/**
	 * 타이틀 코드의 컬럼명으로 테이블 컬럼의 index를 찾아 반환한다. 없으면 -1을 반환한다.
	 * @param tbl
	 * @param code
	 * @return
	 */
	public static int getColumnIndexCode(Table tbl, String code) {

		int index = 0;
		boolean colExist = false;
		// The header text to look for is the short name of the title entry for the code, so the
		// match depends on how the columns were titled.
		String title = ConfigurationFileHandler.getInstance().getTitleDomain(code).getShortName();
		
		for (int i=0; i < tbl.getColumnCount(); i++) {
			TableColumn column = tbl.getColumn(i);
			if (column.getText().equals(title)) {
				index = i;
				colExist = true;
				break;
			}
		}
		
		if (!colExist) {
			// 테이블에 컬럼이 존재하지 않음
			index = -1;
		}

		return index;
	}
	
	/**
	 * Grid View 상에 컬럼을 정의한다.
	 * @param grid
	 * @param columnName
	 * @param size
	 * @param align
	 * @param moveAble
	 * @param resizable
	 * @param tree
	 * @param columnGroup
	 * @return
	 */
	public static GridColumn setGridColumn(Grid grid, String columnName, int size, int align, boolean moveAble, boolean resizable, boolean tree, GridColumnGroup columnGroup) {
		GridColumn column = null;
		
		// With a group, the column is created inside it; otherwise it sits directly in the grid.
		if (columnGroup == null)
			column = new GridColumn(grid, SWT.NONE);
		else
			column = new GridColumn(columnGroup, SWT.NONE);
		
		column.setWidth(size);
		column.setAlignment(align);
		column.setMoveable(moveAble);
		column.setResizeable(resizable);
		column.setText(columnName);
		// setTree makes this column show the tree expand and collapse controls.
		column.setTree(tree);
		return column;
	}
	
}

/*
 * Drives GcVmtView end to end. The server state is started once, and each test selects vessel
 * EVSN, voyage 0012, reads its profile, builds the view in a 1400 by 1000 shell and drains the
 * event queue. Tests then press buttons, send selection and mouse events, and read back the root
 * model, the list grid, labels and what the server recorded. Tests that change the shared TosState
 * or server records undo that in finally blocks, because later tests read the same data. Helpers
 * search the shell's widget tree, search the viewer's edit-part registry, and pump the display
 * until idle.
 */
package com.evratia.gc.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evratia.TosTestServer;
import com.evratia.common.profile.ProfileReader;
import com.evratia.domain.GeneralVesselnfoDomain;
import com.evratia.gc.gef.editpart.ContainerEditPart;
import com.evratia.gc.gef.editpart.NaviEditPart;
import com.evratia.gc.gef.model.ContainerModel;
import com.evratia.gc.gef.model.GCSummaryModel;
import com.evratia.gc.gef.model.GcVmtRootModel;
import com.evratia.gc.gef.model.HatchFrameModel;
import com.evratia.gc.gef.model.NaviModel;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.dto.ship.model.IdleTimeDomain;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.stub.TosState;
import com.evratia.tos.ui.core.config.RuntimeConfig;
import com.evratia.tos.vmt.config.Configuration;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.nebula.widgets.grid.Grid;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The jobs of the GC VMT screen: GcVmtView built on a plain Shell against the stand-in server,
 * used through its widgets and, on the diagram, through mouse events that the GEF edit domain
 * hands to GcVmtControlTool.
 */
public class GcVmtViewTest {

	/**
	 * A single server state is shared by every test in the class, so any change to it must be
	 * undone.
	 */
	private static TosState state;
	private Shell shell;
	private TestView view;

	/**
	 * Gives the helpers access to the view's GraphicalViewer for its contents, registry and
	 * canvas.
	 */
	static class TestView extends GcVmtView {
		GraphicalViewer viewer() {
			return getGraphicalViewer();
		}
	}

	@BeforeClass
	public static void startServer() throws Exception {
		state = TosTestServer.state();
		// as the start does: the operator from the launch, then the active vessel's profile
		Configuration.getInstance().setUserInfo("OP01", null);
		Configuration.getInstance().setUserName("Operator 1");
		Configuration.getInstance().setStartDateTime("20250101070000");
	}

	@Before
	public void open() {
		// Set on the shared vessel singleton before the view is built, so the view opens on
		// EVSN-0012.
		GeneralVesselnfoDomain.getInstance().setVessel("EVSN");
		GeneralVesselnfoDomain.getInstance().setVoyage("0012");
		new ProfileReader().readVesselProfileAutoDownload("EVSN");
		shell = new Shell(Display.getDefault());
		shell.setLayout(new FillLayout());
		shell.setSize(1400, 1000);
		view = new TestView();
		view.createPartControl(shell);
		shell.open();
		// Applies the viewer's pending updates and the first events before any test reads the
		// screen.
		flush();
	}

	@After
	public void close() {
		shell.dispose();
	}

	@Test
	public void startShowsTheCranesJobHatch() {
		// The operator's name and the crane, joined by " , ".
		assertNotNull(find(Label.class, l -> l.getText().equals("Operator 1 , GC01")));
		Combo vvd = find(Combo.class, c -> true);
		assertEquals("EVSN-0012", vvd.getText());
		// The crane has jobs on two voyages; the next test switches to the second.
		assertEquals(2, vvd.getItemCount());
		assertEquals("P", GeneralVesselnfoDomain.getInstance().getBerthSide());
		// GC01's job: bay 02, deck, discharge -> hatch 1 (bays 01, 02, 03)
		assertTrue(bayLabel().startsWith("02 "));
		assertEquals("1", root().getHatchNo());
		// Hatch 1 on deck lists seven rows, with the first row's column 1 holding the container
		// number.
		assertEquals(7, grid().getItemCount());
		assertEquals("EVRU1000032", grid().getItem(0).getText(1));

		// The root's first child is the hatch frame, and that frame's first child is the frame of
		// bay 01.
		HatchFrameModel frame = (HatchFrameModel) root().getChildren().get(0);
		assertEquals("01", ((HatchFrameModel) frame.getChildren().get(0)).getBay20Name1());
		// the 40' container lies over both 20' slots of its row, the tops of the stacks are chosen
		ContainerModel cntr40 = top(frame, "EVRU4000065");
		// Twice the 90-pixel slot width plus 2, which gives 182.
		assertEquals(2 * 90 + 2, cntr40.getLayout().width);
		assertNotNull("last completed stays the top of its stack", top(frame, "EVRU1000021"));
		assertNull("under the last completed", top(frame, "EVRU1000043"));
		// the move summary is counted by the server from the crane's plan
		GCSummaryModel summary = child(root(), GCSummaryModel.class);
		assertEquals("12", summary.getSummaryMap().get("TOT_DIS"));
		assertEquals("2", summary.getSummaryMap().get("COMP_DIS"));
	}

	@Test
	public void choosingAnotherVoyageFollowsTheCraneThere() {
		Combo vvd = find(Combo.class, c -> true);
		// A programmatic select() sends no event, so Selection is fired by hand as a user's choice
		// would.
		vvd.select(1);
		vvd.notifyListeners(SWT.Selection, new Event());
		assertEquals("EVMN", GeneralVesselnfoDomain.getInstance().getVessel());
		assertEquals("0305", GeneralVesselnfoDomain.getInstance().getVoyage());
		assertEquals("S", GeneralVesselnfoDomain.getInstance().getBerthSide());
		// The other vessel's profile has been downloaded into profileData.
		assertTrue("profile fetched", new File("profileData/EVMN.cvp").isFile());
		// GC01's job on that voyage: bay 06, deck, load
		assertEquals("2", root().getHatchNo());
		assertEquals(2, grid().getItemCount());
		assertEquals("EVRU4000213", grid().getItem(0).getText(1));
	}

	@Test
	public void arrowsMoveBetweenHatchesAndSides() {
		// NEXT moves from hatch 1 to hatch 2 (bay 06) and also turns the automatic-job Refresh
		// toggle off.
		click(navi(NaviModel.NEXT));
		assertEquals("2", root().getHatchNo());
		assertTrue(bayLabel().startsWith("06 "));
		assertFalse("auto job switched off", find(Button.class, b -> b.getText().equals(" Refresh ")).getSelection());
		click(navi(NaviModel.PREV));
		click(navi(NaviModel.PREV));
		assertEquals("no hatch before the first", "1", root().getHatchNo());

		// HOLD switches to the hold side of the same hatch, which lists three rows.
		click(navi(NaviModel.HOLD));
		assertFalse(root().isDeck());
		assertEquals(3, grid().getItemCount());
		assertEquals("EVRU1000112", grid().getItem(0).getText(1));
		click(navi(NaviModel.DECK));
		assertTrue(root().isDeck());
		assertEquals(7, grid().getItemCount());
	}

	@Test
	public void listRowAndDiagramSelectEachOther() {
		// Row index 3, the fourth row, holds the 40' container. Its selection moves the root's
		// container number and the detail box to it.
		grid().select(3);
		grid().notifyListeners(SWT.Selection, new Event());
		assertEquals("EVRU4000065", root().getCntrNo());
		assertEquals("EVRU4000065", detail().getShipPlanDom().getContNo());

		ContainerEditPart part = containerPart("EVRU1000032");
		// A click on the centre of the container's figure selects it, and the list follows.
		click(part);
		assertEquals("EVRU1000032", root().getCntrNo());
		assertEquals("EVRU1000032", grid().getSelection()[0].getText(1));
		click(containerPart("EVRU1000032"));
		assertEquals("clicking again deselects", "", root().getCntrNo());
		// A point near the bottom-left of the canvas where no figure lies.
		click(new Point(5, 990));
		assertEquals("empty space changes nothing", "", root().getCntrNo());
	}

	@Test
	public void twinDetailOfAPortWithoutColour() throws Exception {
		// Gives both containers of twin TW07 the discharge port USLAX, then puts KRPUS back in the
		// finally block.
		for (ShipPlanDomain d : state.plan) if ("TW07".equals(d.getTwinKey())) d.setDischport("USLAX");
		try {
			refresh();
			int row = 0;
			while (!grid().getItem(row).getText(1).equals("EVRU1000076")) row++;
			grid().select(row);
			grid().notifyListeners(SWT.Selection, new Event());
			// painted beside its partner on the default colours, in the canvas's next paint event
			boolean[] painted = { false };
			// redraw() only queues a paint, so the loop dispatches events until the listener has
			// run or ten seconds have passed.
			view.viewer().getControl().addPaintListener(e -> painted[0] = true);
			view.viewer().getControl().redraw();
			long giveUp = System.currentTimeMillis() + 10_000;
			while (!painted[0] && System.currentTimeMillis() < giveUp)
				if (!Display.getDefault().readAndDispatch()) Thread.sleep(10);
			assertTrue("painted", painted[0]);
			assertEquals("EVRU1000076", detail().getShipPlanDom().getContNo());
		} finally {
			for (ShipPlanDomain d : state.plan) if ("TW07".equals(d.getTwinKey())) d.setDischport("KRPUS");
		}
	}

	@Test
	public void listHighlightsNoRowByItself() {
		// the operator clicks the 7th row (EVRU1000098), then goes to the hold, where it is not listed
		Table rows = (Table) grid().getChildren()[0];
		org.eclipse.swt.graphics.Rectangle row = rows.getItem(6).getBounds(1);
		// Real pointer events in display coordinates: the pointer moves to the centre of the
		// seventh row's second cell, then presses there.
		post(SWT.MouseMove, rows.toDisplay(row.x + row.width / 2, row.y + row.height / 2));
		post(SWT.MouseDown, null);
		post(SWT.MouseUp, null);
		assertEquals("EVRU1000098", root().getCntrNo());
		click(navi(NaviModel.HOLD));
		assertEquals("the chosen row is gone", 0, grid().getSelection().length);
		// The window is brought to the front and the grid is given focus, to check that gaining
		// focus does not pick a row by itself.
		shell.forceActive();
		grid().setFocus();
		flush();
		assertEquals("focus selects nothing", 0, grid().getSelection().length);
	}

	@Test
	public void refreshFollowsTheQueueOnlyWhenOn() {
		// Moves the job at index 2 to the head of the queue, making hatch 3, bay 10 the crane's
		// next job.
		ShipPlanDomain job = state.jobs.remove(2);
		state.jobs.add(0, job);
		try {
			Button refresh = find(Button.class, b -> b.getText().equals(" Refresh "));
			refresh.notifyListeners(SWT.Selection, new Event());
			assertEquals("3", root().getHatchNo());
			assertTrue(bayLabel().startsWith("10 "));
			// With the toggle off, a refresh keeps hatch 3 even though the queue is back in its
			// original order.
			refresh.setSelection(false);
			state.jobs.add(2, state.jobs.remove(0));
			refresh.notifyListeners(SWT.Selection, new Event());
			assertEquals("3", root().getHatchNo());
		} finally {
			// Removes the job by identity and puts it back at index 2 for the later tests.
			state.jobs.remove(job);
			state.jobs.add(2, job);
		}
	}

	@Test
	public void jobCeasingButtonShowsTheRecordedCeasing() throws Exception {
		// The job-ceasing button, found by the label it shows before any ceasing.
		Button ceasing = find(Button.class, b -> b.getText().contains("작업중단"));
		// Records a ceasing with reason 01 on the server, so that a refresh shows the resume label
		// and colour 9.
		tally("action=start&reason=01&machine=GC01&selectvessel=EVSN&selectvoyage=0012&tallyID=OP01");
		try {
			refresh();
			assertEquals("작업재개", ceasing.getText());
			assertEquals(SWTResourceManager.getColor(9), ceasing.getBackground());
		} finally {
			// Ends the ceasing even if an assertion failed, so later tests see none.
			tally("action=end&machine=GC01&selectvessel=EVSN&selectvoyage=0012&tallyID=OP01");
		}
		refresh();
		assertTrue(ceasing.getText().contains("작업중단"));
	}

	@Test
	public void machineMessagePopsUpAndItsButtonClearsIt() {
		// The shell count taken before, to prove no dialog window is left open.
		int windows = Display.getDefault().getShells().length;
		state.machineMsgs.put("GC01", "Lashing check on bay 03");
		List<String> shown = new ArrayList<String>();
		// Reads the dialog's text, then presses its 확인 button, which closes it.
		whenDialogOpens("확인", b -> {
			shown.add(find(b.getShell(), StyledText.class, t -> true).getText());
			press(b);
		});
		refresh();
		assertEquals("[Lashing check on bay 03]", shown.toString());
		// Pressing the button cleared the crane's message on the server.
		assertEquals("", state.machineMsgs.get("GC01"));
		// the same message once more is not shown again; neither time leaves a window behind
		state.machineMsgs.put("GC01", "Lashing check on bay 03");
		refresh();
		state.machineMsgs.put("GC01", "");
		assertEquals(1, shown.size());
		assertEquals(windows, Display.getDefault().getShells().length);
	}

	@Test
	public void idleDialogRecordsTheChosenReason() {
		// Zero idle minutes makes the next refresh ask for a stop reason. The value is reset to
		// 24*60, which is 1440 minutes.
		state.idleMinutes = 0;
		try {
			whenDialogOpens("Lashing", b -> press(b));
			refresh();
			IdleTimeDomain stop = state.stops.get(state.stops.size() - 1);
			assertEquals("GC01", stop.getMchStopMachno());
			assertEquals("01", stop.getMchStopCode());
			// The start date is eight characters long.
			assertEquals(8, stop.getMchStopStartdate().length());
			state.stops.remove(stop);
		} finally {
			state.idleMinutes = 24 * 60;
		}
		// opened on the operator's window, the choice closes the dialog and leaves the window open
		IdleTimeDomain asked = new IdleTimeDomain();
		asked.setMchStopMachno("GC01");
		whenDialogOpens("Lashing", b -> press(b));
		// open() returns once the timer has pressed Lashing. The stop record it writes to the
		// server is removed straight after.
		new ReceiveIdleTimeDialog(shell, asked).open();
		state.stops.remove(state.stops.size() - 1);
		assertEquals("01", asked.getMchStopCode());
		assertFalse(shell.isDisposed());
	}

	@Test
	public void forcedLogOutMessageShowsWhileItWaits() {
		Display display = Display.getDefault();
		List<String> shown = new ArrayList<String>();
		// After 300 ms, while open() is still waiting, records the text of any visible
		// "Information!" window.
		display.timerExec(300, () -> {
			for (Shell s : display.getShells())
				if (s.isVisible() && s.getText().equals("Information!")) shown.add(find(s, Label.class, l -> true).getText());
		});
		new MessageView(shell).open("Forced Log-Out !!");
		assertEquals("[Forced Log-Out !!]", shown.toString());
	}

	@Test
	public void disposeLogsOut() {
		// Disposing the view logs OP01 out of GC01. The login is then put back for the tests that
		// follow.
		view.dispose();
		assertFalse(state.logins.stream().anyMatch(l -> l[0].equals("OP01") && l[1].equals("GC01")));
		state.logins.add(new String[] { "OP01", "GC01", "20250101070000" });
	}

	// ---- the widgets and the diagram, as the operator sees them ----

	private GcVmtRootModel root() {
		return (GcVmtRootModel) view.viewer().getContents().getModel();
	}

	private Grid grid() {
		return find(Grid.class, g -> true);
	}

	private String bayLabel() {
		// The bay label is the one whose text carries the deck word or the hold word.
		return find(Label.class, l -> l.getText().contains("데크") || l.getText().contains("홀드")).getText();
	}

	private void refresh() {
		find(Button.class, b -> b.getText().equals(" Refresh ")).notifyListeners(SWT.Selection, new Event());
		flush();
	}

	private static <T> T child(GcVmtRootModel root, Class<T> type) {
		for (Object c : root.getChildren()) if (type.isInstance(c)) return type.cast(c);
		return null;
	}

	private ContainerModel detail() {
		// The detail box is the root's child flagged isDetail.
		for (Object c : root().getChildren()) if (c instanceof ContainerModel && ((ContainerModel) c).isDetail()) return (ContainerModel) c;
		return null;
	}

	/**
	 * Searches only the frame's direct children, where the test expects the top of each stack to
	 * appear.
	 */
	private static ContainerModel top(HatchFrameModel frame, String contNo) {
		for (Object c : frame.getChildren()) {
			if (c instanceof ContainerModel && ((ContainerModel) c).getShipPlanDom().getContNo().equals(contNo)) return (ContainerModel) c;
		}
		return null;
	}

	private NaviEditPart navi(int direction) {
		return part(NaviEditPart.class, p -> ((NaviModel) p.getModel()).getDirection() == direction);
	}

	private ContainerEditPart containerPart(String contNo) {
		// Slot parts only, not the detail box, and only those whose model's direction is TOP.
		return part(ContainerEditPart.class, p -> !p.getModel().isDetail() && p.getModel().getDirection() == ContainerModel.TOP
				&& contNo.equals(p.getModel().getShipPlanDom().getContNo()));
	}

	/**
	 * Returns the first match in the registry's iteration order. If none matches, the test fails
	 * with the type's name.
	 */
	private <T extends EditPart> T part(Class<T> type, Predicate<T> test) {
		for (Object p : view.viewer().getEditPartRegistry().values()) {
			if (type.isInstance(p) && test.test(type.cast(p))) return type.cast(p);
		}
		throw new AssertionError("no " + type.getSimpleName());
	}

	private void click(GraphicalEditPart part) {
		IFigure figure = part.getFigure();
		// The bounds are copied so that translating them to canvas coordinates leaves the figure's
		// own bounds unchanged.
		Rectangle bounds = figure.getBounds().getCopy();
		figure.translateToAbsolute(bounds);
		click(bounds.getCenter());
	}

	private void click(Point at) {
		Control canvas = view.viewer().getControl();
		// A click is a MouseDown followed by a MouseUp with button 1 at the same canvas point,
		// then a flush so the resulting updates run.
		for (int type : new int[] { SWT.MouseDown, SWT.MouseUp }) {
			Event e = new Event();
			e.x = at.x;
			e.y = at.y;
			e.button = 1;
			canvas.notifyListeners(type, e);
		}
		flush();
	}

	/** A real mouse event on the display, where the operator's pointer is. */
	private void post(int type, org.eclipse.swt.graphics.Point at) {
		// With a null point, the event is posted without coordinates and acts where the pointer
		// already is.
		Event e = new Event();
		e.type = type;
		e.button = 1;
		if (at != null) {
			e.x = at.x;
			e.y = at.y;
		}
		Display.getDefault().post(e);
		flush();
	}

	private void flush() {
		Display display = Display.getDefault();
		view.viewer().flush();
		// Loops until readAndDispatch reports an empty queue; timers that are not yet due are not
		// waited for.
		while (display.readAndDispatch()) {
		}
	}

	/** Presses the button of that text in the modal dialog the next refresh opens. */
	private void whenDialogOpens(String text, java.util.function.Consumer<Button> action) {
		Display display = Display.getDefault();
		// Checks every 300 ms. The anonymous class keeps the button it saw on the previous check.
		display.timerExec(300, new Runnable() {
			Button seen;

			public void run() {
				for (Shell s : display.getShells()) {
					// Skips the test's own shell, so only dialogs are searched.
					Button b = s == shell ? null : find(s, Button.class, x -> x.getText().equals(text));
					// pressed on the next tick after it shows, once the dialog waits for the user
					if (b != null && b == seen) {
						action.accept(b);
						return;
					}
					if (b != null) seen = b;
				}
				// Keeps rescheduling itself until the same button has been seen on two checks in a
				// row.
				display.timerExec(300, this);
			}
		});
	}

	private static void press(Button b) {
		b.notifyListeners(SWT.MouseDown, new Event());
		// The button may already be disposed after MouseDown, in which case the Selection is not
		// sent.
		if (!b.isDisposed()) b.notifyListeners(SWT.Selection, new Event());
	}

	private static void tally(String form) throws Exception {
		// Posts a URL-encoded form to the server's tally-ceasing address. Reading the response
		// code sends the request, which must answer 200.
		HttpURLConnection c = (HttpURLConnection) new URL(RuntimeConfig.getEnvIni().getWasUrl() + "/onestop/qctallyceasing").openConnection();
		c.setRequestMethod("POST");
		c.setDoOutput(true);
		c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
		assertEquals(200, c.getResponseCode());
	}

	private <T extends Control> T find(Class<T> type, Predicate<T> test) {
		return find(shell, type, test);
	}

	private static <T extends Control> T find(Control c, Class<T> type, Predicate<T> test) {
		if (type.isInstance(c) && test.test(type.cast(c))) return type.cast(c);
		// Does not descend into a Grid, so the Table inside it is reached only through
		// getChildren.
		if (c instanceof Composite && !(c instanceof Grid)) {
			for (Control child : ((Composite) c).getChildren()) {
				T found = find(child, type, test);
				if (found != null) return found;
			}
		}
		return null;
	}
}

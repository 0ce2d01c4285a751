/*
 * Checks that a ContainerFigure starts blinking once its container becomes the priority job. It
 * paints the figure for plan sequence 5 while the root's priority is 4, then sets the priority to
 * 5 and paints again. It then pumps SWT events for up to three seconds until the overridden
 * repaint has run. Painting goes to an off-screen image through SWTGraphics, and these are
 * disposed in the reverse of the order they were made.
 */
package com.evratia.gc.gef.figure;

import static org.junit.Assert.assertTrue;

import com.evratia.gc.gef.model.ContainerModel;
import com.evratia.gc.gef.model.GcVmtRootModel;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;

import org.eclipse.draw2d.SWTGraphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.junit.Test;

public class ContainerFigureTest {

	@Test
	public void blinksOnceItBecomesThePriorityJob() throws Exception {
		Display display = Display.getDefault();
		GcVmtRootModel root = new GcVmtRootModel();
		// The priority job starts out as a different sequence from this container's plan sequence
		// of 5.
		root.setPriorityJobSeq(4);
		ShipPlanDomain dom = new ShipPlanDomain();
		dom.setDisload("D");
		dom.setPlanseq("5");
		dom.setPlanStatus("P");
		dom.setTandemrow("0084");
		dom.setContNo("EVRU1000054");
		ContainerModel model = new ContainerModel();
		model.setShipPlanDom(dom);
		// Linked under the root, the model can reach the root that holds the priority sequence.
		root.addChild(model);
		// each blink step repaints the figure
		int[] steps = { 0 };
		// Repaint only counts calls here, and the one-slot array is a counter the anonymous class
		// can change.
		ContainerFigure figure = new ContainerFigure(model) {
			public void repaint() {
				steps[0]++;
			}
		};
		figure.setBounds(new Rectangle(0, 0, 90, 20));
		Image image = new Image(display, 100, 30);
		GC gc = new GC(image);
		SWTGraphics g = new SWTGraphics(gc);
		try {
			figure.paint(g);
			// the job queue moves on: this container is the crane's next job
			root.setPriorityJobSeq(5);
			int before = steps[0];
			figure.paint(g);
			// The blink advances through display events, so the loop dispatches them and gives up
			// after three seconds.
			long giveUp = System.currentTimeMillis() + 3000;
			while (steps[0] == before && System.currentTimeMillis() < giveUp)
				if (!display.readAndDispatch()) Thread.sleep(10);
			assertTrue("blinks", steps[0] > before);
		} finally {
			g.dispose();
			gc.dispose();
			image.dispose();
		}
	}
}

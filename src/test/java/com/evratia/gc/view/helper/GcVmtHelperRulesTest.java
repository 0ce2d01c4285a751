/*
 * Checks GcVmtHelper's static rules without any UI. These are: setOverValue turning a
 * slash-separated over-dimension value into OOG flags and resized boxes, high-cube detection from
 * ISO codes, the plan-sequence comparator and integer parsing, and the walk from a model up to its
 * root.
 */
package com.evratia.gc.view.helper;

import static org.junit.Assert.*;

import com.evratia.gc.gef.model.BasicModel;
import com.evratia.gc.gef.model.ContainerModel;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.draw2d.geometry.Rectangle;
import org.junit.Test;

public class GcVmtHelperRulesTest {

	/**
	 * Builds a container with the given over value, detail flag and layout, then applies
	 * setOverValue to it.
	 */
	private static ContainerModel oog(String overValue, boolean detail, Rectangle layout) {
		ContainerModel m = new ContainerModel();
		ShipPlanDomain dom = new ShipPlanDomain();
		dom.setOvervalue(overValue);
		m.setShipPlanDom(dom);
		m.setDetail(detail);
		m.setLayout(layout);
		GcVmtHelper.setOverValue(m);
		return m;
	}

	/** "oog,left,right,top" of a slot container after setOverValue. */
	private static String sides(String overValue) {
		ContainerModel m = oog(overValue, false, new Rectangle());
		return m.isOog() + "," + m.isLeftOog() + "," + m.isRightOog() + "," + m.isTopOog();
	}

	@Test
	public void overValueSides() {
		// With three parts, they are left, right and top in that order, and a nonzero part marks
		// its side. So "0/12/5" sets right and top.
		assertEquals("true,false,true,true", sides("0/12/5"));
		assertEquals("true,true,false,false", sides("7/0/0"));
		// four or more parts: indices 2..4 are left/right/top, the first two and any sixth ignored
		assertEquals("true,true,false,true", sides("9/9/15/0/20"));
		assertEquals("true,false,true,false", sides("0/0/0/8"));
		assertEquals("true,false,false,false", sides("0/0/0/0/0/9"));
		// one or two parts: OOG without a side
		assertEquals("true,false,false,false", sides("10"));
		// only slashes: not OOG ("", "*" and null take the same branch)
		assertEquals("false,false,false,false", sides("//"));
	}

	@Test
	public void overValueResizesBoxes() {
		// An OOG detail box of 180x90 becomes 200x125. A non-OOG detail box 200 wide drops to
		// height 100, while one 150 wide keeps its size.
		assertEquals(new Rectangle(5, 6, 200, 125), oog("1/0/0", true, new Rectangle(5, 6, 180, 90)).getLayout());
		assertEquals(new Rectangle(5, 6, 200, 100), oog("", true, new Rectangle(5, 6, 200, 125)).getLayout());
		assertEquals(new Rectangle(5, 6, 150, 125), oog("", true, new Rectangle(5, 6, 150, 125)).getLayout());
		// An OOG slot box grows by 10 to the left and top and by 20 in width and height:
		// (100,50,90,20) becomes (90,40,110,30).
		assertEquals(new Rectangle(90, 40, 110, 30), oog("1/0/0", false, new Rectangle(100, 50, 90, 20)).getLayout());
		assertEquals(new Rectangle(100, 50, 90, 20), oog("", false, new Rectangle(100, 50, 90, 20)).getLayout());
		// no ship plan: nothing changes
		ContainerModel none = new ContainerModel();
		none.setLayout(new Rectangle(100, 50, 90, 20));
		GcVmtHelper.setOverValue(none);
		assertFalse(none.isOog());
		assertEquals(new Rectangle(100, 50, 90, 20), none.getLayout());
	}

	@Test
	public void isHighCubic() {
		for (String iso : new String[] { "45G1", "44G1", "46R1", "L5G1", "9500" })
			assertTrue(iso, GcVmtHelper.isHighCubic(iso));
		// A null code gives false rather than failing.
		for (String iso : new String[] { "42G1", null })
			assertFalse(iso, GcVmtHelper.isHighCubic(iso));
	}

	@Test
	public void priorityModelSortsNumericallyUnparsableFirst() {
		List<ShipPlanDomain> list = new ArrayList<>();
		for (String seq : new String[] { "12", "5", "x", "100", null }) {
			ShipPlanDomain d = new ShipPlanDomain();
			d.setPlanseq(seq);
			list.add(d);
		}
		// Unparsable sequences ("x" and null) come first in their original order, since List.sort
		// is stable. The rest follow by value, 5, 12, 100, not in text order.
		list.sort(GcVmtHelper.priorityModel);
		List<String> seqs = new ArrayList<>();
		for (ShipPlanDomain d : list)
			seqs.add(d.getPlanseq());
		assertEquals(Arrays.asList("x", null, "5", "12", "100"), seqs);

		assertEquals(12, GcVmtHelper.parseInt("12", 7));
		// "1x" does not parse, so the given default of 7 is returned. The one-argument form gives
		// 0 for null.
		assertEquals(7, GcVmtHelper.parseInt("1x", 7));
		assertEquals(0, GcVmtHelper.parseInt(null));
	}

	@Test
	public void getRootModel() {
		BasicModel root = new BasicModel(), mid = new BasicModel(), leaf = new BasicModel();
		root.addChild(mid);
		mid.addChild(leaf);
		// The walk ends at the same root from any depth, including the root itself.
		assertSame(root, GcVmtHelper.getRootModel(leaf));
		assertSame(root, GcVmtHelper.getRootModel(mid));
		assertSame(root, GcVmtHelper.getRootModel(root));
	}
}

/*
 * Records every event from a GcVmtRootModel as its property name, its new value and the deck flag
 * read inside the listener. The test checks that setting the same container number twice fires
 * SEL_CNTR twice.
 */
package com.evratia.gc.gef.model;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class GcVmtRootModelTest {

	private final GcVmtRootModel root = new GcVmtRootModel();
	/** Each event as "name value deck?", the side read inside the listener. */
	private final List<String> events = new ArrayList<>();
	{
		root.addModelListener(e -> events.add(e.getPropertyName() + " " + e.getNewValue() + " " + root.isDeck()));
	}

	@Test
	public void setCntrNoFiresEvenForSameValue() {
		root.setCntrNo("ABCU1234567");
		root.setCntrNo("ABCU1234567");
		assertEquals(Arrays.asList("SEL_CNTR ABCU1234567 false", "SEL_CNTR ABCU1234567 false"), events);
	}
}

/*
 * Layout policy over an XY layout whose command hooks both return null, so GEF gets no command for
 * moving, resizing or creating children and those requests do nothing.
 */
package com.evratia.gc.gef.editpart.policy;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.XYLayoutEditPolicy;
import org.eclipse.gef.requests.CreateRequest;

public class GcVmtEditPolicy extends XYLayoutEditPolicy {
	int i=0;
	@Override
	protected Command createChangeConstraintCommand(EditPart child, Object constraint) {

		return null;
	}

	@Override
	protected Command getCreateCommand(CreateRequest request) {


		if (request.getType().equals("create child")) {}

		return null;
	}

}

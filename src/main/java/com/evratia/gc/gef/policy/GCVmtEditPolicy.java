/*
 * Sets up an XY layout edit policy that returns no command for constraint changes or for create
 * requests. In GEF a null command means the request cannot be carried out.
 */
package com.evratia.gc.gef.policy;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.XYLayoutEditPolicy;
import org.eclipse.gef.requests.CreateRequest;

public class GCVmtEditPolicy extends XYLayoutEditPolicy {
	int i = 0;

	@Override
	protected Command createChangeConstraintCommand(EditPart child,
			Object constraint) {
		return null;
	}

	@Override
	protected Command getCreateCommand(CreateRequest request) {
		if (request.getType().equals("create child")) {
			
		}
		return null;

	}
}

/*
 * Turns each model object of the GC vessel view into a new GEF edit part: GEF calls createEditPart
 * for the viewer contents and for each child model an edit part reports, and the model's runtime
 * type picks the edit part class. The chosen part is bound to its model before it is handed back
 * to GEF.
 */
package com.evratia.gc.gef.editpart.factory;

import com.evratia.gc.gef.editpart.ContainerEditPart;
import com.evratia.gc.gef.editpart.GCLabelEditPart;
import com.evratia.gc.gef.editpart.GCSummaryEditPart;
import com.evratia.gc.gef.editpart.GcVmtRootEditPart;
import com.evratia.gc.gef.editpart.HatchCoverEditPart;
import com.evratia.gc.gef.editpart.HatchFrameEditPart;
import com.evratia.gc.gef.editpart.NaviEditPart;
import com.evratia.gc.gef.editpart.RowNumberEditPart;
import com.evratia.gc.gef.editpart.SlotEditPart;
import com.evratia.gc.gef.model.ContainerModel;
import com.evratia.gc.gef.model.GCLabelModel;
import com.evratia.gc.gef.model.GCSummaryModel;
import com.evratia.gc.gef.model.GcVmtRootModel;
import com.evratia.gc.gef.model.HatchCoverModel;
import com.evratia.gc.gef.model.HatchFrameModel;
import com.evratia.gc.gef.model.NaviModel;
import com.evratia.gc.gef.model.RowNumberModel;
import com.evratia.gc.gef.model.SlotModel;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;

/**
 * 
 * GC Viewer의 EditPartFactory
 * */
public class GcVmEditPartFactory implements EditPartFactory {

	public EditPart createEditPart(EditPart context, Object model) {
		// The context part is not consulted. The instanceof tests run in order and the first match
		// decides the part, so a model type that matches none leaves part null.
		EditPart part = null;

		//일반 VMT
		if(model instanceof GcVmtRootModel) {						part = new GcVmtRootEditPart();}
		else if(model instanceof HatchFrameModel) {					part = new HatchFrameEditPart();}
		else if(model instanceof SlotModel) {						part = new SlotEditPart();}
		else if(model instanceof RowNumberModel) {					part = new RowNumberEditPart();}
		else if(model instanceof NaviModel) {						part = new NaviEditPart();}
		else if(model instanceof HatchCoverModel) {					part = new HatchCoverEditPart();}
		else if(model instanceof ContainerModel) {					part = new ContainerEditPart();}
		else if(model instanceof GCSummaryModel) {					part = new GCSummaryEditPart();}
		else if(model instanceof GCLabelModel) {					part = new GCLabelEditPart();}
		
		// Only a created part gets its model; for an unknown model type null is returned as it is.
		if(part != null) part.setModel(model);
		
		return part;
	}

}

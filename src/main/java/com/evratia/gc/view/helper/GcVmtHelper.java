/*
 * Loads a vessel's job queue, ship-plan rows and move summary through beans fetched by name from
 * ContextFactory, then builds a GEF model tree for one hatch: a hatch frame with one slot per row
 * for each bay, two bay frames with deck or hold cells and hatch covers, container figures placed
 * by stowage key, one top-of-stack container per stack, a detail container and a summary box. The
 * search methods fill hatchNoInfo, disLoad, shipDomArr, shipDataMap and topStackMap.
 * createVmtModel then fills cellPosMap with slot rectangles before it places any container,
 * because placement looks positions up in that map. The label, buttons, grid and viewer must be
 * set before a search or rebuild runs. propertyChange reacts to MOVE_BAY, MOVE_HD and SEL_CNTR by
 * searching again, refilling the grid and rebuilding the tree.
 */
package com.evratia.gc.view.helper;

import com.evratia.domain.GeneralVesselnfoDomain;
import com.evratia.gc.gef.model.BasicModel;
import com.evratia.gc.gef.model.ContainerModel;
import com.evratia.gc.gef.model.GCLabelModel;
import com.evratia.gc.gef.model.GCSummaryModel;
import com.evratia.gc.gef.model.GcVmtRootModel;
import com.evratia.gc.gef.model.HatchCoverModel;
import com.evratia.gc.gef.model.HatchFrameModel;
import com.evratia.gc.gef.model.NaviModel;
import com.evratia.gc.gef.model.RowNumberModel;
import com.evratia.gc.gef.model.SlotModel;
import com.evratia.gc.view.GcVmtView;
import com.evratia.gc.view.ReceiveIdleTimeDialog;
import com.evratia.gc.view.ReceiveMsgDialog;
import com.evratia.opus.cvp.io.VesselProfileReadHandler;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.dto.rdt.control.GCVmtControl;
import com.evratia.tos.dto.ship.model.GCSummaryDomain;
import com.evratia.tos.dto.ship.model.IdleTimeDomain;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.dto.tlc.control.RDTMonitoringControl;
import com.evratia.tos.dto.tlc.model.RDTMonitoringDomain;
import com.evratia.tos.pno.ship.profile.VesselBayTypeDomain;
import com.evratia.tos.pno.ship.profile.VesselCellTypeDomain;
import com.evratia.tos.pno.ship.profile.VesselHatchNoInfoDomain;
import com.evratia.tos.pno.ship.profile.VesselHatchTypeDomain;
import com.evratia.tos.pno.ship.profile.VesselRowTypeDomain;
import com.evratia.tos.pno.ship.profile.VesselTierTypeDomain;
import com.evratia.tos.ui.core.config.RuntimeConfig;
import com.evratia.tos.vmt.config.Configuration;
import com.evratia.tos.vmt.config.ContextFactory;
import com.evratia.util.NullChecker;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;

import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.nebula.widgets.grid.Grid;
import org.eclipse.nebula.widgets.grid.GridItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * Listens for property changes on the root model; only the model constructor registers it. Grid
 * selection events reach selectionChanged, which does nothing.
 */
public class GcVmtHelper implements ISelectionChangedListener,PropertyChangeListener{

	/**
	 * Set by the viewer constructor or by setViewer. propertyChange, selectionItem and refreshData
	 * dereference it, so it must be set before any of them runs.
	 */
	private GraphicalViewer viewer;
	private GcVmtRootModel gcVmtRootModel;
	
	
	/**
	 * Pixel sizes for the hatch frame's per-row slots. One 20-foot bay column is CNTR_LEN wide,
	 * and a 40-foot bay slot is twice that.
	 */
	public static int CNTR_LEN = 90;
	public static int CNTR_HEIGHT = 20;
	/**
	 * Pixel size of one cell in the bay frames. Row and tier labels use the same size.
	 */
	public static int CELL_WIDTH = 20;
	public static int CELL_HEIGHT = 20;
	
	public static int SLOT_HGAP = 2;
	public static int SLOT_VGAP = 2;


	/**
	 * Top y of deck cells in createBayDeckSlotModel. initData resets it to 70. createVmtModel
	 * declares a local of the same name, so its slot loop does not touch this field.
	 */
	private int startY = 70;
	/**
	 * Running bottom edge shared by the bay layout methods. Deck slots raise it to the lowest cell
	 * bottom, hatch covers start 5 px below it, and hold cells start 35 px below it.
	 * createVmtModel clears it before drawing the second bay frame.
	 */
	private int prevStartY = 0;
	/**
	 * Set once to the x just right of the last deck row, and cleared only by initData.
	 */
	private int tierNumXpos = 0;
	/**
	 * Discharge/load code of the current job, overwritten from the matching job-queue row. Plan
	 * rows are kept only when their disload equals it, except class "OT". A value of "D" lets
	 * createGridItem auto-select the first pending row.
	 */
	private String disLoad = "L";
	
	private static String labelName = "";
	
	private VesselHatchNoInfoDomain hatchNoInfo;
	private ArrayList<ShipPlanDomain> shipDomArr;
	private ArrayList<ShipPlanDomain> jobQueArr;
	
	/**
	 * Maps a position key to the rectangle drawn for it. Hatch frame slots use bay+row, for
	 * example "01"+"02" gives "0102". Bay cells use bay+row+tier, matching a stowage string such
	 * as "010282". createVmtModel rebuilds the map on every run.
	 */
	private HashMap<String, Rectangle> cellPosMap;
	
	
	/**
	 * Filled from the first row of the move summary under fixed keys such as TOT_DIS, or set to an
	 * empty map when there are no rows. It stays null until a search has run.
	 */
	private HashMap summaryMap;
	
	private HashMap labelMap;
	
	/**
	 * False for the first createVmtModel call, so the message and idle checks are skipped on the
	 * first build and run on every later rebuild.
	 */
	private boolean msgView = false;
	
	/**
	 * Text of the last message dialog shown, so the same message does not pop up on every refresh.
	 */
	private String strMsg = "";
	
	/**
	 * Hatch frame from the latest createVmtModel. selectionItem positions the detail container
	 * below it, so a model must have been built first.
	 */
	private HatchFrameModel frameModel;

	/**
	 * 0 means no idle dialog is open, and it becomes 1 while one is open. After the dialog closes
	 * it takes the dialog's return value and goes back to 0 only when that value is 1.
	 */
	private int openFlag = 0;
	
	public int cntrShowX = 0;
	public int cntrShowY = 0;
	
    Composite parent = null;
    public Combo cmbVVD = null;

	
	
	private GcVmtView gcView;

	public ArrayList<ShipPlanDomain> getShipDomArr() {
		return shipDomArr;
	}

	/**
	 * One plan row per stack, keyed by the first four stowage characters (bay+row).
	 * stackTopContainer decides which row wins for each key.
	 */
	HashMap<String,ShipPlanDomain> topStackMap = new HashMap<String, ShipPlanDomain>();
	
	/**
	 * Stowage to plan row, for rows that pass the hold/deck and discharge/load filter. When two
	 * rows share a stowage, the later one replaces the earlier. createBayContainerModel uses it to
	 * find rows planned in even bays.
	 */
	private HashMap<String, ShipPlanDomain> shipDataMap = new HashMap<String,ShipPlanDomain>();

	private Label lblBayInfo;

	private Button btnJobCeasing;

	private Button btnAutoJob;
	
	/**
	 * @param gcVmtRootModel
	 */
	public GcVmtHelper(GcVmtRootModel gcVmtRootModel)
	{
		this.gcVmtRootModel = gcVmtRootModel;
		// Registering here is what routes MOVE_BAY, MOVE_HD and SEL_CNTR events to propertyChange.
		gcVmtRootModel.addModelListener(this);

	}

	/**
	 * Clears the per-hatch state before a new search. cellPosMap, summaryMap, disLoad and
	 * jobQueArr are kept; the search and createVmtModel replace them.
	 */
	public void initData() {
		startY = 70;
		hatchNoInfo = null;
		prevStartY = 0;
		tierNumXpos = 0;
		
		shipDomArr = new ArrayList<ShipPlanDomain>();
		
		
		topStackMap = new HashMap<String, ShipPlanDomain> ();
		shipDataMap = new HashMap<String,ShipPlanDomain>();
		
	}

    /**
     * Creates its own empty root model and does not register as its listener, so property events
     * from that model are not handled here.
     */
    public GcVmtHelper(GraphicalViewer viewer) {
        this.viewer = viewer;
        this.gcVmtRootModel = new GcVmtRootModel();
    }

	public GcVmtRootModel getGcVmtRootModel() {
		return gcVmtRootModel;
	}
	
	/**
	 * Adds only a summary box at a fixed 410,0 and 300x180, built from whatever summaryMap holds.
	 */
	public GcVmtRootModel createVmtModel2() {
		
		
		GCSummaryModel summaryModel = new GCSummaryModel();
		summaryModel.setSummaryMap(summaryMap);
		summaryModel.setLayout(new Rectangle(410,0, 300, 180));
		gcVmtRootModel.addChild(summaryModel);
		
		
		
		return gcVmtRootModel;
	}
	
	/**
	 * Builds the whole hatch view into the root model. It needs hatchNoInfo, shipDomArr and
	 * btnJobCeasing to be set first. The bay lookups and parses before the try block let their
	 * exceptions escape. Failures inside the try are printed, and the root is returned as far as
	 * it was filled.
	 */
	@SuppressWarnings("unchecked")
	public GcVmtRootModel createVmtModel() {
		// Bay / Row Slot 

		cellPosMap = new HashMap<String, Rectangle>();
		
		// Refreshes the stop/resume button from the service on every rebuild.
		getJobCeasing();
		// The start bay falls back to the middle bay, and the end bay falls back to the start bay.
		// A middle-only hatch "02" gives st = end = 2. A hatch "01".."03" gives st 1 and end 3. If
		// both start and middle are null, parseInt throws here.
		String stBay = hatchNoInfo.getStartBayNo();
		
		if( stBay == null) {
			stBay = hatchNoInfo.getMiddleBayNo();
		}
		int st = Integer.parseInt(stBay);
		String endBayNo = hatchNoInfo.getEndBayNo() == null ? stBay : hatchNoInfo.getEndBayNo();

		int end = Integer.parseInt(endBayNo);

		gcVmtRootModel.setStBay(st);
		
		gcVmtRootModel.setEndBay(end);

		
		
		int startX = 30;
		int startY = 70;
		HatchFrameModel frameModel2;
		frameModel = new HatchFrameModel();
		frameModel2 = new HatchFrameModel();

		frameModel.setType(HatchFrameModel.HATCH_FRM);
		frameModel2.setType(HatchFrameModel.HATCH_FRM);
		int maxRow = VesselProfileReadHandler.getInstance().getVesselProfile().getBasicInfoDomain().getMaxDeckRows();
		// Frame height is maxRow*(20+2)+60+50, so 10 deck rows give 330 px; the width is
		// 2*90+2+100 = 282. frameModel2 is the same box 20 px lower, nested inside the outer
		// frame, and it carries the bay names.
		frameModel.setLayout(new Rectangle(0,0, 2*CNTR_LEN+SLOT_HGAP+100, (maxRow*(CNTR_HEIGHT+SLOT_VGAP)+60) +50));
		frameModel2.setLayout(new Rectangle(0,20, 2*CNTR_LEN+SLOT_HGAP+100, (maxRow*(CNTR_HEIGHT+SLOT_VGAP)+60) + 50) );
		frameModel.addChild(frameModel2);
		
		HashMap<String, VesselBayTypeDomain> bayInfoMap = VesselProfileReadHandler.getInstance().getVesselProfile().getBayInfoMap();
		
		// Bay numbers are zero-padded to two digits for the lookup, so 1 becomes "01". A missing
		// key yields null, and getBayNo then throws outside the try.
		frameModel2.setBay20Name1(bayInfoMap.get(lpad(String.valueOf(st), 2, "0")).getBayNo());
		
		if(hatchNoInfo.getEndBayNo() != null) {
			// In a two-bay hatch the 40-foot bay sits between the two 20-foot bays, so start 1 and
			// end 3 name bay "02".
			frameModel2.setBay20Name2(bayInfoMap.get(lpad( String.valueOf(end), 2, "0")).getBayNo());
			frameModel2.setBay40Name(bayInfoMap.get(lpad(String.valueOf(st+1), 2, "0")).getBayNo());
		}
		// Bay명.
		frameModel.setBay20Name1("");
		if(hatchNoInfo.getEndBayNo() != null) {
			frameModel.setBay20Name2("");
			frameModel.setBay40Name("");
		}
		
		
		
		//두개의 Frame을 생성한다.
		HatchFrameModel bayFrameModel1 = createBayFrameModel(frameModel, frameModel.getLayout().y);
		// The second bay frame starts 25 px above the bottom of the first, so the two boxes
		// overlap slightly. Each is 22*maxTier+100 tall.
		HatchFrameModel bayFrameModel2 = createBayFrameModel(frameModel, bayFrameModel1.getLayout().y+bayFrameModel1.getLayout().height-25);

		// 2: Summary  Model 위치
		int sumStartY = bayFrameModel2.getLayout().height;
		//Summary Model위치를 조정한다.
		sumStartY += bayFrameModel2.getLayout().y;
		
		try {

			VesselBayTypeDomain bayDom = bayInfoMap.get(lpad(String.valueOf(st), 2, "0"));
			// A single 20-foot bay is centred by moving the start x half a container, from 30 to
			// 75.
			if( st == end && bayDom != null ) {
				//단일 20 Bay이면 시작위치를 반 칸 이동
				if("20".equals(bayDom.getBaySize())) {
					startX = startX+CNTR_LEN/2;
				}
			}
			
			//ROW NUMBER표시.
			createRowNumberModel(frameModel,hatchNoInfo);

			// Loop 시작
			VesselBayTypeDomain bayDom2 = null;
			String berthSide = GeneralVesselnfoDomain.getInstance().getBerthSide();
			
			// The visiting order depends on berth side. "S" walks from end to start, and any other
			// side walks from start to end. firstIdx is the bay visited first, for example 3 for
			// an "S" walk over 3,2,1.
			ArrayList<Integer> tempList = new ArrayList<Integer>();

			int firstIdx = -1;
			if( "S".equals(berthSide) ) {
				for(int i=end;i>=st;i--) {
					tempList.add(new Integer(i));
				}
				firstIdx = end;
			}else {
				for(int i=st;i<=end;i++) {
					tempList.add(new Integer(i));
				}
				firstIdx = st;
			}
			// With more than one bay, even bays are only remembered in bayDom2 and not drawn.
			// Either walking order meets the even bay before the second odd bay. For order 1,2,3,
			// bay 1 fills frame 1, bay 2 is remembered, and bay 3 fills frame 2 with 40 name "02".
			// A single bay is drawn even when its number is even.
			for(Integer i : tempList) { 
				// 짝수 Bay는 40 Bay로 기억만 해둔다.
				if( i%2 == 0 && st != end) {
					bayDom2 = bayInfoMap.get(lpad(String.valueOf(i), 2, "0"));
					continue;
				}
				
				bayDom = bayInfoMap.get(lpad(String.valueOf(i), 2, "0"));
				
				if( i == firstIdx) {
					bayFrameModel1.setBay20Name1( bayDom.getBayNo() );
					if(gcVmtRootModel.isDeck()) {
						//DECK
						createBayDeckSlotModel(bayDom, bayFrameModel1, null);
						//HatchCover
						createHatchCoverModel(bayDom, bayFrameModel1);
					}else {
						createBayHoldSlotModel(bayDom, bayFrameModel1);
					}
				}else {
					// Clears the shared bottom edge so the second frame's covers or hold cells
					// start from their own base, not below the first frame's.
					prevStartY = 0;
					bayFrameModel2.setBay20Name1( bayDom.getBayNo() );
					bayFrameModel2.setBay40Name( bayDom2.getBayNo() );
					if(gcVmtRootModel.isDeck()) {
						//DECK
						createBayDeckSlotModel(bayDom, bayFrameModel2,bayDom2);								
						//HatchCover
						createHatchCoverModel(bayDom, bayFrameModel2);
					}else {
						createBayHoldSlotModel(bayDom, bayFrameModel2);
					}
				}
				
				String baySize = bayDom.getBaySize();
				
				// Row Position
				int row = getRowArray(bayDom).size();
				
				ArrayList<VesselRowTypeDomain> vesselRowTypeDomList = new ArrayList<VesselRowTypeDomain>();

				for(int j=0;j<row;j++) {
					
					VesselRowTypeDomain rowDom = getRowArray(bayDom).get(j);
					
					vesselRowTypeDomList.add(rowDom);
				}
				Collections.sort(vesselRowTypeDomList, comparatorVesselRowType);
			
				for(int j=0;j<vesselRowTypeDomList.size();j++) {
					
					SlotModel slotModel = new SlotModel();
					
					// A row with no number still takes a position and a map entry, but its slot is
					// marked not to draw.
					if(vesselRowTypeDomList.get(j).getRowNo() == null || "".equals(vesselRowTypeDomList.get(j).getRowNo())) slotModel.setDraw(false);
					Rectangle slotRec = null;
					if( "40".equals(bayDom.getBaySize())) {
						if("S".equals(berthSide)) {
							slotRec = new Rectangle(startX,startY,CNTR_LEN*2,CNTR_HEIGHT); 
						}else {
							slotRec = new Rectangle(startX,startY,CNTR_LEN*2,CNTR_HEIGHT); 	
						}
					}else {
						slotRec = new Rectangle(startX,startY,CNTR_LEN,CNTR_HEIGHT);	
					}
					// The key is bay+row, for example "0102". createTopContainerModel looks stack
					// keys up here.
					cellPosMap.put(bayDom.getBayNo() + vesselRowTypeDomList.get(j).getRowNo(), slotRec);
					slotModel.setLayout(slotRec);
					
					// Each row moves 22 px down. After a bay, y goes back to 70 and x moves 92 px
					// right. For P order over bays 1..3, bay 1 sits at x 30 and bay 3 at x 122,
					// because skipped even bays do not advance x.
					startY = startY+CNTR_HEIGHT+SLOT_VGAP;
					
					frameModel.addChild(slotModel);
				}
				//처음위치로.
				startY = 70;
				startX = startX+CNTR_LEN+SLOT_HGAP;

			}
			
			// propertyChange turns the PREV and NEXT buttons into hatch number steps according to
			// berth side.
			createNaviModel(frameModel);
			
			//컨테이너 생성
			createBayContainerModel(bayFrameModel1);
			createBayContainerModel(bayFrameModel2);
			
			//Top Stack Container Create;
			createTopContainerModel(bayDom,frameModel);
			
			//선택한 컨테이너있으면, 상위에 상세 컨테이너 생성.
			ContainerModel cntrModel = new ContainerModel();
			cntrModel.setDetail(true);
			
			//선택한 컨테이너 Domain 
			cntrModel.setShipPlanDom(gcVmtRootModel.getSelectedDom());
			
			cntrModel.setLayout(new Rectangle(frameModel.getLayout().x+20, frameModel.getLayout().y + frameModel.getLayout().height+30, 200, 125));

			//Oog 여부체크
			GcVmtHelper.setOverValue(cntrModel);
			
			
			gcVmtRootModel.addChild(frameModel);
			gcVmtRootModel.addChild(bayFrameModel1);
			// The second frame is added only if a second odd bay set its name. Single-bay hatches
			// therefore show one bay frame.
			if(bayFrameModel2.getBay20Name1()!=null) gcVmtRootModel.addChild(bayFrameModel2);
			gcVmtRootModel.addChild(cntrModel);

			//SummaryModel 생성
			createSummaryModel(frameModel,sumStartY);
			
			
			// 메시지 확인 팝업 service call
			if(msgView) {
				getSendMsg();
				
				getIdleTime();
				
			}
			
			msgView = true;
			
		}catch(Exception e) {
			
			e.printStackTrace();
		}
		
		return gcVmtRootModel;
	}
	
	
	
	
	/**
	 * <pre> Deck Slot Create </pre>
	 * @param bayTypeDomain
	 * @param frameModel
	 * @param bayTypeDomain2 
	 */
	private void createBayDeckSlotModel(VesselBayTypeDomain bayTypeDomain, HatchFrameModel frameModel, VesselBayTypeDomain bayTypeDomain2) {
		// Deck cells come row-major from one flat list: the cell index equals row*tierCount+tier.
		// With 3 tiers, row 1 tier 0 is cell 3. Cells not marked to draw are skipped but still use
		// their index and their 20 px of height. Row labels go one cell above each column, and
		// tier labels go to the right of the last row.
		int deckRowSize = bayTypeDomain.getDeckRowArray().size();
		
		int cellIdx = 0;
		int startX = 0;
		int startY = this.startY;

		for(int i=0; i<deckRowSize; i++) {
			VesselRowTypeDomain rowTypeDomain = bayTypeDomain.getDeckRowArray().get(i);

			int deckTierSize = bayTypeDomain.getDeckTierArray().size();
			
			RowNumberModel rowNumberModel = new RowNumberModel();
			rowNumberModel.setLayout(new Rectangle(startX, startY-CELL_HEIGHT, CELL_WIDTH, CELL_HEIGHT));
			rowNumberModel.setRowName(rowTypeDomain.getRowNo());
			frameModel.addChild(rowNumberModel);
			for(int j=0; j<deckTierSize; j++) {
				VesselTierTypeDomain tierTypeDomain = bayTypeDomain.getDeckTierArray().get(j);

				VesselCellTypeDomain cellTypeDomain = bayTypeDomain.getDeckCellArray().get(cellIdx++);

				if( cellTypeDomain.isDrawTF() ) {
					SlotModel slotModel = new SlotModel();
					slotModel.setDraw(cellTypeDomain.isDrawTF());
					
					Rectangle slotRec = new Rectangle(startX, startY, CELL_WIDTH, CELL_HEIGHT);
					cellPosMap.put(bayTypeDomain.getBayNo()+rowTypeDomain.getRowNo()+tierTypeDomain.getTierNo(), slotRec);
					if( bayTypeDomain2 != null ) {
						// In a 40-foot frame the deck cell is also keyed under the 40 bay, so
						// containers planned in either bay find the same rectangle.
						cellPosMap.put(bayTypeDomain2.getBayNo() + rowTypeDomain.getRowNo()+tierTypeDomain.getTierNo(), slotRec);
					}
					
					slotModel.setLayout(slotRec);
					frameModel.addChild(slotModel);
				}
				if( i == deckRowSize -1 ) {
					
					if(tierNumXpos == 0 ) tierNumXpos = startX+ CELL_WIDTH;

					RowNumberModel tierNumberModel = new RowNumberModel();
					tierNumberModel.setLayout(new Rectangle(startX+ CELL_WIDTH, startY, CELL_WIDTH, CELL_HEIGHT));
					tierNumberModel.setRowName(tierTypeDomain.getTierNo());
					frameModel.addChild(tierNumberModel);
				}
				
				startY = startY+CELL_HEIGHT;
			}
			startX = startX + CELL_WIDTH;
			
			// 마지막의 Y축 변 위치 확인용.
			if( startY > prevStartY) {
				prevStartY = startY;
			}
			
			startY = this.startY;
		}
	}
	
	
	/**
	 * <pre> HatchCover Create </pre>
	 * @param bayTypeDomain
	 * @param frameModel
	 */
	private void createHatchCoverModel(VesselBayTypeDomain bayTypeDomain, HatchFrameModel frameModel) {
		// Covers start 5 px below the deck cells, and the new base is stored for later callers.
		// Each hatch entry takes a quarter cell (5 px) of width whether drawn or not. Entries
		// flagged "0" leave a gap, so 8 entries span 40 px.
		int startX = 0;
		int startY = prevStartY + 5;
		
		prevStartY = startY;
		
		int hatchSize = bayTypeDomain.getHatchArray().size();
		
		for(int i=0; i<hatchSize; i++) {
			VesselHatchTypeDomain hatchDom = bayTypeDomain.getHatchArray().get(i);
			
			if(!"0".equals(hatchDom.getFlag())) {
				HatchCoverModel hatchCoverModel = new HatchCoverModel();
				
				// Slot의 4등분으로 쪼갠다.
				Rectangle coverRec1 = new Rectangle(startX, startY, CELL_WIDTH/4, 7);
				hatchCoverModel.setLayout(coverRec1);
				frameModel.addChild(hatchCoverModel);
			}
			
			startX += CELL_WIDTH/4;
		}

		
	}
	
	
	/**
	 * <pre> HoldSlot Create. </pre>
	 * @param bayTypeDomain
	 * @param frameModel
	 */
	private void createBayHoldSlotModel(VesselBayTypeDomain bayTypeDomain , HatchFrameModel frameModel) {
		
		// Hold cells start 35 px below prevStartY, which is 0 here after initData or the reset
		// before the second frame, so they start at y 35. Cells are row-major as on deck. Row
		// labels go below each column, and tier labels go right of the last row.
		int holdRowSize = bayTypeDomain.getHoldRowArray().size();
		int cellIdx = 0;
		int moved = 0;
		
		int startX = 0;
		int startY = prevStartY + 35;
		prevStartY = startY;
		
		/**
		 * Row의 특이현상 확인.
		 */
		for(int i=0; i<holdRowSize; i++) {
			VesselRowTypeDomain rowTypeDomain = bayTypeDomain.getHoldRowArray().get(i);
			int holdTierSize = bayTypeDomain.getHoldTierArray().size();
			
			// The first row is shifted 5 px per unit of its moved value. A later row shifts x
			// again by 5*|difference| only when the running value is non-zero and changes. Moved
			// values 2 then 1 give x offsets 10 and then +5. A first value of 0 disables later
			// shifts. Non-numeric values throw.
			if(i == 0) {
				moved = Integer.parseInt(rowTypeDomain.getMoved());
				startX = startX + 5*moved;
			}else {
				if(moved != 0 && moved != Integer.parseInt(rowTypeDomain.getMoved())) {
					startX = startX + 5 *Math.abs(moved - Integer.parseInt(rowTypeDomain.getMoved()));
					moved = Integer.parseInt(rowTypeDomain.getMoved());
				}
			}
			
			for(int j=0; j<holdTierSize; j++) {
				VesselTierTypeDomain tierTypeDomain = bayTypeDomain.getHoldTierArray().get(j);
				
				VesselCellTypeDomain cellTypeDomain = bayTypeDomain.getHoldCellArray().get(cellIdx++);
				
				
				
				
				if( cellTypeDomain.isDrawTF() ) {

					SlotModel slotModel = new SlotModel();
					slotModel.setDraw(cellTypeDomain.isDrawTF());
					Rectangle slotRec = new Rectangle(startX, startY, CELL_WIDTH, CELL_HEIGHT);
					cellPosMap.put(bayTypeDomain.getBayNo()+rowTypeDomain.getRowNo()+tierTypeDomain.getTierNo(), slotRec);
					slotModel.setLayout(slotRec);
					
					frameModel.addChild(slotModel);
				}
				
				if( i == holdRowSize -1 ) {
					
					RowNumberModel tierNumberModel = new RowNumberModel();
					tierNumberModel.setLayout(new Rectangle(startX+ CELL_WIDTH, startY, CELL_WIDTH, CELL_HEIGHT));
					tierNumberModel.setRowName(tierTypeDomain.getTierNo());
					frameModel.addChild(tierNumberModel);
				}
				
				if( j== holdTierSize -1) {
					RowNumberModel rowNumberModel = new RowNumberModel();
					rowNumberModel.setLayout(new Rectangle(startX, startY+CELL_HEIGHT, CELL_WIDTH, CELL_HEIGHT));
					rowNumberModel.setRowName(rowTypeDomain.getRowNo());
					frameModel.addChild(rowNumberModel);
				}
				
				
				startY = startY+CELL_HEIGHT;
			}
			
			startX = startX + CELL_WIDTH;
			
			startY = prevStartY;
		}
		
		
		
	}
	
	/**
	 * <pre> BayModel 생성. </pre>
	 * @param frameModel
	 * @param posY
	 * @return
	 */
	private HatchFrameModel createBayFrameModel(HatchFrameModel frameModel, int posY) {
		HatchFrameModel bayFrame = new HatchFrameModel();
		int maxRow = VesselProfileReadHandler.getInstance().getVesselProfile().getBasicInfoDomain().getMaxDeckRows();
		
		
		
		//Deck Tier
		int maxTier = 0;
		if( gcVmtRootModel.isDeck() ) {
			maxTier = VesselProfileReadHandler.getInstance().getVesselProfile().getBasicInfoDomain().getMaxDeckTiers();
		}else {
			maxTier= VesselProfileReadHandler.getInstance().getVesselProfile().getBasicInfoDomain().getMaxHoldTiers();
		}
		
		bayFrame.setLayout(new Rectangle(frameModel.getLayout().x+frameModel.getLayout().width -30, posY,  maxRow*(CELL_HEIGHT+2) +15, (CELL_HEIGHT+2)*maxTier+100 ));
		bayFrame.setType(HatchFrameModel.BAY_FRM);
		return bayFrame;
	}
	
	/**
	 * <pre> Bay 상의 Row번호표시 </pre>
	 * @param frameModel
	 * @param hatchNoInfo 
	 */
	private void createRowNumberModel(HatchFrameModel frameModel, VesselHatchNoInfoDomain hatchNoInfo) {
		// Labels the hatch frame's slot rows from whichever of the start and end bays has more
		// deck or hold rows. A tie picks the end bay. With a single bay, endRow stays -1 and the
		// start bay is used. Labels sit at x = frame width - 70 (212 for 282) and step 22 px down
		// from 70, the same as the slots.
		int startX = 30;
		int startY = 70;
		
		
		HashMap<String, VesselBayTypeDomain> bayInfoMap = VesselProfileReadHandler.getInstance().getVesselProfile().getBayInfoMap();
		
		String stBay = hatchNoInfo.getStartBayNo();
		
		if(stBay == null)	stBay = hatchNoInfo.getMiddleBayNo();
		
		
		int st = Integer.parseInt(stBay);
		int end = Integer.parseInt(hatchNoInfo.getEndBayNo() == null ? stBay : hatchNoInfo.getEndBayNo());
		
		VesselBayTypeDomain bayStDom = bayInfoMap.get(lpad(String.valueOf(st), 2, "0"));
		
		int endRow = -1;
		VesselBayTypeDomain bayEndDom = null;
		if(hatchNoInfo.getEndBayNo() != null) {
			end = Integer.parseInt(hatchNoInfo.getEndBayNo());
			bayEndDom = bayInfoMap.get(lpad(String.valueOf(end), 2, "0"));

			if (gcVmtRootModel.isDeck()) {
				endRow = bayEndDom.getDeckRowArray().size();
			} else {
				endRow = bayEndDom.getHoldRowArray().size();
			}
		}
		
		int stRow = 0;
		if (gcVmtRootModel.isDeck()) {
			stRow = bayStDom.getDeckRowArray().size();
		} else {
			stRow = bayStDom.getHoldRowArray().size();
		}
		
		int row = Math.max(stRow, endRow);
		
		VesselBayTypeDomain bayDom = stRow > endRow ? bayStDom : bayEndDom;

		ArrayList<VesselRowTypeDomain> vesselRowTypeDomList = new ArrayList<VesselRowTypeDomain>();
		
		for(int j=0;j<row;j++) {
			
			VesselRowTypeDomain rowDom = null;
			
			if (gcVmtRootModel.isDeck()) {
				rowDom = bayDom.getDeckRowArray().get(j);
			} else {
				rowDom = bayDom.getHoldRowArray().get(j);
			}
			vesselRowTypeDomList.add(rowDom);
		}
		
		Collections.sort(vesselRowTypeDomList, comparatorVesselRowType);
	
		for(int j=0;j<vesselRowTypeDomList.size();j++) {
			
			RowNumberModel rowNumberModel = new RowNumberModel();
			rowNumberModel.setRowName(vesselRowTypeDomList.get(j).getRowNo());
			rowNumberModel.setLayout(new Rectangle(frameModel.getLayout().width-70, startY, CNTR_HEIGHT, CNTR_HEIGHT));
			
			startY = startY+CNTR_HEIGHT+SLOT_VGAP;
			
			frameModel.addChild(rowNumberModel);
		}
		//처음위치로.
		startY = 70;
		startX = startX + CNTR_LEN + SLOT_HGAP;
		

	}
	
	/**
	 * Ignores both rows and answers only from the current berth side: 1 for "P" and -1 for every
	 * other side.
	 */
	private static Comparator<VesselRowTypeDomain> comparatorVesselRowType =
			new Comparator<VesselRowTypeDomain>() {
				public int compare(VesselRowTypeDomain row1,
						VesselRowTypeDomain row2) {
					
					String berthSide = GeneralVesselnfoDomain.getInstance().getBerthSide();
					
					if( "P".equals(berthSide)) {
						return 1;
					} else {
						return -1;
					}
				}
				
			};

	private Grid grid;


	/**
	 * <pre> Navi Model 생성. </pre>
	 * @param frameModel
	 */
	private void createNaviModel(HatchFrameModel frameModel) {
		// Four 30×30 buttons in a row at y=0, offset -100, -50, 0 and +50 from the frame's centre.
		// They carry PREV, NEXT, DECK and HOLD.
		NaviModel prevNavi = new NaviModel();
		// Each button's direction value comes back to propertyChange in a MOVE_BAY event.
		prevNavi.setDirection(NaviModel.PREV);
		prevNavi.setLayout(new Rectangle(frameModel.getLayout().x+ frameModel.getLayout().width/2 - 100, 0,30,30));
		frameModel.addChild(prevNavi);
		
		NaviModel nextNavi = new NaviModel();
		nextNavi.setDirection(NaviModel.NEXT);
		nextNavi.setLayout(new Rectangle(frameModel.getLayout().x+frameModel.getLayout().width/2 - 50, 0,30,30));
		frameModel.addChild(nextNavi);
		
		NaviModel deckNavi = new NaviModel();
		deckNavi.setDirection(NaviModel.DECK);
		deckNavi.setLayout(new Rectangle(frameModel.getLayout().x+frameModel.getLayout().width/2 - 0, 0,30,30));
		frameModel.addChild(deckNavi);
		
		NaviModel holdNavi = new NaviModel();
		holdNavi.setDirection(NaviModel.HOLD);
		holdNavi.setLayout(new Rectangle(frameModel.getLayout().x+frameModel.getLayout().width/2 + 50, 0,30,30));
		frameModel.addChild(holdNavi);
		
	}
	
	/**
	 * <pre> 컨테이너 검색 메소드 </pre>
	 */
	public void searchShipData() {

		// Initial load for this terminal. The first job-queue row whose actu_gcno equals
		// getVmtNo() sets the bay, disLoad, hatch number, hold/deck and hatchNoInfo. With no such
		// row the method falls back to hatch "1" and its middle or start bay, keeping the root
		// model's current hold/deck.
		String extJob = "";
		GCVmtControl gcVmtService = (GCVmtControl) ContextFactory.getInstance().ctx.getBean("gcVmtService");
		ShipPlanDomain shipPlanDomain = new ShipPlanDomain();
		shipPlanDomain.setVessel(GeneralVesselnfoDomain.getInstance().getVessel());
		shipPlanDomain.setVoyage(GeneralVesselnfoDomain.getInstance().getVoyage());
		shipPlanDomain.setActu_gcno(RuntimeConfig.getEnvIni().getVmtNo());

		// Kept in jobQueArr so reSearchShipData can match against it without querying again when
		// auto job is off.
		jobQueArr = gcVmtService.getJobQueInfo(shipPlanDomain);
		for(ShipPlanDomain jobQueDom : jobQueArr) {

			if(!RuntimeConfig.getEnvIni().getVmtNo().equals(jobQueDom.getActu_gcno())) continue;
			extJob = jobQueDom.getExtjob();
			disLoad = jobQueDom.getDisload();
			// Bay info is keyed by the job's bay string, and a missing key throws on getHatchNo.
			VesselBayTypeDomain bayTypeDom = VesselProfileReadHandler.getInstance().getVesselProfile().getBayInfoMap().get(extJob);
			gcVmtRootModel.setHatchNo(bayTypeDom.getHatchNo());
			gcVmtRootModel.setDivHoldDeck(jobQueDom.getHoldDeck());
			hatchNoInfo = VesselProfileReadHandler.getInstance().getVesselProfile().getHatchNoInfo().get(bayTypeDom.getHatchNo());
			
			break;
		}
		
		// The label is set before the fallback below, so when no queue row matched it shows an
		// empty bay text.
		setJobInfoLabel(extJob);
		
		
		if( hatchNoInfo == null ) {
			
			hatchNoInfo = VesselProfileReadHandler.getInstance().getVesselProfile().getHatchNoInfo().get("1");
			gcVmtRootModel.setHatchNo("1");
			

			if( hatchNoInfo.getMiddleBayNo() == null ) {
				extJob = hatchNoInfo.getStartBayNo();
			}else {
				extJob = hatchNoInfo.getMiddleBayNo();
			}

		}
		shipPlanDomain = new ShipPlanDomain();
		shipPlanDomain.setVessel(GeneralVesselnfoDomain.getInstance().getVessel());
		shipPlanDomain.setVoyage(GeneralVesselnfoDomain.getInstance().getVoyage());
		shipPlanDomain.setExtjob(extJob);

		
		// Keeps rows on the current hold/deck side whose discharge/load matches, plus every "OT"
		// row in either direction. Each kept row is indexed by stowage and offered to
		// stackTopContainer.
		shipDomArr = gcVmtService.getListShipPlan(shipPlanDomain);
		for(ShipPlanDomain dom : shipDomArr) {
			if(gcVmtRootModel.getDivHoldDeck().equals(dom.getHoldDeck()) && ( disLoad.equals(dom.getDisload())|| "OT".equals(dom.getClassCode()) ) ) {
			
				shipDataMap.put(dom.getStowage(),dom);
				
				//Stack에 있는 Top Container Return
				stackTopContainer(dom);
			}
		}
		HashMap<String, String> paramMap = new HashMap<String, String>();
		paramMap.put("vessel", GeneralVesselnfoDomain.getInstance().getVessel());
		paramMap.put("voyage", GeneralVesselnfoDomain.getInstance().getVoyage());
		paramMap.put("gcNo", RuntimeConfig.getEnvIni().getVmtNo());
		// Only the first summary row is read. An empty result leaves an empty map, so the summary
		// model always gets a non-null map after a search.
		ArrayList<GCSummaryDomain> summaryList = gcVmtService.getGCMoveSummary(paramMap);
		if(summaryList.size()>0) {
			summaryMap = new HashMap();
			summaryMap.put("TOT_DIS", summaryList.get(0).getTotDis());
			summaryMap.put("COMP_DIS", summaryList.get(0).getComDis());
			summaryMap.put("TOT_LOAD", summaryList.get(0).getTotLoad());
			summaryMap.put("COMP_LOAD", summaryList.get(0).getCompLoad());
			
			summaryMap.put("TOTAL_MOVES", summaryList.get(0).getTotalMoves());
			summaryMap.put("MOVES_15", summaryList.get(0).getMoves15());
			summaryMap.put("GC_PRODUCTIVITY", summaryList.get(0).getGcProductivity());
			summaryMap.put("VSP_SHP_VESSEL", summaryList.get(0).getVspShpVessel());
			summaryMap.put("VSP_SHP_VOYAGE", summaryList.get(0).getVspShpVoayge());
		}else {
			summaryMap = new HashMap();
		}
	}
	
	/**
	 * Same flow as the auto-job branch of reSearchShipData without the button check: the requested
	 * hatch only seeds the bay and is replaced whenever a queue row matches this terminal. An
	 * unknown hatch returns before anything is queried.
	 */
	public void reSearchShipData_BACK(String hatchNo, boolean isMoveHold) {
		String extJob = "";
		GCVmtControl gcVmtService = (GCVmtControl) ContextFactory.getInstance().ctx.getBean("gcVmtService");
		ShipPlanDomain shipPlanDomain = new ShipPlanDomain();
		shipPlanDomain.setVessel(GeneralVesselnfoDomain.getInstance().getVessel());
		shipPlanDomain.setVoyage(GeneralVesselnfoDomain.getInstance().getVoyage());
		shipPlanDomain.setActu_gcno(RuntimeConfig.getEnvIni().getVmtNo());

		//Hatch No 에 Hatch No 정보가 있는 경우에만 진행
		hatchNoInfo = VesselProfileReadHandler.getInstance().getVesselProfile().getHatchNoInfo().get(hatchNo);
		if( hatchNoInfo == null ) return;
		if( hatchNoInfo.getMiddleBayNo() == null ) {
			extJob = hatchNoInfo.getStartBayNo();
		}else {
			extJob = hatchNoInfo.getMiddleBayNo();
		}
		
		jobQueArr = gcVmtService.getJobQueInfo(shipPlanDomain);
		for(ShipPlanDomain jobQueDom : jobQueArr) {

			if(!RuntimeConfig.getEnvIni().getVmtNo().equals(jobQueDom.getActu_gcno())) continue;
			extJob = jobQueDom.getExtjob();
			disLoad = jobQueDom.getDisload();
			VesselBayTypeDomain bayTypeDom = VesselProfileReadHandler.getInstance().getVesselProfile().getBayInfoMap().get(extJob);
			
			gcVmtRootModel.setHatchNo(bayTypeDom.getHatchNo());
			gcVmtRootModel.setDivHoldDeck(jobQueDom.getHoldDeck());
			hatchNoInfo = VesselProfileReadHandler.getInstance().getVesselProfile().getHatchNoInfo().get(bayTypeDom.getHatchNo());
		
			break;
		}
		
		if(hatchNoInfo == null) {

			hatchNoInfo = VesselProfileReadHandler.getInstance().getVesselProfile().getHatchNoInfo().get("1");
			gcVmtRootModel.setHatchNo("1");
			
			if( hatchNoInfo.getMiddleBayNo() == null ) {
				extJob = hatchNoInfo.getStartBayNo();
			}else {
				extJob = hatchNoInfo.getMiddleBayNo();
			}

		}
		setJobInfoLabel(extJob);
		
		shipPlanDomain = new ShipPlanDomain();
		shipPlanDomain.setVessel(GeneralVesselnfoDomain.getInstance().getVessel());
		shipPlanDomain.setVoyage(GeneralVesselnfoDomain.getInstance().getVoyage());
		shipPlanDomain.setExtjob(extJob);
		int i = 0;
		
		
		shipDomArr = gcVmtService.getListShipPlan(shipPlanDomain);
		for(ShipPlanDomain dom : shipDomArr) {
			
			//OT는 작업구분과 상관없이 포함
			if(gcVmtRootModel.getDivHoldDeck().equals(dom.getHoldDeck()) && ( disLoad.equals(dom.getDisload()) || "OT".equals(dom.getClassCode()) ) ) {
				if( i == 0 ) {
					if(!("OT".equals(dom.getClassCode())))
					{
						i=i+1;
					}
					
				}
				shipDataMap.put(dom.getStowage(),dom);
				
				//Stack에 있는 Top Container Return
				stackTopContainer(dom);
			}
		}
		HashMap<String, String> paramMap = new HashMap<String, String>();
		paramMap.put("vessel", GeneralVesselnfoDomain.getInstance().getVessel());
		paramMap.put("voyage", GeneralVesselnfoDomain.getInstance().getVoyage());
		paramMap.put("gcNo", RuntimeConfig.getEnvIni().getVmtNo());
		ArrayList<GCSummaryDomain> summaryList = gcVmtService.getGCMoveSummary(paramMap);
		if(summaryList.size()>0) {
			summaryMap = new HashMap();
			summaryMap.put("TOT_DIS", summaryList.get(0).getTotDis());
			summaryMap.put("COMP_DIS", summaryList.get(0).getComDis());
			summaryMap.put("TOT_LOAD", summaryList.get(0).getTotLoad());
			summaryMap.put("COMP_LOAD", summaryList.get(0).getCompLoad());
			
			summaryMap.put("TOTAL_MOVES", summaryList.get(0).getTotalMoves());
			summaryMap.put("MOVES_15", summaryList.get(0).getMoves15());
			summaryMap.put("GC_PRODUCTIVITY", summaryList.get(0).getGcProductivity());
			summaryMap.put("VSP_SHP_VESSEL", summaryList.get(0).getVspShpVessel());
			summaryMap.put("VSP_SHP_VOYAGE", summaryList.get(0).getVspShpVoayge());
		}else {
			summaryMap = new HashMap();
		}
	}

	/**
	 * Searches again for a given hatch. The hatch's middle or start bay is the default job bay,
	 * and an unknown hatch returns at once. Auto job on queries the queue again and lets its first
	 * matching row override the hatch, as in searchShipData. Auto job off reuses the last
	 * jobQueArr and only takes disLoad and hold/deck from a row for the same bay. isMoveHold true
	 * keeps the current hold/deck. Without a match, disLoad keeps its previous value.
	 */
	public void reSearchShipData(String hatchNo, boolean isMoveHold) {
		String extJob = "";
		GCVmtControl gcVmtService = (GCVmtControl) ContextFactory.getInstance().ctx.getBean("gcVmtService");
		ShipPlanDomain shipPlanDomain = new ShipPlanDomain();
		shipPlanDomain.setVessel(GeneralVesselnfoDomain.getInstance().getVessel());
		shipPlanDomain.setVoyage(GeneralVesselnfoDomain.getInstance().getVoyage());
		shipPlanDomain.setActu_gcno(RuntimeConfig.getEnvIni().getVmtNo());

		//Hatch No 에 Hatch No 정보가 있는 경우에만 진행
		hatchNoInfo = VesselProfileReadHandler.getInstance().getVesselProfile().getHatchNoInfo().get(hatchNo);
		if( hatchNoInfo == null ) return;
		if( hatchNoInfo.getMiddleBayNo() == null ) {
			extJob = hatchNoInfo.getStartBayNo();
		}else {
			extJob = hatchNoInfo.getMiddleBayNo();
		}
		
		// btnAutoJob must be set beforehand. MOVE_BAY and MOVE_HD clear it before calling, so
		// navigation always takes the manual branch.
		if( btnAutoJob.getSelection() ) {
			jobQueArr = gcVmtService.getJobQueInfo(shipPlanDomain);
			for(ShipPlanDomain jobQueDom : jobQueArr) {

				if(!RuntimeConfig.getEnvIni().getVmtNo().equals(jobQueDom.getActu_gcno())) continue;
				extJob = jobQueDom.getExtjob();
				disLoad = jobQueDom.getDisload();
				VesselBayTypeDomain bayTypeDom = VesselProfileReadHandler.getInstance().getVesselProfile().getBayInfoMap().get(extJob);
				
				gcVmtRootModel.setHatchNo(bayTypeDom.getHatchNo());
				gcVmtRootModel.setDivHoldDeck(jobQueDom.getHoldDeck());
				hatchNoInfo = VesselProfileReadHandler.getInstance().getVesselProfile().getHatchNoInfo().get(bayTypeDom.getHatchNo());
			
				break;
			}
		} else {
			for(ShipPlanDomain jobQueDom : jobQueArr) {

				if(!RuntimeConfig.getEnvIni().getVmtNo().equals(jobQueDom.getActu_gcno())) continue;
				if( !extJob.equals(jobQueDom.getExtjob()) ) continue;
				
				disLoad = jobQueDom.getDisload();
				VesselBayTypeDomain bayTypeDom = VesselProfileReadHandler.getInstance().getVesselProfile().getBayInfoMap().get(extJob);
				gcVmtRootModel.setHatchNo(bayTypeDom.getHatchNo());
				
				if( !isMoveHold ) {
					gcVmtRootModel.setDivHoldDeck(jobQueDom.getHoldDeck());	
				}
				
				break;
			}
		}

		setJobInfoLabel(extJob);
		
		
		
		shipPlanDomain = new ShipPlanDomain();
		shipPlanDomain.setVessel(GeneralVesselnfoDomain.getInstance().getVessel());
		shipPlanDomain.setVoyage(GeneralVesselnfoDomain.getInstance().getVoyage());
		shipPlanDomain.setExtjob(extJob);
		int i = 0;
		
		
		shipDomArr = gcVmtService.getListShipPlan(shipPlanDomain);
		for(ShipPlanDomain dom : shipDomArr) {
			
			//OT는 작업구분과 상관없이 포함
			if(gcVmtRootModel.getDivHoldDeck().equals(dom.getHoldDeck()) && ( disLoad.equals(dom.getDisload()) || "OT".equals(dom.getClassCode()) ) ) {
				if( i == 0 ) {
					if(!("OT".equals(dom.getClassCode())))
					{
						i=i+1;
					}
					
				}
				shipDataMap.put(dom.getStowage(),dom);
				
				//Stack에 있는 Top Container Return
				stackTopContainer(dom);
			}
		}
		HashMap<String, String> paramMap = new HashMap<String, String>();
		paramMap.put("vessel", GeneralVesselnfoDomain.getInstance().getVessel());
		paramMap.put("voyage", GeneralVesselnfoDomain.getInstance().getVoyage());
		paramMap.put("gcNo", RuntimeConfig.getEnvIni().getVmtNo());
		ArrayList<GCSummaryDomain> summaryList = gcVmtService.getGCMoveSummary(paramMap);
		if(summaryList.size()>0) {
			summaryMap = new HashMap();
			summaryMap.put("TOT_DIS", summaryList.get(0).getTotDis());
			summaryMap.put("COMP_DIS", summaryList.get(0).getComDis());
			summaryMap.put("TOT_LOAD", summaryList.get(0).getTotLoad());
			summaryMap.put("COMP_LOAD", summaryList.get(0).getCompLoad());
			
			summaryMap.put("TOTAL_MOVES", summaryList.get(0).getTotalMoves());
			summaryMap.put("MOVES_15", summaryList.get(0).getMoves15());
			summaryMap.put("GC_PRODUCTIVITY", summaryList.get(0).getGcProductivity());
			summaryMap.put("VSP_SHP_VESSEL", summaryList.get(0).getVspShpVessel());
			summaryMap.put("VSP_SHP_VOYAGE", summaryList.get(0).getVspShpVoayge());
		}else {
			summaryMap = new HashMap();
		}
	}
	
	/**
	 * Label text is the bay, then one hold/deck literal ("H" or anything else), then one
	 * discharge/load literal ("L" or anything else), separated by spaces.
	 */
	private void setJobInfoLabel(String extJob) {
		lblBayInfo.setText(extJob +" " +  getHoldDeckName( gcVmtRootModel.getDivHoldDeck() ) +" " +  getDisLoadName(disLoad)  );
		
	}

	/**
	 * The button turns blue only when its text equals the literal getJobCeasing uses when stop
	 * codes exist. Any other text gives white.
	 */
	private void setJobCeasingInfoBtn(String jobCeasing) {
		btnJobCeasing.setText(jobCeasing );
		if (jobCeasing.equals("작업재개")) {
			btnJobCeasing.setBackground(SWTResourceManager.getColor(SWT.COLOR_BLUE));
		}
		else {
			btnJobCeasing.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
		}
		
	}
	

	/**
	 * <pre> Stack별 Top Container 선정 </pre>
	 * @param dom
	 */
	@SuppressWarnings("unused")
	private void stackTopContainer(ShipPlanDomain dom) {
		
		// The stack key is the first four stowage characters. A stowage shorter than four throws.
		// A non-numeric bay parses to -1, which is odd, so the raw substring stays the key.
		String key = dom.getStowage().substring(0,4);
		int evenBay = parseInt(dom.getStowage().substring(0,2), -1);
		if( evenBay % 2 == 0 ) {
			key = lpad(String.valueOf(evenBay), 2, "0") + dom.getStowage().substring(2,4);
		}
		//존재하는지 Check
		if(topStackMap.containsKey(key)) {
			ShipPlanDomain stackDom = topStackMap.get(key);
			// Plan sequences that do not parse become 9999 so they lose to numbered ones.
			// Unparsable tiers become -1.
			int planSeq1 = parseInt(dom.getPlanseq(), 9999);
			int planSeq2 = parseInt(stackDom.getPlanseq(), 9999);
			
			int tier1 = parseInt(dom.getStowage().substring(4), -1);
			int tier2 = parseInt(stackDom.getStowage().substring(4), -1);
			
			String planSt1 = dom.getPlanStatus();
			String planSt2 = stackDom.getPlanStatus();
			
			// Order of rules: an entry with lastCompOk "Y" is never replaced, and a new "Y" row
			// always replaces. A lower sequence replaces unless the new row is "C" and the old is
			// not. An equal sequence goes to the higher tier. A higher sequence replaces only a
			// completed old row. Example: old seq 5 status P, new seq 3 status P, and the new one
			// wins.
			boolean isLast = "Y".equals(stackDom.getLastCompOk() );
			if( isLast ) {
				return;
			}
			
			if( "Y".equals(dom.getLastCompOk()) ) {
				topStackMap.put(key, dom);
				return;
			}else {
				if(planSeq1 < planSeq2) {
					if( ("C".equals(planSt1) && "C".equals(planSt2)) || !("C".equals(planSt1)) ) {
						//Plan Sequece가 적으면.. 덮어써라
						topStackMap.put(key, dom);
						return;
					}else {
						return;
					}
					
				}else if(planSeq1 == planSeq2) {
					//Tier가 Upper면.. 덮어써라
					if(tier1 > tier2 ) {
						topStackMap.put(key, dom);
						return;
					}else {
						return;
					}
				} else if ("C".equals(planSt2)) {
					//기존 컨테이너가 Complete일 경우 덮어써라
					topStackMap.put(key, dom);
				}
			}
			
		}else {
			topStackMap.put(key, dom);
		}
	}
	
	
	/**
	 * <pre> Top 컨테이너 생성 </pre>
	 * @param bayTypeDomain
	 * @param bayFrameModel
	 */
	private void createTopContainerModel(VesselBayTypeDomain bayTypeDomain, HatchFrameModel bayFrameModel) {
		
		// A bay counts as 40-only when its hatch has neither a start nor an end bay and the bay
		// size is "40".
		boolean isOnly40 = false;
		
		isOnly40 = 	bayTypeDomain.getHatchNoInfoDomain().getStartBayNo() == null &&
				    bayTypeDomain.getHatchNoInfoDomain().getEndBayNo() == null &&
				    "40".equals(bayTypeDomain.getBaySize()); 
		
		Iterator<String> iter = topStackMap.keySet().iterator();
		while(iter.hasNext()) {
			
			String key = iter.next();
			Rectangle rec = cellPosMap.get(key);
			ContainerModel cntrModel = new ContainerModel();
			cntrModel.setDirection(ContainerModel.TOP);
			cntrModel.setShipPlanDom(topStackMap.get(key));
			
			//ISO가 2로 시작하면 해당 Cell 크기 그대로
			if( cntrModel.getShipPlanDom().getIso().startsWith("2") ) {
				cntrModel.setLayout(rec);
			}else {
				//짝수에 자료가 없을 경우의 예외처리 (Ex 008108)
				if(rec == null) {
					// When the stack key has no slot, the next bay is tried, so key "0204" becomes
					// "0304". If neither exists, no layout is set.
					String key2 = lpad(String.valueOf(parseInt(key.substring(0, 2), 0) +1 ), 2, "0") +key.substring(2);
					rec = cellPosMap.get(key2);
				}
				if(rec != null ) {

					String berthSide = GeneralVesselnfoDomain.getInstance().getBerthSide();
					// Other sizes span two bay slots plus the gap. For berth side "S" the box
					// grows to the right, otherwise it moves left by one slot. A slot of
					// (30,70,90,20) gives (30,70,182,20) for S and (-62,70,182,20) otherwise.
					if( "S".equals(berthSide)) {
						if(  isOnly40 ) {
							cntrModel.setLayout(rec);	
						}else {
							cntrModel.setLayout(new Rectangle(rec.x, rec.y, rec.width*2+2, rec.height));	
						}
					}else {
						if(  isOnly40 ) {
							cntrModel.setLayout(rec);	
						}else {
							cntrModel.setLayout(new Rectangle(rec.x-rec.width-2, rec.y, rec.width*2+2, rec.height));	
						}
					}
				}	
			}

			bayFrameModel.addChild(cntrModel);
		}
		return;
	}
	/**
	 * <pre> Bay 컨테이너 생성 </pre>
	 * @param bayFrameModel
	 */
	private void createBayContainerModel(HatchFrameModel bayFrameModel) {
		
		// Places each filtered plan row in one bay frame. bay40stowage is the same stowage under
		// the preceding bay number, for example "04xxxx" becomes "03xxxx". Non-numeric bays throw
		// and end the build in createVmtModel's catch.
		for(ShipPlanDomain shipDom : shipDomArr) {
			if(gcVmtRootModel.getDivHoldDeck().equals(shipDom.getHoldDeck()) && ( disLoad.equals(shipDom.getDisload()) || "OT".equals(shipDom.getClassCode()) ) ) {
				String stowage = shipDom.getStowage();
				String bayName = stowage.substring(0, 2);
				String bay4Name = lpad(String.valueOf(Integer.parseInt(bayName)-1), 2, "0");
				
				String bay40stowage = bay4Name + stowage.substring(2);
				String bay20   = nvl(bayFrameModel.getBay20Name1());
				String bay40   = nvl(bayFrameModel.getBay40Name());

				ContainerModel cntrModel;
				
				/**
				 * Bay가 짝수이면 그전 bay를 확인한다.
				 */
				
				
				if( Integer.parseInt(bayName)%2 ==0 && !(bayName.equals(bay40)) &&  shipDataMap.containsKey(stowage)) {
					
					ShipPlanDomain nextDom = shipDataMap.get(stowage);
					cntrModel = new ContainerModel();
					cntrModel.setDirection(ContainerModel.FRONT);
					cntrModel.setShipPlanDom(nextDom);
					cntrModel.setOccupy(true);
					Rectangle rec = cellPosMap.get(bay40stowage);
					cntrModel.setLayout(rec);
					bayFrameModel.addChild(cntrModel);				
				}
				
				// Rows of this frame's bays go to their own cell, or else to the preceding bay's
				// cell. Hold cells are keyed only under the 20-foot bay, so a hold row in 40 bay
				// "02" lands on the "01" cell.
				if( bayName.equals(bay20) || bayName.equals(bay40)) {
					
					if( cellPosMap.containsKey(stowage)) {
						cntrModel = new ContainerModel();
						cntrModel.setDirection(ContainerModel.FRONT);
						cntrModel.setShipPlanDom(shipDom);
						Rectangle rec = cellPosMap.get(stowage);
						cntrModel.setLayout(rec);
						setOverValue(cntrModel);
						bayFrameModel.addChild(cntrModel);				
					}else {
						if( cellPosMap.containsKey(bay40stowage) ) {
							cntrModel = new ContainerModel();
							cntrModel.setDirection(ContainerModel.FRONT);
							cntrModel.setShipPlanDom(shipDom);
							Rectangle rec = cellPosMap.get(bay40stowage);
							cntrModel.setLayout(rec);
							setOverValue(cntrModel);
							bayFrameModel.addChild(cntrModel);
						}
					}
				}
			}
			
			
		}
		
	}
	
	int selectIndex = -1;

	/**
	 * <pre> Grid Item에 데이터 생성 </pre>
	 */
	public void createGridItem(Grid grid)
	{
		// Sorts shipDomArr in place by plan sequence and lists only pending rows. A pending row
		// matches disLoad and hold/deck, is not "C" and has a plan sequence. Unlike the figures,
		// "OT" rows of the other direction are left out. The grid is remembered for the
		// no-argument overload.
		this.grid = grid;
		ArrayList<ShipPlanDomain> arr = this.getShipDomArr();
		Collections.sort(arr,priorityModel);
		int firstSeq = -1;
		
		ArrayList<ShipPlanDomain> filteredList = new ArrayList<ShipPlanDomain>();
		for(ShipPlanDomain dom : arr) {
			if(disLoad.equals(dom.getDisload()) && gcVmtRootModel.getDivHoldDeck().equals(dom.getHoldDeck()) && !"C".equals(dom.getPlanStatus()) && !"".equals(NullChecker.fixNullString(dom.getPlanseq()))) {
				filteredList.add(dom);
			}
			//선택된 컨테이너가 없으면 마지막 완료 컨테이너를 선택
			if( gcVmtRootModel.getSelectedDom() == null && disLoad.equals(dom.getDisload()) && gcVmtRootModel.getDivHoldDeck().equals(dom.getHoldDeck()) && "C".equals(dom.getPlanStatus()) && "Y".equals(dom.getLastCompOk()) ) {
				gcVmtRootModel.setSelectedDom( dom );
			}
		}
		
		
		// Sets the item count first, then overwrites existing items by index.
		grid.setItemCount(filteredList.size());

		
		int index = 0;
		for(ShipPlanDomain dom : filteredList) {
			
			// Only the first pending row updates the first detail container in the root children.
			// In discharge mode "D", with no selection yet, it also becomes the selection and the
			// priority sequence.
			if( firstSeq == -1) {
				
				firstSeq = parseInt(dom.getPlanseq());
				
				for(int i=0;i<gcVmtRootModel.getChildren().size();i++) {
					Object children = gcVmtRootModel.getChildren().get(i);
					if(children instanceof  ContainerModel)
					{
						if( ((ContainerModel)children).isDetail() )
						{
							ContainerModel cntrModel = ((ContainerModel)children);
							cntrModel.setShipPlanDom( dom);
							//set Oog
							GcVmtHelper.setOverValue(cntrModel);
							break;
						}
					}
				}
				if ( gcVmtRootModel.getSelectedDom() == null && "D".equals(disLoad))
				{
					gcVmtRootModel.setSelectedDom(dom);
					this.getGcVmtRootModel().setPriorityJobSeq(firstSeq);
				}
			}
			
			GridItem item = grid.getItem(index);
			
			// Items are keyed by container number when there is one. Readers use
			// getData(getText(1)), so items stored without a container number read back as null
			// there.
			if(!NullChecker.isNullOrEmpty(dom.getContNo())) {
				item.setData(dom.getContNo(), dom);	
			}else{
				item.setData(dom);
			}
			
			item.setText(0,NullChecker.fixNullString(dom.getPlanseq()));
			item.setText(1,NullChecker.fixNullString(dom.getContNo()));
			item.setText(2,NullChecker.fixNullString(dom.getStatus()));
			item.setText(3,NullChecker.fixNullString(dom.getDisload()));
			item.setText(4,NullChecker.fixNullString(dom.getStowage()));
			item.setText(5,NullChecker.fixNullString(dom.getIso()));
			item.setHeight(30);
			
			
			index++;
		}
	}
	
	
	/**
	 * <pre> Summary Model 생성 </pre>
	 * @param frameModel
	 * @param startY
	 */
	private void createSummaryModel(HatchFrameModel frameModel,int startY){

		
		// Placed 20 px inside the hatch frame's right edge and 20 px above the given y, at a fixed
		// 300x180.
		GCSummaryModel summaryModel = new GCSummaryModel();
		summaryModel.setSummaryMap(summaryMap);
		Rectangle refRec = frameModel.getLayout();
		summaryModel.setLayout(new Rectangle(refRec.x+refRec.width-20, startY-20,300, 180));
		
		gcVmtRootModel.addChild(summaryModel);		
	}
	

	/**
	 * <pre> 작업중단 정보 가져오기 </pre>
	 */
	public void getJobCeasing() {
		// Any stop-code row for this vessel, voyage and machine switches the button to its resume
		// text. Otherwise it keeps the padded stop text.
		GCVmtControl gcVmtService = (GCVmtControl) ContextFactory.getInstance().ctx.getBean("gcVmtService");
		String rtn = " 작업중단  ";
		
		HashMap<String, String> paramMap = new HashMap<String, String>();
		paramMap.put("vessel", GeneralVesselnfoDomain.getInstance().getVessel());
		paramMap.put("voyage", GeneralVesselnfoDomain.getInstance().getVoyage());
		paramMap.put("machNo", RuntimeConfig.getEnvIni().getVmtNo());

		ArrayList<HashMap<String, String>> mchStopCodeAry = gcVmtService.getMchStopCodeList(paramMap);
		if( mchStopCodeAry.size() > 0) rtn = "작업재개";
		
		setJobCeasingInfoBtn(rtn); 

	}
	
	
	/**
	 * <pre> 메시지 수신 확인 </pre>
	 */
	public void getSendMsg() {
		
		// Only the first returned row counts. An empty message clears strMsg so the same text can
		// show again later. A non-empty message opens the modal dialog only when it differs from
		// the last one shown. The shell is disposed either way.
		RDTMonitoringControl rdtMonitoringService = (RDTMonitoringControl) ContextFactory.getInstance().ctx.getBean("rdtMonitoringService");
		RDTMonitoringDomain rdtMonitoringDomain = new RDTMonitoringDomain();
		rdtMonitoringDomain.setMachineCode(RuntimeConfig.getEnvIni().getVmtNo());

		ArrayList<RDTMonitoringDomain> arrRDTMonitoringDomain = rdtMonitoringService.getMachineSendMsgList(rdtMonitoringDomain);
		
		if (arrRDTMonitoringDomain.size() > 0) {
			
			if (!arrRDTMonitoringDomain.get(0).getMachineSndMsg().equals("") ) {
				
				RDTMonitoringDomain rdtDomain = arrRDTMonitoringDomain.get(0);
				Shell shell = new Shell(SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
				if (strMsg.equals(arrRDTMonitoringDomain.get(0).getMachineSndMsg())) {
				} else {

					strMsg = arrRDTMonitoringDomain.get(0).getMachineSndMsg();

					ReceiveMsgDialog dialog = new ReceiveMsgDialog(shell, rdtDomain);
					dialog.open();
					
				}
				shell.dispose();
			} else {
				strMsg = "";
			}
		}	
	}

	/**
	 * <pre> Idle Time 확인 </pre>
	 */
	public void getIdleTime() {
		
		// The dialog opens only on "Y" while openFlag is 0. If the dialog returns a value other
		// than 1, openFlag stays non-zero and no further idle dialogs open; a return of 0 leaves
		// it at 0.
		GCVmtControl gcVmtService = (GCVmtControl) ContextFactory.getInstance().ctx.getBean("gcVmtService");
		
		IdleTimeDomain idleTimeDomain = new IdleTimeDomain();
		
		idleTimeDomain.setMchStopMachno(RuntimeConfig.getEnvIni().getVmtNo());
		idleTimeDomain.setMchStopVessel(GeneralVesselnfoDomain.getInstance().getVessel());
		idleTimeDomain.setMchStopVoyage(GeneralVesselnfoDomain.getInstance().getVoyage());

		idleTimeDomain.setMchStopUserid(Configuration.getInstance().getUserId());
		idleTimeDomain.setMchStopInputid(Configuration.getInstance().getUserId());
		
		String strIdleYn = gcVmtService.getIdleTime(idleTimeDomain);
		
		if ("Y".equals( strIdleYn ) && openFlag == 0) {
			openFlag = 1;
			Shell shell = new Shell(SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
			ReceiveIdleTimeDialog dialog = new ReceiveIdleTimeDialog( shell, idleTimeDomain);

			openFlag = dialog.open();
			shell.dispose();
			if (openFlag == 1 ) openFlag = 0;
		}
	}	
	
	
	/**
	 * <pre> Grid Item에 데이터 생성 </pre>
	 */
	private void createGridItem() {
		
		// Relies on the grid stored by an earlier createGridItem(Grid) call.
		createGridItem(this.grid);
	}

	/**
	 * <pre> Container Child Reset </pre>
	 */
	public void cntrChildReset() {
		
		// Iterates over a copy so removing children does not break the loop. Every ContainerModel
		// directly under the root goes, including the detail container. Containers inside the
		// frames stay.
		Object listObj = ((ArrayList) gcVmtRootModel.getChildren()).clone();
		for(Object cntrObj : (ArrayList)listObj) {
			if( cntrObj instanceof ContainerModel ) {
				gcVmtRootModel.removeChild((ContainerModel)cntrObj);
				continue;
			}
		}
		
	}
	
	
	/**
	 * <pre> grid selection </pre>
	 * @param dom
	 */
	public void selectionItem(ShipPlanDomain dom) {
		// Replaces the detail container, placing it 60 px under the hatch frame, and rebuilds the
		// root model's container list from the grid's items.
		this.cntrChildReset();
		
		if(dom != null) {
			gcVmtRootModel.setCntrNo(dom.getContNo());
			gcVmtRootModel.setSelectedDom(dom);
			
			ContainerModel cntrModel = new ContainerModel();
			cntrModel.setDetail(true);
			cntrModel.setShipPlanDom(gcVmtRootModel.getSelectedDom());
			cntrModel.setLayout(new Rectangle(frameModel.getLayout().x+20, frameModel.getLayout().y + frameModel.getLayout().height + 60, 200, 125));
			//Oog 여부체크
			GcVmtHelper.setOverValue(cntrModel);
			
			gcVmtRootModel.addChild(cntrModel);
		}else {
			//container null 값 처리
			gcVmtRootModel.setCntrNo(null);
			gcVmtRootModel.setSelectedDom(null);
		}
		
		
		GridItem[] items = grid.getItems();
		ShipPlanDomain tempShipPlanDomain = null;
		ArrayList<ShipPlanDomain> shipDomains = new ArrayList<ShipPlanDomain>();
		
		for(GridItem item : items){
			tempShipPlanDomain = (ShipPlanDomain)item.getData(item.getText(1));	
			shipDomains.add(tempShipPlanDomain);
		}
		
		gcVmtRootModel.setCntrList(shipDomains);
		
		viewer.getContents().refresh();
		
	}
	
	/**
	 * Picks the deck or hold list according to the root model's isDeck flag.
	 */
	private ArrayList<VesselRowTypeDomain> getRowArray(VesselBayTypeDomain bayDom) {
		
		if( gcVmtRootModel.isDeck() ) {
			return bayDom.getDeckRowArray();
		}
		
		return bayDom.getHoldRowArray();
	}
	
	private ArrayList<VesselTierTypeDomain> getTierArray(VesselBayTypeDomain bayDom) {
		
		if( gcVmtRootModel.isDeck() ) {
			return bayDom.getDeckTierArray();
		}
		return bayDom.getHoldTierArray();
	}

	
	/**
	 * <pre> OOG Check Method </pre>
	 * @param cntrModel
	 */
	public static void setOverValue(ContainerModel cntrModel) {
		
		// Reads the overvalue as slash-separated numbers. Nothing but slashes means no OOG. Three
		// parts map to left, right and top. Four or more read parts 2 to 4 instead. Example:
		// "0/5/0" sets OOG and right. Other counts are OOG without a side. Side flags are only
		// ever set true here.
		if( cntrModel.getShipPlanDom() == null ) return;
		
		
		String overValue = NullChecker.fixNullStarString(cntrModel.getShipPlanDom().getOvervalue());
		
		if( "".equals(overValue.replaceAll("/", "")) ) {
			cntrModel.setOog(false);
		}else {
			String[] oog = overValue.split("/");
			
			if( oog.length == 3 ) {
				cntrModel.setOog(true);
				for(int i=0; i<oog.length; i++) {
					double oogVal = NullChecker.fixNullStringToZeroDouble(oog[i]);
					//Over 된 것이 없으면 Skip
					if( oogVal > 0 ) {
						if( i == 0) {
							cntrModel.setLeftOog(true);
						}else if( i == 1) {
							cntrModel.setRightOog(true);
						}else if( i == 2) {
							cntrModel.setTopOog(true);
						}
					}
				}
			}else if( oog.length >= 4 ) {
				cntrModel.setOog(true);
				for(int i=2; i<oog.length; i++) {
					double oogVal = NullChecker.fixNullStringToZeroDouble(oog[i]);
					//Over 된 것이 없으면 Skip
					if( oogVal > 0 ) {
						if( i == 2) {
							cntrModel.setLeftOog(true);
						}else if( i == 3) {
							cntrModel.setRightOog(true);
						}else if( i == 4) {
							cntrModel.setTopOog(true);
						}
					}
				}
				
			}else if( "".equals(overValue)){
				cntrModel.setOog(false);
			}else {
				cntrModel.setOog(true);
			}
		}

		//Size 재조정
		if(cntrModel.isDetail()) {
			if( cntrModel.isOog() ) {
				Rectangle rec = cntrModel.getLayout();
				cntrModel.setLayout( new Rectangle(rec.x, rec.y, 200, 125));
			}else {
				Rectangle rec = cntrModel.getLayout();
				if(rec.width == 200) {
					cntrModel.setLayout( new Rectangle(rec.x, rec.y, 200, 100));	
				}
			}
		}else {
			
			
			
			if( cntrModel.isOog() ) {
				Rectangle rec = cntrModel.getLayout();
				cntrModel.setLayout(new Rectangle(rec.x-10, rec.y-10, rec.width+20, rec.height+10));
				
			}else {
				
			}
			
			
		}
			
		
	}
	
	
	/**
	 * <pre> GC Label </pre>
	 * @param labelModel
	 */
	public static void setLabelValue(GCLabelModel labelModel) {
		// Only visible labels store their name in the static labelName and get a fixed 180x25 box
		// at x 30, at the label's own height.
		if( labelModel.isViewLabel() ) {
			labelName = labelModel.getLabelName(); 
			
			labelModel.setLayout(new Rectangle(30, labelModel.getLabelHeight(), 180, 25));
			
			
		}
	}
	
	/**
	 * <pre> 왼쪽에 padStr을 채워 len 길이로 맞춤 </pre>
	 * @param str
	 * @param len
	 * @param padStr
	 * @return
	 */
	private String lpad(String str, int len, String padStr)
	{
		// Prepends padStr once per missing character: "3",2,"0" gives "03". Strings already len
		// long or longer, such as "-1" or "123", come back unchanged.
		int gap = len-str.length();
		if(gap > 0)
		{
			for(int i=0; i<gap; i++)
			{
				str = padStr + str;
			}
			return str;
		}
		return str;
	}
	
	/**
	 * Turns null into an empty string so the bay name comparisons do not throw.
	 */
	private String nvl(String str){
		if(str==null)
			return "";
		else
			return str;
	}
	
	/**
	 * Any parse failure, including null input, yields defaultValue.
	 */
	public static int parseInt(String str, int defaultValue) {
		
		int num = -1;
		
		try {
			num = Integer.parseInt(str);	
		}catch(Exception e) {
			num = defaultValue;
		}
		return num;
	}
	
	/**
	 * Defaults to 0, so createGridItem records sequence 0 for unparsable values.
	 */
	public static int parseInt(String str) {
		return parseInt(str, 0);
	}
	

	/**
	 * 최상위 Model을 가져옴.
	 * @return
	 */
	public static BasicModel getRootModel(BasicModel model ) {
		
		// Returns the model itself when it has no parent, otherwise the topmost ancestor.
		BasicModel pModel = model.getParent();
		
		//부모가 없으면 Return 
		if( pModel == null ) return model;
		
		while( pModel != null && pModel.getParent() != null ) {
			pModel = pModel.getParent();
		}
		
		return pModel;
	}
	
	

	
	/**
	 * <pre> Plan Sequence 순 정렬 </pre>
	 */
	public static final Comparator<ShipPlanDomain> priorityModel = new Comparator<ShipPlanDomain>() {
		// Ascending by plan sequence. Unparsable sequences count as -1 and sort first.
		public int compare(ShipPlanDomain o1, ShipPlanDomain o2){
			
			int seq1 = parseInt(o1.getPlanseq(),-1);
			int seq2 = parseInt(o2.getPlanseq(),-1);
			
			if(seq1 > seq2) {
				return 1;
			}else if( seq1 == seq2 ){
				return 0;
			}else {
				return -1;
			}
		}
	};



	/**
	 * Intentionally empty: grid selection is handled through selectionItem and SEL_CNTR instead.
	 */
	public void selectionChanged(SelectionChangedEvent event) {
		
	}

	/**
	 * <pre> Moved Event. </pre>
	 * @param evt
	 */
	@SuppressWarnings("unchecked")
	public void propertyChange(PropertyChangeEvent evt) {
		// MOVE_BAY steps the hatch number by one. For berth side "P" NEXT adds one and PREV
		// subtracts one; other sides swap this, so hatch 5 with NEXT becomes 6 for P and 4 for S.
		// Any other direction leaves an empty number that the lookup rejects. Exceptions are
		// printed and swallowed.
		try {
			if("MOVE_BAY".equals(evt.getPropertyName())) {
				
				btnAutoJob.setSelection(false);
				
				this.initData();
				
				int direction = (Integer) evt.getNewValue();
				String hatchNo = "";
				
				// P가 Start
				String berthSide = GeneralVesselnfoDomain.getInstance().getBerthSide();

				if( "P".equals(berthSide)) {
					if( direction == NaviModel.NEXT ) {
						hatchNo = String.valueOf( Integer.parseInt(gcVmtRootModel.getHatchNo()) + 1 ); 
					}else if(direction == NaviModel.PREV) {
						hatchNo = String.valueOf( Integer.parseInt(gcVmtRootModel.getHatchNo()) - 1 ); 
					}
					
				}else {
					if( direction == NaviModel.PREV ) {
						hatchNo = String.valueOf( Integer.parseInt(gcVmtRootModel.getHatchNo()) + 1 ); 
					}else if(direction == NaviModel.NEXT) {
						hatchNo = String.valueOf( Integer.parseInt(gcVmtRootModel.getHatchNo()) - 1 ); 
					}
				}
				
				//없는 Hatch No으로 이동하는 것 방지.
				hatchNoInfo = VesselProfileReadHandler.getInstance().getVesselProfile().getHatchNoInfo().get(hatchNo);
				if( hatchNoInfo == null ) return;
				
				gcVmtRootModel.setHatchNo(hatchNo);
				gcVmtRootModel.setSelectedDom(null);
				// Order matters: the search fills shipDomArr, the grid picks the selection and
				// detail row, the children are cleared, and only then is the tree rebuilt and set
				// into the viewer.
				this.reSearchShipData(hatchNo,false);
				
				ArrayList<ShipPlanDomain> shipDomains = new ArrayList<ShipPlanDomain>();
				this.createGridItem();
				gcVmtRootModel.getChildren().clear();
				viewer.setContents(this.createVmtModel());
				
				GridItem[] items = grid.getItems();
				for(GridItem item : items){
					ShipPlanDomain tmpShipPlanDomain = (ShipPlanDomain)item.getData(item.getText(1));
					shipDomains.add(tmpShipPlanDomain);
				}
				
				gcVmtRootModel.setCntrList(shipDomains);
				
				return;
			}else if("MOVE_HD".equals(evt.getPropertyName())) {
				
				btnAutoJob.setSelection(false);
				
				this.initData();
				gcVmtRootModel.setSelectedDom(null);
				this.reSearchShipData(gcVmtRootModel.getHatchNo(),true);
				this.createGridItem();
				gcVmtRootModel.getChildren().clear();
				viewer.setContents(this.createVmtModel());
				return;
			}else if("SEL_CNTR".equals(evt.getPropertyName())) {
				
				// Selects each grid row whose container column equals the event's new value.
				int cnt = grid.getItemCount();
				for( int i=0; i<cnt; i++) {
					GridItem item = grid.getItem(i);
					String cntrNo = item.getText(1);
					if( cntrNo.equals( evt.getNewValue() ) ) {
						grid.select(i);
					}
				}
				
				return;
			}
		}catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Same rebuild as MOVE_HD, but into the existing root, which is refreshed rather than set into
	 * the viewer again.
	 */
	public void refreshData() {
		this.initData();
		this.reSearchShipData(gcVmtRootModel.getHatchNo(),true);
		this.createGridItem();
		gcVmtRootModel.getChildren().clear();
		this.createVmtModel();
		viewer.getContents().refresh();
	}

	/**
	 * viewer 값 가져오기 
	 * @return
	 */
	public GraphicalViewer getViewer() {
		return viewer;
	}

	/**
	 * viewer 값 셋팅.
	 * @param viewer
	 */
	public void setViewer(GraphicalViewer viewer) {
		this.viewer = viewer;
	}

	public void setLblBayInfo(Label lblBayInfo) {
		this.lblBayInfo = lblBayInfo;
		
	}

	public void setBtnJobCeasing(Button btnJobCeasing) {
		this.btnJobCeasing = btnJobCeasing;
	}

	public void setBtnAutoJob(Button btnAutoJob) {
		this.btnAutoJob = btnAutoJob;
	}
	
	/**
	 * High cube when the ISO code starts with "9" or "L", or with "44", "45" or "46". For example
	 * "45G1" is true and "22G1" is false.
	 */
	public static boolean isHighCubic(String iso) {
		boolean isHigh = false;
		
		if( !NullChecker.fixNullString(iso).equals("")) {
			if( iso.substring(0,1).equals("9") || iso.substring(0,1).equals("L") || iso.substring(0,2).equals("44") || iso.substring(0,2).equals("45") || iso.substring(0,2).equals("46")) {
				isHigh = true;
			}			
		}

		return isHigh;
	}
	
	/**
	 * "H" maps to one literal, and every other code, including null, maps to the other.
	 */
	public String getHoldDeckName(String cd) {
		
		String name = "";
		
		if ("H".equals(cd)) {
			name = "홀드";
		}
		else {
			name = "데크";
		}
		
		return name;
	}

	/**
	 * "L" maps to one literal, and every other code, including null, maps to the other.
	 */
	public String getDisLoadName(String cd) {
		
		String name = "";
		
		if ("L".equals(cd)) {
			name = "적하";
		}
		else {
			name = "양하";
		}
		
		return name;
	}
}

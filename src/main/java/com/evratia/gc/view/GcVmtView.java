/*
 * Builds a workbench view with a zoomable diagram on the left, a container grid on the right and a
 * top bar with the user name, the machine number and buttons, all driven by a GcVmtHelper that
 * wraps the shared GcVmtRootModel. The constructor prepares the edit domain, the zoom root part
 * and the model; createPartControl then creates the helper before any area, because each area
 * builder hands its widgets to it. A Timer task schedules work on the UI thread every 5 seconds to
 * check for a forced log-off and refresh the data. dispose logs the user out, stops the timer and
 * closes the window.
 */
package com.evratia.gc.view;

import com.evratia.common.CommonTableHandler;
import com.evratia.common.profile.ProfileReader;
import com.evratia.domain.GeneralVesselnfoDomain;
import com.evratia.gc.gef.editpart.PlanScalableRootEditPart;
import com.evratia.gc.gef.editpart.factory.GcVmEditPartFactory;
import com.evratia.gc.gef.model.GcVmtRootModel;
import com.evratia.gc.gef.tool.GcVmtControlTool;
import com.evratia.gc.gef.viewer.GCGraphicalViewer;
import com.evratia.gc.view.helper.GcVmtHelper;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.general.model.VesselVoyageDomain;
import com.evratia.tos.dto.rdt.control.GCVmtControl;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.ui.core.config.RuntimeConfig;
import com.evratia.tos.vmt.cache.ConfigCache;
import com.evratia.tos.vmt.config.Configuration;
import com.evratia.tos.vmt.config.ContextFactory;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.editparts.ScalableRootEditPart;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.nebula.widgets.grid.Grid;
import org.eclipse.nebula.widgets.grid.GridItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.browser.IWebBrowser;
import org.eclipse.ui.browser.IWorkbenchBrowserSupport;

/**
 * GC VMT 메인 화면(Graphical Viewer)
 */
public class GcVmtView extends GCGraphicalViewer implements ISelectionChangedListener, PropertyChangeListener {

	public static final String ID = "com.evratia.gc.view.GcVmtView"; //$NON-NLS-1$

	private ScalableRootEditPart rootEditPart;			// 루트 에디트파트
	private GcVmtControlTool selectionTool; 			// 선텍 툴
	private GraphicalViewer viewer;						// 뷰어
	private GcVmtHelper helper;							// GcVmtHelper 선언
	private GcVmtRootModel gcVmtRootModel;  			// GcVmtRootModel 선언
	/**
	 * Kept so the Close button and dispose can reach the window's shell.
	 */
	Composite parent=null;								// parent
	
	private Combo cmbVVD;
	private Button btnClose;
	private Button btnJobCeasing;
	private Button btnAutoJob;

	private Grid grid;

	/**
	 * new Timer() runs its tasks on a non-daemon thread, so dispose cancels it; otherwise the
	 * thread would keep running and keep firing GCVmtSyncTask.
	 */
	private Timer timer = new Timer();
	/**
	 * Made at construction and owned by this view: it is the parent of the MessageView and is
	 * disposed in dispose.
	 */
	private Shell childShell = new Shell();
	private MessageView msg;

	/**
	 * Create the view.
	 */
	public GcVmtView() {

		// GEF 편집 도메인 및 선택 툴 설정
		DefaultEditDomain defaultEditDomain = new DefaultEditDomain(null);
		selectionTool = new GcVmtControlTool();
		// Set as both the active and the default tool, so the edit domain goes back to the same
		// tool when it falls back to its default.
		defaultEditDomain.setActiveTool(selectionTool);
		defaultEditDomain.setDefaultTool(selectionTool);

		// 뷰영역 에디트모드로 선언
		setEditDomain(defaultEditDomain);

		// rootEditPart 선언
		rootEditPart = new PlanScalableRootEditPart(
				new double[] { 0.2, 0.5, 0.75, 1.0, 1.25, 1.5, 2.0, 10.0 });
		// 1.0 is one of the eight levels given above, so the view opens at 100 percent.
		rootEditPart.getZoomManager().setZoom(1.0);

		// 모델선언
		gcVmtRootModel = new GcVmtRootModel();
		// Model events come back to propertyChange, which is empty, so for now they change nothing
		// here.
		gcVmtRootModel.addModelListener(this);

	}

	/**
	 * Create contents of the composite.
	 */
	public void createPartControl(Composite parent) {

		this.parent = parent;
		// Must come before the area builders, which pass the bay label, the buttons and the grid
		// to the helper.
		helper = new GcVmtHelper(gcVmtRootModel);

		Composite composite = new Composite(parent, SWT.NONE);
		composite.setBackground(ColorConstants.white);
		// Cells fill in the order the children are made: the top bar spans both columns, leftComp
		// takes column 1 over two rows, and rightComp and rightMiddleComp stack in column 2.
		composite.setLayout(new GridLayout(2, false));

		// 상단(조회) 부분 구성
		createTopArea(composite);

		//메인 그래픽 편집기영역
		Composite leftComp = new Composite(composite, SWT.NONE);
		leftComp.setBackground(ColorConstants.white);
		leftComp.setLayout(new FillLayout(SWT.HORIZONTAL));
		leftComp.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 2));

		// 우측 상단 영역
		Composite rightComp = new Composite(composite, SWT.NONE);
		rightComp.setLayout(new GridLayout(2, false));
		rightComp.setBackground(ColorConstants.white);

		// 컨테이너 작업 화면
		Composite rightMiddleComp = new Composite(composite, SWT.NONE);
		rightMiddleComp.setLayout(new FillLayout(SWT.VERTICAL));
		rightMiddleComp.setBackground(ColorConstants.white);

		GridData rightGridData = new GridData(SWT.FILL, SWT.FILL, false, true, 1, 1);
		// Fixes the right column at 420 pixels; the grabbing left column takes the rest of the
		// width.
		rightGridData.widthHint = 420;
		rightMiddleComp.setLayoutData(rightGridData);

		// VVD 콤보, Bay 정보 설정
		createRightTopArea(rightComp);

		// 다이어그램 그림 영역 생성
		createDrawArea(leftComp);

		// 컨테이너 리스트 생성
		createGridArea(rightMiddleComp);

		// 수정 정보 자동 연동
		timer.schedule( new GCVmtSyncTask(), 1000, 5000);
		// The sync task reaches msg only inside asyncExec, which runs on the UI thread after this
		// method returns, so msg is set by then.
		msg = new MessageView(childShell);
	}


	/**
	 * 우측 상단 VVD 콤보, Bay 정보 Area
	 * @param composite
	 */
	private void createRightTopArea(Composite composite) {

		Composite topComp = new Composite(composite, SWT.NONE);
		topComp.setLayout(new GridLayout(2, false));
		topComp.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));

		//VVD 콤보
		Composite topLeftComp = new Composite(topComp, SWT.NONE);
		topLeftComp.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
		topLeftComp.setLayout(new GridLayout(1, false));

		cmbVVD = new Combo(topLeftComp, SWT.NONE);
		GridData gridData = new GridData(SWT.LEFT, SWT.CENTER, true, false, 0, 0);
		gridData.widthHint = 160;
		cmbVVD.setLayoutData(gridData);
		cmbVVD.setFont(SWTResourceManager.getFont("Arial", 15, SWT.BOLD)); //$NON-NLS-1$
		// Filled before the listener is added, so the preselected entry does not run the reload
		// below.
		initVVDData();
		cmbVVD.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The text "vessel-voyage" is the key initVVDData used with setData, so it returns
				// the matching VesselVoyageDomain.
				VesselVoyageDomain vygDom = (VesselVoyageDomain) cmbVVD.getData(cmbVVD.getText());
				// The picked vessel, voyage and berth side go into the shared
				// GeneralVesselnfoDomain, which the Job Ceasing URL also reads.
				GeneralVesselnfoDomain.getInstance().setVessel(vygDom.getVsbVoyVessel());      // vessel
				GeneralVesselnfoDomain.getInstance().setVoyage(vygDom.getVsbVoyVoyage());    // voyage
				GeneralVesselnfoDomain.getInstance().setBerthSide(vygDom.getVsbVoyBerthside());       // l/r
				ProfileReader reader = new ProfileReader();
				reader.readVesselProfileAutoDownload(vygDom.getVsbVoyVessel());
				// Clears the old vessel's rows and resets the view to hatch "1" with nothing
				// selected before refreshData reloads for the new vessel.
				grid.removeAll();
				gcVmtRootModel.setHatchNo("1");
				helper.selectionItem(null);
				helper.refreshData();
			}
		});

		Label lblBayInfo = new Label(topComp, SWT.NONE);
		lblBayInfo.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
		lblBayInfo.setFont(SWTResourceManager.getFont("Arial", 15, SWT.BOLD));
		GridData gridData_1 = new GridData(SWT.LEFT, SWT.CENTER, true, false, 0, 1);
		gridData_1.widthHint = 160;
		lblBayInfo.setLayoutData(gridData_1);
		// The helper writes the bay text into this label.
		helper.setLblBayInfo(lblBayInfo);

	}

	/**
	 * 상단 사용자 정보 및 버튼 영역 구성
	 *
	 * @param composite
	 */
	private void createTopArea(Composite composite) {

		Composite topComp = new Composite(composite, SWT.NONE);
		topComp.setLayout(new GridLayout(4, false));
		topComp.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
		// Spans both columns of the outer layout, so it sits above the diagram and the right
		// panel.
		topComp.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1));

		Composite topLeftComp = new Composite(topComp, SWT.NONE);
		topLeftComp.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
		topLeftComp.setLayout(new GridLayout(1, false));

		Label label = new Label(topComp, SWT.NONE);
		label.setFont(SWTResourceManager.getFont("Arial", 20, SWT.BOLD));
		label.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
		GridData gridData_1 = new GridData(SWT.CENTER, SWT.CENTER, true, false, 1, 1);
		gridData_1.widthHint = 550;
		label.setLayoutData(gridData_1);
		// Shows the user name and the machine number, for example "name , 3".
		label.setText(Configuration.getInstance().getUserName() + " "+","+" "+RuntimeConfig.getEnvIni().getVmtNo());


		Composite topBtnComp = new Composite(topComp, SWT.NONE);
		topBtnComp.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
		topBtnComp.setLayout(new GridLayout(4, false));
		topBtnComp.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false, 1, 1));

		Button btnDeTwin = new Button(topBtnComp, SWT.NONE);
		btnDeTwin.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1));
		btnDeTwin.setText("De-twin");
		// Hidden and without a listener, yet it still takes a cell of the four-column bar.
		btnDeTwin.setVisible(false);

		// Auto Job
		btnAutoJob = new Button(topBtnComp, SWT.CHECK);
		btnAutoJob.setText(" Refresh ");
		btnAutoJob.setFont(SWTResourceManager.getFont("Arial", 15, SWT.NORMAL));
		// Checking and unchecking both call refreshData; the helper also keeps the button (see
		// setBtnAutoJob below).
		btnAutoJob.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				helper.refreshData();
			}
		});

		// The box starts checked.
		btnAutoJob.setSelection(true);
		helper.setBtnAutoJob(btnAutoJob);

		// Job Ceasing 버튼들
		btnJobCeasing = new Button(topBtnComp, SWT.NONE);
		btnJobCeasing.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1));
		btnJobCeasing.setText("  Job Ceasing  ");
		btnJobCeasing.setFont(SWTResourceManager.getFont("Arial", 15, SWT.NORMAL));
		helper.setBtnJobCeasing(btnJobCeasing);

		// 외부 브라우저로 Tally 웹 화면 호출
		btnJobCeasing.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				try {
					IWorkbenchBrowserSupport support = PlatformUI.getWorkbench().getBrowserSupport();
					IWebBrowser browser = support.getExternalBrowser();
					// The query passes the user id and name, the current vessel and voyage and the
					// machine number; a bad URL or a browser that cannot open is only printed.
					browser.openURL(new URL(RuntimeConfig.getEnvIni().getWasUrl()+"/onestop/qctallyindex.html?tallyID="+Configuration.getInstance().userId+"&tallyName="+Configuration.getInstance().getUserName()+"&selectvessel="+GeneralVesselnfoDomain.getInstance().getVessel()+"&selectvoyage="+GeneralVesselnfoDomain.getInstance().getVoyage()+"&machine="+RuntimeConfig.getEnvIni().getVmtNo()));
				} catch (MalformedURLException ex) {
					ex.printStackTrace();
				} catch (PartInitException ex2) {
					ex2.printStackTrace();
				}
			}
		});

		// 종료 버튼들
		btnClose = new Button(topBtnComp, SWT.NONE);
		btnClose.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1));
		btnClose.setText("Close");
		btnClose.setFont(SWTResourceManager.getFont("Arial", 15, SWT.NORMAL));

		// VMT 닫기 버튼
		btnClose.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The shell is closed only if the user answers OK; Cancel leaves the view open.
				MessageBox messageBox = new MessageBox(parent.getShell(),SWT.OK | SWT.CANCEL | SWT.ICON_WARNING);
				messageBox.setText("Confirm");
				messageBox.setMessage("Do you want to close?");
				if(messageBox.open() == SWT.OK){
					parent.getShell().close();
				}
			}
		});
	}

	/**
	 * 화면 종료 시 로그아웃 처리
	 */
	@Override
	public void dispose() {
		// Logs out on the server first, then cancels the timer so no sync task starts against a
		// view being torn down.
		setRdtLogOut();
		timer.cancel();
		childShell.dispose();
		super.dispose();
		// The workbench may have disposed the view's widgets (and so the window) already.
		if (!parent.isDisposed()) parent.getShell().close();
	}

    // VESSEL, VOY 가져오기
    private void initVVDData(){
    	// The service comes from the shared bean context under "gcVmtService", as in every server
    	// call in this class.
    	GCVmtControl gcVmtService = (GCVmtControl) ContextFactory.getInstance().ctx.getBean("gcVmtService");
    	ArrayList<VesselVoyageDomain> vvdList = gcVmtService.getListVesselData();
    	int index = 0;
    	// Each entry is keyed by "vessel-voyage". The entry matching the current shared vessel and
    	// voyage is selected, with its berth side: the last match if several match, and none if nothing matches.
    	for(VesselVoyageDomain dom : vvdList){
    		cmbVVD.add(dom.getVsbVoyVessel()+"-"+dom.getVsbVoyVoyage());
    		cmbVVD.setData(dom.getVsbVoyVessel()+"-"+dom.getVsbVoyVoyage(), dom);
    		if(dom.getVsbVoyVessel().equals(GeneralVesselnfoDomain.getInstance().getVessel()) && dom.getVsbVoyVoyage().equals(GeneralVesselnfoDomain.getInstance().getVoyage())){
    			cmbVVD.select(index);
    			GeneralVesselnfoDomain.getInstance().setBerthSide(dom.getVsbVoyBerthside());
    		}
    		index ++;
    	}
    }
    /**
	 * 다이어그램 그림 영역 생성
	 *
	 * @param composite
	 */
	private void createDrawArea(Composite composite) {

		// GraphicalViewer 생성
		createGraphicalViewer(composite);
	}

	/**
	 * 우측 컨테이너 리스트 생성 부분
	 *
	 * @param composite
	 */
	private void createGridArea(Composite composite) {

		// The container list: one row per ShipPlanDomain, filled by the helper.
		grid = new Grid(composite, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		grid.setHeaderVisible(true);
		grid.setFont(SWTResourceManager.getFont("Arial", 14, SWT.BOLD));
		grid.setBackground(ColorConstants.white);

		CommonTableHandler.setGridColumn(grid, " ", 30, SWT.CENTER, false, true, false, null);
		// The selection handler reads the domain stored on the row under the text of column 1,
		// this Cntr No column, so createGridItem must store it under that key.
		CommonTableHandler.setGridColumn(grid, "Cntr No", 150, SWT.CENTER, false, true, false, null);
		CommonTableHandler.setGridColumn(grid, "FM", 45, SWT.CENTER, false, true, false, null);
		CommonTableHandler.setGridColumn(grid, "TP", 40, SWT.CENTER, false, true, false, null);
		CommonTableHandler.setGridColumn(grid, "LOC", 80, SWT.CENTER, false, true, false, null);
		CommonTableHandler.setGridColumn(grid, "ISO", 60, SWT.CENTER, false, true, false, null);

		helper.createGridItem(grid);

		grid.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Only the first selected row is used; an empty selection clears the helper's
				// selection.
				if(grid.getSelection() != null) {
					if(grid.getSelection().length > 0){
						GridItem item = grid.getSelection()[0];
						ShipPlanDomain domain = (ShipPlanDomain) item.getData(item.getText(1));
						helper.selectionItem(domain);
					}else{
						helper.selectionItem(null);
					}
				}
			}
		});

		composite.setSize(405, 570);
	}

	/**
	 * Create the actions.
	 */
	protected void createActions() {

	}

	/**
	 * initialize the toolBar
	 */
	@SuppressWarnings("unused")
	private void initializeToolBar() {
		getViewSite().getActionBars().getToolBarManager();
	}

	/**
	 * initialize the menu
	 */
	@SuppressWarnings("unused")
	private void initializeMenu() {
		getViewSite().getActionBars().getMenuManager();
	}

	@Override
	public void setFocus() {

	}

    @Override
    protected void initializeGraphicalViewer() {
    	// Ship data is loaded and the viewer given to the helper before the helper builds the
    	// model, which then becomes the viewer's contents.
    	helper.searchShipData();
    	helper.setViewer(getGraphicalViewer());
        getGraphicalViewer().setContents(helper.createVmtModel());
    }

    @Override
    protected void configureGraphicalViewer() {

    	GraphicalViewer viewer = this.getGraphicalViewer();
        // Uses the zoom root part from the constructor; the factory turns model objects into edit
        // parts, and selection changes come to the empty selectionChanged.
        viewer.setRootEditPart(rootEditPart);
        viewer.setEditPartFactory(new GcVmEditPartFactory());
        viewer.addSelectionChangedListener(this);

    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {

    }

    @Override
    public void selectionChanged(SelectionChangedEvent event) {

    }

	/**
	 * 서버 변경정보 주기적 동기화 및 강제 로그아웃 확인
	 */
	class GCVmtSyncTask extends TimerTask {

		/**
		 * Runs on the Timer thread, so all widget and service work is handed to the UI thread with
		 * asyncExec, and only while the workbench is running.
		 */
		public void run() {

			try {
				if (PlatformUI.isWorkbenchRunning()) {
					PlatformUI.getWorkbench().getDisplay().asyncExec( new Runnable() {
						public void run() {

							GCVmtControl gcVmtService = (GCVmtControl)ContextFactory.getInstance().ctx.getBean("gcVmtService");
							try {
								// When the forced log-off setting is on, a count of zero or less
								// for this user and machine means the session ended on the server:
								// the message shows for 1.5 s, the UI thread waits 3 more seconds,
								// then the user is logged out and the process exits.
								if(ConfigCache.getBoolean(ConfigIds.VMT_FORCE_LOGOFF)){ // 강제 로그오프 사용 여부
									if(gcVmtService.selectLogInUser(Configuration.getInstance().getUserId(),RuntimeConfig.getEnvIni().getVmtNo())<= 0){
										msg.open("Forced Log-Out !!");
										TimeUnit.SECONDS.sleep(3);
										setRdtLogOut();
										System.exit(0);
									}
								}

							} catch (Exception e) {
								e.printStackTrace();
							}

							// Runs on each tick, after the log-off check, even when that check
							// throws.
							helper.refreshData();
						}
					});
				}
			} catch(Exception ex) {
				ex.printStackTrace();
			}
		}
	}
		/**
		 * 로그아웃 처리
		 */
		private void setRdtLogOut(){

			// Called from dispose and from the forced log-off path; the map sent has six fixed
			// keys.
			GCVmtControl gcVmtService = (GCVmtControl)ContextFactory.getInstance().ctx.getBean("gcVmtService");
			Map<String,String> gcVmtDomain = new HashMap<String,String>();

			// rtnMsg and lastblockbay go out empty and logoutCheck as "Y".
			gcVmtDomain.put("rtnMsg", "");
			gcVmtDomain.put("mchNo", RuntimeConfig.getEnvIni().getVmtNo());
			gcVmtDomain.put("userId", Configuration.getInstance().getUserId());
			gcVmtDomain.put("startDateTime", Configuration.getInstance().getStartDateTime());
			gcVmtDomain.put("lastblockbay", "");
			gcVmtDomain.put("logoutCheck", "Y");

			gcVmtService.setStsLogOut(gcVmtDomain);

		}

}

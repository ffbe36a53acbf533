/*
 * Hosts an explorer for a MicroBroker query model inside a workbench view. The view owns the
 * model, builds an ExplorerViewBuilder that renders it, and wires toolbar, menu and global copy
 * actions that forward to that builder. When the constructor gets no model, one is created lazily
 * through the factory utility. The model's host and port feed the title, the browser URL and
 * torn-off copies. The workbench calls init, then createPartControl, then saveState and dispose:
 * init keeps the memento, and createPartControl builds the builder before any action that reads
 * it, applying saved orientation state last. The builder reports back through an owner callback,
 * which re-enables the XML source and browser actions after a refresh and relabels the orientation
 * toggle.
 */
package com.ibm.esc.mbaf.plugin.query.ui.explorer;

import com.ibm.esc.mbaf.plugin.query.IMicroBrokerQueryModel;
import com.ibm.esc.mbaf.plugin.query.ui.MicroBrokerQueryUiPlugin;
import com.ibm.esc.mbaf.plugin.query.ui.nls.Messages;
import com.ibm.esc.mbaf.plugin.query.util.MicroBrokerQueryFactoryUtility;
import com.ibm.esc.mbaf.plugin.ui.util.HandyTextDialog;
import com.ibm.esc.oaf.plugin.ui.util.UiUtility;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Layout;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbenchActionConstants;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.help.WorkbenchHelp;
import org.eclipse.ui.part.ViewPart;
import org.eclipse.ui.part.WorkbenchPart;

/**
 * Explorer view for a MicroBroker query model.
 */
public class ExplorerView extends ViewPart {

	/**
	 * Keys ending in _KEY are resolved through Messages for the title and action labels, except
	 * the two state keys below, which name memento entries.
	 */
	private static final String TITLE_KEY = "ExplorerView.Title"; //$NON-NLS-1$

	/**
	 * Memento entry holding the last orientation, stored as one of the two orientation strings
	 * below.
	 */
	private static final String ORIENTATION_STATE_KEY = "orientation"; //$NON-NLS-1$

	/**
	 * Memento entry holding the lock flag as boolean text, written with String.valueOf and read
	 * back with Boolean.valueOf.
	 */
	private static final String ORIENTATION_LOCKED_STATE_KEY = "orientationLocked"; //$NON-NLS-1$

	/**
	 * Used both as the stored memento value for an orientation and as the image key for the toggle
	 * action's icon, so changing it affects both.
	 */
	private static final String HORIZONTAL_ORIENTATION = "horizontal"; //$NON-NLS-1$

	private static final String VERTICAL_ORIENTATION = "vertical"; //$NON-NLS-1$

	private static final String HORIZONTAL_ORIENTATION_KEY = "ExplorerView.HorizontalOrientation"; //$NON-NLS-1$

	private static final String VERTICAL_ORIENTATION_KEY = "ExplorerView.VerticalOrientation"; //$NON-NLS-1$

	private static final String EXPAND_ALL_KEY = "Common.ExpandAll"; //$NON-NLS-1$

	private static final String COLLAPSE_ALL_KEY = "Common.CollapseAll"; //$NON-NLS-1$

	private static final String REFRESH_KEY = "Common.Refresh"; //$NON-NLS-1$

	private static final String RESET_LAYOUT_PROPORTIONS_KEY = "ExplorerView.ResetLayoutProportions"; //$NON-NLS-1$

	private static final String CONFIGURE_KEY = "ExplorerView.Configure"; //$NON-NLS-1$

	private static final String TEAR_OFF_KEY = "ExplorerView.TearOff"; //$NON-NLS-1$

	private static final String VIEW_XML_SOURCE_KEY = "ExplorerView.ViewXmlSource"; //$NON-NLS-1$

	private static final String OPEN_BROWSER_KEY = "ExplorerView.OpenBrowser"; //$NON-NLS-1$

	private static final String XML_SOURCE_KEY = "ExplorerView.XmlSource"; //$NON-NLS-1$

	private static final String LOCK_ORIENTATION_KEY = "ExplorerView.LockOrientation"; //$NON-NLS-1$

	/**
	 * Combined with the model's host and port and with SERVLET_ALIAS in createBrowserUrl.
	 */
	private static final String HTTP_PROTOCOL = "http://"; //$NON-NLS-1$

	private static final String SERVLET_ALIAS = "mbdep"; //$NON-NLS-1$

	/**
	 * Attached to the parent composite at the end of createPartControl.
	 */
	private static final String HELP_CONTEXT_ID = "com.ibm.esc.mbaf.plugin.query.ui.view"; //$NON-NLS-1$

	/**
	 * Explorer view builder.
	 */
	private ExplorerViewBuilder builder;

	/**
	 * Explorer model.
	 */
	private IMicroBrokerQueryModel model;

	/**
	 * Open browser view action.
	 */
	private IAction openBrowserAction;

	/**
	 * Toggle orientation view action.
	 */
	private IAction toggleOrientationAction;

	/**
	 * Lock orientation view action.
	 */
	private IAction orientationLockAction;

	/**
	 * View xml source view action.
	 */
	private IAction viewXmlSourceViewAction;

	/**
	 * Memento loaded during initialization.
	 */
	private IMemento memento;

	/**
	 * Constructs an explorer view with no explorer model.
	 */
	public ExplorerView() {
		// A null model is accepted here: getModel creates a default XML query model on first use.
		this(null);
	}

	/**
	 * Constructs an explorer view using the given explorer model.
	 * 
	 * @param model
	 *            the explorer model to use
	 */
	public ExplorerView(IMicroBrokerQueryModel model) {
		setModel(model);
	}

	/**
	 * The toolbar gets expand, collapse and refresh; the view menu gets orientation, layout, XML
	 * source, browser, tear-off and configure entries. This must run after the builder exists,
	 * because the lock and toggle actions read its current state when they are first created.
	 */
	private void buildActions() {
		IMenuManager menuManager = getMenuManager();
		IToolBarManager toolBarManager = getToolBarManager();

		IContributionItem theSeparator = new Separator();
		IAction a;

		a = createExpandAllViewAction();
		toolBarManager.add(a);

		a = createCollapseAllViewAction();
		toolBarManager.add(a);

		a = createRefreshViewAction();
		toolBarManager.add(a);

		// Getters rather than factories: the toggle, lock, source and browser actions are kept in
		// fields so later callbacks update the same instances that sit in the menu.
		a = getToggleOrientationAction();
		menuManager.add(a);

		a = getLockOrientationAction();
		menuManager.add(a);

		a = createResetLayoutProportionsActions();
		menuManager.add(a);

		menuManager.add(theSeparator);

		a = getViewXmlSourceAction();
		menuManager.add(a);

		a = getOpenBrowserAction();
		menuManager.add(a);

		a = createTearOffViewAction();
		menuManager.add(a);

		menuManager.add(theSeparator);

		a = createConfigureViewAction();
		menuManager.add(a);
	}

	/**
	 * The owner passed here is how the builder tells this view about refreshes and orientation
	 * changes; the model comes from getModel, so it is the same instance the title was built from.
	 */
	private void buildExplorerViewBuilder(Composite abParent) {

		IMicroBrokerQueryModel theModel = getModel();

		IExplorerViewBuilderOwner theOwner = createExplorerViewBuilderOwner();

		ExplorerViewBuilder theBuilder = new ExplorerViewBuilder(abParent,
				theModel, theOwner);

		setBuilder(theBuilder);
	}

	/**
	 * Registers a handler for the workbench COPY command, so the standard copy command used while
	 * this view is active copies the builder's selection.
	 */
	private void buildGlobalActions() {
		IActionBars theActionBars = getActionBars();

		IAction theAction = createGlobalCopyAction();

		theActionBars.setGlobalActionHandler(IWorkbenchActionConstants.COPY,
				theAction);
	}

	private String createBrowserUrl() {
		IMicroBrokerQueryModel theModel = getModel();

		String theHostName = theModel.getHost();

		String thePortNumber = theModel.getPort();

		StringBuffer theBuffer = new StringBuffer(150);
		theBuffer.append(HTTP_PROTOCOL);
		theBuffer.append(theHostName);
		theBuffer.append(':');
		theBuffer.append(thePortNumber);
		theBuffer.append('/');
		theBuffer.append(SERVLET_ALIAS);

		String theBrowserUrl = theBuffer.toString();

		return theBrowserUrl;
	}

	private IAction createCollapseAllViewAction() {
		String theRaw = Messages.getString(COLLAPSE_ALL_KEY);

		String theName = theRaw;

		IAction theAction = new Action(theName) {
			public void run() {
				handleCollapseAll();
			}
		};

		theAction.setToolTipText(theName);

		ImageDescriptor theDescriptor = getImageDescriptor("collapse-all"); //$NON-NLS-1$

		theAction.setImageDescriptor(theDescriptor);

		return theAction;
	}

	private IAction createConfigureViewAction() {
		String theRaw = Messages.getString(CONFIGURE_KEY);

		String theName = theRaw;

		IAction theAction = new Action(theName) {
			public void run() {
				handleConfigure();
			}
		};

		theAction.setToolTipText(theName);

		ImageDescriptor theDescriptor = getImageDescriptor("configure"); //$NON-NLS-1$

		theAction.setImageDescriptor(theDescriptor);

		return theAction;
	}

	private IAction createExpandAllViewAction() {
		String theRaw = Messages.getString(EXPAND_ALL_KEY);

		String theName = theRaw;

		IAction theAction = new Action(theName) {
			public void run() {
				handleExpandAll();
			}
		};

		theAction.setToolTipText(theName);

		ImageDescriptor theDescriptor = getImageDescriptor("expand-all"); //$NON-NLS-1$

		theAction.setImageDescriptor(theDescriptor);

		return theAction;
	}

	/**
	 * An orientation change relabels the toggle action. A completed refresh re-enables the two
	 * actions that depend on the refreshed model; refreshView and handleConfigure disable them
	 * beforehand.
	 */
	private IExplorerViewBuilderOwner createExplorerViewBuilderOwner() {
		IExplorerViewBuilderOwner theOwner = new IExplorerViewBuilderOwner() {
			public void handleViewOrientationChanged() {
				updateToggleOrientationAction();
			}

			public void handleViewRefreshed() {
				enableViewXmlSourceAction();
				enableOpenBrowserAction();
			}
		};

		return theOwner;
	}

	private IAction createGlobalCopyAction() {
		IAction theAction = new Action() {
			public void run() {
				handleGlobalCopyToClipboard();
			}
		};

		return theAction;
	}

	/**
	 * handleTearOff calls this for the torn-off shell's model instead of reusing the field.
	 */
	private IMicroBrokerQueryModel createMicroBrokerXmlQueryModel() {
		MicroBrokerQueryFactoryUtility theUtility = MicroBrokerQueryFactoryUtility
				.getInstance();

		IMicroBrokerQueryModel theModel = theUtility
				.createMicroBrokerXmlQueryModel();

		return theModel;
	}

	private IAction createOpenBrowserAction() {
		String theRaw = Messages.getString(OPEN_BROWSER_KEY);

		String theName = theRaw;

		IAction theAction = new Action(theName) {
			public void run() {
				handleOpenBrowser();
			}
		};

		theAction.setToolTipText(theName);

		// Starts disabled; the owner's handleViewRefreshed callback turns it on.
		theAction.setEnabled(false);

		return theAction;
	}

	private IAction createOrientationLockAction() {
		String theName = Messages.getString(LOCK_ORIENTATION_KEY);

		int theStyle = IAction.AS_CHECK_BOX;

		// AS_CHECK_BOX makes the menu entry toggle its checked state, which handleLockOrientation
		// then reads.
		IAction theAction = new Action(theName, theStyle) {
			public void run() {
				handleLockOrientation();
			}
		};

		ExplorerViewBuilder theBuilder = getBuilder();

		// The initial check mark mirrors the builder, so this action must not be created before
		// buildExplorerViewBuilder has set the builder.
		boolean theOrientationLocked = theBuilder.isOrientationLocked();

		theAction.setChecked(theOrientationLocked);

		theAction.setToolTipText(theName);

		ImageDescriptor theDescriptor = getImageDescriptor("lock");

		theAction.setImageDescriptor(theDescriptor);

		return theAction;
	}

	/**
	 * Called by the <code>WorkbenchPart</code> to build the part's UI.
	 */
	public void createPartControl(Composite theParent) {
		// The title comes first. If no model was given, getModel creates it here, so the builder
		// below receives the same instance.
		updateTitle();

		buildExplorerViewBuilder(theParent);

		buildActions();
		buildGlobalActions();

		// Saved state is applied last because it calls into both the builder and the lock action
		// created above.
		loadStateFromMemento();

		WorkbenchHelp.setHelp(theParent, HELP_CONTEXT_ID);
	}

	private IAction createRefreshViewAction() {
		String theName = Messages.getString(REFRESH_KEY);

		IAction theAction = new Action(theName) {
			public void run() {
				// Passing true asks the builder to refresh the model as well, not only the
				// display.
				refreshView(true);
			}
		};

		theAction.setToolTipText(theName);

		ImageDescriptor theDescriptor = getImageDescriptor("refresh"); //$NON-NLS-1$

		theAction.setImageDescriptor(theDescriptor);

		return theAction;
	}

	private IAction createResetLayoutProportionsActions() {
		String theName = Messages.getString(RESET_LAYOUT_PROPORTIONS_KEY);

		IAction theAction = new Action(theName) {
			public void run() {
				handleResetLayoutProportions();
			}
		};

		return theAction;
	}

	private IAction createTearOffViewAction() {
		String theRaw = Messages.getString(TEAR_OFF_KEY);

		String theName = theRaw;

		IAction theAction = new Action(theName) {
			public void run() {
				handleTearOff();
			}
		};

		theAction.setToolTipText(theName);

		ImageDescriptor theDescriptor = getImageDescriptor("tear-off"); //$NON-NLS-1$

		theAction.setImageDescriptor(theDescriptor);

		return theAction;
	}

	/**
	 * Created without text or image; updateToggleOrientationAction fills both in from the
	 * builder's current orientation.
	 */
	private IAction createToggleOrientationAction() {
		IAction theAction = new Action() {
			public void run() {
				handleToggleOrientation();
			}
		};

		return theAction;
	}

	private IAction createViewXmlSourceAction() {
		String theRaw = Messages.getString(VIEW_XML_SOURCE_KEY);

		String theName = theRaw;

		IAction theAction = new Action(theName) {
			public void run() {
				handleViewXmlSource();
			}
		};

		theAction.setToolTipText(theName);

		// Disabled until the owner reports a finished refresh through handleViewRefreshed.
		theAction.setEnabled(false);

		ImageDescriptor theDescriptor = getImageDescriptor("xml-document"); //$NON-NLS-1$

		theAction.setImageDescriptor(theDescriptor);

		return theAction;
	}

	private void disableOpenBrowserAction() {
		IAction theOpenBrowserAction = getOpenBrowserAction();

		theOpenBrowserAction.setEnabled(false);
	}

	private void disableViewXmlSourceAction() {
		IAction theViewXmlSourceAction = getViewXmlSourceAction();

		theViewXmlSourceAction.setEnabled(false);
	}

	/**
	 * @see WorkbenchPart
	 */
	public void dispose() {

		// Clears the model and the two orientation actions before disposing the builder; a later
		// getModel call would create a new default model.
		setModel(null);

		setOrientationLockAction(null);
		setToggleOrientationAction(null);

		disposeBuilder();

		super.dispose();
	}

	/**
	 * Requires createPartControl to have run, since the builder is only set there.
	 */
	private void disposeBuilder() {
		ExplorerViewBuilder theBuilder = getBuilder();
		theBuilder.dispose();

		setBuilder(null);
	}

	private void enableOpenBrowserAction() {
		IAction theOpenBrowserAction = getOpenBrowserAction();

		theOpenBrowserAction.setEnabled(true);
	}

	private void enableViewXmlSourceAction() {
		IAction theViewXmlSourceAction = getViewXmlSourceAction();

		theViewXmlSourceAction.setEnabled(true);
	}

	private IActionBars getActionBars() {
		IViewSite theViewSite = getViewSite();
		IActionBars theActionBars = theViewSite.getActionBars();
		return theActionBars;
	}

	private ExplorerViewBuilder getBuilder() {
		return builder;
	}

	private ImageDescriptor getImageDescriptor(String actionId) {
		MicroBrokerQueryUiPlugin plugin = MicroBrokerQueryUiPlugin.getDefault();
		ImageDescriptor theDescriptor = plugin.getImageDescriptor(actionId);
		return theDescriptor;
	}

	/**
	 * Creates the action at most once per view, under the view's lock, so concurrent first calls
	 * share one instance.
	 */
	private IAction getLockOrientationAction() {
		IAction theAction = null;

		synchronized (this) {

			if (orientationLockAction == null) {
				theAction = createOrientationLockAction();

				setOrientationLockAction(theAction);
			}
		}

		return orientationLockAction;
	}

	private IMemento getMemento() {
		return memento;
	}

	private IMenuManager getMenuManager() {
		IViewSite theViewSite = getViewSite();
		IActionBars theActionBars = theViewSite.getActionBars();
		IMenuManager theMenuManager = theActionBars.getMenuManager();
		return theMenuManager;
	}

	/**
	 * Gets the explorer model that this view uses.
	 * 
	 * @return explorer model that this view uses
	 */
	private IMicroBrokerQueryModel getModel() {

		// The first access without a model stores a factory-made XML query model, which later
		// calls return until dispose sets the field to null.
		synchronized (this) {
			if (model == null) {

				IMicroBrokerQueryModel theModel = createMicroBrokerXmlQueryModel();

				setModel(theModel);
			}
		}

		return model;
	}

	private IAction getOpenBrowserAction() {
		synchronized (this) {

			if (openBrowserAction == null) {
				IAction theAction = createOpenBrowserAction();

				setOpenBrowserAction(theAction);
			}
		}

		return openBrowserAction;
	}

	private Shell getShell() {
		UiUtility theUtility = UiUtility.getInstance();

		Shell theShell = theUtility.getShell();

		return theShell;
	}

	private IAction getToggleOrientationAction() {
		IAction theAction = null;

		synchronized (this) {

			if (toggleOrientationAction == null) {
				theAction = createToggleOrientationAction();

				// The field is set before updateToggleOrientationAction runs, because that method
				// calls back into this getter. With the field already set, the nested call returns
				// this action instead of creating another one. Java locks are reentrant, so the
				// nested synchronized block does not deadlock.
				setToggleOrientationAction(theAction);
				updateToggleOrientationAction();
			}
		}

		return toggleOrientationAction;
	}

	private IToolBarManager getToolBarManager() {
		IViewSite theViewSite = getViewSite();
		IActionBars theActionBars = theViewSite.getActionBars();
		IToolBarManager theToolBarManager = theActionBars.getToolBarManager();
		return theToolBarManager;
	}

	private IAction getViewXmlSourceAction() {
		IAction theAction = null;

		synchronized (this) {
			if (viewXmlSourceViewAction == null) {
				theAction = createViewXmlSourceAction();

				setViewXmlSourceAction(theAction);
			}
		}

		return viewXmlSourceViewAction;
	}

	final void handleCollapseAll() {
		ExplorerViewBuilder theBuilder = getBuilder();
		theBuilder.collapseAll();
	}

	final void handleConfigure() {
		/*
		 * Acquire resources.
		 */

		Shell theShell = getShell();

		IMicroBrokerQueryModel theModel = getModel();

		/*
		 * Handle.
		 */

		Dialog theDialog = new ExplorerViewConfigurationDialog(theShell, theModel);

		int theReturnCode = theDialog.open();

		// Only on OK; cancelling leaves the view, title and actions unchanged.
		if (theReturnCode == Window.OK) {
			// Mark XML source as out of date
			disableViewXmlSourceAction();
			disableOpenBrowserAction();

			ExplorerViewBuilder theBuilder = getBuilder();

			// Refresh with no argument; the two disabled actions come back on when the owner's
			// handleViewRefreshed fires.
			theBuilder.refresh();

			// Recomputed because the title shows the model's host and port, and the dialog was
			// handed that model.
			updateTitle();
		}
	}

	final void handleExpandAll() {
		ExplorerViewBuilder theBuilder = getBuilder();
		theBuilder.expandAll();
	}

	protected void handleGlobalCopyToClipboard() {
		ExplorerViewBuilder theBuilder = getBuilder();

		theBuilder.copySelectionToClipboard();
	}

	final void handleLockOrientation() {
		IAction theAction = getLockOrientationAction();

		// The check box has already toggled by the time run is called, so isChecked gives the new
		// lock state.
		boolean theOrientationLocked = theAction.isChecked();

		ExplorerViewBuilder theBuilder = getBuilder();
		theBuilder.setOrientationLocked(theOrientationLocked);

		// Locking only records the flag; unlocking also asks the builder to lay out again.
		if (theOrientationLocked) {
			return;
		}

		theBuilder.layout();
	}

	final void handleOpenBrowser() {
		String theUrl = createBrowserUrl();

		UiUtility theUtility = UiUtility.getInstance();

		// The URL comes from createBrowserUrl; the action is enabled only after a refresh.
		theUtility.openBrowser(theUrl);
	}

	protected void handleResetLayoutProportions() {
		ExplorerViewBuilder theBuilder = getBuilder();

		theBuilder.resetLayoutProportions();
	}

	final void handleTearOff() {
		// Open a separate shell with its own explorer on a copy of the model

		Shell theShell = getShell();

		Display theDisplay = theShell.getDisplay();

		// A new top-level shell on the workbench display, 300 by 500 pixels, filled by the
		// explorer. This view keeps no reference to it, and dispose does not close it.
		Shell theSheprus = new Shell(theDisplay);
		Layout theLayout = new FillLayout();
		theSheprus.setLayout(theLayout);
		theSheprus.setSize(300, 500);

		String theTitle = getTitle();
		theSheprus.setText(theTitle);

		Image theImage = getTitleImage();
		theSheprus.setImage(theImage);

		IMicroBrokerQueryModel theModel = getModel();

		// Only host and port are copied from the view's model to the new one.
		IMicroBrokerQueryModel theSheprusModel = createMicroBrokerXmlQueryModel();

		String theHostName = theModel.getHost();
		theSheprusModel.setHost(theHostName);

		String thePortNumber = theModel.getPort();
		theSheprusModel.setPort(thePortNumber);

		// No owner from this view is passed, so refreshes in the torn-off explorer neither enable
		// this view's actions nor update its toggle label.
		ExplorerViewBuilder theBuilder = new ExplorerViewBuilder(theSheprus,
				theSheprusModel);

		// Focus is requested before the shell is opened.
		theBuilder.setFocus();

		theSheprus.open();
	}

	final void handleToggleOrientation() {
		ExplorerViewBuilder theBuilder = getBuilder();
		theBuilder.toggleOrientation();
	}

	final void handleViewXmlSource() {
		IMicroBrokerQueryModel theModel = getModel();
		// Shows the model's current XML in a read-only dialog; the action is enabled only after a
		// refresh.
		String theXml = theModel.getXml();
		openViewXmlSourceDialog(theXml);
	}

	/**
	 * @see ViewPart
	 */
	public void init(IViewSite site, IMemento memento) throws PartInitException {
		super.init(site, memento);
		// The builder does not exist yet, so the memento is kept and applied later by
		// loadStateFromMemento. It may be null when no state was saved.
		setMemento(memento);
	}

	private void loadOrientationLockedStateFromMemento() {
		// Reads the field directly; loadStateFromMemento has already checked that it is non-null.
		// Boolean.valueOf gives true only for the text true in any letter case, so a missing entry
		// means unlocked.
		String theFromMemento = memento
				.getString(ORIENTATION_LOCKED_STATE_KEY);

		Boolean theWrappedOrientationLocked = Boolean.valueOf(theFromMemento);

		boolean theOrientationLocked = theWrappedOrientationLocked
				.booleanValue();

		ExplorerViewBuilder theBuilder = getBuilder();

		theBuilder.setOrientationLocked(theOrientationLocked);

		// The menu check mark is updated too, so it agrees with the builder's restored flag.
		IAction theAction = getLockOrientationAction();

		theAction.setChecked(theOrientationLocked);
	}

	private void loadOrientationStateFromMemento() {
		IMemento theMemento = getMemento();

		String theOrientationState = theMemento.getString(ORIENTATION_STATE_KEY);

		// A missing entry and any value other than horizontal both result in vertical.
		int theOrientation = SWT.VERTICAL;

		if (theOrientationState == null) {
			// Take default
		} else if (theOrientationState.equals(HORIZONTAL_ORIENTATION)) {
			theOrientation = SWT.HORIZONTAL;
		} else {
			theOrientation = SWT.VERTICAL;
		}

		setOrientation(theOrientation);
	}

	private void loadStateFromMemento() {
		IMemento theMemento = getMemento();

		// With no saved state, as for a newly opened view, the builder keeps its own defaults.
		if (theMemento == null) {
			return;
		}

		loadOrientationStateFromMemento();
		loadOrientationLockedStateFromMemento();

		// Cleared so the saved state is applied only once.
		setMemento(null);
	}

	private void openViewXmlSourceDialog(String theXml) {
		Shell theShell = getShell();

		HandyTextDialog theDialog = new HandyTextDialog(theShell);

		String theTitle = Messages.getString(XML_SOURCE_KEY);
		theDialog.setTitle(theTitle);

		theDialog.setText(theXml);
		// Read-only and multi-line, with horizontal scrolling so long XML lines can be scrolled
		// sideways.
		int theStyle = SWT.H_SCROLL | SWT.MULTI | SWT.READ_ONLY;
		theDialog.setTextControlStyle(theStyle);

		// A fixed-width 10 point font keeps the XML indentation aligned.
		theDialog.setTextControlFont("Courier", 10, SWT.NORMAL);

		theDialog.setSize(700, 600);

		theDialog.open();
	}

	/**
	 * Refresh the explorer view.
	 * 
	 * @param forceUpdate
	 *            whether the model should be refreshed as well
	 */
	public void refreshView(boolean forceUpdate) {
		// Disabled before refreshing; the owner's handleViewRefreshed callback enables them again.
		disableViewXmlSourceAction();
		disableOpenBrowserAction();

		ExplorerViewBuilder theBuilder = getBuilder();
		theBuilder.refresh(forceUpdate);
	}

	private void saveOrientationLockedStateToMemento(IMemento memento) {
		// Uses the builder field directly, so saveState needs the part control to exist.
		boolean theOrientationLocked = builder.isOrientationLocked();

		String theToMemento = String.valueOf(theOrientationLocked);

		memento.putString(ORIENTATION_LOCKED_STATE_KEY, theToMemento);
	}

	private void saveOrientationStateToMemento(IMemento memento) {
		ExplorerViewBuilder theBuilder = getBuilder();

		int theOrientation = theBuilder.getOrientation();

		// Any orientation other than SWT.HORIZONTAL is saved as vertical, which matches the
		// default on load.
		String theToMemento = VERTICAL_ORIENTATION;

		if (theOrientation == SWT.HORIZONTAL) {
			theToMemento = HORIZONTAL_ORIENTATION;
		}

		memento.putString(ORIENTATION_STATE_KEY, theToMemento);
	}

	/**
	 * @see ViewPart
	 */
	public void saveState(IMemento memento) {
		// Writes the same two entries that loadStateFromMemento reads, so orientation and lock
		// survive a workbench restart.
		saveOrientationStateToMemento(memento);
		saveOrientationLockedStateToMemento(memento);
	}

	private void setBuilder(ExplorerViewBuilder explorerViewBuilder) {
		builder = explorerViewBuilder;
	}

	/**
	 * @see WorkbenchPart
	 */
	public void setFocus() {
		ExplorerViewBuilder theBuilder = getBuilder();

		if (theBuilder == null) {
			// Part control may not have been created yet
			return;
		}

		theBuilder.setFocus();
	}

	private void setMemento(IMemento memento) {
		this.memento = memento;
	}

	/**
	 * Sets the explorer model that this view should use.
	 * 
	 * @param modelToUse
	 *            the explorer model to use
	 */
	private void setModel(IMicroBrokerQueryModel modelToUse) {
		model = modelToUse;
	}

	private void setOpenBrowserAction(IAction action) {
		openBrowserAction = action;
	}

	/**
	 * Sets the orientation of this part.
	 * 
	 * @param orientation
	 *            orientation to set, either <code>SWT.HORIZONTAL</code> or
	 *            <code>SWT.VERTICAL</code>
	 */
	public void setOrientation(int orientation) {
		ExplorerViewBuilder theBuilder = getBuilder();
		// Needs the builder, so it is only valid after createPartControl;
		// loadOrientationStateFromMemento passes SWT.HORIZONTAL or SWT.VERTICAL.
		theBuilder.setOrientation(orientation);
	}

	private void setOrientationLockAction(IAction action) {
		orientationLockAction = action;
	}

	private void setToggleOrientationAction(IAction action) {
		toggleOrientationAction = action;
	}

	private void setViewXmlSourceAction(IAction action) {
		viewXmlSourceViewAction = action;
	}

	/**
	 * The title is the localized text plus host and port in brackets. For example, host broker and
	 * port 1883 give the text followed by [broker:1883]. With a null host, only the localized text
	 * is used.
	 */
	private void updateTitle() {
		IMicroBrokerQueryModel theModel = getModel();

		String theHostName = theModel.getHost();

		String thePortNumber = theModel.getPort();

		StringBuffer theBuffer = new StringBuffer(50);

		String theRawTitle = Messages.getString(TITLE_KEY);

		theBuffer.append(theRawTitle);

		if (theHostName != null) {
			theBuffer.append(' ');

			theBuffer.append('[');
			theBuffer.append(theHostName);
			theBuffer.append(':');
			theBuffer.append(thePortNumber);
			theBuffer.append(']');
		}

		String theTitle = theBuffer.toString();

		setTitle(theTitle);
	}

	private void updateToggleOrientationAction() {
		ExplorerViewBuilder theBuilder = getBuilder();

		int theOrientation = theBuilder.getOrientation();

		String theKey = null;
		String theImageKey = null;

		// The label and icon describe the orientation the builder currently has.
		if (theOrientation == SWT.HORIZONTAL) { // Currently in horizontal
												// orientation

			theKey = HORIZONTAL_ORIENTATION_KEY;

			theImageKey = HORIZONTAL_ORIENTATION;
		} else if (theOrientation == SWT.VERTICAL) { // Currently in vertical
														// orientation

			theKey = VERTICAL_ORIENTATION_KEY;

			theImageKey = VERTICAL_ORIENTATION;
		}

		// An orientation other than the two SWT constants leaves the action unchanged.
		if (theKey == null || theImageKey == null) {
			return;
		}

		// During the first getToggleOrientationAction call the field is already set, so this
		// returns the action being created.
		IAction theAction = getToggleOrientationAction();

		String theName = Messages.getString(theKey);

		theAction.setText(theName);
		theAction.setToolTipText(theName);

		ImageDescriptor theDescriptor = getImageDescriptor(theImageKey);

		theAction.setImageDescriptor(theDescriptor);
	}
}

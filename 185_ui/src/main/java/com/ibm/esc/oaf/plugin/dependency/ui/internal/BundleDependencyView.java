/*
 * Shows the bundles known to an IBundleDependencyModel in three tables inside a SashForm:
 * prerequisites, installed bundles and dependents. A refresh fills the installed table from the
 * model and reselects a row, and each change of that selection fills the other two tables with the
 * merged prerequisites and dependents of the selected bundles. The constructor builds the model,
 * model listener and label provider. init stores the memento and registers the listener.
 * createPartControl builds widgets, then actions, then restores memento state, and refreshes at
 * once only when the model's host is the local machine. Model change callbacks queue refreshes on
 * the UI thread, and dispose stops polling, unregisters the listener and clears the fields so that
 * a refresh still queued returns without doing anything.
 */
package com.ibm.esc.oaf.plugin.dependency.ui.internal;

import com.ibm.esc.oaf.plugin.dependency.BundleDependencyModelListener;
import com.ibm.esc.oaf.plugin.dependency.BundleDependencyPlugin;
import com.ibm.esc.oaf.plugin.dependency.IBundleDependencyModel;
import com.ibm.esc.oaf.plugin.dependency.IBundleDependencyPreferences;
import com.ibm.esc.oaf.plugin.dependency.ui.internal.nls.Messages;
import com.ibm.esc.oaf.plugin.dependency.ui.internal.resource.ImageManager;
import com.ibm.esc.oaf.plugin.ui.util.UiUtility;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IContentProvider;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.SWTError;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.events.MenuAdapter;
import org.eclipse.swt.events.MenuEvent;
import org.eclipse.swt.events.MenuListener;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.graphics.Device;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.help.WorkbenchHelp;
import org.eclipse.ui.part.ViewPart;

/**
 * View for presenting dependencies among installed bundles.
 */
public class BundleDependencyView
	extends ViewPart
{


	/**
	 * Keys looked up through Messages.getString for action labels, tooltips, table headers, the
	 * view title and the parts of the reminder message.
	 */
	private static final String
	CONFIGURE_KEY = "BundleDependencyView.Configure", //$NON-NLS-1$

	COPY_KEY = "BundleDependencyView.Copy", //$NON-NLS-1$

	DEPENDENT_BUNDLES_KEY = "BundleDependencyView.DependentBundles", //$NON-NLS-1$

	HORIZONTAL_ORIENTATION_KEY = "BundleDependencyView.HorizontalOrientation", //$NON-NLS-1$

	INSTALL_BUNDLES_KEY = "BundleDependencyView.InstalledBundles", //$NON-NLS-1$

	LOCK_ORIENTATION_KEY = "BundleDependencyView.LockOrientation", //$NON-NLS-1$

	OPEN_BROWSER_KEY = "BundleDependencyView.OpenBrowser", //$NON-NLS-1$

	POLL_KEY = "BundleDependencyView.Poll", //$NON-NLS-1$

	PREREQUISITE_BUNDLES_KEY = "BundleDependencyView.PrerequisiteBundles", //$NON-NLS-1$

	REFRESH_KEY = "BundleDependencyView.Refresh", //$NON-NLS-1$

	REMINDER_DIALOG_TITLE_KEY = "BundleDependencyView.ReminderDialogTitle", //$NON-NLS-1$

	REMINDER_KEY = "BundleDependencyView.Reminder", //$NON-NLS-1$

	REMINDER1_KEY = "BundleDependencyView.Reminder1", //$NON-NLS-1$

	REMINDER2_KEY = "BundleDependencyView.Reminder2", //$NON-NLS-1$

	RESET_LAYOUT_PROPORTIONS_KEY = "BundleDependencyView.ResetLayoutProportions", //$NON-NLS-1$

	SELECT_ALL_KEY = "BundleDependencyView.SelectAll", //$NON-NLS-1$

	SHOW_ALL_BUNDLES_KEY = "Common.ShowAllBundles", //$NON-NLS-1$

	TITLE_KEY = "BundleDependencyView.Title", //$NON-NLS-1$

	VERTICAL_ORIENTATION_KEY = "BundleDependencyView.VerticalOrientation"; //$NON-NLS-1$


	/**
	 * Image base names: getImageDescriptor appends ".gif" to them, while COPY_IMAGE is passed
	 * without an extension to ImageManager.getImage.
	 */
	private static final String

	CONFIGURE_IMAGE = "configure", //$NON-NLS-1$

	COPY_IMAGE = "copy", //$NON-NLS-1$

	HORIZONTAL_ORIENTATION_IMAGE = "horizontal", //$NON-NLS-1$

	LOCK_ORIENTATION_IMAGE = "lock", //$NON-NLS-1$

	POLL_IMAGE = "poll", //$NON-NLS-1$

	REFRESH_IMAGE = "refresh", //$NON-NLS-1$

	SHOW_ALL_BUNDLES_IMAGE = "show_all_bundles", //$NON-NLS-1$

	VERTICAL_ORIENTATION_IMAGE = "vertical"; //$NON-NLS-1$


	/**
	 * Keys written by saveState and read back once by loadStateFromMemento; boolean values are
	 * stored as the text produced by String.valueOf and parsed again with Boolean.valueOf.
	 */
	private static final String

	MEMENTO_KEY_ORIENTATION_LOCKED = "orientationLocked", //$NON-NLS-1$

	MEMENTO_KEY_ORIENTATION = "orientation", //$NON-NLS-1$

	MEMENTO_KEY_POLLING = "polling", //$NON-NLS-1$

	MEMENTO_KEY_SHOW_ALL_BUNDLES = "showAllBundles", //$NON-NLS-1$

	MEMENTO_VALUE_ORIENTATION_HORIZONTAL = "horizontal", //$NON-NLS-1$

	MEMENTO_VALUE_ORIENTATION_VERTICAL = "vertical"; //$NON-NLS-1$


	private static final String

	ACTION_PARAMETER = "action", //$NON-NLS-1$

	BROWSE_ACTION = "browse", //$NON-NLS-1$

	HTTP_PROTOCOL = "http://", //$NON-NLS-1$

	SERVLET_ALIAS = "bds"; //$NON-NLS-1$


	/**
	 * Help context registered on the parent composite in createPartControl.
	 */
	private static final String

	HELP_CONTEXT_ID = "com.ibm.esc.oaf.plugin.dependency.ui.view"; //$NON-NLS-1$


	/**
	 * Suffix that getImageDescriptor adds to an image base name, so "refresh" is looked up as
	 * "refresh.gif".
	 */
	private static final String

	IMAGE_EXTENSION = ".gif"; //$NON-NLS-1$


	/**
	 * Used only by the no-argument constructor; the model comes from the default
	 * BundleDependencyPlugin's factory method rather than from a caller.
	 */
	private static IBundleDependencyModel createModel()
	{

		final BundleDependencyPlugin
		plugin = BundleDependencyPlugin.getDefault();

		final IBundleDependencyModel
		model = plugin.createBundleDependencyModel();

		return model;
	}


	/**
	 * Created lazily by getBusyCursor and owned by this view, so it is disposed in dispose through
	 * disposeBusyCursor.
	 */
	private Cursor busyCursor;


	/**
	 * Right-hand or lower pane; its rows are the merged dependents of the bundles selected in the
	 * installed table.
	 */
	private TableViewer dependentBundlesTableViewer;


	/**
	 * Middle pane, filled by refresh from model.getBundles(); its selection drives the other two
	 * tables.
	 */
	private TableViewer installedBundlesTableViewer;


	/**
	 * One provider shared by all three viewers; it is created in the constructor because
	 * createTableViewer reads it while building each viewer.
	 */
	private ILabelProvider labelProvider;


	/**
	 * Holds the memento given to init until loadStateFromMemento applies it and sets the field
	 * back to null, so saved state is applied only once.
	 */
	private IMemento memento;


	/**
	 * Set in the constructor and cleared in dispose; the queued refresh runnable treats null as
	 * meaning the view is gone.
	 */
	private IBundleDependencyModel model;


	/**
	 * Created in the constructor, registered with the model in init and removed in dispose.
	 */
	private BundleDependencyModelListener modelListener;


	/**
	 * Created lazily by getOpenBrowserAction; refresh enables it only while the installed table
	 * has rows.
	 */
	private IAction openBrowserAction;


	private IAction orientationLockAction;


	/**
	 * When true, layout() leaves the sash orientation alone on resize; toggled by the lock action
	 * and restored from the memento.
	 */
	private boolean orientationLocked;


	/**
	 * Root used by getControlWithFocus to find which table the global Copy and Select All actions
	 * act on.
	 */
	private Composite parent;


	/**
	 * Left-hand or upper pane; its rows are the merged prerequisites of the bundles selected in
	 * the installed table.
	 */
	private TableViewer prerequisiteBundlesTableViewer;


	/**
	 * A single runnable, created lazily and reused for every asyncExec caused by a model change.
	 */
	private Runnable refreshRunnable;


	private SashForm sashForm;


	private IAction toggleOrientationAction;


	/**
	 * Checkbox whose state updatePollAction keeps in step with model.isPolling().
	 */
	private IAction togglePollingAction;


	/**
	 * Checkbox whose state updateShowAllBundlesAction keeps in step with
	 * model.getShowAllBundles().
	 */
	private IAction toggleShowAllBundlesAction;


	/**
	 * Constructor for <code>BundleDependencyView</code>.
	 */
	public BundleDependencyView()
	{

		this(createModel());
	}


	/**
	 * Constructor for <code>BundleDependencyView</code>.
	 * 
	 * @param model The model used to access, construct and maintain the
	 * underlying data presented by this view; may not be <code>null</code>.
	 */
	public BundleDependencyView(final IBundleDependencyModel model)
	{
		super();

		// Must come before createLabelProvider and updateTitle, because both read the model
		// through getModel.
		setModel(model);

		final BundleDependencyModelListener
		modelListener = createModelListener();

		// Only stored here; the listener is not added to the model until init.
		setModelListener(modelListener);

		final ILabelProvider
		labelProvider = createLabelProvider();

		setLabelProvider(labelProvider);

		// Sets the title from the model's host and port before any widget exists;
		// createPartControl and handleConfigure recompute it later.
		updateTitle();

		setOrientationLocked(false);
	}


	/**
	 * Adds a Copy item only when at least one row is selected; the selected names are captured
	 * when the menu is shown, so choosing the item copies that snapshot even if the selection
	 * changes before the click.
	 */
	private void addCopyMenuItem(
	final Table table,
	final Menu menu
	)
	{
		final int
		count = table.getSelectionCount();

		final boolean
		legal = count > 0;

		if(!legal)
		{
			return;
		}

		final String
		label = Messages.getString(COPY_KEY);

		final String[]
		bundles = getSelectedBundles(table);

		final SelectionListener
		listener = new SelectionAdapter()
		{


			public void widgetSelected(final SelectionEvent event)
			{

				handleCopyToClipboard(bundles);
			}
		};

		final Image
		image = getCopyImage();

		createMenuItem(
		menu,
		label,
		listener,
		image
		);
	}


	/**
	 * Creates a fresh pop-up menu for the control; the menu starts empty and the listener fills it
	 * each time it is shown.
	 */
	private void addPopupMenu(
	final Control control,
	final MenuListener listener
	)
	{

		final Shell
		shell = control.getShell();

		final Menu
		menu = new Menu(
		shell,
		SWT.POP_UP
		);

		menu.addMenuListener(listener);

		control.setMenu(menu);
	}


	/**
	 * Adds Select All only when the table holds two or more rows; with zero or one row the menu
	 * gets no such item.
	 */
	private void addSelectAllMenuItem(
	final Table table,
	final Menu menu
	)
	{
		final int
		count = table.getItemCount();

		final boolean
		legal = count > 1;

		if(!legal)
		{
			return;
		}

		final String
		label = Messages.getString(SELECT_ALL_KEY);

		final SelectionListener
		listener = new SelectionAdapter()
		{


			public void widgetSelected(final SelectionEvent event)
			{

				handleSelectAll(table);
			}
		};

		// Select All is shown without an icon; createMenuItem passes the null image to setImage.
		final Image
		image = null;

		createMenuItem(
		menu,
		label,
		listener,
		image
		);
	}


	/**
	 * Plain field read with no lazy creation, so disposeBusyCursor can check for a cursor without
	 * creating one.
	 */
	private Cursor basicGetBusyCursor()
	{
		return busyCursor;
	}


	/**
	 * Show-all and polling go to both the toolbar and the view menu, refresh goes to the toolbar
	 * only, and the orientation, lock, reset, open-browser and configure actions go to the menu
	 * only, in groups split by separators.
	 */
	private void buildActions()
	{

		final IMenuManager
		menuManager = getMenuManager();

		final IToolBarManager
		toolBarManager = getToolBarManager();

		IAction
		action = createToggleShowAllBundlesAction();

		// Stored so updateShowAllBundlesAction can later change its checked state when the model
		// reports a change.
		setToggleShowAllBundlesAction(action);

		toolBarManager.add(action);
		menuManager.add(action);

		action = createTogglePollingAction();

		// Stored so updatePollAction can later change its checked state when the model reports a
		// polling change.
		setTogglePollingAction(action);

		toolBarManager.add(action);
		menuManager.add(action);

		action = createRefreshAction();

		toolBarManager.add(action);
		menuManager.add(new Separator());

		// Creating this action reads the sash form's orientation to set its label and image, so
		// buildSashForm must have run first.
		action = getToggleOrientationAction();

		menuManager.add(action);

		action = getLockOrientationAction();

		menuManager.add(action);

		// Only the menu holds this action; it puts the 33/34/33 pane weights back.
		action = createResetLayoutProportionsActions();

		menuManager.add(action);
		menuManager.add(new Separator());

		action = getOpenBrowserAction();

		menuManager.add(action);
		menuManager.add(new Separator());

		action = createConfigureAction();

		menuManager.add(action);
	}


	/**
	 * Routes the workbench Copy and Select All commands to this view; both act on whichever table
	 * has keyboard focus.
	 */
	private void buildGlobalActions()
	{
		final IActionBars
		actionBars = getActionBars();

		IAction
		action = createGlobalCopyAction();

		actionBars.setGlobalActionHandler(
		ActionFactory.COPY.getId(),
		action
		);

		action = createGlobalSelectAllAction();

		actionBars.setGlobalActionHandler(
		ActionFactory.SELECT_ALL.getId(),
		action
		);
	}


	/**
	 * Starts vertical, adds a paint listener that refits each table's column and a resize listener
	 * that picks the orientation again, then creates the viewers.
	 */
	private void buildSashForm(final Composite parent)
	{

		final SashForm
		sashForm = new SashForm(
		parent,
		SWT.VERTICAL
		);

		setSashForm(sashForm);

		final PaintListener
		listener = createSashFormPaintListener();

		sashForm.addPaintListener(listener);

		final ControlListener
		listener0 = createSashFormControlListener();

		sashForm.addControlListener(listener0);

		// Creation order fixes the pane order, prerequisites, installed and dependents, which the
		// three weights set just after rely on.
		createBundleTableViewers(sashForm);

		// Must follow creating the three children, because SashForm.setWeights needs one weight
		// for each child.
		setSashFormLayoutProportions();
	}


	private String createBrowserUrl()
	{

		final IBundleDependencyPreferences
		preferences = getPreferences();

		final String
		host = preferences.getHost();

		final String
		port = preferences.getPort();

		final StringBuffer
		buffer = new StringBuffer(150);

		buffer.append(HTTP_PROTOCOL);
		buffer.append(host);
		buffer.append(':');
		buffer.append(port);
		buffer.append('/');
		buffer.append(SERVLET_ALIAS);
		buffer.append('?');
		buffer.append(ACTION_PARAMETER);
		buffer.append('=');
		buffer.append(BROWSE_ACTION);

		final String
		url = buffer.toString();

		return url;
	}


	/**
	 * The two outer tables share one double-click listener that jumps to the clicked bundle in the
	 * installed table; the installed table gets a selection listener instead.
	 */
	private void createBundleTableViewers(final Composite parent)
	{

		final IDoubleClickListener
		listener = createTableViewerDoubleClickListener();

		createPrerequisiteBundlesTableViewer(
		parent,
		listener
		);

		createInstalledBundlesTableViewer(parent);

		createDependentBundlesTableViewer(
		parent,
		listener
		);
	}


	/**
	 * The cursor belongs to the display of the workbench shell and must be disposed by this view.
	 */
	private Cursor createBusyCursor()
	{

		final Shell
		shell = getShell();

		final Device
		device = shell.getDisplay();

		final Cursor
		cursor = new Cursor(
		device,
		SWT.CURSOR_WAIT
		);

		return cursor;
	}


	private IAction createConfigureAction()
	{
		final String
		label = Messages.getString(CONFIGURE_KEY);

		final IAction
		action = new Action(label)
		{


			public void run()
			{

				handleConfigure();
			}
		};

		action.setToolTipText(label);

		final ImageDescriptor
		descriptor = getImageDescriptor(CONFIGURE_IMAGE);

		action.setImageDescriptor(descriptor);

		return action;
	}


	/**
	 * Builds the dependents table; a double-click on a row selects that bundle in the installed
	 * table.
	 */
	private void createDependentBundlesTableViewer(
	final Composite parent,
	final IDoubleClickListener listener
	)
	{

		final String
		text = Messages.getString(DEPENDENT_BUNDLES_KEY);

		final TableViewer
		viewer = createTableViewer(
		parent,
		text
		);

		viewer.addDoubleClickListener(listener);

		setDependentBundlesTableViewer(viewer);
	}


	/**
	 * Handler for the workbench Copy command; it copies the selected rows of the focused table.
	 */
	private IAction createGlobalCopyAction()
	{
		return new Action()
		{


			public void run()
			{

				handleGlobalCopyToClipboard();
			}
		};
	}


	/**
	 * Handler for the workbench Select All command; it selects every row of the focused table.
	 */
	private IAction createGlobalSelectAllAction()
	{
		return new Action()
		{


			public void run()
			{

				handleGlobalSelectAll();
			}
		};
	}


	/**
	 * Any change of selection in the installed table recomputes the prerequisites and dependents
	 * tables.
	 */
	private ISelectionChangedListener createInstalledBundlesListSelectionListener()
	{
		return new ISelectionChangedListener()
		{


			public void selectionChanged(final SelectionChangedEvent event)
			{

				handleInstalledBundleSelected();
			}
		};
	}


	private void createInstalledBundlesTableViewer(final Composite parent)
	{

		final String
		text = Messages.getString(INSTALL_BUNDLES_KEY);

		final TableViewer
		viewer = createTableViewer(
		parent,
		text
		);

		final ISelectionChangedListener
		listener = createInstalledBundlesListSelectionListener();

		viewer.addSelectionChangedListener(listener);

		setInstalledBundlesTableViewer(viewer);
	}


	/**
	 * The label provider is given the model, so it turns each row object into text with the
	 * model's help.
	 */
	private ILabelProvider createLabelProvider()
	{

		final IBundleDependencyModel
		model = getModel();

		final ILabelProvider
		provider = new BundleTableLabelProvider(model);

		return provider;
	}


	/**
	 * Makes a push item; the image may be null, as it is for Select All.
	 */
	private MenuItem createMenuItem(
	final Menu menu,
	final String label,
	final SelectionListener listener,
	final Image image
	)
	{

		final MenuItem
		menuItem = new MenuItem(
		menu,
		SWT.PUSH
		);

		menuItem.setText(label);
		menuItem.setImage(image);
		menuItem.addSelectionListener(listener);

		return menuItem;
	}


	/**
	 * Model callbacks: a dependency change queues a refresh on the UI thread, while polling and
	 * show-all changes only update the checked state of their actions.
	 */
	private BundleDependencyModelListener createModelListener()
	{
		return new BundleDependencyModelListener()
		{


			public void bundleDependenciesChanged()
			{

				updateBundleDependencies();
			}


			public void pollingChanged()
			{

				updatePollAction();
			}


			public void showAllBundlesChanged()
			{

				updateShowAllBundlesAction();
			}
		};
	}


	/**
	 * Starts disabled; refresh enables it once the installed table has at least one row.
	 */
	private IAction createOpenBrowserAction()
	{
		final String
		label = Messages.getString(OPEN_BROWSER_KEY);

		final IAction
		action = new Action(label)
		{


			public void run()
			{

				handleOpenBrowser();
			}
		};

		action.setToolTipText(label);
		action.setEnabled(false);

		return action;
	}


	/**
	 * The checkbox starts out matching orientationLocked at the time the action is first created.
	 */
	private IAction createOrientationLockAction()
	{
		final String
		label = Messages.getString(LOCK_ORIENTATION_KEY);

		final IAction
		action = new Action(
		label,
		IAction.AS_CHECK_BOX
		)
		{


			public void run()
			{

				handleLockOrientation();
			}
		};

		final boolean
		locked = isOrientationLocked();

		action.setChecked(locked);
		action.setToolTipText(label);

		final ImageDescriptor
		descriptor = getImageDescriptor(LOCK_ORIENTATION_IMAGE);

		action.setImageDescriptor(descriptor);

		return action;
	}


	/**
	 * Order matters: the sash form must exist before buildActions builds the orientation action,
	 * and the actions must exist before the memento is applied, because applying it sets the lock
	 * checkbox and may change the orientation.
	 */
	public void createPartControl(final Composite parent)
	{

		setParent(parent);

		updateTitle();

		buildSashForm(parent);
		buildActions();
		buildGlobalActions();
		loadStateFromMemento();

		// Register the view for context-sensitive help

		WorkbenchHelp.setHelp(
		parent,
		HELP_CONTEXT_ID
		);

		// For a remote host the tables stay empty until the user refreshes or the model reports a
		// change; isLocalhost may need a name lookup.
		final boolean
		local = isLocalhost();

		if(!local)
		{
			return;
		}

		refresh();
	}


	/**
	 * Builds the prerequisites table; a double-click on a row selects that bundle in the installed
	 * table.
	 */
	private void createPrerequisiteBundlesTableViewer(
	final Composite parent,
	final IDoubleClickListener listener
	)
	{

		final String
		text = Messages.getString(PREREQUISITE_BUNDLES_KEY);

		final TableViewer
		viewer = createTableViewer(
		parent,
		text
		);

		viewer.addDoubleClickListener(listener);

		setPrerequisiteBundlesTableViewer(viewer);
	}


	/**
	 * Toolbar refresh; it calls refresh through handleRefresh.
	 */
	private IAction createRefreshAction()
	{
		final String
		label = Messages.getString(REFRESH_KEY);

		final IAction
		action = new Action(label)
		{


			public void run()
			{

				handleRefresh();
			}
		};

		action.setToolTipText(label);

		final ImageDescriptor
		descriptor = getImageDescriptor(REFRESH_IMAGE);

		action.setImageDescriptor(descriptor);

		return action;
	}


	/**
	 * The model is cleared in dispose, and a runnable queued before that can still run afterwards,
	 * so it checks first.
	 */
	private Runnable createRefreshRunnable()
	{
		return new Runnable()
		{


			public void run()
			{

				// The view may have been disposed since this runnable was queued.
				if(getModel() == null)
				{
					return;
				}

				handleRefresh();
			}
		};
	}


	/**
	 * Fills the REMINDER_KEY pattern with {0} the first reminder text, {1} the model's host, {2}
	 * its port and {3} the second reminder text.
	 */
	private String createReminderMessage()
	{

		final IBundleDependencyModel
		model = getModel();

		final String
		host = model.getHost();

		final String
		port = model.getPort();

		final String
		pattern = Messages.getString(REMINDER_KEY);

		final String
		reminder1 = Messages.getString(REMINDER1_KEY);

		final String
		reminder2 = Messages.getString(REMINDER2_KEY);

		final Object[]
		values =
		{
			reminder1,
			host,
			port,
			reminder2,
		};

		final String
		message = MessageFormat.format(
		pattern,
		values
		);

		return message;
	}


	/**
	 * Wrapped in a runnable so the warning dialog opens through Display.asyncExec rather than
	 * inside refresh.
	 */
	private Runnable createReminderRunnable()
	{
		return new Runnable()
		{


			public void run()
			{

				openReminderDialog();
			}
		};
	}


	/**
	 * Puts the 33/34/33 pane weights back without touching the orientation.
	 */
	private IAction createResetLayoutProportionsActions()
	{
		final String
		label = Messages.getString(RESET_LAYOUT_PROPORTIONS_KEY);

		final IAction
		action = new Action(label)
		{


			public void run()
			{

				setSashFormLayoutProportions();
			}
		};

		return action;
	}


	/**
	 * Each resize of the sash form picks the orientation again through layout, which does nothing
	 * while the orientation is locked.
	 */
	private ControlListener createSashFormControlListener()
	{
		return new ControlAdapter()
		{


			public void controlResized(final ControlEvent event)
			{

				layout();
			}
		};
	}


	/**
	 * On each paint of the sash form, the single column of all three tables is stretched to its
	 * table's width.
	 */
	private PaintListener createSashFormPaintListener()
	{
		return new PaintListener()
		{


			public void paintControl(final PaintEvent event)
			{

				handlePaintEvent();
			}
		};
	}


	/**
	 * The listener made here is added to the table's parent, so the column is refitted whenever
	 * the sash form is resized.
	 */
	private ControlListener createTableControlListener(final Table table)
	{
		return new ControlAdapter()
		{


			public void controlResized(final ControlEvent event)
			{

				handleTableResized(table);
			}
		};
	}


	/**
	 * The menu is rebuilt each time it opens, so Copy and Select All reflect the selection and row
	 * count at that moment.
	 */
	private MenuListener createTablePopupMenuListener(final Table table)
	{
		return new MenuAdapter()
		{


			public void menuShown(final MenuEvent event)
			{

				handleTableMenuShownEvent(table);
			}
		};
	}


	/**
	 * SWT.MULTI allows selecting several rows, and ArrayContentProvider accepts the Collection
	 * that populateTable passes as input; each table gets one left-aligned column headed by name,
	 * whose width handleTableResized manages.
	 */
	private TableViewer createTableViewer(
	final Composite parent,
	final String name
	)
	{

		final TableViewer
		viewer = new TableViewer(
		parent,
		SWT.MULTI
		);

		final IContentProvider
		contentProvider = new ArrayContentProvider();

		viewer.setContentProvider(contentProvider);

		final ILabelProvider
		labelProvider = getLabelProvider();

		viewer.setLabelProvider(labelProvider);

		final Table
		table = viewer.getTable();

		table.setHeaderVisible(true);

		final TableColumn
		column = new TableColumn(
		table,
		SWT.LEFT
		);

		column.setText(name);

		final ControlListener
		listener = createTableControlListener(table);

		// The resize listener is added to the parent composite, not to the table.
		parent.addControlListener(listener);

		final MenuListener
		menuListener = createTablePopupMenuListener(table);

		addPopupMenu(
		table,
		menuListener
		);

		return viewer;
	}


	/**
	 * The event source is the viewer that was double-clicked, so one listener serves both outer
	 * tables.
	 */
	private IDoubleClickListener createTableViewerDoubleClickListener()
	{
		return new IDoubleClickListener()
		{


			public void doubleClick(final DoubleClickEvent event)
			{

				final TableViewer
				viewer = (TableViewer) event.getSource();

				handleTableViewerMouseDoubleClickEvent(viewer);
			}
		};
	}


	/**
	 * Created with no text or image; updateToggleOrientationAction sets both from the current
	 * orientation.
	 */
	private IAction createToggleOrientationAction()
	{
		return new Action()
		{


			public void run()
			{

				handleToggleOrientation();
			}
		};
	}


	/**
	 * The checkbox is not set here; updatePollAction sets it when the model reports a polling
	 * change.
	 */
	private IAction createTogglePollingAction()
	{
		final String
		label = Messages.getString(POLL_KEY);

		final IAction
		action = new Action(
		label,
		IAction.AS_CHECK_BOX
		)
		{


			public void run()
			{

				handleTogglePolling();
			}
		};

		action.setToolTipText(label);

		final ImageDescriptor
		descriptor = getImageDescriptor(POLL_IMAGE);

		action.setImageDescriptor(descriptor);

		return action;
	}


	/**
	 * The checkbox starts out matching the model's current show-all setting.
	 */
	private IAction createToggleShowAllBundlesAction()
	{
		final String
		label = Messages.getString(SHOW_ALL_BUNDLES_KEY);

		final IAction
		action = new Action(
		label,
		IAction.AS_CHECK_BOX
		)
		{


			public void run()
			{

				handleToggleShowAllBundles();
			}
		};

		action.setToolTipText(label);

		final ImageDescriptor
		descriptor = getImageDescriptor(SHOW_ALL_BUNDLES_IMAGE);

		action.setImageDescriptor(descriptor);

		final IBundleDependencyModel
		model = getModel();

		final boolean
		showAllBundles = model.getShowAllBundles();

		action.setChecked(showAllBundles);

		return action;
	}


	private void disableOpenBrowserAction()
	{

		final IAction
		action = getOpenBrowserAction();

		action.setEnabled(false);
	}


	/**
	 * Asynchronously shows a reminder to install the Bundle Dependency
	 * Servlet, unless the preferences turn the reminder off or the model is
	 * polling.
	 */
	private void displayInstallDependencyServletReminder()
	{

		// Skipped when the preference turns the reminder off or the model is polling; otherwise
		// the dialog is queued with asyncExec, so refresh can finish and reset the cursor first.
		final IBundleDependencyPreferences
		preferences = getPreferences();

		final boolean
		reminder = preferences.getDisplayInstallDependencyServletReminder();

		if(!reminder)
		{
			return;
		}

		final IBundleDependencyModel
		model = getModel();

		final boolean
		polling = model.isPolling();

		if(polling)
		{
			return;
		}

		final Runnable
		runnable = createReminderRunnable();

		final Shell
		shell = getShell();

		final Display
		display = shell.getDisplay();

		display.asyncExec(runnable);
	}


	/**
	 * Stops polling and removes the listener before clearing fields, so no more model callbacks
	 * reach this view; a refresh already queued finds the model null and returns.
	 */
	public void dispose()
	{

		final IBundleDependencyModel
		model = getModel();

		model.stopPolling();

		final BundleDependencyModelListener
		modelListener = getModelListener();

		model.removeBundleDependencyModelListener(modelListener);

		setModel(null);
		setModelListener(null);
		setSashForm(null);
		setPrerequisiteBundlesTableViewer(null);
		setInstalledBundlesTableViewer(null);
		setDependentBundlesTableViewer(null);
		setLabelProvider(null);
		setOrientationLockAction(null);
		setToggleOrientationAction(null);
		setTogglePollingAction(null);
		setToggleShowAllBundlesAction(null);
		setRefreshRunnable(null);

		disposeBusyCursor();

		// The workbench's own disposal runs last, after this view has let go of its resources.
		super.dispose();
	}


	/**
	 * Safe to call more than once: a missing cursor is skipped and the field is cleared after
	 * disposal.
	 */
	private void disposeBusyCursor()
	{

		final Cursor
		cursor = basicGetBusyCursor();

		if(cursor == null)
		{
			return;
		}

		cursor.dispose();

		setBusyCursor(null);
	}


	private void enableOpenBrowserAction()
	{

		final IAction
		action = getOpenBrowserAction();

		action.setEnabled(true);
	}


	/**
	 * Linear scan comparing column-0 text exactly; the index moves past each compared item, so a
	 * match leaves it one too high and it is adjusted. For rows a, b, c and "b": compare at 0
	 * gives index 1, match at 1 gives index 2, result 1. No match or an empty table gives -1.
	 */
	private int findIndexOfBundleInTable(
	final String bundle,
	final Table table
	)
	{

		final TableItem[]
		items = table.getItems();

		final int
		count = items.length;

		boolean
		found = false;

		int
		index = 0;

		while(!found
		&&(index < count))
		{

			final TableItem
			item = items[index];

			final String
			text = getBundleNameFromTableItem(item);

			found = text.equals(bundle);
			index += 1;
		}

		index = found ? index - 1 : -1;

		return index;
	}


	private IActionBars getActionBars()
	{

		final IViewSite
		site = getViewSite();

		final IActionBars
		actionBars = site.getActionBars();

		return actionBars;
	}


	/**
	 * Column 0 holds the bundle name, since each table has a single column.
	 */
	private String getBundleNameFromTableItem(final TableItem item)
	{
		return item.getText(0);
	}


	/**
	 * Creates the cursor on first use and caches it; the synchronized block keeps two callers from
	 * each creating one.
	 */
	private Cursor getBusyCursor()
	{

		Cursor
		cursor;

		synchronized(this)
		{

			cursor = basicGetBusyCursor();

			if(cursor == null)
			{
				cursor = createBusyCursor();

				setBusyCursor(cursor);
			}
		}

		return cursor;
	}


	/**
	 * Asks UiUtility for the control under the parent that has focus; null means nothing there is
	 * focused.
	 */
	private Control getControlWithFocus()
	{

		final UiUtility
		utility = UiUtility.getInstance();

		final Control
		parent = getParent();

		final Control
		result = utility.getControlWithFocus(parent);

		return result;
	}


	private Image getCopyImage()
	{
		return getImage(COPY_IMAGE);
	}


	private TableViewer getDependentBundlesTableViewer()
	{
		return dependentBundlesTableViewer;
	}


	/**
	 * Images come from the shared ImageManager by name, so the view does not own or dispose them.
	 */
	private Image getImage(final String name)
	{

		final ImageManager
		manager = ImageManager.getInstance();

		final Image
		image = manager.getImage(name);

		return image;
	}


	/**
	 * The plug-in resolves the name plus ".gif", e.g. "refresh" becomes "refresh.gif".
	 */
	private ImageDescriptor getImageDescriptor(final String filename)
	{

		final BundleDependencyUiPlugin
		plugin = BundleDependencyUiPlugin.getDefault();

		final ImageDescriptor
		descriptor = plugin.getImageDescriptor(
		new StringBuffer(String.valueOf(filename))
		.append(IMAGE_EXTENSION)
		.toString()
		);

		return descriptor;
	}


	private TableViewer getInstalledBundlesTableViewer()
	{
		return installedBundlesTableViewer;
	}


	private ILabelProvider getLabelProvider()
	{
		return labelProvider;
	}


	/**
	 * Created lazily; its checked state starts from isOrientationLocked and is later set by
	 * loadOrientationLockedStateFromMemento.
	 */
	private IAction getLockOrientationAction()
	{

		synchronized(this)
		{

			if(orientationLockAction == null)
			{

				final IAction
				action = createOrientationLockAction();

				setOrientationLockAction(action);
			}
		}

		return orientationLockAction;
	}


	private IMemento getMemento()
	{
		return memento;
	}


	private IMenuManager getMenuManager()
	{

		final IViewSite
		site = getViewSite();

		final IActionBars
		bars = site.getActionBars();

		final IMenuManager
		manager = bars.getMenuManager();

		return manager;
	}


	private IBundleDependencyModel getModel()
	{
		return model;
	}


	private BundleDependencyModelListener getModelListener()
	{
		return modelListener;
	}


	private IAction getOpenBrowserAction()
	{

		synchronized(this)
		{

			if(openBrowserAction == null)
			{

				final IAction
				action = createOpenBrowserAction();

				setOpenBrowserAction(action);
			}
		}

		return openBrowserAction;
	}


	private int getSashOrientation()
	{

		final SashForm
		sashForm = getSashForm();

		final int
		orientation = sashForm.getOrientation();

		return orientation;
	}


	private Composite getParent()
	{
		return parent;
	}


	private IBundleDependencyPreferences getPreferences()
	{

		final BundleDependencyPlugin
		plugin = BundleDependencyPlugin.getDefault();

		final IBundleDependencyPreferences
		preferences = plugin.getPreferences();

		return preferences;
	}


	private TableViewer getPrerequisiteBundlesTableViewer()
	{
		return prerequisiteBundlesTableViewer;
	}


	/**
	 * Lazy creation means one runnable instance serves all change notifications until dispose
	 * clears it.
	 */
	private Runnable getRefreshRunnable()
	{

		synchronized(this)
		{

			if(refreshRunnable == null)
			{

				final Runnable
				runnable = createRefreshRunnable();

				setRefreshRunnable(runnable);
			}
		}

		return refreshRunnable;
	}


	private SashForm getSashForm()
	{
		return sashForm;
	}


	/**
	 * Returns the column text of the row at the table's selection index, or null when the index is
	 * -1 because nothing is selected.
	 */
	private String getSelectedBundle(final TableViewer viewer)
	{

		String
		bundle = null;

		final Table
		table = viewer.getTable();

		final int
		index = table.getSelectionIndex();

		if(index != -1)
		{

			final TableItem
			item = table.getItem(index);

			bundle = item.getText();
		}

		return bundle;
	}


	/**
	 * Returns the names of all selected rows in the order getSelection gives them; an empty
	 * selection gives an empty array.
	 */
	private String[] getSelectedBundles(final Table table)
	{

		final TableItem[]
		items = table.getSelection();

		final int
		size = items.length;

		final String[]
		bundles = new String[size];

		for(int i = 0; i < size; ++i)
		{

			final TableItem
			item = items[i];

			final String
			bundle = item.getText();

			bundles[i] = bundle;
		}

		return bundles;
	}


	private String[] getSelectedInstalledBundles()
	{

		final TableViewer
		viewer = getInstalledBundlesTableViewer();

		final Table
		table = viewer.getTable();

		final String[]
		bundles = getSelectedBundles(table);

		return bundles;
	}


	private Shell getShell()
	{

		final UiUtility
		utility = UiUtility.getInstance();

		final Shell
		shell = utility.getShell();

		return shell;
	}


	/**
	 * The field is set before updateToggleOrientationAction runs, because that method calls back
	 * into this getter and would otherwise create another action.
	 */
	private IAction getToggleOrientationAction()
	{

		synchronized(this)
		{

			if(toggleOrientationAction == null)
			{

				final IAction
				action = createToggleOrientationAction();

				setToggleOrientationAction(action);
				updateToggleOrientationAction();
			}
		}

		return toggleOrientationAction;
	}


	private IAction getTogglePollingAction()
	{
		return togglePollingAction;
	}


	private IAction getToggleShowAllBundlesAction()
	{
		return toggleShowAllBundlesAction;
	}


	private IToolBarManager getToolBarManager()
	{

		final IViewSite
		site = getViewSite();

		final IActionBars
		bars = site.getActionBars();

		final IToolBarManager
		manager = bars.getToolBarManager();

		return manager;
	}


	/**
	 * On OK the host or port may have changed, so the open-browser action is disabled until
	 * refresh finds rows, the tables are reloaded and the title shows the new host:port; Cancel
	 * changes nothing.
	 */
	protected void handleConfigure()
	{

		final Shell
		shell = getShell();

		final IBundleDependencyModel
		model = getModel();

		final Dialog
		dialog = new BundleDependencyViewConfigurationDialog(
		shell,
		model
		);

		final int
		result = dialog.open();

		if(result == Window.OK)
		{

			disableOpenBrowserAction();
			refresh();
			updateTitle();
		}
	}


	/**
	 * A new Clipboard is made for each copy and disposed afterwards, and disposal also runs when
	 * setContents fails.
	 */
	private void handleCopyToClipboard(final String text)
	{

		final Display
		display = Display.getCurrent();

		final Clipboard
		clipboard = new Clipboard(display);

		final TextTransfer
		textTransfer = TextTransfer.getInstance();

		final Object[]
		data =
		{
			text,
		};

		final Transfer[]
		transfers =
		{
			textTransfer,
		};

		try
		{

			clipboard.setContents(
			data,
			transfers
			);
		}
		catch(final SWTError error)
		{
			// The clipboard could not be set; the copy is skipped.
		}

		clipboard.dispose();
	}


	/**
	 * Each name is followed by the platform line separator, including the last; for a and b on
	 * Linux the text is "a\nb\n". The buffer starts sized at 20 characters per name.
	 */
	private void handleCopyToClipboard(final String[] items)
	{

		final int
		size = items.length;

		final StringBuffer
		buffer = new StringBuffer(20 * size);

		final String
		lineSeparator = System.getProperty("line.separator"); //$NON-NLS-1$

		for(int i = 0; i < size; ++i)
		{

			final String
			item = items[i];

			buffer.append(item);
			buffer.append(lineSeparator);
		}

		final String
		text = buffer.toString();

		handleCopyToClipboard(text);
	}


	/**
	 * The focused control is cast to Table; when no control has focus the command does nothing.
	 */
	final void handleGlobalCopyToClipboard()
	{

		final Table
		table = (Table) getControlWithFocus();

		if(table == null)
		{
			return;
		}

		final String[]
		bundles = getSelectedBundles(table);

		handleCopyToClipboard(bundles);
	}


	final void handleGlobalSelectAll()
	{

		final Table
		table = (Table) getControlWithFocus();

		if(table == null)
		{
			return;
		}

		handleSelectAll(table);
	}


	/**
	 * An empty selection leaves the outer tables as they are. Names the model does not know are
	 * skipped, and each known name's lists go into TreeSets, so the results are sorted and merged
	 * without duplicates: selecting A with prerequisites X and Y and B with Y and Z shows X, Y, Z.
	 */
	private void handleInstalledBundleSelected()
	{

		final String[]
		bundles = getSelectedInstalledBundles();

		final int
		length = bundles.length;

		if(length == 0)
		{
			return;
		}

		final IBundleDependencyModel
		model = getModel();

		final Set
		prerequisiteBundles = new TreeSet();

		final Set
		dependentBundles = new TreeSet();

		for(int i = 0; i < length; ++i)
		{

			final String
			bundle = bundles[i];

			final boolean
			exists = model.isBundle(bundle);

			if(exists)
			{

				List
				list = model.getPrerequisitesOf(bundle);

				prerequisiteBundles.addAll(list);

				list = model.getDependentsOf(bundle);

				dependentBundles.addAll(list);
			}
		}

		TableViewer
		prerequisiteBundlesTableViewer = getPrerequisiteBundlesTableViewer();

		populateTable(
		prerequisiteBundlesTableViewer,
		prerequisiteBundles
		);

		TableViewer
		dependentBundlesTableViewer = getDependentBundlesTableViewer();

		populateTable(
		dependentBundlesTableViewer,
		dependentBundles
		);
	}


	/**
	 * The new lock state comes from the checkbox; unlocking immediately picks the orientation to
	 * fit the current shape.
	 */
	final void handleLockOrientation()
	{

		final IAction
		action = getLockOrientationAction();

		final boolean
		locked = action.isChecked();

		setOrientationLocked(locked);

		if(locked)
		{
			return;
		}

		layout();
	}


	/**
	 * Opens the URL built from the preferences' host and port.
	 */
	final void handleOpenBrowser()
	{

		final String
		url = createBrowserUrl();

		final UiUtility
		utility = UiUtility.getInstance();

		utility.openBrowser(url);
	}


	/**
	 * Refits the single column of each of the three tables to its current width.
	 */
	private void handlePaintEvent()
	{

		TableViewer
		viewer = getPrerequisiteBundlesTableViewer();

		Table
		table = viewer.getTable();

		handleTableResized(table);

		viewer = getInstalledBundlesTableViewer();
		table = viewer.getTable();

		handleTableResized(table);

		viewer = getDependentBundlesTableViewer();
		table = viewer.getTable();

		handleTableResized(table);
	}


	final void handleRefresh()
	{

		refresh();
	}


	/**
	 * SWT's selectAll does not send a selection event, so when the target is the installed table
	 * the outer tables are recomputed directly.
	 */
	final void handleSelectAll(final Table table)
	{

		table.selectAll();

		final TableViewer
		viewer = getInstalledBundlesTableViewer();

		final Table
		installedBundlesTable = viewer.getTable();

		if(installedBundlesTable != table)
		{
			return;
		}

		handleInstalledBundleSelected();
	}


	/**
	 * Old items are disposed first so the menu never shows stale entries from an earlier opening.
	 */
	final void handleTableMenuShownEvent(final Table table)
	{

		final Menu
		menu = table.getMenu();

		removeAllMenuItems(menu);
		addCopyMenuItem(
		table,
		menu
		);
		addSelectAllMenuItem(
		table,
		menu
		);
	}


	/**
	 * The column width is the client area width minus twice the border: a width of 300 with a
	 * border of 2 gives 296.
	 */
	final void handleTableResized(final Table table)
	{

		final Rectangle
		area = table.getClientArea();

		final int
		border = table.getBorderWidth();

		final int
		width = area.width - (2 * border);

		final TableColumn[]
		columns = table.getColumns();

		final TableColumn
		column = columns[0];

		column.setWidth(width);
	}


	/**
	 * Cuts the name at its first '*', so "org.foo*" becomes "org.foo"; if that name is not in the
	 * installed table nothing happens.
	 */
	private void handleTableViewerMouseDoubleClickEvent(final TableViewer viewer)
	{

		String
		bundle = getSelectedBundle(viewer);

		if(bundle == null)
		{
			return;
		}

		final int
		end = bundle.indexOf('*');

		if(end != -1)
		{
			bundle = bundle.substring(
			0,
			end
			);
		}

		final TableViewer
		installedBundlesTableViewer = getInstalledBundlesTableViewer();

		final Table
		installedBundlesTable = installedBundlesTableViewer.getTable();

		final int
		index = findIndexOfBundleInTable(
		bundle,
		installedBundlesTable
		);

		if(index == -1)
		{
			return;
		}

		// setSelection does not send a selection event, so the outer tables are recomputed by
		// hand.
		installedBundlesTable.setSelection(index);
		handleInstalledBundleSelected();
	}


	/**
	 * A horizontal sash becomes vertical and any other value becomes horizontal; setOrientation
	 * also updates the action's label and image.
	 */
	final void handleToggleOrientation()
	{

		final SashForm
		sashForm = getSashForm();

		final int
		orientation = sashForm.getOrientation();

		final int
		value = (orientation == SWT.HORIZONTAL) ? SWT.VERTICAL : SWT.HORIZONTAL;

		setOrientation(value);
	}


	/**
	 * The checkbox is not set here; the model's pollingChanged callback does that.
	 */
	final void handleTogglePolling()
	{

		final IBundleDependencyModel
		model = getModel();

		model.togglePolling();
	}


	/**
	 * Refreshes directly after toggling so the installed table at once reflects the new setting.
	 */
	final void handleToggleShowAllBundles()
	{

		final IBundleDependencyModel
		model = getModel();

		model.toggleAllBundles();
		handleRefresh();
	}


	/**
	 * The memento may be null when no state was saved; it is kept for createPartControl, which
	 * runs after init.
	 */
	public void init(
	final IViewSite site,
	final IMemento memento
	)
	throws PartInitException
	{

		super.init(
		site,
		memento
		);

		setMemento(memento);

		final IBundleDependencyModel
		model = getModel();

		final BundleDependencyModelListener
		modelListener = getModelListener();

		// Registering here means model callbacks can arrive before createPartControl has built the
		// widgets.
		model.addBundleDependencyModelListener(modelListener);
	}


	/**
	 * Answer a <code>boolean</code> indicating whether or not the bundle
	 * dependency model refers to an instance of the web server running on the
	 * local host.
	 * 
	 * @return <code>true</code> if the web server is running on the local host;
	 * <code>false</code> otherwise.
	 */
	private boolean isLocalhost()
	{

		final IBundleDependencyModel
		model = getModel();

		final String
		host = model.getHost();

		boolean
		local = host.equals("localhost"); //$NON-NLS-1$

		if(local)
		{
			return true;
		}

		local = host.equals("127.0.0.1"); //$NON-NLS-1$

		if(local)
		{
			return true;
		}

		// Otherwise the host is resolved and compared with the local host's address; a host that
		// cannot be resolved is logged and treated as remote.
		try
		{

			final InetAddress
			hostAddress = InetAddress.getByName(host);

			final InetAddress
			localhost = InetAddress.getLocalHost();

			local = localhost.equals(hostAddress);

			if(local)
			{
				return true;
			}
		}
		catch(final UnknownHostException exception)
		{

			log(exception);
		}

		return false;
	}


	private boolean isOrientationLocked()
	{
		return orientationLocked;
	}


	/**
	 * Skips any automatic change while the orientation is locked.
	 */
	final void layout()
	{

		final boolean
		locked = isOrientationLocked();

		if(locked)
		{
			return;
		}

		layoutSashForm();
	}


	/**
	 * Wider than tall gives horizontal, otherwise vertical: 800x400 is horizontal, while 400x400
	 * and 300x500 are vertical.
	 */
	private void layoutSashForm()
	{

		final SashForm
		sashForm = getSashForm();

		final Rectangle
		rectangle = sashForm.getBounds();

		final int
		width = rectangle.width;

		final int
		height = rectangle.height;

		final int
		orientation = (width > height) ? SWT.HORIZONTAL : SWT.VERTICAL;

		setOrientation(orientation);
	}


	/**
	 * Boolean.valueOf gives false for a missing key, so the default is unlocked; the lock checkbox
	 * built by buildActions is set to match.
	 */
	private void loadOrientationLockedStateFromMemento()
	{
		final IMemento
		memento = getMemento();

		final String
		value = memento.getString(MEMENTO_KEY_ORIENTATION_LOCKED);

		final Boolean
		wrapper = Boolean.valueOf(value);

		final boolean
		state = wrapper.booleanValue();

		setOrientationLocked(state);

		final IAction
		action = getLockOrientationAction();

		action.setChecked(state);
	}


	/**
	 * Only the stored value "horizontal" gives a horizontal sash; a missing or other value gives
	 * vertical.
	 */
	private void loadOrientationStateFromMemento()
	{

		final IMemento
		memento = getMemento();

		final String
		orientationValue = memento.getString(MEMENTO_KEY_ORIENTATION);

		final int
		orientation = (orientationValue != null)
		&& orientationValue.equals(MEMENTO_VALUE_ORIENTATION_HORIZONTAL)
		? SWT.HORIZONTAL
		: SWT.VERTICAL;

		setOrientation(orientation);
	}


	/**
	 * A missing key parses as false, so polling is stopped by default.
	 */
	private void loadPollingFromMemento()
	{

		final IMemento
		memento = getMemento();

		final String
		value = memento.getString(MEMENTO_KEY_POLLING);

		final Boolean
		wrapper = Boolean.valueOf(value);

		final boolean
		state = wrapper.booleanValue();

		final IBundleDependencyModel
		model = getModel();

		if(state)
		{
			model.startPolling();
		}
		else
		{
			model.stopPolling();
		}
	}


	/**
	 * A missing key parses as false, so show-all is turned off by default.
	 */
	private void loadShowAllBundlesFromMemento()
	{

		final IMemento
		memento = getMemento();

		final String
		value = memento.getString(MEMENTO_KEY_SHOW_ALL_BUNDLES);

		final Boolean
		wrapper = Boolean.valueOf(value);

		final boolean
		state = wrapper.booleanValue();

		final IBundleDependencyModel
		model = getModel();

		model.setShowAllBundles(state);
	}


	/**
	 * Nothing is applied when no state was saved; otherwise the model settings go first, then
	 * orientation and its lock, and the memento is dropped so this runs once.
	 */
	private void loadStateFromMemento()
	{

		final IMemento
		memento = getMemento();

		if(memento == null)
		{
			return;
		}

		loadShowAllBundlesFromMemento();
		loadPollingFromMemento();
		loadOrientationStateFromMemento();
		loadOrientationLockedStateFromMemento();
		setMemento(null);
	}


	/**
	 * The error is logged through the UI plug-in with this class's name as the message.
	 */
	private void log(final Throwable throwable)
	{

		final BundleDependencyUiPlugin
		plugin = BundleDependencyUiPlugin.getDefault();

		final Class
		clazz = getClass();

		final String
		message = clazz.getName();

		plugin.logError(
		message,
		throwable
		);
	}


	/**
	 * Shows a modal warning on the workbench shell with the reminder text built from the model's
	 * host and port.
	 */
	private void openReminderDialog()
	{

		final Shell
		shell = getShell();

		final String
		message = createReminderMessage();

		final String
		title = Messages.getString(REMINDER_DIALOG_TITLE_KEY);

		MessageDialog.openWarning(
		shell,
		title,
		message
		);
	}


	/**
	 * A null collection leaves the table untouched; otherwise the collection itself becomes the
	 * viewer's input and replaces all rows.
	 */
	private void populateTable(
	final TableViewer table,
	final Collection bundles
	)
	{

		if(bundles == null)
		{
			return;
		}

		final int
		size = bundles.size();

		final String[]
		bundleNames = new String[size];

		bundles.toArray(bundleNames);

		table.setInput(bundles);
	}


	/**
	 * Does nothing without a shell. It shows the busy cursor, remembers the selected installed
	 * bundle by name, reloads the installed table, clears the outer tables, then reselects the
	 * same name or the first row and recomputes the outer tables.
	 */
	private void refresh()
	{

		final Shell
		shell = getShell();

		if(shell == null)
		{
			return;
		}

		final Cursor
		cursor = getBusyCursor();

		shell.setCursor(cursor);

		final TableViewer
		installBundlesTableViewer = getInstalledBundlesTableViewer();

		final Table
		installedBundlesTable = installBundlesTableViewer.getTable();

		String
		bundle = null;

		int
		index = installedBundlesTable.getSelectionIndex();

		if(index != -1)
		{

			final TableItem
			item = installedBundlesTable.getItem(index);

			bundle = getBundleNameFromTableItem(item);
		}

		// model.getBundles() is read through the field, not the getter.
		final List
		bundles = model.getBundles();

		populateTable(
		installBundlesTableViewer,
		bundles
		);

		TableViewer
		viewer = getPrerequisiteBundlesTableViewer();

		Table
		table = viewer.getTable();

		// Clearing first means the outer tables show nothing when the installed list is empty and
		// no reselection happens.
		table.removeAll();

		viewer = getDependentBundlesTableViewer();
		table = viewer.getTable();
		table.removeAll();

		final int
		size = bundles.size();

		if(size > 0)
		{

			if(bundle != null)
			{
				index = findIndexOfBundleInTable(
				bundle,
				installedBundlesTable
				);
			}
			else
			{
				index = 0;
			}

			// setSelection sends no selection event, so the outer tables are recomputed directly.
			installedBundlesTable.setSelection(index);
			handleInstalledBundleSelected();
		}

		viewer = getInstalledBundlesTableViewer();
		table = viewer.getTable();

		final int
		count = table.getItemCount();

		// An empty installed table disables the browser action and may show the install reminder;
		// any rows enable the action.
		if(count == 0)
		{
			disableOpenBrowserAction();
			displayInstallDependencyServletReminder();
		}
		else
		{
			enableOpenBrowserAction();
		}

		shell.setCursor(null);
	}


	/**
	 * Disposing each item empties the menu before it is rebuilt.
	 */
	private void removeAllMenuItems(final Menu menu)
	{

		final MenuItem[]
		items = menu.getItems();

		final int
		count = items.length;

		for(int i = 0; i < count; ++i)
		{

			final MenuItem
			menuItem = items[i];

			menuItem.dispose();
		}
	}


	/**
	 * Stored as the text of the lock flag.
	 */
	private void saveOrientationLockedStateToMemento(final IMemento memento)
	{

		final boolean
		orientationLocked = isOrientationLocked();

		final String
		value = String.valueOf(orientationLocked);

		memento.putString(
		MEMENTO_KEY_ORIENTATION_LOCKED,
		value
		);
	}


	/**
	 * Horizontal is stored as "horizontal" and any other orientation as "vertical".
	 */
	private void saveOrientationStateToMemento(final IMemento memento)
	{

		final int
		orientation = getSashOrientation();

		final String
		orientationValue = (orientation == SWT.HORIZONTAL)
		? MEMENTO_VALUE_ORIENTATION_HORIZONTAL
		: MEMENTO_VALUE_ORIENTATION_VERTICAL;

		memento.putString(
		MEMENTO_KEY_ORIENTATION,
		orientationValue
		);
	}


	/**
	 * Stored as the text of model.isPolling().
	 */
	private void savePollingStateToMemento(final IMemento memento)
	{

		final IBundleDependencyModel
		model = getModel();

		final boolean
		polling = model.isPolling();

		final String
		value = String.valueOf(polling);

		memento.putString(
		MEMENTO_KEY_POLLING,
		value
		);
	}


	/**
	 * Stored as the text of model.getShowAllBundles().
	 */
	private void saveShowAllBundlesStateToMemento(final IMemento memento)
	{

		final IBundleDependencyModel
		model = getModel();

		final boolean
		showAllBundles = model.getShowAllBundles();

		final String
		value = String.valueOf(showAllBundles);

		memento.putString(
		MEMENTO_KEY_SHOW_ALL_BUNDLES,
		value
		);
	}


	/**
	 * Writes all four keys that loadStateFromMemento reads back when the view is next created.
	 */
	public void saveState(final IMemento memento)
	{

		saveShowAllBundlesStateToMemento(memento);
		savePollingStateToMemento(memento);
		saveOrientationStateToMemento(memento);
		saveOrientationLockedStateToMemento(memento);
	}


	private void setBusyCursor(final Cursor busyCursor)
	{
		this.busyCursor = busyCursor;
	}


	private void setDependentBundlesTableViewer(final TableViewer dependentsTableViewer)
	{
		dependentBundlesTableViewer = dependentsTableViewer;
	}


	/**
	 * Focus goes to the installed table, so the global Copy and Select All commands act on it by
	 * default.
	 */
	public void setFocus()
	{

		final TableViewer
		viewer = getInstalledBundlesTableViewer();

		final Table
		table = viewer.getTable();

		table.setFocus();
	}


	private void setInstalledBundlesTableViewer(final TableViewer installedBundlesTableViewer)
	{
		this.installedBundlesTableViewer = installedBundlesTableViewer;
	}


	private void setLabelProvider(final ILabelProvider labelProvider)
	{
		this.labelProvider = labelProvider;
	}


	private void setMemento(final IMemento memento)
	{
		this.memento = memento;
	}


	private void setModel(final IBundleDependencyModel model)
	{
		this.model = model;
	}


	private void setModelListener(final BundleDependencyModelListener modelListener)
	{
		this.modelListener = modelListener;
	}


	private void setOpenBrowserAction(final IAction openBrowserAction)
	{
		this.openBrowserAction = openBrowserAction;
	}


	/**
	 * Does nothing when the orientation is already the one asked for; otherwise changes the sash
	 * and updates the toggle action's label and image.
	 */
	public void setOrientation(final int orientation)
	{

		final SashForm
		sashForm = getSashForm();

		final int
		currentOrientation = sashForm.getOrientation();

		if(currentOrientation == orientation)
		{
			return;
		}

		sashForm.setOrientation(orientation);
		updateToggleOrientationAction();
	}


	private void setOrientationLockAction(final IAction orientationLockAction)
	{
		this.orientationLockAction = orientationLockAction;
	}


	private void setOrientationLocked(final boolean orientationLocked)
	{
		this.orientationLocked = orientationLocked;
	}


	private void setParent(final Composite parent)
	{
		this.parent = parent;
	}


	private void setPrerequisiteBundlesTableViewer(final TableViewer prerequisiteBundlesTableViewer)
	{
		this.prerequisiteBundlesTableViewer = prerequisiteBundlesTableViewer;
	}


	private void setRefreshRunnable(final Runnable refreshRunnable)
	{
		this.refreshRunnable = refreshRunnable;
	}


	private void setSashForm(final SashForm sashForm)
	{
		this.sashForm = sashForm;
	}


	/**
	 * One weight per pane in creation order; they add up to 100, with the installed table in the
	 * middle slightly larger.
	 */
	final void setSashFormLayoutProportions()
	{

		final SashForm
		form = getSashForm();

		final int[]
		weights =
		{
			33,
			34,
			33,
		};

		form.setWeights(weights);
	}


	private void setToggleOrientationAction(final IAction toggleViewOrientationAction)
	{
		this.toggleOrientationAction = toggleViewOrientationAction;
	}


	private void setTogglePollingAction(final IAction togglePollingAction)
	{
		this.togglePollingAction = togglePollingAction;
	}


	private void setToggleShowAllBundlesAction(final IAction toggleShowAllBundlesAction)
	{

		this.toggleShowAllBundlesAction = toggleShowAllBundlesAction;
	}


	/**
	 * Model callbacks may come from any thread, so the refresh is queued on the default display's
	 * UI thread; each callback queues another run of the same runnable.
	 */
	private void updateBundleDependencies()
	{

		final Display
		display = Display.getDefault();

		final Runnable
		runnable = getRefreshRunnable();

		display.asyncExec(runnable);
	}


	/**
	 * Makes the polling checkbox match the model's polling state.
	 */
	private void updatePollAction()
	{

		final IBundleDependencyModel
		model = getModel();

		final boolean
		state = model.isPolling();

		final IAction
		action = getTogglePollingAction();

		action.setChecked(state);
	}


	/**
	 * Makes the show-all checkbox match the model's show-all setting.
	 */
	private void updateShowAllBundlesAction()
	{

		final IBundleDependencyModel
		model = getModel();

		final boolean
		state = model.getShowAllBundles();

		final IAction
		action = getToggleShowAllBundlesAction();

		action.setChecked(state);
	}


	/**
	 * With a host the title gets " [host:port]" after the base text, e.g. " [localhost:8080]";
	 * with a null host only the base text is used.
	 */
	private void updateTitle()
	{

		final IBundleDependencyModel
		model = getModel();

		final String
		host = model.getHost();

		final String
		port = model.getPort();

		final StringBuffer
		buffer = new StringBuffer(50);

		final String
		text = Messages.getString(TITLE_KEY);

		buffer.append(text);

		if(host != null)
		{
			buffer.append(' ');
			buffer.append('[');
			buffer.append(host);
			buffer.append(':');
			buffer.append(port);
			buffer.append(']');
		}

		final String
		title = buffer.toString();

		setTitle(title);
	}


	/**
	 * The label and image show the current orientation, horizontal or vertical; any other
	 * orientation leaves the action unchanged.
	 */
	private void updateToggleOrientationAction()
	{

		final int
		orientation = getSashOrientation();

		String
		labelKey = null;

		String
		imageName = null;

		if(orientation == SWT.HORIZONTAL)
		{
			labelKey = HORIZONTAL_ORIENTATION_KEY;
			imageName = HORIZONTAL_ORIENTATION_IMAGE;
		}
		else if(orientation == SWT.VERTICAL)
		{
			labelKey = VERTICAL_ORIENTATION_KEY;
			imageName = VERTICAL_ORIENTATION_IMAGE;
		}

		if((labelKey == null)
		|| (imageName == null))
		{
			return;
		}

		// During lazy creation the getter already returns the stored action, so this does not
		// create a second one.
		final IAction
		action = getToggleOrientationAction();

		final String
		label = Messages.getString(labelKey);

		action.setText(label);
		action.setToolTipText(label);

		final ImageDescriptor
		descriptor = getImageDescriptor(imageName);

		action.setImageDescriptor(descriptor);
	}


}

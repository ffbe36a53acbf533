package com.ibm.esc.mbaf.plugin.console.ui.view;

import com.ibm.esc.mbaf.plugin.console.IMicroBrokerConsole;
import com.ibm.esc.mbaf.plugin.console.IMicroBrokerConsolePreferences;
import com.ibm.esc.mbaf.plugin.console.MicroBrokerConsoleListener;
import com.ibm.esc.mbaf.plugin.console.MicroBrokerConsoleListenerAdapter;
import com.ibm.esc.mbaf.plugin.console.MicroBrokerConsolePlugin;
import com.ibm.esc.mbaf.plugin.console.ui.MicroBrokerConsoleUiPlugin;
import com.ibm.esc.mbaf.plugin.console.ui.nls.Messages;
import com.ibm.esc.mbaf.plugin.console.util.MicroBrokerConsoleFactoryUtility;
import com.ibm.esc.oaf.plugin.ui.util.UiUtility;
import com.ibm.esc.mbaf.util.MbafUtility;

import java.text.MessageFormat;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.help.WorkbenchHelp;
import org.eclipse.ui.part.ViewPart;

/**
 * Workbench view for the micro broker console. It owns the console model, a builder holding the
 * widgets, and the toolbar and menu actions. It updates those actions from model events, writes
 * publication details to the console pane, and keeps the orientation and its lock across sessions
 * in the memento.
 */
public class ConsoleView extends ViewPart {

	/**
	 * <code>SINGLE_QUOTE_CHARACTER</code> is a single quote character.
	 */
	private static final char SINGLE_QUOTE_CHARACTER = '\'';

	/**
	 * <code>CLOSE_SQUARE_BRACKET_CHARACTER</code> is a close square bracket
	 * character.
	 */
	private static final char CLOSE_SQUARE_BRACKET_CHARACTER = ']';

	/**
	 * <code>CLOSE_PARENTHESIS_CHARACTER</code> is a close parenthesis character.
	 */
	private static final char CLOSE_PARENTHESIS_CHARACTER = ')';

	/**
	 * <code>OPEN_PARENTHESIS_CHARACTER</code> is an open parenthesis character.
	 */
	private static final char OPEN_PARENTHESIS_CHARACTER = '(';

	/**
	 * <code>EQUALS_CHARACTER</code> is an equals character.
	 */
	private static final char EQUALS_CHARACTER = '=';

	/**
	 * <code>DOUBLE_QUOTE_CHARACTER</code> is a double quote character.
	 */
	private static final char DOUBLE_QUOTE_CHARACTER = '"';

	/**
	 * <code>COMMA_CHARACTER</code> is a comma character.
	 */
	private static final char COMMA_CHARACTER = ',';

	/**
	 * <code>COLON_CHARACTER</code> is a colon character.
	 */
	private static final char COLON_CHARACTER = ':';

	/**
	 * <code>OPEN_SQUARE_BRACKET_CHARACTER</code> is an open square bracket
	 * character.
	 */
	private static final char OPEN_SQUARE_BRACKET_CHARACTER = '[';

	/**
	 * <code>SPACE_CHARACTER</code> is a space character.
	 */
	private static final char SPACE_CHARACTER = ' ';

	/**
	 * <code>HELP_CONTEXT_ID</code> is the help context identifier for this view.
	 */
	private static final String HELP_CONTEXT_ID = "com.ibm.esc.mbaf.plugin.console.ui.view"; //$NON-NLS-1$

	/**
	 * <code>MEMENTO_VALUE_ORIENTATION_VERTICAL</code> is the memento save state
	 * orientation value for vertical or 512.
	 */
	private static final String MEMENTO_VALUE_ORIENTATION_VERTICAL = "vertical"; //$NON-NLS-1$

	/**
	 * <code>MEMENTO_VALUE_ORIENTATION_HORIZONTAL</code> is the memento save
	 * state orientation value for horizontal or 256.
	 */
	private static final String MEMENTO_VALUE_ORIENTATION_HORIZONTAL = "horizontal"; //$NON-NLS-1$

	/**
	 * <code>MEMENTO_KEY_ORIENTATION_LOCKED</code> is the memento key for the
	 * orientation locked or not property.
	 */
	private static final String MEMENTO_KEY_ORIENTATION_LOCKED = "orientationLocked"; //$NON-NLS-1$

	/**
	 * <code>MEMENTO_KEY_ORIENTATION</code> is the memento key for the
	 * orientation property.
	 */
	private static final String MEMENTO_KEY_ORIENTATION = "orientation"; //$NON-NLS-1$

	/**
	 * <code>QOS_ONLY_ONCE</code> is the label for the only once or "exactly once"
	 * quality of service option.
	 */
	private static final String QOS_ONLY_ONCE = Messages.getString("Common.QosOnlyOnce"); //$NON-NLS-1$

	/**
	 * <code>QOS_AT_LEAST_ONCE</code> is the label for the at least once quality
	 * of service option.
	 */
	private static final String QOS_AT_LEAST_ONCE = Messages.getString("Common.QosAtLeastOnce"); //$NON-NLS-1$

	/**
	 * <code>QOS_AT_MOST_ONCE</code> is the label for the at most once quality of
	 * service option.
	 */
	private static final String QOS_AT_MOST_ONCE = Messages.getString("Common.QosAtMostOnce"); //$NON-NLS-1$

	/**
	 * <code>QOS</code> is the name text used in the topic details area for quality
	 * of service details.
	 */
	private static final String QOS = Messages.getString("ConsoleView.QoS"); //$NON-NLS-1$

	/**
	 * <code>PUBLICATION_REQUEST_SUCCEEDED</code> is the name text used in the
	 * topic details area for publication requests that succeeded.
	 */
	private static final String PUBLICATION_REQUEST_SUCCEEDED = Messages.getString("ConsoleView.PublicationRequestSucceeded"); //$NON-NLS-1$

	/**
	 * <code>PUBLICATION_ARRIVED</code> is the name text used in the topic details
	 * area for publication arrivals.
	 */
	private static final String PUBLICATION_ARRIVED = Messages.getString("ConsoleView.PublicationArrived"); //$NON-NLS-1$

	/**
	 * <code>PRIMITIVE_PUBLICATION_ARRIVED</code> is the name text used in the
	 * topic details area for primitive publication arrivals.
	 */
	private static final String PRIMITIVE_PUBLICATION_ARRIVED = Messages.getString("ConsoleView.PrimitivePublicationArrived"); //$NON-NLS-1$

	/**
	 * <code>MESSAGE</code> is the name text used in the topic details area for
	 * messages.
	 */
	private static final String MESSAGE = Messages.getString("ConsoleView.Message"); //$NON-NLS-1$

	/**
	 * <code>DATA_TYPE</code> is the name text used in the topic details area for
	 * data types.
	 */
	private static final String DATA_TYPE = Messages.getString("ConsoleView.DataType"); //$NON-NLS-1$

	/**
	 * <code>DATA_DESCRIPTION</code> is the name text used in the topic details
	 * area for data descriptions or the data object converted to a named data type
	 * format.
	 */
	private static final String DATA_DESCRIPTION = Messages.getString("ConsoleView.DataDescription"); //$NON-NLS-1$

	/**
	 * <code>CLASS</code> is the name text used in the topic details area for
	 * classes.
	 */
	private static final String CLASS = Messages.getString("ConsoleView.Class"); //$NON-NLS-1$

	/**
	 * <code>TOPIC</code> is the name text used in the topic details area for
	 * topics.
	 */
	private static final String TOPIC = Messages.getString("ConsoleView.Topic"); //$NON-NLS-1$

	/**
	 * <code>TOPIC_KEY</code> is the name key used in the topic details area for
	 * topics.
	 */
	private static final String TOPIC_KEY = "ConsoleView.Topic"; //$NON-NLS-1$

	/**
	 * <code>VERTICAL_ORIENTATION_KEY</code> is the viewer orientation key
	 */
	private static final String VERTICAL_ORIENTATION_KEY = "ConsoleView.VerticalOrientation"; //$NON-NLS-1$

	/**
	 * <code>STOP_KEY</code> is the stop key
	 */
	private static final String STOP_KEY = "ConsoleView.Stop"; //$NON-NLS-1$

	/**
	 * <code>START_KEY</code> is the start key
	 */
	private static final String START_KEY = "ConsoleView.Start"; //$NON-NLS-1$

	/**
	 * <code>TITLE_KEY</code> is the title key.
	 */
	private static final String TITLE_KEY = "ConsoleView.Title"; //$NON-NLS-1$

	/**
	 * <code>SHOW_TOPICS_PANE_KEY</code> is the show topics pane key
	 */
	private static final String SHOW_TOPICS_PANE_KEY = "ConsoleView.ShowTopicsPane"; //$NON-NLS-1$

	/**
	 * <code>SHOW_PUBLISHING_PANE_KEY</code> is the show publishing pane key
	 */
	private static final String SHOW_PUBLISHING_PANE_KEY = "ConsoleView.ShowPublishingPane"; //$NON-NLS-1$

	/**
	 * <code>SHOW_CONSOLE_PANE_KEY</code> is the show console pane key
	 */
	private static final String SHOW_CONSOLE_PANE_KEY = "ConsoleView.ShowConsolePane"; //$NON-NLS-1$

	/**
	 * <code>REFRESH_TOPICS_KEY</code> is the refresh topics key.
	 */
	private static final String REFRESH_TOPICS_KEY = "ConsoleView.RefreshTopics"; //$NON-NLS-1$

	/**
	 * <code>RESET_LAYOUT_PROPORTIONS_KEY</code> is the reset layout proportions
	 * key.
	 */
	private static final String RESET_LAYOUT_PROPORTIONS_KEY = "ConsoleView.ResetLayoutProportions"; //$NON-NLS-1$

	/**
	 * <code>MESSAGE_KEY</code> is the message key.
	 */
	private static final String MESSAGE_KEY = "ConsoleView.Message"; //$NON-NLS-1$

	/**
	 * <code>QOS_KEY</code> is the QoS key.
	 */
	private static final String QOS_KEY = "ConsoleView.QoS"; //$NON-NLS-1$

	/**
	 * <code>QOS_ONLY_ONCE_KEY</code> is the QoS Only Once key.
	 */
	private static final String QOS_ONLY_ONCE_KEY = "Common.QosOnlyOnce"; //$NON-NLS-1$

	/**
	 * <code>QOS_AT_LEAST_ONCE_KEY</code> is the QoS At Least Once key.
	 */
	private static final String QOS_AT_LEAST_ONCE_KEY = "Common.QosAtLeastOnce"; //$NON-NLS-1$

	/**
	 * <code>QOS_AT_MOST_ONCE_KEY</code> is the QoS At Most Once key.
	 */
	private static final String QOS_AT_MOST_ONCE_KEY = "Common.QosAtMostOnce"; //$NON-NLS-1$

	/**
	 * <code>HORIZONTAL_ORIENTATION_KEY</code> is the horizontal orientation key.
	 */
	private static final String HORIZONTAL_ORIENTATION_KEY = "ConsoleView.HorizontalOrientation"; //$NON-NLS-1$

	/**
	 * <code>CONFIGURE_KEY</code> is the configure key.
	 */
	private static final String CONFIGURE_KEY = "ConsoleView.Configure"; //$NON-NLS-1$

	/**
	 * <code>ERROR_KEY</code> is the error key.
	 */
	private static final String ERROR_KEY = "Common.Error"; //$NON-NLS-1$

	/**
	 * <code>PUBLICATION_REQUEST_FAILED_KEY</code> is the publication request
	 * failed key.
	 */
	private static final String PUBLICATION_REQUEST_FAILED_KEY = "ConsoleView.PublicationRequestFailed"; //$NON-NLS-1$

	/**
	 * <code>DATA_TYPE_KEY</code> is the data type key.
	 */
	private static final String DATA_TYPE_KEY = "ConsoleView.DataType"; //$NON-NLS-1$

	/**
	 * <code>DATA_DESCRIPTION_KEY</code> is the data description key.
	 */
	private static final String DATA_DESCRIPTION_KEY = "ConsoleView.DataDescription"; //$NON-NLS-1$

	/**
	 * <code>CLASS_KEY</code> is the class key.
	 */
	private static final String CLASS_KEY = "ConsoleView.Class"; //$NON-NLS-1$

	/**
	 * <code>CLEAR_CONSOLE_KEY</code> is the clear console key.
	 */
	private static final String CLEAR_CONSOLE_KEY = "ConsoleView.ClearConsole"; //$NON-NLS-1$

	/**
	 * <code>LOCK_ORIENTATION_KEY</code> is the lock orientation key.
	 */
	private static final String LOCK_ORIENTATION_KEY = "ConsoleView.LockOrientation"; //$NON-NLS-1$

	/**
	 * <code>PUBLICATION_ARRIVED_KEY</code> is the publication arrived key.
	 */
	private static final String PUBLICATION_ARRIVED_KEY = "ConsoleView.PublicationArrived"; //$NON-NLS-1$

	/**
	 * <code>PRIMITIVE_PUBLICATION_ARRIVED_KEY</code> is the primitive publication
	 * arrived key.
	 */
	private static final String PRIMITIVE_PUBLICATION_ARRIVED_KEY = "ConsoleView.PrimitivePublicationArrived"; //$NON-NLS-1$

	/**
	 * <code>PUBLICATION_REQUEST_SUCCEEDED_KEY</code> is the publication request
	 * succeeded key.
	 */
	private static final String PUBLICATION_REQUEST_SUCCEEDED_KEY = "ConsoleView.PublicationRequestSucceeded"; //$NON-NLS-1$

	/**
	 * <code>builder</code> is the builder.
	 */
	private ConsoleViewBuilder builder;

	/**
	 * <code>memento</code> is the memento.
	 */
	private IMemento memento;

	/**
	 * <code>model</code> is the model.
	 */
	private IMicroBrokerConsole model;

	/**
	 * <code>configureAction</code> is the configure action.
	 */
	private IAction configureAction;

	/**
	 * <code>refreshTopicsAction</code> is the refresh topics action.
	 */
	private IAction refreshTopicsAction;

	/**
	 * <code>toggleOrientationAction</code> is the toggle orientation action.
	 */
	private IAction toggleOrientationAction;

	/**
	 * <code>toggleOrientationLockAction</code> is the toggle orientation lock
	 * action.
	 */
	private IAction toggleOrientationLockAction;

	/**
	 * <code>toggleShowConsolePaneAction</code> is the toggle show console pane action.
	 */
	private IAction toggleShowConsolePaneAction;

	/**
	 * <code>toggleShowPublishingPaneAction</code> is the toggle show publishing
	 * pane action.
	 */
	private IAction toggleShowPublishingPaneAction;

	/**
	 * <code>toggleShowTopicsPaneAction</code> is the toggle show topics pane action.
	 */
	private IAction toggleShowTopicsPaneAction;

	/**
	 * <code>toggleStartAction</code> is the toggle start action.
	 */
	private IAction toggleStartAction;

	/**
	 * <code>modelListener</code> is the model listener.
	 */
	private MicroBrokerConsoleListener modelListener;

	/**
	 * Constructs a <code>ConsoleView</code> instance.
	 */
	public ConsoleView() {
		super();
	}

	/**
	 * Appends the specified message to the console.
	 * 
	 * @param message is the message to append.
	 */
	private void appendToConsole(String message) {
		// The same monitor as the lazy getters is held while appending, so appends from listener
		// callbacks reach the builder one at a time.
		synchronized (this) {
			ConsoleViewBuilder builder = getBuilder();
			builder.appendToConsole(message);
		}
	}

	/**
	 * Builds the console view action bar.
	 */
	private void buildActions() {
		IMenuManager menuManager = getMenuManager();
		IToolBarManager toolBarManager = getToolBarManager();
		IContributionItem separator = new Separator();
		IAction action;

		action = getToggleStartAction();
		toolBarManager.add(action);

		action = getRefreshTopicsAction();
		toolBarManager.add(action);

		action = createClearConsoleViewAction();
		toolBarManager.add(action);

		action = getToggleOrientationAction();
		menuManager.add(action);

		action = getToggleOrientationLockAction();
		menuManager.add(action);

		action = createResetLayoutProportionsActions();
		menuManager.add(action);

		menuManager.add(separator);

		action = getToggleShowTopicsPaneAction();
		menuManager.add(action);

		action = getToggleShowPublishingPaneAction();
		menuManager.add(action);

		action = getToggleShowConsolePaneAction();
		menuManager.add(action);

		menuManager.add(separator);

		action = getConfigureAction();
		menuManager.add(action);
	}

	/**
	 * Builds the console view builder with the specified parent composite.
	 * 
	 * @param parent is the parent composite.
	 */
	private void buildConsoleViewBuilder(Composite parent) {
		IMicroBrokerConsole model = getModel();
		IConsoleViewBuilderOwner owner = createConsoleViewBuilderOwner();
		// The builder gets the model and an owner. Through the owner it reports the topics pane
		// being hidden and orientation changes back to this view.
		ConsoleViewBuilder builder = new ConsoleViewBuilder(model, owner);

		builder.build(parent);

		// The field is set only after build returns, so anything called during the build sees no
		// builder.
		setBuilder(builder);
	}

	/**
	 * Builds the global cut, copy, paste and select all action handlers.
	 */
	private void buildGlobalActions() {
		IActionBars actionBars = getActionBars();
		IAction action;

		action = createGlobalCutAction();
		actionBars.setGlobalActionHandler(ActionFactory.CUT.getId(), action);

		action = createGlobalCopyAction();
		actionBars.setGlobalActionHandler(ActionFactory.COPY.getId(), action);

		action = createGlobalPasteAction();
		actionBars.setGlobalActionHandler(ActionFactory.PASTE.getId(), action);

		action = createGlobalSelectAllAction();
		actionBars.setGlobalActionHandler(ActionFactory.SELECT_ALL.getId(), action);
	}

	/**
	 * Clears the console.
	 */
	final void clearConsole() {
		ConsoleViewBuilder builder = getBuilder();
		builder.clearConsole();
	}

	/**
	 * Creates and returns the clear console action.
	 * 
	 * @return The clear console action.
	 */
	private IAction createClearConsoleViewAction() {
		String label = Messages.getString(CLEAR_CONSOLE_KEY);
		IAction action = new Action(label) {
			public void run() {
				clearConsole();
			}
		};
		action.setToolTipText(label);
		ImageDescriptor descriptor = getImageDescriptor("clear"); //$NON-NLS-1$
		action.setImageDescriptor(descriptor);

		return action;
	}

	/**
	 * Creates and returns the configure action.
	 * 
	 * @return The configure action.
	 */
	private IAction createConfigureAction() {
		String label = Messages.getString(CONFIGURE_KEY);
		IAction action = new Action(label) {
			public void run() {
				handleConfigure();
			}
		};
		ImageDescriptor descriptor = getImageDescriptor("configure"); //$NON-NLS-1$
		action.setImageDescriptor(descriptor);

		return action;
	}

	/**
	 * Creates and return the console view builder owner.
	 * 
	 * @return <code>IConsoleViewBuilderOwner</code> instance.
	 */
	private IConsoleViewBuilderOwner createConsoleViewBuilderOwner() {
		// The builder reports pane and orientation changes through this owner. The owner only
		// forwards them to the view's handlers.
		return new IConsoleViewBuilderOwner() {

			public void handleTopicsPaneHidden() {
				ConsoleView.this.handleTopicsPaneHidden();
			}

			public void handleViewOrientationChanged() {
				ConsoleView.this.handleViewOrientationChanged();
			}
		};
	}

	/**
	 * Creates and returns the global copy action.
	 * 
	 * @return <code>IAction</code> instance.
	 */
	private IAction createGlobalCopyAction() {
		IAction action = new Action() {
			public void run() {
				handleGlobalCopyToClipboard();
			}
		};
		return action;
	}

	/**
	 * Creates and returns the global cut action.
	 * 
	 * @return <code>IAction</code> instance.
	 */
	private IAction createGlobalCutAction() {
		IAction action = new Action() {
			public void run() {
				handleGlobalCutToClipboard();
			}
		};
		return action;
	}

	/**
	 * Creates and returns the global paste action.
	 * 
	 * @return <code>IAction</code> instance.
	 */
	private IAction createGlobalPasteAction() {
		IAction action = new Action() {
			public void run() {
				handleGlobalPaste();
			}
		};
		return action;
	}

	/**
	 * Creates and returns the global select all action.
	 * 
	 * @return <code>IAction</code> instance.
	 */
	private IAction createGlobalSelectAllAction() {
		IAction action = new Action() {
			public void run() {
				handleGlobalSelectAll();
			}
		};
		return action;
	}

	/**
	 * Creates and returns a new MicroBrokerConsole instance.
	 * 
	 * @return <code>IMicroBrokerConsole</code> instance.
	 */
	private IMicroBrokerConsole createMicroBrokerConsole() {
		MicroBrokerConsoleFactoryUtility utility = MicroBrokerConsoleFactoryUtility.getInstance();
		IMicroBrokerConsole model = utility.createMicroBrokerConsole();

		return model;
	}

	/**
	 * Creates and returns a new MicroBrokerConsoleListener instance.
	 * 
	 * @return <code>MicroBrokerConsoleListener</code> instance.
	 */
	private MicroBrokerConsoleListener createMicroBrokerConsoleListener() {
		return new MicroBrokerConsoleListenerAdapter() {

			public void connected() {
				handleConsoleConnected();
			}

			public void disconnected() {
				handleConsoleDisconnected();
			}

			public void primitivePublishArrived(String topic, byte[] message, int qualityOfService, boolean retain) {
				handleConsolePrimitivePublishArrived(topic, message, qualityOfService, retain);
			}

			public void publicationRequestFailed(String topic, byte[] message, int qualityOfService, boolean retain, Exception exception) {
				handleConsolePublicationRequestFailed(topic, message, qualityOfService, retain, exception);
			}

			public void publicationRequestSucceeded(String topic, byte[] message, int qualityOfService, boolean retain) {
				handleConsolePublicationRequestSucceeded(topic, message, qualityOfService, retain);
			}

			public void publishArrived(String topic, Object data, byte[] message, int qualityOfService) {
				handleConsolePublishArrived(topic, data, message, qualityOfService);
			}

			public void publishArrivedWithUnknownClass(String topic, byte[] message, int qualityOfService, boolean retain, String className) {
				handleConsolePublishArrivedWithUnknownClass(topic, message, qualityOfService, retain, className);
			}

			public void started() {
				handleConsoleStarted();
			}

			public void stopped() {
				handleConsoleStopped();
			}
		};
	}

	/**
	 * Creates and returns the runnable used to open the publication request failed
	 * dialog.
	 * 
	 * @param exception is the publication request exception.
	 * @return <code>Runnable</code> instance.
	 */
	private Runnable createOpenPublicationRequestFailedDialogRunnable(final Exception exception) {
		return new Runnable() {
			public void run() {
				openPublicationRequestFailedDialog(exception);
			}
		};
	}

	/**
	 * This is a callback that will allow us to create the viewer and initialize it.
	 */
	public void createPartControl(Composite parent) {
		// This runs first and calls getModel, which creates the model and registers the listener.
		// The builder built next therefore receives that same model.
		updateTitle();

		// The builder has to exist before buildActions and loadStateFromMemento run. Creating the
		// lock action reads builder.isOrientationLocked(), the orientation action reads
		// builder.getOrientation(), and the memento values are applied through the builder.
		buildConsoleViewBuilder(parent);
		buildActions();
		buildGlobalActions();
		// This runs after buildActions, so the lock check box restored from the memento already
		// exists.
		loadStateFromMemento();
		WorkbenchHelp.setHelp(parent, HELP_CONTEXT_ID);
	}

	/**
	 * Creates and returns the refresh topics action.
	 * 
	 * @return The refresh topics <code>IAction</code> instance.
	 */
	private IAction createRefreshTopicsAction() {
		String label = Messages.getString(REFRESH_TOPICS_KEY);
		IAction action = new Action(label) {
			public void run() {
				refreshTopics();
			}
		};
		// Refresh starts disabled and is enabled only by the connected event.
		action.setEnabled(false);
		action.setToolTipText(label);
		ImageDescriptor descriptor = getImageDescriptor("refresh"); //$NON-NLS-1$
		action.setImageDescriptor(descriptor);

		return action;
	}

	/**
	 * Creates and returns the reset layout proportions actions.
	 * 
	 * @return The reset layout proportions <code>IAction</code> instance.
	 */
	private IAction createResetLayoutProportionsActions() {
		String label = Messages.getString(RESET_LAYOUT_PROPORTIONS_KEY);
		IAction action = new Action(label) {
			public void run() {
				handleResetLayoutProportions();
			}
		};
		return action;
	}

	/**
	 * Creates and returns the toggle orientation action.
	 * 
	 * @return The toggle orientation <code>IAction</code> instance.
	 */
	private IAction createToggleOrientationAction() {
		IAction action = new Action() {
			public void run() {
				handleToggleOrientation();
			}
		};
		return action;
	}

	/**
	 * Creates and returns the toggle orientation lock action.
	 * 
	 * @return The toggle orientation lock <code>IAction</code> instance.
	 */
	private IAction createToggleOrientationLockAction() {
		String label = Messages.getString(LOCK_ORIENTATION_KEY);
		IAction action = new Action(label, IAction.AS_CHECK_BOX) {
			public void run() {
				handleToggleLockOrientation();
			}
		};

		ConsoleViewBuilder builder = getBuilder();
		boolean locked = builder.isOrientationLocked();
		// The initial check state comes from the builder, so the builder must already be built
		// when this action is created.
		action.setChecked(locked);
		ImageDescriptor descriptor = getImageDescriptor("lock"); //$NON-NLS-1$
		action.setImageDescriptor(descriptor);

		return action;
	}

	/**
	 * Creates and returns the toggle show console pane action.
	 * 
	 * @return The toggle show console pane <code>IAction</code> instance.
	 */
	private IAction createToggleShowConsolePaneAction() {
		String label = Messages.getString(SHOW_CONSOLE_PANE_KEY);
		IAction action = new Action(label, IAction.AS_CHECK_BOX) {
			public void run() {
				boolean state = isChecked();
				handleToggleShowConsolePaneAction(state);
			}
		};
		// All three pane actions start checked. The builder is not asked which panes are visible.
		action.setChecked(true);
		ImageDescriptor descriptor = getImageDescriptor("show-console-pane"); //$NON-NLS-1$
		action.setImageDescriptor(descriptor);

		return action;
	}

	/**
	 * Creates and returns the toggle show publishing pane action.
	 * 
	 * @return The toggle show publishing pane <code>IAction</code> instance.
	 */
	private IAction createToggleShowPublishingPaneAction() {
		String label = Messages.getString(SHOW_PUBLISHING_PANE_KEY);
		IAction action = new Action(label, IAction.AS_CHECK_BOX) {
			public void run() {
				boolean state = isChecked();
				handleToggleShowPublishingPaneAction(state);
			}
		};
		action.setChecked(true);
		ImageDescriptor descriptor = getImageDescriptor("show-publishing-pane"); //$NON-NLS-1$
		action.setImageDescriptor(descriptor);

		return action;
	}

	/**
	 * Creates and returns the toggle show topics pane action.
	 * 
	 * @return The toggle show topics pane <code>IAction</code> instance.
	 */
	private IAction createToggleShowTopicsPaneAction() {
		String label = Messages.getString(SHOW_TOPICS_PANE_KEY);
		IAction action = new Action(label, IAction.AS_CHECK_BOX) {
			public void run() {
				boolean state = isChecked();
				handleToggleShowTopicsPaneAction(state);
			}
		};
		action.setChecked(true);
		ImageDescriptor descriptor = getImageDescriptor("show-topics-pane"); //$NON-NLS-1$
		action.setImageDescriptor(descriptor);

		return action;
	}

	/**
	 * Creates and returns the toggle start action.
	 * 
	 * @return The toggle start <code>IAction</code> instance.
	 */
	private IAction createToggleStartAction() {
		String label = Messages.getString(START_KEY);
		IAction action = new Action(label, IAction.AS_CHECK_BOX) {
			public void run() {
				boolean state = isChecked();
				handleToggleStartAction(state);
			}
		};
		return action;
	}

	/**
	 * Disables the configure action.
	 */
	private void disableConfigureAction() {
		IAction action = getConfigureAction();
		action.setEnabled(false);
	}

	/**
	 * Disables the refresh topic action.
	 */
	private void disableRefreshTopicsAction() {
		IAction action = getRefreshTopicsAction();
		action.setEnabled(false);
	}

	/**
	 * Disposing our viewer and model in the dispose method. Disposes this view.
	 */
	public void dispose() {
		ConsoleViewBuilder builder = getBuilder();
		// The builder is disposed before the model, and the field is cleared so later getters
		// return null.
		builder.dispose();
		setBuilder(null);

		IMicroBrokerConsole model = getModel();
		// setModel(null) must run before setModelListener(null). setModel fetches the listener
		// through getModelListener, so clearing the listener first would make it create a new one.
		// The new listener was never registered, and the real one would stay attached to the old
		// model.
		setModel(null);
		setModelListener(null);
		// The model is taken before the field is cleared, so it can still be disposed after the
		// listener has been removed from it.
		model.dispose();

		setConfigureAction(null);
		setRefreshTopicsAction(null);
		setToggleOrientationAction(null);
		setToggleOrientationLockAction(null);
		setToggleShowPublishingPaneAction(null);
		setToggleShowTopicsPaneAction(null);
		setToggleStartAction(null);

		super.dispose();
	}

	/**
	 * Enables the configure action.
	 */
	private void enableConfigureAction() {
		IAction action = getConfigureAction();
		action.setEnabled(true);
	}

	/**
	 * Enables refresh topics action.
	 */
	private void enableRefreshTopicsAction() {
		IAction action = getRefreshTopicsAction();
		action.setEnabled(true);
	}

	/**
	 * Formats the specified character data object for a details content.
	 * 
	 * @param data is the data object.
	 * @return The formatted <code>String</code> instance.
	 */
	private String formatCharacterDataObject(Object data) {
		// A capacity of 3 fits one character between the quotes. Longer values make the buffer
		// grow.
		StringBuffer buffer = new StringBuffer(3);
		buffer.append(SINGLE_QUOTE_CHARACTER);
		buffer.append(data);
		buffer.append(SINGLE_QUOTE_CHARACTER);
		String result = buffer.toString();

		return result;
	}

	/**
	 * Formats the specified data object for a details content.
	 * 
	 * @param data is the data object.
	 * @param dataTypeName is the data type name.
	 * @return The formatted <code>String</code> instance.
	 */
	private String formatDataObject(Object data, String dataTypeName) {
		String result;

		// When the type name says string, data is cast to String. A value of another type would
		// throw ClassCastException here.
		if (DataTypeUtility.STRING_DATA_TYPE_NAME.equals(dataTypeName)) {
			String value = (String) data;
			result = formatStringDataObject(value);

		} else if (DataTypeUtility.CHAR_DATA_TYPE_NAME.equals(dataTypeName)) {
			result = formatCharacterDataObject(data);

		} else {
			// String.valueOf prints a null data object as "null".
			result = String.valueOf(data);
		}
		return result;
	}

	/**
	 * Formats the specified string data object for a details content.
	 * 
	 * @param value string value.
	 * @return The formatted <code>String</code> instance.
	 */
	private String formatStringDataObject(String value) {

		// Two extra characters are reserved for the quotes. For example, "abc" needs 5.
		int size = 2 + value.length();
		StringBuffer buffer = new StringBuffer(size);
		buffer.append(DOUBLE_QUOTE_CHARACTER);
		buffer.append(value);
		buffer.append(DOUBLE_QUOTE_CHARACTER);
		String result = buffer.toString();

		return result;
	}

	/**
	 * Returns the action bars.
	 * 
	 * @return The action bars.
	 */
	private IActionBars getActionBars() {
		IViewSite site = getViewSite();
		IActionBars actionBars = site.getActionBars();

		return actionBars;
	}

	/**
	 * Returns the builder.
	 * 
	 * @return The builder <code>ConsoleViewBuilder</code> instance.
	 */
	private ConsoleViewBuilder getBuilder() {
		return builder;
	}

	/**
	 * Returns the configure action.
	 * 
	 * @return The configure <code>IAction</code> instance.
	 */
	private IAction getConfigureAction() {
		// Actions are created lazily under the view's monitor, so concurrent first calls create
		// only one instance. The field is read after the block ends.
		synchronized (this) {
			if (configureAction == null) {
				IAction action = createConfigureAction();
				setConfigureAction(action);
			}
		}
		return configureAction;
	}

	/**
	 * Returns the image descriptor for the image with the specified name.
	 * 
	 * @param name is the image name.
	 * @return The <code>ImageDescriptor</code> instance.
	 */
	private ImageDescriptor getImageDescriptor(String name) {
		MicroBrokerConsoleUiPlugin plugin = MicroBrokerConsoleUiPlugin.getDefault();
		ImageDescriptor descriptor = plugin.getImageDescriptor(name);

		return descriptor;
	}

	/**
	 * Returns the memento.
	 * 
	 * @return The memento.
	 */
	private IMemento getMemento() {
		return memento;
	}

	/**
	 * Returns the menu manager.
	 * 
	 * @return The menu manager.
	 */
	private IMenuManager getMenuManager() {
		IViewSite site = getViewSite();
		IActionBars bars = site.getActionBars();
		IMenuManager manager = bars.getMenuManager();

		return manager;
	}

	/**
	 * Returns the model, creating it if needed.
	 * 
	 * @return The model <code>IMicroBrokerConsole</code> instance.
	 */
	private IMicroBrokerConsole getModel() {
		synchronized (this) {
			// The model is created on first use. setModel also attaches the listener, so every
			// model this view creates is observed from the start.
			if (model == null) {
				IMicroBrokerConsole model = createMicroBrokerConsole();
				setModel(model);
			}
		}
		return model;
	}

	/**
	 * Returns the model listener, creating it if needed.
	 * 
	 * @return The model listener <code>MicroBrokerConsoleListener</code> instance.
	 */
	private MicroBrokerConsoleListener getModelListener() {
		synchronized (this) {
			if (modelListener == null) {
				MicroBrokerConsoleListener listener = createMicroBrokerConsoleListener();
				setModelListener(listener);
			}
		}
		return modelListener;
	}

	/**
	 * Returns the preferences.
	 * 
	 * @return The preferences <code>IMicroBrokerConsolePreferences</code> instance.
	 */
	private IMicroBrokerConsolePreferences getPreferences() {
		MicroBrokerConsolePlugin plugin = MicroBrokerConsolePlugin.getDefault();
		IMicroBrokerConsolePreferences preferences = plugin.getPreferences();

		return preferences;
	}

	/**
	 * Returns a label text string for the given quality of service
	 * 
	 * @param qualityOfService is the quality of service.
	 * @return The label text.
	 */
	private String getQualityOfServiceDescription(int qualityOfService) {
		String description = null;

		switch (qualityOfService) {

		case 0: {
			description = QOS_AT_MOST_ONCE;
			break;
		}
		case 1: {
			description = QOS_AT_LEAST_ONCE;
			break;
		}
		case 2: {
			description = QOS_ONLY_ONCE;
			break;
		}
		default: {
			// Only levels 0, 1 and 2 have a description. Any other level throws here, and the
			// exception escapes printQualityOfServiceOn only when the description preference is
			// on.
			throw new IllegalArgumentException(String.valueOf(qualityOfService));
		}
		}
		return description;
	}

	/**
	 * Returns the refresh topics action.
	 * 
	 * @return The refresh topics <code>IAction</code> instance.
	 */
	private IAction getRefreshTopicsAction() {
		synchronized (this) {
			if (refreshTopicsAction == null) {
				IAction action = createRefreshTopicsAction();
				setRefreshTopicsAction(action);
			}
		}
		return refreshTopicsAction;
	}

	/**
	 * Returns the shell.
	 * 
	 * @return The shell.
	 */
	private Shell getShell() {
		UiUtility utility = UiUtility.getInstance();
		Shell shell = utility.getShell();

		return shell;
	}

	/**
	 * Returns the toggle orientation action.
	 * 
	 * @return The toggle orientation <code>IAction</code> instance.
	 */
	private IAction getToggleOrientationAction() {
		synchronized (this) {
			if (toggleOrientationAction == null) {
				IAction action = createToggleOrientationAction();
				setToggleOrientationAction(action);
				// The field is set first for the same reason: handleViewOrientationChanged calls
				// getToggleOrientationAction again and must get this action back. It also reads
				// the builder's orientation, so this getter must not run before
				// buildConsoleViewBuilder has stored the builder.
				handleViewOrientationChanged();
			}
		}
		return toggleOrientationAction;
	}

	/**
	 * Returns the toggle orientation lock action.
	 * 
	 * @return The toggle orientation lock <code>IAction</code> instance.
	 */
	private IAction getToggleOrientationLockAction() {
		synchronized (this) {
			if (toggleOrientationLockAction == null) {
				IAction action = createToggleOrientationLockAction();
				setToggleOrientationLockAction(action);
			}
		}
		return toggleOrientationLockAction;
	}

	/**
	 * Returns the toggle show console pane action.
	 * 
	 * @return The toggle show console pane <code>IAction</code> instance.
	 */
	private IAction getToggleShowConsolePaneAction() {
		synchronized (this) {
			if (toggleShowConsolePaneAction == null) {
				IAction action = createToggleShowConsolePaneAction();
				setToggleShowConsolePaneAction(action);
			}
		}
		return toggleShowConsolePaneAction;
	}

	/**
	 * Returns the toggle show publishing pane action.
	 * 
	 * @return The toggle show publishing pane <code>IAction</code> instance.
	 */
	private IAction getToggleShowPublishingPaneAction() {
		synchronized (this) {
			if (toggleShowPublishingPaneAction == null) {
				IAction action = createToggleShowPublishingPaneAction();
				setToggleShowPublishingPaneAction(action);
			}
		}
		return toggleShowPublishingPaneAction;
	}

	/**
	 * Returns the toggle show topics pane action.
	 * 
	 * @return The toggle show topics pane <code>IAction</code> instance.
	 */
	private IAction getToggleShowTopicsPaneAction() {
		synchronized (this) {
			if (toggleShowTopicsPaneAction == null) {
				IAction action = createToggleShowTopicsPaneAction();
				setToggleShowTopicsPaneAction(action);
			}
		}
		return toggleShowTopicsPaneAction;
	}

	/**
	 * Returns the toggle start action.
	 * 
	 * @return The toggle start <code>IAction</code> instance.
	 */
	private IAction getToggleStartAction() {
		synchronized (this) {
			if (toggleStartAction == null) {
				IAction action = createToggleStartAction();
				setToggleStartAction(action);
				// The field is set before this call on purpose. handleConsoleStopped calls
				// updateToggleStartAction, which calls getToggleStartAction again; that nested
				// call now finds the field set and returns the same action instead of creating
				// another. The monitor is re-entrant, so holding it here does not block. The call
				// also gives the new action its Start label and stopped image, and creates and
				// enables the configure action.
				handleConsoleStopped();
			}
		}
		return toggleStartAction;
	}

	/**
	 * Returns the tool bar manager.
	 * 
	 * @return The tool bar manager.
	 */
	private IToolBarManager getToolBarManager() {
		IViewSite site = getViewSite();
		IActionBars bars = site.getActionBars();
		IToolBarManager manager = bars.getToolBarManager();

		return manager;
	}

	/**
	 * Handles configure actions.
	 */
	final void handleConfigure() {
		Shell shell = getShell();
		IMicroBrokerConsole model = getModel();
		Dialog dialog = new ConsoleViewConfigurationDialog(shell, model);
		int result = dialog.open();

		// Topics and title are refreshed only when the dialog closes with OK; a cancel changes
		// nothing here.
		if (result == Window.OK) {

			ConsoleViewBuilder builder = getBuilder();
			builder.refreshTopics();
			updateTitle();
		}
	}

	/**
	 * Handles connected events.
	 */
	final void handleConsoleConnected() {
		updateToggleStartAction(STOP_KEY, "started-connected"); //$NON-NLS-1$
		// Refreshing topics is enabled only while connected, and handleConsoleDisconnected
		// disables it again.
		enableRefreshTopicsAction();
	}

	/**
	 * Handles disconnected events.
	 */
	final void handleConsoleDisconnected() {
		IMicroBrokerConsole model = getModel();
		boolean started = model.isStarted();
		// A disconnect while still started shows the started-disconnected image. Only a stopped
		// model shows the stopped image. The label stays Stop while started and returns to Start
		// only when stopped.
		String imageName = started ? "started-disconnected" : "stopped"; //$NON-NLS-1$ //$NON-NLS-2$
		String labelKey = started ? STOP_KEY : START_KEY;

		updateToggleStartAction(labelKey, imageName);
		disableRefreshTopicsAction();
	}

	/**
	 * Handles primitive publish arrived events.
	 * 
	 * @param topic is the topic.
	 * @param message is the message
	 * @param qualityOfService is the quality of service level for the
	 *            publication.
	 * @param retain is true if the broker will retain this message on the topic.
	 */
	protected void handleConsolePrimitivePublishArrived(String topic, byte[] message, int qualityOfService, boolean retain) {
		// 150 is only an initial capacity; the buffer grows for longer topics or messages.
		StringBuffer buffer = new StringBuffer(150);

		buffer.append(PRIMITIVE_PUBLICATION_ARRIVED);
		printTopicOn(buffer, topic);
		printDataTypeOn(buffer, message);
		printQualityOfServiceOn(buffer, qualityOfService);
		printMessageOn(buffer, message);

		String value = buffer.toString();
		appendToConsole(value);
	}

	/**
	 * Handles publication request failed events.
	 * 
	 * @param topic is the topic.
	 * @param message is the message
	 * @param qualityOfService is the quality of service level for the
	 *            publication.
	 * @param retain is true if the broker will retain this message on the topic.
	 * @param exception is the exception.
	 */
	protected void handleConsolePublicationRequestFailed(String topic, byte[] message, int qualityOfService, boolean retain, Exception exception) {
		// The listener may be called outside the UI thread, and SWT allows dialogs to be opened
		// only on it. asyncExec queues the dialog on the display thread, and this method returns
		// without waiting for it.
		Display display = Display.getDefault();
		Runnable runnable = createOpenPublicationRequestFailedDialogRunnable(exception);
		display.asyncExec(runnable);
	}

	/**
	 * Handles publication request succeeded events.
	 * 
	 * @param topic is the topic.
	 * @param message is the message
	 * @param qualityOfService is the quality of service level for the
	 *            publication.
	 * @param retain is true if the broker will retain this message on the topic.
	 */
	protected void handleConsolePublicationRequestSucceeded(String topic, byte[] message, int qualityOfService, boolean retain) {
		StringBuffer buffer = new StringBuffer(150);

		buffer.append(PUBLICATION_REQUEST_SUCCEEDED);
		printTopicOn(buffer, topic);
		printDataTypeOn(buffer, message);
		printQualityOfServiceOn(buffer, qualityOfService);
		printMessageOn(buffer, message);

		String value = buffer.toString();
		appendToConsole(value);
	}

	/**
	 * Handles publish arrived events.
	 * 
	 * @param topic is the topic.
	 * @param data is the data object.
	 * @param message is the message
	 * @param qualityOfService is the quality of service level for the
	 *            publication.
	 */
	final void handleConsolePublishArrived(String topic, Object data, byte[] message, int qualityOfService) {
		StringBuffer buffer = new StringBuffer(150);

		// The fields are appended in this order: topic, data description, data type, QoS, message.
		// Each optional part is preceded by ", ". A result looks like <arrived>, <topic>="a/b",
		// <type>=..., <qos>=1.
		buffer.append(PUBLICATION_ARRIVED);
		printTopicOn(buffer, topic);
		printDataDescriptionOn(buffer, data, message);
		printDataTypeOn(buffer, message);
		printQualityOfServiceOn(buffer, qualityOfService);
		printMessageOn(buffer, message);

		String value = buffer.toString();
		appendToConsole(value);
	}

	/**
	 * Handles publish arrived events where the class for the publication is not
	 * found.
	 * 
	 * @param topic is the topic.
	 * @param message is the message
	 * @param qualityOfService is the quality of service level for the
	 *            publication.
	 * @param retain is true if the broker will retain this message on the topic.
	 * @param className is the name of the class which was not found.
	 */
	protected void handleConsolePublishArrivedWithUnknownClass(String topic, byte[] message, int qualityOfService, boolean retain, String className) {
		StringBuffer buffer = new StringBuffer(150);

		// When the class is unknown, no data type or description is printed. The class name is
		// printed instead.
		buffer.append(PUBLICATION_ARRIVED);
		printTopicOn(buffer, topic);
		printQualityOfServiceOn(buffer, qualityOfService);
		printClassOn(buffer, className);
		printMessageOn(buffer, message);

		String value = buffer.toString();
		appendToConsole(value);
	}

	/**
	 * Handles started events.
	 */
	protected void handleConsoleStarted() {
		String labelKey = STOP_KEY;
		String imageName = "started-disconnected"; //$NON-NLS-1$
		updateToggleStartAction(labelKey, imageName);
		// Configuration is disabled while the console runs, and handleConsoleStopped enables it
		// again.
		disableConfigureAction();

		IMicroBrokerConsolePreferences preferences = getPreferences();
		boolean clearConsole = preferences.getClearConsoleWhenStarted();

		// The console is cleared on start only when the preference asks for it.
		if (!clearConsole) {
			return;
		}
		clearConsole();
	}

	/**
	 * Handles stopped events.
	 */
	protected void handleConsoleStopped() {
		String labelKey = START_KEY;
		String imageName = "stopped"; //$NON-NLS-1$
		updateToggleStartAction(labelKey, imageName);
		enableConfigureAction();
	}

	/**
	 * Handles global copy commands.
	 */
	protected void handleGlobalCopyToClipboard() {
		ConsoleViewBuilder builder = getBuilder();
		builder.copySelectionToClipboard();
	}

	/**
	 * Handles global cut commands.
	 */
	protected void handleGlobalCutToClipboard() {
		ConsoleViewBuilder builder = getBuilder();
		builder.cutSelectionToClipboard();
	}

	/**
	 * Handles global paste commands.
	 */
	protected void handleGlobalPaste() {
		ConsoleViewBuilder builder = getBuilder();
		builder.paste();
	}

	/**
	 * Handles global select all commands.
	 */
	protected void handleGlobalSelectAll() {
		ConsoleViewBuilder builder = getBuilder();
		builder.selectAll();
	}

	/**
	 * Handles events to reset the layout proportions.
	 */
	protected void handleResetLayoutProportions() {
		ConsoleViewBuilder builder = getBuilder();
		builder.resetLayoutProportions();
	}

	/**
	 * Toggles the orientation lock in the view.
	 */
	final void handleToggleLockOrientation() {
		IAction action = getToggleOrientationLockAction();
		boolean locked = action.isChecked();

		ConsoleViewBuilder builder = getBuilder();
		builder.setOrientationLocked(locked);

		// Layout is redone only when unlocking, so the builder can re-apply its layout to the
		// current size. Locking keeps the present arrangement.
		if (locked) {
			return;
		}
		builder.layout();
	}

	/**
	 * Toggles the orientation in the view.
	 */
	final void handleToggleOrientation() {
		ConsoleViewBuilder builder = getBuilder();
		builder.toggleOrientation();
	}

	/**
	 * Called when the show console pane toggle action is run.
	 * 
	 * @param show is true if the console pane is to be shown. Otherwise, the pane
	 *            is to be hidden.
	 */
	protected void handleToggleShowConsolePaneAction(boolean show) {
		ConsoleViewBuilder builder = getBuilder();
		builder.setConsolePaneVisible(show);

		if (show) {
			return;
		}
		// Hiding the console pane forces the publishing check box on, so both check boxes are
		// never cleared together. Only the action's checked state changes here; the builder is not
		// told to show the publishing pane.
		IAction action = getToggleShowPublishingPaneAction();
		action.setChecked(true);
	}

	/**
	 * Called when the show publishing pane toggle action is run.
	 * 
	 * @param show is true if the publishing pane is to be shown. Otherwise, the
	 *            pane is to be hidden.
	 */
	protected void handleToggleShowPublishingPaneAction(boolean show) {
		ConsoleViewBuilder builder = getBuilder();
		builder.setPublishingPaneVisible(show);

		if (show) {
			return;
		}
		// This mirrors the console pane handler: hiding publishing forces the console check box
		// on, and changes only the action's state.
		IAction action = getToggleShowConsolePaneAction();
		action.setChecked(true);
	}

	/**
	 * Called when the show topics table pane toggle action is run.
	 * 
	 * @param show is true if the topics pane is to be shown. Otherwise, the pane
	 *            is to be hidden.
	 */
	protected void handleToggleShowTopicsPaneAction(boolean show) {
		ConsoleViewBuilder builder = getBuilder();
		builder.setTopicsPaneVisible(show);
	}

	/**
	 * Handles toggle start commands.
	 * 
	 * @param start is true is an start action occurred.
	 */
	protected void handleToggleStartAction(boolean start) {
		if (start) {
			// The check box state after the click decides between start and stop. The label and
			// image are not changed here; they follow from the started, stopped, connected and
			// disconnected callbacks.
			model.start();
		} else {
			model.stop();
		}
	}

	/**
	 * Handles the topics pane being hidden.
	 */
	protected void handleTopicsPaneHidden() {
		// The builder can hide the topics pane itself and reports it through the owner callback.
		// This clears the check box so the menu matches.
		IAction action = getToggleShowTopicsPaneAction();
		action.setChecked(false);
	}

	/**
	 * Updates controls based on a changed view orientation.
	 */
	private void handleViewOrientationChanged() {
		ConsoleViewBuilder builder = getBuilder();
		int orientation = builder.getOrientation();
		String labelKey = null;
		String imageName = null;

		if (orientation == SWT.HORIZONTAL) {
			labelKey = HORIZONTAL_ORIENTATION_KEY;
			// The image names reuse the memento value strings, so the image registry needs entries
			// named "horizontal" and "vertical".
			imageName = MEMENTO_VALUE_ORIENTATION_HORIZONTAL;

		} else if (orientation == SWT.VERTICAL) {
			labelKey = VERTICAL_ORIENTATION_KEY;
			imageName = MEMENTO_VALUE_ORIENTATION_VERTICAL;
		}
		// The builder may report an orientation that is neither SWT.HORIZONTAL nor SWT.VERTICAL.
		// In that case the action keeps its current text and image.
		if (labelKey == null || imageName == null) {
			return;
		}
		// This returns the existing action, because the getter sets its field before calling back
		// into this method.
		IAction action = getToggleOrientationAction();
		String label = Messages.getString(labelKey);

		action.setText(label);
		ImageDescriptor descriptor = getImageDescriptor(imageName);
		action.setImageDescriptor(descriptor);
	}

	/**
	 * Initializes this view and keeps the memento for restoring the view state.
	 * 
	 * @param site is the view site.
	 * @param memento is the memento.
	 */
	public void init(IViewSite site, IMemento memento) throws PartInitException {
		super.init(site, memento);
		// init runs before createPartControl. The memento is kept until the builder exists and can
		// take its values.
		setMemento(memento);
	}

	/**
	 * Loads the orientation locked state from the memento.
	 */
	private void loadOrientationLockedStateFromMemento() {
		// This reads the field directly. It is reached only through loadStateFromMemento, which
		// has already checked the field for null.
		String orientationLocked = memento.getString(MEMENTO_KEY_ORIENTATION_LOCKED);
		// Boolean.valueOf yields true only for "true", ignoring case. A missing key gives null,
		// which reads as unlocked.
		Boolean orientationLockedWrapper = Boolean.valueOf(orientationLocked);
		boolean locked = orientationLockedWrapper.booleanValue();

		ConsoleViewBuilder builder = getBuilder();
		builder.setOrientationLocked(locked);

		IAction action = getToggleOrientationLockAction();
		// The check box is synced to the restored value, because the action was created earlier
		// from the builder's default.
		action.setChecked(locked);
	}

	/**
	 * Loads the orientation state from the memento.
	 */
	private void loadOrientationStateFromMemento() {
		IMemento memento = getMemento();
		String orientationValue = memento.getString(MEMENTO_KEY_ORIENTATION);
		int orientation;

		// A missing key or any value other than "horizontal" gives vertical. For example,
		// "Horizontal" with a capital letter restores as vertical.
		if (orientationValue != null && orientationValue.equals(MEMENTO_VALUE_ORIENTATION_HORIZONTAL)) {
			orientation = SWT.HORIZONTAL;
		} else {
			orientation = SWT.VERTICAL;
		}
		setOrientation(orientation);
	}

	/**
	 * Loads the view state from the memento.
	 */
	private void loadStateFromMemento() {
		IMemento memento = getMemento();

		// There is no memento on the view's first opening, so the builder keeps its defaults.
		if (memento == null) {
			return;
		}
		loadOrientationStateFromMemento();
		loadOrientationLockedStateFromMemento();
		// The memento is cleared after use, so its state is applied only once and the reference is
		// not kept beyond part creation.
		setMemento(null);
	}

	/**
	 * Opens the publication request failed dialog for the specified exception.
	 * 
	 * @param exception is the exception.
	 */
	private void openPublicationRequestFailedDialog(Exception exception) {
		Display display = Display.getDefault();
		// The dialog is parented to whatever shell is active when the queued runnable runs.
		Shell shell = display.getActiveShell();
		String title = Messages.getString(ERROR_KEY);
		String pattern = Messages.getString(PUBLICATION_REQUEST_FAILED_KEY);
		// The exception is kept from the callback thread, and its message is read only when the
		// dialog opens.
		String exceptionMessage = exception.getMessage();
		Object[] values = new Object[] { exceptionMessage };
		// MessageFormat puts the exception message into the localized pattern. A null message is
		// formatted as "null".
		String errorMessage = MessageFormat.format(pattern, values);

		MessageDialog.openError(shell, title, errorMessage);
	}

	/**
	 * Prints the specified class name to the specified buffer.
	 * 
	 * @param buffer is the details content buffer.
	 * @param topic is the class name.
	 */
	private void printClassOn(StringBuffer buffer, String topic) {
		buffer.append(COMMA_CHARACTER);
		buffer.append(SPACE_CHARACTER);
		buffer.append(CLASS);
		buffer.append(EQUALS_CHARACTER);
		// The class name is appended without quotes, unlike the topic.
		buffer.append(topic);
	}

	/**
	 * Prints the data description for the specified data and message to the
	 * specified buffer.
	 * 
	 * @param buffer is the details content buffer.
	 * @param data is the data object.
	 * @param message is the message bytes.
	 */
	private void printDataDescriptionOn(StringBuffer buffer, Object data, byte[] message) {
		IMicroBrokerConsolePreferences preferences = getPreferences();
		boolean show = preferences.getShowDataDescriptionTopicDetails();

		if (!show) {
			return;
		}
		// The type name is derived from the message bytes. When it is null, the description is
		// left out even if the preference is on.
		String dataTypeName = DataTypeUtility.getDataTypeName(message);

		if (dataTypeName == null) {
			return;
		}
		Object formattedData = formatDataObject(data, dataTypeName);
		// The description is the data object formatted by its type name: strings in double quotes,
		// characters in single quotes, and anything else through String.valueOf.
		buffer.append(COMMA_CHARACTER);
		buffer.append(SPACE_CHARACTER);
		buffer.append(DATA_DESCRIPTION);
		buffer.append(EQUALS_CHARACTER);
		buffer.append(formattedData);
	}

	/**
	 * Prints the data type for the specified message to the specified buffer.
	 * 
	 * @param buffer is the details content buffer.
	 * @param message is the message bytes.
	 */
	private void printDataTypeOn(StringBuffer buffer, byte[] message) {
		IMicroBrokerConsolePreferences preferences = getPreferences();
		boolean show = preferences.getShowDataTypeTopicDetails();

		if (!show) {
			return;
		}
		String dataTypeName = DataTypeUtility.getDataTypeName(message);

		if (dataTypeName == null) {
			return;
		}
		buffer.append(COMMA_CHARACTER);
		buffer.append(SPACE_CHARACTER);
		buffer.append(DATA_TYPE);
		buffer.append(EQUALS_CHARACTER);
		buffer.append(dataTypeName);

	}

	/**
	 * Prints the specified message to the specified buffer.
	 * 
	 * @param buffer is the details content buffer.
	 * @param message is the message bytes.
	 */
	private void printMessageOn(StringBuffer buffer, byte[] message) {
		IMicroBrokerConsolePreferences preferences = getPreferences();
		boolean show = preferences.getShowMessageTopicDetails();

		if (!show) {
			return;
		}
		boolean hexadecimal = preferences.getShowMessageAsHexadecimalTopicDetails();
		// The hexadecimal setting matters only when showing the message is enabled.
		Object messageString = hexadecimal ? toHexString(message) : toString(message);

		buffer.append(COMMA_CHARACTER);
		buffer.append(SPACE_CHARACTER);
		buffer.append(MESSAGE);
		buffer.append(EQUALS_CHARACTER);
		buffer.append(messageString);
	}

	/**
	 * Prints the quality of service details for the specified quality of service
	 * level.
	 * 
	 * @param buffer is the details content buffer.
	 * @param qualityOfService is the quality of service level.
	 */
	private void printQualityOfServiceOn(StringBuffer buffer, int qualityOfService) {
		IMicroBrokerConsolePreferences preferences = getPreferences();
		boolean showQualityOfService = preferences.getShowQualityOfServiceTopicDetails();
		boolean showQualityOfServiceDescription = preferences.getShowQualityOfServiceDescriptionTopicDetails();

		// If neither preference is on, nothing is appended, not even the separator and name.
		if (!(showQualityOfService || showQualityOfServiceDescription)) {
			return;
		}
		buffer.append(COMMA_CHARACTER);
		buffer.append(SPACE_CHARACTER);
		buffer.append(QOS);
		buffer.append(EQUALS_CHARACTER);

		// The output depends on the two preferences. With both on, level 1 prints as "1 (<at least
		// once label>)". With only the description, it prints the label without parentheses. With
		// only the number, it prints "1".
		if (showQualityOfService) {
			buffer.append(qualityOfService);
		}
		if (showQualityOfServiceDescription) {

			if (showQualityOfService) {
				buffer.append(SPACE_CHARACTER);
				buffer.append(OPEN_PARENTHESIS_CHARACTER);
			}

			String description = getQualityOfServiceDescription(qualityOfService);
			buffer.append(description);

			if (showQualityOfService) {
				buffer.append(CLOSE_PARENTHESIS_CHARACTER);
			}
		}
	}

	/**
	 * Prints the topic details for the specified topic.
	 * 
	 * @param buffer is the details content buffer.
	 * @param topic is the topic.
	 */
	private void printTopicOn(StringBuffer buffer, String topic) {
		buffer.append(COMMA_CHARACTER);
		buffer.append(SPACE_CHARACTER);
		buffer.append(TOPIC);
		buffer.append(EQUALS_CHARACTER);
		// The topic is quoted, so leading or trailing spaces stay visible. A null topic prints as
		// "null".
		buffer.append(DOUBLE_QUOTE_CHARACTER);
		buffer.append(topic);
		buffer.append(DOUBLE_QUOTE_CHARACTER);
	}

	/**
	 * Refreshes the topic collection.
	 */
	final void refreshTopics() {
		ConsoleViewBuilder builder = getBuilder();
		builder.refreshTopics();
	}

	/**
	 * Saves the orientation locked state to the memento.
	 * 
	 * @param memento is the memento.
	 */
	private void saveOrientationLockedStateToMemento(IMemento memento) {
		boolean orientationLocked = builder.isOrientationLocked();
		String value = String.valueOf(orientationLocked);
		memento.putString(MEMENTO_KEY_ORIENTATION_LOCKED, value);
	}

	/**
	 * Saves the orientation state to the memento.
	 * 
	 * @param memento is the memento.
	 */
	private void saveOrientationStateToMemento(IMemento memento) {
		ConsoleViewBuilder builder = getBuilder();
		int orientation = builder.getOrientation();
		String value;

		// Every orientation other than horizontal is saved as "vertical", which matches the
		// default that loadOrientationStateFromMemento falls back to.
		if (orientation == SWT.HORIZONTAL) {
			value = MEMENTO_VALUE_ORIENTATION_HORIZONTAL;
		} else {
			value = MEMENTO_VALUE_ORIENTATION_VERTICAL;
		}
		memento.putString(MEMENTO_KEY_ORIENTATION, value);
	}

	/**
	 * Saves this view's state into the supplied memento.
	 * 
	 * @param memento is the memento.
	 */
	public void saveState(IMemento memento) {
		// The saved keys must match the ones read in loadOrientationStateFromMemento and
		// loadOrientationLockedStateFromMemento.
		saveOrientationStateToMemento(memento);
		saveOrientationLockedStateToMemento(memento);
	}

	/**
	 * Sets the console view builder.
	 * 
	 * @param builder is the builder.
	 */
	private void setBuilder(ConsoleViewBuilder builder) {
		this.builder = builder;
	}

	/**
	 * Sets the configure action.
	 * 
	 * @param configureAction is the configure action.
	 */
	private void setConfigureAction(IAction configureAction) {
		this.configureAction = configureAction;
	}

	/**
	 * Passes the focus to the builder.
	 */
	public void setFocus() {

		ConsoleViewBuilder builder = getBuilder();
		builder.setFocus();
	}

	/**
	 * Sets the memento.
	 * 
	 * @param memento is the memento.
	 */
	private void setMemento(IMemento memento) {
		this.memento = memento;
	}

	/**
	 * Sets the model, moving the model listener from the old model to the new one.
	 * 
	 * @param model is the model.
	 */
	private void setModel(IMicroBrokerConsole model) {
		// The listener is created on first use. It is moved from the old model to the new one, so
		// at most one model is ever notified through it.
		MicroBrokerConsoleListener modelListener = getModelListener();

		// On the first call the field is still null, and nothing is removed.
		if (this.model != null) {
			this.model.removeMicroBrokerConsoleListener(modelListener);
		}
		this.model = model;

		if (this.model != null) {
			this.model.addMicroBrokerConsoleListener(modelListener);
		}
	}

	/**
	 * Sets the model listener.
	 * 
	 * @param modelListener is the model listener.
	 */
	private void setModelListener(MicroBrokerConsoleListener modelListener) {
		this.modelListener = modelListener;
	}

	/**
	 * Sets the orientation to the specified orientation.
	 * 
	 * @param orientation is the orientation
	 */
	void setOrientation(int orientation) {
		ConsoleViewBuilder builder = getBuilder();
		builder.setOrientation(orientation);
	}

	/**
	 * Sets the refresh topics action.
	 * 
	 * @param refreshTopicsAction is the refresh topics action.
	 */
	private void setRefreshTopicsAction(IAction refreshTopicsAction) {
		this.refreshTopicsAction = refreshTopicsAction;
	}

	/**
	 * Sets the toggle orientation action to the specified action.
	 * 
	 * @param toggleViewOrientationAction is the toggle view orientation action.
	 */
	private void setToggleOrientationAction(IAction toggleViewOrientationAction) {
		this.toggleOrientationAction = toggleViewOrientationAction;
	}

	/**
	 * Sets the orientation lock action.
	 * 
	 * @param orientationLockAction is the orientation lock action.
	 */
	private void setToggleOrientationLockAction(IAction orientationLockAction) {
		this.toggleOrientationLockAction = orientationLockAction;
	}

	/**
	 * Sets the show console pane toggle action.
	 * 
	 * @param toggleShowConsolePaneAction is toggle show console pane action.
	 */
	private void setToggleShowConsolePaneAction(IAction toggleShowConsolePaneAction) {
		this.toggleShowConsolePaneAction = toggleShowConsolePaneAction;
	}

	/**
	 * Sets the show publishing pane toggle action.
	 * 
	 * @param toggleShowPublishingPaneAction is toggle show publishing pane action.
	 */
	private void setToggleShowPublishingPaneAction(IAction toggleShowPublishingPaneAction) {
		this.toggleShowPublishingPaneAction = toggleShowPublishingPaneAction;
	}

	/**
	 * Sets the show topics pane toggle action.
	 * 
	 * @param toggleShowTopicsAction is toggle show topics pane action.
	 */
	private void setToggleShowTopicsPaneAction(IAction toggleShowTopicsAction) {
		this.toggleShowTopicsPaneAction = toggleShowTopicsAction;
	}

	/**
	 * Sets the start action.
	 * 
	 * @param toggleStartAction is the start action.
	 */
	private void setToggleStartAction(IAction toggleStartAction) {
		this.toggleStartAction = toggleStartAction;
	}

	/**
	 * Returns an hexadecimal <code>String</code> instance representation of the
	 * specified byte array.
	 * 
	 * @param message is the byte array.
	 * @return The hex <code>String</code> instance.
	 */
	private String toHexString(byte[] message) {
		MbafUtility utility = MbafUtility.getInstance();
		String value = utility.toHexString(message);
		return value;
	}

	/**
	 * Returns a <code>String</code> instance representation of the specified byte
	 * array.
	 * 
	 * @param message is the byte array.
	 * @return The converted <code>String</code> instance.
	 */
	private String toString(byte[] message) {
		MbafUtility utility = MbafUtility.getInstance();
		String value = utility.toString(message);
		return value;
	}

	/**
	 * Updates the title with the broker address and port, if an address is set.
	 */
	private void updateTitle() {
		IMicroBrokerConsole model = getModel();
		String brokerAddress = model.getBrokerAddress();
		String brokerPort = model.getBrokerPort();
		StringBuffer buffer = new StringBuffer(50);
		String text = Messages.getString(TITLE_KEY);

		buffer.append(text);

		// The bracketed part is added only when an address is set. The port is appended as
		// returned, so a null port prints as "null". The result reads "<title> [host:port]".
		if (brokerAddress != null) {
			buffer.append(SPACE_CHARACTER);
			buffer.append(OPEN_SQUARE_BRACKET_CHARACTER);
			buffer.append(brokerAddress);
			buffer.append(COLON_CHARACTER);
			buffer.append(brokerPort);
			buffer.append(CLOSE_SQUARE_BRACKET_CHARACTER);
		}
		String title = buffer.toString();
		setTitle(title);
	}

	/**
	 * Updates the toggle start action.
	 * 
	 * @param labelKey is the label key.
	 * @param imageName is the image name.
	 */
	private void updateToggleStartAction(String labelKey, String imageName) {
		// This may run while getToggleStartAction is creating the action. The field is already set
		// at that point, so this gets the new action.
		IAction action = getToggleStartAction();
		String label = Messages.getString(labelKey);
		action.setText(label);
		action.setToolTipText(label);
		ImageDescriptor descriptor = getImageDescriptor(imageName);
		action.setImageDescriptor(descriptor);
	}
}

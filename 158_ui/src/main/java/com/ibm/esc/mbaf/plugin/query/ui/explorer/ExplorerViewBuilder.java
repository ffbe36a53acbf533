/*
 * Builds and maintains an explorer of SWT trees showing the agents, topics and anomalies reported
 * by an IMicroBrokerQueryModel, stacked in a SashForm. The constructor stores the parent, model
 * and owner, then build creates the sash form with the agents and topics trees and calls refresh.
 * refresh runs buildViewProcess under a busy indicator, which saves each tree's selection and
 * expanded item keys, replaces the key-to-item map, clears and repopulates the trees, then
 * restores that state. The anomalies tree exists only while the model reports at least one
 * anomaly. Every created item is registered in treeItemMap under its unique key, and the go-to,
 * open-type and selection-restore actions all find items through that map. Each tree's popup menu
 * is rebuilt from the selected item every time it is shown.
 */
package com.ibm.esc.mbaf.plugin.query.ui.explorer;

import com.ibm.esc.mbaf.plugin.query.IMicroBrokerQueryModel;
import com.ibm.esc.mbaf.plugin.query.IMicroBrokerQueryPreferences;
import com.ibm.esc.mbaf.plugin.query.MicroBrokerQueryPlugin;
import com.ibm.esc.mbaf.plugin.query.ui.nls.Messages;
import com.ibm.esc.mbaf.plugin.query.ui.resource.ImageManager;
import com.ibm.esc.mbaf.plugin.ui.util.HandyTextDialog;
import com.ibm.esc.oaf.plugin.ui.util.UiUtility;
import com.ibm.esc.mbaf.util.MbafUtility;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jdt.core.search.IJavaSearchScope;
import org.eclipse.jdt.core.search.SearchEngine;
import org.eclipse.jdt.ui.JavaUI;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableContext;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.events.MenuAdapter;
import org.eclipse.swt.events.MenuEvent;
import org.eclipse.swt.events.MenuListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.graphics.Device;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Layout;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.dialogs.SelectionDialog;

/**
 * Constructing an instance creates SWT widgets under the given parent, so SWT requires it to run
 * on the display thread.
 */
public class ExplorerViewBuilder {

	/**
	 * Message keys resolved through Messages. The localized labels further down are looked up from
	 * these once, when the class is initialized.
	 */
	private static final String AGENTS_KEY = "ExplorerViewBuilder.Agents"; //$NON-NLS-1$

	private static final String ANOMALIES_KEY = "ExplorerViewBuilder.Anomalies"; //$NON-NLS-1$

	private static final String COLLAPSE_ALL_KEY = "Common.CollapseAll"; //$NON-NLS-1$

	private static final String COPY_BRANCH_KEY = "ExplorerViewBuilder.CopyBranch"; //$NON-NLS-1$

	private static final String COPY_KEY = "ExplorerViewBuilder.Copy"; //$NON-NLS-1$

	private static final String DATA_DESCRIPTION_DETAILS_KEY = "ExplorerViewBuilder.DataDescriptionDetails"; //$NON-NLS-1$

	private static final String EXPAND_ALL_KEY = "Common.ExpandAll"; //$NON-NLS-1$

	private static final String GO_TO_AGENT_KEY = "ExplorerViewBuilder.GoToAgent"; //$NON-NLS-1$

	private static final String GO_TO_TOPIC_KEY = "ExplorerViewBuilder.GoToTopic"; //$NON-NLS-1$

	private static final String MAXIMIZE_AGENTS_KEY = "ExplorerViewBuilder.MaximizeAgents"; //$NON-NLS-1$

	private static final String MAXIMIZE_ANOMALIES_KEY = "ExplorerViewBuilder.MaximizeAnomalies"; //$NON-NLS-1$

	private static final String MAXIMIZE_TOPICS_KEY = "ExplorerViewBuilder.MaximizeTopics"; //$NON-NLS-1$

	private static final String MESSAGE_DETAILS_KEY = "ExplorerViewBuilder.MessageDetails"; //$NON-NLS-1$

	private static final String NOT_PUBLISHED_KEY = "ExplorerViewBuilder.NotPublished"; //$NON-NLS-1$

	private static final String NOT_RECEIVED_KEY = "ExplorerViewBuilder.NotReceived"; //$NON-NLS-1$

	private static final String NOT_RETAINED_KEY = "ExplorerViewBuilder.NotRetained"; //$NON-NLS-1$

	private static final String NOT_SUBSCRIBED_KEY = "ExplorerViewBuilder.NotSubscribed"; //$NON-NLS-1$

	private static final String OPEN_TYPE_KEY = "ExplorerViewBuilder.OpenType"; //$NON-NLS-1$

	private static final String OPEN_TYPE_MESSAGE_KEY = "ExplorerViewBuilder.OpenTypeMessage"; //$NON-NLS-1$

	private static final String OPEN_TYPE_TITLE_KEY = "ExplorerViewBuilder.OpenTypeTitle"; //$NON-NLS-1$

	private static final String PUBLISHED_TOPICS_KEY = "ExplorerViewBuilder.PublishedTopics"; //$NON-NLS-1$

	private static final String PUBLISHING_AGENTS_KEY = "ExplorerViewBuilder.PublishingAgents"; //$NON-NLS-1$

	private static final String QOS_AT_LEAST_ONCE_KEY = "ExplorerViewBuilder.QosAtLeastOnce"; //$NON-NLS-1$

	private static final String QOS_AT_MOST_ONCE_KEY = "ExplorerViewBuilder.QosAtMostOnce"; //$NON-NLS-1$

	private static final String QOS_KEY = "Common.QoS"; //$NON-NLS-1$

	private static final String QOS_ONLY_ONCE_KEY = "ExplorerViewBuilder.QosOnlyOnce"; //$NON-NLS-1$

	private static final String RECEIVED_TOPICS_KEY = "ExplorerViewBuilder.ReceivedTopics"; //$NON-NLS-1$

	private static final String RECEIVING_AGENTS_KEY = "ExplorerViewBuilder.ReceivingAgents"; //$NON-NLS-1$

	private static final String REFRESH_KEY = "Common.Refresh"; //$NON-NLS-1$

	private static final String REMINDER_DIALOG_TITLE_KEY = "ExplorerViewBuilder.ReminderDialogTitle"; //$NON-NLS-1$

	private static final String REMINDER_KEY = "ExplorerViewBuilder.Reminder"; //$NON-NLS-1$

	private static final String REMINDER1_KEY = "ExplorerViewBuilder.Reminder1"; //$NON-NLS-1$

	private static final String REMINDER2_KEY = "ExplorerViewBuilder.Reminder2"; //$NON-NLS-1$

	private static final String REMOVE_ALL_PUBLISHED_AND_RECEIVED_TOPICS_KEY = "ExplorerViewBuilder.RemoveAllPublishedAndReceivedTopics"; //$NON-NLS-1$

	private static final String RESTORE_AGENTS_KEY = "ExplorerViewBuilder.RestoreAgents"; //$NON-NLS-1$

	private static final String RESTORE_ANOMALIES_KEY = "ExplorerViewBuilder.RestoreAnomalies"; //$NON-NLS-1$

	private static final String RESTORE_TOPICS_KEY = "ExplorerViewBuilder.RestoreTopics"; //$NON-NLS-1$

	private static final String RETAINED_KEY = "ExplorerViewBuilder.Retained"; //$NON-NLS-1$

	private static final String SHOW_DETAILS_KEY = "ExplorerViewBuilder.ShowDetails"; //$NON-NLS-1$

	private static final String SUBSCRIBED_TOPICS_KEY = "ExplorerViewBuilder.SubscribedTopics"; //$NON-NLS-1$

	private static final String SUBSCRIBING_AGENTS_KEY = "ExplorerViewBuilder.SubscribingAgents"; //$NON-NLS-1$

	private static final String TOPICS_KEY = "ExplorerViewBuilder.Topics"; //$NON-NLS-1$

	private static final String TOPICS_MATCHING_WILDCARD_KEY = "ExplorerViewBuilder.TopicsMatchingWildcard"; //$NON-NLS-1$

	private static final String TREE_ITEM_ALREADY_EXISTS_KEY = "ExplorerViewBuilder.TreeItemAlreadyExists"; //$NON-NLS-1$

	private static final String UNKNOWN_TREE_KEY = "ExplorerViewBuilder.UnknownTree"; //$NON-NLS-1$

	/**
	 * Localized labels used as item texts and menu texts. AGENTS and TOPICS are also built into
	 * the key prefixes below, and TOPICS is compared with parent item text, so changing them
	 * changes which lookups match.
	 */
	private static final String AGENTS = Messages.getString(AGENTS_KEY);

	private static final String ANOMALIES = Messages.getString(ANOMALIES_KEY);

	private static final String COLLAPSE_ALL = Messages.getString(COLLAPSE_ALL_KEY);

	private static final String COPY = Messages.getString(COPY_KEY);

	private static final String COPY_BRANCH = Messages.getString(COPY_BRANCH_KEY);

	private static final String DATA_DESCRIPTION_DETAILS = Messages.getString(DATA_DESCRIPTION_DETAILS_KEY);

	private static final String EXPAND_ALL = Messages.getString(EXPAND_ALL_KEY);

	private static final String GO_TO_AGENT = Messages.getString(GO_TO_AGENT_KEY);

	private static final String GO_TO_TOPIC = Messages.getString(GO_TO_TOPIC_KEY);

	private static final String MAXIMIZE_AGENTS = Messages.getString(MAXIMIZE_AGENTS_KEY);

	private static final String MAXIMIZE_ANOMALIES = Messages.getString(MAXIMIZE_ANOMALIES_KEY);

	private static final String MAXIMIZE_TOPICS = Messages.getString(MAXIMIZE_TOPICS_KEY);

	private static final String MESSAGE_DETAILS = Messages.getString(MESSAGE_DETAILS_KEY);

	private static final String NOT_PUBLISHED = Messages.getString(NOT_PUBLISHED_KEY);

	private static final String NOT_RECEIVED = Messages.getString(NOT_RECEIVED_KEY);

	private static final String NOT_RETAINED = Messages.getString(NOT_RETAINED_KEY);

	private static final String NOT_SUBSCRIBED = Messages.getString(NOT_SUBSCRIBED_KEY);

	private static final String OPEN_TYPE = Messages.getString(OPEN_TYPE_KEY);

	private static final String PUBLISHED_TOPICS = Messages.getString(PUBLISHED_TOPICS_KEY);

	private static final String PUBLISHING_AGENTS = Messages.getString(PUBLISHING_AGENTS_KEY);

	private static final String QOS = Messages.getString(QOS_KEY);

	private static final String QOS_AT_LEAST_ONCE = Messages.getString(QOS_AT_LEAST_ONCE_KEY);

	private static final String QOS_AT_MOST_ONCE = Messages.getString(QOS_AT_MOST_ONCE_KEY);

	private static final String QOS_ONLY_ONCE = Messages.getString(QOS_ONLY_ONCE_KEY);

	private static final String RECEIVED_TOPICS = Messages.getString(RECEIVED_TOPICS_KEY);

	private static final String RECEIVING_AGENTS = Messages.getString(RECEIVING_AGENTS_KEY);

	private static final String REFRESH = Messages.getString(REFRESH_KEY);

	private static final String REMOVE_ALL_PUBLISHED_AND_RECEIVED_TOPICS = Messages.getString(REMOVE_ALL_PUBLISHED_AND_RECEIVED_TOPICS_KEY);

	private static final String RESTORE_AGENTS = Messages.getString(RESTORE_AGENTS_KEY);

	private static final String RESTORE_ANOMALIES = Messages.getString(RESTORE_ANOMALIES_KEY);

	private static final String RESTORE_TOPICS = Messages.getString(RESTORE_TOPICS_KEY);

	private static final String RETAINED = Messages.getString(RETAINED_KEY);

	private static final String SHOW_DETAILS = Messages.getString(SHOW_DETAILS_KEY);

	private static final String SUBSCRIBED_TOPICS = Messages.getString(SUBSCRIBED_TOPICS_KEY);

	private static final String SUBSCRIBING_AGENTS = Messages.getString(SUBSCRIBING_AGENTS_KEY);

	private static final String TOPICS = Messages.getString(TOPICS_KEY);

	private static final String TOPICS_MATCHING_WILDCARD = Messages.getString(TOPICS_MATCHING_WILDCARD_KEY);

	/**
	 * Backslash that frames a root label in the key prefixes below.
	 */
	private static final char LEVEL_SEPARATOR = '\\';

	/**
	 * Prefix for looking up items under the Agents root. If AGENTS were "Agents", agent "a1" would
	 * be looked up as "\Agents\a1". The go-to and open-type checks therefore rely on agent items
	 * having unique keys of this form.
	 */
	private static final String AGENTS_KEY_PREFIX = new StringBuffer().append(LEVEL_SEPARATOR).append(AGENTS).append(LEVEL_SEPARATOR).toString();

	/**
	 * Same scheme for the Topics root: prefix plus topic text gives the lookup key of a topic item
	 * in the topics tree.
	 */
	private static final String TOPICS_KEY_PREFIX = new StringBuffer().append(LEVEL_SEPARATOR).append(TOPICS).append(LEVEL_SEPARATOR).toString();

	/**
	 * Image names passed to ImageManager. Several of them are also used as TreeItemData keys for
	 * detail items (count, date and time, QoS, retain, message).
	 */
	private static final String AGENT_IMAGE = "agent"; //$NON-NLS-1$

	private static final String ANOMALY_IMAGE = "anomaly"; //$NON-NLS-1$

	private static final String ANOMALY_WARNING_IMAGE = "anomaly-warning"; //$NON-NLS-1$

	private static final String COLLAPSE_ALL_IMAGE = "collapse-all"; //$NON-NLS-1$

	private static final String COPY_BRANCH_IMAGE = "copy-branch"; //$NON-NLS-1$

	private static final String COPY_IMAGE = "copy"; //$NON-NLS-1$

	private static final String COUNT_IMAGE = "count"; //$NON-NLS-1$

	private static final String DATA_DESCRIPTION_IMAGE = "data-description"; //$NON-NLS-1$

	private static final String DATA_TYPE_IMAGE = "data-type"; //$NON-NLS-1$

	private static final String DATE_AND_TIME_IMAGE = "dateAndTime"; //$NON-NLS-1$

	private static final String EXPAND_ALL_IMAGE = "expand-all"; //$NON-NLS-1$

	private static final String MAXIMIZE_IMAGE = "maximize"; //$NON-NLS-1$

	private static final String MESSAGE_IMAGE = "message"; //$NON-NLS-1$

	private static final String NO_WILDCARD_MATCH_IMAGE = "no"; //$NON-NLS-1$

	private static final String OPEN_TYPE_IMAGE = "open-type"; //$NON-NLS-1$

	private static final String QOS_IMAGE = "qos"; //$NON-NLS-1$

	private static final String REFRESH_IMAGE = "refresh"; //$NON-NLS-1$

	private static final String REMOVE_ALL_IMAGE = "remove-all"; //$NON-NLS-1$

	private static final String RESTORE_IMAGE = "restore"; //$NON-NLS-1$

	private static final String RETAIN_IMAGE = "retain"; //$NON-NLS-1$

	private static final String TOPIC_IMAGE = "topic"; //$NON-NLS-1$

	private static final String WILDCARD_MATCH_IMAGE = "yes"; //$NON-NLS-1$

	/**
	 * Appended to truncated data descriptions and messages.
	 */
	private static final String DOT_DOT_DOT = "..."; //$NON-NLS-1$

	/**
	 * Platform line separator placed after each key in printOn.
	 */
	private static final String LINE_SEPARATOR = System.getProperty("line.separator"); //$NON-NLS-1$

	/**
	 * Data descriptions longer than this are shown cut to this many characters plus "...". The
	 * item then gets the id dataDescriptionLong, which enables Show Details and double-click.
	 */
	private static final int MAX_DATA_DESCRIPTION_LENGTH = 75;

	/**
	 * A rendered message longer than this is cut at a comma by truncateMessage and gets the id
	 * messageLong.
	 */
	private static final int MAX_MESSAGE_LENGTH = 75;

	/**
	 * Separates hours, minutes and seconds in formattedTime.
	 */
	private static final char TIME_DELIMETER = ':';

	/**
	 * Initial capacity for the key map and the expanded-key list when no map exists yet, as on the
	 * first build. Later rebuilds use the previous map's size instead.
	 */
	private static final int TREE_MAP_SIZE = 997;

	/**
	 * Leading zero added to time fields below 10, and below 100 for milliseconds.
	 */
	private static final char ZERO_PADDING = '0';

	/**
	 * Created once in addTrees and reused. Its items are removed and rebuilt on every refresh.
	 */
	private Tree agentsTree;

	/**
	 * Null whenever the model reports no anomalies. Otherwise it is created on demand and kept
	 * across refreshes.
	 */
	private Tree anomaliesTree;

	/**
	 * Lazily created wait cursor shared by all rebuilds and disposed in dispose.
	 */
	private Cursor busyCursor;

	private IMicroBrokerQueryModel model;

	/**
	 * When true, resizing the sash form does not switch its orientation.
	 */
	private boolean orientationLocked;

	/**
	 * May be null. When set, it is told about completed refreshes and actual orientation changes.
	 */
	private IExplorerViewBuilderOwner owner;

	private Composite parent;

	private SashForm sashForm;

	private Tree topicsTree;

	/**
	 * Maps each item's unique key to its TreeItem for all trees. A new Hashtable replaces it at
	 * the start of every rebuild, so keys from disposed items never survive a refresh.
	 */
	private Map treeItemMap;

	/**
	 * Builds the view without an owner, so refresh and orientation notifications go nowhere.
	 */
	public ExplorerViewBuilder(Composite parent, IMicroBrokerQueryModel model) {
		this(parent, model, null);
	}

	/**
	 * The fields must be set before build runs, because build reads the parent and model and
	 * immediately performs the first refresh, which also pings the model.
	 */
	public ExplorerViewBuilder(final Composite parent, final IMicroBrokerQueryModel model, final IExplorerViewBuilderOwner owner) {
		super();
		setParent(parent);
		setModel(model);
		setOwner(owner);
		build();
	}

	/**
	 * Adds one agent item with three group children in a fixed order: subscribed, received, then
	 * published topics. Each group is filled from the model for this agent.
	 */
	private void addAgent(final TreeItem parent, final String id) {
		final Image image = getAgentImage();
		final TreeItem treeItem = createTreeItem(parent, id, image);
		final TreeItem subscribed = createTreeItem(treeItem, SUBSCRIBED_TOPICS, image);
		addSubscribedTopics(subscribed, id);
		final TreeItem receiving = createTreeItem(treeItem, RECEIVED_TOPICS, image);
		addReceivedTopics(receiving, id);
		final TreeItem published = createTreeItem(treeItem, PUBLISHED_TOPICS, image);
		addPublishedTopics(published, id);
	}

	/**
	 * Creates the single root item of the agents tree. getRootTreeItem relies on each tree having
	 * exactly one top-level item.
	 */
	private void addAgents() {
		final Tree tree = getAgentsTree();
		final Image image = getAgentImage();
		final TreeItem parent = createTreeItem(tree, AGENTS, image);
		addAgents(parent);
	}

	/**
	 * Reads the agent ids from the model and delegates the population.
	 */
	private boolean addAgents(final TreeItem parent) {
		final IMicroBrokerQueryModel model = getModel();
		final Collection agents = model.getAgents();
		final boolean success = addAgents(parent, agents);
		return success;
	}

	/**
	 * Adds one branch per agent id. The root is expanded and true returned only when the
	 * collection is non-empty. An empty collection leaves the root collapsed with no children.
	 */
	private boolean addAgents(final TreeItem parent, final Collection agentIds) {
		boolean success = false;
		final boolean empty = agentIds.isEmpty();
		if (!empty) {
			for (final Iterator iterator = agentIds.iterator(); iterator.hasNext();) {
				final String agentId = (String) iterator.next();
				addAgent(parent, agentId);
			}
			parent.setExpanded(true);
			success = true;
			return success;
		} else {
			return success;
		}
	}

	/**
	 * When no agent published this exact topic, the group item gets the warning image instead of
	 * children, so the gap is visible without opening it.
	 */
	private void addAgentsThatPublishedTopic(final TreeItem parent, final String topic) {
		final IMicroBrokerQueryModel model = getModel();
		final Collection agentIds = model.getAgentsThatPublishedTopic(topic);
		final boolean empty = agentIds.isEmpty();
		if (empty) {
			final Image image = getAnomalyWarningImage();
			parent.setImage(image);
		} else {
			addAgentsThatPublishedTopics(parent, topic, agentIds);
		}
	}

	/**
	 * Each publishing agent becomes an item whose children are the published details the model
	 * holds for that agent and topic.
	 */
	private void addAgentsThatPublishedTopics(final TreeItem parent, final String topic, final Collection agentIds) {
		final IMicroBrokerQueryModel model = getModel();
		final Iterator iterator = agentIds.iterator();
		while (iterator.hasNext()) {
			final String agentId = (String) iterator.next();
			final byte[] message = model.getPublishedTopicMessage(agentId, topic);
			final String dataType = model.getPublishedTopicDataType(agentId, topic);
			final String dataDescription = model.getPublishedTopicDataDescription(agentId, topic);
			final int qualityOfService = model.getPublishedTopicQualityOfService(agentId, topic);
			final int retain = model.getPublishedTopicRetain(agentId, topic);
			final long count = model.getPublishedTopicCount(agentId, topic);
			final long timeStamp = model.getPublishedTopicTimeStamp(agentId, topic);
			createAgentTreeItem(parent, agentId, message, dataType, dataDescription, qualityOfService, retain, count, timeStamp);
		}
	}

	/**
	 * Wildcard form of the publishers group. It uses the same empty check and warning image, but
	 * lists, per agent, the concrete published topics that match the wildcard.
	 */
	private void addAgentsThatPublishedWildcardTopic(final TreeItem parent, final String topic) {
		final IMicroBrokerQueryModel model = getModel();
		final Collection agentIds = model.getAgentsThatPublishedTopic(topic);
		final boolean empty = agentIds.isEmpty();
		if (empty) {
			final Image image = getAnomalyWarningImage();
			parent.setImage(image);
		} else {
			addAgentsThatPublishedWildcardTopic(parent, topic, agentIds);
		}
	}

	/**
	 * Each agent item gets one child per concrete published topic matching the wildcard, each with
	 * its own details.
	 */
	private void addAgentsThatPublishedWildcardTopic(final TreeItem parent, final String topic, final Collection agentIds) {
		final Image image = getAgentImage();
		final Iterator iterator = agentIds.iterator();
		while (iterator.hasNext()) {
			final String agentId = (String) iterator.next();
			final TreeItem treeItem = createTreeItem(parent, agentId, image);
			addPublishedWildcardTopics(treeItem, agentId, topic);
		}
	}

	/**
	 * When no agent received this exact topic, the receivers group is flagged with the warning
	 * image instead of getting children.
	 */
	private void addAgentsThatReceivedTopic(final TreeItem parent, final String topic) {
		final IMicroBrokerQueryModel model = getModel();
		final Collection agentIds = model.getAgentsThatReceivedTopic(topic);
		final boolean empty = agentIds.isEmpty();
		if (empty) {
			final Image image = getAnomalyWarningImage();
			parent.setImage(image);
		} else {
			addAgentsThatReceivedTopic(parent, topic, agentIds);
		}
	}

	/**
	 * Each receiving agent becomes an item holding the received details for this agent and topic.
	 */
	private void addAgentsThatReceivedTopic(final TreeItem parent, final String topic, final Collection agentIds) {
		final IMicroBrokerQueryModel model = getModel();
		final Iterator iterator = agentIds.iterator();
		while (iterator.hasNext()) {
			final String agentId = (String) iterator.next();
			final byte[] message = model.getReceivedTopicMessage(agentId, topic);
			final String dataType = model.getReceivedTopicDataType(agentId, topic);
			final String dataDescription = model.getReceivedTopicDataDescription(agentId, topic);
			final int qualityOfService = model.getReceivedTopicQualityOfService(agentId, topic);
			final int retain = model.getReceivedTopicRetain(agentId, topic);
			final long count = model.getReceivedTopicCount(agentId, topic);
			final long timeStamp = model.getReceivedTopicTimeStamp(agentId, topic);
			createAgentTreeItem(parent, agentId, message, dataType, dataDescription, qualityOfService, retain, count, timeStamp);
		}
	}

	/**
	 * Wildcard form of the receivers group. It lists, under each agent, the received topics
	 * matching the wildcard.
	 */
	private void addAgentsThatReceivedWildcardTopic(final TreeItem parent, final String topic) {
		final IMicroBrokerQueryModel model = getModel();
		final Collection agentIds = model.getAgentsThatReceivedTopic(topic);
		final boolean empty = agentIds.isEmpty();
		if (empty) {
			final Image image = getAnomalyWarningImage();
			parent.setImage(image);
		} else {
			addAgentsThatReceivedWildcardTopic(parent, topic, agentIds);
		}
	}

	/**
	 * addReceivedWildcardTopic returns whether anything matched, but here the agent item is
	 * created either way.
	 */
	private void addAgentsThatReceivedWildcardTopic(final TreeItem parent, final String topic, final Collection agentIds) {
		final Image image = getAgentImage();
		final Iterator iterator = agentIds.iterator();
		while (iterator.hasNext()) {
			final String agentId = (String) iterator.next();
			final TreeItem treeItem = createTreeItem(parent, agentId, image);
			addReceivedWildcardTopic(treeItem, agentId, topic);
		}
	}

	/**
	 * When the model reports no subscribers, the subscribers group is flagged with the warning
	 * image.
	 */
	private void addAgentsThatSubscribedToTopic(final TreeItem parent, final String topic) {
		final IMicroBrokerQueryModel model = getModel();
		final Collection agentIds = model.getAgentsThatSubscribedToTopic(topic);
		final boolean empty = agentIds.isEmpty();
		if (empty) {
			final Image image = getAnomalyWarningImage();
			parent.setImage(image);
		} else {
			addAgentsThatSubscribedToTopic(parent, topic, agentIds);
		}
	}

	/**
	 * Subscriptions carry only QoS and a time stamp. The null and -1 placeholders make
	 * createTopicDetailTreeItems skip the message, description, type, retain and count children,
	 * since each of those builders returns early on null or -1.
	 */
	private void addAgentsThatSubscribedToTopic(final TreeItem parent, final String topic, final Collection agentIds) {
		final IMicroBrokerQueryModel model = getModel();
		final Iterator iterator = agentIds.iterator();
		final byte[] ignoreMessage = null;
		final String ignoreDataType = null;
		final String ignoreDataDescription = null;
		final int ignoreRetain = -1;
		final int ignoreCount = -1;
		while (iterator.hasNext()) {
			final String agentId = (String) iterator.next();
			final int qualityOfService = model.getSubscribedTopicQualityOfService(agentId, topic);
			// A QoS of -1 is taken to mean this agent has no subscription to the exact topic
			// string. The agent is then listed with the subscribed topics the model says match
			// this topic instead.
			if (qualityOfService != -1) {
				final long timeStamp = model.getSubscribedTopicTimeStamp(agentId, topic);
				createAgentTreeItem(parent, agentId, ignoreMessage, ignoreDataType, ignoreDataDescription, qualityOfService, ignoreRetain, ignoreCount, timeStamp);
			} else {
				addAgentsThatSubscribedToTopicWithWildcard(parent, agentId, topic);
			}
		}
	}

	/**
	 * Adds the agent once, then one child per subscription the model matches against the topic.
	 * Each child shows only QoS and time stamp.
	 */
	private void addAgentsThatSubscribedToTopicWithWildcard(final TreeItem parent, final String agentId, final String topic) {
		final Image image = getAgentImage();
		final TreeItem treeItem = createTreeItem(parent, agentId, image);
		final IMicroBrokerQueryModel model = getModel();
		final Collection topics = model.getSubscribedTopicsMatching(agentId, topic);
		for (final Iterator iterator = topics.iterator(); iterator.hasNext();) {
			final String subscribedTopic = (String) iterator.next();
			final int qualityOfService = model.getSubscribedTopicQualityOfService(agentId, subscribedTopic);
			final long timeStamp = model.getSubscribedTopicTimeStamp(agentId, subscribedTopic);
			createTopicTreeItem(treeItem, subscribedTopic, qualityOfService, timeStamp);
		}
	}

	/**
	 * Created before the topics tree, so it is the first sash child. The positional weights in
	 * setSashFormLayoutProportions follow this order.
	 */
	private void addAgentsTree() {
		final Tree tree = createTree();
		setAgentsTree(tree);
	}

	/**
	 * Reads the five anomaly sets. Returns null and removes the anomalies pane when all are empty.
	 * Otherwise it returns the tree filled with a root and only the groups whose sets are
	 * non-empty.
	 */
	private Tree addAnomalies() {
		final IMicroBrokerQueryModel model = getModel();
		final Collection subscribedTopicsNotPublished = model.getSubscribedTopicsNotPublished();
		final Collection subscribedTopicsNotReceived = model.getSubscribedTopicsNotReceived();
		final Collection publishedTopicsNotSubscribed = model.getPublishedTopicsNotSubscribed();
		final Collection publishedTopicsNotReceived = model.getPublishedTopicsNotReceived();
		final Collection receivedTopicsNotPublished = model.getReceivedTopicsNotPublished();
		if (subscribedTopicsNotPublished.isEmpty() && subscribedTopicsNotReceived.isEmpty() && publishedTopicsNotSubscribed.isEmpty() && publishedTopicsNotReceived.isEmpty() && receivedTopicsNotPublished.isEmpty()) {
			disposeAnomaliesTree();
			return null;
		}
		Tree tree = getAnomaliesTree();
		if (tree == null) {
			tree = createTree();
			setAnomaliesTree(tree);
		} else {
			// buildViewProcess clears only the agents and topics trees, so a reused anomalies tree
			// is emptied here before repopulating.
			tree.removeAll();
		}
		final Image anomaliesImage = getAnomaliesImage();
		TreeItem parent = createTreeItem(tree, ANOMALIES, anomaliesImage);
		if (!subscribedTopicsNotPublished.isEmpty() || !subscribedTopicsNotReceived.isEmpty()) {
			// The subscribed group appears when either subscribed set is non-empty. Each add
			// method below skips its own subgroup when its set is empty.
			final TreeItem subscribedTreeItem = createTreeItem(parent, SUBSCRIBED_TOPICS, anomaliesImage);
			addSubscribedTopicsNotPublished(subscribedTreeItem, subscribedTopicsNotPublished);
			addSubscribedTopicsNotReceived(subscribedTreeItem, subscribedTopicsNotReceived);
		}
		if (!publishedTopicsNotSubscribed.isEmpty() || !publishedTopicsNotReceived.isEmpty()) {
			final TreeItem publishedTreeItem = createTreeItem(parent, PUBLISHED_TOPICS, anomaliesImage);
			addPublishedTopicsNotSubscribed(publishedTreeItem, publishedTopicsNotSubscribed);
			addPublishedTopicsNotReceived(publishedTreeItem, publishedTopicsNotReceived);
		}
		if (!receivedTopicsNotPublished.isEmpty()) {
			final TreeItem receivedTreeItem = createTreeItem(parent, RECEIVED_TOPICS, anomaliesImage);
			addReceivedTopicsNotPublished(receivedTreeItem, receivedTopicsNotPublished);
		}
		return tree;
	}

	/**
	 * The listener captures the item selected when the menu was shown, not the selection at click
	 * time.
	 */
	private void addCollapseAllMenuItem(final Menu menu, final TreeItem treeItem) {
		final SelectionListener listener = new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent event) {
				handleCollapseAll(treeItem);
			}
		};
		final Image image = getCollapseAllImage();
		createMenuItem(menu, COLLAPSE_ALL, listener, image);
	}

	/**
	 * Offered only when exactly one item is selected and that item has children. Copying a leaf is
	 * left to the plain Copy item.
	 */
	private void addCopyBranchMenuItem(final Menu menu, final Tree tree) {
		final boolean legal = isCopyBranchActionLegal(tree);
		if (!legal) {
			return;
		}
		final TreeItem[] selection = tree.getSelection();
		final TreeItem treeItem = selection[0];
		final SelectionListener listener = new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent event) {
				handleCopyBranchToClipboard(treeItem);
			}
		};
		final Image image = getCopyBranchImage();
		createMenuItem(menu, COPY_BRANCH, listener, image);
	}

	/**
	 * Copy places the item's stored detail value, or its text, on the clipboard.
	 */
	private void addCopyMenuItem(final Menu menu, final TreeItem treeItem) {
		final SelectionListener listener = new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent event) {
				handleCopyToClipboard(treeItem);
			}
		};
		final Image image = getCopyImage();
		createMenuItem(menu, COPY, listener, image);
	}

	private void addExpandAllMenuItem(final Menu menu, final TreeItem treeItem) {
		final SelectionListener listener = new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent event) {
				handleExpandAll(treeItem);
			}
		};
		final Image image = getExpandAllImage();
		createMenuItem(menu, EXPAND_ALL, listener, image);
	}

	/**
	 * The agent image marks the action that jumps to the agents tree.
	 */
	private void addGoToAgentMenuItem(final Menu menu, final TreeItem treeItem) {
		final SelectionListener listener = new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent event) {
				handleGoToAgent(treeItem);
			}
		};
		final Image image = getAgentImage();
		createMenuItem(menu, GO_TO_AGENT, listener, image);
	}

	/**
	 * The agent check runs first, so an item that qualifies for both actions only gets Go To
	 * Agent. Returns whether an item was added, which the caller uses to decide on a separator.
	 */
	private boolean addGoToMenuItem(final Menu menu, final TreeItem treeItem) {
		boolean added = false;
		if (isGoToAgentActionLegal(treeItem)) {
			addGoToAgentMenuItem(menu, treeItem);
			added = true;
		} else if (isGoToTopicActionLegal(treeItem)) {
			addGoToTopicMenuItem(menu, treeItem);
			added = true;
		}
		return added;
	}

	private void addGoToTopicMenuItem(final Menu menu, final TreeItem treeItem) {
		final SelectionListener listener = new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent event) {
				handleGoToTopic(treeItem);
			}
		};
		final Image image = getTopicImage();
		createMenuItem(menu, GO_TO_TOPIC, listener, image);
	}

	/**
	 * The label names the tree the menu belongs to. A tree other than the three known ones throws
	 * IllegalArgumentException with the localized unknown-tree message.
	 */
	private void addMaximizeMenuItem(final Menu menu, final Tree tree) {
		final String s;
		if (isAgentsTree(tree)) {
			s = MAXIMIZE_AGENTS;
		} else if (isTopicsTree(tree)) {
			s = MAXIMIZE_TOPICS;
		} else {
			if (!isAnomaliesTree(tree)) {
				final String message = Messages.getString(UNKNOWN_TREE_KEY);
				throw new IllegalArgumentException(message);
			}
			s = MAXIMIZE_ANOMALIES;
		}
		final Image image = getMaximizeImage();
		final SelectionListener listener = new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent event) {
				handleMaximizeControl(tree);
			}
		};
		createMenuItem(menu, s, listener, image);
	}

	/**
	 * Used while some pane is maximized. It adds a maximize entry for otherTree unless otherTree
	 * is null, as the anomalies tree is when absent, or is the tree the menu was opened on.
	 */
	private void addMaximizeOtherMenuItem(final Menu menu, final Tree tree, final Tree otherTree) {
		if (tree == null) {
			return;
		}
		if (otherTree == null) {
			return;
		}
		if (tree == otherTree) {
			return;
		}
		final String label;
		if (isAgentsTree(otherTree)) {
			label = MAXIMIZE_AGENTS;
		} else if (isTopicsTree(otherTree)) {
			label = MAXIMIZE_TOPICS;
		} else {
			if (!isAnomaliesTree(otherTree)) {
				final String message = Messages.getString(UNKNOWN_TREE_KEY);
				throw new IllegalArgumentException(message);
			}
			label = MAXIMIZE_ANOMALIES;
		}
		if (label == null) {
			return;
		}
		final Image image = getMaximizeImage();
		final SelectionListener listener = new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent event) {
				handleMaximizeControl(otherTree);
			}
		};
		createMenuItem(menu, label, listener, image);
	}

	/**
	 * The filter is computed when the menu is built. Returns whether the item was added, for
	 * separator placement.
	 */
	private boolean addOpenTypeMenuItem(final Menu menu, final TreeItem treeItem) {
		final boolean legal = isOpenTypeActionLegal(treeItem);
		if (legal) {
			final String filter = getOpenTypeFilter(treeItem);
			final SelectionListener listener = new SelectionAdapter() {
				public void widgetSelected(final SelectionEvent event) {
					handleOpenType(filter);
				}
			};
			final Image image = getOpenTypeImage();
			createMenuItem(menu, OPEN_TYPE, listener, image);
		}
		return legal;
	}

	/**
	 * The menu is created empty. Its items are rebuilt by the listener every time it is shown.
	 */
	private void addPopupMenu(final Control control, final MenuListener listener) {
		final Shell shell = control.getShell();
		final Menu menu = new Menu(shell, SWT.POP_UP);
		menu.addMenuListener(listener);
		control.setMenu(menu);
	}

	/**
	 * One topic item per topic the agent published, each with published details.
	 */
	private void addPublishedTopics(final TreeItem parent, final String agentId) {
		final IMicroBrokerQueryModel model = getModel();
		final Collection topics = model.getPublishedTopics(agentId);
		for (final Iterator iterator = topics.iterator(); iterator.hasNext();) {
			final String topic = (String) iterator.next();
			final byte[] message = model.getPublishedTopicMessage(agentId, topic);
			final String dataType = model.getPublishedTopicDataType(agentId, topic);
			final String dataDescription = model.getPublishedTopicDataDescription(agentId, topic);
			final int qualityOfService = model.getPublishedTopicQualityOfService(agentId, topic);
			final int retain = model.getPublishedTopicRetain(agentId, topic);
			final long count = model.getPublishedTopicCount(agentId, topic);
			final long timeStamp = model.getPublishedTopicTimeStamp(agentId, topic);
			createTopicTreeItem(parent, topic, message, dataType, dataDescription, qualityOfService, retain, count, timeStamp);
		}
	}

	/**
	 * Adds a Not Received group under the published group, with one warning-image item per topic.
	 * Nothing is added for an empty set.
	 */
	private void addPublishedTopicsNotReceived(final TreeItem parent, final Collection topics) {
		final boolean empty = topics.isEmpty();
		if (empty) {
			return;
		}
		final Image anomaliesImage = getAnomaliesImage();
		final TreeItem treeItem = createTreeItem(parent, NOT_RECEIVED, anomaliesImage);
		final Image anomalyWarningImage = getAnomalyWarningImage();
		createTreeItems(treeItem, topics, anomalyWarningImage);
	}

	/**
	 * Same pattern, for published topics that nothing subscribes to.
	 */
	private void addPublishedTopicsNotSubscribed(final TreeItem parent, final Collection topics) {
		final boolean empty = topics.isEmpty();
		if (empty) {
			return;
		}
		final Image anomaliesImage = getAnomaliesImage();
		final TreeItem treeItem = createTreeItem(parent, NOT_SUBSCRIBED, anomaliesImage);
		final Image anomalyWarningImage = getAnomalyWarningImage();
		createTreeItems(treeItem, topics, anomalyWarningImage);
	}

	/**
	 * For one agent, adds each published topic matching the wildcard with its details. An empty
	 * match set adds nothing.
	 */
	private void addPublishedWildcardTopics(final TreeItem parent, final String agentId, final String topic) {
		final IMicroBrokerQueryModel model = getModel();
		final Collection topics = model.getPublishedTopicsMatchingWildcard(agentId, topic);
		final boolean empty = topics.isEmpty();
		if (empty) {
			return;
		}
		final Iterator iterator = topics.iterator();
		final Image image = getTopicImage();
		while (iterator.hasNext()) {
			final String matchingPublishedTopic = (String) iterator.next();
			final TreeItem matchingPublishedTopicTreeItem = createTreeItem(parent, matchingPublishedTopic, image);
			final byte[] message = model.getPublishedTopicMessage(agentId, matchingPublishedTopic);
			final String dataType = model.getPublishedTopicDataType(agentId, matchingPublishedTopic);
			final String dataDescription = model.getPublishedTopicDataDescription(agentId, matchingPublishedTopic);
			final int qualityOfService = model.getPublishedTopicQualityOfService(agentId, matchingPublishedTopic);
			final int retain = model.getPublishedTopicRetain(agentId, matchingPublishedTopic);
			final long count = model.getPublishedTopicCount(agentId, matchingPublishedTopic);
			final long timeStamp = model.getPublishedTopicTimeStamp(agentId, matchingPublishedTopic);
			createTopicDetailTreeItems(matchingPublishedTopicTreeItem, message, dataType, dataDescription, qualityOfService, retain, count, timeStamp);
		}
	}

	/**
	 * One topic item per topic the agent received, each with received details.
	 */
	private void addReceivedTopics(final TreeItem parent, final String agentId) {
		final IMicroBrokerQueryModel model = getModel();
		final Collection topics = model.getReceivedTopics(agentId);
		for (final Iterator iterator = topics.iterator(); iterator.hasNext();) {
			final String topic = (String) iterator.next();
			final byte[] message = model.getReceivedTopicMessage(agentId, topic);
			final String dataType = model.getReceivedTopicDataType(agentId, topic);
			final String dataDescription = model.getReceivedTopicDataDescription(agentId, topic);
			final int qualityOfService = model.getReceivedTopicQualityOfService(agentId, topic);
			final int retain = model.getReceivedTopicRetain(agentId, topic);
			final long count = model.getReceivedTopicCount(agentId, topic);
			final long timeStamp = model.getReceivedTopicTimeStamp(agentId, topic);
			createTopicTreeItem(parent, topic, message, dataType, dataDescription, qualityOfService, retain, count, timeStamp);
		}
	}

	/**
	 * Adds a Not Published group; the caller decides whether it hangs under received or subscribed
	 * topics.
	 */
	private void addReceivedTopicsNotPublished(final TreeItem parent, final Collection topics) {
		final boolean empty = topics.isEmpty();
		if (empty) {
			return;
		}
		final Image anomaliesImage = getAnomaliesImage();
		final TreeItem treeItem = createTreeItem(parent, NOT_PUBLISHED, anomaliesImage);
		final Image anomalyWarningImage = getAnomalyWarningImage();
		createTreeItems(treeItem, topics, anomalyWarningImage);
	}

	/**
	 * Adds each received topic of the agent that matches the wildcard, with its details. Returns
	 * false, having added nothing, when none match.
	 */
	private boolean addReceivedWildcardTopic(final TreeItem parent, final String agentId, final String topic) {
		final IMicroBrokerQueryModel model = getModel();
		final Collection topics = model.getReceivedTopicsMatchingWildcard(agentId, topic);
		final boolean empty = topics.isEmpty();
		if (empty) {
			return false;
		}
		final Iterator iterator = topics.iterator();
		final Image topicImage = getTopicImage();
		while (iterator.hasNext()) {
			final String matchingReceivedTopic = (String) iterator.next();
			final TreeItem matchingReceivedTopicTreeItem = createTreeItem(parent, matchingReceivedTopic, topicImage);
			final byte[] message = model.getReceivedTopicMessage(agentId, matchingReceivedTopic);
			final String dataType = model.getReceivedTopicDataType(agentId, matchingReceivedTopic);
			final String dataDescription = model.getReceivedTopicDataDescription(agentId, matchingReceivedTopic);
			final int qualityOfService = model.getReceivedTopicQualityOfService(agentId, matchingReceivedTopic);
			final int retain = model.getReceivedTopicRetain(agentId, matchingReceivedTopic);
			final long count = model.getReceivedTopicCount(agentId, matchingReceivedTopic);
			final long timeStamp = model.getReceivedTopicTimeStamp(agentId, matchingReceivedTopic);
			createTopicDetailTreeItems(matchingReceivedTopicTreeItem, message, dataType, dataDescription, qualityOfService, retain, count, timeStamp);
		}
		return true;
	}

	/**
	 * Refresh from the menu always refreshes the model as well as the trees.
	 */
	private void addRefreshMenuItem(final Menu menu) {
		final SelectionListener listener = new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent event) {
				handleRefreshView(true);
			}
		};
		final Image image = getRefreshImage();
		createMenuItem(menu, REFRESH, listener, image);
	}

	/**
	 * After the model clears its published and received topics, the handler rebuilds the view.
	 */
	private void addRemoveAllPublishedAndReceivedTopicsMenuItem(final Menu menu) {
		final SelectionListener listener = new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent event) {
				handleRemoveAllPublishedAndReceivedTopics();
			}
		};
		final Image image = getRemoveAllImage();
		createMenuItem(menu, REMOVE_ALL_PUBLISHED_AND_RECEIVED_TOPICS, listener, image);
	}

	/**
	 * The label names the tree the menu belongs to, but the action restores whichever pane is
	 * maximized.
	 */
	private void addRestoreMenuItem(final Menu menu, final Tree tree) {
		final String s;
		if (isAgentsTree(tree)) {
			s = RESTORE_AGENTS;
		} else if (isTopicsTree(tree)) {
			s = RESTORE_TOPICS;
		} else {
			if (!isAnomaliesTree(tree)) {
				final String message = Messages.getString(UNKNOWN_TREE_KEY);
				throw new IllegalArgumentException(message);
			}
			s = RESTORE_ANOMALIES;
		}
		final Image image = getRestoreImage();
		final SelectionListener listener = new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent event) {
				handleRestoreControl();
			}
		};
		createMenuItem(menu, s, listener, image);
	}

	/**
	 * Starts vertical. Every resize calls layout, which may switch orientation by aspect ratio
	 * unless it is locked.
	 */
	private void addSashForm(final Composite parent) {
		final SashForm sashForm = new SashForm(parent, SWT.VERTICAL);
		setSashForm(sashForm);
		final ControlListener listener = new ControlAdapter() {
			public void controlResized(final ControlEvent event) {
				layout();
			}
		};
		sashForm.addControlListener(listener);
	}

	/**
	 * With nothing maximized only Maximize is offered. With a pane maximized, Restore is offered
	 * plus a maximize entry for each other existing tree.
	 */
	private void addSashFormManagementMenuItems(final Menu menu, final Tree tree) {
		final SashForm sashForm = getSashForm();
		final Control maximized = sashForm.getMaximizedControl();
		if (maximized == null) {
			addMaximizeMenuItem(menu, tree);
		} else {
			addRestoreMenuItem(menu, tree);
			Tree otherTree = getAgentsTree();
			addMaximizeOtherMenuItem(menu, tree, otherTree);
			otherTree = getTopicsTree();
			addMaximizeOtherMenuItem(menu, tree, otherTree);
			otherTree = getAnomaliesTree();
			addMaximizeOtherMenuItem(menu, tree, otherTree);
		}
	}

	private void addSeparatorMenuItem(final Menu menu) {
		new MenuItem(menu, SWT.SEPARATOR);
	}

	/**
	 * Show Details for a truncated data description. Only one Show Details entry can appear,
	 * because the caller tries the message version only when this one was not added.
	 */
	private boolean addShowDataDescriptionDetailsMenuItem(final Menu menu, final TreeItem treeItem) {
		boolean added = false;
		final boolean legal = isShowDataDescriptionDetailsActionLegal(treeItem);
		if (legal) {
			final SelectionListener listener = new SelectionAdapter() {
				public void widgetSelected(final SelectionEvent event) {
					handleShowDataDescriptionDetails(treeItem);
				}
			};
			final Image image = getDataDescriptionImage();
			createMenuItem(menu, SHOW_DETAILS, listener, image);
			added = true;
		}
		return added;
	}

	/**
	 * Show Details for a truncated message. It uses the same label as the description version.
	 */
	private boolean addShowMessageDetailsMenuItem(final Menu menu, final TreeItem treeItem) {
		boolean added = false;
		final boolean legal = isShowMessageDetailsActionLegal(treeItem);
		if (legal) {
			final SelectionListener listener = new SelectionAdapter() {
				public void widgetSelected(final SelectionEvent event) {
					handleShowMessageDetails(treeItem);
				}
			};
			final Image image = getMessageImage();
			createMenuItem(menu, SHOW_DETAILS, listener, image);
			added = true;
		}
		return added;
	}

	/**
	 * One topic item per subscription of the agent. Wildcard subscriptions also get a child group
	 * listing the received topics that match them.
	 */
	private void addSubscribedTopics(final TreeItem parent, final String agentId) {
		final IMicroBrokerQueryModel model = getModel();
		final Collection topics = model.getSubscribedTopics(agentId);
		for (final Iterator iterator = topics.iterator(); iterator.hasNext();) {
			final String topic = (String) iterator.next();
			final int qualityOfService = model.getSubscribedTopicQualityOfService(agentId, topic);
			final long timeStamp = model.getSubscribedTopicTimeStamp(agentId, topic);
			final TreeItem treeItem = createTopicTreeItem(parent, topic, qualityOfService, timeStamp);
			final boolean wildcard = model.isWildcardTopic(topic);
			if (!wildcard) {
				continue;
			}
			createTopicsMatchingWildcardTreeItem(treeItem, agentId, topic);
		}
	}

	/**
	 * Adds a Not Published group of warning items under the subscribed anomalies group.
	 */
	private void addSubscribedTopicsNotPublished(final TreeItem parent, final Collection topics) {
		final boolean empty = topics.isEmpty();
		if (empty) {
			return;
		}
		final Image anomaliesImage = getAnomaliesImage();
		final TreeItem treeItem = createTreeItem(parent, NOT_PUBLISHED, anomaliesImage);
		final Image anomalyWarningImage = getAnomalyWarningImage();
		createTreeItems(treeItem, topics, anomalyWarningImage);
	}

	/**
	 * Adds a Not Received group of warning items under the subscribed anomalies group.
	 */
	private void addSubscribedTopicsNotReceived(final TreeItem parent, final Collection topics) {
		final boolean empty = topics.isEmpty();
		if (empty) {
			return;
		}
		final Image anomaliesImage = getAnomaliesImage();
		final TreeItem treeItem = createTreeItem(parent, NOT_RECEIVED, anomaliesImage);
		final Image anomalyWarningImage = getAnomalyWarningImage();
		createTreeItems(treeItem, topics, anomalyWarningImage);
	}

	/**
	 * Builds one topic branch with subscribers, receivers and publishers groups. Whether the topic
	 * is a wildcard is decided once and selects the received and published population.
	 */
	private void addTopic(final TreeItem parent, final String topic) {
		final Image image = getTopicImage();
		final TreeItem treeItem = createTreeItem(parent, topic, image);
		final TreeItem subscribers = createTreeItem(treeItem, SUBSCRIBING_AGENTS, image);
		addAgentsThatSubscribedToTopic(subscribers, topic);
		final TreeItem receivers = createTreeItem(treeItem, RECEIVING_AGENTS, image);
		final IMicroBrokerQueryModel model = getModel();
		final boolean wildcard = model.isWildcardTopic(topic);
		if (wildcard) {
			addAgentsThatReceivedWildcardTopic(receivers, topic);
		} else {
			addAgentsThatReceivedTopic(receivers, topic);
		}
		final TreeItem publishers = createTreeItem(treeItem, PUBLISHING_AGENTS, image);
		if (wildcard) {
			addAgentsThatPublishedWildcardTopic(publishers, topic);
		} else {
			addAgentsThatPublishedTopic(publishers, topic);
		}
	}

	/**
	 * Creates the single root of the topics tree and fills it.
	 */
	private void addTopics() {
		final Tree tree = getTopicsTree();
		final Image image = getTopicImage();
		final TreeItem parent = createTreeItem(tree, TOPICS, image);
		addTopics(parent);
	}

	/**
	 * Adds a branch per model topic. Like addAgents, it expands the root and returns true only
	 * when topics exist.
	 */
	private boolean addTopics(final TreeItem parent) {
		boolean success = false;
		final IMicroBrokerQueryModel model = getModel();
		final Collection topics = model.getTopics();
		final boolean empty = topics.isEmpty();
		if (!empty) {
			for (final Iterator iterator = topics.iterator(); iterator.hasNext();) {
				final String topic = (String) iterator.next();
				addTopic(parent, topic);
			}
			parent.setExpanded(true);
			success = true;
			return success;
		} else {
			return success;
		}
	}

	/**
	 * Second sash child, after the agents tree.
	 */
	private void addTopicsTree() {
		final Tree tree = createTree();
		setTopicsTree(tree);
	}

	/**
	 * Expand All is offered for any item with children. Collapse All is offered only when that
	 * item is currently expanded. Returns whether anything was added.
	 */
	private boolean addTreeManagementMenuItems(final Menu menu, final TreeItem treeItem) {
		boolean added = false;
		final boolean leaf = isLeaf(treeItem);
		if (!leaf) {
			addExpandAllMenuItem(menu, treeItem);
			final boolean expanded = treeItem.getExpanded();
			if (expanded) {
				addCollapseAllMenuItem(menu, treeItem);
			}
			added = true;
		}
		return added;
	}

	/**
	 * The sash form must exist first, because createTree parents each new tree on it.
	 */
	private void addTrees(final Composite parent) {
		addSashForm(parent);
		addAgentsTree();
		addTopicsTree();
	}

	private Cursor basicGetBusyCursor() {
		return busyCursor;
	}

	/**
	 * The FillLayout on the intermediate composite makes the sash form fill it.
	 */
	private void build() {
		final Composite parent = getParent();
		final Composite composite = new Composite(parent, SWT.NONE);
		final Layout layout = new FillLayout();
		composite.setLayout(layout);
		addTrees(composite);
		// The first refresh refreshes the model only when the model's host is this machine. For
		// remote hosts the trees show the model's current contents.
		final boolean local = isLocalhost();
		refresh(local);
	}

	/**
	 * Rebuilds all trees while keeping the user's place. Selection and expanded state are saved as
	 * keys before removeAll disposes the items, so they can be matched against the new map
	 * afterwards.
	 */
	private void buildViewProcess(final boolean refreshModel) {
		final Tree agentsTree = getAgentsTree();
		final Tree topicsTree = getTopicsTree();
		Tree anomaliesTree = getAnomaliesTree();
		final Shell shell = agentsTree.getShell();
		final Cursor cursor = getBusyCursor();
		shell.setCursor(cursor);
		final String agentsTreeSelectedTreeItemId = getSelectedTreeItemId(agentsTree);
		final Collection agentsTreeExpandedTreeItemIds = getExpandedTreeItemIds(agentsTree);
		final String topicsTreeSelectedTreeItemId = getSelectedTreeItemId(topicsTree);
		final Collection topicsTreeExpandedTreeItemIds = getExpandedTreeItemIds(topicsTree);
		final String anomaliesTreeSelectedTreeItemId = getSelectedTreeItemId(anomaliesTree);
		// The map is replaced before any item is created, because putTreeItem registers into it
		// and rejects duplicate keys. Its capacity comes from the old map's size.
		initializeTreeItemsMap();
		try {
			// Redraw stays off while the trees are rebuilt. The finally block turns it back on and
			// clears the cursor even when the model refresh throws.
			setRedraw(false);
			agentsTree.removeAll();
			topicsTree.removeAll();
			if (refreshModel) {
				final IMicroBrokerQueryModel model = getModel();
				model.refresh();
			}
			addAgents();
			setExpandedTreeItemIds(agentsTree, agentsTreeExpandedTreeItemIds);
			setSelectedTreeItem(agentsTree, agentsTreeSelectedTreeItemId);
			addTopics();
			setExpandedTreeItemIds(topicsTree, topicsTreeExpandedTreeItemIds);
			setSelectedTreeItem(topicsTree, topicsTreeSelectedTreeItemId);
			// The anomalies tree keeps no expanded state. It is fully expanded on every rebuild,
			// and expandAll ignores a null tree.
			anomaliesTree = addAnomalies();
			expandAll(anomaliesTree);
			setSelectedTreeItem(anomaliesTree, anomaliesTreeSelectedTreeItemId);
			// The weights are reset on each rebuild because the pane count can change. This also
			// discards any sash positions the user dragged.
			setSashFormLayoutProportions();
		} finally {
			setRedraw(true);
			// The shell cursor is reset on every exit path.
			shell.setCursor(null);
		}
	}

	/**
	 * Returns size plus the number of descendants of item. For an item with two children, the
	 * first of which has one child: starting at 1 gives 2, then 3, then 4.
	 */
	private int calculateBranchSize(final TreeItem item, final int size) {
		int result = size;
		final TreeItem[] children = item.getItems();
		final int count = children.length;
		for (int i = 0; i < count; i++) {
			final TreeItem child = children[i];
			result = calculateBranchSize(child, result + 1);
		}
		return result;
	}

	/**
	 * The parameter holds any item key, not only agent ids. A key already in the map throws
	 * RuntimeException with the formatted already-exists message, which aborts the rebuild in
	 * progress.
	 */
	private void checkTreeItemDoesNotExist(final String agentId, final Map map) {
		final boolean exists = map.containsKey(agentId);
		if (!exists) {
			return;
		}
		final Object values[] = new Object[] {agentId};
		final String format = Messages.getString(TREE_ITEM_ALREADY_EXISTS_KEY);
		final String message = MessageFormat.format(format, values);
		throw new RuntimeException(message);
	}

	/**
	 * Collapses all three trees with redraw suspended. Each tree's root is selected afterwards,
	 * and a missing anomalies tree is skipped.
	 */
	void collapseAll() {
		try {
			setRedraw(false);
			Tree tree = getAgentsTree();
			collapseAll(tree);
			tree = getTopicsTree();
			collapseAll(tree);
			tree = getAnomaliesTree();
			collapseAll(tree);
		} finally {
			setRedraw(true);
		}
	}

	/**
	 * Does nothing unless the tree exists and has exactly one top-level item.
	 */
	private void collapseAll(final Tree tree) {
		final TreeItem root = getRootTreeItem(tree);
		if (root == null) {
			return;
		}
		collapseAll(root);
		setSelectedTreeItem(root);
	}

	/**
	 * Collapses this item, then recursively every descendant, so expanding it later does not
	 * reopen old sub-branches.
	 */
	private void collapseAll(final TreeItem treeItem) {
		treeItem.setExpanded(false);
		final TreeItem items[] = treeItem.getItems();
		collapseAll(items);
	}

	private void collapseAll(final TreeItem items[]) {
		final int count = items.length;
		for (int i = 0; i < count; i++) {
			final TreeItem treeItem = items[i];
			collapseAll(treeItem);
		}
	}

	/**
	 * Records the key of each expanded item and descends only into expanded items. An expanded
	 * item under a collapsed ancestor is not recorded and returns collapsed after a refresh.
	 */
	private void collectExpandedTreeItemIds(final TreeItem[] treeItems, final Collection result) {
		final int length = treeItems.length;
		for (int i = 0; i < length; i++) {
			final TreeItem treeItem = treeItems[i];
			final boolean expanded = treeItem.getExpanded();
			if (expanded) {
				final String key = getKey(treeItem);
				result.add(key);
				final TreeItem children[] = treeItem.getItems();
				collectExpandedTreeItemIds(children, result);
			}
		}
	}

	/**
	 * Copies the focused tree's selected item. Returns quietly when no control has focus or the
	 * selection is not exactly one item.
	 */
	void copySelectionToClipboard() {
		final Tree tree = (Tree) getControlWithFocus();
		if (tree == null) {
			return;
		}
		final TreeItem treeItem = getSelectedTreeItem(tree);
		if (treeItem == null) {
			return;
		}
		handleCopyToClipboard(treeItem);
	}

	/**
	 * Agent item with detail children, used under topic branches where the agent is the child.
	 */
	private TreeItem createAgentTreeItem(final TreeItem parent, final String agentId, final byte[] message, final String dataType, final String dataDescription, final int qualityOfService, final int retain, final long count, final long timeStamp) {
		final Image image = getAgentImage();
		final TreeItem treeItem = createTreeItem(parent, agentId, image);
		createTopicDetailTreeItems(treeItem, message, dataType, dataDescription, qualityOfService, retain, count, timeStamp);
		return treeItem;
	}

	/**
	 * An SWT Cursor holds an OS resource, so this one is kept in busyCursor and disposed in
	 * dispose.
	 */
	private Cursor createBusyCursor() {
		final Device device = getDisplay();
		final Cursor cursor = new Cursor(device, SWT.CURSOR_WAIT);
		return cursor;
	}

	/**
	 * A count of -1 means there is no count. Missing preferences, when the plugin is not active,
	 * mean every detail is shown.
	 */
	private void createCountTreeItem(final TreeItem parent, final long count) {
		if (count == -1L) {
			return;
		}
		boolean showCount = true;
		final IMicroBrokerQueryPreferences preferences = getPreferences();
		if (preferences != null) {
			showCount = preferences.getShowCountTopicDetails();
			if (!showCount) {
				return;
			}
		}
		final String label = Long.toString(count);
		final Image image = getCountImage();
		final TreeItemData data = new TreeItemData(COUNT_IMAGE, label);
		createTreeItem(parent, label, image, data);
	}

	/**
	 * A 100-character description is shown as its first 75 characters plus "...", with id
	 * dataDescriptionLong. The data keeps the full text, so Show Details and Copy use the
	 * untruncated value.
	 */
	private void createDataDescriptionTreeItem(final TreeItem parent, final String dataDescription) {
		if (dataDescription == null) {
			return;
		}
		boolean showDataDescription = true;
		final IMicroBrokerQueryPreferences preferences = getPreferences();
		if (preferences != null) {
			showDataDescription = preferences.getShowDataDescriptionTopicDetails();
			if (!showDataDescription) {
				return;
			}
		}
		String value = dataDescription;
		String id = "dataDescription"; //$NON-NLS-1$
		final int length = dataDescription.length();
		final boolean truncate = length > MAX_DATA_DESCRIPTION_LENGTH;
		if (truncate) {
			value = truncateDataDescription(dataDescription);
			id = "dataDescriptionLong"; //$NON-NLS-1$
		}
		final Image image = getDataDescriptionImage();
		final TreeItemData data = new TreeItemData(id, dataDescription);
		createTreeItem(parent, value, image, data);
	}

	/**
	 * Shows the data type as is, with the fixed id dataType.
	 */
	private void createDataTypeTreeItem(final TreeItem parent, final String dataType) {
		if (dataType == null) {
			return;
		}
		boolean showDataType = true;
		final IMicroBrokerQueryPreferences preferences = getPreferences();
		if (preferences != null) {
			showDataType = preferences.getShowDataTypeTopicDetails();
			if (!showDataType) {
				return;
			}
		}
		final Image image = getDataTypeImage();
		final TreeItemData data = new TreeItemData("dataType", dataType); //$NON-NLS-1$
		createTreeItem(parent, dataType, image, data);
	}

	/**
	 * A time stamp of -1 means none. The label joins the locale's short date and formattedTime,
	 * for example "<short date>, 14:05:09.007".
	 */
	private void createDateAndTimeTreeItem(final TreeItem parent, final long timeStamp) {
		if (timeStamp == -1L) {
			return;
		}
		boolean showDateAndTime = true;
		final IMicroBrokerQueryPreferences preferences = getPreferences();
		if (preferences != null) {
			showDateAndTime = preferences.getShowDateAndTimeTopicDetails();
			if (!showDateAndTime) {
				return;
			}
		}
		final String dateLabel = formattedDate(timeStamp);
		final String timeLabel = formattedTime(timeStamp);
		final StringBuffer buffer = new StringBuffer(24);
		buffer.append(dateLabel);
		buffer.append(", "); //$NON-NLS-1$
		buffer.append(timeLabel);
		final String label = buffer.toString();
		final Image image = getDateAndTimeImage();
		final TreeItemData data = new TreeItemData(DATE_AND_TIME_IMAGE, label);
		createTreeItem(parent, label, image, data);
	}

	/**
	 * Returns indent tab characters; 2 gives two tabs and 0 an empty string.
	 */
	private String createIndentString(final int indent) {
		final char[] buffer = new char[indent];
		Arrays.fill(buffer, '\t');
		final String value = new String(buffer);
		return value;
	}

	/**
	 * Push item with text, image and listener, appended after the menu's existing items.
	 */
	private MenuItem createMenuItem(final Menu menu, final String label, final SelectionListener listener, final Image image) {
		final MenuItem menuItem = new MenuItem(menu, SWT.PUSH);
		menuItem.setText(label);
		menuItem.setImage(image);
		menuItem.addSelectionListener(listener);
		return menuItem;
	}

	/**
	 * Renders the payload as hexadecimal or as text, depending on preferences. The full rendered
	 * string is kept in the item data even when the label is truncated.
	 */
	private void createMessageTreeItem(final TreeItem parent, final byte[] message) {
		if (message == null) {
			return;
		}
		boolean showMessage = true;
		final IMicroBrokerQueryPreferences preferences = getPreferences();
		if (preferences != null) {
			showMessage = preferences.getShowMessageTopicDetails();
			if (!showMessage) {
				return;
			}
		}
		final boolean showMessageAsHexadecimal = preferences.getShowMessageAsHexadecimalTopicDetails();
		final String messageValue = showMessageAsHexadecimal ? toHexString(message) : toString(message);
		String value = messageValue;
		String id = MESSAGE_IMAGE;
		final int length = value.length();
		final boolean truncate = length > MAX_MESSAGE_LENGTH;
		if (truncate) {
			value = truncateMessage(messageValue);
			id = "messageLong"; //$NON-NLS-1$
		}
		final Image image = getMessageImage();
		final TreeItemData data = new TreeItemData(id, messageValue);
		createTreeItem(parent, value, image, data);
	}

	/**
	 * A double-click acts on the tree's current selection, not on the point clicked.
	 */
	private MouseListener createMouseListener() {
		return new MouseAdapter() {
			public void mouseDoubleClick(final MouseEvent event) {
				handleMouseDoubleClickEvent(event);
			}
		};
	}

	/**
	 * With both options on the label is QOS, the number and the description in parentheses, for
	 * example "<QOS> 1 (<at least once>)". With one option on, only that part is shown. A value
	 * outside 0 to 2 throws when the description is requested.
	 */
	private void createQualityOfServiceTreeItem(final TreeItem parent, final int qualityOfService) {
		if (qualityOfService == -1) {
			return;
		}
		boolean showQualityOfService = true;
		boolean showQualityOfServiceDescription = true;
		final IMicroBrokerQueryPreferences preferences = getPreferences();
		if (preferences != null) {
			showQualityOfService = preferences.getShowQualityOfServiceTopicDetails();
			showQualityOfServiceDescription = preferences.getShowQualityOfServiceDescriptionTopicDetails();
			if (!showQualityOfService && !showQualityOfServiceDescription) {
				return;
			}
		}
		final StringBuffer buffer = new StringBuffer(35);
		if (showQualityOfService) {
			buffer.append(QOS);
			buffer.append(' ');
			buffer.append(qualityOfService);
		}
		if (showQualityOfServiceDescription) {
			if (showQualityOfService) {
				buffer.append(' ');
				buffer.append('(');
			}
			final String description = getQualityOfServiceDescription(qualityOfService);
			buffer.append(description);
			if (showQualityOfService) {
				buffer.append(')');
			}
		}
		final String label = buffer.toString();
		final Image image = getQualityOfServiceImage();
		final TreeItemData data = new TreeItemData(QOS_IMAGE, label);
		createTreeItem(parent, label, image, data);
	}

	/**
	 * Fills the reminder pattern's four arguments in order: first text part, model host, model
	 * port, second text part.
	 */
	private String createReminderMessage() {
		final IMicroBrokerQueryModel model = getModel();
		final String host = model.getHost();
		final String port = model.getPort();
		final Object values[] = new Object[] {Messages.getString(REMINDER1_KEY), host, port, Messages.getString(REMINDER2_KEY)};
		final String pattern = Messages.getString(REMINDER_KEY);
		final String message = MessageFormat.format(pattern, values);
		return message;
	}

	/**
	 * Wrapped in a Runnable so it can be posted with asyncExec.
	 */
	private Runnable createReminderRunnable() {
		return new Runnable() {
			public void run() {
				openReminderDialog();
			}
		};
	}

	/**
	 * -1 means there is no retain value. 1 is shown as retained and any other value as not
	 * retained.
	 */
	private void createRetainTreeItem(final TreeItem parent, final int retain) {
		if (retain == -1) {
			return;
		}
		boolean showRetain = true;
		final IMicroBrokerQueryPreferences preferences = getPreferences();
		if (preferences != null) {
			showRetain = preferences.getShowRetainTopicDetails();
			if (!showRetain) {
				return;
			}
		}
		final String label = retain == 1 ? RETAINED : NOT_RETAINED;
		final Image image = getRetainImage();
		final TreeItemData data = new TreeItemData(RETAIN_IMAGE, label);
		createTreeItem(parent, label, image, data);
	}

	/**
	 * Detail children always come in this order: message, description, type, QoS, retain, count,
	 * date and time. Each builder drops its own child on a null or -1 value or a preference that
	 * is off.
	 */
	private void createTopicDetailTreeItems(final TreeItem parent, final byte[] message, final String dataType, final String dataDescription, final int qualityOfService, final int retain, final long count, final long timeStamp) {
		createMessageTreeItem(parent, message);
		createDataDescriptionTreeItem(parent, dataDescription);
		createDataTypeTreeItem(parent, dataType);
		createQualityOfServiceTreeItem(parent, qualityOfService);
		createRetainTreeItem(parent, retain);
		createCountTreeItem(parent, count);
		createDateAndTimeTreeItem(parent, timeStamp);
	}

	/**
	 * The group starts with the match image and switches to the no-match image, staying empty,
	 * when no received topic matches the wildcard. The whole group is skipped when the preference
	 * is off.
	 */
	private void createTopicsMatchingWildcardTreeItem(final TreeItem parent, final String agentId, final String topic) {
		boolean showTopicMatchingWildcard = true;
		final IMicroBrokerQueryPreferences preferences = getPreferences();
		if (preferences != null) {
			showTopicMatchingWildcard = preferences.getShowTopicsMatchingWildcardTopicDetails();
			if (!showTopicMatchingWildcard) {
				return;
			}
		}
		final Image yesImage = getWildcardMatchImage();
		final TreeItem matchingReceivedTopicsParentTreeItem = createTreeItem(parent, TOPICS_MATCHING_WILDCARD, yesImage);
		final boolean matches = addReceivedWildcardTopic(matchingReceivedTopicsParentTreeItem, agentId, topic);
		if (matches) {
			return;
		}
		final Image noImage = getNoWildcardMatchImage();
		matchingReceivedTopicsParentTreeItem.setImage(noImage);
	}

	/**
	 * Topic item plus its full set of detail children.
	 */
	private TreeItem createTopicTreeItem(final TreeItem parent, final String topic, final byte[] message, final String dataType, final String dataDescription, final int qualityOfService, final int retain, final long count, final long timeStamp) {
		final Image image = getTopicImage();
		final TreeItem treeItem = createTreeItem(parent, topic, image);
		createTopicDetailTreeItems(treeItem, message, dataType, dataDescription, qualityOfService, retain, count, timeStamp);
		return treeItem;
	}

	/**
	 * Overload without retain; passes -1 so no retain child is created.
	 */
	private TreeItem createTopicTreeItem(final TreeItem parent, final String topic, final byte[] message, final String dataType, final String dataDescription, final int qualityOfService, final long count, final long timeStamp) {
		final int ignoreRetain = -1;
		final TreeItem treeItem = createTopicTreeItem(parent, topic, message, dataType, dataDescription, qualityOfService, ignoreRetain, count, timeStamp);
		return treeItem;
	}

	/**
	 * Subscription form with QoS and time stamp only; null and -1 suppress every other detail.
	 */
	private TreeItem createTopicTreeItem(final TreeItem parent, final String topic, final int qualityOfService, final long timeStamp) {
		final byte[] ignoreMessage = null;
		final String ignoreDataType = null;
		final String ignoreDataDescription = null;
		final int ignoreCount = -1;
		final TreeItem treeItem = createTopicTreeItem(parent, topic, ignoreMessage, ignoreDataType, ignoreDataDescription, qualityOfService, ignoreCount, timeStamp);
		return treeItem;
	}

	/**
	 * Every tree shares the same double-click and popup behaviour.
	 */
	private Tree createTree() {
		final MouseListener listener = createMouseListener();
		final Tree tree = createTree(listener);
		return tree;
	}

	/**
	 * SWT.SINGLE keeps the selection to at most one item, which the menu and double-click handlers
	 * expect.
	 */
	private Tree createTree(final MouseListener mouseListener) {
		final SashForm sashForm = getSashForm();
		final Tree tree = new Tree(sashForm, SWT.SINGLE);
		tree.addMouseListener(mouseListener);
		final MenuListener menuListener = createTreePopupMenuListener(tree);
		addPopupMenu(tree, menuListener);
		return tree;
	}

	/**
	 * Root-item variant. The data must be attached before putTreeItem, because the key is read
	 * from the item's data.
	 */
	private TreeItem createTreeItem(final Tree parent, final String label, final Image image) {
		final TreeItem treeItem = new TreeItem(parent, SWT.NONE);
		treeItem.setText(label);
		treeItem.setImage(image);
		final TreeItemData data = new TreeItemData(label);
		data.setTreeItem(treeItem);
		treeItem.setData(data);
		putTreeItem(treeItem);
		return treeItem;
	}

	private TreeItem createTreeItem(final TreeItem parent, final String label, final Image image) {
		final TreeItemData data = new TreeItemData(label);
		final TreeItem treeItem = createTreeItem(parent, label, image, data);
		return treeItem;
	}

	/**
	 * The data is attached before registration, since putTreeItem reads the key through getData. A
	 * duplicate key throws after the widget is created.
	 */
	private TreeItem createTreeItem(final TreeItem parent, final String label, final Image image, final TreeItemData data) {
		final TreeItem treeItem = new TreeItem(parent, SWT.NONE);
		treeItem.setText(label);
		treeItem.setImage(image);
		treeItem.setData(data);
		data.setTreeItem(treeItem);
		putTreeItem(treeItem);
		return treeItem;
	}

	/**
	 * One item per label, all with the same image and plain data.
	 */
	private void createTreeItems(final TreeItem parent, final Collection labels, final Image image) {
		for (final Iterator iterator = labels.iterator(); iterator.hasNext();) {
			final String topic = (String) iterator.next();
			createTreeItem(parent, topic, image);
		}
	}

	private MenuListener createTreePopupMenuListener(final Tree tree) {
		return new MenuAdapter() {
			public void menuShown(final MenuEvent event) {
				handleTreeMenuShownEvent(tree);
			}
		};
	}

	/**
	 * asyncExec posts the dialog to run later on the display thread, so refresh returns before the
	 * warning opens.
	 */
	private void displayInstallDependencyServletReminder() {
		final Runnable runnable = createReminderRunnable();
		final Display display = getDisplay();
		display.asyncExec(runnable);
	}

	/**
	 * Drops the references held by the builder and disposes the busy cursor. getBusyCursor creates
	 * one if none exists, so a cursor is always disposed here.
	 */
	void dispose() {
		setModel(null);
		setAgentsTree(null);
		setTopicsTree(null);
		setSashForm(null);
		setOwner(null);
		setTreeItemMap(null);
		disposeBusyCursor();
	}

	/**
	 * Disposing the tree removes it from the sash form, which then shows two panes.
	 */
	private void disposeAnomaliesTree() {
		final Tree tree = getAnomaliesTree();
		if (tree == null) {
			return;
		}
		tree.dispose();
		setAnomaliesTree(null);
	}

	private void disposeBusyCursor() {
		final Cursor cursor = getBusyCursor();
		cursor.dispose();
		setBusyCursor(null);
	}

	/**
	 * Expands all three trees with redraw suspended, then selects each root.
	 */
	void expandAll() {
		try {
			setRedraw(false);
			Tree tree = getAgentsTree();
			expandAll(tree);
			tree = getTopicsTree();
			expandAll(tree);
			tree = getAnomaliesTree();
			expandAll(tree);
		} finally {
			setRedraw(true);
		}
	}

	private void expandAll(final Tree tree) {
		final TreeItem root = getRootTreeItem(tree);
		if (root == null) {
			return;
		}
		expandAll(root);
		setSelectedTreeItem(root);
	}

	/**
	 * Expands this item, then every descendant.
	 */
	private void expandAll(final TreeItem treeItem) {
		treeItem.setExpanded(true);
		final TreeItem items[] = treeItem.getItems();
		expandAll(items);
	}

	private void expandAll(final TreeItem items[]) {
		final int count = items.length;
		for (int i = 0; i < count; i++) {
			final TreeItem treeItem = items[i];
			expandAll(treeItem);
		}
	}

	/**
	 * Formats the date with the default locale's short date style.
	 */
	private String formattedDate(final long timeStamp) {
		final DateFormat formatter = DateFormat.getDateInstance(DateFormat.SHORT);
		final Date date = new Date(timeStamp);
		final String value = formatter.format(date);
		return value;
	}

	/**
	 * Formats a 24-hour time with zero padding and milliseconds as three digits. For 9:05:03 and 7
	 * ms it gives "09:05:03.007"; 45 ms gives ".045".
	 */
	private String formattedTime(final long timeStamp) {
		final Calendar calendar = Calendar.getInstance();
		final Date date = new Date(timeStamp);
		calendar.setTime(date);
		final StringBuffer buffer = new StringBuffer(12);
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		if (hour < 10) {
			buffer.append(ZERO_PADDING);
		}
		buffer.append(hour);
		buffer.append(TIME_DELIMETER);
		final int minute = calendar.get(Calendar.MINUTE);
		if (minute < 10) {
			buffer.append(ZERO_PADDING);
		}
		buffer.append(minute);
		buffer.append(TIME_DELIMETER);
		final int second = calendar.get(Calendar.SECOND);
		if (second < 10) {
			buffer.append(ZERO_PADDING);
		}
		buffer.append(second);
		buffer.append('.');
		final int millisecond = calendar.get(Calendar.MILLISECOND);
		if (millisecond < 100) {
			buffer.append(ZERO_PADDING);
		}
		if (millisecond < 10) {
			buffer.append(ZERO_PADDING);
		}
		buffer.append(millisecond);
		final String value = buffer.toString();
		return value;
	}

	private Image getAgentImage() {
		return getImage(AGENT_IMAGE);
	}

	private Tree getAgentsTree() {
		return agentsTree;
	}

	private Image getAnomaliesImage() {
		return getImage(ANOMALY_IMAGE);
	}

	private Tree getAnomaliesTree() {
		return anomaliesTree;
	}

	/**
	 * Creates the cursor on first use, under a lock on this so only one instance is made.
	 */
	private Cursor getBusyCursor() {
		synchronized (this) {
			Cursor cursor = basicGetBusyCursor();
			if (cursor == null) {
				cursor = createBusyCursor();
				setBusyCursor(cursor);
			}
			return cursor;
		}
	}

	private Image getCollapseAllImage() {
		return getImage(COLLAPSE_ALL_IMAGE);
	}

	/**
	 * Finds which control under the parent has keyboard focus.
	 */
	private Control getControlWithFocus() {
		final UiUtility utility = UiUtility.getInstance();
		final Control parent = getParent();
		final Control result = utility.getControlWithFocus(parent);
		return result;
	}

	private Image getCopyBranchImage() {
		return getImage(COPY_BRANCH_IMAGE);
	}

	private Image getCopyImage() {
		return getImage(COPY_IMAGE);
	}

	private Image getCountImage() {
		return getImage(COUNT_IMAGE);
	}

	private Image getDataDescriptionImage() {
		return getImage(DATA_DESCRIPTION_IMAGE);
	}

	private Image getDataTypeImage() {
		return getImage(DATA_TYPE_IMAGE);
	}

	private Image getDateAndTimeImage() {
		return getImage(DATE_AND_TIME_IMAGE);
	}

	/**
	 * Returns the value stored in the item's data. For detail items that is the full, untruncated
	 * text.
	 */
	private String getDetails(final TreeItem treeItem) {
		final TreeItemData data = getTreeItemData(treeItem);
		final String details = data.getValue();
		return details;
	}

	private Display getDisplay() {
		return Display.getDefault();
	}

	private Image getExpandAllImage() {
		return getImage(EXPAND_ALL_IMAGE);
	}

	/**
	 * Returns null for a missing tree, which setExpandedTreeItemIds then ignores. The list is
	 * sized from the map, since it can hold at most one key per item.
	 */
	private Collection getExpandedTreeItemIds(final Tree tree) {
		if (tree == null) {
			return null;
		}
		final TreeItem children[] = tree.getItems();
		final int length = children.length;
		Collection results;
		if (length == 0) {
			results = new ArrayList(0);
		} else {
			final int size = getTreeItemMapSize();
			results = new ArrayList(size);
			collectExpandedTreeItemIds(children, results);
		}
		return results;
	}

	private Image getImage(final String name) {
		final ImageManager manager = ImageManager.getInstance();
		final Image image = manager.getImage(name);
		return image;
	}

	/**
	 * Key under which the item is registered in treeItemMap.
	 */
	private String getKey(final TreeItem treeItem) {
		final TreeItemData data = getTreeItemData(treeItem);
		final String key = data.getUniqueKey();
		return key;
	}

	private Image getMaximizeImage() {
		return getImage(MAXIMIZE_IMAGE);
	}

	private Image getMessageImage() {
		return getImage(MESSAGE_IMAGE);
	}

	private IMicroBrokerQueryModel getModel() {
		return model;
	}

	private Image getNoWildcardMatchImage() {
		return getImage(NO_WILDCARD_MATCH_IMAGE);
	}

	/**
	 * Uses the text before the first '-' plus '*' as a type search pattern. For example,
	 * "sensor-12" gives "sensor*", and "sensor" gives "sensor*" too.
	 */
	private String getOpenTypeFilter(final TreeItem treeItem) {
		String text = treeItem.getText();
		final int index = text.indexOf('-');
		String filter = index == -1 ? text : text.substring(0, index);
		filter = new StringBuffer().append(filter).append('*').toString();
		return filter;
	}

	private Image getOpenTypeImage() {
		return getImage(OPEN_TYPE_IMAGE);
	}

	int getOrientation() {
		final SashForm sashForm = getSashForm();
		final int orientation = sashForm.getOrientation();
		return orientation;
	}

	private IExplorerViewBuilderOwner getOwner() {
		return owner;
	}

	private Composite getParent() {
		return parent;
	}

	/**
	 * Returns null when the plugin is not active; every detail builder then treats the option as
	 * on.
	 */
	private IMicroBrokerQueryPreferences getPreferences() {
		IMicroBrokerQueryPreferences preferences = null;
		final MicroBrokerQueryPlugin plugin = MicroBrokerQueryPlugin.getDefault();
		if (plugin != null) {
			preferences = plugin.getPreferences();
		}
		return preferences;
	}

	/**
	 * Maps 0, 1 and 2 to the three QoS descriptions. Any other value throws
	 * IllegalArgumentException carrying the number.
	 */
	private String getQualityOfServiceDescription(final int qualityOfService) {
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
				throw new IllegalArgumentException(String.valueOf(qualityOfService));
			}
		}
		return description;
	}

	private Image getQualityOfServiceImage() {
		return getImage(QOS_IMAGE);
	}

	private Image getRefreshImage() {
		return getImage(REFRESH_IMAGE);
	}

	private Image getRemoveAllImage() {
		return getImage(REMOVE_ALL_IMAGE);
	}

	private Image getRestoreImage() {
		return getImage(RESTORE_IMAGE);
	}

	private Image getRetainImage() {
		return getImage(RETAIN_IMAGE);
	}

	/**
	 * Returns the root only when the tree exists and has exactly one top-level item; otherwise
	 * null.
	 */
	private TreeItem getRootTreeItem(final Tree tree) {
		TreeItem root = null;
		if (tree != null) {
			final TreeItem[] treeItems = tree.getItems();
			final int length = treeItems.length;
			if (length == 1) {
				root = treeItems[0];
			}
		}
		return root;
	}

	private SashForm getSashForm() {
		return sashForm;
	}

	/**
	 * Returns null unless exactly one item is selected.
	 */
	private TreeItem getSelectedTreeItem(final Tree tree) {
		final TreeItem[] selection = tree.getSelection();
		final int size = selection.length;
		final TreeItem treeItem = size == 1 ? selection[0] : null;
		return treeItem;
	}

	/**
	 * With nothing selected the root's key is returned, so the root becomes selected after the
	 * rebuild. The key is kept only if the current map holds it; otherwise null is returned.
	 */
	private String getSelectedTreeItemId(final Tree tree) {
		if (tree == null) {
			return null;
		}
		final TreeItem[] selection = tree.getSelection();
		final int count = selection.length;
		TreeItem treeItem = null;
		if (count == 0) {
			treeItem = getRootTreeItem(tree);
		} else if (count == 1) {
			treeItem = selection[0];
		}
		String key = null;
		if (treeItem != null) {
			key = getKey(treeItem);
			key = getTreeItem(key) != null ? key : null;
		}
		return key;
	}

	/**
	 * Uses the display's active shell as the parent for the dialogs.
	 */
	private Shell getShell() {
		final Display display = getDisplay();
		final Shell shell = display.getActiveShell();
		return shell;
	}

	private Image getTopicImage() {
		return getImage(TOPIC_IMAGE);
	}

	private Tree getTopicsTree() {
		return topicsTree;
	}

	private Image getAnomalyWarningImage() {
		return getImage(ANOMALY_WARNING_IMAGE);
	}

	/**
	 * Looks up a key in the current map. Keys from earlier rebuilds are absent once
	 * initializeTreeItemsMap has run.
	 */
	private TreeItem getTreeItem(final String id) {
		final Map map = getTreeItemMap();
		final TreeItem treeItem = (TreeItem) map.get(id);
		return treeItem;
	}

	private TreeItemData getTreeItemData(final TreeItem treeItem) {
		final TreeItemData data = (TreeItemData) treeItem.getData();
		return data;
	}

	private Map getTreeItemMap() {
		return treeItemMap;
	}

	/**
	 * Uses the current map's size when there is one. A previous build of 240 items sizes the next
	 * map and list for 240; the first build uses 997.
	 */
	private int getTreeItemMapSize() {
		final Map map = getTreeItemMap();
		final int size = map == null ? TREE_MAP_SIZE : map.size();
		return size;
	}

	private Image getWildcardMatchImage() {
		return getImage(WILDCARD_MATCH_IMAGE);
	}

	/**
	 * Handler for the Collapse All menu item; acts on the captured item only.
	 */
	final void handleCollapseAll(final TreeItem treeItem) {
		if (treeItem == null) {
			return;
		}
		try {
			setRedraw(false);
			collapseAll(treeItem);
		} finally {
			setRedraw(true);
		}
	}

	/**
	 * Copies the item and its descendants as tab-indented text.
	 */
	final void handleCopyBranchToClipboard(final TreeItem treeItem) {
		final String text = toBranchString(treeItem);
		final UiUtility utility = UiUtility.getInstance();
		utility.copyToClipboard(text);
	}

	/**
	 * Copies the stored detail value, falling back to the visible text when the value is null.
	 */
	final void handleCopyToClipboard(final TreeItem treeItem) {
		String text = getDetails(treeItem);
		if (text == null) {
			text = treeItem.getText();
		}
		final UiUtility utility = UiUtility.getInstance();
		utility.copyToClipboard(text);
	}

	final void handleExpandAll(final TreeItem treeItem) {
		if (treeItem == null) {
			return;
		}
		try {
			setRedraw(false);
			expandAll(treeItem);
		} finally {
			setRedraw(true);
		}
	}

	/**
	 * Builds the agent key from the item text. If some pane is maximized, the agents tree is
	 * maximized so the target is visible, and the item is then selected through the map.
	 */
	final void handleGoToAgent(final TreeItem treeItem) {
		if (treeItem == null) {
			return;
		}
		final String text = treeItem.getText();
		final String key = new StringBuffer().append(AGENTS_KEY_PREFIX).append(text).toString();
		final Tree tree = getAgentsTree();
		final boolean maximized = isMaximized();
		if (maximized) {
			handleMaximizeControl(tree);
		}
		setSelectedTreeItem(tree, key);
	}

	/**
	 * Same as going to an agent, but uses the Topics prefix and the topics tree.
	 */
	final void handleGoToTopic(final TreeItem treeItem) {
		if (treeItem == null) {
			return;
		}
		final String text = treeItem.getText();
		final String key = new StringBuffer().append(TOPICS_KEY_PREFIX).append(text).toString();
		final Tree tree = getTopicsTree();
		final boolean maximized = isMaximized();
		if (maximized) {
			handleMaximizeControl(tree);
		}
		setSelectedTreeItem(tree, key);
	}

	/**
	 * With a tree maximized, the sash form shows only that tree.
	 */
	final void handleMaximizeControl(final Tree tree) {
		final SashForm sashForm = getSashForm();
		sashForm.setMaximizedControl(tree);
	}

	/**
	 * Only truncated descriptions and messages react to a double-click; other items are ignored.
	 */
	private void handleMouseDoubleClick(final TreeItem treeItem) {
		if (isShowDataDescriptionDetailsActionLegal(treeItem)) {
			handleShowDataDescriptionDetails(treeItem);
		} else if (isShowMessageDetailsActionLegal(treeItem)) {
			handleShowMessageDetails(treeItem);
		}
	}

	final void handleMouseDoubleClickEvent(final MouseEvent event) {
		final Object source = event.getSource();
		final boolean isTree = source instanceof Tree;
		if (!isTree) {
			return;
		}
		final Tree tree = (Tree) source;
		final TreeItem treeItem = getSelectedTreeItem(tree);
		if (treeItem == null) {
			return;
		}
		handleMouseDoubleClick(treeItem);
	}

	/**
	 * Returns when the dialog is cancelled or gives no single type. Search failures and
	 * editor-opening failures are logged rather than shown.
	 */
	final void handleOpenType(final String filter) {
		try {
			final IType type = openChooseTypeDialog(filter);
			if (type == null) {
				return;
			}
			try {
				JavaUI.openInEditor(type);
			} catch (final PartInitException exception) {
				log(exception);
			}
		} catch (final JavaModelException exception) {
			log(exception);
		}
	}

	/**
	 * Public entry to a rebuild, with or without refreshing the model.
	 */
	final void handleRefreshView(final boolean refreshModel) {
		refresh(refreshModel);
	}

	/**
	 * The model clears first, so the rebuild after it no longer shows published or received
	 * topics.
	 */
	final void handleRemoveAllPublishedAndReceivedTopics() {
		final IMicroBrokerQueryModel model = getModel();
		model.removePublishedAndReceivedTopics();
		refresh();
	}

	/**
	 * Setting the maximized control to null shows every pane again.
	 */
	final void handleRestoreControl() {
		final SashForm sashForm = getSashForm();
		sashForm.setMaximizedControl(null);
	}

	/**
	 * Shows the full description in a dialog; a null stored value opens nothing.
	 */
	final void handleShowDataDescriptionDetails(final TreeItem treeItem) {
		final String details = getDetails(treeItem);
		if (details == null) {
			return;
		}
		openDialog(DATA_DESCRIPTION_DETAILS, details);
	}

	/**
	 * Shows the full message in a dialog; a null stored value opens nothing.
	 */
	final void handleShowMessageDetails(final TreeItem treeItem) {
		final String details = getDetails(treeItem);
		if (details == null) {
			return;
		}
		openDialog(MESSAGE_DETAILS, details);
	}

	/**
	 * Rebuilds the popup for the selected item in groups: details, navigation, expand and
	 * collapse, pane management, then copy and refresh. Each group's separator is added only when
	 * that group added something.
	 */
	final void handleTreeMenuShownEvent(final Tree tree) {
		final TreeItem treeItem = getSelectedTreeItem(tree);
		if (treeItem == null) {
			return;
		}
		final Menu menu = tree.getMenu();
		removeAllMenuItems(menu);
		boolean separator = addShowDataDescriptionDetailsMenuItem(menu, treeItem);
		if (!separator) {
			separator = addShowMessageDetailsMenuItem(menu, treeItem);
		}
		if (separator) {
			addSeparatorMenuItem(menu);
		}
		separator = addGoToMenuItem(menu, treeItem);
		// addOpenTypeMenuItem is the left operand, so it always runs. With the operands swapped, a
		// true go-to result would short-circuit and skip Open Type.
		separator = addOpenTypeMenuItem(menu, treeItem) || separator;
		if (separator) {
			addSeparatorMenuItem(menu);
		}
		separator = addTreeManagementMenuItems(menu, treeItem);
		if (separator) {
			addSeparatorMenuItem(menu);
		}
		addSashFormManagementMenuItems(menu, tree);
		addSeparatorMenuItem(menu);
		addCopyMenuItem(menu, treeItem);
		addCopyBranchMenuItem(menu, tree);
		addRefreshMenuItem(menu);
		addRemoveAllPublishedAndReceivedTopicsMenuItem(menu);
	}

	/**
	 * A synchronized Hashtable sized from the previous map, matching the lock taken in
	 * putTreeItem.
	 */
	private void initializeTreeItemsMap() {
		final int size = getTreeItemMapSize();
		setTreeItemMap(new Hashtable(size));
	}

	/**
	 * Compares against the stored tree; a null stored tree yields false.
	 */
	private boolean isAgentsTree(final Tree tree) {
		final Tree agentsTree = getAgentsTree();
		final boolean equal = tree.equals(agentsTree);
		return equal;
	}

	private boolean isAnomaliesTree(final Tree tree) {
		final Tree anomaliesTree = getAnomaliesTree();
		final boolean equal = tree.equals(anomaliesTree);
		return equal;
	}

	/**
	 * True only for a single selection whose item has children.
	 */
	private boolean isCopyBranchActionLegal(final Tree tree) {
		boolean legal = false;
		final TreeItem[] selection = tree.getSelection();
		final int length = selection.length;
		if (length == 1) {
			final TreeItem treeItem = selection[0];
			final int count = treeItem.getItemCount();
			legal = count > 0;
		}
		return legal;
	}

	/**
	 * True when prefix plus the item text names a registered item, that is, when a target to jump
	 * to exists.
	 */
	private boolean isGoToActionLegal(final TreeItem treeItem, final String prefix) {
		boolean legal = false;
		if (treeItem != null) {
			final String text = treeItem.getText();
			final String key = new StringBuffer().append(prefix).append(text).toString();
			final TreeItem goToTreeItem = getTreeItem(key);
			legal = goToTreeItem != null;
		}
		return legal;
	}

	/**
	 * Items whose key already starts with the Agents prefix are excluded, since they are in the
	 * agents tree. Any other item qualifies when its text names an agent, such as an agent listed
	 * under a topic's subscribers.
	 */
	private boolean isGoToAgentActionLegal(final TreeItem treeItem) {
		final String key = getKey(treeItem);
		boolean legal = !key.startsWith(AGENTS_KEY_PREFIX);
		if (legal) {
			legal = isGoToActionLegal(treeItem, AGENTS_KEY_PREFIX);
		}
		return legal;
	}

	/**
	 * Root items and items directly under the Topics root are excluded, since those are already
	 * topic entries. Other items qualify when their text names a topic in the topics tree.
	 */
	private boolean isGoToTopicActionLegal(final TreeItem treeItem) {
		final TreeItem parent = treeItem.getParentItem();
		boolean legal = parent != null;
		if (legal) {
			final String parentText = parent.getText();
			legal = !parentText.equals(TOPICS);
			if (legal) {
				legal = isGoToActionLegal(treeItem, TOPICS_KEY_PREFIX);
			}
		}
		return legal;
	}

	/**
	 * An item with no children counts as a leaf.
	 */
	private boolean isLeaf(final TreeItem treeItem) {
		final int itemCount = treeItem.getItemCount();
		final boolean leaf = itemCount == 0;
		return leaf;
	}

	/**
	 * Checks the two literal local names first, then compares the resolved host with this
	 * machine's address. A host that cannot be resolved is logged and treated as remote.
	 */
	private boolean isLocalhost() {
		final IMicroBrokerQueryModel model = getModel();
		final String host = model.getHost();
		boolean local = host.equals("localhost"); //$NON-NLS-1$
		if (local) {
			return true;
		}
		local = host.equals("127.0.0.1"); //$NON-NLS-1$
		if (local) {
			return true;
		}
		try {
			final InetAddress hostAddress = InetAddress.getByName(host);
			final InetAddress localhost = InetAddress.getLocalHost();
			local = localhost.equals(hostAddress);
			if (local) {
				return true;
			}
		} catch (final UnknownHostException exception) {
			log(exception);
		}
		return false;
	}

	/**
	 * True while any pane is maximized.
	 */
	private boolean isMaximized() {
		final Control control = sashForm.getMaximizedControl();
		final boolean maximized = control != null;
		return maximized;
	}

	/**
	 * Offered for any item whose text matches a registered agent key, wherever that item appears.
	 */
	private boolean isOpenTypeActionLegal(final TreeItem treeItem) {
		final String text = treeItem.getText();
		final String agentId = new StringBuffer().append(AGENTS_KEY_PREFIX).append(text).toString();
		final Object object = getTreeItem(agentId);
		final boolean legal = object != null;
		return legal;
	}

	boolean isOrientationLocked() {
		return orientationLocked;
	}

	/**
	 * True only for description items that were truncated; items without data get false.
	 */
	private boolean isShowDataDescriptionDetailsActionLegal(final TreeItem treeItem) {
		final TreeItemData data = getTreeItemData(treeItem);
		boolean legal = data != null;
		if (!legal) {
			return false;
		}
		final String key = data.getKey();
		legal = "dataDescriptionLong".equals(key); //$NON-NLS-1$
		return legal;
	}

	/**
	 * True only for message items that were truncated; items without data get false.
	 */
	private boolean isShowMessageDetailsActionLegal(final TreeItem treeItem) {
		final TreeItemData data = getTreeItemData(treeItem);
		boolean legal = data != null;
		if (!legal) {
			return false;
		}
		final String key = data.getKey();
		legal = "messageLong".equals(key); //$NON-NLS-1$
		return legal;
	}

	/**
	 * Compares against the stored topics tree.
	 */
	private boolean isTopicsTree(final Tree tree) {
		final Tree topicsTree = getTopicsTree();
		final boolean equal = tree.equals(topicsTree);
		return equal;
	}

	/**
	 * Called on every sash resize; a locked orientation keeps the current one.
	 */
	void layout() {
		final boolean locked = isOrientationLocked();
		if (locked) {
			return;
		}
		layoutSashForm();
	}

	/**
	 * Horizontal when wider than tall, otherwise vertical. For example, 800x400 gives horizontal
	 * and a square gives vertical.
	 */
	private void layoutSashForm() {
		final SashForm sashForm = getSashForm();
		final Rectangle rectangle = sashForm.getBounds();
		final int width = rectangle.width;
		final int height = rectangle.height;
		final int orientation = width > height ? SWT.HORIZONTAL : SWT.VERTICAL;
		setOrientation(orientation);
	}

	/**
	 * Logs through the plugin with this class's name as the message.
	 */
	private void log(final Throwable throwable) {
		final MicroBrokerQueryPlugin plugin = MicroBrokerQueryPlugin.getDefault();
		final Class clazz = getClass();
		final String message = clazz.getName();
		plugin.logError(message, throwable);
	}

	/**
	 * Searches the workspace for types matching the filter, allowing a single selection. Returns
	 * the chosen type only on OK with exactly one result, otherwise null.
	 */
	private IType openChooseTypeDialog(final String filter) throws JavaModelException {
		final Shell parent = getShell();
		final IRunnableContext context = new ProgressMonitorDialog(parent);
		final IJavaSearchScope scope = SearchEngine.createWorkspaceScope();
		final SelectionDialog dialog = JavaUI.createTypeDialog(parent, context, scope, 2, false, filter);
		final String title = Messages.getString(OPEN_TYPE_TITLE_KEY);
		dialog.setTitle(title);
		final String message = Messages.getString(OPEN_TYPE_MESSAGE_KEY);
		dialog.setMessage(message);
		final int result = dialog.open();
		IType type = null;
		if (result == Window.OK) {
			final Object types[] = dialog.getResult();
			if (types != null && types.length == 1) {
				type = (IType) types[0];
			}
		}
		return type;
	}

	/**
	 * Shows the text read-only and wrapped in a 500 by 350 dialog.
	 */
	private void openDialog(final String title, final String text) {
		final Shell shell = getShell();
		final HandyTextDialog dialog = new HandyTextDialog(shell);
		dialog.setTitle(title);
		dialog.setText(text);
		dialog.setTextControlStyle(SWT.MULTI | SWT.READ_ONLY | SWT.WRAP);
		dialog.setSize(500, 350);
		dialog.open();
	}

	/**
	 * Warns about the host and port the model reports.
	 */
	private void openReminderDialog() {
		final Shell shell = getShell();
		final String title = Messages.getString(REMINDER_DIALOG_TITLE_KEY);
		final String message = createReminderMessage();
		MessageDialog.openWarning(shell, title, message);
	}

	/**
	 * TreeItemData prints each label. Every child is preceded by one more tab than its parent, so
	 * depth shows as indentation.
	 */
	private void printBranchOn(final TreeItem treeItem, final StringBuffer buffer, final int indent) {
		final TreeItemData data = getTreeItemData(treeItem);
		data.printBranchLabelOn(buffer);
		final TreeItem children[] = treeItem.getItems();
		final int count = children.length;
		final String indentString = createIndentString(indent + 1);
		for (int i = 0; i < count; i++) {
			buffer.append(indentString);
			final TreeItem child = children[i];
			printBranchOn(child, buffer, indent + 1);
		}
	}

	/**
	 * Writes every registered key, sorted, one per line.
	 */
	private void printOn(final StringBuffer buffer) {
		final Map map = getTreeItemMap();
		final Set keys = map.keySet();
		final List list = new ArrayList(keys);
		Collections.sort(list);
		for (final Iterator iterator = list.iterator(); iterator.hasNext();) {
			final String key = (String) iterator.next();
			buffer.append(key);
			buffer.append(LINE_SEPARATOR);
		}
	}

	/**
	 * The duplicate check and the put run under the map's lock together. A duplicate throws before
	 * the put, so the existing entry stays.
	 */
	private void putTreeItem(final TreeItem treeItem) {
		final String key = getKey(treeItem);
		final Map map = getTreeItemMap();
		synchronized (map) {
			checkTreeItemDoesNotExist(key, map);
			map.put(key, treeItem);
		}
	}

	/**
	 * Rebuilds the view and refreshes the model too.
	 */
	void refresh() {
		refresh(true);
	}

	/**
	 * BusyIndicator runs the rebuild on the calling thread before returning. The model is then
	 * pinged: on failure the reminder is posted, on success the owner, if any, is told the view
	 * was refreshed.
	 */
	void refresh(final boolean refreshModel) {
		final Display display = getDisplay();
		final Runnable runnable = new Runnable() {

			public void run() {
				buildViewProcess(refreshModel);
			}
		};
		BusyIndicator.showWhile(display, runnable);
		final IMicroBrokerQueryModel model = getModel();
		final boolean ping = model.ping();
		if (!ping) {
			displayInstallDependencyServletReminder();
		} else {
			final IExplorerViewBuilderOwner owner = getOwner();
			if (owner == null) {
				return;
			}
			owner.handleViewRefreshed();
		}
	}

	/**
	 * Disposes every item so the menu can be rebuilt from scratch.
	 */
	private void removeAllMenuItems(final Menu menu) {
		final MenuItem[] items = menu.getItems();
		final int count = items.length;
		for (int i = 0; i < count; i++) {
			final MenuItem menuItem = items[i];
			menuItem.dispose();
		}
	}

	/**
	 * Puts the panes back to their default equal shares.
	 */
	void resetLayoutProportions() {
		setSashFormLayoutProportions();
	}

	private void setAgentsTree(final Tree agentsTree) {
		this.agentsTree = agentsTree;
	}

	private void setAnomaliesTree(final Tree anomaliesTree) {
		this.anomaliesTree = anomaliesTree;
	}

	private void setBusyCursor(final Cursor busyCursor) {
		this.busyCursor = busyCursor;
	}

	/**
	 * Keys whose items no longer exist after the rebuild are skipped. Null trees and null lists
	 * are ignored.
	 */
	private void setExpandedTreeItemIds(final Tree tree, final Collection collection) {
		if (tree == null) {
			return;
		}
		if (collection == null) {
			return;
		}
		for (final Iterator iterator = collection.iterator(); iterator.hasNext();) {
			final String key = (String) iterator.next();
			final TreeItem treeItem = getTreeItem(key);
			if (treeItem == null) {
				continue;
			}
			treeItem.setExpanded(true);
		}
	}

	/**
	 * Gives keyboard focus to the agents tree.
	 */
	public void setFocus() {
		final Tree tree = getAgentsTree();
		tree.setFocus();
	}

	private void setModel(final IMicroBrokerQueryModel model) {
		this.model = model;
	}

	/**
	 * Does nothing when the orientation is unchanged, so the owner is notified only on an actual
	 * change.
	 */
	public void setOrientation(final int orientation) {
		final SashForm sashForm = getSashForm();
		final int currentOrientation = sashForm.getOrientation();
		if (currentOrientation == orientation) {
			return;
		}
		sashForm.setOrientation(orientation);
		final IExplorerViewBuilderOwner owner = getOwner();
		if (owner == null) {
			return;
		}
		owner.handleViewOrientationChanged();
	}

	/**
	 * Locking stops resize-driven orientation changes; explicit calls to setOrientation still
	 * apply.
	 */
	public void setOrientationLocked(final boolean orientationLocked) {
		this.orientationLocked = orientationLocked;
	}

	private void setOwner(final IExplorerViewBuilderOwner owner) {
		this.owner = owner;
	}

	private void setParent(final Composite parent) {
		this.parent = parent;
	}

	/**
	 * One sash form call covers all trees, since they are its children.
	 */
	private void setRedraw(final boolean state) {
		final Control sashForm = getSashForm();
		sashForm.setRedraw(state);
	}

	private void setSashForm(final SashForm sashForm) {
		this.sashForm = sashForm;
	}

	/**
	 * Two panes get 50 and 50, three get 33, 33 and 34. SWT requires the weights array to match
	 * the sash form's child count, so this runs after the anomalies tree is created or disposed.
	 */
	private void setSashFormLayoutProportions() {
		final SashForm form = getSashForm();
		final Object tree = getAnomaliesTree();
		final int size = tree == null ? 2 : 3;
		final int weights[] = new int[size];
		weights[0] = size == 2 ? 50 : 33;
		weights[1] = size == 2 ? 50 : 33;
		if (tree != null) {
			weights[2] = 34;
		}
		form.setWeights(weights);
	}

	/**
	 * Selects the registered item for a key; null trees, null keys and unknown keys do nothing.
	 */
	private void setSelectedTreeItem(final Tree tree, final String id) {
		if (tree == null) {
			return;
		}
		if (id == null) {
			return;
		}
		final TreeItem treeItem = getTreeItem(id);
		setSelectedTreeItem(treeItem);
	}

	/**
	 * Selects the item in its own tree and scrolls it into view.
	 */
	private void setSelectedTreeItem(final TreeItem treeItem) {
		if (treeItem == null) {
			return;
		}
		final Tree tree = treeItem.getParent();
		final TreeItem items[] = new TreeItem[] {treeItem};
		tree.setSelection(items);
		tree.showSelection();
	}

	private void setTopicsTree(final Tree topicsTree) {
		this.topicsTree = topicsTree;
	}

	private void setTreeItemMap(final Map treeItemMap) {
		this.treeItemMap = treeItemMap;
	}

	/**
	 * Pre-sizes the buffer at 35 characters per item; a branch of 4 items reserves 140.
	 */
	private String toBranchString(final TreeItem item) {
		final int size = calculateBranchSize(item, 1);
		final int capacity = size * 35;
		final StringBuffer buffer = new StringBuffer(capacity);
		printBranchOn(item, buffer, 0);
		final String value = buffer.toString();
		return value;
	}

	/**
	 * Flips between horizontal and vertical through setOrientation, so the owner is notified.
	 */
	void toggleOrientation() {
		final SashForm sashForm = getSashForm();
		final int orientation = sashForm.getOrientation();
		final int value = orientation == SWT.HORIZONTAL ? SWT.VERTICAL : SWT.HORIZONTAL;
		setOrientation(value);
	}

	/**
	 * Delegates the hexadecimal rendering to MbafUtility.
	 */
	private String toHexString(final byte[] message) {
		final MbafUtility utility = MbafUtility.getInstance();
		final String value = utility.toHexString(message);
		return value;
	}

	/**
	 * Lists every registered key, sorted, with the buffer pre-sized at 30 characters per key.
	 */
	public String toString() {
		final Map map = getTreeItemMap();
		final int size = map.size();
		final StringBuffer buffer = new StringBuffer(30 * size);
		printOn(buffer);
		final String value = buffer.toString();
		return value;
	}

	/**
	 * Delegates the text rendering to MbafUtility.
	 */
	private String toString(final byte[] message) {
		final MbafUtility utility = MbafUtility.getInstance();
		final String value = utility.toString(message);
		return value;
	}

	/**
	 * Keeps the first 75 characters and appends "...", giving a 78-character label.
	 */
	private String truncateDataDescription(final String dataDescription) {
		final StringBuffer buffer = new StringBuffer(MAX_DATA_DESCRIPTION_LENGTH + 3);
		String value = dataDescription.substring(0, MAX_DATA_DESCRIPTION_LENGTH);
		buffer.append(value);
		buffer.append(DOT_DOT_DOT);
		value = buffer.toString();
		return value;
	}

	/**
	 * Cuts after a comma. The last comma is used if it lies at or before index 75; otherwise the
	 * first comma at or after 75 is used. With commas at 60, 80 and 150, it keeps characters 0 to
	 * 80 and appends "..." and "]".
	 */
	private String truncateMessage(final String message) {
		final char comma = ',';
		int index = message.lastIndexOf(comma);
		if (index > MAX_MESSAGE_LENGTH) {
			index = message.indexOf(comma, MAX_MESSAGE_LENGTH);
		}
		String value = message.substring(0, index + 1);
		final StringBuffer buffer = new StringBuffer(index + 5);
		buffer.append(value);
		buffer.append(DOT_DOT_DOT);
		buffer.append(']');
		value = buffer.toString();
		return value;
	}
}

package com.ibm.esc.mbaf.plugin.console.ui.view;

/**
 * <p>
 * This class is intended for internal use only. Users should not access this class.
 * </p>
 * 
 */
public interface IConsoleViewBuilderOwner {
	/** Handle topics pane hidden. */
	void handleTopicsPaneHidden();
	
	/** Handle view orientation changed. */
	void handleViewOrientationChanged();
}

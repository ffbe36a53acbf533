package com.ibm.esc.mbaf.plugin.query.ui.explorer;

/**
 * Interface implemented by owners of the explorer view builder, to be called when the state of
 * orientation of the view changes.
 */
public interface IExplorerViewBuilderOwner
{
    /**
     * Called when the orientation of the view has been changed; update your model accordingly.
     */
    void handleViewOrientationChanged();

    /**
     * Called when the view is refreshed; update your model accordingly.
     */
    void handleViewRefreshed();
}

package com.ibm.esc.performance.ui.preference;

import com.ibm.esc.performance.group.model.GroupPackageModel;
import com.ibm.esc.performance.ui.PerformanceUiPlugin;

import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * Provides a preference page for all of the name lookups used throughout the
 * performance visualization layer.
 */
public class GroupingPreferencePage extends PreferencePage implements
		IWorkbenchPreferencePage {
	/**
	 * The model used by this page.
	 */
	private GroupPackageModel model;
	/**
	 * The content provider used by this page.
	 */
	private GroupPageContentProvider provider;

	/**
	 * Constructs a <code>GroupingPreferencePage</code> with no title or
	 * image.
	 */
	public GroupingPreferencePage() {
		// constructs with no title
	}

	/**
	 * Constructs a <code>GroupingPreferencePage</code> with the given title
	 * and image.
	 * 
	 * @param title
	 *            The title of the page.
	 * @param image
	 *            The image for the preference page.
	 */
	public GroupingPreferencePage(String title, ImageDescriptor image) {
		super(title, image);
	}


	/**
	 * Creates all of the content used by this preference page.
	 * 
	 * @param parent
	 *            The parent for this preference page.
	 * @return A <code>Control</code> instance containing all of the
	 *         preference page content.
	 */
	protected Control createContents(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		// The content provider places its widgets directly into this two-column composite.
		layout.numColumns = 2;
		composite.setLayout(layout);
		GridData gd = new GridData(GridData.FILL_BOTH);
		composite.setLayoutData(gd);

		// init() must run first. With a null model, the provider's constructor fails when it
		// registers its listener.
		GroupPageContentProvider gcp = new GroupPageContentProvider(
				getPackageModel());
		gcp.createContents(composite);
		setProvider(gcp);

		return composite;
	}

	/**
	 * Disposes of the content provider for this page.
	 * 
	 * @see org.eclipse.jface.preference.PreferencePage#dispose()
	 */
	public void dispose() {
		// The provider is set only in createContents, so this requires the page contents to have
		// been created. It detaches the provider from the model.
		getProvider().cleanUp();
		super.dispose();
	}


	/**
	 * Gets the model associated with this page.
	 * 
	 * @return the profile package model instance.
	 */
	protected GroupPackageModel getPackageModel() {
		return model;
	}


	/**
	 * Gets the content provider used by this page.
	 * 
	 * @return the content provider instance used by this page.
	 */
	protected GroupPageContentProvider getProvider() {
		return provider;
	}


	/**
	 * Initializes this preference page for the given workbench. The model used
	 * by this page is assigned to the one given by the the performance UI
	 * plug-in.
	 * 
	 * @param workbench
	 *            The workbench associated with this preference page initializer
	 */
	public void init(IWorkbench workbench) {
		// The provider may later switch to the plug-in's model in performDefaults; this field is
		// not updated when that happens.
		setPackageModel(PerformanceUiPlugin.getPackageModel());
	}

	/**
	 * Performs the default operation on this preference page.
	 */
	protected void performDefaults() {
		// The provider resets the model and prompt checkbox before the superclass handles its own
		// defaults.
		getProvider().performDefaults();
		super.performDefaults();
	}

	/**
	 * Performs the okay operation on this preference page.
	 * 
	 * @return true if the operation was successful.
	 */
	public boolean performOk() {
		// The model and prompt flag are saved before the superclass completes the OK.
		getProvider().saveValues();
		return super.performOk();
	}


	/**
	 * Sets the internal profile package model used by this page.
	 * 
	 * @param model
	 *            The model to be used by this page.
	 */
	protected void setPackageModel(GroupPackageModel model) {
		this.model = model;
	}


	/**
	 * Sets the internal provider to the given provider.
	 * 
	 * @param provider
	 *            The content provider to be used by this page.
	 */
	protected void setProvider(GroupPageContentProvider provider) {
		this.provider = provider;
	}
}

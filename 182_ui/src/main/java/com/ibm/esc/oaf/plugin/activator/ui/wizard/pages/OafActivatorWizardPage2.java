/*
 * Builds a wizard page of checkboxes and radio buttons that edit an IBundleActivatorModel, writing
 * each choice straight into the model. createControl lays out four sections (custom lifecycle,
 * imports, exports, uninstall policy) and attaches the listeners. It then pushes the model's
 * current values back into the buttons and marks the page initialized. The imports and exports
 * master checkboxes enable or disable and uncheck their sub-options; the other listeners copy one
 * selection into the model and call update, which refreshes the message and recomputes the
 * uninstall type. cleanUp detaches every listener, and bundleManifestChanged repeats the reset
 * from the model.
 */
package com.ibm.esc.oaf.plugin.activator.ui.wizard.pages;

import com.ibm.esc.oaf.plugin.activator.model.IBundleActivatorModel;
import com.ibm.esc.oaf.plugin.activator.model.ManifestUtility;
import com.ibm.esc.oaf.plugin.activator.ui.wizards.nls.Messages;
import com.ibm.esc.oaf.plugin.activator.util.Nls;

import java.util.jar.Manifest;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

public class OafActivatorWizardPage2 extends OafWizardPage {

	/**
	 * Button fields are null until createControl runs, so any method that touches them needs the
	 * controls to exist first.
	 */
	Button customDeactivationButton;
	private Button importsServicesButton;
	private Button exportsServicesButton;
	Button customStartButton;
	Button customStopButton;
	Button customActivationButton;
	/**
	 * Each listener is kept in a field so cleanUp can pass the exact same instance to
	 * removeSelectionListener.
	 */
	private SelectionListener customStopListener;
	private SelectionListener customActivationListener;
	private SelectionListener customDeactivationListener;
	private SelectionListener exportsListener;
	private SelectionListener importsListener;
	private SelectionListener customStartListener;
	Button filterImportsButton;
	Button requiresAllImportsButton;
	Button customDestructionButton;
	private SelectionListener filterImportsListener;
	/**
	 * Set to true only as the last step of createControl, after the controls exist and have been
	 * filled from the model.
	 */
	private boolean initialized = false;
	private SelectionListener requiresAllImportsListener;
	private SelectionListener customDestructionListener;
	private SelectionListener uninstallPolicyListener;
	Button uninstallableButton;
	/**
	 * Master checkbox for the uninstall policy; uninstallableButton and transientButton pick the
	 * policy kind and are enabled only while the model reports a policy.
	 */
	Button uninstallPolicyButton;
	private Button transientButton;
	
	/**
	 * Delegates with a null title and a null title image.
	 */
	public OafActivatorWizardPage2(String pageName,
			IBundleActivatorModel model) {
		this(pageName, null, null, model);
	}
	
	public OafActivatorWizardPage2(String pageName, String title,
			ImageDescriptor titleImage, IBundleActivatorModel model) {
		super(pageName, title, titleImage, model);
	}

	/**
	 * Called from createExportsSection, so exportsServicesButton must already be created; the
	 * listener is stored for cleanUp, and it routes to handleExportsSelected instead of calling
	 * update.
	 */
	protected void addExportsSelectionListeners() {
		SelectionListener listener = new SelectionAdapter(){

			/* (non-Javadoc)
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 */
			public void widgetSelected(SelectionEvent e) {
				handleExportsSelected();
			}
		};
		exportsServicesButton.addSelectionListener(listener);
		setExportsListener(listener);
	}
	
	/**
	 * Same pattern as the exports variant, called from createImportsSection once
	 * importsServicesButton exists.
	 */
	protected void addImportsSelectionListeners() {
		SelectionListener listener = new SelectionAdapter(){

			/* (non-Javadoc)
			 * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
			 */
			public void widgetSelected(SelectionEvent e) {
				handleImportsSelected();
			}
		};
		importsServicesButton.addSelectionListener(listener);
		setImportsListener(listener);
	}
	/**
	 * Must run after every section has been built, because it attaches listeners to all the
	 * sub-option buttons; createSections calls it last for this reason.
	 */
	protected void addListeners() {
		
		customStartListener = new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				IBundleActivatorModel model = getModel();
				// Reads the checkbox state at event time and copies it as-is into the model, then
				// update refreshes the page message and the uninstall settings.
				model.setCustomStart(customStartButton.getSelection());
				update();
			}
		};
		customStopListener = new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				IBundleActivatorModel model = getModel();
				model.setCustomStop(customStopButton.getSelection());
				update();
			}
		};
		customActivationListener = new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				IBundleActivatorModel model = getModel();
				model.setCustomActivation(customActivationButton.getSelection());
				update();
			}
		};
		customDeactivationListener = new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				IBundleActivatorModel model = getModel();
				model.setCustomDeactivation(customDeactivationButton.getSelection());
				update();
			}
		};
		filterImportsListener = new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				IBundleActivatorModel model = getModel();
				model.setFilterImports(filterImportsButton.getSelection());
				update();
			}
		};
		requiresAllImportsListener= new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				IBundleActivatorModel model = getModel();
				// The checkbox state is passed unchanged to setDoesNotRequireAllImports.
				model.setDoesNotRequireAllImports(requiresAllImportsButton.getSelection());
				update();
			}
		};
		customDestructionListener = new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				IBundleActivatorModel model = getModel();
				model.setCustomDestruction(customDestructionButton.getSelection());
				update();
			}
		};
		uninstallPolicyListener = new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				IBundleActivatorModel model = getModel();
				// -1: no uninstall policy, 0: uninstallable, 1: transient
				int type;
				// Derives the type from all three buttons at once. For example, with the policy
				// box unchecked the result is NONE whatever radio is set; checked with
				// uninstallable on gives UNINSTALLABLE; checked with uninstallable off gives
				// TRANSIENT.
				if(!uninstallPolicyButton.getSelection())
					type = IBundleActivatorModel.UNINSTALL_TYPE_NONE;
				else if(uninstallableButton.getSelection())
					type = IBundleActivatorModel.UNINSTALL_TYPE_UNINSTALLABLE;
				else
					type = IBundleActivatorModel.UNINSTALL_TYPE_TRANSIENT;
				model.setUninstallType(type);
				update();
			}
		};
		customStartButton.addSelectionListener(customStartListener);
		customStopButton.addSelectionListener(customStopListener);
		customActivationButton.addSelectionListener(customActivationListener);
		customDeactivationButton.addSelectionListener(customDeactivationListener);
		filterImportsButton.addSelectionListener(filterImportsListener);
		requiresAllImportsButton.addSelectionListener(requiresAllImportsListener);
		customDestructionButton.addSelectionListener(customDestructionListener);
		// One shared listener on the checkbox and both radios means any change to any of them
		// recomputes the type from the full current state.
		uninstallPolicyButton.addSelectionListener(uninstallPolicyListener);
		uninstallableButton.addSelectionListener(uninstallPolicyListener);
		transientButton.addSelectionListener(uninstallPolicyListener);
	}
	/* (non-Javadoc)
	 * @see com.ibm.esc.oaf.plugin.activator.ui.wizard.pages.OafWizardPage#canFlipToNextPage()
	 */
	public boolean canFlipToNextPage() {
		// Always true, so the user can move on without choosing any option on this page.
		return true;
	}
	/* (non-Javadoc)
	 * @see com.ibm.esc.oaf.plugin.activator.ui.wizard.pages.OafWizardPage#cleanUp()
	 */
	public void cleanUp() {
		// Dereferences every button, so it may only be called after createControl has built the
		// page; it removes the same listener instances that were added.
		exportsServicesButton.removeSelectionListener(exportsListener);
		importsServicesButton.removeSelectionListener(importsListener);
		customStartButton.removeSelectionListener(customStartListener);
		customStopButton.removeSelectionListener(customStopListener);
		customActivationButton.removeSelectionListener(customActivationListener);
		customDeactivationButton.removeSelectionListener(customDeactivationListener);
		filterImportsButton.removeSelectionListener(filterImportsListener);
		requiresAllImportsButton.removeSelectionListener(requiresAllImportsListener);
		customDestructionButton.removeSelectionListener(customDestructionListener);
		uninstallPolicyButton.removeSelectionListener(uninstallPolicyListener);
		uninstallableButton.removeSelectionListener(uninstallPolicyListener);
		transientButton.removeSelectionListener(uninstallPolicyListener);
	}
	/* (non-Javadoc)
	 * @see org.eclipse.jface.dialogs.IDialogPage#createControl(org.eclipse.swt.widgets.Composite)
	 */
	public void createControl(Composite parent) {
		// A single-column GridLayout stacks the sections and separators vertically in creation
		// order.
		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		composite.setLayout(layout);
		createSections(composite);
		setControl(composite);
		// Runs after createSections so every button exists; it overwrites the default checkbox
		// states with the values held in the model before the page is flagged initialized.
		resetDefaultButtonSelections();
		initialized = true;
	}
	/* (non-Javadoc)
	 * @see com.ibm.esc.oaf.plugin.activator.ui.wizard.pages.OafWizardPage#createCustomSection(org.eclipse.swt.widgets.Composite)
	 */
	protected void createCustomSection(Composite composite) {
		// Labels and tooltips are looked up by key in the message bundle; the NON-NLS markers only
		// silence externalization warnings for the key literals.
		String text = Messages.getString("oaf.wizard.pages.main.option.page.customstart"); //$NON-NLS-1$
		String toolTip = Messages.getString("oaf.wizard.pages.main.option.page.customstart.hint");  //$NON-NLS-1$
		customStartButton = createCheckbox(composite, text, toolTip);
		
		text = Messages.getString("oaf.wizard.pages.main.option.page.customstop"); //$NON-NLS-1$
		toolTip = Messages.getString("oaf.wizard.pages.main.option.page.customstop.hint");  //$NON-NLS-1$
		customStopButton = createCheckbox(composite, text, toolTip);
		
		createSeparator(composite);
		
		text = Messages.getString("oaf.wizard.pages.main.option.page.customactivation"); //$NON-NLS-1$
		toolTip = Messages.getString("oaf.wizard.pages.main.option.page.customactivation.hint");  //$NON-NLS-1$
		customActivationButton = createCheckbox(composite, text, toolTip);
		
		text = text = Messages.getString("oaf.wizard.pages.main.option.page.customdeactivation"); //$NON-NLS-1$
		toolTip = Messages.getString("oaf.wizard.pages.main.option.page.customdeactivation.hint");  //$NON-NLS-1$
		customDeactivationButton = createCheckbox(composite, text, toolTip);
		
	}

	/* (non-Javadoc)
	 * @see com.ibm.esc.oaf.plugin.activator.ui.wizard.pages.OafWizardPage#createExportsSection(org.eclipse.swt.widgets.Composite)
	 */
	protected void createExportsSection(Composite composite) {
		String text = Messages.getString("oaf.wizard.pages.main.option.page.exportsservices"); //$NON-NLS-1$
		String toolTip = Messages.getString("oaf.wizard.pages.main.option.page.exportsservices.hint");  //$NON-NLS-1$
		exportsServicesButton = createCheckbox(composite, text, toolTip);
		
		// A nested composite with zero vertical margin holds the dependent option, so it sits
		// below its master checkbox as a separate group.
		Composite exportsComposite = new Composite(composite, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.marginHeight = 0;
		exportsComposite.setLayout(layout);
		exportsComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		text = Messages.getString("oaf.wizard.pages.main.option.page.customdestruction"); //$NON-NLS-1$
		toolTip = Messages.getString("oaf.wizard.pages.main.option.page.customdestruction.hint");  //$NON-NLS-1$
		customDestructionButton = createCheckbox(exportsComposite, text, toolTip);
		
		// The exports listener is attached here, not in addListeners, and is recorded through
		// setExportsListener.
		addExportsSelectionListeners();
		
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.esc.oaf.plugin.activator.ui.wizard.pages.OafWizardPage#createImportsSection(org.eclipse.swt.widgets.Composite)
	 */
	protected void createImportsSection(Composite composite) {
		String text = Messages.getString("oaf.wizard.pages.main.option.page.importedservices"); //$NON-NLS-1$
		String toolTip = Messages.getString("oaf.wizard.pages.main.option.page.importedservices.hint");  //$NON-NLS-1$
		importsServicesButton = createCheckbox(composite, text, toolTip);
		
		// Holds the two import sub-options that handleImportsSelected enables and disables
		// together.
		Composite importsComposite = new Composite(composite, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.marginHeight = 0;
		importsComposite.setLayout(layout);
		importsComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		text = Messages.getString("oaf.wizard.pages.main.option.page.filterimportedservices"); //$NON-NLS-1$
		toolTip = Messages.getString("oaf.wizard.pages.main.option.page.filterimportedservices.hint");  //$NON-NLS-1$
		filterImportsButton = createCheckbox(importsComposite, text, toolTip);
		
		text = Messages.getString("oaf.wizard.pages.main.options.page.require.all.imports"); //$NON-NLS-1$
		toolTip = Messages.getString("oaf.wizard.pages.main.options.page.require.all.imports.hint");  //$NON-NLS-1$
		requiresAllImportsButton = createCheckbox(importsComposite, text, toolTip);
		
		addImportsSelectionListeners();
		
	}
	/* (non-Javadoc)
	 * @see com.ibm.esc.oaf.plugin.activator.ui.wizard.pages.OafWizardPage#createUninstallableSection(org.eclipse.swt.widgets.Composite)
	 */
	protected void createUninstallableSection(Composite composite) {
		String text = Messages.getString("oaf.wizard.pages.main.option.page.uninstall.policy"); //$NON-NLS-1$
		String toolTip = Messages.getString("oaf.wizard.pages.main.option.page.uninstall.policy.hint");  //$NON-NLS-1$
		uninstallPolicyButton = createCheckbox(composite, text, toolTip);
		
		Composite radioComposite = new Composite(composite, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.marginHeight = 0;
		radioComposite.setLayout(layout);
		radioComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		text = Messages.getString("oaf.wizard.pages.main.options.page.uninstallable");//$NON-NLS-1$
		toolTip = Messages.getString("oaf.wizard.pages.main.options.page.uninstallable.hint"); //$NON-NLS-1$
		// Both radios share radioComposite, so SWT groups them and selecting one clears the other.
		uninstallableButton = new Button(radioComposite, SWT.RADIO);
		uninstallableButton.setText(text);
		uninstallableButton.setToolTipText(toolTip);
		
		text = Messages.getString("oaf.wizard.pages.main.options.page.transient");//$NON-NLS-1$
		toolTip = Messages.getString("oaf.wizard.pages.main.options.page.transient.hint"); //$NON-NLS-1$
		transientButton = new Button(radioComposite, SWT.RADIO);
		transientButton.setText(text);
		transientButton.setToolTipText(toolTip);
	}
	/* (non-Javadoc)
	 * @see com.ibm.esc.oaf.plugin.activator.ui.wizard.pages.OafWizardPage#createSections(org.eclipse.swt.widgets.Composite)
	 */
	protected void createSections(Composite composite) {
		// Order fixes the on-screen layout; addListeners comes last because it needs every button
		// created by the calls before it.
		createCustomSection(composite);
		createSeparator(composite);
		createImportsSection(composite);
		createSeparator(composite);
		createExportsSection(composite);
		createSeparator(composite);
		createUninstallableSection(composite);
		addListeners();
	}
	/* (non-Javadoc)
	 * @see com.ibm.esc.oaf.plugin.activator.ui.wizard.pages.OafWizardPage#getHelpContextId()
	 */
	protected String getHelpContextId() {
		// Identifier used for this page's context help.
		return "com.ibm.esc.oaf.plugin.activator.ui.wizard-page-02"; //$NON-NLS-1$
	}
	/* (non-Javadoc)
	 * @see com.ibm.esc.oaf.plugin.activator.ui.wizard.pages.OafWizardPage#getDefaultMessage()
	 */
	protected String getDefaultMessage() {
		IBundleActivatorModel model = getModel();
		Manifest manifest = model.getManifest();
		// The bundle's Bundle-Name manifest attribute is substituted into the localized template,
		// so the message names the bundle being edited.
		String bundleName = ManifestUtility.getAttribute(manifest, 
				"Bundle-Name"); //$NON-NLS-1$
		String message = Messages.getString("oaf.wizard.pages.default.message.2"); //$NON-NLS-1$
		String[] substitutions = new String[] {bundleName};
		message = Nls.format(message, substitutions);
		return message;
	}
	
	/**
	 * Enables the custom destruction option only while exports is checked and always unchecks it.
	 * The model's custom destruction flag is cleared only when exports is turned off; turning
	 * exports on leaves the model flag as it was.
	 */
	protected void handleExportsSelected() {
		boolean selection = exportsServicesButton.getSelection();
		IBundleActivatorModel model = getModel();
		model.setExportsServices(selection);
		customDestructionButton.setEnabled(selection);
		customDestructionButton.setSelection(false);
		if(!selection)
			model.setCustomDestruction(false);
	}
	
	/**
	 * Mirrors handleExportsSelected for the two import sub-options: both follow the master's
	 * enabled state and are unchecked on every toggle. The model flags for both are reset only
	 * when imports is turned off.
	 */
	protected void handleImportsSelected() {
		boolean selection = importsServicesButton.getSelection();
		filterImportsButton.setEnabled(selection);
		filterImportsButton.setSelection(false);
		IBundleActivatorModel model = getModel();
		model.setImportsServices(selection);
		requiresAllImportsButton.setEnabled(selection);
		requiresAllImportsButton.setSelection(false);
		if(!selection) {
			model.setFilterImports(false);
			model.setDoesNotRequireAllImports(false);
		}
	}
	
	
	/**
	 * @return true if this page has been initialized
	 */
	public boolean isInitialized(){
		return initialized;
	}
	/* (non-Javadoc)
	 * @see com.ibm.esc.oaf.plugin.activator.ui.wizard.pages.OafWizardPage#bundleManifestChanged()
	 */
	public void bundleManifestChanged() {
		// A changed manifest may change the model's values, so the buttons are rebuilt from the
		// model and the message, which includes the bundle name, is refreshed.
		resetDefaultButtonSelections();
	}
	
	protected void resetDefaultButtonSelections() {
		// Imports and exports are synced first so that update then sees the uninstall type that
		// updateExportButtons has just reset.
		updateImportButtons();
		updateExportButtons();
		update();
	}
	private void setExportsListener(SelectionListener exportsListener) {
		this.exportsListener = exportsListener;
	}
	
	private void setImportsListener(SelectionListener importsListener) {
		this.importsListener = importsListener;
	}
	/* (non-Javadoc)
	 * @see com.ibm.esc.oaf.plugin.activator.ui.wizard.pages.OafWizardPage#update()
	 */
	protected void update() {
		// The message is refreshed on every call. When the model reports an uninstall policy, the
		// radios are enabled and the type is taken again from them: uninstallable selected gives
		// UNINSTALLABLE, otherwise TRANSIENT.
		setDefaultMessage();
		IBundleActivatorModel model = getModel();
		boolean selection = model.hasUninstallPolicy();
		uninstallableButton.setEnabled(selection);
		transientButton.setEnabled(selection);
		if(selection) {
			boolean subSelection = uninstallableButton.getSelection();
			if(subSelection) 
				model.setUninstallType(IBundleActivatorModel.UNINSTALL_TYPE_UNINSTALLABLE);
			else
				model.setUninstallType(IBundleActivatorModel.UNINSTALL_TYPE_TRANSIENT);	
		}
	}
	/**
	 * Copies the model's lifecycle and export flags into the checkboxes. exportsServicesButton is
	 * both enabled and selected only when the model already exports services, so when the model
	 * value is false the box is shown unchecked and disabled.
	 */
	protected void updateExportButtons() {
		IBundleActivatorModel model = getModel();
		boolean exportsValue = model.getExportsServices();
		exportsServicesButton.setEnabled(exportsValue);
		exportsServicesButton.setSelection(exportsValue);
		customActivationButton.setSelection(model.getCustomActivation());
		customDeactivationButton.setSelection(model.getCustomDeactivation());
		customDestructionButton.setSelection(model.getCustomDestruction());
		customDestructionButton.setEnabled(exportsValue);
		customStartButton.setSelection(model.getCustomStart());
		customStopButton.setSelection(model.getCustomStop());
		// Every reset drops any earlier uninstall choice: the model goes back to NONE, the policy
		// box is unchecked and the uninstallable radio is preselected for the next time the policy
		// is enabled.
		model.setUninstallType(IBundleActivatorModel.UNINSTALL_TYPE_NONE);
		uninstallPolicyButton.setSelection(false);
		uninstallableButton.setSelection(true);
		transientButton.setSelection(false);
		
	}
	/**
	 * As with exports, the imports checkbox is enabled only when the model imports services. The
	 * sub-options follow that enabled state but are unchecked only when imports is off; when it is
	 * on they keep their current on-screen selection rather than being read from the model.
	 */
	protected void updateImportButtons() {
		IBundleActivatorModel model = getModel();
		boolean importsValue = model.getImportsServices();
		importsServicesButton.setSelection(importsValue);
		importsServicesButton.setEnabled(importsValue);
		filterImportsButton.setEnabled(importsValue);
		requiresAllImportsButton.setEnabled(importsValue);
		if(!importsValue) {
			requiresAllImportsButton.setSelection(false);
			filterImportsButton.setSelection(false);
		}
	}
}

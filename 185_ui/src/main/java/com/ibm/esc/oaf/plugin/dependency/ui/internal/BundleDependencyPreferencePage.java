/*
 * Shows a workbench preference page that edits the saved bundle dependency settings: host, port
 * and poll frequency fields supplied by a BundleDependencyCompositeBuilder, plus two checkboxes.
 * createContents builds the widgets, loads the current values from the plug-in preferences model,
 * and then attaches a listener that revalidates on each edit and copies the builder's error
 * message onto the page. performDefaults loads the model's default values into the same widgets.
 * performOk validates once more and, only when every field is valid, writes each widget value back
 * to the model and saves it. The builder is created lazily and shared by every step, so all of
 * them see the same widgets.
 */
package com.ibm.esc.oaf.plugin.dependency.ui.internal;

import com.ibm.esc.oaf.plugin.dependency.BundleDependencyPlugin;
import com.ibm.esc.oaf.plugin.dependency.IBundleDependencyPreferences;
import com.ibm.esc.oaf.plugin.dependency.ui.internal.nls.Messages;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Layout;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.help.WorkbenchHelp;

public class BundleDependencyPreferencePage extends PreferencePage implements IWorkbenchPreferencePage
{
	private static final String DESCRIPTION_KEY = "BundleDependencyPreferencePage.Description";
	private static final String DISPLAY_INSTALL_DEPENDENCY_SERVLET_REMINDER_KEY = "BundleDependencyPreferencePage.DisplayInstallDependencyServletReminder";
	private static final String OPTIONS_KEY = "BundleDependencyPreferencePage.Options";
	private static final String SHOW_ALL_BUNDLES_KEY = "Common.ShowAllBundles";
	private static final String TARGET_KEY = "BundleDependencyPreferencePage.Target";

	private static final char COLON_CHARACTER = ':';
	private static final String HELP_CONTEXT_ID = "com.ibm.esc.oaf.plugin.dependency.ui.preferences";

	/**
	 * Created on first use by getBuilder; holds the host, port and poll frequency widgets and the
	 * latest validation message.
	 */
	private BundleDependencyCompositeBuilder builder;
	private Button displayInstallDependencyServletReminderButton;
	private Button showAllBundlesButton;

	public BundleDependencyPreferencePage() {
		// The colon is appended to the localized description before it is shown at the top of the
		// page.
		String description = Messages.getString(DESCRIPTION_KEY) + COLON_CHARACTER;
		setDescription(description);
	}

	private Button buildCheckbox(Composite parent, String text) {
		// Create a toggle button with the specified text.

		Button button = new Button(parent, SWT.CHECK);
		button.setText(text);

		return button;
	}

	private Composite buildComposite(Composite parent) {
		// Create a composite.

		// Associate it with a context id for help.

		WorkbenchHelp.setHelp(parent, HELP_CONTEXT_ID);

		Composite composite = new Composite(parent, SWT.NONE);

		GridLayout gridLayout = new GridLayout(1, true);
		gridLayout.marginWidth = 0;
		composite.setLayout(gridLayout);

		// Both groups are built before the dialog font is applied below, so the font reaches every
		// new child widget; the text fields sit above the checkboxes.
		buildTargetComposite(composite);
		buildOptionsComposite(composite);

		// Reapply fonts to all children.

		Dialog.applyDialogFont(parent);

		return composite;
	}

	private void buildDisplayInstallDependencyServletReminderButton(Composite parent) {
		String value = Messages.getString(DISPLAY_INSTALL_DEPENDENCY_SERVLET_REMINDER_KEY);
		Button button = buildCheckbox(parent, value);
		setDisplayInstallDependencyServletReminderButton(button);
	}

	private void buildOptionsComposite(Composite parent) {
		// Create a group for saved preference toggles.

		Group group = new Group(parent, SWT.NONE);

		String value = Messages.getString(OPTIONS_KEY);
		group.setText(value);

		// One column stacks the two checkboxes vertically.
		Layout layout = new GridLayout(1, true);
		group.setLayout(layout);

		Object gridData = new GridData(GridData.FILL_HORIZONTAL);
		group.setLayoutData(gridData);

		buildShowAllBundlesButton(group);
		buildDisplayInstallDependencyServletReminderButton(group);
	}

	private void buildShowAllBundlesButton(Composite parent) {
		// Create controls for showing all bundles.

		String value = Messages.getString(SHOW_ALL_BUNDLES_KEY);
		Button button = buildCheckbox(parent, value);
		setShowAllBundlesButton(button);
	}

	private void buildTargetComposite(Composite parent) {
		// Create a group for http-related controls.

		Group group = new Group(parent, SWT.NONE);

		String value = Messages.getString(TARGET_KEY);
		group.setText(value);

		Layout layout = new GridLayout(1, true);
		group.setLayout(layout);

		Object gridData = new GridData(GridData.FILL_HORIZONTAL);
		group.setLayoutData(gridData);

		// Normally the first call to getBuilder, so it creates the builder whose widgets the rest
		// of the page reads.
		BundleDependencyCompositeBuilder builder = getBuilder();
		builder.build(group);
	}

	protected Control createContents(Composite parent) {
		// Create the controls for this preference page
		// that will appear within the specified parent.

		Composite composite = buildComposite(parent);
		// Values are loaded before the listener is attached, so filling the fields here triggers
		// no validation and the page opens without an error message; swapping these two calls
		// would validate during loading.
		initialize();
		hookupModifyListener();

		return composite;
	}

	private ModifyListener createModifyListener() {
		return new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				handleModifiedText();
			}
		};
	}

	private BundleDependencyCompositeBuilder getBuilder() {
		// Lazy creation under the page's monitor, so concurrent first calls still end up sharing
		// one builder.
		synchronized (this) {
			if (builder == null)
				setBuilder(new BundleDependencyCompositeBuilder());
		}

		return builder;
	}

	private Button getDisplayInstallDependencyServletReminderButton() {
		return displayInstallDependencyServletReminderButton;
	}

	private IBundleDependencyPreferences getModel() {
		BundleDependencyPlugin plugin = BundleDependencyPlugin.getDefault();
		IBundleDependencyPreferences model = plugin.getPreferences();

		return model;
	}

	private Button getShowAllBundlesButton() {
		return showAllBundlesButton;
	}

	private void handleModifiedText() {
		// Verify data in all of the fields.
		// Update the contents of the error text widget if necessary.

		validate();
		// The result of validate is ignored here; only the builder's stored message is copied, and
		// a null message clears the page error.
		updateErrorMessage();
	}

	private void hookupModifyListener() {
		ModifyListener listener = createModifyListener();
		BundleDependencyCompositeBuilder builder = getBuilder();
		builder.addModifyListener(listener);
	}

	public void init(IWorkbench workbench) {
		// Nothing to do here.
	}

	private void initialize() {
		// Obtain initial values from the currently saved preferences.

		IBundleDependencyPreferences model = getModel();
		BundleDependencyCompositeBuilder builder = getBuilder();

		// The widgets must already exist from buildComposite, or these setters fail on null
		// fields.
		String host = model.getHost();
		builder.setHost(host);

		String port = model.getPort();
		builder.setPort(port);

		String pollFrequency = model.getPollFrequency();
		builder.setPollFrequency(pollFrequency);

		boolean showAllBundles = model.getShowAllBundles();
		Button showAllBundlesButton = getShowAllBundlesButton();
		showAllBundlesButton.setSelection(showAllBundles);

		boolean reminder = model.getDisplayInstallDependencyServletReminder();
		Button reminderButton = getDisplayInstallDependencyServletReminderButton();
		reminderButton.setSelection(reminder);
	}

	public boolean isValid() {
		// Perform a cursory validity check first
		// to see if the error message can be cleared.

		boolean valid = super.isValid();
		// If the page is already marked invalid, the fields are not rechecked and false is
		// returned at once.
		if (!valid)
			return false;

		// Otherwise the result rests only on the builder's field checks, which also refresh its
		// error message.
		valid = validate();

		return valid;
	}

	protected void performDefaults() {
		// Retrieve values from a central place.

		IBundleDependencyPreferences model = getModel();
		BundleDependencyCompositeBuilder builder = getBuilder();

		// Each set here fires the modify listener attached in createContents, so the defaults are
		// validated and the error message is refreshed as they are filled in.
		String host = model.getDefaultHost();
		builder.setHost(host);

		String port = model.getDefaultPort();
		builder.setPort(port);

		String pollFrequency = model.getDefaultPollFrequency();
		builder.setPollFrequency(pollFrequency);

		Button showAllBundlesButton = getShowAllBundlesButton();
		boolean state = model.getDefaultShowAllBundles();
		showAllBundlesButton.setSelection(state);

		Button reminderButton = getDisplayInstallDependencyServletReminderButton();
		boolean reminder = model.getDefaultDisplayInstallDependencyServletReminder();
		reminderButton.setSelection(reminder);

		// Reset the ok button to match the new values.

		super.performDefaults();
	}

	public boolean performOk() {
		// Perform one last validity check
		// before accepting the new preferences.

		boolean valid = isValid();
		// Nothing is written unless every field passes; returning false tells JFace to keep the
		// page open.
		if (valid)
			savePreferences();

		// Runs in both cases, so a failure shows its message and a success clears it.
		updateErrorMessage();

		return valid;
	}

	private void savePreferences() {
		IBundleDependencyPreferences model = getModel();
		BundleDependencyCompositeBuilder builder = getBuilder();

		String host = builder.getHost();
		model.setHost(host);

		String port = builder.getPort();
		model.setPort(port);

		String pollFrequency = builder.getPollFrequency();
		model.setPollFrequency(pollFrequency);

		Button showAllBundlesButton = getShowAllBundlesButton();
		boolean state = showAllBundlesButton.getSelection();
		model.setShowAllBundles(state);

		Button reminderButton = getDisplayInstallDependencyServletReminderButton();
		boolean reminder = reminderButton.getSelection();
		model.setDisplayInstallDependencyServletReminder(reminder);

		// The loop above only copies values into the model; save persists them in one step after
		// all five are set.
		model.save();
	}

	private void setBuilder(BundleDependencyCompositeBuilder builder) {
		this.builder = builder;
	}

	private void setDisplayInstallDependencyServletReminderButton(
			Button displayInstallDependencyServletReminderButton) {
		this.displayInstallDependencyServletReminderButton = displayInstallDependencyServletReminderButton;
	}

	private void setShowAllBundlesButton(Button showAllBundlesButton) {
		this.showAllBundlesButton = showAllBundlesButton;
	}

	protected void updateApplyButton() {
		// Force a recomputation of the valid state.

		super.updateApplyButton();
		// After the superclass refresh, the error line is synced to the builder's last message
		// without revalidating.
		updateErrorMessage();
	}

	private void updateErrorMessage() {
		// Ensure that the error message accurately reflects
		// the error message computed by the builder.

		BundleDependencyCompositeBuilder builder = getBuilder();
		String message = builder.getErrorMessage();
		// A null message from the builder removes the page's error display.
		setErrorMessage(message);
	}

	private boolean validate() {
		// Force all of the fields in the builder
		// to be recomputed for validity.

		BundleDependencyCompositeBuilder builder = getBuilder();
		boolean valid = builder.isValid();

		return valid;
	}
}

package com.ibm.esc.oaf.plugin.activator.ui.wizard.pages;

import com.ibm.esc.oaf.plugin.activator.model.IBundleActivatorModel;
import com.ibm.esc.oaf.plugin.activator.model.ManifestUtility;
import com.ibm.esc.oaf.plugin.activator.ui.JavaUtility;
import com.ibm.esc.oaf.plugin.activator.ui.PixelConverter;
import com.ibm.esc.oaf.plugin.activator.ui.wizards.nls.Messages;
import com.ibm.esc.oaf.plugin.activator.util.Nls;

import java.util.jar.Manifest;

import org.eclipse.core.resources.IFolder;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.JavaConventions;
import org.eclipse.jface.dialogs.DialogPage;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * OafActivatorWizardJavaPage is used to capture additional information
 * regarding the creation of a bundle Activator class.
 *
 */
public class OafActivatorWizardJavaPage extends OafWizardPage {

	/**
	 * This is the default name for an OSGi Activator.class.
	 */
	public static final String DEFAULT_NAME = "Activator"; //$NON-NLS-1$

	/**
	 * The java extension on new compilation units normally end with.
	 */
	public static final String JAVA_EXTENSION = ".java"; //$NON-NLS-1$

	/**
	 * The bundle text suffix that will typically be used on package names for
	 * OSGi bundles.
	 */
	public static final String BUNDLE = "bundle"; //$NON-NLS-1$

	/**
	 * The default vertical spacing between components.
	 */
	private static final int DEFAULT_VERTICAL_SPACING = 8;

	/**
	 * The default width of the text boxes.
	 */
	private static final int DEFAULT_WIDTH = 60;

	/**
	 * Number of columns to use within this page.
	 */
	private static final int NUM_COLS = 4;

	/**
	 * The activator name text box
	 */
	private Text activatorName;

	/**
	 * The activator package name text box
	 */
	private Text packageName;

	/**
	 * Contains the default package ({@link IPackageFragment}) to display to the
	 * user.
	 */
	private IPackageFragment defaultPackageFragment;

	/**
	 * The source folder text control
	 */
	private Text sourceFolder;

	/**
	 * The source folder selected to contain the given activator class
	 */
	private IPackageFragmentRoot root;

	/**
	 * Indicates whether the wizard page has been initialized
	 */
	private boolean initialized = false;

	/**
	 * The java element selected as input to this wizard page
	 */
	private IJavaElement jElement;

	/**
	 * Creates the wizard page working on the given
	 * {@link IBundleActivatorModel}.
	 *
	 * @param pageName
	 *            the page name
	 * @param model
	 *            the data model
	 */
	public OafActivatorWizardJavaPage(final String pageName,
			final IBundleActivatorModel model) {
		// No title or image is given, so the page is created with nulls for both.
		this(pageName, null, null, model);
	}

	/**
	 * Creates the wizard page working on the given
	 * {@link IBundleActivatorModel}.
	 *
	 * @param pageName
	 *            the page name
	 * @param title
	 *            the page title
	 * @param image
	 *            the image to be used on the page
	 * @param model
	 *            the data model
	 */
	public OafActivatorWizardJavaPage(final String pageName,
			final String title, final ImageDescriptor image,
			final IBundleActivatorModel model) {
		super(pageName, title, image, model);
	}

	/**
	 * Indicates that the bundle name has been changed in some way
	 */
	protected void bundleActivatorNameChanged() {
		final IBundleActivatorModel model = getModel();
		final String name = model.getName();
		// Pushes the model's name into the text box and then revalidates with update().
		this.setText(this.activatorName, name);
		this.activatorName.setFocus();
		this.update();
	}

	/**
	 * Indicates that the bundle package has been changed in some way
	 */
	protected void bundleActivatorPackageChanged() {
		final IBundleActivatorModel model = getModel();
		final String pkg = model.getPackage();
		this.setText(this.packageName, pkg);
		this.packageName.setFocus();
		this.update();
	}

	/**
	 * Indicates that the bundle source folder has been changed in some way
	 */
	protected void bundleActivatorSourceFolderChanged() {
		// fire a full validation
		final IBundleActivatorModel model = getModel();
		// The manifest is looked up again from the current root and stored in the model before
		// update(). This way validation checks the manifest of the newly chosen folder.
		final String folder = model.getFullSourceFolderPath();
		this.sourceFolder.setText(folder);
		final Manifest manifest = getManifest();
		model.setManifest(manifest);
		this.update();
	}

	/**
	 * Returns true if the java class already exists within the source folder,
	 * otherwise return false <br>
	 * Also returns false if the package or the class name is not set. <br>
	 *
	 * @return true, if class already exists otherwise false
	 */
	protected boolean classAlreadyExists() {
		// A null or blank source folder means the project itself is the package fragment root.
		final IBundleActivatorModel model = getModel();
		final String project = model.getProject();
		final String sf = model.getSourceFolder();
		final IJavaProject jProject = JavaUtility
				.getJavaProject(project);
		IPackageFragmentRoot root = null;
		if ((sf == null) || (sf.trim().length() <= 0))
			root = jProject
			.getPackageFragmentRoot(jProject.getProject());
		else {
			// source folder contains the bundle
			final IFolder folder = jProject.getProject().getFolder(sf);
			root = jProject.getPackageFragmentRoot(folder);
		}
		// A missing root, package, package fragment or name is reported as "does not exist".
		if (!root.exists()) return false; // should not happen
		String pack = model.getPackage();
		if (pack == null) return false;
		final IPackageFragment fragment = root.getPackageFragment(pack);
		if (!fragment.exists()) return false; // package does not exists, how
		// should we have source file
		String name = model.getName();
		if (name == null) return false;
		// Adds ".java" to the compilation unit name, so "Activator" becomes "Activator.java". A
		// name that already ends in ".java" is used as it stands.
		if (!name.endsWith(OafActivatorWizardJavaPage.JAVA_EXTENSION))
			name = new StringBuffer(name)
		.append(OafActivatorWizardJavaPage.JAVA_EXTENSION)
		.toString();
		final ICompilationUnit cu = fragment.getCompilationUnit(name);
		if (cu.exists()) return true;
		return false;
	}

	/**
	 * The widgets are built first, then the model is filled from the selected element. initialized
	 * becomes true only after both steps.
	 */
	public void createControl(final Composite parent) {
		final Composite composite = new Composite(parent, SWT.NONE);
		final GridLayout layout = new GridLayout();
		// Every row fills these 4 columns. The source folder and package rows use label 1, text 2
		// and button 1. The name row uses label 1 and text 3.
		layout.numColumns = OafActivatorWizardJavaPage.NUM_COLS;
		layout.verticalSpacing = OafActivatorWizardJavaPage.DEFAULT_VERTICAL_SPACING;
		composite.setLayout(layout);
		GridData gd = new GridData(GridData.FILL_BOTH);
		composite.setLayoutData(gd);
		createSourceFolderRow(composite);
		createPackageRow(composite);
		createSeparator(composite, OafActivatorWizardJavaPage.NUM_COLS);
		createNameRow(composite);
		setControl(composite);
		initSourceFolder(this.jElement);
		initPackage(this.jElement);
		initName();
		setControl(composite);
		this.initialized = true;
	}

	/**
	 * Creates the activator box and label
	 *
	 * @param composite
	 */
	void createNameRow(final Composite composite) {
		// label
		Label label = new Label(composite, SWT.NONE);
		String labelText = Messages
				.getString("oaf.wizard.pages.java.name"); //$NON-NLS-1$
		label.setText(labelText);
		GridData gd = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		gd.horizontalSpan = 1;
		label.setLayoutData(gd);
		// text
		this.activatorName = new Text(composite, SWT.BORDER);
		gd = new GridData(GridData.VERTICAL_ALIGN_CENTER);
		gd.grabExcessHorizontalSpace = false;
		gd.widthHint = getMaxTextWidth(this.activatorName);
		gd.horizontalSpan = 3;
		this.activatorName.setLayoutData(gd);
		final ModifyListener listener = new ModifyListener() {
			public void modifyText(final ModifyEvent e) {
				if (e.widget instanceof Text) {
					final Text text = (Text) e.widget;
					final String input = text.getText();
					OafActivatorWizardJavaPage.this.handleNameModified(input);
				}
			}
		};
		this.activatorName.addModifyListener(listener);
	}

	/**
	 * Creates the bundle package box and label
	 *
	 * @param composite
	 */
	void createPackageRow(final Composite composite) {
		// label
		Label label = new Label(composite, SWT.NONE);
		String labelText = Messages
				.getString("oaf.wizard.pages.java.package"); //$NON-NLS-1$
		label.setText(labelText);
		GridData gd = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		gd.horizontalSpan = 1;
		label.setLayoutData(gd);
		// text
		this.packageName = new Text(composite, SWT.BORDER);
		gd = new GridData(GridData.VERTICAL_ALIGN_CENTER);
		gd.grabExcessHorizontalSpace = false;
		gd.horizontalSpan = 2;
		gd.widthHint = getMaxTextWidth(this.packageName);
		this.packageName.setLayoutData(gd);
		final ModifyListener modifyListener = new ModifyListener() {
			public void modifyText(final ModifyEvent e) {
				if (e.widget instanceof Text) {
					final Text text = (Text) e.widget;
					final String input = text.getText();
					OafActivatorWizardJavaPage.this.handlePackageModified(input);
				}
			}
		};
		this.packageName.addModifyListener(modifyListener);
		// button
		Button browse = new Button(composite, SWT.PUSH);
		labelText = Messages
				.getString("oaf.wizard.pages.java.browse"); //$NON-NLS-1$
		browse.setText(labelText);
		gd = new GridData(GridData.VERTICAL_ALIGN_CENTER);
		gd.horizontalSpan = 1;
		OafWizardPage.setButtonDimensionHint(browse);
		browse.setLayoutData(gd);
		final SelectionListener selectionListener = new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				OafActivatorWizardJavaPage.this.handlePackageSelection();
			}
		};
		browse.addSelectionListener(selectionListener);
	}

	/**
	 * Creates the bundle source folder input field and button
	 *
	 * @param composite
	 */
	void createSourceFolderRow(final Composite composite) {
		// label
		final Label label = new Label(composite, SWT.NONE);
		final String labelText = Messages
				.getString("oaf.wizard.pages.java.bundlefolder"); //$NON-NLS-1$
		label.setText(labelText);
		GridData gd = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		gd.horizontalSpan = 1;
		label.setFont(composite.getFont());
		label.setLayoutData(gd);
		// source folder text
		this.sourceFolder = new Text(composite, SWT.BORDER);
		this.sourceFolder.setFont(composite.getFont());
		gd = new GridData(GridData.VERTICAL_ALIGN_CENTER);
		gd.grabExcessHorizontalSpace = false;
		gd.horizontalSpan = 2;
		gd.widthHint = getMaxTextWidth(this.sourceFolder);
		this.sourceFolder.setLayoutData(gd);
		// The source folder text only changes through the browse button, which goes through
		// setPackageFragmentRoot.
		this.sourceFolder.setEnabled(false); // user should not be able to
		// modify the source folder
		// text directly.
		// button
		final Button browse = new Button(composite, SWT.PUSH);
		browse.setText(Messages
				.getString("oaf.wizard.pages.java.browse")); //$NON-NLS-1$
		browse.setFont(composite.getFont());
		gd = new GridData(GridData.VERTICAL_ALIGN_CENTER);
		gd.grabExcessHorizontalSpace = false;
		gd.horizontalSpan = 1;
		OafWizardPage.setButtonDimensionHint(browse);
		browse.setLayoutData(gd);
		final SelectionListener selectionListener = new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				OafActivatorWizardJavaPage.this
				.handleSourceFolderSelection();
			}
		};
		browse.addSelectionListener(selectionListener);
	}

	/**
	 * Returns the default message to display on this wizard's page
	 *
	 * @return the default message signature
	 */
	protected String getDefaultMessage() {
		final IBundleActivatorModel model = getModel();
		final Manifest manifest = model.getManifest();
		// The Bundle-Name of the model's current manifest fills the placeholder of the default
		// message.
		final String bundleName = ManifestUtility
				.getAttribute(manifest,
						"Bundle-Name"); //$NON-NLS-1$
		String message = Messages
				.getString("oaf.wizard.pages.default.message.1"); //$NON-NLS-1$
		String[] substitutions = new String[] { bundleName };
		message = Nls.format(message, substitutions);
		return message;
	}

	/**
	 * Retrieves and returns the default name to use in this wizard page
	 *
	 * @return the default name
	 */
	protected String getDefaultName() {
		return OafActivatorWizardJavaPage.DEFAULT_NAME;
	}

	/**
	 * Returns the default package fragment object
	 *
	 * @return the default package fragment
	 */
	protected IPackageFragment getDefaultPackageFragment() {
		return this.defaultPackageFragment;
	}

	/**
	 * Used to determine help context activation events.
	 */
	protected String getHelpContextId() {
		return "com.ibm.esc.oaf.plugin.activator.ui.wizard-page-01"; //$NON-NLS-1$
	}

	/**
	 * Return the manifest associated with the selected package fragment root
	 * <br>
	 * Note: If the package fragment root does not exist in the workspace, then
	 * there is no way we can retrieve the manifest
	 *
	 * @return the manifest
	 */
	public Manifest getManifest() {
		// With no root selected, findManifest returns null.
		final ManifestFinder finder = new ManifestFinder();
		final IPackageFragmentRoot root = getPackageFragmentRoot();
		final Manifest manifest = finder.findManifest(root);
		return manifest;
	}

	/**
	 * Calculates the maximum width for the text control. The calculation is
	 * based on a default number of columns
	 *
	 * @param text
	 *            the text control
	 * @return the maximum number of pixels to use
	 */
	protected int getMaxTextWidth(final Text text) {
		// The width is 60 characters, converted to pixels with the font of this text control.
		final PixelConverter converter = new PixelConverter(text);
		final int width = converter
				.convertWidthInCharsToPixels(OafActivatorWizardJavaPage.DEFAULT_WIDTH);
		return width;
	}

	/**
	 * Returns the package fragment root that was selected by the user <br>
	 * Note: This package fragment root is not yet committed to the source
	 * workspace. Its simply a proxy to the object the user selected.
	 *
	 * @return the package fragment root
	 */
	public IPackageFragmentRoot getPackageFragmentRoot() {
		// This is null until a root has been set, for example when the page was opened without a
		// selected element.
		return this.root;
	}

	/**
	 * Handler called to account for the name of the bundle activator
	 */
	private void handleNameModified(final String text) {
		final IBundleActivatorModel model = getModel();
		// The value is trimmed, so the model never holds leading or trailing blanks typed into the
		// box.
		model.setName(text.trim());
	}

	/**
	 * Handler called to account for the package name of the bundle activator
	 *
	 * @param text
	 *            the package name
	 */
	private void handlePackageModified(final String text) {
		final IBundleActivatorModel model = getModel();
		model.setPackage(text.trim());
	}

	/**
	 * Called when the package has changed and to have a {@link IPackageFragment}
	 * selected
	 */
	final void handlePackageSelection() {
		// A null result leaves the default package and the model's package unchanged.
		final PackageSelector selector = new PackageSelector();
		final IPackageFragmentRoot root = getPackageFragmentRoot();
		final IPackageFragment defaultPackageFragment = getDefaultPackageFragment();
		final IPackageFragment packageFragment = selector.choosePackage(root,
				defaultPackageFragment);
		if (packageFragment != null)
			// package fragment was selected
			setDefaultPackageFragment(packageFragment); // this gets the package
		// and sets the
		// model
	}

	/**
	 * Called when user indicates a desire to select a source fodler
	 */
	final void handleSourceFolderSelection() {
		// A null result leaves the current root and the model unchanged.
		final SourceFolderSelector selection = new SourceFolderSelector();
		final IPackageFragmentRoot root = getPackageFragmentRoot();
		final IPackageFragmentRoot selectedSourceFolder = selection
				.selectSourceFolder(root);
		if (selectedSourceFolder != null) setPackageFragmentRoot(selectedSourceFolder);
	}

	/**
	 * Sets the wizard initialization based on the selection
	 *
	 * @param selection
	 *            the selection
	 */
	public void init(final IStructuredSelection selection) {
		final IJavaElement element = JavaUtility
				.getInitialJavaElementForDialog(selection);
		// This only stores the element. It is applied later in createControl through the init
		// methods.
		setInitialElement(element);
	}

	/**
	 * Initialize the bundle activator name based on teh selection
	 */
	protected void initName() {
		final String name = getDefaultName();
		final IBundleActivatorModel model = getModel();
		// The name is always reset to "Activator", whatever element was selected.
		model.setName(name);
	}

	/**
	 * Initialize the bundle activator package based on the selection
	 *
	 * @param element
	 */
	protected void initPackage(final IJavaElement element) {
		// setDefaultPackageFragment stores the plain package name in the model, so it must run
		// before the ".bundle" name is set. "com.acme" becomes "com.acme.bundle", while
		// "com.acme.bundle" and the default package "" stay as they are.
		if (element instanceof IPackageFragment) {
			final IPackageFragment pack = (IPackageFragment) element;
			setDefaultPackageFragment(pack);
			String text = element.getElementName();
			text = text.trim();
			final boolean defaultPackage = text.length() == 0;
			if (!defaultPackage) {
				final boolean endsInBundle = text.endsWith("." + BUNDLE); //$NON-NLS-1$
				if (!endsInBundle) text = new StringBuffer(text).append(".")
						.append(BUNDLE).toString(); //$NON-NLS-1$
			}
			final IBundleActivatorModel model = getModel();
			model.setPackage(text);
		} else if (element != null) {
			// For other elements the enclosing package is used. If there is none, the model's
			// package is left untouched.
			final IPackageFragment pack = (IPackageFragment) element
					.getAncestor(IJavaElement.PACKAGE_FRAGMENT);
			if (pack != null) {
				setDefaultPackageFragment(pack);
				String text = pack.getElementName();
				text = text.trim();
				final boolean defaultPackage = text.length() == 0;
				if (!defaultPackage) {
					final boolean endsInBundle = text.endsWith("." + BUNDLE); //$NON-NLS-1$
					if (!endsInBundle) text = new StringBuffer(text).append(".")
							.append(BUNDLE).toString(); //$NON-NLS-1$
				}
				final IBundleActivatorModel model = getModel();
				model.setPackage(text);
			}
		}
	}

	/**
	 * Initialized to the bundle source folder based on the selection. If its
	 * not a {@link IPackageFragmentRoot}, then select the first one
	 *
	 * @param elem
	 */
	protected void initSourceFolder(final IJavaElement elem) {
		// Archive roots are skipped. The project's first root is used instead, and if it has none,
		// the project-level root from "" is used. A null element sets a null root.
		IPackageFragmentRoot root = null;
		if (elem != null) {
			root = JavaUtility.getPackageFragmentRoot(elem);
			// either not found or we found the project
			final boolean foundRoot = (root != null)
					&& (!root.isArchive());
			if (!foundRoot) {
				final IJavaProject javaProject = elem.getJavaProject();
				root = JavaUtility.getFirstRoot(javaProject);
				if ((root == null))
					// below allows you to select the java project even if it
					// has no
					// source
					root = javaProject.getPackageFragmentRoot("");
			}
		}
		setPackageFragmentRoot(root);
	}

	/**
	 * Returns true if the page has been initialized, otherwise return false.
	 *
	 * @return true, if page initialized otherwise false.
	 */
	public boolean isInitialized() {
		return this.initialized;
	}

	/**
	 * We check to make sure that the string contains the string 'bundle' at the
	 * end of the String separated by a '.'
	 *
	 * @param text
	 *            the string we wish to validate
	 * @return true, if last string contains the text bundle
	 */
	protected boolean isStandardBundlePackage(final String text) {
		// Returns true only when the last dot-separated segment is exactly "bundle".
		// "com.acme.bundle" is true, while "bundle", "com.acme." and "com.bundles" are false.
		if ((text == null) || (text.length() == 0)) return false;
		final int index = text.lastIndexOf('.');
		boolean invalid = (index == -1) || ((index + 1) >= text.length());
		if (invalid) return false;
		final String endSegment = text.substring(index + 1, text.length());
		if (!"bundle".equals(endSegment)) return false; //$NON-NLS-1$
		return true;
	}

	/**
	 * Method indicates that the bundle manifest has changed.
	 */
	public void bundleManifestChanged() {
		this.update();
	}

	/**
	 * Sets the default package fragment for this wizard page
	 *
	 * @param defaultPackageFragment
	 */
	protected void setDefaultPackageFragment(
			final IPackageFragment defaultPackageFragment) {
		this.defaultPackageFragment = defaultPackageFragment;
		final IBundleActivatorModel model = getModel();
		// The argument must be non-null. The model gets the fragment's plain name without any
		// ".bundle" suffix.
		model.setPackage(defaultPackageFragment.getElementName());
	}

	/**
	 * Sets the initial element (used within our wizard page)
	 *
	 * @param jElement
	 *            the jElement to set
	 */
	void setInitialElement(final IJavaElement jElement) {
		this.jElement = jElement;
	}

	/**
	 * Sets the package fragment root for this wizard page
	 *
	 * @param packageFragmentRoot
	 */
	public void setPackageFragmentRoot(
			final IPackageFragmentRoot packageFragmentRoot) {
		this.root = packageFragmentRoot;
		// A null root clears the field but leaves the model's project and source folder as they
		// were. The source folder is the root's path within its project, such as "src/main/java".
		if (this.root != null) {
			final IJavaElement project = this.root
					.getAncestor(IJavaElement.JAVA_PROJECT);
			final IBundleActivatorModel model = getModel();
			if (project != null)
				model.setProject(project.getElementName());
			else
				model.setProject(null);
			// The root's project-relative path is stored. classAlreadyExists later resolves it as a
			// folder under the project.
			model.setSourceFolder(this.root.getPath().removeFirstSegments(1)
					.toString());
		}
	}

	/**
	 * Updates the current status of the wizard.
	 */
	protected void update() {
		// Clears any error left over from a previous run. The checks below run in a fixed order,
		// and each failing one returns early.
		setErrorMessage(null); // remove the error message
		final IBundleActivatorModel model = getModel();
		boolean warningIssued = false;
		final String fullSourcePath = model.getFullSourceFolderPath();
		final String pack = model.getPackage();
		final String name = model.getName();
		String message = null;
		final Manifest manifest = model.getManifest();
		// must have source folder if we have bundle project
		if ((fullSourcePath == null) || (fullSourcePath.length() == 0)) {
			message = Messages
					.getString("oaf.wizard.pages.java.bundlefolder.empty"); //$NON-NLS-1$
			setMessage(message);
			updateButtons(false, false);
			return;
		}
		// must have a bundle activator class name
		if ((name == null) || (name.length() == 0)) {
			message = Messages
					.getString("oaf.wizard.pages.java.name.empty"); //$NON-NLS-1$
			setMessage(message); // update page information with message
			updateButtons(false, false);
			return;
		}
		// must have manifest
		if (manifest == null) {
			message = Messages
					.getString("oaf.wizard.pages.java.no.manifest"); //$NON-NLS-1$
			setErrorMessage(message);
			updateButtons(false, false);
			return;
		}
		// ensure that manifest is the correct one and valid
		boolean validManifest = verifyValidManifest(manifest);
		if (!validManifest) { // invalid manifest: missing bundle name
			message = Messages
					.getString("oaf.wizard.pages.java.invalid.manifest"); //$NON-NLS-1$
			setErrorMessage(message);
			updateButtons(false, false);
			return;
		}
		boolean activatorReferenced = classAlreadyExists();
		// the activator class must not already exist
		if (activatorReferenced) {
			message = Messages
					.getString("oaf.wizard.pages.java.activator.already.exists"); //$NON-NLS-1$
			setErrorMessage(message);
			updateButtons(false, false);
			return;
		}
		// check to make sure the fields are valid
		int severity = 0;

		// name should not be empty
		if (name.trim().length() == 0) {
			if (!warningIssued) {
				message = Messages.getString("oaf.wizard.pages.java.name.empty"); //$NON-NLS-1$
				updateButtons(false, false);
				warningIssued = true;
			}
		} else {
			boolean validTypeName = true;
			// name should not be qualified
			if (name.indexOf('.') != -1) {
				validTypeName = false;
				message = Messages
						.getString("oaf.wizard.pages.java.name.no.qualified"); //$NON-NLS-1$
				severity = IStatus.ERROR;
			} else {
				// validate a correct java class name
				final IStatus status = JavaConventions
						.validateJavaTypeName(name);
				message = status.getMessage();
				validTypeName = status.isOK();
				severity = status.getSeverity();
			}
			// Only WARNING and ERROR change the page. Any other severity passes without a message.
			if (!validTypeName) // invalid class name
				switch (severity) {
				case IStatus.WARNING:
					if (!warningIssued) {
						warningIssued = true;
						setMessage(message, DialogPage.WARNING);
						updateButtons(true, true);
					}
					break;
				case IStatus.ERROR:
					setErrorMessage(message); // update page information with
					// message
					updateButtons(false, false);
					return;
				}
		}
		// package if specified must be a valid package
		if ((pack != null) && (pack.length() > 0)) {
			// validate package name
			final IStatus status = JavaConventions
					.validatePackageName(pack);

			// return error to dialog page for it to display
			final boolean validPackageName = status.isOK();
			// A null or empty package skips this check. It still triggers the ".bundle" warning
			// below, because isStandardBundlePackage returns false for it.
			if (!validPackageName) {
				severity = status.getSeverity();
				message = status.getMessage();
				switch (severity) {
				case IStatus.WARNING:
					if (!warningIssued) {
						warningIssued = true;
						setMessage(message, DialogPage.WARNING);
						updateButtons(true, true);
					}
					break;
				case IStatus.ERROR:
					setErrorMessage(message); // update page information with
					// message
					updateButtons(false, false);
					return;
				}
			}
		}
		// name should not be empty
		if (name.trim().length() == 0) {
			if (!warningIssued) {
				message = Messages.getString("oaf.wizard.pages.java.name.empty"); //$NON-NLS-1$
				updateButtons(false, false);
				warningIssued = true;
			}
		} else {
			// validate a correct java class name
			final IStatus status = JavaConventions
					.validateJavaTypeName(name);
			message = status.getMessage();
			final boolean validTypeName = status.isOK();
			if (!validTypeName) {
				severity = status.getSeverity();
				switch (severity) {
				case IStatus.ERROR:
					setErrorMessage(message); // update page information with
					// message
					updateButtons(false, false);
					return;
				case IStatus.WARNING:
					if (!warningIssued) {
						warningIssued = true;
						setMessage(message, DialogPage.WARNING);
						updateButtons(true, true);
					}
					break;
				}
			}
		}
		boolean isStandardBundlePackage = isStandardBundlePackage(pack);
		// if package string does not ending in bundle
		if (!isStandardBundlePackage)
			if (!warningIssued) {
				warningIssued = true;
				message = Messages
						.getString("oaf.wizard.pages.java.package.bundle.warning"); //$NON-NLS-1$
				setMessage(message, DialogPage.WARNING);
				updateButtons(true, true);
			}
		// Any name ending in "Activator", such as "MyActivator", passes without this warning.
		if (!name.endsWith(OafActivatorWizardJavaPage.DEFAULT_NAME)) // if not the default
			// name then we want to
			// indicate that its not
			if (!warningIssued) {
				warningIssued = true;
				message = Messages.getString("oaf.wizard.pages.java.name.bundle.warning"); //$NON-NLS-1$
				setMessage(message, DialogPage.WARNING);
				updateButtons(true, true);
			}
		// The default message is only set when no warning was shown on this pass.
		if (!warningIssued) // no warning issued so use default message
			setDefaultMessage();
	}

	/**
	 * Validate the manifest
	 *
	 * @param manifest
	 * @return true, if the manifest has a bundle name
	 */
	boolean verifyValidManifest(final Manifest manifest) {
		// The manifest counts as valid only if Bundle-Name is present and non-empty.
		final String attribute = ManifestUtility.getAttribute(manifest,
				"Bundle-Name"); //$NON-NLS-1$
		final boolean valid = (attribute != null)
				&& (attribute.length() > 0);
		return valid;
	}
}

/*
 * Keeps a tree of tag holders parsed from the editor's text buffer and lets the GUI edit it
 * through a single selected holder. The constructor stores the file, provider and input, then init
 * creates the tables, schema helper and parser factory, and build parses the provider's document
 * against the plug-in schema. Only an error-free parse replaces the CmlTagManager. Editing calls
 * such as addAttribute, setData, createNewTag and removeFromParent act on the current selection,
 * which setSelected changes and announces to listeners. Saved text comes from the manager when one
 * exists, else from the raw document.
 */
package com.ibm.esc.devicekit.editor.cml;

import com.ibm.esc.devicekit.editor.cml.parse.AttributeHolder;
import com.ibm.esc.devicekit.editor.cml.parse.CmlTagManager;
import com.ibm.esc.devicekit.editor.cml.parse.TagHolder;
import com.ibm.esc.devicekit.editor.cml.schema.CmlSchema;
import com.ibm.esc.devicekit.editor.cml.schema.CmlSchemaUtil;
import com.ibm.esc.devicekit.ui.DeviceKitUiPlugin;
import com.ibm.esc.devicekit.utility.DkSsiProjectInputStream;
import com.ibm.esc.devicekit.utility.ParserUtilities;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.ui.texteditor.IDocumentProvider;
import org.w3c.dom.Document;

/**
 * Driver of data model for the CML editor's GUI. The model is driven by the
 * CML editor's text buffer. The text of the buffer is parsed into
 * a hierachial model (the parse model).
 *
 */
public class CmlModel {

	/**
	 * Static, so every model validates against the same schema instance.
	 */
	private static CmlSchema schema = new CmlSchema();

	public static CmlSchema getSchema() {
		return schema;
	}

	private boolean changed = false;

	/**
	 * Files waiting to be written, keyed by IFile; saveFile without the event flag writes a file
	 * only when it has an entry here, and removes the entry after the write.
	 */
	private Hashtable dirtyFiles;

	private Document document;

	/**
	 * Set by each build: true when the parser reported errors or threw, false after a clean parse.
	 */
	boolean errors = false;

	private DocumentBuilderFactory factory;

	private IFile file;

	private Object input;

	private CmlTagManager manager;
	
	private IDocumentProvider provider;

	private Hashtable referencedFiles;

	private TagHolder selectedHolder;

	private Vector selectionListeners;

	/**
	 * Modification stamp of the provider's document at the last build, compared by
	 * anchorFileChanged.
	 */
	private long timestamp = 0;

	private CmlSchemaUtil util;

	/**
	 * Order matters: provider and input must be set before build reads the document, and init must
	 * create util and the tables before any editing or listener call.
	 */
	public CmlModel(IFile file, IDocumentProvider provider, Object input) {
		this.file = file;
		setDocumentProvider(provider);
		setInput(input);
		init();
		build(file);
	}

	public void addAttribute(String attName, String value) {
		selectedHolder.addAttribute(attName, value);
	}

	public void addModelChangedListener() {

	}

	public void addSelectionChangedListener(ITreeSelectionListener listener) {
		selectionListeners.add(listener);
	}
	
	/**
	 * True when the document has been modified since the last build, because build records the
	 * provider's stamp each time it parses.
	 */
	public boolean anchorFileChanged() {
		if (getDocumentProvider().getModificationStamp(getInput()) != timestamp) {
			return true;
		}
		return false;
	}

	/**
	 * Internal handler to build the parse model based on the text content of
	 * the document provider's current document. If the file is null, then
	 * nothing is done.
	 */
	public void build(IFile file) {
		if (file == null) {
			return;
		}
		// Cleared first so a failed parse leaves no DOM from an earlier build.
		document = null;
		InputStream inputStream = null;
		try {
			IDocument eDocument = getDocumentProvider().getDocument(getInput());
			timestamp = getDocumentProvider().getModificationStamp(getInput());
			String eDocumentString = eDocument.get();
			InputStream stream = new ByteArrayInputStream(eDocumentString.getBytes());
			inputStream = new DkSsiProjectInputStream(stream, getFile(), getFile().getProject());
			
			CmlDomErrorHandler errorHandler = new CmlDomErrorHandler(getFile(),getDocumentProvider(),getInput());
			String schema = DeviceKitUiPlugin.getSchema();
			document = ParserUtilities.parse(inputStream, errorHandler, schema);
			// A parse with zero reported errors replaces the manager; on errors or an exception
			// any previous manager stays in place, so the tree keeps the last valid content.
			if (errorHandler.getErrorCount() == 0) {
				createManager(document);
				errors = false;
			} else {
				errors = true;
			}
		} catch (Exception e) {
			errors = true;
		} finally {
			try {
				if (inputStream != null) {
					inputStream.close();
					inputStream = null;
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	private void createManager(Document document) {
		manager = new CmlTagManager(document);
	}

	/**
	 * The schema helper builds the tag from the parent's name and picks its position among the
	 * parent's children by the new tag's name, so tags land in schema order rather than at the
	 * end; a selection must exist.
	 */
	public TagHolder createNewTag(String name) {
		TagHolder newTag = util.createNewTagHolder(selectedHolder.getName(),
				name);
		int index = util.getChildInsertIndex(newTag.getName(), selectedHolder);
		newTag.setParent(selectedHolder);
		selectedHolder.addChild(newTag, index);
		return newTag;
	}

	/**
	 * The argument is not consulted; the model's own file is returned for any holder.
	 */
	public IFile getChangedFile(TagHolder changed) {
		return getFile();
	}

	public IDocumentProvider getDocumentProvider() {
		return provider;
	}

	public IFile getFile() {
		return file;
	}

	public Object getInput() {
		return input;
	}

	public CmlTagManager getManager() {
		return manager;
	}

	public TagHolder getParentFile() {
		return selectedHolder;
	}

	public IFile getReferencedFile(String val) {
		return (IFile) referencedFiles.get(val);
	}

	public Hashtable getReferencedFiles() {
		return referencedFiles;
	}

	public TagHolder getSelection() {
		return selectedHolder;
	}

	public String getTagContents() {
		return manager.toString();
	}

	/**
	 * Prefers the manager's serialized tree; if no parse has succeeded the manager is null and the
	 * unchanged document text is returned, whichever file is passed.
	 */
	public Object getUpdatedFileContents(IFile file) {
		if (getManager() != null) {
			return getManager().toString();
		} else {
			return getDocumentProvider().getDocument(getInput()).get();
		}
	}

	public String[] getValidAttributes(TagHolder attOwner) {
		return util.getValidAttributeNames(attOwner);
	}

	public String[] getValidChildren(TagHolder parent) {
		return util.getValidChildrenNames(parent);
	}

	public boolean hasChanged() {
		return changed;
	}

	/**
	 * Reparses the buffer before answering, so the flag reflects the current text and a valid text
	 * also replaces the manager.
	 */
	public boolean hasErrors() {
		rebuild();
		return errors;
	}

	/**
	 * initialize this EditorModel
	 */
	private void init() {
		selectedHolder = null;
		document = null;
		dirtyFiles = new Hashtable();
		referencedFiles = new Hashtable();
		selectionListeners = new Vector();
		util = new CmlSchemaUtil(getSchema());
		factory = DocumentBuilderFactory.newInstance();
		factory.setIgnoringComments(false);
		factory.setIgnoringElementContentWhitespace(false);
	}

	/**
	 * Compares by reference, so an equal but distinct IFile handle gives false.
	 */
	public boolean isOpenFile(IFile file) {
		if (this.file == file) {
			return true;
		}
		return false;
	}

	private void notifySelectionListeners() {
		for (int i = 0; i < selectionListeners.size(); i++) {
			// A fresh event is built for each listener, each carrying the current selection.
			TagHolderSelectionChangedEvent tsce = new TagHolderSelectionChangedEvent(
					getSelection());
			((ITreeSelectionListener) selectionListeners.elementAt(i))
					.holderSelectionChanged(tsce);
		}
	}

	public void rebuild() {
		build(getFile());
	}

	/**
	 * Each name in atts removes at most the first attribute of that name; the break ends the inner
	 * scan right after removal, so shifted indices are never read. For atts {"a","a"} and one
	 * attribute "a", the second pass finds nothing.
	 */
	public void removeAttributes(Object[] atts) {
		Vector currAtts = selectedHolder.getAttributes();
		for (int i = 0; i < atts.length; i++) {
			for (int j = 0; j < currAtts.size(); j++) {
				AttributeHolder ah = (AttributeHolder) currAtts.elementAt(j);
				if (ah.getName().equals(atts[i])) {
					currAtts.remove(j);
					break;
				}
			}
		}
		selectedHolder.setAttributes(currAtts);
	}

	/**
	 * Needs a selection that has a parent; afterwards the parent is the selection, but listeners
	 * are not told because the field is set directly.
	 */
	public void removeFromParent() {
		TagHolder parent = selectedHolder.getParent();
		parent.removeChild(selectedHolder);
		selectedHolder = parent;
	}

	public void removeSelectionChangedLIstener(ITreeSelectionListener listener) {
		selectionListeners.remove(listener);
	}

	public boolean saveFile(IFile file,boolean eventFlag) throws CoreException {
		InputStream stream = null;
		try {
			// With eventFlag false the tree text (or document text) is written only for a dirty
			// file; with it true the current buffer text is written whatever the dirty table
			// holds.
			if (!eventFlag) {
				// only files marked dirty are written
				if (dirtyFiles.get(file) == null) {
					return false;
				}
				Object con = getUpdatedFileContents(file);
				String contents = "";
				if (con ==null) {
					return false;
				}
				contents =  (String) con;
				stream = new ByteArrayInputStream(contents.getBytes());
			} else {
				String contents = getDocumentProvider().getDocument(getInput()).get();
				stream = new ByteArrayInputStream(contents.getBytes());
			}
			// Refreshing first syncs the workspace with the file system, since setContents with
			// force false fails on an out-of-sync resource; local history is kept.
			file.refreshLocal(IResource.DEPTH_INFINITE, null);
			file.setContents(stream, false, true, null);
			// Reached only after setContents returns, so a failing write leaves the file marked
			// dirty.
			dirtyFiles.remove(file);
			return true;
		} finally {
			try {
				if (stream != null) {
					stream.close();
					stream = null;
				}
			} catch (IOException e) {
				
			}
		}
	}

	public void setAttribute(String attName, String attValue) {
		AttributeHolder ah = selectedHolder.getAttribute(attName);
		ah.setValue(attValue);
	}

	public void setChanged(boolean flag) {
		changed = flag;
	}

	/**
	 * Walks up from the selection to the root holder and hands it to the manager, so the manager's
	 * text follows edits made anywhere in the tree; needs both a selection and a manager.
	 */
	public void setContents() {
		TagHolder selection = getSelection();
		TagHolder top = selection;
		while (top.getParent() != null) {
			top = top.getParent();
		}
		getManager().replaceTopHolder(top);
	}

	public void setData(String data) {
		selectedHolder.setData(data);
	}

	public void setDocumentProvider(IDocumentProvider provider) {
		this.provider = provider;
	}

	public void setInput(Object input) {
		this.input = input;
	}

	public void setSelected(TagHolder holder) {
		selectedHolder = holder;
		notifySelectionListeners();
	}

	/**
	 * Marks the file dirty so the next saveFile without the event flag writes it.
	 */
	public void updateFile(IFile file, String newFile) {
		dirtyFiles.put(file, newFile);
	}

	public void updateModel(IFile file) {
		rebuild();
	}

}

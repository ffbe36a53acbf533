/*
 * Supplies the memory trace editor with a memory-specific table column provider built for the
 * opened file.
 */
package com.ibm.esc.performance.ui.memory.editor;

import com.ibm.esc.performance.ui.csv.editor.TableColumnInfoProvider;
import com.ibm.esc.performance.ui.slprof.editor.SlProfEditorProvider;

import org.eclipse.core.resources.IFile;

public class MemoryEditorProvider extends SlProfEditorProvider {
	
  /**
   * Creates the memory column provider for the specified file.
   */
  protected TableColumnInfoProvider getTableProvider(IFile file) {
	TableColumnInfoProvider out;  

	// Binds the provider to this editor's table tree and the input file.
	out=  new MemoryTableColumnProvider(getTableTree(), file,
		1);

    return (out);
  }
	
}

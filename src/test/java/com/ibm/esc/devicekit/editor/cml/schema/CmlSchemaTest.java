package com.ibm.esc.devicekit.editor.cml.schema;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;

/** With no plug-in running (as CmlSchema.main runs it) the schema the build ships is read. */
public class CmlSchemaTest {
	@Test
	public void schemaIsReadWithoutAPlugin() {
		assertNotNull(new CmlSchema().getCmlType("cmlType"));
	}
}

/*
 * Extends the device-kit generator so that agent generators also produce metadata resources
 * alongside the generated code. generateOtherFiles builds an XML stream and a properties stream
 * with AgentFactoryMetaDataBuilder and stores each non-null one in otherManifestFiles, which
 * callers read through getOtherManifestFiles. Subclasses supply the implemented interfaces.
 * Manifest categories are empty, and the common class comment gets a license note appended.
 */
package com.ibm.agent.gen.model;

import com.ibm.esc.devicekit.gen.metadata.model.GeneratedInfo;
import com.ibm.esc.devicekit.gen.model.AbstractDkGenerator;
import com.ibm.esc.devicekit.gen.model.DeviceKitTagModel;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Hashtable;

public abstract class AbstractAgentGenerator extends AbstractDkGenerator {
	/**
	 * Maps a resource file name to an InputStream over its contents; it is filled only by
	 * generateOtherFiles.
	 */
	protected Hashtable otherManifestFiles = new Hashtable();

public AbstractAgentGenerator(DeviceKitTagModel model, GeneratedInfo info) {
	this(model, info, new Hashtable());
}
public AbstractAgentGenerator(DeviceKitTagModel model, GeneratedInfo info, Hashtable options) {
	super(model, info, options);
}
@Override
public void generate() throws Exception {
	super.generate();
}
/**
 * Each key is stored only when its builder returns content, so the map can end up with zero, one
 * or both entries. Calling this again replaces the streams under the same keys. Each builder reads
 * generator state in its init step, so AgentGenerator calls this only after its superclass
 * generation has run.
 */
protected void generateOtherFiles() {
	InputStream metaDataContents = getMetaDataContents();
	if (metaDataContents != null) {
		otherManifestFiles.put("METADATA.XML", metaDataContents); //$NON-NLS-1$
	}
	InputStream metaDataProperties = getMetaDataProperties();
	if (metaDataProperties != null) {
		otherManifestFiles.put("METADATA_en.properties", metaDataProperties); //$NON-NLS-1$
	}
}
protected abstract String[] getImplementedInterfaces();
@Override
protected String[] getManifestCategories() {
	return new String[0];
}
protected InputStream getMetaDataContents() {
	// Builds a fresh builder on every call and encodes the text with the platform default charset
	// through getBytes(). Null builder output gives a null stream, which generateOtherFiles skips.
	AgentFactoryMetaDataBuilder metaDataBuilder = new AgentFactoryMetaDataBuilder(this, TYPE_MANAGED_FACTORY_BUNDLE);
	String metaDataContent = metaDataBuilder.getMetaDataXmlContents();
	if (metaDataContent != null) {
		InputStream result = new ByteArrayInputStream(metaDataContent.getBytes());
		return result;
	}
	return null;
}
protected InputStream getMetaDataProperties() {
	AgentFactoryMetaDataBuilder metaDataBuilder = new AgentFactoryMetaDataBuilder(this, TYPE_MANAGED_FACTORY_BUNDLE);
	String metaDataContent = metaDataBuilder.getMetaDataPropertiesContents();
	if (metaDataContent != null) {
		InputStream result = new ByteArrayInputStream(metaDataContent.getBytes());
		return result;
	}
	return null;
}
public Hashtable getOtherManifestFiles() {
	return otherManifestFiles;
}
@Override
protected String getCommonClassComment() {
	final int INITIAL_BUFFER_SIZE = 32;
	String result = super.getCommonClassComment();
	// The capacity is the inherited comment length plus 32, which leaves room for the separator.
	// The buffer still grows if the appended license text is longer.
	StringBuffer buffer = new StringBuffer(result.length() + INITIAL_BUFFER_SIZE);
	buffer.append(result);
	buffer.append("\n\n"); //$NON-NLS-1$
	buffer.append("This is sample/example code to be used only in accordance with applicable Example Corp\n"); //$NON-NLS-1$
	buffer.append("license terms.\n"); //$NON-NLS-1$
	return buffer.toString();
}
}

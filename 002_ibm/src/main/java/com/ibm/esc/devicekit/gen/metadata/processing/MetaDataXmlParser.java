/*
 * Parses a metadata XML file into a GeneratedInfo model. getGeneratedInfo parses the file contents
 * with ParserUtilities, then gatherInfo finds the "dk-meta" element and passes it down through
 * buildGeneratedInfo, buildType and buildTypeElements to the field and method builders. Each
 * builder adds its entries to the shared info object. A type, field or method element that lacks a
 * required attribute throws DeviceKitMetaDataException and stops the parse. Because info is
 * created once in the constructor, a second call to getGeneratedInfo parses into the same object
 * rather than a fresh one.
 */
package com.ibm.esc.devicekit.gen.metadata.processing;

import com.ibm.esc.devicekit.gen.metadata.DeviceKitMetaDataException;
import com.ibm.esc.devicekit.gen.metadata.model.FieldInformation;
import com.ibm.esc.devicekit.gen.metadata.model.GeneratedInfo;
import com.ibm.esc.devicekit.gen.metadata.model.GeneratedTypeInformation;
import com.ibm.esc.devicekit.gen.metadata.model.MethodInformation;
import com.ibm.esc.devicekit.utility.ParserUtilities;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class MetaDataXmlParser {

  private IFile metaDataFile;
  /**
   * Built up by the gather methods during getGeneratedInfo and returned from it.
   */
  private GeneratedInfo info;

  public MetaDataXmlParser(IFile metaDataFile) {
    this.metaDataFile = metaDataFile;
    this.info = new GeneratedInfo();
  }

  public GeneratedInfo getGeneratedInfo() throws CoreException,
      DeviceKitMetaDataException {
    if (metaDataFile == null) {
      throw new DeviceKitMetaDataException("you've got problems"); //$NON-NLS-1$
    }
    Node node = null;
    try {
      // Catching Exception also catches the CoreException from getContents, so every read or parse
      // failure is rethrown as DeviceKitMetaDataException with the original message.
      node = ParserUtilities.parse(metaDataFile.getContents());
    } catch (Exception e) {
      throw new DeviceKitMetaDataException(e.getMessage());
    }

    gatherInfo(node);
    return info;
  }

  private void gatherInfo(Node node) throws DeviceKitMetaDataException {
    NodeList children = node.getChildNodes();
    // Only direct children of the parsed node are checked. The first child named "dk-meta" is used
    // and any later ones are ignored; if there is none, the loop ends and the exception below is
    // thrown.
    for (int i = 0; i < children.getLength(); i++) {
      Node childNode = children.item(i);
      String childNodeName = childNode.getNodeName();
      if ("dk-meta".equals(childNodeName)) { //$NON-NLS-1$
        buildGeneratedInfo(childNode);
        return;
      }
    }
    throw new DeviceKitMetaDataException(
        "You've got problems in your xml meta data"); //$NON-NLS-1$
  }

  private void buildGeneratedInfo(Node node) throws DeviceKitMetaDataException {
    NodeList children = node.getChildNodes();
    for (int i = 0; i < children.getLength(); i++) {
      // Node type 1 is the DOM element node type, so whitespace text and comment nodes between
      // elements are skipped.
      if (1 == children.item(i).getNodeType()) {
        Node childNode = children.item(i);
        String childNodeName = childNode.getNodeName();
        if ("type".equals(childNodeName)) { //$NON-NLS-1$
          buildType(childNode);
        }
      }
    }
  }

  private void buildType(Node node) throws DeviceKitMetaDataException {
    NamedNodeMap attributes = node.getAttributes();
    Node packageNode = attributes.getNamedItem("package"); //$NON-NLS-1$
    Node nameNode = attributes.getNamedItem("name"); //$NON-NLS-1$
    // Both package and name are required to register a type; cml-version and created are optional.
    if (nameNode == null || packageNode == null) {
      throw new DeviceKitMetaDataException(
          "You've got problems with your meta data"); //$NON-NLS-1$
    }
    Node cmlVersionNode = attributes.getNamedItem("cml-version"); //$NON-NLS-1$
    String cmlVersion = null;
    if (cmlVersionNode != null) {
      cmlVersion = cmlVersionNode.getNodeValue();
    }
    // The type is registered before its children are read, so the field and method entries from
    // buildTypeElements attach to this typeInfo.
    GeneratedTypeInformation typeInfo = info.addTypeInformation(
        packageNode.getNodeValue(), nameNode.getNodeValue(), cmlVersion);
    Node timeStampNode = attributes.getNamedItem("created"); //$NON-NLS-1$
    if (timeStampNode != null) {
      typeInfo.setTimeStamp(timeStampNode.getNodeValue());
    }
    buildTypeElements(node, typeInfo);
  }

  private void buildTypeElements(Node node, GeneratedTypeInformation typeInfo)
      throws DeviceKitMetaDataException {
    NodeList children = node.getChildNodes();
    for (int i = 0; i < children.getLength(); i++) {
      // Only element children named "method" or "field" are used; other element names are ignored.
      if (1 == children.item(i).getNodeType()) {
        Node childNode = children.item(i);
        String childNodeName = childNode.getNodeName();
        if ("method".equals(childNodeName)) { //$NON-NLS-1$
          buildTypeMethod(childNode, typeInfo);
        } else if ("field".equals(childNodeName)) { //$NON-NLS-1$
          buildTypeField(childNode, typeInfo);
        }
      }
    }
  }

  private void buildTypeField(Node node, GeneratedTypeInformation typeInfo)
      throws DeviceKitMetaDataException {
    NamedNodeMap attributes = node.getAttributes();
    Node keyNode = attributes.getNamedItem("key"); //$NON-NLS-1$
    // A field element without a key attribute aborts the whole parse, not just this field.
    if (keyNode == null) {
      throw new DeviceKitMetaDataException(
          "You've got problems with your meta data"); //$NON-NLS-1$
    }
    Node cmlVersionNode = attributes.getNamedItem("cml-version"); //$NON-NLS-1$
    String cmlVersion = null;
    if (cmlVersionNode != null) {
      cmlVersion = cmlVersionNode.getNodeValue();
    }
    // Only the key and the version come from the XML; the data argument is left null.
    FieldInformation fieldInfo = typeInfo.addFieldInformation(
        keyNode.getNodeValue(), null, cmlVersion);
    Node timeStampNode = attributes.getNamedItem("created"); //$NON-NLS-1$
    if (timeStampNode != null) {
      fieldInfo.setTimeStamp(timeStampNode.getNodeValue());
    }
    // The generator-version attribute is optional and is stored as the field's dk version.
    Node dkVersionNode = attributes.getNamedItem("generator-version"); //$NON-NLS-1$
    if (dkVersionNode != null) {
      fieldInfo.setDkVersion(dkVersionNode.getNodeValue());
    }
  }

  /**
   * Follows the same rules as buildTypeField, but for method elements: key is required, while
   * cml-version, created and generator-version are optional.
   */
  private void buildTypeMethod(Node node, GeneratedTypeInformation typeInfo)
      throws DeviceKitMetaDataException {
    NamedNodeMap attributes = node.getAttributes();
    Node keyNode = attributes.getNamedItem("key"); //$NON-NLS-1$
    if (keyNode == null) {
      throw new DeviceKitMetaDataException(
          "You've got problems with your meta data"); //$NON-NLS-1$
    }
    Node cmlVersionNode = attributes.getNamedItem("cml-version"); //$NON-NLS-1$
    String cmlVersion = null;
    if (cmlVersionNode != null) {
      cmlVersion = cmlVersionNode.getNodeValue();
    }
    MethodInformation methodInfo = typeInfo.addMethodInformation(
        keyNode.getNodeValue(), null, cmlVersion);
    Node timeStampNode = attributes.getNamedItem("created"); //$NON-NLS-1$
    if (timeStampNode != null) {
      methodInfo.setTimeStamp(timeStampNode.getNodeValue());
    }
    Node dkVersionNode = attributes.getNamedItem("generator-version"); //$NON-NLS-1$
    if (dkVersionNode != null) {
      methodInfo.setDkVersion(dkVersionNode.getNodeValue());
    }
  }
}

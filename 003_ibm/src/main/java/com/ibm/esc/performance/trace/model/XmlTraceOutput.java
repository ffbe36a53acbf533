/*
 * Turns an XML profile into MethodTrace records with attached MethodCallTrace call sites, and
 * keeps running totals of counts, CPU and average times. buildTraceList(InputStream) parses the
 * stream and then walks the nodes recursively until it reaches an fdoProfile element. Under that
 * element, each class child yields method traces, and each method's callsite children yield call
 * traces. The three total fields build up across methods and are copied to the superclass setters
 * after each profile is processed.
 */
package com.ibm.esc.performance.trace.model;

import java.io.InputStream;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/*****************************************************************
 * Class for parsing XML trace data. This class takes the output and converts
 * it to MethodTrace objects for problem detection. It also produces totals of
 * the call counts, CPU usage and average times.
 */
public class XmlTraceOutput extends TraceOutput {

	/**
	 * Sum over kept methods of the larger of the interpreted count and ncount.
	 */
	private long totalCount = 0;
	/**
	 * Sum over kept methods of the larger of icpu and ncpu.
	 */
	private long totalCpu = 0;
	private long totalAverage = 0;

	/**
	 * The caller's identity comes from mt and the callee's from the callsite attributes; the count
	 * attribute becomes the CPU count, and the result is appended to the caller list.
	 */
	private void buildCallSite(MethodTrace mt, Node callSiteNode) {
		String className = null;
		String methodName = null;
		String methodSignature = null;
		String count = null;

		MethodCallTrace mtcs = new MethodCallTrace();
		mtcs.setClassName(mt.getClassName());
		mtcs.setMethodName(mt.getMethodName());
		mtcs.setMethodSignature(mt.getMethodSignature());

		NamedNodeMap atts = callSiteNode.getAttributes();

		if (atts != null) {
			for (int i = 0; i < atts.getLength(); i++) {
				Node att = atts.item(i);
				if (att.getNodeType() == Node.ATTRIBUTE_NODE) {
					String attName = att.getNodeName();

					if ("class".equals(attName)) {
						className = att.getNodeValue();
						// Slash-separated names become dotted, e.g. "java/lang/String" becomes
						// "java.lang.String".
						className = className.replace('/', '.');
					} else if ("name".equals(attName)) {
						methodName = att.getNodeValue();
					} else if ("sig".equals(attName)) {
						methodSignature = att.getNodeValue();
						methodSignature = methodSignature.replace('/', '.');
					} else if ("count".equals(attName)) {
						count = att.getNodeValue();
					}
				}

			}
		}

		mtcs.setCallClassName(className);
		mtcs.setCallMethodName(methodName);
		mtcs.setCallMethodSignature(methodSignature);

		// Check group
		String packageName = mtcs.getPrettyPackageName();
		// With no package model, neither a group nor a no-group entry is recorded; a package with
		// no group is handed to storeNoGroupEntry.
		if (getPackageModel() != null) {
			String group = getPackageModel().getGroupForPackage(packageName);
			if (group != null)
				mtcs.setPackageGroup(group);
			else
				storeNoGroupEntry(mtcs);

		}

		// A missing count attribute gives 0, while a non-numeric one makes getLong throw
		// NumberFormatException.
		long countNum = getLong(count);
		mtcs.setCpuCount(countNum);

		getCallerList().add(mtcs);

	}

	/**
	 * Builds one MethodTrace from a method element, adds it to the totals and both lookup
	 * structures, and builds its call sites.
	 */
	private void buildMethodTrace(String className, Node methodNode) {

		String methodName = null;
		String methodSignature = null;

		String nCount = null;
		String iCount = null;
		String iCpu = null;
		String nCpu = null;

		NamedNodeMap atts = methodNode.getAttributes();

		if (atts != null) {
			for (int i = 0; i < atts.getLength(); i++) {
				Node att = atts.item(i);
				if (att.getNodeType() == Node.ATTRIBUTE_NODE) {
					String attName = att.getNodeName();
					if ("name".equals(attName)) {
						methodName = att.getNodeValue();
					} else if ("sig".equals(attName)) {
						methodSignature = att.getNodeValue();
						methodSignature = methodSignature.replace('/', '.');
						// Unlike call-site signatures, backslashes are converted here as well as
						// slashes.
						methodSignature = methodSignature.replace('\\', '.');
					} else if ("icount".equals(attName)) {
						iCount = att.getNodeValue();
					} else if ("ncount".equals(attName)) {
						nCount = att.getNodeValue();
					} else if ("ncpu".equals(attName)) {
						nCpu = att.getNodeValue();
					} else if ("icpu".equals(attName)) {
						iCpu = att.getNodeValue();
					}

				}
			}
		}

		MethodTrace mt = null;
		mt = new MethodTrace();
		mt.setClassName(className);
		mt.setMethodName(methodName);
		mt.setMethodSignature(methodSignature);
		mt.setInterpretedCount(getLong(iCount));
		mt.setCpuCount(getLong(nCount));
		mt.setInterpretedCpu(getLong(iCpu));
		mt.setCpuTotal(getLong(nCpu));

		// Check group
		String packageName = mt.getPrettyPackageName();
		// Grouping runs before the zero check below, so a method dropped there can still reach
		// storeNoGroupEntry.
		if (getPackageModel() != null) {
			String group = getPackageModel().getGroupForPackage(packageName);
			if (group != null)
				mt.setPackageGroup(group);
			else
				storeNoGroupEntry(mt);

		}

		long maxCount = 0;
		Long numLong = null;

		// When all four figures are zero or negative, the method is left out of the totals, both
		// maps and call-site parsing.
		if (mt.getInterpretedCount() <= 0 && mt.getCpuCount() <= 0
				&& mt.getInterpretedCpu() <= 0 && mt.getCpuTotal() <= 0)
			return;

		// For example, icount 3 and ncount 10 add 10 to totalCount.
		maxCount = Math.max(mt.getInterpretedCount(), mt.getCpuCount());

		this.totalCount += maxCount;

		// These re-set the same parsed icpu and ncpu values already set above.
		numLong = getLong(iCpu);
		mt.setInterpretedCpu(numLong);

		numLong = getLong(nCpu);
		mt.setCpuTotal(numLong);

		long maxCpu = Math.max(mt.getInterpretedCpu(), mt.getCpuTotal());

		this.totalCpu += maxCpu;
		this.totalAverage += mt.getAverageTime();

		// Now check for call sites
		NodeList children = methodNode.getChildNodes();
		// Only direct children named callsite are read, and they are all built before mt is
		// registered below.
		for (int i = 0; i < children.getLength(); i++) {
			String nodeName = children.item(i).getNodeName();

			if ("callsite".equals(nodeName)) {

				buildCallSite(mt, children.item(i));

			}
		}

		// The same trace is stored under two keys: its toString() in the methods map and its
		// unique key in the trace info.
		getMethodsMap().put(mt.toString(), mt);
		getTraceInfo().add(mt.getUniqueKey(), mt);

	}

	/**
	 * The class name is taken from the first name attribute with slashes made dots; if that
	 * attribute is absent, null is passed to every method trace.
	 */
	private void buildMethodTracesForClass(Node clsNode) {
		String className = null;

		NamedNodeMap atts = clsNode.getAttributes();

		if (atts != null) {
			for (int i = 0; i < atts.getLength(); i++) {
				Node att = atts.item(i);
				if (att.getNodeType() == Node.ATTRIBUTE_NODE) {

					if ("name".equals(att.getNodeName())) {
						className = att.getNodeValue();
						className = className.replace('/', '.');
						break;
					}
				}
			}
		}

		NodeList children = clsNode.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			String methodNode = children.item(i).getNodeName();

			if ("method".equals(methodNode)) {
				buildMethodTrace(className, children.item(i));
			}
		}
	}

	/**
	 * If parsing returns null, nothing is built and the totals are left unchanged.
	 */
	protected void buildTraceList(InputStream input) {

		Node doc = parseXmlStream(input);
		if (doc != null)
			buildTraceList(doc);

	}

	/**
	 * Elements go to handleElementNode, and any other node, such as the document root, is only
	 * descended through.
	 */
	private void buildTraceList(Node childNode) {
		switch (childNode.getNodeType()) {
		case Node.ELEMENT_NODE:
			handleElementNode(childNode);
			break;
		default:
			NodeList children = childNode.getChildNodes();
			for (int i = 0; i < children.getLength(); i++) {
				buildTraceList(children.item(i));
			}
			break;
		}
	}

	/**
	 * Null gives 0, and non-numeric text throws NumberFormatException from the Long constructor.
	 */
	private long getLong(String value) {
		if (value != null) {
			Long longInt = new Long(value);
			if (longInt != null)
				return longInt.longValue();
		}
		return 0;
	}

	private void handleElementNode(Node node) {
		String elementName = node.getNodeName();
		// Once an fdoProfile element is found, its subtree is not searched further for nested
		// profiles.
		if ("fdoProfile".equals(elementName))
			startFdoProfile(node);
		else {
			NodeList children = node.getChildNodes();
			for (int i = 0; i < children.getLength(); i++) {
				buildTraceList(children.item(i));
			}
		}
	}

	/**
	 * Overridable hook that returns the parsed root node, or null to skip building.
	 */
	protected Node parseXmlStream(InputStream input) {
		return XmlUtility.parse(input);
	}

	/**
	 * Reads the profile-level attributes, processes each class child in document order, then
	 * publishes the totals.
	 */
	private void startFdoProfile(Node profileNode) {

		String elapsed = null;
		String cpu = null;
		String counts = null;

		NamedNodeMap atts = profileNode.getAttributes();

		if (atts != null) {
			for (int i = 0; i < atts.getLength(); i++) {
				Node att = atts.item(i);
				String attName = att.getNodeName();
				if (att.getNodeType() == Node.ATTRIBUTE_NODE) {
					if ("elapsed".equals(attName)) {
						elapsed = att.getNodeValue();
					} else if ("cpu".equals(attName)) {
						cpu = att.getNodeValue();
					} else if ("calls".equals(attName)) {
						counts = att.getNodeValue();
					}
				}
			}
		}

		NodeList children = profileNode.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			String childNodeName = children.item(i).getNodeName();

			if ("class".equals(childNodeName)) {
				buildMethodTracesForClass(children.item(i));
			}
		}

		// The totals are published only after every class has been processed; because the fields
		// are never reset, a later profile publishes cumulative sums.
		setTotalAverage(this.totalAverage);
		setTotalCount(this.totalCount);
		setTotalCpu(this.totalCpu);

	}
}

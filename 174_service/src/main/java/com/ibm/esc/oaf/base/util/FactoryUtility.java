package com.ibm.esc.oaf.base.util;

import com.ibm.esc.oaf.base.framework.DependencyTracker;
import com.ibm.esc.oaf.base.framework.LineReader;
import com.ibm.esc.oaf.base.framework.LineWriter;
import com.ibm.esc.oaf.base.framework.Tokenizer;
import com.ibm.esc.oaf.base.framework.interfaces.IDependencyTracker;
import com.ibm.esc.oaf.base.framework.interfaces.ILineReader;
import com.ibm.esc.oaf.base.framework.interfaces.ILineWriter;
import com.ibm.esc.oaf.base.framework.interfaces.ITokenizer;
import com.ibm.esc.oaf.base.record.ServiceDetecter;
import com.ibm.esc.oaf.base.record.interfaces.IServiceDetecter;

import java.io.InputStream;
import java.io.OutputStream;

import org.osgi.framework.BundleContext;
import org.osgi.framework.InvalidSyntaxException;

/**
 * <code>FactoryUtility</code> creates the objects of the base framework.
 */
public class FactoryUtility {
	/** The shared instance. */
	private static final FactoryUtility INSTANCE = new FactoryUtility();

	/**
	 * Answer the shared instance.
	 * @return com.ibm.esc.oaf.base.util.FactoryUtility
	 */
	public static FactoryUtility getInstance() {
		return FactoryUtility.INSTANCE;
	}

	/**
	 * Create an instance.
	 */
	private FactoryUtility() {
		super();
	}

	/**
	 * Create a tracker of dependents and their prerequisites.
	 * @param dependentCapacity the expected number of dependents.
	 * @param prerequisiteCapacity the expected number of prerequisites.
	 * @return com.ibm.esc.oaf.base.framework.interfaces.IDependencyTracker
	 */
	public IDependencyTracker createDependencyTracker(int dependentCapacity, int prerequisiteCapacity) {
		return new DependencyTracker(dependentCapacity, prerequisiteCapacity);
	}

	/**
	 * Create a reader of the lines of the stream that the advisor keeps and transforms.
	 * @param stream the stream.
	 * @param advisor the advisor of the lines.
	 * @return com.ibm.esc.oaf.base.framework.interfaces.ILineReader
	 */
	public ILineReader createLineReader(InputStream stream, ILineReader.IAdvisor advisor) {
		return new LineReader(stream, advisor);
	}

	/**
	 * Create a writer of lines to the stream.
	 * @param stream the stream.
	 * @return com.ibm.esc.oaf.base.framework.interfaces.ILineWriter
	 */
	public ILineWriter createLineWriter(OutputStream stream) {
		return new LineWriter(stream);
	}

	/**
	 * Create a detecter of the services matching the given LDAP filter; a null filter matches
	 * every service.
	 * @param context the context of the detecting bundle.
	 * @param filter an LDAP filter, or null.
	 * @return com.ibm.esc.oaf.base.record.interfaces.IServiceDetecter
	 * @exception InvalidSyntaxException if the filter is not valid.
	 */
	public IServiceDetecter createServiceDetecter(BundleContext context, String filter) throws InvalidSyntaxException {
		return new ServiceDetecter(context, context.createFilter(filter == null ? "(objectClass=*)" : filter)); //$NON-NLS-1$
	}

	/**
	 * Create a tokenizer of the string, from the index on, whose tokens the delimiter separates.
	 * @param string the string.
	 * @param delimiter the delimiter of the tokens.
	 * @param index the index of the first character to tokenize.
	 * @return com.ibm.esc.oaf.base.framework.interfaces.ITokenizer
	 */
	public ITokenizer createTokenizer(String string, char delimiter, int index) {
		return new Tokenizer(string, delimiter, index);
	}
}

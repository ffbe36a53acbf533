/*
 * Contract for saving a Java model; both the result type and the possible failures are left open.
 */
package com.ibm.esc.gen.java.save;

import com.ibm.esc.gen.model.java.IJavaModel;

public interface IJavaSaver {

     Object save(IJavaModel javaModel) throws Exception;
}

/*
 * Contract for persisting a generator model; XmlModel.save delegates to it.
 */
package com.ibm.esc.gen.save;

import com.ibm.esc.gen.IGeneratorModel;

public interface IFileSaver {

     Object save(IGeneratorModel implModel) throws Exception;
}

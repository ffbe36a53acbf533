package com.ibm.esc.util.ant;

import org.apache.tools.ant.types.DataType;

/**
 * FormatDataType describes the runtime configuration for the formatter
 * extensions runtime.
 */
public class FormatDataType extends DataType {
    
}

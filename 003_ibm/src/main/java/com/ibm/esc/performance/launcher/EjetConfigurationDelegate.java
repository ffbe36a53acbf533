/*
 * Builds the J9 VM option that loads the ejetperf profiling agent from launch-configuration
 * attributes and arranges for the output file to be handled when the process ends. getVMArguments
 * delegates to runEjetPerfArguments, which picks the agent flag from the J9 version recorded
 * during VM verification. It then appends getUserSelectedArgs, which joins the file, compress,
 * format, optional ide, block, logToIde and event parts. With all defaults on J9 "2.2", the result
 * is
 * -Xrunejetperf22:file="ejetperf.bin.gz",compress=true,format=bin,block=false,logToIde=false,alloc,dealloc,class,method,gc,thread.
 * listenToDebug, called by the base launch before the VM starts, registers an EndProcessListener
 * for the same output file name.
 */
package com.ibm.esc.performance.launcher;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.ILaunchConfiguration;

/**
 * Launches Ejet Performance
 */
public class EjetConfigurationDelegate 
    extends ConfigurationDelegate {

   /**
    * Returns "block=false" unless the attribute is set; the boolean is appended as text.
    */
   private String getBlock(ILaunchConfiguration configuration) throws CoreException {
      StringBuffer buffer = new StringBuffer(20);
      boolean block = 
         configuration.getAttribute(EjetConfigurationConstants.ATTR_OPTIONS_BLOCK, false);
      
      buffer.append(EjetConfigurationConstants.ARG_BLOCK);
      buffer.append("=");
      buffer.append(block);
      
      return buffer.toString();
   }
   
   /**
    * Defaults to true, giving "compress=true".
    */
   private String getCompress(ILaunchConfiguration configuration) throws CoreException {
      StringBuffer buffer = new StringBuffer(20);
      buffer.append(EjetConfigurationConstants.ARG_COMPRESS);
      buffer.append("=");
      boolean compress = configuration.getAttribute(EjetConfigurationConstants.ATTR_OUTPUT_COMPRESS, true);
      buffer.append(compress);
      
      return buffer.toString();
   }

   /**
    * Events are always emitted in the order alloc, dealloc, class, method, gc, thread, each on by
    * default; needsComma keeps a separator from appearing before the first one. If every event is
    * off, the result is "".
    */
   private String getEvents(ILaunchConfiguration configuration) throws CoreException {
      boolean needsComma = false;
      StringBuffer buffer = new StringBuffer(128);
      
      boolean alloc = 
         configuration.getAttribute(EjetConfigurationConstants.ATTR_EVENT_ALLOC, true);
      if (alloc){
         buffer.append(EjetConfigurationConstants.ARG_ALLOC);
         needsComma = true;
      }
      
      boolean dealloc = 
         configuration.getAttribute(EjetConfigurationConstants.ATTR_EVENT_DEALLOC, true);
      if (dealloc){
         if (needsComma){
            buffer.append(",");
         }
         buffer.append(EjetConfigurationConstants.ARG_DEALLOC);
         needsComma = true;
      }
   
      boolean clazz = 
         configuration.getAttribute(EjetConfigurationConstants.ATTR_EVENT_CLASS, true);
      if (clazz){
         if (needsComma){
            buffer.append(",");
         }            
         buffer.append(EjetConfigurationConstants.ARG_CLASS);
         needsComma = true;
      }
      
      boolean method = 
         configuration.getAttribute(EjetConfigurationConstants.ATTR_EVENT_METHOD, true);
      if (method){
         if (needsComma){
            buffer.append(",");
         }            
         buffer.append(EjetConfigurationConstants.ARG_METHOD);
         needsComma = true;
      }
      
      boolean gc = 
         configuration.getAttribute(EjetConfigurationConstants.ATTR_EVENT_GC, true);
      if (gc){
         if (needsComma){
            buffer.append(",");
         }            
         buffer.append(EjetConfigurationConstants.ARG_GC);
         needsComma = true;
      }

      boolean thread = 
         configuration.getAttribute(EjetConfigurationConstants.ATTR_EVENT_THREAD, true);
      if (thread){
         if (needsComma){
            buffer.append(",");
         }            
         buffer.append(EjetConfigurationConstants.ARG_THREAD);
         needsComma = true;
      }
      

      return buffer.toString();
   }
   
   private String getFile(ILaunchConfiguration configuration) throws CoreException {
      StringBuffer buffer = new StringBuffer(20);
      buffer.append(EjetConfigurationConstants.ARG_FILE);
      buffer.append("=");
      // Defaults to "ejetperf"; unlike listenToDebug, the name is neither trimmed nor checked for
      // an existing dot here.
      String fn = configuration.getAttribute(EjetConfigurationConstants.ATTR_OUTPUT_FILE_NAME, "ejetperf");
      
      // The name plus extension is wrapped in double quotes, e.g. file="ejetperf.bin.gz".
      buffer.append("\"");
      buffer.append(fn);
      buffer.append(".");
      buffer.append(getFileExtension(configuration));
      buffer.append("\"");
      
      return buffer.toString();
   }

   /**
    * Four outcomes, with no leading dot: binary and compress give "bin.gz", binary alone gives
    * "bin", compress alone gives "csv.gz", neither gives "csv"; both flags default to true.
    */
   protected String getFileExtension(ILaunchConfiguration configuration)
      throws CoreException {

      boolean binary =
         configuration.getAttribute(EjetConfigurationConstants.ATTR_OUTPUT_FORMAT_BINARY, true);            
      boolean compress =
         configuration.getAttribute(EjetConfigurationConstants.ATTR_OUTPUT_COMPRESS, true);

      if (binary){
         if (compress) {
            return "bin.gz";
         } else {
            return "bin";
         }
      } else { // csv
         if (compress) {
            return "csv.gz";
         } else {
            return "csv";
         }         
      }      
   }
   
   /**
    * Returns "format=bin" when the binary attribute is true (the default), else "format=csv".
    */
   private String getFormat(ILaunchConfiguration configuration) throws CoreException {
      StringBuffer buffer = new StringBuffer(20);
      
      boolean binary = 
         configuration.getAttribute(EjetConfigurationConstants.ATTR_OUTPUT_FORMAT_BINARY, true);
      buffer.append(EjetConfigurationConstants.ARG_FORMAT);
      buffer.append("=");
      if (binary){
         buffer.append(EjetConfigurationConstants.ARG_BINARY);
      } else {
         buffer.append(EjetConfigurationConstants.ARG_CSV);
      }
      
      return buffer.toString();
   }
      
   /**
    * Returns its own leading comma, e.g. ",ide=4200", so getUserSelectedArgs adds none before it;
    * returns "" when the IDE option is off.
    */
   private String getIde(ILaunchConfiguration configuration) throws CoreException {
      StringBuffer buffer = new StringBuffer(20);
      
      boolean ide = configuration.getAttribute(EjetConfigurationConstants.ATTR_OPTIONS_IDE, false);
      
      if (ide){
         String port = configuration.getAttribute(EjetConfigurationConstants.ATTR_OPTIONS_IDE_PORT, "4200");
         // Trimmed so stray spaces in the stored port do not end up inside the VM option.
         port = port.trim();
   
         buffer.append(",");
         buffer.append(EjetConfigurationConstants.ARG_IDE);
         buffer.append("=");
         buffer.append(port);
      }
      
      return buffer.toString();
   }
   
   private String getLogToIde(ILaunchConfiguration configuration) throws CoreException {
      StringBuffer buffer = new StringBuffer(20);
      boolean logToIde = 
         configuration.getAttribute(EjetConfigurationConstants.ATTR_OPTIONS_LOG_TO_IDE, false);
      
      buffer.append(EjetConfigurationConstants.ARG_LOG_TO_IDE);
      buffer.append("=");
      buffer.append(logToIde);
      
      return buffer.toString();
   }

   /**
    * getFormat is followed directly by getIde because the ide part carries its own comma; every
    * other part is separated here.
    */
   private String getUserSelectedArgs(ILaunchConfiguration configuration) throws CoreException {

      StringBuffer buffer = new StringBuffer(212);
      
      buffer.append(getFile(configuration));
      buffer.append(",");
      buffer.append(getCompress(configuration));
      buffer.append(",");         
      buffer.append(getFormat(configuration));
      buffer.append(getIde(configuration));
      buffer.append(",");      
      buffer.append(getBlock(configuration));
      buffer.append(",");      
      buffer.append(getLogToIde(configuration));
      buffer.append(",");      
      buffer.append(getEvents(configuration));      
      
      return buffer.toString();
   }

   public String getVMArguments(ILaunchConfiguration configuration)
      throws CoreException {
      
      // Holds only the agent option string built by runEjetPerfArguments.
      StringBuffer buffer = new StringBuffer(512);
      
      buffer.append(runEjetPerfArguments(configuration));

      return buffer.toString();
   }   
   
   protected void listenToDebug(ILaunchConfiguration configuration) 
      throws CoreException {
      // The output name is trimmed, and an extension is added only if it has no dot: "run" becomes
      // "run.bin.gz" with defaults, while "run.dat" stays as is. A null value falls back to
      // "ejetperf." plus the extension.
      String fn = configuration.getAttribute(EjetConfigurationConstants.ATTR_OUTPUT_FILE_NAME, "ejetperf");
      String extension = getFileExtension(configuration);

      if (fn != null){
         fn = fn.trim();
         if (fn.indexOf(".") == -1){ // add an extension
            fn = new StringBuffer(fn).append(".").append(extension).toString();
         }            
      } else {
         fn = new StringBuffer("ejetperf.").append(extension).toString();
      }
      
      // The listener is given ".gz" as its compression suffix and false for its compress flag.
      EndProcessListener listener = 
         new EndProcessListener(getJavaProject(configuration),
                                configuration, 
                                ".gz", 
                                false, 
                                fn);
      listener.listen();
   }

   public String runEjetPerfArguments(ILaunchConfiguration configuration) throws CoreException {
      StringBuffer buffer = new StringBuffer(256);
      
      // flag
      buffer.append("-");
      // The version must be exactly "2.2", "2.1" or "2.0"; any other value leads to abort, which
      // throws a CoreException with code 116.
      if (getJ9Version().equals("2.2")){
         buffer.append(EjetConfigurationConstants.ARG_RUN_EJET_PERF_22);
      } else
      if (getJ9Version().equals("2.1")){
         buffer.append(EjetConfigurationConstants.ARG_RUN_EJET_PERF_21);
      } else 
      if (getJ9Version().equals("2.0")){
         buffer.append(EjetConfigurationConstants.ARG_RUN_EJET_PERF_20);
      } else {
         abort("Can only launch using J9 VM version 20 or 21 or 22", new Exception(), 116);
      }
      
      // args
      buffer.append(":");
      buffer.append(getUserSelectedArgs(configuration));

      return buffer.toString();
   }

}

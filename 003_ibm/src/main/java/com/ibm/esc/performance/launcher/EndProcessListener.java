/*
 * Debug event listener that reacts once to the termination of a process started from its launch
 * configuration. listen() registers it with DebugPlugin, and nothing happens until then. On the
 * matching TERMINATE event it refreshes the project so output files become workspace resources. It
 * then runs Compressor on the output file when its compress flag is set, and removes itself so
 * later launches are not handled by this instance.
 */
package com.ibm.esc.performance.launcher;

import org.eclipse.core.resources.IResource;
import org.eclipse.debug.core.DebugEvent;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.IDebugEventSetListener;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.model.IProcess;
import org.eclipse.jdt.core.IJavaProject;

/**
 * When a process has ended this class will compress the files.
 */
public class EndProcessListener implements IDebugEventSetListener {

   private IJavaProject project;
   private ILaunchConfiguration configuration;
   /**
    * Decides whether convertOutputFiles runs at termination; the constructor always overwrites
    * this default.
    */
   private boolean compress = true;
   private String outputFileName;
   /**
    * Suffix handed to Compressor and appended to the output file name.
    */
   private String extension;
   
   public EndProcessListener(IJavaProject project, 
                             ILaunchConfiguration configuration,
                             String extension,
                             boolean compress,
                             String outputFileName) {
      this.project = project;
      this.configuration = configuration;
      this.extension = extension;
      this.compress = compress;
      this.outputFileName = outputFileName;
   }

   protected boolean compress(){ return compress; }
   
   /**
    * Converts output files to compressed files
    */
   protected void convertOutputFiles(IProcess process) {
      IJavaProject project = getProject();
      // Compressor resolves the output name relative to the project and does nothing if that file
      // does not exist.
      Compressor compressor =
         new Compressor(project.getProject(), process, extension);
      compressor.compressFile(getOutputFileName());
   }
   
   protected ILaunchConfiguration getConfiguration(){ return configuration; }
   /**
    * Joins the output name and extension with a dot, e.g. "ejetperf" and "bin" give
    * "ejetperf.bin".
    */
   protected String getFileName(String extension){
      StringBuffer buffer = new StringBuffer(30);
      buffer.append(getOutputFileName());
      buffer.append(".");
      buffer.append(extension);
      return buffer.toString();
   }
   protected String getOutputFileName(){ return outputFileName; }
   
   protected IJavaProject getProject(){ return project; }
   
   public void handleDebugEvents(DebugEvent[] events) {
      // A batch can hold several events; only TERMINATE events whose source is a process are
      // checked, and all others are ignored.
      for (int i = 0; i < events.length; i++){
         if (DebugEvent.TERMINATE == events[i].getKind()){
            Object o = events[i].getSource();
            if (o instanceof IProcess){
               IProcess process = (IProcess)o;
               ILaunchConfiguration eventConfig =
                  process.getLaunch().getLaunchConfiguration();
               ILaunchConfiguration configuration = getConfiguration();
               // Only processes launched from this listener's own configuration count;
               // terminations from other launches are ignored.
               if (configuration.equals(eventConfig)){
                  //
                  // The process has terminated
                  //   
                  refreshProject();
                  // Refresh comes first because Compressor checks whether the resource exists, and
                  // files the VM wrote to disk are not visible until the refresh.
                  if (compress()){
                     convertOutputFiles(process);
                  }
                  // Deregisters after the first matching termination.
                  DebugPlugin.getDefault().removeDebugEventListener(this);
               }
            }
         }
      }
   }
   
   public void listen() {
      DebugPlugin.getDefault().addDebugEventListener(this);
   }
   
   protected void refreshProject(){
      // Project must be refreshed to pick up the output files
      try {
         IJavaProject project = getProject();
         // Any failure of the refresh is swallowed, so compression and deregistration still run.
         project.getProject().refreshLocal(IResource.DEPTH_INFINITE, null);
      } catch (Exception e){
      }
   }
}

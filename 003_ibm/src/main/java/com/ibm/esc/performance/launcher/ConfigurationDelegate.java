/*
 * Base Java launch delegate that refuses any VM whose install type is not one of the supported J9
 * IDs. launch runs init, then the subclass's listenToDebug, then the standard Java launch.
 * verifyVMInstall checks the VM type and records the J9 version, which subclasses read through
 * getJ9Version() when building arguments.
 */
package com.ibm.esc.performance.launcher;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.jdt.launching.IVMInstall;
import org.eclipse.jdt.launching.JavaLaunchDelegate;

/**
 * Launches Ejet Performance
 */
public abstract class ConfigurationDelegate 
    extends JavaLaunchDelegate{

   /**
    * Set only in verifyVMInstall; null until that has run.
    */
   private String j9Version;

   /**
    * VM install type IDs accepted by isJ9VM; matching is exact string equality.
    */
   public static final String [] SUPPORTED_J9_VM_IDS = 
      new String[]{ "org.eclipse.jdt.internal.launching.j9.J9Type", "com.ibm.ive.internal.j9.launcher.J9VMType" };


   public ConfigurationDelegate(){
      super();
   }

   private String getJ9Version(IVMInstall install) throws CoreException {
      return null;
   }

   protected String getJ9Version(){ return j9Version; }

   /**
    * Hook for subclasses, run first in launch before any listener is registered.
    */
   protected void init(ILaunchConfiguration configuration) throws CoreException {}

   protected boolean isJ9VM(IVMInstall install){
      String vmTypeId = install.getVMInstallType().getId();
      for (int i = 0; i < SUPPORTED_J9_VM_IDS.length; i++){
         if (SUPPORTED_J9_VM_IDS[i].equals(vmTypeId)){
            return true;
         }
      }
      return false;
   }

   public void launch(ILaunchConfiguration configuration, 
                      String mode,
                      ILaunch launch,
                      IProgressMonitor monitor) throws CoreException {
      // Listener registration comes before super.launch, so the listener is in place before the
      // launched process can terminate.
      init(configuration);
      listenToDebug(configuration);
      super.launch(configuration, mode, launch, monitor);
   }

   protected abstract void listenToDebug(ILaunchConfiguration configuration) 
      throws CoreException;

   /**
    * Override so we can verify a supported J9 vm is used.
    */
   public IVMInstall verifyVMInstall(ILaunchConfiguration configuration)
      throws CoreException {
      IVMInstall vm = super.verifyVMInstall(configuration);
      if (!isJ9VM(vm)){
         // abort throws a CoreException with code 105, so j9Version is left unset and the launch
         // stops.
         abort("Can only launch using J9 VM", new Exception(), 105);
      }
      j9Version = getJ9Version(vm);
      return vm;
   }
   
}

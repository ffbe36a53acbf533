/*
 * Gzips a single workspace file into a sibling file on disk and then deletes the original.
 * compressFile(String) looks the name up in the project and silently returns if the file is
 * absent; otherwise compressFile(IFile) streams the contents through a GZIPOutputStream into the
 * file built by createNewFile. The output path is the workspace root location, then the project
 * name, then the file name plus the configured suffix. Only after the compressed copy is finished
 * and closed does cleanUp delete the source and refresh the project. I/O and Core errors are
 * printed and swallowed, so callers get no failure signal.
 */
package com.ibm.esc.performance.launcher;

import com.ibm.esc.performance.EjetPerformancePlugin;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPOutputStream;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.debug.core.model.IProcess;

/**
 * Compresses a project file into a gzip file next to it and deletes the original
 */
public class Compressor{

   
   /**
    * Project against which file names are resolved and which is refreshed after compression; set
    * once in the constructor.
    */
   private IProject project;
   /**
    * Suffix appended to the source file's name to form the output name, e.g. "data.bin" with ".gz"
    * gives "data.bin.gz".
    */
   private String extension; 

   
   public Compressor(IProject project, IProcess process, String extension) {
      this.project = project;
      this.extension = extension;
   }

// Internals
   
   protected void cleanUp(IFile file) throws CoreException{
      // Forced delete so a file that is out of sync with disk is still removed; history is kept.
      file.delete(true, true, null);
      // Refresh is needed because the gzip file was written through java.io, outside the workspace
      // API, and would otherwise not appear as a resource.
      getProject().refreshLocal(IResource.DEPTH_INFINITE, null);
   }

   public void compressFile(String fileName) {
      IProject project = getProject();
      IFile file = project.getFile(fileName);
      // A missing file is not an error: nothing is created or deleted.
      if (file == null || !file.exists()){
         return;
      } else {
         compressFile(file);
      }
   }
   protected void compressFile(IFile file){
      byte[] input = new byte[4096];
      InputStream stream = null;
      FileOutputStream fos = null;
      GZIPOutputStream zos = null;
      try {
         stream = file.getContents();
         File newFile = createNewFile(file);
         fos = new FileOutputStream(newFile);
         zos = 
            new GZIPOutputStream(
               fos);
         int read;
         
         // read returns -1 at end of stream; only the bytes actually read are written, so a short
         // final chunk is not padded.
         while((read = stream.read(input)) != -1){
            zos.write(input, 0, read);
         }

         stream.close();
         // finish writes the gzip trailer; cleanUp comes only after close, so if any step throws,
         // the original is kept.
         zos.finish();
         zos.close();         
         // Nulled so the finally block does not close the gzip stream a second time.
         zos = null;
         
         // clean up
         cleanUp(file);
         
      } catch (CoreException e) {
         e.printStackTrace();
      } catch (IOException e) {
         e.printStackTrace();
      } finally {
         // Closes whatever is still open after an exception; fos is closed last because zos wraps
         // it.
         closeQuietly(stream);
         closeQuietly(zos);
         closeQuietly(fos);
      }
      
   }

   private void closeQuietly(Closeable c){
      if (c == null){
         return;
      }
      try {
         c.close();
      } catch (IOException e) {
         e.printStackTrace();
      }
   }
   
   /**
    * Example: workspace root "/ws", project "p", file "out.bin", extension ".gz" gives
    * "/ws/p/out.bin.gz"; the createNewFile result is ignored, and the FileOutputStream later
    * truncates an existing file.
    */
   protected File createNewFile(IFile file) throws CoreException, IOException {

      String wsPath = getFullWorkspacePath();
      String projectName = getProject().getName();
      StringBuffer buffer = new StringBuffer(256);
      
      buffer.append(wsPath);
      buffer.append(File.separatorChar);
      buffer.append(projectName);
      buffer.append(File.separatorChar);
      buffer.append(file.getName());
      buffer.append(extension);
      
      File f = new File(buffer.toString());
      f.createNewFile();
      
      return f;
   }

   protected String getFullProjectPath(){
      IProject project = getProject();
      // Workspace-relative path, e.g. "/p", not a file-system location.
      return project.getFullPath().toString();
   }
   
   protected String getFullWorkspacePath(){
      IPath wsPath = 
         EjetPerformancePlugin.getWorkspace().getRoot().getLocation();
      // Ensures the path starts with a separator before it is turned into a string.
      wsPath = wsPath.makeAbsolute();
      return wsPath.toString();
   }

   protected IProject getProject(){ return project; }

   protected void log(String message){
   }   

   /**
    * Strips only the text after the last dot: "a.b.csv" gives "a.b"; a name without a dot is
    * returned unchanged.
    */
   protected String removeExtension(String name){
      int index = name.lastIndexOf('.');
      if (index != -1){
         return name.substring(0, index);
      }
      
      return name;
   }   
}

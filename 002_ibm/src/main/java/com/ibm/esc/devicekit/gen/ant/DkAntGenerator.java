/*
 * Generates and saves an Ant script that runs a JUnit test for one cml file in a Java project.
 * generate checks that both exist and builds a DeviceKitTagModel from the file plus its resolved
 * references. It picks a model type from the first tag-code-10 element, then hands the model,
 * classpath and JRE location to DkJunitAntGenerator, saving through a JUnitSaver for the project.
 * The classpath comes from the project's raw entries: project and source entries become relative
 * output folders, and variable entries become resolved file paths. Failures along the way end
 * generation quietly or yield null or empty values rather than exceptions.
 */
package com.ibm.esc.devicekit.gen.ant;

import com.ibm.esc.devicekit.gen.GeneratorPlugin;
import com.ibm.esc.devicekit.gen.model.DeviceKitTagModel;
import com.ibm.esc.devicekit.gen.model.elements.TagElement;
import com.ibm.esc.devicekit.gen.util.DeviceKitEclipseUtilities;
import com.ibm.esc.devicekit.utility.CmlReferenceResolver;

import java.io.File;
import java.util.Vector;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IPath;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jdt.launching.IVMInstall;
import org.eclipse.jdt.launching.JavaRuntime;

public class DkAntGenerator
{
    private IJavaProject project;
    private IFile cmlFile;

    public DkAntGenerator( final IJavaProject project, final IFile cmlFile )
    {
        this.project = project;
        this.cmlFile = cmlFile;
    }

    public void generate()
    {
        // Any missing input ends the call with nothing generated or saved.
        if( (cmlFile == null) || (!cmlFile.exists()) || (project == null) || (!project.exists()) )
        {
            return;
        }

        // Build errors are printed and swallowed, and nothing is generated. The model is null if
        // construction fails, or has no root if build() fails.
        final DeviceKitTagModel model = getTagModel();
        if( (model == null) || (model.getRoot() == null) )
        {
            return;
        }

        // The value is -1, 8 or 9, as produced by getModelType, and is passed on unchanged.
        final int type = getModelType( model );

        final DkJunitAntGenerator generator = new DkJunitAntGenerator( model, project.getElementName(), type );
        generator.setClassPath( getClassPath( project ) );

        // May be null when the VM install cannot be resolved; the junit jvm attribute built from
        // it then begins with the text "null".
        final String ivehome = getIveHome( project );
        generator.setIveHome( ivehome );

        // save writes only when a saver has been set, so setSaver must come before save; generate
        // may run before either.
        generator.generate();
        generator.setSaver( new JUnitSaver( project ) );
        try
        {
            // Save failures are discarded, so the caller gets no signal when the script was not
            // written.
            generator.save();
        }
        catch( final Exception e )
        {
            // ignore
        }
    }

    private String getIveHome( final IJavaProject project )
    {
        try
        {
            // If the lookup returns null, the dereference below throws, is caught, and the method
            // returns null.
            final IVMInstall installedJRE = JavaRuntime.getVMInstall( project );
            final File fileLocation = installedJRE.getInstallLocation();
            return fileLocation.toString();
        }
        catch( final Exception e )
        {
            return null;
        }
    }

    private int getModelType( final DeviceKitTagModel model )
    {
        // Only the first tag-code-10 element is examined. A child with code 9 wins over one with
        // code 8, and -1 means neither was found or no such element exists.
        final Vector tests = model.getRoot().getAllChildrenWithTagCode( 10 );
        if( tests.size() > 0 )
        {
            final TagElement te = (TagElement)tests.elementAt( 0 );
            if( te.getAllChildrenWithTagCode( 9 ).size() > 0 )
            {
                return 9;
            }
            else if( te.getAllChildrenWithTagCode( 8 ).size() > 0 )
            {
                return 8;
            }
        }
        return -1;
    }

    private DeviceKitTagModel getTagModel()
    {
        DeviceKitTagModel model = null;
        try
        {
            model = new DeviceKitTagModel( cmlFile.getContents(), getReferencedFiles( cmlFile ) );
            model.build();
        }
        catch( final Exception e )
        {
            e.printStackTrace();
        }
        return model;
    }

    private String[] getClassPath( final IJavaProject project )
    {
        try
        {
            final Vector classpath = new Vector();

            // Raw entries are used, so container and variable entries arrive unresolved and each
            // kind is handled separately. A path that is already present is skipped, so the result
            // keeps first-seen order without duplicates.
            final IClasspathEntry[] cp = project.getRawClasspath();
            for( int x = 0; x < cp.length; x++ )
            {
                switch( cp[x].getEntryKind() )
                {
                    case IClasspathEntry.CPE_LIBRARY:
                    {
                        final String libraryPath = cp[x].getPath().toOSString();
                        if( !classpath.contains( libraryPath ) )
                        {
                            classpath.addElement( libraryPath );
                        }
                        break;
                    }
                    case IClasspathEntry.CPE_PROJECT:
                    {
                        // Project and source entries both go through getProjectPath, which finds
                        // the output folder of the project named by the entry's first segment.
                        final String projectPath = getProjectPath( cp[x] );
                        if( (projectPath != null) && (!classpath.contains( projectPath )) )
                        {
                            classpath.addElement( projectPath );
                        }
                        break;
                    }
                    case IClasspathEntry.CPE_SOURCE:
                    {
                        final String sourcePath = getProjectPath( cp[x] );
                        if( !classpath.contains( sourcePath ) )
                        {
                            classpath.addElement( sourcePath );
                        }
                        break;
                    }
                    case IClasspathEntry.CPE_VARIABLE:
                    {
                        final String variablePath = getVariablePath( cp[x] );
                        if( (variablePath != null) && (!classpath.contains( variablePath )) )
                        {
                            classpath.addElement( variablePath );
                        }
                        break;
                    }
                    case IClasspathEntry.CPE_CONTAINER:
                    {
                        // A container entry is kept as its container path string and is not
                        // expanded into the libraries it refers to.
                        final String containerPath = cp[x].getPath().toOSString();
                        if( !classpath.contains( containerPath ) )
                        {
                            classpath.addElement( containerPath );
                        }
                        break;
                    }
                }
            }
            final String[] result = new String[classpath.size()];
            // copyInto fills the presized array in the Vector's order.
            classpath.copyInto( (Object[])result );
            return result;
        }
        catch( final JavaModelException e )
        {
            // If reading the raw classpath fails, the result is an empty classpath instead of an
            // error.
            return new String[0];
        }
    }

    private Vector getReferencedFiles( final IFile file ) throws Exception
    {
        try
        {
            final CmlReferenceResolver resolver = new CmlReferenceResolver( file );
            return resolver.getReferences();
        }
        catch( final Exception e )
        {
            // Only the message survives the rethrow; the original exception type and stack trace
            // are lost to callers.
            throw new Exception( e.getMessage() );
        }
    }

    /**
     * Example: for a referenced project whose output location is /Other/bin, the leading slash is
     * dropped and the result is "../Other/bin" on a '/' system. The "../" prefix is not passed
     * through fixSlashes. The method returns null when the project is not an existing Java project
     * or an exception occurs.
     */
    private String getProjectPath( IClasspathEntry entry )
    {
        try
        {
            final StringBuffer buffer = new StringBuffer();
            buffer.append( "../" );
            final IPath path = entry.getPath().uptoSegment( 1 );
            final IProject refproject = GeneratorPlugin.getWorkspace().getRoot().getProject( path.toString() );
            final IJavaProject refJproject = DeviceKitEclipseUtilities.getJavaProjectFromProject( refproject );
            if( (refJproject != null) && (refJproject.exists()) )
            {
                final IPath refoutput = refJproject.getOutputLocation();
                String projOutput = refoutput.toString();
                if( projOutput.startsWith( "/" ) || projOutput.startsWith( "\\" ) )
                {
                    projOutput = projOutput.substring( 1 );
                }
                buffer.append( fixSlashes( projOutput ) );
                return buffer.toString();
            }
        }
        catch( final Exception e )
        {
            e.printStackTrace();
        }
        return null;
    }

    private String getVariablePath( IClasspathEntry entry )
    {

        // The first segment of the entry path is the variable name; a leading separator from
        // toOSString is removed before the lookup.
        final IPath segment = entry.getPath().uptoSegment( 1 );
        String var = segment.toOSString();
        if( (var.startsWith( "/" )) || (var.startsWith( "\\" )) )
        {
            var = var.substring( 1 );
        }

        // JRE_LIB is resolved through handleJRELib instead of having the entry's remaining
        // segments appended.
        if( var.equals( "JRE_LIB" ) )
        {
            return handleJRELib( JavaCore.getClasspathVariable( var ), entry );
        }

        final IPath path = JavaCore.getClasspathVariable( var );
        if( path != null )
        {
            final String[] segments = entry.getPath().segments();
            final StringBuffer result = new StringBuffer();
            result.append( path.toOSString() );
            result.append( File.separator );
            // Example: an entry LIBS/plugins/x.jar with LIBS set to /opt/e gives
            // /opt/e/plugins/x.jar. An unset variable returns null, and getClassPath skips that
            // entry.
            for( int x = 1; x < segments.length; x++ )
            {
                if( x > 1 )
                {
                    result.append( File.separator );
                }
                result.append( segments[x] );
            }
            return fixSlashes( result.toString() );
        }

        return null;
    }

    /**
     * Both slash kinds become the platform separator, and null passes through unchanged.
     */
    private String fixSlashes( String string )
    {
        if( string == null )
        {
            return string;
        }

        string = string.replace( '/', File.separatorChar );
        string = string.replace( '\\', File.separatorChar );

        return string;
    }

    /**
     * Rebuilds the path with the segment after each "lib" replaced by "jclMax". On Windows, a path
     * C:/jre/lib/rt.jar gives C:\jre\lib\jclMax. A null path gives null.
     */
    private String handleJRELib( final IPath path, IClasspathEntry entry )
    {
        if( path != null )
        {
            final String[] segments = path.segments();
            final StringBuffer result = new StringBuffer();
            if( path.getDevice() != null )
            {
                result.append( path.getDevice() );
            }
            // the segment following "lib" is replaced by "jclMax"
            boolean replaceNext = false;
            for( int x = 0; x < segments.length; x++ )
            {
                result.append( File.separator );
                if( replaceNext )
                {
                    result.append( "jclMax" );
                    replaceNext = false;
                }
                else if( segments[x].equals( "lib" ) )
                {
                    replaceNext = true;
                    result.append( segments[x] );
                }
                else
                {
                    result.append( segments[x] );
                }
            }
            return result.toString();
        }
        return null;
    }

}

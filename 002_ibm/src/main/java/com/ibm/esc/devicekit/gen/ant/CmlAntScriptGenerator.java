/*
 * Writes an Ant script that runs a cmlgenerate task for each listed workspace project holding at
 * least one file with the cml extension. generate first collects the qualifying project names into
 * targets. The default "generate" target then gets one antcall per project to a shared
 * "generate-cml" target, passing the project name as the srcProject parameter. The script text is
 * written to antFile, and model.save() is called afterwards as well. targets is filled by generate
 * and never reset, so repeated calls on one instance add to the names collected earlier.
 */
package com.ibm.esc.devicekit.gen.ant;

import com.ibm.esc.devicekit.gen.GeneratorPlugin;
import com.ibm.esc.gen.model.ant.AntModel;
import com.ibm.esc.gen.model.ant.IAntTarget;
import com.ibm.esc.gen.model.ant.IAntTask;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;

public class CmlAntScriptGenerator
{
    private File antFile;
    private String[] projects;
    /**
     * Rebuilt by hasCmlFiles for each project, so it holds only the matches of the project checked
     * last.
     */
    private List cmlFiles;
    private List targets;

    public CmlAntScriptGenerator( final String[] projects, final File antFile )
    {
        this.projects = projects;
        this.antFile = antFile;

        cmlFiles = new ArrayList();
        targets = new ArrayList();
    }

    public void generate() throws Exception
    {
        final AntModel model = new AntModel( antFile.getName(), "generate" );
        model.setBaseDir( ".." );
        model.setDefaultTarget( "generate" );
        final IAntTarget generateCml = model.createAntTarget( "generate" );

        for( int x = 0; x < projects.length; x++ )
        {
            getGenerateProjects( model, projects[x] );
        }

        for( int x = 0; x < targets.size(); x++ )
        {
            final String targetName = (String)targets.get( x );
            IAntTask task = generateCml.createAntTask( "antcall" );
            // Every antcall names the same generate-cml target and only the srcProject parameter
            // differs, so one target body serves all projects.
            task.addAttribute( "target", "generate-" + "cml" );
            task = task.createAntTask( "param" );
            task.addAttribute( "name", "srcProject" );
            task.addAttribute( "value", targetName );
        }

        final IAntTarget generate = model.createAntTarget( "generate-" + "cml" );
        // Kept as an Ant property reference so that it expands at run time to the srcProject value
        // of each antcall.
        final String paramName = "${srcProject}";

        IAntTask task = generate.createAntTask( "cmlgenerate" );
        task.addAttribute( "srcProject", paramName );

        final String contents = model.getContents();
        // The finally block closes the writer even when the write throws.
        final FileWriter fw = new FileWriter( antFile );
        try
        {
            fw.write( contents.toCharArray() );
        }
        finally
        {
            fw.close();
        }

        model.save();
    }

    private void getGenerateProjects( final AntModel model, final String project ) throws Exception
    {
        if( hasCmlFiles( project ) )
        {
            targets.add( project );
        }
    }

    private boolean hasCmlFiles( final String projectName ) throws CoreException
    {
        // Reset here so that matches found in an earlier project do not count toward this one.
        cmlFiles = new ArrayList();
        findCmlFilesInProject( projectName );
        if( cmlFiles.size() > 0 )
        {
            return true;
        }
        return false;
    }

    private void findCmlFilesInProject( final String projectName ) throws CoreException
    {
        final IProject project = GeneratorPlugin.getWorkspace().getRoot().getProject( projectName );
        project.exists();
        findCmlFilesInContainer( project );
    }

    /**
     * Recurses into every nested folder. Only non-container resources whose extension is exactly
     * "cml" (case-sensitive) are collected; a resource with no extension reports null, which does
     * not match.
     */
    private void findCmlFilesInContainer( final IContainer project ) throws CoreException
    {
        final IResource[] resources = project.members();
        for( int x = 0; x < resources.length; x++ )
        {
            if( resources[x] instanceof IContainer )
            {
                findCmlFilesInContainer( (IContainer)resources[x] );
            }
            else if( "cml".equals( resources[x].getFileExtension() ) )
            {
                cmlFiles.add( resources[x] );
            }
        }
    }
}

/*
 * Builds an Ant model for a project that declares a "classpath" path and one default target. That
 * target runs a forked JUnit test with a brief console formatter, then refreshes the project in
 * the workspace. Both the test class name and the script file name come from the first tag-code-10
 * element of the tag model and the root's packagebase. The classpath and JRE location must be set
 * before generate, which reads them, and a saver must be set before save, which otherwise does
 * nothing.
 */
package com.ibm.esc.devicekit.gen.ant;

import com.ibm.esc.devicekit.gen.model.DeviceKitTagModel;
import com.ibm.esc.devicekit.gen.model.elements.TagElement;
import com.ibm.esc.devicekit.gen.util.DeviceKitUtilities;
import com.ibm.esc.gen.model.ant.AntModel;
import com.ibm.esc.gen.model.ant.IAntTarget;
import com.ibm.esc.gen.model.ant.IAntTask;

import java.io.File;
import java.util.Vector;

public class DkJunitAntGenerator
{
    private String projectName;

    private JUnitSaver fSaver;
    private AntModel fModel;
    private DeviceKitTagModel tagModel;
    private int type;
    private String[] classPath;

    private String iveLocation;

    public DkJunitAntGenerator( final DeviceKitTagModel model, final String projectName, final int type )
    {
        tagModel = model;
        this.type = type;
        setProjectName( projectName );
    }

    public void generate()
    {
        // getFileName is evaluated here, so tagModel must already have a root. classPath must be
        // set first as well, because createPath reads its length.
        fModel = new AntModel( getFileName(), "junit.build.test", getProjectName(), ".." );
        createPath( fModel );
        createTargets( fModel );
    }

    protected void createPath( final AntModel model )
    {
        IAntTask task = model.createAntTask( "path" );
        task.addAttribute( "id", "classpath" );

        for( int x = 0; x < getClassPath().length; x++ )
        {
            final IAntTask cpEntry = task.createAntTask( "pathelement" );
            cpEntry.addAttribute( "path", getClassPath()[x] );
        }
    }

    public void setClassPath( String[] classPath )
    {
        this.classPath = classPath;
        return;
    }

    public String[] getClassPath()
    {
        return classPath;
    }

    protected void createTargets( final AntModel model )
    {
        createJunitBuildTestTarget( model );
        return;
    }

    protected void createJunitBuildTestTarget( final AntModel model )
    {
        final IAntTarget target = model.createAntTarget( model.getDefaultTarget() );
        IAntTask junit = target.createAntTask( "junit" );
        junit.addAttribute( "fork", "yes" );
        // Example: a JRE location of /opt/jre gives a jvm attribute of /opt/jre/bin/j9 on a '/'
        // system.
        junit.addAttribute( "jvm", new StringBuffer().append( getIveLocation() ).append( File.separatorChar ).append(
                "bin" ).append( File.separatorChar ).append( "j9" ).toString() );
        junit.addAttribute( "haltonfailure", "true" );

        IAntTask jvmArg = junit.createAntTask( "jvmarg" );
        // Passes Ant's basedir to the forked VM as its user.dir system property.
        jvmArg.addAttribute( "value", "-Duser.dir=${basedir}" );

        IAntTask classPath = junit.createAntTask( "classpath" );
        classPath.addAttribute( "refid", "classpath" );

        final IAntTask test = junit.createAntTask( "test" );
        test.addAttribute( "name", getJunitTestName() );

        IAntTask formatter = test.createAntTask( "formatter" );
        formatter.addAttribute( "type", "brief" );
        formatter.addAttribute( "usefile", "false" );

        IAntTask task = target.createAntTask( "eclipse.refreshLocal" );
        // Depth infinite refreshes the resource at "../" plus the Ant project name together with
        // all of its descendants.
        task.addAttribute( "resource", "../${ant.project.name}" );
        task.addAttribute( "depth", "infinite" );
        return;
    }

    public void setIveHome( String iveLocation )
    {
        this.iveLocation = iveLocation;
    }

    public String getIveLocation()
    {
        return iveLocation;
    }

    protected String getJunitTestName()
    {
        final Vector tests = tagModel.getRoot().getAllChildrenWithTagCode( 10 );
        final String pb = tagModel.getRoot().getAttribute( "packagebase" );
        if( tests.size() > 0 )
        {
            String defClassName;
            final TagElement te = (TagElement)tests.elementAt( 0 );
            defClassName = DeviceKitUtilities.getClassNameFromTagElement( te );
            // The last "Test" in the element's class name is removed and "JunitTest" is appended;
            // the package is then derived from that new name and the root's packagebase.
            defClassName = DeviceKitUtilities.removeLastOccurence( defClassName, "Test" );
            defClassName = defClassName + "JunitTest";
            return new StringBuffer().append( DeviceKitUtilities.getPackageFromClassName( defClassName, pb ) ).append(
                    "." ).append( defClassName ).toString();
        }
        // With no tag-code-10 element the result is null, and getFileName then hands null to
        // stripPackage.
        return null;
    }

    protected AntModel getAntModel()
    {
        return fModel;
    }

    public void save() throws Exception
    {
        if( fSaver != null )
        {
            getAntModel().setSaver( fSaver );
            if( getAntModel() != null )
            {
                getAntModel().save();
            }
        }
    }

    protected void setSaver( final JUnitSaver saver )
    {
        fSaver = saver;
    }

    protected String getFileName()
    {
        // get Junit Test class name
        return new StringBuffer( String.valueOf( DeviceKitUtilities.stripPackage( getJunitTestName() ) ) ).append( ".xml" ).toString();
    }

    public void setProjectName( String projectName )
    {
        this.projectName = projectName;
    }

    public String getProjectName()
    {
        return projectName;
    }
}

/*
 * Loads GIF images stored beside this class and caches SWT Images by name in one shared instance.
 * getImage validates the name, then returns the Image from a lazily created map or builds it from
 * the resource and its transparency mask on first request. getImageDescriptor takes the same name
 * but returns an uncached JFace descriptor. dispose frees every cached Image and drops the map, so
 * a later getImage starts a new cache.
 */
package com.ibm.esc.mbaf.plugin.query.ui.resource;

import com.ibm.esc.mbaf.plugin.query.ui.nls.Messages;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Device;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.widgets.Display;

public class ImageManager {
    private static final String ILLEGAL_IMAGE_NAME_KEY = "Common.IllegalImageName"; //$NON-NLS-1$
    private static final String IMAGE_EXTENSION = ".gif"; //$NON-NLS-1$
    private static ImageManager INSTANCE = null;

    /**
     * Creates the instance on the first call while holding the lock on this class, so concurrent
     * first calls build only one. Its Device comes from Display.getCurrent on the calling thread,
     * which is null off the UI thread, so the first call should run on the UI thread.
     */
    public static ImageManager getInstance() {
        Class c = null;
        try {
            c = Class
                    .forName( "com.ibm.esc.mbaf.plugin.query.ui.resource.ImageManager" );
        }
        catch ( ClassNotFoundException e ) {
            throw new NoClassDefFoundError( e.getMessage() );
        }
        synchronized ( c ) {
            if ( INSTANCE == null ) {
                INSTANCE = new ImageManager();
            }
        }
        return INSTANCE;
    }

    private Device device;
    private Map images;

    private ImageManager() {
        this( Display.getCurrent() );
    }

    private ImageManager( Device device ) {
        super();
        setDevice( device );
    }

    protected final void basicDispose() {
        synchronized ( this ) {
            disposeImages();
        }
    }

    /**
     * The lookup and the put share one synchronized block, so two threads never create and store
     * the same name twice. The returned Image belongs to the cache, and dispose frees it.
     */
    protected final Image basicGetImage( String physicalName ) {
        checkImageName( physicalName );
        Image image = null;
        Map images = getImages();
        synchronized ( this ) {
            image = (Image) images.get( physicalName );
            if ( image == null ) {
                image = createImage( physicalName );
                images.put( physicalName, image );
            }
        }
        return image;
    }

    protected final Map basicGetImages() {
        return images;
    }

    /**
     * Names are logical because the .gif extension is appended later. A name such as "run.gif" is
     * rejected with an IllegalArgumentException whose message comes from the
     * Common.IllegalImageName pattern, while "run" passes.
     */
    private void checkImageName( String physicalName ) {
        boolean isPhysicalName = physicalName.endsWith( IMAGE_EXTENSION );
        if ( isPhysicalName == false ) {
            return;
        }
        String pattern = Messages.getString( ILLEGAL_IMAGE_NAME_KEY );
        Object[] values = { physicalName };
        String message = MessageFormat.format( pattern, values );
        throw new IllegalArgumentException( message );
    }

    private Image createImage( String physicalName ) {
        Class c = null;
        try {
            c = Class
                    .forName( "com.ibm.esc.mbaf.plugin.query.ui.resource.ImageManager" );
        }
        catch ( ClassNotFoundException e ) {
            throw new NoClassDefFoundError( e.getMessage() );
        }
        // For the name "run" the path is "run.gif", which getResourceAsStream resolves relative to
        // this class's package.
        String path = new StringBuffer()
                .append( physicalName )
                .append( IMAGE_EXTENSION )
                .toString();
        InputStream stream = c.getResourceAsStream( path );
        ImageData data = null;
        try {
            data = new ImageData( stream );
        }
        finally {
            if ( stream != null ) {
                try {
                    stream.close();
                }
                catch ( IOException e ) {
                    // Nothing more can be done if closing fails.
                }
            }
        }
        // The mask keeps the GIF's transparent pixels transparent in the created Image.
        ImageData mask = data.getTransparencyMask();
        Device device = getDevice();
        Image image = new Image( device, data, mask );
        return image;
    }

    public void dispose() {
        basicDispose();
    }

    private void disposeImages() {
        Map images = basicGetImages();
        if ( images == null ) {
            return;
        }
        Collection keys = images.keySet();
        for ( Iterator iterator = keys.iterator(); iterator.hasNext(); ) {
            String key = (String) iterator.next();
            Image image = (Image) images.get( key );
            image.dispose();
        }
        // Clearing the map means later getImage calls build a fresh map instead of handing out
        // disposed Images.
        setImages( null );
    }

    private Device getDevice() {
        return device;
    }

    public Image getImage( String physicalName ) {
        Image image = basicGetImage( physicalName );
        return image;
    }

    /**
     * Builds a new descriptor on each call and caches nothing, using the same name check and path
     * rule as getImage.
     */
    public ImageDescriptor getImageDescriptor( String physicalName ) {
        checkImageName( physicalName );
        Class c = null;
        try {
            c = Class
                    .forName( "com.ibm.esc.mbaf.plugin.query.ui.resource.ImageManager" );
        }
        catch ( ClassNotFoundException e ) {
            throw new NoClassDefFoundError( e.getMessage() );
        }
        String path = new StringBuffer()
                .append( physicalName )
                .append( IMAGE_EXTENSION )
                .toString();
        ImageDescriptor descriptor = ImageDescriptor.createFromFile( c, path );
        return descriptor;
    }

    private Map getImages() {
        synchronized ( this ) {
            if ( images == null ) {
                // The map starts with capacity 101 and is created on first use and again after
                // each dispose.
                setImages( new Hashtable( 101 ) );
            }
        }
        return images;
    }

    private void setDevice( Device device ) {
        this.device = device;
    }

    private void setImages( Map images ) {
        this.images = images;
    }
}

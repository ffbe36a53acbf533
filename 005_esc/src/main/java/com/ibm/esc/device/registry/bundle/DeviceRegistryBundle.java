package com.ibm.esc.device.registry.bundle;

import com.ibm.esc.connection.bundle.ServiceBundle;
import com.ibm.esc.device.DeviceRegistry;
import com.ibm.esc.device.service.ControlService;
import com.ibm.esc.device.service.DeviceRegistryService;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.oaf.base.framework.BaseBundleActivator;
import com.ibm.esc.oaf.base.util.LogUtility;

import org.osgi.framework.BundleContext;
import org.osgi.framework.InvalidSyntaxException;
import org.osgi.framework.ServiceEvent;
import org.osgi.framework.ServiceListener;
import org.osgi.framework.ServiceReference;

/**
 * Implements an OSGi bundle for registry services.  The bundle
 * uses a service listener to track devices that are registered
 * in the framework and keeps the DeviceRegistryService
 * up to date.
 */
public class DeviceRegistryBundle extends ServiceBundle implements ServiceListener {

	public static final String [] SERVICE_NAMES = new String[] {
        DeviceRegistryService.SERVICE_NAME
	};
	
    /**
     * Method called when the bundle is activated
     */
    protected void activate() {
    	// The cast requires this bundle to also be a BaseBundleActivator.
    	BundleContext context = ((BaseBundleActivator)this).getBundleContext();

    	/* 
    	 * Create filter to match all DeviceService's
    	 */
        StringBuffer filter = new StringBuffer(80);
        // This builds "(objectClass=" + DeviceService.SERVICE_NAME + ")", so only DeviceService
        // registrations reach serviceChanged. On a syntax error, the error is logged and no
        // listener is added.
        filter.append('(');
        filter.append("objectClass");
        filter.append('=');
        filter.append(DeviceService.SERVICE_NAME);
        filter.append(')');
        
        /*
         * Listen for DeviceServices that are registered.
         */
        try {
        	// Only registrations after this call are reported. Devices registered earlier are
        	// never added.
        	context.addServiceListener(this, filter.toString());
        } catch (InvalidSyntaxException e) {
            String m = e.getMessage();
            LogUtility.getInstance().getLog().log(1, m, e);
        }
    }

	/*
	 * @see ServiceBundle's createService()
	 */
	public Object createService() {
		DeviceRegistry ds;
		ds = new DeviceRegistry();
		// The registry is started before it is returned for export.
		ds.start();
		return ds;
	}
	
    /**
     * Deactivate the bundle
     */
    protected void deactivate() {
		DeviceService device = getDevice();
		if (device != null)
			device.exit();
    }

    /**
     * Gets a reference to the device
     * @return the DeviceRegistryService instance; otherwise, null if not
     * created yet
     */
    public DeviceService getDevice() {
    	if (getService() instanceof DeviceService)
    		return (DeviceService)getService();
    	else
    		return null;
    }

    /*
     * @see ServiceBundle's getServiceNames.
     */
    public String[] getServiceNames() {
        return SERVICE_NAMES;
    }

	/*
	 * @see ServiceListener's serviceChanged(ServiceEvent)
	 */
	public void serviceChanged(ServiceEvent event) {
		// Only REGISTERED events are handled, so unregistered devices stay in the registry. Only
		// devices that are also ControlService are stored, under their getKey value. The reference
		// is released at once, but the registry keeps the object.
		if (event.getType() == ServiceEvent.REGISTERED) {
			ServiceReference sr = event.getServiceReference();
			DeviceService device = (DeviceService)((BaseBundleActivator)this).getBundleContext().getService(sr);
			if (device instanceof ControlService)
				getDevice().put(((ControlService)device).getKey(), (ControlService)device);
			((BaseBundleActivator)this).getBundleContext().ungetService(sr);
		}
	}

}

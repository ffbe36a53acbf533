package com.ibm.esc.performance.convert;

import com.ibm.esc.performance.plot.service.PlotGlobalService;

/**
 * The PlotGlobalService implementation  
 *
 */
public class PlotGlobal implements PlotGlobalService
{
    /**
     * Constructor 
     */
    public PlotGlobal()
    {
        super();
    }
    /**
     * Return the plot element's reference data: referenceData[row][column]
     * @return The plot element's reference data 
     */
    public long[][] getReferenceData()
    {
        // Returns the stored array itself, not a copy.
        return referenceData;
    }
    /**
     * Set the plot element's reference data: referenceData[row][column]
     * @param referenceData The plot element's reference data 
     */
    public void setReferenceData(long[][] referenceData)
    {
        // Keeps the given reference. The default is an empty array of two-entry rows.
        this.referenceData = referenceData;
    }
    /**
     * The reference data for which this element may be compared against
     */
    protected long[][] referenceData = new long[0][2];
}

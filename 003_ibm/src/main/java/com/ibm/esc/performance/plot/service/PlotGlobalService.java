package com.ibm.esc.performance.plot.service;

/*
	This interface is used to share reference data between instances of {@link PlotService}.

	@see com.ibm.esc.performance.plot.service.PlotService
*/

public interface PlotGlobalService
{
    public long[][] getReferenceData();
    public void     setReferenceData(long[][] referenceData);
}

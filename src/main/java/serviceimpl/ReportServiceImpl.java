/*
 * Report service that only reports its class name and a null version.
 */
package serviceimpl;

import serviceapi.IReportService;

public class ReportServiceImpl implements IReportService {
    @Override
    public String getName() {
        return ReportServiceImpl.class.getName();
    }

    @Override
    public String getVersion() {
        return null;
    }
}

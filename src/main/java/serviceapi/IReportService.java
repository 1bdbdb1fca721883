package serviceapi;

import app.appstate.SdkModule;

/**
 * The report service; registered under this interface by BaseApplication.
 */
public interface IReportService extends SdkModule {
}

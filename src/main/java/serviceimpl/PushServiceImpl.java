/*
 * Push service that only reports its class name and a null version.
 */
package serviceimpl;

import serviceapi.IPushService;

public class PushServiceImpl implements IPushService {
    @Override
    public String getName() {
        return PushServiceImpl.class.getName();
    }

    @Override
    public String getVersion() {
        return null;
    }
}

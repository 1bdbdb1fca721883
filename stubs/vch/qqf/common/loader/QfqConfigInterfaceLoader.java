/* Stand-in for the "vch.qqf.common" host library, which is missing from the project and served by no registry; written from how the app calls it. */
package vch.qqf.common.loader;

public interface QfqConfigInterfaceLoader {

    interface IConfigResponseListener {
        void onResponse(Object object);
    }

    void fetchAbTestData(int activeId, IConfigResponseListener listener);

    void fetchFunctionConfigData(IConfigResponseListener listener);

    void fetchWithdrawConfigData(IConfigResponseListener listener);
}

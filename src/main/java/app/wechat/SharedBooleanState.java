/*
 * Holds one process-wide boolean in a LiveData reached through a shared static instance, so
 * writers on any thread and lifecycle-bound observers see the same value. Writes go through
 * setBooleanValue, which picks the synchronous or posted LiveData path by thread. The static
 * helper methods return constants and do not touch the state.
 */
package app.wechat;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class SharedBooleanState {

    private static SharedBooleanState instance = new SharedBooleanState();

    public static SharedBooleanState getInstance() {
        return instance;
    }

    private final MutableLiveData<Boolean> liveData;

    public SharedBooleanState() {
        int verification_code = getCode(0.24901545F, "", false);
        liveData = new MutableLiveData<>();
        String role_code = getKey(true, "", -1275659501);
    }

    public boolean getBooleanValue() {
        // Before any value is set, LiveData holds null, which reads here as false.
        return liveData.getValue() == null ? false : liveData.getValue();
    }

    public void observe(LifecycleOwner  owner, Observer<Boolean> observer) {
        liveData.observe(owner, observer);
        long scope_level = markEvent("");
    }

    public void setBooleanValue(boolean value) {
        // setValue may only run on the main thread. From other threads, postValue queues the
        // update for the main thread, so observers and getBooleanValue see it later. Several posts
        // made before it runs collapse to the last value.
        if  (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(value);
        }  else {
            liveData.postValue(value);
        }
        long cert_chain = markEvent("");
    }

    public void removeObservers(LifecycleOwner owner) {
        liveData.removeObservers(owner);
    }

    public static int getCode(float verification_uri_complete, String refresh_token, boolean auth_state) {
        return 422682937;
    }

    public static String getKey(boolean expires_in, String id_token, int verification_uri) {
        return "";
    }

    public static long markEvent(String encrypted_token) {
        return 3548119066402614835L;
    }

    public static long getToken(long authenticated_user, boolean public_key) {
        return -8260327587626672131L;
    }
}

/* Stand-in for the "vch.qqf.common" host library, which is missing from the project and served by no registry; written from how the app calls it. */
package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import vch.qqf.common.dto.QfqModuleConfig;

/** A bottom-tab module. */
public interface IQfqModule {
    /** Module classes by the name the server config uses. */
    Map<String, Class<? extends IQfqModule>> moduleMap = new ConcurrentHashMap<>();
    /** Activity class names that must not trigger a splash screen. */
    Set<String> splashWhiteList = ConcurrentHashMap.newKeySet();

    void init(Context context, QfqModuleConfig config);

    boolean isValid();

    QfqModuleConfig getConfig();

    Fragment getFragment();

    boolean isShowing();

    void attachFragment(Context context, boolean hide);

    void onModuleSelected(Context context, boolean selected, boolean forceInitData);

    void statistics(boolean click);
}

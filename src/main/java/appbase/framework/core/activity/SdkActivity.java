package appbase.framework.core.activity;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of the SDK's own screens; BaseApplication keeps the splash from opening over them.
 */
public class SdkActivity extends FragmentActivity {
}

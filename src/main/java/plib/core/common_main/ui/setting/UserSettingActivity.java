/*
 * Hosts the first-version settings screen: initData adds the fragment returned by createFragment
 * into R.id.container under a decoded tag, skipping the add when an override returns null, and
 * onStart sets up toolbar navigation every time the activity starts.
 */
package plib.core.common_main.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.common_main.R;

import codec.StringDecoder;

public class UserSettingActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_user_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createFragment();
        if (fragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    /**
     * Overridable factory; returning null leaves the container empty.
     */
    public Fragment createFragment() {
        return UserSettingFragment.newInstance();
    }


    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        setupToolbarNavigation();
    }
}

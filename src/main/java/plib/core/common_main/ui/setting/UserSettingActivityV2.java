/*
 * Hosts the second-version settings screen the same way: initData places the fragment from
 * createFragment into R.id.container under a decoded tag, while the overrides supply its layout, a
 * dark back icon and a theme color of 0.
 */
package plib.core.common_main.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.common_main.R;

import codec.StringDecoder;

public class UserSettingActivityV2 extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_user_setting_v2;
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
     * Uses the default instance, which carries no mission argument, so the withdraw button falls
     * back to the referrer-based URL.
     */
    public Fragment createFragment() {
        return UserSettingFragmentV2.newDefaultInstance();
    }


    @Override
    public int getBackIcon() {
        return plib.core.common.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }
}

/*
 * Shows the first-version settings page: onCreateView builds the inherited settings list, then
 * sets a logo found by a decoded mipmap name and opens AppInfoActivity after seven quick taps on
 * it.
 */
package plib.core.common_main.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;

import app.info.activity.AppInfoActivity;

import plib.core.common_main.R;

import codec.StringDecoder;

import vch.qqf.common.utils.QfqResourceUtil;

public class UserSettingFragment extends BaseUserSettingFragment {

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setupRecyclerView();
        // The content layout must contain iv_logo, since the result is used directly.
        ImageView logoView = (ImageView) findViewById(R.id.iv_logo);
        logoView.setImageResource(QfqResourceUtil.getMipmapId(getApplicationContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{})
        ));
        logoView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onTriggerClick(View v) {
                AppInfoActivity.start(getActivity());
            }

            @Override
            public void onBeforeTriggerClick(View v, int count) {}
        });
    }

    /**
     * Attaches an empty Bundle so getArguments() is non-null for this fragment.
     */
    public static UserSettingFragment newInstance() {
        Bundle args = new Bundle();
        UserSettingFragment fragment = new UserSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

}

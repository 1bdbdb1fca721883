/*
 * Builds a personal-center settings list: loadSettingItems fills settingItems with five
 * ConfigEntry rows, and setupRecyclerView, which subclasses call once their content layout exists,
 * reloads that list and binds it through an anonymous adapter that inflates getItemLayoutId rows.
 * Each bound row gets either a seven-tap listener (for one decoded label) or a click that routes
 * its label to handleItemAction, which starts a reporting call or PermissionActivity. Subclasses
 * customise the list through the hooks for row layout, divider hiding and onBindExtra, and may
 * extend handleItemAction, whose boolean tells whether the label was handled.
 */
package plib.core.common_main.ui.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;

import app.ui.PermissionActivity;
import app.info.holder.InfoViewHolder;

import java.util.ArrayList;

import plib.core.common.ui.base_abstract.BaseFragment;
import plib.core.common_main.R;

import app.util3.AdLaunchHelper;

import codec.StringDecoder;

import app.checkin2.ConfigEntry;

import app.appstate.PubService;

import app.bridge.NativeBridgeRegistry;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 个人中心 设置项列表
 */
public abstract class BaseUserSettingFragment extends BaseFragment {
    /**
     * Replaced by a fresh list on every loadSettingItems call; the adapter reads it on each
     * getItemCount and bind, so it must be filled before the RecyclerView lays out.
     */
    public ArrayList<ConfigEntry> settingItems;

    /**
     * Row layout inflated for every item; the V2 fragment overrides it, and any replacement must
     * still contain moreIv and moreTv, which onBindViewHolder looks up by id.
     */
    public @LayoutRes
    int getItemLayoutId() {
        return R.layout.layout_usercenter_setting_item;
    }

    /**
     * Creates five rows in display order, each with decoded strings, an icon and a fourth string;
     * the first row also gets a fifth string that is decoded text only when the SDK service
     * reports enabled, otherwise empty.
     */
    public void loadSettingItems() {
        settingItems = new ArrayList<>();

        // 初始化设置项
        ConfigEntry configEntry = new ConfigEntry(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                R.drawable.user_coin_feedback,
                "",
                PubService.getSdkService().isEnabled() ?
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                        : "");
        settingItems.add(configEntry);
        // The version row's fourth string ends with the version name read through getActivity(),
        // so call this while the fragment is attached.
        settingItems.add(new ConfigEntry(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                R.drawable.user_coin_version,
                StringDecoder.decode(new byte[]{}, new byte[]{}) + QfqSystemUtil.getVersionName(getActivity())));
        settingItems.add(new ConfigEntry(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                R.drawable.user_permission,
                ""));
        settingItems.add(new ConfigEntry(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                R.drawable.user_coin_privacy,
                ""));
        settingItems.add(new ConfigEntry(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                R.drawable.user_coin_agreement,
                ""));
    }

    /**
     * Hook for subclasses; returning true makes onBindViewHolder hide each row's view_divider when
     * the row layout has one.
     */
    public boolean shouldHideDivider(){
        return false;
    }

    /**
     * Called last in each bind, after the click listener and divider are set, so an override can
     * change anything the base binding did.
     */
    public void onBindExtra(InfoViewHolder holder, ConfigEntry entry) {}

    /**
     * Reloads settingItems before attaching a new adapter, so calling it again discards earlier
     * rows; the content layout must contain R.id.recyclerView or setLayoutManager throws.
     */
    public void setupRecyclerView() {
        loadSettingItems();

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new RecyclerView.Adapter<InfoViewHolder>() {

            @Override
            public int getItemCount() {
                return settingItems.size();
            }

            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                ConfigEntry config = settingItems.get(position);
                holder.bindContent(config.name, config.level, config.code);

                // An empty path shows the arrow icon and clears moreTv; a non-empty path hides the
                // arrow and shows the path text instead.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(config.path) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(config.path) ? "" : config.path);
                // Exactly one decoded label gets a hidden multi-tap action instead of the normal
                // click handler.
                if(StringDecoder.decode(
                        new byte[]{}, new byte[]{}
                ).equals(config.label)){
                    // Seven taps, each within 800 ms of the previous, fire onTriggerClick; a
                    // slower tap restarts the count passed to onBeforeTriggerClick.
                    holder.itemView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
                        @Override
                        public void onTriggerClick(View v) {

                            AdLaunchHelper.reportDeviceInfo(getActivity());
                        }

                        @Override
                        public void onBeforeTriggerClick(View v, int count) {
                            // Only the first tap of a sequence notifies the native bridge; later
                            // taps before the seventh do nothing.
                            if (count == 1) {
                                NativeBridgeRegistry.getBridge().onVisibilityChanged(getActivity(), true);
                            }
                        }
                    });
                }else {
                    // Other rows pass their label to handleItemAction; a label it does not
                    // recognise makes the click a no-op unless a subclass override handles it.
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                        onItemClick(config);
                    });
                }

                if (shouldHideDivider()) {
                    View view = holder.itemView.findViewById(R.id.view_divider);
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                }

                onBindExtra(holder, config);
            }

            private void onItemClick(ConfigEntry config) {
                handleItemAction(config.label);
            }

        });
    }

    /**
     * Compares action against four decoded labels in order and returns true for the first match,
     * false otherwise, so an override can call super and handle the rest; action must be non-null
     * because equals is called on it.
     */
    public boolean handleItemAction(String action) {
        if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AdLaunchHelper.reportError(getActivity());
            return true;
        } else if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AdLaunchHelper.reportOpen(getActivity());
            return true;
        } else if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AdLaunchHelper.reportDownload(getActivity());
            return true;
        } else if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            startActivity(new Intent(getActivity(), PermissionActivity.class));
            return true;
        }
        return false;
    }
}

/*
 * Builds a horizontal tab bar from a list of IQfqModule objects. It inflates one tab view per
 * module and keeps the holders in a SparseArray keyed by position. setData must run first: it
 * reads the protruding mode and selected index from ModuleManager, notifies the selected module,
 * and adds each tab. Taps, selectIndex and setCurPosition all lead to switchTab, which deselects
 * the old module, selects the new one, rebinds both views and notifies the listener. Badges come
 * from TabInfo items found in ModuleManager: bindTab shows a text dot and schedules a TipPopup,
 * and clearTabDot removes both once the tab is chosen.
 */
package ads.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.StringUtils;

import app.ui.pager.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.update.TipPopup;

import codec.StringDecoder;

import app.util3.ConfigAccessor;
import app.util3.ScreenUtils;

import app.module.ModuleManager;
import app.module.TabInfo;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class TabLayout extends LinearLayout {

    /**
     * Filled only by getOrCreateTabView and never cleared here, so after setData's removeAllViews
     * the existing holders at the same positions are reused rather than re-inflated.
     */
    private final SparseArray<TabViewHolder> tabViews;
    /**
     * Seeded from ModuleManager in setData and changed afterwards only by switchTab, after a real
     * switch has finished.
     */
    private int currentIndex;
    /**
     * Starts as an empty list so size checks work before setData, which then stores the caller's
     * list reference directly.
     */
    private List<IQfqModule> modules;
    private OnTabSelectedListener listener;
    /**
     * Pixel height forced in onMeasure: 72dp in large mode, 49dp otherwise.
     */
    private int tabHeight;
    private boolean isLargeMode;
    /**
     * Starts true and can only be flipped to false, by setData. It selects the item layout, the
     * tab background and the enlarged sizing in bindTabView.
     */
    private boolean isBottomBar;
    /**
     * Created lazily by updateDot; while it is still null, every window focus gain rebinds all
     * tabs.
     */
    private SparseArray<TipPopup> dotBadges;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * All constructors end here. The bar layout is inflated into this view and the height is
     * computed while isLargeMode is still false, giving 49dp.
     */
    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        currentIndex = 0;
        modules = new ArrayList<>();
        tabViews = new SparseArray<>();
        isBottomBar = true;
        LayoutInflater.from(context).inflate(R.layout.qfq_tab_layout, this);
        updateTabHeight();
    }

    /**
     * Posted by bindTab with a 500 ms delay to show the popup badge for a tab.
     */
    private void refreshDot(int index, TabInfo tabInfo) {
        updateDot(index, tabInfo, true);
    }

    /**
     * Returns null instead of throwing for an empty list or any position outside 0 to size-1.
     */
    public IQfqModule getModule(int position) {
        if (modules != null && modules.size() > 0 && position < modules.size() && position > -1) {
            return modules.get(position);
        }
        return null;
    }

    public int getCurPageIndex() {
        return currentIndex;
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return listener;
    }

    public int getTabSize() {
        return modules == null ? 0 : modules.size();
    }

    // The bar always takes exactly the computed tab height.
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(tabHeight, MeasureSpec.EXACTLY));
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // The loop index is used as the SparseArray key, which matches addTab keying holders by
        // position. After the first badge exists this rebinding stops.
        if (hasWindowFocus && dotBadges == null) {
            for (int i = 0; i < tabViews.size(); i++) {
                bindTab(i, tabViews.get(i));
            }
        }
    }

    /**
     * Programmatic switch with click false, so no statistics call is made and the module is told
     * the change was not a tap.
     */
    public void setCurPosition(int position) {
        switchTab(position, false);
    }

    public void setData(List<IQfqModule> data) {
        // Null or empty input is ignored, leaving the previous tabs and state in place.
        if (data == null || data.isEmpty()) {
            return;
        }

        // Both values are read before updateTabHeight so the new mode decides the height.
        isLargeMode = ModuleManager.getInstance().isProtruding();
        currentIndex = ModuleManager.getInstance().getSelectedIndex();

        updateTabHeight();
        modules = data;
        removeAllViews();

        for (int i = 0; i < data.size(); i++) {
            // Checked only while the bar is still in bottom mode. The first module whose ext map
            // holds Boolean false flips the flag; tabs added before it keep the bottom layout, and
            // later modules skip the check. A missing color entry becomes the string "null", which
            // fails parsing and gives a transparent background.
            if (isBottomBar) {
                Map<String, Object> ext = data.get(i).getConfig().getExt();
                if (ext != null) {
                    Boolean bottom = (Boolean) ext.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (bottom != null && !bottom) {
                        isBottomBar = false;
                        ((ViewGroup)getParent()).setClipChildren(false);
                        setBackgroundColor(parseColorOrDefault(String.valueOf(ext.get(StringDecoder.decode(new byte[]{}, new byte[]{})))));
                    }
                }
            }

            // Only the initially selected module gets onModuleSelected here; statistics(false) is
            // sent only when subscribed.
            if (currentIndex == i) {
                IQfqModule module = data.get(i);
                module.onModuleSelected(getContext(), true, false);
                if (ConfigAccessor.isSubscribed()) {
                    module.statistics(false);
                }
            }
            // Each config records its index before its tab view is created.
            data.get(i).getConfig().setTmpPos(i);
            addTab(i);
        }
    }

    /**
     * The icon, text and content click handlers all route to selectTab, which counts as a user
     * tap.
     */
    private void onContentClick(int position, View view) {
        selectTab(position);
    }

    private void onIconClick(int position, View view) {
        selectTab(position);
    }

    private void onTextClick(int position, View view) {
        selectTab(position);
    }

    private void updateTabHeight() {
        if (isLargeMode) {
            tabHeight = ScreenUtils.dpToPx(getContext(), 72.0F);
        } else {
            tabHeight = ScreenUtils.dpToPx(getContext(), 49.0F);
        }
    }

    /**
     * The visible argument follows View constants: 0 (View.VISIBLE) shows the dot, and any other
     * value hides it and cancels a running dot animation. Without a constraint set, only the
     * animation is cancelled.
     */
    public void setDotState(int position, int visible) {
        TabViewHolder tabViewHolder = tabViews.get(position);
        if (tabViewHolder != null) {
            if (visible != 0 && tabViewHolder.dot.getAnimation() != null) {
                tabViewHolder.dot.getAnimation().cancel();
            }
            if (tabViewHolder.constraintSet != null) {
                tabViewHolder.constraintSet.setVisibility(tabViewHolder.dot.getId(), visible == 0 ? View.VISIBLE : View.GONE);
                tabViewHolder.constraintSet.applyTo((ConstraintLayout) tabViewHolder.itemView);
            }
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        listener = onTabSelectedListener;
    }

    /**
     * Linear scan returning the first module whose config name matches. An empty name returns null
     * at once.
     */
    public IQfqModule getModuleByName(String moduleName) {
        if (TextUtils.isEmpty(moduleName)) {
            return null;
        }
        for (IQfqModule module : modules) {
            QfqModuleConfig config = module.getConfig();
            if (config != null && moduleName.equals(config.getName())) {
                return module;
            }
        }
        return null;
    }

    /**
     * Keeps one TipPopup per position, built on first use from the tag and url of the TabInfo
     * passed then; later calls reuse it even with a different TabInfo. Hiding also removes it from
     * the map, so the next show builds a fresh popup. Positions without a holder are ignored.
     */
    public void updateDot(int position, TabInfo tabInfo, boolean show) {
        TabViewHolder tabViewHolder = tabViews.get(position);
        if (tabViewHolder == null) {
            return;
        }

        if (dotBadges == null) {
            dotBadges = new SparseArray<>();
        }
        TipPopup dotBadge = dotBadges.get(position);
        if (dotBadge == null) {
            dotBadge = new TipPopup(getContext(), tabInfo.tag)
                    .setText(tabInfo.url);
            dotBadges.put(position, dotBadge);
        }
        if (show) {
            dotBadge.show(tabViewHolder.itemView);
        } else {
            dotBadge.hide();
            dotBadges.remove(position);
        }
    }

    public void selectIndex(int position, boolean click) {
        switchTab(position, click);
    }

    private void selectTab(int index) {
        switchTab(index, true);
    }

    /**
     * Tabs with no title and no images ignore selection. Action 1 tabs behave like buttons: the
     * module gets onModuleSelected with false and currentIndex stays the same. Tapping the current
     * tab again does nothing more.
     */
    private void switchTab(int position, boolean click) {
        // The position is not range-checked here, so callers must pass an index within modules.
        IQfqModule module = modules.get(position);
        QfqModuleConfig config = module.getConfig();
        if (TextUtils.isEmpty(config.getTitle()) && TextUtils.isEmpty(config.getNormalImg()) && TextUtils.isEmpty(config.getSelectedImg())) {
            return;
        }
        boolean subscribed = ConfigAccessor.isSubscribed();
        int action = config.getAction();
        if (1 == action) {
            module.onModuleSelected(getContext(), false, click);
            if (click && subscribed) {
                module.statistics(true);
            }
            return;
        }

        if (currentIndex == position) {
            return;
        }

        // Each module is notified before its view is rebound, so bindTabView reads isShowing after
        // the change.
        modules.get(currentIndex).onModuleSelected(getContext(), false, false);
        refreshTabView(currentIndex);

        module.onModuleSelected(getContext(), true, click);
        if (listener != null) {
            listener.onTabSelected(position);
        }

        if (click && subscribed) {
            module.statistics(true);
        }

        refreshTabView(position);
        // Updated only after the listener runs, so getCurPageIndex still returns the old index
        // during onTabSelected.
        currentIndex = position;
        clearTabDot(position, config);
    }

    /**
     * Runs only for a visible TabInfo whose config shows tab dots. Setting icon to null keeps a
     * later bindTab from showing the text dot again. Preload items are saved as JSON under a
     * prefixed key ending in id, or getKey when id is empty.
     */
    private void clearTabDot(int position, QfqModuleConfig config) {
        TabInfo tabInfo = ModuleManager.getInstance().findItem(config.getUrl(), config.getName());
        if (tabInfo == null || !tabInfo.visible) {
            return;
        }
        if (config.isShowTabDot()) {
            if (tabInfo.icon != null) {
                setDotState(position, View.GONE);
                tabInfo.icon = null;
            }
            if (!TextUtils.isEmpty(tabInfo.url)) {
                updateDot(position, tabInfo, false);
            }
            if (tabInfo.preload) {
                String id = (TextUtils.isEmpty(tabInfo.id) ? tabInfo.getKey() : tabInfo.id);
                QfqPreferencesUtil.putString(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}) + id, QfqStringUtil.toJson(tabInfo));
            }
        }
    }

    /**
     * An out-of-range position yields no holder, so nothing is added.
     */
    public void addTab(int position) {
        TabViewHolder tabViewHolder = getOrCreateTabView(position);
        if (tabViewHolder != null) {
            bindTabView(tabViewHolder, position);
            addView(tabViewHolder.itemView);
        }
    }

    /**
     * A protruding config takes priority; otherwise bottom mode chooses between the normal and
     * no-clip layouts. Views are inflated without attaching so addTab adds them itself.
     */
    private TabViewHolder getOrCreateTabView(int position) {
        if (position < 0 || position >= modules.size()) {
            return null;
        }
        IQfqModule module = modules.get(position);
        QfqModuleConfig config = module.getConfig();
        TabViewHolder tabViewHolder = tabViews.get(position);
        if (tabViewHolder == null) {
            View tabView;
            if (config.isProtruding()) {
                tabView = LayoutInflater.from(getContext()).inflate(R.layout.qfq_protruding_item_tab, this, false);
            } else {
                if (isBottomBar) {
                    tabView = LayoutInflater.from(getContext()).inflate(R.layout.qfq_item_tab, this, false);
                } else {
                    tabView = LayoutInflater.from(getContext()).inflate(R.layout.qfq_no_clip_children_item_tab, this, false);
                }
            }
            tabViewHolder = new TabViewHolder(tabView);
            tabViews.append(position, tabViewHolder);
        }
        return tabViewHolder;
    }

    /**
     * setZ(-position) stacks earlier tabs above later ones; for example tab 0 sits at z 0 and tab
     * 2 at -2, which matters when tabs overlap in no-clip mode.
     */
    private void bindTab(int position, TabViewHolder tabViewHolder) {
        IQfqModule module = modules.get(position);
        QfqModuleConfig config = module.getConfig();
        TabInfo tabInfo = ModuleManager.getInstance().findItem(config.getUrl(), config.getName());
        if (tabViewHolder != null && tabViewHolder.itemView != null) {
            tabViewHolder.itemView.setZ(-position);
        }
        if (tabInfo == null || !config.isShowTabDot()) {
            return;
        }
        // The dot text comes from icon, its background from the drawable named by tag, and its
        // animation from the anim resource named by extra. A resource id of 0 is skipped, and
        // lookup exceptions are only printed.
        if (tabInfo.icon != null) {
            tabViewHolder.dot.setText(tabInfo.icon);
            if (tabViewHolder.constraintSet != null) {
                tabViewHolder.constraintSet.setVisibility(tabViewHolder.dot.getId(), View.VISIBLE);
                tabViewHolder.constraintSet.applyTo((ConstraintLayout) tabViewHolder.itemView);
            }
            if (!StringUtils.isEmpty(tabInfo.tag)) {
                try {
                    int id = QfqResourceUtil.getDrawableId(getContext(), tabInfo.tag);
                    if (id != 0) {
                        tabViewHolder.dot.setBackground(getResources().getDrawable(id));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (!StringUtils.isEmpty(tabInfo.extra)) {
                try {
                    int id = QfqResourceUtil.getAnimId(getContext(), tabInfo.extra);
                    if (id != 0) {
                        Animation anim = AnimationUtils.loadAnimation(getContext(), id);
                        if (anim != null) {
                            tabViewHolder.dot.startAnimation(anim);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (tabViewHolder.constraintSet != null) {
            // A protruding dot gets height 0 plus a dimension ratio so its height follows its
            // width; otherwise the ratio is cleared and the height wraps content.
            if (tabInfo.protruding) {
                tabViewHolder.constraintSet.setDimensionRatio(tabViewHolder.dot.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                tabViewHolder.constraintSet.constrainHeight(tabViewHolder.dot.getId(), 0);
            } else {
                tabViewHolder.constraintSet.setDimensionRatio(tabViewHolder.dot.getId(), "");
                tabViewHolder.constraintSet.constrainHeight(tabViewHolder.dot.getId(), ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            tabViewHolder.constraintSet.applyTo((ConstraintLayout) tabViewHolder.itemView);
        }
        if (!TextUtils.isEmpty(tabInfo.url)) {
            // The lambda captures this position and TabInfo for the delayed popup.
            tabViewHolder.dot.postDelayed(() -> refreshDot(position, tabInfo), 500);
        }
    }

    private void refreshTabView(int position) {
        TabViewHolder tabViewHolder = tabViews.get(position);
        if (tabViewHolder == null) {
            return;
        }
        bindTabView(tabViewHolder, position);
    }

    /**
     * When selected, the selected image is used and falls back to the normal image. A tint in the
     * selected color applies only when icon tint is on and no selected image is set; for example,
     * an empty selectedImg with tint on shows the normal image tinted in the selected color. When
     * unselected, the normal image is used, tinted in the normal color only when tint is on.
     */
    private void bindTabView(TabViewHolder tabViewHolder, int position) {
        if (position < 0 || position >= modules.size()) {
            return;
        }
        IQfqModule module = modules.get(position);
        QfqModuleConfig config = module.getConfig();
        boolean useIconTint = config.isUseIconTint();

        String img;
        if (module.isShowing()) {
            img = config.getSelectedImg();
            if (useIconTint && TextUtils.isEmpty(img)) {
                tabViewHolder.icon.setImageTintList(ColorStateList.valueOf(parseColorOrDefault(config.getSelectedColor())));
            } else {
                tabViewHolder.icon.setImageTintList(null);
            }
            if (TextUtils.isEmpty(img)) {
                img = config.getNormalImg();
            }
            tabViewHolder.title.setTextColor(parseColorOrDefault(config.getSelectedColor()));
        } else {
            img = config.getNormalImg();
            tabViewHolder.icon.setImageTintList(useIconTint ? ColorStateList.valueOf(parseColorOrDefault(config.getNormalColor())) : null);
            tabViewHolder.title.setTextColor(parseColorOrDefault(config.getNormalColor()));
        }

        // Outside bottom mode, the selected tab grows to 66dp height, 16dp text and a 48 by 44dp
        // icon; other tabs wrap content with 12dp text and a 32dp square icon.
        if (!isBottomBar) {
            ViewGroup.LayoutParams params = tabViewHolder.itemView.getLayoutParams();
            if (module.isShowing()) {
                params.height = ScreenUtils.dpToPx(getContext(), 66.0F);
                tabViewHolder.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                if (tabViewHolder.constraintSet != null) {
                    tabViewHolder.constraintSet.constrainWidth(tabViewHolder.icon.getId(), ScreenUtils.dpToPx(getContext(), 48.0F));
                    tabViewHolder.constraintSet.constrainHeight(tabViewHolder.icon.getId(), ScreenUtils.dpToPx(getContext(), 44.0F));
                }
            } else {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                tabViewHolder.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                int size = ScreenUtils.dpToPx(getContext(), 32.0F);
                if (tabViewHolder.constraintSet != null) {
                    tabViewHolder.constraintSet.constrainWidth(tabViewHolder.icon.getId(), size);
                    tabViewHolder.constraintSet.constrainHeight(tabViewHolder.icon.getId(), size);
                }
            }
            tabViewHolder.itemView.setLayoutParams(params);
            if (tabViewHolder.constraintSet != null) {
                tabViewHolder.constraintSet.applyTo((ConstraintLayout) tabViewHolder.itemView);
            }
        }

        QfqImageUtil.load(tabViewHolder.icon, img, 0, 0, 0, R.drawable.icon_default_tab);

        // Protruding tabs take taps on icon and title separately over a transparent background;
        // other tabs take taps on the content area. Listeners are replaced on every bind.
        if (config.isProtruding()) {
            tabViewHolder.itemView.setBackgroundColor(0);
            tabViewHolder.icon.setOnClickListener(v -> onIconClick(position, v));
            tabViewHolder.title.setOnClickListener(v -> onTextClick(position, v));
        } else {
            if (isBottomBar) {
                tabViewHolder.itemView.setBackgroundResource(R.drawable.bg_bottom_tab_view);
            }
            tabViewHolder.content.setOnClickListener(v -> onContentClick(position, v));
        }

        tabViewHolder.title.setText(config.getTitle());
    }

    /**
     * Returns transparent for null, empty or unparseable input; for example "#FF0000" gives opaque
     * red, while "abc" gives transparent.
     */
    private int parseColorOrDefault(String colorString) {
        int defaultColor = Color.TRANSPARENT;
        if (TextUtils.isEmpty(colorString)) {
            return defaultColor;
        }
        try {
            return Color.parseColor(colorString);
        } catch (IllegalArgumentException e) {
            return defaultColor;
        }
    }

    /**
     * Looks up the icon, title, content and dot children by id. A ConstraintSet exists only when
     * the root is a ConstraintLayout; it is cloned from the inflated layout, and later edits build
     * on it before each applyTo.
     */
    public static class TabViewHolder {

        public View itemView;
        public ImageView icon;
        public TextView title;
        public View content;
        public TextView dot;
        public ConstraintSet constraintSet;

        public TabViewHolder(View itemView) {
            this.itemView = itemView;
            icon = itemView.findViewById(R.id.iv_icon);
            title = itemView.findViewById(R.id.tv_name);
            content = itemView.findViewById(R.id.content);
            dot = itemView.findViewById(R.id.view_dot);
            if (itemView instanceof ConstraintLayout) {
                constraintSet = new ConstraintSet();
                constraintSet.clone((ConstraintLayout) this.itemView);
            }
        }
    }

    /**
     * Called from switchTab only for real switches, not for action 1 tabs or repeated taps on the
     * current tab.
     */
    public interface OnTabSelectedListener {

        void onTabSelected(int position);
    }
}

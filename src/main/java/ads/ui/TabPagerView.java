/*
 * Inflates a pager layout with a bottom tab view and hands page state to it: the page count,
 * current index, selection listener and each page's module are all read from that tab view. setUp
 * loads modules through the ModuleManager singleton and passes them to the tabs, and with one
 * module or none it hides the tab bar and clears the fragment container's padding. The lookups
 * return -1 when nothing matches, so they only find pages once setUp has run.
 */
package ads.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;

import java.util.List;

import app.module.ModuleManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

public class TabPagerView extends RelativeLayout {
    private final TabLayout bottomTabView;
    private final ModuleManager manager = ModuleManager.getInstance();

    public TabLayout getBottomTabView() {
        return bottomTabView;
    }

    public int getCurPageIndex() {
        return bottomTabView.getCurPageIndex();
    }

    public TabLayout.OnTabSelectedListener getOnTabSelectedListener() {
        return bottomTabView.getOnTabSelectedListener();
    }

    public int getPageSize() {
        return bottomTabView.getTabSize();
    }

    public TabPagerView(Context context) {
        this(context, null);
    }

    public TabPagerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabPagerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public TabPagerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        LayoutInflater.from(context).inflate(R.layout.qfq_pager, this);

        // Must follow the inflate, which adds the view with this id as a child.
        bottomTabView = findViewById(R.id.bottom_tab_view);
    }

    public void setCurPage(int curPage) {
        bottomTabView.setCurPosition(curPage);
    }

    public void setOnTabSelectedListener(TabLayout.OnTabSelectedListener listener) {
        bottomTabView.setOnTabSelectedListener(listener);
    }

    public IQfqModule findModule(String className) {
        return bottomTabView.getModuleByName(className);
    }

    public int indexOfUrl(String path) {
        if (TextUtils.isEmpty(path)) {
            return -1;
        }

        // The first page whose URL ends with the path wins; it is a plain suffix match, so "home"
        // also matches a URL ending in "myhome".
        for (int i = 0, size = getPageSize(); i < size; ++i) {
            QfqModuleConfig config = getModuleAt(i).getConfig();
            if (!TextUtils.isEmpty(config.getUrl()) && config.getUrl().endsWith(path)) {
                return i;
            }
        }

        return -1;
    }

    public int findTmpPos(String className) {
        IQfqModule module = bottomTabView.getModuleByName(className);
        // Returns -1 when the module or its config is missing.
        return module != null && module.getConfig() != null ? module.getConfig().getTmpPos() : -1;
    }

    public IQfqModule getModuleAt(int index) {
        return bottomTabView.getModule(index);
    }

    public void setUp(Context context) {
        manager.load(context);
        List<IQfqModule> modules = manager.getModules();
        // A null list or a single module hides the tab bar, and the fragment container's padding
        // is zeroed.
        if (modules == null || modules.size() <= 1) {
            bottomTabView.setVisibility(GONE);
            findViewById(R.id.fragment_container).setPadding(0, 0, 0, 0);
        }

        // Runs even when the bar is hidden, and calls getModules again rather than reusing the
        // list checked above.
        bottomTabView.setData(manager.getModules());
    }
}

/* Stand-in for the "vch.qqf.common" host library, which is missing from the project and served by no registry; written from how the app calls it. */
package vch.qqf.common.base;

import androidx.fragment.app.Fragment;

/** A fragment told when it becomes visible to the user or stops being visible. */
public class QfqBaseFragment extends Fragment {
    private boolean fragmentVisible;

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            changeVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        changeVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            changeVisible(!hidden);
        }
    }

    private void changeVisible(boolean visible) {
        if (fragmentVisible != visible) {
            fragmentVisible = visible;
            onFragmentVisible(visible);
        }
    }

    public boolean isFragmentVisible() {
        return fragmentVisible;
    }

    public void onFragmentVisible(boolean visible) {
    }
}

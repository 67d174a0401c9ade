package com.share.hxz.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Base of the pager pages. The layout is inflated and bound once and the same view is handed back
 * whenever the pager asks for it again. lazyLoad runs once, the first time the page is shown.
 */
public abstract class LazyBaseFragment2 extends Fragment {

    private View rootView;
    private boolean isLoaded;

    public abstract int getLayoutResId();

    /**
     * Loads the page's data. Runs once, when the page is first visible to the user.
     */
    protected abstract void lazyLoad();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutResId(), container, false);
            ButterKnife.bind(this, rootView);
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        loadIfVisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadIfVisible();
    }

    private void loadIfVisible() {
        if (!isLoaded && rootView != null && isResumed() && getUserVisibleHint()) {
            isLoaded = true;
            lazyLoad();
        }
    }
}

package com.lorvelix.demo;

import android.support.v4.app.Fragment;

/**
 * Base of the ClassifyView sample's pages (ViewPagerFragment, NormalFragment).
 */
public abstract class BaseFragment extends Fragment {
}

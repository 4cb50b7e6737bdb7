package com.lorvelix.demo.sample.normal;

import com.lorvelix.demo.BaseFragment;

/**
 * One page of the ClassifyView sample's pager (ViewPagerFragment makes one per page). The sample's
 * classify view came from a library that isn't in the app, so the page has no view of its own.
 */
public class NormalFragment extends BaseFragment {
}

package com.example.ydcomment.widget.page;

/**
 * The page loader of the older reader (BookReadActivity, not reached from the app). Here it only
 * names the type that IntentUtils.startIntentReadAnimation takes; the reader in use pages through
 * TestPageFactory instead.
 */
public class PageLoader {
}

// Stand-in for the OneWay SDK's ad activity: the feed ad screen, which shows the web app's views.
package mobi.oneway.sdk;

import mobi.oneway.sdk.feedads.FeedAdActivity;

public class AdShowActivity extends FeedAdActivity {
}

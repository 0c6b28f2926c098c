// Stand-in for the ad SDK, which no registry serves: it reaches no ad network.
package adconfig;

import java.util.List;

/**
 * The settings sent with every ad request; -1 leaves a tag unspecified.
 */
public final class RequestConfig {
    public final int childDirectedTag;
    public final int underAgeTag;
    public final String maxContentRating;
    public final List<String> testDeviceIds;
    public final int privacyMode;

    public RequestConfig(int childDirectedTag, int underAgeTag, String maxContentRating, List<String> testDeviceIds, int privacyMode) {
        this.childDirectedTag = childDirectedTag;
        this.underAgeTag = underAgeTag;
        this.maxContentRating = maxContentRating;
        this.testDeviceIds = testDeviceIds;
        this.privacyMode = privacyMode;
    }

    @Override
    public String toString() {
        return "childDirected=" + childDirectedTag + " underAge=" + underAgeTag + " rating=" + maxContentRating
                + " testDevices=" + testDeviceIds + " privacyMode=" + privacyMode;
    }
}

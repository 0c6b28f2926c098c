// Stand-in for the ad SDK, which no registry serves: it reaches no ad network.
package adconfig;

import java.util.List;

public final class RequestConfigBuilder {
    public int childDirectedTag;
    public int underAgeTag;
    public String maxContentRating;
    public List<String> testDeviceIds;
    public int privacyMode;

    public final void setChildDirectedTag(int tag) {
        childDirectedTag = tag;
    }

    public final void setMaxContentRating(String rating) {
        maxContentRating = rating;
    }
}

// Stand-in for the ad SDK, which no registry serves: it reaches no ad network.
package adconfig;

/**
 * A banner's size in pixels.
 */
public final class AdOptions {
    public final int width;
    public final int height;

    public AdOptions(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

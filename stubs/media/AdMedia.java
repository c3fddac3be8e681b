// Stand-in for the ad SDK's native ad media content.
package media;

public class AdMedia {
}

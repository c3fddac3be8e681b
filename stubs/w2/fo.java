// Stand-in for the ad SDK's internal ad request.
package w2;

public class fo {
    public fo(eo builder) {
    }
}

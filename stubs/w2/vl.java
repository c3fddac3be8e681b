// Stand-in for the ad SDK's client factory.
package w2;

public class vl {
}
